/*
 * A Swing dialog for adding, editing or deleting one resident-tax entry. Each entry holds a
 * municipality code, a head count, a payment amount and municipal and prefectural tax amounts.
 * Constructors store the caller's list of existing entries, build the widgets through lazy
 * getters, then copy the chosen entry's values into them. The OK button runs verify, which checks
 * field states, numeric ranges and duplicate municipality codes, and then writes the widget values
 * back into the entry object and disposes. Delete and cancel only raise a flag before disposing,
 * so the caller reads isDeleteFlg/isCancelFlg and getGtjiJfkbInputInfo after the dialog closes.
 */
package com.belnonex.campus.system.kyuyo.gtji.jfkb.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbInputResponse;

import java.awt.Frame;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 徴収_住民税情報入力ダイアログ
 *
 */
public class GtjiJfkbChoseiInputDialog extends CDialog implements StateVerifiable {

    /**
     * serialVersionUID<BR>
     */
    private static final long serialVersionUID = 8474534354608279781L;

    /** フィールドの最大値 */
    private static final String MAXVALUE = "999999999";

    /** フィールドの最小値　0 */
    private static final String MINVALUE = "0";

    /** 人員の最大値　3桁 */
    private static final String MAXVALUE_JININ = "999";

    /** 基盤パネル */
    private CPanel baseContentPanel;

    /** メインパネル */
    private JSplitPane splitPane;

    /**
     * Upper half of the split pane; it holds both info panels and the cancel, delete and OK
     * buttons, in that add order.
     */
    private CPanel choseiInputPanel;

    /** 市区町村情報パネル */
    private CPanel sikuchosoninfoPanel;
    /** 市区町村ラベル */
    private CItemLabel sikuchosonLabel;
    /**
     * Municipality selector; its selected code number is both the duplicate-check key in verify
     * and the value updateAction stores.
     */
    private CodeComboBox sikuchosonComboBox;

    /** 退職金情報パネル */
    private CPanel taisyokuinfoPanel;
    /**
     * Labels for the four numeric fields; each field takes its component name from its label's
     * text.
     */
    private CItemLabel jininLabel;
    private CItemLabel shiharaikingakuLabel;
    private CItemLabel sikuchosonminzeiLabel;
    private CItemLabel todouhukenminzeiLabel;
    /**
     * Numeric inputs; each getter registers its verification document in documentList the first
     * time it runs.
     */
    private NumTextField jininTextField;
    private NumTextField shiharaikingakuTextField;
    private NumTextField sikuchosonminzeiTextField;
    private NumTextField todouhukenminzeiTextField;

    /**
     * Lower half of the split pane and the dialog's message viewer, where verify writes its
     * errors.
     */
    private MessagePanel messagePanel;

    /** 設定ボタン */
    private CButton updateButton;

    /** 削除ボタン */
    private CButton deleteButton;

    /**
     * Set true only after the user confirms deletion; the caller reads it with isDeleteFlg once
     * the dialog has closed.
     */
    private boolean deleteFlg;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /** 入力情報リスト */
    private List<GtjiJfkbInputResponse> gtjiJfkbInputList = new ArrayList<GtjiJfkbInputResponse>();

    /** 入力情報 */
    private GtjiJfkbInputResponse gtjiJfkbInputInfo;

    /**
     * Collects the four numeric fields as each getter creates them.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** 検証対象リスト */
    private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();

    /**
     * コンストラクタ
     */
    public GtjiJfkbChoseiInputDialog() {
        // No entry list or entry is given, so the list stays the empty ArrayList and
        // getGtjiJfkbInputInfo later creates a fresh entry on demand.
        initialize();
    }

    /**
     * コンストラクタ<br>
     *<br>
     * @param gtjiJfkbInputInfo
     * @param gtjiJfkbInputList
     */
    public GtjiJfkbChoseiInputDialog(GtjiJfkbInputResponse gtjiJfkbInputInfo, List<GtjiJfkbInputResponse> gtjiJfkbInputList) {
        // The list is stored by reference before the widgets are built; verify reads it directly
        // to find municipality codes already in use.
        setGtjiJfkbInput(gtjiJfkbInputList);
        initialize();
        // Runs after initialize so that it fills widgets already placed in the layout; a null
        // entry leaves them blank.
        setInitUpdate(gtjiJfkbInputInfo);

    }

