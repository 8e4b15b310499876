/*
 * Adds two list columns and an extra tab to the generic code master screen. cdkan01 is shown by
 * its MOKKNRKN kubun name and cdkan02 by its name in the common HYOUJI category. initCodeInfoPanel
 * appends a MokknrcdKanriPanel tab after the base tabs.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 目管理コードマスター画面。
 */
public class MokknrcdCodeManager extends DefaultCodeManager {

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // The cdkan01 column draws its names from a category in KubunHojinCategory.
        table.addKubunItem("hojncodu.label.mokknrkn", "cdkan01", KubunHojinCategory.MOKKNRKN, KubunDisplayType.NAME);
        // Unlike the first column, cdkan02 takes its names from KubunCommonCategory rather than
        // KubunHojinCategory.
        table.addKubunItem("hojncodu.label.mokhyjkn", "cdkan02", KubunCommonCategory.HYOUJI, KubunDisplayType.NAME);
    }

    /**
     * {@inheritDoc}
     *
     * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#initCodeInfoPanel(com.belnonex.campus.framework.ui.swing.component.CTabbedPane)
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane pane) {
        // The base tabs are set up first, so the added tab follows them.
        super.initCodeInfoPanel(pane);
        // This tab uses the same title key, hojncodu.title.cdkan1tab, as the tab in
        // HojokncdCodeManager.
        pane.addTab("hojncodu.title.cdkan1tab", new MokknrcdKanriPanel());
    }

}
