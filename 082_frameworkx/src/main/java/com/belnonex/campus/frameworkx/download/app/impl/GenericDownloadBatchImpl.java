/*
 * Exports search results as a downloadable CSV file, optionally turned into an Excel file built
 * from a template, as a batch job driven by a DownloadRequest. setUp stores the request. start
 * writes the header row, asks the subclass-supplied DownloadDAO for the total row count and
 * registers it as the expected result count. Each execute call fetches one batch of rows, converts
 * every target column (through a cached DownloadColumnType, or straight from the row map) and
 * appends the rows to the CSV. endProcess checks that the CSV exists, applies the Excel template
 * when one is configured, and getResults points the download result at the Excel file instead of
 * the CSV.
 */
package com.belnonex.campus.frameworkx.download.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringRecords;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadColumnType;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadBatch;
import com.belnonex.campus.frameworkx.download.app.DownloadColumnTypeFactory;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.print.AbstractCSVDownloadBatch;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * ダウンロードバッチの汎用実装<br>
 * 
 */
public abstract class GenericDownloadBatchImpl<R> extends AbstractCSVDownloadBatch implements DownloadBatch {

    /** ドット */
    private static final char DOT = '.';

    /** ハイフン */
    private static final char HYPHEN = '-';

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GenericDownloadBatchImpl.class);

    /** 検索リクエストのクラス */
    private final Class<R> findRequestClass;

    /** ダウンロードデータを含むリクエスト */
    private DownloadRequest request;

    /** ダウンロードカラムのファクトリ */
    private DownloadColumnTypeFactory columnTypeFactory;

    /** キャッシュ map(key=カラムの型 value=DownloadColumnType) */
    private Map<String, DownloadColumnType> typeCache = new HashMap<String, DownloadColumnType>();

    /**
     * Total number of rows matching the search, set in start from countMapList; execute reports a
     * user error when it is zero.
     */
    private int count;

    /** テンプレートファイルの拡張子 */
    private String templateFileExtention;

    /**
     * コンストラクタ
     * 
     * @param findRequestClass 検索リクエストのクラス
     * @throws IllegalArgumentException 引数に null を指定した場合
     */
    public GenericDownloadBatchImpl(Class<R> findRequestClass) {

        Assert.notNull(findRequestClass, "findRequestClassにnullを指定することはできません"); // IllegalArgumentException

        this.findRequestClass = findRequestClass;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUp(BatchRequest request) {
        super.setUp(request);
        // The cast on the next line depends on this check, so a batch request carrying another
        // kind of application request fails here.
        Assert.isTrue(request.getApplicationRequest() instanceof DownloadRequest);
        this.request = (DownloadRequest) request.getApplicationRequest();
        // Cleared so an extension from an earlier template is not reused; getExcelFile falls back
        // to the default extension until a conversion sets it again.
        templateFileExtention = null;
    }

    /**
     * ダウンロードカラムのファクトリを取得する。<br/>
     * 
     * @return ダウンロードカラムのファクトリ
     */
    public DownloadColumnTypeFactory getColumnTypeFactory() {
        return columnTypeFactory;
    }

    /**
     * ダウンロードカラムのファクトリを設定する。<br/>
     * 
     * @param columnTypeFactory ダウンロードカラムのファクトリ
     */
    @ApplicationService
    public void setColumnTypeFactory(DownloadColumnTypeFactory columnTypeFactory) {
        this.columnTypeFactory = columnTypeFactory;
    }

    /**
     * ダウンロードリクエストを取得する。<br/>
     * 
     * @return ダウンロードリクエスト
     */
    public DownloadRequest getDownloadRequest() {
        return request;
    }

    /**
     * 検索リクエストを取得する。<br/>
     * 
     * @return 検索リクエスト
     * @throws IllegalStateException ダウンロードリクエストが設定されていない場合
     */
    public R getFindRequest() {
        Assert.state(getDownloadRequest() != null);
        // Class.cast throws ClassCastException when the stored find request is not an instance of
        // R; a null find request is returned as null.
        return findRequestClass.cast(getDownloadRequest().getFindRequest());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * カラムの値をダウンロード用の文字列に変換する。<br/>
     * 
     * @param column カラムの定義情報
     * @param downloadData 検索結果
     * @return 変換後の文字列
     */
    public String convert(DownloadColumn column, Map<String, Object> downloadData) {

        Assert.notNull(column, "columnにnullを指定することはできません"); // IllegalArgumentException
        Assert.notNull(downloadData, "downloadDataにnullを指定することはできません"); // IllegalArgumentException

        Assert.state(getDownloadRequest() != null);
        Assert.state(getDownloadRequest().getDownloadDefinition() != null);

        // Columns with a type are fully handled by their DownloadColumnType, and the line-feed
        // conversion below is not applied to them; untyped columns are read from the row map by
        // alias.
        if (StringUtil.notEmpty(column.getType())) {
            DownloadColumnType type = getDownloadColumnType(column);
            Assert.notNull(type, "typeにnullを指定することはできません");
            return type.convert(column, downloadData, getDownloadRequest());
        }

        // The key must be present even when its value is null; a missing key fails the assertion,
        // while a present null value makes the method return null.
        Assert.isTrue(downloadData.containsKey(getPropertyMergedAlias(column)), String.format(
                "検索結果は指定されたプロパティを保持している必要があります[property=%s]", getPropertyMergedAlias(column)));

        Object result = downloadData.get(getPropertyMergedAlias(column));

        // The value is turned into text with toString, then passed through the column's line-feed
        // rule.
        if (result != null) {
            return convertLF(column, result.toString());
        }
        return null;
    }

    /**
     * 改行コード変換。<br/>
     * 
     * @param column カラムの定義情報
     * @param value 改行コードを含む文字列
     * @return 改行コード変換後の文字列
     */
    protected String convertLF(DownloadColumn column, String value) {
        if (!column.isConvertLF()) {
            return value;
        }
        String convertLFto = column.getConvertLFto();
        // A null or empty target is normalised to "" before it is passed to replaceLineFeedCode.
        if (StringUtil.isEmpty(convertLFto)) {
            convertLFto = "";
        }
        return StringUtil.replaceLineFeedCode(value, convertLFto);
    }

    /**
     * 指定したカラムの型を取得する。<br/>
     * 
     * @param column カラムの定義情報
     * @return 型
     * @throws IllegalArgumentException 引数に null を指定した場合
     * @throws IllegalStateException ダウンロードカラムのファクトリが設定されていない場合
     */
    protected DownloadColumnType getDownloadColumnType(DownloadColumn column) {

        Assert.notNull(column, "columnにnullを指定することはできません");

        Assert.state(getColumnTypeFactory() != null);

        // One DownloadColumnType is kept per type string for the life of this object, so the
        // factory is called once per distinct type, and setUp does not clear the cache. A null
        // from the factory is cached too, and convert then fails its non-null assertion.
        if (!typeCache.containsKey(column.getType())) {
            DownloadColumnType type = getColumnTypeFactory().createDownloadColumnType(column.getType());
            typeCache.put(column.getType(), type);
        }

        return typeCache.get(column.getType());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BatchResult endProcess() {
        return getBatchResult();
    }

    /**
     * バッチ結果を返却する。<BR>
     * 
     * @return バッチ結果
     */
    protected BatchResult getBatchResult() {

        // Subclass hook that runs before the CSV existence check, so it can still create or change
        // the file.
        downloadPreProcess();

        // When there is no CSV, the batch ends abnormally and no Excel conversion is attempted.
        if (!getCSVFile().exists()) {
            // ダウンロードデータが存在しない場合
            logger.debug("ダウンロードデータが作成されていません。ダウンロード出力処理を実行しません。");
            return new BatchResult(BatchState.ABNORMALEND);
        }

        // Does nothing unless both a template file id and a target row name are defined.
        convertToExcelFileUsingTemplate();

        return createBatchResultNormalEnd();
    }

    /**
     * ダウンロード出力前の処理。必要に応じてサブクラスで実装する。
     */
    protected void downloadPreProcess() {
    }

    /**
     * テンプレートを適用してCSVファイルをエクセルファイルに変換する。
     */
    protected void convertToExcelFileUsingTemplate() {
        if (!isConvertToExcelTarget()) {
            return;
        }

        File csvFile = getCSVFile();

        // CSVファイルの読み込み
        CSVReader csvReader = CSVReader.getCSVReaderByFilePath(csvFile.getAbsolutePath());
        // Loads the whole CSV into memory as rows of string cells, header row included when one
        // was written.
        List<List<String>> dataList = csvReader.read();

        DownloadDefinition definition = getDownloadRequest().getDownloadDefinition();
        // The definition stores a data file id, which the data file manager resolves to an
        // absolute template path.
        String templeteFileName = getDataFileManager().getAbsoluteDataFilePath(definition.getTemplateFileId());
        // Saved so getExcelFile gives the output the template's extension. For example, template
        // "list.xlsx" with CSV "out.csv" gives "out.xlsx" in the CSV's folder.
        this.templateFileExtention = FileUtil.getExtension(templeteFileName);
        ExcelUtil.writeExcelFileUsingTemplate(dataList, templeteFileName, getExcelFile().getAbsolutePath(), definition
                .getTemplateTargetRowName(), true);

    }

    /**
     * テンプレートを適用してエクセルに変換する必要があるかどうかを判断する。
     * 
     * @return テンプレートを適用してエクセルに変換する必要があるかどうか
     */
    protected boolean isConvertToExcelTarget() {
        DownloadDefinition definition = getDownloadRequest().getDownloadDefinition();
        // Both values are needed; if either is empty the plain CSV is the final output.
        return StringUtil.notEmpty(definition.getTemplateFileId())
                && StringUtil.notEmpty(definition.getTemplateTargetRowName());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Btrlt> getResults() {
        List<Btrlt> results = super.getResults();
        // EXCELに変換する前提で、CSVのファイルIDがセットされているので
        // 最終的に出力するEXCELファイルのファイルIDを設定
        if (isConvertToExcelTarget()) {
            // Only the first result whose kind is download data is changed, and the loop stops
            // there. The Excel name depends on templateFileExtention, which holds the default
            // extension until a conversion has set it.
            for (Btrlt result : results) {
                if (KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(result.getBatrltkn())) {
                    result.setBatreslt(getCSVDataFileId(getExcelFile().getName()));
                    break;
                }
            }
        }
        return results;
    }

    /**
     * Builds the Excel output path from the CSV path, and as a side effect stores the default
     * Excel97 extension when no template extension has been recorded.
     */
    protected File getExcelFile() {
        if (StringUtil.isEmpty(templateFileExtention)) {
            templateFileExtention = ExcelUtil.DEFAULT_EXCEL97_EXTENTION;
        }
        // Same directory and base name as the CSV; for "report.csv" with no template yet, the
        // result is "report." followed by DEFAULT_EXCEL97_EXTENTION.
        return new File(getCSVFile().getParentFile(), FileUtil.getFileNameWithoutExtension(getCSVFile().getName()) + DOT
                + templateFileExtention);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getFixedCSVFileName() {
        DownloadDefinition definition = getDownloadRequest().getDownloadDefinition();
        // The property holds a message key, not a literal name, and is resolved through
        // MessageManager; without the property this returns null.
        if (definition.getProperties().hasKey("save.file.name")) {
            return MessageManager.getMessage(definition.getProperties().getString("save.file.name"));
        }
        return null;
    }

    /**
     * プロパティまたは別名定義の実際の出力タイトルをマージして取得する。
     * 
     * @param column カラムの定義情報
     * @return プロパティまたは別名定義の実際の出力タイトル
     */
    public String getPropertyMergedAlias(DownloadColumn column) {
        // A non-empty alias always wins over the property path.
        if (StringUtil.notEmpty(column.getAlias())) {
            return column.getAlias();
        }
        String property = column.getProperty();
        // Keeps the part after the last dot: "student.name" becomes "name" and "a.b.c" becomes
        // "c". A name with no dot, or whose only dot is at index 0, is used whole. When the alias
        // is empty, the property must be non-null.
        int index = property.lastIndexOf(DOT);
        return (index > 0) ? property.substring(index + 1) : property;
    }

    /**
     * ヘッダー情報を追加する。<br>
     * 
     * @param sr StringRecords
     */
    public void addHeaderValues(StringRecords sr) {
        // The header uses each column's display property name, while data lookups use
        // getPropertyMergedAlias, so header text and row-map keys can differ.
        for (DownloadColumn column : getDownloadRequest().getDownloadDefinition().getTargetColumnList()) {
            // プロパティ名称でCSVヘッダーを構成
            sr.addValue(column.getPropertyName());
        }
        // The whole header is written as one record, in the same column order as the data rows.
        sr.nextRecord();
    }

    /**
     * ヘッダーの出力をするかどうか
     * 
     * @return boolean true=ヘッダー出力する、false=ヘッダー出力しない
     */
    protected boolean isAddHeaderValues() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
        super.start();
        // Reads the request again from the batch request rather than relying on the one stored in
        // setUp.
        this.request = (DownloadRequest) getBatchRequest().getApplicationRequest();

        // CSVデータの作成
        StringRecords sr = new StringRecords();
        // Written before any execute call, so the header is the first line of the CSV.
        if (isAddHeaderValues()) {
            addHeaderValues(sr);
        }
        super.writeCSV(sr.getAllRecord());

        // 全件数保持
        setCount(getDownloadDAO().countMapList(request));

        super.setExpectedResults(getCount(), true);

        logger.debug("GenericDownloadBatchImpl.start()#countMapList=[%s]", count);
    }

    /**
     * 各明細行ごとのデータを並べる。
     */
    @Override
    public BatchResult execute() {

        Assert.state(getBatchRequest().getApplicationRequest() instanceof DownloadRequest, String.format(
                "%sのリクエストが設定されていません[request=%s]", DownloadRequest.class.getName(), getBatchRequest()
                        .getApplicationRequest()));

        logger.debug("GenericDownloadBatchImpl.execute() start!");

        this.request = (DownloadRequest) getBatchRequest().getApplicationRequest();
        // The request is passed to setPagingCount before findMapList, so the query runs with the
        // paging settings applied.
        super.setPagingCount(request);
        // 明細データの取得
        List<Map<String, Object>> foundItemMapList = getDownloadDAO().findMapList(request);

        // Progress is advanced by the number of rows actually fetched in this call.
        super.countUp(foundItemMapList.size());

        logger.debug("GenericDownloadBatchImpl#execute()-カウントアップする数=[%s]", foundItemMapList.size());
        // 以下は、CSVファイル出力処理である。

        StringRecords sr = new StringRecords();
        // Checked after fetching, using the total from start. With zero matches the batch returns
        // USERERROR and writes no data rows.
        if (getCount() == 0) {
            batchLogger.error("検索条件に該当するデータが存在しません。");
            return new BatchResult(BatchState.USERERROR, "検索条件に該当するデータが存在しません。");
        }
        for (Map<String, Object> itemMap : foundItemMapList) {
            StringBuilder itemName = new StringBuilder();
            StringBuilder downloadKey = new StringBuilder();
            for (DownloadColumn column : getDownloadRequest().getDownloadDefinition().getTargetColumnList()) {

                logger.debug("GenericDownloadBatchImpl#execute()-プロパティまたは別名定義=[%s]", getPropertyMergedAlias(column));
                // The raw value is used only for the fixed-column log text, while the CSV receives
                // the converted string.
                Object item = itemMap.get(getPropertyMergedAlias(column));
                logger.debug("GenericDownloadBatchImpl#execute()-キーで取得した値=[%s]", item);
                String convertResult = convert(column, itemMap);

                // 固定プロパティ指定の項目をダウンロード対象としてメッセージに残す。
                if (column.isFixed()) {
                    if (itemName.length() > 0) {
                        itemName.append(HYPHEN);
                    }
                    itemName.append(item);
                    // プロパティ名称でログを構成
                    downloadKey.append(MessageManager.getMessage("download.msg.downloadtarget", StringUtil
                            .nullToEmpty(column.getPropertyName()), StringUtil.nullToEmpty(convertResult)));
                }
                sr.addValue(convertResult);
                logger.debug("GenericDownloadBatchImpl#execute()-変換されたダウンロード文字列形式は=[%s]", convertResult);
            }
            // Closes the record after every target column has added a value, even when a value is
            // null.
            sr.nextRecord(); // レコードの切り替え
            // Logs one line per row, and only when that row has at least one fixed column.
            if (downloadKey.length() > 0) {
                batchLogger.info(MessageManager.getMessage("download.msg.downloaddata"), downloadKey.toString());
            }
        }

        // All rows of this batch are written to the CSV in a single call, after the header written
        // in start.
        super.writeCSV(sr.getAllRecord());

        return super.next();
    }

    /**
     * @return ダウンロードDAO
     */
    public abstract DownloadDAO getDownloadDAO();

    /**
     * @return count
     */
    public int getCount() {
        return count;
    }

    /**
     * @param count セットする count
     */
    public void setCount(int count) {
        this.count = count;
    }
}
