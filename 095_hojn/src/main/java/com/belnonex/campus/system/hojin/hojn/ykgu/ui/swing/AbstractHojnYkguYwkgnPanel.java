/*
 * Splits one fetched list of rows into three tables by operation code: update, reference, or
 * neither. The user moves selected rows between the unselected table and either assigned table,
 * and the final arrangement becomes create, update and delete lists on an update request. setEdit
 * stores the key and calls buildList, which fetches rows through the subclass's findDataList,
 * snapshots them in a change checker and fills the tables. isChanged and mappingToUpdateRequest
 * both rebuild a code-sorted list from the tables and compare it with that snapshot. Button
 * enablement follows each table's selection, and the count labels are refreshed after every load
 * or move.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.entity.HYwkgnKey;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 補助金要綱部署・業務関連充足法人リスト共通パネル
 * 
 */
public abstract class AbstractHojnYkguYwkgnPanel extends CPanel implements
        HojnYkguTabAddableComp, HojnYkguInputCheckable, StateVerifiable,
        StateChangeChecker, RequestMapper {

    /** シリアルバージョンＩＤ */
    private static final long serialVersionUID = 5068515765544237821L;

    /** デフォルトカラム幅 */
    private static final int[] COLUMNS_WIDTH = new int[] { 104, 244 };

    /** 未選択タイトルラベル */
    private CLabel ngTitleLabel;

    /** 未選択件数ラベル */
    private CLabel ngCountLabel;

    /** 未選択スクロールバー */
    private CScrollPane ngScrollPane;

    /** 未選択リストテーブル */
    private CListTable<HojnYkguHYwkgnResponse> ngListTable;

    /** 更新担当タイトルラベル */
    private CLabel updateTitleLabel;

    /** 更新担当件数ラベル */
    private CLabel updateCountLabel;

    /** 更新担当スクロールバー */
    private CScrollPane updateScrollPane;

    /** 更新担当リストテーブル */
    private CListTable<HojnYkguHYwkgnResponse> updateListTable;

    /** 参照担当タイトルラベル */
    private CLabel referenceTitleLabel;

    /** 参照担当件数ラベル */
    private CLabel referenceCountLabel;

    /** 参照担当スクロールバー */
    private CScrollPane referenceScrollPane;

    /** 参照担当リストテーブル */
    private CListTable<HojnYkguHYwkgnResponse> referenceListTable;

    /** 更新担当への移動ボタン */
    private CButton updateTargetButton;

    /** 未選択への移動ボタン(更新担当から) */
    private CButton updateNotTargetButton;

    /** 参照担当への移動ボタン */
    private CButton referenceTargetButton;

    /** 未選択への移動ボタン(参照担当から) */
    private CButton referenceNotTargetButton;

    /** 編集対象のキー */
    private HYwkgnKey hkywkgKey;

    /** 変更前一覧 */
    private List<HojnYkguHYwkgnResponse> responseList;

    /** 変更検知オブジェクト */
    private BeanListStateChangedChecker<HojnYkguHYwkgnResponse> checker;

    /**
     * コンストラクタ
     */
    public AbstractHojnYkguYwkgnPanel() {

        // 初期化
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {

        // コンポーネントを追加
        add(getNgTitleLabel());
        // Each getter builds its component on the first call, so these calls create the whole
        // layout; the tables receive their columns only later, in initializeListTables.
        add(getNgCountLabel());
        add(getNgScrollPane());
        add(getUpdateTitleLabel());
        add(getUpdateCountLabel());
        add(getUpdateScrollPane());
        add(getReferenceTitleLabel());
        add(getReferenceCountLabel());
        add(getReferenceScrollPane());
        add(getUpdateTargetButton());
        add(getUpdateNotTargetButton());
        add(getReferenceTargetButton());
        add(getReferenceNotTargetButton());

        // 変更検知を初期化
        checker = BeanListStateChangedChecker.getNull();
    }

    /**
     * 未選択タイトルラベルを取得します。 <br>
     * 
     * @return  未選択タイトルラベル
     */
    protected CLabel getNgTitleLabel() {

        // The label is created once; later calls return the same instance, so initialize and any
        // other caller share it.
        if (ngTitleLabel == null) {
            ngTitleLabel = new CLabel();
            ngTitleLabel.setLocation(new Point(12, 15));
            ngTitleLabel.setSize(new Dimension(60, 18));
            // The text is given as a message key rather than as literal text.
            ngTitleLabel.setMessage("hojnykgu.label.ngtitle");
        }
        return ngTitleLabel;
    }

    /**
     * 未選択件数ラベルを取得します。 <br>
     * 
     * @return  未選択件数ラベル
     */
    protected CLabel getNgCountLabel() {

        if (ngCountLabel == null) {
            ngCountLabel = new CLabel();
            ngCountLabel.setLocation(new Point(168, 15));
            ngCountLabel.setSize(new Dimension(201, 18));
            // Left without text here; changeStateByCount fills it in after each load or move.
            ngCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return ngCountLabel;
    }

    /**
     * 未選択リストスクロールバーを取得する <br>
     *
     * @return  未選択リストスクロールバー
     */
    protected CScrollPane getNgScrollPane() {

        if (ngScrollPane == null) {
            ngScrollPane = new CScrollPane();
            // The unselected pane runs from y 33 to 262 (33 + 229), spanning both right-hand
            // panes: update from 33 to 134 and reference from 162 to 263.
            ngScrollPane.setBounds(new Rectangle(9, 33, 366, 229));
            // The vertical bar is always shown, so the viewport width stays the same whether or
            // not the rows overflow.
            ngScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            ngScrollPane.setViewportView(getNgListTable());
        }
        return ngScrollPane;
    }

    /**
     * 未選択リストテーブルを取得します。 <br>
     * 
     * @return  未選択リストテーブル
     */
    protected CListTable<HojnYkguHYwkgnResponse> getNgListTable() {

        if (ngListTable == null) {
            ngListTable = new CListTable<HojnYkguHYwkgnResponse>();
            // Automatic resizing is off, so the columns keep the fixed widths from COLUMNS_WIDTH
            // (104 + 244 = 348) that initializeListTables sets.
            ngListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            ngListTable.setAutoResizeColumnWidth(false);
            ngListTable.setRowSelectionAllowed(true);
            ngListTable.setColumnSelectionAllowed(false);

            // リスト選択状態が変化した時の動きを捕捉する
            ngListTable.getSelectionModel().addListSelectionListener(
                    new ListSelectionListener() {

                        // Fires on every selection change, including changes made by
                        // moveSelectedRows, not only on user clicks.
                        @Override
                        public void valueChanged(final ListSelectionEvent e) {

                            // イベント通知を受けた時の動作を定義する
                            ngSelectedChanged(e);
                        }
                    });
        }
        return ngListTable;
    }

    /**
     * 更新タイトルラベルを取得します。 <br>
     * 
     * @return  更新タイトルラベル
     */
    protected CLabel getUpdateTitleLabel() {

        if (updateTitleLabel == null) {
            updateTitleLabel = new CLabel();
            updateTitleLabel.setLocation(new Point(495, 15));
            updateTitleLabel.setSize(new Dimension(60, 18));
            updateTitleLabel.setMessage("hojnykgu.label.updatetitle");
        }
        return updateTitleLabel;
    }

    /**
     * 更新担当件数ラベルを取得します。 <br>
     * 
     * @return  更新担当件数ラベル
     */
    protected CLabel getUpdateCountLabel() {

        if (updateCountLabel == null) {
            updateCountLabel = new CLabel();
            updateCountLabel.setLocation(new Point(651, 15));
            updateCountLabel.setSize(new Dimension(201, 18));
            updateCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return updateCountLabel;
    }

    /**
     * 更新担当リストスクロールバーを取得する <br>
     *
     * @return  更新担当リストスクロールバー
     */
    protected CScrollPane getUpdateScrollPane() {

        if (updateScrollPane == null) {
            updateScrollPane = new CScrollPane();
            // Same width as the unselected pane but only 101 high, leaving room for the reference
            // title and pane below it.
            updateScrollPane.setBounds(new Rectangle(492, 33, 366, 101));
            updateScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            updateScrollPane.setViewportView(getUpdateListTable());
        }
        return updateScrollPane;
    }

    /**
     * 更新担当リストテーブルを取得します。 <br>
     * 
     * @return  更新担当リストテーブル
     */
    protected CListTable<HojnYkguHYwkgnResponse> getUpdateListTable() {

        if (updateListTable == null) {
            updateListTable = new CListTable<HojnYkguHYwkgnResponse>();
            updateListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            updateListTable.setAutoResizeColumnWidth(false);
            updateListTable.setRowSelectionAllowed(true);
            updateListTable.setColumnSelectionAllowed(false);

            // リスト選択状態が変化した時の動きを捕捉する
            updateListTable.getSelectionModel().addListSelectionListener(
                    new ListSelectionListener() {

                        // A selection in the update table enables only the button that sends rows
                        // back to the unselected table.
                        @Override
                        public void valueChanged(final ListSelectionEvent e) {

                            // イベント通知を受けた時の動作を定義する
                            koshinkaSelectedValueChanged(e);
                        }
                    });
        }
        return updateListTable;
    }

    /**
     * 参照タイトルラベルを取得します。 <br>
     * 
     * @return  参照タイトルラベル
     */
    protected CLabel getReferenceTitleLabel() {

        if (referenceTitleLabel == null) {
            referenceTitleLabel = new CLabel();
            referenceTitleLabel.setLocation(new Point(495, 144));
            referenceTitleLabel.setSize(new Dimension(60, 18));
            referenceTitleLabel.setMessage("hojnykgu.label.referencetitle");
        }
        return referenceTitleLabel;
    }

    /**
     * 参照担当件数ラベルを取得します。 <br>
     * 
     * @return  参照担当件数ラベル
     */
    protected CLabel getReferenceCountLabel() {

        if (referenceCountLabel == null) {
            referenceCountLabel = new CLabel();
            referenceCountLabel.setLocation(new Point(651, 144));
            referenceCountLabel.setSize(new Dimension(201, 18));
            referenceCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return referenceCountLabel;
    }

    /**
     * 参照担当リストスクロールバーを取得する <br>
     *
     * @return  参照担当リストスクロールバー
     */
    protected CScrollPane getReferenceScrollPane() {

        if (referenceScrollPane == null) {
            referenceScrollPane = new CScrollPane();
            // Starts at y 162, which is 18 below the reference title at 144, matching the 15 to 33
            // spacing on the update side.
            referenceScrollPane.setBounds(new Rectangle(492, 162, 366, 101));
            referenceScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            referenceScrollPane.setViewportView(getReferenceListTable());
        }
        return referenceScrollPane;
    }

    /**
     * 参照担当リストテーブルを取得します。 <br>
     * 
     * @return  参照担当リストテーブル
     */
    protected CListTable<HojnYkguHYwkgnResponse> getReferenceListTable() {

        if (referenceListTable == null) {
            referenceListTable = new CListTable<HojnYkguHYwkgnResponse>();
            referenceListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            referenceListTable.setAutoResizeColumnWidth(false);
            referenceListTable.setRowSelectionAllowed(true);
            referenceListTable.setColumnSelectionAllowed(false);

            // リスト選択状態が変化した時の動きを捕捉する
            referenceListTable.getSelectionModel().addListSelectionListener(
                    new ListSelectionListener() {

                        // A selection in the reference table controls only the button that returns
                        // rows from it.
                        @Override
                        public void valueChanged(final ListSelectionEvent e) {

                            // イベント通知を受けた時の動作を定義する
                            sansyokaSelectedValueChanged(e);
                        }
                    });
        }
        return referenceListTable;
    }

    /**
     * 更新への移動ボタンを取得します。 <br>
     * 
     * @return  更新への移動ボタン
     */
    protected CButton getUpdateTargetButton() {

        if (updateTargetButton == null) {
            updateTargetButton = new CButton();
            updateTargetButton.setMessage("hojnykgu.button.target");
            // Starts disabled; ngSelectedChanged enables it once a row is selected in the
            // unselected table.
            updateTargetButton.setEnabled(false);
            // The icon path is read from a message key and resolved with this class's getResource,
            // so it must name a resource on the classpath.
            updateTargetButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.next.img", new Object[0]))));
            // LEADING puts the text before the "next" icon; the two return buttons leave the text
            // position unchanged.
            updateTargetButton.setHorizontalTextPosition(SwingConstants.LEADING);
            // The buttons sit in the gap from x 384 to 483 (384 + 99), between the left pane
            // ending at 375 (9 + 366) and the right panes starting at 492.
            updateTargetButton.setBounds(new Rectangle(384, 55, 99, 24));
            updateTargetButton.addActionListener(new ActionListener() {

                // Moves the rows selected in the unselected table into the update table.
                @Override
                public void actionPerformed(final ActionEvent e) {

                    // ボタン押下イベントを捕捉する
                    koshinkaTargetButtonAction(e);
                }
            });
        }
        return updateTargetButton;
    }

    /**
     * 未選択への移動ボタン(更新担当から)を取得します。 <br>
     * 
     * @return  未選択への移動ボタン(更新担当から)
     */
    protected CButton getUpdateNotTargetButton() {

        if (updateNotTargetButton == null) {
            updateNotTargetButton = new CButton();
            updateNotTargetButton.setMessage("hojnykgu.button.nottarget");
            updateNotTargetButton.setEnabled(false);
            updateNotTargetButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.previous.img", new Object[0]))));
            // Placed at y 88, just below the first button, which ends at 79 (55 + 24).
            updateNotTargetButton.setBounds(new Rectangle(384, 88, 99, 24));
            updateNotTargetButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {

                    // ボタン押下イベントを捕捉する
                    koshinkaNotTargetButtonAction(e);
                }
            });
        }
        return updateNotTargetButton;
    }

    /**
     * 参照への移動ボタンを取得します。 <br>
     * 
     * @return  参照への移動ボタン
     */
    protected CButton getReferenceTargetButton() {

        if (referenceTargetButton == null) {
            referenceTargetButton = new CButton();
            referenceTargetButton.setMessage("hojnykgu.button.target");
            referenceTargetButton.setEnabled(false);
            referenceTargetButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.next.img", new Object[0]))));
            referenceTargetButton.setHorizontalTextPosition(SwingConstants.LEADING);
            // Placed at y 184, and its partner at 217, so this pair lines up with the reference
            // pane that starts at 162.
            referenceTargetButton.setBounds(new Rectangle(384, 184, 99, 24));
            referenceTargetButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {

                    // ボタン押下イベントを捕捉する
                    sansyokaTargetButtonAction(e);
                }
            });
        }
        return referenceTargetButton;
    }

    /**
     * 未選択への移動ボタン(参照から)を取得します。 <br>
     * 
     * @return  未選択への移動ボタン(参照から)
     */
    protected CButton getReferenceNotTargetButton() {

        if (referenceNotTargetButton == null) {
            referenceNotTargetButton = new CButton();
            referenceNotTargetButton.setMessage("hojnykgu.button.nottarget");
            referenceNotTargetButton.setEnabled(false);
            referenceNotTargetButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.previous.img", new Object[0]))));
            referenceNotTargetButton.setBounds(new Rectangle(384, 217, 99, 24));
            referenceNotTargetButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {

                    // ボタン押下イベントを捕捉する
                    sansyokaNotTargetButtonAction(e);
                }
            });
        }
        return referenceNotTargetButton;
    }

    /**
     * 「未選択一覧」選択値変更時イベントを処理します。 <br>
     * 
     * @param e
     *            ListSelectionEvent オブジェクト
     */
    protected void ngSelectedChanged(final ListSelectionEvent e) {

        // Intermediate events from a drag are skipped, so the buttons are toggled once the
        // selection has settled.
        if (!e.getValueIsAdjusting()) {
            // Both target buttons follow the same condition because a selected unselected row may
            // go to either assigned table.
            boolean enabled = getNgListTable().getSelectedRowCount() > 0;
            SwingUtil.setEnabledToComponents(enabled, new Component[] {
                    getUpdateTargetButton(), getReferenceTargetButton() });
        }
    }

    /**
     * 「更新担当一覧」選択値変更時イベントを処理します。 <br>
     * 
     * @param e
     *            ListSelectionEvent オブジェクト
     */
    protected void koshinkaSelectedValueChanged(final ListSelectionEvent e) {

        // Same pattern as ngSelectedChanged, but it drives only the button that returns rows from
        // the update table.
        if (!e.getValueIsAdjusting()) {
            boolean enabled = getUpdateListTable().getSelectedRowCount() > 0;
            SwingUtil.setEnabledToComponents(enabled, new Component[] { getUpdateNotTargetButton() });
        }
    }

    /**
     * 「参照担当一覧」選択値変更時イベントを処理します。 <br>
     * 
     * @param e
     *            ListSelectionEvent オブジェクト
     */
    protected void sansyokaSelectedValueChanged(final ListSelectionEvent e) {

        // Same pattern, driving only the button that returns rows from the reference table.
        if (!e.getValueIsAdjusting()) {
            boolean enabled = getReferenceListTable().getSelectedRowCount() > 0;
            SwingUtil.setEnabledToComponents(enabled, new Component[] { getReferenceNotTargetButton() });
        }
    }

    /**
     * 更新担当への移動ボタン押下時イベントを処理します。 <br>
     * 
     * @param e
     *            ActionEvent オブジェクト
     */
    protected void koshinkaTargetButtonAction(final ActionEvent e) {

        // 選択された行を移動
        moveSelectedRows(getNgListTable(), getUpdateListTable());
    }

    /**
     * 未選択への移動ボタン(更新担当から)押下時イベントを処理します。 <br>
     * 
     * @param e
     *            ActionEvent オブジェクト
     */
    protected void koshinkaNotTargetButtonAction(final ActionEvent e) {

        // 選択された行を移動
        moveSelectedRows(getUpdateListTable(), getNgListTable());
    }

    /**
     * 参照担当への移動ボタン押下時イベントを処理します。 <br>
     * 
     * @param e
     *            ActionEvent オブジェクト
     */
    protected void sansyokaTargetButtonAction(final ActionEvent e) {

        // 選択された行を移動
        moveSelectedRows(getNgListTable(), getReferenceListTable());
    }

    /**
     * 未選択への移動ボタン(参照から)押下時イベントを処理します。 <br>
     * 
     * @param e
     *            ActionEvent オブジェクト
     */
    protected void sansyokaNotTargetButtonAction(final ActionEvent e) {

        // 選択された行を移動
        moveSelectedRows(getReferenceListTable(), getNgListTable());
    }

    /**
     * リストテーブルに選択された行を移動します。 <br>
     *
     * @param origin
     *            移動元リストテーブル
     * @param destination
     *            移動先リストテーブル
     */
    protected void moveSelectedRows(
            final CListTable<HojnYkguHYwkgnResponse> origin,
            final CListTable<HojnYkguHYwkgnResponse> destination) {

        // 移動元のデータリストから、選択された行データを抜き出し配列を作る。
        List<HojnYkguHYwkgnResponse> moveDataList = new ArrayList<HojnYkguHYwkgnResponse>();

        // Model indices are used so that rows are looked up in the data list even when the view
        // order differs from it.
        int[] modelRows = origin.getSelectedModelRows();

        for (int modelRow : modelRows) {
            // All rows to move are collected before anything is removed, so the indices still
            // point at the right elements.
            moveDataList.add(origin.getDataList().get(modelRow));
        }

        // 移動元リストから移動分のデータを除く
        List<HojnYkguHYwkgnResponse> originDataList = origin.getDataList();

        // removeAll drops every element equal to a moved one, as decided by equals.
        originDataList.removeAll(moveDataList);
        // The shortened list is set back so the origin table shows it.
        origin.setDataList(originDataList);

        // 移動先に移動する
        // 移動前の移動先のデータリストに移動データを追加し、移動先にセット
        List<HojnYkguHYwkgnResponse> preMoveNotActTableList = destination.getOrderedDataListByView();
        // The destination's rows are taken in their current view order, and the moved rows are
        // appended at the end.
        preMoveNotActTableList.addAll(moveDataList);
        // The destination is cleared before the combined list is set.
        destination.clear();
        destination.setDataList(preMoveNotActTableList);

        // 移動先で追加したリスト項目を選択されたものに変更する
        // 移動前のリスト項目数からSTARTを、結合後のリスト項目数からENDを得る
        int start = destination.getDataList().size() - moveDataList.size();
        // Example: a destination with 3 rows receives 2 moved rows, so the size is 5, start is 3
        // and end is 4, and exactly the appended rows become selected.
        int end = destination.getDataList().size() - 1;
        // Selecting the new rows also fires the destination's selection listener, which enables
        // its return button.
        destination.setRowSelectionInterval(start, end);

        // 移動したデータが見える位置までテーブルを表示させる。
        scrollSelectedRowsToVisible(destination);

        // 件数表示を数にあわせて変更する
        changeStateByCount();
    }

    /**
     * 選択された行リストの最上行最下行がみえる位置までスクロールさせる <br>
     *
     * @param table
     *            指示対象のテーブル
     */
    protected void scrollSelectedRowsToVisible(
            final CListTable<HojnYkguHYwkgnResponse> table) {

        // 選択された行のビューにおける行番号(昇順)
        int[] selectedRows = table.getSelectedRows();

        // 指定列のセル矩形(一番上の行)
        Rectangle rectUpper = table.getCellRect(selectedRows[0], 0, true);

        // 指定列のセル矩形(一番下の行)
        Rectangle rectDowner = table.getCellRect(selectedRows[selectedRows.length - 1], 0, true);

        // スクロール範囲の高さ
        int maxHeight = table.getParent().getSize().height;

        // 一番上から一番下の行までを表示するのに必要な高さ
        int newViewHeight = (rectDowner.y + rectDowner.height) - rectUpper.y;

        // もし一番下を表示する高さよりも、スクロール範囲の高さの方がひくければ、
        // 一番上までの範囲を示すように高さをスクロール範囲にする
        if (maxHeight < newViewHeight) {
            // Example with rows 16 pixels high: selecting rows 10 to 14 gives a top y of 160 and a
            // bottom of 224 + 16 = 240, so 80 pixels are needed. If that exceeded a viewport 70
            // high, the height would be capped at 70, keeping the topmost selected row in view.
            newViewHeight = maxHeight;
        }

        // 高い方も表示されるように、newRectを作成
        Rectangle rectNew = new Rectangle(rectUpper.x, rectUpper.y, rectUpper.width, newViewHeight);

        // The rectangle is in table coordinates and scrollRectToVisible passes it up to the
        // enclosing viewport. The method expects at least one selected row; moveSelectedRows sets
        // a selection just before calling it.
        table.scrollRectToVisible(rectNew);
    }

    /**
     * 各一覧の件数表示を変更します。 <br>
     */
    protected void changeStateByCount() {

        // The count is passed as an argument to the same message key for each of the three labels.
        getNgCountLabel().setText(
                MessageManager.getMessage("hojnykgu.label.count", new Object[] { getNgListTable().getRowCount() }));

        getUpdateCountLabel().setText(
                MessageManager.getMessage("hojnykgu.label.count", new Object[] { getUpdateListTable().getRowCount() }));

        getReferenceCountLabel().setText(
                MessageManager.getMessage("hojnykgu.label.count",
                        new Object[] { getReferenceListTable().getRowCount() }));
    }

    /**
     * １カラム目のヘッド名称メッセージを取得します。
     * 
     * @return ヘッド名称メッセージ文字列
     */
    protected abstract String getCodeColumnMessage();

    /**
     * ２カラム目のヘッド名称メッセージを取得します。
     * 
     * @return ヘッド名称メッセージ文字列
     */
    protected abstract String getNameColumnMessage();

    /**
     * リストテーブルの初期化及び列作成を行います <br>
     *
     */
    protected void initializeListTables() {

        // 複数テーブルを初期化・列作成を共通で行う。
        Set<CListTable<HojnYkguHYwkgnResponse>> tables = new HashSet<CListTable<HojnYkguHYwkgnResponse>>();

        // 使用するテーブル
        tables.add(getNgListTable());
        // A set holds the tables; its iteration order is unspecified, which is harmless because
        // every table gets identical columns.
        tables.add(getUpdateListTable());
        tables.add(getReferenceListTable());

        // clearAll removes columns from an earlier call, so repeated buildList or clear calls do
        // not stack extra columns. The columns are bound to the codeCd and codenamC properties.
        for (CListTable<HojnYkguHYwkgnResponse> table : tables) {
            // あらかじめされていたカラムを初期化する
            table.clearAll();

            // １カラムを設定する
            table.addItem(getCodeColumnMessage(), "codeCd");

            // ２カラムを設定する
            table.addItem(getNameColumnMessage(), "codenamC");

            // カラム幅を設定する
            table.setColumnWidth(COLUMNS_WIDTH);
        }
    }

    /**
     * 編集画面の状態を設定します。
     * 
     * @param key
     *            設定する情報のキー
     */
    @Override
    public void setEdit(final HYwkgnKey key) {

        // 状態を保持する
        this.hkywkgKey = key;

        // リストを作成
        buildList(hkywkgKey);
    }

    /**
     * リストテーブルの構築します <br>
     *
     * @param key
     *            キー情報
     */
    protected void buildList(final HYwkgnKey key) {

        // 一覧を取得
        responseList = findDataList(key);

        // 変更検知の為に変更前のデータを控えておく
        checker = new BeanListStateChangedChecker<HojnYkguHYwkgnResponse>(responseList);

        // リストテーブルの 初期化を行う
        initializeListTables();

        // 追加データを保持する
        List<HojnYkguHYwkgnResponse> ngDataList = new ArrayList<HojnYkguHYwkgnResponse>();
        // One bucket per table, filled in a single pass over the fetched list.
        List<HojnYkguHYwkgnResponse> updateDataList = new ArrayList<HojnYkguHYwkgnResponse>();
        List<HojnYkguHYwkgnResponse> referenceDataList = new ArrayList<HojnYkguHYwkgnResponse>();

        // Rows whose operatkn equals the update value go to the update table, rows equal to the
        // reference value go to the reference table, and any other value, null included, goes to
        // the unselected table.
        for (HojnYkguHYwkgnResponse response : responseList) {

            if (KubunCommon.OPERATE_UPDATE.valueEquals(response.getOperatkn())) {
                updateDataList.add(response);
            } else if (KubunCommon.OPERATE_REFERENCE.valueEquals(response.getOperatkn())) {
                referenceDataList.add(response);
            } else {
                ngDataList.add(response);
            }
        }

        // データをセットする
        getNgListTable().setDataList(ngDataList);
        // The three lists are set after initializeListTables, so they land in freshly built
        // columns.
        getUpdateListTable().setDataList(updateDataList);
        getReferenceListTable().setDataList(referenceDataList);

        // 件数表示の更新
        changeStateByCount();
    }

    /**
     * サブクラスで一覧を取得します。
     * 
     * @param key キー情報
     * @return 一覧
     */
    protected abstract List<HojnYkguHYwkgnResponse> findDataList(final HYwkgnKey key);

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {

        // Compares the snapshot taken in buildList with the current arrangement; until buildList
        // runs, checker is the getNull instance set in initialize or clear.
        return checker.isChanged(getPresentList());
    }

    /**
     * 現在の一覧を取得します。
     * @return 各テーブルに応じた区分値を設定した一覧(コード順)
     */
    protected List<HojnYkguHYwkgnResponse> getPresentList() {

        // Holds one copied object per table row, with operatkn set from the table the row is in.
        List<HojnYkguHYwkgnResponse> presentList = new ArrayList<HojnYkguHYwkgnResponse>();

        for (int i = 0; i < getNgListTable().getRowCount(); i++) {
            // operatkn is set on this new object, not on the table's row or on responseList, so
            // the tables and the snapshot keep their values.
            HojnYkguHYwkgnResponse response = new HojnYkguHYwkgnResponse();
            PropertyUtil.copyProperty(response, getNgListTable().getData(i));
            // Rows in the unselected table get a null operatkn, which mappingToUpdateRequest reads
            // as no assignment.
            response.setOperatkn(null);
            presentList.add(response);
        }
        for (int i = 0; i < getUpdateListTable().getRowCount(); i++) {
            HojnYkguHYwkgnResponse response = new HojnYkguHYwkgnResponse();
            PropertyUtil.copyProperty(response, getUpdateListTable().getData(i));
            response.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
            presentList.add(response);
        }
        for (int i = 0; i < getReferenceListTable().getRowCount(); i++) {
            HojnYkguHYwkgnResponse response = new HojnYkguHYwkgnResponse();
            PropertyUtil.copyProperty(response, getReferenceListTable().getData(i));
            response.setOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
            presentList.add(response);
        }

        // mappingToUpdateRequest pairs this list with responseList by index, so the two line up
        // only when findDataList returned its rows in the same codeCd order.
        return sortDataList(presentList);
    }

    /**
     * リストをコード順に並び替えます。
     *
     * @param dataList 並び替えるリスト
     * @return 並び替えられたリスト
     */
    protected List<HojnYkguHYwkgnResponse> sortDataList(final List<HojnYkguHYwkgnResponse> dataList) {

        Collections.sort(dataList, new Comparator<HojnYkguHYwkgnResponse>() {

            @Override
            public int compare(final HojnYkguHYwkgnResponse o1, final HojnYkguHYwkgnResponse o2) {

                // Every row must have a non-null codeCd, since compareTo is called on the first
                // value directly.
                String codeCd1 = o1.getCodeCd();
                String codeCd2 = o2.getCodeCd();
                // The ordering is plain string order, so "010" sorts before "9" because '0' is
                // less than '9'.
                return codeCd1.compareTo(codeCd2);
            }
        });

        return dataList;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // Requests of other types are returned untouched.
        if (request instanceof HYwkgnUpdateRequest) {
            mappingToUpdateRequest((HYwkgnUpdateRequest) request);
        }

        // The same object is returned, with its lists filled when it is an update request.
        return request;
    }

    /**
     * ＨＹｗｋｇｎ一覧更新リクエストにマッピングします。
     * @param request 更新リクエスト
     */
    protected void mappingToUpdateRequest(final HYwkgnUpdateRequest request) {

        // 追加・変更・削除データを保持する
        List<HYwkgn> createList = new ArrayList<HYwkgn>();
        // Changed existing rows are collected here.
        List<HYwkgn> updateList = new ArrayList<HYwkgn>();
        // Rows that lose their assignment are collected here.
        List<HYwkgn> deleteList = new ArrayList<HYwkgn>();

        // Rebuilt from the tables and sorted by code, matching responseList index by index.
        List<HojnYkguHYwkgnResponse> presentList = getPresentList();

        // 変更前一覧と現在の一覧(コード順)を同じ添字で比較する
        for (int i = 0; i < responseList.size(); i++) {

            // 変更前データ
            HYwkgn before = responseList.get(i);

            // 変更後データ
            HYwkgn after = presentList.get(i);

            // A non-empty rowid marks a row that already exists. For example, a stored update row
            // left in the update table is skipped, one moved to reference goes to updateList, and
            // one moved to the unselected table goes to deleteList.
            if (StringUtil.notEmpty(before.getRowid())) {

                // 変更前にデータがある場合

                // 変更後データの区分値
                if (StringUtil.notEmpty(after.getOperatkn())) {

                    // 区分値に変更があれば変更
                    if (!before.getOperatkn().equals(after.getOperatkn())) {
                        // before.getOperatkn() must be non-null whenever rowid is set, because
                        // equals is called on it.
                        updateList.add(after);
                    }
                } else {

                    // 区分値が未入力であれば削除
                    deleteList.add(after);
                }
            } else {

                // 変更前にデータが無い場合
                if (StringUtil.notEmpty(after.getOperatkn())) {
                    // A row without a rowid is created only when it was placed in the update or
                    // reference table; rows left unselected produce nothing.
                    createList.add(mappingKeyToRequest(after));
                }
            }
        }

        // リクエストにセット
        request.getCreateHYwkgnList().addAll(createList);
        // The lists are appended to, so the request's lists must already exist, and calling this
        // twice on one request adds the rows twice.
        request.getUpdateHYwkgnList().addAll(updateList);
        request.getDeleteHYwkgnList().addAll(deleteList);
    }

    /**
     * キー情報をマッピングします。
     * nullが設定されている項目があるので、setする。
     * @param hkywkg 編集中リクエスト
     * @return キーをセットされたリクエスト
     */
    protected HYwkgn mappingKeyToRequest(final HYwkgn hkywkg) {

        // Uses the key stored by setEdit, so setEdit must have run before a new row is mapped.
        hkywkg.setYakuwacd(hkywkgKey.getYakuwacd());
        // The code kind comes from the subclass's getCodsbtkn.
        hkywkg.setCodsbtkn(getCodsbtkn());

        return hkywkg;
    }

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.HojnYkguInputCheckable#isInputed()
     */
    @Override
    public boolean isInputed() {

        // Only the two assignment tables count; rows in the unselected table do not make the panel
        // inputed.
        boolean inputed = getUpdateListTable().getRowCount() > 0
                || getReferenceListTable().getRowCount() > 0;

        return inputed;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(final MessageViewer messageViewer) {

        // No checks are made, so verification always passes.
        return true;
    }

    /**
     * 画面の状態をクリアします。
     */
    @Override
    public void clear() {

        // Resets the panel's direct child components, then rebuilds the table columns.
        SwingUtil.clearState(this.getComponents());

        // リストテーブルの再初期化
        initializeListTables();

        // The checker goes back to the getNull instance, while responseList and hkywkgKey keep
        // their last values.
        checker = BeanListStateChangedChecker.getNull();
    }
}
