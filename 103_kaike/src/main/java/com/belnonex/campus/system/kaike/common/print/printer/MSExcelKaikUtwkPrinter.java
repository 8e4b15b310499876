/*
 * Builds an account detail breakdown sheet in an HSSF workbook whose columns grow with the
 * breakdown headers held in detailHeaderList. Header creation writes one column per key2 name
 * under each key1 name, taking its format from the department template cell on sheet 1.
 * createDetailTemplate appends a sheet of three template rows per column (title, detail, total),
 * widening the repeating item to one column per key2 name. editRow then copies from sheet index 2
 * into the last sheet and spreads the repeating item and every later value to the right.
 * detailHeaderList and repeatingKey must be set before sheets and rows are built, because these
 * methods dereference them.
 */
package com.belnonex.campus.system.kaike.common.print.printer;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kaike.common.excel.bean.KaikExcelHeaderDataBean;
import com.belnonex.campus.system.kaike.common.excel.bean.KaikExcelRowDataBean;
import com.belnonex.campus.system.kaike.common.excel.bean.TemplateItemBean;
import com.belnonex.campus.system.kaike.common.util.ExcelPrintUtil;

import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * EXCEL出力ユーティリティ（勘定明細内訳書 Normal）<br>
 * EXCEL出力用のクラスです。<br>
 */
public class MSExcelKaikUtwkPrinter extends GenericMSExcelKaikPrinter {
	/**
	 * 部門のセル名
	 */
	public static final String CELL_NAME_BUMON = MessageManager.getMessage("kaikeprinter.cellname.bumon");

	/**
	 * 内訳書ヘッダーリスト
	 */
	private List<KaikExcelHeaderDataBean> detailHeaderList;
	/**
	 * 繰り返す必要の項目のKey名
	 */
	private String repeatingKey;


	/**
	 * 印刷対象シートの作成
	 * 内訳書の部門名ヘッダーデータのテンプレート処理を実行
	 *
	 * @param wb ワークブック
	 * @param tempMap テンプレート情報
	 * @param databean 出力ヘッダーまたは出力データ1件
	 */
	@Override
	protected void createEditSheet(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean databean) {
		// The parent builds the sheet first, and department headers are written only when the
		// template defines the department cell, so a template without it gets no breakdown
		// columns.
		super.createEditSheet(wb, tempMap, databean);
		if(tempMap.containsKey(CELL_NAME_BUMON)) {
			setDetailHeaderData(wb, tempMap, getDetailHeaderList());
		}
	}

	/**
	 * 内訳書部門名列ヘッダーデータの出力処理
	 *
	 * @param wb ワークブック
	 * @param tempMap テンプレート情報
	 * @param list 内訳書部門名リスト
	 */
	protected void setDetailHeaderData(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, List<KaikExcelHeaderDataBean> list) {
		// Output goes to the most recently added sheet, and formats are copied from the template
		// sheet at index 1.
		HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);
		HSSFSheet tempsheet = wb.getSheetAt(1);

		TemplateItemBean bumontemp = tempMap.get(CELL_NAME_BUMON);
		int tempcol = bumontemp.getColPosition();
		int temprow = bumontemp.getRowPosition();
		// colnum starts at the department template column and moves past each header's child
		// columns, while tempcol and temprow stay fixed as the format source.
		int colnum = bumontemp.getColPosition();

