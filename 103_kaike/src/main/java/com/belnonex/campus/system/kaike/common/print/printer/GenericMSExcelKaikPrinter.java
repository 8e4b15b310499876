/*
 * Builds an Excel (.xls) report from a template workbook with Apache POI HSSF. print loads the
 * template, where sheet 0 lists item names with their row and column positions and sheet 1 holds
 * the page layout. It adds a prototype sheet with title, detail and total cells, clones the layout
 * sheet for each page, writes the header, writes the detail records by data type and starts a new
 * page when the break key changes. It then appends notes, deletes the three working sheets and
 * saves the file. defaultRow and subtitleRow are set inside print before any row is written, and
 * every edit method writes to the last sheet in the workbook, which is the page most recently
 * cloned by createEditSheet.
 */
package com.belnonex.campus.system.kaike.common.print.printer;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kaike.common.excel.bean.KaikExcelCellDataBean;
import com.belnonex.campus.system.kaike.common.excel.bean.KaikExcelRowDataBean;
import com.belnonex.campus.system.kaike.common.excel.bean.TemplateItemBean;
import com.belnonex.campus.system.kaike.common.print.util.ExcelPropertyUtil;
import com.belnonex.campus.system.kaike.common.util.ExcelPrintUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.RegionUtil;

/**
 * Page-building state such as the detail start row, header data and the detail item order lives in
 * instance fields. The setters for headerData, detailItemList, breakType and the style options
 * must be called before print.
 */
@SuppressWarnings("deprecation")
public class GenericMSExcelKaikPrinter {

    /** Excelタイトルセル名称 */
    public static final String CELL_NAME_TITLE    = MessageManager.getMessage("kaikeprinter.cellname.title");
    /** Excelサブタイトルセル名称 */
    public static final String CELL_NAME_SUBTITLE = MessageManager.getMessage("kaikeprinter.cellname.subtitle");
    /** Excel日時セル名称 */
    public static final String CELL_NAME_DATE     = MessageManager.getMessage("kaikeprinter.cellname.date");
    /** Excel単位セル名称 */
    public static final String CELL_NAME_TANI     = MessageManager.getMessage("kaikeprinter.cellname.tani");
    /** Excel注記セル名称 */
    public static final String CELL_NAME_CYUKI    = MessageManager.getMessage("kaikeprinter.cellname.cyuki");
    
    /** 明細行改頁Type */
    public static enum BREAK_TYPE {
        /** 改頁 */
        PAGE,
        /** なし */
        NONE
    }
    
    /** 明細行Type */
    public static enum DETAIL_TYPE {
        /** 部門 */
        DETAIL_BUKEI,
        /** 項目Title */
        DETAIL_TITLE,
        /** データ */
        DETAIL_ROW,
        /** スタイルなし */
        DETAIL_NO_STYLE,
        /** 予備費 */
        DETAIL_YOBIHI
    }
    
    /** 斜線 */
    public static final String CHAR_SYASEN = "*";
    
    /** テンプレート定義のカラム番号 */
    protected static final int COLUMN_INDEX_ITEMNAME    = 0;
    /**
     * With COLUMN_INDEX_ITEMNAME these name the four columns of each item-sheet row: item name,
     * 0-based row, 0-based column, and a marker that is non-empty for last-column header items.
     * getTemplateItemMap reads the same indexes as the literals 0 to 3.
     */
    protected static final int COLUMN_INDEX_ROWPOSITION = 1;
    protected static final int COLUMN_INDEX_COLPOSITION = 2;
    protected static final int COLUMN_INDEX_LASTCOLUMN  = 3;

    /** テンプレートファイルのシートNO */
    protected static final int TEMPLATE_ITEM_SHEET = 0;
    /**
     * The prototype sheet is read back at index 2 because createSheet appends it after the
     * template's own sheets, so the template is expected to hold exactly sheets 0 and 1. Output
     * pages are appended after index 2.
     */
    protected static final int TEMPLATE_ORIGINAL_SHEET = 1;
    protected static final int TEMPLATE_DETAILS_SHEET = 2;

    /**
     * These are row indexes within the prototype sheet: row 0 holds the title-level prototype, row
     * 1 the plain detail prototype and row 2 the total prototype. editRow chooses one of them per
     * record from its account level.
     */
    protected static final int TEMPLATE_TITLE_ROW = 0;
    protected static final int TEMPLATE_DETAIL_ROW = 1;
    protected static final int TEMPLATE_TOTAL_ROW = 2;

    /** システム日時文字列 */
    private String nowTimeStamp;

    /** 明細部開始行 */
    private int defaultRow = -1;

    /** 項目タイトル行 */
    private int subtitleRow = -1;

    /** ヘッダ部出力データ */
    private Map<String, String> headerData;

    /** 明細部出力項目 */
    private List<String> detailItemList = new ArrayList<String>();

    /** 明細部改頁チェック項目 */
    private BREAK_TYPE breakType = BREAK_TYPE.NONE;

    /** タイトル行印刷判定 */
    private boolean isRefTtlhyjkn;

    /** 明細スタイル印刷判定 */
    private boolean isPrintStyle;

    /** 明細境界線スタイル */
    private Short borderStyle;

    /** 予備費カラムKey */
    private String yobiColumnKey;

    /** 註記一覧 */
    private List<KaikExcelRowDataBean> cyukiList;

    /**
     * テンプレートファイルを読込みます。
     * 
     * @param templateFilePath テンプレートファイルパス
     * @return テンプレートファイル情報
     */
    protected HSSFWorkbook readTemplateFile(String templateFilePath) {
        // Any failure while opening or parsing is wrapped in FileIOException with the template
        // path. The stream is closed in the finally block whether loading succeeds or fails.
        HSSFWorkbook workbook = null;
        InputStream is = null;
        try {
            is = new FileInputStream(templateFilePath);
            // POIFSFileSystem reads the OLE2 container of the legacy binary format, so only .xls
            // templates load through this path.
            POIFSFileSystem fs = new POIFSFileSystem(new BufferedInputStream(is));
            workbook = new HSSFWorkbook(fs);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FileIOException("FX-00007", e, templateFilePath);
        } finally {
            IOUtil.close(is);
        }

        return workbook;
    }

