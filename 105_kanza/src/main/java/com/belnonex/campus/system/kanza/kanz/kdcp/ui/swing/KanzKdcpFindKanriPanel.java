/*
 * Builds the management-information block of a find screen as a fixed-layout panel. Labels are
 * paired with inputs for managing department, person in charge, campus building and room, general
 * account code, subsidy category, acquisition source and lease category. The constructor calls
 * initialize, which fills the one-element source-kind array, sets the 304 by 275 size and title
 * message, then adds each component through its lazy getter. Every getter builds its component
 * once, caches it in a field and returns that instance afterwards. Inputs take their name from the
 * matching label's text, and each input getter calls the label getter itself, so the label exists
 * first.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.ui.swing;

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
import java.awt.Rectangle;

/**
 * 管理情報パネルです。
 */
public class KanzKdcpFindKanriPanel extends CPanel {

    /** シリアルID。*/
    private static final long serialVersionUID = 8514396896711041930L;

    /** 管理部署ラベル。 */
    private CItemLabel kanriBsyoItemLabel;
    /** 管理部署コードパネル。 */
    private HojnCodeMultiPanel kanbuCdMultiPanel;
    /** 担当者ラベル。 */
    private CItemLabel tantosyaItemLabel;
    /** 担当者番号パネル。 */
    private TantsynoMultiPanel tantouCdMultiPanel;
    /** キャンパス棟、教室パネル。 */
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
    /** 総勘定コードラベル。 */
    private CItemLabel ssngrpcdItemLabel;
    /** 総勘定コードコンボボックス。 */
    private CodeComboBox ssngrpcdComboBox;
    /** 補助金区分ラベル。 */
    private CItemLabel hojyoKinItemLabel;
    /** 補助金区分コンボボックス。 */
    private CodeComboBox hojyoKinComboBox;
    /** 取得先ラベル。 */
    private CItemLabel syutkSakiItemLabel;
    /** 取得先コードパネル。 */
    private TrhkskcdMultiPanel trhkskcdMultiPanel;
    /** リース区分ラベル。 */
    private CItemLabel leaseItemLabel;
    /** リース区分コンボボックス。 */
    private KubunComboBox leaseComboBox;

    /** 取引先検索・選択画面取引先区分定数。 */
    private String[] trhkskknList = new String[1];

