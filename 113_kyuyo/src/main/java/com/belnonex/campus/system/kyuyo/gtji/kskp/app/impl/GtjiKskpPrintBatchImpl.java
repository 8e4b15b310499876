/*
 * Print batch that writes the bonus settlement report as CSV. start sets the expected count from
 * the DAO count query. execute loads the target contracts and merges the calculation-detail and
 * bonus-detail amounts into one map keyed by employee, contract and calculation item. It then
 * builds one record per contract, or per person when amounts are combined, and createRecord sums
 * each header item's amount over the contracts a row covers.
 */
package com.belnonex.campus.system.kyuyo.gtji.kskp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kskp.app.GtjiKskpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjiKskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.kskp.bean.GtjikskpHeaderResponse;
import com.belnonex.campus.system.kyuyo.gtji.kskp.dao.GtjiKskpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 賞与決算情報出力の印刷バッチです。<br>
 * 対象の契約ごとに、印字項目（計算項目）の金額を一行に帳票CSVへ出力します。合算する場合は同じ人の契約を
 * 合計した一行とし、内訳も出力する場合はその後に契約ごとの行を続けます。
 */
public class GtjiKskpPrintBatchImpl extends AbstractPrintBatch implements GtjiKskpPrintBatch {

    /** 行の種別: 契約 */
    private static final String ROW_KEYAK = "0";

    /** 行の種別: 合算 */
    private static final String ROW_GASSAN = "1";

    /** 行の種別: 内訳 */
    private static final String ROW_UCHIWAKE = "2";

    /** 賞与決算情報出力DAO */
    private GtjiKskpDAO gtjiKskpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count comes from the same query execute reads, so the expected total equals the
        // number of contract rows, not the number of CSV lines.
        setExpectedResults(getGtjiKskpDAO().countGtjiKskpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年、処理日、行の種別(0:契約、1:合算、2:内訳)、教職員番号、氏名、所属名、身分コード、
     * 契約番号、印字項目ごとに（計算項目略称、金額）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiKskpRequest request = getRequest();
        final List<GtjiKskpResponse> list = getGtjiKskpDAO().findGtjiKskpList(request);
        final Map<String, BigDecimal> values = new HashMap<String, BigDecimal>();
        // Both detail sources add into one map, so an amount present in both is summed: 1000 from
        // the calculation details and 500 from the bonus details for the same key give 1500.
        addValues(values, getGtjiKskpDAO().findGtjiKskpKmsaiList(request));
        addValues(values, getGtjiKskpDAO().findGtjiKskpSmsaiList(request));

        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        if (request.isGassan()) {
            // 同じ人の契約をまとめる（並び順は最初の契約の位置）
            final Map<Integer, List<GtjiKskpResponse>> persons = new LinkedHashMap<Integer,
                    List<GtjiKskpResponse>>();
            // LinkedHashMap keeps each person at the position of their first contract in the DAO's
            // sort order, so combined rows follow that order.
            for (GtjiKskpResponse row : list) {
                if (!persons.containsKey(row.getKojinId())) {
                    persons.put(row.getKojinId(), new ArrayList<GtjiKskpResponse>());
                }
                persons.get(row.getKojinId()).add(row);
            }
            for (List<GtjiKskpResponse> keyaks : persons.values()) {
                csvDataList.add(createRecord(request, ROW_GASSAN, keyaks, values));
                // Breakdown rows are written only in combined mode, each right after its person's
                // combined row; outside combined mode isUchiwake is ignored.
                if (request.isUchiwake()) {
                    for (GtjiKskpResponse keyak : keyaks) {
                        csvDataList.add(createRecord(request, ROW_UCHIWAKE, Collections.singletonList(keyak),
                                values));
                    }
                }
            }
        } else {
            for (GtjiKskpResponse row : list) {
                csvDataList.add(createRecord(request, ROW_KEYAK, Collections.singletonList(row), values));
            }
        }
        writeCSV(csvDataList);
        // Counts processed contracts, which matches the expected total from start even when
        // combined rows make the CSV shorter or breakdown rows make it longer.
        countUp(list.size());

        return next();
    }

