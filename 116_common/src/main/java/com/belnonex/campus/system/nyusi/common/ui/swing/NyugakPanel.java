/*
 * Wraps a single combo box for the entrance department code in a 201 by 21 panel, created lazily
 * by getNyugakcdComboBox and added during construction.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 入学学科パネルクラス。<br>
 * 
 */

public class NyugakPanel extends CPanel {
	
	private static final long serialVersionUID = 3563963192628939234L;
	
	private CComboBox nyugakcdComboBox;

	/**
	 * コンストラクタ
	 */
	public NyugakPanel() {
		initialize();
	}

	protected void initialize() {
		setPreferredSize(new Dimension(201, 21));
		setBounds(new Rectangle(0, 0, 201, 21));
		add(getNyugakcdComboBox(), null);
	}
	
	/**
	 * @return nyugakcdComboBox
	 */
	public CComboBox getNyugakcdComboBox() {
		// The combo fills the panel exactly, since both are 201 by 21 at the origin.
		if (nyugakcdComboBox == null) {
			nyugakcdComboBox = new CComboBox();
			nyugakcdComboBox.setBounds(new Rectangle(0, 0, 201, 21));
		}
		return nyugakcdComboBox;
	}

}
