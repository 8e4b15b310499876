/*
 * Shows the records found for the cover print in a table with a leading checkbox column, together
 * with the movement code label, a result count, and select-all and deselect-all buttons.
 * mappingListTable replaces the table data. The checkbox in column 0 of each row is then read to
 * build either the list of selected row beans, which mappingToRequest writes into printTargetList,
 * or a list of IdrrkPK keys. mappingSelectedIdrrkPKList works the other way round and ticks the
 * rows whose key is in a given list. The component getters create their objects lazily, and
 * initTable reads the table field directly, so the table must exist before it runs.
 */
package com.belnonex.campus.system.gakse.gkse.idkp.ui.swing;

import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpFindResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * 異動表紙印刷の異動リストパネル
 *
 */
public class GkseIdkpIdoListPanel
    extends CPanel implements StateVerifiable, RequestMapper {

    /** シリアルバージョン */
    private static final long serialVersionUID = 1374232762518511320L;

    /** 各カラムの横幅 */
    private static final int[] IDRRK_COL_SIZE = {
        22, 110, 277, 230, 100, 100, 100 };

    /** 選択チェックボックスのカラムインデックス */
    private static final int IDRRK_COL_TARGET = 0;

    private CPanel baseInfoPanel;

    private CItemLabel idocdItemLabel;

    private CLabel idocdLabel;

    private CPanel idrrkListHeaderPanel;

    private CLabel resultCountLabel;

    private CTableScrollPane idrrkListScrollPane;

    /**
     * Each row is a GkseIdkpFindResponse bean, and column 0 holds a CCheckBox for that row; the
     * selection helpers cast and read this checkbox.
     */
    private CListTable<GkseIdkpFindResponse> idrrkListTable;

    private CButton allSelectButton;

    private CButton allCancelButton;

    /**
     * コンストラクター
     */
    public GkseIdkpIdoListPanel() {
        super();
        initialize();
    }

    /**
     * 画面項目を初期化します。
     */
    protected void initialize() {
        this.setBevelBorder(true);
        this.add(getBaseInfoPanel(), null);
        this.add(getIdrrkListHeaderPanel(), null);
        this.add(getIdrrkListScrollPane(), null);
        this.add(getAllSelectButton(), null);
        this.add(getAllCancelButton(), null);
        // The count starts at 0 until a search result is shown.
        setResultCount(0);
        // Works only because getIdrrkListScrollPane above has already created the table; initTable
        // uses the field, not the lazy getter.
        initTable();
    }

    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setBevelBorder(true);
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(304, 45));
            baseInfoPanel.setTitleLetterMessage("gkseidkp.title.baseinfo");
            baseInfoPanel.add(getIdocdItemLabel(), null);
            baseInfoPanel.add(getIdocdLabel(), null);
        }
        return baseInfoPanel;
    }

    protected CItemLabel getIdocdItemLabel() {
        if (idocdItemLabel == null) {
            idocdItemLabel = new CItemLabel();
            idocdItemLabel.setLocation(new Point(6, 15));
            idocdItemLabel.setMessage("gkseidkp.ilabel.idocd");
        }
        return idocdItemLabel;
    }

    protected CLabel getIdocdLabel() {
        if (idocdLabel == null) {
            idocdLabel = new CLabel();
            idocdLabel.setLocation(new Point(93, 15));
            idocdLabel.setSize(new Dimension(201, 21));
            idocdLabel.mappingFromResponse("idocd");
            idocdLabel.setText("");
        }
        return idocdLabel;
    }

    protected CPanel getIdrrkListHeaderPanel() {
        if(idrrkListHeaderPanel == null) {
            idrrkListHeaderPanel = new CPanel();
            idrrkListHeaderPanel.setLocation(new Point(9, 57));
            idrrkListHeaderPanel.setSize(new Dimension(463, 24));
            idrrkListHeaderPanel.setPreferredSize(new Dimension(924, 21));
            idrrkListHeaderPanel.add(getResultCountLabel(), null);
        }
        return idrrkListHeaderPanel;
    }

    protected CLabel getResultCountLabel() {
        if (resultCountLabel == null) {
            resultCountLabel = new CLabel();
            resultCountLabel.setLocation(new Point(5, 5));
            resultCountLabel.setSize(new Dimension(107, 16));
        }
        return resultCountLabel;
    }

    protected CTableScrollPane getIdrrkListScrollPane() {
        if (idrrkListScrollPane == null) {
            idrrkListScrollPane = new CTableScrollPane();
            idrrkListScrollPane.setLocation(new Point(6, 84));
            idrrkListScrollPane.setSize(new Dimension(933, 418));
            idrrkListScrollPane.setViewportView(getIdrrkListTable());
        }
        return idrrkListScrollPane;
    }

    @SuppressWarnings("unchecked")
    protected CListTable<GkseIdkpFindResponse> getIdrrkListTable() {
        if (idrrkListTable == null) {
            // Created as a raw CListTable, which is why the getter suppresses unchecked warnings.
            idrrkListTable = new CListTable();
            idrrkListTable.setSize(new Dimension(668, 90));
            idrrkListTable.setEnabled(true);
            idrrkListTable.setRequestFocusEnabled(true);
            idrrkListTable.setOpaque(true);
            idrrkListTable.setColumnSelectionAllowed(false);
            // Only one row can be highlighted at a time; print targets are chosen with the
            // checkboxes, not with row selection.
            idrrkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            idrrkListTable.setShowGrid(true);
            idrrkListTable.setShowHorizontalLines(true);
            idrrkListTable.setShowVerticalLines(true);
            idrrkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            idrrkListTable.setAutoResizeMode(2);
            idrrkListTable.setAutoResizeColumnWidth(false);
            idrrkListTable.setMinimumSize(new Dimension(668, 90));
            // Sorting and column reordering are turned off; the helpers below pair row i with
            // getData(i) and find the checkbox by the fixed column index 0.
            idrrkListTable.setSortable(false);
            idrrkListTable.getTableHeader().setReorderingAllowed(false);
            // First column has an empty title and a checkbox for each row from
            // createTargetCheckBox; IDRRK_COL_TARGET must stay 0 to match this position.
            idrrkListTable.addItem("", new SelectCheckBoxOperator<GkseIdkpFindResponse>() {
                @Override
                protected CCheckBox createCheckBox(int row) {
                    return GkseIdkpIdoListPanel.this.createTargetCheckBox();
                }
            });
            idrrkListTable.addItem("gkseidkp.tabletitle.gaksekno", "gaksekno");
            idrrkListTable.addItem("gkseidkp.tabletitle.shimeiC", "syomeiC");
            // singiKn is shown through the SINGI division category, not as the raw code.
            idrrkListTable.addKubunItem("gkseidkp.tabletitle.singiKn", "singiKn", KubunGakseCategory.SINGI);
            // All three date columns are formatted in the Christian era.
            idrrkListTable.addDateItem("gkseidkp.tabletitle.idody", "idody", DateUtil.EraType.CHRISTIAN_ERA);
            idrrkListTable.addDateItem("gkseidkp.tabletitle.idoenddy", "idoenddy", DateUtil.EraType.CHRISTIAN_ERA);
            idrrkListTable.addDateItem("gkseidkp.tabletitle.syonindy", "syonindy", DateUtil.EraType.CHRISTIAN_ERA);
            // Called after all columns are added, so the widths can be applied to the seven
            // columns just created.
            initTable();
        }
        return idrrkListTable;
    }

    protected CCheckBox createTargetCheckBox() {
        CCheckBox checkBox = new CCheckBox();
        checkBox.setSize(new Dimension(29, 21));
        checkBox.setHorizontalAlignment(CCheckBox.CENTER);
        return checkBox;
    }

    protected void initTable() {
        // Uses the field directly, so calling this before the table exists throws a
        // NullPointerException.
        idrrkListTable.clear();
        // A null data list leaves the table with no rows.
        idrrkListTable.setDataList(null);
        // Widths are applied by position, so IDRRK_COL_SIZE needs one entry for each column added
        // in getIdrrkListTable; both hold seven. An extra entry makes getColumn fail.
        for (int i = 0; i < IDRRK_COL_SIZE.length; i++) {
            idrrkListTable.getColumnModel().getColumn(i).setPreferredWidth(IDRRK_COL_SIZE[i]);
        }
    }

    protected void mappingListTable(List<GkseIdkpFindResponse> idrrkList) {
        // Resets first, so earlier rows and widths are dropped before the new list is set; the
        // result count label is not updated here.
        initTable();
        getIdrrkListTable().setDataList(idrrkList);
        getIdrrkListTable().repaint();
    }

    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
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

    protected CButton getAllCancelButton() {
        if (allCancelButton == null) {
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
     * Ticks or unticks the column 0 checkbox in every current row, then repaints so the change
     * shows; with no rows it only repaints.
     */
    protected void changeStateAllCheckBox(boolean check) {
        for (int row = 0; row < getIdrrkListTable().getRowCount(); row++) {
            CCheckBox checkBox = (CCheckBox) getIdrrkListTable().getValueAt(row, IDRRK_COL_TARGET);
            checkBox.setSelected(check);
        }
        getIdrrkListTable().repaint();
    }

    @Override
    public void clear() {
        super.clear();
        // Empties the table, then blanks the movement code label and sets the count back to 0.
        initTable();
        setIdoName("");
        setResultCount(0);
    }

    protected void setIdoName(String idoName) {
        getIdocdLabel().setText(idoName);
    }

    protected void setResultCount(int count) {
        // For example, a count of 12 is passed as the only parameter of the message
        // gkseidkp.label.resultcount.
        getResultCountLabel().setMessageWithParams("gkseidkp.label.resultcount", new Object[] { Integer.valueOf(count) });
    }

    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Sets the selected rows on the request by the property name printTargetList, so the
        // request type needs that property, as GkseIdkpRequest and GkseIdkpPrintRequest have.
        PropertyUtil.setProperty(request, "printTargetList", getPrintTargetList());
        return request;
    }

    /**
     * Collects the bean of each ticked row in row order; the list is empty when nothing is ticked
     * or the table has no rows.
     */
    protected List<GkseIdkpFindResponse> getPrintTargetList() {
        List<GkseIdkpFindResponse> printTargetList = new ArrayList<GkseIdkpFindResponse>();
        for (int i = 0; i < getIdrrkListTable().getRowCount(); i++) {
            if (getSelectCheckBox(i).isSelected()) {
                printTargetList.add(getIdrrkListTable().getData(i));
            }
        }
        return printTargetList;
    }

    /**
     * Same walk as getPrintTargetList, but it keeps a key built from each ticked row instead of
     * the row bean.
     */
    protected List<IdrrkPK> getSelectedIdrrkPKList() {
        List<IdrrkPK> idrrkPKList = new ArrayList<IdrrkPK>();
        for (int i = 0; i < getIdrrkListTable().getRowCount(); i++) {
            if (getSelectCheckBox(i).isSelected()) {
                idrrkPKList.add(createIdrrkPK(i));
            }
        }
        return idrrkPKList;
    }

    /**
     * Ticks exactly the rows whose rebuilt key is found in idrrkPKList and unticks the rest;
     * contains compares with IdrrkPK equals, and the list must not be null.
     */
    protected void mappingSelectedIdrrkPKList(List<IdrrkPK> idrrkPKList) {
        for (int i = 0; i < getIdrrkListTable().getRowCount(); i++) {
            IdrrkPK idrrkPK = createIdrrkPK(i);
            getSelectCheckBox(i).setSelected(idrrkPKList.contains(idrrkPK));
        }
        getIdrrkListTable().repaint();
    }

    /**
     * Builds a new IdrrkPK and copies into it the matching properties of the row bean, so the key
     * holds only the fields whose names the two types share.
     */
    protected IdrrkPK createIdrrkPK(int rowIndex) {
        IdrrkPK idrrkPK = new IdrrkPK();
        PropertyUtil.copyProperty(idrrkPK, getIdrrkListTable().getData(rowIndex));
        return idrrkPK;
    }

    /**
     * Assumes column 0 holds a CCheckBox; any other value there makes the cast fail.
     */
    protected CCheckBox getSelectCheckBox(int rowIndex) {
        return (CCheckBox) getIdrrkListTable().getValueAt(rowIndex, IDRRK_COL_TARGET);
    }
}
