/*
 * Contract for a screen that manages codes: it receives the code list table, builds its info panel
 * in a tabbed pane, and holds the code category as a String.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

public interface CodeManager {

	/**
	 * コード一覧。
	 * @param tableItems コード一覧
	 */
	void setTableItems(CListTable<Code> tableItems);

	void initCodeInfoPanel(CTabbedPane cTabbedPane);

    String getCodeKn();

    void setCodeKn(String codeKn);

}
