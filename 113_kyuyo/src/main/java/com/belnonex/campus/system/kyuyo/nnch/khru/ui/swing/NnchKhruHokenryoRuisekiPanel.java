/*
 * Shows, for one person and one processing year, a table of insurance premium deductions in which
 * only the dividend cell is editable, and turns dividend edits into create, update and delete
 * lists of accumulation records. The constructor builds one header per payment schedule entry of
 * the year, then the table. initKhruList then loads the deduction rows and the stored accumulation
 * records, and fills one row per deduction plus a total row. Each data row holds a name, a yearly
 * total summed over the schedule entries inside the deduction period, the dividend field, the
 * difference, and one amount per schedule entry. initialDisplayJKojhh keeps one record per data
 * row in row order, and isChanged and mappingToUpdateJKojhhList pair those records with table rows
 * by index. Losing focus on a changed dividend recomputes the differences and totals and sets the
 * edit flag.
 */
package com.belnonex.campus.system.kyuyo.nnch.khru.ui.swing;

import com.belnonex.campus.domain.JKojhh;
import com.belnonex.campus.domain.JKojhhPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKojhhAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.nnch.khru.app.NnchKhruAppService;
import com.belnonex.campus.system.kyuyo.nnch.khru.bean.NnchKhruJSykojRequest;
import com.belnonex.campus.system.kyuyo.nnch.khru.bean.NnchKhruJSykojResponse;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * <pre>
 * 保険料累積パネル
 * </pre>
 */
public class NnchKhruHokenryoRuisekiPanel extends CPanel implements StateChangeChecker, StateClearable {

    /** serialVersionUID */
    private static final long serialVersionUID = -9218208409896987854L;

    /** テーブルヘッダーのデフォルトの列幅 */
    private static final int[] HEADER_COLSIZE = { 140, 60, 60, 60 };

    /** 保険・保険料累積リスト部の列幅 */
    private static final int COLSIZE_HOKENRUIKEILIST = 60;

    /** 入力項目の最小値(0) */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /** 入力項目の最大値 */
    private static final BigDecimal NUM_MAX = new BigDecimal("9999999");

    /** 月 */
    private static final String MONTH = "月";

    /** 期末 */
    private static final String KIMATSU = "期末";

    /** 年度累計列 */
    private static final int NENTOTAL_COLUMN_NUMBER = 1;

    /** 配当列 */
    private static final int HAITO_COLUMN_NUMBER = 2;

    /** 差引列 */
    private static final int SASHIHIKICOLUMN_NUMBER = 3;

    /** 保険料累積部のテーブルヘッダーをセットするためのリスト */
    private List<String> hokenryoRuisekiTableHeader = new ArrayList<String>();

    /** 保険料累積テーブルのスクロールペイン */
    private FixedColumnTablePane hokenryoRuisekiScrollTablePane;

    /** 保険料累積テーブルのテーブルモデル */
    private DefaultTableModel hokenryoRuisekiTableModel;

    /** 配当を編集しない場合に更新対象判定に使用するリスト */
    private List<JKojhh> initialDisplayJKojhh;

    /** 年調年末調整計上の値 */
    private String nenchojiseihoshinkokukeijo;

    /** 保険料累積パネルに値の変化があったかを判定するフラグ */
    private boolean editFlg;

    /** 選択中の行番号 */
    private int selectedRowIndex;

    /**
     * Schedule entry passed to the constructor. Its processing year drives the header query, every
     * per-row schedule query and both record lookups, and its processing date gives the year sent
     * with the deduction request. Only the header builder checks it for null.
     */
    private JSyrdy jsyrdy;

    /**
     * <pre>
     * コンストラクタ
     * </pre>
     * @param jsyrdy JSyrdyクラス
     * @param nenchojiseihoshinkokukeijo 年調自動計上申告 計上登録
     */
    public NnchKhruHokenryoRuisekiPanel(String nenchojiseihoshinkokukeijo, JSyrdy jsyrdy) {
        this.nenchojiseihoshinkokukeijo = nenchojiseihoshinkokukeijo;
        this.jsyrdy = jsyrdy;

        // Headers must be filled before initialize, because the table model created there appends
        // one column per header only once. Built the other way round, the table would have just
        // the four fixed columns.
        getHokenryoRuisekiTableHeader();
        initialize();
    }

    /**
     * <pre>
     * 初期化処理を行います。
     * </pre>
     */
    private void initialize() {
        // Same size as the scroll pane placed in it, so the pane fills the panel.
        setBounds(new java.awt.Rectangle(0, 0, 905, 249));
        add(getHokenryoRuisekiScrollTablePane(), null);
    }

