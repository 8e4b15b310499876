/*
 * Writes the decided-career list as report CSV. start runs the count query and registers the
 * expected count, then execute loads every row at once. execute turns each row into a list of
 * nineteen strings, in the column order given in its doc comment, writes them with writeCSV and
 * counts them. Both steps read the same request, cast from the batch request's application
 * request. The DAO is set through the @DAO setter.
 */
package com.belnonex.campus.system.syusy.sinr.sinp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.sinr.sinp.app.SinrSinpPrintBatch;
import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListRequest;
import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListResponse;
import com.belnonex.campus.system.syusy.sinr.sinp.dao.SinrSinpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 進路決定者一覧の印刷バッチ実装クラス。<br>
 * 進路決定の学生ごとに1行を帳票CSVに出力します。
 */
public class SinrSinpPrintBatchImpl extends AbstractPrintBatch implements SinrSinpPrintBatch {

    /** 進路決定者一覧のDAO */
    private SinrSinpDAO sinrSinpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // SinrSinpDAOImpl builds the count from the same from and where clauses as the list, so
        // the expected count equals the number of rows execute writes, as long as the data does
        // not change in between.
        setExpectedResults(getSinrSinpDAO().findSinroKetteiListCount(getRequest()).intValue(), true);
    }

    /**
     * 学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、年度、設置コード、所属コード１～５、学籍番号、氏名、所属、進路コード、進路名、
     * 企業コード、企業名、勤務地、業種コード、職種コード、企業住所コード
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintSinroKetteiListRequest request = getRequest();
        List<PrintSinroKetteiListResponse> list = getSinrSinpDAO().findSinroKetteiList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Every column becomes a non-null string: defaultString turns null into an empty string,
        // and ObjectUtils.toString does the same for the year. A record therefore always has
        // nineteen entries, and a missing value never shifts the columns after it.
        for (PrintSinroKetteiListResponse res : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(ObjectUtils.toString(res.getSyusynen()));
            record.add(StringUtils.defaultString(res.getSettiCd()));
            record.add(StringUtils.defaultString(res.getSyozkcd1()));
            record.add(StringUtils.defaultString(res.getSyozkcd2()));
            record.add(StringUtils.defaultString(res.getSyozkcd3()));
            record.add(StringUtils.defaultString(res.getSyozkcd4()));
            record.add(StringUtils.defaultString(res.getSyozkcd5()));
            record.add(StringUtils.defaultString(res.getGaksekno()));
            record.add(StringUtils.defaultString(res.getShimeiC()));
            record.add(StringUtils.defaultString(res.getSyozoku()));
            record.add(StringUtils.defaultString(res.getSinroCd()));
            record.add(StringUtils.defaultString(res.getSinronam()));
            record.add(StringUtils.defaultString(res.getKigyoucd()));
            record.add(StringUtils.defaultString(res.getKignam()));
            record.add(StringUtils.defaultString(res.getSgsnam()));
            record.add(StringUtils.defaultString(res.getGyosycd1()));
            record.add(StringUtils.defaultString(res.getSyoksycd()));
            record.add(StringUtils.defaultString(res.getKigadrcd()));
            csvDataList.add(record);
        }
        // All rows go out in one writeCSV call before countUp adds the row count. An empty result
        // writes an empty list and adds zero.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintSinroKetteiListRequest getRequest() {
        // The cast throws ClassCastException if the application request is of any other type.
        return (PrintSinroKetteiListRequest) getBatchRequest().getApplicationRequest();
    }

    public SinrSinpDAO getSinrSinpDAO() {
        return sinrSinpDAO;
    }

    @DAO
    public void setSinrSinpDAO(SinrSinpDAO sinrSinpDAO) {
        this.sinrSinpDAO = sinrSinpDAO;
    }
}
