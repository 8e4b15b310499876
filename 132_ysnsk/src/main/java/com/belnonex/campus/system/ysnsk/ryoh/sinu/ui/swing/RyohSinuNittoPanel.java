/*
 * Shows the travel request's per-diem rows (HNitto beans) in a list table and lets the user add,
 * edit and delete them, each change ending in a recalculation of the totals on the enclosing
 * RyohSinuEditPanel. Adding and editing both open a modal RyohSinuNittoDialog on a single HNitto
 * object, and the table is refreshed only when that dialog was not cancelled. mappingFromResponse
 * loads the rows and records them as the baseline for isChanged, while mappingToRequest hands the
 * table's current list to a RyohSinuUpdateRequest. isTabEnabled decides the editable or read-only
 * layout: it controls the delete column, which column-width array is used and whether the dialog
 * allows input.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 旅費申請日当パネルです。
 */
public class RyohSinuNittoPanel
        extends AbstractSinseTabPanel
        implements CListSelectedListener {

    /** serialVersionUID */
    private static final long serialVersionUID = -5125375409397437648L;

    /** 削除ボタンのコマンド定数 */
    private static final String DELETE_COMMAND = "delete";

    /** リストテーブルのカラム幅（修正可） */
    private static final int[] COLSIZE = { YSConst.TABLE_ROW_HIGHT.getIntValue(), 183, 182, 90, 105 };

    /** リストテーブルのカラム幅（照会） */
    private static final int[] COLSIZE_REFER = { 193, 193, 90, 105 };

    /** 日当追加ボタン */
    private CButton createButton;

    /** 日当スクロールペイン */
    private CTableScrollPane nittoTableScrollPane;

    /** 日当リストテーブル */
    private CListTable<HNitto> nittoListTable;

    /** 変更チェッカ */
    private BeanListStateChangedChecker<HNitto> stateChangeChecker = BeanListStateChangedChecker.getNull();

    /**
     * コンストラクタです。
     */
    public RyohSinuNittoPanel() {
        initialize();
    }

    /**
     * このコンポーネントを初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 146));
        add(getCreateButton(), null);
        add(getNittoTableScrollPane(), null);
        // Widths are applied last, after the scroll pane getter has created the table and its
        // columns; which width array is used depends on isTabEnabled.
        resizeTableCol();
    }

    /**
     * 日当追加ボタンを返します。
     * 
     * @return 日当追加ボタン
     */
    protected CButton getCreateButton() {
        // Created lazily, so repeated calls return the same button and add only one listener.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new Point(453, 6));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 日当追加ボタンイベントを処理します。
     */
    protected void createButtonAction() {

        // 新規レコードを生成
        HNitto nitto = new HNitto();

        // 日当編集ダイアログを生成して更新画面を表示
        Component parent = FunctionUtil.getParent(this);
        Frame parentFrame = SwingUtil.getParentFrame(this);
        RyohSinuNittoDialog dialog =
                new RyohSinuNittoDialog(parentFrame, nitto, MessageManager
                        .getMessage("ryohsinu.dtitle.newnitto"));
        // The dialog opens read-only when this tab is in reference mode.
        dialog.setDisplayEnabled(isTabEnabled());
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        // Modality is set before setVisible, so setVisible blocks until the dialog closes and
        // isCancelFlg can be read straight afterwards.
        dialog.setModal(true);
        dialog.setVisible(true);

        // 作成されたレコードを日当リストテーブルに追加する
        if (!dialog.isCancelFlg()) {
            // The same HNitto instance given to the dialog is appended, so the values entered
            // there are what the table holds; buildList then redraws the rows.
            getNittoListTable().addData(nitto);
            getNittoListTable().buildList();
            resizeTableCol();

            // 日当・料金の再計算
            recalcTotal();
        }
    }

    /**
     * 日当スクロールペインを返します。
     * 
     * @return 日当スクロールペイン
     */
    protected CTableScrollPane getNittoTableScrollPane() {
        if (nittoTableScrollPane == null) {
            nittoTableScrollPane = new CTableScrollPane();
            nittoTableScrollPane.setLocation(new Point(6, 36));
            nittoTableScrollPane.setSize(new Dimension(599, 131));
            nittoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            nittoTableScrollPane.setViewportView(getNittoListTable());
            resizeTableCol();
        }
        return nittoTableScrollPane;
    }

    /**
     * 日当リストテーブルを返します。
     * 
     * @return 日当リストテーブル
     */
    protected CListTable<HNitto> getNittoListTable() {
        if (nittoListTable == null) {
            nittoListTable = new CListTable<HNitto>();
            // Row double-clicks are delivered to selected(), which treats any command other than
            // DELETE_COMMAND as a request to edit.
            nittoListTable.addListDClickListener(this);
            initializeNittoListTable(nittoListTable);
        }
        return nittoListTable;
    }

    /**
     * The normal and expanded layouts differ only in the scroll pane's height (131 and 298); the
     * width stays 599.
     */
    protected void normalComponentsSize() {
        getNittoTableScrollPane().setSize(new Dimension(599, 131));
    }

    protected void displayComponentsSize() {
        getNittoTableScrollPane().setSize(new Dimension(599, 298));
    }

    /**
     * 日当リストテーブル設定します。
     * 
     * @param nittoListTable 日当リストテーブル
     */
    protected void initializeNittoListTable(CListTable<HNitto> nittoListTable) {
        nittoListTable.clearAll();

        nittoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        nittoListTable.setSortable(false);

        // 参照時は削除ボタンを表示しない
        if (isTabEnabled()) {
            // In edit mode the delete-button column is added before the data columns, which is why
            // COLSIZE has one more leading width than COLSIZE_REFER.
            nittoListTable.addDeleteButton("", DELETE_COMMAND, new CListSelectedListener[] { this });
        }

        // The two code columns are displayed through the KubunYsnsk code types, the day count is
        // right-aligned and the amount is rendered by NumberPropertyOperator.
        nittoListTable.addCodeItem("ryohsinu.columnhead.nittoCd", "nittoCd",
                KubunYsnsk.CODE_NITTOUSYUBETU);
        nittoListTable.addCodeItem("ryohsinu.columnhead.nittokcd",
                "nittokcd", KubunYsnsk.CODE_NITTOUKEISU);
        nittoListTable.addItem("ryohsinu.columnhead.nissu", "nissu",
                JLabel.RIGHT);
        nittoListTable.addItem("ryohsinu.columnhead.kingaku",
                new NumberPropertyOperator("kingaku"));

        resizeTableCol();

        // This is the same value as COLSIZE[0], so the delete-button column is exactly as wide as
        // one row is high.
        nittoListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        nittoListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Validation is delegated to every direct child component of this panel.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Guards the cast below, so a request of any other type is rejected before it is used.
        Assert.isTrue(request instanceof RyohSinuUpdateRequest,
                "requestがRyohSinuUpdateRequestのインスタンスではありません。");

        RyohSinuUpdateRequest updateRequest = (RyohSinuUpdateRequest) request;

        // 日当情報
        updateRequest.setHNittoList(getNittoListTable().getDataList());

        return request;
    }

    /**
     * 引数の{@link RyohSinuRyohiResponse}に含まれているデータからコンポーネントの状態を生成します。
     * 
     * @param response {@link RyohSinuRyohiResponse}
     * @param <T> 日当パネルで利用する{@link RyohSinuRyohiResponse}
     * @return 引数のResponseオブジェクト
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // 日当リストの検索結果をテーブルに設定
        List<HNitto> hNittoList = ((RyohSinuRyohiResponse) response).getHNittoList();

        // Columns are rebuilt on every load, so the delete column matches the current isTabEnabled
        // state. An argument that is not a RyohSinuRyohiResponse fails at the cast above with
        // ClassCastException.
        initializeNittoListTable(getNittoListTable());
        getNittoListTable().setDataList(hNittoList);

        resizeTableCol();

        // A new checker is created per load and replaces the placeholder from getNull(). Only the
        // five listed properties are compared, with the loaded list as the baseline.
        stateChangeChecker = new BeanListStateChangedChecker<HNitto>();

        stateChangeChecker.setPropertyNames(new String[] { "nittoCd", "nittokcd", "nissu",
                "freeFlg", "kingaku" });
        stateChangeChecker.setBeforeBeanList(hNittoList);

        // サイズをデフォルトに戻す
        normalComponentsSize();

        return response;
    }

    /**
     * テーブルカラムサイズを設定します。
     */
    protected void resizeTableCol() {

        // 参照時は削除ボタン列を除いたカラム幅を設定
        if (isTabEnabled()) {
            // Edit mode uses five widths (delete column plus four data columns); reference mode
            // uses four, with the two code columns widened to 193 each.
            getNittoListTable().setColumnWidth(COLSIZE);
        } else {
            getNittoListTable().setColumnWidth(COLSIZE_REFER);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void selected(CListSelectedEvent e) {

        // The event source is the row bean itself, not a table index.
        HNitto nitto = (HNitto) e.getSource();

        if (DELETE_COMMAND.equals(e.getCommand())) {
            // コマンドがDELETE_COMMANDの時は日当テーブルからレコードを削除
            getNittoListTable().removeData(nitto);
            // After a removal the table is only repainted, not rebuilt with buildList.
            getNittoListTable().repaint();

            // 日当・料金の再計算
            recalcTotal();

        } else {
            // 日当編集ダイアログを開く
            displayDialog(nitto);
        }
    }

    protected void displayDialog(HNitto nitto) {
        // 日当編集ダイアログを生成して更新画面を表示
        Component parent = FunctionUtil.getParent(this);
        Frame parentFrame = SwingUtil.getParentFrame(this);
        RyohSinuNittoDialog dialog =
                new RyohSinuNittoDialog(parentFrame, nitto, MessageManager
                        .getMessage("ryohsinu.dtitle.editnitto"));
        // The dialog is filled from the existing row and edits that same object, so on OK no add
        // is needed; buildList alone shows the new values.
        dialog.mappingFromResponse(nitto);
        dialog.setDisplayEnabled(isTabEnabled());
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // 更新された場合は再表示
        if (!dialog.isCancelFlg()) {
            getNittoListTable().buildList();
            resizeTableCol();

            // 日当・料金の再計算
            recalcTotal();
        }
    }

    @Override
    public boolean isChanged() {
        // Reports a change when any of the five tracked properties differs from the list captured
        // in mappingFromResponse, for example after an add, a delete or an edited amount.
        return stateChangeChecker.isChanged(getNittoListTable().getDataList());
    }

    @Override
    protected void changeDisplayReference() {
        // In reference mode only the add button is hidden; the delete column is governed
        // separately by isTabEnabled when the table is set up.
        SwingUtil.setVisibleToComponents(false, getCreateButton());
    }

    @Override
    protected void changeInputEnable() {
        SwingUtil.setVisibleToComponents(true, getCreateButton());
    }

    /**
     * 日当・料金の再計算を行います。
     */
    protected void recalcTotal() {

        // Recalculation runs in a fixed order: the per-diem subtotal from the current rows goes
        // into the per-diem label, then the grand total is computed and shown, and settlement is
        // recalculated last, only when isSeisan is true.
        RyohSinuEditPanel editPanel = getEditPanel();

        // 必要な情報を抽出
        List<HNitto> nittoList = getNittoListTable().getDataList();

        BigDecimal nittoTotal = editPanel.getTotal(nittoList);

        editPanel.getNittouLabel().setValue(nittoTotal);

        BigDecimal grandTotal = editPanel.calcGrandTotal();

        editPanel.getTotalLabel().setValue(grandTotal);

        // 清算する場合、計算
        if (editPanel.isSeisan()) {
            editPanel.calcSeisan();
        }
    }

    /**
     * {@link RyohSinuNittoPanel}のコンテナの{@link RyohSinuEditPanel}を取得します。
     * 
     * @return 編集パネル
     */
    protected RyohSinuEditPanel getEditPanel() {
        // Searches up the component hierarchy for the enclosing RyohSinuEditPanel by class.
        return (RyohSinuEditPanel) SwingUtil.getParent(RyohSinuEditPanel.class, this);
    }

}
