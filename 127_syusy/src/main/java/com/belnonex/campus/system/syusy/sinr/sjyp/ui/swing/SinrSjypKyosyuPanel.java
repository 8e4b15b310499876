/*
 * Lays out a one-row Swing panel that pairs a caption with a StaffNoVariousPanel for entering a
 * staff number, and offers both state checking and request mapping over its children. The
 * constructor calls initialize, whose lazy getters build and place the label and the staff number
 * panel before adding them. As a result, verify and mappingToRequest both see the two children
 * through getComponents.
 */
package com.belnonex.campus.system.syusy.sinr.sjyp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

public class SinrSjypKyosyuPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 6679291790953219522L;

    private CItemLabel staffNoLabel;

    private StaffNoVariousPanel staffNoVariousPanel;

    /**
     * This is the default constructor
     */
    public SinrSjypKyosyuPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        // The label covers x 0 to 81, and the staff number panel starts at 86 with width 354, so
        // it ends at 440; the preferred width is set separately to 451.
        this.setSize(new Dimension(441, 21));
        this.setPreferredSize(new Dimension(451, 21));
        this.add(getStaffNoLabel(), null);
        this.add(getStaffNoVariousPanel(), null);
    }

    /**
     * This method initializes staffNoLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getStaffNoLabel() {
        if (staffNoLabel == null) {
            staffNoLabel = new CItemLabel();
            staffNoLabel.setSize(new Dimension(81, 21));
            staffNoLabel.setLocation(new Point(0, 0));
            staffNoLabel.setMessage("sinrsjyp.label.staffNo");
        }
        return staffNoLabel;
    }

    /**
     * This method initializes staffNoVariousPanel
     *
     * @return StaffNoVariousPanel
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setSize(new Dimension(354, 21));
            staffNoVariousPanel.setLocation(new Point(86, 0));
            // Shows the search button of the staff number panel, while setFocusCycleRoot(false)
            // keeps that panel from acting as its own focus cycle root.
            staffNoVariousPanel.setSearchButtonVisible(true);
            staffNoVariousPanel.setFocusCycleRoot(false);
        }
        return staffNoVariousPanel;
    }

    public boolean verify(MessageViewer messageViewer) {
        // Returns the boolean from SwingUtil.verifyStates over this panel's children, with
        // messageViewer passed along for any messages.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Uses the same delegation as verify, but passes the request to SwingUtil and casts the
        // returned object back to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

}
