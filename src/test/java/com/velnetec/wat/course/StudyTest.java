/*
 * Drives the study-schedule flow end to end under Robolectric. It records a learning-history entry
 * through the API for a logged-in user and opens the schedule screen. From there it follows the
 * header button to the study-data screen and checks its chart and date stepping, then opens the
 * per-course detail and one lesson. Each screen is built from the Intent the previous screen
 * started, so every step depends on the one before it. The chart is read by reflection from the
 * chart view's internal model through the two helpers.
 */
package com.velnetec.wat.course;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.CourseAudioPlayerActivity;
import com.velnetec.wat.ui.activity.MyStudyScheduleActivity;
import com.velnetec.wat.ui.activity.StudyDataActivity;
import com.velnetec.wat.ui.activity.StudyDataDetailActivity;
import com.velnetec.wat.ui.holder.MyStudyScheduleHeaderHolder;
import com.velnetec.wat.ui.holder.StudyDataHeaderHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My study schedule, and study data with its chart, the future-date check and the per-course detail. */
public class StudyTest extends CourseTestBase {

    /**
     * Returns the chart's x-axis labels, or null while the chart view has no model yet, so waitFor
     * can poll it safely before the data arrives.
     */
    private static String[] chartDays(StudyDataHeaderHolder header) {
        Object model = ReflectionHelpers.getField(header.chartView, "model");
        return model == null ? null : ReflectionHelpers.getField(model, "categories");
    }

    /**
     * Unlike chartDays this assumes a model with at least one series, so call it only after
     * chartDays has returned non-null; series[0] is the only series read.
     */
    private static Number[] chartValues(StudyDataHeaderHolder header) {
        Object[] series = ReflectionHelpers.getField(ReflectionHelpers.getField(header.chartView, "model"), "series");
        return ReflectionHelpers.getField(series[0], "data");
    }

    @Test
    public void scheduleLeadsToStudyDataItsChartAndTheCourseDetail() {
        login("13800000531");
        // Course item 101 is recorded as half finished with 300 of learning time; today's bar
        // later reads 5 from these 300, a factor of 60.
        HashMap<String, String> studied = new HashMap<>();
        studied.put("id", "101");
        studied.put("finish_rate", "0.50000");
        studied.put("learning_time", "300.0");
        api().writeHistory(studied).blockingFirst();

        MyStudyScheduleActivity schedule = open(new WatJumpBean().setLink_type(40), MyStudyScheduleActivity.class);
        RecyclerView courses = schedule.findViewById(R.id.recyclerview);
        // The test expects 2 adapter items once the studied course is listed, and polls because
        // the list loads asynchronously.
        waitFor("the studied course", () -> courses.getAdapter().getItemCount() == 2);
        MyStudyScheduleHeaderHolder scheduleHeader = ReflectionHelpers.getField(schedule, "myStudyScheduleHeaderHolder");
        tap(scheduleHeader.goStudyData);
        // nextStarted hands back the Intent the tap produced; it is checked and then replayed to
        // build the next screen, so its extras reach StudyDataActivity.
        Intent toData = nextStarted();
        assertTrue(startedActivity(toData, StudyDataActivity.class));

        StudyDataActivity data = Robolectric.buildActivity(StudyDataActivity.class, toData).setup().get();
        StudyDataHeaderHolder header = ReflectionHelpers.getField(data, "studyDataHeaderHolder");
        // Seven labels mean the default range is shown; the last bar, index 6, belongs to the
        // selected date, which starts as today.
        waitFor("the 7-day chart", () -> chartDays(header) != null && chartDays(header).length == 7);
        assertEquals(5, chartValues(header)[6].intValue());
        // The pattern has to match the header's own date text exactly, dots included.
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        assertEquals(today, header.onclickSelect.getText().toString());

        // Stepping forward from today is refused with a toast, and the date text stays on today.
        tap(header.rightTimeBtn);
        assertEquals("不能选择未来时间", toast());
        assertEquals(today, header.onclickSelect.getText().toString());
        tap(header.leftTimeBtn);
        // The history was written today, so one day back the last bar drops to 0; stepping forward
        // again brings back the 5.
        waitFor("the chart of the day before", () -> chartValues(header)[6].intValue() == 0);
        tap(header.rightTimeBtn);
        waitFor("today's chart again", () -> chartValues(header)[6].intValue() == 5);
        assertEquals(today, header.onclickSelect.getText().toString());
        tap(header.near1mouth);
        // Checked without waiting: the label count is expected to be 30 as soon as the tap
        // returns.
        assertEquals(30, chartDays(header).length);

        RecyclerView perCourse = data.findViewById(R.id.recyclerview);
        waitFor("the course row", () -> perCourse.getAdapter().getItemCount() == 2);
        // Position 1 is tapped, and the detail Intent carries goods_id "1", the goods the studied
        // item 101 belongs to in the test server's data.
        clickRow(perCourse, 1);
        Intent toDetail = nextStarted();
        assertTrue(startedActivity(toDetail, StudyDataDetailActivity.class));
        assertEquals("1", toDetail.getStringExtra("goods_id"));

        StudyDataDetailActivity detail = Robolectric.buildActivity(StudyDataDetailActivity.class, toDetail).setup().get();
        RecyclerView lessons = detail.findViewById(R.id.recyclerview);
        // Tapping lesson row 1 opens the audio player with link "101", the same id written to
        // history at the start.
        waitFor("the lessons", () -> lessons.getAdapter().getItemCount() == 4);
        clickRow(lessons, 1);
        Intent toLesson = nextStarted();
        assertTrue(startedActivity(toLesson, CourseAudioPlayerActivity.class));
        assertEquals("101", jumpData(toLesson).getLink());
    }
}
