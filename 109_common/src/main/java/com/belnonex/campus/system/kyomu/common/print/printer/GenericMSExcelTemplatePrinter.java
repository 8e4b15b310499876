/*
 * Excel template printer that copies the rows read by AbstractLocalPrinter into a new temporary
 * file, using the definition file as the template. The repeating template row is identified by the
 * name dataRow. containsHeader tells the writer whether the first CSV row is a header.
 */
package com.belnonex.campus.system.kyomu.common.print.printer;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileUtil;

import java.io.File;
import java.util.List;

/**
 * フォーマット形式がMicrosoft社のExcelで指定されるプリンタ。
 * <p>
 * テンプレートが用意されているものを想定しています。
 * </p>
 */
public class GenericMSExcelTemplatePrinter extends AbstractLocalPrinter {
	
    /**
     * Excelテンプレートの行を示す値のうち、繰り返し出力される部分に対して与える名前。
     */
    private static final String TARGET_ROW_NAME = "dataRow";
    
    /** アンダーバーの文字 */
    private static final String UNDER_BAR = "_";
    
    /** 半角スペースの文字 */
    private static final String HALF_SPACE = " ";

    /** 全角スペースの文字 */
    private static final String FULL_SPACE = "　";
    
    /**
     * {@inheritDoc}
     * 
     */
    @Override
    protected String writePrintedData(String printDefFilePath, List<List<String>> dataList) {
        Assert.notEmpty(printDefFilePath);
        File outputFile;
        // ファイル名を決定する
        if (!CollectionUtil.isEmpty(dataList)) {
            String fileName = FileUtil.getFileNameWithoutExtension(printDefFilePath);
            // Half-width and full-width spaces both become underscores. For example, a definition
            // path ending in grade list.xlsx gives the prefix grade_list_ and the suffix .xlsx.
            fileName = fileName.replace(HALF_SPACE, UNDER_BAR).replace(FULL_SPACE,UNDER_BAR);
            String prefix = String.format("%s%s", fileName, UNDER_BAR);
            String suffix = String.format(".%s", FileUtil.getExtension(printDefFilePath));
            // The temporary file keeps the template's extension, built from the suffix above.
            outputFile = FileUtil.createTempFile(prefix, suffix);
            // 帳票テンプレートにデータを書き込む
            writeExcelFileUsingTemplate(dataList, printDefFilePath, outputFile.getAbsolutePath(), TARGET_ROW_NAME,
            		containsHeader());
        } else {
            // 印刷データが空の場合は、生成結果ファイルパスが空でリターン
            return "";
        }
        // 生成結果ファイルのパスを返す
        return outputFile.getAbsolutePath();
    }
    
    /**
     * CSVデータの1行目がヘッダであれば{@code true}を、そうでなければ{@code false}を返します。
     * <p>
     * デフォルトは{@code true}です。
     * </p>
     * 
     * @return CSVデータの1行目がヘッダであれば{@code true}
     */
    protected boolean containsHeader() {
    	// Subclasses whose CSV data has no header row override this to return false.
    	return true;
    }

    /**
     * 指定したExcelファイルを元ファイルとして、そのテンプレート行を用いて出力データを書き込みます。
     *
     * @param dataList データ
     * @param templateFilePath テンプレートファイルパス
     * @param outputFilePath 出力ファイルパス
     * @param targetRowName テンプレートの行を示す値のうち、繰り返し出力される部分に対して与えられた名前
     * @param containsHeader CSVデータの1行目がヘッダであれば{@code true}
     */
    protected void writeExcelFileUsingTemplate(List<List<String>> dataList, String templateFilePath,
            String outputFilePath, String targetRowName, boolean containsHeader) {
    	// The two trailing true arguments are fixed for every caller. A subclass must override
    	// this method to pass different values.
    	ExcelUtil.writeExcelFileUsingTemplate(dataList, templateFilePath, outputFilePath, targetRowName, containsHeader, true, true);
    }
    
}
