package com.belnonex.campus.system.common.ui.swing;

import javax.swing.JMenuBar;

/**
 * メニューバーを取得可能にするためのインタフェースです。<br>
 *
 */
public interface FunctionMenuBarGettable {

	/**
	 * メニューバーを取得します。<br>
	 * 
	 * @return メニューバー
	 */
	public JMenuBar getMenuBar();
}
