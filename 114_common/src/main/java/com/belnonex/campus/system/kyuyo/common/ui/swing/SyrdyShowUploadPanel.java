/*
 * Upload panel whose function menu bar shows the current processing date; each getMenuBar call
 * builds a new bar and a new SyrdyMenu, which reads the date again.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.upload.ui.swing.UploadPanel;

import javax.swing.JMenuBar;

public class SyrdyShowUploadPanel extends UploadPanel implements FunctionMenuBarGettable {

	private static final long serialVersionUID = 1671657335574267928L;

	/** 処理日メニュー */
	private SyrdyMenu syrdyMenu;

	/**
	 * ファンクションメニューを取得する。
	 * @return ファンクションメニューバー
	 */
	public JMenuBar getMenuBar() {
		JMenuBar menuBar = new JMenuBar();
		syrdyMenu = new SyrdyMenu();
		menuBar.add(syrdyMenu);
		return menuBar;
	}
}
