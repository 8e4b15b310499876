/*
 * Supplies the Gansyono-specific child panels that AbstractVariousPanel requests through its
 * create methods: a file panel, a range panel, a multi panel and two single panels.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 願書番号色々パネル
 */
public class GansyonoVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = -1715262377272307249L;

    /**
     * @return the filePanel
     */
    protected GansyonoFilePanel createFilePanel() {
        return new GansyonoFilePanel();
    }

    /**
     * @return the fromToPanel
     */
    protected GansyonoFromToPanel createFromToPanel() {
        return new GansyonoFromToPanel();
    }

    /**
     * @return the multiPanel
     */
    protected GansyonoMultiPanel createMultiPanel() {
        return new GansyonoMultiPanel();
    }

    /**
     * @return the forwardPanel
     */
    protected GansyonoSinglePanel createForwardPanel() {
        return new GansyonoSinglePanel();
    }

    /**
     * @return the singlePanel
     */
    protected GansyonoSinglePanel createSinglePanel() {
        GansyonoSinglePanel singlePanel = new GansyonoSinglePanel();
        // Renaming this panel to "gansyonoSingle" keeps its value apart from the forward panel,
        // which keeps the default "gansyono" name.
        singlePanel.setMappingPropertyName("gansyonoSingle");
        return singlePanel;
    }

}