    /**
     * Runs the whole pipeline in a fixed order: read the template, build the item map, fix the
     * detail start row, build the prototypes, open the first page, write the rows, drop the
     * working sheets and save. recordList must be non-empty, because both recordList.get(0) and
     * editProcess's final lookup of the last record need at least one entry.
     */
    public void print(String printDefFilePath, String printDataFilePath, List<KaikExcelRowDataBean> recordList){
        /** テンプレートファイルを読み込む。 */
        HSSFWorkbook wb = readTemplateFile(printDefFilePath);

        /** テンプレートに定義されている値と場所を取得する。 */
        Map<String, TemplateItemBean> tempMap = getTemplateItemMap(wb);
        
        // The first detail item's template row becomes the start row of the detail area on every
        // page. If that item is missing from the template, the assertion stops the print before
        // any sheet is changed.
        if(getDetailItemList().size() > 0){
            Assert.isTrue(tempMap.containsKey(getDetailItemList().get(0)), "テンプレート定義が正しく設定されていません。");
            // setDefaultRow must run before setSubtitleRow, because the subtitle row is computed
            // as an offset from the default row.
            setDefaultRow(tempMap.get(getDetailItemList().get(0)).getRowPosition());
            setSubtitleRow(recordList);
        }

        /** テンプレート明細行の値と場所をコピー ※タイトル行／明細行／合計行 */
        createDetailTemplate(wb, tempMap);

        /** 明細処理用シート作成 */
        createEditSheet(wb, tempMap, recordList.get(0));

        /** 明細作成 */
        editProcess(wb, tempMap, recordList);

        // The working sheets can only be removed here, after editing, because editing keeps
        // copying cells from the layout sheet and the prototype sheet.
        endProcess(wb, tempMap);

        /** ファイルを出力する。 */
        outputFile(wb, printDataFilePath);
    }

    /**
     * cloneSheet appends the copy at the end, so its index is the sheet count minus one. From this
     * point that sheet is the last sheet, which every edit method writes to, until the next page
     * is cloned.
     */
    protected void createEditSheet(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean databean) {
        wb.cloneSheet(TEMPLATE_ORIGINAL_SHEET);
        int sheetnum = wb.getNumberOfSheets() - 1;
        wb.setSheetName(sheetnum, getSheetName(databean));

        /** ヘッダデータ出力 */
        HSSFSheet execsheet = wb.getSheetAt(sheetnum);
        // Header values are written at their template coordinates, which still hold on the copy
        // because it is cloned from the layout sheet.
        setSheetHeaderData(execsheet, tempMap);
    }

    /** 
     * ヘッダ領域の文字項目の編集を行う。 
     *  出力するデータは、 variable headerData に格納されている。 
     * @param execsheet 編集対象のシート
     * @param tempMap テンプレート項目のMap
     **/
    protected void setSheetHeaderData(HSSFSheet execsheet, Map<String, TemplateItemBean> tempMap) {
        // With no header data, neither the header items nor the date cell are filled.
        if(getHeaderData() == null){
            return;
        }

        for (String key : getHeaderData().keySet()) {
            // Items flagged as last-column are skipped here. They are placed by the three-argument
            // overload, which moves them to a chosen column.
            if (tempMap.containsKey(key) && !tempMap.get(key).isLastColumn()) {
                setTemplateCellValue(execsheet, tempMap.get(key), getHeaderData().get(key));
            }
        }

        // The date is written after the header loop, so it replaces any header entry stored under
        // the same item name. It comes from the cached timestamp, so every page of one print shows
        // the same time.
        if (tempMap.containsKey(CELL_NAME_DATE)) {
            setTemplateCellValue(execsheet, tempMap.get(CELL_NAME_DATE), getNowTimeStamp());
        }
    }
    
    /** 
     * ヘッダ領域の文字項目の編集を行う。 
     *  出力するデータは、 variable headerData に格納されている。 
     * @param execsheet 編集対象のシート
     * @param tempMap テンプレート項目のMap
     * @param colpos 出力先の列
     **/
    protected void setSheetHeaderData(HSSFSheet execsheet, Map<String, TemplateItemBean> tempMap, int colpos) {
        // With no header data there is nothing to move.
        if(getHeaderData() == null){
            return;
        }
        
        // Each last-column header item is moved from its template cell to column colpos on the
        // same row. The style is copied first, then the original cell is blanked and the value is
        // written to the new cell. For example, an item at row 2 column 5 with colpos 9 leaves
        // cell (2,5) empty and fills (2,9) with that value in the original style.
        for (String key : getHeaderData().keySet()) {
            if (tempMap.containsKey(key) && tempMap.get(key).isLastColumn()) {
                int temprow = tempMap.get(key).getRowPosition();
                int tempcol = tempMap.get(key).getColPosition();
                HSSFCell baseCell = ExcelPrintUtil.getCell(execsheet, temprow, tempcol);
                HSSFCell editCell = ExcelPrintUtil.getCell(execsheet, temprow, colpos);
                ExcelPrintUtil.copyCellStyle(baseCell, editCell);
                ExcelPrintUtil.setCellValue(baseCell, "");
                ExcelPrintUtil.setCellValue(editCell, getHeaderData().get(key));
            }
        }
    }

    /**
     * 明細編集
     * @param wb
     * @param tempMap テンプレート項目のMap
     * @param recordList Excel出力データセット
     */
    protected void editProcess(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, List<KaikExcelRowDataBean> recordList) {
        // Writing starts at the template row of the first detail item. Each edit method returns
        // the next free row, which is passed on to the next call.
        int rownum = getDefaultRow();

        int i;
        // i is declared outside the loop so that after it ends i equals recordList.size(), and
        // recordList.get(i - 1) below is the last record.
        for (i = 0; i < recordList.size(); i++) {
            KaikExcelRowDataBean databean = recordList.get(i);

            // The break check runs before the current record is written. Row heights are fixed on
            // the old page, then breakProcess closes that page and opens a new one named from the
            // current record, restarting at the default row.
            if (isBreakData(recordList, i)) {
                setDetailRowsHeigth(wb, rownum);

                // 改頁処理
                rownum = breakProcess(wb, tempMap, recordList.get(i - 1), databean, rownum);
            } 
            if(databean.getDataType() == DETAIL_TYPE.DETAIL_BUKEI ){
                rownum = editBketitle(wb, tempMap, databean, rownum);
            }else if(databean.getDataType() == DETAIL_TYPE.DETAIL_TITLE ){
                rownum = editSubtitle(wb, tempMap, databean, rownum);
            }else if(databean.getDataType() == DETAIL_TYPE.DETAIL_YOBIHI){
                // A reserve-fund record consumes two entries, itself and the following one, and
                // the extra increment keeps the partner from being written again. A reserve-fund
                // record must therefore never be last in the list, and the partner record skips
                // the break check.
                i++;
                rownum = editYbh(wb, tempMap, databean, recordList.get(i), rownum);
            }else{
                rownum = editRow(wb, tempMap, databean, rownum);
            }
        }

        // The rows of the final page receive the template row height, the same step that is taken
        // before each page break.
        setDetailRowsHeigth(wb, rownum);

        /** 最終行の罫線設定と以降の行の削除 */
        endSheetProcess(wb, tempMap, recordList.get(i - 1), rownum);

        /** 注記情報を編集 */
        editCyuki(wb, tempMap, getCyukiList(), rownum);
    }

