/*
 * Shows a form for entering or editing one SMndny record: a required date, a from/to time range,
 * two required code selections and a note of up to 1000 characters. Each getter builds its
 * component lazily and places it at a fixed position in the top part of a split pane, with a
 * message panel below. For UPDATE the constructor copies the bean into the components. For ENTRY
 * it disables Delete and keeps today's date. OK copies the components back into the bean and
 * closes only if verification passes; afterwards the caller reads the cancel and delete flags and
 * getMndny.
 */
package com.belnonex.campus.system.syusy.syus.motu.ui.swing;

import com.belnonex.campus.domain.SMndny;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

public class SyusMotuNewMendanDialog extends CDialog {

    private static final long serialVersionUID = -3555669502720370827L;

    /**
     * Starts false and is set true only by Cancel or by closing the window, so after OK or Delete
     * it stays false.
     */
    protected boolean cancelFlg;

    /**
     * Set true only by the Delete button; Cancel and OK reset it to false.
     */
    private boolean deleteFlg;

    private JSplitPane bodySplitPane = null;

    private MessagePanel messagePanel = null;

    private CPanel mendanContentPane = null;

    private CItemLabel otsycdItemLabel = null;

    private CButton okButton = null;

    private CButton cancelButton = null;

    /**
     * Only the date text field is added here during construction; subclasses can add more through
     * addInputCheckedComps.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    private CodeComboBox otsycdComboBox = null;

    private CodeComboBox mendancdComboBox = null;

    private CItemLabel mendandyItemLabel = null;

    private CItemLabel mendantimeItemLabel = null;

    private CItemLabel mendancdItemLabel = null;

    private DateTextFieldPanel mendandyDateTextFieldPanel = null;

    private TimeComboBoxFromToPanel mendanTimeFromToPanel = null;

    private BikouPanel mendanBikouPanel = null;

    private CItemLabel mendanItemLabel = null;

    private CButton deleteButton = null;

    /**
     * Chosen once in the constructor; it decides the title, whether the bean is loaded into the
     * form, and whether Delete is enabled.
     */
    private OPERATION_TYPE oprationType;

    /**
     * May start null; mappingToRequest then creates a new instance, so after OK getMndny returns a
     * bean.
     */
    private SMndny mndny;

    protected enum OPERATION_TYPE {
        ENTRY,
        UPDATE
    }

    /**
     * Builds the form without an owner, mode or bean, so the mode and bean stay null and Delete
     * stays enabled.
     */
    public SyusMotuNewMendanDialog() {
        initialize();
    }

    /**
     * The operation type must not be null, because equals is called on the stored value.
     */
    public SyusMotuNewMendanDialog(Frame owner, OPERATION_TYPE operationType,
                                   SMndny alertbean) {
        super(owner);
        // Runs before the bean is set, so the date is first preset to today by initialize and then
        // overwritten by the bean's values in UPDATE mode.
        initialize();
        setMndny(alertbean);
        setOprationType(operationType);

        if (oprationType.equals(OPERATION_TYPE.UPDATE)) {

            // Replaces the default title that initialize set, so this must run after initialize.
            this.setTitle(MessageManager.getMessage(getLocale(),
                    "syusmotu.dialog.uptitlelabel"));
            // Fills the components from the bean through their mapping property names; a null bean
            // here is passed straight to SwingUtil.
            mappingFromResponse();

        } else {

            getDeleteButton().setEnabled(false);

        }
    }

