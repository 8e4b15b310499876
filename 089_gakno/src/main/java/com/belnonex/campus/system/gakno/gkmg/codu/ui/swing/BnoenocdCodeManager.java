/*
 * Customizes the generic code maintenance screen for one code kind. It adds a list column that
 * shows each Code's cdkan01 property as the name of a BNOENOKN kubun value, and after the
 * inherited panels are built it appends a tab holding a BnoenocdKanriPanel that edits that same
 * property.
 */
package com.belnonex.campus.system.gakno.gkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * マスタメンテナンス(コードメンタナンス)マスタで学納額分納延納区分ラベル・テーブルを追加するクラス。
 */
public class BnoenocdCodeManager extends DefaultCodeManager  {
    /**
     * メンテナンス対象の{@link Code}一覧テーブルに追加で項目を設定します。
     * <p/>
     * 各TAB別にメンテナンス対象のテーブルが異なる場合があるので、設定対象のテーブルオブジェクトを引数で受け取ります。
     *
     * @param table {@link CListTable}列項目追加対象オブジェクト
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // The column reads cdkan01 and looks it up in the BNOENOKN category by name, matching the
        // property the panel's combo box maps.
        table.addKubunItem("cmstcodu.label.bnoenokn", "cdkan01", KubunGaknoCategory.BNOENOKN, KubunDisplayType.NAME);
    }

    /**
     * マスタ管理画面のメンテナンス画面を構築します。
     *
     * @param tabbedPane マスタ管理画面のタブ
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane tabbedPane) {
        // Called before addTab so the base class's tabs come first.
        super.initCodeInfoPanel(tabbedPane);

        BnoenocdKanriPanel kanriPanel = new BnoenocdKanriPanel();
        tabbedPane.addTab("cmstcodu.title.cdkan1tab", kanriPanel);

    }
}