    /**
     * 明細編集終了処理
     * @param wb
     * @param tempMap テンプレート項目のMap
     */
    protected void endProcess(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap) {
        // Sheets are removed from the highest index down, so indexes 1 and 0 still point at the
        // intended sheets when their turn comes. Afterwards the first output page sits at index 0.
        wb.removeSheetAt(TEMPLATE_DETAILS_SHEET);
        wb.removeSheetAt(TEMPLATE_ORIGINAL_SHEET);
        wb.removeSheetAt(TEMPLATE_ITEM_SHEET);

        // The first output page becomes both the active sheet and the selected tab when the file
        // is opened.
        wb.setActiveSheet(0);
        wb.setSelectedTab(0);

        // After the removals only output pages remain, so each page gets the same repeating title
        // row.
        for (int i = 0; i < wb.getNumberOfSheets(); i++) {
            setRepeatingRowsAndColumns(wb, tempMap, i);
        }
    }

    /** 
     * 明細項目部門名の編集を行う。
     * テンプレートファイルから明細部門名セルをコピーする。 
     * @param wb
     * @param tempMap
     * @param databean
     * @param rownum
     * @return
     */
    protected int editBketitle(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean databean, int rownum) {
        // The department title is written into each detail column present in the template, using
        // the layout sheet's cell at that item's template position for formatting. The row is then
        // merged across the leftmost to rightmost of those columns, and the method returns the
        // next row.
        int resnum = rownum;

        HSSFSheet tempsheet = wb.getSheetAt(TEMPLATE_ORIGINAL_SHEET);
        HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);

        // The min and max columns start from the column of whichever entry the map's iterator
        // returns first. The loop can only widen that range, so with detail columns 1, 3 and 5 and
        // a start of 3, the merge covers columns 1 to 5.
        TemplateItemBean bean = tempMap.values().iterator().next();
        int sttcol = bean.getColPosition();
        int endcol = bean.getColPosition();

        for (int i = 0; i < getDetailItemList().size(); i++) {
            // テンプレートの項目を取得する。
            if (tempMap.containsKey(getDetailItemList().get(i))) {
                TemplateItemBean tempbean = tempMap.get(getDetailItemList().get(i));
                int colpos = tempbean.getColPosition();
                int rowpos = tempbean.getRowPosition();

                // 要素を取得し、行を新たに作成し、その要素を代入する。
                setCopyCellValue(tempsheet, execsheet, colpos, rowpos, resnum, databean.getBketitle());

                if (sttcol > tempbean.getColPosition()) {
                    sttcol = tempbean.getColPosition();
                }
                if (endcol < tempbean.getColPosition()) {
                    endcol = tempbean.getColPosition();
                }
            }
        }

        // 部門名の行を先頭列から最終列まで結合する
        ExcelPrintUtil.addRegion(execsheet, resnum, sttcol, resnum, endcol);

