/*
 * Sets up the code maintenance screen for location codes with one extra list column and one extra
 * tab, both built on cdkan01. The column shows cdkan01 as a code of category
 * KubunSyusy.CODE_SYOZAITIAREA, and the tab holds a SyozaitiCdKanriPanel that edits the same
 * property.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 所在地コード管理
 */
public class SyozaitiCdCodeManager extends DefaultCodeManager {

    /**
     * 追加テーブルアイテムの設定
     * 
     * @param table
     * 
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // The column reads cdkan01 from each row's Code and shows it with the CODNAM_C display
        // type.
        table.addCodeItem("sukycodu.label.syozaiti_cdkan_01", "cdkan01", KubunSyusy.CODE_SYOZAITIAREA,
            CodeDisplayType.CODNAM_C);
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
        // Added after the call to the superclass, so this tab comes after the superclass tabs.
        tabbedPane.addTab("sukycodu.title.cdkan1tab", null, new SyozaitiCdKanriPanel(), null);
    }
}
