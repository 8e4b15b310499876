/*
 * Imports up to six course data CSV files in a fixed order, starting with the basic course
 * information, and hands each row to the CSV import service for that file kind. Each row is
 * committed or rolled back on its own. Every check state of a row, plus a start entry and an end
 * entry per file, is written to the request's log file through the log service. The expected count
 * grows file by file as rows are read, and only rows judged imported advance the progress count.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdt.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.KougiInfoCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.app.KougiUploadLogDataAppService;
import com.belnonex.campus.domain.syllabus.app.SJikkyCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.app.SJknwrCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.app.SKogitntoCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.app.SKogiwrkyCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.app.SKoukmCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVReadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.bean.KougiUploadLogDataBean;
import com.belnonex.campus.domain.syllabus.bean.common.CSVReadBean;
import com.belnonex.campus.domain.syllabus.util.CSVUploadUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.kgdt.app.SlbsKgdtBatch;
import com.belnonex.campus.system.sylbs.slbs.kgdt.bean.FileRequest;
import com.belnonex.campus.system.sylbs.slbs.kgdt.bean.SlbsKgdtRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link SlbsKgdtBatch}の実装クラスです。
 * <p>
 * 指定された開講データファイル(開講講義基本情報・記入担当・担当教員・授業回数・授業回数教室・開講先)を、
 * 講義データ取出・エクスポート(SlbsKgdd/SlbsKgtd)が書く順に1行ずつ取り込みます。各ファイルの1行目はそれらが書く見出し行です。
 * 行ごとのチェックと追加・更新・削除は各テーブルのCSV取込サービスが行い、その結果をリクエストのログファイルに書きます。
 */
public class SlbsKgdtBatchImpl extends AbstractBatch implements SlbsKgdtBatch {

    /** 開講講義基本情報CSV取込サービス */
    private KougiInfoCSVUploadAppService kougiInfoCSVUploadAppService;

    /** 記入担当CSV取込サービス */
    private SKogiwrkyCSVUploadAppService sKogiwrkyCSVUploadAppService;

    /** 担当教員CSV取込サービス */
    private SKogitntoCSVUploadAppService sKogitntoCSVUploadAppService;

    /** 授業回数CSV取込サービス */
    private SJknwrCSVUploadAppService sJknwrCSVUploadAppService;

    /** 授業回数教室CSV取込サービス */
    private SJikkyCSVUploadAppService sJikkyCSVUploadAppService;

    /** 開講先CSV取込サービス */
    private SKoukmCSVUploadAppService sKoukmCSVUploadAppService;

    /** 開講CSVアップロードログサービス */
    private KougiUploadLogDataAppService kougiUploadLogDataAppService;

