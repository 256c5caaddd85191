/*
 * Static helpers that format, parse and shift times with SimpleDateFormat and Calendar, and that
 * build countdown text, including a coloured payment prompt as a SpannableString. getCal, and the
 * methods built on it (cntTimeDifference, diffDays, dataFormatterOfDateTime,
 * dateIntervalOfDescribe), read and write times in a fixed GMT+8 zone, as does
 * getCurStrDateBeijing. Most other methods use the device's default zone, so the two groups can
 * disagree on the calendar day of the same instant. Each method builds its own formatter and
 * Calendar, and the class holds only constant pattern strings, so calls share no state and can
 * come in any order. Failure is reported differently per method: null, 0, -1, "" or a thrown
 * exception.
 */
package com.sellebex.roombox.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Description：yyyy定义输出的年format, 注意小写的‘y’不同于大写的‘Y’
 * 同为：年format，‘y’代表是规矩的年，‘Y’指的是当前日期所在周的年，譬如2017年12月31日，yyyy-MM-dd 输出为 2017-12-31，YYYY-MM-dd 输出为 2018-12-31<br>
 * 千万注意！秒(s)分(m)必须小写，月M必须大写！否则得不到想要的结果<br>
 * 小时:HH或者小hh，区别：小hh表示12小时制，HH表示24小时制<br>
 */
@SuppressLint("SimpleDateFormat")
public class DateTools {

    //输出年月日时分秒
    public static final String DATE_FORMAT_STYLE_1 = "yyyy-MM-dd HH:mm:ss";
    //输出年月日时-分-秒
    public static final String DATE_FORMAT_STYLE_2 = "yyyy-MM-dd HH-mm-ss";
    //输出年月日
    public static final String DATE_FORMAT_STYLE_3 = "yyyy-MM-dd";
    //输出月日
    public static final String DATE_FORMAT_STYLE_4 = "MM-dd";
    //输出年月日时分
    public static final String DATE_FORMAT_STYLE_5 = "yyyy-MM-dd HH:mm";
    //输出年月日时分
    public static final String DATE_FORMAT_STYLE_6 = "yyyy年MM月dd日 HH:mm";
    //输出日期
    public static final String DATE_FORMAT_STYLE_7 = "dd";
    //输出时分秒
    public static final String DATE_FORMAT_STYLE_8 = "HH:mm:ss";
    //输出年月日
    public static final String DATE_FORMAT_STYLE_9 = "yyyy/MM/dd";
    //输出年月日
    public static final String DATE_FORMAT_STYLE_10 = "yyyy年MM月dd日";
    //输出年月日
    public static final String DATE_FORMAT_STYLE_11 = "yyyyMMdd";
    //输出年月日时
    public static final String DATE_FORMAT_STYLE_12 = "yyyyMMddHH";
    //输出年
    public static final String DATE_FORMAT_STYLE_13 = "yyyy";
    //输出月
    public static final String DATE_FORMAT_STYLE_14 = "MM";
    //输出小时
    public static final String DATE_FORMAT_STYLE_15 = "HH";
    //输出时分秒
    public static final String DATE_FORMAT_STYLE_16 = "HHmmss";
    //输出年月日
    public static final String DATE_FORMAT_STYLE_17 = "yyyyMMdd";
    //输出月日
    public static final String DATE_FORMAT_STYLE_18 = "MM月dd日";
    //输出年月
    public static final String DATE_FORMAT_STYLE_19 = "yyyy-MM";
    //输出月份MMM
    public static final String DATE_FORMAT_STYLE_MMM = "MMM";

    /**
     *
     * @Description 获取当前时间
     */
    public static String getDate() {
        // Gives the current moment as 14 digits, year through second, in the default zone, so
        // 15:02:00 ends the string in "150200".
        return dateFormatterOfDateTimeForNow("yyyyMMddHHmmss");
    }


