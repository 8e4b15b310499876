/*
 * A Swing panel lists students in a three-column table: a checkbox, the student number and the
 * kana name. It also shows a result count and the qualification type. Each child component is
 * built lazily by its getter; initialize adds them to the panel and then resets the count and the
 * table. Callers load rows with mappingListTable and can restore checks with
 * mappingSelectedGakseIdList. The select-all and deselect-all buttons toggle every checkbox, and
 * mappingToRequest copies the gakseIds of the checked rows into the request's printTargetList.
 */
package com.belnonex.campus.system.kyomu.sikk.syop.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 資格証明書の学籍選択パネル。
 */
public class SikkSyopGakseListPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -6705473385314342964L;

    /**
     * Preferred widths in pixels for the checkbox, number and kana-name columns, in the order they
     * are added in getGakseListTable. initTable loops over this array's length, so it must not
     * have more entries than the table has columns.
     */
    private static final int[] GAKSE_COL_SIZE = {22, 110, 800}; // 各カラムの幅
    /**
     * Index of the checkbox column, the first item added to the table. getSelectCheckBox reads the
     * cell at this index.
     */
    private static final int GAKSE_COL_TARGET = 0; // 選択ボタンのカラム位置

    private CPanel sikakInfoPanel;

    private CItemLabel sikakcdItemLabel;

    private CLabel sikakcdLabel;

    private CPanel gakseListHeaderPanel;

    private CTableScrollPane gakseListScrollPane;

    private CListTable<SikkSyopResponse> gakseListTable;

    private CLabel resultCountLabel;

    private CButton allSelectButton;

    private CButton allCancelButton;

    /**
     * This is the default constructor
     */
    public SikkSyopGakseListPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setBevelBorder(true);
        this.add(getSikakInfoPanel(), null);
        this.add(getGakseListHeaderPanel(), null);
        this.add(getGakseListScrollPane(), null);
        this.add(getAllSelectButton(), null);
        this.add(getAllCancelButton(), null);

        // These run after the components are added because they rely on the label and table
        // already existing. With 0, the count label shows the findresult message for zero.
        setResultCount(0);
        // initTable reads the gakseListTable field directly. It works here only because
        // getGakseListScrollPane, called above, already created the table.
        initTable();
    }

    /**
     * This method initializes sikakInfoPanel
     * @return sikakInfoPanel
     */
    protected CPanel getSikakInfoPanel() {
        // Created on the first call only. Later calls return the same instance, so its layout and
        // title are set once.
        if(sikakInfoPanel == null) {
            sikakInfoPanel = new CPanel();
            sikakInfoPanel.setBevelBorder(true);
            sikakInfoPanel.setLocation(new Point(9, 6));
            sikakInfoPanel.setSize(new Dimension(304, 42));
            sikakInfoPanel.setTitleLetterMessage("sikksyop.title.hansyu");
            sikakInfoPanel.add(getSikakcdItemLabel(), null);
            sikakInfoPanel.add(getSikakcdLabel(), null);
        }
        return sikakInfoPanel;
    }

    /**
     * This method initializes sikakcdItemLabel
     * 
     * @return CItemLabel
     */
    protected CItemLabel getSikakcdItemLabel() {
        if(sikakcdItemLabel == null) {
            sikakcdItemLabel = new CItemLabel();
            sikakcdItemLabel.setLocation(new Point(6, 15));
            sikakcdItemLabel.setMessage("sikksyop.ilabel.hansyucd");
        }
        return sikakcdItemLabel;
    }

    /**
     * This method initializes sikakcdLabel
     * 
     * @return CLabel
     */
    protected CLabel getSikakcdLabel() {
        if(sikakcdLabel == null) {
            sikakcdLabel = new CLabel();
            sikakcdLabel.setLocation(new Point(93, 15));
            sikakcdLabel.setSize(new Dimension(201, 21));
            // The string gakskkcd is passed as the response property name for this label. The
            // empty text stays until setSikakName or a mapping fills it.
            sikakcdLabel.mappingFromResponse("gakskkcd");
            sikakcdLabel.setText("");
        }
        return sikakcdLabel;
    }

    /**
     * This method initializes gakseListHeaderPanel
     * @return gakseListHeaderPanel
     */
    protected CPanel getGakseListHeaderPanel() {
        if(gakseListHeaderPanel == null) {
            gakseListHeaderPanel = new CPanel();
            gakseListHeaderPanel.setLocation(new Point(9, 57));
            gakseListHeaderPanel.setSize(new Dimension(463, 24));
            gakseListHeaderPanel.setPreferredSize(new Dimension(924, 21));
            gakseListHeaderPanel.add(getResultCountLabel(), null);
        }
        return gakseListHeaderPanel;
    }

    /**
     * This method initializes resultCountLabel
     * @return resultCountLabel
     */
    protected CLabel getResultCountLabel() {
        if(resultCountLabel == null) {
            resultCountLabel = new CLabel();
            resultCountLabel.setLocation(new Point(5, 5));
            resultCountLabel.setSize(new Dimension(107, 16));
        }
        return resultCountLabel;
    }

    /**
     * This method initializes gakseListScrollPane
     * @return gakseListScrollPane
     */
    protected CTableScrollPane getGakseListScrollPane() {
        if(gakseListScrollPane == null) {
            gakseListScrollPane = new CTableScrollPane();
            gakseListScrollPane.setLocation(new Point(6, 84));
            gakseListScrollPane.setSize(new Dimension(933, 418));
            // This call is what first creates the table.
            gakseListScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListScrollPane;
    }

    /**
     * This method initializes gakseListTable
     * @return gakseListTable
     */
    protected CListTable<SikkSyopResponse> getGakseListTable() {
        if(gakseListTable == null) {
            gakseListTable = new CListTable<SikkSyopResponse>();
            gakseListTable.setSize(new Dimension(668, 90));
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            // Row selection is separate from the checkboxes. Print targets come only from the
            // checkboxes, never from the selected row.
            gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setAutoResizeColumnWidth(false);
            gakseListTable.setMinimumSize(new Dimension(668, 90));
            gakseListTable.setSortable(false);
            gakseListTable.getTableHeader().setReorderingAllowed(false);

            // Column 0 (GAKSE_COL_TARGET) holds one checkbox per row, made by
            // createTargetCheckBox. The other two columns show each SikkSyopResponse's gaksekno
            // and syomeiC properties under the given message keys.
            gakseListTable.addItem("", new SelectCheckBoxOperator<SikkSyopResponse>() {
                @Override
                protected CCheckBox createCheckBox(int row) {
                    return createTargetCheckBox();
                }
            });
            gakseListTable.addItem("sikksyop.label.gaksekno", "gaksekno");
            gakseListTable.addItem("sikksyop.label.syomeiC", "syomeiC");

            // Runs after the field is assigned, so the direct field access inside initTable sees
            // this table. The three columns now exist for the width settings.
            initTable();
        }
        return gakseListTable;
    }

    /**
     * 選択用のチェックボックスを作成する。
     * @return チェックボックス
     */
    protected CCheckBox createTargetCheckBox() {
        CCheckBox checkBox = new CCheckBox();
        checkBox.setSize(new Dimension(29, 21));
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        return checkBox;
    }

    /**
     * テーブルを初期化する。
     */
    protected void initTable() {
        // Clears the rows and sets a null data list, leaving the table empty, then reapplies the
        // column widths.
        gakseListTable.clear();
        gakseListTable.setDataList(null);
        // For example, column 0 gets width 22, column 1 gets 110 and column 2 gets 800.
        for(int i = 0; i < GAKSE_COL_SIZE.length; i++) {
            gakseListTable.getColumnModel().getColumn(i).setPreferredWidth(GAKSE_COL_SIZE[i]);
        }
    }

    /**
     * 学籍情報リストを引数の情報をもとにテーブルにマッピングする。
     * @param gakseList 学籍情報リスト
     */
    protected void mappingListTable(List<SikkSyopResponse> gakseList) {
        // Resets the table before loading the new list. This does not update the result count, so
        // callers must also call setResultCount.
        initTable();
        getGakseListTable().setDataList(gakseList);
        getGakseListTable().repaint();
    }

    /**
     * This method initializes allSelectButton
     * @return allSelectButton
     */
    protected CButton getAllSelectButton() {
        if(allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(9, 510));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeStateAllCheckBox(true);
                }
            });
        }
        return allSelectButton;
    }

    /**
     * This method initializes allCancelButton
     * @return allCancelButton
     */
    protected CButton getAllCancelButton() {
        if(allCancelButton == null) {
            allCancelButton = new CButton();
            allCancelButton.setLocation(new Point(123, 510));
            allCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allCancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    changeStateAllCheckBox(false);
                }
            });
        }
        return allCancelButton;
    }

    /**
     * 全行のチェックボックスの選択状態を変更する。
     * @param check 選択状態
     */
    protected void changeStateAllCheckBox(boolean check) {
        // With no rows, only the repaint happens. Otherwise every row's box gets the same state
        // and the repaint shows it.
        for(int i = 0; i < getGakseListTable().getRowCount(); i++) {
            getSelectCheckBox(i).setSelected(check);
        }
        getGakseListTable().repaint();
    }

    /**
     * このパネルで出力するプロパティを初期化する。
     */
    public void clear() {
        // The parent's clear runs first. Then the table, the qualification label and the count are
        // reset to the state that initialize leaves.
        super.clear();
        initTable();
        setSikakName("");
        setResultCount(0);

    }

    /**
     * 取り込む資格種別を画面にマッピングする。
     * @param sikakName 資格種別
     */
    protected void setSikakName(String sikakName) {
        getSikakcdLabel().setText(sikakName);
    }

    /**
     * 該当件数をラベルにマッピングする。
     * @param count 該当件数
     */
    protected void setResultCount(int count) {
        // The count is the only element of the parameter array for the message
        // sikksyop.title.findresult; for example, 25 is passed as that single parameter.
        getResultCountLabel().setMessageWithParams("sikksyop.title.findresult", new Object[]{count});
    }

    /**
     * パネル内のコンポーネントの状態を検証する。
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks the states of this panel's direct child components and reports through the given
        // viewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * Writes the checked gakse IDs into the request's property by name, so the request type must
     * have a printTargetList property, as SikkSyopRequest does. The same request object is changed
     * and returned.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        PropertyUtil.setProperty(request, "printTargetList", getPrintTargetList());
        return request;
    }

    /**
     * チェックボックスにチェックがついた学籍IDを取得する。
     * @return 学籍IDリスト
     */
    protected List<Integer> getPrintTargetList() {
        // Builds a new list in row order, empty when there are no rows or nothing is checked. For
        // example, three rows with rows 0 and 2 checked give the gakseIds of rows 0 and 2.
        List<Integer> printTargetList = new ArrayList<Integer>();

        for(int i = 0; i < getGakseListTable().getRowCount(); i++) {
            if(getSelectCheckBox(i).isSelected()) {
                // Row i is read as data entry i; sorting and column reordering are turned off in
                // getGakseListTable.
                printTargetList.add(getGakseListTable().getData(i).getGakseId());
            }
        }

        return printTargetList;
    }

    /**
     * 学籍IDのリストをもとにチェックボタンの設定を行う。
     * @param gakseIdList 学籍IDリスト
     */
    protected void mappingSelectedGakseIdList(List<Integer> gakseIdList) {
        // Each row is checked only if its gakseId is in the list, and IDs with no matching row are
        // ignored. An empty list unchecks every row, and a null list cannot be used because
        // contains is called on it.
        for(int i = 0; i < getGakseListTable().getRowCount(); i++) {
            SikkSyopResponse data = getGakseListTable().getData(i);
            Integer gakseId = data.getGakseId();

            getSelectCheckBox(i).setSelected(gakseIdList.contains(gakseId));
        }

        getGakseListTable().repaint();
    }

    /**
     * 学籍一覧から選択チェックボタンを取得する。
     * @return 選択チェックボタン
     */
    protected CCheckBox getSelectCheckBox(int rowIndex) {
        // The cell value in column GAKSE_COL_TARGET is cast to CCheckBox. That column must
        // therefore keep holding the checkbox objects made by createTargetCheckBox.
        return (CCheckBox) getGakseListTable().getValueAt(rowIndex, GAKSE_COL_TARGET);
    }
}
