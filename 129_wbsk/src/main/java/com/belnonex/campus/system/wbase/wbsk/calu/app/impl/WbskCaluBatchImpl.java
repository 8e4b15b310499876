/*
 * Reads an uploaded CSV, pads each row to the ten expected columns, checks it, and turns rows into
 * an Sdsyo wrapped in a Sched that is appended to a response held by the batch rather than saved
 * to the database. The overridden hooks divide the work: createDataReader supplies the padded
 * rows, getPrimaryKey and isExistsData decide the key and whether the row already exists,
 * checkUploadOneData validates it, and uploadOneData builds the schedule. The response field is
 * shared by all rows of one run, and the caller reads it through getResponse after the batch has
 * run.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.app.impl;

import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.Sdsyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCounter;
import com.belnonex.campus.frameworkx.upload.AbstractUploadDataBatch;
import com.belnonex.campus.frameworkx.upload.UploadDataCheckUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;
import com.belnonex.campus.frameworkx.upload.UploadType;
import com.belnonex.campus.frameworkx.upload.csv.UploadDataReaderForCsvFile;
import com.belnonex.campus.frameworkx.upload.csv.UploadDataRecordForCsvFile;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluBatch;
import com.belnonex.campus.system.wbase.wbsk.calu.bean.WbskCaluUploadResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * スケジュール一括登録のアップロードバッチです。<br>
 * アップロードファイル(CSV)の1行を1件のスケジュールとしてレスポンスに返します。列はスケジュール登録ダイアログの順です:
 * 1列目: 件名(必須)、2列目: 内容、3列目: 開始日(必須)、4列目: 開始時、5列目: 開始分、6列目: 終了日、7列目: 終了時、
 * 8列目: 終了分、9列目: 終日フラグ(空は終日でない)、10列目: 場所。
 * 登録は行いません。返されたスケジュールは画面のスケジュール一覧に加えられ、カレンダーの登録で保存されます。
 */
public class WbskCaluBatchImpl extends AbstractUploadDataBatch<Integer> implements WbskCaluBatch {

    /** 件名の列 */
    private static final int TITLE_COLUMN = 0;

    /** 内容の列 */
    private static final int NAIYO_COLUMN = 1;

    /** 開始日の列 */
    private static final int SCHEDY_F_COLUMN = 2;

    /** 開始時の列 */
    private static final int SCHTMH_F_COLUMN = 3;

    /** 開始分の列 */
    private static final int SCHTMM_F_COLUMN = 4;

    /** 終了日の列 */
    private static final int SCHEDY_T_COLUMN = 5;

    /** 終了時の列 */
    private static final int SCHTMH_T_COLUMN = 6;

    /** 終了分の列 */
    private static final int SCHTMM_T_COLUMN = 7;

    /** 終日フラグの列 */
    private static final int SYJITFLG_COLUMN = 8;

    /** 場所の列 */
    private static final int PLACE_COLUMN = 9;

    /** アップロードレスポンス */
    private final WbskCaluUploadResponse response = new WbskCaluUploadResponse();

