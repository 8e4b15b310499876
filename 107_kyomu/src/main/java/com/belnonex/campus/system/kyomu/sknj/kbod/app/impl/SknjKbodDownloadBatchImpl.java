/*
 * Exports one CSV row per exam lecture matched by the request, then records today's date as the
 * download date on those lectures' exam records. start() counts the target lectures with the same
 * request so the batch framework knows the expected total. execute() reads the lecture rows and
 * the timetable rows for that request, lets the download info service work on each row with the
 * shared timetable list, resolves code names, and writes all rows. It then hands the collected
 * lecture keys to the service for the date update, adds the number of rows read to the progress
 * count, and leaves the next step to next().
 */
package com.belnonex.campus.system.kyomu.sknj.kbod.app.impl;

import com.belnonex.campus.domain.Skjns;
import com.belnonex.campus.domain.SkjnsPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodDownloadBatch;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodDownloadInfoAppService;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadJikanInfoResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodDownloadResponse;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodRequest;
import com.belnonex.campus.system.kyomu.sknj.kbod.dao.SknjKbodDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 試験実施データダウンロードバッチ実装クラス。<br>
 * 選択された教員の試験講義ごとに、講義・時間割・試験実施情報と文書の本文を1行として出力し、
 * 出力した講義の試験実施状況にダウンロード日を記録します。
 */
public class SknjKbodDownloadBatchImpl extends AbstractPrintBatch implements SknjKbodDownloadBatch {

    /** 試験実施情報DAO */
    private SknjKbodDAO sknjKbodDAO;

    /** 試験実施ダウンロード情報サービス */
    private SknjKbodDownloadInfoAppService sknjKbodDownloadInfoAppService;

    /**
     * 出力対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query takes the same request object that execute() later reads, so the
        // expected total matches the rows the list queries return; the second argument is passed
        // through to the framework as true.
        setExpectedResults(getSknjKbodDAO().countSikenJissiKougiInfoList(getRequest()).intValue(), true);
    }

    /**
     * 試験講義1件を1行として出力します。
     * 列: 帳票タイトル、職員番号、氏名、履修年度、試験期、学期、試験グループ、講義コード、科目名、受講者数、
     * 授業時間割、時間割担当教員、試験形態、試験持込、持込詳細、連絡事項、文書本文
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SknjKbodRequest request = getRequest();
        // Paging is applied to the request before either DAO query runs, because both queries read
        // their conditions from this request.
        setPagingCount(request);
        List<SknjKbodDownloadResponse> list = getSknjKbodDAO().findSikenJissiKougiInfoDownloadList(request);
        // Timetable rows are fetched once per execute call and shared by every lecture in the
        // loop, instead of being queried per lecture.
        List<SknjKbodDownloadJikanInfoResponse> jikanList = getSknjKbodDAO().findSknjKbodDownloadJikanInfoList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        List<Skjns> skjnsList = new ArrayList<Skjns>();
        for (SknjKbodDownloadResponse response : list) {
            // The service receives each response together with the shared timetable list before
            // the record is built; the timetable and timetable-teacher columns below are read back
            // from the response afterwards.
            getSknjKbodDownloadInfoAppService().createCsvMesaiList(response, jikanList);
            // A code name is looked up only when the code is set; otherwise the name stays unset
            // and defaultString writes an empty column.
            if (StringUtil.notEmpty(response.getSknkticd())) {
                response.setSknkticdNmR(CodeUtil.getCodnamR(KubunKyomu.CODE_SIKENKEITAI, response.getSknkticd()));
            }
            if (StringUtil.notEmpty(response.getSknmckcd())) {
                response.setSknmckcdNmR(CodeUtil.getCodnamR(KubunKyomu.CODE_SIKENMOTIKOMI, response.getSknmckcd()));
            }
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            // Numeric columns are converted by hand because defaultString accepts only strings; a
            // null year or student count becomes an empty column.
            record.add(response.getRisyunen() == null ? "" : response.getRisyunen().toString());
            record.add(StringUtils.defaultString(response.getSknkikn()));
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getSkngrpcd()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamR()));
            record.add(response.getJyukosyasu() == null ? "" : response.getJyukosyasu().toString());
            record.add(StringUtils.defaultString(response.getJikanInfo()));
            record.add(StringUtils.defaultString(response.getJikanTantoKyoinInfo()));
            record.add(StringUtils.defaultString(response.getSknkticdNmR()));
            record.add(StringUtils.defaultString(response.getSknmckcdNmR()));
            record.add(StringUtils.defaultString(response.getSknmcinf()));
            record.add(StringUtils.defaultString(response.getRenrakgk()));
            // The last column comes from the request, not the response, so every row of one run
            // carries the same document text.
            record.add(StringUtils.defaultString(request.getBunteiF()));
            csvDataList.add(record);
            // The key of each written lecture is collected here, so the later date update covers
            // exactly the rows put into this CSV.
            skjnsList.add(new Skjns(new SkjnsPK(response.getRisyunen(), response.getSknkikn(),
                    response.getSemekikn(), response.getKougicd()), response.getSkngrpcd()));
        }
        writeCSV(csvDataList);
        // Runs after writeCSV, and a single system date is taken for every collected lecture in
        // this call.
        getSknjKbodDownloadInfoAppService().createOrUpdateSkjnsByDownlddy(skjnsList, DateUtil.getNowSystemDate());
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SknjKbodRequest getRequest() {
        // The batch request carries the screen request; the cast requires it to be an
        // SknjKbodRequest and throws ClassCastException otherwise.
        return (SknjKbodRequest) getBatchRequest().getApplicationRequest();
    }

    public SknjKbodDAO getSknjKbodDAO() {
        return sknjKbodDAO;
    }

    @DAO
    public void setSknjKbodDAO(SknjKbodDAO sknjKbodDAO) {
        this.sknjKbodDAO = sknjKbodDAO;
    }

    public SknjKbodDownloadInfoAppService getSknjKbodDownloadInfoAppService() {
        return sknjKbodDownloadInfoAppService;
    }

    @ApplicationService
    public void setSknjKbodDownloadInfoAppService(SknjKbodDownloadInfoAppService sknjKbodDownloadInfoAppService) {
        this.sknjKbodDownloadInfoAppService = sknjKbodDownloadInfoAppService;
    }
}
