/*
 * Configures the code maintenance screen for a code type whose cdkan01 and cdkan02 hold category
 * values: it adds two list columns and a tab with JKSyokusyuCdKanriPanel for editing them.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 職種コード管理機能のコードマネージャクラス<br>
 * 
 */
public class JKSyokusyuCdCodeManager extends DefaultCodeManager {

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#
	 * setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
	 */
	@Override
	protected void setAddtionalTableItems(CListTable<Code> table) {

		// Each column pairs a label key, a Code property and the Kubun category used for that
		// property's values.
		table.addKubunItem("cmstcodu.ilabel.syokusyu.cdkan_01", "cdkan01", KubunJkcmnCategory.ROSAI); // 労災区分
		table.addKubunItem("cmstcodu.ilabel.syokusyu.cdkan_02", "cdkan02", KubunCommonCategory.FLAG); // フラグ
	}

	/**
	 * 詳細表示部を設定します。
	 *
	 * @param pane タブべース詳細表示部
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane pane) {
		// The base setup runs first, so the code-management tab is added after anything the base
		// adds.
		super.initCodeInfoPanel(pane);

		pane.addTab("cmstcodu.title.cdkantab", new JKSyokusyuCdKanriPanel()); // コード管理タブ
	}

}
