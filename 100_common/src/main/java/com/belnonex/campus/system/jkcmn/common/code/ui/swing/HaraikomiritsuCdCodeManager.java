/*
 * Adds a table column bound to cdkan01 and, after the base tabs from DefaultCodeManager, a tab
 * holding a HaraikomiritsuCdKanriPanel, which is a RitsuKanriPanel subclass that adds nothing of
 * its own.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 払込み率管理情報（{@link Code}）の管理を行うクラス<br />
 *
 */
public class HaraikomiritsuCdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> table) {
		// 払込み率コード情報
		table.addItem("cmstcodu.ilabel.ritsu.cdkan_01", "cdkan01"); 					//払込み率
	}

	public void initCodeInfoPanel(CTabbedPane tabbedPane) {
		// The base class sets up its tabs before this one is added.
		super.initCodeInfoPanel(tabbedPane);

		// 払込み率
		tabbedPane.addTab("cmstcodu.title.cdkantab",
				new HaraikomiritsuCdKanriPanel());
	}

}
