/*
 * Builds the management-information search group: a 304 by 272 panel of label and input pairs for
 * department codes, persons in charge, building and room, asset group, subsidy code, trading
 * partner and lease-contract kind, each placed at fixed coordinates. Every child is created on the
 * first call to its getter and cached in its field, so initialize and any later caller get the
 * same instance. Each input getter calls its label getter first, because the input's name is taken
 * from that label's text. The trading-partner panel also reads trhkskknList, so that array has to
 * be filled before that panel is first built.
 */
package com.belnonex.campus.system.kanza.kanz.ssnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * このクラスは、管理情報グループを表すＧＵＩ部品です。
 *
 */
public class KanzSsnuFindKanriPanel extends CPanel {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -3067605836028218258L;

    private CItemLabel kanriBsyoItemLabel;

    private HojnCodeMultiPanel kanbuCdMultiPanel;

    private CItemLabel tantosyaItemLabel;

    private TantsynoMultiPanel tantouCdMultiPanel;

    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

    private CItemLabel ssngrpcdItemLabel;

    private CodeComboBox ssngrpcdComboBox;

    private CItemLabel hojyoKinItemLabel;

    private CodeComboBox hojyoKinComboBox;

    private CItemLabel syutkSakiItemLabel;

    private TrhkskcdMultiPanel trhkskcdMultiPanel;

    private CItemLabel leaseItemLabel;

    private KubunComboBox leaseComboBox;

    /**
     * Single-element list passed with the trading-partner dialog title. Its one slot is filled in
     * initialize, and that must happen before getShisanNoSearchPanel first runs.
     */
    private String[] trhkskknList = new String[1];