    /**
     * 把当前时间日期转换成输出格式
     * <br>return如 2012-11-02
     */
    public static String dateFormatterOfDateTimeForNow(final String FORMAT) {
        // The time is written in the default zone. An invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException, and nothing here catches it.
        Date d = new Date( System.currentTimeMillis() );
        SimpleDateFormat formater = new SimpleDateFormat( FORMAT );
        return formater.format( d );

    }

    /**
     * ===========================================================
     * <p>
     * 功能描述: 根据输入格式将当前毫秒数的时间转换成制定格式<br>
     * ==========================================================
     *
     * @param FORMAT 输出格式
     * @param second 毫秒数
     * @return 2012-11-02
     *
     */
    public static String dateFormatterOfDateTime( final String FORMAT , long second ){
        // second is treated as milliseconds since the epoch and written in the default zone, so it
        // can print a different day than the GMT+8 helpers for the same value.
        Date d = new Date( second );
        SimpleDateFormat formater = new SimpleDateFormat( FORMAT );
        return formater.format( d );
    }

    /**
     *<pre>
     * 功能描述:通过自定义格式将字符串日期转换成Calendar。
     * 使用示例:getCal(,"yyyy-MM-dd HH:mm:ss")
     *</pre>
     *@param strDate 时间字符串
     *@param FORMAT 自定义时间格式
     *@return Calendar
     */
    @SuppressLint("SimpleDateFormat")
    public static Calendar getCal(String strDate, String FORMAT){
        // Stays null when either argument is null or when the text cannot be parsed.
        Calendar cCalendar=null;
        if(strDate!=null && FORMAT!=null){
            try{
                TimeZone timeZoneHK = TimeZone.getTimeZone("GMT+8");
                // The text is read, and the Calendar's fields given, in GMT+8. The process-wide
                // default zone is left as it is.
                SimpleDateFormat sFormat = new SimpleDateFormat(FORMAT);
                sFormat.setTimeZone(timeZoneHK);
                // The ParsePosition overload returns null on failure instead of throwing, which is
                // why the null check follows. Only a parsable prefix is needed, so trailing text
                // is ignored.
                Date cDate = sFormat.parse(strDate, new ParsePosition(0));
                if(cDate!=null){
                    cCalendar = Calendar.getInstance(timeZoneHK);
                    cCalendar.clear();
                    cCalendar.setTime(cDate);
                }
            }catch(Exception x){
                x.printStackTrace();
            }
        }
        return cCalendar;
    }

    /**
     *<pre>
     * 通过毫秒数将时间转换成自定义格式的Calendar
     * 使用示例:getCal(millis,"yyyy-MM-dd HH:mm:ss")
     *</pre>
     * @param mills 毫秒数
     * @param FORMAT 自定义时间格式
     * @return Calendar
     */
    @SuppressLint("SimpleDateFormat")
    public static Calendar getCal(long mills, String FORMAT){
        Calendar cCalendar = null;
        // Zero or negative milliseconds return null, so the epoch itself and earlier instants are
        // rejected.
        if(mills>0 && FORMAT!=null){
            try{
                TimeZone timeZoneHK = TimeZone.getTimeZone("GMT+8");
                Date cDate = new Date(mills);
                SimpleDateFormat sFormat = new SimpleDateFormat(FORMAT);
                sFormat.setTimeZone(timeZoneHK);
                // Formatting and then parsing back with the same pattern cuts the instant to that
                // pattern's precision in GMT+8. With "yyyy-MM-dd", any moment of a GMT+8 day maps
                // to 00:00 of that day; with "yyyy-MM-dd HH:mm", seconds and milliseconds are
                // dropped.
                String strDate = sFormat.format(cDate);
                cDate = sFormat.parse(strDate, new ParsePosition(0));

                if(cDate!=null){
                    cCalendar = Calendar.getInstance(timeZoneHK);
                    cCalendar.clear();
                    cCalendar.setTime(cDate);
                }

            }catch(Exception x){
                x.printStackTrace();
            }
        }
        return cCalendar;
    }

