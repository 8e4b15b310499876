/*
 * Shows a small non-modal dialog for editing the value category and score of one score record.
 * setData fills the subject name label, the category combo and the number field. The OK button
 * checks the input and writes the category and score back into that same record object. The cancel
 * button and the window close button set cancelFlg instead. The caller reads isCancelFlg and
 * getJKkval after the dialog is disposed. Components are built lazily from initialize, and that
 * build order matters: the value field's name comes from a label, and its check document points
 * back at the field.
 */
package com.belnonex.campus.system.jkcmn.kihn.mscs.ui.swing;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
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
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Frame;
import java.math.BigDecimal;

import javax.swing.JOptionPane;

/**
 * 教数(共通)各科点登録 <BR>
 * <BR>
 * 科目別に各科点情報を設定するダイアログです<BR>
 * 
 */
public class KihnMscsKskmsycdDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -5546430105785342169L;

    /**
     * 各科点最小値
     */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /**
     * 各科点最大値
     */
    private static final BigDecimal NUM_MAX = new BigDecimal("99999999.9999");

    /**
     * 削除フラグ
     */
    private boolean deleteFlg;

    /**
     * キャンセルフラグ
     */
    private boolean cancelFlg;

    // 保持しているJKkvalリクエストクラス
    private JKkval jKkval;

    /**
     * Document検証リストです。
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * InputChecked検証リストです。
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * Built lazily by getValueVerificationDocument. When the value field is created it is added to
     * documentList, which verify runs.
     */
    private VerificationDocument valueVerificationDocument;

    /**
     * 基本コンテンツパネル
     */
    private CPanel baseContentPanel;

    /**
     * 教科選択、各科点登録領域とメッセージ領域を仕切るSplitPane
     */
    private javax.swing.JSplitPane kskmsySplitPane;

    /**
     * 教科選択、各科点登録用パネル
     */
    private CPanel topPanel;

    /**
     * メッセージ出力用領域
     */
    private MessagePanel messagePanel;

    /**
     * 教科名略
     */
    private CItemLabel kskmsynamLabel;

    /**
     * 教科名略表示
     */
    private CLabel kskmsynamLabel1;

    /**
     * 値区分
     */
    private CItemLabel ataiknLabel;

    /**
     * 値区分コンボ
     */
    private KubunComboBox ataiknComboBox;

    /**
     * 各科点
     */
    private CItemLabel valueLabel;

    /**
     * 各科点
     */
    private NumTextField valueTextField;

    /**
     * キャンセルボタン
     */
    private CButton cancelButton;

    /**
     * 更新ボタン
     */
    private CButton updateButton;

    /**
     * 教数(共通)各科点登録<BR>
     * <BR>
     * 科目別に各科点情報を設定するダイアログです<BR>
     */
    public KihnMscsKskmsycdDialog() {
        // initialize builds the whole component tree through the lazy getters, so every field is
        // in place once construction returns.
        super();
        initialize();
    }

    /**
     * @param owner 親となるFrame
     */
    public KihnMscsKskmsycdDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 各コンポーネントの必須入力、相関関係などを検証します。
     * 
     * @param viewer
     *            メッセージ表示オブジェクト
     * @return 検証エラーがなければtrue、ひとつでもエラーがあればfalse
     */
    public boolean verify(MessageViewer viewer) {

        boolean ret = true;

        // Clearing first keeps messages from an earlier failed OK press from piling up with the
        // new ones.
        viewer.clear();

        if (!getAtaiknComboBox().isSelected()) {
            ret = false;
            viewer.addMessage(MessageUtil.createMessage(getAtaiknComboBox(), MessageManager.getMessage(
                    "kihnmscs.indispensable.error.message",
                    MessageManager.getMessage("kihnmscs.ilabel.ataikn", new Object[0])), MessageLevel.ERROR));
        }

        // The compound assignment always evaluates documentList.verify, even after the combo check
        // has failed. This way the missing category and a bad score are reported together in one
        // pass.
        ret &= documentList.verify(viewer);

        return ret;
    }

    private void initialize() {
        this.setBounds(new java.awt.Rectangle(0, 0, 380, 240));
        this.setContentPane(getBaseContentPanel());
        this.setResizable(false);
        // Because the dialog is non-modal, results are passed through fields: cancelFlg, and the
        // JKkval written by mappingToJKkval. The caller reads them once the dialog is gone.
        this.setModal(false);
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("kihnmscs.dialog.title.kskmsychiset", new Object[0]));

        // Closing from the title bar counts as a cancel, the same as the cancel button, so the
        // record is left unmapped.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getKskmsySplitPane(), null);
        }
        return baseContentPanel;
    }

    private javax.swing.JSplitPane getKskmsySplitPane() {
        if (kskmsySplitPane == null) {
            kskmsySplitPane = new javax.swing.JSplitPane();
            // The top panel gets 135 of the 210 pixel height and the message panel the rest.
            // Disabling the pane keeps this split fixed.
            kskmsySplitPane.setDividerLocation(135);
            kskmsySplitPane.setSize(new java.awt.Dimension(376, 210));
            kskmsySplitPane.setTopComponent(getTopPanel());
            kskmsySplitPane.setBottomComponent(getMessagePanel());
            kskmsySplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            kskmsySplitPane.setDividerSize(5);
            kskmsySplitPane.setEnabled(false);
        }
        return kskmsySplitPane;
    }

    private CPanel getTopPanel() {
        if (topPanel == null) {
            // The labels are created before getValueTextField is called below, because that getter
            // reads valueLabel.getText() for the field name. Calling it before this panel exists
            // would dereference a null label.
            valueLabel = new CItemLabel();
            valueLabel.setBounds(new java.awt.Rectangle(9, 63, 81, 21));
            valueLabel.setText(MessageManager.getMessage("kihnmscs.ilabel.value", new Object[0]));
            ataiknLabel = new CItemLabel();
            ataiknLabel.setBounds(new java.awt.Rectangle(9, 36, 81, 21));
            ataiknLabel.setText(MessageManager.getMessage("kihnmscs.ilabel.ataikn", new Object[0]));
            kskmsynamLabel1 = new CLabel();
            kskmsynamLabel1.setBounds(new java.awt.Rectangle(96, 9, 269, 21));
            kskmsynamLabel = new CItemLabel();
            kskmsynamLabel.setBounds(new java.awt.Rectangle(9, 9, 81, 21));
            kskmsynamLabel.setText(MessageManager.getMessage("kihnmscs.ilabel.kskmsycd", new Object[0]));
            topPanel = new CPanel();
            topPanel.add(kskmsynamLabel, null);
            topPanel.add(kskmsynamLabel1, null);
            topPanel.add(ataiknLabel, null);
            topPanel.add(getAtaiknComboBox(), null);
            topPanel.add(valueLabel, null);
            topPanel.add(getValueTextField(), null);
            topPanel.add(getCancelButton(), null);
            topPanel.add(getUpdateButton(), null);
        }
        return topPanel;
    }

    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    private KubunComboBox getAtaiknComboBox() {
        if (ataiknComboBox == null) {
            ataiknComboBox = new KubunComboBox();
            ataiknComboBox.setBounds(new java.awt.Rectangle(96, 36, 81, 21));
            ataiknComboBox.setKubunCategory(KubunJkcmnCategory.ATAI);
            // A leading empty item allows the state "nothing selected". verify reports that state
            // as a required-input error.
            ataiknComboBox.setDisplayFirstEmptyItem(true);
            ataiknComboBox.setMappingPropertyName("ataikn");
            ataiknComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    // A new category changes the number of decimal places and clears the field.
                    // For example, 12.3456 typed under a four-decimal category is not carried over
                    // into the zero-decimal amount format.
                    changeFormat(((KubunComboBox) e.getSource()).getSelectedKubun().getValue());
                    getValueTextField().clear();
                }
            });

            inputCheckedComps.add(ataiknComboBox);
        }
        return ataiknComboBox;
    }

    private NumTextField getValueTextField() {
        if (valueTextField == null) {
            // The field is assigned before getValueVerificationDocument runs, because that method
            // calls getValueTextField again. It then gets back this instance instead of building
            // another one.
            valueTextField = new NumTextField();
            valueTextField.setBounds(new java.awt.Rectangle(96, 63, 81, 21));
            // The allowed range is 0 to 99999999.9999: eight integer digits and up to four
            // decimals, the widest format changeFormat sets.
            valueTextField.setMin(NUM_MIN);
            valueTextField.setMax(NUM_MAX);
            valueTextField.setComma(true);
            valueTextField.setName(valueLabel.getText());
            valueTextField.setMappingPropertyName("value");

            documentList.add(getValueVerificationDocument());

            inputCheckedComps.add(valueTextField);
        }
        return valueTextField;
    }

    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new java.awt.Rectangle(9, 102, 75, 24));
            cancelButton.setMessage("kihnmscs.button.cancel");
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new java.awt.Rectangle(215, 102, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("kihnmscs.button.ok");
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Errors go into the dialog's own message panel. On failure a popup also
                    // appears and the dialog stays open for correction.
                    if (verify(getMessagePanel())) {
                        mappingToJKkval();
                        // cancelFlg is left as it was here, so a caller that sees it false knows
                        // the record was mapped.
                        dispose();
                    } else {
                        JOptionPane.showMessageDialog(getKskmsySplitPane(), MessageManager.getMessage(
                                "kihnmscs.inputError.dialog.message", new Object[0]));
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * 戻り値<BR>
     * 教数(共通)各科点登録<BR>
     * kkvalに対するgetter
     * 
     * @return 教数(共通)基本情報クラス
     */
    public JKkval getJKkval() {
        return jKkval;
    }

    /**
     * 引数<BR>
     * 教数(共通)各科点登録<BR>
     * 明細と各科点を設定し、その情報を表示する<BR>
     * 
     * @param meisk
     *            明細データ
     * @param kkval
     *            各科点データ
     */
    public void setData(JMeisk meisk, JKkval kkval) {
        // The reference itself is kept, not a copy. mappingToJKkval later writes into this same
        // object, so the caller's record changes in place. setData must therefore run before OK is
        // pressed.
        jKkval = kkval;

        kskmsynamLabel1.setText(meisk.getKskmsnam());
        // kkval and meisk are both dereferenced, so neither may be null. A null category leaves
        // the format as it stands.
        getAtaiknComboBox().setSelectedKubun(kkval.getAtaikn());
        if (kkval.getAtaikn() != null) {
            this.changeFormat(kkval.getAtaikn());
        }
        // The value is loaded last, after the category is selected and the format set. If the
        // combo's item listener fires on that selection and clears the field, the loaded value is
        // not wiped.
        getValueTextField().setValue(kkval.getValue());
    }

    /**
     * 引数<BR>
     * 教数(共通)各科点登録<BR>
     * 値区分に応じて各科点の小数桁数を変える<BR>
     * 
     * @param atai
     *            値区分
     */
    protected void changeFormat(String atai) {
        // Only the amount category gets zero decimals. A null or any other category gets four.
        if (KubunJkcmn.ATAI_KINGAKU.valueEquals(atai)) {
            getValueTextField().setAfterTheDecimalPoint(0);
        } else {
            getValueTextField().setAfterTheDecimalPoint(4);
        }
    }

    /**
     * ダイアログ内の入力データをJKkvalへmappingする
     */
    protected void mappingToJKkval() {
        // Copies the combo's selected category into the record through the mapping property name
        // ataikn set on the combo.
        SwingUtil.mappingComponentToRequest(getJKkval(), getAtaiknComboBox());
        // The score is parsed from the field text. On the OK path the required check has already
        // rejected empty text. For example, 85.5 under a four-decimal category becomes a
        // BigDecimal of 85.5.
        jKkval.setValue(new BigDecimal(getValueTextField().getText()));
    }

    /**
     * 引数<BR>
     * 教数(共通)各科点登録<BR>
     * cancelFlgに対するsetter
     * 
     * @param flag
     *            キャンセルフラグ
     */
    public void setCancelFlg(boolean flag) {
        cancelFlg = flag;
    }

    /**
     * 戻り値<BR>
     * 教数(共通)各科点登録<BR>
     * cancelFlgに対するgetter
     * 
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 戻り値<BR>
     * 教数(共通)各科点登録<BR>
     * deleteFlgに対するgetter
     * 
     * @return 削除フラグ
     */
    public boolean isDeleteFlg() {
        // Only setDeleteFlg changes this flag. Nothing inside the dialog sets it.
        return deleteFlg;
    }

    /**
     * 引数<BR>
     * 教数(共通)各科点登録<BR>
     * deleteFlgに対するsetter
     * 
     * @param flag
     *            削除フラグ
     */
    public void setDeleteFlg(boolean flag) {
        deleteFlg = flag;
    }

    /**
     * 戻り値<BR>
     * 教数(共通)各科点登録<BR>
     * valueVerificationDocumentに対するgetter
     * 
     * @return VerificationDocument
     */
    public VerificationDocument getValueVerificationDocument() {
        // The check covers required input and length against the value field. It is created once
        // and reused on every call.
        if (valueVerificationDocument == null) {
            valueVerificationDocument = new VerificationDocument();
            valueVerificationDocument.setCheckLength(true);
            valueVerificationDocument.setJTextComponent(getValueTextField());
            valueVerificationDocument.setCheckRequired(true);
        }
        return valueVerificationDocument;
    }

    /**
     * 引数<BR>
     * 教数(共通)各科点登録<BR>
     * valueVerificationDocumentに対するsetter
     * 
     * @param valueVerificationDocument
     *            VerificationDocument
     */
    public void setValueVerificationDocument(VerificationDocument valueVerificationDocument) {
        // documentList keeps whichever instance was added when the value field was built. A
        // document set here after that point is not the one verify runs.
        this.valueVerificationDocument = valueVerificationDocument;
    }
}
