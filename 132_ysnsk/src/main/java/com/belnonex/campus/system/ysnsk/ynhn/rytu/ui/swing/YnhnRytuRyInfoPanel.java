/*
 * Shows budget rows in a list table and their sums in a one-row total table placed beneath it, and
 * keeps the two aligned. Both tables and their scroll panes are created lazily by their getters,
 * and each pane's horizontal scroll bar copies its value to the other pane's bar. Width listeners
 * on every list column recompute the total columns, so that the first total column spans the first
 * two list columns and the others match one to one. Subclasses supply initialize(), which the
 * constructor calls to size the panel, set its title and add both panes.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ynhn.rytu.bean.YnhnRytuYosanInfoResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * YnhnRytuRyInfoPanel<br>
 */
public abstract class YnhnRytuRyInfoPanel extends CPanel {

    private static final long serialVersionUID = 5596454078127028635L;

    /**
     * Pixel widths of the five list columns in display order; the total columns take their widths
     * from these through setTotalTableColumnWidth.
     */
    private static final int[] COLSIZE = { 484, 110, 100, 100, 100 };

    // 支出予算項目テーブルのスクロールペイン
    private CTableScrollPane ryInfoListTableScrollPane = null;

    // 支出予算項目テーブル
    private CListTable<YnhnRytuYosanInfoResponse> ryInfoListTable = null;

    // 合計テーブルのスクロールペイン
    private CTableScrollPane totalTableScrollPane;

    // 合計テーブル
    private CListTable<TotalBean> totalTable;

    // 合計テーブルの列数
    private static final int COLUMN_COUNT_TOTAL = 4;

    /**
     * Label column of the total table; list columns up to COLUMN_INDEX_YSNKOMK merge into it, and
     * amount columns start at list index COLUMN_INDEX_YOSANYEN.
     */
    private static final int COLUMN_INDEX_TOTAL = 0;

    private static final int COLUMN_INDEX_YSNKOMK = 1;

    private static final int COLUMN_INDEX_YOSANYEN = 2;

    /**
     * 当パネルを構築します。<br>
     */
    public YnhnRytuRyInfoPanel() {
        // Runs the subclass initialize before any subclass field initializers; the subclasses here
        // declare no instance fields.
        initialize();
    }

    /**
     * 当パネルを初期化します。<br>
     */
    abstract protected void initialize();

