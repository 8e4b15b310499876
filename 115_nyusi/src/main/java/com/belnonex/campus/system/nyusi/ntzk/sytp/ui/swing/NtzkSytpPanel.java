package com.belnonex.campus.system.nyusi.ntzk.sytp.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpRequest;

import java.awt.Dimension;
import java.io.Serializable;

/**
 * Search-condition panel built around a single body tabbed pane. Its extraction request is always
 * a fresh NtzkSytpRequest.
 */
public class NtzkSytpPanel extends ExtractConditionPanel {

    /** Serial Version UID. */
    private static final long serialVersionUID = -7315720215705776022L;

    /** Ntzk Sytp Body Tabbed Pane. */
    private NtzkSytpBodyTabbedPane bodyTabbedPane;

    /**
     * Constructor.
     */
    public NtzkSytpPanel() {
        initialize();
    }

    /**
     * Initialize this component.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * Get Ntzk Sytp Body Tabbed Pane.
     * @return Ntzk Sytp Body Tabbed Pane
     */
    protected NtzkSytpBodyTabbedPane getBodyTabbedPane() {
        // Created on first use. Later calls, including those from getExtractConditionTabbedPane
        // and mappingPanelToXml, share this one instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new NtzkSytpBodyTabbedPane();
        }
        return bodyTabbedPane;
    }

    /**
     * Get ExtractConditionRequest.
     * @return Request
     */
    @SuppressWarnings("serial")
    protected Serializable getExtractConditionRequest() {
        return new NtzkSytpRequest();
    }

    /**
     * Get ExtractConditionTabbedPane.
     * @return CTabbedPane
     */
    @SuppressWarnings("serial")
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getBodyTabbedPane();
    }

    /**
     * Mapping app data to Request.
     * @param request request
     * @return request App
     */
    @SuppressWarnings("serial")
    protected Serializable mappingPanelToXml(Serializable request) {
        // The superclass mapping runs first. The status items selected on the 入学状況 panel are then
        // written into the same request object, which is returned as it came in.
        super.mappingPanelToXml(request);
        // Mapping select Jyokyo knsCode of NyUjyokyo Panel to Request
        // 入学状況パネルで選択された項目群をRequestにマッピング
        getBodyTabbedPane().getFindConditionalPanel().getNyujyokyoPanel().mappingSelectedJyokyoknsToRequest(request);
        return request;
    }

}
