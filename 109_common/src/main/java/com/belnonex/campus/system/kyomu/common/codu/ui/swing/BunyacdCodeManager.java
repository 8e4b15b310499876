/*
 * Configures the code management screen for one code type. It adds three list columns bound to the
 * Code properties cdkan01 to cdkan03, each looked up in the TAISYOU category and shown by name. It
 * then appends a tab holding a BunyacdKanriPanel that edits those same three properties.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 教務関連標準テーブルの内、分野コード管理の実装。<br />
 * 区分情報の選択は項目ごとにコンボボックスを持ち、同様の区分コンボボックスに各種区分を格納する。<br />
 */
public class BunyacdCodeManager extends DefaultCodeManager {

    /**
     * 関連情報の表示項目を設定します。<br />
     * @param table 共通のカラムを持つテーブル
     */
    protected void setAddtionalTableItems(final CListTable<Code> table) {
        // These property names match the mapping names of the panel's combo boxes, so the list and
        // the tab read and write the same values.
        table.addKubunItem("cmstcodu.label.bunyacd1", "cdkan01", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
        table.addKubunItem("cmstcodu.label.bunyacd2", "cdkan02", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
        table.addKubunItem("cmstcodu.label.bunyacd3", "cdkan03", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
    }

    /**
     * コード情報パネルを設定する。<br />
     * @param codeInfoPanel コード情報パネル
     */
    @Override
    public void initCodeInfoPanel(final CTabbedPane codeInfoPanel) {
        // The base setup runs first, and only then is the extra tab added to the pane it prepared.
        super.initCodeInfoPanel(codeInfoPanel);

        // Each call builds a new panel instance for the tab.
        codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new BunyacdKanriPanel(), null);
    }

}
