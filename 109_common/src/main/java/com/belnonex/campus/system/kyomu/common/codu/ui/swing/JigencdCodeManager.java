/*
 * Configures the code management screen for one code type with two list columns from different
 * categories. cdkan01 is looked up in the JIGEN category and cdkan02 in JIKANZENGO, both shown by
 * name. A JigencdKanriPanel tab is then appended after the base setup.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 教務関連標準テーブルの内、時限コード管理の実装。<br />
 */
public class JigencdCodeManager extends DefaultCodeManager {

    /**
     * 関連情報の表示項目を設定します。<br />
     * @param table 共通のカラムを持つテーブル
     */
    protected void setAddtionalTableItems(final CListTable<Code> table) {
        table.addKubunItem("cmstcodu.label.jigenkn", "cdkan01", KubunKyomuCategory.JIGEN, KubunDisplayType.NAME);
        // The second column resolves its values against JIKANZENGO, not JIGEN, so each column
        // needs its own category.
        table.addKubunItem("cmstcodu.label.jzengokn", "cdkan02", KubunKyomuCategory.JIKANZENGO, KubunDisplayType.NAME);
    }

    /**
     * コード情報パネルを設定する。<br />
     * @param codeInfoPanel コード情報パネル
     */
    @Override
    public void initCodeInfoPanel(final CTabbedPane codeInfoPanel) {
        // Base setup runs first, then the extra tab is added.
        super.initCodeInfoPanel(codeInfoPanel);

        codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new JigencdKanriPanel(), null);
    }
}
