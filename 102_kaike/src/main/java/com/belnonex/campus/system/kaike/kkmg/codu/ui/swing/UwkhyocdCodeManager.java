/*
 * Customises the generic code manager for the code type edited by UwkhyocdKanriPanel. The list
 * table gets a kubun column for "cdkan01", shown by name from the STRKSGKN category, and a plain
 * column for "cdkan02". The tab pane gets that panel as an extra tab after the default tabs.
 */
package com.belnonex.campus.system.kaike.kkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * コード保守/入力画面<br>
 * <p>
 *  1.表彰コードＣＤ管理クラス<br>
 * <b>部門コード管理の表示</b>
 *  現在選択されているコード管理システムにより異なる列や内容を表示する場合に、オーバライドします。<br>
 *       1.「setAddtionalTableItems」メソッド<br>
 * <b>コード管理の表示</b>
 *  現在選択されているコード管理システムにより異なるタブや、タブの内容を表示する場合に、オーバライドします。<br>
 *      1.「initCodeInfoPanel」メソッド<br>
 * 
 */
public class UwkhyocdCodeManager extends DefaultCodeManager {

    /**
     *
     * {@inheritDoc}
     * */
    protected void setAddtionalTableItems(CListTable<Code> table) {

        // 表彰等級区分
        table.addKubunItem("kkmgcodu.label.uwstrkkn",
                "cdkan01", KubunHojinCategory.STRKSGKN
                , KubunDisplayType.NAME);
        // This column shows the text that the panel's text area edits under cdkan02.
        table.addItem("kkmgcodu.label.utwkhnam", "cdkan02");
    }

    /**
     *
     * {@inheritDoc}
     * */
    public void initCodeInfoPanel(CTabbedPane tabbedPane) {

        // The default tabs come first, then the panel tab.
        super.initCodeInfoPanel(tabbedPane);
        tabbedPane.addTab("kkmgcodu.title.cdkan1tab", new UwkhyocdKanriPanel());
    }
}
