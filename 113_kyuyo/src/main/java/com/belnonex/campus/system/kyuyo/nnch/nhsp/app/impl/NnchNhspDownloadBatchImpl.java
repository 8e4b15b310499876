/*
 * Writes the annual insurance-premium summary as a CSV download, one record per premium deduction
 * row the feature DAO returns for the processing year. start registers the expected count from the
 * count query. execute collects the payment dates: monthly and monthly-with-adjustment dates from
 * the JSyrdy DAO, plus the bonus dates carried in the request. For each row it then computes the
 * yearly deduction with getNenkan, the dividend with getHaito and their difference. The request is
 * read from the batch request on each access, and getNendo parses its syorinen, so the count and
 * the search receive the same integer year.
 */
package com.belnonex.campus.system.kyuyo.nnch.nhsp.app.impl;

import com.belnonex.campus.domain.JKojhh;
import com.belnonex.campus.domain.JKojhhPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.dao.JKojhhDAO;
import com.belnonex.campus.domain.jkysy.dao.JSyrdyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.app.NnchNhspDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspKojoResponse;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.bean.NnchNhspRequest;
import com.belnonex.campus.system.kyuyo.nnch.nhsp.dao.NnchNhspDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 年間保険料集計表のダウンロードバッチです。<br>
 * 処理年の保険料控除一件を一行として、年間の控除額・配当・差引をCSVに出力します。
 * 年間の控除額は控除保険料累積管理の年度累計と同じく、処理年の支給（月次・月次年調と、画面が渡す賞与）のうち基準日が
 * 控除の期間内のものについて、月次は月額、賞与は賞与分類（年度末・夏期・冬期）の3月・6月・12月期末の額を合計します。
 * 配当は保険料累積（J_KOJHHTBL）の配当（なければ0）、差引は年間の控除額から配当を引いた額です。
 */
