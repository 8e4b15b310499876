/*
 * Imports facility rows from an uploaded Excel sheet through the upload batch framework. The
 * framework asks this class for each row's key and existence. It then decides on create, update or
 * delete, runs the checks, and calls uploadOneData. Column positions come from two property-name
 * arrays. The facility's fields start at column 1, and the room's fields start right after them. A
 * room keyed by the facility code is kept in sync with the facility. Its names, campus, building
 * and sort number are copied from the facility, and its two capacities are copied back onto the
 * facility. Deletion is refused, with an error recorded, when the code is still referenced
 * elsewhere.
 */
package com.belnonex.campus.system.jikan.jikn.sstt.app.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.dao.KSisetDAO;
import com.belnonex.campus.domain.jikan.dao.KSstimDAO;
import com.belnonex.campus.domain.jikan.dao.KyostDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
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
import com.belnonex.campus.system.jikan.jikn.sstt.app.JiknSsttBatch;
import com.belnonex.campus.system.jikan.jikn.sstt.dao.JiknSsttDAO;

import java.util.Arrays;
import java.util.List;

/**
 * 施設データ取込バッチ。<br>
 * アップロードファイル(Excel)の1列目が施設コード(キー)、2～10列目が施設(K_SISETBL)の項目
 * (SSTNAM_C ～ SORT_NO)、11列目以降が教室(KYOSTTBL)の項目(KYSTSBCD、SYUYO_JY、SYUYO_SK、SYUYO_TA、SETUBCD1～20)です。
 * 施設登録(JiknSstu)と同じく、施設区分が教室の施設は同じコード・名称・収容人数の教室を持ちます。
 * 削除は、施設予約・時間割教室・授業計画で使われている施設ではできません。
 */
public class JiknSsttBatchImpl extends AbstractUploadDataBatch<String> implements JiknSsttBatch {

    /** 施設コードの列 */
    private static final int SISETUCD_COLUMN = 0;

    /** 施設の項目(2列目から) */
    private static final String[] KSISET_PROPERTIES = { "sstnamC", "sstnamR", "sstnamK", "sstnamE", "campuscd",
            "tateyacd", "sstbunkn", "kosyotxt", "sortNo" };

    /** 施設区分の列 */
    private static final int SSTBUNKN_COLUMN = 7;

    /** 教室の項目の開始列 */
    private static final int KYOST_BEGIN_COLUMN = 1 + KSISET_PROPERTIES.length;

    /** 教室の項目 */
    private static final String[] KYOST_PROPERTIES = { "kystsbcd", "syuyoJy", "syuyoSk", "syuyoTa", "setubcd1",
            "setubcd2", "setubcd3", "setubcd4", "setubcd5", "setubcd6", "setubcd7", "setubcd8", "setubcd9",
            "setubcd10", "setubcd11", "setubcd12", "setubcd13", "setubcd14", "setubcd15", "setubcd16", "setubcd17",
            "setubcd18", "setubcd19", "setubcd20" };

    /** 整数の項目 */
    private static final List<String> INTEGER_PROPERTIES = Arrays.asList("sortNo", "syuyoJy", "syuyoSk", "syuyoTa");

    /** 施設データ取込DAO */
    private JiknSsttDAO jiknSsttDAO;

    /** 施設DAO */
    private KSisetDAO kSisetDAO;

    /** 教室DAO */
    private KyostDAO kyostDAO;

    /** 施設画像DAO */
    private KSstimDAO kSstimDAO;

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * Upload files are read as Excel workbooks.
     */
    @Override
    protected UploadDataReader createDataReader() {
        return new UploadDataReaderForExcelFile();
    }

