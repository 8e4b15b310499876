/*
 * Extends the default code manager in two ways. It adds a list column that shows cdkan01 as the
 * name of a kubun from the NYUJYOKYO category, and it adds a tab holding a TetuzkcdKanriPanel.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 入学手続コードマスタ保守画面（詳細画面取得用）のマネージャークラスです。
 */
public class TetuzkcdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> table) {
		// 状況名
		table.addKubunItem("nykyncdu.label.jyokyokn", "cdkan01", KubunNyusiCategory.NYUJYOKYO, KubunDisplayType.NAME);
	}

	/**
	 * 入学許可管理コードマスタ保守画面の詳細画面を作成します。<br/>
	 * 
	 * @param tabbedPane タブ
	 */
	@Override
	public void initCodeInfoPanel(final CTabbedPane tabbedPane) {
		super.initCodeInfoPanel(tabbedPane);
		// Added after the superclass has set up its tabs, so this tab follows them; each call
		// creates a new panel instance.
		tabbedPane.addTab("cmstcodu.title.cdkan1tab", null, new TetuzkcdKanriPanel(), null);
	}
}
