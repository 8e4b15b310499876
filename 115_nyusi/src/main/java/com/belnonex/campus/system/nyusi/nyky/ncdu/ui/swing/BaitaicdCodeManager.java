/*
 * Extends the shared code maintenance screen for one code category. It adds a cdkan01 column shown
 * through the KubunNyusi.CODE_GYOSYA code list, and adds a tab holding a BaitaicdKanriPanel.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 媒体コードメンテナンス画面
 */
public class BaitaicdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> ctable) {
		// 行を表のカラムに設定する
		ctable.addCodeItem("nykyncdu.label.gyosya", "cdkan01",
				KubunNyusi.CODE_GYOSYA); // 業者コード
	}

	public void initCodeInfoPanel(CTabbedPane tabbedPane) {
		// Calling the parent first places the extra tab after the parent's tabs.
		super.initCodeInfoPanel(tabbedPane);
		
		tabbedPane.addTab("cmstcodu.title.cdkan1tab",				// コード管理タブ
				null, new BaitaicdKanriPanel(), null);
	}
	
}
