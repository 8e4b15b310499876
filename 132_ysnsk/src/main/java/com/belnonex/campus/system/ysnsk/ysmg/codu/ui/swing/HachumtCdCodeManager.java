/*
 * Configures the shared code-maintenance screen for one code category: the list table gains a
 * contact-name column bound to cdkan01, and the detail tab pane gains two extra tabs after the
 * base ones.
 */
package com.belnonex.campus.system.ysnsk.ysmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 発注先
 * システム共通の「コード」パネルを使う
 */
public class HachumtCdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> table) {
		
		// 一覧用のフィールドを定義
		table.addItem("ysmgcodu.ilabel.renraksknm", "cdkan01", 2);
	}
	
	/**
	 * コード情報パネルの初期化を行う
	 *
	 * @param codeInfoPanel コード情報パネル
	 */
	@Override
	public void initCodeInfoPanel (CTabbedPane codeInfoPanel) {
		
		// The base tabs are added first, so the two panels below follow them in tab order.
		super.initCodeInfoPanel(codeInfoPanel);
		codeInfoPanel.addTab("ysmgcodu.title.hachumtCdkan1tab", null, new HachumtCdKanri1Panel (), null);
		codeInfoPanel.addTab("ysmgcodu.title.hachumtCdkan2tab", null, new HachumtCdKanri2Panel (), null);
	}
}
