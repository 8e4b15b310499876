/*
 * Builds the annual payroll report CSV from either per-contract detail rows or per-fee totals
 * already added up by the DAO, placing each row's amount in the month of its processing date. For
 * fee totals, a second DAO query supplies staff counts, which are appended to the records by
 * position. The grouping key leaves out the fee name, so the records line up one-to-one with the
 * count query's groups and with `countZuijNkspList`.
 */
package com.belnonex.campus.system.kyuyo.zuij.nksp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.nksp.app.ZuijNkspPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspCntResponse;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspRequest;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspResponse;
import com.belnonex.campus.system.kyuyo.zuij.nksp.dao.ZuijNkspDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 年間給与執行表の印刷バッチです。<br>
 * 対象年の総支給額を費目ごとに月別（処理日の月）に集計して帳票CSVに出力します。
 * 個人明細は教職員（契約）・費目・計算項目ごとに、費目計は費目（詳細指定時は計算項目も）ごとに人数を添えて出力します。
 */
public class ZuijNkspPrintBatchImpl extends AbstractPrintBatch implements ZuijNkspPrintBatch {

    /** 月数 */
    private static final int MONTHS = 12;

    /** 年間給与執行表DAO */
    private ZuijNkspDAO zuijNkspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getZuijNkspDAO().countZuijNkspList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 個人明細の列: 帳票タイトル、対象年、教職員番号、氏名、身分コード、身分名、費目コード、費目名、計算項目、
     * 1月～12月の金額、合計<br>
     * 費目計の列: 帳票タイトル、対象年、費目コード、費目名、（詳細指定時は計算項目）、1月～12月の金額、合計、人数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final ZuijNkspRequest request = getRequest();
        final boolean himokukei = ZuijNkspRequest.OUTPUTTYPE.HIMOKUKEI.equals(request.getOutputType());
        // Fee-total rows arrive already summed per fee (and calculation item), processing date and
        // payment kind, so the loop below only spreads them into months.
        final List<ZuijNkspResponse> rows = himokukei
                ? getZuijNkspDAO().findZuijNkspHimokuList(request, request.getSyosaiflg())
                : getZuijNkspDAO().findZuijNkspMeisaiList(request);
        final Map<String, List<String>> heads = new LinkedHashMap<String, List<String>>();
        final Map<String, BigDecimal[]> values = new LinkedHashMap<String, BigDecimal[]>();
        final Calendar calendar = Calendar.getInstance();
        for (ZuijNkspResponse row : rows) {
            final List<String> head = new ArrayList<String>();
            if (!himokukei) {
                head.add(StringUtils.defaultString(row.getKysykNo()));
                head.add(StringUtils.defaultString(row.getShimeiC()));
                head.add(StringUtils.defaultString(row.getMibunCd()));
                head.add(StringUtils.defaultString(row.getMcodnamc()));
            }
            head.add(StringUtils.defaultString(row.getHimokucd()));
            // The fee name's position is kept so it can be dropped from the key while staying in
            // the printed heading.
            final int nameIndex = head.size();
            head.add(StringUtils.defaultString(row.getHimoknam()));
            // Detail records always show the calculation item; fee-total records show it only when
            // the detail flag is set, matching the DAO's grouping.
            if (!himokukei || request.getSyosaiflg()) {
                head.add(StringUtils.defaultString(row.getKsnkmkcd()));
            }
            // 費目名は処理日時点の名称のため、年の途中で変わっても費目の1行に(人数の行と揃えて)まとめます
            final List<String> keyItems = new ArrayList<String>(head);
            // `nameIndex` is an int, so this calls `List.remove(int)` and removes by position, not
            // by value.
            keyItems.remove(nameIndex);
            // A detail key looks like "1\t[A001, N, M1, MN, H1, C1]", while a fee-total key is
            // only "[H1]" or "[H1, C1]".
            final String key = (himokukei ? "" : row.getKeyakNo() + "\t") + keyItems;
            BigDecimal[] months = values.get(key);
            if (months == null) {
                months = new BigDecimal[MONTHS];
                // Only the first row's heading is kept, so a name that changes within the year
                // prints as the name of the earliest row in DAO order.
                heads.put(key, head);
                values.put(key, months);
            }
            if (row.getValue() != null) {
                calendar.setTime(row.getSyoritdy());
                // The month index is zero-based, e.g. a processing date in July adds into slot 6.
                final int month = calendar.get(Calendar.MONTH);
                months[month] = months[month] == null ? row.getValue() : months[month].add(row.getValue());
            }
        }
        // Counts use the same detail flag as the totals and a null payment kind, so all payment
        // kinds are counted. Detail output gets an empty list that is never read.
        final List<ZuijNkspCntResponse> counts = himokukei
                ? getZuijNkspDAO().findZuijNkspHimokuCntList(request, request.getSyosaiflg(), null)
                : new ArrayList<ZuijNkspCntResponse>();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Map.Entry<String, List<String>> entry : heads.entrySet()) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getTaisyonen()));
            record.addAll(entry.getValue());
            BigDecimal total = BigDecimal.ZERO;
            for (BigDecimal value : values.get(entry.getKey())) {
                record.add(value == null ? "" : value.toPlainString());
                total = value == null ? total : total.add(value);
            }
            record.add(total.toPlainString());
            if (himokukei) {
                // 人数は費目（計算項目）の順に並んでいます
                record.add(String.valueOf(counts.get(csvDataList.size()).getKyoCnt()));
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts up the grouped records, which is what `countZuijNkspList` predicts.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected ZuijNkspRequest getRequest() {
        return (ZuijNkspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 年間給与執行表DAO
     */
    public ZuijNkspDAO getZuijNkspDAO() {
        return zuijNkspDAO;
    }

    /**
     * @param zuijNkspDAO 年間給与執行表DAO
     */
    @DAO
    public void setZuijNkspDAO(final ZuijNkspDAO zuijNkspDAO) {
        this.zuijNkspDAO = zuijNkspDAO;
    }
}
