/*
 * Print batch for the subject list. start records the expected total from a count query. execute
 * then loads the matching subjects for the same request and turns each into one CSV row of
 * thirteen text columns. It writes all rows in one call and advances the processed count by the
 * number of subjects.
 */
package com.belnonex.campus.system.kyomu.crcl.kamp.app.impl;

import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.common.bean.PrintKamokListRequest;
import com.belnonex.campus.system.kyomu.crcl.kamp.app.CrclKampPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.kamp.dao.CrclKampDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 授業科目リスト出力バッチ実装クラス。
 * 条件に合う科目を帳票CSVに出力します。
 */
public class CrclKampPrintBatchImpl extends AbstractPrintBatch implements CrclKampPrintBatch {

    /** 受講管理科目データ取得DAO */
    private CrclKampDAO crclKampDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The total comes from CrclKampDAO's count query for the same request, before any row is
        // read.
        setExpectedResults(getCrclKampDAO().countCrclKampList(getRequest()), true);
    }

    /**
     * 科目ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、科目種別、科目コード、科目名称、科目名称2、科目略称、単位数、設置コード、所属コード1～5
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<KamokResponse> list = getCrclKampDAO().findKamokList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KamokResponse response : list) {
            List<String> record = new ArrayList<String>();
            // The print title repeats on every row. defaultString turns each null text into an
            // empty column, so each row keeps thirteen columns.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getKamsyucd()));
            record.add(StringUtils.defaultString(response.getKamokucd()));
            record.add(StringUtils.defaultString(response.getKamnamC()));
            record.add(StringUtils.defaultString(response.getKamnamc2()));
            record.add(StringUtils.defaultString(response.getKamnamR()));
            // ObjectUtils.toString gives an empty column for a null unit count and the value's own
            // toString otherwise.
            record.add(ObjectUtils.toString(response.getTani()));
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            csvDataList.add(record);
        }
        // All rows are built in memory first and written with a single writeCSV call.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintKamokListRequest getRequest() {
        // The application request must be a PrintKamokListRequest; any other type fails here with
        // ClassCastException.
        return (PrintKamokListRequest) getBatchRequest().getApplicationRequest();
    }

    public CrclKampDAO getCrclKampDAO() {
        return crclKampDAO;
    }

    @DAO
    public void setCrclKampDAO(CrclKampDAO crclKampDAO) {
        this.crclKampDAO = crclKampDAO;
    }
}
