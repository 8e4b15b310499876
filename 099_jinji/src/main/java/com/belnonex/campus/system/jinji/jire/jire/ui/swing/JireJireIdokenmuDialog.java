/*
 * Edits one JKnmji record in a Swing dialog and reports the outcome through a DialogResult that
 * callers read after the dialog closes. The constructor builds the form through lazily created
 * components, then runs setType, setJKnmji and setKaisyoku in that order. Together they fill the
 * editable controls and the read-only display labels, then choose which member of each pair is
 * shown. The update button runs isChanged, then verify, then mappingToJKnmji, which writes the
 * form back into the same JKnmji object. verificationDocumentList and inputCheckedComps are shared
 * registries that the component getters, the item listener and setKaisyoku add to.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JBusyoPK;
import com.belnonex.campus.domain.JKnmji;
import com.belnonex.campus.domain.JKnmjiPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jinji.KubunJinji;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.JBunsyComboBox;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.DialogResult;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HelpSyozkSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JBusyoComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSyozkComboBox;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * verify fulfils StateVerifiable and isChanged fulfils StateChangeChecker. The update button calls
 * both before it maps and closes, so these two methods decide whether an edit can leave the
 * dialog.
 */
public class JireJireIdokenmuDialog extends CDialog implements StateVerifiable,
        StateChangeChecker {
    private static final long serialVersionUID = 5353526742422041704L;
    private CPanel baseContentPanel;
    private MessagePanel messagePanel;
    private JSplitPane bodySplitPane;
    private CPanel jireiPane;
    private CItemLabel kikastdyLabel;
    private CLabel fromtoLabel1;
    private CLabel kikastdyDispLabel;
    private DateTextFieldPanel kikastdyTextField;
    private DateTextFieldPanel kikaendyTextField;
    private CItemLabel ninkstdyLabel;
    private CLabel fromtoLabel2;
    private CLabel ninkstdyDispLabel;
    private DateTextFieldPanel ninkstdyTextField;
    private CLabel ninkendyDispLabel;
    private DateTextFieldPanel ninkendyTextField;
    private CItemLabel syozkcdLabel;
    private CLabel syozkcdDispLabel;
    private JKSyozkComboBox syozkcdComboBox;
    private CItemLabel busyocdLabel;
    private CLabel busyocdDispLabel;
    private JBusyoComboBox busyocdComboBox;
    private CItemLabel kensyocdLabel;
    private CLabel kensyocdDispLabel;
    private CodeComboBox kensyocdComboBox;
    private CItemLabel kenyakcdLabel;
    private CLabel kenyakcdDispLabel;
    private CodeComboBox kenyakcdComboBox;
    private CItemLabel mibunCdLabel;
    private CLabel mibunCdDispLabel;
    private CodeComboBox mibunCdComboBox;
    private CItemLabel syoksycdLabel;
    private CLabel syoksycdDispLabel;
    private CodeComboBox syoksycdComboBox;
    private CItemLabel niknsacdLabel;
    private CodeComboBox niknsacdComboBox;
    private CItemLabel bunsyocdLabel;
    private JBunsyComboBox bunsyocdComboBox;
    private CButton cancelButton;
    private CButton deleteButton;
    private CButton updateButton;
    private HelpSyozkSearchButton helpSyozkSearchButton;

    /**
     * Holds the verification documents of the four date fields. verify runs all of them first,
     * before its own cross-field rules, and keeps their failure in its result.
     */
    private VerificationDocumentList verificationDocumentList = new VerificationDocumentList();
    /**
     * Components registered here are marked for input checking. Membership changes at runtime
     * through the item listener and setKaisyoku, so it is not fixed when the components are
     * created.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
    private OPERATION_TYPE type;
    /**
     * Set once by the constructor through setKaisyoku. verify reads it to decide whether
     * bunsyocdComboBox must have a selection.
     */
    private boolean isKaisyoku;
    /**
     * Starts as Cancel, so closing the window without pressing a button still reports Cancel. Only
     * the cancel, confirmed delete and successful update paths assign it.
     */
    private DialogResult dialogResult = DialogResult.Cancel;
    /**
     * Holds the caller's object itself, not a copy. setJKnmji reads it to fill the form, and
     * mappingToJKnmji writes the edited values back into it. A new one is created only when it is
     * null.
     */
    private JKnmji jknmji;

    /**
     * Delegates with isKaisyoku false, so the editable controls stay visible and the display
     * labels are hidden.
     */
    public JireJireIdokenmuDialog(Frame owner, OPERATION_TYPE type, JKnmji jknmji) {
        this(owner, type, jknmji, false);
    }

    public JireJireIdokenmuDialog(Frame owner, OPERATION_TYPE type,
            JKnmji jknmji, boolean isKaisyoku) {
        super(owner);
        // Building the form first means every lazy getter used by the three setters returns an
        // existing component. setKaisyoku runs after setJKnmji, so the display labels already hold
        // the values copied from their fields when one side of each pair is hidden.
        initialize();
        // type must be non-null, because setType calls equals on it.
        this.setType(type);
        this.setJKnmji(jknmji);
        this.setKaisyoku(isKaisyoku);
    }

    private void initialize() {
        // Every child is placed with explicit bounds, or with a location and a size, so the window
        // keeps a fixed size that matches those positions.
        this.setSize(new Dimension(412, 420));
        this.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),
                "jirejire.dialogtitle.knmjirei"));
        // Asking for the base panel triggers the whole chain of lazy getters: split pane, form
        // pane, then each control. After initialize returns, every form component exists.
        this.setContentPane(getBaseContentPanel());
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // A divider at 316 inside a 390-high pane gives the form the top 316 pixels and the
            // MessagePanel the rest. Disabling the pane keeps the user from moving the divider.
            bodySplitPane.setDividerLocation(316);
            bodySplitPane.setBounds(new Rectangle(0, 0, 408, 390));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setTopComponent(getJireiContentPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return bodySplitPane;
    }

    /**
     * Creates the static item labels inline and adds every control, both editable and display
     * versions. Each display label sits at the same position as its editable control, and
     * setKaisyoku later hides one member of each pair.
     */
    private CPanel getJireiContentPane() {
        if (jireiPane == null) {
            kikastdyLabel = new CItemLabel();
            kikastdyLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.kikandy"));
            kikastdyLabel.setSize(new Dimension(81, 21));
            kikastdyLabel.setLocation(new Point(9, 9));
            fromtoLabel1 = new CLabel();
            fromtoLabel1.setBounds(new Rectangle(224, 9, 28, 21));
            fromtoLabel1.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.label.fromto"));
            fromtoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
            ninkstdyLabel = new CItemLabel();
            ninkstdyLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.ninkstdy"));
            ninkstdyLabel.setSize(new Dimension(81, 21));
            ninkstdyLabel.setLocation(new Point(9, 36));
            fromtoLabel2 = new CLabel();
            fromtoLabel2.setBounds(new Rectangle(224, 36, 28, 21));
            fromtoLabel2.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.label.fromto"));
            fromtoLabel2.setHorizontalAlignment(SwingConstants.CENTER);
            syozkcdLabel = new CItemLabel();
            syozkcdLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.syozk"));
            syozkcdLabel.setBounds(new Rectangle(9, 63, 81, 21));
            busyocdLabel = new CItemLabel();
            busyocdLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.busyo"));
            busyocdLabel.setLocation(new Point(9, 90));
            busyocdLabel.setSize(new Dimension(81, 21));
            kensyocdLabel = new CItemLabel();
            kensyocdLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.kensyocd"));
            kensyocdLabel.setLocation(new Point(9, 117));
            kensyocdLabel.setSize(new Dimension(81, 21));
            kenyakcdLabel = new CItemLabel();
            kenyakcdLabel.setBounds(new Rectangle(9, 144, 81, 21));
            kenyakcdLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.kenyakcd"));
            mibunCdLabel = new CItemLabel();
            mibunCdLabel.setBounds(new Rectangle(9, 171, 81, 21));
            mibunCdLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.mibunCd"));
            syoksycdLabel = new CItemLabel();
            syoksycdLabel.setBounds(new Rectangle(9, 198, 81, 21));
            syoksycdLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.syoksycd"));
            niknsacdLabel = new CItemLabel();
            niknsacdLabel.setBounds(new Rectangle(9, 225, 81, 21));
            niknsacdLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.niknsacd"));
            niknsacdLabel.setPreferredSize(new Dimension(111, 21));
            bunsyocdLabel = new CItemLabel();
            bunsyocdLabel.setBounds(new Rectangle(9, 252, 81, 21));
            bunsyocdLabel.setText(MessageManager.getMessage(getLocale(),
                    "jirejire.ilabel.bunnamC"));
            jireiPane = new CPanel();
            jireiPane.add(kikastdyLabel, null);
            jireiPane.add(fromtoLabel1, null);
            jireiPane.add(ninkstdyLabel, null);
            jireiPane.add(fromtoLabel2, null);
            jireiPane.add(syozkcdLabel, null);
            jireiPane.add(busyocdLabel, null);
            jireiPane.add(kensyocdLabel, null);
            jireiPane.add(kenyakcdLabel, null);
            jireiPane.add(mibunCdLabel, null);
            jireiPane.add(syoksycdLabel, null);
            jireiPane.add(niknsacdLabel, null);
            jireiPane.add(bunsyocdLabel, null);
            // Both members of each display/edit pair are added here. Which one is visible is
            // decided later by setKaisyoku, not here.
            jireiPane.add(getKikastdyDispLabel(), null);
            jireiPane.add(getKikastdyTextField(), null);
            jireiPane.add(getKikaendyTextField(), null);
            jireiPane.add(getNinkstdyDispLabel(), null);
            jireiPane.add(getNinkstdyTextField(), null);
            jireiPane.add(getNinkendyDispLabel(), null);
            jireiPane.add(getNinkendyTextField(), null);
            jireiPane.add(getSyozkcdDispLabel(), null);
            jireiPane.add(getSyozkcdComboBox(), null);
            jireiPane.add(getHelpSyozkSearchButton(), null);
            jireiPane.add(getBusyocdDispLabel(), null);
            jireiPane.add(getBusyocdComboBox(), null);
            jireiPane.add(getKensyocdDispLabel(), null);
            jireiPane.add(getKensyocdComboBox(), null);
            jireiPane.add(getKenyakcdDispLabel(), null);
            jireiPane.add(getKenyakcdComboBox(), null);
            jireiPane.add(getMibunCdDispLabel(), null);
            jireiPane.add(getMibunCdComboBox(), null);
            jireiPane.add(getSyoksycdDispLabel(), null);
            jireiPane.add(getSyoksycdComboBox(), null);
            jireiPane.add(getNiknsacdComboBox(), null);
            jireiPane.add(getBunsyocdComboBox(), null);

            // The three buttons share the row at y=279, just below the last field row at y=252.
            jireiPane.add(getCancelButton(), null);
            jireiPane.add(getDeleteButton(), null);
            jireiPane.add(getUpdateButton(), null);
        }
        return jireiPane;
    }

    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * Public read-only counterpart of kikastdyTextField, placed at the same position. setJKnmji
     * copies the field's shown text into it.
     */
    public CLabel getKikastdyDispLabel() {
        if (kikastdyDispLabel == null) {
            kikastdyDispLabel = new CLabel();
            kikastdyDispLabel.setBounds(new Rectangle(96, 9, 111, 21));
        }
        return kikastdyDispLabel;
    }

    private DateTextFieldPanel getKikastdyTextField() {
        if (kikastdyTextField == null) {
            // In every mode, this start field is the only date field marked required, and the only
            // one added to inputCheckedComps when created. kikaendyTextField gets both only when
            // setKaisyoku(true) runs.
            kikastdyTextField = new DateTextFieldPanel(true);
            kikastdyTextField.setPreferredSize(new Dimension(127, 21));
            kikastdyTextField.setLocation(new Point(96, 9));
            kikastdyTextField.setSize(new Dimension(127, 21));
            kikastdyTextField.getDateTextField().setName(
                    MessageManager.getMessage(getLocale(),
                            "jirejire.ilabel.kikastdy"));
            kikastdyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckRequired(
                            true);
            kikastdyTextField.setEraType(JKDateUtil.getEraType());
            kikastdyTextField.setFormatType(JKDateUtil.getFormatType());
            // Its document joins verificationDocumentList, so the required check runs as part of
            // verify.
            addVerificationDocument(kikastdyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
            addInputCheckedComps(kikastdyTextField.getDateTextField());
        }
        return kikastdyTextField;
    }

    private DateTextFieldPanel getKikaendyTextField() {
        if (kikaendyTextField == null) {
            kikaendyTextField = new DateTextFieldPanel(true);
            kikaendyTextField.setBounds(new Rectangle(258, 9, 127, 21));
            kikaendyTextField.setPreferredSize(new Dimension(127, 21));
            kikaendyTextField.getDateTextField().setName(
                    MessageManager.getMessage(getLocale(),
                            "jirejire.ilabel.kikaendy"));
            kikaendyTextField.getDateTextField().setMaxDateShow(false);
            kikaendyTextField.setEraType(JKDateUtil.getEraType());
            kikaendyTextField.setFormatType(JKDateUtil.getFormatType());
            // Registered for verification but not required by default. The range check against
            // kikastdyTextField in verify runs only when this field holds a date.
            addVerificationDocument(kikaendyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
        }
        return kikaendyTextField;
    }

    public CLabel getNinkstdyDispLabel() {
        if (ninkstdyDispLabel == null) {
            ninkstdyDispLabel = new CLabel();
            ninkstdyDispLabel.setBounds(new Rectangle(96, 36, 111, 21));
        }
        return ninkstdyDispLabel;
    }

    private DateTextFieldPanel getNinkstdyTextField() {
        if (ninkstdyTextField == null) {
            ninkstdyTextField = new DateTextFieldPanel(true);
            ninkstdyTextField.setBounds(new Rectangle(96, 36, 127, 21));
            ninkstdyTextField.getDateTextField().setName(
                    getNinkstdyDispLabel().getText());
            ninkstdyTextField.setEraType(JKDateUtil.getEraType());
            ninkstdyTextField.setFormatType(JKDateUtil.getFormatType());
            // Registered for verification but not as required, unlike kikastdyTextField. The range
            // rule in verify compares it with ninkendyTextField only when both hold dates.
            addVerificationDocument(ninkstdyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
        }
        return ninkstdyTextField;
    }

    public CLabel getNinkendyDispLabel() {
        if (ninkendyDispLabel == null) {
            ninkendyDispLabel = new CLabel();
            ninkendyDispLabel.setBounds(new Rectangle(258, 36, 111, 21));
        }
        return ninkendyDispLabel;
    }

    private DateTextFieldPanel getNinkendyTextField() {
        if (ninkendyTextField == null) {
            ninkendyTextField = new DateTextFieldPanel(true);
            ninkendyTextField.setBounds(new Rectangle(258, 36, 127, 21));
            ninkendyTextField.getDateTextField().setName(
                    getNinkendyDispLabel().getText());
            ninkendyTextField.getDateTextField().setMaxDateShow(false);
            ninkendyTextField.setEraType(JKDateUtil.getEraType());
            ninkendyTextField.setFormatType(JKDateUtil.getFormatType());
            addVerificationDocument(ninkendyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
        }
        return ninkendyTextField;
    }

    public CLabel getSyozkcdDispLabel() {
        if (syozkcdDispLabel == null) {
            syozkcdDispLabel = new CLabel();
            syozkcdDispLabel.setBounds(new Rectangle(96, 63, 301, 21));
        }
        return syozkcdDispLabel;
    }

    private JKSyozkComboBox getSyozkcdComboBox() {
        if (syozkcdComboBox == null) {
            syozkcdComboBox = new JKSyozkComboBox();
            syozkcdComboBox.setBounds(new Rectangle(96, 63, 274, 21));
            syozkcdComboBox.setDisplayType(JKSyozkComboBox.DisplayType.SZKNAM_R);
            syozkcdComboBox.setDisplayFirstEmptyItem(true);
            // Marked for input checking from creation. verify also demands a selection from it in
            // every mode.
            addInputCheckedComps(syozkcdComboBox);
        }
        return syozkcdComboBox;
    }

    private HelpSyozkSearchButton getHelpSyozkSearchButton() {
        if (helpSyozkSearchButton == null) {
            helpSyozkSearchButton = new HelpSyozkSearchButton();
            helpSyozkSearchButton.setBounds(new Rectangle(376, 63, 21, 20));
            // Gives the search button a reference to syozkcdComboBox, the same box that verify and
            // mappingToJKnmji read.
            helpSyozkSearchButton.setSyozkComboBox(getSyozkcdComboBox());
        }
        return helpSyozkSearchButton;
    }

    public CLabel getBusyocdDispLabel() {
        if (busyocdDispLabel == null) {
            busyocdDispLabel = new CLabel();
            busyocdDispLabel.setBounds(new Rectangle(96, 90, 301, 21));
        }
        return busyocdDispLabel;
    }

    private JBusyoComboBox getBusyocdComboBox() {
        if (busyocdComboBox == null) {
            busyocdComboBox = new JBusyoComboBox();
            busyocdComboBox.setBounds(new Rectangle(96, 90, 301, 21));
            busyocdComboBox.setDisplayType(JBusyoComboBox.DisplayType.BSYNAM_R);
            busyocdComboBox.setDisplayFirstEmptyItem(true);
            // Given JKDateUtil.getThisDate() as its date. Unlike syozkcdComboBox it is neither
            // input-checked nor required by verify. mappingToJKnmji writes "ZZ" codes when it has
            // no selection.
            busyocdComboBox.setDate(JKDateUtil.getThisDate());
        }
        return busyocdComboBox;
    }

    public CLabel getKensyocdDispLabel() {
        if (kensyocdDispLabel == null) {
            kensyocdDispLabel = new CLabel();
            kensyocdDispLabel.setBounds(new Rectangle(96, 117, 260, 21));
        }
        return kensyocdDispLabel;
    }

    private CodeComboBox getKensyocdComboBox() {
        if (kensyocdComboBox == null) {
            kensyocdComboBox = new CodeComboBox();
            kensyocdComboBox.setBounds(new Rectangle(96, 117, 260, 21));
            kensyocdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUI);
            kensyocdComboBox.setDisplayFirstEmptyItem(true);
            // Each box of the kensyocd/kenyakcd pair gets its own listener from getItemListener.
            // Both do the same work, so a change in either box recomputes the marking of the pair.
            kensyocdComboBox.addItemListener(getItemListener());
        }
        return kensyocdComboBox;
    }

    public CLabel getKenyakcdDispLabel() {
        if (kenyakcdDispLabel == null) {
            kenyakcdDispLabel = new CLabel();
            kenyakcdDispLabel.setBounds(new Rectangle(96, 144, 260, 21));
        }
        return kenyakcdDispLabel;
    }

    private CodeComboBox getKenyakcdComboBox() {
        if (kenyakcdComboBox == null) {
            kenyakcdComboBox = new CodeComboBox();
            kenyakcdComboBox.setBounds(new Rectangle(96, 144, 260, 21));
            // Paired with kensyocdComboBox: verify accepts both selected or neither, and the
            // shared listener keeps their input-check marking in step.
            kenyakcdComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU);
            kenyakcdComboBox.setDisplayFirstEmptyItem(true);
            kenyakcdComboBox.addItemListener(getItemListener());
        }
        return kenyakcdComboBox;
    }

    public CLabel getMibunCdDispLabel() {
        if (mibunCdDispLabel == null) {
            mibunCdDispLabel = new CLabel();
            mibunCdDispLabel.setBounds(new Rectangle(96, 171, 260, 21));
        }
        return mibunCdDispLabel;
    }

    private CodeComboBox getMibunCdComboBox() {
        if (mibunCdComboBox == null) {
            mibunCdComboBox = new CodeComboBox();
            mibunCdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINMIBUN);
            mibunCdComboBox.setSize(new Dimension(260, 21));
            mibunCdComboBox.setLocation(new Point(96, 171));
            mibunCdComboBox.setDisplayFirstEmptyItem(true);
            // Marked for input checking from creation, matching verify's rule that a mibunCd
            // selection is always required.
            addInputCheckedComps(mibunCdComboBox);
        }
        return mibunCdComboBox;
    }

    public CLabel getSyoksycdDispLabel() {
        if (syoksycdDispLabel == null) {
            syoksycdDispLabel = new CLabel();
            syoksycdDispLabel.setBounds(new Rectangle(96, 198, 260, 21));
        }
        return syoksycdDispLabel;
    }

    private CodeComboBox getSyoksycdComboBox() {
        if (syoksycdComboBox == null) {
            syoksycdComboBox = new CodeComboBox();
            syoksycdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUSYU);
            syoksycdComboBox.setSize(new Dimension(260, 21));
            syoksycdComboBox.setLocation(new Point(96, 198));
            // Neither registered for input checking nor checked by verify. Its selected code is
            // still copied by mappingToJKnmji and compared by isChanged.
            syoksycdComboBox.setDisplayFirstEmptyItem(true);
        }
        return syoksycdComboBox;
    }

    private CodeComboBox getNiknsacdComboBox() {
        if (niknsacdComboBox == null) {
            niknsacdComboBox = new CodeComboBox();
            niknsacdComboBox.setBounds(new Rectangle(96, 225, 260, 21));
            niknsacdComboBox.setCodeCategory(KubunJinji.CODE_NINMEIKENJA);
            niknsacdComboBox.setDisplayFirstEmptyItem(true);
        }
        return niknsacdComboBox;
    }

    private JBunsyComboBox getBunsyocdComboBox() {
        if (bunsyocdComboBox == null) {
            bunsyocdComboBox = new JBunsyComboBox();
            bunsyocdComboBox.setBounds(new Rectangle(96, 252, 260, 21));
            // Narrows the list with three kubun values taken from KubunJkcmn and KubunCommon. It
            // is required only when isKaisyoku is true, and in that case setKaisyoku also marks it
            // for input checking.
            bunsyocdComboBox.setKubun(KubunJkcmn.BUNSYUKN_JIREI.getValue(),
                    KubunJkcmn.JIREI_IDO.getValue(), KubunCommon.HYOUJI_YES
                            .getValue());
            bunsyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return bunsyocdComboBox;
    }

    /**
     * Returns a new listener on each call. On each event it removes both kensyocd and kenyakcd
     * boxes from inputCheckedComps. It re-adds both together if either has a selection, so the two
     * are marked as a pair or not at all, mirroring verify's both-or-neither rule.
     */
    protected ItemListener getItemListener() {
        ItemListener itemListener = new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Removing before the check is what drops the marking when both selections are
                // cleared. For example, choosing kensyocd and then emptying it again leaves
                // neither box in inputCheckedComps.
                removeInputCheckedComps(getKensyocdComboBox());
                removeInputCheckedComps(getKenyakcdComboBox());

                if (getKensyocdComboBox().isSelected()
                        || getKenyakcdComboBox().isSelected()) {
                    addInputCheckedComps(getKensyocdComboBox());
                    addInputCheckedComps(getKenyakcdComboBox());
                }
            }
        };
        return itemListener;
    }

    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("jirejire.button.cancel");
            cancelButton.setLocation(new Point(9, 279));
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Leaves jknmji untouched, so a caller that sees Cancel from getDialogResult
                    // can ignore the record.
                    dialogResult = DialogResult.Cancel;
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("jirejire.button.delete");
            deleteButton.setLocation(new Point(163, 279));
            deleteButton.setSize(new Dimension(75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Asks for confirmation first. Any answer other than YES, including closing
                    // the prompt, keeps the dialog open and leaves dialogResult unchanged.
                    int result = JOptionPane.showConfirmDialog(JireJireIdokenmuDialog.this, MessageManager
                                    .getMessage(getLocale(),
                                            "delete.dialog.message"),
                            MessageManager.getMessage(getLocale(),
                                    "delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
                    
                    if (result == JOptionPane.YES_OPTION){
                        dialogResult = DialogResult.Delete;
                        dispose();
                    }
                        
                    
                }
            });
        }
        return deleteButton;
    }

    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("jirejire.button.determine");
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setLocation(new Point(244, 279));
            updateButton.setSize(new Dimension(150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The branches run in a fixed order. An unchanged record shows an information
                    // message and stays open. A record that fails verify shows the error dialog
                    // and stays open. Only a changed record that passes is mapped and closed.
                    if (!isChanged()) {
                        JOptionPane.showMessageDialog(JireJireIdokenmuDialog.this, MessageManager
                                        .getMessage(getLocale(),
                                                "update.dialog.notedit.message"),
                                MessageManager.getMessage(getLocale(),
                                        "update.dialog.result.title"),
                                JOptionPane.INFORMATION_MESSAGE);
                    } else if (verify(getMessagePanel())) {
                        // ENTRY reports Insert; every other operation type reports Update.
                        if (getOperationType().equals(OPERATION_TYPE.ENTRY)) {
                            dialogResult = DialogResult.Insert;
                        } else {
                            dialogResult = DialogResult.Update;
                        }
                        // Mapping runs before dispose, so the caller finds the edited values in
                        // getJKnmji once the dialog has closed.
                        mappingToJKnmji();
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(JireJireIdokenmuDialog.this);
                    }
                }
            });
        }
        return updateButton;
    }

    protected VerificationDocumentList getVerificationDocumentList() {
        return verificationDocumentList;
    }

    protected void addVerificationDocument(VerificationDocument vd) {
        this.verificationDocumentList.add(vd);
    }

    protected void addInputCheckedComps(JComponent comp) {
        this.inputCheckedComps.add(comp);
    }

    protected void removeInputCheckedComps(JComponent comp) {
        this.inputCheckedComps.remove(comp);
    }

    /**
     * Read by callers after the dialog closes. It stays Cancel unless delete was confirmed or an
     * update passed both isChanged and verify.
     */
    protected DialogResult getDialogResult() {
        return dialogResult;
    }

    protected OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * ENTRY hides the delete button and UPDATE shows it. Any other OPERATION_TYPE leaves its
     * visibility as it was.
     */
    protected void setType(OPERATION_TYPE type) {
        this.type = type;

        if (type.equals(OPERATION_TYPE.ENTRY)) {
            getDeleteButton().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.UPDATE)) {
            getDeleteButton().setVisible(true);
        }
    }

    /**
     * Picks one member of each display/edit pair. When true, the editable controls for the period,
     * syozk, busyo and code rows are hidden and their display labels remain. kikaendyTextField,
     * niknsacdComboBox and bunsyocdComboBox stay editable in both modes. When false, every display
     * label is hidden instead.
     */
    private void setKaisyoku(boolean isKaisyoku) {
        this.isKaisyoku = isKaisyoku;
        if (isKaisyoku) {
            getKikastdyTextField().setVisible(false);
            getNinkstdyTextField().setVisible(false);
            getNinkendyTextField().setVisible(false);
            getSyozkcdComboBox().setVisible(false);
            getBusyocdComboBox().setVisible(false);
            getKensyocdComboBox().setVisible(false);
            getKenyakcdComboBox().setVisible(false);
            getMibunCdComboBox().setVisible(false);
            getSyoksycdComboBox().setVisible(false);

            // In this mode the end date becomes both input-checked and required, and
            // bunsyocdComboBox is input-checked. This matches verify, which also requires a
            // bunsyocd selection only when isKaisyoku is true.
            addInputCheckedComps(getKikaendyTextField().getDateTextField());
            getKikaendyTextField().getDateTextField()
                    .getDateTextFieldVerificationDocument().setCheckRequired(
                            true);

            addInputCheckedComps(getBunsyocdComboBox());
        } else {
            getKikastdyDispLabel().setVisible(false);
            getNinkstdyDispLabel().setVisible(false);
            getNinkendyDispLabel().setVisible(false);
            getSyozkcdDispLabel().setVisible(false);
            getBusyocdDispLabel().setVisible(false);
            getKensyocdDispLabel().setVisible(false);
            getKenyakcdDispLabel().setVisible(false);
            getMibunCdDispLabel().setVisible(false);
            getSyoksycdDispLabel().setVisible(false);
        }
    }

    protected JKnmji getJKnmji() {
        return jknmji;
    }

    /**
     * Stores the reference and, when it is non-null, sets each field and combo box from the
     * record. Each display label then takes its text from its control after the control has been
     * set. A null record leaves every control at its default, as for a new entry.
     */
    protected void setJKnmji(JKnmji jknmji) {
        this.jknmji = jknmji;
        if (jknmji != null) {
            getKikastdyTextField().setDate(jknmji.getKikastdy());
            // The text is read back from the field after setDate, so the label shows the date in
            // the field's own era and format settings.
            getKikastdyDispLabel().setText(
                    getKikastdyTextField().getDateTextField().getText());
            getKikaendyTextField().setDate(jknmji.getKikaendy());

            getNinkstdyTextField().setDate(jknmji.getNinkstdy());
            getNinkendyTextField().setDate(jknmji.getNinkendy());

            // settiCd plus the five syozk code parts form the key used to select the entry.
            // mappingToJKnmji and isChanged read the same six parts back.
            SyozkPK syozkPK = new SyozkPK();
            syozkPK.setSettiCd(jknmji.getSettiCd());
            syozkPK.setSyozkcd1(jknmji.getSyozkcd1());
            syozkPK.setSyozkcd2(jknmji.getSyozkcd2());
            syozkPK.setSyozkcd3(jknmji.getSyozkcd3());
            syozkPK.setSyozkcd4(jknmji.getSyozkcd4());
            syozkPK.setSyozkcd5(jknmji.getSyozkcd5());
            getSyozkcdComboBox().setSelectedSyozk(syozkPK);
            getSyozkcdDispLabel().setText(
                    getSyozkcdComboBox().getSelectedSyozk().getSzknamR());

            // The busyo key has five parts and no settiCd, unlike the syozk key above.
            JBusyoPK jbusyoPK = new JBusyoPK();
            jbusyoPK.setBusyocd1(jknmji.getBusyocd1());
            jbusyoPK.setBusyocd2(jknmji.getBusyocd2());
            jbusyoPK.setBusyocd3(jknmji.getBusyocd3());
            jbusyoPK.setBusyocd4(jknmji.getBusyocd4());
            jbusyoPK.setBusyocd5(jknmji.getBusyocd5());
            getBusyocdComboBox().setSelectedJBusyo(jbusyoPK);
            getBusyocdDispLabel().setText(
                    getBusyocdComboBox().getSelectedJBusyo().getBsynamR());

            getKensyocdComboBox().setSelectedCode(jknmji.getKensyocd());
            getKensyocdDispLabel().setText(
                    getKensyocdComboBox().getSelectedCode().getCodnamR());
            getKenyakcdComboBox().setSelectedCode(jknmji.getKenyakcd());
            getKenyakcdDispLabel().setText(
                    getKenyakcdComboBox().getSelectedCode().getCodnamR());
            getMibunCdComboBox().setSelectedCode(jknmji.getMibunCd());
            getMibunCdDispLabel().setText(
                    getMibunCdComboBox().getSelectedCode().getCodnamR());
            getSyoksycdComboBox().setSelectedCode(jknmji.getSyoksycd());
            getSyoksycdDispLabel().setText(
                    getSyoksycdComboBox().getSelectedCode().getCodnamR());
            // niknsacd and bunsyocd have no display labels, because their boxes stay editable
            // whatever isKaisyoku is.
            getNiknsacdComboBox().setSelectedCode(jknmji.getNiknsacd());
            getBunsyocdComboBox().setSelectedJBunsy(jknmji.getBunsyocd());
        }
    }

    /**
     * Sets only the date field. kikastdyDispLabel keeps whatever text setJKnmji gave it.
     */
    public void setKikastdy(Date date) {
        getKikastdyTextField().setDate(date);
    }

    /**
     * Collects every message instead of stopping at the first failure. result starts true, each
     * failed rule sets it false and adds an error to messageViewer. The viewer is cleared first so
     * messages from an earlier run do not remain.
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        messageViewer.clear();

        // &= keeps a failure from the documents, because later rules only ever set result to
        // false, never back to true.
        result &= getVerificationDocumentList().verify(messageViewer);

        // The range rule applies only when both dates are present, so an empty end date skips it.
        // compareDate accepts equal dates, so a start equal to the end passes.
        if (getKikastdyTextField().getDate() != null
                && getKikaendyTextField().getDate() != null
                && !compareDate(getKikastdyTextField().getDate(),
                        getKikaendyTextField().getDate())) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil
                    .createMessage(getKikastdyTextField().getDateTextField(),
                            MessageManager.getMessage("range.error.message",
                                    MessageManager.getMessage("jirejire.ilabel.kikandy")),
                            MessageLevel.ERROR) });
        }

        if (getNinkstdyTextField().getDate() != null
                && getNinkendyTextField().getDate() != null
                && !compareDate(getNinkstdyTextField().getDate(),
                        getNinkendyTextField().getDate())) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil
                    .createMessage(getNinkstdyTextField().getDateTextField(),
                            MessageManager.getMessage("range.error.message",
                                    MessageManager.getMessage("jirejire.ilabel.ninkstdy")),
                            MessageLevel.ERROR) });
        }

        // Both-or-neither rule. For example, kensyocd chosen with kenyakcd empty enters both ifs,
        // and the message is attached to kenyakcdComboBox, the box that is still empty.
        if (getKensyocdComboBox().isSelected()
                || getKenyakcdComboBox().isSelected()) {
            if (!getKensyocdComboBox().isSelected()
                    || !getKenyakcdComboBox().isSelected()) {
                result = false;
                CodeComboBox notSelectedComboBox;
                if (getKensyocdComboBox().isSelected()) {
                    notSelectedComboBox = getKenyakcdComboBox();
                } else {
                    notSelectedComboBox = getKensyocdComboBox();
                }
                messageViewer.addMessage(new MessageObject[] { MessageUtil
                        .createMessage(notSelectedComboBox, MessageManager
                                .getMessage(getLocale(),
                                        "jirejire.error.kensyocdAndkenyakcd"),
                                MessageLevel.ERROR) });
            }
        }

        // syozk and mibunCd are required in every mode. When isKaisyoku is true their boxes are
        // hidden, so these checks see the values setJKnmji loaded into them.
        if (!getSyozkcdComboBox().isSelected()) {
            result = false;
            messageViewer
                    .addMessage(new MessageObject[] { MessageUtil
                            .createMessage(
                                    getSyozkcdComboBox(),
                                    MessageManager
                                            .getMessage(
                                                    getLocale(),
                                                    "input.required.message",
                                                    MessageManager
                                                            .getMessage(
                                                                    getLocale(),
                                                                    "jirejire.ilabel.syozk")),
                                    MessageLevel.ERROR) });
        }

        if (!getMibunCdComboBox().isSelected()) {
            result = false;
            messageViewer
                    .addMessage(new MessageObject[] { MessageUtil
                            .createMessage(
                                    getMibunCdComboBox(),
                                    MessageManager
                                            .getMessage(
                                                    getLocale(),
                                                    "input.required.message",
                                                    MessageManager
                                                            .getMessage(
                                                                    getLocale(),
                                                                    "jirejire.ilabel.mibunCd")),
                                    MessageLevel.ERROR) });
        }

        // bunsyocd is required only in the isKaisyoku mode. Otherwise an empty bunsyocdComboBox
        // passes verify.
        if (isKaisyoku && !getBunsyocdComboBox().isSelected()) {
            result = false;
            messageViewer
                    .addMessage(new MessageObject[] { MessageUtil
                            .createMessage(
                                    getBunsyocdComboBox(),
                                    MessageManager
                                            .getMessage(
                                                    getLocale(),
                                                    "input.required.message",
                                                    MessageManager
                                                            .getMessage(
                                                                    getLocale(),
                                                                    "jirejire.ilabel.bunnamC")),
                                    MessageLevel.ERROR) });
        }

        return result;
    }

    /**
     * Writes the form into jknmji. When there is no record, a new JKnmji with an empty JKnmjiPK is
     * created first. On the update-button path this runs only after verify passed, which has
     * already required a syozk selection.
     */
    protected void mappingToJKnmji() {
        if (jknmji == null) {
            jknmji = new JKnmji();
            jknmji.setComp_id(new JKnmjiPK());
        }
        jknmji.setKikastdy(getKikastdyTextField().getDate());
        // An empty end field is stored as the fixed maximum date string used throughout this
        // class. isChanged substitutes the same value, so an untouched empty end field compares
        // equal afterwards.
        if (getKikaendyTextField().getDate() != null) {
            jknmji.setKikaendy(getKikaendyTextField().getDate());
        } else {
            jknmji.setKikaendy(DateUtil.convertStringToDate("9999/12/31"));
        }
        jknmji.setNinkstdy(getNinkstdyTextField().getDate());
        // ninkendy gets the fixed date only when a ninkstdy exists. If both fields are empty, the
        // record's existing ninkendy is left as it was.
        if (getNinkendyTextField().getDate() != null) {
            jknmji.setNinkendy(getNinkendyTextField().getDate());
        } else if (getNinkstdyTextField().getDate() != null) {
            jknmji.setNinkendy(DateUtil.convertStringToDate("9999/12/31"));
        }

        SyozkPK syozkPK = getSyozkcdComboBox().getSelectedSyozk().getComp_id();

        jknmji.setSettiCd(syozkPK.getSettiCd());
        jknmji.setSyozkcd1(syozkPK.getSyozkcd1());
        jknmji.setSyozkcd2(syozkPK.getSyozkcd2());
        jknmji.setSyozkcd3(syozkPK.getSyozkcd3());
        jknmji.setSyozkcd4(syozkPK.getSyozkcd4());
        jknmji.setSyozkcd5(syozkPK.getSyozkcd5());

        // With no busyo selection, each of the five busyo parts is set to the literal "ZZ" instead
        // of being cleared.
        if (getBusyocdComboBox().isSelected()) {
            JBusyoPK jbusyoPK = getBusyocdComboBox().getSelectedJBusyo()
                    .getComp_id();
            jknmji.setBusyocd1(jbusyoPK.getBusyocd1());
            jknmji.setBusyocd2(jbusyoPK.getBusyocd2());
            jknmji.setBusyocd3(jbusyoPK.getBusyocd3());
            jknmji.setBusyocd4(jbusyoPK.getBusyocd4());
            jknmji.setBusyocd5(jbusyoPK.getBusyocd5());
        } else {
            jknmji.setBusyocd1("ZZ");
            jknmji.setBusyocd2("ZZ");
            jknmji.setBusyocd3("ZZ");
            jknmji.setBusyocd4("ZZ");
            jknmji.setBusyocd5("ZZ");
        }

        jknmji.setKensyocd(getKensyocdComboBox().getSelectedCode().getComp_id()
                .getCodeNo());
        jknmji.setKenyakcd(getKenyakcdComboBox().getSelectedCode().getComp_id()
                .getCodeNo());
        jknmji.setMibunCd(getMibunCdComboBox().getSelectedCode().getComp_id()
                .getCodeNo());
        jknmji.setSyoksycd(getSyoksycdComboBox().getSelectedCode().getComp_id()
                .getCodeNo());
        jknmji.setNiknsacd(getNiknsacdComboBox().getSelectedCode().getComp_id()
                .getCodeNo());
        jknmji.setBunsyocd(getBunsyocdComboBox().getSelectedJBunsy()
                .getComp_id().getJbnsyocd());
    }

    /**
     * Returns true at the first difference found. ENTRY always counts as changed, so a new record
     * never gets the not-edited message. For other types every form value is compared with jknmji.
     * Empty end dates are replaced by the same fixed date that mappingToJKnmji stores, and strings
     * are normalized with StringUtil.nullToEmpty on both sides.
     */
    public boolean isChanged() {
        if (getOperationType().equals(OPERATION_TYPE.ENTRY)) {
            return true;
        }
        if (!isEquals(jknmji.getKikastdy(), getKikastdyTextField().getDate())) {
            return true;
        }
        Date kikaendy = getKikaendyTextField().getDate();
        if (kikaendy == null) {
            kikaendy = DateUtil.convertStringToDate("9999/12/31");
        }
        if (!isEquals(jknmji.getKikaendy(), kikaendy)) {
            return true;
        }
        if (!isEquals(jknmji.getNinkstdy(), getNinkstdyTextField().getDate())) {
            return true;
        }
        Date ninkiendy = getNinkendyTextField().getDate();
        if (ninkiendy == null) {
            ninkiendy = DateUtil.convertStringToDate("9999/12/31");
        }
        if (!isEquals(jknmji.getNinkendy(), ninkiendy)) {
            return true;
        }

        // The same six syozk parts and five busyo parts that mappingToJKnmji writes are compared
        // one at a time, in that order.
        SyozkPK syozkPK = getSyozkcdComboBox().getSelectedSyozk().getComp_id();

        if (!StringUtil.nullToEmpty(jknmji.getSettiCd()).equals(
                StringUtil.nullToEmpty(syozkPK.getSettiCd()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getSyozkcd1()).equals(
                StringUtil.nullToEmpty(syozkPK.getSyozkcd1()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getSyozkcd2()).equals(
                StringUtil.nullToEmpty(syozkPK.getSyozkcd2()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getSyozkcd3()).equals(
                StringUtil.nullToEmpty(syozkPK.getSyozkcd3()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getSyozkcd4()).equals(
                StringUtil.nullToEmpty(syozkPK.getSyozkcd4()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getSyozkcd5()).equals(
                StringUtil.nullToEmpty(syozkPK.getSyozkcd5()))) {
            return true;
        }

        JBusyoPK jbusyoPK = getBusyocdComboBox().getSelectedJBusyo()
                .getComp_id();
        if (!StringUtil.nullToEmpty(jknmji.getBusyocd1()).equals(
                StringUtil.nullToEmpty(jbusyoPK.getBusyocd1()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getBusyocd2()).equals(
                StringUtil.nullToEmpty(jbusyoPK.getBusyocd2()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getBusyocd3()).equals(
                StringUtil.nullToEmpty(jbusyoPK.getBusyocd3()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getBusyocd4()).equals(
                StringUtil.nullToEmpty(jbusyoPK.getBusyocd4()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getBusyocd5()).equals(
                StringUtil.nullToEmpty(jbusyoPK.getBusyocd5()))) {
            return true;
        }

        // The code boxes are compared by code number through getComp_id().getCodeNo(), and
        // bunsyocd by getJbnsyocd(). These are the same values mappingToJKnmji stores.
        if (!StringUtil.nullToEmpty(jknmji.getKensyocd()).equals(
                StringUtil.nullToEmpty(getKensyocdComboBox()
                        .getSelectedCode().getComp_id().getCodeNo()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getKenyakcd()).equals(
                StringUtil.nullToEmpty(getKenyakcdComboBox()
                        .getSelectedCode().getComp_id().getCodeNo()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getMibunCd()).equals(
                StringUtil.nullToEmpty(getMibunCdComboBox().getSelectedCode()
                        .getComp_id().getCodeNo()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getSyoksycd()).equals(
                StringUtil.nullToEmpty(getSyoksycdComboBox().getSelectedCode()
                        .getComp_id().getCodeNo()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getNiknsacd()).equals(
                StringUtil.nullToEmpty(getNiknsacdComboBox().getSelectedCode()
                        .getComp_id().getCodeNo()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(jknmji.getBunsyocd()).equals(
                StringUtil.nullToEmpty(getBunsyocdComboBox()
                        .getSelectedJBunsy().getComp_id().getJbnsyocd()))) {
            return true;
        }
        return false;
    }

    /**
     * Two dates count as equal when DateUtil.convertDateToString gives the same CHRISTIAN_ERA
     * string for both, even if their underlying Date values differ.
     */
    protected boolean isEquals(Date date1, Date date2) {
        String dateStr1 = DateUtil.convertDateToString(date1,
                DateUtil.EraType.CHRISTIAN_ERA);
        String dateStr2 = DateUtil.convertDateToString(date2,
                DateUtil.EraType.CHRISTIAN_ERA);
        return dateStr1.equals(dateStr2);
    }

    /**
     * Returns false only when the start's string sorts after the end's. Equal strings give
     * compareTo 0 and return true. The comparison is lexicographic on the strings from
     * getChristianEra.
     */
    protected boolean compareDate(Date sttdy, Date enddy) {
        String sttdyStr = getChristianEra(sttdy);
        String enddyStr = getChristianEra(enddy);

        if (sttdyStr.compareTo(enddyStr) > 0) {
            return false;
        }
        return true;
    }

    /**
     * Null becomes the empty string, which sorts before any non-empty string. verify calls
     * compareDate only after checking that both dates are non-null.
     */
    protected String getChristianEra(Date date) {
        if (date == null) {
            return "";
        }
        return JKDateUtil.convertDateToFormattedString(date,
                DateUtil.EraType.CHRISTIAN_ERA);
    }
}
