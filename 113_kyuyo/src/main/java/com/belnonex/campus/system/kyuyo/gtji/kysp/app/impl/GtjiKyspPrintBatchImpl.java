/*
 * Builds the salary summary CSV from calculation-detail rows. start loads every detail row for the
 * request through GtjiKyspDAO into the shared list and reports its size, so it must run before
 * execute. execute calls createRows, which folds adjacent details that share staff number,
 * contract and expense code into one row. For each detail, add puts its amount into one of seven
 * totals or one of four payment-category lists. Each folded row then becomes one CSV record, and
 * progress is counted by source detail rows.
 */
package com.belnonex.campus.system.kyuyo.gtji.kysp.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kysp.app.GtjiKyspPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspRequest;
import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspResponse;
import com.belnonex.campus.system.kyuyo.gtji.kysp.bean.GtjiKyspResponse.MeisaiInfo;
import com.belnonex.campus.system.kyuyo.gtji.kysp.dao.GtjiKyspDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 給与総括表の印刷バッチです。<br>
 * 計算明細の行を教職員・契約・費目ごとにまとめ、支払区分（本給・手当・法定控除・控除）ごとの明細と、明細種別
 * （総支給額・総控除額・課税対象額・課税対象額累計・差引支給額・振込額・現金支給額）ごとの合計を１行に帳票CSVへ
 * 出力します。
 */
public class GtjiKyspPrintBatchImpl extends AbstractPrintBatch implements GtjiKyspPrintBatch {

    /** 給与総括表DAO */
    private GtjiKyspDAO gtjiKyspDAO;

    /** 計算明細の行 */
    private List<GtjiKyspResponse> list;

    /**
     * 計算明細の行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // createRows merges only neighbouring rows, so the grouping depends on the order this
        // query returns.
        list = getGtjiKyspDAO().findGtjiKyspList(getRequest());
        // The expected count is the number of detail rows, which is also what execute passes to
        // countUp.
        setExpectedResults(list.size(), true);
    }

    /**
     * 教職員・契約・費目ごとの行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理日、教職員番号、氏名、費目コード、費目名称、設置、所属1、部署1、総支給額、総控除額、課税対象額、
     * 課税対象額累計、差引支給額、振込額、現金支給額、本給・手当・法定控除・控除の順に（明細件数、明細名称と金額の組）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiKyspResponse row : createRows()) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(getRequest().getSyoritdy()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getHimokucd()));
            record.add(StringUtils.defaultString(row.getHimoknam()));
            record.add(StringUtils.defaultString(row.getSettiCd()));
            record.add(StringUtils.defaultString(row.getSyozkcd1()));
            record.add(StringUtils.defaultString(row.getBusyocd1()));
            // The seven totals keep a fixed column order, and a null total prints as an empty
            // field rather than 0.
            for (BigDecimal value : new BigDecimal[] {row.getSoushikyugaku(), row.getSoukoujyogaku(),
                row.getKazeitaisyogaku(), row.getKazeitaisyogakuruikei(), row.getSashihikishikyugaku(),
                row.getFurikomigaku(), row.getGenkinshikyugaku(), }) {
                record.add(toString(value));
            }
            // The four category blocks follow the totals in this fixed order, and each block is
            // its size followed by name and amount pairs, so record length varies. For example, 2
            // base-pay, 1 allowance, 0 statutory and 3 deduction details give 16 fixed fields, 4
            // counts and 12 pair fields, 32 in all.
            List<List<MeisaiInfo>> meisaiLists = new ArrayList<List<MeisaiInfo>>();
            meisaiLists.add(row.getHonkyuList());
            meisaiLists.add(row.getTeateList());
            meisaiLists.add(row.getHoteikojoList());
            meisaiLists.add(row.getKojoList());
            for (List<MeisaiInfo> meisais : meisaiLists) {
                record.add(String.valueOf(meisais.size()));
                for (MeisaiInfo meisai : meisais) {
                    record.add(StringUtils.defaultString(meisai.getMesainam()));
                    record.add(toString(meisai.getValue()));
                }
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts source detail rows, not output records, which matches the expected count set in
        // start.
        countUp(list.size());

        return next();
    }

    /**
     * 計算明細の行を教職員・契約・費目ごとの行にまとめます。
     *
     * @return 出力行
     */
    protected List<GtjiKyspResponse> createRows() {
        List<GtjiKyspResponse> rows = new ArrayList<GtjiKyspResponse>();
        GtjiKyspResponse row = null;
        for (GtjiKyspResponse meisai : list) {
            // A new group starts on the first detail or when staff number, contract or expense
            // code changes; StringUtils.equals treats two null codes as equal.
            if (row == null || !StringUtils.equals(row.getKysykNo(), meisai.getKysykNo())
                    || !row.getKeyakNo().equals(meisai.getKeyakNo())
                    || !StringUtils.equals(row.getHimokucd(), meisai.getHimokucd())) {
                // The group's first detail itself becomes the output row, so its staff, name and
                // organisation fields are what gets printed; fresh lists replace whatever the bean
                // held so that add can append to them.
                row = meisai;
                row.setHonkyuList(new ArrayList<MeisaiInfo>());
                row.setTeateList(new ArrayList<MeisaiInfo>());
                row.setHoteikojoList(new ArrayList<MeisaiInfo>());
                row.setKojoList(new ArrayList<MeisaiInfo>());
                rows.add(row);
            }
            // Every detail goes through add, including the one that opened the group.
            add(row, meisai);
        }
        return rows;
    }

