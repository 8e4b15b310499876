package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/***
 * 試験室コード管理
 * SIKNSTCD〜
 */
public class SiknstcdCodeManager extends DefaultCodeManager {

	/**
	 * 最大人数の一覧項目を追加する。
	 */
	protected void setAddtionalTableItems(CListTable<Code> codeTable) {

		// 最大人数
		codeTable.addItem(
				"nykyncdu.label.maxninzu", "cdkan01");
	}

	/**
	 * コード情報パネルを初期化する。
	 * 試験室コード管理部品を追加する。
	 */
	public void initCodeInfoPanel(CTabbedPane pane) {

		// 事務コード管理共通部分初期化
		super.initCodeInfoPanel(pane);

		// SIKNSTCD独自部分追加
		pane.addTab("cmstcodu.title.cdkan1tab", null,
				new SiknstcdKanriPanel(), null);
	}
}
