/*
 * Edits a fixed table of 99 invoice numbers. Each row pairs a 1-based row number with a text field
 * that takes at most 15 ASCII characters and no slash. The list given to the constructor, or read
 * from a response's hsirseList property, is expanded by createDataList into exactly MAX_ROW
 * RownoSeikyuno rows. The insert and delete buttons shift rows in that table, keep its size at 99
 * and renumber every row after the change point. Whether insert is enabled depends on whether the
 * last row is filled, and registered ChangeListeners hear of a mapped response only when it
 * carries at least one number.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 主業購入情報入力Dialogの請求NO入力部品定義クラス。
 */
public class ShriSinSeikyunoInfoPanel extends CPanel implements CListSelectedListener {

    private static final long serialVersionUID = -6844683253895956198L;

    // 一覧の各列の尺(各列の比率)
    private static final int[] COLSIZE = new int[] { 40, 234 };

    /** パネルの最大制限行数 */
    private static final int MAX_ROW = 99;

    /** 請求NOの入力制限正規表現 */
    private static final String SEIKYUNO_REGEXP = "[^/]*";

    // 追加ボタン
    private CButton insertButton = null;

    // 削除ボタン
    private CButton deleteButton = null;

    /** 請求NO */
    private CScrollPane seikyunoListScrollPane = null;
    private CListTable<RownoSeikyuno> seikyunoListTable = null;

    /** チェンジリスナー */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 請求NOリスト */
    private List<String> seikyunoList;

    /**
     * コンストラクタ <br/>
     * 初期化処理を行う。 <br/>
     */
    public ShriSinSeikyunoInfoPanel(List<String> seikyunoList) {

        initialize(seikyunoList);
    }

    /**
     * コンポーネント初期化<br/>
     */
    protected void initialize(List<String> seikyunoList) {

        this.setSize(new Dimension(401, 153));
        this.setLocation(new Point(0, 0));
        this.add(getSeikyunoListScrollPane(), null);
        this.add(getInsertButton(), null);
        this.add(getDeleteButton(), null);
        // Null is accepted here; createDataList then fills all 99 rows with null numbers.
        setSeikyunoList(seikyunoList);
    }

