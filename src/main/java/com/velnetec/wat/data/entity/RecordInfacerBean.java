/*
 * A Serializable pair of Strings, pam and path, with plain accessors. The fields have package
 * access, so code in the same package can also read them directly.
 */
package com.velnetec.wat.data.entity;

import java.io.Serializable;

public class RecordInfacerBean implements Serializable {
    String pam;
    String path;

    public String getPam() {
        return pam;
    }

    public void setPam(String pam) {
        this.pam = pam;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
