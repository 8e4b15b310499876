/*
 * Lists the calendar days from one date to another and answers inclusive before, after and
 * within-range tests on Date values. getContinuityDate moves a Calendar forward one day at a time
 * and keeps only the days a Comparable accepts; the default Comparable accepts every day.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class DateTool {

	/**
	 * privateコンストラクタ
	 */
	private DateTool() {
	}

	/**
	 * 対象の日付情報を時分秒を補正した状態で、 from から to まで 1日間隔 の Date[]
	 * を提供する。
	 * 
	 * @param from
	 * @param to
	 * @return
	 */
	public static Date[] getContinuityDate(final Date from, final Date to) {
		return getContinuityDate(from, to, new DefaultDateComparable());
	}

	public static Date[] getContinuityDate(final Date from, final Date to,
			final Comparable<Date> comp) {
		Assert.notNull(from);
		Assert.notNull(to);
		// Requires to to equal or follow from, since andAfter(from, to) is true only in those
		// cases.
		Assert.isTrue(andAfter(from, to));
		Assert.notNull(comp);
		List<Date> date = new ArrayList<Date>();
		Calendar last = Calendar.getInstance();
		last.setTime(to);
		// The stop point is one day past to. With from at day 1 10:00 and to at day 3 09:00, the
		// loop visits days 1, 2 and 3 at 10:00 and stops before day 4 10:00.
		last.add(Calendar.DATE, 1);
		Calendar cal = Calendar.getInstance();
		cal.setTime(from);
		while (last.after(cal)) {
			// A result of 0 keeps the day; any other value drops it. Each kept day passes through
			// DateUtil.adjustDate before it is stored.
			if (comp.compareTo(cal.getTime()) == 0) {
				date.add(DateUtil.adjustDate(cal.getTime()));
			}
			cal.add(Calendar.DATE, 1);
		}
		return date.toArray(new Date[0]);
	}

	/**
	 * デフォルトの日付比較クラス
	 */
	private static class DefaultDateComparable implements Comparable<Date> {

		@Override
		public int compareTo(Date o) {
			// Returning 0 for every date keeps each day in the range.
			return 0;
		}

	}

	/**
	 * 以前と同日以前を判定する。
	 * 
	 * @param cardinalDate
	 * @param when
	 * @return
	 */
	public static boolean andBefore(final Date cardinalDate, final Date when) {
		if (cardinalDate.equals((when))) {
			return true;
		}
		// Equal instants also count as before. Dates compare to the millisecond, so the same day
		// at a different time is not equal.
		return when.before(cardinalDate);
	}

	/**
	 * 以降と同日以降を判定する。
	 * 
	 * @param cardinalDate
	 * @param when
	 * @return
	 */
	public static boolean andAfter(final Date cardinalDate, final Date when) {
		if (cardinalDate.equals(when)) {
			return true;
		}
		return when.after(cardinalDate);
	}

	/**
	 * 期間内かを判定する。
	 * 
	 * @param from
	 * @param to
	 * @param when
	 * @return
	 */
	public static boolean inTerm(final Date from, final Date to, final Date when) {
		// True when when lies between from and to, with both ends included.
		return andAfter(from, when) && andBefore(to, when);
	}

}
