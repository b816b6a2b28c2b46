/*
 * Finds the ticket code screen's seven views: six text views and one image for the code. It stores
 * them in the activity's fields and nulls them on unbind. There are no click handlers here, so
 * unbind only clears fields. The binding can be undone once; a second unbind throws.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of LookUpCodeActivity to its layout, as ButterKnife's generated bindings do.
 */
public class LookUpCodeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose view fields are set. It becomes null after unbind, which marks the
     * binding as cleared.
     */
    private LookUpCodeActivity target;

    public LookUpCodeActivity_ViewBinding(LookUpCodeActivity target) {
        // Binds from the decor view, the root above the content layout, so setContentView must
        // come first.
        this(target, target.getWindow().getDecorView());
    }

    public LookUpCodeActivity_ViewBinding(final LookUpCodeActivity target, View source) {
        this.target = target;

        // Each of the seven lookups throws if its id is missing or the view is not of the stated
        // class. The quoted text identifies the field in the error.
        target.hotTitle = Utils.findRequiredViewAsType(source, R.id.hot_title, "field 'hotTitle'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.hotDescrit = Utils.findRequiredViewAsType(source, R.id.hot_descrit, "field 'hotDescrit'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.postion = Utils.findRequiredViewAsType(source, R.id.postion, "field 'postion'", TextView.class);
        // The only lookup that expects an ImageView; the other six must be TextViews.
        target.codeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'codeImg'", ImageView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    }

    @Override
    public void unbind() {
        LookUpCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields so any later unbind hits the exception.
        this.target = null;

        target.hotTitle = null;
        target.state = null;
        target.hotDescrit = null;
        target.time = null;
        target.postion = null;
        target.codeImg = null;
        target.code = null;
    }
}
