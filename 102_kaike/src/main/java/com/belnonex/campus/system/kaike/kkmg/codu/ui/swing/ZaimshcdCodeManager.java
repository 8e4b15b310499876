/*
 * Customises the generic code manager for another code type. It adds three list columns: cdkan01
 * shown as a code from the CODE_ZMSHBR category, cdkan02 shown as a plain value, and cdkan03 shown
 * as a kubun name from HASUSRKN. It also adds a ZaimshcdKanriPanel tab after the default tabs.
 */
package com.belnonex.campus.system.kaike.kkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * コード保守/入力画面<br>
 * <p>
 *  1.財務照会科目コード管理クラス<br>
 * <b>部門コード管理の表示</b>
 *  現在選択されているコード管理システムにより異なる列や内容を表示する場合に、オーバライドします。<br>
 *       1.「setAddtionalTableItems」メソッド<br>
 * <b>コード管理の表示</b>
 *  現在選択されているコード管理システムにより異なるタブや、タブの内容を表示する場合に、オーバライドします。<br>
 *      1.「initCodeInfoPanel」メソッド<br>
 * 
 */
public class ZaimshcdCodeManager extends DefaultCodeManager {

    /**
     *
     * {@inheritDoc}
     * */
    protected void setAddtionalTableItems(CListTable<Code> table) {

        // Code column: the value in cdkan01 is looked up in the CODE_ZMSHBR code category.
        table.addCodeItem("kkmgcodu.label.zmshbrcd", "cdkan01", KubunKaike.CODE_ZMSHBR);
        // Plain column: cdkan02 is shown as stored, under the "digit" label key.
        table.addItem("kkmgcodu.label.digit", "cdkan02");
        // Kubun column: cdkan03 is shown by its name from the HASUSRKN category.
        table.addKubunItem("kkmgcodu.label.hasusrkn", "cdkan03"
                , KubunHojinCategory.HASUSRKN, KubunDisplayType.NAME);
    }

    /**
     *
     * {@inheritDoc}
     * */
    public void initCodeInfoPanel(CTabbedPane tabbedPane) {

        // The default tabs are added first, so the ZaimshcdKanriPanel tab follows them.
        super.initCodeInfoPanel(tabbedPane);
        tabbedPane.addTab("kkmgcodu.title.cdkan1tab", new ZaimshcdKanriPanel());
    }
}
