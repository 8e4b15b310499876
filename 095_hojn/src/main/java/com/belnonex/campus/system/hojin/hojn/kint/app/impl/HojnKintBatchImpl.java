/*
 * Imports bank branch rows from an uploaded Excel file through the upload batch framework. For
 * each record the key comes from the first two columns, and existence is looked up through the
 * branch search. The bank code is checked against the code table. The row is then inserted, laid
 * over the stored row or deleted, and the matching counter is raised. Columns from the third on
 * map in order onto twelve branch properties, and the full address is rebuilt after every overlay.
 */
package com.belnonex.campus.system.hojin.hojn.kint.app.impl;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKinyuKey;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HKinyuDAO;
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
import com.belnonex.campus.system.hojin.hojn.kinu.dao.HojnKinuDAO;
import com.belnonex.campus.system.hojin.hojn.kint.app.HojnKintBatch;
import com.belnonex.campus.system.hojin.hojn.kint.dao.HojnKintDAO;

import java.util.List;

/**
 * 金融機関情報取込バッチ。<br>
 * アップロードファイル(Excel)の1列目が金融機関コード、2列目が本支店コード(キー)、3列目以降が本支店(H_KINYUTBL)の項目
 * (HSTNAM_C ～ HSTFAXNO)です。金融機関コードは金融機関登録(HojnKinu)で登録済みのものに限ります。
 * 本支店を登録・更新・削除し、住所全体は金融機関登録と同じく都道府県名と住所1～4から作ります。
 */
public class HojnKintBatchImpl extends AbstractUploadDataBatch<HKinyuKey> implements HojnKintBatch {

    /** 金融機関コードの列 */
    private static final int KINYUUCD_COLUMN = 0;

    /** 本支店コードの列 */
    private static final int HONSTNCD_COLUMN = 1;

    /** 本支店の項目(3列目から) */
    private static final String[] HKINYU_PROPERTIES = { "hstnamC", "hstnamR", "hstnamK", "hstnamE", "hstzipcd",
            "hstadrcd", "hstadr1", "hstadr2", "hstadr3", "hstadr4", "hsttelno", "hstfaxno" };

    /** 本支店の項目の開始列 */
    private static final int HKINYU_BEGIN_COLUMN = 2;

    /** 金融機関情報更新DAO */
    private HojnKintDAO hojnKintDAO;

    /** 本支店の検索DAO */
    private HojnKinuDAO hojnKinuDAO;

