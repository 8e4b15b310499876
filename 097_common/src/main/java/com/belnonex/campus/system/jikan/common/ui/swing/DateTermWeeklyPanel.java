/*
 * Computes every date in a From/To range whose weekday is ticked in a row of weekday check boxes.
 * initialize calls the parent's version first and then adds a main panel holding a
 * KubunCheckBoxGroupPanel of weekdays, without YOBI_OTHER. getDates walks the range day by day and
 * keeps each date whose weekday, derived from DateUtil's week index, is in the ticked set.
 * mappingToRequest passes that array to a MappingPropertyNameHelper whose name starts as dates.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 週ごとに日付を指定するパネル．
 * 
 */
public class DateTermWeeklyPanel extends AbstractDateTermFromToRepeatPatternPanel {

	private static final long serialVersionUID = 2081453926487836730L;
	private CPanel mainPanel;
	private KubunCheckBoxGroupPanel yobiknCheckBoxGroupPanel;

	/**
	 * Starts as dates; DateTermVariousPanel.setMappingPropertyName replaces it with its base name
	 * plus s.
	 */
	private final MappingPropertyNameHelper mappingPropertyNameHelper = new MappingPropertyNameHelper("dates");

	/**
	 * This method initializes
	 * 
	 */
	public DateTermWeeklyPanel() {
		super();
	}

	/**
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.AbstractDateTermRepeatPatternPanel#initialize()
	 */
	@Override
	protected void initialize() {
		super.initialize();

		// The width of 501 is 221 + 280, the x position plus width of the main panel, so the check
		// boxes end at the panel's right edge.
		this.setSize(new Dimension(501, 21));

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
			mainPanel.setSize(new Dimension(280, 21));

			mainPanel.add(getYobiknCheckBoxGroupPanel(), null);
		}
		return mainPanel;
	}

	/**
	 * @return 曜日を一部を選択できるチェックボックスパネル
	 */
	protected KubunCheckBoxGroupPanel getYobiknCheckBoxGroupPanel() {
		if (yobiknCheckBoxGroupPanel == null) {
			yobiknCheckBoxGroupPanel = new KubunCheckBoxGroupPanel(21, 7);

			yobiknCheckBoxGroupPanel.setKubunCategory(KubunCommonCategory.YOBI, new Filter<Kubun>() {
				public boolean accept(Kubun obj) {
					// Compares with equals, so any kubun equal to YOBI_OTHER is left out of the
					// check boxes.
					return !KubunCommon.YOBI_OTHER.equals(obj);
				}
			});
			yobiknCheckBoxGroupPanel.setKubunDisplayType(KubunDisplayType.SHORT_NAME);

			yobiknCheckBoxGroupPanel.setSize(new Dimension(280, 21));
			yobiknCheckBoxGroupPanel.setMappingPropertyName("yobikns");
		}
		return yobiknCheckBoxGroupPanel;
	}

	/**
	 * @see com.belnonex.campus.system.jikan.common.ui.swing.AbstractDateTermRepeatPatternPanel#getDates()
	 */
	@Override
	public Date[] getDates() {
		Date dateFrom = getFromDateTextFieldPanel().getDate();
		Date dateTo = getToDateTextFieldPanel().getDate();

		// An empty array, never null, is returned for a missing end or a reversed range; equal
		// ends check that one day.
		if (dateFrom == null || dateTo == null || dateTo.before(dateFrom)) {
			return new Date[] {};
		}

		// 選択されている曜日
		Set<Kubun> yobiKubuns = getYobiknCheckBoxGroupPanel().getSelectedKubuns();
		// With no weekday ticked, no date can match, so the range is not walked at all.
		if (CollectionUtil.isEmpty(yobiKubuns)) return new Date[] {};

		List<Date> dates = new ArrayList<Date>();
		// An inclusive walk starting at dateFrom. Each wDate is kept when its weekday kubun is in
		// the ticked set, and the loop stops once wDate passes dateTo.
		for (Date wDate = dateFrom; !dateTo.before(wDate); wDate = DateUtil.addDate(wDate, 0, 0, 1)) {
			if (yobiKubuns.contains(convertYobiKubun(wDate))) {
				dates.add(wDate);
			}
		}

		return dates.toArray(new Date[] {});
	}

	/**
	 * 日付からKubun曜日へ変換する
	 * 
	 * @param date 変換する日付<br>
	 *            曜日インデックスは 0=日曜日, 1=月曜日, 2=火曜日...6=土曜日
	 * @return 対応する曜日区分(該当なしの場合はEMPTY)
	 */
	protected Kubun convertYobiKubun(Date date) {
		// Null is rejected before indexing. DateUtil.getWeekIndex's result picks the kubun, and an
		// index outside 0 to 6 gives EMPTY.
		Assert.notNull(date);
		int index = DateUtil.getWeekIndex(date);

		if (1 == index) {
			return KubunCommon.YOBI_MON;
		} else if (2 == index) {
			return KubunCommon.YOBI_TSU;
		} else if (3 == index) {
			return KubunCommon.YOBI_WED;
		} else if (4 == index) {
			return KubunCommon.YOBI_THE;
		} else if (5 == index) {
			return KubunCommon.YOBI_FRI;
		} else if (6 == index) {
			return KubunCommon.YOBI_SAT;
		} else if (0 == index) {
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
		getMappingPropertyNameHelper().setMappingPropertyName(mappingPropertyName);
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
		getMappingPropertyNameHelper().setMappingToPropertyName(mappingPropertyNameTo);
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
		getMappingPropertyNameHelper().setMappingFromPropertyName(mappingPropertyNameFrom);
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
