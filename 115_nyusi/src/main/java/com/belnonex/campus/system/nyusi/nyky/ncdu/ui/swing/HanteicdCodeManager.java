/*
 * Extends the shared code maintenance screen with two columns. cdkan01 is shown as the name of a
 * KubunNyusiCategory.GOHHI value, and cdkan02 as the name of a KubunNyusiCategory.NYUJYOKYO value.
 * A tab holding a HanteicdKanriPanel is added after the tabs the parent builds.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 判定コードメンテナンス画面
 */
public class HanteicdCodeManager extends DefaultCodeManager {
	protected void setAddtionalTableItems(CListTable<Code> ctable) {
		ctable.addKubunItem("nykyncdu.label.gohhikn", "cdkan01",		// 合否区分
				KubunNyusiCategory.GOHHI, KubunDisplayType.NAME);
		// Unlike the sibling managers, this one fills a second property, cdkan02, with its own
		// category.
		ctable.addKubunItem("nykyncdu.label.jyokyokn", "cdkan02",		// 入情況区分
				KubunNyusiCategory.NYUJYOKYO, KubunDisplayType.NAME);
	}

	public void initCodeInfoPanel(CTabbedPane tabbedPane) {
		// Calling the parent first keeps its tabs ahead of the added one.
		super.initCodeInfoPanel(tabbedPane);
		
		tabbedPane.addTab("cmstcodu.title.cdkan1tab",				// コード管理タブ
				null, new HanteicdKanriPanel(), null);
	}
}
