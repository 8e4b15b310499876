/*
 * Shows an editing grid with one row per entry of hcyuwkResponseList. Each row has a combo box, a
 * row total and one numeric field per HCyojk entry, and a single-row table underneath holds the
 * column totals and the grand total. The setters for the response, the HCyojk list and the HKkgms
 * list each rebuild both tables through createTable, and setHKkgmsList then loads the stored
 * HKkgms values into the cells. Edits recompute totals through calcTotal; verify checks the grid,
 * and mappingToRequest compares the grid with the loaded HKkgms and HKkngk lists to build create,
 * update and delete lists. setHcyuwkResponseList must be called before any rebuilding setter,
 * because createTable reads that list's size.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.entity.HKkgms;
import com.belnonex.campus.domain.entity.HKkgmsKey;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.domain.entity.HKkngkKey;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguHCyuwkResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguResponse;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguUpdateRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 科目配点表パネルです。
 */
public class GknoKkguHKkgmsListTablePanel extends CPanel
        implements StateChangeChecker, RequestMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 271900395356682389L;

    /* GUI */
    /** 配点テーブル */
    private CFixedColumnTable<HkkgmsListData> hkkgmsListTablePane = null;
    /** 合計テーブル */
    private CFixedColumnTable<HkkgmsListData> totalTablePane = null; ;

    /**
     * Width in pixels of each per-HCyojk column, and the preferred width of the combo boxes and
     * numeric fields placed in the cells.
     */
    private static final int COLSIZE_HKKGMS = 150;

    /** 固定列数 */
    private static final int FIXEDCOLUMN_SIZE = 2;
    /** 配点テーブル列項目 */
    private static final int COLUMN_CYOUWKCD = 0;
    /**
     * The two fixed columns (combo box, row total) come first, so COLUMN_CYSYKICD equals
     * FIXEDCOLUMN_SIZE. Column i + 2 always holds HCyojk list entry i, and every lookup from a
     * column back to a cysykicd relies on that mapping.
     */
    private static final int COLUMN_TOTAL = 1;
    private static final int COLUMN_CYSYKICD = 2;
    /** 合計テーブル行項目 */
    private static final int ROW_TOTAL = 0;

    /* バインド */
    /** 画面Response情報 */
    private GknoKkguResponse gknoKkguResponse;
    /** 観点マスタリスト */
    private List<HCyojk> hcyojkList = new ArrayList<HCyojk>();
    /** 観点成績マスタリスト */
    private List<HKkngk> hkkngkList = new ArrayList<HKkngk>();
    /** 科目観点マスタリスト */
    private List<HKkgms> hkkgmsList = new ArrayList<HKkgms>();
    /** テーブル設定用領域分類マスタリスト */
    private List<GknoKkguHCyuwkResponse> hcyuwkResponseList;
    /** テーブル設定用領域分類コンボボックス */
    private List<BeanListComboBox<GknoKkguHCyuwkResponse>> comboBoxList;

    /** 比較情報チェッカー */
    private BeanListStateChangedChecker<HKkgms> hkkgmsChecker = BeanListStateChangedChecker.getNull();
    /** コピー用リスト */
    private List<HKkgms> copyList = new ArrayList<HKkgms>();

    /**
     * Building the panel only lays out the two empty scroll panes; rows and columns appear only
     * after a setter calls createTable.
     */
    public GknoKkguHKkgmsListTablePanel() {
        super();
        initialize();
    }

    /**
     * 当クラスのGUIを初期化します。
     */
    protected void initialize() {
        // The panel height of 231 is the 192 pixels of the main table plus the 39 pixels of the
        // total table placed directly below it at y = 192.
        setSize(new Dimension(921, 231));
        add(getHkkgmsListTablePane(), null);
        add(getTotalTablePane(), null);
    }

    /**
     * 科目配点テーブルの表示領域を返します。
     * （科目配点テーブルを生成します。）
     *
     * @return 科目配点テーブルの表示領域
     */
    protected CFixedColumnTable<HkkgmsListData> getHkkgmsListTablePane() {
        // Created lazily so the two getters can reference each other while they are being built.
        if (hkkgmsListTablePane == null) {
            // The field is assigned before getTotalTablePane is called below, and that method
            // calls this getter back. The callback therefore gets this partly configured pane
            // instead of recursing forever.
            hkkgmsListTablePane = new CFixedColumnTable<HkkgmsListData>();
            hkkgmsListTablePane.setBounds(new Rectangle(0, 0, 921, 192));
            // The main table shows no horizontal bar of its own. Horizontal scrolling is done with
            // the total table's bar, which drives this one through the listener that
            // getTotalTablePane installs.
            hkkgmsListTablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            hkkgmsListTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            hkkgmsListTablePane.getTable().setTableHeaderHeight(21);
            hkkgmsListTablePane.getTable().setRowHeight(21);
            hkkgmsListTablePane.getTable().getTableHeader().setResizingAllowed(false);
            hkkgmsListTablePane.getRowHeader().getTableHeader().setReorderingAllowed(false);
            hkkgmsListTablePane.getContent().getTableHeader().setResizingAllowed(false);

            final JScrollBar scrollBar1 = getTotalTablePane().getMainPane().getHorizontalScrollBar();
            final JScrollBar scrollBar2 = hkkgmsListTablePane.getMainPane().getHorizontalScrollBar();

            // Mirrors this table's horizontal position onto the total table, so that its
            // per-column totals stay under the matching columns.
            scrollBar2.addAdjustmentListener(new AdjustmentListener() {
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar1.setValue(e.getValue());
                }
            });
            // Freezes the combo box and row-total columns so they stay visible while the
            // per-HCyojk columns scroll.
            hkkgmsListTablePane.setFixedColumns(FIXEDCOLUMN_SIZE);
        }
        return hkkgmsListTablePane;
    }

    /**
     * 合計テーブルの表示領域を返します。
     * （合計テーブルを生成します。）
     *
     * @return 合計テーブルの表示領域
     */
    protected CFixedColumnTable<HkkgmsListData> getTotalTablePane() {
        if (totalTablePane == null) {
            totalTablePane = new CFixedColumnTable<HkkgmsListData>();
            // Sits directly below the main table (y = 192) and is just tall enough for one
            // 21-pixel row plus a horizontal scroll bar.
            totalTablePane.setBounds(new Rectangle(0, 192, 921, 39));
            // This table always shows its horizontal bar, because it is the bar the user actually
            // scrolls with.
            totalTablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            totalTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // A header height of zero hides the headers, so the totals row lines up as a
            // continuation of the main table. createTable sets it again after loading data.
            totalTablePane.getTable().setTableHeaderHeight(0);
            totalTablePane.getTable().setRowHeight(21);
            totalTablePane.getTable().getTableHeader().setResizingAllowed(false);
            totalTablePane.getRowHeader().getTableHeader().setReorderingAllowed(false);
            // Neither part of the totals table takes focus, so tabbing moves only through the
            // editable main table.
            totalTablePane.getRowHeader().setFocusable(false);
            totalTablePane.getContent().setFocusable(false);

            final JScrollBar scrollBar1 = getHkkgmsListTablePane().getMainPane().getHorizontalScrollBar();
            final JScrollBar scrollBar2 = totalTablePane.getMainPane().getHorizontalScrollBar();

            // Scrolling the total table moves the main table by the same amount, which completes
            // the two-way link set up in getHkkgmsListTablePane.
            scrollBar2.addAdjustmentListener(new AdjustmentListener() {
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar1.setValue(e.getValue());
                }
            });
            totalTablePane.setFixedColumns(FIXEDCOLUMN_SIZE);
        }
        return totalTablePane;
    }

    /**
     * 画面Response情報を取得します。
     * 
     * @return 画面Response情報
     */
    public GknoKkguResponse getGknoKkguResponse() {
        return gknoKkguResponse;
    }

    /**
     * 画面Response情報を設定し、科目配点表を生成します。
     * 
     * @param gknoKkguResponse 画面Response情報
     */
    public void setGknoKkguResponse(GknoKkguResponse gknoKkguResponse) {
        // Stored before the rebuild; findUpdateHKkgms and findUpdateHKkngk later copy its key
        // fields into any new records.
        this.gknoKkguResponse = gknoKkguResponse;

        // テーブル生成
        this.createTable();
    }

    /**
     * 観点マスタリストを取得します。
     * 
     * @return 観点マスタリスト
     */
    public List<HCyojk> getHcyojkList() {
        return hcyojkList;
    }

    /**
     * 観点マスタリストを設定し、科目配点表を生成します。
     * 
     * @param hcyojkList 観点マスタリスト
     */
    public void setHcyojkList(List<HCyojk> hcyojkList) {
        // The number of HCyojk entries fixes how many numeric columns createTable builds, and
        // their order fixes which cysykicd each column stands for.
        this.hcyojkList = hcyojkList;

        // テーブル生成
        this.createTable();
    }

    /**
     * 観点成績マスタリストを設定します。
     * 
     * @param hkkngkList 観点成績マスタリスト
     */
    public void setHKkngkList(List<HKkngk> hkkngkList) {
        // Does not rebuild the table. The list is only the baseline that mappingHkkngkToRequest
        // compares against and that findUpdateHKkngk searches.
        this.hkkngkList = hkkngkList;
    }

    /**
     * コピー用リストにコピー情報を格納します。
     */
    public void copy() {
        // Each entry is a fresh HKkgms holding only four fields (cysykicd, cyokmkcd, cyouwkcd,
        // kihonyen), so later edits to the grid do not change the copy. rowid and the other key
        // fields are not carried over.
        copyList = new ArrayList<HKkgms>();

        // getPresentHKkgmsList reads the current cells. It also writes their values into any
        // matching objects of hkkgmsList, because findUpdateHKkgms returns those objects
        // themselves.
        for (HKkgms hkkgms : getPresentHKkgmsList()) {
            HKkgms copy = new HKkgms();
            copy.setCysykicd(hkkgms.getCysykicd());
            copy.setCyokmkcd(hkkgms.getCyokmkcd());
            copy.setCyouwkcd(hkkgms.getCyouwkcd());
            copy.setKihonyen(hkkgms.getKihonyen());
            copyList.add(copy);
        }
    }

    /**
     * コピー用リストの情報をテーブルへ反映します。
     */
    public void paste() {
        // An empty or never-filled copy list leaves the grid as it is. Otherwise the grid is
        // rebuilt blank and refilled from the copy. After that, findUpdateHKkgms decides afresh
        // which cells match rows that already exist.
        if (!ListUtil.isEmpty(copyList)) {
            this.createTable();
            this.mappingToTable(copyList);
        }
    }

    /**
     * コピー用リストの有無を判定します。
     * 
     * @return コピー用リストが存在する場合は<code>true</code>
     */
    public boolean isPastable() {
        return !ListUtil.isEmpty(copyList);
    }

    /**
     * コピー用リストを空にします。
     */
    public void clearCopy() {
        copyList = new ArrayList<HKkgms>();;
    }

    /**
     * 科目観点マスタリストを設定し、科目配点表を生成します。
     * 
     * @param hkkgmsList 科目観点マスタリスト
     */
    public void setHKkgmsList(List<HKkgms> hkkgmsList) {
        this.hkkgmsList = hkkgmsList;
        // The checker is given the loaded list as its baseline. isChanged later compares the
        // grid's current records against that baseline.
        this.hkkgmsChecker = new BeanListStateChangedChecker<HKkgms>(hkkgmsList.toArray(new HKkgms[0]));
        this.hkkgmsChecker.setBeforeBeanList(hkkgmsList);

        // テーブル生成
        this.createTable();

        // コンポーネントへのマッピング
        this.mappingToTable(hkkgmsList);
    }

    /**
     * 科目配点表へ科目配点リストをマッピングします。
     * 
     * @param hkkgmsList 科目配点リスト
     */
    protected void mappingToTable(List<HKkgms> hkkgmsList) {

        // sb1 holds the "cyokmkcd cyouwkcd" key of the previous record, so consecutive records
        // with the same key are written into the same row.
        StringBuilder sb1 = new StringBuilder();
        int row= 0;

        // Assumes the records arrive grouped by cyokmkcd and cyouwkcd. For example, (A,1,k1),
        // (A,1,k2), (A,2,k1) fills row 0 in two columns and then moves to row 1, because row 0's
        // combo is already chosen when key "A 2" appears. Records whose key reappears after a
        // different key start yet another row.
        for (HKkgms hkkgms : hkkgmsList) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(hkkgms.getCyokmkcd());
            sb2.append(" ");
            sb2.append(hkkgms.getCyouwkcd());

            if (!sb1.toString().equals(sb2.toString())) {

                // 現在行の領域分類コードが選択済みの場合は次の行へ
                if (getCyouwkcdComboBox(row).isInputed()) {
                    row++;
                    // When the records need more rows than the table has, the remaining records
                    // are dropped silently.
                    if (row >= getHkkgmsListTablePane().getTable().getRowCount()) {
                        break;
                    }
                }
            }

            // 領域分類コード・科目観点コードをセット
            getCyouwkcdComboBox(row).setSelectedProperty(sb2.toString());

            int index = -1;

            String cysykicd = hkkgms.getCysykicd();
            // Linear search for the column of this record's cysykicd. A code that is not in the
            // HCyojk list leaves index at -1, and the value is then skipped.
            for (int i = 0; i < getHcyojkList().size(); i++) {
                HCyojk hcyojk = getHcyojkList().get(i);
                if (cysykicd.equals(hcyojk.getCysykicd())) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                getKihonyenTextField(row, index + FIXEDCOLUMN_SIZE)
                        .setValue(hkkgms.getKihonyen());
            }

            // Remember this key so the next record can tell whether it belongs to the same row.
            sb1 = sb2;
        }

        // 合計を計算
        this.calcTotal();
    }

    /**
     * 領域分類マスタリストを設定します。
     * 
     * @param hcyuwkResponseList 領域分類マスタリスト
     */
    public void setHcyuwkResponseList(List<GknoKkguHCyuwkResponse> hcyuwkResponseList) {
        // Does not rebuild anything by itself, but every later createTable builds one row per
        // entry and hands this list to each row's combo box.
        this.hcyuwkResponseList = hcyuwkResponseList;
    }

    /**
     * 領域分類コンボボックスのアイテムイベントを処理します。
     * 
     * @param e アイテムイベント
     */
    protected void cyouwkcdComboBoxSelectedAction(ItemEvent e) {
        // The DESELECTED event that accompanies every change is ignored, so each change is handled
        // once, through the new selection.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            @SuppressWarnings("unchecked")
            BeanListComboBox<GknoKkguHCyuwkResponse> comboBox =
                    (BeanListComboBox<GknoKkguHCyuwkResponse>) e.getSource();
            // The row is found by position in comboBoxList. This works because createTable clears
            // that list before the rows are built, so the combo boxes are added in row order.
            int row = comboBoxList.indexOf(comboBox);
            // Choosing the empty first item clears and disables the row's numeric fields and
            // recomputes totals, so the old values neither count nor get saved. Choosing a real
            // item only re-enables the fields and keeps any values they hold.
            if (!comboBox.isInputed()) {
                for (int col = FIXEDCOLUMN_SIZE; col < getHkkgmsListTablePane().getTable().getColumnCount(); col++) {
                    getKihonyenTextField(row, col).clear();
                    getKihonyenTextField(row, col).setEnabled(false);
                }
                this.calcTotal();
            } else {
                for (int col = FIXEDCOLUMN_SIZE; col < getHkkgmsListTablePane().getTable().getColumnCount(); col++) {
                    getKihonyenTextField(row, col).setEnabled(true);
                }
            }
        }
    }

    /**
     * 基本点テキストフィールドのフォーカスロストイベントを処理します。
     */
    protected void kihonyenTextFieldFocusLostAction() {
        // 合計を計算
        this.calcTotal();
    }

    /**
     * 指定された配点テーブル位置の基本点テキストフィールドを返します。
     * 
     * @param row 配点テーブルの行位置
     * @param col 配点テーブルの列位置
     * @return 基本点テキストフィールド
     */
    protected NumTextField getKihonyenTextField(int row, int col) {
        // The table holds the component itself as the cell value. The assertion catches a call
        // with a fixed column index, which holds a combo box or a label instead.
        Object obj = getHkkgmsListTablePane().getTable().getValueAt(row, col);
        Assert.isTrue(obj instanceof NumTextField);
        return (NumTextField) obj;
    }

    /**
     * 合計を計算します。
     */
    protected void calcTotal() {
        // Totals are computed in two passes. calcRowTotal fills colTotalMap as a side effect, and
        // calcColTotal then sums that map, so the order of the two calls matters.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Keyed by column index. A column with no numeric value in any chosen row has no entry at
        // all, so calcColTotal treats it as zero.
        Map<Integer, BigDecimal> colTotalMap = new HashMap<Integer, BigDecimal>();
        this.calcRowTotal(numberFormat, colTotalMap);
        BigDecimal total = this.calcColTotal(numberFormat, colTotalMap);
        // Only a positive grand total is shown. It is formatted through longValue, so any
        // fractional part is dropped, and zero shows as an empty cell.
        if (total.compareTo(BigDecimal.ZERO) > 0) {
            getTotalTablePane().getTable()
                    .setValueAt(numberFormat.format(total.longValue()), ROW_TOTAL, COLUMN_TOTAL);
        } else {
            getTotalTablePane().getTable()
                    .setValueAt("", ROW_TOTAL, COLUMN_TOTAL);
        }
    }

    /**
     * 行毎の合計を計算します。
     * 
     * @param numberFormat 数値フォーマット
     * @param colTotalMap 列毎の合計値を保持するマップ
     */
    protected void calcRowTotal(NumberFormat numberFormat, Map<Integer, BigDecimal> colTotalMap) {
        // Rows whose combo box is unchosen add nothing and get an empty total cell. Example:
        // chosen rows holding 10, 20, blank and 5, blank, blank in columns 2 to 4 give row totals
        // 30 and 5 and a map of {2: 15, 3: 20}, with column 4 absent.
        for (int row = 0; row < getHkkgmsListTablePane().getTable().getRowCount(); row++) {
            BigDecimal rowTotal = BigDecimal.ZERO;
            if (getCyouwkcdComboBox(row).isInputed()) {
                for (int col = FIXEDCOLUMN_SIZE; col < getHkkgmsListTablePane().getTable().getColumnCount(); col++) {
                    // Cells that are blank or not numeric come back as null and are skipped, so
                    // one bad cell does not stop the sum.
                    BigDecimal value = this.convertStringToBigDecimal(
                            getKihonyenTextField(row, col).getText());
                    if (value != null) {
                        rowTotal = rowTotal.add(value);
                        // Adds the cell value to the column's running total, or starts the total
                        // at that value when the map has no entry yet.
                        if (colTotalMap.containsKey(col)) {
                            value = colTotalMap.get(col).add(value);
                        }
                        colTotalMap.put(col, value);
                    }
                }
            }

            if (rowTotal.compareTo(BigDecimal.ZERO) > 0) {
                getHkkgmsListTablePane().getTable()
                        .setValueAt(numberFormat.format(rowTotal.longValue()), row, COLUMN_TOTAL);
            } else {
                getHkkgmsListTablePane().getTable()
                        .setValueAt("", row, COLUMN_TOTAL);
            }
        }
    }

    /**
     * 列毎の合計を計算します。
     * 
     * @param numberFormat 数値フォーマット
     * @param colTotalMap 列毎の配点値を保持するマップ
     * @return 合計値
     */
    protected BigDecimal calcColTotal(NumberFormat numberFormat, Map<Integer, BigDecimal> colTotalMap) {
        // 合計値計算
        BigDecimal total = BigDecimal.ZERO;
        // Walks the same per-HCyojk columns as calcRowTotal. Continuing the example, columns 2 and
        // 3 show 15 and 20, column 4 shows blank, and 35 is returned.
        for (int col = FIXEDCOLUMN_SIZE; col < getHkkgmsListTablePane().getTable().getColumnCount(); col++) {
            BigDecimal colTotal = BigDecimal.ZERO;
            if (colTotalMap.containsKey(col)) {
                colTotal = colTotalMap.get(col);
                total = total.add(colTotal);
            }

            // Zero column totals are written as empty strings. getPresentHKkngkList relies on
            // this, treating a non-empty cell in the totals row as "this column has values".
            if (colTotal.compareTo(BigDecimal.ZERO) > 0) {
                getTotalTablePane().getTable()
                        .setValueAt(numberFormat.format(colTotal.longValue()), ROW_TOTAL, col);
            } else {
                getTotalTablePane().getTable()
                        .setValueAt("", ROW_TOTAL, col);
            }
        }
        // Repaints so that the new cell values show right away.
        getTotalTablePane().repaint();
        
        return total;
    }

    /**
     * 指定された配点テーブル位置の合計ラベルを返します。
     * 
     * @param col 配点テーブルの列位置
     * @return 合計ラベル
     */
    protected CLabel getColTotalLabel(int col) {
        // Reads the single row of the totals table at the given column and asserts the cell holds
        // a label.
        Object obj = getTotalTablePane().getTable().getValueAt(0, col);
        Assert.isTrue(obj instanceof CLabel);
        return (CLabel) obj;
    }

    /**
     * 指定された配点テーブル位置の領域分類コンボボックスを返します。
     * 
     * @param row 配点テーブルの行位置
     * @return 領域分類コンボボックス
     */
    protected BeanListComboBox<GknoKkguHCyuwkResponse> getCyouwkcdComboBox(int row) {
        // Column 0 of each row holds that row's combo box. The assertion fails for any other kind
        // of value.
        Object obj = getHkkgmsListTablePane().getTable().getValueAt(row, COLUMN_CYOUWKCD);
        Assert.isTrue(obj instanceof BeanListComboBox);
        @SuppressWarnings("unchecked")
        BeanListComboBox<GknoKkguHCyuwkResponse> cyouwkcdComboBox = (BeanListComboBox<GknoKkguHCyuwkResponse>) obj;
        return cyouwkcdComboBox;
    }

    /**
     * 科目配点表を生成します。
     */
    protected void createTable() {
        // Both column layouts are rebuilt first, because the number of columns depends on the
        // current HCyojk list.
        initializehkkgmsListTable();
        initizlizeTotalTable();

        // Replaced before the data list is set, so the combo boxes created for the new rows are
        // collected in row order. cyouwkcdComboBoxSelectedAction relies on that order.
        comboBoxList = new ArrayList<BeanListComboBox<GknoKkguHCyuwkResponse>>();
        List<HkkgmsListData> dataList = new ArrayList<HkkgmsListData>();
        // One data row per hcyuwkResponseList entry, each carrying its entry as the gknoresponse
        // property that the combo box column is bound to. A null list fails here on size().
        for (int i = 0; i < hcyuwkResponseList.size(); i++) {
            HkkgmsListData hkkgmsdata = new HkkgmsListData();
            hkkgmsdata.setGknoresponse(hcyuwkResponseList.get(i));
            dataList.add(hkkgmsdata);
        }
        getHkkgmsListTablePane().getTable().setDataList(dataList);
        
        // The totals table always has exactly one row. Its data object carries no entry; the title
        // comes from getGokeititle.
        List<HkkgmsListData> totaldataList = new ArrayList<HkkgmsListData>();
        HkkgmsListData hkkgmsdata = new HkkgmsListData();
        totaldataList.add(hkkgmsdata);
        getTotalTablePane().getTable().setDataList(totaldataList);
        // Set again after loading the data so the totals row stays headerless.
        getTotalTablePane().getTable().setTableHeaderHeight(0);
    }

    /**
     * 配点テーブルの明細行を生成します。
     * 
     * @return 明細行
     */
    protected List<Object> createMeisaiRow() {
        // Builds one row's components in the same order as the table columns: combo box, total
        // label, then one numeric field per HCyojk entry. The combo box is also added to
        // comboBoxList.
        List<Object> objectList = new ArrayList<Object>();
        objectList.add(getCyouwkcdComboBox());
        objectList.add(getTotalLabel());
        for (int i = 0; i < hcyojkList.size(); i++) {
            objectList.add(getKihonyenTextField());
        }
        return objectList;
    }

    /**
     * 合計テーブルの合計行を生成します。
     * 
     * @return 合計行
     */
    protected List<Object> createTotalRow() {
        // Matches the totals table's column order. The first label shows the message for the key
        // "gknokkgu.columnhead.goukei" left-aligned, and each remaining label is right-aligned.
        List<Object> objectList = new ArrayList<Object>();

        CLabel label1 = getTotalLabel();
        label1.setHorizontalAlignment(CLabel.LEFT);
        label1.setMessage("gknokkgu.columnhead.goukei");

        objectList.add(label1);
        objectList.add(getTotalLabel());
        for (int i = 0; i < hcyojkList.size(); i++) {
            objectList.add(getTotalLabel());
        }

        return objectList;
    }

    /**
     * 指定された情報を元に、現在保持する科目観点マスタリストから
     * 登録可能な科目観点マスタを取得します。また、その際保持する
     * 科目観点マスタリストに登録可能な科目観点マスタが存在しない
     * 場合は新規の科目観点マスタを生成後、返却します。
     * 
     * @param cyokmkcd 科目コード
     * @param cyouwkcd 領域コード
     * @param cysykicd 観点コード
     * @return 科目観点マスタ
     */
    protected HKkgms findUpdateHKkgms(String cyokmkcd, String cyouwkcd, String cysykicd) {
        // A record is reused only when all three codes match. It is returned as the same object,
        // so the caller's setKihonyen changes the loaded record and keeps its rowid.
        for (HKkgms hkkgms : hkkgmsList) {
            if (hkkgms.getCyokmkcd().equals(cyokmkcd)
                    && hkkgms.getCyouwkcd().equals(cyouwkcd)
                    && hkkgms.getCysykicd().equals(cysykicd)) {
                return hkkgms;
            }
        }

        // A new record gets its remaining key fields from the current response and has no rowid,
        // so mappingHKkgmsToRequest files it under create. The response must already be set, or
        // these calls fail.
        HKkgms newHKkgms = new HKkgms();
        newHKkgms.setCyokkrcd(this.getGknoKkguResponse().getCyokkrcd());
        newHKkgms.setCytanicd(this.getGknoKkguResponse().getCytanicd());
        newHKkgms.setCyosynen(this.getGknoKkguResponse().getCyosynen());
        newHKkgms.setCysykicd(cysykicd);
        newHKkgms.setSettiCd(this.getGknoKkguResponse().getSettiCd());
        newHKkgms.setSyozkcd1(this.getGknoKkguResponse().getSyozkcd1());
        newHKkgms.setSyozkcd2(this.getGknoKkguResponse().getSyozkcd2());
        newHKkgms.setSyozkcd3(this.getGknoKkguResponse().getSyozkcd3());
        newHKkgms.setSyozkcd4(this.getGknoKkguResponse().getSyozkcd4());
        newHKkgms.setSyozkcd5(this.getGknoKkguResponse().getSyozkcd5());
        newHKkgms.setNygkstnd(this.getGknoKkguResponse().getNygkstnd());
        newHKkgms.setNyugknen(this.getGknoKkguResponse().getNyugknen());
        newHKkgms.setNgksemkn(this.getGknoKkguResponse().getNgksemkn());
        newHKkgms.setGradeCd(this.getGknoKkguResponse().getGradeCd());
        newHKkgms.setCyokmkcd(cyokmkcd);
        newHKkgms.setCyouwkcd(cyouwkcd);
        return newHKkgms;
    }

    /**
     * 領域分類コンボボックスコンポーネントを生成します。
     * （生成したコンポーネントはコンポーネントリストへ
     * 追加されます。）
     * 
     * @return 領域分類コンボボックスコンポーネント
     */
    protected BeanListComboBox<GknoKkguHCyuwkResponse> getCyouwkcdComboBox() {
        // Each call makes a new combo box. The combo shows the property cuwnamR, offers an empty
        // first item, and maps selection through the item property "value" and the bean property
        // "cyouwkcd".
        BeanListComboBox<GknoKkguHCyuwkResponse> comboBox = new BeanListComboBox<GknoKkguHCyuwkResponse>();
        comboBox.setPreferredSize(new Dimension(COLSIZE_HKKGMS, 21));

        comboBox.setDisplayTypeDirectly(new SimplePropertyDisplayType("cuwnamR"));
        comboBox.setDisplayFirstEmptyItem(true);;
        comboBox.setMappingToItemPropertyName("value");
        comboBox.setPropertyNameForDisplay("cuwnamR");
        comboBox.setMappingPropertyName("cyouwkcd");
        comboBox.setBeanList(hcyuwkResponseList);

        comboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                cyouwkcdComboBoxSelectedAction(e);
            }
        });

        // Registering the combo box here is what lets the item listener translate an event source
        // back to a row index.
        comboBoxList.add(comboBox);
        return comboBox;
    }

    /**
     * 基本点テキストフィールドコンポーネントを生成します。
     * @return 基本点テキストフィールドコンポーネント
     */
    protected NumTextField getKihonyenTextField() {
        // Accepts values from 1 to 999999999999 and displays them with digit grouping.
        NumTextField textField = new NumTextField();
        textField.setPreferredSize(new Dimension(COLSIZE_HKKGMS, 21));
        textField.setComma(true);
        textField.setMax(new BigDecimal("999999999999"));
        textField.setMin(new BigDecimal("1"));
        // Starts disabled. Choosing an item in the row's combo box enables it through
        // cyouwkcdComboBoxSelectedAction.
        textField.setEnabled(false); // 初期は使用不可

        // フォーカス喪失時に合計を再計算する
        textField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                kihonyenTextFieldFocusLostAction();
            }
        });

        return textField;
    }

    /**
     * 合計ラベルコンポーネントを生成します。
     * @return 合計ラベルコンポーネント
     */
    protected CLabel getTotalLabel() {
        // Shared by the row-total column and the totals table. Right alignment keeps the numbers
        // lined up under the numeric fields.
        CLabel label = new CLabel();
        label.setPreferredSize(new Dimension(33, 21));
        label.setHorizontalAlignment(CLabel.RIGHT);
        label.setBackground(Color.WHITE);
        return label;
    }

    /* 
     * (非 Javadoc)
     *
     * 科目配点表の入力内容をバリデートします。
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus
     * .framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Stops at the first invalid row and reports one message for it. A missing selection in
        // every row is reported separately at the end.
        boolean result = true;
        boolean isSelected = false;
        List<String> valueList = new ArrayList<String>();

        for (int row = 0; row < getHkkgmsListTablePane().getTable().getRowCount(); row++) {
            BeanListComboBox<GknoKkguHCyuwkResponse> comboBox = getCyouwkcdComboBox(row);
            if (comboBox.isInputed()) {
                // Set before any check that can break out of the loop, so a duplicate or empty row
                // never also triggers the "nothing selected" message.
                isSelected = true;            
                String value = ((GknoKkguHCyuwkResponse) comboBox.getSelectedBean()).getValue();
                // Each chosen value may appear in only one row. A second row with the same value
                // fails with an error on its combo box.
                if (!valueList.contains(value)) {
                    valueList.add(value);
                    boolean isInputed = false;
                    for (int col = FIXEDCOLUMN_SIZE; col < getHkkgmsListTablePane().getTable().getColumnCount(); col++) {
                        // A chosen row must have at least one numeric value. Otherwise the error
                        // is attached to the row's first numeric field, so focus goes to the first
                        // cell of that row.
                        if (getKihonyenTextField(row, col).getValue() != null) {
                            isInputed = true;
                            break;
                        }
                    }
                    if (!isInputed) {
                        MessageUtil.addErrorMessage(messageViewer, getKihonyenTextField(row, FIXEDCOLUMN_SIZE),
                                MessageManager.getMessage("gknokkgu.msg.invalid",
                                        MessageManager.getMessage("gknokkgu.msg.totalByCyouwkcd"))
                        );
                        result = false;
                        break;
                    }
                } else {
                    MessageUtil.addErrorMessage(messageViewer, comboBox,
                            MessageManager.getMessage("gknokkgu.msg.selectedCyouwkcd")
                    );
                    result = false;
                    break;
                }
            }
        }
        // When no row is chosen, the required-input message is attached to the first row's combo
        // box.
        if (!isSelected) {
            MessageUtil.addErrorMessage(messageViewer, getCyouwkcdComboBox(0),
                    MessageManager.getMessage("input.required.message",
                            MessageManager.getMessage("gknokkgu.msg.cyouwkcd"))
            );
            result = false;
        }

        return result;
    }

    /**
     * 文字列をBigDecimalに変換します。
     * 
     * @param str 文字列
     * @return BigDecimal
     */
    protected BigDecimal convertStringToBigDecimal(String str) {
        // Returns null for empty or non-numeric text. Callers treat null as "no value" and skip it
        // instead of failing.
        if (StringUtil.notEmpty(str) && ValidateUtil.isNumber(str)) {
            return new BigDecimal(str);
        }
        return null;
    }

    /* 
     * (非 Javadoc)
     *
     * 科目配点表の入力内容を登録用のRequestに変換します。
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a non-null GknoKkguUpdateRequest is accepted. Anything else fails the assertions
        // before any mapping is done.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.state(request instanceof GknoKkguUpdateRequest);

        GknoKkguUpdateRequest updateRequest = (GknoKkguUpdateRequest) request;

        // 観点成績マスタのマッピング
        this.mappingHkkngkToRequest(updateRequest);

        // 科目配点マスタのマッピング
        this.mappingHKkgmsToRequest(updateRequest);

        // The same request object is returned, filled in place.
        return request;
    }

    /**
     * 科目配点表のデータをRequestの観点成績マスタリストに編集してマッピングします。
     *
     * @param updateRequest 更新用Request
     */
    protected void mappingHkkngkToRequest(GknoKkguUpdateRequest updateRequest) {
        List<HKkngk> createHKkngkList = new ArrayList<HKkngk>();
        List<HKkngk> updateHKkngkList = new ArrayList<HKkngk>();
        List<HKkngk> deleteHKkngkList = new ArrayList<HKkngk>();

        // Records without a rowid are new and go to create. Records found in the loaded list keep
        // their rowid and go to update.
        for (HKkngk hkkngk : this.getPresentHKkngkList()) {
            if (hkkngk.getRowid() == null) {
                createHKkngkList.add(hkkngk);
            } else {
                updateHKkngkList.add(hkkngk);
            }
        }

        // Any loaded record whose key matches none of the update records is deleted. For example,
        // loaded k1 and k2 with only column k1 still holding values makes k1 an update and k2 a
        // delete.
        for (HKkngk hkkngk : hkkngkList) {
            boolean isDelete = true;
            for (HKkngk updateHKkngk : updateHKkngkList) {
                if (equalsHKkngkKey(hkkngk, updateHKkngk)) {
                    isDelete = false;
                    break;
                }
            }
            if (isDelete) {
                deleteHKkngkList.add(hkkngk);
            }
        }

        updateRequest.setCreateHKkngkList(createHKkngkList);
        updateRequest.setUpdateHKkngkList(updateHKkngkList);
        updateRequest.setDeleteHKkngkList(deleteHKkngkList);
    }

    /**
     * 科目配点表のデータをRequestの科目観点マスタリストに編集してマッピングします。
     *
     * @param updateRequest 更新用Request
     */
    protected void mappingHKkgmsToRequest(GknoKkguUpdateRequest updateRequest) {
        List<HKkgms> createHKkgmsList = new ArrayList<HKkgms>();
        List<HKkgms> updateHKkgmsList = new ArrayList<HKkgms>();
        List<HKkgms> deleteHKkgmsList = new ArrayList<HKkgms>();

        // Applies the same split to HKkgms: records built by findUpdateHKkgms without a rowid are
        // created, and reused loaded ones are updated.
        for (HKkgms hkkgms : this.getPresentHKkgmsList()) {
            if (hkkgms.getRowid() == null) {
                createHKkgmsList.add(hkkgms);
            } else {
                updateHKkgmsList.add(hkkgms);
            }
        }

        // A loaded record is deleted when no update record has the same full key (cyokmkcd and
        // cyouwkcd included). This covers cleared cells and rows moved to a different combo
        // choice.
        for (HKkgms hkkgms : hkkgmsList) {
            boolean isDelete = true;
            for (HKkgms updateHKkgms : updateHKkgmsList) {
                if (equalsHKkgmsKey(hkkgms, updateHKkgms)) {
                    isDelete = false;
                    break;
                }
            }
            if (isDelete) {
                deleteHKkgmsList.add(hkkgms);
            }
        }

        updateRequest.setCreateHKkgmsList(createHKkgmsList);
        updateRequest.setUpdateHKkgmsList(updateHKkgmsList);
        updateRequest.setDeleteHKkgmsList(deleteHKkgmsList);
    }

    /**
     * 科目配点表の入力情報を元に登録・更新したい
     * 観点成績マスタリストを返します。
     * 
     * @return 観点成績マスタリスト
     */
    protected List<HKkngk> getPresentHKkngkList() {
        List<HKkngk> presentHKkngkList = new ArrayList<HKkngk>();

        // Iterates the totals table's columns. Column col stands for HCyojk entry col - 2, so the
        // HCyojk list must not change between createTable and this call.
        for (int col = FIXEDCOLUMN_SIZE; col < getTotalTablePane().getTable().getColumnCount(); col++) {
            String cysykicd = hcyojkList.get(col - FIXEDCOLUMN_SIZE).getCysykicd();
            // A column counts when its totals cell is non-empty, which calcColTotal produces only
            // for a positive sum. This method therefore depends on calcTotal having run after the
            // latest edit.
            if (StringUtil.notEmpty(getTotalTablePane().getTable().getValueAt(ROW_TOTAL, col).toString())) {
                // Each counted column gives one record, either the loaded one with that cysykicd
                // or a new one built from the response.
                HKkngk hkkngk = findUpdateHKkngk(cysykicd);
                presentHKkngkList.add(hkkngk);
            }
        }

        return presentHKkngkList;
    }

    /**
     * 科目配点表の入力情報を元に登録・更新したい
     * 科目配点マスタリストを返します。
     * 
     * @return 科目観点マスタリスト
     */
    protected List<HKkgms> getPresentHKkgmsList() {
        List<HKkgms> presentHKkgmsList = new ArrayList<HKkgms>();

        // Only rows with a chosen combo box contribute. Within such a row, every filled numeric
        // field yields one record.
        for (int row = 0; row < getHkkgmsListTablePane().getTable().getRowCount(); row++) {
            BeanListComboBox<GknoKkguHCyuwkResponse> comboBox = getCyouwkcdComboBox(row);
            // The selected bean supplies the two codes that, together with the column's cysykicd,
            // identify the record.
            HCyuwk hcyuwk = (HCyuwk) comboBox.getSelectedBean();
            if (hcyuwk != null) {
                String cyokmkcd = hcyuwk.getCyokmkcd();
                String cyouwkcd = hcyuwk.getCyouwkcd();

                for (int col = FIXEDCOLUMN_SIZE; col < getHkkgmsListTablePane().getTable().getColumnCount(); col++) {
                    NumTextField textField = getKihonyenTextField(row, col);
                    if (textField.getValue() != null) {
                        String cysykicd = hcyojkList.get(col - FIXEDCOLUMN_SIZE).getCysykicd();
                        HKkgms hkkgms = findUpdateHKkgms(cyokmkcd, cyouwkcd, cysykicd);
                        // Writes the cell value into the record. When the record came from
                        // hkkgmsList, this changes the loaded object itself.
                        hkkgms.setKihonyen(textField.getValue());
                        presentHKkgmsList.add(hkkgms);
                    }
                }
            }
        }

        return presentHKkgmsList;
    }

    /**
     * 観点成績マスタを科目観点マスタから生成します。
     * ※キー項目のみ生成
     * 
     * @param hkkgms 科目観点マスタ
     * @return 観点成績マスタ
     */
    protected HKkngk createHKkngk(HKkgms hkkgms) {
        // Copies the same fourteen key fields that findUpdateHKkngk fills from the response,
        // taking them from the given record instead.
        HKkngk hkkngk = new HKkngk();
        hkkngk.setCyokkrcd(hkkgms.getCyokkrcd());
        hkkngk.setCytanicd(hkkgms.getCytanicd());
        hkkngk.setCyosynen(hkkgms.getCyosynen());
        hkkngk.setCysykicd(hkkgms.getCysykicd());
        hkkngk.setSettiCd(hkkgms.getSettiCd());
        hkkngk.setSyozkcd1(hkkgms.getSyozkcd1());
        hkkngk.setSyozkcd2(hkkgms.getSyozkcd2());
        hkkngk.setSyozkcd3(hkkgms.getSyozkcd3());
        hkkngk.setSyozkcd4(hkkgms.getSyozkcd4());
        hkkngk.setSyozkcd5(hkkgms.getSyozkcd5());
        hkkngk.setNygkstnd(hkkgms.getNygkstnd());
        hkkngk.setNyugknen(hkkgms.getNyugknen());
        hkkngk.setNgksemkn(hkkgms.getNgksemkn());
        hkkngk.setGradeCd(hkkgms.getGradeCd());
        return hkkngk;
    }

    /**
     * 観点成績マスタPKと科目配点マスタPKが同一かを判定します。
     * 
     * @param hkkngkKey 観点成績マスタPK
     * @param hkkgmsKey 科目配点マスタPK
     * @return 観点成績マスタPKと科目配点マスタPKが同一の場合はtrue
     */
    protected boolean equalsHKkngHKkgmsKey(HKkngkKey hkkngkKey, HKkgmsKey hkkgmsKey) {
        // Compares the fourteen fields the two keys share; the HKkgms-only codes cyokmkcd and
        // cyouwkcd are left out. EqualsBuilder uses equals on each pair and treats two nulls as
        // equal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(hkkngkKey.getCyokkrcd(), hkkgmsKey.getCyokkrcd());
        eb.append(hkkngkKey.getCytanicd(), hkkgmsKey.getCytanicd());
        eb.append(hkkngkKey.getCyosynen(), hkkgmsKey.getCyosynen());
        eb.append(hkkngkKey.getCysykicd(), hkkgmsKey.getCysykicd());
        eb.append(hkkngkKey.getSettiCd(), hkkgmsKey.getSettiCd());
        eb.append(hkkngkKey.getSyozkcd1(), hkkgmsKey.getSyozkcd1());
        eb.append(hkkngkKey.getSyozkcd2(), hkkgmsKey.getSyozkcd2());
        eb.append(hkkngkKey.getSyozkcd3(), hkkgmsKey.getSyozkcd3());
        eb.append(hkkngkKey.getSyozkcd4(), hkkgmsKey.getSyozkcd4());
        eb.append(hkkngkKey.getSyozkcd5(), hkkgmsKey.getSyozkcd5());
        eb.append(hkkngkKey.getNygkstnd(), hkkgmsKey.getNygkstnd());
        eb.append(hkkngkKey.getNyugknen(), hkkgmsKey.getNyugknen());
        eb.append(hkkngkKey.getNgksemkn(), hkkgmsKey.getNgksemkn());
        eb.append(hkkngkKey.getGradeCd(), hkkgmsKey.getGradeCd());
        return eb.isEquals();
    }

    /**
     * 科目配点マスタPKが同一かを判定します。
     * 
     * @param hkkgmsKey1 科目配点マスタPK
     * @param hkkgmsKey2 科目配点マスタPK
     * @return 科目配点マスタPKが同一の場合はtrue
     */
    protected boolean equalsHKkgmsKey(HKkgmsKey hkkgmsKey1, HKkgmsKey hkkgmsKey2) {
        // The full key: the fourteen shared fields plus cyokmkcd and cyouwkcd. Any one differing
        // field makes the records distinct for the delete check.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(hkkgmsKey1.getCyokkrcd(), hkkgmsKey2.getCyokkrcd());
        eb.append(hkkgmsKey1.getCytanicd(), hkkgmsKey2.getCytanicd());
        eb.append(hkkgmsKey1.getCyosynen(), hkkgmsKey2.getCyosynen());
        eb.append(hkkgmsKey1.getCysykicd(), hkkgmsKey2.getCysykicd());
        eb.append(hkkgmsKey1.getSettiCd(), hkkgmsKey2.getSettiCd());
        eb.append(hkkgmsKey1.getSyozkcd1(), hkkgmsKey2.getSyozkcd1());
        eb.append(hkkgmsKey1.getSyozkcd2(), hkkgmsKey2.getSyozkcd2());
        eb.append(hkkgmsKey1.getSyozkcd3(), hkkgmsKey2.getSyozkcd3());
        eb.append(hkkgmsKey1.getSyozkcd4(), hkkgmsKey2.getSyozkcd4());
        eb.append(hkkgmsKey1.getSyozkcd5(), hkkgmsKey2.getSyozkcd5());
        eb.append(hkkgmsKey1.getNygkstnd(), hkkgmsKey2.getNygkstnd());
        eb.append(hkkgmsKey1.getNyugknen(), hkkgmsKey2.getNyugknen());
        eb.append(hkkgmsKey1.getNgksemkn(), hkkgmsKey2.getNgksemkn());
        eb.append(hkkgmsKey1.getGradeCd(), hkkgmsKey2.getGradeCd());
        eb.append(hkkgmsKey1.getCyokmkcd(), hkkgmsKey2.getCyokmkcd());
        eb.append(hkkgmsKey1.getCyouwkcd(), hkkgmsKey2.getCyouwkcd());
        return eb.isEquals();
    }

    /**
     * 観点成績マスタPKが同一かを判定します。
     * 
     * @param hkkngkKey1 観点成績マスタPK
     * @param hkkngkKey2 観点成績マスタPK
     * @return 観点成績マスタPKが同一の場合はtrue
     */
    protected boolean equalsHKkngkKey(HKkngkKey hkkngkKey1, HKkngkKey hkkngkKey2) {
        // Same fourteen fields as the shared part of the HKkgms key. mappingHkkngkToRequest uses
        // it to decide which loaded records are deleted.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(hkkngkKey1.getCyokkrcd(), hkkngkKey2.getCyokkrcd());
        eb.append(hkkngkKey1.getCytanicd(), hkkngkKey2.getCytanicd());
        eb.append(hkkngkKey1.getCyosynen(), hkkngkKey2.getCyosynen());
        eb.append(hkkngkKey1.getCysykicd(), hkkngkKey2.getCysykicd());
        eb.append(hkkngkKey1.getSettiCd(), hkkngkKey2.getSettiCd());
        eb.append(hkkngkKey1.getSyozkcd1(), hkkngkKey2.getSyozkcd1());
        eb.append(hkkngkKey1.getSyozkcd2(), hkkngkKey2.getSyozkcd2());
        eb.append(hkkngkKey1.getSyozkcd3(), hkkngkKey2.getSyozkcd3());
        eb.append(hkkngkKey1.getSyozkcd4(), hkkngkKey2.getSyozkcd4());
        eb.append(hkkngkKey1.getSyozkcd5(), hkkngkKey2.getSyozkcd5());
        eb.append(hkkngkKey1.getNygkstnd(), hkkngkKey2.getNygkstnd());
        eb.append(hkkngkKey1.getNyugknen(), hkkngkKey2.getNyugknen());
        eb.append(hkkngkKey1.getNgksemkn(), hkkngkKey2.getNgksemkn());
        eb.append(hkkngkKey1.getGradeCd(), hkkngkKey2.getGradeCd());
        return eb.isEquals();
    }

    /**
     * 指定された情報を元に、現在保持する観点成績マスタリストから
     * 登録可能な観点成績マスタを取得します。また、その際保持する
     * 観点成績マスタリストに登録可能な観点成績マスタが存在しない
     * 場合は新規の観点成績マスタを生成後、返却します。
     * 
     * @param cysykicd 観点コード
     * @return 観点成績マスタ
     */
    protected HKkngk findUpdateHKkngk(String cysykicd) {
        // Matched on cysykicd alone, so the first loaded record with that code is reused, with its
        // rowid, for update.
        for (HKkngk hkkngk : hkkngkList) {
            if (hkkngk.getCysykicd().equals(cysykicd)) {
                return hkkngk;
            }
        }

        // A new record gets its other key fields from the current response and no rowid, so it
        // goes to the create list.
        HKkngk newHKkngk = new HKkngk();
        newHKkngk.setCyokkrcd(this.getGknoKkguResponse().getCyokkrcd());
        newHKkngk.setCytanicd(this.getGknoKkguResponse().getCytanicd());
        newHKkngk.setCyosynen(this.getGknoKkguResponse().getCyosynen());
        newHKkngk.setCysykicd(cysykicd);
        newHKkngk.setSettiCd(this.getGknoKkguResponse().getSettiCd());
        newHKkngk.setSyozkcd1(this.getGknoKkguResponse().getSyozkcd1());
        newHKkngk.setSyozkcd2(this.getGknoKkguResponse().getSyozkcd2());
        newHKkngk.setSyozkcd3(this.getGknoKkguResponse().getSyozkcd3());
        newHKkngk.setSyozkcd4(this.getGknoKkguResponse().getSyozkcd4());
        newHKkngk.setSyozkcd5(this.getGknoKkguResponse().getSyozkcd5());
        newHKkngk.setNygkstnd(this.getGknoKkguResponse().getNygkstnd());
        newHKkngk.setNyugknen(this.getGknoKkguResponse().getNyugknen());
        newHKkngk.setNgksemkn(this.getGknoKkguResponse().getNgksemkn());
        newHKkngk.setGradeCd(this.getGknoKkguResponse().getGradeCd());
        return newHKkngk;
    }

    /* 
     * (非 Javadoc)
     *
     * 科目配点表の内容が変化したかを判定します。
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        boolean result = false;

        // Without a response nothing has been loaded, so the panel reports no change.
        if (this.getGknoKkguResponse() != null) {
            // Builds the current records from the grid and compares them with the baseline
            // captured in setHKkgmsList. This call also writes the cell values into the matched
            // loaded records.
            result |= hkkgmsChecker.isChanged(this.getPresentHKkgmsList().toArray(new HKkgms[0]));
        }

        return result;
    }

    /**
     * 配点テーブルをクリアし、項目追加を行います。
     */
    protected void initializehkkgmsListTable() {
        // Clears the old columns before adding new ones, so rebuilding with a different HCyojk
        // list does not keep stale columns.
        getHkkgmsListTablePane().getTable().clearAll();

        // 領域分類コード項目追加
        getHkkgmsListTablePane().getTable().addInputItem("gknokkgu.columnhead.cyouwkcd".toString(),
                "gknoresponse", new InputComponentCreator<HkkgmsListData>() {
                    // Each row's combo box is created through getCyouwkcdComboBox, which also
                    // registers it in comboBoxList.
                    public JComponent create(int row, String propertyName,
                            ItemPropertyOperator<HkkgmsListData> operator,
                            HkkgmsListData data) {
                        BeanListComboBox<GknoKkguHCyuwkResponse> comboBox = getCyouwkcdComboBox();
                        return comboBox;
                    }
                });
        // 合計項目追加
        getHkkgmsListTablePane().getTable().addItem("gknokkgu.columnhead.goukei".toString(),
                "gokei",
                4);
        // 観点別に入力項目追加
        for (int i = 0; i < this.getHcyojkList().size(); i++) {
            // One column per HCyojk entry, in list order, headed by the code name returned for its
            // cysykicd. Every cell gets its own new numeric field bound to "mapmeisai".
            getHkkgmsListTablePane().getTable().addInputItem(
                    CodeUtil.getCodnamR(KubunGakno.CODE_CYSYKI, this.getHcyojkList().get(i).getCysykicd()), "mapmeisai",
                    new InputComponentCreator<HkkgmsListData>() {
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<HkkgmsListData> operator,
                                HkkgmsListData data) {
                            NumTextField txtfield = getKihonyenTextField();
                            txtfield.setMappingPropertyName("mapmeisai");
                            return txtfield;
                        }
                    });
        }
        // テーブル項目補完
        this.initializeHkkgmsListTable();
        // Column widths are set before buildTable, so the built table uses them.
        getHkkgmsListTablePane().buildTable();
    }

    
    
    /**
     * 合計テーブルをクリアし、項目追加を行います。
     */
    protected void initizlizeTotalTable() {
        // Rebuilt with the same column count as the main table (title, total, one per HCyojk
        // entry) so their columns line up.
        getTotalTablePane().getTable().clearAll();

        // 合計タイトル項目追加
        getTotalTablePane().getTable().addItem("",
                "gokeititle");
        // 合計項目追加
        getTotalTablePane().getTable().addItem("",
                "gokei",
                4);
        // 観点別に合計項目追加
        for (int i = 0; i < this.getHcyojkList().size(); i++) {
            getTotalTablePane().getTable().addItem("", "mapmeisai",
                    4);
        }
        // テーブル項目補完
        this.initializeTotalTable();
        // Widths are applied by initializeTotalTable before buildTable, matching the main table
        // column by column.
        getTotalTablePane().buildTable();
    }

    /**
     * 配点テーブル項目補完
     */
    protected void initializeHkkgmsListTable() {
        // 領域分類コード・合計
        getHkkgmsListTablePane().getTable().setColumnWidth(COLUMN_CYOUWKCD, COLSIZE_HKKGMS + 2);
        // Both tables give the fixed columns 152 and 151 pixels and each HCyojk column 150.
        // Changing one table's widths without the other would shift the totals away from their
        // columns.
        getHkkgmsListTablePane().getTable().setColumnWidth(COLUMN_TOTAL, COLSIZE_HKKGMS + 1);

        // 詳細(観点)
        for (int i = 0; i < this.getHcyojkList().size(); i++) {
            // Column i + 2 corresponds to HCyojk entry i, the same mapping used when reading
            // values back.
            getHkkgmsListTablePane().getTable().setColumnWidth(i + COLUMN_CYSYKICD, COLSIZE_HKKGMS);
        }

    }

    /**
     * 合計テーブル項目補完
     */
    protected void initializeTotalTable() {
        // 領域分類コード・合計
        getTotalTablePane().getTable().setColumnWidth(COLUMN_CYOUWKCD, COLSIZE_HKKGMS + 2);
        getTotalTablePane().getTable().setColumnWidth(COLUMN_TOTAL, COLSIZE_HKKGMS + 1);

        // 詳細(観点)
        for (int i = 0; i < this.getHcyojkList().size(); i++) {
            // Mirrors the main table's widths for the HCyojk columns.
            getTotalTablePane().getTable().setColumnWidth(i + COLUMN_CYSYKICD, COLSIZE_HKKGMS);
        }
    }

    /**
     * Row bean for both tables, whose property names are the ones bound to columns: gknoresponse
     * for the combo box, gokei for the total, mapmeisai for the numeric cells and gokeititle for
     * the totals label. getGokeititle always returns the message for the key
     * "gknokkgu.columnhead.goukei" and ignores the value set through setGokeititle.
     */
    public class HkkgmsListData extends GknoKkguHCyuwkResponse implements Serializable {

        private static final long serialVersionUID = -426599197543443242L;
        private GknoKkguHCyuwkResponse gknoresponse;
        private BigDecimal gokei;
        private Map<String, HKkgms> mapmeisai;
        private String gokeititle;

        public GknoKkguHCyuwkResponse getGknoresponse() {
            return gknoresponse;
        }

        public void setGknoresponse(GknoKkguHCyuwkResponse gknoresponse) {
            this.gknoresponse = gknoresponse;
        }

        public BigDecimal getGokei() {
            return gokei;
        }

        public void setGokei(BigDecimal gokei) {
            this.gokei = gokei;
        }

        public Map<String, HKkgms> getMapmeisai() {
            return mapmeisai;
        }

        public void setMapmeisai(Map<String, HKkgms> mapmeisai) {
            this.mapmeisai = mapmeisai;
        }

        public String getGokeititle() {
            return MessageManager.getMessage("gknokkgu.columnhead.goukei");
        }

        public void setGokeititle(String gokeititle) {
            this.gokeititle = gokeititle;
        }
    }
}
