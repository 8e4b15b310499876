/*
 * Label shared by the import panes; its constructor gives it a one-pixel gray line border,
 * replacing any border set by the CLabel constructor.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;

import java.awt.Color;

import javax.swing.BorderFactory;

/**
 * 年調情報取込画面の各ペイン共通のラベルです。<br>
 * <br>
 */
class NnchNcsuCLabel extends CLabel {

	/**
     * シリアルバージョンです。<br>
     * <br>
	 */
	private static final long serialVersionUID = 4469023031964658460L;

	/**
     * コンストラクタです。<br>
     * <br>
	 */
	NnchNcsuCLabel() {
		super();
		this.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
	}


}
