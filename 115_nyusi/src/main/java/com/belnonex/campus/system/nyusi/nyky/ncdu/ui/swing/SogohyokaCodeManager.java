/*
 * Sets up the pass/fail judgement code screen. The list gains two plain columns for cdkan01 and
 * cdkan02 under the label keys nykyncdu.ilabel.tokutenfrom and tokutento. initCodeInfoPanel adds a
 * SogohyokaKanriPanel tab after the common panels.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 合否判定
 * SOGOHYOKA〜
 */
public class SogohyokaCodeManager extends DefaultCodeManager {

	/**
	 * 合否独自の一覧項目を追加する。
	 */
	protected void setAddtionalTableItems(CListTable<Code> codeTable) {

		// 区分コード管理 項目一覧情報設定
		codeTable.addItem("nykyncdu.ilabel.tokutenfrom", "cdkan01");
		codeTable.addItem("nykyncdu.ilabel.tokutento", "cdkan02");
	}

	/**
	 * コード情報パネルを初期化する。
	 * 合否独自タブ追加
	 */
	public void initCodeInfoPanel(CTabbedPane pane) {

		// 事務コード管理共通部分初期化
		super.initCodeInfoPanel(pane);

		// 合否独自部分追加
		pane.addTab("cmstcodu.title.cdkan1tab", null,
				new SogohyokaKanriPanel(), null);
	}
}
