/*
 * Serves as the base class for batch jobs that write an accounting report to an Excel file.
 * Subclasses supply the printer, print id, definition file name and department level name, and
 * fill the result list with row beans. endProcess calls print, and print first lets
 * printPreProcess write the file, but only when rows exist. print then checks the definition file
 * and the output file to choose the batch state, and endProcess deletes the output file on any
 * state other than normal end. getResults reports the output file id only when there are rows and
 * the file exists. The class also holds the current department total and subtotal records, so that
 * a subclass can detect key breaks with isBreakBukei and isBreakSykei and filter rows with
 * isOutputdata.
 */
package com.belnonex.campus.system.kaike.common.print;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kaike.common.excel.bean.KaikExcelRowDataBean;
import com.belnonex.campus.system.kaike.common.print.printer.GenericMSExcelKaikPrinter;
import com.belnonex.campus.system.kaike.common.util.YokmkCalcUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 会計帳票印刷(Excel)バッチ抽象クラス.
 * <p>
 * @see GenericMSExcelKaikPrinter
 */
public abstract class AbstractKaikExcelPrintBatch extends AbstractBatch {

    /** Key生成用デリミタ. */
    public static final String KEY_DELIMITER = "_";

    /** プリントEXCELフォーマットファイルカテゴリーID. */
    public static final String PRINT_EXCEL_FORMAT_CATEGORY_ID = KubunCommon.FILECATEGORYID_PRINT_XLS_FORMAT.getValue();

    /** プリントEXCELファイルカテゴリーID. */
    public static final String PRINT_EXCEL_CATEGORY_ID = KubunCommon.FILECATEGORYID_PRINT_XLS.getValue();

    /** 文書定義ファイル. */
    public static final String BUNTEIF = "bunteiF";

    /** 印刷プロパティ名. */
    public static final String PRP_NAME = "printId";

    /** クラスロガー. */
    private static final Logger logger = Logger.getLogger(AbstractKaikExcelPrintBatch.class);

    /** ヘッダ情報. */
    private Map<String, String> headerData;

    /** ブレイク部計データ保持用. */
    private FindKeisanResponse bukei;

    /** ブレイク小計データ保持用. */
    private FindKeisanResponse sykei;

    /** プリント名. */
    private String printName;

    /** 結果リスト. */
    private List<KaikExcelRowDataBean> resultList = new ArrayList<KaikExcelRowDataBean>();


    /**
     * バッチの名前を返します.
     * <p>
     * @return バッチ名
     */
    public String getName() {
        // The batch name is the "menuTitle" value from the UNYOU_KINOU environment section.
        return super.getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle");
    }

