/*
 * Shows and edits the HViewrInfoResponse rows of one HRoute as a table with a delete button per
 * row and a create button above it. mappingFromResponse stores the route, loads its rows through
 * YsmgRotuAppService and snapshots them for change detection. The create button opens a modal
 * multi-select HelpKyofDialog that excludes viewers already listed, turns each chosen Kyosy into a
 * row for the current route code, and re-sorts the table. mappingToRequest copies the current rows
 * into a YsmgRotuUpdateRequest. isChanged compares the rows with the snapshot, so
 * mappingFromResponse must run before creating rows or checking for changes.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.entity.HViewr;
import com.belnonex.campus.domain.ysnsk.common.bean.HViewrInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.app.YsmgRotuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuUpdateRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 路線情報メンテナンスの添乗員情報パネルです。
 *
 */
public class YsmgRotuViewerInfoPanel extends CPanel implements ResponseMapper, RequestMapper, StateChangeChecker,
                                                                 CListSelectedListener {
        
    private static final long serialVersionUID = 9165163067681843485L;
    /** リストテーブルの列幅を定義する */
    private static final int[] COLSIZE = { YSConst.TABLE_ROW_HIGHT.getIntValue(), 100, 298 };
    private CPanel viewerPanel;
    private CButton createButton;
    private CTableScrollPane viewerTableScrollPane;
    private CListTable<HViewrInfoResponse> viewerListTable;
    /**
     * Starts as the getNull placeholder and is replaced by a real checker each time
     * mappingFromResponse loads a route.
     */
    private BeanListStateChangedChecker<HViewrInfoResponse> stateChangeChecker = BeanListStateChangedChecker.getNull();
    
    /**
     * Set only by mappingFromResponse; its route code is stamped on every row created through the
     * dialog.
     */
    private HRoute hRoute;

    /**
     * 路線情報メンテナンスの添乗員情報パネルを生成します。
     *
     */
    public YsmgRotuViewerInfoPanel() {

        super();
        initialize();
    }

    /**
     * パネルの初期化処理を行います。
     *
     */
    protected void initialize() {

        // Calling the lazy getter here also builds the create button, scroll pane and table
        // through their own getters.
        add(this.getViewerInfoPanel());
    }

    /**
     * Built once with a fixed position and size; later calls return the same titled container.
     */
    protected CPanel getViewerInfoPanel() {

        if (this.viewerPanel == null) {
            this.viewerPanel = new CPanel();
            this.viewerPanel.setLocation(new Point(9, 6));
            this.viewerPanel.setSize(new Dimension(449, 234));
            this.viewerPanel.setTitleLetterMessage("ysmgrotu.ptitle.viewer");
            this.viewerPanel.add(this.getCreateButton());
            this.viewerPanel.add(this.getViewerTableScrollPane());
        }

        return this.viewerPanel;
    }

    protected CButton getCreateButton() {

        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setLocation(new Point(292, 15));
            this.createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    YsmgRotuViewerInfoPanel.this.createButtonAction();
                }
            });
        }

        return this.createButton;
    }
    
    /**
     * Runs when the create button is pressed and appends the dialog's selection to the table.
     */
    protected void createButtonAction() {
        // Collects the viewer ids already in the table so the dialog can exclude them, which keeps
        // the same viewer from being listed twice.
        List<Integer> exceptedKyosyoids = new ArrayList<Integer>();
        for (HViewrInfoResponse kyosy : this.getViewerListTable().getDataList()) {
            exceptedKyosyoids.add(kyosy.getViewer());
        }
        
        // Returns only after the modal dialog has been closed.
        HelpKyofDialog dialog = this.displayDialog(exceptedKyosyoids);

        // An empty selection leaves the table as it was.
        if (dialog.getSelectedKyosyList().size() > 0) {
            List<HViewrInfoResponse> list = new ArrayList<HViewrInfoResponse>();

            List<Kyosy> kyosyList = dialog.getSelectedKyosyList();
            for (Kyosy kyosy : kyosyList) {
                HViewrInfoResponse response = new HViewrInfoResponse();
                // Needs hRoute set by mappingFromResponse; with no route loaded this line throws a
                // NullPointerException.
                response.setRouteCd(this.getHRoute().getRouteCd());
                response.setViewer(kyosy.getKyosyoid());
                response.setStaffNo(kyosy.getStaffNo());
                response.setShimeiC(kyosy.getKojin().getShimeiC());
                list.add(response);
            }
            
            // New rows are appended first; the whole list is then sorted and set back, so they end
            // up in order. Because every row shares one routeCd, staffNo decides: with rows 100
            // and 300 and a new 200, the table becomes 100, 200, 300.
            this.getViewerListTable().addDataList(list);
            List<HViewrInfoResponse> tmpList = this.getViewerListTable().getDataList();
            this.sortHViewrList(tmpList);
            this.getViewerListTable().setDataList(tmpList);
            // COLSIZE gives three widths, one per column in the order initializeViewerListTable
            // adds them: delete button, staffNo, shimeiC.
            this.getViewerListTable().setColumnWidth(COLSIZE);
        }            
    }
    
    
    /**
     * Uses the enclosing YsmgRotuPanel and its frame as owner and centres the dialog over that
     * panel.
     */
    protected HelpKyofDialog displayDialog(List<Integer> exceptedKyosyoids) {
        CPanel ownerPanel = (CPanel) SwingUtil.getParent(YsmgRotuPanel.class, this);
        Frame parentFrame = SwingUtil.getParentFrame(ownerPanel);
        HelpKyofDialog dialog = new HelpKyofDialog(parentFrame);
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        dialog.setExceptedKyosyoids(exceptedKyosyoids);
        dialog.setLocationRelativeTo(ownerPanel);

        dialog.toFront();
        // Modal must be set before setVisible(true) so that the call blocks and the caller can
        // read the selection from the returned dialog.
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }

    protected CTableScrollPane getViewerTableScrollPane() {

        if (this.viewerTableScrollPane == null) {
            this.viewerTableScrollPane = new CTableScrollPane();
            this.viewerTableScrollPane.setLocation(new Point(6, 45));
            this.viewerTableScrollPane.setSize(new Dimension(437, 171));
            // The vertical scroll bar is always shown, even when every row fits.
            this.viewerTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.viewerTableScrollPane.setViewportView(this.getViewerListTable());
        }

        return this.viewerTableScrollPane;
    }

    protected CListTable<HViewrInfoResponse> getViewerListTable() {

        if (this.viewerListTable == null) {
            this.viewerListTable = new CListTable<HViewrInfoResponse>();
            this.initializeViewerListTable(this.viewerListTable);
        }

        return this.viewerListTable;
    }

    /**
     * Clears the table, then defines the delete column and the staffNo and shimeiC columns bound
     * to bean properties of those names.
     */
    protected void initializeViewerListTable(CListTable<HViewrInfoResponse> listTable) {

        listTable.clearAll();
        listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Header sorting is off; row order comes only from sortHViewrList.
        listTable.setSortable(false);
        listTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        // This panel is the delete button's listener, so a click reaches selected with the row to
        // remove.
        listTable.addDeleteButton("","", new CListSelectedListener[] {this});        
        listTable.addItem("ysmgrotu.columnhead.staffNo", "staffNo");
        listTable.addItem("ysmgrotu.columnhead.shimeiC", "shimeiC");
        listTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        listTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

    }
    
    /**
     * Sorts the given list in place by routeCd, breaking ties by staffNo; BeanComparator reads
     * both properties by reflection from each bean.
     */
    protected void sortHViewrList(List<HViewrInfoResponse> hViewrList) {
        ComparatorChain comp = new ComparatorChain();
        BeanComparator routeCdComp = new BeanComparator("routeCd");
        BeanComparator staffNoComp = new BeanComparator("staffNo");
        comp.addComparator(routeCdComp);
        comp.addComparator(staffNoComp);
        Collections.sort(hViewrList, comp);
    }
    
  
    protected HRoute getHRoute() {
        return hRoute;
    }

    protected void setHRoute(HRoute route) {
        this.hRoute = route;
    }

    /**
     * Looks the service up in the registry on every call rather than keeping a reference.
     */
    protected YsmgRotuAppService getYsmgRotuAppService() {
        return (YsmgRotuAppService) ApplicationServiceRegistry
                .getServiceObject(YsmgRotuAppService.class);
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response must be an HRoute; any other type fails this cast with a
        // ClassCastException.
        this.setHRoute((HRoute) response);

        // Replaces whatever the table held with the rows stored for this route code.
        this.getViewerListTable().setDataList(this.getYsmgRotuAppService().findHViewrList(this.getHRoute().getRouteCd()));
        this.getViewerListTable().setColumnWidth(COLSIZE);

        this.stateChangeChecker = new BeanListStateChangedChecker<HViewrInfoResponse>();
        // Only routeCd and viewer are compared, so a row whose staffNo or shimeiC alone differs
        // does not count as a change.
        this.stateChangeChecker.setPropertyNames(new String[]{"routeCd","viewer"});

        // The baseline is a separate list, so later adds and removes in the table do not alter it;
        // the row beans themselves are shared.
        List<HViewrInfoResponse> tmpList = new ArrayList<HViewrInfoResponse>(this.getViewerListTable().getDataList());
        this.stateChangeChecker.setBeforeBeanList(tmpList);
        
        return response;
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fails unless the request is a YsmgRotuUpdateRequest.
        Assert.isTrue(request instanceof YsmgRotuUpdateRequest, "requestがYsmgRotuUpdateRequestのインスタンスではありません。");
        YsmgRotuUpdateRequest updateRequest = (YsmgRotuUpdateRequest) request;
        
        List<HViewr> hViewrList = new ArrayList<HViewr>();
        // Every row now in the table is sent, including rows added this session; rows removed with
        // their delete buttons are left out.
        for (HViewrInfoResponse hViewr : this.getViewerListTable().getDataList()) {
            ((List) hViewrList).add(hViewr);
        }
        updateRequest.setHViewrList(hViewrList);
        return request;
    }

    /**
     * Compares the current rows with the snapshot taken in mappingFromResponse; before any load,
     * the getNull placeholder checker answers.
     */
    public boolean isChanged() {
        List<HViewrInfoResponse> tmpList = new ArrayList<HViewrInfoResponse>(this.getViewerListTable().getDataList());
        return this.stateChangeChecker.isChanged(tmpList);
    }

    @Override
    public void selected(CListSelectedEvent e) {
        // The event source is cast to the row bean, so the delete button must report its row as
        // the source.
        HViewrInfoResponse hViewr = (HViewrInfoResponse) e.getSource();
        this.getViewerListTable().removeData(hViewr);
        this.getViewerListTable().repaint();        
    }
}
