/*
 * Swing dialog for entering, changing or deleting one student's career-path record (SSinro) tied
 * to a company. The constructors build the components, then fill them from either a company (new
 * mode) or an existing career-path bean (update mode). Each action button copies the field values
 * into the shared sinro object, runs the checks, asks for confirmation and calls SinroAppService.
 * It then closes with the cancel flag cleared. Closing or cancelling sets that flag instead, so
 * the caller can read isCancelFlg after the dialog is gone. The operationType field decides which
 * controls are shown and which checks compare against stored data.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.sinro.app.SinroAppService;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoToShimeiPanel;
import com.belnonex.campus.system.syusy.kigy.kigu.util.KigyKiguCreateDialogManager;
import com.belnonex.campus.system.syusy.kigy.kigu.util.KigyKiguDeleteDialogManager;
import com.belnonex.campus.system.syusy.kigy.kigu.util.KigyKiguUpdateDialogManager;
import com.belnonex.campus.system.syusy.sinr.sinu.ui.swing.SinrSinuSinsaInfoPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Modal-style editor whose outcome is reported through isCancelFlg and whose edited record is
 * exposed through getSinro; StateVerifiable lets the framework call verify with a MessageViewer.
 */
public class KigyKiguSinroDialog extends CDialog implements StateVerifiable {
    private static final long serialVersionUID = 3592626026120817678L;

    /**
     * Key looked up under KubunCommon.UNYOU_KINOU in the user environment to decide whether this
     * user may save changes.
     */
    private static final String ENTRY = "entry";

    private JSplitPane mainSplitPane = null;
    private MessagePanel messagePanel = null;

    private CPanel mainPanel = null;
    private CTabbedPane sinroTabbedPane = null;
    private CButton createButton = null;
    private CButton updateButton = null;
    private CButton cancelButton = null;
    private CButton deleteButton = null;

    private CItemLabel kignamItemLabel = null;
    private CTextField kignamTextField = null;
    private CItemLabel gakseknoItemLabel = null;
    private CLabel gakseInfoLabel = null;
    private CLabel gakseknoLabel = null;
    private GakseknoToShimeiPanel gakseknoToShimeiPanel = null;
    private KigyKiguSinroBaseInfoPanel shinroBaseInfoPanel = null;
    private SinrSinuSinsaInfoPanel sinrSinuSinsaInfoPanel = null;
    private TokkiBikouPanel<SSinro> tokkiBikouPanel = null;
    /**
     * Defaults to NEW; only the bean constructor sets UPDATE, and it must do so before initialize
     * because initialize passes this value to changeOperationMode.
     */
    private OPERATION_TYPE operationType = OPERATION_TYPE.NEW;
    
    /**
     * True when the dialog was closed by the window close box or the cancel button, false after a
     * confirmed create, update or delete.
     */
    private boolean cancelFlg;
    private SSinro sinro;
    /**
     * Set only through setDisplayEnabled; false switches the dialog to read-only.
     */
    private boolean displayEnabled;
    
    /**
     * NEW shows the student-number input and the create button; UPDATE shows the fixed
     * student-number label with the update and delete buttons.
     */
    enum OPERATION_TYPE {
        NEW,
        UPDATE
    }
    
    /**
     * New-record path: builds the UI with the default NEW mode, starts an empty SSinro with an
     * empty key, and presets the company code and company-derived fields.
     */
    public KigyKiguSinroDialog(Frame owner, SKigyo kigyo) throws HeadlessException {
        super(owner);
        
        initialize();
        
        // The key object must exist before mappingToRequest writes gakseId and snjseqno into it.
        setSinro(new SSinro());
        getSinro().setComp_id(new SSinroPK());
        
        getSinro().setKigyoucd(kigyo.getKigyoucd());
        
        // 企業入力時のデータのマッピング
        mappingKigyoFromResponse(kigyo);
        
        setTitle(MessageManager.getMessage("kigyosinro.dialog.dialogtitle.new"));
        
        // Recomputed after the company mapping, because that mapping can change the combo
        // selections the rule reads.
        checkSgsnamInputRequired();
    }

