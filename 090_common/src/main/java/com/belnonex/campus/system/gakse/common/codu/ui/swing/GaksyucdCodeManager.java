/*
 * Configures the code maintenance screen for one code type. It adds four extra columns to the code
 * list table and a tab holding GaksyucdKanriPanel, which edits the same four extra properties.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

public class GaksyucdCodeManager extends DefaultCodeManager {

    @Override
    protected void setAddtionalTableItems(CListTable<Code> codeTable) {

        // The second argument is the Code property shown in the column; cdkan01 to cdkan04 match
        // the mapping names used by GaksyucdKanriPanel.
        codeTable.addKubunItem("cmstcodu.label.gakseikn", "cdkan01",
                KubunGakseCategory.GAKUSEI, KubunDisplayType.NAME);

        codeTable.addKubunItem("cmstcodu.label.sotgyokn", "cdkan02",
                KubunGakseCategory.SOTSUGYO, KubunDisplayType.NAME);

        // Both remaining columns draw from the same code category, KubunGakse.CODE_IDO.
        codeTable.addCodeItem("cmstcodu.label.sotidocd", "cdkan03",
                KubunGakse.CODE_IDO);

        codeTable.addCodeItem("cmstcodu.label.nyuidocd", "cdkan04",
                KubunGakse.CODE_IDO);
    }

    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoPane) {
        super.initCodeInfoPanel(codeInfoPane);
        codeInfoPane.addTab("cmstcodu.title.cdkan1tab", null,
                new GaksyucdKanriPanel(), null);
    }
}
