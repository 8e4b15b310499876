/*
 * Shows the reception-time rows (AUkjkn) of one selected reception (AUktuk) in a single-selection
 * table. New rows are added through the new button, and existing rows are edited or deleted
 * through the select button or a double click, both via SskkUktuUketsukeDetailDialog.
 * mappingFromResponse must run first: it keeps the selected AUktuk, which the new dialog needs for
 * the row key. It also sorts the rows by start time, fills the table, maps each uketukcd to its
 * AUktuk, and snapshots both lists into the state checkers. isChanged compares the table against
 * those snapshots. mappingToRequest writes the table rows back into the AUktuk, and rows deleted
 * in the dialog pile up in the list returned by getDeleteUketukList.
 */
package com.belnonex.campus.system.sseki.sskk.uktu.ui.swing;

import com.belnonex.campus.domain.AUkjkn;
import com.belnonex.campus.domain.AUkjknPK;
import com.belnonex.campus.domain.AUktuk;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 受付詳細情報パネル。
 *
 */
public class SskkUktuDetailInfoPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, CListSelectedListener {

    private static final long serialVersionUID = -1321797440456406199L;

    /**
     * Preferred widths of the four table columns in the order they are added: select button,
     * period, attendance status and reception time range.
     */
    private static final int[] COLSIZE = new int[] { 10, 300, 300, 400 };

    /** 
     * 検索された受付情報リスト。
     */
    protected List<AUkjkn> aukjknList = new ArrayList<AUkjkn>();

    /**
     * AUktukを受付ＣＤで検索可能にするためのMap。
     */
    protected Map<String, AUktuk> auktukMap = new HashMap<String, AUktuk>();

    /**
     * AUkjknを受付ＣＤで検索可能にするためのMap。
     */
    protected Map<String, AUkjkn> aukjknMap = new HashMap<String, AUkjkn>();

    /** 
     * 削除対象受付リスト
     */
    private List<AUkjkn> deleteAukjknList = new ArrayList<AUkjkn>();

    /** 選択された受付情報 */
    private AUktuk selectedUketsukeData;

    /**
     * 受付登録のための新規登録ボタン。
     */
    private CButton newUketsukeButton;

    /** 受付リスト部分のスクロールペイン。 */
    private CTableScrollPane uketsukeListTableScrollPane;

    /** 受付リスト部分。 */
    private CListTable<AUkjkn> uketsukeListTable;

    /**
     * Snapshot of the AUktuk list taken in mappingFromResponse; each response replaces it with a
     * new checker.
     */
    private BeanListStateChangedChecker<AUktuk> stateAuktukCChecker = new BeanListStateChangedChecker<AUktuk>();

    /**
     * Snapshot of the loaded AUkjkn rows; it compares only the six properties set in
     * mappingFromResponse, so changes to other fields do not count.
     */
    private BeanListStateChangedChecker<AUkjkn> stateAukjknCChecker = new BeanListStateChangedChecker<AUkjkn>();

    public enum OPERATION_TYPE {
        /**
         * 新規登録モード
         */
        ENTRY,
        /**
         * 更新、削除モード
         */
        UPDATE
    }

    /**
     * コンストラクタ。
     */
    public SskkUktuDetailInfoPanel() {
        super();
        // Creates the button and the scroll pane; the table is created lazily through the scroll
        // pane getter.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        this.setLocation(new Point(6, 78));
        this.setSize(new Dimension(933, 280));
        this.add(getNewUketsukeButton());
        this.add(getUketsukeListTableScrollPane());
        auktukTableResize();
    }

