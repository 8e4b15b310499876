/*
 * Sets up the code-maintenance screen for this code type on top of DefaultCodeManager. It adds two
 * extra columns to the code list table and one settings tab holding a SybsycdKanriPanel. That
 * panel edits the same cdkan01 and cdkan02 properties the columns show.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 「教職員部署コード」画面アイテム<br>
 * <br>
 * ２テーブル<br>
 * DefaultCodeManager
 *
 */
public class SybsycdCodeManager extends DefaultCodeManager {

	/**
	 * cdkan01 is shown by name as a kubun of the TAISYOU category. cdkan02 is shown as a code of
	 * category CODE_SYOKUINBUSYO, the same category the panel's higher-rank combo lists.
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("cmstcodu.label.allcategory", "cdkan01", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME); //全分類
		table.addCodeItem("cmstcodu.ilabel.higherranksybsy", "cdkan02", KubunCommon.CODE_SYOKUINBUSYO); //上位所属
	}

	public void initCodeInfoPanel(CTabbedPane codeInfoTabbedPane) {
		// The base setup runs first, so the settings tab comes after whatever tabs it creates.
		// Each call builds a new panel.
		super.initCodeInfoPanel(codeInfoTabbedPane);
		
		// 設定画面
		codeInfoTabbedPane.addTab("cmstcodu.title.cdkan1tab", null, new SybsycdKanriPanel(), null);
	}

}
