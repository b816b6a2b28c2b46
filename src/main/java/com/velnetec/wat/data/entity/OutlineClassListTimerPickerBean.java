package com.velnetec.wat.data.entity;

/**
 * One year entry of the offline class list's year/month picker.
 */
public class OutlineClassListTimerPickerBean {

    private int id;
    private String name;
    private String description;
    private String others;

    public OutlineClassListTimerPickerBean(int id, String name, String description, String others) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.others = others;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows each entry by its text, which is the year name.
     */
    @Override
    public String toString() {
        return name;
    }
}
