/*
 * Imports rows from an uploaded Excel sheet into the course-subject master (Koukm), creating,
 * updating or deleting one record per row. The first four columns of each row form a KoukmPK, and
 * isExistsData checks that key against KoukmDAO. The type returned by the superclass check is
 * narrowed to NONE when a subject change or delete would affect students with enrolment or lottery
 * records. checkUploadOneData validates the subject columns and confirms the course and curriculum
 * subject exist. uploadOneData rebuilds the key from the row and writes through KoukmDAO, counting
 * each change; the DAOs it uses arrive through the @DAO setters.
 */
package com.belnonex.campus.system.kyomu.jygy.kgkt.app.impl;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.CrtkmPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.crclm.dao.CrkmrDAO;
import com.belnonex.campus.domain.crclm.dao.CrtkmDAO;
import com.belnonex.campus.domain.jyugy.dao.KougiDAO;
import com.belnonex.campus.domain.jyugy.dao.KoukmDAO;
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
import com.belnonex.campus.frameworkx.upload.excel.UploadDataReaderForExcelFile;
import com.belnonex.campus.system.kyomu.jygy.kgkt.app.JygyKgktBatch;
import com.belnonex.campus.system.kyomu.jygy.kgkt.dao.JygyKgktDAO;

/**
 * 講基マスタデータ取込バッチ。<br>
 * アップロードファイル(Excel)の列は、シラバスのカリキュラム科目CSV定義(CSVEntityMappingRepository)と同じ順の
 * カリキュラムコード・履修年度・セメスタ期・講義コード(キー)、科目種別コード・科目コードです。
 * 講義とカリキュラム科目(CRKMRTBL・CRTKMTBL)が登録済みの講基マスタ(KOUKMTBL)を登録・更新・削除します。
 * 履修・抽選結果の学生がいる講基マスタは、科目の変更・削除ができません。
 */
public class JygyKgktBatchImpl extends AbstractUploadDataBatch<KoukmPK> implements JygyKgktBatch {

    /** カリキュラムコードの列 */
    private static final int CRCLUMCD_COLUMN = 0;

    /** 履修年度の列 */
    private static final int RISYUNEN_COLUMN = 1;

    /** セメスタ期の列 */
    private static final int SEMEKIKN_COLUMN = 2;

    /** 講義コードの列 */
    private static final int KOUGICD_COLUMN = 3;

    /** 科目種別コードの列 */
    private static final int KAMSYUCD_COLUMN = 4;

    /** 科目コードの列 */
    private static final int KAMOKUCD_COLUMN = 5;

    /** 講基マスタ取込DAO */
    private JygyKgktDAO jygyKgktDAO;

    /** 講基マスタDAO */
    private KoukmDAO koukmDAO;

    /** 講義DAO */
    private KougiDAO kougiDAO;

    /** カリキュラム科目DAO */
    private CrkmrDAO crkmrDAO;

    /** カリキュラム単位科目DAO */
    private CrtkmDAO crtkmDAO;

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    protected UploadDataReader createDataReader() {
        // Rows come from an Excel workbook; the column constants above are zero-based cell
        // positions in each row.
        return new UploadDataReaderForExcelFile();
    }

