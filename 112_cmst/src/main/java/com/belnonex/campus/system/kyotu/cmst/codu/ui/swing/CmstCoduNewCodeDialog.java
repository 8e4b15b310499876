/*
 * Lets the user pick a code category and type a new code number, then checks that the pair does
 * not already exist before handing back a new Code. The category combo box lists the kubun values
 * of the given category group minus the excluded values, and each selection change resets the code
 * field's length limit from a per-category message. The commit button runs verify, which checks
 * the required inputs and asks CmstCoduAppService whether the code exists; on success it stores an
 * entry Code and disposes the dialog. Cancel or closing the window disposes and sets the cancel
 * flag, and callers read getEntryCode and isCancelFlg afterwards.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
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
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.kyotu.cmst.codu.app.CmstCoduAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * コードマスタ保守 新規登録 ダイアログ クラス
 * <pre>
 * コードマスタ保守の新しいコードを入力するためのダイアログ
 *
 */
public class CmstCoduNewCodeDialog extends CDialog  implements StateVerifiable {

    private static final long serialVersionUID = 604920276620879352L;

    /**
     * Starting limit for the code number field and fallback when no per-category limit can be
     * read.
     */
    private static final int DEFAULT_MAX_CODENO_LENGTH = 10;
    /**
     * Middle part of the message key that holds a per-category code number length.
     */
    private final static String CODENO_MAX_LENGTH_KEY = ".maxlength_codeno.";
    
    //キャンセルのフラグ
    private boolean cancelFlg;
    // コンテントペイン
    private JSplitPane mainSplitPane;
    // メインパネル
    private CPanel mainPanel;
    // メッセージパネル
    private MessagePanel messagePanel;
    // コード区分
    private KubunComboBox codeknComboBox;
    // 基本情報パネル
    private CPanel basePanel;
    // コード区分ラベル
    private CItemLabel codeBunruiLabel;
    // コードラベル
    private CItemLabel codeLabel;
    // 決定ボタン
    private CButton commitButton;
    // キャンセルボタン
    private CButton cancelButton;
    // コードInputBox
    private CTextField codeTextField;
    
    // コード
    private String code;
    // 登録したコード
    private Code entryCode;
    // コンテントペイン（処置用）
    private CPanel baseContentPane;
    /**
     * Lowercased function name, cached by getKinounam and used as the first part of the length
     * message key.
     */
    private String kinounam;
    /**
     * Category group whose kubun values fill the combo box.
     */
    private final KubunCategory codeKubunCategory;
    /**
     * Kubun values the combo box filter leaves out, compared against Kubun.getValue().
     */
    private final Set<String> excludedCodeknSet;
    
    /**
     * コンストラクタ
     */
    public CmstCoduNewCodeDialog() {
        initialize();
        // Without arguments the dialog uses the CODE category group and an empty exclusion set.
        codeKubunCategory = KubunCommonCategory.CODE;
        excludedCodeknSet = new HashSet<String>(); 
    }


