package com.belnonex.campus.system.syusy.syus.ivtu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SEvtgk;
import com.belnonex.campus.domain.SEvtgkPK;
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
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuBatch;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuGakseUploadResponse;

import java.util.LinkedHashSet;

/**
 * イベント参加学生アップロードバッチ。<br>
 * アップロードファイル(CSV、1列目: 学籍番号)の学生を、参加予定の学生としてレスポンスに返します。
 * 登録は行いません。返された学生は画面の学生一覧に加えられ、イベントの登録・修正で保存されます。
 */
public class SyusIvtuBatchImpl extends AbstractUploadDataBatch<String> implements SyusIvtuBatch {

    /** 学籍番号の列 */
    private static final int GAKSEKNO_COLUMN = 0;

    /** 画面側と同じ、イベント連番の仮番号 */
    private static final int TEMP_EVESEQNO = -1;

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 参加学生のレスポンス */
    private final SyusIvtuGakseUploadResponse response = new SyusIvtuGakseUploadResponse();

    /**
     * コンストラクタ
     */
    public SyusIvtuBatchImpl() {
        response.setSEvtgks(new LinkedHashSet<SEvtgk>());
    }

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public SyusIvtuGakseUploadResponse getResponse() {
        return response;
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
        if (!UploadDataCheckUtil.checkKey(GAKSEKNO_COLUMN, record, result)) {
            return null;
        }
        return record.getStringAt(GAKSEKNO_COLUMN);
    }

    /**
     * このアップロードは登録を行わず学生を画面へ返すため、重複する登録済みのデータはありません。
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
        if (getGakseDAO().findUniqueGakseByGaksekno(gaksekno) == null) {
            result.error(record.getColumnInfoAt(GAKSEKNO_COLUMN),
                    MessageManager.getMessage("syusivtu.upload.error.notexistgakse"), gaksekno);
        }
    }

    /**
     * 学生を参加予定の学生としてレスポンスに加えます。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        Gakse gakse = getGakseDAO().findUniqueGakseByGaksekno(record.getStringAt(GAKSEKNO_COLUMN));
        SEvtgk evtgk = new SEvtgk();
        evtgk.setComp_id(new SEvtgkPK(TEMP_EVESEQNO, gakse.getGakseId()));
        evtgk.setYoteiflg(KubunCommon.TAISYOU_YES.getValue());
        evtgk.setGakse(gakse);
        response.getSEvtgks().add(evtgk);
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
