/*
 * Swing dialog that edits one JSante record: its santei kubun and start month (which make up its
 * key), its end month and its applied month. The constructors pick create mode (a fresh JSante
 * with an empty JSantePK) or update mode (an existing record whose values fill the fields), and
 * the caller must then call setType with ENTRY or UPDATE before OK is pressed, because verify
 * compares the stored type. Choosing a kubun or typing a start month fills in the end-month label
 * and the applied-month field. OK verifies the input, copies it into the JSante, sets updateFlg
 * and disposes; Delete confirms and then sets deleteFlg and updateFlg; Cancel or closing the
 * window sets cancelFlg. The caller reads these flags and getJSante once the dialog has closed.
 */
package com.belnonex.campus.system.kyuyo.snte.stsu.ui.swing;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JSantePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Dialog for entering, updating and deleting santei data.
 */
public class SnteStsuSanteiDialog extends CDialog {

    private static final long serialVersionUID             = 6506109377185277398L;

    /**
     * Used only to log a failure while copying properties into the beforeJSante snapshot.
     */
    private static final Logger logger = Logger
                                               .getLogger(SnteStsuSanteiDialog.class);

    private CPanel             baseContentPane             = null;

    private MessagePanel       messagePanel                = null;

    /**
     * Its text becomes the component name of the kubun combo, so it must exist before
     * getSanteiknComboBox first runs; getSanteiPanel creates it first for that reason.
     */
    private CItemLabel         santeiknLabel               = null;

    private CItemLabel         sansttdyLabel               = null;

    private CItemLabel         tekiyodyLabel               = null;

    private KubunComboBox      santeiknComboBox            = null;

    private DateTextFieldPanel sansttdyTextField           = null;

    private DateTextFieldPanel tekiyodyTextField           = null;

    private CButton            cancelButton                = null;

    private CButton            deleteButton                = null;

    private CButton            updateButton                = null;

    private CLabel             fromToLabel                 = null;

    private CItemLabel         sanenddyLabel               = null;

    /**
     * Read-only display of the derived or stored end month; mappingToJSante reads its date rather
     * than taking it from a field.
     */
    private DateLabel          sanenddyLabel1               = null;

    /**
     * Has the same bounds as the kubun combo, so it shows the stored kubun name in update mode,
     * when setType hides the combo over it.
     */
    private CLabel             santeiknLabel1              = null;

    /**
     * Overlaps the start-month field and shows the stored start month when setType hides that
     * field in update mode.
     */
    private DateLabel          sansttdyLabel1              = null;

    /**
     * Stays null until setType is called; verify calls equals on it in the non-delete path.
     */
    private SnteStsuPanel.OPERATION_TYPE type              = null;

    private CPanel             santeiPanel                 = null;

    private JSplitPane         bodySplitPane               = null;

    /**
     * Set with updateFlg when a delete is confirmed, which lets the caller tell a delete from a
     * plain update.
     */
    private boolean            deleteFlg;

    /**
     * Set by the Cancel button and by the window-closing listener, so both ways of leaving count
     * as a cancel.
     */
    private boolean            cancelFlg;

    private boolean            updateFlg;

    /**
     * The record the dialog writes into; in update mode this is the reference the caller passed
     * in.
     */
    private JSante             jsante                      = null;

    /**
     * Property snapshot of jsante, taken with PropertyUtils.copyProperties once the constructor
     * has set up the dialog.
     */
    private JSante             beforeJSante                = null;

    /**
     * Records that already exist; in entry mode verify checks the new kubun and start month
     * against each one.
     */
    private List<JSante>       jsanteList                  = null;

    /**
     * Tells verify which checks to run: delete sets it to true and update sets it back to false.
     */
    private boolean            deleteButtonFlg             = false;

    /**
     * SnteStsuSanteiDialog コンストラクタ
     * 
     */
    public SnteStsuSanteiDialog(List<JSante> jsanteList) {
        super();
        // Create mode with no owner frame; the fields start empty.
        setInitCreate(jsanteList);
    }

    /**
     * SnteStsuSanteiDialog コンストラクタ
     * 
     */
    public SnteStsuSanteiDialog(List<JSante> jsanteList, Frame owner) {
        super(owner);
        setInitCreate(jsanteList);
    }

    /**
     * Update mode: the fields are filled from the given record, and the list is kept for verify.
     */
    public SnteStsuSanteiDialog(JSante jsante, List<JSante> jsanteList) {
        super();
        setInitUpdate(jsante, jsanteList);
    }

