/*
 * Adds one extra list column and one extra tab to the generic code master screen it inherits from
 * DefaultCodeManager. The column shows each Code's cdkan01 value by its TAISYKKN kubun name, and
 * the tab is a HojokncdKanriPanel where that same property is edited.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 補助金コードマスター画面。
 */
public class HojokncdCodeManager extends DefaultCodeManager {

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // The arguments are the column label key, the Code property, the kubun category and the
        // display type; cdkan01 is the property that the panel tab writes.
        table.addKubunItem("hojncodu.label.taisykkn", "cdkan01", KubunHojinCategory.TAISYKKN, KubunDisplayType.NAME);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // The base tabs are set up first, so the added tab comes after them.
        super.initCodeInfoPanel(pane);
        pane.addTab("hojncodu.title.cdkan1tab", new HojokncdKanriPanel());
    }

}
