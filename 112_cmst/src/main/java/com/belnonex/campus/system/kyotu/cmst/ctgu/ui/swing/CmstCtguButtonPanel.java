/*
 * A fixed 72x21 strip of three 24-pixel buttons at x = 0, 24 and 48. The matrix panel uses them to
 * set every enabled cell of a row to the update value or the reference value, or to clear it. Each
 * button is created lazily by its getter, so initialize, the listener methods and setEnabled all
 * work on the same three instances. The buttons carry no behaviour of their own until the matrix
 * panel attaches listeners.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;

public class CmstCtguButtonPanel extends CPanel {

	private static final long serialVersionUID = -4143491599395081709L;
	// 可ボタン
	private CButton updateEnableButton;
	// 参照可ボタン
	private CButton referEnableButton;
	// 不可ボタン
	private CButton disapproveButton;

	/**
	 * This is the default constructor
	 */
	public CmstCtguButtonPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
		// The width of 72 is exactly three 24-pixel buttons. It also matches the width the matrix
		// gives its button column (setFixedColumnWidth(ROW_BUTTON_INDEX, 72)).
		this.setSize(new Dimension(72, 21));
		this.setPreferredSize(new Dimension(72, 21));
		this.add(getUpdateEnableButton(), null);
		this.add(getReferEnableButton(), null);
		this.add(getDisapproveButton(), null);
	}

	/**
	 * This method initializes updateEnableButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpdateEnableButton() {
		if (updateEnableButton == null) {
			updateEnableButton = new CButton();
			updateEnableButton.setLocation(new Point(0, 0));
			updateEnableButton.setSize(new Dimension(24, 21));
			// The label is given as a message key, not as display text.
			updateEnableButton.setMessage("cmstmnuu.button.updateenable");
			updateEnableButton.setMargin(new Insets(1, 1, 1, 1));
		}
		return updateEnableButton;
	}

	/**
	 * This method initializes referEnableButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getReferEnableButton() {
		if (referEnableButton == null) {
			referEnableButton = new CButton();
			referEnableButton.setLocation(new Point(24, 0));
			referEnableButton.setSize(new Dimension(24, 21));
			referEnableButton.setMessage("cmstmnuu.button.referenable");
			referEnableButton.setMargin(new Insets(1, 1, 1, 1));
		}
		return referEnableButton;
	}

	/**
	 * This method initializes disapproveButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDisapproveButton() {
		if (disapproveButton == null) {
			disapproveButton = new CButton();
			disapproveButton.setLocation(new Point(48, 0));
			disapproveButton.setSize(new Dimension(24, 21));
			disapproveButton.setMessage("cmstmnuu.button.disapprove");
			disapproveButton.setMargin(new Insets(1, 1, 1, 1));
		}
		return disapproveButton;
	}

	/**
	 * Every call adds another listener rather than replacing one. The matrix registers one
	 * listener per button each time it creates a row strip.
	 */
	protected void addActionListenerUpdateEnableButton(ActionListener al) {
		this.getUpdateEnableButton().addActionListener(al);
	}

	protected void addActionListenerReferEnableButton(ActionListener al) {
		this.getReferEnableButton().addActionListener(al);
	}

	protected void addActionListenerDisapproveButton(ActionListener al) {
		this.getDisapproveButton().addActionListener(al);
	}

	/**
	 * Only the three buttons are toggled. super.setEnabled is not called, so the panel's own
	 * enabled flag is left unchanged.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		this.getUpdateEnableButton().setEnabled(enabled);
		this.getReferEnableButton().setEnabled(enabled);
		this.getDisapproveButton().setEnabled(enabled);
	}

}
