/*
 * Extends DefaultCodeManager by adding one kubun column to the code list table and a
 * management-items tab holding a JyotaicdKanriPanel to the code info panel.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 状態ﾏｽﾀｺｰﾄﾞ
 * 
 */
public class JyotaicdCodeManager extends DefaultCodeManager  {
    /**
     * 「その以外」のコンポーネントのセットを行う<br>
     * {@link CListTable#addKubunItem}
     * を呼び、リスト情報表示名と項目名を追加する<br>
     *
     */
    protected void setAddtionalTableItems(final CListTable<Code> listTable) {
        // The first argument is the message key for the column header; the cdkan01 property is
        // shown as the name of a TAISYOU kubun rather than its raw value.
        listTable.addKubunItem("cmstcodu.label.searchtaisyo", 
                "cdkan01", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
    }
    
    /**
     * パネル構成を行う<br>
     * （説明）<br>
     * コード情報パネルに「管理項目」タブを追加する。<br>
     * 
     * @see DefaultCodeManager#initCodeInfoPanel(CTabbedPane)
     */
    public void initCodeInfoPanel(final CTabbedPane tabbedPane) {
        // The default tabs are added first, so the management tab comes after them.
        super.initCodeInfoPanel(tabbedPane);
        tabbedPane.addTab("cmstcodu.title.cdkan1tab", null, new JyotaicdKanriPanel(), null);
    }
    
}
