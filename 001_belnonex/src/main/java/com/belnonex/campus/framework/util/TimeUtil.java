package com.belnonex.campus.framework.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 時(Hour)・分(Minute)・秒(Second)に関連する便利メソッドを提供します。
 * 
 */
public final class TimeUtil {

	/** 時、分の区切り文字 */
	public static final String SEPARATOR = ":";

	/**
	 * 時間の下限値(時)
	 */
	public static final Integer MIN_HOUR = Integer.valueOf(0);
	/**
	 * 時間の下限値(分)
	 */
	public static final Integer MIN_MINUTE = Integer.valueOf(0);

	/**
	 * 時間の下限値(秒)
	 */
	public static final Integer MIN_SECOND = Integer.valueOf(0);

	/**
	 * 時間の上限値(時)
	 */
	public static final Integer MAX_HOUR = Integer.valueOf(23);
	/**
	 * 時間の上限値(分)
	 */
	public static final Integer MAX_MINUTE = Integer.valueOf(59);

	/**
	 * 時間の上限値(秒)
	 */
	public static final Integer MAX_SECOND = Integer.valueOf(59);

	/** 0文字 */
	private static final String ZERO = "0";

	/**
	 * コンストラクタ禁止
	 */
	private TimeUtil() {
	}

	/**
	 * 時間の整数表現を「hh:mm」表現の文字列に変換します。<br>
	 * hhは時(0-23)を2桁表現した文字列。mmは分(0-59)を2桁表現した文字列。
	 * <ul>
	 * <li>例1 hour = 12 minute = 0の場合<br>
	 * 結果"12:00"</li>
	 * <li>例2 hour = 10 minute = 12の場合<br>
	 * 結果"10:12"</li>
	 * <li>例3 hour = 0 minute = 1の場合<br>
	 * 結果"00:01"</li>
	 * <li>例4 hour = 23 minute = 59の場合<br>
	 * 結果"23:59"</li>
	 * </ul>
	 * <br>
	 * {@link #MIN_HOUR}～{@link #MAX_HOUR}の値を引数のhourに指定した場合のみ、動作対象とする。<br>
	 * <ul>
	 * <li>hour引数がnullの場合NullPointerExceptionをThrowする。
	 * <li>hour引数が{@link #MIN_HOUR}～{@link #MAX_HOUR}の範囲外の場合、IllegalStateExceptionをThrowする。
	 * </ul>
	 * <br>
	 * {@link #MIN_MINUTE}～{@link #MAX_MINUTE}の値を引数のminuteに指定した場合のみ、動作対象とする。<br>
	 * <ul>
	 * <li>minute引数がnullの場合NullPointerExceptionをThrowする。
	 * <li>minute引数が{@link #MIN_MINUTE}～{@link #MAX_MINUTE}の範囲外の場合、IllegalStateExceptionをThrowする。
	 * </ul>
	 * 
	 * @param hour
	 *            時間を表す数値(0-23)<br>
	 *            nullは許可しない。
	 * @param minute
	 *            分を表す数値(0-59)<br>
	 *            nullは許可しない。
	 * @return 時間を表す「hh:mm」表現の文字列
	 * @throws NullPointerException
	 *             hour引数がnull<br>
	 *             または<br>
	 *             minute引数がnull<br>
	 * @throws IllegalStateException
	 *             hour引数が{@link #MIN_HOUR}～{@link #MAX_HOUR}の値外の場合<br>
	 *             または<br>
	 *             minute引数が{@link #MIN_MINUTE}～{@link #MAX_MINUTE}の値外の場合<br>
	 */
	public static final String convertHmIntegerToString(final Integer hour, final Integer minute) {
		Assert.state(hour >= MIN_HOUR && hour <= MAX_HOUR, "時の指定が不正です。");
		Assert.state(minute >= MIN_MINUTE && minute <= MAX_MINUTE, "分の指定が不正です。");

		// 文字列となる部分を「2桁表現」で生成
		String resultHour = String.format("%02d", hour);
		String resultMinute = String.format("%02d", minute);

		// 文字列で連結して次を得る
		return resultHour + TimeUtil.SEPARATOR + resultMinute;
	}

