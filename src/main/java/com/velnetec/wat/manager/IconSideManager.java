/*
 * Keeps static codes for the fragment currently shown. setCurrentFragment() records the name and
 * copies that fragment's leave and come pair into leaveCode and comeCode. In every pair the come
 * code is the leave code plus one, e.g. 9201 and 9202.
 */
package com.velnetec.wat.manager;

public class IconSideManager {

    public static String fragmentName;

    public static int leaveCode;

    /**
     * Starts at 9501 while leaveCode starts at 0, and both stay that way until
     * setCurrentFragment() first matches a name.
     */
    public static int comeCode = 9501;

    public static int HomeFragmentLeaveCode = 9501;
    public static int HomeFragmentComeCode = 9502;

    public static int FindFragmentLeaveCode = 9201;
    public static int FindFragmentComeCode = 9202;

    public static int MineFragmentLeaveCode = 9101;
    public static int MineFragmentComeCode = 9102;

    public static int SquareFragmentLeaveCode = 9301;
    public static int SquareFragmentComeCode = 9302;

    public static int CollegeFragmentLeaveCode = 9401;
    public static int CollegeFragmentComeCode = 9402;


    public static int iconAnminTime = 500;

    public static int mInAnminCode;

    public static void setCurrentFragment(String name) {
        fragmentName = name;

        // An unknown name still updates fragmentName but leaves leaveCode and comeCode at their
        // earlier values. A null name is stored first, and then the String switch throws
        // NullPointerException.
        switch (name) {
            case "HomeFragment":
                leaveCode = HomeFragmentLeaveCode;
                comeCode = HomeFragmentComeCode;
                break;
            case "FindFragment":
                leaveCode = FindFragmentLeaveCode;
                comeCode = FindFragmentComeCode;
                break;
            case "MineFragment":
                leaveCode = MineFragmentLeaveCode;
                comeCode = MineFragmentComeCode;
                break;
            case "SquareFragment":
                leaveCode = SquareFragmentLeaveCode;
                comeCode = SquareFragmentComeCode;
                break;
            case "CollegeFragment":
                leaveCode = CollegeFragmentLeaveCode;
                comeCode = CollegeFragmentComeCode;
                break;
        }
    }
}
