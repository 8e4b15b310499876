/*
 * Print batch that writes one CSV row per student who used the health room in the requested range.
 * start sets the expected row count from the count query. execute then loads the student list and
 * stores its ids back into the request, so the category count query is limited to those students.
 * It then appends each student's code and count pairs to that student's row. The request object is
 * the state shared between these steps.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kenko.hkst.rsip.app.HkstRsipPrintBatch;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintCountResponse;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintRequest;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintResponse;
import com.belnonex.campus.system.kenko.hkst.rsip.dao.HkstRsipDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 保健室利用リスト印刷バッチ実装クラス。
 * 利用日の範囲に来室した学生ごとに、選んだ分類（来室理由・処置・経過）のコードと件数を帳票CSVに出力します。
 */
public class HkstRsipPrintBatchImpl extends AbstractPrintBatch implements HkstRsipPrintBatch {

    /** 保健室利用リストDAO */
    private HkstRsipDAO hkstRsipDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query is built on the same from and where clauses as the list query, so the
        // expected total matches the rows execute later reports through countUp.
        setExpectedResults(getHkstRsipDAO().findHkstRsipGakseListCount(getRequest()).intValue(), true);
    }

    /**
     * 学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、学籍番号、氏名、所属略称、学年、以降コードと件数の組
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        HkstRsipPrintRequest request = getRequest();
        List<HkstRsipPrintResponse> list = getHkstRsipDAO().findHkstRsipGakseList(request);
        List<Integer> gakseIds = new ArrayList<Integer>();
        for (HkstRsipPrintResponse response : list) {
            gakseIds.add(response.getGakseId());
        }
        // The ids are written into the request itself and findCountList reads them back, so this
        // must run before the counts are fetched.
        request.setGakseIds(gakseIds.toArray(new Integer[gakseIds.size()]));
        List<HkstRsipPrintCountResponse> counts = findCountList(request);

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (HkstRsipPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getSzknamR()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            // Counts arrive ordered by student and then code, and only those for this student are
            // appended, as code then count. A student with code A three times and B once gets ...,
            // A, 3, B, 1; a student with no count rows gets only the five fixed columns.
            for (HkstRsipPrintCountResponse count : counts) {
                if (response.getGakseId().equals(count.getGakseId())) {
                    record.add(StringUtils.defaultString(count.getNarrowcd()));
                    record.add(String.valueOf(count.getCount()));
                }
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 分類に応じた件数を取得します（未指定は来室理由）。
     */
    private List<HkstRsipPrintCountResponse> findCountList(HkstRsipPrintRequest request) {
        // With no students the query is skipped. The DAO leaves out the id filter when the array
        // is empty, which would count the visits of every student.
        if (request.getGakseIds().length == 0) {
            return new ArrayList<HkstRsipPrintCountResponse>();
        }
        // Treatment and progress are chosen explicitly; any other value, including null, falls
        // through to visit reasons.
        if (HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE.SYORI.equals(request.getBunrui())) {
            return getHkstRsipDAO().findRaisituSyoriCountList(request);
        }
        if (HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE.KEIKA.equals(request.getBunrui())) {
            return getHkstRsipDAO().findRaisituKeikaCountList(request);
        }
        return getHkstRsipDAO().findRaisituRiyuCountList(request);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected HkstRsipPrintRequest getRequest() {
        return (HkstRsipPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public HkstRsipDAO getHkstRsipDAO() {
        return hkstRsipDAO;
    }

    @DAO
    public void setHkstRsipDAO(HkstRsipDAO hkstRsipDAO) {
        this.hkstRsipDAO = hkstRsipDAO;
    }
}
