/*
 * Base for batches that write a CSV download file and report it, plus an optional style file,
 * among the batch results. The output name is built once per instance from the subclass's file ID,
 * a unique ID derived from the batch ID and an optional fixed suffix. The DataFileManager then
 * maps that name, under the download CSV category, to an absolute path. writeCSV writes rows to
 * that file and shutdown deletes it. getResults adds entries holding the CSV file ID and, when the
 * environment names a style file, its file ID.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.CSVWriter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;

import java.io.File;
import java.util.List;

/**
 * CSVダウンロードバッチ共通処理を提供します。<br>
 * CSVダウンロード処理を実装したバッチは本クラスを継承させて下さい。
 *
 */
public abstract class AbstractCSVDownloadBatch extends AbstractBatch {

    /** CSVファイルカテゴリーID */
    protected static final String CSV_CATEGORY_ID = KubunCommon.FILECATEGORYID_DOWNLOAD_CSV.getValue();

    /** CSVスタイルファイルカテゴリーID */
    protected static final String CSVSTYLE_CATEGORY_ID = KubunCommon.FILECATEGORYID_DOWNLOAD_CSVSTYLE.getValue();

    /** 出力CSVファイル名 */
    private String printName;

    /**
     * CSVファイル名の先頭に付けるファイルIDを取得します。
     * @return ファイルID
     */
    public abstract String getFileId();

    /**
     * 帳票出力対象のCSVファイル名を取得します。<br>
     * この名前でダウンロードされる可能性が有りますので、適当なルールの文字列にしてください。
     * @return 帳票出力対象のCSVファイル名
     */
    protected final String getCSVFileName() {

        // Cached so that writeCSV, shutdown and getResults all resolve the same name within one
        // run of the batch.
        if (printName == null) {
            // fileIdに一意ＩＤをくっつける
            printName = getFileId() + "_" + StringUtil.createID(String.valueOf(getBatchId()));

            // Example: file ID R01 with fixed name List gives R01_, then the generated ID, then
            // the start marker message, List and the end marker message; the extension is added
            // later in getCSVFile.
            if (StringUtil.notEmpty(getFixedCSVFileName())) {
                printName += MessageManager.getMessage("csvfile.fixedfilenamekey.start")
                        + getFixedCSVFileName()
                        + MessageManager.getMessage("csvfile.fixedfilenamekey.end");
            }
        }

        return printName;
    }

    /**
     *  固定CSV出力時にファイル名に付加する名称を返します。<br/>
     *  ファイル名は以下になる。<br/>
     *  [ファイルID]_[一意ID][固定ファイル名キー.start][固定CSV出力名][固定ファイル名キー.end].csv
     *  <br/>
     * 何も付加しない場合はnullを返してください。
     *
     * @return ファイル名に付加する名称、nullの場合(default)は付加しない
     */
    protected String getFixedCSVFileName() {
        return null;
    }

    /**
     * 帳票出力対象のCSVファイルを返します。
     * @return 帳票出力対象のCSVファイル
     */
    protected final File getCSVFile() {

        // The default CSV extension is joined here, which keeps getCSVFileName extension-free; the
        // full name becomes a file ID under the download CSV category and then an absolute path.
        String csvFileName = String.format("%s.%s", getCSVFileName(), CSVWriter.getDefaultCSVExtention());
        String csvFileId = getCSVDataFileId(csvFileName);
        String csvFilePath = getDataFileManager().getAbsoluteDataFilePath(csvFileId);

        return new File(csvFilePath);
    }

    /**
     * 帳票対象のCSVファイルに出力します。
     * @param data 帳票対象の内容
     */
    protected final void writeCSV(List<List<String>> data) {
        writeCSV(getCSVFile().getAbsolutePath(), data);
    }

    /**
     * 指定ファイル名のCSVファイルに出力します。
     * @param csvFilePath CSVファイルのパス
     * @param csvDataList CSVデータリスト
     */
    protected final void writeCSV(String csvFilePath, List<List<String>> csvDataList) {

        // 出力データが無い場合は何もしない
        if (csvDataList == null || csvDataList.size() == 0) {
            return;
        }

        CSVWriter writer = null;
        try {
            writer = new CSVWriter(csvFilePath, true);
            writer.write(csvDataList);

        } finally {
            // Closed in finally so the file handle is released even when write throws, which
            // leaves shutdown able to delete a partly written file.
            IOUtil.close(writer);
        }
    }

