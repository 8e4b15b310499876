/*
 * Builds a Swing dialog that edits one JSykoj record: eight amount fields, a start and an end
 * year-month, and a securities number, plus two code combo boxes that form the key of a new
 * record. The caller constructs it, then calls setType. Before showing it, the caller calls
 * setJSykoj for an existing record, or setSykjSkjuPanel before a new one is verified. Once the
 * dialog is disposed, the caller reads isCancelFlg, isDeleteFlg and getJSykoj. Every widget is
 * made lazily by a get method, and initialize reaches all of them through the panel tree. The
 * update button runs verify, which checks the required codes, the kuchi number limit from
 * SykjSkjuPanel, a non-zero total and the verification documents; the input then lands in the
 * edited record or, for a new entry, in a record built inside verify.
 */
package com.belnonex.campus.system.kyuyo.sykj.skju.ui.swing;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojkaicdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojsyucdPanel;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 控除情報入力ダイアログです。
 */
public class SykjSkjuSyokojoDialog extends CDialog implements StateVerifiable {
    private static final long serialVersionUID = -1727604993184935296L;
    /**
     * 証券番号最大長
     */
    private static final int MAX_SYOKENNO = 12;
    /**入力可能な最小の数値*/
    private static final BigDecimal NUM_MIN = new BigDecimal("0");
    /**入力可能な最大の数値*/
    private static final BigDecimal NUM_MAX = new BigDecimal("9999999");

    /**
     * Root content pane; it holds only the split pane, and every other panel below hangs under
     * that.
     */
    private CPanel baseContentPanel = null;
    private CPanel syokojoContentPane = null;
    private CPanel kaisyaPanel = null;
    private CPanel kojonaiyouPanel = null;
    private KojsyucdPanel kojsyucdPanel = null;
    /**
     * Shows the short name (getCodnamR) of the record's kojsyucd code; it is filled by setJSykoj
     * and visible only in UPDATE mode, where the combo box is hidden.
     */
    private CLabel kojsyucdLabel = null;
    private KojkaicdPanel kojkaicdPanel = null;
    /**
     * Shows the text of the selected kojkaicd item; it is filled by setJSykoj and visible only in
     * UPDATE mode.
     */
    private CLabel kojkaicdLabel = null;
    /**
     * Caption for the kuchi number; setType hides it for ENTRY and shows it for UPDATE.
     */
    private CItemLabel kuchiNoLabel = null;
    /**
     * Holds the record's kuchiNo value as text, set in setJSykoj; it has the same visibility as
     * its caption.
     */
    private CLabel kuchiNoLabel1 = null;
    private CItemLabel getugLabel = null;
    private CItemLabel m6kimaLabel = null;
    private CItemLabel m12kimaLabel = null;
    private CItemLabel m3kimaLabel = null;
    private CItemLabel keiyakugakuLabel = null;
    private CItemLabel kojogakuLabel = null;
    private CItemLabel teksttdyLabel = null;
    private CItemLabel tekenddyLabel = null;
    private CItemLabel syokennoLabel = null;
    /**
     * The four keiyaku fields map to Keigetug, Kei6kima, Kei12kim and Kei3kima, and the four kojo
     * fields to Kojgetug, Koj6kima, Koj12kim and Koj3kima, both in mappintToJSykoj and, in
     * reverse, in setJSykoj.
     */
    private NumTextField keiyakugetugakuTextField = null;
    private NumTextField keiyaku6kimaTextField = null;
    private NumTextField keiyaku12kimaTextField = null;
    private NumTextField keiyaku3kimaTextField = null;
    private NumTextField kojogetugakuTextField = null;
    private NumTextField kojo6kimaTextField = null;
    private NumTextField kojo12kimaTextField = null;
    private NumTextField kojo3kimaTextField = null;
    /**
     * Start year-month; it is required and checked against the end field by a from-to validator.
     */
    private DateTextFieldPanel teksttdyTextField = null;
    /**
     * End year-month; it is optional, and when empty mappintToJSykoj stores 9999/12/31 instead.
     */
    private DateTextFieldPanel tekenddyTextField = null;
    private CTextField syokennoTextField = null;
    private MessagePanel messagePanel = null;
    /**
     * Collects the two combo boxes and the start-date text field passed to addInputCheckedComps.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
    /**
     * Verification documents for the end date, start date and securities number, in that insertion
     * order; verify runs them all at its end.
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    /**
     * Set true by the cancel button or by closing the window; the caller reads it after the dialog
     * is disposed.
     */
    private boolean cancelFlg;
    /**
     * Set true only after the user confirms deletion in the delete button's dialog.
     */
    private boolean deleteFlg;