	/**
	 * 時間として妥当か（hh:mm形式か）を検証します。
	 * <ul>
	 * <li>最初から2文字以内で0-23を表す文字列
	 * <li>その次の1文字で「:」文字列。
	 * <li>その次の2文字で0-59文字列。
	 * </ul>
	 * @param time Hh:mm表記の時間を表す文字列。
	 * @return Hh:mm表記の時間を表す文字列なら「<code>true</code>」。
	 */
	public static final boolean isHmTime(final String time) {
		if (time == null) {
			return false;
		}
		// 0:00～23:59までの日本形式の時間を表す正規表現。
		String validFormatRegex = "([0-9]|([0-1][0-9]|[2][0-3]))[:][0-5][0-9]";

		Pattern pattern = Pattern.compile(validFormatRegex);
		Matcher m = pattern.matcher(time);
		return m.matches();
	}

	/**
	 * 開始時刻が終了時刻より前であることを判定します。
	 * @param startHour 開始時刻(時)
	 * @param startMinute 開始時刻(分)
	 * @param endHour 終了時刻(時)
	 * @param endMinute 終了時刻(分)
	 * @return 開始時刻が終了時刻より前の場合<code>true</code>。（同時刻も前とみなします）
	 */
	public static boolean isBeforeEqual(final int startHour, final int startMinute, final int endHour, final int endMinute) {
		final int startTime = startHour * 60 + startMinute;
		final int endTime = endHour * 60 + endMinute;
		return startTime <= endTime;
	}

	/**
	 * HH:MM形式の文字列から時刻(時)を取得します。<br>
	 * nullまたは空文字を指定した場合はnullを返します。
	 * 
	 * @param timeStr
	 *            時刻(HH:MM形式の文字列)
	 * @return 時刻(時)
	 * @throws IllegalArgumentException
	 *             引数として指定した時刻の形式が不正な場合
	 */
	public static Integer getHourFromTimeStr(final String timeStr) {
		if (StringUtil.isEmpty(timeStr)) {
			return null;
		}

		String hourStr = null;
		if (timeStr.contains(TimeUtil.SEPARATOR)) {
			hourStr = timeStr.split(TimeUtil.SEPARATOR)[0].replace(StringUtil.getSpaceString(1), ZERO);
		} else {
			if (timeStr.length() == 3) {
				hourStr = timeStr.substring(0, 1);
			} else {
				hourStr = timeStr.substring(0, 2).replace(StringUtil.getSpaceString(1), ZERO);
			}
		}

		return Integer.valueOf(hourStr);
	}

	/**
	 * HH:MM形式の文字列から時刻(分)を取得します。<br>
	 * nullまたは空文字を指定した場合はnullを返します。
	 * 
	 * @param timeStr
	 *            時刻(HH:MM形式の文字列)
	 * @return 時刻(分)
	 * @throws IllegalArgumentException
	 *             引数として指定した時刻の形式が不正な場合
	 */
	public static Integer getMinuteFromTimeStr(final String timeStr) {
		if (StringUtil.isEmpty(timeStr)) {
			return null;
		}

		String minStr = null;
		if (timeStr.contains(TimeUtil.SEPARATOR)) {
			minStr = timeStr.split(TimeUtil.SEPARATOR)[1].replace(StringUtil.getSpaceString(1), ZERO);
		} else {
			if (timeStr.length() == 3) {
				minStr = timeStr.substring(1, 3).replace(StringUtil.getSpaceString(1), ZERO);
			} else {
				minStr = timeStr.substring(2, 4).replace(StringUtil.getSpaceString(1), ZERO);
			}
		}
		return Integer.valueOf(minStr);
	}
}
