/*
 * Shows a fixed-size dialog for entering or changing one line of a payment request: description,
 * execution budget, sub-account, optional tax type, payee, purchaser, remark, quantity and unit
 * price, amount, and a table of request numbers. The constructors store the request header, prior
 * amount and master record, then initialize builds the whole component tree through lazy getters
 * that each create their widget once and cache it. mappingFromResponse fills the widgets from a
 * ShriSinuSirmeResponse and keeps that object as hSirme. The Decide button verifies the input and
 * writes the widgets back into that same hSirme object, so mappingFromResponse or setHSirme must
 * run before Decide. Cancel, Close and the window close box set cancelFlg instead.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSirse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanDataGettable;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.TorihikisakiPanel;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * （支払請求）摘要情報ダイアログクラスです。<br>
 */
public class ShriSinuMeisaiDialog extends AbstractSinseTabDialog implements StateVerifiable, ResponseMapper,
        ShikkoyosanDataGettable {

    private static final long serialVersionUID = -3013599128262070240L;

    /** 購入先反映処理 */
    private static final String COPYTOKOUNYUSAKI = "copytokounyusaki";

    /** 購入先反映しない */
    private static final String COPY_TO_KOUNYUSAKI_DEFAULT = "0";

    /** 購入先反映する */
    private static final String COPY_TO_KOUNYUSAKI_TAISYO = "1";

    /** 単価と金額MINVALUE定数 */
    private static final String KINGAKU_MINVALUE = "-999999999999";

    /** ベース画面コンテンツパネル */
    private CPanel baseContentPanel;

    /** 分割ペイン */
    private JSplitPane splitPane;

    /** メイン画面パネル */
    private CPanel mainPanel;

    /** 摘要情報パネル */
    private CPanel meisaiInfoPanel;

    /** 摘要（項目ラベル） */
    private CItemLabel tekiyouItemLabel;

    /** 摘要 */
    private CTextField tekiyouTextField;

    /** 執行予算（項目ラベル） */
    private CItemLabel shikkoyosanItemLabel;

    /** 執行予算 */
    private ShikkoyosanPanel shikkoyosanPanel;

    /** 補助科目（項目ラベル） */
    private CItemLabel hojocdConItemLabel;

    /** 補助科目（コンボボックス） */
    private CodeComboBox hojocdConComboBox;

    /** 消費税種別 （項目ラベル） */
    private CItemLabel syhzeicdItemLabel;

    /** 消費税種別（コンボボックス）*/
    private CodeComboBox syhzeicdComboBox;

    /** 支払先（項目ラベル） */
    private CItemLabel siharaskItemLabel;

    /** 支払先 */
    private TorihikisakiPanel siharaskPanel;

    /** 購入（項目ラベル） */
    private CItemLabel kounyuskItemLabel;

    /** 購入 */
    private TorihikisakiPanel kounyuskPanel;

    /** 備考（項目ラベル） */
    private CItemLabel remarkItemLabel;

    /** 備考 */
    private CTextField remarkTextField;

    /** 数量単価情報パネル */
    private CPanel sutankaInfoPanel;

    /** 数量（項目ラベル） */
    private CItemLabel suuryouItemLabel;

    /** 数量 */
    private NumberIntegerSpinner suuryouSpinner;

    /** 数量単位（コンボボックス） */
    private CodeComboBox sutanicdComboBox;

    /** 単価（項目ラベル） */
    private CItemLabel tankaItemLabel;

    /** 単価（金額パネル） */
    private KingakuPanel tankaPanel;

    /** 金額算出ボタン */
    private CButton calcKingakuButton;

    /** 金額情報パネル */
    private CPanel kingakuInfoPanel;

    /** 金額（項目ラベル） */
    private CItemLabel kingakuItemLabel;

    /** 金額（金額パネル）*/
    private KingakuPanel kingakuPanel;

    /** （支払請求）請求番号情報パネル */
    private ShriSinSeikyunoInfoPanel shriSinSeikyunoInfoPanel;

    /** 閉じるボタン */
    private CButton closeButton;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 決定ボタン */
    private CButton decideButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** （支払請求）摘要マスタ情報 */
    private ShriSinuSirmeResponse hSirme;

    /** cancelFlg */
    private boolean cancelFlg;

    /** 画面入力モード区分 */
    private OPERATION_TYPE operationType;

    /** （支払請求）基本情報データレスポンスクラス */
    private HSinseInfoResponse hSinseInfoRes;

    /** 修正前金額 */
    private BigDecimal beforeKingaku;

    /** 購入先反映処理内容 */
    private String copytokounyusaki;

    /** (支払請求)請求情報一覧 */
    private List<String> seikyunoList;

    /** （支払請求）申請（基本）マスタ情報 */
    private HSinki hSinki;

    /**
     * 画面入力モード区分です。<br>
     */
    public static enum OPERATION_TYPE {
        /** 新規モード */
        ENTRY,

        /** 変更モード */
        UPDATE;
    }

    /**
     * コンストラクタ
     *
     * @param res （支払請求）基本情報データクラス
     * @param beforeKingaku 修正前金額
     * @param hSinki （支払請求）申請（基本）マスタ情報
     */
    public ShriSinuMeisaiDialog(HSinseInfoResponse res, BigDecimal beforeKingaku, HSinki hSinki) {
        // The inputs are stored before initialize because building the panels reads them; for
        // example, isSyhzeicdVisible reads hSinki while the description panel is assembled.
        setHSinseInfoRes(res);
        setBeforeKingaku(beforeKingaku);
        setHSinki(hSinki);

        // Builds the content pane, sets the title and the close handling, and clears the budget
        // panel.
        initialize();
    }

    /**
     * コンストラクタ<br>
     * 親ウィンドウを指定して生成する場合のコンストラクタ。<br>
     *
     * @param owner 親ウィンドウ
     * @param res （支払請求）基本情報データクラス
     * @param beforeKingaku 修正前金額
     * @param hSinki （支払請求）申請（基本）マスタ情報
     */
    public ShriSinuMeisaiDialog(Frame owner, HSinseInfoResponse res, BigDecimal beforeKingaku, HSinki hSinki) {
        // Passes the parent frame to the base dialog so the dialog is tied to that window.
        super(owner);
        // Reads the copy-to-purchaser setting before any widget exists, so the focus listeners
        // created during initialize see the configured value.
        getKnprp();
        setHSinseInfoRes(res);
        setBeforeKingaku(beforeKingaku);
        // hSinki must be set before initialize: if it is null at that point, isSyhzeicdVisible
        // returns false and the tax-type row is never added to the panel.
        setHSinki(hSinki);

        // Everything is built from here; later changes to hSinki or the request-number list do not
        // rebuild panels that already exist.
        initialize();
    }

    /**
     * 摘要情報ダイアログを表示します。
     */
    protected void initialize() {
        // Fixed at 732 by 483 pixels and not resizable, because every child uses absolute
        // locations and sizes.
        this.setSize(720 + 12, 483);
        this.setResizable(false);
        // The constructors never set operationType, so at this point it is still null and the else
        // branch picks the update title; setOperationType replaces the title once the caller knows
        // the mode.
        if (OPERATION_TYPE.ENTRY.equals(getOperationType())) {
            setTitle(MessageManager.getMessage(getLocale(), "shrisinu.dtitle.create"));
        } else {
            setTitle(MessageManager.getMessage(getLocale(), "shrisinu.dtitle.update"));
        }
        // Calling getBaseContentPanel creates the split pane, the main panel and every sub-panel
        // in one pass through the lazy getters.
        this.setContentPane(getBaseContentPanel());
        // Closing by the window frame is handled like Cancel: the dialog is disposed and cancelFlg
        // becomes true, so a caller that checks isCancelFlg afterwards ignores the input.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
        // Resets the budget selection after construction so the dialog opens without a budget
        // chosen until mappingFromResponse fills it.
        getShikkoyosanPanel().clear();
    }

    /**
     * KNPRPテーブルから値を取得します。<br>
     */
    protected void getKnprp() {
        // デフォルト値で初期化
        copytokounyusaki = COPY_TO_KOUNYUSAKI_DEFAULT;

        // The setting is read from the current user's environment under the operations-function
        // section.
        User user = UserManager.get();
        // The value is only overwritten when the key exists, so a missing key keeps "0".
        // getCopytokounyusakiTaisyo treats every value other than "1" as "do not copy".
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, COPYTOKOUNYUSAKI)) {
            copytokounyusaki = user.getEnv().getString(KubunCommon.UNYOU_KINOU, COPYTOKOUNYUSAKI);
        }
    }

    /**
     * 【デザイン】ベース画面コンテンツパネルを取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBaseContentPanel() {
        // Each getter in this class follows the same pattern: create on the first call, configure,
        // and return the cached instance afterwards. This means a widget's settings are applied
        // exactly once.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // The split pane is the only child of the content pane; all other widgets hang below
            // it.
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 【デザイン】分割ペインを取得します。<br>
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {

            // The split pane stacks the input area above the message panel so validation and
            // calculation messages appear under the form.
            splitPane = new JSplitPane();
            // The divider at 379 pixels leaves room for the input panels and the buttons placed at
            // y=344 in the main panel.
            splitPane.setDividerLocation(379);
            splitPane.setSize(738, 453);
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            // The split pane is disabled so the user cannot drag the divider and hide part of the
            // fixed layout.
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * 【デザイン】画面パネルを取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainPanel() {
        // The main panel holds the three input panels, the request-number panel, and the Cancel
        // and Decide buttons. The Close button is added later, and only by changeDisplayReference.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The description, quantity/price and amount panels are also the groups that
            // determineButtonAction maps back into hSirme.
            mainPanel.add(getMeisaiInfoPanel(), null);
            mainPanel.add(getSutankaInfoPanel(), null);
            mainPanel.add(getKingakuInfoPanel(), null);
            mainPanel.add(getShriSinSeikyunoInfoPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getDecideButton(), null);
        }
        return mainPanel;
    }

    /**
     * 摘要情報パネルを取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMeisaiInfoPanel() {
        // The description panel stacks its rows every 27 pixels (15, 42, 69, 96, 123, 150), with
        // labels at x=6 and inputs at x=93.
        if (meisaiInfoPanel == null) {
            meisaiInfoPanel = new CPanel();
            meisaiInfoPanel.setLocation(new Point(9, 6));
            meisaiInfoPanel.setSize(new Dimension(711, 180));
            meisaiInfoPanel.setTitleLetterMessage("shrisinu.ptitle.meisaiinfo");
            meisaiInfoPanel.add(getTekiyouItemLabel(), null);
            meisaiInfoPanel.add(getTekiyouTextField(), null);
            meisaiInfoPanel.add(getShikkoyosanItemLabel(), null);
            meisaiInfoPanel.add(getShikkoyosanPanel(), null);
            meisaiInfoPanel.add(getHojocdConItemLabel());
            meisaiInfoPanel.add(getHojocdConComboBox());

            // The tax-type label and combo are created and added only when isSyhzeicdVisible is
            // true. When they are absent, the panel holds no "syhzeicd" widget, so neither mapping
            // direction touches that property.
            if (isSyhzeicdVisible()) {
                meisaiInfoPanel.add(getSyhzeicdItemLabel());
                meisaiInfoPanel.add(getSyhzeicdComboBox());
            }

            meisaiInfoPanel.add(getSiharaskItemLabel(), null);
            meisaiInfoPanel.add(getSiharaskPanel(), null);
            meisaiInfoPanel.add(getKounyuskItemLabel(), null);
            meisaiInfoPanel.add(getKounyuskPanel(), null);
            meisaiInfoPanel.add(getRemarkItemLabel(), null);
            meisaiInfoPanel.add(getRemarkTextField(), null);
        }
        return meisaiInfoPanel;
    }

    /**
     * 消費税選択可能判定処理 <br>
     * <br>
     */
    public boolean isSyhzeicdVisible() {
        // 申請基本マスタの消費税区分フラグから、消費税のコンボを表示するか制御
        if ((getHSinki() != null) && (KubunCommon.TAISYOU_YES.valueEquals(getHSinki().getSyhzeflg()))) {
            // The tax combo is shown only when hSinki is present and its tax flag equals the "yes"
            // value.
            return true;
        }

        // A null hSinki or any other flag value hides the tax combo.
        return false;
    }

    /**
     * 摘要（項目ラベル）を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getTekiyouItemLabel() {
        // The description label and field share the y=15 row; the field starts at x=93 like every
        // other input in this panel.
        if (tekiyouItemLabel == null) {
            tekiyouItemLabel = new CItemLabel();
            tekiyouItemLabel.setLocation(new Point(6, 15));
            tekiyouItemLabel.setMessage("shrisinu.ilabel.tekiyou");
        }
        return tekiyouItemLabel;
    }

    /**
     * 摘要を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getTekiyouTextField() {
        if (tekiyouTextField == null) {
            tekiyouTextField = new CTextField();
            tekiyouTextField.setLocation(new Point(93, 15));
            tekiyouTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // The description is the only required text input in this panel; it is limited to 50
            // characters and maps to the "tekiyou" property in both mapping directions.
            tekiyouTextField.setInputRequired(true);
            tekiyouTextField.setMappingPropertyName("tekiyou");
            // The field takes its name from the label's text, so the label getter runs first and
            // its message must already be set.
            tekiyouTextField.setName(getTekiyouItemLabel().getText());
            tekiyouTextField.setKanjiInputMode(true);
            tekiyouTextField.setLimitLength(50);
        }
        return tekiyouTextField;
    }

    /**
     * 執行予算（項目ラべル）を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getShikkoyosanItemLabel() {
        // Second row of the description panel, holding the budget selector.
        if (shikkoyosanItemLabel == null) {
            shikkoyosanItemLabel = new CItemLabel();
            shikkoyosanItemLabel.setLocation(new Point(6, 42));
            shikkoyosanItemLabel.setMessage("shrisinu.ilabel.shikoysn");
        }
        return shikkoyosanItemLabel;
    }

    /**
     * 執行予算を取得します。<br>
     *
     * @return com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanPanel
     */
    protected ShikkoyosanPanel getShikkoyosanPanel() {
        if (shikkoyosanPanel == null) {
            // The budget panel is tied to the payment-request application type. It registers this
            // dialog as its data source, so it can call back getSinseisy, getSybsycd and
            // getKingaku while the user selects a budget.
            shikkoyosanPanel = new ShikkoyosanPanel();
            shikkoyosanPanel.setLocation(new Point(93, 42));
            shikkoyosanPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
            shikkoyosanPanel.addShikkoyosanDataGettable(this);

        }
        return shikkoyosanPanel;
    }

    /**
     * 補助科目（項目ラベル）を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getHojocdConItemLabel() {
        // Third row, shared with the tax-type label at x=300 when that is shown.
        if (hojocdConItemLabel == null) {
            hojocdConItemLabel = new CItemLabel();
            hojocdConItemLabel.setMessage("shrisinu.ilabel.hojokncd");
            hojocdConItemLabel.setLocation(new Point(6, 69));
        }
        return hojocdConItemLabel;
    }

    /**
     * 補助科目（コンボボックス）を取得します。<br>
     *
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getHojocdConComboBox() {
        if (hojocdConComboBox == null) {
            hojocdConComboBox = new CodeComboBox();
            // The sub-account combo uses the standard combo width and input height from HJConst.
            hojocdConComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojocdConComboBox.setName(getHojocdConItemLabel().getText());
            // The leading empty item lets the user leave the sub-account unselected.
            hojocdConComboBox.setDisplayFirstEmptyItem(true);
            // The combo is filled from the sub-account code category and maps to "hojokncd".
            hojocdConComboBox.setCodeCategory(KubunHojin.CODE_HOJOKN);
            hojocdConComboBox.setMappingPropertyName("hojokncd");
        }
        return hojocdConComboBox;
    }

    /**
     * 消費税区分（項目ラベル）を取得します。<br>
     *
     */
    protected CItemLabel getSyhzeicdItemLabel() {
        // Placed on the third row at x=300 so it sits to the right of the sub-account combo.
        if (syhzeicdItemLabel == null) {
            syhzeicdItemLabel = new CItemLabel();
            syhzeicdItemLabel.setMessage("shrisinu.ilabel.syhzeicd");
            syhzeicdItemLabel.setLocation(new Point(300, 69));
        }
        return syhzeicdItemLabel;
    }

    /**
     * 消費税区分を取得します。<br>
     */
    protected CodeComboBox getSyhzeicdComboBox() {
        if (syhzeicdComboBox == null) {
            syhzeicdComboBox = new CodeComboBox();
            // The tax combo starts at x=387, just after its label, and is 216 pixels wide.
            syhzeicdComboBox.setBounds(new Rectangle(387, 69, 216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // As with the sub-account, an empty first item allows no tax type to be chosen; the
            // combo maps to "syhzeicd".
            syhzeicdComboBox.setDisplayFirstEmptyItem(true);
            syhzeicdComboBox.setName(getSyhzeicdItemLabel().getText());
            syhzeicdComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
            syhzeicdComboBox.setMappingPropertyName("syhzeicd");
        }
        return syhzeicdComboBox;
    }

    /**
     * 支払先（項目ラベル）を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSiharaskItemLabel() {
        // Fourth row, for the payee.
        if (siharaskItemLabel == null) {
            siharaskItemLabel = new CItemLabel();
            siharaskItemLabel.setLocation(new Point(6, 96));
            siharaskItemLabel.setMessage("shrisinu.ilabel.sihara");
        }
        return siharaskItemLabel;
    }

    /**
     * 支払先を取得します。<br>
     *
     * @return com.belnonex.campus.system.ysnsk.common.ui.swing.TorihikisakiPanel
     */
    protected TorihikisakiPanel getSiharaskPanel() {
        if (siharaskPanel == null) {
            // Both payee fields are optional. The code maps to "siharakn" and "siharId", and the
            // name text maps to "shrnamC".
            siharaskPanel = new TorihikisakiPanel();
            siharaskPanel.setLocation(new Point(93, 96));
            siharaskPanel.getSiharacdTextField().setInputRequired(false);
            siharaskPanel.getShrnamCTextField().setInputRequired(false);
            siharaskPanel.getSiharacdTextField().setName(getSiharaskItemLabel().getText());
            siharaskPanel.setMappingPropertyName("siharakn", "siharId");
            siharaskPanel.getShrnamCTextField().setMessage("shrisinu.ilabel.shrsknam");
            siharaskPanel.getShrnamCTextField().setMappingPropertyName("shrnamC");
            // Three focus listeners are attached (code field, search button and name field). Each
            // one may copy the payee into an empty purchaser when the copy setting is "1".
            siharaskPanel.getSiharacdTextField().addFocusListener(getSiharaskcdTextFieldFocusAdapter());
            siharaskPanel.getHelpShrfSearchButton().addFocusListener(getSiharaskSearchButtonFocusAdapter());
            siharaskPanel.getShrnamCTextField().addFocusListener(getShrnamTextFieldFocusAdapter());
            // The search dialog opened from this panel is titled with the payee label's text.
            siharaskPanel.setDialogTitle(getSiharaskItemLabel().getText());
        }
        return siharaskPanel;
    }

    /**
     * 購入先反映可否を取得します。<br>
     *
     * @return 購入先反映可否。true:反映する、false:反映しない
     */
    protected boolean getCopytokounyusakiTaisyo() {

        // Returns true only when copytokounyusaki equals "1". A null value, for example when
        // getKnprp was not called, compares false.
        boolean taisyo = false;

        // The constant goes on the left of equals so that a null copytokounyusaki does not throw.
        if (COPY_TO_KOUNYUSAKI_TAISYO.equals(copytokounyusaki)) {
            taisyo = true;
        }

        return taisyo;
    }

    /**
     * 支払先業者コードテキストボックスにフォーカスアウトリスナーを追加します。<br>
     *
     * @return 支払先業者コードテキストボックスのフォーカスアウトリスナー
     */
    protected FocusAdapter getSiharaskcdTextFieldFocusAdapter() {

        // Fires whenever the payee code field loses focus. The copy happens only if the setting is
        // on, both purchaser fields are empty, and the payee code field is enabled. Example: payee
        // code entered and purchaser blank, so the code is copied and loadSihar looks up the
        // purchaser. If the purchaser already holds a code or a name, nothing changes.
        FocusAdapter focusAdapter = new FocusAdapter() {

            /**
             * {@inheritDoc} 購入先反映処理
             */
            @Override
            public void focusLost(FocusEvent e) {
                // システム環境値.unyoukinou.copytokounyusaki（購入先反映処理）が「反映する」場合
                if (getCopytokounyusakiTaisyo()) {

                    // 購入先業者コードと購入先業者名称が未入力時、購入先業者コードに支払先業者コードを設定
                    if (StringUtil.isEmpty(getKounyuskPanel().getSiharacdTextField().getText())
                        && StringUtil.isEmpty(getKounyuskPanel().getShrnamCTextField().getText())
                        && getSiharaskPanel().getSiharacdTextField().isEnabled()) {

                        // 購入先業者コードに支払先業者コードを設定
                        getKounyuskPanel().getSiharacdTextField().setText(
                            getSiharaskPanel().getSiharacdTextField().getText());
                        // 購入先業者コードにフォーカスアウト
                        getKounyuskPanel().loadSihar();
                    }
                }
            }
        };

        return focusAdapter;
    }

    /**
     * 支払先業者コードヘルプボタンにフォーカスアウトリスナーを追加します。<br>
     *
     * @return 支払先業者コードヘルプボタンのフォーカスアウトリスナー
     */
    protected FocusAdapter getSiharaskSearchButtonFocusAdapter() {
        // Applies the same rule when focus leaves the payee search button, so a payee picked
        // through the search dialog is also copied to a blank purchaser. The enabled check is on
        // the code field, which changeDisplayReference disables, so no copying happens in
        // reference mode.
        FocusAdapter focusAdapter = new FocusAdapter() {
            /**
             * {@inheritDoc} 購入先反映処理
             */
            @Override
            public void focusLost(FocusEvent e) {
                // システム環境値.unyoukinou.copytokounyusaki（購入先反映処理）が「反映する」場合
                if (getCopytokounyusakiTaisyo()) {

                    // 購入先業者コードと購入先業者名称が未入力時、購入先業者コードに支払先業者コードを設定
                    if (StringUtil.isEmpty(getKounyuskPanel().getSiharacdTextField().getText())
                        && StringUtil.isEmpty(getKounyuskPanel().getShrnamCTextField().getText())
                        && getSiharaskPanel().getSiharacdTextField().isEnabled()) {

                        // 購入先業者コードに支払先業者コードを設定
                        getKounyuskPanel().getSiharacdTextField().setText(
                            getSiharaskPanel().getSiharacdTextField().getText());
                        // 購入先業者コードにフォーカスアウト
                        getKounyuskPanel().loadSihar();
                    }
                }

            }
        };

        return focusAdapter;
    }

    /**
     * 購入（項目ラベル）を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKounyuskItemLabel() {
        // Fifth row, for the purchaser.
        if (kounyuskItemLabel == null) {
            kounyuskItemLabel = new CItemLabel();
            kounyuskItemLabel.setLocation(new Point(6, 123));
            kounyuskItemLabel.setMessage("shrisinu.ilabel.kounyuu");
        }
        return kounyuskItemLabel;
    }

    /**
     * 購入を取得します。<br>
     *
     * @return com.belnonex.campus.system.ysnsk.common.ui.swing.TorihikisakiPanel
     */
    protected TorihikisakiPanel getKounyuskPanel() {
        if (kounyuskPanel == null) {
            // The purchaser panel mirrors the payee panel ("kounyukn", "kounyuId", "knynamC") but
            // has no focus listeners of its own; it is only a copy target.
            kounyuskPanel = new TorihikisakiPanel();
            kounyuskPanel.setLocation(new Point(93, 123));
            kounyuskPanel.getSiharacdTextField().setInputRequired(false);
            kounyuskPanel.getShrnamCTextField().setInputRequired(false);
            kounyuskPanel.getSiharacdTextField().setName(getKounyuskItemLabel().getText());
            kounyuskPanel.setMappingPropertyName("kounyukn", "kounyuId");
            kounyuskPanel.getShrnamCTextField().setMessage("shrisinu.ilabel.kounyu");
            kounyuskPanel.getShrnamCTextField().setMappingPropertyName("knynamC");
            kounyuskPanel.setDialogTitle(getKounyuskItemLabel().getText());
        }
        return kounyuskPanel;
    }

    /**
     * 支払先業者名称テキストボックスにフォーカスアウトリスナーを追加します。<br>
     *
     * @return 支払先業者名称テキストボックスのフォーカスアウトリスナー
     */
    protected FocusAdapter getShrnamTextFieldFocusAdapter() {
        // Fires whenever the payee name field loses focus. It copies only the free-text name, not
        // the code, and does not call loadSihar. It checks that the name field, rather than the
        // code field, is enabled; the copy needs both purchaser fields to be empty, exactly as for
        // the code.
        FocusAdapter focusAdapter = new FocusAdapter() {
            /**
             * {@inheritDoc} 購入先反映処理
             */
            @Override
            public void focusLost(FocusEvent e) {
                // システム環境値.unyoukinou.copytokounyusaki（購入先反映処理）が「反映する」場合
                if (getCopytokounyusakiTaisyo()) {

                    // 購入先業者コードと購入先業者名称が未入力時、購入先業者名称に支払先業者名称を設定
                    if (StringUtil.isEmpty(getKounyuskPanel().getSiharacdTextField().getText())
                        && StringUtil.isEmpty(getKounyuskPanel().getShrnamCTextField().getText())
                        && getSiharaskPanel().getShrnamCTextField().isEnabled()) {
                        // 購入先業者名称に支払先業者名称を設定
                        getKounyuskPanel().getShrnamCTextField().setText(
                            getSiharaskPanel().getShrnamCTextField().getText());
                    }

                }

            }
        };

        return focusAdapter;
    }

    /**
     * 備考（項目ラベル）を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getRemarkItemLabel() {
        if (remarkItemLabel == null) {
            // Sixth and last row of the description panel.
            remarkItemLabel = new CItemLabel();
            remarkItemLabel.setLocation(new Point(6, 150));
            remarkItemLabel.setMessage("shrisinu.ilabel.remark");
        }
        return remarkItemLabel;
    }

    /**
     * 備考を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getRemarkTextField() {
        // The remark is optional, limited to 20 characters, and maps to "remark".
        if (remarkTextField == null) {
            remarkTextField = new CTextField();
            remarkTextField.setLocation(new Point(93, 150));
            remarkTextField.setSize(612, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            remarkTextField.setName(getRemarkItemLabel().getText());
            remarkTextField.setMappingPropertyName("remark");
            remarkTextField.setKanjiInputMode(true);
            remarkTextField.setLimitLength(20);
        }
        return remarkTextField;
    }

    /**
     * 【デザイン】数量単価情報パネルを取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSutankaInfoPanel() {
        // The quantity/price panel sits below the description panel at y=188, left of the
        // request-number panel at x=319.
        if (sutankaInfoPanel == null) {
            sutankaInfoPanel = new CPanel();
            sutankaInfoPanel.setLocation(new Point(9, 188));
            sutankaInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 99));
            sutankaInfoPanel.setTitleLetterMessage("shrisinu.ptitle.sutankainfo");
            sutankaInfoPanel.add(getSuuryouItemLabel(), null);
            // The quantity spinner, the unit combo, the price panel and the Calculate button are
            // the inputs that calcKingaku reads.
            sutankaInfoPanel.add(getSuuryouSpinner());
            sutankaInfoPanel.add(getSutanicdComboBox());
            sutankaInfoPanel.add(getTankaItemLabel(), null);
            sutankaInfoPanel.add(getTankaPanel(), null);
            sutankaInfoPanel.add(getCalcKingakuButton());
        }
        return sutankaInfoPanel;
    }

    /**
     * 数量（項目ラベル）を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getSuuryouItemLabel() {
        if (suuryouItemLabel == null) {
            suuryouItemLabel = new CItemLabel();
            suuryouItemLabel.setLocation(new Point(6, 15));
            suuryouItemLabel.setMessage("shrisinu.ilabel.suuryou");
        }
        return suuryouItemLabel;
    }

    /**
     * 数量を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner
     */
    protected NumberIntegerSpinner getSuuryouSpinner() {
        if (suuryouSpinner == null) {
            // The spinner maps to "suuryou". calcKingaku reads it as an Integer, so the value it
            // holds must be an Integer or null.
            suuryouSpinner = new NumberIntegerSpinner(null, 1, 999999, 1);
            suuryouSpinner.setBounds(new Rectangle(93, 15, 60, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            suuryouSpinner.setName(getSuuryouItemLabel().getText());
            suuryouSpinner.setMappingPropertyName("suuryou");
        }
        return suuryouSpinner;
    }

    /**
     * 数量単位（コンボボックス）を取得します。<br>
     *
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getSutanicdComboBox() {
        if (sutanicdComboBox == null) {
            sutanicdComboBox = new CodeComboBox();
            // The unit combo sits right of the spinner on the same row and is named after the
            // quantity label, so it has no label of its own.
            sutanicdComboBox.setBounds(new Rectangle(159, 15, 100, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sutanicdComboBox.setDisplayFirstEmptyItem(true);
            sutanicdComboBox.setName(getSuuryouItemLabel().getText());
            sutanicdComboBox.setCodeCategory(KubunHojin.CODE_SUTANI);
            // Units are displayed in the CODNAM_R format and map to "sutanicd".
            sutanicdComboBox.setDisplayTypeDirectly(CodeDisplayType.CODNAM_R);
            sutanicdComboBox.setMappingPropertyName("sutanicd");
        }
        return sutanicdComboBox;
    }

    /**
     * 単価（項目ラベル）を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getTankaItemLabel() {
        if (tankaItemLabel == null) {
            tankaItemLabel = new CItemLabel();
            tankaItemLabel.setLocation(new Point(6, 42));
            tankaItemLabel.setMessage("shrisinu.ilabel.tanka");
        }
        return tankaItemLabel;
    }

    /**
     * 単価を取得します。<br>
     * 
     * @return com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel
     */
    protected KingakuPanel getTankaPanel() {
        if (tankaPanel == null) {
            // The unit price maps to "tanka". Its lower bound is -999999999999 and minus input is
            // allowed, so negative prices are accepted and produce negative amounts in
            // calcKingaku.
            tankaPanel = new KingakuPanel();
            tankaPanel.setLocation(new Point(93, 42));
            tankaPanel.setName(getTankaItemLabel().getText());
            tankaPanel.setMappingPropertyName("tanka");
            tankaPanel.getKingakuNumTextField().setMin(new BigDecimal(KINGAKU_MINVALUE));
            tankaPanel.getKingakuNumTextField().setInputMinusFlg(true);
        }
        return tankaPanel;
    }

    /**
     * 金額算出ボタンを取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCalcKingakuButton() {
        if (calcKingakuButton == null) {
            calcKingakuButton = new CButton();
            calcKingakuButton.setLocation(new Point(6, 69));
            calcKingakuButton.setSize(new Dimension(123, 21));
            calcKingakuButton.setMessage("shrisinu.button.calckingaku");
            // The shortcut is the first character of a message, so that message must not be empty,
            // or charAt(0) throws.
            calcKingakuButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.calckingaku.shortcut")
                .charAt(0));
            // The button only triggers calcKingaku; the resulting amount can still be edited by
            // hand afterwards.
            calcKingakuButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    calcKingaku();
                }
            });
        }
        return calcKingakuButton;
    }

    /**
     * 【デザイン】金額情報パネルを取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getKingakuInfoPanel() {
        if (kingakuInfoPanel == null) {
            // The amount panel sits at y=289, below the quantity/price panel, with the same width.
            kingakuInfoPanel = new CPanel();
            kingakuInfoPanel.setLocation(new Point(9, 289));
            kingakuInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 52));
            kingakuInfoPanel.setTitleLetterMessage("shrisinu.ptitle.kingakuinfo");
            kingakuInfoPanel.add(getKingakuItemLabel(), null);
            kingakuInfoPanel.add(getKingakuPanel(), null);
        }
        return kingakuInfoPanel;
    }

    /**
     * 金額（項目ラベル）を取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKingakuItemLabel() {
        if (kingakuItemLabel == null) {
            kingakuItemLabel = new CItemLabel();
            kingakuItemLabel.setLocation(new Point(6, 15));
            kingakuItemLabel.setMessage("shrisinu.ilabel.kingaku");
        }
        return kingakuItemLabel;
    }

    /**
     * 金額を取得します。<br>
     *
     * @return com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel
     */
    protected KingakuPanel getKingakuPanel() {
        if (kingakuPanel == null) {
            // The amount is required, maps to "kingaku", and has the same negative lower bound as
            // the unit price. Its value is also what getKingaku reports to the budget panel.
            kingakuPanel = new KingakuPanel();
            kingakuPanel.setLocation(new Point(93, 15));
            kingakuPanel.setMappingPropertyName("kingaku");
            kingakuPanel.setName(getKingakuItemLabel().getText());
            kingakuPanel.setInputRequired(true);
            kingakuPanel.getKingakuNumTextField().setMin(new BigDecimal(KINGAKU_MINVALUE));
            kingakuPanel.getKingakuNumTextField().setInputMinusFlg(true);
        }
        return kingakuPanel;
    }

    /**
     * （支払請求）請求番号情報パネルを取得します。<br>
     * 
     * @return com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing.ShriSinSeikyunoInfoPanel
     */
    protected ShriSinSeikyunoInfoPanel getShriSinSeikyunoInfoPanel() {
        if (shriSinSeikyunoInfoPanel == null) {
            // The panel receives seikyunoList as it is when this getter first runs, which happens
            // inside initialize during construction.
            shriSinSeikyunoInfoPanel = new ShriSinSeikyunoInfoPanel(seikyunoList);
            shriSinSeikyunoInfoPanel.setLocation(new Point(319, 188));
            shriSinSeikyunoInfoPanel.setTitleLetterMessage("shrisinu.ptitle.seikyunoinfo");
        }
        return shriSinSeikyunoInfoPanel;
    }

    /**
     * 閉じるボタンを取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton() {
        // The Close button is created only on demand; changeDisplayReference adds it to the main
        // panel at the left edge.
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(10, 344));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setVisible(true);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 摘要情報ダイアログを閉じます。<br>
     */
    protected void closeButtonAction() {
        // Closing is the same as cancelling, so the caller sees cancelFlg set and takes no data
        // from the dialog.
        cancelButtonAction();
    }

    /**
     * キャンセルボタンを取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Cancel and Decide sit at the bottom right of the main panel at y=344.
            cancelButton.setLocation(new Point(486, 344));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 摘要情報ダイアログをキャンセルし、閉じます。<br>
     */
    protected void cancelButtonAction() {
        // The flag is set before dispose so the caller already sees it when the dialog goes away.
        setCancelFlg(true);
        dispose();
    }

    /**
     * 決定ボタンを取得します。<br>
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            // The Decide button triggers validation, mapping back into hSirme, and closing.
            decideButton.setLocation(new Point(567, 344));
            decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            decideButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return decideButton;
    }

    /**
     * 摘要情報ダイアログを決定し、閉じます。<br>
     */
    protected void determineButtonAction() {
        // When validation fails, the errors go to the message panel and an error dialog is shown.
        // The dialog stays open and hSirme is left untouched.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // コンポーネントのリクエストへのマッピング

        // （支払請求）摘要マスタ情報へのマッピング
        SwingUtil.mappingComponentsToRequest(getHSirme(), new Component[] { getMeisaiInfoPanel(), getSutankaInfoPanel(),
                getKingakuInfoPanel() });

        // （支払請求）請求No.へのマッピング
        List<HSirse> hSirseList = new ArrayList<HSirse>();
        // Counts only the non-empty request numbers, so blank rows leave no gaps in the order
        // numbers.
        int i = 0;
        // Walks every table row. The row numbers in the data list are 1-based, while the table
        // model is 0-based.
        for (ShriSinSeikyunoInfoPanel.RownoSeikyuno rowseikyu : getShriSinSeikyunoInfoPanel().getSeikyunoListTable()
            .getDataList()) {
            HSirse hSirse = new HSirse();
            // Column 1 of each model row holds a CTextField editor, and its text is the request
            // number.
            CTextField seikyuno = (CTextField) getShriSinSeikyunoInfoPanel().getSeikyunoListTable().getModel()
                .getValueAt(rowseikyu.getRowno().intValue() - 1, 1);

            // 取得した値を設定
            if (!StringUtil.isEmpty(seikyuno.getText())) {
                // 行数
                i++;
                // Example: rows 1 "A", 2 blank, 3 "B" give order 1 "A" and order 2 "B".
                // setSeikyunoInfo later uses these numbers as row positions.
                hSirse.setSkyodrno(i);
                // 請求No
                hSirse.setSeikyuno(seikyuno.getText());
                // The new list replaces whatever request-number list hSirme held before, so
                // removed or blanked rows disappear.
                hSirseList.add(hSirse);
            }
        }
        // マッピング
        getHSirme().setHsirseList(hSirseList);

        // （支払請求）請求基本マスタへのマッピング
        // 金額
        getHSirme().setKingaku(getKingakuPanel().getValue());
        // 支払先名称
        if (StringUtil.notEmpty(getSiharaskPanel().getSiharacdTextField().getText())) {
            // When a payee code is present, the name from the panel's label replaces the free-text
            // name mapped from the "shrnamC" field. With no code, the mapped text is kept.
            getHSirme().setShrnamC(getSiharaskPanel().getShrnamCLabel().getText());
        }
        // 購入先名称
        if (StringUtil.notEmpty(getKounyuskPanel().getSiharacdTextField().getText())) {
            // The same rule applies to the purchaser: the label name is used only when a purchaser
            // code is present.
            getHSirme().setKnynamC(getKounyuskPanel().getShrnamCLabel().getText());
        }
        // 執行予算科目名称
        getHSirme().setMoknam(getShikkoyosanPanel().getShikkoyosanLabel().getText());

        // cancelFlg is not touched here, so it keeps its value (false unless set earlier), which
        // tells the caller to use hSirme.
        dispose();
    }

    /**
     * メッセージパネルを取得します。
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer when it is first created, so
            // messages from the base dialog also appear in it.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 金額を算出します。<br>
     */
    protected void calcKingaku() {

        // Clears old messages first, so only the result of this calculation is shown.
        getMessagePanel().clear();
        // 入力可能な数量を直接入力すると、formatTextが保持しているオブジェクトと編集中のテキスト内容が
        // 一致しない場合があるため、コミット
        getSuuryouSpinner().commitEdit();

        // 数量または単価が入力されていない場合は、処理を行わない
        if (getSuuryouSpinner().getIntegerValue() == null
            || StringUtil.isEmpty(getTankaPanel().getKingakuNumTextField().getText())) {
            // Missing quantity or missing price: the error is attached to the quantity spinner and
            // shown in a dialog, and the amount keeps its previous value.
            MessageUtil.addErrorMessage(getMessagePanel(), getSuuryouSpinner(), "shrisinu.msg.calcerror");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 金額 = 単価 * 数量
        BigDecimal tanka = BigDecimal.ZERO;
        // After the check above, the price text is always non-empty here, so the text is always
        // parsed as the unit price.
        if (StringUtil.notEmpty(getTankaPanel().getKingakuNumTextField().getText())) {
            // BigDecimal parses the field's raw text, so the text must be a plain decimal string.
            tanka = new BigDecimal(getTankaPanel().getKingakuNumTextField().getText());
        }
        // The quantity is cast from Object to Integer. nullToZero turns null into 0, although the
        // earlier check has already excluded null.
        BigDecimal suryo = new BigDecimal(HJNumberUtil.nullToZero((Integer) getSuuryouSpinner().getValue())
            .intValue());
        // Amount = price x quantity; for example, 1500 x 3 gives 4500, and -200 x 2 gives -400.
        // The product keeps the price's scale.
        getKingakuPanel().setValue(tanka.multiply(suryo));
    }

    /**
     * 指定されたコンポーネントの状態を検証します。 検証結果を指定されたメッセージビューアに追加します。 検証でエラーが見つかった場合、そのコンポーネントにフォーカスが設定されます。
     *
     * @param messageViewer メッセージビューア
     * @return 検証結果がOKとなる場合は true、そうでなければ false
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer first so that only errors from this check remain, then verifies every
        // component under the content pane, including hidden ones if verifyStates visits them.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { this.getContentPane() });
    }

    /**
     * キャンセルフラグを取得します。<br>
     *
     * @return boolean
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。<br>
     *
     * @param cancelFlg 設定する値 cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 開催年度をセットします。
     *
     * @param kaikenen 開催年度
     */
    public void setKaikenen(Integer kaikenen) {
        // The same year is passed to both search buttons, so payee and purchaser lookups search
        // the same fiscal year.
        getSiharaskPanel().getHelpShrfSearchButton().setKaikenen(kaikenen);
        getKounyuskPanel().getHelpShrfSearchButton().setKaikenen(kaikenen);
    }

    /**
     * 請求番号へ値を設定します。
     */
    protected void setSeikyunoInfo() {
        // 取得した請求番号を一覧へ設定
        if (getHSirme().getHsirseList() != null) {
            // Each stored order number picks the table row at (number - 1). The table must
            // therefore already have at least as many rows as the highest order number, or
            // getValueAt fails.
            for (HSirse hSirse : getHSirme().getHsirseList()) {
                CTextField seikyuno = (CTextField) getShriSinSeikyunoInfoPanel().getSeikyunoListTable().getModel()
                    .getValueAt(hSirse.getSkyodrno().intValue() - 1, 1);
                seikyuno.setText(hSirse.getSeikyuno());
            }
        }
    }

    /**
     * 参照用表示形式へ画面を切り替えます。
     */
    @Override
    protected void changeDisplayReference() {

        // テキストフィールドを押下不可にする
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getMeisaiInfoPanel().getPartOfComponents(
            new Component[] { getShikkoyosanPanel() }));

        // 数量・単価情報パネルの全コンポーネントを押下不可にする
        SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getSutankaInfoPanel() });

        // 金額ボタン及びフィールドを押下不可にする
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getKingakuInfoPanel().getPartOfComponents(
            new Component[] { getCalcKingakuButton() }));

        // 請求番号情報パネルの追加・削除ボタンを押下不可にする
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getShriSinSeikyunoInfoPanel().getPartOfComponents(
            new Component[] { getShriSinSeikyunoInfoPanel().getInsertButton(),
                getShriSinSeikyunoInfoPanel().getDeleteButton() }));

        // 参照モードに不要なボタンを非表示にする
        SwingUtil.setVisibleToComponents(false, new Component[] { getCalcKingakuButton(),
            getShriSinSeikyunoInfoPanel().getInsertButton(), getShriSinSeikyunoInfoPanel().getDeleteButton() });

        // （支払請求）執行予算データ入力可否フラグがfalseの場合、執行予算選択ボタンも押下不可にする
        if (!getShikkoyosanPanel().isInputHSkysn() && !getShikkoyosanPanel().isInputHSkysnForNullMobunId()) {
            // The budget panel was left out of the first disabling step. It is disabled here only
            // when both of its input flags are false; otherwise the user can still use it.
            SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getShikkoyosanPanel() });
        }

        // 参照モードに不要なボタンを非表示にする
        SwingUtil.setVisibleToComponents(false, new Component[] { getCancelButton(), getDecideButton() });
        // In reference mode, Cancel and Decide are hidden and Close is the only way out, which
        // also sets cancelFlg.
        SwingUtil.setVisibleToComponents(true, new Component[] { getCloseButton() });
        // Close is added to the main panel only here, so it exists only in reference mode.
        getMainPanel().add(getCloseButton(), null);
        // Switches the budget panel's help to its reference setting, matching the read-only
        // display.
        getShikkoyosanPanel().setHelpSynfReferflg(true);
    }

    /**
     * {@inheritDoc} 選択されたデータのレスポンスから、画面上のコンポーネントへデータをマッピングします。<br>
     * レスポンスのNULL値はチェックされません。<br>
     *
     * @param response レスポンス
     * @return レスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // （支払請求）基本情報レスポンスより部コード・会計年度を設定
        getShikkoyosanPanel().setKaisyocd(getHSinseInfoRes().getKaisyocd());
        // The budget panel gets the department code and fiscal year from the request header before
        // the widgets are filled, so its lookups use that context. The header must have been set
        // by a constructor, or getHSinseInfoRes returns null and this call throws.
        getShikkoyosanPanel().setKaikenen(getHSinseInfoRes().getKaikenen());

        // コンポーネントへのマッピング
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getMeisaiInfoPanel(),
            getSutankaInfoPanel(), getKingakuInfoPanel(), getShriSinSeikyunoInfoPanel() });
        // （支払請求）摘要マスタ情報レスポンスへのマッピング
        setHSirme((ShriSinuSirmeResponse) response);
        // 請求番号へのマッピング
        setSeikyunoInfo();
        // The same response object is returned and kept as hSirme, so Decide later writes the
        // user's changes into the object the caller passed in.
        return response;
    }

    /**
     * （支払請求）申請（基本）マスタ情報で入力された申請書ID種別を取得します。<br>
     *
     * @return （支払請求）申請（基本）マスタ情報で入力された申請書ID種別
     */
    public Integer getSinseisy() {
        // Called back by the budget panel, which takes the application ID type from the request
        // header.
        return getHSinseInfoRes().getSinseisy();
    }

    /**
     * （支払請求）申請（基本）マスタ情報が対象としているサービスコードを取得します。<br>
     *
     * @return （支払請求）申請（基本）マスタ情報が対象としているサービスコード
     */
    public String getSybsycd() {
        // Also used by the budget panel: the header's service code.
        return getHSinseInfoRes().getSybsycd();
    }

    /**
     * 金額を取得します。<br>
     *
     * @return 金額
     */
    public BigDecimal getKingaku() {
        // Reports the amount currently shown in the amount panel, not beforeKingaku, so the budget
        // panel sees the value as it is being edited.
        return getKingakuPanel().getValue();
    }

    /**
     * モード区分を取得します。<br>
     *
     * @return OPERATION_TYPE
     */
    public OPERATION_TYPE getOperationType() {
        return operationType;
    }

    /**
     * モード区分を設定します。<br>
     *
     * @param operationType
     *          設定する値
     */
    public void setOperationType(OPERATION_TYPE operationType) {
        // The title follows the mode: ENTRY gives the create title, and UPDATE or null gives the
        // update title.
        this.operationType = operationType;
        if (OPERATION_TYPE.ENTRY.equals(operationType)) {
            setTitle(MessageManager.getMessage(getLocale(), "shrisinu.dtitle.create"));
        } else {
            setTitle(MessageManager.getMessage(getLocale(), "shrisinu.dtitle.update"));
        }
    }

    /**
     * （支払請求）請求基本マスタ情報を取得します。<br>
     *
     * @return （支払請求）請求基本マスタ情報
     */
    public ShriSinuSirmeResponse getHSirme() {
        // Null until mappingFromResponse or setHSirme runs; determineButtonAction and
        // setSeikyunoInfo both dereference it.
        return hSirme;
    }

    /**
     * （支払請求）請求基本マスタ情報を設定します。<br>
     *
     * @param sirme
     *          設定する値 （支払請求）請求基本マスタ情報
     */
    public void setHSirme(ShriSinuSirmeResponse sirme) {
        // The object stored here receives all widget values when Decide is pressed.
        this.hSirme = sirme;
    }

    /**
     * HSinseInfoResponseを取得します。<br>
     * 
     * @return hSinseInfoRes
     */
    public HSinseInfoResponse getHSinseInfoRes() {
        // Read by the budget callbacks and by mappingFromResponse.
        return hSinseInfoRes;
    }

    /**
     * HSinseInfoResponseを設定します。<br>
     * 
     * @param hSinseInfoRes
     *            設定する値 HSinseInfoResponse
     */
    public void setHSinseInfoRes(HSinseInfoResponse hSinseInfoRes) {
        // Stored by both constructors before initialize.
        this.hSinseInfoRes = hSinseInfoRes;
    }

    /**
     * 修正前金額を取得します。<br>
     * 
     * @return 修正前金額
     */
    public BigDecimal getBeforeKingaku() {
        // The amount before editing, as given to the constructor.
        return beforeKingaku;
    }

    /**
     * 修正前金額を設定します。<br>
     * 
     * @param beforeKingaku
     *            設定する修正前金額
     */
    public void setBeforeKingaku(BigDecimal beforeKingaku) {
        // Stored by both constructors.
        this.beforeKingaku = beforeKingaku;
    }

    /**
     * (支払請求)請求情報一覧を設定します。<br>
     *
     * @param seikyunoList
     *          設定する値 
     */
    public void setSeikyunoList(List<String> seikyunoList) {
        // Replaces the stored list. The request-number panel reads this field only when
        // getShriSinSeikyunoInfoPanel first creates the panel.
        this.seikyunoList = seikyunoList;
    }

    /**
     * （支払請求）申請（基本）マスタ情報を取得します。<br>
     *
     * @return （支払請求）申請（基本）マスタ情報
     */
    protected HSinki getHSinki() {
        // May be null; isSyhzeicdVisible then hides the tax row.
        return hSinki;
    }

    /**
     * （支払請求）申請（基本）マスタ情報を設定します。<br>
     *
     * @param hSinki
     *          設定する値 （支払請求）申請（基本）マスタ情報
     */
    protected void setHSinki(HSinki hSinki) {
        // Must be set before the description panel is built for the tax row to take effect.
        this.hSinki = hSinki;
    }
}
