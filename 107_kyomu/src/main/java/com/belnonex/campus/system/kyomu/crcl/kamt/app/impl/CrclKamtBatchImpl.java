/*
 * Upload batch that reads an Excel file and creates or updates Kamok subject records one row at a
 * time, by overriding methods of AbstractUploadDataBatch. getPrimaryKey validates and builds the
 * key from the first two columns, and isExistsData looks that key up. checkUploadOneData validates
 * typed columns, and uploadOneData writes the row. Each column from index 2 on maps to the
 * property at the same offset in KAMOK_PROPERTIES, and the base's isUpdateTarget decides whether a
 * column is written at all.
 */
package com.belnonex.campus.system.kyomu.crcl.kamt.app.impl;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.crclm.dao.KamokDAO;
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
import com.belnonex.campus.system.kyomu.crcl.kamt.app.CrclKamtBatch;

import java.util.Arrays;
import java.util.List;

/**
 * 科目データ取込バッチ。<br>
 * アップロードファイル(Excel)の1・2列目が科目種別コード・科目コード(キー)、3列目以降が科目(KAMOKTBL)の項目を
 * マッピング順(KAMNAM_C ～ SORT_NO)に並べたものです。科目を登録し、登録済みの科目は更新対象の列だけを更新します。
 */
public class CrclKamtBatchImpl extends AbstractUploadDataBatch<KamokPK> implements CrclKamtBatch {

    /** 科目種別コードの列 */
    private static final int KAMSYUCD_COLUMN = 0;

    /** 科目コードの列 */
    private static final int KAMOKUCD_COLUMN = 1;

    /** 科目の項目の開始列 */
    private static final int KAMOK_BEGIN_COLUMN = 2;

    /** 科目の項目(マッピング順) */
    private static final String[] KAMOK_PROPERTIES = { "kamnamC", "kamnamc2", "kamnamR", "kamnamK", "kamnamE",
            "kamname2", "crcnenF", "crcnenT", "kambunkn", "kambuncd", "gradeCd", "maxgrdcd", "tani", "kmjknnum",
            "settiCd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5", "tsyozkkn", "rsujyukn",
            "syujyukn", "rsulmtkn", "retrsukn", "rtsrfflg", "rttsgflg", "gairsukn", "sortNo" };

    /** 整数の項目 */
    private static final List<String> INTEGER_PROPERTIES = Arrays.asList("crcnenF", "crcnenT", "sortNo");

    /** 数値の項目 */
    private static final String DECIMAL_PROPERTY = "tani";

    /** 科目DAO */
    private KamokDAO kamokDAO;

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
     * 科目種別コード・科目コードを主キーとして取得します。
     */
    @Override
    protected KamokPK getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // The category code is checked into a variable first so that both key checks always run
        // and both errors are recorded. With both checks inlined in one condition, a failed first
        // check would skip the second.
        boolean kamsyucd = UploadDataCheckUtil.checkKey(KAMSYUCD_COLUMN, record, result);
        if (!UploadDataCheckUtil.checkKey(KAMOKUCD_COLUMN, record, result) || !kamsyucd) {
            // A null key means the row has a key error.
            return null;
        }
        return new KamokPK(record.getStringAt(KAMSYUCD_COLUMN), record.getStringAt(KAMOKUCD_COLUMN));
    }

    @Override
    protected boolean isExistsData(KamokPK pk) {
        return getKamokDAO().exists(pk);
    }

    /**
     * 新規登録では科目名を必須とし、整数・数値の項目の形式をチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        if (uploadType == UploadType.CREATE) {
            // On create, only column 2, the kamnamC name, must be filled; on update it may be left
            // empty.
            UploadDataCheckUtil.checkNotEmpty(KAMOK_BEGIN_COLUMN, record, result, uploadType);
        }
        // The loop stops at the record's last column, so a short row is checked only as far as it
        // goes. Only crcnenF, crcnenT and sortNo are checked as integers and tani as a decimal;
        // the other columns get no format check.
        for (int i = 0; i < KAMOK_PROPERTIES.length && KAMOK_BEGIN_COLUMN + i < record.getColumnSize(); i++) {
            if (INTEGER_PROPERTIES.contains(KAMOK_PROPERTIES[i])) {
                UploadDataCheckUtil.checkInteger(KAMOK_BEGIN_COLUMN + i, record, result);
            } else if (DECIMAL_PROPERTY.equals(KAMOK_PROPERTIES[i])) {
                UploadDataCheckUtil.checkBigDecimal(KAMOK_BEGIN_COLUMN + i, record, result);
            }
        }
    }

    /**
     * 科目を1件登録または更新します。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        // The key is rebuilt from the same two columns that getPrimaryKey reads.
        KamokPK pk = new KamokPK(record.getStringAt(KAMSYUCD_COLUMN), record.getStringAt(KAMOKUCD_COLUMN));
        if (uploadType == UploadType.CREATE) {
            Kamok kamok = new Kamok();
            kamok.setComp_id(pk);
            setProperties(kamok, record);
            getKamokDAO().create(kamok);
            counter.insert();
        } else if (uploadType == UploadType.UPDATE) {
            // On update, the stored subject is loaded and only the target columns are overwritten,
            // so untouched properties keep their stored values. Any other upload type writes
            // nothing and counts nothing.
            Kamok kamok = getKamokDAO().findByPrimaryKey(pk);
            setProperties(kamok, record);
            getKamokDAO().update(kamok);
            counter.update();
        }
    }

    /**
     * 更新対象の列の値を項目に設定します(空白項目スキップの指定があれば空の値は設定しません)。
     */
    private void setProperties(Kamok kamok, UploadDataRecord record) {
        for (int i = 0; i < KAMOK_PROPERTIES.length; i++) {
            // Property i is read from column i + 2. For example, tani at index 12 comes from
            // column 14, and sortNo at index 28 from column 30.
            int column = KAMOK_BEGIN_COLUMN + i;
            // Columns the base does not mark as update targets are left as they are.
            if (!isUpdateTarget(record, column)) {
                continue;
            }
            String value = record.getStringAt(column);
            Object property;
            if (INTEGER_PROPERTIES.contains(KAMOK_PROPERTIES[i])) {
                // Integer and decimal columns use the typed getters, while text columns turn an
                // empty cell into null rather than an empty string.
                property = record.getIntegerAt(column);
            } else if (DECIMAL_PROPERTY.equals(KAMOK_PROPERTIES[i])) {
                property = record.getBigDecimalAt(column);
            } else {
                property = StringUtil.isEmpty(value) ? null : value;
            }
            // The property is set by its name, so each name in KAMOK_PROPERTIES must match a Kamok
            // property.
            PropertyUtil.setProperty(kamok, KAMOK_PROPERTIES[i], property);
        }
    }

    public KamokDAO getKamokDAO() {
        return kamokDAO;
    }

    @DAO
    public void setKamokDAO(KamokDAO kamokDAO) {
        this.kamokDAO = kamokDAO;
    }
}
