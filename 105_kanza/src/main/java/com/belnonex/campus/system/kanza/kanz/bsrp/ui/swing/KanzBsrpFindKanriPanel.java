/*
 * Builds the management-information block of the KanzBsrp search form from labelled inputs: a
 * department code multi panel, a person code multi panel, a campus and building panel, a subsidy
 * code combo, a counterpart code multi panel and a lease category combo. As in the basic panel,
 * each child is created on the first call to its getter and cached in its field, and initialize
 * calls the getters top to bottom to add them. Labels sit at x=6 and inputs at x=93 on rows from
 * y=15 to y=204, and each input is named from its label's text, so a field getter also builds its
 * label if needed. The class has no mapping method of its own; several inputs carry mapping
 * property names.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.ui.swing;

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
 * <PRE>
 * KanzBsrp検索_管理情報パネル
 * 
 */
public class KanzBsrpFindKanriPanel extends CPanel {

    /**
     * serialVersion
     */
    private static final long serialVersionUID = -7947839447422430079L;

    /** 管理部署-項目名 */
    private CItemLabel kanriBsyoItemLabel;

    /** 部署コード-マルチパネル */
    private HojnCodeMultiPanel kanbuCdMultiPanel;

    /** 担当者-項目名 */
    private CItemLabel tantosyaItemLabel;

    /** 担当者CD-マルチパネル */
    private TantsynoMultiPanel tantouCdMultiPanel;

    /** キャンパス建物教室-複式パネル */
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

    /** 補助金区分-項目名 */
    private CItemLabel hojyoKinItemLabel;

    /** 補助金区分-項目コンボボックス */
    private CodeComboBox hojyoKinComboBox;

    /** 取得先-項目名 */
    private CItemLabel syutkSakiItemLabel;

    /** 取引先コード-マルチパネル */
    private TrhkskcdMultiPanel trhkskcdMultiPanel;

    /** リース資産-項目名 */
    private CItemLabel leaseItemLabel;

    /** リース資産-項目コンボボックス */
    private KubunComboBox leaseComboBox;

    /**
     * <PRE>
     * コンストラクタ。
     * </PRE>
     */
    public KanzBsrpFindKanriPanel() {
        // Every child is created and added in initialize, so the later getter calls return the
        // cached instances.
        initialize();
    }

    /**
     * <PRE>
     * 管理部署-項目名称ラベルを取得します。
     * 
     * @return 管理部署項目名称ラベル
     */
    protected CItemLabel getKanriBsyoItemLabel() {
        if (kanriBsyoItemLabel == null) {
            kanriBsyoItemLabel = new CItemLabel();
            kanriBsyoItemLabel.setMessage("kanzbsrp.ilabel.busyocds");
            kanriBsyoItemLabel.setLocation(new Point(6, 15));
        }
        return kanriBsyoItemLabel;
    }

