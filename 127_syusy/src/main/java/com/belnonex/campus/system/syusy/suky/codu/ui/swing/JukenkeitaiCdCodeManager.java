/*
 * Adds one list column for cdkan01 that shows the name of a KubunCommonCategory.TAISYOU entry. It
 * appends a JukenkeitaiCdKanriPanel tab that edits the same property with a combo box of that
 * category. Unlike the other managers here, the category comes from the common KubunCommonCategory
 * set rather than KubunSyusyCategory.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 受験形態 ｺｰﾄﾞ別管理
 */
public class JukenkeitaiCdCodeManager extends DefaultCodeManager {
    
    /**
     * 追加項目
     * @param table　CTable
     */
    @Override
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // The property, category and label key match the panel's combo box. Keep them in step when
        // changing either side.
        table.addKubunItem("sukycodu.label.jukenkeitai_cdkan_01",
                           "cdkan01",
                           KubunCommonCategory.TAISYOU,
                           KubunDisplayType.NAME);
    }
    
    /**
     * ｺｰﾄﾞ別管理設定項目の設定
     * @param tabpane　調整対象のタブペイン
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane tabpane) {
        super.initCodeInfoPanel(tabpane);
        tabpane.addTab("sukycodu.title.cdkan1tab", null, new JukenkeitaiCdKanriPanel(), null);
    }

}
