/*
 * Base for batches that produce a report by merging a generated CSV data file with a document
 * definition file named by a document record. The subclass supplies the document key, and the
 * document is loaded once through the BunsyDAO to provide the definition file ID and the printer
 * class name. After rows are written with writeCSV, endProcess calls print, which picks a remote
 * or local merge process from the printer class. print then checks that the definition file exists
 * and that the CSV has a header and at least one body line, and hands both absolute paths to that
 * process. getResults lets the same process append the print, CSV and batch result entries.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.dao.BunsyDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVWriter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.print.printer.Printer;
import com.belnonex.campus.frameworkx.print.printer.RemotePrinter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * CSVファイルと文書定義ファイルから帳票を出力するバッチの抽象クラス。
 */
public abstract class AbstractMergePrintBatch extends AbstractBatch {

    /** printCSVカテゴリID */
    protected static final String PRINT_CSV_CATEGORY_ID = KubunCommon.FILECATEGORYID_PRINT_CSV.getValue();

    /** ロガーを取得します。 */
    private static final Logger logger = Logger.getLogger(AbstractMergePrintBatch.class);

    /** 文書情報ＤＡＯ */
    private BunsyDAO bunsyDAO;

    /** 文書情報Bean */
    private Bunsy bunsy;

    /** 帳票対象のCSVファイル名 */
    private String csvFileName;

    /** 帳票処理 */
    private MergePrintProcess printProcess;

    /** サービスファクトリー */
    private ServiceFactory serviceFactory;

    /**
     * 文書情報ＤＡＯを返します。
     *
     * @return 文書情報ＤＡＯ
     */
    protected BunsyDAO getBunsyDAO() {
        return bunsyDAO;
    }

    /**
     * 文書情報ＤＡＯを設定します。
     *
     * @param bunsyDAO
     *            文書情報ＤＡＯ
     */
    @DAO
    public void setBunsyDAO(BunsyDAO bunsyDAO) {
        this.bunsyDAO = bunsyDAO;
    }

    /**
     * サービスファクトリーを設定します。
     *
     * @param serviceFactory
     *            サービスファクトリー
     */
    @ApplicationServiceFactory
    public void setServiceFactory(ServiceFactory serviceFactory) {
        // Kept only to hand to a RemotePrinter when printPreProcess picks the remote process.
        this.serviceFactory = serviceFactory;
    }

    /**
     * 帳票対象のCSVファイルを返します。
     * <p>
     * ファイル名：<code>[システム区分]-[文書種別区分]-[システム区分]_[一意ID].[CSV拡張子]</code> <br>
     * printcsvカテゴリIDのデータファイルとして取得します。
     * </p>
     *
     * @return 帳票対象のCSVファイル
     */
    protected File getCSVFile() {
        // The name is built once and cached, so writeCSV, print and shutdown all refer to the same
        // file. Example: system code S1 and document type D2 give S1-D2-S1_, then a unique ID from
        // the batch ID, then the CSV extension.
        if (csvFileName == null) {
            BunsyPK bunsyPK = getTargetBunsyPK();

            String pattern = "%s-%s-%s_%s.%s";
            csvFileName = String.format(pattern,
                bunsyPK.getSystemkn(),
                bunsyPK.getBunsyukn(),
                bunsyPK.getSystemkn(),
                StringUtil.createID(String.valueOf(getBatchId())),
                CSVWriter.getDefaultCSVExtention());
        }
        // The path is recomputed on every call from the cached name, under the print CSV category.
        String csvFileId = getDataFileManager().getFileId(PRINT_CSV_CATEGORY_ID, csvFileName);
        String csvFilePath = getDataFileManager().getAbsoluteDataFilePath(csvFileId);

        return new File(csvFilePath);
    }

    /**
     * バッチの対象となる文書情報の主キーを返します。
     *
     * @return 対象文書情報の主キー
     */
    public abstract BunsyPK getTargetBunsyPK();

