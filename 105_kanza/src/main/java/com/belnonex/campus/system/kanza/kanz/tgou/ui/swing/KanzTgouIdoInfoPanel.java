/*
 * Builds and manages an edit panel for the movement details of a consolidation ("統合") entry: date,
 * movement type, quantity and unit, area, and registration date, number and area. The panel has
 * three side-by-side sub-panels, and each one is created lazily by its own getter on first use.
 * Each input field carries a mapping property name, and SwingUtil uses those names to copy values
 * between the screen and an HSsnid bean. mappingFromResponse clears the screen, shows or hides the
 * right sub-panel from the response's code, then saves a snapshot bean. isChanged compares the
 * current screen against that snapshot, and verify checks the left and center sub-panels.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnidoComPanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * [関財]移動情報を編集するための画面クラスです。
 */
public class KanzTgouIdoInfoPanel extends CPanel implements StateChangeChecker, StateVerifiable, ResponseMapper,
        RequestMapper {

    private static final long serialVersionUID = 6417328371819643671L;

    /** 小数点以下の桁数 */
    private static final int AFTER_THE_DECIMAL_POINT = 2;

    /** 左の情報パネル. */
    private CPanel infoLeftPanel;

    /** 移動日時編集のラベル. */
    private CItemLabel idouDateItemLabel;

    /** 移動日時編集の日付項目. */
    private DateTextFieldPanel ssnidodyDatePanel;

    /** 移動種類コードのコンボボックス. */
    private SsnidoComPanel ssnidoComPanel;

    /** 中央の情報パネル. */
    private CPanel infoCenterPanel;

    /** 数量編集のラベル. */
    private CItemLabel suuryouItemLabel;

    /** 数量編集の数値項目. */
    private NumberIntegerSpinner suuryouSpinner;

    /** 数量単位コードのコンボボックス. */
    private CodeComboBox sutanicdComboBox;

    /** 面積編集のラベル. */
    private CItemLabel mensekiItemLabel;

    /** 面積編集の数値項目. */
    private NumTextField mensekiTextField;

    /** 右の情報パネル. */
    private CPanel infoRightPanel;

    /** 登記月日編集のラベル. */
    private CItemLabel toukiDateItemLabel;

    /** 登記月日編集の日付項目. */
    private DateTextFieldPanel toukidateTextFieldPanel;

    /** 登記番号編集のラベル. */
    private CItemLabel toukiNoItemLabel;

    /** 登記番号編集の文字項目. */
    private CTextField toukiNoTextField;

    /** 登記面積編集のラベル. */
    private CItemLabel toukimenItemLabel;

    /** 登記面積編集の数値項目. */
    private NumTextField toukimenTextField;

    /**
     * 変更を検知するためのオブジェクト. <br>
     * デフォルトでnullを表すオブジェクトが設定されています
     */
    private BeanStateChangedChecker<HSsnid> stateChangedChecker;

    /**
     * コンストラクタです。
     */
    public KanzTgouIdoInfoPanel() {

        // コンポーネントの初期化

        this.initialize();

        // 移動種類区分を統合のみに絞り込む
        List<Kubun> list = new ArrayList<>();
        // This is the only movement category offered, so the movement-type combo cannot hold any
        // other category.
        list.add(KubunKanza.SSNIDOKN_TOGOU);
        // This runs after initialize, but getSsnidoComPanel would create the combo panel lazily
        // even if it had not been built yet.
        this.getSsnidoComPanel().resetSsnidoknList(list);

    }

    /**
     * コンポーネントの初期化を行います。
     */
    protected void initialize() {

        // The panel is 924 by 99. The three 303-wide sub-panels start at x = 6, 309 and 612 and
        // end at 915, which leaves a small margin inside the 924 width.
        this.setBounds(new Rectangle(0, 0, 924, 99));

        // This is a message key, not literal text; the framework resolves it into the displayed
        // title.
        this.setTitleLetterMessage("kanztgou.ptitle.taisy.idoinfo");
        // Adding the sub-panels here also builds every child field through the lazy getters, so
        // getComponents() later returns exactly these three sub-panels.
        this.add(this.getInfoLeftPanel());
        this.add(this.getInfoCenterPanel());
        this.add(this.getInfoRightPanel());
        // The checker starts as the null-object checker, so isChanged can run before any response
        // has been mapped without the field being null.
        this.stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * 左の情報パネルを取得します
     * 
     * @return CPanel
     */
    protected CPanel getInfoLeftPanel() {

        // The lazy-creation pattern used by every getter: the first call builds and configures the
        // component, and later calls return the same instance. This is why the panel can be
        // reached safely from several places.
        if (this.infoLeftPanel == null) {

            this.infoLeftPanel = new CPanel();
            // The sub-panel is 75 high, which fits three rows at y = 0, 27 and 54.
            this.infoLeftPanel.setBounds(new Rectangle(6, 15, 303, 75));
            this.infoLeftPanel.add(this.getIdouDateItemLabel());
            this.infoLeftPanel.add(this.getSsnidodyDatePanel());
            // The combo panel places itself at y = 27, the second row under the date.
            this.infoLeftPanel.add(this.getSsnidoComPanel());
        }
        return this.infoLeftPanel;
    }

    /**
     * 移動日時編集のラベルを取得します
     * 
     * @return CItemLabel
     */
    protected CItemLabel getIdouDateItemLabel() {

        if (this.idouDateItemLabel == null) {

            this.idouDateItemLabel = new CItemLabel();
            this.idouDateItemLabel.setLocation(new Point(0, 0));
            // This is a message key; its resolved text is later reused as the date field's name.
            this.idouDateItemLabel.setMessage("kanztgou.ilabel.taisy.ssnidody");
        }
        return this.idouDateItemLabel;
    }

    /**
     * 移動日時編集の日付項目を取得します
     * 
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getSsnidodyDatePanel() {

        if (this.ssnidodyDatePanel == null) {

            this.ssnidodyDatePanel = new DateTextFieldPanel();
            this.ssnidodyDatePanel.setBounds(new Rectangle(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Marking the field required makes it part of what verify checks through the left
            // sub-panel.
            this.ssnidodyDatePanel.setInputRequired(true);
            // Both date fields take their era from the same operating setting, UNYOU_KANZAI, so
            // the two dates display consistently.
            this.ssnidodyDatePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

            // アサーションメッセージ設定用
            this.ssnidodyDatePanel.setName(this.getIdouDateItemLabel().getText());
            // SwingUtil uses this name to read and write the bean property when mapping to or from
            // HSsnid.
            this.ssnidodyDatePanel.setMappingPropertyName("ssnidody");
        }
        return this.ssnidodyDatePanel;
    }

    /**
     * 移動種類コードのコンボボックスパネルを取得します
     * 
     * @return SsnidoComPanel
     */
    public SsnidoComPanel getSsnidoComPanel() {

        if (this.ssnidoComPanel == null) {

            this.ssnidoComPanel = new SsnidoComPanel();
            this.ssnidoComPanel.setLocation(new Point(0, 27));
            // The required flag is set on the inner code combo, not on the wrapper panel.
            this.ssnidoComPanel.getSsnidoCodeComboBox().setInputRequired(true);
        }
        return this.ssnidoComPanel;
    }

    /**
     * 中央の情報パネルを取得します
     * 
     * @return CPanel
     */
    protected CPanel getInfoCenterPanel() {

        if (this.infoCenterPanel == null) {

            this.infoCenterPanel = new CPanel();
            // This starts exactly where the left panel ends: 6 + 303 = 309.
            this.infoCenterPanel.setBounds(new Rectangle(309, 15, 303, 75));
            this.infoCenterPanel.add(this.getSuuryouItemLabel());
            this.infoCenterPanel.add(this.getSuuryouSpinner());
            this.infoCenterPanel.add(this.getSutanicdComboBox());
            this.infoCenterPanel.add(this.getMensekiItemLabel());
            this.infoCenterPanel.add(this.getMensekiTextField());
        }
        return this.infoCenterPanel;
    }

    /**
     * 数量編集のラベルを取得します
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSuuryouItemLabel() {

        if (this.suuryouItemLabel == null) {

            this.suuryouItemLabel = new CItemLabel();
            this.suuryouItemLabel.setLocation(new Point(0, 0));
            this.suuryouItemLabel.setMessage("kanztgou.ilabel.taisy.suuryou");
        }
        return this.suuryouItemLabel;
    }

    /**
     * 数量編集の数値項目を取得します
     * 
     * @return NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSuuryouSpinner() {

        if (this.suuryouSpinner == null) {

            this.suuryouSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
            this.suuryouSpinner.setBounds(new Rectangle(87, 0, 50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // A value is required, and the field's name comes from the label text.
            // getSuuryouItemLabel() is called first, so the label already has its message set
            // before its text is read.
            this.suuryouSpinner.setInputRequired(true);
            // アサーションメッセージ設定用
            this.suuryouSpinner.setName(this.getSuuryouItemLabel().getText());
            // The property name must match the bean property name for the value to be written to
            // or read from HSsnid.
            this.suuryouSpinner.setMappingPropertyName("suuryou");
        }
        return this.suuryouSpinner;
    }

    /**
     * 数量単位コードのコンボボックスを取得します
     * 
     * @return CodeComboBox
     */
    protected CodeComboBox getSutanicdComboBox() {

        if (this.sutanicdComboBox == null) {

            this.sutanicdComboBox = new CodeComboBox();
            // The x position 143 puts the unit combo just right of the quantity spinner: 87 + 50 +
            // 6.
            this.sutanicdComboBox.setBounds(new Rectangle(143, 0, 100, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // With a leading empty item the unit can be left blank. This combo is not marked
            // required.
            this.sutanicdComboBox.setDisplayFirstEmptyItem(true);
            // アサーションメッセージ設定用
            this.sutanicdComboBox.setName(this.getSuuryouItemLabel().getText());
            // The list entries come from the CODE_SUTANI code category. They are shown in the
            // CODNAM_R display form, and the field maps to the property sutanicd.
            this.sutanicdComboBox.setCodeCategory(KubunHojin.CODE_SUTANI);
            this.sutanicdComboBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R);
            this.sutanicdComboBox.setMappingPropertyName("sutanicd");
        }
        return this.sutanicdComboBox;
    }

    /**
     * 面積編集のラベルを取得します
     * 
     * @return CItemLabel
     */
    protected CItemLabel getMensekiItemLabel() {

        if (this.mensekiItemLabel == null) {

            this.mensekiItemLabel = new CItemLabel();
            // Second row of the center panel, at y = 27.
            this.mensekiItemLabel.setLocation(new Point(0, 27));
            this.mensekiItemLabel.setMessage("kanztgou.ilabel.taisy.menseki");
        }
        return this.mensekiItemLabel;
    }

    /**
     * 面積編集の数値項目を取得します
     * 
     * @return NumTextField
     */
    protected NumTextField getMensekiTextField() {

        if (this.mensekiTextField == null) {

            this.mensekiTextField = new NumTextField();
            // Label and field share the row offset of 27. The x value 87 lines every field up
            // after its label.
            this.mensekiTextField.setBounds(new Rectangle(87, 27,
                    HJConst.TEXT_HAN_NUMBER_WIDTH_9_2.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.mensekiTextField.setComma(true);
            // Two decimal places, with thousands separators turned on just above.
            this.mensekiTextField.setAfterTheDecimalPoint(AFTER_THE_DECIMAL_POINT);
            // アサーションメッセージ設定用
            this.mensekiTextField.setName(this.getMensekiItemLabel().getText());

            // 最小値、最大値設定
            this.mensekiTextField.setMin(new BigDecimal("0"));
            // The range is 0 to 9999999.99, which is seven integer digits plus the two decimals
            // set by AFTER_THE_DECIMAL_POINT.
            this.mensekiTextField.setMax(new BigDecimal("9999999.99"));

            // This area field is not marked required, unlike the date, movement type and quantity.
            this.mensekiTextField.setMappingPropertyName("menseki");
        }
        return this.mensekiTextField;
    }

    /**
     * 右の情報パネルを取得します
     * 
     * @return CPanel
     */
    protected CPanel getInfoRightPanel() {

        if (this.infoRightPanel == null) {

            this.infoRightPanel = new CPanel();
            // 309 + 303 = 612. The right panel's right edge is at 915.
            this.infoRightPanel.setBounds(new Rectangle(612, 15, 303, 75));
            this.infoRightPanel.add(this.getToukiDateItemLabel());
            this.infoRightPanel.add(this.getToukidateTextFieldPanel());
            this.infoRightPanel.add(this.getToukiNoItemLabel());
            this.infoRightPanel.add(this.getToukiNoTextField());
            this.infoRightPanel.add(this.getToukimenItemLabel());
            this.infoRightPanel.add(this.getToukimenTextField());
        }
        return this.infoRightPanel;
    }

    /**
     * 登記月日編集のラベルを取得します
     * 
     * @return CItemLabel
     */
    protected CItemLabel getToukiDateItemLabel() {

        if (this.toukiDateItemLabel == null) {

            this.toukiDateItemLabel = new CItemLabel();
            this.toukiDateItemLabel.setLocation(new Point(0, 0));
            // Label for the registration date. Its text also becomes the date field's name.
            this.toukiDateItemLabel.setMessage("kanztgou.ilabel.taisy.toukidy");

        }
        return this.toukiDateItemLabel;
    }

    /**
     * 登記月日編集の日付項目を取得します
     * 
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getToukidateTextFieldPanel() {

        if (this.toukidateTextFieldPanel == null) {

            this.toukidateTextFieldPanel = new DateTextFieldPanel();
            this.toukidateTextFieldPanel.setBounds(new Rectangle(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // アサーションメッセージ設定用
            this.toukidateTextFieldPanel.setName(this.getToukiDateItemLabel().getText());
            // Same era source as the movement date. This field is not marked required.
            this.toukidateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // The property name's casing must match the HSsnid property exactly for the mapping to
            // find it.
            this.toukidateTextFieldPanel.setMappingPropertyName("toukiDy");

        }
        return this.toukidateTextFieldPanel;
    }

    /**
     * 登記番号編集のラベルを取得します
     * 
     * @return CItemLabel
     */
    protected CItemLabel getToukiNoItemLabel() {

        if (this.toukiNoItemLabel == null) {

            this.toukiNoItemLabel = new CItemLabel();
            this.toukiNoItemLabel.setLocation(new Point(0, 27));
            this.toukiNoItemLabel.setMessage("kanztgou.ilabel.taisy.toukino");

        }
        return this.toukiNoItemLabel;
    }

    /**
     * 登記番号編集の文字項目を取得します
     * 
     * @return CTextField
     */
    protected CTextField getToukiNoTextField() {

        if (this.toukiNoTextField == null) {

            this.toukiNoTextField = new CTextField();
            this.toukiNoTextField.setBounds(new Rectangle(87, 27,
                    HJConst.TEXT_HAN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // アサーションメッセージ設定用
            this.toukiNoTextField.setName(this.getToukiNoItemLabel().getText());
            // Input is limited to 15 characters, which matches the width constant used for the
            // field.
            this.toukiNoTextField.setLimitLength(15);
            this.toukiNoTextField.setMappingPropertyName("toukiNo");
        }
        return this.toukiNoTextField;
    }

    /**
     * 登記面積編集のラベルを取得します
     * 
     * @return CItemLabel
     */
    protected CItemLabel getToukimenItemLabel() {

        if (this.toukimenItemLabel == null) {

            this.toukimenItemLabel = new CItemLabel();
            // Third row at y = 54. Only the right panel uses a third row, and its 75 height leaves
            // room for it.
            this.toukimenItemLabel.setLocation(new Point(0, 54));
            this.toukimenItemLabel.setMessage("kanztgou.ilabel.taisy.toukimen");

        }
        return this.toukimenItemLabel;
    }

    /**
     * 登記面積編集の数値項目を取得します
     * 
     * @return NumTextField
     */
    protected NumTextField getToukimenTextField() {

        if (this.toukimenTextField == null) {

            this.toukimenTextField = new NumTextField();
            this.toukimenTextField.setBounds(new Rectangle(87, 54,
                    HJConst.TEXT_HAN_NUMBER_WIDTH_9_2.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.toukimenTextField.setComma(true);
            this.toukimenTextField.setAfterTheDecimalPoint(AFTER_THE_DECIMAL_POINT);
            // アサーションメッセージ設定用
            this.toukimenTextField.setName(this.getToukimenItemLabel().getText());

            // 最小値、最大値設定
            this.toukimenTextField.setMin(new BigDecimal("0"));
            // Same range and scale as the area field: 0 to 9999999.99 with two decimals.
            this.toukimenTextField.setMax(new BigDecimal("9999999.99"));

            this.toukimenTextField.setMappingPropertyName("toukimen");

        }
        return this.toukimenTextField;
    }

    /**
     * リクエストBeanを取得します。<br>
     * 
     * @return hssnid
     */
    protected HSsnid getEditIdoInfo() {

        // A new bean is built on every call. That lets isChanged compare a fresh snapshot of the
        // screen against the one saved in mappingFromResponse.
        HSsnid hssnid = new HSsnid();

        // The three sub-panels are passed as the components. The property names set on the fields
        // decide which HSsnid properties receive values.
        SwingUtil.mappingComponentsToRequest(hssnid, this.getComponents());

        return hssnid;
    }

    /**
     * コントロール表示制御を行います。<br>
     * 
     * @param response 移動情報取得レスポンスBean
     */
    protected void setControlDetail(FindSsnIdoResponse response) {

        // The response's processing code is looked up in the CODE_SSNSRI category. The right panel
        // is visible only when that code's general field 16 equals TAIHTIKN_YES; any other value
        // hides it.
        Code idohyjCode = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, response.getSsnsricd());

        // コードの汎用区分16がTAIHTIKN_YESの場合のみ右の情報パネルを表示する
        SwingUtil
                .setVisibleToComponents(KubunHojin.TAIHTIKN_YES.valueEquals(idohyjCode.getCdkan16()),
                        new Component[] { this.getInfoRightPanel() });

    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Fills the caller's own request object rather than creating a new one. The returned value
        // is cast back to T, which is why the unchecked-cast warning is suppressed.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // all assertion
        Assert.notNull(response, "response\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D" +
                "\u307E\u305B\u3093");
        // The response must be a FindSsnIdoResponse, because setControlDetail casts it to that
        // type. Any other type fails this assertion first.
        Assert.isTrue(response instanceof FindSsnIdoResponse);

        // 一旦画面クリア
        this.getInfoLeftPanel().clear();
        // All three sub-panels are cleared before visibility is decided. A hidden right panel
        // therefore keeps no values from an earlier response.
        this.getInfoCenterPanel().clear();
        this.getInfoRightPanel().clear();

        // コントロール表示制御を行う
        this.setControlDetail((FindSsnIdoResponse) response);

        // 取得後の内容で更新されたかを判定する為に設定
        this.stateChangedChecker = new BeanStateChangedChecker<>();
        // The snapshot is taken after the clear and the visibility change, so it records the
        // screen as it is at this point. Later edits are measured against this state.
        this.stateChangedChecker.setBeforeBean(this.getEditIdoInfo());
        return response;
    }

    /**
     * 変更があればtrue.<br>
     * 変更がなければfalse.
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // A fresh bean from the current screen is compared with the saved snapshot. With the
        // null-object checker set in initialize, the result depends on that checker.
        return this.stateChangedChecker.isChanged(this.getEditIdoInfo());
    }

    /**
     * 入力チェックを行います。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     *      .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Only the left and center sub-panels are checked. The right panel's registration fields
        // take no part in verify.
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { this.getInfoLeftPanel(), this.getInfoCenterPanel() });
    }

}
