/*
 * Shows two side-by-side tables of line items for either the payment side or the deduction side,
 * as chosen by the OPERATION_TYPE passed to the constructor: taxable items on the left,
 * non-taxable items on the right. Every component is created lazily by its getter. initialize
 * builds the whole tree by calling the two panel getters, and each of those pulls in its scroll
 * pane and then its table. print empties both tables. When a base date is present, it copies the
 * caller's request into a new one and queries the app service twice, once with the taxable search
 * mode and once with the non-taxable mode, loading each result into its table.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduSkkjResponse;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 支給相当額表・控除相当額表の各リストを表すパネル。
 *
 */
public class GtjiMsduSkkjListPanel extends AbstractGtjiMsduPanel implements GtjiMsduPanelInterface {

    private static final long serialVersionUID = -9180530490478878718L;

    /**
     * Two column widths: the first for the item-name column and the second for the amount column.
     * Their sum, 230 + 150 = 380, stays under the 430-wide scroll pane, whose horizontal scrollbar
     * is turned off.
     */
    private static final int[] COLSIZE_KAZEILIST = { 230, 150 };

    /**
     * Applied to the non-taxable table after each load in print; it holds the same numbers as
     * COLSIZE_KAZEILIST.
     */
    private static final int[] COLSIZE_HIKAZEILIST = { 230, 150 };


    /**
     * 支給／控除（課税）パネル
     */
    private CPanel kazeiListPanel;

    /**
     * 支給／控除（課税）リストテーブルのスクロールペイン
     */
    private CTableScrollPane kazeiListTableScrollPane;

    /**
     * 支給／控除（課税）リストテーブル
     */
    private CListTable<GtjiMsduSkkjResponse> kazeiListTable;

    /**
     * 支給／控除（非課税）パネル
     */
    private CPanel hikazeiListPanel;

    /**
     * 支給／控除（非課税）リストテーブルのスクロールペイン
     */
    private CTableScrollPane hikazeiListTableScrollPane;

    /**
     * 支給／控除（非課税）リストテーブル
     */
    private CListTable<GtjiMsduSkkjResponse> hikazeiListTable;

    /**
     * 支給相当額表（課税／非課税）／控除相当額表（課税／非課税）いずれのパネルとして使用するか識別する為のフラグ
     */
    private OPERATION_TYPE type;

    /**
     * このクラスのメイン処理が支給関連・控除関連のいずれの処理なのか表す列挙型。
     *
     */
    public enum OPERATION_TYPE {
        /** 支給関連の処理である */
        SHIKYU,
        /** 控除関連の処理である */
        KOJO;
    }


    /**
     * コンストラクタ。
     * 
     * @param type このクラスのメイン処理が支給関連・控除関連のいずれの処理なのか表す列挙型。
     */
    public GtjiMsduSkkjListPanel(OPERATION_TYPE type) {
        initialize();
        // Only print reads type, so assigning it after the component tree is built does not affect
        // the layout; getType returns null while initialize is still running.
        this.type = type;
    }


    /**
     * 初期化します。
     */
    protected void initialize() {
        // The two child panels sit at x = 9 and x = 457 and are each 442 wide. The second ends at
        // 899, leaving 10 to the 909 edge, and 6 + 235 = 241 fits within the height of 244.
        this.setBounds(new Rectangle(0, 0, 909, 244));
        // This first call to the panel getter also creates its scroll pane and table through the
        // lazy getter chain.
        this.add(getKazeiListPanel(), null);
        this.add(getHikazeiListPanel(), null);
    }


