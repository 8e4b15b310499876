/*
 * Runs a Swing screen for term reports (TGkrep). A fixed vertical split pane holds a tabbed pane
 * above a result table: one tab holds the search conditions, the other edits a report. A search
 * maps the condition panel into a FindReportListRequest, caps the result with
 * FindResultLimitterForSupport and loads it into the table through setReportList. Choosing a row
 * goes through selectReportAt, which fetches the full TGkrep again by gakrepid from
 * SptkGkruAppService, maps it into the report tabs and switches to UPDATE mode. The fields
 * selectedReport, reportList, editstate and beforeSelectedRow hold the shared state; entry, update
 * and delete each verify the visible tab, confirm, call the service and then refresh the list and
 * selection.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.TRpitm;
import com.belnonex.campus.domain.suprt.util.FindResultLimitterForSupport;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.suprt.common.ui.swing.ReportnoVariousPanel;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruAppService;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 学期別報告書画面です.
 */
public class SptkGkruPanel
extends CPanel
implements StateVerifiable, StateChangeChecker, CListSelectedChangeListener, CListTableHeaderClickListener, FunctionMenuBarGettable {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 1389868926032914510L;

    /**
     * 検索結果初期行数.
     */
    private static final int DEFAULT_SELECTED_ROW = 1;

    /**
     * 学期別報告書カラムサイズ.
     */
    private static final int[] REPORT_COLSIZE = {150, 770};

    /**
     * メソッド上設定（初期値）目標項目NO.<br/>
     */
    private static final Integer DEFAULT_MHITMNO = 1;

    /**
     * <pre>
     *  操作種別のEnum.
     * </pre>
     */
    enum OPERATION_TYPE {
        /**
         * エントリ.
         */
        ENTRY,
        /**
         * 更新.
         */
        UPDATE
    }

    /**
     * bodyTabbedPane.
     */
    private CTabbedPane bodyTabbedPane;
    /**
     * conditionPanel.
     */
    private CPanel conditionPanel;
    /**
     * basePanel.
     */
    private CPanel basePanel;
    /**
     * reportnoItemLabel.
     */
    private CItemLabel reportnoItemLabel;
    /**
     * reportnoVariousPanel.
     */
    private ReportnoVariousPanel reportnoVariousPanel;
    /**
     * gkrepnamTextFieldPanel.
     */
    private MultiSearchFieldPanel gkrepnamTextFieldPanel;
    /**
     * staffnoItemLabel.
     */
    private CItemLabel staffNoItemLabel;
    /**
     * staffNoVariousPanel.
     */
    private StaffNoVariousPanel staffNoVariousPanel;
    /**
     * newReportButton.
     */
    private CButton newReportButton;

    /**
     * clearButton.
     */
    private CButton clearButton;
    /**
     * findButton.
     */
    private CButton findButton;
    /**
     * 検索結果表示件数を制限するオブジェクトです.
     */
    private FindResultLimitterForSupport findResultLimitterForSupport;

    /**
     * 現在選択されている学期別報告書の一覧の位置を表示します.
     */
    private CLabel countLabel;

    /**
     * displayListButton.
     */
    private CButton displayListButton;

    /**
     * editstate.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
    /**
     * reportBasePanel.
     */
    private SptkGkruBasePanel reportBasePanel;
    /**
     * reportListHeaderCountLabel.
     */
    private CLabel reportListHeaderCountLabel;
    /**
     * reportListHeaderPanel.
     */
    private CPanel reportListHeaderPanel;
    /**
     * reportListPanel.
     */
    private CPanel reportListPanel;
    /**
     * reportListScrollPane.
     */
    private CTableScrollPane reportListScrollPane;
    /**
     * reportListTable.
     */
    private CListTable<FindReportListResponse> reportListTable;
    /**
     * reportPanel.
     */
    private CPanel reportPanel;
    /**
     * reportTabbedPane.
     */
    private SptkGkruTabbedPane reportTabbedPane;
    /**
     * mainSplitPane.
     */
    private JSplitPane mainSplitPane;
    /**
     * 一覧で次のレポートボタンです.
     */
    private CButton nextButton;
    /**
     * 一覧で前のレポートボタンです.
     */
    private CButton preButton;
    /**
     * 選択されレポート明細です.
     */
    private TGkrep selectedReport;
    /**
     * 変更される前のレポート一覧の要素を表します.
     */
    private int beforeSelectedRow;
    /**
     * referButton.
     */
    private CButton referButton;
    /**
     * entryButton.
     */
    private CButton entryButton;
    /**
     * updateButton.
     */
    private CButton updateButton;
    /**
     * reportList.
     */
    private List<FindReportListResponse> reportList = new ArrayList<FindReportListResponse>();
    /**
     * delMenuItem.
     */
    private JMenuItem delMenuItem;

    /**
     * Constructor.
     */
    public SptkGkruPanel() {
        super();
        // Building the screen happens here rather than in field initializers; each getter creates
        // its component on first call, so the whole tree comes into being through the first
        // getMainSplitPane call.
        initialize();
    }

    /**
     * Initialize this.
     */
    protected void initialize() {
        // The panel size matches the split pane size set in getMainSplitPane, offset by the split
        // pane's one-pixel x position.
        this.setSize(new Dimension(952, 573));
        // Adding the split pane pulls in every child through the lazy getters: body tabs,
        // condition panel, report panel and result list.
        this.add(getMainSplitPane(), null);

        // ラベルを設定する
        getDelMenuItem().setText(MessageManager.getMessage("sptkgkru.menuitem.delete"));

        // The limiter is created after the component tree but before any search; setReportList,
        // which both clear and the search call, dereferences it.
        this.findResultLimitterForSupport = new FindResultLimitterForSupport();
        // 初期値を設定
        this.beforeSelectedRow = 1;
        // table 幅を設定する
        this.reportListTableResize();
    }

    /**
     * This method initializes mainSplitPane.
     *
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Every getXxx in this class follows the same pattern: build and configure on the first
        // call, then return the same instance, so callers never hold a second copy of a component.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 is the normal divider position; changeToBasicDisplayMode later restores it
            // through getLastDividerLocation.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane keeps the user from dragging the divider; only the
            // list-display button moves it, between 414 and 1.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getReportListPanel());
        }
        return mainSplitPane;
    }

    /**
     * This method initializes bodyTabbedPane.
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Both tabs are added once here; later code only enables, disables and selects them, never
        // adds or removes them.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setPreferredSize(new Dimension(78, 48));
            bodyTabbedPane.addTab("sptkgkru.tab.findtab", getConditionPanel());
            bodyTabbedPane.addTab("sptkgkru.tab.reportinfo", getReportPanel());

            // The report tab starts disabled and stays so until a report is selected, a new report
            // is started, or a copy is taken from a reference.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getReportPanel(), false);
            bodyTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel.
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // findReportList maps this whole panel into the search request, so a mapped field placed
        // here becomes a search criterion.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.setPreferredSize(new Dimension(1, 1));
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getNewReportButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes basePanel.
     *
     * @return CPanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(766, 99));
            basePanel.setTitleLetterMessage("sptkgkru.title.baseinfo");
            basePanel.add(getReportnoItemLabel(), null);
            basePanel.add(getReportnoVariousPanel(), null);
            basePanel.add(getGkrepnamTextFieldPanel(), null);
            basePanel.add(getStaffnoItemLabel(), null);
            basePanel.add(getStaffNoVariousPanel(), null);
        }
        return basePanel;
    }

    /**
     * This method initializes reportnoItemLabel.
     *
     * @return CItemLabel
     */
    protected CItemLabel getReportnoItemLabel() {
        if (reportnoItemLabel == null) {
            reportnoItemLabel = new CItemLabel();
            reportnoItemLabel.setLocation(new Point(6, 15));
            reportnoItemLabel.setMessage("sptkgkru.ilabel.reportno");
        }
        return reportnoItemLabel;
    }

    /**
     * This method initializes reportnoVariousPanel.
     *
     * @return ReportnoVariousPanel
     */
    protected ReportnoVariousPanel getReportnoVariousPanel() {
        if (reportnoVariousPanel == null) {
            reportnoVariousPanel = new ReportnoVariousPanel();
            reportnoVariousPanel.setLocation(new Point(93, 15));
            reportnoVariousPanel.setSearchButtonVisible(false);
        }
        return reportnoVariousPanel;
    }

    /**
     * This method initializes gkrepnamTextFieldPanel.
     *
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getGkrepnamTextFieldPanel() {
        if (gkrepnamTextFieldPanel == null) {
            gkrepnamTextFieldPanel = new MultiSearchFieldPanel();
            gkrepnamTextFieldPanel.setLocation(new Point(3, 39));
            gkrepnamTextFieldPanel.setSize(new Dimension(445, 26));
            gkrepnamTextFieldPanel.setLabelText("sptkgkru.ilabel.gkrepnam");
            gkrepnamTextFieldPanel.getSearchTextField().setName("sptkgkru.ilabel.gkrepnam");
            // The property name "gkrepnam" is what mappingComponentsToRequest uses to carry this
            // field into FindReportListRequest; the default search type is partial match.
            gkrepnamTextFieldPanel.setMappingToPropertyName("gkrepnam");
            gkrepnamTextFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
        }
        return gkrepnamTextFieldPanel;
    }

    /**
     * This method initializes staffnoItemLabel.
     *
     * @return CItemLabel
     */
    protected CItemLabel getStaffnoItemLabel() {
        if (staffNoItemLabel == null) {
            staffNoItemLabel = new CItemLabel();
            staffNoItemLabel.setLocation(new Point(6, 69));
            staffNoItemLabel.setMessage("sptkgkru.ilabel.search.staffNo");
        }
        return staffNoItemLabel;
    }

    /**
     * This method initializes staffNoVariousPanel.
     *
     * @return StaffNoVariousPanel
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setBounds(new Rectangle(93, 69, 354, 21));
            // The input field is named after the label's text, so the label must be built first;
            // getStaffnoItemLabel creates it here if needed.
            staffNoVariousPanel.setInputTextFieldName(getStaffnoItemLabel().getText());
        }
        return staffNoVariousPanel;
    }
    /**
     * This method initializes newReportButton.
     *
     * @return CButton
     */
    protected CButton getNewReportButton() {
        if (newReportButton == null) {
            newReportButton = new CButton();
            newReportButton.setLocation(new Point(781, 13));
            newReportButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            // The "create" button only opens the new-report dialog; all state changes happen after
            // that dialog closes.
            newReportButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    displayNewReportDialog();
                }
            });
        }
        return newReportButton;
    }

    /**
     * 新規ボタンを押す場合のダイアログ.
     */
    protected void displayNewReportDialog() {
        // Messages from an earlier check are cleared so they do not stay visible behind the
        // dialog.
        getMessageViewer().clear();
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SptkGkruNewReportDialog newReportDialog = null;
        // The dialog is owned by the enclosing frame when one exists; otherwise it is built
        // without an owner.
        if (parentFrame != null) {
            newReportDialog = new SptkGkruNewReportDialog(parentFrame);
        } else {
            newReportDialog = new SptkGkruNewReportDialog();
        }
        newReportDialog.setLocationRelativeTo(this);
        newReportDialog.toFront();
        // Modal display blocks here until the dialog closes, so the isCancelFlg check below sees
        // the user's final choice.
        newReportDialog.setModal(true);
        newReportDialog.setVisible(true);

        // On confirm, clear() empties the list and drops selectedReport first, so the new entry
        // cannot be confused with a report that was selected before.
        if (!newReportDialog.isCancelFlg()) {
            this.clear();
            getBodyTabbedPane().setEnabledComponent(getReportPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getReportPanel());
            getReportTabbedPane().setSelectedComponent(getReportTabbedPane().getSptkGkruDetailInfoPanel());
            // The report number typed in the dialog becomes the number of the new report;
            // getPresentReport later reads it back from the base panel.
            getReportBasePanel().setReportnoLabelText(newReportDialog.getReportnoTextField().getText());
            changeOperationType(OPERATION_TYPE.ENTRY);
            // 初期化
            getReportTabbedPane().getSptkGkruMokuhyoPanel().setGakrepid(null);
            // Nulling gakrepid on the goal and target panels marks their contents as not yet bound
            // to a stored report.
            getReportTabbedPane().getSptkGkruTaisyoInfoPanel().setGakrepid(null);
        } else {
            // ダイアログのCancelボタンを押す場合はエントリ画面にしない
            getBodyTabbedPane().setEnabledComponent(getReportPanel(), false);
            // Cancelling also runs this branch when the dialog was reopened after a successful
            // entry, so the user lands back on the search tab.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // table 幅を設定する
        this.reportListTableResize();
    }

    /**
     * This method initializes clearButton.
     *
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The clear button resets the whole screen, including the result list and the selected
            // report, not only the condition fields.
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
     * This method initializes findButton.
     *
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // The find button runs verification, search and the one-hit shortcut through
            // executeFindReportListAction.
            findButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    executeFindReportListAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 現在のデータを変更が必要かどうか判定します.<br>
     * */
    protected boolean canMoveNextReport() {
        // 未選択の場合変更されていない
        if (getSelectedReport() == null || getReportListTable().getRowCount() == DEFAULT_SELECTED_ROW) {
            // With no selected report, or a table of exactly DEFAULT_SELECTED_ROW (1) row, moving
            // goes ahead with no prompt.
            return true;
        }
        // 変更されていない場合はOKとする
        if (isChanged()) {
            // The prompt appears only when isChanged finds edits; any answer other than YES,
            // including closing the dialog, keeps the current report.
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sptkgkru.msg.move"), MessageManager.getMessage("move.daialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 選択されたレポートの編集モードチェンジです.<br>
     *
     * @param state ENTRY:登録 UPDATE:更新
     * */
    protected void changeOperationType(OPERATION_TYPE state) {

        // Only the two enum values switch the screen; editstate is stored afterwards and read by
        // menuItemChangeaction to decide whether delete is enabled.
        if (state == OPERATION_TYPE.ENTRY) {
            changeOperationTypeCreate();
        } else if (state == OPERATION_TYPE.UPDATE) {
            changeOperationTypeUpdate();
        }
        this.editstate = state;
    }

    /**
     * changeOperationTypeCreate.
     */
    protected void changeOperationTypeCreate() {
        // Entry mode shows only the commit button; navigation, the reference button and the
        // position label are hidden because a new report has no place in the list yet.
        this.getEntryButton().setVisible(true);
        this.getUpdateButton().setVisible(false);
        this.getPreButton().setVisible(false);
        this.getNextButton().setVisible(false);
        this.getReferButton().setVisible(false);
        this.getCountLabel().setVisible(false);
        getReportTabbedPane().getSptkGkruDetailInfoPanel().changeToCreateMode();
        getReportTabbedPane().getSptkGkruMokuhyoPanel().changeToCreateMode();
    }

    /**
     * changeOperationTypeUpdate.
     */
    protected void changeOperationTypeUpdate() {
        // Update mode shows the update button, navigation, the reference button and the position
        // label.
        this.getEntryButton().setVisible(false);
        this.getUpdateButton().setVisible(true);
        this.getPreButton().setVisible(true);
        this.getNextButton().setVisible(true);
        this.getReferButton().setVisible(true);
        this.getCountLabel().setVisible(true);
        // selectedReport must already be set: selectReportAt calls setEditReport, which stores it,
        // before it calls changeOperationType(UPDATE).
        TGkrep tgkrep = this.getSelectedReport();
        // Each flag is true while the period's start lies after the current system time; the
        // detail and goal panels receive these flags to set up their update mode.
        boolean mokuhyoResult = checkSystemDateMokuhyo(tgkrep, DateUtil.getNowSystemDate());
        boolean hyokaResult = checkSystemDateHyoka(tgkrep, DateUtil.getNowSystemDate());
        getReportTabbedPane().getSptkGkruDetailInfoPanel().changeToUpdateMode(mokuhyoResult, hyokaResult);
        getReportTabbedPane().getSptkGkruMokuhyoPanel().changeToUpdateMode(mokuhyoResult);
    }

    /**
     * changePreNextButtonDisplay.
     *
     * @param reportListIndex reportListIndex
     */
    protected void changePreNextButtonDisplay(int reportListIndex) {
        // Row 0 has no predecessor, so the previous button is disabled and its tooltip emptied;
        // otherwise the tooltip shows the previous view row's report number.
        if (reportListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            FindReportListResponse report = getReportListTable().getViewData(reportListIndex - 1);
            getPreButton().setToolTipText(report.getReportno());
            getPreButton().setEnabled(true);
        }

        // The last index is taken from reportList's size; for 3 rows, index 2 disables next and
        // shows "3 / 3", and for a single row both buttons are disabled and "1 / 1" is shown.
        if (reportListIndex == this.getReportList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            FindReportListResponse report = getReportListTable().getViewData(reportListIndex + 1);
            getNextButton().setToolTipText(report.getReportno());
            getNextButton().setEnabled(true);
        }

        // カウントの設定
        if (this.getReportList().size() > 0) {

            // The position is shown 1-based against the list size, so view index 4 of 10 reads "5
            // / 10".
            getCountLabel().setMessage(String.format("%s / %s", reportListIndex + 1, this.getReportList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 基本表示情報に変更.<br>
     * */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns the position before the last move, so after 414 → 1 this
        // restores 414; the icon swaps back to the "prev" image.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sptkgkru.img.selectprev"))));
    }

    /**
     * 明細表示情報に変更.<br>
     * */
    protected void changeToReportListDisplayMode() {
        // A divider at 1 collapses the top pane so the list fills the view;
        // isReportListDisplayMode detects this mode by that exact value.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sptkgkru.img.selectnext"))));
    }

    @Override
    public void clear() {
        // The list is emptied through setReportList so the table, the count label and the
        // list-display button update along with it.
        setReportList(new ArrayList<FindReportListResponse>());
        // The report tab is locked because no report remains selected after the clear.
        getBodyTabbedPane().setEnabledComponent(getReportPanel(), false);
        getMessageViewer().clear(); // チェックエラー情報をクリアする。
        // clearState walks every child component of this panel, covering both tabs and the list
        // area.
        SwingUtil.clearState(getComponents());
        // With selectedReport null, isChanged returns false and canMoveNextReport lets the next
        // selection through without a prompt.
        setSelectedReport(null); // 再選択を行わないようにクリアする。
        // table 幅を設定する
        this.reportListTableResize();
    }

    /**
     * 学期別報告書によるレポート一覧の検索処理を実行します..
     */
    protected void executeFindReportListAction() {

        // While the search tab is showing, verify checks only the condition fields; failures open
        // the error-info dialog and skip the search.
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return; // NOPMD
        }
        getMessageViewer().clear(); // クリア
        // The new result replaces the old list, is capped by the limiter, and refreshes the count
        // and the list-display button.
        setReportList(findReportList());
        // 入力されたダータを初期化する
        SwingUtil.clearState(this.getReportPanel());
        setSelectedReport(null); // 再選択を行わないようにクリアする。

        // Zero hits show the no-result dialog over the condition panel; the empty list is already
        // in place.
        if (getReportList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
        }
        // 検索結果は１件のみ場合、編集ペインに直接に表示する。
        if (getReportList().size() == 1) {
            // Exactly one hit opens directly in the edit tab; two or more leave the report tab
            // locked until the user picks a row.
            selectReportAt(0);
        } else {
            // 一覧に有る場合は表示処理行う
            getBodyTabbedPane().setEnabledComponent(getReportPanel(), false);
        }
    }

    /**
     * 検索条件に基づいてレポート一覧リストを取得する.
     *
     * @return レポートリスト
     */
    protected List<FindReportListResponse> findReportList() {
        // The service is looked up on each call; the assertion stops the search when the registry
        // has no SptkGkruAppService.
        Assert.state(this.getSptkGkruService() != null);
        FindReportListRequest request = new FindReportListRequest();
        // Every mapped component in the condition panel contributes its value to the request.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
        // The limiter writes its count into the request before the service call; setReportList
        // later checks the result against the same limiter.
        findResultLimitterForSupport.setCount(request);
        // The service's list is returned as is; setReportList is where it gets capped and shown.
        return this.getSptkGkruService().findReportList(request);
    }

    /**
     * This method initializes displayListButton.
     *
     * @return CButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sptkgkru.img.selectprev"))));
            // The toggle starts disabled and is enabled by setReportList only when the list has
            // rows.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Each click flips the split between the normal layout and the list-only
                    // layout.
                    if (isBasicDisplayMode()) {
                        changeToReportListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 変更される前のレポート一覧の要素を取得する.
     *
     * @return beforeSelectedRow
     */
    protected int getBeforeSelectedReportIndex() {
        // beforeSelectedRow is the view row last chosen through selectReportAt or a header click;
        // selectNowSelectedRowReport restores it when a move is refused.
        return this.beforeSelectedRow;
    }

    /**
     * This method initializes referButton.
     *
     * @return CButton
     */
    protected CButton getReferButton() {
        if (referButton == null) {
            referButton = new CButton();
            referButton.setLocation(new Point(781, 13));
            referButton.setMessage("sptkgkru.button.refer");
            // The reference button sits at the same point as the create button, but in the report
            // panel; only update mode shows it.
            referButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            referButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    displayReferReportDialog();
                }
            });
        }
        return referButton;
    }

    /**
     * 参照ボタンを押す場合のダイアログ.
     */
    protected void displayReferReportDialog() {
        getMessageViewer().clear();
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SptkGkruReferenceReportDialog referenceReportDialog = null;
        if (parentFrame != null) {
            referenceReportDialog = new SptkGkruReferenceReportDialog(parentFrame);
        } else {
            referenceReportDialog = new SptkGkruReferenceReportDialog();
        }
        // 参照レポートNO
        referenceReportDialog.setReferenceReportnoLabelText(getReportBasePanel().getReportnoTextField().getText());
        referenceReportDialog.setLocationRelativeTo(this);
        referenceReportDialog.toFront();
        referenceReportDialog.setModal(true);
        // Modal display blocks until the user chooses which parts to copy or cancels.
        referenceReportDialog.setVisible(true);

        if (!referenceReportDialog.isCancelFlg()) {
            // The selected report is captured before clear(), because clear() sets selectedReport
            // to null.
            TGkrep referTGkrep = this.getSelectedReport();
            this.clear();
            // The copy becomes a new entry: ENTRY mode hides navigation, and the chosen parts are
            // mapped in afterwards so clear() does not wipe them.
            changeOperationType(OPERATION_TYPE.ENTRY);
            setReferReport(referTGkrep, referenceReportDialog.isBaseAndDeteilInfoSelected(),
                                       referenceReportDialog.isMokuhyoSelected(),
                                       referenceReportDialog.isTaisyoSelected(),
                                       referenceReportDialog.isSansyoSelected());

            // The copy gets the report number typed in the dialog, overwriting any number that was
            // mapped in from the source report.
            getReportBasePanel().setReportnoLabelText(referenceReportDialog.getReportnoTextField().getText());

            // 初期化
            getReportTabbedPane().getSptkGkruMokuhyoPanel().setGakrepid(null);
            // Goal and target panels are unbound from any stored gakrepid so saving creates new
            // rows instead of touching the source report's rows.
            getReportTabbedPane().getSptkGkruTaisyoInfoPanel().setGakrepid(null);
        }
        // These two lines run even after a cancel, so the report tab stays open on the report that
        // was shown.
        getBodyTabbedPane().setEnabledComponent(getReportPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getReportPanel());
    }

    /**
     * 参照レポート情報からマッピング.
     *
     * @param referTGkrep 参照グラフ学期別報告書
     * @param baseAndDetail 基本情報と詳細情報
     * @param mokuhyo 目標
     * @param taisyo 対象
     * @param sansyo 参照
     */
    protected void setReferReport(TGkrep referTGkrep, boolean baseAndDetail, boolean mokuhyo, boolean taisyo, boolean sansyo) {

        // 基本情報と詳細情報
        if (baseAndDetail) {
            // Base and detail data are copied by SwingUtil's mapping into the base panel and the
            // detail tab only.
            SwingUtil.mappingComponentsFromResponse(referTGkrep, new Component[] {getReportBasePanel(), getReportTabbedPane().getSptkGkruDetailInfoPanel()});
        }
        // 目標
        if (mokuhyo) {
            // The goal items are copied into a list because the TGkrep holds them as a set, which
            // has no order to renumber by.
            List<TRpitm> trpitmList = new ArrayList<TRpitm>(referTGkrep.getTRpitms());
            // 目標項目NOで再順序
            Collections.sort(trpitmList, new BeanComparator("sortNo")); //$NON-NLS-1$
            // Numbers restart at DEFAULT_MHITMNO: three items with sortNo 5, 2 and 9 get mhitmNo
            // 2→1, 5→2 and 9→3.
            Integer mhitmNo = DEFAULT_MHITMNO;
            for (TRpitm trpitm : trpitmList) {
                // Clearing gakrepid in each item's key detaches it from the source report so it is
                // saved as a new row of the copy.
                trpitm.getComp_id().setGakrepid(null);
                trpitm.getComp_id().setMhitmNo(mhitmNo++);
                // 目標にある目標水準を一旦クリアする。null にするとPersisterにてnullとして認識された
                trpitm.setTRpans(new HashSet<>());
            }
            // The renumbered items are written back as a new set on the source object itself,
            // which is then mapped into the goal panel.
            referTGkrep.setTRpitms(new HashSet<>(trpitmList));

            SwingUtil.mappingComponentsFromResponse(referTGkrep, new Component[] {getReportTabbedPane().getSptkGkruMokuhyoPanel()});

        }
        // 対象
        if (taisyo) {
            // The target panel first receives the plain mapping; referMappingFromResponse then
            // applies the panel's own reference-copy setup.
            SwingUtil.mappingComponentsFromResponse(referTGkrep, new Component[] {getReportTabbedPane().getSptkGkruTaisyoInfoPanel()});
            // 参照作成の場合の初期化
            getReportTabbedPane().getSptkGkruTaisyoInfoPanel().referMappingFromResponse();
        }
        // The reference tab is copied only when chosen in the dialog, independent of the other
        // three flags.
        if (sansyo) {
            // 参照
            SwingUtil.mappingComponentsFromResponse(referTGkrep, new Component[] {getReportTabbedPane().getSptkGkruSansyoInfoPanel()});
        }
    }

    /**
     * This method initializes reportBasePanel.
     *
     * @return SptkGkruBasePanel
     */
    protected SptkGkruBasePanel getReportBasePanel() {
        // The report base panel has the same position and size as the search base panel, placed
        // inside the report tab.
        if (reportBasePanel == null) {
            reportBasePanel = new SptkGkruBasePanel();
            reportBasePanel.setLocation(new Point(9, 6));
            reportBasePanel.setSize(new Dimension(766, 99));
        }
        return reportBasePanel;
    }

    /**
     * レポートリスト取得.
     * @return レポートリスト
     */
    protected List<FindReportListResponse> getReportList() {
        // The same list instance is handed to the table in setReportList, so the list and table
        // data refer to one object.
        return reportList;
    }

    /**
     * This method initializes reportListHeaderPanel.
     *
     * @return CPanel
     */
    protected CPanel getReportListHeaderPanel() {
        if (reportListHeaderPanel == null) {
            reportListHeaderPanel = new CPanel();
            // A 25-pixel-high header row holds the hit count and the list-display toggle above the
            // table.
            reportListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            reportListHeaderPanel.add(getReportListHeaderCountLabel(), null);
            reportListHeaderPanel.add(getDisplayListButton(), null);
        }
        return reportListHeaderPanel;
    }

    /**
     * This method initializes reportListHeaderCountLabel.
     *
     * @return CLabel
     */
    protected CLabel getReportListHeaderCountLabel() {
        if (reportListHeaderCountLabel == null) {
            reportListHeaderCountLabel = new CLabel();
            reportListHeaderCountLabel.setLocation(new Point(5, 5));
            reportListHeaderCountLabel.setSize(new Dimension(107, 16));
            // The count starts at 0 under the key label.findresult; later updates in
            // setReportCountText use a different key.
            reportListHeaderCountLabel.setMessageWithParams("label.findresult", new Object[] {0});
        }
        return reportListHeaderCountLabel;
    }

    /**
     * This method initializes reportListPanel.
     *
     * @return CPanel
     */
    protected CPanel getReportListPanel() {
        if (reportListPanel == null) {
            reportListPanel = new CPanel();
            reportListPanel.setLayout(new BorderLayout());
            // In BorderLayout, the header keeps its preferred height at the top while the table
            // scroll area takes the rest.
            reportListPanel.add(getReportListHeaderPanel(), java.awt.BorderLayout.NORTH);
            reportListPanel.add(getReportListScrollPane(), java.awt.BorderLayout.CENTER);
        }
        return reportListPanel;
    }

    /**
     * This method initializes reportListScrollPane.
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getReportListScrollPane() {
        if (reportListScrollPane == null) {
            reportListScrollPane = new CTableScrollPane();
            // An empty border leaves no frame around the table inside the bottom split pane.
            reportListScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
            reportListScrollPane.setViewportView(getReportListTable());
        }
        return reportListScrollPane;
    }

    /**
     * 学期別の一覧テーブル.<CListTable<FindReportListResponse>>
     * This method initializes reportListTable.
     * @return CList Table
     */
    protected CListTable<FindReportListResponse> getReportListTable() {
        if (reportListTable == null) {
            // The table shows FindReportListResponse rows with one selectable row at a time, so a
            // selection event always refers to a single report.
            reportListTable = new CListTable<FindReportListResponse>();
            reportListTable.setSize(new Dimension(668, 90));
            reportListTable.setEnabled(true);
            reportListTable.setRequestFocusEnabled(true);
            reportListTable.setOpaque(true);
            reportListTable.setColumnSelectionAllowed(false);
            reportListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            reportListTable.setShowGrid(true);
            reportListTable.setShowHorizontalLines(true);
            reportListTable.setShowVerticalLines(true);
            reportListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            reportListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // Each column is bound by property name: reportno and gkrepnam.
            reportListTable.addItem("sptkgkru.tableheader.reportno", "reportno");
            reportListTable.addItem("sptkgkru.tableheader.gkrepnam", "gkrepnam");
            // The panel receives row changes through selectedChange and header clicks through
            // tableHeaderClick.
            reportListTable.addListSelectedChangeListener(this);
            reportListTable.addListTableHeaderClickListener(this);
        }
        return reportListTable;
    }

    /**
     * tableの幅を設定する。
     */
    public void reportListTableResize() {
        // The two widths, 150 for the report number and 770 for the name, are set again after each
        // data load, clear or new-report dialog in this class.
        getReportListTable().setColumnWidth(REPORT_COLSIZE);
    }

    /**
     * This method initializes reportPanel.
     *
     * @return CPanel
     */
    protected CPanel getReportPanel() {
        // Entry and update buttons share the point (783, 354); changeOperationType shows exactly
        // one of them for each mode.
        if (reportPanel == null) {
            reportPanel = new CPanel();
            reportPanel.setBevelBorder(true);
            reportPanel.add(getReportBasePanel(), null);
            reportPanel.add(getReportTabbedPane(), null);
            reportPanel.add(getUpdateButton(), null);
            reportPanel.add(getEntryButton(), null);
            reportPanel.add(getPreButton(), null);
            reportPanel.add(getNextButton(), null);
            reportPanel.add(getCountLabel(), null);
            reportPanel.add(getReferButton(), null);
        }
        return reportPanel;
    }

    /**
     * This method initializes countLabel.
     *
     * @return CLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // The position label sits between the previous button (x 9) and the next button (x
            // 224), and shows "n / total".
            countLabel.setLocation(new Point(158, 351));
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);

        }
        return countLabel;
    }

    /**
     * This method initializes reportTabbedPane.
     *
     * @return SptkGkruTabbedPane
     */
    protected SptkGkruTabbedPane getReportTabbedPane() {
        if (reportTabbedPane == null) {
            reportTabbedPane = new SptkGkruTabbedPane();
            // The sub-tab pane holds the detail, goal, target and reference panels that
            // setEditReport and the save actions walk through.
            reportTabbedPane.setLocation(new Point(9, 114));
        }
        return reportTabbedPane;
    }

    /**
     * This method initializes nextButton.
     *
     * @return CButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(224, 354));
            nextButton.setSize(new Dimension(141, 24));
            nextButton.setMessage("sptkgkru.button.nextreport");
            // The icon path comes from a message key; the text is placed before the icon
            // (LEADING), so the arrow sits on the right.
            nextButton.setIcon(new javax.swing.ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // A move happens only if the user has no unsaved edits or agrees to drop them.
                    if (canMoveNextReport()) {
                        int selectedRow = getSelectedReportIndex();
                        // The move is one view row down; changePreNextButtonDisplay disables this
                        // button on the last row.
                        int nextRow = selectedRow + 1;
                        assert nextRow < getReportListTable().getRowCount();
                        // selectReportAt fetches the report again and updates beforeSelectedRow,
                        // so the next move starts from the new row.
                        selectReportAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * This method initializes preButton.
     *
     * @return CButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setSize(new Dimension(141, 24));
            preButton.setMessage("sptkgkru.button.prereport");
            preButton.setIcon(new javax.swing.ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img"))));
            preButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    if (canMoveNextReport()) {
                        int selectedRow = getSelectedReportIndex();
                        // The move is one view row up; changePreNextButtonDisplay disables this
                        // button at row 0.
                        int preRow = selectedRow - 1;
                        assert preRow < getReportListTable().getRowCount();
                        selectReportAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 選択されレポート明細を取得する。
     *
     * @return selectedReport
     */
    protected TGkrep getSelectedReport() {
        // selectedReport is the TGkrep last loaded from the service, or the one just created; null
        // means nothing is selected.
        return selectedReport;
    }

    /**
     * 一覧に表示するために明細の値に変換する.
     *
     * @return 一覧に表示するために情報
     */
    protected FindReportListResponse convertSelectedReportForReportList() {
        TGkrep tgkrep = this.getSelectedReport();
        FindReportListResponse response = new FindReportListResponse();
        // Properties with matching names are copied from the stored report into a new list-row
        // bean; entryReportAction uses this to append the created report.
        PropertyUtil.copyProperty(response, tgkrep);
        return response;
    }

    /**
     * 選択されたレポートの一覧の位置を取得する。
     *
     * @return int getReportListTable
     */
    protected int getSelectedReportIndex() {
        // This is a view index of the table, the same index space that getViewData and
        // selectReportAt use.
        return getReportListTable().getSelectedRow();
    }

    /**
     * This method initializes entryButton.
     *
     * @return CButton
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 354));
            // The commit button is the ENTRY-mode save; it shares its point with the update
            // button.
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    entryReportAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 新規登録ボタン押下のアクション.
     */
    protected void entryReportAction() {
        // Verification covers the report base panel and the sub-tabs, because the report tab is
        // showing; failure shows an informational dialog.
        if (!verify(getMessageViewer())) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("inputError.dialog.message"), MessageManager.getMessage("commit.daialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return; // NOPMD
        }
        // The user must answer YES before anything is written; any other answer returns without
        // saving.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("commit.daialog.message"), MessageManager.getMessage("commit.daialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return; // NOPMD
        }
        // A fresh TGkrep is filled from the screen, so no id or version from an earlier report
        // goes with it.
        TGkrep tgkrep = this.getPresentReport(new TGkrep());
        Integer gakrepid = null;
        try {
            // New target rows are collected from the tabbed pane and attached before the create
            // call.
            tgkrep.setTRptsies(getReportTabbedPane().getCreateTRptsies());
            gakrepid = createReport(tgkrep);

        } catch (ConstraintViolationException e) {
            // A ConstraintViolationException from the create is shown as a create conflict naming
            // the typed report number, and the screen stays in entry mode.
            addErrorMessage(this, MessageManager.getMessage("sptkgkru.msg.exclusive.create", getReportBasePanel().getReportnoTextField().getText()));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The created report is fetched again by its generated id, so the list row and the
        // selection reflect what the service stored.
        setSelectedReport(this.getSptkGkruService().findUniqueTGkrepByGakrepid(gakrepid));
        getReportList().add(convertSelectedReportForReportList());
        // setReportList runs again on the same list so the limiter, the table and the count label
        // see the appended row.
        setReportList(getReportList());
        // 次の登録も継続して行うか
        Object[] option = {MessageManager.getMessage("agree.button"), MessageManager.getMessage("commit.daialog.next.message")};
        int createResult = JOptionPane.showOptionDialog(this, MessageManager.getMessage("commit.daialog.result.message"), MessageManager.getMessage("commit.daialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // Index 1 is the second option, the "register next" button, which reopens the new-report
        // dialog; index 0 or closing the dialog returns to the search tab.
        if (createResult == 1) {
            displayNewReportDialog();
        } else {
            getBodyTabbedPane().setEnabledComponent(getReportPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * Createサービス処理の呼び出し.
     *
     * @param tgkrep 作成用の学期別報告書
     * @return Genererted Gakrepid
     */
    protected Integer createReport(TGkrep tgkrep) {
        return this.getSptkGkruService().createReport(tgkrep);
    }

    /**
     * This method initializes updateButton.
     *
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
            // The update button is the UPDATE-mode save and shares its point with the commit
            // button.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateReportAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下のアクション.
     */
    protected void updateReportAction() {
        // ①存在チェックが不要
        if (!verify(getMessageViewer())) {
            // A failed check opens the error-info dialog and sends nothing to the service.
            SwingUtil.showErrorInfoDialog(this);
            return;// NOPMD
        }

        int result;
        // When the target list already holds submitted entries, a stronger confirmation text is
        // used; both paths need YES to continue.
        if (getReportTabbedPane().getSptkGkruTaisyoInfoPanel().existsTeisyutsuByTaisyoList()) {
            result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sptkgkru.msg.check.update"), MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
        } else {
            result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("update.daialog.message"), MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
        }
        if (result != JOptionPane.YES_OPTION) {
            return; // NOPMD
        }
        // 選択された状態を保持する。
        int selectedRow = this.getSelectedReportIndex();
        try {
            // Screen values are written into the selected TGkrep object itself, so that object
            // carries the edits into the list refresh below.
            TGkrep updateTGkrep = this.getPresentReport(this.getSelectedReport());
            // The id is taken from the list row for the same view index, not from the screen.
            updateTGkrep.setGakrepid(this.getReportListTable().getViewData(selectedRow).getGakrepid());
            SptkGkruUpdateRequest updateRequest = new SptkGkruUpdateRequest();
            updateRequest.setUpdateTGkrep(updateTGkrep);
            // Removed, created and updated target rows go to the service as three separate sets
            // inside one request.
            updateRequest.setRemoveTRptsies(getReportTabbedPane().getRemoveTRptsies());
            updateRequest.setCreateTRptsies(getReportTabbedPane().getCreateTRptsies());
            updateRequest.setUpdateTRptsies(getReportTabbedPane().getUpdateTRptsies());

            // A StaleObjectStateException shows the exclusive-error dialog and returns before the
            // list or selection changes.
            updateReport(updateRequest);
        } catch (StaleObjectStateException e) {
            // ⑥排他エラー
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return; // NOPMD
        }
        // ⑦更新後処理
        // リストの値の更新を行う。
        updateReportListRow(selectedRow);
        // 画面の再表示
        selectReportAt(selectedRow);
        // 次の一覧の有無
        int nextRow = selectedRow + 1;
        // For the last row, or when no row follows, only the completion message is shown.
        if (nextRow >= this.getReportListTable().getRowCount()) {
            // 次はない
            // 更新が完了しました。
            JOptionPane.showMessageDialog(
                    this, MessageManager.getMessage("update.daialog.result.message"),
                    MessageManager.getMessage("update.daialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return; // NOPMD
        }
        // 次はある。次のレコードを更新するか
        Object[] option = {MessageManager.getMessage("agree.button"), MessageManager.getMessage("update.dialog.nextmessage", new Object[] {"sptkgkru.gaksereport"})};
        int updateResult = JOptionPane.showOptionDialog(this, MessageManager.getMessage("update.daialog.result.message"), MessageManager.getMessage("update.daialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        // Index 1, the "next" option, opens the following row; index 0 or closing the dialog stays
        // on the updated report.
        if (updateResult == 1) {
            selectReportAt(nextRow);
        }

    }

    /**
     * リストに更新された内容を反映させる。
     *
     * @param viewIndex viewIndex
     */
    protected void updateReportListRow(int viewIndex) {
        // The view index is converted to a model index because getData and showRow work in model
        // order, which differs from view order when the table reorders rows.
        int modelIndex = this.getReportListTable().modelIndex(viewIndex);
        FindReportListResponse rowData = this.getReportListTable().getData(modelIndex);
        // 更新後のtgkrepで、更新を行う。
        PropertyUtil.copyProperty(rowData, getSelectedReport());
        this.getReportListTable().showRow(modelIndex);
    }

    /**
     * 更新処理
     *
     * @param updateRequest updateTGkrep
     */
    protected void updateReport(SptkGkruUpdateRequest updateRequest) {
        this.getSptkGkruService().updateReport(updateRequest);
    }

    /**
     * 画面の状態を取得する。
     *
     * @param tgkrep 学期別報告書
     * @return 学期別報告書
     */
    protected TGkrep getPresentReport(TGkrep tgkrep) {
        // Every mapped component under the report panel writes into the given TGkrep; the caller
        // chooses whether that is a fresh object or the selected one.
        SwingUtil.mappingComponentsToRequest(tgkrep, new Component[] {getReportPanel()});
        // 目標の日付が未設定の場合、時・分も同様にクリアする。
        if (tgkrep.getMkhgkdyt() == null) {
            // Without a goal date, hour and minute are dropped too; hour 10, minute 30 and a null
            // date are stored as all null.
            tgkrep.setMkhgkhT(null);
            tgkrep.setMkhgkmT(null);
        }
        // 評価の日付が未設定の場合、時・分も同様にクリアする。
        if (tgkrep.getHykgkdyt() == null) {
            // The evaluation date is handled the same way: no date means no hour and no minute.
            tgkrep.setHykgkhT(null);
            tgkrep.setHykgkmT(null);
        }

        // The report number always comes from the base panel's text field, overriding whatever the
        // mapping put there.
        tgkrep.setReportno(getReportBasePanel().getReportnoTextField().getText());
        return tgkrep;
    }

    /**
     * 基本表示の場合True.<br>
     * @return True or False
     */
    protected boolean isBasicDisplayMode() {
        // Any divider position other than 1 counts as the basic layout.
        return !isReportListDisplayMode();
    }

    @Override
    public boolean isChanged() {
        // 選択されていない場合は変更されていないと判定する。
        if (getSelectedReport() == null) {
            // With nothing selected there is nothing to lose, so search and new-report flows never
            // prompt.
            return false;
        } else {
            // Only components in the report panel are compared, so edits to the search fields
            // never count as changes.
            return SwingUtil.checkChangedStates(getReportPanel().getComponents());
        }
    }

    /**
     * 一覧表示の場合True.<br>
     * @return True or False
     */
    protected boolean isReportListDisplayMode() {
        // DEFAULT_SELECTED_ROW (1) is the divider position set by changeToReportListDisplayMode.
        return getMainSplitPane().getDividerLocation() == DEFAULT_SELECTED_ROW;
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Row changes are routed through the unsaved-edits check, which may put the selection
        // back.
        selectNowSelectedRowReport(e.getViewIndex());
    }

    /**
     * 指定されたレポートを選択する.<br>
     * @param reportListIndex 選択レポートの位置
     */
    protected void selectReportAt(int reportListIndex) {
        // beforeSelectedRow is updated before anything else, so a later refused move returns to
        // this row.
        beforeSelectedRow = reportListIndex;
        // The index must lie inside reportList; -1 or an index at the size fails the assertion.
        Assert.isTrue(reportListIndex < getReportList().size());
        // 入力されたレコードを選択する
        getReportListTable().setCListRowSelectionInterval(reportListIndex);
        // 再取得
        Integer gakrepid = getReportListTable().getViewData(reportListIndex).getGakrepid();
        TGkrep tgkrep = getSptkGkruService().findUniqueTGkrepByGakrepid(gakrepid);
        // A null result means the report is no longer found; the row is removed from the table and
        // the count label updated.
        if (tgkrep == null) {
            getCountLabel().setMessage(String.format("%s / %s", reportListIndex + 1, this.getReportListTable().getRowCount()));
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            getMessageViewer().clear();
            // リストから除外し、画面に再表示する。
            getReportListTable().removeViewData(reportListIndex);
            setReportCountText(getReportListTable().getRowCount());
            // 既存の数よりも大きい場合は一つ前のレポートを選択する。
            if (getReportListTable().getRowCount() <= reportListIndex) {
                // When no rows remain, the report tab is locked and the search tab shown.
                if (getReportListTable().getRowCount() == 0) {
                    getBodyTabbedPane().setEnabledComponent(getReportPanel(), false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                    setReportCountText(getReportListTable().getRowCount());
                } else {
                    selectReportAt(reportListIndex - 1);
                }
            } else { // 既存の数よりも小さい場合は同じレポートを選択する。
                // Otherwise the same index now holds the row that followed, so it is tried again;
                // the recursion stops at a report that exists or at an empty list.
                this.selectReportAt(reportListIndex);
            }
        } else {

            // The list-only layout is left so the loaded report is visible.
            if (isReportListDisplayMode()) {
                changeToBasicDisplayMode();
            }
            // setEditReport stores selectedReport, which changeOperationType(UPDATE) needs for its
            // period checks, so this order must stay.
            setEditReport(tgkrep);
            changePreNextButtonDisplay(reportListIndex);
            changeOperationType(OPERATION_TYPE.UPDATE);
            getBodyTabbedPane().setEnabledComponent(getReportPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getReportPanel());
            getMessageViewer().clear();
        }
    }

    /**
     * 選択した行のレポートを選択する.<br>
     * @param selectedRow 選択行の情報
     */
    protected void selectNowSelectedRowReport(int selectedRow) {
        // Moving is allowed when there are no edits or the user agrees to drop them.
        if (canMoveNextReport()) {
            selectReportAt(selectedRow); // 選択されたレポートを編集モードに上げる。
        } else {
            // 選択した行を戻す。
            getReportListTable().setCListRowSelectionInterval(this.getBeforeSelectedReportIndex());
            changePreNextButtonDisplay(this.getBeforeSelectedReportIndex());
        }

    }

    /**
     *  編集態のレポートにマッピングします.<br>
     * @param tgkrep 学期別報告書
     */
    protected void setEditReport(TGkrep tgkrep) {
        // The base panel is filled by SwingUtil mapping; the sub-tabs map themselves.
        SwingUtil.mappingComponentsFromResponse(tgkrep, new Component[] {this.getReportBasePanel()});
        for (int index = 0; index < getReportTabbedPane().getTabCount(); index++) {
            Component tab = getReportTabbedPane().getComponentAt(index);
            // Only tabs that implement ResponseMapper receive the report; other tabs are left as
            // they are.
            if (tab instanceof ResponseMapper) {
                ((ResponseMapper) tab).mappingFromResponse(tgkrep);
            }
        }
        // After mapping, the detail panel sets the enabled state of its date-time panel from the
        // mapped values.
        getReportTabbedPane().getSptkGkruDetailInfoPanel().setEnabledGakseDateTimePanel();
        // selectedReport is set last, after every panel holds the report's values.
        this.setSelectedReport(tgkrep);
    }

    /**
     * レポートの件数を表示する.<br>
     * @param count レポートの件数
     */
    protected void setReportCountText(int count) {
        // The header shows the count passed in, under the key sptkgkru.label.findresult.
        getReportListHeaderCountLabel().setMessageWithParams("sptkgkru.label.findresult", new Object[] {count});
    }

    /**
     * 検索レポートの一覧をセットする.<br>
     * @param resultReportList 検索結果のリスト
     */
    protected void setReportList(List<FindReportListResponse> resultReportList) {
        // When adjust returns false, a warning carrying the maximum count is added; the list is
        // still shown as the limiter left it.
        if (!findResultLimitterForSupport.adjust(resultReportList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitterForSupport.getFindMaxCount());
        }
        this.reportList = resultReportList;
        // The table gets the same list instance that reportList now holds.
        getReportListTable().setDataList(getReportList());
        // table 幅を設定する
        this.reportListTableResize();
        // 一覧の表示を行う。
        if (resultReportList.size() > 0) {
            // The list-only toggle is usable only when there is at least one row.
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // 検索結果の件数を表示する。
        setReportCountText(getReportList().size());
    }

    /**
     * レポート明細を選択する.<br>
     * @param selectedReport 選択したレポートの明細情報
     */
    protected void setSelectedReport(TGkrep selectedReport) {
        this.selectedReport = selectedReport;
    }

    @Override
    public void tableHeaderClick(MouseEvent e) {
        // The header's source table is read so its currently selected row can be used.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // With a row selected (index >= 0), the prev/next buttons and beforeSelectedRow follow
        // that view row; with none, nothing changes.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    @Override
    public boolean verify(final MessageViewer messageViewer) {

        // Old messages are cleared first so only this run's errors are shown.
        messageViewer.clear(); // チェックエラー情報クリアする。
        // The tab on show decides the check: search fields on the search tab, otherwise the report
        // base panel and sub-tabs.
        if (getConditionPanel().equals(getBodyTabbedPane().getSelectedComponent())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {this.getBasePanel()});
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[] {this.getReportBasePanel(), this.getReportTabbedPane()});
        }
    }

    /**
     * 削除メニュー表示します.
     * @return delMenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            //メニュー
            delMenuItem = new JMenuItem(MessageManager.getMessage("sptkgkru.menuitem.delete"));
            // Delete starts disabled; menuItemChangeaction enables it each time the Edit menu
            // opens.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteReportAction();
                }
            });
        }

        return delMenuItem;
    }

    /**
     * 削除ボタン押下のアクション.
     */
    protected void deleteReportAction() {
        // 対象一覧に提出済みがある場合削除出来ない
        if (getReportTabbedPane().getSptkGkruTaisyoInfoPanel().existsTeisyutsuByTaisyoList()) {
            getMessageViewer().clear();
            addErrorMessage(this, "sptkgkru.msg.error.delete");
            SwingUtil.showErrorInfoDialog(this);
            return; // NOPMD
        }
        // Only YES goes ahead with the delete.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sptkgkru.msg.deleteD"), MessageManager.getMessage("sptkgkru.title.deleteD"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return; // NOPMD
        }
        // 選択された状態を保持する。
        int selectedRow = this.getSelectedReportIndex();
        try {
            // Screen values are written into the selected report before the delete call.
            TGkrep deleteTGkrep = this.getPresentReport(this.getSelectedReport());
            // As in update, the id comes from the list row at the captured view index.
            deleteTGkrep.setGakrepid(this.getReportListTable().getViewData(selectedRow).getGakrepid());
            deleteReport(deleteTGkrep);
        } catch (StaleObjectStateException e) {
            // ⑥排他エラー
            getMessageViewer().clear();
            // A StaleObjectStateException shows the exclusive-error dialog, and the list and
            // screen stay as they were.
            SwingUtil.showExclusiveErrorDialog(this);
            return; // NOPMD
        }
        // ⑦更新後処理
        // 完了メッセージダイアログの表示
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("sptkgkru.msg.deleteresultD"), MessageManager.getMessage("sptkgkru.title.deleteresultD"), JOptionPane.INFORMATION_MESSAGE);
        // リストの値の更新を行う。
        getReportListTable().removeViewData(selectedRow);
        // The base panel and every StateClearable sub-tab are emptied so the deleted report's data
        // does not remain on screen.
        getReportBasePanel().clear();
        for (int index = 0; index < getReportTabbedPane().getTabCount(); index++) {
            Component tab = getReportTabbedPane().getComponentAt(index);
            if (tab instanceof StateClearable) {
                ((StateClearable) tab).clear();
            }
        }

        // 画面の再表示
        setReportCountText(getReportList().size());
        // With no rows left, the report tab is locked and the search tab shown.
        if (getReportList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getReportPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        } else {
            // When the deleted row was last, the previous row is chosen; with 4 rows and row 3
            // deleted, 3 remain and row 2 opens.
            if (selectedRow >= getReportList().size()) {
                selectReportAt(selectedRow - 1);
            } else {
                selectReportAt(selectedRow);
            }
        }
        // 削除した場合リストのはない状態になれば詳細の表示をする
        if (getReportList().size() == 1) {
            getBodyTabbedPane().setSelectedComponent(getReportPanel());
        }
    }

    /**
     * 削除処理
     *
     * @param tgkrep 学期別報告書
     */
    protected void deleteReport(TGkrep tgkrep) {
        this.getSptkGkruService().deleteReport(tgkrep);
    }

    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, but every bar shares the one delMenuItem instance.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
        menu.add(getDelMenuItem());

        // メニューの選択状態を変更するイベントリスナ
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                // The delete item's state is worked out again each time the menu opens, not when
                // the mode changes.
                menuItemChangeaction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
                // non
            }

            @Override
            public void menuCanceled(MenuEvent e) {
                // non
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニュー選択時
     */
    public void menuItemChangeaction() {
        // 更新中
        if (getReportPanel().equals(getBodyTabbedPane().getSelectedComponent()) && getEditState() == OPERATION_TYPE.UPDATE) {
            // Delete is offered only while the report tab is showing in UPDATE mode, so new
            // entries and the search tab cannot be deleted.
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 目標期間によってシステム日付のチェック<br>
     * @return 目標期間の開始前ならTrue、開始後ならFalse
     */
    public boolean checkSystemDateMokuhyo(TGkrep tgkrep, Date sysdate) {
        // The start time combines the date part of Mkhindyf with the separate hour and minute
        // fields MkhinhF and MkhinmF.
        Date mokuhyoDateFrom = DateUtil.getDate(DateUtil.getYear(tgkrep.getMkhindyf()), DateUtil.getMonth(tgkrep.getMkhindyf()), DateUtil.getDayOfMonth(tgkrep.getMkhindyf()), tgkrep.getMkhinhF(),
                tgkrep.getMkhinmF());
        // 目標期間の開始前ならTrue、開始後ならFalse
        if (mokuhyoDateFrom.compareTo(sysdate) <= 0) {
            // A start equal to the system time counts as started: start 09:00 and system time
            // 09:00 on the same day gives false.
            return false;
        } else {
            return true;
        }
    }

    /**
     * 評価期間によってシステム日付のチェック<br>
     * @return 評価期間の開始前ならTrue、開始後ならFalse
     */
    public boolean checkSystemDateHyoka(TGkrep tgkrep, Date sysdate) {
        // The evaluation start is built the same way from Hykindyf and the hour and minute fields
        // HykinhF and HykinmF.
        Date hyokaDateFrom = DateUtil.getDate(DateUtil.getYear(tgkrep.getHykindyf()), DateUtil.getMonth(tgkrep.getHykindyf()), DateUtil.getDayOfMonth(tgkrep.getHykindyf()), tgkrep.getHykinhF(),
                tgkrep.getHykinmF());
        // 評価期間の開始前ならTrue、開始後ならFalse
        if (hyokaDateFrom.compareTo(sysdate) <= 0) {
            // As with the goal check, a start at or before the system time gives false.
            return false;
        } else {
            return true;
        }
    }

    /**
     * SptkGkruAppServiceへのルックスアップ処理を行います.<br>
     * @return サービスオブジェクト
     */
    protected SptkGkruAppService getSptkGkruService() {
        // The service is fetched from the registry on every call, with no caching in this class.
        return (SptkGkruAppService) ApplicationServiceRegistry.getServiceObject(SptkGkruAppService.class);
    }

    /**
     * enumのstateの取得
     *
     * @return the editstate
     */
    protected OPERATION_TYPE getEditState() {
        // editstate starts as ENTRY and changes only in changeOperationType.
        return editstate;
    }
}