    /**
     * コンストラクタ<br>
     *<br>
     * @param gtjiJfkbInputInfo
     * @param gtjiJfkbInputList
     * @param owner
     */
    public GtjiJfkbChoseiInputDialog(GtjiJfkbInputResponse gtjiJfkbInputInfo, List<GtjiJfkbInputResponse> gtjiJfkbInputList, Frame owner) {
        // The owner frame goes to CDialog before any other work, as Java requires for a super
        // call.
        super(owner);
        setGtjiJfkbInput(gtjiJfkbInputList);
        initialize();
        setInitUpdate(gtjiJfkbInputInfo);
    }

    /**
     * 更新/削除時の処理。選択したデータをデフォルト設定する。<br>
     *<br>
     * @param gtjiJfkbInputInfo
     */
    protected void setInitUpdate(GtjiJfkbInputResponse gtjiJfkbInputInfo) {
        // New-entry mode: the widgets stay empty and gtjiJfkbInputInfo stays unset, so a blank
        // entry is created lazily when it is first needed.
        if (gtjiJfkbInputInfo == null) {
            return;
        }
        // 市区町村コード

        getSikuchosonComboBox().setSelectedCode(CodeUtil.getCode(KubunJkcmn.CODE_JUMINZEISHIHARAISAKI, gtjiJfkbInputInfo.getSikuchosonCode()));
        // 人員
        getJininTextField().setValue(gtjiJfkbInputInfo.getJinin());
        // 支払額
        getShiharaikingakuTextField().setValue(gtjiJfkbInputInfo.getShiharai());
        // 市町村
        getSikuchosonminzeiTextField().setValue(gtjiJfkbInputInfo.getSikuchoson());
        // 都道府県
        getTodouhukenminzeiTextField().setValue(gtjiJfkbInputInfo.getTodouhuken());

        // The caller's own object is kept. updateAction later overwrites its fields in place, and
        // verify uses its municipality code to exclude the entry being edited from the duplicate
        // check.
        setGtjiJfkbInputInfo(gtjiJfkbInputInfo);

    }

