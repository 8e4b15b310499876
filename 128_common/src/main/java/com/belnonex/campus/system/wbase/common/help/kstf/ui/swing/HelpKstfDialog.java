/*
 * Shows a search-help dialog that lists Tsykh records in a three-column table, built on the shared
 * HelpTssfDialog base. A search runs through findTsykhList: the dialog's screen values are mapped
 * into a new HelpKstfRequest, the kjnsyucd set by the caller is added, the result limiter puts its
 * count on the request, and the HelpKstfAppService taken from the registry returns the list. The
 * table is created once, on the first getResultListTable call. initialize must have run before a
 * search, because it creates the limiter that findTsykhList and getFindResultLimitter use.
 */
package com.belnonex.campus.system.wbase.common.help.kstf.ui.swing;

import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.help.tssf.ui.swing.HelpTssfDialog;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.wbase.common.help.kstf.app.HelpKstfAppService;
import com.belnonex.campus.system.wbase.common.help.kstf.bean.HelpKstfRequest;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * Dialog of KSTF master help.<br>
 *
 */
public class HelpKstfDialog extends HelpTssfDialog {

    private static final long serialVersionUID = -136922488999012934L;

    // Result list table
    private CListTable<Tsykh> tsyknInfoTable;

    /**
     * 修課先・所属
     */
    private String kjnsyucd;

    /** 件数限定クラス */
    private FindResultLimitterForWebBase findResultLimitterWebBase;

    /**
     * Constructs an HelpKstfDialog.<br>
     */
    public HelpKstfDialog() {

    }

    /**
     * Constructs an HelpKstfDialog.<br>
     *
     * @param owner
     *            the frame to which the dialog belongs.
     */
    public HelpKstfDialog(Frame owner) {

        super(owner);
    }

    @Override
    protected void initialize() {

        // The base setup runs first. The limiter is created here and not at declaration, so
        // findTsykhList, which calls setCount on it, needs initialize to have run.
        super.initialize();
        setTitle(MessageManager.getMessage("helpkjts.title.tsykh"));

        // 件数限定ヘルパー
        findResultLimitterWebBase = new FindResultLimitterForWebBase();

    }

    /**
     * getResultListTable<br>
     *
     * @return CListTable
     */
    @Override
    public CListTable<Tsykh> getResultListTable() {

        // Lazy creation builds the table once and returns the same instance afterwards, so the
        // columns and the double-click listener below are added only once.
        if (tsyknInfoTable == null) {
            tsyknInfoTable = new CListTable<Tsykh>();

            // Setting table
            tsyknInfoTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // Row selection goes through the model supplied by getListSelectionModel, so the
            // dialog reads selections from that shared model and not from a model private to the
            // table.
            tsyknInfoTable.setSelectionModel(getListSelectionModel());
            tsyknInfoTable.setEnabled(true);
            tsyknInfoTable.setOpaque(true);
            tsyknInfoTable.setRequestFocusEnabled(true);
            tsyknInfoTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            tsyknInfoTable.setColumnSelectionAllowed(false);
            tsyknInfoTable.setShowGrid(true);
            tsyknInfoTable.setShowHorizontalLines(true);
            tsyknInfoTable.setShowVerticalLines(true);
            // With cell and column selection off and row selection on, a click selects a whole
            // row, which is what a single Tsykh record needs.
            tsyknInfoTable.setCellSelectionEnabled(false);
            tsyknInfoTable.setColumnSelectionAllowed(false);
            tsyknInfoTable.setRowSelectionAllowed(true);

            // Change mouse cursor
            tsyknInfoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // Create and add table columns
            // 対象者区分
            tsyknInfoTable.addKubunItem(MessageManager.getMessage("tsykh.taisyokn")
                    , "comp_id.taisyokn"
                    , KubunCommonCategory.TAISYOSYA);

            // 対象者番号
            tsyknInfoTable.addItem(MessageManager.getMessage("tsykh.taisyono"), "taisyono");

            // 対象者名
            tsyknInfoTable.addItem(MessageManager.getMessage("tsykh.tsynamR"), "tsynamR");

            // The dialog registers itself, so a double-click on a row is handled by this dialog.
            tsyknInfoTable.addListDClickListener(this);

        }
        return tsyknInfoTable;
    }

    /**
     * Find the list of Tsykh by the specify parameters.<br>
     *
     * @return list of Tsykh
     */
    @SuppressWarnings("unchecked")
    protected List<Tsykh> findTsykhList() {

        // 当画面が呼び出すAppServiceのインスタンスを取得する
        HelpKstfAppService helpKstsAppService = (HelpKstfAppService) ApplicationServiceRegistry
                .getServiceObject(HelpKstfAppService.class);
        // Screen values are mapped first and kjnsyucd is set after them, so the value given
        // through setKjnsyucd is the one the request carries.
        HelpKstfRequest request = (HelpKstfRequest) mappingToRequest(new HelpKstfRequest());
        request.setKjnsyucd(getKjnsyucd());

        // 件数限定
        findResultLimitterWebBase.setCount(request);
        // setCount has already put the limiter's count on the request, so the service receives
        // that count together with the search filters.
        return helpKstsAppService.findTsykhList(request);
    }

    /**
     * Returns the same limiter instance that findTsykhList applies, and null if initialize has not
     * run yet.
     */
    public FindResultLimitter getFindResultLimitter() {

        return this.findResultLimitterWebBase;
    }

    /**
     * kjnsyucd has no default and stays null until set. It is read only when a search runs, so
     * callers set it before searching.
     */
    public String getKjnsyucd() {

        return kjnsyucd;
    }

    public void setKjnsyucd(String kjnsyucd) {

        this.kjnsyucd = kjnsyucd;
    }

}
