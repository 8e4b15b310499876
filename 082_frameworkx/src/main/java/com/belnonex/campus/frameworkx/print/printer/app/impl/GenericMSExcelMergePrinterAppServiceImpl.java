/*
 * Turns CSV bytes and an Excel template from a MergePrinterRequest into one or more Excel
 * workbooks, returned as byte arrays. print reads all CSV records and splits them into groups
 * sized by the inherited maximum sheet number. For each group it reloads the template, trims it to
 * its first sheet and adds one merged sheet per record after the first. It then removes the
 * template sheet, copies its print area to the new sheets, recalculates formulas and serialises
 * the book. The stream helpers close their stream and wrap failures in FileIOException.
 */
package com.belnonex.campus.frameworkx.print.printer.app.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.PrintFailedException;
import com.belnonex.campus.frameworkx.print.printer.GenericMSExcelMergePrinter;
import com.belnonex.campus.frameworkx.print.printer.app.MergePrinterAppService;
import com.belnonex.campus.frameworkx.print.printer.app.MergePrinterRequest;
import com.belnonex.campus.frameworkx.print.printer.app.MergePrinterResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.formula.eval.NotImplementedException;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * GenericMSExcelMergePrinterAppServiceImpl
 * Excelファイルのセルを、指定されたデータと結合し、新たなMicrosoftExcel形式のファイルのデータを生成するサービス。
 * GenericMSExcelMergePrinter継承。<br>
 * 1枚シートのExcelファイルを複数シートのファイルに変換して出力する。
 */
public class GenericMSExcelMergePrinterAppServiceImpl extends GenericMSExcelMergePrinter implements MergePrinterAppService {

    private static final Logger logger = Logger.getLogger(GenericMSExcelMergePrinterAppServiceImpl.class);
	
	/**
	 * ストリームからテンプレートのワークブックを読み込みます。
	 */
	protected Workbook readTemplateFile(InputStream is) {
		Workbook workbook = null;
		try {
				
			workbook = WorkbookFactory.create(is);
			
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while parsing the template becomes a FileIOException, and the finally
			// block closes the stream on both paths.
			throw new FileIOException("FX-00007", e);
		} finally {
			IOUtil.close(is);
		}
		return workbook;
	}
	/**
	 * ワークブックをバイト配列として出力します。
	 */
	protected byte[] outputMergedFileToBytes(Workbook workbook) {
		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			workbook.write(out);
			return out.toByteArray();
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new FileIOException("FX-00007", e);
		} finally {
			IOUtil.close(out);
		}
	}
	/**
	 * ストリームからCSVの全レコードを読み込みます。
	 */
	protected List<List<String>> readAllRecords(InputStream inputStream) {
		// CSVリーダー。
		CSVReader reader =CSVReader.getCSVReaderByStream(inputStream);
		// 入力CSV文字列
		List<List<String>> recordList = reader.read();
		return recordList;
	}
	@Override
	public List<MergePrinterResponse> print(MergePrinterRequest request) {

		Assert.notNull(request, "requestにnullを指定することはできません");
		
		logger.debug("レコード読み出し開始");
		// The CSV comes from the request's print data bytes held in memory, and the whole file is
		// read before any sheet is built.
		List<List<String>> allRecordList = readAllRecords(new BufferedInputStream(new ByteArrayInputStream(request.getPrintData())));
		logger.debug("レコード読み出し完了");
		
		logger.debug("レコード分割開始");
		// Each group returned here becomes its own workbook and its own entry in the response
		// list.
		List<List<List<String>>> dividedRecordList = divideRecordListByMaxSheetNumber(allRecordList, getMaxSheetNumber());
		logger.debug("レコード分割完了");
		
		List<MergePrinterResponse> responseList = new ArrayList<MergePrinterResponse>();
		for (List<List<String>> recordList : dividedRecordList) {
			logger.debug("ブック生成処理開始[%s]", responseList.size());
			// The template is parsed again for each group because each workbook is modified and
			// then serialised.
			Workbook workbook = readTemplateFile(new BufferedInputStream(new ByteArrayInputStream(request.getPrintDefData())));
			// CreationHelper。
			CreationHelper creationHelper = workbook.getCreationHelper();
	        
			// テンプレートの先頭シート以外を削除
			while (workbook.getNumberOfSheets() != 1) {
				
	            // Trims the template to its first sheet; later steps read that sheet's print area
	            // and then remove it.
	            workbook.removeSheetAt(1);
	        }
	        
	        // Starting at 1 means record 0 of a group never becomes a sheet, so a group of 4
	        // records yields 3 sheets.
	        for (int i = 1; i < recordList.size(); i++) {
				// シートに対するマージ処理。
				Map<String, Object> strReplacements = convertRecordToReplacements(i, recordList, "<<%s>>");
				logger.debug("replacements=[%s]", strReplacements);
				
				// The same record is turned into three maps, one per placeholder pattern, and
				// mergeSheet receives each of them separately.
				Map<String, Object> numberReplacements = convertRecordToReplacements(i, recordList, "{{%s}}");
				
				Map<String, Object> dateReplacements = convertRecordToReplacements(i, recordList, "[[%s]]");
				
				Sheet newSheet = createNewSheet(workbook, strReplacements, i);
				
				mergeSheet(newSheet, strReplacements, numberReplacements, dateReplacements, creationHelper);
			}

	        // The print area must be read before sheet 0 is removed, since it belongs to that
	        // sheet.
	        String printArea = workbook.getPrintArea(0);
	        workbook.removeSheetAt(0);
	        if (printArea != null ) {
	        	int sheetPosition= printArea.indexOf("!");
	        	
	        	// For an area such as Template!$A$1:$F$30 only $A$1:$F$30 is kept; an area with no
	        	// sheet prefix is discarded and no print area is set.
	        	if(sheetPosition != -1) printArea = printArea.substring(sheetPosition+1);
	        	else printArea = null;
	        }
	        if (printArea != null) {
		        for (int i = 0; i < workbook.getNumberOfSheets(); i++) {
		        	workbook.setPrintArea(i, printArea);
		        }
	        }
	        try {
		        FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
		    	// Recalculates all formulas so the saved file holds values computed from the
		    	// merged data; a function POI cannot evaluate aborts the print.
		    	evaluator.evaluateAll();
		    } catch (NotImplementedException e) {
				throw new PrintFailedException("FX-00011", e, e.getCause().getMessage());
			}
	        
    		MergePrinterResponse response = new MergePrinterResponse();
			response.setMergedPrintData(outputMergedFileToBytes(workbook));
			logger.debug("ブック生成処理完了[%s]", responseList.size());
			responseList.add(response);
		}
		return responseList;
	}
}
