/*
 * Shows a selectable table of asset rows in a Swing panel, with one checkbox column and buttons to
 * check or uncheck every row. Each component is created lazily by its getter on first call, and
 * initialize places them on the panel. setDataList hands a list to the table and puts its size in
 * the border title. getDataList copies each row's checkbox state back into the matching list
 * element before returning it. verify relies on that copy to reject the panel when no row is
 * checked.
 */
package com.belnonex.campus.system.kanza.kanz.idob.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

/**
 * <p>従移動（一括）等選択表-対象資産パネルクラスです。</p>
 */
public class KanzIdobTaisySisanPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = -6260260315126643654L;
    
    // 対象選択列カラム番号
    private static final int CLUMNNO_SELECT = 0;

    /**
     * Preferred pixel widths, one per column in the order the columns are added: checkbox, kind
     * code, number, name, date, quantity, price. They total 894, which fits inside the 912-pixel
     * scroll pane even though that pane always shows a vertical scrollbar.
     */
    private static final int[] COLSIZE_TAISYSISAN = { 44, 158, 118, 324, 90, 50, 110 };

    // 移動対象資産タブル
    private CScrollPane taisySisanTableScrollPane;

    private CListTable<FindSsnIdoListResponse> taisySisanListTable;

    /**
     * Starts empty so getDataList and verify work before any data is set. setDataList replaces
     * this reference, and the same instance is then shared with the table.
     */
    private List<FindSsnIdoListResponse> dataList = new ArrayList<FindSsnIdoListResponse>();

    private CButton allSelectBottun;

    private CButton allReleaseButton;

    /**
     * <p>デフォルトコンストラクタです。</p>
     */
    public KanzIdobTaisySisanPanel() {
        initialize();
    }

    protected void initialize() {
        setTitleLetterMessage("kanzidob.ptitle.taisysisaninfo");
        // Each getter builds its component only once and returns the same instance on later calls,
        // so the order of these add calls only sets the child order.
        add(getTaisySisanTableScrollPane());
        add(getAllSelectBottun());
        add(getAllReleaseButton());
    }

    /**
     * 移動対象資産スクロールペインです。
     * @return 移動対象資産スクロールペイン
     */
    protected CScrollPane getTaisySisanTableScrollPane() {
        if (taisySisanTableScrollPane == null) {
            taisySisanTableScrollPane = new CScrollPane();
            // Uses absolute bounds. The pane ends at y=312 (15+297), just above the buttons placed
            // at y=315.
            taisySisanTableScrollPane.setBounds(new Rectangle(6, 15, 912, 297));
            taisySisanTableScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            taisySisanTableScrollPane.setViewportView(getTaisySisanListTable());
        }
        return taisySisanTableScrollPane;
    }

    /**
     * 移動対象資産テーブル
     * @return 移動対象資産テーブル
     */
    protected CListTable<FindSsnIdoListResponse> getTaisySisanListTable() {
        if (taisySisanListTable == null) {
            taisySisanListTable = new CListTable<FindSsnIdoListResponse>();
            // Automatic resizing is off so the widths from COLSIZE_TAISYSISAN are kept as given
            // instead of being stretched to the viewport.
            taisySisanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            taisySisanListTable.setAutoResizeColumnWidth(false);
            taisySisanListTable.setRowSelectionAllowed(true);
            taisySisanListTable.setColumnSelectionAllowed(false); // 列選択は不可
            // With sorting off, each view row index stays equal to its index in dataList, and
            // getDataList depends on that match.
            taisySisanListTable.setSortable(false);
            taisySisanListTable.getTableHeader().setReorderingAllowed(false); // 列移動は不可
            taisySisanListTable.setTableHeaderHeight(21);
            taisySisanListTable.setRowHeight(21);

            // ①対象列 CCheckBox
            taisySisanListTable.addItem(MessageManager.getMessage("kanzidob.columnhead.taisy.taisy"),
                    new SelectCheckBoxOperator<FindSsnIdoListResponse>() {

                        /**
                         * フィールド チェックボックスを生成します。<BR>
                         * 
                         * @param row 行番号
                         * @return セルエディタとして使用するCCheckBoxのインスタンス
                         */
                        protected CCheckBox createCheckBox(int row) {
                            CCheckBox checkBox = new CCheckBox();
                            // The checkbox is sized to the first column's width (44) and to the
                            // 21-pixel row height, so it fills the cell and sits centred.
                            checkBox.setPreferredSize(new java.awt.Dimension(COLSIZE_TAISYSISAN[0], 21));
                            checkBox.setHorizontalAlignment(CCheckBox.CENTER);
                            return checkBox;
                        }
                    });

            // ②資産種類CODとしてCODNAM_R
            taisySisanListTable.addCodeItem("kanzidob.columnhead.taisy.ssnsricd", "ssnsricd", KubunKanza.CODE_SSNSRI, CodeDisplayType.CODNAM_R);

            // ③資産番号
            taisySisanListTable.addItem("kanzidob.columnhead.taisy.sisanno", "sisanNo");

            // ④資産名称
            taisySisanListTable.addItem("kanzidob.columnhead.taisy.sisannam", "sisannam");

            // ⑤取得年月日
            taisySisanListTable.addDateItem("kanzidob.columnhead.taisy.syutokdy",
                    "syutokdy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

            // ⑥数量
            taisySisanListTable.addItem("kanzidob.columnhead.taisy.suuryou", new NumberPropertyOperator("suuryou", true));

            // ⑦取得価額
            taisySisanListTable.addItem("kanzidob.columnhead.taisy.syutkyen", new NumberPropertyOperator("syutkyen", true));
            // Must run after all seven columns exist, because resetTaisySisanListTable reads
            // columns 0 to 6 by index. Its own call to getTaisySisanListTable does not rebuild the
            // table, because the field is already set.
            resetTaisySisanListTable();
        }

        return taisySisanListTable;
    }

    /**
     * 全選択ボタンです。
     * @return 全選択ボタン
     */
    protected CButton getAllSelectBottun() {
        if (allSelectBottun == null) {
            allSelectBottun = new CButton();
            allSelectBottun.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectBottun.setLocation(new Point(6, 315));
            allSelectBottun.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectBottun;
    }

    /**
     * 全解除ボタンです。
     * @return 全解除ボタン
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.setLocation(new Point(123, 315));
            allReleaseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });
        }
        return allReleaseButton;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        // ORs the flag over every row, so the result is true if at least one row is checked and
        // false for an empty list.
        boolean result = false;
        for (FindSsnIdoListResponse entity : getDataList()) {
            result |= entity.isTaisycheck();
        }

        if (!result) {
            // The error message is tied to the checkbox component in the first row's select
            // column.
            MessageUtil.addErrorMessage(messageViewer, getTaisySisanListTable().getValueAt(0, CLUMNNO_SELECT),
                    "kanzidob.taisy.error.message");
            return result;
        }
        return result;
    }

    /**
     * 全選択ボタン押下時のアクションです。
     */
    protected void allSelectButtonAction() {
        setSelectAll(true);
    }

    /**
     * 全解除ボタン押下時のアクションです。
     */
    protected void allReleaseButtonAction() {
        setSelectAll(false);
    }

    /**
     * チェック列の選択状態を一括設定<BR>
     * 
     * @param select 選択状態
     */
    protected void setSelectAll(boolean select) {
        // Cells in column 0 hold the CCheckBox objects themselves, so their state is set directly.
        // The repaint afterwards redraws the cells with the new states.
        for (int i = 0; i < getTaisySisanListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getTaisySisanListTable().getValueAt(i, 0);
            checkBox.setSelected(select);
        }
        getTaisySisanListTable().repaint();
    }

    /**
     * <p>移動対象資産テーブルの列幅を設定します。</p>
     */
    protected void resetTaisySisanListTable() {
        // Loops over the width array rather than the column model, so the array length must match
        // the number of columns added.
        for (int i = 0; i < COLSIZE_TAISYSISAN.length; i++) {
            getTaisySisanListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_TAISYSISAN[i]);

        }
    }

    /**
     * @return dataList
     */
    protected List<FindSsnIdoListResponse> getDataList() {
        // Row i of the table is assumed to be element i of dataList. For example, if row 2 is
        // checked, element 2 gets taisycheck set to true. Any change to the list that the table
        // has not seen would break this match.
        for (int i = 0; i < getTaisySisanListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getTaisySisanListTable().getValueAt(i, CLUMNNO_SELECT);
            dataList.get(i).setTaisycheck(checkBox.isSelected());
        }
        return dataList;
    }

    /**
     * @param dataList セットする dataList
     */
    protected void setDataList(List<FindSsnIdoListResponse> dataList) {
        this.dataList = dataList;
        // The table receives the same list object that is kept in dataList, so both read the same
        // elements.
        getTaisySisanListTable().setDataList(dataList);

        // タイトルデータ件数表示
        TitledBorder border = (TitledBorder) getBorder();
        // The row count is passed as the only argument to the localized title format, so the title
        // shows, for example, 3 when three assets are loaded.
        border.setTitle(String.format(MessageManager.getMessage("kanzidob.ptitle.taisysisaninfocount"), dataList
                .size()));
    }

}
