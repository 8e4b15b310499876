/*
 * Extends the default code manager with list columns for cdkan01 and cdkan02 and a detail tab that
 * edits both through SsnidocdKanriPanel.
 */
package com.belnonex.campus.system.kanza.kzmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

public class SsnidocdCodeManager extends DefaultCodeManager {

    protected void setAddtionalTableItems(CListTable<Code> table){

        table.addKubunItem("kzmgcodu.columnhead.ssnidokn", "cdkan01",
                           KubunKanzaCategory.SSNIDOKN, KubunDisplayType.SHORT_NAME);

        // Second column shows cdkan02 as its IDJSYKKN short name, matching the dependent combo in
        // the detail tab.
        table.addKubunItem("kzmgcodu.columnhead.idjsykkn", "cdkan02",
                           KubunKanzaCategory.IDJSYKKN, KubunDisplayType.SHORT_NAME);
    }

    public void initCodeInfoPanel(CTabbedPane tabbedPane) {
        // Base tabs are built first, so this tab is appended after them.
        super.initCodeInfoPanel(tabbedPane);

        tabbedPane.addTab("cmstcodu.title.cdkan1tab", new SsnidocdKanriPanel());
    }
}
