/*
 * Collects a new code entry in a dialog: a one-character code, a kanji name, an abbreviated name,
 * a kana name and an English-letter name, with a message panel below them. initialize() builds the
 * whole component tree through getBodySplitPane(). Each getter creates its component on first call
 * and returns that same instance afterwards. The confirm button runs verify(), which first applies
 * each field's input rules and then asks KzmgSbruAppService whether the code is already
 * registered. Only when both checks pass is a Code built from the fields, stored with setCode, the
 * cancel flag cleared and the dialog disposed. A caller reads isCancelFlg() and getCode() once the
 * dialog closes; the cancel button only disposes and leaves the flag true.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kzmg.sbru.app.KzmgSbruAppService;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 傷病名感染症区分コード画面＞コード登録ダイアログ画面
 * 
 * @see CDialog
 * @see StateVerifiable
 */
public class KzmgSbruNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -7983895317359348501L;

    /** メイン領域用スプリットペイン */
    private JSplitPane bodySplitPane = null;

    /** 基本領域用パネル */
    private CPanel baseContentPanel = null;

    /** 漢座コメント領域用パネル */
    private CPanel subuContentPanel = null;

    /** 登録された漢座Model **/
    private Code code;

    /** 漢座コードラベル */
    private CItemLabel kanzacodeItemLabel = null;

    /** 漢座コードTextField */
    private CTextField kanzacodeTextField = null;

    /** 漢座名（漢字）ラベル */
    private CItemLabel kanzanameItemLabel = null;

    /** 漢座名（漢字）TextField */
    private CTextField kanzanameTextField = null;

    /** 漢座名（略称）ラベル */
    private CItemLabel kanzarnameItemLabel = null;

    /** 漢座名（略称）TextField */
    private CTextField kanzarnameTextField = null;

    /** 漢座名カナラベル */
    private CItemLabel kanzakanaItemLabel = null;

    /** 漢座名カナTextField */
    private CTextField kanzakanaTextField = null;

    /** 漢座名英字ラベル */
    private CItemLabel kanzaeisuItemLabel = null;

    /** 漢座名英字TextField */
    private CTextField kanzaeisuTextField = null;

    /** 取消ボタン */
    private CButton cancelButton = null;

    /** 確定ボタン */
    private CButton determineButton = null;

    /** メッセージ切替領域 */
    private MessagePanel messagePanel = null;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /**
     * 生成
     */
    public KzmgSbruNewDialog() {
        super();
        // Runs after the CDialog constructor so the size, content pane and title are set on an
        // already constructed dialog.
        initialize();
    }

    /**
     * 生成
     * 
     * @param owner
     */
    public KzmgSbruNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化
     * 
     */
    protected void initialize() {
        // The 369x284 size fits the 183-pixel top area set in getBodySplitPane plus its 4-pixel
        // divider; the rest of the height goes to the message panel below.
        this.setSize(369, 284);
        this.setContentPane(getBodySplitPane());
        this.setTitle(MessageManager.getMessage("kzmgsbru.new.dialog.title"));
        // Starts in the cancelled state. Within this class only a successful confirm in
        // determineButtonAction sets it false, so any other way of closing reads as a cancel.
        setCancelFlg(true);
    }

    /**
     * スプリットペイン
     * 
     * @return
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // At 183 pixels the top area extends below the buttons placed at y 151 in
            // getBaseContentPanel, so the fields and both buttons show above the message panel.
            bodySplitPane.setDividerLocation(183); // 区切り位置
            bodySplitPane.setDividerSize(4); // 区切りサイズ
            // A disabled divider cannot be dragged, so the fixed 183-pixel top area holding the
            // absolutely positioned fields stays fully visible.
            bodySplitPane.setEnabled(false); // Dividerを無効化
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT); // 分割方向,縦分割
            bodySplitPane.setTopComponent(getBaseContentPanel()); // 上部コンポーネント
            bodySplitPane.setBottomComponent(getMessagePanel()); // 下部コンポーネント
        }
        return bodySplitPane;
    }

    /**
     * 基本領域用パネル
     * 
     * @return
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // The input panel and the two buttons are added to the same base panel; each sets its
            // own bounds or location, so their coordinates decide the layout.
            baseContentPanel.add(getKanzaComPanel()); // 漢座情報領域用パネル
            baseContentPanel.add(getCancelButton()); // 取消ボタン
            baseContentPanel.add(getDetermineButton()); // 確定ボタン
        }
        return baseContentPanel;
    }

    /**
     * 漢座コメント領域作成する。
     * 
     * @return
     */
    protected CPanel getKanzaComPanel() {
        if (subuContentPanel == null) {
            subuContentPanel = new CPanel();
            // The bounds 9,6,346,128 hold five 21-pixel rows stepped 27 pixels apart (y 0, 27, 54,
            // 81, 108). The buttons at y 151 sit below its bottom edge at 6+128=134.
            subuContentPanel.setBounds(new Rectangle(9, 6, 346, 128)); // 漢座情報領域用パネル
            subuContentPanel.add(getKanzacodeItemLabel()); // 漢座コードラベル
            subuContentPanel.add(getKanzacodeTextField()); // 漢座コードTextField
            subuContentPanel.add(getKanzanameItemLabel()); // 漢座名（漢字）ラベル
            subuContentPanel.add(getKanzanameTextField()); // 漢座名（漢字）TextField
            subuContentPanel.add(getKanzarnameItemLabel()); // 漢座名（略称）ラベル
            subuContentPanel.add(getKanzarnameTextField()); // 漢座名（略称）TextField
            subuContentPanel.add(getKanzakanaItemLabel()); // 漢座名カナラベル
            subuContentPanel.add(getKanzakanaTextField()); // 漢座名カナTextField
            subuContentPanel.add(getKanzaeisuItemLabel()); // 漢座名英字ラベル
            subuContentPanel.add(getKanzaeisuTextField()); // 漢座名英字TextField
        }
        return subuContentPanel;
    }

    /**
     * 漢座コードラベル 作成する。
     * 
     * @return
     */
    protected CItemLabel getKanzacodeItemLabel() {
        if (kanzacodeItemLabel == null) {
            kanzacodeItemLabel = new CItemLabel();
            kanzacodeItemLabel.setMessage("kzmgsbru.new.dialog.ilabel.code"); // 漢座コード
            // Every label is 81 pixels wide at x 0. Each text field starts at x 87, which leaves a
            // 6-pixel gap.
            kanzacodeItemLabel.setBounds(0, 0, 81, 21);
        }
        return kanzacodeItemLabel;
    }

    /**
     * 漢座コードTextField 作成する。
     * 
     * @return
     */
    protected CTextField getKanzacodeTextField() {
        if (kanzacodeTextField == null) {
            kanzacodeTextField = new CTextField();
            // Width and height come from the shared HJConst size constants, so this field matches
            // the other half-width one-character inputs.
            kanzacodeTextField.setBounds(new Rectangle(87, 0, HJConst.TEXT_HAN_WIDTH_1.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // Uses the label's current text. Calling the label getter here also creates the label
            // if the panel has not done so yet.
            kanzacodeTextField.setMessage(getKanzacodeItemLabel().getText());
            kanzacodeTextField.setMappingPropertyName("codeNo");
            kanzacodeTextField.setAsciiInputMode(true);
            // Limited to one character. verify passes this same text to findCode for the duplicate
            // check.
            kanzacodeTextField.setLimitLength(1);
            kanzacodeTextField.setCheckAsciiChars(true);
            kanzacodeTextField.setCheckInvalidHalfBlank(true);
            // Because the field is required, an empty code fails SwingUtil.verifyStates in verify,
            // and findCode is then not called with blank text.
            kanzacodeTextField.setInputRequired(true);
        }
        return kanzacodeTextField;
    }

    /**
     * 漢座名（漢字）ラベル 作成する。
     * 
     * @return
     */
    protected CItemLabel getKanzanameItemLabel() {
        if (kanzanameItemLabel == null) {
            kanzanameItemLabel = new CItemLabel();
            kanzanameItemLabel.setBounds(0, 27, 81, 21);
            kanzanameItemLabel.setMessage("kzmgsbru.new.dialog.ilabel.namec");
        }
        return kanzanameItemLabel;
    }

    /**
     * 漢座名（漢字）TextField 作成する。
     * 
     * @return
     */
    protected CTextField getKanzanameTextField() {
        if (kanzanameTextField == null) {
            kanzanameTextField = new CTextField();
            kanzanameTextField.setBounds(new Rectangle(87, 27, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The component name is taken from the label's text, through the same lazily created
            // label instance the panel adds.
            kanzanameTextField.setName(getKanzanameItemLabel().getText());
            kanzanameTextField.setMappingPropertyName("codnamC");
            kanzanameTextField.setKanjiInputMode(true);
            // The kanji name allows 20 characters, the abbreviated name 10, the kana name 40 and
            // the English name 60.
            kanzanameTextField.setLimitLength(20); // 入力最大桁数
            kanzanameTextField.setInputRequired(true);
        }
        return kanzanameTextField;
    }

    /**
     * 漢座名（略称）ラベル 作成する。
     * 
     * @return
     */
    protected CItemLabel getKanzarnameItemLabel() {
        if (kanzarnameItemLabel == null) {
            kanzarnameItemLabel = new CItemLabel();
            kanzarnameItemLabel.setBounds(0, 54, 81, 21);
            kanzarnameItemLabel.setMessage("kzmgsbru.new.dialog.ilabel.namer");
        }
        return kanzarnameItemLabel;
    }

    /**
     * 漢座名（略称）TextField 作成する。
     * 
     * @return
     */
    protected CTextField getKanzarnameTextField() {
        if (kanzarnameTextField == null) {
            kanzarnameTextField = new CTextField();
            kanzarnameTextField.setBounds(new Rectangle(87, 54, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            kanzarnameTextField.setName(getKanzarnameItemLabel().getText());
            kanzarnameTextField.setMappingPropertyName("codnamR");
            kanzarnameTextField.setKanjiInputMode(true);
            kanzarnameTextField.setLimitLength(10); // 入力最大桁数
            kanzarnameTextField.setOriginTextField(getKanzanameTextField()); // 復元元フィールド
            // The code, the kanji name and this abbreviated name are required. The kana and
            // English fields below set no required flag.
            kanzarnameTextField.setInputRequired(true);
        }
        return kanzarnameTextField;
    }

    /**
     * 漢座名カナラベル 作成する。
     * 
     * @return
     */
    protected CItemLabel getKanzakanaItemLabel() {
        if (kanzakanaItemLabel == null) {
            kanzakanaItemLabel = new CItemLabel();
            kanzakanaItemLabel.setBounds(0, 81, 81, 21);
            kanzakanaItemLabel.setMessage("kzmgsbru.new.dialog.ilabel.namek");
        }
        return kanzakanaItemLabel;
    }

    /**
     * 漢座名カナTextField 作成する。
     * 
     * @return
     */
    protected CTextField getKanzakanaTextField() {
        if (kanzakanaTextField == null) {
            kanzakanaTextField = new CTextField();
            kanzakanaTextField.setBounds(new Rectangle(87, 81, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            kanzakanaTextField.setName(getKanzakanaItemLabel().getText());
            kanzakanaTextField.setMappingPropertyName("codnamK");
            kanzakanaTextField.setKatakanaInputMode(true);
            kanzakanaTextField.setLimitLength(40); // 入力最大桁数
            // The full-width katakana rule is checked in verify through SwingUtil.verifyStates,
            // together with the rules of the other four fields.
            kanzakanaTextField.setCheckFullKatakana(true);
        }
        return kanzakanaTextField;
    }

    /**
     * 漢座名英字ラベル 作成する。
     * 
     * @return
     */
    protected CItemLabel getKanzaeisuItemLabel() {
        if (kanzaeisuItemLabel == null) {
            kanzaeisuItemLabel = new CItemLabel();
            kanzaeisuItemLabel.setBounds(0, 108, 81, 21);
            kanzaeisuItemLabel.setMessage("kzmgsbru.new.dialog.ilabel.namee");
        }
        return kanzaeisuItemLabel;
    }

    /**
     * 漢座名英字TextField 作成する。
     * 
     * @return
     */
    protected CTextField getKanzaeisuTextField() {
        if (kanzaeisuTextField == null) {
            kanzaeisuTextField = new CTextField();
            kanzaeisuTextField.setBounds(new Rectangle(87, 108, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            kanzaeisuTextField.setName(getKanzaeisuItemLabel().getText());
            kanzaeisuTextField.setMappingPropertyName("codnamE");
            kanzaeisuTextField.setAsciiInputMode(true);
            kanzaeisuTextField.setLimitLength(60); // 入力最大桁数
            // Along with the ASCII input mode, this turns on the ASCII character check that
            // verifyStates applies to the English name.
            kanzaeisuTextField.setCheckAsciiChars(true);
        }
        return kanzaeisuTextField;
    }

    /**
     * 取消ボタン作成する。
     * 
     * @return
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Cancel at x 119 and confirm at x 203 share the row at y 151 inside the base panel.
            cancelButton.setLocation(new Point(119, 151));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listener only forwards to cancelButtonAction, so a subclass override of
                    // that method changes what the button does.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンを作成する。
     * 
     * @return
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(203, 151));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Forwards to determineButtonAction, so validation and building the Code
                    // happen in that overridable method.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージ領域作成する。
     * 
     * @return
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    public Code getCode() {
        return code;
    }

    public void setCode(Code code) {
        this.code = code;
    }

    /**
     * KzmgSbruAppServiceを取得する。
     * 
     * @return
     */
    protected KzmgSbruAppService getKzmgSbruAppService() {
        // Looked up from ApplicationServiceRegistry on every call rather than kept in a field.
        // verify calls it once per confirm that passes the input rules.
        return ApplicationServiceRegistry.getServiceObject(KzmgSbruAppService.class);
    }

    /**
     * キャンセルフラグ設定取得
     * 
     * @return
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグ設定
     * 
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 取消ボタンをクリックした場合.
     * 
     */
    protected void cancelButtonAction() {
        // Only disposes. cancelFlg keeps the true value set in initialize and code keeps whatever
        // it held, so a caller checks isCancelFlg before trusting getCode.
        dispose();
    }

    /**
     * 確定ボタンクリック時処理
     * 
     */
    protected void determineButtonAction() {

        // 入力チェック
        if (!verify(getMessagePanel())) {
            // On failure the dialog stays open with the errors in its message panel and the flag
            // still true, so the user can correct the input and confirm again.
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // Set only after verify succeeds. Together with setCode below, this marks the close as
            // a confirmed registration.
            setCancelFlg(false);
            Code newCode = new Code();
            // The code kind is always the fixed KubunKanza.CODE_SSNSRI value; the user supplies
            // only the number and the names.
            newCode.setCodeKn(KubunKanza.CODE_SSNSRI.getValue());
            newCode.setCodeNo(getKanzacodeTextField().getText());
            newCode.setCodnamC(getKanzanameTextField().getText());
            newCode.setCodnamR(getKanzarnameTextField().getText());
            newCode.setCodnamK(getKanzakanaTextField().getText());
            newCode.setCodnamE(getKanzaeisuTextField().getText());
            // Every code created here gets the HYOUJI_YES display flag.
            newCode.setHyoujikn(KubunCommon.HYOUJI_YES.getValue()); // 表示区分
            setCode(newCode);
            // Disposes only after code and flag are both set, so they are already in place when
            // the dialog closes.
            dispose();
        }
    }

    /**
     * 入力チェック
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Cleared first so messages from an earlier confirm attempt don't stay beside the new
        // results.
        messageViewer.clear();
        // 必須入力及び入力規則チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKanzacodeTextField(), getKanzanameTextField(),
                getKanzarnameTextField(), getKanzakanaTextField(), getKanzaeisuTextField() });
        // The duplicate lookup runs only when every field passed its rules. Example: if code A is
        // already registered, findCode returns non-null. An error naming the label text and A is
        // then attached to the code field, and result becomes false.
        if (result) {
            // 登録済みコードの重複チェック
            if (getKzmgSbruAppService().findCode(getKanzacodeTextField().getText()) != null) {
                MessageUtil.addErrorMessage(messageViewer, getKanzacodeTextField(), MessageManager.getMessage(
                        "kzmgsbru.msg.inputalready", getKanzacodeItemLabel().getText(), getKanzacodeTextField().getText()));
                result = false;
            }
        }
        return result;
    }
}
