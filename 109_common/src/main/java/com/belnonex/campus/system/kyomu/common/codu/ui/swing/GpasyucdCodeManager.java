/*
 * Configures the code management screen for one code type with one extra list column: cdkan01,
 * looked up in the TAISYOU category and shown by name under the wbsskflg label. It then appends a
 * tab holding a GpasyucdKanriPanel bound to that same property.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 教務関連標準テーブルの内、GPA集計コード管理の実装。<br />
 */
public class GpasyucdCodeManager extends DefaultCodeManager {

    /**
     * 関連情報の表示項目を設定します。<br />
     * @param table 共通のカラムを持つテーブル
     */
    protected void setAddtionalTableItems(final CListTable<Code> table) {
        table.addKubunItem("cmstcodu.label.wbsskflg", "cdkan01", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
    }

    /**
     * コード情報パネルを設定する。<br />
     * @param codeInfoPanel コード情報パネル
     */
    @Override
    public void initCodeInfoPanel(final CTabbedPane codeInfoPanel) {
        // Base setup runs before the extra tab is added to the pane.
        super.initCodeInfoPanel(codeInfoPanel);

        // Each call builds a new panel instance for the tab.
        codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new GpasyucdKanriPanel(), null);
    }

}
