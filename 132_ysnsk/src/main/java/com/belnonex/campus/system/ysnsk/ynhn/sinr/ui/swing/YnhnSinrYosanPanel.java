/*
 * Shows budget rows in a scrolling list table with a one-row totals table under it. setDataList
 * loads the rows, sums the amounts of the rows one level below the given level into a TotalBean,
 * and shows or hides the totals pane depending on the level. The two panes mirror each other's
 * horizontal scroll bar. Width changes on list columns are copied to the totals columns through
 * listeners added in initializeYosanTable. Call setFindRequest before initializeYosanTable,
 * because the first column title is built from the request and is empty without it.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoysnRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;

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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class YnhnSinrYosanPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 8585315479599326547L;

    /** カラムサイズ。 */
    private static final int[] COLSIZE = {454, 110, 110, 110, 110, 110, 110};

    /** -記号 */
    private static final String MINUS = "-";

    /** マイナス表示に使う変数 */
    private static final String SANKAKU = "▲";

    private CLabel taniLabel;
    private CTableScrollPane yosanListTableScrollPane;
    private CListTable<FindMoktekYosanResponse> yosanListTable;
    private CTableScrollPane totalTableScrollPane;
    private CListTable<TotalBean> totalTable;

    private FindMoysnRequest findRequest;
    /**
     * Stored by setDataList and read by YnhnSinrNumberPropertyOperator while cells render, so it
     * must be set before the rows are drawn.
     */
    private int syushiYstlvlno;

    public YnhnSinrYosanPanel() {
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 298));
        this.setTitleLetterMessage("ynhnsinr.tabtitle.yosaninfo");
        this.add(getTaniLabel(), null);
        this.add(getYosanListTableScrollPane(), null);
        this.add(getTotalTableScrollPane(), null);
    }

    protected CLabel getTaniLabel() {
        if (taniLabel == null) {
            taniLabel = new CLabel();
            taniLabel.setLocation(new Point(831, 18));
            taniLabel.setSize(new Dimension(81, 21));
            taniLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            taniLabel.setMessage("ynhnsinr.ilabel.taniyen");
        }
        return taniLabel;
    }

    protected CTableScrollPane getYosanListTableScrollPane() {
        if (yosanListTableScrollPane == null) {
            yosanListTableScrollPane = new CTableScrollPane();
            yosanListTableScrollPane.setLocation(new Point(6, 40));
            yosanListTableScrollPane.setSize(new Dimension(903, 213));
            yosanListTableScrollPane.setViewportView(getYosanListTable());
            yosanListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            yosanListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            // The two pane getters call each other. The recursion stops because the field is
            // assigned before this call, so the nested getYosanListTableScrollPane call returns
            // the instance already being built. The mirrored update ends because setting a scroll
            // bar to its current value fires no further event.
            final JScrollBar scrollBar1 = getTotalTableScrollPane().getHorizontalScrollBar();
            yosanListTableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar1.setValue(e.getValue());
                }
            });
        }
        return yosanListTableScrollPane;
    }

    protected CListTable<FindMoktekYosanResponse> getYosanListTable() {
        if (yosanListTable == null) {
            yosanListTable = new CListTable<FindMoktekYosanResponse>();
            yosanListTable.getTableHeader().setReorderingAllowed(false);
            yosanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            yosanListTable.setSortable(false);
            yosanListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            yosanListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        }
        return yosanListTable;
    }

    protected void initializeYosanTable() {
        getYosanListTable().clearAll();
        // The name column's header comes from getBunruiTitle, so it reflects the request at the
        // time this method runs.
        getYosanListTable().addItem(getBunruiTitle(), "moknamC");
        getYosanListTable().addItem("ynhnsinr.columnhead.sinseyen", new YnhnSinrNumberPropertyOperator("sinseyen"));
        getYosanListTable().addItem("ynhnsinr.columnhead.sateiyen", new YnhnSinrNumberPropertyOperator("sateiyen"));
        getYosanListTable().addItem("ynhnsinr.columnhead.ryuyoyen", new YnhnSinrNumberPropertyOperator("ryuyoyen"));
        getYosanListTable().addItem("ynhnsinr.columnhead.yosanyen", new YnhnSinrNumberPropertyOperator("yosanyen"));
        getYosanListTable().addItem("ynhnsinr.columnhead.zenkaiyen", new YnhnSinrNumberPropertyOperator("znkaiyen"));
        getYosanListTable().addItem("ynhnsinr.columnhead.zennenyen", new YnhnSinrNumberPropertyOperator("znnenyen"));

        // Each listener fires on any column's width change and re-copies every column width to the
        // totals table.
        for (int i = 0; i < getYosanListTable().getColumnCount(); i++) {
            getYosanListTable().getColumnModel().getColumn(i).addPropertyChangeListener(new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    if (evt.getPropertyName().equals("width")) {
                        setTotalTableColumnWidth();
                    }
                }
            });
        }
    }

    protected CTableScrollPane getTotalTableScrollPane() {
        if (totalTableScrollPane == null) {
            totalTableScrollPane = new CTableScrollPane();
            totalTableScrollPane.setLocation(new Point(6, 251));
            totalTableScrollPane.setSize(new Dimension(897, 39));
            totalTableScrollPane.setViewportView(getTotalTable());
            totalTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            final JScrollBar scrollBar1 = getYosanListTableScrollPane().getHorizontalScrollBar();
            totalTableScrollPane.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener() {
                @Override
                public void adjustmentValueChanged(AdjustmentEvent e) {
                    scrollBar1.setValue(e.getValue());
                }
            });
        }
        return totalTableScrollPane;
    }

    protected CListTable<TotalBean> getTotalTable() {
        if (totalTable == null) {
            totalTable = new CListTable<TotalBean>();
            totalTable.getTableHeader().setReorderingAllowed(false);
            // A header height of zero hides the totals header, so its cells line up directly under
            // the list columns.
            totalTable.setTableHeaderHeight(0);
            totalTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            totalTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            totalTable.setSortable(false);
        }
        return totalTable;
    }

    protected void initializeTotalTable() {
        getTotalTable().clearAll();
        getTotalTable().addItem("", "totalnam", 0);
        getTotalTable().addItem("", new NumberPropertyOperator<TotalBean>("sinseyen", true));
        getTotalTable().addItem("", new NumberPropertyOperator<TotalBean>("sateiyen", true));
        // Formats the amount with HJNumberUtil and swaps the minus sign itself, since this column
        // does not use NumberPropertyOperator.
        getTotalTable().addItem("", new DefaultPropertyOperator<TotalBean>() {
            @Override
            public Object getProperty(TotalBean data) {
                return HJNumberUtil.convertToNumberFormatString(data.getRyuyoyen(), true).replace(MINUS, SANKAKU);
            }
        }, 4);
        getTotalTable().addItem("", new NumberPropertyOperator<TotalBean>("yosanyen", true));
        getTotalTable().addItem("", new NumberPropertyOperator<TotalBean>("zenkaiyen", true));
        getTotalTable().addItem("", new NumberPropertyOperator<TotalBean>("zennenyen", true));
    }

    protected void setDataList(List<FindMoktekYosanResponse> resultList,
    							int ystlvlno, int syushiYstlvlno) {
    	// Stored first so that cell rendering, triggered by setDataList below, already blanks
    	// amounts against the new level.
    	this.syushiYstlvlno = syushiYstlvlno;
    	
        getYosanListTable().setDataList(resultList);

        TotalBean totalBean = new TotalBean();
        totalBean.setTotalnam(MessageManager.getMessage("ynhnsinr.title.goukei", new Object[0]));
        setTotalInfo(resultList, totalBean, ystlvlno);

        List<TotalBean> totalBeanList = new ArrayList<TotalBean>();
        totalBeanList.add(totalBean);

        getTotalTable().setDataList(totalBeanList);

        // When ystlvlno is at least syushiYstlvlno, the totals pane shows under a 213-high list.
        // Otherwise, say with ystlvlno 2 and syushiYstlvlno 3, the list grows to 249 to fill the
        // space, takes its own horizontal scroll bar, and the totals pane is hidden. The totals
        // are still computed in that case.
        if (ystlvlno >= syushiYstlvlno) {
            getYosanListTableScrollPane().setSize(new Dimension(912, 213));
            getYosanListTableScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            getTotalTableScrollPane().setVisible(true);
        } else {
            getYosanListTableScrollPane().setSize(new Dimension(912, 249));
            getYosanListTableScrollPane().setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            getTotalTableScrollPane().setVisible(false);
        }

        // Setting widths fires the width listeners, which copy them to the totals columns.
        getYosanListTable().setColumnWidth(COLSIZE);

    }

    /**
     * Sums the six amounts of rows whose level is exactly ystlvlno + 1. With ystlvlno 1, rows at
     * level 2 are added and rows at level 3 are skipped. An empty list gives six zeros, and a
     * counted row with a null amount makes BigDecimal.add throw NullPointerException.
     */
    protected void setTotalInfo(List<FindMoktekYosanResponse> resultList, TotalBean totalBean, int ystlvlno) {

        BigDecimal sinseyen = BigDecimal.ZERO;
        BigDecimal sateiyen = BigDecimal.ZERO;
        BigDecimal yosanyen = BigDecimal.ZERO;
        BigDecimal ryuyoyen = BigDecimal.ZERO;
        BigDecimal zenkaiyen = BigDecimal.ZERO;
        BigDecimal zennenyen = BigDecimal.ZERO;

        for (FindMoktekYosanResponse moysn : resultList) {

            // 予算レベルが未設定、または指定レベルの直下でないものは金額計算しない
            if (moysn.getYstlvlno() == null) {
                continue;
            }

            if (moysn.getYstlvlno() == null) {
                continue;
            }

            if (ystlvlno == (moysn.getYstlvlno() - 1)) {
                sinseyen = sinseyen.add(moysn.getSinseyen());
                sateiyen = sateiyen.add(moysn.getSateiyen());
                yosanyen = yosanyen.add(moysn.getYosanyen());
                ryuyoyen = ryuyoyen.add(moysn.getRyuyoyen());
                zenkaiyen = zenkaiyen.add(moysn.getZnkaiyen());
                zennenyen = zennenyen.add(moysn.getZnnenyen());

            }
        }

        totalBean.setSinseyen(sinseyen);
        totalBean.setSateiyen(sateiyen);
        totalBean.setYosanyen(yosanyen);
        totalBean.setRyuyoyen(ryuyoyen);
        totalBean.setZenkaiyen(zenkaiyen);
        totalBean.setZennenyen(zennenyen);

    }

    /**
     * Uses each list column's current width as the preferred width of the totals column with the
     * same index. The totals table must have at least as many columns as the list, or getColumn
     * throws.
     */
    protected void setTotalTableColumnWidth() {
        int width = 0;

        for (int i = 0; i < getYosanListTable().getColumnCount(); i++) {
            width = getYosanListTable().getColumnModel().getColumn(i).getWidth();
            getTotalTable().getColumnModel().getColumn(i).setPreferredWidth(width);
        }
    }

    public FindMoysnRequest getFindRequest() {
        return findRequest;
    }

    public void setFindRequest(FindMoysnRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * Joins the getCodnamR names of the service's code entries, from index ystlvlno onward, with
     * "/". With ystlvlno 1 and names A, B and C, the result is "B/C". A null ystlvlno on the
     * request throws on unboxing.
     */
    protected String getBunruiTitle() {
        StringBuilder sb = new StringBuilder();
        if (getFindRequest() == null) {
            return "";
        }
        List<Code> codeList = getYsnskComAppService().findYstlvMokknrcdList(
                getFindRequest().getKaisyocd(),
                getFindRequest().getYsntkecd(),
                getFindRequest().getYsnsyocd(),
                getFindRequest().getKaikenen());

        for (int i = 0; i < codeList.size(); i++) {
            if (getFindRequest().getYstlvlno() <= i) {
                // The check keeps a separator out of the front of the title.
                if (StringUtil.notEmpty(sb.toString())) {
                    sb.append("/");
                }
                sb.append(codeList.get(i).getCodnamR());
            }
        }
        return sb.toString();
    }

    /**
     * Looks the service up in the registry on every call, without caching it.
     */
    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry
                .getServiceObject(YsnskComAppService.class);
    }

    /**
     * An inner, non-static class, so it reads the panel's current syushiYstlvlno each time a cell
     * is rendered.
     */
    private class YnhnSinrNumberPropertyOperator extends NumberPropertyOperator<FindMoktekYosanResponse> {
        public YnhnSinrNumberPropertyOperator (String propertyName) {
            super(propertyName);
        }

        @Override
        public Object getProperty(FindMoktekYosanResponse data) {
            // With syushiYstlvlno 3, a level 2 row shows blank amounts and a level 3 row shows its
            // values. A row with a null level is always shown.
            if (data.getYstlvlno() != null
                    && data.getYstlvlno() < syushiYstlvlno) {
                return null;
            }
            return super.getProperty(data);
        }

        @Override
        public Object convertValue(Object value, boolean isHeader) {
            // 負数は▲で表示する
            Object obj = super.convertValue(value, isHeader);
            // The cast assumes the superclass formats non-null values as Strings.
            if (obj != null) {
                return ((String) obj).replace(MINUS, SANKAKU);
            }
            return obj;
        }
    }

    /**
     * The property names passed as strings in initializeTotalTable must match these accessors. The
     * list table instead reads znkaiyen and znnenyen from the response rows.
     */
    public static class TotalBean {

        private String totalnam; // 合計

        private BigDecimal sinseyen; // 申請金額

        private BigDecimal sateiyen; // 査定金額

        private BigDecimal ryuyoyen; // 留用金額

        private BigDecimal yosanyen; // 予算残

        private BigDecimal zenkaiyen; // 前回予算額

        private BigDecimal zennenyen; // 前年予算額

        public String getTotalnam() {
            return totalnam;
        }

        public void setTotalnam(String totalnam) {
            this.totalnam = totalnam;
        }

        public BigDecimal getSinseyen() {
            return sinseyen;
        }

        public void setSinseyen(BigDecimal sinseyen) {
            this.sinseyen = sinseyen;
        }

        public BigDecimal getSateiyen() {
            return sateiyen;
        }

        public void setSateiyen(BigDecimal sateiyen) {
            this.sateiyen = sateiyen;
        }

        public BigDecimal getRyuyoyen() {
            return ryuyoyen;
        }

        public void setRyuyoyen(BigDecimal ryuyoyen) {
            this.ryuyoyen = ryuyoyen;
        }

        public BigDecimal getYosanyen() {
            return yosanyen;
        }

        public void setYosanyen(BigDecimal yosanyen) {
            this.yosanyen = yosanyen;
        }

        public BigDecimal getZenkaiyen() {
            return zenkaiyen;
        }

        public void setZenkaiyen(BigDecimal zenkaiyen) {
            this.zenkaiyen = zenkaiyen;
        }

        public BigDecimal getZennenyen() {
            return zennenyen;
        }

        public void setZennenyen(BigDecimal zennenyen) {
            this.zennenyen = zennenyen;
        }

    }

}
