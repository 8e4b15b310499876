/*
 * Shows recommendation records in a table with a tick-box column, a division combo box and a
 * record count, and turns the user's choices into print requests. mappingFromResponse loads the
 * rows and the count. The user ticks rows, and verify refuses when none are ticked.
 * mappingToRequest then copies the ticked records, the chosen division and the DATA print mode
 * into the request. mappingToPrintRequest and mappingFromPrintRequest carry the same tick state as
 * record keys instead, so ticks can be stored and restored against whatever rows the table holds.
 * All tick state lives in the check box objects held as column-0 cell values.
 */
package com.belnonex.campus.system.syusy.sinr.suip.ui.swing;

import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.syusy.sinr.suip.bean.PrintSuisenListRequest;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponse;
import com.belnonex.campus.system.syusy.sinr.suip.bean.SuisenRecordResponseList;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class SinrSuipPrintListPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateVerifiable {
    private static final long serialVersionUID = 9181759523864811920L;

    // XXX 選択中行チェックBOX列index
    private static final int CHECKBOX_COLUMNINDEX = 0;
    // XXX 各テーブルカラムの幅（0:CHECKBOX列）
    private static final int[] COLSIZE = new int[] { 30, 100, 200, 130, 100,
            130, 130, 60 };

    private CItemLabel bunsycdItemLabel = null;
    private BunsyoComboBox bunsyoComboBox = null;
    private CLabel countLabel = null;
    private CTableScrollPane suisenTableScrollPane = null;
    private CListTable<SuisenRecordResponse> suisenListTable = null;
    /**
     * Holds only the most recently created box, because getTaisyoCheckBox replaces it on every
     * call.
     */
    private CCheckBox taisyoCheckBox = null;

    /** コンストラクタ */
    public SinrSuipPrintListPanel() {
        super();
        initialize();
    }

    /**
     * countLabel is built here rather than lazily, so setCountLabel depends on this having run.
     * The label starts with a count of 0.
     */
    protected void initialize() {
        this.setSize(new Dimension(945, 507));
        this.setPreferredSize(new Dimension(945, 507));
        {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(6, 33));
            countLabel.setMessageWithParams("sinrsuip.label.searchcount",
                    new Object[] { 0 });
            countLabel.setSize(new Dimension(172, 21));
        }
        {
            bunsycdItemLabel = new CItemLabel();
            bunsycdItemLabel.setMessage("sinrsuip.label.bunsycd");
            bunsycdItemLabel.setSize(new Dimension(81, 21));
            bunsycdItemLabel.setLocation(new Point(6, 6));
        }
        this.add(bunsycdItemLabel, null);
        this.add(getBunsyoComboBox(), null);
        this.add(countLabel, null);
        this.add(getSuisenTableScrollPane(), null);
    }

    protected BunsyoComboBox getBunsyoComboBox() {
        if (bunsyoComboBox == null) {
            bunsyoComboBox = new BunsyoComboBox();
            bunsyoComboBox.setBounds(new Rectangle(93, 6, 151, 21));
            // The combo shows no leading empty item.
            bunsyoComboBox.setDisplayFirstEmptyItem(false);
            bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_SU,
                    KubunSyusy.BUNSYUKN_SUISEN);
        }
        return bunsyoComboBox;
    }

    protected CTableScrollPane getSuisenTableScrollPane() {
        if (suisenTableScrollPane == null) {
            // The pane is assigned before getSuisenListTable runs. The table's setPane call
            // therefore calls back into this getter, gets this pane and does not recurse.
            suisenTableScrollPane = new CTableScrollPane();
            suisenTableScrollPane.setBounds(new Rectangle(6, 60, 931, 442));
            suisenTableScrollPane.setViewportView(getSuisenListTable());
        }
        return suisenTableScrollPane;
    }

    protected CListTable<SuisenRecordResponse> getSuisenListTable() {
        if (suisenListTable == null) {
            suisenListTable = new CListTable<SuisenRecordResponse>();
            suisenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            suisenListTable.setEnabled(true);
            suisenListTable.setRequestFocusEnabled(true);
            suisenListTable.setOpaque(true);
            suisenListTable.setColumnSelectionAllowed(false);
            // Row selection is independent of the tick boxes. Only ticks decide which records are
            // printed.
            suisenListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            suisenListTable.setShowGrid(true);
            suisenListTable.setShowHorizontalLines(true);
            suisenListTable.setShowVerticalLines(true);
            // With sorting and header reordering disabled, view row i and view column 0 line up
            // with getData(i) and CHECKBOX_COLUMNINDEX. The row loops below rely on this.
            suisenListTable.setSortable(false);
            suisenListTable.getTableHeader().setReorderingAllowed(false);
            suisenListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            suisenListTable.setPane(getSuisenTableScrollPane());

            // Column 0 has an empty header, and its cells are check boxes supplied by
            // getTaisyoCheckBox.
            suisenListTable
                    .addItem(
                            "",
                            new SelectCheckBoxOperator<SuisenRecordResponse>() {
                                @Override
                                protected CCheckBox createCheckBox(int row) {
                                    return getTaisyoCheckBox();
                                }
                            }, false, null);
            suisenListTable.addItem("sinrsuip.listlabel.kigyoucd", "kigyoucd");
            suisenListTable.addItem("sinrsuip.listlabel.kignamC", "kignamC");
            suisenListTable.addItem("sinrsuip.listlabel.jignamC", "jignamC");
            suisenListTable.addItem("sinrsuip.listlabel.gaksekno", "gaksekno");
            suisenListTable.addItem("sinrsuip.listlabel.shimeiC", "shimeiC");
            suisenListTable.addItem("sinrsuip.listlabel.szknamC", "szknamC");
            suisenListTable.addItem("sinrsuip.listlabel.suihkflg",
                    new DefaultPropertyOperator<SuisenRecordResponse>("") {
                        @Override
                        public Object getProperty(SuisenRecordResponse data) {
                            // Shows the circle message when the flag equals TAISYOU_YES and a
                            // blank otherwise, so only flagged rows are marked.
                            if (KubunCommon.TAISYOU_YES.valueEquals(data
                                    .getSuihkflg())) {
                                return MessageManager
                                        .getMessage("circle.label", new Object[0]);
                            } else {
                                return "";
                            }
                        }
                    }, false, null);

            for (int i = 0; i < COLSIZE.length; i++) {
                suisenListTable.getColumnModel().getColumn(i)
                        .setPreferredWidth(COLSIZE[i]);
            }
        }
        return suisenListTable;
    }

    /**
     * Walks every row in order and keeps the record of each ticked one. It returns an empty list
     * for an empty table or when nothing is ticked.
     */
    protected List<SuisenRecordResponse> getSelectedSuisenList() {
        List<SuisenRecordResponse> selectedList = new ArrayList<SuisenRecordResponse>();
        for (int i = 0; i < getSuisenListTable().getRowCount(); i++) {
            if (getXRowsCheckBox(i).isSelected()) {
                selectedList.add(getSuisenListTable().getData(i));
            }
        }
        return selectedList;
    }

    /**
     * The division code is read from the selected combo item's composite id, so a division must be
     * selected before this is called.
     */
    protected PrintSuisenListRequest mappingToPrintRequest() {
        PrintSuisenListRequest printRequest = new PrintSuisenListRequest();
        printRequest.setSelectedPKList(getSelectedSuisnPKList());
        printRequest.setSelectedBunsyocd(getBunsyoComboBox()
                .getSelectedBunsy().getComp_id().getBunsyocd());
        return printRequest;
    }

    /**
     * Uses the same walk as getSelectedSuisenList but collects keys built from each ticked row
     * instead of the records themselves.
     */
    protected List<SSuisnPK> getSelectedSuisnPKList() {
        List<SSuisnPK> pkList = new ArrayList<SSuisnPK>();
        for (int i = 0; i < getSuisenListTable().getRowCount(); i++) {
            if (getXRowsCheckBox(i).isSelected()) {
                pkList.add(createSuisnPK(i));
            }
        }
        return pkList;
    }

    /**
     * Only rows already in the table are touched, so the data should be loaded with
     * mappingFromResponse before this is called.
     */
    protected void mappingFromPrintRequest(PrintSuisenListRequest printRequest) {
        mappingSelectedSuisnPKList(printRequest.getSelectedPKList());
        getBunsyoComboBox().setSelectedCode(printRequest.getSelectedBunsyocd());
    }

    protected void mappingSelectedSuisnPKList(List<SSuisnPK> selectedPKList) {
        for (int i = 0; i < getSuisenListTable().getRowCount(); i++) {
            SSuisnPK pk = createSuisnPK(i);
            // A row ends up ticked exactly when a key equal to its own is in the list, and every
            // other row is unticked. Matching relies on SSuisnPK equality, so with keys A and C
            // and rows A, B, C, the rows for A and C are ticked and B is cleared.
            getXRowsCheckBox(i).setSelected(selectedPKList.contains(pk));
        }
        // The boxes are changed directly, so a repaint is needed for the new states to show.
        getSuisenListTable().repaint();
    }

    protected SSuisnPK createSuisnPK(int rowIndex) {
        SSuisnPK pk = new SSuisnPK();
        // The key is filled from the row's record by PropertyUtil.copyProperty, so it carries
        // whatever fields that copy transfers.
        PropertyUtil.copyProperty(pk, getSuisenListTable().getData(rowIndex));
        return pk;
    }

    /**
     * Ticks or clears every row at once, then repaints for the same reason as
     * mappingSelectedSuisnPKList.
     */
    protected void setAllCheckBoxSelected(boolean selected) {
        for (int i = 0; i < getSuisenListTable().getRowCount(); i++) {
            getXRowsCheckBox(i).setSelected(selected);
        }
        getSuisenListTable().repaint();
    }

    /**
     * Creates a fresh box on each call rather than caching one, so every row gets its own box.
     * Each box starts ticked, which means rows count as selected until the user clears them.
     */
    protected CCheckBox getTaisyoCheckBox() {
        taisyoCheckBox = new CCheckBox();
        taisyoCheckBox.setSize(new Dimension(29, 21));
        taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        taisyoCheckBox.setSelected(true);
        return taisyoCheckBox;
    }

    public CCheckBox getXRowsCheckBox(int row) {
        // The cast relies on the column-0 cell value being the CCheckBox object itself.
        return (CCheckBox) getSuisenListTable().getValueAt(row,
                CHECKBOX_COLUMNINDEX);
    }

    /**
     * Replaces the count parameter in the label message.
     */
    protected void setCountLabel(int count) {
        countLabel.setMessageWithParams("sinrsuip.label.searchcount",
                new Object[] { count });
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(
     *      java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The request object passed in is filled and returned, and no new request is created.
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue(request instanceof PrintSuisenListRequest,
                "requestがPrintSuisenListRequestではありません");

        PrintSuisenListRequest printRequest = (PrintSuisenListRequest)request;
        printRequest.setSuisenList(getSelectedSuisenList());

        // Passes the whole selected division object, whereas mappingToPrintRequest passes only its
        // code.
        printRequest.setBunsyo(getBunsyoComboBox().getSelectedBunsy());
        // DATA mode is set on every call, overwriting any print mode the caller set earlier.
        printRequest.getPrintInfo().setPrintMode(PrintMode.DATA); // XXX 印刷モード設定

        return request;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(
     *      java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SuisenRecordResponseList,
                "responseがSuisenRecordResponseListではありません");

        SuisenRecordResponseList dataList = (SuisenRecordResponseList)response;
        // Replaces all rows, and the new rows come with newly created, ticked boxes. For example,
        // a list of 12 records shows 12 rows and a count of 12.
        getSuisenListTable().setDataList(dataList.getSuisenList());
        setCountLabel(dataList.getSuisenList().size());
        return response;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     *      com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Fails when no row is ticked, for example after setAllCheckBoxSelected(false) or on an
        // empty table. The error message is attached to this panel.
        if (getSelectedSuisenList().size() == 0) {
            addErrorMessage(this, "sinrsuip.message.noselection", new Object[0]);
            return false;
        }
        return true;
    }
}
