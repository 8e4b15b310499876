/*
 * Swing panel that lists HCytni records in a table with a delete checkbox column and five text
 * columns. The user adds a record through a modal dialog or edits one by double-clicking its row.
 * setDataList loads the rows and snapshots them, and isChanged compares the table against that
 * snapshot and also reports any ticked delete box. mappingUpdateHCytniToUpdateRequest then sorts
 * copies of the rows into create, update and delete lists, using the checkbox and whether updateno
 * is set. setCyokkrcd and setTaisyokn should be set before the user adds a row, because new rows
 * take cyokkrcd and both dialogs receive taisyokn.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku.ui.swing;

import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuUpdateRequest;
import com.belnonex.campus.system.hojin.common.enums.OperationType;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * <h3>年課着任条パネル</h3>
 * <p>年課着任条の一覧と対応するボタンを表示する</p>
 */
public class GkmgCykuCytaniPanel extends CPanel implements StateChangeChecker {
    private static final long serialVersionUID = 7912895126359814968L;
    /** 着任条一覧桁幅情報 */
    private final static int[] COLSIZE ={43, 64, 253, 128, 200, 200};
    /** 着任条ボタン(追加) */
    private CButton createButton = null;
    /** 着任条一覧スクロールペイン */
    private CScrollPane hcytniListScrollPane = null;
    /** 着任条一覧テーブル */
    private CListTable<HCytni> hcytniListTable = null;
    /** 着任条一覧の年課区分コード */
    private String cyokkrcd;
    /** 対象年度の年課区分 */
    private Kubun taisyokn;
    /**
     * Snapshot of the rows passed to setDataList, which isChanged relies on; setDataList or clear
     * must run first so it is set. clear swaps it for the checker returned by getNull().
     */
    private BeanListStateChangedChecker<HCytni> checker;

    /**
     * This is the default constructor
     */
    public GkmgCykuCytaniPanel() {
        super();
        // Builds the button, scroll pane and table at once, so the lazy getters below already hold
        // their components when any other method runs.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 922, 258));
        this.add(getCreateButton());
        this.add(getHCytniListScrollPane());
    }

    /**
     * This method initializes createButton
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCreateButton() {
        // Created once only, so later calls return the same button with its single listener.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(762, 6));
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * This method initializes hcytniListScrollPane
     * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
     */
    protected CScrollPane getHCytniListScrollPane() {
        if (hcytniListScrollPane == null) {
            hcytniListScrollPane = new CScrollPane();
            hcytniListScrollPane.setBounds(new Rectangle(6, 39, 906, 171));
            hcytniListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            hcytniListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            hcytniListScrollPane.setViewportView(getHCytniListTable());
        }
        return hcytniListScrollPane;
    }

