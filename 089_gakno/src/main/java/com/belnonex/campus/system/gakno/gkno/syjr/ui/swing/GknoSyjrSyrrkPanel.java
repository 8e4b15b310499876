/*
 * Builds a panel showing a payment list of FindSyrrkResponse rows in a seven-column table inside a
 * scroll pane. The constructor adds the scroll pane, and the lazy getters build the pane and the
 * table on first use; the table getter also defines the columns. Callers fill the rows through
 * setGknoSyjrSyrrkResponseList, and clear re-runs the column setup. Column widths come from
 * COLSIZE by position, so that array must follow the order and count of the columns added.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.gakno.common.bean.FindSyrrkResponse;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 入金リスト部品のクラスです。
 */
public class GknoSyjrSyrrkPanel extends CPanel {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 1538938764002545891L;

    /**
     * 入金リスト列幅
     */
    private static final int[] COLSIZE = {80, 80, 128, 128, 96, 128, 248};

    /**
     * 入金リストスクロールバーペイン
     */
    private CTableScrollPane syrrkListTableScrollPane;

    /**
     * 入金リスト
     */
    private CListTable<FindSyrrkResponse> syrrkListTable;


    /**
     * コンストラクタです。
     */
    public GknoSyjrSyrrkPanel() {

        // Calling the pane getter here also builds the table and its columns, because the pane
        // getter pulls in the table getter.
        initialize();
    }


    /**
     * 初期化を行います。
     */
    protected void initialize() {

        add(getSyrrkListTableScrollPane());
    }


    /**
     * 入金リストスクロールバーペインを取得します。
     * 
     * @return 入金リストスクロールバーペイン
     */
    protected CTableScrollPane getSyrrkListTableScrollPane() {
        if (syrrkListTableScrollPane == null) {
            syrrkListTableScrollPane = new CTableScrollPane();
            // The pane gets fixed bounds of 906 by 197 pixels at offset 6,6 rather than a computed
            // size.
            syrrkListTableScrollPane.setBounds(new Rectangle(6, 6, 906, 197));
            syrrkListTableScrollPane.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical bar is always shown, so the table's usable width stays the same whether
            // or not the rows overflow.
            syrrkListTableScrollPane.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            syrrkListTableScrollPane.setViewportView(getSyrrkListTable());
        }
        return syrrkListTableScrollPane;
    }


    /**
     * 入金リストを取得します。
     * 
     * @return 入金リスト
     */
    protected CListTable<FindSyrrkResponse> getSyrrkListTable() {
        // Lazy creation means every caller shares one table instance, built on the first call.
        if (syrrkListTable == null) {
            syrrkListTable = new CListTable<FindSyrrkResponse>();
            syrrkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            syrrkListTable.setAutoResizeColumnWidth(false);
            syrrkListTable.setColumnSelectionAllowed(false);
            // The field is assigned before this call, so the getSyrrkListTable calls inside
            // initializeSyrrkListTable return this same table instead of creating another.
            initializeSyrrkListTable();
        }
        return syrrkListTable;
    }


    /**
     * 入金リストを初期化します。
     */
    protected void initializeSyrrkListTable() {
        // clear() re-runs this whole method, so it starts with clearAll before adding the columns
        // again.
        getSyrrkListTable().clearAll();

        // 収納日
        getSyrrkListTable().addDateItem("gknosyjr.columnhead.syrrksyunoudy",
            "syunoudy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));

        // 入金日
        getSyrrkListTable().addDateItem("gknosyjr.columnhead.syrrknyukindy",
            "nyukindy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));

        // 種別
        getSyrrkListTable().addItem("gknosyjr.columnhead.syrrkcyptsbcd",
            new DefaultPropertyOperator<FindSyrrkResponse>() {
                // Computes the cell from the row's type code and maps the code to a display name
                // instead of showing the raw code.
                @Override
                public Object getProperty(FindSyrrkResponse data) {
                    return getCyptsbnmDisp(data.getCyptsbcd());
                }
            });

        // 口座名
        getSyrrkListTable().addItem("gknosyjr.columnhead.syrrkgakkozcd",
            "koznamR");

        // 収納金額
        getSyrrkListTable().addItem("gknosyjr.columnhead.syrrksyunoyen",
            new NumberPropertyOperator("syunoyen", true));

        // 収納区分
        getSyrrkListTable().addKubunItem("gknosyjr.columnhead.syrrksyunoukn",
            "syunoukn", KubunGaknoCategory.SYUNOUKN, KubunDisplayType.NAME);

        // 収納備考
        getSyrrkListTable().addItem("gknosyjr.columnhead.syrrksyunormk",
            new DefaultPropertyOperator<FindSyrrkResponse>() {
                // Shows the remark text through getSyunormkDisp, which turns escaped text back
                // into plain text.
                @Override
                public Object getProperty(FindSyrrkResponse data) {
                    return getSyunormkDisp(data.getSyunormk());
                }
            });

        // Widths are applied by index in the order the columns were added, so the remark column,
        // at index 6, gets 248. COLSIZE must hold exactly one entry per column added above.
        for (int i = 0; i < COLSIZE.length; i++) {
            getSyrrkListTable().getColumnModel().getColumn(i).setPreferredWidth(
                COLSIZE[i]);
        }
    }


    /**
     * 種別名表示を取得します。
     * 
     * @param cyptsbcd 種別コード
     */
    protected String getCyptsbnmDisp(String cyptsbcd) {
        String cyptsbnmDisp;
        // One fixed code returns its constant name directly, and every other code is looked up in
        // the CODE_CYPTSB code table. A null code fails here, because equals is called on it.
        if (cyptsbcd.equals(KubunHojin.TEISUKN_HONNIN.getValue())){
            cyptsbnmDisp = KubunHojin.TEISUKN_HONNIN.getName();
        }else{
            cyptsbnmDisp = CodeUtil.getCodnamC(KubunGakno.CODE_CYPTSB, cyptsbcd);
        }
        return cyptsbnmDisp;
    }

    /**
     * 収納備考表示を取得します。
     * 
     * @param syunormk 収納備考
     */
    protected String getSyunormkDisp(String syunormk) {
        String syunormkDisp = HJStringUtil.convertEscapeStringToString(syunormk);
        return syunormkDisp;
    }

    /**
     * 入金リストのデータをセットします。
     * 
     * @param gknoSyjrSyrrkResponseList 入金リストのデータ
     */
    public void setGknoSyjrSyrrkResponseList(
        List<FindSyrrkResponse> gknoSyjrSyrrkResponseList) {
        // Replaces the table's rows with the given list; one row is shown per element.
        getSyrrkListTable().setDataList(gknoSyjrSyrrkResponseList);
    }


    /**
     * 入金リストをクリアします。
     */
    @Override
    public void clear() {
        initializeSyrrkListTable();
    }


}
