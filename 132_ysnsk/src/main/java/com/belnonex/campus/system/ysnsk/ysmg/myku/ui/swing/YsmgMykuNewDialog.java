/*
 * Runs a dialog that collects three things for a new record: a budget-system code, a start year
 * and a budget-authority category. It refuses the input when the application service already
 * returns rows for that combination. The getters build each component lazily, and initialize pulls
 * them all in through setContentPane. A change to the year spinner, or the spinner losing focus,
 * pushes the year into the budget-system panel. Pressing determine runs verify; only a pass clears
 * the cancel flag before the dialog is disposed. A caller can therefore check isCancelFlg after
 * close and use mappingToRequest to copy the chosen values out.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.myku.app.YsmgMykuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuListResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class YsmgMykuNewDialog extends CDialog implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -4609380103430701973L;

    private CPanel baseContentPanel;

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private YsntkecdComPanel yosanTaikeiPanel;

    private CItemLabel kaikenendoItemLabel;

    private YearSpinnerPanel kaikenenSpinner;

    private CLabel nendoLabel;

    /**
     * Holds the year read from the user environment on first successful lookup. It stays null
     * while no user is present, so the lookup is retried on the next call.
     */
    private Integer defaultNendo;
    private CItemLabel yosnkgknItemLabel;
    private KubunComboBox yosnkgknComboBox;
    private CButton cancelButton;
    private CButton determineButton;

    private MessagePanel messagePanel;

    /**
     * Starts true in initialize, and only a determine that passes verify sets it to false. Cancel
     * and any other way of closing the dialog leave it true.
     */
    private boolean cancelFlg;

    public YsmgMykuNewDialog() {
        initialize();
    }

    /**
     * Calling getBaseContentPanel builds the whole component tree through the lazy getters, so the
     * clear on the budget-system panel runs on an already configured panel.
     */
    protected void initialize() {
        this.setSize( HJConst.D_PANEL_WIDTH.getIntValue(), 268 );
        this.setTitle( MessageManager.getMessage( "ysmgmyku.create.dialog.title" ) );
        this.setContentPane( getBaseContentPanel() );

        // Defaults to cancelled, so a close that bypasses the determine button is reported as a
        // cancel.
        this.setCancelFlg( true );
        this.getYosanTaikeiPanel().clear();
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add( getBodySplitPane() );
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize( HJConst.D_DIVIDER_SIZE.getIntValue() );
            // The main panel gets the top 164 pixels and the message panel the rest; disabling the
            // pane keeps the user from moving the divider.
            bodySplitPane.setDividerLocation( 164 );
            bodySplitPane.setOrientation( JSplitPane.VERTICAL_SPLIT );
            bodySplitPane.setSize( new Dimension( 310, 238 ) );
            bodySplitPane.setTopComponent( getMainPanel() );
            bodySplitPane.setBottomComponent( getMessagePanel() );
            bodySplitPane.setEnabled( false );
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();

            mainPanel.add( getYosanTaikeiPanel() );
            mainPanel.add( getKaikenendoItemLabel() );
            mainPanel.add( getKaikenenSpinner() );
            mainPanel.add( getNendoLabel() );
            mainPanel.add( getYosnkgknItemLabel() );
            mainPanel.add( getYosnkgknComboBox() );

            // Seeds the spinner with the "hensenen" value from the environment under the
            // budget-execution usage key. That value is null when UserManager.get() returns no
            // user.
            this.getKaikenenSpinner().setYear( this.getDefaultNendo() );
            mainPanel.add( getCancelButton() );
            mainPanel.add( getDetermineButton() );
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer; determineButtonAction passes
            // this same panel to verify, so errors show below the inputs.
            setMessageViewer( messagePanel );
        }
        return messagePanel;
    }

    protected YsntkecdComPanel getYosanTaikeiPanel() {
        if (yosanTaikeiPanel == null) {
            // Sets up the budget-system picker for the YS system, makes it required and passes the
            // SETTEIKN_NO category value before first use.
            yosanTaikeiPanel = new YsntkecdComPanel( KubunCommon.SYSTEM_YS );
            yosanTaikeiPanel.setLocation( 9, 9 );
            yosanTaikeiPanel.setInputRequired( true );
            yosanTaikeiPanel.setYtkkgskn( KubunHojin.SETTEIKN_NO.getValue() );
        }
        return yosanTaikeiPanel;
    }

    protected CItemLabel getKaikenendoItemLabel() {
        if (kaikenendoItemLabel == null) {
            kaikenendoItemLabel = new CItemLabel();
            kaikenendoItemLabel.setMessage( "ysmgmyku.ilabel.kaikenen" );
            kaikenendoItemLabel.setLocation( 9, 63 );
        }
        return kaikenendoItemLabel;
    }

    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            // Calling the label getter builds the label first if needed, so the spinner's name
            // always matches the label text.
            kaikenenSpinner.setName( getKaikenendoItemLabel().getText() );
            kaikenenSpinner.setLocation( new Point( 96, 63 ) );
            kaikenenSpinner.setMappingPropertyName( "kaikenen" );
            kaikenenSpinner.setInputRequired( true );
            kaikenenSpinner.setEraType( ExtendDateUtil.getEraFromUnprp( KubunCommon.UNYOU_YOSANSHIKKOU ) );
            // Both listeners run the same sync, so a year typed into the text field reaches the
            // budget-system panel on focus loss even when no spinner change event fires.
            kaikenenSpinner.addSpinnerChangeListener( new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerAction();
                }
            } );
            kaikenenSpinner.getTextField().addFocusListener( new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerAction();
                }
            } );
        }
        return kaikenenSpinner;
    }

    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage( "ysmgmyku.label.kaikenen" );
            nendoLabel.setLocation( new Point( 149, 63 ) );
            nendoLabel.setSize( new Dimension( 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue() ) );
        }
        return nendoLabel;
    }

    protected Integer getDefaultNendo() {
        if (defaultNendo == null) {
            if (UserManager.get() != null) {
                EnvProperties env = UserManager.get().getEnv();
                defaultNendo = env.getInteger( KubunCommon.UNYOU_YOSANSHIKKOU, "hensenen" );
            }
        }
        return defaultNendo;
    }

    /**
     * Keeps the budget-system panel filtered by the year currently shown. Without this call, its
     * choices would not follow the spinner.
     */
    protected void kaikenenSpinnerAction() {
        getYosanTaikeiPanel().setKaikenen( getKaikenenSpinner().getYear() );
    }

    public CItemLabel getYosnkgknItemLabel() {
        if (yosnkgknItemLabel == null) {
            yosnkgknItemLabel = new CItemLabel();
            yosnkgknItemLabel.setLocation( new Point( 9, 90 ) );
            yosnkgknItemLabel.setMessage( "ysmgmyku.ilabel.yosnkgkn" );
        }
        return yosnkgknItemLabel;
    }

    public KubunComboBox getYosnkgknComboBox() {
        if (yosnkgknComboBox == null) {
            yosnkgknComboBox = new KubunComboBox();
            yosnkgknComboBox.setBounds( new Rectangle( 96, 90, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue() ) );
            // The empty first item combined with setInputRequired(true) makes the component check
            // fail until the user picks a real category.
            yosnkgknComboBox.setDisplayFirstEmptyItem( true );
            yosnkgknComboBox.setMappingPropertyName( "yosnkgkn" );
            yosnkgknComboBox.setKubunCategory( KubunYsnskCategory.YOSANKENGEN );
            yosnkgknComboBox.setInputRequired( true );
            yosnkgknComboBox.setName( getYosnkgknItemLabel().getText() );
        }
        return yosnkgknComboBox;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation( new Point( 61, 129 ) );
            cancelButton.setAttribute( CButton.BUTTON_ATTRIBUTE.CANCEL );
            cancelButton.addActionListener( new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            } );
        }
        return cancelButton;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation( new Point( 145, 129 ) );
            determineButton.setAttribute( CButton.BUTTON_ATTRIBUTE.DETERMINE );
            determineButton.addActionListener( new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            } );
        }
        return determineButton;
    }

    /**
     * Closes without touching the cancel flag, so it stays true as set in initialize.
     */
    protected void cancelButtonAction() {
        this.dispose();
    }

    /**
     * On failure, verify has already written the messages into the message panel and the dialog
     * stays open; only success records a non-cancel and closes.
     */
    protected void determineButtonAction() {
        if (!verify( getMessagePanel() )) {
            SwingUtil.showErrorInfoDialog( this );
        }
        else {
            setCancelFlg( false );
            this.dispose();
        }
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected YsmgMykuAppService getYsmgMykuAppService() {
        return (YsmgMykuAppService) ApplicationServiceRegistry.getServiceObject( YsmgMykuAppService.class );
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Checks run in order: the messages are cleared, then the component-level states are
        // checked and the method returns at once on failure. Only then is the service queried,
        // where any returned row means a duplicate. For example, if the spinner shows 2024 and the
        // query returns one row, an error naming 2024 is added and false is returned.
        boolean result = true;

        messageViewer.clear();
        result &= SwingUtil.verifyStates( messageViewer, this.getComponents() );
        if (!result) {
            return false;
        }

        YsmgMykuListRequest request = new YsmgMykuListRequest();
        getYosanTaikeiPanel().mappingToRequest( request );
        request.setKaikenen( getKaikenenSpinner().getYear() );
        request.setYsntkecd( getYosanTaikeiPanel().getYsntkecd() );
        // Relies on the required-input check above having passed, so a category is selected before
        // getSelectedKubun is dereferenced.
        request.setYosnkgkn( getYosnkgknComboBox().getSelectedKubun().getValue() );

        List<YsmgMykuListResponse> responseList = getYsmgMykuAppService().findYsmgMykuList( request );
        if (!responseList.isEmpty()) {
            MessageUtil.addErrorMessage( messageViewer, getKaikenenSpinner().getYear(),
                    "ysmgmyku.create.msg.inputalready" );
            return false;
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies every main-panel component that has a mapping property name, such as "kaikenen"
        // and "yosnkgkn", onto the matching request property.
        SwingUtil.mappingComponentsToRequest( request, new Component[] { getMainPanel() } );

        // For a list-response target it also copies the long and short names from the selected
        // budget-system bean. That bean must be selected, which the required check in verify
        // enforces.
        if (request instanceof YsmgMykuListResponse) {
            YsmgMykuListResponse reponse = (YsmgMykuListResponse) request;
            HYsntk selectedHYsntk = (HYsntk) getYosanTaikeiPanel().getYsntkecdComboBox().getSelectedBean();
            reponse.setYstnamC( selectedHYsntk.getYstnamC() );
            reponse.setYstnamR( selectedHYsntk.getYstnamR() );
        }
        return (T) request;
    }
}