    /**
     * このクラスの新しいインスタンスを構築します。
     */
    public KanzKdcpFindKanriPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    private void initialize() {
        // This is filled before the acquisition-source panel is built further down in this method,
        // because that panel's dialog title call receives this array; the array already exists
        // from the field initializer, which runs before the constructor body.
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        // Bounds and preferred size are kept equal. Labels start at x 6 and inputs at x 93, so the
        // 201-pixel-wide code panels end at x 294, inside the 304-pixel width.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzkdcp.ptitle.kanriinfo");
        // Components are added row by row, label first and then input, with rows placed 27 pixels
        // apart at y 15, 42, 69 and so on.
        this.add(getKanriBsyoItemLabel());
        this.add(getKanbuCdSinglePanel());
        this.add(getTantosyaItemLabel());
        this.add(getTantouCdSinglePanel());
        // The campus building and room panel is placed at y 69, and the next row starts at y 150,
        // leaving a gap of 81 pixels (three 27-pixel row steps) before the account code row.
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
     * 管理部署ラベルの取得処理です。
     * @return 管理部署ラベル
     */
    protected CItemLabel getKanriBsyoItemLabel() {
        // The label is created only on the first call; later calls return the cached instance,
        // including the calls the input getter makes to read the label text.
        if (kanriBsyoItemLabel == null) {
            kanriBsyoItemLabel = new CItemLabel();
            kanriBsyoItemLabel.setMessage("kanzkdcp.ilabel.busyocds");
            kanriBsyoItemLabel.setLocation(new java.awt.Point(6, 15));
        }
        return kanriBsyoItemLabel;
    }

    /**
     * 管理部署コードパネルの取得処理です。
     * @return パネル
     */
    protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
        if (kanbuCdMultiPanel == null) {
            // The label is read through its getter rather than the field, so the label exists even
            // if this panel is built first. The label text is passed to the constructor with the
            // department code category, and is set again as the input field's name below.
            kanbuCdMultiPanel = new HojnCodeMultiPanel(this.getKanriBsyoItemLabel().getText(),
                    KubunCommon.CODE_SYOKUINBUSYO);
            kanbuCdMultiPanel.setCommentLabelVisible(false);
            kanbuCdMultiPanel.setSize(new Dimension(201, 21));
            kanbuCdMultiPanel.setLocation(new Point(93, 15));
            // The department codes typed here are mapped under the property name busyocds.
            kanbuCdMultiPanel.setMappingPropertyName("busyocds");
            kanbuCdMultiPanel.getInputTextField().setName(this.getKanriBsyoItemLabel().getText());
            // All three code multi panels in this class get the same UNYOU_KANZAI management kind.
            kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return kanbuCdMultiPanel;
    }

    /**
     * 担当者ラベルの取得処理です。
     * @return 担当者ラベル
     */
    protected CItemLabel getTantosyaItemLabel() {
        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            tantosyaItemLabel.setMessage("kanzkdcp.ilabel.tantsynos");
            tantosyaItemLabel.setLocation(new java.awt.Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * 担当者コードパネルの取得処理です。
     * @return パネル
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {
        if (tantouCdMultiPanel == null) {
            tantouCdMultiPanel = new TantsynoMultiPanel();
            // This follows the department panel's pattern, but no code category or mapping
            // property name is set on it here.
            tantouCdMultiPanel.setCommentLabelVisible(false);
            tantouCdMultiPanel.setSize(new Dimension(201, 21));
            tantouCdMultiPanel.setLocation(new Point(93, 42));
            tantouCdMultiPanel.getInputTextField().setName(this.getTantosyaItemLabel().getText());
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantouCdMultiPanel;
    }

    /**
     * キャンパス棟、教室パネルの取得処理です。
     * @return キャンパス棟、教室パネル
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            campusTatemnKyositComPanel.setLocation(new java.awt.Point(6, 69));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * 総勘定コードラベルの取得処理です。
     * @return 総勘定コードラベル
     */
    protected CItemLabel getSsngrpcdItemLabel() {
        if (ssngrpcdItemLabel == null) {
            ssngrpcdItemLabel = new CItemLabel();
            ssngrpcdItemLabel.setMessage("kanzkdcp.ilabel.ssngrpcd");
            ssngrpcdItemLabel.setLocation(new java.awt.Point(6, 150));
        }
        return ssngrpcdItemLabel;
    }

    /**
     * 総勘定コードコンボボックスの取得処理です。
     * @return 総勘定コードコンボボックス
     */
    protected CodeComboBox getSsngrpcdComboBox() {
        if (ssngrpcdComboBox == null) {
            ssngrpcdComboBox = new CodeComboBox();
            ssngrpcdComboBox.setLocation(new java.awt.Point(93, 150));
            // Width and height come from shared HJConst values, the same pair used by the subsidy
            // and lease combo boxes, so all three line up.
            ssngrpcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ssngrpcdComboBox.setName(this.getSsngrpcdItemLabel().getText());
            ssngrpcdComboBox.setMappingPropertyName("ssngrpcd");
            ssngrpcdComboBox.setDisplayFirstEmptyItem(true);
            // The account code list is taken from the KubunKanza.CODE_SSNGRP category, and a
            // leading empty item is shown so the field can be left blank.
            ssngrpcdComboBox.setCodeCategory(KubunKanza.CODE_SSNGRP);
        }
        return ssngrpcdComboBox;
    }

    /**
     * 補助金区分ラベルの取得処理です。
     * @return 補助金区分ラベル
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanzkdcp.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new java.awt.Point(6, 177));
        }
        return hojyoKinItemLabel;
    }

    /**
     * 補助金区分コードコンボボックスの取得処理です。
     * @return 補助金区分コードコンボボックス
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new java.awt.Point(93, 177));
            hojyoKinComboBox.setSize(
                    new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // This is the same setup as the account code combo box, with the subsidy code category
            // and the hojokncd property name.
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(this.getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;

    }

    /**
     * 取得先ラベルの取得処理です。
     * @return 取得先ラベル
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanzkdcp.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new java.awt.Point(6, 204));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 取得先コードパネルの取得処理です。
     * @return 取得先コードパネル
     */
    protected TrhkskcdMultiPanel getShisanNoSearchPanel() {
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 204));
            trhkskcdMultiPanel.getInputTextField().setName(this.getSyutkSakiItemLabel().getText());
            // The dialog title uses the same message key as the acquisition-source label, together
            // with the one-element source-kind array, which is why initialize fills the array
            // before this getter runs.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzkdcp.ilabel.trhkskkn"), trhkskknList);
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * リース区分ラベルの取得処理です。
     * @return リース区分ラベル
     */
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanzkdcp.ilabel.lestsykn");
            leaseItemLabel.setLocation(new java.awt.Point(6, 231));
        }
        return leaseItemLabel;
    }

    /**
     * リース区分コンボボックスの取得処理です。
     * @return リース区分コンボボックス
     */
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new java.awt.Point(93, 231));
            leaseComboBox.setSize(
                    new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // This is a KubunComboBox fed from a KubunHojinCategory category, unlike the other two
            // combo boxes, which take a KubunKanza code category.
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(this.getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

}
