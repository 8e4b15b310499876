/*
 * Shows a list of asset rows in a table whose first column holds one checkbox per row, with
 * buttons below it to check or clear every row, and requires at least one row to be checked. The
 * constructor runs initialize, which uses lazy getters to build the scroll pane, the table and
 * both buttons. A caller passes rows in through setDataList, which hands the same list to the
 * table and puts the row count in the border title. The user then toggles checkboxes. getDataList
 * copies each checkbox state back into its row's taisycheck flag, and verify reads those flags to
 * decide whether to report an error.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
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
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * 対象資産パネルクラスです。<P>
 *
 */
public class KanzSkkbTaisySisanPanel extends CPanel  implements StateVerifiable {

    /** シリアルID */
    private static final long serialVersionUID = 7391068524539035070L;
    /** 対象チェック */
    private static final int CLUMNNO_SELECT = 0;
    /** コードテーブルカラムサイズ */
    private static final int[] COLSIZE_CODE = {44, 158, 118, 324, 90, 50, 110};
    /** 対象資産テーブルスクロールペイン */
    private CScrollPane taisySisanTableScrollPane;
    /** 対象資産リスト */
    private CListTable<FindSykykListResponse> taisySisanListTable;
    /** 対象資産リスト */
    private List<FindSykykListResponse> dataList = new ArrayList<FindSykykListResponse>();
    /** 全選択ボタン */
    private CButton allSelectBottun;
    /** 全解除ボタン */
    private CButton allReleaseButton;


    /**
     * デフォルトコンストラクタ
     *
     */
    public KanzSkkbTaisySisanPanel() {
        super();
        // Runs while the panel is being constructed, so the table, its columns and both buttons
        // already exist before any caller can reach setDataList or verify.
        initialize();
    }

    /**
     * 画面UI部品を初期化する。<P>
     * 各UI部品のサイズ変更、タイトル変更、レイアウト変更などを行う。<BR>
     *
     */
    protected void initialize() {
        //ラベル変更
        this.setTitleLetterMessage("kanzskkb.ptitle.taisy.taisysisaninfo");

        //画面部品追加
        add(getTaisySisanTableScrollPane());
        // The buttons sit below the scroll pane, which spans y 15 to 312 (15 + 297), so a y of 315
        // leaves a 3-pixel gap.
        add(getAllSelectBottun());
        add(getAllReleaseButton());
    }

    /**
     * 対象資産TableScrollPaneを取得
     * @return 対象資産TableScrollPane
     */
    protected CScrollPane getTaisySisanTableScrollPane() {

        // Created once on first call; later calls return the same instance, so initialize and any
        // subclass share one scroll pane.
        if (taisySisanTableScrollPane == null) {
            taisySisanTableScrollPane = new CScrollPane();
            // 912 pixels of width hold the 894 pixels of column widths (44+158+118+324+90+50+110)
            // plus the vertical scroll bar.
            taisySisanTableScrollPane.setBounds(new Rectangle(6, 15, 912, 297));
            // Keeping the vertical bar always shown reserves its width at all times, so the
            // viewport keeps the same width whether or not the rows overflow.
            taisySisanTableScrollPane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            taisySisanTableScrollPane.setViewportView(getTaisySisanListTable());
        }

        return taisySisanTableScrollPane;
    }

