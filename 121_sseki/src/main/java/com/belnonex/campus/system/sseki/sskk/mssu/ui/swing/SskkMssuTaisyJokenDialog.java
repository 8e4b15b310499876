/*
 * Dialog for editing one target condition: a required condition name above two tabs, a student
 * panel and a staff panel, with Delete, Cancel and OK buttons along the bottom. The caller builds
 * it with ADD or UPDATE, and in UPDATE the name comes from a Jkmst while the two panels are filled
 * from the sub-requests of a KessekiSendTaisyRequest. Each button, like closing the window, sets
 * the two flags and disposes the dialog. OK does so only after verification passes. The caller
 * then reads isCancelflg and isDeleteflg to learn which exit was taken, and pulls the entered
 * values out through the mapping methods and getKyosyUseCheckValue.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindGakseRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindKyosyRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTaisyRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 *
 * 出席簿対象条件ダイアログ
 *
 */
public class SskkMssuTaisyJokenDialog extends CDialog implements StateVerifiable,RequestMapper,ResponseMapper {

    /**
     * ADD hides the Delete button and leaves every field empty; UPDATE shows it and fills the
     * fields from the objects passed to the constructor.
     */
    public static enum OPE_TYPE {
        ADD,
        UPDATE
    }

    private static final long serialVersionUID = -1225470373251541057L;

    private JSplitPane mainSplitPane;

    private CPanel mainPanel;

    private MessagePanel messagePanel;

    private CPanel taisyJokenHeaderPanel;

    private CPanel taisyJokenSyosaiPanel;

    private CItemLabel jokennamItemLabel;

    private CTextField jokennamTextField;

    private CTabbedPane taisyJokenTabbedPane;

    private SskkMssuTaisyGaksePanel searchGaksePanel;

    private SskkMssuTaisyKyosyPanel searchKyosyPanel;

    private CButton deleteButton;

    private CButton cancelButton;

    private CButton okButton;

    /**
     * Set to true by Cancel or by closing the window, and to false by OK or Delete; both flags
     * false means OK passed verification, and both stay false until one exit happens.
     */
    private boolean cancelflg;

    private boolean deleteflg;

    /**
     * Assigned only by mappingFromResponseCondition, so in ADD mode these two stay null unless the
     * caller sets them.
     */
    private KessekiSendFindGakseRequest findGakseRequest;

    private KessekiSendFindKyosyRequest findKyosyRequest;

    /**
     * コンストラクタ。
     *
     */
    public SskkMssuTaisyJokenDialog(Jkmst jkmst, KessekiSendTaisyRequest request,OPE_TYPE opetype) {
        initialize(jkmst, request,opetype);
    }

