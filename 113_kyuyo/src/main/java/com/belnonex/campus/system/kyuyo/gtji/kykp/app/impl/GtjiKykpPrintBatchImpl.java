/*
 * Print batch for the mutual-aid premium list. start loads one row per staff member and contract,
 * split further by break-key values, through the DAO. execute then runs one summary query per row,
 * folds the sums into that row's amount fields with add, and writes one CSV record. start must run
 * before execute, because execute reads the list field it fills. The rows are updated in place
 * while the CSV is built.
 */
package com.belnonex.campus.system.kyuyo.gtji.kykp.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kykp.app.GtjiKykpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpJmeiskResponse;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kykp.bean.GtjiKykpResponse;
import com.belnonex.campus.system.kyuyo.gtji.kykp.dao.GtjiKykpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 共済掛金一覧表の印刷バッチです。<br>
 * 教職員ごとの共済短期・共済介護・共済長期の計算明細を、支払区分が控除・法定控除なら個人の、負担金なら法人の
 * 掛金として合計し、総支給額を合計支給額として、共済番号・等級・標準給与とともに１行ずつ帳票CSVへ出力します。
 */
public class GtjiKykpPrintBatchImpl extends AbstractPrintBatch implements GtjiKykpPrintBatch {

    /** 共済掛金一覧表DAO */
    private GtjiKykpDAO gtjiKykpDAO;

    /** 出力行 */
    private List<GtjiKykpResponse> list;

    /**
     * 出力行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        list = getGtjiKykpDAO().findGtjiKykpList(getRequest());
        // Both the expected count and the later countUp use the number of rows, so they match.
        setExpectedResults(list.size(), true);
    }

    /**
     * 教職員ごとの行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理日、改ページキー件数、改ページキー、教職員番号、氏名、学校記号番号、共済番号、短期等級、
     * 短期標準給与、長期等級、長期標準給与、個人短期額、個人介護額、個人長期額、法人短期額、法人介護額、法人長期額、
     * 合計支給額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiKykpResponse row : list) {
            // One summary query runs per output row. It returns sums grouped by payment kind
            // (cdkan01) and detail type (cdkan04) for that row's staff id and contract.
            for (GtjiKykpJmeiskResponse meisai : getGtjiKykpDAO().findGtjiKykpMeisaiList(getRequest(), row)) {
                add(row, meisai);
            }
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(getRequest().getJSyrdy().getComp_id().getSyoritdy()));
            // Records vary in length with the break keys, and this column gives the count of keys
            // that follow. Example: with a two-entry key array, the keys fill columns 4 and 5 and
            // the staff number is column 6.
            record.add(String.valueOf(row.getBreakKey().length));
            for (String key : row.getBreakKey()) {
                record.add(key);
            }
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getGkkigono()));
            record.add(StringUtils.defaultString(row.getKyosaino()));
            record.add(StringUtils.defaultString(row.getTantokyu()));
            // The standard salary is a whole number printed with toString; null prints as empty.
            record.add(row.getTanHjkyuyog() == null ? "" : row.getTanHjkyuyog().toString());
            record.add(StringUtils.defaultString(row.getChotokyu()));
            record.add(row.getChoHjkyuyog() == null ? "" : row.getChoHjkyuyog().toString());
            // Seven amounts follow in this order: personal short-term, care and long-term, then
            // employer short-term, care and long-term, then total pay. Any amount that no detail
            // touched stays empty.
            for (BigDecimal value : new BigDecimal[] {row.getKojtangak(), row.getKojkaigak(), row.getKojchogak(),
                row.getHoutangak(), row.getHoukaigak(), row.getHouchogak(), row.getKysytkgak(), }) {
                record.add(value == null ? "" : value.toPlainString());
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 支払区分・明細種別ごとの合計を行の金額に加えます。
     *
     * @param row 行
     * @param meisai 支払区分・明細種別ごとの合計
     */
    protected void add(final GtjiKykpResponse row, final GtjiKykpJmeiskResponse meisai) {
        String syubetsu = meisai.getMeisyukn();
        BigDecimal value = meisai.getValue();
        // The total-pay type is checked before the payment kind. Its sum goes to the total column
        // whatever its payment kind.
        if (KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.valueEquals(syubetsu)) {
            row.setKysytkgak(sum(row.getKysytkgak(), value));
        } else if (KubunJkcmn.SHIHARAI_FUTANKIN.valueEquals(meisai.getShiharaikn())) {
            if (KubunJkcmn.MEISAISYUBETSU_KYOSAI_TANKI.valueEquals(syubetsu)) {
                row.setHoutangak(sum(row.getHoutangak(), value));
            } else if (KubunJkcmn.MEISAISYUBETSU_KYOSAI_KAIGO.valueEquals(syubetsu)) {
                row.setHoukaigak(sum(row.getHoukaigak(), value));
            } else if (KubunJkcmn.MEISAISYUBETSU_KYOSAI_CHOKI.valueEquals(syubetsu)) {
                row.setHouchogak(sum(row.getHouchogak(), value));
            }
        } else if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(meisai.getShiharaikn())
                || KubunJkcmn.SHIHARAI_HOTEIKOJO.valueEquals(meisai.getShiharaikn())) {
            if (KubunJkcmn.MEISAISYUBETSU_KYOSAI_TANKI.valueEquals(syubetsu)) {
                row.setKojtangak(sum(row.getKojtangak(), value));
            } else if (KubunJkcmn.MEISAISYUBETSU_KYOSAI_KAIGO.valueEquals(syubetsu)) {
                row.setKojkaigak(sum(row.getKojkaigak(), value));
            } else if (KubunJkcmn.MEISAISYUBETSU_KYOSAI_CHOKI.valueEquals(syubetsu)) {
                row.setKojchogak(sum(row.getKojchogak(), value));
            }
        }
    }

    /**
     * null を 0 として加算します。
     */
    private static BigDecimal sum(final BigDecimal a, final BigDecimal b) {
        // null counts as zero. Example: sum(null, 700) gives 700.
        return (a == null ? BigDecimal.ZERO : a).add(b == null ? BigDecimal.ZERO : b);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiKykpRequest getRequest() {
        // The application request is cast, so a request of another type throws ClassCastException.
        return (GtjiKykpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 共済掛金一覧表DAO
     */
    public GtjiKykpDAO getGtjiKykpDAO() {
        return gtjiKykpDAO;
    }

    /**
     * @param gtjiKykpDAO 共済掛金一覧表DAO
     */
    @DAO
    public void setGtjiKykpDAO(final GtjiKykpDAO gtjiKykpDAO) {
        this.gtjiKykpDAO = gtjiKykpDAO;
    }
}
