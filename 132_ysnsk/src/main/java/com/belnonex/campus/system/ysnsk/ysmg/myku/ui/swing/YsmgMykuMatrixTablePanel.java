/*
 * Shows and edits a grid of operation rights: each row is an item fetched through
 * YsmgMykuAppService for the current budget contract, and each role code from CodeUtil is a
 * column. Every role cell holds a YsmgMykuOperatknText whose text is the update value, the
 * reference value or empty. buildTable must run first, because it stores the contract info,
 * fetches the rows, fills the model and builds the column header panels that later lookups read.
 * Cell clicks cycle a value, button panels set a whole row or column, and clicks on a row name or
 * column label open YsmgMykuKobetuDialog and write its result back. copyMatrixTable replaces all
 * cells with the records of the other budget-rights kind.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMykgs;
import com.belnonex.campus.domain.entity.HMykgsKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CComponentHeaderTable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.ysnsk.ysmg.myku.app.YsmgMykuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMkykgResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodRequest;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMocodResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Matrix panel whose state is the lazily built tablePane, the cached role and row code lists, the
 * column header panels and the contract info stored by buildTable.
 */
public class YsmgMykuMatrixTablePanel extends CPanel {
    /** UID */
    private static final long serialVersionUID = -4478021703335088658L;

    /** tableのヘッダ列(固定列)インデックス */
    private static final int ROW_HEADER_INDEX = 0;

    /** table操作ボタン列(固定列)インデックス */
    private static final int ROW_BUTTON_INDEX = 1;

    /** 固定列数 */
    private static final int FIXED_COLUMNS = 2;

    /** header高さ */
    private static final int HEADER_HEIGHT = 226;

    /** 列のwidth */
    private static final int COLUMN_SIZE = 21;

    /** 行の高さ */
    private static final int COLUMN_HEIGHT = 21;

    /** 対応表 . */
    private YsmgMykuFixedColumnTablePane tablePane;

    /** テーブルのデフォルトモデル. */
    private DefaultTableModel tableModel;

    /** テーブルのヘッダ列情報(H_YKWDTLから取得した役割情報). */
    private List<Code> colCodeList;

    /** テーブルのヘッダ行(メニューコード・メニュー項目名). */
    private List<YsmgMykuMocodResponse> rowCodeList;

    /** テーブルの列のヘッダパネル */
    private List<YsmgMykuTableColumnHeaderPanel> tableColumnHeaderPanelList;

    /** 予算契約情報 */
    private YsmgMykuMkykgResponse mkykgInfo;

    /**
     * パネルを作成
     */
    public YsmgMykuMatrixTablePanel() {
        // Builds the pane through getTablePane, so its mouse listeners are attached here and
        // nowhere else.
        initialize();
    }

    protected void initialize() {
        // The 900x564 panel encloses the pane placed at (6,15) with size 888x540: its right edge
        // is 6+888=894 and its bottom is 15+540=555.
        this.setSize(new Dimension(900, 564));
        this.add(getTablePane(), null);
    }

    /*-----------------------------------------------------------------
     * 
     * GUI(定義)
     * 
     *------------------------------------------------------------------*/

