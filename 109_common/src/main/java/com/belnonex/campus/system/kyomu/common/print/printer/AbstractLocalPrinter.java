/*
 * Base printer that turns a CSV data file into a result file and opens it locally. print reads
 * every CSV row and hands the rows and the definition path to the subclass's writePrintedData. It
 * then opens the returned file through openFileWithDefaultApplicationSync, which subclasses may
 * override.
 */
package com.belnonex.campus.system.kyomu.common.print.printer;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.RuntimeUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.printer.Printer;

import java.util.List;

/**
 * 機能の量産化、簡易化に置き換えるためのローカル実行の印刷処理の抽象クラス。
 * 
 */
public abstract class AbstractLocalPrinter implements Printer {
	
    /** ロガー */
    private static final Logger logger = Logger.getLogger(AbstractLocalPrinter.class);
	
    /**
     * {@inheritDoc}
     * 
     */
    public void print(String printDefFilePath, String printDataFilePath) {
        // CSV形式の印刷データを読み込み
        logger.debug("CSVデータの読み込み：printDataFilePath=[%s]", printDataFilePath);
        // An empty data path fails here, before any reading starts.
        Assert.notEmpty(printDataFilePath);
        CSVReader csvReader = CSVReader.getCSVReaderByFilePath(printDataFilePath);
        List<List<String>> dataList = csvReader.read();
        logger.debug("printDataFilePath=[%s] dataList.size()=%d", printDataFilePath, dataList.size());

        // 印刷結果ファイルの作成
        logger.debug("印刷結果の作成：printDefFilePath=[%s]", printDefFilePath);
        // An empty returned path counts as failure. GenericMSExcelTemplatePrinter returns an empty
        // string when there are no rows, so an empty CSV ends in the exception below.
        String filepath = writePrintedData(printDefFilePath, dataList);
        // 生成されたファイルの存在チェック
        if (StringUtil.isEmpty(filepath)) {
            logger.error("指定のファイルから正常に印刷結果が作成されませんでした。：filepath=[%s]", printDataFilePath);
            // The exception carries the data file path rather than a result path, since no result
            // file was produced.
            throw new FileIOException("FX-00002", printDataFilePath);
        }
        // 印刷結果ファイルの情報をログに出力
        logger.debug("生成した印刷結果ファイルを開く：filepath=[%s]", filepath);
        // 印刷結果ファイルを開く
        openFileWithDefaultApplicationSync(filepath);
    }
    
    /**
     * 指定されたファイルパスのファイルを既定のアプリケーションを用いて開きます。
     * 
     * @param filepath ファイルパス
     */
    protected void openFileWithDefaultApplicationSync(String filepath) {
        // Delegates to RuntimeUtil; overriding this hook changes only how the finished file is
        // opened, not how it is written.
        RuntimeUtil.openFileWithDefaultApplicationSync(filepath);
    }
    
    /**
     * 帳票定義ファイルパスの内容を元に、印刷データの内容を帳票フォーマットに合わせて結果ファイルを作成します。
     * 
     * @param printDefFilePath 印刷定義ファイルパス
     * @param printData 印刷データ
     * @return 生成結果ファイルパス
     */
    protected abstract String writePrintedData(String printDefFilePath, List<List<String>> printData);

}
