/*
 * Print batch for the retroactive calculation check list. start loads the item code list that
 * fixes the CSV's item columns, and the retroactive detail rows. execute folds the details into
 * one row per contract, processing date and payment category, plus a total row per contract. It
 * then turns each row into a CSV record and writes them all at once. ksnkmkcdList and list are
 * filled in start, so execute must not run before start.
 */
package com.belnonex.campus.system.kyuyo.skyu.skyp.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.skyu.skyp.app.SkyuSkypPrintBatch;
import com.belnonex.campus.system.kyuyo.skyu.skyp.bean.SkyuSkypRequest;
import com.belnonex.campus.system.kyuyo.skyu.skyp.bean.SkyuSkypResponse;
import com.belnonex.campus.system.kyuyo.skyu.skyp.dao.SkyuSkypDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 差額遡及計算結果チェックリストの印刷バッチです。<br>
 * 教職員の処理対象年月日・支給区分ごとに、給料項目ごとの遡及前・遡及後の金額と差額を１行に、教職員ごとの合計を
 * 合計行に帳票CSVへ出力します。
 */
public class SkyuSkypPrintBatchImpl extends AbstractPrintBatch implements SkyuSkypPrintBatch {

    /** 差額遡及計算結果チェックリストDAO */
    private SkyuSkypDAO skyuSkypDAO;

    /** 給料項目コードリスト */
    private List<String> ksnkmkcdList;

    /** 出力する遡及明細 */
    private List<SkyuSkypResponse> list;

    /**
     * 出力する遡及明細を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        ksnkmkcdList = getSkyuSkypDAO().findKsnkmkcdList(getRequest());
        list = getSkyuSkypDAO().findSkyuSkypList(getRequest());
        // The expected count is the number of detail rows, not output rows, which matches the
        // countUp in execute.
        setExpectedResults(list.size(), true);
    }

    /**
     * 遡及明細を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理対象年月日、差額計算支給回、教職員番号、氏名、所属、処理年月日、支給区分、合計行フラグ、
     * 給料項目ごとに（給料項目コード、遡及前金額、遡及後金額、差額）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SkyuSkypResponse row : createRows()) {
            csvDataList.add(createRecord(row));
        }
        writeCSV(csvDataList);
        // Counts input details: for example, five details folded into two rows and one total still
        // count as five.
        countUp(list.size());

        return next();
    }

    /**
     * 遡及明細を教職員・処理年月日・支給区分ごとの行にまとめ、教職員ごとに合計行を加えます。
     *
     * @return 出力行
     */
    protected List<SkyuSkypResponse> createRows() {
        List<SkyuSkypResponse> rows = new ArrayList<SkyuSkypResponse>();
        SkyuSkypResponse row = null;
        SkyuSkypResponse total = null;
        // Rows merge only when consecutive, so list must arrive ordered by kyosyoid and keyakNo,
        // then processing date and payment category. For example, details (K1,d1,A), (K1,d1,B),
        // (K1,d2,A), (K2,d1,A) give [K1 d1: A,B], [K1 d2: A], [K1 total], [K2 d1: A], [K2 total].
        for (SkyuSkypResponse meisai : list) {
            // 教職員（契約）が変わったら合計行を出力
            if (total != null && !(total.getKyosyoid().equals(meisai.getKyosyoid())
                    && total.getKeyakNo().equals(meisai.getKeyakNo()))) {
                // Closing a contract's total before starting the next one keeps each total
                // directly after its own rows.
                rows.add(total);
                total = null;
            }
            if (total == null) {
                total = newRow(meisai);
                total.setTotalRowFlg(true);
                // Clearing row forces a new detail row for a new contract, even when its date and
                // payment category equal the previous contract's last row.
                row = null;
            }
            if (row == null || !row.getSyoritdy().equals(meisai.getSyoritdy())
                    || !StringUtils.equals(row.getShikyukn(), meisai.getShikyukn())) {
                row = newRow(meisai);
                row.setSyoritdy(meisai.getSyoritdy());
                row.setShikyukn(meisai.getShikyukn());
                rows.add(row);
            }
            // Every detail's item code must appear in ksnkmkcdList; otherwise indexOf returns −1
            // and the array access in add throws.
            int index = ksnkmkcdList.indexOf(meisai.getKsnkmkcd());
            add(row, index, meisai);
            // The same amounts go into both the detail row and the contract total, so each total
            // column is the sum of that item over the contract's rows.
            add(total, index, meisai);
        }
        if (total != null) {
            rows.add(total);
        }
        return rows;
    }

