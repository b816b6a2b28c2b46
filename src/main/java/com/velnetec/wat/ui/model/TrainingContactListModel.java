package com.velnetec.wat.ui.model;

import com.velnetec.wat.ui.base.BaseModel;

/**
 * The contact-list screen reads the phone book locally and sends no request of its own.
 */
public class TrainingContactListModel extends BaseModel {
}
