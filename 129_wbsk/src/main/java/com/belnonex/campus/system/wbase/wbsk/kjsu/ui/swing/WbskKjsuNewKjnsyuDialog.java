/*
 * Small fixed-size dialog for entering a new candidate code. Its components are built lazily by
 * their getters, so setContentPane in initialize builds the whole tree. That tree is a content
 * panel holding a vertical split pane: the top half has the code label, text field and OK and
 * Cancel buttons, and the bottom half is a message panel that becomes the dialog's message viewer.
 * OK runs verify and closes the dialog only when verify passes, leaving isCancelFlg false. Cancel
 * and closing the window both close the dialog and set that flag to true.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.wbase.app.KjnsyAppService;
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

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * 新規受験者コード入力ダイアログ
 */
public class WbskKjsuNewKjnsyuDialog extends CDialog implements StateVerifiable {
    /**
     * <code>serialVersionUID</code>
     */
    private static final long serialVersionUID = -1414155494629558065L;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /**
     * Each component field stays null until its getter first runs; reach the components through
     * the getters so the lazy creation and its setup happen.
     */
    private CPanel contentPanel;
    private CPanel newKjnsyuContentPanel;
    private CItemLabel kjnsyucdLabel;
    private CTextField kjnsyucdTextField;
    private MessagePanel messagePanel;
    private CButton okButton;
    private CButton cancelButton;
    private JSplitPane bodySplitPane;
    
    public WbskKjsuNewKjnsyuDialog() {
        super();
        initialize();
    }
    
    /**
     * @param owner
     */
    public WbskKjsuNewKjnsyuDialog(Frame owner) {
        super(owner);
        initialize();
    }
    
