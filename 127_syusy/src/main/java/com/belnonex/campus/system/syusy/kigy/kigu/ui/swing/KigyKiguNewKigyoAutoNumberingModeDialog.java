/*
 * Dialog that asks for a new company code in one of two modes picked by radio buttons. In auto
 * mode the user types only a prefix, which is left-padded with '0' to the configured prefix
 * length; the service then checks whether the sequence for that prefix is full. In manual mode the
 * whole code is typed, and it must match the configured length, be numeric after the prefix and
 * not already exist. Each radio button resets the text field's size and length limit through
 * initKigyoucdInputMethod. Both lengths are read from the user environment by getDigitProperty.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>
 * KigyKiguNewKigyoAutoNumberingModeDialog
 * </p>
 * <strong>概要: </strong> 新規企業コード（新規新規企業・新規隣接企業）の入力ダイアログ。
 * <p>
 * 企業作成時の企業操作ボタン入力ダイアログ
 * </p>
 * 
 */
public class KigyKiguNewKigyoAutoNumberingModeDialog extends AbstractKigyKiguNewKigyoDialog {

	private static final long serialVersionUID = -6823589735142889354L;

    /**
     * Keys looked up by getDigitProperty: the full code length and the prefix length used in auto
     * mode.
     */
    private static final String AUTO_KIGCDDIGIT_KEY = "kigcddigit";
    private static final String AUTO_PREKIGCDMAXDIGIT_KEY = "prekigcdmaxdigit";

    /**
     * 自動企業コード採番時における、採番されていない部分を埋める文字
     */
    private static final char AUTO_NUMBERING_FILL_CHAR = '0';

    /**
     * コード採番されていない部分を仮埋めする文字
     */
    private static final char UNFIXED_FILL_CHAR = '*';

    /**
     * 新規企業パネル。
     */
    private CPanel newKigyoContentPane = null;
    
    /**
     * 企業コードラベル
     */
    private CItemLabel kigyoucdItemLabel = null;
    
    /**
     * 企業コードテキストフィールド。
     */
    private CTextField kigyoucdTextField = null;
    
    /**
     * 企業コード入力方法ラベル
     */
    private CItemLabel inputMethodItemLabel = null;
    
    /**
     * 入力方法選択グループパネル。
     */
    private ExclusiveButtonGroupPanel inputMethodPanel = null;
    
    /**
     * 自動入力ラジオボタン。
     */
    private CRadioButton autoRadioButton = null;

    /**
     * 手動入力ラジオボタン。
     */
    private CRadioButton manualRadioButton = null;

    /**
     * 企業コード入力方法列挙クラス
     */
    public enum INPUT_METHOD {

        /**
         * 自動入力インスタンス
         */
        AUTO,

        /**
         * 手動入力インスタンス
         */
        MANUAL
    };

    /**
     * 自動採番の企業コードテキストフィールド
     */
    private Dimension autoKigyoucdFieldSize;
    
    /**
     * 手動入力の企業コードテキストフィールド
     */
    private Dimension manualKigyoucdFieldSize;


    /**
     * 
     * デフォルトコンストラクタ
     * 
     */
    public KigyKiguNewKigyoAutoNumberingModeDialog() {
        super();
        // initialize runs after super(), so this class's field initializers have already run and
        // the components it builds lazily are kept.
        initialize();
    }

    

//  SUPPRESS CHECKSTYLE JAVADOC
    public KigyKiguNewKigyoAutoNumberingModeDialog(Frame owner) {
        super(owner);
        initialize();
    }

    @Override
    protected void initialize() {
        // The base setup runs first, then the text field is sized and limited for the starting
        // mode, which is auto because the auto button starts selected.
        super.initialize();

        initKigyoucdInputMethod();
    }

    @Override
    protected CPanel getNewKigyoContentPane() {
        // Built once and cached; the order of the add calls is the order the components are added
        // to the pane.
        if (newKigyoContentPane == null) {
            newKigyoContentPane = new CPanel();
            newKigyoContentPane.add(getKigyoucdItemLabel(), null);
            newKigyoContentPane.add(getInputMethodItemLabel(), null);
            newKigyoContentPane.add(getInputMethodPanel(), null);
            newKigyoContentPane.add(getKigyoucdTextField(), null);
            newKigyoContentPane.add(getOkButton(), null);
            newKigyoContentPane.add(getCancelButton(), null);
        }
        return newKigyoContentPane;
    }

