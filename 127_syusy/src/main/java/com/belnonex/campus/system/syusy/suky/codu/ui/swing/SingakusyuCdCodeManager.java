/*
 * Sets up the code management window for this code kind on DefaultCodeManager. The list table gets
 * one cdkan01 column, shown as the name of a kubun from the SINGAKUGAKUSYUBETU category. The info
 * tabs get one tab with a SingakusyuCdKanriPanel, whose combo box uses the same category and
 * property.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 進学修学支援コード管理ウィンドウパネル
 * 
 */
public class SingakusyuCdCodeManager extends DefaultCodeManager {

    /*
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        table.addKubunItem("sukycodu.label.singaksyu_cdkan_01", "cdkan01",
                           KubunSyusyCategory.SINGAKUGAKUSYUBETU, KubunDisplayType.NAME);
    }

    /*
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // Base tabs first, so the cdkan01 tab is appended after them.
        super.initCodeInfoPanel(pane);
        
        // 管理コード1
        pane.addTab("sukycodu.title.cdkan1tab", null, new SingakusyuCdKanriPanel(), null);
    }

}
