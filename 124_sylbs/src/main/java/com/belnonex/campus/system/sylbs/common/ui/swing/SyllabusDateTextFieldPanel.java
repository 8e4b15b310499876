/*
 * Extends the calendar date panel with its own date field, whose setDate also calls the
 * setDateText hook so subclasses can react to each date set through that field. Nearly every
 * public method forwards to that single field, including mapping, required-input and name
 * handling. The forwarding methods read the field directly, so getDateTextField must have created
 * it before they are called.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.component.InputActionChangeable;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

/**
 * シラバスカレンダー付き日付入力パネルです。
 */
public class SyllabusDateTextFieldPanel extends DateTextFieldPanel implements RequestMapper, ResponseMapper,
		InputRequiredComponent, InputActionChangeable, TableCellComponent {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	private DateTextField dateTextField;

	/**
	 * This is the default constructor
	 */
	public SyllabusDateTextFieldPanel() {
		super();
		initialize();
	}

	public DateTextField getDateTextField() {
		// Lazy creation keeps a single field instance, which all the forwarding methods share.
		if (this.dateTextField == null) {
			this.dateTextField = new DateTextField() {
				private static final long serialVersionUID = -6745950910504493921L;

				@Override
				public void setDate(Date date) {
					// The field stores the date first and then notifies the enclosing panel, so
					// setDateText sees the field already holding the new date.
					super.setDate(date);
					SyllabusDateTextFieldPanel.this.setDateText(date);
				}
			};
			this.dateTextField.setLocation(new Point(0, 0));
			this.dateTextField.setSize(new Dimension(71, 21));
		}
		return this.dateTextField;
	}

	public void setMessage(String message) {
		this.dateTextField.setMessage(message);
	}

	public void setMessageWithParams(String message, Object... params) {
		this.dateTextField.setMessageWithParams(message, params);
	}

	public void clear() {
		this.dateTextField.clear();
	}

	public Date getDate() {
		return this.dateTextField.getDate();
	}

	public DateUtil.DisplayType getDispType() {
		return this.dateTextField.getDispType();
	}

	public DateUtil.EraType getEraType() {
		return this.dateTextField.getEraType();
	}

	public com.belnonex.campus.framework.util.DateUtil.FormatType getFormatType() {
		return this.dateTextField.getFormatType();
	}

	public String getMappingFromPropertyName() {
		return this.dateTextField.getMappingFromPropertyName();
	}

	public String getMappingPropertyName() {
		return this.dateTextField.getMappingPropertyName();
	}

	public String getMappingToPropertyName() {
		return this.dateTextField.getMappingToPropertyName();
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Mapping uses the property names set on the field through the setters below.
		return this.dateTextField.mappingFromResponse(response);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return this.dateTextField.mappingToRequest(request);
	}

	public void setDate(Date date) {
		// Goes through the overridden setDate, so the setDateText hook fires for dates set on the
		// panel too.
		this.dateTextField.setDate(date);
	}

	public void setDispType(DateUtil.DisplayType dispType) {
		this.dateTextField.setDispType(dispType);
	}

	public void setEraType(DateUtil.EraType type) {
		this.dateTextField.setEraType(type);
	}

	public void setFormatType(com.belnonex.campus.framework.util.DateUtil.FormatType formatType) {
		this.dateTextField.setFormatType(formatType);
	}

	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.dateTextField.setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	public void setMappingPropertyName(String mappingPropertyName) {
		this.dateTextField.setMappingPropertyName(mappingPropertyName);
	}

	@Override
	public void setName(String name) {
		// The name is given to the inner field. super.setName is not called, so this panel's own
		// name is left unchanged.
		this.dateTextField.setName(name);
	}

	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		this.dateTextField.setMappingToPropertyName(mappingPropertyNameTo);
	}

	public void setInputRequired(boolean inputRequired) {
		// The required-input state lives only on the field, and isInputRequired reads it back from
		// there.
		this.dateTextField.setInputRequired(inputRequired);
	}

	public boolean isInputRequired() {
		return this.dateTextField.isInputRequired();
	}

	/**
	 * 日付入力項目に日付が設定されたときに呼び出されます。
	 *
	 * @param date 設定された日付
	 */
	public void setDateText(Date date){
	}
}
