/*
 * Adds a plain cdkan01 column to the code list and a tab holding SintyakukikanCdKanriPanel to the
 * code detail area.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 新着期間コードのコード管理マネージャ
 */
public class SintyakukikanCdCodeManager extends DefaultCodeManager {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(
            CListTable<Code> table) {
        // addItem shows cdkan01 as stored, with no kubun or code lookup, unlike the other
        // managers.
        table.addItem("sukycodu.ilabel.cdkan_01", "cdkan01"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codeTabbedPane) {
        super.initCodeInfoPanel(codeTabbedPane);
        // Added after the superclass tabs, because super.initCodeInfoPanel runs first.
        codeTabbedPane.addTab("sukycodu.title.cdkan1tab", null, new SintyakukikanCdKanriPanel(), null);
    }

}
