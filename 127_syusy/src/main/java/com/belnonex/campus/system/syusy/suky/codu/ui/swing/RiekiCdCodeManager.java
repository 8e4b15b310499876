/*
 * Sets up the code management window for this code kind on top of DefaultCodeManager. The list
 * table gets two extra columns bound to cdkan01 and cdkan02, labeled as the from and to ends of a
 * range. The code info tabs get one more tab, holding a RiekiCdKanriPanel that edits those two
 * values.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 利益相反コード管理ウィンドウパネル
 */
public class RiekiCdCodeManager extends DefaultCodeManager {
    /*
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // 管理コードの範囲 (自)
        table.addItem("sukycodu.label.hanni_upper", "cdkan01");
        // 管理コードの範囲 (至)
        table.addItem("sukycodu.label.hanni_lower", "cdkan02");
    }

    /*
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // The base tabs are added first, so the range tab is appended after them.
        super.initCodeInfoPanel(pane);
        // 管理コード1
        pane.addTab("sukycodu.title.cdkan1tab", null, new RiekiCdKanriPanel(), null);
    }
}