		for(KaikExcelHeaderDataBean bean : list) {
			int childnode = bean.getKey2NameList().size();
			String key1Name = bean.getKey1Name();
			// With several child columns the key1 name spans a merged area, so its line feeds are
			// removed; a name with a single child keeps them.
			if(childnode > 1) {
				key1Name = StringUtil.replaceLineFeedCode(key1Name, "");
			}
			// Each child column gets the key1 name on temprow and its own key2 name on the row
			// below, and both cells wrap text.
			for(int i = 0; i < childnode; i++) {
				setCopyCellValue(tempsheet, execsheet, tempcol, temprow, colnum+i, temprow, key1Name);
				setWrapTextStyle(wb, ExcelPrintUtil.getCell(execsheet, temprow, colnum+i), true);
				setCopyCellValue(tempsheet, execsheet, tempcol, temprow, colnum+i, temprow+1, bean.getKey2NameList().get(i));
				setWrapTextStyle(wb, ExcelPrintUtil.getCell(execsheet, temprow+1, colnum+i), true);
			}
			// With one child the two header rows merge vertically in that column; with several,
			// only the key1 row merges across the children. Example: department at column 3 with
			// headers of 2 and 1 children merges columns 3 to 4 on temprow, then column 5 over
			// both rows.
			if(childnode == 1) {
				ExcelPrintUtil.addRegion(execsheet, temprow, colnum, temprow + 1, colnum);
			} else {
				ExcelPrintUtil.addRegion(execsheet, temprow, colnum, temprow, colnum + childnode - 1);
			}
			colnum = colnum + childnode;
		}
		// colnum is now one past the last written column, so the last column index is passed; in
		// the example above colnum ends at 6 and 5 is passed, and an empty list passes the column
		// before the department column.
		setSheetHeaderData(execsheet, tempMap, colnum-1);
	}

	/**
	 * テンプレートの明細行の作成
	 * 繰り返し項目は内訳書ヘッダーの列数分のテンプレートを作成する
	 *
	 * @param wb HSSFWorkbook
	 * @param tempMap 帳票「明細」行書式データ
	 */
	@Override
	protected void createDetailTemplate(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap) {
		HSSFSheet tempsheet = wb.getSheetAt(1);
		// In the appended sheet, row 0 is the title, row 1 the detail and row 2 the total
		// template, placed in each detail item's column; editRow reads these rows back.
		HSSFSheet rowssheet = wb.createSheet();
		for(int i = 0; i < getDetailItemList().size(); i++) {
			// A detail item with no template entry gets no template column.
			if(tempMap.containsKey(getDetailItemList().get(i))) {
				TemplateItemBean bean = tempMap.get(getDetailItemList().get(i));
				int colpos = bean.getColPosition();
				int rowpos = bean.getRowPosition();
				HSSFCell original = ExcelPrintUtil.getCell(tempsheet, rowpos, colpos);
				// The repeating item is widened to as many columns as all headers have key2 names
				// in total, so getRepeatingKey() must be non-null here.
				if(getRepeatingKey().equals(getDetailItemList().get(i))) {
					setRepeatingTemplate(wb, rowssheet, original, colpos);
				} else {
					setDetailTemplate(wb, rowssheet, original, colpos);
				}
			}
		}
	}

	/**
	 * 繰り返す必要のテンプレートを設定する
	 *
	 * @param wb ワークブック
	 * @param rowssheet シート
	 * @param original テンプレートのセル情報
	 * @param colpos 項目の列位置
	 */
	protected void setRepeatingTemplate(HSSFWorkbook wb, HSSFSheet rowssheet, HSSFCell original, int colpos) {
		int colnum = colpos;
		// Columns follow the same order in which setDetailHeaderData lays out headers, so each
		// header column has a matching template column. Example: colpos 4 with headers of 2 and 3
		// children fills columns 4 to 8.
		for(KaikExcelHeaderDataBean databean : getDetailHeaderList()) {
			for(int i = 0; i < databean.getKey2NameList().size(); i++) {
				setDetailTemplate(wb, rowssheet, original, colnum);
				colnum++;
			}
		}
	}

	/**
	 * 内訳書のテンプレートセルをコピーして設定する
	 *
	 * @param wb ワークブック
	 * @param rowssheet シート
	 * @param original テンプレートのセル情報
	 * @param colpos 項目の列位置
	 */
	protected void setDetailTemplate(HSSFWorkbook wb, HSSFSheet rowssheet, HSSFCell original, int colpos) {
		// All three rows start as copies of the same original cell, and the title, detail and
		// total styles are added on top only when isPrintStyle() is true.
		HSSFCell titlecell = ExcelPrintUtil.getCell(rowssheet, 0, colpos);
		ExcelPrintUtil.copyCell(original, titlecell);
		if(isPrintStyle()) {
			setTitleCellStyle(wb, titlecell);
		}
		HSSFCell subtlcell = ExcelPrintUtil.getCell(rowssheet, 1, colpos);
		ExcelPrintUtil.copyCell(original, subtlcell);
		if(isPrintStyle()) {
			setDetailCellStyle(wb, subtlcell);
		}
		HSSFCell totalcell = ExcelPrintUtil.getCell(rowssheet, 2, colpos);
		ExcelPrintUtil.copyCell(original, totalcell);
		if(isPrintStyle()) {
			setTotalCellStyle(wb, totalcell);
		}
	}

	/**
	 * ヘッダー情報の設定
	 * 単位が未設定の場合は既定の単位を設定する
	 *
	 * @param headerData ヘッダー情報
	 */
	@Override
	public void setHeaderData(Map<String, String> headerData) {
		super.setHeaderData(headerData);
		// A missing unit entry is filled with the default message after the parent stores the
		// data; a key that is already present is kept, even if it is empty.
		if(!getHeaderData().containsKey(CELL_NAME_TANI)) {
			getHeaderData().put(CELL_NAME_TANI, MessageManager.getMessage("kaikeprinter.print.tani", ""));
		}
	}

	/**
	 * サブタイトルのセルに部課タイトルを出力する<br>
	 *
	 * @param wb HSSFWorkbook
	 * @param tempMap テンプレート情報
	 * @param databean 出力するデータ
	 * @param rownum 出力するべきExcel上の行数
	 * @return 出力するべきExcel上の行数（変更なし）
	 */
	@Override
	protected int editBketitle(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean databean, int rownum) {
		HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);
		// The subtitle cell at its template position is overwritten with the department title; no
		// row is used up, so the incoming row number is returned.
		if(tempMap.containsKey(CELL_NAME_SUBTITLE)) {
			TemplateItemBean bean = tempMap.get(CELL_NAME_SUBTITLE);
			int colpos = bean.getColPosition();
			int rowpos = bean.getRowPosition();
			setExcelCellValue(ExcelPrintUtil.getCell(execsheet, rowpos, colpos), databean.getBketitle());
		}
		return rownum;
	}

	/**
	 * 明細行の出力
	 * 繰り返し項目は残りの値を列方向に展開して出力する
	 *
	 * @param wb HSSFWorkbook
	 * @param tempMap テンプレート情報
	 * @param databean 出力するデータ
	 * @param rownum 出力するべきExcel上の行数
	 * @return 次の並びの明細行
	 */
	@Override
	protected int editRow(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean databean, int rownum) {
		int resnum = rownum;
		// Row templates come from sheet index 2, and output goes to the last sheet.
		HSSFSheet rowssheet = wb.getSheetAt(2);
		HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);
		Object[] values = databean.getValues();
		for(int i = 0; i < getDetailItemList().size(); i++) {
			if(tempMap.containsKey(getDetailItemList().get(i))) {
				TemplateItemBean bean = tempMap.get(getDetailItemList().get(i));
				int colpos = bean.getColPosition();
				int rowpos = bean.getRowPosition();
				// The template row position from tempMap is replaced: rows for which isTitleDaikmk
				// holds use template row 0, those for which isTitleKamok holds use row 2, and all
				// others use row 1.
				if(isTitleDaikmk(databean)) {
					rowpos = 0;
				} else if(isTitleKamok(databean)) {
					rowpos = 2;
				} else {
					rowpos = 1;
				}
				// For the repeating item, values from index i to the end are written to
				// consecutive columns starting at colpos, and unstyled detail rows restyle every
				// one of those cells.
				if(getRepeatingKey().equals(getDetailItemList().get(i))) {
					setRepeatingValue(rowssheet, execsheet, colpos, rowpos, resnum, values, i);
					if(databean.getDataType() == DETAIL_TYPE.DETAIL_NO_STYLE) {
						for(int j = i; j < values.length; j++) {
							HSSFCell cell = ExcelPrintUtil.getCell(execsheet, resnum, colpos + j - i);
							setStyleDetailNoStyle(wb, cell);
						}
					}
				} else {
					setCopyCellValue(rowssheet, execsheet, colpos, rowpos, resnum, values[i]);
					if(databean.getDataType() == DETAIL_TYPE.DETAIL_NO_STYLE) {
						HSSFCell cell = ExcelPrintUtil.getCell(execsheet, resnum, colpos);
						setStyleDetailNoStyle(wb, cell);
					}
				}
				// The style for the value at index i is then applied at colpos, which for the
				// repeating item is its first column.
				setExcelCellStyle(wb, execsheet, resnum, colpos, values[i]);
			}
		}

		drawRowBorder(wb, execsheet, databean, resnum);
		// Each call fills exactly one output row, so the next row number is one greater.
		return resnum + 1;
	}

	/**
	 * 繰り返として設定する行列を追加する
	 *
	 * @param wb HSSFWorkbook
	 * @param tempMap テンプレート情報
	 * @param sheetno シートナンバー
	 */
	@Override
	protected void setRepeatingRowsAndColumns(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, int sheetno) {
		TemplateItemBean beanfr = tempMap.get(getDetailItemList().get(0));
		TemplateItemBean beanto = tempMap.get(getDetailItemList().get(getDetailItemList().size() - 1));
		// Print title rows are set only when both the first and last detail items have template
		// entries; rows 0 through getDefaultRow() minus 1 then repeat on each printed page of that
		// sheet.
		if((beanfr != null) && (beanto != null)) {
			int colfr = beanfr.getColPosition();
			int rowfr = 0;
			int colto = beanfr.getColPosition();
			int rowto = getDefaultRow() - 1;
			CellRangeAddress region = new CellRangeAddress(rowfr, rowto, colfr, colto);
			wb.getSheetAt(sheetno).setRepeatingRows(region);
		}
	}

	/**
	 * 繰り返し項目の値を設定
	 *
	 * @param rowssheet シート
	 * @param execsheet シート
	 * @param colpos 項目の列位置
	 * @param rowpos 項目の行位置
	 * @param resnum 出力する行
	 * @param values 値リスト
	 * @param startPos 開始位置
	 */
	protected void setRepeatingValue(HSSFSheet rowssheet, HSSFSheet execsheet, int colpos, int rowpos, int resnum, Object[] values, int startPos) {
		// Every value is copied with the format of the single template cell at colpos and shifted
		// one column per value. Example: startPos 2, colpos 7 and five values write values 2, 3
		// and 4 to columns 7, 8 and 9.
		for(int j = startPos; j < values.length; j++) {
			int colnum = colpos + j - startPos;
			setCopyCellValue(rowssheet, execsheet, colpos, rowpos, colnum, resnum, values[j]);
		}
	}

	/**
	 * テンプレートシートの該当Cellをエクスセル帳票にコピーする
	 *
	 * @param tempsheet テンプレート帳票のシートオブジェクト
	 * @param execsheet 帳票シートオブジェクト
	 * @param frcol 位置のCellnumber
	 * @param frrow 位置のRownumber
	 * @param tocol 位置のCellnumber
	 * @param torow 位置のRownumber
	 * @param value 値
	 */
	protected void setCopyCellValue(HSSFSheet tempsheet, HSSFSheet execsheet, int frcol, int frrow, int tocol, int torow, Object value) {
		HSSFCell frcell = ExcelPrintUtil.getCell(tempsheet, frrow, frcol);
		HSSFCell tocell = ExcelPrintUtil.getCell(execsheet, torow, tocol);

		// The template cell is copied first so its format is in place, and then the value replaces
		// its content.
		ExcelPrintUtil.copyCell(frcell, tocell);
		setExcelCellValue(ExcelPrintUtil.getCell(execsheet, torow, tocol), value);
	}

	/**
	 * 折り返すかの設定
	 *
	 * @param wb ワークブック
	 * @param cell セル
	 * @param isWrapText 折り返すフラグ false:折り返ない
	 */
	protected void setWrapTextStyle(HSSFWorkbook wb, HSSFCell cell, boolean isWrapText) {
		ExcelPrintUtil.setCellStyle(cell, wb, "wrapText", isWrapText);
	}

	/**
	 * @return detailHeaderList
	 */
	public List<KaikExcelHeaderDataBean> getDetailHeaderList() {
		return detailHeaderList;
	}
	/**
	 * @param detailHeaderList セットする detailHeaderList
	 */
	public void setDetailHeaderList(List<KaikExcelHeaderDataBean> detailHeaderList) {
		this.detailHeaderList = detailHeaderList;
	}
	/**
	 * @return repeatingKey
	 */
	public String getRepeatingKey() {
		return repeatingKey;
	}
	/**
	 * @param repeatingKey セットする repeatingKey
	 */
	public void setRepeatingKey(String repeatingKey) {
		this.repeatingKey = repeatingKey;
	}

}
