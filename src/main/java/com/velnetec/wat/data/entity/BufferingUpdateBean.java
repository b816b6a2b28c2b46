/*
 * A mutable pair of int counters, progress and percent, each set and read on its own; neither
 * setter checks range or ties one value to the other.
 */
package com.velnetec.wat.data.entity;

public class BufferingUpdateBean {
    private int progress;
    private int percent;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
