/*
 * Does the game clock's arithmetic and text formatting on day, hour, minute and second values.
 * These arrive as separate ints, as four-element arrays in that order, or as Time objects.
 * Comparisons and millisecond differences use two static Calendars that every call overwrites.
 * Formatting follows the profile's 24-hour setting, read through GameControl.getModel, which loads
 * the profile on first use.
 */
package com.valdaza.game.rsm.runtime.util;

import com.valdaza.game.model.service.ModelFactory;
import com.valdaza.game.model.service.Time;
import com.valdaza.game.track.model.Metrics;

import java.util.Calendar;

public class WorldTimeUtil {
	private static Calendar startCalendar = Calendar.getInstance();
	/**
	 * endCalendar is cloned from startCalendar, so both share the time zone and the millisecond
	 * field, which set() leaves untouched. The milliseconds therefore cancel out in comparisons
	 * and differences.
	 */
	private static Calendar endCalendar = (Calendar) startCalendar.clone();	

	/**
	 * Adds the elapsed seconds with carries and advances the day by one when the wrapped hour
	 * falls below the starting hour. For example, 3700 seconds from day 1 at 23:00:00 gives {2, 0,
	 * 1, 40}.
	 */
	public static int[] shiftTime(int elapsedSeconds, int currentDay, int currentHour, int currentMinute, int currentSecond) {
		int[] result = new int[4];
		int totalSeconds = currentSecond + elapsedSeconds;
		int totalMinutes = currentMinute + totalSeconds / 60;
		int totalHours = currentHour + totalMinutes / 60;
		int day = currentDay;
		result[3] = (totalSeconds % 60);
		result[2] = (totalMinutes % 60);
		result[1] = (totalHours % 24);
		if (totalHours % 24 < currentHour) {
			day++;
		}
		result[0] = day;
		return result;
	}

	/**
	 * Subtracts a span of seconds from a time and borrows across units. For example, 3700 seconds
	 * from day 2 at 00:00:30 splits into 0 days, 1 hour, 1 minute and 40 seconds, which yields {1,
	 * 22, 58, 50}.
	 */
	public static int[] differenceParts(int diffSeconds, int day, int hour, int minute, int second) {
		int spentDays = diffSeconds / 60 / 60 / 24;
		int spentHours = diffSeconds / 60 / 60 - 24 * (diffSeconds / 60 / 60 / 24);
		int spentMinutes = diffSeconds / 60 - 60 * (diffSeconds / 60 / 60);
		int spentSeconds = diffSeconds - 60 * (diffSeconds / 60);
		int diffDay = day - spentDays;
		int diffHour = hour - spentHours;
		int diffMinute = minute - spentMinutes;
		int diffSecond = second - spentSeconds;

		// Borrows are handled from hours down to seconds, and each lower borrow can cascade into
		// the units above it.
		if (diffHour < 0) {
			diffHour += 24;
			diffDay--;
		}
		if (diffMinute < 0) {
			diffMinute += 60;
			diffHour--;
			if (diffHour < 0) {
				diffHour += 24;
				diffDay--;
			}
		}

		if (diffSecond < 0) {
			diffSecond += 60;
			diffMinute--;
			if (diffMinute < 0) {
				diffMinute += 60;
				diffHour--;
				if (diffHour < 0) {
					diffHour += 24;
					diffDay--;
				}
			}
		}

		return new int[] { diffDay, diffHour, diffMinute, diffSecond };
	}

	/**
	 * Prints 540000, which is start 02:34 minus end 02:25, and then "00:12:03".
	 */
	public static void main(String[] args) {
		long elapsedMillis = elapsedMillis(0, 2, 34, 0, 0, 2, 25, 0);
		System.out.println(elapsedMillis);

		String s = formatDuration(723000);
		System.out.println(s);
	}