    /**
     * {@inheritDoc}<br/>
     * 中断時は作成途中のCSVファイルを削除します。
     */
    @Override
    public void shutdown() {
        batchLogger.warn("ユーザからの停止要求により、CSV出力処理を中断しました。");
        // Uses the cached name, so this removes the same file that writeCSV wrote to during this
        // run.
        getCSVFile().delete();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Btrlt> getResults() {
        List<Btrlt> btrltList = super.getResults();

        // ＣＳＶ情報の追加
        Btrlt csvBtrlt = getCSVResult();
        if (csvBtrlt != null) {
            btrltList.add(csvBtrlt);
        }

        // ＣＳＶスタイル情報の追加
        if (!btrltList.isEmpty()) {
            // The style entry is appended after the CSV entry and only when getCsvStyleFName
            // yields a non-empty name.
            Btrlt styleBtrlt = getCSVStyleResult();
            if (styleBtrlt != null) {
                btrltList.add(styleBtrlt);
            }
        }

        return btrltList;
    }

    /**
     * CSVファイルのバッチ結果を返します.<br>
     * @return CSVファイルに対するバッチ結果（取得できない場合はnull）
     */
    protected final Btrlt getCSVResult() {
        if (getCSVFile() == null) {
            return null;
        }

        Btrlt csvBtrlt = new Btrlt();
        csvBtrlt.setBatrltkn(KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue());
        // The result carries the data file ID, not the path, recomputed from the file name under
        // the download CSV category.
        csvBtrlt.setBatreslt(getCSVDataFileId(getCSVFile().getName()));
        return csvBtrlt;
    }

    /**
     * CSVファイルＩＤを返す。
     * @param csvFileName ＣＳＶファイル名
     * @return CSVファイルＩＤ
     */
    protected String getCSVDataFileId(String csvFileName) {
        return getDataFileManager().getFileId(CSV_CATEGORY_ID, csvFileName);
    }

    /**
     * CSVスタイルファイルのバッチ結果を返します。
     *
     * @return CSVスタイルファイルに対するバッチ結果（取得できない場合はnull）
     */
    protected Btrlt getCSVStyleResult() {
        Btrlt btrlt = null;

        // スタイルファイル名が使用可能ならばＢｔｒｌｔを作って返す。
        String csvStyleFName = getCsvStyleFName();
        // Both a null name, when the csvStyle setting is absent, and an empty string skip the
        // style result and return null.
        if (StringUtil.notEmpty(csvStyleFName)) {
            btrlt = new Btrlt();
            btrlt.setBatrltkn(KubunCommon.BATCHRESULT_DOWNLOAD_DATASTYLE.getValue());
            btrlt.setBatreslt(getCSVStyleFileId(csvStyleFName));
        }

        return btrlt;
    }

    /**
     * CSVスタイルファイル名を返します。
     *
     * @return CSVスタイルファイル名
     */
    protected String getCsvStyleFName() {
        String csvStyleFName = null;
        // hasKey guards getString, so a missing csvStyle setting yields null instead of reaching
        // the lookup.
        if (getEnv().hasKey(KubunCommon.UNYOU_KINOU, "csvStyle")) {
            csvStyleFName = getEnv().getString(KubunCommon.UNYOU_KINOU, "csvStyle");
        }
        return csvStyleFName;
    }

    /**
     * CSVスタイルファイルＩＤを返します。
     *
     * @param csvStyleFName CSVスタイルファイル名
     * @return CSVスタイルファイルＩＤ
     */
    protected String getCSVStyleFileId(String csvStyleFName) {
        // Resolved under the style category rather than the CSV category, so a style file with the
        // same name as a CSV maps to a different ID.
        return getDataFileManager().getFileId(CSVSTYLE_CATEGORY_ID, csvStyleFName);
    }
}
