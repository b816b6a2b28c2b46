/*
 * Mutable holder pairing a current progress value with a duration; both are ints that start at 0
 * until set.
 */
package com.velnetec.wat.data.entity;

public class AdudioProgressBean {

	int currentProgress = 0 ;
	int mDuration  = 0 ;

	public int getCurrentProgress() {
		return currentProgress;
	}

	public void setCurrentProgress(int currentProgress) {
		this.currentProgress = currentProgress;
	}

	public int getmDuration() {
		return mDuration;
	}

	public void setmDuration(int mDuration) {
		this.mDuration = mDuration;
	}
}