    /**
     * 画面から起動するオンラインバッチです。
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * {@inheritDoc}
     */
    public WbskCaluUploadResponse getResponse() {
        // Returns the same instance that uploadOneData appends to; it is created once per batch
        // object, so all rows of a run accumulate in it.
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected UploadDataReader createDataReader() {
        // Wraps the CSV reader so every record it passes on has at least the ten columns the
        // column constants index, and getStringAt on a trailing column returns an empty string
        // instead of hitting a missing column.
        return new UploadDataReaderForCsvFile() {
            /** 末尾の空項目を省いた行は、ない列を空として読みます。 */
            @Override
            public UploadDataRecord next() {
                UploadDataRecord record = super.next();
                List<String> row = new ArrayList<String>();
                // The loop runs up to the larger of ten columns and the actual row size: a row of
                // 3 values becomes 10, with columns 3 to 9 as empty strings, while a row of 12
                // keeps all 12.
                for (int column = 0; column <= PLACE_COLUMN || column < record.getColumnSize(); column++) {
                    row.add(column < record.getColumnSize() ? record.getStringAt(column) : "");
                }
                // The rebuilt record keeps the original index and display index, so the key and
                // any error position still point at the same file line.
                return new UploadDataRecordForCsvFile(row, record.getIndex(), record.getIndexForDisplay(),
                        new HashMap<Integer, String>());
            }
        };
    }

    /**
     * スケジュールは登録時に採番されるため、行番号を主キーとします。
     */
    @Override
    protected Integer getPrimaryKey(UploadDataRecord record, BatchDataCheckResult result) {
        // Each row's index is unique within the file, so no two rows share this key.
        return record.getIndex();
    }

    /**
     * このアップロードは登録を行わずスケジュールを画面へ返すため、重複する登録済みのデータはありません。
     */
    @Override
    protected boolean isExistsData(Integer pk) {
        // Because this returns false for every key, no uploaded row is ever judged to be already
        // present.
        return false;
    }

    /**
     * 件名・開始日の入力と、日付・時刻の形式をチェックします。
     */
    @Override
    protected void checkUploadOneData(UploadDataRecord record, BatchDataCheckResult result, UploadType uploadType) {
        // Title and start date are the only columns checked for presence.
        UploadDataCheckUtil.checkNotEmpty(TITLE_COLUMN, record, result, uploadType);
        // The start-date format check runs only when checkNotEmpty returns true, so it never runs
        // on a cell that was already found empty.
        if (UploadDataCheckUtil.checkNotEmpty(SCHEDY_F_COLUMN, record, result, uploadType)) {
            UploadDataCheckUtil.checkDate(SCHEDY_F_COLUMN, record, result);
        }
        UploadDataCheckUtil.checkDate(SCHEDY_T_COLUMN, record, result);
        // The hour and minute columns are checked only as integers; this method checks no range
        // such as 0 to 23.
        UploadDataCheckUtil.checkInteger(SCHTMH_F_COLUMN, record, result);
        UploadDataCheckUtil.checkInteger(SCHTMM_F_COLUMN, record, result);
        UploadDataCheckUtil.checkInteger(SCHTMH_T_COLUMN, record, result);
        UploadDataCheckUtil.checkInteger(SCHTMM_T_COLUMN, record, result);
    }

    /**
     * 行をスケジュール(行事)としてレスポンスに加えます。
     */
    @Override
    protected void uploadOneData(UploadDataRecord record, UploadType uploadType, BatchDataCounter counter) {
        // This relies on the padded reader: columns 1 to 9 may be empty cells, but they are always
        // present.
        Sdsyo sdsyo = new Sdsyo();
        sdsyo.setTitle(record.getStringAt(TITLE_COLUMN));
        sdsyo.setNaiyo(record.getStringAt(NAIYO_COLUMN));
        sdsyo.setSchedyF(record.getDateAt(SCHEDY_F_COLUMN));
        sdsyo.setSchtmhF(record.getIntegerAt(SCHTMH_F_COLUMN));
        sdsyo.setSchtmmF(record.getIntegerAt(SCHTMM_F_COLUMN));
        sdsyo.setSchedyT(record.getDateAt(SCHEDY_T_COLUMN));
        sdsyo.setSchtmhT(record.getIntegerAt(SCHTMH_T_COLUMN));
        sdsyo.setSchtmmT(record.getIntegerAt(SCHTMM_T_COLUMN));
        String syjitflg = record.getStringAt(SYJITFLG_COLUMN);
        // An empty flag becomes the FLAG_OFF value, so a blank ninth column means the schedule is
        // not all-day; any other text is stored as given.
        sdsyo.setSyjitflg(StringUtil.isEmpty(syjitflg) ? KubunCommon.FLAG_OFF.getValue() : syjitflg);
        sdsyo.setPlace(record.getStringAt(PLACE_COLUMN));

        Sched sched = new Sched();
        sched.setSdsyo(sdsyo);
        // The same Sdsyo object goes into both lists, once wrapped in the new Sched and once on
        // its own, so a later change to it shows in both.
        response.getSchedresList().add(sched);
        response.getSdsyoresList().add(sdsyo);
        // The row is counted as inserted even though nothing is written to the database.
        counter.insert();
    }
}
