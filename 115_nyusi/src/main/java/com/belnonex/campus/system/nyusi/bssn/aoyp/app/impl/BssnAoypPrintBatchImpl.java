/*
 * Writes one CSV row per AO applicant exam subject for the pass/fail review list. start asks the
 * DAO for the matching row count and records it as the expected total. Each execute call puts its
 * paging on the request, fetches that page, fills in the assigned staff member's name and turns
 * every field into text, with nulls as empty cells. It then writes the rows and counts them. The
 * staff name cache lives as long as this batch object, so it is shared by every execute call it
 * runs.
 */
package com.belnonex.campus.system.nyusi.bssn.aoyp.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.aoyp.app.BssnAoypPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypRequest;
import com.belnonex.campus.system.nyusi.bssn.aoyp.bean.BssnAoypResponse;
import com.belnonex.campus.system.nyusi.bssn.aoyp.dao.BssnAoypDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 合否判定資料一覧表出力バッチ。
 * AO志願者の受験科目ごとに1行を帳票CSVに出力します。
 * 列: 入試年度、選抜区分、選抜区分名、学部、学科、入試科目、受験日、試験時間(開始時・分、終了時・分)、受験番号、
 * 氏名、氏名カナ、性別、出身機関(機関名、大学、予備校、提携校)、担当教職員ID、担当教職員氏名
 */
public class BssnAoypPrintBatchImpl extends AbstractPrintBatch implements BssnAoypPrintBatch {

    /** 合否判定資料一覧DAO */
    private BssnAoypDAO bssnAoypDAO;

    /** 教職員DAO */
    private KyosyDAO kyosyDAO;

    /** 教職員氏名（教職員IDごと） */
    private final Map<Integer, String> staffnamMap = new HashMap<Integer, String>();

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is built from the same FROM/WHERE conditions as the list query, so the
        // expected total describes the rows execute writes.
        setExpectedResults(getBssnAoypDAO().countBssnAoypList(getRequest()), true);
    }

    /**
     * 合否判定資料一覧の帳票CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        BssnAoypRequest request = getRequest();
        // Puts the paging values for this call on the request, and the DAO applies them to the
        // query, so this has to come before findBssnAoypList.
        setPagingCount(request);
        List<BssnAoypResponse> list = getBssnAoypDAO().findBssnAoypList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (BssnAoypResponse response : list) {
            // The DAO leaves the staff name unset; it is resolved here so that each staff ID
            // reaches KyosyDAO at most once per batch instance.
            response.setStaffnam(findStaffnam(response.getKyosyoid()));
            List<String> record = new ArrayList<String>();
            record.add(toString(response.getNyusinen()));
            record.add(StringUtils.defaultString(response.getNyusedcd()));
            record.add(StringUtils.defaultString(response.getSednamC()));
            record.add(StringUtils.defaultString(response.getNyugabcd()));
            record.add(StringUtils.defaultString(response.getNyugakcd()));
            record.add(StringUtils.defaultString(response.getNyukamcd()));
            // A null exam date becomes an empty cell; otherwise DateUtil formats it.
            record.add(response.getJyukendy() == null ? "" : DateUtil.convertDateToString(response.getJyukendy()));
            record.add(toString(response.getSikenSh()));
            record.add(toString(response.getSikenSm()));
            record.add(toString(response.getSikenEh()));
            record.add(toString(response.getSikenEm()));
            record.add(StringUtils.defaultString(response.getJyukenno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getSeibetkn()));
            record.add(StringUtils.defaultString(response.getKinnamC()));
            record.add(StringUtils.defaultString(response.getDainamC()));
            record.add(StringUtils.defaultString(response.getYobnamC()));
            record.add(StringUtils.defaultString(response.getTeinamC()));
            // The staff ID is written even when the lookup found no name, giving an ID beside an
            // empty name.
            record.add(toString(response.getKyosyoid()));
            record.add(StringUtils.defaultString(response.getStaffnam()));
            csvDataList.add(record);
        }
        // Rows are written and counted per page; with 50 rows on this page, countUp adds 50 to the
        // running count.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 担当教職員の氏名を取得します。教職員IDが無い場合は空文字です。
     */
    protected String findStaffnam(Integer kyosyoid) {
        // A null ID yields an empty string and is never queried or cached.
        if (kyosyoid == null) {
            return "";
        }
        if (!staffnamMap.containsKey(kyosyoid)) {
            Kyosy kyosy = getKyosyDAO().findByPrimaryKey(kyosyoid);
            // Misses are cached too: a missing staff record, or one without personal data, stores
            // an empty string so the ID is not queried again. For example, IDs 7, 7, 9 cause two
            // lookups.
            staffnamMap.put(kyosyoid, kyosy == null || kyosy.getKojin() == null ? "" : StringUtils.defaultString(kyosy.getKojin().getShimeiC()));
        }
        return staffnamMap.get(kyosyoid);
    }

    /**
     * Null-safe conversion used for the numeric columns; null gives an empty cell.
     */
    private static String toString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected BssnAoypRequest getRequest() {
        // Casts the application request carried by the batch request back; anything other than a
        // BssnAoypRequest throws ClassCastException.
        return (BssnAoypRequest) getBatchRequest().getApplicationRequest();
    }

    public BssnAoypDAO getBssnAoypDAO() {
        return bssnAoypDAO;
    }

    @DAO
    public void setBssnAoypDAO(BssnAoypDAO bssnAoypDAO) {
        this.bssnAoypDAO = bssnAoypDAO;
    }

    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }
}
