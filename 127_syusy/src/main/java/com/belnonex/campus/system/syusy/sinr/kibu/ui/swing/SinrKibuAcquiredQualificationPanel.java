/*
 * Builds the entry panel for the acquired group: a left group with five qualification combo boxes
 * and a free-text field, and a right group with two score spinners, an Eiken code combo and a
 * free-text field. The constructor calls initialize, which pulls both group panels through lazy
 * getters; each getter creates its component once, places it at fixed coordinates and, for input
 * fields, sets a mapping property name. mappingFromResponse later takes the SSinki out of a
 * SinrKibuReqResBean, passes it with this panel's components to SwingUtil, and then calls
 * setStateChangeChecker.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Typed on SSinki, the same bean SinrKibuReqResBean carries, so createNewBean and the mapping step
 * work on one bean type.
 */
public class SinrKibuAcquiredQualificationPanel extends AbstractEntryPanel<SSinki> {

    private static final long serialVersionUID = -2661616757818453823L;

    /**
     * Each component field stays null until its getter first runs; other code should reach
     * components through the getters so they are built on demand.
     */
    private CPanel acquiredqPanel;
    private CPanel languageqPanel;
    private SinrKibuSikakuPanel sinrKibuSikakuPanel;
    private CItemLabel otherskkLabel;
    private CScrollPane otherskkScrollPane;
    private CTextArea otherskkTextArea;
    private CItemLabel toeicLabel;
    private NumberIntegerSpinner toeicscSpinner;
    private NumberIntegerSpinner toeflscSpinner;
    private CLabel tenLabel1;
    private CItemLabel toeflLabel;
    private CLabel tenLabel2;
    private CItemLabel eikenLabel;
    private CodeComboBox eikencdComboBox;
    private CItemLabel otherlangLabel;
    private CScrollPane otherggkScrollPane;
    private CTextArea otherggkTextArea;
    private CLabel kyuLabel;

    /**
     * This is the default constructor
     */
    public SinrKibuAcquiredQualificationPanel() {
        super();
        // initialize runs after super(), so the base panel exists before the getters start adding
        // children to it.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(922, 189));
        // Both the current and the preferred size are set to 922 by 189, so the same area is used
        // whether a parent honours the set size or the preferred size.
        this.setPreferredSize(new Dimension(922, 189));
        this.add(getAcquiredqPanel(), null);
        // The left group at x 6 with width 595 ends at 601, and this group starts at 606, so the
        // two sit side by side with a 5 pixel gap.
        this.add(getLanguageqPanel(), null);
    }

