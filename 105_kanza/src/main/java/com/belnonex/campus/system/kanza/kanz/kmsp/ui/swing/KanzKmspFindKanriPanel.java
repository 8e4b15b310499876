/*
 * Builds the management-information part of the 現金有高一覧表 search conditions on a fixed 304 by 275
 * panel. It holds three combo boxes and a TrhkskcdMultiPanel, each beside a label. It maps their
 * values into a request or from a response. The constructor runs initialize, which first stores
 * one KubunHojin value in trhkskknList and then pulls each widget through its getter, which
 * creates it on first use. The TrhkskcdMultiPanel getter passes that array on, so the array must
 * be filled before that getter first runs. Each combo's name is its label's text.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.ui.swing;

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
 *  現金有高一覧表 検索条件管理情報部
 * <br />
 * KanzKmspFindKanriPanel.java
 */
public class KanzKmspFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 1202237696030123232L;
    private CItemLabel ssngrpcdItemLabel;
    private CodeComboBox ssngrpcdComboBox;
    private CItemLabel hojyoKinItemLabel;
    private CodeComboBox hojyoKinComboBox;
    private CItemLabel syutkSakiItemLabel;
    private TrhkskcdMultiPanel trhkskcdMultiPanel;
    private CItemLabel leaseItemLabel;
    private KubunComboBox leaseComboBox;
    /**
     * This is a one-element array passed with the dialog title of the TrhkskcdMultiPanel. The
     * field initializer only creates it with a null element, and initialize writes the value.
     */
    private String[] trhkskknList = new String[1];

    /**
     * This is the default constructor
     */
    public KanzKmspFindKanriPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // This must come before getSyutkSakiSearchPanel is first called below. If that getter ran
        // first, the element would still be null at the moment the array is handed over.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzkmsp.ptitle.kanriinfo");
        // Rows sit at y 15, 42, 69 and 96, a 27-pixel step. The last row ends at 96 + 21 = 117,
        // and the rest of the 275-pixel height stays empty.
        this.add(getSsngrpcdItemLabel());
        this.add(getSsngrpcdComboBox());
        this.add(getHojyoKinItemLabel());
        this.add(getHojyoKinComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getSyutkSakiSearchPanel());
        this.add(getLeaseItemLabel());
        this.add(getLeaseComboBox());
    }

    /**
     * This method initializes ssngrpcdItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        if (ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            ssngrpcdItemLabel.setMessage("kanzkmsp.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new Point(6, 15));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * This method initializes ssngrpcdComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getSsngrpcdComboBox() {
        if (ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            ssngrpcdComboBox.setLocation(new Point(93, 15));
            ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The label getter is called here, so the name comes from a label whose message is
            // already set, even if this getter runs before getSsngrpcdItemLabel.
            ssngrpcdComboBox.setName(getSsngrpcdItemLabel().getText());
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * This method initializes hojyoKinItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanzkmsp.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 42));
        }
        return hojyoKinItemLabel;
    }

    /**
     * This method initializes hojyoKinComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(93, 42));
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // This box is a CodeComboBox over a KubunKanza code category like the other code
            // combos, and it maps to hojokncd.
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * This method initializes syutkSakiItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            // The same message key, kanzkmsp.ilabel.trhkskkn, is read again below for the dialog
            // title, so changing it changes both texts.
            syutkSakiItemLabel.setMessage("kanzkmsp.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 69));
        }
        return syutkSakiItemLabel;
    }

    /**
     * This method initializes syutkSakiSearchPanel
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel
     */
    protected TrhkskcdMultiPanel getSyutkSakiSearchPanel() {
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            // The comment label is hidden, and the panel is sized to a single 201 by 21 row at x
            // 93, in line with the other inputs.
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 69));
            // The name goes on the inner input text field rather than on the panel itself. No
            // mapping property name is set on this widget in this class.
            trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
            // The title is the label message fetched again with an empty argument array.
            // trhkskknList, filled at the start of initialize, is passed with it.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzkmsp.ilabel.trhkskkn", new Object[0]),
                    trhkskknList);
//          官公庁、銀行選択に渡す値
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * This method initializes leaseItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanzkmsp.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 96));
        }
        return leaseItemLabel;
    }

    /**
     * This method initializes leaseComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            // This is a KubunComboBox over KubunHojinCategory.TAIHTIKN, a category from the hojin
            // domain, while the other inputs are CodeComboBoxes over KubunKanza code categories.
            // It maps to lestsykn.
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new Point(93, 96));
            leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

    /**
     * Copies values from the direct child components into the request through SwingUtil and
     * returns the same request object. An IllegalArgumentException from SwingUtil is passed on
     * uncaught.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * Returns SwingUtil's result under an unchecked cast to T, so a type mismatch shows up only
     * where the caller uses the value.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
