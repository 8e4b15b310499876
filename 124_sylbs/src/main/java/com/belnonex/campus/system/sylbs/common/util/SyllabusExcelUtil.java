/*
 * Reads and writes .xls workbooks through the Apache POI HSSF API, using only static members. On
 * the read side, readWorkbook parses the bytes, and readExcelFile turns each row of each sheet
 * into a list of strings through getString, stopping a sheet at its first missing row. On the
 * write side, writeExcelFile can split the data into several workbooks by maxRowCount, then splits
 * each workbook into sheets of at most SHEET_MAX_ROW_NUMBER rows. splitDataList repeats the header
 * row at the top of every chunk, createSheetName and createSheet build the sheets, and each
 * workbook goes to its own file. setDataToExcelSheet and copyRowStyle fill an existing template
 * sheet instead.
 */
package com.belnonex.campus.system.sylbs.common.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.CellReference;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

@Deprecated
public final class SyllabusExcelUtil {
	
	/** シート名の最大文字列長 */
	public static final int SHEET_NAME_MAXLENGTH = 31;
	
	/** 1シート当たりの最大の行数 */
	public static final int SHEET_MAX_ROW_NUMBER = 65536;
	
	/** 1シート当たりの最大の列数 */
	public static final int SHEET_MAX_COLUMN_NUMBER = 256;
	
	/** シート名として使用不能な文字を定義する */
	private static final Map<String, Object> UNUSABLE_SHEET_NAME_MAP; 
	
	/** ロガーインスタンス */
	private static final Logger logger = Logger.getLogger(SyllabusExcelUtil.
			class);
	
	static{
		// シート名に使用不能文字の設定
		Map<String, Object> tmpMap = 
				new HashMap<String, Object>();
		// Each entry maps a character that may not appear in a sheet name to an empty string, so
		// trimSheetName removes it. Both the ASCII and full-width forms are listed, and some keys
		// carry a backslash before the character.
		tmpMap.put(":", "");
		tmpMap.put("\\\\", "");
		tmpMap.put("\\?", "");
		tmpMap.put("\\[", "");
		tmpMap.put("]", "");
		tmpMap.put("\\/", "");
		tmpMap.put("\\*", "");
		tmpMap.put("：", "");
		tmpMap.put("￥", "");
		tmpMap.put("？", "");
		tmpMap.put("［", "");
		tmpMap.put("］", "");
		tmpMap.put("／", "");
		tmpMap.put("＊", "");
		// The map is shared by all callers, so it is wrapped as unmodifiable.
		UNUSABLE_SHEET_NAME_MAP = Collections.unmodifiableMap(tmpMap);
	}

	/** デフォルトの拡張子名 */
	public static final String DEFAULT_EXCEL_EXTENTION = "xls";
	
	/** 拡張子名の設定 */
	private static final Set<String> EXCEL_EXTENSIONS;
	
	
	static{
		Set<String> tmpSet = 
				new HashSet<String>();
		// hasExcelExtension accepts only this one extension, the default "xls".
		tmpSet.add(DEFAULT_EXCEL_EXTENTION);
		EXCEL_EXTENSIONS = Collections.unmodifiableSet(tmpSet);
	}
	
	/**
	 * コンストラクタ
	 */
	private SyllabusExcelUtil(){
	}
	
	/**
	 * String型の値を取得する
	 * 実数値の整数以外の部分の切り捨て及び４舎五入の処理は行わない。
	 * 文字列セルの場合、文字列の「前・後の空白」を削除する
	 * @param row
	 * @param cellIndex
	 * @return
	 */
	public static final String getString(HSSFRow row, short cellIndex){
		// This overload trims string cells by default.
		return getString(row, cellIndex, true);
	}

	/**
	 * Date型の値を取得する
	 * @param row
	 * @param cellIndex
	 * @return
	 */
	public static final Date getDate(HSSFRow row, short cellIndex){
		return getDate(row, cellIndex, true);
	}
	
