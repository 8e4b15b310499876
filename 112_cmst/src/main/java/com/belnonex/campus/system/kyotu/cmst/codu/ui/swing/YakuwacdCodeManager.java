/*
 * Extends DefaultCodeManager for this code type with six extra list columns and a settings tab
 * holding a YakuwacdKanriPanel.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 「役割コード」画面アイテム<br>
 * <br>
 * ６テーブル<br>
 * DefaultCodeManager<br>
 * 
 *
 */
public class YakuwacdCodeManager extends DefaultCodeManager {

	/**
	 * Each column maps one property, cdkan01 through cdkan06 in order, and shows it by name as a
	 * kubun of the TAISYOU category. The first argument is the column's message key.
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("cmstcodu.label.knmsgedit", "cdkan01", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
		table.addKubunItem("cmstcodu.label.infomedit", "cdkan02", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
		table.addKubunItem("cmstcodu.label.allgakse", "cdkan03", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);					//全学校種
		table.addKubunItem("cmstcodu.label.allcategory", "cdkan04", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);				//全分類
		table.addKubunItem("cmstcodu.label.allmenu", "cdkan05", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);					//全メニュー
		table.addKubunItem("cmstcodu.label.loginreference", "cdkan06", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
	}

	public void initCodeInfoPanel(CTabbedPane codeInfoTabbedPane) {
		// The base setup runs first, so the settings tab comes after whatever tabs it creates.
		// Each call builds a new panel.
		super.initCodeInfoPanel(codeInfoTabbedPane);
		
		// 設定画面
		codeInfoTabbedPane.addTab("cmstcodu.title.cdkan1tab", null, new YakuwacdKanriPanel(), null);
	}

}
