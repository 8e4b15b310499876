/*
 * Edits a grid of JSytkz entities of the SYOTOKUZEISETTEI_SYOYOKOU kind. Column 0 holds one
 * zeiritu value per data row, and ten column pairs each hold a fuyosu value in row 0 plus an ijyou
 * field and a miman label in every data row. init turns the entity list into this grid: it sorts
 * by fuyosu when initFlag is set, keys rows by the zeiritu values of the first fuyosu group, and
 * spreads syotkmin and syotkmax, divided by 1000, over the pairs. mappingToRequest turns the grid
 * back into one entity per pair and data row, multiplying by 1000. Rows 0 and 1 are header rows,
 * so data loops start at MINIMUM_TABLE_ROW_SIZE, and each miman label is copied from the next
 * row's ijyou. verify runs the table checks first, and the checks on the list stored by setChkList
 * run only when those pass.
 */
package com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Model cells hold Swing components (CLabel and NumTextField), not plain values, so every read
 * goes through the casts in getTableValueAtLabel and getTableValueAtNumTextField, and the cell
 * kind at a given row and column is fixed by setFuyoTitle and setZeirituList.
 */
public class KihnSypsSyoyoKouPanel extends AbstractKihnSypsPanel {

    private static final long serialVersionUID = 8946033235585878964L;

    /**
     * One preferred width per model column: 44 for the zeiritu column and 41 for each of the 20
     * ijyou and miman columns, 21 entries to match the 21 columns built in getZeirituTableModel.
     */
    private static final int[] COLSIZE = new int[] {44, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41, 41,};

    /**
     * Number of header rows (row 0 fuyosu, row 1 titles); data rows start at this index, and a
     * table with this many rows or fewer has no data row.
     */
    private static final int MINIMUM_TABLE_ROW_SIZE = 2;
    private static final int COL_ZEIRITU_FIELD = 0;
    private static final int ROW_FUYOSU_FIELD = 0;
    /**
     * Decimal places allowed in every zeiritu field.
     */
    private static final int RITU_AFTERTHEDECIMALPOINT = 3;

    /**
     * Upper bounds passed to setNumTextField; MAXIMUM_IJYO_VALUE is also the miman text shown in
     * the last data row of each filled pair.
     */
    private static final String MAXIMUM_FUYO_VALUE = "99";
    private static final String MAXIMUM_RITU_VALUE = "999";
    private static final String MAXIMUM_IJYO_VALUE = "99999";

    private CPanel zeirituPanel;
    private CButton createButton;
    private CButton deleteButton;
    private CTableScrollPane zeirituTableScrollPane;
    private CTable zeirituTable;
    private DefaultTableModel zeirituTableModel;
    private CLabel noticeLabel;

    /**
     * Cache of zeiritu keys built by getZeirituObject; it is kept until setZeirituNull, which init
     * calls first so that a new list is not keyed by the previous one.
     */
    private String[] zeiritu;

    /**
     * When true, init sorts getJsytkzSyoyoKouList by fuyosu in place before reading it.
     */
    private boolean initFlag;

