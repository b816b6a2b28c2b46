/*
 * Converts bitmaps to and from Base64 text and loads images into views with Glide under a few
 * fixed option sets. Each loader builds its RequestOptions, then chains Glide.with(context),
 * load(source), apply(options) and into(target), so the load is bound to the given Context and
 * tracked per target by Glide. The nested img class holds the loader overloads, which differ in
 * source type (String, resource int or File), crop shape, error drawable and placeholder; the
 * outer imageCirle repeats one of them.
 */
package com.velnetec.wat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class BitMapUtils {

    /**
     * Returns null when bitmap is null or compression throws; otherwise it returns the JPEG bytes
     * as Base64 text.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 keeps the most detail JPEG allows but has no alpha channel,
                // so transparent areas do not survive a round trip through base64ToBitmap.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray below still
                // returns the full buffer.
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Bitmap base64ToBitmap(String imgStr) {

        // Base64.decode throws IllegalArgumentException on malformed input, and BitmapFactory
        // returns null when the decoded bytes are not an image format it can read.
        byte[] bytes = Base64.decode(imgStr, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap;
    }

    /**
     * Loads uri into mImageView cropped to a circle, without the default fade-in; the drawable
     * resource error is shown if the load fails.
     */
    public static void imageCirle(Context mContext, String uri, int error, ImageView mImageView) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .dontAnimate()
                .error(error);
        Glide.with(mContext)
                .load(uri)
                .apply(options)
                .into(mImageView);
    }


    public static class img {
        /**
         * dontTransform stops Glide from adding a scaling transformation of its own, so the view's
         * scale type alone decides how the image fits; error is shown on failure.
         */
        public static void image(Context mContext, String uri, int error, ImageView mImageView) {
            RequestOptions options = new RequestOptions()
                    .error(error)
                    .dontAnimate()
                    .dontTransform();
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageView);
        }

        public static void image(Context mContext, String uri, ImageView mImageView) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate();
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageView);
        }



        /**
         * Here uri is a resource id, so Glide loads a local drawable rather than a remote address.
         */
        public static void image(Context mContext, int uri, ImageView mImageView) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate();
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageView);
        }


        public static void imageCenterCrop(Context mContext, String uri, ImageView mImageView) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .centerCrop();
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageView);
        }


        public static void image(Context mContext, File uri, ImageView mImageView) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate();
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageView);
        }

        public static void imageCirle(Context mContext, String uri, int error, ImageView mImageView) {
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .dontAnimate()
                    .error(error);
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageView);
        }

        /**
         * Phder is the drawable shown while the load is in progress, and error is the one shown if
         * it fails; the result is circle-cropped.
         */
        public static void imageCirle(Context mContext, String uri, int Phder, int error, ImageView mImageView) {
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .dontAnimate()
                    .error(error)
                    .placeholder(Phder);
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageView);
        }

        public static void imageCirle(Context mContext, int uri, ImageView mImageView) {
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .dontAnimate();
            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageView);
        }


        /**
         * radius is in pixels; with a radius of 0 or less, only the center crop set just below
         * applies.
         */
        public static void imageRoundRect(Context mContext, String uri, int error, ImageView mImageView, int radius) {
            RequestOptions options = new RequestOptions()
                    .error(error)
                    .dontAnimate()
                    .centerCrop();
            if (radius > 0) {
                // transform replaces the earlier centerCrop, so the crop is repeated here first.
                // Cropping before rounding puts the corners on the final visible edges, so for
                // example a 40 px radius rounds every corner of the cropped frame.
                options = options.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radius)));
            }

            Glide.with(mContext)
                    .load(uri)
                    .apply(options)
                    .into(mImageView);
        }


        public static void imageBackground(Context mContext, String uri, int error, View view, int radius) {
            // A ViewTarget lets Glide size the request from view, while this target applies the
            // result as the view's background instead of as an image drawable.
            ViewTarget viewTarget = new ViewTarget<View, Drawable>(view) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // On failure Glide passes the drawable built from error, so the background
                    // shows it.
                    view.setBackground(errorDrawable);
                }
            };
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .error(error);
            // Any nonzero radius rounds the corners; unlike imageRoundRect, no center crop is
            // applied first.
            if (radius != 0) {
                options = options.transform(new RoundedCorners(radius));
            }

            Glide.with(mContext).load(uri)
                    .apply(options)
                    .into(viewTarget);
        }

        public static void release(Context mContext, ImageView mImageView) {
            // Cancels any pending load for mImageView and lets Glide free the resource it holds.
            Glide.with(mContext).clear(mImageView);
        }
    }
}
