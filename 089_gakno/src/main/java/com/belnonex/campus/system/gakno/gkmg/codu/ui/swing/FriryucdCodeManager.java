/*
 * Extends the default code manager with one extra list column and one extra tab for the kubun
 * value kept in cdkan01 under the FRIHENKN category of the gakno kubun set.
 */
package com.belnonex.campus.system.gakno.gkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 振替理由コード管理画面。
 *
 */
public class FriryucdCodeManager extends DefaultCodeManager {

    /**
     * コンテンツの一覧表に固有項目を追加します。
     *
     * @param listTable
     *          一覧表
     */
    protected void setAddtionalTableItems(final CListTable<Code> listTable) {
        // Each Code row's cdkan01 is shown as the kubun name, not the raw code, and
        // FriryucdKanriPanel edits that same property.
        listTable.addKubunItem("cmstcodu.label.frihenkn", //$NON-NLS-1$
                               "cdkan01", //$NON-NLS-1$
                               KubunGaknoCategory.FRIHENKN,
                               KubunDisplayType.NAME);
    }
    /**
     * タブパネル配下コードパネルを構成します。
     * @param parent
     *           親タブパネル
     */
    public void initCodeInfoPanel(CTabbedPane parent) {
        // コードアイテムを登録します。
        super.initCodeInfoPanel(parent);

        // 振替理由コードタブを登録します。
        parent.addTab("cmstcodu.title.cdkan1tab",
                              new FriryucdKanriPanel());

    }

}
