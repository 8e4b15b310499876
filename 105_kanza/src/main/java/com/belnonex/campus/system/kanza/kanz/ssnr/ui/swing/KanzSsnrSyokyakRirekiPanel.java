/*
 * Shows an asset's depreciation history as a read-only table inside a scroll pane on a fixed-size
 * panel. The table, its scroll pane and the holding panel are each built lazily and nested once
 * from initialize. The nine columns are defined right after the table is created.
 * mappingFromResponse replaces the table's rows with the history list of a KanzSsnrResponse, and
 * each column reads its value by property name from the row objects.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrHSykykHistoryResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrResponse;

import java.awt.Rectangle;

/**
 * 資産管理の償却履歴を表示する共通パネルです。
 *
 */
public class KanzSsnrSyokyakRirekiPanel extends CPanel implements ResponseMapper {

    /**
     * serialVersion
     */
    private static final long serialVersionUID = -6039938535279900519L;

    /**  各列の幅 */
    private static final int[] COLSIZE_CODE ={58,104,104,104,104,104,104,104,104};

    /** 明細パネル */
    private CPanel meisaiPanel;
    /** リストスクロールペイン */
    private CScrollPane hsykykHistoryTableScrollPane;
    /** リストテーブル */
    private CListTable<KanzSsnrHSykykHistoryResponse> hsykykHistoryTable;

    /**
     * ＜構造＞<br>
     *
     * 本コンポーネントの構築処理を行います。
     */
    public KanzSsnrSyokyakRirekiPanel() {
        // Builds the whole component tree, so the table exists before any response is mapped.
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    protected void initialize() {
        // The outer panel is 244 high and the holding panel 238, while the scroll pane ends at 9 +
        // 197 = 206, which leaves a margin below the table.
        setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 244));
        add(getMeisaiPanel());
    }

    /**
     * 償却履歴テーブルを配置したパネルを取得します。
     *
     * @return 償却履歴テーブルパネル
     */
    protected CPanel getMeisaiPanel() {
        if (meisaiPanel == null) {
            meisaiPanel = new CPanel();
            meisaiPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 238));
            meisaiPanel.add(getHsykykHistoryTableScrollPane());
        }
        return meisaiPanel;
    }


    /**
     * 償却履歴テーブルを配置したスクロールペインを取得します。
     *
     * @return 償却履歴テーブルを配置したスクロールペイン
     */
    protected CScrollPane getHsykykHistoryTableScrollPane() {
        if (hsykykHistoryTableScrollPane == null) {
            hsykykHistoryTableScrollPane = new CScrollPane();
            hsykykHistoryTableScrollPane.setBounds(new Rectangle(6,9,908, 197));
            // The vertical scrollbar is always shown, so the viewport width stays the same whether
            // or not the rows overflow.
            hsykykHistoryTableScrollPane.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            hsykykHistoryTableScrollPane.setViewportView(getHSykykHistoryTable());
        }

        return hsykykHistoryTableScrollPane;
    }


    /**
     * 償却履歴テーブルを取得します。
     *
     * @return 償却履歴テーブル
     */
    protected CListTable<KanzSsnrHSykykHistoryResponse> getHSykykHistoryTable() {
        if (hsykykHistoryTable == null) {
            hsykykHistoryTable = new CListTable<KanzSsnrHSykykHistoryResponse>();
            // Auto-resize is off so the preferred widths from COLSIZE_CODE hold. They sum to 58 +
            // 8 × 104 = 890 pixels, within the 908-pixel scroll pane.
            hsykykHistoryTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            hsykykHistoryTable.setAutoResizeColumnWidth(false);
            hsykykHistoryTable.setRowSelectionAllowed(true);
            hsykykHistoryTable.setColumnSelectionAllowed(false);
            hsykykHistoryTable.setSortable(false);
            hsykykHistoryTable.getTableHeader().setReorderingAllowed(false);
            // The field is assigned before this call, so the getHSykykHistoryTable calls inside
            // initializeHSykykHistoryTable return this instance instead of recursing.
            initializeHSykykHistoryTable();
        }

        return hsykykHistoryTable;
    }


    /**
     * 償却履歴テーブルを初期化します。
     *
     */
    protected void initializeHSykykHistoryTable() {

        // Column order here matches the order of the COLSIZE_CODE widths. The first column is a
        // fiscal year shown with the era for KubunCommon.UNYOU_KANZAI, and the other eight are
        // numeric amounts read from the named properties.
        this.getHSykykHistoryTable().addItem(
                "kanzssnr.columnhead.taisy.kaikenen",
                (ItemPropertyOperator) new NendoPropertyOperator("kaikenen",ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
        this.getHSykykHistoryTable().addItem(
                "kanzssnr.columnhead.taisy.ksstkyen",
                new NumberPropertyOperator("ksstkyen",true));
        this.getHSykykHistoryTable().addItem(
                "kanzssnr.columnhead.taisy.ksruiyen",
                new NumberPropertyOperator("ksruiyen",true));
        this.getHSykykHistoryTable().addItem(
                "kanzssnr.columnhead.taisy.kstybyen",
                new NumberPropertyOperator("kstybyen",true));
        this.getHSykykHistoryTable().addItem(
                "kanzssnr.columnhead.taisy.zgstkyen",
                new NumberPropertyOperator("zgstkyen",true));
        this.getHSykykHistoryTable().addItem(
                "kanzssnr.columnhead.taisy.zgruiyen",
                new NumberPropertyOperator("zgruiyen",true));
        this.getHSykykHistoryTable().addItem(
                "kanzssnr.columnhead.taisy.sykykyen",
                new NumberPropertyOperator("sykykyen",true));
        this.getHSykykHistoryTable().addItem(
                "kanzssnr.columnhead.taisy.jysykyen",
                new NumberPropertyOperator("jysykyen",true));
        this.getHSykykHistoryTable().addItem(
                "kanzssnr.columnhead.taisy.kmtybyen",
                new NumberPropertyOperator("kmtybyen",true));

        //各列のサイズ指定
        for(int i=0; i<COLSIZE_CODE.length; i++){
            // Widths are applied by index, so COLSIZE_CODE needs one entry per column, and here
            // there are nine of each. Fewer widths would leave the last columns at their default
            // width, and more would ask for a column that does not exist.
            this.getHSykykHistoryTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
        }
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        // Only a KanzSsnrResponse passes, and its history list becomes the table's whole data
        // list.
        Assert.isTrue(response instanceof KanzSsnrResponse);

        this.getHSykykHistoryTable().setDataList(((KanzSsnrResponse)response).getHsykykResponse());

        // The same response object is returned unchanged.
        return response;
    }

}
