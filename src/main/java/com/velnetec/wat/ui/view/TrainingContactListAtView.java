/*
 * Declares nothing beyond BaseView, so implementing it adds only BaseView's obligations.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.ui.base.BaseView;

public interface TrainingContactListAtView extends BaseView
{
}
