/*
 * Builds a small modal-style dialog that asks for a new mail ID and rejects one that already
 * exists. Each component is created lazily by its getter, so initialize's call to
 * getBaseContentPanel builds the whole tree: content panel, then split pane, then the main panel
 * and message panel. The ID prefix and maximum length come from the user's environment settings
 * under the UNYOU_KINOU section. Pressing determine runs verify, which asks the app service
 * whether the prefix plus the typed text exists. Cancel or the window close button disposes the
 * dialog and sets cancelFlg, which callers can read through isCancelFlg along with getInputMailId.
 */
package com.belnonex.campus.system.kyotu.cmst.mlsu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.mlsu.app.CmstMlsuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 「メール情報一括更新を行う」の追加パネル
 * 
 */
public class CmstMlsuNewDialog extends CDialog implements StateVerifiable {
    /** serialVersionUID */
    private static final long serialVersionUID = -8339813325125329444L;
    
    /** メールID区分 */
    private static final String MAILKN_KEY = "mailidkn";
    
    /** メールID文字数 */
    private static final String MAILLENGTH_KEY = "mailidLength";
    
    /** メールID文字数初期値 */
    private static final Integer MAILLENGTH_DEFAULT = 6;
    
    /** baseContentPanel */
    private CPanel baseContentPanel;
    
    /** bodySplitPane */
    private JSplitPane bodySplitPane;
    
    /** mainPanel */
    private CPanel mainPanel;
    
    /** messagePanel */
    private MessagePanel messagePanel;
    
    /** mailsbtItemLabel */
    private CItemLabel mailsbtItemLabel;
    
    /** mailIdItemLabel */
    private CItemLabel mailIdItemLabel;
    
    /** mailIdLabel */
    private CLabel mailIdLabel;
    
    /** mailIdTextField */
    private CTextField mailIdTextField;
    
    /** cancelButton */
    private CButton cancelButton;
    
    /** determineButton */
    private CButton determineButton;
    
    /** mailknLabel */
    private CLabel mailknLabel;
    
    /** 終了判定フラグ（true:終了する） */
    private boolean cancelFlg;
    
    /**
     * コンストラクタ
     */
    public CmstMlsuNewDialog() {
        super();
        initialize();
    }
    
