/*
 * Base for online batches that end by storing a ZIP as download data. A subclass builds its ZIP
 * and calls saveDownloadData, and getResults then adds the stored file's ID to the batch results.
 * The ID is held in a field, so getResults reports it only after a save has completed.
 */
package com.belnonex.campus.system.sylbs.common.batch;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 作成したZIPファイルをダウンロードデータとして登録するオンラインバッチの共通処理です。
 * <p>
 * 登録したダウンロードデータのファイルIDをバッチ結果に加えます。
 */
public abstract class AbstractSlbsZipDownloadBatch extends AbstractBatch {

    /** ダウンロードデータのカテゴリID */
    private static final String DOWNLOAD_CATEGORY_ID = "csv";

    /** 登録したダウンロードデータのファイルID */
    private String downloadFileId;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * @return ファイル名に付ける "_" + 現在日時(yyyyMMddHHmmss)
     */
    protected static String timestampSuffix() {
        // The suffix has 14 digits, so two runs in the same second get the same suffix.
        return "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * ZIPファイルをダウンロードデータとして登録します。<br>
     * 作業フォルダのZIPファイルは後で削除されるため、バッチIDの子カテゴリに複写します。
     */
    protected void saveDownloadData(FileResponse zip) {
        try {
            // The batch ID names the child category, so each run stores into its own folder.
            String child = String.valueOf(getBatchId());
            getDataFileManager().makeChildCategoryDirByFileCategory(DOWNLOAD_CATEGORY_ID, child);
            // The ID is built from the category, the child and the ZIP's own file name.
            String fileId = getDataFileManager().getFileId(DOWNLOAD_CATEGORY_ID, child, zip.getFile().getName());
            InputStream in = new FileInputStream(zip.getFile());
            try {
                getDataFileManager().saveDateFileByInputStream(fileId, in);
            } finally {
                // The stream is closed whether or not the save succeeds.
                IOUtil.close(in);
            }
            // Set only after the save returns, so a failed save leaves it null.
            downloadFileId = fileId;
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, with the cause attached.
            throw new IllegalStateException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public List<Btrlt> getResults() {
        List<Btrlt> results = super.getResults();
        // Without a saved file the results are the superclass's alone; otherwise one download-data
        // entry carries the file ID.
        if (downloadFileId != null) {
            Btrlt btrlt = new Btrlt();
            btrlt.setBatrltkn(KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue());
            btrlt.setBatreslt(downloadFileId);
            results.add(btrlt);
        }
        return results;
    }
}