        return resnum + 1;
    }
    
    /** 
     * 明細項目タイトル行の編集を行う。 
     * 出力するデータは、 VOに格納されている。 
     * @param wb
     * @param tempMap
     * @param databean
     * @param rownum
     * @return
     */
    protected int editSubtitle(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean databean, int rownum) {
        // Copies each detail item's layout cell into the current row with the matching value, then
        // centers it horizontally. values is indexed by the item's position in detailItemList, not
        // by its column, so it needs an entry for every listed item found in the template.
        int resnum = rownum;

        // テンプレートファイルwb、出力データwb
        HSSFSheet tempsheet = wb.getSheetAt(TEMPLATE_ORIGINAL_SHEET);
        HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);

        // 出力データ準備
        Object[] values = databean.getValues();

        for (int i = 0; i < getDetailItemList().size(); i++) {
            // テンプレートの項目を取得する。
            if (tempMap.containsKey(getDetailItemList().get(i))) {
                TemplateItemBean bean = tempMap.get(getDetailItemList().get(i));
                int colpos = bean.getColPosition();
                int rowpos = bean.getRowPosition();

                // 要素を取得し、行を新たに作成し、その要素を代入する。
                setCopyCellValue(tempsheet, execsheet, colpos, rowpos, resnum, values[i]);
                // Centering is applied after the copy, so it replaces whatever alignment the
                // layout cell had.
                ExcelPrintUtil.setCellStyle(ExcelPrintUtil.getCell(execsheet, resnum, colpos), wb, "alignment", (short)CellStyle.ALIGN_CENTER);
            }
        }
        return resnum + 1;
    }

    /**
     * 明細行編集
     * @param wb
     * @param tempMap テンプレート項目のMap
     * @param databean
     * @param rownum
     * @return
     */
    protected int editRow(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean databean, int rownum) {
        // Each detail column is copied from one of the three prototype rows, chosen by the
        // record's account level. The value is set, then the no-style border removal is applied,
        // then the per-cell style from a KaikExcelCellDataBean. Row borders are drawn last, so
        // they override the cell styles.
        int resnum = rownum;

        // テンプレートファイルwb、出力データwb
        HSSFSheet rowssheet = wb.getSheetAt(TEMPLATE_DETAILS_SHEET);
        HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);

        // 出力データ準備
        Object[] values = databean.getValues();

        for (int i = 0; i < getDetailItemList().size(); i++) {
            // テンプレートの項目を取得する。
            if (tempMap.containsKey(getDetailItemList().get(i))) {
                TemplateItemBean bean = tempMap.get(getDetailItemList().get(i));
                int colpos = bean.getColPosition();
                int rowpos = bean.getRowPosition();
                
                // A top-level account uses the title prototype. Subtotal and department-total
                // levels use the total prototype. isTitleKamok is also true for the top level, but
                // that case is caught by the first test.
                if(isTitleDaikmk(databean)){
                    rowpos = TEMPLATE_TITLE_ROW;
                }else if(isTitleKamok(databean)){
                    rowpos = TEMPLATE_TOTAL_ROW;
                }else{
                    rowpos = TEMPLATE_DETAIL_ROW;
                }

                // 要素を取得し、行を新たに作成し、その要素を代入する。
                setCopyCellValue(rowssheet, execsheet, colpos, rowpos, resnum, values[i]);
                // For no-style records the copied left, right and bottom borders are removed from
                // each cell. Cell-level styles from the value bean can still add them back
                // afterwards.
                if(databean.getDataType() == DETAIL_TYPE.DETAIL_NO_STYLE){
                    HSSFCell cell = ExcelPrintUtil.getCell(execsheet, resnum, colpos);
                    setStyleDetailNoStyle(wb, cell);
                    
                }
                
                // 詳細スタイル処理
                setExcelCellStyle(wb, execsheet, resnum, colpos, values[i]);
                
            }
        }
        
        // 罫線処理
        drawRowBorder(wb, execsheet, databean, resnum);
        
        return resnum + 1;
    }
    
    /**
     * 予備費編集
     * @param wb
     * @param tempMap テンプレート項目のMap
     * @param beanfr
     * @param beanto
     * @param rownum
     * @return 次の処理行番号
     */
    protected int editYbh(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean beanfr, KaikExcelRowDataBean beanto, int rownum) {
        // Two records are written as a pair of stacked rows. The bottom border of the upper row
        // and the top border of the lower row are cleared so the pair reads as one band. These
        // border setters change the caller's record objects.
        int result = rownum;
        
        // 上段
        beanfr.setBottomBorder(CellStyle.BORDER_NONE);
        // editRow is reused for each half so both rows get the same prototype selection, values
        // and styling as ordinary rows.
        result = editRow(wb, tempMap, beanfr, result);
        
        // 下段
        beanto.setTopBorder(CellStyle.BORDER_NONE);
        // result now points two rows past rownum; with rownum 10 the rows written are 10 and 11
        // and 12 is returned.
        result = editRow(wb, tempMap, beanto, result);
        
        // 文字書式
        HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);
        // Number formats are set after both rows are written, so they replace the prototype
        // formats. In the reserve-fund column, the upper row gets the reserve format and the lower
        // row the format without brackets. In every other column, the upper cell gets the format
        // without brackets and is merged with the cell below.
        for (int i = 0; i < getDetailItemList().size(); i++) {
            String key = getDetailItemList().get(i);
            // テンプレートの項目を取得する。
            if (tempMap.containsKey(key)) {
                TemplateItemBean bean = tempMap.get(key);
                int colpos = bean.getColPosition();
                if(key.equals(getYobiColumnKey())){
                    short upper = wb.createDataFormat().getFormat(ExcelPropertyUtil.getYobiNumberFormat());
                    ExcelPrintUtil.setCellDataFormat(wb, ExcelPrintUtil.getCell(execsheet, rownum, colpos), upper);
                    short lower = wb.createDataFormat().getFormat(ExcelPropertyUtil.getNoBracketsNumberFormat());
                    ExcelPrintUtil.setCellDataFormat(wb, ExcelPrintUtil.getCell(execsheet, rownum + 1, colpos), lower);
                }else{
                    short format = wb.createDataFormat().getFormat(ExcelPropertyUtil.getNoBracketsNumberFormat());
                    ExcelPrintUtil.setCellDataFormat(wb, ExcelPrintUtil.getCell(execsheet, rownum, colpos), format);
                    
                    // セル結合
                    ExcelPrintUtil.addRegion(execsheet, rownum, colpos, rownum + 1, colpos);
                }
            }
        }
        
        return result;
    }
    

    
    /**
     * 注記編集
     * @param wb
     * @param tempMap テンプレート項目のMap
     * @param cyukiList 注記 
     * @param rownum
     * @return
     */
    protected int editCyuki(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, List<KaikExcelRowDataBean> cyukiList, int rownum) {
        // Returns rownum unchanged when there is no note list or the template has no note item.
        // Otherwise each note takes one row from rownum on, and the next free row is returned.
        int resnum = rownum;

        if (cyukiList == null || !tempMap.containsKey(CELL_NAME_CYUKI)) {
            return resnum;
        }

        // テンプレートファイルwb、出力データwb
        HSSFSheet rowssheet = wb.getSheetAt(TEMPLATE_ORIGINAL_SHEET);
        HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);

        for (KaikExcelRowDataBean databean : cyukiList) {
            // 出力データ準備
            Object[] values = databean.getValues();
            
            // Only values[0] of each note is written, copied onto the note item's layout cell in
            // the note item's column.
            TemplateItemBean bean = tempMap.get(CELL_NAME_CYUKI);
            int colpos = bean.getColPosition();
            int rowpos = bean.getRowPosition();

            // 要素を取得し、行を新たに作成し、その要素を代入する。
            setCopyCellValue(rowssheet, execsheet, colpos, rowpos, resnum, values[0]);
            // Each note row takes the height of the note item's template row as found on the
            // output sheet, which was cloned from the layout sheet.
            short height = ExcelPrintUtil.getRow(execsheet, rowpos).getHeight();
            ExcelPrintUtil.getRow(execsheet, resnum).setHeight(height);

            resnum++;
        }

        return resnum;
    }
    
    /** 
     * 項目タイトル行の繰り返し設定を行う。
     * @param wb
     * @param tempMap テンプレート項目のMap
     * @param sheetno 対象シート番号
     **/
    protected void setRepeatingRowsAndColumns(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, int sheetno) {
        // Titles repeat by default. When isRefTtlhyjkn is set, ExcelPropertyUtil.isPrintTitle
        // decides instead.
        boolean isPrintTitle = true;
        if(isRefTtlhyjkn()){
            isPrintTitle = ExcelPropertyUtil.isPrintTitle();
        }
        if(isPrintTitle){
            // データ見出し要素の位置
            TemplateItemBean beanfr = tempMap.get(getDetailItemList().get(0));
            TemplateItemBean beanto = tempMap.get(getDetailItemList().get(getDetailItemList().size() - 1));
            
            // The repeat is set only when both the first and the last detail items exist in the
            // template. It covers the single row subtitleRow, and the -1 column bounds mean only
            // rows repeat.
            if(beanfr != null && beanto != null){
                int rowfr = getSubtitleRow();
                int rowto = getSubtitleRow();
                
                CellRangeAddress region = new CellRangeAddress(rowfr, rowto, -1, -1);
                wb.getSheetAt(sheetno).setRepeatingRows(region);
            }
        }
    }
    
    /**
     * 大科目判定
     * @param databean
     * @return true：大科目、false：以外
     */
    protected boolean isTitleDaikmk(KaikExcelRowDataBean databean){
        // The account level is compared as text, so a null level becomes the string "null".
        return KubunHojin.KMKLVLKN_DAIKMK.valueEquals(String.valueOf(databean.getKmklvlkn()));
    }
    
    /**
     * 科目判定
     * @param databean
     * @return
     */
    protected boolean isTitleKamok(KaikExcelRowDataBean databean){
        // True for the top-level account, subtotal or department-total levels. editRow uses this
        // to choose the total prototype once the top level has been ruled out.
        boolean result = false;
        result |= KubunHojin.KMKLVLKN_DAIKMK.valueEquals(String.valueOf(databean.getKmklvlkn()));
        result |= KubunHojin.KMKLVLKN_SYOKEI.valueEquals(String.valueOf(databean.getKmklvlkn()));
        result |= KubunHojin.KMKLVLKN_BUKEI.valueEquals(String.valueOf(databean.getKmklvlkn()));
        return result;
    }

    /**
     * 明細部の行の高さを設定する。 
     * @param wb
     * @param rownum
     */
    protected void setDetailRowsHeigth(HSSFWorkbook wb, int rownum) {
        // The height of the layout sheet's default row is copied onto every output row from the
        // default row up to, but not including, rownum. With a default row of 5 and rownum 9, rows
        // 5 to 8 are set.
        HSSFSheet tempsheet = wb.getSheetAt(TEMPLATE_ORIGINAL_SHEET);
        short height = ExcelPrintUtil.getRow(tempsheet, getDefaultRow()).getHeight();
        HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);
        for(int i = getDefaultRow(); i < rownum; i++){
            ExcelPrintUtil.getRow(execsheet, i).setHeight(height);
        }
    }

    /**
     * 最終行に罫線を引いて、それ以降の行を削除する。
     * @param wb
     * @param tempMap テンプレート項目のMap
     * @param lastbean
     * @param rownum
     */
    protected void endSheetProcess(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean lastbean, int rownum) {
        // Closes a page by drawing a thin bottom border on the last written row, unless that
        // record is no-style. It then deletes every row from rownum to the sheet's last row, which
        // clears the layout rows left below the details.
        HSSFSheet execsheet = wb.getSheetAt(wb.getNumberOfSheets() - 1);

        if (lastbean.getDataType() != DETAIL_TYPE.DETAIL_NO_STYLE) {
            ExcelPrintUtil.setRowStyle(ExcelPrintUtil.getRow(execsheet, rownum - 1), wb, "borderBottom", CellStyle.BORDER_THIN);
        }

        for (int i = rownum; i <= execsheet.getLastRowNum(); i++) {
            if (execsheet.getRow(i) != null) {
                execsheet.removeRow(execsheet.getRow(i));
            }
        }
    }

    /**
     * 明細テンプレートを作成する。 
     * 項目タイトル行／明細行／合計行の各テンプレートをExcelセルごとにコピーする。 
     * @param wb
     * @param tempMap
     */
    protected void createDetailTemplate(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap) {
        // createSheet appends the prototype sheet, which is why it is later read at
        // TEMPLATE_DETAILS_SHEET. For each detail item present in the template, the layout cell is
        // copied into rows 0, 1 and 2 of the same column. When isPrintStyle is on, the title,
        // detail or total style is then applied to each copy.
        HSSFSheet tempsheet = wb.getSheetAt(TEMPLATE_ORIGINAL_SHEET);
        HSSFSheet rowssheet = wb.createSheet();

        for (String key : getDetailItemList()) {
            // The lookup can return null for a missing item, but bean is only used inside the
            // containsKey check.
            TemplateItemBean bean = tempMap.get(key);

            // テンプレートの項目出力
            if (tempMap.containsKey(key)) {
                HSSFCell original = ExcelPrintUtil.getCell(tempsheet, bean.getRowPosition(), bean.getColPosition());

                HSSFCell titlecell = ExcelPrintUtil.getCell(rowssheet, TEMPLATE_TITLE_ROW, bean.getColPosition());
                ExcelPrintUtil.copyCell(original, titlecell);
                if(isPrintStyle()){
                    setTitleCellStyle(wb, titlecell);
                }

                HSSFCell subtlcell = ExcelPrintUtil.getCell(rowssheet, TEMPLATE_DETAIL_ROW, bean.getColPosition());
                ExcelPrintUtil.copyCell(original, subtlcell);
                if(isPrintStyle()){
                    setDetailCellStyle(wb, subtlcell);
                }

                HSSFCell totalcell = ExcelPrintUtil.getCell(rowssheet, TEMPLATE_TOTAL_ROW, bean.getColPosition());
                ExcelPrintUtil.copyCell(original, totalcell);
                if(isPrintStyle()){
                    setTotalCellStyle(wb, totalcell);
                }
            }
        }
    }

    /**
     * 項目タイトルセルのセル境界線無しスタイルを設定
     * @param wb
     * @param cell
     */
    protected void setTitleCellStyleNoBorder(HSSFWorkbook wb, HSSFCell cell) {
        
        // フォント設定
        HSSFFont font = ExcelPrintUtil.getCellFont(wb, cell);
        // The font is read from the cell and changed, then set back. The colour and boldness come
        // from ExcelPropertyUtil.
        font.setColor(ExcelPropertyUtil.getKamokuColor());
        font.setBoldweight(ExcelPropertyUtil.getTitleBoldWeight());
        ExcelPrintUtil.setCellFont(wb, cell, font);
        
        // 数値の書式設定
        HSSFDataFormat dataFormat = wb.createDataFormat();
        // Title cells share their number format with total cells, as setTotalCellStyleNoBorder
        // shows.
        short format = dataFormat.getFormat(ExcelPropertyUtil.getTitleNumberFormat());
        ExcelPrintUtil.setCellDataFormat(wb, cell, format);
    }
    
    /** 項目タイトルセルのスタイルを設定 */
    protected void setTitleCellStyle(HSSFWorkbook wb, HSSFCell cell){
        setTitleCellStyleNoBorder(wb, cell);
        
        // 境界線
        if(getBorderStyle() != null){
            // Title cells get only a bottom border, and only when borderStyle has been set;
            // otherwise the copied border is kept.
            ExcelPrintUtil.setCellStyle(cell, wb, "borderBottom", getBorderStyle());
        }
    }

    /**
     * 明細セルのセル境界線無しスタイルを設定
     * @param wb
     * @param cell
     */
    protected void setDetailCellStyleNoBorder(HSSFWorkbook wb, HSSFCell cell) {
        // 数値の書式設定
        HSSFDataFormat dataFormat = wb.createDataFormat();
        // Detail cells get the detail number format from ExcelPropertyUtil, and this method leaves
        // their borders unchanged.
        short format = dataFormat.getFormat(ExcelPropertyUtil.getDetailNumberFormat());
        ExcelPrintUtil.setCellDataFormat(wb, cell, format);
    }
    
    /** 明細セルのスタイルを設定 */
    protected void setDetailCellStyle(HSSFWorkbook wb, HSSFCell cell){
        setDetailCellStyleNoBorder(wb, cell);
        
        // 境界線
        if(getBorderStyle() != null){
            // Detail cells get the configured border on both top and bottom, and only when
            // borderStyle is non-null.
            ExcelPrintUtil.setCellStyle(cell, wb, "borderTop", getBorderStyle());
            ExcelPrintUtil.setCellStyle(cell, wb, "borderBottom", getBorderStyle());
        }
    }
    
    /**
     * 合計セルのセル境界線無しスタイルを設定
     * @param wb
     * @param cell
     */
    protected void setTotalCellStyleNoBorder(HSSFWorkbook wb, HSSFCell cell) {
        // 数値の書式設定
        HSSFDataFormat dataFormat = wb.createDataFormat();
        // Total cells use the title number format, so totals and top-level accounts display
        // numbers the same way.
        short format = dataFormat.getFormat(ExcelPropertyUtil.getTitleNumberFormat());
        ExcelPrintUtil.setCellDataFormat(wb, cell, format);
    }
    
    /** 合計セルのスタイルを設定 */
    protected void setTotalCellStyle(HSSFWorkbook wb, HSSFCell cell){
        setTotalCellStyleNoBorder(wb, cell);
        
        // 境界線
        ExcelPrintUtil.setCellStyle(cell, wb, "borderTop", CellStyle.BORDER_THIN);
        ExcelPrintUtil.setCellStyle(cell, wb, "borderBottom", CellStyle.BORDER_THIN);
    }
    
    /** スタイルなしセルのスタイル設定 */
    protected void setStyleDetailNoStyle(HSSFWorkbook wb, HSSFCell cell){
        // The top border is left alone, so a no-style row can still join the row above it.
        ExcelPrintUtil.setCellStyle(cell, wb, "borderRight", CellStyle.BORDER_NONE);
        ExcelPrintUtil.setCellStyle(cell, wb, "borderLeft", CellStyle.BORDER_NONE);
        ExcelPrintUtil.setCellStyle(cell, wb, "borderBottom", CellStyle.BORDER_NONE);
    }

    /**
     * 指定した列と行から、テンプレートの書式をコピーする。
     * @param tempsheet テンプレートwb
     * @param execsheet 作業中wb
     * @param colpos 列
     * @param frrow コピー元行
     * @param torow コピー先行
     */
    protected void setCopyCellFormat(HSSFSheet tempsheet, HSSFSheet execsheet, int colpos, int frrow, int torow) {
        // Only the style is copied, and the value of the target cell is left in place.
        // setExcelCellStyle relies on this when the merged value may already have been written.
        HSSFCell frcell = ExcelPrintUtil.getCell(tempsheet, frrow, colpos);
        HSSFCell tocell = ExcelPrintUtil.getCell(execsheet, torow, colpos);
        ExcelPrintUtil.copyCellStyle(frcell, tocell);
    }
    
    /**
     * 指定した列と行から、テンプレートの要素をコピーする。
     * @param tempsheet テンプレートwb
     * @param execsheet 作業中wb
     * @param colpos 列
     * @param frrow コピー元行
     * @param torow コピー先行
     * @param value 設定値
     */
    protected void setCopyCellValue(HSSFSheet tempsheet, HSSFSheet execsheet, int colpos, int frrow, int torow, Object value) {
        // The whole cell is copied, style and content, and then the content is replaced by value.
        // The source and target sheets may be the same sheet.
        HSSFCell frcell = ExcelPrintUtil.getCell(tempsheet, frrow, colpos);
        HSSFCell tocell = ExcelPrintUtil.getCell(execsheet, torow, colpos);
        ExcelPrintUtil.copyCell(frcell, tocell);
        
        // setExcelCellValue unwraps a KaikExcelCellDataBean to its value before writing.
        setExcelCellValue(ExcelPrintUtil.getCell(execsheet, torow, colpos), value);
    }

    /**
     * テンプレートファイルに定義されている値とExcelセルの位置のリストを取得する。<br>
     * テンプレートファイルよりバインド変数であるExcelセル位置に格納する。<br>
     * 
     * @param wb ワークブック
     * @return テンプレートに定義された情報
     */
    protected Map<String, TemplateItemBean> getTemplateItemMap(HSSFWorkbook wb) {
        // 取得するシートは先頭シートのみ
        HSSFSheet sheet = wb.getSheetAt(TEMPLATE_ITEM_SHEET);
        // Row 0 of the item sheet is treated as a header and skipped. Reading stops at the first
        // missing row, so items must sit in consecutive rows. An item name that appears twice
        // keeps the later row, because put replaces the earlier entry.
        Map<String, TemplateItemBean> result = new HashMap<String, TemplateItemBean>();
        for (int rowpos = 1; sheet.getRow(rowpos) != null; rowpos++) {
            TemplateItemBean templateItemBean = new TemplateItemBean();
            HSSFCell cell;
            // カラム１
            cell = ExcelPrintUtil.getCell(sheet, rowpos, 0);
            // The name has "<<" and ">>" removed, so "<<title>>" is stored as "title". That bare
            // form is the key header data and detail items must use.
            templateItemBean.setItemName(replaceRound(cell.getRichStringCellValue().getString()));
            // カラム２
            cell = ExcelPrintUtil.getCell(sheet, rowpos, 1);
            // Positions are read as numbers and cast to int, which drops any fractional part.
            templateItemBean.setRowPosition((int) cell.getNumericCellValue());
            // カラム３
            cell = ExcelPrintUtil.getCell(sheet, rowpos, 2);
            templateItemBean.setColPosition((int) cell.getNumericCellValue());
            // カラム４
            cell = ExcelPrintUtil.getCell(sheet, rowpos, 3);
            // Any non-empty text in the fourth column marks the item as last-column.
            templateItemBean.setLastColumn(StringUtil.notEmpty(cell.getRichStringCellValue().getString()));
            // 項目名をキーに格納
            result.put(templateItemBean.getItemName(), templateItemBean);
        }

        return result;
    }

    /**
     * 二重山括弧を除去する処理。
     * @param String string
     * @return String result
     */
    protected String replaceRound(String string){
        // Null input gives null. Every occurrence of "<<" and ">>" is removed, not only at the
        // ends, so "a<<b>>c" becomes "abc".
        String result = null;
        if (string != null) {
            result = string;
            result = result.replace("<<", "");
            result = result.replace(">>", "");
        }
        return result;
    }

    /**
     * 改頁処理
     * @param wb ワークブック
     * @param tempMap テンプレート項目マップ
     * @param beforebean 改頁処理前
     * @param afterbean 改頁処理後
     * @param rownum 行位置
     * @return 次の行
     */
    protected int breakProcess(HSSFWorkbook wb, Map<String, TemplateItemBean> tempMap, KaikExcelRowDataBean beforebean, KaikExcelRowDataBean afterbean, int rownum) {
        // Only the PAGE type acts; any other type returns rownum unchanged. When called from
        // editProcess the type is always PAGE, because isBreakData returns false for NONE.
        int result = rownum;

        if (BREAK_TYPE.PAGE.equals(breakType)) {
            // The old page must be closed before createEditSheet runs, because afterwards the last
            // sheet is the new page.
            endSheetProcess(wb, tempMap, beforebean, rownum);
            createEditSheet(wb, tempMap, afterbean);
            result = getDefaultRow();
        }

        return result;
    }

    /**
     * 改頁判定処理
     * @param recordList
     * @param i
     */
    protected boolean isBreakData(List<KaikExcelRowDataBean> recordList, int i) {
        // The first record never breaks, and neither does the NONE type. Otherwise a break happens
        // when the previous and current break keys are both non-null and not equal. With keys A,
        // A, B only index 2 breaks, and a null key on either side suppresses the break.
        if (i > 0 && !BREAK_TYPE.NONE.equals(getBreakType())) {
            Object breakfr = recordList.get(i - 1).getBreakKey();
            Object breakto = recordList.get(i).getBreakKey();

            if (breakfr != null && breakto != null) {
                return !breakfr.equals(breakto);
            }
        }

        return false;
    }
    
    /**
     * ワークブックからExcelファイルを出力する。
     * @param workbook
     * @param printDataFilePath
     * @return
     */
    protected File outputFile(HSSFWorkbook workbook, String printDataFilePath) {
        // Writes the workbook to the given path, replacing any existing file. Any exception is
        // printed and the same File is returned, so the return value looks the same whether or not
        // the write succeeded.
        File outputFile = new File(printDataFilePath);
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(outputFile));
            workbook.write(out);
        } catch (Exception e) {
            e.printStackTrace();
            return outputFile;
        } finally {
            // The stream is closed in the finally block on both the success and the failure path.
            IOUtil.close(out);
        }

        return outputFile;
    }
    
    /** 項目タイトル行の返却 */
    public int getSubtitleRow() {
        return subtitleRow;
    }

    /** 項目タイトル行の設定 */
    public void setSubtitleRow(List<KaikExcelRowDataBean> recordList) {
        // Finds the first DETAIL_ROW record and places the title row one row above it, counting
        // one row per record from the default row. With a default row of 6 and the first
        // DETAIL_ROW at index 2 the result is 7. With no DETAIL_ROW record the field stays as it
        // was, -1 initially.
        for(int i = 0; i < recordList.size(); i++){
            if(recordList.get(i).getDataType() == DETAIL_TYPE.DETAIL_ROW){
                subtitleRow = getDefaultRow() + i - 1;
                break;
            }
        }
    }

    /** 注記リストを取得 */
    public List<KaikExcelRowDataBean> getCyukiList() {
        return cyukiList;
    }

    /** 注記リストを設定 */
    public void setCyukiList(List<KaikExcelRowDataBean> cyukiList) {
        this.cyukiList = cyukiList;
    }
    
    /** 境界線 */
    protected void drawRowBorder(HSSFWorkbook wb, HSSFSheet sheet, KaikExcelRowDataBean databean, int rownum){
        // Top and bottom borders from the record are applied across the whole row. A null border
        // leaves the styles from the prototype and cell-level settings in place.
        if(databean.getTopBorder() != null){
            HSSFRow row = sheet.getRow(rownum);
            ExcelPrintUtil.setRowStyle(row, wb, "borderTop", databean.getTopBorder());
        }
        if(databean.getBottomBorder() != null){
            HSSFRow row = sheet.getRow(rownum);
            ExcelPrintUtil.setRowStyle(row, wb, "borderBottom", databean.getBottomBorder());
        }
    }
    
    /**
     * 文字列セルのテキストを取得する。
     * @param sheet
     * @param rowpos
     * @param colpos
     * @return
     */
    protected String getStringCellValue(HSSFSheet sheet, int rowpos, int colpos) {
        // Returns the text only when the cell value is an HSSFRichTextString. Numeric, blank or
        // other values give null.
        Object value = ExcelPrintUtil.getCellValue(sheet, rowpos, colpos);
        
        if(value instanceof HSSFRichTextString){
            return ((HSSFRichTextString)value).getString();
        }
        
        return null;
    }

    protected void setTemplateCellValue(HSSFSheet execsheet, TemplateItemBean tempbean, Object value) {
        // The item's template coordinates are reused on the output sheet. This works because each
        // output page is a clone of the layout sheet.
        int colpos = tempbean.getColPosition();
        int rowpos = tempbean.getRowPosition();
        
        HSSFCell cell = ExcelPrintUtil.getCell(execsheet, rowpos, colpos);
        ExcelPrintUtil.setCellValue(cell, value);
    }
    
    /** セルへの値を設定 */
    protected void setExcelCellValue(HSSFCell cell, Object object){
        // Only the value is written here. The formatting carried by a KaikExcelCellDataBean is
        // applied separately by setExcelCellStyle.
        if(object instanceof KaikExcelCellDataBean){
            ExcelPrintUtil.setCellValue(cell, ((KaikExcelCellDataBean)object).getValue());
        }else{
            ExcelPrintUtil.setCellValue(cell, object);
            
        }
    }
    
    /** セルへのスタイルを設定 */
    protected void setExcelCellStyle(HSSFWorkbook wb, HSSFSheet execsheet, int rowpos, int colpos, Object object){
        // Plain values need no extra styling and are skipped. For a KaikExcelCellDataBean, each
        // non-null property overrides the copied style: alignment, rotation, number format, merge,
        // left and right borders, and shrink-to-fit.
        if(object instanceof KaikExcelCellDataBean){
            KaikExcelCellDataBean databean = (KaikExcelCellDataBean)object;
            
            HSSFCell       cell = ExcelPrintUtil.getCell(execsheet, rowpos, colpos);
            
            // 水平位置指定
            if(databean.getAlign() != null){
                ExcelPrintUtil.setCellStyle(cell, wb, "alignment", databean.getAlign().shortValue());
            }
            
            // 回転
            if(databean.getRotation() != null){
                ExcelPrintUtil.setCellStyle(cell, wb, "rotation", databean.getRotation().shortValue());
            }
            
            // データ書式
            if(databean.getDataFormat() != null){
                HSSFDataFormat dataFormat = wb.createDataFormat();
                short format = dataFormat.getFormat(databean.getDataFormat());
                ExcelPrintUtil.setCellDataFormat(wb, cell, format);
            }
            
            // A merge reaches upward by mergeCellLength rows and rightward by mergeCellWidth
            // columns, and null counts as 0. For row 10, column 3, length 1 and width 2, the
            // region covers rows 9 to 10 and columns 3 to 5.
            int rowstt = rowpos - HJNumberUtil.nullToZero(databean.getMergeCellLength()).intValue();
            int colend = colpos + HJNumberUtil.nullToZero(databean.getMergeCellWidth()).intValue();
            // セル結合
            if(databean.getMergeCellLength() != null || databean.getMergeCellWidth() != null){
                // セルコピー
                if(databean.getValue() == null){
                    // 途中で値を設定している可能性あり
                    setCopyCellFormat(execsheet, execsheet, colpos, rowpos, rowstt);
                }else{
                    // The value goes into the region's top-left cell at rowstt, because a merged
                    // region shows that cell's content. With a null value only the format is
                    // copied, because that cell may already hold a value written earlier.
                    setCopyCellValue(execsheet, execsheet, colpos, rowpos, rowstt, databean.getValue());
                }
                ExcelPrintUtil.addRegion(execsheet, rowstt, colpos, rowpos, colend);
            }
            
            // 境界線
            if(databean.getLeftBorder() != null){
                // The left and right borders are applied to column colend over the rows from
                // rowstt to rowpos.
                RegionUtil.setBorderLeft(databean.getLeftBorder().shortValue(), new CellRangeAddress(rowstt, rowpos, colend, colend), execsheet, wb);
            }
            if(databean.getRightBorder() != null){
                RegionUtil.setBorderRight(databean.getRightBorder().shortValue(), new CellRangeAddress(rowstt, rowpos, colend, colend), execsheet, wb);
            }
            
            // 縮小して全体を表示
            if(databean.getShrink() != null){
                ExcelPrintUtil.setShrinkToFit(cell, databean.getShrink());
            }
            
        }
    }

    public String getNowTimeStamp() {
        if (nowTimeStamp == null) {
            // The timestamp is built on the first call, using the era setting of the accounting
            // operation, and reused on every later call, so one instance keeps one time.
            DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
            nowTimeStamp = DateUtil.convertTimeStampToString(DateUtil.getNowSystemDate(), eratype);
        }

        return nowTimeStamp;
    }

    /**
     * 新しいシート名称を取得する。
     * 
     * @param databean
     * @return
     */
    protected String getSheetName(KaikExcelRowDataBean databean) {
        // The record's own sheet name wins. Without it the header title is used, so headerData
        // must be set in that case, and if neither is available an IllegalArgumentException is
        // thrown.
        if (StringUtil.notEmpty(databean.getSheetName())) {
            return databean.getSheetName();
        }

        if (StringUtil.notEmpty(getHeaderData().get(CELL_NAME_TITLE))) {
            return getHeaderData().get(CELL_NAME_TITLE);
        }

        throw new IllegalArgumentException("新しいシート名が不正です。");
    }

    /**
     * 明細部開始行を取得する。
     * @return 明細部開始行
     */
    public int getDefaultRow() {
        // The value is -1 until print copies in the template row of the first detail item.
        return defaultRow;
    }

    /**
     * 明細部開始行を設定する。
     * @param defaultRow 明細部開始行
     */
    public void setDefaultRow(int defaultRow) {
        this.defaultRow = defaultRow;
    }

    /**
     * ヘッダ部出力データを取得する。
     * @return ヘッダ部出力データ
     */
    public Map<String, String> getHeaderData() {
        return headerData;
    }

    /**
     * ヘッダ部出力データを設定する。
     * @param headerData ヘッダ部出力データ
     */
    public void setHeaderData(Map<String, String> headerData) {
        this.headerData = headerData;
    }

    /**
     * 明細部出力項目を取得する。
     * @return 明細部出力項目
     */
    public List<String> getDetailItemList() {
        // The order of this list also fixes the index into each record's values array, so position
        // i of the list supplies values[i].
        return detailItemList;
    }

    /**
     * 明細部出力項目を設定する。
     * @param detailItemList 明細部出力項目
     */
    public void setDetailItemList(List<String> detailItemList) {
        this.detailItemList = detailItemList;
    }

    /**
     * 明細部改頁チェック項目を取得する。
     * @return 明細部改頁チェック項目
     */
    public BREAK_TYPE getBreakType() {
        // NONE by default, which disables page breaks entirely.
        return breakType;
    }

    /**
     * 明細部改頁チェック項目を設定する。
     * @param breakType 明細部改頁チェック項目
     */
    public void setBreakType(BREAK_TYPE breakType) {
        this.breakType = breakType;
    }

    /** タイトル行印刷判定設定を取得する。 */
    public boolean isRefTtlhyjkn() {
        return isRefTtlhyjkn;
    }

    /** タイトル行印刷判定設定を設定する。 */
    public void setRefTtlhyjkn(boolean isRefTtlhyjkn) {
        this.isRefTtlhyjkn = isRefTtlhyjkn;
    }

    /** 明細スタイル印刷判定設定を取得する。 */
    public boolean isPrintStyle() {
        return isPrintStyle;
    }

    /** 明細スタイル印刷判定設定を設定する。 */
    public void setPrintStyle(boolean isPrintStyle) {
        this.isPrintStyle = isPrintStyle;
    }

    /** 明細境界線スタイルを取得する。 */
    public Short getBorderStyle() {
        // A null border style leaves the copied template borders on title and detail cells. Total
        // cells get thin borders regardless.
        return borderStyle;
    }

    /** 明細境界線スタイルを設定する。 */
    public void setBorderStyle(Short borderStyle) {
        this.borderStyle = borderStyle;
    }

    /** 予備費カラムKeyを取得する。 */
    public String getYobiColumnKey() {
        // Compared with detail item names in editYbh, so it must match the name without "<<" and
        // ">>".
        return yobiColumnKey;
    }

    /** 予備費カラムKeyを設定する。 */
    public void setYobiColumnKey(String yobiColumnKey) {
        this.yobiColumnKey = yobiColumnKey;
    }
}
