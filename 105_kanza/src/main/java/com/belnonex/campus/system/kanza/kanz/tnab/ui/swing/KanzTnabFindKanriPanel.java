/*
 * Builds the management-information search-condition panel: managing department codes, asset
 * manager numbers, building and campus, subsidy code, supplier codes and lease flag. The
 * constructor runs initialize, which first fills the supplier-kind argument and then adds every
 * child through its getter. Each getter creates its component on the first call and returns that
 * same instance afterwards. Input names come from label text, so each input getter calls its label
 * getter first. Mapping property names are set here for the department panel (busyocds), the
 * subsidy combo (hojokncd) and the lease combo (lestsykn); the manager and supplier panels get
 * none in this code.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.ui.swing;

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
 * 固定資産台帳転勤・異動[管理情報] 検索条件入力画面
 *
 */
public class KanzTnabFindKanriPanel extends CPanel {

    private static final long serialVersionUID = -8549823964223725242L;
    // 管理部署コード(管理部署、部課室)
    private CItemLabel kanriBsyoItemLabel;

    /**
     * Department code panel built from the CODE_SYOKUINBUSYO category and mapped to busyocds.
     */
    private HojnCodeMultiPanel kanbuCdMultiPanel;

    // 資産管理担当者
    private CItemLabel tantosyaItemLabel;

    /**
     * Manager-number panel, restricted to the fixed-asset operation kind in its getter.
     */
    private TantsynoMultiPanel tantouCdMultiPanel;

    // 建物棟校舎
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

    // 補助金等コードコンボボックス
    private CItemLabel hojyoKinItemLabel;

    private CodeComboBox hojyoKinComboBox;

    // 取得先(単複対応)
    private CItemLabel syutkSakiItemLabel;

    /**
     * Supplier code panel whose lookup dialog receives trhkskknList.
     */
    private TrhkskcdMultiPanel trhkskcdMultiPanel;

    // リース対象資産
    private CItemLabel leaseItemLabel;

    private KubunComboBox leaseComboBox;

    // 取得先(単複対応)のダイアログ用引数
    private String[] trhkskknList = new String[1];

    /**
     * This is the default constructor.
     */
    public KanzTnabFindKanriPanel() {
        super();
        // initialize runs after the CPanel constructor. trhkskknList is already allocated by then,
        // because field initializers run before the constructor body.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // 取得先(単複対応)のダイアログ用引数をセット
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        // The supplier-kind argument was stored just above, before add reaches
        // getShisanNoSearchPanel, so the supplier dialog is configured with it already set.
        setBounds(new Rectangle(0, 0, 304, 275));
        setPreferredSize(new Dimension(304, 275));
        setTitleLetterMessage("kanztnab.ptitle.kanriinfo");
        // Children are added in on-screen order, with labels at x 6 and inputs at x 93.
        add(getKanriBsyoItemLabel());
        add(getKanbuCdSinglePanel());
        add(getTantosyaItemLabel());
        add(getTantouCdSinglePanel());
        // The building and campus panel is added without a separate label from this class and sits
        // in the label column.
        add(getCampusTatemnKyositComPanel());
        add(getHojyoKinItemLabel());
        add(getHojyoKinComboBox());
        add(getSyutkSakiItemLabel());
        add(getShisanNoSearchPanel());
        add(getLeaseItemLabel());
        add(getLeaseComboBox());

    }

    /**
     * 管理部署ラベルを返す。
     *
     * @return 管理部署ラベル
     */
    protected CItemLabel getKanriBsyoItemLabel() {
        if (kanriBsyoItemLabel == null) {
            kanriBsyoItemLabel = new CItemLabel();
            kanriBsyoItemLabel.setMessage("kanztnab.ilabel.busyocds");
            kanriBsyoItemLabel.setLocation(new Point(6, 15));
        }
        return kanriBsyoItemLabel;
    }

