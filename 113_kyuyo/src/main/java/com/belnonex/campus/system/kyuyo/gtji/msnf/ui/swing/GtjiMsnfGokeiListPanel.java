/*
 * Shows the totals list in a titled table. print clears the table first and stops there when no
 * display date is given. Otherwise it copies the caller's conditions into a fresh request in GOKEI
 * mode, calls findGtjiMsnfGokeiList and loads the returned list. The panel, scroll pane and table
 * are created lazily by their getters on first use, which the constructor triggers through
 * initialize. Each therefore exists once per instance and is reused on every print.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfGokeiResponse;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 「合計明細、控除額合計」 パネルクラス<br/>
 *
 */
public class GtjiMsnfGokeiListPanel extends AbstractGtjiMsnfPanel implements GtjiMsnfPanelInterface {

    private static final long serialVersionUID = 5382502827490453378L;

    /**
     * カラムのサイズ設定（合計明細）
     */
    private static final int[] COLSIZE_GOKEILIST = { 230, 150 };

    /**
     * These stay null until their getters create them; reach them only through the getters.
     */
    private CPanel gokeiListPanel;
    private CTableScrollPane gokeiListTableScrollPane;
    private CListTable<GtjiMsnfGokeiResponse> gokeiListTable;

    /**
     * コンストラクター
     */
    public GtjiMsnfGokeiListPanel() {
        initialize();
    }

    /**
     * パネルの初期化を行います。
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 909, 244));
        this.add(getGokeiListPanel(), null);
    }

    /**
     * 合計明細一覧を表示
     * 
     * @param gtjiMsnfMesaiRequest
     *            検索条件
     */
    @Override
    public void print(GtjiMsnfMesaiRequest gtjiMsnfMesaiRequest) {

        // Clearing first means a request without a date leaves an empty table, not the previous
        // result.
        getGokeiListTable().setDataList(new ArrayList<GtjiMsnfGokeiResponse>());
        getGokeiListTable().setColumnWidth(COLSIZE_GOKEILIST);

        if (gtjiMsnfMesaiRequest.getKijunDy() == null) {
            return;
        }

        // Builds a new request so that setting the search mode does not change the caller's
        // object.
        GtjiMsnfMesaiRequest request = new GtjiMsnfMesaiRequest();

        request.setKyosyoid(gtjiMsnfMesaiRequest.getKyosyoid());
        request.setKeyakNo(gtjiMsnfMesaiRequest.getKeyakNo());
        request.setSyorinen(gtjiMsnfMesaiRequest.getSyorinen());
        request.setSyoritdy(gtjiMsnfMesaiRequest.getSyoritdy());
        request.setShikyukn(gtjiMsnfMesaiRequest.getShikyukn());
        request.setKijunDy(gtjiMsnfMesaiRequest.getKijunDy());
        request.setKsnptncd(gtjiMsnfMesaiRequest.getKsnptncd());
        request.setSyouyokn(gtjiMsnfMesaiRequest.getSyouyokn());
        // GOKEI marks this as the totals query; the other four modes belong to the pay and
        // deduction lists.
        request.setSearchMode(GtjiMsnfMesaiRequest.SEARCH_MODE.GOKEI);

        // The declared IllegalArgumentException is not caught here, so it reaches print's caller
        // and the table stays empty.
        List<GtjiMsnfGokeiResponse> gokeiList = getGtjiMsnfAppService().findGtjiMsnfGokeiList(request);

        getGokeiListTable().setDataList(gokeiList);
        getGokeiListTable().setColumnWidth(COLSIZE_GOKEILIST);

    }

    /**
     * 合計明細テーブルを表示するパネルを返します。
     * 
     * @return パネル
     */
    protected CPanel getGokeiListPanel() {
        if (gokeiListPanel == null) {
            gokeiListPanel = new CPanel();
            gokeiListPanel.setBounds(new Rectangle(9, 6, 442, 235));
            // Message key for the frame title, resolved by CPanel.
            gokeiListPanel.setTitleLetterMessage("gtjimsnf.title.gokei");
            gokeiListPanel.add(getGokeiListTableScrollPane(), null);
        }
        return gokeiListPanel;
    }

    /**
     * 合計明細テーブルを初期化して返します。
     * 
     * @return テーブル
     */
    protected CListTable<GtjiMsnfGokeiResponse> getGokeiListTable() {
        if (gokeiListTable == null) {
            gokeiListTable = new CListTable<GtjiMsnfGokeiResponse>();

            // Only one row can be selected at a time.
            gokeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // First column is bound to the kesnkmcd property together with the code kind
            // KubunJkcmn.CODE_KEISANKOUMOKU.
            gokeiListTable.addCodeItem("gtjimsnf.tableheader.meisaimeisyo",
                    "kesnkmcd", KubunJkcmn.CODE_KEISANKOUMOKU);
            gokeiListTable.addItem("gtjimsnf.tableheader.meisaikingaku",
                    new DefaultPropertyOperator<GtjiMsnfGokeiResponse>() {
                        @Override
                        public Object getProperty(GtjiMsnfGokeiResponse data) {
                            // Formats through bigDecimalToString, so a null total shows as a
                            // blank, right-aligned cell.
                            return bigDecimalToString(data.getValue());
                        }
                    }, SwingConstants.RIGHT);

            gokeiListTable.setColumnWidth(COLSIZE_GOKEILIST);
        }
        return gokeiListTable;
    }

    /**
     * スクロールパネルを初期化して返します。
     * 
     * @return スクロールパネル
     */
    protected CTableScrollPane getGokeiListTableScrollPane() {
        if (gokeiListTableScrollPane == null) {
            gokeiListTableScrollPane = new CTableScrollPane();
            gokeiListTableScrollPane.setBounds(new Rectangle(6, 15, 430, 211));
            // Horizontal scrolling is off and the vertical bar always shows. The two columns, 230
            // + 150 = 380 wide, fit inside the 430-wide pane.
            gokeiListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            gokeiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            gokeiListTableScrollPane.setViewportView(getGokeiListTable());
        }
        return gokeiListTableScrollPane;
    }
}
