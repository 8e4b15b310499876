/*
 * Builds a single-group entry panel with the same layout as the left group of
 * SinrKibuAcquiredQualificationPanel: a SinrKibuSikakuPanel of five combo boxes and a free-text
 * field, created lazily by getters called from initialize. The combos map to kiboskk1 through
 * kiboskk5 and the text area to otherksk. mappingFromResponse passes the SSinki from a
 * SinrKibuReqResBean, with this panel's components, to SwingUtil and then calls
 * setStateChangeChecker.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class SinrKibuAcquisitionHopeQualificationPanel extends AbstractEntryPanel<SSinki> {

    private static final long serialVersionUID = 6970061158583814700L;

    private CPanel acquhopeqPanel;
    private SinrKibuSikakuPanel sinrKibuSikakuPanel;
    private CItemLabel otherkskLabel;
    private CScrollPane otherkskScrollPane;
    private CTextArea otherkskTextArea;

    /**
     * This is the default constructor
     */
    public SinrKibuAcquisitionHopeQualificationPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(922, 189));
        this.setPreferredSize(new Dimension(922, 189));
        // Only this group is added; at x 6 with width 595 it reaches 601 of the 922 wide panel, so
        // the right side stays empty.
        this.add(getAcquhopeqPanel(), null);
    }

    /**
     * This method initializes acquhopeqPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getAcquhopeqPanel() {
        // Children are added only on the first call, so later calls return the same group without
        // duplicating them.
        if (acquhopeqPanel == null) {
            acquhopeqPanel = new CPanel();
            acquhopeqPanel.setLocation(new Point(6, 3));
            acquhopeqPanel.setSize(new Dimension(595, 154));
            acquhopeqPanel.setTitleLetterMessage("sinrkibu.titlemsg.acquhopeq");
            acquhopeqPanel.add(getSinrKibuSikakuPanel(), null);
            acquhopeqPanel.add(getOtherkskLabel(), null);
            acquhopeqPanel.add(getOtherkskScrollPane(), null);
        }
        return acquhopeqPanel;
    }

    /**
     * This method initializes otherkskLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getOtherkskLabel() {
        if (otherkskLabel == null) {
            otherkskLabel = new CItemLabel();
            otherkskLabel.setLocation(new Point(261, 18));
            otherkskLabel.setMessage("other.label");
        }
        return otherkskLabel;
    }

    /**
     * This method initializes sinrKibuSikakuPanel
     *
     * @return com.belnonex.campus.system.syusy.sinr.kibu.ui.swing.SinrKibuSikakuPanel
     */
    protected SinrKibuSikakuPanel getSinrKibuSikakuPanel() {
        if (sinrKibuSikakuPanel == null) {
            sinrKibuSikakuPanel = new SinrKibuSikakuPanel();
            sinrKibuSikakuPanel.setBounds(new Rectangle(9, 18, 232, 131));
            // These kiboskk names are what separate this panel from the acquired panel, which
            // binds the same SinrKibuSikakuPanel combos to sytkskk1 through sytkskk5.
            sinrKibuSikakuPanel.getSikaku1ComboBox().setMappingPropertyName("kiboskk1");
            sinrKibuSikakuPanel.getSikaku2ComboBox().setMappingPropertyName("kiboskk2");
            sinrKibuSikakuPanel.getSikaku3ComboBox().setMappingPropertyName("kiboskk3");
            sinrKibuSikakuPanel.getSikaku4ComboBox().setMappingPropertyName("kiboskk4");
            sinrKibuSikakuPanel.getSikaku5ComboBox().setMappingPropertyName("kiboskk5");
        }
        return sinrKibuSikakuPanel;
    }

    /**
     * This method initializes otherkskScrollPane
     *
     * @return CScrollPane
     */
    protected CScrollPane getOtherkskScrollPane() {
        if (otherkskScrollPane == null) {
            otherkskScrollPane = new CScrollPane();
            // Spans x 348 to 586 and y 18 to 145, inside the 595 by 154 group.
            otherkskScrollPane.setBounds(new Rectangle(348, 18, 238, 127));
            otherkskScrollPane.setVerticalScrollBarPolicy(
                    CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            otherkskScrollPane.setViewportView(getOtherkskTextArea());
        }
        return otherkskScrollPane;
    }

    /**
     * This method initializes otherkskTextArea
     *
     * @return CTextArea
     */
    protected CTextArea getOtherkskTextArea() {
        if (otherkskTextArea == null) {
            otherkskTextArea = new CTextArea();
            otherkskTextArea.setKanjiInputMode(true);
            // The name is taken from the label's text; the getter creates the label with its
            // message if it does not exist yet.
            otherkskTextArea.setName(getOtherkskLabel().getText());
            otherkskTextArea.setLimitLength(500);
            otherkskTextArea.setMappingPropertyName("otherksk");
        }
        return otherkskTextArea;
    }

    /**
     * Each call returns a new, empty SSinki for the base AbstractEntryPanel.
     */
    @Override
    protected SSinki createNewBean() {
        return new SSinki();
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");

        // The response must be a SinrKibuReqResBean at runtime, or the cast throws
        // ClassCastException; a null sinki leaves the fields untouched.
        if (((SinrKibuReqResBean) response).getSinki() != null) {
            SwingUtil.mappingComponentsFromResponse(
                    ((SinrKibuReqResBean) response).getSinki(), getComponents());
        }

        // Runs after any mapping and on both branches, so it sees the loaded values.
        setStateChangeChecker();

        return response;
    }
}
