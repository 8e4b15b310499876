/*
 * Sets up the document-category code screen. The list gets a column that shows cdkan01 as the name
 * of an entry of the KubunNyusiCategory.BUNSYUKN category. initCodeInfoPanel adds a tab holding
 * NyusibunsyocdKanriPanel after the common panels, and both of them work on cdkan01.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

public class NyusibunsyocdCodeManager extends DefaultCodeManager {

	/**
	 * 文書区分独自の一覧項目を追加する。
	 */
	protected void setAddtionalTableItems(CListTable<Code> codeTable) {

		// 文書区分
		codeTable.addKubunItem(
			"nykyncdu.label.bunsyukn", "cdkan01",
			KubunNyusiCategory.BUNSYUKN , KubunDisplayType.NAME);
	}

	@Override
	public void initCodeInfoPanel(CTabbedPane pane) {

		// 設定共通部分初期化
		super.initCodeInfoPanel(pane);

		// 文書区分独自部分追加
		pane.addTab("cmstcodu.title.cdkan1tab", null,
			new NyusibunsyocdKanriPanel(), null);
	}
}