public class NnchNhspDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements NnchNhspDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "NnchNhsp";

    /** 年間保険料集計表DAO */
    private NnchNhspDAO nnchNhspDAO;

    /** 給与処理日DAO */
    private JSyrdyDAO jsyrdyDAO;

    /** 保険料累積DAO */
    private JKojhhDAO jkojhhDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query takes the same request and parsed year as the search in execute.
        setExpectedResults(getNnchNhspDAO().countNnchNhspKojoList(getRequest(), getNendo()), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列: 個人ID、処理日、年調生保申告計上区分、控除種別コード、控除科目コード、控除名称、口番号、控除開始日、控除終了日、
     * 契約（月額・6月期末・12月期末・3月期末）、控除（月額・6月期末・12月期末・3月期末）、年間控除額、配当、差引
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchNhspRequest request = getRequest();
        final String syorinen = request.getSyorinen();
        // 月次の支給は処理年から取得し、賞与の支給は画面が渡す処理年の賞与の支給とします
        final List<JSyrdy> jsyrdyList = new ArrayList<JSyrdy>(getJSyrdyDAO().findJSyrdyListByShikyukn(syorinen,
                KubunJkcmn.SHIKYU_GETSUJI.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()));
        // Bonus dates are appended after the monthly ones; their order has no effect because
        // getNenkan only sums. The request's list must be non-null for addAll.
        jsyrdyList.addAll(request.getJsyrdyList());
        // Rows come from the same DAO and arguments as the count set in start.
        final List<NnchNhspKojoResponse> list = getNnchNhspDAO().findNnchNhspKojoList(request, getNendo());
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NnchNhspKojoResponse row : list) {
            // Every row gets the processing date of the request's JSyrdy key, not a date of its
            // own payments.
            row.setSyoritdy(request.getJSyrdy().getComp_id().getSyoritdy());
            row.setNenvalue(getNenkan(row, jsyrdyList));
            row.setHaivalue(getHaito(row, syorinen));
            // Both operands are non-null, because getNenkan starts from zero and getHaito returns
            // zero when nothing is found; e.g. a yearly deduction of 24000 and a dividend of 3000
            // give 21000.
            row.setPayvalue(row.getNenvalue().subtract(row.getHaivalue()));

            final List<String> record = new ArrayList<String>();
            record.add(ObjectUtils.toString(row.getKojinId()));
            record.add(toString(row.getSyoritdy()));
            record.add(StringUtils.defaultString(row.getNesesikn()));
            record.add(StringUtils.defaultString(row.getKojsyucd()));
            record.add(StringUtils.defaultString(row.getKojkaicd()));
            record.add(StringUtils.defaultString(row.getKojoknam()));
            record.add(ObjectUtils.toString(row.getKuchiNo()));
            record.add(toString(row.getKojsttdy()));
            record.add(toString(row.getKojenddy()));
            // The eight contract and deduction amounts go out as monthly, June, December, March,
            // each group in that order; a null amount becomes an empty string through
            // ObjectUtils.toString.
            for (Integer value : new Integer[] {row.getKeigetug(), row.getKei6kima(), row.getKei12kim(),
                row.getKei3kima(), row.getKojgetug(), row.getKoj6kima(), row.getKoj12kim(), row.getKoj3kima(), }) {
                record.add(ObjectUtils.toString(value));
            }
            record.add(row.getNenvalue().toString());
            record.add(row.getHaivalue().toString());
            record.add(row.getPayvalue().toString());
            csvDataList.add(record);
        }
        // All records are written in one call after the loop, and then the processed count is
        // increased by the number of rows.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 年間の控除額を返します。
     * @param row 保険料控除
     * @param jsyrdyList 処理年の支給
     * @return 年間の控除額
     */
    protected BigDecimal getNenkan(final NnchNhspKojoResponse row, final List<JSyrdy> jsyrdyList) {
        // Starting from zero means a row with no payment inside its period yields 0 rather than
        // null.
        BigDecimal total = BigDecimal.ZERO;
        for (JSyrdy jsyrdy : jsyrdyList) {
            // A payment is used only if both DateUtil.compareTo checks pass, first kojsttdy
            // against the base date, then the base date against kojenddy; failing either one skips
            // it.
            if (!DateUtil.compareTo(row.getKojsttdy(), jsyrdy.getKijunDy())
                    || !DateUtil.compareTo(jsyrdy.getKijunDy(), row.getKojenddy())) {
                continue;
            }
            Integer value = null;
            // A bonus takes the period-end amount for its category: year-end takes the March
            // amount, summer the June amount and winter the December amount, and any other
            // category adds nothing. Every non-bonus payment adds the monthly amount; e.g. 12
            // monthly payments of 2000 plus a summer bonus with koj6kima 5000 give 29000.
            if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(jsyrdy.getComp_id().getShikyukn())) {
                if (KubunJkcmn.SYOYOBUNRUI_NENDOMATU.valueEquals(jsyrdy.getSyouyokn())) {
                    value = row.getKoj3kima();
                } else if (KubunJkcmn.SYOYOBUNRUI_KAKI.valueEquals(jsyrdy.getSyouyokn())) {
                    value = row.getKoj6kima();
                } else if (KubunJkcmn.SYOYOBUNRUI_TOUKI.valueEquals(jsyrdy.getSyouyokn())) {
                    value = row.getKoj12kim();
                }
            } else {
                value = row.getKojgetug();
            }
            // A null amount is skipped instead of being counted as zero or raising an error.
            if (value != null) {
                total = total.add(new BigDecimal(value));
            }
        }
        return total;
    }

    /**
     * 保険料累積の配当を返します。
     * @param row 保険料控除
     * @param syorinen 処理年
     * @return 配当（なければ0）
     */
    protected BigDecimal getHaito(final NnchNhspKojoResponse row, final String syorinen) {
        // The accumulation record is keyed by kojinId, processing year, nesesikn, kojkaicd and
        // kuchiNo.
        JKojhh jkojhh = getJKojhhDAO().findByPrimaryKey(
                new JKojhhPK(row.getKojinId(), syorinen, row.getNesesikn(), row.getKojkaicd(), row.getKuchiNo()));
        // A missing record and a null dividend both give zero.
        return jkojhh == null || jkojhh.getHaito() == null ? BigDecimal.ZERO : new BigDecimal(jkojhh.getHaito());
    }

    /**
     * @param value 日付
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Date value) {
        // Null dates become empty strings; other dates use DateUtil's string conversion.
        return value == null ? "" : DateUtil.convertDateToString(value);
    }

    /**
     * @return 処理年
     */
    protected Integer getNendo() {
        // Integer.valueOf throws NumberFormatException when syorinen is null or not numeric, which
        // would stop start before any output.
        return Integer.valueOf(getRequest().getSyorinen());
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchNhspRequest getRequest() {
        // The cast needs the batch to be started with an NnchNhspRequest; any other request type
        // throws ClassCastException.
        return (NnchNhspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 年間保険料集計表DAO
     */
    public NnchNhspDAO getNnchNhspDAO() {
        return nnchNhspDAO;
    }

    /**
     * @param nnchNhspDAO 年間保険料集計表DAO
     */
    @DAO
    public void setNnchNhspDAO(final NnchNhspDAO nnchNhspDAO) {
        this.nnchNhspDAO = nnchNhspDAO;
    }

    /**
     * @return 給与処理日DAO
     */
    public JSyrdyDAO getJSyrdyDAO() {
        return jsyrdyDAO;
    }

    /**
     * @param jsyrdyDAO 給与処理日DAO
     */
    @DAO
    public void setJSyrdyDAO(final JSyrdyDAO jsyrdyDAO) {
        this.jsyrdyDAO = jsyrdyDAO;
    }

    /**
     * @return 保険料累積DAO
     */
    public JKojhhDAO getJKojhhDAO() {
        return jkojhhDAO;
    }

    /**
     * @param jkojhhDAO 保険料累積DAO
     */
    @DAO
    public void setJKojhhDAO(final JKojhhDAO jkojhhDAO) {
        this.jkojhhDAO = jkojhhDAO;
    }
}