    public SnteStsuSanteiDialog(JSante jsante, List<JSante> jsanteList, Frame owner) {
        super(owner);
        setInitUpdate(jsante, jsanteList);
    }

    protected void setInitCreate(List<JSante> jsanteList) {
        // The record is created before initialize so that getJSante returns a record while the
        // components are built.
        this.jsante = new JSante(new JSantePK());
        this.jsanteList = jsanteList;
        initialize();
        this.beforeJSante = new JSante();
        try {
            // The snapshot is taken after initialize, so it reflects the record as it stood once
            // the dialog was set up.
            PropertyUtils.copyProperties(beforeJSante, jsante);
        } catch (Exception e) {
            // A copy failure is only logged, and construction carries on without the snapshot
            // values.
            logger.fatal(e, "定時決定・随時改定プロパティのコピー処理で異常が発生しました");
        }
    }

    protected void setInitUpdate(JSante jsante, List<JSante> jsanteList) {
        this.jsante = jsante;
        this.jsanteList = jsanteList;
        initialize();
        // The kubun is selected before the start month is set so that anything reading the combo,
        // such as verify and mappingToJSante, sees the stored kubun even though the combo is
        // hidden in update mode.
        this.getSanteiknComboBox().setSelectedKubun(jsante.getComp_id().getSanteikn());
        this.santeiknLabel1.setText(KubunKyuyoCategory.SANTEI.getKubun(jsante.getComp_id().getSanteikn()).getName());
        // Setting the start month can recompute the derived dates through the field's document
        // listener, so the stored end and applied months are set after it and remain what is
        // shown.
        this.getSansttdyTextField().setDate(jsante.getComp_id().getSansttdy());
        this.sansttdyLabel1.setText(JKDateUtil.convertDateToFormattedString(jsante.getComp_id().getSansttdy(),
                DateUtil.DisplayType.YEAR_MONTH));
        this.sanenddyLabel1.setDate(jsante.getSanenddy());
        this.getTekiyodyTextField().setDate(jsante.getTekiyody());

        
        this.beforeJSante = new JSante();
        try {
            PropertyUtils.copyProperties(beforeJSante, jsante);
        } catch (Exception e) {
            logger.fatal(e, "定時決定・随時改定プロパティのコピー処理で異常が発生しました");
        }
    }

