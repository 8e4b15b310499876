/*
 * Sets up the code maintenance screen for prefecture-number codes with one extra list column and
 * one extra tab for cdkan01. The column shows cdkan01 as a code of KubunCommon.CODE_TODOFUKEN, and
 * the tab holds a TsrkenbangoCdKanriPanel that edits the same property.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 府県番号コード画面
 */
public class TsrkenbangoCdCodeManager extends DefaultCodeManager {

    /**
     * 追加テーブルアイテムの設定
     * 
     * @param table
     * 
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // CODNAM_R is the same display type the panel's combo box uses, so the list and the editor
        // show the value alike.
        table.addCodeItem("sukycodu.label.tsrkenbango_cdkan_01", "cdkan01",
            KubunCommon.CODE_TODOFUKEN, CodeDisplayType.CODNAM_R);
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
        tabbedPane.addTab("sukycodu.title.cdkan1tab", null, new TsrkenbangoCdKanriPanel(), null);
    }
}