    /**
     * 施設コードを主キーとして取得します。
     */
    @Override
    protected String getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // When the key check fails, null is returned and the failure has already been recorded in
        // the check result.
        if (!UploadDataCheckUtil.checkKey(SISETUCD_COLUMN, record, result)) {
            return null;
        }
        return record.getStringAt(SISETUCD_COLUMN);
    }

    /**
     * A facility counts as existing when its code is found in the facility table. The framework
     * uses this to decide between create and update.
     */
    @Override
    protected boolean isExistsData(String pk) {
        return getKSisetDAO().exists(pk);
    }

    /**
     * 削除する施設が施設予約・時間割教室・授業計画で使われていないことをチェックします。
     */
    @Override
    protected UploadType createOrUpdateOrDeleteUploadDataCheck(UploadDataRecord record, String pk) {
        // The framework decides the type first. This override can only downgrade a delete to NONE.
        UploadType uploadType = super.createOrUpdateOrDeleteUploadDataCheck(record, pk);
        if (uploadType == UploadType.DELETE && isUsed(pk)) {
            getDataCheckResult().error(record.getColumnInfoAt(SISETUCD_COLUMN),
                    MessageManager.getMessage("jiknsstt.upload.error.used"), pk);
            // Returning NONE makes uploadOneData skip the row, so nothing is deleted and nothing
            // is counted.
            return UploadType.NONE;
        }
        return uploadType;
    }

    /**
     * 新規登録では施設名称・施設区分を必須とし、整数の項目の形式をチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        if (uploadType == UploadType.CREATE) {
            // Column 1 is the first facility name and column 7 is the facility category. Both are
            // required only on create, because an update may leave columns blank.
            UploadDataCheckUtil.checkNotEmpty(1, record, result, uploadType);
            UploadDataCheckUtil.checkNotEmpty(SSTBUNKN_COLUMN, record, result, uploadType);
        }
        // Integer checks run for every upload type. KSISET_PROPERTIES holds 9 names, so room
        // columns start at 10. For example, sortNo is at column 9, and syuyoJy, syuyoSk and
        // syuyoTa are at columns 11 to 13.
        checkIntegers(record, result, 1, KSISET_PROPERTIES);
        checkIntegers(record, result, KYOST_BEGIN_COLUMN, KYOST_PROPERTIES);
    }

    /**
     * 施設を1件登録・更新・削除します。施設区分が教室の施設は教室も登録・更新し、教室でなくなった施設の教室は削除します。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        String sisetucd = record.getStringAt(SISETUCD_COLUMN);
        // The room and the images keyed by the facility code are removed before the facility row
        // itself.
        if (uploadType == UploadType.DELETE) {
            deleteKyost(sisetucd);
            getKSstimDAO().deleteEntities(getKSstimDAO().findKsstimList(sisetucd));
            getKSisetDAO().delete(getKSisetDAO().findByPrimaryKey(sisetucd));
            counter.delete();
            return;
        }
        KSiset kSiset;
        // Both create and update write the facility fields before the room step. The room step
        // therefore reads the category and names just uploaded, or the stored values where a
        // column was skipped.
        if (uploadType == UploadType.CREATE) {
            kSiset = new KSiset();
            kSiset.setSisetucd(sisetucd);
            setProperties(kSiset, record, 1, KSISET_PROPERTIES);
            getKSisetDAO().create(kSiset);
            counter.insert();
        } else if (uploadType == UploadType.UPDATE) {
            kSiset = getKSisetDAO().findByPrimaryKey(sisetucd);
            setProperties(kSiset, record, 1, KSISET_PROPERTIES);
            getKSisetDAO().update(kSiset);
            counter.update();
        } else {
            // NONE and any other type leave the data and the counters untouched.
            return;
        }
        // The room shares the facility's code as its key, so at most one room belongs to each
        // facility.
        Kyost kyost = getKyostDAO().findByPrimaryKey(sisetucd);
        if (KubunJikan.SISETSYUBETU_KYOST.valueEquals(kSiset.getSstbunkn())) {
            // A missing room is created when the category is room. An existing one is refreshed
            // with the same copied fields.
            boolean create = kyost == null;
            if (create) {
                kyost = new Kyost();
                kyost.setKyositcd(sisetucd);
            }
            kyost.setKstnamC(kSiset.getSstnamC());
            kyost.setKstnamR(kSiset.getSstnamR());
            kyost.setKstnamK(kSiset.getSstnamK());
            kyost.setKstnamE(kSiset.getSstnamE());
            kyost.setCampuscd(kSiset.getCampuscd());
            kyost.setTateyacd(kSiset.getTateyacd());
            kyost.setSortNo(kSiset.getSortNo());
            // Room columns can overwrite any room field, including the names just copied from the
            // facility when the uploaded value is a room field with a matching name.
            setProperties(kyost, record, KYOST_BEGIN_COLUMN, KYOST_PROPERTIES);
            // The facility's capacities follow the room's values after the upload. For example, a
            // room capacity of 40 ends up as the facility's capacity too.
            kSiset.setSyuyoJy(kyost.getSyuyoJy());
            kSiset.setSyuyoSk(kyost.getSyuyoSk());
            if (create) {
                getKyostDAO().create(kyost);
            } else {
                getKyostDAO().update(kyost);
            }
        } else if (kyost != null) {
            getKyostDAO().delete(kyost);
        }
    }

    /**
     * 施設コードが施設予約・時間割教室・授業計画で使われているかを返します。
     */
    private boolean isUsed(String sisetucd) {
        // The checks stop at the first table that references the code, so later queries run only
        // when the earlier ones found nothing.
        return getJiknSsttDAO().existsSisetuOnStyy(sisetucd) || getJiknSsttDAO().existsSisetuOnKstyyh(sisetucd)
                || getJiknSsttDAO().existsSisetuOnJikky(sisetucd) || getJiknSsttDAO().existsSisetuOnKjgysh(sisetucd)
                || getJiknSsttDAO().existsSisetuOnKjgyhs(sisetucd);
    }

    /**
     * 施設コードの教室があれば削除します。
     */
    private void deleteKyost(String sisetucd) {
        // Deletes by key without loading the entity first, so a facility that has no room passes
        // through this step.
        getKyostDAO().deleteByPrimaryKey(sisetucd);
    }

    /**
     * 整数の項目の形式をチェックします。
     */
    private void checkIntegers(UploadDataRecord record, BatchDataCheckResult result, int beginColumn,
            String[] properties) {
        // The loop also stops at the record's last column, so a short row with missing trailing
        // columns is not checked for them.
        for (int i = 0; i < properties.length && beginColumn + i < record.getColumnSize(); i++) {
            if (INTEGER_PROPERTIES.contains(properties[i])) {
                UploadDataCheckUtil.checkInteger(beginColumn + i, record, result);
            }
        }
    }

    /**
     * 更新対象の列の値を項目に設定します(空白項目スキップの指定があれば空の値は設定しません)。
     */
    private void setProperties(Object entity, UploadDataRecord record, int beginColumn, String[] properties) {
        for (int i = 0; i < properties.length; i++) {
            int column = beginColumn + i;
            // Columns the framework marks as not to be updated, such as blank ones when skipping
            // is requested, keep the entity's current value.
            if (!isUpdateTarget(record, column)) {
                continue;
            }
            String value = record.getStringAt(column);
            // Integer fields take the record's integer value. Text fields turn an empty string
            // into null, so a blank column clears the field.
            if (INTEGER_PROPERTIES.contains(properties[i])) {
                PropertyUtil.setProperty(entity, properties[i], record.getIntegerAt(column));
            } else {
                PropertyUtil.setProperty(entity, properties[i], StringUtil.isEmpty(value) ? null : value);
            }
        }
    }

    public JiknSsttDAO getJiknSsttDAO() {
        return jiknSsttDAO;
    }

    @DAO
    public void setJiknSsttDAO(JiknSsttDAO jiknSsttDAO) {
        this.jiknSsttDAO = jiknSsttDAO;
    }

    public KSisetDAO getKSisetDAO() {
        return kSisetDAO;
    }

    @DAO
    public void setKSisetDAO(KSisetDAO kSisetDAO) {
        this.kSisetDAO = kSisetDAO;
    }

    public KyostDAO getKyostDAO() {
        return kyostDAO;
    }

    @DAO
    public void setKyostDAO(KyostDAO kyostDAO) {
        this.kyostDAO = kyostDAO;
    }

    public KSstimDAO getKSstimDAO() {
        return kSstimDAO;
    }

    @DAO
    public void setKSstimDAO(KSstimDAO kSstimDAO) {
        this.kSstimDAO = kSstimDAO;
    }
}
