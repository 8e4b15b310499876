/*
 * Base Swing panel for a search, list and edit screen. A condition panel drives findDataList, and
 * setDataList puts the results into a list table. Selecting a row loads its detail through
 * findData into an edit tab. The search, previous, next and clear buttons, the list-selection
 * events and executeFindAction all end in selectDataAt, which keeps the table selection,
 * selectedData, the previous/next buttons and the count label in step. Display mode is read only
 * from the split pane divider, where position 1 means list mode. The abstract getters are called
 * by initialize from this constructor, before any subclass field initializers have run.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.table.JTableHeader;

/**
 * 問い合わせ画面 基底クラス<br>
 * 
 * @param <FR> 一覧データのクラス
 * @param <FQ> 検索条件のクラス
 * @param <UR> 編集データのクラス
 * 
 */
// CHECKSTYLE:OFF
public abstract class AbstractNtzkTzjrPanel<FR, FQ, UR> extends CPanel {
    // CHECKSTYLE:ON

    private static final long serialVersionUID = 6310140221348735632L;

    /** 一覧上限制限 */
    protected FindResultLimitterForNyusi findResultLimitter;

    /** 一覧選択判断用Bean */
    protected List<FR> dataList;

    /** 単票にセットされた選択中のBean */
    protected UR selectedData;

    /** リスト選択行保持用 */
    protected int beforeSelectedRowModelIndex;

    /**
     * コンストラクタ
     */
    public AbstractNtzkTzjrPanel() {
        // Listeners, list building and the initial tab state are all set up here, so every
        // subclass getter must already return its component at construction time.
        super();
        initialize();
    }

    /**
     * These are subclass hooks for the components. initialize skips a null search, list-display,
     * next, previous or clear button or list table, but Assert in setEnabled rejects a null tabbed
     * pane or edit panel.
     */
    protected abstract CPanel getEditPanel();

    protected abstract CPanel getConditionPanel();

    protected abstract CTabbedPane getMainTabbedPane();

    protected abstract CButton getDisplayListButton();

    protected abstract CListTable<FR> getDataListTable();

    protected abstract CLabel getDataListHeaderCountLabel();

    protected abstract JSplitPane getMainSplitPane();

    protected abstract CButton getSearchButton();

    protected abstract CButton getPreButton();

    protected abstract CButton getNextButton();

    protected abstract CButton getClearButton();

    protected abstract CLabel getCountLabel();

    /**
     * 行選択時にリストのSELECTイベントから取得した値を保持
     * 
     * @param listData 行選択時にリストのSELECTイベントから取得した値
     * @return 行選択時にリストのSELECTイベントから取得した値に紐づく値
     */
    protected abstract UR findData(FR listData);

    /**
     * 編集データのセット<br>
     * 
     * @param selectedData 編集データ
     */
    protected void setSelectedData(UR selectedData) {
        // A null value means no record is loaded; isChanged and executeFindAction rely on that
        // meaning.
        this.selectedData = selectedData;
    }

    /**
     * 変更判断のインターフェース
     * 
     * @return 変更されていたらtrue
     */
    public boolean isChanged() {
        // 編集データが存在しない場合は変更判定を行わない
        if (getSelectedData() == null) {
            // With no record loaded, the edit panel's components hold nothing to compare, so the
            // screen never reports unsaved changes.
            return false;
        }
        // Only the edit panel's direct child components are passed to SwingUtil for the
        // changed-state check.
        return com.belnonex.campus.framework.ui.swing.SwingUtil.checkChangedStates(this.getEditPanel().getComponents());
    }

    /**
     * 検索条件を元に検索を行う.
     * 
     * @return 検索結果 該当データなければ、size=0のリストを返す
     */
    @SuppressWarnings("unchecked") 
    protected abstract List<FR> findDataList();

