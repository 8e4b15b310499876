/*
 * Swing screen that searches target records, lists them, and lets the user edit and commit one
 * record at a time in a KmkfrkComPanel. The layout is a fixed vertical split: a tabbed pane on top
 * holds a search condition tab and a second tab with the KmkfrkComPanel and a commit button, and
 * the result list with its SearchListHeaderComPanel sits below. A search builds a
 * FindTaisyoInfoRequest from the TaisyFindConPanel, runs it through GknoComAppService, trims the
 * result with a FindResultLimitter and shows it in a CListTable whose columns depend on the chosen
 * taisyokn. Choosing a row, by clicking or through next and previous, loads that row into the
 * KmkfrkComPanel, but the user must first agree to drop unsaved edits, or the selection goes back
 * to the row held in beforeSelectedRow. Commit maps the panel into a GknoSyuuUpdateRequest for
 * GknoSyuuAppService and then offers to move on to the following row.
 */
package com.belnonex.campus.system.gakno.gkno.syuu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.KmkfrkComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.TaisyFindConPanel;
import com.belnonex.campus.system.gakno.gkno.syuu.app.GknoSyuuAppService;
import com.belnonex.campus.system.gakno.gkno.syuu.bean.GknoSyuuUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * Implements verify for StateVerifiable, isChanged for StateChangeChecker, and the row counters
 * and next/previous stepping for RowSwitchable; the panel itself is handed to
 * SearchListHeaderComPanel as its first constructor argument.
 */
public class GknoSyuuPanel extends CPanel implements StateVerifiable, StateChangeChecker, RowSwitchable {

    private static final long serialVersionUID = 4224789992702659277L;

    /**
     * Preferred pixel widths applied by column index in initializeSearchListTable; both column
     * layouts there add exactly nine columns, so adding or removing a column in either branch
     * means changing this array too, or the width loop asks the column model for an index that
     * does not match.
     */
    private static final int[] COLSIZE = { 69, 128, 192, 68, 68, 68, 82, 128, 128 };

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private TaisyFindConPanel taisyFindConPanel;

    private CButton clearButton;

    private CButton findButton;

    private CPanel taisyPanel;

    private KmkfrkComPanel kmkfrkComPanel;

    private CButton commitButton;

    private CPanel searchListPanel;

    private SearchListHeaderComPanel searchListHeaderComPanel;

    private CTableScrollPane searchListScrollPane;

    private CListTable<FindTaisyoInfoResponse> searchListTable;

    /**
     * Assigned once in initialize; mappingToFindRequest stamps its row limit on each request and
     * setResponseList trims the returned list to it, so both steps must see the same instance.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * View index to fall back to when the user refuses to leave unsaved edits; -1 means no row,
     * which setResponseList sets whenever a new list is loaded.
     */
    private int beforeSelectedRow;

    /**
     * The current search result; the same list object is given to the table, so the two never hold
     * different rows.
     */
    private List<FindTaisyoInfoResponse> responseList;

    /**
     * デフォルトコンストラクタ
     */
    public GknoSyuuPanel() {
        // All components are built lazily through the getters, so construction work happens
        // entirely in initialize.
        initialize();
    }

