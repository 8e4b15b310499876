/*
 * An editable matrix of one-character permission cells. Rows are codes of the kind given by
 * getRowCodeKubun. Two pinned columns hold the code's short name and a button strip, and one
 * further column is added for each kubun of the current category. buildTable must run first: it
 * stores the category, indexes the records with createKengenMap, rebuilds the model, rows and
 * per-column header panels, and fills cells through mapOperatknToTextField. Row and column buttons
 * write a value into, or clear, every enabled cell of their line. getInputKengenList turns filled
 * cells back into records through getKengenItem.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CComponentHeaderTable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public abstract class CmstCtguMatrixTablePanel<T, PK> extends CPanel {

    private static final long serialVersionUID = 4537480137843269987L;

    /**
     * Model column 0 holds the code name and column 1 holds the button strip. FIXED_COLUMNS pins
     * both of these columns.
     */
    private static final int ROW_HEADER_INDEX = 0;
    private static final int ROW_BUTTON_INDEX = 1;
    private static final int FIXED_COLUMNS = 2;
    /**
     * This header height leaves room for the per-column header panels that buildTable installs.
     */
    private static final int HEADER_HEIGHT = 234;
    /**
     * The pixel width of each category column, and the size of each cell's text field.
     */
    private static final int COLUMN_SIZE = 21;


    private FixedColumnTablePane tablePane;
    private DefaultTableModel tableModel;
    /**
     * The category whose kubuns define the columns. It is set by buildTable and read by every row,
     * header and input pass.
     */
    private KubunCategory ctkgsykn;
    private Map<PK, T> kengenMap;
    /**
     * Loaded once and then cached. Row i of the table corresponds to element i, and
     * getInputKengenList relies on this to find each row's code.
     */
    private List<Code> rowCodeList;
    /**
     * Header panels in column order. getInputKengenList reads the kubun for column j from element
     * j.
     */
    private List<CmstCtguTableColumnHeaderPanel> tableColumnHeaderPanelList;


