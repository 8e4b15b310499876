/*
 * Adds a cdkan01 column to the base code manager's list table and appends a
 * TsukinsyudanCdKanriPanel tab after the base panels.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 通勤手段コードのコードマネージャです。
 * 
 */
public class TsukinsyudanCdCodeManager extends DefaultCodeManager {

    /** {@inheritDoc} */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // This column and the combo box of TsukinsyudanCdKanriPanel both use the TSUKINSYUBETSU
        // category, so the list shows cdkan01 through the same category the edit tab offers.
        table.addKubunItem("cmstcodu.ilabel.tsukinsyudan.cdkan_01", "cdkan01",
                KubunJkcmnCategory.TSUKINSYUBETSU);
    }

    /** {@inheritDoc} */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        super.initCodeInfoPanel(pane);
        pane.addTab("cmstcodu.title.cdkantab", new TsukinsyudanCdKanriPanel());
    }
}