	/**
	 * Returns "-" for null. In 12-hour mode, hours above 12 drop by 12, hour 12 keeps PM and hour
	 * 0 stays 00 with AM; for example, 13:05:09 gives "01:05:09PM".
	 */
	public static String formatTime(Time time) {
		if (time == null) {
			return "-";
		}
		int hour = time.getHour();
		int minute = time.getMinute();
		int second = time.getSecond();
		if (GameControl.getModel().isHour24()) {
			StringBuilder sb = new StringBuilder();
			sb.append(hour < 10 ? "0" + hour : Integer.valueOf(hour)).append(":").append(minute < 10 ? "0" + minute : Integer.valueOf(minute)).append(":").append(second < 10 ? "0" + second : Integer.valueOf(second));
			return sb.toString();
		}
		String is12HourStr = null;
		if (hour >= 12) {
			if (hour > 12) {
				hour -= 12;
			}
			is12HourStr = "PM";
		} else {
			is12HourStr = "AM";
		}

		StringBuilder sb = new StringBuilder();
		sb.append(hour < 10 ? "0" + hour : Integer.valueOf(hour)).append(":").append(minute < 10 ? "0" + minute : Integer.valueOf(minute)).append(":").append(second < 10 ? "0" + second : Integer.valueOf(second)).append(is12HourStr);
		return sb.toString();
	}

	/**
	 * Produces the same clock text as formatTime with two spaces and the day appended. For
	 * example, day 3 at 08:05:00 in 24-hour mode gives "08:05:00  day:3".
	 */
	public static String formatClock(int day, int hour, int minute, int second) {
		if (GameControl.getModel().isHour24()) {
			StringBuilder sb = new StringBuilder();
			sb.append(hour < 10 ? "0" + hour : Integer.valueOf(hour)).append(":").append(minute < 10 ? "0" + minute : Integer.valueOf(minute)).append(":").append(second < 10 ? "0" + second : Integer.valueOf(second)).append("  ").append("day:").append(day);
			return sb.toString();
		}
		String is12HourStr = null;
		if (hour >= 12) {
			if (hour > 12) {
				hour -= 12;
			}
			is12HourStr = "PM";
		} else {
			is12HourStr = "AM";
		}

		StringBuilder sb = new StringBuilder();
		sb.append(hour < 10 ? "0" + hour : Integer.valueOf(hour)).append(":").append(minute < 10 ? "0" + minute : Integer.valueOf(minute)).append(":").append(second < 10 ? "0" + second : Integer.valueOf(second)).append(is12HourStr).append("  ").append("day:").append(day);
		return sb.toString();
	}

	/**
	 * Reads indices 1 to 3 only; the day in index 0 is dropped because formatTime shows no day.
	 */
	public static String formatTimeArray(int[] timeParts) {
		Time time = ModelFactory.INSTANCE.createTime();
		time.setHour(timeParts[1]);
		time.setMinute(timeParts[2]);
		time.setSecond(timeParts[3]);
		return formatTime(time);
	}

	/**
	 * Expects the day:hour:minute:second layout, so "1:08:30:00" gives {1, 8, 30, 0}. Fewer than
	 * four fields throws ArrayIndexOutOfBoundsException, and non-numeric fields throw
	 * NumberFormatException.
	 */
	public static int[] parseTimeArray(String timeStr) {
		String[] parts = timeStr.split(":");

		int[] result = new int[4];
		result[0] = Integer.parseInt(parts[0]);
		result[1] = Integer.parseInt(parts[1]);
		result[2] = Integer.parseInt(parts[2]);
		result[3] = Integer.parseInt(parts[3]);

		return result;
	}

	public static Time toTimeObject(int[] timeElements) {
		Time time = ModelFactory.INSTANCE.createTime();
		time.setDay(timeElements[0]);
		time.setHour(timeElements[1]);
		time.setMinute(timeElements[2]);
		time.setSecond(timeElements[3]);
		return time;
	}

