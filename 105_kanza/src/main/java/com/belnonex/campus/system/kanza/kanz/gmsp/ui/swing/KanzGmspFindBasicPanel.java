/*
 * Builds the basic-information search-condition panel, a titled 304×275 panel of label and input
 * pairs: ssrgrpcd, the SsnsricdComPanel, ssnstkcd, a syutokdy date from/to range and a yen from/to
 * range. The constructor runs initialize, which adds each component through a lazy getter that
 * creates and places it on the first call and returns the same instance after that. Inputs take
 * their component name from their label's text. Both mapping methods hand this panel's direct
 * children, the ones added in initialize, to SwingUtil, together with the request or response
 * object.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.ui.swing;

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
 * 検索条件(基本情報)パネル
 * <br />
 * KanzGmspFindBasicPanel.java
 * 
 */
public class KanzGmspFindBasicPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 8891829470119866339L;

    private CItemLabel ssrgrpcdItemLabel;

    private CodeComboBox ssrgrpcdComboBox;

    /**
     * Composite panel at (6, 42) with no label of its own here; the next row starts at y=150,
     * which leaves 108 pixels below it.
     */
    private SsnsricdComPanel ssnsricdComPanel;

    private CItemLabel ssnstkcdItemLabel;

    private CodeComboBox ssnstkcdComboBox;

    private CItemLabel syutokDayItemLabel;

    private DateTextFieldFromToPanel dateTextFieldFromToPanel;

    private CItemLabel syutkyenItemLabel;

    private KanzYenFromToPanel syutkyenComPanel;

    /**
     * KanzGmspFindBasicPanelのコンストラクタ
     * 
     */
    public KanzGmspFindBasicPanel() {
        // Building every component in the constructor means the fields are already set before any
        // mapping call reads getComponents().
        initialize();
    }

    protected void initialize() {
        // Bounds and preferred size are both 304×275. The input column starts at x=93, so the
        // 201-pixel date range ends at x=294, inside that width.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzgmsp.ptitle.basicinfo");
        // Each getter creates its component on the first call, so this sequence fills every field,
        // and the add order is the child order that SwingUtil receives.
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

        // The null check means one label instance is created and reused, including when the combo
        // box getter reads its text for the combo box name.
        if (ssrgrpcdItemLabel == null) {

            ssrgrpcdItemLabel = new CItemLabel();
            ssrgrpcdItemLabel.setLocation(new Point(6, 15));
            ssrgrpcdItemLabel.setMessage("kanzgmsp.ilabel.ssrgrpcd");
        }

        return ssrgrpcdItemLabel;
    }

    protected CodeComboBox getSsrgrpcdComboBox() {

        if (ssrgrpcdComboBox == null) {

            ssrgrpcdComboBox = new CodeComboBox();
            ssrgrpcdComboBox.setLocation(new Point(93, 15));
            ssrgrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Reading the label through its getter creates the label if it does not exist yet, so
            // this getter also works when it runs before getSsrgrpcdItemLabel.
            ssrgrpcdComboBox.setName(getSsrgrpcdItemLabel().getText());
            // The mapping key 'ssrgrpcd' goes with this combo box when SwingUtil maps the panel's
            // components.
            ssrgrpcdComboBox.setMappingPropertyName("ssrgrpcd");
            ssrgrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssrgrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSRGRP);
        }

        return ssrgrpcdComboBox;
    }

    protected SsnsricdComPanel getSsnsricdComPanel() {

        if (ssnsricdComPanel == null) {

            ssnsricdComPanel = new SsnsricdComPanel();
            // Only the location is set here. Its size, name and any mapping key are not set in
            // this panel.
            ssnsricdComPanel.setLocation(new Point(6, 42));
        }

        return ssnsricdComPanel;
    }

    protected CItemLabel getSsnstkcdItemLabel() {

        if (ssnstkcdItemLabel == null) {

            ssnstkcdItemLabel = new CItemLabel();
            ssnstkcdItemLabel.setMessage("kanzgmsp.ilabel.ssnstkcd");
            ssnstkcdItemLabel.setLocation(new Point(6, 150));
        }

        return ssnstkcdItemLabel;
    }

    protected CodeComboBox getSsnstkcdComboBox() {

        if (ssnstkcdComboBox == null) {

            ssnstkcdComboBox = new CodeComboBox();
            // Same x=93 input column as the first combo box. The rows from here down step by 27
            // pixels: 150, 177, 204.
            ssnstkcdComboBox.setLocation(new Point(93, 150));
            ssnstkcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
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
            syutokDayItemLabel.setMessage("kanzgmsp.ilabel.syutokdy");
            syutokDayItemLabel.setLocation(new Point(6, 177));
        }

        return syutokDayItemLabel;
    }

    protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {

        if (dateTextFieldFromToPanel == null) {

            dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            // Unlike the combo boxes, this range gets full bounds, 201×21, on the y=177 row.
            dateTextFieldFromToPanel.setBounds(new Rectangle(93, 177, 201, 21));
            // Two separate keys, syutokdyFrom and syutokdyTo, so the start and the end of the
            // range map on their own.
            dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
            dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
            dateTextFieldFromToPanel.setName(getSyutokDayItemLabel().getText());
            // Each end's name is a message text built with the label text as its argument, so the
            // from and to fields get distinct names.
            dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage(
                    "kanzgmsp.datetextfieldfromtopanel.label.from", new Object[] { getSyutokDayItemLabel().getText() }));
            dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage(
                    "kanzgmsp.datetextfieldfromtopanel.label.to", new Object[] { getSyutokDayItemLabel().getText() }));
            // The era type comes from KubunCommon.UNYOU_KANZAI, the same constant
            // KanzGmspFindKanriPanel passes to setMangrKn.
            dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }

        return dateTextFieldFromToPanel;
    }

    protected CItemLabel getSyutkyenItemLabel() {

        if (syutkyenItemLabel == null) {

            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzgmsp.ilabel.syutkyen");
            syutkyenItemLabel.setLocation(new Point(6, 204));
        }

        return syutkyenItemLabel;
    }

    protected KanzYenFromToPanel getSyutkyenComPanel() {

        if (syutkyenComPanel == null) {

            syutkyenComPanel = new KanzYenFromToPanel();
            syutkyenComPanel.setLocation(new Point(93, 204));
            // Only a name is set here; no mapping key or size is given in this panel.
            syutkyenComPanel.setName(getSyutkyenItemLabel().getText());
        }

        return syutkyenComPanel;
    }

    /*
     * (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes into the given request from this panel's children and returns that same object.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /*
     * (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Returns SwingUtil's result cast to T, not necessarily the argument itself.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
