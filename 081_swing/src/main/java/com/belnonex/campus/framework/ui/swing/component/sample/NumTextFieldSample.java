/*
 * Demo panel with a NumTextField set up for signed numbers with three decimal places between
 * -9999999.999 and 9999999.999, and a button that toggles the field's input-required flag.
 * getButton reads the flag through getNumTextField, which builds the field if needed, so the
 * button text starts out in step with the field.
 */
package com.belnonex.campus.framework.ui.swing.component.sample;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

public class NumTextFieldSample extends CPanel {

	private static final long serialVersionUID = -4699305299823802645L;
	private NumTextField field;
	private CButton button;

	public NumTextFieldSample() {
		super();
		initialize();
	}

	private void initialize() {
		this.setSize(200, 100);
		this.add(getNumTextField());
		this.add(getButton());
		setTitleLetter("New NumTextField Sample");
	}

	private NumTextField getNumTextField() {
		if (field == null) {
			field = new NumTextField();
			field.setSize(110, 21);
			field.setLocation(30, 30);
			// Negative input is allowed, which matches the negative minimum set below.
			field.setInputMinusFlg(true);
			field.setAfterTheDecimalPoint(3); // 小数点以下3桁
			field.setMin(new BigDecimal("-9999999.999"));
			field.setMax(new BigDecimal("9999999.999"));
			field.setInputRequired(true);
		}
		return field;
	}

	private CButton getButton() {
		if (button == null) {
			button = new CButton();
			button.setLocation(new Point(30, 60));
			button.setSize(new Dimension(110, 21));
			button.setText(String.format("必須:%s", getNumTextField().isInputRequired()));
			button.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Flips the flag and then rewrites the text from the new value: starting at
					// true, one click shows 必須:false.
					getNumTextField().setInputRequired(!getNumTextField().isInputRequired());
					button.setText(String.format("必須:%s", getNumTextField().isInputRequired()));
				}
			});
		}
		return button;
	}
}
