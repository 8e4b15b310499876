/*
 * Picks the preview file format for a print request, writes the matching output settings into the
 * print properties and then runs the form print. output uses Excel only when the request's preview
 * format equals EXCEL, and PDF in every other case, including when no format is set. Each append
 * method adds a file extension to the output path and stores that path under a property key
 * supplied by the subclass through an abstract getter. It also sets property 2 to the format name.
 * getPrintPropertiesStaticFieldValue is a protected helper that reads a public int constant of
 * PrintProperties by name through reflection.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.systemwalker.outputassist.connector.ConnectorException;
import com.belnonex.systemwalker.outputassist.connector.FormsFile;
import com.belnonex.systemwalker.outputassist.connector.PrintForm;
import com.belnonex.systemwalker.outputassist.connector.PrintProperties;

import java.lang.reflect.Field;

/**
 * プレビュー用帳票印刷サービス
 * CSVデータをプレビュー用帳票出力帳票として出力するサービスである。<br>
 * 
 */
public abstract class AbstractPreviewPrintService extends AbstractLocalPrintService {
	/** ロガー */
	private static final Logger logger = Logger.getLogger(LocalPreviewPrintService.class);
	
	
	@Override
	protected String output(PrintRequest request, FormsFile formsFile, PrintProperties printProps, String outputFilePath) throws ConnectorException {
	    // プレビューは、指定されたプレビュー帳票出力形式に従って、プロパティをセット
	    String filePath = "";
		// The null check comes first, so a request without a preview format takes the PDF branch.
		if (request.getPreviewPrintFormat() != null && request.getPreviewPrintFormat().equals(PreviewPrintFormat.EXCEL)) {			
    	    filePath = appendExcelProperties(printProps, outputFilePath);
		} else {
		    filePath = appendPDFProperties(printProps, outputFilePath);
		}
		
		// The logged path is the one with its extension already added.
		logger.info("プレビューデータ出力開始[出力先=%s]", new Object[]{filePath});
		
		//印刷実行
		PrintForm pform = new PrintForm();		
		// The destination path and format were placed into printProps just above, so they must be
		// set before this call.
		pform.PrintOut(request.getFormsFile(), printProps);
		
		logger.info("プレビューデータ出力終了", new Object[]{});
		// The extended path is returned so the caller can record the file that was actually
		// written.
		return filePath; 
	}
	
	
	/**
	 * 印刷プロパティにPDF形式の指定を設定する
	 * @param printProps プロパティ
	 * @param outputFilePath 出力ファイルパス
	 * @return アペンド後のファイルパス情報 
	 * @throws ConnectorException
	 */
	protected String appendPDFProperties(PrintProperties printProps, String outputFilePath) throws ConnectorException {
        // 出力ファイル名の自動拡張子追加
	    String filePath = appendExtension(outputFilePath, "pdf");
	    // プロパティのセット（2:出力形式）
	    printProps.setProperty(getPDFPrintMode(), filePath);
        printProps.setProperty(2, "PDF");
        return filePath;
	}
	
	
	/**
	 * 印刷プロパティにExcel形式の指定を設定する
	 * @param printProps プロパティ
	 * @param outputFilePath 出力ファイルパス
	 * @return アペンド後のファイルパス情報 
	 * @throws ConnectorException
	 */
	protected String appendExcelProperties(PrintProperties printProps, String outputFilePath) throws ConnectorException {
        String filePath = appendExtension(outputFilePath, "xlsx");
        printProps.setProperty(getExcelPrintMode(), filePath);
        printProps.setProperty(2, "EXCEL");
	    return filePath;
	}
	
	/**
	 * PrintPropertiesの定数値を取得する。<br>
	 * フィールド情報よりリフレクションで取得する。<br>
	 * @param strField フィールド名
	 * @return フィールドの定数値
	 */
	protected int getPrintPropertiesStaticFieldValue(String strField) {
		try {
			// getField finds only public fields, including inherited ones.
			Field field = PrintProperties.class.getField(strField);
			// The null target works only for a static field; an instance field raises an exception
			// here, and the catch below handles it.
			return field.getInt(null);			
		} catch (Exception e) {
			e.printStackTrace();
			// Any reflection failure, such as a missing field or a field that is not an int,
			// becomes an unchecked IllegalStateException.
			throw new IllegalStateException("Excel出力に必要となるフィールド情報が取得できません。ListCREATORのライブラリが古い可能性があります。");
		}
	}
	
	
	/**
	 * PDF形式印刷時の出力先指定プロパティ
	 * @return フィールドから取得したプロパティ値
	 */
	protected abstract int getPDFPrintMode();
	
	/**
	 * エクセル形式印刷時の出力先指定プロパティ
	 * @return フィールドから取得したプロパティ値
	 */
	protected abstract int getExcelPrintMode();

}
