/*
 * Builds a CSV list of per-target amounts, either in detail or in summary form. start() calls
 * collect(), which refills the fields taisyList and cyosyMap and then sets the expected row count.
 * execute() reads those same fields, so start() must run first. collect() finds targets through
 * GknoComDAO and sorts them by break and sort keys. For each target it totals the amounts that
 * match the request filters, per key. execute() then writes one row per target and key (detail),
 * or one row per break group and key (summary). isSyukei() selects the layout and isCyouwk() the
 * key granularity.
 */
package com.belnonex.campus.system.gakno.gkno.cyop.app.impl;

import com.belnonex.campus.system.gakno.common.util.GNSortUtil;
import com.belnonex.campus.system.gakno.common.util.GNTaisyoUtil;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoCysykiResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.cyop.app.GknoCyopBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.cyop.app.GknoCyopPrintBatch;
import com.belnonex.campus.system.gakno.gkno.cyop.bean.GknoCyopCyosyResponse;
import com.belnonex.campus.system.gakno.gkno.cyop.bean.GknoCyopRequest;
import com.belnonex.campus.system.gakno.gkno.cyop.bean.GknoCyopResponse;
import com.belnonex.campus.system.gakno.gkno.cyop.bean.GknoCyopTaisyResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

/**
 * 徴収金一覧表出力の印刷バッチ。<br>
 * 出力条件に該当する対象者を共通の対象者検索で選び、対象者ごとの徴収額を徴収科目(出力レベルが内訳なら
 * 科目と内訳)ごとに集めて、明細なら対象者・科目ごとに1行、集計なら改ページ(集計キー)ごとに科目ごとに1行を帳票CSVに出力します。
 */
public class GknoCyopPrintBatchImpl extends AbstractPrintBatch implements GknoCyopPrintBatch {

    /** 学納共通DAO */
    private GknoComDAO gknoComDAO;

    /** 内訳名称サービス */
    private GknoCyopBreakNameAppService gknoCyopBreakNameAppService;

    /** 対象者ごとの徴収額 */
    private List<GknoCyopTaisyResponse> taisyList;

    /** 出力する徴収科目(列)。キーは科目コード、内訳ごとなら科目コードと内訳コード */
    private Map<String, GknoCyopCyosyResponse> cyosyMap;

