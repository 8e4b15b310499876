/*
 * Shows initial balance rows in a table whose two leading columns are fixed and hold the code and
 * the name, followed by one numeric input column for each entry in the first row's hkkzmList. The
 * caller first passes the rows to setResponseAndChecker, which stores them and builds a change
 * checker, and then calls repaintZmshInfoTable to define the columns, hand over the data, set the
 * widths and build the table. comit writes the edited field values back into each row's HHkkzm
 * entries. isChanged, isNullHHkkzmTableData and getTableData call comit first, so every read
 * reflects what the user typed. Every row is expected to have the same number of entries, in the
 * same order, as row 0.
 */
package com.belnonex.campus.system.kaike.zbsk.hzmu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HHkkzm;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuHkkzmInfoResponse;

import java.awt.Rectangle;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ZbskHzmuZmshInfoTablePanel extends CPanel implements StateChangeChecker {

    private static final long serialVersionUID = -5295781395763431124L;

    /** 固定列のコンポーネント数 */
    private static final int FIXED_COLUMN_SIZE = 2;

    /** 行の高さ */
    private static final int ROW_HEIGHT = 21;

    /** 固定部分の幅 */
    private static final int[] FIXED_COLUMN_WIDTH = { 128, 254 };

    /** テーブルのカラムの幅 */
    private static final int TABLE_COLUMN_WIDTH = 128;

    /** 初期残存詳細情報テーブル */
    private CFixedColumnTable<ZbskHzmuHkkzmInfoResponse> zmshInfoTablePane;

    /** 変更チェックのための情報保持 */
    private BeanListStateChangedChecker<HHkkzm> checker;

    /**
     * These rows are shared by rendering, comit and the checks. The field is null until
     * setResponseAndChecker or setTableInfoList assigns it.
     */
    private List<ZbskHzmuHkkzmInfoResponse> tableInfoList;

    public ZbskHzmuZmshInfoTablePanel() {
        super();
        initialize();
    }

    public void initialize() {
        this.setTitleLetterMessage("zbskhzmu.tabtitle.zmshInfo");
        // The panel is 296 pixels high so it can hold the 270-pixel table pane placed at y 15.
        this.setBounds(new java.awt.Rectangle(9, 53, HJConst.PANEL_WIDTH.getIntValue(), 296));
        this.add(getZmshInfoTablePane());
    }

    /**
     * 初期残存情報テーブルの詳細を返します。
     *
     * @return zmshInfoTablePane
     */
    @SuppressWarnings("unchecked")
    protected CFixedColumnTable<ZbskHzmuHkkzmInfoResponse> getZmshInfoTablePane() {
        if (zmshInfoTablePane == null) {
            // The table is built with a raw type, which is why the getter suppresses unchecked
            // warnings.
            zmshInfoTablePane = new CFixedColumnTable();
            zmshInfoTablePane.setBounds(new java.awt.Rectangle(6, 15, 912, 270));
            zmshInfoTablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            zmshInfoTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            zmshInfoTablePane.getTable().setTableHeaderHeight(ROW_HEIGHT);
            zmshInfoTablePane.getTable().setRowHeight(ROW_HEIGHT);
            zmshInfoTablePane.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // The first two columns, code and name, are kept as the fixed part while the input
            // columns scroll.
            zmshInfoTablePane.setFixedColumns(FIXED_COLUMN_SIZE);
        }
        return zmshInfoTablePane;
    }

    /**
     * 取得した簿記初期残高情報をテーブルにAsItemProperty形式で表現します。残存基礎情報取得した勘定科目別列数を加える。 表番号ごとに、勘定科目列に数値入力コントロールを配置する。
     * 値がnullの場合、コントロールの値がnullとする。数値のみ入力可能と初期残存設定。
     *
     */
    protected void addItemZmshInfoTable() {
        // テーブルの設定をクリア
        getZmshInfoTablePane().getTable().clearAll();
        // 残存番号
        getZmshInfoTablePane().getTable().addCodeItem("zbskhzmu.columnhead.zmshbncd", "cdkan01", KubunKaike.CODE_ZMSHBR);
        // 表名称
        getZmshInfoTablePane().getTable().addItem("zbskhzmu.columnhead.zaimshycd", "codnamC");
        // The input columns come from row 0 alone. For example, if row 0 holds three entries,
        // columns 2, 3 and 4 are added, each headed by the code name of its hkzmshcd.
        if (getTableInfoList() != null && !getTableInfoList().isEmpty()) {
            for (int i = 0; i < getTableInfoList().get(0).getHkkzmList().size(); i++) {
                // The loop variable is copied because the anonymous creator cannot capture i,
                // which changes on each pass.
                final int index = i;
                // 残存値
                getZmshInfoTablePane().getTable().addInputItem(
                        CodeUtil.getCodnamR(KubunKaike.CODE_HKZMSH,
                                getTableInfoList().get(0).getHkkzmList().get(i).getHkzmshcd()), null,
                        new InputComponentCreator<ZbskHzmuHkkzmInfoResponse>() {

                            @Override
                            public JComponent create(int row, String propertyName,
                                    ItemPropertyOperator<ZbskHzmuHkkzmInfoResponse> operator,
                                    ZbskHzmuHkkzmInfoResponse data) {
                                // The field's value is read from the stored list at this row and
                                // index, not from data. zaimsh, the property the field is mapped
                                // to, is overwritten with this column's value each time one of the
                                // row's cells is created.
                                NumTextField namText = createNumTextField(row, index);
                                // データの残存値を更新する。
                                data.setZaimsh(data.getHkkzmList().get(index).getZaisihyo());
                                return namText;
                            }
                        });
            }
        }
    }

    /**
     * 初期残存情報テーブル内の列名、固定される列数の処理。簿記初期残高情報をテーブル初期化すのに使われる。
     */
    protected void initializeZmshInfoTable() {
        // 固定部分の幅の設定
        for (int columnIdx = 0; columnIdx < FIXED_COLUMN_SIZE; columnIdx++) {
            // The two fixed columns are 128 and 254 pixels wide.
            getZmshInfoTablePane().getTable().setColumnWidth(columnIdx, FIXED_COLUMN_WIDTH[columnIdx]);
        }
        // テーブルカラムの幅の設定
        if (getTableInfoList() != null && !getTableInfoList().isEmpty()) {
            for (int i = 0; i < getTableInfoList().get(0).getHkkzmList().size(); i++) {
                // Input columns start at index 2, after the fixed ones, so three entries give
                // columns 2 to 4 a width of 128 each.
                getZmshInfoTablePane().getTable().setColumnWidth(i + 2, TABLE_COLUMN_WIDTH);
            }
        }
        // テーブルの初期化
        getZmshInfoTablePane().buildTable();
    }

    /**
     * 簿記初期残高情報と変更チェックのための情報保持（テーブル情報のコピー）を保存します。
     *
     * @param list テーブルに表示されて簿記初期残高情報
     */
    public void setResponseAndChecker(List<ZbskHzmuHkkzmInfoResponse> list) {
        // The checker receives the flattened entries of the new list before that list is stored.
        // list must be non-null, because createHhkkzmList iterates over it.
        setChecker(new BeanListStateChangedChecker<HHkkzm>(createHhkkzmList(list)));
        setTableInfoList(list);
    }

    /**
     * 変更チェックのための情報保持を返します。
     *
     * @return checker
     */
    public BeanListStateChangedChecker<HHkkzm> getChecker() {
        return checker;
    }

    /**
     * 変更チェックのための情報保持を設定します。
     *
     * @param checker
     */
    public void setChecker(BeanListStateChangedChecker<HHkkzm> checker) {
        this.checker = checker;
    }

    /**
     * テーブルに表示されて簿記初期残高情報を返します。
     *
     * @return tableInfoList
     */
    public List<ZbskHzmuHkkzmInfoResponse> getTableInfoList() {
        return tableInfoList;
    }

    /**
     * テーブルに表示されて簿記初期残高情報を設定します。
     *
     * @param tableInfoList
     */
    public void setTableInfoList(List<ZbskHzmuHkkzmInfoResponse> tableInfoList) {
        this.tableInfoList = tableInfoList;
    }

    /**
     * 初期残存情報テーブルの再描画をします。
     */
    public void repaintZmshInfoTable() {
        // When there are no rows, no columns are defined and clearAll is not called. Only the
        // fixed-column widths are set and the table is built.
        if (getTableInfoList() != null && !getTableInfoList().isEmpty()) {
            // 簿記初期残高情報をテーブルに追加
            addRecordInfoToTable();
        }
        // テーブルの初期化処理をして表示させる。
        initializeZmshInfoTable();
    }

    /**
     * 抽出した簿記初期残高情報をテーブルに追加します
     */
    protected void addRecordInfoToTable() {
        // The columns are defined first, and only then are the rows handed to the table.
        addItemZmshInfoTable();
        getZmshInfoTablePane().getTable().setDataList(getTableInfoList());
    }

    /**
     * 数値入力コントロールのオブジェクトを生成して返します
     *
     * @param zbskHzmuHkkzmInfoListIndex 勘定科目別アイテム毎の簿記初期残高情報がの順番
     * @param hkkzmListIndex 簿記初期残高情報の中、勘定科目がの順番
     *
     * @return NumTextFieldのオブジェクト
     */
    protected NumTextField createNumTextField(int zbskHzmuHkkzmInfoListIndex, int hkkzmListIndex) {
        // The range of ±999,999,999,999.999 allows twelve integer digits and the three decimals
        // set below.
        NumTextField numTextField = new NumTextField();
        // 範囲の設定
        numTextField.setMin(new BigDecimal("-999999999999.999"));
        numTextField.setMax(new BigDecimal("999999999999.999"));
        // コンマ位置の設定
        numTextField.setComma(true);
        // マイナス値を入力設定
        numTextField.setInputMinusFlg(true);
        // 小数点以下桁数の設定
        numTextField.setAfterTheDecimalPoint(3);
        // プロパティの設定
        numTextField.setMappingPropertyName("zaimsh");
        // 残存値を設定
        if (getTableInfoList().get(zbskHzmuHkkzmInfoListIndex).getHkkzmList().get(hkkzmListIndex).getZaisihyo() != null) {
            // A stored value of 12.5 is shown as 12.500. Because setScale is given no rounding
            // mode, it throws ArithmeticException for a value that needs more than three decimals.
            numTextField.setValue(getTableInfoList().get(zbskHzmuHkkzmInfoListIndex).getHkkzmList().get(hkkzmListIndex)
                    .getZaisihyo().setScale(3));
        }
        // When zaisihyo is null, the field is returned without a value.
        return numTextField;
    }

    /**
     * 数値入力コントロールの値を簿記初期残高情報にコピーします。
     *
     */
    public void comit() {
        // Values are copied only when ListUtil reports the list as non-empty.
        if (!ListUtil.isEmpty(getTableInfoList())) {
            getZmshInfoTablePane().repaint();
            // 簿記初期残高情報のsizeを変数として定義
            int hkkzmListSize = getTableInfoList().get(0).getHkkzmList().size();
            // Table row i maps to list index i, and the cell at column j + 2 holds the
            // NumTextField for entry j.
            for (int i = 0; i < getZmshInfoTablePane().getTable().getRowCount(); i++) {
                for (int j = 0; j < hkkzmListSize; j++) {
                    // zaisihyoに値を記録する。NumTextFieldControlの値がnullない場合
                    if (((NumTextField) getZmshInfoTablePane().getTable().getValueAt(i, j + 2)).getValue() != null) {
                        getTableInfoList().get(i).getHkkzmList().get(j)
                                .setZaisihyo(((NumTextField) getZmshInfoTablePane().getTable().getValueAt(i, j + 2))
                                        .getValue().setScale(3, RoundingMode.HALF_UP));
                    } else {
                        // zaisihyoにnullを記録する
                        getTableInfoList().get(i).getHkkzmList().get(j).setZaisihyo(null);
                    }
                }
            }
        }
    }

    /**
     * このパネルで管理する全てのデータに変更があるか否かを判断します。
     *
     * @return 変更があれば <code>true</code>、なければ <code>false</code>
     */
    @Override
    public boolean isChanged() {
        // comit runs first so that the comparison uses the current field values rather than the
        // ones loaded earlier.
        comit();
        return getChecker().isChanged(createHhkkzmList(getTableInfoList()));
    }

    /**
     * 簿記初期残高情報を取り出します。
     *
     * @param list
     * @return hkkzmList 簿記初期残高テーブルデータ
     */
    protected List<HHkkzm> createHhkkzmList(List<ZbskHzmuHkkzmInfoResponse> list) {
        // The entries are flattened in row order, so two rows of three entries give a list of six.
        // list must be non-null.
        List<HHkkzm> hkkzmList = new ArrayList<HHkkzm>();
        for (ZbskHzmuHkkzmInfoResponse res : list) {
            hkkzmList.addAll(res.getHkkzmList());
        }
        return hkkzmList;
    }

    /**
     * テーブルデータにおいて全データがnullか否かを判断します。
     *
     * @return 全データがnullであれば <code>true</code>、なければ <code>false</code>
     */
    public boolean isNullHHkkzmTableData() {
        boolean verifyResult = false;
        comit();
        List<HHkkzm> list = createHhkkzmList(getTableInfoList());
        for (HHkkzm bean : list) {
            // The flag becomes true once any entry has a value, and the result is its negation, so
            // an empty list returns true.
            verifyResult |= bean.getZaisihyo() != null;
        }
        return !verifyResult;
    }

    /**
     * テーブルデータにrowidは存在するか否かを判断します。
     *
     * @return <code>true</code>テーブルデータにrowidは存在する場合、<code>false</code>なければ
     */
    public boolean isExistRowidInTableData() {
        // Returns true at the first entry with a non-null rowid. A null list returns false.
        if (getTableInfoList() != null) {
            for (ZbskHzmuHkkzmInfoResponse info : getTableInfoList()) {
                for (HHkkzm hhkkzm : info.getHkkzmList()) {
                    if (hhkkzm.getRowid() != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * テーブルの値を返します。
     *
     * @return 簿記初期残高情報
     */
    public List<ZbskHzmuHkkzmInfoResponse> getTableData() {
        // comit runs first so the edits are written back. The method returns the list object the
        // panel holds.
        comit();
        return getTableInfoList();
    }

    /**
     * テーブルのスクロール位置を先頭に戻します。
     */
    @Override
    public void clear() {
        // Only the scroll position is reset, to 0 on both scrollbars. The data and the columns are
        // left as they are.
        getZmshInfoTablePane().getMainPane().getVerticalScrollBar().setValue(0);
        getZmshInfoTablePane().getMainPane().getHorizontalScrollBar().setValue(0);
    }

}