    /**
     * 指定のファイルが文書定義ファイルが存在チェック
     *
     * @return true:文書定義あり false：文書定義なし
     */
    protected boolean existsPrintDefinitionFile() {
        File printDefinitionFile = getPrintDefinitionFile();
        logger.debug("文書定義ファイル=[%s]", printDefinitionFile.getAbsolutePath());

        // print stops with ABNORMALEND when this is false.
        return printDefinitionFile.exists();
    }

    /**
     * バッチの対象となる文書情報を取得します。
     * <p>
     * このメソッドが返す文書情報は、{@link #getTargetBunsyPK()} の戻り値に依存します。
     * </p>
     *
     * @return 対象文書情報
     * @throws IllegalStateException
     *             {@link #getTargetBunsyPK()} が null を返した場合、または文書情報が見つからない場合
     */
    protected Bunsy getTargetBunsy() throws IllegalStateException {
        // Checked on every call, even when the document is already cached, so a key that becomes
        // null still fails here.
        Assert.state(getTargetBunsyPK() != null, "getTargetBunsyocd()はnull以外の値を返す必要があります");
        if (bunsy == null) {
            // Loaded lazily and cached; once a lookup succeeds, later calls reuse it without
            // querying again, even if getTargetBunsyPK would now return another key.
            bunsy =
                (Bunsy) getBunsyDAO().findByPrimaryKey(getTargetBunsyPK());
            // Fails with IllegalStateException when no document exists for the key, which leaves
            // the cache null so the next call queries again.
            Assert.state(bunsy != null, String.format("文書[%s]に該当する文書情報が見つかりませんでした", getTargetBunsyPK()));
        }
        return bunsy;
    }

    /**
     * CSVファイルの作成
     *
     * @param csvFilePath
     *            csvファイルパス
     * @param csvDataList
     *            csvデータ
     */
    protected void writeCSV(String csvFilePath, List<List<String>> csvDataList) {

        // 改行コードを空文字に置き換えて出力する。
        CSVWriter writer = null;
        try {
            writer = new CSVWriter(csvFilePath, true);
            // Line feed codes inside field values become empty strings, so each record stays on a
            // single line; print relies on this when it reads the header and first body line as
            // separate lines.
            writer.write(csvDataList, StringUtil.getLineFeedCodeReplacements(""));

        } finally {
            IOUtil.close(writer);
        }

    }

    /**
     * {@inheritDoc}
     * <p>
     * 出力形式が指定されている場合は文書名に出力形式名を付与します。
     * </p>
     */
    @Override
    public String getName() {
        if (getPrintInfo().getPrintMode() != null) {
            // Example: document name Roster with a print mode named PDF gives Roster [PDF].
            return String.format("%s [%s]", getTargetBunsy().getBunnamC(), this.getPrintInfo().getPrintMode().getName());
        }
        return getTargetBunsy().getBunnamC();
    }

    /**
     * 帳票出力共通情報を取得します。
     *
     * @return 帳票出力共通情報
     * @throws ClassCastException
     *             {@link PrintableRequest}以外のアプリケーション要求
     *             で{@link #getPrintInfo()}が実行された場合
     * @throws IllegalStateException
     *             帳票出力共通情報が設定されていない場合
     */
    protected PrintInfo getPrintInfo() throws ClassCastException, IllegalStateException {
        // Throws ClassCastException when the application request is not a PrintableRequest, before
        // the null check below is reached.
        PrintInfo info =
            ((PrintableRequest) getBatchRequest().getApplicationRequest())
                .getPrintInfo();
        Assert.state(info != null, String.format("帳票出力共通情報が設定されていません[request=%s]",
            getBatchRequest().getClass()));
        return info;
    }

