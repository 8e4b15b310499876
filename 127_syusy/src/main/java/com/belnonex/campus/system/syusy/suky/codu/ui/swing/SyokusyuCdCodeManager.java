/*
 * Adds a cdkan01 column to the code list, shown through the CODE_SYOKUSYUGROUP code category in
 * CODNAM_C form, and adds a tab holding SyokusyuCdKanriPanel to the code detail area.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 職種コードのコード管理マネージャ
 */
public class SyokusyuCdCodeManager extends DefaultCodeManager {
    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(
            CListTable<Code> table) {
        // cdkan01 is resolved against the CODE_SYOKUSYUGROUP code category, not a kubun category,
        // matching the CodeComboBox in SyokusyuCdKanriPanel.
        table.addCodeItem("sukycodu.label.syokusyu_cdkan_01", //$NON-NLS-1$
                "cdkan01", KubunSyusy.CODE_SYOKUSYUGROUP, CodeDisplayType.CODNAM_C); //$NON-NLS-1$
    }
    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codeTabbedPane) {
        super.initCodeInfoPanel(codeTabbedPane);
        // Runs after super.initCodeInfoPanel, so this tab follows the superclass tabs.
        codeTabbedPane.addTab("sukycodu.title.cdkan1tab", //$NON-NLS-1$
                null, new SyokusyuCdKanriPanel(), null);
    }
}