    /**
     * コンポーネント初期化
     * 
     */
    protected void initialize(){
        // The window is 312 by 214 pixels and not resizable; the split pane inside is sized at 308
        // by 184 to fit it.
        this.setSize(312, 214);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(this.getLocale(), "wbskkjsu.dialog.newkjnsyuentry"));
        this.setResizable(false);
        // getContentPanel creates the full component tree here, which also registers the message
        // panel as the message viewer before any button can be pressed.
        this.setContentPane(getContentPanel());
        // Closing through the window frame counts as a cancel, the same as the Cancel button.
        this.addWindowListener(new java.awt.event.WindowAdapter(){
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                WbskKjsuNewKjnsyuDialog.this.dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes bodySplitPane	
     * 	
     * @return javax.swing.JSplitPane	
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The split is vertical, so a divider at 110 pixels gives the input area the top 110
            // pixels and the message panel the rest. Disabling the pane keeps the divider from
            // being dragged.
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setSize(new Dimension(308, 184));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewKjnsyuContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * This method initializes contentPanel	
     * 	
     * @return javax.swing.JPanel	
     */
    protected CPanel getContentPanel() {
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.add(getBodySplitPane());
        }
        return contentPanel;
    }
    
    /**
     * This method initializes newKjnsyuContentPanel	
     * 	
     * @return javax.swing.JPanel	
     */
    protected CPanel getNewKjnsyuContentPanel() {
        if (newKjnsyuContentPanel == null) {
            newKjnsyuContentPanel = new CPanel();
            newKjnsyuContentPanel.add(getKjnsyucdLabel());
            newKjnsyuContentPanel.add(getKjnsyucdTextField());
            newKjnsyuContentPanel.add(getOkButton());
            newKjnsyuContentPanel.add(getCancelButton());
        }
        return newKjnsyuContentPanel;
    }
    
    /**
     * This method initializes kjnsyucdLabel	
     * 	
     * @return javax.swing.JLabel	
     */
    protected CItemLabel getKjnsyucdLabel() {
        if (kjnsyucdLabel == null) {
            kjnsyucdLabel = new CItemLabel();
            kjnsyucdLabel.setLocation(new Point(9, 9));
            kjnsyucdLabel.setMessage("wbskkjsu.ilabel.kjnsyucd");
        }
        return kjnsyucdLabel;
    }
    
    /**
     * This method initializes kjnsyucdTextField	
     * 	
     * @return javax.swing.JTextField	
     */
    protected CTextField getKjnsyucdTextField(){
        if (kjnsyucdTextField == null) {
            kjnsyucdTextField = new CTextField();
            kjnsyucdTextField.setLocation(new Point(96, 9));
            kjnsyucdTextField.setSize(new Dimension(81, 21));
            // The field is named with the label's displayed text, so getKjnsyucdLabel runs first
            // to create the label and set its message.
            kjnsyucdTextField.setName(getKjnsyucdLabel().getText());
            // These settings limit the code to 8 ASCII characters, mark it as required and bind it
            // to the property kjnsyucd. verify passes this field to SwingUtil.verifyStates.
            kjnsyucdTextField.setLimitLength(8);
            kjnsyucdTextField.setAsciiInputMode(true);
            kjnsyucdTextField.setCheckAsciiChars(true);
            kjnsyucdTextField.setInputRequired(true);
            kjnsyucdTextField.setMappingPropertyName("kjnsyucd");
        }
        return kjnsyucdTextField;
    }

    
    /**
     * This method initializes messagePanel	
     * 	
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel	
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering here is what makes getMessageViewer in the OK handler return this panel,
            // so verify's messages appear in it.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * This method initializes okButton	
     * 	
     * @return javax.swing.JButton	
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(145, 75));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new java.awt.event.ActionListener(){
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // On failure an error dialog is shown and the dialog stays open for
                    // correction. On success the dialog closes with cancelFlg untouched, so the
                    // flag reads false.
                    if (! verify(getMessageViewer())){
                        SwingUtil.showErrorInfoDialog(getNewKjnsyuContentPanel());
                        return;
                    }else {
                        //受験者コードの存在チェックはverifyにて済んでいる
                        dispose();
                    }
                }});
        }
        return okButton;
    }
    
    /**
     * This method initializes cancelButton	
     * 	
     * @return javax.swing.JButton	
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener(){
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    //受験者コード登録画面で新しい受験者コードの登録をしない
                    WbskKjsuNewKjnsyuDialog.this.dispose();
                    // The flag is set only here and on window closing; the OK handler does not set
                    // it.
                    setCancelFlg(true);
            }
            });
        }
        return cancelButton;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // result starts true and each failed check ANDs it to false. The framework state check
        // runs first, and its failure does not stop the code checks below, so one call can post
        // several messages.
        boolean result = true;
        // Clearing first means only messages from this run are shown.
        messageViewer.clear();
        
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getKjnsyucdTextField()});
        // A code equal to the reserved individual code is rejected at once.
        if (KubunCommon.TEISU_KOJINSYU.valueEquals(getKjnsyucdTextField().getText())){
            //個人用の予約済みコードのため登録不可
            MessageUtil.addErrorMessage(messageViewer,
                                        getKjnsyucdTextField(),
                                        MessageManager.getMessage(this.getLocale(), "wbskkjsu.error.reservedcode",
                                                                  new Object[] {getKjnsyucdLabel().getText(), getKjnsyucdTextField().getText()}));
            result &= false; //バリデートNG
            // Returning here skips the existence lookup, so a reserved code does not reach the
            // service.
            return result;
        }
        
        // The lookup runs on each verify, so a code registered after the dialog opened is still
        // caught. For example, input already held by a candidate adds the exist error and result
        // becomes false.
        if (getKjnsyService().existKjnsy(getKjnsyucdTextField().getText())){
            //受験者情報存在
            MessageUtil.addErrorMessage(messageViewer,
                                        getKjnsyucdTextField(),
                                        MessageManager.getMessage(this.getLocale(), "wbskkjsu.error.exist",
                                                                  new Object[] {getKjnsyucdLabel().getText(), getKjnsyucdTextField().getText()}));
            result &= false; //バリデートNG
        }
        
        return result;
    }

    /**
     * 受験者アプリケーションサービスを取得する
     */
    protected KjnsyAppService getKjnsyService() {
        // The service is fetched from the registry on every call rather than cached, and the cast
        // assumes the registry returns a KjnsyAppService for that class key.
        return (KjnsyAppService) ApplicationServiceRegistry.getServiceObject(KjnsyAppService.class);
    }
    
    /**
     * The flag defaults to false; it is set true by Cancel and by window closing.
     */
    protected void setCancelFlg(boolean cancelFlg){
        this.cancelFlg = cancelFlg;
    }
    
    protected boolean isCancelFlg(){
        return this.cancelFlg;
    }
}
