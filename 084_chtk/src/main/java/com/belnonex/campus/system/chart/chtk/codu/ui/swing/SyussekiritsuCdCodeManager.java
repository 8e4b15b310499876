/*
 * Code master manager for attendance rate codes. It extends the default code manager with a list
 * column and a detail tab, both for the code property cdkan01.
 */
package com.belnonex.campus.system.chart.chtk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 3.出席率マスタリソース実装クラス。
 * 
 * 
 */
public class SyussekiritsuCdCodeManager extends DefaultCodeManager {

    /**
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    @Override
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // Adds a list column headed by the message key and bound to the code's cdkan01 property,
        // the same property that SyussekiritsuCdKanriPanel edits.
        table.addItem("chtkcodu.label.syussekiritsu_cdkan_01", "cdkan01");
    }
    
    /**
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoPanel) {
        // The default tabs are built first, so the attendance rate tab is added after them.
        super.initCodeInfoPanel(codeInfoPanel);
        codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new SyussekiritsuCdKanriPanel(), null);
    }
}
