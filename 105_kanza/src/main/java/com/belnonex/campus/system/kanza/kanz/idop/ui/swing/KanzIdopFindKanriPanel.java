/*
 * Lays out a titled panel of labelled rows: multi-code pickers, a campus/building/room panel and
 * two combo boxes. It copies their values to and from request and response objects through
 * SwingUtil. Each component is created lazily by its getter on first call. initialize calls every
 * getter once through add, in row order, so construction builds the whole form. Labels sit at x=6
 * and inputs at x=93. Several inputs take their name from the matching label's text, so the input
 * getters call the label getter, which creates the label if add has not yet done so.
 */
package com.belnonex.campus.system.kanza.kanz.idop.ui.swing;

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

/**
 * 共通名：KanzIdopFindKanriPanel（移動取消データ抽出）画面の管理情報に該当する画面部品定義をコントロールします.<br>
 */
public class KanzIdopFindKanriPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** シリアルバージョンIDを表します． */
    private static final long serialVersionUID = -8610973011667949717L;

    /** 管理部署項目ラベル */
    private CItemLabel kanriBsyoItemLabel;
    /** 管理部署多重コードパターン */
    private HojnCodeMultiPanel kanbuCdMultiPanel;

    /** 担当者項目ラベル */
    private CItemLabel tantosyaItemLabel;
    /** 担当者多重コードパターン */
    private TantsynoMultiPanel tantouCdMultiPanel;

    /** キャンパス・建物・教室パネル */
    private CampusTatemnKyositComPanel campusTatemnKyositComPanel;

    /** 補助金項目ラベル */
    private CItemLabel hojyoKinItemLabel;
    /** 補助金コードコンボボックス */
    private CodeComboBox hojyoKinComboBox;

    /** 移動先項目ラベル */
    private CItemLabel syutkSakiItemLabel;
    /** 移動先単重コードパターン */
    private TrhkskcdMultiPanel trhkskcdMultiPanel;

    /** リース・借区分項目ラベル */
    private CItemLabel leaseItemLabel;
    /** リース・借区分コンボボックス */
    private KubunComboBox leaseComboBox;

    /** 取引先区分の配列 */
    private String[] trhkskknList = new String[1];

    /**
     * インスタンスを構築します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>インスタンスを構築します.</dd>
     * </dl>
     *
     */
    public KanzIdopFindKanriPanel() {
        super();
        // initialize is protected, so a subclass override runs here from the superclass side,
        // before that subclass's own field initializers have executed; this class's trhkskknList
        // array is already allocated by then.
        initialize();
    }

    /**
     * インスタンスを初期化します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>インスタンスを初期化します.</dd>
     * </dl>
     *
     */
    protected void initialize() {
        // 取引先区分の配列を作成
        trhkskknList[0] = KubunHojin.TRHKSKKN_GYOSY.getValue();

        // The same 304 by 275 goes to both bounds and preferred size; the lowest row starts at
        // y=204, so adding a row below it means raising both values together.
        setBounds(new Rectangle(0, 0, 304, 275));
        setPreferredSize(new Dimension(304, 275));
        setTitleLetterMessage("kanzidop.ptitle.kanriinfo");

        // Each add call triggers a lazy getter, so this sequence is also the creation order. The
        // trhkskknList entry filled above must be in place before getSyutkSakiSearchPanel runs,
        // because that getter passes the array to setDialogTitle.
        add(getKanriBsyoItemLabel());
        add(getKanbuCdSinglePanel());
        add(getTantosyaItemLabel());
        add(getTantouCdSinglePanel());
        // The campus panel starts at y=69 and the next row at y=150, leaving it 81 pixels. The
        // other rows step by 27 pixels: 15, 42, 69, then 150, 177, 204.
        add(getCampusTatemnKyositComPanel());
        add(getHojyoKinItemLabel());
        add(getHojyoKinComboBox());
        add(getSyutkSakiItemLabel());
        add(getSyutkSakiSearchPanel());
        add(getLeaseItemLabel());
        add(getLeaseComboBox());

    }

    /**
     * 管理部署項目ラベルを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>管理部署項目ラベルを取得します.</dd>
     * </dl>
     *
     * @return 管理部署項目ラベル
     */
    protected CItemLabel getKanriBsyoItemLabel() {
        // The field is assigned before the getter is called again inside this branch, so those
        // nested calls return the new label rather than entering the branch a second time.
        if (kanriBsyoItemLabel == null) {
            kanriBsyoItemLabel = new CItemLabel();
            getKanriBsyoItemLabel().setMessage("kanzidop.ilabel.busyocds");
            getKanriBsyoItemLabel().setLocation(new Point(6, 15));
        }
        return kanriBsyoItemLabel;
    }

    /**
     * 管理部署多重コードパターンを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>管理部署多重コードパターンを取得します.</dd>
     * </dl>
     *
     * @return 管理部署多重コードパターン
     */
    protected HojnCodeMultiPanel getKanbuCdSinglePanel() {
        if (kanbuCdMultiPanel == null) {
            // The label's text is read as the first constructor argument, so the label must have
            // its message before this runs; getKanriBsyoItemLabel guarantees that by setting it at
            // creation.
            kanbuCdMultiPanel = new HojnCodeMultiPanel(getKanriBsyoItemLabel().getText(), KubunCommon.CODE_SYOKUINBUSYO);
            // The field already holds the new panel here, so these getter calls configure it
            // instead of creating another one.
            getKanbuCdSinglePanel().setCommentLabelVisible(false);
            getKanbuCdSinglePanel().setSize(new Dimension(201, 21));
            getKanbuCdSinglePanel().setLocation(new Point(93, 15));

            // マッピングを設定
            getKanbuCdSinglePanel().setMappingPropertyName("busyocds");
            // The inner text field, not the panel, is named after the label text, while the panel
            // itself carries the busyocds property name set above.
            getKanbuCdSinglePanel().getInputTextField().setName(getKanriBsyoItemLabel().getText());
            // 管理区分の設定
            kanbuCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);

        }
        return kanbuCdMultiPanel;
    }

    /**
     * 担当者項目ラベルを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>担当者項目ラベルを取得します.</dd>
     * </dl>
     *
     * @return 担当者項目ラベル
     */
    protected CItemLabel getTantosyaItemLabel() {
        if (tantosyaItemLabel == null) {
            tantosyaItemLabel = new CItemLabel();
            getTantosyaItemLabel().setMessage("kanzidop.ilabel.tantsynos");
            getTantosyaItemLabel().setLocation(new Point(6, 42));
        }
        return tantosyaItemLabel;
    }

    /**
     * 担当者多重コードパターンを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>担当者多重コードパターンを取得します.</dd>
     * </dl>
     *
     * @return 担当者多重コードパターン
     */
    protected TantsynoMultiPanel getTantouCdSinglePanel() {
        if (tantouCdMultiPanel == null) {
            // Unlike the department panel, this one is built with no arguments and is given no
            // mapping property name in this class; only its text field name and management
            // category are set.
            tantouCdMultiPanel = new TantsynoMultiPanel();
            getTantouCdSinglePanel().setCommentLabelVisible(false);
            getTantouCdSinglePanel().setSize(new Dimension(201, 21));
            getTantouCdSinglePanel().setLocation(new Point(93, 42));

            // 名称を設定
            getTantouCdSinglePanel().getInputTextField().setName(getTantosyaItemLabel().getText());
            // 管理区分の設定
            tantouCdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);

        }
        return tantouCdMultiPanel;
    }

    /**
     * キャンパス・建物・教室パネルを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>キャンパス・建物・教室パネルを取得します.</dd>
     * </dl>
     *
     * @return キャンパス・建物・教室パネル
     */
    protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
        if (campusTatemnKyositComPanel == null) {
            campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
            // Only the location is set here; this panel's size is not set in this class.
            getCampusTatemnKyositComPanel().setLocation(new Point(6, 69));
        }
        return campusTatemnKyositComPanel;
    }

    /**
     * 補助金項目ラベルを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>補助金項目ラベルを取得します.</dd>
     * </dl>
     *
     * @return 補助金項目ラベル
     */
    protected CItemLabel getHojyoKinItemLabel() {
        if (hojyoKinItemLabel == null) {
            hojyoKinItemLabel = new CItemLabel();
            getHojyoKinItemLabel().setMessage("kanzidop.ilabel.hojokncd");
            getHojyoKinItemLabel().setLocation(new Point(6, 150));
        }
        return hojyoKinItemLabel;
    }

    /**
     * 補助金コンボボックスを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>補助金コンボボックスを取得します.</dd>
     * </dl>
     *
     * @return 補助金コンボボックス
     */
    protected CodeComboBox getHojyoKinComboBox() {
        if (hojyoKinComboBox == null) {
            hojyoKinComboBox = new CodeComboBox();
            getHojyoKinComboBox().setLocation(new Point(93, 150));
            // Width and height come from the shared HJConst constants rather than the fixed 201 by
            // 21 of the code-picker rows, so this combo's width follows COMBO_WIDTH_3.
            getHojyoKinComboBox().setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                                                        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // コード区分の設定
            getHojyoKinComboBox().setCodeCategory(KubunKanza.CODE_HOJOKN);
            // 項目の最初に空白を設定
            getHojyoKinComboBox().setDisplayFirstEmptyItem(true);
            // マッピングを設定
            getHojyoKinComboBox().setName(getHojyoKinItemLabel().getText());
            // The component name is the label text, and the property name is hojokncd; the name is
            // set before the property, whereas the lease combo below sets them the other way
            // round.
            getHojyoKinComboBox().setMappingPropertyName("hojokncd");
        }
        return hojyoKinComboBox;
    }

    /**
     * 移動先項目ラベルを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>移動先項目ラベルを取得します.</dd>
     * </dl>
     *
     * @return 移動先項目ラベル
     */
    protected CItemLabel getSyutkSakiItemLabel() {
        if (syutkSakiItemLabel == null) {
            syutkSakiItemLabel = new CItemLabel();
            getSyutkSakiItemLabel().setMessage("kanzidop.ilabel.trhkskkn");
            getSyutkSakiItemLabel().setLocation(new Point(6, 177));
        }
        return syutkSakiItemLabel;
    }

    /**
     * 移動先単重コードパターンを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>移動先単重コードパターンを取得します.</dd>
     * </dl>
     *
     * @return 移動先単重コードパターン
     */
    protected TrhkskcdMultiPanel getSyutkSakiSearchPanel() {
        // The dialog title reuses the destination label's message key, kanzidop.ilabel.trhkskkn.
        // The one-element trhkskknList goes with it, so its single entry must already hold
        // KubunHojin.TRHKSKKN_GYOSY when this branch runs.
        if (trhkskcdMultiPanel == null) {
            trhkskcdMultiPanel = new TrhkskcdMultiPanel();
            getSyutkSakiSearchPanel().setCommentLabelVisible(false);
            getSyutkSakiSearchPanel().setSize(new Dimension(201, 21));
            getSyutkSakiSearchPanel().setLocation(new Point(93, 177));

            // 名称を設定
            getSyutkSakiSearchPanel().getInputTextField().setName(getSyutkSakiItemLabel().getText());
            // ダイアログ内ラベルを設定
            getSyutkSakiSearchPanel().setDialogTitle(MessageManager.getMessage("kanzidop.ilabel.trhkskkn"),
                                                     trhkskknList);
            // 管理区分の設定
            trhkskcdMultiPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);

        }
        return trhkskcdMultiPanel;
    }

    /**
     * リース・借区分項目ラベルを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>リース・借区分項目ラベルを取得します.</dd>
     * </dl>
     *
     * @return リース・借区分項目ラベル
     */
    protected CItemLabel getLeaseItemLabel() {
        if (leaseItemLabel == null) {
            leaseItemLabel = new CItemLabel();
            getLeaseItemLabel().setMessage("kanzidop.ilabel.lestsykn");
            getLeaseItemLabel().setLocation(new Point(6, 204));
        }
        return leaseItemLabel;
    }

    /**
     * リース・借区分コンボボックスを取得します.<br>
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>リース・借区分コンボボックスを取得します.</dd>
     * </dl>
     *
     * @return リース・借区分コンボボックス
     */
    protected KubunComboBox getLeaseComboBox() {
        if (leaseComboBox == null) {
            // A KubunComboBox filled from KubunHojinCategory.TAIHTIKN, where the subsidy row uses
            // a CodeComboBox with a code category; both show an empty first item so no value need
            // be chosen.
            leaseComboBox = new KubunComboBox();
            getLeaseComboBox().setLocation(new Point(93, 204));
            getLeaseComboBox().setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                                                     HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // リース・借区分の区分を設定
            getLeaseComboBox().setKubunCategory(KubunHojinCategory.TAIHTIKN);
            // 項目の最初に空白を設定
            getLeaseComboBox().setDisplayFirstEmptyItem(true);
            // マッピングを設定
            getLeaseComboBox().setMappingPropertyName("lestsykn");
            getLeaseComboBox().setName(getLeaseItemLabel().getText());
        }
        return leaseComboBox;
    }

    /**
     * リクエストにマッピングします.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>リクエストにマッピングします.</dd>
     * </dl>
     *
     * @param <T> リクエスト
     * @param request リクエストクラス
     * @return リクエストクラス
     * @throws IllegalArgumentException 値が不整合の場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // VO（ValueObject）に対して、当画面のインスタンスのコンポーネントの値をマッピング（自動代入）する。
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // Returns the very reference passed in, so the caller sees whatever SwingUtil set through
        // either reference.
        return request;
    }

    /**
     * レスポンスのマッピングを行います.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>ビジネスロジック⇒UI に情報のマッピングを行います.</dd>
     * <dt>処理概要</dt>
     * <dd>引数のレスポンスの値をコンポーネントにマッピングする.</dd>
     * </dl>
     *
     * @param <T> レスポンス
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException 値が不整合の場合
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The cast to T is unchecked and erased, so a result of the wrong type surfaces as a
        // ClassCastException only where the caller assigns or uses it.
        T retval = (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return retval;
    }
}
