/*
 * Sets up the code maintenance screen for a code type with one extra field: a list column for
 * cdkan01, valued from the ZOKUGARASYUBETSU category, and a tab with KazokuzokugaraCdKanriPanel to
 * edit it.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 家族続柄コード管理機能のコードマネージャクラス<br>
 * 
 */
public class KazokuzokugaraCdCodeManager extends DefaultCodeManager {

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#
	 * setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
	 */
	@Override
	protected void setAddtionalTableItems(CListTable<Code> table) {

		// The arguments are the column's label key, the bound Code property and the Kubun
		// category, in that order.
		table.addKubunItem("cmstcodu.ilabel.kazokuzokugara.cdkan_01", "cdkan01", KubunJkcmnCategory.ZOKUGARASYUBETSU); // 続柄種別
	}

	/**
	 * 詳細表示部を設定します。
	 *
	 * @param pane タブべース詳細表示部
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane pane) {
		// The base setup runs before the extra tab is added, so that tab comes after anything the
		// base adds.
		super.initCodeInfoPanel(pane);

		pane.addTab("cmstcodu.title.cdkantab", new KazokuzokugaraCdKanriPanel());
	}

}