    /**
     * 支出予算項目テーブルにバインドするスクロールペインを取得します。<br>
     *
     * @return 支出予算項目テーブルにバインドするスクロールペイン
     * @see #ryInfoListTableScrollPane
     */
    protected CTableScrollPane getRyInfoListTableScrollPane() {
        if (ryInfoListTableScrollPane == null) {
            // The field is assigned before getTotalTableScrollPane is called below, so that
            // getter's call back into this one returns this pane instead of recursing.
            ryInfoListTableScrollPane = new CTableScrollPane();
            ryInfoListTableScrollPane.setLocation(new Point(6, 15));
            ryInfoListTableScrollPane.setSize(new Dimension(912, 63));
            ryInfoListTableScrollPane.setMinimumSize(new Dimension(912, 63));
            ryInfoListTableScrollPane.setViewportView(getRyInfoListTable());
            ryInfoListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            ryInfoListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // The list pane never shows its horizontal bar, yet its value is still copied to the
            // total pane's bar.
            final JScrollBar scrollBar = getTotalTableScrollPane().getHorizontalScrollBar();
            ryInfoListTableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar.setValue(e.getValue());
                }
            });
        }
        return ryInfoListTableScrollPane;
    }

    /**
     * 支出予算項目テーブルを取得します。<br>
     *
     * @return 支出予算項目テーブル
     * @see #ryInfoListTable
     */
    protected CListTable<YnhnRytuYosanInfoResponse> getRyInfoListTable() {
        if (ryInfoListTable == null) {
            ryInfoListTable = new CListTable<YnhnRytuYosanInfoResponse>();
            ryInfoListTable.getTableHeader().setReorderingAllowed(false);
            ryInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            ryInfoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

            // Column setup runs only once, when the table is first created.
            initializeRyInfoListTable();
        }
        return ryInfoListTable;
    }

    /**
     * 合計テーブルにバインドするスクロールペインを取得します。<br>
     *
     * @return 合計テーブルにバインドするスクロールペイン
     * @see #totalTableScrollPane
     */
    protected CTableScrollPane getTotalTableScrollPane() {
        if (totalTableScrollPane == null) {
            totalTableScrollPane = new CTableScrollPane();
            totalTableScrollPane.setLocation(new Point(6, 76));
            totalTableScrollPane.setSize(new Dimension(897, 39));
            totalTableScrollPane.setMinimumSize(new Dimension(897, 39));
            totalTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            totalTableScrollPane.setViewportView(getTotalTable());
            // Example: moving the total pane's bar to 120 sets the list pane's bar to 120, so the
            // list columns stay over their totals.
            final JScrollBar scrollBar = getRyInfoListTableScrollPane().getHorizontalScrollBar();
            totalTableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar.setValue(e.getValue());
                }
            });
        }
        return totalTableScrollPane;
    }

    /**
     * 合計テーブルを取得します。<br>
     *
     * @return 合計テーブル
     * @see #totalTable
     */
    protected CListTable<TotalBean> getTotalTable() {
        if (totalTable == null) {
            totalTable = new CListTable<TotalBean>();
            totalTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            totalTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            totalTable.setAutoResizeColumnWidth(false);
            totalTable.setSortable(false);
            totalTable.getTableHeader().setReorderingAllowed(false);
            // A zero header height hides the header, so the total row sits directly under the list
            // table.
            totalTable.setTableHeaderHeight(0);
            totalTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

            // Column setup runs only once, when the table is first created.
            initializeTotalTable();
        }
        return totalTable;
    }

    /**
     * 支出予算項目テーブルの設定を行います。
     */
    protected void initializeRyInfoListTable() {
        getRyInfoListTable().clearAll();
        getRyInfoListTable().addItem("ynhnrytu.columnhead.mokbunrui", "mokbunrui");
        getRyInfoListTable().addItem("ynhnrytu.columnhead.yosancolumn", "hmoysn.ysnkomok");
        getRyInfoListTable().addItem("ynhnrytu.columnhead.yosanyen", new NumberPropertyOperator("hmoysn.yosanyen"));
        getRyInfoListTable().addItem("ynhnrytu.columnhead.ryuyouyen", new NumberPropertyOperator("ryuyouyen"));
        getRyInfoListTable().addItem("ynhnrytu.columnhead.torikesigoyosanyen",
                new NumberPropertyOperator("torikesigoYosanyen"));

        // Every column gets a listener, so any width change, from setColumnWidth or from the user,
        // reshapes the total table.
        for (int i = 0; i < getRyInfoListTable().getColumnCount(); i++) {
            getRyInfoListTable().getColumnModel().getColumn(i).addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equals("width")) {
                        setTotalTableColumnWidth();
                    }
                }
            });
        }
        // Applied after the listeners are attached, so this first sizing also reaches the total
        // table.
        getRyInfoListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 合計テーブルの設定を行います。
     */
    protected void initializeTotalTable() {
        getTotalTable().clearAll();
        // Columns bind to TotalBean properties: the label first, then the three sums in the list
        // table's amount order.
        getTotalTable().addItem("", "totalLabel", COLUMN_INDEX_TOTAL);
        getTotalTable().addItem("", new NumberPropertyOperator("yosanyen"));
        getTotalTable().addItem("", new NumberPropertyOperator("ryuyouyen"));
        getTotalTable().addItem("", new NumberPropertyOperator("torikesigoYosanyen"));
    }

    /**
     * 合計テーブルの列の幅を設定します。
     *
     */
    protected void setTotalTableColumnWidth() {
        // 合計テーブルの列数が不正な場合
        if (getTotalTable().getColumnCount() < COLUMN_COUNT_TOTAL) {
            // Skips while the total table lacks its four columns, for example after clearAll and
            // before its columns are added again.
            return;
        }

        int width = 0;
        // Example with COLSIZE: 484 + 110 = 594 becomes the preferred width of the total label
        // column.
        for (int i = 0; i <= COLUMN_INDEX_YSNKOMK; i++) {
            width += getRyInfoListTable().getColumnModel().getColumn(i).getWidth();
        }
        getTotalTable().getColumnModel().getColumn(COLUMN_INDEX_TOTAL).setPreferredWidth(width);

        // List columns 2, 3 and 4 map to total columns 1, 2 and 3, each taking the same width, 100
        // with COLSIZE.
        for (int i = COLUMN_INDEX_YOSANYEN; i < COLSIZE.length; i++) {
            width = getRyInfoListTable().getColumnModel().getColumn(i).getWidth();
            getTotalTable().getColumnModel().getColumn(i - 1).setPreferredWidth(width);
        }
    }

    /**
     * テーブルデータを取得した結果をセットします。<br>
     *
     * @param yosanInfoList 予算項目情報のリスト
     */
    protected void setDataList(List<YnhnRytuYosanInfoResponse> yosanInfoList) {
        getRyInfoListTable().clear();
        getRyInfoListTable().setDataList(yosanInfoList);
        List<TotalBean> totalBeanList = new ArrayList<TotalBean>();
        // The total row is built from the same list that is shown, so the sums always match the
        // displayed rows.
        totalBeanList.add(createTotalBean(yosanInfoList));
        getTotalTable().setDataList(totalBeanList);
        // Reapplied after loading; any width change it causes is copied to the total table by the
        // listeners.
        getRyInfoListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 計を作成します。<br>
     *
     * @param yosanInfoList 予算項目情報のリスト
     * @return 計
     */
    protected TotalBean createTotalBean(List<YnhnRytuYosanInfoResponse> yosanInfoList) {
        TotalBean bean = new TotalBean();
        // Sums start at zero, so an empty list gives a total row of zeros.
        BigDecimal yosanyen = BigDecimal.ZERO;
        BigDecimal ryuyouyen = BigDecimal.ZERO;
        BigDecimal torikesigoYosanyen = BigDecimal.ZERO;

        // 合計
        for (YnhnRytuYosanInfoResponse yosanInfo : yosanInfoList) {
            // Example: rows with budget amounts 1000 and 500 give yosanyen 1500; the other two
            // sums add up the same way.
            yosanyen = yosanyen.add(yosanInfo.getHmoysn().getYosanyen());
            ryuyouyen = ryuyouyen.add(yosanInfo.getRyuyouyen());
            torikesigoYosanyen = torikesigoYosanyen.add(yosanInfo.getTorikesigoYosanyen());
        }

        bean.setYosanyen(yosanyen);
        bean.setRyuyouyen(ryuyouyen);
        bean.setTorikesigoYosanyen(torikesigoYosanyen);

        return bean;
    }

    /**
     * One row of the total table holding the three sums; the total table's columns read its
     * properties by name.
     */
    public static class TotalBean {
        /**
         * 予算額<br>
         */
        private BigDecimal yosanyen;

        /**
         * 留用額<br>
         */
        private BigDecimal ryuyouyen;

        /**
         * 取消後予算額<br>
         */
        private BigDecimal torikesigoYosanyen;

        public String getTotalLabel() {
            // The label text is fetched from the message resources on each read rather than stored
            // in the bean.
            return MessageManager.getMessage("ynhnrytu.label.total");
        }

        public BigDecimal getYosanyen() {
            return yosanyen;
        }

        public void setYosanyen(BigDecimal yosanyen) {
            this.yosanyen = yosanyen;
        }

        public BigDecimal getRyuyouyen() {
            return ryuyouyen;
        }

        public void setRyuyouyen(BigDecimal ryuyouyen) {
            this.ryuyouyen = ryuyouyen;
        }

        public BigDecimal getTorikesigoYosanyen() {
            return torikesigoYosanyen;
        }

        public void setTorikesigoYosanyen(BigDecimal torikesigoYosanyen) {
            this.torikesigoYosanyen = torikesigoYosanyen;
        }

    }

}
