/*
 * Code manager for this category. The list gets a cdkan01 column shown as the CODNAM_R name of the
 * matching CODE_KEIKADAI code. The detail view gets a tab with KeikasyouCdKanriPanel for choosing
 * that code.
 */
package com.belnonex.campus.system.kenko.keky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

public class KeikasyouCdCodeManager extends DefaultCodeManager{

	protected void setAddtionalTableItems(CListTable<Code> codeListTable){
		codeListTable.addCodeItem("kekycodu.label.keikasyou_cdkan_01", "cdkan01"
				, KubunKenko.CODE_KEIKADAI, CodeDisplayType.CODNAM_R);
	}

	public void initCodeInfoPanel(CTabbedPane codeInfoTabPanel){
		super.initCodeInfoPanel(codeInfoTabPanel);
		// Appended after whatever the default manager adds to the tabbed pane.
		codeInfoTabPanel.addTab("cmstcodu.title.cdkan1tab", null, new KeikasyouCdKanriPanel(), null);
	}
}