    /**
     * Order matters: getMainSplitPane builds the whole component tree, including the
     * TaisyFindConPanel whose taisyokn picks the table columns, and the limiter must be assigned
     * before anything calls setResponseList, which dereferences it.
     */
    protected void initialize() {
        this.setAutoscrolls(true);
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));
        this.add(this.getMainSplitPane());

        // findResultLimitterの設定
        // 学能一覧と同じ上限値になる
        this.findResultLimitter = new FindResultLimitterForGakno();

        // 一覧テーブルの項目初期設定
        this.initializeSearchListTable(getTaisyFindConPanel().getTaisyokn());
    }

    /**
     * Each getter in this class builds its component on first call and returns the cached instance
     * afterwards, so calling them repeatedly from the action methods is cheap and always yields
     * the same object.
     */
    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider position, size and split panel width come from shared HJConst values
            // rather than from this class.
            this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setLocation(new Point(1, 0));
            this.mainSplitPane.setTopComponent(this.getBodyTabbedPane());
            this.mainSplitPane.setBottomComponent(this.getSearchListPanel());
            this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return this.mainSplitPane;
    }

    /**
     * Tab titles are passed as message keys; the second tab starts disabled and is only enabled by
     * selectResponseAt, while find with no single hit and clear disable it again.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.addTab("gknosyuu.tabtitle.findcondition", this
                .getConditionPanel());
            this.bodyTabbedPane.addTab("gknosyuu.tabtitle.taisyinfo", this.getTaisyPanel());
            // 詳細画面側は一旦常に無効化しておく
            this.bodyTabbedPane.setEnabledComponent(this.getTaisyPanel(), false);
        }
        return this.bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);

            this.conditionPanel.add(getTaisyFindConPanel());
            this.conditionPanel.add(this.getClearButton());
            this.conditionPanel.add(this.getFindButton());
        }

        return this.conditionPanel;
    }

    /**
     * Search condition component; besides feeding the request, its getTaisyokn value decides which
     * column layout the result table uses.
     */
    protected TaisyFindConPanel getTaisyFindConPanel() {
        if (this.taisyFindConPanel == null) {
            this.taisyFindConPanel = new TaisyFindConPanel();
            this.taisyFindConPanel.setLocation(new Point(9, 6));
            this.taisyFindConPanel.setSize(new Dimension(924, 342));
            this.taisyFindConPanel.setInitZaikn(null);
        }
        return this.taisyFindConPanel;
    }

    /**
     * The listener only forwards to clearButtonAction, which is protected and so can be overridden
     * by a subclass.
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * The listener forwards to findButtonAction; this button sits on the condition tab, which is
     * why verify then checks the condition panel.
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            this.findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * Bottom half of the split: the header component above and the scrolling result table filling
     * the rest.
     */
    protected CPanel getSearchListPanel() {
        if (this.searchListPanel == null) {
            this.searchListPanel = new CPanel();
            this.searchListPanel.setLayout(new BorderLayout());
            this.searchListPanel.add(this.getSearchListHeaderComPanel(), BorderLayout.NORTH);
            this.searchListPanel.add(this.getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return this.searchListPanel;
    }

    /**
     * Gets this panel, the split pane and the table; the action methods call its updateControls
     * after every change to the list or selection so its controls match the current state.
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (this.searchListHeaderComPanel == null) {
            this.searchListHeaderComPanel = new SearchListHeaderComPanel(this, this
                .getMainSplitPane(), this.getSearchListTable());
            this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return this.searchListHeaderComPanel;
    }

    protected CTableScrollPane getSearchListScrollPane() {
        if (this.searchListScrollPane == null) {
            this.searchListScrollPane = new CTableScrollPane();
            this.searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            this.searchListScrollPane.setHorizontalScrollBarPolicy
                                       (JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.searchListScrollPane.setVerticalScrollBarPolicy
                                       (JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.searchListScrollPane.setViewportView(this.getSearchListTable());
        }
        return this.searchListScrollPane;
    }

    /**
     * Single row selection and AUTO_RESIZE_OFF keep the COLSIZE widths as set, with the horizontal
     * scrollbar of the scroll pane appearing when they exceed the view.
     */
    protected CListTable<FindTaisyoInfoResponse> getSearchListTable() {
        if (this.searchListTable == null) {
            this.searchListTable = new CListTable<FindTaisyoInfoResponse>();

            this.searchListTable.setSize(new Dimension(668, 84));
            this.searchListTable.setEnabled(true);
            this.searchListTable.setRequestFocusEnabled(true);
            this.searchListTable.setOpaque(true);
            this.searchListTable.setColumnSelectionAllowed(false);
            this.searchListTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            this.searchListTable.setShowGrid(true);
            this.searchListTable.setShowHorizontalLines(true);
            this.searchListTable.setShowVerticalLines(true);
            this.searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.searchListTable.setMinimumSize(new Dimension(668, 84));
            this.searchListTable.setAutoResizeColumnWidth(false);
            this.searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The event reports a view index, so after the table is reordered the index
                    // still refers to the row as displayed, which is what getViewData expects
                    // later.
                    searchListTableAction(e.getViewIndex());
                }
            });

            this.searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    // Header clicks go to searchListTableHeaderAction, which records the selection
                    // as it stands after the click.
                    searchListTableHeaderAction(e);
                }
            });
        }
        return this.searchListTable;
    }

    /**
     * Second tab: the KmkfrkComPanel plus the commit button, placed at the same HJConst
     * coordinates the find button uses on the first tab.
     */
    protected CPanel getTaisyPanel() {
        if (this.taisyPanel == null) {
            this.taisyPanel = new CPanel();
            this.taisyPanel.setBevelBorder(true);
            this.taisyPanel.add(getKmkfrkComPanel());
            this.taisyPanel.add(getCommitButton());
        }
        return this.taisyPanel;
    }

    protected KmkfrkComPanel getKmkfrkComPanel() {
        if (this.kmkfrkComPanel == null) {
            this.kmkfrkComPanel = new KmkfrkComPanel();
            this.kmkfrkComPanel.setLocation(new Point(9, 6));
            this.kmkfrkComPanel.setSize(new Dimension(923, 312));
            this.kmkfrkComPanel.setVisibleChangeButton(false);
        }
        return this.kmkfrkComPanel;
    }

    protected CButton getCommitButton() {
        if (this.commitButton == null) {
            this.commitButton = new CButton();
            this.commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            this.commitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return this.commitButton;
    }

    protected GknoSyuuAppService getGknoSyuuAppService() {
        // The service is looked up from the registry on every call instead of being cached in a
        // field.
        return (GknoSyuuAppService) ApplicationServiceRegistry.getServiceObject(GknoSyuuAppService.class);
    }

    protected GknoComAppService getGknoComAppService() {
        return (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    protected void clearButtonAction() {
        // Delegates to the overridden clear, which also empties the list and disables the second
        // tab.
        this.clear();
    }

    /**
     * Flow: verify the condition tab, rebuild the columns for the current taisyokn, search, clear
     * the KmkfrkComPanel, then react to the hit count; a failed verify shows the error dialog and
     * leaves the previous list untouched.
     */
    protected void findButtonAction() {
        // 入力チェック
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }

        // 一覧テーブル項目初期化
        this.initializeSearchListTable(this.getTaisyFindConPanel().getTaisyokn());

        // 対象情報検索
        FindTaisyoInfoRequest request = new FindTaisyoInfoRequest();
        this.mappingToFindRequest(request);

        // setResponseList may trim the list to the limit and add a warning, so the size checks
        // below count the trimmed list, not the raw service result.
        this.setResponseList(this.getGknoComAppService().findTaisyoInfoList(request));

        // 詳細情報クリア
        this.getKmkfrkComPanel().clear();

        // 0件の場合
        if (this.getResponseList().size() == 0) {
            // Zero hits show the dialog and then also fall into the else branch below, because the
            // two checks are separate if statements.
            SwingUtil.showNoSearchResultDialog(this.getConditionPanel());
        }

        // 1件の場合
        if (this.getResponseList().size() == 1) {
            // A single hit is opened directly, which also enables and switches to the second tab;
            // for example a search returning one row lands the user straight on its details.
            this.selectResponseAt(0);
            this.getSearchListHeaderComPanel().updateControls();
        }
        // 0件または複数件の場合
        else {
            // 詳細画面は無効化
            this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
        }
    }

    /**
     * The source of the event is the table header, so the table is reached through it; the
     * selected row after the click is stored as the fallback row, and with no selection (-1) the
     * header controls are not refreshed.
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        this.setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            this.getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * Entry point for both table clicks and next/previous; when the user refuses to drop unsaved
     * edits the table selection is set back to beforeSelectedRow, for example edits on row 2,
     * click on row 5, answer No, and row 2 is selected again with its details unchanged.
     */
    protected void searchListTableAction(int viewIndex) {
        if (this.canMoveNextCode()) {
            this.getMessageViewer().clear();
            this.selectResponseAt(viewIndex);
        } else {
            this.getSearchListTable().setCListRowSelectionInterval(this.getBeforeSelectedRow());
        }

        // Runs in both branches so the header controls follow whichever row ends up selected.
        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * Only reached from the second tab, so verify checks the KmkfrkComPanel; any answer other than
     * Yes in the confirm dialog, including closing it, cancels without sending anything.
     */
    protected void commitButtonAction() {
        // 入力チェック
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確定処理確認ダイアログ
        int result = JOptionPane.showConfirmDialog
                      (this, MessageManager.getMessage("gknosyuu.commit.dialog.message"), 
                       MessageManager.getMessage("gknosyuu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        GknoSyuuUpdateRequest updateRequest = new GknoSyuuUpdateRequest();
        this.mappingToUpdateRequest(updateRequest);

        // A false result from update shows the exclusive error dialog and keeps the edited values
        // on screen, skipping the row handling below.
        if (!this.getGknoSyuuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this.getTaisyPanel());
            return;
        }

        int selectedRow = this.getSearchListTable().getSelectedRow();
        // With 3 rows and row index 1 selected, nextRow is 2, which is below the row count, so the
        // dialog offering the next row is shown; with row index 2 selected nextRow is 3 and only
        // the plain result message appears.
        int nextRow = selectedRow + 1;

        // 最後の行の場合
        if (nextRow >= this.getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog
                (this, MessageManager.getMessage("gknosyuu.commit.dialog.result.message"), 
                 MessageManager.getMessage("gknosyuu.commit.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            // Option index 0 is the agree button and index 1 the move-to-next button, which is
            // what result2 is compared against.
            Object[] option = new Object[] {
                    MessageManager.getMessage("gknosyuu.button.agree"),
                    MessageManager.getMessage("gknosyuu.commit.dialog.next.message") };
            int result2 = JOptionPane.showOptionDialog
                (this, MessageManager.getMessage("gknosyuu.commit.dialog.result.message"), 
                 MessageManager.getMessage("gknosyuu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                 JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // Choosing the second button loads the next row without the unsaved-change prompt; the
            // first button or closing the dialog (-1) falls through to reload the current row.
            if (result2 == 1) {
                this.selectResponseAt(nextRow);
                this.getSearchListHeaderComPanel().updateControls();
                return;
            }
        }

        // 現在の行を選択し直す
        this.selectResponseAt(selectedRow);
    }

    protected List<FindTaisyoInfoResponse> getResponseList() {
        return responseList;
    }

    /**
     * 対象情報検索結果設定
     * @param responseList 対象情報検索結果
     */
    protected void setResponseList(List<FindTaisyoInfoResponse> responseList) {
        // 取得件数が上限を超えている場合には切り捨てる
        if (!this.findResultLimitter.adjust(responseList)) {
            // The boolean result of adjust is the only feedback, and the list reference passed to
            // it is the one stored and shown below, so any trimming has to happen on it before
            // those steps; the warning carries the maximum count as its message argument.
            this.addWarnMessage(null, "gknosyuu.excess.error.message", this.findResultLimitter
                .getFindMaxCount());
        }

        this.responseList = responseList;

        // Replacing the table data invalidates any earlier row index, which is why the fallback
        // row is reset right after.
        this.getSearchListTable().setDataList(responseList);

        // 直前の選択行をリセット
        this.setBeforeSelectedRow(-1);

        // 編集ボタン制御
        this.getSearchListHeaderComPanel().updateControls();
    }

    /**
     * getBeforeSelectedRowを取得します。
     * @return 直前に選択された行
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * beforeSelectedRowを設定します。
     * @param beforeSelectedRow 直前に選択された行
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 対象情報応答の選択
     * @param viewIndex 表示インデックス
     */
    protected void selectResponseAt(int viewIndex) {
        // Recording the row first means that a later refused move returns to this row; callers
        // pass the view index of a row that exists in the table.
        this.setBeforeSelectedRow(viewIndex);

        // テーブルの選択位置の設定
        this.getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // 詳細画面へのリクエスト設定
        FindTaisyoInfoResponse findResponse = (FindTaisyoInfoResponse) this.getSearchListTable().getViewData(viewIndex);
        // Only the target identifiers and the two name fields are passed; every other argument of
        // setRequest is null here.
        this.getKmkfrkComPanel().setRequest(null, findResponse.getCyokkrcd(),
            findResponse.getCytanicd(), findResponse.getTaisyokn(), findResponse.getTaisyId(),
            findResponse.getTaisyono(), findResponse.getShimeiC(), findResponse.getShimeiK(), null,
            null, null, null, null, null);

        // 詳細画面を有効にする
        this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), true);
        // Switching to the second tab is why commitButtonAction's verify later checks the
        // KmkfrkComPanel instead of the conditions.
        this.getBodyTabbedPane().setSelectedComponent(this.getTaisyPanel());
        // 同時に明細テーブル表示モードの設定
        this.getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * Copies the condition components into the request, then adds the SQL condition parameters
     * from the GNRequestUtil and HJRequestUtil helpers; UserManager.get() is cast to KikanUser to
     * supply the group code list, and the limiter count is stamped last.
     */
    protected void mappingToFindRequest(FindTaisyoInfoRequest request) {
        SwingUtil.mappingComponentToRequest(request, this.getTaisyFindConPanel());

        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        GNRequestUtil.setBnoenoConSQLParamKubun(request);
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        GNRequestUtil.setPresentAddressConSQLParamKubun(request);
        HJRequestUtil.setGakseStateConSQLParamKubun(request);

        HJRequestUtil.setParamSingi(request);

        KikanUser user = (KikanUser) UserManager.get();
        // ユーザ所属グループリストの設定
        request.setGroupCdList(user.getGroupCdList());

        // 取得件数リミット
        this.findResultLimitter.setCount(request);
    }

    protected void mappingToUpdateRequest(GknoSyuuUpdateRequest updateRequest) {
        // The KmkfrkComPanel owns all editable values, so it alone fills the update request.
        this.getKmkfrkComPanel().mappingToUpdateRequest(updateRequest);
    }

    /**
     * 一覧テーブルの項目の初期設定
     * @param taisyokn 対象区分
     */
    @SuppressWarnings("unchecked")
    protected void initializeSearchListTable(Kubun taisyokn) {

        // All columns are removed first so the two layouts never mix; the constant is the receiver
        // of equals, so a null taisyokn simply takes the else branch.
        this.getSearchListTable().clearAll();

        // 志願の場合には受験番号
        if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
            // Applicant layout: taisyono is shown under the jyukenno header, followed by the
            // ngkgrdcd, hanteicd and tetuzkcd code columns, nine columns in total.
            this.getSearchListTable().addItem("gknosyuu.columnhead.jyukenno", "taisyono");
            this.getSearchListTable().addItem("gknosyuu.columnhead.juknam_c", "shimeiC");
            // Computed column: the display value comes from SyozkUtil.getSzknamR using settiCd and
            // syozkcd1 to syozkcd5 of each row rather than from one property.
            this.getSearchListTable().addItem("gknosyuu.columnhead.syozk",
                  new DefaultPropertyOperator<FindTaisyoInfoResponse>() {
                    public Object getProperty(FindTaisyoInfoResponse data) {
                      return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data
                          .getSyozkcd2(), data.getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());
                    }
                });
            this.getSearchListTable().addCodeItem("gknosyuu.columnhead.ngkgrdcd", "ngkgrdcd",
                KubunCommon.CODE_GRADE);
            this.getSearchListTable().addCodeItem("gknosyuu.columnhead.hanteicd", "hanteicd",
                KubunNyusi.CODE_GOHIHANTEI);
            this.getSearchListTable().addCodeItem("gknosyuu.columnhead.tetuzkcd", "tetuzkcd",
                KubunNyusi.CODE_NYUTETUZUKI);
            this.getSearchListTable().addItem("gknosyuu.columnhead.cytnam_r", "cytnamR");
            this.getSearchListTable().addItem("gknosyuu.columnhead.kyonamC", "kyonamC");
            this.getSearchListTable().addItem("gknosyuu.columnhead.kyonamK", "kyonamK");
        }
        // それ以外の場合には学籍番号
        else {
            // Other layout: taisyono under the gaksekno header, with gradeCd, nyugknen and
            // zaisekkn in the middle, also nine columns so COLSIZE fits both.
            this.getSearchListTable().addItem("gknosyuu.columnhead.gaksekno", "taisyono");
            this.getSearchListTable().addItem("gknosyuu.columnhead.gaknam_c", "shimeiC");
            this.getSearchListTable().addItem("gknosyuu.columnhead.syozk",
                  new DefaultPropertyOperator<FindTaisyoInfoResponse>() {
                    public Object getProperty(FindTaisyoInfoResponse data) {
                      return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data
                          .getSyozkcd2(), data.getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());
                    }
                });
            this.getSearchListTable().addCodeItem("gknosyuu.columnhead.gradecd", "gradeCd",
                KubunCommon.CODE_GRADE);
            // nyugknen goes through NendoPropertyOperator with the era from ExtendDateUtil; the
            // raw ItemPropertyOperator cast is what the unchecked suppression on this method
            // covers.
            this.getSearchListTable().addItem(
                  "gknosyuu.columnhead.nyugknen",
                  (ItemPropertyOperator) new NendoPropertyOperator("nyugknen",
                  ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));
            // zaisekkn is shown by its kubun name from the ZAISEKIJYO category instead of the raw
            // code.
            this.getSearchListTable().addKubunItem("gknosyuu.columnhead.zaisekkn", "zaisekkn",
                  KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            this.getSearchListTable().addItem("gknosyuu.columnhead.cytnam_r", "cytnamR");
            this.getSearchListTable().addItem("gknosyuu.columnhead.kyonamC", "kyonamC");
            this.getSearchListTable().addItem("gknosyuu.columnhead.kyonamK", "kyonamK");
        }

        // Widths are applied after every rebuild because clearAll drops the previous columns along
        // with their widths.
        for (int i = 0; i < COLSIZE.length; i++) {
            this.getSearchListTable().getColumnModel().getColumn(i)
                .setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 次項目へ移動してよいかの拡張ポイント
     * @return 次項目へ移動して良いとかはtrue、よくない場合にはfalse
     */
    protected boolean canMoveNextCode() {
        // The prompt appears only when the KmkfrkComPanel reports changes; Yes discards them and
        // allows the move, while No or closing the dialog returns false.
        if (this.isChanged()) {
            int result = JOptionPane
                .showConfirmDialog
                  (this, MessageManager.getMessage("gknosyuu.move.dialog.message"), 
                   MessageManager.getMessage("gknosyuu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // Edited state lives only in the KmkfrkComPanel, so the condition tab never blocks a row
        // change.
        return this.getKmkfrkComPanel().isChanged();
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Messages are cleared first so only this run's errors remain; then only the component on
        // the selected tab is checked, the TaisyFindConPanel on the condition tab or the
        // KmkfrkComPanel otherwise.
        messageViewer.clear();

        // 選択タブによって分岐
        if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getConditionPanel())) {
            // 条件検索画面
            result = SwingUtil.verifyStates(messageViewer,
                new Component[] { this.getTaisyFindConPanel() });
        } else {
            // 対象情報画面
            result = SwingUtil.verifyStates(messageViewer,
                new Component[] { this.getKmkfrkComPanel() });
        }

        return result;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // super.clear runs first, then an empty list is loaded, which resets the fallback row to
        // -1 and the header controls, and the columns are rebuilt from whatever taisyokn the
        // condition panel holds afterwards.
        super.clear();

        this.setResponseList(new ArrayList<FindTaisyoInfoResponse>());
        this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
        this.getMessageViewer().clear();

        // 一覧テーブルの項目初期設定
        this.initializeSearchListTable(this.getTaisyFindConPanel().getTaisyokn());
    }

    /**
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // One-based position for display; with no selection getSelectedRow is -1 and this returns
        // 0.
        return this.getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        // Counts the rows in the table, which equals the size of the trimmed result list.
        return this.getSearchListTable().getRowCount();
    }

    /**
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // Goes through searchListTableAction so the unsaved-change prompt still applies; with row
        // index 2 selected it requests index 3.
        this.searchListTableAction(this.getSearchListTable().getSelectedRow() + 1);
    }

    /**
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // Same path as next, one row back; with row index 2 selected it requests index 1.
        this.searchListTableAction(this.getSearchListTable().getSelectedRow() - 1);
    }

}
