/*
 * Builds and drives a Swing panel for editing one asset movement. It holds a quantity spinner,
 * syutkyen and gnkruyen amount fields, a computed cyoboyen label, a ZznstiknComPanel, an optional
 * menseki field, and a before-quantity spinner switched between auto and manual by two radio
 * buttons. mappingFromResponse stores the FindSsnIdoResponse inside a KanzIdouResponse as
 * beforeSsnIdoResponse, caps the fields with its values, decides what is visible and then fills
 * the fields. Later edits are rescaled against that stored response: a quantity change scales the
 * amounts by the quantity ratio, and leaving syutkyen at quantity zero scales them by the ratio to
 * the stored zgstkyen. verify checks the fields against two amount rules, and mappingToRequest
 * copies the values back through their mapping property names.
 */
package com.belnonex.campus.system.kanza.kanz.idou.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.ZznstiknComPanel;
import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
* 移動情報の表示・編集用共通コンポーネント
*/
public class KanzIdouInfoComPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper,
        StateChangeChecker {

    /** serial Version UID */
    private static final long serialVersionUID = -12662043041317442L;

    /**
     * Passed with SURYO_MIN and SURYO_MAX to both NumberIntegerSpinner constructors.
     * initializeResponseMapping later lowers each spinner's maximum to the stored quantity through
     * setMaxVal.
     */
    private static final Integer SURYO_COUNT = 1;
    private static final Integer SURYO_MAX = 9999;
    private static final Integer SURYO_MIN = 0;

    /**
     * Starting limits for the syutkyen and gnkruyen fields. initializeResponseMapping replaces
     * each maximum with the matching stored response amount, so the 12-digit value only applies
     * before a response is mapped.
     */
    private static final BigDecimal NUM_MAX = new BigDecimal("999999999999");
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /**
     * Limits for the menseki field. The two decimal places match AFTER_THE_DECIMAL_POINT, and the
     * maximum is replaced by the stored menseki once a response is mapped.
     */
    private static final BigDecimal MENSEKI_MAX = new BigDecimal("9999999.99");
    private static final BigDecimal MENSEKI_MIN = new BigDecimal("0.00");

    /**
     * Decimal places for the menseki field. It is also the scale of every menseki division during
     * rescaling, so a computed area keeps two decimals and is cut down, not rounded.
     */
    private static final int AFTER_THE_DECIMAL_POINT = 2;

    // 移動数量
    private CPanel suuryouPanel;
    /**
     * The spinner, the amount fields and the menseki field below get their name from the text of
     * these item labels, so each item label getter must run before the field it names.
     */
    private CItemLabel suuryouItemLabel;
    private NumberIntegerSpinner suuryouSpinner;
    private CLabel suuryouLabel;

    // 取得価額
    private CItemLabel syutkyenItemLabel;
    private NumTextField syutkyenTextField;
    private CLabel syutokukagakuLabel;

    // 減価累計
    private CItemLabel gnkruyenItemLabel;
    private NumTextField gnkruyenTextField;
    private CLabel gnkruyenLabel;

    // 帳簿価額
    private CItemLabel cyoboyenItemLabel;
    /**
     * Display-only label. It is never typed into; calcCyoboyenAction rewrites it whenever syutkyen
     * or gnkruyen changes.
     */
    private NumberLabel<BigDecimal> cyoboyenNumLabel;
    private CLabel cyoboyenLabel;

    // 残価・備忘価格選択パネル
    private ZznstiknComPanel zanznSetComPanel;

    // 面積
    private CItemLabel mensekiItemLabel;
    private NumTextField mensekiTextField;

    // 移動前数量
    private CPanel beforeSuuryouPanel;
    private CItemLabel beforeSuuryouItemLabel;
    /**
     * Holds the auto and manual radio buttons. Auto disables beforeSuuryouSpinner and derives its
     * value, while manual enables it for typing.
     */
    private ExclusiveButtonGroupPanel beforeSuuryouButtonGroup;
    private KubunRadioButton beforeSuuryouRadioButtonAuto;
    private KubunRadioButton beforeSuuryouRadioButtonManual;
    private NumberIntegerSpinner beforeSuuryouSpinner;
    private CLabel beforeSuuryouLabel;

    // 取込情報存在チェック
    private BeanStateChangedChecker<FindSsnIdoResponse> checkerFindHSisanResponse;

    // 前資産移動レスポンス
    private FindSsnIdoResponse beforeSsnIdoResponse;

    // 前取得金額
    private BigDecimal oldSyutkyen;

    // フラグ
    private boolean settingMaxValue;

    /**
     * 個別資産用移動情報表示・編集コンポーネント
     */
    public KanzIdouInfoComPanel() {
        // Creates every child component through the lazy getters. Each getter builds its component
        // on the first call and returns the same instance afterwards, so calling them in any order
        // is harmless.
        initialize();
    }

    /**
     * 画面初期化処理
     */
    protected void initialize() {
        // 自身のサイズ
        this.setSize(new Dimension(294, 184));
        // 移動数量
        this.add(getSuuryouPanel());
        // 取得価額 ラベル
        this.add(getSyutkyenItemLabel());
        // 取得価額 テキストフィールド
        this.add(getSyutkyenTextField());
        // 取得価額 単位
        this.add(getSyutokukagakuLabel());
        // 減価累計 ラベル
        this.add(getGnkruyenItemLabel());
        // 減価累計 テキストフィールド
        this.add(getGnkruyenTextField());
        // 減価累計 単位
        this.add(getGnkruyenLabel());
        // 帳簿価額 ラベル
        this.add(getCyoboyenItemLabel());
        // 帳簿価額 ラベル
        this.add(getCyoboyenNumLabel());
        // 帳簿価額 単位
        this.add(getCyoboyenLabel());
        // 残価・備忘価格選択パネル
        this.add(getZanznSetComPanel());
        // 面積 ラベル
        this.add(getMensekiItemLabel());
        // 面積 テキストフィールド
        this.add(getMensekiTextField());
        // 移動前数量
        this.add(getBeforeSuuryouPanel());

        // 取込情報存在チェッカー初期化
        checkerFindHSisanResponse = BeanStateChangedChecker.getNull();
    }

    /**
     * パネル移動数量 パネル取得
     *
     * @return パネル移動数量 パネル
     */
    protected CPanel getSuuryouPanel() {
        // Lazy creation: the first call builds the panel and its three children. Later calls
        // return the cached panel, which keeps a single spinner instance.
        if (suuryouPanel == null) {
            suuryouPanel = new CPanel();
            suuryouPanel.setBounds(new Rectangle(0, 0, 288, 21));
            suuryouPanel.add(getSuuryouItemLabel());
            suuryouPanel.add(getSuuryouSpinner());
            suuryouPanel.add(getSuuryouLabel());
        }
        return suuryouPanel;
    }

    /**
     * ラベル移動数量 ラベル取得
     *
     * @return ラベル移動数量 ラベル
     */
    protected CItemLabel getSuuryouItemLabel() {
        if (suuryouItemLabel == null) {
            suuryouItemLabel = new CItemLabel();
            // The label text comes from a message key. It must be set before getSuuryouSpinner
            // copies it into the spinner's name.
            suuryouItemLabel.setMessage("kanzidou.ilabel.idouinfo.suuryou");
            suuryouItemLabel.setLocation(new Point(0, 0));
        }
        return suuryouItemLabel;
    }

    /**
     * スピナー 移動スピナー 取得
     *
     * @return 移動スピナー スピナー
     */
    public NumberIntegerSpinner getSuuryouSpinner() {
        if (suuryouSpinner == null) {
            // Created with a null value and the 0..9999 limits. The maximum is lowered to the
            // stored quantity when a response is mapped.
            suuryouSpinner = new NumberIntegerSpinner(null, SURYO_MIN, SURYO_MAX, SURYO_COUNT);
            suuryouSpinner.setBounds(new Rectangle(87, 0, 50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // マッピング設定
            suuryouSpinner.setName(getSuuryouItemLabel().getText());
            // This property name decides where the value goes in mappingToRequest. isChanged also
            // uses it when it maps all components into a FindSsnIdoResponse.
            suuryouSpinner.setMappingPropertyName("suuryou");
            suuryouSpinner.setInputRequired(true);
            // Fires on every value change, including the programmatic setValue in
            // setResponseForFindSsnIdo. Around setMaxVal, the settingMaxValue flag makes
            // suuryouSpinnerAction return at once.
            suuryouSpinner.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    suuryouSpinnerAction();
                }
            });
        }
        return suuryouSpinner;
    }

    /**
     * ラベル移動数量単位 ラベル取得
     *
     * @return ラベル移動数量単位 ラベル
     */
    protected CLabel getSuuryouLabel() {
        if (suuryouLabel == null) {
            suuryouLabel = new CLabel();
            suuryouLabel.setBounds(new Rectangle(139, 0, 60, 21));
        }
        return suuryouLabel;
    }

    /**
     * ラベル 取得価額 ラベル取得
     *
     * @return ラベル 取得価額 ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            syutkyenItemLabel.setMessage("kanzidou.ilabel.idouinfo.syutkyen");
            syutkyenItemLabel.setLocation(new Point(0, 27));
        }
        return syutkyenItemLabel;
    }

    /**
     * 数値入力用テキストボックス 取得価額テキストボックス 取得
     *
     * @return 取得価額テキストボックス テキストボックス
     */
    public NumTextField getSyutkyenTextField() {
        if (syutkyenTextField == null) {
            // Commas are on and no decimal places are set, so the value is a whole amount.
            // mappingToRequest sends it as a Long.
            syutkyenTextField = new NumTextField();
            syutkyenTextField.setInputRequired(true);
            syutkyenTextField.setComma(true);
            syutkyenTextField.setBounds(new Rectangle(87, 27,
                HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syutkyenTextField.setMax(NUM_MAX);
            syutkyenTextField.setMin(NUM_MIN);
            syutkyenTextField.setMappingPropertyName("syutkyen");
            syutkyenTextField.setName(getSyutkyenItemLabel().getText());
            // フォーカスを失った時に残価・備忘価格、面積も式で変化させる。
            syutkyenTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    syutkyenFocusLostAction();
                }
            });
        }
        return syutkyenTextField;
    }

    /**
     * ラベル 取得価額単位 ラベル取得
     *
     * @return ラベル 取得価額単位 ラベル
     */
    protected CLabel getSyutokukagakuLabel() {
        if (syutokukagakuLabel == null) {
            syutokukagakuLabel = new CLabel();
            syutokukagakuLabel.setMessage("kanzidou.ilabel.idouinfo.syutkyen.yen");
            syutokukagakuLabel.setBounds(new Rectangle(189, 27, 21, 21));
        }
        return syutokukagakuLabel;
    }

    /**
     * ラベル 減価累計 ラベル取得
     *
     * @return ラベル 減価累計 ラベル
     */
    protected CItemLabel getGnkruyenItemLabel() {
        if (gnkruyenItemLabel == null) {
            gnkruyenItemLabel = new CItemLabel();
            gnkruyenItemLabel.setMessage("kanzidou.ilabel.idouinfo.gnkruyen");
            gnkruyenItemLabel.setLocation(new Point(0, 54));
        }
        return gnkruyenItemLabel;
    }

    /**
     * 数値入力用テキストボックス 減価累計テキストボックス 取得
     *
     * @return 減価累計テキストボックス テキストボックス
     */
    public NumTextField getGnkruyenTextField() {
        if (gnkruyenTextField == null) {
            // Same limits and format as syutkyen. Its maximum becomes the stored zgruiyen when a
            // response is mapped.
            gnkruyenTextField = new NumTextField();
            gnkruyenTextField.setInputRequired(true);
            gnkruyenTextField.setComma(true);
            gnkruyenTextField.setBounds(new Rectangle(87, 54,
                HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            gnkruyenTextField.setMax(NUM_MAX);
            gnkruyenTextField.setMin(NUM_MIN);
            gnkruyenTextField.setMappingPropertyName("gnkruyen");
            gnkruyenTextField.setName(getGnkruyenItemLabel().getText());
            // フォーカスを失った時に帳簿金額も式で変化させる。
            gnkruyenTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    calcCyoboyenAction();
                }
            });
        }
        return gnkruyenTextField;
    }

    /**
     * ラベル 減価累計単位 ラベル取得
     *
     * @return ラベル 減価累計単位 ラベル
     */
    protected CLabel getGnkruyenLabel() {
        if (gnkruyenLabel == null) {
            gnkruyenLabel = new CLabel();
            gnkruyenLabel.setBounds(new Rectangle(189, 54, 21, 21));
            gnkruyenLabel.setMessage("kanzidou.ilabel.idouinfo.gnkruyen.yen");
        }
        return gnkruyenLabel;
    }

    /**
     * ラベル 帳簿価額 ラベル取得
     *
     * @return ラベル 帳簿価額 ラベル
     */
    protected CItemLabel getCyoboyenItemLabel() {
        if (cyoboyenItemLabel == null) {
            cyoboyenItemLabel = new CItemLabel();
            cyoboyenItemLabel.setMessage("kanzidou.ilabel.idouinfo.cyoboyen");
            cyoboyenItemLabel.setLocation(new Point(0, 81));
        }
        return cyoboyenItemLabel;
    }

    /**
     * 数値表示用ラベル 帳簿価額ラベル 取得
     *
     * @return 帳簿価額ラベル ラベル
     */
    protected NumberLabel<BigDecimal> getCyoboyenNumLabel() {
        if (cyoboyenNumLabel == null) {
            // Shows commas and zero, with no yen suffix, because the unit is shown by the separate
            // cyoboyenLabel next to it.
            cyoboyenNumLabel = new NumberLabel<BigDecimal>();
            cyoboyenNumLabel.setComma(true);
            cyoboyenNumLabel.setAppendYen(false);
            cyoboyenNumLabel.setDispZero(true);
            cyoboyenNumLabel.setName(getCyoboyenItemLabel().getText());
            cyoboyenNumLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            cyoboyenNumLabel.setBounds(new Rectangle(87, 81, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return cyoboyenNumLabel;
    }

    /**
     * ラベル 帳簿価額単位 ラベル取得
     *
     * @return ラベル 帳簿価額単位 ラベル
     */
    protected CLabel getCyoboyenLabel() {
        if (cyoboyenLabel == null) {
            cyoboyenLabel = new CLabel();
            cyoboyenLabel.setMessage("kanzidou.ilabel.idouinfo.cyoboyen.yen");
            cyoboyenLabel.setBounds(new Rectangle(189, 81, 21, 21));
        }
        return cyoboyenLabel;
    }

    /**
     * パネル 資産移動情報画面ZznstiknComPanel取得
     *
     * @return 資産移動情報画面ZznstiknComPanel ZznstiknComPanel
     */
    public ZznstiknComPanel getZanznSetComPanel() {
        if (zanznSetComPanel == null) {
            // The panel starts with its selection part hidden. Only the value fields are required;
            // the zanzonrt spinner is left optional.
            zanznSetComPanel = new ZznstiknComPanel();
            zanznSetComPanel.setZanznsetVisible(false);
            zanznSetComPanel.setInputRequiredForValues(true);
            zanznSetComPanel.setBounds(new Rectangle(0, 81, 288, 48));
            zanznSetComPanel.getZanzonrtSpinner().setInputRequired(false);
            zanznSetComPanel.setZanznsetVisible(false);
            // Mapping names for the four sub-fields, in the order zznstikn, zanzonrt, zanznyen,
            // bibouyen. SwingUtil uses them when reading from the stored response and when writing
            // the request.
            zanznSetComPanel.setMappingPropertyName("zznstikn", "zanzonrt", "zanznyen", "bibouyen");
        }
        return zanznSetComPanel;
    }

    /**
     * ラベル 面積 ラベル取得
     *
     * @return ラベル 面積 ラベル
     */
    protected CItemLabel getMensekiItemLabel() {
        if (mensekiItemLabel == null) {
            mensekiItemLabel = new CItemLabel();
            mensekiItemLabel.setMessage("kanzidou.ilabel.idouinfo.menseki");
            mensekiItemLabel.setLocation(new Point(0, 135));
        }
        return mensekiItemLabel;
    }

    /**
     * 数値入力用ラベル 面積テキストフィールド 取得
     *
     * @return 面積テキストフィールド テキストフィールド
     */
    public NumTextField getMensekiTextField() {
        if (mensekiTextField == null) {
            // Not marked as required, unlike the two amount fields. It can also be hidden entirely
            // when the stored response has no menseki.
            mensekiTextField = new NumTextField();
            mensekiTextField.setComma(true);
            mensekiTextField.setAfterTheDecimalPoint(AFTER_THE_DECIMAL_POINT);
            mensekiTextField.setBounds(new Rectangle(87, 135,
                HJConst.TEXT_HAN_NUMBER_WIDTH_9_2.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The two-decimal limits apply until initializeResponseMapping sets the maximum to the
            // stored menseki.
            mensekiTextField.setMax(MENSEKI_MAX);
            mensekiTextField.setMin(MENSEKI_MIN);
            mensekiTextField.setMappingPropertyName("menseki");
            mensekiTextField.setName(getMensekiItemLabel().getText());
        }
        return mensekiTextField;
    }

    /**
     * パネル 移動前数量 パネル取得
     *
     * @return パネル 移動前数量 パネル
     */
    public CPanel getBeforeSuuryouPanel() {
        if (beforeSuuryouPanel == null) {
            beforeSuuryouPanel = new CPanel();
            // The whole row is shown or hidden as a unit by selectSsnidInfoAll and
            // selectSsnidInfoPart.
            beforeSuuryouPanel.setBounds(new Rectangle(0, 162, 294, 21));
            beforeSuuryouPanel.add(getBeforeSuuryouItemLabel());
            beforeSuuryouPanel.add(getBeforeSuuryouButtonGroup());
            beforeSuuryouPanel.add(getBeforeSuuryouSpinner());
            beforeSuuryouPanel.add(getBeforeSuuryouLabel());
        }
        return beforeSuuryouPanel;
    }

    /**
     * ラベル 移動前数量 ラベル取得
     *
     * @return ラベル 移動前数量 ラベル
     */
    protected CItemLabel getBeforeSuuryouItemLabel() {
        if (beforeSuuryouItemLabel == null) {
            beforeSuuryouItemLabel = new CItemLabel();
            beforeSuuryouItemLabel.setMessage("kanzidou.ilabel.idouinfo.idomtsuuryou");
            beforeSuuryouItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
        }
        return beforeSuuryouItemLabel;
    }

    /**
     * グループ収納パネル 移動前数量選択方法ボタングループ 取得
     *
     * @return 移動前数量選択方法ボタングループ グループ収納パネル
     */
    protected ExclusiveButtonGroupPanel getBeforeSuuryouButtonGroup() {
        if (beforeSuuryouButtonGroup == null) {
            beforeSuuryouButtonGroup = new ExclusiveButtonGroupPanel();
            beforeSuuryouButtonGroup.setBounds(new Rectangle(87, 0, 133, 21));
            beforeSuuryouButtonGroup.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            beforeSuuryouButtonGroup.add(getBeforeSuuryouRadioButtonAuto());
            beforeSuuryouButtonGroup.add(getBeforeSuuryouRadioButtonManual());
            // Registers the auto button as the group's default, the same button that
            // getBeforeSuuryouRadioButtonAuto selects on creation.
            beforeSuuryouButtonGroup.setDefaultSelectedButton(getBeforeSuuryouRadioButtonAuto());
        }
        return beforeSuuryouButtonGroup;
    }

    /**
     * 区分ラジオボタン 移動前数量選択ラジオボタンAUTO 取得
     *
     * @return 移動前数量選択ラジオボタンAUTO ラジオボタン
     */
    public KubunRadioButton getBeforeSuuryouRadioButtonAuto() {
        if (beforeSuuryouRadioButtonAuto == null) {
            beforeSuuryouRadioButtonAuto = new KubunRadioButton();
            beforeSuuryouRadioButtonAuto.setBounds(new Rectangle(3, 3, 73, 15));
            beforeSuuryouRadioButtonAuto.setKubunDisplayType(KubunDisplayType.NAME);
            // The kubun identifies this button as the automatic choice. The manual button uses
            // JIDKEIKN_NYURK instead.
            beforeSuuryouRadioButtonAuto.setKubun(KubunKanza.JIDKEIKN_JIDOU);

            // ItemListenerの追加
            beforeSuuryouRadioButtonAuto.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // スピナーを非活性
                        getBeforeSuuryouSpinner().setEnabled(false);
                        calcBeforeSuuryouAction();
                    }
                }
            });
            // Selecting after the listener is attached makes it run once during construction. It
            // creates and disables beforeSuuryouSpinner, and calcBeforeSuuryouAction returns early
            // because no response is stored yet.
            beforeSuuryouRadioButtonAuto.setSelected(true);
        }
        return beforeSuuryouRadioButtonAuto;
    }

    /**
     * 区分ラジオボタン 移動前数量選択ラジオボタンMANUAL 取得
     *
     * @return 移動前数量選択ラジオボタンMANUAL ラジオボタン
     */
    protected KubunRadioButton getBeforeSuuryouRadioButtonManual() {
        if (beforeSuuryouRadioButtonManual == null) {
            beforeSuuryouRadioButtonManual = new KubunRadioButton();
            beforeSuuryouRadioButtonManual.setBounds(new Rectangle(79, 3, 53, 15));
            beforeSuuryouRadioButtonManual.setKubunDisplayType(KubunDisplayType.NAME);
            beforeSuuryouRadioButtonManual.setKubun(KubunKanza.JIDKEIKN_NYURK);

            // ItemListenerの追加
            beforeSuuryouRadioButtonManual.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Manual selection only enables the spinner. It keeps whatever value auto mode
                    // last calculated as the starting point for typing.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // スピナーを活性化
                        getBeforeSuuryouSpinner().setEnabled(true);
                    }
                }
            });
        }
        return beforeSuuryouRadioButtonManual;
    }

    /**
     * スピナー 移動前数量スピナー 取得
     *
     * @return 移動前数量スピナー スピナー
     */
    public NumberIntegerSpinner getBeforeSuuryouSpinner() {
        if (beforeSuuryouSpinner == null) {
            // Same 0..9999 limits as the quantity spinner. Its maximum is also lowered to the
            // stored quantity when a response is mapped.
            beforeSuuryouSpinner = new NumberIntegerSpinner(null, SURYO_MIN, SURYO_MAX, SURYO_COUNT);
            beforeSuuryouSpinner.setBounds(new Rectangle(226, 0, 50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            beforeSuuryouSpinner.setInputRequired(true);
            beforeSuuryouSpinner.setName(getBeforeSuuryouItemLabel().getText());
            // The value goes to the request property idmotSuuryou in mappingToRequest.
            beforeSuuryouSpinner.setMappingToPropertyName("idmotSuuryou");
        }
        return beforeSuuryouSpinner;
    }

    /**
     * ラベル 移動前数量単位 ラベル取得
     *
     * @return ラベル 移動前数量単位 ラベル
     */
    protected CLabel getBeforeSuuryouLabel() {
        if (beforeSuuryouLabel == null) {
            beforeSuuryouLabel = new CLabel();
            beforeSuuryouLabel.setBounds(new Rectangle(278, 0, 16, 21));
        }
        return beforeSuuryouLabel;
    }

    /**
     * 前資産移動レスポンスの取得
     *
     * @return 前資産移動レスポンス response
     */
    public FindSsnIdoResponse getBeforeSsnIdoResponse() {
        // This is null until mappingFromResponse or setBeforeSsnIdoResponse runs. The rescaling
        // handlers and selectSsnidInfoAll check for that and do nothing.
        return beforeSsnIdoResponse;
    }

    /**
     * 前資産移動レスポンスの設定
     *
     * @param beforeSsnIdoResponse 前資産移動レスポンス
     */
    public void setBeforeSsnIdoResponse(FindSsnIdoResponse beforeSsnIdoResponse) {
        this.beforeSsnIdoResponse = beforeSsnIdoResponse;
    }

    /**
     * 財産数量移動方法自動計算フラグ取得
     *
     * @return　自動計算する場合はtrue
     */
    public boolean getAutoCalcFlg() {
        // True while the auto radio button is selected. calcBeforeSuuryouAction only writes
        // beforeSuuryouSpinner in that case.
        return getBeforeSuuryouRadioButtonAuto().isSelected();
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#clear()
     */
    @Override
    public void clear() {
        // After the superclass clears the fields, the change checker goes back to the state that
        // initialize also creates.
        super.clear();
        // 取込情報存在チェック入力値初期化
        checkerFindHSisanResponse = BeanStateChangedChecker.getNull();
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result is combined with &= rather than returning early, so every failing check still
        // adds its message to messageViewer.
        boolean result = true;
        // 各画面項目検証
        for (Component component : this.getComponents()) {
            // Hidden components are skipped. A hidden menseki field, zanzn panel or
            // before-quantity row therefore never produces an error.
            if (component.isVisible()) {
                result &= SwingUtil.verifyStates(messageViewer, component);
            }
        }

        // 取得価額＞＝減価累計チェック
        BigDecimal syutkyen = HJNumberUtil.nullToZero(HJNumberUtil
                .convertStringToBigDecimal(this.getSyutkyenTextField().getText()));
        // Both amounts are read from the displayed text, and a blank field counts as zero.
        BigDecimal gnkruyen = HJNumberUtil.nullToZero(HJNumberUtil
                .convertStringToBigDecimal(this.getGnkruyenTextField().getText()));
        // syutkyen must not be smaller than gnkruyen. For example, syutkyen 500 with gnkruyen 600
        // gives -1 here and adds the smallsyutkyen error on the syutkyen field.
        if (syutkyen.compareTo(gnkruyen) < 0) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getSyutkyenTextField(), MessageManager.getMessage(
                "kanzidou.excess.error.message.smallsyutkyen"));
        }

        // 取引後の調整帳簿価額チェック
        BigDecimal beforeCyoboyen = getBeforeSsnIdoResponse().getZgstkyen().subtract(
            getBeforeSsnIdoResponse().getZgruiyen());
        // The entered book value must not exceed the stored one. With stored zgstkyen 1000 and
        // zgruiyen 400 (600), entering 800 and 100 gives 700, so the check below fails.
        BigDecimal afterCyoboyen = syutkyen.subtract(gnkruyen);
        if (beforeCyoboyen.compareTo(afterCyoboyen) < 0) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getSyutkyenTextField(), MessageManager.getMessage(
                "kanzidou.excess.error.message.minuscyoboyen"));
        }

        return result;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // The result depends only on the checker. It compares a fresh FindSsnIdoResponse, filled
        // from the current components through their mapping property names.
        boolean result = false;

        // レスポンスの取込情報存在チェック
        result |= checkerFindHSisanResponse.isChanged(SwingUtil.mappingComponentsToRequest(new FindSsnIdoResponse(),
            getComponents()));

        return result;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T reqeust) throws IllegalArgumentException {
        // A null request is rejected here, before any property is written.
        Assert.notNull(reqeust, "requestにnullを指定することはできません");

        // 移動数量
        SwingUtil.mappingComponentToRequest(reqeust, getSuuryouSpinner());
        // 取得価額
        if (getSyutkyenTextField().getValue() != null) {
            // The amount is written as a Long through longValue(), so any fractional part is
            // dropped. When the field has no value, the request property is left untouched.
            PropertyUtil.setProperty(reqeust, "syutkyen",
                Long.valueOf(getSyutkyenTextField().getValue().longValue()), true);
        }
        // 減価累計
        if (getGnkruyenTextField().getValue() != null) {
            PropertyUtil.setProperty(reqeust, "gnkruyen",
                Long.valueOf(getGnkruyenTextField().getValue().longValue()), true);
        }
        // 残価・備忘価格選択
        SwingUtil.mappingComponentToRequest(reqeust, getZanznSetComPanel());
        // 面積
        if (getMensekiTextField().isVisible()) {
            // menseki is only copied while its field is visible, which happens only when the
            // stored response carried a menseki value.
            SwingUtil.mappingComponentToRequest(reqeust, getMensekiTextField());
        }
        // 移動前数量
        SwingUtil.mappingComponentToRequest(reqeust, getBeforeSuuryouSpinner());

        // Returns the same request object it filled, not a copy.
        return reqeust;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        // Only a KanzIdouResponse is accepted, because initializeResponseMapping reads its nested
        // FindSsnIdoResponse.
        Assert.isTrue(response instanceof KanzIdouResponse);
        // Visibility, limits and values are all set from the response. It is then stored for the
        // rescaling handlers and for verify.
        this.initializeResponseMapping((KanzIdouResponse) response);
        return response;
    }

    /**
     * 画面上をすべての移動情報を選択状態にクリアする。
     */
    public void selectSsnidInfoAll() {
        // 取込情報なし時いったん退避
        if (getBeforeSsnIdoResponse() == null) {
            // Without a stored response there are no values to restore, so the components keep
            // their current state.
            return;
        }

        // FindSsnIdoの値を続けるコンポーネントたちは、無効化
        SwingUtil.setEnabledToComponents(false, new Component[] {
            getSuuryouSpinner(), getSyutkyenTextField(), getGnkruyenTextField(), getMensekiTextField() });

        // The zanzn inputs are disabled along with the four fields above, so all movement values
        // show the stored response read-only.
        getZanznSetComPanel().setEnabledToInputFields(false);

        // 財産数量移動方法のラジオボタンをデフォルトに戻す
        getBeforeSuuryouRadioButtonAuto().setSelected(true);
        // The auto button was reset just before this, which may run its listener and recompute the
        // before-quantity. The row is then hidden, and setResponseForFindSsnIdo overwrites the
        // spinners with the stored quantity and 0.
        SwingUtil.setVisibleToComponents(false, getBeforeSuuryouPanel());

        // FindSsnIDoの値を画面にセット
        setResponseForFindSsnIdo(getBeforeSsnIdoResponse());
    }

    /**
     * 移動情報を想定する画面クリア
     */
    public void selectSsnidInfoPart() {
        // Re-enables the fields disabled by selectSsnidInfoAll. Their current values are kept and
        // the radio buttons are not touched.
        SwingUtil.setEnabledToComponents(true, new Component[] {
        // 以下のコンポーネントを使用可能状態に
                getSuuryouSpinner(), getSyutkyenTextField(), getGnkruyenTextField(), getMensekiTextField() });

        getZanznSetComPanel().setEnabledToInputFields(true);

        // Shows the before-quantity row again. Its spinner stays disabled or enabled according to
        // the radio button left selected.
        SwingUtil.setVisibleToComponents(true, getBeforeSuuryouPanel());
    }

    /**
     * 移動数量変更アクション処理
     */
    protected void suuryouSpinnerAction() {

        // 取込情報なし、または最大値設定中は何もしない
        if (getBeforeSsnIdoResponse() == null || this.settingMaxValue) {
            // Without a stored response there is nothing to scale from. While settingMaxValue is
            // true, the change comes from setMaxVal and not from the user.
            return;
        }

        // 取込直後の資産移動数量
        BigDecimal suuryouMain = new BigDecimal(HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getSuuryou()).intValue());

        // スピナーの移動数量
        BigDecimal suuryouSub = new BigDecimal(HJNumberUtil.nullToZero(((Integer) getSuuryouSpinner().getValue())).intValue());

        // 前の数量が０の場合は無条件で０
        if (suuryouMain.equals(BigDecimal.ZERO)) {
            // When the stored quantity is zero, every amount is set to zero. This branch also
            // keeps the divisions below from dividing by zero.
            this.getSyutkyenTextField().setValue(BigDecimal.ZERO);
            this.getGnkruyenTextField().setValue(BigDecimal.ZERO);
            // どれが入力されてるの？
            if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(getBeforeSsnIdoResponse().getZznstikn())) {
                // Only the field matching the stored zznstikn is zeroed. Any other kind leaves
                // both zanzn and bibou fields as they are.
                this.getZanznSetComPanel().getZanznyenTextField().setValue(BigDecimal.ZERO);
            } else if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(getBeforeSsnIdoResponse().getZznstikn())) {
                // 備忘価格があるもとのみ
                this.getZanznSetComPanel().getBibouyenTextField().setValue(BigDecimal.ZERO);
            }
            // Skipped while menseki is hidden, so a response without menseki never gets a value
            // written here.
            if (this.getMensekiTextField().isVisible()) {
                this.getMensekiTextField().setValue(BigDecimal.ZERO);
            }

        } else  {

            // 基準値
            BigDecimal zgstkyen = HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getZgstkyen());
            // 取得価額は～取得価額×(かわった本数÷元の本数)
            BigDecimal syutkyen = zgstkyen.multiply(suuryouSub).divide(suuryouMain, 0, BigDecimal.ROUND_DOWN);
            // The result has scale 0 and is rounded down. For zgstkyen 100000, stored quantity 3
            // and spinner 2: 100000×2/3 = 66666.
            this.getSyutkyenTextField().setValue(syutkyen);

            // 帳簿価額を求めたいので帳簿価額＝（取得価額―減価累計）× （かわった本数÷元の本数）
            BigDecimal zgruiyen = HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getZgruiyen());

            // The stored book value is scaled instead of zgruiyen. With zgruiyen 40000: 60000×2/3
            // = 40000, so gnkruyen = 66666 − 40000 = 26666 and the rounding loss lands in
            // gnkruyen.
            BigDecimal cyoboyen = zgstkyen.subtract(zgruiyen);
            cyoboyen = cyoboyen.multiply(suuryouSub).divide(suuryouMain, 0, BigDecimal.ROUND_DOWN);

            BigDecimal gnkruyen = syutkyen.subtract(cyoboyen);
            // gnkruyen is derived as syutkyen minus the scaled book value, so the displayed
            // cyoboyen equals the proportional share exactly.
            this.getGnkruyenTextField().setValue(gnkruyen);
            // 残価・備忘価格
            if (this.getZanznSetComPanel().getZanznyenTextField().isVisible()
                || this.getZanznSetComPanel().getBibouyenTextField().isVisible()) {

                // The amount is scaled only when one of the two fields is visible. Which one
                // follows the stored zznstikn, using the same rounded-down ratio as syutkyen.
                if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(getBeforeSsnIdoResponse().getZznstikn())) {
                    BigDecimal zanznyen = HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getZanznyen());
                    zanznyen = zanznyen.multiply(suuryouSub).divide(suuryouMain, 0, BigDecimal.ROUND_DOWN);
                    this.getZanznSetComPanel().getZanznyenTextField().setValue(zanznyen);
                } else if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(getBeforeSsnIdoResponse().getZznstikn())) {
                    BigDecimal bibouyen = HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getBibouyen());
                    bibouyen = bibouyen.multiply(suuryouSub).divide(suuryouMain, 0, BigDecimal.ROUND_DOWN);
                    this.getZanznSetComPanel().getBibouyenTextField().setValue(bibouyen);
                }
            }
            // 面積
            if (this.getMensekiTextField().isVisible()) {
                BigDecimal menseki = HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getMenseki());
                // Keeps two decimals, rounded down. For example, 10.00 at 2 of 3 gives 6.66.
                menseki = menseki.multiply(suuryouSub).divide(suuryouMain, AFTER_THE_DECIMAL_POINT, BigDecimal.ROUND_DOWN);
                this.getMensekiTextField().setValue(menseki);
            }
        }

        // Refreshes the label from the field texts just written. It then updates the
        // before-quantity spinner if auto mode is on.
        calcCyoboyenAction();

        calcBeforeSuuryouAction();

        // When the quantity is set to zero, oldSyutkyen is cleared so the next focus loss on
        // syutkyen always rescales.
        if (BigDecimal.ZERO.equals(suuryouSub)) {
            // 前の資産の取得価額は？
            this.oldSyutkyen = null;
        }
    }

    /**
     * 移動前数量変更アクション
     */
    protected void calcBeforeSuuryouAction() {

        // There is no stored quantity to subtract from, so nothing is changed.
        if (getBeforeSsnIdoResponse() == null) {
            return;
        }

        // 取込直後の資産移動数量
        BigDecimal suuryouMain = new BigDecimal(HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getSuuryou()).intValue());

        // スピナーの移動数量
        BigDecimal suuryouSub = new BigDecimal(HJNumberUtil.nullToZero(((Integer) getSuuryouSpinner().getValue())).intValue());

        if (getAutoCalcFlg()) {
            // The before-quantity is the stored quantity minus the moved quantity; with stored 5
            // and spinner 2 it becomes 3. In manual mode the user's value stays.
            this.getBeforeSuuryouSpinner().setValue(suuryouMain.subtract(suuryouSub));
        }
    }

    /**
     * 取得価額変更してほかの資産から抜けるときに、減価累計、残価、面積などの計算
     */
    protected void syutkyenFocusLostAction() {

        // スピナーをみる。
        Integer suuryou = getSuuryouSpinner().getIntegerValue();

        // 値のクラスをとりだす。
        BigDecimal syutkyen = HJNumberUtil.nullToZero(HJNumberUtil.convertStringToBigDecimal(this.getSyutkyenTextField().getText()));

        // 数量０の時だけチェックする。また、別の資産のケースは何もしない。
        if ((suuryou == null || suuryou.intValue() == 0)
            && (oldSyutkyen == null || !oldSyutkyen.equals(syutkyen))) {

            // 基準値
            BigDecimal zgstkyen = getBeforeSsnIdoResponse().getZgstkyen();
            // 各プロパティ
            BigDecimal gnkruyen = getBeforeSsnIdoResponse().getZgruiyen();
            // Rescaling below runs only when the quantity is empty or zero and syutkyen differs
            // from oldSyutkyen, or oldSyutkyen is null. Leaving the field twice with the same
            // amount rescales only once. Null stored amounts count as zero.
            BigDecimal zanznyen = HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getZanznyen());
            BigDecimal bibouyen = HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getBibouyen());
            BigDecimal menseki = HJNumberUtil.nullToZero(getBeforeSsnIdoResponse().getMenseki());

            // 取込時の基準値が0の時だけ例外処理。
            if (BigDecimal.ZERO.equals(zgstkyen)) {
                // When the stored zgstkyen is zero, all derived values become zero. This also
                // avoids dividing by zero below.
                gnkruyen = BigDecimal.ZERO;
                zanznyen = BigDecimal.ZERO;
                bibouyen = BigDecimal.ZERO;
                menseki = BigDecimal.ZERO;
            } else {
                // 各価額を再計算。取得価額の割合で計算。
                BigDecimal cyoboyen = zgstkyen.subtract(gnkruyen);
                // divide with only a rounding mode keeps the dividend's scale, rounding down. With
                // zgstkyen 100000, zgruiyen 40000 and syutkyen 50000: 60000×50000/100000 = 30000,
                // so gnkruyen = 20000.
                cyoboyen = cyoboyen.multiply(syutkyen).divide(zgstkyen, BigDecimal.ROUND_DOWN);
                gnkruyen = syutkyen.subtract(cyoboyen);

                // The zanzn and bibou amounts use the same syutkyen/zgstkyen ratio. Only the one
                // matching zznstikn is written back below.
                zanznyen = zanznyen.multiply(syutkyen).divide(zgstkyen, BigDecimal.ROUND_DOWN);
                bibouyen = bibouyen.multiply(syutkyen).divide(zgstkyen, BigDecimal.ROUND_DOWN);

                // The area uses the same ratio but with an explicit two-decimal scale, matching
                // the menseki field.
                menseki = menseki.multiply(syutkyen).divide(zgstkyen, AFTER_THE_DECIMAL_POINT, BigDecimal.ROUND_DOWN);
            }
            // Written unconditionally, whereas the zanzn, bibou and menseki values below depend on
            // visibility.
            this.getGnkruyenTextField().setValue(gnkruyen);

            // 残価・備忘価格
            if (this.getZanznSetComPanel().getZanznyenTextField().isVisible()
                || this.getZanznSetComPanel().getBibouyenTextField().isVisible()) {

                if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(getBeforeSsnIdoResponse().getZznstikn())) {
                    this.getZanznSetComPanel().getZanznyenTextField().setValue(zanznyen);
                } else if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(getBeforeSsnIdoResponse().getZznstikn())) {
                    this.getZanznSetComPanel().getBibouyenTextField().setValue(bibouyen);
                }
            }
            // 面積
            if (this.getMensekiTextField().isVisible()) {
                this.getMensekiTextField().setValue(menseki);
            }
        }

        // Runs whether or not rescaling happened, so a typed syutkyen always updates the book
        // value label.
        calcCyoboyenAction();

        // 抜けた時の金額を保持しておく
        this.oldSyutkyen = HJNumberUtil.nullToZero(HJNumberUtil.convertStringToBigDecimal(this.getSyutkyenTextField().getText()));
    }

    /**
     * 移動元帳簿価額計算処理
     */
    public void calcCyoboyenAction() {
        // Reads the field texts rather than their values, so a blank field counts as zero. The
        // result can be negative when gnkruyen exceeds syutkyen, which verify reports.
        BigDecimal syutkyen = HJNumberUtil.nullToZero(HJNumberUtil.convertStringToBigDecimal(this.getSyutkyenTextField().getText()));
        BigDecimal gnkruyen = HJNumberUtil.nullToZero(HJNumberUtil.convertStringToBigDecimal(this.getGnkruyenTextField().getText()));
        this.getCyoboyenNumLabel().setValue(syutkyen.subtract(gnkruyen));
    }

    /**
     * レスポンスマッピング初期化
     *
     * @param response 取込アイテム１アイテム
     */
    protected void initializeResponseMapping(KanzIdouResponse response) {
        // A null response leaves the panel and the stored response unchanged.
        if (response == null) {
            return;
        }

        // This nested response becomes the reference for every limit, visibility decision and
        // later rescaling.
        FindSsnIdoResponse ssnIdoResponse = response.getSsnIdoResponse();

        // 前の資産
        setBeforeSsnIdoResponse(ssnIdoResponse);

        // 最大移動数量
        // 前資産の数量
        settingMaxValue = true;
        // The flag makes suuryouSpinnerAction return at once if setMaxVal fires a change, because
        // the response values are not written yet.
        this.getSuuryouSpinner().setMaxVal(ssnIdoResponse.getSuuryou());
        // Cleared immediately so that later user changes to the spinner rescale normally.
        settingMaxValue = false;

        // 値ごとラベルを書く
        this.getSuuryouLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI, ssnIdoResponse.getSutanicd()));

        // 最大取得価額
        this.getSyutkyenTextField().setMax(ssnIdoResponse.getZgstkyen());
        // 最大減価累計
        this.getGnkruyenTextField().setMax(ssnIdoResponse.getZgruiyen());

        // 残価・備忘価格選択画面
        SwingUtil.mappingComponentFromResponse(ssnIdoResponse, this.getZanznSetComPanel());
        // The panel is shown first. The else branch below hides it again for the excluded zznstikn
        // cases.
        this.getZanznSetComPanel().setVisible(true);
        // コードクラスの取得
        Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, this.getBeforeSsnIdoResponse().getSsnsricd());

        // 区分見て表示するか否かを決めるようにする。
        if (!KubunKanza.ZZNSTIKN_ZANZONRT.valueEquals(ssnIdoResponse.getZznstikn()) &&
            !(KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(ssnIdoResponse.getZznstikn()) &&
            !KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08()))) {
            // The panel stays visible unless zznstikn is ZANZONRT, or unless it is BIBOUYEN while
            // the ssnsri code's cdkan08 is not ZZNBKAKN_SURYO. Only the zanzn or bibou kinds get a
            // tooltip and a cap.
            if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(ssnIdoResponse.getZznstikn())) {
                // The tooltip shows the stored zanznyen, and the field's maximum becomes that
                // amount, so a movement cannot exceed it.
                getZanznSetComPanel().getZanznyenTextField().setToolTipText(
                    MessageManager.getMessage("kanzidou.tooltip.idouinfo.zanznpanel",
                        KubunKanza.ZZNSTIKN_ZANZNYEN.getName(),
                        HJNumberUtil.convertToNumberFormatString(ssnIdoResponse.getZanznyen())));
                // 残値残高最大残高
                getZanznSetComPanel().getZanznyenTextField().setMax(ssnIdoResponse.getZanznyen());

            } else if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(ssnIdoResponse.getZznstikn())) {
                // Same treatment for bibouyen: a tooltip with the stored amount and a cap at that
                // amount.
                getZanznSetComPanel().getBibouyenTextField().setToolTipText(
                    MessageManager.getMessage("kanzidou.tooltip.idouinfo.zanznpanel",
                        KubunKanza.ZZNSTIKN_BIBOUYEN.getName(),
                        HJNumberUtil.convertToNumberFormatString(ssnIdoResponse.getBibouyen())));
                // 備忘価額最大残高
                getZanznSetComPanel().getBibouyenTextField().setMax(ssnIdoResponse.getBibouyen());
            }
        } else {
            this.getZanznSetComPanel().setVisible(false);
        }

        // 面積
        if (ssnIdoResponse.getMenseki() == null) {
            // Hiding menseki also excludes it from verify, mappingToRequest and both rescaling
            // handlers, since each checks isVisible.
            SwingUtil.setVisibleToComponents(false, new Component[] { this.getMensekiItemLabel(),
                this.getMensekiTextField() });
        } else {
            // Shown only when the stored response has a menseki, and capped at that stored area.
            SwingUtil.setVisibleToComponents(true, new Component[] { this.getMensekiItemLabel(),
                this.getMensekiTextField() });
            // 面積
            this.getMensekiTextField().setMax(ssnIdoResponse.getMenseki());
        }

        // 移動前の数量スピナー
        this.getBeforeSuuryouSpinner().setMaxVal(ssnIdoResponse.getSuuryou());

        // 単位ラベル
        this.getBeforeSuuryouLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI, ssnIdoResponse.getSutanicd()));

        // Values are filled only after visibility is settled, because setResponseForFindSsnIdo
        // writes menseki only when its field is visible.
        setResponse(response);
    }

    /**
     * レスポンスマッピング
     *
     * @param response 取込アイテム１アイテム<br>
     *            取込アイテムがnullの場合、マッピングせずに処理終了
     */
    public void setResponse(KanzIdouResponse response) {
        // Nothing is filled when the response or its nested FindSsnIdoResponse is null.
        if (response == null || response.getSsnIdoResponse() == null) {
            return;
        }
        setResponseForFindSsnIdo(response.getSsnIdoResponse());
    }

    /**
     * レスポンス内容値セット(取込情報存在チェックデータをそのままセットする)
     *
     * @param response FindSsnIdoレスポンス
     */
    protected void setResponseForFindSsnIdo(FindSsnIdoResponse response) {
        // Setting the spinner may run suuryouSpinnerAction at a ratio of 1. The lines after it
        // then overwrite every amount with the stored values anyway.
        this.getSuuryouSpinner().setValue(response.getSuuryou());
        this.getSyutkyenTextField().setValue(response.getZgstkyen());
        this.getGnkruyenTextField().setValue(response.getZgruiyen());
        // This follows the kubun selected in the combo box, which was filled from the same
        // response, rather than reading zznstikn from the response.
        if (this.getZanznSetComPanel().getZznstiknComboBox().getSelectedKubun() == KubunKanza.ZZNSTIKN_ZANZNYEN) {
            this.getZanznSetComPanel().getZanznyenTextField().setValue(response.getZanznyen());
        } else if (this.getZanznSetComPanel().getZznstiknComboBox().getSelectedKubun() == KubunKanza.ZZNSTIKN_BIBOUYEN) {
            this.getZanznSetComPanel().getBibouyenTextField().setValue(response.getBibouyen());
        }
        // menseki is written only while visible, so this depends on initializeResponseMapping
        // having decided visibility first.
        if (getMensekiTextField().isVisible()) {
            this.getMensekiTextField().setValue(response.getMenseki());
        }

        // 移動前数量は０
        this.getBeforeSuuryouSpinner().setValue(0);

        // 帳簿価額
        this.calcCyoboyenAction();

        // 前の資産の取得価額は？数量が0の時だけ入れる。
        if (response.getSuuryou().intValue() == 0) {
            // With a stored quantity of zero, oldSyutkyen starts equal to zgstkyen. Leaving
            // syutkyen unchanged then does not rescale the other fields.
            this.oldSyutkyen = response.getZgstkyen();
        }
    }
}