	public static boolean isNotAfter(int startDay, int startHour, int startMinute, int startSecond, int endDay, int endHour, int endMinute, int endSecond) {
		// The day is shifted by one because day-of-month starts at 1. The default lenient Calendar
		// rolls large day values into later months, so any day count keeps its order.
		startCalendar.set(1970, 1, startDay + 1, startHour, startMinute, startSecond);
		endCalendar.set(1970, 1, endDay + 1, endHour, endMinute, endSecond);
		// True when the start is earlier than or identical to the end.
		boolean isNotAfter = (startCalendar.before(endCalendar)) || (startCalendar.equals(endCalendar));

		return isNotAfter;
	}

	public static boolean isNotAfter(Time fromTime, Time toTime) {
		return isNotAfter(fromTime.getDay(), fromTime.getHour(), fromTime.getMinute(), fromTime.getSecond(), toTime.getDay(), toTime.getHour(), toTime.getMinute(), toTime.getSecond());
	}

	public static boolean isNotAfter(int startDay, int startHour, int startMinute, int startSecond, Time endTime) {
		return isNotAfter(startDay, startHour, startMinute, startSecond, endTime.getDay(), endTime.getHour(), endTime.getMinute(), endTime.getSecond());
	}

	/**
	 * Returns start minus end in milliseconds, so the result is positive when the start is later.
	 * For example, start 02:34 and end 02:25 on the same day give 540000.
	 */
	public static long elapsedMillis(int startDay, int startHour, int startMinute, int startSecond, int endDay, int endHour, int endMinute, int endSecond) {
		startCalendar.set(1970, 1, startDay + 1, startHour, startMinute, startSecond);
		endCalendar.set(1970, 1, endDay + 1, endHour, endMinute, endSecond);
		long m1 = startCalendar.getTimeInMillis();
		long m2 = endCalendar.getTimeInMillis();
		return m1 - m2;
	}

	public static long elapsedMillis(Time timeStart, Time timeEnd) {
		return elapsedMillis(timeStart.getDay(), timeStart.getHour(), timeStart.getMinute(), timeStart.getSecond(), timeEnd.getDay(), timeEnd.getHour(), timeEnd.getMinute(), timeEnd.getSecond());
	}

	public static long elapsedMillis(Time originTime, Metrics metrics) {
		// The metrics' capacity, count, limit and speed fill the end's day, hour, minute and
		// second, in the same order buildSaveName passes them to formatClock.
		return elapsedMillis(originTime.getDay(), originTime.getHour(), originTime.getMinute(), originTime.getSecond(), metrics.getCapacity(), metrics.getCount(), metrics.getLimit(), metrics.getSpeed());
	}

	/**
	 * Splits milliseconds into hours, minutes and seconds without wrapping hours at 24. For
	 * example, 723000 gives "00:12:03" and 90000000 gives "25:00:00". Only the seconds part is
	 * clamped at 0.
	 */
	public static String formatDuration(int intervalMillis) {
		int hour = intervalMillis / 1000 / 60 / 60;
		int minute = (intervalMillis - hour * 60 * 60 * 1000) / 1000 / 60;
		int second = (intervalMillis - hour * 60 * 60 * 1000 - minute * 1000 * 60) / 1000;
		if (second < 0) {
			second = 0;
		}

		return (hour < 10 ? "0" + hour : Integer.valueOf(hour)) + ":" + (minute < 10 ? "0" + minute : Integer.valueOf(minute)) + ":" + (second < 10 ? "0" + second : Integer.valueOf(second));
	}

	/**
	 * Up to and including 60 seconds, it shows seconds only, so 60000 gives "60s". Above that,
	 * 125000 gives "2min 5sec" and 120000 gives "2min". Sub-second remainders are truncated.
	 */
	public static String formatShortDuration(int millis) {
		int totalSeconds = millis / 1000;
		if (totalSeconds <= 60) {
			return totalSeconds + "s";
		}
		int minutes = totalSeconds / 60;
		int seconds = totalSeconds % 60;
		if (seconds != 0) {
			return minutes + "min " + seconds + "sec";
		}
		return minutes + "min";
	}
}