    /**
     * {@inheritDoc}
     * <p>
     * {@link KubunCommon#BATCHTYPE_PRINT} を返します。
     * </p>
     */
    @Override
    public final Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_PRINT;
    }

    /**
     * バッチ処理の後処理として帳票出力処理({@link #print()})を行います。
     *
     * @return バッチ処理の実行結果を格納した{@link BatchResult}
     */
    @Override
    protected BatchResult endProcess() {
        // print expects the CSV to have been written by the time this runs, otherwise it ends with
        // ABNORMALEND.
        return print();
    }

    /**
     * 帳票出力の前処理。
     *
     * <pre>
     * 帳票処理クラスに応じた帳票出力プロセスを準備する。
     * </pre>
     */
    protected void printPreProcess() {

        // 帳票処理クラス取得
        Printer printer;
        // The printer class name comes from the document definition's execfile; an empty name
        // leaves printer null.
        if (StringUtil.notEmpty(getPrinterClass().getBatreslt())) {
            printer =
                (Printer) ObjectUtil.getInstance(getPrinterClass().getBatreslt(), Printer.class);
        } else {
            printer = null;
        }

        // プロセス処理
        if (printer instanceof RemotePrinter) {
            RemotePrinter remotePrinter = (RemotePrinter) printer;
            // The remote printer receives the injected service factory before the remote process
            // wraps it.
            remotePrinter.setSerivceFactory(serviceFactory);
            printProcess = new RemoteMergePrintProcess(remotePrinter);
        } else {
            printProcess = new LocalMergePrintProcess(printer);
        }

    }

    /**
     * {@inheritDoc}
     * <p>
     * 事前に生成したＣＳＶファイルを削除します。
     * </p>
     */
    @Override
    public void shutdown() {
        batchLogger.warn("ユーザからの停止要求により、帳票出力処理を中断しました。");
        // Removes only the CSV file, and the cached name makes it the file written during this
        // run.
        getCSVFile().delete();
    }

    /**
     * マージ帳票のバッチ結果を返します。
     *
     * @return マージ帳票のバッチ結果
     */
    @Override
    public List<Btrlt> getResults() {
        // Requires print to have run first, since printProcess is assigned only in
        // printPreProcess.
        return printProcess.appendResults(super.getResults(), getPrintFile(), getCSVResult());
    }

    /**
     * 帳票ファイルのバッチ結果を返します。
     *
     * @return 帳票ファイル
     */
    protected Btrlt getPrintFile() {
        Btrlt printFileBtrlt = new Btrlt();
        printFileBtrlt.setBatrltkn(KubunCommon.BATCHRESULT_PRINT.getValue());
        // Holds the definition file ID from the document record, the same ID that
        // getPrintDefinitionFile resolves to a path.
        printFileBtrlt.setBatreslt(getTargetBunsy().getBunteiF());
        return printFileBtrlt;
    }

    /**
     * CSVファイルのバッチ結果を返します。
     *
     * @return csvバッチ結果
     */
    protected Btrlt getCSVResult() {
        // A CSV that was never written, or was deleted by print because it had no body line,
        // produces no CSV result.
        if (getCSVFile() == null || !getCSVFile().exists()) {
            return null;
        }

        Btrlt csvBtrlt = new Btrlt();
        csvBtrlt.setBatrltkn(KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue());
        String csvFileId =
            getDataFileManager().getFileId(PRINT_CSV_CATEGORY_ID,
                getCSVFile().getName());
        csvBtrlt.setBatreslt(csvFileId);

        return csvBtrlt;
    }

    /**
     * 帳票処理クラスのバッチ結果を返します。
     *
     * @return 帳票処理クラスのバッチ結果
     */
    public Btrlt getPrinterClass() {
        Btrlt printerClass = new Btrlt();
        printerClass.setBatrltkn(KubunCommon.BATCHRESULT_PRINTER_CLASS.getValue());
        // printPreProcess instantiates this class name as the Printer.
        printerClass.setBatreslt(getTargetBunsy().getBunte().getExecfile());
        return printerClass;
    }

    /**
     * 帳票対象のCSVファイルに出力します。
     *
     * @param data
     *            帳票対象の内容
     */
    protected void writeCSV(List<List<String>> data) {
        writeCSV(getCSVFile().getAbsolutePath(), data);
    }

    /**
     * 帳票対象となる文書定義ファイルを返します。
     *
     * @return 文書定義ファイル
     */
    protected File getPrintDefinitionFile() {
        String bunteiFileId = getTargetBunsy().getBunteiF();
        String bunteiFilePath =
            getDataFileManager().getAbsoluteDataFilePath(bunteiFileId);
        return new File(bunteiFilePath);
    }

    /**
     * 印刷処理を行います。<br>
     * 印刷対象がない場合はユーザエラーとしてバッチを終了させます。
     *
     * @return 印刷対象がない場合はUSERERROR、エラーの場合はABNORMALEND、
     *         その他の場合はNORMALENDステータスが含まれたBatchResult
     */
    protected BatchResult print() {
        String message = "検索条件に該当するデータが存在しません。";
        // The same text is used for the log and for the user display.
        return print(message, message);
    }

    /**
     * 帳票出力処理を行います。
     * <p>
     * 文書種類別のサブバッチで独自なエラーメッセージを出したい場合に使用します。
     * 以前までのメッセージと同じものにしたい場合は{@link #print()}を使用してください。
     * </p>
     *
     * @param logMessage
     *            帳票出力処理に対するエラーログメッセージ。nullまたは空文字列を指定した場合には
     *            {@link IllegalArgumentException}をスローします
     * @param dispMessage
     *            ユーザ画面に表示するエラーメッセージ。nullの場合は空文字列として処理します。
     * @return 帳票出力が実行された場合はNORMALENDステータスが含まれたBatchResultを返します<br>
     *         印刷対象がない場合は、CSVファイルを削除し、ユーザエラーステータスを返します<br>
     *         文書定義ファイルやCSVファイルが存在しない場合、例外が発生した場合は異常終了ステータスを返します
     */
    protected BatchResult print(String logMessage, String dispMessage) {
        // Checked before any work, so an empty log message fails fast with
        // IllegalArgumentException.
        Assert.notEmpty(logMessage, "logMessageにnull、又は空を指定することはできません。");

        // 印刷前に共通処理を行う。
        printPreProcess();

        // 文書定義ファイルがない場合のエラー処理
        if (!existsPrintDefinitionFile()) {
            batchLogger.warn("指定された文書定義体ファイルが存在しません。帳票出力処理を中止します。");
            return new BatchResult(BatchState.ABNORMALEND);
        }

        // 帳票対象のデータが存在しない場合のエラー処理
        if (!getCSVFile().exists()) {
            // A missing CSV counts as abnormal; only an existing CSV without a body line leads to
            // USERERROR.
            batchLogger.warn("帳票データが作成されていません。帳票出力処理を実行しません。");
            return new BatchResult(BatchState.ABNORMALEND);
        }

        // CSVファイルの正当性チェック
        File csvFile = getCSVFile();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(csvFile));
            // Only the first two lines are read, because a header plus one body line is the
            // minimum that gets sent to output.
            String headerline = reader.readLine();
            String bodyline = reader.readLine();

            // ヘッダー部分または明細部が無い場合、帳票出力されない
            if (headerline == null || bodyline == null) {
                // 一度リソースを解放しないと、ファイルの削除に失敗する
                IOUtil.close(reader);
                // Deleting the empty CSV also keeps getCSVResult from reporting it.
                csvFile.delete();

                // ユーザ向け
                batchLogger.error(logMessage);
                // A null dispMessage is shown as an empty string.
                return new BatchResult(BatchState.USERERROR, StringUtil.nullToEmpty(dispMessage));
            }

            // 帳票出力処理を実行する
            printProcess.output(getPrintDefinitionFile().getAbsolutePath(), getCSVFile().getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
            // An IOException while opening or reading the CSV ends the batch as ABNORMALEND, and
            // the reader is still closed by the finally block.
            return new BatchResult(BatchState.ABNORMALEND);

        } finally {
            // Runs on every path, including the early return where the reader was already closed
            // once before the delete.
            IOUtil.close(reader);
        }

        return createBatchResultNormalEnd();
    }
}
