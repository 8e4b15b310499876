/*
 * Builds the basic-information part of the 現金有高一覧表 search conditions as a fixed-layout panel of
 * labels and inputs, and moves values between those inputs and a request or response bean. The
 * constructor calls initialize, which pulls each widget through its getter and adds it in row
 * order. Each getter builds its widget on the first call and returns the same instance afterwards.
 * Each input takes its component name from its label's text. Both mapping methods pass the bean
 * and all direct child components to SwingUtil, and those components carry the mapping property
 * names set here.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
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

/**
 * 現金有高一覧表 検索条件 基本情報部
 * <br />
 * KanzKmspFindBasicPanel.java
 */
public class KanzKmspFindBasicPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 2053436562925915747L;
    private CItemLabel ssrgrpcdItemLabel;
    private CodeComboBox ssrgrpcdComboBox;
    /**
     * Unlike the other inputs, this panel gets only a location in this class; no size, name or
     * mapping property name is set on it here.
     */
    private SsnsricdComPanel ssnsricdComPanel;
    private CItemLabel ssnstkcdItemLabel;
    private CodeComboBox ssnstkcdComboBox;
    private CItemLabel syutokDayItemLabel;
    private DateTextFieldFromToPanel syutokDayComPanel;
    private CItemLabel syutkyenItemLabel;
    private KanzYenFromToPanel syutkyenComPanel;

    public KanzKmspFindBasicPanel() {
        super();
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // The panel is 304 wide. Inputs start at x 93, and the widest row, the date range, ends at
        // 93 + 201 = 294, so every row fits inside that width.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzkmsp.ptitle.basicinfo");
        // Because the getters create widgets on demand, this add order does not decide which
        // instance is built. It only decides the child order that getComponents later hands to
        // SwingUtil.
        this.add(getSsrgrpcdItemLabel());
        this.add(getSsrgrpcdComboBox());
        this.add(getSsnsricdComPanel());
        this.add(getSsnstkcdItemLabel());
        this.add(getSsnstkcdComboBox());
        this.add(getSyutokDayItemLabel());
        this.add(getDateTextFieldFromToPanel());
        this.add(getSyutkyenItemLabel());
        this.add(getSyutkyenComPanel());
    }

    protected CItemLabel getSsrgrpcdItemLabel() {
        if (ssrgrpcdItemLabel == null) {
            ssrgrpcdItemLabel = new CItemLabel();
            // Rows step by 27 pixels from y 15. Each row has its label at x 6 and its input at x
            // 93 on the same y.
            ssrgrpcdItemLabel.setLocation(new Point(6, 15));
            ssrgrpcdItemLabel.setMessage("kanzkmsp.ilabel.ssrgrpcd");
        }
        return ssrgrpcdItemLabel;
    }

    protected CodeComboBox getSsrgrpcdComboBox() {
        if (ssrgrpcdComboBox == null) {
            ssrgrpcdComboBox = new CodeComboBox();
            ssrgrpcdComboBox.setLocation(new Point(93, 15));
            ssrgrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Calling the label getter here creates and labels the item label if initialize has
            // not done so yet, so the name is never read from a missing label.
            ssrgrpcdComboBox.setName(getSsrgrpcdItemLabel().getText());
            // ssrgrpcd is the key this combo carries into SwingUtil's request and response
            // mapping. CODE_SSRGRP selects the code list it offers.
            ssrgrpcdComboBox.setMappingPropertyName("ssrgrpcd");
            ssrgrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssrgrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSRGRP);
        }
        return ssrgrpcdComboBox;
    }

    protected SsnsricdComPanel getSsnsricdComPanel() {
        if (ssnsricdComPanel == null) {
            ssnsricdComPanel = new SsnsricdComPanel();
            // This panel sits on the second row at y 42, and the next row starts at y 150. That
            // leaves a 108-pixel gap, four 27-pixel steps, and this panel's height must stay
            // within it to avoid covering the rows below.
            ssnsricdComPanel.setLocation(new Point(6, 42));
        }
        return ssnsricdComPanel;
    }

    protected CItemLabel getSsnstkcdItemLabel() {
        if (ssnstkcdItemLabel == null) {
            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzkmsp.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 150));
        }
        return ssnstkcdItemLabel;
    }

    protected CodeComboBox getSsnstkcdComboBox() {
        if (ssnstkcdComboBox == null) {
            ssnstkcdComboBox = new CodeComboBox();
            ssnstkcdComboBox.setLocation(new Point(93, 150));
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
            ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
            ssnstkcdComboBox.setName(getSsnstkcdItemLabel().getText());
            ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
        }
        return ssnstkcdComboBox;
    }

    protected CItemLabel getSyutokDayItemLabel() {
        if (syutokDayItemLabel == null) {
            syutokDayItemLabel = new CItemLabel();
            syutokDayItemLabel.setMessage("kanzkmsp.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 177));
        }
        return syutokDayItemLabel;
    }

    /**
     * Builds the from-to date pair. Its two ends map to syutokdyFrom and syutokdyTo. The era call
     * inside the null check goes back through this getter. By then the field is already assigned,
     * so the getter returns the same instance, with no further recursion and no second panel.
     */
    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
        if (syutokDayComPanel == null) {
            syutokDayComPanel = new DateTextFieldFromToPanel();
            // Unlike the combos, this input gets full bounds: 201 by 21 at x 93, y 177.
            syutokDayComPanel.setBounds(new Rectangle(93, 177, 201, 21));
            syutokDayComPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            syutokDayComPanel.setMappingPropertyNameToDate("syutokdyTo");
            syutokDayComPanel.setName(getSyutokDayItemLabel().getText());
            // MessageManager fills the label text into the separate from and to message patterns.
            // This gives the two ends distinct names built from one label.
            syutokDayComPanel.setNameFromDate(MessageManager.getMessage("kanzkmsp.datetextfieldfromtopanel.label.from",
                    new Object[]{getSyutokDayItemLabel().getText()}));
            syutokDayComPanel.setNameToDate(MessageManager.getMessage("kanzkmsp.datetextfieldfromtopanel.label.to",
                    new Object[]{getSyutokDayItemLabel().getText()}));
            // 表示する元号を選択します
            getDateTextFieldFromToPanel().setEraType(
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return syutokDayComPanel;
    }

    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzkmsp.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 204));
        }
        return syutkyenItemLabel;
    }

    protected KanzYenFromToPanel getSyutkyenComPanel() {
        if (syutkyenComPanel == null) {
            syutkyenComPanel = new KanzYenFromToPanel();
            // The yen range gets only a location and a name here. No size or mapping property name
            // is set on it in this class.
            syutkyenComPanel.setLocation(new Point(93, 204));
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
        }
        return syutkyenComPanel;
    }

    /**
     * Fills the given request from this panel's direct child components through SwingUtil and
     * returns that same object. Any IllegalArgumentException from SwingUtil is not caught and
     * reaches the caller.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * Returns SwingUtil's result cast to T. The cast is unchecked, so a type mismatch surfaces as
     * a ClassCastException where the caller uses the value, not at this line.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
