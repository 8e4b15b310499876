/*
 * Builds the CSV rows of the facility-usage timetable print. start sets the expected row count
 * from the DAO's count query. execute then reads one page of facility, date and period rows, looks
 * up each row's course name and teachers, and writes one CSV record per row. Course details and
 * teacher lists are fetched once per course key and cached in two maps for the life of the batch
 * instance, so later pages reuse them. The print condition comes from the batch request and feeds
 * both the main query and the teacher filter.
 */
package com.belnonex.campus.system.jikan.sist.jyjp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jikan.sist.jyjp.app.SistJyjpPrintBatch;
import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpRequest;
import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpResponse;
import com.belnonex.campus.system.jikan.sist.jyjp.dao.SistJyjpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 授業時間割施設使用状況の印刷バッチ。
 * 授業で使用される施設の利用日・時限ごとに、講義と担当教員を帳票CSVに出力します。
 */
public class SistJyjpPrintBatchImpl extends AbstractPrintBatch implements SistJyjpPrintBatch {

    /** 担当教員の区切り */
    private static final String SEPARATOR = ", ";

    /** 授業時間割施設使用状況DAO */
    private SistJyjpDAO sistJyjpDAO;

    /** 講義ごとの講義情報 */
    private final Map<String, SistJyjpResponse> kougiMap = new HashMap<String, SistJyjpResponse>();

