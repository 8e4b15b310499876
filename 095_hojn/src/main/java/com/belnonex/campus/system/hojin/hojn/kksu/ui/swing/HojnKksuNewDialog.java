/*
 * A dialog for registering a new 4-character code. Its components are built lazily by the getters,
 * starting from initialize, which sets the content pane and so builds the whole tree. Pressing
 * determine runs verify. verify first runs the component-level checks. Then it asks
 * HojnKksuAppService whether the code already exists. On success the flag is set to true and the
 * dialog closes. On failure the flag is set to false, messages are written to the registered
 * message panel, and an error dialog is shown.
 */
package com.belnonex.campus.system.hojin.hojn.kksu.ui.swing;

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
import com.belnonex.campus.system.hojin.hojn.kksu.app.HojnKksuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * ダイアログ新規登録画面のクラス
 */
public class HojnKksuNewDialog extends CDialog implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -307996655048716811L;

    /**
     * 背景のパネル
     */
    private CPanel baseContentPanel = null;

    /**
     * SplitPane
     */
    private JSplitPane bodySplitPane = null;

    /**
     * メインのパネル
     */
    private CPanel mainPanel = null;

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel = null;

    /**
     * 金融機関コードItemLabel
     */
    private CItemLabel kaisyocdItemLabel = null;

    /**
     * 金融機関コードTextField
     */
    private CTextField kaisyocdTextField = null;

    /** キャンセルボタン */
    private CButton cancelButton = null;

    /** 決定ボタン */
    private CButton determineButton = null;

    /**
     * 決定ボタン選択フラグ
     * true:決定ボタン選択中
     */
    private boolean determineFlg;

    /**
     * コンストラクタ
     */
    public HojnKksuNewDialog() {
        super();
        // Both constructors call initialize after super, so the component tree is built only once
        // the base dialog exists.
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param owner ダイアログを所有するフレーム
     */
    public HojnKksuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * クラスを初期化します。
     */
    protected void initialize() {
        // 画面サイズ設定
        this.setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue()));
        // ダイアログタイトル設定
        this.setTitle(MessageManager.getMessage("hojnkksu.dtitle.newdialog"));
        // コンテントパネル設定
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * 背景のパネルを返します。
     *
     * @return baseContentPanel 背景のパネル
     */
    protected CPanel getBaseContentPanel() {
        // Each getter creates its component on the first call and returns the same instance
        // afterwards, so repeated calls such as getKaisyocdItemLabel from the text field and from
        // verify never duplicate components.
        if (baseContentPanel == null) {
            // 背景のパネルの生成
            baseContentPanel = new CPanel();
            // Adding the split pane here triggers creation of the main panel and the message panel
            // through getBodySplitPane.
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * SplitPaneを返します。
     *
     * @return SplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            // ボディのSplitPaneの生成
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider at the location set above.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT); // 分割方法を上下に指定

            bodySplitPane.setSize(new Dimension(310, 184));
            // SplitPaneの上段にメインのパネルを追加
            bodySplitPane.setTopComponent(getMainPanel());
            // SplitPaneの下段にメッセージパネルを追加
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインのパネルを返します。
     *
     * @return mainPanel メインのパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // 金融機関コードItemLabel追加
            mainPanel.add(getKaisyocdItemLabel());
            // 金融機関コードTextField追加
            mainPanel.add(getKaisyocdTextField());
            // 決定ボタン追加
            mainPanel.add(getDetermineButton());
            // キャンセルボタン追加
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * メッセージパネルを返します。
     *
     * @return messagePanel メッセージビューア
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer. determineButtonAction later
            // passes it to verify through getMessageViewer, so this getter must have run first,
            // which initialize guarantees through the content pane chain.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 金融機関コードItemLabelを返します。
     *
     * @return kaisyocdItemLabel 金融機関コードItemLabel
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("hojnkksu.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new java.awt.Point(9, 9));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 金融機関コードTextFieldを返します。
     *
     * @return kaisyocdTextField 金融機関コードTextField
     */
    protected CTextField getKaisyocdTextField() {
        if (kaisyocdTextField == null) {
            kaisyocdTextField = new CTextField();
            // The field starts at x 96, on the same row (y 9) as the label at 9,9.
            kaisyocdTextField.setBounds(new Rectangle(96, 9, HJConst.TEXT_HAN_WIDTH_4.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // These flags mark the field as required, cap it at 4 characters and set the ASCII and
            // half-width blank checks. verify evaluates the component states through
            // SwingUtil.verifyStates before any service call.
            kaisyocdTextField.setInputRequired(true);
            kaisyocdTextField.setLimitLength(4);
            kaisyocdTextField.setAsciiInputMode(true);
            kaisyocdTextField.setCheckAsciiChars(true);
            kaisyocdTextField.setCheckInvalidHalfBlank(true);
            // The field's name is the label's text, so the label must be built first; the lazy
            // getter handles that regardless of call order.
            kaisyocdTextField.setName(getKaisyocdItemLabel().getText());
        }
        return kaisyocdTextField;
    }

    /**
     * キャンセルボタンを返します。
     *
     * @return cancelButton キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // The listener only delegates to the protected method, so subclasses can change the
            // cancel behaviour by overriding cancelButtonAction.
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンを返します。
     *
     * @return determineButton 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new java.awt.Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            // As with cancel, the listener delegates to determineButtonAction.
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 決定ボタン選択フラグを設定します。
     * <P>
     * 決定ボタン選択フラグ
     * true:決定ボタン選択中
     * </P>
     */
    protected void setDetermineFlg(boolean determineFlg) {
        // The flag is true only after a determine press passed verify. Cancel closes the dialog
        // without changing it.
        this.determineFlg = determineFlg;
    }

    /**
     * 決定ボタン選択フラグを返します。
     *
     * @return 決定ボタン選択フラグ
     */
    protected boolean getDetermineFlg() {
        return determineFlg;
    }

    /**
     * 口座共通経理口座情報テーブルアプリケーションサービスを取得します。
     * @return 口座共通経理口座情報テーブルアプリケーションサービス
     */
    protected HojnKksuAppService getHojnKksuAppService() {

        // The service is looked up in the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(HojnKksuAppService.class);
    }

    /**
     * キャンセルボタンを押下した場合の処理を行います。
     *
     */
    protected void cancelButtonAction() {
        // ダイアログを閉じる
        dispose();
    }

    /**
     * 決定ボタンを押下した場合の処理を行います。
     */
    protected void determineButtonAction() {
        // チェックNGの場合はエラー出力
        if (verify(getMessageViewer())) {
            // The flag is set before dispose, so it already reads true once the dialog has closed.
            setDetermineFlg(true);
            // ダイアログを閉じる
            dispose();
        } else {
            // The flag is reset to false and the dialog stays open with its messages shown,
            // letting the user correct the code and press determine again.
            setDetermineFlg(false);
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * The checks run in two stages, and the second runs only if the first passed. For example,
     * when an entered code is already registered, findCode returns non-null. An inputalready
     * message naming the label and the code is then added to the field, and false is returned.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // 返却値
        boolean result = true;

        // メッセージビューアをクリア
        messageViewer.clear();

        // 必須項目入力チェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // 入力済みチェック
        if (result && this.getHojnKksuAppService().findCode(this.getKaisyocdTextField().getText()) != null) {
            MessageUtil.addErrorMessage(messageViewer, getKaisyocdTextField(), "hojnkksu.msg.inputalready",
                    getKaisyocdItemLabel().getText(), this.getKaisyocdTextField().getText());
            result = false;
        }
        return result;
    }
}
