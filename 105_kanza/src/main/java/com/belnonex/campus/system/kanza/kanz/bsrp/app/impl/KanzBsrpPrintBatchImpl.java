/*
 * Prints the asset-origin list as CSV in one pass. start sizes the job with a count query, and
 * execute reads every matching row. It turns each row into eleven string columns, writes them,
 * advances the progress by the row count and hands off to next. Both queries read the same
 * application request taken from the batch request.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kanza.kanz.bsrp.app.KanzBsrpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.bsrp.bean.KanzBsrpRequest;
import com.belnonex.campus.system.kanza.kanz.bsrp.bean.KanzBsrpResponse;
import com.belnonex.campus.system.kanza.kanz.bsrp.dao.KanzBsrpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 出処一覧表の印刷バッチ。
 * 条件に合う資産を並び順に帳票CSVへ出力します。
 */
public class KanzBsrpPrintBatchImpl extends AbstractPrintBatch implements KanzBsrpPrintBatch {

    /** 出処一覧表DAO */
    private KanzBsrpDAO kanzBsrpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The base start runs first; the expected count is then set from the same conditions the
        // list query will use.
        super.start();
        // The expected total comes from a separate count query, so a change to the data between
        // the two queries can make it differ from the rows written.
        setExpectedResults(getKanzBsrpDAO().countKanzBsrpList(getRequest()), true);
    }

    /**
     * 資産の行を帳票CSVに出力します。
     * 列: 帳票タイトル、資産番号、資産名称、取得日、取得年度、資産種類、大分類、中分類、小分類、部署、点数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // All matching rows are loaded in one call, as no paging is set for this request.
        List<KanzBsrpResponse> list = getKanzBsrpDAO().findKanzBsrpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzBsrpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Null values become empty strings, so every record keeps eleven columns in a fixed
            // order.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getSisanNo()));
            record.add(StringUtils.defaultString(response.getSisannam()));
            // A null acquisition date or year prints as empty rather than failing on conversion.
            record.add(response.getSyutokdy() == null ? "" : DateUtil.convertDateToString(response.getSyutokdy()));
            record.add(response.getSyutknen() == null ? "" : response.getSyutknen().toString());
            record.add(StringUtils.defaultString(response.getSsnsricd()));
            record.add(StringUtils.defaultString(response.getSbrdaiC()));
            record.add(StringUtils.defaultString(response.getSbrcyuC()));
            record.add(StringUtils.defaultString(response.getSbrsyoC()));
            record.add(StringUtils.defaultString(response.getBusyocd()));
            record.add(response.getTensuu() == null ? "" : response.getTensuu().toString());
            csvDataList.add(record);
        }
        // All records are written in a single call after the loop.
        writeCSV(csvDataList);
        // Progress advances by the full row count at once, for example 250 after a single write of
        // 250 rows.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KanzBsrpRequest getRequest() {
        // The application request is cast without a check, so this batch expects a
        // KanzBsrpRequest.
        return (KanzBsrpRequest) getBatchRequest().getApplicationRequest();
    }

    public KanzBsrpDAO getKanzBsrpDAO() {
        return kanzBsrpDAO;
    }

    @DAO
    public void setKanzBsrpDAO(KanzBsrpDAO kanzBsrpDAO) {
        this.kanzBsrpDAO = kanzBsrpDAO;
    }
}
