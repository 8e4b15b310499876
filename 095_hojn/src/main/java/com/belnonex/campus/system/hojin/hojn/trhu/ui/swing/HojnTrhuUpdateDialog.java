/*
 * Collects a replacement code in a dialog that shows the current code as a read-only label above a
 * single-line text field, with confirm and cancel buttons and a message panel underneath. Every
 * component is built lazily by its getter, and initialize pulls the whole tree in through the
 * content pane: the split pane's top half is the main panel and its bottom half is the message
 * panel. A caller sets the current code with setOldcd, shows the dialog, and after it closes reads
 * getFlg and getNewCode. Confirm disposes the dialog only when verify passes, which means the
 * input checks succeed and the application service reports no existing record for the new code.
 * Cancel disposes it without setting the flag.
 */
package com.belnonex.campus.system.hojin.hojn.trhu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.trhu.app.HojnTrhuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 水通署窓口取扱変更ダイアログです<br>
 */
public class HojnTrhuUpdateDialog extends CDialog {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4667832865790561399L;

    // Swingコンポーネント
    private CPanel baseContentPanel;
    /**
     * Vertical split pane that stacks the input area over the message area.
     */
    private JSplitPane bodySplitPane;
    private CPanel mainPanel; // メイン画面
    private CItemLabel oldcdItemLabel; // 取扱コード(ラベル)
    private CLabel oldcdLabel; // 取扱コード
    private CItemLabel newcdItemLabel; // コード(ラベル)
    /**
     * The only editable input; verify checks its text and getNewCode returns it.
     */
    private CTextField newcdTextField; // コード
    // フラグ
    private boolean flg;
    // ボタン
    private CButton determineButton;
    private CButton cancelButton;
    /**
     * Registered as the dialog's message viewer on creation, so the verify messages appear here.
     */
    private MessagePanel messagePanel;

    /**
     * コンストラクタ
     */
    public HojnTrhuUpdateDialog() {
        // Builds the dialog without an owner frame; layout and components come from initialize.
        initialize();
    }

    /**
     * コンストラクタ(引数付き)
     * @param owner : 親
     */
    public HojnTrhuUpdateDialog(Frame owner) {
        // Passes the owner to CDialog before initialize runs, so the owner is in place while the
        // components are built.
        super(owner);
        initialize();
    }

