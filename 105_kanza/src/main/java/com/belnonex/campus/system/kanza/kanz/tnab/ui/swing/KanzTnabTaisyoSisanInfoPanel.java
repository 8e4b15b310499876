/*
 * Shows a table of inventory target assets with a checkbox column. The user can tick rows and
 * apply one inventory date or inventory result to every ticked row, then the panel turns the edits
 * into update requests. setDataList must run first. It joins the name and location parts on the
 * given beans, keeps those beans as the before state, and loads property copies into the table so
 * that edits touch only the copies. verify checks each row that has no inventory date.
 * getUpdateRequestList compares each table row with the before bean at the same index on date,
 * result and remark, and builds a request only where they differ.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabResponse;
import com.belnonex.campus.system.kanza.kanz.tnab.bean.KanzTnabUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 棚卸対象物件一覧パネル
 */
public class KanzTnabTaisyoSisanInfoPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = -7331804373755971083L;

    /** columnNo0 */
    private static final int CLUMNNO_SELECT_0 = 0;
    /** columnNo1 */
    private static final int CLUMNNO_SELECT_1 = 1;
    /** columnNo2 */
    private static final int CLUMNNO_SELECT_2 = 2;
    /** columnNo3 */
    private static final int CLUMNNO_SELECT_3 = 3;
    /** columnNo4 */
    private static final int CLUMNNO_SELECT_4 = 4;
    /** columnNo5 */
    private static final int CLUMNNO_SELECT_5 = 5;
    /** 列幅 */
    private static final int[] COLSIZE = { 21, 142, 38, 92, 201, 188, 212, 128, 128, 400 };

    /** 一覧テーブルパネル */
    private CFixedColumnTable<KanzTnabResponse> columnTablePane;
    /** ヒットデータ */
    private List<KanzTnabResponse> hssnmstblTable = new ArrayList<KanzTnabResponse>();
    /** 全選択ボタン */
    private CButton allSelectButtun;
    /** 全解除ボタン */
    private CButton allReleaseButton;
    /** 棚卸日ラベル */
    private CItemLabel tanaDateItemLabel;
    /** 棚卸日 */
    private DateTextFieldPanel tanaDateTextFieldPanel;
    /** 棚卸日全変更ボタン */
    private CButton updateDateAllButton;
    /** 棚卸結果ラベル */
    private CItemLabel tanaResultItemLabel;
    /** 棚卸結果 */
    private CodeComboBox tanaResultComboBox;
    /** 棚卸結果全変更ボタン */
    private CButton updateResultAllButton;
    /** 改建年 */
    private Integer kaikenen;

    /** 取得データ一覧 */
    private List<KanzTnabResponse> hssnmsList;

    /**
     * コンストラクタ
     */
    public KanzTnabTaisyoSisanInfoPanel() {
        initialize();
    }

    /**
     * Sizes the panel and adds each component through its lazy getter, which builds the component
     * on first call. The date field and result combo take their names from their labels through
     * those labels' getters, so the labels exist in time whatever the add order.
     */
    protected void initialize() {
        // サイズ設定
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 507));
        // コンポーネントの追加
        this.add(getColumnTablePane());
        this.add(getAllSelectButtun());
        this.add(getAllReleaseButton());
        this.add(getTanaDateItemLabel());
        this.add(getTanaDateTextFieldPanel());
        this.add(getUpdateDateAllButton());
        this.add(getTanaResultItemLabel());
        this.add(getTanaResultComboBox());
        this.add(getUpdateResultAllButton());
    }

    /**
     * 一覧表示
     * @return 一覧表示
     */
    @SuppressWarnings("serial")
    protected CFixedColumnTable<KanzTnabResponse> getColumnTablePane() {
        if (columnTablePane == null) {
            columnTablePane = new CFixedColumnTable<KanzTnabResponse>();
            // The table spans y 15 to 432 (15 + 417). The buttons at y 447 and the bulk-edit row
            // at y 474 to 477 sit below it.
            columnTablePane.setBounds(new Rectangle(6, 15, 912, 417));
            // 横方向スクロールバーが常に表示される
            columnTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            // 縦方向スクロールバーが常に表示される
            columnTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // The header is 21 pixels high, and body rows use the common input field height, so
            // the checkbox and remark field fit in a row.
            columnTablePane.getTable().setTableHeaderHeight(21);
            columnTablePane.getTable().setRowHeight(HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // 選択チェックボックス
            columnTablePane.getTable().addItem("", new SelectCheckBoxOperator<KanzTnabResponse>() {

                @Override
                protected CCheckBox createCheckBox(int row) {
                    // The component built here is the value of column 0 for its row. setSelectAll,
                    // setAllDateTextFieldState and setAllCodeComboBoxState cast getValueAt(i, 0)
                    // to CCheckBox, so this column must stay first and keep returning a CCheckBox.
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            });
            // 資産番号
            columnTablePane.getTable().addItem("kanztnab.columnhead.taisy.sisanNo", "sisanNo");
            // 枝番
            columnTablePane.getTable().addItem("kanztnab.columnhead.taisy.ssnedano", "ssnedano");
            // 棚卸日
            columnTablePane.getTable().addDateItem("kanztnab.columnhead.taisy.tnaorsdy", "tnaorsdy", getEraType());
            // 棚卸結果
            columnTablePane.getTable().addCodeItem("kanztnab.columnhead.taisy.tnakkacd", "tnakkacd",
                KubunKanza.CODE_TNAKKA);
            // 備考
            columnTablePane.getTable().addInputItem("kanztnab.columnhead.taisy.tnaosrmk", "tnaosrmk",
                new InputComponentCreator<KanzTnabResponse>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<KanzTnabResponse> operator, KanzTnabResponse data) {
                        // The remark is edited in a live text field per row, limited to 100
                        // characters with kanji input enabled. Its text stays in the component
                        // until getUpdateRequestList maps it into the row bean, and verify reads
                        // it directly from the component at column 5.
                        CTextField text = new CTextField();
                        text.setName("kanztnab.columnhead.taisy.tnaosrmk");
                        text.setLimitLength(100);
                        text.setKanjiInputMode(true);
                        text.setMappingPropertyName(propertyName);
                        return text;
                    }
                });
            // 資産名
            columnTablePane.getTable().addItem("kanztnab.columnhead.taisy.ssnmsnam", "sisannam");
            // 所管部
            columnTablePane.getTable().addCodeItem("kanztnab.columnhead.taisy.busyocd", "busyocd",
                KubunCommon.CODE_SYOKUINBUSYO);
            // 担当者名
            columnTablePane.getTable().addItem("kanztnab.columnhead.taisy.tntnamr", "tntnamR");
            // 所在
            columnTablePane.getTable().addItem("kanztnab.columnhead.taisy.camnamr", "camnamR");

            // Ten widths match the ten columns in add order: 0 checkbox, 1 asset number, 2 branch
            // number, 3 inventory date, 4 inventory result, 5 remark, 6 asset name, 7 department,
            // 8 person in charge, 9 location. Other methods use these indexes directly, so
            // inserting a column shifts all of them.
            columnTablePane.getTable().setColumnWidth(COLSIZE);
            // The first five columns, checkbox through inventory result, stay visible while the
            // remaining columns scroll horizontally.
            this.columnTablePane.setFixedColumns(5);
        }
        return columnTablePane;
    }

    /**
     * 時点対応年号を取得します。
     * @return 年号タイプ
     */
    protected DateUtil.EraType getEraType() {
        // The era is derived from the KANZAI operation setting. createDateTextFieldPanel makes the
        // same call, so the table's date column and the bulk date field use one era.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI);
    }

    /**
     * 取得データ一覧を設定します
     * @param hssnmsList 取得データ一覧
     */
    public void setDataList(List<KanzTnabResponse> hssnmsList) {
        // The caller's beans are kept as the before state for change detection and are modified in
        // place by the loop below. The caller's list therefore ends up holding the joined name and
        // location values too.
        this.hssnmsList = hssnmsList;
        List<KanzTnabResponse> copyList = new ArrayList<KanzTnabResponse>();
        // 資産
        for (int i = 0; i < hssnmsList.size(); i++) {
            // 資産名
            hssnmsList.get(i).setSisannam(HJStringUtil.stringsToDelimitedListExceptEmpty(" ",
                new String[] { hssnmsList.get(i).getSisannam(), hssnmsList.get(i).getSsnmsnam() }));
            // 所在
            hssnmsList.get(i).setCamnamR(HJStringUtil.stringsToDelimitedListExceptEmpty(" ",
                new String[] { hssnmsList.get(i).getCamnamR(), hssnmsList.get(i).getTmnnamR(),
                    hssnmsList.get(i).getKyonamR() }));
            // 編集用にコピー
            KanzTnabResponse copy = new KanzTnabResponse();
            // Each table row gets its own bean, so date, result and remark edits land on the copy.
            // The matching bean in hssnmsList keeps the loaded values for comparison by index.
            PropertyUtil.copyProperty(copy, hssnmsList.get(i));
            copyList.add(copy);
        }
        setDataArray(copyList);
    }

    /**
     * 一覧へデータを設定します。
     * @param inputList 一覧
     */
    protected void setDataArray(List<KanzTnabResponse> inputList) {
        // Replaces the table contents with the given beans, then reapplies the column widths and
        // refreshes the count in the title.
        getColumnTablePane().getTable().setDataList(inputList);
        getColumnTablePane().getTable().setColumnWidth(COLSIZE);
        reloadResultCount();
    }

    /**
     * 検索結果件数の表示を行います。
     */
    protected void reloadResultCount() {
        // Counts the rows in the table's data list. With 12 loaded rows, the title is the count
        // message built from the detail label text and 12.
        int size = getColumnTablePane().getTable().getDataList().size();
        this.setTitleLetter(MessageManager.getMessage("kanztnab.ptitle.count",
            new Object[] { MessageManager.getMessage("kanztnab.ptitle.taisy.taisymeisai", new Object[0]), size }));
    }

    /**
     * DBから取得したリストを取得する
     * @return DBから取得したリスト
     */
    protected List<KanzTnabResponse> getCodeList() {
        return hssnmstblTable;
    }

    /**
     * 全選択ボタンを取得します。
     * @return 全選択ボタン
     */
    protected CButton getAllSelectButtun() {
        if (allSelectButtun == null) {
            allSelectButtun = new CButton();
            // Sits at x 6 on the row below the table. The deselect button sits beside it at x 123.
            allSelectButtun.setLocation(new Point(6, 447));
            allSelectButtun.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButtun.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Ticks every row's checkbox through setSelectAll(true).
                    allSelectButtonAction();
                }

            });
        }
        return allSelectButtun;
    }

    /**
     * 全解除ボタンを取得します。
     * @return 全解除ボタン
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setLocation(new Point(123, 447));
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clears every row's checkbox through setSelectAll(false).
                    allReleaseButtonAction();
                }

            });
        }
        return allReleaseButton;
    }

    /**
     * 棚卸日ラベルを取得します。
     * @return 棚卸日ラベル
     */
    protected CItemLabel getTanaDateItemLabel() {
        if (tanaDateItemLabel == null) {
            tanaDateItemLabel = new CItemLabel();
            tanaDateItemLabel.setLocation(new Point(6, 477));
            // Shows the inventory date label text. The date field takes this same text as its
            // component name.
            tanaDateItemLabel.setMessage("kanztnab.ilabel.taisy.tnaorsdy");
        }
        return tanaDateItemLabel;
    }

    /**
     * 棚卸日を取得します。
     * @return 棚卸日
     */
    protected DateTextFieldPanel getTanaDateTextFieldPanel() {
        if (tanaDateTextFieldPanel == null) {
            tanaDateTextFieldPanel = createDateTextFieldPanel();
            // Placed at x 93, right of its label. The field is 92 by 21, the same size
            // createDateTextFieldPanel sets as preferred.
            tanaDateTextFieldPanel.setBounds(new Rectangle(93, 477, 92, 21));
        }
        return tanaDateTextFieldPanel;
    }

    /**
     * システム共通のデフォルト設定を行い、日付を生成します。
     * @return DateTextPanel
     */
    protected DateTextFieldPanel createDateTextFieldPanel() {
        // Builds a new panel on each call. getTanaDateTextFieldPanel calls it once and caches the
        // result.
        DateTextFieldPanel datePanel = new DateTextFieldPanel();
        datePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        datePanel.setPreferredSize(new Dimension(92, 21));
        // The component name is the label's text, and calling getTanaDateItemLabel here creates
        // that label first if it does not yet exist.
        datePanel.setName(getTanaDateItemLabel().getText());
        return datePanel;
    }

    /**
     * 棚卸結果のコンボボックスを生成します。
     * @return CodeComboBox
     */
    protected CodeComboBox getTnakkacdComboBox() {
        // Unlike getTanaResultComboBox, this builds a new inventory result combo on every call. It
        // has a leading empty item and takes its name from the result label.
        CodeComboBox comboBox = new CodeComboBox();
        comboBox.setPreferredSize(new Dimension(201, 21));
        comboBox.setCodeCategory(KubunKanza.CODE_TNAKKA);
        comboBox.setDisplayFirstEmptyItem(true);
        comboBox.setName(getTanaResultItemLabel().getText());
        return comboBox;
    }

    /**
     * 棚卸日全変更ボタンを取得します。
     * @return 棚卸日全変更ボタン
     */
    protected CButton getUpdateDateAllButton() {
        if (updateDateAllButton == null) {
            updateDateAllButton = new CButton();
            updateDateAllButton.setLocation(new Point(191, 474));
            updateDateAllButton.setMessage("kanztnab.button.taisy.allmod");
            // The UNCOMMIT type marks this button as one that only edits table rows; nothing is
            // saved here.
            updateDateAllButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateDateAllButton.setSize(new Dimension(150, 24));
            updateDateAllButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Reads the date currently in the bottom date field and writes it into every
                    // ticked row, leaving unticked rows as they are.
                    setAllDateTextFieldState(getTanaDateTextFieldPanel().getDate());
                }

            });
        }
        return updateDateAllButton;
    }

    /**
     * 棚卸結果ラベルを取得します。
     * @return 棚卸結果ラベル
     */
    protected CItemLabel getTanaResultItemLabel() {
        if (tanaResultItemLabel == null) {
            tanaResultItemLabel = new CItemLabel();
            // The x position comes from a shared layout constant, and the combo box follows at x
            // 546 on the same line.
            tanaResultItemLabel.setLocation(new Point(HJConst.PANEL_WIDTH_12.getIntValue(), 477));
            tanaResultItemLabel.setMessage("kanztnab.ilabel.taisy.tnakkacd");
        }
        return tanaResultItemLabel;
    }

    /**
     * 棚卸結果を取得します。
     * @return 棚卸結果
     */
    protected CodeComboBox getTanaResultComboBox() {
        if (tanaResultComboBox == null) {
            tanaResultComboBox = new CodeComboBox();
            tanaResultComboBox.setBounds(new Rectangle(546, 477, HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // A leading empty item lets the combo show no selection. The codes come from the
            // inventory result category, the same one the table's result column uses.
            tanaResultComboBox.setDisplayFirstEmptyItem(true);
            tanaResultComboBox.setCodeCategory(KubunKanza.CODE_TNAKKA);
            tanaResultComboBox.setName(getTanaResultItemLabel().getText());
        }
        return tanaResultComboBox;
    }

    /**
     * 棚卸結果全変更ボタンを取得します。
     * @return 棚卸結果全変更ボタン
     */
    protected CButton getUpdateResultAllButton() {
        if (updateResultAllButton == null) {
            updateResultAllButton = new CButton();
            updateResultAllButton.setLocation(new Point(753, 474));
            updateResultAllButton.setMessage("kanztnab.button.taisy.allmod");
            updateResultAllButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateResultAllButton.setSize(new Dimension(150, 24));
            updateResultAllButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Passes the selected Code object to setAllCodeComboBoxState, which writes its
                    // code number into every ticked row.
                    setAllCodeComboBoxState(getTanaResultComboBox().getSelectedCode());
                }

            });
        }
        return updateResultAllButton;
    }

    /**
     * 全選択ボタンをアクションします。
     */
    protected void allSelectButtonAction() {
        setSelectAll(true);
    }

    /**
     * 全解除ボタンをアクションします。
     */
    protected void allReleaseButtonAction() {
        setSelectAll(false);
    }

    /**
     * 全選択または全解除を行います。
     * @param select 選択状態
     */
    protected void setSelectAll(boolean select) {
        // Walks every table row and sets the column 0 checkbox. Repainting afterwards makes the
        // changed checkbox states visible.
        for (int i = 0; i < getColumnTablePane().getTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getColumnTablePane().getTable().getValueAt(i, 0);
            checkBox.setSelected(select);
        }
        getColumnTablePane().repaint();
    }

    /**
     * 棚卸日を一覧で全選択の箇所に設定します。
     * @param date 棚卸日
     */
    protected void setAllDateTextFieldState(Date date) {
        for (int i = 0; i < getColumnTablePane().getTable().getRowCount(); i++) {
            // Only rows whose column 0 checkbox is ticked are changed.
            CCheckBox checkBox = (CCheckBox) getColumnTablePane().getTable().getValueAt(i, 0);
            if (checkBox.isSelected()) {
                // Writes the date into the row bean, then refreshes column 3, the inventory date
                // column, so the new value is drawn.
                getColumnTablePane().getTable().getData(i).setTnaorsdy(date);
                getColumnTablePane().getTable().showCell(i, 3);
            }
        }
        getColumnTablePane().repaint();
    }

    /**
     * 棚卸結果を一覧で全選択の箇所に設定します。
     * @param code コンボボックス設定値
     */
    protected void setAllCodeComboBoxState(Code code) {
        for (int i = 0; i < getColumnTablePane().getTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getColumnTablePane().getTable().getValueAt(i, 0);
            if (checkBox.isSelected()) {
                // Stores only the code number from the Code's composite id, because the row bean
                // keeps the result as a string code. Column 4 is then refreshed to show it.
                getColumnTablePane().getTable().getData(i).setTnakkacd(code.getComp_id().getCodeNo());
                getColumnTablePane().getTable().showCell(i, 4);
            }
        }
        getColumnTablePane().repaint();
    }

    /**
     * 改建年を取得します。
     * @return 改建年
     */
    public Integer getKaikenen() {
        // Returns the value set by setKaikenen; it stays null until set.
        return kaikenen;
    }

    /**
     * 改建年を設定します。
     * @param kaikenen 改建年
     */
    public void setKaikenen(Integer kaikenen) {
        // Stores the value that getUpdateRequestList copies into every request it builds.
        this.kaikenen = kaikenen;
    }

    /**
     * Rows that have an inventory date pass without any check. A row with no date must also have
     * an empty inventory result and an empty remark text. For example, a row with no date and
     * result code "1" fails: an error naming its asset number and branch number (columns 1 and 2)
     * is added, and the method returns false. Every row is checked, so each failing row gets its
     * own message.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        CListTable<KanzTnabResponse> table = getColumnTablePane().getTable();
        for (int i = 0; i < table.getRowCount(); i++) {
            // The date and result come from the row bean, but the remark comes from the column 5
            // text field. That is because typed remarks are not yet mapped into the bean at this
            // point.
            if (getColumnTablePane().getTable().getData(i).getTnaorsdy() == null) {
                boolean resultRow = true;
                resultRow &= StringUtil.isEmpty(getColumnTablePane().getTable().getData(i).getTnakkacd());
                resultRow &= StringUtil.isEmpty(((CTextField) table.getValueAt(i, 5)).getText());
                if (!resultRow) {
                    MessageUtil.addErrorMessage(getMessageViewer(), getColumnTablePane().getTable(),
                        "kanztnab.error.message.tnaorsdy",
                        new Object[] { (String) table.getValueAt(i, 1), (String) table.getValueAt(i, 2) });
                }
                // Any single failing row turns the overall result to false, while the loop keeps
                // running to report the remaining rows.
                result &= resultRow;
            }
        }
        return result;
    }

    /**
     * 更新リクエストリストを取得します。
     * @return 更新リクエストリスト
     */
    public List<KanzTnabUpdateRequest> getUpdateRequestList() {
        // Needs setDataList to have run, since it reads hssnmsList by the same index as the table
        // row. That means the table must still hold the rows in the order they were loaded.
        List<KanzTnabUpdateRequest> requestList = new ArrayList<KanzTnabUpdateRequest>();
        CListTable<KanzTnabResponse> table = getColumnTablePane().getTable();
        for (int i = 0; i < table.getRowCount(); i++) {
            // 変更前データ
            KanzTnabResponse data = hssnmsList.get(i);
            // 変更後データ
            KanzTnabResponse afterData = table.getData(i);
            // コンポーネントからデータへ反映
            SwingUtil.mappingComponentsToRequest(afterData,
                new Component[] { (CTextField) table.getValueAt(i, 5) });
            // Only the date, result and remark properties are compared, so ticking checkboxes or
            // any other difference does not produce a request.
            BeanStateChangedChecker<KanzTnabResponse> checker = new BeanStateChangedChecker<KanzTnabResponse>();
            checker.setPropertyNames(new String[] { "tnaorsdy", "tnakkacd", "tnaosrmk" });
            // Compares the loaded bean with the edited copy. For example, a row whose remark
            // changed from empty to text yields a request, while an untouched row yields none.
            checker.setBeforeBean(data);
            // チェックボックスは見ないので棚卸日、棚卸結果、備考の変更チェック
            if (checker.isChanged(afterData)) {
                // 変更したデータをリクエストの値へ設定
                KanzTnabUpdateRequest request = new KanzTnabUpdateRequest();
                // Copies the edited row's properties into a new request and adds the value from
                // setKaikenen. The list holds only changed rows, in table order, and is empty when
                // nothing changed.
                PropertyUtil.copyProperty(request, afterData);
                request.setKaikenen(this.getKaikenen());
                requestList.add(request);
            }
        }
        return requestList;
    }
}
