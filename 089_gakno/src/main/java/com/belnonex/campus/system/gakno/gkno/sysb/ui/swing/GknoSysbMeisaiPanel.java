/*
 * Shows the detail rows of one collection in a table whose first column holds a check box for each
 * row, and lets the user pick which rows go into an execute request. The two bulk buttons check or
 * uncheck every row in place. The execute button's action comes only from the listener the caller
 * adds. verify requires at least one checked row, and mappingToExecuteRequest copies the checked
 * rows into the request. In bulk mode, setResultResponseList checks only the rows whose history ID
 * equals their maximum history ID, then locks the check boxes and bulk buttons. Each getter builds
 * its component on first call and returns the same instance afterwards.
 */
package com.belnonex.campus.system.gakno.gkno.sysb.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindMeisaiResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * 源泉月報一括画面-明細パネルコントローラ
 *
 */
public class GknoSysbMeisaiPanel extends CPanel implements StateVerifiable {
    private static final long serialVersionUID = 9025748989843137666L;

    /**
     * Preferred pixel widths for the nine table columns, in the order getResultListTable adds
     * them. initializeResultListTable applies entry i to column i, so this array must never have
     * more entries than the table has columns.
     */
    private static final int[] COLSIZE = new int[] { 30, 72, 125, 129, 125,
            129, 87, 72, 125 };

    /**
     * Index of the check-box column. It holds for both view and model indices, because sorting and
     * column reordering are disabled on the table.
     */
    private static final int COL_DELETE_INDEX = 0;

    private CPanel syunouMeisaiInfoBorderPanel;

    private CLabel countLabel;

    private CTableScrollPane resultTableScrollPane;

    private CListTable<GknoSysbFindMeisaiResponse> resultListTable;

    private CButton allSelectButton;

    private CButton allCancelButton;

    private CButton executeButton;

    /**
     * 生成する<br/>
     * You may use this constructor to create a new GknoSysbMeisaiPanel.
     */
    public GknoSysbMeisaiPanel() {
        // Builds the whole component tree at construction time through the lazy getters.
        initialize();
    }

    /**
     * initialize component<br/>
     */
    protected void initialize() {
        this.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        this.add(getSyunouMeisaiInfoBorderPanel());
        this.add(getExecuteButton());
    }

    /**
     * @return syunouMeisaiInfoBorderPanel
     */
    protected CPanel getSyunouMeisaiInfoBorderPanel() {
        if (syunouMeisaiInfoBorderPanel == null) {
            syunouMeisaiInfoBorderPanel = new CPanel();
            syunouMeisaiInfoBorderPanel.setBounds(new
                    java.awt.Rectangle(9, 6, 924, 494));
            syunouMeisaiInfoBorderPanel
                    .setTitleLetterMessage("gknosysb.ptitle.meisaiinfo");
            syunouMeisaiInfoBorderPanel.add(getCountLabel());
            syunouMeisaiInfoBorderPanel.add(getResultTableScrollPane());
            syunouMeisaiInfoBorderPanel.add(getAllSelectButton());
            syunouMeisaiInfoBorderPanel.add(getAllCancelButton());
        }
        return syunouMeisaiInfoBorderPanel;
    }

    /**
     * @return countLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new java.awt.Rectangle(11, 15, 148, 15));
        }
        return countLabel;
    }

    /**
     * @return resultTableScrollPane
     */
    protected CTableScrollPane getResultTableScrollPane() {
        if (resultTableScrollPane == null) {
            resultTableScrollPane = new CTableScrollPane();
            resultTableScrollPane.setBounds(new java.awt.Rectangle(6, 32, 912,
                    423));
            resultTableScrollPane
            .setHorizontalScrollBarPolicy(ScrollPaneConstants
                    .HORIZONTAL_SCROLLBAR_AS_NEEDED);
            resultTableScrollPane
            .setVerticalScrollBarPolicy(ScrollPaneConstants
                    .VERTICAL_SCROLLBAR_ALWAYS);
            resultTableScrollPane.setViewportView(getResultListTable());
        }
        return resultTableScrollPane;
    }

