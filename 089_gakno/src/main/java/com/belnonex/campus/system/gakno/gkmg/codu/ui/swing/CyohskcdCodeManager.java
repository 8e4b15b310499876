/*
 * Customizes the code maintenance screen for one code kind. It adds a list column that converts
 * each Code's cdkan01 value into text through HGkkozUtil.getKoznamR for the SYSTEM_GN system, and
 * after the inherited panels are built it appends a tab holding a CyohskcdKanriPanel that edits
 * the same property.
 */
package com.belnonex.campus.system.gakno.gkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hojin.hgkkoz.util.HGkkozUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

/**
 * マスタメンテナンス(コードメンテナンス)マスタで徴収方式コードラベル・テーブルを追加するクラス。
 */
public class CyohskcdCodeManager extends DefaultCodeManager {

    /**
     * メンテナンス対象の{@link Code}一覧テーブルに追加で項目を設定します。
     * <p/>
     * 各TAB別にメンテナンス対象のテーブルが異なる場合があるので、設定対象のテーブルオブジェクトを引数で受け取ります。
     *
     * @param table {@link CListTable}列項目追加対象オブジェクト
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // Unlike the kubun-based columns, this one uses a custom property operator on cdkan01 so
        // the stored value can be turned into a display text.
        table.addItem("cmstcodu.label.gakkozcd", new DefaultPropertyOperator<Code>("cdkan01") {
            @Override
            public Object convertValue(Object value, boolean editing) {
                // A null cell value returns null, so the lookup runs only for rows that have a
                // value.
                if (value == null) {
                    return null;
                }

                // The value is converted to a string before the lookup. The same SYSTEM_GN value
                // is passed to the panel's GakkozcdComboBox, which keeps the list column and the
                // editor on one system.
                return HGkkozUtil.getKoznamR(value.toString(), KubunCommon.SYSTEM_GN.getValue());
            }

        });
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

        CyohskcdKanriPanel kanriPanel = new CyohskcdKanriPanel();
        tabbedPane.addTab("cmstcodu.title.cdkan1tab", kanriPanel);

    }

}
