/*
 * Binds five views of MyStudyScheduleHeaderHolder and attaches debouncing click listeners to two
 * of them, student_cert and go_study_data, both of which call the holder's onViewClicked with the
 * clicked view. The two listener views are kept in their own fields so unbind can detach them
 * after nulling the holder's fields; unbind runs once per binding.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Binds the views and click handlers of MyStudyScheduleHeaderHolder to its layout, as ButterKnife's generated bindings do.
 */
public class MyStudyScheduleHeaderHolder_ViewBinding implements Unbinder {
    private MyStudyScheduleHeaderHolder target;

    /**
     * Kept only so unbind can remove the listener; the same view is also assigned to studentCert.
     */
    private View viewStudentCert;
    private View viewGoStudyData;

    public MyStudyScheduleHeaderHolder_ViewBinding(final MyStudyScheduleHeaderHolder target, View source) {
        this.target = target;
        View view;

        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.studentCert = Utils.findRequiredViewAsType(source, R.id.student_cert, "field 'studentCert'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.goStudyData = Utils.findRequiredViewAsType(source, R.id.go_study_data, "field 'goStudyData'", RelativeLayout.class);
        target.dataCateRv = Utils.findRequiredViewAsType(source, R.id.data_cate_rv, "field 'dataCateRv'", RecyclerView.class);
        // A second lookup of student_cert returns the same view that studentCert received above,
        // now for the click binding.
        view = Utils.findRequiredView(source, R.id.student_cert, "method 'onViewClicked'");
        viewStudentCert = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same method, so only the View argument tells
                // onViewClicked which one was tapped.
                target.onViewClicked(p0);
            }
        });
        // view is reused for the second listener after its first value has been saved in
        // viewStudentCert.
        view = Utils.findRequiredView(source, R.id.go_study_data, "method 'onViewClicked'");
        viewGoStudyData = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyStudyScheduleHeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHead = null;
        target.studentCert = null;
        target.userName = null;
        target.goStudyData = null;
        target.dataCateRv = null;
        viewStudentCert.setOnClickListener(null);
        viewStudentCert = null;
        viewGoStudyData.setOnClickListener(null);
        viewGoStudyData = null;
    }
}