	/**
	 * String型の値を取得する
	 * 実数値の整数以外の部分の切り捨て及び４舎五入の処理は行わない。
	 * @param row HSSFRowクラスのインスタンス
	 * @param cellIndex セルのインデックスを表す
	 * @param trim true文字列セルの場合、文字列の「前・後の空白」を削除する
	 * @return String型の値
	 */
	public static final String getString(HSSFRow row, 
			short cellIndex, boolean trim){
		logger.debug("getString[cellIndex=%s]", cellIndex);
		// A missing cell gives null, while an existing blank cell gives "" in getString(HSSFCell,
		// boolean), so callers can tell the two apart.
		if (row.getCell(cellIndex) == null) {
			return null;
		}
		
		return getString(row.getCell(cellIndex), trim);
	}
	
	/**
	 * Date型の値を取得する
	 * @param row
	 * @param cellIndex
	 * @param trim true文字列セルの場合、文字列の「前・後の空白」を削除する
	 * @return
	 */
	public static final Date getDate(HSSFRow row, 
			short cellIndex, boolean trim){
		logger.debug("getDate[cellIndex=%s]", cellIndex);
		// As with getString, a missing cell gives null rather than an exception.
		if (row.getCell(cellIndex) == null) {
			return null;
		}
		
		return getDate(row.getCell(cellIndex), trim);
	}
	
	/**
	 * String型の値を取得する
	 * 実数値の整数以外の部分の切り捨て及び４舎五入の処理は行わない。
	 * @param cell HSSFCellクラスのインスタンス
	 * @param trim true文字列セルの場合、文字列の「前・後の空白」を削除する
	 * @return String型の値
	 */
	public static final String getString(HSSFCell cell, boolean trim) {
		// Whole numbers are printed without a fraction, and others in Java's double form. For
		// example 3.0 gives "3" and 3.5 gives "3.5". 3e10 casts to 2147483647, which is not equal
		// to it, so it prints as "3.0E10".
		if (cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
			// 実数の場合
			double doubleValue = cell.getNumericCellValue();
			if (doubleValue == (int)doubleValue) {
				return String.valueOf((int)doubleValue);
			} else {
				return String.valueOf(doubleValue);
			}
		} else if(cell.getCellType() == HSSFCell.CELL_TYPE_BLANK) {
			// 空の場合
			return "";
		} else if (cell.getCellType() == HSSFCell.CELL_TYPE_FORMULA) {
			// 関数の場合
			double doubleValue = cell.getNumericCellValue();
			// The formula's cached result is read as a number. NaN is taken to mean a non-numeric
			// result, and the cell's text is read instead.
			if (Double.isNaN(doubleValue)) {
				logger.debug(" This fromula is not numeric=[%s].", doubleValue);
				return getStringCellValue(cell, trim);
			} else {
				if (doubleValue == (int)doubleValue) {
					return String.valueOf((int)doubleValue);
				} else {
					return String.valueOf(doubleValue);
				}
			}
		} else {
			// Every other cell type, including string cells, is read as rich text.
			return getStringCellValue(cell, trim);
		}
	}
	
	/**
	 * Date型の値を取得する
	 * @param cell HSSFCellクラスのインスタンス
	 * @param trim true文字列セルの場合、文字列の「前・後の空白」を削除する
	 * @return
	 */
	public static final Date getDate(HSSFCell cell, boolean trim){
		Date dateValue = null;
		
		// A numeric cell is converted through POI's date handling, and a non-empty string cell is
		// parsed by DateUtil. Any other type, such as blank or formula, and an empty string all
		// give null.
		if(cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC){
			// 数値の場合
			dateValue = cell.getDateCellValue();
		} else if(cell.getCellType() == HSSFCell.CELL_TYPE_STRING){
			// 文字列の場合
			// セルから文字列を取得
			String dateString = getStringCellValue(cell, trim);
			
			// 日付に変換
			if(StringUtil.notEmpty(dateString)){
				dateValue = DateUtil.convertStringToDate(dateString);
			}
		}
		return dateValue;
	}

