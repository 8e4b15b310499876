/*
 * Adds a cdkan01 column, shown as the kubun name from the SINROKIBOU category, to the code list,
 * and adds a tab holding SinrokibouCdKanriPanel to the code detail area.
 */
package com.belnonex.campus.system.syusy.suky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 進路希望コードのコード管理マネージャ
 */
public class SinrokibouCdCodeManager extends DefaultCodeManager {

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(
            CListTable<Code> table) {
        // The column reads each row's cdkan01 value and shows it as its kubun name rather than the
        // raw value.
        table.addKubunItem("sukycodu.label.sinrokibou_cdkan_01", //$NON-NLS-1$
                "cdkan01", KubunSyusyCategory.SINROKIBOU, KubunDisplayType.NAME); //$NON-NLS-1$
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codeTabbedPane) {
        super.initCodeInfoPanel(codeTabbedPane);
        // Runs after the superclass has set up its own tabs, so this tab is added after them.
        codeTabbedPane.addTab("sukycodu.title.cdkan1tab", null, new SinrokibouCdKanriPanel(), null); //$NON-NLS-1$
    }

}