    /**
     * This method initializes this dialog
     *
     * @return void
     */
    private void initialize() {
        // Building the content pane calls every lazy getter, so all widgets and their verification
        // documents exist once this line returns.
        this.setContentPane(getBaseContentPanel());
        this.setTitle(MessageManager.getMessage("gtjijfkb.title.choseiinput"));
        // The bounds match the split pane's 367-pixel width; the extra height beyond the pane's
        // 294 pixels leaves room for the window frame.
        this.setBounds(new java.awt.Rectangle(0, 0, 367, 325));

        // Closing the window from its title bar sets the same flag as the cancel button, so the
        // caller treats both the same way.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                // Only the flag is set here; the window-closing handling of CDialog decides
                // whether the window is actually disposed.
                setCancelFlg(true);
            }
        });

    }

    /**
     * Runs every check even after one fails, so that all messages appear together. It combines
     * component states from SwingUtil, each numeric field's range and required check, and a
     * duplicate check on the municipality code.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // Clears old messages first, so that errors from an earlier OK attempt are not shown
        // again.
        messageViewer.clear();
        // Uses non-short-circuit & so the later checks still run and report after a failure here.
        result = result & SwingUtil.verifyStates(messageViewer, getComponents());

        for (VerificationDocument document : getDocumentList()) {
            result = result & document.verify(messageViewer);
        }
        // 市区町村重複チェック
        for (GtjiJfkbInputResponse res:getGtjiJfkbInputList()) {

            // Reaching an entry with a null code returns at once with the result so far; entries
            // after it in the list are not checked for duplicates.
            if(res.getSikuchosonCode() == null) {
                return result;
            }

            // Flags an error when an existing entry has the selected code, unless that code
            // belongs to the entry being edited. For example, with entries A and B while editing
            // B, choosing A fails, and choosing B passes because the B match is excluded.
            if( res.getSikuchosonCode()
                    .equals(getSikuchosonComboBox().getSelectedCode().getComp_id().getCodeNo())

                    && !res.getSikuchosonCode()
                    .equals(getGtjiJfkbInputInfo().getSikuchosonCode())){
                // The error stays linked to the combo box, but the loop continues, so each
                // matching entry adds its own message.
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getSikuchosonComboBox(),
                        MessageManager.getMessage("gtjijfkb.sikuchoson.error2"),
                        MessageLevel.ERROR));
            }
        }
        return result;

    }

    /**
     * This method initializes baseContentPanel
     *
     * @return CPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // The only direct child is the split pane, which carries the whole layout.
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * A vertical split with a 220-pixel divider: inputs above, messages below.
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerLocation(220);
            splitPane.setBounds(new java.awt.Rectangle(0, 0, 367, 294));
            splitPane.setTopComponent(getChoseiInputPanel());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setDividerSize(4);
        }
        return splitPane;
    }

    /**
     * Created inside getSplitPane; the child getters it calls also register the numeric fields'
     * verification documents.
     */
    private CPanel getChoseiInputPanel() {
        if (choseiInputPanel == null) {
            choseiInputPanel = new CPanel();
            choseiInputPanel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            choseiInputPanel.add(getSikuchosoninfoPanel(), null);
            choseiInputPanel.add(getTaisyokuinfoPanel(), null);
            choseiInputPanel.add(getCancelButton(), null);
            choseiInputPanel.add(getDeleteButton(), null);
            choseiInputPanel.add(getUpdateButton(), null);
        }
        return choseiInputPanel;
    }

    /**
     * This method initializes sikuchosoninfoPanel
     *
     * @return CPanel
     */
    public CPanel getSikuchosoninfoPanel() {
        // The top group, holding only the municipality label and selector.
        if (sikuchosoninfoPanel == null) {
            sikuchosoninfoPanel = new CPanel();
            sikuchosoninfoPanel.setBounds(new Rectangle(9, 6, 340, 45));
            sikuchosoninfoPanel.setTitleLetterMessage("gtjijfkb.ilabel.sikuchosoninfo"); // gtjijfkb.ilabel.sikuchosoninfo
            sikuchosoninfoPanel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            sikuchosoninfoPanel.add(getSikuchosonLabel(), null);
            sikuchosoninfoPanel.add(getSikuchosonComboBox(), null);
        }
        return sikuchosoninfoPanel;
    }

    /**
     * This method initializes sikuchosonLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getSikuchosonLabel() {
        // The label text comes from the message key and is also reused as the combo box's
        // component name.
        if (sikuchosonLabel == null) {
            sikuchosonLabel = new CItemLabel();
            sikuchosonLabel.setBounds(new Rectangle(6, 15, 81, 21));
            sikuchosonLabel.setMessage("gtjijfkb.ilabel.sikuchoson"); // gtjijfkb.ilabel.sikuchoson
        }
        return sikuchosonLabel;
    }

    /**
     * This method initializes sikuchosonComboBox
     *
     * @return CodeComboBox
     */
    private CodeComboBox getSikuchosonComboBox() {
        // Created lazily; setInitUpdate, verify and updateAction all go through this getter.
        if (sikuchosonComboBox == null) {
            sikuchosonComboBox = new CodeComboBox();
            sikuchosonComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // Entries come from the code category that setInitUpdate also uses to look up a stored
            // code.
            sikuchosonComboBox.setCodeCategory(KubunJkcmn.CODE_JUMINZEISHIHARAISAKI);
            // The leading empty item lets the selector start unselected, and the input-required
            // flag lets the state check catch a missing choice.
            sikuchosonComboBox.setDisplayFirstEmptyItem(true);
            sikuchosonComboBox.setInputRequired(true);

            // The label's text becomes the component name, so validation messages can name the
            // field.
            sikuchosonComboBox.setName(getSikuchosonLabel().getText());
        }
        return sikuchosonComboBox;
    }

    /**
     * This method initializes taisyokuinfoPanel
     *
     * @return CPanel
     */
    public CPanel getTaisyokuinfoPanel() {
        // The lower group holds four label and field pairs, placed 27 pixels apart from y=15 to
        // y=96.
        if (taisyokuinfoPanel == null) {
            taisyokuinfoPanel = new CPanel();
            taisyokuinfoPanel.setBounds(new Rectangle(9, 53, 340, 126));
            taisyokuinfoPanel.setTitleLetterMessage("gtjijfkb.ilabel.taisyokukininfo"); // gtjijfkb.ilabel.taisyokukininfo
            taisyokuinfoPanel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            taisyokuinfoPanel.add(getJininLabel(), null);
            taisyokuinfoPanel.add(getShiharaikingakuLabel(), null);
            taisyokuinfoPanel.add(getSikuchosonminzeiLabel(), null);
            taisyokuinfoPanel.add(getTodouhukenminzeiLabel(), null);
            taisyokuinfoPanel.add(getJininTextField(), null);
            taisyokuinfoPanel.add(getShiharaikingakuTextField(), null);
            taisyokuinfoPanel.add(getSikuchosonminzeiTextField(), null);
            taisyokuinfoPanel.add(getTodouhukenminzeiTextField(), null);

        }
        return taisyokuinfoPanel;
    }

    /**
     * This method initializes jininLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getJininLabel() {
        // Head-count label, paired with the field at the same y of 15.
        if (jininLabel == null) {
            jininLabel = new CItemLabel();
            jininLabel.setBounds(new Rectangle(6, 15, 81, 21));
            jininLabel.setMessage("gtjijfkb.ilabel.jinin");
        }
        return jininLabel;
    }

    /**
     * This method initializes shiharaikingakuLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getShiharaikingakuLabel() {
        // Payment-amount label, paired with the field at y=42.
        if (shiharaikingakuLabel == null) {
            shiharaikingakuLabel = new CItemLabel();
            shiharaikingakuLabel.setBounds(new Rectangle(6, 42, 81, 21));
            shiharaikingakuLabel.setMessage("gtjijfkb.ilabel.shiharai");
        }
        return shiharaikingakuLabel;
    }

    /**
     * This method initializes sikuchosonminzeiLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getSikuchosonminzeiLabel() {
        // Municipal-tax label, paired with the field at y=69.
        if (sikuchosonminzeiLabel == null) {
            sikuchosonminzeiLabel = new CItemLabel();
            sikuchosonminzeiLabel.setBounds(new Rectangle(6, 69, 81, 21));
            sikuchosonminzeiLabel.setMessage("gtjijfkb.ilabel.sikuchosonzei");
        }
        return sikuchosonminzeiLabel;
    }

    /**
     * This method initializes todouhukenminzeiLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getTodouhukenminzeiLabel() {
        // Prefectural-tax label, paired with the field at y=96.
        if (todouhukenminzeiLabel == null) {
            todouhukenminzeiLabel = new CItemLabel();
            todouhukenminzeiLabel.setBounds(new Rectangle(6, 96, 81, 21));
            todouhukenminzeiLabel.setMessage("gtjijfkb.ilabel.todouhukenzei");
        }
        return todouhukenminzeiLabel;
    }

    /**
     * This method initializes jininTextField
     *
     * @return NumTextField
     */
    public NumTextField getJininTextField() {
        // Head count, limited to the range 0 to 999.
        if (jininTextField == null) {
            jininTextField = new NumTextField();
            jininTextField.setName(getJininLabel().getText());
            jininTextField.setBounds(new Rectangle(93, 15, 81, 21));

            jininTextField.setMax(new BigDecimal(MAXVALUE_JININ));
            jininTextField.setMin(new BigDecimal(MINVALUE));
            // Marks the field as required, so an empty field also fails the check when verify goes
            // through documentList.
            jininTextField.getNumVerificationDocument().setCheckRequired(true);
            // Registration happens only on first creation, so each document appears in the list
            // once, however often the getter is called.
            getDocumentList().add(jininTextField.getNumVerificationDocument());
            getInputCheckedComps().add(jininTextField);
        }
        return jininTextField;
    }

    /**
     * This method initializes shiharaikingakuTextField
     *
     * @return NumTextField
     */
    public NumTextField getShiharaikingakuTextField() {
        // Payment amount, limited to the range 0 to 999,999,999.
        if (shiharaikingakuTextField == null) {
            shiharaikingakuTextField = new NumTextField();
            shiharaikingakuTextField.setName(getShiharaikingakuLabel().getText());
            shiharaikingakuTextField.setBounds(new Rectangle(93, 42, 81, 21));

            shiharaikingakuTextField.setMax(new BigDecimal(MAXVALUE));
            shiharaikingakuTextField.setMin(new BigDecimal(MINVALUE));
            shiharaikingakuTextField.getNumVerificationDocument().setCheckRequired(true);
            getDocumentList().add(shiharaikingakuTextField.getNumVerificationDocument());
            getInputCheckedComps().add(shiharaikingakuTextField);
        }
        return shiharaikingakuTextField;
    }

    /**
     * This method initializes sikuchosonminzeiTextField
     *
     * @return NumTextField
     */
    public NumTextField getSikuchosonminzeiTextField() {
        // Municipal tax amount, limited to the range 0 to 999,999,999.
        if (sikuchosonminzeiTextField == null) {
            sikuchosonminzeiTextField = new NumTextField();
            sikuchosonminzeiTextField.setName(getSikuchosonminzeiLabel().getText());
            sikuchosonminzeiTextField.setBounds(new Rectangle(93, 69, 81, 21));

            sikuchosonminzeiTextField.setMax(new BigDecimal(MAXVALUE));
            sikuchosonminzeiTextField.setMin(new BigDecimal(MINVALUE));
            sikuchosonminzeiTextField.getNumVerificationDocument().setCheckRequired(true);
            getDocumentList().add(sikuchosonminzeiTextField.getNumVerificationDocument());
            getInputCheckedComps().add(sikuchosonminzeiTextField);
        }
        return sikuchosonminzeiTextField;
    }

    /**
     * This method initializes todouhukenminzeiTextField
     *
     * @return NumTextField
     */
    public NumTextField getTodouhukenminzeiTextField() {
        // Prefectural tax amount, limited to the range 0 to 999,999,999.
        if (todouhukenminzeiTextField == null) {
            todouhukenminzeiTextField = new NumTextField();
            todouhukenminzeiTextField.setName(getTodouhukenminzeiLabel().getText());
            todouhukenminzeiTextField.setBounds(new Rectangle(93, 96, 81, 21));

            todouhukenminzeiTextField.setMax(new BigDecimal(MAXVALUE));
            todouhukenminzeiTextField.setMin(new BigDecimal(MINVALUE));
            todouhukenminzeiTextField.getNumVerificationDocument().setCheckRequired(true);
            getDocumentList().add(todouhukenminzeiTextField.getNumVerificationDocument());
            getInputCheckedComps().add(todouhukenminzeiTextField);
        }
        return todouhukenminzeiTextField;
    }

    /**
     * This method initializes messagePanel
     *
     * @return MessagePanel
     */
    private MessagePanel getMessagePanel() {
        // Creating the panel also registers it as the dialog's message viewer; updateAction passes
        // that viewer to verify.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes updateButton
     *
     * @return CButton
     */
    private CButton getUpdateButton() {
        // The OK button is 150 pixels wide and placed at the right of the row, after cancel at x=9
        // and delete at x=115.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("button.ok");
            updateButton.setBounds(new java.awt.Rectangle(199, 188, 150, 24));
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 新規 / 更新ボタン押下時の処理。<br>
     *<br>
     */
    public void updateAction() {

        // When a check fails, the messages stay in the message panel, an error dialog is shown,
        // and the dialog stays open with the entry unchanged.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 市区町村コード
        getGtjiJfkbInputInfo().setSikuchosonCode(getSikuchosonComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 人員
        getGtjiJfkbInputInfo().setJinin(getJininTextField().getValue());
        // 支払額
        getGtjiJfkbInputInfo().setShiharai(getShiharaikingakuTextField().getValue());
        // 市町村
        getGtjiJfkbInputInfo().setSikuchoson(getSikuchosonminzeiTextField().getValue());
        // 都道府県
        getGtjiJfkbInputInfo().setTodouhuken(getTodouhukenminzeiTextField().getValue());

        // No flag is set on success; the caller sees both the delete and cancel flags still false.
        this.dispose();
    }

    /**
     * This method initializes deleteButton
     *
     * @return CButton
     */
    private CButton getDeleteButton() {
        // Not focusable, so keyboard focus stays on the input fields.
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setBounds(new java.awt.Rectangle(115, 188, 75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Asks for confirmation first; answering no or closing the prompt leaves the
                    // dialog open with no change.
                    int result =
                            JOptionPane.showConfirmDialog(getBaseContentPanel(),
                                    MessageManager.getMessage("delete.dialog.message"),
                                    MessageManager.getMessage("delete.dialog.title"),
                                    JOptionPane.YES_NO_OPTION);
                    // Only the flag is set; removing the entry from the list is left to whoever
                    // reads isDeleteFlg after the dialog closes.
                    if (result == JOptionPane.YES_OPTION) {
                        setDeleteFlg(true);
                        // delete処理
                        GtjiJfkbChoseiInputDialog.this.dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * @return the deleteFlg
     */
    protected boolean isDeleteFlg() {
        // Becomes true only through the confirmed delete path.
        return deleteFlg;
    }

    /**
     * @param deleteFlg the deleteFlg to set
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        // Called by the delete button's listener just before dispose.
        this.deleteFlg = deleteFlg;
    }

    /**
     * @param cancelFlg the cancelFlg to set
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Set both by the cancel button and by the window-closing listener.
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return the cancelFlg
     */
    protected boolean isCancelFlg() {
        // Lets the caller tell a cancelled dialog from a completed one after it closes.
        return cancelFlg;
    }

    /**
     * This method initializes cancelButton
     *
     * @return CButton
     */
    private CButton getCancelButton() {
        // Placed at the left of the button row and not focusable, like the delete button.
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setBounds(new java.awt.Rectangle(9, 188, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Sets the flag before disposing, so it is already set when the caller regains
                    // control.
                    setCancelFlg(true);
                    GtjiJfkbChoseiInputDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 入力情報の取得<br>
     *<br>
     * @return gtjiJfkbInputInfo
     */
    public GtjiJfkbInputResponse getGtjiJfkbInputInfo() {
        // Creating an entry on demand means verify and updateAction never receive a null, even in
        // new-entry mode.
        if (gtjiJfkbInputInfo == null) {
            gtjiJfkbInputInfo = new GtjiJfkbInputResponse();
        }
        return gtjiJfkbInputInfo;
    }

    /**
     * 入力情報の設定<br>
     *<br>
     * @param gtjiJfkbInputInfo
     */
    public void setGtjiJfkbInputInfo(GtjiJfkbInputResponse gtjiJfkbInputInfo) {
        // Replaces the entry whose code verify excludes from the duplicate check and which
        // updateAction fills.
        this.gtjiJfkbInputInfo = gtjiJfkbInputInfo;
    }

    /**
     * 入力情報リスト、取得処理<br>
     *<br>
     * @return gtjiJfkbInputList
     */
    public List<GtjiJfkbInputResponse> getGtjiJfkbInputList() {
        // Returns the same list the caller passed in, not a copy.
        return gtjiJfkbInputList;
    }

    /**
     * 入力情報リスト、設定処理<br>
     *<br>
     * @param gtjiJfkbInputList
     */
    public void setGtjiJfkbInput(List<GtjiJfkbInputResponse> gtjiJfkbInputList) {
        // Stores the reference as given; verify goes through it on every OK press.
        this.gtjiJfkbInputList = gtjiJfkbInputList;
    }

    /**
     * @return the inputCheckedComps
     */
    protected InputCheckedComponents getInputCheckedComps() {
        // Filled by the four numeric field getters in creation order.
        return inputCheckedComps;
    }

    /**
     * Holds the four numeric verification documents that verify checks one by one.
     */
    protected List<VerificationDocument> getDocumentList() {
        return documentList;
    }

    /**
     * 削除ボタン表示/非表示設定
     */
    public void setDeleteButtonVisible(boolean flg) {
        // Calling this creates the delete button if needed; it lets a caller hide deletion when
        // there is no existing entry to remove.
        getDeleteButton().setVisible(flg);
    }

}
