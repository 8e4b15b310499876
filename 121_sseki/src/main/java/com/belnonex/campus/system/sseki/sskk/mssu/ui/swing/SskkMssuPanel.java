/*
 * Builds a Swing screen for searching, registering, updating and deleting AKsmst records, and for
 * optionally sending their messages through a batch. A fixed vertical split holds a tabbed pane
 * above a result list table. The tabbed pane has a search condition tab and a detail tab, and the
 * detail tab stays disabled until a row is selected or a new entry is started. Searching maps the
 * condition components into a FindAKsmstListRequest; selecting a row reloads the full record by
 * its kskmsgcd and maps it into the detail components, which also sets the baseline for change
 * detection. Entry and update map the detail components back onto selectedData, call
 * SskkMssuAppService and may start a send batch and poll it to completion, while editstate,
 * selectedData, searchResultList and beforeSelectedRow carry the shared state between these paths.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.AKsmtj;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.sseki.FindResultLimitterForSyusseki;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.sseki.app.AKsmstAppService;
import com.belnonex.campus.domain.sseki.bean.FindAKsmstListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.sseki.common.app.KessekiMessageSendAppService;
import com.belnonex.campus.system.sseki.common.bean.KessekiMessageSendRequest;
import com.belnonex.campus.system.sseki.sskk.mssu.app.SskkMssuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Swing UI：欠席メッセージ送信画面パネルクラス
 */
