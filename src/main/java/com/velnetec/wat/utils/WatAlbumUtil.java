/*
 * Stores an image in the shared photo library through MediaStore, taking either a ready bitmap or
 * a URL that Glide fetches first. Every path ends in a success or failure toast, except a Glide
 * load that is cleared before it finishes.
 */
package com.velnetec.wat.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Saves an image to the system photo album.
 */
public class WatAlbumUtil {

    /**
     * Saves bitmap when it is given; otherwise loads url first and saves the loaded image. A toast
     * reports the outcome.
     */
    public static void savaToAlbum(final Activity activity, String url, Bitmap bitmap) {
        // A supplied bitmap wins, and url is not looked at in that case.
        if (bitmap != null) {
            insert(activity, bitmap);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            WatToast.showToast("保存失败");
            return;
        }
        // Glide.with(activity) ties the request to the activity's lifecycle, so the callbacks run
        // on the main thread and stop if the activity is destroyed first.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                insert(activity, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                WatToast.showToast("保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void insert(Activity activity, Bitmap bitmap) {
        String uri = null;
        try {
            // insertImage returns the new entry's URI string or null; a null result and an
            // exception both end in the failure toast. The title carries the current time in
            // milliseconds.
            uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    "wat_" + System.currentTimeMillis(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        WatToast.showToast(uri != null ? "保存成功" : "保存失败");
    }
}