	/**
	 * セルから文字列の値を取得する
	 * @param cell HSSFCellクラスのインスタンス
	 * @param trim trueの場合、文字列の「前・後の空白」を削除する
	 * @return String型の値
	 */
	private static final String getStringCellValue(HSSFCell cell, 
			boolean trim){
		// String.trim removes only characters up to U+0020, so a full-width space (U+3000) at
		// either end is kept.
		if (trim) {
			return cell.getRichStringCellValue().getString().trim();
		} else {
			return cell.getRichStringCellValue().getString();
		}
	}
	
	/**
	 * String型の値を取得する
	 * 実数値の整数以外の部分の切り捨て及び４舎五入の処理は行わない。
	 * 文字列セルの場合、文字列の「前・後の空白」を削除する
	 * @param cell HSSFCellクラスのインスタンス
	 * @return String型の値
	 */
	public static final String getString(HSSFCell cell) {
		return getString(cell, true);
	}
	
	/**
	 * 不正なシート名を正しい値に変換する。具体的には以下の文字（およびその全角文字）を削除する
	 * :	コロン
	 * \	円記号 (逆スラッシュ)
	 * ?	疑問符
	 * [	開き角括弧
	 * ]	閉じ角括弧
	 * /	スラッシュ
	 * *	アステリスク
	 * @param sheetName
	 * @return
	 */
	public static final String trimSheetName(String sheetName){
		// Each key of UNUSABLE_SHEET_NAME_MAP is replaced with an empty string, so the result may
		// be shorter than the input, or empty.
		return StringUtil.replace(sheetName, UNUSABLE_SHEET_NAME_MAP);
	}
	
	/** 
	 * Excelファイルにデータ追加する
	 * @param sheet
	 * @param cr
	 * @param dataList
	 * @param containsHeader
	 */
	protected static final void setDataToExcelSheet(
			HSSFSheet sheet,
			CellReference cr,
			List<List<String>> dataList,
			boolean containsHeader) {
		
		// Writing starts at the template row and column given by cr. The first data row goes into
		// that row's existing cells, and each later row is a new row whose styles are copied from
		// the template row.
		int startColIndex = cr.getCol();
		HSSFRow targetRow = sheet.getRow(cr.getRow());
		
		HSSFRow row = targetRow;
		int rowIndex = cr.getRow();
		for(int i=0; i<dataList.size(); i++){
			// ヘッダーを含む場合は、１行目を除外
			if(i==0 && containsHeader){
				continue;
			}
			List<String> data = dataList.get(i);
			for(int j=0; j<data.size(); j++){
				HSSFCell cell = row.getCell(startColIndex+j);
				// Only cells that already exist are filled. A value whose column has no cell in
				// the template row is dropped.
				if(cell != null){
					cell.setCellValue(new HSSFRichTextString(data.get(j)));
				}
			}
			
			rowIndex++;
			// A styled row is created after every data row, including the last, so one empty
			// styled row always follows the data.
			row = sheet.createRow(rowIndex);
			copyRowStyle(row, targetRow);
		}
	}
	
	/** 
	 * sourceRowのスタイルを、destRowにコピーする
	 * @param destRow スタイルを変更するrow
	 * @param sourceRow スタイルの取得元となるrow
	 */
	public static final void copyRowStyle(HSSFRow destRow, HSSFRow sourceRow) {
		
		// The loop runs to getLastCellNum, so the new row gets a cell at every index the source
		// row reports, each with that source cell's style.
		for (int i=0 ; i < sourceRow.getLastCellNum() ; i++) {
			HSSFCell baseCell = sourceRow.getCell(i);
			HSSFCell cell = destRow.createCell((short) i);
			cell.setCellStyle(baseCell.getCellStyle());
		}
	}
	
