/*
 * Reads an Excel upload with three key columns (setmonno, kamsyucd, kamokucd) and, instead of
 * writing to the database, collects each row as a WJkkmk in the response. Added rows go into the
 * add map and DELETE rows go into the delete map, both keyed by setmonno. The framework base class
 * drives the calls: it takes the key with getPrimaryKey, asks isExistsData, validates with
 * checkUploadOneData and stores with uploadOneData. All checks compare against data the screen
 * placed in RskkRskuUploadRequest, namely the existing WJkkmk list, the setmonno set, the chosen
 * KamokPK set and selectRsykrtcd.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.app.impl;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.WJkkmk;
import com.belnonex.campus.domain.WJkkmkPK;
import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuUploadBatch;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUploadResponse;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 自己評価設問の対象授業科目アップロードバッチ。<br>
 * アップロードファイル(1列目: 設問番号、2列目: 科目種別コード、3列目: 科目コード。削除フラグの行は削除)の
 * 授業科目を、設問番号ごとの追加・削除としてレスポンスに返します。
 * 登録は行いません。返された授業科目は画面の設問一覧に反映され、履修カルテの登録・更新で保存されます。
 */
public class RskkRskuUploadBatchImpl extends AbstractUploadDataBatch<List<String>> implements RskkRskuUploadBatch {

    /** 設問番号の列 */
    private static final int SETMONNO_COLUMN = 0;

    /** 科目種別コードの列 */
    private static final int KAMSYUCD_COLUMN = 1;

    /** 科目コードの列 */
    private static final int KAMOKUCD_COLUMN = 2;

    /** アップロードレスポンス */
    private final RskkRskuUploadResponse response = new RskkRskuUploadResponse();

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        // The batch is marked online, to be started from the screen rather than on a schedule.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RskkRskuUploadResponse getResponse() {
        // One response object lives for the life of this batch instance, and uploadOneData keeps
        // adding to its maps.
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected UploadDataReader createDataReader() {
        // A new Excel reader is created each time the base class asks for one.
        return new UploadDataReaderForExcelFile();
    }

    /**
     * 設問番号・科目種別コード・科目コードを主キーとして取得します。
     */
    @Override
    protected List<String> getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // &= calls every checkKey even after one fails, so a row blank in both the first and third
        // columns records two errors before null is returned.
        boolean valid = UploadDataCheckUtil.checkKey(SETMONNO_COLUMN, record, result);
        valid &= UploadDataCheckUtil.checkKey(KAMSYUCD_COLUMN, record, result);
        valid &= UploadDataCheckUtil.checkKey(KAMOKUCD_COLUMN, record, result);
        if (!valid) {
            return null;
        }
        // The list order fixes the indexes used in isExistsData: 0 is setmonno, 1 is kamsyucd, 2
        // is kamokucd.
        return Arrays.asList(record.getStringAt(SETMONNO_COLUMN), record.getStringAt(KAMSYUCD_COLUMN),
                record.getStringAt(KAMOKUCD_COLUMN));
    }

    /**
     * 画面の設問にその授業科目が設定済みかを返します。
     */
    @Override
    protected boolean isExistsData(List<String> pk) {
        // This is a linear scan over the screen's WJkkmk list, and it needs getJkkmk to be
        // non-null.
        for (WJkkmk jkkmk : getRskuUploadRequest().getJkkmk()) {
            // Entries with no WJkset are skipped, because the setmonno comparison needs one.
            if (jkkmk.getWJkset() != null && pk.get(0).equals(jkkmk.getWJkset().getSetmonno())
                    && pk.get(1).equals(jkkmk.getComp_id().getKamsyucd())
                    && pk.get(2).equals(jkkmk.getComp_id().getKamokucd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 設問番号が画面の設問にあること、授業科目が履修カルテの選択科目にあることをチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        String setmonno = record.getStringAt(SETMONNO_COLUMN);
        Set<String> setmonnos = getRskuUploadRequest().getSetmonnos();
        // A null setmonno set rejects every row, and an unknown setmonno is reported on the first
        // column.
        if (setmonnos == null || !setmonnos.contains(setmonno)) {
            result.error(record.getColumnInfoAt(SETMONNO_COLUMN),
                    MessageManager.getMessage("rskkrsku.upload.error.notexistsetmonno"), setmonno);
        }
        // The kamok check runs even when the setmonno check failed, so one row can carry both
        // errors.
        KamokPK kamokPK = new KamokPK(record.getStringAt(KAMSYUCD_COLUMN), record.getStringAt(KAMOKUCD_COLUMN));
        Set<KamokPK> kamoks = getRskuUploadRequest().getKamoks();
        if (kamoks == null || !kamoks.contains(kamokPK)) {
            result.error(record.getColumnInfoAt(KAMOKUCD_COLUMN),
                    MessageManager.getMessage("rskkrsku.upload.error.notselectedkamok"),
                    kamokPK.getKamsyucd(), kamokPK.getKamokucd());
        }
    }

    /**
     * 授業科目を設問番号ごとの追加・削除としてレスポンスに加えます。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        String setmonno = record.getStringAt(SETMONNO_COLUMN);
        WJkkmk jkkmk = new WJkkmk();
        // The key takes rsykrtcd from the request and leaves its second part null, because
        // setmonno is carried as the map key instead.
        jkkmk.setComp_id(new WJkkmkPK(getRskuUploadRequest().getSelectRsykrtcd(), null,
                record.getStringAt(KAMSYUCD_COLUMN), record.getStringAt(KAMOKUCD_COLUMN)));
        // Only DELETE goes to the delete map; every other upload type is added and counted as an
        // insert.
        if (uploadType == UploadType.DELETE) {
            addJkkmk(response.getDeleteJkkmksMap(), setmonno, jkkmk);
            counter.delete();
        } else {
            addJkkmk(response.getAddJkkmksMap(), setmonno, jkkmk);
            counter.insert();
        }
    }

    /**
     * 設問番号の授業科目集合に授業科目を加えます。
     *
     * @param jkkmksMap 設問番号ごとの授業科目集合
     * @param setmonno 設問番号
     * @param jkkmk 授業科目
     */
    protected void addJkkmk(Map<String, Set<WJkkmk>> jkkmksMap, String setmonno, WJkkmk jkkmk) {
        // The set for a setmonno is created the first time that number appears; for example, two
        // rows for setmonno "1" end up in one set under key "1".
        Set<WJkkmk> jkkmks = jkkmksMap.get(setmonno);
        if (jkkmks == null) {
            jkkmks = new HashSet<WJkkmk>();
            jkkmksMap.put(setmonno, jkkmks);
        }
        jkkmks.add(jkkmk);
    }

    /**
     * アップロードリクエストを返します。
     *
     * @return アップロードリクエスト
     */
    protected RskkRskuUploadRequest getRskuUploadRequest() {
        // The cast throws ClassCastException if the framework passes any other request type.
        return (RskkRskuUploadRequest) getUploadRequest();
    }
}
