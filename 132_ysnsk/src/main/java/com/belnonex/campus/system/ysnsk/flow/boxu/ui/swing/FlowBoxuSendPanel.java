/*
 * Shows the applications the current user has sent as an eight-column table inside a fixed-size
 * scroll pane, and fills in the FlowBoxuAbstractListPanel hooks for that sent list. Building the
 * panel creates the scroll pane, and that in turn creates the table, so both exist before any data
 * arrives. mappingFromResponse loads a list of FlowBoxuSinseResponse rows, puts the row count in
 * the title and applies fixed column widths. A double-click on a row runs the action of the
 * cooperative button that getSinsenoCooperativePanel supplies for that row. afterCooperative
 * re-clicks the enclosing FlowBoxuPanel's send button and then refreshes the counts on its receive
 * and save buttons.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSDateUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSWorkFlowUtil;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 送信パネルクラス.<br />
 */
public class FlowBoxuSendPanel extends FlowBoxuAbstractListPanel implements ResponseMapper {

    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1518725049412197471L;

    /** 横サイズ. */
    private static final int[] COLSIZE = {64, 92, 70, 64, 64, 114, 90, 170};

    private CTableScrollPane sendListTableScrollPane;

    private CListTable<FlowBoxuSinseResponse> sendListTable;

    /**
     * 送信パネルコンストラクタ.<br />
     */
    public FlowBoxuSendPanel() {
        initialize();
    }

    /**
     * コンポーネントを初期化します.<br />
     */
    protected void initialize() {
        this.setSize(new Dimension(758, 396));
        // mappingFromResponse later replaces this title with the same message key formatted with
        // the row count.
        this.setTitleLetterMessage("flowboxu.ptitle.sousin");
        // Adding the scroll pane also builds the table, because the getter sets the table as its
        // viewport view.
        this.add(getReceivListTableScrollPane());
    }

