/*
 * Builds the search-condition input panel from six titled group panels placed at fixed pixel
 * bounds, each holding labels, text fields, date ranges, check boxes or shared sub-panels. Every
 * component is created lazily by its protected getter, cached in its field and then reused, so a
 * getter can be called from any other getter without creating duplicates. The constructor runs
 * initialize, which adds the group panels; each group getter in turn pulls in its children.
 * Request mapping, response mapping and verification all go through SwingUtil on this panel's
 * direct children, driven by the mapping property names set on the components. clear resets the
 * panel and then ticks gakseCheckBox again.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.suprt.common.ui.swing.SinseicdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 条件入力パネルです。
 */
public class SptkSntbConditionalPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -6973747885085444834L;

    /**
     * Each component field stays null until its getter first runs, and the getter then keeps that
     * single instance for the panel's lifetime.
     */
    private CPanel kihonInfoPanel;
    private CItemLabel gakseknoItemLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private MultiSearchFieldPanel shimeiMultiSearchFieldPanel;
    private SyozkPanel syozkPanel;
    private CPanel syozkInfoPanel;
    private CPanel syosaiInfoPanel;
    private ExtendFindPanel extendFindPanel;
    private CPanel groupInfoPanel;
    private GakseGroupPanel gakseGroupPanel;
    private CPanel torikomiInfoPanel;
    private CItemLabel sinseinoItemLabel;
    private CTextField sinseinoTextField;
    private CItemLabel sinseidyItemLabel;
    private DateTextFieldFromToPanel sinseidyDateTextFieldFromToPanel;
    private GakseSyosaiInfoPanel gakseSyosaiInfoPanel;
    private CItemLabel sinseicdItemLabel;
    private SinseicdVariousPanel sinseicdVariousPanel;
    private CItemLabel sinseknItemLabel;
    private ButtonGroupPanel sinseknPanel;
    private CCheckBox gakseCheckBox;
    private CCheckBox hanyoCheckBox;

    /**
     * The read-only label shown next to the number field, separate from the item label that names
     * the field.
     */
    private CLabel sinseinoLabel;

    /**
     * The whole component tree is built here, so every getter below has already run once before
     * the constructor returns.
     */
    public SptkSntbConditionalPanel() {
        initialize();
    }

    protected void initialize() {
        // 940 x 512 is sized to hold the outermost children, for example the extend panel at x 629
        // with width 304 ends at 933, and the detail panel at y 210 with height 288 ends at 498.
        setSize(new Dimension(940, 512));
        // Container.add appends, so this order is the order getComponents returns and the order
        // the three methods below hand to SwingUtil.
        add(getTorikomiInfoPanel(), null);
        add(getKihonInfoPanel(), null);
        add(getSyozkInfoPanel(), null);
        add(getGroupInfoPanel(), null);
        add(getSyosaiInfoPanel(), null);
        add(getExtendFindPanel1(), null);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The unchecked cast gives the caller back the request type it passed in; SwingUtil fills
        // the request from the direct children of this panel.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response is read into the same direct children, using each component's mapping
        // property name.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The result decides whether input is accepted; any messages for invalid input go to the
        // messageViewer passed in.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * This method initializes kihonInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getKihonInfoPanel() {
        if (this.kihonInfoPanel == null) {
            this.kihonInfoPanel = new CPanel();
            // Placed at y 135, just below the intake panel, which starts at y 6 with height 126
            // and so ends at 132.
            this.kihonInfoPanel.setBounds(new Rectangle(9, 135, 924, 72));
            // The title is given as a message key and not as literal text.
            this.kihonInfoPanel.setTitleLetterMessage("sptksntb.title.baseinfo");
            this.kihonInfoPanel.add(getGakseknoItemLabel(), null);
            this.kihonInfoPanel.add(getGakseknoVariousPanel(), null);
            this.kihonInfoPanel.add(getShimeiMultiSearchFieldPanel(), null);
        }
        return this.kihonInfoPanel;
    }

    /**
     * This method initializes gakseknoItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (this.gakseknoItemLabel == null) {
            this.gakseknoItemLabel = new CItemLabel();
            // Every item label in this panel uses width 81 from x 6, and its input starts at x 93,
            // which leaves a gap of 6 pixels after 6 + 81 = 87.
            this.gakseknoItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.gakseknoItemLabel.setMessage("sptksntb.ilabel.gaksekno");
        }
        return this.gakseknoItemLabel;
    }

    /**
     * This method initializes gakseknoVariousPanel
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            // Only the bounds are set here; the component itself decides what it maps.
            this.gakseknoVariousPanel.setBounds(new Rectangle(93, 16, 472, 21));
        }
        return this.gakseknoVariousPanel;
    }

    /**
     * This method initializes shimeiMultiSearchFieldPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getShimeiMultiSearchFieldPanel() {
        if (this.shimeiMultiSearchFieldPanel == null) {
            this.shimeiMultiSearchFieldPanel = new MultiSearchFieldPanel();
            this.shimeiMultiSearchFieldPanel.setBounds(new Rectangle(3, 39, 432, 27));
            // The label is passed as a message key, like the other labels.
            this.shimeiMultiSearchFieldPanel.setLabelText("sptksntb.ilabel.shimei");
            // Writing to a request uses the property "shimei", while reading from a response uses
            // "shimeiDirect", so the two directions bind different properties.
            this.shimeiMultiSearchFieldPanel.setMappingToPropertyName("shimei");
            this.shimeiMultiSearchFieldPanel.setMappingFromPropertyName("shimeiDirect");
            // The chosen search mode is mapped through its own property, "shimeiMode", separate
            // from the text value.
            this.shimeiMultiSearchFieldPanel.setSearchModeMappingPropertyName("shimeiMode");
        }
        return this.shimeiMultiSearchFieldPanel;
    }

    /**
     * This method initializes syozkPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            // Only the location is set, so the size stays whatever SyozkPanel gives itself.
            this.syozkPanel.setLocation(new Point(6, 15));
        }
        return this.syozkPanel;
    }

    /**
     * This method initializes syozkInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (this.syozkInfoPanel == null) {
            this.syozkInfoPanel = new CPanel();
            // Spans y 210 to 417, leaving a 3-pixel gap above the group panel at y 420.
            this.syozkInfoPanel.setBounds(new Rectangle(9, 210, 304, 207));
            this.syozkInfoPanel.add(getSyozkPanel(), null);
            this.syozkInfoPanel.setTitleLetterMessage("sptksntb.title.syozk");
        }
        return this.syozkInfoPanel;
    }

    /**
     * This method initializes syosaiInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSyosaiInfoPanel() {
        if (this.syosaiInfoPanel == null) {
            this.syosaiInfoPanel = new CPanel();
            // Sits in the middle column, from x 319 to 623, and the extend panel starts 6 pixels
            // later at 629.
            this.syosaiInfoPanel.setBounds(new Rectangle(319, 210, 304, 288));
            this.syosaiInfoPanel.setTitleLetterMessage("sptksntb.title.detailinfo");
            this.syosaiInfoPanel.add(getGakseSyosaiInfoPanel1(), null);
        }
        return this.syosaiInfoPanel;
    }

    /**
     * This method initializes extendFindPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel1() {
        if (this.extendFindPanel == null) {
            // The panel is built for the KubunCommon.TABLE_GAKSE constant, which it receives
            // through its constructor.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            this.extendFindPanel.setBounds(new Rectangle(629, 210, 304, 288));
            this.extendFindPanel.setTitleLetterMessage("sptksntb.title.extend");
        }
        return this.extendFindPanel;
    }

    /**
     * This method initializes groupInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getGroupInfoPanel() {
        if (this.groupInfoPanel == null) {
            this.groupInfoPanel = new CPanel();
            // At y 420 with height 78 it ends at 498, on the same line as the bottom of the two
            // tall panels beside it.
            this.groupInfoPanel.setBounds(new Rectangle(9, 420, 304, 78));
            this.groupInfoPanel.add(getGakseGroupPanel(), null);
            this.groupInfoPanel.setTitleLetterMessage("sptksntb.title.gaksegroup");
        }
        return this.groupInfoPanel;
    }

    /**
     * This method initializes gakseGroupPanel
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (this.gakseGroupPanel == null) {
            this.gakseGroupPanel = new GakseGroupPanel();
            this.gakseGroupPanel.setBounds(new Rectangle(6, 15, 291, 48));
        }
        return this.gakseGroupPanel;
    }

    /**
     * This method initializes torikomiInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getTorikomiInfoPanel() {
        if (this.torikomiInfoPanel == null) {
            this.torikomiInfoPanel = new CPanel();
            // The top panel, 459 wide, holds four rows at y 15, 42, 69 and 96, which are 27 pixels
            // apart.
            this.torikomiInfoPanel.setBounds(new Rectangle(9, 6, 459, 126));
            this.torikomiInfoPanel.setTitleLetterMessage("sptksntb.title.torikomi");
            // Each row's item label is added together with its input; the child add order here
            // does not change placement because every child has explicit bounds.
            this.torikomiInfoPanel.add(getSinseknItemLabel(), null);
            this.torikomiInfoPanel.add(getSinseknPanel(), null);
            this.torikomiInfoPanel.add(getSinseicdItemLabel(), null);
            this.torikomiInfoPanel.add(getSinseinoItemLabel(), null);
            this.torikomiInfoPanel.add(getSinseinoLabel(), null);
            this.torikomiInfoPanel.add(getSinseidyItemLabel(), null);
            this.torikomiInfoPanel.add(getSinseicdVariousPanel(), null);
            this.torikomiInfoPanel.add(getSinseinoTextField(), null);
            this.torikomiInfoPanel.add(getSinseidyDateTextFieldFromToPanel(), null);
        }
        return this.torikomiInfoPanel;
    }

    /**
     * This method initializes sinseinoLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getSinseinoLabel() {
        if (this.sinseinoLabel == null) {
            this.sinseinoLabel = new CLabel();
            // Placed at x 177, just right of the number field, which runs from 93 to 93 + 81 =
            // 174.
            this.sinseinoLabel.setBounds(new Rectangle(177, 69, 81, 21));
            this.sinseinoLabel.setMessage("sptksntb.label.completesearch");
        }
        return this.sinseinoLabel;
    }

    /**
     * This method initializes sinseknItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinseknItemLabel() {
        if (this.sinseknItemLabel == null) {
            this.sinseknItemLabel = new CItemLabel();
            this.sinseknItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.sinseknItemLabel.setMessage("sptksntb.ilabel.sinsekn");
        }
        return this.sinseknItemLabel;
    }

    /**
     * This method initializes sinseinoItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinseinoItemLabel() {
        if (this.sinseinoItemLabel == null) {
            this.sinseinoItemLabel = new CItemLabel();
            this.sinseinoItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
            this.sinseinoItemLabel.setMessage("sptksntb.ilabel.sinseino");
        }
        return this.sinseinoItemLabel;
    }

    /**
     * This method initializes sinseidyItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinseidyItemLabel() {
        if (this.sinseidyItemLabel == null) {
            this.sinseidyItemLabel = new CItemLabel();
            this.sinseidyItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
            this.sinseidyItemLabel.setMessage("sptksntb.ilabel.sinseidy");
        }
        return this.sinseidyItemLabel;
    }

    /**
     * This method initializes sinseinoTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getSinseinoTextField() {
        if (this.sinseinoTextField == null) {
            this.sinseinoTextField = new CTextField();
            // The field is as wide as its label, 81 pixels, and sits on the same y 69 row.
            this.sinseinoTextField.setBounds(new Rectangle(93, 69, 81, 21));
            // Maps to the request property "sinseino".
            this.sinseinoTextField.setMappingPropertyName("sinseino");
            // The field's component name is copied from the item label's current text, so the
            // label getter must run first; it creates the label here if initialize has not yet
            // reached it.
            this.sinseinoTextField.setName(getSinseinoItemLabel().getText());
            // Input is switched to ASCII and capped at 12 characters.
            this.sinseinoTextField.setAsciiInputMode(true);
            this.sinseinoTextField.setLimitLength(12);
        }
        return this.sinseinoTextField;
    }

    /**
     * This method initializes sinseidyDateTextFieldFromToPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getSinseidyDateTextFieldFromToPanel() {
        if (this.sinseidyDateTextFieldFromToPanel == null) {
            this.sinseidyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // At width 304 from x 93 it ends at 397, inside the 459-wide parent.
            this.sinseidyDateTextFieldFromToPanel.setBounds(new Rectangle(93, 96, 304, 21));
            // The start and end dates map to the separate request properties "sinseidyFrom" and
            // "sinseidyTo".
            this.sinseidyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("sinseidyFrom");
            this.sinseidyDateTextFieldFromToPanel.setMappingPropertyNameToDate("sinseidyTo");
            this.sinseidyDateTextFieldFromToPanel.setName(getSinseidyItemLabel().getText());
            // The two ends get their own names, looked up from message keys when the panel is
            // built, apart from the panel name taken from the item label.
            this.sinseidyDateTextFieldFromToPanel.setNameFromDate(MessageManager
                            .getMessage("sptksntb.ilabel.sinseidyFrom"));
            this.sinseidyDateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("sptksntb.ilabel.sinseidyTo"));
        }
        return this.sinseidyDateTextFieldFromToPanel;
    }

    /**
     * This method initializes gakseSyosaiInfoPanel
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel
     */
    protected GakseSyosaiInfoPanel getGakseSyosaiInfoPanel1() {
        if (this.gakseSyosaiInfoPanel == null) {
            this.gakseSyosaiInfoPanel = new GakseSyosaiInfoPanel();
            // As with the other sub-panel, only the location is fixed here.
            this.gakseSyosaiInfoPanel.setLocation(new Point(6, 15));
        }
        return this.gakseSyosaiInfoPanel;
    }

    /**
     * This method initializes sinseicdItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSinseicdItemLabel() {
        if (this.sinseicdItemLabel == null) {
            this.sinseicdItemLabel = new CItemLabel();
            this.sinseicdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            this.sinseicdItemLabel.setMessage("sptksntb.ilabel.sinseicd");
        }
        return this.sinseicdItemLabel;
    }

    /**
     * This method initializes sinseicdVariousPanel
     *
     * @return com.belnonex.campus.system.suprt.common.ui.swing.SinseicdVariousPanel
     */
    protected SinseicdVariousPanel getSinseicdVariousPanel() {
        if (this.sinseicdVariousPanel == null) {
            this.sinseicdVariousPanel = new SinseicdVariousPanel();
            // At 359 pixels from x 93 it reaches 452, inside the parent's 459 width.
            this.sinseicdVariousPanel.setBounds(new Rectangle(93, 42, 359, 21));
        }
        return this.sinseicdVariousPanel;
    }

    /**
     * This method initializes sinseknPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel
     */
    protected ButtonGroupPanel getSinseknPanel() {
        if (this.sinseknPanel == null) {
            this.sinseknPanel = new ButtonGroupPanel();
            // The group holds the two check boxes below and is named after its item label.
            this.sinseknPanel.setBounds(new Rectangle(93, 12, 269, 27));
            this.sinseknPanel.add(getGakseCheckBox(), null);
            this.sinseknPanel.add(getHanyoCheckBox(), null);
            // Marking the group as required makes verify treat it as mandatory input.
            this.sinseknPanel.setInputRequired(true);
            this.sinseknPanel.setName(getSinseknItemLabel().getText());
        }
        return this.sinseknPanel;
    }

    /**
     * This method initializes gakseCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getGakseCheckBox() {
        if (this.gakseCheckBox == null) {
            this.gakseCheckBox = new CCheckBox();
            this.gakseCheckBox.setBounds(new Rectangle(6, 3, 115, 21));
            // Maps to the request property "gakseSinseknFlg" as the Boolean true when ticked and
            // false when not.
            this.gakseCheckBox.setMappingPropertyName("gakseSinseknFlg");
            this.gakseCheckBox.setCheckedValue(true);
            this.gakseCheckBox.setUncheckedValue(false);
            // The caption comes from the KubunSuprt.SINSE_GAKUSEJOHO entry's name.
            this.gakseCheckBox.setText(KubunSuprt.SINSE_GAKUSEJOHO.getName());
            // This box starts ticked, so a new panel has one option chosen in the required group.
            this.gakseCheckBox.setSelected(true);
        }
        return this.gakseCheckBox;
    }

    /**
     * This method initializes hanyoCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getHanyoCheckBox() {
        if (this.hanyoCheckBox == null) {
            this.hanyoCheckBox = new CCheckBox();
            // Placed at x 126, 5 pixels right of the first box, which ends at 6 + 115 = 121.
            this.hanyoCheckBox.setBounds(new Rectangle(126, 3, 115, 21));
            this.hanyoCheckBox.setText(KubunSuprt.SINSE_HANYO.getName());
            // Maps to "hanyoSinseknFlg" with the same true/false values as the other box, but
            // starts unticked.
            this.hanyoCheckBox.setMappingPropertyName("hanyoSinseknFlg");
            this.hanyoCheckBox.setCheckedValue(true);
            this.hanyoCheckBox.setUncheckedValue(false);
        }
        return this.hanyoCheckBox;
    }

    @Override
    public void clear() {
        // super.clear runs first, and the tick on the next line then restores the same default the
        // getter sets when it creates the box.
        super.clear();

        getGakseCheckBox().setSelected(true);
    }
}
