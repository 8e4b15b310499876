/*
 * Lists collection summary rows in a single-selection table and exposes the chosen row's keys to
 * the caller. A selection listener enables the select button only while a row is selected, and a
 * double-click on a row presses that button. What the button does comes from listeners the caller
 * adds. Such a listener can call mappingToMeisaiRequest to copy the selected row's IDs into a
 * detail request. The table's columns are defined in initializeResultListTable, which both
 * creation and clear go through, so the layout can be rebuilt.
 */
package com.belnonex.campus.system.gakno.gkno.sysb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.sysb.bean.GknoSysbFindSyunouResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 源泉月報一括画面-集納パネルコントローラ
 *
 */
public class GknoSysbSyunouPanel extends CPanel {
    private static final long serialVersionUID = -8472019924291688007L;

    // 集納データテーブルの列幅
    private static final int[] COLSIZE = new int[] { 185, 72, 147, 331, 72, 87 };

    private CPanel syunouPanel;

    private CLabel countLabel;

    private CTableScrollPane resultTableScrollPane;

    private CListTable<GknoSysbFindSyunouResponse> resultListTable;

    /**
     * The panel's own selection model, installed on the table so that its listener can track
     * whether any row is selected.
     */
    private DefaultListSelectionModel selectionModel;

    private CButton selectButton;

    /**
     * 生成する<br/>
     * You may use this constructor to create a new GknoSysbSyunouPanel.
     */
    public GknoSysbSyunouPanel() {
        initialize();
    }

    /**
     * initialize component<br/>
     */
    protected void initialize() {
        this.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        this.add(getSyunouPanel());
        this.add(getSelectButton());
        // Disabled at start because no row is selected yet. The selection listener enables it
        // later.
        getSelectButton().setEnabled(false);
    }