    /**
     * 送信一覧スクロールパネル.<br />
     */
    protected CTableScrollPane getReceivListTableScrollPane() {
        // Created on the first call only; every later call returns the same instance.
        if (this.sendListTableScrollPane == null) {
            sendListTableScrollPane = new CTableScrollPane();
            sendListTableScrollPane.setLocation(new Point(6, 15));
            // At 746 by 372 from (6, 15), the pane ends at x 752 and y 387, inside the 758 by 396
            // panel sized in initialize.
            sendListTableScrollPane.setSize(new Dimension(746, 372));
            sendListTableScrollPane.setViewportView(getSinseListTable());
            // The vertical scroll bar is always shown, so the width left for the columns does not
            // change between short and long lists.
            sendListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return sendListTableScrollPane;
    }

    /**
     * テーブルを取得します.<br />
     * {@inheritDoc}
     */
    @Override
    protected CListTable<FlowBoxuSinseResponse> getSinseListTable() {
        // Built once, so the columns and the double-click listener are registered only on the
        // first call.
        if (sendListTable == null) {
            sendListTable = new CListTable<FlowBoxuSinseResponse>();
            // With auto-resize off, the widths from COLSIZE are kept as given:
            // 64+92+70+64+64+114+90+170 = 728 pixels, less than the 746-pixel scroll pane.
            sendListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Columns cannot be dragged, so they stay in the order added below, which is also the
            // order of the widths in COLSIZE.
            sendListTable.getTableHeader().setReorderingAllowed(false);
            sendListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            sendListTable.setSortable(false);
            sendListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            // 対象チェックボックス
            sendListTable.addItem("flowboxu.columnhead.syoritaisyo",
                    new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    // The first column shows whatever getTaisyoCheckBox returns for the row's
                    // getNodspflg value.
                    return getTaisyoCheckBox(data.getNodspflg());
                }
            });
            // 申請番号
            sendListTable.addItem("flowboxu.columnhead.sinseno", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    // The number cell holds the row's cooperative panel; the double-click listener
                    // below asks for the same row's panel to run its button.
                    return getSinsenoCooperativePanel(data);
                }
            });
            // 申請日
            sendListTable.addItem("flowboxu.columnhead.sinsedy", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    return YSDateUtil.convertDateToStrnigByUnprpErType(data.getSinseidy());
                }
            });
            // 申請種別
            sendListTable.addItem("flowboxu.columnhead.sinseisyu",
                    new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    return getSinsesyu(data);
                }
            });
            // 申請状況
            sendListTable.addItem("flowboxu.columnhead.sinsecondition",
                    new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    // The current phase code is turned into its display name.
                    return YSWorkFlowUtil.getPhaseKnName(data.getNowphase());
                }
            });
            // 申請者名
            sendListTable.addItem("flowboxu.columnhead.sinsesyname", "shimeiC");
            // 金額
            sendListTable.addItem("flowboxu.columnhead.kingaku", new NumberPropertyOperator("totalgak"));
            // 概要
            sendListTable.addItem("flowboxu.columnhead.gaiyou", "gaiyou");

            sendListTable.addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    // getModelIndex gives the row in the table model, which is what getData
                    // expects; sorting is off, so it also matches the row on screen.
                    int row = e.getModelIndex();
                    FlowBoxuSinseResponse data = getSinseListTable().getData(row);
                    // Runs the same action as pressing that row's cooperative button.
                    getSinsenoCooperativePanel(data).getCooperativeButton().buttonAction();
                }
            });
        }
        return sendListTable;
    }

    /**
     * 申請情報から、申請種別コードに対応する名称を取得します.<br />
     * @param response 申請情報
     * @return 申請種別名
     */
    @Override
    protected String getSinsesyu(FlowBoxuSinseResponse response) {
        // 申請種別の名称取得
        return KubunYsnskCategory.SINSESYUBETSU.getKubun(response.getSinssykn()).getName();
    }

    /**
     * レスポンスからUIへ値をマッピングします.<br />
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A response that is not a List ends in Assert.fail; the element type cannot be checked by
        // this cast.
        List<FlowBoxuSinseResponse> sinseInfoList = null;
        try {
            sinseInfoList = (List<FlowBoxuSinseResponse>) response;
        } catch (Exception e) {
            Assert.fail("response" + "のインスタンスが不正です。");
        }
        // The response must be non-null, because size() is called on it; for example, three rows
        // put 3 into the title message.
        setTitleLetter(MessageManager.getMessage("flowboxu.ptitle.sousin", sinseInfoList.size()));
        getSinseListTable().setDataList(sinseInfoList);
        // Widths are applied after the data is set, and again on every load, in the column order
        // of COLSIZE.
        getSinseListTable().setColumnWidth(COLSIZE);
        // The response object is returned unchanged.
        return response;
    }

    /**
     * 協働した際に実行されるメソッドです.<br />
     */
    @Override
    protected void afterCooperative() {
        // 送信ボタンを押下した状態にする
        FlowBoxuPanel mainPanel = (FlowBoxuPanel) SwingUtil.getParent(FlowBoxuPanel.class, this);
        // The cast requires this panel to sit inside a FlowBoxuPanel. doClick fires the send
        // button's listeners synchronously, so their work is done before the find request is read.
        mainPanel.getSendButton().doClick();
        // The receive count and the save count are both computed from this one request object.
        FlowBoxuSinseRequest request = mainPanel.getFindRequest();
        // 最新情報に更新した後に件数設定.
        mainPanel.setSinseCountToReceivButton(request);
        mainPanel.setSinseCountToSaveButton(request);
    }

    /**
     * 設定すべき処理状態区分の値を返します.<br />
     */
    @Override
    protected String getSyouninkn() {
        // The sent list supplies no processing-state value.
        return null;
    }

    /**
     * 機能変更区分の値を返します.<br />
     */
    @Override
    protected String getKinouChange() {
        // This panel returns the value of KubunYsnsk.KINOUCHANGE_SINSEI.
        return KubunYsnsk.KINOUCHANGE_SINSEI.getValue();
    }

    /**
     * 教職員IDを返します。<br />
     * 常に「null」を返します。.<br />
     */
    @Override
    public Integer getDirsyKyosyoid() {
        return null;
    }

    /**
     * 代理承認の場合はtrue、通常はfalseを返します.<br />
     */
    @Override
    public boolean isDairisyoninFlg() {
        // Always false here, whatever the panel's state.
        return false;
    }

    /**
     * 参照情報フラグを取得します.<br />
     */
    @Override
    protected boolean isReferflg(FlowBoxuSinseResponse wfboxInfo) {
        // False for every row, whatever wfboxInfo holds.
        return false;
    }
}