    /**
     * Building the content pane also builds every component and registers the message panel as the
     * viewer, so verify can report errors later.
     */
    protected void initialize() {
        this.setSize(new Dimension(840, 650));
        this.setContentPane(getBodySplitPane());
        this.setTitle(MessageManager.getMessage(getLocale(),
                "syusmotu.dialog.titlelabel"));
        // Closing from the title bar counts as a cancel; the delete flag is left as it is.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
        setYearSpinnerInitialize();
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(5);
            bodySplitPane.setDividerLocation(542);
            // Disabling the split pane stops the user from dragging the divider, which keeps the
            // fixed layout below it intact.
            bodySplitPane.setEnabled(false);
            // 0 is JSplitPane.VERTICAL_SPLIT, so the form sits above the message panel. With the
            // divider at 542 of the 650-pixel height, most of the space goes to the form.
            bodySplitPane.setOrientation(0);
            bodySplitPane.setBounds(new Rectangle(-1, -6, 345, 212));
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setTopComponent(getMendanContentPane());
            bodySplitPane.setContinuousLayout(false);
        }
        return bodySplitPane;
    }

    /**
     * Labels sit at x 9 and inputs at x 94. The rows are 27 pixels apart at y 9, 36, 63, 90 and
     * 117, so each label lines up with its input.
     */
    protected CPanel getMendanContentPane() {
        if (mendanContentPane == null) {
            mendanContentPane = new CPanel();
            mendanContentPane.add(getOtsycdItemLabel(), null);
            mendanContentPane.add(getMendandyItemLabel(), null);
            mendanContentPane.add(getMendantimeItemLabel(), null);
            mendanContentPane.add(getMendancdItemLabel(), null);
            mendanContentPane.add(getMendanItemLabel(), null);
            mendanContentPane.add(getMendandyDateTextFieldPanel(), null);
            mendanContentPane.add(getMendanTimeFromToPanel(), null);
            mendanContentPane.add(getOtsycdComboBox(), null);
            mendanContentPane.add(getMendancdComboBox(), null);
            mendanContentPane.add(getMendanBikouPanel(), null);
            mendanContentPane.add(getDeleteButton(), null);
            mendanContentPane.add(getCancelButton(), null);
            mendanContentPane.add(getOkButton(), null);
        }
        return mendanContentPane;
    }

    protected CItemLabel getMendandyItemLabel() {
        if (mendandyItemLabel == null) {
            mendandyItemLabel = new CItemLabel();
            mendandyItemLabel.setSize(new Dimension(81, 21));
            mendandyItemLabel.setLocation(new Point(9, 9));
            mendandyItemLabel.setMessage("syusmotu.label.mendandy");
        }
        return mendandyItemLabel;
    }

    protected CItemLabel getOtsycdItemLabel() {
        if (otsycdItemLabel == null) {
            otsycdItemLabel = new CItemLabel();
            otsycdItemLabel.setSize(new Dimension(81, 21));
            otsycdItemLabel.setLocation(new Point(9, 63));
            otsycdItemLabel.setMessage("syusmotu.label.otsycd");
        }
        return otsycdItemLabel;
    }

    protected CItemLabel getMendantimeItemLabel() {
        if (mendantimeItemLabel == null) {
            mendantimeItemLabel = new CItemLabel();
            mendantimeItemLabel.setSize(new Dimension(81, 21));
            mendantimeItemLabel.setLocation(new Point(9, 36));
            mendantimeItemLabel.setMessage("syusmotu.label.mendantime");
        }
        return mendantimeItemLabel;
    }

    protected CItemLabel getMendanItemLabel() {
        if (mendanItemLabel == null) {
            mendanItemLabel = new CItemLabel();
            mendanItemLabel.setSize(new Dimension(81, 21));
            mendanItemLabel.setLocation(new Point(9, 117));
            mendanItemLabel.setMessage("syusmotu.label.mendan");
        }
        return mendanItemLabel;
    }

    protected CItemLabel getMendancdItemLabel() {
        if (mendancdItemLabel == null) {
            mendancdItemLabel = new CItemLabel();
            mendancdItemLabel.setSize(new Dimension(81, 21));
            mendancdItemLabel.setLocation(new Point(9, 90));
            mendancdItemLabel.setMessage("syusmotu.label.mendancd");
        }
        return mendancdItemLabel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the viewer here, on first creation, ties the dialog's messages to the
            // panel that verify writes into.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            // Placed at y 511, just below the note panel, which ends at 117 + 388 = 505.
            deleteButton.setLocation(new Point(9, 511));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The caller tells Delete apart from OK because the delete flag is true while
                    // the cancel flag is false.
                    setCancelFlg(false);
                    setDeleteFlg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(590, 511));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(true);
                    setDeleteFlg(false);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(674, 511));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clears messages from an earlier failed attempt before new ones are added.
                    getMessagePanel().clear();
                    // Mapping runs before verify, so the bean holds the typed values even when
                    // verification fails and the dialog stays open.
                    mappingToRequest();
                    if (verify(getMessagePanel())) {
                        setCancelFlg(false);
                        setDeleteFlg(false);
                        dispose();
                    } else {
                        // On failure the dialog stays open with both flags unchanged, so the user
                        // can correct the input and press OK again.
                        SwingUtil.showErrorInfoDialog(SyusMotuNewMendanDialog.this);
                    }
                }
            });
        }
        return okButton;
    }

    /**
     * Checks the dialog's own top-level components and reports problems to the given viewer;
     * returns true only when SwingUtil finds no problem.
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    protected void addInputCheckedComps(JComponent component) {
        inputCheckedComps.add(component);
    }

    protected DateTextFieldPanel getMendandyDateTextFieldPanel() {
        if (mendandyDateTextFieldPanel == null) {
            mendandyDateTextFieldPanel = new DateTextFieldPanel();
            mendandyDateTextFieldPanel.setSize(new Dimension(138, 21));
            mendandyDateTextFieldPanel.setLocation(new Point(94, 9));
            mendandyDateTextFieldPanel.setInputRequired(true);
            // The name comes from the label's text, so the label getter must run first to set its
            // message; the same pattern is used for the other inputs.
            mendandyDateTextFieldPanel.setName(getMendandyItemLabel().getText());
            mendandyDateTextFieldPanel
                    .setMappingPropertyName("mendandy");
            // Registers the inner text field rather than the panel.
            inputCheckedComps.add(mendandyDateTextFieldPanel.getDateTextField());
        }
        return mendandyDateTextFieldPanel;
    }

    protected TimeComboBoxFromToPanel getMendanTimeFromToPanel() {
        if (mendanTimeFromToPanel == null) {
            mendanTimeFromToPanel = new TimeComboBoxFromToPanel();
            mendanTimeFromToPanel.setBounds(new Rectangle(94, 36, 216, 21));
            // The from and to parts get separate display names, taken from the default locale
            // through the one-argument getMessage.
            mendanTimeFromToPanel.setFromToNames(MessageManager
                    .getMessage("syusmotu.msg.eventfrom"), MessageManager
                    .getMessage("syusmotu.msg.eventto"));
            // Four property names are given for the hour and minute of each end of the range.
            mendanTimeFromToPanel.setMappingPropertyNames("mendnSh", "mendnSm",
                    "mendnEh", "mendnEm");
            // The minute choices step by five.
            mendanTimeFromToPanel.setMinuteInterval(TimeComboBoxPanel.MINUTE_INTERVAL.FIVE);
        }
        return mendanTimeFromToPanel;
    }

    protected CodeComboBox getOtsycdComboBox() {
        if (otsycdComboBox == null) {
            otsycdComboBox = new CodeComboBox();
            otsycdComboBox.setPreferredSize(new Dimension(31, 21));
            otsycdComboBox.setSize(new Dimension(137, 21));
            otsycdComboBox.setLocation(new Point(94, 63));
            otsycdComboBox.setInputRequired(true);
            // An empty first entry lets the combo start with no code chosen, even though input is
            // required.
            otsycdComboBox.setDisplayFirstEmptyItem(true);
            // Loads its choices from the code category that KubunSyusy.CODE_SINROTAIOUSYA names.
            otsycdComboBox.setCodeCategory(KubunSyusy.CODE_SINROTAIOUSYA);
            otsycdComboBox.setName(getOtsycdItemLabel().getText());
            otsycdComboBox.setMappingPropertyName("otsycd");
        }
        return otsycdComboBox;
    }

    protected CodeComboBox getMendancdComboBox() {
        if (mendancdComboBox == null) {
            mendancdComboBox = new CodeComboBox();
            mendancdComboBox.setPreferredSize(new Dimension(31, 21));
            mendancdComboBox.setSize(new Dimension(137, 21));
            mendancdComboBox.setLocation(new Point(94, 90));
            mendancdComboBox.setInputRequired(true);
            mendancdComboBox.setDisplayFirstEmptyItem(true);
            // Uses a different code category from the other combo box,
            // KubunSyusy.CODE_MENDANCATEGORI.
            mendancdComboBox.setCodeCategory(KubunSyusy.CODE_MENDANCATEGORI);
            mendancdComboBox.setName(getMendancdItemLabel().getText());
            mendancdComboBox.setMappingPropertyName("mendancd");
        }
        return mendancdComboBox;
    }

    protected BikouPanel getMendanBikouPanel() {
        if (mendanBikouPanel == null) {
            mendanBikouPanel = new BikouPanel();
            mendanBikouPanel.setSize(new Dimension(691, 388));
            mendanBikouPanel.setLocation(new Point(94, 117));
            // The name and mapping property go on the inner text area, not on the panel. The
            // mapping therefore reads and writes the text area directly.
            mendanBikouPanel.getBikouTextArea().setKanjiInputMode(true);
            mendanBikouPanel.getBikouTextArea().setLineWrap(true);
            // Limits the note text to 1000 characters.
            mendanBikouPanel.getBikouTextArea().setLimitLength(1000);
            mendanBikouPanel.getBikouTextArea().setName(getMendanItemLabel().getText());
            mendanBikouPanel.getBikouTextArea().setMappingPropertyName("mendan");

        }
        return mendanBikouPanel;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    public boolean isDeleteFlg() {
        return deleteFlg;
    }

    protected void setYearSpinnerInitialize() {
        // Presets the date to the current system date; in UPDATE mode mappingFromResponse later
        // overwrites it.
        getMendandyDateTextFieldPanel().setDate(DateUtil.getNowSystemDate());
    }

    public SMndny getMndny() {
        return mndny;
    }

    public void setMndny(SMndny mndny) {
        this.mndny = mndny;
    }

    public OPERATION_TYPE getOprationType() {
        return oprationType;
    }

    public void setOprationType(OPERATION_TYPE oprationType) {
        this.oprationType = oprationType;
    }

    protected void mappingFromResponse() {
        SwingUtil.mappingComponentsFromResponse(getMndny(), getComponents());
    }

    protected void mappingToRequest() {
        // A dialog opened in ENTRY mode with no bean, or through the no-argument constructor, gets
        // a new SMndny on the first OK.
        if (null == this.getMndny()) {
            this.mndny = new SMndny();
        }
        // Writes the current component values into the bean in place, so a bean the caller passed
        // in is changed directly.
        SwingUtil.mappingComponentsToRequest(getMndny(), getComponents());
    }
}
