/*
 * Decides whether a menu is in operation at a given moment and, if not, gives a reason. A Menu's
 * own Menun is merged with the Menun records of its parent menus, which are looked up by the
 * menu's four level values. The first parent with a forced stop or a special-operation kind
 * overrides the child's settings for that kind. The merged record is then checked in a fixed
 * order: forced stop, then special stop or special operation inside its period, then the weekday,
 * Saturday or Sunday basic hours for both today and yesterday. The two DAOs arrive through the
 * @DAO setters and must be set before any lookup.
 */
package com.belnonex.campus.domain.menus.app.impl;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.MenunAppService;
import com.belnonex.campus.domain.menus.bean.FindMenunListRequest;
import com.belnonex.campus.domain.menus.bean.MenuUnyouStatus;
import com.belnonex.campus.domain.menus.dao.MenuDAO;
import com.belnonex.campus.domain.menus.dao.MenunDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateIterator;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.List;

public class MenunAppServiceImpl implements MenunAppService {

	/** menunDAO */
	private MenunDAO menunDAO;
	/** menuDAO */
	private MenuDAO menuDAO;

	public MenuUnyouStatus getMenuUnyouStatus(Integer menuId, Date date) throws IllegalArgumentException {
		// The "menun" name is passed to the lookup so that menu.getMenun() can be read below; an
		// unknown id fails the assertion that follows.
		Menu menu = (Menu) getMenuDAO().findByPrimaryKey(menuId, new String[] { "menun" });
		Assert.notNull(menu, "menuが存在しません");
		return getMenuUnyouStatus(menu, date);
	}

	public MenuUnyouStatus getMenuUnyouStatus(Integer menuId) throws IllegalArgumentException {
		return getMenuUnyouStatus(menuId, DateUtil.getNowSystemDate());
	}

	public MenuUnyouStatus getMenuUnyouStatus(Menu menu) throws IllegalArgumentException {
		return getMenuUnyouStatus(menu, DateUtil.getNowSystemDate());
	}

	public MenuUnyouStatus getMenuUnyouStatus(Menu menu, Date date) throws IllegalArgumentException {
		Assert.notNull(menu, "menuにnullを指定することはできません");
		Assert.notNull(date, "dateにnullを指定することはできません");

		// pull menu and all parent menun
		// if there is no menun, it means we can use it for whole day
		Menun mergedMenun = getMergedMenun(menu.getMenun(), findParentMenunList(menu));
		// This is null only when the menu has no Menun of its own and the parent list is null or
		// empty; such a menu counts as running all day, with no reason set.
		if (mergedMenun == null) {
			MenuUnyouStatus res = new MenuUnyouStatus();
			res.setRunning(true);
			return res;
		} else {
			return getMenuUnyouStatus(mergedMenun, date);
		}
	}

	/**
	 * 親メニューを取得する
	 * 
	 * @param menu
	 * @return 親メニューのMenunのList
	 */
	@SuppressWarnings("unchecked")
	protected List<Menun> findParentMenunList(Menu menu) {
		// The DAO chooses the parents from these level values, and the order of its list matters:
		// getMergedMenun falls back to the last entry and takes the first parent that matches.
		FindMenunListRequest request = new FindMenunListRequest();
		request.setMenulv1(menu.getMenulv1());
		request.setMenulv2(menu.getMenulv2());
		request.setMenulv3(menu.getMenulv3());
		request.setMenulv4(menu.getMenulv4());
		List<Menun> menunList = getMenunDAO().findParentMenunList(request);
		return menunList;
	}

	/**
	 * メニューと親メニューを受け取り、マージされた最新のメニューを返す
	 * 
	 * @param menu
	 * @param parentMenunList
	 * @return マージされたメニュー
	 */
	protected Menun getMergedMenun(Menun menu, List<Menun> parentMenunList) {
		if (menu == null && (parentMenunList == null || parentMenunList.isEmpty())) {
			return null;
		}
		Menun mergedMenun = new Menun();

		if (menu != null) {
			// The child's own values form the base; without one, the last parent in the list
			// supplies every field before any override is applied.
			PropertyUtil.copyProperty(mergedMenun, menu);
		} else {
			PropertyUtil.copyProperty(mergedMenun, parentMenunList.get(parentMenunList.size() - 1));
		}

		for (int i = 0; i < parentMenunList.size(); i++) {
			Menun parent = parentMenunList.get(i);
			// Example: with parents [A with no stop and null tunsyukn, B with kteisflg yes, C with
			// tunsyukn set], only B is copied and C is never read; if no parent matches, the
			// base's own stop and special-operation values remain.
			if (KubunCommon.TAISYOU_YES.valueEquals(parent.getKteisflg())) {
				copyMenunKyouseiTeisiInfo(mergedMenun, parent);
				// The special-operation fields are overwritten with a fresh Menun's values so that
				// a window kept from the base cannot act beside the parent's stop.
				copyMenunTokubetsuUnyouInfo(mergedMenun, new Menun());
				break;// just take only the first parent Menun that has kyoseiTeisi
			} else if (parent.getTunsyukn() != null) {
				copyMenunTokubetsuUnyouInfo(mergedMenun, parent);
				// In the same way, the stop fields are taken from a fresh Menun, so the parent's
				// special-operation window is the only one that decides.
				copyMenunKyouseiTeisiInfo(mergedMenun, new Menun());
				break;// just take only the first parent Menun that has tokubetsuUnyou
			}
		}

		return mergedMenun;
	}