    /**
     * This method initializes hcytniListTable
     * @return com.belnonex.campus.system.common.ui.swing.CListTable<HCytni>
     */
    protected CListTable<HCytni> getHCytniListTable() {
        if (hcytniListTable == null) {
            hcytniListTable = new CListTable<HCytni>();
            // Auto-resize is off so the COLSIZE widths stand; the horizontal scroll bar covers the
            // case where the six columns, 888 px in total, are wider than the space beside the
            // always-shown vertical bar.
            hcytniListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            hcytniListTable.setAutoResizeColumnWidth(false);
            hcytniListTable.setRowSelectionAllowed(true);
            hcytniListTable.setColumnSelectionAllowed(false);
            hcytniListTable.setSortable(false);
            hcytniListTable.getTableHeader().setReorderingAllowed(false);
            hcytniListTable.setTableHeaderHeight(21);
            hcytniListTable.setRowHeight(21);
            // Column 0 holds one checkbox per row at width COLSIZE[0]. isChanged and
            // mappingUpdateHCytniToUpdateRequest read it with getValueAt(i, 0) and cast it to
            // CCheckBox, so it must stay the first column.
            hcytniListTable.addItem("gkmgcykucytani.columnhead.delete", new SelectCheckBoxOperator<HCytni>(){
                /* (非 Javadoc)
                 * @see com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator#createCheckBox(int)
                 */
                protected CCheckBox createCheckBox(int row) {
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setPreferredSize(new Dimension(COLSIZE[0], 21));
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            });
            // Columns 1 to 5 bind to HCytni properties by name, and their order must match COLSIZE
            // indices 1 to 5.
            hcytniListTable.addItem("gkmgcykucytani.columnhead.cytanicd", "cytanicd");
            hcytniListTable.addItem("gkmgcykucytani.columnhead.cytnamC", "cytnamC");
            hcytniListTable.addItem("gkmgcykucytani.columnhead.cytnamR", "cytnamR");
            hcytniListTable.addItem("gkmgcykucytani.columnhead.cytnamK", "cytnamK");
            hcytniListTable.addItem("gkmgcykucytani.columnhead.cytnamE", "cytnamE");
            // Widths are applied only after all six columns exist, because
            // initializeHCytniListTable looks up columns 0 to 5 by index.
            initializeHCytniListTable();
            // A double-click passes the view index, and hcytniListTableAction turns it into row
            // data through getViewData.
            hcytniListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    hcytniListTableAction(e.getViewIndex());
                }
            });
        }
        return hcytniListTable;
    }

    /**
     * 着任条の追加ボタンアクション
     */
    protected void createButtonAction() {
        // ダイアログの取得
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // Uses the parent frame as the dialog's owner when one is found, and otherwise opens an
        // ownerless dialog.
        GkmgCykuCytaniDialog dialog = null;
        if (parentFrame != null) {
            dialog = new GkmgCykuCytaniDialog(parentFrame);
        } else {
            dialog = new GkmgCykuCytaniDialog();
        }
        // In INSERT mode the dialog is given the list of current rows rather than a single record.
        dialog.setOperationType(OperationType.INSERT);
        dialog.setEnableTaisyo(getTaisyokn());
        dialog.setHCytniList(getHCytniListTable().getDataList());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Being modal, setVisible blocks until the dialog closes, so the cancel flag is read only
        // after the user has finished.
        dialog.setModal(true);
        dialog.setVisible(true);
        // OKの場合は画面に追加(キャンセルの場合は、画面に追加しない)
        if (!dialog.isCancelFlg()) {
            HCytni hcytni = dialog.getHCytni();
            // The new row takes this panel's cyokkrcd. It reaches a request only through
            // mappingUpdateHCytniToUpdateRequest, and goes to the create list if its updateno is
            // null.
            hcytni.setCyokkrcd(this.getCyokkrcd());
            getHCytniListTable().addData(dialog.getHCytni());
        }
    }

    /**
     * 着任条の一覧選択アクション
     * @param viewIndex 選択された一覧のビューインデックス
     */
    protected void hcytniListTableAction(int viewIndex) {
        // ダイアログの取得
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GkmgCykuCytaniDialog dialog = null;
        if (parentFrame != null) {
            dialog = new GkmgCykuCytaniDialog(parentFrame);
        } else {
            dialog = new GkmgCykuCytaniDialog();
        }
        dialog.setOperationType(OperationType.UPDATE);
        dialog.setEnableTaisyo(getTaisyokn());
        // In UPDATE mode the dialog gets the row at this view index; after OK the code only
        // redraws cells and writes nothing back into the table.
        dialog.setHCytni(getHCytniListTable().getViewData(viewIndex));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // OKの場合は一覧の表示を更新する(キャンセルの場合は、何もしない)
        if (!dialog.isCancelFlg()) {
            // showCell is given the model row, so the view index is converted first.
            int row = getHCytniListTable().modelIndex(viewIndex);
            // 削除チェック列以外のセルを再表示する
            for (int column = 1; column < COLSIZE.length; column++) {
                getHCytniListTable().showCell(row, column);
            }
        }
    }

    protected String getCyokkrcd() {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    protected Kubun getTaisyokn() {
        return taisyokn;
    }

    /**
     * The value stored here is passed to both the add and the edit dialog through setEnableTaisyo.
     */
    public void setTaisyokn(Kubun taisyokn) {
        this.taisyokn = taisyokn;
    }

    public void setDataList(List<HCytni> hcytniList) {
        // Snapshots the incoming rows into an array before they are shown, so isChanged can
        // compare later table contents against this starting state.
        this.checker = new BeanListStateChangedChecker<HCytni>(hcytniList.toArray(new HCytni[0]));
        this.getHCytniListTable().setDataList(hcytniList);
    }

    /**
     * Builds fresh lists on each call and replaces the request's lists. For example, a ticked row
     * with updateno goes to delete, and a ticked row without updateno goes nowhere. An unticked
     * row with updateno goes to update, and an unticked row without it goes to create.
     */
    public void mappingUpdateHCytniToUpdateRequest(GkmgCykuUpdateRequest request) {
        List<HCytni> createList = new ArrayList<HCytni>();
        List<HCytni> updateList = new ArrayList<HCytni>();
        List<HCytni> deleteList = new ArrayList<HCytni>();
        for (int i = 0; getHCytniListTable().getRowCount() > i; i++) {
            HCytni hcytni = new HCytni();
            // Copies the properties into a new HCytni, so the request lists hold new objects
            // rather than the table's own rows.
            PropertyUtil.copyProperty(hcytni, getHCytniListTable().getViewData(i));
            CCheckBox checkBox = (CCheckBox) getHCytniListTable().getValueAt(i, 0);
            if (checkBox.isSelected()) {
                // A ticked row whose updateno is null is added to no list, so it is neither
                // created nor deleted.
                if (hcytni.getUpdateno() != null) {
                    deleteList.add(hcytni);
                }
            } else {
                if (hcytni.getUpdateno() != null) {
                    updateList.add(hcytni);
                } else {
                    createList.add(hcytni);
                }
            }
        }
        // 更新情報リクエストへの設定
        request.setCreateHCytniList(createList);
        request.setUpdateHCytniList(updateList);
        request.setDeleteHCytniList(deleteList);
    }

    @Override
    public boolean isChanged() {
        // リストに変化があった場合
        boolean result = false;
        // Starts from the snapshot comparison, then ORs in every checkbox. Ticking a delete box
        // therefore counts as a change even when no row data differs.
        result = checker.isChanged(getHCytniListTable().getDataList());
        // チェックの付いているものがある場合
        for (int i = 0; getHCytniListTable().getRowCount() > i; i++) {
            result |= ((CCheckBox) getHCytniListTable().getValueAt(i, 0)).isSelected();
        }
        return result;
    }

    @Override
    public void clear() {
        // Resets component state and applies the column widths again. It then replaces the
        // checker, so isChanged no longer compares against the previous snapshot.
        SwingUtil.clearState(this.getComponents());
        initializeHCytniListTable();
        checker = BeanListStateChangedChecker.getNull();
    }

    /**
     * 一覧情報の初期化処理
     */
    protected void initializeHCytniListTable() {
        // COLSIZE[i] is applied to column i by position, so a column added without a matching
        // COLSIZE entry keeps its default width.
        for (int i = 0; i < GkmgCykuCytaniPanel.COLSIZE.length; i++) {
            getHCytniListTable().getColumnModel().getColumn(i).setPreferredWidth(GkmgCykuCytaniPanel.COLSIZE[i]);
        }
    }

}