    /**
     * 対象資産ListTableを取得
     * @return 対象資産ListTable
     */
    protected CListTable<FindSykykListResponse> getTaisySisanListTable() {
            // Columns are added in a fixed order: checkbox, asset type code, asset number, name,
            // acquisition date, quantity, amount. COLSIZE_CODE gives their widths by the same
            // index, so adding or moving a column means changing that array too.
            if (taisySisanListTable == null) {
                taisySisanListTable = new CListTable<FindSykykListResponse>();
                // With auto-resize off, the table keeps the preferred widths from COLSIZE_CODE
                // instead of stretching them to fit the viewport.
                taisySisanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                taisySisanListTable.setAutoResizeColumnWidth(false);
                taisySisanListTable.setRowSelectionAllowed(true);
                taisySisanListTable.setColumnSelectionAllowed(false);
                // With sorting off, row i of the table stays element i of dataList, which the
                // index-based copying in getDataList depends on.
                taisySisanListTable.setSortable(false);
                // Header reordering is blocked so that view column 0 stays the checkbox column
                // that CLUMNNO_SELECT and resetTaisySisanListTable address by index.
                taisySisanListTable.getTableHeader().setReorderingAllowed(false);
                taisySisanListTable.setTableHeaderHeight(21);
                // A row height of 21 matches the 21-pixel checkbox height set in createCheckBox.
                taisySisanListTable.setRowHeight(21);

                // 対象チェック
                taisySisanListTable.addItem("kanzskkb.columnhead.taisy.taisy",
                        new SelectCheckBoxOperator<FindSykykListResponse>() {
                    @Override
                    protected CCheckBox createCheckBox(int row) {
                        CCheckBox checkBox = new CCheckBox();
                        // The checkbox takes its width from the select column's entry in
                        // COLSIZE_CODE (44 pixels), so it fills the column it is centred in.
                        checkBox.setPreferredSize(new Dimension(COLSIZE_CODE[CLUMNNO_SELECT], 21));
                        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                        return checkBox;
                    }
                });
                //資産種類コード
                taisySisanListTable.addCodeItem("kanzskku.columnhead.ssnsricd", "ssnsricd", KubunKanza.CODE_SSNSRI,
                    CodeDisplayType.CODNAM_R);
                //資産No
                taisySisanListTable.addItem("kanzskkb.columnhead.taisy.sisanno", "sisanNo");
                //資産名
                taisySisanListTable.addItem("kanzskkb.columnhead.taisy.sisannam", "sisannam");
                //取得年月
                taisySisanListTable.addDateItem("kanzskkb.columnhead.taisy.syutokdy", "syutokdy",
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
                //数量
                taisySisanListTable.addItem("kanzskkb.columnhead.taisy.suuryou",
                new NumberPropertyOperator("suuryou", true));
                //取得金額
                taisySisanListTable.addItem("kanzskkb.columnhead.taisy.syutkyen",
                new NumberPropertyOperator("syutkyen", true));
                // 列幅を設定する
                resetTaisySisanListTable();
            }
            return taisySisanListTable;
    }

    /**
     * 全選択ボタンを取得
     * @return 全選択ボタン
     */
    protected CButton getAllSelectBottun() {
        // Built lazily like the other components. Its listener routes clicks to
        // allSelectButtonAction.
        if (allSelectBottun == null) {
            allSelectBottun = new CButton();
            allSelectBottun.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectBottun.setLocation(new Point(6, 315));
            // アクション設定
            allSelectBottun.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectBottun;
    }

    /**
     * 全解除ボタンを取得
     * @return 全解除ボタン
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            // The release button sits at x 123 on the same row as the select button at x 6.
            allReleaseButton.setLocation(new Point(123, 315));
            // アクション設定
            allReleaseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * 全選択ボタンクリックイベント処理.<BR>
     * 対象資産リストのチェックボックスを全選択状態にする.<BR>
     */
    protected void allSelectButtonAction() {
        // Both button actions go through setSelectAll, which changes only the checkbox components
        // and not the row beans. The beans are updated later by getDataList.
        setSelectAll(true);
    }

    /**
     * 全解除ボタンクリックのイベント処理.<BR>
     * 対象資産リストのチェックボックスを全解除状態にする.<BR>
     */
    protected void allReleaseButtonAction() {
        setSelectAll(false);
    }

    /**
     * 資産リスト内対象テーブルのチェックボックス状態を設定します。<BR>
     *
     * @param isSelect 選択状態
     */
    protected void setSelectAll(boolean isSelect) {
        // The row count is read again on every pass, and column CLUMNNO_SELECT must hold a
        // CCheckBox in every row or the cast fails.
        for (int i = 0; i < getTaisySisanListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getTaisySisanListTable().getValueAt(i, CLUMNNO_SELECT);
            checkBox.setSelected(isSelect);
        }
        // Setting the checkbox objects directly raises no table model event, so this repaint is
        // what makes the new states appear.
        getTaisySisanListTable().repaint();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        //対象資産チェックチェック
        boolean result = false;
        // getDataList first copies the current checkbox states into the beans, so the flags read
        // here match the screen.
        for (FindSykykListResponse data : getDataList()) {
            // The OR goes through every row. For three rows with only the second checked, false |
            // true | false gives true.
            result |= data.isTaisycheck();
        }

        //対象資産チェックチェックエラー
        if (result == false) {
            // The error names the cell at row 0, column 0 (the first row's checkbox) as the
            // component the message points to.
            MessageUtil.addErrorMessage(messageViewer, getTaisySisanListTable().getValueAt(0, 0),
                    "kanzskkb.taisy.error.message");
        }

        // Returns true when at least one row is flagged; otherwise false, after the error above
        // has been added.
        return result;
    }

    /**
     * 対象資産リスト内テーブルをリセットする.<BR>
     * 列の幅を設定する.<BR>
     */
    protected void resetTaisySisanListTable() {
        // 表示設定
        for (int i = 0; i < COLSIZE_CODE.length; i++) {
            // Calling the getter here does not recurse during construction, because the table
            // field is assigned before this method runs inside getTaisySisanListTable.
            getTaisySisanListTable().getColumnModel().getColumn(i)
                .setPreferredWidth(COLSIZE_CODE[i]);
        }
    }

    /**
     * リストを取得する.<BR>
     * @return dataList 資産情報リスト.<BR>
     */
    public List<FindSykykListResponse> getDataList() {
        // 基本情報存在チェック
        if (dataList == null) {
            // With no list present, nothing is synced and null goes back to the caller.
            return null;
        }
        // 各明細とチェックボックスのステートを合わせる
        for (int i = 0; i < getTaisySisanListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getTaisySisanListTable().getValueAt(i, CLUMNNO_SELECT);
            // Assumes dataList has at least as many elements as the table has rows, which holds
            // when both come from the same setDataList call.
            dataList.get(i).setTaisycheck(checkBox.isSelected());
        }

        return dataList;
    }

    /**
     * リストを設定する.<BR>
     * @param dataList 対象資産リスト
     */
    public void setDataList(List<FindSykykListResponse> dataList) {
        // Keeps the caller's list object, which is also given to the table, so later flag updates
        // from getDataList are written into that same list.
        this.dataList = dataList;
        // 一覧に登録
        getTaisySisanListTable().setDataList(dataList);
        // 件数を設定する
        TitledBorder taisySisanPanelTitledBorder = (TitledBorder) this.getBorder();
        // The title message is a format pattern filled with the row count. A list of 5 rows
        // formats the message with 5. The cast assumes the panel's border is a TitledBorder.
        taisySisanPanelTitledBorder.setTitle(String.format(MessageManager
                .getMessage("kanzskkb.ptitle.taisy.taisysisaninfocount"), dataList.size()));
    }
}
