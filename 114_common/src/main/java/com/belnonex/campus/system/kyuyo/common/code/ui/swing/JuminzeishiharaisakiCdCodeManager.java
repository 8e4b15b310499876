/*
 * Adds two management items, cdkan01 and cdkan02, to the standard code management screen: a column
 * for each in the list table, and a tab with the panel that edits them.
 */
package com.belnonex.campus.system.kyuyo.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * <p>住民税支払先コードコード管理テーブルの画面フォーム。 </p>
 * 
 */
public class JuminzeishiharaisakiCdCodeManager extends DefaultCodeManager {

    /**
     * <p>カスタマイズ項目用テーブルラベルの設定を行う。</p>
     * 
     * @param codes 住民税支払先コードコード管理テーブル
     */
    protected void setAddtionalTableItems(CListTable<Code> codes) {
        codes.addItem("cmstcodu.ilabel.juminzei.cdkan_01", "cdkan01");
        codes.addItem("cmstcodu.ilabel.juminzei.cdkan_02", "cdkan02");
    }

    /**
     * <p>カスタマイズ項目用パネルを設定する。</p>
     * 
     * @param tabs 住民税支払先コードコード管理タブ
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane tabs) {
        // The base tabs are built first, so the management-item tab is appended after them.
        super.initCodeInfoPanel(tabs);
        tabs.addTab("cmstcodu.title.cdkantab", new JuminzeishiharaisakiCdKanriPanel());
    }
}