    /**
     * @return resultListTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<GknoSysbFindMeisaiResponse> getResultListTable() {
        if (resultListTable == null) {
            resultListTable = new CListTable();
            // With auto-resize off, columns keep the COLSIZE widths, and the as-needed horizontal
            // scroll bar appears when they are wider than the viewport.
            resultListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            resultListTable.setAutoResizeColumnWidth(false);
            // Row and column selection are off, so rows are marked only through their check boxes,
            // not through the table's selection highlight.
            resultListTable.setRowSelectionAllowed(false);
            resultListTable.setColumnSelectionAllowed(false);
            resultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Sorting and header reordering are disabled so that view row and column indices equal
            // model indices. The methods below mix view-based calls (getValueAt, getViewData) with
            // model-based ones (getBaseTableModel, getData) and depend on this.
            resultListTable.setSortable(false);
            resultListTable.getTableHeader().setReorderingAllowed(false);
            resultListTable.setTableHeaderHeight(21);
            resultListTable.setRowHeight(21);
            // Column 0: the operator ignores the row data and returns a centred CCheckBox. The
            // checked state is held on the check box object that getValueAt returns, and the other
            // methods read and change it there.
            resultListTable.addItem("gknosysb.columnhead.delete",
                    new DefaultPropertyOperator<GknoSysbFindMeisaiResponse>() {
                @Override
                public Object getProperty(GknoSysbFindMeisaiResponse data) {
                    CCheckBox checkBox = new CCheckBox();
                    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                    return checkBox;
                }
            });
            resultListTable.addItem("gknosysb.columnhead.taisyono", "taisyono");
            resultListTable.addItem("gknosysb.columnhead.shimeic", "shimeiC");

            resultListTable.addCodeItem("gknosysb.columnhead.cyokkrcd", "cyokkrcd",
                    KubunGakno.CODE_CYOKKR);
            resultListTable.addItem("gknosysb.columnhead.cytnamr", "cytnamR");

            resultListTable.addItem("gknosysb.columnhead.cyptsbcd",
                    new DefaultPropertyOperator<GknoSysbFindMeisaiResponse>(
                            "cyptsbcd") {
                public Object convertValue(Object value, boolean enable) {
                    // A null code becomes the empty string before the comparison and the code-name
                    // lookup.
                    String cyptsbcd = "";
                    if (value != null)
                        cyptsbcd = value.toString();
                    // 停止送還本人はコード名称ではなく区分名を表示する
                    if (KubunHojin.TEISUKN_HONNIN.valueEquals(cyptsbcd)) {
                        return KubunHojin.TEISUKN_HONNIN.getName();
                    }
                    // Any other code, including the empty one, is shown as its short name from the
                    // CODE_CYPTSB code table.
                    return CodeUtil.getCodnamR(KubunGakno.CODE_CYPTSB,
                            cyptsbcd);
                }
            });

            resultListTable.addItem("gknosysb.columnhead.syunoyen",
                    new NumberPropertyOperator("syunoyen", true));
            resultListTable.addDateItem("gknosysb.columnhead.syunoudy",
                    "syunoudy", ExtendDateUtil.getEraFromUnprp(
                            KubunCommon.UNYOU_GAKUNOU));
            resultListTable.addItem("gknosysb.columnhead.koznamr", "koznamR");

            // Runs after resultListTable has been assigned, so the getResultListTable call inside
            // it returns this instance instead of recursing into a second creation.
            initializeResultListTable();
        }
        return resultListTable;
    }

    /**
     * @return allSelectButton
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setAttribute(
                    CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.setLocation(new java.awt.Point(6, 461));
            allSelectButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * @return allCancelButton
     */
    protected CButton getAllCancelButton() {
        if (allCancelButton == null) {
            allCancelButton = new CButton();
            allCancelButton.setAttribute(
                    CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allCancelButton.setLocation(new java.awt.Point(120, 461));
            allCancelButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    allCancelButtonAction();
                }
            });
        }
        return allCancelButton;
    }

    /**
     * @return executeButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setAttribute(
                    CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.setLocation(new java.awt.Point(
                    HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
        }
        return executeButton;
    }

    /**
     * "全選択"ボタン処理
     */
    protected void allSelectButtonAction() {
        // Sets each row's check box in place, then repaints so the new state shows. The row data
        // is not touched.
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getResultListTable().getValueAt(i,
                    COL_DELETE_INDEX);
            checkBox.setSelected(true);
        }

        getResultListTable().repaint();
    }

    /**
     * "全取消"ボタン処理
     */
    protected void allCancelButtonAction() {
        // Mirror of allSelectButtonAction: it clears each check box in place and repaints.
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getResultListTable().getValueAt(i,
                    COL_DELETE_INDEX);
            checkBox.setSelected(false);
        }

        getResultListTable().repaint();
    }

    /**
     * ActionListener:実行ボタン
     *
     * @param listener ActionListener:実行ボタン
     */
    public void addExecuteButtonActionListener(
            java.awt.event.ActionListener listener) {
        // The panel attaches no behaviour of its own to the execute button, so what happens on a
        // press depends entirely on the listeners added here.
        getExecuteButton().addActionListener(listener);
    }

    /**
     * 設定リスト結果
     *
     * @param responseList List:レスポンス
     */
    public void setResultResponseList(
            List<GknoSysbFindMeisaiResponse> responseList) {
        setResultResponseList(responseList, false);
    }

    /**
     * 設定リスト結果
     *
     * @param responseList List:レスポンス
     * @param isIkkatsu 一括の場合true（直近の履歴のみ選択し、変更不可とする）
     */
    public void setResultResponseList(
            List<GknoSysbFindMeisaiResponse> responseList, boolean isIkkatsu) {
        // responseList must not be null, because its size is read first. An empty list shows a
        // count of zero and an empty table.
        getCountLabel().setMessageWithParams("gknosysb.ilabel.count",
                responseList.size());
        getResultListTable().setDataList(responseList);

        // In normal mode the check boxes and both bulk buttons stay usable, and they are
        // re-enabled if an earlier bulk-mode call disabled them.
        boolean enabled = true;

        if (isIkkatsu) {
            enabled = false;
            // The latest-history rows are checked before anything is locked, so in bulk mode the
            // user cannot change which rows the execute request will carry.
            selectOnlyLatestSyrrk();
        }

        getAllSelectButton().setEnabled(enabled);
        getAllCancelButton().setEnabled(enabled);
        setResultListTableEnabled(enabled);
    }

    /**
     * 実行要求へマッピング<br>
     * mapping selected rows to execute request
     *
     * @param request GknoSysbExecuteRequest:実行リクエスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public void mappingToExecuteRequest(GknoSysbExecuteRequest request)
    throws IllegalArgumentException {
        // If no row is checked, the request receives an empty list, not null.
        List<GknoSysbFindMeisaiResponse> responseList = new ArrayList<GknoSysbFindMeisaiResponse>();

        // Walks the base model and passes the same model index to getData, so each checked box is
        // paired with its own row's data.
        for (int rowindex = 0; rowindex < getResultListTable().
                getBaseTableModel().getRowCount(); rowindex++) {
            CCheckBox checkBox = (CCheckBox)
            getResultListTable().getBaseTableModel().
            getValueAt(rowindex, COL_DELETE_INDEX);
            // Rows are added in table order, and only checked rows are included.
            if (checkBox.isSelected() == true) {
                responseList.add(
                        getResultListTable().getData(rowindex));
            }
        }
        request.setResponseList(responseList);
    }

    /**
     * 検証<br />
     * verify panel inputs
     *
     * @param messageViewer MessageViewer:メッセージビューア
     * @return true/false
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Starts as false, so an empty table also fails verification.
        boolean result = false;
        messageViewer.clear();

        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            CCheckBox checkBox = (CCheckBox) getResultListTable().getValueAt(i,
                    COL_DELETE_INDEX);
            // Stops at the first checked row, because one is enough to pass.
            if (checkBox.isSelected() == true) {
                result = true;
                break;
            }
        }

        if (result == false) {
            // With no row checked, the no-selection error message is reported against the table
            // through getMessageViewer(), and the method returns false.
            MessageUtil.addErrorMessage(getMessageViewer(),
                    getResultListTable(), MessageManager
                    .getMessage("gknosysb.msg.noselect"));
        }

        return result;
    }

    /**
     * 清除<br />
     * clear the table list in this panel
     */
    @Override
    public void clear() {
        getResultListTable().clear();
        // The column widths are applied again once the table has been cleared.
        initializeResultListTable();
    }

    /**
     * 結果テーブルを初期化する<br/>
     * result table initialize
     */
    protected void initializeResultListTable() {
        for (int i = 0; i < COLSIZE.length; i++) {
            getResultListTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 直近の処理のみ選択するように設定する<br/>
     * set selection state on latest syrrk
     */
    protected void selectOnlyLatestSyrrk() {
        for (int i = 0; i < getResultListTable().getRowCount(); i++) {
            GknoSysbFindMeisaiResponse data
            = getResultListTable().getViewData(i);

            // Each row carries both its own history ID and the largest history ID. Example: rows
            // with IDs 5 and 7, both with maximum 7, leave only the second row checked.
            // getSyrrkId() must not be null, or this throws.
            boolean selected = data.getSyrrkId().equals(data.getMaxsyrrkid());
            CCheckBox checkBox = (CCheckBox) getResultListTable().getValueAt(i,
                    COL_DELETE_INDEX);
            checkBox.setSelected(selected);
        }

        getResultListTable().repaint();
    }

    /**
     * CListTable activity change
     *
     * @param enabled whether to activate
     */
    protected void setResultListTableEnabled(boolean enabled) {
        // Enables or disables only the check boxes. Row data and the column layout are unaffected.
        for (int rowindex = 0; rowindex < getResultListTable().
                getBaseTableModel().getRowCount(); rowindex++) {
            CCheckBox checkBox = (CCheckBox) getResultListTable().
            getBaseTableModel().getValueAt(rowindex, COL_DELETE_INDEX);
            checkBox.setEnabled(enabled);
        }
    }
}