    private CButton updateButton = null;
    private CButton deleteButton = null;
    private CButton cancelButton = null;
    /**
     * Null until setType is called; verify and updateAction call equals on it, so setType has to
     * come before the dialog is used.
     */
    private OPERATION_TYPE type;
    /**
     * In UPDATE mode this is the caller's own record from setJSykoj, which updateAction changes in
     * place; in ENTRY mode verify replaces it with the newly built record.
     */
    private JSykoj jsykoj;
    /**
     * Read only by verify in ENTRY mode to check the kuchi number limit, so it must be set before
     * a new record is verified.
     */
    private SykjSkjuPanel sykjSkjuPanel;

    /**
     * 操作種類
     */
    protected enum OPERATION_TYPE {
        /**
         * A new record: the combo boxes choose its key and the delete button is hidden.
         */
        ENTRY,          // 追加
        /**
         * An existing record: the key is shown as read-only labels and delete is offered.
         */
        UPDATE          // 変更
    }

    /**
     * This is the default constructor
     */
    public SykjSkjuSyokojoDialog() {
        // Builds the whole widget tree at once, so setType and setJSykoj can use the labels right
        // after construction.
        initialize();
    }

    /**
     * Constructor
     *
     * @param owner 親フレーム
     */
    public SykjSkjuSyokojoDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        // Fixed 471 by 406 window; the 467 by 376 split pane fills its content area.
        this.setBounds(new Rectangle(0, 0, 471, 406));
        this.setResizable(false); // サイズ変更不可
        // Creating the content pane calls every lazy getter in turn, so all labels and fields
        // exist before setType or setJSykoj touch them.
        this.setContentPane(getBaseContentPanel());

        this.setTitle(MessageManager.getMessage(
                getLocale(), "sykjskju.dialogtitle.syokojo"));