    /**
     * 計算明細を、支払区分の明細または明細種別の合計として行に加えます。
     *
     * @param row 行
     * @param meisai 計算明細
     */
    protected void add(final GtjiKyspResponse row, final GtjiKyspResponse meisai) {
        String cdkan01 = meisai.getCdkan01();
        String cdkan04 = meisai.getCdkan04();
        MeisaiInfo info = new MeisaiInfo(meisai.getMesainam(), meisai.getValue());
        // The detail type cdkan04 is tested before the payment category cdkan01, so a detail that
        // matches a total never also appears in a list; a detail that matches neither is not
        // recorded.
        if (KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.valueEquals(cdkan04)) {
            // Totals accumulate because several details in one group can share a detail type.
            row.setSoushikyugaku(sum(row.getSoushikyugaku(), meisai.getValue()));
        } else if (KubunJkcmn.MEISAISYUBETSU_SOUKOUJYOGAKU.valueEquals(cdkan04)) {
            row.setSoukoujyogaku(sum(row.getSoukoujyogaku(), meisai.getValue()));
        } else if (KubunJkcmn.MEISAISYUBETSU_KAZEITAISYOGAKU.valueEquals(cdkan04)) {
            row.setKazeitaisyogaku(sum(row.getKazeitaisyogaku(), meisai.getValue()));
        } else if (KubunJkcmn.MEISAISYUBETSU_KAZEITAISYOGAKURUIKEI.valueEquals(cdkan04)) {
            row.setKazeitaisyogakuruikei(sum(row.getKazeitaisyogakuruikei(), meisai.getValue()));
        } else if (KubunJkcmn.MEISAISYUBETSU_SASHIHIKISHIKYUGAKU.valueEquals(cdkan04)) {
            row.setSashihikishikyugaku(sum(row.getSashihikishikyugaku(), meisai.getValue()));
        } else if (KubunJkcmn.MEISAISYUBETSU_FURIKOMIGAKU.valueEquals(cdkan04)) {
            row.setFurikomigaku(sum(row.getFurikomigaku(), meisai.getValue()));
        } else if (KubunJkcmn.MEISAISYUBETSU_GENKINSHIKYUGAKU.valueEquals(cdkan04)) {
            row.setGenkinshikyugaku(sum(row.getGenkinshikyugaku(), meisai.getValue()));
        } else if (KubunJkcmn.SHIHARAI_HONKYU.valueEquals(cdkan01)) {
            row.getHonkyuList().add(info);
        } else if (KubunJkcmn.SHIHARAI_TEATE.valueEquals(cdkan01)) {
            row.getTeateList().add(info);
        } else if (KubunJkcmn.SHIHARAI_HOTEIKOJO.valueEquals(cdkan01)) {
            row.getHoteikojoList().add(info);
        } else if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(cdkan01)) {
            row.getKojoList().add(info);
        }
    }

    /**
     * null を 0 として加算します。
     */
    private static BigDecimal sum(final BigDecimal a, final BigDecimal b) {
        // For example, sum(null, 1500) gives 1500 and sum(null, null) gives 0, so a total is never
        // null once any detail reaches it.
        return (a == null ? BigDecimal.ZERO : a).add(b == null ? BigDecimal.ZERO : b);
    }

    /**
     * 金額を文字列にします。
     */
    private static String toString(final BigDecimal value) {
        // toPlainString avoids exponent form, so an amount held as 1E+3 prints as 1000.
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiKyspRequest getRequest() {
        // The application request is expected to be a GtjiKyspRequest; any other type makes this
        // cast throw ClassCastException.
        return (GtjiKyspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 給与総括表DAO
     */
    public GtjiKyspDAO getGtjiKyspDAO() {
        return gtjiKyspDAO;
    }

    /**
     * @param gtjiKyspDAO 給与総括表DAO
     */
    @DAO
    public void setGtjiKyspDAO(final GtjiKyspDAO gtjiKyspDAO) {
        this.gtjiKyspDAO = gtjiKyspDAO;
    }
}
