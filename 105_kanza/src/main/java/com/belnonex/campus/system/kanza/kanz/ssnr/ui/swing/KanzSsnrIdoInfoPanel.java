/*
 * Shows an asset's movement history as a 30-column table with the first three columns fixed,
 * filled by mappingFromResponse from the ido list of a KanzSsnrResponse. Double-clicking a row
 * builds a KanzSsnrZogenRequest that pairs the increase side and the decrease side of a movement.
 * For a decrease row, the pair comes from the row that follows it. The request is sent to the
 * application service, and the result opens in a modal detail dialog. The department-name column
 * reads kaikenen each time a cell value is produced, so the year set through setKaikenen affects
 * every row.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.kanza.kanz.ssnr.app.KanzSsnrAppService;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrIdoResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiZogenResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrResponse;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrZogenRequest;

import java.awt.Frame;
import java.awt.Rectangle;
import java.util.List;

/**
 * 移動情報パネルです。
 *
 */
public class KanzSsnrIdoInfoPanel extends CPanel implements ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 6716557151821947277L;

    /** 列幅配列 */
    private static final int[] COLSIZE = new int[] { 95, 65, 123, 123, 90, 90, 50,
        74, 90, 90, 123, 420, 64, 64, 64, 60, 90, 90, 123,
        87, 123, 123, 96, 129, 129, 71, 80, 101, 95, 95 };

    /** テーブルインデックス用定数.異動日列*/
    private static final int CLUMNNO_SELECT_1 = 1;

    /** テーブルインデックス用定数.異動コード列*/
    private static final int CLUMNNO_SELECT_2 = 2;

    /** 移動情報パネル */
    private CPanel idoinfoPanel;

    /** 移動情報テーブルペイン */
    private CFixedColumnTable<KanzSsnrIdoResponse> idoInfoTablePane;

    /** 開会年度 */
    private Integer kaikenen;

    /**
     * コンストラクタです。<br>
     */
    public KanzSsnrIdoInfoPanel() {
        initialize();
    }

    /**
     * 移動情報パネルを初期化する。
     */
    protected void initialize() {

        // The panel takes the shared panel width from HJConst and a fixed height of 241.
        this.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 241));

        // パネル配置
        this.add(getMeisaiPanel());
    }

    /**
     * 移動情報のパネルを初期化する。
     *
     * @return 移動情報のパネル
     */
    protected CPanel getMeisaiPanel() {
        if (idoinfoPanel == null) {
            idoinfoPanel = new CPanel();
            idoinfoPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 241));
            // The table pane is created on this first call and placed inside the inner panel.
            idoinfoPanel.add(getIdoInfoTablePane());
        }
        return idoinfoPanel;
    }

    /**
     * 移動情報のテーブルペインを初期化する。
     *
     * @return 移動情報のテーブルペイン
     */
    protected CFixedColumnTable<KanzSsnrIdoResponse> getIdoInfoTablePane() {
        if (idoInfoTablePane == null) {
            // Columns are added in a fixed order. COLSIZE gives one width per column in that same
            // order, and the double-click handler reads the date and code columns by position, so
            // adding or reordering columns must keep both in step.
            idoInfoTablePane = new CFixedColumnTable<KanzSsnrIdoResponse>();
            idoInfoTablePane.setBounds(new Rectangle(6, 9, 908, 196));
            // Both scroll bars are always shown, because the 30 columns are much wider than the
            // 908-pixel pane.
            idoInfoTablePane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            idoInfoTablePane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // ヘッダーの高さ
            idoInfoTablePane.getTable().setTableHeaderHeight(18);
            // 項目追加
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.sisanNo",
                    "sisanNo");
            // Column index 1, read by position as CLUMNNO_SELECT_1 in hssnidTableAction.
            idoInfoTablePane.getTable().addDateItem("kanzssnr.columnhead.taisy.idoinfo.ssnidody",
                    "ssnidody", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // Column index 2, read as CLUMNNO_SELECT_2.
            idoInfoTablePane.getTable().addCodeItem("kanzssnr.columnhead.taisy.idoinfo.ssnidocd",
                    "ssnidocd", KubunKanza.CODE_SSNIDO);
            idoInfoTablePane.getTable().addCodeItem("kanzssnr.columnhead.taisy.idoinfo.sidryucd",
                    "sidryucd", KubunKanza.CODE_SIDRYU);
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.syutkyen",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("syutkyen", true));
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.gnkruyen",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("gnkruyen", true));
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.suuryou",
                    new DefaultPropertyOperator<KanzSsnrIdoResponse>("suuryou") {
                        // Builds the quantity cell as the formatted quantity followed directly by
                        // the short name of the unit code, with no separator between them.
                        public Object getProperty(KanzSsnrIdoResponse response) {
                            StringBuilder suuryou = new StringBuilder();
                            suuryou.append(
                                    HJNumberUtil.convertToNumberFormatString(response.getSuuryou(), true));
                            suuryou.append(
                                    CodeUtil.getCodnamR(KubunHojin.CODE_SUTANI, response.getSutanicd()));
                            return suuryou.toString();
                        }
                    }, javax.swing.SwingConstants.RIGHT);
            // The area column is formatted with 2 decimal places, like the registered-area column
            // further down.
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.menseki",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("menseki", true, 2));
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.jysykyen",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("jysykyen", true));
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.zgsykyen",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("zgsykyen", true));
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.bumoncd",
                    new DefaultPropertyOperator<KanzSsnrIdoResponse>("bumoncd") {
                        // Resolves the department name for each row from the company code,
                        // kaikenen and the bmnkgskn setting in the user's environment. The year
                        // used is whatever kaikenen holds when the cell is rendered.
                        public Object getProperty(KanzSsnrIdoResponse response) {
                            return
                            HBumonUtil.getBmnnamR(
                                    UserManager.get().getEnv().getString(
                                            KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                                    getKaikenen(),
                                    response.getBumoncd(),
                                    UserManager.get().getEnv().getString(
                                            KubunCommon.UNYOU_KANZAI, "bmnkgskn"),
                                    KubunCommon.SYSTEM_KZ.getValue());
                        }
                    } );
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.sbrdaicd",
                    new DefaultPropertyOperator<KanzSsnrIdoResponse>("sbrdaicd") {
                        public Object getProperty(KanzSsnrIdoResponse response) {
                            // Joins the short names of the large, middle and small classifications
                            // with a single space as the delimiter.
                            return HJStringUtil.stringsToDelimitedListExceptEmpty(
                                    " ",
                                    new String[]{response.getSbrdaiR(), response.getSbrcyuR(), response.getSbrsyoR()});
                        }
                    });
            idoInfoTablePane.getTable().addKubunItem("kanzssnr.columnhead.taisy.idoinfo.syotaikn",
                    "syotaikn", KubunHojinCategory.TAIHTIKN, KubunDisplayType.NAME);
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.taiyonen",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("taiyonen", true));
            idoInfoTablePane.getTable().addKubunItem("kanzssnr.columnhead.taisy.idoinfo.zznstikn",
                    "zznstikn", KubunKanzaCategory.ZZNSTIKN, KubunDisplayType.NAME);
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.zanzonrt",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("zanzonrt", true));
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.zanznyen",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("zanznyen", true) {
                        // Converts the value to a Long with longValue, which drops any fractional
                        // part. A null value stays null.
                        public Object getProperty(KanzSsnrIdoResponse response) {
                            Long zanznyen = null;
                            if (response.getZanznyen() != null) {
                                zanznyen = response.getZanznyen().longValue();
                            }
                            return zanznyen;
                        }
                    });
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.bibouyen",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("bibouyen", true) {
                        // Converts the value the same way as the column above: longValue drops any
                        // fraction and null stays null.
                        public Object getProperty(KanzSsnrIdoResponse response) {
                            Long bibouyen = null;
                            if (response.getBibouyen() != null) {
                                bibouyen = response.getBibouyen().longValue();
                            }
                            return bibouyen;
                        }
                    });
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.sykeisan",
                    new DefaultPropertyOperator<KanzSsnrIdoResponse>("sykkeikn") {
                        public Object getProperty(KanzSsnrIdoResponse response) {
                            // The cell text comes from getSyoyencal, which combines the years and
                            // the method's short name.
                            return getSyoyencal(response);
                        }
                    });
            // The year column is shown in the era style configured for the operation kubun.
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.syurynen",
                    (ItemPropertyOperator) new NendoPropertyOperator("syurynen",
                            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
            idoInfoTablePane.getTable().addCodeItem("kanzssnr.columnhead.taisy.idoinfo.bmnabncd",
                    "bmnabncd", KubunHojin.CODE_ZAIKJY);
            idoInfoTablePane.getTable().addCodeItem("kanzssnr.columnhead.taisy.idoinfo.kykabncd",
                    "kykabncd", KubunHojin.CODE_ZAIKJY);
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.bikykyen",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("bikykyen", true));
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.bkykkzcd", "koznamR");
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.bkkskski", "shimeiC");
            idoInfoTablePane.getTable().addDateItem("kanzssnr.columnhead.taisy.idoinfo.toukiday", "toukiDy",
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.toukino", "toukiNo");
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.toukimen",
                    new NumberPropertyOperator<KanzSsnrIdoResponse>("toukimen", true, 2));
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.mokssnno",
                    "mokssnno");
            idoInfoTablePane.getTable().addItem("kanzssnr.columnhead.taisy.idoinfo.sakssnno",
                    "sakssnno");

            // 行ダブルクリック時アクションを設定
            idoInfoTablePane.getTable().addListDClickListener(
                    new CListSelectedListener() {

                        public void selected(CListSelectedEvent e) {
                            hssnidTableAction();
                        }
                    });

            // テーブル初期化
            initializeTable();

            // 固定カラム列数設定
            idoInfoTablePane.setFixedColumns(3);
        }
        return idoInfoTablePane;
    }

    /**
     * テーブルを初期化する。
     */
    protected void initializeTable() {
        // Applies the 30 widths of COLSIZE to the table's columns in order.
        getIdoInfoTablePane().getTable().setColumnWidth(COLSIZE);
    }

    /**
     * 移動情報テーブルのダブルクリック処理を実装する。
     */
    protected void hssnidTableAction() {

        // The row index is taken from the table content, and the same index reads both the row
        // data and the displayed cell texts.
        int selectedRow = getIdoInfoTablePane().getContent().getSelectedRow();

        KanzSsnrIdoResponse idoResponse = getIdoInfoTablePane().getTable().getData(
                selectedRow);
        // The date and code are passed to the dialog as the display strings of columns 1 and 2,
        // not as the raw response fields.
        String ssnidody = (String) getIdoInfoTablePane().getTable().getValueAt(
                selectedRow, CLUMNNO_SELECT_1);
        String ssnidocd = (String) getIdoInfoTablePane().getTable().getValueAt(
                selectedRow, CLUMNNO_SELECT_2);

        KanzSsnrZogenRequest request = new KanzSsnrZogenRequest();
        // 選択された行が増加の場合
        if (KubunKanza.SSNZGNKN_ZOUKA.valueEquals(idoResponse.getSsnzgnkn())) {
            // 選択された行の異動ＩＤと異動番号をセット
            request.setSsnidIdZou(idoResponse.getSsnidId());
            // For an increase row, the row itself is the increase side. When its movement source
            // (ID and number) differs from its own ID and number, the source becomes the decrease
            // side. When both compare equal, only the increase side is sent.
            request.setSsnidonoZou(idoResponse.getSsnidono());

            // 選択された行の異動ＩＤ・異動番号と移動元が同じ場合
            if (idoResponse.getSsnidId().compareTo(idoResponse.getIdmotId()) == 0
                    && idoResponse.getSsnidono().compareTo(idoResponse.getIdmotino()) == 0) {
                // 処理なし
            } else {
                // 移動元が相違する場合、移動元を減少側にセット
                request.setSsnidIdGen(idoResponse.getIdmotId());
                // Example: row ID 10 with number 2, and source ID 7 with number 1, gives an
                // increase side of 10/2 and a decrease side of 7/1.
                request.setSsnidonoGen(idoResponse.getIdmotino());
            }

        // 選択された行が減少の場合
        } else if (KubunKanza.SSNZGNKN_GENSY.valueEquals(idoResponse.getSsnzgnkn())) {
            // 選択された行の異動ＩＤと異動番号をセット
            request.setSsnidIdGen(idoResponse.getSsnidId());
            // For a decrease row, the matching increase is looked for in the next row only.
            request.setSsnidonoGen(idoResponse.getSsnidono());

            // Example with 3 rows: double-clicking row 1 checks row 2. Row 2 becomes the increase
            // side unless it is itself a decrease. Double-clicking row 2 gives afterRow 3, which
            // is not below 3, so no increase side is set.
            int row = getIdoInfoTablePane().getTable().getRowCount();
            int afterRow = selectedRow + 1;
            if (isSearchZou(row, afterRow)) {
                KanzSsnrIdoResponse afterResponse = getIdoInfoTablePane().getTable().getData(
                        afterRow);
                request.setSsnidIdZou(afterResponse.getSsnidId());
                request.setSsnidonoZou(afterResponse.getSsnidono());
            }
        }
        // A row whose kubun is neither increase nor decrease still reaches this call, with an
        // empty request.
        KanzSsnrMeisaiZogenResponse response = getKanzSsnrAppService().findMeisaiZogenSearchList(request);

        // The returned dialog is not used here. The call blocks until the modal dialog closes.
        getMeisaiZogenDialog(response, ssnidody, ssnidocd);

    }

    /**
     * 次行もsearchするかを判別する。
     *
     * @param row 行数
     * @param afterRow 次行
     * @return false：次行が存在しない又は次のレコードが減少
     *         <p>true：それ以外
     */
    protected boolean isSearchZou(int row, int afterRow) {
        // 次行が最後の場合、そのあとレコードがない
        if (afterRow >= row) {
            // afterRow equal to the row count means the clicked row is the last one, so there is
            // no following row to pair with.
            return false;
        } else if (afterRow < row) {
            // 次の行が減少の場合
            KanzSsnrIdoResponse afterResponse = getIdoInfoTablePane().getTable().getData(afterRow);
            if (KubunKanza.SSNZGNKN_GENSY.valueEquals(afterResponse.getSsnzgnkn())) {
                // A following decrease row belongs to a different movement, so it is not paired.
                // Any other kubun in the following row returns true.
                return false;
            }
        }
        return true;
    }

    /**
     * 明細増減対応画面を表示する。
     *
     * @param response 増減対応画面に渡す情報
     * @param ssnidody 移動情報：異動日
     * @param ssnidocd 移動情報：異動コード
     * @return 明細増減対応画面
     */
    protected KanzSsnrMeisaiZogenDialog getMeisaiZogenDialog(KanzSsnrMeisaiZogenResponse response,
            String ssnidody, String ssnidocd) {

        // The dialog is owned by the frame that contains this panel and is centred over the panel.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KanzSsnrMeisaiZogenDialog kanzSsnrMeisaiZogenDialog = new KanzSsnrMeisaiZogenDialog(parentFrame);
        kanzSsnrMeisaiZogenDialog.setDataList(response);
        kanzSsnrMeisaiZogenDialog.getSsnidodyLabel().setText(ssnidody);
        kanzSsnrMeisaiZogenDialog.getSsnidocdLabel().setText(ssnidocd);
        kanzSsnrMeisaiZogenDialog.setLocationRelativeTo(this);
        kanzSsnrMeisaiZogenDialog.toFront();
        // Modality is set before setVisible, so showing the dialog blocks input to the owner frame
        // until it is closed.
        kanzSsnrMeisaiZogenDialog.setModal(true);
        kanzSsnrMeisaiZogenDialog.setVisible(true);

        return kanzSsnrMeisaiZogenDialog;
    }

    /**
     * アプリケーションサービスを取得する。
     *
     * @return アプリケーションサービス
     */
    protected KanzSsnrAppService getKanzSsnrAppService() {
        // The service is looked up in the registry on every call rather than held in a field.
        return (KanzSsnrAppService) ApplicationServiceRegistry
                .getServiceObject(KanzSsnrAppService.class);
    }
    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response or one that is not a KanzSsnrResponse fails the Assert checks before the
        // table is touched. The same object is returned unchanged.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof KanzSsnrResponse);
        setDataArray(((KanzSsnrResponse) response).getIdoResponse());

        return response;
    }

    /**
     * 移動情報のデータをセットする。
     *
     * @param inputList  移動情報のテーブルにセットするデータ
     */
    protected void setDataArray(List<KanzSsnrIdoResponse> inputList) {
        // Replaces the whole table data with the given list, then sets the column widths again
        // after every load.
        getIdoInfoTablePane().getTable().setDataList(inputList);
        initializeTable();
    }

    /**
     * 償却計算の表示文字列を取得する。
     * @param table 移動情報
     * @return 償却計算（表示用）
     */
    protected String getSyoyencal(KanzSsnrIdoResponse table) {

        // For the equal-installment (KINTOU) method with a non-null year count, the text is the
        // years, the localized year suffix, then the method's short name. For example, 5 years
        // gives "5" + suffix + short name. For any other method, or when the years are null, only
        // the short name is returned.
        StringBuilder sb = new StringBuilder();

        if (KubunKanza.SYKKEIKN_KINTOU.valueEquals(table.getSykkeikn())
                && table.getSykyknen() != null) {
            sb.append(table.getSykyknen());
            sb.append(MessageManager.getMessage("kanzssnr.ilabel.taisy.sykyknen.nen", new Object[0]));
        }
        sb.append(getKubunShortName(KubunKanzaCategory.SYKKEIKN, table.getSykkeikn()));

        return sb.toString();

    }

    /**
     * 区分略称を取得します。
     *
     * @param category 区分カテゴリ
     * @param value 区分値
     * @return 区分略称、未入力は空文字列
     */
    protected String getKubunShortName(KubunCategory category, String value) {

        // An empty or null kubun value returns "" without looking it up, so getKubun is only
        // called with a non-empty value.
        if (StringUtil.isEmpty(value)) {
            return "";
        }
        return category.getKubun(value).getShortName();
    }

    /**
     * 開会年度を取得します。
     *
     * @return kaikenen 開会年度
     */
    public Integer getKaikenen() {
        // Read by the department-name column each time it produces a cell value.
        return kaikenen;
    }

    /**
     * 開会年度を設定します。
     *
     * @param kaikenen 開会年度
     */
    public void setKaikenen(Integer kaikenen) {
        // Rows already shown pick up the new year the next time their department cell is rendered.
        this.kaikenen = kaikenen;
    }

}
