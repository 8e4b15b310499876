/*
 * Sets up an extraction-condition panel that holds one tabbed pane, created lazily and then
 * reused. It fills the two ExtractConditionPanel hooks: a new SptkSntbRequest for each call, and
 * this same tabbed pane as the condition tabs.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbRequest;

import java.awt.Dimension;
import java.io.Serializable;

/**
 * 抽出条件パネルです。
 */
public class SptkSntbPanel extends ExtractConditionPanel {

    private static final long serialVersionUID = -7315720215705776022L;

    private SptkSntbBodyTabbedPane bodyTabbedPane;

    public SptkSntbPanel() {
        initialize();
    }

    protected SptkSntbBodyTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new SptkSntbBodyTabbedPane();
        }
        return this.bodyTabbedPane;
    }

    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // Each call builds a new, empty request rather than reusing one.
        return new SptkSntbRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // This returns the same cached instance that initialize added to the panel.
        return getBodyTabbedPane();
    }

}
