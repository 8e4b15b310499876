/*
 * Print batch that writes the pay statement CSV. start counts the target staff through the DAO and
 * registers that count as the expected number of results. execute loads the staff list once and,
 * for each person, adds a header row, one row per pay or deduction detail and one row per contract
 * work item to a single list of string rows, which is written in one writeCSV call at the end. The
 * first field tags the row kind as 1, 2 or 3. Header totals and overtime figures are summed in
 * memory from DAO lists, and absent values print as empty strings.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.app.GtjiKmspPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHendoRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHendoResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHyokyugoRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHyokyugoResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspJyusyResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspKykinRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspKykinResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkgkRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkgkResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkkjRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkkjResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.dao.GtjiKmspDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 給与明細書の印刷バッチです。<br>
 * 教職員ごとに、見出し行（宛先・給料表の級号・合計・時間外）、支給控除明細の行、契約勤務の行を帳票CSVに
 * 出力します。
 */
public class GtjiKmspPrintBatchImpl extends AbstractPrintBatch implements GtjiKmspPrintBatch {

    /** 行の種別: 見出し */
    private static final String ROW_HEADER = "1";

    /** 行の種別: 支給控除明細 */
    private static final String ROW_MEISAI = "2";

    /** 行の種別: 契約勤務 */
    private static final String ROW_KYKIN = "3";

    /** 見出しに出力する合計の明細種別 */
    private static final KubunJkcmn[] GOKEI = {KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU,
        KubunJkcmn.MEISAISYUBETSU_SOUKOUJYOGAKU, KubunJkcmn.MEISAISYUBETSU_SASHIHIKISHIKYUGAKU, };

    /** 見出しに出力する時間外の手当率 */
    private static final KubunJkcmn[] RITSU = {KubunJkcmn.JIKANGAITEATERITSU_HUTSU,
        KubunJkcmn.JIKANGAITEATERITSU_SHINYA, KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU,
        KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA, };