    /**
     * カリキュラムコード・履修年度・セメスタ期・講義コードを主キーとして取得します。
     */
    @Override
    protected KoukmPK getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        boolean ok = true;
        // Uses &= rather than && so every key column from 0 to 3 is checked and each failure is
        // recorded on the result, not only the first one.
        for (int column = CRCLUMCD_COLUMN; column <= KOUGICD_COLUMN; column++) {
            ok &= UploadDataCheckUtil.checkKey(column, record, result);
        }
        // Because of short-circuiting, the year is checked as an integer only when all four key
        // columns passed; returning null marks the row as having no usable key.
        if (!ok || !UploadDataCheckUtil.checkInteger(RISYUNEN_COLUMN, record, result)) {
            return null;
        }
        // KoukmPK takes its parts in a different order from the columns: a row (A, 5, S, K) in
        // columns 0 to 3 becomes KoukmPK(5, S, A, K), that is year, semester, curriculum, course
        // code.
        return new KoukmPK(record.getIntegerAt(RISYUNEN_COLUMN), record.getStringAt(SEMEKIKN_COLUMN),
                record.getStringAt(CRCLUMCD_COLUMN), record.getStringAt(KOUGICD_COLUMN));
    }

    @Override
    protected boolean isExistsData(KoukmPK pk) {
        return getKoukmDAO().exists(pk);
    }

    /**
     * 科目を変更・削除する講基マスタに履修・抽選結果の学生がいないことをチェックします。
     */
    @Override
    protected UploadType createOrUpdateOrDeleteUploadDataCheck(UploadDataRecord record, KoukmPK pk) {
        // The superclass decides the upload type first; only updates and deletes can touch
        // existing students, so creates pass straight through.
        UploadType uploadType = super.createOrUpdateOrDeleteUploadDataCheck(record, pk);
        if (uploadType == UploadType.UPDATE || uploadType == UploadType.DELETE) {
            Koukm koukm = getKoukmDAO().findByPrimaryKey(pk);
            // Deletes always leave sameKamok false, so they are always checked; an update skips
            // the student check only when both subject type and subject code equal the stored
            // values.
            boolean sameKamok = uploadType == UploadType.UPDATE
                    && record.getStringAt(KAMSYUCD_COLUMN).equals(koukm.getKamsyucd())
                    && record.getStringAt(KAMOKUCD_COLUMN).equals(koukm.getKamokucd());
            // The lookups use the stored record, so they search for students under the subject
            // currently held, not the one in the upload row.
            if (!sameKamok && (getJygyKgktDAO().existsRisyuByKoukmInfo(koukm)
                    || getJygyKgktDAO().existsTyusnByKoukmInfo(koukm))) {
                // The error is attached to the course code column, and returning NONE stops this
                // row from being written.
                getDataCheckResult().error(record.getColumnInfoAt(KOUGICD_COLUMN),
                        MessageManager.getMessage("jygykgkt.upload.error.risyu"), pk.getKougicd());
                return UploadType.NONE;
            }
        }
        return uploadType;
    }

    /**
     * 科目種別コード・科目コードを必須とし、講義とカリキュラム科目が登録済みであることをチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        // Both checks run independently, so a row missing both subject cells reports two errors.
        boolean kamsyucd = UploadDataCheckUtil.checkNotEmpty(KAMSYUCD_COLUMN, record, result, UploadType.NONE);
        boolean kamokucd = UploadDataCheckUtil.checkNotEmpty(KAMOKUCD_COLUMN, record, result, UploadType.NONE);
        String kougicd = record.getStringAt(KOUGICD_COLUMN);
        // The course is looked up by year, semester and course code only; the curriculum plays no
        // part in this check.
        if (!getKougiDAO().exists(new KougiPK(record.getIntegerAt(RISYUNEN_COLUMN), record.getStringAt(SEMEKIKN_COLUMN),
                kougicd))) {
            result.error(record.getColumnInfoAt(KOUGICD_COLUMN),
                    MessageManager.getMessage("jygykgkt.upload.error.notexistkougi"), kougicd);
        }
        // Checked only when both subject cells are present; the row fails if either the curriculum
        // subject (Crkmr) or the curriculum unit subject (Crtkm) is missing, and the error goes on
        // the subject code column.
        if (kamsyucd && kamokucd && !(getCrkmrDAO().exists(new CrkmrPK(record.getStringAt(CRCLUMCD_COLUMN),
                record.getStringAt(KAMSYUCD_COLUMN), record.getStringAt(KAMOKUCD_COLUMN)))
                && getCrtkmDAO().exists(new CrtkmPK(record.getStringAt(CRCLUMCD_COLUMN),
                        record.getStringAt(KAMSYUCD_COLUMN), record.getStringAt(KAMOKUCD_COLUMN))))) {
            result.error(record.getColumnInfoAt(KAMOKUCD_COLUMN),
                    MessageManager.getMessage("jygykgkt.upload.error.notexistcrkmr"), record.getStringAt(KAMOKUCD_COLUMN));
        }
    }

    /**
     * 講基マスタを1件登録・更新・削除します。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        // The key is rebuilt from the row in the same order used by getPrimaryKey.
        KoukmPK pk = new KoukmPK(record.getIntegerAt(RISYUNEN_COLUMN), record.getStringAt(SEMEKIKN_COLUMN),
                record.getStringAt(CRCLUMCD_COLUMN), record.getStringAt(KOUGICD_COLUMN));
        if (uploadType == UploadType.CREATE) {
            Koukm koukm = new Koukm();
            koukm.setComp_id(pk);
            koukm.setKamsyucd(record.getStringAt(KAMSYUCD_COLUMN));
            koukm.setKamokucd(record.getStringAt(KAMOKUCD_COLUMN));
            getKoukmDAO().create(koukm);
            counter.insert();
        } else if (uploadType == UploadType.UPDATE) {
            // An update changes only the two subject codes; the key columns identify the record
            // and are never rewritten.
            Koukm koukm = getKoukmDAO().findByPrimaryKey(pk);
            koukm.setKamsyucd(record.getStringAt(KAMSYUCD_COLUMN));
            koukm.setKamokucd(record.getStringAt(KAMOKUCD_COLUMN));
            getKoukmDAO().update(koukm);
            counter.update();
        } else if (uploadType == UploadType.DELETE) {
            // A delete ignores the subject columns. Any other type, such as NONE, writes nothing
            // and leaves the counter unchanged.
            getKoukmDAO().delete(getKoukmDAO().findByPrimaryKey(pk));
            counter.delete();
        }
    }

    public JygyKgktDAO getJygyKgktDAO() {
        return jygyKgktDAO;
    }

    @DAO
    public void setJygyKgktDAO(JygyKgktDAO jygyKgktDAO) {
        this.jygyKgktDAO = jygyKgktDAO;
    }

    public KoukmDAO getKoukmDAO() {
        return koukmDAO;
    }

    @DAO
    public void setKoukmDAO(KoukmDAO koukmDAO) {
        this.koukmDAO = koukmDAO;
    }

    public KougiDAO getKougiDAO() {
        return kougiDAO;
    }

    @DAO
    public void setKougiDAO(KougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }

    public CrkmrDAO getCrkmrDAO() {
        return crkmrDAO;
    }

    @DAO
    public void setCrkmrDAO(CrkmrDAO crkmrDAO) {
        this.crkmrDAO = crkmrDAO;
    }

    public CrtkmDAO getCrtkmDAO() {
        return crtkmDAO;
    }

    @DAO
    public void setCrtkmDAO(CrtkmDAO crtkmDAO) {
        this.crtkmDAO = crtkmDAO;
    }
}
