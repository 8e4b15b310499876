/*
 * Shared upload batch that reads student numbers from the first column of an uploaded CSV file,
 * checks each one against the student table, and passes each found student to the subclass through
 * addGakse. Its hooks override AbstractUploadDataBatch. getPrimaryKey reads the key, and
 * isExistsData reports no stored duplicates. checkUploadOneData reports unknown numbers with the
 * subclass's message key, and uploadOneData loads the student again and counts it as inserted.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCounter;
import com.belnonex.campus.frameworkx.upload.AbstractUploadDataBatch;
import com.belnonex.campus.frameworkx.upload.UploadDataCheckUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;
import com.belnonex.campus.frameworkx.upload.csv.UploadDataReaderForCsvFile;

/**
 * 学生アップロードバッチの共通実装。<br>
 * アップロードファイル(既定はCSV、1列目: 学籍番号)の学生を、画面へ返すレスポンスに加えます。登録は行いません。
 */
public abstract class AbstractGakseUploadBatch extends AbstractUploadDataBatch<String> {

    /** 学籍番号の列 */
    private static final int GAKSEKNO_COLUMN = 0;

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /**
     * 学籍番号の学生が存在しないときのエラーメッセージのキーを返します。
     * @return メッセージキー
     */
    protected abstract String getNotExistGakseMessageKey();

    /**
     * 学生をレスポンスに加えます。
     * @param gakse 学籍番号の学生
     */
    protected abstract void addGakse(Gakse gakse);

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    protected UploadDataReader createDataReader() {
        return new UploadDataReaderForCsvFile();
    }

    /**
     * 学籍番号を主キーとして取得します。
     */
    @Override
    protected String getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // Returns null when the key check on column 0 fails; the check receives result so it can
        // record the failure.
        if (!UploadDataCheckUtil.checkKey(GAKSEKNO_COLUMN, record, result)) {
            return null;
        }
        return record.getStringAt(GAKSEKNO_COLUMN);
    }

    /**
     * このアップロードは登録を行わず学生を画面へ返すため、重複する登録済みのデータはありません。
     * (ファイル内の学籍番号の重複は、主キーの重複チェックでエラーになります。)
     */
    @Override
    protected boolean isExistsData(String pk) {
        return false;
    }

    /**
     * 学籍番号の学生が存在することをチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        String gaksekno = record.getStringAt(GAKSEKNO_COLUMN);
        // The message key comes from the subclass, so each screen can word the missing-student
        // error its own way; the student number is passed as the message argument.
        if (getGakseDAO().findUniqueGakseByGaksekno(gaksekno) == null) {
            result.error(record.getColumnInfoAt(GAKSEKNO_COLUMN),
                    MessageManager.getMessage(getNotExistGakseMessageKey()), gaksekno);
        }
    }

    /**
     * 学籍番号の学生をレスポンスに加えます。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        // The student is read a second time here rather than kept from the check; counter.insert
        // counts the record even though nothing is stored.
        addGakse(getGakseDAO().findUniqueGakseByGaksekno(record.getStringAt(GAKSEKNO_COLUMN)));
        counter.insert();
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }
}
