/*
 * Manages the other-expense rows (RyohSinuHRyetcResponse) of a travel application tab. The create
 * button and table events open RyohSinuRyetcDialog or remove rows, and each accepted change
 * rebuilds the table, resizes its columns and pushes totals to the enclosing RyohSinuEditPanel.
 * mappingFromResponse stores the HSinki whose flags decide the tax column and the budget-item
 * check, rebuilds the columns, and snapshots the rows, their HSkysn beans and per-row control
 * requests for later comparison. mappingToRequest turns the rows into HRyetc entities. The panel
 * must sit inside a RyohSinuEditPanel, since getEditPanel finds that ancestor, and beforeMojskMap
 * stays null until mappingFromResponse runs.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.ysnsk.app.HSinkiAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.app.MokutekiAppService;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSShikkoUtil;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuHRyetcResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;

import java.awt.Component;
import java.awt.Frame;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * その他経費情報の入力コンポーネントを提供するクラスです。
 * 
 */
public class RyohSinuRyetcPanel extends AbstractSinseTabPanel implements CListSelectedListener {

    private static final long serialVersionUID = 3396616385199157948L;

    /**
     * Passed to addDeleteButton as the button's command and compared in selected() to tell a
     * delete click from any other list event.
     */
    private static final String DELETE_COMMAND = "delete";

    /**
     * Column of the budget-item path used by getMoknamR: 1 in input mode because the delete button
     * takes column 0, and 0 in reference mode where there is no delete column.
     */
    private static final int COLUMN_SHOKKOYOSAN = 1;
    private static final int COLUMN_SHOKKOYOSAN_REFER = 0;

    /**
     * リストテーブルのカラム幅
     */
    private static final int[] COLSIZE1 = { YSConst.TABLE_ROW_HIGHT.getIntValue(), 200, 130, 130, 100, 200 };
    /**
     * Used when the tax column is hidden: 330 is 200 plus 130, so the budget-item column takes the
     * tax column's width and the table keeps the width of COLSIZE1.
     */
    private static final int[] COLSIZE2 = { YSConst.TABLE_ROW_HIGHT.getIntValue(), 330, 130, 100, 200 };
    /**
     * Reference-mode widths have one column fewer because there is no delete button; 351 in
     * COLSIZE_REFER2 is 221 plus 130, for the same reason as COLSIZE2.
     */
    private static final int[] COLSIZE_REFER1 = { 221, 130, 130, 100, 200 };
    private static final int[] COLSIZE_REFER2 = { 351, 130, 100, 200 };

    private CButton createButton;
    private CTableScrollPane ryetcTableScrollPane;
    private CListTable<RyohSinuHRyetcResponse> ryetcListTable;

    /**
     * Both checkers start as the getNull() objects and are replaced in mappingFromResponse with
     * checkers that hold the loaded snapshot.
     */
    private BeanListStateChangedChecker<RyohSinuHRyetcResponse> ryetcStateChangeChecker = BeanListStateChangedChecker.getNull();
    private BeanListStateChangedChecker<HSkysn> skysnStateChangeChecker = BeanListStateChangedChecker.getNull();
    /**
     * Control requests captured at load, keyed by row rowid; displayDialog reads an entry's amount
     * and getBeforeMojskList returns all values.
     */
    private Map<String, MojskControlRequest> beforeMojskMap;
    /**
     * Set from the response; its syhzeflg and skysnflg decide whether the tax column is shown and
     * whether each row's budget item is checked.
     */
    private HSinki hSinki;

    /**
     * コンストラクタ
     */
    public RyohSinuRyetcPanel() {
        initialize();
    }

