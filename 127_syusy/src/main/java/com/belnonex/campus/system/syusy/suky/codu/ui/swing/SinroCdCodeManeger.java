/*
 * Sets up the code management window for this code kind on DefaultCodeManager. The list table
 * gains three extra columns, each showing a management code property as the name of a kubun value
 * from its own category. The info tabs gain one tab holding a SinroCdKanriPanel.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 進路コード管理ウィンドウパネル
 * 
 */
public class SinroCdCodeManeger extends DefaultCodeManager {

    /*
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // 進路区分
        table.addKubunItem("sukycodu.label.sinro_cdkan_01", "cdkan01",
                           KubunSyusyCategory.SINRO, KubunDisplayType.NAME);
        // 対象区分
        table.addKubunItem("sukycodu.label.sinro_cdkan_02", "cdkan02",
                           KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
        // cdkan03 is looked up in the GAKUKIHONSINRO category of the syusy kubun set, while
        // cdkan02 above uses the common TAISYOU category.
        table.addKubunItem("sukycodu.label.sinro_cdkan_03", "cdkan03",
                           KubunSyusyCategory.GAKUKIHONSINRO, KubunDisplayType.NAME);
    }

    /*
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // The base tabs are built before the extra tab is appended.
        super.initCodeInfoPanel(pane);
        
        // 管理コード1
        pane.addTab("sukycodu.title.cdkan1tab", null, new SinroCdKanriPanel(), null);
    }

}