    /**
     * コンストラクタ
     * 
     * @param owner
     *            親のフレーム
     */
    public CmstMlsuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }
    
    protected void initialize() {
        // The split pane below is sized 310 by 184, which fills most of this 300 by 214 window
        // beneath the title bar.
        this.setSize(new Dimension(300, 214));
        this.setContentPane(getBaseContentPanel());
        this.setTitle(MessageManager.getMessage("cmstmlsu.title.addpanel", new Object[0]));
        
        // Closing the window is handled the same way as pressing cancel, so callers cannot tell
        // these two exits apart.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                // The flag is set after dispose, so it is still false while a confirmed entry
                // closes the dialog through the determine button.
                setCancelFlg(true);
            }
        });
    }
    
    /**
     * getBaseContentPanel
     * 
     * @return baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // Each component is built on the first call and cached, so later calls return the same
        // instance; the null check is what keeps every getter idempotent.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }
    
    /**
     * getBodySplitPane
     * 
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The top main panel gets 110 pixels and the message panel sits below it;
            // setEnabled(false) stops the user from dragging the divider.
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }
    
    /**
     * getMainPanel
     * 
     * @return mainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMailsbtItemLabel());
            mainPanel.add(getMailIdItemLabel());
            mainPanel.add(getMailIdLabel());
            mainPanel.add(getMailIdTextField());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
            mainPanel.add(getMailknLabel());
        }
        return mainPanel;
    }
    
    /**
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering here makes getMessageViewer, which the determine button and verify use,
            // return this panel; registration happens once, when the split pane first asks for
            // this component.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * getMailsbtItemLabel
     * 
     * @return mailsbtItemLabel
     */
    protected CItemLabel getMailsbtItemLabel() {
        if (mailsbtItemLabel == null) {
            mailsbtItemLabel = new CItemLabel();
            mailsbtItemLabel.setMessage("cmstmlsu.ilabel.mailsybt");
            mailsbtItemLabel.setLocation(new Point(9, 9));
        }
        return mailsbtItemLabel;
    }
    
    /**
     * getMailIdItemLabel
     * 
     * @return mailIdItemLabel
     */
    public CItemLabel getMailIdItemLabel() {
        if (mailIdItemLabel == null) {
            mailIdItemLabel = new CItemLabel();
            mailIdItemLabel.setMessage("cmstmlsu.ilabel.mailid");
            mailIdItemLabel.setLocation(new Point(9, 36));
        }
        return mailIdItemLabel;
    }
    
    /**
     * getMailIdLabel
     * 
     * @return mailIdLabel
     */
    public CLabel getMailIdLabel() {
        if (mailIdLabel == null) {
            mailIdLabel = new CLabel();
            mailIdLabel.setBounds(new Rectangle(96, 36, 31, 21));
            // Shows the raw prefix string from the environment, which is the same prefix that
            // verify prepends before the duplicate check.
            mailIdLabel.setText(getMailkn());
        }
        return mailIdLabel;
    }
    
    /**
     * getMailknName
     * 
     * @return mailknName
     */
    protected String getMailknName() {
        // Turns the prefix code into its display name by looking it up in the MAILID category;
        // mailknLabel shows the result.
        String mailidName = KubunCommonCategory.MAILID.getKubun(getMailkn()).getName();
        return mailidName;
    }
    
    /**
     * @return mailIdTextField
     */
    public CTextField getMailIdTextField() {
        if (mailIdTextField == null) {
            mailIdTextField = new CTextField();
            mailIdTextField.setBounds(new Rectangle(130, 36, 62, 21));
            mailIdTextField.setName("cmstmlsu.ilabel.mailid");
            mailIdTextField.setInputRequired(true);
            mailIdTextField.setAsciiInputMode(true);
            // The field limit comes from getMailLength, so it covers only the typed part of the
            // ID; the prefix shown in mailIdLabel is not counted against it.
            mailIdTextField.setLimitLength(getMailLength());
        }
        return mailIdTextField;
    }
    
    /**
     * メールID文字数を取得する
     * 
     * @return メールID文字数
     */
    protected Integer getMailLength() {
        // Reads the mailidLength integer setting, passing 6 as the default value.
        return UserManager.get().getEnv()
                .getInteger(KubunCommon.UNYOU_KINOU, MAILLENGTH_KEY, MAILLENGTH_DEFAULT);
    }
    
    /**
     * getCancelButton
     * 
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(51, 78));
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
     * getDetermineButton
     * 
     * @return determineButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(135, 78));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On success the dialog is disposed without touching cancelFlg, which keeps
                    // its initial false; on failure an error dialog appears and this dialog stays
                    // open so the user can correct the input.
                    if (verify(getMessageViewer())) {
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }
        return determineButton;
    }
    
    /**
     * 「キャンセル」ボタン押下時の処理
     */
    protected void cancelButtonAction() {
        // Dispose comes first and the flag second, matching the window close handler.
        this.dispose();
        setCancelFlg(true);
    }
    
    /**
     * 入力チェックを行い、OKの場合はtrueを返す
     * 
     * @param messageViewer
     * 
     * @return true:OK,false:NG
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears messages left from an earlier press so errors do not pile up across attempts.
        messageViewer.clear();
        boolean result = true;
        // Starts from true and ANDs in each check, so any single failure makes the whole result
        // false.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getMainPanel() });
        
        // An empty field skips the service call, so the duplicate lookup runs only on text the
        // user actually typed.
        if (this.getMailIdTextField().getText().length() > 0) {
            // The key checked is the prefix plus the typed text; for example, prefix "M" and input
            // "00012" are checked as "M00012".
            if (getCmstMlsuAppService().isExistMailByMailId(
                    this.getMailkn() + this.getMailIdTextField().getText())) {
                
                // The message is attached to the text field, and its arguments are the field name
                // (the message key set by setName) and the full prefixed ID.
                addErrorMessage(this.getMailIdTextField(),
                        MessageManager.getMessage("input.already.message", new Object[] {
                                this.getMailIdTextField().getName(),
                                this.getMailkn() + this.getMailIdTextField().getText() }),
                        new Object[0]);
                
                // ANDing with false forces the result to false whatever the earlier state checks
                // returned.
                result &= false;
                
            }
        }
        
        return result;
    }
    
    /**
     * 終了フラグを設定する
     * 
     * @param cancelFlg
     *            true：ダイアログを閉じる
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
    
    /**
     * 終了フラグを返す
     * 
     * @return true：ダイアログを閉じる
     */
    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }
    
    /**
     * getInputMailId
     * 
     * @return 入力されたメールID
     */
    public String getInputMailId() {
        // Returns only the typed text without the prefix; the full ID that verify checked is
        // getMailkn() plus this value.
        return this.getMailIdTextField().getText();
    }
    
    /**
     * getMailknLabel
     * 
     * @return mailknLabel
     */
    public CLabel getMailknLabel() {
        if (mailknLabel == null) {
            mailknLabel = new CLabel();
            mailknLabel.setBounds(new Rectangle(96, 9, 163, 21));
            // Shows the display name for the prefix, while mailIdLabel shows the raw prefix code.
            mailknLabel.setText(this.getMailknName());
        }
        return mailknLabel;
    }
    
    /**
     * getMailkn
     * 
     * @return mailkn
     */
    protected String getMailkn() {
        // The setting is read again on every call and never cached, so the labels, the duplicate
        // check and the error message each fetch it separately.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, MAILKN_KEY);
    }
    
    /**
     * 「メール情報一括更新を行う」のアプリケーションサービス取得
     * 
     * @return メール情報一括更新を行うのアプリケーションサービス
     */
    protected CmstMlsuAppService getCmstMlsuAppService() {
        // Looks up the service in the registry on each call, and verify uses it only for the
        // existence check.
        return (CmstMlsuAppService) ApplicationServiceRegistry.getServiceObject(CmstMlsuAppService.class);
    }
}