    /**
     * Tableを作成
     * 
     * @return Table
     */
    protected YsmgMykuFixedColumnTablePane getTablePane() {
        // The pane is built once; the listeners below are added only on this first call, so
        // repeated getter calls never stack handlers.
        if (tablePane == null) {

            tablePane = new YsmgMykuFixedColumnTablePane();
            tablePane.setLocation(new Point(6, 15));
            tablePane.setSize(new Dimension(888, 540));
            // tableのborder
            tablePane.setViewportBorder(BorderFactory.createLineBorder(Color.gray, 1));
            tablePane.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

            // tablePane is already assigned, so the nested getTablePane call inside getTableModel
            // returns it instead of recursing, and the cached model is the pane's own model.
            tablePane.setTableModel(getTableModel());

            // テーブルの固定列数を設定
            tablePane.setFixedColumn(FIXED_COLUMNS);

            // セル値全貼付
            tablePane.getTable().setUseCrossSelection(true);

            // ヘッダ移動禁止
            tablePane.getHeaderColumn().getTableHeader().setReorderingAllowed(false);

            // テーブルヘッダ幅を設定
            tablePane.setFixedColumnWidth(ROW_HEADER_INDEX, 124);
            // The item-name column is 124 px wide and the row button column is 72 px wide; both
            // stay fixed while the role columns scroll.
            tablePane.setFixedColumnWidth(ROW_BUTTON_INDEX, 72);

            // スクロールバーを常に表示
            tablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            tablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // セルの選択
            tablePane.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // tableのヘッダ列選択は行が選択(右クリックボタンはNG)
            tablePane.getHeaderColumn().addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    // Right clicks are ignored here and in every other mouse handler in this
                    // panel.
                    if (SwingUtilities.isRightMouseButton(e)) {
                        return;
                    }
                    Point point = e.getPoint();
                    int col = tablePane.getHeaderColumn().columnAtPoint(point);
                    // Only the name column opens the row dialog; clicks in the button column are
                    // left to the button panel's own buttons.
                    if (col == ROW_HEADER_INDEX) {
                        int row = tablePane.getHeaderColumn().rowAtPoint(point);
                        // The header column's row index is used directly as an index into
                        // rowCodeList, so the table rows must stay in rowCodeList order.
                        YsmgMykuMocodResponse mocod = getRowCodeList().get(row);
                        rowHeaderAction(row, mocod);
                    }
                }
            });

            // テーブルのセル選択(右クリックボタンはNG)
            tablePane.getTable().addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    if (SwingUtilities.isRightMouseButton(e)) {
                        return;
                    }
                    // Clicks on cells do nothing while tablePane is disabled, so the values cannot
                    // be cycled in that state.
                    if (!tablePane.isEnabled()) {
                        return;
                    }
                    Point point = e.getPoint();
                    int row = tablePane.getTable().rowAtPoint(point);
                    int col = tablePane.getTable().columnAtPoint(point);
                    // Row and column are indexes in getTable(), where column 0 is the first role
                    // column and not a fixed column.
                    operatknTextAction(row, col);

                }
            });

        }
        return tablePane;
    }

    /**
     * セルの操作文字列を変更 ("更新可能"→"参照のみ"→""(空の文字))
     * 
     * @param rowIndex 行
     * @param colIndex 列
     */
    protected void operatknTextAction(int rowIndex, int colIndex) {
        // The cast requires every cell of getTable() to be a YsmgMykuOperatknText, which
        // createTableRow ensures for the role columns.
        YsmgMykuOperatknText textObj = (YsmgMykuOperatknText) getTablePane().getTable().getValueAt(rowIndex, colIndex);
        // The cycle runs update → reference → empty → update. Any text other than those two
        // values, empty included, becomes the update value.
        if (KubunCommon.OPERATE_UPDATE.valueEquals(textObj.getText())) {
            textObj.setText(KubunCommon.OPERATE_REFERENCE.getValue());
        } else if (KubunCommon.OPERATE_REFERENCE.valueEquals(textObj.getText())) {
            textObj.clear();
        } else {
            textObj.setText(KubunCommon.OPERATE_UPDATE.getValue());
        }
        // The text changes inside the cell object rather than through setValueAt, so the model
        // fires no event and the table must be repainted explicitly.
        getTablePane().getTable().repaint();
    }

    /****************************************************************
     * 
     * TableModelを取得
     * 
     ******************************************************************/
    protected DefaultTableModel getTableModel() {
        if (tableModel == null) {
            // Cached on first use; it is the same model instance the pane holds, so rows added
            // here appear in both parts of the pane.
            tableModel = (DefaultTableModel) getTablePane().getTableModel();
        }
        return tableModel;
    }

    /****************************************************************
     * 
     * カラム選択時の処理
     * 
     ******************************************************************/

    protected void columnHeaderAction(int colIndex, String yakuwacd) {

        // コロム選択の変更前の操作情報
        List<HMykgs> inputList = getInputKengenColList(colIndex);

        // 列のHMykgsListに詰替え
        List<HMykgs> kengenList = new ArrayList<>();
        // getInputKengenColList tags every entry with the role of the header panel at colIndex.
        // All rows are kept when that role equals yakuwacd, and none are kept when it differs.
        for (HMykgs input : inputList) {
            if (input.getYakuwacd().compareTo(yakuwacd) == 0) {
                kengenList.add(input);
            }
        }

        // 係員詳細ダイアログ
        Code yakuwaCode = CodeUtil.getCode(KubunCommon.CODE_YAKUWARI, yakuwacd);
        // The short name of the contract's mokknrcd is shown in the dialog.
        String mokknrcdNam =
                CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, getMkykgInfo().getMokknrcd());
        String mainTitle = MessageManager.getMessage("ysmgmyku.ilabel.yakuwari");

        // This overload takes a title, the role Code and the mokknrcd name; rowHeaderAction uses a
        // different overload with the row item instead.
        YsmgMykuKobetuDialog dialog = new YsmgMykuKobetuDialog(getMkykgInfo().getKgfreflg(),
                mainTitle, yakuwaCode, mokknrcdNam, getRowCodeList(), kengenList);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Because the dialog is modal, setVisible blocks until the dialog closes, so the cancel
        // flag and the edited list are read only after the user finishes.
        dialog.setModal(true);
        dialog.setVisible(true);

        if (!dialog.isCancelFlg()) {
            // リストデータをマトリックス表に設定する
            List<HMykgs> changeList = dialog.getKengenList();
            // setInputKengenColList reads the list by row index, so the dialog's list must hold
            // one entry per table row, in row order.
            setInputKengenColList(colIndex, changeList);
        }
    }

    /****************************************************************
     * 
     * 行選択時の処理
     * 
     ******************************************************************/

    protected void rowHeaderAction(int rowIndex, YsmgMykuMocodResponse mocod) {

        // 行選択の変更前の操作情報
        List<HMykgs> inputList = getInputKengenRowList(rowIndex);

        // 行のHMykgsListに詰替え
        List<HMykgs> kengenList = new ArrayList<>();
        // Each entry already carries this row's item code, so this filter keeps the whole row
        // unless the item codes differ.
        for (HMykgs input : inputList) {
            if (input.getMoktkicd().compareTo(mocod.getMoktkicd()) == 0) {
                kengenList.add(input);
            }
        }

        // ダイアログを表示する
        String mokknrcdNam =
                CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, getMkykgInfo().getMokknrcd());
        String subTitle = MessageManager.getMessage("ysmgmyku.ilabel.yakuwari");

        // The row form of the dialog receives the mokknrcd name first and the role label as a
        // subtitle.
        YsmgMykuKobetuDialog dialog = new YsmgMykuKobetuDialog(getMkykgInfo().getKgfreflg(),
                mokknrcdNam, mocod, subTitle, getRowCodeList(), kengenList);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        if (!dialog.isCancelFlg()) {
            // リストデータをマトリックス表に設定する
            List<HMykgs> changeList = dialog.getKengenList();
            // setInputKengenRowList reads the list by column index, so the returned list must hold
            // one entry per role column, in column order.
            setInputKengenRowList(rowIndex, changeList);
        }
    }

    /*---------------------------**********************------------------
     * 
     * Data
     * 
     *-----------------------------------------------------------------*/
    /*****************************************************************
     * 
     * Cellの操作情報を取得する
     * 
     ******************************************************************/
    protected YsmgMykuOperatknText getTableOperatknText(int rowIndex, int colIndex) {
        // Same cast as in operatknTextAction; indexes refer to getTable(), so column 0 is the
        // first role.
        return (YsmgMykuOperatknText) getTablePane().getTable().getValueAt(rowIndex, colIndex);
    }

    /****************************************************************
     * 
     * Cellに操作情報を設定する
     * 
     ******************************************************************/
    protected void mapOperatknToText(String moktkicd, String yakuwacd,
            Map<HMykgsKey, HMykgs> operatknMap, YsmgMykuOperatknText operatknText) {
        // cellの操作情報更新対象のkey
        HMykgsKey key = new HMykgsKey();

        // The key combines the five contract fields with this cell's item code and role, matching
        // the keys built by createKey for the current contract.
        key.setKaikenen(getMkykgInfo().getKaikenen());
        key.setKaisyocd(getMkykgInfo().getKaisyocd());
        key.setMokknrcd(getMkykgInfo().getMokknrcd());
        key.setMoktkicd(moktkicd);
        key.setYakuwacd(yakuwacd);
        key.setYosnkgkn(getMkykgInfo().getYosnkgkn());
        key.setYsntkecd(getMkykgInfo().getYsntkecd());

        // When no record matches, the cell is left as created, with empty text and no update
        // number or row id. A match copies the text, initial value, update number and row id.
        if (operatknMap.containsKey(key)) {
            operatknText.setText(operatknMap.get(key).getOperatkn());
            operatknText.setInitialValue(operatknMap.get(key).getOperatkn());
            operatknText.setUpdateno(operatknMap.get(key).getUpdateno());
            operatknText.setRowid(operatknMap.get(key).getRowid());
        }
    }

    protected Map<HMykgsKey, HMykgs> createKengenMap(List<HMykgs> kengenList) {
        // If two records produce equal keys, the later one in the list replaces the earlier one.
        Map<HMykgsKey, HMykgs> map = new HashMap<>();
        for (HMykgs hMykgs : kengenList) {
            map.put(createKey(hMykgs), hMykgs);
        }
        return map;
    }

    /**
     * 権限情報からキーを作成する(予算権限区分は現在の契約情報の値).
     * 
     * @param hMykgs
     */
    protected HMykgsKey createKey(HMykgs hMykgs) {
        // Lookups with freshly built keys can only hit if HMykgsKey compares by field values.
        HMykgsKey key = new HMykgsKey();
        key.setKaikenen(hMykgs.getKaikenen());
        key.setKaisyocd(hMykgs.getKaisyocd());
        key.setMokknrcd(hMykgs.getMokknrcd());
        key.setMoktkicd(hMykgs.getMoktkicd());
        key.setYakuwacd(hMykgs.getYakuwacd());
        // The budget-rights kind always comes from the current contract, not from the record. This
        // lets records of the other kind, loaded by copyMatrixTable, match the keys that
        // updateToMatrix builds.
        key.setYosnkgkn(getMkykgInfo().getYosnkgkn());
        key.setYsntkecd(hMykgs.getYsntkecd());
        return key;
    }

    /**
     * 
     * (1)マトリックス表を作成する. (2)マトリックス表に表のヘッダを設定する. (3)マトリックス表にデフォルト値を設定する.
     * 
     * @param mkykgInfo
     * @param inputRowData
     */
    protected void buildTable(YsmgMykuMkykgResponse mkykgInfo, List<Object[]> inputRowData) {
        // 契約情報保持
        setMkykgInfo(mkykgInfo);

        // 係員の情報取得
        List<HMykgs> kengenList = mkykgInfo.gethMykgsList();
        // The map is only used when rows are generated; restored rows keep the cell objects they
        // already hold.
        Map<HMykgsKey, HMykgs> kengenMap = createKengenMap(kengenList);

        // ヘッダを作成
        getTableModel().setRowCount(0);
        createHeader();

        // 行のヘッダを作成
        createRowHeader();

        // 表の初期値を作成する
        if (inputRowData.size() != 0) {
            for (int i = 0; i < inputRowData.size(); i++) {
                Object[] objs = inputRowData.get(i);
                // A saved button panel is replaced by a fresh panel bound to row i, so its buttons
                // act on this row position in the current table.
                if (objs[1] instanceof YsmgMykuButtonPanel) {
                    YsmgMykuButtonPanel buttonPanel = createTableRowButtonPanel(i);
                    objs[1] = buttonPanel;
                }
                // The saved array is changed in place and its cells are reused as they are,
                // keeping any edits made before.
                getTableModel().addRow(objs);
            }
        } else {
            int rowIndex = 0;
            for (YsmgMykuMocodResponse mocod : getRowCodeList()) {
                // レコードを作成する
                Object[] row = createTableRow(mocod, rowIndex, kengenMap);
                // Generated rows are appended to the caller's list, which must therefore be
                // mutable. Passing the same list again takes the restore branch.
                inputRowData.add(row);
                getTableModel().addRow(row);
                rowIndex++;
            }

        }

        // 行のheader
        getTablePane().getHeaderColumn().setModel(getTableModel());

        // 固定列行幅を指定する
        getTablePane().getHeaderColumn().setRowHeight(COLUMN_HEIGHT);

        // 列のheaderを変更
        getTablePane().setTableModel(getTableModel());
        CComponentHeaderTable table = getTablePane().getTable();
        for (int i = 0; i < table.getColumnCount(); i++) {
            // Every role column gets the same width: for example, 10 roles give 10 × 21 = 210 px
            // of scrolling width.
            table.setColumnWidth(i, COLUMN_SIZE);
        }
        // 列のheightを設定
        table.setTableHeaderHeight(HEADER_HEIGHT);
        table.setRowHeight(COLUMN_HEIGHT);

        // 各セルの復元値を設定
        setUpOperatknText();

        // The header panels must exist before getInputKengen*List or setEnabledAllComponents is
        // called, because both read this list.
        setTableColumnHeaderPanelList(createTableColumnHeaderList());
        table.setHeaderComponents(getTableColumnHeaderPanelList().toArray(
                new YsmgMykuTableColumnHeaderPanel[0]));
        // column のサイズは変更されることをfalse
        table.getTableHeader().setResizingAllowed(false);
    }

    protected void createHeader() {
        // Two fixed headers are followed by one name for each role; for example, 3 roles give 5
        // column identifiers.
        List<String> fixedHeaderList = createFixedColumnHeaderList();
        List<String> headerInfoList = createColumnHeaderList();
        fixedHeaderList.addAll(headerInfoList);
        getTableModel().setColumnIdentifiers(fixedHeaderList.toArray(new String[0]));

    }

    /**
     * テーブルの2つ固定列ヘッダ
     * 
     * @return 固定ヘッダ
     */
    protected List<String> createFixedColumnHeaderList() {

        List<String> fixedHeaderList = new ArrayList<>();
        // Inserting at index 0 and then at index 1 works because the list grows from size 0 to
        // size 1 between the calls.
        fixedHeaderList.add(ROW_HEADER_INDEX,
                MessageManager.getMessage("ysmgmyku.columnhead.kengencomment"));
        fixedHeaderList.add(ROW_BUTTON_INDEX, "");

        return fixedHeaderList;
    }

    protected List<String> createColumnHeaderList() {
        // Role short names are listed in getColCodeList order, the same order createTableRow uses
        // for the cells.
        List<String> list = new ArrayList<>();
        for (Code code : getColCodeList()) {
            list.add(code.getCodnamR());
        }
        return list;
    }

    protected void createRowHeader() {
        // The item list is requested by company, year and mokknrcd taken from the stored contract,
        // so setMkykgInfo must run first.
        YsmgMykuMocodRequest request = new YsmgMykuMocodRequest();
        request.setKaisyocd(getMkykgInfo().getKaisyocd());
        request.setKaikenen(getMkykgInfo().getKaikenen());
        request.setMokknrcd(getMkykgInfo().getMokknrcd());

        setRowCodeList(getYsmgMykuAppService().findHMocodList(request));
    }

    protected Object[] createTableRow(YsmgMykuMocodResponse mocod, int rowIndex,
            Map<HMykgsKey, HMykgs> kengenMap) {
        // Row layout: the item name in column 0, the button panel in column 1, then one cell for
        // each role in getColCodeList order.
        List<Object> convertedList = new ArrayList<>();
        // 項目名称を設定
        convertedList.add(mocod.getMoknamR());
        // ボタンパネルを作成
        convertedList.add(createTableRowButtonPanel(rowIndex));

        for (Code colCode : getColCodeList()) {
            YsmgMykuOperatknText operatknText = new YsmgMykuOperatknText();
            mapOperatknToText(mocod.getMoktkicd(), colCode.getComp_id().getCodeNo(), kengenMap,
                    operatknText);
            // Role and item codes are set on every cell whether or not a record was found, so even
            // empty cells know their position.
            operatknText.setYakuwacd(colCode.getComp_id().getCodeNo());
            operatknText.setMoktkicd(mocod.getMoktkicd());
            convertedList.add(operatknText);
        }
        // convert to java OBJECT[]
        return convertedList.toArray(new Object[0]);
    }

    protected YsmgMykuButtonPanel createTableRowButtonPanel(int rowIndex) {

        // rowIndex is fixed when the panel is created, so the buttons always act on that row
        // position.
        YsmgMykuButtonPanel buttonPanel = new YsmgMykuButtonPanel();

        // "変更可"ボタンを押した場合
        buttonPanel.addActionListenerOneButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The loop covers every column of getTable(), which holds only role cells, so all
                // cells in the row are set to the update value.
                for (int colIndex = 0; colIndex < getTablePane().getTable().getColumnCount(); colIndex++) {
                    getTableOperatknText(rowIndex, colIndex).setText(
                            KubunCommon.OPERATE_UPDATE.getValue());
                }
                getTablePane().getTable().repaint();
            }
        });

        // "参照のみ"ボタンを押した場合
        buttonPanel.addActionListenerTwoButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int colIndex = 0; colIndex < getTablePane().getTable().getColumnCount(); colIndex++) {
                    getTableOperatknText(rowIndex, colIndex).setText(
                            KubunCommon.OPERATE_REFERENCE.getValue());
                }
                getTablePane().getTable().repaint();
            }
        });

        // "消去"ボタンを押した場合
        buttonPanel.addActionListenerEraseButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int colIndex = 0; colIndex < getTablePane().getTable().getColumnCount(); colIndex++) {
                    getTableOperatknText(rowIndex, colIndex).clear();
                }
                getTablePane().getTable().repaint();
            }
        });

        return buttonPanel;
    }

    protected List<YsmgMykuTableColumnHeaderPanel> createTableColumnHeaderList() {

        // colIndex counts roles in getColCodeList order, which matches each role's column in
        // getTable().
        List<YsmgMykuTableColumnHeaderPanel> headerList = new ArrayList<>();
        int colIndex = 0;
        for (Code code : getColCodeList()) {

            YsmgMykuTableColumnHeaderPanel panel = createTableColumnHeaderPanel(code, colIndex);
            // The listener sits on the label, so its parent is expected to be the
            // YsmgMykuTableColumnHeaderPanel cast below.
            panel.getCodnamLabel().addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    if (SwingUtilities.isRightMouseButton(e)) {
                        return;
                    }
                    Container headerPanel = ((Component) e.getSource()).getParent();
                    String yakuwacd = ((YsmgMykuTableColumnHeaderPanel) headerPanel).getYakuwacd();

                    // The column is found again from the role code; the last matching index wins,
                    // and the value stays 0 when no code matches.
                    int column = 0;
                    for (int i = 0; i < getColCodeList().size(); i++) {
                        Code code = getColCodeList().get(i);
                        if (code.getComp_id().getCodeNo().equals(yakuwacd)) {
                            column = i;
                        }
                    }
                    columnHeaderAction(column, yakuwacd);
                }
            });
            headerList.add(panel);
            colIndex++;
        }
        return headerList;
    }

    protected YsmgMykuTableColumnHeaderPanel createTableColumnHeaderPanel(Code code,
            final int colIndex) {
        // The header panel's three buttons set or clear column colIndex across every row of the
        // table.
        YsmgMykuTableColumnHeaderPanel panel = new YsmgMykuTableColumnHeaderPanel(code);
        // "変更可"ボタンを押した場合
        panel.addActionListenerOneButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int rowIndex = 0; rowIndex < getTablePane().getTable().getRowCount(); rowIndex++) {
                    getTableOperatknText(rowIndex, colIndex).setText(
                            KubunCommon.OPERATE_UPDATE.getValue());
                }
                getTablePane().getTable().repaint();
            }
        });

        // "参照のみ"ボタンを押した場合
        panel.addActionListenerTwoButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int rowIndex = 0; rowIndex < getTablePane().getTable().getRowCount(); rowIndex++) {
                    getTableOperatknText(rowIndex, colIndex).setText(
                            KubunCommon.OPERATE_REFERENCE.getValue());
                }
                getTablePane().getTable().repaint();
            }
        });

        // "消去"ボタンを押した場合のイベントを作成
        panel.addActionListenerEraseButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (int rowIndex = 0; rowIndex < getTablePane().getTable().getRowCount(); rowIndex++) {
                    getTableOperatknText(rowIndex, colIndex).clear();
                }
                getTablePane().getTable().repaint();
            }
        });

        return panel;
    }

    protected void setUpOperatknText() {
        // Gives each cell its restore value from its current state; buildTable calls this once
        // after the rows are filled.
        int rowCount = getTablePane().getTable().getRowCount();
        int colCount = getTablePane().getTable().getColumnCount();
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < colCount; j++) {
                YsmgMykuOperatknText operatknText = getTableOperatknText(i, j);
                operatknText.setRestoreValue();
            }
        }
    }

    protected HMykgs getKengenItem(String yakuwacd, String moktkicd,
            YsmgMykuOperatknText operatknText) {
        // The record carries the contract fields, the given role and item code, and the cell's
        // text only; the update number and row id are not copied.
        HMykgs hmykgs = new HMykgs();
        hmykgs.setYosnkgkn(getMkykgInfo().getYosnkgkn());
        hmykgs.setKaisyocd(getMkykgInfo().getKaisyocd());
        hmykgs.setYsntkecd(getMkykgInfo().getYsntkecd());
        hmykgs.setKaikenen(getMkykgInfo().getKaikenen());
        hmykgs.setMokknrcd(getMkykgInfo().getMokknrcd());
        hmykgs.setYakuwacd(yakuwacd);
        hmykgs.setMoktkicd(moktkicd);
        hmykgs.setYosnkgkn(getMkykgInfo().getYosnkgkn());
        hmykgs.setOperatkn(operatknText.getText());
        return hmykgs;
    }

    protected List<HMykgs> getInputKengenRowList(int rowIndex) {
        // One record is built per role column of the row, with the role taken from the header
        // panel at the same index.
        int colCount = getTablePane().getTable().getColumnCount();
        List<HMykgs> kengenList = new ArrayList<>();
        for (int i = 0; i < colCount; i++) {
            YsmgMykuOperatknText operatknText = getTableOperatknText(rowIndex, i);
            String moktkicd = getRowCodeList().get(rowIndex).getMoktkicd();
            // The header panel list is null until buildTable runs, so this method depends on it
            // having been called.
            String yakuwacd = getTableColumnHeaderPanelList().get(i).getYakuwacd();
            kengenList.add(getKengenItem(yakuwacd, moktkicd, operatknText));
        }
        return kengenList;
    }

    protected List<HMykgs> getInputKengenColList(int colIndex) {
        // One record is built per table row, with the item code taken from rowCodeList at the same
        // index.
        int rowCount = getTablePane().getTable().getRowCount();
        List<HMykgs> kengenList = new ArrayList<>();
        for (int i = 0; i < rowCount; i++) {
            YsmgMykuOperatknText operatknText = getTableOperatknText(i, colIndex);
            String moktkicd = getRowCodeList().get(i).getMoktkicd();
            String yakuwacd = getTableColumnHeaderPanelList().get(colIndex).getYakuwacd();
            kengenList.add(getKengenItem(yakuwacd, moktkicd, operatknText));
        }
        return kengenList;
    }

    protected void setInputKengenColList(int colIndex, List<HMykgs> kengenList) {
        int rowCount = getTablePane().getTable().getRowCount();
        for (int i = 0; i < rowCount; i++) {
            YsmgMykuOperatknText operatknText = getTableOperatknText(i, colIndex);
            // Only the text is written back; the row id and update number already stored on the
            // cell stay unchanged.
            operatknText.setText(kengenList.get(i).getOperatkn());
        }
        getTablePane().getTable().repaint();
    }

    protected void setInputKengenRowList(int rowIndex, List<HMykgs> kengenList) {
        int colCount = getTablePane().getTable().getColumnCount();
        for (int i = 0; i < colCount; i++) {
            YsmgMykuOperatknText operatknText = getTableOperatknText(rowIndex, i);
            // Entry i must belong to role column i, because the entries are matched by position
            // and not by role code.
            operatknText.setText(kengenList.get(i).getOperatkn());
        }
        getTablePane().getTable().repaint();
    }

    protected void clearMatrixTable() {
        // Empties every role cell in the table; copyMatrixTable uses this so that cells with no
        // matching record end up empty.
        int rowCount = getTablePane().getTable().getRowCount();
        int colCount = getTablePane().getTable().getColumnCount();
        for (int colIndex = 0; colIndex < colCount; colIndex++) {
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                YsmgMykuOperatknText operatknText = getTableOperatknText(rowIndex, colIndex);
                operatknText.clear();
            }
        }
        getTablePane().getTable().repaint();
    }

    /*---------------------------**********************------------------
     * button操作
     * 
     *-----------------------------------------------------------------*/
    /**
     * 
     * マトリックス表の内容(係員の情報)を全クリアし、対比元マトリックス表の内容を現在のマトリックス表にコピーする.
     */
    protected void copyMatrixTable() {
        // マトリックス表の内容(係員の情報)を全クリアする.
        clearMatrixTable();

        // The query key uses four contract fields and leaves the role and item code unset.
        HMykgsKey key = new HMykgsKey();
        key.setKaisyocd(getMkykgInfo().getKaisyocd());
        key.setYsntkecd(getMkykgInfo().getYsntkecd());
        key.setKaikenen(getMkykgInfo().getKaikenen());
        key.setMokknrcd(getMkykgInfo().getMokknrcd());
        // The opposite kind is requested: HENSEI maps to SHIKKO, and any other value, SHIKKO
        // included, maps to HENSEI.
        if (KubunYsnsk.YOSANKENGEN_HENSEI.valueEquals(getMkykgInfo().getYosnkgkn())) {
            key.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());
        } else {
            key.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        }

        // 対比元マトリックス表の内容(係員の情報)を取得する.
        List<HMykgs> kengenList = getYsmgMykuAppService().findHMykgsList(key);

        // 取得したデータをマトリックス表に設定する.
        updateToMatrix(createKengenMap(kengenList));

    }

    protected void updateToMatrix(Map<HMykgsKey, HMykgs> kengneMap) {
        // A single key object is reused for every lookup; it is never stored in the map.
        HMykgsKey key = new HMykgsKey();
        int colCount = getTablePane().getTable().getColumnCount();
        int rowCount = getTablePane().getTable().getRowCount();
        for (int colIndex = 0; colIndex < colCount; colIndex++) {
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                // colIndex is used as an index into getColCodeList, relying on the table's role
                // columns following that order.
                Code yakwariCode = getColCodeList().get(colIndex);
                YsmgMykuMocodResponse mocod = getRowCodeList().get(rowIndex);
                key.setYosnkgkn(getMkykgInfo().getYosnkgkn());
                key.setKaikenen(getMkykgInfo().getKaikenen());
                key.setKaisyocd(getMkykgInfo().getKaisyocd());
                key.setYsntkecd(getMkykgInfo().getYsntkecd());
                key.setMokknrcd(getMkykgInfo().getMokknrcd());
                key.setYakuwacd(yakwariCode.getComp_id().getCodeNo());
                key.setMoktkicd(mocod.getMoktkicd());
                // Cells with no matching record keep their current text, which is empty after
                // clearMatrixTable.
                if (kengneMap.containsKey(key)) {
                    YsmgMykuOperatknText operatknText = getTableOperatknText(rowIndex, colIndex);
                    operatknText.setText(kengneMap.get(key).getOperatkn());
                }
            }
        }
        getTablePane().getTable().repaint();
    }

    /**
     * テーブルを初期化
     */
    protected void initializeValue() {
        // Calls initializeValue on every role cell of the table.
        int rowCount = getTablePane().getTable().getRowCount();
        int colCount = getTablePane().getTable().getColumnCount();
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < colCount; j++) {
                YsmgMykuOperatknText operatknText = getTableOperatknText(i, j);
                operatknText.initializeValue();
            }
        }
    }

    /*-----------------------------------------------------------------
     * 
     * properties
     * 
     *------------------------------------------------------------------*/

    /**
     * 列の役割情報を取得する.
     * 
     * @return List<Code> の列役割情報codelist
     */
    protected List<Code> getColCodeList() {
        // The role list is loaded once and cached, so the column set stays fixed for the life of
        // the panel.
        if (colCodeList == null) {
            colCodeList = CodeUtil.getCodeList(KubunCommon.CODE_YAKUWARI, false);
        }
        return colCodeList;
    }

    /**
     * 行のヘッダ(メニューコード. メニュー名称)を取得する.
     * 
     * @return 行のヘッダ(メニューコード. メニュー名称)
     */
    protected List<YsmgMykuMocodResponse> getRowCodeList() {
        // Returns an empty list until createRowHeader sets one, and also when it was set to null.
        if (rowCodeList == null) {
            rowCodeList = new ArrayList<>();
        }
        return rowCodeList;
    }

    /**
     * 行のヘッダを設定する.
     * 
     * @param rowCodeList をセットする rowCodeList
     */
    protected void setRowCodeList(List<YsmgMykuMocodResponse> rowCodeList) {
        this.rowCodeList = rowCodeList;
    }

    /**
     * 列ヘッダパネルを取得する.
     * 
     * @return 列ヘッダパネル
     */
    protected List<YsmgMykuTableColumnHeaderPanel> getTableColumnHeaderPanelList() {
        // Null until buildTable has run.
        return tableColumnHeaderPanelList;
    }

    /**
     * 列ヘッダパネルを設定する.
     * 
     * @param tableColumnHeaderPanelList をセットする tableColumnHeaderPanelList
     */
    protected void setTableColumnHeaderPanelList(
            List<YsmgMykuTableColumnHeaderPanel> tableColumnHeaderPanelList) {
        this.tableColumnHeaderPanelList = tableColumnHeaderPanelList;
    }

    /**
     * 予算契約情報を取得する.
     * 
     * @return 予算契約情報
     */
    protected YsmgMykuMkykgResponse getMkykgInfo() {
        return mkykgInfo;
    }

    /**
     * 予算契約情報を設定する.
     * 
     * @param mkykgInfo をセットする mkykgInfo
     */
    protected void setMkykgInfo(YsmgMykuMkykgResponse mkykgInfo) {
        this.mkykgInfo = mkykgInfo;
    }

    /**
     * システム単位のアプリケーションサービスを生成
     * 
     * @return システム単位のアプリケーションサービス
     */
    protected YsmgMykuAppService getYsmgMykuAppService() {
        // The service is looked up from the registry on each call rather than cached.
        return (YsmgMykuAppService) ApplicationServiceRegistry
                .getServiceObject(YsmgMykuAppService.class);
    }

    /*-----------------------------------------------------------------
     * 
     * プロパティなど
     * 
     *------------------------------------------------------------------*/
    /**
     * 全てのコンポーネントのenable属性を設定します。
     * 
     * @param enabled 設定するenabled
     */
    public void setEnabledAllComponents(boolean enabled) {
        super.setEnabledAllComponents(enabled);

        // 列ヘッダと行ヘッダのボタンパネルにも設定する
        for (YsmgMykuTableColumnHeaderPanel columnPanel : getTableColumnHeaderPanelList()) {
            columnPanel.getButtonPanel().setEnabled(enabled);
        }
        int rowCount = getTablePane().getTable().getRowCount();
        for (int i = 0; i < rowCount; i++) {
            // Each row's button panel is read from fixed column 1 of the header column and enabled
            // or disabled along with the column header buttons.
            YsmgMykuButtonPanel rowPanel =
                    (YsmgMykuButtonPanel) getTablePane().getHeaderColumn().getValueAt(i,
                            ROW_BUTTON_INDEX);
            rowPanel.setEnabled(enabled);
        }

    }
}
