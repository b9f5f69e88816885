/*
 * Formats the current time and counts whole days between two timestamps, both in the yyyy-MM-dd
 * HH:mm:ss pattern.
 */
package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	private static final String FORMAT="yyyy-MM-dd HH:mm:ss";

	// 当前时间
	public static String getAlarmTime(){
		return new SimpleDateFormat(FORMAT).format(new Date());
	}

	// 从from到to的整天数,to较早时为负
	public static int twoTimes_day(String from,String to) throws ParseException{
		SimpleDateFormat format=new SimpleDateFormat(FORMAT);
		long millis=format.parse(to).getTime()-format.parse(from).getTime();
		// floorDiv rounds toward negative infinity: 36 hours back gives -2, not -1.
		return (int)Math.floorDiv(millis,24L*60*60*1000);
	}
}
