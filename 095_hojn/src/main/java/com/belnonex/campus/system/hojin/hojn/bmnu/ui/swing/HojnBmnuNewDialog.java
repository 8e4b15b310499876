/*
 * Collects a company code from a combo box and a department code of up to four ASCII characters
 * for a new department, checks them, and hands them back through getters. The constructor reads
 * the function code from the user environment, then initialize builds the component tree through
 * lazy getters and attaches a message panel as the dialog's message viewer. The determine button
 * runs verify, which checks the inputs, maps them into an HBumonKey and asks the application
 * service whether that pair already exists. Only a passing check clears the cancel flag before the
 * dialog is disposed; the cancel button disposes with the flag still true.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBumonKey;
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
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.bmnu.app.HojnBmnuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 部門所属追加ダイアログの ユーザインタフェースを定義するクラスです。
 *
 */
public class HojnBmnuNewDialog extends CDialog implements StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7110477485437623780L;
    /** 運用機能コード */
    private static final String SYSTEMKN = "systemkn";
    /**
     * The components below are assigned only by their own getters, which build each one on first
     * call and return the same instance afterwards.
     */
    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CItemLabel kaisyocdItemLabel;
    private HojnKaisyocdComComboBox hojnKaisyocdComPanel;
    private CItemLabel bumoncdItemLabel;
    private CTextField bumoncdTextField;
    private CButton cancelButton;
    private CButton determineButton;
    /** キャンセルフラグ */
    private boolean cancelFlg;
    /** 会社コード */
    private String kaisyocd;
    /** 部門コード */
    private String bumoncd;
    /** 運用機能コード */
    private String systemkn;

    /**
     * コンストラクタです。<br>
     * Dialog initialize<br>
     *
     * @param owner
     */
    public HojnBmnuNewDialog(Frame owner) {
        super(owner);
        // Must run before initialize, because building the company combo box passes systemkn to
        // its constructor, and it would still be null otherwise.
        getKnprp();
        initialize();
    }

    /**
     * 運用機能コードを環境情報から取得して設定します。<br>
     */
    protected void getKnprp() {
        EnvProperties env = UserManager.get().getEnv();
        // Looked up under KubunCommon.UNYOU_KINOU with SYSTEMKN as the second argument; the result
        // is passed on to the company combo box.
        systemkn = env.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }

    /**
     * UI部品の初期化を行います。<br>
     */
    protected void initialize() {
        this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(),HJConst.D_PANEL_HEIGHT.getIntValue());
        this.setTitle(MessageManager.getMessage("hojnbmnu.dtitle.newHBumon"));
        // Building the content pane triggers the whole chain of lazy getters: base panel, split
        // pane, main panel with its fields and buttons, then the message panel.
        this.setContentPane(this.getBaseContentPanel());
        // Starts as cancelled, so closing the dialog any way other than a passing determine leaves
        // isCancelFlg true.
        this.setCancelFlg(true);
    }

    /**
     * ベースパネルを取得します。<br>
     *
     * @return CPanel baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getBodySplitPane());
        }
        return this.baseContentPanel;
    }

    /**
     * 本体用分割画面コンポーネントを取得します。<br>
     *
     * @return JSplitPane bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            this.bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Disabled so the divider between the input area on top and the message area below
            // stays at its set location.
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setSize(new Dimension(310, 184));
            this.bodySplitPane.setTopComponent(getMainPanel());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return this.bodySplitPane;
    }

    /**
     * メインパネルを取得します。<br>
     *
     * @return CPanel mainPanel
     */
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(getKaisyocdItemLabel());
            this.mainPanel.add(getHojnKaisyocdComPanel());
            this.mainPanel.add(getBumoncdItemLabel());
            this.mainPanel.add(getBumoncdTextField());
            this.mainPanel.add(getDetermineButton());
            this.mainPanel.add(getCancelButton());
        }
        return this.mainPanel;
    }

    /**
     * メッセージパネルを取得します。<br>
     *
     * @return MessagePanel messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer; determineButtonAction also
            // passes this same instance to verify.
            setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * 会社コードラベルを取得します。<br>
     *
     * @return CItemLabel
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (this.kaisyocdItemLabel == null) {
            this.kaisyocdItemLabel = new CItemLabel();
            this.kaisyocdItemLabel.setMessage("hojnbmnu.ilabel.kaisyocd");
            this.kaisyocdItemLabel.setLocation(new Point(9, 9));
        }
        return this.kaisyocdItemLabel;
    }

    /**
     * 会社コードコンボボックスを取得します。<br>
     *
     * @return HojnKaisyocdComComboBox
     */
    protected HojnYwkgnComComboBox getHojnKaisyocdComPanel() {
        if (this.hojnKaisyocdComPanel == null) {
            this.hojnKaisyocdComPanel = new HojnKaisyocdComComboBox(systemkn);
            // The name is taken from the label text, which getKaisyocdItemLabel has already set by
            // the time this line runs.
            this.hojnKaisyocdComPanel.setName(getKaisyocdItemLabel().getText());
            this.hojnKaisyocdComPanel.setLocation(new Point(96, 9));
            // The property name links this combo box to HBumonKey.kaisyocd when verify maps the
            // components into the key.
            this.hojnKaisyocdComPanel.setMappingPropertyName("kaisyocd");
            this.hojnKaisyocdComPanel.setInputRequired(true);
            // With an empty first item, the required check can fail until the user picks a
            // company.
            this.hojnKaisyocdComPanel.setDisplayFirstEmptyItem(true);
        }
        return this.hojnKaisyocdComPanel;
    }

    /**
     * 部門コードラベルを取得します。<br>
     *
     * @return CItemLabel
     */
    protected CItemLabel getBumoncdItemLabel() {
        if (this.bumoncdItemLabel == null) {
            this.bumoncdItemLabel = new CItemLabel();
            this.bumoncdItemLabel.setLocation(new Point(9, 36));
            this.bumoncdItemLabel.setMessage("hojnbmnu.ilabel.bumoncd");
        }
        return this.bumoncdItemLabel;
    }

    /**
     * 部門コードテキストを取得します。<br>
     *
     * @return CTextField
     */
    protected CTextField getBumoncdTextField() {
        if (this.bumoncdTextField == null) {
            this.bumoncdTextField = new CTextField();
            this.bumoncdTextField.setLocation(new Point(96, 36));
            this.bumoncdTextField.setSize(HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Maps to HBumonKey.bumoncd in verify; the field accepts only ASCII characters, at
            // most 4 of them, and may not be empty.
            this.bumoncdTextField.setMappingPropertyName("bumoncd");
            this.bumoncdTextField.setName(getBumoncdItemLabel().getText());
            this.bumoncdTextField.setAsciiInputMode(true);
            this.bumoncdTextField.setLimitLength(4);
            this.bumoncdTextField.setCheckAsciiChars(true);
            this.bumoncdTextField.setInputRequired(true);
        }
        return this.bumoncdTextField;
    }

    /**
     * キャンセルボタンを取得します。<br>
     *
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disposes without touching the cancel flag, so it stays true from initialize.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンを取得します。<br>
     *
     * @return CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closes the dialog only when verify passes; otherwise it shows the error
                    // dialog and stays open.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * キャンセルフラグを取得します。<br>
     *
     * @return boolean cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。<br>
     *
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 会社コードを取得します。<br>
     *
     * @return String kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。<br>
     *
     * @param kaisyocd
     */
    protected void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 部門コードを取得します。<br>
     *
     * @return String bumoncd
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門コードを設定します。<br>
     *
     * @param bumoncd
     */
    protected void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * アプリケーションサービスを取得します。<br>
     *
     * @return HojnBmnuAppService
     */
    protected HojnBmnuAppService getHojnBmnuAppService() {
        // Fetched from the registry on every call rather than held in a field.
        return ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class);
    }

    /**
     * キャンセルボタンのアクションです。<br>
     */
    protected void cancelButtonAction() {
        dispose();
    }

    /**
     * 確定ボタンのアクションです。<br>
     */
    protected void determineButtonAction() {
        // On failure the messages collected by verify stay in the message panel, the error dialog
        // is shown, and the cancel flag is left true.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Cleared before dispose, so a reader can check isCancelFlg after the dialog closes to
        // tell whether kaisyocd and bumoncd hold confirmed values.
        setCancelFlg(false);
        dispose();
    }

    /**
     * 検証します。<br>
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Cleared first so messages from an earlier press of determine do not pile up.
        messageViewer.clear();

        // Each check is combined with &= or set false, so any single failure makes the whole
        // result false.
        boolean result = true;

        // 入力チェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // コンポーネント値設定
        if (result) {
            // キーに値設定
            HBumonKey key = (HBumonKey) SwingUtil.mappingComponentsToRequest(new HBumonKey(), getComponents());

            // 入力重複チェック
            if (getHojnBmnuAppService().hasHBumon(key.getKaisyocd(), key.getBumoncd())) {
                // 入力済みです({0}：{1})
                MessageUtil.addErrorMessage(messageViewer, getBumoncdTextField(), MessageManager.getMessage("hojnbmnu.msg.inputalready", getBumoncdItemLabel().getText(), getBumoncdTextField().getText()));
                // A duplicate fails verification even though the inputs are well formed; the
                // message is attached to the department code field and quotes its label and the
                // entered code.
                result = false;
            }

            // 画面の値を設定
            setKaisyocd(key.getKaisyocd());
            setBumoncd(key.getBumoncd());
        }
        // When the input checks pass, kaisyocd and bumoncd are stored even if the duplicate check
        // failed. In that case the method returns false, and the cancel flag keeps them from being
        // taken as confirmed.
        return result;
    }
}
