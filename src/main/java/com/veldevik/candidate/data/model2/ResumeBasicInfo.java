/*
 * Mutable value object holding a resume's basic profile: id, name, avatar, gender, two dates, job
 * status, contact fields, free-text sections and a certificate list. Every non-null String and the
 * list are checked in the constructor, in copy and in their setters, so none of them can be set to
 * null through those paths; gender, birthday, startWorkAt and jobStatus may be null. equals and
 * hashCode cover all twelve fields, so a change through any setter changes both results. copy and
 * copy$default build new instances and leave this one untouched, and the componentN accessors
 * expose fields by constructor position.
 */
package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.modeltype.JobStatus;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeBasicInfo implements Serializable {
    @NotNull
    private String id;
    @NotNull
    private String name;
    @NotNull
    private String avatar;
    @Nullable
    private Dict gender;
    @Nullable
    private Date birthday;
    @Nullable
    private Date startWorkAt;
    @Nullable
    private JobStatus jobStatus;
    @NotNull
    private String email;
    @NotNull
    private String weiChat;
    @NotNull
    private String intro;
    @NotNull
    private String aboutMe;
    /**
     * The reference is final but the contents are not: the constructor stores the caller's list,
     * and getCertificates and component12 return that same list. Edits by any holder therefore
     * show up here and change equals and hashCode.
     */
    @NotNull
    private final ArrayList<Dict> certificates;

    /**
     * A null among id, name, avatar, email, weiChat, intro, aboutMe or certificates throws from
     * its check before any field is assigned; empty strings and an empty list are accepted.
     */
    public ResumeBasicInfo(@NotNull String id, @NotNull String name, @NotNull String avatar, @Nullable Dict gender, @Nullable Date birthday, @Nullable Date startWorkAt, @Nullable JobStatus jobStatus, @NotNull String email, @NotNull String weiChat, @NotNull String intro, @NotNull String aboutMe, @NotNull ArrayList<Dict> certificates) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(weiChat, "weiChat");
        Intrinsics.checkParameterIsNotNull(intro, "intro");
        Intrinsics.checkParameterIsNotNull(aboutMe, "aboutMe");
        Intrinsics.checkParameterIsNotNull(certificates, "certificates");
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.gender = gender;
        this.birthday = birthday;
        this.startWorkAt = startWorkAt;
        this.jobStatus = jobStatus;
        this.email = email;
        this.weiChat = weiChat;
        this.intro = intro;
        this.aboutMe = aboutMe;
        this.certificates = certificates;
    }

    /**
     * Gender is nullable, so this setter does no check and may clear the value.
     */
    public final void setGender(@Nullable Dict gender) {
        this.gender = gender;
    }

    public final void setAvatar(@NotNull String avatar) {
        // Each setter of a non-null String repeats the constructor's check, so the guarantee still
        // holds after edits.
        Intrinsics.checkParameterIsNotNull(avatar, "<set-?>");
        this.avatar = avatar;
    }

    public final void setEmail(@NotNull String email) {
        Intrinsics.checkParameterIsNotNull(email, "<set-?>");
        this.email = email;
    }

    public final void setId(@NotNull String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final void setIntro(@NotNull String intro) {
        Intrinsics.checkParameterIsNotNull(intro, "<set-?>");
        this.intro = intro;
    }

    public final void setName(@NotNull String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final void setWeiChat(@NotNull String weiChat) {
        Intrinsics.checkParameterIsNotNull(weiChat, "<set-?>");
        this.weiChat = weiChat;
    }

    @NotNull
    public final String getAboutMe() {
        return this.aboutMe;
    }

    @NotNull
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final Date getBirthday() {
        return this.birthday;
    }

    @NotNull
    public final ArrayList<Dict> getCertificates() {
        return this.certificates;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final Dict getGender() {
        return this.gender;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getIntro() {
        return this.intro;
    }

    @Nullable
    public final JobStatus getJobStatus() {
        return this.jobStatus;
    }

    @Nullable
    public final Date getStartWorkAt() {
        return this.startWorkAt;
    }

    @NotNull
    public final String getWeiChat() {
        return this.weiChat;
    }

    /**
     * The birthday, startWorkAt and jobStatus setters accept null to match their nullable fields.
     * Like every setter, they change the results of equals and hashCode.
     */
    public final void setBirthday(@Nullable Date birthday) {
        this.birthday = birthday;
    }

    public final void setStartWorkAt(@Nullable Date startWorkAt) {
        this.startWorkAt = startWorkAt;
    }

    public final void setJobStatus(@Nullable JobStatus jobStatus) {
        this.jobStatus = jobStatus;
    }

    public final void setAboutMe(@NotNull String aboutMe) {
        Intrinsics.checkParameterIsNotNull(aboutMe, "<set-?>");
        this.aboutMe = aboutMe;
    }

    /**
     * Builds a fresh instance from the arguments alone and ignores this instance's fields; keeping
     * old values is what copy$default adds. The certificate list passed in is stored as it is, so
     * both instances can end up sharing one list.
     */
    @NotNull
    public final ResumeBasicInfo copy(@NotNull String id, @NotNull String name, @NotNull String avatar, @Nullable Dict gender, @Nullable Date birthday, @Nullable Date startWorkAt, @Nullable JobStatus jobStatus, @NotNull String email, @NotNull String weiChat, @NotNull String intro, @NotNull String aboutMe, @NotNull ArrayList<Dict> certificates) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(avatar, "avatar");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(weiChat, "weiChat");
        Intrinsics.checkParameterIsNotNull(intro, "intro");
        Intrinsics.checkParameterIsNotNull(aboutMe, "aboutMe");
        Intrinsics.checkParameterIsNotNull(certificates, "certificates");
        return new ResumeBasicInfo(id, name, avatar, gender, birthday, startWorkAt, jobStatus, email, weiChat, intro, aboutMe, certificates);
    }

    // Arguments whose bit is set in mask are taken from the given instance
    public static ResumeBasicInfo copy$default(ResumeBasicInfo info, String id, String name, String avatar, Dict gender, Date birthday, Date startWorkAt, JobStatus jobStatus, String email, String weiChat, String intro, String aboutMe, ArrayList certificates, int mask, Object marker) {
        // Bit n, with value 1 << n, selects the n-th constructor parameter counting from zero,
        // from id at 1 up to certificates at 2048. For example, mask 2049 (2048 | 1) keeps the old
        // id and certificates and takes the other ten values from the arguments.
        if ((mask & 1) != 0) {
            id = info.id;
        }

        if ((mask & 2) != 0) {
            name = info.name;
        }

        if ((mask & 4) != 0) {
            avatar = info.avatar;
        }

        if ((mask & 8) != 0) {
            gender = info.gender;
        }

        if ((mask & 16) != 0) {
            birthday = info.birthday;
        }

        if ((mask & 32) != 0) {
            startWorkAt = info.startWorkAt;
        }

        if ((mask & 64) != 0) {
            jobStatus = info.jobStatus;
        }

        if ((mask & 128) != 0) {
            email = info.email;
        }

        if ((mask & 256) != 0) {
            weiChat = info.weiChat;
        }

        if ((mask & 512) != 0) {
            intro = info.intro;
        }

        if ((mask & 1024) != 0) {
            aboutMe = info.aboutMe;
        }

        if ((mask & 2048) != 0) {
            certificates = info.certificates;
        }

        // The final copy call runs the null checks again, so a zero mask combined with a null
        // argument for a non-null field throws here.
        return info.copy(id, name, avatar, gender, birthday, startWorkAt, jobStatus, email, weiChat, intro, aboutMe, certificates);
    }

    @Override
    @NotNull
    public String toString() {
        return "ResumeBasicInfo(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ", gender=" + this.gender + ", birthday=" + this.birthday + ", startWorkAt=" + this.startWorkAt + ", jobStatus=" + this.jobStatus + ", email=" + this.email + ", weiChat=" + this.weiChat + ", intro=" + this.intro + ", aboutMe=" + this.aboutMe + ", certificates=" + this.certificates + ")";
    }

    @Override
    public int hashCode() {
        // The hash is built in constructor order as result*31 + fieldHash, with a null field
        // counting as 0 and int overflow wrapping. With an id hash a and a name hash b, the first
        // steps give a*31 + b, then (a*31 + b)*31 + avatarHash, and so on up to certificates,
        // whose hash is added without a final multiply.
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.name;
        int sum = (text != null ? text.hashCode() : 0) + result;
        result = sum * 31;
        text = this.avatar;
        sum = (text != null ? text.hashCode() : 0) + result;
        result = sum * 31;
        Dict dict = this.gender;
        sum = (dict != null ? dict.hashCode() : 0) + result;
        result = sum * 31;
        Date date = this.birthday;
        sum = (date != null ? date.hashCode() : 0) + result;
        result = sum * 31;
        date = this.startWorkAt;
        sum = (date != null ? date.hashCode() : 0) + result;
        result = sum * 31;
        JobStatus status = this.jobStatus;
        sum = (status != null ? status.hashCode() : 0) + result;
        result = sum * 31;
        text = this.email;
        sum = (text != null ? text.hashCode() : 0) + result;
        result = sum * 31;
        text = this.weiChat;
        sum = (text != null ? text.hashCode() : 0) + result;
        result = sum * 31;
        text = this.intro;
        sum = (text != null ? text.hashCode() : 0) + result;
        result = sum * 31;
        text = this.aboutMe;
        sum = (text != null ? text.hashCode() : 0) + result;
        result = sum * 31;
        // The list hash is content-based, so it changes whenever an element is added, removed or
        // changes its own hash.
        ArrayList list = this.certificates;
        sum = (list != null ? list.hashCode() : 0) + result;
        return sum;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once. Otherwise the other object must be a ResumeBasicInfo
        // whose fields all match, checked in declaration order and stopping at the first mismatch.
        if (this != other) {
            if (other instanceof ResumeBasicInfo) {
                ResumeBasicInfo info = (ResumeBasicInfo)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so the nullable fields compare without separate null checks.
                if (Intrinsics.areEqual(this.id, info.id) && Intrinsics.areEqual(this.name, info.name) && Intrinsics.areEqual(this.avatar, info.avatar) && Intrinsics.areEqual(this.gender, info.gender) && Intrinsics.areEqual(this.birthday, info.birthday) && Intrinsics.areEqual(this.startWorkAt, info.startWorkAt) && Intrinsics.areEqual(this.jobStatus, info.jobStatus) && Intrinsics.areEqual(this.email, info.email) && Intrinsics.areEqual(this.weiChat, info.weiChat) && Intrinsics.areEqual(this.intro, info.intro) && Intrinsics.areEqual(this.aboutMe, info.aboutMe) && Intrinsics.areEqual(this.certificates, info.certificates)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * component1 to component4 return id, name, avatar and gender, the first four constructor
     * parameters in order.
     */
    @NotNull
    public final String component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    @NotNull
    public final String component3() {
        return this.avatar;
    }

    @Nullable
    public final Dict component4() {
        return this.gender;
    }

    /**
     * Returns the same field as getEmail with no fallback, because the constructor, copy and
     * setEmail each check that the field is non-null.
     */
    @NotNull
    public final String getEmailOrEmpty() {
        return this.email;
    }

    /**
     * The value getters return the same fields as getBirthday, getStartWorkAt, getJobStatus and
     * getWeiChat, so the nullable ones can still return null.
     */
    @Nullable
    public final Date getBirthdayValue() {
        return this.birthday;
    }

    @Nullable
    public final Date getStartWorkAtValue() {
        return this.startWorkAt;
    }

    @Nullable
    public final JobStatus getJobStatusValue() {
        return this.jobStatus;
    }

    @NotNull
    public final String getWeiChatValue() {
        return this.weiChat;
    }

    /**
     * component10 to component12 return intro, aboutMe and certificates, the tenth to twelfth
     * constructor parameters.
     */
    @NotNull
    public final String component10() {
        return this.intro;
    }

    @NotNull
    public final String component11() {
        return this.aboutMe;
    }

    @NotNull
    public final ArrayList<Dict> component12() {
        return this.certificates;
    }
}
