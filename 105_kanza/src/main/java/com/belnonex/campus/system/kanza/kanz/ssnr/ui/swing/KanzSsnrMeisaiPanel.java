/*
 * Shows a fee's detail rows in a table whose first column stays fixed, and opens a row's movement
 * history when the row is double-clicked. Data arrives through mappingFromResponse or setDataList.
 * These join three name fields into the room column, grey out rows whose valid-record flag equals
 * the invalid value, and hand the list to the table. On a double-click, the selected row's branch
 * number and detail name are read and combined with the three ID fields set by the caller into a
 * request. The application service is asked for the movement list, which is shown in a modal
 * KanzSsnrMeisaiIdoDialog. For this reason the ID setters must be called before the user
 * double-clicks.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kanza.kanz.ssnr.app.KanzSsnrAppService;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiIdoRequest;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiIdoResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrResponse;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ScrollPaneConstants;

/**
 * 寄宿舎費『<code>KanzSsnrMeisaiPanel</code>』の旧明細情報パネルをあらわすクラスです。<br>
 *
 * @see KanzSsnrMeisaiIdoDialog
 * @see KanzSsnrMeisaiZogenDialog
 *
 */
public class KanzSsnrMeisaiPanel extends CPanel implements ResponseMapper {

    private static final long serialVersionUID = 6047702468517078581L;

    /**
     * Seven widths, one per column in the order the columns are added in getMeisaiTablePane:
     * branch number 40, state 33, the two short names 123 each, room 304, detail name 267 and
     * detail content 1227.
     */
    private static final int[] COLSIZE_CONTENT = { 40, 33, 123, 123, 304, 267, 1227 }; // 旧明細テーブルの列幅

    /**
     * Column index of the branch number, which is the first column added.
     */
    private static final int CLUMNNO_SELECT_0 = 0;
    /**
     * Column index of the detail name, by the order columns are added (0 branch, 1 state, 2
     * building, 3 wing, 4 room, 5 name, 6 content). If the addItem calls are reordered, this index
     * must change with them.
     */
    private static final int CLUMNNO_SELECT_5 = 5;

    /** 旧明細パネル */
    private CPanel meisaiPanel;

    /** 旧明細情報テーブル */
    private CFixedColumnTable<FindHSsnmsListResponse> meisaiTablePane;

    /** 施設費の明細情報表示用リスト */
    private List<FindHSsnmsListResponse> hssnmstblTable = new ArrayList<FindHSsnmsListResponse>();

    /** 生活区分施設費ID */
    private Long ssnidId;

    /** 生活区分施設費番号 **/
    private Integer ssnidono;

    /** 生活管理施設ID */
    private Long sisanId;

    /**
     * 旧明細情報(KanzSsnrMeisaiPanel)を生成します。<br>
     */
    public KanzSsnrMeisaiPanel() {
        // Builds the whole component tree at construction, so the table already exists when data
        // is first set.
        initialize();
    }