    public KigyKiguSinroDialog(SKigyo kigyo) throws HeadlessException {
        this(null, kigyo);
    }

    /**
     * Update path: fills the components from an existing bean, then keeps a fresh SSinro built
     * from that bean as the record the buttons will save or delete.
     */
    public KigyKiguSinroDialog(Frame owner, SinroReqResBean sinroBean) throws HeadlessException {
        super(owner);
        // Must precede initialize so that changeOperationMode hides the student-number input and
        // shows the update and delete buttons.
        operationType = OPERATION_TYPE.UPDATE;
        initialize();
        
        // Components are filled from the bean before the dialog's own sinro object is replaced.
        mappingFromResponse(sinroBean);
        setSinro(sinroBean);
        
        // The dialog ends up holding a new SSinro with its own key rather than the passed bean;
        // PropertyUtil.copyProperty is then given this object and the bean.
        setSinro(new SSinro());
        getSinro().setComp_id(new SSinroPK());
        
        PropertyUtil.copyProperty(getSinro(), sinroBean);
        
        setTitle(MessageManager.getMessage("kigyosinro.dialog.dialogtitle.update"));
        
        checkSgsnamInputRequired();
    }

    public KigyKiguSinroDialog(SinroReqResBean sinroBean) throws HeadlessException {
        this(null, sinroBean);
    }
    
