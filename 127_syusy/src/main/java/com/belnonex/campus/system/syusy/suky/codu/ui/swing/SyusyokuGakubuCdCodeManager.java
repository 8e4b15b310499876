/*
 * Sets up the code maintenance screen for faculty codes with one extra list column and one extra
 * tab for cdkan01. The column shows cdkan01 as the name of a kubun in
 * KubunSyusyCategory.BUNKEIRIKEI, and the tab holds a SyusyokuGakubuCdKanriPanel that edits the
 * same property.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 学部／学科コード管理area
 */
public class SyusyokuGakubuCdCodeManager extends DefaultCodeManager {

    /**
     * 追加テーブルアイテムの設定
     * 
     * @param table
     * 
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // Uses addKubunItem rather than addCodeItem because the value belongs to a kubun category,
        // not a code category.
        table.addKubunItem("sukycodu.label.bukeirikei_cdkan_01", "cdkan01", KubunSyusyCategory.BUNKEIRIKEI,
            KubunDisplayType.NAME);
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
        // Added after the call to the superclass, so this tab follows the superclass tabs.
        tabbedPane.addTab("sukycodu.title.cdkan1tab", null, new SyusyokuGakubuCdKanriPanel(), null);

    }
}
