/*
 * Adapts the generic code manager to the certificate code category. It adds list columns for the
 * extra attributes cdkan01 to cdkan08 and appends a tab holding SyomeicdKanriPanel to edit them.
 */
package com.belnonex.campus.system.symei.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymeiCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

public class SyomeicdCodeManager extends DefaultCodeManager {

    /**
     * {@inheritDoc}
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // Columns follow cdkan01 to cdkan08 in order. Three show names from their kind categories,
        // cdkan08 is shown through the campus qualification code category, and the other four are
        // plain items.
        table.addKubunItem("cmstcodu.label.syomeikn", "cdkan01", KubunSymeiCategory.SYOMEISHO,
            KubunDisplayType.NAME);
        table.addItem("cmstcodu.label.syomeiC", "cdkan02");
        table.addItem("cmstcodu.label.syomeiE", "cdkan03");
        table.addItem("cmstcodu.label.hakkouC", "cdkan04");
        table.addItem("cmstcodu.label.hakkouE", "cdkan05");
        table.addKubunItem("cmstcodu.label.hakkoukn", "cdkan06", KubunSymeiCategory.HAKOSHA,
            KubunDisplayType.NAME);
        table.addKubunItem("cmstcodu.label.hakkouno", "cdkan07", KubunSymeiCategory.HAKONO,
            KubunDisplayType.NAME);
        table.addCodeItem("cmstcodu.label.sikakucd", "cdkan08", KubunCommon.CODE_GAKUNAISHIKAKU);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // The base class sets up its tabs first, so the certificate tab is appended after them.
        super.initCodeInfoPanel(pane);
        // 証明書コードパネルの追加
        pane.addTab("cmstcodu.title.cdkan1tab", null, new SyomeicdKanriPanel(), null);
    }
}