    /**
     * @return syunouPanel
     */
    protected CPanel getSyunouPanel() {
        if (syunouPanel == null) {
            syunouPanel = new CPanel();
            syunouPanel.setBounds(new
                    java.awt.Rectangle(9, 6, 924, 494));
            syunouPanel.setTitleLetterMessage(
                    "gknosysb.ptitle.syunouinfo");
            syunouPanel.add(getCountLabel());
            syunouPanel.add(getResultTableScrollPane());
        }
        return syunouPanel;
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
    protected CListTable<GknoSysbFindSyunouResponse> getResultListTable() {
        if (resultListTable == null) {
            resultListTable = new CListTable();
            resultListTable.setColumnSelectionAllowed(false);
            resultListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            resultListTable.setAutoResizeColumnWidth(false);
            // The custom model is installed before setSelectionMode, because
            // JTable.setSelectionMode sets the mode on whichever selection model is current at
            // that moment.
            resultListTable.setSelectionModel(getSelectionModel());
            resultListTable
            .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            resultListTable.setTableHeaderHeight(21);
            resultListTable.setRowHeight(21);
            // A double-click acts like pressing the select button. By then the row is already
            // selected, so the button is enabled and its action listeners run.
            resultListTable.addListDClickListener(
                    new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    getSelectButton().doClick();
                }
            });
            // Called after resultListTable has been assigned, so the getResultListTable calls
            // inside it return this instance instead of recursing. It also adds all the columns.
            initializeResultListTable();
        }
        return resultListTable;
    }

    /**
     * @return selectionModel
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel
            .addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Events that are still adjusting are skipped, so the button state changes
                    // once, after the selection settles.
                    if (e.getValueIsAdjusting() == false) {
                        int index = getResultListTable()
                        .getSelectedRow();
                        // -1 means no row is selected. The button is enabled only while some row
                        // is selected, which mappingToMeisaiRequest relies on.
                        if (index == -1) {
                            getSelectButton().setEnabled(false);
                        } else {
                            getSelectButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return selectionModel;
    }

    /**
     * @return selectButton
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton
            .setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.setLocation(new java.awt.Point(
                    HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
        }
        return selectButton;
    }

    /**
     * ActionListener:選択ボタン
     *
     * @param listener ActionListener:選択ボタン
     */
    public void addSelectButtonActionListener(
            java.awt.event.ActionListener listener) {
        // The panel attaches no behaviour of its own to the select button, so its effect depends
        // entirely on the listeners added here.
        getSelectButton().addActionListener(listener);
    }

    /**
     * 設定リスト結果
     *
     * @param responseList List:レスポンス
     */
    public void setResultResponseList(
            List<GknoSysbFindSyunouResponse> responseList) {
        // responseList must not be null, because its size is read first. An empty list shows a
        // count of zero.
        getCountLabel().setMessageWithParams("gknosysb.ilabel.count",
                responseList.size());
        getResultListTable().setDataList(responseList);
    }

    /**
     * 明細リクエストへマッピング<br>
     * mapping selected row to meisai request
     *
     * @param request GknoSysbFindMeisaiRequest:明細リクエスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public void mappingToMeisaiRequest(GknoSysbFindMeisaiRequest request)
    throws IllegalArgumentException {
        // Precondition: a row is selected. getSelectedRow returns a view index, so the row is
        // fetched with getViewData, not by model index.
        int index = getResultListTable().getSelectedRow();
        GknoSysbFindSyunouResponse response = getResultListTable().
                getViewData(index);
        // Only the two keys are copied. Other fields of the request keep their current values.
        request.setKzrrkId(response.getKzrrkId());
        request.setKzsyrino(response.getKzsyrino());
    }

    /**
     * 清除<br />
     * clear the table list in this panel
     */
    @Override
    public void clear() {
        // Rebuilds the table through initializeResultListTable.
        initializeResultListTable();
    }

    /**
     * 結果テーブルを初期化する<br/>
     * result table initialize
     */
    protected void initializeResultListTable() {
        // clearAll runs first, so each call starts from an empty table before the six columns are
        // added again.
        getResultListTable().clearAll();
        getResultListTable().addItem(
                "gknosysb.columnhead.knonamc", "knonamC");

        getResultListTable().addDateItem(
                "gknosysb.columnhead.tourokdy", "tourokdy",
                ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));

        // 処理開始日と終了日が異なる場合は期間で表示する
        getResultListTable().addItem("gknosysb.columnhead.syunoudy",
                new DefaultPropertyOperator<GknoSysbFindSyunouResponse>() {
                    @Override
                    public Object getProperty(GknoSysbFindSyunouResponse data) {
                        // Both dates are formatted with the same era type from the gakunou
                        // setting, so equal dates always produce equal strings.
                        DateUtil.EraType type
                        = ExtendDateUtil.getEraFromUnprp(
                                KubunCommon.UNYOU_GAKUNOU);

                        String syorisdy
                        = DateUtil.convertDateToString(
                                data.getSyorisdy(),
                                type);

                        String syoriedy
                        = DateUtil.convertDateToString(
                                data.getSyoriedy(),
                                type);

                        StringBuilder sb = new StringBuilder();
                        sb.append(syorisdy);

                        // Example: if the start and end dates format to the same string, or the
                        // end string is empty, the cell shows only the start. Otherwise it shows
                        // the start, a half-width space, the gknosysb.ilabel.dykara message,
                        // another half-width space, and then the end.
                        if (StringUtil.notEmpty(syoriedy)
                                && !syorisdy.equals(syoriedy)) {
                            HJStringUtil.appendHalfSpace(sb);
                            sb.append(MessageManager
                                    .getMessage("gknosysb.ilabel.dykara"));
                            HJStringUtil.appendHalfSpace(sb);
                            sb.append(syoriedy);
                        }

                        return sb.toString();
                    }
                });

        getResultListTable().addItem(
                "gknosysb.columnhead.kzanaiyo", "kzanaiyo");

        getResultListTable().addItem(
                "gknosysb.columnhead.syrkensu", "syrkensu");

        getResultListTable().addItem(
                "gknosysb.columnhead.syoriyen",
                new NumberPropertyOperator("syoriyen"));

        // Applies COLSIZE entry i to column i. There are six widths for the six columns added
        // above, so this loop must run after those columns exist.
        for (int i = 0; i < COLSIZE.length; i++) {
            getResultListTable
                    ().getColumnModel().getColumn(i).setPreferredWidth(
                            COLSIZE[i]);
        }
    }
}
