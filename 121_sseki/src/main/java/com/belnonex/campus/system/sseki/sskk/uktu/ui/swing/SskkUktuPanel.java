/*
 * Swing screen for searching, registering, updating and deleting AUktuk records through
 * SskkUktuAppService. A fixed vertical split pane holds a two-tab pane (search conditions, detail
 * editing) above a result table, and lazy getters build each component on first use. The detail
 * tab stays disabled until a row is loaded or SskkUktuNewEntryDialog supplies a new code. Loading
 * a row maps the fetched AUktuk into the detail components and records a BeanStateChangedChecker
 * baseline, which later row moves check for unsaved edits. The actions share selectedData,
 * searchResultList, beforeSelectedRow and editstate, and mappingFromResponse needs the detail tab
 * selected first.
 */
package com.belnonex.campus.system.sseki.sskk.uktu.ui.swing;

import com.belnonex.campus.domain.AUktuk;
import com.belnonex.campus.domain.common.sseki.FindResultLimitterForSyusseki;
import com.belnonex.campus.domain.sseki.bean.FindAUktukRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukResponse;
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
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.sseki.sskk.uktu.app.SskkUktuAppService;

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
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 受付情報档案画面
 * 
 */
public class SskkUktuPanel extends CPanel implements StateChangeChecker, CListSelectedChangeListener,
        CListTableHeaderClickListener, FunctionMenuBarGettable, StateVerifiable, RequestMapper, ResponseMapper {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 2460552960865384456L;

    /** テーブルの各列の幅 */
    private static final int[] COLSIZE_RESULTLIST = {100, 700};

    /** 処理種類の定義の列挙型クラス */
    enum OPERATION_TYPE {
        /** 新規登録 */
        ENTRY,
        /** 更新 */
        UPDATE
    }

    /** ダイアログ種類の定義の列挙型クラス */
    enum DIALOG_TYPE {
        /** 画面初回表示 */
        NEW,
        /** 続けて登録 */
        CONTINUE
    }

    /** メイン分割ペイン */
    private JSplitPane mainSplitPane;

    /** ボディタブペイン */
    private CTabbedPane bodyTabbedPane;

    /** 検索条件パネル */
    private CPanel conditionPanel;

    /** 詳細情報パネル */
    private CPanel detailInfoPanel;

    /** 基本情報パネル */
    private CPanel searchBaseInfoPanel;

    /** コードのラベル */
    private CItemLabel uketukcdSearchItemLabel;

    /** コードの入力欄 */
    private CTextField uketukcdSearchTextField;

    /** コードのコメント表示 */
    private CLabel uketukcdCommentLabel;

    /** 名称の入力欄 */
    private MultiSearchFieldPanel uktuknamSearchMultiTextField;

    /** 検索結果ヘッダーメニュー */
    private CPanel searchResultListHeaderPanel;

    /** 新作成ボタン */
    private CButton newEntryButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 検索ボタン */
    private CButton findButton;

    /** 検索結果リストパネル */
    private CPanel searchResultListPanel;

    /** 検索結果のサイズ */
    private CLabel headerCountLabel;

    /** 検索結果リストのスクロールペイン */
    private CTableScrollPane searchResultListScrollPane;

    /** 検索結果リストのテーブル */
    private CListTable<FindAUktukResponse> searchResultListTable;

    /** リスト表示または格納ボタン */
    private CButton displayListButton;

    /** 詳細情報基本情報パネル */
    private CPanel detailBaseInfoPanel;

    /** コードのラベル */
    private CItemLabel uketukcdItemLabel;

    /** コードの表示 */
    private CLabel uketukcdLabel;

    /** 名称のラベル */
    private CItemLabel uktuknamItemLabel;

    /** 名称の入力欄 */
    private CTextField uktuknamTextField;

    /** 各情報の入力表示パネル */
    private SskkUktuDetailInfoPanel uketsukeDetailInfoPanel;

    /** 上一条ボタン */
    private CButton preButton;

    /** 件数表示 */
    private CLabel countLabel;

    /** 下一条ボタン */
    private CButton nextButton;

    /** 確定ボタン */
    private CButton entryButton;

    /** 変更ボタン */
    private CButton updateButton;

    /** 検索結果上限チェッカ */
    private FindResultLimitter findResultLimitter;

    /** 検索結果 */
    private List<FindAUktukResponse> searchResultList = new ArrayList<FindAUktukResponse>();

    /** 選択データ */
    private AUktuk selectedData;

    /** 前選択の列 */
    private int beforeSelectedRow;

    /** 削除MenuItem */
    private JMenuItem delMenuItem;

    /** 編集フラグ */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** チェックオブジェクト */
    private BeanStateChangedChecker<AUktuk> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public SskkUktuPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {

        // Absolute size for this panel; the split pane added next is sized 950 x 573 and placed at
        // (1, 0) inside it.
        this.setSize(new Dimension(952, 573));
        // getMainSplitPane() builds the whole component tree through the lazy getters, including
        // the result table and its two columns, which searchResultListTableResize() below relies
        // on.
        this.add(getMainSplitPane());

        // The limiter writes a maximum row count into each search request (findSearchResultList)
        // and checks the returned list against it (setSearchResultList).
        findResultLimitter = new FindResultLimitterForSyusseki();
        // Row that selectNowSelectedRow restores when a move away from an edited record is
        // refused; selectDataAt and tableHeaderClick overwrite it.
        beforeSelectedRow = 1;
        // Column widths can only be applied once the table exists; COLSIZE_RESULTLIST has one
        // entry per column added in getSearchResultListTable, 100 for the code and 700 for the
        // name.
        searchResultListTableResize();

    }

    /**
     * 受付情報档案クラスを取得。
     * 
     * @return 受付情報档案クラス
     */
    protected SskkUktuAppService getSskkUktuAppService() {
        // Looked up from the registry on every call rather than kept in a field;
        // findSearchResultList asserts it is non-null before issuing a search.
        return ApplicationServiceRegistry.getServiceObject(SskkUktuAppService.class);
    }

    /**
     * メイン分割ペインを取得する。
     * 
     * @return メイン分割ペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 420 is the basic-mode divider position that shows the tab pane; list mode moves the
            // divider to 1, and changeToBasicDisplayMode restores the earlier position through
            // getLastDividerLocation.
            mainSplitPane.setDividerLocation(420);
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user from dragging the divider, so the
            // display-list button is the only way to switch between the two positions that
            // isSearchResultListDisplayMode recognises.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultListPanel());
        }
        return mainSplitPane;
    }

    /**
     * ボディタブペインを取得
     * 
     * @return ボディタブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);

            // Tab titles are message keys; the condition tab is added first, so it is the selected
            // tab until a loaded record or a new entry switches to the detail tab.
            bodyTabbedPane.addTab("sskkuktu.title.tab.search", getConditionPanel());
            bodyTabbedPane.addTab("sskkuktu.title.tab.setting", getDetailInfoPanel());
            // The detail tab starts disabled and is enabled only by displayNewEntryDialog or a
            // successful selectDataAt; the paths that empty the results or cancel an entry disable
            // it again.
            bodyTabbedPane.setEnabledComponent(getDetailInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件パネルを取得する。
     * 
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(0));
            // Besides the search fields this tab holds the new, clear and find buttons;
            // findSearchResultList maps all of this panel's components into the request, and the
            // buttons carry no mapping name.
            conditionPanel.add(getSearchBaseInfoPanel());
            conditionPanel.add(getNewEntryButton());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 基本情報パネルを取得する。
     * 
     * @return 基本情報パネル
     */
    protected CPanel getSearchBaseInfoPanel() {
        if (searchBaseInfoPanel == null) {
            searchBaseInfoPanel = new CPanel();
            searchBaseInfoPanel.setSize(new Dimension(766, 72));
            searchBaseInfoPanel.setLocation(new Point(9, 6));
            searchBaseInfoPanel.setTitleLetterMessage("sskkuktu.title.baseinfo");
            searchBaseInfoPanel.add(getUketukcdSearchItemLabel());
            searchBaseInfoPanel.add(getUketukcdSearchTextField());
            searchBaseInfoPanel.add(getUketukcdCommentLabel(), null);
            searchBaseInfoPanel.add(getUktuknamSearchMultiTextField());
        }
        return searchBaseInfoPanel;
    }

    /**
     * コードのラベルを取得する。
     * 
     * @return コードのラベル
     */
    protected CItemLabel getUketukcdSearchItemLabel() {
        if (uketukcdSearchItemLabel == null) {
            uketukcdSearchItemLabel = new CItemLabel();
            uketukcdSearchItemLabel.setSize(new Dimension(81, 21));
            uketukcdSearchItemLabel.setLocation(new Point(6, 15));
            uketukcdSearchItemLabel.setMessage("sskkuktu.ilabel.uketukcd");
        }
        return uketukcdSearchItemLabel;
    }

    /**
     * コードの入力欄を取得する。
     * 
     * @return コードの入力欄
     */
    protected CTextField getUketukcdSearchTextField() {
        if (uketukcdSearchTextField == null) {
            uketukcdSearchTextField = new CTextField();
            uketukcdSearchTextField.setSize(new Dimension(31, 21));
            uketukcdSearchTextField.setLocation(new Point(93, 15));
            uketukcdSearchTextField.setAsciiInputMode(true);
            // The code search field accepts at most 2 ASCII characters and is mapped into the
            // request's uketukcd property.
            uketukcdSearchTextField.setLimitLength(2);
            uketukcdSearchTextField.setMessage(getUketukcdSearchItemLabel().getMessage());
            uketukcdSearchTextField.setMappingToPropertyName("uketukcd");
        }
        return uketukcdSearchTextField;
    }

    /**
     * コードのコメント表示を取得する。
     * 
     * @return コードのコメント表示
     */
    protected CLabel getUketukcdCommentLabel() {
        if (uketukcdCommentLabel == null) {
            uketukcdCommentLabel = new CLabel();
            uketukcdCommentLabel.setLocation(new Point(130, 15));
            uketukcdCommentLabel.setSize(new Dimension(81, 21));
            uketukcdCommentLabel.setMessage("sskkuktu.label.forward");
        }
        return uketukcdCommentLabel;
    }

    /**
     * 名称の入力欄を取得する。
     * 
     * @return 名称の入力欄
     */
    protected MultiSearchFieldPanel getUktuknamSearchMultiTextField() {
        if (uktuknamSearchMultiTextField == null) {
            uktuknamSearchMultiTextField = new MultiSearchFieldPanel();
            uktuknamSearchMultiTextField.setLocation(new Point(3, 39));
            uktuknamSearchMultiTextField.setSize(new Dimension(445, 26));
            uktuknamSearchMultiTextField.setLabelText("sskkuktu.ilabel.uktuknam");
            uktuknamSearchMultiTextField.setMappingToPropertyName("uktuknam");
            // Name matching defaults to PARTIAL; the field is mapped into the request's uktuknam
            // property.
            uktuknamSearchMultiTextField.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
        }
        return uktuknamSearchMultiTextField;
    }

    /**
     * 新作成ボタンを取得する。
     * 
     * @return 新作成ボタン
     */
    protected CButton getNewEntryButton() {
        if (newEntryButton == null) {
            newEntryButton = new CButton();
            newEntryButton.setLocation(new Point(781, 13));
            newEntryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newEntryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared before the modal entry dialog opens; the NEW type
                    // makes displayNewEntryDialog wipe the current results once a code is
                    // accepted.
                    getMessageViewer().clear();
                    displayNewEntryDialog(DIALOG_TYPE.NEW);
                }

            });

        }
        return newEntryButton;
    }

    /**
     * 新規作成ウィンドウを起動する。
     * 
     * @param dialogType
     *            DIALOG_TYPE
     */
    protected void displayNewEntryDialog(DIALOG_TYPE dialogType) {
        SskkUktuNewEntryDialog dialog = null;
        dialog = new SskkUktuNewEntryDialog();

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // setModal(true) comes before setVisible(true), so this call blocks until the dialog
        // closes and isCancelFlg can be read right after it.
        dialog.setVisible(true);

        // ユーザーのダイアログキャンセルフラグで設定
        if (!dialog.isCancelFlg()) {
            // Switching to ENTRY shows the commit button and hides update, previous, next and the
            // counter; it also keeps the delete menu item disabled, because menuItemChangeAction
            // requires UPDATE.
            changeOperationType(OPERATION_TYPE.ENTRY);

            // 画面初回表示の場合、全画面項目クリアを行う
            if (dialogType.equals(DIALOG_TYPE.NEW)) {
                // Only a first-time entry clears everything; CONTINUE, passed from entryAction,
                // keeps the result list so the row just registered stays visible.
                clear();
            }

            // The detail tab must be selected before setEditAUktuk below, because
            // mappingFromResponse fails when the condition tab is the selected one.
            getBodyTabbedPane().setSelectedComponent(getDetailInfoPanel());
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), true);
            AUktuk newAUktuk = new AUktuk();
            // The new bean carries only the code typed in the dialog; the name and the other
            // details come from the detail components when createInfo maps them.
            newAUktuk.setUketukcd(dialog.getUketukcdTextField().getText());
            setEditAUktuk(newAUktuk);
        } else {
            // On cancel the detail tab is disabled and the search tab shown, also when this is
            // reached from entryAction after a successful commit.
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * クリアボタンを取得する。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 360));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clears the results, the messages and every component value of this panel;
                    // see clear().
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得する。
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 360));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索処理を行う。
     */
    protected void findAction() {
        // エラーメッセージエリアのクリア
        getMessageViewer().clear();

        // 画面の検索条件バリデーションチェック
        if (!this.verify(getMessageViewer())) {
            // verify checks whichever tab is selected; the find button sits on the condition tab,
            // so this validates the search fields. On failure no search runs and the previous
            // results stay in the table.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 選択データのクリア
        setSelectedData(null);
        // setSearchResultList replaces the table contents, updates the header count and enables
        // the list toggle only when rows came back; for example 3 hits give the count message the
        // parameter 3 and an enabled toggle.
        setSearchResultList(findSearchResultList());
        // Detail components are reset so values of a previously shown record do not linger behind
        // the new result set.
        SwingUtil.clearState(getDetailInfoPanel());

        // 検索結果0件ダイアログ表示
        if (getSearchResultList().size() == 0) {
            // An empty result still falls through to the else branch below, which disables the
            // detail tab after the dialog.
            SwingUtil.showNoSearchResultDialog(this);
        }

        // A single hit is opened straight away: selectDataAt loads it and enables and selects the
        // detail tab. With 0 or 2 and more rows the user must pick a row first, so the detail tab
        // is disabled.
        if (getSearchResultList().size() == 1) {
            // 検索結果１件選択
            selectDataAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
        }
    }

    /**
     * 検索実行
     * 
     * @return 検索結果
     */
    protected List<FindAUktukResponse> findSearchResultList() {
        Assert.state(getSskkUktuAppService() != null);
        // Maps the condition panel's components by their mapping names (uketukcd, uktuknam) into a
        // fresh request; unlike mappingToRequest this does not depend on which tab is selected.
        FindAUktukRequest request = SwingUtil.mappingComponentsToRequest(new FindAUktukRequest(),
                getConditionPanel().getComponents());
        // 最大取得件数をセット
        findResultLimitter.setCount(request);
        // Before this call the limiter has put its maximum count into the request.
        return getSskkUktuAppService().findAUktukList(request);
    }

    /**
     * 検索結果を取得する
     * 
     * @return 検索結果
     */
    protected List<FindAUktukResponse> getSearchResultList() {
        return searchResultList;
    }

    /**
     * 検索結果をセット
     * 
     * @param resultList
     *            検索結果
     */
    protected void setSearchResultList(List<FindAUktukResponse> resultList) {

        // 上限以上の場合、警告メッセージを表示
        if (!this.findResultLimitter.adjust(resultList)) {
            // adjust returns false when the list is beyond the limit; a warning with the maximum
            // count is added, and the list is still stored and shown.
            this.addWarnMessage(null, "excess.error.message", this.findResultLimitter.getFindMaxCount());
        }

        // The same list object is stored and handed to the table, so rows that entryAction adds to
        // getSearchResultList() are what the table shows after setDataList.
        this.searchResultList = resultList;
        this.getSearchResultListTable().setDataList(searchResultList);

        // The list/form toggle is only usable when there are rows; clear() and empty searches
        // disable it.
        if (resultList.size() > 0) {
            this.getDisplayListButton().setEnabled(true);
        } else {
            this.getDisplayListButton().setEnabled(false);
        }
        // 結果総件数セット
        setSearchResultListCountText(getSearchResultList().size());

    }

    /**
     * バー側の検索結果の総件数をセット
     * 
     * @param count
     *            検索結果の件数
     */
    protected void setSearchResultListCountText(int count) {
        // The count is formatted into the message sskkuktu.label.findresult; selectDataAt passes
        // the table row count here instead of the list size after dropping a vanished record.
        getHeaderCountLabel().setMessageWithParams("sskkuktu.label.findresult", count);
        // 列の幅の切替
        searchResultListTableResize();
    }

    /**
     * インデックスに基づいてデータを選択する。
     * 
     * @param index
     *            インデックス
     */
    protected void selectDataAt(int index) {
        // エラーメッセージエリアのクリア
        getMessageViewer().clear();

        // index must be a valid view row; callers pass view indexes from the table, the previous
        // and next buttons, a single search hit or the row after an update.
        Assert.isTrue(index < getSearchResultList().size());
        // Stored at once so selectNowSelectedRow can return to this row if a later move away is
        // refused.
        beforeSelectedRow = index;
        getSearchResultListTable().setCListRowSelectionInterval(index);

        // 上一条、下一条ボタンの表示文字切替
        changePreNextButtonDisplay(index);

        // 詳細情報の取得
        // 選択されたキーの取得
        String uketukcd = getSearchResultListTable().getViewData(index).getUketukcd();
        // The table row holds only code and name, so the full record is fetched again by its code
        // on every selection, which also picks up changes saved elsewhere.
        AUktuk auktuk = getSskkUktuAppService().findAUktukDetail(uketukcd);

        // 取得失敗の場合、エラー表示
        if (auktuk == null) {
            // A null result means the record no longer exists: the user is told, and its row is
            // dropped from the view below.
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);

            // Removes the row from the table view, after which the count label is recomputed from
            // the table's row count.
            getSearchResultListTable().removeViewData(index);
            // 結果総件数の表示
            setSearchResultListCountText(getSearchResultListTable().getRowCount());

            // 件数が0の場合検索条件画面に遷移
            if (getSearchResultListTable().getRowCount() == 0) {
                // When the last remaining row vanished, the screen returns to the search tab with
                // the detail tab disabled.
                getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                // 最後の場合
                if (index >= getSearchResultListTable().getRowCount()) {
                    // Otherwise a neighbouring row is loaded recursively. Example: 3 rows with
                    // index 2 missing leave 2 rows, 2 >= 2, so index 1 is loaded; with index 0
                    // missing, index 0 now names the former second row. This repeats until a
                    // record loads or no rows remain.
                    selectDataAt(index - 1);
                } else {
                    selectDataAt(index);
                }
            }
            return;
        }

        // A loaded record is edited in UPDATE mode: update, previous, next and counter become
        // visible and the commit button is hidden.
        changeOperationType(OPERATION_TYPE.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), true);
        // The detail tab must be selected before setEditAUktuk below, since mappingFromResponse
        // asserts that the condition tab is not selected.
        getBodyTabbedPane().setSelectedComponent(getDetailInfoPanel());

        // リスト表示状態の場合、フォームに変更
        if (isSearchResultListDisplayMode()) {
            // If the list covered the form (divider at 1), the divider is restored so the loaded
            // record is visible.
            changeToBasicDisplayMode();
        }

        // 選択データのセット
        setEditAUktuk(auktuk);
    }

    /**
     * 編集用受付情報档案
     * 
     * @param selectedData
     *            受付情報档案
     */
    protected void setEditAUktuk(AUktuk selectedData) {

        // The bean is stored first and then mapped into the detail components; mappingFromResponse
        // also takes the change-detection baseline from the freshly filled components.
        setSelectedData(selectedData);
        // レスポンスから画面へのマッピング
        mappingFromResponse(selectedData);

    }

    /**
     * 選択データ
     * 
     * @return 選択データ
     */
    protected AUktuk getSelectedData() {
        return selectedData;
    }

    /**
     * 選択データを設定する。
     * 
     * @param selectedData
     *            選択データ
     */
    protected void setSelectedData(AUktuk selectedData) {
        this.selectedData = selectedData;
    }

    /**
     * 上一条、下一条ボタンの表示文字切替
     * 
     * @param index
     *            インデックス
     */
    protected void changePreNextButtonDisplay(int index) {
        // At the first view row there is no predecessor, so the button is disabled and its tooltip
        // emptied; otherwise the tooltip shows the previous row's code.
        if (index == 0) {
            // 先頭の場合、前の受付情報档案なし
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // 左の受付情報档案取得
            FindAUktukResponse preAUktuk = getSearchResultListTable().getViewData(index - 1);
            // 左の受付情報档案表示
            getPreButton().setToolTipText(preAUktuk.getUketukcd());
            getPreButton().setEnabled(true);
        }

        // The last row is size - 1 of the result list. Example: with 3 rows, index 2 disables
        // next, while index 1 shows row 2's code as the next tooltip.
        if (index == getSearchResultList().size() - 1) {
            // 最後の場合、次の受付情報档案なし
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);

        } else {
            // 右の受付情報档案取得
            FindAUktukResponse nextAUktuk = getSearchResultListTable().getViewData(index + 1);
            // 右の受付情報档案表示
            getNextButton().setToolTipText(nextAUktuk.getUketukcd());
            getNextButton().setEnabled(true);

        }

        // – インデックスが変更すると、「ｘｘ番／総件数」を変更する。
        if (getSearchResultList().size() > 0) {
            // The label shows a 1-based position: index 0 of 3 results shows "1 / 3", index 2
            // shows "3 / 3"; with an empty list the label is hidden.
            int selectedIndex = index + 1;
            getCountLabel().setText(
                    String.format("%s / %s", (Integer) selectedIndex, (Integer) getSearchResultList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 操作種類に従う表示ボタン切替を行う。
     * 
     * @param state
     *            処理種類
     */
    protected void changeOperationType(OPERATION_TYPE state) {

        // 画面基本表示、編集用ボタン切替
        if (OPERATION_TYPE.ENTRY.equals(state)) {
            // editstate is the only record of the current mode; menuItemChangeAction offers
            // deletion only while it is UPDATE.
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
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

    /**
     * 検索結果リストパネルを取得する。
     * 
     * @return 検索結果リストパネル
     */
    protected CPanel getSearchResultListPanel() {
        if (searchResultListPanel == null) {
            searchResultListPanel = new CPanel();
            // BorderLayout gives the table scroll pane all the space under the 25-pixel header
            // bar.
            searchResultListPanel.setLayout(new BorderLayout());
            searchResultListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            searchResultListPanel.add(getSearchResultListScrollPane(), BorderLayout.CENTER);
        }
        return searchResultListPanel;
    }

    /**
     * 検索結果リストヘッダーパネルを取得する。
     * 
     * @return 検索結果リストヘッダーパネル
     */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            searchResultListHeaderPanel.add(getHeaderCountLabel());
            searchResultListHeaderPanel.add(getDisplayListButton());
        }
        return searchResultListHeaderPanel;
    }

    /**
     * バーの件数表示欄を取得する。
     * 
     * @return バーの件数表示欄
     */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            headerCountLabel.setLocation(new Point(12, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            headerCountLabel.setMessageWithParams("sskkuktu.label.findresult", 0);
        }
        return headerCountLabel;
    }

    /**
     * リスト表示または格納ボタンを取得する。
     * 
     * @return リスト表示または格納ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(120, 6));
            displayListButton.setSize(new Dimension(36, 16));
            // The icon path is read from a message key and resolved as a class-path resource; the
            // selectprev icon marks basic mode and selectnext marks list mode.
            displayListButton.setIcon((new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("sskkuktu.img.selectprev")))));
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two divider positions; the button is enabled only while
                    // results exist.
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

    /**
     * リスト表示状態か判定する。
     * 
     * @return リスト表示状態の場合はtrue、それ以外はfalse
     */
    protected boolean isSearchResultListDisplayMode() {
        // List mode is defined purely by the divider being at 1; any other position, including the
        // 420 set at construction, counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示状態か判定する。
     * 
     * @return 基本表示状態の場合はtrue、それ以外はfalse
     */
    protected boolean isBasicDisplayMode() {
        return !isSearchResultListDisplayMode();
    }

    /**
     * リスト表示状態に変更する。
     */
    protected void changeToSearchResultListDisplayMode() {
        // Moving the divider to 1 hides the tab pane so the result list takes nearly the whole
        // height.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkuktu.img.selectnext"))));
    }

    /**
     * フォーム表示状態に変更する。
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane remembers the previous divider position, so this returns to where the divider
        // was before list mode, normally 420.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkuktu.img.selectprev"))));
    }

    /**
     * 検索結果リストのスクロールペインを取得する。
     * 
     * @return 検索結果リストのスクロールペイン
     */
    protected CTableScrollPane getSearchResultListScrollPane() {
        if (searchResultListScrollPane == null) {
            searchResultListScrollPane = new CTableScrollPane();
            searchResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchResultListScrollPane.setViewportView(getSearchResultListTable());
        }
        return searchResultListScrollPane;
    }

    /**
     * 検索結果リストテーブルを取得する。
     * 
     * @return 検索結果リストテーブル
     */
    protected CListTable<FindAUktukResponse> getSearchResultListTable() {
        if (searchResultListTable == null) {
            searchResultListTable = new CListTable<FindAUktukResponse>();
            searchResultListTable.setEnabled(true);
            searchResultListTable.setRequestFocusEnabled(true);
            searchResultListTable.setOpaque(true);
            searchResultListTable.setColumnSelectionAllowed(false);
            // Single selection: previous, next, update and delete all work on the one selected
            // row.
            searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchResultListTable.setShowGrid(true);
            searchResultListTable.setShowHorizontalLines(true);
            searchResultListTable.setShowVerticalLines(true);
            searchResultListTable.setUseStripe(true);
            searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // This panel receives row-selection events through selectedChange and header clicks
            // through tableHeaderClick.
            searchResultListTable.addListSelectedChangeListener(this);
            searchResultListTable.addListTableHeaderClickListener(this);
            // Columns are added in this order, code then name, matching the two widths in
            // COLSIZE_RESULTLIST; a column added here needs a width entry there, and a width entry
            // without a column makes getColumn fail in searchResultListTableResize.
            searchResultListTable.addItem("sskkuktu.title.uketukcd", "uketukcd");
            searchResultListTable.addItem("sskkuktu.title.uktuknam", "uktuknam");

        }
        return searchResultListTable;
    }

    /**
     * 列の幅の切替
     */
    public void searchResultListTableResize() {
        for (int i = 0; i < COLSIZE_RESULTLIST.length; i++) {
            getSearchResultListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_RESULTLIST[i]);
        }

    }

    /**
     * 詳細情報入力パネルを取得する。
     * 
     * @return 詳細情報入力パネル
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setBevelBorder(true);
            detailInfoPanel.setPreferredSize(new Dimension(1, 1));
            // The detail tab holds the base info, the SskkUktuDetailInfoPanel, navigation, commit
            // and update; verify and mappingToRequest handle this whole panel as one component
            // tree.
            detailInfoPanel.add(getDetailBaseInfoPanel());
            detailInfoPanel.add(getUketsukeDetailInfoPanel());
            detailInfoPanel.add(getPreButton());
            detailInfoPanel.add(getCountLabel());
            detailInfoPanel.add(getNextButton());
            detailInfoPanel.add(getEntryButton());
            detailInfoPanel.add(getUpdateButton());
        }
        return detailInfoPanel;
    }

    /**
     * 詳細情報ー基本情報パネルを取得する。
     * 
     * @return 詳細情報ー基本情報パネル
     */
    protected CPanel getDetailBaseInfoPanel() {
        if (detailBaseInfoPanel == null) {
            detailBaseInfoPanel = new CPanel();
            detailBaseInfoPanel.setSize(new Dimension(925, 72));
            detailBaseInfoPanel.setLocation(new Point(9, 6));
            detailBaseInfoPanel.setTitleLetterMessage("sskkuktu.title.baseinfo");
            detailBaseInfoPanel.add(getUketukcdItemLabel());
            detailBaseInfoPanel.add(getUketukcdLabel());
            detailBaseInfoPanel.add(getUktuknamItemLabel());
            detailBaseInfoPanel.add(getUktuknamTextField());
        }
        return detailBaseInfoPanel;
    }

    /**
     * コードのiラベルを取得する。
     * 
     * @return コードのiラベル
     */
    protected CItemLabel getUketukcdItemLabel() {
        if (uketukcdItemLabel == null) {
            uketukcdItemLabel = new CItemLabel();
            uketukcdItemLabel.setSize(new Dimension(81, 21));
            uketukcdItemLabel.setLocation(new Point(6, 15));
            uketukcdItemLabel.setMessage("sskkuktu.ilabel.uketukcd");
        }
        return uketukcdItemLabel;
    }

    /**
     * コードのラベルを取得する。
     * 
     * @return コードのラベル
     */
    protected CLabel getUketukcdLabel() {
        if (uketukcdLabel == null) {
            uketukcdLabel = new CLabel();
            uketukcdLabel.setSize(new Dimension(31, 21));
            uketukcdLabel.setLocation(new Point(93, 15));
            // The code is a label mapped from the uketukcd property, so it cannot be edited once
            // set by the entry dialog or a loaded record.
            uketukcdLabel.setMappingFromPropertyName("uketukcd");
        }
        return uketukcdLabel;
    }

    /**
     * 名称のiラベルを取得する。
     * 
     * @return 名称のiラベル
     */
    protected CItemLabel getUktuknamItemLabel() {
        if (uktuknamItemLabel == null) {
            uktuknamItemLabel = new CItemLabel();
            uktuknamItemLabel.setSize(new Dimension(81, 21));
            uktuknamItemLabel.setLocation(new Point(6, 42));
            uktuknamItemLabel.setMessage("sskkuktu.ilabel.uktuknam");
        }
        return uktuknamItemLabel;
    }

    /**
     * 名称の入力欄を取得する。
     * 
     * @return 名称の入力欄
     */
    protected CTextField getUktuknamTextField() {
        if (uktuknamTextField == null) {
            uktuknamTextField = new CTextField();
            uktuknamTextField.setSize(new Dimension(318, 21));
            uktuknamTextField.setLocation(new Point(93, 42));
            // The name is required, at most 30 characters long, and uses kanji input mode.
            uktuknamTextField.setLimitLength(30);
            uktuknamTextField.setKanjiInputMode(true);
            uktuknamTextField.setInputRequired(true);
            uktuknamTextField.setMessage(getUktuknamItemLabel().getMessage());
            uktuknamTextField.setMappingPropertyName("uktuknam");
        }
        return uktuknamTextField;
    }

    /**
     * 件数表示を取得する。
     * 
     * @return 件数表示
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setLocation(new Point(143, 360));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 上一条ボタンを取得する。
     * 
     * @return 上一条ボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(12, 360));
            preButton.setSize(new Dimension(131, 26));
            preButton.setMessage("sskkuktu.button.pre");
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkuktu.img.pre"))));

            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 変更可能かをチェック
                    if (!canMoveNextInfo()) {
                        // Navigation is abandoned when canMoveNextInfo reports that the user
                        // declined to leave unsaved edits.
                        return;
                    }
                    getMessageViewer().clear();
                    int selectedRow = getSearchResultListTable().getSelectedRow();
                    // The target is one view row up; changePreNextButtonDisplay disables this
                    // button at row 0, so a click yields a row of 0 or more.
                    int preRow = selectedRow - 1;

                    assert preRow < getSearchResultListTable().getRowCount();

                    selectDataAt(preRow);
                }
            });

        }
        return preButton;
    }

    /**
     * 下一条ボタンを取得する。
     * 
     * @return 下一条ボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(212, 360));
            nextButton.setSize(new Dimension(131, 26));
            nextButton.setMessage("sskkuktu.button.next");
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkuktu.img.next"))));

            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 変更可能かをチェック
                    if (!canMoveNextInfo()) {
                        return;
                    }
                    getMessageViewer().clear();
                    int selectedRow = getSearchResultListTable().getSelectedRow();
                    // One view row down; the button is disabled on the last row, so a click yields
                    // a row below the row count.
                    int nextRow = selectedRow + 1;

                    assert nextRow < getSearchResultListTable().getRowCount();
                    selectDataAt(nextRow);
                }
            });
        }
        return nextButton;
    }

    /**
     * 確定ボタンを取得する。
     * 
     * @return 確定ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 360));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    entryAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 確定処理を行う。
     */
    protected void entryAction() {

        // 画面のバリデーションチェック
        if (!this.verify(getMessageViewer())) {
            // Validation covers the detail tab here, because the commit button is only reachable
            // on that tab.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 続けるか確認するダイアログ表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("sskkuktu.msg.entryD"),
                MessageManager.getMessage("sskkuktu.title.entryD"), JOptionPane.YES_NO_OPTION);
        // 「いいえ」選択確定する場合、処理中止
        if (result != JOptionPane.OK_OPTION) {
            // OK_OPTION has the same value as YES_OPTION, so only "yes" continues; "no" and
            // closing the dialog abort.
            return;
        }

        // createInfo maps the detail components into selectedData and calls createAUktuk; a
        // ConstraintViolationException is reported as the code already existing, naming
        // selectedData's code.
        try {
            // データ作成
            createInfo();
        } catch (ConstraintViolationException e) {
            // データベースレベルで一意エラーの場合、エラーメッセージを表示
            addErrorMessage(null, MessageManager.getMessage("sskkuktu.msg.errorinputalready",
                    getSelectedData().getUketukcd()));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 検索結果画面に追加
        FindAUktukResponse response = new FindAUktukResponse();
        response.setUketukcd(getSelectedData().getUketukcd());
        response.setUktuknam(getSelectedData().getUktuknam());
        // The new record is added to the shared list as a code/name row, so the result table shows
        // it without a fresh search.
        getSearchResultList().add(response);

        // Setting the same list again reruns the limit check, the toggle enablement and the header
        // count, for example from 4 rows to 5.
        setSearchResultList(getSearchResultList());
        getSearchResultListTable().setDataList(getSearchResultList());

        // 確定処理後、続けて登録するかを確認するダイアログ表示
        Object[] option = {MessageManager.getMessage("sskkuktu.button.agree"),
                MessageManager.getMessage("sskkuktu.msg.nextentryD")};
        // Two custom buttons: index 0 acknowledges, index 1 asks to register another. A result of
        // 1 reopens the entry dialog in CONTINUE mode; 0 or closing the dialog (-1) returns to the
        // search tab.
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("sskkuktu.msg.entryresultD"),
                MessageManager.getMessage("sskkuktu.title.entryresultD"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, // don't use a custom Icon
                option, // the titles of buttons
                option[0]); // default button title

        // コード入力画面を表示するかがどうかで画面表示を行う。
        if (result == 1) {
            // 受付情報档案コードを入力し直す
            displayNewEntryDialog(DIALOG_TYPE.CONTINUE);
        } else {
            // 検索条件画面に戻る。
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

    }

    /**
     * データ作成処理を行う
     */
    protected void createInfo() {
        // 画面からリクエストへのマッピング
        AUktuk auktuk = mappingToRequest(this.getSelectedData());

        // mappingToRequest writes into the selectedData object itself, so after this call
        // selectedData holds the values that were sent.
        getSskkUktuAppService().createAUktuk(auktuk);
    }

    /**
     * 変更ボタンを取得する。
     * 
     * @return 変更ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 360));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 変更処理を行う。
     */
    protected void updateAction() {

        // 画面のバリデーションチェック
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // どのデータを変更するかを確認するダイアログ表示
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("sskkuktu.msg.updateD"),
                MessageManager.getMessage("sskkuktu.title.updateD"), JOptionPane.YES_NO_OPTION);
        // 「いいえ」選択確定する場合、処理中止
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // An optimistic-lock failure and a constraint violation are both shown as the same
        // exclusive-update error, and the screen keeps the user's input.
        try {
            // データ更新
            updateInfo();

        } catch (StaleObjectStateException e) {

            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {

            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The selected view row is read before selectDataAt reloads the record.
        int selectedRow = getSelectedDataIndex();
        // Copies code and name of the just-saved selectedData into the row's response object so
        // the list reflects the change without a new search.
        updateSearchResultListRow(selectedRow);
        // Reloading the record from the service refreshes the form and resets the change baseline,
        // so the saved values no longer count as edits.
        selectDataAt(selectedRow);

        // Example: with 3 rows and row 2 updated, nextRow is 3, which is not below 3, so only the
        // plain completion message is shown.
        int nextRow = selectedRow + 1;
        // 次のデータが存在しない；
        if (nextRow >= getSearchResultListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("sskkuktu.msg.updateresultD"),
                    MessageManager.getMessage("sskkuktu.title.updateresultD"), JOptionPane.INFORMATION_MESSAGE);

            return;
        }

        // 次のデータが存在する
        Object[] option = {MessageManager.getMessage("sskkuktu.button.agree"),
                MessageManager.getMessage("sskkuktu.msg.nextupdateD")};
        // Index 1, the second option, moves on to the next row; index 0 or closing the dialog
        // stays on the updated record.
        result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("sskkuktu.msg.updateresultD"),
                MessageManager.getMessage("sskkuktu.title.updateresultD"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, // don't use a custom Icon
                option, // the titles of buttons
                option[0]); // default button title

        // 次のデータを表示するがどうかを確認する。
        if (result == 1) {
            // 次のデータを検索
            selectDataAt(nextRow);
        } else {
            return;
        }

    }

    /**
     * データ更新処理を行う。
     */
    protected void updateInfo() {
        // 画面からリクエストへのマッピング
        AUktuk auktuk = mappingToRequest(this.getSelectedData());
        getSskkUktuAppService().updateAUktuk(auktuk);
    }

    /**
     * データインデックスを取得する。
     * 
     * @return データインデックス
     */
    protected int getSelectedDataIndex() {
        // Returns a view index; updateSearchResultListRow and deleteAction convert it with
        // modelIndex before touching the data list.
        return getSearchResultListTable().getSelectedRow();
    }

    /**
     * 検索結果リストの一行を変更する
     * 
     * @param index
     *            一行のインデックス
     */
    protected void updateSearchResultListRow(int index) {

        // After a header click has sorted the table, the view order differs from the model order,
        // so the view index is converted before the data is read.
        int modelIndex = getSearchResultListTable().modelIndex(index);
        FindAUktukResponse response = getSearchResultListTable().getData(modelIndex);
        response.setUketukcd(getSelectedData().getUketukcd());
        response.setUktuknam(getSelectedData().getUktuknam());
        getSearchResultListTable().showRow(modelIndex);

    }

    /**
     * 指定列を選択する
     * 
     * @param index
     *            列のインデックス
     */
    protected void selectNowSelectedRow(int index) {

        // 変更可能かをチェック
        if (canMoveNextInfo()) {
            // The move is allowed when nothing is selected, only one row exists, nothing changed,
            // or the user confirms leaving unsaved edits.
            selectDataAt(index);
        } else {
            // On refusal the table selection and the previous/next buttons go back to
            // beforeSelectedRow, the row last loaded by selectDataAt or followed through a sort.
            this.getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedDataIndex());
            changePreNextButtonDisplay(getBeforeSelectedDataIndex());
        }
    }

    /**
     * データ変更チェック
     * 
     * @return true：遷移可能 　以外：遷移不可
     */
    protected boolean canMoveNextInfo() {

        // データのうち1個のみの場合
        if (getSelectedData() == null || getSearchResultListTable().getRowCount() == 1) {
            // With no selection or a single row, no confirmation is asked.
            return true;
        }

        // データの変更がある場合、遷移するかの確認を行う。
        if (!isChanged()) {
            // isChanged compares the detail form with the baseline from mappingFromResponse and
            // also asks SskkUktuDetailInfoPanel for its own changes.
            return true;
        }
        // 「はい」の場合、遷移可能
        // 「いいえ」の場合、遷移不可
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sskkuktu.msg.moveD"),
                MessageManager.getMessage("sskkuktu.title.moveD"), JOptionPane.YES_NO_OPTION);
        // Only "yes" (OK_OPTION equals YES_OPTION) allows the move; "no" or closing the dialog
        // keeps the current record.
        if (result != JOptionPane.OK_OPTION) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 前選択の列を取得する。
     * 
     * @return 前選択の列
     */
    protected int getBeforeSelectedDataIndex() {
        return beforeSelectedRow;
    }

    /**
     * 各情報の入力表示パネルを取得する。
     * 
     * @return 各情報の入力表示パネル
     */
    protected SskkUktuDetailInfoPanel getUketsukeDetailInfoPanel() {
        if (uketsukeDetailInfoPanel == null) {
            uketsukeDetailInfoPanel = new SskkUktuDetailInfoPanel();

        }
        return uketsukeDetailInfoPanel;
    }

    /**
     * メニューバーの状態を変更する。
     */
    public void menuItemChangeAction() {

        // Evaluated each time the edit menu opens: deletion is offered only on the detail tab in
        // UPDATE mode, that is, while an existing record is loaded.
        if (getBodyTabbedPane().getSelectedComponent().equals(getDetailInfoPanel())
                && OPERATION_TYPE.UPDATE.equals(editstate)) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }

    }

    /**
     * 削除MenuItemを取得。
     * 
     * @return 削除MenuItem
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            // One item instance is kept and placed in every menu bar getMenuBar creates; it starts
            // disabled.
            delMenuItem = new JMenuItem(MessageManager.getMessage("sskkuktu.menuitem.delete"));
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 削除処理を行う。
     */
    protected void deleteAction() {

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sskkuktu.msg.deleteD"),
                MessageManager.getMessage("sskkuktu.title.deleteD"), JOptionPane.YES_NO_OPTION);

        // 「いいえ」選択確定する場合、処理中止
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // The view index is captured before the delete so a neighbouring row can be chosen
        // afterwards.
        int selectedIndex = getSelectedDataIndex();
        // The selectedData object is passed to deleteAUktuk; only a StaleObjectStateException is
        // caught, and it is shown as the exclusive error with the row left in place.
        try {
            // データ削除
            getSskkUktuAppService().deleteAUktuk(selectedData);
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager.getMessage("sskkuktu.msg.deleteresultD"),
                MessageManager.getMessage("sskkuktu.title.deleteresultD"), JOptionPane.INFORMATION_MESSAGE);

        // 検索結果テーブル中の選択状態の列を削除する。
        int deleteIndex = getSearchResultListTable().modelIndex(selectedIndex);
        // Converted to the model index first so the right data entry is removed while the table is
        // sorted.
        getSearchResultListTable().removeData(deleteIndex);
        // Only the base info panel is cleared here; selectDataAt below refills the detail
        // components when rows remain.
        getDetailBaseInfoPanel().clear();
        getMessageViewer().clear();

        // 結果総件数の表示
        setSearchResultListCountText(getSearchResultList().size());

        // 件数が0の場合検索条件画面に遷移
        if (getSearchResultList().size() == 0) {

            // With no rows left, the screen returns to the search tab and the list toggle is
            // disabled.
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            getDisplayListButton().setEnabled(false);

        } else {
            // 最後のデータが削除される場合
            if (selectedIndex >= getSearchResultList().size()) {
                // Example: if deleting view row 4 of 5 leaves 4 entries, index 4 is out of range
                // and row 3 is loaded; deleting row 1 loads the row that moved into position 1.
                selectDataAt(selectedIndex - 1);
            } else {
                selectDataAt(selectedIndex);
            }
        }

    }

    /**
     * 各コントロールをクリアする。
     */
    public void clear() {
        // 検索結果のクリア
        this.setSearchResultList(new ArrayList<FindAUktukResponse>());
        // setSearchResultList with an empty list resets the table, sets the header count to 0 and
        // disables the toggle before the form is cleared.
        getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
        // エラーメッセージのクリア
        getMessageViewer().clear();

        // すべての画面項目をクリアする。
        SwingUtil.clearState(getComponents());
        // clearState on this panel's children clears both tabs; dropping selectedData makes
        // canMoveNextInfo and isChanged treat the screen as holding no record.
        this.setSelectedData(null);

        searchResultListTableResize();
    }

    /**
     * 選択中のタブの入力内容を検証する。
     * 
     * @param messageViewer
     *            メッセージ表示先
     * @return 検証結果が正常の場合はtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Only the selected tab's panel is validated: the condition panel when searching, the
        // detail panel for commit and update.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
        }
        return SwingUtil.verifyStates(messageViewer, new Component[] {getDetailInfoPanel()});
    }

    /**
     * 受付情報档案入力情報をリクエストにマッピングする。
     * 
     * @param <T>
     *            テンプレートクラス
     * @param request
     *            マッピング先
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException
     *             不正な引数が渡された場合にスローされる<br/>
     *             nullの場合、不正とみなす。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 画面の標識タブを判定する
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // 検索条件マッピング
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        } else {
            // 詳細情報マッピング
            SwingUtil.mappingComponentsToRequest(request, new Component[] {getDetailInfoPanel()});
        }
        // The request is returned as passed, after the components were written into it; createInfo
        // and updateInfo pass selectedData, which is therefore modified in place.
        return request;
    }

    /**
     * レスポンスから受付情報档案詳細に値のセットを行う。
     * 
     * @param <T>
     *            レスポンスのクラス型
     * @param response
     *            マッピング元
     * @return マッピングされた出力
     * @throws IllegalArgumentException
     *             不正な引数が渡された場合にスローされる<br/>
     *             nullの場合、不正とみなす。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 画面の標識タブを判定する
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // 不正な画面遷移が行われている。
            Assert.fail("異常な画面遷移が行われています。");
        } else {
            // 詳細情報マッピング
            SwingUtil.mappingComponentsFromResponse(response, new Component[] {getDetailInfoPanel()});
            // 変更チェッククラス
            stateChangedChecker = new BeanStateChangedChecker<AUktuk>();
            // The checker compares only uketukcd and uktuknam; the other details are checked
            // through SskkUktuDetailInfoPanel.isChanged in isDataChanged.
            stateChangedChecker.setPropertyNames(new String[] {"uketukcd", "uktuknam"});
            // The baseline is taken right after mapping, so a freshly loaded or new record starts
            // with no detected changes.
            stateChangedChecker.setBeforeBean(getDetailInfo());
        }
        return response;
    }

    /**
     * 詳細情報を取得する。
     * 
     * @return 詳細情報
     */
    protected AUktuk getDetailInfo() {
        // Maps the current detail components into selectedData and returns it; used both for the
        // baseline and for each later comparison.
        return SwingUtil.mappingComponentsToRequest(this.getSelectedData(), getDetailInfoPanel().getComponents());
    }

    /**
     * データ変更判断
     * 
     * @return true：変更あり；そのほか：変更なし
     * 
     */
    public boolean isChanged() {

        // 選択データがない場合
        if (getSelectedData() == null) {
            // Without a selected record there is nothing to compare.
            return false;
        }

        boolean result = false;

        // データオブジェクトの変更チェック
        if (isDataChanged()) {
            result = true;
        }

        return result;
    }

    /**
     * データ変更判断
     * 
     * @return true：変更あり；そのほか：変更なし
     * 
     */
    public boolean isDataChanged() {
        boolean result = false;

        // 受付情報档案オブジェクトの変更チェック
        if (stateChangedChecker.isChanged(getDetailInfo())) {
            // Compares uketukcd and uktuknam of the current form with the baseline bean.
            result = true;
        }

        // 各情報オブジェクト変更チェック
        if (getUketsukeDetailInfoPanel().isChanged()) {
            // Both checks run even when the first has already found a change; either one makes the
            // result true.
            result = true;
        }

        return result;
    }

    /**
     * レコード選択変更イベント
     * 
     * @param e
     *            CListSelectedEvent
     */
    public void selectedChange(CListSelectedEvent e) {
        // The event's view index goes through selectNowSelectedRow, so leaving unsaved edits is
        // confirmed before another row is loaded.
        this.selectNowSelectedRow(e.getViewIndex());

    }

    /**
     * テーブルヘッダークリックイベント
     * 
     * @param e
     *            クリックイベント
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // Sorting can move the selected record to another view row; the new index refreshes the
        // previous/next tooltips and the counter and becomes the row to restore. With no selection
        // (-1) nothing changes.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * {@inheritDoc}
     */
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call around the single shared delete item.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu(MessageManager.getMessage("sskkuktu.menu.edit"));
        menu.add(getDelMenuItem());
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuSelected(MenuEvent e) {
                // Delete enablement is recomputed whenever the menu opens rather than on every
                // state change of the screen.
                menuItemChangeAction();

            }

            @Override
            public void menuDeselected(MenuEvent e) {}

            @Override
            public void menuCanceled(MenuEvent e) {}

        });

        menuBar.add(menu);
        return menuBar;
    }

}
