/*
 * Prints the school account list as CSV. start asks the DAO for the total row count so the
 * framework knows how many results to expect. Each execute call reads the request and queries rows
 * with the same filters. It turns every row into one CSV record of 18 string columns, writes them
 * and adds the row count to the processed total. The request comes from the batch request's
 * application request, and the DAO is injected through the annotated setter.
 */
package com.belnonex.campus.system.hojin.hojn.gkzp.app.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.hojin.hojn.gkzp.app.HojnGkzpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.gkzp.bean.HojnGkzpReqRes;
import com.belnonex.campus.system.hojin.hojn.gkzp.dao.HojnGkzpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * <b>HojnGkzpPrintBatchImpl</b><br>
 * <br>
 * 学校口座一覧表の出力を行うバッチです。
 */
public class HojnGkzpPrintBatchImpl extends AbstractPrintBatch implements HojnGkzpPrintBatch {

    /** 学校口座一覧表DAO */
    private HojnGkzpDAO hojnGkzpDAO;

    @Override
    public void start() {
        super.start();
        // The count uses the same request as the listing, so the expected total and the printed
        // rows come from the same filters.
        setExpectedResults(getHojnGkzpDAO().countHojnGkzpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        HojnGkzpReqRes request = getRequest();
        // Runs before the query. The DAO applies an offset and a limit only when both firstResult
        // and maxResults are set on the request; otherwise it returns every row.
        setPagingCount(request);
        List<HojnGkzpReqRes> list = getHojnGkzpDAO().findHojnGkzpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (HojnGkzpReqRes row : list) {
            List<String> record = new ArrayList<String>();
            // Column order is fixed: print title, system name, then 16 account and bank fields. A
            // null field is written as an empty string, so every record has 18 columns.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // A blank code, or a code not in HJNSYSKN, gives an empty cell instead of a lookup on
            // a missing division.
            record.add(StringUtils.isNotEmpty(row.getUsesyskn())
                    && KubunHojinCategory.HJNSYSKN.containsKubun(row.getUsesyskn())
                    ? KubunHojinCategory.HJNSYSKN.getKubun(row.getUsesyskn()).getName() : "");
            record.add(StringUtils.defaultString(row.getGakkozcd()));
            record.add(StringUtils.defaultString(row.getKoznamC()));
            record.add(StringUtils.defaultString(row.getKoznamR()));
            record.add(StringUtils.defaultString(row.getKoznamK()));
            record.add(StringUtils.defaultString(row.getKinyuucd()));
            record.add(StringUtils.defaultString(row.getHonstncd()));
            record.add(StringUtils.defaultString(row.getHstnamR()));
            record.add(StringUtils.defaultString(row.getYknsmkcd()));
            record.add(StringUtils.defaultString(row.getKouzaNo()));
            record.add(StringUtils.defaultString(row.getKmgnamC()));
            record.add(StringUtils.defaultString(row.getKmgnamK()));
            record.add(StringUtils.defaultString(row.getKmgnamR()));
            record.add(StringUtils.defaultString(row.getItaksycd()));
            record.add(StringUtils.defaultString(row.getKoznewkn()));
            record.add(StringUtils.defaultString(row.getFrkmstkn()));
            // A numeric field: null becomes empty, otherwise its decimal text, e.g. 7 gives "7".
            record.add(row.getKkynolen() == null ? "" : row.getKkynolen().toString());
            csvDataList.add(record);
        }
        // All records of this call are written at once before the count is raised by the rows
        // read, so an empty result writes nothing and adds zero.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected HojnGkzpReqRes getRequest() {
        // Cast without a check; a request of another type fails here with ClassCastException.
        return (HojnGkzpReqRes) getBatchRequest().getApplicationRequest();
    }

    /**
     * 学校口座一覧表DAOを取得します。
     * @return {@link #hojnGkzpDAO}
     */
    public HojnGkzpDAO getHojnGkzpDAO() {
        return hojnGkzpDAO;
    }

    /**
     * 学校口座一覧表DAOを設定します。
     * @param hojnGkzpDAO 設定する {@link #hojnGkzpDAO}
     */
    @DAO
    public void setHojnGkzpDAO(HojnGkzpDAO hojnGkzpDAO) {
        this.hojnGkzpDAO = hojnGkzpDAO;
    }
}
