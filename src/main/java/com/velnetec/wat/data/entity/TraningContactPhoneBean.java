package com.velnetec.wat.data.entity;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * One training-camp registrant (name and phone), from the phone book or entered by hand.
 * hasAdded is 1 once the person is on the order's registrant list. Lists of these are passed
 * between the order and contact screens in Intents, hence Serializable. The phone-book list's
 * index bar files each person under the first letter of the name.
 */
public class TraningContactPhoneBean extends BaseIndexPinyinBean implements Serializable {

    private String _ID;
    private String _name;
    private String _phone;
    private int hasAdded;

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String get_phone() {
        return _phone;
    }

    public void set_phone(String _phone) {
        this._phone = _phone;
    }

    public int getHasAdded() {
        return hasAdded;
    }

    public void setHasAdded(int hasAdded) {
        this.hasAdded = hasAdded;
    }

    @Override
    public String getTarget() {
        return _name;
    }
}
