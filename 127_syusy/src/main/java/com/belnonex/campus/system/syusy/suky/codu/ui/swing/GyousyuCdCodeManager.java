/*
 * Extends DefaultCodeManager with three extra list columns, cdkan01 to cdkan03. It also appends a
 * tab holding GyousyuCdKanriPanel, which edits the same three properties. Each column uses the
 * same code or kubun category as the matching combo box in that panel.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 業種 ｺｰﾄﾞ別管理
 *
 */
public class GyousyuCdCodeManager extends DefaultCodeManager {

	/**
	 * 追加項目
	 * @param table　CTable
	 */
	@Override
	protected void setAddtionalTableItems(CListTable<Code> table) {
	    // The columns are added in order cdkan01, cdkan02, cdkan03. Columns 01 and 03 look up
	    // codes (KubunSyusy.CODE_TSRGYOUSYU and CODE_SERVICEGYOSYU) and display them as CODNAM_R.
	    // Column 02 shows the name of a KubunSyusyCategory.GAKUKIHONSANGYOU entry.
	    table.addCodeItem("sukycodu.label.gyousyu_cdkan_01",
	                      "cdkan01",
	                      KubunSyusy.CODE_TSRGYOUSYU,
	                      CodeDisplayType.CODNAM_R);
        table.addKubunItem("sukycodu.label.gyousyu_cdkan_02",
	                     "cdkan02",
	                     KubunSyusyCategory.GAKUKIHONSANGYOU,
	                     KubunDisplayType.NAME);
        table.addCodeItem("sukycodu.label.gyousyu_cdkan_03",
                          "cdkan03",
                          KubunSyusy.CODE_SERVICEGYOSYU,
                          CodeDisplayType.CODNAM_R);
	}

	/**
	 * ｺｰﾄﾞ別管理設定項目の設定
	 * @param tabpane　調整対象のタブペイン
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane tabpane) {
		super.initCodeInfoPanel(tabpane);
		// Added after the base class's tabs.
		tabpane.addTab("sukycodu.title.cdkan1tab", null, new GyousyuCdKanriPanel(), null);
	}

}
