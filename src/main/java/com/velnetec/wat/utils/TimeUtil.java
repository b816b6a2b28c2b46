/*
 * Formats dates and durations as strings. The date helpers format the current time or a given Date
 * with fixed SimpleDateFormat patterns in the default locale. secondToTime and calculateTime turn
 * a count of seconds into zero-padded clock text.
 */
package com.velnetec.wat.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    public static String getYear(){
        // Returns only the four-digit year of the current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 换算秒为小时：分：秒样式
     */
    public static String secondToTime(long second) {
        // Days are split off and then not printed: 90061 seconds is 1 day, 1 hour, 1 minute and 1
        // second, shown as "01:01:01".
        long days = second / 86400;            //转换天数
        second = second % 86400;            //剩余秒数
        long hours = second / 3600;            //转换小时
        second = second % 3600;                //剩余秒数
        long minutes = second / 60;            //转换分钟
        second = second % 60;                //剩余秒数
        String returnTime = "";//返回显示出来的时间

        //判断相应范围  小时显示
        if (hours < 10) {
            // Each field at or below zero prints as "00", so negative input yields "00:00:00".
            if (hours <= 0) {
                returnTime = "00:";
            } else {
                returnTime = "0" + hours + ":";
            }
        } else {
            returnTime = hours + ":";
        }

        //判断相应范围  分钟显示
        if (minutes < 10) {
            if (minutes <= 0) {
                returnTime = returnTime + "00:";
            } else {
                returnTime = returnTime + "0" + minutes+":";
            }
        } else {
            returnTime = returnTime + minutes + ":";
        }

        //判断相应范围  秒显示
        if (second < 10) {
            if (second <= 0) {
                returnTime = returnTime + "00";
            } else {
                returnTime = returnTime + "0" + second ;
            }
        } else {
            returnTime = returnTime + second;
        }
        return returnTime;
    }

    /**
     * Moves the passed Calendar itself by the given number of days (a negative number moves it
     * back), so calling twice with 1 leaves it two days later.
     */
    public static String calcDate(int addoraudle_num,Calendar c){
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd");

        c.add(Calendar.DATE, addoraudle_num);//往后推addoraudle_num天
        return f.format(c.getTime());
    }

    public static String getCurDate() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(date);
        return time;
    }

    public static String getDateDian(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String time = simpleDateFormat.format(date);
        return time;
    }

    /**
     * Minutes are not turned into hours: 3725 gives "62:05", 125 gives "02:05" and 7 gives
     * "00:07".
     */
    public static String calculateTime(int num) {
        if (num >= 60) {
            int min = num / 60;
            int sendconds = num % 60;
            if(min >= 0 && min < 10){
                if(sendconds >=0 && sendconds<10){
                    return "0" + min +":" +"0" + sendconds;
                }
                return "0" + min +":" + sendconds;
            }
            if(sendconds >=0 && sendconds<10){
                return min +":" +"0" + sendconds;
            }

            return min +":" + sendconds;
        } else if (num < 60) {
            if(num >=0 && num<10){
                return "00:" + "0" + num;
            }

            return "00:" + num;
        }
        return null;
    }

    /**
     * Milliseconds since the epoch, as a decimal string.
     */
    public static String getTimeStame() {
        return  String.valueOf(System.currentTimeMillis());
    }

    public void test(){

    }
}
