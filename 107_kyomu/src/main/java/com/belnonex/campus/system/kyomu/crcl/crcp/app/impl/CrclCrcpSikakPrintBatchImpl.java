/*
 * Writes the qualification-based curriculum list as CSV rows through the print batch base class.
 * It follows the same steps as the subject batch: start sets the expected count from the DAO, and
 * execute loads every matching curriculum qualification. Each qualification becomes one row of 14
 * string columns, and all rows are written at once. The request is read back from the batch
 * request, so the batch must be launched with a CrclCrcpPrintRequest.
 */
package com.belnonex.campus.system.kyomu.crcl.crcp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.crcp.app.CrclCrcpSikakPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpSikakPrintResponse;
import com.belnonex.campus.system.kyomu.crcl.crcp.dao.CrclCrcpSikakDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * カリキュラム一覧（資格）の帳票出力バッチ実装クラス。
 * カリキュラムの資格ごとに帳票CSVの行を出力します。
 */
public class CrclCrcpSikakPrintBatchImpl extends AbstractPrintBatch implements CrclCrcpSikakPrintBatch {

    /** カリキュラムマップ印刷のDAO（資格選択分） */
    private CrclCrcpSikakDAO crclCrcpSikakDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query shares its joins and conditions with the list query, so the expected
        // count equals the rows written if the data does not change in between.
        setExpectedResults(getCrclCrcpSikakDAO().countCrclCrcpSikakList(getRequest()), true);
    }

    /**
     * カリキュラムの資格ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、カリキュラムコード、カリキュラム略称、カリキュラム年度From、To、評価グループ、最高学年、設置、
     * 所属コード1～5、資格コード
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // All matching rows are loaded at once with no paging.
        List<CrclCrcpSikakPrintResponse> list = getCrclCrcpSikakDAO().findCrclCrcpSikakList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (CrclCrcpSikakPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            // The title is repeated in the first column of each row; a null title becomes "".
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getCrclumcd()));
            record.add(StringUtils.defaultString(response.getCrcnamR()));
            record.add(ObjectUtils.toString(response.getCrcnenF()));
            record.add(ObjectUtils.toString(response.getCrcnenT()));
            record.add(StringUtils.defaultString(response.getHykgrpcd()));
            // This is the curriculum's highest grade, in the same column position the subject
            // batch fills from getMaxgrade.
            record.add(StringUtils.defaultString(response.getMaxgrdcd()));
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            // The qualification code is the last column. A curriculum with three qualifications
            // gives three rows that repeat the curriculum columns.
            record.add(StringUtils.defaultString(response.getGakskkcd()));
            csvDataList.add(record);
        }
        // One write for all rows; an empty result writes an empty list.
        writeCSV(csvDataList);
        // Progress advances by the number of rows built.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected CrclCrcpPrintRequest getRequest() {
        // The cast throws ClassCastException unless the application request is a
        // CrclCrcpPrintRequest.
        return (CrclCrcpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public CrclCrcpSikakDAO getCrclCrcpSikakDAO() {
        return crclCrcpSikakDAO;
    }

    /**
     * Injected by the framework; start and execute fail with NullPointerException until it is set.
     */
    @DAO
    public void setCrclCrcpSikakDAO(CrclCrcpSikakDAO crclCrcpSikakDAO) {
        this.crclCrcpSikakDAO = crclCrcpSikakDAO;
    }
}
