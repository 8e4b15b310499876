/*
 * Extends the shared code maintenance screen with a plain cdkan01 column, without a code list or
 * kubun category behind it, and adds a tab holding an EventcdKanriPanel that edits that value.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 出来事コードメンテナンス画面
 */
public class EventcdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> ctable) {
		ctable.addItem("nykyncdu.label.settoword", "cdkan01");		// 接頭文字
	}

	public void initCodeInfoPanel(CTabbedPane tabbedPane) {
		// Calling the parent first keeps its tabs ahead of the added one.
		super.initCodeInfoPanel(tabbedPane);
		
		// コード管理
		tabbedPane.addTab("cmstcodu.title.cdkan1tab",				// コード管理タブ
				null, new EventcdKanriPanel(), null);
	}
}