    /**
     * This is the default constructor
     */
    public KihnSypsSyoyoKouPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        this.setSize(new Dimension(924, 442));
        this.add(getZeirituPanel(), null);
    }

    /**
     * initFlagを返します。
     * @return initFlag
     */
    protected boolean isInitFlag() {
        return initFlag;
    }

    /**
     * initFlagを設定します。
     * @param initflag initFlag
     */
    protected void setInitFlag(boolean initflag) {
        this.initFlag = initflag;
    }

    /**
     * 税率の数を取得する
     * @return 税率の数
     */
    protected int getZeirituCnt(List<JSytkz> jsytkzList) {
        // Counts the leading run of entities that share the first entity's fuyosu. For example,
        // fuyosu 0,0,0,1 gives 3. That count becomes the number of data rows, matching
        // setUpdateDataZeiritu, which writes one entity per data row into every fuyosu group.
        String breakFuyosu = "";

        int index = 0;

        for (int i = 0; i < jsytkzList.size(); i++) {
            JSytkz jsytkz = (JSytkz)jsytkzList.get(i);
            if (index == 0 || breakFuyosu.equals(jsytkz.getComp_id().getFuyosu())) {
                index++;
            } else {
                break;
            }
            breakFuyosu = jsytkz.getComp_id().getFuyosu();
        }
        // An empty list still yields 1, so init builds one blank data row.
        if (index == 0) {
            index = 1;
        }
        return index;
    }

    /**
     * X付加した税率配列を取得します。
     * @return zeiritu
     */
    protected String[] getZeirituObject(List<JSytkz> jsytkzList) {
        // The array is built once per cache lifetime; later calls, including the repeated ones
        // inside initDataSet, return the same array whatever list is passed.
        if (zeiritu == null) {
            zeiritu = new String[this.getZeirituCnt(jsytkzList)];

            // The builder is shared across the loop, so each null syotkte3 gets one more X than
            // the last one: the first is X, the second XX. This keeps null values distinct as
            // keys.
            StringBuilder sb = new StringBuilder();

            int index = 0;
            String breakFuyosu = "";

            for (int i = 0; i < jsytkzList.size(); i++) {
                JSytkz jsytkz = (JSytkz)jsytkzList.get(i);
                if (index == 0 || breakFuyosu.equals(jsytkz.getComp_id().getFuyosu())) {
                    // do nothing
                } else {
                    // Stops at the first fuyosu change, so only the first group supplies keys, and
                    // their count equals getZeirituCnt.
                    break;
                }

                if (jsytkz.getSyotkte3() == null) {
                    sb.append("X");
                    zeiritu[index] = sb.toString();
                } else {
                    // A non-null value is keyed by its text from the default-locale NumberFormat;
                    // initDataSet formats the same way so the strings can be compared.
                    zeiritu[index] = NumberFormat.getNumberInstance().format(jsytkz.getSyotkte3());
                }
                index++;
                breakFuyosu = jsytkz.getComp_id().getFuyosu();
            }
        }
        return zeiritu;
    }

    /**
     * 税率一覧をクリアします。
     */
    protected void setZeirituNull() {
        this.zeiritu = null;
    }

    /**
     * 扶養数のリストを取得します。
     * @return fuyosu
     */
    protected String[] getFuyosuObject(List<JSytkz> jsytkzList) {

        // Ten slots, one per fuyosu column pair.
        String[] fuyosu = new String[10]; // [0]～[9]の合計10個

        String breakFuyosu = "";

        int index = 0;

        for (int i = 0; i < jsytkzList.size(); i++) {
            // A value is recorded only when fuyosu differs from the previous entity, so this
            // relies on the list being grouped by fuyosu. Because breakFuyosu starts empty, a
            // leading run of empty fuyosu is not recorded. Example: 0,0,1,1,2 gives 0, 1, 2 and
            // then seven empty strings.
            if (!breakFuyosu.equals(jsytkzList.get(i).getComp_id().getFuyosu())) {
                // 扶養数が変わり、かつindex＜fuyosu数の場合
                if (index < fuyosu.length) {
                    fuyosu[index] = jsytkzList.get(i).getComp_id().getFuyosu();
                    index++;
                }
            }

            breakFuyosu = jsytkzList.get(i).getComp_id().getFuyosu();
        }

        // Unused slots become empty strings, which setZeirituFuyosu shows as empty fields.
        for (int j = index; j < fuyosu.length; j++) {
            fuyosu[j] = "";
        }

        return fuyosu;
    }

    /**
     * This method initializes zeirituPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getZeirituPanel() {
        if (zeirituPanel == null) {

            noticeLabel = new CLabel();
            noticeLabel.setBounds(new Rectangle(6, 15, 331, 21));
            noticeLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyps.notice.title"));

            zeirituPanel = new CPanel();
            zeirituPanel.setBounds(new Rectangle(9, 6, 904, 421));
            zeirituPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnsyps.zeirituhyo.title"));

            zeirituPanel.add(getCreateButton(), null);
            zeirituPanel.add(getDeleteButton(), null);
            zeirituPanel.add(getZeirituTableScrollPane(), null);
            zeirituPanel.add(noticeLabel, null);
        }
        return zeirituPanel;
    }

    /**
     * This method initializes createButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setSize(new Dimension(150, 24));
            createButton.setLocation(new Point(748, 15));
            createButton.setMessage("button.create");
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // A row is added only below the superclass limit. resetData then recomputes
                    // every miman label, because the new row changes which ijyou value each label
                    // follows.
                    if (getTableRowCount() < getMaximumTableRowSize()) {
                        createTableRowAction();
                        resetData();
                        refreshTable();
                    }
                }
            });
        }
        return createButton;
    }

    /**
     * This method initializes deleteButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setLocation(new Point(664, 15));
            deleteButton.setSize(new Dimension(75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // resetData runs after the removal so that the row above the removed one takes
                    // its miman from the next remaining ijyou.
                    deleteTableRowAction();
                    resetData();
                    refreshTable();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 所得以上の入力値をもとに、全列の未満ラベルを再設定します。<br>
     **/
    protected void resetData() {
        // For each pair (ijyou at odd column j, miman at j+1), the ijyou text of row i is copied
        // into the miman label of row i-1. The loop starts at row 3 because the first data row,
        // row 2, has no data row above it. Example: ijyou 0, 100 and 300 in rows 2 to 4 set the
        // miman of rows 2 and 3 to 100 and 300.
        for (int j = 1; j < getTableColumnCount(); j = j + 2) {

            for (int i = 3; i < getTableRowCount(); i++) {
                NumTextField ijyouText = getTableValueAtNumTextField(i, j);
                CLabel ika = getTableValueAtLabel(i - 1, j + 1);
                // The label is cleared first, so it ends up blank rather than stale when the
                // following ijyou is empty.
                ika.setText("");
                if (!ijyouText.getText().equals("")) {
                    setLabel(ika, ijyouText.getText(), 4);
                }
            }

            // The last data row has no following ijyou. When the pair's fuyosu (row 0, column j+1)
            // is filled, its miman shows MAXIMUM_IJYO_VALUE formatted by the default-locale
            // NumberFormat.
            NumTextField fuyoText = getTableValueAtNumTextField(0, j + 1);

            if (getTableRowCount() > 0) {
                if (!fuyoText.getText().equals("")) {
                    String strmin = NumberFormat.getNumberInstance().format(Integer.valueOf(MAXIMUM_IJYO_VALUE));
                    getTableValueAtLabel(getTableRowCount() - 1, j + 1).setText(strmin);
                }
            }

        }
    }

    /**
     * This method initializes zeirituTableScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    private CTableScrollPane getZeirituTableScrollPane() {
        if (zeirituTableScrollPane == null) {
            zeirituTableScrollPane = new CTableScrollPane();
            zeirituTableScrollPane.setBounds(new Rectangle(6, 45, 892, 361));
            zeirituTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            zeirituTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            zeirituTableScrollPane.setViewportView(getZeirituTable());
        }
        return zeirituTableScrollPane;
    }

    /**
     * This method initializes zeirituTable
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTable
     */
    private CTable getZeirituTable() {
        if (zeirituTable == null) {
            zeirituTable = new CTable();
            // The table shows the single model from getZeirituTableModel; column reordering is
            // disabled below, so model column indexes used throughout match the view.
            zeirituTable = new CTable(getZeirituTableModel());
            zeirituTable.setRequestFocusEnabled(true);
            zeirituTable.setOpaque(true);
            zeirituTable.setColumnSelectionAllowed(false);
            zeirituTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            zeirituTable.setShowGrid(true);
            zeirituTable.setShowHorizontalLines(true);
            zeirituTable.setShowVerticalLines(true);
            zeirituTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Auto-resize is off so the COLSIZE widths are kept, and the horizontal scroll bar
            // appears when the columns overflow.
            zeirituTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            zeirituTable.setModel(getZeirituTableModel());

            Dimension dim = zeirituTable.getTableHeader().getPreferredSize();
            // The column header is shrunk to 10 pixels; the titles the user reads are the CLabels
            // in model rows 0 and 1.
            dim.height = 10;
            zeirituTable.getTableHeader().setPreferredSize(dim);
            zeirituTable.getTableHeader().setReorderingAllowed(false);

            // Relies on COLSIZE having no more entries than the model has columns, since
            // getColumn(i) must exist for every entry.
            for (int i = 0; i < COLSIZE.length; i++) {
                zeirituTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return zeirituTable;
    }

    /**
     * This method initializes zeirituTableModel
     *
     * @return javax.swing.table.DefaultTableModel
     */
    private DefaultTableModel getZeirituTableModel() {
        if (zeirituTableModel == null) {
            zeirituTableModel = new DefaultTableModel();

            // Column 0 is for zeiritu, followed by ten ijyou and miman pairs, 21 columns in all;
            // every header key passed is an empty string.
            zeirituTableModel.addColumn(MessageManager.getMessage(getLocale(), ""));

            for (int i = 0; i < 10; i++) {
                zeirituTableModel.addColumn(MessageManager.getMessage(getLocale(), ""));
                zeirituTableModel.addColumn(MessageManager.getMessage(getLocale(), ""));
            }
        }

        return zeirituTableModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Rebuilds the two header rows, ten empty fuyosu fields and one empty data row.
        setZeirituTableRow(MINIMUM_TABLE_ROW_SIZE);
        refreshTable();
    }

    /**
     * テーブルの行を削除する。
     */
    protected void clearTableRow() {
        // Leaves the table with no rows at all, headers included; init rebuilds afterwards, while
        // setActionEnable(false) leaves it empty.
        getZeirituTableModel().setRowCount(0);
        getZeirituTable().removeAllRows();
        refreshTable();
    }

    /**
     * 数値テキストフィールドの値からコンマを取って数値に変換してBigDecimal型に変換します。
     * @param target 数値テキストフィールド
     * @return BigDecimal
     */
    @Override
    protected BigDecimal convertReleaseComma(NumTextField target) {
        // Parses the raw field text with Double.parseDouble, so text containing a comma would
        // throw NumberFormatException. BigDecimal.valueOf goes through the double's string form,
        // so "10" becomes 10.0. An empty field gives null, which setUpdateDataZeiritu stores as a
        // missing syotkte3.
        if (!target.getText().equals("")) {
            return BigDecimal.valueOf(Double.parseDouble(target.getText()));
        } else {
            return null;
        }
    }

    /**
     * 行新規
     */
    protected void createTableRowAction() {
        // Without the two header rows there is no place for a data row, so nothing is added.
        if (getTableRowCount() < MINIMUM_TABLE_ROW_SIZE) {
            return;
        }

        // Every initial value is an empty string, so the new row starts blank.
        List<Object> objectList = new ArrayList<Object>(getTableColumnCount());
        for (int i = 0; i < getTableColumnCount(); i++) {
            objectList.add(i, "");
        }

        List<Object> rowObj = new ArrayList<Object>();

        NumTextField zeirituTextField = new NumTextField();
        zeirituTextField.setAfterTheDecimalPoint(RITU_AFTERTHEDECIMALPOINT);
        setNumTextField(zeirituTextField, objectList.get(COL_ZEIRITU_FIELD), "", "0", MAXIMUM_RITU_VALUE, false);
        rowObj.add(zeirituTextField);

        for (int j = 1; j < getTableColumnCount(); j = j + 2) {
            NumTextField ijyouTextField = new NumTextField();
            setNumTextField(ijyouTextField, objectList.get(j), "", "0", MAXIMUM_IJYO_VALUE, false);
            // Each listener is bound to the miman column of its own pair (j+1), so leaving an
            // ijyou field refreshes only that pair's labels.
            final int column = j + 1;
            ijyouTextField.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    inputFollowLabel(column);
                    refreshTable();
                }
            });
            rowObj.add(ijyouTextField);

            CLabel mimanLabel = new CLabel();
            setLabel(mimanLabel, objectList.get(j + 1), 4);
            rowObj.add(mimanLabel);

        }

        insertTableRow(rowObj);

    }

    /**
     * 行削除
     */
    protected void deleteTableRowAction() {
        // With no selection (-1) or a header row selected, the last data row is the one removed.
        int selectedRow = this.getTableSelectedRow();

        // Three rows or fewer means at most one data row, so this action never removes the last
        // data row.
        if (getTableRowCount() <= MINIMUM_TABLE_ROW_SIZE + 1) {
            return;
        }

        if (selectedRow < MINIMUM_TABLE_ROW_SIZE) {
            selectedRow = getTableRowCount() - 1;
        }

        // 以下、2つのうち、いずれかの値がある場合は確認する
        // (所得税率、所得以上)
        StringBuilder inputStr = new StringBuilder();

        // The zeiritu text and all ten ijyou texts are concatenated; if any of them is non-empty,
        // the row counts as having input and a confirmation is asked.
        NumTextField zeirituTextField = getTableValueAtNumTextField(selectedRow, COL_ZEIRITU_FIELD);
        inputStr.append(zeirituTextField.getText());

        for (int i = 1; i < getTableColumnCount(); i += 2) {
            NumTextField ijyouTextField = getTableValueAtNumTextField(selectedRow, i);
            inputStr.append(ijyouTextField.getText());
        }

        // 未入力の場合は確認しない
        if (inputStr.toString().equals("")) {
            // do nothing
        } else {
            // Any answer other than Yes, including closing the dialog, keeps the row.
            if (JOptionPane.showConfirmDialog(
            // デフォルトコンポーネント
                    this,
                    // メッセージ
                    MessageManager.getMessage(getLocale(), "delete.dialog.message"),
                    // タイトル
                    MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                    // 選択肢のタイプ(はい・いいえ)
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
        }

        // 削除を実行
        getZeirituTable().editCellAt(-1, 0);
        // This runs after editCellAt(-1, 0). In JTable that call stops any active cell editor
        // before rejecting the invalid row, so no editor is left open on the removed row.
        removeTableRow(selectedRow);

    }

    /**
     * 入力済扶養数の最終列を取得します。
     *
     * @return int 列＃
     **/
    protected int getInputMaxFuyosuColumn() {

        // Returns the ijyou column of the first pair whose fuyosu is empty, or the column count
        // (21) when all ten are filled. Example: fuyosu filled in columns 2 and 4 and empty in 6
        // gives 5; an empty column 2 gives 1.
        int retInt = 0;

        for (int i = 2; i < this.getTableColumnCount(); i = i + 2) {
            NumTextField fuyosu = this.getTableValueAtNumTextField(0, i);
            if (fuyosu.getText().equals("")) {
                retInt = i - 1;
                break;
            }
        }
        if (retInt == 0) {
            retInt = this.getTableColumnCount();
        }

        return retInt;

    }

    /**
     * モデルの列数を取得
     */
    protected int getTableColumnCount() {
        return getZeirituTableModel().getColumnCount();
    }

    /**
     * テーブルの行数を取得
     */
    protected int getTableRowCount() {
        // Row count comes from the table and column count from the model; both refer to the same
        // single model.
        return getZeirituTable().getRowCount();
    }

    /**
     * 対象のテーブル行を取得
     */
    protected int getTableSelectedRow() {
        return getZeirituTable().getSelectedRow();
    }

    /**
     * 対象のテーブル列、行を取得
     */
    protected CLabel getTableValueAtLabel(int row, int column) {
        // The cast succeeds only where a CLabel was stored: column 0 and the odd columns of row 0,
        // every cell of row 1, and the even columns of data rows. Any other cell throws
        // ClassCastException.
        return (CLabel)getZeirituTableModel().getValueAt(row, column);
    }

    /**
     * 対象のテーブル列、行を取得
     */
    protected NumTextField getTableValueAtNumTextField(int row, int column) {
        // A NumTextField exists only at the even columns 2 to 20 of row 0, and at column 0 and the
        // odd columns of data rows.
        return (NumTextField)getZeirituTableModel().getValueAt(row, column);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(List<JSytkz> jsytkzList) {
        super.init(jsytkzList);

        // The cache is cleared before any key is read, and the table is emptied before rows are
        // added.
        setZeirituNull();

        clearTableRow();

        // 扶養数を取得
        List<Object> fuyosuList = new ArrayList<Object>();

        // The sort changes the superclass list in place. Collections.sort is stable, so entities
        // with equal fuyosu keep their relative order. The group-reading methods below depend on
        // this grouping.
        if (isInitFlag()) {
            ZCompSort sortcomp = new ZCompSort();
            Collections.sort(getJsytkzSyoyoKouList(), sortcomp);
        }

        String[] fuyosu = getFuyosuObject(getJsytkzSyoyoKouList());

        for (int i = 0; i < fuyosu.length; i++) {
            fuyosuList.add(fuyosu[i]);
        }

        // One row per key from the first fuyosu group, with 21 cells per row to match the model
        // columns.
        Object[][] retZeirituObj = new Object[getZeirituCnt(getJsytkzSyoyoKouList())][21];

        initDataSet(retZeirituObj, getJsytkzSyoyoKouList());

        // The header rows must exist before setZeirituFuyosu writes into row 0 and before data
        // rows are appended from index 2.
        setFuyoTitle();

        setZeirituFuyosu(fuyosuList);

        setZeirituList(retZeirituObj);

        // Miman labels are derived only after all data rows exist.
        resetData();

    }

    /**
     * DBアクセスでの取得データを設定します。
     * @param retZeirituObj 格納用2次元配列
     * @param jsytkzList DAOからの取得エンティティリスト
     */
    protected void initDataSet(Object[][] retZeirituObj, List<JSytkz> jsytkzList) {
        // For each key i, cell 0 takes the key with X removed, so a null syotkte3 shows as empty.
        // Every entity in the panel's list is then keyed the same way, and each match fills the
        // next ijyou and miman pair. The values are syotkmin and syotkmax divided by 1000 with
        // integer division, so 1500999 becomes 1500.
        int index = 0;
        for (int i = 0; i < this.getZeirituObject(jsytkzList).length; i++) {

            if (this.getZeirituObject(jsytkzList)[i] != null) {
                retZeirituObj[i][0] = this.getZeirituObject(jsytkzList)[i].replace("X", "");
            } else {
                // Reached for an empty list, whose single key slot is null; that row then gets no
                // zeiritu and no pair values.
                retZeirituObj[i][0] = null;
            }

            index = 0;
            StringBuilder sb = new StringBuilder();
            String breakFuyosu = "";
            for (int j = 0; j < this.getJsytkzSyoyoKouList().size(); j++) {
                JSytkz jsytkz = (JSytkz)this.getJsytkzSyoyoKouList().get(j);
                Object syotkte3 = jsytkz.getSyotkte3();

                // Null values are keyed by an X count that restarts whenever fuyosu differs from
                // that of the previous null-valued entity. So the k-th null in a later group
                // matches the k-th null key from the first group.
                if (syotkte3 == null) {
                    if (!breakFuyosu.equals(jsytkz.getComp_id().getFuyosu())) {
                        sb = new StringBuilder();
                    }
                    sb.append("X");
                    breakFuyosu = jsytkz.getComp_id().getFuyosu();
                    syotkte3 = sb.toString();
                } else {
                    syotkte3 = NumberFormat.getNumberInstance().format(syotkte3);
                }

                // Pairs are filled in order of match: key i's first matching group fills columns 1
                // and 2, the next fills 3 and 4. A group that lacks the key does not consume a
                // pair, so later groups move one pair to the left.
                if (this.getZeirituObject(jsytkzList)[i].equals(syotkte3.toString())) {
                    // An entity with empty fuyosu still uses up a pair but leaves both of its
                    // cells null.
                    if (!jsytkz.getComp_id().getFuyosu().equals("")) {
                        retZeirituObj[i][(index + 1)] = jsytkz.getSyotkmin() / 1000;
                        retZeirituObj[i][(index + 2)] = jsytkz.getSyotkmax() / 1000;
                    } else {
                        retZeirituObj[i][(index + 1)] = null;
                        retZeirituObj[i][(index + 2)] = null;
                    }
                    index += 2;
                }
            }
        }
    }

    /**
     * 入力された<i>所得以上</i>の値をもとに、<i>未満</i>の値をセットします。
     * @param column 入力された所得以上のテキストのカラム
     */
    protected void inputFollowLabel(int column) {
        // Same derivation as resetData, for one pair only: column is the miman column and column-1
        // the ijyou column. Rows start at 3 because row 2's ijyou has no data row above it.
        for (int i = MINIMUM_TABLE_ROW_SIZE + 1; i < getTableRowCount(); i++) {
            NumTextField ijyouText = getTableValueAtNumTextField(i, column - 1);
            CLabel ika = getTableValueAtLabel(i - 1, column);
            ika.setText("");
            if (!ijyouText.getText().equals("")) {
                setLabel(ika, ijyouText.getText(), 4);
            }
        }

        NumTextField fuyoText = getTableValueAtNumTextField(0, column);

        if (getTableRowCount() > 0) {
            if (!fuyoText.getText().equals("")) {
                String strmin = NumberFormat.getNumberInstance().format(Integer.valueOf(MAXIMUM_IJYO_VALUE));
                getTableValueAtLabel(getTableRowCount() - 1, column).setText(strmin);
            }
        }
    }

    /**
     * 選択された行の後ろに行を追加
     */
    protected void insertTableRow(List<Object> setObj) {
        // A selection of -1 or a header row appends the new row at the end; otherwise it goes
        // directly below the selection, so selecting row 3 inserts at 4.
        if (getTableSelectedRow() < MINIMUM_TABLE_ROW_SIZE) {
            getZeirituTableModel().insertRow(getTableRowCount(), setObj.toArray());
        } else {
            getZeirituTableModel().insertRow(getTableSelectedRow() + 1, setObj.toArray());
        }
    }

    /**
     * 扶養数ごとの所得以上の大小関係を検証します。
     * @param messageViewer
     *            メッセージビューア
     * @param chkJsytkzList
     *            検証用のjsytkzEntityリスト
     * @param targetPanel
     *            検証対象のパネルインスタンス
     * @param tableName
     *            メッセージ出力に使用されるテーブル名
     * @return boolean 検証
     */
    @Override
    protected boolean isCheckListFromTo(MessageViewer messageViewer,  List<List<JSytkz>> chkJsytkzList, Object targetPanel, String tableName) {

        JSytkz jsytkzFrom;
        JSytkz jsytkzTo;

        Integer syotkminFrom;
        Integer syotkminTo;
        String fuyosuFrom;
        boolean result = true;
        String breakFuyosu;
        int fromIndex = 0;
        int toIndex = 1;

        // Within each list, an entity with a non-empty fuyosu is compared with every later entity
        // of the same fuyosu. The first later entity whose syotkmin is not larger raises fromto3
        // (from is greater) or fromto4 (equal).
        for (int i = 0; i < chkJsytkzList.size(); i++) {

            List<JSytkz> jsytkzList = chkJsytkzList.get(i);

            fromIndex = 1;
            toIndex = 1;
            breakFuyosu = "";

            for (int j = 0; j < jsytkzList.size(); j++) {
                jsytkzFrom = jsytkzList.get(j);

                syotkminFrom = jsytkzFrom.getSyotkmin();
                fuyosuFrom = jsytkzFrom.getComp_id().getFuyosu();

                // 扶養数が定義されていなければ検証しない
                if (fuyosuFrom.equals("")) {
                    // An empty-fuyosu entity still updates breakFuyosu, so the next non-empty
                    // entity restarts its position at 1.
                    breakFuyosu = jsytkzFrom.getComp_id().getFuyosu();
                    continue;
                }

                // 扶養数が変わらなければindex++
                if (breakFuyosu.equals(fuyosuFrom)) {
                    // fromIndex and toIndex move together and hold the entity's 1-based position
                    // in its group. For the third entity of fuyosu 1 both are 3, and the message
                    // prints 3 and 4.
                    toIndex++;
                    fromIndex++;
                } else {
                    toIndex = 1;
                    fromIndex = 1;
                }

                for (int k = j + 1; k < jsytkzList.size(); k++) {
                    jsytkzTo = jsytkzList.get(k);

                    // 扶養数が定義されていなければ検証しない
                    if (jsytkzTo.getComp_id().getFuyosu().equals("")) {
                        continue;
                    }

                    // 扶養数が異なっていれば検証しない
                    if (!fuyosuFrom.equals(jsytkzTo.getComp_id().getFuyosu())) {
                        continue;
                    }
                    syotkminTo = jsytkzTo.getSyotkmin();

                    // 所得以上(min)が大きい or 等しい場合
                    if (syotkminFrom.compareTo(syotkminTo) > 0) {
                        isCheckListFromToMsgAdd(messageViewer, i, fromIndex, toIndex, fuyosuFrom, targetPanel, tableName, "3");
                        result &= false;
                        // Breaking after the first violation means each entity adds at most one
                        // message.
                        break;
                    } else if (syotkminFrom.compareTo(syotkminTo) == 0) {
                        isCheckListFromToMsgAdd(messageViewer, i, fromIndex, toIndex, fuyosuFrom, targetPanel, tableName, "4");
                        result &= false;
                        break;
                    } else {
                        // 正常の場合
                    }
                }

                breakFuyosu = jsytkzFrom.getComp_id().getFuyosu();

            }

        }
        return result;
    }

    /**
     * @param messageViewer
     *            エラーメッセージ持ち出し用インスタンス
     * @param i
     *            リストのインデックス
     * @param fromIndex
     *            所得以上行番号（比較元）
     * @param toIndex
     *            所得以上行番号（比較先）
     * @param fuyosuFrom
     *            扶養数（比較元）
     * @param targetPanel
     *            エラー対象のパネル
     * @param tableName
     *            エラーを特定するテーブル名
     * @param messageNo
     *            メッセージ#
     */
    protected void isCheckListFromToMsgAdd(MessageViewer messageViewer, int i, int fromIndex, int toIndex, String fuyosuFrom, Object targetPanel, String tableName, String messageNo) {
        // Joins the list-level prefix (list number i+1 and tableName) with the fromto3 or fromto4
        // text, filled with fuyosu, fromIndex and toIndex+1, and adds it as a warning.
        messageViewer.addMessage(MessageUtil.createMessage(targetPanel, MessageManager.getMessage(getLocale(), "kihnsyps.target5.message", i + 1, tableName) + MessageManager.getMessage(getLocale(), "kihnsyps.fromto" + messageNo + ".error.message", fuyosuFrom, fromIndex, (toIndex + 1)), MessageLevel.WARN));
    }

    /**
     * 入力されたフィールドの必須を検証します。
     * @param messageViewer
     *            エラーメッセージテーブル持ち出し用インスタンス
     * @return boolean 検証
     */
    protected boolean isCheckListRequire(MessageViewer messageViewer) {
        boolean result = true;

        JSytkz jsytkz;
        String breakFuyosu;
        boolean initFlg;

        // Per list, only the first run of entities with one non-empty fuyosu is examined; an
        // entity with a null syotkte3 in that run produces an error.
        for (int i = 0; i < getChkJsytkzMainList().size(); i++) {
            List<JSytkz> jsytkzList = getChkJsytkzMainList().get(i);
            breakFuyosu = "";
            initFlg = true;
            for (int j = 0; j < jsytkzList.size(); j++) {

                jsytkz = jsytkzList.get(j);

                // 扶養数が定義されていなければ検証しない
                if (!jsytkz.getComp_id().getFuyosu().equals("")) {
                    // initFlg lets the first non-empty entity in even when breakFuyosu still holds
                    // the empty fuyosu of an entity before it.
                    if (initFlg || breakFuyosu.equals(jsytkz.getComp_id().getFuyosu())) {
                        // do nothing
                    } else {
                        break;
                    }

                    // 税率が定義されていなければエラー
                    if (jsytkz.getSyotkte3() == null) {
                        // The message gives the list number i+1 and the entity position j+1, with
                        // the panel title filled in twice.
                        messageViewer.addMessage(MessageUtil.createMessage(this,
                                MessageManager.getMessage(getLocale(), "input.required.message",
                                        MessageManager.getMessage(getLocale(), "kihnsyps.target3.message",
                                                i + 1, getZeirituPanel().getTitleLetter(), j + 1,
                                                getZeirituPanel().getTitleLetter())), MessageLevel.ERROR));
                        result &= false;
                    }

                    initFlg = false;
                }

                // Updated for every entity, including empty-fuyosu ones, so an empty entity
                // between two runs also ends the scan.
                breakFuyosu = jsytkz.getComp_id().getFuyosu();

            }
        }
        return result;
    }

    /**
     * 入力されたフィールド内の<i>税率</i>に同じ値がないか検証します。
     *
     * @param messageViewer
     *            エラーメッセージテーブル持ち出し用インスタンス
     * @return boolean 検証
     */
    protected boolean isCheckListSameZeiritu(MessageViewer messageViewer) {
        boolean result = true;

        JSytkz jsytkzFrom;
        JSytkz jsytkzTo;

        // Every pair of entities in a list that share a non-empty fuyosu and both have a non-null
        // syotkte3 is compared with equals. Unlike the table checks it does not stop at the first
        // duplicate, so three equal values give three messages.
        for (int i = 0; i < getChkJsytkzMainList().size(); i++) {
            List<JSytkz> jsytkzList = getChkJsytkzMainList().get(i);

            for (int j = 0; j < jsytkzList.size(); j++) {

                jsytkzFrom = jsytkzList.get(j);

                // 扶養数が定義されていなければ検証しない
                String fuyosu = jsytkzFrom.getComp_id().getFuyosu();
                if (!fuyosu.equals("")) {
                    // 同じ扶養数内で税率が重複していないか検証する
                    for (int k = j + 1; k < jsytkzList.size(); k++) {
                        jsytkzTo = jsytkzList.get(k);

                        // 扶養数が定義されていなければ検証しない
                        if (jsytkzTo.getComp_id().getFuyosu().equals("")) {
                            continue;
                        }

                        if (fuyosu.equals(jsytkzTo.getComp_id().getFuyosu())) {
                            if (jsytkzFrom.getSyotkte3() == null || jsytkzTo.getSyotkte3() == null) {
                                continue;
                            }

                            // 税率が等しい場合はエラー
                            if (jsytkzFrom.getSyotkte3().equals(jsytkzTo.getSyotkte3())) {
                                messageViewer.addMessage(MessageUtil.createMessage(this,
                                        MessageManager.getMessage(getLocale(), "kihnsyps.target5.message", i + 1,
                                                getZeirituPanel().getTitleLetter())
                                                + MessageManager
                                                        .getMessage(getLocale(),
                                                                "kihnsyps.zeiritu.same.error.message", j + 1,
                                                                k + 1), MessageLevel.WARN));
                                result &= false;
                            }
                        }
                    }
                }

            }
        }

        return result;
    }

    /**
     * 入力されたテーブルの<i>所得以上</i>に必須の検証をします。
     *
     * @param messageViewer
     *            検証エラーメッセージテーブル持ち出し用インスタンス
     * @return boolean 検証
     */
    protected boolean isCheckTableColIjyo(MessageViewer messageViewer) {
        boolean result = true;

        // For each filled fuyosu field (even column i), every data row whose ijyou at column i-1
        // is empty adds its own error. Rows are numbered from 1 as j-1, so row 2 is 1.
        for (int i = 2; i < getTableColumnCount(); i = i + 2) {
            NumTextField fuyosu = getTableValueAtNumTextField(0, i);
            if (!fuyosu.getText().equals("")) {
                for (int j = MINIMUM_TABLE_ROW_SIZE; j < getTableRowCount(); j++) {
                    NumTextField ijyouTextField = getTableValueAtNumTextField(j, i - 1);
                    if (ijyouTextField.getText().equals("")) {
                        messageViewer.addMessage(MessageUtil.createMessage(getZeirituTable(), MessageManager
                                .getMessage(getLocale(), "kihnsyps.require.ijyou.error.message", fuyosu.getText(),
                                        j - 1), MessageLevel.ERROR));
                        result &= false;
                    }
                }
            }

        }
        return result;
    }

    /**
     * 入力された<i>所得以上</i>の大小関係を検証します。
     *
     * @param messageViewer
     *            エラーメッセージテーブル持ち出し用インスタンス
     * @return boolean 検証
     */
    protected boolean isCheckTableFromTo(MessageViewer messageViewer) {
        boolean result = true;

        // Runs over every ijyou column, including pairs whose fuyosu is empty; the fuyosu text is
        // used only in the message.
        for (int i = 1; i < getTableColumnCount(); i = i + 2) {
            for (int j = MINIMUM_TABLE_ROW_SIZE; j < getTableRowCount(); j++) {
                String fuyosu = getTableValueAtNumTextField(0, i + 1).getText();
                NumTextField ijyouFromTextField = getTableValueAtNumTextField(j, i);

                // 所得以上が入力されていなければ検証しない
                if (!ijyouFromTextField.getText().equals("")) {
                    // 所得以上(min)
                    Integer ijyouFrom = Integer.parseInt(ijyouFromTextField.getText().replace(",", ""));
                    // Commas are removed before parseInt. Each filled row is compared with every
                    // later filled row, and the first one that is not greater ends the scan for
                    // that row. Example: 100, 300 and 200 in rows 2 to 4 report data rows 2 and 3
                    // (row 3 against row 4) with fromto3.
                    for (int k = j + 1; k < getTableRowCount(); k++) {
                        NumTextField ijyouToTextField = getTableValueAtNumTextField(k, i);
                        // 所得以上が入力されていなければ検証しない
                        if (ijyouToTextField.getText().equals("")) {
                            continue;
                        }

                        // 所得以上(min)
                        Integer ijyouTo = Integer.parseInt(ijyouToTextField.getText().replace(",", ""));

                        // 所得以上(min)が大きい or 等しい場合
                        if (ijyouFrom.compareTo(ijyouTo) > 0) {
                            messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(
                                    getLocale(), "kihnsyps.fromto3.error.message", fuyosu, j - 1, k - 1),
                                    MessageLevel.WARN));
                            result &= false;
                            break;
                        } else if (ijyouFrom.compareTo(ijyouTo) == 0) {
                            messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(
                                    getLocale(), "kihnsyps.fromto4.error.message", fuyosu, j - 1, k - 1),
                                    MessageLevel.WARN));
                            result &= false;
                            break;
                        } else {
                            // 正常の場合
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 入力されたテーブルの必須項目を検証します。
     *
     * @param messageViewer
     *            エラーメッセージテーブル持ち出し用インスタンス
     * @return boolean 検証
     */
    protected boolean isCheckTableRequire(MessageViewer messageViewer) {
        boolean result = true;

        // 最初の扶養数は必ず入力する
        if (getTableValueAtNumTextField(0, 2).getText().equals("")) {
            // Only the first fuyosu field (row 0, column 2) is mandatory; later pairs may stay
            // empty.
            messageViewer.addMessage(MessageUtil.createMessage(getZeirituTable(),
                    MessageManager.getMessage(getLocale(), "input.required.message", MessageManager
                            .getMessage(getLocale(), "kihnsyps.first.fuyosu.title")), MessageLevel.ERROR));
            result &= false;

        }

        // Every data row needs a zeiritu value; the message numbers rows from 1 (i-1).
        for (int i = MINIMUM_TABLE_ROW_SIZE; i < getTableRowCount(); i++) {
            NumTextField zeirituTextField = getTableValueAtNumTextField(i, COL_ZEIRITU_FIELD);
            // 税率は必ず入力する
            if (zeirituTextField.getText().equals("")) {
                messageViewer.addMessage(MessageUtil.createMessage(getZeirituTable(), MessageManager.getMessage(
                        getLocale(),
                        "input.required.message",
                        MessageManager.getMessage(getLocale(), "kihnsyps.target.message", i - 1, getZeirituPanel()
                                .getTitleLetter())), MessageLevel.ERROR));
                result &= false;
            }

        }
        return result;
    }

    /**
     * 入力された<i>扶養数</i>フィールドに同じ扶養数がないか検証します。
     *
     * @param messageViewer
     *            エラーメッセージテーブル持ち出し用インスタンス
     * @return boolean 検証
     */
    protected boolean isCheckTableRowFuyosu(MessageViewer messageViewer) {
        boolean result = true;

        // Each filled fuyosu field is compared with each later one, and only the first duplicate
        // per field is reported. The message uses column index plus one, so duplicates in columns
        // 2 and 6 are reported as 3 and 7.
        for (int i = 2; i < getTableColumnCount(); i = i + 2) {
            NumTextField fuyosu = getTableValueAtNumTextField(0, i);
            for (int j = i + 2; j < getTableColumnCount(); j = j + 2) {
                NumTextField fuyosu2 = getTableValueAtNumTextField(0, j);
                if (!fuyosu.getText().equals("") && !fuyosu2.getText().equals("") && fuyosu.getText().equals(fuyosu2.getText())) {
                    messageViewer.addMessage(MessageUtil.createMessage(getZeirituTable(),
                            MessageManager.getMessage(getLocale(), "kihnsyps.fuyosu.same.error.message", i + 1,
                                    j + 1), MessageLevel.WARN));
                    result &= false;
                    break;
                }
            }

        }

        return result;
    }

    /**
     * 入力されたフィールド内の<i>税率</i>に同じ値がないか検証します。
     *
     * @param messageViewer
     *            エラーメッセージテーブル持ち出し用インスタンス
     * @return boolean 検証
     */
    protected boolean isCheckTableSameZeiritu(MessageViewer messageViewer) {

        boolean result = true;
        // Zeiritu texts of data rows are compared pairwise as strings; rows are numbered from 1 in
        // the message, and each row reports only its first later duplicate.
        for (int i = MINIMUM_TABLE_ROW_SIZE; i < getTableRowCount(); i++) {
            NumTextField zeirituTextField = getTableValueAtNumTextField(i, COL_ZEIRITU_FIELD);
            for (int k = i + 1; k < getTableRowCount(); k++) {
                NumTextField zeirituTextField2 = getTableValueAtNumTextField(k, COL_ZEIRITU_FIELD);
                if (!zeirituTextField.getText().equals("") && !zeirituTextField2.getText().equals("") && zeirituTextField.getText().equals(zeirituTextField2.getText())) {
                    messageViewer.addMessage(MessageUtil.createMessage(getZeirituTable(),
                            MessageManager.getMessage(getLocale(), "kihnsyps.zeiritu.same.error.message", i - 1,
                                    k - 1), MessageLevel.WARN));
                    result &= false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * リクエストにdtoエンティティをセットします。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The request is used as a List<JSytkz> and filled in place; the same object is returned.
        List<JSytkz> jsytkzList = (List<JSytkz>) request;

        // With no data row, a single placeholder entity is added instead of the table contents:
        // fuyosu 0, syotokno 1, syotkmin and syotkmax 0, and every syotkte null.
        if (getTableRowCount() <= MINIMUM_TABLE_ROW_SIZE) {
            JSytkz jsytkz = new JSytkz();
            jsytkz.setComp_id(new JSytkzPK());
            jsytkz.getComp_id().setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOKOU.getValue());
            jsytkz.getComp_id().setFuyosu("0");
            jsytkz.getComp_id().setSyotokno(1);
            jsytkz.getComp_id().setTeksttdy(this.getTeksttdy());

            jsytkz.setTekenddy(this.getTekenddy());
            jsytkz.setSyotkmin(0);
            jsytkz.setSyotkmax(0);
            jsytkz.setSyotkte1(null);
            jsytkz.setSyotkte2(null);
            jsytkz.setSyotkte3(null);
            jsytkzList.add(jsytkz);
        } else {

            // Defaults are applied before the table is read, so each filled pair has a first ijyou
            // and a last miman.
            setBlankListCell();

            setUpdateDataZeiritu(jsytkzList);
        }

        return request;
    }

    /**
     * This method initializes refreshTable
     */
    protected void refreshTable() {
        // updateUI reinstalls the table's look-and-feel delegate after the repaint, so the
        // component-valued cells are drawn again.
        getZeirituTable().repaint();
        getZeirituTable().updateUI();
    }

    /**
     * 指定した行を除去
     *
     * @param row
     *            行インデックス
     */
    protected void removeTableRow(int row) {
        // No index check happens here; deleteTableRowAction only passes data rows, index 2 or
        // higher.
        this.getZeirituTableModel().removeRow(row);
    }

    /**
     * 入力を可能にするメソッドです。
     *
     * @param enable 入力を可能にするか（true：可能／false：不可能）
     */
    protected void setActionEnable(boolean enable) {

        // Disabling also drops every row, headers included, so the table must be rebuilt by init
        // or clear before it is used again.
        if (!enable) {
            clearTableRow();
        }

        super.setPanelenable(enable);
        getDeleteButton().setEnabled(enable);
        getCreateButton().setEnabled(enable);
        getZeirituTable().setEnabled(enable);
    }

    /**
     * 未入力セルに初期値をセットします。
     */
    protected void setBlankListCell() {
        NumTextField ijyouTextField;
        CLabel mimanLabel;
        // Only pairs with a filled fuyosu get defaults: an empty first ijyou (row 2) becomes 0,
        // and an empty last miman becomes MAXIMUM_IJYO_VALUE. A pair left open at both ends then
        // covers 0 up to 99999. This needs at least one data row, which mappingToRequest checks
        // first.
        for (int colIndex = 1; colIndex < getTableColumnCount(); colIndex += 2) {
            NumTextField fuyosuTextField = getTableValueAtNumTextField(0, colIndex + 1);

            if (!fuyosuTextField.getText().equals("")) {
                ijyouTextField = getTableValueAtNumTextField(2, colIndex);

                if (ijyouTextField.getText().equals("")) {
                    ijyouTextField.setValue(0);
                }
                mimanLabel = getTableValueAtLabel(getTableRowCount() - 1, colIndex + 1);
                if (mimanLabel.getText().equals("")) {
                    setLabel(mimanLabel, MAXIMUM_IJYO_VALUE, 4);
                }
            }
        }
    }

    /**
     * 検証用のエンティティリストを取得します。
     */
    @Override
    public void setChkList() {
        // A new list is built on each call and replaces the stored one; the list checks in verify
        // read whatever was stored last.
        List<List<JSytkz>> chkSyoyoKouList = new ArrayList<List<JSytkz>>();

        setCheckList(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOKOU.getValue(), chkSyoyoKouList);

        setChkJsytkzMainList(chkSyoyoKouList);

    }

    /**
     * テーブル「所得の範囲」を構成します。
     */
    protected void setFuyoTitle() {
        // Appends the two header rows. Row 0 holds a placeholder label, then for each pair a title
        // label at the odd column and the fuyosu field at the even column. Row 1 holds the percent
        // title, then the ijyou and miman titles.
        List<Object> objList = new ArrayList<Object>();

        CLabel dummyLabel = new CLabel();
        setLabel(dummyLabel, "", 0);
        objList.add(dummyLabel);

        for (int i = 1; i < 21; i = i + 2) {
            // 扶養数
            CLabel fuyoLabel = new CLabel();
            setLabel(fuyoLabel, MessageManager.getMessage(getLocale(), "jSytkz.fuyosu"), 0);
            objList.add(fuyoLabel);

            NumTextField fuyosu = new NumTextField();
            // column is the pair's ijyou column, so emptying a fuyosu field clears that pair's
            // ijyou values and miman labels in every data row.
            final int column = i;
            fuyosu.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    boolean beSet = ((NumTextField)e.getSource()).getText().equals("");
                    if (beSet) {
                        clearIjyoText(column);
                        refreshTable();
                    }
                }
            });

            // Fuyosu accepts 0 to MAXIMUM_FUYO_VALUE (99).
            setNumTextField(fuyosu, null, "", "0", MAXIMUM_FUYO_VALUE, false);

            objList.add(fuyosu);
        }

        getZeirituTableModel().addRow(objList.toArray());

        // 2行目
        objList = new ArrayList<Object>();
        CLabel zeirituLabel = new CLabel();
        setLabel(zeirituLabel, MessageManager.getMessage(getLocale(), "percent"), 0);
        objList.add(zeirituLabel);
        for (int i = 1; i < 21; i = i + 2) {

            CLabel ijyouLabel = new CLabel();
            setLabel(ijyouLabel, MessageManager.getMessage(getLocale(), "kihnsyps.ijyou.title"), 0);

            CLabel mimanLabel = new CLabel();
            setLabel(mimanLabel, MessageManager.getMessage(getLocale(), "kihnsyps.miman.title"), 0);

            objList.add(ijyouLabel);
            objList.add(mimanLabel);

        }

        getZeirituTableModel().addRow(objList.toArray());

    }

    /**
     * テーブルの<i>所得以上</i>のフィールドをクリアします。
     * @param column 対象カラム
     */
    protected void clearIjyoText(int column) {
        // Starts at row 2 so header cells are untouched; column must be an odd ijyou column, with
        // its miman label at column+1.
        for (int i = 2; i < getTableRowCount(); i++) {
            getTableValueAtNumTextField(i, column).setValue(null);
            getTableValueAtLabel(i, column + 1).setText("");
        }

    }

    /**
     * テーブル内容をDTOへセットします。
     */
    protected void setUpdateDataZeiritu(List<JSytkz> jsytkzList) {

        // Produces one entity per pair and data row, ten times the number of data rows in all.
        // Pairs whose fuyosu is empty are included and get an empty fuyosu.
        for (int colIndex = 2; colIndex < getTableColumnCount(); colIndex += 2) {

            NumTextField fuyosuTextField = getTableValueAtNumTextField(0, colIndex);
            String fuyosu = fuyosuTextField.getText();

            for (int rowIndex = MINIMUM_TABLE_ROW_SIZE; rowIndex < getTableRowCount(); rowIndex++) {

                NumTextField zeirituTextField = getTableValueAtNumTextField(rowIndex, COL_ZEIRITU_FIELD);
                NumTextField ijyouTextField = getTableValueAtNumTextField(rowIndex, colIndex - 1);
                CLabel mimanLabel = getTableValueAtLabel(rowIndex, colIndex);

                JSytkz jsytkz = new JSytkz();
                jsytkz.setComp_id(new JSytkzPK());
                jsytkz.getComp_id().setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOKOU.getValue());
                jsytkz.getComp_id().setFuyosu(fuyosu);
                // syotokno numbers data rows from 1 (row 2 is 1), the same numbering the table
                // messages use.
                jsytkz.getComp_id().setSyotokno(rowIndex - 1);
                jsytkz.getComp_id().setTeksttdy(this.getTeksttdy());

                jsytkz.setTekenddy(this.getTekenddy());
                if (!ijyouTextField.getText().equals("")) {
                    // Grid values are multiplied by 1000, so an ijyou of 1500 is stored as 1500000
                    // and the 99999 ceiling as 99999000, which still fits an int. An empty ijyou
                    // or miman leaves the matching setter uncalled.
                    jsytkz.setSyotkmin(this.convertReleaseComma(ijyouTextField.getText()).intValue() * 1000);
                }
                if (!mimanLabel.getText().equals("")) {
                    jsytkz.setSyotkmax(this.convertReleaseComma(mimanLabel.getText()).intValue() * 1000);
                }
                if (!zeirituTextField.getText().equals("")) {
                    // The value comes from this class's NumTextField overload of
                    // convertReleaseComma, so it has the scale produced by
                    // BigDecimal.valueOf(double).
                    jsytkz.setSyotkte3(this.convertReleaseComma(zeirituTextField));
                } else {
                    jsytkz.setSyotkte3(null);
                }
                jsytkzList.add(jsytkz);

            }

        }

    }

    /**
     * 扶養数フィールドを指定したリストオブジェクトでセットします。
     *
     * @param objects
     *            扶養数リスト
     */
    protected void setZeirituFuyosu(List<Object> objects) {
        for (int i = 0; i < objects.size(); i++) {
            // Value i goes to row 0, column 2i+2 (0 goes to 2, 9 to 20), so the list may hold at
            // most ten values. Null and empty both give an empty field.
            NumTextField fuyosu = getTableValueAtNumTextField(ROW_FUYOSU_FIELD, (i * 2) + 2);

            if (objects.get(i) == null || objects.get(i).equals("")) {
                fuyosu.setText("");
            } else {
                fuyosu.setText(objects.get(i).toString());
            }

        }

    }

    /**
     * テーブル「源泉所得税率表」を構成します。
     */
    protected void setZeirituList(Object[][] objects) {
        // Appends one data row per array row after the existing rows. Cell 0 seeds the zeiritu
        // field, odd cells the ijyou fields and even cells the miman labels.
        for (int i = 0; i < objects.length; i++) {

            List<Object> rowObjList = new ArrayList<Object>();

            NumTextField zeirituTextField = new NumTextField();
            zeirituTextField.setAfterTheDecimalPoint(RITU_AFTERTHEDECIMALPOINT);
            setNumTextField(zeirituTextField, objects[i][0], "", "0", MAXIMUM_RITU_VALUE, true);
            rowObjList.add(zeirituTextField);

            for (int j = 1; j < 21; j = j + 2) {
                NumTextField ijyouTextField = new NumTextField();
                setNumTextField(ijyouTextField, objects[i][j], "", "0", MAXIMUM_IJYO_VALUE, false);
                final int column = j + 1;
                // As in createTableRowAction, each ijyou field refreshes only its own pair's miman
                // labels on focus loss.
                ijyouTextField.addFocusListener(new FocusAdapter() {

                    @Override
                    public void focusLost(FocusEvent e) {
                        inputFollowLabel(column);
                        refreshTable();
                    }
                });

                rowObjList.add(ijyouTextField);

                CLabel mimanLabel = new CLabel();
                setLabel(mimanLabel, objects[i][j + 1], 4);
                rowObjList.add(mimanLabel);
            }
            getZeirituTableModel().addRow(rowObjList.toArray());
        }
    }

    /**
     * テーブルをリセットし、行を追加します。
     * @param row 最小行数
     */
    protected void setZeirituTableRow(int row) {
        // The outer condition is true for every row count, so the rebuild always runs. With at
        // least row rows present the table is emptied first; with fewer, the existing rows stay
        // and the new ones are appended after them.
        if (getZeirituTableModel().getRowCount() < row || getZeirituTableModel().getRowCount() >= row) {
            if (getZeirituTableModel().getRowCount() >= row) {
                getZeirituTableModel().setRowCount(0);
                getZeirituTable().removeAllRows();
            }

            setFuyoTitle();

            List<Object> objList = new ArrayList<Object>();

            for (int i = 0; i < 10; i++) {
                objList.add("");
            }

            // 扶養数を空でセット
            setZeirituFuyosu(objList);

            // A single all-null array row produces one empty data row.
            Object[][] obj = new Object[1][21];

            setZeirituList(obj);

        }
    }

    /**
     * 画面の正当性を検証します。
     *
     * @param messageViewer
     *            エラーメッセージテーブル持ち出し用インスタンス
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;

        // A disabled panel is not checked and passes. The four table checks all run, so their
        // messages appear together. The ordering check runs only if they pass, and the list checks
        // only after that, so list-level messages appear only for a table without table-level
        // problems.
        if (isPanelenable()) {
            result &= isCheckTableRequire(messageViewer);
            result &= isCheckTableSameZeiritu(messageViewer);
            result &= isCheckTableRowFuyosu(messageViewer);
            result &= isCheckTableColIjyo(messageViewer);

            if (result) {
                result &= isCheckTableFromTo(messageViewer);
                if (result) {
                    result &= isCheckListRequire(messageViewer);
                    result &= isCheckListSameZeiritu(messageViewer);
                    result &= isCheckListFromTo(messageViewer, getChkJsytkzMainList(), this, getZeirituPanel().getTitleLetter());
                }
            }
        }

        return result;
    }

    /**
     * 扶養数で並べ替えるコンパレータ
     */
    private class ZCompSort implements Comparator {

        public ZCompSort() {
            super();
        }

        @Override
        public int compare(Object o1, Object o2)
                throws ClassCastException {

            // Entities are ordered by trimmed fuyosu only; ties return 0, so the stable sort in
            // init keeps tied entities in list order.
            String fuyosu1 = zBlankChkProcess(((JSytkz)o1).getComp_id().getFuyosu().trim(), 2);
            String fuyosu2 = zBlankChkProcess(((JSytkz)o2).getComp_id().getFuyosu().trim(), 2);

            int resfuyosu = zCompareTo(fuyosu1, fuyosu2);
            if (resfuyosu != 0) {
                return resfuyosu;
            }

            // 一致するとき
            return 0;
        }

        /**
         * 空白を全角Ｚで補完
         *
         * @param chkstr
         *            入力文字列
         * @param ketacnt
         *            指定桁数
         * @return 補完後の文字列
         */
        private String zBlankChkProcess(String chkstr, int ketacnt) {

            String strzeto = "";

            // Only an empty string is padded, becoming ketacnt full-width Z characters; any other
            // string is returned unchanged. U+FF3A is above the digit characters, so the padded
            // empty fuyosu sorts after numeric ones.
            if (chkstr.equals("") || chkstr.length() == 0) {
                for (int i = 0; i < ketacnt - chkstr.length(); i++) {
                    strzeto += "\uff3a";
                }

            }

            return strzeto + chkstr;

        }

        /**
         * 補完後の大小を比較
         *
         * @param strbefore
         *            比較前
         * @param strafter
         *            比較後
         * @return 大小の算出値
         */
        private int zCompareTo(String strbefore, String strafter) {

            // Two all-digit strings compare as integers, so 9 sorts before 10; plain string order
            // would put 10 first.
            if (numChk(strbefore) && numChk(strafter)) {
                return Integer.parseInt(strbefore) - Integer.parseInt(strafter);
            }

            return strbefore.compareTo(strafter);

        }

        /**
         * 数字チェック
         *
         * @param num
         *            入力値
         * @return 数のみならtrueを返す
         */
        private boolean numChk(String num) {
            if (num == null || num.equals("")) {
                return false;
            }

            for (int i = 0; i < num.length(); i++) {
                // A one-character String's hashCode equals its char value, so this checks that
                // each character lies between 0 and 9.
                if (num.substring(i, i + 1).hashCode() < ("0").hashCode()
                        || ("9").hashCode() < num.substring(i, i + 1).hashCode()) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * 参照表示に切り替え、行追加・削除ボタンを非表示にします。
     */
    @Override
    protected void changeDisplayReference() {
        super.changeDisplayReference();

        // After the superclass switch, the create and delete buttons are hidden and the scroll
        // pane is enabled again, so the table can still be scrolled.
        SwingUtil.setVisibleToComponents(false, this.getCreateButton(), this.getDeleteButton());
        SwingUtil.setEnabledToComponents(true, this.getZeirituTableScrollPane());
    }

    /** {@inheritDoc} */
    @Override
    public void setTabEnabled(boolean tabEnabled) {
        super.setTabEnabled(tabEnabled);

        // The table's enabled state follows the tab, in addition to the superclass handling.
        getZeirituTable().setEnabled(tabEnabled);
    }
}  //  @jve:decl-index=0:visual-constraint="10,10"
