/*
 * Extends the shared DefaultCodeManager with one extra list column for the cdkan01 property. It
 * also adds a tab holding GakukihonSyokusyuCdKanriPanel, the editor for that same property, after
 * the base class has set up its own tabs.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 学基本職種 ｺｰﾄﾞ別管理
 */
public class GakukihonSyokusyuCdCodeManager extends DefaultCodeManager {
    
    /**
     * 追加項目
     * @param table　CTable
     */
    @Override
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // The column reads cdkan01 and shows the name of the KubunSyusyCategory.GAKUKIHONSYOKUGYOU
        // entry it holds. The label key, property and category match the panel's combo box, so
        // change both places together.
        table.addKubunItem("sukycodu.label.gakukihonsyokusyu_cdkan_01",
                                                                     "cdkan01",
                                                                     KubunSyusyCategory.GAKUKIHONSYOKUGYOU,
                                                                     KubunDisplayType.NAME);
    }
    
    /**
     * ｺｰﾄﾞ別管理設定項目の設定
     * @param tabpane　調整対象のタブペイン
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane tabpane) {
        super.initCodeInfoPanel(tabpane);
        // The base tabs are added first, so this tab comes after them.
        tabpane.addTab("sukycodu.title.cdkan1tab", null, new GakukihonSyokusyuCdKanriPanel(), null);
    }
    
}