    /**
     * 新規登録ボタンを取得します。
     * @return 新規登録ボタン。
     */
    protected CButton getNewUketsukeButton() {
        if (newUketsukeButton == null) {
            newUketsukeButton = new CButton();
            newUketsukeButton.setLocation(new Point(777, 6));
            newUketsukeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newUketsukeButton.setMessage("sskkuktu.button.add");
            newUketsukeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newUketsukeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Pressing the button opens the modal new-entry dialog.
                    displaySskkUktuNewDialog();
                }
            });
        }
        return newUketsukeButton;
    }

    /**
     * 受付詳細新規登録ダイアログを表示します。
     */
    protected void displaySskkUktuNewDialog() {
        // The dialog receives the table's current rows, and the new row is built here and only
        // added if the dialog is confirmed.
        SskkUktuUketsukeDetailDialog dialog = new SskkUktuUketsukeDetailDialog(this.getUketsukeListTable().getDataList());
        AUkjkn aukjkn = new AUkjkn();
        // The new row's key takes uketukcd from the selected reception, and its other two parts
        // stay null until the dialog maps its input in. selectedUketsukeData must already be set
        // by mappingFromResponse.
        aukjkn.setComp_id(new AUkjknPK(selectedUketsukeData.getUketukcd(), null, null));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so setVisible blocks until it closes, and the cancel flag read next
        // reflects the user's choice.
        dialog.setVisible(true);
        if (!dialog.isCancelflg()) { // キャンセルされなかった場合
            dialog.mappingToRequest(aukjkn);
            // リスト・マップ追加
            getAUkjknMap().put(aukjkn.getComp_id().getUketukcd(), aukjkn);
            this.getUketsukeListTable().addData(aukjkn);
        }
        // Column widths are reapplied even when the dialog was cancelled.
        this.getUketsukeListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 受付詳細更新ダイアログを表示します。
     * @param aukjkn 対象の受付時間情報
     * @param index 対象の行番号
     */
    protected void displaySskkUktuUpdateDialog(AUkjkn aukjkn, int index) {
        SskkUktuUketsukeDetailDialog dialog = new SskkUktuUketsukeDetailDialog(this.getUketsukeListTable().getDataList(), aukjkn, index);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelflg()) { // キャンセルされなかった場合
            if (dialog.isDeleteflg()) {
                // --------------- 削除
                getDeleteUketukList().add(aukjkn);
                this.getUketsukeListTable().removeData(aukjkn);
                // UKJKNを削除
                getAUkjknMap().remove(aukjkn.getComp_id().getUketukcd());
            } else {
                // --------------- 更新
                dialog.mappingToRequest(aukjkn);
                getAUkjknMap().put(aukjkn.getComp_id().getUketukcd(), aukjkn);
            }
            // The list is rebuilt and the widths reset only when the dialog was confirmed; a
            // cancel leaves the table untouched.
            this.getUketsukeListTable().buildList();
            this.getUketsukeListTable().setColumnWidth(COLSIZE);
        }
    }

    /**
     * 受付リスト部分のスクロールペインを取得します。
     * @return 受付リスト部分のスクロールペイン。
     */
    protected CTableScrollPane getUketsukeListTableScrollPane() {
        if (uketsukeListTableScrollPane == null) {
            // The field is assigned before setTable, so the table's setPane call back into this
            // getter returns this same pane and does not create a second one.
            uketsukeListTableScrollPane = new CTableScrollPane();
            uketsukeListTableScrollPane.setLocation(new Point(6, 39));
            uketsukeListTableScrollPane.setSize(new Dimension(922, 235));
            uketsukeListTableScrollPane.setTable(getUketsukeListTable());
        }
        return uketsukeListTableScrollPane;
    }

    /**
     * 受付リストテーブルのカラムを設定します.
     * @return 受付リストテーブルのインスタンスを返します。
     */
    protected CListTable<AUkjkn> getUketsukeListTable() {
        if (uketsukeListTable == null) {

            uketsukeListTable = new CListTable<AUkjkn>();
            uketsukeListTable.setAutoResizeColumnWidth(false);
            uketsukeListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            uketsukeListTable.setSortable(false);
            // カラムの順序は固定
            uketsukeListTable.getTableHeader().setReorderingAllowed(false);
            uketsukeListTable.setShowHorizontalLines(true);
            uketsukeListTable.setShowVerticalLines(true);
            uketsukeListTable.setSize(new Dimension(899, 80));
            uketsukeListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            uketsukeListTable.setPane(getUketsukeListTableScrollPane());
            // The select-button column calls this panel's selected method, which opens the update
            // dialog for that row.
            uketsukeListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
            // Period and attendance status are shown as code-master names for the key properties
            // jigencd and sskjyocd.
            uketsukeListTable.addCodeItem("sskkuktu.title.jigencd", "comp_id.jigencd", KubunSseki.CODE_JIGEN);
            uketsukeListTable.addCodeItem("sskkuktu.title.sskjyocd", "comp_id.sskjyocd", KubunSseki.CODE_SYUSSEKIJYOTAI);
            // The time column is computed for each row from its start and end hour and minute
            // fields.
            uketsukeListTable.addItem("sskkuktu.title.uketukJikoku", new DefaultPropertyOperator<AUkjkn>() {
                @Override
                public Object getProperty(AUkjkn data) {
                    return createUketsukeTimeForDisplay(data);
                }
            });
            // A double click opens the same update dialog as the select button, passing the row
            // and its model index.
            uketsukeListTable.addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    displaySskkUktuUpdateDialog((AUkjkn) e.getSource(), e.getModelIndex());
                }
            });

            // Needs at least COLSIZE.length columns; exactly four are added above.
            for (int i = 0; i < COLSIZE.length; i++) {
                uketsukeListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return uketsukeListTable;
    }

    /**
     * 受付リストテーブルの列幅を設定します。
     */
    public void auktukTableResize() {
        for (int i = 0; i < COLSIZE.length; i++) {
            getUketsukeListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // 選択された行の更新ダイアログを表示します。
        displaySskkUktuUpdateDialog((AUkjkn) e.getSource(), e.getModelIndex());
    }

    /**
     * このMapは画面で表示されている受付リストが持っている受付CDをキーに持ち、
     * 受付情報を返却するMapです。
     * 決してDBに正しく登録されているかどうかは保証されません。
     * @return キー:受付CD、値:受付情報のMap
     */
    public Map<String, AUktuk> getAuktukMap() {
        return this.auktukMap;
    }

    /**
     * 受付CDをキー値に受付情報を保持するMapを設定します。
     * @param auktukMap キー値:受付CD、Val値:AUktukオブジェクト。
     */
    public void setAUktukMap(Map<String, AUktuk> auktukMap) {
        // Replaces the map reference; the next mappingFromResponse swaps in a new HashMap, so a
        // map set here lasts only until then.
        this.auktukMap = auktukMap;
    }

    /**
     * 受付CDをキー値にAUkjknオブジェクトをpullするためのMapです。
     * @return aukjknMap キー値:受付CD、Val値:AUkjknオブジェクト。
     */
    public Map<String, AUkjkn> getAUkjknMap() {
        return this.aukjknMap;
    }

    /**
     * 受付CDをキー値にAUkjknオブジェクトを保持するMapを設定します。
     * @param mapData キー値:受付CD、Val値:AUkjknオブジェクト。
     */
    public void setAUkjknMap(Map<String, AUkjkn> mapData) {
        // mappingFromResponse does not reset this map, so a map set here stays in use across
        // responses.
        this.aukjknMap = mapData;
    }

    /**
     * 削除対象情報を取り出すための関数です。
     * @return 削除対象の受付時間情報リスト
     */
    public List<AUkjkn> getDeleteUketukList() {
        // Returns the internal list itself, not a copy; the update dialog path adds deleted rows
        // to it.
        return this.deleteAukjknList;
    }

    /**
     * 受付リストテーブルに「開始時刻　～　終了時刻」
     * のデータを表示させるためのメソッド
     * 
     * @param data 受付リスト管理クラス(DB情報部品)
     * @return 開始時刻　～　終了時刻
     */
    protected String createUketsukeTimeForDisplay(AUkjkn data) {
        // Result is the start time text, a half space, the "sskkuktu.label.wavedash" message, a
        // half space and the end time text. Joining the single-element list with "" returns that
        // same string.
        List<String> uketsukeDateList = new ArrayList<String>();
        StringBuilder uketsukeDate = new StringBuilder();
        Integer uktkthF = data.getUktkthF();
        Integer uktktmF = data.getUktktmF();
        Integer uktkthT = data.getUktkthT();
        Integer uktktmT = data.getUktktmT();
        uketsukeDate.append(TimeUtil.convertHmIntegerToString(uktkthF, uktktmF));
        uketsukeDate.append(StringUtil.HALF_SPACE);
        uketsukeDate.append(MessageManager.getMessage("sskkuktu.label.wavedash"));
        uketsukeDate.append(StringUtil.HALF_SPACE);
        uketsukeDate.append(TimeUtil.convertHmIntegerToString(uktkthT, uktktmT));
        uketsukeDateList.add(uketsukeDate.toString());
        return StringUtil.collectionToDelimitedList(uketsukeDateList, "");
    }

    /* *****************************************************************/
    /* 以下Requestのmapping、ResponseからのmappingとStateChangeCheck    */
    /*******************************************************************/
    /**
    * {@inheritDoc}
    */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first; only the table component is verified.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getUketsukeListTable() });
    }

    /**
     * 画面表示中の受付時間情報のリストを返します。
     */
    public List<AUkjkn> getCurrentAukjknRequest() {
        // Copies the table's rows into a new list so callers and the checker get a list separate
        // from the table's own; the row objects are shared.
        List<AUkjkn> tmpList = new ArrayList<AUkjkn>();
        tmpList.addAll(getUketsukeListTable().getDataList());
        return tmpList;
    }

    /**
     * 画面表示中の受付時間情報に対応する受付情報のリストを返します。
     */
    public List<AUktuk> getCurrentAuktukRequest() {
        // Looks up each displayed row's AUktuk by its uketukcd; when the map has no entry for a
        // code, null is added at that position.
        List<AUktuk> tmpList = new ArrayList<AUktuk>();
        for (AUkjkn aukjkn : getUketsukeListTable().getDataList()) {
            tmpList.add(getAuktukMap().get(aukjkn.getComp_id().getUketukcd()));
        }
        return tmpList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {
        // True when the displayed rows differ from the snapshot in any of the six checked
        // properties, or when the matching AUktuk list differs; the AUktuk check runs only if the
        // row check finds no change.
        return stateAukjknCChecker.isChanged(getCurrentAukjknRequest()) || stateAuktukCChecker.isChanged(getCurrentAuktukRequest());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // FWの標準的なマッピングを実施する
        SwingUtil.mappingComponentsToRequest(request);

        // 画面表示順の一覧を取得
        List<AUkjkn> listViewOrderedList = getUketsukeListTable().getOrderedDataListByView();

        // 受付時間情報を設定
        ((AUktuk) request).setAUkjkns(new HashSet<AUkjkn>(listViewOrderedList));

        // The request must be an AUktuk. After the framework mapping, its AUkjkns are replaced by
        // a HashSet of the rows in view order, and a HashSet does not keep that order.
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response is rejected before the cast and before any state is changed.
        Assert.notNull(response,"response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

        // 選択された受付情報を保持
        selectedUketsukeData = (AUktuk) response;
        // A reception with no AUkjkns gets an empty list, so the table and checkers are still set
        // up.
        if (selectedUketsukeData.getAUkjkns() != null) {
            aukjknList = new ArrayList<AUkjkn>(selectedUketsukeData.getAUkjkns());
        } else {
            aukjknList = new ArrayList<AUkjkn>();
        }
        // The map is rebuilt for each response, which drops any map set through setAUktukMap.
        auktukMap = new HashMap<String, AUktuk>();
        // 受付開始時刻順でソート
        ComparatorChain chain = new ComparatorChain();
        // Rows are ordered by start hour, then start minute; for example (10,30), (9,45), (10,0)
        // become (9,45), (10,0), (10,30).
        chain.addComparator(new BeanComparator("uktkthF"));
        chain.addComparator(new BeanComparator("uktktmF"));

        Collections.sort(aukjknList, chain);

        // The table is given the sorted list, so its row order starts as start-time order.
        getUketsukeListTable().setDataList(aukjknList);
        List<AUktuk> initialAuktukList = new ArrayList<AUktuk>();
        stateAuktukCChecker = new BeanListStateChangedChecker<AUktuk>();
        for (AUkjkn aukjkn : aukjknList) {
            // Each loaded row adds its own AUktuk under its uketukcd; for rows that share a code,
            // the last one's AUktuk stays in the map.
            getAuktukMap().put(aukjkn.getComp_id().getUketukcd(), aukjkn.getAUktuk());
            initialAuktukList.add(aukjkn.getAUktuk());
        }
        stateAuktukCChecker.setBeforeBeanList(initialAuktukList);

        // The checker is created with the loaded rows and limited to the six displayed key and
        // time properties. Its baseline is then a copy of the table's rows taken after
        // setDataList.
        stateAukjknCChecker = new BeanListStateChangedChecker<AUkjkn>(aukjknList);
        stateAukjknCChecker.setPropertyNames(new String[] { "comp_id.jigencd", "comp_id.sskjyocd", "uktkthF", "uktktmF", "uktkthT", "uktktmT" });
        stateAukjknCChecker.setBeforeBeanList((List<AUkjkn>) getCurrentAukjknRequest());

        // コンポーネントツリーを探索しFWの標準的なmapingを実施する
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // Returns the same response object after the framework has mapped it into this panel's
        // child components.
        return response;
    }
}
