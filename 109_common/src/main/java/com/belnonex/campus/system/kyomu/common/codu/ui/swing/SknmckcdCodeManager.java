/*
 * Configures code management for one kind of code: the list gets a column showing cdkan01 as a
 * name from the common TAISYOU category, and the detail area gets a tab holding SknmckcdKanriPanel
 * for editing that value.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 持ち込み情報コードのCodeManagerクラス
 */
public class SknmckcdCodeManager extends DefaultCodeManager {

    /**
     * 持ち込み情報コードMGR初期化処理
     * @param table 一覧表
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    @Override
    protected void setAddtionalTableItems(@SuppressWarnings("hiding")
    CListTable<Code> table) {
        // The column reads cdkan01, the property the edit panel's combo box maps to, and reuses
        // that panel's label key as its heading.
        table.addKubunItem("cmstcodu.ilabel.syosaiflg", "cdkan01", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);

    }

    /**
     * コード情報パネル初期化メソッド
     * @param codeInfoPanels コード情報パネルタブ
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    public void initCodeInfoPanel(@SuppressWarnings("hiding")
                                  CTabbedPane codeInfoPanels) {
        // The base class initialisation runs before the extra tab is added.
        super.initCodeInfoPanel(codeInfoPanels);
        codeInfoPanels.addTab("cmstcodu.title.cdkan1tab", null, new SknmckcdKanriPanel(),
                null);
    }

}