    /** 給与明細書DAO */
    private GtjiKmspDAO gtjiKmspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getGtjiKmspDAO().countGtjiKmspList(getRequest()), true);
    }

    /**
     * 教職員ごとの行を帳票CSVに出力します。<br>
     * 見出し行: 種別(1)、帳票タイトル、設置者名、処理年、支給日、文書コード、教職員番号、氏名、所属名、郵便番号、
     * 住所1～4、給料表、級、号、総支給額、総控除額、差引支給額、時間外（普通・深夜・休日・休日深夜）、連絡<br>
     * 明細行: 種別(2)、教職員番号、支払区分、明細名、金額<br>
     * 契約勤務行: 種別(3)、教職員番号、細目名、金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiKmspRequest request = getRequest();
        // All staff and all their rows are held in memory until the single writeCSV call.
        final List<GtjiKmspResponse> list = getGtjiKmspDAO().findGtjiKmspList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiKmspResponse kyosy : list) {
            // Each person's header comes before that person's detail and contract rows, so the
            // output is grouped by person in list order.
            csvDataList.add(createHeader(request, kyosy));
            for (GtjiKmspSkkjResponse meisai : findSkkjList(request, kyosy)) {
                final List<String> record = new ArrayList<String>();
                record.add(ROW_MEISAI);
                record.add(StringUtils.defaultString(kyosy.getKysykNo()));
                record.add(StringUtils.defaultString(meisai.getCdkan01()));
                // Uses the detail's own name when it is non-empty and otherwise the code name; if
                // both are null the field is empty.
                record.add(StringUtils.defaultString(StringUtils.isEmpty(meisai.getMesainam()) ? meisai.getCodnamC()
                        : meisai.getMesainam()));
                // The amount is printed in plain digits, so a value of 1.2E+3 prints as 1200, and
                // null prints as an empty field.
                record.add(toString(meisai.getValue()));
                csvDataList.add(record);
            }
            GtjiKmspKykinRequest kykinRequest = new GtjiKmspKykinRequest();
            kykinRequest.setKyosyoid(kyosy.getKyosyoid());
            kykinRequest.setSyorinen(request.getSyorinen());
            kykinRequest.setSyoritdy(request.getSyoritdy());
            kykinRequest.setShikyukn(request.getShikyukn());
            kykinRequest.setKijunDy(request.getKijunDy());
            // Previous-period keys are copied only when the request has a previous-month period;
            // otherwise they stay unset on the contract request.
            if (request.getZengetsuJsyrdy() != null) {
                kykinRequest.setPresyorinen(request.getPresyorinen());
                kykinRequest.setPresyoritdy(request.getPresyoritdy());
                kykinRequest.setPreshikyukn(request.getPreshikyukn());
            }
            for (GtjiKmspKykinResponse kykin : getGtjiKmspDAO().findGtjiKmspKykinList(kykinRequest)) {
                final List<String> record = new ArrayList<String>();
                record.add(ROW_KYKIN);
                record.add(StringUtils.defaultString(kyosy.getKysykNo()));
                record.add(StringUtils.defaultString(kykin.getKskmsnam()));
                record.add(toString(kykin.getValue()));
                csvDataList.add(record);
            }
        }
        // Runs once after the loop; an empty staff list still calls writeCSV with no rows.
        writeCSV(csvDataList);
        // Counts staff members, not CSV rows: 2 people with 5 detail rows each add 2.
        countUp(list.size());

        return next();
    }

    /**
     * 見出し行を作成します。
     *
     * @param request 出力条件
     * @param kyosy 教職員
     * @return レコード
     */
    private List<String> createHeader(final GtjiKmspRequest request, final GtjiKmspResponse kyosy) {
        final List<String> record = new ArrayList<String>();
        record.add(ROW_HEADER);
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(request.getSetnamC()));
        record.add(request.getSyorinen());
        // The pay date is optional: null gives an empty field, otherwise the date is formatted by
        // DateUtil.convertDateToString.
        record.add(request.getShikyudy() == null ? "" : DateUtil.convertDateToString(request.getShikyudy()));
        record.add(StringUtils.defaultString(request.getBunsyocd()));
        record.add(StringUtils.defaultString(kyosy.getKysykNo()));
        record.add(StringUtils.defaultString(kyosy.getShimeiC()));
        record.add(StringUtils.defaultString(kyosy.getKszknamc()));

        GtjiKmspJyusyResponse jyusy = getGtjiKmspDAO().findGtjiKmspJyusy(kyosy.getKojinId());
        // A person with no address row gets an empty bean, so the postal code and the four address
        // fields print as empty strings.
        if (jyusy == null) {
            jyusy = new GtjiKmspJyusyResponse();
        }
        record.add(StringUtils.defaultString(jyusy.getZipCd()));
        record.add(StringUtils.defaultString(jyusy.getJyusyo1()));
        record.add(StringUtils.defaultString(jyusy.getJyusyo2()));
        record.add(StringUtils.defaultString(jyusy.getJyusyo3()));
        record.add(StringUtils.defaultString(jyusy.getJyusyo4()));

        GtjiKmspHyokyugoRequest hyokyugoRequest = new GtjiKmspHyokyugoRequest();
        hyokyugoRequest.setKyosyoid(kyosy.getKyosyoid());
        hyokyugoRequest.setKijunDy(request.getKijunDy());
        GtjiKmspHyokyugoResponse hyokyugo = getGtjiKmspDAO().findGtjiKmspHyokyugo(hyokyugoRequest);
        // With no grade record, an empty bean makes the salary table, grade and step fields print
        // empty.
        if (hyokyugo == null) {
            hyokyugo = new GtjiKmspHyokyugoResponse();
        }
        record.add(StringUtils.defaultString(hyokyugo.getKyryhycd()));
        // Grade and step prefer the display text and fall back to the number: an empty mesyokyu
        // with kyu 3 gives "3", and if both are absent the field is "".
        record.add(StringUtils.defaultIfEmpty(hyokyugo.getMesyokyu(), toString(hyokyugo.getKyu())));
        record.add(StringUtils.defaultIfEmpty(hyokyugo.getMesyogo(), toString(hyokyugo.getGou())));

        GtjiKmspSkgkRequest skgkRequest = new GtjiKmspSkgkRequest();
        skgkRequest.setKyosyoid(kyosy.getKyosyoid());
        skgkRequest.setSyorinen(request.getSyorinen());
        skgkRequest.setSyoritdy(request.getSyoritdy());
        skgkRequest.setShikyukn(request.getShikyukn());
        List<GtjiKmspSkgkResponse> skgkList = getGtjiKmspDAO().findGtjiKmspSkgkList(skgkRequest);
        // Three columns in GOKEI order; each sums every row whose cdkan04 equals that kind.
        for (KubunJkcmn syubetsu : GOKEI) {
            // value stays null until the first match, so a kind with no rows prints empty rather
            // than 0; matches of 1000 and 500 print 1500.
            BigDecimal value = null;
            for (GtjiKmspSkgkResponse skgk : skgkList) {
                if (syubetsu.valueEquals(skgk.getCdkan04())) {
                    value = add(value, skgk.getValue());
                }
            }
            record.add(toString(value));
        }

        GtjiKmspHendoRequest hendoRequest = new GtjiKmspHendoRequest();
        hendoRequest.setKyosyoid(kyosy.getKyosyoid());
        hendoRequest.setSyorinen(request.getSyorinen());
        hendoRequest.setSyoritdy(request.getSyoritdy());
        hendoRequest.setShikyukn(request.getShikyukn());
        hendoRequest.setKijunDy(request.getKijunDy());
        // Previous-period keys go to the overtime request only when a previous-month period
        // exists.
        if (request.getZengetsuJsyrdy() != null) {
            hendoRequest.setPresyorinen(request.getPresyorinen());
            hendoRequest.setPresyoritdy(request.getPresyoritdy());
            hendoRequest.setPreshikyukn(request.getPreshikyukn());
        }
        List<GtjiKmspHendoResponse> hendoList = getGtjiKmspDAO().findGtjiKmspHendoList(hendoRequest);
        // Four columns in RITSU order, each summing the rows whose kskmsycd equals that rate, with
        // the same empty-versus-zero rule as the totals.
        for (KubunJkcmn ritsu : RITSU) {
            BigDecimal value = null;
            for (GtjiKmspHendoResponse hendo : hendoList) {
                if (ritsu.valueEquals(hendo.getKskmsycd())) {
                    value = add(value, hendo.getValue());
                }
            }
            record.add(toString(value));
        }
        record.add(StringUtils.defaultString(request.getRenraku()));
        return record;
    }

    /**
     * 支給控除明細を取得します。賞与の支払定例では賞与明細から取得します。
     *
     * @param request 出力条件
     * @param kyosy 教職員
     * @return 明細
     */
    private List<GtjiKmspSkkjResponse> findSkkjList(final GtjiKmspRequest request, final GtjiKmspResponse kyosy) {
        GtjiKmspSkkjRequest skkjRequest = new GtjiKmspSkkjRequest();
        skkjRequest.setKyosyoid(kyosy.getKyosyoid());
        skkjRequest.setSyorinen(request.getSyorinen());
        skkjRequest.setSyoritdy(request.getSyoritdy());
        skkjRequest.setShikyukn(request.getShikyukn());
        // 月次年調は月次の計算パターンで表示する
        skkjRequest.setShikyuknJksptn(KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getShikyukn())
                ? KubunJkcmn.SHIKYU_GETSUJI.getValue() : request.getShikyukn());
        // Besides the period and pay keys, the detail query is narrowed by the person's
        // calculation pattern, the bonus category and the base date.
        skkjRequest.setKsnptncd(kyosy.getKsnptncd());
        skkjRequest.setSyouyokn(request.getSyouyokn());
        skkjRequest.setKijunDy(request.getKijunDy());
        // Only the bonus pay category reads from the bonus detail query; every other category,
        // including the monthly year-end adjustment, uses the regular query.
        if (KubunJkcmn.SHIKYU_SYOYO.valueEquals(request.getShikyukn())) {
            return getGtjiKmspDAO().findGtjiKmspSkkjSyoyoList(skkjRequest);
        }
        return getGtjiKmspDAO().findGtjiKmspSkkjList(skkjRequest);
    }

    /**
     * null を 0 として加算します。
     */
    private static BigDecimal add(final BigDecimal a, final BigDecimal b) {
        // Null on either side counts as zero, so add(null, 500) gives 500 and add(null, null)
        // gives 0.
        return (a == null ? BigDecimal.ZERO : a).add(b == null ? BigDecimal.ZERO : b);
    }

    /**
     * 値を文字列にします。
     * @param value 値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Object value) {
        if (value instanceof BigDecimal) {
            // toPlainString avoids exponent notation, so 1E+3 prints as 1000 rather than in
            // scientific form.
            return ((BigDecimal) value).toPlainString();
        }
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiKmspRequest getRequest() {
        // The batch's application request must be a GtjiKmspRequest, or the cast fails.
        return (GtjiKmspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 給与明細書DAO
     */
    public GtjiKmspDAO getGtjiKmspDAO() {
        return gtjiKmspDAO;
    }

    /**
     * @param gtjiKmspDAO 給与明細書DAO
     */
    @DAO
    public void setGtjiKmspDAO(final GtjiKmspDAO gtjiKmspDAO) {
        this.gtjiKmspDAO = gtjiKmspDAO;
    }
}