    /** 講義ごとの担当教員 */
    private final Map<String, List<SistJyjpResponse>> kyosyMap = new HashMap<String, List<SistJyjpResponse>>();

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same conditions as findPrintList, so the expected total matches the
        // rows execute reads across all pages; it runs after super.start().
        setExpectedResults(getSistJyjpDAO().countPrintList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、キャンパス、施設コード、施設名、施設名略称、利用日、曜日、時限、履修年度、学期、講義コード、
     * 時間割番号、講義名、主担当教員の職員番号、主担当教員の氏名、その他の担当教員の氏名
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final SistJyjpRequest request = getRequest();
        // The request goes to setPagingCount before findPrintList, which applies any firstResult
        // and maxResults the request carries.
        setPagingCount(request);
        final List<SistJyjpResponse> list = getSistJyjpDAO().findPrintList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final SistJyjpResponse response : list) {
            // Cached per course key; null when no course row exists, which leaves the course-name
            // column blank.
            final SistJyjpResponse kougi = getKougi(response);
            String sstaffNo = "";
            String sshimeiC = "";
            String jshimeiC = "";
            for (final SistJyjpResponse kyosy : getKyosyList(response)) {
                // A teacher list covers every timetable number of the course, so only rows whose
                // jikanNo matches this row count.
                if (!response.getJikanNo().equals(kyosy.getJikanNo())) {
                    continue;
                }
                // The DAO fills the s fields only for the main teacher, so either value being set
                // marks that row; a later main-teacher row overwrites an earlier one.
                if (kyosy.getSstaffNo() != null || kyosy.getSshimeiC() != null) {
                    sstaffNo = StringUtils.defaultString(kyosy.getSstaffNo());
                    sshimeiC = StringUtils.defaultString(kyosy.getSshimeiC());
                } else {
                    final String name = StringUtils.defaultString(kyosy.getJshimeiC());
                    // The first other teacher's name is taken as is and later ones follow
                    // SEPARATOR; other teachers A then B yield "A, B".
                    jshimeiC = StringUtil.isEmpty(jshimeiC) ? name : jshimeiC + SEPARATOR + name;
                }
            }
            // Sixteen columns in the order given in the method comment; each null becomes an empty
            // string so no field is missing.
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getCampuscd()));
            record.add(StringUtils.defaultString(response.getSisetucd()));
            record.add(StringUtils.defaultString(response.getSstnamC()));
            record.add(StringUtils.defaultString(response.getSstnamR()));
            // Dates go through DateUtil.convertDateToString and numbers through toString, each
            // guarded against null.
            record.add(response.getSstyykdy() == null ? "" : DateUtil.convertDateToString(response.getSstyykdy()));
            record.add(StringUtils.defaultString(response.getYobikn()));
            record.add(StringUtils.defaultString(response.getJigencd()));
            record.add(response.getRisyunen() == null ? "" : response.getRisyunen().toString());
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(response.getJikanNo() == null ? "" : response.getJikanNo().toString());
            record.add(kougi == null ? "" : StringUtils.defaultString(kougi.getRsunamC()));
            record.add(sstaffNo);
            record.add(sshimeiC);
            record.add(jshimeiC);
            csvDataList.add(record);
        }
        // The whole page is written in one call, then counted so progress runs against the total
        // set in start.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 行の講義の講義情報を取得します。
     * @param response 行
     * @return 講義情報(無ければnull)
     */
    protected SistJyjpResponse getKougi(final SistJyjpResponse response) {
        final String key = getKougiKey(response);
        // containsKey is used instead of a null check, so a course with no row is cached as null
        // and not queried again.
        if (!kougiMap.containsKey(key)) {
            final List<SistJyjpResponse> list = getSistJyjpDAO().findPrintKougiInfoList(createKougiRequest(response));
            // Only the first row is kept; the DAO orders by the course key and filters on each key
            // part that is present.
            kougiMap.put(key, list.isEmpty() ? null : list.get(0));
        }
        return kougiMap.get(key);
    }

    /**
     * 行の講義の担当教員を取得します。
     * @param response 行
     * @return 担当教員のリスト
     */
    protected List<SistJyjpResponse> getKyosyList(final SistJyjpResponse response) {
        final String key = getKougiKey(response);
        if (!kyosyMap.containsKey(key)) {
            final SistJyjpRequest kougiRequest = createKougiRequest(response);
            // Adds the print condition's teacher filter. The cache key does not include it, so
            // this relies on the print condition staying the same during the run.
            kougiRequest.setKyosyoids(getRequest().getKyosyoids());
            kyosyMap.put(key, getSistJyjpDAO().findPrintJikttKyosyInfoList(kougiRequest));
        }
        return kyosyMap.get(key);
    }

    /**
     * 講義を指定する条件を作成します。
     * @param response 行
     * @return 条件
     */
    protected SistJyjpRequest createKougiRequest(final SistJyjpResponse response) {
        // Only the three course key parts are copied; the DAO adds each as a condition only when
        // it is non-null or non-empty.
        final SistJyjpRequest request = new SistJyjpRequest();
        request.setRisyunen(response.getRisyunen());
        request.setSemekikn(response.getSemekikn());
        request.setKougicd(response.getKougicd());
        return request;
    }

    /**
     * 講義のキーを返します。
     * @param response 行
     * @return キー
     */
    protected String getKougiKey(final SistJyjpResponse response) {
        // Year, term and course code joined by underscores; risyunen 1, semekikn "2" and kougicd
        // "K1" give "1_2_K1". A null part becomes the text "null" through string concatenation.
        return response.getRisyunen() + "_" + response.getSemekikn() + "_" + response.getKougicd();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SistJyjpRequest getRequest() {
        // Casts the application request carried by the batch request; the app service's type
        // parameters fix it as a SistJyjpRequest.
        return (SistJyjpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 授業時間割施設使用状況DAOを取得します。
     * @return {@link #sistJyjpDAO}
     */
    public SistJyjpDAO getSistJyjpDAO() {
        return sistJyjpDAO;
    }

    /**
     * 授業時間割施設使用状況DAOを設定します。
     * @param sistJyjpDAO 設定する {@link #sistJyjpDAO}
     */
    @DAO
    public void setSistJyjpDAO(SistJyjpDAO sistJyjpDAO) {
        this.sistJyjpDAO = sistJyjpDAO;
    }
}
