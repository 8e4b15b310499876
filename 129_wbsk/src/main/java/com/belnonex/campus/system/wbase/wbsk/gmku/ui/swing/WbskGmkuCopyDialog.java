/*
 * Dialog that copies the screen layout entries of another function code onto the function being
 * edited. The caller must call setFindRequest before use, because that request supplies the target
 * code and device, and also adds the target code to the picker panel's excepted list. On the
 * execute button the dialog checks its input, loads the source layout through WbskGmkuAppService,
 * rebuilds every Kjsco under the target code and stores the result, then disposes itself. The
 * caller reads the result with getCopyResponse; after cancel or a window close it stays null,
 * because only executeButtonAction sets it.
 */
package com.belnonex.campus.system.wbase.wbsk.gmku.ui.swing;

import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.domain.KjscoPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.wbase.common.ui.swing.KjnsyucdPanel;
import com.belnonex.campus.system.wbase.wbsk.gmku.app.WbskGmkuAppService;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuRequest;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 画面項目リスト更新画面.
 * 
 */
public class WbskGmkuCopyDialog extends CDialog implements StateVerifiable {
    
    private static final long serialVersionUID = 4201766224411654550L;
    
    /**
     * Each component field stays null until its getter first runs; initialize reaches all of them
     * through getBaseContentPane, so the whole tree exists once the constructor returns.
     */
    private CPanel baseContentPane;
    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    
    private CItemLabel kjnsyucdItemLabel;
    private KjnsyucdPanel kjnsycdPanel;
    private CItemLabel copyInfoItemLabel;
    private CCheckBox copyContentsArrayCheckBox;
    
    private CButton cancelButton;
    private CButton executeButton;
    
    /** 主要データ. */
    private WbskGmkuRequest findRequest;
    
    /** 主要データ. */
    private WbskGmkuResponse copyResponse;
    
    /**
     * コンストラクタ.
     * 
     * @param owner 親画面
     */
    public WbskGmkuCopyDialog(Frame owner) {
        
        super(owner);
        // initialize must run after super(owner), because building the content pane also registers
        // the message viewer that the button handlers use.
        initialize();
    }
    
    /**
     * このメソッドは、初期化のために呼び出されます。
     * 
     */
    protected void initialize() {
        
        this.setSize(new Dimension(542, 198));
        this.setContentPane(getBaseContentPane());
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("wbskgmku.title.copyinfo"));
        
