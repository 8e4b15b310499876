/*
 * Sets up the code maintenance screen for sales-amount codes, where each code carries an upper
 * bound in cdkan01 and a lower bound in cdkan02. Both bounds appear as plain list columns. They
 * are edited in a UriagedakaCdKanriPanel tab added after the superclass tabs.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 売上高コード画面
 */
public class UriagedakaCdCodeManager extends DefaultCodeManager {

    /**
     * 追加テーブルアイテムの設定
     * 
     * @param table
     * 
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // Plain addItem columns show the stored strings as they are, with no code or kubun lookup.
        table.addItem("sukycodu.label.hanni_upper", "cdkan01");
        table.addItem("sukycodu.label.hanni_lower", "cdkan02");
    }

    /**
     * パネルの追加初期化
     * 
     * @param tabbedPane
     * 
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane tabbedPane) {
        super.initCodeInfoPanel(tabbedPane);
        tabbedPane.addTab("sukycodu.title.cdkan1tab", null, new UriagedakaCdKanriPanel(), null);
    }
}
