/*
 * Dialog that lists the students behind a set of check results and lets the user fix the timetable
 * slot (date, period code, lecture) those students' attendance records move to. The constructor
 * stores the check results, the starting estimated timetable and the AStrrk term record, then
 * initialize builds the lazily created components, loads and orders the student table through
 * SskkTrsuAppService, and fills the date and period fields from the estimate. On commit, verify
 * checks the estimate, the component states and, only if those pass, looks up one AKaiyo per
 * student. mappingToEstimatedJikanwari then writes the slot back into every check result. Cancel
 * or window close disposes the dialog and raises cancelFlg.
 */
package com.belnonex.campus.system.sseki.sskk.trsu.ui.swing;

import com.belnonex.campus.domain.AKaiyo;
import com.belnonex.campus.domain.AKaiyoPK;
import com.belnonex.campus.domain.AStrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.sseki.bean.FindAKaiyoListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.sseki.sskk.trsu.app.SskkTrsuAppService;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuCheckResultsResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuEstimatedJikanwariResponse;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 
 * 出席記録移行（特別）：出席記録移行待ち学生のＤｉａｌｏｇ
 * 
 *
 */

public class SskkTrsuAttendanceRecordShiftDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 604920276620879352L;

    /**
     * Only set to true, by the cancel button and by closing the window; a successful commit leaves
     * it at its default false, so a caller can tell the two endings apart.
     */
    private boolean cancelFlg;

    private JSplitPane mainSplitPane;

    private CPanel mainPanel;

    private MessagePanel messagePanel;

    private CButton commitButton;

    private CButton cancelButton;

    private CPanel baseContentPane;

    private CPanel jikanwariShiftTargetPanel;

    private CScrollPane scrollPane;

    private CListTable<GakseResponse> jikanwariShiftTargetListTable;

    private CPanel jikanwariShiftPanel;

    private CItemLabel kaikoudyItemLabel;

    private CItemLabel jigencdItemLabel;

    private CItemLabel jikanwariItemLabel;

    private CodeComboBox jigencdCodeComboBox;

    private DateTextFieldPanel kaikoudyDateTextFieldPanel;

    private SskkTrsuJikanSearchButton helpSskkTrkuJikanwariSearchButton;

    private CLabel jikanwariLabel;

    /** 判定結果リスト **/
    private List<SskkTrsuCheckResultsResponse> checkResultsResponseList;

    /** 移行対象リスト **/
    private List<GakseResponse> gakseList;

    /**
     * Student ids in check-result order; used as the query for the student list, as the sort key
     * for the table and as the id list for the AKaiyo lookup.
     */
    private List<Integer> gakseIdList;

    /**
     * Supplies risyunen and semekikn for the AKaiyo lookup, so it must be non-null by the time the
     * user commits.
     */
    private AStrrk strrk;

    /**
     * May start as null. It is replaced when the search button returns a selection, and on commit
     * it is filled in and handed to every check result as the same instance.
     */
    private SskkTrsuEstimatedJikanwariResponse estimatedJikanwari;

    /**
     * This method initializes this
     * 
     */
    public SskkTrsuAttendanceRecordShiftDialog(List<SskkTrsuCheckResultsResponse> checkResultsResponseList,
                                               SskkTrsuEstimatedJikanwariResponse estimatedJikanwariResponse,
                                               AStrrk strrk, Frame parentFrame) {
        super(parentFrame);

        // These three values must be stored before initialize runs, because table loading reads
        // the check results and field filling reads the estimate.
        setCheckResultsResponseList(checkResultsResponseList);
        setEstimatedJikanwari(estimatedJikanwariResponse);
        setStrrk(strrk);

        initialize();
    }

    /**
     * 
     * [概 要] 初期化
     *
     */
    public void initialize() {
        // Fixed size 635 by 590; the split pane (632 by 562) and the panels inside it are
        // positioned with absolute bounds to fit it.
        setSize(new java.awt.Dimension(635, 590));
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage("sskktrsu.daialog.title", new Object[0]));

        // Closing by the window frame behaves like the cancel button: dispose, then mark the
        // dialog as cancelled.
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
        // Table first, then fields. A null check-result list fails here, and a null estimate only
        // leaves the fields empty.
        initJikanwariShiftTargetListTable();
        initJigenAndkaikoudy();
    }

    /**
     * 
     * [概 要] 開講日と時限初期化
     *
     */
    public void initJigenAndkaikoudy() {

        // With no estimate, the combo, date and label keep whatever they already show.
        if (getEstimatedJikanwari() != null) {

            // An empty period code or a null date does not clear the current selection, so after a
            // new search a value from an earlier estimate can remain.
            if (StringUtil.notEmpty(getEstimatedJikanwari().getJigencd())) {
                getJigencdCodeComboBox().setSelectedCode(getEstimatedJikanwari().getJigencd());
            }
            if (getEstimatedJikanwari().getKaikoudy() != null) {
                getKaikoudyDateTextFieldPanel().setDate(getEstimatedJikanwari().getKaikoudy());
            }
            // The label text is rebuilt from the estimate each time the estimate is non-null.
            getJikanwariLabel().setText(
                    SskkTrsuJikanwariUtil.createEstimateJikanwariInfoDisplayStr(getEstimatedJikanwari()));
        }
    }

    /**
     * 
     * [概 要] 特別出席記録対象テーブルの初期化
     *
     */
    public void initJikanwariShiftTargetListTable() {
        // 移行対象の抽出条件取得
        setGakseIdList(new ArrayList<Integer>());
        // Ids keep the check-result order; duplicates are kept as well.
        for (SskkTrsuCheckResultsResponse checkResultsResponse : getCheckResultsResponseList()) {
            getGakseIdList().add(checkResultsResponse.getGakseId());
        }

        // The student list comes from the service in its own order and is re-sorted below.
        setGakseList(getSskkTrsuAppService().findGkaseList(getGakseIdList()));

        // Reorders the service result in place to match the check-result order. For example, with
        // ids [30, 10, 20] and rows returned as 10, 20, 30, the indexes 1, 2, 0 put row 30 first.
        // Collections.sort needs a modifiable list.
        Collections.sort(getGakseList(), new Comparator<GakseResponse>() {

            @Override
            public int compare(GakseResponse o1, GakseResponse o2) {
                // indexOf gives the first position of an id, or -1 if it is absent, which would
                // sort that row first. Indexes lie between -1 and size-1, so the subtraction
                // cannot overflow.
                return getGakseIdList().indexOf(o1.getGakseId())-getGakseIdList().indexOf(o2.getGakseId());
            }
        });

        getJikanwariShiftTargetListTable().setDataList(getGakseList());
        getJikanwariShiftTargetListTable().repaint();
    }

    /**
     * This method initializes mainSplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    public JSplitPane getMainSplitPane() {
        // Every component getter creates its component on the first call and returns the same
        // instance afterwards, so the order of first calls decides construction order.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(0, 0);
            mainSplitPane.setDividerSize(4);
            // The divider at 450 puts the main panel above the message panel. setEnabled(false)
            // keeps the user from moving it.
            mainSplitPane.setDividerLocation(450);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new java.awt.Dimension(632, 562));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * This method initializes mainPanel
     * 
     * @return CPanel
     */
    public CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
            mainPanel.add(getJikanwariShiftTargetPanel());
            mainPanel.add(getJikanwariShiftPanel());
        }
        return mainPanel;
    }

    /**
     * This method initializes messagePanel
     * 
     * @return MessagePanel
     */
    public MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer. The commit handler's
            // getMessageViewer() depends on this, and it has already happened by then because
            // initialize builds the split pane through the content pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes commitButton
     * 
     * @return CButton
     */
    public CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new java.awt.Point(471, 417));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // On success the slot is written to the check results before the dialog
                    // closes. On failure the dialog stays open and only an error dialog is shown.
                    if (verify(getMessageViewer())) {
                        mappingToEstimatedJikanwari();
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }
        return commitButton;
    }

    /**
     * This method initializes cancelButton
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(387, 417));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Disposes before raising the flag, the same order the window-close handler
                    // uses.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * 
     * [概 要] 入力整合性チェック
     * 
     * @param messageViewer メッセージビューア
     * @return 入力整合性チェック処理結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // The checks are ANDed so the estimate check and the component-state check both run and
        // both report messages. The AKaiyo lookup runs only if those passed, because it
        // dereferences the estimate, the selected period code and the date.
        boolean result = true;

        // Clears messages from an earlier attempt so that only the current failures are shown.
        messageViewer.clear();

        // 推定時間割チェック
        result &= existsEstimatedJikanwari();
        // 共通部
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // 判定結果タブに出席記録移行待ちの時間割移行情報がない
        result &= result ? existsAKaiyoListByNormalAndHokouAndHenkogo() : result;

        return result;
    }

    /**
     * 
     * [概 要] 取得した開講情報を推定時間割へ反映する
     *
     */
    public void mappingToEstimatedJikanwari() {
        // Assumes every result already carries an AKaiyo, which verify guarantees only when it
        // returned true. Each pass overwrites the one shared estimate, so all results end up
        // pointing at the same object, whose key fields hold the values of the last result's
        // AKaiyo.
        for (SskkTrsuCheckResultsResponse checkResultsResponse : getCheckResultsResponseList()) {
            AKaiyo kaiyo = checkResultsResponse.getAkaiyo();
            AKaiyoPK kaiyoPK = kaiyo.getComp_id();
            getEstimatedJikanwari().setJikanNo(kaiyoPK.getJikanNo());
            getEstimatedJikanwari().setRisyunen(kaiyoPK.getRisyunen());
            getEstimatedJikanwari().setKaikoudy(kaiyoPK.getKaikoudy());
            getEstimatedJikanwari().setKougicd(kaiyoPK.getKougicd());
            getEstimatedJikanwari().setSemekikn(kaiyoPK.getSemekikn());
            // 時限
            getEstimatedJikanwari().setJigencd(kaiyo.getJigencd());

            checkResultsResponse.setEstimatedJikanwari(getEstimatedJikanwari());
        }
    }

    /**
     * 
     * [概 要] 推定時間割存在チェック
     * 
     * @return boolean
     */
    public boolean existsEstimatedJikanwari() {

        // The error is attached to the timetable label, so it points at the slot the user must
        // choose through the search button.
        if (getEstimatedJikanwari() == null) {
            addErrorMessage(getJikanwariLabel(), MessageManager.getMessage("sskktrsu.error.requiredjikanwari", new Object[0]), new Object[0]);
            return false;
        }
        return true;
    }

    /**
     * 
     * [概 要] AKaiyo取得
     *
     * @return boolean
     */
    private boolean existsAKaiyoListByNormalAndHokouAndHenkogo() {
        // Builds one request from the term fields of strrk, the entered date, the selected period
        // code and the estimate's kougicd. The service returns a map keyed by student id, and each
        // check result is then matched against that map.
        boolean result = true;

        FindAKaiyoListRequest akaiyoRequest = new FindAKaiyoListRequest();

        akaiyoRequest.setRisyunen(getStrrk().getRisyunen());
        akaiyoRequest.setSemekikn(getStrrk().getSemekikn());

        akaiyoRequest.setKaikoudy(getKaikoudyDateTextFieldPanel().getDateTextField().getDate());

        // Needs a selected code; the combo has an empty first item, and the required-input check
        // before this call is what keeps it from being chosen here.
        akaiyoRequest.setJigencd(getJigencdCodeComboBox().getSelectedCode().getComp_id().getCodeNo());

        akaiyoRequest.setKougicd(getEstimatedJikanwari().getKougicd());

        Map<Integer, AKaiyo> akaiyoMap = getSskkTrsuAppService().findAKaiyoListByNormalAndHokouAndHenkogo(
                akaiyoRequest, getGakseIdList());

        for (SskkTrsuCheckResultsResponse checkResultsResponse : getCheckResultsResponseList()) {

            // A missing entry adds an error that names the student number, the date text, kougicd
            // and the period code. Results that do match still have their AKaiyo stored, even when
            // another student fails.
            if (akaiyoMap.get(checkResultsResponse.getGakseId()) == null) {
                addErrorMessage(this, MessageManager.getMessage("sskktrsu.error.notexistskaiyo", new Object[] {
                        checkResultsResponse.getGaksekno(), getKaikoudyDateTextFieldPanel().getDateTextField().getText(),
                        getEstimatedJikanwari().getKougicd(), getJigencdCodeComboBox().getSelectedCode().getComp_id().getCodeNo() }), new Object[0]);
                // The same as setting result to false; the loop continues so that every missing
                // student gets reported.
                result &= false;
            } else {
                checkResultsResponse.setAkaiyo(akaiyoMap.get(checkResultsResponse.getGakseId()));
            }

        }
        return result;
    }

    /**
     * This method initializes baseContentPane	
     * 	
     * @return CPanel	
     */
    public CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * This method initializes jikanwariShiftTargetPanel	
     * 	
     * @return CPanel	
     */
    public CPanel getJikanwariShiftTargetPanel() {
        if (jikanwariShiftTargetPanel == null) {
            jikanwariShiftTargetPanel = new CPanel();
            jikanwariShiftTargetPanel.setTitleLetterMessage("sskktrsu.title.shifttarget");
            // The student-list area fills the upper part of the main panel, above the timetable
            // panel at y 298 and the buttons at y 417.
            jikanwariShiftTargetPanel.setBounds(9, 6, 614, 288);
            jikanwariShiftTargetPanel.add(getScrollPane());
        }
        return jikanwariShiftTargetPanel;
    }

    /**
     * This method initializes scrollPane	
     * 	
     * @return CScrollPane	
     */
    public CScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane = new CScrollPane();
            scrollPane.setBounds(9, 15, 595, 261);
            scrollPane.setViewportView(getJikanwariShiftTargetListTable());
        }
        return scrollPane;
    }

    /**
     * This method initializes jikanwariShiftTargetListTable	
     * 	
     * @return CListTable	
     */
    public CListTable<GakseResponse> getJikanwariShiftTargetListTable() {
        // A single-selection, read-style list whose columns cannot be resized or reordered by the
        // user.
        if (jikanwariShiftTargetListTable == null) {
            jikanwariShiftTargetListTable = new CListTable<GakseResponse>();
            jikanwariShiftTargetListTable.setEnabled(true);
            jikanwariShiftTargetListTable.setRequestFocusEnabled(true);
            jikanwariShiftTargetListTable.setOpaque(true);
            jikanwariShiftTargetListTable.setColumnSelectionAllowed(false);
            jikanwariShiftTargetListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jikanwariShiftTargetListTable.setShowGrid(true);
            jikanwariShiftTargetListTable.setShowHorizontalLines(true);
            jikanwariShiftTargetListTable.setShowVerticalLines(true);
            jikanwariShiftTargetListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            jikanwariShiftTargetListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            jikanwariShiftTargetListTable.getTableHeader().setResizingAllowed(false);
            jikanwariShiftTargetListTable.getTableHeader().setReorderingAllowed(false);
            // Each column pairs a message key for the header with a GakseResponse property name.
            jikanwariShiftTargetListTable.addItem("sskktrsu.label.gaksekno", "gaksekno");
            jikanwariShiftTargetListTable.addItem("sskktrsu.label.shimeic", "shimeiC");
            jikanwariShiftTargetListTable.addKubunItem("sskktrsu.label.zaisekkn", "zaisekkn",
                                                       KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);

            jikanwariShiftTargetListTable.addCodeItem(MessageManager.getMessage("sskktrsu.label.gradecd", new Object[0]),
                                                      "gradeCd", KubunCommon.CODE_GRADE);
            jikanwariShiftTargetListTable.addItem("sskktrsu.label.szknamr", "szknamR");
        }
        // Runs on every call, not only on first creation. The five widths match the five columns
        // in the order they were added, and their sum of 592 fits the 595-wide scroll pane.
        jikanwariShiftTargetListTable.setColumnWidth(new int[] { 76, 116, 70, 60, 270 });
        return jikanwariShiftTargetListTable;
    }

    /**
     * This method initializes jikanwariShiftPanel	
     * 	
     * @return CPanel	
     */
    public CPanel getJikanwariShiftPanel() {
        if (jikanwariShiftPanel == null) {
            jikanwariShiftPanel = new CPanel();
            jikanwariShiftPanel.setTitleLetterMessage("sskktrsu.title.shifttargetjikanwari");
            jikanwariShiftPanel.setBounds(9, 298, 614, 107);
            jikanwariShiftPanel.add(getJikanwariItemLabel());
            jikanwariShiftPanel.add(getHelpSskkTrkuJikanwariSearchButton());
            jikanwariShiftPanel.add(getJikanwariLabel());
            jikanwariShiftPanel.add(getKaikoudyItemLabel());
            jikanwariShiftPanel.add(getKaikoudyDateTextFieldPanel());

            jikanwariShiftPanel.add(getJigencdItemLabel());
            jikanwariShiftPanel.add(getJigencdCodeComboBox());
        }
        return jikanwariShiftPanel;
    }

    /**
     * This method initializes kaikoudyItemLabel	
     * 	
     * @return CItemLabel	
     */
    public CItemLabel getKaikoudyItemLabel() {
        if (kaikoudyItemLabel == null) {
            kaikoudyItemLabel = new CItemLabel();
            kaikoudyItemLabel.setMessage("sskktrsu.label.kougidy");
            kaikoudyItemLabel.setBounds(6, 42, 81, 21);
        }
        return kaikoudyItemLabel;
    }

    /**
     * This method initializes jigencdItemLabel	
     * 	
     * @return CItemLabel	
     */
    public CItemLabel getJigencdItemLabel() {
        if (jigencdItemLabel == null) {
            jigencdItemLabel = new CItemLabel();
            jigencdItemLabel.setMessage("sskktrsu.label.jigencd");
            jigencdItemLabel.setBounds(6, 69, 81, 21);
        }
        return jigencdItemLabel;
    }

    /**
     * This method initializes jikanwariItemLabel	
     * 	
     * @return CItemLabel	
     */
    public CItemLabel getJikanwariItemLabel() {
        if (jikanwariItemLabel == null) {
            jikanwariItemLabel = new CItemLabel();
            jikanwariItemLabel.setMessage("sskktrsu.label.jikanwari");
            jikanwariItemLabel.setBounds(6, 15, 81, 21);
        }
        return jikanwariItemLabel;
    }

    /**
     * This method initializes jigencdCodeComboBox	
     * 	
     * @return CodeComboBox	
     */
    public CodeComboBox getJigencdCodeComboBox() {
        if (jigencdCodeComboBox == null) {
            jigencdCodeComboBox = new CodeComboBox();
            jigencdCodeComboBox.setBounds(93, 69, 111, 24);
            jigencdCodeComboBox.setCodeCategory(KubunSseki.CODE_JIGEN);
            jigencdCodeComboBox.setDisplayFirstEmptyItem(true);
            // The item label is created by this call if it does not exist yet, and its text
            // becomes the combo's name.
            jigencdCodeComboBox.setName(getJigencdItemLabel().getText());
            // Required input, so verifyStates rejects the empty first item before the AKaiyo
            // lookup runs.
            jigencdCodeComboBox.setInputRequired(true);
        }
        return jigencdCodeComboBox;
    }

    /**
     * This method initializes kaikoudyDateTextFieldPanel	
     * 	
     * @return DateTextFieldPanel	
     */
    public DateTextFieldPanel getKaikoudyDateTextFieldPanel() {
        if (kaikoudyDateTextFieldPanel == null) {
            kaikoudyDateTextFieldPanel = new DateTextFieldPanel();
            // The date field is required as well, so the lookup never runs without an entered
            // date.
            kaikoudyDateTextFieldPanel.getDateTextField().setInputRequired(true);
            kaikoudyDateTextFieldPanel.setBounds(93, 42, 97, 25);

            kaikoudyDateTextFieldPanel.setName(getKaikoudyItemLabel().getText());

        }
        return kaikoudyDateTextFieldPanel;
    }

    /**
     * This method initializes helpSskkTrkuJikanwariSearchButton	
     * 	
     * @return SskkTrsuJikanSearchButton	
     */
    public SskkTrsuJikanSearchButton getHelpSskkTrkuJikanwariSearchButton() {
        if (helpSskkTrkuJikanwariSearchButton == null) {
            helpSskkTrkuJikanwariSearchButton = new SskkTrsuJikanSearchButton();
            helpSskkTrkuJikanwariSearchButton.setBounds(93, 15, 21, 21);
            // Back-reference that lets the button push a chosen timetable into this dialog and
            // refresh its fields.
            helpSskkTrkuJikanwariSearchButton.setAttendanceRecordShiftDialog(this);
        }
        return helpSskkTrkuJikanwariSearchButton;
    }

    /**
     * This method initializes jikanwariLabel		
     * 	
     * @return CLabel	
     */
    public CLabel getJikanwariLabel() {
        if (jikanwariLabel == null) {
            jikanwariLabel = new CLabel();
            // Starts blank; initJigenAndkaikoudy fills it whenever an estimate is present.
            jikanwariLabel.setText("");
            jikanwariLabel.setBounds(120, 15, 482, 21);
            jikanwariLabel.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, java.awt.Color.black));
        }
        return jikanwariLabel;
    }

    /**
     * 
     * [概 要] Get List Data
     * 
     * @return List
     */
    public List<SskkTrsuCheckResultsResponse> getCheckResultsResponseList() {
        return checkResultsResponseList;
    }

    /**
     * 
     * [概 要] Set List Data
     *
     * @param checkResultsResponseList
     */
    public void setCheckResultsResponseList(List<SskkTrsuCheckResultsResponse> checkResultsResponseList) {
        this.checkResultsResponseList = checkResultsResponseList;
    }

    /**
     * 
     * [概 要] getGakseList
     * 
     * @return List<GakseResponse>
     */
    public List<GakseResponse> getGakseList() {
        return gakseList;
    }

    /**
     * 
     * [概 要] setGakseList
     *
     * @param gakseList
     */
    public void setGakseList(List<GakseResponse> gakseList) {
        this.gakseList = gakseList;
    }

    /**
     * 
     * [概 要] get gakseIdList
     * 
     * @return List<Integer>
     */
    public List<Integer> getGakseIdList() {
        return gakseIdList;
    }

    /**
     * 
     * [概 要] set gakseIdList
     *
     * @param gakseIdList
     */
    public void setGakseIdList(List<Integer> gakseIdList) {
        this.gakseIdList = gakseIdList;
    }

    public SskkTrsuAppService getSskkTrsuAppService() {
        // Looked up from the registry again on each call rather than kept in a field.
        return (SskkTrsuAppService) ApplicationServiceRegistry.getServiceObject(SskkTrsuAppService.class);
    }

    public AStrrk getStrrk() {
        return strrk;
    }

    public void setStrrk(AStrrk strrk) {
        this.strrk = strrk;
    }

    /**
     * Null until a timetable is passed in or chosen through the search button.
     */
    public SskkTrsuEstimatedJikanwariResponse getEstimatedJikanwari() {
        return estimatedJikanwari;
    }

    public void setEstimatedJikanwari(SskkTrsuEstimatedJikanwariResponse estimatedJikanwari) {
        this.estimatedJikanwari = estimatedJikanwari;
    }

    /**
     * 
     * [概 要] getKyostAppService
     * 
     * @return KyostAppService
     */
    public KyostAppService getKyostAppService() {
        return (KyostAppService) ApplicationServiceRegistry.getServiceObject(KyostAppService.class);
    }

}
