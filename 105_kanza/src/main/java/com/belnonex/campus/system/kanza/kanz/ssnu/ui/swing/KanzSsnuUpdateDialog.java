/*
 * Shows an existing asset number and collects a replacement for it. The caller passes the old
 * number in through setOldcd, shows the dialog, and after it closes reads getFlg and
 * getNewSisanNo. Components are built lazily by the getters that initialize reaches: the split
 * pane holds the input panel on top and the message panel below, and the message panel registers
 * itself as the dialog's message viewer. The determine button runs verify, which clears that
 * viewer, runs the framework state checks and asks KanzSsnuAppService whether the new number
 * already exists. Only a passing check sets the flag true and disposes the dialog; cancel disposes
 * without touching the flag.
 */
package com.belnonex.campus.system.kanza.kanz.ssnu.ui.swing;

import com.belnonex.campus.domain.entity.HSsnno;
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
import com.belnonex.campus.system.kanza.kanz.ssnu.app.KanzSsnuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 資産変更ダイアログ
 */
public class KanzSsnuUpdateDialog extends CDialog {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7800258471542236853L;

    /**
     * ベースPanel
     */
    private CPanel baseContentPanel;

    /**
     * 分割ペイン
     */
    private JSplitPane bodySplitPane;

    /**
     * メインPanel
     */
    private CPanel mainPanel;

    /**
     * 変更前資産番号ラベル
     */
    private CItemLabel oldSisanNoItemLabel;

    /**
     * 変更前資産番号表示
     */
    private CLabel oldSisanNoLabel;

    /**
     * 資産番号ラベル
     */
    private CItemLabel sisanNoItemLabel;

    /**
     * 資産番号入力欄
     */
    private CTextField sisanNoTextField;
    
    /**
     * 戻り値
     */
    private boolean flg;
    
    /**
     * 決定ボタン
     */
    private CButton determineButton;
    
    /**
     * キャンセルボタン
     */
    private CButton cancelButton;

    /**
     * エラーメッセージ表示用MessagePanel
     */
    private MessagePanel messagePanel;
    
