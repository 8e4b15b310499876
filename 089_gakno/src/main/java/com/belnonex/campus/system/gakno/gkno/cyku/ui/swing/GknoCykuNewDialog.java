/*
 * Collects the input for a new correction. The user picks collection settings in CysykiComPanel
 * and enters a target number in either the student-number panel or the applicant-number panel,
 * depending on the target kind. Both number panels sit at the same place and map to taisyono;
 * taisyoknChangedAction shows and requires only the one for the current kind. The determine button
 * runs verify, which checks field states, then asks GknoComAppService whether the combination
 * already exists, and then asks GknoCykuAppService for the target's info and stores it in
 * response. Only when all checks pass is cancelFlg cleared and the dialog disposed, after which
 * callers read isCancelFlg, getResponse and mappingToRequest. setContinueMode preloads the
 * settings panel for copy registration and disables it.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.ui.swing;

import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.gkno.cyku.app.GknoCykuAppService;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoSinglePanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoSinglePanel;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 学納収納訂正の「新規ダイアログ」
 */
public class GknoCykuNewDialog extends CDialog implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -3861091929459924277L;

    private CPanel baseContentPanel;

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private CysykiComPanel cysykiComPanel;

    private CItemLabel taisyonoItemLabel;

    private GakseknoSinglePanel gakseknoSinglePanel;

    private JyukennoSinglePanel jyukennoSinglePanel;
    
    private CButton cancelButton;

    private CButton determineButton;

    private MessagePanel messagePanel;

    /**
     * Holds the target found by checkExistTaisyono during verify, or whatever was passed to
     * setResponse; it is null before that and when no target was found.
     */
    private FindTaisyoInfoResponse response;
    
    /**
     * Starts as true, so closing by cancel or by any other path leaves it true; only a successful
     * determineButtonAction sets it to false.
     */
    private boolean cancelFlg = true;
    
    /**
     * 学納収納訂正の「新規ダイアログ」を作成します。
     * 
     */
    public GknoCykuNewDialog() {
        super();

        initialize();
    }

    /**
     * 親Frameを指定して、学納収納訂正の「新規ダイアログ」を作成します。
     * @param owner 親Frame
     */
    public GknoCykuNewDialog(Frame owner) {
        super(owner);

        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        this.setSize(312, 280);
        this.setContentPane(getBaseContentPanel());
        setTitle(MessageManager.getMessage("gknocyku.dialog.title"));
        // Starts in student mode so that exactly one number panel is visible before the user
        // changes the kind.
        taisyoknChangedAction(KubunHojin.TAISYOKN_GAKSE);
    }

    /**
     * This method initializes baseContentPanel
     * 
     * @return CPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * This method initializes bodySplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(5);
            // The divider at 174 px gives the upper area to the inputs, whose buttons sit at
            // y=144, and the rest of the 249-pixel height to messages; disabling the pane keeps
            // the divider from being dragged.
            bodySplitPane.setDividerLocation(174);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setSize(308, 249);
        }
        return bodySplitPane;
    }

    /**
     * This method initializes mainPanel
     * 
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getCysykiComPanel());
            mainPanel.add(getTaisyonoItemLabel());
            mainPanel.add(getGakseknoSinglePanel());
            mainPanel.add(getJyukennoSinglePanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * This method initializes cysykiComPanel
     * 
     * @return CysykiComPanel
     */
    protected CysykiComPanel getCysykiComPanel() {
        if (cysykiComPanel == null) {
            cysykiComPanel = new CysykiComPanel();
            cysykiComPanel.setLocation(9, 9);
            cysykiComPanel.setInputCheckCytanicd(true);
            cysykiComPanel.setInputCheckCyosynen(true);
            cysykiComPanel.setInputCheckCysykicd(true);
            // Kind changes in the settings panel reach taisyoknChangedAction through this adapter.
            cysykiComPanel.addCyokkrcdListener(new GknoCykuNewDialogCyokkrcdAdapter());
        }
        return cysykiComPanel;
    }

    /**
     * This method initializes taisyonoItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getTaisyonoItemLabel() {
        if (taisyonoItemLabel == null) {
            taisyonoItemLabel = new CItemLabel();
            taisyonoItemLabel.setLocation(9, 117);
        }
        return taisyonoItemLabel;
    }

    /**
     * This method initializes gakseknoSinglePanel
     * 
     * @return GakseknoSinglePanel
     */
    protected GakseknoSinglePanel getGakseknoSinglePanel() {
        if (gakseknoSinglePanel == null) {
            gakseknoSinglePanel = new GakseknoSinglePanel();
            // Placed at the same spot as jyukennoSinglePanel; visibility decides which one the
            // user sees, and mappingToRequest maps only the visible panel to taisyono.
            gakseknoSinglePanel.setLocation(96, 117);
            gakseknoSinglePanel.setMappingPropertyName("taisyono");
            gakseknoSinglePanel.setTextMessage("gknocyku.ilabel.gaksekno");
        }
        return gakseknoSinglePanel;
    }

    /**
     * This method initializes jyukennoSinglePanel
     * 
     * @return JyukennoSinglePanel
     */
    protected JyukennoSinglePanel getJyukennoSinglePanel() {
        if (jyukennoSinglePanel == null) {
            jyukennoSinglePanel = new JyukennoSinglePanel();
            jyukennoSinglePanel.setLocation(96, 117);
            jyukennoSinglePanel.setMappingPropertyName("taisyono");
            jyukennoSinglePanel.setTextMessage("gknocyku.ilabel.jyukenno");
        }
        return jyukennoSinglePanel;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(66, 144));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes determineButton
     * 
     * @return CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setLocation(new Point(147, 144));
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * This method initializes messagePanel
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is registered as the dialog's message viewer so that getMessageViewer,
            // used by determineButtonAction, returns it.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * @return the response
     */
    public FindTaisyoInfoResponse getResponse() {
        return response;
    }

    /**
     * @param response
     *            the response to set
     */
    public void setResponse(FindTaisyoInfoResponse response) {
        this.response = response;
    }

    /**
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }
    
    /**
     * @param cancelFlg セットする cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
    
    /**
     * 学納共通のアプリケーションサービスを取得する。
     * @return 学納共通のアプリケーションサービス
     */
    protected GknoComAppService getGknoComAppService() {
        // The service is looked up in the registry on each call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    /**
     * 学納収納訂正のアプリケーションサービスを取得する。
     * @return 学納収納訂正のアプリケーションサービス
     */
    protected GknoCykuAppService getGknoCykuAppService() {
        return ApplicationServiceRegistry.getServiceObject(GknoCykuAppService.class);
    }

    /**
     * 対象区分を取得する。
     * 
     * @return 対象区分
     */
    public String getTaisyokn() {
        return this.getCysykiComPanel().getTaisyokn().getValue();
    }

    /**
     * 出願年月日を取得する。
     * 
     * @return 出願年月日
     */
    public Date getSyukgndy() {
        return this.getCysykiComPanel().getSyukgndy();
    }
    
    /**
     * cancelButtonクリック時のアクション。
     */
    protected void cancelButtonAction() {
        // Disposes without touching cancelFlg, so the caller still sees true.
        this.dispose();
    }

    /**
     * determineButtonクリック時のアクション。
     */
    protected void determineButtonAction() {
        // On failure the dialog stays open, with the collected messages shown in an error dialog.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The flag is cleared before dispose so a caller that checks it after the dialog closes
        // sees success.
        setCancelFlg(false);
        this.dispose();
    }

    /**
     * 対象区分 が変更された時の呼び出しメソッド。
     * @param taisyokn 対象区分
     */
    public void taisyoknChangedAction(Kubun taisyokn) {
        
        // Only the student and applicant kinds switch the panels; any other value leaves the
        // visibility and required flags unchanged but still clears both numbers.
        if (taisyokn.equals(KubunHojin.TAISYOKN_GAKSE)) {
            getTaisyonoItemLabel().setMessage("gknocyku.ilabel.gaksekno");
            getGakseknoSinglePanel().setInputRequired(true);
            getGakseknoSinglePanel().setVisible(true);
            getJyukennoSinglePanel().setInputRequired(false);
            getJyukennoSinglePanel().setVisible(false);
        } else if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
            getTaisyonoItemLabel().setMessage("gknocyku.ilabel.jyukenno");
            getGakseknoSinglePanel().setInputRequired(false);
            getGakseknoSinglePanel().setVisible(false);
            getJyukennoSinglePanel().setInputRequired(true);
            getJyukennoSinglePanel().setVisible(true);
        }
        
        // Both number fields are cleared in every case so a number typed for one kind is not
        // carried over to the other.
        getGakseknoSinglePanel().clear();
        getJyukennoSinglePanel().clear();
    }

    /**
     * 対象区分のアダプタクラス
     */
    protected class GknoCykuNewDialogCyokkrcdAdapter extends CyokkrcdAdapter {
        /**
         * 対象区分 が変更された時の呼び出しメソッド。
         * @param taisyokn 対象区分
         */
        public void taisyoknChanged(Kubun taisyokn) {
            taisyoknChangedAction(taisyokn);
        }
    }
    
    /**
     * コントロールの統制を行う。(コピー登録用)
     */
    public void setContinueMode(FindTaisyoInfoRequest taisyoInfoRequest) {
        // Copies the request's values into the settings panel, then disables everything in it
        // except labels so the copied settings cannot be edited.
        SwingUtil.mappingComponentsFromResponse(
                taisyoInfoRequest, 
                new Component[] { getCysykiComPanel()});
        //コントロールの統制を行う。（コピー登録用）      
        SwingUtil.setEnabledToComponentsExceptedLabel(
                false, 
                new Component[] { 
                        getCysykiComPanel() 
                });
    }
    
    /**
     * 手続き時のエラーチェック。
     * @param messageViewer メッセージビューア
     * @return 妥当値ならtrue 以外の場合false
     */
    public boolean verify(MessageViewer messageViewer) {
        // Each check runs only if all earlier ones passed: field states first, then the
        // combination lookup, then the target lookup. For example, a blank required number fails
        // the first step, and neither service is called.
        boolean result = true;

        // メッセージのクリア
        messageViewer.clear();

        // メインエリアのチェック
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getMainPanel() });
        
        // An existing combination is reported with the cyokkrcd combo as the error location.
        if (result) {
            if (!checkExistCombination()) {
                MessageUtil.addErrorMessage(messageViewer,
                        this.getCysykiComPanel().getCyokkrcdComboBox(),
                        MessageManager.getMessage("gknocyku.msg.existcombination"));
                result = false;
            }
        }
        
        if (result) {
            if (!checkExistTaisyono()) {
                String msg = null;
                // The student kind picks the student message; any other kind gets the applicant
                // message.
                if (getCysykiComPanel().getTaisyokn().equals(KubunHojin.TAISYOKN_GAKSE)) {
                    msg = MessageManager.getMessage("gknocyku.msg.nogakse");
                } else {
                    msg = MessageManager.getMessage("gknocyku.msg.nosigan");
                }
                MessageUtil.addErrorMessage(messageViewer,
                        this.getCysykiComPanel().getCyokkrcdComboBox(),
                        msg);
                result = false;
            }
        }

        return result;
    }
    
    /**
     * 徴収記録コードの組み合わせのチェックをします。
     * @return 組み合わせが存在する場合false それ以外の場合true
     */
    protected boolean checkExistCombination() {
        // Builds a search from the screen values plus SQL parameter codes set by the helper
        // utilities, limited to the logged-in user's groups; it returns false when the service
        // finds any row and true when the list is empty.
        FindTaisyoInfoRequest request = new FindTaisyoInfoRequest();
        request.setUseHojnTaisyBaseInfoComPanel(false);     
        // 学生情報固有の画面の値をRequestにマッピングする。
        mappingToRequest(request);
        //校外送付先取得SQL用
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        GNRequestUtil.setBnoenoConSQLParamKubun(request);
        //納入情報取得SQL用
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        //学年情報取得SQL用
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        //権限学生グループSQL用
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        //現住所情報取得用
        GNRequestUtil.setPresentAddressConSQLParamKubun(request);
        //学生状態情報取得用
        HJRequestUtil.setGakseStateConSQLParamKubun(request);
        //検索処理区分取得、設定
        HJRequestUtil.setParamSingi(request);
        // The current user is cast to KikanUser, and its group codes restrict the search.
        KikanUser user = (KikanUser) UserManager.get();
        request.setGroupCdList(user.getGroupCdList());

        List<?> list = this.getGknoComAppService().findTaisyoInfoList(request);
        
        if (!list.isEmpty()) {
            return false;
        }

        return true;
    }
    
    /**
     * 対象個人が存在するかチェックします。
     * @return 対象者が存在する場合true それ以外の場合false
     */
    protected boolean checkExistTaisyono() {
        // Looks up the target through GknoCykuAppService and stores the result with setResponse as
        // a side effect, so after a successful verify getResponse holds the found target; a null
        // result means no such person was found.
        FindTaisyoInfoRequest request = new FindTaisyoInfoRequest();

        // 学生情報固有の画面の値をRequestにマッピングする。
        mappingToRequest(request);
        
        //対象者区分を取得、設定
        HJRequestUtil.setParamTaisyokn(request);
        //合否判定のコード区分を設定
        HJRequestUtil.setParamCodeKnGohihantei(request);
        //合否を設定
        HJRequestUtil.setParamGohhi(request);

        setResponse(this.getGknoCykuAppService().findTaisyoInfoResponse(request));

        if (response == null) {
            return false;
        }

        return true;
    }
    
    /**
     * 画面の値をRequestにマッピングする。
     * @param request リクエストBean
     * @return リクエストBean
     */
    public <T> T mappingToRequest(T request) 
            throws IllegalArgumentException {
        // 対象基本情報
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] {
                    getCysykiComPanel() });
        // Only the visible number panel is mapped, so taisyono comes from the panel for the
        // current kind; if neither is visible, this method does not set taisyono.
        if (getGakseknoSinglePanel().isVisible()) {
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[] {
                        getGakseknoSinglePanel() });
        } else if (getJyukennoSinglePanel().isVisible()) {
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[] {
                        getJyukennoSinglePanel() });            
        }
        
        return request;
    }    
}
