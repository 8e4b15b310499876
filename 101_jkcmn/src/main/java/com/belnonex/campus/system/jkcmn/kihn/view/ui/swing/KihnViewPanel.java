/*
 * Swing panel where the user picks a view name from a combo box and presses the find button to
 * show that view's rows in a sortable table. initialize fetches the application service once. The
 * combo box and findView share it: the combo box loads names when it is first built, and findView
 * rebuilds the table model from column and row lists on every search. Each child component is
 * created lazily by its getter and reused after that.
 */
package com.belnonex.campus.system.jkcmn.kihn.view.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CSortTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kihn.view.app.KihnViewAppService;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

public class KihnViewPanel extends CPanel {
    private static final long serialVersionUID = -7027882797511785877L;
    /**
     * Fixed pixel width given to every column, including the leading No column, each time findView
     * rebuilds the table.
     */
    private static final int COLSIZE = 120;

    private KihnViewAppService service;
    private CComboBox viewComboBox;
    private CItemLabel viewLabel;
    private CButton findButton;
    private CTableScrollPane viewTableScrollPane;
    private CSortTable viewTable;

    public KihnViewPanel() {
        initialize();
    }

    private void initialize() {
        // The service is fetched before any component is added because getViewComboBox calls
        // service.findAllViewName while building the combo box; with the order reversed the
        // service field would still be null.
        service = (KihnViewAppService) ApplicationServiceRegistry
                .getServiceObject(KihnViewAppService.class);
        setSize(new Dimension(952, 573));
        add(getViewComboBox(), null);
        add(getViewLabel(), null);
        add(getFindButton(), null);
        add(getViewTableScrollPane(), null);
    }

    private CComboBox getViewComboBox() {
        if (viewComboBox == null) {
            viewComboBox = new CComboBox();
            viewComboBox.setBounds(new Rectangle(96, 9, 451, 21));
            List<Object> viewList = service.findAllViewName();
            // names ending in VIW or VIEW are not offered for selection
            for (Object name : viewList) {
                // For example, ORDERS_VIW and ORDERS_VIEW are skipped while ORDERS is added; the
                // check is case-sensitive and uses each element's toString.
                if (!(name.toString().endsWith("VIW") || name.toString()
                        .endsWith("VIEW"))) {
                    viewComboBox.addItem(name);
                }
            }
        }
        return viewComboBox;
    }

    private CItemLabel getViewLabel() {
        if (viewLabel == null) {
            viewLabel = new CItemLabel();
            viewLabel.setBounds(new Rectangle(9, 9, 81, 21));
            viewLabel.setText("ビュー");
        }
        return viewLabel;
    }

    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 9, 150, 24));
            findButton.setText("検索");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            // Each press reruns findView, which replaces the previous model with a fresh one for
            // the name selected at that moment.
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findView();
                }
            });
        }
        return findButton;
    }

    private CTableScrollPane getViewTableScrollPane() {
        if (viewTableScrollPane == null) {
            viewTableScrollPane = new CTableScrollPane();
            viewTableScrollPane.setBounds(new Rectangle(9, 39, 924, 501));
            viewTableScrollPane
                    .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The scroll pane wraps the same lazily created table that findView later fills, so
            // both rely on getViewTable returning one shared instance.
            viewTableScrollPane.setViewportView(getViewTable());
        }
        return viewTableScrollPane;
    }

    private CSortTable getViewTable() {
        if (viewTable == null) {
            viewTable = new CSortTable();
            // With auto-resize off, columns keep their set widths, and the as-needed horizontal
            // scrollbar appears once they exceed the viewport; at 120 pixels each, eight columns
            // already pass the 924-pixel pane.
            viewTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        return viewTable;
    }

    /**
     * Requires a selected name in the combo box, since the selected item's toString is used as the
     * view name.
     */
    protected void findView() {
        String viewName = getViewComboBox().getSelectedItem().toString();
        // Each column entry is an Object array whose first element becomes a header, and each
        // record is an Object array whose elements fill the cells after No.
        List<Object> columnList = service.findViewColumns(viewName);
        List<Object> recordList = service.findView(viewName);
        DefaultTableModel tableModel = new DefaultTableModel();
        // No is added first, so data columns start at model index 1.
        tableModel.addColumn("No");
        for (Object column : columnList) {
            tableModel.addColumn(((Object[]) column)[0]);
        }
        // Widths are applied after this model is installed because the width array is sized to
        // this model's columns.
        getViewTable().setModel(tableModel);
        // One extra slot covers the No column: three view columns give an array of four widths,
        // each 120.
        int[] col = new int[columnList.size() + 1];
        for (int i = 0; i < col.length; i++) {
            col[i] = COLSIZE;
        }
        getViewTable().setColumnWidth(col);
        // Rows are added after setModel; the table already listens to this model, so each added
        // row appears in it.
        int sequence = 1;
        for (Object record : recordList) {
            List<Object> rowDataList = new ArrayList<Object>();
            rowDataList.add(sequence);
            for (int i = 0; i < ((Object[]) record).length; i++) {
                // Each cell goes through StringUtil.nullToEmpty; a row's length follows the
                // record, not the column count.
                rowDataList.add(StringUtil.nullToEmpty(((Object[]) record)[i]));
            }
            tableModel.addRow(rowDataList.toArray());
            sequence++;
        }
    }

}
