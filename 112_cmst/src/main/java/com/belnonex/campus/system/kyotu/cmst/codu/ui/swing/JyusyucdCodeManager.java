/*
 * Adds three list-table columns for cdkan01 to cdkan03, each shown by name from the FLAG category.
 * It also appends a JyusyucdKanriPanel tab after the default code info tabs that the superclass
 * adds.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

public class JyusyucdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("cmstcodu.label.genflag", "cdkan01", KubunCommonCategory.FLAG, KubunDisplayType.NAME);
		table.addKubunItem("cmstcodu.label.gakseflag", "cdkan02", KubunCommonCategory.FLAG, KubunDisplayType.NAME);
		table.addKubunItem("cmstcodu.label.kyosyflag", "cdkan03", KubunCommonCategory.FLAG, KubunDisplayType.NAME);
	}

	@Override
	public void initCodeInfoPanel(CTabbedPane pane) {
		// The base tabs are added first, so the extra tab always comes last.
		super.initCodeInfoPanel(pane);

		pane.addTab("cmstcodu.title.cdkan1tab", null, new JyusyucdKanriPanel(), null);
	}
}
