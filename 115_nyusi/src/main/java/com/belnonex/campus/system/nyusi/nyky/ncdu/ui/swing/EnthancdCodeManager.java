/*
 * Extends the shared code maintenance screen for another code category. The list gets a cdkan01
 * column showing the name of a KubunNyusiCategory.ENTRYJYOKYO value, and an extra tab holds an
 * EnthancdKanriPanel that edits the same property.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * エントリ判定コードメンテナンス画面
 */
public class EnthancdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> ctable) {
		ctable.addKubunItem("nykyncdu.label.entjyokn", "cdkan01", 		// エントリー情況
				KubunNyusiCategory.ENTRYJYOKYO, KubunDisplayType.NAME);
	}

	public void initCodeInfoPanel(CTabbedPane tabbedPane) {
		// Calling the parent first keeps its tabs ahead of the added one.
		super.initCodeInfoPanel(tabbedPane);
		
		// コード管理
		tabbedPane.addTab("cmstcodu.title.cdkan1tab",				// コード管理タブ
				null, new EnthancdKanriPanel(), null);
	}
}
