/*
 * Computes every date in a From/To range that falls on the Nth occurrence of a chosen weekday in
 * its month. N comes from a spinner and the weekday from a kubun combo box. initialize calls the
 * parent's version first and then adds a main panel holding the 第 label, the spinner and the
 * combo. getDates walks the range one day at a time. mappingToRequest hands the resulting array to
 * a MappingPropertyNameHelper whose name starts as dates and can be changed through the setters.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 月ごとの曜日を指定して日付指定を行うパネル
 * 
 */
public class DateTermWeekInMonthPanel extends
		AbstractDateTermFromToRepeatPatternPanel {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 2429266643981507466L;
	private CPanel mainPanel;
	private CLabel timesLabel;
	private NumberIntegerSpinner timesSpinner;
	private KubunComboBox yobiKubunComboBox;

	/**
	 * Holds the property names used when the dates are written to a request. It starts as dates,
	 * and DateTermVariousPanel replaces it with its base name plus s.
	 */
	private final MappingPropertyNameHelper mappingPropertyNameHelper = new MappingPropertyNameHelper(
			"dates");

	/**
	 * This method initializes
	 * 
	 */
	public DateTermWeekInMonthPanel() {
		super();
	}

	/**
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.AbstractDateTermRepeatPatternPanel#initialize()
	 */
	@Override
	protected void initialize() {
		// The parent's setup runs first. The panel then takes a width of 368 pixels, which is
		// exactly where the 147-pixel main panel placed at x=221 ends.
		super.initialize();
		this.setSize(new Dimension(368, 21));
		this.add(getMainPanel(), null);
	}

	/**
	 * この画面のメインパネル
	 * 
	 * @return the mainPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setLocation(new Point(221, 0));
			mainPanel.setSize(new Dimension(147, 21));
			mainPanel.add(getTimesLabel(), null);
			mainPanel.add(getTimesSpinner(), null);
			mainPanel.add(getYobiKubunComboBox(), null);
		}
		return mainPanel;
	}

	/**
	 * こちらではcomponentを作成のみ ラベル「第」を表示する
	 * 
	 * @return the timesLabel
	 */
	protected CLabel getTimesLabel() {
		if (timesLabel == null) {
			timesLabel = new CLabel();
			timesLabel.setLocation(new Point(0, 0));
			timesLabel.setSize(new Dimension(18, 21));
			timesLabel.setMessage("第");
		}
		return timesLabel;
	}

	/**
	 * 01 何週目か指定するスピンボックス
	 * 
	 * @return the timesSpinner
	 */
	protected NumberIntegerSpinner getTimesSpinner() {
		if (timesSpinner == null) {
			timesSpinner = new NumberIntegerSpinner(1, 1, 6, 1);
			timesSpinner.setLocation(new Point(18, 0));
			timesSpinner.setSize(new Dimension(42, 21));
			timesSpinner.setMappingPropertyName("nth");
		}
		return timesSpinner;
	}

	/**
	 * 02 曜日のコンボボックス
	 * 
	 * @return the yobiKubunComboBox
	 */
	protected KubunComboBox getYobiKubunComboBox() {
		if (yobiKubunComboBox == null) {
			yobiKubunComboBox = new KubunComboBox();

			yobiKubunComboBox.setKubunCategory(KubunCommonCategory.YOBI,
					new Filter<Kubun>() {
						public boolean accept(Kubun obj) {
							// Excludes YOBI_OTHER, compared by reference. convertYobiKubun never
							// returns YOBI_OTHER, so that choice could never match a date.
							return KubunCommon.YOBI_OTHER != obj;
						}
					});

			yobiKubunComboBox.setLocation(new Point(66, 0));
			yobiKubunComboBox.setMappingPropertyName("yobikn");
			yobiKubunComboBox.setSize(new Dimension(81, 21));
		}
		return yobiKubunComboBox;
	}

	/**
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.AbstractDateTermRepeatPatternPanel#getDates()
	 */
	@Override
	public Date[] getDates() {
		Date dateFrom = getFromDateTextFieldPanel().getDate();
		Date dateTo = getToDateTextFieldPanel().getDate();

		// Returns an empty array, never null, when either end is missing or the range is reversed.
		// Equal ends are allowed and check that single day.
		if (dateFrom == null || dateTo == null || dateTo.before(dateFrom)) {
			return new Date[] {};
		}

		List<Date> dates = new ArrayList<Date>();
		// Calendar.getInstance uses the default time zone and locale. The walk starts at dateFrom
		// including its time of day, and each added day keeps that time, so the last day counts
		// only if that time is not after dateTo.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dateFrom);
		while (!dateTo.before(calendar.getTime())) {
			// DAY_OF_WEEK_IN_MONTH counts how many times this weekday has occurred so far in the
			// month: days 1 to 7 give 1 and days 8 to 14 give 2. For example, a Monday on the 10th
			// gives 2, so it matches when the spinner shows 2 and Monday is selected.
			int dayOfWeekInMonth = calendar
					.get(Calendar.DAY_OF_WEEK_IN_MONTH);
			Kubun yobiKubun = convertYobiKubun(calendar
					.get(Calendar.DAY_OF_WEEK));

			// Both conditions must hold. The weekday check compares kubun references, and the
			// spinner and combo are read again on every day of the walk.
			if (getTimesSpinner().getIntegerValue() == dayOfWeekInMonth
					&& getYobiKubunComboBox().getSelectedKubun() == yobiKubun) {
				dates.add(calendar.getTime());
			}
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		return dates.toArray(new Date[] {});
	}

	/**
	 * Calendar曜日からKubun曜日へ変換する
	 * 
	 * @param week
	 *            Calendar曜日
	 * @return 対応する曜日区分(該当なしの場合はEMPTY)
	 */
	protected Kubun convertYobiKubun(int week) {
		// Maps each of the seven Calendar.DAY_OF_WEEK constants (SUNDAY=1 through SATURDAY=7) to
		// its weekday kubun; any other int gives EMPTY.
		if (Calendar.MONDAY == week) {
			return KubunCommon.YOBI_MON;
		} else if (Calendar.TUESDAY == week) {
			return KubunCommon.YOBI_TSU;
		} else if (Calendar.WEDNESDAY == week) {
			return KubunCommon.YOBI_WED;
		} else if (Calendar.THURSDAY == week) {
			return KubunCommon.YOBI_THE;
		} else if (Calendar.FRIDAY == week) {
			return KubunCommon.YOBI_FRI;
		} else if (Calendar.SATURDAY == week) {
			return KubunCommon.YOBI_SAT;
		} else if (Calendar.SUNDAY == week) {
			return KubunCommon.YOBI_SUN;
		}
		return KubunCommon.EMPTY;
	}

	/**
	 * @return the mappingPropertyNameHelper
	 */
	protected MappingPropertyNameHelper getMappingPropertyNameHelper() {
		return mappingPropertyNameHelper;
	}

	/**
	 * 渡された引数を<code>mappingPropertyName</code>として設定します
	 * 
	 * @param mappingPropertyName
	 *            任意に指定する<code>mappingPropertyName</code>
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		getMappingPropertyNameHelper()
				.setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * @return the mappingPropertyName
	 */
	public String getMappingPropertyName() {
		return getMappingPropertyNameHelper().getMappingPropertyName();
	}

	/**
	 * @return the mappingToPropertyName
	 */
	public String getMappingToPropertyName() {
		return getMappingPropertyNameHelper().getMappingToPropertyName();
	}

	/**
	 * @param mappingPropertyNameTo
	 *            the mappingToPropertyName to set
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		getMappingPropertyNameHelper().setMappingToPropertyName(
				mappingPropertyNameTo);
	}

	/**
	 * @return the mappingFromPropertyName
	 */
	public String getMappingFromPropertyName() {
		return getMappingPropertyNameHelper().getMappingFromPropertyName();
	}

	/**
	 * @param mappingPropertyNameFrom
	 *            the mappingFromPropertyName to set
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		getMappingPropertyNameHelper().setMappingFromPropertyName(
				mappingPropertyNameFrom);
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Writes the computed dates under the helper's names. A null request is returned
		// unchanged, and the dates are not computed in that case.
		if (request != null) {
			getMappingPropertyNameHelper().setToRequest(request, getDates());
		}
		return request;
	}
}
