/*
 * Turns exam supervision assignments into report CSV rows. start() records how many rows the DAO
 * counts for the request. execute() then fetches the supervision rows, has the print application
 * service fill in each response, and writes one 16-column record per row. Both methods read the
 * same request from the batch request. The count query and the list query share one FROM/WHERE, so
 * the expected total matches the rows written when no paging limits the fetch.
 */
package com.belnonex.campus.system.kyomu.sknj.skjp.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.skjp.app.SknjSkjpPrintAppService;
import com.belnonex.campus.system.kyomu.sknj.skjp.app.SknjSkjpPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpResponse;
import com.belnonex.campus.system.kyomu.sknj.skjp.dao.SknjSkjpDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 試験実施要領印刷バッチ実装クラス。<br>
 * 試験監督の教員ごとに、担当する試験（日時・会場・科目）と文書の連絡事項を帳票CSVに出力します。
 */
public class SknjSkjpPrintBatchImpl extends AbstractPrintBatch implements SknjSkjpPrintBatch {

    /** 試験実施要領印刷DAO */
    private SknjSkjpDAO sknjSkjpDAO;

    /** 試験実施要領の帳票編集サービス */
    private SknjSkjpPrintAppService sknjSkjpPrintAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same FROM and WHERE as findSknjSkjpList, so this figure is the number
        // of rows execute() would read without paging.
        setExpectedResults(getSknjSkjpDAO().countSknjSkjpList(getRequest()), true);
    }

    /**
     * 試験監督1件を1行として帳票CSVに出力します。
     * 列: 帳票タイトル、年度表示、連絡事項、職員番号、氏名、氏名カナ、試験日、曜日、試験時限(開始・終了)、
     * 試験時刻(開始・終了)、講義コード、科目名、会場名、試験名称コード
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SknjSkjpRequest request = getRequest();
        // This runs before the fetch because the DAO passes this same request to
        // HibernateUtil.setPagingCount. Any paging values on the request therefore limit the rows
        // read in this run.
        setPagingCount(request);
        List<SknjSkjpResponse> list = getSknjSkjpDAO().findSknjSkjpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SknjSkjpResponse response : list) {
            // This call has to come before the getters below. The title and renrakgk values are
            // not among the columns the DAO selects, so they are read only after this call has had
            // the chance to set them on the response.
            getSknjSkjpPrintAppService().setSknjSkjpResponse(request, response);
            List<String> record = new ArrayList<String>();
            // Every column goes through defaultString, so a null field becomes an empty cell. Each
            // record keeps exactly 16 columns in the order listed in the Javadoc.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getTitle()));
            record.add(StringUtils.defaultString(response.getRenrakgk()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            // A null exam date gives an empty cell; any other value is formatted with the pattern
            // yyyy/MM/dd.
            record.add(response.getSikendy() == null ? "" : DateUtil.getCustomFormatDate(response.getSikendy(), "yyyy/MM/dd"));
            record.add(StringUtils.defaultString(response.getYobikn()));
            record.add(StringUtils.defaultString(response.getSkjgcdF()));
            record.add(StringUtils.defaultString(response.getSkjgcdT()));
            record.add(StringUtils.defaultString(response.getSknjknF()));
            record.add(StringUtils.defaultString(response.getSknjknT()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(StringUtils.defaultString(response.getKstnamC()));
            record.add(StringUtils.defaultString(response.getSknmckcd()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // This counts supervision rows read, one per CSV record, not files written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SknjSkjpRequest getRequest() {
        // The cast holds only when the batch was started with a SknjSkjpRequest. Any other request
        // type fails here with ClassCastException.
        return (SknjSkjpRequest) getBatchRequest().getApplicationRequest();
    }

    public SknjSkjpDAO getSknjSkjpDAO() {
        return sknjSkjpDAO;
    }

    @DAO
    public void setSknjSkjpDAO(SknjSkjpDAO sknjSkjpDAO) {
        this.sknjSkjpDAO = sknjSkjpDAO;
    }

    public SknjSkjpPrintAppService getSknjSkjpPrintAppService() {
        return sknjSkjpPrintAppService;
    }

    @ApplicationService
    public void setSknjSkjpPrintAppService(SknjSkjpPrintAppService sknjSkjpPrintAppService) {
        this.sknjSkjpPrintAppService = sknjSkjpPrintAppService;
    }
}
