/*
 * A print batch that, after a normal end with download enabled, reads back the CSV it wrote and
 * splits the records into runs that share the break-key columns. Each run is converted by a
 * DownloadCSVConvertor into a header row plus detail rows and written to its own numbered download
 * file. The number of files is kept in csvcnt. getResults then returns the PDF result, one
 * download entry per file, and the style entry. Because csvcnt is set only while the download
 * files are built, getResults reports no download entries unless endProcess has already run that
 * step. Subclasses choose the columns through the index hooks, and every hook returns null by
 * default.
 */
package com.belnonex.campus.system.hojin.common.print;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.CSVWriter;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.frameworkx.print.PrintMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * CSVデータダウンロード機能を持つ印刷バッチ処理を表しています。<br>
 * <br>
 * 出力済みのCSVファイルを読み込み、ダウンロード用CSVファイルの書式に変換して出力します。<br>
 * 作成したダウンロード用CSVファイルは {@link #getDownloadCSVResultList()}メソッド内で<br>
 * データファイルIDを求め、返却します。<br>
 * <br>
 * 特定のカラムの値で複数行にまたがる項目をグループ化し、一行にまとめる機能を提供します。<br>
 * そのロジックを変える場合は{@link DownloadCSVConvertor}クラスの個々のメソッドをオーバーライドすることで変更可能です。
 */
public abstract class AbstractExtendCSVBatch extends AbstractPrintBatch {

    /** 作成されたCSVのファイル数 */
    private int csvcnt;

    /**
     * {@inheritDoc}
     * <p>
     * データダウンロードの指定がある場合は<br>
     * データダウンロード用CSVファイルの作成を行います。
     * </p>
     */
    @Override
    protected BatchResult endProcess() {
        BatchResult result = super.endProcess();

        // Download files are built only when the base batch ended with NORMALEND and download is
        // enabled. Otherwise csvcnt stays 0.
        if (BatchState.NORMALEND.equals(result.getState()) && isUseDownload()) {
            createDownloadCSVFile();
        }

        return result;
    }

    /**
     * {@inheritDoc}
     * <p>
     * データダウンロードの指定がある場合は<br>
     * データダウンロード用CSVファイルのBtrltデータを返却します。
     * </p>
     */
    @Override
    public List<Btrlt> getResults() {
        // Without download, the base result list is returned as is.
        if (!isUseDownload()) {
            return super.getResults();
        }

        List<Btrlt> btrltList = new ArrayList<>();

        // The result order is the PDF entry if present, then the download entries by file number,
        // then the style entry.
        Btrlt pdfBtrlt = this.getPDFResult();
        if (pdfBtrlt != null) {
            btrltList.add(pdfBtrlt);
        }

        btrltList.addAll(getDownloadCSVResultList());

        // 印刷サーバで起動された場合はBtrltの区分を印刷サーバに変更する。
        if (this.getPrintInfo().getPrintMode() != null
                && this.getPrintInfo().getPrintMode().equals(PrintMode.PRINTOUT)) {
            // This relabels every entry collected so far, PDF included. The style entry is added
            // afterwards, so it keeps its own kubun.
            for (Btrlt btrlt : btrltList) {
                btrlt.setBatrltkn(KubunCommon.BATCHRESULT_PRINT_SERVER.getValue());
            }
        }

        // CSV帳票のスタイル情報を結果データとして返却する
        if (!btrltList.isEmpty()) {
            // The style entry is appended only when at least one other entry exists. With no PDF
            // and no download files, an empty list is returned.
            Btrlt styleBtrlt = this.getCSVStyleResult();
            if (styleBtrlt != null) {
                btrltList.add(styleBtrlt);
            }
        }

        return btrltList;
    }

    /**
     * ダウンロード用CSVデータをBtrltに設定します
     *
     * @return ダウンロード用CSVデータファイルIDが設定されたBtrltリスト
     */
    protected List<Btrlt> getDownloadCSVResultList() {
        List<Btrlt> btrltList = new ArrayList<>();
        // File numbers start at 1, as they do in createDownloadCSVFile. Each id is built from the
        // same file name used for writing, so csvcnt = 3 gives entries for download files 1, 2 and
        // 3.
        for (int i = 1; i <= csvcnt; i++) {
            Btrlt csvBtrlt = new Btrlt();
            csvBtrlt.setBatrltkn(KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue());
            csvBtrlt.setBatreslt(getCSVDataFileId(getDownloadCSVFile(i).getName()));
            btrltList.add(csvBtrlt);
        }
        return btrltList;
    }

    /**
     * ダウンロード用CSV出力を行います。<br>
     * データダウンロード対象CSVのデータとヘッダ情報を取得し、<br>
     * データダウンロード対応形式に変換して出力します。
     */
    protected void createDownloadCSVFile() {
        CSVReader csvReader = CSVReader.getCSVReaderByFilePath(getCSVFile().getAbsolutePath());

        // When no fixed detail indexes are given, the reuse indexes are used instead. The
        // converter iterates this array when building each detail row, so at least one of the two
        // must be non-null.
        Integer[] fixedDetailIndexes = getFixedDetailIndexes();
        if (fixedDetailIndexes == null) {
            fixedDetailIndexes = getReuseCSVDataIndexes();
        }

        DownloadCSVConvertor creator = getDownloadCSVConvertor();
        // A null row key turns grouping off in the converter. Header columns then come only from
        // the fixed header indexes, and there is one detail row per record.
        creator.setRowKeyIndexes(getRowKeyIndexes());
        creator.setFixedHeaderIndexes(getFixedHeaderIndexes());
        creator.setUnfixedHeaderIndexes(getUnfixedHeaderIndexes());
        creator.setFixedDetailIndexes(fixedDetailIndexes);
        creator.setUnfixedDetailIndexes(getUnfixedDetailIndexes());

        int renban = 0;
        // 同一行のデータ判定を行うインデックス
        Integer[] breakkeyIndexes = getBreakKeyIndexes();
        // The first group is created before the loop, so the first record is always accepted. With
        // null break keys, isEqualBreak always returns true, every record joins one group, and
        // only one file is written.
        MergedCSVData mergedCSV = this.getMergedCSVData();
        mergedCSV.setBreakKeyIndexes(breakkeyIndexes);

        for (List<String> record : csvReader.read()) {
            // A rejected record closes the current group, which is written as the next numbered
            // file. The rejected record then starts a new group. Grouping follows consecutive
            // runs, so break-key values A, A, B, A give three files.
            if (mergedCSV != null && !mergedCSV.accept(record)) {
                // データダウンロード用CSVを作成
                renban++;
                this.writeCSV(creator.convert(mergedCSV.getAll()), renban);
                mergedCSV = null;
            }

            if (mergedCSV == null) {
                mergedCSV = this.getMergedCSVData();
                mergedCSV.setBreakKeyIndexes(breakkeyIndexes);
            }
            mergedCSV.add(record);
        }

        // Writes the final group, which the loop never closes itself.
        if (mergedCSV != null) {
            // データダウンロード用CSV出力を行う
            renban++;
            this.writeCSV(creator.convert(mergedCSV.getAll()), renban);
        }

        // Records how many files were written so getDownloadCSVResultList can rebuild their ids.
        csvcnt = renban;
    }

    /**
     * ダウンロード用CSVデータを出力します。<br>
     *
     * @param records
     *            ダウンロード用CSVデータ
     * @param renban
     *            出力ファイル名に付与する連番
     */
    protected void writeCSV(List<List<String>> records, int renban) {
        // Writes to the same path that getDownloadCSVFile gives getDownloadCSVResultList, so file
        // numbers and result entries line up.
        super.writeCSV(getDownloadCSVFile(renban).getAbsolutePath(), records);
    }

    /**
     * ダウンロードCSV用ファイルオブジェクトを取得します
     *
     * @return ダウンロードCSV用ファイルオブジェクト
     */
    protected File getDownloadCSVFile(int renban) {
        // For a CSV file named report and renban 2, this gives report_download2 followed by the
        // writer's default extension.
        String csvFileName = String.format("%s_download%s.%s", getCSVFileName(), renban, CSVWriter.getDefaultCSVExtention());
        String csvFileId = this.getCSVDataFileId(csvFileName);
        String csvFilePath = this.getDataFileManager().getAbsoluteDataFilePath(csvFileId);
        return new File(csvFilePath);
    }

    /**
     * ダウンロードCSV用コンバータを取得します
     *
     * @return ダウンロードCSV用コンバータ
     */
    protected DownloadCSVConvertor getDownloadCSVConvertor() {
        // The anonymous subclass lets a batch-level header from createDownloadCSVHeader() replace
        // the generated one.
        return new DownloadCSVConvertor() {
            /**
             * ヘッダ行が指定されている場合はそれを使用し、指定がない場合は自動生成する
             */
            @Override
            protected List<String> createDownloadCSVHeader(List<List<String>> records) {
                List<String> header = AbstractExtendCSVBatch.this.createDownloadCSVHeader();
                if (header != null) {
                    return header;
                }
                // Falls back to the converter's generated header when the batch supplies none.
                return super.createDownloadCSVHeader(records);
            }
        };
    }

    /**
     * データをマージして保持する{@link GenericMergedResponseList}のインスタンスを取得します
     *
     * @return {@link GenericMergedResponseList}のインスタンス
     */
    protected MergedCSVData getMergedCSVData() {
        // A new instance is used for every group, and subclasses may return their own type to
        // change how records are accepted.
        return new MergedCSVData();
    }

    /**
     * 同一行を判定する為のインデックス配列を返します
     *
     * @return 同一行を判定する為のインデックス配列
     */
    protected Integer[] getBreakKeyIndexes() {
        // Null means no break, so the whole CSV becomes one download file.
        return null;
    }

    /**
     * グループ化を行う行検索キーを構成するインデックス集合を返します。<br>
     * 指定しない場合はグループの自動作成は行われません。
     *
     * @return グループ化を行う行検索キーを構成するインデックス集合
     */
    protected Integer[] getRowKeyIndexes() {
        return null;
    }

    /**
     * 固定ヘッダのインデックス集合を返します
     *
     * @return 固定ヘッダのインデックス集合
     */
    protected Integer[] getFixedHeaderIndexes() {
        // The converter iterates this array when it generates the header, so it is needed unless
        // createDownloadCSVHeader() returns a header.
        return null;
    }

    /**
     * 可変ヘッダのインデックス集合を返します
     *
     * @return 可変ヘッダのインデックス集合
     */
    protected Integer[] getUnfixedHeaderIndexes() {
        return null;
    }

    /**
     * 固定明細データのインデックス集合を返します
     *
     * @return 固定明細データのインデックス集合
     */
    protected Integer[] getFixedDetailIndexes() {
        return null;
    }

    /**
     * 可変明細データのインデックス集合を返します
     *
     * @return 可変明細データのインデックス集合
     */
    protected Integer[] getUnfixedDetailIndexes() {
        return null;
    }

    /**
     * ダウンロードCSVのヘッダ行情報を生成します<br>
     * nullが返された場合は自動生成したヘッダ行を使用します
     *
     * @return ヘッダ行情報
     */
    protected List<String> createDownloadCSVHeader() {
        // Returning null keeps the converter's generated header.
        return null;
    }

    /**
     * 再利用するCSV出力データのインデックス配列を返します
     *
     * @return 再利用するCSV出力データのインデックス配列
     */
    protected Integer[] getReuseCSVDataIndexes() {
        // Used only as a fallback when getFixedDetailIndexes returns null.
        return null;
    }

}
