/*
 * Sets up the code management screen for another code type. It adds a list column and an extra tab
 * with a RyusyucdKanriPanel, both bound to Code property cdkan01 and
 * KubunGakseCategory.RYUGAKUKEIHI.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * コード管理ユースケースコード登録・更新、コード削除画面のクラスです。
 */
public class RyusyucdCodeManager extends DefaultCodeManager {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void setAddtionalTableItems(CListTable<Code> codkwLTable) {
        // Shows each listed Code's cdkan01 as a name within RYUGAKUKEIHI. The property and
        // category must stay the same as the panel's combo box so that list and edit tab show one
        // field.
        codkwLTable.addKubunItem("cmstcodu.label.ryukeikn", "cdkan01",
                KubunGakseCategory.RYUGAKUKEIHI, KubunDisplayType.NAME);
    }

    /**
     * {@inheritDoc}留学生種別コードを追加します。
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codkwCTabbedPane) {
        // The base class's tabs come first, then this tab. Each call makes a new panel, which
        // keeps the null change checker until a response is mapped into it.
        super.initCodeInfoPanel(codkwCTabbedPane);
        codkwCTabbedPane.addTab("cmstcodu.title.cdkan1tab", null, new RyusyucdKanriPanel(), null);

    }

}