    /**
     * 旧明細情報(KanzSsnrMeisaiPanel)を初期化します。<br>
     */
    protected void initialize() {
        // Height 241 matches the inner panel, which frames the table placed at y 9 with height
        // 196.
        setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 241));
        // パネルに追加
        add(getMeisaiPanel());
    }

    /**
     * 旧明細パネルを返します。<br>
     *
     * @return 旧明細パネル
     */
    protected CPanel getMeisaiPanel() {
        // Created lazily once. Repeated calls return the same panel, so the table is added to it
        // only a single time.
        if (meisaiPanel == null) {
            // 旧明細パネル
            meisaiPanel = new CPanel();
            meisaiPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 241));
            meisaiPanel.add(getMeisaiTablePane());
        }
        return meisaiPanel;
    }

    /**
     * 旧明細情報テーブルを返します。<br>
     *
     * @return 旧明細情報テーブル
     */
    protected CFixedColumnTable<FindHSsnmsListResponse> getMeisaiTablePane() {
        // Created once. Later calls, including those from setDataList and the double-click
        // handler, reuse the same table and columns.
        if (meisaiTablePane == null) {
            meisaiTablePane = new CFixedColumnTable<FindHSsnmsListResponse>();
            meisaiTablePane.setBounds(new Rectangle(6, 9, 908, 196));
            meisaiTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            meisaiTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // ヘッダーの行数を設定する
            meisaiTablePane.getTable().setTableHeaderHeight(18);
            // 行表示
            meisaiTablePane.getTable().addItem("kanzssnr.columnhead.taisy.ssnedano", "ssnedano"); //枝番
            // The state column shows the display name of the YUKRECKN category value held in
            // yukreckn, not the raw code.
            meisaiTablePane.getTable().addKubunItem("kanzssnr.columnhead.taisy.jyotai", "yukreckn", //有効記録
                    KubunCommonCategory.YUKRECKN, KubunDisplayType.NAME); // 状態
            meisaiTablePane.getTable().addItem("kanzssnr.columnhead.taisy.codnamr", "codnamR"); //建物略称名
            meisaiTablePane.getTable().addItem("kanzssnr.columnhead.taisy.tntnamr", "tntnamR"); //棟略称名
            meisaiTablePane.getTable().addItem("kanzssnr.columnhead.taisy.camnamr", "camnamR"); //居室境界線名（居室略称名＋棟略称名＋居室名）
            meisaiTablePane.getTable().addItem("kanzssnr.columnhead.taisy.ssnmsnam", "ssnmsnam"); //明細名称
            // A custom operator reads ssnmsrmk and passes it through
            // StringUtil.replaceLineFeedCode before it is shown. The value is cast to String, so
            // the property must hold a String or null.
            meisaiTablePane.getTable().addItem("kanzssnr.columnhead.taisy.ssnmsrmk", // 明細内容
                    new DefaultPropertyOperator<FindHSsnmsListResponse>("ssnmsrmk") {
                        @Override
                        public Object convertValue(Object value, boolean enable) {
                            return StringUtil.replaceLineFeedCode((String) value);
                        }
                    });

            // テーブルの初期化
            initializeHSsnmsTable();
            // 左から0列目のデータ欄は「枝番」で行スクロールしないデータに設定します
            meisaiTablePane.setFixedColumns(1);

            // 行をダブルクリックした場合のアクション
            meisaiTablePane.getTable().addListDClickListener(new CListSelectedListener() {
                @Override
                public void selected(CListSelectedEvent e) {
                    // Each double-click on a row makes one service call and opens one dialog.
                    hssnmstblTableAction();
                }
            });
        }
        return meisaiTablePane;
    }

    /**
     * 明細情報テーブルを初期化します。
     */
    protected void initializeHSsnmsTable() {
        // Widths are applied here when the table is created and again after each data load in
        // setDataArray.
        getMeisaiTablePane().getTable().setColumnWidth(COLSIZE_CONTENT);
    }

    /**
     * 施設費の明細情報を表示します。<br>
     *
     * @param response モデル
     * @return 施設費の明細情報
     * @throws IllegalArgumentException parameter is not compatible with the element
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response fails this check before any cast is attempted.
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Checks that the response is a KanzSsnrResponse before the cast below.
        Assert.isTrue(response instanceof KanzSsnrResponse);

        // 引数で渡したレスポンスから､明細データリストを取り出して設定します｡
        setDataList(((KanzSsnrResponse) response).getSsnmsResponse());

        // Returns the same response object. The mapping only pushes its detail list into the
        // table.
        return response;
    }

    /**
     * 明細情報リストのデータをセットします。<br>
     *
     * @param hssnmsList 明細情報リスト
     */
    public void setDataList(List<FindHSsnmsListResponse> hssnmsList) {

        // 色設定(白と灰色)
        Map<Integer, Color> bgColorMap = new HashMap<Integer, Color>();

        // The list must not be null, since size() is called on it. Each bean is changed in place,
        // because camnamR is overwritten with the joined name. Passing the same beans again would
        // join the wing and room names onto an already joined value. For example, camnamR "A",
        // tmnnamR "B" and kyonamR "101" joined with a single space give "A B 101".
        for (int i = 0; i < hssnmsList.size(); i++) {
            // 居室略称＋棟略称＋居室名⇒居室境界線名に編集
            hssnmsList.get(i).setCamnamR(HJStringUtil.stringsToDelimitedListExceptEmpty(" ",
                new String[] { hssnmsList.get(i).getCamnamR(), hssnmsList.get(i).getTmnnamR(),
                        hssnmsList.get(i).getKyonamR() }));
            
            // 有効記録 = 無効の場合のみ背景色をグレーにする
            if (KubunCommon.YUKRECKN_MUKO.valueEquals(hssnmsList.get(i).getYukreckn())) {
                // Keys are list positions. For example, if rows 0 and 2 are invalid the map is {0:
                // LIGHT_GRAY, 2: LIGHT_GRAY}, and rows with no key keep the default background.
                bgColorMap.put(i, Color.LIGHT_GRAY);
            }
        }

        // The colour map was built from this same list, so its keys match the row order passed to
        // the table here.
        setDataArray(hssnmsList);

        // The same map goes to the whole table, the fixed row header and the scrolling content.
        // This way the frozen branch-number column and the other columns grey the same rows.
        getMeisaiTablePane().getTable().setRowBgColorMap(bgColorMap);
        getMeisaiTablePane().getRowHeader().setRowBgColorMap(bgColorMap);
        getMeisaiTablePane().getContent().setRowBgColorMap(bgColorMap);
    }

    /**
     * 寄宿舎費明細情報テーブルにデータリストをセットします。<br>
     *
     * @param inputList 明細情報リスト
     */
    protected void setDataArray(List<FindHSsnmsListResponse> inputList) {
        getMeisaiTablePane().getTable().setDataList(inputList);
        // Widths are applied again after the list is replaced, so the columns keep the
        // COLSIZE_CONTENT sizes.
        initializeHSsnmsTable();
    }

    /**
     * 旧明細情報リストを返します。<br>
     *
     * @return 旧明細情報リスト
     */
    protected List<FindHSsnmsListResponse> getHssnmstblTable() {
        return hssnmstblTable;
    }

    /**
     * 旧明細情報リストに値をセットします。<br>
     *
     * @param hssnmstblTable 旧明細情報リスト
     */
    public void setHssnmstblTable(List<FindHSsnmsListResponse> hssnmstblTable) {
        this.hssnmstblTable = hssnmstblTable;
    }

    /**
     * 旧明細情報テーブルをダブルクリックした場合のアクションです。<br>
     */
    protected void hssnmstblTableAction() {
        // 選択された行位置を取得
        int selectedRow = getMeisaiTablePane().getTable().getSelectedRow();

        // 選択された行の枝番情報
        String ssnedano = (String) getMeisaiTablePane().getTable().getValueAt(selectedRow, CLUMNNO_SELECT_0);
        // 選択された行の明細名
        String ssnmsnam = (String) getMeisaiTablePane().getTable().getValueAt(selectedRow, CLUMNNO_SELECT_5);

        // リクエスト
        KanzSsnrMeisaiIdoRequest request = new KanzSsnrMeisaiIdoRequest();
        // The three IDs come from this panel's setters. If they were never set, they go into the
        // request as null.
        request.setSisanId(getSisanId());
        request.setSsnidId(getSsnidId());
        request.setSsnidono(getSsnidono());
        // The branch number read from column 0 selects which detail row's movements are fetched.
        request.setSsnedano(ssnedano);

        // 明細移動データ取得
        List<KanzSsnrMeisaiIdoResponse> response = getKanzSsnrAppService().findMeisaiIdoSearchList(request);

        // 明細移動ダイアログを表示
        getMeisaiIdoDialog(response, ssnedano, ssnmsnam);
    }

    /**
     * 旧明細情報リスト(KanzSsnrMeisaiIdoDialog)を表示します。<br>
     *
     * @param response AppServiceからのレスポンス
     * @param ssnedano 枝番情報
     * @param ssnmsnam 明細名
     * @return 旧明細情報リストダイアログ(KanzSsnrMeisaiIdoDialog)
     */
    protected KanzSsnrMeisaiIdoDialog getMeisaiIdoDialog(List<KanzSsnrMeisaiIdoResponse> response, String ssnedano,
            String ssnmsnam) {
        // The new dialog is owned by the frame that contains this panel.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KanzSsnrMeisaiIdoDialog kanzSsnrMeisaiDialog = new KanzSsnrMeisaiIdoDialog(parentFrame);
        kanzSsnrMeisaiDialog.setDataList(response);
        kanzSsnrMeisaiDialog.getSsnedanoLabel().setText(ssnedano);
        kanzSsnrMeisaiDialog.getSsnmsnamCLabel().setText(ssnmsnam);

        // ダイアログを表示
        kanzSsnrMeisaiDialog.setLocationRelativeTo(this);
        kanzSsnrMeisaiDialog.toFront();
        // Modality is set before setVisible, so setVisible(true) blocks until the user closes the
        // dialog.
        kanzSsnrMeisaiDialog.setModal(true);

        kanzSsnrMeisaiDialog.setVisible(true);

        // By the time this returns, the dialog has already been closed. The double-click handler
        // ignores the returned object.
        return kanzSsnrMeisaiDialog;
    }

    /**
     * 寄宿舎費アプリケーションサービス宣言を返します。<br>
     *
     * @return 寄宿舎費アプリケーションサービス宣言
     */
    protected KanzSsnrAppService getKanzSsnrAppService() {
        // The service is looked up from the registry on every call rather than being held in a
        // field.
        return (KanzSsnrAppService) ApplicationServiceRegistry.getServiceObject(KanzSsnrAppService.class);
    }

    /**
     * 生活区分施設費IDを返します。<br>
     *
     * @return 生活区分施設費ID
     */
    public Long getSsnidId() {
        return ssnidId;
    }

    /**
     * 生活区分施設費IDをセットします。<br>
     *
     * @param ssnidId 生活区分施設費ID
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * 生活区分施設費番号を返します。<br>
     *
     * @return 生活区分施設費番号
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * 生活区分施設費番号をセットします。<br>
     *
     * @param ssnidono 生活区分施設費番号
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * 生活管理施設IDを返します。<br>
     *
     * @return 生活管理施設ID
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * 生活管理施設IDをセットします。<br>
     *
     * @param sisanId 生活管理施設ID
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

}