    /**. 変数等の初期化 */
    protected void initialize() {

        // インスタンスの生成
        findResultLimitter = new FindResultLimitterForNyusi();

        // 検索ボタンにリスナーを設定
        if (getSearchButton() != null) {
            // A click runs the whole find flow: verify the conditions, search, then either
            // auto-select or disable the edit tab.
            getSearchButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeFindAction();
                }
            });
        }

        // 一覧表示ボタンにリスナーを設定
        if (getDisplayListButton() != null) {
            getDisplayListButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The same button toggles between modes, choosing the direction from the
                    // divider position that isListDisplayMode reads.
                    if (isBasicDisplayMode()) {
                        changeToListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }

        if (getNextButton() != null) {
            getNextButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectNextData();
                }
            });
        }

        if (getPreButton() != null) {
            getPreButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectPreviousData();
                }
            });
        }

        if (getClearButton() != null) {
            getClearButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }

        if (getDataListTable() != null) {
            getDataListTable().addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The event supplies a view index; selectDataAt converts it to a model index
                    // before it fetches the row.
                    selectDataAt(e.getViewIndex());
                }
            });

            // ヘッダークリックイベント時の処理
            getDataListTable().addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                // Sorting by a header moves the selected row to a new view position, so the
                // previous/next buttons and the "n / total" label are recomputed for that
                // position. When no row is selected, rowIndex is negative and nothing changes.
                public void tableHeaderClick(MouseEvent e) {

                    // クリックしたヘッダーを取得
                    JTableHeader tableHeader = (JTableHeader)e.getSource();
                    // ヘッダーに紐づくテーブルの選択行を取得
                    int rowIndex = tableHeader.getTable().getSelectedRow();
                    // 選択行が存在した場合
                    if (rowIndex >= 0) {
                        // 次へ/前へボタンの活性制御
                        changePreNextButtonDisplay(rowIndex);
                    }
                }

            });

            getDataListTable().buildList();
        }

        if (getMainSplitPane() != null) {
            // The divider is moved only by the display-mode methods. List mode is detected by the
            // divider sitting exactly at 1.
            getMainSplitPane().setEnabled(false);
        }

        // The edit tab stays unusable until a record is selected through selectDataAt and
        // moveToEditPanel.
        setEnabled(this.getMainTabbedPane(), this.getEditPanel(), false);

    }

    /**
     * 単票から入力された内容をBeanにセットする.
     * 
     * @return 更新時、リクエストBeanにセットする値を返す
     */
    @SuppressWarnings("unchecked")
    protected UR getUpdateExistDataRequest() {
        // リクエストBeanの生成
        return (UR)SwingUtil.mappingComponentsToRequest(this.getSelectedData(),
                                                        this.getEditPanel().getComponents());
    }

    /**
     * 更新後の一覧のデータを更新する.
     * 
     * @param viewIndex 画面表示上の値
     * @param listData 更新後のデータ
     */
    @SuppressWarnings("unchecked")
    protected void updateDataListRow(int viewIndex, FR listData) {
        // ビューインデックスからモデルインデックスに変換
        int modelIndex = getDataListTable().modelIndex(viewIndex);
        // 変更後の値を行 を更新してから
        FR data = (FR)getDataListTable().getData(modelIndex);
        // The row object held by the table is passed to PropertyUtil together with listData rather
        // than being swapped for a new object.
        PropertyUtil.copyProperty(data, listData);
        // 選択行位置を再表示
        getDataListTable().showRow(modelIndex);
    }

    /**
     * 検索ボタンのアクション
     */
    protected void executeFindAction() {

        // 前回表示されたメッセージのクリア
        getMessageViewer().clear();

        // 入力条件の内容不備の場合、処理を終了する
        if (!verify(getMessageViewer())) {

            // ウィンドウの表示
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            // Invalid conditions return before selectedData or the list is touched, so the
            // previous results stay on screen.
            return;
        }

        // 編集エリア内の状態を初期化
        setSelectedData(null);

        // 検索
        setDataList(findDataList());

        // An empty result shows the dialog, then still reaches the else branch below, which
        // disables the edit tab.
        if (getDataList().size() == 0) {
            // ウィンドウの表示
            SwingUtil.showNoSearchResultDialog(this);
        }

        // 検索結果サイズが1件のときのみそのレコードを自動選択
        if (this.getDataList().size() == 1) {
            // Only a single hit is opened automatically at view index 0. With 2 or more hits, the
            // edit tab stays disabled until the user picks a row.
            selectDataAt(0);
            // 検索結果サイズが0か or 2件以上のときは隠す
        } else {
            this.setEnabled(this.getMainTabbedPane(), this.getEditPanel(), false);
        }

    }

    /**
     * 編集中データの保持
     * 
     * @return 編集中データ
     */
    protected UR getSelectedData() {
        return this.selectedData;
    }

    /**
     * スプレッドに表示された全データリストから選択されたデータを返す
     * 
     * @return スプレッドのリストテーブルビューから直接取得
     */
    @SuppressWarnings("unchecked")
    protected FR getSelectedListData() {
        return (FR)getDataListTable().getViewData(getSelectedRowViewIndex());
    }

    /**
     * 一覧表の全件をリストで返す
     * 
     * @return 行選択時に形成されるリスト
     */
    protected List<FR> getDataList() {
        return dataList;
    }

    /**
     * 一覧データを設定する.
     * 
     * @param dataList 一覧データ
     */
    @SuppressWarnings("unchecked")
    protected void setDataList(List<FR> dataList) {

        // 最大制限文言を表示
        if (!this.findResultLimitter.adjust(dataList)) {
            // When the limiter's adjust returns false, an error carrying its maximum count is
            // queued. The list is still stored and shown afterwards.
            addErrorMessage(null, "excess.error.message", new Object[] { this.findResultLimitter.getFindMaxCount() });
        }

        // The same list object is kept here and handed to the table, so the navigation bounds and
        // counts use its size.
        this.dataList = dataList;

        getDataListTable().setDataList(dataList);

        int listSize = getDataList().size();

        // Switching to list display only makes sense when there are rows to show.
        if (listSize > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        setDataCountText(listSize);

    }

    /**
     * 全データ件数を表示する
     * 
     * @param count データ件数
     */
    protected void setDataCountText(int count) {
        // The total is shown through the message key with the count as its parameter.
        getDataListHeaderCountLabel().setMessageWithParams("ntzktzjr.label.count", new Object[] { count });
    }

    /**
     * リスト画面かどうかを判定して、スプレッド選択状態か否かを判断する
     * 
     * @return 選択中ならtrue
     */
    protected boolean isListDisplayMode() {
        // Position 1 is the value changeToListDisplayMode sets; any other divider position counts
        // as basic mode.
        return (getMainSplitPane().getDividerLocation() == 1);
    }

    /**
     * リスト・単票拡大表示ボタンの表示形状を切り替えるためのメソッド<br>
     * スプレッドが開いているか否かの判断を行う。
     * 
     * @return 基本表示画面ならtrue
     */
    protected boolean isBasicDisplayMode() {
        return !isListDisplayMode();
    }

    /**
     * リスト画面に切り替える
     */
    protected void changeToListDisplayMode() {
        // SPLITPANEの境界線を左に寄せる
        getMainSplitPane().setDividerLocation(1);
        // ボタンの形式を変更する
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 単票画面に切り替える
     */
    protected void changeToBasicDisplayMode() {
        // SPLITPANEの境界線を直前の値に戻す
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        // ボタンの形式を変更する
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));

    }

    /**
     * リスト画面にて、選択レコードを1つ前にすすめる
     */
    protected void selectPreviousData() {
        // リストの選択行番号を取得
        int preRow = this.getSelectedRowViewIndex() - 1;

        // 行数内の移動かどうか
        assert preRow < getDataListTable().getRowCount();

        // For example, with row 3 selected this selects row 2. selectDataAt asserts only the upper
        // bound, and the previous button is disabled at row 0 by changePreNextButtonDisplay.
        this.selectDataAt(preRow);
    }

    /**
     * リスト画面にて、選択レコードを1つ先にすすめる
     */
    protected void selectNextData() {
        // リストの選択行番号を取得
        int nextRow = this.getSelectedRowViewIndex() + 1;

        // 行数内の移動かどうか
        assert nextRow < getDataListTable().getRowCount();

        // For example, with row 3 of 5 selected this selects row 4. The next button is disabled on
        // the last row, so this is not reached from there through the button.
        this.selectDataAt(nextRow);
    }

    /**
     * 指定したタブパネルの上に指定したコンポーネントが存在した場合。
     * indexOfComponentを使用してコンポーネントを切り替える文言を提供する
     * 
     * @param tabbedPane 操作対象となるタブペイン
     * @param component 操作対象となるコンポーネント
     * @param enabled 選択可能の場合、他不可能の場合
     */
    protected void setEnabled(CTabbedPane tabbedPane, java.awt.Component component, boolean enabled) {
        // 引数のチェック
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        // 宣言時には生成されていない存在となる可能性があるため
        // 存在の可否で、存在しないもの限定でエラーとする
        int index = tabbedPane.indexOfComponent(component);
        // indexOfComponent returns -1 when the component is not a tab of this pane, and the
        // assertion then fails.
        Assert.isTrue((index >= 0), "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        // Only the tab's enabled state changes; the tab selection is left as it is.
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 表示の初期化を行う
     */
    @Override
    public void clear() {

        // メッセージキューを初期化
        getMessageViewer().clear();

        // 各コンポーネントの初期化
        SwingUtil.clearState(getComponents());

        // 編集タブを選択不可にする
        setEnabled(getMainTabbedPane(), this.getEditPanel(), false);

        // 全て表示は不能にする
        getDisplayListButton().setEnabled(false);

        // 手動でスプレッドをクリアする
        setDataList(new ArrayList<FR>());

        // 現在保持している一覧データをからにする
        this.setSelectedData(null);

    }

    /**
     * 選択レコードの前後の有効修正
     * 
     * @param listIndex 選択された行
     */
    protected void changePreNextButtonDisplay(int listIndex) {

        // 1件目の場合、前へ非活性
        if (listIndex == 0) {
            // With a single row, both this branch and the last-row branch apply, so both buttons
            // become disabled.
            getPreButton().setEnabled(false);
        } else {
            getPreButton().setEnabled(true);
        }
        // 最終件を表示している場合、次へ非活性
        if (listIndex == (getDataList().size() - 1)) {
            // For example, with 5 rows, index 4 disables the next button.
            getNextButton().setEnabled(false);
        } else {
            getNextButton().setEnabled(true);
        }

        // データ件数が１件以上の場合、カウントラベルを表示
        if (getDataList().size() > 0) {
            // The view index is shown 1-based: index 2 of 5 rows displays "3 / 5".
            getCountLabel().setText(String.format("%s / %s", (listIndex + 1), (getDataList().size())));
            getCountLabel().setVisible(true);
            // データがない場合、カウントラベルは折り畳む
        } else {
            getCountLabel().setVisible(false);
        }

    }

    /**
     * 引数で選択した一覧データの情報を単票に表示する
     * 
     * @param listIndex 選択された行Index
     */
    @SuppressWarnings("unchecked")
    protected void selectDataAt(int listIndex) {

        // 行選択ができるのは、
        // 一覧表のListTableの存在する行の制限が行われるため
        // スクロールバーとの兼ね合い、表示できない
        // 起こりえないはずのチェック
        Assert.isTrue((listIndex) < getDataList().size());

        // 選択中の行をパックしてビューインデックスに合わせて選択させる
        getDataListTable().setCListRowSelectionInterval(listIndex);

        // listIndex is a view index. It is converted with modelIndex before getData, so a sorted
        // table still yields the row the user sees. The result of findData becomes selectedData.
        UR response = findData((FR)getDataListTable().getData(getDataListTable().modelIndex(listIndex)));

        // 検索結果を格納
        this.setSelectedData(response);

        // This runs after selectedData is set and before the edit panel is filled, so the buttons
        // match the row being loaded.
        changePreNextButtonDisplay(listIndex);

        // リクエストBeanに存在する値を検索結果に反映して
        this.setEditData(response);

        // 画面変換
        moveToEditPanel();

        // 表示状態が異なる場合変更
        if (isListDisplayMode()) {
            // From list mode, the divider is restored so that the edit panel the user was just
            // moved to is visible.
            changeToBasicDisplayMode();
        }

    }

    /**
     * 編集画面に移行する
     */
    protected void moveToEditPanel() {

        // 編集画面へ切り替え
        this.setEnabled(this.getMainTabbedPane(), this.getEditPanel(), true);
        // タブを移行
        this.getMainTabbedPane().setSelectedComponent(this.getEditPanel());

    }

    /**
     * 取得したデータをもとに編集エリアにセットする.
     * 
     * @param response 編集画面に対して表示する値
     */
    protected void setEditData(UR response) {
        // 編集画面にセット
        SwingUtil.mappingComponentsFromResponse(response, getEditPanel().getComponents());
    }

    /**
     * スプレッドの選択行を取得
     * 
     * @return 選択行Index
     */
    protected int getSelectedRowViewIndex() {
        // The index is in view order, which differs from the model order after the table has been
        // sorted.
        return getDataListTable().getSelectedRow();
    }

    /**
     * 条件検証処理を実行し、結果を返却します。<br>
     * 
     * @param messageViewer MessageViewer
     * @return true:エラーナシ、false:エラーアリ
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = false;

        // Verification consists only of the condition panel check; the edit panel is not verified
        // here.
        result = verifyCondition(messageViewer);

        return result;
    }

    /**
     * 検索条件の状態検査を実行し、結果を返却する. 状態検査中は、messageViewerにエラーメッセージを設定する。
     * 
     * @param messageViewer MessageViewer
     * @return 問題ない場合、true
     **/
    public boolean verifyCondition(MessageViewer messageViewer) {
        // 状態検査
        boolean result = com.belnonex.campus.framework.ui.swing.SwingUtil.verifyStates(messageViewer,
                                                                                      getConditionPanel().getComponents());

        // 戻り値を返却
        return result;
    }

    /**
     * 一覧表表示最大行数
     * 
     * @return 表示最大行数
     */
    public Integer getFindMaxCount() {
        // The maximum is read per call from the environment, under the KubunCommon.UNYOU_NYUSI
        // category and the "findcount" key.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "findcount");
    }

}