    /**
     * 対象者ごとの徴収額を集め、印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // super.start() runs before collect(), so the batch request read by getRequest() is
        // available.
        super.start();
        collect(getRequest());
        // In detail mode the count is the sum of per-target key counts. For example, three targets
        // with 2, 1 and 4 keys give 7, one per row execute writes. Summary mode uses
        // cyosyMap.size().
        int expected = 0;
        for (GknoCyopTaisyResponse taisy : taisyList) {
            expected += taisy.getCyosyMap().size();
        }
        setExpectedResults(getRequest().isSyukei() ? cyosyMap.size() : expected, true);
    }

    /**
     * 徴収金一覧を帳票CSVに出力します。<br>
     * 明細の列: 帳票タイトル、改ページ名称、通番、対象番号、氏名、徴収単位、徴収単位名、科目コード、内訳コード、科目（内訳）名称、
     * 徴収額、対象者の徴収額合計<br>
     * 集計の列: 帳票タイトル、改ページ名称、科目コード、内訳コード、科目（内訳）名称、対象者数、徴収額合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoCyopRequest request = getRequest();
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        if (request.isSyukei()) {
            // 対象者は改ページの順に並んでいるので、改ページ(集計キー)の値が同じ対象者ごとに合計します
            Comparator<GknoCyopResponse> breakOrder = GNSortUtil.comparator(GNSortUtil.breakProperties(request.getMultiBreakInfo()));
            // from marks a group's start and to scans ahead. The loop continues while
            // taisyList[to] compares equal to taisyList[from]. A difference, or to reaching size,
            // closes the group [from, to). For example, breaks A, A, B give [0,2) then [2,3). The
            // bound to <= size flushes the last group. An empty list writes nothing.
            for (int from = 0, to = 1; to <= taisyList.size(); to++) {
                if (to < taisyList.size()
                        && breakOrder.compare(taisyList.get(from).getResponse(), taisyList.get(to).getResponse()) == 0) {
                    continue;
                }
                List<GknoCyopTaisyResponse> group = taisyList.subList(from, to);
                // The first member names the whole group, since all members compare equal on the
                // break keys.
                String breakName = getGknoCyopBreakNameAppService().getBreakName(request, group.get(0).getResponse());
                // from must move to the new start before the scan continues, or the next group
                // would include this one.
                from = to;
                // For each key, count is the number of members that have it and total is the sum
                // of their amounts. For example, 1000 and 500 give count 2 and total 1500. Keys no
                // member has are skipped.
                for (Map.Entry<String, GknoCyopCyosyResponse> entry : cyosyMap.entrySet()) {
                    long total = 0;
                    int count = 0;
                    for (GknoCyopTaisyResponse taisy : group) {
                        Long yen = taisy.getCyosyMap().get(entry.getKey());
                        if (yen != null) {
                            total += yen.longValue();
                            count++;
                        }
                    }
                    if (count == 0) {
                        continue;
                    }
                    List<String> record = new ArrayList<String>();
                    // defaultString turns null into an empty string, so no CSV cell is null.
                    record.add(StringUtils.defaultString(getPrintTitle()));
                    record.add(StringUtils.defaultString(breakName));
                    record.add(StringUtils.defaultString(entry.getValue().getCyokmkcd()));
                    record.add(StringUtils.defaultString(entry.getValue().getCyouwkcd()));
                    record.add(StringUtils.defaultString(entry.getValue().getCuwnamR()));
                    record.add(String.valueOf(count));
                    record.add(String.valueOf(total));
                    csvDataList.add(record);
                }
            }
        } else {
            // Iterating cyosyMap gives every target the same key order. Keys the target lacks
            // produce no row.
            for (GknoCyopTaisyResponse taisy : taisyList) {
                GknoCyopResponse response = taisy.getResponse();
                String breakName = getGknoCyopBreakNameAppService().getBreakName(request, response);
                for (Map.Entry<String, GknoCyopCyosyResponse> entry : cyosyMap.entrySet()) {
                    Long yen = taisy.getCyosyMap().get(entry.getKey());
                    if (yen == null) {
                        continue;
                    }
                    List<String> record = new ArrayList<String>();
                    record.add(StringUtils.defaultString(getPrintTitle()));
                    record.add(StringUtils.defaultString(breakName));
                    // renban numbers only the kept targets, so it has no gaps even when targets
                    // were dropped.
                    record.add(String.valueOf(taisy.getRenban()));
                    record.add(StringUtils.defaultString(response.getTaisyono()));
                    record.add(StringUtils.defaultString(response.getShimeiC()));
                    record.add(StringUtils.defaultString(response.getCytanicd()));
                    record.add(StringUtils.defaultString(response.getCytnamR()));
                    record.add(StringUtils.defaultString(entry.getValue().getCyokmkcd()));
                    record.add(StringUtils.defaultString(entry.getValue().getCyouwkcd()));
                    record.add(StringUtils.defaultString(entry.getValue().getCuwnamR()));
                    record.add(yen.toString());
                    record.add(String.valueOf(taisy.getTotalValue()));
                    csvDataList.add(record);
                }
            }
        }
        // All rows are written in one call, and the processed count grows by exactly that number
        // of rows.
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 対象者を検索し、対象者ごとに徴収単位・年度・時期(と科目)の条件に合う徴収額を科目(内訳)ごとに合計します。
     */
    protected void collect(GknoCyopRequest request) {
        boolean uwk = request.isCyouwk();
        // Both fields are rebuilt here, so results from an earlier run never carry over.
        cyosyMap = new TreeMap<String, GknoCyopCyosyResponse>();
        taisyList = new ArrayList<GknoCyopTaisyResponse>();
        int renban = 1;
        List<FindTaisyoInfoResponse> taisyos = getGknoComDAO().findTaisyoInfoList(toFindTaisyoInfoRequest(request));
        // The summary grouping in execute merges only adjacent targets. It therefore depends on
        // this sort placing equal break values next to each other.
        Collections.sort(taisyos,
                GNSortUtil.taisyonoComparator(request.getMultiBreakInfo(), request.getSortItemList()));
        for (FindTaisyoInfoResponse taisy : taisyos) {
            // Each target's amounts are looked up by its own cyokkrcd, taisyokn and taisyId. The
            // flag uwk selects breakdown-level entries.
            FindHCyuwkInfoRequest cyuwkRequest = new FindHCyuwkInfoRequest();
            cyuwkRequest.setCyokkrcd(taisy.getCyokkrcd());
            cyuwkRequest.setTaisyokn(taisy.getTaisyokn());
            cyuwkRequest.setTaisyId(taisy.getTaisyId());
            cyuwkRequest.setCyouwkflag(uwk);
            Map<String, Long> amount = new TreeMap<String, Long>();
            for (FindHCyuwkInfoResponse cyuwk : getGknoComDAO().findHCyuwkInfo(cyuwkRequest)) {
                // An empty subject code in the request keeps every subject. Otherwise only the
                // matching code goes on.
                if (StringUtils.isNotEmpty(request.getCyokmkcd()) && !request.getCyokmkcd().equals(cyuwk.getCyokmkcd())) {
                    continue;
                }
                long yen = 0;
                boolean found = false;
                // Period entries count only when the target's cytanicd matches. The year must also
                // match unless it is null, and the period code must match unless it is empty. A
                // null cyosyyen adds 0 but still sets found. For example, matching entries of 3000
                // and null give yen 3000, with the key kept.
                for (FindHCyuwkInfoCysykiResponse cysyki : cyuwk.getFindHCyuwkInfoCysykiResponseList()) {
                    if (taisy.getCytanicd().equals(cysyki.getCytanicd())
                            && (request.getCyosynen() == null || request.getCyosynen().equals(cysyki.getCyosynen()))
                            && (StringUtils.isEmpty(request.getCysykicd()) || request.getCysykicd().equals(cysyki.getCysykicd()))) {
                        yen += cysyki.getCyosyyen() == null ? 0 : cysyki.getCyosyyen().longValue();
                        found = true;
                    }
                }
                // Entries with no matching period are skipped, so they add no key to either map.
                if (!found) {
                    continue;
                }
                // The tab separates the two codes, so subject "1" with breakdown "23" stays
                // distinct from "12" with "3".
                String key = uwk ? cyuwk.getCyokmkcd() + "\t" + cyuwk.getCyouwkcd() : cyuwk.getCyokmkcd();
                Long sum = amount.get(key);
                // When more than one entry yields the same key, their yen add up.
                amount.put(key, sum == null ? yen : sum.longValue() + yen);
                // The first target that produces a key defines its column. The name comes from
                // cuwnamC at breakdown level, or from CodeUtil's short name for the subject code.
                if (!cyosyMap.containsKey(key)) {
                    GknoCyopCyosyResponse cyosy = new GknoCyopCyosyResponse();
                    cyosy.setCyokmkcd(cyuwk.getCyokmkcd());
                    if (uwk) {
                        cyosy.setCyouwkcd(cyuwk.getCyouwkcd());
                        cyosy.setCuwnamR(cyuwk.getCuwnamC());
                    } else {
                        cyosy.setCuwnamR(CodeUtil.getCodnamR(KubunGakno.CODE_CYOKMK, cyuwk.getCyokmkcd()));
                    }
                    cyosyMap.put(key, cyosy);
                }
            }
            // Targets with no matching amount are dropped and do not use up a renban. The
            // post-increment gives the first kept target 1.
            if (amount.isEmpty()) {
                continue;
            }
            GknoCyopTaisyResponse taisyResponse = new GknoCyopTaisyResponse(toResponse(taisy), renban++);
            taisyResponse.getCyosyMap().putAll(amount);
            taisyList.add(taisyResponse);
        }
    }

