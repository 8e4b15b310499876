/*
 * Builds the second titled search-criteria panel, also 304 by 275, with labels at x 6 and inputs
 * at x 93. It uses the same lazy getters, and initialize adds each child once. Three multi-select
 * panels, for the department code, the person ID and the destination, are each bound to
 * KubunCommon.UNYOU_KANZAI through setMangrKn. The destination dialog also receives the
 * one-element trhkskknList, which initialize fills before any component is built. Request and
 * response mapping go through SwingUtil over direct children, using the mapping names busyocds,
 * hojokncd and lestsykn set here.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.ui.swiing;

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
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class KanzTnapFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {
    private static final long serialVersionUID = -8610973011667949717L;

    /** 管理部署コード */
    private CItemLabel kanriBsyoItemLabel;
    /**
     * Multi-select code panel built with the label text and the CODE_SYOKUINBUSYO category; it
     * maps to the busyocds property.
     */
    private HojnCodeMultiPanel kanbuCdMultiPanel;
    /** 担当者ID */
    private CItemLabel tantosyaItemLabel;
    /**
     * No mapping property name is set on this panel in this class, unlike the department panel
     * above.
     */
    private TantsynoMultiPanel tantouCdMultiPanel;
    /** キャンパス、建物、居室番号 */
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
    /** 補助コード */
    private CItemLabel hojyoKinItemLabel;
    /**
     * Code combo bound to the KubunKanza.CODE_HOJOKN category that maps to hojokncd.
     */
    private CodeComboBox hojyoKinComboBox;
    /** 出庫先 */
    private CItemLabel syutkSakiItemLabel;
    /**
     * Receives the trhkskknList array when it is created; no mapping property name is set on it in
     * this class.
     */
    private TrhkskcdMultiPanel trhkskcdMultiPanel;
    /** リース区分 */
    private CItemLabel leaseItemLabel;
    /**
     * Uses a kubun category instead of a code category, unlike the two CodeComboBox fields, and
     * maps to lestsykn.
     */
    private KubunComboBox leaseComboBox;

    /**
     * Array with one slot that is passed to the destination panel's dialog setup; the slot stays
     * null until initialize sets it.
     */
    private String[] trhkskknList = new String[1];



    /**
     * コンストラクタ
     */
    public KanzTnapFindKanriPanel() {
        // Builds every child during construction, so an overriding initialize in a subclass runs
        // before that subclass's field initializers.
        initialize();
    }

    /**
     * オブジェクト生成時に呼ばれる初期化処理
     */
    protected void initialize() {
        // This must run before getSyutkSakiSearchPanel is called later in this method, because
        // that getter passes this array to setDialogTitle when it first builds the panel.
        this.trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();
        // The bounds and the preferred size match the basic-info panel, 304 by 275, so the two
        // panels line up when they are placed side by side or swapped.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.setPreferredSize(new Dimension(304, 275));
        this.setTitleLetterMessage("kanztnap.ptitle.kanriinfo");

        // The add order follows the screen from top to bottom: the rows are at y 15, 42, 69 for
        // the campus panel, then 150, 177 and 204.
        this.add(getKanriBsyoItemLabel());
        this.add(getKanbuCdSinglePanel());
        this.add(getTantosyaItemLabel());
        this.add(getTantouCdSinglePanel());
        this.add(getCampusTatemnKyositComPanel());
        this.add(getHojyoKinItemLabel());
        this.add(getHojyoKinComboBox());
        this.add(getSyutkSakiItemLabel());
        this.add(getSyutkSakiSearchPanel());
        this.add(getLeaseItemLabel());
        this.add(getLeaseComboBox());
    }
    /**
     * 管理部署コードラベルを返す。
     * @return ラベル
     */
    protected CItemLabel getKanriBsyoItemLabel() {
        if (kanriBsyoItemLabel == null) {
            kanriBsyoItemLabel = new CItemLabel();
            kanriBsyoItemLabel.setMessage("kanztnap.ilabel.busyocds");
            kanriBsyoItemLabel.setLocation(new Point(6, 15));
        }
        return kanriBsyoItemLabel;
    }

    /**
     * 管理部署コード複数選択パネルを返す。
     * @return 複数選択パネル
     */
    protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
        if (kanbuCdMultiPanel == null) {
            // The constructor takes the label's text, which creates the label first if needed,
            // together with the code category the panel offers for selection.
            kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel().getText(),
                                                                KubunCommon.CODE_SYOKUINBUSYO);
            // The comment label is hidden and the size is fixed at 201 by 21, so from x 93 the
            // panel ends at x 294, inside the 304-wide parent.
            kanbuCdMultiPanel.setCommentLabelVisible(false);
            kanbuCdMultiPanel.setSize(new Dimension(201, 21));
            kanbuCdMultiPanel.setLocation(new Point(93, 15));
            kanbuCdMultiPanel.setMappingPropertyName("busyocds");
            // The name goes on the panel's inner text field, not on the panel, so the name sits on
            // the input field itself rather than on its container.
            kanbuCdMultiPanel.getInputTextField().setName(getKanriBsyoItemLabel().getText());
            // 管理勘定
            kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return kanbuCdMultiPanel;
    }

    /**
     * 担当者IDラベルを返す。
     * @return ラベル
     */
    protected CItemLabel getTantosyaItemLabel() {
        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            tantosyaItemLabel.setMessage("kanztnap.ilabel.tantsynos");
            tantosyaItemLabel.setLocation(new Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * 担当者ID複数選択入力欄を返す。
     * @return パネル
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {
        if (tantouCdMultiPanel == null) {
            // Set up like the department panel, with the comment label hidden, 201 by 21 and the
            // name on the inner field, but it is built with no constructor arguments and no
            // mapping property.
            tantouCdMultiPanel = new TantsynoMultiPanel();
            tantouCdMultiPanel.setCommentLabelVisible(false);
            tantouCdMultiPanel.setSize(new Dimension(201, 21));
            tantouCdMultiPanel.setLocation(new Point(93, 42));
            tantouCdMultiPanel.getInputTextField().setName(getTantosyaItemLabel().getText());
            // 管理勘定
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return tantouCdMultiPanel;
    }

    /**
     * キャンパス、建物、居室番号共通パネル
     * @return 共通パネル
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            // Only the location is set; the next row starts at y 150, so the campus, building and
            // room panel has the space between y 69 and y 150.
            campusTatemnKyositComPanel.setLocation(new Point(6, 69));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * 補助コードラベルを返す。
     * @return ラベル
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            hojyoKinItemLabel.setMessage("kanztnap.ilabel.hojokncd");
            hojyoKinItemLabel.setLocation(new Point(6, 150));
        }
        return hojyoKinItemLabel;
    }

    /**
     * 補助コード入力欄を返す。
     * @return 入力欄
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            hojyoKinComboBox.setLocation(new Point(93, 150));
            hojyoKinComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                                                   HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojyoKinComboBox.setCodeCategory(KubunKanza.CODE_HOJOKN);
            // Puts an empty entry first so that no code has to be chosen for this criterion.
            hojyoKinComboBox.setDisplayFirstEmptyItem(true);
            hojyoKinComboBox.setName(getHojyoKinItemLabel().getText());
            hojyoKinComboBox.setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * 出庫先ラベルを返す。
     * @return ラベル
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            syutkSakiItemLabel.setMessage("kanztnap.ilabel.trhkskkn");
            syutkSakiItemLabel.setLocation(new Point(6, 177));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 出庫先入力欄を返す。
     * @return 入力欄
     */
    protected TrhkskcdMultiPanel getSyutkSakiSearchPanel() {
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            trhkskcdMultiPanel.setCommentLabelVisible(false);
            trhkskcdMultiPanel.setSize(new Dimension(201, 21));
            trhkskcdMultiPanel.setLocation(new Point(93, 177));
            trhkskcdMultiPanel.getInputTextField().setName(getSyutkSakiItemLabel().getText());
            // The dialog title comes from the same message key as the destination label, and
            // trhkskknList holds the single value set at the start of initialize.
            trhkskcdMultiPanel.setDialogTitle(
                                    MessageManager.getMessage("kanztnap.ilabel.trhkskkn"),
                                    trhkskknList);
            // 管理勘定
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
        }
        return trhkskcdMultiPanel;
    }

    /**
     * リース区分ラベルを返す。
     * @return ラベル
     */
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            leaseItemLabel.setMessage("kanztnap.ilabel.lestsykn");
            leaseItemLabel.setLocation(new Point(6, 204));
        }
        return leaseItemLabel;
    }

    /**
     * リース入力欄を返す。
     * @return 入力欄
     */
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            leaseComboBox = new KubunComboBox();
            leaseComboBox.setLocation(new Point(93, 204));
            leaseComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                                                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // TAIHTIKN from KubunHojinCategory supplies the entries, and the first entry is empty
            // so the criterion can be left unset.
            leaseComboBox.setKubunCategory(KubunHojinCategory.TAIHTIKN);
            leaseComboBox.setDisplayFirstEmptyItem(true);
            leaseComboBox.setMappingPropertyName("lestsykn");
            leaseComboBox.setName(getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

    /**
     * 画面リクエストクラスの設定
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps only the direct children of this panel into the given request, fills it in place
        // and returns the same object.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * リクエストクラスを元に画面上の各コンポーネントのテキストをセットする
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The SwingUtil result is cast to T without a check, hence the suppressed warning; the
        // nested multi-select panels take part only as far as SwingUtil handles them as direct
        // children.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