        // Both flags start false, so a dialog closed by the update button reports neither cancel
        // nor delete.
        cancelFlg = false;
        deleteFlg = false;
        // Closing the window counts as cancel, the same as the cancel button, so the caller does
        // not treat it as an accepted edit.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
                dispose();
            }
        });
    }

    /**
     * This method initializes baseContentPanel
     *
     * @return base content panel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    private JSplitPane splitPane = null;

    /**
     * This method initializes splitPane
     *
     * @return javax.swing.JSplitPane
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The divider sits at 302 and the pane is disabled so the user cannot drag it: the
            // form takes the top 302 pixels and the message panel the rest.
            splitPane.setDividerSize(4);
            splitPane.setDividerLocation(302);
            splitPane.setEnabled(false);
            splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            splitPane.setBounds(new Rectangle(0, 0, 467, 376));
            splitPane.setTopComponent(getSyokojoContentPane());
            splitPane.setBottomComponent(getMessagePanel());
        }
        return splitPane;
    }

    /**
     * This method initializes syokojoContentPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyokojoContentPane() {
        if (syokojoContentPane == null) {
            syokojoContentPane = new CPanel();
            // Absolute layout; every child below is placed by its own setBounds rectangle.
            syokojoContentPane.setLayout(null);
            syokojoContentPane.add(getKaisyaPanel(), null);
            syokojoContentPane.add(getKojonaiyouPanel(), null);
            syokojoContentPane.add(getUpdateButton(), null);
            syokojoContentPane.add(getDeleteButton(), null);
            syokojoContentPane.add(getCancelButton(), null);
        }
        return syokojoContentPane;
    }

    /**
     * This method initializes kaisyaPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getKaisyaPanel() {
        if (kaisyaPanel == null) {
            kuchiNoLabel1 = new CLabel();
            kuchiNoLabel1.setBounds(new Rectangle(392, 42, 24, 21));
            // Right-aligned because this label shows the kuchi number value rather than a caption.
            kuchiNoLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            kuchiNoLabel = new CItemLabel();
            kuchiNoLabel.setBounds(new Rectangle(303, 42, 81, 21));
            kuchiNoLabel.setBounds(new Rectangle(304, 42, 81, 21));
            kuchiNoLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.kuchiNo"));
            kojkaicdLabel = new CLabel();
            // The display labels sit at x=94, just right of the 81-pixel width setType gives the
            // code panels in UPDATE mode, so the two never overlap.
            kojkaicdLabel.setBounds(new Rectangle(94, 42, 203, 21));
            kojsyucdLabel = new CLabel();
            kojsyucdLabel.setBounds(new Rectangle(94, 15, 203, 21));
            kaisyaPanel = new CPanel();
            kaisyaPanel.setBounds(new Rectangle(9, 6, 446, 72));
            kaisyaPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sykjskju.title.kaisya"));
            kaisyaPanel.add(kojkaicdLabel, null);
            kaisyaPanel.add(kojsyucdLabel, null);
            // The kojsyucd panel is built before the kojkai panel, so the kojkaicdPanel field is
            // set by the time the kojsyucd combo's listener can fire.
            kaisyaPanel.add(getKojsyucdPanel(), null);
            kaisyaPanel.add(getKojkaicdPanel(), null);
            kaisyaPanel.add(kuchiNoLabel, null);
            kaisyaPanel.add(kuchiNoLabel1, null);
        }
        return kaisyaPanel;
    }

    /**
     * This method initializes kojonaiyouPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getKojonaiyouPanel() {
        if (kojonaiyouPanel == null) {
            // Labels are made before the text fields because the date and securities fields take
            // their component names from these labels' text.
            syokennoLabel = new CItemLabel();
            syokennoLabel.setBounds(new Rectangle(6, 150, 81, 21));
            syokennoLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.syokenno"));
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setBounds(new Rectangle(6, 123, 81, 21));
            tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.kojenddy"));
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setBounds(new Rectangle(6, 96, 81, 21));
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.kojsttdy"));
            m3kimaLabel = new CItemLabel();
            m3kimaLabel.setBounds(new Rectangle(358, 15, 81, 21));
            m3kimaLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.m3kima"));
            m12kimaLabel = new CItemLabel();
            m12kimaLabel.setBounds(new Rectangle(270, 15, 81, 21));
            m12kimaLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.m12kima"));
            m6kimaLabel = new CItemLabel();
            m6kimaLabel.setBounds(new Rectangle(182, 15, 81, 21));
            m6kimaLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.m6kima"));
            getugLabel = new CItemLabel();
            getugLabel.setBounds(new Rectangle(94, 15, 81, 21));
            getugLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.getug"));
            kojogakuLabel = new CItemLabel();
            kojogakuLabel.setBounds(new Rectangle(6, 69, 81, 21));
            kojogakuLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.kojogaku"));
            keiyakugakuLabel = new CItemLabel();
            keiyakugakuLabel.setBounds(new Rectangle(6, 42, 81, 21));
            keiyakugakuLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.keiyakugaku"));
            kojonaiyouPanel = new CPanel();
            // The amount grid uses columns x=94, 182, 270 and 358 under the getug, m6kima, m12kima
            // and m3kima captions, with keiyaku amounts on row y=42 and kojo amounts on row y=69.
            kojonaiyouPanel.setBounds(new Rectangle(9, 80, 446, 180));
            kojonaiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "sykjskju.title.kojonaiyou"));
            kojonaiyouPanel.add(keiyakugakuLabel, null);
            kojonaiyouPanel.add(kojogakuLabel, null);
            kojonaiyouPanel.add(getugLabel, null);
            kojonaiyouPanel.add(m6kimaLabel, null);
            kojonaiyouPanel.add(m12kimaLabel, null);
            kojonaiyouPanel.add(m3kimaLabel, null);
            kojonaiyouPanel.add(teksttdyLabel, null);
            kojonaiyouPanel.add(tekenddyLabel, null);
            kojonaiyouPanel.add(syokennoLabel, null);
            kojonaiyouPanel.add(getKeiyakugetugakuTextField(), null);
            kojonaiyouPanel.add(getKeiyaku6kimaTextField(), null);
            kojonaiyouPanel.add(getKeiyaku12kimaTextField(), null);
            kojonaiyouPanel.add(getKeiyaku3kimaTextField(), null);
            kojonaiyouPanel.add(getKojogetugakuTextField(), null);
            kojonaiyouPanel.add(getKojo6kimaTextField(), null);
            kojonaiyouPanel.add(getKojo12kimaTextField(), null);
            kojonaiyouPanel.add(getKojo3kimaTextField(), null);
            // getTeksttdyTextField builds the end-date field itself, through the from-to
            // validator, so the next call returns that same instance.
            kojonaiyouPanel.add(getTeksttdyTextField(), null);
            kojonaiyouPanel.add(getTekenddyTextField(), null);
            kojonaiyouPanel.add(getSyokennoTextField(), null);
        }
        return kojonaiyouPanel;
    }

    /**
     * This method initializes kojsyucdPanel
     *
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.KojsyucdPanel
     */
    private KojsyucdPanel getKojsyucdPanel() {
        if (kojsyucdPanel == null) {
            kojsyucdPanel = new KojsyucdPanel();
            kojsyucdPanel.setBounds(new Rectangle(6, 15, 296, 21));
            // Registers the combo box in inputCheckedComps.
            addInputCheckedComps(kojsyucdPanel.getKojsyucdComboBox());

            // When a kojsyucd is chosen, the kojkai panel is re-filtered by that code's number;
            // the listener reads the kojkaicdPanel field directly instead of calling its getter.
            kojsyucdPanel.getKojsyucdComboBox().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Only SELECTED events act; the DESELECTED event fired for the old item is
                    // ignored.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        kojkaicdPanel.setKojsyucd(
                                kojsyucdPanel.getKojsyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
                    }
                }
            });
        }
        return kojsyucdPanel;
    }

    /**
     * This method initializes kojkaicdPanel
     *
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.KojkaicdPanel
     */
    private KojkaicdPanel getKojkaicdPanel() {
        if (kojkaicdPanel == null) {
            kojkaicdPanel = new KojkaicdPanel();
            kojkaicdPanel.setBounds(new Rectangle(6, 42, 296, 21));
            // Adds an empty first item, so the combo can show no choice at all.
            kojkaicdPanel.getKojkaicdComboBox().setDisplayFirstEmptyItem(true);
            addInputCheckedComps(kojkaicdPanel.getKojkaicdComboBox());
        }
        return kojkaicdPanel;
    }

    /**
     * This method initializes keiyakugetugakuTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKeiyakugetugakuTextField() {
        if (keiyakugetugakuTextField == null) {
            keiyakugetugakuTextField = new NumTextField();
            keiyakugetugakuTextField.setBounds(new Rectangle(94, 42, 81, 21));
            // Every amount field gets the same 0 to 9999999 range.
            keiyakugetugakuTextField.setMin(NUM_MIN);
            keiyakugetugakuTextField.setMax(NUM_MAX);
        }
        return keiyakugetugakuTextField;
    }

    /**
     * This method initializes keiyaku6kimaTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKeiyaku6kimaTextField() {
        if (keiyaku6kimaTextField == null) {
            keiyaku6kimaTextField = new NumTextField();
            keiyaku6kimaTextField.setBounds(new Rectangle(182, 42, 81, 21));
            keiyaku6kimaTextField.setMin(NUM_MIN);
            keiyaku6kimaTextField.setMax(NUM_MAX);
        }
        return keiyaku6kimaTextField;
    }

    /**
     * This method initializes keiyaku12kimaTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKeiyaku12kimaTextField() {
        if (keiyaku12kimaTextField == null) {
            keiyaku12kimaTextField = new NumTextField();
            keiyaku12kimaTextField.setBounds(new Rectangle(270, 42, 81, 21));
            keiyaku12kimaTextField.setMin(NUM_MIN);
            keiyaku12kimaTextField.setMax(NUM_MAX);
        }
        return keiyaku12kimaTextField;
    }

    /**
     * This method initializes keiyaku3kimaTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKeiyaku3kimaTextField() {
        if (keiyaku3kimaTextField == null) {
            keiyaku3kimaTextField = new NumTextField();
            keiyaku3kimaTextField.setBounds(new Rectangle(358, 42, 81, 21));
            keiyaku3kimaTextField.setMin(NUM_MIN);
            keiyaku3kimaTextField.setMax(NUM_MAX);
        }
        return keiyaku3kimaTextField;
    }

    /**
     * This method initializes kojogetugakuTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKojogetugakuTextField() {
        if (kojogetugakuTextField == null) {
            kojogetugakuTextField = new NumTextField();
            kojogetugakuTextField.setBounds(new Rectangle(94, 69, 81, 21));
            kojogetugakuTextField.setMin(NUM_MIN);
            kojogetugakuTextField.setMax(NUM_MAX);
        }
        return kojogetugakuTextField;
    }

    /**
     * This method initializes kojo6kimaTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKojo6kimaTextField() {
        if (kojo6kimaTextField == null) {
            kojo6kimaTextField = new NumTextField();
            kojo6kimaTextField.setBounds(new Rectangle(182, 69, 81, 21));
            kojo6kimaTextField.setMin(NUM_MIN);
            kojo6kimaTextField.setMax(NUM_MAX);
        }
        return kojo6kimaTextField;
    }

    /**
     * This method initializes kojo12kimaTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKojo12kimaTextField() {
        if (kojo12kimaTextField == null) {
            kojo12kimaTextField = new NumTextField();
            kojo12kimaTextField.setBounds(new Rectangle(270, 69, 81, 21));
            kojo12kimaTextField.setMin(NUM_MIN);
            kojo12kimaTextField.setMax(NUM_MAX);
        }
        return kojo12kimaTextField;
    }

    /**
     * This method initializes kojo3kimaTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    private NumTextField getKojo3kimaTextField() {
        if (kojo3kimaTextField == null) {
            kojo3kimaTextField = new NumTextField();
            kojo3kimaTextField.setBounds(new Rectangle(358, 69, 81, 21));
            kojo3kimaTextField.setMin(NUM_MIN);
            kojo3kimaTextField.setMax(NUM_MAX);
        }
        return kojo3kimaTextField;
    }

    /**
     * This method initializes teksttdyTextField
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    private DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(94, 97, 127, 21));
            // Era and format come from JKDateUtil, so the start and end fields display dates the
            // same way.
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            teksttdyTextField.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH); // 年月
            // The validator compares this start date with the end field's text component. Fetching
            // that component here builds the end field first, so its document enters documentList
            // ahead of the start date's document.
            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            dateFromToValidator.setToTextComponent(getTekenddyTextField().getDateTextField());
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument()
                    .setDateFromToValidator(dateFromToValidator);
            // Turns on the from-to comparison configured just above.
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
            // Depends on teksttdyLabel already existing, which getKojonaiyouPanel ensures by
            // creating the labels before the fields.
            teksttdyTextField.getDateTextField().setName(teksttdyLabel.getText());
            // The start date is required; the end date's document gets no such flag, so an empty
            // end date passes.
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            getDocumentList().add(teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
            // Only the start date, not the end date, goes into inputCheckedComps.
            addInputCheckedComps(teksttdyTextField.getDateTextField());
        }
        return teksttdyTextField;
    }

    /**
     * This method initializes tekenddyTextField
     *
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    private DateTextFieldPanel getTekenddyTextField() {
        if (tekenddyTextField == null) {
            tekenddyTextField = new DateTextFieldPanel(true);
            tekenddyTextField.setBounds(new Rectangle(94, 123, 127, 21));
            tekenddyTextField.setEraType(JKDateUtil.getEraType());
            tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
            tekenddyTextField.getDateTextField().setName(tekenddyLabel.getText());
            tekenddyTextField.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH); // 年月
            tekenddyTextField.getDateTextField().setMaxDateShow(false); // Max表示なし
            // Adds the end date's document with the default settings of its DateTextField.
            getDocumentList().add(tekenddyTextField.getDateTextField().getDateTextFieldVerificationDocument());
        }
        return tekenddyTextField;
    }

    /**
     * This method initializes syokennoTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    private CTextField getSyokennoTextField() {
        if (syokennoTextField == null) {
            syokennoTextField = new CTextField();
            syokennoTextField.setBounds(new Rectangle(94, 150, 101, 21));
            // Starts empty, so getText yields an empty string rather than null when nothing is
            // typed.
            syokennoTextField.setText("");
            syokennoTextField.setName(syokennoLabel.getText());
            // Turns on the component's ASCII input mode, in line with the document's ASCII check.
            syokennoTextField.setAsciiInputMode(true);

            // A separate document enforces a maximum of MAX_SYOKENNO characters and ASCII-only
            // content; it runs with the rest of documentList in verify.
            VerificationDocument document = new VerificationDocument();
            document.setJTextComponent(syokennoTextField);
            document.setCheckLength(true);
            document.setLimitLength(MAX_SYOKENNO);
            document.setCheckAsciiChars(true);
            getDocumentList().add(document);
        }
        return syokennoTextField;
    }

    /**
     * This method initializes updateButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("sykjskju.button.ok");
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT); // 本更新なし
            updateButton.setBounds(new Rectangle(304, 273, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Every press goes through updateAction, which disposes the dialog only when
                    // verify passes.
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 追加/変更ボタン押下
     */
    protected void updateAction() {
        // 入力チェック
        if (verify(getMessagePanel())) {
            // 入力チェックOKのとき、結果をオブジェクトに設定して、閉じる
            if (getOperationType().equals(OPERATION_TYPE.UPDATE)) {
                // In ENTRY mode verify already built the new record and stored it in jsykoj, so
                // only UPDATE writes the fields, into the record given to setJSykoj, changing the
                // caller's object in place.
                mappintToJSykoj(getJSykoj());
            }
            // Closing leaves cancelFlg and deleteFlg false, which is how the caller tells an
            // accepted edit apart.
            this.dispose();
        } else {
            // The dialog stays open; the messages from verify remain in the message panel for
            // correction.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 画面（パネル）をJSykojにマッピングします。
     * 引数のJSykojにマッピングした結果を設定します。
     * @param mappingJSykoj JSykojオブジェクト
     */
    protected void mappintToJSykoj(JSykoj mappingJSykoj) {
        // Each amount goes through convertGaku, so an empty field becomes null in the record
        // rather than 0.
        mappingJSykoj.setKeigetug(convertGaku(getKeiyakugetugakuTextField().getText()));
        mappingJSykoj.setKei6kima(convertGaku(getKeiyaku6kimaTextField().getText()));
        mappingJSykoj.setKei12kim(convertGaku(getKeiyaku12kimaTextField().getText()));
        mappingJSykoj.setKei3kima(convertGaku(getKeiyaku3kimaTextField().getText()));
        mappingJSykoj.setKojgetug(convertGaku(getKojogetugakuTextField().getText()));
        mappingJSykoj.setKoj6kima(convertGaku(getKojo6kimaTextField().getText()));
        mappingJSykoj.setKoj12kim(convertGaku(getKojo12kimaTextField().getText()));
        mappingJSykoj.setKoj3kima(convertGaku(getKojo3kimaTextField().getText()));
        // The start date is stored exactly as the field returns it.
        mappingJSykoj.setKojsttdy(getTeksttdyTextField().getDate());
        if (getTekenddyTextField().getDate() == null) {
            // An empty end date is stored as the fixed date 9999/12/31.
            mappingJSykoj.setKojenddy(DateUtil.convertStringToDate("9999/12/31"));
        } else {
            // An entered end date is passed through DateUtil.getEndDay before storing.
            mappingJSykoj.setKojenddy(DateUtil.getEndDay(getTekenddyTextField().getDate()));
        }
        // The securities number is stored as typed; an empty field stores an empty string.
        mappingJSykoj.setSyokenno(getSyokennoTextField().getText());
    }

    /**
     * 文字列→Integer型変換
     *
     * @param str 変換する文字列
     * @return 数値型に変換した文字列
     */
    protected Integer convertGaku(String str) {
        // Examples: "" or null gives null, and "12000" gives 12000.
        Integer result = null;
        if (StringUtil.notEmpty(str)) {
            // Integer.valueOf needs plain decimal digits with an optional sign; text such as
            // "1,200" would throw NumberFormatException.
            result = Integer.valueOf(str);
        }
        return result;
    }
    /**
     * This method initializes messagePanel
     *
     * @return MessagePanel
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setBounds(new Rectangle(0, 305, 465, 68));
        }
        return messagePanel;
    }

    /** (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clears earlier messages so those from a previous press do not pile up.
        messageViewer.clear();
        // 新規のときの入力チェック（マッピングも込み）
        if (getOperationType().equals(OPERATION_TYPE.ENTRY)) {

            //　コンボボックスの入力必須チェック
            if (!getKojsyucdPanel().getKojsyucdComboBox().isSelected()) {
                // A missing kojsyucd choice yields a required-input error pointing at that combo
                // box, with the label text filled into the message.
                result = false;
                messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                        getKojsyucdPanel().getKojsyucdComboBox(),
                        MessageManager.getMessage(
                                "input.required.message",
                                new Object[]{MessageManager.getMessage(
                                        getLocale(), "sykjskju.ilabel.kojsyucd") }),
                        MessageLevel.ERROR)});
            }
            // The same required check is applied to the kojkaicd combo box.
            if (!getKojkaicdPanel().getKojkaicdComboBox().isSelected()) {
                result = false;
                messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                        getKojkaicdPanel().getKojkaicdComboBox(),
                        MessageManager.getMessage(
                                "input.required.message",
                                new Object[]{MessageManager.getMessage(
                                        getLocale(), "sykjskju.ilabel.kojkaicd") }),
                        MessageLevel.ERROR)});
            }

            // The record is built only when both combos have a choice, because the next lines
            // dereference both selections.
            if (result) {
                // 入力された値からJSYKOJを作成する
                JSykoj createJSykoj = new JSykoj();
                // The new key gets only kojsyucd and kojkaicd here; kuchiNo is not set by this
                // dialog.
                JSykojPK createJSykojPK = new JSykojPK();
                createJSykoj.setComp_id(createJSykojPK);

                String kojsyucd = getKojsyucdPanel().getKojsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
                String kojkaicd = getKojkaicdPanel().getKojkaicdComboBox().getSelectedJSokjo().getComp_id().getKojkaicd();

                createJSykojPK.setKojsyucd(kojsyucd);
                createJSykojPK.setKojkaicd(kojkaicd);

                // The amounts, dates and securities number are copied into the new record.
                mappintToJSykoj(createJSykoj);
                // The record is stored before the limit check, so getJSykoj returns it even when
                // verify later returns false.
                jsykoj = createJSykoj;

                // 追加できるかチェック
                if (getSykjSkjuPanel().getJSykojMaxKuchiNo(createJSykoj).intValue() > getSykjSkjuPanel().getMaxKuchiNo()) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                            null, MessageManager.getMessage(getLocale(),
                                    "sykjskju.error.addJSykoj"), MessageLevel.ERROR)});
                }
            }
        }

        // すべての入力が0のときは入力エラー
        // ※入力値をマッピングした新規のJSYKOJで値チェック
        JSykoj inputJSykoj = new JSykoj(); // 入力された値からJSYKOJを作成する
        // This check runs in both modes on a throwaway record, so a failed check in UPDATE mode
        // leaves the edited record untouched.
        mappintToJSykoj(inputJSykoj); // 新規のJSYKOJに入力値→JSYKOJにマッピング
        // An example of a failing input is all eight amount fields empty or 0.
        if (!checkExistValue(inputJSykoj)) { // すべての値の合計が0のとき
            result = false;
            // This message has no component attached, because it concerns all the amount fields
            // together.
            messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(
                    null, MessageManager.getMessage(
                            "sykjskju.0value.error"),
                            MessageLevel.ERROR)});
        }

        // チェック
        result &= getDocumentList().verify(messageViewer);

        // The document list was combined with &= rather than &&, so its messages appear even when
        // earlier checks already failed.
        return result;
    }

    /**
     * 引数のJSYKOJで、契約額・控除額のカラムの値が0以外の値が存在するか否かを
     * チェックします。
     *
     * @param jsykoj JSYKOJ
     * @return true:0以外の値がある、false:すべての値の合計が0
     */
    protected boolean checkExistValue(JSykoj jsykoj) {
        // Sums the eight contract and deduction amounts, counting nulls as 0. For example,
        // Keigetug 1000 with the rest empty gives 1000, so the result is true; all empty gives 0,
        // so the result is false.
        BigDecimal result = new BigDecimal(0);
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKeigetug()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKei12kim()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKei3kima()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKei6kima()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKojgetug()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKoj12kim()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKoj3kima()).intValue()));
        result = result.add(new BigDecimal(nullToEmptyInteger(jsykoj.getKoj6kima()).intValue()));

        // Uses compareTo rather than equals, so the test ignores BigDecimal scale.
        return result.compareTo(BigDecimal.ZERO) != 0;
    }
    /**
     * This method initializes deleteButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(222, 273, 75, 24));
            deleteButton.setMessage("sykjskju.button.delete");
            // Not focusable, like the cancel button; only the update button can take focus among
            // the three.
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only YES sets the delete flag and closes the dialog; NO or closing the
                    // confirmation leaves this dialog open.
                    int result = JOptionPane.showConfirmDialog(SykjSkjuSyokojoDialog.this,
                            MessageManager.getMessage(getLocale(), "delete.dialog.message"),
                            MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
                    if (result == JOptionPane.YES_OPTION) {
                        // cancelFlg stays false here, so the caller must check isDeleteFlg to
                        // recognise a deletion.
                        setDeleteFlg(true);
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * This method initializes cancelButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 273, 75, 24));
            cancelButton.setMessage("sykjskju.button.cancel");
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Marks the dialog as cancelled before closing; no input is verified or
                    // mapped.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * プロパティ名「type」のゲッターメソッドです。
     *
     * @return type type プロパティの値。
     */
    protected OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * プロパティ名「type」のセッターメソッドです。
     *
     * @param type プロパティの値。
     */
    protected void setType(OPERATION_TYPE type) {
        // A null type makes getOperationType().equals throw NullPointerException. The assert below can only
        // be reached by a new enum constant.
        this.type = type;

        // Uses the labels created by getKaisyaPanel, which the constructor has already built.
        if (getOperationType().equals(OPERATION_TYPE.ENTRY)) {
            // 入力できるようにする
            kojsyucdLabel.setVisible(false);
            kojkaicdLabel.setVisible(false);
            kuchiNoLabel.setVisible(false);
            kuchiNoLabel1.setVisible(false);
            // In ENTRY mode the display labels and the delete button are hidden, leaving the combo
            // boxes for choosing the new key.
            getDeleteButton().setVisible(false);
        } else if (getOperationType().equals(OPERATION_TYPE.UPDATE)) {
            // In UPDATE mode the combos are hidden and the code panels narrowed to 81 pixels, so
            // the labels at x=94 show the key and the key cannot be changed.
            getKojsyucdPanel().getKojsyucdComboBox().setVisible(false);
            getKojkaicdPanel().getKojkaicdComboBox().setVisible(false);
            kojsyucdPanel.setBounds(new Rectangle(6, 15, 81, 21));
            kojkaicdPanel.setBounds(new Rectangle(6, 42, 81, 21));
            kuchiNoLabel.setVisible(true);
            kuchiNoLabel1.setVisible(true);
            // Deleting is offered only for an existing record.
            getDeleteButton().setVisible(true);
        } else {
            assert false : "";
        }
    }

    protected void addInputCheckedComps(JComponent component) {
        // Adds the component to inputCheckedComps.
        inputCheckedComps.add(component);
    }

    public VerificationDocumentList getDocumentList() {
        // The same list is built up by the date and securities getters and verified in verify.
        return documentList;
    }

    public boolean isCancelFlg() {
        // True after the cancel button or a window close; the caller checks it first to discard
        // the input.
        return cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return deleteFlg
     */
    public boolean isDeleteFlg() {
        // True only after a confirmed delete; the record itself is not changed by this dialog in
        // that case.
        return deleteFlg;
    }

    /**
     * @param deleteFlg セットする deleteFlg
     */
    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * @return jsykoj
     */
    public JSykoj getJSykoj() {
        // In ENTRY mode this is null until verify has built a record.
        return jsykoj;
    }

    /**
     * @param jsykoj セットする jsykoj
     */
    public void setJSykoj(JSykoj jsykoj) {
        // 各チップを設定
        // 控除種類コードチップ
        getKojsyucdPanel().getKojsyucdComboBox().setSelectedCode(jsykoj.getComp_id().getKojsyucd());
        // The label text comes from the combo's selected code, so it names the same code the
        // hidden combo would show.
        kojsyucdLabel.setText(getKojsyucdPanel().getKojsyucdComboBox().getSelectedCode().getCodnamR());
        // 控除回コードチップ
        getKojkaicdPanel().getKojkaicdComboBox().setKojsyucd(jsykoj.getComp_id().getKojsyucd());
        getKojkaicdPanel().getKojkaicdComboBox().setSelectedJSokjo(jsykoj.getComp_id().getKojkaicd());

        // 表示用フィールド（控除回名）
        Object kojkaicdItem = getKojkaicdPanel().getKojkaicdComboBox().getSelectedItem( );
        // When no item is selected, the label keeps whatever text it had before.
        if (kojkaicdItem != null) {
            kojkaicdLabel.setText(kojkaicdItem.toString());
        }

        // 口No.
        kuchiNoLabel1.setText(String.valueOf(jsykoj.getComp_id().getKuchiNo()));
        // 契約月額
        getKeiyakugetugakuTextField().setValue(jsykoj.getKeigetug());
        // 6ヶ月合計
        getKeiyaku6kimaTextField().setValue(jsykoj.getKei6kima());
        // 12ヶ月合計
        getKeiyaku12kimaTextField().setValue(jsykoj.getKei12kim());
        // 3ヶ月合計
        getKeiyaku3kimaTextField().setValue(jsykoj.getKei3kima());

        // 控除月額
        getKojogetugakuTextField().setValue(jsykoj.getKojgetug());
        // 6ヶ月合計
        getKojo6kimaTextField().setValue(jsykoj.getKoj6kima());
        // 12ヶ月合計
        getKojo12kimaTextField().setValue(jsykoj.getKoj12kim());
        // 3ヶ月合計
        getKojo3kimaTextField().setValue(jsykoj.getKoj3kima());

        // 適用開始日
        getTeksttdyTextField().setDate(jsykoj.getKojsttdy());
        // 適用終了日
        getTekenddyTextField().setDate(jsykoj.getKojenddy());
        // 証券番号
        getSyokennoTextField().setText(jsykoj.getSyokenno());
        // Keeps the caller's own object, not a copy, so updateAction in UPDATE mode writes
        // straight into it.
        this.jsykoj = jsykoj;
    }

    /**
     * @return sykjSkjuPanel
     */
    public SykjSkjuPanel getSykjSkjuPanel() {
        // Returns the panel given to setSykjSkjuPanel.
        return sykjSkjuPanel;
    }

    /**
     * @param sykjSkjuPanel セットする sykjSkjuPanel
     */
    public void setSykjSkjuPanel(SykjSkjuPanel sykjSkjuPanel) {
        // Needs to be set before verify runs in ENTRY mode, which calls its kuchi number methods.
        this.sykjSkjuPanel = sykjSkjuPanel;
    }

    /**
     * Integerのnullを0に変換します。
     * @param num Integer
     * @return nullのときは0、それ以外はそのまま
     */
    protected Integer nullToEmptyInteger(Integer num) {
        // For example, null gives 0 and 250 gives 250; checkExistValue relies on this to add up
        // fields that may be empty.
        Integer result = num;
        if (result == null) {
            result = 0;
        }
        return result;
    }

}
