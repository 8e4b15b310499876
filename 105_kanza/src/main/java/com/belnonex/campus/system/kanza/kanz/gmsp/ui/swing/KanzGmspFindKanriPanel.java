/*
 * Builds the management-information search-condition panel, a titled 304×275 panel with four label
 * and input rows: ssngrpcd, hojokncd, a TrhkskcdMultiPanel and lestsykn. The constructor runs
 * initialize. initialize first fills trhkskknList, then adds components through lazy getters that
 * create and place each one on the first call and return it from then on. Inputs take their
 * component name from their label's text. Both mapping methods hand this panel's direct children
 * to SwingUtil, with the request or response object.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索条件(管理情報)パネル
 * <br />
 * KanzGmspFindKanriPanel.java
 * 
 */
public class KanzGmspFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -8996918816490948350L;

    private CItemLabel ssngrpcdItemLabel;

    private CodeComboBox ssngrpcdComboBox;

    private CItemLabel hojyoKinItemLabel;

    private CodeComboBox hojyoKinComboBox;

    private CItemLabel syutkSakiItemLabel;

    private TrhkskcdMultiPanel trhkskcdMultiPanel;

    private CItemLabel leaseItemLabel;

    private KubunComboBox leaseComboBox;

    /**
     * Holds one element, set in initialize. It is passed with the dialog title when the multi
     * panel is built.
     */
    private String[] trhkskknList = new String[1];

    /**
     * KanzGmspFindKanriPanelのコンストラクタ
     * 
     */
    public KanzGmspFindKanriPanel() {
        // Runs the full layout at construction, so every component exists before any mapping call.
        initialize();
    }

    protected void initialize() {

        // This must run before getSyutkSakiSearchPanel is first called below, so that the array
        // handed to setDialogTitle already holds its value rather than null.
        this.trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        // Same size as the basic-information panel, 304×275.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzgmsp.ptitle.kanriinfo");
        // Rows sit at y=15, 42, 69 and 96, stepping by 27 pixels. Labels are at x=6 and inputs at
        // x=93.
        this.add(getSsngrpcdItemLabel());
        this.add(getSsngrpcdComboBox());
        this.add(getHojyoKinItemLabel());
        this.add(getHojyoKinComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getSyutkSakiSearchPanel());
        this.add(getLeaseItemLabel());
        this.add(getLeaseComboBox());
    }

    protected CItemLabel getSsngrpcdItemLabel() {

        // The null check keeps one label instance; the matching input reads its text for its own
        // name.
        if (ssngrpcdItemLabel == null) {

            ssngrpcdItemLabel = new CItemLabel();
            ssngrpcdItemLabel.setMessage("kanzgmsp.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new Point(6, 15));
        }

        return ssngrpcdItemLabel;
    }

    protected CodeComboBox getSsngrpcdComboBox() {

        if (ssngrpcdComboBox == null) {

            ssngrpcdComboBox = new CodeComboBox();
            ssngrpcdComboBox.setLocation(new Point(93, 15));
            ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Calling the label getter creates the label if it does not exist yet, so the name is
            // the label's text whatever order the getters run in.
            ssngrpcdComboBox.setName(getSsngrpcdItemLabel().getText());
            // The mapping key 'ssngrpcd' goes with this combo box when SwingUtil maps the panel's
            // components.
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }

        return ssngrpcdComboBox;
    }

    protected CItemLabel getHojyoKinItemLabel() {

        if (hojyoKinItemLabel == null) {

            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanzgmsp.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 42));
        }

        return hojyoKinItemLabel;
    }

    protected CodeComboBox getHojyoKinComboBox() {

        if (hojyoKinComboBox == null) {

            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(93, 42));
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The list comes from code category KubunKanza.CODE_HOJOKN, and the mapping key is
            // 'hojokncd'.
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }

        return hojyoKinComboBox;
    }

    protected CItemLabel getSyutkSakiItemLabel() {

        if (syutkSakiItemLabel == null) {

            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanzgmsp.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 69));
        }

        return syutkSakiItemLabel;
    }

    protected TrhkskcdMultiPanel getSyutkSakiSearchPanel() {

        if (trhkskcdMultiPanel == null) {

            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            // The comment label is hidden. The explicit size of 201×21 at x=93 ends at x=294,
            // inside the 304-pixel width.
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 69));
            trhkskcdMultiPanel.setName(getSyutkSakiItemLabel().getText());
            // The dialog title uses the same message key as the row label, with an empty argument
            // array, and goes with the one-element trhkskknList.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzgmsp.ilabel.trhkskkn", new Object[] {}),
                    trhkskknList);
            // Uses KubunCommon.UNYOU_KANZAI, the same constant the basic panel uses for its date
            // era type.
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }

        return trhkskcdMultiPanel;
    }

    protected CItemLabel getLeaseItemLabel() {

        if (leaseItemLabel == null) {

            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanzgmsp.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 96));
        }

        return leaseItemLabel;
    }

    protected KubunComboBox getLeaseComboBox() {

        if (leaseComboBox == null) {

            // A KubunComboBox, filled through setKubunCategory with KubunHojinCategory.TAIHTIKN
            // instead of a code category like the other two inputs.
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new Point(93, 96));
            leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            // Mapping key 'lestsykn'.
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(getLeaseItemLabel().getText());
        }

        return leaseComboBox;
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
        // Returns SwingUtil's result cast to T, not necessarily the argument passed in.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
