/*
 * Presents a checkable list of SharShcpRirekResponse rows inside a titled group panel, with a
 * hit-count label, select-all and deselect-all buttons, and a print button whose listener comes
 * from outside through addPrintActionListener. Every widget is built lazily by its getter, and the
 * constructor's initialize call brings the whole tree into being by adding the group panel and the
 * print button. setResultResponseList loads rows and ticks them all. After that, the check box in
 * view column 0 of each row is the only selection state. isExistsSelectedRow reads it, and so does
 * getSelectedKzsyrList, whose result mappingToRequest writes into a request.
 */
package com.belnonex.campus.system.kaike.shar.shcp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.shar.shcp.bean.SharShcpKzsyrRequest;
import com.belnonex.campus.system.kaike.shar.shcp.bean.SharShcpRirekResponse;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 学費取消保留メンテナンス 取消履歴ダイアログパネルです。
 */
public class SharShcpRirekPanel extends CPanel implements StateVerifiable, RequestMapper{
    private static final long serialVersionUID = -7896210129348276935L;

    /** 一覧列幅 */
    private static final int[] COLS_SIZE = {36,81,381,72,108,108,108};

    /** インデックス:対象 */
    private static final int COL_INDEX_TAISYO = 0;

    /** 履歴情報グループパネル */
    private CPanel rirekInfoBorderPanel = null;

    /** 取消一覧件数ラベル */
    private CLabel searchListCountLabel = null;

    /** 履歴一覧スクロールペイン */
    private CScrollPane rirekListScrollPane = null;

    /** 履歴一覧テーブル */
    private CListTable<SharShcpRirekResponse> rirekListTable = null;

    /** 全選択ボタン */
    private CButton allSelectBottun = null;

    /** 全解除ボタン */
    private CButton allReleaseButton = null;

    /** 印刷ボタン */
    private CButton printButton = null;

    /**
     * 学費取消保留メンテナンス 取消履歴ダイアログパネルを作成します。
     */
    public SharShcpRirekPanel() {
        super();
        initialize();
    }

    /**
     * Adding the group panel calls its getter, which in turn builds the count label, scroll pane,
     * table and both selection buttons; the print button sits directly on this panel, outside the
     * group.
     */
    protected void initialize() {
        this.setBevelBorder(true);
        this.add(getRirekInfoBorderPanel());
        this.add(getPrintButton());
    }

