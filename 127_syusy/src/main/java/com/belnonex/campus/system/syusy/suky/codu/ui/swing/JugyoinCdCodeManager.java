/*
 * Adds two plain list columns, cdkan01 and cdkan02, labelled as the upper and lower bound. It
 * appends a JugyoinCdKanriPanel tab for editing them.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 従業員 ｺｰﾄﾞ別管理
 *
 */
public class JugyoinCdCodeManager extends DefaultCodeManager {

	/**
	 * 追加項目
	 * @param table　CTable
	 */
	@Override
	protected void setAddtionalTableItems(CListTable<Code> table) {
	    // addItem shows the stored value as is, with no code or kubun lookup, unlike the other
	    // managers.
	    table.addItem("sukycodu.label.hanni_upper", "cdkan01");
	    table.addItem("sukycodu.label.hanni_lower", "cdkan02");
	}

	/**
	 * ｺｰﾄﾞ別管理設定項目の設定
	 * @param tabpane　調整対象のタブペイン
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane tabpane) {
		super.initCodeInfoPanel(tabpane);
		tabpane.addTab("sukycodu.title.cdkan1tab", null, new JugyoinCdKanriPanel(), null);
	}

}
