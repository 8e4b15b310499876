/*
 * Base class for batches that write syllabus rows to one CSV file in the data-file store and
 * report that file as a downloadable result. Subclasses supply getFileId. The file name is built
 * from it once and cached, so writeCSV, shutdown and getResults all address the same file.
 * getResults adds a download-data Btrlt carrying the file ID, and shutdown deletes the file.
 */
package com.belnonex.campus.system.sylbs.common.batch;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.util.CSVWriter;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;

import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * シラバスＣＳＶダウンロードバッチ<br>
 */
public abstract class SyllabusCSVDownloadBatch extends AbstractBatch {

    /** ＣＳＶファイルが格納されるカテゴリID */
    protected static final String CSV_CATEGORY_ID = "csv";

    /**
     * Second-precision timestamp for the file name, held in one static field shared by every
     * instance.
     */
    private static final SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * Cached base name; null until the first getCSVFileName call, then fixed for the life of this
     * object.
     */
    private String printName;
    private SylCommonAppService comapp;

    /**
     * ファイルIDを返します。
     */
    public abstract String getFileId();

    /**
     * CSVファイルの名称を作成する(拡張子除く)。<br>
     * このメソッドで作成したファイル名は
     * getCSVResultで返却されるBtrltの出力ファイル名に設定されます。<br>
     * 表示名 = getFileId() + "_" + yyyymmddHHmiss
     *
     * @return 表示名
     */
    protected final String getCSVFileName() {
        // Built only on the first call. For example, file ID "SYLCSV" gives "SYLCSV_" plus 14
        // timestamp digits, and later calls return that same string.
        if (printName == null) {
            printName = getFileId() + "_" + df.format(new Date());
        }
        return printName;
    }

    /**
     * csvファイルを返します。
     * @return csvファイル
     */
    protected final File getCSVFile() {
        // The base name plus CSVWriter's default extension becomes a file ID in the "csv"
        // category, then an absolute path; each call makes a new File for the same path.
        String csvFileName = String.format("%s.%s", getCSVFileName(), CSVWriter.getDefaultCSVExtention());
        String csvFileId = getCSVDataFileId(csvFileName);
        String csvFilePath = getDataFileManager().getAbsoluteDataFilePath(csvFileId);
        return new File(csvFilePath);
    }

    /**
     * 指定リストをＣＳＶ書き込みを行います。
     * @param data 書き込むデータ ( null or size 0 の場合はＣＳＶ出力が行われません)
     */
    protected final void writeCSV(List<List<String>> data) {
        writeCSV(getCSVFile().getAbsolutePath(), data, getEncoding());
    }

    /**
     * 指定リストをＣＳＶ書き込みを行います。<br>
     * @param csvFilePath CSV出力先絶対パス
     * @param csvDataList 書き込むデータ ( null or size 0 の場合はＣＳＶ出力が行われません)
     * @param encoding ファイルエンコード
     */
    protected final void writeCSV(String csvFilePath, List<List<String>> csvDataList, String encoding) {

        // Null or empty data returns before any writer is created, so the file is not touched.
        if (csvDataList == null || csvDataList.size() == 0) {
            return;
        }

        CSVWriter writer = null;
        try {
            writer = new CSVWriter(
                    csvFilePath,
                    true,
                    Charset.forName(encoding));

            writer.write(csvDataList);
        } finally {
            // Runs even when write throws; the exception still propagates to the caller.
            IOUtil.close(writer);
        }
    }

    public String getName() {
        // The batch name is read from the environment entry "menuTitle" under the UNYOU_KINOU
        // kind.
        return super.getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle");
    }

    /**
     * シャットダウンします。<br>
     * ＣＳＶファイルを削除します。
     */
    public void shutdown() {
        batchLogger.warn("ユーザからの停止要求により、CSV出力処理を中断しました。", new Object[0]);
        // Deletes the file at the cached name, ignoring delete's result, so a missing file goes
        // unreported.
        getCSVFile().delete();
    }

    @Override
    public List<Btrlt> getResults() {
        // The parent's list is extended in place and returned.
        List<Btrlt> btrltList = super.getResults();
        // CSVの結果を返却
        Btrlt csvBtrlt = getCSVResult();
        if (csvBtrlt != null) {
            btrltList.add(csvBtrlt);
        }
        return btrltList;
    }

    /**
     * ＣＳＶ出力の結果(Btrlt)を作成する<br>
     *
     * @return 作成したBtrlt オブジェクト ( null : 作成していない場合 )
     */
    protected final Btrlt getCSVResult() {

        if (getCSVFile() == null) {
            return null;
        }

        Btrlt csvBtrlt = new Btrlt();
        // Marks the result as download data; the next call stores the file ID, not the absolute
        // path.
        csvBtrlt.setBatrltkn(KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue());
        csvBtrlt.setBatreslt(
                getCSVDataFileId(getCSVFile().getName()));
        return csvBtrlt;
    }

    /**
     * エンコーディングを取得します。
     *
     * @return エンコーディング
     */
    protected String getEncoding() {
        // This charset name reaches Charset.forName in writeCSV.
        return SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CSV_ENCODING.getValue());
    }

    /**
     * ＣＳＶファイルのファイルIDを返します。
     *
     * @param csvFileName
     * @return ファイルID
     */
    protected String getCSVDataFileId(String csvFileName) {
        return getDataFileManager().getFileId(CSV_CATEGORY_ID, csvFileName);
    }

    /**
     * シラバスアプリケーションサービスを設定します。
     *
     * @param app the app to set
     */
    @ApplicationService
    public void setComapp(SylCommonAppService app) {
        // Injected through this @ApplicationService setter; subclasses reach it through getComapp.
        this.comapp = app;
    }

    /**
     * comappを取得します。
     * @return comapp
     */
    public SylCommonAppService getComapp() {
        return comapp;
    }
}
