/*
 * Configures the default code manager for this code kind: the list table gets an extra syushikn
 * column bound to cdkan01, and the detail pane gains a MoksyscdKanriPanel tab whose combo edits
 * that same property.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 目的収支コード管理コンポーネント。
 * 
 */
public class MoksyscdCodeManager extends DefaultCodeManager {

	/**
	 * 一覧表の項目です。
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("hojncodu.label.syushikn", "cdkan01",
				KubunHojinCategory.SYUSHIKN, KubunDisplayType.NAME);
	}

	/**
	 * 情報表示領域を初期化します。
	 * 
	 * @param tapbedPanel
	 *            CTabbedPane
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane tapbedPanel) {
		// The super call runs first, so the base class sets up the pane before this tab is added.
		super.initCodeInfoPanel(tapbedPanel);
		tapbedPanel.addTab("hojncodu.title.cdkan1tab",
				new MoksyscdKanriPanel());
	}

}
