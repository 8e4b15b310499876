/*
 * Imports staff from an uploaded Excel file, one record per staff. getPrimaryKey takes the staff
 * number from column 0, isExistsData reports whether that number is registered, checkUploadOneData
 * validates the record, and uploadOneData writes it for the CREATE or UPDATE upload type. CREATE
 * numbers a personal ID and stores a new personal record with the names from columns 1 to 3, then
 * stores a new staff record with a numbered object ID, the staff number and columns 4 to 37,
 * linked to that personal record. UPDATE loads the staff by staff number and rewrites only the
 * columns isUpdateTarget accepts. lastKojinId carries the last numbered personal ID from one
 * CREATE to the next within the same batch instance.
 */
package com.belnonex.campus.system.kyosy.kysy.kyot.app.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCounter;
import com.belnonex.campus.frameworkx.upload.AbstractUploadDataBatch;
import com.belnonex.campus.frameworkx.upload.UploadDataCheckUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;
import com.belnonex.campus.frameworkx.upload.excel.UploadDataReaderForExcelFile;
import com.belnonex.campus.system.kyosy.kysy.kyot.app.KysyKyotBatch;
import com.belnonex.campus.system.kyosy.kysy.kyot.dao.KysyKyotDAO;
import com.belnonex.campus.system.kyosy.kysy.kyou.dao.KysyKyouDAO;

/**
 * 教職員データ取込バッチ。<br>
 * アップロードファイル(Excel)の1列目がスタッフNo(キー)、2～4列目が氏名(漢字・カナ・英字)、
 * 5列目以降が教職員(KYOSYTBL)の項目をマッピング順(SYOMEI_C ～ HONKNTEL)に並べたものです。
 * 新規のスタッフNoは個人・教職員を登録し、登録済みのスタッフNoは更新対象の列だけを更新します。
 */
public class KysyKyotBatchImpl extends AbstractUploadDataBatch<String> implements KysyKyotBatch {

    /** スタッフNoの列 */
    private static final int STAFFNO_COLUMN = 0;

    /** 個人の氏名(漢字・カナ・英字)の列と項目 */
    private static final String[] KOJIN_PROPERTIES = { "shimeiC", "shimeiK", "shimeiE" };

    /** 教職員の項目の開始列 */
    private static final int KYOSY_BEGIN_COLUMN = 1 + KOJIN_PROPERTIES.length;

    /** 教職員の項目(マッピング順) */
    private static final String[] KYOSY_PROPERTIES = { "syomeiC", "syomeiK", "syomeiE", "kyosmiR", "kyosmiE",
            "kyosyokn", "jyokinkn", "mibunCd", "taisyflg", "taisykdy", "mailAdd", "settiCd", "syozkcd1", "syozkcd2",
            "syozkcd3", "syozkcd4", "syozkcd5", "ksyakcd1", "ksyakcd2", "ksyakcd3", "sybsycd1", "sybsycd2",
            "sybsycd3", "senbuncd", "syugakcd", "gakuibun", "kyogakcd", "syusincd", "zensyocd", "honsetcd",
            "honsyocd", "honsymei", "honmumei", "honkntel" };

    /** 退職日の列 */
    private static final int TAISYKDY_COLUMN = KYOSY_BEGIN_COLUMN + 9;

    /** 教職員データ取込DAO */
    private KysyKyotDAO kysyKyotDAO;

    /** 教職員DAO */
    private KyosyDAO kyosyDAO;

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** 個人IDの採番DAO */
    private com.belnonex.campus.domain.hojin.dao.KojinDAO kojinIdDAO;

    /** 教職員オブジェクトIDの採番DAO */
    private KysyKyouDAO kysyKyouDAO;

    /** このバッチで最後に採番した個人ID */
    private Integer lastKojinId;

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    protected UploadDataReader createDataReader() {
        return new UploadDataReaderForExcelFile();
    }

