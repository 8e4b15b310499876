/*
 * Wraps a single combo box for the entrance faculty code in a panel; callers reach it through
 * getNyugabcdComboBox, which creates it on first call.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 入学学部パネルクラス。<br>
 * 
 */
public class NyugabPanel extends CPanel {
	
	private static final long serialVersionUID = 6909166918164866518L;
	
	private CComboBox nyugabcdComboBox;

	/**
	 * コンストラクタ
	 */
	public NyugabPanel() {
		initialize();
	}

	protected void initialize() {
		setPreferredSize(new Dimension(288, 21));
		setBounds(new Rectangle(0, 0, 201, 21));
		add(getNyugabcdComboBox(), null);
	}
	
	/**
	 * @return nyugabcdComboBox
	 */
	public CComboBox getNyugabcdComboBox() {
		// Created once; later calls return the same 201 by 21 combo.
		if (nyugabcdComboBox == null) {
			nyugabcdComboBox = new CComboBox();
			nyugabcdComboBox.setBounds(new Rectangle(0, 0, 201, 21));
			nyugabcdComboBox.setPreferredSize(new Dimension(201, 21));
		}
		return nyugabcdComboBox;
	}

}
