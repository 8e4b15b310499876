/*
 * A Swing panel that lists a person's transfer contracts (HKjkoz), each carrying its list of
 * HShkoz records, in a table with a delete check box column. buildList loads the rows through
 * HojnRelatedKozAppService and stores a separate copy of each row in initialStateMap, keyed by
 * kozrenno. The create button and a row double-click open a modal HojnKozEditDialog that adds or
 * edits rows in place. isChanged and the mappingTo methods compare table rows against that
 * snapshot to decide what to create, update or delete. buildList or clear must run first, because
 * the snapshot map is only built there.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListResponse;
import com.belnonex.campus.domain.hojin.hkinyu.util.HKinyuUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.app.HojnRelatedKozAppService;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 法人支払対象契約マスタービューコンポーネント。<br>
 * 口振契約マスタとの連動あり。
 */
public class HojnKjkozComPanel extends CPanel implements StateChangeChecker, RequestMapper {

    private static final long serialVersionUID = -300509808814892976L;

    private static final int TABLE_WIDTH = 908;

    /**
     * Ten widths, in the order the columns are added in getKjkozTable (delete check box first).
     * Their sum is 1078, wider than TABLE_WIDTH 908, so the always-on horizontal scroll bar is
     * needed to reach the last columns.
     */
    private static final int[] TABLE_COLS_WIDTH = { 42, 68, 130, 130, 130, 70, 130, 190, 94, 94 };
    private static final int TABLE_HEADER_HEIGHT = 24;
    private static final int TABLE_HORIZONTALSCROLLBAR_HEIGHT = 15;
    private static final int TABLE_ROW_HEIGHT = 21;

    /**
     * Column 0 holds a CCheckBox per row, so every getValueAt on this column is cast to CCheckBox.
     */
    private static final int COL_INDEX_DELETE = 0;

    private CButton createButton;

    private CScrollPane kjkozTableScrollPane;
    private CListTable<FindHKjkozHShkozListResponse> kjkozTable;

    private String taisyokn;
    private Integer kojinId;
    private Integer siharId;

    /**
     * Copies of the rows as loaded, keyed by contract kozrenno; a row whose kozrenno is absent
     * here counts as new. It is null until buildList or clear runs.
     */
    private Map<Short, FindHKjkozHShkozListResponse> initialStateMap;

    /**
     * コンストラクタ。
     * @param taisyokn 対象区分
     */
    public HojnKjkozComPanel(String taisyokn) {
        // initialize does not read taisyokn, so building the components before the null check and
        // assignment works.
        this.initialize();
        Assert.notNull(taisyokn, "taisyokn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        this.taisyokn = taisyokn;
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // The height starts at the header only; setRowCount later grows the panel and scroll pane
        // to fit a chosen number of rows.
        this.setSize(new Dimension(TABLE_WIDTH, TABLE_HEADER_HEIGHT));

        this.add(getCreateButton());
        this.add(getKjkozTableScrollPane());
    }

    /**
     * 新規登録ボタン取得。
     */
    protected CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            // The button sits on the top 30 pixels, above the scroll pane placed at y=30.
            this.createButton.setLocation(new Point(758, 0));
            this.createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return this.createButton;
    }

    /**
     * 口振契約テーブルスクロールペインコンポーネント生成。
     */
    protected CScrollPane getKjkozTableScrollPane() {
        if (this.kjkozTableScrollPane == null) {
            this.kjkozTableScrollPane = new CScrollPane();
            // The 30-pixel offset leaves room for the create button; setRowCount adds the same 30
            // to the panel height.
            this.kjkozTableScrollPane.setLocation(new Point(0, 30));
            this.kjkozTableScrollPane.setSize(new Dimension(TABLE_WIDTH, TABLE_HEADER_HEIGHT));
            this.kjkozTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.kjkozTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            this.kjkozTableScrollPane.setViewportView(getKjkozTable());
        }
        return this.kjkozTableScrollPane;
    }

