/*
 * Lets the user replace an examination number (jyukenno) in a dialog that shows the current number
 * above an input field. Commit runs verify, which asks SignSgnuAppService whether the typed number
 * already exists for the admission year (nyusinen). Only if verify passes does it store the text
 * in jyukenno and dispose the dialog. Errors are written to the message panel in the lower half of
 * the split pane. Cancel and closing the window both dispose the dialog and set cancelFlg, leaving
 * jyukenno unchanged. verify reads nyusinen and oldJyukenno, so both are set through their setters
 * before the user commits.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sign.sgnu.app.SignSgnuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 受験番号変更ダイアログ.
 */
public class SignSgnuJyukennoDialog extends CDialog implements StateVerifiable {

    /**
     * serialVersionUID. 
     */
    private static final long serialVersionUID = -3636256169423085147L;

    /**
     * 外郭スプリットペイン.
     */
    private JSplitPane mainSplitPane;
    
    /**
     * メインパネル.
     */
    private CPanel mainPanel;

    /**
     * 外郭パネル.
     */
    private CPanel baseContentPane;

    /**
     * メッセージパネル.
     */
    private MessagePanel messagePanel;

    /**
     * 受験番号.
     */
    private CTextField jyukennoTextField;

    /**
     * Admission year passed into the duplicate lookup; it stays null if setNyusinen was never
     * called.
     */
    private Integer nyusinen;
    
    /**
     * Number accepted by the last successful commit; it stays null until then, and cancelling does
     * not change it.
     */
    private String jyukenno;

    /**
     * Set to true by the cancel button or by closing the window; nothing in this class sets it
     * back to false, so a reused instance keeps true.
     */
    private boolean cancelFlg;
    
    private CButton commitButton;

    private CButton cancelButton;

    private CItemLabel jyukennoItemLabel;

    private CItemLabel oldJyukennoItemLabel;

    private CLabel oldJyukennoLabel;

    /**
     * Number being replaced; when the input equals it the duplicate lookup is skipped, so keeping
     * the same number is never reported as a duplicate of itself.
     */
    private String oldJyukenno;

    /**
     * コンストラクタ.
     */
    public SignSgnuJyukennoDialog() {
        super();
        initialize();
    }

