/*
 * Provides a two-tab search-and-edit screen for Kjnsy records. The search tab's criteria are
 * mapped into a FindKjnsyRequest, capped by a FindResultLimitter and sent to KjnsyAppService, and
 * the results fill a table in the lower half of a vertical split pane. Selecting a row (by click,
 * by the previous/next buttons, or automatically when exactly one row is found) loads the full
 * Kjnsy through WbskKjsuAppService into the update tab, where a BeanStateChangedChecker snapshot
 * detects unsaved edits before the selection moves. The new-code dialog opens the update tab in
 * ENTRY mode and loaded rows use UPDATE mode; entry, update and the Edit-menu delete send the
 * header fields and WbskKjsuTaisyPanel's four condition maps to the service, can run the
 * KjnsyTaisyoUpdateAppService batch at once, and then patch the table in place. The fields
 * selectedBean, kjnsyDetailResponse, responseList, editstate and beforeSelectedRow carry the state
 * shared by these paths.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu.ui.swing;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.wbase.app.KjnsyAppService;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyRequest;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyResponse;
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
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.wbase.common.ui.swing.ContenamPanel;
import com.belnonex.campus.system.wbase.common.ui.swing.KjnsyucdVariousPanel;
import com.belnonex.campus.system.wbase.wbsk.common.app.KjnsyTaisyoUpdateAppService;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.kjsu.app.WbskKjsuAppService;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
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
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 科目設定画面<br/>
 */
