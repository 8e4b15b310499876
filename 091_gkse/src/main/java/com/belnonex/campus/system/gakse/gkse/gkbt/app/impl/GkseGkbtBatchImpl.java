/*
 * Imports rows from an uploaded Excel file into Kojin and Gakse entities, keyed by the gaksekno in
 * column 0. The constants fix the layout: the three Kojin names are in columns 1 to 3, the 26
 * GAKSE_PROPERTIES in 4 to 29, crclumcd in 30, and the six Syozk key codes in 31 to 36.
 * isExistsData looks the gaksekno up through GakseDAO. checkUploadOneData validates formats and
 * that the referenced Crclm and Syozk exist. For CREATE, uploadOneData creates a Kojin and a Gakse
 * with freshly numbered ids; for UPDATE, it loads the existing Gakse and overwrites only the
 * columns that isUpdateTarget accepts.
 */
package com.belnonex.campus.system.gakse.gkse.gkbt.app.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.crclm.dao.CrclmDAO;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.syozk.dao.SyozkDAO;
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
import com.belnonex.campus.system.gakse.gkse.gkbt.app.GkseGkbtBatch;
import com.belnonex.campus.system.gakse.gkse.gkbt.dao.GkseGkbtDAO;
import com.belnonex.campus.system.gakse.gkse.gksu.dao.GkseGksuDAO;

import java.util.Arrays;
import java.util.List;

/**
 * 学籍データ取込バッチ。<br>
 * アップロードファイル(Excel)の1列目が学籍番号(キー)、2～4列目が氏名(漢字・カナ・英字)、
 * 5列目以降が学籍(GAKSETBL)の項目をマッピング順(GAKSE_NO ～ SOTSYONO)に、続いてカリキュラムコード、
 * 設置コード・所属コード1～5です。
 * 新規の学籍番号は個人・学籍を登録し、登録済みの学籍番号は更新対象の列だけを更新します。
 */
public class GkseGkbtBatchImpl extends AbstractUploadDataBatch<String> implements GkseGkbtBatch {

    /** 学籍番号の列 */
    private static final int GAKSEKNO_COLUMN = 0;

    /** 個人の氏名(漢字・カナ・英字)の項目 */
    private static final String[] KOJIN_PROPERTIES = { "shimeiC", "shimeiK", "shimeiE" };

    /** 学籍の項目の開始列 */
    private static final int GAKSE_BEGIN_COLUMN = 1 + KOJIN_PROPERTIES.length;

    /** 学籍の項目(マッピング順) */
    private static final String[] GAKSE_PROPERTIES = { "gakseNo", "gakseikn", "gaksyucd", "gradeCd", "gaknenkn",
            "nygkstnd", "zaisekkn", "zaikn", "zaigkkkn", "saisynen", "ssgakflg", "syomeiC", "syomeiK", "syomeiE",
            "mailAdd", "ryouCd", "jukyoKn", "ajstzkkn", "fksidoin", "sysidoin", "zemikncd", "gakuicd", "tktisecd",
            "syusekno", "syumkmdy", "sotsyono" };

    /** 整数の項目 */
    private static final List<String> INTEGER_PROPERTIES = Arrays.asList("gakseNo", "nygkstnd", "zaigkkkn",
            "saisynen", "fksidoin", "sysidoin");

    /** 日付の項目 */
    private static final String DATE_PROPERTY = "syumkmdy";

    /** カリキュラムコードの列 */
    private static final int CRCLUMCD_COLUMN = GAKSE_BEGIN_COLUMN + GAKSE_PROPERTIES.length;

    /** 設置コードの列(続いて所属コード1～5) */
    private static final int SETTICD_COLUMN = CRCLUMCD_COLUMN + 1;

    /** 所属の列数 */
    private static final int SYOZK_COLUMNS = 6;

    /** 学籍作成・更新DAO */
    private GkseGkbtDAO gkseGkbtDAO;

    /** 学籍DAO */
    private GakseDAO gakseDAO;

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** カリキュラムDAO */
    private CrclmDAO crclmDAO;

    /** 所属DAO */
    private SyozkDAO syozkDAO;

