/*
 * Shows address records in a seven-column table whose columns and widths are set when the table is
 * first created. Code columns show the name for each code, and the address column is built by
 * getAddress from a prefecture name followed by four address parts. setGknoSyjrTsjysResponseList
 * hands the list to the table as it is, with no row added, and clear rebuilds the column setup.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrTsjysResponse;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 住所情報リストパネルです。
 */
public class GknoSyjrTsjysPanel extends CPanel {

    private static final long serialVersionUID = -3414155471804501314L;

    /** カラムの幅 */
    private static final int[] COLSIZE = { 84, 128, 84, 66, 334, 96, 96 };

    private CTableScrollPane jyusyListTableScrollPane;

    private CListTable<GknoSyjrTsjysResponse> jyusyListTable;

    /**
     * インスタンスを構築します。
     */
    public GknoSyjrTsjysPanel() {
        super();
        this.initialize();
    }

    /**
     * 画面部品を配置します。
     */
    protected void initialize() {
        this.add(getJyusyListTableScrollPane());
    }

    /**
     * 住所情報リストテーブルスクロールペインを取得します。
     *
     * @return 住所情報リストテーブルスクロールペイン
     */
    protected CTableScrollPane getJyusyListTableScrollPane() {
        if (this.jyusyListTableScrollPane == null) {
            this.jyusyListTableScrollPane = new CTableScrollPane();
            this.jyusyListTableScrollPane.setBounds(new Rectangle(6, 6, 906,
                197));
            this.jyusyListTableScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.jyusyListTableScrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.jyusyListTableScrollPane.setViewportView(getJyusyListTable());
        }
        return this.jyusyListTableScrollPane;
    }

    /**
     * 住所情報リストテーブルを取得します。
     *
     * @return 住所情報リストテーブル
     */
    protected CListTable<GknoSyjrTsjysResponse> getJyusyListTable() {
        if (this.jyusyListTable == null) {
            this.jyusyListTable = new CListTable<GknoSyjrTsjysResponse>();
            this.jyusyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.jyusyListTable.setAutoResizeColumnWidth(false);
            this.jyusyListTable.setColumnSelectionAllowed(false);
            // The field is assigned before this call because initializeJyusyListTable calls
            // getJyusyListTable again; with the field still null, that call would recurse.
            this.initializeJyusyListTable();
        }
        return this.jyusyListTable;
    }

    /**
     * 住所情報リストテーブルを初期化します。<br>
     * カラムの表示名とコードアイテムを設定します。
     */
    protected void initializeJyusyListTable() {
        // clear calls this method again, so the columns are rebuilt here after clearAll.
        getJyusyListTable().clearAll();

        getJyusyListTable()
            .addCodeItem("gknosyjr.columnhead.tsjysjyusyucd", "jyusyucd",
                KubunCommon.CODE_JYUSYOSYUBETU);
        getJyusyListTable().addItem("gknosyjr.columnhead.tsjyskyonamC",
            "kyonamC");
        getJyusyListTable().addCodeItem("gknosyjr.columnhead.tsjyszokugrcd",
            "zokugrcd", KubunCommon.CODE_ZOKUGARA);
        getJyusyListTable().addItem("gknosyjr.columnhead.tsjyszipCd", "zipCd");
        // The address is computed per row by getAddress rather than read from one property.
        getJyusyListTable().addItem("gknosyjr.columnhead.tsjysjyusyo",
            new DefaultPropertyOperator<GknoSyjrTsjysResponse>() {
                @Override
                public Object getProperty(GknoSyjrTsjysResponse data) {
                    return getAddress(data);
                }
            });
        getJyusyListTable().addItem("gknosyjr.columnhead.tsjysphoneNo",
            "phoneNo");
        getJyusyListTable().addItem("gknosyjr.columnhead.tsjysfaxNo", "faxNo");

        // 列幅設定
        for (int i = 0; i < COLSIZE.length; i++) {
            // Width i goes to column i in the order the columns are added above, so COLSIZE must
            // keep the same order and have no more entries than there are columns (seven each
            // now).
            getJyusyListTable().getColumnModel().getColumn(i)
                .setPreferredWidth(COLSIZE[i]);
        }
    }

    /**
     * 住所を取得します。<br>
     * 都道府県コードの名称と住所1～4を連結します。
     *
     * @param response GknoSyjrTsjysResponse
     * @return 住所
     */
    protected String getAddress(GknoSyjrTsjysResponse response) {

        StringBuilder sb = new StringBuilder();

        // 住所
        sb.append(CodeUtil.getCodnamC(KubunCommon.CODE_TODOFUKEN,
            response.getTdfknCd()));
        // Null parts become empty and all parts are joined with no separator, e.g. parts "A",
        // null, "B", null after the prefecture name give that name followed by "AB".
        sb.append(StringUtil.nullToEmpty(response.getJyusyo1()));
        sb.append(StringUtil.nullToEmpty(response.getJyusyo2()));
        sb.append(StringUtil.nullToEmpty(response.getJyusyo3()));
        sb.append(StringUtil.nullToEmpty(response.getJyusyo4()));

        return sb.toString();
    }

    /**
     * 住所情報リストを設定します。
     *
     * @param gknoSyjrTsjysResponseList 住所情報リスト
     */
    public void setGknoSyjrTsjysResponseList(
        List<GknoSyjrTsjysResponse> gknoSyjrTsjysResponseList) {

        // The list is shown as given; no total row is added.
        getJyusyListTable().setDataList(gknoSyjrTsjysResponseList);
    }

    @Override
    public void clear() {
        // Rebuilds the columns through initializeJyusyListTable.
        initializeJyusyListTable();
    }
}