    /**
     * This method initializes acquiredqPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getAcquiredqPanel() {
        // Children are added only inside this null check, so repeated calls return the same panel
        // without adding duplicate children.
        if (acquiredqPanel == null) {
            acquiredqPanel = new CPanel();
            acquiredqPanel.setLocation(new Point(6, 3));
            acquiredqPanel.setSize(new Dimension(595, 154));
            acquiredqPanel.setTitleLetterMessage("sinrkibu.titlemsg.acquiredq");
            // Coordinates here are relative to this group: the qualification panel spans x 9 to
            // 241, the "other" label sits at 261, and the scroll pane spans 348 to 586, inside the
            // 595 width.
            acquiredqPanel.add(getSinrKibuSikakuPanel(), null);
            acquiredqPanel.add(getOtherskkLabel(), null);
            acquiredqPanel.add(getOtherskkScrollPane(), null);
        }
        return acquiredqPanel;
    }

    /**
     * This method initializes otherskkLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getOtherskkLabel() {
        if (otherskkLabel == null) {
            otherskkLabel = new CItemLabel();
            otherskkLabel.setLocation(new Point(261, 18));
            otherskkLabel.setMessage("other.label");
        }
        return otherskkLabel;
    }

    /**
     * This method initializes languageqPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getLanguageqPanel() {
        if (languageqPanel == null) {
            languageqPanel = new CPanel();
            languageqPanel.setLocation(new Point(606, 3));
            // At x 606 with width 304 this group ends at 910, within the 922 wide outer panel.
            languageqPanel.setSize(new Dimension(304, 154));
            languageqPanel.setTitleLetterMessage("sinrkibu.titlemsg.languageq");
            // The rows share one grid: labels at x 9, inputs at x 96 with width 91, unit labels at
            // x 187 (96 + 91) right after them, and rows at y 18, 45, 72 and 99, 27 pixels apart
            // for 21 pixel high controls.
            languageqPanel.add(getToeicLabel(), null);
            languageqPanel.add(getToeflLabel(), null);
            languageqPanel.add(getEikenLabel(), null);
            languageqPanel.add(getOtherlangLabel(), null);
            languageqPanel.add(getTenLabel1(), null);
            languageqPanel.add(getTenLabel2(), null);
            languageqPanel.add(getKyuLabel(), null);
            languageqPanel.add(getToeicscSpinner(), null);
            languageqPanel.add(getToeflscSpinner(), null);
            languageqPanel.add(getEikencdComboBox(), null);
            languageqPanel.add(getOtherggkScrollPane(), null);
        }
        return languageqPanel;
    }

    /**
     * This method initializes tenLabel1
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getTenLabel1() {
        if (tenLabel1 == null) {
            tenLabel1 = new CLabel();
            tenLabel1.setBounds(new Rectangle(187, 18, 13, 21));
            tenLabel1.setMessage("ten.label");
        }
        return tenLabel1;
    }

    /**
     * This method initializes tenLabel2
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getTenLabel2() {
        if (tenLabel2 == null) {
            tenLabel2 = new CLabel();
            // Reuses the "ten.label" message of tenLabel1 as the unit beside the second spinner;
            // the third row at y 72 gets kyuLabel instead.
            tenLabel2.setBounds(new Rectangle(187, 45, 13, 21));
            tenLabel2.setMessage("ten.label");
        }
        return tenLabel2;
    }

    /**
     * This method initializes kyuLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKyuLabel() {
        if (kyuLabel == null) {
            kyuLabel = new CLabel();
            kyuLabel.setBounds(new Rectangle(187, 72, 13, 21));
            kyuLabel.setMessage("kyu.label");
        }
        return kyuLabel;
    }

    /**
     * This method initializes toeicLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getToeicLabel() {
        if (toeicLabel == null) {
            toeicLabel = new CItemLabel();
            toeicLabel.setLocation(new Point(9, 18));
            toeicLabel.setMessage("toeic.label");
        }
        return toeicLabel;
    }

    /**
     * This method initializes toeflLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getToeflLabel() {
        if (toeflLabel == null) {
            toeflLabel = new CItemLabel();
            toeflLabel.setLocation(new Point(9, 45));
            toeflLabel.setMessage("toefl.label");
        }
        return toeflLabel;
    }

    /**
     * This method initializes eikenLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getEikenLabel() {
        if (eikenLabel == null) {
            eikenLabel = new CItemLabel();
            eikenLabel.setLocation(new Point(9, 72));
            eikenLabel.setMessage("eiken.label");
        }
        return eikenLabel;
    }

    /**
     * This method initializes otherlangLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getOtherlangLabel() {
        if (otherlangLabel == null) {
            otherlangLabel = new CItemLabel();
            otherlangLabel.setLocation(new Point(9, 99));
            otherlangLabel.setMessage("otherlang.label");
        }
        return otherlangLabel;
    }

    /**
     * This method initializes sinrKibuSikakuPanel
     *
     * @return com.belnonex.campus.system.syusy.sinr.kibu.ui.swing.SinrKibuSikakuPanel
     */
    protected SinrKibuSikakuPanel getSinrKibuSikakuPanel() {
        if (sinrKibuSikakuPanel == null) {
            sinrKibuSikakuPanel = new SinrKibuSikakuPanel();
            // The five combos of the shared SinrKibuSikakuPanel are bound to sytkskk1 through
            // sytkskk5; the other entry panel binds the same combos to kiboskk1 through kiboskk5,
            // so only these names decide which SSinki properties the combos map to.
            sinrKibuSikakuPanel.setBounds(new Rectangle(9, 18, 232, 131));
            sinrKibuSikakuPanel.getSikaku1ComboBox().setMappingPropertyName("sytkskk1");
            sinrKibuSikakuPanel.getSikaku2ComboBox().setMappingPropertyName("sytkskk2");
            sinrKibuSikakuPanel.getSikaku3ComboBox().setMappingPropertyName("sytkskk3");
            sinrKibuSikakuPanel.getSikaku4ComboBox().setMappingPropertyName("sytkskk4");
            sinrKibuSikakuPanel.getSikaku5ComboBox().setMappingPropertyName("sytkskk5");
        }
        return sinrKibuSikakuPanel;
    }

