/*
 * Writes one CSV row for each exam lineage in the requested year and exam system. start sets the
 * expected total from countNykeiList. execute lists the same lineages, then runs four count
 * queries for each one keyed by its primary key: all applications, passed applications, and both
 * of these limited to people who also applied to the target system or, in all-systems mode, to any
 * other system. All rows are written in one writeCSV call and counted up once.
 */
package com.belnonex.campus.system.nyusi.sikn.hgsp.app.impl;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.hgsp.app.SiknHgspPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.hgsp.bean.SiknHgspPrintListRequest;
import com.belnonex.campus.system.nyusi.sikn.hgsp.dao.SiknHgspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 併願者数集計表の印刷バッチです。
 * 入試系統ごとに1行、志願者数・合格者数・併願志願者数・併願合格者数を帳票CSVに出力します。
 */
public class SiknHgspPrintBatchImpl extends AbstractPrintBatch implements SiknHgspPrintBatch {

    /** 併願者数集計表DAO */
    private SiknHgspDAO siknHgspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getSiknHgspDAO().countNykeiList(getRequest()), true);
    }

    /**
     * 帳票CSVを出力します。
     * 列: 帳票タイトル、入試年度、入試制度名、併願先入試制度名、学部コード、学科コード、志願者数、合格者数、併願志願者数、併願合格者数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SiknHgspPrintListRequest request = getRequest();
        List<NNykei> list = getSiknHgspDAO().findNykeiList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NNykei nykei : list) {
            NNykeiPK pk = nykei.getComp_id();
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The year and the faculty and department codes come from the lineage key, while the
            // system names come from the request and are the same on every row.
            record.add(String.valueOf(pk.getNyusinen()));
            record.add(StringUtils.defaultString(request.getSednamC()));
            record.add(StringUtils.defaultString(request.getTargetSednamC()));
            record.add(StringUtils.defaultString(pk.getNyugabcd()));
            record.add(StringUtils.defaultString(pk.getNyugakcd()));
            // Each row runs four count queries. For example, 20 lineages give 80 count queries on
            // top of the list query.
            record.add(String.valueOf(getSiknHgspDAO().countSigan(pk)));
            record.add(String.valueOf(getSiknHgspDAO().countGokaku(pk)));
            // The two multiple-application counts take the request, which supplies the target
            // system or the all-systems setting. The two plain counts ignore it.
            record.add(String.valueOf(getSiknHgspDAO().countHeiganSigan(pk, request)));
            record.add(String.valueOf(getSiknHgspDAO().countHeiganGokaku(pk, request)));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiknHgspPrintListRequest getRequest() {
        return (SiknHgspPrintListRequest) getBatchRequest().getApplicationRequest();
    }

    public SiknHgspDAO getSiknHgspDAO() {
        return siknHgspDAO;
    }

    @DAO
    public void setSiknHgspDAO(SiknHgspDAO siknHgspDAO) {
        this.siknHgspDAO = siknHgspDAO;
    }
}
