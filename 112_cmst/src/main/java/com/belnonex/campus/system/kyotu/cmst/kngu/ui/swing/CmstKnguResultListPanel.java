/*
 * Shows search results for code records in a single-selection table, topped by a header with a
 * result count and a button that toggles list display mode. Selecting a row first asks the update
 * panel whether moving is allowed; if so, the row's record is loaded into the update panel, and if
 * not, the table returns to the previously selected row. List display mode is read from and
 * written to the parent panel's main split pane divider. The parent panel, update panel and result
 * limiter are held in fields that stay null until their setters run, so those must be set before
 * any row selection, toggle or setCodeList call.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.kyotu.cmst.kngu.app.CmstKnguAppService;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeResponse;

import java.awt.BorderLayout;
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
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 一覧部分
 * 
 *
 */
public class CmstKnguResultListPanel extends CPanel implements CListSelectedChangeListener,
        CListTableHeaderClickListener {

    private static final long serialVersionUID = -2173163442347647952L;

    /** 一覧ヘッダーエリア */
    private CPanel resultListHeaderPanel;
    /** 一覧件数表示 */
    private CLabel resultListCountLabel;
    /** 一覧表示ボタン */
    private CButton displayListButton;

    /** スクロールペインコンポネント */
    private CTableScrollPane resultListScrollPane;

    /** 一覧表示テーブルコントロール */
    private CListTable<CmstKnguCodeResponse> resultListTable;

    /** 検索結果 */
    private List<CmstKnguCodeResponse> codeList = new ArrayList<CmstKnguCodeResponse>();

    /** 検索対象の区分 */
    private Kubun findCodeKn;

    /** 前回選択位置 */
    private int beforeSelectedRow;

    /** 表示件数制限制御 */
    private FindResultLimitter findResultLimitter;

    /** 親コンポーネント */
    private CmstKnguPanel parentPanel;

    /** 更新エリア */
    private CmstKnguUpdatePanel updatePanel;

    /**
     * The constructor builds the whole layout at once, and the table's columns are set here while
     * findCodeKn is still null, so a new panel starts with the 職員部署 column set.
     */
    public CmstKnguResultListPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理。
     * 
     * 
     */
    protected void initialize() {
        this.setLayout(new BorderLayout());
        // The header sits in the north and the scrollable table fills the centre.
        add(getResultListHeaderPanel(), BorderLayout.NORTH);
        add(getResultListScrollPane(), BorderLayout.CENTER);
    }

    /**
     * 一覧ヘッダーのパネルを返します。
     * 
     * @return resultListHeaderPanel resultListHeaderPanel
     * 
     */
    protected CPanel getResultListHeaderPanel() {
        if (resultListHeaderPanel == null) {
            resultListHeaderPanel = new CPanel();
            // BorderLayout stretches a north component to the full width, so only the height of 25
            // in this preferred size takes effect.
            resultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            resultListHeaderPanel.add(getResultListCountLabel());
            resultListHeaderPanel.add(getDisplayListButton());
        }
        return resultListHeaderPanel;
    }

    /**
     * 一覧ヘッダーの件数のラベルを返します。
     * 
     * @return resultListCountLabel
     * 
     */
    protected CLabel getResultListCountLabel() {
        if (resultListCountLabel == null) {
            resultListCountLabel = new CLabel();
            resultListCountLabel.setLocation(new Point(5, 5));
            resultListCountLabel.setSize(new Dimension(107, 16));
            // The field is already assigned at this point, so the getter call inside
            // setResultCountText returns it rather than building a second label.
            setResultCountText(0);
        }
        return resultListCountLabel;
    }

    /**
     * 件数をセットします。
     * 
     * @param count 件数
     * 
     */
    protected void setResultCountText(int count) {
        getResultListCountLabel().setMessageWithParams("cmstkngu.label.findresult", count);
    }

    /**
     * 一覧表示を閉じるボタンを返します。
     * 
     * @return displayListButton 一覧表示を閉じるボタン
     * 
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();

            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstkngu.img.selectprev"))));
            // The button starts disabled and is enabled only when setCodeList receives at least
            // one row.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);

            // 一覧表示/閉じるボタンを生成
            displayListButton.addActionListener(new ActionListener() {
                /**
                 * 一覧表示/閉じるボタンのクリックを行うリスナ
                 * 
                 */
                public void actionPerformed(ActionEvent e) {
                    // 一覧表示中ボタンを押されたら、閉じる
                    if (isListDisplayMode()) {
                        // Pressing the button flips the mode, and each branch also swaps the
                        // button icon to match the new mode.
                        changeToBasicDisplayMode();
                    }
                    // 一覧非表示中ボタンを押されたら、一覧を表示する
                    else {
                        changeToListDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 一覧が表示の状態かどうか。
     * 
     * @return true：一覧表示中、false：一覧非表示中
     * 
     */
    protected boolean isListDisplayMode() {
        // The divider at exactly pixel 1 counts as list display mode, and every other position
        // counts as basic mode, including any position the user drags it to.
        return getParentPanel().getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 一覧を表示する。
     * 
     * 
     */
    protected void changeToListDisplayMode() {
        // Setting the divider to 1 is what isListDisplayMode checks for, so these two methods must
        // use the same value.
        getParentPanel().getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("cmstkngu.img.selectnext"))));
    }

    /**
     * 一覧を非表示する。
     * 
     * 
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane records the divider's previous position, so this returns the split to where
        // it was before the list was expanded. For example, a divider at 300 moved to 1 comes back
        // to 300.
        getParentPanel().getMainSplitPane().setDividerLocation(
                getParentPanel().getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("cmstkngu.img.selectprev"))));
    }

    /**
     * スクロールペインコネクトを返します。
     * 
     * @return resultListScrollPane
     * 
     */
    protected CTableScrollPane getResultListScrollPane() {
        if (resultListScrollPane == null) {
            resultListScrollPane = new CTableScrollPane();
            // The empty border removes the scroll pane's frame around the table.
            resultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            resultListScrollPane.setViewportView(getResultListTable());
        }
        return resultListScrollPane;
    }

    /**
     * 一覧表示テーブルコントロールを返します。
     * 
     * @return 一覧表示テーブルコントロール
     * 
     */
    protected CListTable<CmstKnguCodeResponse> getResultListTable() {
        if (resultListTable == null) {
            resultListTable = new CListTable<CmstKnguCodeResponse>();
            resultListTable.setSize(new Dimension(668, 90));
            resultListTable.setEnabled(true);
            resultListTable.setRequestFocusEnabled(true);
            resultListTable.setOpaque(true);
            resultListTable.setColumnSelectionAllowed(false);
            // With single selection, one view index at a time drives the update panel and
            // beforeSelectedRow.
            resultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            resultListTable.setShowGrid(true);
            resultListTable.setShowHorizontalLines(true);
            resultListTable.setShowVerticalLines(true);
            resultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            resultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            resultListTable.setMinimumSize(new Dimension(668, 90));

            // レコード選択イベントを追加
            resultListTable.addListSelectedChangeListener(this);
            resultListTable.addListTableHeaderClickListener(this);

            // Columns are built once, when the table is created; clear() calls
            // setResultListTableColumns again so they follow the current findCodeKn.
            setResultListTableColumns();
        }

        return resultListTable;
    }

    /**
     * 一覧表示テーブルコントロールのコラム項目を設定します。
     * 
     * 
     */
    protected void setResultListTableColumns() {
        // The table is emptied first, so a rebuild starts from nothing instead of adding a second
        // set of columns after the first.
        getResultListTable().clearAll();
        getResultListTable().removeAllRows();

        // システム区分を設定
        getResultListTable().addKubunItem("cmstkngu.tableheader.systemkn", "systemkn",
                KubunCommonCategory.SYSTEM);

        // 職員部署
        if (isBusyo()) {
            // isBusyo is true for a null findCodeKn or 職員部署, and isYakuwari only for 職員役割. A null
            // kubun therefore gives the 職員部署 columns, and any other kubun gives just the system
            // column.
            getResultListTable().addItem("cmstkngu.tableheader.codeNo_syokuinbusyo", "codeNo");
            getResultListTable().addItem("cmstkngu.tableheader.codnamC_syokuinbusyo", "codnamC");
            getResultListTable().addItem("cmstkngu.tableheader.codnamR_syokuinbusyo", "codnamR");
        }
        // 職員役割
        if (isYakuwari()) {
            getResultListTable().addItem("cmstkngu.tableheader.codeNo_yakuwari", "codeNo");
            getResultListTable().addItem("cmstkngu.tableheader.codnamC_yakuwari", "codnamC");
            getResultListTable().addItem("cmstkngu.tableheader.codnamR_yakuwari", "codnamR");
        }
    }

    /**
     * 対象リストテーブルで選択中のレコードが変更されたときに呼び出されるメソッド。
     * 
     * @param e
     *            イベント
     * 
     */
    public void selectedChange(CListSelectedEvent e) {
        // チェック処理
        selectNowSelectedRowCode(e.getViewIndex());
    }

    /**
     * 選択位置の行のコード情報を更新する。但し、チェックに不当の場合、メッセージを表示、元の位置に戻す。
     * 
     * @param selectedRow 選択位置
     * 
     */
    protected void selectNowSelectedRowCode(int selectedRow) {
        // The update panel can refuse the move. In that case the table selection and the prev/next
        // buttons go back to beforeSelectedRow, and the update panel's content is left as it was.
        if (getUpdatePanel().canMoveNextCode()) {

            // The event's view index is passed on, so the row handled is the row as it appears on
            // screen.
            selectCodeAt(selectedRow);
        }
        else {

            // 前回選択位置を表示
            getResultListTable().setCListRowSelectionInterval(getBeforeSelectedRow());

            // 更新フレームに前回選択位置、選択行数を設定
            getUpdatePanel().changePreNextButtonDisplay(getBeforeSelectedRow());
        }
    }

    /**
     * コラムヘッダクリック時に呼び出されるメソッド。
     * 
     * @param e
     *            イベント
     * 
     */
    public void tableHeaderClick(MouseEvent e) {
        // After a header click, the table's currently selected view row is read back and recorded
        // as the new previous position for the prev/next buttons. With no selection,
        // getSelectedRow returns -1 and nothing is updated.
        JTableHeader tableHeader = ((JTableHeader) e.getSource());
        int rowIndex = tableHeader.getTable().getSelectedRow();

        if (rowIndex >= 0) {
            // 更新フレームに前回選択位置、選択行数を設定
            getUpdatePanel().changePreNextButtonDisplay(rowIndex);
            setBeforeSelectedRow(rowIndex);
        }
    }

    /**
     * 選択した行のコード情報をセットする。
     * 
     * @param listIndex 行位置
     */
    protected void selectCodeAt(int listIndex) {
        // The row is recorded before anything else, so a later move that the update panel refuses
        // returns to this row.
        getMessageViewer().clear();
        setBeforeSelectedRow(listIndex);

        // Only the upper bound is asserted. For example, with 3 records, index 3 fails the
        // assertion.
        Assert.isTrue(listIndex < getCodeList().size());

        // 選択されている行を選択
        getResultListTable().setCListRowSelectionInterval(listIndex);

        // 更新フレームに前回選択位置、選択行数を設定
        getUpdatePanel().changePreNextButtonDisplay(listIndex);

        // The record is fetched by view index from the table, not from codeList, so it matches the
        // row the user sees.
        CmstKnguCodeResponse code = getResultListTable().getViewData(listIndex);

        // 更新フレームの内容を更新
        if (getParentPanel().getMainSplitPane().getDividerLocation() == 1) {
            // If the list currently fills the split pane, it is collapsed so the update area
            // becomes visible with the chosen record.
            changeToBasicDisplayMode();
        }

        // 選択コードを更新フレームへ設定
        getUpdatePanel().setSelectedCode(code);

        // コードの設定
        getUpdatePanel().mappingFromResponse(code);

        // 現在選択中の件数/検索件数表示をセット
        getUpdatePanel().setCountText(listIndex);
    }

    /**
     * アプリーションサービスを返します。
     * 
     * @return アプリーションサービス
     * 
     */
    protected CmstKnguAppService getCmstKnguAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return (CmstKnguAppService) ApplicationServiceRegistry
                .getServiceObject(CmstKnguAppService.class);
    }

    /**
     * 画面内容をクリアします。
     * 
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        super.clear();
        // findCodeKn is reset before the columns are rebuilt, so they fall back to the 職員部署
        // default.
        setFindCodeKn(null);
        // Setting an empty list afterwards disables the toggle button and shows a count of 0.
        setResultListTableColumns();

        // 一覧へ空のリストをセット
        setCodeList(new ArrayList<CmstKnguCodeResponse>());
    }

    /**
     * 検索対象が職員部署かどうか。
     * 
     * @return true：職員部署、false：以外
     * 
     */
    protected boolean isBusyo() {
        // A null kubun is treated as 職員部署, which is why a new or cleared panel shows those
        // columns.
        return getFindCodeKn() == null
                || KubunCommon.CODE_SYOKUINBUSYO.equals(getFindCodeKn());
    }

    /**
     * 検索対象が職員役割かどうか。
     * 
     * @return true：職員役割、false：以外
     * 
     */
    protected boolean isYakuwari() {
        return getFindCodeKn() != null
                && KubunCommon.CODE_YAKUWARI.equals(getFindCodeKn());
    }

    /**
     * コード情報リストを返します。
     * 
     */
    protected List<CmstKnguCodeResponse> getCodeList() {
        return codeList;
    }

    /**
     * コード情報リストに対して制限処理とコード情報リストの設定を行う。
     */
    protected void setCodeList(List<CmstKnguCodeResponse> codeList) {
        // When adjust returns false, a warning carrying the limiter's maximum count is added, and
        // the list is still stored and shown.
        if (!getFindResultLimitter().adjust(codeList)) {
            addWarnMessage(null, "cmstkngu.excess.error.message", getFindResultLimitter()
                    .getFindMaxCount());
        }

        // The caller's list object is kept as is, so the table, the count and getCodeList all
        // refer to that same list.
        this.codeList = codeList;

        // 情報を一覧へバインディングする
        getResultListTable().setDataList(codeList);

        // An empty list leaves nothing to browse, so the toggle button is usable only when there
        // is at least one row.
        if (codeList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        }
        else {
            getDisplayListButton().setEnabled(false);
        }

        // The count is read after adjust has run, so it reflects whatever the limiter left in the
        // list.
        setResultCountText(getCodeList().size());
    }

    /**
     * 検索対象のコード区分を返します。
     * 
     * @return 検索対象の区分
     * 
     */
    protected Kubun getFindCodeKn() {
        return findCodeKn;
    }

    /**
     * 検索対象のコード区分をセットします。
     * 
     * @param findCodeKn 検索対象の区分
     * 
     */
    protected void setFindCodeKn(Kubun findCodeKn) {
        this.findCodeKn = findCodeKn;
    }

    /**
     * 前回選択位置を返します。
     * 
     * @return 選択位置
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 前回選択位置をセットします。
     * 
     * @param beforeSelectedRow 前回選択位置
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        // This row index is what the table is reset to when the update panel refuses a move, and
        // it is 0 until the first selection.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 表示件数制限制御を返します。
     * 
     * @return 表示件数制限制御
     * 
     */
    protected FindResultLimitter getFindResultLimitter() {
        return findResultLimitter;
    }

    /**
     * 表示件数制限制御をセットします。
     * 
     * @param findResultLimitter 表示件数制限制御
     */
    protected void setFindResultLimitter(FindResultLimitter findResultLimitter) {
        // The limiter must be set before setCodeList or clear() is called, because both use it
        // without a null check.
        this.findResultLimitter = findResultLimitter;
    }

    /**
     * 親コンポーネントを返します。
     * 
     * @return 親コンポーネント
     * 
     */
    protected CmstKnguPanel getParentPanel() {
        return parentPanel;
    }

    /**
     * 親コンポーネントをセットします。
     * 
     * @param parentPanel 親コンポーネント
     * 
     */
    protected void setParentPanel(CmstKnguPanel parentPanel) {
        // The parent panel must be set before the toggle button is pressed or a row is selected,
        // since both read its split pane.
        this.parentPanel = parentPanel;
    }

    /**
     * 更新エリアを返します。
     * 
     * @return 更新エリア
     * 
     */
    protected CmstKnguUpdatePanel getUpdatePanel() {
        return updatePanel;
    }

    /**
     * 更新エリアをセットします。
     * 
     * @param updatePanel 更新エリア
     * 
     */
    protected void setUpdatePanel(CmstKnguUpdatePanel updatePanel) {
        // The update panel must be set before any row selection or header click, because those
        // calls go straight to it.
        this.updatePanel = updatePanel;
    }

}
