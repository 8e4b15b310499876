/*
 * Configures the code maintenance screen for one code type: it adds an extra cdkan01 column, shown
 * by name from the KubunCommonCategory.TAISYOU category, and a tab holding HansyucdKanriPanel.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

public class HansyucdCodeManager extends DefaultCodeManager {

    @Override
    protected void setAddtionalTableItems(CListTable<Code> codeTable) {
        codeTable.addKubunItem("cmstcodu.label.tanisyukeiflg", "cdkan01",
                KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
    }

    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoPane) {
        super.initCodeInfoPanel(codeInfoPane);
        // Uses the two-argument addTab, which passes only the title key and the panel.
        codeInfoPane.addTab("cmstcodu.title.cdkan1tab", new HansyucdKanriPanel());
    }
}