        // Closing from the window frame disposes the dialog without setting copyResponse, which
        // gives the caller the same null result as the cancel button.
        this.addWindowListener(new WindowAdapter() {
            
            /**
             * {@inheritDoc}
             */
            @Override
            public void windowClosing(WindowEvent e) {
                
                WbskGmkuCopyDialog.this.dispose();
            }
        });
    }
    
    /**
     * 全体パネルを取得します。
     * 
     * @return 全体パネル
     */
    protected CPanel getBaseContentPane() {
        
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }
    
    /**
     * メインスプリットパネルを取得します。
     * 
     * @return メインスプリットパネル
     */
    protected JSplitPane getMainSplitPane() {
        
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            // The divider is fixed at 94 pixels, and setEnabled(false) stops the user from
            // dragging it, so the form always sits above the message panel.
            mainSplitPane.setDividerLocation(94);
            mainSplitPane.setSize(new Dimension(538, 168));
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }
    
    /**
     * メインパネルを取得します。
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKjnsyucdItemLabel());
            mainPanel.add(getKjnsycdPanel());
            mainPanel.add(getCopyInfoItemLabel());
            mainPanel.add(getCopyContentsArrayCheckBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getExecuteButton());
        }
        
        return mainPanel;
    }
    
    /**
     * MessagePanelを取得します。 <br />
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The dialog's message viewer is this panel; executeButtonAction clears it and verify
            // writes errors into it through getMessageViewer.
            setMessageViewer(messagePanel);
        }
        
        return messagePanel;
    }
    
    /**
     * 機能系種コード項目名ラベルを取得します。
     * 
     * @return 機能系種コード項目名ラベル
     */
    protected CItemLabel getKjnsyucdItemLabel() {
        
        if (kjnsyucdItemLabel == null) {
            kjnsyucdItemLabel = new CItemLabel();
            kjnsyucdItemLabel.setLocation(new Point(6, 6));
            kjnsyucdItemLabel.setSize(new Dimension(114, 21));
            kjnsyucdItemLabel.setMessage("wbskgmku.ilabel.copykjnsyucd");
        }
        return kjnsyucdItemLabel;
    }
    
    /**
     * 機能系種コードパネルを取得します。
     * 
     * @return 機能系種コードパネル
     */
    protected KjnsyucdPanel getKjnsycdPanel() {
        
        if (kjnsycdPanel == null) {
            kjnsycdPanel = new KjnsyucdPanel();
            kjnsycdPanel.setSize(new Dimension(366, 21));
            kjnsycdPanel.setLocation(new Point(126, 6));
            // The panel and its text field are named after the label's text, so calling
            // getKjnsyucdItemLabel here creates the label first if it does not exist yet.
            kjnsycdPanel.setName(getKjnsyucdItemLabel().getText());
            // The property name matches WbskGmkuRequest's kjnsyucd property, which is how
            // mappingComponentsToRequest in executeButtonAction copies the entered code into the
            // request.
            kjnsycdPanel.setMappingPropertyName("kjnsyucd");
            kjnsycdPanel.getKjnsyucdTextField().setName(getKjnsyucdItemLabel().getText());
            // Because the field is marked required, an empty code fails SwingUtil.verifyStates in
            // verify before the same-code check is ever reached.
            kjnsycdPanel.getKjnsyucdTextField().setInputRequired(true);
        }
        return kjnsycdPanel;
    }
    
    /**
     * コピー情報名ラベルを取得します。
     * 
     * @return コピー情報名ラベル
     */
    protected CItemLabel getCopyInfoItemLabel() {
        
        if (copyInfoItemLabel == null) {
            copyInfoItemLabel = new CItemLabel();
            copyInfoItemLabel.setLocation(new Point(6, 35));
            copyInfoItemLabel.setSize(new Dimension(114, 21));
            copyInfoItemLabel.setMessage("wbskgmku.ilabel.copyinfo");
        }
        return copyInfoItemLabel;
    }
    
    /**
     * 表示順のコピーCheckBoxを取得します。
     * 
     * @return 表示順のコピーCheckBox
     */
    protected CCheckBox getCopyContentsArrayCheckBox() {
        
        if (copyContentsArrayCheckBox == null) {
            copyContentsArrayCheckBox = new CCheckBox();
            copyContentsArrayCheckBox.setSize(new Dimension(254, 21));
            copyContentsArrayCheckBox.setLocation(new Point(126, 35));
            copyContentsArrayCheckBox.setMessage("wbskgmku.label.copycontentsArray");
            // The box starts checked, so the source's expand flag and X/Y positions are copied
            // unless the user clears it.
            copyContentsArrayCheckBox.setSelected(true);
        }
        return copyContentsArrayCheckBox;
    }
    
    /**
     * "取消"ボタンを取得します。
     * 
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(290, 62));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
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
     * "決定"ボタンを取得します。
     * 
     * @return 決定ボタン
     */
    protected CButton getExecuteButton() {
        
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(371, 62));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            executeButton.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }
    
    /**
     * 確認検証. <br />
     * 
     * @param messageViewer メッセージビューア
     * @return 可否
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        
        // The same-code check runs only after the generic state checks on all components pass, so
        // at most the state errors are shown on the first failure.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());
        
        if (result) {
            // Copying a function onto itself is rejected. For example, a target code of A01 and an
            // entered code of A01 adds an error on the text field naming A01 and returns false.
            // getFindRequest must have been set before this point.
            if (getFindRequest().getKjnsyucd().equals(getKjnsycdPanel().getKjnsyucd())) {
                MessageUtil.addErrorMessage(messageViewer,
                        getKjnsycdPanel().getKjnsyucdTextField(),
                        MessageManager.getMessage("wbskgmku.msg.equalcopycode",
                                getKjnsycdPanel().getKjnsyucd()));
                result = false;
            }
        }
        return result;
    }
    
    /**
     * 「取消」ボタンが押下された場合の処理.
     * 
     */
    protected void cancelButtonAction() {
        dispose();
    }

    /**
     * 「決定」ボタンが押下された場合の処理.
     * 
     */
    protected void executeButtonAction() {
        
        // Old messages are cleared first, so only errors from this attempt are shown.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            // On failure the dialog stays open and copyResponse is left unchanged, so the user can
            // correct the code and press the button again.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // The request takes the source code from the panel and the device from findRequest, so the
        // lookup stays on the same device as the function being edited.
        WbskGmkuRequest request = new WbskGmkuRequest();
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getKjnsycdPanel()});
        request.setDevicekn(getFindRequest().getDevicekn());
        WbskGmkuResponse response = getWbskGmkuAppService().findWbskGmkuResponse(request);
        
        // The service's response is rewritten in place and stored before dispose, so it is ready
        // when the caller reads getCopyResponse after the dialog closes.
        setCopyResponse(convertCopyResponse(request, response));
        dispose();
    }
    
    /**
     * コピーデータを生成します。
     * 
     * @param request リクエスト
     * @param copyResponse 情報
     * @return コピーデータ
     */
    protected WbskGmkuResponse convertCopyResponse(WbskGmkuRequest request, WbskGmkuResponse copyResponse) {
        
        // Each source entry becomes a new Kjsco with a fresh KjscoPK. The key takes the target
        // code from findRequest, while the device and contenam come from the source entry, so each
        // entry keeps its content but belongs to the target function.
        List<Kjsco> newKjscoList = new ArrayList<Kjsco>();
        for (Kjsco kjsco : copyResponse.getKjscoList()) {
            Kjsco newKjsco = new Kjsco();
            newKjsco.setComp_id(new KjscoPK());
            newKjsco.getComp_id().setKjnsyucd(getFindRequest().getKjnsyucd());
            newKjsco.getComp_id().setDevicekn(kjsco.getComp_id().getDevicekn());
            newKjsco.getComp_id().setContenam(kjsco.getComp_id().getContenam());
            
            // With the box checked, a source entry at posX 120, posY 40 is copied as 120/40 along
            // with its own expand flag. With the box cleared, the expand flag comes from the Conte
            // itself and both positions become -1.
            if (getCopyContentsArrayCheckBox().isSelected()) {
                newKjsco.setExpndflg(kjsco.getExpndflg());
                newKjsco.setPosX(kjsco.getPosX());
                newKjsco.setPosY(kjsco.getPosY());
            } else {
                newKjsco.setExpndflg(kjsco.getConte().getExpndflg());
                newKjsco.setPosX(-1);
                newKjsco.setPosY(-1);
            }
            
            // The Conte object is reused by reference from the source entry, not rebuilt.
            newKjsco.setConte(kjsco.getConte());
            newKjscoList.add(newKjsco);
        }
        // Only the list is replaced: the response's Kjnsy is still the one the service returned
        // for the source code.
        copyResponse.setKjscoList(newKjscoList);
        
        return copyResponse;
    }
    
    /**
     * 主要データを取得します。
     * 
     * @return 主要データ
     */
    public WbskGmkuRequest getFindRequest() {
        
        return findRequest;
    }
    
    /**
     * 主要データを設定します。
     * 
     * @param findRequest 主要データ
     */
    public void setFindRequest(WbskGmkuRequest findRequest) {
        
        this.findRequest = findRequest;
        // The target code is added to the panel's excepted list each time this is called, so
        // calling it again with another request adds a second code.
        getKjnsycdPanel().getExceptedKjnsyList().add(findRequest.getKjnsyucd());
    }
    
    /**
     * 主要データを取得します。
     * 
     * @return 主要データ
     */
    public WbskGmkuResponse getCopyResponse() {
        
        return copyResponse;
    }
    
    /**
     * 主要データを設定します。
     * 
     * @param copyResponse 主要データ
     */
    public void setCopyResponse(WbskGmkuResponse copyResponse) {
        
        this.copyResponse = copyResponse;
    }
    
    /**
     * サービスオブジェクトを取得します。
     * 
     * @return サービスオブジェクト
     */
    protected WbskGmkuAppService getWbskGmkuAppService() {
        
        // The service is fetched from the registry on every call rather than cached, and is cast
        // to WbskGmkuAppService.
        return (WbskGmkuAppService) ApplicationServiceRegistry.getServiceObject(WbskGmkuAppService.class);
    }
}