    /**
     * コンストラクタ
     */
    public KanzSsnuUpdateDialog() {
        super();
        // Both constructors end here, so the whole component tree is built in one place, and a
        // subclass that overrides initialize changes what both constructors produce.
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param owner 親フレーム
     */
    public KanzSsnuUpdateDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(300, 200));
        setTitle(MessageManager.getMessage("kanzssnu.dtitle.update"));
        // Building the content pane pulls in every other getter, so all components, and the
        // message viewer registration, exist once the constructor returns.
        setContentPane(getBaseContentPanel());
    }

    /**
     * 
     * @return CPanel
     */
    private CPanel getBaseContentPanel() {
        // Each getter creates its component on first call and returns the same instance
        // afterwards, so initialize, determineButtonAction, verify and the public accessors all
        // share one set of components.
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getBodySplitPane());
        }
        return this.baseContentPanel;
    }

    /**
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            // The divider sits fixed 104 pixels down the 170-pixel pane and the pane is disabled,
            // so the user cannot drag it; the main panel gets the top 104 pixels and the message
            // panel the rest.
            this.bodySplitPane.setDividerLocation(104);
            this.bodySplitPane.setDividerSize(4);
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setSize(new Dimension(300, 170));
            this.bodySplitPane.setTopComponent(getMainPanel());
            // Calling getMessagePanel here also registers the panel as the message viewer, so
            // getMessageViewer has a target before either button can be pressed.
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return this.bodySplitPane;
    }

    /**
     * 
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(getOldSisanNoItemLabel());
            this.mainPanel.add(getOldSisanNoLabel());
            this.mainPanel.add(getSisanNoItemLabel());
            this.mainPanel.add(getSisanNoTextField());
            this.mainPanel.add(getDetermineButton());
            this.mainPanel.add(getCancelButton());
        }
        return this.mainPanel;
    }

    /**
     * 
     * @return CItemLabel
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (this.oldSisanNoItemLabel == null) {
            this.oldSisanNoItemLabel = new CItemLabel();
            this.oldSisanNoItemLabel.setLocation(6, 9);
            this.oldSisanNoItemLabel.setMessage("kanzssnu.ilabel.oldssnno");
        }
        return this.oldSisanNoItemLabel;
    }

    /**
     * 
     * @return CLabel
     */
    protected CLabel getOldSisanNoLabel() {
        if (this.oldSisanNoLabel == null) {
            this.oldSisanNoLabel = new CLabel();
            this.oldSisanNoLabel.setLocation(93, 9);
            this.oldSisanNoLabel.setSize(HJConst.TEXT_HAN_WIDTH_15.getIntValue(),
                                         HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return this.oldSisanNoLabel;
    }

    /**
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (this.sisanNoItemLabel == null) {
            this.sisanNoItemLabel = new CItemLabel();
            this.sisanNoItemLabel.setLocation(6, 36);
            // The text this label receives is reused as the field's name in getSisanNoTextField
            // and inside the duplicate-number error built in verify.
            this.sisanNoItemLabel.setMessage("kanzssnu.ilabel.newssnno");
        }
        return this.sisanNoItemLabel;
    }
    
    /**
     * 
     * @return CTextField
     */
    protected CTextField getSisanNoTextField() {
        if (this.sisanNoTextField == null) {
            this.sisanNoTextField = new CTextField();
            this.sisanNoTextField.setLocation(93, 36);
            this.sisanNoTextField.setSize(HJConst.TEXT_HAN_WIDTH_15.getIntValue(),
                                          HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Required input and the 15-character limit are enforced when verify runs
            // SwingUtil.verifyStates over the dialog's components, not when typing.
            this.sisanNoTextField.setInputRequired(true);
            this.sisanNoTextField.setMaxLength(15);
            // エラーメッセージ用に項目名を設定
            this.sisanNoTextField.setName(getSisanNoItemLabel().getText());
        }
        return this.sisanNoTextField;
    }

    /**
     * 決定ボタンを取得します。<br/>
     * 
     * @return determineButton 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (this.determineButton == null) {
            this.determineButton = new CButton();
            this.determineButton.setLocation(new Point(138, 73));
            this.determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            // The listener only delegates, so a subclass can change the determine behaviour by
            // overriding determineButtonAction.
            this.determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    KanzSsnuUpdateDialog.this.determineButtonAction();
                }
            });
        }
        return this.determineButton;
    }
    
    /**
     * キャンセルボタンを取得します。<br/>
     * 
     * @return cancelButton キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(54, 73));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel closes without setting flg, so getFlg keeps its last value, false by
                    // default.
                    KanzSsnuUpdateDialog.this.dispose();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * エラーメッセージ表示用MessagePanelへのgetter
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // Registering here ties the dialog's message viewer to this panel; verify writes its
            // errors into it.
            this.setMessageViewer(this.messagePanel);
        }
        return messagePanel;
    }

    /**
     * 決定ボタン押下時の動作を規定します。<br/>
     */
    protected void determineButtonAction() {
        // A failed check leaves the dialog open so the user can correct the number; the error
        // dialog is shown relative to the main panel.
        if (!this.verify(this.getMessageViewer())) {
            this.flg = false; 
            SwingUtil.showErrorInfoDialog(this.getMainPanel());
            return;
        }
        // Only this path sets the flag true, so a caller that sees getFlg true can rely on
        // getNewSisanNo having passed verify.
        this.flg = true; 
        this.dispose();
    }
    
    /**
     * 戻り値を返します。<br/>
     *
     * @return true or false
     */
    public boolean getFlg() {
        return flg;
    }
    
    /**
     * 元資産番号のsetterです。<br/>
     * 
     * @param code 元資産番号
     */
    public void setOldcd(String code) {
        // The old number is only displayed; verify never compares it with the new one.
        this.getOldSisanNoLabel().setText(code);
    }

    /**
     * 入力された新資産番号を返します。
     * 
     * @return 資産番号
     */
    public String getNewSisanNo() {
        // Returns the field text as typed, with no trimming in this method.
        return this.getSisanNoTextField().getText();
    }

    /**
     * @return ApplicationService
     */
    protected KanzSsnuAppService getKanzSsnuAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (KanzSsnuAppService) ApplicationServiceRegistry.getServiceObject(KanzSsnuAppService.class);
    }

    /**
     * リクエストのバリデーションチェックを行います。
     * 
     * @param messageViewer エラーメッセージ領域
     * @return バリデーションチェック結果をtrue/falseで返します。バリデート成功の場合はtrue、バリデート失敗の場合はfalseを返します。
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Clearing first keeps messages from an earlier failed press from piling up with the new
        // ones.
        messageViewer.clear();

        // スクリーン項目の書式・必須入力チェックを行う
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // 資産番号が入力されている場合のみ、業務判定
        if (StringUtil.notEmpty(this.getSisanNoTextField().getText())) {
            // 同じ資産番号値存在チェック
            HSsnno request = new HSsnno();
            // The lookup request carries only the new asset number.
            request.setSisanNo(this.getSisanNoTextField().getText());
            
            // A non-empty result from findSisanNo means the number is already in use, which blocks
            // the change.
            if (!StringUtil.isEmpty(this.getKanzSsnuAppService().findSisanNo(request))) {
                //既に値が存在しています。
                MessageUtil.addErrorMessage(messageViewer,
                                            this.getSisanNoTextField(),
                                            MessageManager.getMessage("kanzssnu.msg.inputalready",
                                                                      this.getSisanNoItemLabel().getText(),
                                                                      this.getSisanNoTextField().getText()));
                // Returns at once with the duplicate error, even though verifyStates may already
                // have added its own messages.
                return false;
            }
        }
        // With an empty field the duplicate lookup is skipped and the result comes only from
        // verifyStates, which reports the missing required input.
        return result;
    }
}
