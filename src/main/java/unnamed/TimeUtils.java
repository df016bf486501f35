/*
 * Static helpers that turn millisecond and second counts into display strings. These include
 * clock-style durations, relative labels such as "today", "yesterday" or a weekday, elapsed "ago"
 * labels and remaining or expired package times. Most localized text comes from string resources
 * formatted through `StringFormatUtils.format`. The public millisecond constants drive the
 * threshold chains. Several formatters catch exceptions and return an empty string.
 */
package unnamed;

import android.content.Context;
import android.text.format.Time;

import com.aig.domino.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
	/**
	 * These public fields are not final. Each derived value is computed once at class
	 * initialisation (60000, 3600000, 86400000), so later reassigning one does not update the
	 * others.
	 */
	public static long SECOND_MILLIS = 1000;
	public static long MINUTE_MILLIS = 60 * SECOND_MILLIS;
	public static long HOUR_MILLIS = 60 * MINUTE_MILLIS;
	public static long DAY_MILLIS = 24 * HOUR_MILLIS;

	/**
	 * Compares year, month and day of month against the current date in the default time zone.
	 * Zero or negative times return false.
	 */
	public static boolean isSameDay(long time) {
		if (time <= 0) {
			return false;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(time));
		Calendar todayCalendar = Calendar.getInstance();
		if (calendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)
				&& calendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)
				&& calendar.get(Calendar.DATE) == todayCalendar.get(Calendar.DATE)) {

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Input is in seconds. For example, 3725 gives hour 1, min 2, sec 5, producing "01:02:05". For
	 * 125 the hour part is dropped entirely, giving "02:05".
	 */
	public static String formatDuration(int duration) {
		int hour = duration / (60 * 60);
		int min = duration / 60 % 60;
		int second = duration % 60;
		StringBuilder sb = new StringBuilder();
		if (hour > 0) {
			if (String.valueOf(hour).length() > 1){
				sb.append(hour);
			} else{
				sb.append("0");
				sb.append(hour);
			}

			sb.append(":");
		}
		if (String.valueOf(min).length() > 1){
			sb.append(min);
		} else{
			sb.append("0");
			sb.append(min);
		}

		sb.append(":");

		if (String.valueOf(second).length() > 1){
			sb.append(second);
		} else{
			sb.append("0");
			sb.append(second);
		}

		return sb.toString();
	}

	/**
	 * Counts whole 24-hour spans, truncated toward zero. A gap of 1.5 days gives 1, and a gap of
	 * -1.5 days gives -1.
	 */
	public static int daysBetween(final long previousTime,
			final long currentTime) {

		int days = (int) (((currentTime - previousTime) / (DAY_MILLIS)));

		// Inside one day, a later `currentTime` gives 0, while an equal or earlier one gives -1.
		// So a gap of -0.5 days gives -1, not 0.
		if (days == 0) {
			return currentTime - previousTime > 0 ? 0 : -1;
		}

		return days;

	}

	public static String formatRelativeTime(Context context,
			final long millis) {
		Calendar timeCalendar = Calendar.getInstance();
		timeCalendar.setTimeInMillis(millis);

		Calendar now = Calendar.getInstance();
		now.setTimeInMillis(System.currentTimeMillis());

		// On the same calendar day only the time is shown, e.g. 9:05 becomes "9:05".
		if (timeCalendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
				&& timeCalendar.get(Calendar.DAY_OF_YEAR) == now
						.get(Calendar.DAY_OF_YEAR)) {
			return StringFormatUtils.format("%d:%02d", timeCalendar.get(Calendar.HOUR_OF_DAY),
					timeCalendar.get(Calendar.MINUTE));
		}

		// Both calendars are cleared and set to midnight of their dates, so their difference
		// counts whole dates rather than elapsed hours.
		Calendar timeDateCalendar = Calendar.getInstance();
		Calendar nowDateCalendar = Calendar.getInstance();
		timeDateCalendar.clear();
		nowDateCalendar.clear();
		timeDateCalendar.set(timeCalendar.get(Calendar.YEAR),
				timeCalendar.get(Calendar.MONTH),
				timeCalendar.get(Calendar.DAY_OF_MONTH));
		nowDateCalendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
				now.get(Calendar.DAY_OF_MONTH));

		if (nowDateCalendar.getTimeInMillis()
				- timeDateCalendar.getTimeInMillis() == TimeUnit.DAYS
					.toMillis(1)) {
			return StringFormatUtils.format(
					context.getString(R.string.yestoday_time),
					timeCalendar.get(Calendar.HOUR_OF_DAY),
					timeCalendar.get(Calendar.MINUTE));
		}

		// This check runs after the yesterday test, so yesterday is labelled as yesterday even
		// when it falls in the same week.
		if (timeCalendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
				&& timeCalendar.get(Calendar.WEEK_OF_YEAR) == now
						.get(Calendar.WEEK_OF_YEAR)) {
			String tmp = "";
			switch (timeCalendar.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.SUNDAY:
				tmp = context.getString(R.string.sunday);
				break;
			case Calendar.MONDAY:
				tmp = context.getString(R.string.monday);
				break;
			case Calendar.TUESDAY:
				tmp = context.getString(R.string.tuesday);
				break;
			case Calendar.WEDNESDAY:
				tmp = context.getString(R.string.wednesday);
				break;
			case Calendar.THURSDAY:
				tmp = context.getString(R.string.thursday);
				break;
			case Calendar.FRIDAY:
				tmp = context.getString(R.string.friday);
				break;
			case Calendar.SATURDAY:
				tmp = context.getString(R.string.saturday);
				break;
			}
			return StringFormatUtils.format(tmp,
					timeCalendar.get(Calendar.HOUR_OF_DAY),
					timeCalendar.get(Calendar.MINUTE));
		}

		DateFormat dateFormat = DateFormat.getDateTimeInstance(
                DateFormat.LONG, DateFormat.SHORT, ConfigUtils.getLocale());
		// Strips the AM/PM marker and switches hour-of-half-day 'h' to hour-of-day 'H', so the
		// long date is followed by a 24-hour time.
		if (dateFormat instanceof SimpleDateFormat) {
			SimpleDateFormat sdf = (SimpleDateFormat) dateFormat;
			String localPattern = sdf.toLocalizedPattern();
			sdf.applyPattern(localPattern.replace("a", "").replace("h", "H"));
		}

		return dateFormat.format(new Date(millis));
	}

	public static String timeAgo(Context context, long time){
		return timeAgoWithOffset(context, time, 0);
	}

	/**
	 * Elapsed time is now minus (time + offset). A future timestamp yields a negative span, which
	 * falls through to `right_now`.
	 */
	public static String timeAgoWithOffset(Context context, long time, long offset){
		return formatTimeAgo(context,
				System.currentTimeMillis() - (time + offset));
	}

	public static String formatTimeAgo(Context context, long time) {
		// Thresholds are strict, and years and months are counted as 365 and 30 days. For example,
		// 90 minutes (5,400,000 ms) gives `hour_ago` with 1, while exactly one hour takes the
		// minute branch with 60.
		if (time > 365 * DAY_MILLIS) {
			return StringFormatUtils.format(context.getString(R.string.year_ago), time / (365 * DAY_MILLIS));
		} else if (time > 30 * DAY_MILLIS) {
			return StringFormatUtils.format(context.getString(R.string.month_ago), time / (30 * DAY_MILLIS));
		} else if (time > DAY_MILLIS) {
			return StringFormatUtils.format(context.getString(R.string.day_ago), time / DAY_MILLIS);
		} else if (time > HOUR_MILLIS) {
			return StringFormatUtils.format(context.getString(R.string.hour_ago), time / HOUR_MILLIS);
		} else if (time > MINUTE_MILLIS) {
			return StringFormatUtils.format(context.getString(R.string.minute_ago), time / MINUTE_MILLIS);
		} else {
			return StringFormatUtils.format(context.getString(R.string.right_now));
		}
	}

	public static String formatDays(long time) {
		// Truncates, so 1.9 days returns "1".
		int days = (int) (time / 1000 / 60 / 60 / 24);
		return String.valueOf(days);
	}

	/**
	 *
	 * @param time unit ms
	 */
	public static String formatHms(long time) {
		String hms;
		long second = time / 1000;
		long min = second/60;
		// Hours wrap at 24. For example, 90,061,000 ms (25h 1m 1s) gives "01:01:01".
		int hour = (int) ((min/60) % 24);
		int minute = (int) (min % 60);
		int sec = (int) (second % 60);
		if (hour < 10) {
			hms = "0" + hour;
			if (minute < 10) {
				if (sec < 10) {
					hms = hms + ":0" + minute + ":0" + sec;
				} else {
					hms = hms + ":0" + minute + ":" + sec;
				}
			} else {
				if (sec < 10) {
					hms = hms + ":" + minute + ":0" + sec;
				} else {
					hms = hms + ":" + minute + ":" + sec;
				}
			}
		} else {
			hms = hour + "";
			if (minute < 10) {
				if (sec < 10) {
					hms = hms + ":0" + minute + ":0" + sec;
				} else {
					hms = hms + ":0" + minute + ":" + sec;
				}
			} else {
				if (sec < 10) {
					hms = hms + ":" + minute + ":0" + sec;
				} else {
					hms = hms + ":" + minute + ":" + sec;
				}
			}
		}
		return hms;
	}

	/**
	 * The unit depends on the range. Above one day it returns whole days, under one hour it
	 * returns 1, and in between it returns hours. For example, 5 hours returns 5, and exactly one
	 * day returns 24.
	 */
	public static long toDaysCount(long time) {

		if (time > DAY_MILLIS) {
			return time / DAY_MILLIS;
		} else if (time / HOUR_MILLIS == 0) {
			return 1;
		} else {
			return time / HOUR_MILLIS;
		}

	}

	public static String formatDateTime(long date) {

		Date d = new Date(date);
		String time = "";
		try {
			time = android.text.format.DateFormat.format(
					"yyyy.MM.dd HH:mm:ss", d).toString();
		} catch (Exception e) {
			Logger2.error("getFormatTime excepiton:" + e.getMessage());
		}
		return time;
	}

	/**
	 * Unlike the sibling formatters, this one takes seconds and multiplies them by 1000 before
	 * building the Date.
	 */
	public static String formatDateDash(long date) {
		Date d = new Date(date*1000);
		String time = "";
		try {
			time = android.text.format.DateFormat.format(
					"yyyy-MM-dd", d).toString();
		} catch (Exception e) {
			Logger2.error("getFormatTime excepiton:" + e.getMessage());
		}
		return time;
	}

	public static String formatDateCompact(long date) {
		Date d = new Date(date);
		String time = "";
		try {
			time = android.text.format.DateFormat.format(
					"yyyyMMdd", d).toString();
		} catch (Exception e) {
			Logger2.error("getFormatTime excepiton:" + e.getMessage());
		}
		return time;
	}

	public static String formatDate(long date) {
		Date d = new Date(date);
		String time = "";
		try {
			time = android.text.format.DateFormat.format(
					"yyyy-MM-dd", d).toString();
		} catch (Exception e) {
			Logger2.error("getFormatTime excepiton:" + e.getMessage());
		}
		return time;
	}
	public static String formatDateDot(long date) {
		Date d = new Date(date);
		String time = "";
		try {
			time = android.text.format.DateFormat.format(
					"yyyy.MM.dd", d).toString();
		} catch (Exception e) {
			Logger2.error("getFormatTime excepiton:" + e.getMessage());
		}
		return time;
	}

	/**
	 * Days are rounded up via `ceilDays`, while smaller units are truncated. For example, 25 hours
	 * shows 2 days, and 90 seconds shows 1 minute. Anything below one second, including negative
	 * input, shows 1 second. Any exception returns "".
	 */
	public static String formatPackRemain(Context context, long input) {
		try {
			if (input >= DAY_MILLIS) {
				return StringFormatUtils.format(context.getString(R.string.pack_remain_day),
						ceilDays(input));
			} else if (input >= HOUR_MILLIS) {
				return StringFormatUtils.format(context.getString(R.string.pack_remain_hour),
						input / HOUR_MILLIS);
			} else if (input >= MINUTE_MILLIS) {
				return StringFormatUtils.format(
						context.getString(R.string.pack_remain_minute), input /
								MINUTE_MILLIS);
			} else if (input >= SECOND_MILLIS) {
				return StringFormatUtils.format(
						context.getString(R.string.pack_remain_second), input /
								SECOND_MILLIS);
			} else {
				return StringFormatUtils.format(
						context.getString(R.string.pack_remain_second), 1);
			}
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * Returns an epoch-millisecond timestamp rather than a count. It is the next top of the hour
	 * plus `seconds`, with the millisecond field untouched. For example, at 14:37:12.345 with 30,
	 * it returns 15:00:30.345.
	 */
	public static long secondsUntilNextHour(int seconds) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.add(Calendar.HOUR, 1);
		calendar.add(Calendar.SECOND, seconds);
		return calendar.getTimeInMillis();
	}

	public static String formatPackExpire(Context context, long start, long end) {
		try {
			// When `start` is after `end`, the span is time since expiry and uses the expire
			// strings with days truncated. Otherwise, it is time remaining with days rounded up.
			if (start > end) {
				long value = start - end;
				if (value >= DAY_MILLIS) {
					return StringFormatUtils.format(context.getString(R.string.pack_expire_day),
							value / DAY_MILLIS);
				} else if (value >= HOUR_MILLIS) {
					return StringFormatUtils.format(context.getString(R.string.pack_expire_hour),
							value / HOUR_MILLIS);
				} else if (value >= MINUTE_MILLIS) {
					return StringFormatUtils.format(
							context.getString(R.string.pack_expire_minute), value /
									MINUTE_MILLIS);
				} else if (value >= SECOND_MILLIS) {
					return StringFormatUtils.format(
							context.getString(R.string.pack_expire_second), value /
									SECOND_MILLIS);
				} else {
					return StringFormatUtils.format(
							context.getString(R.string.pack_expire_second), 1);
				}
			} else {
				long value = end - start;
				if (value >= DAY_MILLIS) {
					return StringFormatUtils.format(context.getString(R.string.pack_remain_day),
							ceilDays(value));
				} else if (value >= HOUR_MILLIS) {
					return StringFormatUtils.format(context.getString(R.string.pack_remain_hour),
							value / HOUR_MILLIS);
				} else if (value >= MINUTE_MILLIS) {
					return StringFormatUtils.format(
							context.getString(R.string.pack_remain_minute), value /
									MINUTE_MILLIS);
				} else if (value >= SECOND_MILLIS) {
					return StringFormatUtils.format(
							context.getString(R.string.pack_remain_second), value /
									SECOND_MILLIS);
				} else {
					return StringFormatUtils.format(
							context.getString(R.string.pack_remain_second), 1);
				}
			}
		} catch (Exception e) {
		}
		return "";
	}

	public static String formatLivePackRemain(Context context, long input) {
		// Negative input returns "" instead of the one-second fallback the other remain formatters
		// use.
		if (input < 0) {
			return "";
		}
		try {
			if (input >= DAY_MILLIS) {
				return StringFormatUtils.format(context.getString(R.string.live_pack_remain_day),
						ceilDays(input));
			} else if (input >= HOUR_MILLIS) {
				return StringFormatUtils.format(context.getString(R.string.live_pack_remain_hour),
						input / HOUR_MILLIS);
			} else if (input >= MINUTE_MILLIS) {
				return StringFormatUtils.format(
						context.getString(R.string.live_pack_remain_minute), input /
								MINUTE_MILLIS);
			} else if (input >= SECOND_MILLIS) {
				return StringFormatUtils.format(
						context.getString(R.string.live_pack_remain_second), input /
								SECOND_MILLIS);
			} else {
				return StringFormatUtils.format(
						context.getString(R.string.live_pack_remain_second), 1);
			}
		} catch (Exception e) {
		}
		return "";
	}

	public static String formatProPackRemain(Context context, long input) {
		try {
			if (input >= DAY_MILLIS) {
				return StringFormatUtils.format(context.getString(R.string.pack_pro_remain_day),
						ceilDays(input));
			} else if (input >= HOUR_MILLIS) {
				return StringFormatUtils.format(context.getString(R.string.pack_pro_remain_hour),
						input / HOUR_MILLIS);
			} else if (input >= MINUTE_MILLIS) {
				return StringFormatUtils.format(
						context.getString(R.string.pack_pro_remain_minute), input /
								MINUTE_MILLIS);
			} else if (input >= SECOND_MILLIS) {
				return StringFormatUtils.format(
						context.getString(R.string.pack_pro_remain_second), input /
								SECOND_MILLIS);
			} else {
				return StringFormatUtils.format(
						context.getString(R.string.pack_pro_remain_second), 1);
			}
		} catch (Exception e) {
			// Unlike the sibling formatters, this one logs the exception before returning "".
			Logger2.error(e);
		}
		return "";
	}

	public static String formatLivePackExpire(Context context, long start, long end) {
		try {
			if (start > end) {
				long value = start - end;
				if (value >= DAY_MILLIS) {
					return StringFormatUtils.format(context.getString(R.string.pack_expire_day),
							value / DAY_MILLIS);
				} else if (value >= HOUR_MILLIS) {
					return StringFormatUtils.format(context.getString(R.string.pack_expire_hour),
							value / HOUR_MILLIS);
				} else if (value >= MINUTE_MILLIS) {
					return StringFormatUtils.format(
							context.getString(R.string.pack_expire_minute), value /
									MINUTE_MILLIS);
				} else if (value >= SECOND_MILLIS) {
					return StringFormatUtils.format(
							context.getString(R.string.pack_expire_second), value /
									SECOND_MILLIS);
				} else {
					return StringFormatUtils.format(
							context.getString(R.string.pack_expire_second), 1);
				}
			} else {
				long value = end - start;
				if (value >= DAY_MILLIS) {
					// In this remaining branch days are truncated, not rounded up as in
					// `formatPackExpire`. For example, 36 hours shows 1 day here.
					return StringFormatUtils.format(context.getString(R.string.live_pack_remain_day),
							value / DAY_MILLIS);
				} else if (value >= HOUR_MILLIS) {
					return StringFormatUtils.format(context.getString(R.string.live_pack_remain_hour),
							value / HOUR_MILLIS);
				} else if (value >= MINUTE_MILLIS) {
					return StringFormatUtils.format(
							context.getString(R.string.live_pack_remain_minute), value /
									MINUTE_MILLIS);
				} else if (value >= SECOND_MILLIS) {
					return StringFormatUtils.format(
							context.getString(R.string.live_pack_remain_second), value /
									SECOND_MILLIS);
				} else {
					return StringFormatUtils.format(
							context.getString(R.string.live_pack_remain_second), 1);
				}
			}
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * No try/catch here, so a formatting failure propagates to the caller.
	 */
	public static String formatLivePackRemainShort(Context context, long input) {
		if (input >= DAY_MILLIS) {
			// Exactly one day is shown as 24 hours. One millisecond more rounds up to 2 days.
			if (input == DAY_MILLIS) {
				return StringFormatUtils.format(context.getString(R.string.live_pack_remain_hour),
						input / HOUR_MILLIS);
			} else {
				return StringFormatUtils.format(context.getString(R.string.live_pack_remain_day),
						ceilDays(input));
			}
		} else if (input >= HOUR_MILLIS) {
			return StringFormatUtils.format(context.getString(R.string.live_pack_remain_hour),
					input / HOUR_MILLIS);
		} else if (input >= MINUTE_MILLIS) {
			return StringFormatUtils.format(
					context.getString(R.string.live_pack_remain_minute), input /
							MINUTE_MILLIS);
		} else if (input >= SECOND_MILLIS) {
			return StringFormatUtils.format(
					context.getString(R.string.live_pack_remain_second), input /
							SECOND_MILLIS);
		} else {
			return StringFormatUtils.format(
					context.getString(R.string.live_pack_remain_second), 1);
		}
	}

	/**
	 * Rounds up to whole days. For example, 86,400,001 ms gives 1 + 1 = 2, while 172,800,000 ms
	 * gives exactly 2.
	 */
	public static long ceilDays(long ms) {
		long days = ms % DAY_MILLIS == 0 ? 0 : 1;
		return (ms / DAY_MILLIS) + days;
	}

	/**
	 * 格式时间
	 * @param time 毫秒
	 */
	public static String formatMinutesSeconds(long time) {
		if (time <= 0) {
			return "";
		}
		// Narrowed to int, so input must fit in an int (about 24.8 days). Minutes are not capped
		// at 60: 3,725,000 ms gives "62:05".
		int ms = (int) time;

		int minute = ms / (60 * 1000);
		int second = (ms / 1000) % 60;
		StringBuilder sb = new StringBuilder();

		if (String.valueOf(minute).length() > 1){
			sb.append(minute);
		} else{
			sb.append("0");
			sb.append(minute);
		}

		sb.append(":");

		if (String.valueOf(second).length() > 1){
			sb.append(second);
		} else{
			sb.append("0");
			sb.append(second);
		}

		return sb.toString();
	}

	public static String formatHoursMinutesSeconds(long time){
		if (time <= 0) {
			return "";
		}

		// Hours are not capped at 24. For example, 3,725,000 ms gives "01:02:05". Input must fit
		// in an int after narrowing.
		int ms = (int) time;

		int hour = ms / (60 * 60 * 1000);
		int minutes = ms / (60 * 1000) % 60;
		int second = (ms / 1000) % 60;
		StringBuilder sb = new StringBuilder();

		if (String.valueOf(hour).length() > 1){
			sb.append(hour);
		} else{
			sb.append("0");
			sb.append(hour);
		}
		sb.append(":");

		if (String.valueOf(minutes).length() > 1){
			sb.append(minutes);
		} else{
			sb.append("0");
			sb.append(minutes);
		}
		sb.append(":");

		if (String.valueOf(second).length() > 1){
			sb.append(second);
		} else{
			sb.append("0");
			sb.append(second);
		}

		return sb.toString();
	}

	public static String formatDurationWithDays(Context context, long time){
		if (time <= 0) {
			return "";
		}

		// Splits off whole days first, then hours, minutes and seconds of the remainder. For
		// example, 90,061,000 ms gives the days string for 1 followed by "01:01:01". The remainder
		// is under a day, so the int casts below cannot overflow.
		int days = (int ) (time/DAY_MILLIS);
		long remain = time-days*DAY_MILLIS;
		int hour = (int ) remain/(int)HOUR_MILLIS;
		remain = remain-hour*HOUR_MILLIS;
		int minutes = (int ) remain/(int)MINUTE_MILLIS;
		int second = (int )(remain-minutes*MINUTE_MILLIS)/(int)SECOND_MILLIS;
		StringBuilder sb = new StringBuilder();

		if (days > 0){
			sb.append(StringFormatUtils.format(context.getString(R.string.days), days));
		}

		if (String.valueOf(hour).length() > 1){
			sb.append(hour);
		} else{
			sb.append("0");
			sb.append(hour);
		}
		sb.append(":");

		if (String.valueOf(minutes).length() > 1){
			sb.append(minutes);
		} else{
			sb.append("0");
			sb.append(minutes);
		}
		sb.append(":");

		if (String.valueOf(second).length() > 1){
			sb.append(second);
		} else{
			sb.append("0");
			sb.append(second);
		}

		return sb.toString();
	}

	public static String formatHoursMinSec(long time){
		if (time <= 0) {
			return "";
		}

		// Produces the same output as `formatHoursMinutesSeconds` for the same input.
		int ms = (int) time;

		int hour = ms / (60 * 60 * 1000);
		int minutes = (ms / (60 * 1000)) % 60;
		int second = (ms / 1000) % 60;
		StringBuilder sb = new StringBuilder();

		if (String.valueOf(hour).length() > 1){
			sb.append(hour);
		} else{
			sb.append("0");
			sb.append(hour);
		}

		sb.append(":");

		if (String.valueOf(minutes).length() > 1){
			sb.append(minutes);
		} else{
			sb.append("0");
			sb.append(minutes);
		}
		sb.append(":");

		if (String.valueOf(second).length() > 1){
			sb.append(second);
		} else{
			sb.append("0");
			sb.append(second);
		}

		return sb.toString();

	}

	/**
	 * Builds today's from and to times on the current date. When from is earlier than to, the
	 * check is a plain inclusive range.
	 */
	public static boolean isInTimeRange(int fromHour, int fromMinute, int toHour, int toMinute){
		try {
			long currentMillis = System.currentTimeMillis();
			Time time = new Time();
			time.set(currentMillis);

			Time tempTimeFrom = new Time();
			tempTimeFrom.set(currentMillis);
			tempTimeFrom.hour = fromHour;
			tempTimeFrom.minute = fromMinute;
			Time tempTimeTo = new Time();
			tempTimeTo.set(currentMillis);
			tempTimeTo.hour = toHour;
			tempTimeTo.minute = toMinute;
			// 开始时间小于结束时间
			if (tempTimeFrom.before(tempTimeTo)) {
				if ((time.before(tempTimeFrom)) || (time.after(tempTimeTo))) {
					return false;
				} else {
					return true;
				}
			} else { // 开始时间大于等于结束时间
				// For an overnight window such as 22:00 to 06:00, 'from' moves back to yesterday.
				// At 03:00 the time is between yesterday 22:00 and 06:00, giving true. At 12:00 it
				// is after 06:00 and before today's 22:00, giving false. At 23:00 it is at or
				// after today's 22:00, giving true. Equal from and to always return true.
				tempTimeFrom.set(tempTimeFrom.toMillis(true) - (24 * 60 * 60 * 1000)); // 减去一天
				boolean inRange = !time.before(tempTimeFrom) && !time.after(tempTimeTo);
				Time tempTimeEnd = new Time();
				tempTimeEnd.set(tempTimeFrom.toMillis(true) + (24 * 60 * 60 * 1000)); // 加上一天
				if (time.before(tempTimeEnd)) {
					return inRange;
				} else {
					return true;
				}
			}
		} catch (Exception e) {
			// Any failure is logged and treated as outside the range.
			Logger2.error(e);
			return false;
		}
	}

}