    /** 学生ID・個人IDの採番DAO */
    private GkseGksuDAO gkseGksuDAO;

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
     * 学籍番号を主キーとして取得します。
     */
    @Override
    protected String getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // A null return means the record has no usable key in column 0.
        if (!UploadDataCheckUtil.checkKey(GAKSEKNO_COLUMN, record, result)) {
            return null;
        }
        return record.getStringAt(GAKSEKNO_COLUMN);
    }

    @Override
    protected boolean isExistsData(String pk) {
        // Existence depends only on whether findGakseIdByGaksekno returns a non-null id.
        return getGakseDAO().findGakseIdByGaksekno(pk) != null;
    }

    /**
     * 新規登録では氏名を必須とし、整数・日付の項目の形式と、カリキュラム・所属の存在をチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        // Only column 1 (shimeiC) is required on create; the other two name columns and all
        // remaining columns may be empty.
        if (uploadType == UploadType.CREATE) {
            UploadDataCheckUtil.checkNotEmpty(1, record, result, uploadType);
        }
        // The column comes from the property index. For example, nygkstnd at index 5 is checked as
        // an integer in column 4 + 5 = 9, and syumkmdy at index 24 is checked as a date in column
        // 28. All other properties get no format check.
        for (int i = 0; i < GAKSE_PROPERTIES.length; i++) {
            if (INTEGER_PROPERTIES.contains(GAKSE_PROPERTIES[i])) {
                UploadDataCheckUtil.checkInteger(GAKSE_BEGIN_COLUMN + i, record, result);
            } else if (DATE_PROPERTY.equals(GAKSE_PROPERTIES[i])) {
                UploadDataCheckUtil.checkDate(GAKSE_BEGIN_COLUMN + i, record, result);
            }
        }
        String crclumcd = record.getStringAt(CRCLUMCD_COLUMN);
        // An empty crclumcd skips the existence check, because setGakse then clears the Crclm
        // instead of looking it up.
        if (StringUtil.notEmpty(crclumcd) && !getCrclmDAO().exists(crclumcd)) {
            result.error(record.getColumnInfoAt(CRCLUMCD_COLUMN),
                    MessageManager.getMessage("gksegkbt.upload.error.notexistcrclm"), crclumcd);
        }
        // The Syozk error is always attached to the setti column, even when one of the following
        // code columns is the one that fails to match.
        SyozkPK syozkPK = getSyozkPK(record);
        if (syozkPK != null && !getSyozkDAO().exists(syozkPK)) {
            result.error(record.getColumnInfoAt(SETTICD_COLUMN),
                    MessageManager.getMessage("gksegkbt.upload.error.notexistsyozk"), syozkPK.getSettiCd());
        }
    }

    /**
     * 学籍を1件登録または更新します。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        if (uploadType == UploadType.CREATE) {
            Kojin kojin = new Kojin();
            // The Kojin is created first because the new Gakse references it through setKojin.
            // Both ids come from GkseGksuDAO, not from the file.
            kojin.setKojinId(getGkseGksuDAO().findNextKojinId());
            // The return value is ignored, because a new Kojin is created whether or not any name
            // column was applied.
            setProperties(kojin, record, 1, KOJIN_PROPERTIES);
            getKojinDAO().create(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(getGkseGksuDAO().findNextGakseId());
            gakse.setGaksekno(record.getStringAt(GAKSEKNO_COLUMN));
            gakse.setKojin(kojin);
            setGakse(gakse, record);
            getGkseGkbtDAO().createGakse(gakse);
            counter.insert();
        } else if (uploadType == UploadType.UPDATE) {
            // The Gakse is loaded by the same gaksekno that isExistsData checked, and its Kojin is
            // written back only if at least one name column was applied.
            Gakse gakse = getGakseDAO().findUniqueGakseByGaksekno(record.getStringAt(GAKSEKNO_COLUMN));
            if (setProperties(gakse.getKojin(), record, 1, KOJIN_PROPERTIES)) {
                getKojinDAO().update(gakse.getKojin());
            }
            setGakse(gakse, record);
            getGkseGkbtDAO().updateGakse(gakse);
            counter.update();
        }
    }

    /**
     * 学籍の項目とカリキュラム・所属を設定します。
     */
    private void setGakse(Gakse gakse, UploadDataRecord record) {
        setProperties(gakse, record, GAKSE_BEGIN_COLUMN, GAKSE_PROPERTIES);
        // The Crclm is touched only when the crclumcd column is an update target; an empty cell
        // then sets it to null, so an update can clear it.
        if (isUpdateTarget(record, CRCLUMCD_COLUMN)) {
            String crclumcd = record.getStringAt(CRCLUMCD_COLUMN);
            gakse.setCrclm(StringUtil.isEmpty(crclumcd) ? null : getCrclmDAO().findByPrimaryKey(crclumcd));
        }
        // The setti column alone decides whether the Syozk changes. When it is an update target,
        // all six codes are read together, and an empty setti code clears the Syozk.
        if (isUpdateTarget(record, SETTICD_COLUMN)) {
            SyozkPK syozkPK = getSyozkPK(record);
            gakse.setSyozk(syozkPK == null ? null : getSyozkDAO().findByPrimaryKey(syozkPK));
        }
    }

    /**
     * 設置コード・所属コード1～5から所属のキーを作成します(設置コードが空の場合はnull)。
     */
    private SyozkPK getSyozkPK(UploadDataRecord record) {
        // The size check covers records shorter than 32 columns. Missing trailing code columns
        // become empty strings; for example, a 34-column record fills codes[0] to codes[2] from
        // columns 31 to 33 and codes[3] to codes[5] with empty strings.
        if (SETTICD_COLUMN >= record.getColumnSize() || StringUtil.isEmpty(record.getStringAt(SETTICD_COLUMN))) {
            return null;
        }
        String[] codes = new String[SYOZK_COLUMNS];
        for (int i = 0; i < SYOZK_COLUMNS; i++) {
            codes[i] = SETTICD_COLUMN + i < record.getColumnSize() ? record.getStringAt(SETTICD_COLUMN + i) : "";
        }
        return new SyozkPK(codes[0], codes[1], codes[2], codes[3], codes[4], codes[5]);
    }

    /**
     * 更新対象の列の値を項目に設定します。
     *
     * @return 1項目でも設定した場合true
     */
    private boolean setProperties(Object entity, UploadDataRecord record, int beginColumn, String[] properties) {
        boolean set = false;
        for (int i = 0; i < properties.length; i++) {
            int column = beginColumn + i;
            // A column that is not an update target leaves its property untouched, which is how an
            // update changes only some fields.
            if (!isUpdateTarget(record, column)) {
                continue;
            }
            Object value;
            // The type is chosen by property name, so the same name lists drive both the check and
            // the conversion. The Kojin names match neither list and are read as strings.
            if (INTEGER_PROPERTIES.contains(properties[i])) {
                value = record.getIntegerAt(column);
            } else if (DATE_PROPERTY.equals(properties[i])) {
                value = record.getDateAt(column);
            } else {
                // An empty string cell is stored as null, not as an empty value.
                value = StringUtil.isEmpty(record.getStringAt(column)) ? null : record.getStringAt(column);
            }
            // PropertyUtil.setProperty sets the value by name, so each string in the property
            // arrays has to match a property of the entity it is applied to.
            PropertyUtil.setProperty(entity, properties[i], value);
            set = true;
        }
        return set;
    }

    public GkseGkbtDAO getGkseGkbtDAO() {
        return gkseGkbtDAO;
    }

    @DAO
    public void setGkseGkbtDAO(GkseGkbtDAO gkseGkbtDAO) {
        this.gkseGkbtDAO = gkseGkbtDAO;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    public CrclmDAO getCrclmDAO() {
        return crclmDAO;
    }

    @DAO
    public void setCrclmDAO(CrclmDAO crclmDAO) {
        this.crclmDAO = crclmDAO;
    }

    public SyozkDAO getSyozkDAO() {
        return syozkDAO;
    }

    @DAO
    public void setSyozkDAO(SyozkDAO syozkDAO) {
        this.syozkDAO = syozkDAO;
    }

    public GkseGksuDAO getGkseGksuDAO() {
        return gkseGksuDAO;
    }

    @DAO
    public void setGkseGksuDAO(GkseGksuDAO gkseGksuDAO) {
        this.gkseGksuDAO = gkseGksuDAO;
    }
}