    /**
     * <pre>
     * コンストラクタ<br>
     * 
     * @param owner 親フレーム
     * @param kubunCategory コード区分のカテゴリ
     * @param excludedCodeknSet 選択肢から除外するコード区分値
     */
    public CmstCoduNewCodeDialog(final Frame owner, final KubunCategory kubunCategory, final Set<String> excludedCodeknSet) {
        super(owner);
        // Both fields are assigned before initialize(), because building the combo box reads the
        // category and its filter reads the excluded set.
        this.codeKubunCategory = kubunCategory;
        this.excludedCodeknSet = excludedCodeknSet;
        initialize();
        // The item listener is added after the items are loaded, so the limit for the initially
        // selected category is applied here.
        setMaxCodeLength(getCodeknComboBox().getSelectedKubun());
    }

    
    /**ダイアログ初期化<br>
     */
    protected void initialize() {
        this.setSize(318, 234);
        // Getting the content pane builds the whole tree: split pane, main panel, base panel,
        // buttons and message panel.
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("cmstcodu.daialog.title"));
        // Closing through the window frame is treated like the cancel button.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                CmstCoduNewCodeDialog.this.dispose();
                setCancelFlg(true);
            }
        });
    }
    
    /**
     * 処置クラス名の小文字取得<br>
     * 
     * @return 小文字処置クラス名になる文字列
     */
    protected String getKinounam() {
        if (kinounam == null) {
            // Cached after the first call; the current user must be a KikanUser or the cast throws
            // ClassCastException.
            kinounam = ((KikanUser)UserManager.get()).getKinounam().toLowerCase();
        }
        return kinounam;
    }
    
    /**
     * <pre>
     * コンテントペインを取得<br>
     * 
     * @return コンテントペイン
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }
    
    /**
     * <pre>
     * SlitPaneを取得<br>
     * 
     * @return SlitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The top 130 pixels hold the inputs and buttons and the bottom holds the message
            // panel; the split pane is disabled so the divider stays put.
            mainSplitPane.setDividerLocation(130);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(314, 204));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }
    
    /**
     * <pre>
     * メインパネル取得<br>
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getBasePanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }
    
    /**
     * <pre>
     * 基本情報パネル取得<br>
     * 
     * @return 基本情報パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            // Both item labels are created before getCodeknComboBox is called, because the combo
            // box takes its name from codeBunruiLabel's message.
            codeLabel = new CItemLabel();
            codeLabel.setLocation(new Point(9, 51));
            codeLabel.setMessage("cmstcodu.label.code");
            codeBunruiLabel = new CItemLabel();
            codeBunruiLabel.setMessage("cmstcodu.label.cdBunrui");
            codeBunruiLabel.setLocation(new Point(9, 22));
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("cmstcodu.title.base");
            basePanel.setLocation(new Point(3, 5));
            basePanel.setSize(new Dimension(306, 89));
            basePanel.add(getCodeknComboBox(), null);
            basePanel.add(getCodeTextField(), null);
            basePanel.add(codeBunruiLabel, null);
            basePanel.add(codeLabel, null);
        }
        return basePanel;
    }

    
    /**
     * <pre>
     * メッセージパネルを取得<br>
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, so getMessageViewer() in the
            // commit handler shows errors here.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * <pre>
     * 決定ボタンを取得<br>
     * 
     * @return 決定ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(158, 99));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) { 
                    
                    // Input checks and the existence check both run inside verify; nothing is
                    // stored unless it passes.
                    if (verify(getMessageViewer())) {
                        // The key pairs the selected category's value with the typed code, and the
                        // new Code is marked for display with HYOUJI_YES.
                        final CodePK entryCodePK = new CodePK(
                                getCodeknComboBox().getSelectedKubun().getValue(),
                                getCodeTextField().getText());
                        entryCode = new Code();
                        entryCode.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
                        entryCode.setComp_id(entryCodePK);
                        setEntryCode(entryCode);
                        // cancelFlg stays false on this path, which is how the caller tells a
                        // commit from a cancel.
                        CmstCoduNewCodeDialog.this.dispose();
                    } else {
                        // On failure the dialog stays open with the messages in the message panel.
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }
        return commitButton;
    }
    
    /**
     * <pre>
     * キャンセルボタンを取得<br>
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(74, 99));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) { 
                    // Cancel leaves entryCode unset and sets the flag the caller reads through
                    // isCancelFlg.
                    CmstCoduNewCodeDialog.this.dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * <pre>
     * コード区分コンボボックスを取得<br>
     * 
     * @return コード区分コンボボックス
     */
    protected KubunComboBox getCodeknComboBox() {
        if (codeknComboBox == null) {
            codeknComboBox = new KubunComboBox();
            codeknComboBox.setLocation(new Point(96, 22));
            codeknComboBox.setSize(new Dimension(201, 21));
            // Only kubun values not in excludedCodeknSet are offered.
            codeknComboBox.setKubunCategory(codeKubunCategory, 
                    new Filter<Kubun>(){
                        public boolean accept(final Kubun obj) {
                            return !excludedCodeknSet.contains(obj.getValue());
                        }
            });
            // No leading empty item is added, so there is no blank entry to choose.
            codeknComboBox.setDisplayFirstEmptyItem(false);
            codeknComboBox.setMappingPropertyName("codeKn");
            codeknComboBox.setInputRequired(true);
            // Needs codeBunruiLabel to exist already; getBasePanel creates it before calling this
            // getter.
            codeknComboBox.setName(codeBunruiLabel.getMessage());
            // Each selection change reapplies the length limit for the newly chosen category.
            codeknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(final ItemEvent e) {
                    setMaxCodeLength(((KubunComboBox) e.getSource()).getSelectedKubun());
                }
            });
        }
        return codeknComboBox;
    }
    
    /**
     * <pre>
     * コードテキストフィールドを取得<br>
     * 
     * @return コードテキストフィールド
     */
    protected CTextField getCodeTextField() {
        if (codeTextField == null) {
            codeTextField = new CTextField();
            codeTextField.setLocation(new Point(96, 51));
            codeTextField.setSize(new Dimension(81, 21));
            // ASCII input with a length limit; 10 is only the starting value until
            // setMaxCodeLength replaces it.
            codeTextField.setAsciiInputMode(true);
            codeTextField.setName(MessageManager.getMessage("cmstcodu.label.code"));
            codeTextField.setLimitLength(DEFAULT_MAX_CODENO_LENGTH);
            codeTextField.setCheckAsciiChars(true);
            codeTextField.setInputRequired(true);
        }
        return codeTextField;
    }
    
    /**
     * <pre>
     * キャンセルFlg設定<br>
     */
    protected void setCancelFlg(final boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
    
    /**
     * <pre>
     * キャンセルFlgを返す<br>
     * 
     * @return キャンセルFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }
    
    /**
     * <pre>
     * パネルに設定される入力状態を検証する<br>
     * 
     * @param messageViewer 入力エラーメッセージ表示用
     * @return エラーがなければtrueを返す
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;
        // Old messages are cleared first so only this run's errors are shown.
        messageViewer.clear();
        // result &= keeps any false; the existence check below still runs when these checks fail,
        // so a duplicate is reported alongside other errors.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getCodeknComboBox(),
                getCodeTextField()
        });
        
        // Asks the service for an existing row with the selected category and typed code; a hit
        // adds an input.already.message error naming the field and its value.
        if (isCodeExist()) {
            MessageUtil.addErrorMessage(messageViewer, getCodeTextField(), 
                    MessageManager.getMessage(
                            "input.already.message", new Object[] {
                                getCodeTextField().getName(),
                                getCodeTextField().getText()}));
            result &= false;
        }
        
        return result;
    }
    
    /**
     * <pre>
     * 指定コード区分、コードに該当するコードマスタを取得する、つまり該当コードは既存どうか<br>
     * 
     * @return 存在する場合true、その以外false
     */
    protected boolean isCodeExist() {
        // Looks up the service on every call and passes the selected Kubun and the raw field text.
        return getCmstCoduService().isCodeExist(
                getCodeknComboBox().getSelectedKubun(), getCodeTextField().getText());
    }

    /**
     * <pre>
     * コードマスタ保守（業務アプリ）サービスのインターフェースを取得する。<br>
     * 
     * @return 業務アプリ）サービスのインターフェース
     */
    protected CmstCoduAppService getCmstCoduService() {
        // Resolves the implementation from the registry by its interface class and casts it.
        return (CmstCoduAppService) ApplicationServiceRegistry.getServiceObject(CmstCoduAppService.class);
    }

    /**
     * <pre>
     * コードを返す<br>
     * 
     * @return コード
     */
    public String getCode() {
        return code;
    }
    
    /**
     * <pre>
     * コードをセットする<br>
     * 
     * @param code コード
     */
    public void setCode(final String code) {
        this.code = code;
    }
    
    /**
     * <pre>
     * 登録したコードを返す<br>
     * 
     * @return 登録したコード
     */
    public Code getEntryCode() {
        return entryCode;
    }
    
    /**
     * <pre>
     * 登録した新しいコードをセットする<br>
     * 
     * @param entryCode 登録した新しいコード
     */
    public void setEntryCode(final Code entryCode) {
        this.entryCode = entryCode;
    }
    
    /**
     * 選択されたコード区分を設定する<br>
     * 
     * @param kubun 選択可能なコード区分
     */
    public void setSelectedCodeKn(final Kubun kubun) {
        // The limit is applied directly from kubun here, whatever the combo box's listener does.
        getCodeknComboBox().setSelectedKubun(kubun);
        setMaxCodeLength(kubun);
    }
    
    /**
     * コード区分に応じて、コードの最大入力文字数を設定する<br>
     * 
     * @param kubun コード区分
     */
    protected void setMaxCodeLength(final Kubun kubun) {
        Integer maxLen;
        try {
            // The key joins the lowercased function name, .maxlength_codeno. and the category's
            // defined name; for example a message text of 8 under that key limits the code to 8
            // characters.
            maxLen = Integer.valueOf(MessageManager.getMessage(getKinounam() + CODENO_MAX_LENGTH_KEY +
                    kubun.getDefinedName()));
        } catch (RuntimeException e) {
            maxLen = DEFAULT_MAX_CODENO_LENGTH;
        }
        getCodeTextField().setLimitLength(maxLen);
    }
}
