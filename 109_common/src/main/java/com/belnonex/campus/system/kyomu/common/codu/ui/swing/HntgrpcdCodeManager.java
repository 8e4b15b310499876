/*
 * Configures the code management screen for one code type. It adds one plain list column for
 * cdkan01 with no category lookup, matching the text field that edits it in the tab. A
 * HntgrpcdKanriPanel tab is appended after the base setup.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 教務関連標準テーブルの内、判定条件グループコード管理の実装。<br />
 */
public class HntgrpcdCodeManager extends DefaultCodeManager {

    /**
     * 関連情報の表示項目を設定します。<br />
     * @param table 共通のカラムを持つテーブル
     */
    protected void setAddtionalTableItems(final CListTable<Code> table) {
        table.addItem("cmstcodu.label.hntjknsu", "cdkan01");
    }

    /**
     * コード情報パネルを設定する。<br />
     * @param codeInfoPanel コード情報パネル
     */
    @Override
    public void initCodeInfoPanel(final CTabbedPane codeInfoPanel) {
        // Base tabs are prepared before the extra one is added.
        super.initCodeInfoPanel(codeInfoPanel);

        codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new HntgrpcdKanriPanel(), null);
    }

}
