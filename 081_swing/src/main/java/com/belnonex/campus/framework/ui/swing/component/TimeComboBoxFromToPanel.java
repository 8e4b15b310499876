/*
 * Lays out two TimeComboBoxPanel hour and minute pickers, one for the start and one for the end,
 * with a separator label between them at fixed pixel positions. Settings such as the minute
 * interval, the empty first items, the mapping property names and the enabled state are forwarded
 * to both pickers. verify first validates every child component. Then, unless skipFromToCheck is
 * set, it requires the start time to be strictly earlier than the end time. Mapping to and from
 * request and response objects is delegated to SwingUtil over the child components, and the
 * pickers are created lazily by their getters.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 開始時刻と終了時刻を時・分のコンボボックスで入力するためのパネルです。
 * 
 */
public class TimeComboBoxFromToPanel extends CPanel implements
		StateVerifiable, ResponseMapper, RequestMapper {

	private static final long serialVersionUID = 9101381556596391065L;

	private TimeComboBoxPanel fromTimeComboBoxPanel;

	private TimeComboBoxPanel toTimeComboBoxPanel;

	private CLabel wavedashLabel;

	/**
	 * When true, verify stops after the checks on each child component and skips the
	 * start-before-end comparison.
	 */
	private boolean skipFromToCheck;

	/**
	 * This is the default constructor
	 */
	public TimeComboBoxFromToPanel() {
		// Defaults to a one-minute interval.
		this(TimeComboBoxPanel.MINUTE_INTERVAL.ONE);
	}

	/**
	 * 指定した分の間隔でパネルを作成します。
	 *
	 * @param minuteInterval
	 *            分の間隔
	 */
	public TimeComboBoxFromToPanel(
			TimeComboBoxPanel.MINUTE_INTERVAL minuteInterval) {
		super();
		initialize();
		// Builds the layout, then applies one interval to both pickers.
		setMinuteInterval(minuteInterval);
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {

		// The fixed 216x21 size fits the child bounds: start at x 0 with width 98, label at x 96
		// with width 21, end at x 117 with width 98, reaching 215.
		this.setSize(new Dimension(216, 21));
		this.setPreferredSize(new Dimension(216, 21));
		this.add(getFromTimeComboBoxPanel(), null);
		this.add(getToTimeComboBoxPanel(), null);
		this.add(getWavedashLabel(), null);
		// Focus that lands on the panel itself is passed on to the start picker.
		this.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				getFromTimeComboBoxPanel().requestFocus();
			}
		});

	}

	/**
	 * 開始と終了の間に表示する波ダッシュのラベルを返します。
	 * 
	 * @return CLabel
	 */
	protected CLabel getWavedashLabel() {
		// Created on the first call and reused; x 96 puts it between the start picker, which ends
		// at 98, and the end picker, which starts at 117.
		if (wavedashLabel == null) {
			wavedashLabel = new CLabel();
			wavedashLabel.setLocation(new Point(96, 0));
			wavedashLabel
					.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			wavedashLabel.setText("\uff5e");
			wavedashLabel.setSize(new Dimension(21, 21));
		}
		return wavedashLabel;
	}

	/**
	 * 開始時刻のパネルを返します。
	 * 
	 * @return TimeComboBoxPanel
	 */
	public TimeComboBoxPanel getFromTimeComboBoxPanel() {
		// Built lazily, so initialize and every setter reach the same instance through this
		// getter.
		if (fromTimeComboBoxPanel == null) {
			fromTimeComboBoxPanel = new TimeComboBoxPanel();
			fromTimeComboBoxPanel.setBounds(new Rectangle(0, 0, 98, 21));
		}
		return fromTimeComboBoxPanel;
	}

	/**
	 * 終了時刻のパネルを返します。
	 * 
	 * @return TimeComboBoxPanel
	 */
	public TimeComboBoxPanel getToTimeComboBoxPanel() {
		if (toTimeComboBoxPanel == null) {
			toTimeComboBoxPanel = new TimeComboBoxPanel();
			toTimeComboBoxPanel.setBounds(new Rectangle(117, 0, 98, 21));
		}
		return toTimeComboBoxPanel;
	}

	/**
	 * 先頭の空項目を表示するかどうかを開始・終了の両方に設定します。
	 * 
	 * @param displayFirstEmptyItems
	 *            表示する:true 表示しない:false
	 */
	public void setDisplayFirstEmptyItems(boolean displayFirstEmptyItems) {
		getFromTimeComboBoxPanel().setDisplayFirstEmptyItem(
				displayFirstEmptyItems);
		getToTimeComboBoxPanel().setDisplayFirstEmptyItem(displayFirstEmptyItems);
	}

	/**
	 * 開始・終了の両方で先頭の空項目を表示する場合にtrueを返します。
	 * 
	 * @return true:表示する false:表示しない
	 */
	public boolean isDisplayFirstEmptyItems() {
		// True only if both pickers show the empty item; if only one of them does, the result is
		// false.
		return getFromTimeComboBoxPanel().isDisplayFirstEmptyItem()
				&& getToTimeComboBoxPanel().isDisplayFirstEmptyItem();
	}

	/**
	 * 分の間隔を設定します。
	 * 
	 * @param minuteInterval
	 *            分の間隔
	 */
	public void setMinuteInterval(
			TimeComboBoxPanel.MINUTE_INTERVAL minuteInterval) {
		getFromTimeComboBoxPanel().setMinuteInterval(minuteInterval);
		getToTimeComboBoxPanel().setMinuteInterval(minuteInterval);
	}

	/**
	 * マッピング用のプロパティ名を設定します。
	 * 
	 */
	public void setMappingPropertyNames(String fromHour, String fromMinute,
			String toHour, String toMinute) throws IllegalArgumentException {
		// All four names are checked before any is assigned, so a null argument leaves every
		// picker unchanged; the two methods below follow the same order.
		Assert.notNull(fromHour, "fromHour\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		Assert.notNull(fromMinute, "fromMinute\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		Assert.notNull(toHour, "toHour\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		Assert.notNull(toMinute, "toMinute\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		getFromTimeComboBoxPanel().setHourMappingPropertyName(fromHour);
		getFromTimeComboBoxPanel().setMinuteMappingPropertyName(fromMinute);

		getToTimeComboBoxPanel().setHourMappingPropertyName(toHour);
		getToTimeComboBoxPanel().setMinuteMappingPropertyName(toMinute);

	}

	/**
	 * マッピング元用のプロパティ名を設定します。
	 * 
	 */
	public void setMappingFromPropertyNames(String fromHour,
			String fromMinute, String toHour, String toMinute)
			throws IllegalArgumentException {
		Assert.notNull(fromHour, "fromHour\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		Assert.notNull(fromMinute, "fromMinute\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		Assert.notNull(toHour, "toHour\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		Assert.notNull(toMinute, "toMinute\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		getFromTimeComboBoxPanel().setHourMappingFromPropertyName(fromHour);
		getFromTimeComboBoxPanel().setMinuteMappingFromPropertyName(fromMinute);

		getToTimeComboBoxPanel().setHourMappingFromPropertyName(toHour);
		getToTimeComboBoxPanel().setMinuteMappingFromPropertyName(toMinute);

	}

	/**
	 * マッピング先用のプロパティ名を設定します。
	 * 
	 */
	public void setMappingToPropertyNames(String fromHour, String fromMinute,
			String toHour, String toMinute) throws IllegalArgumentException {
		Assert.notNull(fromHour, "fromHour\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		Assert.notNull(fromMinute, "fromMinute\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		Assert.notNull(toHour, "toHour\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		Assert.notNull(toMinute, "toMinute\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

		getFromTimeComboBoxPanel().setHourMappingToPropertyName(fromHour);
		getFromTimeComboBoxPanel().setMinuteMappingToPropertyName(fromMinute);

		getToTimeComboBoxPanel().setHourMappingToPropertyName(toHour);
		getToTimeComboBoxPanel().setMinuteMappingToPropertyName(toMinute);

	}

	/**
	 * 開始・終了のパネル名を設定します。
	 * 
	 * @param fromName
	 *            開始のパネル名
	 * @param toName
	 *            終了のパネル名
	 * @throws IllegalArgumentException
	 *             引数にnullが指定された場合
	 * @see java.awt.Component#setName(java.lang.String)
	 */
	public void setFromToNames(String fromName, String toName)
			throws IllegalArgumentException {
		// Both names are checked before either is set, so a null leaves both picker names
		// unchanged.
		Assert.notNull(fromName, "fromName\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(toName, "toName\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
		getFromTimeComboBoxPanel().setName(fromName);
		getToTimeComboBoxPanel().setName(toName);
	}

	/**
	 * 各コンポーネントを検証し、続けて開始が終了より前であることを検証します。
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Errors from the children return at once, before any comparison between start and end.
		boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
		if (!result) {
			return result;
		}

		if (isSkipFromToCheck()) {
			return true;
		}

		Integer fromHour = getFromTimeComboBoxPanel()
				.getSelectedHourIntegerValue();
		Integer fromMin  = getFromTimeComboBoxPanel()
		        .getSelectedMinuteIntegerValue();

		Integer toHour = getToTimeComboBoxPanel().getSelectedHourIntegerValue();
		Integer toMin  = getToTimeComboBoxPanel().getSelectedMinuteIntegerValue();

		// 時が未選択の場合は前後チェックを行わない
		if (fromHour == null || toHour == null) {
		    return true;
		}

		// With no panel name, the error goes through addErrorMessage with both pickers' names.
		// With a name, it goes through MessageUtil on the start hour combo box, using the panel's
		// own name.
		if (StringUtil.isEmpty(getName())) {
		     
            // Start must be strictly earlier: 9:30 to 9:30 fails on equal minutes, 10:00 to 9:30
            // fails on hours, 9:30 to 10:00 passes, and with equal hours a missing minute on
            // either side fails.
            if (fromHour.compareTo(toHour) > 0 
                    || (fromHour.equals(toHour) && (
                           (fromMin == null || toMin == null) 
                            || (fromMin.compareTo(toMin) >= 0)))) {
                        
                addErrorMessage(
                        getFromTimeComboBoxPanel(),
                        "input.itemFromItemTo.message",
                        getFromTimeComboBoxPanel().getName(),
                        getToTimeComboBoxPanel().getName());
                result = false;
            }

		} else {
            // Same strict-earlier rule as above; only the message and its target differ.
            if (fromHour.compareTo(toHour) > 0 
                    || (fromHour.equals(toHour) && ((fromMin == null || toMin == null) 
                        || (fromMin.compareTo(toMin) >= 0)))) { 
                        
                MessageUtil.addErrorMessage(
                        messageViewer,
                        getFromTimeComboBoxPanel().getHourComboBox(),
                        "input.itemFromItemTo.messagewithpanelname",
                        getName());
                result = false;
            }
		}

		return result;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// Passes every direct child component of this panel to SwingUtil and returns its result.
		return SwingUtil.mappingComponentsFromResponse(response,
				getComponents());
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Mirrors mappingFromResponse in the other direction, over the same child components.
		return SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * 開始・終了の前後チェックを省略するかどうかを返します。
	 * 
	 * @return skipFromToCheck
	 */
	public boolean isSkipFromToCheck() {
		return skipFromToCheck;
	}

	/**
	 * 開始・終了の前後チェックを省略するかどうかを設定します。
	 * 
	 * @param skipFromToCheck
	 *            true:チェックしない false:チェックする
	 */
	public void setSkipFromToCheck(boolean skipFromToCheck) {
		this.skipFromToCheck = skipFromToCheck;
	}

	@Override
    public void setEnabled(boolean enabled) {
        // Only the two pickers change state; the panel's own enabled flag is left as it was.
        getFromTimeComboBoxPanel().setEnabled(enabled);
        getToTimeComboBoxPanel().setEnabled(enabled);
    }

}
