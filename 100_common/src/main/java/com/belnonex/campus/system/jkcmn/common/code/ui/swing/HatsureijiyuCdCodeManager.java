/*
 * Customises the shared code-registration screen for this code kind through DefaultCodeManager's
 * hooks. It adds list-table columns for cdkan01, cdkan03, cdkan04 and cdkan05, and appends a tab
 * holding HatsureijiyuCdKanriPanel after the base code-info panels.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 発令事由コード登録画面クラス。<br>
 *
 */
public class HatsureijiyuCdCodeManager extends DefaultCodeManager {

    /**
     * テーブルの追加項目を生成します。<br>
     *
     * @param table 対象テーブル
     */
    protected void setAddtionalTableItems(final CListTable<Code> table) {
        // The kubun columns show their value through a category (JIREI, KYUSYOKU, FLAG), while
        // cdkan03 is shown as a plain item.
        table.addKubunItem(
                "cmstcodu.ilabel.hatsureijiyu.cdkan_01",
                "cdkan01",
                KubunJkcmnCategory.JIREI);
        table.addItem(
                "cmstcodu.ilabel.hatsureijiyu.cdkan_03",
                "cdkan03");
        table.addKubunItem(
                "cmstcodu.ilabel.hatsureijiyu.cdkan_04",
                "cdkan04",
                KubunJkcmnCategory.KYUSYOKU);
        table.addKubunItem(
                "cmstcodu.ilabel.hatsureijiyu.cdkan_05",
                "cdkan05",
                KubunCommonCategory.FLAG);
    }

    /**
     * 基本のコード情報パネルに加え、発令事由コード管理パネルのタブを追加します。<br>
     *
     * @param tabpane 拡張パネルのためのタブペイン
     */
    @Override
    public void initCodeInfoPanel(final CTabbedPane tabpane) {
        // The base panels are added first, so this tab comes after them.
        super.initCodeInfoPanel(tabpane);
        tabpane.addTab("cmstcodu.title.cdkantab", new HatsureijiyuCdKanriPanel());
    }
}