    /**
     *  支給相当額表（課税額 / 非課税額）尚、控除相当額表の時も同様。
     */
    @Override
    public void print(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) {
        
        //一旦リストを空にする
        getKazeiListTable().setDataList(new ArrayList<GtjiMsduSkkjResponse>());
        getHikazeiListTable().setDataList(new ArrayList<GtjiMsduSkkjResponse>());

        // Both tables were already emptied, so returning here leaves them blank and stale rows
        // from an earlier print never stay on screen; without a base date the service is never
        // called.
        if (gtjiMsduMesaiRequest.getKijunDy() == null) {
            //基準日が無い場合は空リストのまま
            return;
        }
        
        // Building a fresh request means setSearchMode below never changes the caller's object;
        // only the six values copied next come from it.
        GtjiMsduMesaiRequest request = new GtjiMsduMesaiRequest();

        request.setKyosyoid(gtjiMsduMesaiRequest.getKyosyoid());
        request.setKeyakNo(gtjiMsduMesaiRequest.getKeyakNo());
        request.setSyorinen(gtjiMsduMesaiRequest.getSyorinen());
        request.setSyoritdy(gtjiMsduMesaiRequest.getSyoritdy());
        request.setShikyukn(gtjiMsduMesaiRequest.getShikyukn());
        request.setKijunDy(gtjiMsduMesaiRequest.getKijunDy());

        // A null type passed to the constructor makes this equals call throw NullPointerException.
        if (getType().equals(OPERATION_TYPE.SHIKYU)) {
            request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.SHIKYU_KAZEI);
        } else if (getType().equals(OPERATION_TYPE.KOJO)) {
            request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.KOJO_KAZEI);
        } else {
            // This branch cannot be reached with the two enum constants, because a null type
            // already fails at the equals call above.
            assert false : "ありえません";
        }

        // The first query returns the taxable items for the chosen side; setDataList replaces the
        // table's rows with this list.
        List<GtjiMsduSkkjResponse> kazeiList
                = getGtjiMsduAppService().findGtjiMsduSkkjList(request);
        getKazeiListTable().setDataList(kazeiList);
        getKazeiListTable().setColumnWidth(COLSIZE_KAZEILIST);

        // The same request object is reused, and only its search mode changes between the two
        // queries.
        if (getType().equals(OPERATION_TYPE.SHIKYU)) {
            request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.SHIKYU_HIKAZEI);
        } else if (getType().equals(OPERATION_TYPE.KOJO)) {
            request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.KOJO_HIKAZEI);
        } else {
            assert false : "ありえません";
        }

        List<GtjiMsduSkkjResponse> hikazeiList
                = getGtjiMsduAppService().findGtjiMsduSkkjList(request);
        getHikazeiListTable().setDataList(hikazeiList);
        getHikazeiListTable().setColumnWidth(COLSIZE_HIKAZEILIST);

    }


    /**
     * 支給／控除（課税）パネルを取得します。
     * 
     * @return 課税対象一覧のパネル
     */
    protected CPanel getKazeiListPanel() {
        // Created once and then reused, so initialize and print work on the same panel instance.
        if (kazeiListPanel == null) {
            kazeiListPanel= new CPanel();
            // The scroll pane inside sits at (6, 15) and is 430 × 211, leaving 6 on each side of
            // the 442 width (6 + 430 + 6) and 15 above for the titled border.
            kazeiListPanel.setBounds(new Rectangle(9, 6, 442, 235));
            kazeiListPanel.setTitleLetterMessage("gtjimsdu.title.kazei");
            kazeiListPanel.add(getKazeiListTableScrollPane(), null);
        }
        return kazeiListPanel;
    }


    /**
     * 支給／控除（課税）リストテーブルのスクロールペインを取得する。
     * 
     * @return 支給／控除（課税）リストテーブルのスクロールペイン
     */
    protected CTableScrollPane getKazeiListTableScrollPane() {
        if (kazeiListTableScrollPane == null) {
            kazeiListTableScrollPane = new CTableScrollPane();
            // With the horizontal bar set to NEVER, the columns must fit the viewport width, which
            // the 380 total of the column widths allows.
            kazeiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kazeiListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            kazeiListTableScrollPane.setViewportView(getKazeiListTable());
            kazeiListTableScrollPane.setBounds(new Rectangle(6, 15, 430, 211));
        }
        return kazeiListTableScrollPane;
    }

    /**
     * 支給／控除（課税）リストテーブルを取得する
     * 
     * @return 支給／控除（課税）リストテーブル
     */
    protected CListTable<GtjiMsduSkkjResponse> getKazeiListTable() {
        if (kazeiListTable == null) {
            kazeiListTable =  new CListTable<GtjiMsduSkkjResponse>();
            kazeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // The first column is bound to each row's kesnkmcd property with the
            // KubunJkcmn.CODE_KEISANKOUMOKU code kind.
            kazeiListTable.addCodeItem("gtjimsdu.tableheader.meisaimeisyo", "kesnkmcd", KubunJkcmn.CODE_KEISANKOUMOKU);
            kazeiListTable.addItem("gtjimsdu.tableheader.meisaikingaku",
                    new DefaultPropertyOperator<GtjiMsduSkkjResponse>() {
                        @Override
                        public Object getProperty(GtjiMsduSkkjResponse data) {
                            // The qualified this reaches the enclosing panel's bigDecimalToString
                            // from inside the anonymous operator, turning getValue into the shown
                            // amount text, which the RIGHT argument aligns to the right.
                            return GtjiMsduSkkjListPanel.this.bigDecimalToString(data.getValue());
                        };
                    }, SwingConstants.RIGHT);
            // These are the initial widths; print sets them again after each load.
            kazeiListTable.setColumnWidth(COLSIZE_KAZEILIST);
        }
        return kazeiListTable;
    }

    /**
     * 支給／控除（非課税）パネル
     * 
     * @return 非課税対象一覧のパネル
     */
    protected CPanel getHikazeiListPanel() {
        if (hikazeiListPanel == null) {
            hikazeiListPanel = new CPanel();
            // Placed at x = 457, which leaves a 6 gap after the left panel's right edge at 9 + 442
            // = 451.
            hikazeiListPanel.setBounds(new Rectangle(457, 6, 442, 235));
            hikazeiListPanel.setTitleLetterMessage("gtjimsdu.title.hikazei");
            hikazeiListPanel.add(getHikazeiListTableScrollPane(), null);
        }
        return hikazeiListPanel;
    }

    /**
     * 支給／控除（非課税）リストテーブルのスクロールペインを取得する
     * 
     * @return 支給／控除（非課税）リストテーブルのスクロールペイン
     */
    protected CTableScrollPane getHikazeiListTableScrollPane() {
        if (hikazeiListTableScrollPane == null) {
            hikazeiListTableScrollPane = new CTableScrollPane();
            // Same geometry and scrollbar policy as the taxable scroll pane, so both halves line
            // up.
            hikazeiListTableScrollPane.setBounds(new Rectangle(6, 15, 430, 211));
            hikazeiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            hikazeiListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            hikazeiListTableScrollPane.setViewportView(getHikazeiListTable());
        }
        return hikazeiListTableScrollPane;
    }

    /**
     * 支給／控除（非課税）リストテーブルを取得する
     * 
     * @return 支給／控除（非課税）課税リストテーブル
     */
    protected CListTable<GtjiMsduSkkjResponse> getHikazeiListTable() {
        if (hikazeiListTable == null) {
            hikazeiListTable = new CListTable<GtjiMsduSkkjResponse>();
            hikazeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // The columns are built exactly as in the taxable table, so both tables show the same
            // two fields.
            hikazeiListTable.addCodeItem("gtjimsdu.tableheader.meisaimeisyo", "kesnkmcd", KubunJkcmn.CODE_KEISANKOUMOKU);
            hikazeiListTable.addItem("gtjimsdu.tableheader.meisaikingaku",
                    new DefaultPropertyOperator<GtjiMsduSkkjResponse>() {
                        @Override
                        public Object getProperty(GtjiMsduSkkjResponse data) {
                            return GtjiMsduSkkjListPanel.this.bigDecimalToString(data.getValue());
                        };
                    }, SwingConstants.RIGHT);
            // These are initial widths only; print later applies COLSIZE_HIKAZEILIST, which has
            // the same values.
            hikazeiListTable.setColumnWidth(COLSIZE_KAZEILIST);
        }
        return hikazeiListTable;
    }


    /**
     * @return the type
     */
    protected OPERATION_TYPE getType() {
        // Returns the value assigned in the constructor, or null if called before that assignment.
        return type;
    }

}
