package com.belnonex.campus.system.jikan.common.bean;

import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable holder for date-term input values. The setters store arrays by reference, so the
 * caller and the bean share them.
 */
public class DateTermBean implements Serializable {

	/**
	 * Keep this value fixed while the field layout stays compatible, or serialized instances will
	 * no longer deserialize.
	 */
	private static final long serialVersionUID = -1456409120587336190L;

	private DateTermRepeatPatternMode pattern;

	private String jgydyscd;
	
	private String kikanKn;

	private Date date;

	/**
	 * This array is stored and returned as given, not copied, so later changes by the caller show
	 * through here.
	 */
	private Date[] dates;

	private Date dateFrom;

	private Date dateTo;

	/**
	 * This array is kept by reference, the same as dates.
	 */
	private String[] yobikns;

	/**
	 * Integer rather than int, so null means the week number was never set.
	 */
	private Integer nth;

	private String yobikn;
	
	@Override
	public String toString() {
		
		// Only the date and weekday fields are printed. pattern, jgydyscd and kikanKn never appear
		// in log output.
		return new ToStringBuilder(this)
						.append("date", getDate())
						.append("dates", getDates())
						.append("dateFrom", getDateFrom())
						.append("dateTo", getDateTo())
						.append("yobikns", getYobikns())
						.append("nth", getNth())
						.append("yobikn", getYobikn()).toString();
	}

	/**
	 * 授業期間反復パターンを取得する。
	 *
	 * @return 授業期間反復パターン
	 */
	public DateTermRepeatPatternMode getPattern() {
	
		return pattern;
	}

	/**
	 * 授業期間反復パターンを設定する。
	 *
	 * @param pattern 授業期間反復パターン
	 */
	public void setPattern(DateTermRepeatPatternMode pattern) {
	
		this.pattern = pattern;
	}

	/**
	 * 日付を取得する。
	 *
	 * @return 日付
	 */
	public Date getDate() {
	
		return date;
	}

	/**
	 * 日付を設定する。
	 *
	 * @param date 日付
	 */
	public void setDate(Date date) {
	
		this.date = date;
	}

	/**
	 * 日付リストを取得する。
	 *
	 * @return 日付リスト
	 */
	public Date[] getDates() {
	
		return dates;
	}

	/**
	 * 日付リストを設定する。
	 *
	 * @param dates 日付リスト
	 */
	public void setDates(Date[] dates) {
	
		this.dates = dates;
	}

	/**
	 * 開始日付を取得する。
	 *
	 * @return 開始日付
	 */
	public Date getDateFrom() {
	
		return dateFrom;
	}

	/**
	 * 開始日付を設定する。
	 *
	 * @param dateFrom 開始日付
	 */
	public void setDateFrom(Date dateFrom) {
	
		this.dateFrom = dateFrom;
	}

	/**
	 * 終了日付を取得する。
	 *
	 * @return 終了日付
	 */
	public Date getDateTo() {
	
		return dateTo;
	}

	/**
	 * 終了日付を設定する。
	 *
	 * @param dateTo 終了日付
	 */
	public void setDateTo(Date dateTo) {
	
		this.dateTo = dateTo;
	}

	/**
	 * 曜日区分リストを取得する。
	 *
	 * @return 曜日区分リスト
	 */
	public String[] getYobikns() {
	
		return yobikns;
	}

	/**
	 * 曜日区分リストを設定する。
	 *
	 * @param yobikns 曜日区分リスト
	 */
	public void setYobikns(String[] yobikns) {
	
		this.yobikns = yobikns;
	}

	/**
	 * 第何週かを取得する。
	 *
	 * @return 第何週か
	 */
	public Integer getNth() {
	
		return nth;
	}

	/**
	 * 第何週かを設定する。
	 *
	 * @param nth 第何週か
	 */
	public void setNth(Integer nth) {
	
		this.nth = nth;
	}

	/**
	 * 曜日区分を取得する。
	 *
	 * @return 曜日区分
	 */
	public String getYobikn() {
	
		return yobikn;
	}

	/**
	 * 曜日区分を設定する。
	 *
	 * @param yobikn 曜日区分
	 */
	public void setYobikn(String yobikn) {
	
		this.yobikn = yobikn;
	}

	/**
	 * 期間区分を取得する。
	 *
	 * @return 期間区分
	 */
	public String getKikanKn() {
	
		return kikanKn;
	}

	/**
	 * 期間区分を設定する。
	 *
	 * @param kikanKn 期間区分
	 */
	public void setKikanKn(String kikanKn) {
	
		this.kikanKn = kikanKn;
	}

	/**
	 * 授業日数法コードを取得する。
	 *
	 * @return 授業日数法コード
	 */
	public String getJgydyscd() {
	
		return jgydyscd;
	}

	/**
	 * 授業日数法コードを設定する。
	 *
	 * @param jgydyscd 授業日数法コード
	 */
	public void setJgydyscd(String jgydyscd) {
	
		this.jgydyscd = jgydyscd;
	}

}