    /**
     * スタッフNoを主キーとして取得します。
     */
    @Override
    protected String getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // When the key check fails the record has no key: null is returned and the error stays in
        // result.
        if (!UploadDataCheckUtil.checkKey(STAFFNO_COLUMN, record, result)) {
            return null;
        }
        return record.getStringAt(STAFFNO_COLUMN);
    }

    @Override
    protected boolean isExistsData(String pk) {
        // A registered staff number means the record belongs to an existing staff.
        return getKyosyDAO().existsStaffNo(pk);
    }

    /**
     * 新規登録では氏名を必須とし、退職日が日付であることをチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        // Only column 1, the kanji name, is required, and only on CREATE; an update may leave
        // every name column empty.
        if (uploadType == UploadType.CREATE) {
            UploadDataCheckUtil.checkNotEmpty(1, record, result, uploadType);
        }
        // Column 13 holds the retirement date: staff columns start at 4 (after the staff number
        // and three name columns) and taisykdy is index 9 of KYOSY_PROPERTIES, so 4 + 9 = 13. It
        // is checked for both upload types.
        UploadDataCheckUtil.checkDate(TAISYKDY_COLUMN, record, result);
    }

    /**
     * 教職員を1件登録または更新します。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        if (uploadType == UploadType.CREATE) {
            Kojin kojin = new Kojin();
            // 採番SQLはこのバッチでまだ書き込まれていない個人を数えないため、直前に採番した番号より後にする
            Integer kojinId = getKojinIdDAO().findKojinId();
            // Example: if findKojinId returns 100 for two CREATE records in a row, the first gets
            // 100 and the second 101, since 100 <= lastKojinId 100. On the first CREATE
            // lastKojinId is null and the numbered value is used as is.
            if (lastKojinId != null && kojinId <= lastKojinId) {
                kojinId = lastKojinId + 1;
            }
            lastKojinId = kojinId;
            kojin.setKojinId(kojinId);
            // Columns 1, 2 and 3 map to shimeiC, shimeiK and shimeiE in that order.
            setProperties(kojin, record, 1, KOJIN_PROPERTIES);
            // The personal record is stored before the staff record, which refers to it through
            // setKojin.
            getKojinDAO().create(kojin);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(getKysyKyouDAO().findNextKyosyoid());
            kyosy.setStaffNo(record.getStringAt(STAFFNO_COLUMN));
            kyosy.setKojin(kojin);
            // Columns 4 to 37 map one to one onto the 34 entries of KYOSY_PROPERTIES.
            setProperties(kyosy, record, KYOSY_BEGIN_COLUMN, KYOSY_PROPERTIES);
            getKysyKyotDAO().createKyosy(kyosy);
            counter.insert();
        } else if (uploadType == UploadType.UPDATE) {
            // The staff number is looked up again to load the staff whose personal record receives
            // the name columns.
            Kyosy kyosy = getKyosyDAO().findUniqueKyosyByStaffNo(record.getStringAt(STAFFNO_COLUMN));
            // The personal record is updated only when at least one name column was a target,
            // while the staff record is updated on every UPDATE even if no staff column was set.
            if (setProperties(kyosy.getKojin(), record, 1, KOJIN_PROPERTIES)) {
                getKojinDAO().update(kyosy.getKojin());
            }
            setProperties(kyosy, record, KYOSY_BEGIN_COLUMN, KYOSY_PROPERTIES);
            getKysyKyotDAO().updateKyosy(kyosy);
            counter.update();
        }
    }

    /**
     * 更新対象の列の値を項目に設定します(空白項目スキップの指定があれば空の値は設定しません)。
     *
     * @return 1項目でも設定した場合true
     */
    private boolean setProperties(Object entity, UploadDataRecord record, int beginColumn, String[] properties) {
        boolean set = false;
        for (int i = 0; i < properties.length; i++) {
            int column = beginColumn + i;
            // Columns that isUpdateTarget rejects keep the entity's current value.
            if (!isUpdateTarget(record, column)) {
                continue;
            }
            String value = record.getStringAt(column);
            // On a staff entity the retirement date column is set as a Date read with getDateAt;
            // the personal-record call covers columns 1 to 3 only and never reaches column 13.
            if (column == TAISYKDY_COLUMN && entity instanceof Kyosy) {
                PropertyUtil.setProperty(entity, properties[i], record.getDateAt(column));
            } else {
                // Any other column is set as text, with an empty cell stored as null, so an empty
                // target cell clears the value.
                PropertyUtil.setProperty(entity, properties[i], StringUtil.isEmpty(value) ? null : value);
            }
            // Setting a null still counts as a change for the return value.
            set = true;
        }
        return set;
    }

    public KysyKyotDAO getKysyKyotDAO() {
        return kysyKyotDAO;
    }

    @DAO
    public void setKysyKyotDAO(KysyKyotDAO kysyKyotDAO) {
        this.kysyKyotDAO = kysyKyotDAO;
    }

    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }

    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    /**
     * A second DAO type named KojinDAO, from the hojin package, used here only for findKojinId.
     */
    public com.belnonex.campus.domain.hojin.dao.KojinDAO getKojinIdDAO() {
        return kojinIdDAO;
    }

    @DAO
    public void setKojinIdDAO(com.belnonex.campus.domain.hojin.dao.KojinDAO kojinIdDAO) {
        this.kojinIdDAO = kojinIdDAO;
    }

    public KysyKyouDAO getKysyKyouDAO() {
        return kysyKyouDAO;
    }

    @DAO
    public void setKysyKyouDAO(KysyKyouDAO kysyKyouDAO) {
        this.kysyKyouDAO = kysyKyouDAO;
    }
}
