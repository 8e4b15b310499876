/*
 * Adds a plain cdkan01 column, labelled with the shared rate label key, to the base code manager's
 * list table, and appends a SyohizeiCdKanriPanel tab after whatever the base class adds.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 消費税コードのコードマネージャです。
 * 
 */
public class SyohizeiCdCodeManager extends DefaultCodeManager {

    /** {@inheritDoc} */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        table.addItem("cmstcodu.ilabel.ritsu.cdkan_01", "cdkan01");
    }

    /** {@inheritDoc} */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // The base setup runs first, so this tab follows the base panels.
        super.initCodeInfoPanel(pane);
        pane.addTab("cmstcodu.title.cdkantab", new SyohizeiCdKanriPanel());
    }
}
