/*
 * Customises the generic code manager for one code type. The list table gets one extra column
 * showing "cdkan01", and the tab pane gets a KsigrpcdKanriPanel tab after the default tabs.
 */
package com.belnonex.campus.system.kaike.kkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * コード保守/入力画面<br>
 * <p>
 *  1.記載科目グループコードＣＤ管理クラス<br>
 * <b>部門コード管理の表示</b>
 *  現在選択されているコード管理システムにより異なる列や内容を表示する場合に、オーバライドします。<br>
 *       1.「setAddtionalTableItems」メソッド<br>
 * <b>コード管理の表示</b>
 *  現在選択されているコード管理システムにより異なるタブや、タブの内容を表示する場合に、オーバライドします。<br>
 *      1.「initCodeInfoPanel」メソッド<br>
 * 
 */
public class KsigrpcdCodeManager extends DefaultCodeManager {

    /**
     *
     * {@inheritDoc}
     * */
    protected void setAddtionalTableItems(CListTable<Code> table) {

        // The header comes from the message key and the cell values from the Code's cdkan01
        // property, which is the property the panel's text field edits.
        table.addItem("kkmgcodu.label.cyohyonam", "cdkan01");
    }

    /**
     *
     * {@inheritDoc}
     * */
    public void initCodeInfoPanel(CTabbedPane tabbedPane) {

        // The default tabs are added first, so the extra tab always comes after them.
        super.initCodeInfoPanel(tabbedPane);
        tabbedPane.addTab("kkmgcodu.title.cdkan1tab", new KsigrpcdKanriPanel());

    }
}