	/**
	 * HSSFWorkbookを返す
	 * @param fileByBytes Excelファイルのバイナリデータ
	 */
	protected static final HSSFWorkbook readWorkbook(byte[] fileByBytes){
		// null is rejected at once. Any parse failure below is wrapped in FileIOException.
		Assert.notNull(fileByBytes, "fileByBytesにnullを指定することはできません");
		HSSFWorkbook workbook = null;
		
		InputStream fis = null;
		try{
			// Load the file and reads in it.
			fis = new BufferedInputStream(
					new ByteArrayInputStream(fileByBytes));
		    // The bytes are parsed as an OLE2 container, which holds only the binary .xls format.
		    POIFSFileSystem fs=new POIFSFileSystem(fis);
		    workbook=new HSSFWorkbook(fs);
		}catch (Exception e) {
			e.printStackTrace();
			// Any failure is rethrown as FileIOException with code "FW-00054" and the input bytes.
			// The finally block closes the stream in both the success and failure cases.
			throw new FileIOException("FW-00054", e, fileByBytes);
		} finally{
		    IOUtil.close(fis);
		}		
		return workbook;
	}
	
	/**
	 * Excelファイルの全シートからデータを読み込む。
	 * 空行に達した時点で、そのシートの読み込みを終了する。
	 *  
	 * @param fileByBytes 読み込むExcelファイルのバイナリデータ
	 * @return 読み込んだExcelデータ一覧
	 * @throws FileIOException
	 */
	@SuppressWarnings("deprecation")
	public static final List<List<String>> readExcelFile(byte[] fileByBytes) throws FileIOException{
		
		HSSFWorkbook workbook = readWorkbook(fileByBytes);
		List<List<String>> dataList = new ArrayList<List<String>>();
		for(int i=0; i<workbook.getNumberOfSheets(); i++){
			HSSFSheet sheet = workbook.getSheetAt(i);
			// getLastRowNum is the zero-based index of the last row, so the <= includes that row.
			for(int j=0; j<=sheet.getLastRowNum(); j++){
				HSSFRow row = sheet.getRow(j);
				// Reading stops at the first gap, and the next sheet is then read. For example, if
				// rows 0, 1 and 3 exist, only rows 0 and 1 are returned.
				if(row == null){
					// 空行の場合処理終了
					break;
				}
				
				List<String> data = new ArrayList<String>();
				// Missing and empty cells are stored as "", so each value keeps its column
				// position. Values are not trimmed.
				for(int k=0; k<row.getLastCellNum(); k++){
					String value = getString(row, (short)k, false);
					if(StringUtil.notEmpty(value)){
						data.add(value);
					} else {
						data.add("");
					}
				}
				dataList.add(data);
			}
		}
		
		return dataList;
	}
	
	
	/**
	 * Excelファイルに書き出す
	 * @param dataList
	 * @param filePath  出力ファイルのパスおよびファイル名（新規作成されたファイルのパスおよびファイル名）
	 * @param sheetName
	 * @param containsHeader
	 */
	public static final void writeExcelFile(
			List<List<String>> dataList, 
			String filePath,
			String sheetName, 
			boolean containsHeader){
		// maxRowCount 0 means the data is never split into several workbooks.
		writeExcelFile(dataList, filePath, sheetName, containsHeader, 
				0);
	}

