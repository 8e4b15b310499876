/*
 * Shows the records that can be printed as a table with a check box on each row, offers a document
 * category, and turns the checked rows into a print request. The framework fills the panel through
 * mappingFromResponse, which loads the table and updates the count label. It checks the panel
 * through verify, which refuses an empty pick, and reads it back through mappingToRequest or
 * mappingToPrintRequest. Each row's check state is a CCheckBox stored as the value of column 0, so
 * every selection helper reads and writes those boxes by row index. mappingFromPrintRequest
 * restores a saved pick by matching company codes against the loaded rows.
 */
package com.belnonex.campus.system.syusy.sinr.reip.ui.swing;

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
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.syusy.sinr.reip.bean.PrintReijyoListRequest;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponse;
import com.belnonex.campus.system.syusy.sinr.reip.bean.ReijyoRecordResponseList;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 帳票出力対象の一覧を表示するパネルです。
 * 
 */
public class SinrReipPrintListPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 9181759523864811920L;

    /** チェックボックス列のインデックス */
    private static final int CHECKBOX_COLUMNINDEX = 0;

    /**
     * Preferred widths in pixels for the eight columns, in the order getReijyoListTable adds them:
     * check box, code, name, prefecture and the four flag columns. initTableColumnWidth looks
     * columns up by position, so adding or reordering columns means editing this array too, and an
     * entry past the last column would make getColumn fail.
     */
    private static final int[] COLSIZE = { 30, 80, 380, 80, 70, 70, 80, 70 };

    private CItemLabel bunsycdItemLabel = null;

    private CLabel countLabel = null;

    private CTableScrollPane reijyoTableScrollPane = null;

    private CListTable<ReijyoRecordResponse> reijyoListTable = null;

    /**
     * Holds only the box most recently made by getTaisyoCheckBox; each row has its own box,
     * reached through getXRowsCheckBox.
     */
    private CCheckBox taisyoCheckBox = null;

    private BunsyoComboBox bunsyoComboBox = null;

    /**
     * コンストラクタ。
     */
    public SinrReipPrintListPanel() {
        super();
        // All components are built here, so the lazy getters are already populated once
        // construction returns.
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。<br>
     */
    protected void initialize() {
        this.setSize(new Dimension(945, 507));
        this.setPreferredSize(new Dimension(945, 507));

        countLabel = new CLabel();
        countLabel.setLocation(new Point(6, 33));
        // Starts at zero until mappingFromResponse reports the real row count.
        countLabel.setMessageWithParams("sinrreip.label.searchcount", new Object[] { 0 });
        countLabel.setSize(new Dimension(172, 21));

        bunsycdItemLabel = new CItemLabel();
        bunsycdItemLabel.setMessage("sinrreip.label.bunsycd");
        bunsycdItemLabel.setSize(new Dimension(81, 21));
        bunsycdItemLabel.setLocation(new Point(6, 6));
        this.add(bunsycdItemLabel, null);

        this.add(getBunsyoComboBox(), null);
        this.add(countLabel, null);
        // Creating the scroll pane also creates the table inside it.
        this.add(getReijyoTableScrollPane(), null);

    }

    /**
     * Lazily builds the category combo box with no blank first entry, limited to the category
     * given by the two code values.
     */
    protected BunsyoComboBox getBunsyoComboBox() {
        if (bunsyoComboBox == null) {
            bunsyoComboBox = new BunsyoComboBox();
            bunsyoComboBox.setBounds(new Rectangle(93, 6, 151, 21));
            bunsyoComboBox.setDisplayFirstEmptyItem(false);
            bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_SU, KubunSyusy.BUNSYUKN_REIJYO);
        }
        return bunsyoComboBox;
    }

    /**
     * 対象一覧表のスクロールペインを生成します。
     * 
     * @return 対象一覧表のスクロールペイン
     */
    protected CTableScrollPane getReijyoTableScrollPane() {
        if (reijyoTableScrollPane == null) {
            reijyoTableScrollPane = new CTableScrollPane();
            reijyoTableScrollPane.setBounds(new Rectangle(6, 60, 931, 442));
            // The pane field is assigned before the table is built, so when getReijyoListTable
            // calls back into this getter through setPane it gets this same instance instead of
            // recursing.
            reijyoTableScrollPane.setViewportView(getReijyoListTable());
        } // end if
        return reijyoTableScrollPane;
    }

    /**
     * 対象一覧表を生成します。
     * 
     * @return 対象一覧表
     */
    protected CListTable<ReijyoRecordResponse> getReijyoListTable() {
        if (reijyoListTable == null) {
            reijyoListTable = new CListTable<ReijyoRecordResponse>();
            reijyoListTable.setAutoResizeColumnWidth(false);
            reijyoListTable.setEnabled(true);
            reijyoListTable.setRequestFocusEnabled(true);
            reijyoListTable.setOpaque(true);
            reijyoListTable.setColumnSelectionAllowed(false);
            // Row highlighting allows one row; which rows get printed is decided by the check
            // boxes, not by this selection.
            reijyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            reijyoListTable.setShowGrid(true);
            reijyoListTable.setShowHorizontalLines(true);
            reijyoListTable.setShowVerticalLines(true);
            // Sorting and column dragging are off so that row i and column i keep the positions
            // that the index-based helpers and COLSIZE assume.
            reijyoListTable.setSortable(false);
            reijyoListTable.getTableHeader().setReorderingAllowed(false);
            reijyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            reijyoListTable.setPane(getReijyoTableScrollPane());
            // Column 0 gets a fresh box per row from getTaisyoCheckBox, so every loaded row starts
            // checked.
            reijyoListTable.addItem("", new SelectCheckBoxOperator<ReijyoRecordResponse>() {
              
    			protected CCheckBox createCheckBox(int row) {
                    return getTaisyoCheckBox();
                }
            }, false, null);
            reijyoListTable.addItem("sinrreip.listlabel.kigyoucd", "kigyoucd");
            reijyoListTable.addItem("sinrreip.listlabel.kignamC", "kignamC");
            // Shows the stored code translated through the prefecture code table.
            reijyoListTable.addCodeItem("sinrreip.listlabel.kigadrcd", "kigadrcd", KubunCommon.CODE_TODOFUKEN);

            // This and the three flag columns after it show the circle label when the flag equals
            // TAISYOU_YES and an empty string for any other value.
            reijyoListTable.addItem("sinrreip.listlabel.kyjnaflg",
                    new DefaultPropertyOperator<ReijyoRecordResponse>("", SwingConstants.CENTER) {
                        public Object getProperty(ReijyoRecordResponse data) {
                            if (KubunCommon.TAISYOU_YES.valueEquals(data.getKyjnaflg())) {
                                return MessageManager.getMessage("circle.label", new Object[0]);
                            } else {
                                return "";
                            }
                        }
                    }, false, null);
            reijyoListTable.addItem("sinrreip.listlabel.siyoaflg",
                    new DefaultPropertyOperator<ReijyoRecordResponse>("", SwingConstants.CENTER) {
                        public Object getProperty(ReijyoRecordResponse data) {
                            if (KubunCommon.TAISYOU_YES.valueEquals(data.getSiyoaflg())) {
                                return MessageManager.getMessage("circle.label", new Object[0]);
                            } else {
                                return "";
                            }
                        }
                    }, false, null);
            reijyoListTable.addItem("sinrreip.listlabel.intnaflg",
                    new DefaultPropertyOperator<ReijyoRecordResponse>("", SwingConstants.CENTER) {
                        public Object getProperty(ReijyoRecordResponse data) {
                            if (KubunCommon.TAISYOU_YES.valueEquals(data.getIntnaflg())) {
                                return MessageManager.getMessage("circle.label", new Object[0]);
                            } else {
                                return "";
                            }
                        }
                    }, false, null);
            reijyoListTable.addItem("sinrreip.listlabel.reihkflg",
                    new DefaultPropertyOperator<ReijyoRecordResponse>("", SwingConstants.CENTER) {
                        public Object getProperty(ReijyoRecordResponse data) {
                            if (KubunCommon.TAISYOU_YES.valueEquals(data.getReihkflg())) {
                                return MessageManager.getMessage("circle.label", new Object[0]);
                            } else {
                                return "";
                            }
                        }
                    }, false, null);

            // Widths are applied only after all eight columns exist, because initTableColumnWidth
            // looks columns up by index.
            initTableColumnWidth();
        } // end if
        return reijyoListTable;
    }

    /**
     * Sets each column's preferred width from COLSIZE by position; with auto resize off, these
     * widths stay until set again, which is why clear calls this afterwards.
     */
    protected void initTableColumnWidth() {
        for (int i = 0; i < COLSIZE.length; i++) {
            reijyoListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 選択されているレコードのリストを取得します。
     * 
     * @return 選択されているレコードのリスト
     */
    protected List<ReijyoRecordResponse> getSelectedReijyoList() {
        // Collects the checked rows' records in table order; an empty table or no checks gives an
        // empty list, not null.
        List<ReijyoRecordResponse> selectedList = new ArrayList<ReijyoRecordResponse>();

        for (int i = 0; i < getReijyoListTable().getRowCount(); i++) {
            if (getXRowsCheckBox(i).isSelected()) {
                selectedList.add(getReijyoListTable().getData(i));
            } // end if
        } // end for

        return selectedList;
    }

    /**
     * 画面の選択内容を帳票リクエストに変換します。
     * 
     * @return 帳票リクエスト
     */
    protected PrintReijyoListRequest mappingToPrintRequest() {
        PrintReijyoListRequest printRequest = new PrintReijyoListRequest();
        printRequest.setSelectedKigyoucdList(getSelectedKigyoucdList());
        // Takes the code from the combo box's current item, so a category must be selected when
        // this is called.
        printRequest.setSelectedBunsyocd(getBunsyoComboBox().getSelectedBunsy().getComp_id().getBunsyocd());
        return printRequest;
    }

    /**
     * 選択されている企業コードのリストを取得します。
     * 
     * @return 選択されている企業コードのリスト
     */
    protected List<String> getSelectedKigyoucdList() {
        List<String> kigyoucdList = new ArrayList<String>();

        // Uses the same row walk as getSelectedReijyoList, so the codes come out in the same order
        // as the records that method returns.
        for (int i = 0; i < getReijyoListTable().getRowCount(); i++) {
            if (getXRowsCheckBox(i).isSelected()) {
                kigyoucdList.add(getReijyoListTable().getData(i).getKigyoucd());
            } // end if
        } // end for

        return kigyoucdList;
    }

    /**
     * 帳票リクエストの内容を画面に反映します。
     * 
     * @param printRequest 帳票リクエスト
     */
    protected void mappingFromPrintRequest(PrintReijyoListRequest printRequest) {
        mappingSelectedKigyoucdList(printRequest.getSelectedKigyoucdList());
        getBunsyoComboBox().setSelectedCode(printRequest.getSelectedBunsyocd());
    }

    /**
     * 選択されている企業コードを表の選択状態に反映します。
     * 
     * @param selectedKigyoucdList 選択されている企業コードのリスト
     */
    protected void mappingSelectedKigyoucdList(List<String> selectedKigyoucdList) {
        // Each row is checked exactly when its company code is in the list and unchecked
        // otherwise. For example, with rows A, B and C and the list [C, X], only C ends up
        // checked, and X, having no row, is ignored.
        for (int i = 0; i < getReijyoListTable().getRowCount(); i++) {
            String kigyoucd = getReijyoListTable().getData(i).getKigyoucd();
            getXRowsCheckBox(i).setSelected(selectedKigyoucdList.contains(kigyoucd));
        } // end for
        // The boxes were changed directly rather than through the table model, so a repaint is
        // needed for the table to show the new marks.
        getReijyoListTable().repaint();
    }

    /**
     * 全てのチェックボックスの選択状態を設定します。
     * 
     * @param selected 選択状態
     */
    protected void setAllCheckBoxSelected(boolean selected) {
        for (int i = 0; i < getReijyoListTable().getRowCount(); i++) {
            getXRowsCheckBox(i).setSelected(selected);
        } // end for
        getReijyoListTable().repaint();
    }

    /**
     * 選択状態のチェックボックスを生成します。
     * 
     * @return 選択状態のチェックボックス
     */
    protected CCheckBox getTaisyoCheckBox() {
        // A new box is created on every call, one per row, so rows never share check state; the
        // field keeps only the latest.
        taisyoCheckBox = new CCheckBox();
        taisyoCheckBox.setSize(new Dimension(29, 21));
        // 中央に表示
        taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        //チェックボックスをチェック状態に
        taisyoCheckBox.setSelected(true);

        return taisyoCheckBox;
    }

    /**
     * 指定行のチェックボックスを取得します。
     * 
     * @param row テーブルの行
     * @return チェックボックス
     */
    public CCheckBox getXRowsCheckBox(int row) {
        // Depends on column 0 holding the CCheckBox from createCheckBox; row must be below the
        // current row count.
        return (CCheckBox) getReijyoListTable().getValueAt(row, CHECKBOX_COLUMNINDEX);
    }

    /**
     * 検索結果表示に件数を反映します。
     * 
     * @param count 件数
     */
    protected void setCountLabel(int count) {
        // Replaces the count text, passing the number as the message parameter.
        countLabel.setMessageWithParams("sinrreip.label.searchcount", new Object[] { count });
    }

    /**
     * {@inheritDoc}
     */

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Both checks run before the cast, so a wrong argument is reported through Assert rather
        // than as a ClassCastException.
        Assert.notNull(request, "requestにnullは指定できません");
        Assert.isTrue(request instanceof PrintReijyoListRequest, "requestがPrintReijyoListRequestではありません");
        PrintReijyoListRequest printRequest = (PrintReijyoListRequest) request;
        // Unlike mappingToPrintRequest, this passes the full checked records and the selected
        // category object, and sets the print mode to DATA.
        printRequest.setReijyoList(getSelectedReijyoList());
        printRequest.setBunsyo(getBunsyoComboBox().getSelectedBunsy());
        printRequest.getPrintInfo().setPrintMode(PrintMode.DATA);
        return request;
    }

    /**
     * {@inheritDoc}
     */

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof ReijyoRecordResponseList, "responseがReijyoRecordResponseListではありません");
        ReijyoRecordResponseList dataList = (ReijyoRecordResponseList) response;
        // The count shown is the size of the same list that fills the table, so the label and the
        // row count agree.
        getReijyoListTable().setDataList(dataList.getReijyoList());
        setCountLabel(dataList.getReijyoList().size());
        return response;
    }

    /**
     * {@inheritDoc}
     */

    public boolean verify(MessageViewer messageViewer) {
        // Fails when no row is checked, including when the table is empty, and adds the
        // no-selection message on this panel.
        if (getSelectedReijyoList().size() == 0) {
            addErrorMessage(this, "sinrreip.message.noselection", new Object[0]);

            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc} 
     */
    @Override
    public void clear() {
        // クリア後に列幅を初期状態に戻す
        super.clear();
        // Applies the same COLSIZE widths used at construction, so any width changes made since
        // then are dropped.
        initTableColumnWidth();
    }

}
