/*
 * Runs the NYTKKAKP print batch. start sets the expected total from the DAO's count of setti,
 * syozk and external-body pairs. execute fetches one page of those pairs and writes one CSV line
 * per pair. For each line, createRecord issues one grouped count query per COUNT_MODE value and
 * lays the per-year results out oldest year first. The DAO is injected through the @DAO setter,
 * and the request is read from the batch request on each call, so both methods work from the same
 * conditions.
 */
package com.belnonex.campus.system.nyusi.nytk.kakp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.nytk.kakp.app.NytkKakpPrintBatch;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpAppRequest;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpAppRequest.COUNT_MODE;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpCountResponse;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpGaibuSyozkResponse;
import com.belnonex.campus.system.nyusi.nytk.kakp.bean.NytkKakpRequest;
import com.belnonex.campus.system.nyusi.nytk.kakp.dao.NytkKakpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 入学志願者受験者数確認表(NYTKKAKP)の印刷バッチ実装クラスです。
 * <p>
 * 所属と外部機関の組ごとに、対象入試年度とその前4年の各年の志願・受験・合格・入学の人数を帳票CSVに出力します。
 */
public class NytkKakpPrintBatchImpl extends AbstractPrintBatch implements NytkKakpPrintBatch {

    /** 集計する年数 */
    private static final int YEARS = 5;

    /** 入学志願者受験者数確認表DAO */
    private NytkKakpDAO nytkKakpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count runs the same unpaged query as the fetch, so the expected total is the number
        // of pairs across all pages.
        setExpectedResults(getNytkKakpDAO().countSyozkGaibuInFiveYearPast(getRequest()), true);
    }

    /**
     * 入学志願者受験者数確認表の帳票CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        NytkKakpRequest request = getRequest();
        // Paging must be set on the request before the fetch, because the DAO applies it to the
        // query.
        setPagingCount(request);
        List<NytkKakpGaibuSyozkResponse> list = getNytkKakpDAO().findSyozkGaibuInFiveYearPast(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NytkKakpGaibuSyozkResponse gaibu : list) {
            csvDataList.add(createRecord(request, gaibu));
        }
        writeCSV(csvDataList);
        // Progress advances by the number of pairs on this page, the same unit as the expected
        // total.
        countUp(list.size());
        return next();
    }

    /**
     * 1行分の帳票データを作成します。
     * 列は所属コード(設置・所属1～5)・外部機関コード・外部機関名・高校所在地・設置者区分と、
     * 古い年から5年分の入試年度・志願・受験・合格・入学です。
     */
    protected List<String> createRecord(NytkKakpRequest request, NytkKakpGaibuSyozkResponse gaibu) {
        // The DAO fills only the code and name pair for the requested external-body type, so the
        // first non-empty value is that pair. A null result becomes an empty cell below.
        String gaibucd = firstNotEmpty(gaibu.getKoukoucd(), gaibu.getYobikocd(), gaibu.getDaigkCd(), gaibu.getTeikeicd());
        String gaibunam = firstNotEmpty(gaibu.getKounamC(), gaibu.getYobnamC(), gaibu.getDainamC(), gaibu.getTeinamC());
        List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(gaibu.getSettiCd()));
        record.add(StringUtils.defaultString(gaibu.getSyozkcd1()));
        record.add(StringUtils.defaultString(gaibu.getSyozkcd2()));
        record.add(StringUtils.defaultString(gaibu.getSyozkcd3()));
        record.add(StringUtils.defaultString(gaibu.getSyozkcd4()));
        record.add(StringUtils.defaultString(gaibu.getSyozkcd5()));
        record.add(StringUtils.defaultString(gaibucd));
        record.add(StringUtils.defaultString(gaibunam));
        // Address and settsykn are filled only for high schools; for other types these cells stay
        // empty.
        record.add(StringUtils.defaultString(gaibu.getKouadrcd()));
        record.add(StringUtils.defaultString(gaibu.getSettsykn()));

        // Holds one map per COUNT_MODE, in enum declaration order, from exam year to count. That
        // order is also the column order inside each year.
        List<Map<Integer, Long>> counts = new ArrayList<Map<Integer, Long>>();
        for (COUNT_MODE cm : COUNT_MODE.values()) {
            NytkKakpAppRequest appRequest = new NytkKakpAppRequest();
            appRequest.setGaibucd(gaibucd);
            appRequest.setCm(cm);
            // The syozk codes come from the row, so each count is narrowed to this pair's own
            // setti and syozk levels.
            appRequest.setSettiCd(gaibu.getSettiCd());
            appRequest.setSyozkcd1(gaibu.getSyozkcd1());
            appRequest.setSyozkcd2(gaibu.getSyozkcd2());
            appRequest.setSyozkcd3(gaibu.getSyozkcd3());
            appRequest.setSyozkcd4(gaibu.getSyozkcd4());
            appRequest.setSyozkcd5(gaibu.getSyozkcd5());
            Map<Integer, Long> byYear = new HashMap<Integer, Long>();
            // The DAO returns rows only for years that have applicants.
            for (NytkKakpCountResponse response : getNytkKakpDAO().countSgnjyCountYearSummary(request, appRequest)) {
                byYear.put(response.getNyusinen(), response.getSiganjyCount());
            }
            counts.add(byYear);
        }
        // Years run from nyusinen minus four up to nyusinen. For year N the blocks are N-4, N-3,
        // N-2, N-1 and N, each a year column followed by one count per mode, with 0 where the map
        // has no entry.
        for (int i = YEARS - 1; i >= 0; i--) {
            Integer year = Integer.valueOf(request.getNyusinen().intValue() - i);
            record.add(year.toString());
            for (Map<Integer, Long> byYear : counts) {
                Long value = byYear.get(year);
                record.add(value == null ? "0" : value.toString());
            }
        }
        return record;
    }

    /**
     * Returns the first value that is neither null nor empty, or null if there is none.
     */
    private static String firstNotEmpty(String... values) {
        for (String value : values) {
            if (StringUtils.isNotEmpty(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NytkKakpRequest getRequest() {
        return (NytkKakpRequest) getBatchRequest().getApplicationRequest();
    }

    public NytkKakpDAO getNytkKakpDAO() {
        return nytkKakpDAO;
    }

    @DAO
    public void setNytkKakpDAO(NytkKakpDAO nytkKakpDAO) {
        this.nytkKakpDAO = nytkKakpDAO;
    }
}
