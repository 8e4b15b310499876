/*
 * Customizes the default entrance code manager for one code kind: the code list gains the cdkan01
 * property as an extra column, and the detail tabs gain a NysigakubuKanriPanel that edits that
 * property.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.nyusi.common.ui.swing.DefaultNyusiCodeManager;

/**
 * 機能概要 DNC試験の合格コードマスタ更新Managerクラスです<br>
 */
public class NysigakubuCodeManager extends DefaultNyusiCodeManager {

    /**
     * コードマスタ区分項目の追加フィールド文字列の表示設定です
     * @param table コードマスタ画面の区分一覧enty
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        table.addItem("nykyncdu.label.cengabCd", "cdkan01");
    }

    /**
     * DNC試験の合格情報コードマスタ画面を多段画面系でで追加します
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        super.initCodeInfoPanel(pane);
        // The superclass tabs are added first, so this tab comes after them.
        pane.addTab("cmstcodu.title.cdkan1tab", null, new NysigakubuKanriPanel(), null);
    }

}
