/*
 * Adds two list columns and one extra tab to the generic code master screen for
 * calculation-statement codes. The columns show cdkan01 by its KSNSYOKN kubun name and cdkan02 by
 * its KANRIKN kubun name. The KsnsyocdKanriPanel tab, added after the base tabs, edits those same
 * two properties.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 計算書コードマスター画面。
 */
public class KsnsyocdCodeManager extends DefaultCodeManager {

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // Unlike the second column, this header is the KSNSYOKN category's own name rather than a
        // message key.
        table.addKubunItem(KubunHojinCategory.KSNSYOKN.getName(), "cdkan01",
                KubunHojinCategory.KSNSYOKN,
                KubunDisplayType.NAME);
        // The second column reads cdkan02, which the panel's yes/no button group writes.
        table.addKubunItem("kkmgcodu.label.ysnkanri", "cdkan02", KubunHojinCategory.KANRIKN, KubunDisplayType.NAME);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // The base tabs are set up first, so the panel tab follows them.
        super.initCodeInfoPanel(pane);
        pane.addTab("kkmgcodu.title.cdkan1tab", new KsnsyocdKanriPanel());
    }

}