    /**
     * 対象ダイアログの追加コンポーネントの初期化を行います
     */
    protected void initialize() {
        // 画面初期化
        setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue()));
        setTitle(MessageManager.getMessage("hojntrhu.dtitle.update"));
        // Calling getBaseContentPanel here creates every component through the chain of lazy
        // getters, so all later getter calls return these same instances.
        setContentPane(getBaseContentPanel());
    }

    /**
     * キーエリアの初期化を行います
     * @return baseContentPanel
     */
    private CPanel getBaseContentPanel() {
        // 画面構成
        if (null == baseContentPanel) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 入力エリアの初期化を行います
     * @return bodySplitPane 入力エリア
     */
    protected JSplitPane getBodySplitPane() {
        // 入力エリア
        if (null == bodySplitPane) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // Disabling the split pane keeps the divider at the fixed location set above.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            // Creating the message panel here also registers it as the message viewer, which
            // determineButtonAction later reads through getMessageViewer.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メイン画面の初期化を行います
     * @return mainPanel メイン画面
     */
    protected CPanel getMainPanel() {
        // メイン画面
        if (mainPanel == null) {

            mainPanel = new CPanel();
            mainPanel.add(getOldcdItemLabel());
            mainPanel.add(getOldcdLabel());
            mainPanel.add(getNewcdItemLabel());
            mainPanel.add(getNewcdTextField());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * 取扱コード(項目ラベル)の初期化
     * @return oldcdItemLabel 取扱コード(項目ラベル)
     */
    protected CItemLabel getOldcdItemLabel() {
        if (null == oldcdItemLabel) {
            oldcdItemLabel = new CItemLabel();
            oldcdItemLabel.setLocation(new java.awt.Point(6, 9));
            oldcdItemLabel.setMessage("hojntrhu.ilabel.oldcode");
        }
        return oldcdItemLabel;
    }

    /**
     * 取扱コードの初期化
     * @return oldcdLabel 取扱コード
     */
    protected CLabel getOldcdLabel() {
        if (null == oldcdLabel) {
            oldcdLabel = new CLabel();
            oldcdLabel.setLocation(new java.awt.Point(93, 9));
            oldcdLabel.setSize(new Dimension(81, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Reads the same property name, trhkskcd, that the new-code field writes in
            // getNewcdTextField.
            oldcdLabel.setMappingFromPropertyName("trhkskcd");
        }
        return oldcdLabel;
    }

    /**
     * コード(項目ラベル)の初期化
     * @return newcdItemLabel コード(項目ラベル)
     */
    protected CItemLabel getNewcdItemLabel() {
        if (null == newcdItemLabel) {
            newcdItemLabel = new CItemLabel();
            newcdItemLabel.setLocation(new Point(6, 36));
            newcdItemLabel.setMessage("hojntrhu.ilabel.newcode");
        }
        return newcdItemLabel;
    }

    /**
     * コードの初期化
     * @return newcdTextField コード
     */
    protected CTextField getNewcdTextField() {
        if (newcdTextField == null) {
            newcdTextField = new CTextField();
            newcdTextField.setLocation(new Point(93, 36));
            newcdTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_6.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Calls getNewcdItemLabel, which creates the label if needed, so the field's name is
            // the label's display text.
            newcdTextField.setName(getNewcdItemLabel().getText());
            newcdTextField.setInputRequired(true); // 必須
            newcdTextField.setAsciiInputMode(true); // IMEモード半角英数字
            // Six characters at most, which matches the TEXT_HAN_WIDTH_6 width given to the field.
            newcdTextField.setLimitLength(6); // 桁数制限
            // Writes to the same property, trhkskcd, that the current-code label reads.
            newcdTextField.setMappingToPropertyName("trhkskcd");
            newcdTextField.setCheckAsciiChars(true); // 半角チェック
            newcdTextField.setCheckInvalidHalfBlank(true); // 半角ブランク
        }
        return newcdTextField;
    }

    /**
     * 確定ボタンの初期化
     * @return determineButton 確定ボタン
     */
    protected CButton getDetermineButton() {
        if (null == determineButton) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Any confirm click goes through verify before the dialog can close.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * キャンセルボタンの初期化
     * @return cancelButton キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (null == cancelButton) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Leaves flg untouched, so a caller reading getFlg after a cancel gets false
                    // unless an earlier confirm had set it to true.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * メッセージパネルの初期化
     * @return messagePanel メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * コードを返します
     * @return newcdTextField コード
     */
    public String getNewCode() {
        // Returns the field text exactly as typed, with no trimming; it is only meaningful to a
        // caller when getFlg is true.
        return getNewcdTextField().getText();
    }

    /**
     * フラグを返します
     * @return flg
     */
    public boolean getFlg() {
        // Set to true only in determineButtonAction after verify passes, and set back to false
        // when verify fails.
        return this.flg;
    }

    /**
     * 水通署窓口取扱画面での登録・更新・削除処理を実装するクラス
     * @return HojnTrhuAppService 水通署窓口取扱画面での登録・更新・削除処理を実装するクラス
     */
    protected HojnTrhuAppService getHojnTrhuAppService() {
        // Looks up the service in the registry on every call rather than caching it.
        return (HojnTrhuAppService) ApplicationServiceRegistry
                .getServiceObject(HojnTrhuAppService.class);
    }

    /**
     * 旧コードに値設定
     * @param code コード
     */
    public void setOldcd(String code) {
        // Creates the label lazily if it does not exist yet, so this can be called before the
        // dialog is shown.
        getOldcdLabel().setText(code);
    }

    /**
     * 確定ボタン処理
     */
    protected void determineButtonAction() {
        // Validates against the viewer registered by getMessagePanel, so any errors appear in the
        // dialog's own message panel.
        if (verify(getMessageViewer())) {
            this.flg = true;
            // The flag is set before dispose, so it is already true when a caller checks it right
            // after the dialog closes.
            this.dispose();
        } else {
            //エラーが発生した場合処理
            this.flg = false;
            // Uses the mainPanel field directly; it is non-null because initialize built it
            // through getBaseContentPanel.
            SwingUtil.showErrorInfoDialog(mainPanel);
        }
    }

    /**
     * 各項目を検証します。
     * @param messageViewer メッセージ表示領域
     * @return true:入力パターン不正なし
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts as true, and each check can only lower it, so every check runs and adds its
        // messages even after an earlier one fails.
        boolean result = true;
        // メッセージをクリア
        messageViewer.clear();
        // 入力チェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // An empty code skips the service call and is left to the required check above; a
        // non-empty code counts as a duplicate whenever checkHTrhks returns anything other than
        // null.
        if (StringUtil.notEmpty(getNewcdTextField().getText())
                && getHojnTrhuAppService().checkHTrhks(getNewcdTextField().getText()) != null) {
            // すでに登録されています。
            MessageUtil.addErrorMessage(messageViewer, getNewcdTextField(),
                    MessageManager.getMessage("hojntrhu.msg.inputalready",
                            getNewcdItemLabel().getText(),
                            getNewcdTextField().getText()));
            // Example: a six-character code that passes the input checks but is already registered
            // still makes verify return false.
            result = false;
        }
        return result;
    }
}
