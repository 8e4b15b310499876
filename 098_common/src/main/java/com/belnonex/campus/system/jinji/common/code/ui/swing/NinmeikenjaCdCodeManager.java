/*
 * Extends the default code manager with one extra list column and one extra tab, both for the
 * cdkan01 property of Code.
 */
package com.belnonex.campus.system.jinji.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

public class NinmeikenjaCdCodeManager extends DefaultCodeManager {

	protected void setAddtionalTableItems(CListTable<Code> table) {
		// The column reads cdkan01 and uses the same message key as the label in
		// NinmeikenjaCdKanriPanel.
		table.addItem("cmstcodu.ilabel.ninmeikenja.cdkan_01", "cdkan01");
	}
    
	@Override
    public void initCodeInfoPanel(CTabbedPane tabbedPane) {
    	// The superclass tabs are added first, so the new panel is appended after them.
    	super.initCodeInfoPanel(tabbedPane);
        tabbedPane.addTab("cmstcodu.title.cdkantab",
                new NinmeikenjaCdKanriPanel());
    }
}