    /**
     * This method initializes otherskkScrollPane
     *
     * @return CScrollPane
     */
    protected CScrollPane getOtherskkScrollPane() {
        if (otherskkScrollPane == null) {
            otherskkScrollPane = new CScrollPane();
            otherskkScrollPane.setBounds(new Rectangle(348, 18, 238, 127));
            // A permanent vertical scroll bar keeps the viewport width fixed when the text grows
            // past the visible height.
            otherskkScrollPane.setVerticalScrollBarPolicy(
                    CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            otherskkScrollPane.setViewportView(getOtherskkTextArea());
        }
        return otherskkScrollPane;
    }

    /**
     * This method initializes otherskkTextArea
     *
     * @return CTextArea
     */
    protected CTextArea getOtherskkTextArea() {
        if (otherskkTextArea == null) {
            otherskkTextArea = new CTextArea();
            // Allows up to 500 characters here, while the other-language field below allows only
            // 30.
            otherskkTextArea.setLimitLength(500);
            otherskkTextArea.setKanjiInputMode(true);
            // The name comes from the label's text, so getOtherskkLabel must have set its message
            // first; calling the getter here creates the label if needed.
            otherskkTextArea.setName(getOtherskkLabel().getText());
            otherskkTextArea.setMappingPropertyName("otherskk");
        }
        return otherskkTextArea;
    }

    /**
     * This method initializes toeicscSpinner
     *
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getToeicscSpinner() {
        if (toeicscSpinner == null) {
            // With the usual value, minimum, maximum and step order, these arguments give a range
            // of 0 to 999 in steps of 1 and no initial value.
            toeicscSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            toeicscSpinner.setBounds(new Rectangle(96, 18, 91, 21));
            toeicscSpinner.setMappingPropertyName("toeicsc");
        }
        return toeicscSpinner;
    }

    /**
     * This method initializes toeflscSpinner
     *
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getToeflscSpinner() {
        if (toeflscSpinner == null) {
            // Same arguments as the first spinner, so both score fields share the 0 to 999 range.
            toeflscSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            toeflscSpinner.setBounds(new Rectangle(96, 45, 91, 21));
            toeflscSpinner.setMappingPropertyName("toeflsc");
        }
        return toeflscSpinner;
    }

    /**
     * This method initializes eikencdComboBox
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getEikencdComboBox() {
        if (eikencdComboBox == null) {
            eikencdComboBox = new CodeComboBox();
            eikencdComboBox.setLocation(new Point(96, 72));
            eikencdComboBox.setSize(new Dimension(91, 21));
            // An empty first entry is shown, so the field can be left without a code.
            eikencdComboBox.setDisplayFirstEmptyItem(true);
            // Items come from the KubunSyusy.CODE_EIKEN code category.
            eikencdComboBox.setCodeCategory(KubunSyusy.CODE_EIKEN);
            eikencdComboBox.setMappingPropertyName("eikencd");
        }
        return eikencdComboBox;
    }

    /**
     * This method initializes otherggkScrollPane
     *
     * @return CScrollPane
     */
    protected CScrollPane getOtherggkScrollPane() {
        if (otherggkScrollPane == null) {
            otherggkScrollPane = new CScrollPane();
            // Spans x 96 to 295 within the 304 wide group, and y 99 to 148, below the three 21
            // pixel rows.
            otherggkScrollPane.setBounds(new Rectangle(96, 99, 199, 49));
            otherggkScrollPane.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            otherggkScrollPane.setViewportView(getOtherggkTextArea());
        }
        return otherggkScrollPane;
    }

    /**
     * This method initializes otherggkTextArea
     *
     * @return CTextArea
     */
    protected CTextArea getOtherggkTextArea() {
        if (otherggkTextArea == null) {
            otherggkTextArea = new CTextArea();
            // Only 30 characters fit here, unlike the 500 allowed in the left group's free-text
            // field.
            otherggkTextArea.setLimitLength(30);
            otherggkTextArea.setKanjiInputMode(true);
            otherggkTextArea.setName(getOtherlangLabel().getText());
            otherggkTextArea.setMappingPropertyName("otherggk");
        }
        return otherggkTextArea;
    }

    /**
     * Factory hook from AbstractEntryPanel; each call returns a new, empty SSinki, never a shared
     * instance.
     */
    @Override
    protected SSinki createNewBean() {
        return new SSinki();
    }

    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // Rejects a null response before the cast below.
        Assert.notNull(response, "responseにnullを指定することはできません");

        // The generic response must be a SinrKibuReqResBean at runtime, or this cast throws
        // ClassCastException. A null sinki skips the mapping and leaves the components as they
        // are.
        if (((SinrKibuReqResBean) response).getSinki() != null) {
            SwingUtil.mappingComponentsFromResponse(
                    ((SinrKibuReqResBean) response).getSinki(), getComponents());
        }

        // Runs on both branches and after the mapping call, so it sees the components with any
        // loaded values already in place.
        setStateChangeChecker();

        // Returns the same object it was given, unchanged.
        return response;
    }
}
