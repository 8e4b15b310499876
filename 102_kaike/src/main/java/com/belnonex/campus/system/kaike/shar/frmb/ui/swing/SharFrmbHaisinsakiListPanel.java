/*
 * Shows the recipients from a search response in a table with a leading checkbox column, offers
 * check-all and uncheck-all buttons, and passes the checked rows to the execute request.
 * mappingFromResponse rebuilds the columns before loading data, so every new row gets a fresh,
 * pre-checked checkbox. mappingToRequest and verify both read the checkboxes row by row, and
 * verify fails when no row is checked. The same row index selects both the checkbox and the row
 * data, which is why sorting and column reordering are turned off.
 */
package com.belnonex.campus.system.kaike.shar.frmb.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbFindResponse;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbHaisinsakiResponse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * フォーマットメールの配信先一覧パネルクラス<br>
 * 検索レスポンスの配信先一覧を表示し、チェックされた配信先をバッチ実行リクエストへ渡します。
 *
 */
public class SharFrmbHaisinsakiListPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 6120873390475125146L;

    /** カラムサイズ */
    private static final int[] HAISINSAKI_COLSIZE = { 42, 99, 320, 426 };

    /** チェックボックスの列 */
    private static final int CHECK_BOX_COL = 0;

    /**
     * Created on first call to its getter; use the getter rather than the field.
     */
    private CTableScrollPane haisinsakiListTableScrollPane;

    /**
     * Created on first call to its getter; the scroll pane getter triggers that.
     */
    private CListTable<SharFrmbHaisinsakiResponse> haisinsakiListTable;

    private CButton allSelectButton;

    private CButton allReleaseButton;

    /**
     * コンストラクタ
     */
    public SharFrmbHaisinsakiListPanel() {
        super();
        // Builds the child components and columns as part of construction.
        initialize();
    }

    /**
     * クラス初期化処理
     */
    protected void initialize() {
        setTitleLetterMessage("sharfrmb.ptitle.mailhaisininfo");
        // Width comes from the shared panel constant; height and position are fixed.
        setSize(HJConst.PANEL_WIDTH.getIntValue(), 271);
        setLocation(9, 80);
        add(getHaisinsakiListTableScrollPane());
        add(getAllSelectButton());
        add(getAllReleaseButton());
        // Columns are defined last, after the table exists inside the scroll pane.
        initHaisinsakiListTableColumns();
    }

    protected CTableScrollPane getHaisinsakiListTableScrollPane() {
        // Creates and configures the scroll pane only once; later calls return the same instance.
        if (haisinsakiListTableScrollPane == null) {
            haisinsakiListTableScrollPane = new CTableScrollPane();
            haisinsakiListTableScrollPane.setSize(905, 213);
            haisinsakiListTableScrollPane.setLocation(9, 15);
            // The column widths add up to 887 (42+99+320+426), below the pane width of 905, so the
            // horizontal bar normally stays hidden.
            haisinsakiListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            haisinsakiListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // Calling the table getter here is what first creates the table.
            haisinsakiListTableScrollPane.setViewportView(getHaisinsakiListTable());
        }
        return haisinsakiListTableScrollPane;
    }

    protected CListTable<SharFrmbHaisinsakiResponse> getHaisinsakiListTable() {
        if (haisinsakiListTable == null) {
            haisinsakiListTable = new CListTable<SharFrmbHaisinsakiResponse>();
            // With auto-resize off, the widths from HAISINSAKI_COLSIZE stay as set instead of
            // being stretched to the pane.
            haisinsakiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            haisinsakiListTable.setAutoResizeColumnWidth(false);
            haisinsakiListTable.setRowSelectionAllowed(true);
            haisinsakiListTable.setColumnSelectionAllowed(false);
            // 並べ替えなし。行番号がチェックボックスとデータで常に一致する
            haisinsakiListTable.setSortable(false);
            // Keeps the checkbox in view column 0: getValueAt takes view column indexes, so a
            // moved column would break the CCheckBox cast.
            haisinsakiListTable.getTableHeader().setReorderingAllowed(false);
            haisinsakiListTable.setTableHeaderHeight(21);
            haisinsakiListTable.setRowHeight(21);
        }
        return haisinsakiListTable;
    }

    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.setLocation(9, 234);
            allSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Checks every row.
                    setSelectAll(true);
                }
            });
        }
        return allSelectButton;
    }

    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.setLocation(123, 234);
            allReleaseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Unchecks every row.
                    setSelectAll(false);
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * テーブルカラムを初期化します。チェックボックスの列は先頭(CHECK_BOX_COL)です。
     */
    protected void initHaisinsakiListTableColumns() {
        // Starts from an empty table so repeated calls from clear and mappingFromResponse do not
        // stack columns.
        getHaisinsakiListTable().clearAll();
        getHaisinsakiListTable().addItem("sharfrmb.columnhead.taisyou",
                new SelectCheckBoxOperator<SharFrmbHaisinsakiResponse>() {
                    @Override
                    protected CCheckBox createCheckBox(int row) {
                        CCheckBox checkBox = new CCheckBox();
                        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                        // Each new checkbox starts checked, so after a search every recipient is
                        // selected by default.
                        checkBox.setSelected(true);
                        return checkBox;
                    }
                });
        // The column keys name the bean properties siharacd, shrnamC and mailAdd.
        getHaisinsakiListTable().addItem("sharfrmb.columnhead.siharacd", "siharacd");
        getHaisinsakiListTable().addItem("sharfrmb.columnhead.shrnamc", "shrnamC");
        getHaisinsakiListTable().addItem("sharfrmb.columnhead.mailaddress", "mailAdd");
        // Widths apply in column order: checkbox, code, name, address.
        getHaisinsakiListTable().setColumnWidth(HAISINSAKI_COLSIZE);
    }

    /**
     * 全選択／全解除処理を行います。
     *
     * @param select チェックを入れるかどうか
     */
    protected void setSelectAll(boolean select) {
        // Covers every row; with no rows it does nothing.
        for (int i = 0; i < getHaisinsakiListTable().getRowCount(); i++) {
            ((CCheckBox) getHaisinsakiListTable().getValueAt(i, CHECK_BOX_COL)).setSelected(select);
        }
        // チェックボックスの値を変えても表示は自動的に更新されないので、再描画を行う
        getHaisinsakiListTable().repaint();
    }

    /**
     * 対象のチェックボックスがチェックされている配信先一覧を取得します。
     *
     * @return チェックされている配信先一覧
     */
    protected List<SharFrmbHaisinsakiResponse> getCheckedHaisinsakiList() {
        List<SharFrmbHaisinsakiResponse> checkedList = new ArrayList<SharFrmbHaisinsakiResponse>();
        for (int i = 0; i < getHaisinsakiListTable().getRowCount(); i++) {
            // The cast relies on column CHECK_BOX_COL holding the checkbox.
            if (((CCheckBox) getHaisinsakiListTable().getValueAt(i, CHECK_BOX_COL)).isSelected()) {
                // The same index i is used for the data, which holds because the table is never
                // sorted.
                checkedList.add(getHaisinsakiListTable().getViewData(i));
            }
        }
        // Empty when there are no rows or none is checked.
        return checkedList;
    }

    @Override
    public void clear() {
        super.clear();
        // Rebuilding the columns also drops any loaded rows.
        initHaisinsakiListTableColumns();
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Rebuilding first gives every loaded row a new, checked box.
        initHaisinsakiListTableColumns();
        // The response must be a SharFrmbFindResponse; any other type throws ClassCastException.
        getHaisinsakiListTable().setDataList(((SharFrmbFindResponse) response).getHaisinsakiList());
        return response;
    }

    /**
     * The request must be a SharFrmbExecuteRequest; its recipient list is replaced by the checked
     * rows.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        ((SharFrmbExecuteRequest) request).setHaisinsakiList(getCheckedHaisinsakiList());
        return request;
    }

    /**
     * Fails when no row is checked, which also covers an empty table.
     */
    public boolean verify(MessageViewer messageViewer) {
        // チェックされている配信先が一件もなかった場合
        if (getCheckedHaisinsakiList().isEmpty()) {
            // The error is attached to the table so the message points at the recipient list.
            addErrorMessage(getHaisinsakiListTable(), "sharfrmb.msg.selecterror.haisinsaki");
            return false;
        }
        return true;
    }
}
