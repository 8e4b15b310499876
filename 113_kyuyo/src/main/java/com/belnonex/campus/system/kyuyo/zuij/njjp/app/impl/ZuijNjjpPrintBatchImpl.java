/*
 * Builds the annual overtime report CSV by grouping DAO rows under a key made from their heading
 * columns and adding each row's value into a per-month slot picked from its processing date.
 * `start` sets the expected count from the DAO's count query. `execute` then reads the rows once,
 * fills two maps that share the same keys, and writes one CSV record per key. For hour output,
 * values are converted with `GtjiJckpDAOImpl.toMinutes` before adding up, and converted back with
 * `toJikan` only when each cell is written.
 */
package com.belnonex.campus.system.kyuyo.zuij.njjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jckp.dao.impl.GtjiJckpDAOImpl;
import com.belnonex.campus.system.kyuyo.zuij.njjp.app.ZuijNjjpPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpRequest;
import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpResponse;
import com.belnonex.campus.system.kyuyo.zuij.njjp.dao.ZuijNjjpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 随時給支給データ調査票（年間時間外実績表）の印刷バッチです。<br>
 * 対象年の時間外の給与変動を、費目・計算項目・手当率ごとに月別（処理日の月）に集計して帳票CSVに出力します。
 * 個人明細ありの場合は教職員（契約）ごとに、なしの場合は全員を合わせて集計します。
 * 出力内容が時間数の場合は給与変動の値を、手当額の場合は変動実績の金額を集計します。
 * 時間数は時間入力方式（人給の運用設定 jikaninputkn）が60進数なら分にして合計し、時.分の値に戻します（給与台帳と同じ）。
 */
public class ZuijNjjpPrintBatchImpl extends AbstractPrintBatch implements ZuijNjjpPrintBatch {

    /** 随時給支給データ調査票DAO */
    private ZuijNjjpDAO zuijNjjpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected count comes from a separate count query, while `execute` counts up the
        // number of grouped CSV records, so the two must describe the same grouping.
        setExpectedResults(getZuijNjjpDAO().countZuijNjjpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、対象年、（個人明細ありのとき 教職員番号、氏名）、費目コード、費目名、計算項目、手当率、
     * 1月～12月の値、合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final ZuijNjjpRequest request = getRequest();
        final boolean kojin = ZuijNjjpRequest.KOTYPE.ARI.equals(request.getKoType());
        final boolean jikansu = ZuijNjjpRequest.METYPE.JIKANSU.equals(request.getMeType());
        // The input-mode setting is read only for hour output; for amount output it stays null and
        // is passed to `toJikan` as null.
        final String jikaninputkn = jikansu
                ? UserManager.get().getEnv().getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn", null) : null;
        // `heads` and `values` always get the same keys together, and `LinkedHashMap` keeps
        // first-seen order, so CSV records follow the DAO's row order.
        final Map<String, List<String>> heads = new LinkedHashMap<String, List<String>>();
        final Map<String, BigDecimal[]> values = new LinkedHashMap<String, BigDecimal[]>();
        // One Calendar is reused for every row only to pull out the month of the processing date.
        final Calendar calendar = Calendar.getInstance();
        for (ZuijNjjpResponse row : getZuijNjjpDAO().findZuijNjjpList(request)) {
            final List<String> head = new ArrayList<String>();
            if (kojin) {
                head.add(StringUtils.defaultString(row.getKysykNo()));
                head.add(StringUtils.defaultString(row.getShimeiC()));
            }
            head.add(StringUtils.defaultString(row.getHimokucd()));
            head.add(StringUtils.defaultString(row.getHimoknam()));
            head.add(StringUtils.defaultString(row.getKsnkmkcd()));
            head.add(StringUtils.defaultString(row.getKskmsycd()));
            // Per-person keys prefix staff id and contract number to the heading list's
            // `toString`, e.g. "K1\t1\t[A001, N, H1, HN, C1, R1]". Without per-person detail the
            // key is just "[H1, HN, C1, R1]", so all staff with the same heading merge into one
            // record. The fee name is part of the key, so a name change within the year gives a
            // separate record.
            final String key = (kojin ? row.getKyosyoid() + "\t" + row.getKeyakNo() + "\t" : "") + head;
            BigDecimal[] months = values.get(key);
            // A new key starts with an array of nulls; a slot that stays null is written as a
            // blank cell, not zero.
            if (months == null) {
                months = new BigDecimal[ZuijNjjpRequest.ITEM_MONTH];
                heads.put(key, head);
                values.put(key, months);
            }
            // Hour output adds up the converted change value (`hkingaku`), and amount output adds
            // up the actual amount (`gkingaku`).
            final BigDecimal value = jikansu ? GtjiJckpDAOImpl.toMinutes(jikaninputkn, row.getHkingaku())
                    : row.getGkingaku();
            if (value != null) {
                calendar.setTime(row.getSyoritdy());
                // `Calendar.MONTH` is zero-based, so a processing date in March adds into
                // `months[2]`.
                final int month = calendar.get(Calendar.MONTH);
                months[month] = months[month] == null ? value : months[month].add(value);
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
                // Cells are converted back one by one, while the total is added up in the
                // unconverted units and converted once at the end, so rounding happens only once
                // for the total.
                record.add(value == null ? "" : GtjiJckpDAOImpl.toJikan(jikaninputkn, value).toPlainString());
                total = value == null ? total : total.add(value);
            }
            // The total is written even when every month is blank, as the conversion of zero.
            record.add(GtjiJckpDAOImpl.toJikan(jikaninputkn, total).toPlainString());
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
    protected ZuijNjjpRequest getRequest() {
        // The batch request's application request is assumed to be a `ZuijNjjpRequest`; any other
        // type fails the cast.
        return (ZuijNjjpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 随時給支給データ調査票DAO
     */
    public ZuijNjjpDAO getZuijNjjpDAO() {
        return zuijNjjpDAO;
    }

    /**
     * @param zuijNjjpDAO 随時給支給データ調査票DAO
     */
    @DAO
    public void setZuijNjjpDAO(final ZuijNjjpDAO zuijNjjpDAO) {
        this.zuijNjjpDAO = zuijNjjpDAO;
    }
}
