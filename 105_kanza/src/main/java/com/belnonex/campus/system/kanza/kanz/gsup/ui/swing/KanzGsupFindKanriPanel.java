/*
 * Builds the management-information search panel for fixed-asset subsidies: two code combos, a
 * TrhkskcdMultiPanel search field and a lease combo, each paired with an item label. The
 * constructor runs initialize, which first fills the one-entry partner-category array and then
 * adds each lazily created child in on-screen order. Each input takes its name from its label's
 * text by calling the label getter itself. Mapping runs both ways: mappingToRequest copies the
 * inputs into a request and mappingFromResponse fills them from a response, both through SwingUtil
 * over the panel's direct children.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.ui.swing;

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
 * 固定資産補助金一覧画面、固定資産補助金登録/修正/削除画面共通の管理情報パネルです。
 */
public class KanzGsupFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {

    // CAMPUS_OFF Auto-generated-serial-version-UID
    private static final long serialVersionUID = -52049663364768281L;

    /** 資産純グループ*/
    private CItemLabel ssngrpcdItemLabel;

    /** 資産純グループコンボボックス*/
    private CodeComboBox ssngrpcdComboBox;

    /** 補助金名コードラベル */
    private CItemLabel hojokncdItemLabel;

    /** 補助金名コードコンボボックス */
    private CodeComboBox hojokncdComboBox;

    /** 出資先ラベル */
    private CItemLabel syutkSakiItemLabel;

    /** 出資先パネル */
    private TrhkskcdMultiPanel trhkskcdMultiPanel;

    /** リース資産ラベル */
    private CItemLabel leaseItemLabel;

    /** リース資産コンボボックス */
    private KubunComboBox leaseComboBox;

    /** 取引先区分 */
    private String[] trhkskknList = new String[1];

    /**
     * コンストラクタ
     */
    public KanzGsupFindKanriPanel() {
        super();
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // This must run before getSyutkSakiSearchPanel is called below, because that getter passes
        // the array to setDialogTitle; the array has exactly one slot, so setDialogTitle receives
        // a one-element list holding the value of TRHKSKKN_GYOSY.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        // Same 304x275 size as the basic-information panel; labels sit at x=6 and inputs at x=93,
        // on rows at y=15, 42, 69 and 96, 27 pixels apart.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzgsup.ptitle.kanriinfo");
        this.add(getSsngrpcdItemLabel());
        this.add(getSsngrpcdComboBox());
        this.add(getHojokncdItemLabel());
        this.add(getHojokncdComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getSyutkSakiSearchPanel());
        this.add(getLeaseItemLabel());
        this.add(getLeaseComboBox());
    }

    /**
     * 「資産純グループコード」ラベルを返します。
     * @return 「資産純グループコード」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getSsngrpcdItemLabel() {
        // Built once on the first call and shared with getSsngrpcdComboBox, which reads its text
        // for the combo's name.
        if (ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            ssngrpcdItemLabel.setMessage("kanzgsup.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new Point(6, 15));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * 資産純グループコンボボックスを返します。
     * @return 資産純グループコンボボックス
     */
    @SuppressWarnings("unused")
    protected CodeComboBox getSsngrpcdComboBox() {
        if (ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            ssngrpcdComboBox.setLocation(new Point(93, 15));
            // The combos in this panel all use the HJConst width and height; the search-panel row
            // instead uses a fixed 201x21.
            ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssngrpcdComboBox.setName(getSsngrpcdItemLabel().getText());
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * 「補助金名コード」ラベルを返します。
     * @return 「補助金名コード」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getHojokncdItemLabel() {
        if (hojokncdItemLabel == null) {
            hojokncdItemLabel = new CItemLabel();
            hojokncdItemLabel.setMessage("kanzgsup.ilabel.hojokncd");
            hojokncdItemLabel.setLocation(new Point(6, 42));
        }
        return hojokncdItemLabel;
    }

    /**
     * 「補助金名コード」コンボボックスを返します。
     * @return 「補助金名コード」コンボボックス
     */
    @SuppressWarnings("unused")
    protected CodeComboBox getHojokncdComboBox() {
        if (hojokncdComboBox == null) {
            hojokncdComboBox = new CodeComboBox();
            hojokncdComboBox.setLocation(new Point(93, 42));
            hojokncdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));
            hojokncdComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojokncdComboBox.setDisplayFirstEmptyItem(true);
            hojokncdComboBox.setName(getHojokncdItemLabel().getText());
            hojokncdComboBox.setMappingPropertyName("hojokncd");
        }
        return hojokncdComboBox;
    }

    /**
     * 「出資先」ラベルを返します。
     * @return 「出資先」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanzgmsp.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 69));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 「出資先」検索パネルを返します。
     * @return 「出資先」検索パネル
     */
    @SuppressWarnings("unused")
    protected TrhkskcdMultiPanel getSyutkSakiSearchPanel() {
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            // Held to 201x21 so it matches the 21-pixel row height of the other inputs and ends at
            // x=294 inside the 304-wide panel.
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 69));
            // The name goes on the inner input text field rather than on the panel itself, unlike
            // the other rows, which name the component they add.
            trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
            // The title is a message text with no arguments; trhkskknList was already filled in
            // initialize, so it holds the value of TRHKSKKN_GYOSY when it is passed here.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzgsup.ilabel.trhkskkn", new Object[0]),
                trhkskknList);
            // KubunCommon.UNYOU_KANZAI is the same value the date inputs in the sibling panels
            // pass to ExtendDateUtil.getEraFromUnprp.
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }

        return trhkskcdMultiPanel;
    }

    /**
     * 「リース資産」ラベルを返します。
     * @return 「リース資産」ラベル
     */
    @SuppressWarnings("unused")
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanzgsup.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 96));
        }
        return leaseItemLabel;
    }

    /**
     * 「リース資産」コンボボックスを返します。
     * @return 「リース資産」コンボボックス
     */
    @SuppressWarnings("unused")
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new Point(93, 96));
            leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Unlike the other inputs, this is a KubunComboBox configured with the
            // KubunHojinCategory.TAIHTIKN category rather than a CodeComboBox with a code
            // category.
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 自動マッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // Returns the same instance it was given; the return value of the SwingUtil call is not
        // used.
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Unlike mappingToRequest, this returns what SwingUtil hands back, with an unchecked cast
        // to T, so the caller gets that object rather than necessarily the response argument.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
