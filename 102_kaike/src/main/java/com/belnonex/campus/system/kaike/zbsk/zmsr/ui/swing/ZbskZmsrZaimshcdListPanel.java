/*
 * Scrollable two-column table of financial statement kinds, each row holding a checkbox that
 * starts checked and the kind's name. createZaimshListTableRecordData rebuilds the rows from the
 * CODE_ZAIMSH code list, optionally filtered by a branch code and a list of statement codes. It
 * keeps zaimshcdList in step with the rows, so row i always maps to the code at index i.
 * getSelectedZaimshcd and isSelected read the checkbox in column 0 of each row. Rebuilding the
 * rows or toggling a checkbox fires changeVisual, which notifies the registered ChangeListeners
 * only while the panel is marked input-required. isInputed and verify use that same selection
 * state.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.util.ListUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

/**
 * 財務諸表の種類のリストパネル
 */
public class ZbskZmsrZaimshcdListPanel extends CScrollPane
        implements InputRequiredComponent, InputCheckable, StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5487269413603738688L;

    /**
     * テーブルヘッダの高さ
     */
    private static final int TABLE_HIGHT = 18;
    /**
     * カラムの幅
     */
    private static final int[] COLUMN_WIDTH = { 23, 158 };

    /**
     * 財務諸表リストテーブル
     */
    private CTable zaimshListTable;
    /**
     * 財務諸表リストテーブルモデル
     */
    private DefaultTableModel zaimshListTableModel;
    /**
     * 財務諸表コードのリスト
     */
    private List<Code> zaimshcdList = new ArrayList<Code>();

    /**
     * イベントリスナー
     */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 入力必須ヘルパー */
    private InputRequiredHelper inputRequiredHelper;

    /**
     * コンストラクタ
     */
    public ZbskZmsrZaimshcdListPanel() {
        // The helper holds the required flag used by changeVisual and verify, so it must exist
        // before the table is built below.
        inputRequiredHelper = new InputRequiredHelper(this,
                "input.required.message");
        setSize(new Dimension(207, 93));
        // This bounds call replaces the size set just above.
        setBounds(new Rectangle(3, 3, 201, 87));
        // 水平方向のスクロールバー
        setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // 垂直方向のスクロールバー
        setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // Viewport
        setViewportView(getZaimshListTable());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setColumnHeaderView(Component view) {
        // 処理なし
    }

    /**
     * 財務諸表リストテーブルを表示
     * 
     * @return 財務諸表リストテーブル
     */
    protected CTable getZaimshListTable() {
        // The field is assigned before the rows are built, so the getZaimshListTable calls inside
        // createZaimshListTableRecordData return this same table instead of recursing.
        if (zaimshListTable == null) {
            // CTable
            zaimshListTable = new CTable();
            // 真
            zaimshListTable.setRequestFocusEnabled(true);
            // 真
            zaimshListTable.setOpaque(true);
            // 列の選択を不可にする
            zaimshListTable.setColumnSelectionAllowed(false);
            // 単一選択
            zaimshListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // グリッドを表示
            zaimshListTable.setShowGrid(true);
            // 水平方向のグリッド
            zaimshListTable.setShowHorizontalLines(true);
            // 縦方向のグリッド
            zaimshListTable.setShowVerticalLines(true);
            // 列の自動リサイズなし
            zaimshListTable
                    .setAutoResizeMode(CTable.AUTO_RESIZE_OFF);
            // model
            zaimshListTable.setModel(getZaimshListTableModel());
            // 表のヘッダの高さを変更する
            zaimshListTable.setTableHeaderHeight(TABLE_HIGHT);

            // 財務諸表のデータを構築
            createZaimshListTableRecordData(null, null);
        }
        return zaimshListTable;
    }

    /**
     * 財務諸表テーブルのレコードデータを作成
     * 
     * @param zmshbrcd
     *            財務諸表ブランチコード
     * @param zmshcdList
     *            絞り込む財務諸表コードの一覧
     */
    protected void createZaimshListTableRecordData(String zmshbrcd,
            List<String> zmshcdList) {

        // 行数0
        getZaimshListTableModel().setRowCount(0);
        // 列数0
        getZaimshListTableModel().setColumnCount(0);
        // 財務諸表コードリストの初期化
        setZaimshcdList(new ArrayList<Code>());

        // データの新しい列を追加
        getZaimshListTableModel().addColumn("");
        // データの新しい列を追加
        getZaimshListTableModel().addColumn("");
        // 幅を設定
        getZaimshListTable().setColumnWidth(COLUMN_WIDTH);

        // コードから、すべての財務諸表を検索
        List<Code> zaimshList = CodeUtil.getCodeList(
                KubunKaike.CODE_ZAIMSH, true);

        // Recordの構築
        for (Code zaimsh : zaimshList) {
            // A null branch code accepts every code; otherwise only codes whose first extra column
            // equals the branch are kept. The code-list filter is then applied.
            if (zmshbrcd == null
                    || (zmshbrcd != null && zaimsh.getCdkan01().equals(zmshbrcd))) {
                // ブランチコードがnullの場合、またはブランチコードが等しい場合
                if (compareZaimshcd(zmshcdList, zaimsh)) {
                    // RowData
                    getZaimshListTableModel().addRow(
                            new Object[] { createZaimuListCheckBox(),
                                    zaimsh.getCodnamC() });
                    // 行に対応するコードを保持
                    getZaimshcdList().add(zaimsh);
                }

            }
        }

        // Rebuilding the rows changes the selection state, so listeners are told; every new row
        // starts checked.
        changeVisual();
        // アップデートのUI
        getZaimshListTable().updateUI();

    }

    /**
     * 財務諸表コードの比較<br/>
     * 注：一覧が空の場合はtrueを返します。
     * 
     * @param zmshcdList
     *            絞り込む財務諸表コードの一覧
     * @param zaimsh
     *            財務諸表コード・オブジェクト
     * @return 一覧に含まれるか、あるいは一覧が空の場合はtrue
     */
    protected boolean compareZaimshcd(List<String> zmshcdList, Code zaimsh) {
        // A null or empty filter list means no filtering, so every candidate code passes.
        if (ListUtil.isEmpty(zmshcdList)) {
            // 絞り込みなし
            return true;
        }
        for (String zmshcd : zmshcdList) {
            // The comparison uses the code number of the code's id. For example, a filter of
            // ["01", "03"] keeps only the codes numbered 01 and 03.
            if (zmshcd.equals(zaimsh.getComp_id().getCodeNo())) {
                // コードはリストに存在する
                return true;
            }
        }
        return false;
    }

    /**
     * チェックボックスを作成
     * 
     * @return チェックボックス
     */
    protected CCheckBox createZaimuListCheckBox() {
        // Each row gets its own checkbox, checked by default. Clicking it only notifies listeners;
        // the selection is read later straight from the table cell.
        CCheckBox checkbox = new CCheckBox();
        checkbox.setSelected(true);
        checkbox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                changeVisual();
            }
        });
        return checkbox;
    }

    /**
     * 財務諸表の表モデルを表示
     * 
     * @return 財務諸表の表モデル
     */
    protected DefaultTableModel getZaimshListTableModel() {
        // The model is created once and reused; each rebuild resets its rows and columns instead
        // of replacing it.
        if (zaimshListTableModel == null) {
            // DefaultTableModel
            zaimshListTableModel = new DefaultTableModel();
        }
        return zaimshListTableModel;
    }

    /**
     * 財務諸表コードのリストを取得します。
     * 
     * @return 財務諸表コードのリスト
     */
    protected List<Code> getZaimshcdList() {
        return zaimshcdList;
    }

    /**
     * 財務諸表コードのリストを設定
     * 
     * @param zaimshcdList
     *            財務諸表コードのリスト
     */
    protected void setZaimshcdList(List<Code> zaimshcdList) {
        this.zaimshcdList = zaimshcdList;
    }

    /**
     * 選択された財務諸表コードを取得
     * 
     * @return 選択された財務諸表コード（選択なしの場合は空のリスト）
     */
    protected List<Code> getSelectedZaimshcd() {
        List<Code> zaimshList = new ArrayList<Code>();
        // Relies on rows and zaimshcdList sharing indexes; with three rows where only row 1 is
        // checked, the result holds only the code at index 1.
        for (int idx = 0; idx < getZaimshListTable().getRowCount(); idx++) {
            if (((CCheckBox) getZaimshListTable()
                    .getValueAt(idx, 0)).isSelected()) {
                zaimshList.add(getZaimshcdList().get(idx));
            }
        }
        return zaimshList;
    }

    /**
     * 入力必須の場合、リスナーに状態の変更を通知する
     */
    protected void changeVisual() {
        // Listeners are not told of changes while the panel is not input-required.
        if (isInputRequired()) {
            ChangeEvent ce = new ChangeEvent(this);
            for (ChangeListener listener : listeners) {
                listener.stateChanged(ce);
            }
        }
    }

    /**
     * いずれかが選択されているかを返す。
     * 
     * @return いずれかが選択されている場合はtrue
     */
    protected boolean isSelected() {
        // With zero rows the loop does not run and false is returned; otherwise the loop stops at
        // the first checked row.
        boolean result = false;
        for (int idx = 0; idx < getZaimshListTable().getRowCount(); idx++) {
            result = ((CCheckBox) getZaimshListTable()
                    .getValueAt(idx, 0)).isSelected();
            if (result) {
                // 選択された項目を有する場合は、breakループ
                break;
            }
        }
        return result;
    }

    /** {@inheritDoc} */
    public void setInputRequired(boolean required) {
        inputRequiredHelper.setInputRequired(required);
    }

    /** {@inheritDoc} */
    @Override
    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    /** {@inheritDoc} */
    @Override
    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInputRequired() {
        return inputRequiredHelper.isInputRequired();
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        return inputRequiredHelper.verify(messageViewer);
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInputed() {
        // The panel counts as filled in when at least one row is checked.
        return isSelected();
    }
}
