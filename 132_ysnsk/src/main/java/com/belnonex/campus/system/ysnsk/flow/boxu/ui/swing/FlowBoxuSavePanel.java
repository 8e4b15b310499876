/*
 * Shows saved FlowBoxuSinseResponse rows in a scrollable six-column table. mappingFromResponse
 * casts the response to a list, puts the row count into the title, loads the rows and then applies
 * fixed column widths. The scroll pane and the table are each built on first access and reused
 * afterwards. Double-clicking a row runs the cooperative button of that row's number cell, and
 * afterCooperative then clicks the enclosing FlowBoxuPanel's save button. The other overrides
 * return fixed values: the KINOUCHANGE_SINSEI code, null ids and false flags.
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
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 保存リストパネルクラスです。
 * 
 */
public class FlowBoxuSavePanel extends FlowBoxuAbstractListPanel implements ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 7425386982297841182L;

    /** リストの検索結果カラム幅。 */
    private static final int[] COLSIZE = new int[] { 92, 70, 64, 114, 90, 298 };

    /**
     * Built on the first call to getSaveListTableScrollPane and returned unchanged on later calls.
     */
    private CTableScrollPane saveListTableScrollPane;

    /**
     * Built on the first call to getSinseListTable; the viewport, the double-click listener and
     * mappingFromResponse all reach it through that getter.
     */
    private CListTable<FlowBoxuSinseResponse> saveListTable;

    /**
     * コンストラクタです。
     */
    public FlowBoxuSavePanel() {
        super();
        // Runs after the superclass constructor, so the scroll pane and table already exist once
        // construction ends.
        initialize();
    }

    /**
     * パネルの初期化
     */
    protected void initialize() {
        this.setSize(new Dimension(758, 396));
        setTitleLetterMessage("flowboxu.ptitle.save");
        // Calling the getter here creates the scroll pane and, through setViewportView, the table
        // as well.
        this.add(getSaveListTableScrollPane());
    }

    /**
     * 保存リストテーブルスクロールペインの生成
     */
    protected CTableScrollPane getSaveListTableScrollPane() {
        if (saveListTableScrollPane == null) {
            saveListTableScrollPane = new CTableScrollPane();
            // The bounds fit inside the 758x396 panel: 6+746=752 wide and 15+372=387 high.
            saveListTableScrollPane.setLocation(new Point(6, 15));
            saveListTableScrollPane.setSize(new Dimension(746, 372));
            saveListTableScrollPane.setViewportView(getSinseListTable());
            // An always-shown vertical bar keeps the viewport width the same whether or not the
            // rows overflow.
            saveListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return saveListTableScrollPane;
    }

    /**
     * 保存リストテーブルの生成
     */
    @SuppressWarnings("serial")
    @Override
    protected CListTable<FlowBoxuSinseResponse> getSinseListTable() {
        if (saveListTable == null) {
            saveListTable = new CListTable<FlowBoxuSinseResponse>();
            // With auto-resize off, the COLSIZE widths stay as given; they sum to
            // 92+70+64+114+90+298=728, narrower than the 746-wide pane.
            saveListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            saveListTable.getTableHeader().setReorderingAllowed(false);
            saveListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            saveListTable.setSortable(false);
            saveListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

            // Columns are added in the same order as the COLSIZE entries, so the first column gets
            // width 92 and the last gets 298.
            saveListTable.addItem("flowboxu.columnhead.sinseno", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                public Object getProperty(FlowBoxuSinseResponse data) {
                    // The cell value is the row's cooperative panel from the superclass rather
                    // than text, and the double-click listener uses the same panel.
                    return getSinsenoCooperativePanel(data);
                }
            });
            saveListTable.addItem("flowboxu.columnhead.sinsedy", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                public Object getProperty(FlowBoxuSinseResponse data) {
                    return YSDateUtil.convertDateToStrnigByUnprpErType(data.getSinseidy());
                }
            });
            saveListTable.addItem("flowboxu.columnhead.sinseisyu", new DefaultPropertyOperator<FlowBoxuSinseResponse>() {
                public Object getProperty(FlowBoxuSinseResponse data) {
                    return getSinsesyu(data);
                }
            });
            saveListTable.addItem("flowboxu.columnhead.sinsesyname", "shimeiC");
            saveListTable.addItem("flowboxu.columnhead.kingaku", new NumberPropertyOperator("totalgak"));
            saveListTable.addItem("flowboxu.columnhead.gaiyou", "gaiyou");

            saveListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    // A model index is used so the lookup reaches the right data entry; sorting is
                    // disabled on this table anyway.
                    int row = e.getModelIndex();
                    FlowBoxuSinseResponse data = getSinseListTable().getData(row);
                    // Runs that row's button action directly, just as the superclass's
                    // afterCooperative flow would expect.
                    getSinsenoCooperativePanel(data).getCooperativeButton().buttonAction();
                }
            });
        }
        return saveListTable;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#getSinsesyu(com.belnonex.campus.system
     * .ysnsk.flow.boxu.bean.FlowBoxuSinseResponse)
     */
    @Override
    protected String getSinsesyu(FlowBoxuSinseResponse response) {
        // Looks up the category entry for the response's sinssykn code and shows that entry's name
        // in the column.
        return KubunYsnskCategory.SINSESYUBETSU.getKubun(response.getSinssykn()).getName();
    }

    /*
     * （非 Javadoc）
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        List<FlowBoxuSinseResponse> sinseInfoList = null;
        try {
            // This cast checks only that the response is a List; the element types are not checked
            // here.
            sinseInfoList = (List<FlowBoxuSinseResponse>) response;
        } catch (Exception e) {
            Assert.fail("responseのインスタンスが不正です。");
        }

        // The list size is the single message argument, so loading three rows passes 3 into the
        // title text.
        setTitleLetter(MessageManager.getMessage("flowboxu.ptitle.save", new Object[] { sinseInfoList.size() }));
        getSinseListTable().setDataList(sinseInfoList);
        // Widths are reapplied on every mapping, after the new data list has been set.
        getSinseListTable().setColumnWidth(COLSIZE);
        return response;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#afterCooperative()
     */
    @Override
    protected void afterCooperative() {
        // Walks up to the nearest FlowBoxuPanel ancestor, so this panel must sit inside one when a
        // cooperative action ends.
        FlowBoxuPanel mainPanel = (FlowBoxuPanel) SwingUtil.getParent(FlowBoxuPanel.class, this);
        // doClick runs the save button's listeners as if the user had pressed it.
        mainPanel.getSaveButton().doClick();
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#getKinouChange()
     */
    @Override
    protected String getKinouChange() {
        return KubunYsnsk.KINOUCHANGE_SINSEI.getValue();
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#getSyouninkn()
     */
    @Override
    protected String getSyouninkn() {
        // This panel always returns null here, unlike overrides that return an approval category.
        return null;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#getDirsyKyosyoid()
     */
    @Override
    public Integer getDirsyKyosyoid() {
        // No proxy id applies to this list, so the result is always null.
        return null;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#isDairisyoninFlg()
     */
    @Override
    public boolean isDairisyoninFlg() {
        // The proxy flag is always false for saved rows.
        return false;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#isReferflg(com.belnonex.campus.system
     * .ysnsk.flow.boxu.bean.FlowBoxuSinseResponse)
     */
    @Override
    protected boolean isReferflg(FlowBoxuSinseResponse wfboxInfo) {
        // Returns false for every row whatever the response holds.
        return false;
    }
}
