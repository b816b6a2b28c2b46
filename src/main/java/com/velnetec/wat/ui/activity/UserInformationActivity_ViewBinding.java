/*
 * Connects UserInformationActivity's fields and click handler to its layout views by id, and later
 * cuts them loose. The constructor looks up each required view under source and casts it to the
 * field's type. For the three clickable views, it installs a listener that forwards to
 * onViewClicked and keeps the view so unbind can remove the listener. unbind nulls every field and
 * listener it set, and a second call throws.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as released.
     */
    private UserInformationActivity target;

    private View circleIvView;
    private View clickBoyView;
    private View clickGirlView;

    public UserInformationActivity_ViewBinding(UserInformationActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and ButterKnife reports it when the
        // id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.circle_iv, "field 'circleIv' and method 'onViewClicked'");
        target.circleIv = Utils.castView(view, R.id.circle_iv, "field 'circleIv'", CircleImageView.class);
        circleIvView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous
        // click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks are looked up and cast in one step, and nothing else refers to
        // them.
        target.infoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'infoName'", EditText.class);
        target.infoPhone = Utils.findRequiredViewAsType(source, R.id.info_phone, "field 'infoPhone'", EditText.class);
        target.infoEmail = Utils.findRequiredViewAsType(source, R.id.info_email, "field 'infoEmail'", EditText.class);
        target.infoAddress = Utils.findRequiredViewAsType(source, R.id.info_address, "field 'infoAddress'", EditText.class);
        target.infoCompany = Utils.findRequiredViewAsType(source, R.id.info_company, "field 'infoCompany'", EditText.class);
        target.infoJobPosition = Utils.findRequiredViewAsType(source, R.id.info_job_position, "field 'infoJobPosition'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.click_boy, "field 'clickBoy' and method 'onViewClicked'");
        target.clickBoy = Utils.castView(view, R.id.click_boy, "field 'clickBoy'", LinearLayout.class);
        clickBoyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_girl, "field 'clickGirl' and method 'onViewClicked'");
        target.clickGirl = Utils.castView(view, R.id.click_girl, "field 'clickGirl'", LinearLayout.class);
        clickGirlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.boyIv = Utils.findRequiredViewAsType(source, R.id.boy_iv, "field 'boyIv'", ImageView.class);
        target.girlIv = Utils.findRequiredViewAsType(source, R.id.girl_iv, "field 'girlIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserInformationActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleIv = null;
        target.infoName = null;
        target.infoPhone = null;
        target.infoEmail = null;
        target.infoAddress = null;
        target.infoCompany = null;
        target.infoJobPosition = null;
        target.scrollView = null;
        target.loadingViewPocLl = null;
        target.clickBoy = null;
        target.clickGirl = null;
        target.boyIv = null;
        target.girlIv = null;

        // Clearing the listener removes the view's reference to the activity held in the anonymous
        // listener.
        circleIvView.setOnClickListener(null);
        circleIvView = null;
        clickBoyView.setOnClickListener(null);
        clickBoyView = null;
        clickGirlView.setOnClickListener(null);
        clickGirlView = null;
    }
}