    /**
     * 口振契約テーブルコンポーネント生成。
     */
    protected CListTable<FindHKjkozHShkozListResponse> getKjkozTable() {
        if (this.kjkozTable == null) {
            this.kjkozTable = new CListTable<FindHKjkozHShkozListResponse>();
            this.kjkozTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.kjkozTable.setAutoResizeColumnWidth(false);
            this.kjkozTable.setRowSelectionAllowed(true);
            this.kjkozTable.setColumnSelectionAllowed(false);
            this.kjkozTable.setSortable(false);
            this.kjkozTable.getTableHeader().setReorderingAllowed(false);
            this.kjkozTable.setTableHeaderHeight(TABLE_ROW_HEIGHT);
            this.kjkozTable.setRowHeight(TABLE_ROW_HEIGHT);

            // The delete column uses a check box made per row, sized to column 0's width and the
            // row height so it fills its cell.
            this.kjkozTable.addItem("hojnkjkozcom.columnhead.delete", new SelectCheckBoxOperator<FindHKjkozHShkozListResponse>() {
                @Override
                protected CCheckBox createCheckBox(int row) {
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setPreferredSize(new Dimension(TABLE_COLS_WIDTH[COL_INDEX_DELETE], TABLE_ROW_HEIGHT));
                    checkBox.setHorizontalAlignment(CCheckBox.CENTER);
                    return checkBox;
                }
            });
            this.kjkozTable.addItem("hojnkjkozcom.columnhead.kozrenno", "kjkoz.kozrenno");
            this.kjkozTable.addCodeItem("hojnkjkozcom.columnhead.kinyuucd", "kjkoz.kinyuucd", KubunHojin.CODE_KINYUU);
            this.kjkozTable.addItem("hojnkjkozcom.columnhead.honstncd", new DefaultPropertyOperator<FindHKjkozHShkozListResponse>() {
                @Override
                public Object getProperty(FindHKjkozHShkozListResponse data) {
                    // This column is computed rather than read from a property path: the branch
                    // name comes from the row's kinyuucd and honstncd pair.
                    return HKinyuUtil.getHstnamR(data.getKjkoz().getKinyuucd(), data.getKjkoz().getHonstncd());
                }
            });
            this.kjkozTable.addCodeItem("hojnkjkozcom.columnhead.yknsmkcd", "kjkoz.yknsmkcd", KubunHojin.CODE_YKNSMK);
            this.kjkozTable.addItem("hojnkjkozcom.columnhead.kouzaNo", "kjkoz.kouzaNo");
            this.kjkozTable.addItem("hojnkjkozcom.columnhead.kmgnamC", "kjkoz.kmgnamC");
            this.kjkozTable.addItem("hojnkjkozcom.columnhead.kmgnamK", "kjkoz.kmgnamK");
            this.kjkozTable.addKubunItem("hojnkjkozcom.columnhead.koznewkn", "kjkoz.koznewkn", KubunHojinCategory.KOZNEWKN);
            this.kjkozTable.addKubunItem("hojnkjkozcom.columnhead.frkmstkn", "kjkoz.frkmstkn", KubunHojinCategory.FRKMSTKN);

            // A double-click opens the edit dialog for the currently selected row.
            this.kjkozTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    kjkozTableDClickAction();
                }
            });

            // Column widths are applied only after all ten columns exist, since TABLE_COLS_WIDTH
            // is positional.
            initializeKjkozTable();
        }
        return this.kjkozTable;
    }

    /**
     * 新規登録ボタンアクション。<br>
     * 口振契約編集ポップアップを表示。
     */
    protected void createButtonAction() {
        // Adding is refused once the row count reaches the configured limit; an error message
        // naming the limit is shown and no dialog opens.
        if (this.getKjkozTable().getRowCount() >= HJConst.LIMIT_HKJKOZCOUNT.getIntValue()) {
            this.getMessageViewer().clear();
            MessageUtil.addErrorMessage(this.getMessageViewer(), this, "hojnkjkozcom.msg.maxkouza", new Object[] { HJConst.LIMIT_HKJKOZCOUNT.getIntValue() });
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnKozEditDialog dialog = new HojnKozEditDialog(parentFrame, getTaisyokn());
        dialog.setUpdateMode(false);
        // kozrenno values already in the table are passed so the dialog can exclude them; the
        // snapshot map and the update lookups rely on kozrenno being unique per row.
        dialog.excludeKozrenno(this.getRegisteredKozrennos());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // Nothing changes if the dialog was cancelled; on confirm, the new row is appended and
        // selected as the last row.
        if (dialog.isDetermineFlg()) {
            FindHKjkozHShkozListResponse response = dialog.getResponse();
            this.getKjkozTable().addData(response);
            this.getKjkozTable().setCListRowSelectionInterval((this.getKjkozTable().getRowCount() - 1));
        }
    }

    /**
     * 口振契約テーブルDClickアクション。<br>
     * 口振契約編集ポップアップを表示。
     */
    protected void kjkozTableDClickAction() {
        // The row is read by view index through getViewData, and the same view index is used below
        // to read and write the check box.
        int selectedRow = this.getKjkozTable().getSelectedRow();
        FindHKjkozHShkozListResponse response = this.getKjkozTable().getViewData(selectedRow);

        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnKozEditDialog dialog = new HojnKozEditDialog(parentFrame, this.getTaisyokn());
        dialog.setUpdateMode(true);
        dialog.setResponse(response);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (dialog.isDetermineFlg()) {
            // The delete check box is read before showRow and written back after it, so the user's
            // delete mark on the edited row is kept through the refresh.
            CCheckBox box = ((CCheckBox) this.getKjkozTable().getValueAt(selectedRow, COL_INDEX_DELETE));
            this.getKjkozTable().showRow(this.getKjkozTable().modelIndex(selectedRow));
            this.getKjkozTable().setValueAt(box, selectedRow, COL_INDEX_DELETE);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setRowCount(int rowCount) {
        // Height is header + rows + scroll bar; for example 3 rows give 24 + 63 + 15 = 102 for the
        // scroll pane and 132 for the panel.
        int height = TABLE_HEADER_HEIGHT + (TABLE_ROW_HEIGHT * rowCount) + TABLE_HORIZONTALSCROLLBAR_HEIGHT;
        this.getKjkozTableScrollPane().setSize(new Dimension(TABLE_WIDTH, height));
        this.setSize(new Dimension(TABLE_WIDTH, (height + 30)));
    }

    /**
     * リスト内容セット（リスト内容構築）。
     * @param kojinId
     * @param siharId
     * @throws IllegalArgumentException kojinIdまたはsiharIdがnullの場合
     */
    public void buildList(Integer kojinId, Integer siharId) throws IllegalArgumentException {
        // Both IDs are required because they are sent in the query and later stamped onto new
        // records in the mapping methods.
        Assert.notNull(kojinId, "kojinId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(siharId, "siharId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        this.kojinId = kojinId;
        this.siharId = siharId;

        // A fresh map replaces any earlier snapshot, so each buildList starts change tracking from
        // the newly loaded data.
        this.initialStateMap = new HashMap<Short, FindHKjkozHShkozListResponse>();
        FindHKjkozHShkozListRequest request = new FindHKjkozHShkozListRequest();
        request.setKojinId(kojinId);
        request.setSiharakn(this.getTaisyokn());
        request.setSiharId(siharId);
        List<FindHKjkozHShkozListResponse> dataList = this.getHojnRelatedKozAppService().findHKjkozHShkozList(request);
        for (FindHKjkozHShkozListResponse data : dataList) {
            Short kozrenno = data.getKjkoz().getKozrenno();
            // A copy is stored, not the row object itself, so edits the dialog makes to table rows
            // do not also change the snapshot used for comparison. A repeated kozrenno would keep
            // only the last copy.
            this.initialStateMap.put(kozrenno, this.createCopyResponse(data));
        }
        this.getKjkozTable().setDataList(dataList);

        // Column widths are reapplied after the data list is replaced.
        this.initializeKjkozTable();
    }

    /**
     * 初期化処理。
     */
    @Override
    public void clear() {
        // After clear, the IDs are null and the snapshot is empty, so any row still present would
        // count as new in isChanged.
        super.clear();

        this.initializeKjkozTable();

        this.kojinId = null;
        this.siharId = null;

        this.initialStateMap = new HashMap<Short, FindHKjkozHShkozListResponse>();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        
        // Rows are scanned in order and the first hit ends the loop. A row counts as a change if
        // it is marked for deletion, if its kozrenno is not in the snapshot (a new row), or if it
        // differs from its snapshot copy. An empty table returns false.
        boolean result = false;

        for (int i = 0; this.getKjkozTable().getRowCount() > i; i++) {

            // 削除チェックがある場合
            boolean delete = ((CCheckBox) this.getKjkozTable().getValueAt(i, COL_INDEX_DELETE)).isSelected();
            if (delete) {
                result = true;
                break;
            }

            // 変化をチェック
            FindHKjkozHShkozListResponse after = this.getKjkozTable().getData(i);
            if (this.initialStateMap.containsKey(after.getKjkoz().getKozrenno())) {
                FindHKjkozHShkozListResponse before = this.initialStateMap.get(after.getKjkoz().getKozrenno());
                if (!this.isChanged(before, after)) {
                    continue;
                }
            }
            result = true;
            break;
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // HKjkozHShkozUpdateRequest.class
        if (request instanceof HKjkozHShkozUpdateRequest) {

            // The HKjkoz and HShkoz lists are both filled from the same table rows; a request of
            // any other type is returned without changes.
            this.mappingToHKjkozUpdateRequest((HKjkozHShkozUpdateRequest) request);
            this.mappingToHShkozUpdateRequest((HKjkozHShkozUpdateRequest) request);
        }

        return request;
    }

    /**
     * HKjkozUpdateRequest生成。
     */
    protected void mappingToHKjkozUpdateRequest(HKjkozHShkozUpdateRequest request) {

        List<HKjkoz> createList = new ArrayList<HKjkoz>();
        List<HKjkoz> updateList = new ArrayList<HKjkoz>();
        List<HKjkoz> deleteList = new ArrayList<HKjkoz>();
        // Each row goes to exactly one of three paths: deleted, created (no rowid) or updated
        // (rowid present and changed).
        for (int i = 0; i < this.getKjkozTable().getRowCount(); i++) {

            HKjkoz kjkoz = this.getKjkozTable().getData(i).getKjkoz();

            // 削除フラグOnの場合
            if (this.isDeleteHKjkoz(i)) {
                // 登録済の場合のみ削除（DB登録済はROWIDが設定されている）
                if (StringUtil.notEmpty(kjkoz.getRowid())) {
                    // A marked row without a rowid was never stored, so it is simply dropped and
                    // not sent for deletion.
                    deleteList.add(kjkoz);
                }
                continue;
            }

            // DB登録無しの場合
            if (StringUtil.isEmpty(kjkoz.getRowid())) {
                // A row with an empty rowid has not been stored yet; it receives kojinId below
                // before being sent for creation.
                createList.add(kjkoz);

            } else {
                // DB登録済の場合
                // 変更があった場合のみ更新
                if (this.isChangeBean(this.initialStateMap.get(kjkoz.getKozrenno()).getKjkoz(), kjkoz)) {
                    // A stored contract is looked up in the snapshot by its kozrenno and sent only
                    // if a property differs; an unchanged row goes in no list.
                    updateList.add(kjkoz);
                }
            }
        }

        // kojinId comes from the last buildList call and is set only on new contracts.
        for (HKjkoz kjkoz : createList) {
            kjkoz.setKojinId(this.getKojinId());
        }

        request.setCreateHKjkozList(createList);
        request.setUpdateHKjkozList(updateList);
        request.setDeleteHKjkozList(deleteList);
    }

    /**
     * HShkozUpdateRequest生成。
     */
    protected void mappingToHShkozUpdateRequest(HKjkozHShkozUpdateRequest request) {

        List<HShkoz> createList = new ArrayList<HShkoz>();
        List<HShkoz> updateList = new ArrayList<HShkoz>();
        List<HShkoz> deleteList = new ArrayList<HShkoz>();
        for (int i = 0; i < this.getKjkozTable().getRowCount(); i++) {

            FindHKjkozHShkozListResponse data = this.getKjkozTable().getData(i);

            // 削除フラグOnの場合（registed内のHShkoz分は全て削除）
            if (this.isDeleteHKjkoz(i)) {
                // Deleting a contract also deletes each of its stored HShkoz records; ones without
                // a rowid are dropped.
                for (HShkoz shkoz : data.getShkozList()) {
                    // 登録済の場合のみ削除（DB登録済はROWIDが設定されている）
                    if (StringUtil.notEmpty(shkoz.getRowid())) {
                        deleteList.add(shkoz);
                    }
                }
                continue;
            }

            for (HShkoz shkoz : data.getShkozList()) {
                // DB登録無しの場合（registed以外のHShkoz分は全て登録）
                if (StringUtil.isEmpty(shkoz.getRowid())) {
                    // Every HShkoz without a rowid under a kept contract is created, whatever its
                    // other fields hold.
                    createList.add(shkoz);
                }
                // DB登録済の場合
                else {
                    // KozrennoがNullの場合
                    if (shkoz.getKozrenno() == null) {
                        // A stored HShkoz whose kozrenno has been cleared is deleted instead of
                        // updated.
                        deleteList.add(shkoz);
                        continue;
                    }

                    // 変更があった場合のみ更新
                    HShkoz before = this.findBean(shkoz, this.initialStateMap.get(data.getKjkoz().getKozrenno()).getShkozList());
                    // The earlier state is found by equals in the snapshot list of the same
                    // contract, then compared property by property; only differing records are
                    // updated.
                    if (this.isChangeBean(before, shkoz)) {
                        updateList.add(shkoz);
                    }
                }
            }
        }

        // siharId from buildList is set only on newly created HShkoz records.
        for (HShkoz shkoz : createList) {
            shkoz.setSiharId(this.getSiharId());
        }

        request.setCreateHShkozList(createList);
        request.setUpdateHShkozList(updateList);
        request.setDeleteHShkozList(deleteList);
    }

    /**
     * 初期状態の口趾支払対象を全件削除対象としてリクエストに詰める。
     * @param request リクエスト
     * @return HKjkozHShkozUpdateRequest
     */
    public HKjkozHShkozUpdateRequest mappingToHShkozAllDeleteRequest(HKjkozHShkozUpdateRequest request) {

        // Only the delete list is replaced. It gets every HShkoz from the snapshot, whatever the
        // table now shows, and the request's other lists are left as they were.
        request.setDeleteHShkozList(this.getInitialStateHShkozList());

        return request;
    }

    /**
     * 初期状態HShkozリストを作成。
     * @return List<HShkoz>
     */
    protected List<HShkoz> getInitialStateHShkozList() {
        List<HShkoz> shkozList = new ArrayList<HShkoz>();
        // The result follows HashMap value order, so records are grouped by contract but the
        // contract order is not defined.
        for (FindHKjkozHShkozListResponse response : this.initialStateMap.values()) {
            shkozList.addAll(response.getShkozList());
        }
        return shkozList;
    }

    /**
     * 登録済の口座連番群を取得。
     * @return Short[]
     */
    protected Short[] getRegisteredKozrennos() {
        List<Short> kozrennoList = new ArrayList<Short>();
        // The loop reads rows by view index; for an empty table the result is an empty array.
        if (this.getKjkozTable().getRowCount() != 0) {
            for (int i = 0; this.getKjkozTable().getRowCount() > i; i++) {
                kozrennoList.add(this.getKjkozTable().getViewData(i).getKjkoz().getKozrenno());
            }
        }
        return kozrennoList.toArray(new Short[0]);
    }

    /**
     * 口振契約テーブル初期化。 （列幅設定）
     */
    protected void initializeKjkozTable() {
        this.getKjkozTable().setColumnWidth(TABLE_COLS_WIDTH);
    }

    /**
     * 口振契約に紐づいた口趾支払対象を削除するか判定。<br>
     * 口振契約の削除チェックが設定されている場合に、トゥルーを返却する。
     * @param row 行
     * @return boolean
     */
    protected boolean isDeleteHKjkoz(int row) {
        // The row is marked for deletion exactly when its column 0 check box is selected.
        return ((CCheckBox) this.getKjkozTable().getValueAt(row, COL_INDEX_DELETE)).isSelected();
    }

    /**
     * 口趾支払対象を削除するか判定。
     * @param shkoz HShkoz
     * @return boolean
     */
    protected boolean isDeleteHShkoz(HShkoz shkoz) {
        // 口座連番
        return shkoz.getKozrenno() == null;
    }

    /**
     * 変更判定。<br>
     * DBと画面内口振契約との比較。
     * @param before 前状態
     * @param after 後状態
     * @return boolean　（True:変更あり）
     */
    protected boolean isChanged(FindHKjkozHShkozListResponse before, FindHKjkozHShkozListResponse after) {

        // The contract itself is compared first; the HShkoz list is compared only when the
        // contract shows no change, since either one is enough to return true.
        BeanStateChangedChecker<HKjkoz> checker = new BeanStateChangedChecker<HKjkoz>(before.getKjkoz());
        boolean result = checker.isChanged(after.getKjkoz());

        if (!result) {
            BeanListStateChangedChecker<HShkoz> shkozChecker = new BeanListStateChangedChecker<HShkoz>(before.getShkozList());
            result = (shkozChecker.isChanged(after.getShkozList()));
        }

        return result;
    }

    /**
     * ビーン検索。
     * @param <T> 検索ビーン型
     * @param findBean 検索ビーン
     * @param beanList ビーンリスト
     * @return T
     */
    protected <T> T findBean(T findBean, List<T> beanList) {
        for (T bean : beanList) {
            // A match is decided by T's equals, not by identity; the first match is returned, or
            // null when the list has none.
            if (bean.equals(findBean)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * ビーン変更判定。
     * @param <T> ビーン型
     * @param before 前ビーン
     * @param after 後ビーン
     * @return boolean　（True:変更あり）
     */
    protected <T> boolean isChangeBean(T before, T after) {

        // The earlier bean is the reference state; the result is true when the later bean differs
        // from it.
        BeanStateChangedChecker<T> checker = new BeanStateChangedChecker<T>(before);
        return checker.isChanged(after);
    }

    /**
     * レスポンスコピー作成。
     * @param source コピー元
     * @return FindHKjkozHShkozListResponse
     */
    protected FindHKjkozHShkozListResponse createCopyResponse(FindHKjkozHShkozListResponse source) {
        FindHKjkozHShkozListResponse destination = new FindHKjkozHShkozListResponse();

        HKjkoz copyKjkoz = new HKjkoz();
        // The contract is copied into a new HKjkoz so that the snapshot and the table do not share
        // an instance.
        PropertyUtil.copyProperty(copyKjkoz, source.getKjkoz());
        destination.setKjkoz(copyKjkoz);

        List<HShkoz> copyShkozList = new ArrayList<HShkoz>();
        // Each HShkoz gets its own new instance in a new list, so edits to the table's list or its
        // elements leave the snapshot intact.
        for (HShkoz shkoz : source.getShkozList()) {
            HShkoz copyShkoz = new HShkoz();
            PropertyUtil.copyProperty(copyShkoz, shkoz);
            copyShkozList.add(copyShkoz);
        }
        destination.setShkozList(copyShkozList);

        return destination;
    }

    /**
     * 口振契約・口座支払連携APサービス対象クラス取得。
     * @return HojnRelatedKozAppService
     */
    protected HojnRelatedKozAppService getHojnRelatedKozAppService() {
        // The service is fetched from the registry on every call, not held in a field.
        return (HojnRelatedKozAppService) ApplicationServiceRegistry.getServiceObject(HojnRelatedKozAppService.class);
    }

    /**
     * 対象区分取得。
     * @return String
     */
    protected String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 個人ID取得。
     * @return Integer
     */
    protected Integer getKojinId() {
        return kojinId;
    }

    /**
     * 法人支払ID取得。
     * @return Integer
     */
    protected Integer getSiharId() {
        return siharId;
    }

}