    /**
     * 引数ありコンストラクタ.
     *
     * @param owner 親フレーム
     */
    public SignSgnuJyukennoDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Runs from both constructors; the 400x234 window holds the 396x204 split pane that carries
     * every other component.
     */
    protected void initialize() {
        this.setSize(400, 234);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("signsgnu.title.changejyukenno"));
        // Closing the window from its frame is handled exactly like pressing the cancel button.
        this.addWindowListener(new WindowAdapter() {  
            public void windowClosing(WindowEvent e) {  
                dispose();
                setCancelFlg(true);
            }  
        });  
    }

    /**
     * 外郭パネル取得.
     * @return 外郭パネル
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane==null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * 外郭スプリットペイン取得.
     * @return 外郭スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane==null) {
            mainSplitPane=new JSplitPane();
            // The top 130 pixels hold the input panel and the rest of the pane shows messages;
            // disabling the pane keeps the user from moving the divider.
            mainSplitPane.setDividerLocation(130);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(396, 204));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メインパネル取得.
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel==null) {
            // Both item labels are created before getJyukennoTextField is called, because that
            // getter names the field after jyukennoItemLabel's message.
            jyukennoItemLabel = new CItemLabel();
            jyukennoItemLabel.setLocation(new Point(9, 36));
            jyukennoItemLabel.setMessage("signsgnu.ilabel.jyukenno");
            oldJyukennoItemLabel = new CItemLabel();
            oldJyukennoItemLabel.setLocation(new Point(9, 9));
            oldJyukennoItemLabel.setMessage("signsgnu.ilabel.oldjyukenno");
            this.mainPanel = new CPanel();
            mainPanel.add(jyukennoItemLabel, null);
            mainPanel.add(getJyukennoTextField(), null);
            mainPanel.add(oldJyukennoItemLabel, null);
            mainPanel.add(getOldJyukennoLabel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }



    /**
     * メッセージパネル取得.
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel==null) {
            messagePanel = new MessagePanel();
            // Registering the panel as this dialog's message viewer is what routes
            // verify(getMessageViewer()) and addErrorMessage output into the bottom pane.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 受験番号テキストフィールド取得.
     *
     * @return 受験番号テキストフィールド.
     */
    protected CTextField getJyukennoTextField() {
        if (jyukennoTextField == null) {
            jyukennoTextField = new CTextField();
            jyukennoTextField.setLocation(new Point(96, 36));
            jyukennoTextField.setSize(new Dimension(100, 21));
            // Input is limited to ASCII and to 10 characters; verify hands this field to
            // SwingUtil.verifyStates, which applies its field-level checks.
            jyukennoTextField.setAsciiInputMode(true);
            jyukennoTextField.setLimitLength(10);
            jyukennoTextField.setCheckAsciiChars(true);
            // Reads jyukennoItemLabel, so this getter must not run before getMainPanel has created
            // that label.
            jyukennoTextField.setName(jyukennoItemLabel.getMessage());
        }
        return jyukennoTextField;
    }

    /**
     * Read-only display of the number being replaced; setOldJyukenno fills its text.
     */
    protected CLabel getOldJyukennoLabel() {
        if (oldJyukennoLabel == null) {
            oldJyukennoLabel = new CLabel();
            oldJyukennoLabel.setLocation(new Point(96, 9));
            oldJyukennoLabel.setSize(new Dimension(100, 21));
        }
        return oldJyukennoLabel;
    }
    
    /**
     * 決定ボタン取得.
     * 
     * @return 決定ボタン.
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(237, 99));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 入力チェック
                    if (verify(getMessageViewer())) {
                        // 受験番号のセット
                        setJyukenno(getJyukennoTextField().getText());
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(SignSgnuJyukennoDialog.this);
                    }
                }
            });
        }
        return commitButton;
    }

    /**
     * ダイアログに対し入力チェックを実行.
     *
     * @param messageViewer メッセージの出力先.
     * @return OKならばtrue
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Results are combined with &=, so the field checks still run after a duplicate is found
        // and every message is collected. Example: old "A001" with input "A001" skips the lookup;
        // input "A002" already registered for the year adds an error, sets result to false, and
        // verifyStates still runs.
        boolean result = true;
        // Clears the previous attempt's messages so that only errors from this check are shown.
        messageViewer.clear();
        FindSgnjyListRequest request = new FindSgnjyListRequest();
        request.setNyusinen(getNyusinen());
        request.setJyukenno(getJyukennoTextField().getText());
        // 受験番号重複チェック
        // 入試年度と受験番号で重複チェックを行う
        if (!getJyukennoTextField().getText().equals(getOldJyukenno())) {
            // Empty input skips the service call; whether empty input is accepted is left to
            // verifyStates.
            if (StringUtil.notEmpty(getJyukennoTextField().getText()) 
                    && getSignSgnuAppService().isExistSgnjyByJyukenno(request)) {
                addErrorMessage(getJyukennoTextField(), MessageManager.getMessage("signsgnu.msg.existjyukennoerror"));
                result &= false;
            }
        }
     // 全コンポーネントの入力チェックを実行
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getJyukennoTextField() });
        return result;
    }

    /**
     * Cancel disposes the dialog and sets the flag; jyukenno keeps its earlier value, which is
     * null if no commit has happened.
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(156, 99));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * jyukennoを取得.
     * 
     * @return jyukenno.
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * jyukennoを設定.
     * 
     * @param jyukenno
     *            セットするjyukenno
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }
    
    /**
     * oldJyukennoを取得.
     * 
     * @return oldJyukenno.
     */
    public String getOldJyukenno() {
        return oldJyukenno;
    }

    /**
     * oldJyukennoを設定.
     * 
     * @param oldJyukenno
     *            セットするoldJyukenno
     */
    public void setOldJyukenno(String oldJyukenno) {
        // Also writes the value into oldJyukennoLabel, creating that label if it does not exist
        // yet.
        this.oldJyukenno = oldJyukenno;
        this.getOldJyukennoLabel().setText(oldJyukenno);
    }
    
    /**
     * nyusinenを取得.
     * 
     * @return nyusinen.
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * nyusinenを設定.
     * 
     * @param nyusinen
     *            セットするnyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * cancelFlagを設定.
     * 
     * @param cancelFlg
     *            セットするcancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * cancelFlagを取得.
     * 
     * @return cancelFlg.
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }
    
    /**
     * 志願受験情報管理AppSrvを取得.
     *
     * @return 志願受験情報管理AppSrv
     */
    protected SignSgnuAppService getSignSgnuAppService() {
        // Looks the service up in the registry on every call instead of keeping a reference.
        return (SignSgnuAppService) ApplicationServiceRegistry.getServiceObject(SignSgnuAppService.class);
    }
}