    /**
     * {@inheritDoc}
     *
     * 請求NOリストをリクエストに設定する。 <br/>
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        PropertyUtil.setProperty(request, "hsirseList", this.getSeikyunoList());
        return request;

    }

    /**
     * レスポンスの請求NOリストを画面コンポーネントに設定する。 <br/>
     *
     * @param response
     *            レスポンス情報
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Replaces the whole table with the response's list and then calls valueChanged.
        this.setSeikyunoList((List<String>) PropertyUtil.getProperty(response, "hsirseList", List.class));
        valueChanged();
        return response;

    }

    /**
     * insertButton を 取得します。
     *
     * @return insertButton
     */
    protected CButton getInsertButton() {

        if (insertButton == null) {
            insertButton = new CButton();
            insertButton.setBounds(new Rectangle(304, 89, 90, 24));
            insertButton.setMessage("shrisinu.button.insert");
            insertButton.setFocusable(false);
            insertButton.setShortCutKey('I');
            insertButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    insertButtonAction();

                }
            });
        }
        return insertButton;
    }

    /**
     * deleteButton を 取得します。
     *
     * @return deleteButton
     */
    protected CButton getDeleteButton() {

        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(304, 119, 90, 24));
            deleteButton.setMessage("shrisinu.button.delete");
            deleteButton.setFocusable(false);
            deleteButton.setShortCutKey('D');
            deleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    deleteButtonAction();

                }
            });
        }
        return deleteButton;
    }

    /**
     * seikyunoListScrollPane を 取得します。
     *
     * @return seikyunoListScrollPane
     */
    protected CScrollPane getSeikyunoListScrollPane() {

        if (seikyunoListScrollPane == null) {
            seikyunoListScrollPane = new CScrollPane();
            seikyunoListScrollPane.setBounds(new Rectangle(6, 15, 292, 128));
            seikyunoListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            seikyunoListScrollPane.setViewportView(getSeikyunoListTable());
        }
        return seikyunoListScrollPane;
    }

    /**
     * seikyunoListTable を 取得します。
     *
     * @return seikyunoListTable
     */
    protected CListTable<RownoSeikyuno> getSeikyunoListTable() {

        if (seikyunoListTable == null) {
            seikyunoListTable = new CListTable<RownoSeikyuno>();
            seikyunoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            seikyunoListTable.setBounds(new Rectangle(9, 39, 292, 128));
            seikyunoListTable.setAutoResizeColumnWidth(false);
            seikyunoListTable.setRowSelectionAllowed(true);
            seikyunoListTable.setColumnSelectionAllowed(false);
            seikyunoListTable.setSortable(false);
            seikyunoListTable.getTableHeader().setReorderingAllowed(false);
            seikyunoListTable.setTableHeaderHeight(21);
            seikyunoListTable.setRowHeight(21);

            // The first column shows the rowno property under an empty header. The second column
            // gets an editable text field for each row from getSyukeinoTextField.
            seikyunoListTable.addItem("", "rowno", 0);
            seikyunoListTable.addInputItem("shrisinu.culumnhead.seikyuno", "seikyuno",
                    new InputComponentCreator<RownoSeikyuno>() {

                        @Override
                        public JComponent create(int row, String propertyName, ItemPropertyOperator<RownoSeikyuno> operator,
                                RownoSeikyuno data) {

                            return getSyukeinoTextField(row);
                        }
                    });
            seikyunoListTable.setColumnWidth(COLSIZE);
        }
        return seikyunoListTable;
    }

    /**
     * 請求NOテーブル行コンポーネントの生成
     *
     * @param row
     *            行インデックス
     * @return コンポーネントPanel
     */
    protected JComponent getSyukeinoTextField(int row) {

        // 請求NO欄
        CTextField seikyunoTextField = new CTextField();
        seikyunoTextField.setAsciiInputMode(true);
        seikyunoTextField.setLimitLength(15);// 15 文字
        seikyunoTextField.setMappingPropertyName("seikyuno");
        seikyunoTextField.setName(MessageManager.getMessage("shrisinu.culumnhead.seikyuno"));
        // The pattern accepts any text without a '/' character, including empty text.
        seikyunoTextField.setRegexp("[^/]*");// 「/」を入力させない。
        // Only the last row, index 98 when MAX_ROW is 99, gets this listener, so leaving that
        // row's field is what re-evaluates whether insert is allowed.
        if (row == MAX_ROW - 1) {
            seikyunoTextField.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {

                    seikyunoTextFieldAction(e);
                    super.focusLost(e);
                }
            });
        }

        return seikyunoTextField;
    }

    /**
     * 請求NOリストを取得します。
     *
     * @return 請求NOリスト
     */
    public List<String> getSeikyunoList() {

        return seikyunoList;
    }

    /**
     * 請求NOリストを設定します。
     *
     * @param seikyunoList
     *            請求NOリスト
     */
    public void setSeikyunoList(List<String> seikyunoList) {

        this.seikyunoList = seikyunoList;

        // ボタンの制御
        if (seikyunoList != null && seikyunoList.size() == MAX_ROW) {
            getInsertButton().setEnabled(false);
        }

        // 一覧の設定
        getSeikyunoListTable().setDataList(createDataList());
    }

    /**
     * 追加ボタン押下アクション<br/>
     * 選択行で請求NO一覧に指定行を追加し、追加した行に後続く行は行数を１づつ加算する。
     */
    protected void insertButtonAction() {

        // テーブルで入力中の値の確定
        getSeikyunoListTable().commit();

        // This runs after commit, so text still being typed is written into the row objects before
        // they are shifted. getSelectedRow returns -1 when no row is selected, which ends the
        // action.
        int index = getSeikyunoListTable().getSelectedRow();
        if (index < 0) {
            return;
        }

        List<RownoSeikyuno> dataList = getSeikyunoListTable().getDataList();

        // 入力テーブルデータを追加する（最終行は見切れる）
        dataList.add(index, new RownoSeikyuno(index, null));
        // The new row starts with rowno equal to the 0-based index, and incrementRowno then raises
        // it and every later row by one. Removing element MAX_ROW drops the row pushed to position
        // 100, so 99 rows remain. For example, selecting index 2 (row 3) inserts an empty row that
        // ends up as row 3, the old row 3 becomes row 4, and the old row 99 is discarded along
        // with its number.
        dataList.remove(MAX_ROW);
        // 追加行以降の行番号を加算する
        incrementRowno(index, 1, dataList);
        // 請求NO一覧にデータを格納
        getSeikyunoListTable().setDataList(dataList);
        // 選択状態にする
        getSeikyunoListTable().setCListRowSelectionInterval(index);

        // 次の入力
        // コンポーネントの入力待ち状態を設定する
        ((CTextField) getSeikyunoListTable().getValueAt(index, 1)).requestFocus();
        // 再描画
        getSeikyunoListTable().repaint();
    }

    /**
     * 削除ボタン押下アクション<br/>
     * 選択行で請求NO一覧に指定行を削除し、削除した行に後続く行は行数を１づつ減算する。
     */
    protected void deleteButtonAction() {

        // テーブルで入力中の値の確定
        getSeikyunoListTable().commit();

        // 選択されている行番号
        int index = getSeikyunoListTable().getSelectedRow();
        // As in insertButtonAction, -1 from getSelectedRow means no row is selected.
        if (index < 0) {
            // 選択されていない場合終了
            return;
        }
        // 1行以上選択されている場合
        List<RownoSeikyuno> dataList = getSeikyunoListTable().getDataList();

        // 入力テーブルデータを削除する
        dataList.remove(index);

        // Rows after the removed one move up and their numbers drop by one. The blank row appended
        // next gets rowno MAX_ROW directly, so the numbers stay 1 to 99. For example, deleting
        // index 4 (row 5) turns the old row 6 into row 5 and adds an empty row 99 at the end.
        incrementRowno(index, -1, dataList);
        // 空き行の追加
        dataList.add(new RownoSeikyuno(MAX_ROW, null));
        // データをテーブルに設定する
        getSeikyunoListTable().setDataList(dataList);
        // 選択状態にする
        getSeikyunoListTable().setCListRowSelectionInterval(index);

        // コンポーネントの入力待ち状態を設定する
        ((CTextField) getSeikyunoListTable().getValueAt(index, 1)).requestFocus();
        // 再描画
        getSeikyunoListTable().repaint();
    }

    /**
     * 最終行の請求NOが未入力の場合は追加ボタンを有効に、入力済みの場合は無効にする。
     *
     * @param e
     */
    protected void seikyunoTextFieldAction(FocusEvent e) {

        // This is wired only to the last row's field. An empty last row allows another insert and
        // a filled one blocks it, because an insert removes whatever sits in the last row.
        CTextField textField = (CTextField) e.getComponent();

        if (StringUtil.isEmpty(textField.getText())) {
            getInsertButton().setEnabled(true);
        } else {
            getInsertButton().setEnabled(false);
        }

    }

    /**
     * 請求NOリストを作成します。
     *
     * @return 行番号1〜99と請求NOのリスト
     */
    protected List<RownoSeikyuno> createDataList() {

        List<RownoSeikyuno> dataList = new ArrayList<RownoSeikyuno>();
        // Always builds exactly MAX_ROW rows numbered from 1. List entries beyond the 99th are not
        // shown, and missing ones leave the number null. For example, a list of two numbers fills
        // rows 1 and 2 and leaves rows 3 to 99 empty.
        for (int i = 0; i < MAX_ROW; i++) {
            String seikyuno = null;
            if (getSeikyunoList() != null && getSeikyunoList().size() > i) {
                seikyuno = getSeikyunoList().get(i);
            }

            dataList.add(new RownoSeikyuno(i + 1, seikyuno));
        }
        return dataList;
    }

    /**
     * 請求NO行番号インクリメントメソッド
     * 請求NO一覧の指定の行から最終行までの行番号の値を加算する
     *
     * @param index 行番号
     * @param value インクリメント値
     * @param dataList 請求NO一覧リスト
     */
    public void incrementRowno(int index, int value, List<RownoSeikyuno> dataList) {

        // Changes the rows in place from index to the end of the list; a negative value lowers the
        // numbers.
        for (int i = index; i < dataList.size(); i++) {
            dataList.get(i).setRowno(dataList.get(i).getRowno() + value);
        }
    }

    /**
     * 請求NOリストの行番号と請求NOの情報を持つクラス。<br/>
     */
    public static class RownoSeikyuno {

        private static final long serialVersionUID = -4747016689552553159L;

        /**
         * The 1-based position shown in the first column, which insertButtonAction and
         * deleteButtonAction rewrite through incrementRowno.
         */
        private Integer rowno;

        private String seikyuno;

        /**
         * コンストラクタ
         *
         * @param rowno
         *            行番号
         * @param seikyuno
         *            請求NO
         */
        public RownoSeikyuno(Integer rowno, String seikyuno) {

            this.rowno = rowno;
            this.seikyuno = seikyuno;
        }

        /**
         * 行番号を取得します。
         *
         * @return 行番号
         */
        public Integer getRowno() {

            return rowno;
        }

        /**
         * 行番号を設定します。
         *
         * @param rowno
         *            行番号
         */
        public void setRowno(Integer rowno) {

            this.rowno = rowno;
        }

        /**
         * 請求NOを取得します。
         *
         * @return 請求NO
         */
        public String getSeikyuno() {

            return seikyuno;
        }

        /**
         * 請求NOを設定します。
         *
         * @param seikyuno
         *            請求NO
         */
        public void setSeikyuno(String seikyuno) {

            this.seikyuno = seikyuno;
        }
    }

    /**
     * 請求NOが入力されているかチェックする。
     *
     * @return true：入力されている false：入力されていない
     */
    public boolean isInputedSeikyuno() {

        // True for any non-empty list, even when its entries are null or blank.
        return getSeikyunoList() != null && (!getSeikyunoList().isEmpty());
    }

    /**
     * 状態変更リスナを追加する。
     *
     * @param l
     *            状態変更リスナ
     */
    public void addChangeListener(ChangeListener l) {

        listeners.add(l);
    }

    /**
     * 状態変更リスナのリストを返す。
     *
     * @return 状態変更リスナの配列
     */
    public ChangeListener[] getChangeListeners() {

        // Returns an array copy, so valueChanged loops over a snapshot and a listener added during
        // notification does not disturb that loop.
        return listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * 値が変更された場合の通知
     */
    protected void valueChanged() {

        // 入力されている場合
        if (isInputedSeikyuno()) {
            // The event is only sent when isInputedSeikyuno is true, so mapping a null or empty
            // list notifies no one.
            ChangeEvent ce = new ChangeEvent(this);
            for (ChangeListener listener : getChangeListeners()) {
                listener.stateChanged(ce);
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     */
    public void selected(CListSelectedEvent e) {

    }

    /**
     * 親クラスの機能をオーバーライドします。<br/>
     * 子コンポーネントも全て同じenabled値を設定します。<br/>
     *
     * @param enabled
     *            true:入力可能 false:入力不可
     *
     *
     * @see java.awt.Component#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {

        // Also walks every table row and casts its column-1 value to CTextField, so this depends
        // on the second column holding the text fields made by getSyukeinoTextField.
        super.setEnabled(enabled);
        // 各ボタンのenabled値設定
        SwingUtil.setEnabledToComponents(enabled, getInsertButton(), getDeleteButton());
        // すべての請求NO欄のenabled値設定
        for (int i = 0; i < getSeikyunoListTable().getRowCount(); i++) {
            CTextField text = (CTextField) getSeikyunoListTable().getValueAt(i, 1);
            text.setEnabled(enabled);
        }
    }
}