    /**
     * 企業コードラベルを取得します。
     * 
     * @return 企業コードラベル
     */
    protected CItemLabel getKigyoucdItemLabel() {
        if (kigyoucdItemLabel == null) {
            kigyoucdItemLabel = new CItemLabel();
            // Placed at y=36, one row below the input-method label and radio buttons at y=9.
            kigyoucdItemLabel.setBounds(new Rectangle(9, 36, 81, 21));
            kigyoucdItemLabel.setMessage("kigykigu.ilabel.kigyoucd");
        }
        return kigyoucdItemLabel;
    }

    /**
     * 企業コード入力方法ラベルを取得します。
     * 
     * @return inputMethodItemLabel 企業コード入力方法ラベル
     */
    protected CItemLabel getInputMethodItemLabel() {
        if (inputMethodItemLabel == null) {
            inputMethodItemLabel = new CItemLabel();
            inputMethodItemLabel.setSize(new Dimension(81, 21));
            inputMethodItemLabel.setLocation(new Point(9, 9));
            inputMethodItemLabel.setMessage("kigykigu.ilabel.inputmethod");
        }
        return inputMethodItemLabel;
    }

    @Override
    public String getKigyoucd() {
        // In auto mode the caller gets the prefix padded with '0' and then filled with '*' up to
        // the full code length, not the raw text. Manual mode returns the text as typed.
        if (INPUT_METHOD.AUTO.equals(getSelectedInputMethod())) {
            return fillKigyoucdByVirtualChar(getKigyoucdTextField().getText());
        } else {
            return getKigyoucdTextField().getText();
        }
    }

    @Override
    protected CTextField getKigyoucdTextField() {
        if (kigyoucdTextField == null) {
            kigyoucdTextField = new CTextField();
            kigyoucdTextField.setLocation(new Point(94, 36));
            // The field's name comes from the label text, so the label is built first through its
            // own lazy getter.
            kigyoucdTextField.setName(getKigyoucdItemLabel().getText());
            kigyoucdTextField.setInputRequired(true);
            kigyoucdTextField.setAsciiInputMode(true);
            kigyoucdTextField.setCheckRegularExpression(true);
            // The regex only allows up to 9 ASCII letters or digits; the length limit and size are
            // set per mode in initKigyoucdInputMethod.
            kigyoucdTextField.setRegexp("[a-zA-Z0-9]{0,9}");
        }
        return kigyoucdTextField;
    }

    /**
     * 企業コード入力モード選択用のラジオボタングループパネルを取得します。
     * 
     * @return inputMethodPanel inputMethodPanel
     */
    public ExclusiveButtonGroupPanel getInputMethodPanel() {
        if (inputMethodPanel == null) {
            // A left-aligned FlowLayout with zero gaps keeps the two radio buttons side by side
            // inside the fixed 157x25 panel.
            FlowLayout flowLayout = new FlowLayout();
            flowLayout.setAlignment(FlowLayout.LEFT);
            flowLayout.setVgap(0);
            flowLayout.setHgap(0);
            inputMethodPanel = new ExclusiveButtonGroupPanel();
            inputMethodPanel.setLayout(flowLayout);
            inputMethodPanel.setLocation(new Point(93, 8));
            inputMethodPanel.setSize(new Dimension(157, 25));
            inputMethodPanel.add(getAutoRadioButton(), null);
            inputMethodPanel.add(getManualRadioButton(), null);

            inputMethodPanel.setDefaultSelectedButton(getAutoRadioButton());
        }
        return inputMethodPanel;
    }

