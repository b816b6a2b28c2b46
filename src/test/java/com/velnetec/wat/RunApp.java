/*
 * Walks through the app's first launch under Robolectric: the splash screen with its notice
 * dialog, then a tap on the agree button and the login screen it leads to. At each stop, show
 * prints the visible texts of the activity and any dialog. It also draws them into a PNG under
 * target/, with the dialog centred over a dimmed screen.
 */
package com.velnetec.wat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnetec.wat.ui.activity.SplashActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the program as a device would (README): the stand-in server, then the launcher. It prints what each screen
 * shows and writes a PNG of it into target/. Not part of the default test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends WatTestBase {

    @Test
    public void run() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is the notice the splash screen put up during setup.
        Dialog notice = ShadowDialog.getLatestDialog();
        show("1-splash", splash, notice);

        System.out.println("> tap " + ((TextView) notice.findViewById(R.id.agree_in)).getText());
        notice.findViewById(R.id.agree_in).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it checked, which then starts the
        // login activity with the same extras.
        waitFor("the next screen", () -> startedActivity(next[0] = nextStarted(), UserLoginActivity.class));
        Activity login = Robolectric.buildActivity(UserLoginActivity.class, next[0]).setup().get();
        waitFor("the screen to settle", () -> true);
        show("2-login", login, null);
    }

    private static void show(String name, Activity activity, Dialog dialog) throws IOException {
        System.out.println("== " + activity.getClass().getSimpleName() + (dialog != null ? " + dialog" : ""));
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.print(texts);
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects zero sizes, so a decor view that has not been laid out still gets a
        // 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View box = dialog.getWindow().getDecorView();
            // Alpha 110 of 255 darkens the screen behind the dialog by about 43 percent.
            canvas.drawColor(Color.argb(110, 0, 0, 0));
            canvas.save();
            // The offsets centre the dialog: a 1080-pixel-wide screen and a 900-pixel box give a
            // left offset of 90.
            canvas.translate((root.getWidth() - box.getWidth()) / 2f, (root.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
            canvas.restore();
        }
        String file = "target/" + name + ".png";
        // The target directory must already exist, or FileOutputStream throws; PNG is lossless, so
        // quality 100 has no effect.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: " + file + ")");
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty field falls back to its hint, so input boxes still appear in the printout.
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                texts.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
