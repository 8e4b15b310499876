/*
 * One date-time input made of a date field, an hour spinner, a colon and a minute spinner on a
 * 177-pixel row. Picking a date fills in a default time that depends on whether the panel is the
 * start or the end of a period. getDate merges the date with the two spinners, and setDate splits
 * a Date back into them. Verification accepts an empty panel or a fully filled one with numeric
 * hour and minute, and reports a single error otherwise.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Rectangle;
import java.util.Calendar;
import java.util.Date;

import javax.swing.SwingConstants;

public class PeriodInputPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -244128731475343612L;
	
	public enum TYPE {
		FROM,
		TO
	}

	/** 日付入力テキストボックスにデフォルトでマッピングするプロパティ名 */
	private static final String DEFAULT_MAPPING_TO_PROPERTY_NAME = "date";
	/** 日付入力テキストボックスにマッピングするプロパティ名 */
	private String mappingToPropertyName = DEFAULT_MAPPING_TO_PROPERTY_NAME;
	/** このパネルの日付種別(FROM or TO) */
	private TYPE type;

	/** 日付入力テキストボックス */
	private SyllabusDateTextFieldPanel dateInputPanel;
	/** 時スピナー */
	private HourSpinner hourSpinner;
	/** : ラベル */
	private CLabel colonLabel;
	/** 分スピナー */
	private MinuteSpinner minuteSpinner;
	
	
	/**
	 * @param type FROM or TO
	 */
	public PeriodInputPanel(TYPE type) {
		// type is assigned after initialize; the date panel override reads it only when
		// setDateText runs, not while the panel is being built.
		this.initialize();
		this.type = type;
	}

	/**
	 * This method initializes this
	 * @return void
	 */
	protected void initialize() {
		colonLabel = new CLabel();
		colonLabel.setBounds(new Rectangle(132, 0, 8, 21));
		colonLabel.setMessage("periodinput.label.colon");
		colonLabel.setHorizontalAlignment(SwingConstants.CENTER);
		this.setBounds(new Rectangle(0, 0, 177, 21));
		this.add(getDateInputPanel(), null);
		this.add(getHourSpinner(), null);
		this.add(colonLabel, null);
		this.add(getMinuteSpinner(), null);
	}

	/**
	 * This method initializes dateInputPanel
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllabusDateTextFieldPanel
	 */
	protected SyllabusDateTextFieldPanel getDateInputPanel() {
		if (dateInputPanel == null) {
			dateInputPanel = new SyllabusDateTextFieldPanel() {
				// 日付が入力されたら時分を既定値(FROM:00:00, TO:23:59)にする
				public void setDateText(Date date) {
					super.setDateText(date);
					// Because of these defaults, a range picked by date alone covers both end days
					// completely; a null type leaves the spinners untouched.
					if (type == TYPE.FROM) {
						getHourSpinner().setHour(new Integer(0));
						getMinuteSpinner().setMinute(new Integer(0));
					} else if (type == TYPE.TO) {
						getHourSpinner().setHour(new Integer(23));
						getMinuteSpinner().setMinute(new Integer(59));
					}
				}
			};
			dateInputPanel.setBounds(new Rectangle(0, 0, 91, 21));
		}
		return dateInputPanel;
	}

	/**
	 * This method initializes hourSpinner
	 * @return HourSpinner
	 */
	protected HourSpinner getHourSpinner() {
		if (hourSpinner == null) {
			hourSpinner = new HourSpinner();
			hourSpinner.setBounds(new Rectangle(97, 2, 33, 17));
		}
		return hourSpinner;
	}

	/**
	 * This method initializes minuteSpinner
	 * @return MinuteSpinner
	 */
	protected MinuteSpinner getMinuteSpinner() {
		if (minuteSpinner == null) {
			minuteSpinner = new MinuteSpinner();
			minuteSpinner.setBounds(new Rectangle(142, 2, 33, 17));
		}
		return minuteSpinner;
	}

	/**
	 * @return return date
	 */
	public Date getDate() {
		// 年月日時分が揃っていないのにdateを取得した場合は例外を出す。
		Date date = getDateInputPanel().getDate();
		if(date !=null){
			Calendar cal = Calendar.getInstance();
			// Only hour and minute are replaced, and the other fields come from the date field's
			// Date; e.g. hour 9 and minute 5 give that day at 09:05.
			cal.setTime(getDateInputPanel().getDate());
			Integer hour = getHourSpinner().getHour();
			Integer minute = getMinuteSpinner().getMinute();
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, minute);
			date = cal.getTime();
		}
		return date;
	}

	/**
	 * @param date set date
	 */
	public void setDate(Date date) {
		// nullの場合は何もしない
		if (date != null) {
			// The date field is set first, and the spinners then get the hour of day (0–23) and
			// the minute from the same Date.
			getDateInputPanel().setDate(date);
	
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			getHourSpinner().setHour(cal.get(Calendar.HOUR_OF_DAY));
			getMinuteSpinner().setMinute(cal.get(Calendar.MINUTE));
		}
	}
	
	/**
	 * 年月日、時、分のいずれかでも入力されていればtrueを返します。
	 * @return
	 */
	protected boolean isInputed() {
		// Spinners count as filled by their text, so a blanked spinner counts as empty whatever
		// its model holds.
		boolean result = false;
		result |= this.getDateInputPanel().getDate() != null;
		result |= StringUtil.notEmpty(this.getHourSpinner().getTextField().getText());
		result |= StringUtil.notEmpty(this.getMinuteSpinner().getTextField().getText());
		return result;
	}
	
	/**
	 * 年月日、時、分のいずれかでも入力されていればtrueを返します。
	 * @return
	 */
	protected boolean isSomeOfNullInputed() {
		boolean result = false;
		result |= this.getDateInputPanel().getDate() != null;
		result |= StringUtil.notEmpty(this.getHourSpinner().getTextField().getText());
		result |= StringUtil.notEmpty(this.getMinuteSpinner().getTextField().getText());
		return result;
	}
	
	/**
	 * 年月日、時、分がすべて入力されていればtrueを返します。
	 * @return
	 */
	public boolean isAllNullInputed() {
		// Starts true and ANDs each check, so one empty part makes the result false;
		// PeriodFromToInputPanel uses this to decide whether to run its range check.
		boolean result = true;
		result &= this.getDateInputPanel().getDate() != null;
		result &= StringUtil.notEmpty(this.getHourSpinner().getTextField().getText());
		result &= StringUtil.notEmpty(this.getMinuteSpinner().getTextField().getText());
		return result;
	}
	
	@Override
	public void setName(String name) {
		super.setName(name);
		// The date field shares this panel's name, e.g. "Period(From)" as set by
		// PeriodFromToInputPanel.
		this.getDateInputPanel().setName(name);
	}
	
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Both input states are read before the date field is verified; the date field's own check
		// runs first, and if it fails no further message is added here.
		boolean someInputed = isSomeOfNullInputed();
		boolean allInputed = isAllNullInputed();
		boolean result = SwingUtil.verifyStates(messageViewer, this.getDateInputPanel());
		if (result) {
			// Partially filled input, e.g. a date with an empty minute, fails.
			if (someInputed & !allInputed) {
				result &= false;
			}
			
			if (allInputed) {
				String hour = this.getHourSpinner().getTextField().getText();
				String minute = this.getMinuteSpinner().getTextField().getText();
				// The text must be one or more ASCII digits; e.g. "07" passes and "7a" fails.
				String checkNum = "[0-9]+";
				result &= hour.matches(checkNum);
				result &= minute.matches(checkNum);
			}
			if (!result) {
				// One message is attached to the hour spinner and prefixed with this panel's name,
				// whichever part failed.
				messageViewer.addMessage(MessageUtil.createMessage(getHourSpinner(), this.getName() + MessageManager.getMessage("periodinput.msg.inputErrer"), MessageLevel.ERROR));
			}
		}
		return result;
	}

	@Override
	public void clear() {
		getDateInputPanel().clear();
		getHourSpinner().clear();
		getMinuteSpinner().clear();
	}

	@Override
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		// Returns res unchanged; PeriodFromToInputPanel fills this panel through setDate instead.
		return res;
	}
	
	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// getDate is null when no date is entered, and the property is then set to null.
		PropertyUtil.setProperty(req, this.getMappingToPropertyName(), getDate());
		return req;
	}

	public String getMappingToPropertyName() {
		return mappingToPropertyName;
	}

	public void setMappingToPropertyName(String mappingToPropertyName) {
		this.mappingToPropertyName = mappingToPropertyName;
	}

}