    /**
     * コンストラクタ。
     */
    public KanzSsnuFindKanriPanel() {
        // initialize is protected and called from the constructor, so a subclass override runs
        // before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * 部品を初期化します。
     */
    protected void initialize() {
        // Runs before any getter, so trhkskknList already holds TRHKSKKN_GYOSY when the
        // trading-partner panel is built at the getShisanNoSearchPanel call below.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        // Rows step 27 pixels down from y 15 (15, 42, 69, then 150 to 231), and the building and
        // room panel at y 69 fills the gap up to 150. The last row at 231 plus a field height
        // still fits within the 272 height.
        setSize(new Dimension(304, 272));
        // 表題部ラベル設定
        setTitleLetterMessage("kanzssnu.ptitle.kanriinfo");

        this.add(getKanriBsyoItemLabel());
        this.add(getKanbuCdSinglePanel());
        this.add(getTantosyaItemLabel());
        this.add(getTantouCdSinglePanel());
        this.add(getCampusTatemnKyositComPanel());

        this.add(getSsngrpcdItemLabel());
        this.add(getSsngrpcdComboBox());
        this.add(getHojyoKinItemLabel());
        this.add(getHojyoKinComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getShisanNoSearchPanel());
        this.add(getLeaseItemLabel());
        this.add(getLeaseComboBox());

    }

    /**
     * 「管理部署コード」ラベルを返します。
     *
     * @return 「管理部署コード」ラベル。
     */
    protected CItemLabel getKanriBsyoItemLabel() {
        // Lazy creation: the label is built and its message key applied only once, so its text is
        // available to the matching input getter whichever is called first.
        if (kanriBsyoItemLabel == null) {
            kanriBsyoItemLabel = new CItemLabel();
            kanriBsyoItemLabel.setMessage("kanzssnu.ilabel.busyocds");
            kanriBsyoItemLabel.setLocation(new Point(6, 15));
        }
        return kanriBsyoItemLabel;
    }

    /**
     * 「管理部署コード」入力フィールドを返します。
     *
     * @return 「管理部署コード」入力フィールド。
     */
    protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
        if (kanbuCdMultiPanel == null) {
            // The label's resolved text is passed both to the constructor and, below, as the input
            // field's name, so the department input is identified by the same wording the user
            // sees.
            kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel().getText(),
                    KubunCommon.CODE_SYOKUINBUSYO);
            kanbuCdMultiPanel.setCommentLabelVisible(false);
            kanbuCdMultiPanel.setLocation(new Point(93, 15));
            // x 93 plus width 201 ends at 294, leaving 10 pixels inside the 304-wide panel. The
            // same width is used by the other two multi panels.
            kanbuCdMultiPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kanbuCdMultiPanel.setMappingPropertyName("busyocds");
            kanbuCdMultiPanel.getInputTextField().setName(this.getKanriBsyoItemLabel().getText());
            // UNYOU_KANZAI is given to all three multi panels in this class (department, person in
            // charge, trading partner).
            kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);

        }
        return kanbuCdMultiPanel;
    }

    /**
     * 「担当者」ラベルを返します。
     *
     * @return 「担当者」ラベル。
     */
    protected CItemLabel getTantosyaItemLabel() {
        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            tantosyaItemLabel.setMessage("kanzssnu.ilabel.tantsynos");
            tantosyaItemLabel.setLocation(new Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * 「担当者」入力フィールドを返します。
     *
     * @return 「担当者」入力フィールド。
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {
        // Same lazy pattern as the department input. No mapping property name is set here, unlike
        // the department field.
        if (tantouCdMultiPanel == null) {
            tantouCdMultiPanel = new TantsynoMultiPanel();
            tantouCdMultiPanel.setCommentLabelVisible(false);
            tantouCdMultiPanel.setLocation(new Point(93, 42));
            tantouCdMultiPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            tantouCdMultiPanel.getInputTextField().setName(this.getTantosyaItemLabel().getText());
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantouCdMultiPanel;
    }

    /**
     * 「建物」ラベルと「居室」コンボボックス部品パネルを返します。
     *
     * @return 「建物」ラベルと「居室」コンボボックス部品パネル。
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            // Only the location is set, so its size is whatever CampusTatemnKyositComPanel sets
            // for itself.
            campusTatemnKyositComPanel.setLocation(new Point(6, 69));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * 「資産グループ」ラベルを返します。
     *
     * @return 「資産グループ」ラベル。
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        if (ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            ssngrpcdItemLabel.setMessage("kanzssnu.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new Point(6, 150));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * 「資産グループ」コンボボックスを返します。
     * 
     * @return 「資産グループ」コンボボックス。
     */
    protected CodeComboBox getSsngrpcdComboBox() {
        if (ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            ssngrpcdComboBox.setLocation(new Point(93, 150));
            ssngrpcdComboBox.setSize(
                    new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Naming the box from the label text requires the label to exist, so
            // getSsngrpcdItemLabel is called here even if initialize has not yet added it.
            ssngrpcdComboBox.setName(this.getSsngrpcdItemLabel().getText());
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            // The code category decides which code list this CodeComboBox draws on. The subsidy
            // box below uses CODE_HOJOKN instead.
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * 「補助金コード」ラベルを返します。
     *
     * @return 「補助金コード」ラベル。
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanzssnu.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 177));
        }
        return hojyoKinItemLabel;
    }

    /**
     * 「補助金コード」コンボボックスを返します。
     * 
     * @return 「補助金コード」コンボボックス。
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            // Sits at y 177, one 27-pixel row below the asset group box, with the same
            // COMBO_WIDTH_3 width.
            hojyoKinComboBox.setLocation(new Point(93, 177));
            hojyoKinComboBox.setSize(
                    new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(this.getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * 「出入先」ラベルを返します。
     *
     * @return 「出入先」ラベル。
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanzssnu.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 204));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 「出入先」入力テキストフィールドを返します。
     *
     * @return 「出入先」入力テキストフィールド。
     */
    protected TrhkskcdMultiPanel getShisanNoSearchPanel() {
        // Built once, at which point trhkskknList is read. A later change to the array's slot is
        // not applied here by this class.
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setLocation(new Point(93, 204));
            trhkskcdMultiPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            trhkskcdMultiPanel.getInputTextField().setName(this.getSyutkSakiItemLabel().getText());
            // The dialog title uses the same message key as the trading-partner label, so the
            // dialog and the label show the same wording.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzssnu.ilabel.trhkskkn"), trhkskknList);
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * 「使用契約」ラベルを返します。
     *
     * @return 「使用契約」ラベル。
     */
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanzssnu.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 231));
        }
        return leaseItemLabel;
    }

    /**
     * 「使用契約」コンボボックスを返します。
     * 
     * @return 「使用契約」コンボボックス。
     */
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            leaseComboBox = new KubunComboBox();
            // Last row, at y 231.
            leaseComboBox.setLocation(new Point(93, 231));
            leaseComboBox.setSize(
                    new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Unlike the two CodeComboBox fields, this is a KubunComboBox, filled from the
            // TAIHTIKN kubun category rather than from a code category.
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(this.getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }
}
