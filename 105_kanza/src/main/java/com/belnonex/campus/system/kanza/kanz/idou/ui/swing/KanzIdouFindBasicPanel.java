/*
 * Builds a fixed-size search-criteria panel with absolute positions and copies its inputs into a
 * caller's request object. The constructor runs initialize, which calls each lazy getter in screen
 * order and adds the component it returns. Every getter creates its component on the first call
 * and returns that same instance on later calls. Input components are given mapping property
 * names, and mappingToRequest passes the panel's direct children to SwingUtil to fill the request.
 * Each input's name is the text of its item label, so each input getter pulls its label through
 * that label's getter first.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

/**
 * 
 * <p>
 * 固定資産-系共通部分.基本情報コンポーネント
 * </p>
 * 
 * 
 */
public class KanzIdouFindBasicPanel extends CPanel implements RequestMapper {

    /* serialVersionUID */
    private static final long serialVersionUID = -1729703920058923895L;

    /* Subcomponents */
    private SsnsricdComPanel  ssnsricdComPanel;
    /**
     * Each field stays null until its getter first runs, so other code should reach components
     * through the getters rather than the fields.
     */
    private CItemLabel        ssnstkcdItemLabel;
    private CodeComboBox      ssnstkcdComboBox;
    private CItemLabel        syutokDayItemLabel;
    private DateTextFieldFromToPanel dateTextFieldFromToPanel;
    private CItemLabel        syutkyenItemLabel;
    private KanzYenFromToPanel syutkyenComPanel;
    private CItemLabel        sisannamItemLabel;
    private CTextField        sisannamTextField;

    /**
     * This is the default constructor
     */
    public KanzIdouFindBasicPanel() {

        // Builds and adds every child before the panel reaches the caller; without this call the
        // panel would be empty.
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {

        // The 304x275 size is set as both bounds and preferred size, so the panel keeps that
        // footprint whether its parent places it absolutely or through a layout manager that reads
        // the preferred size.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzidou.ptitle.basicinfo");

        // Children are added in top-to-bottom screen order: labels sit at x=6 and inputs at x=93,
        // with rows 27 pixels apart (123, 150, 177), and the last row drops to 231.
        this.add(getSsnsricdComPanel());
        this.add(getSsnstkcdItemLabel());
        this.add(getSsnstkcdComboBox());
        this.add(getSyutokDayItemLabel());
        this.add(getDateTextFieldFromToPanel());
        this.add(getSyutkyenItemLabel());
        this.add(getSyutkyenComPanel());
        this.add(getSisannamItemLabel());
        this.add(getSisannamTextField());

    }

    /**
     * This method initializes ssnsricdComPanel
     * 
     * @return com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel
     */
    protected SsnsricdComPanel getSsnsricdComPanel() {

        // The null check makes later calls, from initialize or from other getters, return the one
        // shared instance.
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            // Placed at the top at (6,15) with only a location set, so the sub-panel keeps
            // whatever size it gives itself; the next row starts at y=123.
            ssnsricdComPanel.setLocation(new Point(6, 15));
        }
        return ssnsricdComPanel;
    }