    /**
     * <pre>
     * 计算两个时间之间的时间差
     * 使用示例:cntTimeDifference("2017-01-05 15:02:00","2017-01-05 15:12:00","yyyy-MM-dd HH:mm:ss","ms")
     * </pre>
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param FORMAT 时间格式
     * @param unit 要获取开始结束的时间差 ms s m h d (毫秒、秒、分钟、小时、 天)
     * @return 相差时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String cntTimeDifference( String startDate, String endDate, String FORMAT, String unit ){
        String result = null;
        // Any null argument leaves result null.
        if(startDate!=null && endDate!=null && FORMAT!=null&&unit!= null){
            try {
                // When a string does not parse, getCal returns null, so calling getTime on it
                // throws NullPointerException. The catch absorbs that and the method returns null.
                Date dBefore = getCal(startDate, FORMAT).getTime();
                Date dAfter = getCal(endDate, FORMAT).getTime();
                if (dBefore==null || dAfter==null){ return null; }
                // Both strings are read in GMT+8, so the zone does not skew the gap. The gap is
                // negative when endDate is earlier.
                long differenceMillis = dAfter.getTime() - dBefore.getTime();
                // Each unit comes from integer division, which truncates toward zero. A 10-minute
                // gap of 600000 ms gives "600" for s, "10" for m and "0" for h.
                long between_seconds = differenceMillis / 1000;
                long between_minites = differenceMillis / ( 1000 * 60 );
                long between_hours = differenceMillis / ( 1000 * 3600 );
                long between_days = differenceMillis / ( 1000 * 3600 * 24 );
                // unit is matched exactly and case-sensitively. Any other value, such as "H",
                // falls back to whole hours.
                result = unit.equals("ms") ? Long.toString( differenceMillis ) :
                        unit.equals("s") ? Long.toString( between_seconds ) :
                                unit.equals("m") ? Long.toString( between_minites ) :
                                        unit.equals("h") ? Long.toString( between_hours ) :
                                                unit.equals("d") ? Long.toString( between_days ) : Long.toString( between_hours );
            } catch(Exception e){
                e.printStackTrace();
            }
        }
        return result;
    }
    public static int diffDays(long startTampmills,long endTampmills,String format){
        // A zero stamp for either argument returns -1 at once, before any parsing.
        if (startTampmills==0||endTampmills==0)return -1;
        Calendar mOldTime = getCal(startTampmills, format);
        Calendar mNewTime = getCal(endTampmills, format);
        long differenceMillis = 0;
        // If getCal returns null, because a stamp is negative or format is null, the difference
        // stays 0 and 0 is returned.
        if (mOldTime != null && mNewTime != null) {
            differenceMillis = mNewTime.getTimeInMillis() - mOldTime.getTimeInMillis();
        }
        // With "yyyy-MM-dd", both stamps are first cut to GMT+8 midnight, so 23:59 and 00:01 of
        // the next day count as 1 day. With a finer format, the int division drops any part-day.
        return (int) (differenceMillis/(1000 * 3600 * 24));
    }
    public static int compareToDate(long startTampmills,long clickTampmills){
        // The sign of Date.compareTo says whether the start is before, equal to or after the
        // click. -1 is also returned when either stamp is not positive.
        int isend = -1;
        if (startTampmills>0&&clickTampmills>0) {
            Date d = new Date(startTampmills);
            Date td = new Date(clickTampmills);
            isend = d.compareTo(td);
        }
        return isend;
    }
    /**
     * <pre>
     * 根据传入的旧时间串和旧格式，将时间转换成新时间格式
     * 使用示例:dataFormatterOfDateTime("2012-09-09","yyyy-MM-dd","yyyy年MM月dd日")
     * </pre>
     * @param TIME_SRV 时间字符串
     * @param FORMAT_OLD  旧格式
     * @param FORMAT_NEW	新格式
     * @return 新时间字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String dataFormatterOfDateTime(final String TIME_SRV, final String FORMAT_OLD, final  String FORMAT_NEW){
        // Null is returned when any argument is null or when the old text fails to parse in
        // getCal.
        String result = null;
        if(TIME_SRV!=null && FORMAT_OLD!=null && FORMAT_NEW!=null){
            try{
                SimpleDateFormat sf2 = new SimpleDateFormat( FORMAT_NEW );
                Calendar cal = getCal(TIME_SRV, FORMAT_OLD);
                if(cal!=null){
                    // Written in the zone it was read in (GMT+8), so the time of day stays.
                    sf2.setTimeZone(cal.getTimeZone());
                    result = sf2.format(cal.getTime());
                }
            }catch(Exception x){
                x.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 根据年月确定当月天数和当月最后一天的日期
     *
     * @param year
     * @param month
     * @return 如果参数错误返回null 否则返回string[2]{当月天数，当月最后一天日期(如20130331)}
     */
    public static String[] getMonthDay(String year, String month) {
        // Null or empty input returns null. Non-numeric text makes parseInt throw
        // NumberFormatException, which reaches the caller.
        if((year==null)||(month==null)||("".equals(year))||("".equals(month))){
            return null;
        }
        int y=Integer.parseInt(year);
        int m=Integer.parseInt(month);
        String [] string = new String[2];
        // Months outside 1–12 reach the final else and return null.
        if(m==1||m==3||m==5||m==7||m==8||m==10||m==12){
            string[0]="31";
            // The second entry joins the year text as given, the month padded to two digits and
            // the day count. Year "2000" with month "4" gives year + "04" + "30", and month "04"
            // gives the same because it parses to 4.
            string[1]=year+((m<10)?"0":"")+m+string[0];
            return string;
        }else if(m==4||m==6||m==9||m==11){
            string[0]="30";
            string[1]=year+((m<10)?"0":"")+m+string[0];
            return string;
        }else if(m==2){
            // Gregorian leap rule: 2000 gives 29, 1900 gives 28 and 2024 gives 29.
            if(y%400==0||(y%4==0&&y%100!=0)){
                string[0]="29";
                string[1]=year+((m<10)?"0":"")+m+string[0];
                return string;
            }else{
                string[0]="28";
                string[1]=year+((m<10)?"0":"")+m+string[0];
                return string;
            }
        }else{
            return null;
        }
    }