    /**
     * <pre>
     * 保険料累積テーブルを表示する固定カラムテーブルを取得します。
     * </pre>
     * @return FixedColumnTablePaneを返します。
     */
    private FixedColumnTablePane getHokenryoRuisekiScrollTablePane() {
        // Built lazily on the first call; later calls return the same pane, so its layout settings
        // are applied only once.
        if (hokenryoRuisekiScrollTablePane == null) {
            hokenryoRuisekiScrollTablePane = new FixedColumnTablePane();
            hokenryoRuisekiScrollTablePane.setBounds(new java.awt.Rectangle(0, 0, 905, 249));
            hokenryoRuisekiScrollTablePane
                    .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // The first four model columns (name, yearly total, dividend, difference) stay fixed
            // while the per-schedule columns scroll; HEADER_COLSIZE supplies one width for each of
            // them.
            hokenryoRuisekiScrollTablePane.setFixedColumn(4);

            // ヘッダーのカラム幅を設定
            for (int i = 0; i < HEADER_COLSIZE.length; i++) {
                hokenryoRuisekiScrollTablePane.setFixedColumnWidth(i, HEADER_COLSIZE[i]);
            }

            // テーブルモデルをセット
            hokenryoRuisekiScrollTablePane.setTableModel(getHokenryoRuisekiTableModel());

            // ヘッダー部
            hokenryoRuisekiScrollTablePane.getHeaderColumn().setRowHeight(20);

            // コンテント部
            CTable table = hokenryoRuisekiScrollTablePane.getTable();
            table.setRowHeight(21);
            table.setTableHeaderHeight(20);

            // Gives each per-schedule content column the same width; the count comes from the
            // header list, so that list must already be built here.
            for (int i = 0; i < this.hokenryoRuisekiTableHeader.size(); i++) {
                hokenryoRuisekiScrollTablePane.setContentColumnWidth(i, COLSIZE_HOKENRUIKEILIST);
            }

            // Paints the fixed column area with the table header colour so the fixed cells read as
            // headers.
            hokenryoRuisekiScrollTablePane.getHeaderColumn().setBackground(
                    table.getTableHeader().getBackground());

            this.hokenryoRuisekiScrollTablePane.setFixedColumnTableView();
        }

        return hokenryoRuisekiScrollTablePane;
    }

    /**
     * <pre>
     * 選択されている行番号を取得します。
     * </pre>
     * @return selectedRowIndex
     */
    protected int getSelectedRowIndex() {
        return this.selectedRowIndex;
    }

    /**
     * <pre>
     * 選択されている行番号を設定します。
     * </pre>
     * @param selectedRow 選択行番号
     */
    protected void setSelectedRowIndex(final int selectedRow) {
        this.selectedRowIndex = selectedRow;
    }

