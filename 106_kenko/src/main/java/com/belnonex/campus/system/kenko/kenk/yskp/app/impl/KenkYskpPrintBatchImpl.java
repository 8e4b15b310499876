/*
 * Prints the questionnaire list, one CSV row for each health-check record. start counts the
 * records with the same conditions the list query uses. execute loads the records for the
 * request's year, health-check kind, inspection type and diagnosis item, then writes ten columns
 * per record. The diagnosis item chosen on the request sets the last two columns, and the result
 * value is read by property name from each response.
 */
package com.belnonex.campus.system.kenko.kenk.yskp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kenko.kenk.yskp.app.KenkYskpPrintBatch;
import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintRequest;
import com.belnonex.campus.system.kenko.kenk.yskp.bean.KenkYskpPrintResponse;
import com.belnonex.campus.system.kenko.kenk.yskp.dao.KenkYskpDAO;
import com.belnonex.campus.system.kenko.kenk.yskp.util.KenkYskpUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 予診票出力バッチ実装クラス。
 * 条件に該当する受診ごとに帳票CSVの行を出力します。
 * 列: 帳票タイトル、受診番号、学籍番号、氏名、カナ氏名、所属略称、学年、受診日、診断項目名、診断項目の検査結果
 */
public class KenkYskpPrintBatchImpl extends AbstractPrintBatch implements KenkYskpPrintBatch {

    /** 予診票DAO */
    private KenkYskpDAO kenkYskpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countKenkYskpList and findKenkYskpList share appendKenkkWhereQuery, so the expected
        // total matches the rows written.
        setExpectedResults(getKenkYskpDAO().countKenkYskpList(getRequest()), true);
    }

    /**
     * 受診ごとに帳票CSVの行を出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        KenkYskpPrintRequest request = getRequest();
        // The item is read once, because the same name and property apply to every row.
        KenkYskpUtil.SHINDAN_ITEM item = request.getShindanItem();
        List<KenkYskpPrintResponse> list = getKenkYskpDAO().findKenkYskpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KenkYskpPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The examination number comes from the composite key that the DAO copied from MKenkk.
            record.add(String.valueOf(response.getComp_id().getJyusinno()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getSzknamR()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            // A null examination date becomes an empty column instead of failing in the formatter.
            record.add(response.getJyusindy() == null ? "" : DateUtil.convertDateToString(response.getJyusindy()));
            // With no diagnosis item chosen, the name and result columns are both empty, so each
            // row still has ten columns.
            record.add(item == null ? "" : item.getName());
            // item.getValue() is a property name; the DAO uses the same name as the path
            // kenkk.<value>. If the item's value names property P, this column shows the
            // response's P, read reflectively.
            Object value = item == null ? null : PropertyUtil.getProperty(response, item.getValue(), Object.class);
            record.add(value == null ? "" : value.toString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts the rows just written against the expected total set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KenkYskpPrintRequest getRequest() {
        return (KenkYskpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public KenkYskpDAO getKenkYskpDAO() {
        return kenkYskpDAO;
    }

    @DAO
    public void setKenkYskpDAO(KenkYskpDAO kenkYskpDAO) {
        this.kenkYskpDAO = kenkYskpDAO;
    }
}