    /**
     * This method initializes this Dialog
     */
    private void initialize() {
        // Fixed 440x231 window, which matches the absolute bounds given to the child components.
        this.setBounds(new Rectangle(0, 0, 440, 231));
        // The window is only hidden on close, and the listener below marks that close as a cancel.
        this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),
                "sntestsu.title.santeisetei"));
        // Building the content pane lazily creates the split pane, the santei panel, every field
        // and the message panel.
        this.setContentPane(getBaseContentPane());
        this.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes baseContentPane
     * 
     * @return CPanel
     */
    private CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane());
        }
        return baseContentPane;
    }

    /**
     * This method initializes messagePanel
     * 
     * @return MessagePanel
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer, which the verify calls made by
            // update and delete write into.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes santeiknComboBox
     * 
     * @return KubunComboBox
     */
    private KubunComboBox getSanteiknComboBox() {
        if (santeiknComboBox == null) {
            santeiknComboBox = new KubunComboBox();
            santeiknComboBox.setBounds(new Rectangle(96, 9, 150, 21));
            // With an empty first item nothing is selected at first, so isSelected stays false
            // until the user chooses a kubun.
            santeiknComboBox.setDisplayFirstEmptyItem(true);
            santeiknComboBox.setKubunCategory(KubunKyuyoCategory.SANTEI);
            santeiknComboBox.setName(santeiknLabel.getText());
            santeiknComboBox.setInputRequired(true);
            // Leaving the combo recomputes the end and applied months from the chosen kubun and
            // the current start month.
            santeiknComboBox.addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    santeiknFocusLostAction(e);
                }
            });
        }
        return santeiknComboBox;
    }

    /*
     * 算定区分フォーカスロスト 
     */
    protected void santeiknFocusLostAction(FocusEvent e) {
        // Clears both derived values first, so they stay empty when no kubun is chosen, the start
        // month is empty, or the kubun is neither of the two handled ones.
        this.sanenddyLabel1.setDate(null);
        this.getTekiyodyTextField().setDate(null);
        // 入力値の取得 
        KubunComboBox santeikn = (KubunComboBox) ((KubunComboBox) e.getSource());
        Date sansttdy = this.getSansttdyTextField().getDate();

        // 算定区分が選択されていて、算定開始年月が入力状態の場合
        if (santeikn.isSelected() && sansttdy != null) {

            // For SANTEI_TEIJI the end month is the start month shifted by 2 and the applied month
            // is the start month shifted by 5; for example, a start of April gives June and
            // September.
            if (KubunKyuyo.SANTEI_TEIJI.valueEquals(santeikn.getSelectedKubun().getValue())) {
                // 算定終了年月の設定 
                this.sanenddyLabel1.setDate(DateUtil.getChangedDateMonth(sansttdy, 2));
                //適用年月の設定 
                this.getTekiyodyTextField().setDate(DateUtil.getChangedDateMonth(sansttdy, 5));

            }
            // For SANTEI_ZUIJI the end month is also the start shifted by 2, but the applied month
            // is shifted by 3; for example, a start of April gives June and July.
            if (KubunKyuyo.SANTEI_ZUIJI.valueEquals(santeikn.getSelectedKubun().getValue())) {
                // 算定終了年月の設定 
                this.sanenddyLabel1.setDate(DateUtil.getChangedDateMonth(sansttdy, 2));
                // 適用年月の設定 
                this.getTekiyodyTextField().setDate(DateUtil.getChangedDateMonth(sansttdy, 3));

            }
        }
    }

    /**
     * This method initializes sansttdyTextField
     * 
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getSansttdyTextField() {
        if (sansttdyTextField == null) {
            sansttdyTextField = new DateTextFieldPanel(true);
            sansttdyTextField.setBounds(new Rectangle(96, 36, 127, 21));
            sansttdyTextField.setEraType(JKDateUtil.getEraType());
            sansttdyTextField.setFormatType(JKDateUtil.getFormatType());
            sansttdyTextField.getDateTextField().setDispType(
                    DateUtil.DisplayType.YEAR_MONTH);
            sansttdyTextField.getDateTextField().setName(sansttdyLabel.getText());
            // 必須チェック
            sansttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            sansttdyTextField.setInputRequired(true);
            // Every inserted or removed character recomputes the derived dates, so a partly typed
            // start month clears them until the text converts to a date.
            sansttdyTextField.getDateTextField().getDocument().addDocumentListener(
                    new DocumentListener() {

                        // changedUpdate reports attribute changes only, and these do not alter the
                        // date text.
                        public void changedUpdate(DocumentEvent de) {
                            // 処理なし
                        }

                        public void insertUpdate(DocumentEvent de) {
                            sansttdyChangeAction();
                        }

                        public void removeUpdate(DocumentEvent de) {
                            sansttdyChangeAction();
                        }
                    });

        }
        return sansttdyTextField;
    }

    /*
     * 算定開始年月テキストフィールドディテクトアクション 
     */
    private void sansttdyChangeAction() {
        Date sansttdy = null;
        // テキストに入力されたものが日付型に変換可能な場合
        if (JKDateUtil.isConvertStringToDate(this.getSansttdyTextField()
                .getDateTextField().getText())) {
            sansttdy = DateUtil.convertStringToDate(this.getSansttdyTextField()
                    .getDateTextField().getText());
        }else{
            // Invalid text clears both derived values; valid text with no kubun selected leaves
            // the previous values as they are.
            this.sanenddyLabel1.setDate(null);
            this.getTekiyodyTextField().setDate(null);
        }
        
        //算定区分と算定開始年月から算定終了年月・適用年月を導き出す
        if (this.getSanteiknComboBox().isSelected() && sansttdy!=null) {
            // Uses the same offsets as the focus-lost handler: TEIJI gives +2 and +5 months, ZUIJI
            // gives +2 and +3.
            if (KubunKyuyo.SANTEI_TEIJI.valueEquals(this.getSanteiknComboBox()
                    .getSelectedKubun().getValue())) {
                // 算定終了年月の設定 
                this.sanenddyLabel1.setDate(DateUtil.getChangedDateMonth(sansttdy, 2));
                // 適用年月の設定 
                this.getTekiyodyTextField().setDate(DateUtil.getChangedDateMonth(sansttdy,
                        5));
            }
            if (KubunKyuyo.SANTEI_ZUIJI.valueEquals(this.getSanteiknComboBox()
                    .getSelectedKubun().getValue())) {
                // 算定終了年月の設定 
                this.sanenddyLabel1.setDate(DateUtil.getChangedDateMonth(sansttdy, 2));
                // 適用年月の設定 
                this.getTekiyodyTextField().setDate(DateUtil.getChangedDateMonth(sansttdy,
                        3));
            }
        }
    }

    /**
     * This method initializes tekiyodyTextField
     * 
     * @return DateTextFieldPanel
     */
    private DateTextFieldPanel getTekiyodyTextField() {
        // Applied-month field; it is filled in from the start month but can still be edited, and
        // mappingToJSante saves whatever it holds.
        if (tekiyodyTextField == null) {
            tekiyodyTextField = new DateTextFieldPanel(true);
            tekiyodyTextField.setBounds(new Rectangle(96, 63, 127, 21));
            tekiyodyTextField.setEraType(JKDateUtil.getEraType());
            tekiyodyTextField.setFormatType(JKDateUtil.getFormatType());
            tekiyodyTextField.getDateTextField().setDispType(
                    DateUtil.DisplayType.YEAR_MONTH);
            tekiyodyTextField.getDateTextField().setName(tekiyodyLabel.getText());
            tekiyodyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            tekiyodyTextField.setInputRequired(true);
        }
        return tekiyodyTextField;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return CButton
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 97, 75, 24));
            cancelButton.setText(MessageManager.getMessage(getLocale(),
                    "sntestsu.button.cancel"));
            // Not focusable, so clicking Cancel does not take focus away from the field being
            // edited.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    cancel();
                }
            });
        }
        return cancelButton;
    }

    /*
     *  キャンセルボタンの処理 
     */
    protected void cancel() {
        // Only cancelFlg is set; the update and delete flags and the record stay unchanged.
        this.setCancelFlg(true);
        dispose();
    }

    /**
     * This method initializes deleteButton
     * 
     * @return CButton
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(190, 97, 75, 24));
            deleteButton.setText(MessageManager.getMessage(getLocale(),
                    "sntestsu.button.delete"));
            // Like Cancel, it does not take focus from the field being edited.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    delete();
                }

            });
        }
        return deleteButton;
    }

    /*
     * 削除ボタンの処理 
     */
    protected void delete() {
        // Makes verify run only the delete check and skip the required-field and duplicate checks.
        this.deleteButtonFlg = true;
        // 入力エラーの場合 
        if (!verify(getMessagePanel())) {
            // エラー情報ダイアログの表示 
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // メッセージ設定 
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "delete.dialog.message"), MessageManager.getMessage("delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // 「はい」の場合、
        if (result == JOptionPane.YES_OPTION) {

            // 削除フラグの設定 
            this.setDeleteFlg(true);
            //更新フラグの設定
            this.setUpdateFlg(true);
            // ダイアログを閉じる 
            dispose();
        }

    }

    /**
     * This method initializes updateButton
     * 
     * @return CButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(273, 97, 150, 24));
            updateButton.setText(MessageManager.getMessage(getLocale(),
                    "sntestsu.button.ok"));
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    update();
                }

            });

        }
        return updateButton;
    }

    /*
     * 更新ボタンのクリックアクション 
     */
    protected void update() {
        // Resets the flag in case an earlier delete attempt set it, so verify runs the input
        // checks instead of the delete check.
        this.deleteButtonFlg = false;
        // 入力チェック
        if (verify(getMessagePanel())) {
            // 処理チェックに成功した場合、処理フラグをtrueに設定
            setUpdateFlg(true);
            //入力の反映
            mappingToJSante();
            //ダイアログを閉じる 
            dispose();
        } else {
            //入力チェックに失敗した場合、エラー情報を表示
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /*
     * 入力チェック処理 
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears earlier messages so that each attempt shows only its own errors.
        messageViewer.clear();
        // 削除の時
        if (deleteButtonFlg) {

            // A delete is refused when the record's gaitoflg equals KubunCommon.FLAG_ON, and the
            // error is tied to the kubun combo.
            if (KubunCommon.FLAG_ON.valueEquals(getJSante().getGaitoflg())) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getSanteiknComboBox(), MessageManager
                                .getMessage("sntestsu.msg.deleteErrorD"),
                        MessageLevel.ERROR) });
            }

        } else {

            // Runs the component state checks, including the required kubun, start month and
            // applied month, over everything in the santei panel.
            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[] { getSanteiPanel() });

            // 新規作成時
            if (result && this.getOperationType().equals(SnteStsuPanel.OPERATION_TYPE.ENTRY)) {
                // 重複チェック
                for (JSante jsante : getJSanteList()) {
                    String santeikn1 = getSanteiknComboBox().getSelectedKubun().getValue();
                    String santeikn2 = jsante.getComp_id().getSanteikn();
                    // Both start months are formatted as Christian-era strings, so two records
                    // match when their formatted strings are equal, not by Date identity.
                    String sansttdy1 = DateUtil.convertDateToFormattedHankakuString(
                            getSansttdyTextField().getDate(),
                            DateUtil.EraType.CHRISTIAN_ERA);
                    String sansttdy2 = DateUtil.convertDateToFormattedHankakuString(
                            jsante.getComp_id().getSansttdy(),
                            DateUtil.EraType.CHRISTIAN_ERA);
                    // 既にその算定区分＋算定開始年月のデータが存在する場合、
                    if (santeikn1.equals(santeikn2)
                            && sansttdy1.equals(sansttdy2)) {
                        // 登録が出来ないエラーメッセージを出力。
                        result = false;
                        // The loop does not stop at a match, so each matching record adds its own
                        // error message.
                        messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this,
                                MessageManager.getMessage(getLocale(),
                                        "sntestsu.msg.repeatError"),
                                MessageLevel.ERROR) });

                    }
                }
            }
        }
        return result;
    }

    /**
     * Sets the operation type and switches the visible components
     * 
     * @param type
     */
    public void setType(SnteStsuPanel.OPERATION_TYPE type) {
        // The type is stored first, because the branches below read it back through
        // getOperationType.
        this.type = type;
        //新規登録の時 
        if (SnteStsuPanel.OPERATION_TYPE.ENTRY.equals(getOperationType())) {
            // Entry mode shows the editable kubun and start month over their empty labels and
            // hides Delete.
            getSanteiknComboBox().setVisible(true);
            getSansttdyTextField().setVisible(true);
            getDeleteButton().setVisible(false);
            getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);

            // 更新の時 
        } else if (SnteStsuPanel.OPERATION_TYPE.UPDATE.equals(getOperationType())) {
            // Update mode hides the key inputs, which reveals the labels filled by setInitUpdate,
            // so the record's key cannot be edited.
            getDeleteButton().setVisible(true);
            getSanteiknComboBox().setVisible(false);
            getSansttdyTextField().setVisible(false);
            getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
        } else {
            // Any other type is caught only when assertions are enabled; otherwise only the stored
            // type changes.
            assert false : "ありえません";
        }
    }

    /**
     * Returns the operation type
     * 
     * @return OPERATION_TYPE
     */
    protected SnteStsuPanel.OPERATION_TYPE getOperationType() {
        return this.type;
    }

    /**
     * This method initializes santeiPanel
     * 
     * @return CPanel
     */
    private CPanel getSanteiPanel() {
        // The item labels are created before the getters that read their text, and then every
        // component is added with absolute bounds.
        if (santeiPanel == null) {
            santeiPanel = new CPanel();
            santeiknLabel = new CItemLabel();
            santeiknLabel.setBounds(new Rectangle(9, 9, 81, 21));
            santeiknLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntestsu.ilabel.santeikn"));
            santeiknLabel1 = new CLabel();
            santeiknLabel1.setBounds(new Rectangle(96, 9, 150, 21));
            sansttdyLabel = new CItemLabel();
            sansttdyLabel.setBounds(new Rectangle(9, 36, 81, 21));
            sansttdyLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntestsu.ilabel.sansttdy"));
            sansttdyLabel1 = new DateLabel();
            sansttdyLabel1.setBounds(new Rectangle(96, 36, 81, 21));
            sansttdyLabel1.setPreferredSize(new Dimension(81, 21));
            sansttdyLabel1.setDisplayType(DateUtil.DisplayType.YEAR_MONTH);
            fromToLabel = new CLabel();
            fromToLabel.setBounds(new Rectangle(229, 36, 21, 21));
            fromToLabel.setText(MessageManager.getMessage(
                    getLocale(), "sntestsu.label.fromto"));
            fromToLabel.setHorizontalAlignment(SwingConstants.CENTER);
            sanenddyLabel = new CItemLabel();
            sanenddyLabel.setBounds(new Rectangle(256, 36, 81, 21));
            sanenddyLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntestsu.ilabel.sanenddy"));
            tekiyodyLabel = new CItemLabel();
            tekiyodyLabel.setBounds(new Rectangle(9, 63, 81, 21));
            tekiyodyLabel.setText(MessageManager.getMessage(getLocale(),
                    "sntestsu.ilabel.tekiyody"));
            sanenddyLabel1 = new DateLabel();
            sanenddyLabel1.setBounds(new Rectangle(343, 36, 81, 21));
            sanenddyLabel1.setPreferredSize(new Dimension(81, 21));
            sanenddyLabel1.setDisplayType(DateUtil.DisplayType.YEAR_MONTH);
            santeiPanel.add(santeiknLabel, null);
            santeiPanel.add(getSanteiknComboBox(), null);
            santeiPanel.add(santeiknLabel1, null);
            santeiPanel.add(sansttdyLabel, null);
            santeiPanel.add(getSansttdyTextField(), null);
            santeiPanel.add(sansttdyLabel1, null);
            santeiPanel.add(fromToLabel, null);
            santeiPanel.add(sanenddyLabel, null);
            santeiPanel.add(sanenddyLabel1, null);
            santeiPanel.add(tekiyodyLabel, null);
            santeiPanel.add(getTekiyodyTextField(), null);
            santeiPanel.add(getCancelButton(), null);
            santeiPanel.add(getDeleteButton(), null);
            santeiPanel.add(getUpdateButton(), null);
        }
        return santeiPanel;
    }

    /**
     * This method initializes bodySplitPane
     * 
     * @return JSplitPane
     */
    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider is fixed at 127 and the split pane is disabled, so the santei panel on
            // top and the message panel below keep their sizes.
            bodySplitPane.setDividerLocation(127);
            bodySplitPane.setBounds(new Rectangle(0, 0, 436, 201));
            bodySplitPane.setTopComponent(getSanteiPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setDividerSize(4);
        }
        return bodySplitPane;
    }

    /*
     * 画面入力値をドメインに反映する 
     */
    protected void mappingToJSante() {

        // The kubun and start month go into the composite key; in update mode they come from the
        // hidden controls that setInitUpdate filled.
        this.getJSante().getComp_id().setSanteikn(
                this.getSanteiknComboBox().getSelectedKubun().getValue());
        this.getJSante().getComp_id().setSansttdy(this.getSansttdyTextField().getDate());

        // 算定終了年月の月末日を設定
        this.getJSante().setSanenddy(DateUtil.getChangedDate(DateUtil.getChangedDateMonth(DateUtil.getDate(DateUtil.getYear(sanenddyLabel1.getDate()), DateUtil.getMonth(sanenddyLabel1.getDate()), 1), 1),-1));
        
        // The applied month is taken from the editable field as it stands, even if the user
        // changed the derived value.
        this.getJSante().setTekiyody(this.getTekiyodyTextField().getDate());
        
    }

    /**
     * This method initializes deleteFlg
     * 
     * @return boolean
     */
    protected boolean isDeleteFlg() {
        // Read by the caller after the dialog closes; it is true only after a confirmed delete.
        return deleteFlg;
    }

    /**
     * This method initializes deleteFlg
     * 
     * @param deleteFlg
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * This method initializes cancelFlg
     * 
     * @return boolean
     */
    protected boolean isCancelFlg() {
        // True after Cancel or after the window was closed from its title bar.
        return cancelFlg;
    }

    /**
     * This method initializes cancelFlg
     * 
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * This method initializes updateFlg
     * 
     * @return boolean
     */
    protected boolean isUpdateFlg() {
        // True after a successful OK or a confirmed delete; the caller should check isDeleteFlg to
        // tell the two apart.
        return updateFlg;
    }

    /**
     * This method initializes updateFlg
     * 
     * @param updateFlg
     */
    protected void setUpdateFlg(boolean updateFlg) {
        this.updateFlg = updateFlg;
    }

    /**
     * This method initializes jsante
     * 
     * @return JSante
     */
    protected JSante getJSante() {
        // In update mode this is the object passed to the constructor, and after OK it holds the
        // input written by mappingToJSante.
        return jsante;
    }

    /**
     * This method initializes jsanteList
     * 
     * @return List<JSante>
     */
    protected List<JSante> getJSanteList() {
        // The list verify scans in entry mode for an existing record with the same kubun and start
        // month.
        return jsanteList;
    }

}