    /**
     * 金額を契約・計算項目ごとに加算します。
     *
     * @param values 金額
     * @param list 明細
     */
    private static void addValues(final Map<String, BigDecimal> values, final List<GtjiKskpResponse> list) {
        for (GtjiKskpResponse row : list) {
            String key = key(row.getKyosyoid(), row.getKeyakNo(), row.getKsnkmkcd());
            // A key seen for the first time starts from zero, and a null amount adds zero, so such
            // a key is stored as 0 and later prints as 0 instead of blank.
            values.put(key, add(values.get(key), row.getIValue()));
        }
    }

    /**
     * 契約の行を作成します。
     *
     * @param request 出力条件
     * @param rowKind 行の種別
     * @param keyaks 行にまとめる契約
     * @param values 金額
     * @return レコード
     */
    private List<String> createRecord(final GtjiKskpRequest request, final String rowKind,
            final List<GtjiKskpResponse> keyaks, final Map<String, BigDecimal> values) {
        // keyaks is never empty here; identity columns come from the first contract, so for a
        // combined row they are those of the person's first contract.
        final GtjiKskpResponse first = keyaks.get(0);
        final List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(request.getSyorinen());
        record.add(DateUtil.convertDateToString(request.getSyoritdy()));
        record.add(rowKind);
        record.add(StringUtils.defaultString(first.getKysykNo()));
        record.add(StringUtils.defaultString(first.getShimeiC()));
        record.add(StringUtils.defaultString(first.getKszknamr()));
        record.add(StringUtils.defaultString(first.getMibunCd()));
        // A combined row spans several contracts, so its contract number is left blank.
        record.add(ROW_GASSAN.equals(rowKind) ? "" : String.valueOf(first.getKeyakNo()));
        if (request.getHeaderItemList() != null) {
            for (GtjikskpHeaderResponse header : request.getHeaderItemList()) {
                // value stays null until some covered contract has an amount, so a header with no
                // amount at all prints blank; contracts A with 300 and B with none give 300.
                BigDecimal value = null;
                for (GtjiKskpResponse keyak : keyaks) {
                    BigDecimal v = values.get(key(keyak.getKyosyoid(), keyak.getKeyakNo(), header.getKsnkmkcd()));
                    if (v != null) {
                        value = add(value, v);
                    }
                }
                record.add(StringUtils.defaultString(StringUtils.trim(header.getRyakuName())));
                // toPlainString avoids scientific notation, so a value such as 1E+3 prints as
                // 1000.
                record.add(value == null ? "" : value.toPlainString());
            }
        }
        return record;
    }

    /**
     * 契約・計算項目のキーを返します。
     */
    private static String key(final Integer kyosyoid, final Integer keyakNo, final String ksnkmkcd) {
        // Tab-separated so the three parts cannot run together; a null part becomes the text null,
        // the same way on put and on get.
        return kyosyoid + "\t" + keyakNo + "\t" + ksnkmkcd;
    }

    /**
     * null を 0 として加算します。
     */
    private static BigDecimal add(final BigDecimal a, final BigDecimal b) {
        // Example: add(null, 5) gives 5 and add(null, null) gives 0.
        return (a == null ? BigDecimal.ZERO : a).add(b == null ? BigDecimal.ZERO : b);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiKskpRequest getRequest() {
        // The application request must be a GtjiKskpRequest, otherwise the cast throws
        // ClassCastException.
        return (GtjiKskpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 賞与決算情報出力DAO
     */
    public GtjiKskpDAO getGtjiKskpDAO() {
        return gtjiKskpDAO;
    }

    /**
     * @param gtjiKskpDAO 賞与決算情報出力DAO
     */
    @DAO
    public void setGtjiKskpDAO(final GtjiKskpDAO gtjiKskpDAO) {
        this.gtjiKskpDAO = gtjiKskpDAO;
    }
}
