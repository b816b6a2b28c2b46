/*
 * Holds the avatar, name, certificate label, study-data row and category list of a header view. It
 * also forwards taps on the certificate label or the study-data row to a listener set from
 * outside.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnetec.wat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyStudyScheduleHeaderHolder {
    @BindView(R.id.img_head)
    public CircleImageView imgHead;
    @BindView(R.id.student_cert)
    public TextView studentCert;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.go_study_data)
    public RelativeLayout goStudyData;
    @BindView(R.id.data_cate_rv)
    public RecyclerView dataCateRv;

    public MyStudyScheduleHeaderHolder(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * ButterKnife attaches this method to both ids when the constructor binds.
     */
    @OnClick({R.id.student_cert, R.id.go_study_data})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this switch, and each one calls the listener. The listener
        // must therefore be set before the first tap, or the call dereferences null.
        switch (view.getId()) {
            case R.id.student_cert:
                clickMyStudyScheduleListener.clickStudentCert();
                break;
            case R.id.go_study_data:
                clickMyStudyScheduleListener.goToStudyData();
                break;
        }
    }

    public void setClickMyStudyScheduleListener(ClickMyStudyScheduleListener clickMyStudyScheduleListener) {
        this.clickMyStudyScheduleListener = clickMyStudyScheduleListener;
    }

    /**
     * The receiver of the two tap callbacks. It stays null until setClickMyStudyScheduleListener
     * is called.
     */
    ClickMyStudyScheduleListener clickMyStudyScheduleListener;

    public interface ClickMyStudyScheduleListener {
        void clickStudentCert();

        void goToStudyData();
    }
}