public class SskkMssuPanel extends CPanel implements StateChangeChecker, CListSelectedChangeListener, CListTableHeaderClickListener, FunctionMenuBarGettable, StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 1908994694252363677L;

    /** 欠席メッセージ送信結果リストテーブルカラムサイズ */
    private static final int[] COLSIZE_RESULTLIST = { 250, 650 };

    /**
     * Created lazily by getMainSplitPane; its divider location doubles as the display-mode flag,
     * with the value 1 meaning the result list fills the panel.
     */
    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel detailInfoPanel;

    private CPanel searchBaseInfoPanel;

    private CItemLabel kskmsgcdSearchItemLabel;

    private CTextField kskmsgcdSearchTextField;

    private CLabel kskmsgcdSearchForwardLabel;

    private MultiSearchFieldPanel kskmgnamSearchMultiTextField;

    private CButton newEntryButton;

    private CButton clearButton;

    private CButton findButton;

    private CPanel searchResultListPanel;

    private CPanel searchResultListHeaderPanel;

    private CLabel headerCountLabel;

    private CTableScrollPane searchResultListScrollPane;

    private CListTable<AKsmst> searchResultListTable;

    private CButton displayListButton;

    private CPanel detailBaseInfoPanel;

    private CItemLabel kskmsgcdItemLabel;

    private CLabel kskmsgcdLabel;

    private CItemLabel kskmgnamItemLabel;

    private CTextField kskmgnamTextField;

    private CItemLabel atssnflgItemLabel;

    private CCheckBox atssnflgCheckBox;

    private CTabbedPane detailInfoTabbedPane;

    private SskkMssuTaisyPanel taisyInfoPanel;

    private SskkMssuSendPanel sendInfoPanel;

    private SskkMssuHistoryPanel sendHistoryPanel;

    private CButton preButton;

    private CLabel countLabel;

    private CButton nextButton;

    private CButton entryButton;

    private CButton updateButton;

    /**
     * Assigned in initialize, which the constructor runs, so it exists before findSearchResultList
     * or setSearchResultList can dereference it.
     */
    private FindResultLimitter findResultLimitter;

    /** 欠席メッセージ送信結果 */
    private List<AKsmst> searchResultList = new ArrayList<AKsmst>();

    /** 選択中の問い合わせ情報 */
    private AKsmst selectedData;

    /** 選択中のリスト行 */
    private int beforeSelectedRow;

    /** 削除メニューアイテム */
    private JMenuItem delMenuItem;

    /** Java.uiの操作種別(初期値：新規登録モード) */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** データオブジェクト状態変更チェッカー */
    private BeanStateChangedChecker<AKsmst> stateChangedChecker = BeanStateChangedChecker.getNull();

    // ========================= enum操作種別-Start ==========================
    /**
     * Java.ui操作種別
     */
    enum OPERATION_TYPE {
        /** 新規登録モード */
        ENTRY,
        /** 編集モード */
        UPDATE,
    }

    /**
     * 新規画面遷移操作種別
     */
    enum DIALOG_TYPE {
        /** 新規ボタンクリック時 */
        NEW,
        /** データ登録後、連続登録時 */
        CONTINUE,
    }

    /**
     * 選択ボタン種別
     */
    enum SELECT_BUTTON_TYPE {
        /** はい */
        YES,
        /** いいえ */
        NO,
        /** メッセージ設定 */
        MESSAGE,
    }

    // ========================= enum操作種別-End ============================

    public SskkMssuPanel() {
        // Every component is created through the lazy getters reached from initialize, so the
        // panel is fully assembled by the time construction returns.
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // ■ Initialization
        setSize(new Dimension(952, 573));
        // Adding the split pane pulls in the whole component tree through the chain of lazy
        // getters, including the detail sub-panels that resizingDetailPanelTable uses a few steps
        // later.
        add(getMainSplitPane());

        // The limiter must exist before the first search, because both the request count and the
        // trimming of results go through it.
        findResultLimitter = new FindResultLimitterForSyusseki();
        // Starting value that getBeforeSelectedDataIndex returns until selectDataAt or a header
        // click records a real row.
        beforeSelectedRow = 1;

        // Column widths can only be applied once the table columns exist; the two columns receive
        // 250 and 650 from COLSIZE_RESULTLIST.
        resizingSearchResultListTable();
        resizingDetailPanelTable();
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 420 is the starting layout only; changeToBasicDisplayMode restores the previous
            // divider location rather than this constant.
            mainSplitPane.setDividerLocation(420);
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user from dragging the divider, so the display
            // list button is the only way the layout changes.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultListPanel());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The selected tab decides which component tree verify, mappingToRequest and
            // mappingFromResponse work on, so any tab switch must happen before those calls.
            bodyTabbedPane.addTab("sskkmssu.title.tab.search", getConditionPanel());
            bodyTabbedPane.addTab("sskkmssu.title.tab.setting", getDetailInfoPanel());
            // The detail tab starts disabled; displayNewEntryDialog, selectDataAt, findAction,
            // deleteAction and clear switch it on and off.
            bodyTabbedPane.setEnabledComponent(getDetailInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * Holds the search fields plus the new, clear and find buttons, and is the tab that verify and
     * mappingToRequest treat as the search context.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            conditionPanel.add(getSearchBaseInfoPanel());
            conditionPanel.add(getNewEntryButton());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    protected CPanel getSearchBaseInfoPanel() {
        if (searchBaseInfoPanel == null) {
            searchBaseInfoPanel = new CPanel();
            searchBaseInfoPanel.setSize(new Dimension(766, 72));
            searchBaseInfoPanel.setLocation(new Point(9, 6));
            searchBaseInfoPanel.setTitleLetterMessage("sskkmssu.title.baseinfo");
            searchBaseInfoPanel.add(getKskmsgcdSearchItemLabel());
            searchBaseInfoPanel.add(getKskmsgcdSearchTextField());
            searchBaseInfoPanel.add(getKskmsgcdSearchForwardLabel());
            searchBaseInfoPanel.add(getKskmgnamSearchMultiTextField());
        }
        return searchBaseInfoPanel;
    }

    protected CItemLabel getKskmsgcdSearchItemLabel() {
        if (kskmsgcdSearchItemLabel == null) {
            kskmsgcdSearchItemLabel = new CItemLabel();
            kskmsgcdSearchItemLabel.setSize(new Dimension(141, 21));
            kskmsgcdSearchItemLabel.setLocation(new Point(6, 15));
            kskmsgcdSearchItemLabel.setMessage("sskkmssu.ilabel.kskmsgcd");
        }
        return kskmsgcdSearchItemLabel;
    }

    protected CTextField getKskmsgcdSearchTextField() {
        if (kskmsgcdSearchTextField == null) {
            kskmsgcdSearchTextField = new CTextField();
            kskmsgcdSearchTextField.setSize(new Dimension(61, 21));
            kskmsgcdSearchTextField.setLocation(new Point(153, 15));
            kskmsgcdSearchTextField.setAsciiInputMode(true);
            // The code field accepts at most 4 ASCII characters, and its value is mapped to the
            // request property kskmsgcdLike rather than an exact-match property.
            kskmsgcdSearchTextField.setLimitLength(4);
            // Reuses the item label's message so validation messages name the field with the same
            // text as its label.
            kskmsgcdSearchTextField.setMessage(getKskmsgcdSearchItemLabel().getMessage());
            kskmsgcdSearchTextField.setMappingToPropertyName("kskmsgcdLike");
        }
        return kskmsgcdSearchTextField;
    }

    protected CLabel getKskmsgcdSearchForwardLabel() {
        if (kskmsgcdSearchForwardLabel == null) {
            kskmsgcdSearchForwardLabel = new CLabel();
            kskmsgcdSearchForwardLabel.setSize(new Dimension(81, 21));
            kskmsgcdSearchForwardLabel.setLocation(new Point(220, 15));
            kskmsgcdSearchForwardLabel.setMessage("sskkmssu.label.forward");
        }
        return kskmsgcdSearchForwardLabel;
    }

    /**
     * Name search starts in partial matching mode and maps its value to the kskmgnam request
     * property.
     */
    protected MultiSearchFieldPanel getKskmgnamSearchMultiTextField() {
        if (kskmgnamSearchMultiTextField == null) {
            kskmgnamSearchMultiTextField = new MultiSearchFieldPanel();
            kskmgnamSearchMultiTextField.setLocation(new Point(3, 39));
            kskmgnamSearchMultiTextField.setSize(new Dimension(445, 26));
            kskmgnamSearchMultiTextField.setCustomizeSize(60);
            kskmgnamSearchMultiTextField.setLabelText("sskkmssu.ilabel.kskmgnam");
            kskmgnamSearchMultiTextField.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
            kskmgnamSearchMultiTextField.setMappingToPropertyName("kskmgnam");
        }
        return kskmgnamSearchMultiTextField;
    }

    protected CButton getNewEntryButton() {
        if (newEntryButton == null) {
            newEntryButton = new CButton();
            newEntryButton.setLocation(new Point(781, 13));
            newEntryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newEntryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared before the modal dialog opens so earlier errors do
                    // not stay on screen during the new entry.
                    getMessageViewer().clear();
                    // ▼ 新規入力ダイアログを画面中央に表示する。
                    displayNewEntryDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newEntryButton;
    }

    /**
     * 新規入力ダイアログを画面中央に表示する。
     * @param dialogType 画面遷移操作種別
     */
    protected void displayNewEntryDialog(DIALOG_TYPE dialogType) {
        // ■ Get references
        // ▼ 新規入力ダイアログの表示
        SskkMssuNewEntryDialog dialog = new SskkMssuNewEntryDialog();
        // The dialog is made modal before it is shown, so setVisible blocks until it closes and
        // the cancel flag read below reflects the user's choice.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // ▼ はい押下時
        if (dialog.isCancelFlg() == false) {
            // Switching to ENTRY mode shows the entry button, hides the update button and
            // navigation, and sets editstate so the delete menu item stays disabled.
            changeOperationType(OPERATION_TYPE.ENTRY);

            // Only a NEW request clears the screen; CONTINUE keeps the current result list so the
            // row just registered by setEntryNextProcess stays visible.
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // ▼ 画面をクリアする。(遷移操作が連続登録時は実施しない)
                this.clear();
            }

            // ▼ 詳細画面を表示し、編集可能状態にする。
            getBodyTabbedPane().setSelectedComponent(getDetailInfoPanel());
            // Enabling must come after clear(), because clear disables the detail tab again.
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), true);

            // ▼ 選択中の問い合わせ情報を設定する。
            AKsmst newAKsmst = new AKsmst();
            // Only the code typed in the dialog is set; every other field of the new AKsmst starts
            // at its default.
            newAKsmst.setKskmsgcd(dialog.getKskmsgcdTextField().getText());
            // This mapping targets the detail panel only because the detail tab was selected
            // above; with the condition tab selected mappingFromResponse would fail its assertion.
            setEditAKsmst(newAKsmst);

            // ▼ 対象・送信履歴のリストテーブルをクリアする。
            getTaisyInfoPanel().getTaisyJokenListTable().clear();
            // Target condition and send history tables are emptied so rows from a previously
            // viewed record do not appear under the new entry.
            getSendHistoryPanel().getSendHistoryListTable().clear();
            resizingDetailPanelTable();

        } else { // キャンセル時
            // On cancel the detail tab is disabled and the condition tab shown, whatever was being
            // edited before.
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 360));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to the panel-wide clear, which also empties the result list and
                    // disables the detail tab.
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 360));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Search logic lives in findAction so it can be overridden or called without
                    // going through the button.
                    findAction();
                }
            });
        }
        return findButton;
    }

    protected void findAction() {
        // ■ Validation
        getMessageViewer().clear();
        // The find button sits on the condition panel, so verify normally checks the condition
        // components here and detail errors do not block a search.
        if (verify(getMessageViewer()) == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // ■ Execute find
        setSearchResultList(findSearchResultList());
        // Resets the change baseline so a comparison against the previously shown record cannot
        // trigger the move prompt after the new search.
        clearStateChangeChecker();

        setSelectedData(null);
        // The previous record's values are cleared from the detail components, since selectedData
        // has just been dropped.
        SwingUtil.clearState(getDetailInfoPanel());

        // Zero results only produce a notice; the detail tab is then disabled by the else branch
        // below.
        if (getSearchResultList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // Exactly one result is opened straight into the detail tab; any other count, including
        // zero, leaves the detail tab disabled until a row is chosen.
        if (getSearchResultList().size() == 1) {
            selectDataAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
        }

    }

    protected List<AKsmst> findSearchResultList() {
        Assert.state(getAKsmstAppService() != null);

        // The condition tab is selected here, so mappingToRequest fills the request from the
        // condition components such as kskmsgcdLike and kskmgnam.
        FindAKsmstListRequest request = mappingToRequest(new FindAKsmstListRequest());
        // The limiter writes its count into the request before the service call;
        // setSearchResultList later checks the returned list against the maximum with adjust.
        findResultLimitter.setCount(request);
        return getAKsmstAppService().findAKsmstList(request);
    }

    protected void clearStateChangeChecker() {
        // Replaces the checker with BeanStateChangedChecker.getNull() instead of a baseline built
        // from a loaded record.
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    protected List<AKsmst> getSearchResultList() {
        return searchResultList;
    }

    protected void setSearchResultList(List<AKsmst> resultList) {
        // ■ Adjust count
        if (findResultLimitter.adjust(resultList) == false) {
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }

        searchResultList = resultList;
        // The table receives the list in its current state; rows are rebuilt from it each time
        // this method runs.
        getSearchResultListTable().setDataList(this.searchResultList);

        // The display list button is enabled only when there is at least one row to show in
        // list-only mode.
        if (resultList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // The count label uses the size of searchResultList after adjust has run.
        setSearchResultListCountText(getSearchResultList().size());
    }

    protected void setSearchResultListCountText(int count) {
        // Every count change also reapplies the column widths, since resetting the table contents
        // can change them.
        getHeaderCountLabel().setMessageWithParams("sskkmssu.label.findresult", new Object[] { count });
        resizingSearchResultListTable();
    }

    protected void selectDataAt(int index) {
        // The index is a view index of the table, and only its upper bound is checked against the
        // size of the result list.
        Assert.isTrue(index < getSearchResultList().size());
        getMessageViewer().clear();

        // ■ 前リスト行選択
        beforeSelectedRow = index;

        // ▼ 一覧の選択行を設定する。
        getSearchResultListTable().setCListRowSelectionInterval(index);

        // Navigation buttons are set from the requested index before the record is loaded, so they
        // already match if the load fails and the row is removed.
        changePreNextButtonDisplay(index);

        // The row's kskmsgcd is the key for re-reading the full record, so the detail view shows
        // what the service returns rather than the list entry.
        String kskmsgcd = getSearchResultListTable().getViewData(index).getKskmsgcd();
        AKsmst aksmst = getAKsmstAppService().findUniqueAKsmstDetailInfo(kskmsgcd);

        // A missing record drops its row and moves to a neighbour by calling this method again,
        // which may drop further rows. Example: 3 rows and index 2 missing leaves 2 rows; 2 >= 2,
        // so index 1 is selected. With index 0 missing of 3, index 0 is tried again on the shifted
        // rows.
        if (aksmst == null) {
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);

            // ▼ 存在しないデータの行を一覧から消す
            getSearchResultListTable().removeViewData(index);
            // ▼ 件数表示を更新
            setSearchResultListCountText(getSearchResultListTable().getRowCount());

            // 全レコードが削除された場合
            if (getSearchResultListTable().getRowCount() == 0) {
                // 詳細画面を非活性にし、検索条件タブを表示する。
                getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
                // With no rows left the screen returns to the search conditions tab.
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());

                // 最終行が削除された場合
            } else if (index >= getSearchResultListTable().getRowCount()) {
                // 前の行を選択する。
                selectDataAt(index - 1);

                // 上記以外の場合
            } else {
                // 同じ位置の行を選択する。
                selectDataAt(index);
            }
            // Returning skips the detail setup below for the removed row; the recursive call or
            // the empty-table branch has already settled the screen.
            return;
        }

        // ■ 詳細画面を編集可能状態にする。
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), true);
        // The detail tab must be selected before setEditAKsmst, because mappingFromResponse
        // asserts that the condition tab is not the selected one.
        getBodyTabbedPane().setSelectedComponent(getDetailInfoPanel());

        // If the list-only view is showing, the split is restored so the detail tab becomes
        // visible.
        if (isSearchResultListDisplayMode()) {
            changeToBasicDisplayMode();
        }

        // ■ 詳細情報を表示する。
        setEditAKsmst(aksmst);

        // ■ Resizing detail info panel list table
        resizingDetailPanelTable();

    }

    /**
     * 選択中の問い合わせ情報を設定する。
     */
    protected void setEditAKsmst(AKsmst selectedData) {
        // ■ Mapping from reply bean
        // ▼ 選択中の問い合わせ情報を設定する。
        setSelectedData(selectedData);
        // selectedData is set first because mappingFromResponse records getSelectedData() as the
        // baseline for later change checks.
        mappingFromResponse(selectedData);
    }

    protected AKsmst getSelectedData() {
        return selectedData;
    }

    protected void setSelectedData(AKsmst selectedData) {
        this.selectedData = selectedData;
    }

    protected void changePreNextButtonDisplay(int index) {
        // ■ 前へボタン
        if (index == 0) {
            // At index 0 there is no previous row, so the button is disabled and its tooltip
            // emptied.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The tooltip shows the neighbouring row's code, read from the table view at index -
            // 1.
            AKsmst preAKsmst = getSearchResultListTable().getViewData(index - 1);
            getPreButton().setToolTipText(preAKsmst.getKskmsgcd());
            getPreButton().setEnabled(true);
        }

        // The last index is size - 1; for example with 5 results index 4 disables the next button.
        if (index == getSearchResultList().size() - 1) {
            // ■ 次へボタン
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            AKsmst nextAKsmst = getSearchResultListTable().getViewData(index + 1);
            getNextButton().setToolTipText(nextAKsmst.getKskmsgcd());
            getNextButton().setEnabled(true);
        }

        // 選択番号 / 件数
        if (getSearchResultList().size() > 0) {
            int selectedIndex = index + 1;
            // The label is 1-based: index 2 of 5 results reads "3 / 5".
            getCountLabel().setText(String.format("%s / %s", selectedIndex, getSearchResultList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * Java.uiの操作種別に応じてボタンの表示を切り替える。
     * @param state 操作種別-Java.ui
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // ENTRY hides the navigation and count label, which have no meaning for an unsaved record;
        // UPDATE shows them. Entry and update buttons share the location 783,360, so exactly one
        // is visible. Any other value, including null, changes nothing.
        if (OPERATION_TYPE.ENTRY.equals(state)) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);

            getPreButton().setVisible(false);
            getNextButton().setVisible(false);

            getCountLabel().setVisible(false);

            // editstate is what menuItemChangeaction reads to decide whether delete is allowed.
            editstate = OPERATION_TYPE.ENTRY;

        } else if (OPERATION_TYPE.UPDATE.equals(state)) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);

            getPreButton().setVisible(true);
            getNextButton().setVisible(true);

            getCountLabel().setVisible(true);

            editstate = OPERATION_TYPE.UPDATE;

        }
    }

    protected CPanel getSearchResultListPanel() {
        if (searchResultListPanel == null) {
            searchResultListPanel = new CPanel();
            searchResultListPanel.setLayout(new BorderLayout());
            searchResultListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            searchResultListPanel.add(getSearchResultListScrollPane(), BorderLayout.CENTER);
        }
        return searchResultListPanel;
    }

    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            // Only the height of 25 matters, since the BorderLayout NORTH region stretches the
            // width.
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(getHeaderCountLabel());
            searchResultListHeaderPanel.add(getDisplayListButton());
        }
        return searchResultListHeaderPanel;
    }

    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new Point(12, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            headerCountLabel.setMessageWithParams("sskkmssu.label.findresult", new Object[] { 0 });
        }
        return headerCountLabel;
    }

    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(120, 6));
            displayListButton.setSize(new Dimension(36, 16));
            // The icon path is looked up in the message resources by key and resolved relative to
            // this class.
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskkmssu.img.selectprev"))));
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(CButton.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Each click toggles between the basic split and the list-only view and swaps
                    // the button icon to match.
                    if (isBasicDisplayMode()) {
                        changeToSearchResultListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    protected boolean isSearchResultListDisplayMode() {
        // A divider at 1 is the marker for list-only mode, because
        // changeToSearchResultListDisplayMode sets exactly that value.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    protected boolean isBasicDisplayMode() {
        return !isSearchResultListDisplayMode();
    }

    protected void changeToSearchResultListDisplayMode() {
        // ■ Switch disp mode to result disp
        getMainSplitPane().setDividerLocation(1);

        // The icon shows the direction the next click will take.
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskkmssu.img.selectnext"))));
    }

    protected void changeToBasicDisplayMode() {
        // ■ switch disp mode to basic disp
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskkmssu.img.selectprev"))));
    }

    protected CTableScrollPane getSearchResultListScrollPane() {
        if (searchResultListScrollPane == null) {
            searchResultListScrollPane = new CTableScrollPane();
            searchResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchResultListScrollPane.setViewportView(getSearchResultListTable());
        }
        return searchResultListScrollPane;
    }

    protected CListTable<AKsmst> getSearchResultListTable() {
        if (searchResultListTable == null) {
            searchResultListTable = new CListTable<AKsmst>();
            searchResultListTable.setEnabled(true);
            searchResultListTable.setRequestFocusEnabled(true);
            searchResultListTable.setOpaque(true);
            searchResultListTable.setColumnSelectionAllowed(false);

            // Single selection keeps one current record; every row change flows to selectedChange.
            searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchResultListTable.setShowGrid(true);
            searchResultListTable.setShowHorizontalLines(true);
            searchResultListTable.setShowVerticalLines(true);
            searchResultListTable.setUseStripe(true);
            searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

            // This panel receives row selection changes through selectedChange and header clicks
            // through tableHeaderClick.
            searchResultListTable.addListSelectedChangeListener(this);
            searchResultListTable.addListTableHeaderClickListener(this);

            // The two columns map to the AKsmst properties kskmsgcd and kskmgnam, in the same
            // order as the widths in COLSIZE_RESULTLIST.
            searchResultListTable.addItem("sskkmssu.title.kskmsgcd", "kskmsgcd");
            searchResultListTable.addItem("sskkmssu.title.kskmgnam", "kskmgnam");
        }
        return searchResultListTable;
    }

    protected void resizingSearchResultListTable() {
        for (int i = 0; i < COLSIZE_RESULTLIST.length; i++) {
            // Index i runs over COLSIZE_RESULTLIST, so the table needs at least as many columns as
            // that array has entries, which is two.
            getSearchResultListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_RESULTLIST[i]);

        }
    }

    protected void resizingDetailPanelTable() {
        // Both sub-panels own their tables; this only asks each to reapply its column widths.
        getTaisyInfoPanel().resizingTaisyJokenListTable();
        getSendHistoryPanel().resizingSendHistoryListTable();
    }

    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setBevelBorder(true);
            // A 1 by 1 preferred size leaves the split pane and layout to decide the real space.
            detailInfoPanel.setPreferredSize(new Dimension(1, 1));
            detailInfoPanel.add(getDetailBaseInfoPanel());
            detailInfoPanel.add(getDetailInfoTabbedPane());
            detailInfoPanel.add(getPreButton());
            detailInfoPanel.add(getCountLabel());
            detailInfoPanel.add(getNextButton());
            detailInfoPanel.add(getEntryButton());
            detailInfoPanel.add(getUpdateButton());
        }
        return detailInfoPanel;
    }

    protected CPanel getDetailBaseInfoPanel() {
        if (detailBaseInfoPanel == null) {
            detailBaseInfoPanel = new CPanel();
            detailBaseInfoPanel.setSize(new Dimension(925, 72));
            detailBaseInfoPanel.setLocation(new Point(9, 6));
            detailBaseInfoPanel.setTitleLetterMessage("sskkmssu.title.baseinfo");
            detailBaseInfoPanel.add(getKskmsgcdItemLabel());
            detailBaseInfoPanel.add(getKskmsgcdLabel());
            detailBaseInfoPanel.add(getKskmgnamItemLabel());
            detailBaseInfoPanel.add(getKskmgnamTextField());
            detailBaseInfoPanel.add(getAtssnflgItemLabel());
            detailBaseInfoPanel.add(getAtssnflgCheckBox());
        }
        return detailBaseInfoPanel;
    }

    protected CItemLabel getKskmsgcdItemLabel() {
        if (kskmsgcdItemLabel == null) {
            kskmsgcdItemLabel = new CItemLabel();
            kskmsgcdItemLabel.setSize(new Dimension(141, 21));
            kskmsgcdItemLabel.setLocation(new Point(6, 15));
            kskmsgcdItemLabel.setMessage("sskkmssu.ilabel.kskmsgcd");
        }
        return kskmsgcdItemLabel;
    }

    protected CLabel getKskmsgcdLabel() {
        if (kskmsgcdLabel == null) {
            kskmsgcdLabel = new CLabel();
            kskmsgcdLabel.setSize(new Dimension(61, 21));
            kskmsgcdLabel.setLocation(new Point(153, 15));
            // The code is display-only in the detail view and mapped from kskmsgcd, so in entry
            // mode it comes only from the new entry dialog.
            kskmsgcdLabel.setMappingFromPropertyName("kskmsgcd");
        }
        return kskmsgcdLabel;
    }

    protected CItemLabel getKskmgnamItemLabel() {
        if (kskmgnamItemLabel == null) {
            kskmgnamItemLabel = new CItemLabel();
            kskmgnamItemLabel.setSize(new Dimension(141, 21));
            kskmgnamItemLabel.setLocation(new Point(462, 15));
            kskmgnamItemLabel.setMessage("sskkmssu.ilabel.kskmgnam");
        }
        return kskmgnamItemLabel;
    }

    protected CTextField getKskmgnamTextField() {
        if (kskmgnamTextField == null) {
            kskmgnamTextField = new CTextField();
            kskmgnamTextField.setSize(new Dimension(301, 21));
            kskmgnamTextField.setLocation(new Point(609, 15));
            kskmgnamTextField.setLimitLength(50);
            kskmgnamTextField.setKanjiInputMode(true);
            // The name is limited to 50 characters and required, so verify fails on an empty name
            // for both entry and update.
            kskmgnamTextField.setInputRequired(true);
            kskmgnamTextField.setMessage(getKskmgnamItemLabel().getMessage());
            kskmgnamTextField.setMappingPropertyName("kskmgnam");
        }
        return kskmgnamTextField;
    }

    protected CItemLabel getAtssnflgItemLabel() {
        if (atssnflgItemLabel == null) {
            atssnflgItemLabel = new CItemLabel();
            atssnflgItemLabel.setSize(new Dimension(141, 21));
            atssnflgItemLabel.setLocation(new Point(6, 42));
            atssnflgItemLabel.setMessage("sskkmssu.ilabel.atssnflg");
        }
        return atssnflgItemLabel;
    }

    protected CCheckBox getAtssnflgCheckBox() {
        if (atssnflgCheckBox == null) {
            atssnflgCheckBox = new CCheckBox();
            atssnflgCheckBox.setSize(new Dimension(301, 21));
            atssnflgCheckBox.setLocation(new Point(153, 42));
            atssnflgCheckBox.setMessage("sskkmssu.label.check.atssnflg");
            // The checkbox maps atssnflg to the FLAG_ON and FLAG_OFF values instead of a boolean.
            atssnflgCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
            atssnflgCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
            atssnflgCheckBox.setMappingPropertyName("atssnflg");
        }
        return atssnflgCheckBox;
    }

    protected CTabbedPane getDetailInfoTabbedPane() {
        if (detailInfoTabbedPane == null) {
            detailInfoTabbedPane = new CTabbedPane();
            detailInfoTabbedPane.setLocation(new Point(9, 78));
            detailInfoTabbedPane.setPreferredSize(new Dimension(143, 96));
            detailInfoTabbedPane.setSize(new Dimension(923, 274));
            // The tabs are target, send and history, and each panel is also passed to
            // addChildInputComponents with its tab.
            detailInfoTabbedPane.addTab("sskkmssu.title.tab.taisy", getTaisyInfoPanel());
            detailInfoTabbedPane.addChildInputComponents(getTaisyInfoPanel());
            detailInfoTabbedPane.addTab("sskkmssu.title.tab.send", getSendInfoPanel());
            detailInfoTabbedPane.addChildInputComponents(getSendInfoPanel());
            detailInfoTabbedPane.addTab("sskkmssu.title.tab.history", getSendHistoryPanel());
            detailInfoTabbedPane.addChildInputComponents(getSendHistoryPanel());
        }
        return detailInfoTabbedPane;
    }

    protected SskkMssuTaisyPanel getTaisyInfoPanel() {
        if (taisyInfoPanel == null) {
            // Only the target panel receives this panel as a constructor argument; the send and
            // history panels are built without it.
            taisyInfoPanel = new SskkMssuTaisyPanel(this);
        }
        return taisyInfoPanel;
    }

    protected SskkMssuSendPanel getSendInfoPanel() {
        if (sendInfoPanel == null) {
            sendInfoPanel = new SskkMssuSendPanel();
        }
        return sendInfoPanel;
    }

    protected SskkMssuHistoryPanel getSendHistoryPanel() {
        if (sendHistoryPanel == null) {
            sendHistoryPanel = new SskkMssuHistoryPanel();
        }
        return sendHistoryPanel;
    }

    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setLocation(new Point(173, 360));
            countLabel.setHorizontalAlignment(CLabel.CENTER);
        }
        return countLabel;
    }

    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(6, 360));
            preButton.setSize(new Dimension(161, 26));
            preButton.setMessage("sskkmssu.button.pre");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskkmssu.img.pre"))));
            preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // ■ Validation Check
                    // ▼ 移動不可の場合、処理を終了する。
                    if (canMoveNextInfo() == false) {
                        return;
                    }

                    int selectedRow = getSearchResultListTable().getSelectedRow();
                    // The previous row is one above the table's selected view row, so selected row
                    // 3 moves to 2; at row 0 the button is already disabled.
                    int preRow = selectedRow - 1;
                    assert (preRow < getSearchResultListTable().getRowCount());
                    selectDataAt(preRow);
                }
            });
        }
        return preButton;
    }

    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(236, 360));
            nextButton.setSize(new Dimension(161, 26));
            nextButton.setMessage("sskkmssu.button.next");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskkmssu.img.next"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // ■ Validation Check
                    // ▼ 移動不可の場合、処理を終了する。
                    if (canMoveNextInfo() == false) {
                        return;
                    }

                    int selectedRow = getSearchResultListTable().getSelectedRow();
                    // The next row is one below the selected view row, so row 3 moves to 4; on the
                    // last row the button is already disabled.
                    int nextRow = selectedRow + 1;
                    assert (nextRow < getSearchResultListTable().getRowCount());
                    selectDataAt(nextRow);

                }
            });
        }
        return nextButton;
    }

    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 360));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    entryAction();
                }
            });
        }
        return entryButton;
    }

    protected void entryAction() {
        // ①　入力エラーがないことをチェック、エラーがある場合、エラーメッセージを表示する。
        if (verify(getMessageViewer()) == false) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The dialog returns YES, NO or MESSAGE: YES saves without sending, MESSAGE opens the send
        // dialog before saving, and NO does nothing.
        SELECT_BUTTON_TYPE selectedButtonType = displayConfirmMessageSelectDialog(MessageManager.getMessage("sskkmssu.title.entryD"),
                MessageManager.getMessage("sskkmssu.msg.entryD"));

        // Records whether a batch actually ran, so the result dialog can use the send title
        // instead of the plain entry title.
        boolean sendFlg = false;

        if (SELECT_BUTTON_TYPE.NO.equals(selectedButtonType)) {
            // ▼ 処理を終了する。
            return;
        } else if (SELECT_BUTTON_TYPE.YES.equals(selectedButtonType)) {
            // ▼ 欠席情報のメッセージ送信-メッセージ送信種別を設定：無し
            // ▼ 欠席情報のデータを登録する。
            try {
                // On the YES path the send type is forced to none before the record is saved.
                getSelectedData().setMailfwkn(KubunWbase.MESSAGE_FORWARD_NONE.getValue());
                createInfo();

                // ▼ キーが同一データがある場合、エラーメッセージを表示
            } catch (ConstraintViolationException e) {
                // A constraint violation is reported as the code already being registered; the
                // screen stays in entry mode so the user can correct the input.
                addErrorMessage(null, MessageManager.getMessage("sskkmssu.msg.errorinputalready", getSelectedData().getKskmsgcd()));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        } else if (SELECT_BUTTON_TYPE.MESSAGE.equals(selectedButtonType)) {
            // ▼ メッセージ送信ダイアログを表示する。
            boolean messageSendFlg = displayConfirmMessageSendDialog();
            // ▼ 欠席情報のデータを登録する。
            try {
                // The record is saved even if the send dialog was answered No; only the batch run
                // depends on messageSendFlg.
                createInfo();
                // ▼ 送信する場合
                if (messageSendFlg) {
                    //  ▼ 欠席メッセージを即時送信バッチを実行する。
                    Long batchId = sendKessekiMessage();
                    // ▼ 欠席メッセージを即時送信バッチの実行完了を待つ。
                    waitingForBatchExecuteComplete(batchId);
                    // Set only after the batch has left the waiting and running states.
                    sendFlg = true;
                }
            } catch (ConstraintViolationException e) {
                addErrorMessage(null, MessageManager.getMessage("sskkmssu.msg.errorinputalready", getSelectedData().getKskmsgcd()));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        }

        // Reached only after a successful save on the YES or MESSAGE path.
        setEntryNextProcess(sendFlg);
    }

    protected void setEntryNextProcess(boolean sendFlg) {
        // ▼ 該当データを一覧に追加する。
        getSearchResultList().add(getSelectedData());
        // Re-setting the list refreshes the table, the count label and the display button, and
        // checks the size against the limiter again.
        setSearchResultList(getSearchResultList());

        // Option 0 is agree and option 1 is continue entry; showOptionDialog returns the chosen
        // index, so continue returns 1, which equals JOptionPane.NO_OPTION.
        Object[] createdOption = { MessageManager.getMessage("sskkmssu.button.agree"), MessageManager.getMessage("sskkmssu.msg.nextentryD") };
        String title;
        if (sendFlg) {
            title = MessageManager.getMessage("sskkmssu.title.entryresultmsg");
        } else {
            title = MessageManager.getMessage("sskkmssu.title.entryresultD");
        }
        int createdResult = JOptionPane.showOptionDialog(this, MessageManager.getMessage("sskkmssu.msg.entryresultD"), title,
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, createdOption, createdOption[0]);

        // ▼ 連続登録ボタン押下時
        if (createdResult == JOptionPane.NO_OPTION) {
            // Continue keeps the list and opens another new entry dialog; CONTINUE skips clear()
            // so the newly added row remains.
            displayNewEntryDialog(DIALOG_TYPE.CONTINUE);

            // ▼ 上記以外の場合
        } else {
            // Agree, or closing the dialog, which returns CLOSED_OPTION (-1), goes back to the
            // condition tab and drops the selection.
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setSelectedData(null);
        }

    }

    /**
     * With the detail tab selected, mappingToRequest writes the detail components onto
     * selectedData and sets kyosyoid from the current user; the target panel supplies the student
     * and teacher condition maps passed to the service.
     */
    protected void createInfo() {
        // ▼ Requestを生成する。
        mappingToRequest(getSelectedData());

        // ▼ 欠席情報のデータを新規登録する。
        getSskkMssuAppService().createAKsmst(getSelectedData(), getTaisyInfoPanel().getJokenGakseRequestMap(), getTaisyInfoPanel().getJokenKyosyRequestMap());
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 360));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });

        }
        return updateButton;
    }

    protected void updateAction() {
        // ▼ 問い合わせ情報を更新する。
        // ① 入力エラーがないことをチェック。エラーがある場合、エラーメッセージを表示する。
        if (verify(getMessageViewer()) == false) {
            // Input errors stop the update before any dialog is shown.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // ② 更新確認ダイアログを表示する。
        SELECT_BUTTON_TYPE selectedButtonType = displayConfirmMessageSelectDialog(MessageManager.getMessage("sskkmssu.title.updateD"),
                MessageManager.getMessage("sskkmssu.msg.updateD"));

        // As in entryAction, this only becomes true once a send batch has finished, and it decides
        // the wording of the result dialog.
        boolean sendFlg = false;

        if (SELECT_BUTTON_TYPE.NO.equals(selectedButtonType)) {

            return;
        } else if (SELECT_BUTTON_TYPE.YES.equals(selectedButtonType)) {
            // ▼ 欠席情報のデータを更新する。
            try {
                // Updates the record with the sub-panel condition maps and the condition ids taken
                // from the loaded record.
                updateInfo();
                // ▼ 更新対象が更新済みの場合、排他エラーメッセージを表示
            } catch (StaleObjectStateException e) {
                getMessageViewer().clear();
                // Both failures show the same exclusive error dialog and end the action without
                // refreshing the list or the detail view.
                SwingUtil.showExclusiveErrorDialog(this);
                return;
                // ▼ キーが同一データがある場合、排他エラーメッセージを表示
            } catch (ConstraintViolationException e) {
                getMessageViewer().clear();
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            }

        } else if (SELECT_BUTTON_TYPE.MESSAGE.equals(selectedButtonType)) {
            // ▼ メッセージ送信ダイアログを表示する。
            boolean messageSendFlg = displayConfirmMessageSendDialog();

            // ▼ 欠席情報のデータを更新する。
            try {
                // The record is saved whatever the send dialog answer was; only the batch run
                // depends on messageSendFlg.
                updateInfo();

                // ▼ 送信する場合
                if (messageSendFlg) {
                    // ▼ 欠席メッセージを即時送信バッチを実行する。
                    Long batchId = sendKessekiMessage();
                    // ▼ 欠席メッセージを即時送信バッチの実行完了を待つ。
                    waitingForBatchExecuteComplete(batchId);
                    sendFlg = true;
                }
            } catch (StaleObjectStateException e) {
                getMessageViewer().clear();
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            } catch (ConstraintViolationException e) {
                getMessageViewer().clear();
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            }
        }

        // Reached only after a successful update on the YES or MESSAGE path.
        setUpdateNextProcess(sendFlg);

    }

    protected void setUpdateNextProcess(boolean sendFlg) {
        // ▼ 選択中の一覧行番号を取得する。
        int selectedRow = getSelectedDataIndex();
        // ▼ 一覧の該当行を更新する。
        updateSearchResultListRow(selectedRow);
        // Re-selecting reloads the saved record and builds a fresh change baseline, so a later
        // move does not prompt about edits already saved.
        selectDataAt(selectedRow);
        // Example: with 4 rows and row 3 selected, nextRow is 4, which is not less than 4, so only
        // the result message is shown.
        int nextRow = selectedRow + 1;
        // ▼ 選択行が一覧の最終行の場合
        if (nextRow >= getSearchResultListTable().getRowCount()) {
            // ▼ データ更新完了後のダイアログを表示する。
            String confirmMessage;
            String title;
            if (sendFlg) {
                // After a batch run the entry-result message and send title are shown, even though
                // this is an update.
                confirmMessage = MessageManager.getMessage("sskkmssu.msg.entryresultD");
                title = MessageManager.getMessage("sskkmssu.title.entryresultmsg");
            } else {
                confirmMessage = MessageManager.getMessage("sskkmssu.msg.updateresultD");
                title = MessageManager.getMessage("sskkmssu.title.updateresultD");
            }
            JOptionPane.showMessageDialog(this, confirmMessage, title, JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // As in setEntryNextProcess, option index 1 (next update) equals JOptionPane.NO_OPTION.
        Object[] updatedOption = { MessageManager.getMessage("sskkmssu.button.agree"), MessageManager.getMessage("sskkmssu.msg.nextupdateD") };
        String confirmMessage;
        String title;
        if (sendFlg) {
            confirmMessage = MessageManager.getMessage("sskkmssu.msg.entryresultD");
            title = MessageManager.getMessage("sskkmssu.title.entryresultmsg");
        } else {
            confirmMessage = MessageManager.getMessage("sskkmssu.msg.updateresultD");
            title = MessageManager.getMessage("sskkmssu.title.updateresultD");
        }
        int updatedResult = JOptionPane.showOptionDialog(this, confirmMessage, title, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                updatedOption, updatedOption[0]);

        // ▼ 次へ更新ボタン押下時
        if (updatedResult == JOptionPane.NO_OPTION) {
            // ▼ 次の問い合わせ情報の選択状態にする。
            selectDataAt(nextRow);
            // Moving to the next row here skips canMoveNextInfo, since the current record has just
            // been saved.
            return;
        }

    }

    /**
     * The condition id list is built from the loaded record before the detail components are
     * mapped onto selectedData, then passed to the service alongside the new condition maps.
     */
    protected void updateInfo() {
        // ▼ 該当問い合わせ情報の削除用条件IDリストを作成する。
        List<Integer> jokenIdList = getJokenIdList();
        // ▼ Requestを生成する。
        mappingToRequest(getSelectedData());

        // ▼ 欠席情報のデータを更新する。
        getSskkMssuAppService().updateAKsmst(getSelectedData(), getTaisyInfoPanel().getJokenGakseRequestMap(), getTaisyInfoPanel().getJokenKyosyRequestMap(),
                jokenIdList);
    }

    /**
     * メッセージ送信ダイアログ画面処理を行う。
     */
    protected boolean displayConfirmMessageSendDialog() {
        // Making the dialog modal before showing it makes setVisible block until the user answers.
        SskkMssuMessageSendDialog dialog = new SskkMssuMessageSendDialog();
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // ▼ いいえが選択されなかった場合、送信する。
        boolean messageSendFlg = dialog.isSelectedNoFlg() == false;

        // On send, the dialog's type is stored on selectedData so the save and sendKessekiMessage
        // both use it; on No, an empty type defaults to none while an existing one is kept.
        if (messageSendFlg) {
            // ▼ 当欠席情報のメッセージ送信-メッセージ送信種別に設定する。
            getSelectedData().setMailfwkn(dialog.getMailfwknValue());
        } else if (StringUtil.isEmpty(getSelectedData().getMailfwkn())) {
            getSelectedData().setMailfwkn(KubunWbase.MESSAGE_FORWARD_NONE.getValue());
        }

        return messageSendFlg;

    }

    /**
     * メッセージ選択ダイアログ画面処理を行う。
     * @param title ダイアログタイトル
     * @param confirmMessage ダイアログメッセージ
     * @return 選択ボタン種別
     */
    protected SELECT_BUTTON_TYPE displayConfirmMessageSelectDialog(String title, String confirmMessage) {
        // Modal like the other dialogs, so the button type is read only after the dialog closes.
        SskkMssuMessageSelectDialog dialog = new SskkMssuMessageSelectDialog(title, confirmMessage);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // ▼ 設定結果を返す。
        return dialog.getSelectedButtonType();
    }

    /**
     * 欠席メッセージをバッチ処理で即時送信する。
     * @return バッチID
     */
    protected Long sendKessekiMessage() {
        // ■ 欠席メッセージをバッチ処理で即時送信する。
        KessekiMessageSendRequest request = new KessekiMessageSendRequest();
        // The request carries the code, the current system date, the send type and its display
        // name; the returned id is what waitingForBatchExecuteComplete polls.
        request.setKskmsgcd(getSelectedData().getKskmsgcd());
        request.setNowSysdate(DateUtil.getNowSystemDate());
        request.setMailfwkn(getSelectedData().getMailfwkn());
        request.setMailfwknName(getMailfwknName(getSelectedData().getMailfwkn()));
        return getKessekiMessageSendAppService().executeBatch(request);
    }

    /**
     * メッセージ送信種別名を取得する。
     * @param mailfwkn メッセージ送信種別
     * @return メッセージ送信種別名
     */
    protected String getMailfwknName(String mailfwkn) {

        // ▼ メッセージ送信種別から、メッセージ送信種別名を設定
        String mailfwknName = "";
        // A type that matches none of the three values keeps the empty string as its name.
        if (KubunWbase.MESSAGE_FORWARD_IMMEDIATE.valueEquals(mailfwkn)) {
            mailfwknName = MessageManager.getMessage("sskkmssu.msg.mailfwkn.immediate");
        } else if (KubunWbase.MESSAGE_FORWARD_BATCH.valueEquals(mailfwkn)) {
            mailfwknName = MessageManager.getMessage("sskkmssu.msg.mailfwkn.batch");
        } else if (KubunWbase.MESSAGE_FORWARD_NONE.valueEquals(mailfwkn)) {
            mailfwknName = MessageManager.getMessage("sskkmssu.msg.mailfwkn.none");
        }

        return mailfwknName;
    }

    /**
     * バッチ実行結果が完了まで待つ。
     * @param batchId Batst.バッチID
     */
    protected void waitingForBatchExecuteComplete(Long batchId) {
        // The batch record is read once before the loop; without one there is nothing to wait for.
        Batst batst = getSskkMssuAppService().findUniqueBatstByBatchId(batchId);

        // ▼ バッチ状態が取得できない場合、待たずに終了する。
        if (batst == null) {
            return;
        }

        // ▼ 実行待ち、または実行中の場合、バッチ完了まで待つ。
        while (KubunCommon.PROCESSSTATE_WAITING.valueEquals(batst.getBatjyokn()) || KubunCommon.PROCESSSTATE_RUNNING.valueEquals(batst.getBatjyokn())) {
            // The loop repeats while batjyokn is waiting or running; each pass sleeps 10 * 1000 =
            // 10000 ms on the calling thread and then re-reads the state. A batch that finishes
            // after 25 s is read three more times after the first read.
            try {
                // ▼ バッチ実行完了まで、待ちする。
                final long THREAD_SLEEP = 10 * 1000;
                Thread.sleep(THREAD_SLEEP);
            } catch (Exception e) {
                // A failed or interrupted sleep is printed, and the loop goes on to re-read the
                // state.
                e.printStackTrace();
            }
            batst = getSskkMssuAppService().findUniqueBatstByBatchId(batchId);
        }
    }

    protected int getSelectedDataIndex() {
        // Returns a view index, the same kind selectDataAt and changePreNextButtonDisplay take.
        return getSearchResultListTable().getSelectedRow();
    }

    protected void updateSearchResultListRow(int index) {
        // getData takes a model index while callers hold a view index, so the index is converted
        // first; the row object is then updated in place and redrawn.
        int modelIndex = getSearchResultListTable().modelIndex(index);
        AKsmst aksmst = getSearchResultListTable().getData(modelIndex);
        aksmst.setKskmsgcd(getSelectedData().getKskmsgcd());
        aksmst.setKskmgnam(getSelectedData().getKskmgnam());
        getSearchResultListTable().showRow(modelIndex);

    }

    protected void selectNowSelectedRow(int index) {
        // ▼ 移動可否チェック処理を実行する。
        if (canMoveNextInfo()) {
            // A permitted move loads the clicked row through the normal selection path.
            selectDataAt(index);

            // ▼ チェック時にいいえへ押下時
        } else {
            // ▼ 一覧リストは選択のリストは維持とする。
            getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedDataIndex());
            changePreNextButtonDisplay(getBeforeSelectedDataIndex());
        }
    }

    /**
     * 選択の問い合わせ情報-次情報に遷移可能か、確認ダイアログ表示を行う。
     * @return チェックフラグ
     */
    protected boolean canMoveNextInfo() {
        // 問い合わせ情報は対象レコードが選択済みで、
        // かつ、件数が複数存在する場合、かつ、選択項目が更新するの場合、
        // 登録・編集エリアの入力項目変更の有無を確認する。
        // 件数が１つ場合は選択状態から移動が無いため、ダイアログを表示しない。
        // ▼ (該当項目が未選択状態もしくは該当項目が１つの場合、チェック処理なし)
        if (getSelectedData() == null || getSearchResultListTable().getRowCount() == 1) {
            // No prompt is needed when nothing is loaded or there is only one row.
            return true;
        }

        // ▼ チェック対象の項目に未変更の場合、選択リスト行を移動する。
        if (isChanged() == false) {
            // Without changes in the base, send or target information the move goes ahead
            // silently.
            return true;
        }

        // ▼ 変更がある場合、移動してよいか確認する。
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sskkmssu.msg.moveD"), MessageManager.getMessage("sskkmssu.title.moveD"),
                JOptionPane.YES_NO_OPTION);
        // Only Yes allows the move; No or closing the dialog keeps the current record.
        return result == JOptionPane.YES_OPTION;
    }

    protected int getBeforeSelectedDataIndex() {
        return beforeSelectedRow;
    }

    /**
     * 削除メニューアイテムの活性制御を行う。
     */
    public void menuItemChangeaction() {
        // ▼ 問い合わせ情報編集画面が選択時、かつ、更新モードの場合
        if (getBodyTabbedPane().getSelectedComponent().equals(getDetailInfoPanel()) && OPERATION_TYPE.UPDATE.equals(editstate)) {
            // Delete is enabled only while the detail tab is showing in UPDATE mode, so a record
            // that has not been saved yet cannot be deleted.
            getDelMenuItem().setEnabled(true);

            // ▼ 上記以外の場合
        } else {
            getDelMenuItem().setEnabled(false);
        }

    }

    /**
     * 削除メニューアイテム取得
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("sskkmssu.menuitem.delete"));
            // Starts disabled; menuItemChangeaction decides its state each time the edit menu
            // opens.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteAction();
                }
            });
        }
        return delMenuItem;
    }

    protected void deleteAction() {
        // ① 欠席情報のデータの削除確認を実行する。(はい)
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sskkmssu.msg.deleteD"), MessageManager.getMessage("sskkmssu.title.deleteD"),
                JOptionPane.YES_NO_OPTION);

        // ▼ いいえへ押下時
        if (result != JOptionPane.YES_OPTION) {
            // ▼ 処理を終了する。
            return;
        }

        // ▼ 現在選択している一覧行番号を保存する。
        int selectedIndex = getSelectedDataIndex();
        // ▼ 該当問い合わせ情報の削除用条件IDリストを作成する。
        List<Integer> jokenIdList = getJokenIdList();

        // ▼ 欠席情報のデータを削除する。
        try {
            // The selected view index and the condition ids were taken above, before the delete,
            // because both depend on the current record.
            getSskkMssuAppService().deleteAKsmst(getSelectedData(), jokenIdList);
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            // On failure the row and the detail stay as they were.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // ② データ削除完了後のダイアログを表示する。
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("sskkmssu.msg.deleteresultD"), MessageManager.getMessage("sskkmssu.title.deleteresultD"),
                JOptionPane.INFORMATION_MESSAGE);

        // ▼ 画面を更新する。
        // ▼ 一覧の該当データを削除する。
        int deleteIndex = getSearchResultListTable().modelIndex(selectedIndex);
        // Removal uses the model index, while the count and the branch below use the size of
        // searchResultList.
        getSearchResultListTable().removeData(deleteIndex);
        getDetailBaseInfoPanel().clear();
        getMessageViewer().clear();
        // Example: 3 rows, deleting index 2 leaves 2 rows; 2 >= 2, so index 1 is selected.
        // Deleting index 0 instead selects the new index 0.
        setSearchResultListCountText(getSearchResultList().size());

        // ▼ 全レコードが削除された場合
        if (getSearchResultList().size() == 0) {
            // ▼ 詳細画面を非活性にし、検索条件タブを表示する。
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            // With nothing left to show, the list-only view toggle is disabled as well.
            getDisplayListButton().setEnabled(false);

            // ▼ 最終行が削除された場合
        } else if (selectedIndex >= getSearchResultList().size()) {
            // ▼ 前の行を選択する。
            selectDataAt(selectedIndex - 1);

            // ▼ 上記以外の場合
        } else {
            // ▼ 同じ位置の行を選択する。
            selectDataAt(selectedIndex);
        }

    }

    /**
     * 該当問い合わせ情報の削除用条件IDリストを作成する。
     * @return 条件IDリスト
     */
    protected List<Integer> getJokenIdList() {
        // ▼ 該当問い合わせ情報の削除用条件IDリストを作成する。
        List<Integer> jokenIdList = new ArrayList<Integer>();
        // Collects the Jkmst condition id of each AKsmtj under the record's AKsmhs, keeping their
        // order and any duplicates.
        for (AKsmtj aksmtj : (getSelectedData().getAKsmhs().getAKsmtjs())) {
            jokenIdList.add(aksmtj.getJkmst().getJokenId());
        }
        return jokenIdList;
    }

    @Override
    public void clear() {
        // An empty list also disables the display list button and sets the count label to zero.
        setSearchResultList(new ArrayList<AKsmst>());

        getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
        getMessageViewer().clear();

        SwingUtil.clearState(getComponents());
        // Drops the change baseline so no move prompt refers to the cleared record.
        clearStateChangeChecker();

        setSelectedData(null);

        // Column widths are reapplied after clearing in case the table was rebuilt.
        resizingSearchResultListTable();
        resizingDetailPanelTable();
    }

    /**
     * 検索条件、欠席情報の詳細画面のバリデーションチェックを行う。
     * @param messageViewer メッセージ表示Viewer
     * @return チェックフラグ
     */
    public boolean verify(MessageViewer messageViewer) {
        // ■ メッセージをクリアする。
        messageViewer.clear();

        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // Only the selected tab's components are checked, so detail errors do not block a
            // search and search errors do not block a save.
            return SwingUtil.verifyStates(messageViewer, getConditionPanel());
        }
        return SwingUtil.verifyStates(messageViewer, getDetailInfoPanel());
    }

    /**
     * 検索条件、欠席情報の詳細画面の情報をRequestにマッピングする。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // In the detail branch the argument is cast to AKsmst, so callers pass selectedData while
        // the detail tab is showing, as createInfo, updateInfo and isDetailBaseInfoChanged do; the
        // current user's target id is written as kyosyoid.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // ▼ 問い合わせ情報の設定-検索条件の場合
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        } else {
            // ▼ 問い合わせ情報の設定-詳細画面の場合
            SwingUtil.mappingComponentsToRequest(request, getDetailInfoPanel());
            ((AKsmst) request).setKyosyoid(((KikanUser) UserManager.get()).getTaisyId());

        }

        // The same object is returned, filled in place.
        return request;
    }

    /**
     * Responseを問い合わせ情報に表示する。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // Mapping a response into the condition tab is treated as an invalid screen
            // transition; callers select the detail tab first.
            Assert.fail("異常な画面遷移が行われています。");
        } else {
            SwingUtil.mappingComponentsFromResponse(response, getDetailInfoPanel());

            // 変更チェックの基準データを設定する
            stateChangedChecker = new BeanStateChangedChecker<AKsmst>();
            // A fresh checker for each loaded record makes isChanged compare against the record as
            // it was displayed.
            stateChangedChecker.setBeforeBean(getSelectedData());

        }
        return response;
    }

    @Override
    public boolean isChanged() {
        // 基本情報、送信情報、対象情報のいずれかに変更があるか判定する。
        if (stateChangedChecker == null) {
            return false;
        }

        // A change is reported if the base information, the send panel or the target panel shows
        // one; each sub-panel tracks its own state.
        if (isDetailBaseInfoChanged() == false && getSendInfoPanel().isChanged() == false && getTaisyInfoPanel().isChanged() == false) {
            return false;
        }

        return true;
    }

    @SuppressWarnings("unchecked")
    protected boolean isDetailBaseInfoChanged() {
        // Maps the base information components onto selectedData and passes the result to the
        // checker for comparison with its baseline.
        return ((BeanStateChangedChecker<AKsmst>) stateChangedChecker).isChanged(SwingUtil.mappingComponentsToRequest(getSelectedData(), getDetailBaseInfoPanel().getComponents())) ;
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Table selection events go through the unsaved-change check before the row is loaded.
        selectNowSelectedRow(e.getViewIndex());
    }

    @Override
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header click the selected row is read again, and the navigation and
        // beforeSelectedRow are refreshed from it; nothing changes when no row is selected (index
        // below 0).
        int rowIndex = tableHeader.getTable().getSelectedRow();

        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, but every one holds the same lazily created delete
        // item.
        JMenuBar menuBar = new JMenuBar();

        JMenu menu = new JMenu(MessageManager.getMessage("sskkmssu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                // The delete item's state is re-evaluated each time the menu opens rather than on
                // every state change.
                menuItemChangeaction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuCanceled(MenuEvent e) {
            }
        });

        menuBar.add(menu);

        return menuBar;
    }

    protected SskkMssuAppService getSskkMssuAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (SskkMssuAppService) ApplicationServiceRegistry.getServiceObject(SskkMssuAppService.class);
    }

    protected KessekiMessageSendAppService getKessekiMessageSendAppService() {
        // Used only by sendKessekiMessage to start the send batch.
        return (KessekiMessageSendAppService) ApplicationServiceRegistry.getServiceObject(KessekiMessageSendAppService.class);
    }

    protected AKsmstAppService getAKsmstAppService() {
        // Used for the search list and for loading the detail of a selected row.
        return (AKsmstAppService) ApplicationServiceRegistry.getServiceObject(AKsmstAppService.class);
    }

}
