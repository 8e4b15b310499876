/*
 * Lists the records returned by the application service for one code, with a checkbox per row, and
 * turns the checked rows into HSsgrp entities. buildList must run first: it stores ssnsricd, loads
 * the rows and reapplies the column widths. getCreateDataList then copies that stored code into
 * each entity it builds. isChanged compares each row's loaded "exists" flag with its checkbox and
 * reports any difference. Both readers take the checkbox from column 0.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.entity.HSsgrp;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kanza.kzmg.sbru.app.KzmgSbruAppService;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpResponse;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class KzmgSbruSsgrpPanel extends CPanel implements StateChangeChecker {
    private static final long serialVersionUID = 5262410612127635374L;
    /**
     * Pixel widths for the checkbox, code and name columns, in the order getSsrgrpTable adds them;
     * they total 423, inside the 441-pixel pane.
     */
    private static final int[] TABLE_COLSWIDTH = new int[] { 21, 96, 306};
    private CTableScrollPane ssrgrpTableScrollPane = null;
    private CListTable<KzmgSbruFindSsgrpResponse> ssrgrpTable = null;
    /**
     * Code from the last buildList call; null until then.
     */
    private String ssnsricd;

    public KzmgSbruSsgrpPanel() {
        initialize();
    }

    protected void initialize() {
        this.setAutoscrolls(true);
        this.setPreferredSize(new Dimension(441, 150));
        this.setSize(new Dimension(441, 150));
        this.add(getSsrgrpTableScrollPane());
    }

    protected CTableScrollPane getSsrgrpTableScrollPane() {
        if (ssrgrpTableScrollPane == null) {
            ssrgrpTableScrollPane = new CTableScrollPane();
            ssrgrpTableScrollPane.setSize(new Dimension(441, 150));
            // Showing the vertical scrollbar always keeps the viewport width the same whatever the
            // row count.
            ssrgrpTableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            ssrgrpTableScrollPane.setViewportView(getSsrgrpTable());
        }
        return ssrgrpTableScrollPane;
    }

    protected CListTable<KzmgSbruFindSsgrpResponse> getSsrgrpTable() {
        if (ssrgrpTable == null) {
            ssrgrpTable = new CListTable<KzmgSbruFindSsgrpResponse>();
            // Auto resize is off so the fixed widths from TABLE_COLSWIDTH are not stretched to the
            // viewport.
            ssrgrpTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            ssrgrpTable.setRowSelectionAllowed(true);
            ssrgrpTable.setColumnSelectionAllowed(false);
            ssrgrpTable.getTableHeader().setReorderingAllowed(false);
            ssrgrpTable.setAutoResizeColumnWidth(false);
            ssrgrpTable.setSortable(false);

            ssrgrpTable.setTableHeaderHeight(21);
            ssrgrpTable.setRowHeight(21);

            // Column 0, bound to the "exists" property; each row gets a centered CCheckBox whose
            // checked value is true.
            ssrgrpTable.addInputItem("", "exists", new InputComponentCreator<KzmgSbruFindSsgrpResponse>() {

                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator<KzmgSbruFindSsgrpResponse> operator,
                        KzmgSbruFindSsgrpResponse data) {
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setMappingPropertyName(propertyName);
                    checkBox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                    checkBox.setCheckedValue(true);
                    return checkBox;
                }
            });
            // Code and name columns follow the checkbox; getCreateDataList reads codeNo from the
            // row data, not from this column.
            ssrgrpTable.addItem("kzmgsbru.ssgrp.columnhead.code", "codeNo");
            ssrgrpTable.addItem("kzmgsbru.ssgrp.columnhead.name", "codnamC");
        }
        return ssrgrpTable;
    }

    /**
     * 取表格中选上的记录创建HSsgrp的数据
     *
     * @return 创建的HSsgrp数据
     */
    public List<HSsgrp> getCreateDataList() {
        // An empty table or no checked rows yields an empty list, never null.
        List<HSsgrp> dataList = new ArrayList<HSsgrp>();
        for (int i = 0; i < getSsrgrpTable().getRowCount(); i++) {
            KzmgSbruFindSsgrpResponse data = getSsrgrpTable().getData(i);
            // Cell 0 holds the checkbox component itself, so it is cast and its selection read
            // directly.
            CCheckBox checkBox = (CCheckBox)getSsrgrpTable().getValueAt(i, 0);
            if (checkBox.isSelected()) {
                HSsgrp hssgrp = new HSsgrp();
                // Every entity gets the same code, the one stored by buildList.
                hssgrp.setSsnsricd(getSsnsricd());
                hssgrp.setSsrgrpcd(data.getCodeNo());
                dataList.add(hssgrp);
            }
        }
        return dataList;
    }

    public void buildList(String ssnsricd) {
        this.ssnsricd = ssnsricd;
        KzmgSbruFindSsgrpRequest request = new KzmgSbruFindSsgrpRequest();
        request.setSsnsricd(ssnsricd);
        // The service is looked up fresh through getKzmgSbruAppService on each load.
        List<KzmgSbruFindSsgrpResponse> list = getKzmgSbruAppService().findSsgrpList(request);
        // Replaces all rows, so checkbox edits made before this call are dropped.
        getSsrgrpTable().setDataList(list);
        // Widths are set after the data, on every load.
        getSsrgrpTable().setColumnWidth(TABLE_COLSWIDTH);
    }

    @Override
    public boolean isChanged() {
        for (int i = 0; i < getSsrgrpTable().getRowCount(); i++) {
            KzmgSbruFindSsgrpResponse data = getSsrgrpTable().getData(i);
            CCheckBox checkBox = (CCheckBox)getSsrgrpTable().getValueAt(i, 0);
            // For example, a row loaded with exists true and then unchecked returns true at once;
            // an empty table returns false.
            if (data.isExists() != checkBox.isSelected()) {
                return true;
            }
        }
        return false;
    }

    protected KzmgSbruAppService getKzmgSbruAppService() {
        // Resolved from the registry on every call; no reference is cached in the panel.
        return ApplicationServiceRegistry.getServiceObject(KzmgSbruAppService.class);
    }

    protected String getSsnsricd() {
        return ssnsricd;
    }
}