	/**
	 * Excelファイルに書き出す
	 * @param dataList 出力する講義データ
	 * @param filePath 出力ファイルのパスおよびファイル名（新規作成されたファイルのパスおよびファイル名）
	 * @param sheetName 作成されるシート名		 
	 * @param containsHeader ヘッダーを含むかどうか
	 * @param maxRowCount Excel1冊当たりの行数
	 */
	public static final void writeExcelFile(
			List<List<String>> dataList, 
			String filePath,
			String sheetName, 
			boolean containsHeader,
			int maxRowCount
			){
		
		Assert.notNull(dataList, 
				"dataListにnullを指定することはできません");
		Assert.notEmpty(filePath, 
				"filePathに空の文字列を指定することはできません");
		Assert.notEmpty(sheetName, 
				"sheetNameに空の文字列を指定することはできません");
		// The name must still have characters after the unusable ones are removed. For example,
		// "::" is rejected here.
		Assert.notEmpty(trimSheetName(sheetName), 
				"sheetNameを指定不可能な文字列のみで構成することはできません");
		
		List<List<List<String>>> bookDataList = null;
		// With a positive maxRowCount, each chunk after the first gets the header prepended, so it
		// holds one row more than maxRowCount.
		if(maxRowCount <= 0){
			bookDataList = new ArrayList<List<List<String>>>();
			bookDataList.add(dataList);
		} else {
			bookDataList = splitDataList(dataList, containsHeader, maxRowCount);
		}
		for(int i=0; i<bookDataList.size(); i++){
			HSSFWorkbook workbook = new HSSFWorkbook();
			
			// シート数分の講義一覧に変換する
			List<List<List<String>>> splitDataList = splitDataList(
					bookDataList.get(i), containsHeader, SHEET_MAX_ROW_NUMBER);
			for(int j=0; j<splitDataList.size(); j++){
				List<List<String>> oneSheetDataList = splitDataList.get(j);
				// シート名の作成
				String actualSheetName = createSheetName(
						sheetName, j);
				// シートの作成
				createSheet(workbook, actualSheetName, 
						oneSheetDataList, containsHeader);
			}
			
			OutputStream fos = null;
			String outputFilePath = null;
			try {
				// The first workbook goes to filePath itself. Workbook i goes to "<name>_i.<ext>"
				// in the same directory. When filePath has no parent directory, getParent is null
				// and the file resolves against the working directory.
				if(i==0){
					outputFilePath = filePath;
				} else {
					String outputFileName = String.format("%s_%s.%s", 
							FileUtil.getFileNameWithoutExtension(filePath), 
							i,
							FileUtil.getExtension(filePath));
					outputFilePath = new File(
							new File(filePath).getParent(), outputFileName).
							getAbsolutePath();
				}
				
				fos = new BufferedOutputStream(
						new FileOutputStream(outputFilePath));
				// A failure is logged and rethrown as "FW-00053". Workbooks written in earlier
				// iterations stay on disk.
				workbook.write(fos);
			} catch (Exception e) {
				logger.warn("ファイルの書き込みに失敗しました[ファイルパス=%s]", 
						outputFilePath);
				e.printStackTrace();
				throw new FileIOException("FW-00053", e, 
						new File(outputFilePath));
			} finally{
				IOUtil.close(fos);
			}
		}
	}
	
	/**
	 * Excelファイルにシートを作成する
	 * @param workbook 対象のワークブック
	 * @param sheetName 作成されるシート名		 
	 * @param dataList 出力する講義データ
	 * @param containsHeader ヘッダーを含むかどうか
	 * @return シートオブジェクト
	 */
	private static final HSSFSheet createSheet(HSSFWorkbook workbook, 
			String sheetName, List<List<String>> dataList, boolean containsHeader){
		
		HSSFSheet sheet = workbook.createSheet(sheetName);
		
		// The two styles are created once per sheet and shared by all its cells, instead of adding
		// a style object for every cell.
		HSSFCellStyle headerCellStyle = createHeaderCellStyle(workbook);
		HSSFCellStyle defaultCellStyle = createDefaultCellStyle(workbook);
		for(int i=0; i<dataList.size(); i++){
			List<String> data = dataList.get(i);
			HSSFRow row = sheet.createRow(i);
			for(int j=0; j<data.size(); j++){
				
				// Excelの最大列数を超えたら、そこで終了
				if(j==SHEET_MAX_COLUMN_NUMBER){
					logger.warn("最大列数[%s]を超えたため、残りの列は無視されます", 
							SHEET_MAX_COLUMN_NUMBER);
					break;
				}
				HSSFCell cell = row.createCell((short)j);
				// Every value is written as text, and both styles use the text format "@", so
				// numeric-looking strings stay text.
				cell.setCellValue(new HSSFRichTextString(data.get(j)));
				if(containsHeader && i==0){
					cell.setCellStyle(headerCellStyle);
				} else {
					cell.setCellStyle(defaultCellStyle);
				}
			}
		}
		
		// Freezing below row 0 keeps the header visible while scrolling. An empty data list gets
		// no freeze.
		if(containsHeader && dataList.size()>0){
			sheet.createFreezePane(0, 1, 0, 1);
		}
		return sheet;
	}
	
