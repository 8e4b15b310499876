/*
 * Extends DefaultCodeManager for this code type with one extra list column and a settings tab. The
 * column shows cdkan01 by name as a SYOUBATSU kubun, and the tab holds a SyobatcdKanriPanel that
 * edits that same property.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 「賞罰コード」画面アイテム<br>
 * <br>
 * １テーブル<br>
 * DefaultCodeManager
 *
 */
public class SyobatcdCodeManager extends DefaultCodeManager {


	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("cmstcodu.label.syobatkn", "cdkan01", KubunCommonCategory.SYOUBATSU, KubunDisplayType.NAME); //賞罰区分
	}

	public void initCodeInfoPanel(CTabbedPane codeInfoTabbedPane) {
		// The base setup runs first, so the settings tab comes after whatever tabs it creates.
		super.initCodeInfoPanel(codeInfoTabbedPane);
		
		// 設定画面
		codeInfoTabbedPane.addTab("cmstcodu.title.cdkan1tab", null, new SyobatcdKanriPanel(), null);
	}

}