    /**
     * Shared by both constructors: sizes the dialog to 871x399, installs the split pane, routes
     * messages to the bottom panel and applies the current mode.
     */
    protected void initialize() {
        this.setSize(new Dimension(871, 399));
        this.setContentPane(getMainSplitPane());
        
        // Closing the window counts as a cancel, just like the cancel button.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
                dispose();
            }
        });
        
        setMessageViewer(getMessagePanel());
        
        // Uses whatever operationType holds at this moment, so callers that change the mode must
        // set the field first.
        changeOperationMode(operationType);
        
        checkSgsnamInputRequired();
    }

    /**
     * Lazily built once; the upper part holds the form and the lower part the message panel.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(5);
            // The divider is fixed at 290 pixels and the pane is disabled, so the user cannot
            // resize the two parts.
            mainSplitPane.setDividerLocation(290);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setLocation(new Point(0, 0));
            mainSplitPane.setSize(new Dimension(871, 399));
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setTopComponent(getMainPanel());
        }
        return mainSplitPane;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getGakseknoItemLabel(), null);
            mainPanel.add(getGakseknoLabel(), null);
            mainPanel.add(getGakseknoToShimeiPanel(), null);
            mainPanel.add(getGakseInfoLabel(), null);
            mainPanel.add(getKignamItemLabel(), null);
            mainPanel.add(getKignamTextField(), null);
            mainPanel.add(getSinroTabbedPane(), null);
            mainPanel.add(getCreateButton(), null);
            mainPanel.add(getUpdateButton(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getDeleteButton(), null);
        }
        return mainPanel;
    }

    protected CTabbedPane getSinroTabbedPane() {
        if (sinroTabbedPane == null) {
            sinroTabbedPane = new CTabbedPane();
            // Three tabs, in order: base information, review (sinsa) information and special
            // notes; mappingToRequest reads values from all of them through this pane's
            // components.
            sinroTabbedPane.setBounds(new Rectangle(9, 60, 847, 193));
            sinroTabbedPane.addTab("kigyosinro.dialog.tabtitle.baseinfo", null, getShinroBaseInfoPanel(), null);
            sinroTabbedPane.addTab("kigyosinro.dialog.tabtitle.sinsa", null, getSinrSinuSinsaInfoPanel(), null);
            sinroTabbedPane.addTab("kigyosinro.dialog.tabtitle.tokkibikou", null, getTokkiBikouPanel(), null);
        }
        return sinroTabbedPane;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Placed at the left on the same row (y 258) as the action buttons.
            cancelButton.setLocation(new Point(9, 258));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * The create and update buttons share the position 707,258; changeOperationMode makes only one
     * of them visible.
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(707, 258));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clears old messages so that only the errors from this press are shown.
                    getMessagePanel().clear();

                    // Must run first: existMiteiRecord reads syusynen and gakseId from the sinro
                    // object that this mapping fills.
                    mappingToRequest();

                    // When the student already has an undecided record for the year, this press
                    // saves over that record instead of inserting a new one.
                    boolean existMitei = existMiteiRecord();
                    if (existMitei) { // データが存在する場合
                        // From here on verify treats the request as an update, and
                        // mappingToRequest no longer assigns a new key on later presses.
                        operationType = OPERATION_TYPE.UPDATE;
                        // Key, creation data and update number come from the stored undecided
                        // record, so the update targets that row with its current update number.
                        getSinro().setComp_id(findMiteiData().getComp_id());
                        getSinro().setCreatedy(findMiteiData().getCreatedy());
                        getSinro().setUpdateno(findMiteiData().getUpdateno());
                    }

                    // エラーチェック
                    if (!verify(getMessagePanel())) {
                        SwingUtil.showErrorInfoDialog(KigyKiguSinroDialog.this);
                        return;
                    }

                    // One confirmation path covers both cases; the stored-record check above
                    // decides between updateAction and createAction.
                    KigyKiguCreateDialogManager dialogMgr = new KigyKiguCreateDialogManager(getLocale(),
                        KigyKiguSinroDialog.this);
                    int result = dialogMgr.showConfirmDialog("kigyosinro.dialog.insert.dialog.confirm.message");

                    // Any answer other than OK leaves the dialog open with the values as entered.
                    if (result == JOptionPane.OK_OPTION) {
                        if (existMitei) {
                            updateAction();
                        } else {
                            createAction();
                        }

                        dialogMgr.showCompleteDialog();

                        // Clearing the flag tells the caller a record was actually written.
                        setCancelFlg(false);
                        dispose();
                    }
                    
                }
            });
        }
        return createButton;
    }
    
    /**
     * 学生に対して未定データがあるかどうか
     * 
     * @return 未定データがある場合、<code>true</code>；ない場合、<code>false</code>
     */
    protected boolean existMiteiRecord() {
        // Both values come from the sinro object, so mappingToRequest must have run first.
        Integer syusynen = getSinro().getSyusynen();
        Integer gakseId = getSinro().getComp_id().getGakseId();
        // Without a year or a student id there is nothing to look up, so the answer is false and
        // no service call is made.
        if (syusynen == null || gakseId == null) {
            return false;
        }
        return getSinroAppService().existMiteiRecord(syusynen, gakseId);
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Shares the create button's position; only one of the two is visible at a time.
            updateButton.setLocation(new Point(707, 258));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Same sequence as create, minus the undecided-record lookup: clear messages,
                    // map fields, verify, confirm, save, close.
                    getMessagePanel().clear();
                    mappingToRequest();
                    
                    // エラーチェック
                    if (!verify(getMessagePanel())) {
                        SwingUtil.showErrorInfoDialog(KigyKiguSinroDialog.this);
                        return;
                    }
                    KigyKiguUpdateDialogManager dialogMgr = new KigyKiguUpdateDialogManager(getLocale(), KigyKiguSinroDialog.this);
                    int result = dialogMgr.showConfirmDialog("kigyosinro.dialog.update.dialog.confirm.message");
                    
                    if (result == JOptionPane.OK_OPTION) {
                        // 更新処理
                        updateAction();
                        dialogMgr.showCompleteDialog();
                        setCancelFlg(false);
                        dispose();
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * Delete skips field mapping and full verification; only verifyDelete is checked before
     * confirmation.
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(623, 258));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Not focusable, so keyboard focus moving across the button row skips the delete
            // button.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    getMessagePanel().clear();
                    
                    // エラーチェック
                    if (!verifyDelete(getMessagePanel())) {
                        SwingUtil.showErrorInfoDialog(KigyKiguSinroDialog.this);
                        return;
                    }
                    
                    KigyKiguDeleteDialogManager dialogMgr = new KigyKiguDeleteDialogManager(getLocale(),
                        KigyKiguSinroDialog.this);
                    int result = dialogMgr.showConfirmDialog();

                    if (result == JOptionPane.OK_OPTION) {
                        // 削除処理
                        deleteAction();
                        dialogMgr.showCompleteDialog();
                        setCancelFlg(false);
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * createボタン押下時の処理
     */
    protected void createAction() {
        // Lets the base-info panel adjust the record before it is sent to the service; the
        // base-info panel does this before both create and update.
        getShinroBaseInfoPanel().initSinroPanelCompsWhenNotSingaku(getSinro());

        getSinroAppService().createSinro(getSinro());
    }

    /**
     * updateボタン押下時の処理
     */
    protected void updateAction() {
        getShinroBaseInfoPanel().initSinroPanelCompsWhenNotSingaku(getSinro());
        getSinroAppService().updateSinro(getSinro());
    }
    
    /**
     * deleteボタン押下時の処理
     */
    protected void deleteAction() {
        // Deletes the record currently held in sinro, which in update mode is the copy built from
        // the bean.
        getSinroAppService().deleteSinro(getSinro());
    }

    /**
     * 企業名ラベル
     * 
     * @return
     */
    protected CItemLabel getKignamItemLabel() {
        if (kignamItemLabel == null) {
            kignamItemLabel = new CItemLabel();
            kignamItemLabel.setSize(new Dimension(81, 21));
            kignamItemLabel.setLocation(new Point(9, 36));
            kignamItemLabel.setMessage("kigykigu.label.kignamC");
        }
        return kignamItemLabel;
    }

    /**
     * 企業名テキストフィールド
     * 
     * @return
     */
    protected CTextField getKignamTextField() {
        if (kignamTextField == null) {
            kignamTextField = new CTextField();
            kignamTextField.setLocation(new Point(96, 36));
            kignamTextField.setSize(new Dimension(388, 21));
            // Company name is required, limited to 35 characters and mapped to the kignam
            // property; its error name comes from the label text.
            kignamTextField.setKanjiInputMode(true);
            kignamTextField.setMappingPropertyName("kignam");
            kignamTextField.setInputRequired(true);
            kignamTextField.setLimitLength(35);
            kignamTextField.setName(getKignamItemLabel().getText());
        }
        return kignamTextField;
    }

    /**
     * 学生情報を表示するラベル
     * 
     * @return
     */
    protected CLabel getGakseInfoLabel() {
        if (gakseInfoLabel == null) {
            gakseInfoLabel = new CLabel();
            gakseInfoLabel.setSize(new Dimension(163, 21));
            gakseInfoLabel.setLocation(new Point(204, 9));
        }
        return gakseInfoLabel;
    }

    /**
     * 学籍番号項目ラベル
     * 
     * @return
     */
    protected CLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setMessage("kigykigu.gaksekno");
            gakseknoItemLabel.setSize(new Dimension(81, 21));
            gakseknoItemLabel.setLocation(new Point(9, 9));
        }
        return gakseknoItemLabel;
    }

    /**
     * 学籍番号ラベル（更新時に表示）
     * 
     * @return
     */
    public CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            gakseknoLabel.setSize(new Dimension(106, 22));
            gakseknoLabel.setLocation(new Point(96, 9));
        }
        return gakseknoLabel;
    }
    
    /**
     * 学籍番号を入力することで、それに対応する学生の氏名を表示するためのパネル
     * @return
     */
    protected GakseknoToShimeiPanel getGakseknoToShimeiPanel() {
        if (gakseknoToShimeiPanel == null) {
            gakseknoToShimeiPanel = new GakseknoToShimeiPanel();
            gakseknoToShimeiPanel.setLocation(new Point(96, 9));
            gakseknoToShimeiPanel.setSize(new Dimension(106, 22));
            // Student number: required, ASCII input, at most 10 characters; the panel writes the
            // matching student's info into gakseInfoLabel.
            gakseknoToShimeiPanel.getGakseknoTextField().setLimitLength(10);
            gakseknoToShimeiPanel.getGakseknoTextField().setInputRequired(true);
            gakseknoToShimeiPanel.getGakseknoTextField().setAsciiInputMode(true);
            gakseknoToShimeiPanel.getGakseknoTextField().setName(getGakseknoItemLabel().getText());
            gakseknoToShimeiPanel.setGakseInfoLabel(getGakseInfoLabel());
        }
        return gakseknoToShimeiPanel;
    }

    /**
     * 進路の基本情報パネル
     * 
     * @return
     */
    protected KigyKiguSinroBaseInfoPanel getShinroBaseInfoPanel() {
        if (shinroBaseInfoPanel == null) {
            // The panel receives this dialog, so it can call back into it.
            shinroBaseInfoPanel = new KigyKiguSinroBaseInfoPanel(this);
        }

        return shinroBaseInfoPanel;
    }

    protected SinrSinuSinsaInfoPanel getSinrSinuSinsaInfoPanel() {
        if (sinrSinuSinsaInfoPanel == null) {
            sinrSinuSinsaInfoPanel = new SinrSinuSinsaInfoPanel(this);
            // Any change in this part of the review panel re-evaluates whether the sgsnam field is
            // required.
            sinrSinuSinsaInfoPanel.getSrsnsknPanel().addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    checkSgsnamInputRequired();
                }
            });
        }

        return sinrSinuSinsaInfoPanel;
    }

    protected TokkiBikouPanel<SSinro> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            tokkiBikouPanel = new TokkiBikouPanel<SSinro>(SSinro.class);
        }

        return tokkiBikouPanel;
    }

    /**
     * Visibility is set per mode first, then all three action buttons are hidden again when the
     * user lacks entry permission; the cancel button is never hidden here.
     */
    public void changeOperationMode(OPERATION_TYPE opt) {
        if (opt == OPERATION_TYPE.NEW) {
            getGakseknoToShimeiPanel().getGakseknoTextField().setVisible(true);
            getGakseknoToShimeiPanel().getFindGakseButton().setVisible(true);
            getGakseknoToShimeiPanel().getGakseInfoLabel().setVisible(true);
            getGakseknoLabel().setVisible(false);
            getDeleteButton().setVisible(false);
            getUpdateButton().setVisible(false);
            getCreateButton().setVisible(true);
        } else if (opt == OPERATION_TYPE.UPDATE) {
            getGakseknoToShimeiPanel().getGakseknoTextField().setVisible(false);
            getGakseknoToShimeiPanel().getFindGakseButton().setVisible(false);
            getGakseknoToShimeiPanel().getGakseInfoLabel().setVisible(true);
            getGakseknoLabel().setVisible(true);
            // In update mode the year spinner is disabled, so the year of an existing record
            // cannot be changed from here.
            getShinroBaseInfoPanel().getSyusynenYearSpinnerPanel().setEnabled(false);
            getDeleteButton().setVisible(true);
            getUpdateButton().setVisible(true);
            getCreateButton().setVisible(false);

        }

        // Example: a user whose environment holds the entry key with a value other than FLAG_ON
        // sees no create, update or delete button in either mode.
        if (!isEntry()) {
            SwingUtil.setVisibleToComponents(false, getUpdateButton(), getDeleteButton(), getCreateButton());
        }

    }

    /**
     * Permission defaults to true; it becomes false only when a logged-in user's environment
     * contains the entry key and its value does not equal FLAG_ON.
     */
    protected boolean isEntry() {
        boolean entry = true;
        User user = UserManager.get();
        if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
            entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
        }
        return entry;
    }
    
    /**
     * 企業レスポンスからのマッピング
     * 
     * @param kigyo
     * @throws IllegalArgumentException kigyoにnullを指定することはできません
     */
    protected void mappingKigyoFromResponse(SKigyo kigyo) throws IllegalArgumentException {
        Assert.notNull(kigyo, "kigyo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Fills the company name and presets the address and first industry code in the base-info
        // panel from the company record.
        getKignamTextField().setText(kigyo.getKignamC());
        getShinroBaseInfoPanel().getKigadrcdComboBox().setSelectedCode(kigyo.getKigadrcd());
        getShinroBaseInfoPanel().getGyosycd1ComboBox().getCodeComboBox().setSelectedCode(kigyo.getGyosycd1());
    }

    /**
     * 進路レスポンスからのマッピング
     * 
     * @param sinro
     */
    protected void mappingFromResponse(SinroReqResBean sinro) {
        // In update mode the student number is shown as a plain label instead of the input field.
        getGakseknoLabel().setText(sinro.getGaksekno());

        // Generic mapping from bean properties into every component on the main panel, including
        // nested tab contents, by their mapping property names.
        SwingUtil.mappingComponentsFromResponse(sinro, getMainPanel().getComponents());

        // Refreshes the student info label from the student number that the mapping just filled.
        getGakseknoToShimeiPanel().setGakseInfo();

        // Example: a record with job-offer year, job-offer sequence and employment sequence all
        // set keeps its company name read-only; if any of the three is null, the name stays
        // editable.
        if (sinro.getKyujinen() != null && sinro.getKyuseqno() != null && sinro.getSykseqno() != null) {
            getKignamTextField().setEditable(false);
        } else {
            getKignamTextField().setEditable(true);
        }
    }

    /**
     * 画面からのリクエストへのマッピング
     */
    protected void mappingToRequest() {
        // 新規の場合
        if (operationType == OPERATION_TYPE.NEW && getGakseknoToShimeiPanel().getSelectedGakseResponse() != null) {
            // New mode only: the student chosen in the lookup panel supplies the id, and the
            // service supplies the next snjseqno for that student, forming the new key.
            Integer gakseId = getGakseknoToShimeiPanel().getSelectedGakseResponse().getGakseId();
            Integer newSnjseqno = getSinroAppService().findNewSnjseqnoForGakse(gakseId);

            getSinro().getComp_id().setSnjseqno(newSnjseqno);
            getSinro().getComp_id().setGakseId(gakseId);
        }

        // Copies values from all tab panels into sinro by mapping property names.
        SwingUtil.mappingComponentsToRequest(getSinro(), getSinroTabbedPane().getComponents());

        // The company name field sits outside the tab pane, so it is mapped separately.
        SwingUtil.mappingComponentsToRequest(getSinro(), getKignamTextField());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Field-level checks run first and stop here on failure; the three database checks below
        // then all run, because the &= operator still evaluates each right-hand call, so every
        // message is collected.
        boolean result = true;

        result &= SwingUtil.verifyStates(messageViewer, getMainPanel().getComponents());
        if (!result) {
            return result;
        }

        // 同一学生の同一企業について他の進路が既に存在していないかチェックする
        // または同一学生について既に決定している進路または求人が存在していないかチェックする
        SSinro beforeData = null;
        // In update mode the stored version of the record is fetched so the checks can ignore
        // values that did not change.
        if (operationType == OPERATION_TYPE.UPDATE) {
            // 更新前のデータを取得
            beforeData = getSinroAppService().findBySinroPrimaryKey(getSinro().getComp_id());
        }
        result &= checkUniqueKigyoucdInGakse(beforeData, getSinro());
        result &= checkUniqueSnrjkyknInGakse(beforeData, getSinro());
        result &= checkSuisenInGakse(getSinro());
        
        return result;
    }
    
    /**
     * Deletion is refused while a recommendation record exists for this career-path record; the
     * error is attached to the dialog itself.
     */
    public boolean verifyDelete(MessageViewer messageViewer) {
        // 推薦データが存在する場合、削除は出来ない
        if (getSinroAppService().isExistSSuisnRecord(getSinro())) {
            addErrorMessage(this, "kigyosinro.dialog.delete.errmsg");
            return false;
        }
        return true;
    }

    /**
     * 同一学生の同一企業について他の進路が既に存在していないかチェックする
     * @param beforeData 更新前データ 新規の場合<code>null</code>
     * @param updateRequest 更新リクエスト
     * @return
     */
    protected boolean checkUniqueKigyoucdInGakse(SSinro beforeData, SSinro updateRequest) {
        boolean result = true;

        // The error applies only when the student already has a record for this company code in
        // the same year.
        if (updateRequest.getComp_id().getGakseId() != null && !StringUtil.isEmpty(updateRequest.getKigyoucd())
            && getSinroAppService().isExistKigyoucdForGakse(updateRequest.getComp_id().getGakseId(),
                updateRequest.getKigyoucd(), updateRequest.getSyusynen())) {
            // Example: stored code "A", request "A" gives no error even though a match exists;
            // request "B" with an existing match gives the error on the student-number field.
            if (beforeData == null || StringUtil.isEmpty(beforeData.getKigyoucd())
                || (updateRequest.getKigyoucd().compareTo(beforeData.getKigyoucd()) != 0)) {
                CTextField gakseknoTextField = getGakseknoToShimeiPanel().getGakseknoTextField();
                addErrorMessage(gakseknoTextField, "kigyosinro.dialog.verify.errmsg.gaksekno");
                result = false;
            }
        }

        return result;
    }

    /**
     * 同一学生について既に決定している進路または求人が存在していないかチェックする
     * @param beforeData 更新前データ 新規の場合<code>null</code>
     * @param updateRequest 更新リクエスト
     * @return
     */
    protected boolean checkUniqueSnrjkyknInGakse(SSinro beforeData, SSinro updateRequest) {
        boolean result = true;

        // Only a request whose status is decided (KETTEI) is checked, and only when the student
        // already has decided data.
        if (updateRequest.getComp_id().getGakseId() != null
            && KubunSyusy.SINROJOKYO_KETTEI.valueEquals(updateRequest.getSnrjkykn())
            && getSinroAppService().isExistKetteiDataForGakse(updateRequest.getComp_id().getGakseId(),
                updateRequest.getSnrjkykn())) {
            // An update that keeps the stored decided status passes; a new record or a change to
            // decided from another status gives the error on the status combo box.
            if (beforeData == null || StringUtil.isEmpty(beforeData.getSnrjkykn())
                || beforeData.getSnrjkykn().compareTo(updateRequest.getSnrjkykn()) != 0) {
                addErrorMessage(getShinroBaseInfoPanel().getSnrjkyknComboBox(), "kigyosinro.dialog.verify.errmsg.kettei");
                result = false;
            }
        }

        return result;
    }

    /**
     * 他の企業の推薦中のデータが存在していた場合、エラー
     * 
     * @param updateRequest 更新リクエスト
     * @return
     */
    protected boolean checkSuisenInGakse(SSinro updateRequest) {
        boolean result = true;

        // A decided status is refused while the student has a recommendation for another company
        // still under examination; no stored data is compared here.
        if (KubunSyusy.SINROJOKYO_KETTEI.valueEquals(updateRequest.getSnrjkykn())
            && updateRequest.getComp_id().getGakseId() != null && updateRequest.getSyusynen() != null
            && getSinroAppService().existOtherJyukentyuSuisnRecord(updateRequest.getComp_id())) {
            addErrorMessage(getShinroBaseInfoPanel().getSnrjkyknComboBox(), "kigyosinro.dialog.verify.errmsg.suisentyu");
            result = false;
        }

        return result;
    }

    /**
     * 同一学生の未定データを取得する
     * 
     * @return
     */
    protected SinroReqResBean findMiteiData() {
        // Looks up by the year spinner and the student-number text field rather than by the sinro
        // object, and takes the first row of the result.
        FindSinroListRequest request = new FindSinroListRequest();
        request.setSyusynen(getShinroBaseInfoPanel().getSyusynenYearSpinnerPanel().getYear());
        request.setGaksekno(getGakseknoToShimeiPanel().getGakseknoTextField().getText());

        // Assumes the list is not empty, which the create handler ensures by calling this only
        // after existMiteiRecord returned true.
        return (SinroReqResBean) getSinroAppService().findSinroGakseList(request).get(0);
    }

    protected SinroAppService getSinroAppService() {
        // Looked up from the registry on each call rather than cached in a field.
        return (SinroAppService) ApplicationServiceRegistry.getServiceObject(SinroAppService.class);
    }

    public SSinro getSinro() {
        return sinro;
    }

    public void setSinro(SSinro sinro) {
        this.sinro = sinro;
    }

    public boolean isCancelFlg() {
        return cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * Passing false makes the form read-only; passing true only stores the flag and does not
     * re-enable anything.
     */
    public void setDisplayEnabled(boolean enabled) {
        displayEnabled = enabled;

        if (!isDisplayEnabled()) {
            changeDisplayReference();
        }
    }

    public boolean isDisplayEnabled() {
        return displayEnabled;
    }

    /**
     * 参照画面に遷移時に参照専用の画面に切り替える
     */
    protected void changeDisplayReference() {
        // 求人企業名
        getKignamTextField().setEnabled(false);

        // 各タブのパネル
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getShinroBaseInfoPanel(), getSinrSinuSinsaInfoPanel(),
            getTokkiBikouPanel());

        // Cancel stays visible so a read-only dialog can still be closed.
        SwingUtil.setVisibleToComponents(false, getCreateButton(), getUpdateButton(), getDeleteButton());
    }

    /**
     * 進路状況・進路コード・審査情報の選択に応じて、sgsnamテキストフィールドの入力必須を切り替えます
     */
    public void checkSgsnamInputRequired() {
        // The sgsnam field becomes required only when all three hold: the career code's cdkan01
        // equals SINRO_SYUSYOKUSINGAKU, the status is decided, and the review panel's yes button
        // is selected.
        Kubun kubun = getShinroBaseInfoPanel().getSnrjkyknComboBox().getSelectedKubun();
        Code code = getShinroBaseInfoPanel().getSinroCdCodeComboBox().getSelectedCode();
        if (KubunSyusy.SINRO_SYUSYOKUSINGAKU.valueEquals(code.getCdkan01()) && KubunSyusy.SINROJOKYO_KETTEI.equals(kubun)
            && getSinrSinuSinsaInfoPanel().isSelectedYesRadioButton()) {
            // The guard keeps the field from being added to the panel's checked components more
            // than once when this method runs repeatedly.
            if (!getShinroBaseInfoPanel().getSgsnamTextField().isInputRequired()) {
                getShinroBaseInfoPanel().getSgsnamTextField().setInputRequired(true);
                getShinroBaseInfoPanel().addInputCheckedComponents(getShinroBaseInfoPanel().getSgsnamTextField());
            }
        } else {
            // Otherwise the field is dropped from the checked components and marked optional; this
            // branch runs on every call that does not meet the rule.
            getShinroBaseInfoPanel().removeInputCheckedComponents(getShinroBaseInfoPanel().getSgsnamTextField());
            getShinroBaseInfoPanel().getSgsnamTextField().setInputRequired(false);
        }
    }

}