    /**
     * long转化为String
     * @param format 时间格式化
     * @param time 毫秒值
     *  @return String类型的时间
     */
    @SuppressWarnings("unused")
    public static String formatDateWithSecondSince1970(String format, long time){
        // time is read as milliseconds, not seconds, and written in the default zone.
        Date date = new Date(time);
        SimpleDateFormat f = new SimpleDateFormat(format);

        return f.format(date).toString();
    }

    /**
     * 通过传入时间获取当前时间前的时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String getCurAfterDay(int days, String pattern,Locale jp) {
        // Subtracts days from now in the default zone, so positive days go back and negative days
        // go forward, keeping the time of day. The locale decides the language of names such as
        // the MMM month abbreviation.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_MONTH, -days);
        Date d = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat(pattern,jp);
        return format.format(d);
    }

    /**
     * 通过传入时间获取当前时间前的时间
     */
    public static String getCurAfterDay(int days, String pattern) {
        // Same as the overload above, but with the default locale.
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DAY_OF_MONTH, -days);
        Date d = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(d);
    }

    public static String dateIntervalOfDescribe(String startTime, String FORMAT) {
        String result = null;
        // A positive interval means startTime is in the past. Text that does not parse gives "".
        String difference = cntTimeDifference(startTime, dateFormatterOfDateTimeForNow(FORMAT), FORMAT, "d");
        if (difference == null) {
            return "";
        }
        int intervalday = Integer.parseInt( difference );	//时间间隔天数
        // Months are counted as whole 30-day blocks: 45 days gives 1 ("1个月前") and 365 gives 12. A
        // gap of exactly 30 days stays in the day branch, and 31 days moves to the month branch.
        int intervalMonth = intervalday / 30;
        if( Math.abs(intervalday) == 1 ){
            result = intervalday > 0 ? "前一天" : "后一天";
        } else if( intervalday == 0 ){
            result = "今天";
        } else if( 2 <= Math.abs(intervalday) && Math.abs(intervalday) <= 30 ){
            result = intervalday > 0 ? intervalday + "天前" : -intervalday + "天后";
        } else if(  Math.abs(intervalday) > 30 && Math.abs(intervalday) <= 365){
            result = intervalday > 0 ? intervalMonth + "个月前" : intervalMonth + "个月后";
        } else if( Math.abs(intervalday) > 365 ){
            // Any gap over 365 days gives the fixed one-year phrase, however many years it spans.
            result = intervalday > 0 ? "1年前" : "1年后";
        } else {
            result = "";
        }
        return result;
    }


    /**
     * @Description 将字符串转为时间戳
     * @param time yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long stringToDate(String newFromat,String time) {
        // Parsed in the default zone. parse(String) throws ParseException when the text cannot be
        // read from its start; the catch turns that into 0, the same value the epoch itself would
        // give.
        SimpleDateFormat sdf = new SimpleDateFormat(newFromat);
        Date date;
        try {
            date = sdf.parse(time);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @Description 将毫秒按给定格式截取精度后再转回毫秒
     * @param time 毫秒值
     * @return
     */
    public static long longToDate(String newFromat,long time) {
        try {

            SimpleDateFormat sdf = new SimpleDateFormat(newFromat);
            // DateFormat.format(Object) accepts the Long as epoch milliseconds. The round trip
            // cuts the value to the pattern's precision in the default zone, so "yyyy-MM-dd HH:mm"
            // drops seconds and milliseconds. Failure returns 0.
            Long t = sdf.parse(sdf.format(time)).getTime();
            return t;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * @param @param  time
     * @return String
     * @throws
     * @Description 将字符串变成秒..离1970.1.1
     */

    public static String getTime(String time) {
        String timestr = null;
        // Parses in the default zone and keeps the first 10 digits of the millisecond count. For a
        // 13-digit value that equals the seconds, so 1291778220000 gives "1291778220". A parse
        // failure or a value shorter than 10 digits lands in the empty catch and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_STYLE_1);
        try {
            timestr = String.valueOf(sdf.parse(time).getTime()).substring(0, 10);
        } catch (Exception e) {
        }
        return timestr;
    }

    /**
     * @param @param  time
     * @return String
     * @throws
     * @Description 将字符串变成秒..离1970.1.1 先除以1000
     */
    public static String getTimeM(String time) {
        String timestr = null;
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_STYLE_1);
        try {
            // Divides by 1000 before cutting, so a 10-digit second count passes through whole. A
            // shorter count or a parse failure returns null without printing anything.
            timestr = String.valueOf(sdf.parse(time).getTime() / 1000).substring(0, 10);
        } catch (Exception e) {
        }
        return timestr;
    }

    /**
     * @param @return 设定文件
     * @return String    返回类型
     * @throws
     * @Description 获取时间
     */
    public static String getStringDate() {
        Date currentTime = new Date();
        // Now, written in the default zone with DATE_FORMAT_STYLE_1.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_STYLE_1);
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    public static String getCurStrDateBeijing(String pattern) {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        // Uses a fixed GMT+8 zone whatever the device zone is.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return formatter.format(currentTime);
    }

    public static long getCurDateBeijing() {
        // 取得当前系统默认的时区
        Calendar cal = Calendar.getInstance();


        // 创建申请一个时区
        TimeZone zone = TimeZone.getTimeZone("GMT+08:00");

        // 设置获取日历对象中的时区
        cal.setTimeZone(zone);

        // 获取当到当前北京时区时间，精确到毫秒
        long curMills = cal.getTimeInMillis();
        // getTimeInMillis is the epoch count and does not depend on the zone set above, so this is
        // the current epoch second in any zone.
        return curMills / 1000;

    }



    public static String getCurStrDate(String pattern) {
        // Now, written in the default zone.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(currentTime);
    }

    public static String getLastMonth(Date date,String pattern){
        Calendar cl = Calendar.getInstance();
        cl.setTime(date);
        // Calendar.add keeps the time of day and clamps the day of month, so the 31st moved into a
        // 30-day month lands on the 30th.
        cl.add(Calendar.MONTH,-1);
        Date firstDate = cl.getTime();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return  format.format(firstDate);

    }

    public static String getNextMonth(Date date,String pattern){
        Calendar cl = Calendar.getInstance();
        cl.setTime(date);
        // Same clamping as getLastMonth, but one month forward.
        cl.add(Calendar.MONTH,1);
        Date lastDate = cl.getTime();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(lastDate);

    }

    //===============String转Date============/
    public static Date StrToDate(String str, String pattern) {
        // Returns null after printing the trace when parsing fails. getTimesMorning and
        // getTimesNight dereference this result directly.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date d = null;
        try {
            d = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 秒转换为时间
     *
     * @param timeString
     * @return
     */
    public static String getStrTime(String timeString) {
        // timeString holds seconds. A fraction is dropped by the cast, so "1291778220.9" becomes
        // 1291778220 before it is multiplied by 1000. Non-numeric text throws
        // NumberFormatException to the caller.
        String timeFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        // 例如：cc_time=1291778220
        double lcc_time = Double.parseDouble(timeString);
        long time = (long) lcc_time;
        String times = sdf.format(new Date(time * 1000L));
        return times;
    }
    //秒 转为分秒
    public static String formatTime(long time) {
        // Whole hours are dropped by % 3600: 3725 s gives min 2 and sec 5, or "02:05", and 3600
        // gives "00:00".
        long min = time % 3600 / 60;
        long second = time % 60;
        //如果你是想诸如这种形式(01:05)输出到界面上就OK
        return String.format("%02d:%02d", min, second);
    }
    //秒 转为支付倒计时提示
    public static SpannableString formatDuring(long mss) {
        // Only the minutes within the current hour are shown: 3725 s reads "02:05".
        long minutes = (mss % 3600) / 60;
        long seconds = mss % 60;
        int[]integer=new int[3];
        String s=String.format("请在%02d:%02d分内完成支付，否则交易将取消",  minutes,  seconds);
        // The positions of 在 and 分 split the text into three spans: the prefix through 在, the
        // MM:SS digits, and 分 to the end.
        integer[0] =s.indexOf("在");
        integer[1] =s.indexOf("分");
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffbab4"))
                , 0, integer[0]+1
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The middle span covers only the MM:SS digits and gets the second colour. The outer two
        // spans share the first colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff"))
                , integer[0]+1, integer[1]
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffbab4"))
                , integer[1], s.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }
    //秒 转为支付倒计时提示

    public static SpannableString formatDuringVocalubry(long mss) {
        // Builds exactly the same text and spans as formatDuring.
        long minutes = (mss % 3600) / 60;
        long seconds = mss % 60;
        int[]integer=new int[3];
        String s=String.format("请在%02d:%02d分内完成支付，否则交易将取消",  minutes,  seconds);
        integer[0] =s.indexOf("在");
        integer[1] =s.indexOf("分");
        SpannableString spannableString = new SpannableString(s);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffbab4"))
                , 0, integer[0]+1
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff"))
                , integer[0]+1, integer[1]
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffbab4"))
                , integer[1], s.length()
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }
    //秒 转为时分秒

    public static String getStringCountDownTime(long mss) {
        // Hours do not wrap at 24: 90061 s gives "25 : 01 : 01".
        long hour=mss/3600;
        long minutes = (mss % 3600) / 60;
        long seconds = mss % 60;
        return String.format("%02d : %02d : %02d",hour,  minutes,  seconds);
    }



    /**
     * 毫秒转换日期
     *
     * @param timeString
     * @return
     */
    public static String getStrTime(String format, String timeString) {

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // timeString holds milliseconds. Any fraction is dropped, and the result is written in the
        // default zone.
        long time = (long) Double.parseDouble(timeString);
        return sdf.format(new Date(time));
    }

    /**
     * 获取距离现在时间间隔
     *
     * @param mss
     * @return
     */
    public static String getDuringTime(long mss) {
        String DateTimes = null;
        // The cast to int wraps values above Integer.MAX_VALUE.
        int totalSecond = (int) mss;
        int day = totalSecond / (3600 * 24);
        int hour = (totalSecond - day * 3600 * 24) / 3600;
        int minute = (totalSecond - day * 24 * 3600 - hour * 3600);
        // At this point minute still holds leftover seconds. It is divided by 60 only when
        // positive; zero or a negative remainder from negative input shows as 00.
        if (minute <= 0) {
            minute = 0;
        } else {
            minute /= 60;
        }
        // Leftover seconds are dropped. 90061 s gives day 1, hour 1, minute 1, i.e. "1天01:01后启用".

        DateTimes = String.format("%d天%02d:%02d后启用", day, hour, minute);
        return DateTimes;
    }
    /**
     * @Description 获取背诵描述
            * @param time 时间
     * @return
     */
    public static String getReciteDes(String time){
        String des="";
        if (!TextUtils.isEmpty(time)){
            // Fixed positions assume a "yyyy-MM-dd HH…" layout: characters 5–6 are the month, 8–9
            // the day and 11–12 the hour. Text shorter than 13 characters throws
            // StringIndexOutOfBoundsException.
            des=time.substring(5,7)+"."+time.substring(8,10)+"日"+time.substring(11,13)+"点后可下载关联词书";
        }
        return des;
    }

    /**
     * 获取当天0:00:00的时间戳（秒）
     * @return
     */
    public static int getTimesmorning(){
        // Today's 00:00 in the default zone, as epoch seconds cast to int.
        Calendar todayStart = Calendar. getInstance();
        todayStart.set(Calendar. HOUR_OF_DAY , 0);
        todayStart.set(Calendar. SECOND , 0);
        todayStart.set(Calendar. MINUTE , 0);
        todayStart.set(Calendar. MILLISECOND, 0);
        return (int)(todayStart.getTimeInMillis()/1000);
    }
    /**
     * 获取当天24:00:00的时间戳（秒）
     * @return
     */
    public static int getTimesnight(){
        Calendar todayEnd = Calendar. getInstance();
        // The lenient Calendar rolls hour 24 over to 00:00 of the next day. On a day without a
        // clock change, that is 86400 s after getTimesmorning.
        todayEnd.set(Calendar. HOUR_OF_DAY , 24);
        todayEnd.set(Calendar. SECOND , 0);
        todayEnd.set(Calendar. MINUTE , 0);
        todayEnd.set(Calendar. MILLISECOND, 0);
        return (int)(todayEnd.getTimeInMillis()/1000);
    }

    public static long getTimesMorning(String targetDayTime, String FORMARTSTYLE){
        // Parses in the default zone. A date-only pattern gives that day's start in seconds; a
        // finer pattern gives the exact moment. Text that does not parse makes StrToDate return
        // null, and this line then throws NullPointerException.
        return  DateTools.StrToDate(targetDayTime, FORMARTSTYLE).getTime()/1000;
    }

    /**
     * 根据传入前一天时间昨天24：00的时间戳
     * @param time
     * @param FORMARTSTYLE
     * @return
     */
    public static long getTimesNight(String time, String FORMARTSTYLE){
        // Adds 86400 s to the parsed instant, so with a date-only pattern the result is the start
        // of the following day.
        return  DateTools.StrToDate(time, FORMARTSTYLE).getTime()/1000 +86400;
    }

    /**
     * 根据传入前一天毫秒值昨天24：00的时间戳
     * @param millis
     * @param FORMARTSTYLE
     * @return
     */
    public static long getTimesNight(long millis, String FORMARTSTYLE){
        // Writes millis in the default zone and reads it back, so with "yyyy-MM-dd" any moment of
        // a day gives the next day's 00:00 in seconds.
        return getTimesNight(DateTools.dateFormatterOfDateTime(FORMARTSTYLE, millis), FORMARTSTYLE);
    }

    /**
     * 获取某一天的0:00:00的syStartTime
     * @param day 前几天
     * @return
     */
    public static long getPreDayTimesmorning(int day){
        Calendar todayStart = Calendar. getInstance();
        // The day offset is applied before the time fields are zeroed. 0 gives today's start and
        // -1 gives yesterday's start, in seconds.
        todayStart.add(Calendar.DAY_OF_MONTH, day);
        todayStart.set(Calendar. HOUR_OF_DAY , 0);
        todayStart.set(Calendar. SECOND , 0);
        todayStart.set(Calendar. MINUTE , 0);
        todayStart.set(Calendar. MILLISECOND, 0);
        return (todayStart.getTimeInMillis()/1000);
    }
    /**
     * 获取某一天的24:00:00的时间戳（秒）
     * @param day 前几天
     * @return
     */
    public static long getPreDayTimesnight(int day){
        Calendar todayEnd = Calendar. getInstance();
        todayEnd.add(Calendar.DAY_OF_MONTH, day);
        // Hour 24 rolls over, so day 0 gives the start of tomorrow and -1 gives the start of
        // today.
        todayEnd.set(Calendar. HOUR_OF_DAY , 24);
        todayEnd.set(Calendar. SECOND , 0);
        todayEnd.set(Calendar. MINUTE , 0);
        todayEnd.set(Calendar. MILLISECOND, 0);
        return (todayEnd.getTimeInMillis()/1000);
    }
    /**
     * 获取某一天当前时间T
     * @param day 前几天
     * @return
     */
    public static long getPreDayCurTimes(int day){
        Calendar todayCurTimes = Calendar. getInstance();
        // Keeps the current time of day and returns seconds.
        todayCurTimes.add(Calendar.DAY_OF_MONTH, day);
        return (todayCurTimes.getTimeInMillis()/1000);
    }

    /**
     * 获取指定日期加减天时间戳
     * @param time 毫秒值
     * @param day 前几天
     * @return
     */
    public static long getSpecifiedDayCurTimes(long time, int day){
        Calendar curTimes = Calendar. getInstance();
        curTimes.setTimeInMillis(time);
        curTimes.add(Calendar.DAY_OF_MONTH, day);
        // Returns milliseconds, unlike the neighbouring helpers that return seconds. The time of
        // day is kept, in the default zone.
        return (curTimes.getTimeInMillis());
    }
    /*
     * 两个日期之间的所有日期
     */
    @SuppressLint("SimpleDateFormat")
    public static List<String> getDatesBetweenTwoDate(String FORMARTSTYLE,String beginDate, String endDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMARTSTYLE);
            List<String> lDate = new ArrayList<String>();
            // beginDate and endDate go into the list as the given strings; only the days between
            // them are re-formatted with FORMARTSTYLE.
            lDate.add(beginDate);// 把开始时间加入集合
            Calendar cal = Calendar.getInstance();
            // 使用给定的 Date 设置此 Calendar 的时间
            cal.setTime(sdf.parse(beginDate));
            boolean bContinue = true;
            while (bContinue) {
                // 根据日历的规则，为给定的日历字段添加或减去指定的时间量
                cal.add(Calendar.DAY_OF_MONTH, 1);
                // 测试此日期是否在指定日期之后
                if (sdf.parse(endDate).after(cal.getTime())) {
                    lDate.add(sdf.format(cal.getTime()));
                } else {
                    break;
                }
            }
            lDate.add(endDate);// 把结束时间加入集合
            return lDate;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns 1 when DATE1 is later, -1 when it is earlier, and 0 when they are equal or either
     * one fails to parse. Both are read in the default zone.
     */
    @SuppressLint("SimpleDateFormat")
    public static int compareDate(String DATE1, String DATE2, String FORMARTSTYLE) {
        DateFormat df = new SimpleDateFormat(FORMARTSTYLE);
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }
}
