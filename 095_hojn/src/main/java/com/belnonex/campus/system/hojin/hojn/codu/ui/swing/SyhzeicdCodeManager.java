/*
 * Configures the default code manager for this code kind with two extra list columns shown by
 * name, taisykkn bound to cdkan01 and syhzeikn bound to cdkan02, and adds a SyhzeicdKanriPanel tab
 * to the detail pane after the base setup.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 消費税コード管理コンポーネント。
 * 
 */
public class SyhzeicdCodeManager extends DefaultCodeManager {

	/**
	 * 一覧表の項目です。
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("hojncodu.label.taisykkn", "cdkan01",
				KubunHojinCategory.TAISYKKN, KubunDisplayType.NAME);
		table.addKubunItem("hojncodu.label.syhzeikn", "cdkan02",
				KubunHojinCategory.SYHZEIKN, KubunDisplayType.NAME);
	}

	/**
	 * 情報表示領域を初期化します。
	 * 
	 * @param tapbedPanel
	 *            CTabbedPane
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane tapbedPanel) {
		// Calling super first puts whatever the base class sets up on the pane in place before
		// this tab is added.
		super.initCodeInfoPanel(tapbedPanel);
		tapbedPanel.addTab("hojncodu.title.cdkan1tab",
				new SyhzeicdKanriPanel());
	}

}
