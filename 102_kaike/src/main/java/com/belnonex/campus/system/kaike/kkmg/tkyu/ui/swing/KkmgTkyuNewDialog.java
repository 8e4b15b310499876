/*
 * Dialog where the user enters a company code and a tekiyo code before creating a new entry. Each
 * component is built lazily by its getter, and initialize pulls the whole tree in through the
 * content panel, split pane, input panel and message panel. The determine button runs verify,
 * which checks component states first and then asks KkmgTkyuAppService whether an HTekyo with that
 * company and code already exists. Success sets the determine flag and disposes the dialog, while
 * failure keeps the dialog open and shows the error dialog. getDetermineFlg and
 * getSelectedKaisyocd expose the outcome to the caller.
 */
package com.belnonex.campus.system.kaike.kkmg.tkyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kkmg.tkyu.app.KkmgTkyuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 *会社コードと摘要コードを入力する新規作成ダイアログクラス。
 *
 */
public class KkmgTkyuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -7110477485437623780L;

    private CPanel baseContentPanel       = null;
    private JSplitPane bodySplitPane      = null;
    private CPanel mainPanel              = null;
    private MessagePanel messagePanel     = null;
    private CItemLabel kaisyocdItemLabel  = null;
    private HojnKaisyocdComComboBox hojnKaisyocdComComboBox   = null;
    private CItemLabel tekiyocdItemLabel  = null;
    private CTextField tekiyocdTextField  = null;
    private CButton cancelButton          = null;
    private CButton determineButton       = null;

    /**
     * False by default, and reset to false by a failed verify. Only a successful determine sets it
     * to true, just before dispose, and cancel never touches it, so a cancelled dialog reports
     * false.
     */
    private boolean determineFlg;


    /**
     * ダイアログを構築します。
     */

    public KkmgTkyuNewDialog() {
        super();
        initialize();
    }

    public KkmgTkyuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Setting the content pane calls getBaseContentPanel, which creates every child component
     * through the getters, including the message panel that becomes this dialog's message viewer.
     */
    protected void initialize() {

        this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        this.setTitle(MessageManager.getMessage("kkmgtkyu.dtitle.create", new Object[0]));
        this.setContentPane(getBaseContentPanel());
    }

    protected CPanel getBaseContentPanel() {
        if(baseContentPanel == null)
        {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }

        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if(bodySplitPane == null)
        {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider fixed at the configured location between
            // the input area and the message area.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }

        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if(mainPanel == null)
        {
            mainPanel = new CPanel();
            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getHojnKaisyocdComComboBox());
            mainPanel.add(getTekiyocdItemLabel());
            mainPanel.add(getTekiyocdTextField());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if(messagePanel == null)
        {
            messagePanel = new MessagePanel();
            // Creating the panel is what registers it as the dialog's message viewer, so verify
            // (called with getMessageViewer()) writes its messages into this bottom pane.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CItemLabel getKaisyocdItemLabel() {
        if(kaisyocdItemLabel == null)
        {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("kkmgtkyu.ilabel.kaisycd");
            kaisyocdItemLabel.setLocation(new Point(9,9));
        }
        return kaisyocdItemLabel;
    }

    protected HojnKaisyocdComComboBox getHojnKaisyocdComComboBox() {
        if(hojnKaisyocdComComboBox == null)
        {
            // The combo box is built for the KK system value and is required; with the empty first
            // item shown, no company is preselected.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComComboBox.setLocation(new Point(96,9));
            hojnKaisyocdComComboBox.setInputRequired(true);
            hojnKaisyocdComComboBox.setDisplayFirstEmptyItem(true);
            // Calling the label getter here guarantees the label exists and has its message text
            // even if the combo box is created first.
            hojnKaisyocdComComboBox.setName(getKaisyocdItemLabel().getText());
        }
        return hojnKaisyocdComComboBox;
    }

    protected CItemLabel getTekiyocdItemLabel() {
        if(tekiyocdItemLabel == null)
        {
            tekiyocdItemLabel = new CItemLabel();
            tekiyocdItemLabel.setMessage("kkmgtkyu.ilabel.tekiyocd");
            tekiyocdItemLabel.setLocation(new Point(9,36));
        }
        return tekiyocdItemLabel;
    }

    protected CTextField getTekiyocdTextField() {
        if(tekiyocdTextField == null)
        {
            tekiyocdTextField = new CTextField();
            // The width constant for six half-width characters matches the six-character limit set
            // below.
            tekiyocdTextField.setBounds(new Rectangle(96, 36, HJConst.TEXT_HAN_WIDTH_6.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            tekiyocdTextField.setInputRequired(true);
            tekiyocdTextField.setAsciiInputMode(true);
            tekiyocdTextField.setLimitLength(6);
            tekiyocdTextField.setName(getTekiyocdItemLabel().getText());
            // Only ASCII input is accepted and invalid half-width blanks are rejected, on top of
            // the required and length checks.
            tekiyocdTextField.setCheckAsciiChars(true);
            tekiyocdTextField.setCheckInvalidHalfBlank(true);
        }
        return tekiyocdTextField;
    }

    protected CButton getCancelButton() {

        if(cancelButton == null) {

            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61,75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                   cancelButtonAction() ;

                }
              });
        }
        return cancelButton;
    }

    protected CButton getDetermineButton() {

        if (determineButton == null){
            determineButton = new CButton();
            determineButton.setLocation(new Point(145,75));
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
     * Closes without changing determineFlg, so the caller sees whatever the flag already held
     * (false unless a verify succeeded).
     */
    protected void cancelButtonAction() {
        dispose();
    }

    protected void determineButtonAction() {

        // A failed check leaves the dialog open with its messages so the user can correct the
        // input and press determine again.
        if(verify(getMessageViewer())){

            setDetermineFlg(true);
            dispose();

        }else{

            setDetermineFlg(false);
            // Clears any earlier true value before the error dialog is shown.
            SwingUtil.showErrorInfoDialog(this);
        }
        return;
    }

    protected void setDetermineFlg(boolean determineFlg) {

        this.determineFlg = determineFlg;
    }

    public boolean getDetermineFlg() {

        return determineFlg;
    }

    public Code getSelectedKaisyocd() {

        // Reads the current selection from the combo box, which still holds its value after
        // dispose.
        return getHojnKaisyocdComComboBox().getSelectedCode();
    }

    protected KkmgTkyuAppService getKkmgTkyuAppService() {

        // The service is fetched from the registry on every call rather than kept in a field.
        return (KkmgTkyuAppService) ApplicationServiceRegistry.getServiceObject(KkmgTkyuAppService.class);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Old messages are removed first so errors from an earlier attempt do not remain visible.
        messageViewer.clear();

        // The &= keeps the result false once any component reports an invalid state.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // The existence lookup runs only after the state checks pass, because it reads the
        // selected company code and the entered text directly. For example, company 01 with code
        // ABC123 already stored makes findHTekyo non-null, so verify fails.
        if(result){
            //入力コードの存在チェック（入力済チェック）
            if(this.getKkmgTkyuAppService().findHTekyo(getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo(),getTekiyocdTextField().getText()) != null){
                //該当データがあった場合、エラーメッセージを追加
                MessageUtil.addErrorMessage(messageViewer, getTekiyocdTextField(), "kkmgtkyu.msg.inputalready",
                        new Object[]{getTekiyocdItemLabel().getText(),getTekiyocdTextField().getText()});
                // The duplicate error is attached to the code field, with the label text and the
                // entered code as message arguments.
                result = false;
            }
        }
        return result;
    }

}