    /**
     * <pre>
     * 保険料累積部のテーブルモデルを設定します。
     * </pre>
     * @return hokenryoRuisekiTableModel テーブルモデル
     */
    protected DefaultTableModel getHokenryoRuisekiTableModel() {
        // Created once, and the column set is fixed at that moment, so later changes to the header
        // list add no columns.
        if (hokenryoRuisekiTableModel == null) {
            hokenryoRuisekiTableModel = new DefaultTableModel();
            // The four fixed columns come first, at indexes 0 to 3, which is the order
            // NENTOTAL_COLUMN_NUMBER, HAITO_COLUMN_NUMBER and SASHIHIKICOLUMN_NUMBER assume.
            hokenryoRuisekiTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "nnchkhru.tableheader.kojkaicd"));
            hokenryoRuisekiTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "nnchkhru.tableheader.nentotal"));
            hokenryoRuisekiTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "nnchkhru.tableheader.haito"));
            hokenryoRuisekiTableModel.addColumn(MessageManager.getMessage(getLocale(),
                    "nnchkhru.tableheader.sashihiki"));

            // Per-schedule columns follow in header order, so column 4 holds the first schedule
            // entry.
            for (final String list : hokenryoRuisekiTableHeader) {
                hokenryoRuisekiTableModel.addColumn(list);
            }
        }

        return hokenryoRuisekiTableModel;
    }

    /**
     * <pre>
     * 画面表示の初期化
     * </pre>
     * @param nnchKhruJKyysykBaseResponse 給与基本の検索結果
     */
    public void initKhruList(final JKysykBaseResponse nnchKhruJKyysykBaseResponse) {

        // 編集フラグを初期化
        setEditFlg(false);

        // Removes all rows from the pane's header column before refilling; the edit flag is reset
        // just before, so a reload counts as unedited.
        getHokenryoRuisekiScrollTablePane().getHeaderColumn().removeAllRows();
        // Both queries dereference jsyrdy, so the panel must have been built with a non-null
        // schedule entry; setHokenryoRuisekiList then appends the rows to the model.
        setHokenryoRuisekiList(findNnchKhruJSykojInfo(nnchKhruJKyysykBaseResponse),
                findJKojhhListBySyorinenAndNesesiknInfo(nnchKhruJKyysykBaseResponse));
    }

    /**
     * テーブルヘッダーを取得します。
     * @return hokenryoRuisekiTableHeader
     */
    protected List<String> getHokenryoRuisekiTableHeader() {
        // With no schedule entry the list stays as it was (empty on construction), giving a table
        // with only the fixed columns.
        if (this.jsyrdy != null) {
            this.hokenryoRuisekiTableHeader = new ArrayList<String>();

            // テーブルヘッダーの情報を取得(支給区分が月次・年調・賞与の支給予定情報を取得)
            JSyrdyAppService jsyrdyService = (JSyrdyAppService) ApplicationServiceRegistry
                    .getServiceObject(JSyrdyAppService.class);
            // Monthly, monthly-with-year-end and bonus payments are the three kinds of schedule
            // entry that get a column.
            String[] shikyukns = { KubunJkcmn.SHIKYU_GETSUJI.getValue(),
                    KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue(), KubunJkcmn.SHIKYU_SYOYO.getValue() };
            // getNenTotalTextField and setKojoColumnData repeat this query with the same
            // arguments; their per-row cells line up with these headers only while it returns the
            // entries in the same order each time.
            List<JSyrdy> jsyrdyList = jsyrdyService.findJSyrdyListByShikyukn(
                    this.jsyrdy.getComp_id().getSyorinen(), shikyukns);

            // 処理年月日の月 + "月"のラベルを作成
            String headerTitle;
            for (JSyrdy jsyrdyData : jsyrdyList) {

                // Header text is the month of the processing date plus 月; for example, a June
                // processing date gives "6月", and a bonus entry for the same month becomes "6月
                // 期末".
                headerTitle = Integer.toString(
                        DateUtil.getMonth(jsyrdyData.getComp_id().getSyoritdy())) + MONTH;

                if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(jsyrdyData.getComp_id().getShikyukn())) {
                    headerTitle = headerTitle + " " + KIMATSU;
                }

                this.hokenryoRuisekiTableHeader.add(headerTitle);
            }
        }

        return hokenryoRuisekiTableHeader;
    }

    /**
     * 年度累計の列の初期値を取得します。
     * @param nnchKhruJSykojResponse 年調更改の保険料控除の検索結果
     * @return "年度累計"に表示するCLabelクラス
     */
    protected CLabel getNenTotalTextField(final NnchKhruJSykojResponse nnchKhruJSykojResponse) {
        // 保険別毎に年度累計の取得処理を行うため、nenTotalは保険レコード毎に初期化をすること
        BigDecimal nenTotal = new BigDecimal(0);

        // Runs its own schedule query for each deduction row, so a table of n deductions issues n
        // such queries here and n more in setKojoColumnData.
        JSyrdyAppService jsyrdyService = (JSyrdyAppService) ApplicationServiceRegistry
                .getServiceObject(JSyrdyAppService.class);

        // 支給区分から支給予定日情報を取得
        String[] shikyukns = { KubunJkcmn.SHIKYU_GETSUJI.getValue(),
                KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue(), KubunJkcmn.SHIKYU_SYOYO.getValue() };
        List<JSyrdy> jsyrdyList = jsyrdyService.findJSyrdyListByShikyukn(
                this.jsyrdy.getComp_id().getSyorinen(), shikyukns);
        for (JSyrdy jsyrdyData : jsyrdyList) {
            // An entry counts only when both DateUtil.compareTo checks hold: one compares the
            // deduction start date with the entry's base date, the other compares that base date
            // with the deduction end date. Other entries add nothing.
            if (DateUtil.compareTo(nnchKhruJSykojResponse.getKojsttdy(),
                    jsyrdyData.getKijunDy())
                    && DateUtil.compareTo(jsyrdyData.getKijunDy(),
                            nnchKhruJSykojResponse.getKojenddy())) {
                // 処理月毎に支給区分で分岐します。
                if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(jsyrdyData.getComp_id().getShikyukn())
                        || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(
                                jsyrdyData.getComp_id().getShikyukn())) {
                    // 月次の支給年月日が保険の有効期間中の場合月の保険料を取得
                    if (nnchKhruJSykojResponse.getKojgetug() != null) {
                        // Each monthly or monthly-with-year-end entry in range adds the monthly
                        // premium once; a null premium adds nothing.
                        nenTotal = nenTotal
                                .add(new BigDecimal(nnchKhruJSykojResponse.getKojgetug()));
                    }

                } else if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(
                        jsyrdyData.getComp_id().getShikyukn())) {
                    // 対象支給分が期末の場合
                    if (KubunJkcmn.SYOYOBUNRUI_NENDOMATU.valueEquals(
                            jsyrdyData.getSyouyokn())) {
                        // 期末「3月」の場合
                        if (nnchKhruJSykojResponse.getKoj3kima() != null) {
                            // For bonus entries, each of the three bonus categories maps to its
                            // own premium field (koj3kima, koj6kima, koj12kim), and a null field
                            // adds nothing.
                            nenTotal = nenTotal.add(
                                    new BigDecimal(nnchKhruJSykojResponse.getKoj3kima()));
                        }
                    } else if (KubunJkcmn.SYOYOBUNRUI_KAKI.valueEquals(
                            jsyrdyData.getSyouyokn())) {
                        // 期末「6月」の場合
                        if (nnchKhruJSykojResponse.getKoj6kima() != null) {
                            nenTotal = nenTotal.add(
                                    new BigDecimal(nnchKhruJSykojResponse.getKoj6kima()));
                        }
                    } else if (KubunJkcmn.SYOYOBUNRUI_TOUKI.valueEquals(
                            jsyrdyData.getSyouyokn())) {
                        // 期末「12月」の場合
                        if (nnchKhruJSykojResponse.getKoj12kim() != null) {
                            nenTotal = nenTotal.add(
                                    new BigDecimal(nnchKhruJSykojResponse.getKoj12kim()));
                        }
                    } else {
                        // With assertions disabled, an unknown bonus category or payment kind adds
                        // nothing and the loop continues.
                        assert false : "ありえない処理月・支給区分で処理されています";
                    }
                } else {
                    assert false : "ありえない処理月・支給区分で処理されています";
                }
            }
        }

        // Example: twelve monthly entries in range at 5,000 plus one bonus entry whose matching
        // premium is 10,000 give 70,000, shown as "70,000".
        return getColumnDataLbl(nenTotal.intValue());
    }

    /**
     * 控除列の情報を取得します。
     * @param nnchKhruJSykojResponse 年調更改 更改保険料控除付加情報の検索結果
     * @param rowData 2次元配列の行レコード
     */
    protected void setKojoColumnData(final NnchKhruJSykojResponse nnchKhruJSykojResponse,
            final List<Object> rowData) {
        JSyrdyAppService jsyrdyService = (JSyrdyAppService) ApplicationServiceRegistry
                .getServiceObject(JSyrdyAppService.class);

        // 支給区分から支給予定日情報を取得
        String[] shikyukns = { KubunJkcmn.SHIKYU_GETSUJI.getValue(),
                KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue(), KubunJkcmn.SHIKYU_SYOYO.getValue() };
        List<JSyrdy> jsyrdyList = jsyrdyService.findJSyrdyListByShikyukn(
                this.jsyrdy.getComp_id().getSyorinen(), shikyukns);
        for (JSyrdy jsyrdyData : jsyrdyList) {
            // Entries outside the deduction period keep this empty label, so the row always gets
            // one cell per schedule entry.
            CLabel kojoColumnDataLbl = new CLabel();

            // タブは、FIXEDカラム上だけを対象とするため、編集不可とする
            kojoColumnDataLbl.setFocusable(false);

            if (DateUtil.compareTo(nnchKhruJSykojResponse.getKojsttdy(),
                    jsyrdyData.getKijunDy())
                    && DateUtil.compareTo(jsyrdyData.getKijunDy(),
                            nnchKhruJSykojResponse.getKojenddy())) {
                // 支給区分が月次、年調の場合
                if (jsyrdyData.getComp_id().getShikyukn().equals(KubunJkcmn.SHIKYU_GETSUJI.getValue())
                        || jsyrdyData.getComp_id().getShikyukn().equals(
                                KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue())) {
                    // 月次の支給年月日が保険の有効期間中の場合月の保険料を取得
                    kojoColumnDataLbl = getColumnDataLbl(nnchKhruJSykojResponse.getKojgetug());
                } else if (jsyrdyData.getComp_id().getShikyukn().equals(
                        KubunJkcmn.SHIKYU_SYOYO.getValue())) {
                    // 「3月」の場合
                    if (jsyrdyData.getSyouyokn().equals(
                            KubunJkcmn.SYOYOBUNRUI_NENDOMATU.getValue())) {
                        // Each cell picks the same premium field the yearly total uses for that
                        // kind of entry, and empty cells are skipped when summing, so the
                        // per-entry cells of a row add up to its yearly total.
                        kojoColumnDataLbl = getColumnDataLbl(nnchKhruJSykojResponse.getKoj3kima());
                    } else if (jsyrdyData.getSyouyokn()
                            .equals(KubunJkcmn.SYOYOBUNRUI_KAKI.getValue())) { // 「6月」の場合
                        kojoColumnDataLbl = getColumnDataLbl(nnchKhruJSykojResponse.getKoj6kima());
                    } else if (jsyrdyData.getSyouyokn()
                            .equals(KubunJkcmn.SYOYOBUNRUI_TOUKI.getValue())) { // 「12月」の場合
                        kojoColumnDataLbl = getColumnDataLbl(nnchKhruJSykojResponse.getKoj12kim());
                    } else {
                        assert false : "ありえない処理月・支給区分で処理されています";
                    }
                } else {
                    assert false : "ありえない処理月・支給区分で処理されています";
                }
            }

            // Appended after the four fixed cells, one cell per schedule entry in query order.
            rowData.add(kojoColumnDataLbl);
        }
    }

    /**
     * 保険料控除情報の取得を行います。
     * @param jKysykBaseResponse 給与基本の検索結果
     * @return 保険料控除の検索結果リスト
     */
    protected List<NnchKhruJSykojResponse> findNnchKhruJSykojInfo(
            final JKysykBaseResponse jKysykBaseResponse) {
        NnchKhruJSykojRequest nnchKhruJSykojRequest = new NnchKhruJSykojRequest();

        nnchKhruJSykojRequest.setKojinId(jKysykBaseResponse.getKojinId());
        // The year comes from the processing date, while findJKojhhListBySyorinenAndNesesiknInfo
        // uses the stored processing year value instead.
        nnchKhruJSykojRequest
                .setSyorinen(String.valueOf(DateUtil.getYear(this.jsyrdy.getComp_id().getSyoritdy())));
        // The year-end adjustment category given to the constructor also narrows the accumulation
        // record lookup.
        nnchKhruJSykojRequest.setNesesikn(nenchojiseihoshinkokukeijo);

        NnchKhruAppService nnchKhruService = (NnchKhruAppService) ApplicationServiceRegistry
                .getServiceObject(NnchKhruAppService.class);
        return nnchKhruService.findNnchKhruJSykoj(nnchKhruJSykojRequest);
    }

    /**
     * <pre>
     * 処理年・年調年末調整計上区分より、条件に一致する保険料累積情報を取得します。
     * </pre>
     * @param jKysykBaseResponse 給与基本の検索結果
     * @return jkojhhService.findJKojhhListBySyorinenAndNesesikn(jkojhhPK) の検索結果リスト
     */
    protected List<JKojhh> findJKojhhListBySyorinenAndNesesiknInfo(
            final JKysykBaseResponse jKysykBaseResponse) {
        JKojhhPK jkojhhPK = new JKojhhPK();

        jkojhhPK.setKojinId(jKysykBaseResponse.getKojinId());
        jkojhhPK.setSyorinen(this.jsyrdy.getComp_id().getSyorinen());
        jkojhhPK.setNesesikn(nenchojiseihoshinkokukeijo);

        JKojhhAppService jkojhhService = (JKojhhAppService) ApplicationServiceRegistry
                .getServiceObject(JKojhhAppService.class);

        // Records found here are matched to deduction rows in getHaito by code and number.
        return jkojhhService.findJKojhhListBySyorinenAndNesesikn(jkojhhPK);
    }

    /**
     * <pre>
     * 保険料控除の検索結果を、テーブルモデルにセットします。
     * </pre>
     * @param nnchKhruJSykojResponse 年調更改の保険料控除の検索結果
     * @param jkojhh キー情報に基づく保険料累積情報
     */
    protected void setHokenryoRuisekiList(
            final List<NnchKhruJSykojResponse> nnchKhruJSykojResponse,
            final List<JKojhh> jkojhh) {

        // 配当の初期値設定用リストの初期化
        setInitialDisplayJKojhh(new ArrayList<JKojhh>());

        // One table row per deduction, in the order the service returns them. getHaito adds
        // exactly one record to initialDisplayJKojhh per row, which keeps that list index-aligned
        // with the data rows.
        for (final NnchKhruJSykojResponse response : nnchKhruJSykojResponse) {
            // テーブルモデルに一行を設定するための変数
            final List<Object> rowData = new ArrayList<Object>();

            rowData.add(getHokenNameLbl(response));
            rowData.add(getNenTotalTextField(response));
            rowData.add(getHaitoTextField(jkojhh, response));
            // Must come after the yearly total and dividend cells, because it reads them back from
            // rowData at positions 1 and 2.
            rowData.add(getSashihikiTextField(rowData));
            setKojoColumnData(response, rowData);

            // Writes through the field rather than the getter, so the model must already exist;
            // the constructor creates it.
            hokenryoRuisekiTableModel.addRow(rowData.toArray(new Object[0]));
        }

        // 合計行の追加
        if (hokenryoRuisekiTableModel.getRowCount() > 0) {
            // The total row is computed from the rows added above and exists only when there is at
            // least one data row; an empty result leaves the model with no rows.
            hokenryoRuisekiTableModel.addRow(getTotalRowData().toArray(new Object[0]));
        }
    }

    /**
     * <pre>
     * 保険名の初期値を取得します。
     * </pre>
     * @param response refKojshu情報を持つ保険マスタ控除種テーブルのレスポンス情報
     * @return CLabelクラスのlblHokenName(ラベル)
     */
    protected CLabel getHokenNameLbl(final NnchKhruJSykojResponse response) {
        CLabel lblHokenName = new CLabel();
        // Insurance name shown in the first, fixed column.
        lblHokenName.setText(response.getKojory());
        lblHokenName.setHorizontalAlignment(SwingConstants.CENTER);

        // タブは、FIXEDカラム上だけを対象とするため、編集不可とする
        lblHokenName.setFocusable(false);

        return lblHokenName;
    }

    /**
     * <pre>
     * 配当列の初期値を取得します。
     * 配当は編集項目のため、入力チェックや編集用イベントの追加処理をここで行います。
     * </pre>
     * @param jkojhh 保険料累積テーブルのレスポンスクラス
     * @param response refKojshu情報を持つ保険マスタ控除種テーブルのレスポンス情報
     * @return NumTextFieldクラスのnumHaito
     */
    protected NumTextField getHaitoTextField(final List<JKojhh> jkojhh,
            final NnchKhruJSykojResponse response) {
        NumTextField numHaito = new NumTextField();
        // Input is limited to 0 through 9,999,999 and shown with digit grouping.
        numHaito.setMin(NUM_MIN);
        numHaito.setMax(NUM_MAX);
        numHaito.setComma(true);

        // Also records the matching or newly made accumulation record in initialDisplayJKojhh.
        final Integer haito = getHaito(response, jkojhh);

        // テーブル作成時の初期値 0
        if (!haito.equals(0)) {
            // A zero dividend, including the 0 returned for a deduction with no stored record,
            // leaves the field empty instead of showing 0.
            numHaito.setValue(haito);
        }

        // Each field gets its own focus listener, which keeps the differences and totals current
        // after edits.
        createHaitoEvent(numHaito);

        return numHaito;
    }

    /**
     * <pre>
     * 保険料累積情報から配当の初期値を取得します。
     * 一致する保険料累積情報がない場合は新規のレコードを初期値リストに追加します。
     * </pre>
     * @param response 年調更改の保険料控除の検索結果
     * @param jkojhh 保険料累積情報のリスト
     * @return 配当
     */
    protected Integer getHaito(final NnchKhruJSykojResponse response, final List<JKojhh> jkojhh) {

        // 更改保険料、更改保険料累積のレスポンスデータの比較キーを取得
        StringBuilder responseKey = new StringBuilder();
        // The match key is the deduction code and unit number joined by "+", e.g. code X with
        // number 2 gives "X+2"; each stored record's key is built the same way from its primary
        // key.
        responseKey.append(response.getKojkaicd());
        responseKey.append("+");
        responseKey.append(response.getKuchiNo());

        for (JKojhh target : jkojhh) {
            // 保険料累積のレコードの比較キーを取得
            StringBuilder jkojhhKey = new StringBuilder();
            jkojhhKey.append(target.getComp_id().getKojkaicd());
            jkojhhKey.append("+");
            jkojhhKey.append(target.getComp_id().getKuchiNo());
            if (jkojhhKey.toString().equals(responseKey.toString())) {
                // Only the first record with a matching key is used, so later duplicates are
                // ignored.
                getInitialDisplayJKojhh().add(target);
                return target.getHaito();
            }
        }

        // リストにレコードが存在しない場合、新規作成する
        JKojhh jkojhhInfo = new JKojhh();
        // When no stored record matches, a new record keyed from the deduction (person, code,
        // number, category) is added in its place. It has no dividend and no processing year;
        // mappingToUpdateJKojhhList fills these in if a dividend is entered.
        JKojhhPK jkojhhPK = new JKojhhPK();

        jkojhhPK.setKojinId(response.getKojinId());
        jkojhhPK.setKojkaicd(response.getKojkaicd());
        jkojhhPK.setKuchiNo(response.getKuchiNo());
        jkojhhPK.setNesesikn(response.getNesesikn());
        jkojhhInfo.setComp_id(jkojhhPK);
        getInitialDisplayJKojhh().add(jkojhhInfo);

        // Zero means nothing is stored, and getHaitoTextField then leaves the field empty.
        return 0;
    }

    /**
     * <pre>
     * 差引列の値を算出します。
     * </pre>
     * @param rowData 2次元配列の行レコード
     * @return "差引"を表示するCLabelクラス
     */
    protected CLabel getSashihikiTextField(final List<Object> rowData) {
        // Reads the yearly total label text from position 1, with grouping commas stripped so
        // BigDecimal can parse it.
        BigDecimal nenTotalValue = new BigDecimal(
                getCommaExclusionString(((CLabel) rowData.get(1)).getText()));
        BigDecimal haitoValue = ((NumTextField) rowData.get(2)).getValue();

        if (nenTotalValue == null) {
            nenTotalValue = new BigDecimal(0);
        }

        // An empty dividend field counts as 0, so the difference then equals the yearly total.
        if (haitoValue == null) {
            haitoValue = new BigDecimal(0);
        }

        // Example: yearly total "70,000" and dividend 5,000 give 65,000, shown as "65,000".
        return getColumnDataLbl(nenTotalValue.subtract(haitoValue).intValue());
    }

    /**
     * 合計行の情報を取得します。
     * @return 合計行の2次元配列
     */
    protected List<Object> getTotalRowData() {
        // テーブルモデルに一行を設定するための変数
        final List<Object> lastRowData = new ArrayList<Object>();

        // 項目名
        CLabel lblHokenName = new CLabel();
        // The first cell of the total row is the localized total label in the name column.
        lblHokenName.setText(MessageManager.getMessage(getLocale(),
                "nnchkhru.tableheader.goukei"));
        lblHokenName.setHorizontalAlignment(SwingConstants.CENTER);
        lblHokenName.setFocusable(false);
        lastRowData.add(lblHokenName);

        // One total per non-name column: with 12 schedule headers and 4 fixed columns, i runs from
        // 1 to 15.
        for (int i = 1; i < hokenryoRuisekiTableHeader.size() + HEADER_COLSIZE.length; i++) {
            CLabel totalLbl = new CLabel();
            totalLbl.setHorizontalAlignment(SwingConstants.RIGHT);
            totalLbl.setFocusable(false);

            BigDecimal totalValue = new BigDecimal(0);

            // Runs before the total row is appended, so only data rows are summed.
            for (int j = 0; j < hokenryoRuisekiTableModel.getRowCount(); j++) {
                // The dividend column holds NumTextField objects and is summed from their values.
                // Every other column holds labels, whose text is parsed after comma removal, and
                // empty cells are skipped.
                if (i != HAITO_COLUMN_NUMBER) {
                    String value = ((CLabel) hokenryoRuisekiTableModel.getValueAt(j, i)).getText();
                    if (StringUtil.notEmpty(value)) {
                        totalValue = totalValue.add(new BigDecimal(
                                getCommaExclusionString(value)));
                    }

                } else {
                    NumTextField numTextField = (NumTextField) hokenryoRuisekiTableModel
                            .getValueAt(j, i);
                    if (numTextField.getValue() != null) {
                        totalValue = totalValue.add(numTextField.getValue());
                    }
                }
            }

            // A zero sum is shown blank, the same as empty data cells. Example: yearly totals of
            // 70,000 and 30,000 give "100,000".
            if (!totalValue.equals(new BigDecimal(0))) {
                totalLbl.setText(getCommaString(totalValue));
            } else {
                totalLbl.setText("");
            }

            lastRowData.add(totalLbl);
        }

        return lastRowData;
    }

    /**
     * <pre>
     * 数値の3桁カンマ区切り表記の文字列を、返却します。
     * </pre>
     * @param numVal 数値
     * @return "3桁カンマ区切り表記"の文字列を返します。
     */
    private String getCommaString(final BigDecimal numVal) {
        // Groups digits with the default locale's NumberFormat, e.g. 1234567 becomes "1,234,567"
        // in a locale that groups with commas.
        return NumberFormat.getInstance().format(numVal);
    }

    /**
     * <pre>
     * "3桁カンマ区切り表記"文字列から"3桁カンマ区切り"を除外した文字列型を取得します。
     * </pre>
     * @param strValue 3桁カンマ区切り表記した文字列
     * @return "3桁カンマ区切り"を取り除いた数値の文字列型を取得します
     */
    private String getCommaExclusionString(final String strValue) {
        StringBuilder sb = new StringBuilder();

        // Removes every comma by splitting on it and joining the parts, e.g. "1,234,567" becomes
        // "1234567".
        String[] splitString = strValue.split(",");

        for (String target : splitString) {
            sb.append(target);
        }

        return sb.toString();
    }

    /**
     * <pre>
     * 配当列のイベントを作成します。
     * </pre>
     * @param haito 配当
     */
    protected void createHaitoEvent(final NumTextField haito) {
        haito.addFocusListener(new FocusAdapter() {
            private String beforeHaito;

            @Override
            public void focusGained(final FocusEvent e) {
                // Remembers the text on entry so that focus loss can tell whether the value
                // changed; null text is held as empty.
                beforeHaito = StringUtil.nullToEmpty(((NumTextField) e.getSource()).getText());
            }

            @Override
            public void focusLost(final FocusEvent e) {
                final String haito = StringUtil
                        .nullToEmpty(((NumTextField) e.getSource()).getText());

                // Leaving the field without a change skips the recalculation and keeps the edit
                // flag as it was.
                if (!beforeHaito.equals(haito)) {
                    // 選択されている配当から合計値を計算
                    calculateHaitoTotalAndSashihiki();
                    // Marks the panel as edited, so isChanged returns true at once until the next
                    // load or clear.
                    setEditFlg(true);
                }
                // ヘッダー列を再描画する
                getHokenryoRuisekiScrollTablePane().getHeaderColumn().updateUI();
            }
        });
    }

    /**
     * <pre>
     * 選択されている配当から合計値を計算し差引結果を算出します。
     * </pre>
     */
    protected void calculateHaitoTotalAndSashihiki() {
        BigDecimal haitoTotalValue = new BigDecimal(0);

        // Stops one short of the last row, which is the total row. Dividend fields exist only in
        // data rows, and a total row is added whenever a data row exists, so the last row is
        // always the total row when this runs.
        for (int i = 0; i < this.getHokenryoRuisekiTableModel().getRowCount() - 1; i++) {

            // 合計行以外のレコードを取得
            CLabel nenTotalLbl = (CLabel) this.getHokenryoRuisekiTableModel().getValueAt(i,
                    NENTOTAL_COLUMN_NUMBER);
            NumTextField haito = (NumTextField) this.getHokenryoRuisekiTableModel().getValueAt(i,
                    HAITO_COLUMN_NUMBER);
            CLabel sashihikiLbl = (CLabel) this.getHokenryoRuisekiTableModel().getValueAt(i,
                    SASHIHIKICOLUMN_NUMBER);

            // Reads the field text rather than its value; empty text means no dividend.
            String haitoValue = StringUtil.nullToEmpty(haito.getText());

            BigDecimal nenTotalValue = new BigDecimal(
                    getCommaExclusionString(nenTotalLbl.getText()));
            BigDecimal sashihikiValue = new BigDecimal(0);

            // Example: a yearly total of 70,000 with dividend 5000 gives a difference of 65,000
            // and adds 5000 to the dividend sum.
            if (StringUtil.notEmpty(haitoValue)) {
                sashihikiValue = nenTotalValue.subtract(new BigDecimal(haitoValue));
                haitoTotalValue = haitoTotalValue.add(new BigDecimal(haitoValue));
            } else {
                // With no dividend, the difference is the yearly total itself.
                sashihikiValue = sashihikiValue.add(nenTotalValue);
            }

            sashihikiLbl.setText(getCommaString(sashihikiValue));
        }

        // 合計行
        CLabel nenTotalSum = (CLabel) this.getHokenryoRuisekiTableModel().getValueAt(
                this.getHokenryoRuisekiTableModel().getRowCount() - 1, NENTOTAL_COLUMN_NUMBER);
        // In the total row the dividend cell is a label, unlike in the data rows.
        CLabel haitoTotal = (CLabel) this.getHokenryoRuisekiTableModel().getValueAt(
                this.getHokenryoRuisekiTableModel().getRowCount() - 1, HAITO_COLUMN_NUMBER);
        CLabel sashihikiLbl = (CLabel) this.getHokenryoRuisekiTableModel().getValueAt(
                this.getHokenryoRuisekiTableModel().getRowCount() - 1, SASHIHIKICOLUMN_NUMBER);

        BigDecimal nenTotalSumValue = new BigDecimal(
                getCommaExclusionString(nenTotalSum.getText()));
        // Example: a total-row yearly total of 100,000 and a dividend sum of 5,000 give 95,000.
        BigDecimal sashihikiTotal = nenTotalSumValue.subtract(haitoTotalValue);

        // Unlike getTotalRowData, this writes a zero sum as "0" instead of leaving it blank.
        haitoTotal.setText(getCommaString(haitoTotalValue));
        sashihikiLbl.setText(getCommaString(sashihikiTotal));
    }

    /**
     * <pre>
     * 値を3桁カンマ区切りで表示する右寄せのラベルを作成します。
     * </pre>
     * @param value ラベルにセットする値
     * @return CLabelクラスのDataLbl
     */
    private CLabel getColumnDataLbl(final Integer value) {
        CLabel columnDataLbl = new CLabel();
        columnDataLbl.setHorizontalAlignment(SwingConstants.RIGHT);

        // タブは、FIXEDカラム上だけを対象とするため、編集不可とする
        columnDataLbl.setFocusable(false);

        // A null value leaves the label without text, which is how out-of-period and empty premium
        // cells appear.
        if (value != null) {
            columnDataLbl.setText(getCommaString(new BigDecimal(value)));
        }

        return columnDataLbl;
    }

    /**
     * <pre>
     * 配当列の個別チェックを行います。
     * </pre>
     * @return 画面が編集されたら真を返します。
     */
    @Override
    public boolean isChanged() {

        // Once a dividend edit has been seen, no row comparison is needed.
        if (getEditFlg()) {
            return getEditFlg();
        }

        // Compares each data row's dividend text with the value loaded for that row and skips the
        // total row. This relies on initialDisplayJKojhh and the data rows sharing the same order.
        for (int i = 0; i < this.getHokenryoRuisekiTableModel().getRowCount() - 1; i++) {

            // 合計行以外のレコードを取得
            String beforeHaito = StringUtil
                    .nullToEmpty(this.getInitialDisplayJKojhh().get(i).getHaito());

            final String haito = StringUtil.nullToEmpty(
                    ((NumTextField) this.getHokenryoRuisekiTableModel().getValueAt(i,
                            HAITO_COLUMN_NUMBER)).getText());
            // The first row that differs ends the check.
            if (!beforeHaito.equals(haito)) {
                return true;
            }
        }

        // Reached only when the flag is false and no row differs, so this returns false.
        return getEditFlg();
    }

    /**
     * <pre>
     * 更新対象として、EntityBeanのリストに登録します。
     * </pre>
     * @param createJKojhhList 更新対象として作成するEntityBeanレコードを含むリスト
     * @param updateJKojhhList 更新対象として更新するEntityBeanレコードを含むリスト
     * @param deleteJKojhhList 更新対象として削除するEntityBeanレコードを含むリスト
     */
    public void mappingToUpdateJKojhhList(final List<JKojhh> createJKojhhList,
            final List<JKojhh> updateJKojhhList, final List<JKojhh> deleteJKojhhList) {

        // 更改保険料累積テーブルに更新対象情報があるかないかチェック
        List<JKojhh> beforeJKojhhData = getInitialDisplayJKojhh();

        // Walks the loaded records by index and reads the dividend field of the table row with the
        // same index.
        for (int i = 0; i < beforeJKojhhData.size(); i++) {

            JKojhh beforeTargetJKojhh = beforeJKojhhData.get(i);
            String beforeHaito = StringUtil.nullToEmpty(beforeTargetJKojhh.getHaito());

            final String haito = StringUtil.nullToEmpty(
                    ((NumTextField) this.getHokenryoRuisekiTableModel().getValueAt(i,
                            HAITO_COLUMN_NUMBER)).getText());

            // The loaded record itself is changed and handed out, so after this call the records
            // in initialDisplayJKojhh hold the edited values.
            JKojhh jkojhh = beforeTargetJKojhh;

            // 更改保険料累積テーブルに更新対象情報がなく、画面上配当に値が入力される場合、新規登録用リストに登録する
            if (!StringUtil.notEmpty(beforeHaito) && StringUtil.notEmpty(haito)) {
                // 更改保険料累積テーブルに新規登録するため、新規登録用リストに登録する
                jkojhh.getComp_id().setSyorinen(this.jsyrdy.getComp_id().getSyorinen());
                // Empty before, filled now: the processing year set just above is needed because
                // records made in getHaito carry none. For example, typing 3000 into an empty
                // field adds the record with dividend 3000 to the create list.
                jkojhh.setHaito(Integer.valueOf(haito));

                createJKojhhList.add(jkojhh);
            }
            // 更改保険料累積テーブルの配当に値があり、画面上の配当にも値が入力されている場合、
            // 値が同じな場合は何もせずチェックを継続し、値が違う場合は更新用リストに追加する
            if (StringUtil.notEmpty(beforeHaito) && StringUtil.notEmpty(haito)) {
                // Equal values add nothing, so an unchanged row appears in no list.
                if (!beforeHaito.equals(haito)) {
                    // 更改保険料累積テーブルを更新するため、更新用リストに登録する
                    jkojhh.setHaito((Integer.valueOf(haito)));

                    // Example: a stored 5000 changed to 6000 sends the record with dividend 6000
                    // to the update list.
                    updateJKojhhList.add(jkojhh);
                }
            }

            // 更改保険料累積テーブルの配当に値があるが、
            // 画面上の配当の項目が何もなくなった場合、値を削除して削除用リストに追加する
            if (StringUtil.notEmpty(beforeHaito) && !StringUtil.notEmpty(haito)) {
                // 値の削除
                jkojhh.setHaito(null);
                // A stored dividend cleared on screen sends the record, with its dividend set to
                // null, to the delete list; a dividend empty both before and after touches no
                // list.
                deleteJKojhhList.add(jkojhh);
            }
        }
    }

    /**
     * 配当の初期値のレスポンスを取得します。
     * @return initialDisplayJKojhh
     */
    public List<JKojhh> getInitialDisplayJKojhh() {
        return initialDisplayJKojhh;
    }

    /**
     * 配当の初期値のレスポンスを設定します。
     * @param responseData 配当の初期値のレスポンス
     */
    public void setInitialDisplayJKojhh(final List<JKojhh> responseData) {
        // Replaced with a new empty list at the start of each table fill.
        this.initialDisplayJKojhh = responseData;
    }

    /**
     * 画面の編集フラグを取得します。
     * @return editFlg
     */
    protected boolean getEditFlg() {
        return editFlg;
    }

    /**
     * 画面の編集フラグを設定します。
     * @param editFlg 画面の編集フラグ
     */
    protected void setEditFlg(final boolean editFlg) {
        this.editFlg = editFlg;
    }

    /**
     * <pre>
     * 指定のコンポーネントの初期化処理を行います。
     * </pre>
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Resets the edit flag and removes the fixed-column rows, as initKhruList does before
        // reloading.
        super.clear();
        this.setEditFlg(false);
        getHokenryoRuisekiScrollTablePane().getHeaderColumn().removeAllRows();
    }
}