	protected void copyMenunKyouseiTeisiInfo(Menun destination, Menun source) {
		destination.setKteisflg(source.getKteisflg());
		destination.setKteimemo(source.getKteimemo());
	}

	protected void copyMenunTokubetsuUnyouInfo(Menun destination, Menun source) {
		destination.setTunsyukn(source.getTunsyukn());
		destination.setTunydyF(source.getTunydyF());
		destination.setTunydyT(source.getTunydyT());
		destination.setTunyhhF(source.getTunyhhF());
		destination.setTunyhhT(source.getTunyhhT());
		destination.setTunymmF(source.getTunymmF());
		destination.setTunymmT(source.getTunymmT());
		destination.setTteimemo(source.getTteimemo());
		destination.setTsyjtflg(source.getTsyjtflg());
	}

	/**
	 * Precedence: a forced stop wins outright; then a special stop or special operation applies
	 * only while its period covers date; every other case falls back to the basic hours.
	 */
	public MenuUnyouStatus getMenuUnyouStatus(Menun menun, Date date) throws IllegalArgumentException {
		Assert.notNull(menun, "menunにnullを指定することはできません");
		Assert.notNull(date, "dateにnullを指定することはできません");

		if (KubunCommon.TAISYOU_YES.valueEquals(menun.getKteisflg())) {
			return createUnyouStatus(false, menun.getKteimemo());
		}
		if (StringUtil.notEmpty(menun.getTunsyukn())) {
			// A tunsyukn of another kind, or a date outside the special period, drops through to
			// the basic-hours check below.
			if (KubunCommon.MENUTOKUBETUUNYOU_TEISI.valueEquals(menun.getTunsyukn()) && isMenuInTokubetsuTeisi(menun, date)) {
				return createUnyouStatus(false, menun.getTteimemo());
			} else if (KubunCommon.MENUTOKUBETUUNYOU_UNYOU.valueEquals(menun.getTunsyukn()) && isMenuInTokubetsuUnyou(menun, date)) {
				return createUnyouStatus(true, null);
			}
		}
		if (isMenuInKihonUnyou(menun, date)) {
			return createUnyouStatus(true, null);
		}
		// No schedule covered date, so the result is not running, with a fixed out-of-hours
		// reason.
		return createUnyouStatus(false, "運用時間外の為");
	}

	public MenuUnyouStatus getMenuUnyouStatus(Menun menun) {
		return getMenuUnyouStatus(menun, DateUtil.getNowSystemDate());
	}

