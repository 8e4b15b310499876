/*
 * Centred label fixed at 81 by 21 pixels, with an RGB 204,204,255 background and a 1-pixel white
 * line border, set once at construction.
 */
package com.belnonex.campus.framework.ui.swing.component;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * ラベル表示のCComponent。<br>
 * 
 */
public class CItemLabel extends CLabel {

	private static final long serialVersionUID = 1582914029350824532L;

	// コンストラクタ
	public CItemLabel() {
		initialize();
	}

	// 初期処理
	private void initialize() {
		this.setSize(new Dimension(81, 21));
		this.setBackground(new Color(204, 204, 255));
		this.setBorder(BorderFactory.createLineBorder(new Color(255, 255, 255), 1));
		this.setHorizontalAlignment(SwingConstants.CENTER);
	}
}
