/*
 * Builds the main screen directly, taps the first visible play icon of the Home feed and checks
 * that the audio service reads that article aloud. It then switches tabs to find the mini player
 * bar, which shows the current title, cycles playback speed on each tap and reopens the article
 * when tapped. Views are found by walking the window's view tree.
 */
package com.velnetec.wat.course;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An article of the feed read aloud through the audio service, and the mini player bar in Main. */
public class ReadAloudTest extends CourseTestBase {

    /**
     * Walks the view tree depth first and keeps each view with this id that isShown, so icons in
     * hidden pages or rows are left out.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The play icons the Home feed shows now. */
    private static List<View> playIcons(MainActivity main) {
        List<View> out = new ArrayList<>();
        collect(main.getWindow().getDecorView(), R.id.click_player123, out);
        return out;
    }

    @Test
    public void feedArticleIsReadAloudAndTheMiniPlayerCyclesSpeedAndReopensIt() {
        login("13800000541");
        media("art-1.wav", 120);
        media("art-3.wav", 90);
        systemProvidesAudioService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("a play icon in the feed", () -> !playIcons(main).isEmpty());

        tap(playIcons(main).get(0));
        MediaPlayer mp = audioService.get().mediaPlayer;
        waitFor("the article read aloud", mp::isPlaying);
        serviceRunning();
        ServiceModel model = ServiceModel.getInstance();
        // The model records a read-aloud session and the link of the article's page on the server.
        assertTrue(model.isReadTag());
        String article = model.getReadLink();
        assertTrue(article, article.startsWith(server.url() + "h5/art/"));

        tap(main.findViewById(R.id.tab_study));
        assertTrue(main.findViewById(R.id.player_custom_view).isShown());
        assertEquals(model.getCurrentPlayingItemBean().getTitle(),
                ((TextView) main.findViewById(R.id.player_titile_tv)).getText().toString());

        TextView speed = main.findViewById(R.id.beisu_icon_click);
        List<String> labels = new ArrayList<>();
        // Six taps from 1.0 step through 1.25, 1.5 and 2.0, then wrap to 0.5, 0.75 and back to
        // 1.0, with the label and the model changing together.
        for (int i = 0; i < 6; i++) {
            tap(speed);
            labels.add(speed.getText() + "=" + model.getPlayMultipleSpeech());
        }
        assertEquals(List.of("1.25x=1.25", "1.5x=1.5", "2.0x=2.0", "0.5x=0.5", "0.75x=0.75", "1.0x=1.0"), labels);

        // Tapping the bar reopens the article in a web view with link type 1 and the same read
        // link.
        tap(main.findViewById(R.id.player_custom_view));
        Intent reopen = nextStarted();
        assertTrue(startedActivity(reopen, WebViewCommonsActivity.class));
        WatJumpBean jump = jumpData(reopen);
        assertEquals(1, jump.getLink_type());
        assertEquals(article, jump.getLink());
    }
}
