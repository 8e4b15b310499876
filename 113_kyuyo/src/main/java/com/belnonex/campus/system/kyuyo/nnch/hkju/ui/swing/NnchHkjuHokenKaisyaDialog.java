/*
 * Builds a non-modal Swing dialog that edits one JHknsy record through an editable name combo box,
 * a text field capped at 20 characters, a payment field from 0 to 9999999 and an optional new/old
 * radio pair. Constructors store the record and list, fix the category entry type and call
 * initialize, which builds the controls lazily through getters. The record-taking constructors
 * then load the record's values into those controls. OK runs verify, writes the controls back into
 * the same record and disposes. Delete and cancel only set a flag, so callers read isDeleteFlg,
 * isCancelFlg and getJHknsy afterwards, and setType shows or hides delete.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkju.ui.swing;

import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.JHknsyPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojkaicdPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Implements StateVerifiable so that verify can report missing required input into the message
 * panel that getMessagePanel registers as this dialog's message viewer.
 */
public class NnchHkjuHokenKaisyaDialog extends CDialog implements
        StateVerifiable {

    private static final long serialVersionUID = 1504395584611714889L;

    // 数値テキストフィールドの設定
    private static final String NUM_MIN = "0";

    // ---------- コントロール ----------
    // メッセージパネル
    private MessagePanel messagePanel;
    // コンテンツパネル
    private CPanel baseContentPanel;
    // セルムドパネル
    private CPanel hknsyContentPane;
    // 複数保険コントロールパネル
    private CPanel hkninfoPanel;
    // 保険会社名パネル
    private KojkaicdPanel kojkaicdPanel;
    // 新旧区分ラベル
    private CItemLabel sinkyuknLabel;
    // 新区分
    private KubunRadioButton newRadioButton;
    // 既区分
    private KubunRadioButton oldRadioButton;
    // 新旧区分ボタンパネル
    private ExclusiveButtonGroupPanel sinkyuknPanel;
    // 保険証番号ラベル
    private CItemLabel hoksyunmLabel;
    // 保険証番号テキストボックス
    private CTextField hoksyunmTextField;
    // 支払額ラベル
    private CItemLabel siharagkLabel;
    // 支払額テキストフィールド
    private NumTextField siharagkTextField;
    // OKボタン
    private CButton updateButton;
    // 取消ボタン
    private CButton deleteButton;
    // CANCELボタン
    private CButton cancelButton;
    // OPERATION_TYPE コード一覧
    

    private HokenryoKojoListPanel.OPERATION_TYPE type;

    
    // JHknsy
    private JHknsy jhknsy = null;

    
     // JHknsyList
    private List<JHknsy> jhknsyList = null;

    
     // Cancelフラグ
    private boolean cancelFlg = false;
    
    // DeleteFlg
    private boolean deleteFlg = false;
    
    // 新旧区分表示ﾀｲﾌﾟ
    private SINKYUKN_ENTRY_TYPE sinkyuknEntryType;
    
    // スプリッタペイン
    private JSplitPane splitPane = null;

    /**
     * 新旧区分入力可否フラグ
     * 
     */
    protected enum SINKYUKN_ENTRY_TYPE {
        // 入力可
        ENABLE,
        // 入力不可
        DISENABLE,
        // 非表示
        INVISIBLE;
    }

    /**
     * This constructs a NnchHkjuHokenKaisyaDialog object.
     * 
     * @param jhknsyList
     *            リスト
     * @param sinkyuknEntryType
     *            新旧区分の有効/無効設定
     */
    public NnchHkjuHokenKaisyaDialog(List<JHknsy> jhknsyList,
            SINKYUKN_ENTRY_TYPE sinkyuknEntryType) {
        // A blank record with an empty key is created so that mappingToJHknsy has a target when
        // the dialog is opened for a new entry.
        jhknsy = new JHknsy();
        jhknsy.setComp_id(new JHknsyPK());
        this.jhknsyList = jhknsyList;
        // 新旧区分の有効/無効設定を保持する
        setSinkyuknEntryType(sinkyuknEntryType);
        // setSinkyuknEntryType must run before initialize, because the lazy getters that
        // initialize triggers read the entry type to choose bounds, visibility and enabled state.
        initialize();
    }

    /**
     * Same as the constructor above, but with an owner frame passed to the dialog.
     */
    public NnchHkjuHokenKaisyaDialog(Frame owner, List<JHknsy> jhknsyList,
            SINKYUKN_ENTRY_TYPE sinkyuknEntryType) {
        super(owner);
        this.jhknsy = new JHknsy();
        jhknsy.setComp_id(new JHknsyPK());
        this.jhknsyList = jhknsyList;
        // 新旧区分の有効/無効設定を保持する
        setSinkyuknEntryType(sinkyuknEntryType);
        initialize();
    }

    /**
     * This constructs a NnchHkjuHokenKaisyaDialog object for the given JHknsy.
     * 
     * @param jhknsyList
     *            リスト
     * @param jhknsy
     *            JHknsy
     * @param sinkyuknEntryType
     *            新旧区分の有効/無効設定
     */
    public NnchHkjuHokenKaisyaDialog(List<JHknsy> jhknsyList, JHknsy jhknsy,
            SINKYUKN_ENTRY_TYPE sinkyuknEntryType) {
        // The caller's record is kept, not copied, so OK writes its edits straight into the object
        // the caller passed in.
        this.jhknsy = jhknsy;
        this.jhknsyList = jhknsyList;
        // 新旧区分の有効/無効設定を保持する
        setSinkyuknEntryType(sinkyuknEntryType);
        // initialize must come before the loading steps below, since they read and fill the
        // controls it creates.
        initialize();
        // 新旧区分
        if (StringUtil.notEmpty(this.jhknsy.getSinkyukn())) {
            // A stored category is pushed into the radio panel through its mapping property name.
            // An empty one selects old, which overrides the new default.
            SwingUtil.mappingComponentFromResponse(this.jhknsy,
                    getSinkyuknPanel());
        } else {
            getOldRadioButton().setSelected(true);
        }
        // 保険会社名コンボを設定
        boolean findflg = false;
        // The combo's loaded items are scanned for one whose kojory, with null read as empty,
        // equals the record's name.
        List<JSokjo> itemList = getKojkaicdPanel().getKojkaicdComboBox()
                .getJSokjoList();
        for (JSokjo jsokjo : itemList) {
            if (StringUtil.nullToEmpty(jsokjo.getKojory()).equals(
                    jhknsy.getHokkainm())) {
                findflg = true;
                break;
            }
        }
        // For example, a record naming a company absent from the loaded list gets that name added
        // as an extra item, so the setSelectedItem call after this can still show it.
        if (!findflg) {
            // 複数保険画面の保険会社名コンボボックスに対象データが無い場合
            getKojkaicdPanel().getKojkaicdComboBox().addItem(
                    jhknsy.getHokkainm());
        }
        // 保険会社名コンボに選択
        getKojkaicdPanel().getKojkaicdComboBox().setSelectedItem(
                jhknsy.getHokkainm());
        // 保険証番号
        getHoksyunmTextField().setText(jhknsy.getHoksyunm());
        // 支払額
        getSiharagkTextField().setText(jhknsy.getSiharagk());
    }

    /**
     * Owner-frame variant of the record-loading constructor; its steps match the one above step
     * for step, so a change to one must be made in both.
     */
    public NnchHkjuHokenKaisyaDialog(Frame owner, List<JHknsy> jhknsyList,
            JHknsy jhknsy, SINKYUKN_ENTRY_TYPE sinkyuknEntryType) {
        super(owner);
        this.jhknsy = jhknsy;
        this.jhknsyList = jhknsyList;
        // 新旧区分の有効/無効設定を保持する
        setSinkyuknEntryType(sinkyuknEntryType);
        initialize();
        // 新旧区分
        if (StringUtil.notEmpty(this.jhknsy.getSinkyukn())) {
            SwingUtil.mappingComponentFromResponse(this.jhknsy,
                    getSinkyuknPanel());
        } else {
            getOldRadioButton().setSelected(true);
        }
        // 保険会社名コンボを設定
        boolean findflg = false;
        List<JSokjo> itemList = getKojkaicdPanel().getKojkaicdComboBox()
                .getJSokjoList();
        for (JSokjo jsokjo : itemList) {
            if (StringUtil.nullToEmpty(jsokjo.getKojory()).equals(
                    jhknsy.getHokkainm())) {
                findflg = true;
                break;
            }
        }
        if (!findflg) {
            // 複数保険画面の保険会社名コンボボックスに対象データが無い場合
            getKojkaicdPanel().getKojkaicdComboBox().addItem(
                    jhknsy.getHokkainm());
        }
        // 保険会社名コンボに選択
        getKojkaicdPanel().getKojkaicdComboBox().setSelectedItem(
                jhknsy.getHokkainm());
        // 保険証番号
        getHoksyunmTextField().setText(jhknsy.getHoksyunm());
        // 支払額
        getSiharagkTextField().setText(jhknsy.getSiharagk());
    }

    /*
     * (Non Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Old messages are cleared first so that only this run's errors are shown.
        messageViewer.clear();

        // Both checks run even after the first fails, so every missing field is reported at once.
        // The combo's selected item, with null treated as empty, must be non-empty.
        if (StringUtil.nullToEmpty(
                getKojkaicdPanel().getKojkaicdComboBox().getSelectedItem())
                .equals("")) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil
                    .createMessage(
                            getKojkaicdPanel().getKojkaicdComboBox(),
                            MessageManager.getMessage(
                                    "input.required.message", new Object[] { MessageManager
                                            .getMessage("nnchhkju.ilabel.hokkainm",
                                                    new Object[] {}) }),
                            MessageLevel.ERROR) });
        }
        // The payment text must be non-empty; its 0 to 9999999 bounds are configured on the field
        // itself and are not checked here.
        if (!StringUtil.notEmpty(getSiharagkTextField().getText())) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil
                    .createMessage(getSiharagkTextField(), MessageManager
                            .getMessage("input.required.message",
                                    new Object[] { MessageManager.getMessage(
                                            "nnchhkju.ilabel.siharagk",
                                            new Object[] {}) }),
                            MessageLevel.ERROR) });
        }
        return result;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Resizing is off because the children are placed with absolute bounds inside these fixed
        // 471 by 272 pixels.
        this.setResizable(false);
        this.setModal(false);
        this.setBounds(new java.awt.Rectangle(0, 0, 471, 272));
        this.setContentPane(getBaseContentPanel());
        // The window close box hides the dialog, while the three buttons dispose it.
        this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),
                "nnchhkju.dialogtitle.hokenkojo", new Object[] {}));
        // The payment field starts at NUM_MIN, so a new entry shows 0 and passes the non-empty
        // check unless the user clears it.
        getSiharagkTextField().setText(NUM_MIN);
        // Closing through the window frame counts as cancel, the same as the cancel button.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes baseContentPanel
     * 
     * @return CPanel
     */
    private CPanel getBaseContentPanel() {
        // Like the other getters here, this builds its control on the first call and returns the
        // same instance afterwards.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // add
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }
    

    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The divider at 168 keeps the form above and the message panel below; disabling the
            // split pane stops the user from moving it.
            splitPane.setDividerLocation(168);
            splitPane.setBounds(new java.awt.Rectangle(0, 0, 467, 242));
            splitPane.setTopComponent(getHknsyContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * This method initializes hknsyContentPane
     * 
     * @return CPanel
     */
    private CPanel getHknsyContentPane() {
        if (hknsyContentPane == null) {
            hknsyContentPane = new CPanel();
            // A null layout means every child is placed by its own setBounds call.
            hknsyContentPane.setLayout(null);
            // add
            hknsyContentPane.add(getHkninfoPanel(), null);
            hknsyContentPane.add(getUpdateButton(), null);
            hknsyContentPane.add(getDeleteButton(), null);
            hknsyContentPane.add(getCancelButton(), null);
        }
        return hknsyContentPane;
    }

    /**
     * This method initializes messagePanel
     * 
     * @return MessagePanel
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel as the message viewer is what lets the OK button's verify
            // call show its errors here.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 画面モードを保持する。
     * <p>
     * 
     * 
     * @param type 操作区分
     */
    protected void setType(HokenryoKojoListPanel.OPERATION_TYPE type) {
        this.type = type;
        // ENTRY hides the delete button and UPDATE shows it; any other value trips the assertion
        // when assertions are enabled.
        if (getOperationType().equals(HokenryoKojoListPanel.OPERATION_TYPE.ENTRY)) {
            // 新規の場合 boolean visible
            getDeleteButton().setVisible(false);
        } else if (getOperationType().equals(HokenryoKojoListPanel.OPERATION_TYPE.UPDATE)) {
            // 修正の場合 boolean visible
            getDeleteButton().setVisible(true);

        } else {
            assert false : "";
        }
    }

    /**
     * 画面モードを取得する。
     * <p>
     * 
     * 
     * @return OPERATION_TYPE 操作区分種別
     */
    protected HokenryoKojoListPanel.OPERATION_TYPE getOperationType() {
        return this.type;
    }

    /**
     * This method initializes hkninfoPanel
     * 
     * @return CPanel
     */
    private CPanel getHkninfoPanel() {
        if (hkninfoPanel == null) {
            // The labels are created first with the bounds for an INVISIBLE category, because
            // getHoksyunmTextField reads hoksyunmLabel's text and needs the label to exist
            // already.
            hoksyunmLabel = new CItemLabel();
            hoksyunmLabel.setBounds(new java.awt.Rectangle(6, 42, 81, 21));
            hoksyunmLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchhkju.ilabel.hoksyunm", new Object[] {}));

            siharagkLabel = new CItemLabel();
            siharagkLabel.setBounds(new java.awt.Rectangle(6, 69, 81, 21));
            siharagkLabel.setText(MessageManager.getMessage(getLocale(),
                    "nnchhkju.ilabel.siharagk", new Object[] {}));

            hkninfoPanel = new CPanel();
            hkninfoPanel.setBounds(new java.awt.Rectangle(9, 6, 446, 123));
            hkninfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "nnchhkju.title.hoken", new Object[] {}));
            // When the category row is shown it takes y=15, and each row below moves down 27
            // pixels. The name panel goes from 15 to 42, the number row from 42 to 69 and the
            // payment row from 69 to 96, and the field getters apply the same shift.
            if (!SINKYUKN_ENTRY_TYPE.INVISIBLE.equals(getSinkyuknEntryType())) {
                hkninfoPanel.add(getSinkyuknLabel());
                hkninfoPanel.add(getSinkyuknPanel());
                hoksyunmLabel.setBounds(new java.awt.Rectangle(6, 69, 81, 21));
                siharagkLabel.setBounds(new java.awt.Rectangle(6, 96, 81, 21));
            }
            hkninfoPanel.add(getKojkaicdPanel());
            hkninfoPanel.add(hoksyunmLabel);
            hkninfoPanel.add(getHoksyunmTextField());
            hkninfoPanel.add(siharagkLabel);
            hkninfoPanel.add(getSiharagkTextField());
        }
        return hkninfoPanel;
    }

    /**
     * 新旧区分ラベルを取得する。
     * <p>
     * 
     * 
     * @return 新旧区分ラベル
     */
    protected CItemLabel getSinkyuknLabel() {
        // The label text comes from a message key, and getSinkyuknPanel reuses that text as the
        // panel's name.
        if (sinkyuknLabel == null) {
            sinkyuknLabel = new CItemLabel();
            sinkyuknLabel.setMessage("nnchhkju.ilabel.sinkyukn");
            sinkyuknLabel.setLocation(6, 15);

        }
        return sinkyuknLabel;
    }

    /**
     * 新旧区分ボタンパネルを取得する。
     * <p>
     * 
     * 
     * @return 新旧区分ボタンパネル
     */
    protected ExclusiveButtonGroupPanel getSinkyuknPanel() {
        if (sinkyuknPanel == null) {
            sinkyuknPanel = new ExclusiveButtonGroupPanel();
            sinkyuknPanel.setBorder(BorderFactory.createLineBorder(Color.gray,
                    1));
            sinkyuknPanel.setLocation(new Point(93, 15));
            sinkyuknPanel.setSize(new Dimension(113, 21));
            sinkyuknPanel.add(getNewRadioButton());
            sinkyuknPanel.add(getOldRadioButton());
            // The mapping property name sinkyukn ties this panel to the record's field of that
            // name for SwingUtil's mapping in both directions.
            sinkyuknPanel.setMappingPropertyName("sinkyukn");
            sinkyuknPanel.setDefaultSelectedButton(getNewRadioButton());
            sinkyuknPanel.setInputRequired(true);
            sinkyuknPanel.setName(getSinkyuknLabel().getText());
            // Only ENABLE lets the user change the choice; DISENABLE and INVISIBLE build the panel
            // disabled.
            SwingUtil.setEnabledToComponents(
                    SINKYUKN_ENTRY_TYPE.ENABLE.equals(getSinkyuknEntryType()),
                    new Component[] { sinkyuknPanel });

            // 入力不可の場合で「既」を常に設定する。
            if (SINKYUKN_ENTRY_TYPE.DISENABLE.equals(getSinkyuknEntryType())) {
                // With input disabled, the choice is forced to old in place of the new default. A
                // record constructor can still map its own stored value over this afterwards.
                getOldRadioButton().setSelected(true);
            }
        }
        return sinkyuknPanel;
    }

    /**
     * 新区分を取得する。
     * <p>
     * 
     * 
     * @return 新区分
     */
    protected CRadioButton getNewRadioButton() {
        if (newRadioButton == null) {
            newRadioButton = new KubunRadioButton();
            newRadioButton.setKubun(KubunJkcmn.SHINKYUKN_NEW);
            newRadioButton.setSize(new Dimension(38, 14));
            newRadioButton.setLocation(new Point(5, 4));
            // New starts selected, so a fresh entry with an editable category defaults to new.
            newRadioButton.setSelected(true);
        }
        return newRadioButton;
    }

    /**
     * 既区分を取得する。
     * <p>
     * 
     * 
     * @return 既区分
     */
    protected CRadioButton getOldRadioButton() {
        if (oldRadioButton == null) {
            oldRadioButton = new KubunRadioButton();
            oldRadioButton.setKubun(KubunJkcmn.SHINKYUKN_OLD);
            oldRadioButton.setLocation(new Point(60, 4));
            oldRadioButton.setSize(new Dimension(38, 14));
        }
        return oldRadioButton;
    }

    /**
     * This method initializes siharagkTextField
     * 
     * @return NumTextField
     */
    private NumTextField getSiharagkTextField() {
        if (siharagkTextField == null) {
            siharagkTextField = new NumTextField();
            siharagkTextField.setBounds(new java.awt.Rectangle(93, 69, 81, 21));
            // This moves the field down 27 pixels so it sits below the category row.
            if (!SINKYUKN_ENTRY_TYPE.INVISIBLE.equals(getSinkyuknEntryType())) {
                siharagkTextField
                        .setBounds(new java.awt.Rectangle(93, 96, 81, 21));
            }
            // NUM_MIN serves as both the lower bound and the initial text, so changing it changes
            // both.
            siharagkTextField.setMin(new BigDecimal(NUM_MIN));
            siharagkTextField.setMax(new BigDecimal("9999999"));
            siharagkTextField.setInputRequired(true);
        }
        return siharagkTextField;
    }

    /**
     * This method initializes updateButton
     * 
     * @return CButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new java.awt.Rectangle(304, 138, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("button.ok");
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // Only a passing verify leads to mappingToJHknsy, which relies on the combo's
                    // selected item being non-null. On failure the dialog stays open and an error
                    // info dialog is shown.
                    if (verify(getMessageViewer())) {
                        mappingToJHknsy();
                        // A dispose with neither flag set is how a caller can recognise a
                        // confirmed save.
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(
                                NnchHkjuHokenKaisyaDialog.this);
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * This method initializes deleteButton
     * 
     * @return CButton
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new java.awt.Rectangle(222, 138, 75, 24));
            deleteButton.setMessage("nnchhkju.button.delete");
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Any answer other than yes, including closing the prompt, leaves the dialog
                    // open and the delete flag unset.
                    int result = JOptionPane.showConfirmDialog(
                            getHknsyContentPane(), MessageManager.getMessage(
                                    "delete.dialog.message", new Object[] {}),
                            MessageManager.getMessage("delete.dialog.title",
                                    new Object[] {}), JOptionPane.YES_NO_OPTION);
                    // 「はい」の場合
                    if (result == JOptionPane.YES_OPTION) {
                        // The flag is set before dispose and the record itself is not changed, so
                        // the caller decides what to remove.
                        setDeleteFlg(true);
                        // 画面閉じる
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * 削除フラグを設定する。
     * <p>
     * 
     * 
     * @param deleteFlg
     *            削除フラグ
     */
    protected void setDeleteFlg(boolean deleteFlg) {

        this.deleteFlg = deleteFlg;

    }

    /**
     * This method initializes cancelButton
     * 
     * @return CButton
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new java.awt.Rectangle(9, 138, 75, 24));
            cancelButton.setMessage("nnchhkju.button.cancel");
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The flag is set before dispose so that it can be read once the dialog is
                    // gone; the record is left untouched.
                    setCancelFlg(true);

                    // 画面閉じる
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes hoksyunmTextField
     * 
     * @return CTextField
     */
    private CTextField getHoksyunmTextField() {
        if (hoksyunmTextField == null) {
            hoksyunmTextField = new CTextField();
            hoksyunmTextField.setBounds(new java.awt.Rectangle(93, 42, 203, 21));
            // This shifts the field from 42 to 69 when the category row takes the top slot.
            if (!SINKYUKN_ENTRY_TYPE.INVISIBLE.equals(getSinkyuknEntryType())) {
                hoksyunmTextField
                        .setBounds(new java.awt.Rectangle(93, 69, 203, 21));
            }
            hoksyunmTextField.setKanjiInputMode(true);
            // Naming the field after its label requires hoksyunmLabel to exist already, which
            // getHkninfoPanel ensures by creating the label before calling this getter.
            hoksyunmTextField.setName(hoksyunmLabel.getText());
            // A VerificationDocument is bound to this field with a length check limited to 20.
            VerificationDocument document = new VerificationDocument();
            document.setJTextComponent(hoksyunmTextField);
            document.setCheckLength(true);
            document.setLimitLength(20);
        }
        return hoksyunmTextField;
    }

    
     // 保険会社名PANELを取得する
     
    private KojkaicdPanel getKojkaicdPanel() {
        if (kojkaicdPanel == null) {
            kojkaicdPanel = new KojkaicdPanel();
            kojkaicdPanel.setBounds(new java.awt.Rectangle(6, 15, 294, 21));
            // This shifts the panel from 15 to 42 when the category row takes the top slot.
            if (!SINKYUKN_ENTRY_TYPE.INVISIBLE.equals(getSinkyuknEntryType())) {
                kojkaicdPanel
                        .setBounds(new java.awt.Rectangle(6, 42, 294, 21));
            }
            // An empty first item lets the combo show no selection. Editable mode allows a name
            // outside the loaded list, which verify then checks only for being non-empty.
            kojkaicdPanel.getKojkaicdComboBox().setDisplayFirstEmptyItem(true);
            kojkaicdPanel.getKojkaicdComboBox().setEnabled(true);
            kojkaicdPanel.getKojkaicdComboBox().setVisible(true);
            kojkaicdPanel.getKojkaicdComboBox().setEditable(true);
            kojkaicdPanel.getKojkaicdComboBox().setAllkojkaicd();
            kojkaicdPanel.setKojkaicdLabelText(MessageManager.getMessage(
                    getLocale(), "nnchhkju.ilabel.hokkainm", new Object[] {}));

            kojkaicdPanel.getKojkaicdComboBox().setInputRequired(true);
            // The editor component is cast to JTextComponent so that the same 20-character check
            // and a change listener can be attached to the typed text.
            JTextComponent c = (JTextComponent) kojkaicdPanel
                    .getKojkaicdComboBox().getEditor().getEditorComponent();
            // 入力桁数のチェック
            VerificationDocument document = new VerificationDocument();
            document.setJTextComponent(c);
            document.setCheckLength(true);
            document.setLimitLength(20);

            // changedUpdate stays empty, so only text inserts and removals count as input changes.
            c.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                }

                public void insertUpdate(DocumentEvent de) {
                    inputChangeAction();
                }

                public void removeUpdate(DocumentEvent de) {
                    inputChangeAction();
                }
            });
        }
        return kojkaicdPanel;
    }

    /**
     * 編集可能コンボボックスのテキストフィールドの入力値が変化した場合の処理。
     * <p>
     * 入力値の変化は監視されているため，このメソッドは入力値の変化を知らせるためにのみ使用する。
     * </p>
     * 
     */
    public void inputChangeAction() {
        // Each insert or remove builds a SELECTED ItemEvent carrying the combo's current selected
        // item and hands it to the combo's own itemStateChanged, so typing is handled like a
        // selection.
        ItemEvent e = new ItemEvent(
                kojkaicdPanel.getKojkaicdComboBox(),
                ItemEvent.ITEM_STATE_CHANGED,
                kojkaicdPanel.getKojkaicdComboBox().getSelectedItem(),
                ItemEvent.SELECTED);
        getKojkaicdPanel().getKojkaicdComboBox().itemStateChanged(e);
    }

    /**
     * JHknsyListを取得する。
     * <p>
     * 
     * 
     * @return the JHknsyList
     */
    protected List<JHknsy> getJHknsyList() {
        return jhknsyList;
    }

    /**
     * JHknsyを取得する。
     * <p>
     * 
     * 
     * @return JHknsy
     */
    protected JHknsy getJHknsy() {
        // Returns the record that mappingToJHknsy writes into; with the record-taking
        // constructors, this is the caller's own object.
        return jhknsy;
    }
    
    /**
     * キャンセルフラグを取得する。
     * <p>
     * 
     * 
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        // True after cancel or window close; the dialog itself never sets it back to false.
        return cancelFlg;
    }

    /**
     * 削除フラグを取得する。
     * <p>
     * 
     * 
     * @return deleteFlg
     */
    protected boolean isDeleteFlg() {
        // True only after the user has confirmed the delete prompt.
        return deleteFlg;
    }

    /**
     * キャンセルフラグを設定する。
     * <p>
     * 
     * 
     * @param cancelFlg
     *            キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 新旧区分入力可否フラグを取得する。
     * <p>
     * 
     * 
     * @return 新旧区分入力可否フラグ
     */
    protected SINKYUKN_ENTRY_TYPE getSinkyuknEntryType() {
        return sinkyuknEntryType;
    }

    /**
     * 新旧区分入力可否フラグを設定する。
     * <p>
     * 
     * 
     * @param sinkyuknEntryType
     *            新旧区分入力可否フラグ
     */
    protected void setSinkyuknEntryType(SINKYUKN_ENTRY_TYPE sinkyuknEntryType) {
        // Must be called before any control getter runs, since each getter reads this value once
        // when it builds its control.
        this.sinkyuknEntryType = sinkyuknEntryType;
    }
    

    /*
     * JHknsyへマッピングする。
     */
    protected void mappingToJHknsy() {
        // The category is copied only when its row is shown; with INVISIBLE, the record keeps
        // whatever sinkyukn it already had.
        if (!SINKYUKN_ENTRY_TYPE.INVISIBLE.equals(getSinkyuknEntryType())) {
            SwingUtil.mappingComponentToRequest(getJHknsy(),
                    getSinkyuknPanel());
        }
        // toString assumes a non-null selected item, which verify ensures before the OK button
        // calls this method.
        getJHknsy().setHokkainm(
                getKojkaicdPanel().getKojkaicdComboBox()
                        .getSelectedItem().toString());
        // Both texts are stored exactly as typed, and the payment is kept as the field's text.
        getJHknsy().setHoksyunm(getHoksyunmTextField().getText());
        getJHknsy().setSiharagk(getSiharagkTextField().getText());

    }
}
