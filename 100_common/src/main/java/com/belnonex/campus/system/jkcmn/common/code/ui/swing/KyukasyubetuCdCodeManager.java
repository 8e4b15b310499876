/*
 * Adds a cdkan01 column, shown through the FLAG kubun category, to the base code manager's list
 * table, and appends a KyukasyubetuCdKanriPanel tab for editing that flag.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 休暇種別コードのコードマネージャです。
 * 
 */
public class KyukasyubetuCdCodeManager extends DefaultCodeManager {

    /** {@inheritDoc} */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        table.addKubunItem("cmstcodu.ilabel.kyukasyubetu.cdkan_01", "cdkan01",
                KubunCommonCategory.FLAG);
    }

    /** {@inheritDoc} */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // The base setup runs first, so the extra tab lands after whatever the base class puts in
        // the pane.
        super.initCodeInfoPanel(pane);
        pane.addTab("cmstcodu.title.cdkantab",
                new KyukasyubetuCdKanriPanel());
    }
}
