/*
 * Spinner that edits only the minute of a date. The model steps by Calendar.MINUTE and the editor
 * shows two-digit minutes, while an empty text field stands for "no minute". setMinute writes both
 * the model date and the text, and getMinute checks the text for emptiness before reading the
 * number from the model, so the two must be kept in step.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class MinuteSpinner extends JSpinner implements StateClearable{
	
	private static final long serialVersionUID = -7656282454226963202L;
	private SpinnerDateModel minuteModel;
	
	public MinuteSpinner(){
		this.setMinuteModel(new SpinnerDateModel());
		this.initialize();
	}
	
	/**
	 * @param minuteModel
	 */
	public MinuteSpinner(SpinnerDateModel minuteModel){
		this.setMinuteModel(minuteModel);
		this.initialize();
	}
	
	/**
	 * Runs after the model is set and ends with setMinute(null), which clears the text so a new
	 * spinner starts blank instead of showing the model's current minute.
	 */
	private void initialize() {
		this.setSize(new Dimension(33, 17));
		this.setPreferredSize(new Dimension(33, 17));
		this.setModel(this.getMinuteModel());
		this.setEditor(new DateEditor(this,"mm"));
		this.setMinute(null);
	}
	  
	public SpinnerDateModel getMinuteModel() {
		return this.minuteModel;
	}

	/**
	 * @param spinnerModel SpinnerDateModel
	 */
	public void setMinuteModel(SpinnerDateModel spinnerModel) {
		// Setting the calendar field makes arrow steps change only the minute.
		spinnerModel.setCalendarField(Calendar.MINUTE);
		this.minuteModel = spinnerModel;
		this.setModel(spinnerModel);
	}
	
	/** @return Integer minute */
	public Integer getMinute(){
		// 空だったら処理を抜ける。
		if(StringUtil.isEmpty(this.getTextField().getText())){
			return null;
		}
	  
		Integer minute;
		try {
			Calendar cal = Calendar.getInstance();
			cal.setTime((Date) this.getValue());
			minute = new Integer(cal.get(Calendar.MINUTE));
		} catch (Exception e) {
			// Any failure while reading the model value gives 0, not null.
			minute = 0;
		}
	  
		return minute;
	}
  
	/**
	 * @param minute
	 */
	public void setMinute(Integer minute){
		if (minute != null) {
			Calendar cal = Calendar.getInstance();
			cal.setTime((Date) this.getValue());
			cal.set(Calendar.MINUTE, minute);
			
			this.setDate(cal.getTime());
			this.getTextField().setText(String.format("%02d",minute));
		} else {
			this.clear();
		}
	}

	/**
	 * @return JFormattedTextField textfield
	 */
	public JFormattedTextField getTextField() {
		DefaultEditor editor = (DateEditor) this.getEditor();
		// Committing on focus loss pushes typed text into the model, so getMinute reads what the
		// user typed.
		editor.getTextField().setFocusLostBehavior(JFormattedTextField.COMMIT);
		return editor.getTextField();
	}
	
	/**
	 * Sets the selected value for the spinner.
	 * @param date the date to use as the current value
	 */
	public void setDate(Date date){
		this.getMinuteModel().setValue(date);
	}

	public void clear() {
		this.getTextField().setText("");
	}
}