    /**
     * バッチタイプ区分値を規定します.
     * <p>
     * 帳票バッチなので{@link KubunCommon#BATCHTYPE_PRINT}を指定します
     * <p>
     * @return バッチタイプ区分値
     */
    public final Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_PRINT;
    }

    /**
     * ファイル名返します.
     * @return ファイル名(プリントID＋バッチID)
     */
    protected final String getFileName() {
        // The name is built once and cached, so getFile resolves the same path on every call; for
        // example, print id P01 gives "P01_<id derived from the batch id>.xls".
        if (printName == null) {
            printName = String.format("%s_%s.%s",
                                        getPrintId(),
                                        StringUtil.createID(String.valueOf(getBatchId())),
                                        "xls");
        }
        return printName;
    }

    /**
     * プリント出力ファイルを返します.
     * @return ファイル
     */
    protected final File getFile() {
        // The data file manager turns the file name into an id under the print category, and that
        // id into an absolute path.
        String fileId = getDataFileManager().getFileId(PRINT_EXCEL_CATEGORY_ID, getFileName());
        String filePath = getDataFileManager().getAbsoluteDataFilePath(fileId);
        return new File(filePath);
    }

    /**
     * 文書定義ファイルのファイルパスを返します.
     * @return 文書定義ファイルのファイルパス
     */
    protected String getPrintDefFilePath() {
        // The definition file is found the same way as the output file, but under the format
        // category and by the subclass's getBunteiF name.
        String fileId = getDataFileManager().getFileId(PRINT_EXCEL_FORMAT_CATEGORY_ID, getBunteiF());
        return getDataFileManager().getAbsoluteDataFilePath(fileId);
    }

    /**
     * 文書定義ファイルを返します.
     * @return 文書定義ファイル
     */
    protected File getPrintDefinitionFile() {
        return new File(getPrintDefFilePath());
    }

    /**
     * 文書定義ファイルの存在確認を行います.<br>
     * <p>
     * @return 文書定義ファイルが存在する場合<code>true</code>
     */
    protected boolean existsPrintDefinitionFile() {
        File printDefinitionFile = getPrintDefinitionFile();
        // The path is logged at debug level before the existence check, so a missing template can
        // be traced.
        logger.debug("文書定義ファイル=[%s]", printDefinitionFile.getAbsolutePath());
        return printDefinitionFile.exists();
    }

    /**
     * 処理結果を返します.
     * @return Btrlt List
     */
    public List<Btrlt> getResults() {
        List<Btrlt> btrltList = new ArrayList<Btrlt>();
        // With no rows, an empty list is returned even if a file exists.
        if (!getResultList().isEmpty()) {
            Btrlt excelBtrlt = getFileResult();
            if (excelBtrlt != null) {
                btrltList.add(excelBtrlt);
            }
        }
        return btrltList;
    }

    /**
     * 実行結果を返します.
     * @return バッチトランザクション
     */
    protected Btrlt getFileResult() {
        // The recorded result is the file id under the print category, not the file path.
        if (getFile() != null && getFile().exists()) {
            Btrlt pdfBtrlt = new Btrlt();
            pdfBtrlt.setBatrltkn(KubunCommon.BATCHRESULT_PRINT.getValue());
            pdfBtrlt.setBatreslt(getDataFileManager().getFileId(PRINT_EXCEL_CATEGORY_ID, getFile().getName()));
            return pdfBtrlt;
        }
        return null;
    }

    /**
     * シャットダウン時の処理を実装します.
     */
    public void shutdown() {
        // On a stop request, the partly written output file is removed; any exception from the
        // deletion is only logged.
        batchLogger.warn("ユーザからの停止要求により、出力処理を中断しました。");

        try {
            getFile().delete();
        } catch (Exception e) {
            batchLogger.warn("ファイルの削除に失敗しました。");
        }
    }

    /**
     * プリント処理を実行.
     * @return バッチ処理結果
     */
    protected BatchResult endProcess() {

        // print does all the work: it writes the file and checks the definition and output files.
        BatchResult batchResult = print();

        // プリントに失敗した場合
        if (!BatchState.NORMALEND.equals(batchResult.getState())) {
            // プリントファイルの削除
            try {
                getFile().delete();
            } catch (Exception e) {
                batchLogger.warn("ファイルの削除に失敗しました。");
            }
        }

        // An empty result list is logged here regardless of the state print returned.
        if (getResultList().size() <= 0) {
            super.batchLogger.info("検索条件に該当するデータが存在しません。");
        }

        return batchResult;
    }

    /**
     * プリント前処理を実行します.
     */
    protected void printPreProcess() {
        // With no rows the printer is not called and no file is written, which later makes print
        // return USERERROR.
        if (getResultList().size() > 0) {
            // The printer takes the template path, the output path and the rows to write.
            getExcelPrinter().print(getPrintDefFilePath(), getFile().getAbsolutePath(), getResultList());
        }
    }

    /**
     * EXCEL印刷クラス取得.
     * @return EXCEL印刷クラス
     */
    protected abstract GenericMSExcelKaikPrinter getExcelPrinter();


    /**
     * プリントを実行します.
     * @return バッチ処理結果
     */
    protected BatchResult print() {

        // The file is written before the definition check, so the checks below judge the outcome
        // after the printer has run.
        printPreProcess();

        // 文書定義ファイルの存在チェック
        if (!existsPrintDefinitionFile()) {
            super.batchLogger.warn("指定された文書定義体ファイルが存在しません。帳票出力処理を中止します。");
            return new BatchResult(BatchState.ABNORMALEND);
        }

        // Once the definition file is known to exist, a missing output file means no rows were
        // printed, which is reported as a user error.
        if (!getFile().exists()) {
            return new BatchResult(BatchState.USERERROR, "検索条件に該当するデータが存在しません。");
        }

        return createBatchResultNormalEnd();
    }

    /**
     * 部門レベル名を取得.<br>
     * @return 部門レベル名
     */
    protected abstract String getBmnlvName();


    /**
     * 処理開始のヘッダーログ出力を実装します.
     */
    protected void outputHeaderLog() {
        batchLogger.info("[%s]", getBmnlvName());
    }

    /**
     * 正常終了を実装します.
     * @see com.belnonex.campus.frameworkx.batch.AbstractBatch#normalEnd()
     */
    public void normalEnd() {
        batchLogger.info("%s", MessageManager.getMessage("kaike.batchmsg.normalend"));
    }

    /**
     * バッチ処理終了フッタログを実装します.
     */
    protected void outputFootterLog() {
        batchLogger.info("");
    }

    /**
     * 結果リストを取得.
     * @return 結果リスト
     */
    protected List<KaikExcelRowDataBean> getResultList() {
        return resultList;
    }

    /**
     * 結果リストをセット.
     * @param resultList 結果リスト
     */
    protected void setResultList(List<KaikExcelRowDataBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * プリント印刷処理IDを取得します.
     * @return プリント印刷処理ID
     */
    public abstract String getPrintId();

    /**
     * 文書定義ファイル名を取得します.
     * @return 文書定義ファイル名
     */
    public abstract String getBunteiF();

    /**
     * 計算要求レスポンスリストの集計結果をMap形式で取得します.<br>
     * @param responseList 計算要求レスポンスリスト
     * @return Map形式の集計結果
     */
    protected Map<String, FindKeisanResponse> getYykksiknMap(List<FindKeisanResponse> responseList) {
        // The aggregation itself is done by YokmkCalcUtil.calcYykksi; this method only passes the
        // list through.
        return YokmkCalcUtil.calcYykksi(responseList);
    }

    /**
     * 出力するか判断.
     * @param response 計算要求レスポンス
     * @return 出力する場合<code>true</code>
     */
    protected boolean isOutputdata(FindKeisanResponse response) {

        // The flags are combined with OR. STRKSGKN_NO always excludes a row, while STRKSGKN_ZERONO
        // excludes it only when every parameter is zero. For example, ZERONO with params [0, 0] is
        // not output, but ZERONO with [0, 5] is.
        boolean isNoOutput = false;
        // 出力対象外データであるか
        isNoOutput |= KubunHojin.STRKSGKN_NO.valueEquals(response.getStrksgkn());
        // ゼロデータで且つゼロデータを出力しない設定かチェック
        isNoOutput |= (isZeroData(response)) && KubunHojin.STRKSGKN_ZERONO.valueEquals(response.getStrksgkn());

        return !isNoOutput;
    }

    /**
     * ゼロデータ判定.
     * <p>
     * List<Long> にすべて0が設定されている場合、ゼロデータと判断します
     * @param response 計算要求レスポンス
     * @return ゼロデータの場合<code>true</code>
     */
    protected boolean isZeroData(FindKeisanResponse response) {
        // すべての項目が0の時にゼロデータと判断する
        for (Long value : response.getParamList()) {
            // A null value counts as zero, and an empty parameter list makes the record zero data.
            if (HJNumberUtil.nullToZero(value) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 部計情報を取得.
     * @return 部計情報
     */
    protected FindKeisanResponse getBukei() {
        return bukei;
    }

    /**
     * 部計情報を設定.
     * @param bukei 部計情報
     */
    protected void setBukei(FindKeisanResponse bukei) {
        this.bukei = bukei;
    }

    /**
     * 小計情報を取得.
     * @return 小計情報
     */
    protected FindKeisanResponse getSykei() {
        return sykei;
    }

    /**
     * 小計情報を設定.
     * @param sykei 小計情報
     */
    protected void setSykei(FindKeisanResponse sykei) {
        this.sykei = sykei;
    }

    /**
     * 集計情報のkeyが同じであるか構築して判断する.
     * <p>
     * 引数の<code>kmklvlkn</code>の値により、比較対象のkeyを構築する.
     * @param fr 比較元集計情報
     * @param to 比較先集計情報
     * @param kmklvlkn 科目レベル区分
     * @return 同じ場合<code>true</code>
     */
    protected boolean isKeyEquals(FindKeisanResponse fr, FindKeisanResponse to, Kubun kmklvlkn) {
        // keyとなる情報を築く
        StringBuilder frkey = new StringBuilder();
        StringBuilder tokey = new StringBuilder();
        // Levels are compared as string values. A level at or past the BUKEI value adds the bukei
        // code, and one at or past SYOKEI adds "_" and the syokei code. When both apply, (B1, S1)
        // and (B1, S2) give "B1_S1" and "B1_S2", which differ. When neither applies, both keys are
        // empty and compare equal.
        if (KubunHojin.KMKLVLKN_BUKEI.getValue().compareTo(kmklvlkn.getValue()) <= 0) {
            frkey.append(fr.getBukeicd());
            tokey.append(to.getBukeicd());
        }
        if (KubunHojin.KMKLVLKN_SYOKEI.getValue().compareTo(kmklvlkn.getValue()) <= 0) {
            frkey.append(KEY_DELIMITER);
            frkey.append(fr.getSyokeicd());
            tokey.append(KEY_DELIMITER);
            tokey.append(to.getSyokeicd());
        }
        return frkey.toString().equals(tokey.toString());
    }

    /**
     * 部計ブレーク判定.
     * <p>
     * 引数.keyと保持している部計情報のkeyが異なるかどうかで判断する。
     * 他に保持している部計がない場合それは最初のデータであることで処理を抜ける
     * @param response 計算要求レスポンス
     * @return ブレークする場合<code>true</code>
     */
    protected boolean isBreakBukei(FindKeisanResponse response) {
        // 初回チェック
        boolean isBreak = ((getBukei() == null) && (getSykei() == null));
        // The first record, with neither total held, always breaks. Otherwise the held department
        // total, or the held subtotal if none, is compared with the response at department level.
        if (!isBreak) {
            if (getBukei() != null) {
                // 部計を保持している場合
                isBreak = !isKeyEquals(getBukei(), response, KubunHojin.KMKLVLKN_BUKEI);
            } else {
                // 小計を保持している場合
                isBreak = !isKeyEquals(getSykei(), response, KubunHojin.KMKLVLKN_BUKEI);
            }
        }

        return isBreak;
    }

    /**
     * 小計ブレーク判定.
     * <p>
     * 引数.keyと保持している小計情報のkeyが異なるかどうかで判断する。
     * @param response 計算要求レスポンス
     * @return ブレークする場合<code>true</code>
     */
    protected boolean isBreakSykei(FindKeisanResponse response) {
        // With no subtotal held it always breaks; otherwise the held subtotal is compared with the
        // response at subtotal level.
        return ((getSykei() == null)
                || !isKeyEquals(getSykei(), response, KubunHojin.KMKLVLKN_SYOKEI));
    }

    /**
     * ヘッダ情報の取得.
     * @return ヘッダー情報
     */
    public Map<String, String> getHeaderData() {
        return headerData;
    }

    /**
     * ヘッダ情報の設定.
     * @param headerData ヘッダー情報
     */
    public void setHeaderData(Map<String, String> headerData) {
        // The map is only stored here for subclasses and callers to read back through
        // getHeaderData.
        this.headerData = headerData;
    }
}
