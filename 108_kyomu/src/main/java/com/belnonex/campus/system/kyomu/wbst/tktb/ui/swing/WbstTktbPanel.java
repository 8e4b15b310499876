/*
 * Builds a Swing screen of extraction conditions for a batch job and starts that job once the
 * conditions pass several checks. Each sub-panel is created lazily by its own getter and placed at
 * fixed pixel bounds, so building the tabbed pane in initialize pulls in the whole component tree.
 * The confirm button verifies the condition components and asks the application service for
 * per-group student counts. It then asks for curricula lacking a cancellation evaluation and shows
 * a modal count dialog, and only then calls execute. execute, findGakseCount and
 * getNoTorikesiHyokaCrclmName each map this panel's components into a fresh WbstFindRequest, so
 * every service call sees the values on screen at that moment. The overwrite and cancel check
 * boxes disable each other while one is ticked, and the result tab stays disabled until a batch
 * has been started.
 */
package com.belnonex.campus.system.kyomu.wbst.tktb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.kyomu.common.ui.swing.KaikokiPanel;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.ui.swing.WbstCountDialog;
import com.belnonex.campus.system.kyomu.wbst.tktb.app.WbstTktbAppService;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * Extraction condition panel for the web transfer batch.
 */
public class WbstTktbPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final long serialVersionUID = 2106583700752360314L;

    /**
     * Main tabbed pane
     */
    private CTabbedPane mainTabbedPane;

    /**
     * Condition area
     */
    private CPanel conditionPanel = null;

    /**
     * Course registration year
     */
    private CPanel risyuInfoPanel;
    private CItemLabel risyunenLabel;
    private RisyunenPanel risyunenPanel;
    /**
     * Created and added only when SeasonUtil reports a non-semester setup; in semester mode the
     * shown code never calls its getter, so the field stays null.
     */
    private KaikokiPanel kaikokiPanel;

    /**
     * Student information
     */
    private CPanel gakseInfoPanel;
    private CItemLabel gakseknoLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;

    /**
     * Curriculum information
     */
    private CPanel crclmInfoPanel;
    private CItemLabel crclumcdLabel;
    private CrclumcdVariousPanel crclumcdVariousPanel;

    /**
     * Affiliation
     */
    private CPanel syozkBasePanel;
    private SyozkPanel syozkPanel;

    /**
     * Student group
     */
    private CPanel gakseGroupBasePanel;
    private GakseGroupPanel gakseGroupPanel;

    /**
     * Detail conditions
     */
    private CPanel gakseSyosaiPanel;
    private GakseGradePanel gakseGradePanel;
    private GakseGaksyuPanel gakseGaksyuPanel;
    private GakseZaisekiPanel gakseZaisekiPanel;

    /**
     * Transfer options
     */
    private CPanel tensouJPanel;
    private CItemLabel overWriteLabel;
    private CItemLabel cancelLabel;
    /**
     * Both boxes map to request properties through their mapping names, as Boolean true when
     * ticked and false when not.
     */
    private CCheckBox overWriteCheckBox;
    private CCheckBox cancelCheckBox;

    /**
     * Extended search
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * Buttons
     */
    private CButton clearButton;
    /**
     * Drives the whole run: verify, count, curriculum check, confirmation dialog, then execute.
     */
    private CButton confirmButton;

    /**
     * Batch result
     */
    private BatchResultPanel batchResultPanel;

    /**
     * Default constructor
     */
    public WbstTktbPanel() {
        // initialize and every getter it reaches run inside the constructor, so a subclass
        // overriding them runs before its own field initialisers.
        initialize();
    }

    /**
     * Sets up the panel layout
     */
    protected void initialize() {
        setLocation(new java.awt.Point(0, 0));
        // The panel is 952 by 573; the tabbed pane sits at x=1 with width 950, leaving one pixel
        // on each side.
        setSize(new java.awt.Dimension(952, 573));
        // This single call builds the whole tree, because the tabbed pane getter calls the
        // condition panel getter, which calls every sub-panel getter in turn.
        add(getMainTabbedPane(), null);
    }

    /**
     * Main tabbed pane
     *
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Each getter creates its component on the first call only and returns that same instance
        // afterwards, so components can be fetched from anywhere without duplicating them.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(1, 0));
            mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
            // Titles are passed as message keys, following the same key style as the setMessage
            // calls elsewhere in this class.
            mainTabbedPane.addTab("wbsttktb.title.maintab", getConditionPanel());
            mainTabbedPane.addTab("wbsttktb.title.resulttab", getBatchResultPanel());
            // The result tab cannot be opened until execute enables it, and clear disables it
            // again.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * Condition area panel
     *
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Everything added here is a direct child that verify passes to
            // SwingUtil.verifyStates, so a new input panel must be added to this container to take
            // part in validation.
            conditionPanel.add(getRisyuInfoPanel(), null);
            conditionPanel.add(getGakseInfoPanel(), null);
            conditionPanel.add(getCrclmInfoPanel(), null);
            conditionPanel.add(getSyozkBasePanel(), null);
            conditionPanel.add(getGakseGroupBasePanel(), null);
            conditionPanel.add(getGakseSyosaiPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getTensouJPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getConfirmButton(), null);
        }
        return conditionPanel;
    }

    /**
     * Course registration year panel
     *
     * @return risyuInfoPanel
     */
    protected CPanel getRisyuInfoPanel() {
        // The label is created inside the container getter, so risyunenLabel stays null until this
        // method first runs.
        if (risyuInfoPanel == null) {
            risyunenLabel = new CItemLabel();
            risyunenLabel.setLocation(new java.awt.Point(6, 15));
            risyunenLabel.setMessage("wbsttktb.ilabel.risyunen");

            risyuInfoPanel = new CPanel();
            risyuInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 46));
            risyuInfoPanel.setTitleLetterMessage("wbsttktb.title.risyuiinfo");
            risyuInfoPanel.add(risyunenLabel, null);
            risyuInfoPanel.add(getRisyunenPanel(), null);

            // The opening term is only shown when not running on semesters
            if (!SeasonUtil.getInstance().isSemester()) {
                // Placed at x=312, to the right of the year input at x=93, within the 924-wide
                // row.
                risyuInfoPanel.add(getKaikokiPanel(), null);
            }
        }
        return risyuInfoPanel;
    }

    /**
     * Course registration year input panel
     *
     * @return risyunenPanel
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new java.awt.Point(93, 15));
            // Marked required, so verify reports an empty registration year and the confirm button
            // stops before any service call.
            risyunenPanel.setInputRequired(true);
            // The default year comes from the environment setting "risyunen" in the
            // UNYOU_GAKUMUWEB section, with the panel's current year passed as the fallback
            // argument.
            risyunenPanel.setDefaultRisyunen(UserManager
                    .get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen",
                            risyunenPanel.getRisyunen())); // default registration year
            // The default term is read the same way, from key "semekikn", with the panel's current
            // term as the fallback argument.
            risyunenPanel.setDefaultSemekikn(UserManager
                    .get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB, "semekikn",
                            risyunenPanel.getSemekikn()));
        }
        return risyunenPanel;
    }

    /**
     * Opening term input panel
     *
     * @return kaikokiPanel
     */
    protected KaikokiPanel getKaikokiPanel() {
        if (kaikokiPanel == null) {
            kaikokiPanel = new KaikokiPanel();
            kaikokiPanel.setBounds(new java.awt.Rectangle(312, 15, 230, 21));
        }
        return kaikokiPanel;
    }

    /**
     * Student information panel
     *
     * @return gakseInfoPanel
     */
    protected CPanel getGakseInfoPanel() {
        if (gakseInfoPanel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new java.awt.Point(6, 18));
            gakseknoLabel.setMessage("wbsttktb.ilabel.gaksekno");

            gakseInfoPanel = new CPanel();
            // Student and curriculum boxes share one row: this one covers x 9 to 468, the
            // curriculum box starts at 474, a 6-pixel gap.
            gakseInfoPanel.setBounds(new java.awt.Rectangle(9, 54, 459, 46));
            gakseInfoPanel.setTitleLetterMessage("wbsttktb.title.gakseiinfo");
            gakseInfoPanel.add(gakseknoLabel, null);
            gakseInfoPanel.add(getGakseknoVariousPanel(), null);
        }
        return gakseInfoPanel;
    }

    /**
     * Student number input panel
     *
     * @return gakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new java.awt.Point(98, 18));
        }
        return gakseknoVariousPanel;
    }

    /**
     * Curriculum information panel
     *
     * @return crclmInfoPanel
     */
    protected CPanel getCrclmInfoPanel() {
        if (crclmInfoPanel == null) {
            crclumcdLabel = new CItemLabel();
            crclumcdLabel.setLocation(new java.awt.Point(6, 18));
            crclumcdLabel.setMessage("wbsttktb.ilabel.crclumcd");

            crclmInfoPanel = new CPanel();
            crclmInfoPanel.setBounds(new java.awt.Rectangle(474, 54, 459, 46));
            crclmInfoPanel.setTitleLetterMessage("wbsttktb.title.crcluminfo");
            crclmInfoPanel.add(crclumcdLabel, null);
            crclmInfoPanel.add(getCrclumcdVariousPanel(), null);
        }
        return crclmInfoPanel;
    }

    /**
     * Curriculum code input panel
     *
     * @return crclumcdVariousPanel
     */
    protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
        if (crclumcdVariousPanel == null) {
            crclumcdVariousPanel = new CrclumcdVariousPanel();
            crclumcdVariousPanel.setLocation(new java.awt.Point(96, 18));
        }
        return crclumcdVariousPanel;
    }

    /**
     * Affiliation base panel
     *
     * @return syozkBasePanel
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setTitleLetterMessage("wbsttktb.title.syozk");
            // The three middle columns are each 304 wide with 6-pixel gaps: affiliation covers x 9
            // to 313, details 319 to 623, and extended search 629 to 933.
            syozkBasePanel.setBounds(new java.awt.Rectangle(9, 102, 304, 205));
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * Affiliation input panel
     *
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            // The affiliation year default reads the same "risyunen" key as the registration year,
            // so both start from one configured value.
            syozkPanel.setDefaultNendo(UserManager
                    .get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen",
                            syozkPanel.getNendo())); // default year
        }
        return syozkPanel;
    }

    /**
     * Student group base panel
     *
     * @return gakseGroupBasePanel
     */
    protected CPanel getGakseGroupBasePanel() {
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            gakseGroupBasePanel.setTitleLetterMessage("wbsttktb.title.gkgrp");
            // Placed under affiliation, whose box ends at 102+205=307; this one spans y 309 to
            // 382, the same bottom edge as the 280-high detail and extended search boxes.
            gakseGroupBasePanel.setBounds(new java.awt.Rectangle(9, 309, 304, 73));
            gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBasePanel;
    }

    /**
     * Student group input panel
     *
     * @return gakseGroupPanel
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setBounds(new java.awt.Rectangle(6, 15, 288, 52));
            // The group year and term defaults use the same environment keys as the registration
            // year panel, keeping the three panels aligned.
            gakseGroupPanel.setDefaultNendo(UserManager
                    .get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen",
                            gakseGroupPanel.getNendo())); // default year
            gakseGroupPanel.setDefaultSemekikn(UserManager
                    .get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB, "semekikn",
                            gakseGroupPanel.getSemekikn())); // default term
            gakseGroupPanel.clear(); // apply defaults
        }
        return gakseGroupPanel;
    }

    /**
     * Detail conditions panel
     *
     * @return gakseSyosaiPanel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setTitleLetterMessage("wbsttktb.title.detailinfo");
            gakseSyosaiPanel.setBounds(new java.awt.Rectangle(319, 102, 304, 280));
            // The three detail inputs are stacked at y 15, 42 and 69 inside the 280-high box.
            gakseSyosaiPanel.add(getGakseGradePanel(), null);
            gakseSyosaiPanel.add(getGakseGksyuPanel(), null);
            gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * Grade input panel
     *
     * @return gakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new java.awt.Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * Study status input panel
     *
     * @return gakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new java.awt.Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * Enrolment status input panel
     *
     * @return gakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new java.awt.Point(6, 69));
            // Only enrolled students are selectable
            gakseZaisekiPanel.setHiZaisekiEnable(false);
            gakseZaisekiPanel.setSotgyoEnable(false);
            gakseZaisekiPanel.setTaigakEnable(false);
            gakseZaisekiPanel.setJyosekEnable(false);
            gakseZaisekiPanel.setTensekEnable(false);
        }
        return gakseZaisekiPanel;
    }

    /**
     * Transfer options panel
     *
     * @return tensouJPanel
     */
    protected CPanel getTensouJPanel() {
        if (tensouJPanel == null) {
            overWriteLabel = new CItemLabel();
            overWriteLabel.setLocation(new java.awt.Point(6, 18));
            overWriteLabel.setMessage("wbsttktb.ilabel.overwrite");
            cancelLabel = new CItemLabel();
            cancelLabel.setLocation(new java.awt.Point(6, 45));
            cancelLabel.setMessage("wbsttktb.ilabel.cancel");

            tensouJPanel = new CPanel();
            // Starts at y=384, just below the 382 bottom edge of the middle columns, and spans the
            // full 924 width.
            tensouJPanel.setBounds(new java.awt.Rectangle(9, 384, 924, 73));
            tensouJPanel.setTitleLetterMessage("wbsttktb.title.transfer");
            tensouJPanel.add(overWriteLabel, null);
            tensouJPanel.add(cancelLabel, null);
            tensouJPanel.add(getOverWriteCheckBox(), null);
            tensouJPanel.add(getCancelCheckBox(), null);
        }
        return tensouJPanel;
    }

    /**
     * Overwrite check box
     *
     * @return overWriteCheckBox
     */
    protected CCheckBox getOverWriteCheckBox() {
        if (overWriteCheckBox == null) {
            overWriteCheckBox = new CCheckBox();
            overWriteCheckBox.setBounds(new java.awt.Rectangle(86, 18, 318, 21));
            // With these values the mapping code puts Boolean true or false into the request
            // property "overwrite".
            overWriteCheckBox.setCheckedValue(true);
            overWriteCheckBox.setUncheckedValue(false);
            overWriteCheckBox.setMappingPropertyName("overwrite");
            overWriteCheckBox.setMessage("wbsttktb.label.overwrite");
            // Every click re-runs the exclusion rule, so the other box is disabled as soon as this
            // one is ticked.
            overWriteCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStateTensouJPanel();
                }
            });
        }
        return overWriteCheckBox;
    }

    /**
     * Cancel check box
     *
     * @return cancelCheckBox
     */
    protected CCheckBox getCancelCheckBox() {
        if (cancelCheckBox == null) {
            cancelCheckBox = new CCheckBox();
            cancelCheckBox.setBounds(new java.awt.Rectangle(86, 45, 318, 21));
            cancelCheckBox.setCheckedValue(true);
            cancelCheckBox.setUncheckedValue(false);
            cancelCheckBox.setMappingPropertyName("cancel");
            cancelCheckBox.setMessage("wbsttktb.label.cancel");
            cancelCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStateTensouJPanel();
                }
            });
        }
        return cancelCheckBox;
    }

    /**
     * Switches the transfer options so that overwrite and cancel exclude each other.
     * When neither is checked both are enabled.
     */
    protected void changeStateTensouJPanel() {
        // Neither checked: enable both
        if (!getOverWriteCheckBox().isSelected() && !getCancelCheckBox().isSelected()) {
            getCancelCheckBox().setEnabled(true);
            getOverWriteCheckBox().setEnabled(true);
            return;
        } else {
            // Only the checked one stays enabled
            if (getOverWriteCheckBox().isSelected()) {
                getOverWriteCheckBox().setEnabled(true);
                getCancelCheckBox().setEnabled(false);
            } else if (getCancelCheckBox().isSelected()) {
                getOverWriteCheckBox().setEnabled(false);
                getCancelCheckBox().setEnabled(true);
            }
        }
    }

    /**
     * Extended search panel
     *
     * @return extendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Extended search is built for the student table constant, so its fields select
            // students like the other condition panels.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setBounds(new java.awt.Rectangle(629, 102, 304, 280));
            extendFindPanel.setTitleLetterMessage("wbsttktb.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * Clear button
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 510));
            // The button's type comes from the framework CLEAR attribute; its action runs this
            // class's clear override.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * Clears the panel and re-enables the transfer options
     */
    @Override
    public void clear() {
        // After the parent clears, the result tab is locked again so a previous batch result is
        // not shown beside fresh conditions.
        super.clear();
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getMessageViewer().clear();
        // Both boxes are re-enabled directly, not through changeStateTensouJPanel, so they end up
        // enabled whatever their checked state after the parent clear.
        getOverWriteCheckBox().setEnabled(true);
        getCancelCheckBox().setEnabled(true);
    }

    /**
     * Implementation of StateVerifiable
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is emptied first, so only messages from this check remain when the error
        // dialog is shown.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
    }

    /**
     * Confirm button
     *
     * @return confirmButton
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
            confirmButton.setLocation(new java.awt.Point(783, 510));
            confirmButton.setMessage("wbsttktb.button.confirm");
            confirmButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // A failed verify skips every service call and only shows the collected
                    // messages.
                    if (verify(getMessageViewer())) {
                        Frame parentFrame = SwingUtil.getParentFrame(WbstTktbPanel.this);
                        // Count the target students
                        WbstCountDialog gakseCountDialog = null;
                        // An empty count list means no matching students, so the no-result dialog
                        // is shown and no batch starts.
                        List<WbstFindCountResponse> result = findGakseCount();
                        if (result.size() == 0) {
                            SwingUtil.showNoSearchResultDialog(getConditionPanel());
                            return;
                        }

                        // Curricula lacking a cancellation evaluation block the run
                        List<String> crclmNameList = getNoTorikesiHyokaCrclmName();
                        if (crclmNameList.size() > 0) {
                            for (String crclmName : crclmNameList) {
                                MessageUtil.addErrorMessage(getMessageViewer(), null, "wbsttktb.msg.notorikeshihyoka", new Object[]{crclmName});
                            }
                            SwingUtil.showErrorInfoDialog(WbstTktbPanel.this);
                            return;
                        }

                        // The dialog is created only after both checks pass and receives the count
                        // list to display.
                        gakseCountDialog = new WbstCountDialog(result, parentFrame);
                        gakseCountDialog.setLocationRelativeTo(WbstTktbPanel.this);
                        gakseCountDialog.toFront();
                        // Modality is set before setVisible, so setVisible blocks until the dialog
                        // closes and the cancel flag read below reflects the user's choice.
                        gakseCountDialog.setModal(true);
                        gakseCountDialog.setVisible(true);
                        // Only a dialog closed without its cancel flag set starts the batch.
                        if (!gakseCountDialog.isCancelFlg()) {
                            execute();
                        }
                    } else {
                        SwingUtil.showErrorInfoDialog(WbstTktbPanel.this);
                    }
                }
            });
        }
        return confirmButton;
    }

    /**
     * Starts the batch
     */
    protected void execute() {
        WbstFindRequest request = new WbstFindRequest();
        // Mapping reads this panel's own components, not only the condition panel, into the
        // request by their mapping property names.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // Clearing first keeps output from an earlier run out of the preview of the new batch.
        getBatchResultPanel().clear();
        // The id returned by the service identifies the started batch and is handed to the preview
        // so the result panel tracks that run.
        long batchId = getWbsttensoAppService().executeBatch(request);
        getBatchResultPanel().startPreview(batchId);
        // Enabling comes before selection so the tab can be switched to at once.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel()); // switch to the result tab
    }

    /**
     * Returns the WbstTktbAppService
     *
     * @return WbstTktbAppService
     */
    protected WbstTktbAppService getWbsttensoAppService() {
        // The service is looked up from the registry on each call rather than kept in a field.
        return (WbstTktbAppService) ApplicationServiceRegistry.getServiceObject(WbstTktbAppService.class);
    }

    /**
     * Counts the target students
     *
     * @return list of student counts
     */
    protected List<WbstFindCountResponse> findGakseCount() {
        WbstFindRequest wbstFindRequest = new WbstFindRequest();
        // A new request is built here and in the other two request-building methods, so each
        // service call gets the values on screen at that moment.
        SwingUtil.mappingComponentsToRequest(wbstFindRequest, getComponents());
        return getWbsttensoAppService().findGakseCount(wbstFindRequest);
    }

    /**
     * Finds curricula without a cancellation evaluation
     *
     * @return List<String> names of those curricula
     */
    protected List<String> getNoTorikesiHyokaCrclmName() {
        WbstFindRequest wbstFindRequest = new WbstFindRequest();
        SwingUtil.mappingComponentsToRequest(wbstFindRequest, getComponents());
        // The returned names feed the error messages in the confirm handler; an empty list lets
        // the run continue.
        return getWbsttensoAppService().getNoTorikesiHyokaCrclmName(wbstFindRequest);
    }

    /**
     * Batch result panel
     *
     * @return BatchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            // Created with no arguments; the batch to show is supplied later through startPreview.
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /*(non-Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {
        // Each call returns a new, empty WbstFindRequest.
        return new WbstFindRequest();
    }

    /*(non-Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Points the parent class at the same tabbed pane this panel shows.
        return getMainTabbedPane();
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(java.io.Serializable)
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // Loaded values may leave one box ticked; recomputing here disables the other box, just as
        // a click would.
        super.mappingPanelFromXml(response);
        // Restore the transfer option state after loading the conditions from XML
        changeStateTensouJPanel();
    }

}