    /**
     * @return autoRadioButton
     */
    protected CRadioButton getAutoRadioButton() {
        if (autoRadioButton == null) {
            autoRadioButton = new CRadioButton();
            autoRadioButton.setMessage("kigykigu.checkbox.auto");
            autoRadioButton.setSelected(true);
            autoRadioButton.setValue(INPUT_METHOD.AUTO);
            // Switching mode clears any typed text and applies the other mode's width and length
            // limit.
            autoRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    initKigyoucdInputMethod();
                }
            });
        }
        return autoRadioButton;
    }

    /**
     * @return manualRadioButton
     */
    protected CRadioButton getManualRadioButton() {
    	if (manualRadioButton == null) {
    		manualRadioButton = new CRadioButton();
    		manualRadioButton.setMessage("kigykigu.checkbox.manual");
        	manualRadioButton.setValue(INPUT_METHOD.MANUAL);
            manualRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    initKigyoucdInputMethod();
                }
            });
    	}
        return manualRadioButton;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {

        // エラーメッセージをクリア
        messageViewer.clear();

        // The base checks run first, and any failure stops here before the mode-specific checks.
        if (super.verify(messageViewer) == false) {
            return false;
        }

        if (INPUT_METHOD.AUTO.equals(getSelectedInputMethod())) {

            /*
             * 自動入力モードを選択していた場合
             */

            // 入力されたテキストを一度セットし、フォーマットを合わせる。(例：003 -> 000000003)
            String kigyoucdPrefix = getKigyoucdTextField().getText();
            // The text is replaced with the padded prefix before the full check, so the service
            // gets a fixed-length prefix. The user sees the padded value even if the check then
            // fails.
            getKigyoucdTextField().setText(fillKigyoucdPrefix(kigyoucdPrefix));
            
            // 企業コードシーケンスが上限値に達しているかチェック
            if (getKigyKiguService().isFullByPrefixKigyoucd(getKigyoucdTextField().getText()) == true) {

                // 企業コードシーケンスが上限値に達していた場合は以降の処理を行わない。
                addErrorMessageAtKigyoucdTextField(messageViewer, "kigykigu.msg.kigyoseqFullError",
                        getKigyoucdTextField().getText());

                return false;
            }
        } else {

            /*
             * 手動入力モードを選択していた場合
             */

            if (checkKigyoucdDigitAtManual() == false) {

                // 入力された企業コードが設定されている桁数と一致するかチェック
                addErrorMessageAtKigyoucdTextField(messageViewer, "kigykigu.msg.fixedDigitError", getKigyoucdDigit());

                return false;
            }

            if (checkFormatAtManual() == false) {

                // 入力された採番部が数値のみになっているかチェック
                addErrorMessageAtKigyoucdTextField(messageViewer, "kigykigu.msg.numberingPartFormatError",
                        getPrefixKigyoucdMaxDigit() + 1);

                return false;
            }

            // DBに登録されていないコードかチェックし、登録されていないコードのみ次の画面へ進める
            if (verifyDuplicatedKigyocd(messageViewer) == false) {
                return false;
            }
        }

        return true;
    }

    /**
     * 企業コードPrefixを整形(先頭ゼロ埋め)します。<br>
     * 例：101 -> 000000101
     * 
     * @param kigyoucdPrefix フォーマットの整形を行いたい文字列
     * @return フォーマット済み文字列
     */
    protected String fillKigyoucdPrefix(String kigyoucdPrefix) {
        // Pads on the left with '0' to the prefix length; for example "12" with a prefix length of
        // 5 becomes "00012".
        return StringUtil.formatLengthLeft(kigyoucdPrefix, getPrefixKigyoucdMaxDigit(), AUTO_NUMBERING_FILL_CHAR);
    }

    /**
     * 企業コードを画面表示用にフォーマットします。（採番されていない部分を*で埋める）
     * <p>
     * 例: 101 -> 000000101***
     * 
     * @param kigyoucdPrefix フォーマットの整形を行いたい文字列
     * @return フォーマット済み文字列
     */
    protected String fillKigyoucdByVirtualChar(String kigyoucdPrefix) {

        // The prefix is zero-padded first, so the '*' fill only covers the digits that are not yet
        // numbered.
        String tmpPrefix = fillKigyoucdPrefix(kigyoucdPrefix);

        return StringUtil.formatLengthLeft(tmpPrefix, getKigyoucdDigit(), UNFIXED_FILL_CHAR);
    }

    /**
     * エラーメッセージを企業コードフィールドに追加。
     * 
     * @param viewer エラーメッセージビューア
     * @param message エラーメッセージ
     * @param values メッセージにパラメータを渡す場合に設定
     */
    protected void addErrorMessageAtKigyoucdTextField(MessageViewer viewer, String message, Object... values) {
        // Wraps one error-level message, tied to the code field, whose text is resolved from the
        // key with the dialog's locale and the given values.
        viewer.addMessage(new MessageObject[] {MessageUtil.createMessage(getKigyoucdTextField(),
                MessageManager.getMessage(getLocale(), message, values), MessageLevel.ERROR)});
    }

    /**
     * 手動入力時に桁数の検証を行う。<br>
     * TODO アスキー文字以外の桁数検証
     * 
     * @return true:正常値 / false:異常値
     */
    protected boolean checkKigyoucdDigitAtManual() {

        String kigyoucd = getKigyoucd();

        // Empty text fails. The length is measured in bytes, so it matches the character count
        // only for single-byte input, which the ASCII input mode and regex enforce.
        if (StringUtil.notEmpty(kigyoucd) && getKigyoucdDigit().equals(StringUtil.getBytesLength(kigyoucd))) {

            return true;
        }

        return false;
    }

    /**
     * 手動入力時にフォーマットの検証を行う。<br>
     * kigyoucdPrefixMaxDigitリソース値で先頭から切り抜いた文字列を数値と判定するか。
     * 
     * @return true:正常値 / false:異常値
     */
    protected boolean checkFormatAtManual() {

        String kigyoucd = getKigyoucd();

        // Running the length check again guarantees the substring below stays in range. For
        // example, with a code length of 12 and a prefix length of 9, "ABC123456789" leaves "789",
        // which is numeric.
        if (checkKigyoucdDigitAtManual()) {

            String numberingParts = kigyoucd.substring((getPrefixKigyoucdMaxDigit()).intValue());
            return ValidateUtil.isInteger(numberingParts);
        }

        return false;
    }

    /**
     * 企業コード入力タイプを初期化します。
     */
    protected void initKigyoucdInputMethod() {
        // Clearing first removes text typed under the other mode's length limit.
        getKigyoucdTextField().clear();

        if (INPUT_METHOD.AUTO.equals(getSelectedInputMethod())) {
        	getKigyoucdTextField().setSize(getAutoKigyoucdFieldSize());
        	// Auto mode accepts only the prefix length; manual mode accepts the full code length.
        	getKigyoucdTextField().setLimitLength(getPrefixKigyoucdMaxDigit());
        } else {
        	getKigyoucdTextField().setSize(getManualKigyoucdFieldSize());
        	getKigyoucdTextField().setLimitLength(getKigyoucdDigit());
        }
    }

    /**
     * 選択中の企業コード入力方法を取得します。
     * 
     * @return 選択中のラジオボタン
     */
    public INPUT_METHOD getSelectedInputMethod() {
        // Only the auto button counts as AUTO; any other selection is treated as MANUAL.
        if (getInputMethodPanel().getSelectedButton().equals(getAutoRadioButton())) {
            return INPUT_METHOD.AUTO;
        } else {
            return INPUT_METHOD.MANUAL;
        }
    }

    /**
     * @return autoKigyoucdFieldSize
     */
    protected Dimension getAutoKigyoucdFieldSize() {
    	if (autoKigyoucdFieldSize == null) {
    		// Computed on first use and cached, so later changes to the configured length do not
    		// resize the field.
    		autoKigyoucdFieldSize = this.getDimensionByDigit(this.getPrefixKigyoucdMaxDigit());
    	}
		return autoKigyoucdFieldSize;
	}

    /**
     * @return manualKigyoucdFieldSize
     */
    protected Dimension getManualKigyoucdFieldSize() {
    	if (manualKigyoucdFieldSize == null) {
    		manualKigyoucdFieldSize = this.getDimensionByDigit(this.getKigyoucdDigit());
    	}
		return manualKigyoucdFieldSize;
	}
    
    /**
     * リソースで指定された企業コードの桁数から画面表示用のサイズを取得します。
     * @param digit コードの桁数
     * @return 画面表示用のサイズ
     */
    protected Dimension getDimensionByDigit(int digit) {
    	// The width is 12 pixels per digit, clamped so that results below 15 become 20 and results
    	// above 80 become 80. For example, 1 digit gives 12, raised to 20; 5 digits give 60; 9
    	// digits give 108, capped at 80. The height stays 21 to match the labels.
    	int width = 12 * digit;
    	
    	// TODO 最小/最大幅の定義場所を共通化やリソース化など
    	if (width < 15) {
    		width = 20;
    	} else if (width > 80) {
    		width = 80;
    	}
        return new Dimension(width, 21);
    }
    
    /**
     * 企業醸成テーブルに設定された企業コード桁数を取得する。
     * 
     * @return 企業コード設定可能桁数
     */
    protected Integer getKigyoucdDigit() {
        return getDigitProperty(AUTO_KIGCDDIGIT_KEY);
    }
    
    /**
     * 企業醸成テーブルに設定された企業コードPrefix部分の最大桁数を取得する。
     * 
     * @return 企業コードPrefix部分の設定可能最大桁数
     */
    protected Integer getPrefixKigyoucdMaxDigit() {
        return getDigitProperty(AUTO_PREKIGCDMAXDIGIT_KEY);
    }
    
    /**
     * 企業醸成テーブルの各項目をキーに設定された値を取得する。
     * 
     * @param key 企業醸成テーブル取得キー
     * @return キーに対する値
     */
    protected Integer getDigitProperty(String key) {
        // Read from the current user's environment under the UNYOU_SYUSYOKU category on every
        // call, with no caching here.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, key);
    }
}
