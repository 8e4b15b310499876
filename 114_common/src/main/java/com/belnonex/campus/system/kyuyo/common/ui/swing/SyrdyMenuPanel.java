/*
 * Panel holding a SyrdyMenu that shows the current processing date in a menu bar, and checking
 * that such a date exists. getMenuBar builds the bar lazily around the current menu,
 * reconfigureSyrdyMenu swaps in a newly built SyrdyMenu so the text reflects the latest date, and
 * verifyJsyrdy reports an error when the menu holds no date.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;

import javax.swing.JMenuBar;

/**
 * 処理日情報メニューを表示する共通パネルクラス<br>
 */
public class SyrdyMenuPanel extends CPanel implements FunctionMenuBarGettable {

	private static final long serialVersionUID = 8838172979685480007L;

	// Field
	private JMenuBar menuBar;
	/**
	 * Constructing the menu queries the service for the current date when the panel is created.
	 */
	private SyrdyMenu syrdyMenu = new SyrdyMenu();

	public SyrdyMenuPanel() {
		super();
	}

	/**
	 * 処理日情報メニュー表示メニューバーを生成する
	 * @return 処理日情報メニュー表示メニューバー
	 */
	public JMenuBar getMenuBar() {
		if (this.menuBar == null) {
			this.menuBar = new JMenuBar();
			this.menuBar.add(getSyrdyMenu());
		}
		return this.menuBar;
	}

	/**
	 * 処理日情報メニュー表示メニューを返す
	 * @return 処理日情報メニュー表示メニュー
	 */
	public SyrdyMenu getSyrdyMenu() {
		return syrdyMenu;
	}

	/**
	 * 処理日情報メニュー再構築
	 */
	public void reconfigureSyrdyMenu() {
		// Requires getMenuBar to have run first, since menuBar is created only there.
		this.syrdyMenu = new SyrdyMenu();
		menuBar.removeAll();
		menuBar.add(getSyrdyMenu());
		menuBar.updateUI();
	}

	public boolean verifyJsyrdy(MessageViewer messageViewer) {
		boolean result = true;
    	// 処理日
    	if(getSyrdyMenu().getJsyrdy() == null) {
    		this.getMessageViewer().addMessage(
    				MessageUtil.createMessage(
    						null,
    						MessageManager.getMessage(this.getLocale(), "c.errormsg.tou.jsyrdy"),
    						MessageLevel.ERROR));
    		// A false result signals that no current processing date is set.
    		result = false;
    	}
    	return result;
	}
}