public class WbskKjsuPanel extends CPanel implements StateVerifiable, StateChangeChecker,
                              CListSelectedChangeListener, CListTableHeaderClickListener, FunctionMenuBarGettable,
                              RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -971694517783490313L;

    /**
     * Index of the third button in the entry and update option dialogs.
     * JOptionPane.showOptionDialog returns the index of the chosen option, so 2 means save without
     * running the immediate batch, while YES_OPTION (0) means save and run it.
     */
    private static final int NOEXECUTE = 2;

    /**
     * Tells displayNewKjnsyuDialog whether to clear the screen first (NEW, from the create button)
     * or keep the current result list (CONTINUE, after a successful entry).
     */
    protected static enum DIALOG_TYPE {
        NEW, CONTINUE
    }

    /**
     * ENTRY edits a code typed into the new-code dialog and shows only the entry button; UPDATE
     * edits a loaded row and shows the update button, previous/next and the position label.
     */
    protected static enum OPERATION_TYPE {
        ENTRY, UPDATE
    }

    /**
     * Used only to trace the outcome of isDataChanged at debug level.
     */
    private static final Logger logger = Logger.getLogger(WbskKjsuPanel.class);

    /**
     * Preferred pixel widths for the code and name columns, in the order getSearchResultListTable
     * adds them. searchResultListTableResize indexes columns by this array, so it must not have
     * more entries than the table has columns.
     */
    private static final int[] COLSIZE = {150, 712};

    /** メインスプリットペイン */
    private JSplitPane mainSplitPane;
    /** メインタブペイン */
    private CTabbedPane bodyTabbedPane;
    /** 検索用パネル */
    private CPanel conditionPanel;
    /** 基本情報パネル */
    private CPanel basePanel;
    /**
     * Lower half of the split pane: the count header above the scrolling result table.
     */
    private CPanel kjnsyuListPanel;
    /** 科目リストヘッダーパネル */
    private CPanel searchResultListHeaderPanel;
    /** 検索結果リスト用スクロールペイン */
    private CTableScrollPane searchResultTableScrollPane;
    /** 検索結果リストテーブル */
    private CListTable<FindKjnsyResponse> searchResultListTable;

    /** 検索結果リストヘッダー件数ラベル */
    private CLabel searchResultListHeaderCountLabel;
    /**
     * Switches between showing the tabs and giving the split's whole height to the result list;
     * enabled only while the list has rows.
     */
    private CButton displayListButton;

    /**
     * Caption for the code range criterion on the search tab.
     */
    private CItemLabel conditionKjnsyucdCItemLabel;
    /** 科目コード範囲入力フィールド */
    private KjnsyucdVariousPanel kjnsyucdVariousPanel;
    /** 科目名部分一致の入力項目 */
    private MultiSearchFieldPanel kjnsyunamMultiSearchFieldPanel;

    /**
     * Caption and read-only value of the code on the update tab; the value label is filled from
     * the kjnsyucd property when a response is mapped in.
     */
    private CItemLabel kjnsyucdCItemLabel;
    private CLabel kjnsyucdLabel;
    private CItemLabel kjsnamCItemLabel;
    private CItemLabel kjsnamRItemLabel;
    private CItemLabel kjsnamEItemLabel;
    /** 科目名（漢字） */
    private CTextField kjsnamCTextField;
    /** 科目名（カナ） */
    private CTextField kjsnamRTextField;
    /** 科目名（英字） */
    private CTextField kjsnamETextField;

    /**
     * Caption and checkbox for lgnhjflg; toggling the checkbox enables or disables the content
     * selector.
     */
    private CItemLabel lgnhjflgItemLabel;
    private CCheckBox lgnhjflgCheckBox;

    /**
     * Caption for the content selector; its text also names the selector's field.
     */
    private CItemLabel contenamItemLabel;
    /** 利用コンテンツ */
    private ContenamPanel contenamPanel;

    /**
     * Search-tab buttons that clear the screen, run the search and open the new-code dialog.
     */
    private CButton clearButton;
    private CButton findButton;
    private CButton newKjnsyucdButton;
    /** 更新画面入力加工パネル */
    private CPanel updatePanel;
    /** 科目基本情報パネル（コンテンツヘッダー） */
    private CPanel wbskKjsuHeaderInfoPanel;
    /** 科目適用条件パネル */
    private WbskKjsuTaisyPanel wbskKjsuTaisyPanel;
    /**
     * Update and entry buttons share one location; changeOperationType makes only the one matching
     * editstate visible.
     */
    private CButton updateButton;
    private CButton entryButton;

    /**
     * Move to the neighbouring row of the result list; their tooltips show that row's code.
     */
    private CButton preButton;
    private CButton nextButton;

    /** 検索結果リミッター */
    private FindResultLimitter findResultLimitter;
    /** 検索結果リスト */
    private List<FindKjnsyResponse> responseList;
    /** 選択レスポンス（リスト) */
    private FindKjnsyResponse selectedBean;
    /** 科目詳細情報 */
    private Kjnsy kjnsyDetailResponse;
    /** 編集モード */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
    /** 選択レスポンスのインデックス */
    private int beforeSelectedRow;
    /** 件数ラベル */
    private CLabel countLabel;

    /**
     * Delete item of the Edit menu; menuItemChangeaction enables it only when the update tab is
     * selected in UPDATE mode, and it is re-evaluated each time the menu opens.
     */
    private JMenuItem delMenuItem;

    /** リクエストの状態変更チェッカー */
    private BeanStateChangedChecker<Kjnsy> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** コンストラクタ */
    public WbskKjsuPanel() {

        // 初期化
        initialize();
    }

    /**
     * デフォルトUIの初期化<br/>
     */
    protected void initialize() {
        // Builds the whole component tree through the lazy getters. The update tab starts disabled
        // until a row is selected or a new code is entered.
        add(getMainSplitPane());
        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        // Must exist before setOperationList or findKjnsyuInfoList run, because both dereference
        // it.
        findResultLimitter = new FindResultLimitterForWebBase();
        // 初回検索結果件数セット
        setSearchResultCount(0);
        // 科目リスト列幅調整
        searchResultListTableResize();
        // No row and no detail record at start, so isChanged reports false and nothing can be
        // saved.
        setSelectedBean(null);
        setKjnsyDetailResponse(null);
    }

    /**
     * メインスプリットペインを返す
     * @return メインスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Each getter builds its component on the first call and returns the same instance
        // afterwards, so layout code may call them in any order and repeatedly.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 初期の表示領域を変更したい場合は、Location値を変更
            mainSplitPane.setDividerLocation(414);
            // Disabling the split pane keeps the user from dragging the divider; it moves only
            // through changeToBasicDisplayMode and changeToListDisplayMode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new java.awt.Dimension(950, 573));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getKjnsyuListPanel());
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * メインタブペインを返す
     * @return メインタブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Tab titles are message keys. The order matters: menuItemChangeaction treats index 1
            // as the update tab.
            bodyTabbedPane.addTab("wbskkjsu.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("wbskkjsu.title.resulttab", getUpdatePanel());
        }
        return bodyTabbedPane;
    }

    /**
     * 検索用パネルを返す
     * @return 検索用パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Criteria are read from this panel's direct children when mappingToRequest runs on
            // the search tab.
            conditionPanel.add(getBasePanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getNewKjnsyucdButton());

        }
        return conditionPanel;
    }

    /**
     * 検索用パネル基本項目を返す
     * @return 基本
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("wbskkjsu.title.baseinfo");
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(766, 72));
            basePanel.add(getConditionKjnsyucdCItemLabel());
            // The code range panel is the only component verify checks on the search tab.
            basePanel.add(getKjnsyuCdVariousPanel());
            basePanel.add(getKjnsyunamMultiSearchFieldPanel());

        }
        return basePanel;
    }

    /**
     * 科目リストパネルを返す
     * @return 科目リスト
     */
    protected CPanel getKjnsyuListPanel() {
        if (kjnsyuListPanel == null) {
            kjnsyuListPanel = new CPanel();
            kjnsyuListPanel.setLayout(new BorderLayout());
            kjnsyuListPanel.setPreferredSize(new java.awt.Dimension(1, 25));
            kjnsyuListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            kjnsyuListPanel.add(getSearchResultTableScrollPane(), BorderLayout.CENTER);
        }
        return kjnsyuListPanel;
    }

    /**
     * 科目リストヘッダーパネルを返す
     * @return 科目リストヘッダー
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            searchResultListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
            searchResultListHeaderPanel.add(getSearchResultListHeaderCountLabel());
            searchResultListHeaderPanel.add(getDisplayListButton());
        }
        return searchResultListHeaderPanel;
    }

    /**
     * 適用条件パネルを返す
     * @return 適用条件パネル
     */
    protected WbskKjsuTaisyPanel getWbskKjsuTaisyJokenPanel() {
        // Holds the four condition maps sent with entry and update, and keeps its own change state
        // that isDataChanged consults.
        if (wbskKjsuTaisyPanel == null) {
            wbskKjsuTaisyPanel = new WbskKjsuTaisyPanel();
            wbskKjsuTaisyPanel.setBounds(new Rectangle(6, 135, 930, 212));
        }
        return wbskKjsuTaisyPanel;
    }

    /**
     * 科目基本情報パネルを返す<br/>
     * レイアウトは固定情報
     * @return 科目基本情報パネル
     */
    protected CPanel getWbskKjsuHeaderInfoPanel() {
        if (wbskKjsuHeaderInfoPanel == null) {
            wbskKjsuHeaderInfoPanel = new CPanel();
            wbskKjsuHeaderInfoPanel.setBounds(new Rectangle(9, 6, 925, 126));
            wbskKjsuHeaderInfoPanel.setTitleLetterMessage("wbskkjsu.title.baseinfo");
            // Every component here sits inside the update panel, so the property names set on them
            // decide which Kjnsy fields SwingUtil reads and writes during mapping.
            wbskKjsuHeaderInfoPanel.add(getKjnsyucdCItemLabel());
            wbskKjsuHeaderInfoPanel.add(getKjnsyucdCLabel());
            wbskKjsuHeaderInfoPanel.add(getKjsnamCItemLabel());
            wbskKjsuHeaderInfoPanel.add(getKjsnamCTextField());
            wbskKjsuHeaderInfoPanel.add(getKjsnamRItemLabel());
            wbskKjsuHeaderInfoPanel.add(getKjsnamRTextField());
            wbskKjsuHeaderInfoPanel.add(getKjsnamEItemLabel());
            wbskKjsuHeaderInfoPanel.add(getKjsnamETextField());
            wbskKjsuHeaderInfoPanel.add(getLgnhjflgItemLabel());
            wbskKjsuHeaderInfoPanel.add(getLgnhjflgCheckBox());
            wbskKjsuHeaderInfoPanel.add(getContenamItemLabel());
            wbskKjsuHeaderInfoPanel.add(getContenamPanel());
        }
        return wbskKjsuHeaderInfoPanel;
    }

    /**
     * 科目リストヘッダーパネルを返す
     * @return 科目リストヘッダー件数ラベル
     */
    protected CLabel getSearchResultListHeaderCountLabel() {
        if (searchResultListHeaderCountLabel == null) {
            searchResultListHeaderCountLabel = new CLabel();
            searchResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
        }
        return searchResultListHeaderCountLabel;
    }

    /**
     * 科目リストテーブルスクロールペインを返す
     * @return 科目リストテーブルスクロールペイン
     */
    protected CTableScrollPane getSearchResultTableScrollPane() {
        if (searchResultTableScrollPane == null) {
            searchResultTableScrollPane = new CTableScrollPane();
            searchResultTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchResultTableScrollPane.setViewportView(getSearchResultListTable());

        }
        return searchResultTableScrollPane;
    }

    /**
     * 科目リストテーブルを返す
     * @return 科目リストテーブル
     */
    protected CListTable<FindKjnsyResponse> getSearchResultListTable() {
        // Single-row selection; selection changes reach selectedChange and header clicks reach
        // tableHeaderClick on this panel.
        if (searchResultListTable == null) {
            searchResultListTable = new CListTable<FindKjnsyResponse>();
            searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            searchResultListTable.setAutoResizeColumnWidth(false);
            searchResultListTable.setEnabled(true);
            searchResultListTable.setRequestFocusEnabled(true);
            searchResultListTable.setOpaque(true);
            searchResultListTable.setColumnSelectionAllowed(false);
            searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchResultListTable.setShowGrid(true);
            searchResultListTable.setShowHorizontalLines(true);
            searchResultListTable.setShowVerticalLines(true);
            searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            searchResultListTable.setPane(getSearchResultTableScrollPane());
            searchResultListTable.addListSelectedChangeListener(this);
            searchResultListTable.addListTableHeaderClickListener(this);
            // Columns show the kjnsyucd and kjsnamC properties of each FindKjnsyResponse; COLSIZE
            // widths follow this order.
            searchResultListTable.addItem("wbskkjsu.ilabel.kjnsyucd", "kjnsyucd");
            searchResultListTable.addItem("wbskkjsu.ilabel.kjsnam", "kjsnamC");
        }
        return searchResultListTable;
    }

    /**
     * 科目リストの列幅初期設定<br/>
     */
    protected void searchResultListTableResize() {

        // Runs once from initialize, after the two columns exist.
        for (int i = 0; i < COLSIZE.length; i++) {
            getSearchResultListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 新規科目入力ボタンを返す
     * @return 新規科目入力ボタン
     */
    protected CButton getNewKjnsyucdButton() {
        if (newKjnsyucdButton == null) {
            newKjnsyucdButton = new CButton();
            newKjnsyucdButton.setLocation(new Point(781, 13));
            newKjnsyucdButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newKjnsyucdButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared before the modal dialog appears.
                    getMessageViewer().clear();
                    displayNewKjnsyuDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newKjnsyucdButton;
    }

    /**
     * 新規科目入力ボタン押下後の処理
     * @param dialogType ダイアログタイプ
     */
    protected void displayNewKjnsyuDialog(Enum dialogType) {
        // Parents the modal dialog to the enclosing frame when there is one, so it belongs to that
        // frame; otherwise an unowned dialog is used.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        WbskKjsuNewKjnsyuDialog wbskKjsuNewKjnsyucdDialog = null;
        if (parentFrame != null) {
            wbskKjsuNewKjnsyucdDialog = new WbskKjsuNewKjnsyuDialog(parentFrame);
        } else {
            wbskKjsuNewKjnsyucdDialog = new WbskKjsuNewKjnsyuDialog();
        }
        wbskKjsuNewKjnsyucdDialog.setLocationRelativeTo(this);
        wbskKjsuNewKjnsyucdDialog.toFront();
        wbskKjsuNewKjnsyucdDialog.setModal(true);

        // Blocks here until the dialog closes because it is modal, so the code typed in it can be
        // read right afterwards.
        wbskKjsuNewKjnsyucdDialog.setVisible(true);

        if (!wbskKjsuNewKjnsyucdDialog.isCancelFlg()) {
            // キャンセルされていない場合
            if (dialogType == DIALOG_TYPE.NEW) {
                // Only a fresh start clears the screen; in CONTINUE mode the list that already
                // includes the saved entry stays.
                this.clear();
            }

            // 更新画面に遷移
            changeOperationType(OPERATION_TYPE.ENTRY);
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), true);
            getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
            // A minimal selected bean carrying only the new code lets isChanged do a real
            // comparison and lets entryKjnsyAction append it to the list after saving.
            FindKjnsyResponse bean = new FindKjnsyResponse();
            bean.setKjnsyucd(wbskKjsuNewKjnsyucdDialog.getKjnsyucdTextField().getText());
            setSelectedBean(bean);
            // An empty Kjnsy with just the code becomes the detail record; mapping it fills the
            // form from it and records that state as the change baseline.
            Kjnsy response = new Kjnsy();
            response.setKjnsyucd(wbskKjsuNewKjnsyucdDialog.getKjnsyucdTextField().getText());
            setEditKjnsyuInfo(response);
        } else {
            // On cancel nothing is being edited, so the update tab is disabled and the search tab
            // brought back.
            setSelectedBean(null);
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * クリアボタンを返す
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 画面項目をクリアする.
     */
    @Override
    public void clear() {
        // Besides the inherited reset, clears messages, disables the update tab and empties the
        // result list, which also disables the list toggle and shows a count of 0.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        // 科目リストのクリア
        setOperationList(new ArrayList<FindKjnsyResponse>());

        // With no selection, isChanged reports false and the next row selection moves without a
        // prompt.
        setSelectedBean(null);
    }

    /**
     * 検索ボタンを返す
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared before the search runs.
                    getMessageViewer().clear();
                    executeFindResponseListAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時の処理<br/>
     * オペレーション結果リストを表示する<br/>
     * 一覧表の検索条件を元に、検索を実施する。
     */
    protected void executeFindResponseListAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // On the search tab verify checks only the code range panel; any error stops the
            // search before the service is called.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 選択ビーン初期化
        setSelectedBean(null);

        // オペレーションリストの作成
        setOperationList(findKjnsyuInfoList());

        // 0件、1件の時の処理を記述
        if (getResponseList().size() == 0) {
            // An empty result shows a dialog and then falls into the else branch below, keeping
            // the update tab disabled.
            SwingUtil.showNoSearchResultDialog(this);
        }

        // Exactly one hit is opened straight in the update tab; zero or several hits leave the
        // user to pick a row.
        if (getResponseList().size() == 1) {
            // Called directly rather than through selectOperation, so no unsaved-change prompt is
            // shown; selectedBean was reset just before.
            selectOperationAt(0);
        }
        // 1件以外の時
        else {
            // 更新をクリア
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        }
    }

    /**
     * 科目の一覧を取得する<br/>
     * @return 科目リスト
     */
    protected List<FindKjnsyResponse> findKjnsyuInfoList() {

        // Relies on the search tab being selected, because mappingToRequest reads whichever tab is
        // showing.
        FindKjnsyRequest request = mappingToRequest(new FindKjnsyRequest());

        // The limitter writes its row cap into the request before the call; setOperationList later
        // checks the returned list against the same limit.
        findResultLimitter.setCount(request);

        return getKjnsyService().findKjnsyList(request);
    }

    /**
     * 処理区分で引数に渡された状態(登録・修正)に、状態を置き換える<br/>
     * @param state OPERATION_TYPE 処理区分
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Any other value, including null, changes neither the buttons nor editstate.
        if (state == OPERATION_TYPE.ENTRY) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
            // The header count label stays visible in both modes.
            getSearchResultListHeaderCountLabel().setVisible(true);
            editstate = OPERATION_TYPE.ENTRY;
        } else if (state == OPERATION_TYPE.UPDATE) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
            getSearchResultListHeaderCountLabel().setVisible(true);
            editstate = OPERATION_TYPE.UPDATE;
        }
    }

    /**
     * 変更前に選択状態だった行インデックスを取得する.<br/>
     * このメソッドは、EDT スレッドからのみ呼び出してください。
     * @return 変更前に選択状態だった行インデックス
     */
    protected int getBeforeSelectedRowIndex() {
        // Holds the last row accepted by selectOperationAt or tableHeaderClick; selectOperation
        // uses it to put the highlight back when the user refuses to leave unsaved edits.
        return beforeSelectedRow;
    }

    /**
     * リスト表示ボタンを返す
     * @return リスト表示ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            // The icon's resource path itself comes from a message key and is resolved against
            // this class.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskkjsu.button.img",
                    new Object[0]))));
            // Stays disabled until setOperationList receives a non-empty list.
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The mode is derived from the divider position rather than stored, so it
                    // always matches what is on screen.
                    if (isBasicDisplayMode()) {
                        // 基本情報モード時の処理
                        changeToListDisplayMode();
                    } else {
                        // リスト表示モード時の処理
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 検索結果リスト表示モードの切り替える
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation is the position before the most recent move, so after
        // changeToListDisplayMode set 1 this restores the earlier split, e.g. 414 from
        // getMainSplitPane's setup.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskkjsu.button.selectprev",
                        new Object[0]))));
    }

    /**
     * 検索結果リスト表示モードの切り替える
     */
    protected void changeToListDisplayMode() {
        // Location 1 collapses the tab area so the list fills the split; isListDisplayMode treats
        // exactly this value as list mode.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskkjsu.button.selectnext",
                        new Object[0]))));
    }

    /**
     * ブリック一覧が基本情報の表示モードか<br/>
     * @return 基本情報の表示モードか
     */
    protected boolean isBasicDisplayMode() {
        // 基本情報モード時の処理
        return !isListDisplayMode();
    }

    /**
     * ブリック一覧がリスト表示モードか<br/>
     * @return リスト表示モードか
     */
    protected boolean isListDisplayMode() {
        // Any position other than exactly 1, including the initial 414, counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 科目コード（検索用）ラベルを返す
     * @return 科目コード（検索用）ラベル
     */
    protected CItemLabel getConditionKjnsyucdCItemLabel() {
        if (conditionKjnsyucdCItemLabel == null) {
            conditionKjnsyucdCItemLabel = new CItemLabel();
            conditionKjnsyucdCItemLabel.setLocation(new Point(6, 15));
            conditionKjnsyucdCItemLabel.setSize(new Dimension(81, 21));
            conditionKjnsyucdCItemLabel.setMessage("wbskkjsu.ilabel.kjnsyucd");
        }
        return conditionKjnsyucdCItemLabel;
    }

    /**
     * 科目コードラベルを返す
     * @return 科目コードラベル
     */
    protected CItemLabel getKjnsyucdCItemLabel() {
        // The update-tab captions share x 6 and width 111 and are stacked 27 pixels apart (15, 42,
        // 69, 96), level with their fields at x 123.
        if (kjnsyucdCItemLabel == null) {
            kjnsyucdCItemLabel = new CItemLabel();
            kjnsyucdCItemLabel.setLocation(new Point(6, 15));
            kjnsyucdCItemLabel.setSize(new Dimension(111, 21));
            kjnsyucdCItemLabel.setMessage("wbskkjsu.ilabel.kjnsyucd");
        }
        return kjnsyucdCItemLabel;
    }

    /**
     * 科目名（漢字）ラベルを返す
     * @return 科目名（漢字）ラベル
     */
    protected CItemLabel getKjsnamCItemLabel() {
        if (kjsnamCItemLabel == null) {
            kjsnamCItemLabel = new CItemLabel();
            kjsnamCItemLabel.setLocation(new Point(6, 42));
            kjsnamCItemLabel.setSize(new Dimension(111, 21));
            kjsnamCItemLabel.setMessage("wbskkjsu.ilabel.kjsnamc");
        }
        return kjsnamCItemLabel;
    }

    /**
     * 科目名（カナ）ラベルを返す
     * @return 科目名（カナ）ラベル
     */
    protected CItemLabel getKjsnamRItemLabel() {
        if (kjsnamRItemLabel == null) {
            kjsnamRItemLabel = new CItemLabel();
            kjsnamRItemLabel.setLocation(new Point(6, 69));
            kjsnamRItemLabel.setSize(new Dimension(111, 21));
            kjsnamRItemLabel.setMessage("wbskkjsu.ilabel.kjsnamr");
        }
        return kjsnamRItemLabel;
    }

    /**
     * 科目名（英字）ラベルを返す
     * @return 科目名（英字）ラベル
     */
    protected CItemLabel getKjsnamEItemLabel() {
        if (kjsnamEItemLabel == null) {
            kjsnamEItemLabel = new CItemLabel();
            kjsnamEItemLabel.setLocation(new Point(6, 96));
            kjsnamEItemLabel.setSize(new Dimension(111, 21));
            kjsnamEItemLabel.setMessage("wbskkjsu.ilabel.kjsname");
        }
        return kjsnamEItemLabel;
    }

    /**
     * 科目コードバンドルパネルを返す
     * @return 科目コードバンドルパネル
     */
    protected KjnsyucdVariousPanel getKjnsyuCdVariousPanel() {
        if (kjnsyucdVariousPanel == null) {
            kjnsyucdVariousPanel = new KjnsyucdVariousPanel();
            kjnsyucdVariousPanel.setLocation(new Point(93, 15));
            kjnsyucdVariousPanel.setSize(new Dimension(354, 21));
            // The panel is used here only as a code range input, without its search button.
            kjnsyucdVariousPanel.setSearchButtonVisible(false);
        }
        return kjnsyucdVariousPanel;
    }

    /**
     * 科目コードラベルを返す
     * @return 科目コードラベル
     */
    protected CLabel getKjnsyucdCLabel() {
        if (kjnsyucdLabel == null) {
            kjnsyucdLabel = new CLabel();
            kjnsyucdLabel.setLocation(new Point(123, 15));
            kjnsyucdLabel.setSize(new Dimension(151, 21));
            // Display-only value mapped from the kjnsyucd property; verify does not check it.
            kjnsyucdLabel.setMappingFromPropertyName("kjnsyucd");

        }
        return kjnsyucdLabel;
    }

    /**
     * 検索用の科目名部分一致入力項目を返す.
     * @return 科目名部分一致
     */
    protected MultiSearchFieldPanel getKjnsyunamMultiSearchFieldPanel() {

        if (kjnsyunamMultiSearchFieldPanel == null) {

            kjnsyunamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            kjnsyunamMultiSearchFieldPanel.setLocation(new Point(3, 39));
            kjnsyunamMultiSearchFieldPanel.setSize(new Dimension(427, 26));
            kjnsyunamMultiSearchFieldPanel.setLabelText("wbskkjsu.ilabel.kjsnam");
            // Maps to the kjsnam property of the find request.
            kjnsyunamMultiSearchFieldPanel.setMappingToPropertyName("kjsnam");

        }
        return kjnsyunamMultiSearchFieldPanel;
    }

    /**
     * 科目名（漢字）を返す
     * @return 科目名（漢字）
     */
    protected CTextField getKjsnamCTextField() {
        if (kjsnamCTextField == null) {
            kjsnamCTextField = new CTextField();
            kjsnamCTextField.setLocation(new Point(123, 42));
            kjsnamCTextField.setSize(new Dimension(318, 21));
            kjsnamCTextField.setMappingPropertyName("kjsnamC");
            // Takes its caption's message text, so the caption label is built first through its
            // getter.
            kjsnamCTextField.setMessage(getKjsnamCItemLabel().getMessage());
            // Kanji name: required, at most 30 characters, kanji input mode.
            kjsnamCTextField.setLimitLength(30);
            kjsnamCTextField.setKanjiInputMode(true);
            kjsnamCTextField.setInputRequired(true);
        }
        return kjsnamCTextField;
    }

    /**
     * 科目名（カナ）を返す
     * @return 科目名（カナ）
     */
    protected CTextField getKjsnamRTextField() {
        if (kjsnamRTextField == null) {
            kjsnamRTextField = new CTextField();
            kjsnamRTextField.setLocation(new Point(123, 69));
            kjsnamRTextField.setSize(new Dimension(318, 21));
            kjsnamRTextField.setMappingPropertyName("kjsnamR");
            kjsnamRTextField.setMessage(getKjsnamRItemLabel().getMessage());
            kjsnamRTextField.setKanjiInputMode(true);
            kjsnamRTextField.setLimitLength(15);
            kjsnamRTextField.setInputRequired(true);
            // Links this field to the kanji name field; the getter call builds that field first if
            // needed.
            kjsnamRTextField.setOriginTextField(getKjsnamCTextField());
        }
        return kjsnamRTextField;
    }

    /**
     * 科目名（英字）を返す
     * @return 科目名（英字）
     */
    protected CTextField getKjsnamETextField() {
        if (kjsnamETextField == null) {
            kjsnamETextField = new CTextField();
            kjsnamETextField.setLocation(new Point(123, 96));
            kjsnamETextField.setSize(new Dimension(318, 21));
            kjsnamETextField.setMappingPropertyName("kjsnamE");
            kjsnamETextField.setMessage(getKjsnamEItemLabel().getMessage());
            kjsnamETextField.setKanjiInputMode(false);
            // English name: optional, at most 120 characters, ASCII input with ASCII character
            // checking.
            kjsnamETextField.setLimitLength(120);
            kjsnamETextField.setInputRequired(false);
            kjsnamETextField.setAsciiInputMode(true);
            kjsnamETextField.setCheckAsciiChars(true);
        }
        return kjsnamETextField;
    }

    /**
     * 本人利用ラベルを返す
     * @return 本人利用ラベル
     */
    protected CItemLabel getLgnhjflgItemLabel() {
        if (lgnhjflgItemLabel == null) {
            lgnhjflgItemLabel = new CItemLabel();
            lgnhjflgItemLabel.setLocation(new Point(447, 15));
            lgnhjflgItemLabel.setSize(new Dimension(111, 21));
            lgnhjflgItemLabel.setMessage("wbskkjsu.ilabel.lgnhjflg");
        }
        return lgnhjflgItemLabel;
    }

    /**
     * 本人利用フラグを返す
     * @return 本人利用フラグ
     */
    protected CCheckBox getLgnhjflgCheckBox() {
        if (lgnhjflgCheckBox == null) {
            lgnhjflgCheckBox = new CCheckBox();
            lgnhjflgCheckBox.setLocation(new Point(564, 15));
            lgnhjflgCheckBox.setSize(new Dimension(300, 21));
            lgnhjflgCheckBox.setMessage("wbskkjsu.label.lgnhjflg");
            lgnhjflgCheckBox.setMappingPropertyName("lgnhjflg");
            // Checked maps to the value of KubunCommon.TAISYOU_YES and unchecked to null, so the
            // lgnhjflg property holds one or the other.
            lgnhjflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            lgnhjflgCheckBox.setUncheckedValue(null);
            lgnhjflgCheckBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    // Every state change re-evaluates the content selector, so unchecking the box
                    // disables it and drops its required flag.
                    setEnabledForContenamPanel(getLgnhjflgCheckBox().isSelected());
                }
            });
        }
        return lgnhjflgCheckBox;
    }

    /**
     * 利用コンテンツラベルを返す
     * @return 利用コンテンツラベル
     */
    protected CItemLabel getContenamItemLabel() {
        if (contenamItemLabel == null) {
            contenamItemLabel = new CItemLabel();
            contenamItemLabel.setLocation(new Point(447, 42));
            contenamItemLabel.setSize(new Dimension(111, 21));
            contenamItemLabel.setMessage("wbskkjsu.ilabel.contenam");
        }
        return contenamItemLabel;
    }

    /**
     * 利用コンテンツを返す
     * @return 利用コンテンツ
     */
    protected ContenamPanel getContenamPanel() {
        if (contenamPanel == null) {
            contenamPanel = new ContenamPanel();
            contenamPanel.setLocation(new Point(564, 42));
            contenamPanel.setSize(new Dimension(355, 21));
            // Uses the caption label's text as the field name; the caption gets its message in its
            // own getter, which runs first here.
            contenamPanel.setTextFieldName(getContenamItemLabel().getText());
            contenamPanel.setTextFieldInputRequired(true);
            // Restricts the selector to the DEVICE_PC device value and the CONTENT_SYU_MENU
            // content type value.
            contenamPanel.setDevicekn(KubunWbase.DEVICE_PC.getValue());
            contenamPanel.setConsyukn(KubunWbase.CONTENT_SYU_MENU.getValue());
        }
        return contenamPanel;
    }

    /**
     * 利用コンテンツを有効・無効に設定する
     * @param enabled 有効フラグ
     */
    protected void setEnabledForContenamPanel(boolean enabled) {
        // The required flag and the enabled state follow the same value, so with the checkbox off
        // the content is neither editable nor marked required.
        getContenamPanel().setTextFieldInputRequired(enabled);
        SwingUtil.setEnabledToComponents(enabled, new Component[] {getContenamPanel()});
    }

    /**
     * 選択中のオペレーションのインデックス値を取得する.<br/>
     * @return 選択中のオペレーションインデックス
     */
    protected int getSelectedKjnsyuIndex() {
        // JTable returns -1 when no row is selected.
        return getSearchResultListTable().getSelectedRow();
    }

    /**
     * 引数に指定された項目を選択状態にする<br/>
     * 選択インデックスを指定される前提となる
     * @param listIndex 選択インデックス
     */
    protected void selectOperation(int listIndex) {
        // Moving is allowed when nothing is changed or the user confirms. Otherwise ENTRY mode
        // resets the table from the current list, while UPDATE mode puts the highlight back on the
        // row last shown and restores its buttons.
        if (canMoveNextKjnsy()) {
            selectOperationAt(listIndex);
        } else {
            if (editstate == OPERATION_TYPE.ENTRY) {
                setOperationList(getResponseList());
            } else {
                // 選択行を変更前の行に戻す
                getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedRowIndex());
                // 選択前へ、次へボタンを戻す
                changePreNextButtonDisplay(getBeforeSelectedRowIndex());
            }
        }
    }

    /**
     * 引数に指定された項目を選択状態にする<br/>
     * 選択インデックスを指定される前提となる
     * @param listIndex 選択インデックス
     */
    protected void selectOperationAt(int listIndex) {

        // Recorded first so that a later refused move can return to this row.
        getMessageViewer().clear();
        this.beforeSelectedRow = listIndex;

        // Buttons and the position label are set from listIndex before the record is looked up.
        changePreNextButtonDisplay(listIndex);
        getSearchResultListTable().setCListRowSelectionInterval(listIndex);
        // Reads the row at view index listIndex.
        setSelectedBean(getSearchResultListTable().getViewData(listIndex));

        // 明細データの参照
        Kjnsy detailInfo = getWbskKjsuService().findKjnsyuByPrimaryKey(getSelectedBean().getKjnsyucd());
        // A row whose record no longer exists is dropped and a neighbour is tried. With 5 rows and
        // listIndex 3, 4 rows remain and row 3 is retried; if 3 was the last of 4 rows, 3 remain
        // and row 2 is tried; with none left the search tab is shown.
        if (detailInfo == null) {
            SwingUtil.showNotExistErrorDialog(this);
            getMessageViewer().clear();
            // Each retry removes the missing row first, so the recursion ends once a record is
            // found or the table is empty.
            getSearchResultListTable().removeViewData(listIndex);
            setSearchResultCount(getSearchResultListTable().getRowCount());
            // 削除した時のテーブルの残り件数と選択件数を比較
            if (getSearchResultListTable().getRowCount() <= listIndex) {
                // 現時点の総件数が0件の場合は検索画面に遷移
                if (getSearchResultListTable().getRowCount() == 0) {
                    getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());

                    setSearchResultCount(getSearchResultListTable().getRowCount());

                } else {
                    selectOperationAt(listIndex - 1);
                }
            } else {
                selectOperationAt(listIndex);
            }

            // Returns before the UPDATE switch, so a missing record never opens the update tab
            // itself.
            return;
        }

        // Only a found record switches to UPDATE mode and opens the update tab.
        changeOperationType(OPERATION_TYPE.UPDATE);

        getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), true);
        // The update tab must be selected before setEditKjnsyuInfo, because mappingFromResponse
        // fails while the search tab is showing.
        getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
        if (isListDisplayMode()) {
            // Leaves list mode so the loaded record's form is visible.
            this.changeToBasicDisplayMode();
        }
        // Fills the form and resets the change baseline, so the record starts unchanged.
        setEditKjnsyuInfo(detailInfo);
    }

    /**
     * 前へ、次へボタンの表示出し分けを行う<br/>
     * 選択肢が無いものに関しては無効化しています
     * @param listIndex 一覧のインデックス
     */
    protected void changePreNextButtonDisplay(int listIndex) {
        // 先頭の場合に前へボタンを無効化
        if (listIndex == 0) {
            // Row 0 has no previous row, so the button is disabled and its tooltip emptied.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);

        }
        // 先頭以外の場合
        else {
            // The tooltip shows the code of the row above.
            getPreButton().setToolTipText(getSearchResultListTable().getViewData(listIndex - 1).getKjnsyucd());
            getPreButton().setEnabled(true);

        }

        // 末尾の場合に次へボタンを無効化
        if (listIndex == this.getResponseList().size() - 1) {
            // The last row of responseList has no next row; e.g. index 4 of 5 rows.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);

        }
        // 末尾以外の場合
        else {
            // The tooltip shows the code of the row below.
            getNextButton().setToolTipText(getSearchResultListTable().getViewData(listIndex + 1).getKjnsyucd());
            getNextButton().setEnabled(true);
        }

        if (this.getResponseList().size() > 0) {
            // Shows a 1-based position, e.g. listIndex 0 among 5 rows reads "1 / 5".
            setCount(listIndex + 1, this.getResponseList().size());
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 引数に指定された操作結果リストでオペレーションリストを塗り替える<br/>
     * 結果表示には内部のCListTableを用いる、<br/>
     * 範囲の制限などを行っている。また結果件数を指定されているLabelに表示する<br/>
     * @param resultOperationList 表示リスト
     */
    protected void setOperationList(List<FindKjnsyResponse> resultOperationList) {
        // 検索結果を変数に保持する
        if (!findResultLimitter.adjust(resultOperationList)) {
            // adjust returns false when the list goes beyond the cap; the panel warns with the
            // maximum count and still displays the list afterwards.
            addWarnMessage(null, "wbskkjsu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        // The table is given the same list instance, so entryKjnsyAction can append to
        // getResponseList and call this method again to refresh.
        this.responseList = resultOperationList;
        // 取得したデータをセット
        getSearchResultListTable().setDataList(responseList);

        // 結果がある場合はリスト表示ボタンを有効化する
        if (responseList.size() > 0) {
            // The list toggle is only useful when there are rows to show.
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // 件数ラベルの更新
        setSearchResultCount(responseList.size());
    }

    /**
     * 科目リストのヘッダー件数ラベルを設定する<br/>
     * @param count 件数
     */
    protected void setSearchResultCount(int count) {
        // The count is a parameter of the header message.
        getSearchResultListHeaderCountLabel().setMessageWithParams("wbskkjsu.label.findresult", count);
    }

    /**
     * 更新画面入力加工パネルを返す
     * @return 更新画面入力加工パネル
     */
    protected CPanel getUpdatePanel() {
        if (updatePanel == null) {
            updatePanel = new CPanel();
            updatePanel.setBorder(BorderFactory.createBevelBorder(0));
            // getPresentKjnsy and mappingToRequest read every component under this panel,
            // including the condition panel.
            updatePanel.add(getWbskKjsuHeaderInfoPanel());
            updatePanel.add(getWbskKjsuTaisyJokenPanel());
            // Entry and update buttons share one position; changeOperationType decides which is
            // visible.
            updatePanel.add(getUpdateButton());
            updatePanel.add(getEntryButton());
            updatePanel.add(getPreButton());
            updatePanel.add(getCountLabel());
            updatePanel.add(getNextButton());
        }
        return updatePanel;
    }

    /**
     * 前へボタンを返す
     * @return 前へボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setSize(new Dimension(121, 24));
            preButton.setMessage("wbskkjsu.button.kjnsyuprev");
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskkjsu.button.previous",
                    new Object[0]))));
            preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The move is confirmed first; the target is one above the current table
                    // selection, and changePreNextButtonDisplay disables this button on row 0.
                    if (canMoveNextKjnsy()) {
                        int selectedRow = getSelectedKjnsyuIndex();
                        int preRow = selectedRow - 1;
                        // Assertions run only when enabled on the JVM.
                        assert preRow < getSearchResultListTable().getRowCount();
                        selectOperationAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次へを返す
     * @return 次へ
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(189, 354));
            nextButton.setSize(new Dimension(121, 24));
            nextButton.setMessage("wbskkjsu.button.kjnsyunext");
            nextButton
                    .setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("wbskkjsu.button.next",
                            new Object[0]))));
            // Text is placed before the icon.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Same confirmation as the previous button; changePreNextButtonDisplay
                    // disables this one on the last row.
                    if (canMoveNextKjnsy()) {
                        int selectedRow = getSelectedKjnsyuIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getSearchResultListTable().getRowCount();
                        selectOperationAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 別の科目へ移動してよいかどうか
     * @return true=変更が無いか移動が確認された／false=移動しない
     */
    protected boolean canMoveNextKjnsy() {
        // The unsaved-edit prompt is skipped only when the list has exactly one row and the panel
        // is in UPDATE mode; in every other case a change asks for confirmation.
        if (getSearchResultListTable().getRowCount() != 1 || editstate == OPERATION_TYPE.ENTRY) {
            if (isChanged()) {
                int result = JOptionPane.showConfirmDialog(
                        this,
                        MessageManager.getMessage("wbskkjsu.dialog.move.msg", new Object[0]),
                        MessageManager.getMessage("wbskkjsu.dialog.move.title", new Object[0]),
                        JOptionPane.YES_NO_OPTION);
                // Only Yes allows the move; No or closing the dialog keeps the current record.
                if (result != JOptionPane.YES_OPTION) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 現在選択している科目の状態が変更されているかどうか検査する.<br/>
     * @return 科目の状態が変更されている場合にtrueを返す
     */

    public boolean isChanged() {
        // No selected row, as after clear or at start, means nothing to lose.
        if (getSelectedBean() == null) { // 科目が選択されていない場合
            return false;
        }

        return isDataChanged();
    }

    /**
     * データが変更されているかを返す<br/>
     * @return 変更されているか
     */
    public boolean isDataChanged() {
        boolean result = false;
        // Compares the five snapshot properties with a fresh mapping of the form; until
        // mappingFromResponse replaces it, the checker is the one from
        // BeanStateChangedChecker.getNull.
        if (stateChangedChecker.isChanged(getPresentKjnsy())) {
            result = true;
        }

        // The condition panel tracks its own edits; either check alone marks the record changed.
        if (getWbskKjsuTaisyJokenPanel().isChanged()) {
            result = true;
        }

        logger.debug("isChanged = %s", result);
        return result;
    }

    /**
     * 件数ラベルを返す
     * @return 件数ラベル
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setBounds(new Rectangle(132, 354, 55, 24));
        }
        return countLabel;
    }

    /**
     * 件数ラベルの設定を行う
     * @param current 現在値
     * @param total 全件数
     */
    protected void setCount(int current, int total) {
        // Produces text such as "3 / 10".
        getCountLabel().setText(String.format("%s / %s", current, total));
    }

    /**
     * 登録ボタンを返す
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 354));
            // Shares the update button's position; only one of the two is visible at a time.
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    entryKjnsyAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 登録ボタン押下後の処理
     */
    protected void entryKjnsyAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // On input errors entry shows its own message dialog instead of the generic error
            // dialog used by find and update.
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("wbskkjsu.dialog.inputerror.msg", new Object[0]),
                    MessageManager.getMessage("wbskkjsu.dialog.commit.result.title", new Object[0]),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 登録ボタン確認ダイアログ表示
        Object[] options =
                {MessageManager.getMessage("wbskkjsu.button.yes", new Object[0]),
                        MessageManager.getMessage("wbskkjsu.button.no", new Object[0]),
                        MessageManager.getMessage("wbskkjsu.button.noExecuteCommit", new Object[0])};
        // Options by index: 0 saves and runs the batch, 1 cancels, 2 (NOEXECUTE) saves without the
        // batch.
        int result =
                JOptionPane.showOptionDialog(this, MessageManager.getMessage("wbskkjsu.dialog.commit.msg",
                        new Object[0]), MessageManager.getMessage("wbskkjsu.dialog.commit.title", new Object[0]),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);

        // 「はい」、「即時実行しない」以外の場合、処理を行わない
        if (result != JOptionPane.YES_OPTION && result != NOEXECUTE) {
            // Choosing No (1) or closing the dialog (-1) leaves everything unsaved.
            return;
        }
        // 科目レスポンスの取得
        Kjnsy kjnsy = mappingToRequest(getKjnsyDetailResponse());
        // The update tab is selected here, so mappingToRequest writes the form into the detail
        // Kjnsy and returns that same object.
        try {
            // DBに登録
            WbskKjsuRequest request = new WbskKjsuRequest();
            // The header record and the condition panel's four maps travel together in one
            // request.
            request.setKjnsy(kjnsy);
            request.setGakseMap(getWbskKjsuTaisyJokenPanel().getJokenGakseRequestMap());
            request.setKyosyMap(getWbskKjsuTaisyJokenPanel().getJokenKyosyRequestMap());
            request.setHogsyMap(getWbskKjsuTaisyJokenPanel().getJokenHogsyRequestMap());
            request.setKigyoMap(getWbskKjsuTaisyJokenPanel().getJokenKigyoRequestMap());

            getWbskKjsuService().entryKjnsyInfo(request);

            // 即時実行
            if (result != NOEXECUTE) {
                // Only Yes runs the batch at once; NOEXECUTE saves without it.
                executeKjnsyTaisyoUpdate(kjnsy.getKjnsyucd());
            }
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            // A unique-constraint failure is reported with the selected bean's code, which in
            // ENTRY mode is the code typed in the new-code dialog.
            addErrorMessage(null,
                    MessageManager.getMessage("wbskkjsu.msg.errorunique", new Object[] {getSelectedBean().getKjnsyucd()}),
                    new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            // The form stays open with its input, so the user can change the code and try again.
            return;
        }

        // 一覧表の更新
        getSelectedBean().setKjnsyucd(kjnsy.getKjnsyucd());
        // The selected bean takes the saved code and name and is appended to responseList;
        // re-setting the list refreshes the table and the count.
        getSelectedBean().setKjsnamC(kjnsy.getKjsnamC());
        getResponseList().add(getSelectedBean());
        setOperationList(getResponseList());

        // 引き続き続けるかボタン確認ダイアログ表示
        Object[] option =
                {MessageManager.getMessage("wbskkjsu.button.agree", new Object[0]),
                        MessageManager.getMessage("wbskkjsu.dialog.commit.next.msg", new Object[0])};
        // Option 0 closes the form; option 1, which equals JOptionPane.NO_OPTION, starts another
        // entry.
        int createResult =
                JOptionPane.showOptionDialog(this, MessageManager.getMessage(getLocale(),
                        "wbskkjsu.dialog.commit.result.msg", new Object[0]), MessageManager.getMessage(getLocale(),
                        "wbskkjsu.dialog.commit.result.title", new Object[0]), JOptionPane.DEFAULT_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // 引き続き登録する場合
        if (createResult == JOptionPane.NO_OPTION) {
            // CONTINUE keeps the current list, including the row just added.
            displayNewKjnsyuDialog(DIALOG_TYPE.CONTINUE);
        } else {
            // Closing the dialog or agreeing ends editing and brings back the search tab.
            setSelectedBean(null);
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 科目適用条件の即時実行を行う<br/>
     * @param kjnsyucd 科目コード
     */
    protected void executeKjnsyTaisyoUpdate(String kjnsyucd) {
        KjnsyTaisyoUpdateRequest request = new KjnsyTaisyoUpdateRequest();
        // The batch takes an array of codes; here it holds just this one.
        String[] kjnsyucds = {kjnsyucd};
        request.setKjnsyucds(kjnsyucds);

        // Runs after the save has succeeded.
        getWbskKjsbService().executeBatch(request);
    }

    /**
     * 更新ボタンを返す
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
            // Shares the entry button's position; only one of the two is visible at a time.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    updateKjnsyAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタン押下後の処理
     */
    protected void updateKjnsyAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // Input errors stop the update before any dialog.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // ダイアログ表示
        Object[] options =
                {MessageManager.getMessage("wbskkjsu.button.yes", new Object[0]),
                        MessageManager.getMessage("wbskkjsu.button.no", new Object[0]),
                        MessageManager.getMessage("wbskkjsu.button.noExecuteUpdate", new Object[0])};
        // Options by index: 0 saves and runs the batch, 1 cancels, 2 (NOEXECUTE) saves without the
        // batch.
        int result =
                JOptionPane.showOptionDialog(this, MessageManager.getMessage("wbskkjsu.dialog.update.msg",
                        new Object[0]), MessageManager.getMessage("wbskkjsu.dialog.update.title", new Object[0]),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);

        // 「はい」、「即時実行しない」以外の場合、処理を行わない
        if (result != JOptionPane.YES_OPTION && result != NOEXECUTE) {
            // Choosing No (1) or closing the dialog (-1) leaves everything unsaved.
            return;
        }

        // 適用条件IDリストの取得
        List<Integer> jokenIdList = getJokenIdList();

        // 科目レスポンスの取得
        Kjnsy kjnsy = mappingToRequest(getKjnsyDetailResponse());
        // The condition IDs were collected from the loaded record before the form was mapped into
        // that same Kjnsy, and are sent alongside the new maps.
        try {
            // DBに登録
            WbskKjsuRequest request = new WbskKjsuRequest();
            request.setKjnsy(kjnsy);
            request.setGakseMap(getWbskKjsuTaisyJokenPanel().getJokenGakseRequestMap());
            request.setKyosyMap(getWbskKjsuTaisyJokenPanel().getJokenKyosyRequestMap());
            request.setHogsyMap(getWbskKjsuTaisyJokenPanel().getJokenHogsyRequestMap());
            request.setKigyoMap(getWbskKjsuTaisyJokenPanel().getJokenKigyoRequestMap());
            // Unlike entry, update also sends the IDs of the conditions the record had.
            request.setJokenIdList(jokenIdList);

            getWbskKjsuService().updateKjnsyInfo(request);

            // 即時実行
            if (result != NOEXECUTE) {
                // Only Yes runs the batch at once; NOEXECUTE saves without it.
                executeKjnsyTaisyoUpdate(kjnsy.getKjnsyucd());
            }
        } catch (StaleObjectStateException e) {
            // A stale record shows the exclusive-update error and leaves the form as it is.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            // A constraint failure on update is shown with the same exclusive-update error.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 一覧表の更新
        int selectedRow = getSelectedKjnsyuIndex();
        // Patches the edited row's code and name in the table, then reloads that row so the form
        // shows the stored values and a fresh baseline.
        updateKjnsyListRow(selectedRow);
        selectOperationAt(selectedRow);

        // 引き続き続けるかボタン確認ダイアログ表示
        int nextRow = selectedRow + 1;
        // At the last row, e.g. selectedRow 4 of 5, nextRow 5 is out of range and only a result
        // message appears.
        if (nextRow >= getSearchResultListTable().getRowCount()) {
            // 次の操作対象が無い場合
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("wbskkjsu.dialog.result.message", new Object[0]),
                    MessageManager.getMessage("wbskkjsu.dialog.result.title", new Object[0]),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // ボタンダイアログ表示
        Object[] option =
                {MessageManager.getMessage("agree.button", new Object[0]),
                        MessageManager.getMessage("wbskkjsu.dialog.next.message", new Object[0])};
        // Option 0 stays on this record; option 1, equal to JOptionPane.NO_OPTION, moves on.
        result =
                JOptionPane.showOptionDialog(this, MessageManager.getMessage("wbskkjsu.dialog.result.message",
                        new Object[0]), MessageManager.getMessage("wbskkjsu.dialog.result.title", new Object[0]),
                        JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // 次の科目へ進む場合
        if (result == JOptionPane.NO_OPTION) {
            // Goes straight to the next row without the unsaved-change prompt; the reloaded record
            // has no edits yet.
            selectOperationAt(nextRow);
            return;
        }
    }

    /**
     * 科目テーブルの対象行の表示を更新する
     * @param index 表示インデックス
     */
    protected void updateKjnsyListRow(int index) {
        // Converts the view index to a model index so the right item is changed when view and
        // model order differ; showRow then refreshes that row.
        int modelIndex = getSearchResultListTable().modelIndex(index);
        FindKjnsyResponse response = getSearchResultListTable().getData(modelIndex);
        // Takes the code and name from the detail record, which mappingToRequest already filled
        // from the form.
        response.setKjnsyucd(getKjnsyDetailResponse().getKjnsyucd());
        response.setKjsnamC(getKjnsyDetailResponse().getKjsnamC());
        getSearchResultListTable().showRow(modelIndex);
    }

    /**
     * 科目用の機能メニューを作成する<br/>
     * @return メニューバー(編集)
     */
    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, but every bar shares the single delete item.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("wbase.menu.edit", new Object[0]));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuSelected(MenuEvent e) {
                // Opening the menu re-evaluates whether delete is allowed.
                menuItemChangeaction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
                // 実装しない。
            }

            @Override
            public void menuCanceled(MenuEvent e) {
                // 実装しない。
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューの状態を変化させる<br/>
     */
    protected void menuItemChangeaction() {

        // 選択しているタブが修正で、かつ更新モードの場合のみ活性
        if (getBodyTabbedPane().getSelectedIndex() == 1 && editstate == OPERATION_TYPE.UPDATE) {
            // Index 1 is the update tab as added in getBodyTabbedPane; ENTRY mode keeps delete
            // disabled because that code has not been stored.
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * 科目削除<br/>
     * @return JMenuItem 科目削除
     */
    protected JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("wbskkjsu.menu.editdel", new Object[0]));
            // Starts disabled until the menu is opened in the right state.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteKjnsyuAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除ボタン押下後の処理
     */
    protected void deleteKjnsyuAction() {
        // エラークリア
        getMessageViewer().clear();
        // 相関Exist
        if (isExistsKjnsyuInfo()) {
            // When isExistKjnsyuInfo is true for the selected code, deletion stops and the
            // service's getExistCheckErrorMsg text becomes the message parameter.
            addErrorMessage(getConditionPanel(), "wbskkjsu.msg.kjnsyuexisterr",
                    getWbskKjsuService().getExistCheckErrorMsg());
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 確認ダイアログ
        int result =
                JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                        "wbskkjsu.dialog.delmessage", new Object[0]), MessageManager.getMessage(getLocale(),
                        "delete.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
        // Only Yes continues; No or closing the dialog keeps the record.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 選択行インデックス
        int selectedKjnsyuIndex = getSelectedKjnsyuIndex();

        // 科目情報削除
        try {
            // Sends the loaded detail and its condition IDs; the selected row was read just
            // before, so the table can be patched afterwards.
            getWbskKjsuService().deleteKjnsyInfo(getKjnsyDetailResponse(), getJokenIdList());
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            // A stale record shows the exclusive-update error and leaves the table untouched.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            // A constraint failure on delete is shown with the same exclusive-update error.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage(getLocale(), "wbskkjsu.dialog.delresult.msg", new Object[0]),
                MessageManager.getMessage(getLocale(), "wbskkjsu.dialog.delresult.title", new Object[0]),
                JOptionPane.INFORMATION_MESSAGE);

        // 一覧表の更新
        getSearchResultListTable().removeViewData(selectedKjnsyuIndex);
        // Count and next selection follow responseList's size. If 4 rows remain and index 4 was
        // deleted, row 3 is shown; otherwise the row now at the same index is shown.
        setSearchResultCount(getResponseList().size());
        if (getResponseList().size() == 0) {
            // With no rows left, the update tab is disabled and the search tab brought back.
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());

            return;
        } else if (selectedKjnsyuIndex >= getResponseList().size()) {
            selectOperationAt(selectedKjnsyuIndex - 1);
        } else {
            selectOperationAt(selectedKjnsyuIndex);
        }

        if (getResponseList().size() == 1) {
            // With one row left, the update tab is selected again explicitly.
            getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
        }
    }

    /**
     * 科目が存在するかを判定する<br/>
     * @return 科目が存在するか
     */
    protected boolean isExistsKjnsyuInfo() {
        // Asks the service about the selected bean's code, so it needs a selected row.
        return getWbskKjsuService().isExistKjnsyuInfo(getSelectedBean().getKjnsyucd());
    }

    /**
     * 選択中の科目の持つ適用条件IDリストを取得する<br/>
     * @return 適用条件IDリスト
     */
    protected List<Integer> getJokenIdList() {
        List<Integer> jokenIdList = new ArrayList<Integer>();
        // One ID per Kjsjy of the loaded detail, taken from its Jkmst; an empty kjsjies list
        // yields an empty ID list.
        for (Kjsjy kjsjy : getKjnsyDetailResponse().getKjsjies()) {
            jokenIdList.add(kjsjy.getJkmst().getJokenId());
        }
        return jokenIdList;
    }

    /**
     * 選択中のオペレーションを取得する.
     * @return 選択中のオペレーション
     */
    protected FindKjnsyResponse getSelectedBean() {
        return selectedBean;
    }

    /**
     * 選択中のオペレーションを設定する.
     * @param selectedBean 選択中のオペレーション
     */
    protected void setSelectedBean(FindKjnsyResponse selectedBean) {
        this.selectedBean = selectedBean;
    }

    /**
     * 科目詳細情報を取得する
     * @return 科目詳細情報
     */
    protected Kjnsy getKjnsyDetailResponse() {
        return kjnsyDetailResponse;
    }

    /**
     * 科目詳細情報を設定する
     * @param kjnsyDetailResponse 科目詳細情報
     */
    protected void setKjnsyDetailResponse(Kjnsy kjnsyDetailResponse) {
        this.kjnsyDetailResponse = kjnsyDetailResponse;
    }

    /**
     * 科目詳細情報の更新を行う<br/>
     * @param detailResponse 科目詳細情報
     */
    protected void setEditKjnsyuInfo(Kjnsy detailResponse) {
        // Stores the record, maps it into the form (which also records the change baseline) and
        // then aligns the content selector with the checkbox.
        setKjnsyDetailResponse(detailResponse);
        mappingFromResponse(detailResponse);
        // 画面状態を設定
        setEnabledForContenamPanel(getLgnhjflgCheckBox().isSelected());
    }

    /**
     * 検索結果リストを取得する
     * @return 検索結果リスト
     */
    protected List<FindKjnsyResponse> getResponseList() {
        return responseList;
    }

    /**
     * 現在の画面表示内容から科目のbeanを生成<br/>
     * @return 科目bean
     */
    protected Kjnsy getPresentKjnsy() {
        // Builds the current state by mapping the update tab's components onto the loaded detail
        // record; used both for the baseline and for each change check.
        return SwingUtil.mappingComponentsToRequest(getKjnsyDetailResponse(), getUpdatePanel().getComponents());
    }

    /**
     * 画面入力項目の入力チェックを行う.<br/>
     * @param messageViewer メッセージビューア
     * @return 入力エリア内に不正値が検出されない場合にtrueを返す
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // メッセージ表示クリア
        messageViewer.clear();

        // Which inputs are checked depends on the showing tab: only the code range on the search
        // tab, and on the update tab the five header inputs; the condition panel is not part of
        // this check.
        if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
            // 検索画面が選択されている場合
            return SwingUtil.verifyStates(messageViewer, new Component[] {getKjnsyuCdVariousPanel()});
        }

        return SwingUtil.verifyStates(messageViewer, new Component[] {getKjsnamCTextField(), getKjsnamRTextField(),
                getKjsnamETextField(), getLgnhjflgCheckBox(), getContenamPanel()});
    }

    /**
     * 画面入力項目の入力値を、リクエストに設定する.<br/>
     * @param <T> リクエストの型
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException この実装では発生しない
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The target depends on the showing tab: the search tab's direct children, or the whole
        // update panel passed as one root.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // 検索画面のコンポーネントからリクエストに値を設定
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        } else {
            // 更新画面のコンポーネントからリクエストに値を設定
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getUpdatePanel()});
        }
        return request;
    }

    /**
     * レスポンスから画面入力項目に値を設定する.<br/>
     * @param <T> レスポンスの型
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException この実装では発生しない
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Mapping into the search tab is not expected here and fails through Assert.fail.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // 検索画面への設定は想定外
            Assert.fail("異常な画面遷移が行われています。");
        } else {
            // 更新画面のコンポーネントにレスポンスから値を設定
            SwingUtil.mappingComponentsFromResponse(response, new Component[] {getUpdatePanel()});
            // 変更チェックを行うキーを指定
            stateChangedChecker = new BeanStateChangedChecker<Kjnsy>();
            // Only these five properties count as edits; the code is not compared.
            stateChangedChecker.setPropertyNames(new String[] {"kjsnamC", "kjsnamR", "kjsnamE", "lgnhjflg", "contenam"});
            // The baseline is the form as just filled, so a freshly loaded record starts
            // unchanged.
            stateChangedChecker.setBeforeBean(getPresentKjnsy());
        }
        return response;
    }

    /**
     * 科目リストの行が選択された際のイベント<br/>
     * 選択前の科目の変更有無をチェックする<br/>
     */
    @Override
    public void selectedChange(CListSelectedEvent e) {
        // Goes through selectOperation so unsaved edits are confirmed before switching rows.
        selectOperation(e.getViewIndex());
    }

    /**
     * 科目リストのヘッダークリック時のイベント<br/>
     * 前へ、次へボタンの表示を更新する
     */
    @Override
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header click the selected row's view index can change, so the buttons and
        // beforeSelectedRow are refreshed from it.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // With no selection getSelectedRow returns -1 and nothing is updated.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * Each service getter asks the registry on every call; nothing is cached on the panel.
     */
    protected WbskKjsuAppService getWbskKjsuService() {
        return ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class);
    }

    /**
     * 科目アプリケーションサービス取得
     * @return 科目アプリケーションサービス取得
     */
    protected KjnsyAppService getKjnsyService() {
        return ApplicationServiceRegistry.getServiceObject(KjnsyAppService.class);
    }

    /**
     * Service behind executeKjnsyTaisyoUpdate's immediate batch run.
     */
    protected KjnsyTaisyoUpdateAppService getWbskKjsbService() {
        return ApplicationServiceRegistry.getServiceObject(KjnsyTaisyoUpdateAppService.class);
    }
}
