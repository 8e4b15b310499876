/*
 * Adapts the default code-master manager by adding one list column, cdkan01, shown through the
 * KOJOSYUBETSU category, and a tab holding a new KojosyubetsuCdKanriPanel.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 人給CDマスタ用のコードマスタリアリティコンポーネントです。
 * 
 */
public class KojosyubetsuCdCodeManager extends DefaultCodeManager {

	/**
	 * 一覧テーブルに追加項目を設定します。
	 * 
	 * @param table 一覧テーブル
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("cmstcodu.ilabel.kojosyubetsu.cdkan_01", "cdkan01", KubunJkcmnCategory.KOJOSYUBETSU);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initCodeInfoPanel(CTabbedPane pane) {
		// The base tabs are added first, so the cdkan tab comes after them.
		super.initCodeInfoPanel(pane);
		pane.addTab("cmstcodu.title.cdkantab", new KojosyubetsuCdKanriPanel());
	}

}
