/*
 * Extends the default code manager for this code category in two ways. It adds a list column that
 * shows the seijyoon label when cdkan01 holds the TAISYOU_YES value and is blank otherwise. It
 * also appends a tab holding IjyourankCdKanriPanel, which edits cdkan01 and cdkan02.
 */
package com.belnonex.campus.system.kenko.keky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

public class IjyourankCdCodeManager extends DefaultCodeManager{

	protected void setAddtionalTableItems(CListTable<Code> codeListTable){
		codeListTable.addItem("kekycodu.label.ijyourank_cdkan_01", new DefaultPropertyOperator<Code>(""){
			@Override
			public Object getProperty(Code code){
				// Calling equals on the constant's value means a null cdkan01 gives a blank cell
				// rather than an exception.
				return KubunCommon.TAISYOU_YES.getValue().equals(code.getCdkan01()) ? MessageManager.getMessage(
						"kekycodu.label.seijyoon") : "";
			}

		});
	}

	public void initCodeInfoPanel(CTabbedPane codeInfoTabPanel){
		// The default manager sets up its panel first, and the cdkan1 tab is appended after
		// whatever it added.
		super.initCodeInfoPanel(codeInfoTabPanel);
		codeInfoTabPanel.addTab("cmstcodu.title.cdkan1tab", null, new IjyourankCdKanriPanel(), null);
	}

}