    /** 予定件数(取り込むファイルの見出しを除く行数) */
    private int expected;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        // The batch is reported to the framework as the online batch kind.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        SlbsKgdtRequest request = (SlbsKgdtRequest) getBatchRequest().getApplicationRequest();
        // The count is reset per run because upload adds each file's row count to the field, so a
        // value left from an earlier run would inflate the total.
        expected = 0;
        // Each call skips a file that was not given, so any subset of the six files can be
        // imported. A later file's rows are processed only after every row of the earlier files
        // has been committed or rolled back.
        upload(request, request.getKougiInfoFileBytes(), KubunSyllabus.KOUGIDATA_FILE_TYPE_KOUGIINFO);
        upload(request, request.getKogiwrkyFileBytes(), KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOGIWRKY);
        upload(request, request.getKogitntoFileBytes(), KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOGITNTO);
        upload(request, request.getJknwrFileBytes(), KubunSyllabus.KOUGIDATA_FILE_TYPE_SJKNWR);
        upload(request, request.getJikkyFileBytes(), KubunSyllabus.KOUGIDATA_FILE_TYPE_SJIKKY);
        upload(request, request.getKoukmFileBytes(), KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOUKM);
        return endProcess();
    }

    /**
     * 1ファイル分を取り込みます。指定のないファイルは読み飛ばします。
     *
     * @param request リクエスト
     * @param file ファイル
     * @param fileType ファイル区分
     */
    protected void upload(SlbsKgdtRequest request, FileRequest file, Kubun fileType) {
        // A missing file, or one without parsed lines, writes no start or end log and adds nothing
        // to the expected count.
        if (file == null || file.getCsvlines() == null) {
            return;
        }
        // Only the last path element is kept, so logs and beans show the bare file name, and a
        // null name stays null.
        String fileName = file.getFileName() == null ? null : new File(file.getFileName()).getName();
        List<List<String>> lines = file.getCsvlines();
        // The header line is not counted: 4 lines add 3, and an empty list adds 0 instead of -1.
        expected += Math.max(lines.size() - 1, 0);
        // The total is set again after each file, so progress tracking sees the sum over the files
        // read so far.
        setExpectedResults(expected);
        writeLog(request, KubunSyllabus.KOUGIDATA_UPLOAD_STATE_FILE_START, fileName, 0, null, list(fileName));
        int okCount = 0;
        // 1行目は見出し行
        for (int row = 2; row <= lines.size(); row++) {
            // A fresh bean per row carries the request-wide settings (year, take mode, update item
            // target) together with the file kind, file name, row number and the row's fields.
            KougiDataCSVUploadBean bean = new KougiDataCSVUploadBean();
            bean.setRisyunen(request.getRisyunen());
            bean.setTakeMode(request.getTakeMode());
            bean.setFileType(fileType);
            bean.setKougiUpdateItemTarget(request.getKougiUpdateItemTarget());
            bean.setCsvFileName(fileName);
            bean.setCsvRow(row);
            bean.setCsvData(lines.get(row - 1));
            // The returned result holds the row's check states keyed by check kubun, and the
            // entity whose key info goes into the log when one was built.
            CSVReadBean<KougiDataCSVReadBean> result = uploadRow(bean, fileType);
            // 行ごとに確定し、データベースで失敗した行は取り消してセッションを閉じる(失敗した更新がセッションに残ると以降の行と終了時の確定も失敗する)
            if (result.getCheckState().containsKey(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_ERR_DBOPERATION)) {
                TransactionUtil.rollback();
                HibernateUtil.closeSession();
            } else {
                // The commit happens whatever the other check states are, as long as none of them
                // is the database error kubun.
                TransactionUtil.commit();
            }
            // Key info is null when the service returned no entity.
            String keyInfo = result.getEntity() == null ? null : result.getEntity().getKeyInfo();
            // One log entry is written for every check state of the row, all with the same row
            // number and key info.
            for (Map.Entry<Kubun, List<String>> state : result.getCheckState().entrySet()) {
                writeLog(request, state.getKey(), fileName, row, keyInfo, state.getValue());
            }
            // CSVUploadUtil decides from the check states whether the row counts as imported. Only
            // such rows raise okCount and the batch progress.
            if (CSVUploadUtil.checkUploadOneData(result.getCheckState())) {
                okCount++;
                countUp(1);
            } else {
                // A rejected row also gets one batch-log warning per check state, and the loop
                // goes on with the next row.
                for (Map.Entry<Kubun, List<String>> state : result.getCheckState().entrySet()) {
                    batchLogger.warn("%d行目を取り込めませんでした[ファイル=%s, 状態=%s, 内容=%s]", row, fileName,
                        state.getKey().getValue(), state.getValue());
                }
            }
        }
        // The end entry uses row 0 like the start entry, which marks file-level log lines as
        // opposed to row-level ones.
        writeLog(request, KubunSyllabus.KOUGIDATA_UPLOAD_STATE_FILE_END, fileName, 0, null, list(fileName));
        // The logged count is this file's data rows, not the running expected total across files.
        batchLogger.info("開講データを取り込みました[ファイル=%s, 件数=%d, 取込件数=%d]", fileName,
            Math.max(lines.size() - 1, 0), okCount);
    }

    /**
     * 取込結果を1件、リクエストのログファイルに書きます。
     *
     * @param request リクエスト
     * @param checkKubun チェック結果区分
     * @param fileName ファイル名
     * @param row 行番号
     * @param keyInfo キー情報
     * @param moreInfo 補足情報
     */
    protected void writeLog(SlbsKgdtRequest request, Kubun checkKubun, String fileName, int row, String keyInfo,
        List<String> moreInfo) {
        // Each entry is tagged with the request's log file name and the current user's ID from
        // UserManager.
        KougiUploadLogDataBean log = new KougiUploadLogDataBean();
        log.setLogfilename(request.getLogFilename());
        log.setLoginId(UserManager.get().getId());
        log.setCheckKubun(checkKubun);
        // The message level is not chosen here; the log service maps the check kubun to it.
        log.setLogMsgLevel(getKougiUploadLogDataAppService().getCSVUploadLogMsgLevel(checkKubun));
        log.setCsvFileName(fileName);
        log.setCsvRow(row);
        log.setKeyInfo(keyInfo);
        log.setMoreInfoList(moreInfo);
        getKougiUploadLogDataAppService().writeLogData(log);
    }

    /**
     * @param value 値
     * @return 値1件のリスト
     */
    private List<String> list(String value) {
        // Wraps one value, which may be null, in a mutable list used as the extra info of start
        // and end entries.
        List<String> list = new ArrayList<String>();
        list.add(value);
        return list;
    }

    /**
     * 1行をファイル区分に応じた取込サービスで取り込みます。
     *
     * @param bean 行データ
     * @param fileType ファイル区分
     * @return 取込結果
     */
    protected CSVReadBean<KougiDataCSVReadBean> uploadRow(KougiDataCSVUploadBean bean, Kubun fileType) {
        // Kinds are compared by reference, so the kubun constants themselves must be passed. Any
        // other kind, including the basic course information kind, goes to the basic course
        // information service.
        if (KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOGIWRKY == fileType) {
            return getSKogiwrkyCSVUploadAppService().readCSVtoSKogiwrky(bean);
        } else if (KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOGITNTO == fileType) {
            return getSKogitntoCSVUploadAppService().readCSVtoSKogitnto(bean);
        } else if (KubunSyllabus.KOUGIDATA_FILE_TYPE_SJKNWR == fileType) {
            return getSJknwrCSVUploadAppService().readCSVtoSJknwr(bean);
        } else if (KubunSyllabus.KOUGIDATA_FILE_TYPE_SJIKKY == fileType) {
            return getSJikkyCSVUploadAppService().readCSVtoSJikky(bean);
        } else if (KubunSyllabus.KOUGIDATA_FILE_TYPE_SKOUKM == fileType) {
            return getSKoukmCSVUploadAppService().readCSVtoSKoukm(bean);
        }
        return getKougiInfoCSVUploadAppService().readCSVtoKougiInfo(bean);
    }

    /**
     * @return 開講講義基本情報CSV取込サービス
     */
    public KougiInfoCSVUploadAppService getKougiInfoCSVUploadAppService() {
        return kougiInfoCSVUploadAppService;
    }

    /**
     * @param kougiInfoCSVUploadAppService 開講講義基本情報CSV取込サービス
     */
    @ApplicationService
    public void setKougiInfoCSVUploadAppService(KougiInfoCSVUploadAppService kougiInfoCSVUploadAppService) {
        // The log service is used for every file given, while each import service is used only for
        // rows of its own file kind.
        this.kougiInfoCSVUploadAppService = kougiInfoCSVUploadAppService;
    }

    /**
     * @return 記入担当CSV取込サービス
     */
    public SKogiwrkyCSVUploadAppService getSKogiwrkyCSVUploadAppService() {
        return sKogiwrkyCSVUploadAppService;
    }

    /**
     * @param sKogiwrkyCSVUploadAppService 記入担当CSV取込サービス
     */
    @ApplicationService
    public void setSKogiwrkyCSVUploadAppService(SKogiwrkyCSVUploadAppService sKogiwrkyCSVUploadAppService) {
        this.sKogiwrkyCSVUploadAppService = sKogiwrkyCSVUploadAppService;
    }

    /**
     * @return 担当教員CSV取込サービス
     */
    public SKogitntoCSVUploadAppService getSKogitntoCSVUploadAppService() {
        return sKogitntoCSVUploadAppService;
    }

    /**
     * @param sKogitntoCSVUploadAppService 担当教員CSV取込サービス
     */
    @ApplicationService
    public void setSKogitntoCSVUploadAppService(SKogitntoCSVUploadAppService sKogitntoCSVUploadAppService) {
        this.sKogitntoCSVUploadAppService = sKogitntoCSVUploadAppService;
    }

    /**
     * @return 授業回数CSV取込サービス
     */
    public SJknwrCSVUploadAppService getSJknwrCSVUploadAppService() {
        return sJknwrCSVUploadAppService;
    }

    /**
     * @param sJknwrCSVUploadAppService 授業回数CSV取込サービス
     */
    @ApplicationService
    public void setSJknwrCSVUploadAppService(SJknwrCSVUploadAppService sJknwrCSVUploadAppService) {
        this.sJknwrCSVUploadAppService = sJknwrCSVUploadAppService;
    }

    /**
     * @return 授業回数教室CSV取込サービス
     */
    public SJikkyCSVUploadAppService getSJikkyCSVUploadAppService() {
        return sJikkyCSVUploadAppService;
    }

    /**
     * @param sJikkyCSVUploadAppService 授業回数教室CSV取込サービス
     */
    @ApplicationService
    public void setSJikkyCSVUploadAppService(SJikkyCSVUploadAppService sJikkyCSVUploadAppService) {
        this.sJikkyCSVUploadAppService = sJikkyCSVUploadAppService;
    }

    /**
     * @return 開講先CSV取込サービス
     */
    public SKoukmCSVUploadAppService getSKoukmCSVUploadAppService() {
        return sKoukmCSVUploadAppService;
    }

    /**
     * @param sKoukmCSVUploadAppService 開講先CSV取込サービス
     */
    @ApplicationService
    public void setSKoukmCSVUploadAppService(SKoukmCSVUploadAppService sKoukmCSVUploadAppService) {
        this.sKoukmCSVUploadAppService = sKoukmCSVUploadAppService;
    }

    /**
     * @return 開講CSVアップロードログサービス
     */
    public KougiUploadLogDataAppService getKougiUploadLogDataAppService() {
        return kougiUploadLogDataAppService;
    }

    /**
     * @param kougiUploadLogDataAppService 開講CSVアップロードログサービス
     */
    @ApplicationService
    public void setKougiUploadLogDataAppService(KougiUploadLogDataAppService kougiUploadLogDataAppService) {
        this.kougiUploadLogDataAppService = kougiUploadLogDataAppService;
    }
}