    /**
     * 初期化を行ないます。
     */
    protected void initialize() {
        setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH.getIntValue(), 146));
        add(getCreateButton(), null);
        add(getRyetcTableScrollPane(), null);
        // hSinki is still null here, so isSyhzeicdVisible is false and COLSIZE2 or COLSIZE_REFER2
        // is applied.
        resizeTableCol();
    }

    /**
     * 作成のCButtonを取得します。
     * 
     * @return CButton 作成のCButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setLocation(new java.awt.Point(453, 6));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 作成ボタンアクション
     */
    protected void createButtonAction() {
        RyohSinuHRyetcResponse ryetc = new RyohSinuHRyetcResponse();

        Component parent = FunctionUtil.getParent(this);
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The new row starts with an empty HSkysn so the dialog has a budget-item bean to fill.
        ryetc.setHSkysn(new HSkysn());
        // The control amount is null because a new row has no entry in beforeMojskMap.
        RyohSinuRyetcDialog dialog = new RyohSinuRyetcDialog(parentFrame, ryetc, MessageManager.getMessage("ryohsinu.dtitle.newryetc"), mappingHSinse(getEditPanel().getSinseInfoPanel().getHSinseInfo()),
                null, getHSinki());
        dialog.setDisplayEnabled(isTabEnabled());
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        // Modal, so setVisible blocks until the dialog closes and the cancel check below sees the
        // user's final choice.
        dialog.setModal(true);
        dialog.setVisible(true);
        // The dialog was given this ryetc object; it is added to the table only when the dialog
        // was not cancelled, and nothing changes on cancel.
        if (dialog.isCancelFlg() == false) {
            // テーブルにデータセット
            getRyetcListTable().addData(ryetc);
            // The list is rebuilt, the widths reapplied and the totals recomputed so the new row's
            // amount reaches the edit panel's labels.
            getRyetcListTable().buildList();
            resizeTableCol();
            recalcTotal();
        }
    }

    /**
     * その他経費の一覧のCTableScrollPaneを取得します。
     * 
     * @return CTableScrollPane その他経費の一覧のCTableScrollPane
     */
    protected CTableScrollPane getRyetcTableScrollPane() {
        if (ryetcTableScrollPane == null) {
            ryetcTableScrollPane = new CTableScrollPane();
            ryetcTableScrollPane.setLocation(new java.awt.Point(6, 36));
            ryetcTableScrollPane.setSize(new java.awt.Dimension(599, 131));
            // The vertical scroll bar is always shown.
            ryetcTableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            ryetcTableScrollPane.setViewportView(getRyetcListTable());
            resizeTableCol();
        }
        return ryetcTableScrollPane;
    }

    /**
     * その他経費の一覧を取得します。
     * 
     * @return CListTable その他経費の一覧
     */
    protected CListTable<RyohSinuHRyetcResponse> getRyetcListTable() {
        if (ryetcListTable == null) {
            ryetcListTable = new CListTable<RyohSinuHRyetcResponse>();
            // Registers this panel as the list listener, so both double-clicks and delete-button
            // events arrive in selected().
            ryetcListTable.addListDClickListener(this);
            initializeRyetcListTable(ryetcListTable);
        }
        return ryetcListTable;
    }

    /**
     * その他経費の一覧に必要な項目を設定します。
     * 
     * @param ryetcListTable
     */
    protected void initializeRyetcListTable(CListTable<RyohSinuHRyetcResponse> ryetcListTable) {
        // Runs again on every mappingFromResponse, so existing columns are cleared first and
        // rebuilt for the current tab state and hSinki flags.
        ryetcListTable.clearAll();
        ryetcListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        ryetcListTable.setSortable(false);

        // In input mode the delete button is added before the budget-item column, and this order
        // is what makes COLUMN_SHOKKOYOSAN equal 1.
        if (isTabEnabled()) {
            ryetcListTable.addDeleteButton("", DELETE_COMMAND, this);
            ryetcListTable.addItem("ryohsinu.columnhead.shikkoyosan", "moknamR");
        } else {
            ryetcListTable.addItem("ryohsinu.columnhead.shikkoyosan", "moknamR");
        }

        ryetcListTable.addItem("ryohsinu.columnhead.hojokncd", new DefaultPropertyOperator<RyohSinuHRyetcResponse>() {

            @Override
            public Object getProperty(RyohSinuHRyetcResponse data) {
                return CodeUtil.getCodnamR(KubunHojin.CODE_HOJOKN, data.getHojokncd());
            }

        });
        // The tax column is added only when hSinki's syhzeflg equals TAISYOU_YES, which matches
        // the extra width entry in COLSIZE1 and COLSIZE_REFER1.
        if (isSyhzeicdVisible()) {
            ryetcListTable.addItem("ryohsinu.columnhead.syhzeicd", new DefaultPropertyOperator<RyohSinuHRyetcResponse>() {
                @Override
                public Object getProperty(RyohSinuHRyetcResponse data) {
                    return CodeUtil.getCodnamR(KubunHojin.CODE_SYHZEI, data.getSyhzeicd());
                }
            });
        }

        ryetcListTable.addItem("ryohsinu.columnhead.etckingaku", new NumberPropertyOperator("kingaku"));
        ryetcListTable.addItem("ryohsinu.columnhead.etcremark", "remark");
        // Widths are applied after the column set is built, using the same tab and tax conditions
        // that chose the columns.
        resizeTableCol();
        ryetcListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        ryetcListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }

    /**
     * 消費税コードが表示対象か否かを返します。
     * 
     * @return ture:表示対象 / false:非表示対象
     */
    public boolean isSyhzeicdVisible() {
        // False whenever hSinki is null, as it is before the first mappingFromResponse.
        if (getHSinki() != null && KubunCommon.TAISYOU_YES.valueEquals(getHSinki().getSyhzeflg())) {
            return true;
        }
        return false;
    }

    /**
     * 通常表示時の一覧のサイズを設定します。
     */
    protected void normalComponentsSize() {
        getRyetcTableScrollPane().setSize(new java.awt.Dimension(599, 131));
    }

    /**
     * 拡大表示時の一覧のサイズを設定します。
     */
    protected void displayComponentsSize() {
        getRyetcTableScrollPane().setSize(new java.awt.Dimension(599, 298));
    }

    /**
     * 実行予算科目のパスを取得し、返却します。 行番号が一覧の範囲外の場合は、nullを返却します。
     * 
     * @param index 行番号
     * @return String 実行予算科目のパス
     */
    protected String getMoknamR(int index) {
        // Returns null for any index at or past the row count; for example, with 3 rows, index 3
        // gives null and index 2 reads the last row.
        if (getRyetcListTable().getRowCount()-1 < index) {
            return null;
        }
        String moknamRPath = "";
        if (isTabEnabled()) {
            // The column that holds moknamR is picked by the same tab state that decided whether a
            // delete column exists.
            moknamRPath = (String) getRyetcListTable().getValueAt(index, COLUMN_SHOKKOYOSAN);
        } else {
            moknamRPath = (String) getRyetcListTable().getValueAt(index, COLUMN_SHOKKOYOSAN_REFER);
        }
        return moknamRPath;
    }

    /**
     * その他経費のチェックを行ないます。 コンポーネントのチェック以外に、実行予算科目の入力チェックを行ないます。
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The component checks run first, and the loop below can only turn the result to false.
        result = SwingUtil.verifyStates(messageViewer, getComponents());

        if (isSkysnInputRequired()) {
            // The index is incremented before use, so messages number rows from 1.
            int index = 0;
            for (RyohSinuHRyetcResponse data : getRyetcListTable().getDataList()) {
                index++;
                HRyetc ryetc = new HRyetc();
                // Each row is copied into an HRyetc entity, and its budget item is read from that
                // copy.
                PropertyUtil.copyProperty(ryetc, data);
                // A row with no HSkysn is reported and skipped by continue, so it gets only one
                // message.
                if (ryetc.getHSkysn() == null) {
                    result = false;
                    addErrorMessage(this, "ryohsinu.msg.skysn", index);
                    continue;
                }
                //一覧選択していない実行予算科目の必須入力チェック
                if (ryetc.getHSkysn() != null && ryetc.getHSkysn().getMobunId() == null
                        && YSShikkoUtil.isInputHSkysnForNonSelectYsntkecd(ryetc.getHSkysn().getYsntkecd(), 
                                ryetc.getHSkysn().getUnkamkcd(), ryetc.getHSkysn().getBumoncd())) {
                    //do nothing
                } else if(ryetc.getHSkysn() == null || ryetc.getHSkysn().getMobunId() == null ) {
                    result = false;
                    addErrorMessage(this, "ryohsinu.msg.skysn", index);
                }
            }
        }
        return result;
    }

	/**
	 * その他経費の実行予算科目の設定が必須かどうかを返します。
	 * 
	 * @return ture:必須 / false:必須ではない
	 */
	public boolean isSkysnInputRequired() {
		// Checked by verify: budget items are validated only when hSinki's skysnflg equals
		// TAISYOU_YES, and the result is false while hSinki is null.
		if (getHSinki() != null && KubunCommon.TAISYOU_YES.valueEquals(getHSinki().getSkysnflg())) {
        	return true;
        }
        return false;
	}

    /**
     * その他経費の一覧をリクエストに設定します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Rejects any request that is not a RyohSinuUpdateRequest before the cast.
        Assert.isTrue(request instanceof RyohSinuUpdateRequest, "requestがRyohSinuUpdateRequestのインスタンスではありません。");
        RyohSinuUpdateRequest updateRequest = (RyohSinuUpdateRequest) request;

        // RyohSinuHRyetcResponseからHRyetcに変換してデータリストに設定
        List<HRyetc> list = new ArrayList<HRyetc>();
        for(RyohSinuHRyetcResponse data : getRyetcListTable().getDataList()){
            HRyetc ryetc = new HRyetc();
            PropertyUtil.copyProperty(ryetc, data);
            // For rows with a budget item, both the entity and its HSkysn get the row's
            // beforeSkysnId in place of the copied skysnId; rows without one keep the copied
            // values.
            if(ryetc.getHSkysn() != null){
                // 変更前のSKYSN_IDを設定する
                Integer skysnId = data.getBeforeSkysnId();
                ryetc.setSkysnId(skysnId);
                ryetc.getHSkysn().setSkysnId(skysnId);
            }
            list.add(ryetc);
        }
        // Replaces the request's list with entities in table row order.
        updateRequest.setHRyetcList(list);

        return request;
    }

    /**
     * レスポンスからその他経費の一覧を設定します。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response is cast, so any type other than RyohSinuRyohiResponse throws
        // ClassCastException.
        List<RyohSinuHRyetcResponse> hRyetcList = ((RyohSinuRyohiResponse) response).getHRyetcList();
        // hSinki is stored before the columns are rebuilt so the tax column and widths follow the
        // loaded flags.
        setHSinki(((RyohSinuRyohiResponse) response).getHSinki());

        initializeRyetcListTable(getRyetcListTable());
        getRyetcListTable().setDataList(hRyetcList);
        resizeTableCol();

        ryetcStateChangeChecker = new BeanListStateChangedChecker<RyohSinuHRyetcResponse>();
        // Changes to rows are detected only in these four properties.
        ryetcStateChangeChecker.setPropertyNames(new String[] { "hojokncd", "syhzeicd", "kingaku", "remark" });
        ryetcStateChangeChecker.setBeforeBeanList(hRyetcList);

        skysnStateChangeChecker = new BeanListStateChangedChecker<HSkysn>();
        skysnStateChangeChecker.setPropertyNames(new String[] { "mobunId", "ysntkecd", "unkamkcd", "bumoncd", "sinseysn", "sinsesyk", "sinsikrt", "sinzandk" });
        List<HSkysn> skysnList = new ArrayList<HSkysn>();
        // Only non-null HSkysn beans are snapshotted; isChanged builds its current list with the
        // same filter so the two lists line up.
        for(RyohSinuHRyetcResponse data : hRyetcList){
            if(data.getHSkysn() != null){
                skysnList.add(data.getHSkysn());
            }
        }
        skysnStateChangeChecker.setBeforeBeanList(skysnList);

        // The map is replaced on each load, so entries from an earlier response do not carry over.
        setBeforeMojskMap(new HashMap<String, MojskControlRequest>());
        HSinseInfoResponse sinseInfo = getEditPanel().getSinseInfoPanel().getHSinseInfo();
        // Control requests are captured only when nowphase is non-empty and is not PHASE_SAVE;
        // otherwise the map stays empty and displayDialog passes a null amount.
        if (StringUtil.notEmpty(sinseInfo.getNowphase()) && !KubunYsnsk.PHASE_SAVE.valueEquals(sinseInfo.getNowphase())) { //「なし」「保存済」ではないケース
            for (RyohSinuHRyetcResponse data : getRyetcListTable().getDataList()) {
                if (data.getHSkysn() != null) {
                    // Each entry is built from the application's skmnthkn, the row's HSkysn and
                    // its kingaku, under the row's rowid.
                    getBeforeMojskMap().put(data.getRowid(), getEditPanel().createMojskControlRequest(sinseInfo.getSkmnthkn(), data.getHSkysn(), data.getKingaku()));
                }
            }
        }

        normalComponentsSize();

        return response;
    }

    /**
     * テーブルの列幅を調整します。
     */
    protected void resizeTableCol() {
        // Four layouts: input or reference mode, each with or without the tax column.
        if (isTabEnabled()) {
            if (isSyhzeicdVisible()){
                getRyetcListTable().setColumnWidth(COLSIZE1);
            } else {
                getRyetcListTable().setColumnWidth(COLSIZE2);
            }
        } else {
            if (isSyhzeicdVisible()){
                getRyetcListTable().setColumnWidth(COLSIZE_REFER1);
            } else {
                getRyetcListTable().setColumnWidth(COLSIZE_REFER2);
            }
        }
    }

    /**
     * テーブルイベントを受けます。
     */
    public void selected(CListSelectedEvent e) {
        // The event source is the row bean the button or click refers to.
        RyohSinuHRyetcResponse ryetc = (RyohSinuHRyetcResponse) e.getSource();
        if (DELETE_COMMAND.equals(e.getCommand())) {
            // Removed rows are dropped from the list and the table is repainted rather than
            // rebuilt before the totals are recomputed.
            getRyetcListTable().removeData(ryetc);
            getRyetcListTable().repaint();
            recalcTotal();
        } else {
            // Any command other than delete, such as a double-click, opens the edit dialog for the
            // row.
            displayDialog(ryetc);
        }
    }

    /**
     * ダイアログを表示します。
     * 
     * @param sonota ダイアログ表示用のデータ
     */
    protected void displayDialog(RyohSinuHRyetcResponse sonota) {
        // Stays null for rows without a captured control request, for example rows added in this
        // session or rows loaded in the unsaved phase.
        BigDecimal mojskControlKingaku = null;
        if (getBeforeMojskMap().containsKey(sonota.getRowid())) {
            mojskControlKingaku = getBeforeMojskMap().get(sonota.getRowid()).getKingaku();
        }
        Component parent = FunctionUtil.getParent(this);
        Frame parentFrame = SwingUtil.getParentFrame(this);
        RyohSinuRyetcDialog dialog = new RyohSinuRyetcDialog(parentFrame, sonota, MessageManager.getMessage("ryohsinu.dtitle.editryetc"),
                mappingHSinse(getEditPanel().getSinseInfoPanel().getHSinseInfo()), mojskControlKingaku, getHSinki());
        dialog.setDisplayEnabled(isTabEnabled());
        // Unlike createButtonAction, the edit dialog is filled from the existing row before it is
        // shown.
        dialog.mappingFromResponse(sonota);
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On confirm the list is rebuilt and the totals are recomputed, and nothing is refreshed
        // on cancel.
        if (dialog.isCancelFlg() == false) {
            getRyetcListTable().buildList();
            resizeTableCol();
            recalcTotal();
        }
    }

    /**
     * 経費の合計を計算後、総合計を計算します。
     */
    protected void recalcTotal() {
        // The other-expense total is written to its label before the grand total is computed, and
        // settlement is recalculated only when isSeisan is true.
        RyohSinuEditPanel editPanel = getEditPanel();
        // その他経費合計計算
        List<RyohSinuHRyetcResponse> ryetcList = getRyetcListTable().getDataList();
        BigDecimal ryetcTotal = editPanel.getTotal(ryetcList);
        editPanel.getEtcLabel().setValue(ryetcTotal);

        // 総合計計算
        BigDecimal grandTotal = editPanel.calcGrandTotal();
        editPanel.getTotalLabel().setValue(grandTotal);

        if (editPanel.isSeisan()) {
            editPanel.calcSeisan();
        }
    }

    /**
     * その他経費または実行予算科目が変更されたかどうかを返します。
     */
    public boolean isChanged() {
    	// Builds the current HSkysn list with the same null filter used for the load snapshot.
    	List<HSkysn> skysnList = new ArrayList<HSkysn>();
        for(RyohSinuHRyetcResponse data : getRyetcListTable().getDataList()){
            if(data.getHSkysn() != null){
            	skysnList.add(data.getHSkysn());
            }
        }
    	// Reports a change if either the row properties or any budget-item property differs from
    	// the loaded snapshot.
    	return ryetcStateChangeChecker.isChanged(getRyetcListTable().getDataList()) || skysnStateChangeChecker.isChanged(skysnList);
    }

    /**
     * 参照表示に切り替えます。
     */
    protected void changeDisplayReference() {
        // Reference mode hides the create button; the delete column is decided separately when the
        // table is built.
        SwingUtil.setVisibleToComponents(false, getCreateButton());
    }

    /**
     * 入力可能な表示に切り替えます。
     */
    protected void changeInputEnable() {
        SwingUtil.setVisibleToComponents(true, getCreateButton());
    }

    /**
     * Copies the map's values into a new list, so the caller's list does not change the map.
     */
    protected List<MojskControlRequest> getBeforeMojskList(){
        List<MojskControlRequest> list = new ArrayList<MojskControlRequest>();
        for(MojskControlRequest mojsk : getBeforeMojskMap().values()){
            list.add(mojsk);
        }
        return list;
    }

    protected Map<String, MojskControlRequest> getBeforeMojskMap() {
        return beforeMojskMap;
    }

    protected void setBeforeMojskMap(Map<String, MojskControlRequest> beforeMojskMap) {
        this.beforeMojskMap = beforeMojskMap;
    }

    protected RyohSinuEditPanel getEditPanel() {
        return (RyohSinuEditPanel) SwingUtil.getParent(RyohSinuEditPanel.class, this);
    }
    
    /**
     * The services are looked up in ApplicationServiceRegistry on each call rather than stored.
     */
    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }
    
    protected HojnComAppService getHojnComAppService() {
        return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }
 
    protected MokutekiAppService getMokutekiAppService(){
    	return (MokutekiAppService) ApplicationServiceRegistry.getServiceObject(MokutekiAppService.class);
    }

    protected HSinkiAppService getHSinkiAppService(){
    	return (HSinkiAppService) ApplicationServiceRegistry.getServiceObject(HSinkiAppService.class);
    }
    
    /**
     * Mutates the given info object by writing the applicant and sybsycd from the info panel, and
     * returns that same object.
     */
    protected HSinseInfoResponse mappingHSinse(HSinseInfoResponse sinse) {
        sinse.setSinseisy(getEditPanel().getSinseInfoPanel().getSinseisy());
        sinse.setSybsycd(getEditPanel().getSinseInfoPanel().getSybsycd());
        return sinse;
    }
    
    protected HSinki getHSinki() {
        return hSinki;
    }

    protected void setHSinki(HSinki hSinki) {
        this.hSinki = hSinki;
    }
}
