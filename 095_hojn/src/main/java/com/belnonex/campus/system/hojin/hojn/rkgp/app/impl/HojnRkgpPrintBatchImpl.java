/*
 * Writes the 権限対象 list as CSV within the print batch framework. start records the expected total
 * from the count query. Each execute call reads rows for the request, turns each one into an
 * eight-column record, writes the records and counts them, then returns whatever next yields. Both
 * the count and the list take their conditions from the batch request's application request.
 */
package com.belnonex.campus.system.hojin.hojn.rkgp.app.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.hojin.hojn.rkgp.app.HojnRkgpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpRequest;
import com.belnonex.campus.system.hojin.hojn.rkgp.bean.HojnRkgpResponse;
import com.belnonex.campus.system.hojin.hojn.rkgp.dao.HojnRkgpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 権限対象一覧表の一括出力を行うバッチです。
 */
public class HojnRkgpPrintBatchImpl extends AbstractPrintBatch implements HojnRkgpPrintBatch {

    /** 権限対象一覧表DAO */
    private HojnRkgpDAO hojnRkgpDAO;

    @Override
    public void start() {
        super.start();
        // super.start runs first. The expected total comes from countHojnRkgpList, using the same
        // request that the list query reads later.
        setExpectedResults(getHojnRkgpDAO().countHojnRkgpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        HojnRkgpRequest request = getRequest();
        // setPagingCount is applied to the request before findHojnRkgpList reads it.
        setPagingCount(request);
        // The name is empty unless systemkn is non-empty and a known SYSTEM kubun. The same name
        // goes into every record.
        String systemnm = StringUtils.isNotEmpty(request.getSystemkn())
                && KubunCommonCategory.SYSTEM.containsKubun(request.getSystemkn())
                ? KubunCommonCategory.SYSTEM.getKubun(request.getSystemkn()).getName() : "";
        List<HojnRkgpResponse> list = getHojnRkgpDAO().findHojnRkgpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (HojnRkgpResponse row : list) {
            // Each record has eight columns in a fixed order: title, system name, menu levels 1
            // and 2, menu id, menu name, kgntsycd and opengflg. Null values become empty strings.
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(systemnm);
            record.add(StringUtils.defaultString(row.getMenulv1()));
            record.add(StringUtils.defaultString(row.getMenulv2()));
            record.add(row.getMenuId() == null ? "" : row.getMenuId().toString());
            record.add(StringUtils.defaultString(row.getMennamC()));
            record.add(StringUtils.defaultString(row.getKgntsycd()));
            record.add(StringUtils.defaultString(row.getOpengflg()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // countUp receives the number of rows written by this call.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected HojnRkgpRequest getRequest() {
        return (HojnRkgpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 権限対象一覧表DAOを取得します。
     * @return {@link #hojnRkgpDAO}
     */
    public HojnRkgpDAO getHojnRkgpDAO() {
        return hojnRkgpDAO;
    }

    /**
     * 権限対象一覧表DAOを設定します。
     * @param hojnRkgpDAO 設定する {@link #hojnRkgpDAO}
     */
    @DAO
    public void setHojnRkgpDAO(HojnRkgpDAO hojnRkgpDAO) {
        this.hojnRkgpDAO = hojnRkgpDAO;
    }
}
