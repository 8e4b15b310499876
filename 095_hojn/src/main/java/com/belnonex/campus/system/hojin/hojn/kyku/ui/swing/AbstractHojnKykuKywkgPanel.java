/*
 * Lets the user sort code rows for one key into three lists (not targeted, update, reference) and
 * turns the result into create, update and delete lists for a request. setEdit stores the key,
 * fetches rows through the subclass's findDataList and splits them by operatkn. The four buttons
 * then move selected rows between the not-targeted list and the other two, and each move resets
 * selection, scroll position and the count labels. getPresentList rebuilds one code-sorted list
 * whose operatkn comes from each row's current table. isChanged compares that list against the
 * checker snapshot, and mappingToUpdateRequest compares it position by position against
 * responseList, so setEdit must run before mapping.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HKywkgKey;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 役割ごとの操作区分（更新・参照）を設定するパネルの共通クラス
 */
public abstract class AbstractHojnKykuKywkgPanel extends CPanel implements
        HojnKykuTabAddableComp, HojnKykuInputCheckable, StateVerifiable,
        StateChangeChecker, RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 367870445786199041L;

    /**
     * プロパティファイルキー: システム区分
     */
    private static final String KNPRP_KEY_SYSTEMKN = "systemkn";

    /**
     * 表示カラムの幅
     */
    private static final int[] COLUMNS_WIDTH = { 104, 244 };

    /**
     * 対象外名称ラベル
     */
    private CLabel ngTitleLabel;

    /**
     * 対象外件数ラベル
     */
    private CLabel ngCountLabel;

    /**
     * 対象外スクロールペイン
     */
    private CScrollPane ngScrollPane;

    /**
     * 対象外リストテーブル
     */
    private CListTable<HojnKykuHKywkgResponse> ngListTable;

    /**
     * 更新対象ラベル
     */
    private CLabel updateTitleLabel;

    /**
     * 更新対象件数ラベル
     */
    private CLabel updateCountLabel;

    /**
     * 更新対象スクロールペイン
     */
    private CScrollPane updateScrollPane;

    /**
     * 更新対象リストテーブル
     */
    private CListTable<HojnKykuHKywkgResponse> updateListTable;

    /**
     * 参照対象ラベル
     */
    private CLabel referenceTitleLabel;

    /**
     * 参照対象件数ラベル
     */
    private CLabel referenceCountLabel;

    /**
     * 参照対象スクロールペイン
     */
    private CScrollPane referenceScrollPane;

    /**
     * 参照対象リストテーブル
     */
    private CListTable<HojnKykuHKywkgResponse> referenceListTable;

    /**
     * 更新対象へ移動するボタン
     */
    private CButton updateTargetButton;

    /**
     * 更新対象から外すボタン
     */
    private CButton updateNotTargetButton;

    /**
     * 参照対象へ移動するボタン
     */
    private CButton referenceTargetButton;

    /**
     * 参照対象から外すボタン
     */
    private CButton referenceNotTargetButton;

    /**
     * キー情報
     */
    private HKywkgKey hkywkgKey;

    /**
     * 検索結果データ一覧
     */
    private List<HojnKykuHKywkgResponse> responseList;

    /**
     * 状態変化チェッカー
     */
    private BeanListStateChangedChecker<HojnKykuHKywkgResponse> checker;

    /**
     * コンストラクタ
     */
    public AbstractHojnKykuKywkgPanel() {
        // Builds and adds every child component at construction time. Subclasses that override
        // initialize run their code before their own field initializers have run.
        initialize();
    }

    /**
     * このコンポーネントの初期化を行います。
     */
    protected void initialize() {
        // Each getter creates its component lazily, so these add calls are what create the labels,
        // panes, tables and buttons. A scroll pane getter also creates its table as the viewport
        // view.
        add(getNgTitleLabel());
        add(getNgCountLabel());
        add(getNgScrollPane());

        add(getUpdateTitleLabel());
        add(getUpdateCountLabel());
        add(getUpdateScrollPane());

        add(getReferenceTitleLabel());
        add(getReferenceCountLabel());
        add(getReferenceScrollPane());

        add(getUpdateTargetButton());
        add(getUpdateNotTargetButton());
        add(getReferenceTargetButton());
        add(getReferenceNotTargetButton());

        // Starts with the null checker rather than null, so isChanged can be called before any
        // data has been loaded.
        checker = BeanListStateChangedChecker.getNull();
    }

    /**
     * 対象外名称ラベルを取得します。
     * @return 対象外名称ラベル
     */
    protected CLabel getNgTitleLabel() {
        if (ngTitleLabel == null) {
            ngTitleLabel = new CLabel();
            ngTitleLabel.setLocation(new Point(12, 15));
            ngTitleLabel.setSize(new Dimension(60, 18));
            ngTitleLabel.setMessage("hojnkyku.label.ngtitle");
        }
        return ngTitleLabel;
    }

    /**
     * 対象外件数ラベルを取得します。
     * @return 対象外件数ラベル
     */
    protected CLabel getNgCountLabel() {
        if (ngCountLabel == null) {
            ngCountLabel = new CLabel();
            ngCountLabel.setLocation(new Point(168, 15));
            ngCountLabel.setSize(new Dimension(201, 18));
            ngCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return ngCountLabel;
    }

    /**
     * 対象外スクロールペインを取得します。
     * @return 対象外スクロールペイン
     */
    protected CScrollPane getNgScrollPane() {
        if (ngScrollPane == null) {
            ngScrollPane = new CScrollPane();
            // Absolute bounds: the not-targeted pane spans the full left column. The update and
            // reference panes on the right are each less than half as tall (101 against 229).
            ngScrollPane.setBounds(new Rectangle(9, 33, 366, 229));
            ngScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            ngScrollPane.setViewportView(getNgListTable());
        }
        return ngScrollPane;
    }

    /**
     * 対象外リストテーブルを取得します。
     * @return 対象外リストテーブル
     */
    protected CListTable<HojnKykuHKywkgResponse> getNgListTable() {
        if (ngListTable == null) {
            ngListTable = new CListTable<HojnKykuHKywkgResponse>();
            // Column widths are fixed here and later set from COLUMNS_WIDTH in
            // initializeListTables, so the table does not stretch columns to fill the viewport.
            ngListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            ngListTable.setAutoResizeColumnWidth(false);
            ngListTable.setRowSelectionAllowed(true);
            ngListTable.setColumnSelectionAllowed(false);
            // The selection listener only toggles buttons. Moving rows is done by the button
            // actions, which read the selection when pressed.
            ngListTable.getSelectionModel().addListSelectionListener(
                    new ListSelectionListener() {
                        public void valueChanged(ListSelectionEvent e) {
                            ngSelectedChanged(e);
                        }
                    });
        }
        return ngListTable;
    }

    /**
     * 更新対象ラベルを取得します。
     * @return 更新対象ラベル
     */
    protected CLabel getUpdateTitleLabel() {
        if (updateTitleLabel == null) {
            updateTitleLabel = new CLabel();
            updateTitleLabel.setLocation(new Point(495, 15));
            updateTitleLabel.setSize(new Dimension(60, 18));
            updateTitleLabel.setMessage("hojnkyku.label.updatetitle");
        }
        return updateTitleLabel;
    }

    /**
     * 更新対象件数ラベルを取得します。
     * @return 更新対象件数ラベル
     */
    protected CLabel getUpdateCountLabel() {
        if (updateCountLabel == null) {
            updateCountLabel = new CLabel();
            updateCountLabel.setLocation(new Point(651, 15));
            updateCountLabel.setSize(new Dimension(201, 18));
            updateCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return updateCountLabel;
    }

    /**
     * 更新対象スクロールペインを取得します。
     * @return 更新対象スクロールペイン
     */
    protected CScrollPane getUpdateScrollPane() {
        if (updateScrollPane == null) {
            updateScrollPane = new CScrollPane();
            updateScrollPane.setBounds(new Rectangle(492, 33, 366, 101));
            updateScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            updateScrollPane.setViewportView(getUpdateListTable());
        }
        return updateScrollPane;
    }

    /**
     * 更新対象リストテーブルを取得します。
     * @return 更新対象リストテーブル
     */
    protected CListTable<HojnKykuHKywkgResponse> getUpdateListTable() {
        if (updateListTable == null) {
            updateListTable = new CListTable<HojnKykuHKywkgResponse>();
            updateListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            updateListTable.setAutoResizeColumnWidth(false);
            updateListTable.setRowSelectionAllowed(true);
            updateListTable.setColumnSelectionAllowed(false);
            updateListTable.getSelectionModel().addListSelectionListener(
                    new ListSelectionListener() {
                        public void valueChanged(ListSelectionEvent e) {
                            koshinkaSelectedValueChanged(e);
                        }
                    });
        }
        return updateListTable;
    }

    /**
     * 参照対象ラベルを取得します。
     * @return 参照対象ラベル
     */
    protected CLabel getReferenceTitleLabel() {
        if (referenceTitleLabel == null) {
            referenceTitleLabel = new CLabel();
            referenceTitleLabel.setLocation(new Point(495, 144));
            referenceTitleLabel.setSize(new Dimension(60, 18));
            referenceTitleLabel.setMessage("hojnkyku.label.referencetitle");
        }
        return referenceTitleLabel;
    }

    /**
     * 参照対象件数ラベルを取得します。
     * @return 参照対象件数ラベル
     */
    protected CLabel getReferenceCountLabel() {
        if (referenceCountLabel == null) {
            referenceCountLabel = new CLabel();
            referenceCountLabel.setLocation(new Point(651, 144));
            referenceCountLabel.setSize(new Dimension(201, 18));
            referenceCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return referenceCountLabel;
    }

    /**
     * 参照対象スクロールペインを取得します。
     * @return 参照対象スクロールペイン
     */
    protected CScrollPane getReferenceScrollPane() {
        if (referenceScrollPane == null) {
            referenceScrollPane = new CScrollPane();
            referenceScrollPane.setBounds(new Rectangle(492, 162, 366, 101));
            referenceScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            referenceScrollPane.setViewportView(getReferenceListTable());
        }
        return referenceScrollPane;
    }

    /**
     * 参照対象リストテーブルを取得します。
     * @return 参照対象リストテーブル
     */
    protected CListTable<HojnKykuHKywkgResponse> getReferenceListTable() {
        if (referenceListTable == null) {
            referenceListTable = new CListTable<HojnKykuHKywkgResponse>();
            referenceListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            referenceListTable.setAutoResizeColumnWidth(false);
            referenceListTable.setRowSelectionAllowed(true);
            referenceListTable.setColumnSelectionAllowed(false);
            referenceListTable.getSelectionModel().addListSelectionListener(
                    new ListSelectionListener() {
                        public void valueChanged(ListSelectionEvent e) {
                            sansyokaSelectedValueChanged(e);
                        }
                    });
        }
        return referenceListTable;
    }

    /**
     * 更新対象へ移動するボタンを取得します。
     * @return 更新対象へ移動するボタン
     */
    protected CButton getUpdateTargetButton() {
        if (updateTargetButton == null) {
            updateTargetButton = new CButton();
            updateTargetButton.setMessage("hojnkyku.button.target");
            // Every move button starts disabled and is enabled only by the selection listener of
            // its source table, so a move cannot start with an empty selection through the UI.
            updateTargetButton.setEnabled(false);
            // The icon path is itself a message value, resolved as a resource relative to the
            // runtime class, which may be a subclass.
            updateTargetButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage(
                            "button.next.img"))));
            // Only the move-to-target buttons put text before the icon, so their next-arrow icon
            // sits on the right side of the text.
            updateTargetButton.setHorizontalTextPosition(SwingConstants.LEADING);
            updateTargetButton.setBounds(new Rectangle(384, 55, 99, 24));
            updateTargetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    koshinkaTargetButtonAction(e);
                }
            });
        }
        return updateTargetButton;
    }

    /**
     * 更新対象から外すボタンを取得します。
     * @return 更新対象から外すボタン
     */
    protected CButton getUpdateNotTargetButton() {
        if (updateNotTargetButton == null) {
            updateNotTargetButton = new CButton();
            updateNotTargetButton.setMessage("hojnkyku.button.nottarget");
            updateNotTargetButton.setEnabled(false);
            updateNotTargetButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage(
                            "button.previous.img"))));
            updateNotTargetButton.setBounds(new Rectangle(384, 88, 99, 24));
            updateNotTargetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    koshinkaNotTargetButtonAction(e);
                }
            });
        }
        return updateNotTargetButton;
    }

    /**
     * 参照対象へ移動するボタンを取得します。
     * @return 参照対象へ移動するボタン
     */
    protected CButton getReferenceTargetButton() {
        if (referenceTargetButton == null) {
            referenceTargetButton = new CButton();
            referenceTargetButton.setMessage("hojnkyku.button.target");
            referenceTargetButton.setEnabled(false);
            referenceTargetButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage(
                            "button.next.img"))));
            referenceTargetButton.setHorizontalTextPosition(SwingConstants.LEADING);
            referenceTargetButton.setBounds(new Rectangle(384, 184, 99, 24));
            referenceTargetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sansyokaTargetButtonAction(e);
                }
            });
        }
        return referenceTargetButton;
    }

    /**
     * 参照対象から外すボタンを取得します。
     * @return 参照対象から外すボタン
     */
    protected CButton getReferenceNotTargetButton() {
        if (referenceNotTargetButton == null) {
            referenceNotTargetButton = new CButton();
            referenceNotTargetButton.setMessage("hojnkyku.button.nottarget");
            referenceNotTargetButton.setEnabled(false);
            referenceNotTargetButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage(
                            "button.previous.img"))));
            referenceNotTargetButton.setBounds(new Rectangle(384, 217, 99, 24));
            referenceNotTargetButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    sansyokaNotTargetButtonAction(e);
                }
            });
        }
        return referenceNotTargetButton;
    }

    /**
     * 対象外リストテーブルの選択行が変更された際に実行されるメソッドです。
     * @param e イベント情報
     */
    protected void ngSelectedChanged(ListSelectionEvent e) {
        // Skips the intermediate events fired while a drag selection is still changing and reacts
        // only to the final state.
        if (e.getValueIsAdjusting()) {
            return;
        }

        // A not-targeted selection enables both target buttons, because a row there can go either
        // to the update list or to the reference list.
        boolean enabled = getNgListTable().getSelectedRowCount() > 0;
        SwingUtil.setEnabledToComponents(enabled,
                getUpdateTargetButton(),
                getReferenceTargetButton());
    }

    /**
     * 更新対象リストテーブルの選択行が変更された際に実行されるメソッドです。
     * @param e イベント情報
     */
    protected void koshinkaSelectedValueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting()) {
            return;
        }

        // Only the remove button of the update list depends on this selection. Target buttons
        // follow the not-targeted table alone.
        boolean enabled = getUpdateListTable().getSelectedRowCount() > 0;
        SwingUtil.setEnabledToComponents(enabled, getUpdateNotTargetButton());
    }

    /**
     * 参照対象リストテーブルの選択行が変更された際に実行されるメソッドです。
     * @param e イベント情報
     */
    protected void sansyokaSelectedValueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting()) {
            return;
        }

        boolean enabled = getReferenceListTable().getSelectedRowCount() > 0;
        SwingUtil
                .setEnabledToComponents(enabled, getReferenceNotTargetButton());
    }

    /**
     * 更新対象へ移動するボタンの押下時に実行されるメソッドです。
     * @param e イベント情報
     */
    protected void koshinkaTargetButtonAction(ActionEvent e) {
        // Every move goes through the not-targeted table; there is no direct move between the
        // update and reference lists.
        moveSelectedRows(getNgListTable(), getUpdateListTable());
    }

    /**
     * 更新対象から外すボタンの押下時に実行されるメソッドです。
     * @param e イベント情報
     */
    protected void koshinkaNotTargetButtonAction(ActionEvent e) {
        moveSelectedRows(getUpdateListTable(), getNgListTable());
    }

    /**
     * 参照対象へ移動するボタンの押下時に実行されるメソッドです。
     * @param e イベント情報
     */
    protected void sansyokaTargetButtonAction(ActionEvent e) {
        moveSelectedRows(getNgListTable(), getReferenceListTable());
    }

    /**
     * 参照対象から外すボタンの押下時に実行されるメソッドです。
     * @param e イベント情報
     */
    protected void sansyokaNotTargetButtonAction(ActionEvent e) {
        moveSelectedRows(getReferenceListTable(), getNgListTable());
    }

    /**
     * 移動元テーブルから選択したデータを移動先のテーブルに移動します。
     * @param origin 移動元テーブル
     * @param destination 移動先テーブル
     */
    @SuppressWarnings("unchecked")
    protected void moveSelectedRows(
            CListTable<HojnKykuHKywkgResponse> origin,
            CListTable<HojnKykuHKywkgResponse> destination) {

        // 選択行のデータを求める
        List<HojnKykuHKywkgResponse> moveDataList =
            new ArrayList<HojnKykuHKywkgResponse>();
        // Reads rows by model index so that a sorted view still picks the beans the user actually
        // selected.
        for (Integer modelRow : origin.getSelectedModelRows()) {
            moveDataList.add(origin.getDataList().get(modelRow));
        }

        // 移動元からデータを削除
        List<HojnKykuHKywkgResponse> originDataList = origin.getDataList();
        // removeAll matches by equals, so any bean equal to a moved one also leaves the origin.
        originDataList.removeAll(moveDataList);
        origin.setDataList(originDataList);

        // 移動先にデータを追加
        List<HojnKykuHKywkgResponse> preMoveNotActTableList =
            destination.getOrderedDataListByView();
        // Keeps the destination's current view order and appends the moved rows after it, in the
        // origin's selected model order.
        preMoveNotActTableList.addAll(moveDataList);
        destination.clear();
        destination.setDataList(preMoveNotActTableList);

        // 選択状態を変更
        int start = destination.getDataList().size() - moveDataList.size();
        int end = destination.getDataList().size() - 1;
        // If nothing was moved, start would be greater than end; the button enabling above
        // prevents reaching this with an empty selection.
        destination.setRowSelectionInterval(start, end);
        // Scrolling relies on the selection just set, so it must come after
        // setRowSelectionInterval.
        scrollSelectedRowsToVisible(destination);

        // 件数の表示を変更
        changeStateByCount();
    }

    /**
     * 選択領域を表示領域内に収まるようにスクロールします。
     * @param table 選択領域を表示するテーブル
     */
    protected void scrollSelectedRowsToVisible(
            CListTable<HojnKykuHKywkgResponse> table) {
        int[] selectedRows = table.getSelectedRows();

        // 選択範囲の高さを求め、一覧の表示高さを上限とする
        Rectangle rectUpper = table.getCellRect(selectedRows[0], 0, true);
        // Takes cell rectangles of the first and last selected rows; includeSpacing true covers
        // intercell spacing so the span reaches the true row edges.
        Rectangle rectDowner = table.getCellRect(
                selectedRows[selectedRows.length - 1], 0, true);
        // The parent of the table is the scroll pane's viewport, so this is the visible height.
        int maxHeight = table.getParent().getSize().height;
        // Height of the selected span from the top of the first row to the bottom of the last. For
        // example, first y=32 and last y=64 with height 16 gives 64 + 16 - 32 = 48.
        int newViewHeight = rectDowner.y + rectDowner.height - rectUpper.y;
        // When the span is taller than the viewport it is cut to the viewport height, so
        // scrollRectToVisible shows the first moved rows rather than the last. For example, a span
        // of 200 in a viewport of 90 becomes 90.
        if (maxHeight < newViewHeight) {
            newViewHeight = maxHeight;
        }
        Rectangle rectNew = new Rectangle(rectUpper.x, rectUpper.y,
                rectUpper.width, newViewHeight);

        table.scrollRectToVisible(rectNew);
    }

    /**
     * 件数に応じて状態を変更します。
     */
    protected void changeStateByCount() {
        getNgCountLabel().setText(
                MessageManager.getMessage("hojnkyku.label.count",
                        getNgListTable().getRowCount()));
        getUpdateCountLabel().setText(
                MessageManager.getMessage("hojnkyku.label.count",
                        getUpdateListTable().getRowCount()));
        getReferenceCountLabel().setText(
                MessageManager.getMessage("hojnkyku.label.count",
                        getReferenceListTable().getRowCount()));
    }

    /**
     * 種別における　コード（リスト）のヘッド名を取得します。
     * @return  コード（リスト）のヘッド名
     */
    protected abstract String getCodeColumnMessage();

    /**
     * 種別における　タイトル（リスト）のヘッド名を取得します。
     * @return タイトル（リスト）のヘッド名
     */
    protected abstract String getNameColumnMessage();

    /**
     * リストテーブルを全て初期化します。
     */
    protected void initializeListTables() {
        // The set only groups the three tables. Iteration order does not matter because each table
        // gets the same treatment.
        Set<CListTable<HojnKykuHKywkgResponse>> tables =
            new HashSet<CListTable<HojnKykuHKywkgResponse>>();
        tables.add(getNgListTable());
        tables.add(getUpdateListTable());
        tables.add(getReferenceListTable());

        // clearAll drops columns as well as rows, so columns are rebuilt on every call; this
        // allows buildList and clear to run repeatedly.
        for (CListTable<HojnKykuHKywkgResponse> table : tables) {
            table.clearAll();
            // The column header message comes from the subclass, while the bound properties codeCd
            // and codenamC are shared by all subclasses.
            table.addItem(getCodeColumnMessage(), "codeCd");
            table.addItem(getNameColumnMessage(), "codenamC");
            // Widths 104 and 244 apply to the code and name columns in that order.
            table.setColumnWidth(COLUMNS_WIDTH);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEdit(HKywkgKey key) {
        // Kept for mappingKeyToRequest, which copies yakuwacd and kaisyocd from this key into
        // newly created rows.
        hkywkgKey = key;

        buildList(hkywkgKey);
    }

    /**
     * 取得した情報からリストテーブル一覧を作成します。
     * @param key 条件
     */
    protected void buildList(HKywkgKey key) {
        // responseList stays the baseline that mappingToUpdateRequest pairs by position with
        // getPresentList. Both lists must hold the same rows in the same codeCd order for that
        // pairing to match.
        responseList = findDataList(key);
        // Snapshots the loaded list so that isChanged can later compare the current table state
        // with it.
        checker = new BeanListStateChangedChecker<HojnKykuHKywkgResponse>(
                responseList);

        initializeListTables();
        List<HojnKykuHKywkgResponse> ngDataList =
            new ArrayList<HojnKykuHKywkgResponse>();
        List<HojnKykuHKywkgResponse> updateDataList =
            new ArrayList<HojnKykuHKywkgResponse>();
        List<HojnKykuHKywkgResponse> referenceDataList =
            new ArrayList<HojnKykuHKywkgResponse>();
        // Any operatkn other than update or reference, null included, puts the row in the
        // not-targeted list.
        for (HojnKykuHKywkgResponse response : responseList) {
            if (KubunCommon.OPERATE_UPDATE
                    .valueEquals(response.getOperatkn())) {
                updateDataList.add(response);
            } else if (KubunCommon.OPERATE_REFERENCE.valueEquals(response
                    .getOperatkn())) {
                referenceDataList.add(response);
            } else {
                ngDataList.add(response);
            }
        }
        getNgListTable().setDataList(ngDataList);
        getUpdateListTable().setDataList(updateDataList);
        getReferenceListTable().setDataList(referenceDataList);

        // Counts are refreshed only after all three tables have their data.
        changeStateByCount();
    }

    /**
     * 引数のキー情報からデータ一覧を検索します。
     * @param key キー情報
     * @return データ一覧
     */
    protected abstract List<HojnKykuHKywkgResponse> findDataList(
            HKywkgKey key);

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // getPresentList derives operatkn from table membership, so moving a row away and back
        // counts as unchanged.
        return checker.isChanged(getPresentList());
    }

    /**
     * リストテーブルの状態をもとにmappingに使用するHojnKykuHKywkgResponseリストを作成します。
     * @return リストテーブルの状態をmappingに使用するHojnKykuHKywkgResponseリスト
     */
    @SuppressWarnings("unchecked")
    protected List<HojnKykuHKywkgResponse> getPresentList() {
        List<HojnKykuHKywkgResponse> presentList =
            new ArrayList<HojnKykuHKywkgResponse>();

        // New beans are filled by property copy so that setting operatkn below never alters the
        // beans the tables display.
        for (int i = 0; i < getNgListTable().getRowCount(); i++) {
            HojnKykuHKywkgResponse response = new HojnKykuHKywkgResponse();
            PropertyUtil.copyProperty(response, getNgListTable().getData(i));
            // A null operatkn marks a not-targeted row. mappingToUpdateRequest treats an empty
            // value as delete for stored rows and as skip for new ones.
            response.setOperatkn(null);
            presentList.add(response);
        }

        for (int i = 0; i < getUpdateListTable().getRowCount(); i++) {
            HojnKykuHKywkgResponse response = new HojnKykuHKywkgResponse();
            PropertyUtil.copyProperty(response, getUpdateListTable().getData(i));
            // Membership of the update table sets the update operation value, whatever operatkn
            // the row was loaded with.
            response.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
            presentList.add(response);
        }

        for (int i = 0; i < getReferenceListTable().getRowCount(); i++) {
            HojnKykuHKywkgResponse response = new HojnKykuHKywkgResponse();
            PropertyUtil.copyProperty(response, getReferenceListTable()
                    .getData(i));
            response.setOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
            presentList.add(response);
        }

        // Sorting by codeCd makes the result independent of table and row order, which both the
        // checker comparison and the position pairing with responseList need.
        return sortDataList(presentList);
    }

    /**
     * データをコード順にソートします。
     * @param dataList ソート前データリスト
     * @return ソート後データリスト
     */
    protected List<HojnKykuHKywkgResponse> sortDataList(
            List<HojnKykuHKywkgResponse> dataList) {
        // Sorts the given list in place and returns the same instance.
        Collections.sort(dataList, new Comparator<HojnKykuHKywkgResponse>() {
            public int compare(HojnKykuHKywkgResponse o1,
                    HojnKykuHKywkgResponse o2) {
                String codeCd1 = o1.getCodeCd();
                String codeCd2 = o2.getCodeCd();
                // Plain String ordering with no null handling, so every row needs a non-null
                // codeCd. For example, "010" sorts before "10".
                return codeCd1.compareTo(codeCd2);
            }
        });
        return dataList;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any other request type is returned untouched, so the panel takes part only in HKywkg
        // update requests.
        if (request instanceof HKywkgUpdateRequest) {
            mappingToUpdateRequest((HKywkgUpdateRequest) request);
        }
        // Returns the same instance that was passed in, after mapping it in place where that
        // applies.
        return request;
    }

    /**
     * HKywkgUpdateRequest型のリクエストに対してmappingを行います。
     * @param request マッピング先のリクエスト
     */
    protected void mappingToUpdateRequest(HKywkgUpdateRequest request) {
        List<HKywkg> createList = new ArrayList<HKywkg>();
        List<HKywkg> updateList = new ArrayList<HKywkg>();
        List<HKywkg> deleteList = new ArrayList<HKywkg>();

        // presentList is sorted by codeCd, and index i is compared with responseList index i, so
        // both lists must hold the same rows in the same order.
        List<HojnKykuHKywkgResponse> presentList = getPresentList();
        // The loop is driven by responseList, so it needs setEdit to have run first; before that
        // responseList is still null.
        for (int i = 0; i < responseList.size(); i++) {
            HKywkg before = responseList.get(i);
            HKywkg after = presentList.get(i);

            // A non-empty rowid marks a row that already exists in the database. For example, a
            // stored update row moved to the not-targeted list has rowid but no operatkn, so it is
            // deleted. A new row moved to the reference list has operatkn but no rowid, so it is
            // created.
            if (StringUtil.notEmpty(before.getRowid())) {
                // DBからの取得データの処理
                if (StringUtil.notEmpty(after.getOperatkn())) {
                    // 区分変更有の場合はupdate
                    if (! before.getOperatkn().equals(after.getOperatkn())) {
                        // A stored row whose operation kind is the same as before adds nothing, so
                        // unchanged rows produce no update.
                        updateList.add(after);
                    }
                } else {
                    // 区分なしの場合はdelete
                    deleteList.add(after);
                }
            } else {
                // DB登録されていないデータの処理
                if (StringUtil.notEmpty(after.getOperatkn())) {
                    // 区分有の場合はcreate
                    createList.add(mappingKeyToRequest(after));
                }
            }
        }

        // Appends to lists that the request already holds, so earlier entries from other panels
        // remain.
        request.getCreateHKywkgList().addAll(createList);
        request.getUpdateHKywkgList().addAll(updateList);
        request.getDeleteHKywkgList().addAll(deleteList);
    }

    /**
     * HKywkgのキー項目のmappingを行います。
     * @param hkywkg mapping先
     * @return mappingされたデータ
     */
    protected HKywkg mappingKeyToRequest(HKywkg hkywkg) {
        // Fills the key columns only for rows being created. These values come from the key kept
        // by setEdit, the user environment and the subclass code kind.
        hkywkg.setYakuwacd(hkywkgKey.getYakuwacd());
        // The system kind is read from the user environment settings under the operation-function
        // section with key systemkn.
        hkywkg.setSystemkn(UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_KINOU, KNPRP_KEY_SYSTEMKN));
        // The code kind comes from the concrete panel, which fixes which code table these rows
        // belong to.
        hkywkg.setCodsbtkn(getCodsbtkn());
        hkywkg.setKaisyocd(hkywkgKey.getKaisyocd());
        return hkywkg;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInputed() {
        // Counts as input when at least one row has an operation kind, meaning at least one row
        // sits in the update or reference list.
        return getUpdateListTable().getRowCount() > 0
                || getReferenceListTable().getRowCount() > 0;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // This panel has no field rules of its own to check, so it reports success without using
        // the viewer.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Resets the child components first; initializeListTables then rebuilds the table columns
        // and empties the rows.
        SwingUtil.clearState(getComponents());

        initializeListTables();

        // Back to the null checker, so isChanged stays usable until the next setEdit loads data
        // again.
        checker = BeanListStateChangedChecker.getNull();
    }
}