    protected CPanel getRirekInfoBorderPanel() {
        if (rirekInfoBorderPanel == null) {
            rirekInfoBorderPanel = new CPanel();
            rirekInfoBorderPanel.setTitleLetterMessage("sharshcp.ptitle.rirekinfo");
            // The group is 507 pixels high; the scroll pane inside it ends at y 454 (31 + 423),
            // and the selection buttons sit just below it at y 460.
            rirekInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 507));
            rirekInfoBorderPanel.add(getSearchListCountLabel());
            rirekInfoBorderPanel.add(getRirekListScrollPane());
            rirekInfoBorderPanel.add(getAllSelectBottun());
            rirekInfoBorderPanel.add(getAllReleaseButton());
        }
        return rirekInfoBorderPanel;
    }

    protected CLabel getSearchListCountLabel() {
        if (searchListCountLabel == null) {
            searchListCountLabel = new CLabel();
            searchListCountLabel.setBounds(new Rectangle(9, 15, 107, 16));
            // Shows a count of 0 until setResultResponseList replaces the parameter with the real
            // row count.
            searchListCountLabel.setMessageWithParams("sharshcp.label.findcount", new Object[]{"0"});
        }
        return searchListCountLabel;
    }

    protected CScrollPane getRirekListScrollPane() {
        if (rirekListScrollPane == null) {
            rirekListScrollPane = new CScrollPane();
            // With the vertical scroll bar always shown, the viewport width inside the 912-pixel
            // pane does not shift when the rows outgrow the visible area.
            rirekListScrollPane.setBounds(new Rectangle(6, 31, 912, 423));
            rirekListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            rirekListScrollPane.setViewportView(getRirekListTable());
        }
        return rirekListScrollPane;
    }

    /**
     * Columns are added in order, giving seven columns that line up with the seven widths in
     * COLS_SIZE: the check box, a date, a text column, then four numeric columns.
     */
    protected CListTable<SharShcpRirekResponse> getRirekListTable() {
        if (rirekListTable == null) {
            rirekListTable = new CListTable<SharShcpRirekResponse>();
            // Auto-resize is off, so the fixed widths applied by setResultResponseList are kept
            // rather than stretched to fit the viewport.
            rirekListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            rirekListTable.setAutoResizeColumnWidth(false);
            rirekListTable.setRowSelectionAllowed(true);
            rirekListTable.setColumnSelectionAllowed(false);
            rirekListTable.setSortable(false);
            // JTable.getValueAt uses view coordinates, so blocking reordering keeps the check box
            // column at position 0; if another column were dragged there, the reads in this class
            // would hit the wrong cell and fail the CCheckBox cast.
            rirekListTable.getTableHeader().setReorderingAllowed(false);
            rirekListTable.setTableHeaderHeight(21);
            rirekListTable.setRowHeight(21);
            // Selection column: createCheckBox supplies a centered CCheckBox for each row, and the
            // loops in this class expect getValueAt(i, 0) to return such a check box, which they
            // read and toggle directly.
            rirekListTable.addItem("sharshcp.columnhead.taisyo", new SelectCheckBoxOperator<SharShcpRirekResponse>() {
                @Override
                protected CCheckBox createCheckBox(int row) {
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            });
            rirekListTable.addDateItem("sharshcp.columnhead.syorisdy", "syorisdy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            rirekListTable.addItem("sharshcp.columnhead.kzanaiyo", "kzanaiyo");
            rirekListTable.addItem("sharshcp.columnhead.syrkensu", new NumberPropertyOperator("syrkensu", true));
            rirekListTable.addItem("sharshcp.columnhead.syoriyen", new NumberPropertyOperator("syoriyen", true));
            rirekListTable.addItem("sharshcp.columnhead.gakftyen", new NumberPropertyOperator("gakftyen", true));
            rirekListTable.addItem("sharshcp.columnhead.aitftyen", new NumberPropertyOperator("aitftyen", true));
        }
        return rirekListTable;
    }

    protected CButton getAllSelectBottun() {
        if (allSelectBottun == null) {
            allSelectBottun = new CButton();
            allSelectBottun.setLocation(new Point(6, 460));
            allSelectBottun.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectBottun.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectBottun;
    }

    /**
     * Sits 114 pixels right of the select-all button on the same row and unticks every row through
     * allReleaseButtonAction.
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setLocation(new Point(120, 460));
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * No listener is attached here, so the print button does nothing until a caller registers one
     * with addPrintActionListener.
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
        }
        return printButton;
    }

    /**
     * 全選択ボタン押下のアクションです。
     */
    protected void allSelectButtonAction() {
        setSelectedAllRows(true);
    }

    /**
     * 全解除ボタン押下のアクションです。
     */
    protected void allReleaseButtonAction() {
        setSelectedAllRows(false);
    }

    /**
     * 印刷ボタンのアクションリスナを設定します。
     * @param l アクションリスナ
     */
    public void addPrintActionListener(ActionListener l) {
        // Each call adds another listener, so registering the same handler twice makes one click
        // run it twice.
        getPrintButton().addActionListener(l);
    }

    /**
     * 一覧検索結果を表にマッピングします。
     * @param responseList リスポンスリスト
     */
    public void setResultResponseList(List<SharShcpRirekResponse> responseList) {
        // A null list fails here with a NullPointerException before the table is touched; an empty
        // list shows 0 and is passed on to the table as it is.
        getSearchListCountLabel().setMessageWithParams("sharshcp.label.findcount", new Object[]{responseList.size()});
        getRirekListTable().setDataList(responseList);
        // Widths are reapplied after every data load, one per column in COLS_SIZE order; for
        // example, 36 pixels for the check box column and 381 for the kzanaiyo column.
        getRirekListTable().setColumnWidth(COLS_SIZE);
        // Every freshly loaded row starts ticked, so getSelectedKzsyrList returns all rows until
        // the user unticks some.
        setSelectedAllRows(true);
    }

    /**
     * 表に選択対象の行が存在するかを判定します。
     * @return 表に選択対象の行が存在するか
     */
    public boolean isExistsSelectedRow() {
        // Returns at the first ticked row; an empty table returns false.
        for (int i = 0; i < getRirekListTable().getRowCount(); i++) {
            // The cast relies on column 0 holding a CCheckBox; any other value throws
            // ClassCastException.
            CCheckBox checkBox = (CCheckBox) getRirekListTable().getValueAt(i, 0);
            if (checkBox.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 表のすべての行の選択状態を設定します。
     * @param select 選択状態
     */
    protected void setSelectedAllRows(boolean select) {
        for (int i = 0; i < getRirekListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getRirekListTable().getValueAt(i, 0);
            checkBox.setSelected(select);
        }
        // The check boxes are changed directly, with no table model event, so this repaint is what
        // makes the new states appear.
        getRirekListTable().repaint();
    }

    /**
     * 選択中の行の学費取消連携キーのリストを作成します。<br />
     * 学費取消連携キーは検索結果データの連携IDと学費取消IDです。
     * @return 選択中の行の学費取消連携キーのリスト
     */
    protected List<SharShcpKzsyrRequest> getSelectedKzsyrList() {
        // Never returns null: with no ticked rows, or no rows at all, the list is empty.
        List<SharShcpKzsyrRequest> kzsyrList = new ArrayList<SharShcpKzsyrRequest>();

        // Walks the rows top to bottom, so the result keeps table order; with five rows and rows 1
        // and 3 ticked, it yields two requests, for row 1 and then row 3.
        for (int i = 0; i < getRirekListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getRirekListTable().getValueAt(i, 0);

            if (checkBox.isSelected()) {
                SharShcpRirekResponse data = getRirekListTable().getData(i);
                SharShcpKzsyrRequest kzsyr = new SharShcpKzsyrRequest();
                // Only kzrrkId and kzsyrino are carried from the row into the request; the other
                // displayed values are not passed on.
                kzsyr.setKzrrkId(data.getKzrrkId());
                kzsyr.setKzsyrino(data.getKzsyrino());
                kzsyrList.add(kzsyr);
            }
        }

        return kzsyrList;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The panel has no input fields to check, so verification always passes.
        return true;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the ticked rows into the request's kzsyrList property through PropertyUtil and
        // returns the same request object, so the request type needs a property of that name.
        PropertyUtil.setProperty(request, "kzsyrList", getSelectedKzsyrList());
        return request;
    }
}
