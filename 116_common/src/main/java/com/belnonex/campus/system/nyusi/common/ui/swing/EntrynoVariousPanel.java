/*
 * Supplies the Entryno-specific child panels that AbstractVariousPanel requests through its create
 * methods: a file panel, a range panel, a multi panel and two single panels.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 入試番号色々パネル
 */
public class EntrynoVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = 8886299727066227530L;

    /**
     * @return the filePanel
     */
    protected EntrynoFilePanel createFilePanel() {
        return new EntrynoFilePanel();
    }

    /**
     * @return the fromToPanel
     */
    protected EntrynoFromToPanel createFromToPanel() {
        return new EntrynoFromToPanel();
    }

    /**
     * @return the multiPanel
     */
    protected EntrynoMultiPanel createMultiPanel() {
        return new EntrynoMultiPanel();
    }

    /**
     * @return the forwardPanel
     */
    protected EntrynoSinglePanel createForwardPanel() {
        return new EntrynoSinglePanel();
    }

    /**
     * @return the singlePanel
     */
    protected EntrynoSinglePanel createSinglePanel() {
        EntrynoSinglePanel singlePanel = new EntrynoSinglePanel();
        // The forward panel keeps the default "entryNo" name while this one is renamed, so the two
        // single panels bind to different properties.
        singlePanel.setMappingPropertyName("entrynoSingle");
        return singlePanel;
    }

}
