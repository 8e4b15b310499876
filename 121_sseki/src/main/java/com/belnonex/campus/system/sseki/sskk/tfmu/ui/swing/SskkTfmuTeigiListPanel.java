/*
 * Edits the list of import rows (ATrkdt) that belong to one ATrkkn, shown as a single-selection
 * table with a delete button, a spinner for the sort number and a kubun combo box for the import
 * item. mappingFromResponse fills the table sorted by comp_id.torikmno and records baselines in
 * two change checkers, one over the rows and one over the ATrkkn of each row, looked up in
 * atrkknMap by torikmcd. isChanged compares the current table against those baselines. verify
 * validates the spinners and combo boxes, then checks numbering and item rules, and on success
 * writes the spinner values back into the rows. mappingToRequest copies the selected kubun values
 * into the rows and stores them on the request as a set.
 */
package com.belnonex.campus.system.sseki.sskk.tfmu.ui.swing;

import com.belnonex.campus.domain.ATrkdt;
import com.belnonex.campus.domain.ATrkkn;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.domain.common.sseki.KubunSsekiCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.NumberUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 設定タブ：パネル<br>
 * ＞設定タブ：一覧
 */
public class SskkTfmuTeigiListPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 1410749176878789811L;

    /** テーブル：列サイズ */
    private static final int[] COLSIZE_TEIGILIST = { 21, 200, 700 };

    /** テーブル：列位置 */
    private static final int COLUMNINDEX_TORIKMNO = 1, COLUMNINDEX_TORIKMKN = 2;

    /** 種別順 */
    private static final int MIN_TORIKMNO = 1, MAX_TORIKMNO = 99;

    /** 取込データ一覧 */
    protected List<ATrkdt> atrkdtList = new ArrayList<>();

    /** 1画面の取込データ */
    protected Map<String, ATrkkn> atrkknMap = new HashMap<>();

    /** 取込データ不要の項目 */
    protected Map<String, ATrkdt> atrkdtMap = new HashMap<>();

    /** 取込データマスタ */
    private ATrkkn selectedTorikomiData;

    /** テーブル：パネル */
    private CTableScrollPane teigiListTableScrollPane;

    /** テーブル：一覧 */
    private CListTable<ATrkdt> teigiListTable;

    /** 変更チェッカー */
    private BeanListStateChangedChecker<ATrkkn> stateAtrkknCChecker = new BeanListStateChangedChecker<>();

    /** 変更チェッカー */
    private BeanListStateChangedChecker<ATrkdt> stateAtrkdtCChecker = new BeanListStateChangedChecker<>();

    /**
     * コンストラクタ
     */
    public SskkTfmuTeigiListPanel() {
        // Construction only builds the table; it stays empty until mappingFromResponse supplies
        // rows.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {

        // Calling the scroll-pane getter first creates both the pane and the table inside it.
        add(getTeigiListTableScrollPane());
        // Sets the preferred widths of the three columns from COLSIZE_TEIGILIST once the columns
        // exist.
        resizeTeigiTable();
    }

    /**
     * テーブル：パネルを取得する
     *
     * @return パネル
     */
    protected CTableScrollPane getTeigiListTableScrollPane() {
        // The pane and the table each call the other's getter; the null checks and the early field
        // assignments keep this from looping.
        if (teigiListTableScrollPane == null) {
            teigiListTableScrollPane = new CTableScrollPane();
            teigiListTableScrollPane.setBounds(new Rectangle(6, 6, 921, 232));
            // The field is already set at this point, so the setPane call in getTeigiListTable
            // gets this pane back instead of building a second one.
            teigiListTableScrollPane.setViewportView(getTeigiListTable());
        }
        return teigiListTableScrollPane;
    }

    /**
     * 一覧：テーブルを取得する
     *
     * @return テーブル
     */
    protected CListTable<ATrkdt> getTeigiListTable() {
        // Built lazily. The delete button is added first and then the two input items, so they
        // land in columns 0, 1 and 2, matching COLSIZE_TEIGILIST and the COLUMNINDEX constants.
        if (teigiListTable == null) {
            // 一覧
            teigiListTable = new CListTable<ATrkdt>();
            // Widths come from COLSIZE_TEIGILIST, so the table's own automatic column sizing is
            // switched off in the next line.
            teigiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            teigiListTable.setAutoResizeColumnWidth(false);
            teigiListTable.setEnabled(true);
            // Sorting is off, so view rows stay in the order of the data list, and the row-indexed
            // cell lookups below rely on that.
            teigiListTable.setSortable(false);
            teigiListTable.setRequestFocusEnabled(true);
            teigiListTable.setOpaque(true);
            teigiListTable.setColumnSelectionAllowed(false);
            // Single selection, so each delete event carries exactly one row.
            teigiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            teigiListTable.setShowGrid(true);
            teigiListTable.setShowHorizontalLines(true);
            teigiListTable.setShowVerticalLines(true);
            teigiListTable.setSize(new Dimension(899, 232));
            teigiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Links the table back to its scroll pane; the field is assigned above, so this getter
            // returns without recursing.
            teigiListTable.setPane(getTeigiListTableScrollPane());
            teigiListTable.getTableHeader().setReorderingAllowed(false);

            // 削除リスナー
            teigiListTable.addDeleteButton("sskktfmu.title.delete", "delete", new CListSelectedListener[] { new CListSelectedListener() {

                /* (非 Javadoc)
                 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
                 */
                @Override
                public void selected(CListSelectedEvent e) {
                    // The event source is the row's ATrkdt bean, and removeTeigi renumbers the
                    // remaining rows.
                    removeTeigi((ATrkdt) e.getSource());
                }
            } });

            // 種別順のための項目追加
            teigiListTable.addInputItem("sskktfmu.title.torikmno", "comp_id.torikmno", new InputComponentCreator<ATrkdt>() {

                /* (非 Javadoc)
                 * @see com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator#create(int, java.lang.String, com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator, java.lang.Object)
                 */
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator<ATrkdt> operator, ATrkdt data) {
                    // Each row gets a new spinner, so per-row values live in separate components
                    // read back with getXRowsTorikmnoSpinner.
                    return createTorikmnoSpinner();
                }
            });

            // 取込歳項目のための項目追加
            teigiListTable.addInputItem("sskktfmu.title.torikmkn", "torikmkn", new InputComponentCreator<ATrkdt>() {

                /* (非 Javadoc)
                 * @see com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator#create(int, java.lang.String, com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator, java.lang.Object)
                 */
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator<ATrkdt> operator, ATrkdt data) {
                    // Each row gets its own combo box, read back with
                    // getXRowsTorikmknKubunComboBox.
                    return createTorikmknKubunComboBox();
                }
            });
        }

        // テーブルの見栄えのための編集
        teigiListTable.setColumnWidth(COLSIZE_TEIGILIST);
        // Runs on every call, not just at creation, so each access to the table reapplies the
        // column widths.
        return teigiListTable;
    }

    /**
     * 設定タブ：一覧のテーブルリサイズを行う
     */
    public void resizeTeigiTable() {
        for (int i = 0; i < COLSIZE_TEIGILIST.length; i++) {
            // Columns 0 to 2 must already exist, which getTeigiListTable ensures by adding the
            // button and both input items.
            getTeigiListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_TEIGILIST[i]);
        }
    }

    /**
     * 設定タブ：「削除」ボタン押下時の処理を行う<br>
     *
     * @param bean 一覧データ
     */
    protected void removeTeigi(ATrkdt bean) {
        // 表示しているデータを削除し、削除後の行ごとにXデフォルト値を振り直す
        getTeigiListTable().removeData(bean);

        // Renumbers the remaining rows 1..n in table order. For example, after deleting the middle
        // row of three, the two left are set to 1 and 2, so numbering stays without gaps.
        for (int row = 0; row < getTeigiListTable().getDataList().size(); row++) {
            getXRowsTorikmnoSpinner(row).setValue(row + 1);
        }
    }

    /**
     * 種別順スピナーを作成する
     *
     * @return 入力細目
     */
    protected NumberIntegerSpinner createTorikmnoSpinner() {
        // The range passed in is MIN_TORIKMNO to MAX_TORIKMNO (1 to 99). Values outside it are
        // left to the spinner to reject.
        NumberIntegerSpinner tokutenSpinner = new NumberIntegerSpinner(1, MIN_TORIKMNO, MAX_TORIKMNO, 1);
        tokutenSpinner.setSize(new Dimension(111, 25));
        // Required input, so the per-row verify in verify fails on an empty spinner.
        tokutenSpinner.setInputRequired(true);
        tokutenSpinner.setName("sskktfmu.label.torikmno");
        // Binds the spinner to comp_id.torikmno, the same property that the table item, the sort
        // in mappingFromResponse and the row checker use.
        tokutenSpinner.setMappingPropertyName("comp_id.torikmno");
        return tokutenSpinner;
    }

    /**
     * 取込区分コンボボックスを作成する
     * 
     * @return 取込区分コンボボックス
     */
    protected KubunComboBox createTorikmknKubunComboBox() {
        KubunComboBox torikmnoKubunComboBox = new KubunComboBox();
        torikmnoKubunComboBox.setSize(new Dimension(150, 25));
        torikmnoKubunComboBox.setPreferredSize(new Dimension(150, 25));
        // Limits the choices to the SYUSSEKI_TORIKOMI category, whose names checkTorikmkn compares
        // against KubunSseki constants.
        torikmnoKubunComboBox.setKubunCategory(KubunSsekiCategory.SYUSSEKI_TORIKOMI);
        // The combo box shows names, and checkTorikmkn compares selected kubun by getName().
        torikmnoKubunComboBox.setKubunDisplayType(KubunDisplayType.NAME);
        torikmnoKubunComboBox.setInputRequired(true);
        torikmnoKubunComboBox.setName("sskktfmu.label.torikmkn");
        torikmnoKubunComboBox.setMappingPropertyName("torikmkn");
        return torikmnoKubunComboBox;
    }

    /**
     * 種別順スピナーを取得する
     * 
     * @param row 行
     * @return 種別順スピナー
     */
    public NumberIntegerSpinner getXRowsTorikmnoSpinner(int row) {
        // The cast holds only because column 1 holds the spinner component created for that row;
        // row is a view row index.
        return (NumberIntegerSpinner) getTeigiListTable().getValueAt(row, COLUMNINDEX_TORIKMNO);
    }

    /**
     * 取込区分コンボボックスを取得する
     * 
     * @param row 行
     * @return 取込区分コンボボックス
     */
    public KubunComboBox getXRowsTorikmknKubunComboBox(int row) {
        // Column 2 holds the combo box created by createTorikmknKubunComboBox for that row.
        return (KubunComboBox) getTeigiListTable().getValueAt(row, COLUMNINDEX_TORIKMKN);
    }

    /**
     * 1画面の取込データマップを取得する
     *
     * @return 1画面の取込データマップ
     */
    public Map<String, ATrkkn> getATrkknMap() {
        // Filled from the response in mappingFromResponse; getCurrentAtrkknRequest reads it to
        // find each row's ATrkkn by torikmcd.
        return atrkknMap;
    }

    /**
     * 1画面の取込データマップを設定する
     *
     * @param atrkknMap 1画面の取込データマップ
     */
    public void setATrkknMap(Map<String, ATrkkn> atrkknMap) {
        // A map set here lasts only until the next mappingFromResponse, which replaces it with a
        // new HashMap.
        this.atrkknMap = atrkknMap;
    }

    /**
     * 取込データ不要の項目マスタマップ該当取込コード,新規・変更フラグを取得する
     *
     * @return 取込データ不要の項目マスタ該当取込コード,新規・変更フラグ
     */
    public Map<String, ATrkdt> getATrkdtMap() {
        return atrkdtMap;
    }

    /**
     * 取込データ不要の項目マスタマップ該当取込コード,新規・変更フラグを設定する
     *
     * @param atrkdtMap 取込データ不要の項目マスタ該当取込コード,新規・変更フラグ
     */
    public void setATrkdtMap(Map<String, ATrkdt> atrkdtMap) {
        this.atrkdtMap = atrkdtMap;
    }

    /**
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {

        // 一旦全ての値を取得
        getTeigiListTable().commit();

        // commit pushes cell editor values into the beans first, otherwise edits still open would
        // be missed. The ATrkkn checker is consulted only when the row checker reports no change.
        return stateAtrkdtCChecker.isChanged(getCurrentAtrkdtRequest()) || stateAtrkknCChecker.isChanged(getCurrentAtrkknRequest());

    }

    /**
     * (非 Javadoc)
     *
     * @param <T> ATrkkn
     * @param request 登録・更新リクエスト
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // No components are passed, so mapping onto the request happens only in the row handling
        // below.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {});
        // Rows are taken in view order, so row index i matches the combo box read by
        // getXRowsTorikmknKubunComboBox(i).
        List<ATrkdt> listViewOrderedList = getTeigiListTable().getOrderedDataListByView();
        // アプリ側の型へ変換
        for (int row = 0; row < listViewOrderedList.size(); row++) {
            // Copies the selected kubun's value, not its name, into torikmkn, because the name is
            // only what the combo box displays.
            listViewOrderedList.get(row).setTorikmkn(getXRowsTorikmknKubunComboBox(row).getSelectedKubun().getValue());
        }

        ((ATrkkn) request).setATrkdts(new HashSet<ATrkdt>(listViewOrderedList));

        // The HashSet set on the request does not keep row order; the sequence survives only as
        // the comp_id.torikmno values that verify writes from the spinners.
        return (T) request;
    }

    /**
     * (非 Javadoc)
     *
     * @param <T> ATrkkn
     * @param response 取込データマスタ
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fails before the cast and the dereferences below.
        Assert.notNull(response, "responseにnullは指定できません");
        
        // The cast throws ClassCastException if the response is not an ATrkkn.
        setSelectedTorikomiData((ATrkkn) response);

        // 取込データマスタを設定する
        if (getSelectedTorikomiData().getATrkdts() != null) {
            // Copies into a new list so the sort below reorders this list and not the response's
            // collection; a null collection gives an empty table.
            this.atrkdtList = new ArrayList<>(getSelectedTorikomiData().getATrkdts());
        }
        else {
            this.atrkdtList = new ArrayList<>();
        }
        // Rebuilt on every response, so a map given earlier through setATrkknMap is dropped.
        this.atrkknMap = new HashMap<>();

        ComparatorChain chain = new ComparatorChain();
        chain.addComparator(new BeanComparator("comp_id.torikmno"));
        // Ascending by comp_id.torikmno. For example, rows numbered 3, 1, 2 appear as 1, 2, 3.
        Collections.sort(this.atrkdtList, chain);

        // マッピング
        getTeigiListTable().setDataList(this.atrkdtList);

        // 変更チェッカーセット
        List<ATrkkn> initialAtrkknList = new ArrayList<>();
        // A new checker, so a baseline from an earlier response cannot leak into isChanged.
        this.stateAtrkknCChecker = new BeanListStateChangedChecker<>();

        // 取込コードごとの取込データを保持し、変更チェッカーの初期値とする
        for (ATrkdt atrkdt : this.atrkdtList) {
            // Keyed by torikmcd. Two rows with the same code leave the later row's ATrkkn in the
            // map, while both still enter the baseline list.
            getATrkknMap().put(atrkdt.getComp_id().getTorikmcd(), atrkdt.getATrkkn());
            initialAtrkknList.add(atrkdt.getATrkkn());
        }

        // The baseline has one entry per row, in table order, the same shape
        // getCurrentAtrkknRequest builds.
        this.stateAtrkknCChecker.setBeforeBeanList(initialAtrkknList);

        this.stateAtrkdtCChecker = new BeanListStateChangedChecker<>(this.atrkdtList);
        // Only these two properties count as changes for rows, the ones the spinner and combo box
        // edit.
        this.stateAtrkdtCChecker.setPropertyNames(new String[] { "comp_id.torikmno", "torikmkn" });
        // Must come after setDataList, because getCurrentAtrkdtRequest reads the table's data
        // list.
        this.stateAtrkdtCChecker.setBeforeBeanList(getCurrentAtrkdtRequest());

        // テーブル以外の項目マッピング
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // Non-table components are mapped last, after the table and checkers are in place.
        return (T) response;
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;

        // These two flags remember whether the per-row component checks passed, and they gate the
        // rule checks further down.
        boolean torikmnoResult = true;
        boolean torikmknResult = true;

        // 一覧の件数を取得
        Integer getDataSize = getTeigiListTable().getDataList().size();

        // An empty table skips every row check and reports the item rules that an empty list
        // cannot meet.
        if (!NumberUtil.isEqualsInteger(getDataSize, 0)) {

            // Stops at the first spinner that fails, so at most one spinner message is added per
            // call.
            for (int row = 0; row < getDataSize; row++) {
                // 種別順スピナーをチェック
                torikmnoResult &= getXRowsTorikmnoSpinner(row).verify(messageViewer);

                if (!torikmnoResult) {
                    result &= torikmnoResult;
                    break;
                }
            }

            // Checked independently of the spinners, again stopping at the first failing row.
            for (int row = 0; row < getDataSize; row++) {
                // 取込区分コンボボックスをチェック
                torikmknResult &= getXRowsTorikmknKubunComboBox(row).verify(messageViewer);

                if (!torikmknResult) {
                    result &= torikmknResult;
                    break;
                }
            }

            // 種別順チェック
            if (!checkTorikmno(messageViewer, torikmnoResult, getDataSize)) {
                // Runs even when a spinner failed, so the duplicate check still reports. The gap
                // check inside is skipped through torikmnoResult.
                result &= false;
            }

            // 取込区分の空白チェックと重複チェック
            if (torikmknResult == true) {
                // The item rules read getSelectedKubun() from every row, so they run only when
                // every combo box passed its own check.
                if (!checkTorikmkn(messageViewer, getDataSize)) {
                    result &= false;
                }
            }
        }
        // 一覧行数カウントエラー
        else {
            result &= false;

            // With no rows, the same required-item messages checkTorikmkn would give are added
            // against new, unattached combo boxes, because there is no row component to point at.
            MessageUtil.addErrorMessage(messageViewer, createTorikmknKubunComboBox(), "sskktfmu.msg.errornoexist.torikmkn", new Object[] { KubunSseki.SYUSSEKI_TORIKOMI_GAKSEKNO.getName() });
            MessageUtil.addErrorMessage(messageViewer, createTorikmknKubunComboBox(), "sskktfmu.msg.errornoexist.torikmkn", new Object[] { KubunSseki.SYUSSEKI_TORIKOMI_YOMITORI_DATE.getName() });
            MessageUtil.addErrorMessage(messageViewer, createTorikmknKubunComboBox(), "sskktfmu.msg.errorselectnoexist.ssekitime", new Object[] { KubunSseki.SYUSSEKI_TORIKOMI_SYUSSEKI_TIME.getName(), KubunSseki.SYUSSEKI_TORIKOMI_JIGENCD.getName() });
            MessageUtil.addErrorMessage(messageViewer, createTorikmknKubunComboBox(), "sskktfmu.msg.errorselectnoexist.ssekitime", new Object[] { KubunSseki.SYUSSEKI_TORIKOMI_SYUSSEKI_TIME.getName(), KubunSseki.SYUSSEKI_TORIKOMI_SYUSSEKICD.getName() });
            MessageUtil.addErrorMessage(messageViewer, createTorikmknKubunComboBox(), "sskktfmu.msg.errorselectnoexist.torikmkn", new Object[] { KubunSseki.SYUSSEKI_TORIKOMI_KOUGICD.getName(), KubunSseki.SYUSSEKI_TORIKOMI_KYOSITCD.getName() });

        }

        // Verify後、viewからも値を取得する
        if (result == true) {
            // Only after full success are the spinner values written into comp_id.torikmno, so a
            // failed verify leaves the beans unchanged.
            for (int row = 0; row < getTeigiListTable().getDataList().size(); row++) {
                Integer torikmno = getXRowsTorikmnoSpinner(row).getIntegerValue();
                ((ATrkdt) getTeigiListTable().getViewData(row)).getComp_id().setTorikmno(torikmno);
            }
        }

        return result;
    }

    /**
     * 種別順チェックを行う
     * 
     * @param messageViewer メッセージビュアー
     * @param torikmnoResult 種別順スピナーをチェックの結果
     * @param getDataSize 一覧の件数
     * @return true：成功、false：失敗
     */
    protected boolean checkTorikmno(MessageViewer messageViewer, boolean torikmnoResult, Integer getDataSize) {

        // Starts as success; each failed rule clears it and adds one message.
        boolean result = true;

        // 種別順の重複をチェック
        Integer[] torikmnoList = new Integer[getDataSize];
        Integer torikmnoDifference = 0;

        // Compares each pair of rows once, giving n(n-1)/2 comparisons.
        for (int baseRow = 0; baseRow < getDataSize; baseRow++) {
            Integer baseTorikmno = getXRowsTorikmnoSpinner(baseRow).getIntegerValue();
            for (int checkRow = baseRow + 1; checkRow < getDataSize; checkRow++) {
                Integer checkTorikmno = getXRowsTorikmnoSpinner(checkRow).getIntegerValue();
                if (NumberUtil.isEqualsInteger(baseTorikmno, checkTorikmno)) {
                    if (result) {
                        result = false;
                        // result being true means only the first duplicate found adds a message.
                        MessageUtil.addErrorMessage(messageViewer, createTorikmnoSpinner(), "sskktfmu.msg.exist.torikmno",
                                new Object[] { });
                        // Leaves only the inner loop. The outer loop keeps scanning, but result is
                        // already false, so no further message is added.
                        break;
                    }
                }
            }
        }

        // Gaps are checked only when every spinner passed its own verify, so the values read below
        // are accepted spinner values.
        if (torikmnoResult == true) {

            // 取込行の種別順をリスト化
            for (int i = 0; i < getDataSize; i++) {
                Integer torikmno = getXRowsTorikmnoSpinner(i).getIntegerValue();

                // 配列を取得
                torikmnoList[i] = torikmno;
            }

            // 配列を種別順にソート
            Arrays.sort(torikmnoList);

            // 種別順の先頭チェック
            if (torikmnoList.length > 1) {
                // With two or more rows the smallest number must be 1; for example [2, 3] fails. A
                // single row is not checked here, and the loop below has no pairs for it.
                if (torikmnoList[0] > 1) {
                    result &= false;
                    MessageUtil.addErrorMessage(messageViewer, createTorikmnoSpinner(), "sskktfmu.msg.missing.torikmno", new Object[] { });
                }
            }

            for (int i = 1; i < torikmnoList.length; i++) {
                // For sorted [1, 2, 4] the difference 4 - 2 = 2 reports a gap. Duplicates give 0
                // and are left to the duplicate check above.
                torikmnoDifference = torikmnoList[i] - torikmnoList[i - 1];
                if (torikmnoDifference > 1) {
                    // 1つでもtorikmnoDifferenceが1以内でなかったらチェックしない
                    result &= false;
                    MessageUtil.addErrorMessage(messageViewer, createTorikmnoSpinner(), "sskktfmu.msg.missing.torikmno", new Object[] { });
                    // Only the first gap is reported.
                    break;
                }
            }
        }
        
        return result;
    }

    /**
     * 取込区分の空白チェックと重複チェックを行う
     * 
     * @param messageViewer メッセージビュアー
     * @param getDataSize 一覧の件数
     * @return true：成功、false：失敗
     */
    protected boolean checkTorikmkn(MessageViewer messageViewer, Integer getDataSize) {

        boolean result = true;
        // Goes false on the first duplicate and decides whether duplicate messages are written.
        boolean isNotExistTorikmkn = true;

        // 重複した取込区分が合った場合、ユーザーに何の重複か分かるようにする変数
        String[] existTorikmknList = new String[getDataSize];
        // Holds each row's selected kubun name by row index; the required-item checks below search
        // it.
        String[] checkTorikmknList = new String[getDataSize];

        // 必須で空欄にできない取込区分フラグが合った場合、ユーザーに何の必須項目か分かるようにする変数
        boolean requiredExistTorikmkn = true;
        // Both of these items must appear in some row.
        String[] requiredTorikmknList = new String[2];
        requiredTorikmknList[0] = KubunSseki.SYUSSEKI_TORIKOMI_GAKSEKNO.getName();
        requiredTorikmknList[1] = KubunSseki.SYUSSEKI_TORIKOMI_YOMITORI_DATE.getName();
        String[] noExistTorikmknList = new String[requiredTorikmknList.length];
        Integer noExistTorikmknCount = 0;

        // どれか必須で空欄にできない取込区分フラグが合った場合、ユーザーに何の必須項目か分かるようにする変数
        boolean selectRequiredExistTorikmkn = true;
        // At least one of these two items must appear.
        String[] selectRequiredTorikmknList = new String[2];
        selectRequiredTorikmknList[0] = KubunSseki.SYUSSEKI_TORIKOMI_KOUGICD.getName();
        selectRequiredTorikmknList[1] = KubunSseki.SYUSSEKI_TORIKOMI_KYOSITCD.getName();
        String[] selectNoExistTorikmknList = new String[selectRequiredTorikmknList.length];
        Integer noExistSelectTorikmknCount = 0;

        // 必須の出席コマ時刻マスタ区分フラグで空欄がある場合、ユーザーに何の空欄か分かるようにする変数
        boolean requiredSsekiTime = true;
        // Both of these are required only when the row list lacks SYUSSEKI_TIME.
        String[] requiredSsekiTimeList = new String[2];
        requiredSsekiTimeList[0] = KubunSseki.SYUSSEKI_TORIKOMI_JIGENCD.getName();
        requiredSsekiTimeList[1] = KubunSseki.SYUSSEKI_TORIKOMI_SYUSSEKICD.getName();
        String[] noExistSsekiTimeList = new String[requiredSsekiTimeList.length];
        Integer noExistSsekiTimeCount = 0;

        // 取込区分の重複チェック、重複した場合つまり失敗
        for (int baseRow = 0; baseRow < getDataSize; baseRow++) {

            // 選択された取込区分名を取得
            String baseTorikmkn = getXRowsTorikmknKubunComboBox(baseRow).getSelectedKubun().getName();

            // 取込区分を配列に詰める
            checkTorikmknList[baseRow] = baseTorikmkn;

            // 取込対象外の取込区分のとき
            if (StringUtil.equals(baseTorikmkn, KubunSseki.SYUSSEKI_TORIKOMI_IGNORE.getName())) {
                // 重複を見ない
            }
            else {
                // 以降の行
                for (int checkRow = baseRow + 1; checkRow < getDataSize; checkRow++) {
                    // 比較対象の取込区分名を取得
                    String checkTorikmkn = getXRowsTorikmknKubunComboBox(checkRow).getSelectedKubun().getName();

                    // 基準行の取込区分と、基準行より下の行すべて比べる
                    if (StringUtil.equals(baseTorikmkn, checkTorikmkn)) {
                        // Duplicates among IGNORE rows never reach here, because IGNORE base rows
                        // skip this loop and other names cannot equal an IGNORE row.
                        isNotExistTorikmkn = false;
                        result &= isNotExistTorikmkn;

                        // Stores each duplicated name once, in the first free slot. For rows A, B,
                        // A, A the name A is stored a single time, so it gets one message.
                        for (int i = 0; i < existTorikmknList.length; i++) {
                            // 最初の空き要素に取込区分を格納
                            if (StringUtil.isEmpty(existTorikmknList[i])) {
                                existTorikmknList[i] = baseTorikmkn;
                                break;
                            }

                            // 既に配列に同じ取込区分が含まれていたら追加しない
                            if (StringUtil.equals(baseTorikmkn, existTorikmknList[i])) {
                                break;
                            }
                        }
                    }
                }
            }
        }

        // One message per distinct duplicated name.
        if (!isNotExistTorikmkn) {

            for (int i = 0; i < existTorikmknList.length; i++) {

                if (StringUtil.notEmpty(existTorikmknList[i])) {

                    // 取込区分の重複メッセージ出力
                    MessageUtil.addErrorMessage(messageViewer, createTorikmknKubunComboBox(), "sskktfmu.msg.exist.torikmkn", new Object[] { existTorikmknList[i] });
                }
            }
        }

        // 必須の取込区分の必須チェック
        for (int baseRow = 0; baseRow < requiredTorikmknList.length; baseRow++) {

            // A required name missing from every row is found when the scan reaches the last row
            // without a match; this relies on at least one row, which verify guarantees.
            for (int checkRow = 0; checkRow < getDataSize; checkRow++) {
                // 選択されたら必須リストの比べている対象はないので、途中で抜ける
                if (StringUtil.equals(requiredTorikmknList[baseRow], checkTorikmknList[checkRow])) {
                    break;
                }

                // 全てのインデックス番目まで比べて、比べている対象がない場合にエラーの必須項目リストに追加
                if (NumberUtil.isEqualsInteger(checkRow, getDataSize - 1)) {

                    requiredExistTorikmkn = false;
                    result &= requiredExistTorikmkn;
                    // The counter never exceeds the two required names, so the array cannot
                    // overflow.
                    noExistTorikmknList[noExistTorikmknCount] = requiredTorikmknList[baseRow];
                    noExistTorikmknCount++;
                }
            }
        }

        // 必須の取込区分でエラーの場合
        if (!requiredExistTorikmkn) {

            for (int i = 0; i < noExistTorikmknList.length; i++) {

                if (StringUtil.notEmpty(noExistTorikmknList[i])) {

                    // 必須項目の空欄るメッセージ出力
                    MessageUtil.addErrorMessage(messageViewer, createTorikmknKubunComboBox(), "sskktfmu.msg.errornoexist.torikmkn", new Object[] { noExistTorikmknList[i] });
                }
            }
        }

        // 出席時刻が設定されていない場合、出席コマ時刻マスタ区分が1つでも設定されていないとエラー
        if (Arrays.asList(checkTorikmknList).contains(KubunSseki.SYUSSEKI_TORIKOMI_SYUSSEKI_TIME.getName()) == false) {

            // Only when no row selected SYUSSEKI_TIME. For example, rows with SYUSSEKI_TIME pass
            // without JIGENCD and SYUSSEKICD.
            for (int baseRow = 0; baseRow < requiredSsekiTimeList.length; baseRow++) {

                for (int checkRow = 0; checkRow < getDataSize; checkRow++) {
                    // 選択されたら必須リストの比べている対象はないので、途中で抜ける
                    if (StringUtil.equals(requiredSsekiTimeList[baseRow], checkTorikmknList[checkRow])) {
                        break;
                    }

                    // 全てのインデックス番目まで比べて、比べている対象がない場合にエラーの必須項目リストに追加
                    if (NumberUtil.isEqualsInteger(checkRow, getDataSize - 1)) {

                        requiredSsekiTime = false;
                        result &= requiredSsekiTime;
                        noExistSsekiTimeList[noExistSsekiTimeCount] = requiredSsekiTimeList[baseRow];
                        noExistSsekiTimeCount++;
                    }
                }
            }

            // 出席コマ時刻マスタ区分でエラーの場合
            if (!requiredSsekiTime) {

                for (int i = 0; i < noExistSsekiTimeList.length; i++) {

                    // Each missing item gets its own message naming SYUSSEKI_TIME as the
                    // alternative.
                    if (StringUtil.notEmpty(noExistSsekiTimeList[i])) {
                        // 必須項目の空欄るメッセージ出力
                        MessageUtil.addErrorMessage(messageViewer, createTorikmknKubunComboBox(), "sskktfmu.msg.errorselectnoexist.ssekitime", new Object[] { KubunSseki.SYUSSEKI_TORIKOMI_SYUSSEKI_TIME.getName(), noExistSsekiTimeList[i] });
                    }
                }
            }
        }

        // 必須選択の取込区分の必須チェック
        for (int baseRow = 0; baseRow < selectRequiredTorikmknList.length; baseRow++) {

            // Collects whichever of the two alternatives are absent; no error is set here.
            for (int checkRow = 0; checkRow < getDataSize; checkRow++) {
                // 選択されたら必須リストの比べている対象はないので、途中で抜ける
                if (StringUtil.equals(selectRequiredTorikmknList[baseRow], checkTorikmknList[checkRow])) {
                    break;
                }

                // 全てのインデックス番目まで比べて、比べている対象がない場合にエラーの必須項目リストに追加
                if (NumberUtil.isEqualsInteger(checkRow, getDataSize - 1)) {
                    // Slot 0 receives the first missing name and slot 1 the second.
                    selectNoExistTorikmknList[noExistSelectTorikmknCount] = selectRequiredTorikmknList[baseRow];
                    noExistSelectTorikmknCount++;
                }
            }
        }

        // どちらも設定されていないと、エラーメッセージを出す
        if (!StringUtil.isEmpty(selectNoExistTorikmknList[1])) {

            // Slot 1 is filled only when both names are missing. Rows with only the KOUGICD item
            // leave just slot 0 set and pass.
            selectRequiredExistTorikmkn = false;
            result &= selectRequiredExistTorikmkn;
        }

        // どれか必須項目のエラーメッセージ出力
        if (!selectRequiredExistTorikmkn) {
            // One message naming both alternatives.
            MessageUtil.addErrorMessage(messageViewer, createTorikmknKubunComboBox(), "sskktfmu.msg.errorselectnoexist.torikmkn", new Object[] { KubunSseki.SYUSSEKI_TORIKOMI_KOUGICD.getName(), KubunSseki.SYUSSEKI_TORIKOMI_KYOSITCD.getName() });
        }

        return result;
    }

    /**
     * 一覧のリクエスト(取込データ不要の項目マスタ)を取得する
     * 
     * @return 一覧
     */
    public List<ATrkdt> getCurrentAtrkdtRequest() {
        // A new list, so later changes to the table's list do not alter a list already given to a
        // checker.
        List<ATrkdt> tmpList = new ArrayList<>();
        tmpList.addAll(getTeigiListTable().getDataList());
        return tmpList;
    }

    /**
     * 一覧のリクエスト(1画面の取込データ)を取得する
     * 
     * @return 一覧
     */
    public List<ATrkkn> getCurrentAtrkknRequest() {
        List<ATrkkn> tmpList = new ArrayList<>();
        for (ATrkdt atrkdt : getTeigiListTable().getDataList()) {
            // Codes not found in the map add the map's get result, which is null for the HashMap
            // built in mappingFromResponse.
            tmpList.add(getATrkknMap().get(atrkdt.getComp_id().getTorikmcd()));
        }
        return tmpList;
    }

    /**
     * 取込データマスタを取得する
     *
     * @return 取込データマスタ
     */
    public ATrkkn getSelectedTorikomiData() {
        return selectedTorikomiData;
    }

    /**
     * 取込データマスタを設定する
     *
     * @param selectedTorikomiData 取込データマスタ
     */
    public void setSelectedTorikomiData(ATrkkn selectedTorikomiData) {
        // Set by mappingFromResponse from the response before the rows are read from it.
        this.selectedTorikomiData = selectedTorikomiData;
    }
    
}
