/*
 * Code manager for this category. The list gets a cdkan01 column shown as the CODNAM_R name of the
 * matching CODE_RAISHITSUDAI code. The detail view gets a cdkan1 tab holding a
 * RaishitsusyouCdKanriPanel.
 */
package com.belnonex.campus.system.kenko.keky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

public class RaishitsusyouCdCodeManager extends DefaultCodeManager{

	protected void setAddtionalTableItems(CListTable<Code> codeListTable){
		codeListTable.addCodeItem("kekycodu.label.raishitsusyou_cdkan_01", "cdkan01"
				, KubunKenko.CODE_RAISHITSUDAI, CodeDisplayType.CODNAM_R);
	}

	public void initCodeInfoPanel(CTabbedPane codeInfoTabPanel){
		super.initCodeInfoPanel(codeInfoTabPanel);
		// The superclass builds its part of the tabbed pane first, and this tab is appended after
		// it.
		codeInfoTabPanel.addTab("cmstcodu.title.cdkan1tab", null, new RaishitsusyouCdKanriPanel(), null);
	}
}
