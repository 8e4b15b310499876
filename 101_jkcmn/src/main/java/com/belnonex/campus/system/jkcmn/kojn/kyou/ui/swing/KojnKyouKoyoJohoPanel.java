/*
 * Edits one employment contract (JKeyak) on an absolutely positioned Swing panel: its period,
 * affiliation, grade, payment form, monthly calculation flag, work area, employment form,
 * workplace and work content. Widgets are built lazily by their getters, and getConditionPanel
 * creates the labels before the inputs, because several getters read a label's text for the
 * input's name. init loads a JKeyak into the widgets and keeps a property copy in beforeJKeyak;
 * isChanged compares the widgets against that copy, and mappingToRequest writes the widgets back
 * and refreshes the copy. Listeners on the grade and payment form combos confirm changes, fill the
 * linked unit price panel and keep the two combos required together; affiliation changes refill
 * the linked fixed payment panel.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HelpSyozkSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSyozkComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 雇用情報画面上部分の条件入力パネルです。
 */
public class KojnKyouKoyoJohoPanel extends AbstractKojnKyouPanel {

    /** SerialVersionUID */
    private static final long serialVersionUID = 4702314658316573962L;

    /**
     * Used for the start and end trace in init and for fatal logging when the property copy into
     * beforeJKeyak fails.
     */
    private static final Logger logger = Logger.getLogger(KojnKyouKoyoJohoPanel.class);

    /** 雇用形態の最大長 */
    private static final int MAX_KOYOKEI = 30;

    /** 勤務場所の最大長 */
    private static final int MAX_KINMBSYO = 30;

    /** 勤務内容の最大長 */
    private static final int MAX_KINMNAYO = 30;

    /** 雇用期間ラベル */
    private CItemLabel keykkidyLabel;

    /** 雇用期間(開始日)入力フィールド */
    private DateTextFieldPanel keisttdyTextField;

    /** 雇用期間"～"テキストラベル */
    private CLabel fromtoLabel1;

    /** 雇用期間(終了日)入力フィールド */
    private DateTextFieldPanel keienddyTextField;

    /** 本務フラグラベル */
    protected CItemLabel honmuflgLabel;

    /** 本務フラグチェックボックス */
    protected CCheckBox honmuflgCheckBox;

    /** 所属ラベル */
    private CItemLabel syozokuLabel;

    /** 所属コンボボックス */
    private JKSyozkComboBox syozokucdComboBox;

    /** 所属ヘルプボタン */
    private HelpSyozkSearchButton helpSyozkSearchButton;

    /** 職級ラベル */
    private CItemLabel syoksycdLabel;

    /** 職級コンボボックス */
    private CodeComboBox tankacdComboBox;

    /** 支給形態ラベル */
    private CItemLabel shikyuknLabel;

    /** 支給形態コンボボックス */
    private KubunComboBox shikyuknComboBox;

    /** 月計算対象ラベル */
    private CItemLabel calcuflgLabel;

    /** 月計算対象チェックボックス */
    private CCheckBox calcuflgCheckBox;

    /** 勤務地区分ラベル */
    private CItemLabel kinmchcdLabel;

    /** 勤務地区分コンボボックス */
    private CodeComboBox kinmchcdComboBox;

    /** 雇用形態ラベル */
    private CItemLabel koyokeiLabel;

    /** 雇用形態入力フィールド */
    private CTextField koyokeiTextField;

    /** 雇用形態Verification */
    private VerificationDocument koyokeiVerificationDocument;

    /** 勤務場所ラベル */
    private CItemLabel kinmbsyoLabel;

    /** 勤務場所入力フィールド */
    private CTextField kinmbsyoTextField;

    /** 勤務場所Verification */
    private VerificationDocument kinmbsyoVerificationDocument;

    /** 勤務内容ラベル */
    private CItemLabel kinmnayoLabel;

    /** 勤務内容入力フィールド */
    private CTextField kinmnayoTextField;

    /** 勤務内容Verification */
    private VerificationDocument kinmnayoVerificationDocument;

    /**
     * Linked unit price panel, supplied from outside through its setter; while it is null, the
     * grade and payment form listeners skip all of their cross-panel work.
     */
    private KojnKyouShikyuTankaPanel kojnKyouShikyuTankaPanel;

    /**
     * Linked fixed payment/deduction panel, supplied from outside; while it is null, affiliation
     * changes are not passed on.
     */
    private KojnKyouKoteiShikyuKoujoPanel kojnKyouKoteiShikyuKoujoPanel;

    /** 変更前の雇用情報JKeyakBeanインスタンス */
    private JKeyak beforeJKeyak;

    /**
     * Holds every label and input of this panel; verify validates it and clear resets it as a
     * whole.
     */
    private CPanel conditionPanel;

    /** 職級と支給形態の変更確認フラグです */
    private boolean syoksycdOrShikyuknChgFlg;

    /** 職級の直前のインデックス情報です */
    private int preSyoksycdIndex;

    /** 支給形態の直前のインデックス情報です */
    private int preShikyuknIndex;

    /**
     * KojnKyouKoyoJohoPanelインスタンスを構築します。
     *
     */
    public KojnKyouKoyoJohoPanel() {
        // initialize is protected and runs from the constructor, so an override runs before any
        // subclass field initializers.
        initialize();
    }

    /**
     * 画面を初期化します。
     *
     */
    protected void initialize() {
        // With a null layout, every child must carry explicit bounds, which is why each getter
        // sets a location and size.
        setLayout(null);
        setSize(new Dimension(920, 174));
        // メイン画面部品の追加
        add(getConditionPanel(), null);
    }

