/*
 * Extends the default code manager for one code type by adding two columns to the list table and
 * one extra tab to the code info panel.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

public class GakkokigonoCdCodeManager extends DefaultCodeManager {

	/**
	 * Adds cdkan01 as a column shown through the FLAG kubun category and cdkan03 as a plain
	 * column, each with its own label key.
	 */
	protected void setAddtionalTableItems(CListTable<Code> table) {
		table.addKubunItem("cmstcodu.ilabel.gakkokigono.cdkan_01","cdkan01",KubunCommonCategory.FLAG);
		table.addItem("cmstcodu.ilabel.gakkokigono.cdkan_03", "cdkan03");
	}

	@Override
	public void initCodeInfoPanel(CTabbedPane codeInfoPanel) {
		// The parent's panel setup runs first, so the extra tab comes after the tabs it creates.
		super.initCodeInfoPanel(codeInfoPanel);
		codeInfoPanel.addTab("cmstcodu.title.cdkantab", new GakkokigonoCdKanriPanel());
	}
}
