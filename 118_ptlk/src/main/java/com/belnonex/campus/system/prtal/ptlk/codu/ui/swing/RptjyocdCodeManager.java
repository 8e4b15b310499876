/*
 * Extends the default code manager with the cdkan01 property, read as a REPORTJYOKYO kubun. The
 * code list table shows that kubun's name in one extra column. The code info tab pane gains one
 * tab holding a RptjyocdKanriPanel for editing it.
 */
package com.belnonex.campus.system.prtal.ptlk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.prtal.KubunPrtalCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * このオブジェクトはポータルレポート状況コードに関するコード情報を管理するコードマネージャです。
 *
 */
public class RptjyocdCodeManager extends DefaultCodeManager {

    /**
     * 追加のテーブルの項目を追加する。
     *
     * @param listTable リストテーブル
     */
    @Override
    protected void setAddtionalTableItems(CListTable<Code> listTable) {
        //区分項目
        listTable.addKubunItem("ptlkcodu.label.rptjyokn", "cdkan01",
                KubunPrtalCategory.REPORTJYOKYO, KubunDisplayType.NAME);
    }

    /**
     * コード情報入力パネルを初期化する。
     * <p>
     * 上位コード情報入力パネルに加えて、コード管理情報入力タブを表示します。
     *
     * @param codeInfoPanel 上位パネル
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoPanel) {
        // The default panel setup runs before the extra tab is added, so the base tabs are in
        // place first.
        super.initCodeInfoPanel(codeInfoPanel);
        codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", new RptjyocdKanriPanel());
    }

}