    /**
     * 教職員の情報を写した行を作成します。
     *
     * @param meisai 遡及明細
     * @return 行
     */
    protected SkyuSkypResponse newRow(final SkyuSkypResponse meisai) {
        SkyuSkypResponse row = new SkyuSkypResponse();
        row.setKojinId(meisai.getKojinId());
        row.setKyosyoid(meisai.getKyosyoid());
        row.setKeyakNo(meisai.getKeyakNo());
        row.setKysykNo(meisai.getKysykNo());
        row.setShimeiC(meisai.getShimeiC());
        row.setKszknamr(meisai.getKszknamr());
        row.setKsnkmkcdList(ksnkmkcdList);
        // The arrays start as nulls, so an item with no detail stays blank in the CSV rather than
        // showing 0.
        row.setValueList(new BigDecimal[ksnkmkcdList.size()]);
        row.setZenValueList(new BigDecimal[ksnkmkcdList.size()]);
        return row;
    }

    /**
     * 行の給料項目欄に金額を加算します。
     *
     * @param row 行
     * @param index 給料項目の位置
     * @param meisai 遡及明細
     */
    protected void add(final SkyuSkypResponse row, final int index, final SkyuSkypResponse meisai) {
        row.getValueList()[index] = sum(row.getValueList()[index], meisai.getValue());
        row.getZenValueList()[index] = sum(row.getZenValueList()[index], meisai.getZenvalue());
    }

    /**
     * null を 0 として加算します。
     */
    private static BigDecimal sum(final BigDecimal a, final BigDecimal b) {
        // For example, sum(null, 250) is 250 and sum(null, null) is 0, so after any add the cell
        // is non-null even when the detail amount was null.
        return (a == null ? BigDecimal.ZERO : a).add(b == null ? BigDecimal.ZERO : b);
    }

    /**
     * 行を帳票CSVのレコードにします。
     *
     * @param row 行
     * @return レコード
     */
    protected List<String> createRecord(final SkyuSkypResponse row) {
        final SkyuSkypRequest request = getRequest();
        final List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(DateUtil.convertDateToString(request.getSksyrtdy()));
        record.add(getShikyuName(request.getSksikykn()));
        record.add(StringUtils.defaultString(row.getKysykNo()));
        record.add(StringUtils.defaultString(row.getShimeiC()));
        record.add(StringUtils.defaultString(row.getKszknamr()));
        // Total rows have no processing date or payment category, so both columns come out empty
        // for them.
        record.add(row.getSyoritdy() == null ? "" : DateUtil.convertDateToString(row.getSyoritdy()));
        record.add(getShikyuName(row.getShikyukn()));
        record.add(row.isTotalRowFlg() ? "1" : "0");
        for (int i = 0; i < ksnkmkcdList.size(); i++) {
            BigDecimal zen = row.getZenValueList()[i];
            BigDecimal value = row.getValueList()[i];
            record.add(ksnkmkcdList.get(i));
            record.add(zen == null ? "" : zen.toPlainString());
            record.add(value == null ? "" : value.toPlainString());
            // The difference is blank only when both amounts are blank; otherwise blanks count as
            // 0. For example, before blank and after 300 gives 300, and before 500 and after 300
            // gives −200.
            record.add(value == null && zen == null ? "" : sum(value, null).subtract(sum(zen, null)).toPlainString());
        }
        return record;
    }

    /**
     * 支給区分の名称を返します。
     *
     * @param shikyukn 支給区分
     * @return 名称
     */
    protected String getShikyuName(final String shikyukn) {
        // Null or empty codes, as on total rows, print as an empty string.
        if (StringUtils.isEmpty(shikyukn)) {
            return "";
        }
        if (!KubunJkcmnCategory.SHIKYU.containsKubun(shikyukn)) {
            // A code unknown to the SHIKYU category is printed as it stands instead of as a name.
            return shikyukn;
        }
        return KubunJkcmnCategory.SHIKYU.getKubun(shikyukn).getName();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SkyuSkypRequest getRequest() {
        return (SkyuSkypRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 差額遡及計算結果チェックリストDAO
     */
    public SkyuSkypDAO getSkyuSkypDAO() {
        return skyuSkypDAO;
    }

    /**
     * @param skyuSkypDAO 差額遡及計算結果チェックリストDAO
     */
    @DAO
    public void setSkyuSkypDAO(final SkyuSkypDAO skyuSkypDAO) {
        this.skyuSkypDAO = skyuSkypDAO;
    }
}