	/**
	 * シート名を作成する
	 * @param baseSheetName シート名
	 * @param sheetNum シート番号
	 * @return 
	 */
	private static final String createSheetName(String baseSheetName, int sheetNum){
		
		String suffix = null;
		// Sheet 0 keeps the plain name, and sheet n gets the suffix "_n".
		if(sheetNum==0){
			suffix = "";
		} else {
			suffix = "_"+sheetNum;
		}
		
		// 使用不可文字を削除
		String sheetName = trimSheetName(baseSheetName);
		
		// シート名の文字列より後方を削る
		while((sheetName + suffix).length() > SHEET_NAME_MAXLENGTH){
			sheetName = sheetName.substring(0, sheetName.length() - 1);
		}
		
		// 最終的なシート名を返す
		return sheetName + suffix;
	}
	
	/**
	 * ヘッダーを含む指定された行単位で切断する
	 * @param dataList
	 * @param containsHeader
	 * @param count
	 * @return
	 */
	private static final List<List<List<String>>> splitDataList(
			List<List<String>> dataList, boolean containsHeader, int count){
		
		List<List<List<String>>> splitDataList = ListUtil.split(dataList, count);
		// Without a header, or with only one chunk, the chunks are returned unchanged.
		if((!containsHeader) || splitDataList.size() <= 1){
			return splitDataList;
		} else {
			List<List<List<String>>> resultDataList =  
					new ArrayList<List<List<String>>>();
			resultDataList.add(splitDataList.get(0));
			// The header is the first row of the first chunk. Each later chunk is copied into a
			// new ArrayList before the header is inserted, so the list from ListUtil.split is not
			// modified, and the same header list is shared by all chunks.
			List<String> headerData = splitDataList.get(0).get(0);
			for(int i=1; i<splitDataList.size(); i++){
				List<List<String>> splitData = 
						new ArrayList<List<String>>(splitDataList.get(i));
				splitData.add(0, headerData);
				resultDataList.add(splitData);
			}
			return resultDataList;
		}
	}
	
	/**
	 * デフォルトのセルスタイルを作成して返す
	 * @param workbook
	 * @return
	 */
	private static final HSSFCellStyle createDefaultCellStyle(HSSFWorkbook workbook){
		HSSFCellStyle style = workbook.createCellStyle();
		// Uses the built-in text format "@" and thin borders on all four sides.
		style.setDataFormat(HSSFDataFormat.getBuiltinFormat("@"));
		style.setBorderTop(HSSFCellStyle.BORDER_THIN);  
		style.setBorderRight(HSSFCellStyle.BORDER_THIN);  
		style.setBorderLeft(HSSFCellStyle.BORDER_THIN);  
		style.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		return style;
	}
	
	/**
	 * ヘッダー行用のセルスタイルを作成して返す
	 * @param workbook
	 * @return
	 */
	private static final HSSFCellStyle createHeaderCellStyle(HSSFWorkbook workbook){

		// Built on the default style, so the header keeps its borders and adds a pale-blue solid
		// fill, centred text and a bold font.
		HSSFCellStyle style = createDefaultCellStyle(workbook);
		style.setFillForegroundColor(HSSFColor.PALE_BLUE.index);  
		style.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		style.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		HSSFFont font = workbook.createFont();
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		style.setFont(font);
		return style;
	}
	
	
	/**
	 * 指定されたファイル名からExcel用の拡張子があるかを判断します
	 * 拡張子がある場合TRUEを返す。無い場合FALSEを返す。
	 * nullの場合はFALSEを返す
	 * @param filePath ファイル名
	 * @return 拡張子があれば真（拡張子がなければ偽）
	 */
	public static final boolean hasExcelExtension(String filePath) {
		// null or empty gives false. Otherwise, the extension must be exactly one of
		// EXCEL_EXTENSIONS.
		if(StringUtil.isEmpty(filePath)){
			return false;
		}
		return EXCEL_EXTENSIONS.contains(FileUtil.getExtension(filePath));
	}

}
