/*
 * Print batch for the monthly change item report. start registers the DAO's row count as the
 * expected total. execute loads the rows and, with a second DAO call, one list of item values per
 * row, matched to rows by index. Each row receives its item values and the breakdown name found
 * among them, and becomes a 13-column record. All records are written at once, and the processed
 * count advances by the row count.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthp.app.impl;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.gthp.app.GtjiGthpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthp.bean.GtjiGthpResponse;
import com.belnonex.campus.system.kyuyo.gtji.gthp.dao.GtjiGthpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 月変項目実績表の印刷バッチです。<br>
 * 処理年度の変動情報を一行ずつ帳票CSVに出力します。
 */
public class GtjiGthpPrintBatchImpl extends AbstractPrintBatch implements GtjiGthpPrintBatch {

    /** 月変項目実績表DAO */
    private GtjiGthpDAO gtjiGthpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getGtjiGthpDAO().countGtjiGthpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年、処理特定日、教職員番号、氏名、所属名、費目コード、費目名、計算項目コード、計算項目名、
     * 細目コード、細目名、値
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiGthpRequest request = getRequest();
        final List<GtjiGthpResponse> list = getGtjiGthpDAO().findGtjiGthpList(request);
        // The result is read by index i, so it must hold one entry per row of list, in the same
        // order.
        final List<List<JKkval>> jkkvalListList = getGtjiGthpDAO().findJKkvalListList(request, list);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (int i = 0; i < list.size(); i++) {
            final GtjiGthpResponse response = list.get(i);
            response.setJKkvalList(jkkvalListList.get(i));
            String kskmsnam = "";
            // Searches the row's values for the one whose breakdown code equals the row's; if
            // several match, the last one wins, and if none matches the name stays empty.
            for (JKkval jkkval : response.getJKkvalList()) {
                if (jkkval.getComp_id().getKskmsycd().equals(response.getKskmsycd())) {
                    kskmsnam = StringUtils.defaultString(jkkval.getKskmsnam());
                }
            }
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The processing year and date come from the request's run and are the same on every
            // record.
            record.add(request.getJsyrdy().getComp_id().getSyorinen());
            record.add(DateUtil.convertDateToString(request.getJsyrdy().getComp_id().getSyoritdy()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getKszknamr()));
            record.add(StringUtils.defaultString(response.getHimokucd()));
            record.add(StringUtils.defaultString(response.getHimoknam()));
            record.add(StringUtils.defaultString(response.getKesnkmcd()));
            record.add(StringUtils.defaultString(response.getMcodnamc()));
            record.add(StringUtils.defaultString(response.getKskmsycd()));
            record.add(kskmsnam);
            // A null value becomes an empty cell.
            record.add(toString(response.getValue()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 値を文字列にします。
     * @param value 値
     * @return 文字列(nullなら空文字)
     */
    private String toString(final BigDecimal value) {
        // toPlainString avoids scientific notation; for example, a value of 1E+3 prints as 1000.
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiGthpRequest getRequest() {
        // The application request is stored in the batch request as a general type and is cast
        // back to this report's request.
        return (GtjiGthpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 月変項目実績表DAO
     */
    public GtjiGthpDAO getGtjiGthpDAO() {
        return gtjiGthpDAO;
    }

    /**
     * @param gtjiGthpDAO 月変項目実績表DAO
     */
    @DAO
    public void setGtjiGthpDAO(final GtjiGthpDAO gtjiGthpDAO) {
        this.gtjiGthpDAO = gtjiGthpDAO;
    }
}
