/*
 * Extends the default code manager with one extra list column and one extra detail tab, both bound
 * to the cdkan01 property of Code.
 */
package com.belnonex.campus.system.kanza.kzmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

public class SidryucdCodeManager extends DefaultCodeManager {

    protected void setAddtionalTableItems(CListTable<Code> table) {
        table.addKubunItem("kzmgcodu.columnhead.ssnidokn", "cdkan01", KubunKanzaCategory.SSNIDOKN,
                KubunDisplayType.SHORT_NAME);
    }

    public void initCodeInfoPanel(CTabbedPane tabbedPane) {
        // Lets the base class build its tabs first, so the cdkan01 tab is appended after them.
        super.initCodeInfoPanel(tabbedPane);

        tabbedPane.addTab("cmstcodu.title.cdkan1tab", new SidryucdKanriPanel());
    }
}
