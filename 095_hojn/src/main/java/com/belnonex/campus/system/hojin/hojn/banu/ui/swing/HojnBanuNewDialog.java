/*
 * A modal-style Swing dialog that asks for a year and a kaisyocd and returns them to its caller.
 * Components are built lazily by getter methods, starting from the content pane set in initialize.
 * The confirm button runs verify, which checks the field states and then asks HojnBanuAppService
 * whether the pair is already registered. Only on success is a HojnBanuInfoResponse stored and the
 * flag set to true. After the dialog is disposed, the caller reads getDetermineFlg and
 * getBanuInfo.
 */
package com.belnonex.campus.system.hojin.hojn.banu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.banu.app.HojnBanuAppService;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoRequest;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoResponse;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBmabnListResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

/**
 *  番組コード情報登録画面
 */
public class HojnBanuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -8068691201150041431L;

    /**
     * Property key looked up under KubunCommon.UNYOU_KINOU in the user's EnvProperties.
     */
    private static final String SYSTEMKN                = "systemkn";
    /**
     * Filled by getKnprp and passed to the HojnKaisyocdComComboBox constructor, so it must be set
     * before the component tree is built.
     */
    private String systemkn;

    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;

    private CPanel mainPanel;
    private MessagePanel messagePanel;

    private CItemLabel kaikenenItemLabel;
    private YearSpinnerPanel kaikenenSpinnerPanel;
    private CLabel nendoLabel;

    private CItemLabel kaisyoItemLabel;
    private HojnKaisyocdComComboBox kaisyoCodeComboBox;

    private CButton cancelButton;
    private CButton determineButton;

    /** 確定フラグ */
    private boolean determineFlg;
    
    /**
     * The confirmed year and kaisyocd pair; it stays null unless the confirm step passes
     * verification.
     */
    private HojnBanuInfoResponse banuInfo;

    /**
     * getKnprp runs before initialize because initialize triggers the lazy creation of the combo
     * box, which reads systemkn. With the order reversed, the combo box would be built with null.
     */
    public HojnBanuNewDialog() {
        getKnprp();
        initialize();
    }

    public HojnBanuNewDialog(Frame owner) {
        super(owner);
        getKnprp();
        initialize();
    }

    private void initialize() {

        // 変数等の初期化
        determineFlg = false;

        this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(),
                HJConst.D_PANEL_HEIGHT.getIntValue());
        this.setTitle(MessageManager.getMessage("hojnbanu.new.dialog.title"));
        // The content pane getter cascades through the split pane and main panel getters, so this
        // call builds every component.
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * EnvPropertiesから値取得<br>
     */
    protected void getKnprp() {
        EnvProperties env = UserManager.get().getEnv();
        systemkn = env.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }

    private CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider fixed at D_DIVIDER_LOCATION, so the input
            // area and message area keep their sizes.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenSpinnerPanel());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getKaisyoItemLabel());
            mainPanel.add(getKaisyoCodeComboBox());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the message panel as the dialog's viewer; verify clears it through
            // getMessageViewer() and adds the duplicate error to it.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("hojnbanu.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(6, 9));
        }
        return kaikenenItemLabel;
    }

    protected YearSpinnerPanel getKaikenenSpinnerPanel() {
        if (kaikenenSpinnerPanel == null) {
            kaikenenSpinnerPanel = new YearSpinnerPanel();
            kaikenenSpinnerPanel.setLocation(new Point(96, 9));
            kaikenenSpinnerPanel.setInputRequired(true);
            kaikenenSpinnerPanel.setName(getKaikenenItemLabel().getText());
            // The mapping name ties the spinner to the kaikenen property, so mapping reads and
            // writes getKaikenen and setKaikenen on the response and request beans.
            kaikenenSpinnerPanel.setMappingPropertyName("kaikenen");

            kaikenenSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return kaikenenSpinnerPanel;
    }

    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("hojnbanu.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 9, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoLabel;
    }

    protected CItemLabel getKaisyoItemLabel() {
        if (kaisyoItemLabel == null) {
            kaisyoItemLabel = new CItemLabel();
            kaisyoItemLabel.setLocation(new Point(6, 36));
            kaisyoItemLabel.setMessage("hojnbanu.ilabel.kaisyo");
        }
        return kaisyoItemLabel;
    }

    protected HojnKaisyocdComComboBox getKaisyoCodeComboBox() {
        if (kaisyoCodeComboBox == null) {
            // Built with the systemkn value read from EnvProperties, which is why the constructors
            // call getKnprp first.
            kaisyoCodeComboBox = new HojnKaisyocdComComboBox(systemkn);
            kaisyoCodeComboBox.setInputRequired(true);
            kaisyoCodeComboBox.setDisplayFirstEmptyItem(true);
            kaisyoCodeComboBox.setBounds(new Rectangle(96, 36, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kaisyoCodeComboBox.setName(getKaisyoItemLabel().getText());
            // Ties the combo box to the kaisyocd property used by both HojnBanuInfoResponse and
            // HojnBanuInfoRequest.
            kaisyoCodeComboBox.setMappingPropertyName("kaisyocd");
        }
        return kaisyoCodeComboBox;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                    // The flag is reset after dispose, so a caller that checks getDetermineFlg
                    // once the dialog closes sees false and ignores banuInfo.
                    setDetermineFlgFlg(false);
                }
            });
        }
        return cancelButton;
    }

    protected void cancelButtonAction() {
        dispose();
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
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
     * Validation, including the database duplicate check, happens first. Only after it passes are
     * the fields mapped into a new response, which is stored, flagged and followed by closing the
     * dialog. The fields are mapped once inside verify and again here, from the same main panel.
     */
    protected void determineButtonAction() {
        // バリデーションチェック
        if (verify(getMessagePanel())) {
            // 開催場開催年コード
            HojnBanuInfoResponse respons = new HojnBanuInfoResponse();
            // Copies the values of components that have mapping property names, kaikenen and
            // kaisyocd, into the new bean.
            SwingUtil.mappingComponentsToRequest(respons, new Component[] { getMainPanel() });
            this.setBanuInfo(respons);
            this.setDetermineFlgFlg(true);
            // Closing comes last, so banuInfo and the flag are already set when the caller
            // resumes.
            dispose();
        } else {
            // エラーがある場合、該当項目に関する情報を取得し、ダイアログを表示する。
            SwingUtil.showErrorInfoDialog(getMainPanel());
        }
    }

    /**
     * Used by both buttons: false on cancel and true on a successful confirm.
     */
    protected void setDetermineFlgFlg(boolean determineFlg) {
        this.determineFlg = determineFlg;
    }

    /**
     * False from initialize onward; only a confirm that passes verification turns it true.
     */
    public boolean getDetermineFlg() {
        return this.determineFlg;
    }

    protected void setBanuInfo(HojnBanuInfoResponse banuInfo) {
        this.banuInfo = banuInfo;
    }

    public HojnBanuInfoResponse getBanuInfo() {
        return this.banuInfo;
    }

    /**
     * Fetches the service from the registry on each call instead of keeping a reference.
     */
    protected HojnBanuAppService getHojnBanuAppService() {
        return (HojnBanuAppService) ApplicationServiceRegistry.getServiceObject(HojnBanuAppService.class);
    }

    /**
     * Prefills the year spinner and the kaisyocd combo box from a request, through the same
     * property names used when mapping the other way.
     */
    public void setContinueMode(HojnBanuInfoRequest banuInfoRequest) {
        SwingUtil.mappingComponentsFromResponse(banuInfoRequest, new Component[] { getMainPanel() });
    }

    /**
     * @see StateVerifiable#mappingToRequest
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps across the dialog's own top-level components, while determineButtonAction and
        // verify pass the main panel instead. The result is cast to the caller's type without a
        // check.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * @see StateVerifiable#mappingFromResponse
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * @see StateVerifiable#verify
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is narrowed with &=, so any failed check leaves it false.
        boolean result = true;

        // Clears earlier messages before new checks, so errors from a previous attempt do not
        // remain on screen.
        getMessageViewer().clear();
        result &= SwingUtil.verifyStates(messageViewer, getMainPanel().getComponents());
        
        // The service is queried only when field-level checks pass, so it never receives an empty
        // year or code.
        if(result){
            // 組み合わせがマスタに存在する場合、組み合わせ重複エラーとする。
            HojnBanuInfoResponse respons = new HojnBanuInfoResponse();
            SwingUtil.mappingComponentsToRequest(respons, new Component[] { getMainPanel() });
            List<HojnBmabnListResponse> responseList = getHojnBanuAppService().findHojnBanuListResponse(respons);
            // Any row returned means the year and kaisyocd pair is already registered. For
            // example, if the chosen pair already has one HBmabn combination, size() is 1 and the
            // duplicate error is shown.
            if(responseList.size() != 0){
                MessageUtil.addErrorMessage(getMessageViewer(),this, "hojnbanu.msg.existcombination");
                // Forces the result to false, which sends determineButtonAction to its
                // error-dialog branch.
                result &= false;
            }
        }

        return result;
    }
}
