/*
 * Swing panel that holds the list of staff granted access to one course record, shown in a table
 * where rows are added from a modal staff search and removed by a per-row delete button.
 * mappingFromResponse plays two roles: a WRskrt is stored as the current record, and a List fills
 * the table and snapshots it for change detection. mappingToRequest turns every listed row into a
 * WRskkn keyed by the stored record's rsykrtcd and the row's kyosyoid. So the WRskrt must be
 * mapped in before mappingToRequest runs while the table has rows, or getRskkns dereferences a
 * null record. isChanged compares the current rows with the snapshot by kyosyoid only.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.WRskkn;
import com.belnonex.campus.domain.WRskknPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

public class RskkRskuAuthPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    private static final long serialVersionUID = 8634321275236177685L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(RskkRskuAuthPanel.class);

    /** 列幅 */
    private static final int[] COLSIZE = new int[] {
        20, 200, 665, 200
        };

    /**
     * Index of the delete-button column; it is column 0 because getKyoinListTable adds the delete
     * button before any data column.
     */
    private static final int DEL_BUTTON_COL_COLUMN = 0;

    /**
     * The components below are created lazily by their getters, so they must always be reached
     * through the getters.
     */
    private CTableScrollPane kyoinTableScrollPane = null;
    private CListTable<RskkRskuAuthKyoinResponse> kyoinListTable = null;
    private CButton newKyoinButton = null;

   /** 履修登録Dto */
    private WRskrt rskrt;

    /** 権限授与教員 変更判定ツール */
    private BeanListStateChangedChecker<RskkRskuAuthKyoinResponse> stateChangedChecker;


    /**
     * initialize runs first, then the checker starts as a null object so isChanged can be called
     * before any list has been mapped in.
     */
    public RskkRskuAuthPanel() {
        initialize();
        this.stateChangedChecker = BeanListStateChangedChecker.getNull();
    }

    protected void initialize() {
        this.setSize(new java.awt.Dimension(921,200));
        this.add(getKyoinTableScrollPane());
        this.add(getNewKyoinButton());
    }


    protected CTableScrollPane getKyoinTableScrollPane() {
        if (kyoinTableScrollPane == null) {
            kyoinTableScrollPane = new CTableScrollPane();
            kyoinTableScrollPane.setLocation(new java.awt.Point(8,48));
            kyoinTableScrollPane.setSize(new java.awt.Dimension(902,181));
            kyoinTableScrollPane.setViewportView(getKyoinListTable());
        }
        return kyoinTableScrollPane;
    }

    @SuppressWarnings("unchecked")
    protected CListTable<RskkRskuAuthKyoinResponse> getKyoinListTable() {
        // The table is built from the raw CListTable type, hence the unchecked suppression on the
        // method.
        if (kyoinListTable == null) {
            kyoinListTable = new CListTable();
            kyoinListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kyoinListTable.setEnabled(true);
            kyoinListTable.setRequestFocusEnabled(true);
            kyoinListTable.setOpaque(true);
            kyoinListTable.setColumnSelectionAllowed(false);
            kyoinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kyoinListTable.setShowGrid(true);
            kyoinListTable.setShowHorizontalLines(true);
            kyoinListTable.setShowVerticalLines(true);
            kyoinListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            kyoinListTable.getTableHeader().setReorderingAllowed(false);

            // Adding the delete button first gives four columns (delete, staffNo, shimeiC,
            // kyosyokn), matching the four widths in COLSIZE (20, 200, 665, 200).
            kyoinListTable.addDeleteButton("", "delete", new CListSelectedListener[] {
                    new CListSelectedListener() {
                        public void selected(CListSelectedEvent e) {
                             removeKyosy((RskkRskuAuthKyoinResponse) e.getSource());
                        }
                    }
            });
            kyoinListTable.addItem("rskkrsku.listlabel.staffNo", "staffNo");
            kyoinListTable.addItem("rskkrsku.listlabel.shimei", "shimeiC");
            kyoinListTable.addKubunItem("rskkrsku.listlabel.kyosyokn", "kyosyokn",
                    KubunCommonCategory.KYOUSYOKUIN, KubunDisplayType.NAME);


            // Column i gets width COLSIZE[i], so the table must have at least COLSIZE.length
            // columns; a shorter table would make getColumn fail.
            for (int i = 0; i < COLSIZE.length; i++) {
                kyoinListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
            kyoinListTable.setDisableSortColumn(DEL_BUTTON_COL_COLUMN);
        }
        return kyoinListTable;
    }

    /**
     * Removes the row from the table only; the removal reaches the request the next time
     * mappingToRequest rebuilds the WRskkn set from the remaining rows.
     */
    protected void removeKyosy(RskkRskuAuthKyoinResponse kyoin) {
        getKyoinListTable().removeData(kyoin);
    }

    protected CButton getNewKyoinButton() {
        if (newKyoinButton == null) {
            newKyoinButton = new CButton();
            newKyoinButton.setLocation(new java.awt.Point(760,15));
            newKyoinButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newKyoinButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    displayKyosyDialog();
                }
            });
        }
        return newKyoinButton;
    }

    /**
     * Opens the staff search so that staff already listed cannot be picked again. For example,
     * rows with kyosyoid 10 and 12 send [10, 12] to the dialog as its exclusion list.
     */
    protected void displayKyosyDialog() {
        HelpKyofDialog kyoinSearchDialog = new HelpKyofDialog();
        // The exclusion list is only set when the table already has rows.
        if (getKyoinList().size() > 0) {
            List<Integer> kyosyoidList = new ArrayList<Integer>();
            for (RskkRskuAuthKyoinResponse kyosy : getKyoinList()) {
                kyosyoidList.add(kyosy.getKyosyoid());
            }
            kyoinSearchDialog.setExceptedKyosyoids(kyosyoidList);
        }
        kyoinSearchDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        kyoinSearchDialog.setLocationRelativeTo(this);
        kyoinSearchDialog.toFront();
        kyoinSearchDialog.setModal(true);
        // The dialog is modal, so this call blocks until it closes and the selection can be read
        // right after it.
        kyoinSearchDialog.setVisible(true);

        // If nothing was selected, for example because the dialog was cancelled, the table is left
        // untouched.
        if (ListUtil.notEmpty(kyoinSearchDialog.getSelectedKyosyList())) {
        List<RskkRskuAuthKyoinResponse> kyosyList = getKyoinListTable().getDataList();
        kyosyList.addAll(convertKyoinList(kyoinSearchDialog.getSelectedKyosyList()));
        // The merged list is sorted by the staffNo bean property through a raw BeanComparator
        // before it is put back into the table.
        Collections.sort(kyosyList, new BeanComparator("staffNo"));
        getKyoinListTable().setDataList(kyosyList);
        // Reapplies the COLSIZE widths after the data is replaced, as mappingFromResponse also
        // does.
        resizeTableColumns();
        }
    }

    /**
     * Copies kyosyoid, staffNo, kyosyokn and the name from the linked Kojin onto new response
     * beans, so each selected Kyosy must have a non-null Kojin.
     */
    protected List<RskkRskuAuthKyoinResponse> convertKyoinList(List<Kyosy> kyoinList) {
        List<RskkRskuAuthKyoinResponse> convertedKyoinList = new ArrayList<RskkRskuAuthKyoinResponse>();
        for (Kyosy kyoin : kyoinList) {
            RskkRskuAuthKyoinResponse convertedKyoin = new RskkRskuAuthKyoinResponse();
            convertedKyoin.setKyosyoid(kyoin.getKyosyoid());
            convertedKyoin.setStaffNo(kyoin.getStaffNo());
            convertedKyoin.setShimeiC(kyoin.getKojin().getShimeiC());
            convertedKyoin.setKyosyokn(kyoin.getKyosyokn());
            convertedKyoinList.add(convertedKyoin);
        }
        return convertedKyoinList;
    }

    protected List<RskkRskuAuthKyoinResponse> getKyoinList() {
        return getKyoinListTable().getDataList();
    }

    protected void resizeTableColumns() {
    for (int i = 0; i < COLSIZE.length; i++) {
        getKyoinListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
    }
    }

    /**
     * Builds one WRskkn per table row, with a key of the stored record's rsykrtcd plus the row's
     * kyosyoid; an empty table yields an empty set.
     */
    protected Set<WRskkn> getRskkns() {

        Set<WRskkn> rskkns = new HashSet<WRskkn>();
        for (RskkRskuAuthKyoinResponse kyosy : getKyoinList()) {
            WRskknPK pk = new WRskknPK(this.getRskrt().getRsykrtcd(), kyosy.getKyosyoid());
            rskkns.add(new WRskkn(pk));
        }

        return rskkns;
    }



    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Only an update request is accepted; any other request type fails the assertion.
        Assert.isTrue(request instanceof RskkRskuUpdateRequest);

        // Replaces the whole WRskkns set on the request's nested rskrt with the current rows,
        // rather than sending only what was added or removed.
        PropertyUtil.setProperty(request, "rskrt.WRskkns", getRskkns());

        return request;
    }


    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // Before any list has been mapped in, this uses the null checker set in the constructor.
        boolean status = stateChangedChecker.isChanged(getKyoinListTable().getDataList());

        logger.debug("isChanged = %s", new Object[] {status});

        return status;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // A record object is only stored; it does not touch the table or the change snapshot.
        if (response instanceof WRskrt) {
            setRskrt((WRskrt) response);
        } else {
            // Any response that is neither a WRskrt nor a List fails this assertion.
            Assert.isTrue(response instanceof List);

            List<RskkRskuAuthKyoinResponse> authKyoinList = (List) response;

            this.getKyoinListTable().setDataList(authKyoinList);
            resizeTableColumns();

            // 変更判定ツールの初期化
            stateChangedChecker = new BeanListStateChangedChecker();
            // Only kyosyoid is compared, so a list with the same staff counts as unchanged even if
            // other displayed fields differ.
            stateChangedChecker.setPropertyNames(new String[] {"kyosyoid"});
            // The baseline is the same list that was just handed to the table.
            stateChangedChecker.setBeforeBeanList(authKyoinList);
        }


        return response;
    }

    protected WRskrt getRskrt() {
        return rskrt;
    }

    protected void setRskrt(WRskrt rskrt) {
        this.rskrt = rskrt;
    }

    /**
     * Looks the application service up in ApplicationServiceRegistry on every call rather than
     * caching it.
     */
    protected RskkRskuAppService getRskkRskuAppService() {
        return (RskkRskuAppService) ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
    }

}