    /**
     * 雇用期間(開始日)入力フィールドを取得します。
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getKeisttdyTextField() {
        // Each lazy getter creates its widget once and returns the same instance on later calls.
        if (keisttdyTextField == null) {
            keisttdyTextField = new DateTextFieldPanel(true);
            keisttdyTextField.setBounds(new Rectangle(93, 6, 127, 21));
            keisttdyTextField.setDate(null);
            keisttdyTextField.getDateTextField().setName(
                    MessageManager.getMessage("jKeyak.keisttdy"));
            // The from-to validator is given the end field's text component, so the start date is
            // checked against the end date; calling getKeienddyTextField here creates the end
            // field first if it does not exist yet.
            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            dateFromToValidator.setToTextComponent(getKeienddyTextField().getDateTextField());
            keisttdyTextField.getDateTextField().getDateTextFieldVerificationDocument()
                    .setDateFromToValidator(dateFromToValidator);
            // Only the start field's document has the from-to and required checks switched on; the
            // end date is optional, and mappingToRequest turns an empty end into the maximum date.
            keisttdyTextField.getDateTextField().getDateTextFieldVerificationDocument()
                    .setCheckDateFromTo(true);
            keisttdyTextField.getDateTextField().getDateTextFieldVerificationDocument()
                    .setCheckRequired(true);
            keisttdyTextField.setEraType(JKDateUtil.getEraType());
            keisttdyTextField.setFormatType(JKDateUtil.getFormatType());
            // 入力必須項目
            keisttdyTextField.setInputRequired(true);
            // Registers the start date's text component in the inherited list of components
            // checked for input.
            addInputCheckedComps(keisttdyTextField.getDateTextField());
        }
        return keisttdyTextField;
    }

    /**
     * 雇用期間(終了日)入力フィールドを取得します。
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getKeienddyTextField() {
        // Unlike the start date, the end date gets no validator, no required flag and no
        // registration for input checking.
        if (keienddyTextField == null) {
            keienddyTextField = new DateTextFieldPanel(true);
            keienddyTextField.setDate(null);
            keienddyTextField.setLocation(new Point(252, 6));
            keienddyTextField.setSize(new Dimension(127, 21));
            keienddyTextField.getDateTextField().setName(
                    MessageManager.getMessage("jKeyak.keienddy"));
            keienddyTextField.setEraType(JKDateUtil.getEraType());
            keienddyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return keienddyTextField;
    }

    /**
     * 所属コンボボックスを取得します。
     *
     * @return JKSyozkComboBox
     */
    protected JKSyozkComboBox getSyozokucdComboBox() {
        if (syozokucdComboBox == null) {
            syozokucdComboBox = new JKSyozkComboBox();
            syozokucdComboBox.setLocation(new Point(93, 33));
            syozokucdComboBox.setSize(new Dimension(371, 21));
            // The leading empty item lets the combo show no affiliation; the required flag set
            // next makes that state invalid.
            syozokucdComboBox.setDisplayFirstEmptyItem(true);
            // 入力必須項目
            syozokucdComboBox.setInputRequired(true);
            // The name comes from syozokuLabel, so setConditionPanelSetLabel2 must already have
            // run; getConditionPanel guarantees that order.
            syozokucdComboBox.setName(syozokuLabel.getText());
            addInputCheckedComps(syozokucdComboBox);
            // The event's state change is not checked, so reproductionLists runs for each event
            // that arrives while an affiliation is selected, using the selected affiliation's
            // setting code.
            syozokucdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // 設置コード変更時、各手当金額に反映する。
                    if (getKojnKyouKoteiShikyuKoujoPanel() != null
                            && getSyozokucdComboBox().isSelected()) {
                        Syozk syozk = getSyozokucdComboBox().getSelectedSyozk();
                        getKojnKyouKoteiShikyuKoujoPanel()
                                .reproductionLists(syozk.getComp_id().getSettiCd());
                    }
                }
            });
        }
        return syozokucdComboBox;
    }

    /**
     * ヘルプ検索ボタンを取得します。
     *
     * @return HelpSyozkSearchButton
     */
    protected HelpSyozkSearchButton getHelpSyozkSearchButton() {
        if (helpSyozkSearchButton == null) {
            helpSyozkSearchButton = new HelpSyozkSearchButton();
            helpSyozkSearchButton.setBounds(new Rectangle(470, 33, 21, 20));
            // Links the help button to this combo; calling getSyozokucdComboBox here creates the
            // combo if needed.
            helpSyozkSearchButton.setSyozkComboBox(getSyozokucdComboBox());
        }
        return helpSyozkSearchButton;
    }

    /**
     * Grade combo, filled from the CODE_TANKARANK code category with a leading empty item; its
     * listener clears the unit price panel's values, confirms the change and then updates which of
     * the grade and payment form combos are required.
     */
    public CodeComboBox getTankacdComboBox() {
        if (tankacdComboBox == null) {
            tankacdComboBox = new CodeComboBox();
            tankacdComboBox.setBounds(new Rectangle(584, 6, 201, 21));
            tankacdComboBox.setCodeCategory(KubunJkcmn.CODE_TANKARANK);
            tankacdComboBox.setDisplayFirstEmptyItem(true);
            tankacdComboBox.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    // Remembers the index held when the combo gains focus, which is the value
                    // restored if the user declines the confirmation.
                    preSyoksycdIndex = ((CodeComboBox) e.getSource()).getSelectedIndex();
                }
            });
            tankacdComboBox.addItemListener(new ItemListener() {
                // Per-listener guard: it is false only while the listener reverts the selection
                // itself, so the events from that revert do not open a second dialog.
                private boolean firstFlg = true;

                @Override
                public void itemStateChanged(ItemEvent e) {
                    CodeComboBox codeComboBox = (CodeComboBox) e.getSource();
                    if (getKojnKyouShikyuTankaPanel() != null) {
                        // Only when a payment form is chosen too; the unit price panel's payment
                        // form and grade are cleared on every event that reaches here, including
                        // events fired while init loads data and events fired by a revert.
                        if (getShikyuknComboBox().isSelected()) {
                            // 職級の値の変更
                            getKojnKyouShikyuTankaPanel().setShikyukn("");
                            getKojnKyouShikyuTankaPanel().setTnkrnkcd("");
                            // The dialog opens only after init has switched the confirmation flag
                            // on, never during a revert, and only for the SELECTED event, so one
                            // user change prompts once and not also for the DESELECTED event.
                            if (isSyoksycdOrShikyuknChgFlg() && firstFlg
                                    && e.getStateChange() == ItemEvent.SELECTED) {
                                int result = JOptionPane.showConfirmDialog(
                                        KojnKyouKoyoJohoPanel.this, MessageManager
                                                .getMessage("kojnkyou.change.diaolog.msg.syoksycd"),
                                        MessageManager.getMessage("kojnkyou.change.diaolog.title"),
                                        JOptionPane.YES_NO_OPTION);
                                // Any answer other than YES, including closing the dialog,
                                // reverts. For example, a change from index 1 to 3 that is
                                // declined sets index 1 again with the guard off, restores the
                                // guard and returns.
                                if (result != JOptionPane.YES_OPTION) {
                                    firstFlg = false;
                                    codeComboBox.setSelectedIndex(preSyoksycdIndex);
                                    firstFlg = true;
                                    // Returning skips setInputRequiredSyoksycdShikyukn, because
                                    // the selection is back to what it was before.
                                    return;
                                } else {
                                    // 職級と支給形態を選択している場合
                                    getKojnKyouShikyuTankaPanel().reproductionLists(
                                            getShikyuknComboBox().getSelectedKubun().getValue(),
                                            getTankacdComboBox().getSelectedCode().getComp_id()
                                                    .getCodeNo());
                                }
                            }
                        }
                    }
                    // Runs for every event that does not return early, including those fired
                    // during init, so the required flags follow the loaded values.
                    setInputRequiredSyoksycdShikyukn();
                }
            });
            tankacdComboBox.setName(syoksycdLabel.getText());
        }
        return tankacdComboBox;
    }

    /**
     * Payment form combo, filled from the SHIKYUKEITAI category with a leading empty item; it
     * mirrors the grade combo's confirmation and revert logic and also controls whether the
     * monthly calculation flag is shown.
     */
    public KubunComboBox getShikyuknComboBox() {
        if (shikyuknComboBox == null) {
            shikyuknComboBox = new KubunComboBox();
            shikyuknComboBox.setLocation(new Point(584, 33));
            shikyuknComboBox.setSize(new Dimension(101, 21));
            shikyuknComboBox.setKubunCategory(KubunJkcmnCategory.SHIKYUKEITAI);
            shikyuknComboBox.setDisplayFirstEmptyItem(true);
            shikyuknComboBox.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    // Same role as preSyoksycdIndex: the index restored when a payment form change
                    // is declined.
                    preShikyuknIndex = ((KubunComboBox) e.getSource()).getSelectedIndex();
                }
            });
            shikyuknComboBox.addItemListener(new ItemListener() {
                private boolean firstFlg = true;

                @Override
                public void itemStateChanged(ItemEvent e) {
                    KubunComboBox kubunComboBox = (KubunComboBox) e.getSource();
                    if (getKojnKyouShikyuTankaPanel() != null) {
                        // With a grade selected, the confirm path runs; unlike the grade listener,
                        // this one does not clear the unit price panel's values before asking.
                        if (getTankacdComboBox().isSelected()) {
                            // 支給形態の変更
                            // 職級と支給形態を選択している場合
                            if (isSyoksycdOrShikyuknChgFlg() && firstFlg
                                    && e.getStateChange() == ItemEvent.SELECTED) {
                                int result = JOptionPane
                                        .showConfirmDialog(
                                                KojnKyouKoyoJohoPanel.this,
                                                MessageManager
                                                        .getMessage("kojnkyou.change.diaolog.msg.shikyukn"),
                                                MessageManager
                                                        .getMessage("kojnkyou.change.diaolog.title"),
                                                JOptionPane.YES_NO_OPTION);
                                // A declined change restores preShikyuknIndex with the guard off,
                                // so the events from the revert pass straight through without a
                                // dialog.
                                if (result != JOptionPane.YES_OPTION) {
                                    firstFlg = false;
                                    kubunComboBox.setSelectedIndex(preShikyuknIndex);
                                    firstFlg = true;
                                    return;
                                } else {
                                    // 職級と支給形態を選択している場合
                                    getKojnKyouShikyuTankaPanel().reproductionLists(
                                            getShikyuknComboBox().getSelectedKubun().getValue(),
                                            getTankacdComboBox().getSelectedCode().getComp_id()
                                                    .getCodeNo());
                                    // After a confirmed change, the monthly flag's visibility is
                                    // updated; on other events in this branch, including those
                                    // during init, it is left alone.
                                    changeCalcuflgVisible();
                                }
                            }
                        } else {
                            // 月計算対象フラグ
                            changeCalcuflgVisible();
                        }
                    }
                    setInputRequiredSyoksycdShikyukn();
                }
            });
            shikyuknComboBox.setName(shikyuknLabel.getText());
        }
        return shikyuknComboBox;
    }

    /**
     * Shows the monthly calculation label and checkbox only for the monthly (GETSUGAKU) payment
     * form; for any other form it hides them and unticks the box, so mappingToRequest and
     * isChanged never see a stale tick.
     */
    protected void changeCalcuflgVisible() {
        if (KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.valueEquals(getShikyuknComboBox().getSelectedKubun()
                .getValue())) {
            calcuflgLabel.setVisible(true);
            getCalcuflgCheckBox().setVisible(true);
        } else {
            // 支給形態が月額以外の場合
            calcuflgLabel.setVisible(false);
            getCalcuflgCheckBox().setVisible(false);
            getCalcuflgCheckBox().setSelected(false);
        }
    }

    /**
     * Monthly calculation checkbox; its label is calcuflgLabel, and both are shown or hidden
     * together.
     */
    protected CCheckBox getCalcuflgCheckBox() {
        if (calcuflgCheckBox == null) {
            calcuflgCheckBox = new CCheckBox();
            calcuflgCheckBox.setBounds(new Rectangle(784, 33, 40, 21));

        }
        return calcuflgCheckBox;
    }

    /**
     * Keeps grade and payment form required both or neither. If one is chosen and the other empty,
     * both become required and are registered for checking, so the empty one fails verification;
     * if both are empty, both are removed from checking. Then the inherited changeVisual is
     * called.
     */
    protected void setInputRequiredSyoksycdShikyukn() {
        if (!getTankacdComboBox().isSelected() && !getShikyuknComboBox().isSelected()) {
            removeInputCheckedComps(getTankacdComboBox());
            removeInputCheckedComps(getShikyuknComboBox());
            getTankacdComboBox().setInputRequired(false);
            getShikyuknComboBox().setInputRequired(false);
        } else {
            getTankacdComboBox().setInputRequired(true);
            getShikyuknComboBox().setInputRequired(true);
            addInputCheckedComps(getTankacdComboBox());
            addInputCheckedComps(getShikyuknComboBox());
        }
        super.changeVisual();
    }

    /**
     * 勤務地区分コンボボックスを取得します。
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getKinmchcdComboBox() {
        // Work area combo, filled from the CODE_KINMUCHI category; it is neither required nor
        // registered for input checking.
        if (kinmchcdComboBox == null) {
            kinmchcdComboBox = new CodeComboBox();
            kinmchcdComboBox.setCodeCategory(KubunJkcmn.CODE_KINMUCHI);
            kinmchcdComboBox.setSize(new Dimension(201, 21));
            kinmchcdComboBox.setLocation(new Point(93, 60));
            kinmchcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kinmchcdComboBox;
    }

    /**
     * 雇用形態入力フィールドを取得します。
     *
     * @return CTextField
     */
    protected CTextField getKoyokeiTextField() {

        if (koyokeiTextField == null) {

            // The field is assigned before getKoyokeiVerificationDocument is called, and that
            // method calls back into this getter, so the assignment order is what stops the two
            // getters from recursing without end.
            koyokeiTextField = new CTextField();
            koyokeiTextField.setKanjiInputMode(true);
            koyokeiTextField.setSize(new Dimension(325, 21));
            koyokeiTextField.setLocation(new Point(584, 60));
            koyokeiTextField.setDocument(getKoyokeiVerificationDocument());
            // Setting the text after installing the verification document routes even this initial
            // empty text through the document.
            koyokeiTextField.setText("");
            koyokeiTextField.setName(koyokeiLabel.getText());
        }
        return koyokeiTextField;
    }

    /**
     * 雇用形態の属性チェッククラス取得します。
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getKoyokeiVerificationDocument() {
        if (koyokeiVerificationDocument == null) {

            // The document is assigned before it calls getKoyokeiTextField, which in turn asks for
            // this document, so either getter may be called first without endless recursion.
            koyokeiVerificationDocument = new VerificationDocument();
            koyokeiVerificationDocument.setCheckLength(true);
            // Length checking is switched on with a limit of MAX_KOYOKEI, which is 30.
            koyokeiVerificationDocument.setLimitLength(MAX_KOYOKEI);
            koyokeiVerificationDocument.setJTextComponent(getKoyokeiTextField());
        }
        return koyokeiVerificationDocument;
    }

    /**
     * 勤務場所入力フィールドを取得します。
     *
     * @return CTextField
     */
    protected CTextField getKinmbsyoTextField() {

        if (kinmbsyoTextField == null) {

            // Same cross-wiring as the employment form field: the field is assigned first, then
            // its document is created, and the document points back to this field.
            kinmbsyoTextField = new CTextField();
            kinmbsyoTextField.setKanjiInputMode(true);
            kinmbsyoTextField.setSize(new Dimension(390, 21));
            kinmbsyoTextField.setLocation(new Point(93, 87));
            kinmbsyoTextField.setDocument(getKinmbsyoVerificationDocument());
            kinmbsyoTextField.setText("");
            kinmbsyoTextField.setName(kinmbsyoLabel.getText());
        }
        return kinmbsyoTextField;
    }

    /**
     * 勤務場所の属性チェッククラス取得します。
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getKinmbsyoVerificationDocument() {
        if (kinmbsyoVerificationDocument == null) {

            // Assigned before the back reference to the workplace field so the mutual getter calls
            // end; the limit is MAX_KINMBSYO, which is 30.
            kinmbsyoVerificationDocument = new VerificationDocument();
            kinmbsyoVerificationDocument.setCheckLength(true);
            kinmbsyoVerificationDocument.setLimitLength(MAX_KINMBSYO);
            kinmbsyoVerificationDocument.setJTextComponent(getKinmbsyoTextField());
        }
        return kinmbsyoVerificationDocument;
    }

    /**
     * 勤務内容入力フィールドを取得します。
     *
     * @return CTextField
     */
    protected CTextField getKinmnayoTextField() {

        if (kinmnayoTextField == null) {

            // Same pattern again for work content: field assigned first, then document, then the
            // back reference.
            kinmnayoTextField = new CTextField();
            kinmnayoTextField.setKanjiInputMode(true);
            kinmnayoTextField.setSize(new Dimension(325, 21));
            kinmnayoTextField.setLocation(new Point(584, 87));
            kinmnayoTextField.setDocument(getKinmnayoVerificationDocument());
            kinmnayoTextField.setText("");
            kinmnayoTextField.setName(kinmnayoLabel.getText());
        }
        return kinmnayoTextField;
    }

    /**
     * 勤務内容の属性チェッククラス取得します。
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getKinmnayoVerificationDocument() {
        if (kinmnayoVerificationDocument == null) {

            // Limit MAX_KINMNAYO, which is 30; all three text documents are registered in
            // setVerificationDocument.
            kinmnayoVerificationDocument = new VerificationDocument();
            kinmnayoVerificationDocument.setCheckLength(true);
            kinmnayoVerificationDocument.setLimitLength(MAX_KINMNAYO);
            kinmnayoVerificationDocument.setJTextComponent(getKinmnayoTextField());
        }
        return kinmnayoVerificationDocument;
    }

    /**
     * Writes the widgets into the request, which must be a JKeyak; otherwise the assertion fails.
     * It expects an affiliation, grade, payment form and work area to be selected, since it reads
     * each selection without a null check.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof JKeyak, "リクエストオブジェクトが契約情報ではありません");
        JKeyak jkeyak = (JKeyak) request;

        // 雇用期間
        jkeyak.setKeisttdy(getKeisttdyTextField().getDate());
        // An empty end date is saved as the maximum date, so an open-ended contract still gets an
        // end value.
        if (getKeienddyTextField().getDate() != null) {
            jkeyak.setKeienddy(getKeienddyTextField().getDate());
        } else {
            jkeyak.setKeienddy(DateUtil.getMaximumDate());
        }

        // 所属
        SyozkPK syozkPK = getSyozokucdComboBox().getSelectedSyozk().getComp_id();
        jkeyak.setSettiCd(syozkPK.getSettiCd());
        jkeyak.setSyozkcd1(syozkPK.getSyozkcd1());
        jkeyak.setSyozkcd2(syozkPK.getSyozkcd2());
        jkeyak.setSyozkcd3(syozkPK.getSyozkcd3());
        jkeyak.setSyozkcd4(syozkPK.getSyozkcd4());
        jkeyak.setSyozkcd5(syozkPK.getSyozkcd5());

        // 勤務地区分
        jkeyak.setKinmchcd(getKinmchcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 勤務場所
        jkeyak.setKinmbsyo(getKinmbsyoTextField().getText());

        // 職級
        jkeyak.setTnkrnkcd(getTankacdComboBox().getSelectedCode().getComp_id().getCodeNo());

        // 支給形態
        jkeyak.setShikyukn(getShikyuknComboBox().getSelectedKubun().getValue());

        // 月計算対象フラグ
        if (KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.valueEquals(getShikyuknComboBox().getSelectedKubun()
                .getValue()) && getCalcuflgCheckBox().isSelected()) {
            // The flag is set only when the payment form is monthly and the box is ticked; every
            // other case stores null.
            jkeyak.setCalcuflg(KubunCommon.TAISYOU_YES.getValue());
        } else {
            jkeyak.setCalcuflg(null);
        }

        // 雇用形態
        jkeyak.setKeykktai(getKoyokeiTextField().getText());
        // 勤務内容
        jkeyak.setKinmnayo(getKinmnayoTextField().getText());
        try {
            // Copies the mapped request into beforeJKeyak, so isChanged afterwards compares
            // against what was just mapped; a failed copy is only logged, and the request is still
            // returned.
            PropertyUtils.copyProperties(getBeforeJKeyak(), jkeyak);
        } catch (Exception e) {
            logger.fatal(e, "契約プロパティのコピー処理で異常が発生しました");
        }
        return request;
    }

    /**
     * Loads a contract into the panel. It needs a non-null jkeyak and an order that matters:
     * confirmation off, clear, load the values, take the baseline copy, confirmation on.
     */
    @Override
    public void init(JKeyak jkeyak, JKysykBaseResponse kojinKyouResponse,
            OPERATION_TYPE type) {
        logger.debug("KojnKyouKoyoJohoPanel#init start.");
        super.init(jkeyak, kojinKyouResponse, type);
        // Turned off first so that selecting the grade and payment form from data does not open
        // the confirmation dialogs.
        setSyoksycdOrShikyuknChgFlg(false);
        // clear also sets beforeJKeyak to null, so isChanged reports false until the new baseline
        // is stored below.
        clear();
        // 雇用期間
        if (jkeyak.getKeisttdy() != null) {
            getKeisttdyTextField().setDate(jkeyak.getKeisttdy());
        } else {
            // 雇用期間(開始日)が未設定
            getKeisttdyTextField().setDate(null);
        }
        // A null end date leaves the field empty; a record holding the maximum date shows that
        // date instead.
        if (jkeyak.getKeienddy() != null) {
            getKeienddyTextField().setDate(jkeyak.getKeienddy());
        } else {
            // 雇用期間(終了日)が未設定
            getKeienddyTextField().setDate(null);
        }
        // 所属
        getSyozokucdComboBox().setSelectedSyozk(
                new SyozkPK(jkeyak.getSettiCd(), jkeyak.getSyozkcd1(), jkeyak.getSyozkcd2(),
                        jkeyak.getSyozkcd3(), jkeyak.getSyozkcd4(), jkeyak.getSyozkcd5()));
        // 勤務地区分
        getKinmchcdComboBox().setSelectedCode(jkeyak.getKinmchcd());
        // 勤務場所
        getKinmbsyoTextField().setText(jkeyak.getKinmbsyo());
        // 職級
        getTankacdComboBox().setSelectedCode(jkeyak.getTnkrnkcd());
        // 支給形態
        getShikyuknComboBox().setSelectedKubun(jkeyak.getShikyukn());
        // 月計算対象フラグ
        if (KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.valueEquals(jkeyak.getShikyukn())) {
            // Visibility is set here directly, because the payment form listener does not run
            // changeCalcuflgVisible while the grade is set and confirmation is off; any non-empty
            // stored flag ticks the box, not only TAISYOU_YES.
            calcuflgLabel.setVisible(true);
            getCalcuflgCheckBox().setVisible(true);
            if (StringUtil.notEmpty(jkeyak.getCalcuflg())) {
                getCalcuflgCheckBox().setSelected(true);
            } else {
                getCalcuflgCheckBox().setSelected(false);
            }
        } else {
            calcuflgLabel.setVisible(false);
            getCalcuflgCheckBox().setVisible(false);
            getCalcuflgCheckBox().setSelected(false);
        }
        // 雇用形態
        getKoyokeiTextField().setText(jkeyak.getKeykktai());
        // 勤務内容
        getKinmnayoTextField().setText(jkeyak.getKinmnayo());
        // The baseline is a fresh JKeyak filled by a property copy, so later edits to the
        // passed-in jkeyak do not change it, at least for its top-level properties.
        setBeforeJKeyak(new JKeyak());
        try {
            PropertyUtils.copyProperties(getBeforeJKeyak(), jkeyak);
        } catch (Exception e) {
            logger.fatal(e, "契約プロパティのコピー処理で異常が発生しました");
        }
        // 職級・支給形態の変更確認を有効にする
        setSyoksycdOrShikyuknChgFlg(true);
        logger.debug("KojnKyouKoyoJohoPanel#init done.");
    }

    /**
     * kojnKyouShikyuTankaPanelを取得します。
     *
     * @return kojnKyouShikyuTankaPanel
     */
    public KojnKyouShikyuTankaPanel getKojnKyouShikyuTankaPanel() {
        return kojnKyouShikyuTankaPanel;
    }

    /**
     * kojnKyouShikyuTankaPanelを設定します。
     *
     * @param kojnKyouShikyuTankaPanel
     *            KojnKyouShikyuTankaPanel
     */
    public void setKojnKyouShikyuTankaPanel(KojnKyouShikyuTankaPanel kojnKyouShikyuTankaPanel) {
        this.kojnKyouShikyuTankaPanel = kojnKyouShikyuTankaPanel;
    }

    public KojnKyouKoteiShikyuKoujoPanel getKojnKyouKoteiShikyuKoujoPanel() {
        return kojnKyouKoteiShikyuKoujoPanel;
    }

    public void setKojnKyouKoteiShikyuKoujoPanel(
            KojnKyouKoteiShikyuKoujoPanel kojnKyouKoteiShikyuKoujoPanel) {
        this.kojnKyouKoteiShikyuKoujoPanel = kojnKyouKoteiShikyuKoujoPanel;
    }

    /**
     * パネルに対しの編集処理が有ったかどうかを返します。
     *
     * @return　boolean 編集処理の場合、true を返す
     */
    @Override
    public boolean isChanged() {
        // With no baseline, such as after clear and before init, nothing counts as changed.
        if (getBeforeJKeyak() == null) {
            return false;
        }
        // 2.雇用期間
        try {
            // Re-parses the typed text and writes the result back into the field, which normalises
            // it; text that fails to parse leaves the field's date null.
            getKeisttdyTextField().setDate(
                    DateUtil.convertStringToDate(getKeisttdyTextField().getDateTextField()
                            .getText()));
        } catch (Exception e) {
            getKeisttdyTextField().setDate(null);
        }

        if (getKeisttdyTextField().getDate() != null) {
            // The baseline date goes through nullDateToConvertDateString and the field date
            // through convertDateToString, both in the Christian era, and the two strings are
            // compared, so only the rendered date matters, not the time part.
            if (!DateUtil.nullDateToConvertDateString(getBeforeJKeyak().getKeisttdy(),
                    DateUtil.EraType.CHRISTIAN_ERA).equals(
                    DateUtil.convertDateToString(getKeisttdyTextField().getDate(),
                            DateUtil.EraType.CHRISTIAN_ERA))) {
                return true;
            }
        } else if (getBeforeJKeyak().getKeisttdy() != null) {
            return true;
        }
        try {
            getKeienddyTextField().setDate(
                    DateUtil.convertStringToDate(getKeienddyTextField().getDateTextField()
                            .getText()));
        } catch (Exception e) {
            getKeienddyTextField().setDate(null);
        }

        if (getKeienddyTextField().getDate() != null) {
            if (!DateUtil.nullDateToConvertDateString(getBeforeJKeyak().getKeienddy(),
                    DateUtil.EraType.CHRISTIAN_ERA).equals(
                    DateUtil.convertDateToString(getKeienddyTextField().getDate(),
                            DateUtil.EraType.CHRISTIAN_ERA))) {
                return true;
            }
        } else if (getBeforeJKeyak().getKeienddy() != null) {
            return true;
        }
        // 1.所属
        if (getSyozokucdComboBox().isSelected() && StringUtil.isEmpty(getBeforeJKeyak().getSettiCd())) {
            return true;
        }
        // With a stored setting code, all six key parts are compared; the baseline side is turned
        // from null to empty, and the combo is expected to have a selection.
        if (StringUtil.notEmpty(getBeforeJKeyak().getSettiCd())) {
            SyozkPK syozkPK = getSyozokucdComboBox().getSelectedSyozk().getComp_id();
            if (!StringUtil.nullToEmpty(getBeforeJKeyak().getSettiCd()).equals(syozkPK.getSettiCd())
                    || !StringUtil.nullToEmpty(getBeforeJKeyak().getSyozkcd1()).equals(
                            syozkPK.getSyozkcd1())
                    || !StringUtil.nullToEmpty(getBeforeJKeyak().getSyozkcd2()).equals(
                            syozkPK.getSyozkcd2())
                    || !StringUtil.nullToEmpty(getBeforeJKeyak().getSyozkcd3()).equals(
                            syozkPK.getSyozkcd3())
                    || !StringUtil.nullToEmpty(getBeforeJKeyak().getSyozkcd4()).equals(
                            syozkPK.getSyozkcd4())
                    || !StringUtil.nullToEmpty(getBeforeJKeyak().getSyozkcd5()).equals(
                            syozkPK.getSyozkcd5())) {
                return true;
            }
        }

        // An unselected combo becomes an empty string, so a null baseline and an empty combo
        // compare equal: null becomes "", and "" equals "", so there is no change.
        String tnkrnkcd = "";
        if (getTankacdComboBox().isSelected()) {
            tnkrnkcd = getTankacdComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        if (!StringUtil.nullToEmpty(getBeforeJKeyak().getTnkrnkcd()).equals(tnkrnkcd)) {
            return true;
        }

        // 支給形態
        String shikyukn = "";
        if (getShikyuknComboBox().isSelected()) {
            shikyukn = getShikyuknComboBox().getSelectedKubun().getValue();
        }
        if (!StringUtil.nullToEmpty(getBeforeJKeyak().getShikyukn()).equals(shikyukn)) {
            return true;
        }
        // 月計算対象フラグ
        if (KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.valueEquals(getShikyuknComboBox().getSelectedKubun()
                .getValue())) {
            String calcuflg = "";
            if (getCalcuflgCheckBox().isSelected()) {
                calcuflg = KubunCommon.TAISYOU_YES.getValue();
            }
            if (!StringUtil.nullToEmpty(getBeforeJKeyak().getCalcuflg()).equals(calcuflg)) {
                return true;
            }
        }
        // 4.勤務地区分
        String kinmchcd = "";
        // Same empty-string rule as for grade: an unselected work area matches a null or empty
        // baseline.
        if (getKinmchcdComboBox().isSelected()) {
            kinmchcd = getKinmchcdComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        if (!StringUtil.nullToEmpty(getBeforeJKeyak().getKinmchcd()).equals(kinmchcd)) {
            return true;
        }
        // 5.雇用形態
        if (!StringUtil.nullToEmpty(getBeforeJKeyak().getKeykktai()).equals(
                getKoyokeiTextField().getText())) {
            return true;
        }
        // 6.勤務場所
        if (!StringUtil.nullToEmpty(getBeforeJKeyak().getKinmbsyo()).equals(
                getKinmbsyoTextField().getText())) {
            return true;
        }
        // 7.勤務内容
        if (!StringUtil.nullToEmpty(getBeforeJKeyak().getKinmnayo()).equals(
                getKinmnayoTextField().getText())) {
            return true;
        }
        // The main duty box is not part of the baseline, so whenever it is visible and ticked,
        // this method reports a change.
        if (getHonmuflgCheckBox().isVisible() && getHonmuflgCheckBox().isSelected()) {
            return true;
        }
        return false;
    }

    /**
     * Runs the component checks on the whole condition panel first and stops on any error, so the
     * start date below is known to be filled because it is required.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        if (!result) {
            // 入力チェックエラーあり
            return result;
        }
        if (OPERATION_TYPE.ENTRY.equals(getType())) {
            // On entry, the start date must not be earlier than the hiring date from the response;
            // one day before it gives a negative compareTo and an error message on the start
            // field.
            if (getKeisttdyTextField().getDate().compareTo(getKojinKyouResponse().getSaiyody()) < 0) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getKeisttdyTextField(),
                        MessageManager.getMessage("kojnkyou.errormsg.entry.keisttdy"), MessageLevel.ERROR));
            }
        } else if (OPERATION_TYPE.UPDATE.equals(getType())) {
            // On update, the start date must not move earlier than the contract's current start
            // date, as given by the inherited getJKeyak.
            if (getKeisttdyTextField().getDate().compareTo(getJKeyak().getKeisttdy()) < 0) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getKeisttdyTextField(),
                        MessageManager.getMessage("kojnkyou.errormsg.update.keisttdy"), MessageLevel.ERROR));
            }
        }
        return result;
    }

    /**
     * Registers both date documents, including the required and from-to checks carried only by the
     * start date, and the three length-limited text documents.
     */
    @Override
    public void setVerificationDocument() {
        addValidationDocument(getKeisttdyTextField().getDateTextField().getDateTextFieldVerificationDocument());
        addValidationDocument(getKeienddyTextField().getDateTextField().getDateTextFieldVerificationDocument());
        addValidationDocument(getKoyokeiVerificationDocument());
        addValidationDocument(getKinmbsyoVerificationDocument());
        addValidationDocument(getKinmnayoVerificationDocument());
    }

    /**
     * beforeJKeyakを取得します。
     *
     * @return beforeJKeyak
     */
    public JKeyak getBeforeJKeyak() {
        return beforeJKeyak;
    }

    /**
     * beforeJKeyakを設定します。
     *
     * @param beforeJKeyak
     *            JKeyak
     */
    public void setBeforeJKeyak(JKeyak beforeJKeyak) {
        this.beforeJKeyak = beforeJKeyak;
    }

    /**
     * 条件入力パネルを取得します。
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setLayout(null);
            // The preferred width of 890 is smaller than the actual width of 920 set on the next
            // line.
            conditionPanel.setPreferredSize(new Dimension(890, 174));
            conditionPanel.setSize(new Dimension(920, 174));
            // The labels must be created before the inputs, because the affiliation, grade,
            // payment form and text getters read label text for their names.
            setConditionPanelSetLabel1();
            setConditionPanelSetLabel2();
            setConditionPanelSetLabel3();
            conditionPanel.add(getKeisttdyTextField(), null);
            conditionPanel.add(getKeienddyTextField(), null);
            conditionPanel.add(getSyozokucdComboBox(), null);
            conditionPanel.add(getHelpSyozkSearchButton(), null);
            conditionPanel.add(getKinmchcdComboBox(), null);
            conditionPanel.add(getKinmbsyoTextField(), null);
            conditionPanel.add(getTankacdComboBox(), null);
            conditionPanel.add(getShikyuknComboBox(), null);
            conditionPanel.add(getCalcuflgCheckBox(), null);
            conditionPanel.add(getKoyokeiTextField(), null);
            conditionPanel.add(getKinmnayoTextField(), null);
            conditionPanel.add(getHonmuflgCheckBox(), null);
        }
        return conditionPanel;
    }

    /**
     * Each label setter creates new labels and adds them to conditionPanel, so each must run only
     * once, inside getConditionPanel's lazy block, after conditionPanel has been assigned.
     */
    protected void setConditionPanelSetLabel1() {
        kinmnayoLabel = new CItemLabel();
        // Label text comes from message keys; the employment form label's text is also used as its
        // field's name.
        kinmnayoLabel.setMessage("jKeyak.kinmnayo");
        kinmnayoLabel.setSize(new Dimension(81, 21));
        kinmnayoLabel.setLocation(new Point(497, 87));
        conditionPanel.add(kinmnayoLabel, null);

        kinmbsyoLabel = new CItemLabel();
        kinmbsyoLabel.setMessage("jKeyak.kinmbsyo");
        kinmbsyoLabel.setSize(new Dimension(81, 21));
        kinmbsyoLabel.setLocation(new Point(6, 87));
        conditionPanel.add(kinmbsyoLabel, null);

        koyokeiLabel = new CItemLabel();
        koyokeiLabel.setMessage("jKeyak.keykktai");
        koyokeiLabel.setSize(new Dimension(81, 21));
        koyokeiLabel.setLocation(new Point(497, 60));
        conditionPanel.add(koyokeiLabel, null);

        kinmchcdLabel = new CItemLabel();
        kinmchcdLabel.setMessage("jKeyak.kinmchcd");
        kinmchcdLabel.setSize(new Dimension(81, 21));
        kinmchcdLabel.setLocation(new Point(6, 60));
        conditionPanel.add(kinmchcdLabel, null);
    }

    /**
     * Creates the affiliation, grade and payment form labels whose text the matching combos use as
     * names.
     */
    protected void setConditionPanelSetLabel2() {
        shikyuknLabel = new CItemLabel();
        shikyuknLabel.setMessage("jKeyak.shikyukn");
        shikyuknLabel.setSize(new Dimension(81, 21));
        shikyuknLabel.setLocation(new Point(497, 33));
        conditionPanel.add(shikyuknLabel, null);

        syoksycdLabel = new CItemLabel();
        syoksycdLabel.setMessage("jKeyak.tnkrnkcd");
        syoksycdLabel.setSize(new Dimension(81, 21));
        syoksycdLabel.setLocation(new Point(497, 6));
        conditionPanel.add(syoksycdLabel, null);

        syozokuLabel = new CItemLabel();
        syozokuLabel.setMessage("title.syozk");
        syozokuLabel.setSize(new Dimension(81, 21));
        syozokuLabel.setLocation(new Point(6, 33));
        conditionPanel.add(syozokuLabel, null);
    }

    /**
     * Creates the period, range separator, monthly flag and main duty labels; calcuflgLabel is
     * shown and hidden by changeCalcuflgVisible and init.
     */
    protected void setConditionPanelSetLabel3() {

        fromtoLabel1 = new CLabel();
        fromtoLabel1.setMessage("fromto");
        fromtoLabel1.setSize(new Dimension(21, 21));
        fromtoLabel1.setLocation(new Point(224, 6));
        fromtoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        conditionPanel.add(fromtoLabel1, null);

        keykkidyLabel = new CItemLabel();
        keykkidyLabel.setMessage("kojnkyou.ilabel.kikan");
        keykkidyLabel.setSize(new Dimension(81, 21));
        keykkidyLabel.setLocation(new Point(6, 6));
        conditionPanel.add(keykkidyLabel, null);

        calcuflgLabel = new CItemLabel();
        calcuflgLabel.setMessage("kojnkyou.ilabel.calcuflg");
        calcuflgLabel.setSize(new Dimension(81, 21));
        calcuflgLabel.setLocation(new Point(697, 33));
        conditionPanel.add(calcuflgLabel, null);

        honmuflgLabel = new CItemLabel();
        honmuflgLabel.setMessage("kojnkyou.tableheader.honmuflg");
        honmuflgLabel.setSize(new Dimension(81, 21));
        honmuflgLabel.setLocation(new Point(6, 114));
        conditionPanel.add(honmuflgLabel, null);
    }

    /**
     * syoksycdOrShikyuknChgFlgを取得します。
     *
     * @return syoksycdOrShikyuknChgFlg
     */
    protected boolean isSyoksycdOrShikyuknChgFlg() {
        // False while init loads data and true afterwards; the grade and payment form listeners
        // open their dialogs only while it is true.
        return syoksycdOrShikyuknChgFlg;
    }

    /**
     * syoksycdOrShikyuknChgFlgを設定します。
     *
     * @param syoksycdOrShikyuknChgFlg
     *            boolean
     */
    protected void setSyoksycdOrShikyuknChgFlg(boolean syoksycdOrShikyuknChgFlg) {
        this.syoksycdOrShikyuknChgFlg = syoksycdOrShikyuknChgFlg;
    }

    /**
     * Main duty checkbox; mappingToRequest never reads it, but a visible ticked box makes
     * isChanged return true.
     */
    protected CCheckBox getHonmuflgCheckBox() {
        if (honmuflgCheckBox == null) {
            honmuflgCheckBox = new CCheckBox();
            honmuflgCheckBox.setBounds(new Rectangle(93, 114, 40, 21));
        }
        return honmuflgCheckBox;
    }

    @Override
    public void clear() {
        // Dropping the baseline makes isChanged return false until the next init.
        beforeJKeyak = null;
        SwingUtil.clearState(getConditionPanel());
    }

    /**
     * 雇用期間(開始日)が修正されたかどうかを返します。<br>
     *
     * @return 雇用期間(開始日)が修正された場合、true を返す
     */
    protected boolean isChangeKeisttdy() {
        // Compares Date objects with equals, so unlike isChanged a difference in the time part
        // also counts; it needs a start date and a baseline.
        return !getKeisttdyTextField().getDate().equals(getBeforeJKeyak().getKeisttdy());
    }

    /**
     * 雇用期間(終了日)が修正されたかどうかを返します。<br>
     *
     * @return 雇用期間(終了日)が修正された場合、true を返す
     */
    protected boolean isChangeKeienddy() {
        // An empty end date always counts as changed, even when the stored end date is null too.
        if (getKeienddyTextField().getDate() == null) {
            return true;
        }
        return !getKeienddyTextField().getDate().equals(getBeforeJKeyak().getKeienddy());
    }
}
