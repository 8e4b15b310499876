/*
 * Groups the DAO's per-date pay-change rows into one CSV line per person or per item, and sums
 * their values by calendar month. start sets the expected count by running the full DAO search.
 * execute first runs the display-detail search to get names, then runs the main search again,
 * fills month arrays keyed by line, and writes every line with a yearly total. Both searches take
 * the same request, which getRequest reads from the batch request.
 */
package com.belnonex.campus.system.kyuyo.zuij.ngjp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.app.ZuijNgjpPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpMeiskResponse;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpRequest;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpResponse;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.dao.ZuijNgjpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 個別控除（2か月目以降）ＮＧ全件一覧（年間月変実績表）の印刷バッチです。<br>
 * 対象年の給与変動のうち表示する明細（J_MEISKTBL）の項目を、費目・計算項目ごとに月別（処理日の月）に集計して
 * 帳票CSVに出力します。個人明細ありの場合は教職員（契約）ごとに、なしの場合は全員を合わせて集計します。
 */
public class ZuijNgjpPrintBatchImpl extends AbstractPrintBatch implements ZuijNgjpPrintBatch {

    /** 年間月変実績表DAO */
    private ZuijNgjpDAO zuijNgjpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is the number of raw change rows, not the grouped lines that execute later
        // passes to countUp.
        setExpectedResults(getZuijNgjpDAO().countZuijNgjpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、対象年、（個人明細ありのとき 教職員番号、氏名）、費目コード、費目名、計算項目、明細、
     * 明細名、1月～12月の値（回数計は給与変動の値、金額計は変動実績の金額）、合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final ZuijNgjpRequest request = getRequest();
        final boolean kojin = ZuijNgjpRequest.KOTYPE.ARI.equals(request.getKoType());
        final Map<String, String> names = new HashMap<String, String>();
        for (ZuijNgjpMeiskResponse meisk : getZuijNgjpDAO().findZuijNgjpMeiskList(request)) {
            // Keys join the calculation item and detail code with a tab, so that codes A+BC and
            // AB+C stay distinct. A null name becomes empty, so only pairs that are absent read as
            // null below.
            names.put(meisk.getKsnkmkcd() + "\t" + meisk.getKskmsycd(), StringUtils.defaultString(meisk.getKskmsnam()));
        }
        final Map<String, List<String>> heads = new LinkedHashMap<String, List<String>>();
        final Map<String, BigDecimal[]> values = new LinkedHashMap<String, BigDecimal[]>();
        final Calendar calendar = Calendar.getInstance();
        for (ZuijNgjpResponse row : getZuijNgjpDAO().findZuijNgjpList(request)) {
            final String name = names.get(row.getKesnkmcd() + "\t" + row.getKskmsycd());
            if (name == null) {
                // 表示しない明細
                continue;
            }
            final List<String> head = new ArrayList<String>();
            if (kojin) {
                head.add(StringUtils.defaultString(row.getKysykNo()));
                head.add(StringUtils.defaultString(row.getShimeiC()));
            }
            head.add(StringUtils.defaultString(row.getHimokucd()));
            head.add(StringUtils.defaultString(row.getHimoknam()));
            head.add(StringUtils.defaultString(row.getKesnkmcd()));
            head.add(StringUtils.defaultString(row.getKskmsycd()));
            head.add(name);
            // The contract identity prefixes the key only per person, so two contracts with one
            // staff number stay separate, while otherwise all staff with the same head merge. The
            // head list's toString completes the key, so a himoku renamed mid-year splits one item
            // into two lines.
            final String key = (kojin ? row.getKyosyoid() + "\t" + row.getKeyakNo() + "\t" : "") + head;
            BigDecimal[] months = values.get(key);
            // The first row for a key records its head, and LinkedHashMap keeps that first-seen
            // order, which follows the DAO's ORDER BY.
            if (months == null) {
                months = new BigDecimal[ZuijNgjpRequest.ITEM_MONTH];
                heads.put(key, head);
                values.put(key, months);
            }
            // A row with no value has already created its line above, so such a line can print
            // empty months and a total of 0.
            if (row.getHkingaku() != null) {
                calendar.setTime(row.getSyoritdy());
                // Calendar.MONTH counts from 0, so rows of 2 on 10 March and 3 on 24 March both
                // add to months[2], which then holds 5.
                final int month = calendar.get(Calendar.MONTH);
                months[month] = months[month] == null ? row.getHkingaku() : months[month].add(row.getHkingaku());
            }
        }
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Map.Entry<String, List<String>> entry : heads.entrySet()) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getTaisyonen()));
            record.addAll(entry.getValue());
            BigDecimal total = BigDecimal.ZERO;
            for (BigDecimal value : values.get(entry.getKey())) {
                // Months with no value print blank rather than 0 and are skipped in the total, so
                // 5 in March alone prints 5 under March and 5 as the total.
                record.add(value == null ? "" : value.toPlainString());
                total = value == null ? total : total.add(value);
            }
            record.add(total.toPlainString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected ZuijNgjpRequest getRequest() {
        return (ZuijNgjpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 年間月変実績表DAO
     */
    public ZuijNgjpDAO getZuijNgjpDAO() {
        return zuijNgjpDAO;
    }

    /**
     * @param zuijNgjpDAO 年間月変実績表DAO
     */
    @DAO
    public void setZuijNgjpDAO(final ZuijNgjpDAO zuijNgjpDAO) {
        this.zuijNgjpDAO = zuijNgjpDAO;
    }
}