    /**
     * This method initializes ssnstkcdItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSsnstkcdItemLabel() {

        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            // The message key is resolved into the label text, which the matching combo later
            // copies as its component name.
            ssnstkcdItemLabel.setMessage("kanzidou.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 123));
        }
        return ssnstkcdItemLabel;
    }

    /**
     * This method initializes ssnstkcdComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getSsnstkcdComboBox() {

        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 123));
            // Width and height come from the shared COMBO_WIDTH_3 and INPUT_FIELD_HEIGHT
            // constants, the same ones used for the combos in KanzIdouFindKanriPanel.
            ssnstkcdComboBox
                    .setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                            .getIntValue()));
            // Items come from the code category KubunKanza.CODE_SSNSTK, and the list opens with a
            // blank first entry.
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            // Calling the label getter here creates the label if it is still null, so the name is
            // always read from a built label and equals its displayed text.
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            // The request property filled from this combo is "ssnstkcd".
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    /**
     * This method initializes syutokDayItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyutokDayItemLabel() {

        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzidou.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 150));
        }
        return syutokDayItemLabel;
    }

    /**
     * This method initializes dateTextFieldFromToPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {

        if (dateTextFieldFromToPanel == null) {
            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // The 201x21 size makes the from/to pair end at x=294, inside the 304-pixel panel.
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
            // The two ends of the date range map to separate properties, syutokdyFrom and
            // syutokdyTo.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // Each end gets its own name by passing the label text as the only argument to a
            // message template, so the from and to names are the two templates filled with the
            // same label text.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzidou.datetextfieldfromtopanel.label.from",
                    new Object[] { getSyutokDayItemLabel().getText() }));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanzidou.datetextfieldfromtopanel.label.to",
                    new Object[] { getSyutokDayItemLabel().getText() }));
            // The era is the one ExtendDateUtil derives for KubunCommon.UNYOU_KANZAI, the same
            // call that sets the era on the year spinner in KanzIdouFindSsnidonenPanel.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return dateTextFieldFromToPanel;
    }

    /**
     * This method initializes syutkyenItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyutkyenItemLabel() {

        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzidou.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 177));
        }
        return syutkyenItemLabel;
    }

    /**
     * This method initializes syutkyenComPanel
     * 
     * @return com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel
     */
    protected KanzYenFromToPanel getSyutkyenComPanel() {

        if (syutkyenComPanel == null) {
            syutkyenComPanel = new KanzYenFromToPanel();
            syutkyenComPanel.setLocation(new Point(93, 177));
            // The composite panel takes the label text as its name.
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
            // Both ends of the amount range accept 0 through 999999999999, a twelve-digit ceiling;
            // building the BigDecimal bounds from strings keeps them exact.
            syutkyenComPanel.getSyutkyenFromTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenFromTextField().setMax(new BigDecimal("999999999999"));
            syutkyenComPanel.getSyutkyenToTextField().setMin(new BigDecimal("0"));
            syutkyenComPanel.getSyutkyenToTextField().setMax(new BigDecimal("999999999999"));
        }
        return syutkyenComPanel;
    }

    /**
     * This method initializes sisannamItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSisannamItemLabel() {

        if (sisannamItemLabel == null) {
            sisannamItemLabel = new CItemLabel();
            sisannamItemLabel.setMessage("kanzidou.ilabel.sisannam");
            // Placed at y=231 rather than the next 27-pixel step at 204, which leaves one empty
            // row above this input.
            sisannamItemLabel.setLocation(new Point(6, 231));
        }
        return sisannamItemLabel;
    }

    /**
     * This method initializes sisannamTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getSisannamTextField() {

        if (sisannamTextField == null) {
            sisannamTextField = new CTextField();
            // Bounds of 201x21 at x=93 line this field up with the date range above it.
            sisannamTextField.setBounds(new Rectangle(93, 231, 201, 21));
            // Free text typed here maps to the property "sisannam".
            sisannamTextField.setMappingPropertyName("sisannam");
            sisannamTextField.setName(getSisannamItemLabel().getText());
            // Kanji input mode is turned on only for this field; the other inputs in this panel
            // hold codes, dates and amounts.
            sisannamTextField.setKanjiInputMode(true);
        }
        return sisannamTextField;
    }

    /**
     * <p>
     * コンポーネントをリクエストにマッピングする
     * </p>
     * 
     * @param request
     *            リクエスト
     * @return 入力内容をマッピングしたリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Rejects a null request up front with this message, instead of letting the mapping step
        // fail partway through.
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the direct children are passed, so what the nested composite panels contribute
        // depends on how SwingUtil handles those containers.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // The same instance is returned after being filled in place, so calls can be chained.
        return request;
    }
}
