package com.velnetec.wat.data.entity;

/**
 * The registrant contact the user just added or edited by hand.
 */
public class UpdateContactDataBean {

    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