    /**
     * 出力条件を共通の対象者検索の条件に写します。
     */
    protected FindTaisyoInfoRequest toFindTaisyoInfoRequest(GknoCyopRequest request) {
        // Common conditions are copied by GNTaisyoUtil, then gmptsbcd is taken from the request's
        // kmptsbcd.
        FindTaisyoInfoRequest find = GNTaisyoUtil.toFindTaisyoInfoRequest(request);
        find.setGmptsbcd(request.getKmptsbcd());
        return find;
    }

    /**
     * 対象者の行を作ります。
     */
    protected GknoCyopResponse toResponse(FindTaisyoInfoResponse taisy) {
        // The setti, syozk, grade and entry fields are copied alongside the display columns. The
        // summary comparator reads this object, and getBreakName receives it.
        GknoCyopResponse response = new GknoCyopResponse();
        response.setTaisyono(taisy.getTaisyono());
        response.setShimeiC(taisy.getShimeiC());
        response.setCytanicd(taisy.getCytanicd());
        response.setCytnamR(taisy.getCytnamR());
        response.setSettiCd(taisy.getSettiCd());
        response.setSyozkcd1(taisy.getSyozkcd1());
        response.setSyozkcd2(taisy.getSyozkcd2());
        response.setSyozkcd3(taisy.getSyozkcd3());
        response.setSyozkcd4(taisy.getSyozkcd4());
        response.setSyozkcd5(taisy.getSyozkcd5());
        response.setGradeCd(taisy.getGradeCd());
        response.setNyugknen(taisy.getNyugknen());
        response.setNgksemkn(taisy.getNgksemkn());
        response.setNgkgrdcd(taisy.getNgkgrdcd());
        return response;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoCyopRequest getRequest() {
        // The cast requires the batch request to carry a GknoCyopRequest. Any other type throws
        // ClassCastException.
        return (GknoCyopRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoComDAO getGknoComDAO() {
        return gknoComDAO;
    }

    @DAO
    public void setGknoComDAO(GknoComDAO gknoComDAO) {
        this.gknoComDAO = gknoComDAO;
    }

    public GknoCyopBreakNameAppService getGknoCyopBreakNameAppService() {
        return gknoCyopBreakNameAppService;
    }

    @ApplicationService
    public void setGknoCyopBreakNameAppService(GknoCyopBreakNameAppService gknoCyopBreakNameAppService) {
        this.gknoCyopBreakNameAppService = gknoCyopBreakNameAppService;
    }
}
