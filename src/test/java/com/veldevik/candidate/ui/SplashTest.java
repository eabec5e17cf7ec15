package com.veldevik.candidate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;

import com.veldevik.candidate.App;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.AppContextHolder;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.model2.JobObjective;
import com.veldevik.candidate.ui.auth.AuthActivity;
import com.veldevik.candidate.ui.main.MainActivity;
import com.veldevik.candidate.ui.splash.GuideFragment;
import com.veldevik.candidate.ui.splash.Splash;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the manifest's App, then Splash asks for the user protocol and goes on to its first screen (login, or the main screen for an account with a job objective). */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    private static Splash startSplash() {
        // no one logged in: the repos are built anew for this application (the tokens they keep are stored with it)
        AppContextHolder.INSTANCE.clear();
        Api.INSTANCE.clear();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        TestBackend.waitUntil("the user protocol", () -> protocolDialog() != null);
        return splash;
    }

    private static Dialog protocolDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btnAgree) != null ? dialog : null;
    }

    /** Agrees to the protocol and enters the app from the guide of a first run; gives the page the start opens. */
    private static String enterTheApp() {
        Splash splash = startSplash();
        protocolDialog().findViewById(R.id.btnAgree).performClick();
        TestBackend.waitUntil("the guide", () ->
                splash.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer) instanceof GuideFragment);
        splash.findViewById(R.id.btnInTheApp).performClick();
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void agreeingToTheProtocolRunsTheStartAndTheGuideOfAFirstRunLeadsToLogin() {
        // entering the app from the guide goes on to login, as no one is logged in
        assertEquals(AuthActivity.class.getName(), enterTheApp());
    }

    @Test
    public void aStartLoggedInWithAJobObjectiveOpensTheMainScreen() {
        TestBackend.start().logIn("13800200001");
        Api.INSTANCE.getCommon().applyUpdate(Api.INSTANCE.getCommon().getDatabasesUpdate().blockingFirst()).blockingFirst();
        Api.INSTANCE.getLogic().saveJobObjective(new JobObjective(Cache.Companion.getDictCache().queryDict(1401, DictType.FUNCTION),
                Cache.Companion.getLocationCache().queryAreaByCode(110100), -1L, new ArrayList<>(), 15, 25, true)).blockingFirst();
        assertEquals(MainActivity.class.getName(), enterTheApp());
    }

    @Test
    public void disagreeingClosesTheApp() {
        Splash splash = startSplash();
        protocolDialog().findViewById(R.id.btnDisagree).performClick();
        assertTrue(splash.isFinishing());
    }
}
