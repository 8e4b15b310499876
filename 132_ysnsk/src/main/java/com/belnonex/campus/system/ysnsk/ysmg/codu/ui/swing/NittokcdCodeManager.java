/*
 * Configures the shared code screen for a category with a value in cdkan01, labeled by
 * ysmgcodu.label.keisuu, and a rounding method in cdkan02. The list table shows both columns. The
 * detail pane gets one extra tab holding NittokcdKanriPanel.
 */
package com.belnonex.campus.system.ysnsk.ysmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 日当_交通費種別
 * システム共通の「コード」パネルを使う
 */
public class NittokcdCodeManager extends DefaultCodeManager {

	/**
	 * cdkan02 is displayed through the HASUSYORIHOUHOU division category rather than as the raw
	 * stored value.
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		
		// 項目の追加
		table.addItem("ysmgcodu.label.keisuu", "cdkan01", 4);
		
		// 端数処理
		table.addKubunItem("ysmgcodu.label.hasusyori", "cdkan02", KubunYsnskCategory.HASUSYORIHOUHOU);
	}

	/**
	 * コード情報パネルの初期化を行う
	 *
	 * @param codeInfoPanel コード情報パネル
	 */
	@Override
	public void initCodeInfoPanel (CTabbedPane codeInfoPanel) {
		
		// コード情報パネルの初期化を行う
		super.initCodeInfoPanel(codeInfoPanel);
		
		// タブを追加
		codeInfoPanel.addTab("ysmgcodu.title.cdkan1tab", null, new NittokcdKanriPanel (), null);
	} 	
}
