package com.velnetec.wat.content;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.utils.WatJump;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Helpers of the content tests: route a link_type from a screen, reach list rows, read WatToast's text. */
abstract class ContentTestBase extends WatTestBase {

    /**
     * ButterKnife's click listeners ignore clicks until a runnable they post to the main looper has run; a test that
     * ends before it runs would leave every later ButterKnife click ignored, so the flag is set back before each test.
     */
    /** Sends the bean through WatJump from a plain screen, as a banner, menu or H5 link would, and returns the started intent. */
    static Intent route(WatJumpBean bean, Class<? extends Activity> expected) {
        WatJump.agreementJump(Robolectric.setupActivity(Activity.class), bean);
        Intent intent = nextStarted();
        assertTrue("expected " + expected.getSimpleName(), startedActivity(intent, expected));
        return intent;
    }

    /** The view of the row at this adapter position, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
