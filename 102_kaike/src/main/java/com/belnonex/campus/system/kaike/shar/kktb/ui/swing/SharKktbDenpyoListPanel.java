/*
 * Swing panel that lists denpyo rows with a leading checkbox column, a one-row total strip below
 * the list, and buttons that check or uncheck every row. mappingFromResponse fills it by
 * rebuilding the columns, loading the rows, tinting the rows SharKktbUtil.isMibaraiDenpyo flags
 * and summing the amount column. Every loaded row starts checked. verify rejects an empty
 * selection, and mappingToRequest hands only the checked rows to the execute request.
 * Double-clicking a row opens the NijiDnprCF function dialog for that denpyo.
 */
package com.belnonex.campus.system.kaike.shar.kktb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbResponse;
import com.belnonex.campus.system.kaike.shar.kktb.util.SharKktbUtil;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class SharKktbDenpyoListPanel extends CPanel implements Serializable, ResponseMapper, RequestMapper,
    StateVerifiable {

    private static final long    serialVersionUID = 2557850965844946164L;

    /**
     * Pixel widths for the six columns added in initDenpyoListTableColumns, in order: checkbox,
     * date, number, code, tekiyo text, amount. The first four sum to 390, so with the list pane at
     * x=6 the fifth column starts at x=396, where the total row pane is placed.
     */
    private static final int[]   COLSIZE          = { 36, 102, 102, 150, 354, 150 };
    /**
     * The checkbox column must stay at index 0 because its operator is the first item added to the
     * table.
     */
    private static final int     CHECK_BOX_COL    = 0;

    private CTableScrollPane     denpyoListScrollPane;
    private CListTable<SharKktbDenpyoResponse> denpyoListTable;
    private CTableScrollPane     totalRowPane;
    private CListTable<TotalBean> totalRow;
    private CButton              allSelectButton;
    private CButton              allReleaseButton;

    public SharKktbDenpyoListPanel() {
        initialize();
    }

    protected void initialize() {
        setTitleLetterMessage("sharkktb.ptitle.denpyoinfo");
        setSize(HJConst.PANEL_WIDTH.getIntValue(), 353);
        add(getDenpyoListScrollPane());
        add(getTotalRowPane());
        add(getAllSelectButton());
        add(getAllReleaseButton());
    }

    protected CTableScrollPane getDenpyoListScrollPane() {
        // Each component getter builds its component on the first call and returns the same
        // instance afterwards, so initialize adds each one exactly once.
        if (this.denpyoListScrollPane == null) {
            this.denpyoListScrollPane = new CTableScrollPane();
            this.denpyoListScrollPane.setBounds(new Rectangle(6, 15, 912, 297));
            this.denpyoListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.denpyoListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.denpyoListScrollPane.setViewportView(getDenpyoListTable());
        }
        return this.denpyoListScrollPane;
    }

    protected CListTable<SharKktbDenpyoResponse> getDenpyoListTable() {
        if (this.denpyoListTable == null) {
            this.denpyoListTable = new CListTable<SharKktbDenpyoResponse>();
            this.denpyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.denpyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.denpyoListTable.setAutoResizeColumnWidth(false);
            this.denpyoListTable.setRowSelectionAllowed(true);
            this.denpyoListTable.setColumnSelectionAllowed(false);
            this.denpyoListTable.setSortable(false);
            // Column reordering is off so the checkbox stays at the view column that CHECK_BOX_COL
            // names in getValueAt calls.
            this.denpyoListTable.getTableHeader().setReorderingAllowed(false);
            this.denpyoListTable.setTableHeaderHeight(21);
            this.denpyoListTable.setRowHeight(21);
            this.denpyoListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    denpyoTableDClickAction();
                }
            });
            // Columns are added here on creation and again on every response;
            // initDenpyoListTableColumns clears the table first, so this does not duplicate them.
            initDenpyoListTableColumns();
        }
        return this.denpyoListTable;
    }

    protected CTableScrollPane getTotalRowPane() {
        if (this.totalRowPane == null) {
            this.totalRowPane = new CTableScrollPane();
            // Placed under the list's last two columns: x=396 is the list's x of 6 plus
            // 36+102+102+150=390. Its column widths of 354 and 150 repeat the last two entries of
            // COLSIZE.
            this.totalRowPane.setBounds(new Rectangle(396, 311, 507, 24));
            this.totalRowPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            this.totalRowPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            this.totalRowPane.setViewportView(getTotalRow());
        }
        return this.totalRowPane;
    }

    protected CListTable<TotalBean> getTotalRow() {
        if (this.totalRow == null) {
            this.totalRow = new CListTable<TotalBean>();
            this.totalRow.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.totalRow.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.totalRow.setAutoResizeColumnWidth(false);
            this.totalRow.setRowSelectionAllowed(true);
            this.totalRow.setColumnSelectionAllowed(false);
            this.totalRow.setSortable(false);
            this.totalRow.getTableHeader().setReorderingAllowed(false);
            // A header height of 0 hides the header, so the strip shows only its single total row.
            this.totalRow.setTableHeaderHeight(0);
            this.totalRow.setRowHeight(21);
            this.totalRow.addItem("", new DefaultPropertyOperator<TotalBean>() {
                @Override
                public Object getProperty(TotalBean data) {
                    return MessageManager.getMessage("sharkktb.lable.total");
                }
            }, SwingConstants.CENTER);
            // Reads the TotalBean's dnpyoyen, the same property name the list's amount column
            // uses.
            this.totalRow.addItem("", new NumberPropertyOperator("dnpyoyen", true));
            this.totalRow.setColumnWidth(new int[] { 354, 150 });
        }
        return this.totalRow;
    }

    protected CButton getAllSelectButton() {
        if (this.allSelectButton == null) {
            this.allSelectButton = new CButton();
            this.allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            // Sits at y=318, just below the list pane, whose bounds end at 15+297=312.
            this.allSelectButton.setLocation(6, 318);
            this.allSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectButton;
    }

    protected CButton getAllReleaseButton() {
        if (this.allReleaseButton == null) {
            this.allReleaseButton = new CButton();
            this.allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            this.allReleaseButton.setLocation(120, 318);
            this.allReleaseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });
        }
        return allReleaseButton;
    }

    protected void denpyoTableDClickAction() {
        // Looks up the selected row by its model index and passes its denpyId, kaisyocd and
        // dnpsbtcd in a map to the NijiDnprCF dialog, with this panel as the last argument. It
        // relies on a row being selected when the double-click fires.
        SharKktbDenpyoResponse data = getDenpyoListTable().getData(getDenpyoListTable().getSelectedModelRow());
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("denpyId", data.getDenpyId());
        request.put("kaisyocd", data.getKaisyocd());
        request.put("dnpsbtcd", data.getDnpsbtcd());
        FunctionUtil.showFunctionDialog("NijiDnprCF", request, this);
    }

    protected void allSelectButtonAction() {
        setSelectAll(true);
    }

    protected void allReleaseButtonAction() {
        setSelectAll(false);
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The cast means any response type other than SharKktbResponse throws ClassCastException.
        // The title becomes the count message built from the base title and the number of rows.
        SharKktbResponse res = (SharKktbResponse)response;
        List<SharKktbDenpyoResponse> denpyoList = res.getDenpyoList();

        setTitleLetterMessage(MessageManager.getMessage("sharkktb.ptitle.count",
                MessageManager.getMessage("sharkktb.ptitle.denpyoinfo"), denpyoList.size()));

        // The columns are rebuilt before the data is set, which installs a new checkbox operator
        // whose createCheckBox marks each row selected.
        initDenpyoListTableColumns();
        getDenpyoListTable().setDataList(denpyoList);
        // Colours are computed after setDataList because they walk the rows just loaded.
        paintDenpyoListTableRowBgColor();

        // The total covers every row in the response, not just the checked ones, and it is not
        // recomputed when a checkbox changes.
        setTotalRowData(denpyoList);

        return response;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        SharKktbExecuteRequest req = (SharKktbExecuteRequest)request;
        
        // Only checked rows replace the request's denpyo list; the result can be empty, which
        // verify reports as an error.
        List<SharKktbDenpyoResponse> denpyoList = getCheckedDenpyoList();
        req.setDenpyoList(denpyoList);
        return request;
    }

    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        List<SharKktbDenpyoResponse> denpyoList = getCheckedDenpyoList();
        // When no row is checked, the error message is attached to the list table and false is
        // returned.
        if (denpyoList.isEmpty()) {
            addErrorMessage(getDenpyoListTable(), "sharkktb.msg.selecterror.denpyo");
            result = false;
        }

        return result;
    }

    protected void setSelectAll(boolean select) {

        for (int i = 0; i < getDenpyoListTable().getRowCount(); i++) {
            // The cell value is the CCheckBox itself, so it is toggled in place. The repaint
            // afterwards makes the new state show.
            CCheckBox checkBox = (CCheckBox)getDenpyoListTable().getValueAt(i, CHECK_BOX_COL);
            checkBox.setSelected(select);
        }
        getDenpyoListTable().repaint();
    }

    protected void initDenpyoListTableColumns() {
        getDenpyoListTable().clearAll();
        getDenpyoListTable().addItem("sharkktb.columnhead.taisyo", new SelectCheckBoxOperator<SharKktbDenpyoResponse>() {
            protected CCheckBox createCheckBox(int row) {
                CCheckBox checkBox = new CCheckBox();
                checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                checkBox.setSelected(true);
                return checkBox;
            }
        });
        getDenpyoListTable().addDateItem("sharkktb.columnhead.denpyody", "denpyody",
            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        getDenpyoListTable().addItem("sharkktb.columnhead.denpyono", "denpyono");
        getDenpyoListTable().addCodeItem("sharkktb.columnhead.shtanicd", "shtanicd", KubunHojin.CODE_SHTANI);
        getDenpyoListTable().addItem("sharkktb.columnhead.dnptekyo", "dnptekyo");
        getDenpyoListTable().addItem("sharkktb.columnhead.kingaku", new NumberPropertyOperator("dnpyoyen", true));

        getDenpyoListTable().setColumnWidth(COLSIZE);
    }

    protected void paintDenpyoListTableRowBgColor() {
        // Keys are view row indexes, and only flagged rows get an entry; for example, three rows
        // with only row 1 flagged give {1=PINK}. A fresh map replaces the old one on every call,
        // so colours from a previous load do not linger.
        Map<Integer, Color> colorMap = new HashMap<Integer, Color>();
        for (int i = 0; i < getDenpyoListTable().getRowCount(); i++) {
            SharKktbDenpyoResponse rowData = getDenpyoListTable().getViewData(i);
            if (SharKktbUtil.isMibaraiDenpyo(rowData)) {
                colorMap.put(i, Color.PINK);
            }
        }
        getDenpyoListTable().setRowBgColorMap(colorMap);
        getDenpyoListTable().repaint();
    }

    protected void setTotalRowData(List<SharKktbDenpyoResponse> denpyoList) {
        // Starting from BigDecimal.ZERO, an empty list totals 0, and amounts of 1000 and 2500 give
        // 3500 with exact decimal arithmetic.
        BigDecimal dnpyoyen = BigDecimal.ZERO;
        for (SharKktbDenpyoResponse denpyo : denpyoList) {
            dnpyoyen = dnpyoyen.add(denpyo.getDnpyoyen());
        }

        TotalBean data = new TotalBean();
        data.setDnpyoyen(dnpyoyen);

        // The strip always holds exactly one bean.
        List<TotalBean> dataList = new ArrayList<TotalBean>();
        dataList.add(data);
        getTotalRow().setDataList(dataList);
    }

    protected List<SharKktbDenpyoResponse> getCheckedDenpyoList() {
        List<SharKktbDenpyoResponse> checkedList = new ArrayList<SharKktbDenpyoResponse>();

        for (int i = 0; i < getDenpyoListTable().getRowCount(); i++) {
            // Both the checkbox and the row data are read by the same view index i, so each
            // checked box maps to its own row, and the result keeps table order.
            CCheckBox checkBox = (CCheckBox)getDenpyoListTable().getValueAt(i, CHECK_BOX_COL);
            if (checkBox.isSelected()) {
                checkedList.add(getDenpyoListTable().getViewData(i));
            }
        }
        return checkedList;
    }

    /**
     * Returns every loaded row regardless of checkbox state.
     */
    protected List<SharKktbDenpyoResponse> getDenpyoList() {
        return getDenpyoListTable().getDataList();
    }

    /**
     * Single-row holder for the total strip; its dnpyoyen getter is named after the property the
     * strip's number column is built with.
     */
    public class TotalBean {
        private BigDecimal dnpyoyen;

        public BigDecimal getDnpyoyen() {
            return dnpyoyen;
        }

        public void setDnpyoyen(BigDecimal dnpyoyen) {
            this.dnpyoyen = dnpyoyen;
        }
    }

}
