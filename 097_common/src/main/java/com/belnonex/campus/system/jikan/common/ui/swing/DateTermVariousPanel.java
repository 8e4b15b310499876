/*
 * Lets the user pick one date-condition mode from a combo box and shows the matching sub-panel
 * beside it. initialize creates the combo and six mode panels, all hidden and stacked at the same
 * spot, and records each mode-to-panel pair in selectableModeMap. The combo's item listener then
 * toggles visibility so the shown panel follows the selection. Dates, request and response mapping
 * and verification go through the map to the panel for the currently selected mode. The name,
 * initial-date and time-revision setters instead reach every registered panel. initialize itself
 * adds no choices to the combo; setSelectableInputMode fills it.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 各種日付条件を入力するコンポーネント．
 * 
 */
public class DateTermVariousPanel extends CPanel implements ResponseMapper,
		RequestMapper, StateVerifiable {

	/**
	 * 動作モードの種類(モード選択のコンボボックスの選択肢と各パネルとの対応関係を持つ)
	 */
	private Map<DateTermRepeatPatternMode, AbstractDateTermRepeatPatternPanel> selectableModeMap = new TreeMap<DateTermRepeatPatternMode, AbstractDateTermRepeatPatternPanel>();
	private static final long serialVersionUID = -2083727538072828803L;
	private CComboBox modeComboBox;

	private DateTermJgydyPanel dateTermJgydyPanel;

	private DateTermSinglePanel dateTermSinglePanel;

	private DateTermAllDaysPanel dateTermAllDaysPanel;

	private DateTermWeeklyPanel dateTermWeeklyPanel;

	private DateTermWeekInMonthPanel dateTermWeekInMonthPanel;
	
	private DateTermFromToSinglePanel dateTermFromToSinglePanel;

	/**
	 * This method initializes
	 * 
	 */
	public DateTermVariousPanel() {
		super();
		// Field initializers have already run once super() returns, so selectableModeMap already
		// holds its TreeMap when initialize registers the panels.
		initialize();
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {
		// getComponents() returns every direct child, so the combo and all six mode panels, hidden
		// ones included, are cleared, not only the visible panel.
		super.clear();
		SwingUtil.clearState(getComponents());
	}

	public Date[] getDates() {
		// Looks up the panel registered for the selected combo item and returns that panel's
		// dates. The selected item must be one of the six modes registered in initialize, because
		// get returns null for a key with no entry.
		return getSelectableModeMap().get(getModeComboBox().getSelectedItem())
				.getDates();
	}

	/**
	 * 全日付範囲指定用パネル
	 * 
	 * @return the dateTermAllDaysPanel
	 */
	public DateTermAllDaysPanel getDateTermAllDaysPanel() {
		// Created on first call only. Every mode panel starts hidden at x=126, just right of the
		// 120-pixel-wide combo, so all six overlap and visibility alone decides which one is seen.
		if (dateTermAllDaysPanel == null) {
			dateTermAllDaysPanel = new DateTermAllDaysPanel();
			dateTermAllDaysPanel.setVisible(false);
			dateTermAllDaysPanel.setLocation(new Point(126, 0));
		}
		return dateTermAllDaysPanel;
	}

	/**
	 * 時間割用日付条件パネル
	 * 
	 * @return the dateTermJgydyPanel
	 */
	public DateTermJgydyPanel getDateTermJgydyPanel() {
		if (dateTermJgydyPanel == null) {
			dateTermJgydyPanel = new DateTermJgydyPanel();
			dateTermJgydyPanel.setVisible(false);
			dateTermJgydyPanel.setLocation(new Point(126, 0));
		}
		return dateTermJgydyPanel;
	}

	/**
	 * 単一日付指定用パネル
	 * 
	 * @return the dateTermSinglePanel
	 */
	public DateTermSinglePanel getDateTermSinglePanel() {
		if (dateTermSinglePanel == null) {
			dateTermSinglePanel = new DateTermSinglePanel();
			dateTermSinglePanel.setVisible(false);
			dateTermSinglePanel.setLocation(new Point(126, 0));
		}
		return dateTermSinglePanel;
	}
	
	/**
	 * 全日付、時間割コードを固定している場合の条件用パネル
	 * 
	 * @return the dateTermFromToSinglePanel
	 */
	public DateTermFromToSinglePanel getDateTermFromToSinglePanel() {
		if (dateTermFromToSinglePanel == null) {
			dateTermFromToSinglePanel = new DateTermFromToSinglePanel();
			dateTermFromToSinglePanel.setVisible(false);
			dateTermFromToSinglePanel.setLocation(new Point(126, 0));
		}
		return dateTermFromToSinglePanel;
	}

	/**
	 * @return the modeComboBox
	 */
	public CComboBox getModeComboBox() {
		if (modeComboBox == null) {
			modeComboBox = new CComboBox(false);
			modeComboBox.setLocation(new Point(0, 0));
			modeComboBox.setMappingPropertyName("pattern");
			modeComboBox.setSize(new Dimension(120, 21));
			// Drives which panel is shown: a SELECTED event makes the chosen mode's panel visible
			// and a DESELECTED event hides the panel of the mode being left.
			modeComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Items without a registered panel are ignored here instead of being looked
					// up.
					if (!getSelectableModeMap().containsKey(e.getItem())) {
						return;
					}
					if (e.getStateChange() == ItemEvent.SELECTED) {
						getSelectableModeMap().get(e.getItem()).setVisible(
								true);
					} else if (e.getStateChange() == ItemEvent.DESELECTED) {
						getSelectableModeMap().get(e.getItem()).setVisible(
								false);
					}
				}
			});
		}
		return modeComboBox;
	}

	/**
	 * 入力範囲コンボボックスで選択中の入力範囲を取得します
	 * 
	 * @return 入力範囲コンボボックスで選択中の入力範囲
	 */
	public DateTermRepeatPatternMode getSelectedInputMode() {
		return (DateTermRepeatPatternMode) getModeComboBox().getSelectedItem();
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Only the selected mode's panel takes values from the response; the hidden panels keep
		// whatever they already held.
		return SwingUtil.mappingComponentFromResponse(response,
				(Component) getSelectableModeMap().get(getModeComboBox().getSelectedItem()));
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the selected mode's panel writes into the request, so values typed into other modes
		// while they were selected are not sent.
		return SwingUtil.mappingComponentToRequest(request,
				(Component) getSelectableModeMap().get(getModeComboBox().getSelectedItem()));
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Verification also covers only the selected panel, passed as a one-element array to
		// SwingUtil.verifyStates.
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { getSelectableModeMap().get(getModeComboBox().getSelectedItem()) });
	}

	/**
	 * 入力モードを設定します
	 * 
	 * @param searchModes
	 *            表示する入力モード
	 */
	public void setSelectableInputMode(
			DateTermRepeatPatternMode... searchModes) throws IllegalArgumentException {
		// Rejects null and requires at least two modes. The List overload below accepts a single
		// mode. Both overloads replace the existing choices, keeping the given order.
		Assert.notNull(searchModes);
		Assert.isTrue(searchModes.length > 1);
		// Emptying the combo first means repeated calls replace the choices rather than appending
		// to them.
		getModeComboBox().removeAllItems();
		for (DateTermRepeatPatternMode mode : searchModes) {
			getModeComboBox().addItem(mode);
		}
	}

	/**
	 * 入力モードを設定します
	 * 
	 * @param searchModeList
	 *            表示する入力モード
	 */
	public void setSelectableInputMode(
			List<DateTermRepeatPatternMode> searchModeList) throws IllegalArgumentException {
		Assert.notNull(searchModeList);
		// Unlike the varargs overload, a list holding a single mode passes this check.
		Assert.isTrue(searchModeList.size() > 0);
		getModeComboBox().removeAllItems();
		for (DateTermRepeatPatternMode mode : searchModeList) {
			getModeComboBox().addItem(mode);
		}
	}

	/**
	 * @return the dateTermWeekInMonthPanel
	 */
	public DateTermWeekInMonthPanel getDateTermWeekInMonthPanel() {
		if (dateTermWeekInMonthPanel == null) {
			dateTermWeekInMonthPanel = new DateTermWeekInMonthPanel();
			dateTermWeekInMonthPanel.setVisible(false);
			dateTermWeekInMonthPanel.setLocation(new Point(126, 0));
		}
		return dateTermWeekInMonthPanel;
	}

	/**
	 * @return the dateTermWeeklyPanel
	 */
	public DateTermWeeklyPanel getDateTermWeeklyPanel() {
		if (dateTermWeeklyPanel == null) {
			dateTermWeeklyPanel = new DateTermWeeklyPanel();
			dateTermWeeklyPanel.setVisible(false);
			dateTermWeeklyPanel.setLocation(new Point(126, 0));
		}
		return dateTermWeeklyPanel;
	}

	/**
	 * @return the selectableModeMap
	 */
	protected Map<DateTermRepeatPatternMode, AbstractDateTermRepeatPatternPanel> getSelectableModeMap() {
		// Creates a HashMap if the field is null; initialize fills whichever map this returns.
		if (selectableModeMap == null) {
			selectableModeMap = new HashMap<DateTermRepeatPatternMode, AbstractDateTermRepeatPatternPanel>();
		}
		return selectableModeMap;
	}

	/**
	 * This method initializes this
	 * 
	 */
	protected void initialize() {
		// Setting the 627x21 size as the preferred size as well keeps the component a single
		// 21-pixel row when a layout asks for its preferred size.
		this.setSize(627, 21);
		this.setPreferredSize(this.getSize());
		this.setVisible(true);
		// Children are added with null constraints and sit where the location and size set in each
		// getter place them.
		this.add(getModeComboBox(), null);
		this.add(getDateTermJgydyPanel(), null);
		this.add(getDateTermSinglePanel(), null);
		this.add(getDateTermAllDaysPanel(), null);
		this.add(getDateTermWeeklyPanel(), null);
		this.add(getDateTermWeekInMonthPanel(), null);
		this.add(getDateTermFromToSinglePanel(), null);

		// These six entries decide which combo choices have a panel. A mode put in the combo
		// without an entry here has no panel to show, and getDates and the mapping methods find
		// nothing for it.
		getSelectableModeMap().put(DateTermRepeatPatternMode.JGYDY,
				getDateTermJgydyPanel());
		getSelectableModeMap().put(DateTermRepeatPatternMode.SINGLE,
				getDateTermSinglePanel());
		getSelectableModeMap().put(DateTermRepeatPatternMode.ALLDAYS,
				getDateTermAllDaysPanel());
		getSelectableModeMap().put(DateTermRepeatPatternMode.WEEKLY,
				getDateTermWeeklyPanel());
		getSelectableModeMap().put(DateTermRepeatPatternMode.WEEK_IN_MONTH,
				getDateTermWeekInMonthPanel());
		getSelectableModeMap().put(DateTermRepeatPatternMode.FROM_TO_SINGLE,
				getDateTermFromToSinglePanel());
	}

	/**
	 * 渡された引数をもとにマッピングプロパティ名の変更を行います<br>
	 * 「単一日付」モード：「<code>mappingPropertyName</code>」<br>
	 * 「定期休講(毎週)」モード：「<code>mappingPropertyName</code>+s(複数形にする)」(開始日と終了日も同様)
	 * 
	 * @param mappingPropertyName
	 *            単一プロパティ名
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		// Rejects an empty base name. With base name date, the single panel maps date, both
		// From/To pairs map dateFrom and dateTo, and the weekly, week-in-month and
		// DateTermJgydyPanel panels map dates.
		Assert.notEmpty(mappingPropertyName);

		getDateTermSinglePanel().getDateTextFieldPanel().setMappingPropertyName(mappingPropertyName);
		getDateTermAllDaysPanel().getFromDateTextFieldPanel()
				.setMappingPropertyName(
						String.format("%sFrom", mappingPropertyName));
		getDateTermAllDaysPanel().getToDateTextFieldPanel()
				.setMappingPropertyName(
						String.format("%sTo", mappingPropertyName));
		getDateTermFromToSinglePanel().getFromDateTextFieldPanel()
				.setMappingPropertyName(
						String.format("%sFrom", mappingPropertyName));
		getDateTermFromToSinglePanel().getToDateTextFieldPanel()
				.setMappingPropertyName(
						String.format("%sTo", mappingPropertyName));

		getDateTermWeeklyPanel().setMappingPropertyName(
				String.format("%ss", mappingPropertyName));
		getDateTermWeekInMonthPanel().setMappingPropertyName(
				String.format("%ss", mappingPropertyName));
		getDateTermJgydyPanel().setMappingPropertyName(
				String.format("%ss", mappingPropertyName));
	}

	public void setInitializeDate(Date date) {
		// Reaches every registered panel, not just the selected one. PropertyUtil looks up a
		// dateTextFieldPanel property on each panel, and panels where that lookup yields null are
		// skipped, so only panels exposing that field get the date.
		for (Map.Entry<DateTermRepeatPatternMode, AbstractDateTermRepeatPatternPanel> entry : getSelectableModeMap().entrySet()) {
			DateTextFieldPanel dateTextFieldPanel = (DateTextFieldPanel) PropertyUtil.getProperty(entry.getValue(), "dateTextFieldPanel", DateTextFieldPanel.class, true);
			if (dateTextFieldPanel != null) {
				dateTextFieldPanel.setDate(date);
			}
		}
	}

	public void setInitializeFromDate(Date fromDate) {
		for (Map.Entry<DateTermRepeatPatternMode, AbstractDateTermRepeatPatternPanel> entry : getSelectableModeMap().entrySet()) {
			// Same pass over every panel, this time through a fromDateTextFieldPanel property;
			// panels without one are skipped.
			DateTextFieldPanel dateTextFieldPanel = (DateTextFieldPanel) PropertyUtil.getProperty(entry.getValue(), "fromDateTextFieldPanel", DateTextFieldPanel.class, true);
			if (dateTextFieldPanel != null) {
				dateTextFieldPanel.setDate(fromDate);
			}
		}
	}

	public void setInitializeToDate(Date toDate) {
		for (Map.Entry<DateTermRepeatPatternMode, AbstractDateTermRepeatPatternPanel> entry : getSelectableModeMap().entrySet()) {
			// Same pass over every panel, this time through a toDateTextFieldPanel property;
			// panels without one are skipped.
			DateTextFieldPanel dateTextFieldPanel = (DateTextFieldPanel) PropertyUtil.getProperty(entry.getValue(), "toDateTextFieldPanel", DateTextFieldPanel.class, true);
			if (dateTextFieldPanel != null) {
				dateTextFieldPanel.setDate(toDate);
			}
		}
	}
	
	public void setReviseFromDateTime(int hour, int minute, int second) {
		// Pushes hour, minute and second to every registered panel through PropertyUtil under the
		// reviseFromDate property names, whichever mode is currently selected.
		for (Map.Entry<DateTermRepeatPatternMode, AbstractDateTermRepeatPatternPanel> entry : getSelectableModeMap().entrySet()) {
			PropertyUtil.setProperty(entry.getValue(), "reviseFromDateHour", hour, true);
			PropertyUtil.setProperty(entry.getValue(), "reviseFromDateMinute", minute, true);
			PropertyUtil.setProperty(entry.getValue(), "reviseFromDateSecond", second, true);
		}
		
	}

	public void setReviseToDateTime(int hour, int minute, int second) {
		// Mirror of setReviseFromDateTime, using the reviseToDate property names.
		for (Map.Entry<DateTermRepeatPatternMode, AbstractDateTermRepeatPatternPanel> entry : getSelectableModeMap().entrySet()) {
			PropertyUtil.setProperty(entry.getValue(), "reviseToDateHour", hour, true);
			PropertyUtil.setProperty(entry.getValue(), "reviseToDateMinute", minute, true);
			PropertyUtil.setProperty(entry.getValue(), "reviseToDateSecond", second, true);
		}
	}

}
