/*
 * Shows a list of attendance change history rows in a sortable, single-selection table inside a
 * scroll pane, with a row-count label above it. The constructor builds the label and the scroll
 * pane, and building the scroll pane creates the table. Because of that, paintSskkHrkrListTable
 * can only be called after construction. Each paint stores the list, resets and configures the
 * table, defines five columns (change division, student number, student name, status before and
 * after), shows the count, sets the data and then applies the column widths.
 */
package com.belnonex.campus.system.sseki.sskk.hrkr.ui.swing;

import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.domain.common.sseki.KubunSsekiCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrDetailInfoResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 変更履歴リストを表示するパネルクラス
 */
public class SskkHrkrDetailListPanel extends CPanel implements StateClearable,
        StateVerifiable, ActionListener {
    /** シリアルナンバー */
    private static final long serialVersionUID = 2057837201665068157L;

    /** テーブルカラム割合 */
    private static final int[] COLSIZE = {80, 90, 216, 70, 70};

    /**
     * Scroll pane that holds the history table; it is created on first access and placed at y=29,
     * below the count label.
     */
    private CScrollPane sskkHrkrDetailScrollPane;


    /** 変更履歴表示テーブル */
    private CListTable<SskkHrkrDetailInfoResponse> sskkHrkrDetailTable;


    /** 変更履歴リスト */
    private List<SskkHrkrDetailInfoResponse> sskkHrkrDetailList;

    /** 件数表示ラベル */
    private CLabel resultCountLabel;

    /**
     * コンストラクタ
     */
    public SskkHrkrDetailListPanel() {
        super();
        this.initialize();
    }

    /**
     * 変更履歴リストパネルの初期化を行う
     */
    protected void initialize() {
        resultCountLabel = new CLabel();
        // The count label sits at the top of the panel (y=6, 15 high), above the scroll pane,
        // which starts at y=29.
        resultCountLabel.setBounds(new Rectangle(2, 6, 100, 15));
        this.setPreferredSize(new Dimension(466, 210));
        this.setSize(new Dimension(466, 210));
        // Adding the scroll pane calls getSskkHrkrScrollPane, which in turn creates the table
        // through getSskkHrkrTable. That is why the table field is non-null once the constructor
        // returns.
        this.add(this.getSskkHrkrScrollPane(), null);
        this.add(resultCountLabel, null);

    }


    /**
     * 変更履歴リストスクロールパネルを取得する。
     *
     * @return CScrollPane
     */
    protected CScrollPane getSskkHrkrScrollPane() {
        if (sskkHrkrDetailScrollPane == null) {
            sskkHrkrDetailScrollPane = new CScrollPane();
            sskkHrkrDetailScrollPane.setBounds(new Rectangle(2, 29, 466, 200));
            sskkHrkrDetailScrollPane.setViewportView(this.getSskkHrkrTable());
        }
        return sskkHrkrDetailScrollPane;
    }

    /**
     * 変更履歴テーブルを取得する
     *
     * @return CListTable
     */
    protected CListTable<SskkHrkrDetailInfoResponse> getSskkHrkrTable() {
        if (sskkHrkrDetailTable == null) {
            // Tableの生成の際にBeanクラスを指定。
            sskkHrkrDetailTable = new CListTable<SskkHrkrDetailInfoResponse>();
        }
        return sskkHrkrDetailTable;
    }

    /**
     * アクションイベント.
     *
     *
     * @param e - ActionEvent
     *
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    }


    /**
     * 変更履歴リストパネルの情報を描画するメソッド
     *
     */
    public void paintSskkHrkrListTable(List<SskkHrkrDetailInfoResponse> sskkHrkrDetailList) {

        // The list is stored first so that getSskkHrkrList returns the same list that is being
        // drawn.
        setSskkHrkrList(sskkHrkrDetailList);

        //各プロパティを設定。
        sskkHrkrDetailTable.clearAll();
        // Both reset calls run before the columns are added below, so every paint starts from the
        // table's cleared state before the five columns are defined again.
        sskkHrkrDetailTable.clear();
        sskkHrkrDetailTable.setEnabled(true);
        sskkHrkrDetailTable.setRequestFocusEnabled(true);
        sskkHrkrDetailTable.setOpaque(true);
        sskkHrkrDetailTable.setColumnSelectionAllowed(false);
        sskkHrkrDetailTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sskkHrkrDetailTable.setShowGrid(true);
        sskkHrkrDetailTable.setSortable(true);
        sskkHrkrDetailTable.setShowHorizontalLines(true);
        sskkHrkrDetailTable.setShowVerticalLines(true);
        sskkHrkrDetailTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        sskkHrkrDetailTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        sskkHrkrDetailTable.setRowHeight(30);
        //テーブルコラムを設定。
        sskkHrkrDetailTable.addKubunItem(MessageManager.getMessage("sskkhrkr.label.ssekchkn"),
                "ssekchkn", KubunSsekiCategory.SYUSSEKI_HENKOU);
        // Each item call takes a column caption from the message resources and a key naming the
        // row value to show. The division column is translated through SYUSSEKI_HENKOU, and the
        // two status columns through the CODE_SYUSSEKIJYOTAI code table.
        sskkHrkrDetailTable.addItem(MessageManager.getMessage("sskkhrkr.label.gaksekno"),
                "gaksekno");
        sskkHrkrDetailTable.addItem(MessageManager.getMessage("sskkhrkr.label.gakseshimeic"),
                "shimeiC");
        sskkHrkrDetailTable.addCodeItem(MessageManager.getMessage("sskkhrkr.label.bfsjyocd"),
                "bfsjyocd", KubunSseki.CODE_SYUSSEKIJYOTAI);
        sskkHrkrDetailTable.addCodeItem(MessageManager.getMessage("sskkhrkr.label.afsjyocd"),
                "afsjyocd", KubunSseki.CODE_SYUSSEKIJYOTAI);

        // The count message is filled with the list size, so an empty list shows 0.
        resultCountLabel
                .setMessageWithParams(
                "sskkhrkr.label.henkocount", new Object[] {
                    sskkHrkrDetailList.size() });

        //データリストの設定
        getSskkHrkrTable().setDataList(sskkHrkrDetailList);
        // Widths are applied after the columns and data are set; the five widths in COLSIZE (80,
        // 90, 216, 70, 70) follow the order in which the columns were added above.
        sskkHrkrDetailTable.setColumnWidth(this.getColSize());

    }

    /**
     * テーブルカラムの割合の設定.
     *
     * @return テーブルカラムサイズ.
     */
    protected int[] getColSize() {
        return COLSIZE;
    }



    /**
     * 入力内容チェックメソッド.
     *
     * @param messageViewer - MessageViewer
     *
     * @return boolean - (true：チェックOK、false:チェックNG）
     *
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // No check is made here; false is returned on every call.
        return false;
    }


    /**
     * 変更履歴学生情報Beanのリストを取得する。
     *
     */
    public List<SskkHrkrDetailInfoResponse> getSskkHrkrList() {
        return sskkHrkrDetailList;
    }

    /**
     * 変更履歴学生情報Beanのリストを設定する。
     *
     */
    public void setSskkHrkrList(List<SskkHrkrDetailInfoResponse> sskkHrkrList) {
        this.sskkHrkrDetailList = sskkHrkrList;
    }
}