	/**
	 * @param menun
	 * @param date
	 * @return メニューが指定日時において運用中の時はtrueを返す
	 */
	protected boolean isMenuInKihonUnyou(Menun menun, Date date) {
		// get today and yesterday
		boolean result = false;
		// Per the inline comments, 0 is Sunday and 6 is Saturday; each day checks its own schedule
		// and the previous day's schedule with yesterday=true. Example: Saturday 01:00 with
		// weekday hours 22:00–02:00 matches through the Friday window. Because | does not
		// short-circuit, both checks always run.
		int weekIndex = DateUtil.getWeekIndex(date);
		if (0 == weekIndex) {// sunday
			if (isMenuInKihonUnyouSunday(menun, date, false) | isMenuInKihonUnyouSaturday(menun, date, true)) {
				result = true;
			}
		} else if (1 == weekIndex) {// monday
			if (isMenuInKihonUnyouWeekday(menun, date, false) | isMenuInKihonUnyouSunday(menun, date, true)) {
				result = true;
			}
		} else if (1 < weekIndex && weekIndex < 6) {// tuesday ~ friday
			if (isMenuInKihonUnyouWeekday(menun, date, false) | isMenuInKihonUnyouWeekday(menun, date, true)) {
				result = true;
			}
		} else if (6 == weekIndex) {// saturday
			if (isMenuInKihonUnyouSaturday(menun, date, false) | isMenuInKihonUnyouWeekday(menun, date, true)) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * 平日の基本運用時間に含まれるのか判定
	 * 
	 * @param menun
	 * @param date
	 * @param yesterday
	 *            trueの場合、前日の基本運用時間に含まれるか判定、
	 *            falseの場合、dateと同日のみ判定
	 * @return 基本運用時間に含まれる場合はtrue
	 */
	protected boolean isMenuInKihonUnyouWeekday(Menun menun, Date date, boolean yesterday) {
		// The all-day flag ignores the hours and the yesterday argument: any time on Monday to
		// Friday of date itself returns true.
		if (KubunCommon.TAISYOU_YES.valueEquals(menun.getHsyjtflg())) {
			// 平日対象メニュー　且つ　dateもweekdayの場合だけtrue返す
			int weekIndex = DateUtil.getWeekIndex(date);
			return ((1 <= weekIndex && weekIndex < 6) ? true : false);
		}
		// Only the start hour is tested for presence; the minute and end fields are read as they
		// are set.
		if (menun.getHunyhhF() == null) { return false; }
		Date weekday;
		if (yesterday) {
			// Moving the anchor back one day lets a window that crosses midnight from the previous
			// day cover the early hours of date.
			weekday = DateUtil.addDate(date, 0, 0, -1);
		} else {
			weekday = (Date) date.clone();
		}
		return isDateInBetweenFromToTime(date, weekday, menun.getHunyhhF(), menun.getHunymmF(), menun.getHunyhhT(), menun.getHunymmT());
	}

	/**
	 * 土曜の基本運用時間に含まれるのか判定
	 * 
	 * @param menun
	 * @param date
	 * @param yesterday
	 *            trueの場合、前日の基本運用時間に含まれるか判定、
	 *            falseの場合、dateと同日のみ判定
	 * @return 基本運用時間に含まれる場合はtrue
	 */
	protected boolean isMenuInKihonUnyouSaturday(Menun menun, Date date, boolean yesterday) {
		// With the Saturday all-day flag, any time on a Saturday returns true and the hours are
		// ignored.
		if (KubunCommon.TAISYOU_YES.valueEquals(menun.getDsyjtflg())) {
			// 土曜対象メニュー　且つ　dateも土曜の場合だけtrue返す
			return ((6 == DateUtil.getWeekIndex(date)) ? true : false);
		}
		if (menun.getDunyhhF() == null) { return false; }
		Date saturday;
		if (yesterday) {
			saturday = DateUtil.addDate(date, 0, 0, -1);
		} else {
			saturday = (Date) date.clone();
		}
		return isDateInBetweenFromToTime(date, saturday, menun.getDunyhhF(), menun.getDunymmF(), menun.getDunyhhT(), menun
				.getDunymmT());
	}

	/**
	 * 日曜の基本運用時間に含まれるのか判定
	 * 
	 * @param menun
	 * @param date
	 * @param yesterday
	 *            trueの場合、前日の基本運用時間に含まれるか判定、
	 *            falseの場合、dateと同日のみ判定
	 * @return 基本運用時間に含まれる場合はtrue
	 */
	protected boolean isMenuInKihonUnyouSunday(Menun menun, Date date, boolean yesterday) {
		// With the Sunday all-day flag, any time on a Sunday returns true and the hours are
		// ignored.
		if (KubunCommon.TAISYOU_YES.valueEquals(menun.getNsyjtflg())) {
			// 日曜対象メニュー　且つ　dateも日曜の場合だけtrue返す
			return ((0 == DateUtil.getWeekIndex(date)) ? true : false);
		}
		if (menun.getNunyhhF() == null) { return false; }
		Date sunday;
		if (yesterday) {
			sunday = DateUtil.addDate(date, 0, 0, -1);
		} else {
			sunday = (Date) date.clone();
		}
		return isDateInBetweenFromToTime(date, sunday, menun.getNunyhhF(), menun.getNunymmF(), menun.getNunyhhT(), menun
				.getNunymmT());
	}

	/**
	 * @param menun
	 * @param date
	 * @return メニューが指定日時において特別停止中の時はtrueを返す
	 */
	protected boolean isMenuInTokubetsuTeisi(Menun menun, Date date) {
		// The special stop is one continuous span from the start date and time to the end date and
		// time, with seconds zeroed. Example: the 1st at 09:00 to the 3rd at 18:00 covers the
		// night of the 2nd.
		Date datef = menun.getTunydyF();
		datef = DateUtil.setHourOfDay(datef, menun.getTunyhhF());
		datef = DateUtil.setMinute(datef, menun.getTunymmF());
		datef = DateUtil.setSecond(datef, 0);
		Date datet = menun.getTunydyT();
		datet = DateUtil.setHourOfDay(datet, menun.getTunyhhT());
		datet = DateUtil.setMinute(datet, menun.getTunymmT());
		datet = DateUtil.setSecond(datet, 0);
		if (isDateInBetweenFromToDate(date, datef, datet)) { return true; }
		return false;
	}

	/**
	 * @param menun
	 * @param date
	 * @return メニューが指定日時において特別運用中の時はtrueを返す
	 */
	protected boolean isMenuInTokubetsuUnyou(Menun menun, Date date) {

		// With the all-day flag, the span runs from the first moment of the start day to the last
		// moment of the end day.
		if (KubunCommon.TAISYOU_YES.valueEquals(menun.getTsyjtflg())) {
			if (isDateInBetweenFromToDate(date, DateUtil.getDateMinimumTime(menun.getTunydyF()), DateUtil.getDateMaximumTime(menun
					.getTunydyT()))) { return true; }
		} else {
			// Without the flag, the hour window repeats on each day the iterator yields. Example:
			// days 1st–3rd at 09:00–17:00 give three separate windows, so 20:00 on the 2nd is
			// outside.
			DateIterator itr = new DateIterator(menun.getTunydyF(), menun.getTunydyT());
			while (itr.hasNext()) {
				if (isDateInBetweenFromToTime(date, itr.next(), menun.getTunyhhF(), menun.getTunymmF(), menun.getTunyhhT(), menun
						.getTunymmT())) { return true; }
			}
		}
		return false;
	}

	/**
	 * anotherDate の日付に from to の時刻を設定し、その間に thisDate が含まれるか判定
	 * （to が from より前の時刻の場合は翌日の時刻とみなす）
	 * 
	 * @param thisDate
	 * @param anotherDate
	 * @param fromHour
	 * @param fromMinute
	 * @param toHour
	 * @param toMinute
	 * @return 含まれる場合はtrue
	 */
	protected boolean isDateInBetweenFromToTime(Date thisDate, Date anotherDate, Integer fromHour, Integer fromMinute, Integer toHour,
			Integer toMinute) {
		Date dateF = DateUtil.setHourOfDay(anotherDate, fromHour);
		dateF = DateUtil.setMinute(dateF, fromMinute);
		dateF = DateUtil.setSecond(dateF, 0);

		// The end is counted forward from fromHour: 22:00–02:00 gives 4, so the end hour is 26,
		// which the doc comment treats as the next day. Equal hours give a same-hour window such
		// as 09:00–09:30, while 09:30–09:00 ends before it starts and never matches.
		int hourDiff = toHour - fromHour;
		if (fromHour > toHour) hourDiff += 24;
		Date dateT = DateUtil.setHourOfDay(anotherDate, fromHour + hourDiff);
		dateT = DateUtil.setMinute(dateT, toMinute);
		dateT = DateUtil.setSecond(dateT, 0);

		if (isDateInBetweenFromToDate(thisDate, dateF, dateT)) { return true; }
		return false;
	}

	/**
	 * from toの日付の間にdateが含まれるか判定
	 * 
	 * @param date
	 * @param fromDate
	 * @param toDate
	 * @return 含まれる場合はtrue
	 */
	protected boolean isDateInBetweenFromToDate(Date date, Date fromDate, Date toDate) {
		// Both ends are inclusive to the millisecond; with seconds zeroed, an end of 17:00
		// includes 17:00:00 but not 17:00:30.
		return (date.compareTo(fromDate) >= 0 && date.compareTo(toDate) <= 0);
	}

	/**
	 * A reason is stored only when the status is not running; a running status never carries one.
	 */
	protected MenuUnyouStatus createUnyouStatus(boolean running, String reason) {
		MenuUnyouStatus res = new MenuUnyouStatus();
		res.setRunning(running);
		if (!running) {
			res.setReason(reason);
		}
		return res;
	}

	public Menun findByPrimaryKey(Integer menuId) throws IllegalArgumentException {
		// An empty array asks the lookup for the Menun alone, with no related records named.
		return (Menun) getMenunDAO().findByPrimaryKey(menuId, new String[0]);
	}

	/**
	 * @return menunDAO
	 */
	public MenunDAO getMenunDAO() {
		return menunDAO;
	}

	/**
	 * @param menunDAO
	 *            menunDAO
	 */
	@DAO
	public void setMenunDAO(MenunDAO menunDAO) {
		// Injected through the @DAO annotation; every parent lookup and findByPrimaryKey go
		// through this field.
		this.menunDAO = menunDAO;
	}

	/**
	 * @return menuDAO
	 */
	public MenuDAO getMenuDAO() {
		return menuDAO;
	}

	/**
	 * @param menuDAO
	 *            menuDAO
	 */
	@DAO
	public void setMenuDAO(MenuDAO menuDAO) {
		// Injected through the @DAO annotation; it is needed only by the overload that takes a
		// menu id.
		this.menuDAO = menuDAO;
	}
}
