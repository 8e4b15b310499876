/*
 * Print batch for payment-amount certificates. start records the number of target persons, and
 * execute loads those persons in one call. For each person it runs detail queries: the levied
 * amounts in a single query, or the amounts received in the receipt period in one query per
 * request-kind code. Each detail row becomes one CSV record. The mode is chosen once from the
 * request's outputyn value, and the detail queries get their code list from cysykicdList.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.app.impl;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.nsyp.app.GknoNsypPrintBatch;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypDetailResponse;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindCyuwkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindSykmkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypResponse;
import com.belnonex.campus.system.gakno.gkno.nsyp.dao.GknoNsypDAO;
import com.belnonex.campus.system.gakno.gkno.nsyp.enums.OutputyenOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 納入額証明書の印刷バッチ。
 * 出力条件に該当する対象者ごとに、徴収額(調査書代)または収納期間の収納額(終納書代)を
 * 請求区分・科目(または内訳)ごとに1行ずつ帳票CSVに出力します。
 */
public class GknoNsypPrintBatchImpl extends AbstractPrintBatch implements GknoNsypPrintBatch {

    /** 納入額証明書DAO */
    private GknoNsypDAO gknoNsypDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is the number of persons, not the number of CSV rows, and countUp in execute
        // counts the same unit.
        setExpectedResults(getGknoNsypDAO().countGknoNsypList(getRequest()), true);
    }

    /**
     * 対象者ごとの納入額を帳票CSVに出力します。
     * 列: 帳票タイトル、文書、発行日、基準日(自)、基準日(至)、対象番号、氏名、氏名カナ、宛名、郵便番号、住所1～4、
     * 請求区分、徴収科目コード、内訳コード、名称、金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoNsypRequest request = getRequest();
        // True only when outputyn equals the SYUNOYEN option name, which selects received amounts.
        // Any other value, null included, selects levied amounts.
        boolean syunoyen = OutputyenOptions.SYUNOYEN.toString().equals(request.getOutputyn());
        List<GknoNsypResponse> list = getGknoNsypDAO().findGknoNsypList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoNsypResponse response : list) {
            // Runs at least one extra DAO query per person. In received mode it runs one query for
            // each request-kind code.
            List<GknoNsypDetailResponse> details = syunoyen ? findSykmkList(request, response)
                    : findCyuwkList(request, response);
            // A person whose detail list is empty produces no CSV record, though countUp below
            // still counts that person.
            for (GknoNsypDetailResponse detail : details) {
                List<String> record = new ArrayList<String>();
                record.add(StringUtils.defaultString(getPrintTitle()));
                record.add(StringUtils.defaultString(request.getBunsyocd()));
                record.add(DateUtil.convertDateToString(request.getHakkoudy()));
                // The from-date is only given in received mode. Levied mode passes null to the
                // converter.
                record.add(DateUtil.convertDateToString(syunoyen ? request.getSyunoudyFrom() : null));
                // The to-date column holds the end of the receipt period in received mode, and the
                // collection reference date in levied mode.
                record.add(DateUtil.convertDateToString(syunoyen ? request.getSyunoudyTo() : request.getCyosyudy()));
                record.add(StringUtils.defaultString(response.getTaisyono()));
                record.add(StringUtils.defaultString(response.getShimeiC()));
                record.add(StringUtils.defaultString(response.getShimeiK()));
                record.add(StringUtils.defaultString(response.getKyonamC()));
                record.add(StringUtils.defaultString(response.getZipCd()));
                record.add(StringUtils.defaultString(response.getJyusyo1()));
                record.add(StringUtils.defaultString(response.getJyusyo2()));
                record.add(StringUtils.defaultString(response.getJyusyo3()));
                record.add(StringUtils.defaultString(response.getJyusyo4()));
                record.add(StringUtils.defaultString(detail.getCysykicd()));
                record.add(StringUtils.defaultString(detail.getCyokmkcd()));
                record.add(StringUtils.defaultString(detail.getCyouwkcd()));
                // Each record pairs the person's header columns with one detail row's request
                // kind, subject, breakdown and name.
                record.add(StringUtils.defaultString(detail.getCuwnamC()));
                // A null amount is written as "0", not as an empty cell.
                record.add(detail.getOutputyn() == null ? "0" : detail.getOutputyn().toString());
                csvDataList.add(record);
            }
        }
        // Writes every record in one call after both loops finish.
        writeCSV(csvDataList);
        // Counts persons read, matching the expected total set in start, not the number of records
        // written.
        countUp(list.size());

        return next();
    }

    /**
     * 対象者の徴収額を請求区分・科目(または内訳)ごとに取得します。
     */
    protected List<GknoNsypDetailResponse> findCyuwkList(GknoNsypRequest request, GknoNsypResponse response) {
        // Copies the request's collection conditions and the person's taisyId into a single
        // levied-amount query request.
        GknoNsypFindCyuwkRequest find = new GknoNsypFindCyuwkRequest();
        find.setCyokkrcd(request.getCyokkrcd());
        find.setCytanicd(request.getCytanicd());
        find.setCyosynen(request.getCyosynen());
        find.setTaisyokn(request.getTaisyokn());
        find.setTaisyId(response.getTaisyId());
        find.setUtiwkhyo(request.getUtiwkhyo());
        // Wraps each request-kind code in an HCykmk that carries only cysykicd, so the query
        // receives the codes as a list.
        List<HCykmk> cysykiList = new ArrayList<HCykmk>();
        for (String cysykicd : cysykicdList(request)) {
            HCykmk cykmk = new HCykmk();
            cykmk.setCysykicd(cysykicd);
            cysykiList.add(cykmk);
        }
        // If cysykicdList is empty, an empty list is passed, with no null placeholder as in
        // findSykmkList.
        find.setCysykiList(cysykiList);
        // One query covers all codes for this person.
        return getGknoNsypDAO().findCyuwkList(find);
    }

    /**
     * 対象者の収納期間の収納額を請求区分・科目(または内訳)ごとに取得します。
     */
    protected List<GknoNsypDetailResponse> findSykmkList(GknoNsypRequest request, GknoNsypResponse response) {
        List<GknoNsypDetailResponse> details = new ArrayList<GknoNsypDetailResponse>();
        // cysykicdList returns a fresh list, so adding to it below does not change the request.
        List<String> cysykicdList = cysykicdList(request);
        if (cysykicdList.isEmpty()) {
            // A single null entry makes the loop run once, leaving cysykicd unset on the query
            // request.
            cysykicdList.add(null);
        }
        for (String cysykicd : cysykicdList) {
            GknoNsypFindSykmkRequest find = new GknoNsypFindSykmkRequest();
            find.setCyokkrcd(request.getCyokkrcd());
            find.setCytanicd(request.getCytanicd());
            find.setCyosynen(request.getCyosynen());
            find.setCysykicd(cysykicd);
            find.setTaisyokn(request.getTaisyokn());
            find.setTaisyId(response.getTaisyId());
            find.setSyunoudyFrom(request.getSyunoudyFrom());
            find.setSyunoudyTo(request.getSyunoudyTo());
            find.setUtiwkhyo(request.getUtiwkhyo());
            // Runs one query per code and appends the results in code order. Example: codes [A, B]
            // give the A rows followed by the B rows.
            details.addAll(getGknoNsypDAO().findSykmkList(find));
        }
        return details;
    }

    /**
     * 出力対象の請求区分: 請求区分が選ばれていればそれだけ、無ければ画面の請求区分の一覧です。
     */
    protected List<String> cysykicdList(GknoNsypRequest request) {
        List<String> list = new ArrayList<String>();
        // A non-empty single code wins over the list. An empty string counts as not selected, so
        // with cysykicd "" and list [A, B] the result is [A, B].
        if (StringUtils.isNotEmpty(request.getCysykicd())) {
            list.add(request.getCysykicd());
        } else if (request.getCysykicdList() != null) {
            list.addAll(request.getCysykicdList());
        }
        return list;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoNsypRequest getRequest() {
        // The cast requires the batch to be started with a GknoNsypRequest.
        return (GknoNsypRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoNsypDAO getGknoNsypDAO() {
        return gknoNsypDAO;
    }

    @DAO
    public void setGknoNsypDAO(GknoNsypDAO gknoNsypDAO) {
        this.gknoNsypDAO = gknoNsypDAO;
    }
}
