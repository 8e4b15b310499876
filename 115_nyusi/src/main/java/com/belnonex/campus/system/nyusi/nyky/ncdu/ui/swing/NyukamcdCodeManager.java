package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.nyusi.common.ui.swing.DefaultNyusiCodeManager;

/***
 * 入試コード管理
 * NYUKAMCD〜
 */
public class NyukamcdCodeManager extends DefaultNyusiCodeManager {

	/**
	 * 教科コード独自の一覧項目を追加する。
	 */
	protected void setAddtionalTableItems(CListTable<Code> codeTable) {

		// 教科コード
		codeTable.addCodeItem(
				"nykyncdu.label.ktyosacd", "cdkan01", KubunNyusi.CODE_CHOUSASYO);
	}

	/**
	 * コード情報パネルを初期化する。
	 * 教科コード管理部品を追加する。
	 */
	public void initCodeInfoPanel(CTabbedPane pane) {

		// 事務コード管理共通部分初期化
		super.initCodeInfoPanel(pane);

		// DNC教科コード独自部分追加
		pane.addTab("cmstcodu.title.cdkan1tab", null,
				new NyukamcdKanriPanel(), null);
	}
}