    /**
     * 部署コード-マルチパネルを取得します。
     * 
     * @return 部署コード-マルチパネル
     */
    protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
        // Built once; the label's text and the CODE_SYOKUINBUSYO category are given to the
        // constructor, so the label getter runs first if the label does not exist yet.
        if (kanbuCdMultiPanel == null) {
            kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel().getText(), KubunCommon.CODE_SYOKUINBUSYO);
            // The comment label is hidden so the panel fits 201 wide from x=93, ending at 294
            // inside the 304-wide panel; the person and counterpart panels use the same size and
            // setting.
            kanbuCdMultiPanel.setCommentLabelVisible(false);
            kanbuCdMultiPanel.setSize(new Dimension(201, 21));
            kanbuCdMultiPanel.setLocation(new Point(93, 15));
            // Maps under the property name busyocds, the same key used for this row's label
            // message.
            kanbuCdMultiPanel.setMappingPropertyName("busyocds");
            // The name is set on the inner input text field rather than on the panel itself,
            // unlike the counterpart panel below, which is named directly.
            kanbuCdMultiPanel.getInputTextField().setName(getKanriBsyoItemLabel().getText());
            // setMangrKn(UNYOU_KANZAI) is applied to all three multi panels in this class, so they
            // are all set up with the same value.
            kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return kanbuCdMultiPanel;
    }

    /**
     * <PRE>
     * 担当者-項目名称ラベルを取得します。
     * 
     * @return 担当者項目名称ラベル
     */
    protected CItemLabel getTantosyaItemLabel() {
        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            tantosyaItemLabel.setMessage("kanzbsrp.ilabel.tantsynos");
            tantosyaItemLabel.setLocation(new Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * 担当者CD-マルチパネルを取得します。
     * 
     * @return 担当者CD-マルチパネル
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {
        // Built once with the default constructor; it is given no mapping property name here,
        // unlike the department panel above.
        if (tantouCdMultiPanel == null) {
            tantouCdMultiPanel = new TantsynoMultiPanel();
            tantouCdMultiPanel.setCommentLabelVisible(false);
            tantouCdMultiPanel.setSize(new Dimension(201, 21));
            tantouCdMultiPanel.setLocation(new Point(93, 42));
            // Named from the person label's text through its inner input text field, the same way
            // as the department panel.
            tantouCdMultiPanel.getInputTextField().setName(getTantosyaItemLabel().getText());
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantouCdMultiPanel;
    }

    /**
     * CampusTatemnKyositComPanelを取得します。
     * 
     * @return CampusTatemnKyositComPanel
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            // The campus and building composite sits at x=6 because it carries its own labels; it
            // takes the space from y=69 down to the subsidy row at y=150.
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            campusTatemnKyositComPanel.setLocation(new Point(6, 69));
            // The campus and building combos map to campuscd and tatemncd, set on the inner combos
            // rather than on the composite panel.
            campusTatemnKyositComPanel.getCampuscdComboBox().setMappingPropertyName("campuscd");
            campusTatemnKyositComPanel.getTatemncdComboBox().setMappingPropertyName("tatemncd");
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * <PRE>
     * 補助金区分-項目名称ラベルを取得します。
     * 
     * @return 補助金区分項目名称ラベル
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanzbsrp.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 150));
        }
        return hojyoKinItemLabel;
    }

    /**
     * <PRE>
     * 補助金区分-項目コンボボックスを取得します。
     * 
     * @return 補助金区分-項目コンボボックス
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(93, 150));
            // Sized from the same HJConst width and height as the other code combos, so the combos
            // line up in one column.
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo shows the CODE_HOJOKN category and maps under hojokncd.
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * <PRE>
     * 取得先-項目名称ラベルを取得します。
     * 
     * @return 取得先項目名称ラベル
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanzbsrp.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 177));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 取引先コード-マルチパネルを取得します。
     * 
     * @return 取引先コード-マルチパネル
     */
    protected TrhkskcdMultiPanel getShisanNoSearchPanel() {
        // Built once; the getter name differs from the field it fills, but it returns the
        // counterpart code multi panel stored in trhkskcdMultiPanel.
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 177));
            trhkskcdMultiPanel.setName(getSyutkSakiItemLabel().getText());
            // The dialog title is the same message used for this row's label, fetched with no
            // arguments, and a one-element array holding the TRHKSKKN_GYOSY value is passed with
            // it.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanzbsrp.ilabel.trhkskkn", new Object[0]),
                    new String[] { KubunHojin.TRHKSKKN_GYOSY.getValue() });
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * <PRE>
     * リース資産-項目名称ラベルを取得します。
     * 
     * @return リース資産項目名称ラベル
     */
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanzbsrp.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 204));
        }
        return leaseItemLabel;
    }

    /**
     * <PRE>
     * リース資産-項目コンボボックスを取得します。
     * 
     * @return リース資産-項目コンボボックス
     */
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            // Unlike the other combos here, this is a KubunComboBox filled from a category rather
            // than a code list.
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new Point(93, 204));
            leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Uses the TAIHTIKN category; the basic panel filters its asset-kind codes against
            // TAIHTIKN_YES from the same family of values.
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

    /**
     * このクラスを初期化します。
     */
    protected void initialize() {
        // Same 304 by 275 size as the basic panel, so the two blocks line up.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanzbsrp.ptitle.kanriinfo");
        // Adds each label before its input, in top-to-bottom order.
        this.add(getKanriBsyoItemLabel());
        this.add(getKanbuCdSinglePanel());
        this.add(getTantosyaItemLabel());
        this.add(getTantouCdSinglePanel());
        this.add(getCampusTatemnKyositComPanel());
        this.add(getHojyoKinItemLabel());
        this.add(getHojyoKinComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getShisanNoSearchPanel());
        this.add(getLeaseItemLabel());
        this.add(getLeaseComboBox());
    }

}
