/*
 * Holds the views of a study-data header and turns clicks on its five time and range controls into
 * calls on one listener. The constructor binds the annotated fields through ButterKnife, which
 * fills them and routes the five clicks to onViewClicked. A screen must then call
 * setClickStudyDataHeadListener before the user can tap any of those controls.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.chartview.AAChartConfiger.AAChartView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudyDataHeaderHolder {

    @BindView(R.id.img_head)
    public CircleImageView imgHead;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.left_time_btn)
    public TextView leftTimeBtn;
    @BindView(R.id.onclick_select)
    public TextView onclickSelect;
    @BindView(R.id.right_time_btn)
    public TextView rightTimeBtn;
    @BindView(R.id.near_7day)
    public TextView near7day;
    @BindView(R.id.near_1mouth)
    public TextView near1mouth;
    @BindView(R.id.chart_view)
    public AAChartView chartView;


    /**
     * Set only through setClickStudyDataHeadListener. onViewClicked dereferences it without a null
     * check, so a click before it is set throws a NullPointerException.
     */
    ClickStudyDataHeadListene clickStudyDataHeadListene;

    public StudyDataHeaderHolder(View headView) {
        // Fills every annotated field from headView and registers the click handler. headView must
        // contain all eight ids, or the binding throws.
        ButterKnife.bind(this, headView);
    }

    @OnClick({R.id.left_time_btn, R.id.right_time_btn, R.id.onclick_select, R.id.near_1mouth, R.id.near_7day})
    public void onViewClicked(View view) {
        // Each bound id maps to exactly one listener method, and an unlisted id falls through with
        // no call. For example, a click on near_7day calls click7Day only.
        switch (view.getId()) {
            case R.id.left_time_btn:
                clickStudyDataHeadListene.clickLeftBtn();
                break;
            case R.id.right_time_btn:
                clickStudyDataHeadListene.clickRightBtn();
                break;
            case R.id.onclick_select:
                clickStudyDataHeadListene.clickSelect();
                break;
            case R.id.near_7day:
                clickStudyDataHeadListene.click7Day();
                break;
            case R.id.near_1mouth:
                clickStudyDataHeadListene.click1Mouth();
                break;
        }
    }


    public void setClickStudyDataHeadListener(ClickStudyDataHeadListene clickStudyDataHeadListene) {
        this.clickStudyDataHeadListene = clickStudyDataHeadListene;
    }


    public interface ClickStudyDataHeadListene {
        void clickLeftBtn();

        void clickRightBtn();

        void clickSelect();

        void click7Day();

        void click1Mouth();
    }
}