    /** 本支店DAO */
    private HKinyuDAO hKinyuDAO;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        // Fixed, so this batch always reports the online type.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    protected UploadDataReader createDataReader() {
        // Column indexes in this class are zero-based, so index 0 is the sheet's first column.
        return new UploadDataReaderForExcelFile();
    }

    /**
     * 金融機関コード・本支店コードを主キーとして取得します。
     */
    @Override
    protected HKinyuKey getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // The bank code is checked before the short-circuit test so that errors on both columns
        // are recorded. For example, with both columns blank, two errors are reported and no key
        // is returned.
        boolean kinyuucd = UploadDataCheckUtil.checkKey(KINYUUCD_COLUMN, record, result);
        if (!UploadDataCheckUtil.checkKey(HONSTNCD_COLUMN, record, result) || !kinyuucd) {
            return null;
        }
        HKinyuKey key = new HKinyuKey();
        key.setKinyuucd(record.getStringAt(KINYUUCD_COLUMN));
        key.setHonstncd(record.getStringAt(HONSTNCD_COLUMN));
        return key;
    }

    @Override
    protected boolean isExistsData(HKinyuKey pk) {
        // A key exists when the branch search returns at least one row for it.
        return findHKinyu(pk) != null;
    }

    /**
     * 金融機関コードが登録済みであることと、新規登録では本支店名称を必須としてチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        String kinyuucd = record.getStringAt(KINYUUCD_COLUMN);
        // Looked up under the bank code category. An unknown code adds an error on column 0, but
        // the check still goes on to the create rule.
        if (getHojnComDAO().findCode(KubunHojin.CODE_KINYUU.getValue(), kinyuucd) == null) {
            result.error(record.getColumnInfoAt(KINYUUCD_COLUMN),
                    MessageManager.getMessage("hojnkint.upload.error.notexistkinyu"), kinyuucd);
        }
        if (uploadType == UploadType.CREATE) {
            // On create, column 2 (the branch formal name) must be filled; updates may leave it
            // blank.
            UploadDataCheckUtil.checkNotEmpty(HKINYU_BEGIN_COLUMN, record, result, uploadType);
        }
    }

    /**
     * 本支店を1件登録・更新・削除します。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        // The key is rebuilt from the record for each operation.
        HKinyuKey key = getPrimaryKey(record, getDataCheckResult());
        if (uploadType == UploadType.CREATE) {
            // A new row starts empty, so properties of skipped columns stay null.
            HKinyu hKinyu = new HKinyu();
            hKinyu.setKinyuucd(key.getKinyuucd());
            hKinyu.setHonstncd(key.getHonstncd());
            setProperties(hKinyu, record);
            getHKinyuDAO().insert(hKinyu);
            counter.insert();
        } else if (uploadType == UploadType.UPDATE) {
            // The stored row is loaded first, so properties of columns not marked for update keep
            // their stored values.
            HKinyu hKinyu = findHKinyu(key);
            setProperties(hKinyu, record);
            // The update's row count is not checked here.
            getHojnKintDAO().updateHKinyutbl(hKinyu);
            counter.update();
        } else if (uploadType == UploadType.DELETE) {
            // Deletes the row found for the key.
            getHKinyuDAO().delete(findHKinyu(key));
            counter.delete();
        }
    }

    /**
     * 本支店を取得します(ない場合はnull)。
     */
    private HKinyu findHKinyu(HKinyuKey key) {
        // The query entity holds only the two codes; when several rows return, the first one is
        // used.
        HKinyu query = new HKinyu();
        query.setKinyuucd(key.getKinyuucd());
        query.setHonstncd(key.getHonstncd());
        List<HKinyu> list = getHojnKinuDAO().findHKinyutblList(query);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 更新対象の列の値を項目に設定し、住所全体を作ります(空白項目スキップの指定があれば空の値は設定しません)。
     */
    private void setProperties(HKinyu hKinyu, UploadDataRecord record) {
        // Index i maps to sheet column 2 + i, e.g. i 0 is column 2 (hstnamC) and i 11 is column 13
        // (hstfaxno). The array order must match the sheet layout.
        for (int i = 0; i < HKINYU_PROPERTIES.length; i++) {
            int column = HKINYU_BEGIN_COLUMN + i;
            // Columns not marked as update targets are left untouched, as the base class's
            // isUpdateTarget decides.
            if (!isUpdateTarget(record, column)) {
                continue;
            }
            String value = record.getStringAt(column);
            // Empty text is stored as null, not as an empty string.
            PropertyUtil.setProperty(hKinyu, HKINYU_PROPERTIES[i], StringUtil.isEmpty(value) ? null : value);
        }
        StringBuilder adressAll = new StringBuilder();
        // The prefecture name is looked up from the prefecture code; a null name counts as empty.
        adressAll.append(StringUtil.nullToEmpty(CodeUtil.getCodnamC(KubunCommon.CODE_TODOFUKEN, hKinyu.getHstadrcd())));
        adressAll.append(StringUtil.nullToEmpty(hKinyu.getHstadr1()));
        adressAll.append(StringUtil.nullToEmpty(hKinyu.getHstadr2()));
        adressAll.append(StringUtil.nullToEmpty(hKinyu.getHstadr3()));
        adressAll.append(StringUtil.nullToEmpty(hKinyu.getHstadr4()));
        // When the prefecture and all four lines are empty, the full address keeps its previous
        // value instead of being cleared; on create it stays null.
        if (!StringUtil.isEmpty(adressAll.toString())) {
            hKinyu.setAdressAll(adressAll.toString());
        }
    }

    public HojnKintDAO getHojnKintDAO() {
        return hojnKintDAO;
    }

    @DAO
    public void setHojnKintDAO(HojnKintDAO hojnKintDAO) {
        this.hojnKintDAO = hojnKintDAO;
    }

    public HojnKinuDAO getHojnKinuDAO() {
        return hojnKinuDAO;
    }

    @DAO
    public void setHojnKinuDAO(HojnKinuDAO hojnKinuDAO) {
        this.hojnKinuDAO = hojnKinuDAO;
    }

    public HKinyuDAO getHKinyuDAO() {
        return hKinyuDAO;
    }

    @DAO
    public void setHKinyuDAO(HKinyuDAO hKinyuDAO) {
        this.hKinyuDAO = hKinyuDAO;
    }

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }
}