    /**
     * Loading happens before the panel initialisation calls so that setJokenVisible reads the
     * staff check box after it has received its UPDATE value; a null opetype makes the equals call
     * throw.
     */
    protected void initialize(Jkmst jkmst, KessekiSendTaisyRequest request,OPE_TYPE opetype) {
        this.setSize(new Dimension(658, 666));
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("sskkmssu.dialog.taisy"));
        if (opetype.equals(OPE_TYPE.ADD)) {
            getDeleteButton().setVisible(false);
        } else {
            getDeleteButton().setVisible(true);
            // The Jkmst fills only the condition name through the text field's "jokennam" mapping,
            // while the request fills both tabs.
            mappingFromResponse(jkmst);
            mappingFromResponseCondition(request);
        }
        //遷移条件画面のパネル初期化
        getTaisyGaksePanel().setInitilizeEnabled(opetype);
        //教職員使用ﾁｪｯｸ後の可視化初期処理
        getTaisyKyosyPanel().setJokenVisible();
        // Closing from the window frame sets the same flags as the Cancel button, so the caller
        // cannot tell the two apart.
        this.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                SskkMssuTaisyJokenDialog.this.setCancelflg(true);
                SskkMssuTaisyJokenDialog.this.setDeleteflg(false);
                dispose();
            }
        });
    }

    /**
     * The divider is fixed at 542 and the pane is disabled so the user cannot drag it; the top
     * holds the form and the bottom holds the message panel that verify writes into.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(542);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new Dimension(658, 616));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * Each child carries its own location or bounds set in its getter; the buttons share y=512
     * below the tab pane, which ends at 57+449=506.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getTaisyJokenHeaderPanel());
            mainPanel.add(getTaisyJokenTabbedPane());
            mainPanel.add(getDeleteButton());
            mainPanel.add(getCancelButton());
            mainPanel.add(getOkButton());
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    protected CPanel getTaisyJokenHeaderPanel() {
        if (taisyJokenHeaderPanel == null) {
            taisyJokenHeaderPanel = new CPanel();
            taisyJokenHeaderPanel.setBounds(new Rectangle(6, 6, 637, 51));
            taisyJokenHeaderPanel.add(getTaisyJokenSyosaiPanel());
        }
        return taisyJokenHeaderPanel;
    }

    protected CPanel getTaisyJokenSyosaiPanel() {
        if (taisyJokenSyosaiPanel == null) {
            taisyJokenSyosaiPanel = new CPanel();
            taisyJokenSyosaiPanel.setBounds(new Rectangle(0, 0, 637, 45));
            taisyJokenSyosaiPanel.setTitleLetterMessage("sskkmssu.title.detailinfo");
            taisyJokenSyosaiPanel.add(getJokennamItemLabel());
            taisyJokenSyosaiPanel.add(getJokennamTextField());
        }
        return taisyJokenSyosaiPanel;
    }

    protected CItemLabel getJokennamItemLabel() {
        if (jokennamItemLabel == null) {
            jokennamItemLabel = new CItemLabel();
            jokennamItemLabel.setLocation(new Point(6, 16));
            jokennamItemLabel.setMessage("sskkmssu.ilabel.jokennam");
        }
        return jokennamItemLabel;
    }

    /**
     * Required, limited to 20 characters, with kanji input on. Its component name is copied from
     * the label's text, so the label is created first through its getter.
     */
    protected CTextField getJokennamTextField() {
        if (jokennamTextField == null) {
            jokennamTextField = new CTextField();
            jokennamTextField.setLocation(new Point(90, 16));
            jokennamTextField.setSize(new Dimension(255, 21));
            jokennamTextField.setMappingPropertyName("jokennam");
            jokennamTextField.setName(getJokennamItemLabel().getText());
            jokennamTextField.setInputRequired(true);
            jokennamTextField.setLimitLength(20);
            jokennamTextField.setKanjiInputMode(true);
        }
        return jokennamTextField;
    }

    protected CTabbedPane getTaisyJokenTabbedPane() {
        if (taisyJokenTabbedPane == null) {
            taisyJokenTabbedPane = new CTabbedPane();
            taisyJokenTabbedPane.setLocation(new Point(9, 57));
            taisyJokenTabbedPane.setSize(new Dimension(634, 449));
            taisyJokenTabbedPane.addTab("sskkmssu.title.gakse", getTaisyGaksePanel());
            taisyJokenTabbedPane.addTab("sskkmssu.title.kyosy", getTaisyKyosyPanel());
        }
        return taisyJokenTabbedPane;
    }

    protected SskkMssuTaisyGaksePanel getTaisyGaksePanel() {
        if (searchGaksePanel == null) {
            searchGaksePanel = new SskkMssuTaisyGaksePanel();
        }
        return searchGaksePanel;
    }

    protected SskkMssuTaisyKyosyPanel getTaisyKyosyPanel() {
        if (searchKyosyPanel == null) {
            searchKyosyPanel = new SskkMssuTaisyKyosyPanel();
        }
        return searchKyosyPanel;
    }

    /**
     * Delete is hidden in ADD mode by initialize; pressing it sets deleteflg true and cancelflg
     * false, and saves nothing itself.
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(6, 512));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    SskkMssuTaisyJokenDialog.this.setCancelflg(false);
                    SskkMssuTaisyJokenDialog.this.setDeleteflg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(411, 512));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    SskkMssuTaisyJokenDialog.this.setCancelflg(true);
                    SskkMssuTaisyJokenDialog.this.setDeleteflg(false);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタン
     *
     * @return the accept button
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(491, 512));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // On failure an error dialog is shown and the method returns, so this dialog
                    // stays open and both flags keep their previous values.
                    if (!verify(getMessagePanel())) {
                        SwingUtil.showErrorInfoDialog(SskkMssuTaisyJokenDialog.this);
                        return;
                    }
                    SskkMssuTaisyJokenDialog.this.setCancelflg(false);
                    SskkMssuTaisyJokenDialog.this.setDeleteflg(false);
                    dispose();
                }
            });
        }
        return okButton;
    }

    public boolean isCancelflg() {
        return cancelflg;
    }

    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    public boolean isDeleteflg() {
        return deleteflg;
    }

    public void setDeleteflg(boolean deleteflg) {
        this.deleteflg = deleteflg;
    }

    /**
     * The viewer is cleared first so that messages from an earlier failed OK press do not pile up
     * with the new ones.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * Besides filling each tab, this keeps the two sub-request objects so getFindGakseRequest and
     * getFindKyosyRequest return the same instances later; a null response throws.
     */
    public KessekiSendTaisyRequest mappingFromResponseCondition(KessekiSendTaisyRequest response) {
        getTaisyGaksePanel().mappingFromResponseCondition(response.getGakseRequest());
        setFindGakseRequest(response.getGakseRequest());
        getTaisyKyosyPanel().mappingFromResponseCondition(response.getKyosyRequest());
        setFindKyosyRequest(response.getKyosyRequest());
        return response;
    }

    /**
     * Writes the current tab values into the sub-requests already held by the given request and
     * returns that same request; the stored findGakseRequest and findKyosyRequest fields are not
     * touched here.
     */
    public KessekiSendTaisyRequest mappingToRequestCondition(KessekiSendTaisyRequest request) {
        getTaisyGaksePanel().mappingToRequestCondition(request.getGakseRequest());
        getTaisyKyosyPanel().mappingToRequestCondition(request.getKyosyRequest());

        return request;
    }

    /**
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // MAP: 名に、直接マッピングされる
        getJokennamTextField().mappingFromResponse(response);
        return response;
    }

    /**
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // MAP: 名に、直接マッピングされる
        getJokennamTextField().mappingToRequest(request);
        return request;
    }

    /**
     * Reads the staff tab's check box: when ticked it returns the text of its checked value,
     * KubunCommon.TAISYOU_YES, and otherwise the unchecked value, an empty string.
     */
    public String getKyosyUseCheckValue() {
        if (getTaisyKyosyPanel().getUseCheckBox().isSelected()) {
            return getTaisyKyosyPanel().getUseCheckBox().getCheckedValue().toString();
        } else {
            return getTaisyKyosyPanel().getUseCheckBox().getUncheckedValue().toString();
        }
    }

    /**
     * Unlike mappingToRequestCondition, these take a single sub-request directly and return what
     * the tab panel returns, which is the same object.
     */
    public KessekiSendFindGakseRequest gakseMappingToRequest(KessekiSendFindGakseRequest request) {
        return getTaisyGaksePanel().mappingToRequestCondition(request);
    }

    public KessekiSendFindKyosyRequest kyosyMappingToRequest(KessekiSendFindKyosyRequest request) {
        return getTaisyKyosyPanel().mappingToRequestCondition(request);
    }

    public KessekiSendFindGakseRequest getFindGakseRequest() {
        return findGakseRequest;
    }

    public void setFindGakseRequest(KessekiSendFindGakseRequest findGakseRequest) {
        this.findGakseRequest = findGakseRequest;
    }

    public KessekiSendFindKyosyRequest getFindKyosyRequest() {
        return findKyosyRequest;
    }

    public void setFindKyosyRequest(KessekiSendFindKyosyRequest findKyosyRequest) {
        this.findKyosyRequest = findKyosyRequest;
    }

}