    /**
     * 管理部署入力用パネルを返す。
     * @return 管理部署入力用パネル
     */
    protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
        if (kanbuCdMultiPanel == null) {
            // The constructor needs both the label text and the code category, so the label must
            // exist first; this getter call creates it if needed.
            kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel().getText(), KubunCommon.CODE_SYOKUINBUSYO);
            // Hides the comment label, and the panel is then sized like the other 201 by 21
            // inputs.
            kanbuCdMultiPanel.setCommentLabelVisible(false);
            kanbuCdMultiPanel.setSize(new Dimension(201, 21));
            kanbuCdMultiPanel.setLocation(new Point(93, 15));
            kanbuCdMultiPanel.setMappingPropertyName("busyocds");
            // The inner text field is named separately from the panel, again from the label text.
            kanbuCdMultiPanel.getInputTextField().setName(getKanriBsyoItemLabel().getText());
            // 固定資産の業務区分
            kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return kanbuCdMultiPanel;
    }

    /**
     * 資産管理担当者ラベルを返す。
     *
     * @return 資産管理担当者ラベル
     */
    protected CItemLabel getTantosyaItemLabel() {
        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            tantosyaItemLabel.setMessage("kanztnab.ilabel.tantsynos");
            tantosyaItemLabel.setLocation(new Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * 担当者番号を入力するためのパネルを作成する。(単複対応)
     * @return 担当者番号パネル。
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {
        // Unlike the department panel, this one takes no constructor arguments; its name and
        // operation kind are set afterwards.
        if (tantouCdMultiPanel == null) {
            tantouCdMultiPanel = new TantsynoMultiPanel();
            tantouCdMultiPanel.setCommentLabelVisible(false);
            tantouCdMultiPanel.setSize(new Dimension(201, 21));
            tantouCdMultiPanel.setLocation(new Point(93, 42));
            // Only the inner text field gets a name; no mapping property name is set on this panel
            // here.
            tantouCdMultiPanel.getInputTextField().setName(getTantosyaItemLabel().getText());
            // 固定資産の業務区分
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantouCdMultiPanel;
    }

    /**
     * 建物棟校舎のパネルを返す。
     * @return 建物棟校舎のパネル
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            // Placed at x 6 rather than 93. The next row starts at y 150, which leaves the slots
            // at y 69, 96 and 123 to this panel.
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            campusTatemnKyositComPanel.setLocation(new Point(6, 69));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * 補助金ラベルを返す。
     *
     * @return 補助金ラベル
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanztnab.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 150));
        }
        return hojyoKinItemLabel;
    }

    /**
     * 補助金等コードコンボボックスを返す。
     *
     * @return 補助金等コードコンボボックス
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(93, 150));
            // Width and height come from the shared HJConst sizes, the same as the lease combo at
            // y 204.
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Choices come from the KubunKanza.CODE_HOJOKN code category.
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            // A leading empty entry lets the user leave this condition unselected.
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * 取得先(単複対応)ラベルを返す。
     *
     * @return 取得先(単複対応)ラベル
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanztnab.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 177));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 取得先(単複対応)を返す。
     *
     * @return 取得先(単複対応)
     */
    protected TrhkskcdMultiPanel getShisanNoSearchPanel() {
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 177));
            trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
            // The dialog title uses the same message key as the supplier label with no arguments,
            // and the dialog is given the one-element supplier-kind list.
            trhkskcdMultiPanel.setDialogTitle(MessageManager.getMessage("kanztnab.ilabel.trhkskkn", new Object[0]), trhkskknList);
            // 固定資産の業務区分
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * リース対象資産ラベルを返す。
     *
     * @return リース対象資産ラベル
     */
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanztnab.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 204));
        }
        return leaseItemLabel;
    }

    /**
     * リース対象資産コンボボックスを返す。
     *
     * @return リース対象資産コンボボックス
     */
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new Point(93, 204));
            leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Choices come from the KubunHojinCategory.TAIHTIKN division, not from a code table as
            // in the subsidy combo.
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            // Mapped to lestsykn, the same key used for the label message.
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

}
