/*
 * A Swing panel that turns one person's income-tax adjustment on or off and sets its mode: none,
 * fixed, or additive, with a 0–100 value for the last two. init looks up the stored record through
 * the app service, using a key built from the selected response and the payment-detail DTO. If
 * nothing is found it builds a default record instead. It then fills the widgets and keeps a
 * property copy as a snapshot. isChanged compares the widgets against that snapshot.
 * mappingToRequest writes the widgets back into the held record and queues it as an update or a
 * create, depending on the existence flag. The checkbox and radio listeners call
 * changeShiyoflgAction and changeSyotokuzeiAction to enable, require or clear the numeric fields.
 * init must run before isChanged or mappingToRequest, because both depend on the record and the
 * snapshot it sets.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkku.ui.swing;

import com.belnonex.campus.domain.JKykk;
import com.belnonex.campus.domain.JKykkPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKykksAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKConst;
import com.belnonex.campus.system.kyuyo.syoy.kkku.bean.SyoyKkkuUpdateRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.BorderFactory;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 所得税設定パネルクラス。
 */
public class SyoyKkkuSytkSetteiPanel extends AbstractSyoyKkkuPanel implements SyoyKkkuPanelInterface,
        StateChangeChecker, StateClearable {

    /** SUID */
    private static final long serialVersionUID = 6387979525302923784L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SyoyKkkuSytkSetteiPanel.class);

    /** 数値最小値 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /** 数値最大値 */
    private static final BigDecimal NUM_MAX = new BigDecimal("100");

    /**
     * Holds the three mode radio buttons, both numeric fields and their two labels.
     * setEnabledAllComponents and clear act on this whole group at once.
     */
    private ExclusiveButtonGroupPanel syotokuzeiButtonGroupPanel;

    /**
     * Its selection maps to shiyoflg equal to FLAG_ON. While it is unchecked the mode group is
     * disabled, and mappingToRequest never queues a new record.
     */
    private CCheckBox shiyoflgCheckBox;

    private CLabel percentLabel;

    private CLabel percentLabel1;

    /**
     * Selected when it is created, so "none" is the starting mode before init runs.
     */
    private CRadioButton nasiButton;

    private CRadioButton koteiButton;

    private CRadioButton kasanButton;

    /**
     * Accepts NUM_MIN to NUM_MAX. It is enabled and required only while the fixed button is
     * selected.
     */
    private NumTextField koteiTextField;

    /**
     * Accepts NUM_MIN to NUM_MAX. It is enabled and required only while the additive button is
     * selected.
     */
    private NumTextField kasanTextField;

    /** 個人別所得税(画面の修正用のDTO) */
    private JKykk jkykk;

    /** 個人別所得税設定サービスクラス */
    private JKykksAppService jkykksAppService;

    /** 個人別所得税有り無しフラグ */
    private boolean jkykkExistFlg;

    /** 現在の情報をコピーしたDTO */
    private JKykk beforeJKykk;

    /**
     * コンストラクタ。
     */
    public SyoyKkkuSytkSetteiPanel() {
        super();

        // Builds the components and resolves the service once. No data is loaded until init is
        // called.
        initialize();
    }

    /**
     * Initialize the panel.
     */
    private void initialize() {
        // this components
        this.setSize(new Dimension(405, 202));
        this.setPreferredSize(new Dimension(440, 202));
        // Component
        // 使用フラグ
        this.add(getShiyoflgCheckBox(), null);
        // 所得税パネル
        this.add(getSyotokuzeiButtonGroupPanel(), null);

        // Looked up once here and reused by findUniqueJKykksByPrimaryKey for every init call.
        jkykksAppService = (JKykksAppService) ApplicationServiceRegistry
                .getServiceObject(JKykksAppService.class);
    }

    // ===================================================================
    // methods for display
    // ===================================================================

    /**
     * 初期化処理。
     * 
     * @param syoyKkkuResponse 契約期末個人別情報検索レスポンス
     * @param jsyrdy 支給明細DTO
     * @param keyakendflg
     */
    @Override
    public void init(JKysykBaseResponse syoyKkkuResponse, JSyrdy jsyrdy, String keyakendflg) {
        // 検索条件として使用するDTOを保持
        setSelectedSyoyKkku(syoyKkkuResponse);
        // 支給明細情報を保持する
        setJSyrdy(jsyrdy);

        /** 個人別所得税を検索し、有り無しフラグを設定 */
        JKykk tmpJKykk = findUniqueJKykksByPrimaryKey();
        // Assumed present first, then set to false when the lookup returns null. mappingToRequest
        // reads this flag to choose between the update and create lists.
        this.setJKykkExistFlg(true);
        if (tmpJKykk == null) {
            this.setJKykkExistFlg(false);
            // The new record uses the same four key values as the lookup, plus the personal id and
            // the "no adjustment" mode. shiyoflg is left unset, so the checkbox starts unchecked.
            tmpJKykk = new JKykk();

            // 個人別所得税DTOを生成、セット
            JKykkPK jkykkPK = new JKykkPK(getSelectedSyoyKkku().getKyosyoid(), getJSyrdy()
                    .getComp_id().getSyorinen(), getJSyrdy().getComp_id().getSyoritdy(), getJSyrdy()
                    .getComp_id().getShikyukn());
            tmpJKykk.setComp_id(jkykkPK);
            tmpJKykk.setKojinId(getSelectedSyoyKkku().getKojinId());
            tmpJKykk.setSyotokkn(KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.getValue());
        }

        /** 使用フラグ */
        getShiyoflgCheckBox().setSelected(false);
        // Any value other than FLAG_ON, null included, leaves the box unchecked.
        if (KubunCommon.FLAG_ON.valueEquals(tmpJKykk.getShiyoflg())) {
            getShiyoflgCheckBox().setSelected(true);
        }

        // 算出方法区分
        getSyotokuzeiButtonGroupPanel().clear();

        /** 定額 */
        getKoteiTextField().setValue(null);
        /** 加算 */
        getKasanTextField().setValue(null);

        /** 所得税調整区分(EXCLUSIVE: 選択ボタンが排他制御される) */
        if (KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(tmpJKykk.getSyotokkn())) {
            // If the stored mode matches none of the three values, no button is explicitly
            // selected here after the group is cleared.
            getNasiButton().setSelected(true);
        } else if (KubunKyuyo.SYOTOKUCHOSEI_KOTEI.valueEquals(tmpJKykk.getSyotokkn())) {
            getKoteiButton().setSelected(true);
        } else if (KubunKyuyo.SYOTOKUCHOSEI_KASAN.valueEquals(tmpJKykk.getSyotokkn())) {
            getKasanButton().setSelected(true);
        }

        // 個人別所得税DTOを保持
        setJKykk(tmpJKykk);

        /** 使用フラグ・所得税調整区分の連動処理を実行 */
        changeShiyoflgAction();

        /** 所得税調整区分の結果を表示 */
        if (KubunKyuyo.SYOTOKUCHOSEI_KOTEI.valueEquals(tmpJKykk.getSyotokkn())) {
            // Values are restored only after changeShiyoflgAction has run, because that call
            // resets the fields to NUM_MIN or clears them. For example, a stored fixed mode with 5
            // first becomes 0 through addInputCheckedKoteiTextField, and is then set back to 5
            // here.
            getKoteiTextField().setValue(tmpJKykk.getSyotchri());
        } else if (KubunKyuyo.SYOTOKUCHOSEI_KASAN.valueEquals(tmpJKykk.getSyotokkn())) {
            getKasanTextField().setValue(tmpJKykk.getSyotchri());
        }

        // 選択されている値によりEnabled値変更
        super.changeVisual();
        // 現在の情報をコピーしたDTOを保持
        setBeforeBean(tmpJKykk);
    }

    /**
     * 現在のDBより取得した情報をコピーし保持する。
     * 
     * @param jkykk
     */
    protected void setBeforeBean(JKykk jkykk) {
        // A fresh object is always made, so beforeJKykk stays null only until the first init. A
        // null argument gives an empty snapshot.
        beforeJKykk = new JKykk();
        if (jkykk != null) {
            try {
                // Copying the properties into a separate object keeps the snapshot's fields
                // unchanged when mappingToRequest later calls setters on jkykk.
                PropertyUtils.copyProperties(beforeJKykk, jkykk);
            } catch (Exception e) {
                // A failed copy is logged and not rethrown. The snapshot keeps whatever was copied
                // before the failure, and isChanged compares against that.
                logger
                        .fatal(e,
                                "契約期末個人別所得税設定プロパティのコピー処理で異常が発生しました", new Object[0]);
            }
        }
    }

    /**
     * 
     * This method initializes syotokuzeiButtonGroupPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    private ExclusiveButtonGroupPanel getSyotokuzeiButtonGroupPanel() {
        // Built lazily once. Building it also creates the radio buttons and numeric fields through
        // their own getters.
        if (syotokuzeiButtonGroupPanel == null) {
            percentLabel = new CLabel();
            // Each label sits to the right of a numeric field at the same height: 33 for the fixed
            // field and 60 for the additive field.
            percentLabel.setBounds(new Rectangle(153, 33, 21, 21));
            percentLabel
                    .setText(MessageManager.getMessage(getLocale(), "syoykkku.label.parcent",
                            new Object[0]));
            percentLabel1 = new CLabel();
            percentLabel1.setBounds(new Rectangle(153, 60, 21, 21));
            percentLabel1
                    .setText(MessageManager.getMessage(getLocale(), "syoykkku.label.parcent",
                            new Object[0]));
            syotokuzeiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syotokuzeiButtonGroupPanel.setBounds(new Rectangle(9, 36, 201, 148));
            syotokuzeiButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syotokuzeiButtonGroupPanel.add(getNasiButton(), null);
            syotokuzeiButtonGroupPanel.add(getKoteiButton(), null);
            syotokuzeiButtonGroupPanel.add(getKoteiTextField(), null);
            syotokuzeiButtonGroupPanel.add(getKasanButton(), null);
            syotokuzeiButtonGroupPanel.add(getKasanTextField(), null);
            syotokuzeiButtonGroupPanel.add(percentLabel, null);
            syotokuzeiButtonGroupPanel.add(percentLabel1, null);
        }

        return syotokuzeiButtonGroupPanel;
    }

    /**
     * 
     * This method initializes nasiButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    private CRadioButton getNasiButton() {
        if (nasiButton == null) {
            nasiButton = new CRadioButton();
            nasiButton.setSelected(true);
            nasiButton.setBounds(new Rectangle(6, 6, 81, 21));
            nasiButton.setText(MessageManager.getMessage(getLocale(), "syoykkku.label.nasi",
                    new Object[0]));
            // All three radio listeners do the same thing: re-apply the per-mode field rules, then
            // refresh the display.
            nasiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    changeSyotokuzeiAction();
                    /** 選択状態を画面へ反映 */
                    changeVisual();
                }
            });
        }
        return nasiButton;
    }

    /**
     * 
     * This method initializes koteiButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    private CRadioButton getKoteiButton() {
        if (koteiButton == null) {
            koteiButton = new CRadioButton();
            koteiButton.setBounds(new Rectangle(6, 33, 81, 21));
            koteiButton.setText(MessageManager.getMessage(getLocale(), "syoykkku.label.kotei",
                    new Object[0]));
            koteiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    changeSyotokuzeiAction();
                    /** 選択状態を画面へ反映 */
                    changeVisual();
                }
            });
        }

        return koteiButton;
    }

    /**
     * 
     * This method initializes kasanButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
     */
    private CRadioButton getKasanButton() {
        if (kasanButton == null) {
            kasanButton = new CRadioButton();
            kasanButton.setBounds(new Rectangle(6, 60, 81, 21));
            kasanButton.setText(MessageManager.getMessage(getLocale(), "syoykkku.label.kasan",
                    new Object[0]));
            kasanButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    changeSyotokuzeiAction();
                    /** 選択状態を画面へ反映 */
                    changeVisual();
                }
            });
        }

        return kasanButton;
    }

    /**
     * 
     * This method initializes koteiTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKoteiTextField() {
        if (koteiTextField == null) {
            koteiTextField = new NumTextField();
            koteiTextField.setBounds(new Rectangle(96, 33, 51, 21));
            // Limits the entry to 0 through 100, the same range used by the additive field.
            koteiTextField.setMax(NUM_MAX);
            koteiTextField.setMin(NUM_MIN);
            koteiTextField.setName(MessageManager.getMessage(getLocale(), "syoykkku.ilabel.kotei",
                    new Object[0]));
        }

        return koteiTextField;
    }

    /**
     * 
     * This method initializes kasanTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKasanTextField() {
        if (kasanTextField == null) {
            kasanTextField = new NumTextField();
            kasanTextField.setBounds(new Rectangle(96, 60, 51, 21));
            kasanTextField.setMax(NUM_MAX);
            kasanTextField.setMin(NUM_MIN);
            kasanTextField
                    .setName(MessageManager.getMessage(getLocale(), "syoykkku.ilabel.kasan",
                            new Object[0]));
        }

        return kasanTextField;
    }

    /**
     * 
     * This method initializes shiyoflgCheckBox
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    private CCheckBox getShiyoflgCheckBox() {
        if (shiyoflgCheckBox == null) {
            shiyoflgCheckBox = new CCheckBox();
            shiyoflgCheckBox.setSelected(false);
            shiyoflgCheckBox.setText(MessageManager.getMessage(getLocale(),
                    "syoykkku.title.syotkchosei", new Object[0]));
            shiyoflgCheckBox.setBounds(new Rectangle(9, 9, 163, 21));
            // changeShiyoflgAction itself ends by calling changeSyotokuzeiAction, so this one
            // listener updates both the group and the fields.
            shiyoflgCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    changeShiyoflgAction();
                    /** 選択状態を画面へ反映 */
                    changeVisual();
                }
            });
        }

        return shiyoflgCheckBox;
    }

    // ===================================================================
    // interface methods
    // ===================================================================

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {

        // Before any init there is no snapshot, so the panel reports no change.
        if (beforeJKykk == null) {
            return false;
        }

        /** チェックボックスの使用フラグ有無が変化 */
        if (getShiyoflgCheckBox().isSelected()) {
            // Checked box, but the snapshot flag is not FLAG_ON (null included): this counts as a
            // change.
            if (!KubunCommon.FLAG_ON.valueEquals(beforeJKykk.getShiyoflg())) {
                return true;
            }
        } else {
            // Unchecked box, but the snapshot flag is FLAG_ON: this counts as a change.
            if (KubunCommon.FLAG_ON.valueEquals(beforeJKykk.getShiyoflg())) {
                return true;
            }
        }

        // With the box off and the flag unchanged, the mode and value are ignored, since
        // mappingToRequest does not save them in that state.
        if (getShiyoflgCheckBox().isSelected() == false) {
            return false;
        }

        /** ラジオボタンの所得税調整区分が変化 */
        if (getNasiButton().isSelected()
                && !KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.valueEquals(beforeJKykk.getSyotokkn())) {
            // The "none" mode is selected but the snapshot holds a different mode.
            return true;
        }

        /** ラジオボタン(定額)が選択されている */
        if (getKoteiButton().isSelected()) {

            /** 所得税調整区分が変化 */
            if (!KubunKyuyo.SYOTOKUCHOSEI_KOTEI.valueEquals(beforeJKykk.getSyotokkn())) {
                return true;

                /** 所得税調整率が変化している */
            } else if (!integerToString(beforeJKykk.getSyotchri()).equals(
                    formatNum(getKoteiTextField().getText()))) {
                // Compared as strings: the snapshot Integer goes through integerToString and the
                // field text through formatNum. A stored 5 against text "5" is unchanged. Stored 5
                // against empty text gives "5" vs "", which is changed. Stored null against empty
                // text gives "" on both sides, which is unchanged.
                return true;
            }
        }

        /** ラジオボタン(加算)が選択されている */
        if (getKasanButton().isSelected()) {

            /** 所得税調整区分が変化 */
            if (!KubunKyuyo.SYOTOKUCHOSEI_KASAN.valueEquals(beforeJKykk.getSyotokkn())) {
                return true;

                /** 所得税調整率が変化している */
            } else if (!integerToString(beforeJKykk.getSyotchri()).equals(
                    formatNum(getKasanTextField().getText()))) {
                return true;
            }
        }

        // No difference was found in the flag, the mode, or the selected mode's value.
        return false;
    }

    /**
     * Integer型が比較できるようにStringに変換する。
     * 
     * @param num 比較対象
     * @return 変換後データ
     */
    protected String integerToString(Integer num) {
        if (num == null) {
            // Null becomes "", so it lines up with the empty result formatNum gives for blank
            // text.
            return "";
        }
        return num.toString();
    }

    /**
     * numを比較可能な形式にフォーマットする。
     * 
     * @param num 対象数値
     * @return フォーマット後データ
     */
    protected String formatNum(String num) {
        /** 数値として解釈できない場合は空文字を返す */
        if ((num != null) && (NumberUtils.isNumber(num))) {
            // Numeric text is run through Integer so it takes the same form as integerToString's
            // output. Null text, empty text, and text that isNumber rejects all return "".
            return (new Integer(num)).toString();
        }
        return "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any other request type is rejected before the cast.
        Assert
                .isTrue(request instanceof SyoyKkkuUpdateRequest,
                        "契約期末個人別設定更新用オブジェクトではありません。");

        SyoyKkkuUpdateRequest updateRequest = (SyoyKkkuUpdateRequest) request;

        // 個人別所得税DTOに設定値を格納
        getJKykk().setShiyoflg(null);
        // The flag is cleared first, so an unchecked box stores null rather than keeping FLAG_ON
        // from the loaded record.
        if (getShiyoflgCheckBox().isSelected()) {
            getJKykk().setShiyoflg(KubunCommon.FLAG_ON.getValue());
            // The mode and value are cleared before the three checks. If no button is selected,
            // both are saved as null.
            getJKykk().setSyotokkn(null);
            getJKykk().setSyotchri(null);

            /** 所得税調整区分セット */
            if (getNasiButton().isSelected()) {
                getJKykk().setSyotokkn(KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI.getValue());
                // "No adjustment" stores the JKConst constant as the value, not the field text.
                getJKykk().setSyotchri(JKConst.SYOTCHRI_CHOSEINASI);
            }

            /** 定額が選択されている場合所得税調整率テキストボックスの値が戻り値となる */
            if (getKoteiButton().isSelected()) {
                getJKykk().setSyotokkn(KubunKyuyo.SYOTOKUCHOSEI_KOTEI.getValue());
                // The text is parsed with new Integer. While fixed is selected,
                // addInputCheckedKoteiTextField has marked this field as required.
                getJKykk().setSyotchri(new Integer(getKoteiTextField().getText()));
            }
            /** 加算が選択されている場合所得税調整率テキストボックスの値が戻り値となる */
            if (getKasanButton().isSelected()) {
                getJKykk().setSyotokkn(KubunKyuyo.SYOTOKUCHOSEI_KASAN.getValue());
                // Same as the fixed case, using the additive field, which is required while
                // additive is selected.
                getJKykk().setSyotchri(new Integer(getKasanTextField().getText()));
            }

            // 個人別所得税データの有り無しにより格納リストを変更
            if (this.isJKykkExistFlg()) {
                // The existence flag set in init decides the list: an existing record goes to
                // update, a default one to create.
                updateRequest.addUpdateDataList(getJKykk());
            } else {
                updateRequest.addCreateDataList(getJKykk());
            }

        } else {
            // With the box off, the value is cleared but the loaded mode is kept. The record is
            // sent only if it already exists, so an unchecked default record is never created.
            getJKykk().setSyotchri(null);
            if (this.isJKykkExistFlg()) {
                updateRequest.addUpdateDataList(getJKykk());
            }
        }

        // The same request object is returned, now holding the queued record.
        return request;
    }

    /**
     * 個人別所得税を取得する。
     * 
     * @return JKykk
     */
    public JKykk getJKykk() {
        return this.jkykk;
    }

    /**
     * 個人別所得税を設定する。
     * 
     * @param jkykk
     */
    public void setJKykk(JKykk jkykk) {
        this.jkykk = jkykk;
    }

    /**
     * 個人別所得税存在フラグ(false:未存在、true:存在)を取得。
     * 
     * @return jkykkExistFlg boolean
     */
    public boolean isJKykkExistFlg() {
        return this.jkykkExistFlg;
    }

    /**
     * 個人別所得税存在フラグ(false:未存在、true:存在)にセット。
     * 
     * @param jkykkExistFlg boolean
     */
    public void setJKykkExistFlg(boolean jkykkExistFlg) {
        this.jkykkExistFlg = jkykkExistFlg;
    }

    // ===================================================================
    // local methods
    // ===================================================================
    /**
     * 
     * 所得税調整連動項目処理。
     * 
     */
    protected void changeSyotokuzeiAction() {

        // Does nothing while the box is off, because changeShiyoflgAction has already disabled and
        // cleared both fields.
        if (!getShiyoflgCheckBox().isSelected()) {
            return;
        }

        // Each selected mode enables only its own field and disables, empties and un-requires the
        // other ones.
        if (getNasiButton().isSelected()) {
            // 定額連動項目処理
            getKoteiTextField().setEnabled(false);
            getKoteiTextField().setValue(null);
            // Also resets this field's border and clears it, besides turning its checks off.
            removeInputCheckedKoteiTextField();
            // 加算連動項目処理
            getKasanTextField().setEnabled(false);
            getKasanTextField().setValue(null);
            removeInputCheckedKasanTextField();
        }

        if (getKoteiButton().isSelected()) {
            // 定額連動項目処理
            getKoteiTextField().setEnabled(true);
            // Turning the checks on sets the value to NUM_MIN. Switching from additive to fixed
            // therefore leaves fixed at 0 and additive empty.
            addInputCheckedKoteiTextField();
            // 加算連動項目処理
            getKasanTextField().setEnabled(false);
            getKasanTextField().setValue(null);
            removeInputCheckedKasanTextField();
        }

        if (getKasanButton().isSelected()) {
            // 定額連動項目処理
            getKoteiTextField().setEnabled(false);
            getKoteiTextField().setValue(null);
            removeInputCheckedKoteiTextField();
            // 加算連動項目処理
            getKasanTextField().setEnabled(true);
            addInputCheckedKasanTextField();
        }
    }

    /**
     * 使用フラグ連動項目処理。
     * 
     */
    protected void changeShiyoflgAction() {
        if (getShiyoflgCheckBox().isSelected()) {
            // Enabling the whole group also enables both numeric fields. The
            // changeSyotokuzeiAction call at the end narrows that back to the selected mode's
            // field.
            getSyotokuzeiButtonGroupPanel().setEnabledAllComponents(true);
        } else {

            // Disables every component in the group. The fields are then emptied and their checks
            // removed, so disabled fields are not required.
            getSyotokuzeiButtonGroupPanel().setEnabledAllComponents(false);
            // 定額連動項目処理
            getKoteiTextField().setValue(null);
            // 加算連動項目処理
            getKasanTextField().setValue(null);

            removeInputCheckedKoteiTextField();
            removeInputCheckedKasanTextField();
        }

        // When the box is off this returns immediately. When it is on, it re-applies the per-mode
        // enable and required rules.
        changeSyotokuzeiAction();
    }

    /**
     * 定額テキストフィールドの入力チェックを追加する。
     * 
     */
    protected void addInputCheckedKoteiTextField() {
        // The verification document check and the required flag are switched on together, and the
        // value then starts at NUM_MIN.
        getKoteiTextField().getNumVerificationDocument().setCheckRequired(true);
        getKoteiTextField().setInputRequired(true);
        getKoteiTextField().setValue(NUM_MIN);
    }

    /**
     * 定額テキストフィールドの入力チェックを削除する。
     * 
     */
    protected void removeInputCheckedKoteiTextField() {
        // テキストフィールドのボーダーを入力チェック前状態に戻す
        getKoteiTextField().setBorder(new NumTextField().getBorder());
        // The line above restores the border from a fresh NumTextField's default, replacing any
        // border left by earlier input checks. Then the check is switched off.
        getKoteiTextField().getNumVerificationDocument().setCheckRequired(false);
        getKoteiTextField().setInputRequired(false);
        // Emptied last, after the checks are off.
        getKoteiTextField().clear();
    }

    /**
     * 加算テキストフィールドの入力チェックを追加する。
     * 
     */
    protected void addInputCheckedKasanTextField() {
        // Same steps as the fixed field: check on, required on, value set to NUM_MIN.
        getKasanTextField().getNumVerificationDocument().setCheckRequired(true);
        getKasanTextField().setInputRequired(true);
        getKasanTextField().setValue(NUM_MIN);
    }

    /**
     * 加算テキストフィールドの入力チェックを削除する。
     * 
     */
    protected void removeInputCheckedKasanTextField() {
        // テキストフィールドのボーダーを入力チェック前状態に戻す
        getKasanTextField().setBorder(new NumTextField().getBorder());
        // The border is restored from a fresh NumTextField's default before the check is switched
        // off.
        getKasanTextField().getNumVerificationDocument().setCheckRequired(false);
        getKasanTextField().setInputRequired(false);
        // Emptied last, after the checks are off.
        getKasanTextField().clear();
    }

    /**
     * 個人別所得税を取得する。
     * 
     * @return JKykk
     */
    protected JKykk findUniqueJKykksByPrimaryKey() {
        // 個人別所得税(業務ロジック呼び出し用DTO)
        JKykkPK jkykkPK = new JKykkPK(getSelectedSyoyKkku().getKyosyoid(), getJSyrdy().getComp_id()
                .getSyorinen(), getJSyrdy().getComp_id().getSyoritdy(), getJSyrdy().getComp_id()
                .getShikyukn());
        // The key is the selected response's kyosyoid plus the payment detail's syorinen, syoritdy
        // and shikyukn, the same four values init uses for a new record. init treats a null result
        // as "no record".
        return getJKykksAppService().findUniqueJKykksByPrimaryKey(jkykkPK);
    }

    /**
     * 個人別所得税設定サービスクラスを取得する。
     * 
     * @return 個人別所得税設定サービスクラス
     */
    protected JKykksAppService getJKykksAppService() {
        // Set once in initialize from the application service registry.
        return this.jkykksAppService;
    }
}
