/*
 * Fixed-size panel holding one combo box, which getCComboBox creates on first call and the
 * constructor adds. The panel adds no data mapping or selection logic of its own.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

public class NyuttzPanel extends CPanel {

	private static final long serialVersionUID = 6909166918164866518L;

	private CComboBox cComboBox;

	public NyuttzPanel() {
		initialize();
	}

	protected void initialize() {

		// The preferred width of 288 differs from the 201-pixel bounds set next, which match the
		// combo box width.
		this.setPreferredSize(new Dimension(288, 21));
		this.setBounds(new Rectangle(0, 0, 201, 21));
		this.add(getCComboBox(), null);
	}

	protected CComboBox getCComboBox() {

		if (cComboBox == null) {
			cComboBox = new CComboBox();
			cComboBox.setBounds(new Rectangle(0, 0, 201, 21));
		}
		return cComboBox;
	}
}
