/*
 * Code master screen for staff position codes. It adds two list columns showing the teacher and
 * staff target flags. It also appends a management tab holding KsyakcdKanriPanel, which edits
 * those same two flags.
 */
package com.belnonex.campus.system.kyosy.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * コードマスタ管理画面。<br>
 *
 */
public class KsyakcdCodeManager extends DefaultCodeManager {

    /**
     * 追加のコード一覧項目をセットします。
     * @param listTable コード一覧
     */
    protected void setAddtionalTableItems(CListTable<Code> listTable) {
        // Both columns show the TAISYOU category by name, for properties cdkan01 and cdkan02, the
        // same properties KsyakcdKanriPanel binds its combo boxes to.
        listTable.addKubunItem(
                "cmstcodu.label.kyouin", "cdkan01", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
        listTable.addKubunItem(
                "cmstcodu.label.syokin", "cdkan02", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
    }

    /**
     * コード情報画面を初期化し、管理項目タブを追加します。<br>
     *
     * @param tabbedPane タブペイン
     */
    public void initCodeInfoPanel(CTabbedPane tabbedPane) {
        // Superclass tabs are built first, so the management tab lands after them.
        super.initCodeInfoPanel(tabbedPane);
        tabbedPane.addTab("cmstcodu.title.cdkan1tab", new KsyakcdKanriPanel());
    }

}
