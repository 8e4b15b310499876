/*
 * Configures the code maintenance screen for one code type: it adds one extra list column for
 * cdkan01 from the GAKUNEN category and a tab holding GradeCdKanriPanel.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

public class GradeCdCodeManager extends DefaultCodeManager {

    @Override
    protected void setAddtionalTableItems(CListTable<Code> codeTable) {
        
        // The column shows cdkan01 by name; GradeCdKanriPanel maps the same property.
        codeTable.addKubunItem("cmstcodu.label.gaknenkn", "cdkan01",
                KubunGakseCategory.GAKUNEN, KubunDisplayType.NAME);
    }

    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoPane) {
        super.initCodeInfoPanel(codeInfoPane);
        // 共通コードパネルに子パネルを登録する。
        GradeCdKanriPanel kanriPanel1 = new GradeCdKanriPanel();
        codeInfoPane.addTab("cmstcodu.title.cdkan1tab", null, kanriPanel1,
                null);
        // Unlike GaksyucdCodeManager, this also passes the panel to addChildInputComponents after
        // addTab, which is why the panel is kept in a local variable.
        codeInfoPane.addChildInputComponents(kanriPanel1);
    }
}
