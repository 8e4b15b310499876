/*
 * Writes the guidance-letter CSV for applicants that match a request. start() sets the expected
 * row count from the DAO's count query. execute() looks up the chosen letter document once and
 * loads one page of NAosjy rows. It then turns each row into a list of strings, writes them with
 * writeCSV, adds the page size to the progress count and returns next(). Applicant, personal and
 * selection data are reached through associations that may be null, and each missing value is
 * written as an empty string.
 */
package com.belnonex.campus.system.nyusi.bssn.anjp.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.anjp.app.BssnAnjpPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.anjp.bean.BssnAnjpRequest;
import com.belnonex.campus.system.nyusi.bssn.anjp.dao.BssnAnjpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 案内状印刷バッチ。
 * 条件に該当する志願者ごとに、選んだ案内状文書と志願者の情報を1行として帳票CSVに出力します。
 * 列: 文書コード、文書名、入試年度、選抜区分名、受験番号、願書番号、氏名、氏名カナ、受付日
 */
public class BssnAnjpPrintBatchImpl extends AbstractPrintBatch implements BssnAnjpPrintBatch {

    /** 案内状印刷DAO */
    private BssnAnjpDAO bssnAnjpDAO;

    /** 文書サービス */
    private BunsyAppService bunsyAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same request and WHERE clause as the list query, so the expected
        // total matches the rows execute() can fetch.
        setExpectedResults(getBssnAnjpDAO().countBssnAnjpList(getRequest()), true);
    }

    /**
     * 案内状の帳票CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        BssnAnjpRequest request = getRequest();
        // Paging values are placed on the request before the DAO call, which applies them to the
        // query through HibernateUtil.setPagingCount.
        setPagingCount(request);
        Bunsy bunsy = null;
        // The document is fetched only when a code is given, keyed by the entrance-exam system,
        // the guidance-letter document category and the code. A blank code or an unknown document
        // leaves the name column empty.
        if (StringUtils.isNotEmpty(request.getBunsyocd())) {
            bunsy = getBunsyAppService().findBunsyByPrimaryKey(new BunsyPK(KubunCommon.SYSTEM_NY.getValue(),
                    KubunNyusi.BUNSYUKN_ANNAIJYO.getValue(), request.getBunsyocd()));
        }
        List<NAosjy> list = getBssnAnjpDAO().findBssnAnjpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NAosjy aosjy : list) {
            // Null-safe navigation lets an applicant without NSgnkh or NNykei still produce a row
            // with blank cells, which matches the outer joins in the query.
            Kojin kojin = aosjy.getNSgnkh() == null ? null : aosjy.getNSgnkh().getKojin();
            NNysed nysed = aosjy.getNNykei() == null ? null : aosjy.getNNykei().getNNysed();
            List<String> record = new ArrayList<String>();
            // defaultString turns a null code into "", so every record has the same number of
            // columns.
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            record.add(bunsy == null ? "" : StringUtils.defaultString(bunsy.getBunnamC()));
            record.add(aosjy.getNyusinen() == null ? "" : aosjy.getNyusinen().toString());
            record.add(nysed == null ? "" : StringUtils.defaultString(nysed.getSednamC()));
            record.add(StringUtils.defaultString(aosjy.getJyukenno()));
            record.add(StringUtils.defaultString(aosjy.getEntryNo()));
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiC()));
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiK()));
            // Reception dates are formatted by DateUtil.convertDateToString; a null date gives an
            // empty cell.
            record.add(aosjy.getUketukdy() == null ? "" : DateUtil.convertDateToString(aosjy.getUketukdy()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress goes up by the rows actually written on this page, not by the expected total.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected BssnAnjpRequest getRequest() {
        // Casts the framework's application request; any other request type throws
        // ClassCastException.
        return (BssnAnjpRequest) getBatchRequest().getApplicationRequest();
    }

    public BssnAnjpDAO getBssnAnjpDAO() {
        return bssnAnjpDAO;
    }

    @DAO
    public void setBssnAnjpDAO(BssnAnjpDAO bssnAnjpDAO) {
        this.bssnAnjpDAO = bssnAnjpDAO;
    }

    public BunsyAppService getBunsyAppService() {
        return bunsyAppService;
    }

    @ApplicationService
    public void setBunsyAppService(BunsyAppService bunsyAppService) {
        this.bunsyAppService = bunsyAppService;
    }
}
