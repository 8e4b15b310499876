/*
 * Confirmation list panel of the approval/confirmation screen. It lays out one scrolled,
 * unsortable table with nine columns: a target check box, an application-number cooperative panel,
 * date, type, phase, names, amount and summary. mappingFromResponse receives the whole application
 * list, shows its count in the title and loads the table. Double-clicking a row or running its
 * cooperative button opens the linked function in confirmation mode. On success it re-clicks the
 * parent FlowBoxuPanel's confirm button. Proxy approval and view-only mode are not used here.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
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
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.ScrollPaneConstants;

/**
 * 申請処理WF承認・確認画面 確認用パネル
 */
public class FlowBoxuConfirmPanel extends FlowBoxuAbstractListPanel implements ResponseMapper {

    private static final long serialVersionUID = -2404138859736725631L;
    /**
     * Nine widths in pixels, one per column added in getSinseListTable and in the same order;
     * adding or removing a column needs a matching change here.
     */
    private static final int[] COLSIZE = new int[] {64, 92, 70, 64, 64, 114, 90, 170, 114 };
    
    private CTableScrollPane confirmListTableScrollPane;
    private CListTable<FlowBoxuSinseResponse> confirmListTable;
    
    /**
     * コンストラクタ
     */
    public FlowBoxuConfirmPanel() {
        super();
        initialize();
    }

    /**
     * レイアウト生成
     */
    protected void initialize() {
        // Fixed layout. The 746×372 scroll pane at (6, 15) fits inside this 758×396 panel.
        setSize(new Dimension(758, 396));
        setTitleLetterMessage("flowboxu.ptitle.kakuninitiran");
        add(getConfirmListTableScrollPane());
    }
    
    /**
     * テーブルスクロールパネル取得
     * 
     * @return テーブルスクロール
     */
    protected CTableScrollPane getConfirmListTableScrollPane() {
        if (confirmListTableScrollPane == null) {
            confirmListTableScrollPane = new CTableScrollPane();
            confirmListTableScrollPane.setLocation(new Point(6, 15));
            confirmListTableScrollPane.setSize(new Dimension(746, 372));
            // Calling getSinseListTable here also builds the table on first use.
            confirmListTableScrollPane.setViewportView(getSinseListTable());
            confirmListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return confirmListTableScrollPane;
    }

    /**
     * リストテーブル取得
     * 
     * @return リストテーブル
     */
    @Override
    protected CListTable<FlowBoxuSinseResponse> getSinseListTable() {
        if (confirmListTable == null) {
            confirmListTable = new CListTable<FlowBoxuSinseResponse>();
            confirmListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            confirmListTable.getTableHeader().setReorderingAllowed(false);
            confirmListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            // Sorting is off, so the model index and view index of a row always match. The
            // double-click handler and the view-indexed selection methods rely on this.
            confirmListTable.setSortable(false);
            confirmListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            // Column 0 must hold the CCheckBox that the base class selection methods cast to.
            confirmListTable.addItem("flowboxu.columnhead.syoritaisyo", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    return getTaisyoCheckBox(data.getNodspflg());
                }
            });
            confirmListTable.addItem("flowboxu.columnhead.sinseno", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    // getSinsenoCooperativePanel returns a new panel on each call, so each render
                    // of this cell gets a fresh component.
                    return getSinsenoCooperativePanel(data);  
                }
            });
            confirmListTable.addItem("flowboxu.columnhead.sinsedy", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    return YSDateUtil.convertDateToStrnigByUnprpErType(data.getSinseidy());  
                }
            });
            confirmListTable.addItem("flowboxu.columnhead.sinseisyu", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    return getSinsesyu(data);
                }
            });
            confirmListTable.addItem("flowboxu.columnhead.sinsecondition", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                @Override
                public Object getProperty(FlowBoxuSinseResponse data) {
                    return YSWorkFlowUtil.getPhaseKnName(data.getNowphase());
                }
            });
            // These columns are bound by property name: shimeiC, totalgak, gaiyou and kihyounm.
            // Renaming the bean properties breaks them silently.
            confirmListTable.addItem("flowboxu.columnhead.sinsesyname", "shimeiC");
            confirmListTable.addItem("flowboxu.columnhead.kingaku", new NumberPropertyOperator("totalgak"));
            confirmListTable.addItem("flowboxu.columnhead.gaiyou", "gaiyou");
            confirmListTable.addItem("flowboxu.columnhead.kihyousyname", "kihyounm");
            // 行ダブルクリック時
            confirmListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    // 申請情報取得
                    int row = e.getModelIndex();
                    FlowBoxuSinseResponse data = getSinseListTable().getData(row);              
                    // クリックイベントの実行
                    getSinsenoCooperativePanel(data).getCooperativeButton().buttonAction();  

                }
            });
        }
        return confirmListTable;
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Only the List type is checked at runtime; the element type is not checked. A non-List
        // response fails the cast and reaches Assert.fail.
        List<FlowBoxuSinseResponse> sinseInfoList = null;
        try {
            // 申請リストを取得
            sinseInfoList = (List<FlowBoxuSinseResponse>) response;
        } catch (Exception e) {
            Assert.fail("response\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u4e0d\u6b63\u3067\u3059\u3002");
        }
        // タイトル表示
        setTitleLetter(MessageManager.getMessage("flowboxu.ptitle.kakuninitiran", new Object[] {sinseInfoList.size()}));
        // テーブル設定
        getSinseListTable().setDataList(sinseInfoList);
        // Widths are applied after setDataList, each time a new list is mapped.
        getSinseListTable().setColumnWidth(COLSIZE);
        return response;
    }

    @Override
    protected void afterCooperative() {
        // Re-runs the parent screen's confirm action so the list is fetched again after a
        // completed function dialog.
        FlowBoxuPanel mainPanel = (FlowBoxuPanel) SwingUtil.getParent(FlowBoxuPanel.class, this);
        mainPanel.getConfirmButton().doClick();
    }

    @Override
    protected String getKinouChange() {
        // 承認・確認モード
        return KubunYsnsk.KINOUCHANGE_SYOUNIN.getValue();
    }
    
    @Override
    protected String getSyouninkn() {
        // 承認・確認モードで確認を取得
        return KubunYsnsk.SYONIN_KAKUNIN.getValue();
    }
    
    
    /**
     * Always null, so requests from this panel never name a proxy target.
     */
    @Override
    public Integer getDirsyKyosyoid() {
        //利用しない実装
        return null;
    }

    
    /**
     * Always false, so dairiSyoninflg is false in every request built here.
     */
    @Override
    public boolean isDairisyoninFlg() {
        // 利用しない実装
        return false;
    }
    
    /**
     * Always false, so referflg is false whatever the row.
     */
    @Override
    protected boolean isReferflg(FlowBoxuSinseResponse wfboxInfo) {
        // 利用しない実装
        return false;
    }
    
}