/**
     * This is the default constructor
     */
    public CmstCtguMatrixTablePanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(918, 420));
        this.add(getTablePane(), null);
    }

    /**
     * This method initializes tablePane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane
     */
    protected FixedColumnTablePane getTablePane() {
        if (tablePane == null) {
            tablePane = new FixedColumnTablePane();
            tablePane.setLocation(new Point(6, 15));
            tablePane.setSize(new Dimension(906, 390));
            tablePane.setViewportBorder(BorderFactory.createLineBorder(Color.gray, 1));
            tablePane.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            tablePane.setTableModel(getTableModel());
            tablePane.setFixedColumn(FIXED_COLUMNS);
            tablePane.getTable().setUseCrossSelection(true);
            // Stops the pinned name and button columns from being dragged out of order.
            tablePane.getHeaderColumn().getTableHeader().setReorderingAllowed(false);
            tablePane.setFixedColumnWidth(ROW_HEADER_INDEX, 120);
            tablePane.setFixedColumnWidth(ROW_BUTTON_INDEX, 72);
        }
        return tablePane;
    }

    protected DefaultTableModel getTableModel() {
        if (tableModel == null) {
            // The model is taken from the pane, so the pane and this panel share one instance.
            // When this runs from inside getTablePane, tablePane is already assigned, which stops
            // the two getters from recursing.
            tableModel = (DefaultTableModel) getTablePane().getTableModel();
        }
        return tableModel;
    }

    protected void createHeader() {
        // 固定カラム生成
        List<String> fixedHeaderList = this.createFixedColumnHeaderList();
        // カテゴリカラム生成
        List<String> headerInfoList = this.createCategoryColumnHeaderList();
        fixedHeaderList.addAll(headerInfoList);
        // The identifiers are replaced in full: the name header, a blank button header, then one
        // entry per kubun. With 3 kubuns the model has 5 columns.
        getTableModel().setColumnIdentifiers(fixedHeaderList.toArray(new String[] {}));
    }

    protected List<String> createFixedColumnHeaderList() {
        List<String> fixedHeaderList = new ArrayList<String>();
        fixedHeaderList.add(ROW_HEADER_INDEX,
                MessageManager.getMessage("cmstctgu.label.tabcomment", new Object[0]));
        fixedHeaderList.add(ROW_BUTTON_INDEX, "");
        return fixedHeaderList;
    }

    protected List<String> createCategoryColumnHeaderList() {
        List<String> list = new ArrayList<String>();
        // 入力対象カテゴリでヘッダ情報を作成
        for (Kubun kubun : getCtkgsykn().getKubuns()) {
            // The kubun's name is shown as the header text. Its value is what goes into record
            // keys.
            list.add(kubun.getName());
        }
        return list;
    }

    /**
     * @param code
     * @param rowIndex
     *            当該コード情報の表示行インデックス（ボタン押下時の振る舞い判別用）
     * @param operatknMap
     * @return
     */
    protected Object[] createTableRow(Code code, final int rowIndex, Map<PK, T> operatknMap) {
        List<Object> convertedList = new ArrayList<Object>();
        // Cells must follow the header order: name, button strip, then one field per kubun.
        convertedList.add(code.getCodnamR());
        // Editability is decided once per row. On rows that cannot be edited, mapping is skipped
        // so that stored records do not overwrite the preset value.
        boolean codeEditable = this.isCodeKengenEditable(code);
        convertedList.add(this.createTableRowButtonPanel(rowIndex, codeEditable));
        for (Kubun kubun : getCtkgsykn().getKubuns()) {
            CTextField textField = this.createOperatknTextField(codeEditable);
            if (codeEditable) {
                // The key is built from the row's code number, the column kubun value and the
                // category value.
                this.mapOperatknToTextField(code.getComp_id().getCodeNo(), kubun.getValue(),
                        getCtkgsykn().getValue(), operatknMap, textField);
            }
            convertedList.add(textField);
        }
        return convertedList.toArray(new Object[] {});
    }

    /**
     * 行ボタンコンポーネント作成
     * @param aRowIndex
     * @param enabled
     * @return
     */
    protected CmstCtguButtonPanel createTableRowButtonPanel(final int aRowIndex, boolean enabled) {
        CmstCtguButtonPanel buttonPanel = new CmstCtguButtonPanel();
        buttonPanel.setEnabled(enabled);
        // The build-time row index is captured, so the buttons always act on that row.
        final int rowIndex = aRowIndex;
        buttonPanel.addActionListenerUpdateEnableButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int colIndex = 0; colIndex < getTablePane().getTable().getColumnCount(); colIndex++) {
                    // Disabled cells are skipped, so a locked row or cell keeps its preset value.
                    if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
                        getTableOperatknTextField(rowIndex, colIndex).setText(
                                KubunCommon.OPERATE_UPDATE.getValue());
                    }
                }
                // setText changes the field objects held in the model but fires no model event, so
                // the table is repainted to show the new text.
                getTablePane().getTable().repaint();
            }
        });
        buttonPanel.addActionListenerReferEnableButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int colIndex = 0; colIndex < getTablePane().getTable().getColumnCount(); colIndex++) {
                    if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
                        getTableOperatknTextField(rowIndex, colIndex).setText(
                                KubunCommon.OPERATE_REFERENCE.getValue());
                    }
                }
                getTablePane().getTable().repaint();
            }
        });
        buttonPanel.addActionListenerDisapproveButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int colIndex = 0; colIndex < getTablePane().getTable().getColumnCount(); colIndex++) {
                    if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
                        // An emptied cell is skipped by getInputKengenList, so no record is
                        // produced for it.
                        getTableOperatknTextField(rowIndex, colIndex).clear();
                    }
                }
                getTablePane().getTable().repaint();
            }
        });
        return buttonPanel;
    }

    /**
     * @param rowIndex
     * @param colIndex
     * @return
     */
    protected CTextField getTableOperatknTextField(int rowIndex, int colIndex) {
        // This assumes every cell of getTable() holds a CTextField.
        return (CTextField) getTablePane().getTable().getValueAt(rowIndex, colIndex);
    }

    /**
     * 操作権限テキストフィールド生成
     * @param editable
     * @return
     */
    protected CTextField createOperatknTextField(boolean editable) {
        CTextField operatknTextField = new CTextField();
        operatknTextField.setSize(new Dimension(COLUMN_SIZE, COLUMN_SIZE));
        operatknTextField.setAsciiInputMode(true);
        // ASCII mode and a limit of 1 restrict the cell to a single character.
        operatknTextField.setLimitLength(1);
        operatknTextField.setHorizontalAlignment(SwingConstants.CENTER);
        // The field's input is checked against this pattern.
        operatknTextField.setRegexp(this.createOperatknRegExp());
        operatknTextField.setMappingPropertyName("operatkn");
        // 入力可制御
        operatknTextField.setEnabled(editable);
        // 入力不可の場合、初期値設定
        if (!editable) {
            // The preset is only for display. getInputKengenList skips disabled fields, so this
            // value is never collected.
            operatknTextField.setText(KubunCommon.OPERATE_UPDATE.getValue());
        }
        return operatknTextField;
    }

    /**
     * 操作権限入力チェック用正規表現生成
     * @return
     */
    protected String createOperatknRegExp() {

        StringBuilder sb = new StringBuilder();
        List<String> valueList = new ArrayList<String>();
        valueList.add(KubunCommon.OPERATE_REFERENCE.getValue());
        valueList.add(KubunCommon.OPERATE_UPDATE.getValue());
        sb.append("[");
        // The two permission values are joined with commas inside square brackets, and ? is
        // appended, so an empty field also matches.
        sb.append(StringUtil.collectionToDelimitedList(valueList, ","));
        sb.append("]?");
        return sb.toString();
    }

    protected List<CmstCtguTableColumnHeaderPanel> createTableColumnHeaderList() {
        List<CmstCtguTableColumnHeaderPanel> headerList = new ArrayList<CmstCtguTableColumnHeaderPanel>();
        // colIndex counts from 0 over the kubuns only, so header panel i acts on column i of
        // getTable(), the same index the row buttons and getInputKengenList use.
        int colIndex = 0;
        for (Kubun kubun : getCtkgsykn().getKubuns()) {
            headerList.add(this.createTableColumnHeaderPanel(kubun, colIndex));
            colIndex++;
        }
        return headerList;
    }

    /**
     * @param kubun
     * @param aColIndex
     * @return
     */
    protected CmstCtguTableColumnHeaderPanel createTableColumnHeaderPanel(Kubun kubun, final int aColIndex) {
        CmstCtguTableColumnHeaderPanel panel = new CmstCtguTableColumnHeaderPanel(kubun);
        final int colIndex = aColIndex;
        panel.addActionListenerUpdateEnableButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Walks every row of this column and changes only the enabled cells.
                for (int rowIndex = 0; rowIndex < getTablePane().getTable().getRowCount(); rowIndex++) {
                    if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
                        getTableOperatknTextField(rowIndex, colIndex).setText(
                                KubunCommon.OPERATE_UPDATE.getValue());
                    }
                }
                getTablePane().getTable().repaint();
            }
        });
        panel.addActionListenerReferEnableButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int rowIndex = 0; rowIndex < getTablePane().getTable().getRowCount(); rowIndex++) {
                    if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
                        getTableOperatknTextField(rowIndex, colIndex).setText(
                                KubunCommon.OPERATE_REFERENCE.getValue());
                    }
                }
                getTablePane().getTable().repaint();
            }
        });
        panel.addActionListenerDisapproveButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int rowIndex = 0; rowIndex < getTablePane().getTable().getRowCount(); rowIndex++) {
                    if (getTableOperatknTextField(rowIndex, colIndex).isEnabled()) {
                        getTableOperatknTextField(rowIndex, colIndex).clear();
                    }
                }
                getTablePane().getTable().repaint();
            }
        });
        return panel;
    }

    protected List<Code> getRowCodeList() {
        if (rowCodeList == null) {
            // The list is fetched on the first call only. Every later buildTable reuses the same
            // rows.
            rowCodeList = CodeUtil.getCodeList(this.getRowCodeKubun(), false);
        }
        return rowCodeList;
    }

    public KubunCategory getCtkgsykn() {
        return ctkgsykn;
    }

    public void setCtkgsykn(KubunCategory ctkgsykn) {
        this.ctkgsykn = ctkgsykn;
    }

    public Map<PK, T> getKengenMap() {
        return kengenMap;
    }

    public void setKengenMap(Map<PK, T> kengenMap) {
        this.kengenMap = kengenMap;
    }

    public List<CmstCtguTableColumnHeaderPanel> getTableColumnHeaderPanelList() {
        return tableColumnHeaderPanelList;
    }

    public void setTableColumnHeaderPanelList(
            List<CmstCtguTableColumnHeaderPanel> tableColumnHeaderPanelList) {
        this.tableColumnHeaderPanelList = tableColumnHeaderPanelList;
    }

    // 抽象メソッド

    /**
     * @return テーブルの行ヘッダとなるコードの区分
     */
    public abstract Kubun getRowCodeKubun();

    /**
     * 行コードに対する権限付与状態を取得
     * @param code
     * @return
     */
    protected abstract boolean isCodeKengenEditable(Code code);

    /**
     * @param codeNo
     * @param kubunNo
     * @param ctkgsyknNo
     * @param operatknMap
     * @param textField
     */
    protected abstract void mapOperatknToTextField(String codeNo, String kubunNo, String ctkgsyknNo,
            Map<PK, T> operatknMap, CTextField textField);

    /**
     * 引数 kengenList から、PK をキーとしたマップを作成する。
     * @param kengenList
     * @return
     */
    protected abstract Map<PK, T> createKengenMap(List<T> kengenList);

    // 外部プロパティ設定

    /**
     * 外部からのテーブル作成（表示）
     * @param ctkgsykn 操作権カテゴリ区分
     * @param kengenList 権限リスト
     */
    public void buildTable(KubunCategory ctkgsykn, List<T> kengenList) {
        // プロパティ退避
        this.setCtkgsykn(ctkgsykn);
        // Any map from a previous build is replaced.
        this.setKengenMap(createKengenMap(kengenList));

        // テーブルモデル初期化
        this.getTableModel().setRowCount(0);
        // ヘッダ作成
        this.createHeader();
        // テーブルデータ作成
        int rowIndex = 0;
        // rowIndex follows the position in rowCodeList, which keeps row i matched to code i.
        for (Code code : getRowCodeList()) {
            getTableModel().addRow(createTableRow(code, rowIndex, getKengenMap()));
            rowIndex++;
        }
        // ヘッダカラム作成
        this.getTablePane().getHeaderColumn().setModel(this.getTableModel());
        // モデルセット
        getTablePane().setTableModel(this.getTableModel());
        // カラムサイズ設定
        CComponentHeaderTable table = getTablePane().getTable();
        for (int i = 0; i < table.getColumnCount(); i++) {
            // Every category column is given the same narrow width.
            table.setColumnWidth(i, COLUMN_SIZE);
        }
        // 高さ設定
        table.setTableHeaderHeight(HEADER_HEIGHT);
        // カラムヘッダ設定
        setTableColumnHeaderPanelList(this.createTableColumnHeaderList());
        // A new set of header panels is built for each table build and replaces the previous list.
        table.setHeaderComponents(getTableColumnHeaderPanelList().toArray(
                new CmstCtguTableColumnHeaderPanel[] {}));
        // リサイズさせない
        table.getTableHeader().setResizingAllowed(false);
    }

    /**
     * @param codeNo
     * @param kubunNo
     * @param ctkgsyknNo
     * @param textField
     * @return
     */
    protected abstract T getKengenItem(String codeNo, String kubunNo, String ctkgsyknNo,
            CTextField textField);

    /**
     * 外部へのリクエスト情報の取得
     *  操作権限一覧取得
     */
    public List<T> getInputKengenList() {
        List<T> kengenList = new ArrayList<T>();
        for (int i = 0; i < getTablePane().getTable().getRowCount(); i++) {
            for (int j = 0; j < getTablePane().getTable().getColumnCount(); j++) {
                CTextField textField = this.getTableOperatknTextField(i, j);
                // 入力可かつ入力ありの場合のみ
                if (textField.isEnabled() && StringUtil.notEmpty(textField.getText())) {
                    // The code comes from row i of the cached list, the kubun from header panel j,
                    // and the category from the value stored by buildTable.
                    String codeNo = this.getRowCodeList().get(i).getComp_id().getCodeNo();
                    String kubunNo = this.getTableColumnHeaderPanelList().get(j).getCtgkgnkn()
                            .getValue();
                    kengenList.add(this.getKengenItem(codeNo, kubunNo, getCtkgsykn().getValue(),
                            textField));
                }
            }
        }

        return kengenList;
    }

}
