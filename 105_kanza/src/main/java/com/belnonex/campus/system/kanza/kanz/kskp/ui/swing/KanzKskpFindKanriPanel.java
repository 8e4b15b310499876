/*
 * Builds the management-information search panel: a cost group combo, a subsidy combo, a
 * transfer-destination multi-select panel and a lease-asset kubun combo, stacked in rows 27 pixels
 * apart. initialize first fills the one-element code list used by the destination dialog, then
 * adds each component through its lazy getter. The mapping methods pass the panel's child
 * components to SwingUtil, so values move between the inputs and a request or response by mapping
 * property name, as in the other search panels.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.ui.swing;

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
 * 最新更新情報（管理情報）のパネルです。
 */
public class KanzKskpFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {

    /**
     * シリアルＩＤ。<br>
     * 必ず、シリアライズ化の／非シリアライズ化の互換性に注意してください。
     */
    private static final long serialVersionUID = 4089105965167840219L;

    /**
     * 所属コスト
     */
    private CItemLabel ssngrpcdItemLabel;
    private CodeComboBox ssngrpcdComboBox;

    /**
     * 補助金
     */
    private CItemLabel hojyoKinItemLabel;
    private CodeComboBox hojyoKinComboBox;

    /**
     * 譲渡先
     */
    private CItemLabel syutkSakiItemLabel;
    private TrhkskcdMultiPanel trhkskcdMultiPanel;
    /**
     * 業者コードリスト
     */
    private String[] trhkskknList = new String[1];
    /**
     * リース資産
     */
    private CItemLabel leaseItemLabel;
    private KubunComboBox leaseComboBox;

    /**
     * Constructor for KanzKskpFindKanriPanel.
     */
    public KanzKskpFindKanriPanel() {
        super();
        initialize();
    }

    /**
     * initialize.
     */
    protected void initialize() {
        // This line must run before getSyutkSakiSearchPanel, because that getter passes this array
        // to setDialogTitle. The array itself already exists because the field initializer runs
        // before the constructor body.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        // Same 304 by 275 size as the basic-information panel. Labels sit at x=6 and inputs at
        // x=93, in rows at y=15, 42, 69 and 96.
        setBounds(new Rectangle(0, 0, 304, 275));
        setPreferredSize(new Dimension(304, 275));
        setTitleLetterMessage("kanzkskp.ptitle.kanriinfo");
        add(getSsngrpcdItemLabel());
        add(getSsngrpcdComboBox());
        add(getHojyoKinItemLabel());
        add(getHojyoKinComboBox());
        add(getSyutkSakiItemLabel());
        // The getter's name differs from the field it fills, trhkskcdMultiPanel, and this getter
        // is the only place that field is created.
        add(getSyutkSakiSearchPanel());
        add(getLeaseItemLabel());
        add(getLeaseComboBox());
    }

    /**
     * 所属コストグループのitemLabelを取得します。
     *
     * @return 所属コストグループのitemLabel
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        if (ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            ssngrpcdItemLabel.setMessage("kanzkskp.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new Point(6, 15));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * 所属コストグループ
     *
     * @return 所属コストグループComboBox
     */
    protected CodeComboBox getSsngrpcdComboBox() {
        if (ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            ssngrpcdComboBox.setLocation(new Point(93, 15));
            ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            // The name is taken from the label text when the combo is first built. The label
            // getter creates the label if needed.
            ssngrpcdComboBox.setName(getSsngrpcdItemLabel().getText());
            // ssngrpcd is the property this combo writes to or reads from during mapping.
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * 補助金区分のitemLabelを取得します。
     *
     * @return 補助金区分のitemLabel
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanzkskp.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 42));
        }
        return hojyoKinItemLabel;
    }

    /**
     * 補助金区分
     *
     * @return 補助金区分Combo
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(93, 42));
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            // The property name hojokncd matches the label's message key suffix, as the other
            // combos in this panel do.
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * 譲渡先コスト拠点のitemLabelを取得します。
     *
     * @return 譲渡先コスト拠点のitemLabel
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanzkskp.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 69));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 譲渡先コスト拠点パネルの取得
     *
     * @return 譲渡先コスト拠点パネル
     */
    protected TrhkskcdMultiPanel getSyutkSakiSearchPanel() {
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            // The comment label is hidden. The 201 by 21 size matches the basic panel's date range
            // width and ends at x=294.
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 69));
            // The name is set on the inner input text field, not on the multi-panel itself.
            trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
            // The title reuses the label's message key. It is passed together with the one-element
            // list that holds KubunHojin.TRHKSKKN_GYOSY's value.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzkskp.ilabel.trhkskkn"), trhkskknList);
            // Uses the same UNYOU_KANZAI category that the date panels use to pick their era.
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * リース資産のitemLabelを取得します。
     *
     * @return リース資産のitemLabel
     */
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanzkskp.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 96));
        }
        return leaseItemLabel;
    }

    /**
     * リース資産Combo
     *
     * @return リース資産Combo
     */
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new Point(93, 96));
            leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            // Unlike the code combos, this is a KubunComboBox filled from the TAIHTIKN kubun
            // category, while its label and mapping property use lestsykn.
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

    /**
     * 自パネルにあるコンポーネントから、引数にあるリクエストにMappingPropertyNameをキーに値をセットする。
     *
     * @param <T> ジェネリクスマッピング用の型
     * @param request Requestインターフェースを
     * @return request
     * @throws IllegalArgumentException パラメータが無正の場合
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Only direct children are passed. The request is returned unchanged in identity so the
        // caller can chain it through the other panels.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * 引数のレスポンスから自パネルにあるコンポーネントへの値の再セット。
     *
     * @param <T> ジェネリクスマッピング用の型
     * @param response Responseインターフェースを
     * @throws IllegalArgumentException パラメータが無正の場合
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Returns whatever SwingUtil returns for the response and this panel's direct children.
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
