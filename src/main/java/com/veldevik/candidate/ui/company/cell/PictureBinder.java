/*
 * A single shared binder for one picture item: given an item view and an image URL, it finds
 * ivPicture and hands both to ImageLoader. It implements Kotlin's Function2 so an adapter can call
 * it through invoke.
 */
package com.veldevik.candidate.ui.company.cell;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PictureBinder extends Lambda implements Function2
{
    public static final PictureBinder INSTANCE;
    
    public final void bind(@NotNull final View view, @NotNull final String urlPath) {
        final AppCompatImageView ivPicture = (AppCompatImageView)view.findViewById(R.id.ivPicture);
        ImageLoader.load(ivPicture, urlPath);
    }
    
    PictureBinder() {
        super(2);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        // The casts require a View and a String, else ClassCastException.
        this.bind((View)o, (String)o2);
        return Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new PictureBinder();
    }
}
