/*
 * Thin static helpers over Apache POI's HSSF (.xls) model for building printed sheets: finding
 * rows and cells, changing single style properties, fonts and merges, and moving values into and
 * out of cells. Row and cell lookups go through HSSFCellUtil, which creates a missing row or cell,
 * so callers can write to any coordinate without preparing the sheet first. Style changes come in
 * two kinds: those made through setCellStyleProperty leave the cell's old style untouched, while
 * copyCellStyle, the direct setFont in setCellFont and setShrinkToFit act on a style object other
 * cells may share. The class keeps no state.
 */
package com.belnonex.campus.system.kaike.common.util;

import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFCellUtil;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * 概要：Excel操作に関するUtilクラスです。
 *
 */
public final class ExcelPrintUtil {

    public static final short ROTATION_HORIZONTAL = 0; // 横書き
    public static final short ROTATION_VERTICAL = 255; // 縦書き

    // コンストラクタ
    private ExcelPrintUtil() {
    }

    /**
     * 引数のrow,colで指定するセルを取得する
     *
     * @return セルオブジェクト
     */
    public static HSSFCell getCell(HSSFSheet sheet, int row, int col) {
        // HSSFCellUtil.getRow returns the existing row or creates it, and getCell does the same
        // for the column, so the result is a cell even for an untouched coordinate; even a read
        // through this method adds that row and cell to the sheet.
        final HSSFRow torow = HSSFCellUtil.getRow(row, sheet);
        return HSSFCellUtil.getCell(torow, col);
    }

    /**
     * 引数のrowから特定のカラムを取得します。
     * @param row HSSFRowクラス
     * @param col カラム番号
     * @return HSSFCellクラス
     */
    public static HSSFCell getCell(HSSFRow row, int col) {
        return HSSFCellUtil.getCell(row, col);
    }

    /**
     * 指定した行を取得します。
     *
     */
    public static HSSFRow getRow(HSSFSheet sheet, int row) {
        return HSSFCellUtil.getRow(row, sheet);
    }

    /**
     * セルにスタイルを一括設定する
     * @param cell
     * @param wb
     * @param propname
     * @param style
     */
    public static void setCellStyle(HSSFCell cell, HSSFWorkbook wb, String propname, short style) {
        // setCellStyleProperty does not change the cell's current style; it gives the cell a
        // workbook style that has the changed property, reusing a matching one when it exists, so
        // other cells on the old style keep their look.
        HSSFCellUtil.setCellStyleProperty(cell, wb, propname, style);
    }

    /**
     * セルにスタイルを一括設定する
     * @param cell
     * @param wb
     * @param propname
     * @param style
     */
    public static void setCellStyle(HSSFCell cell, HSSFWorkbook wb, String propname, boolean style) {
        HSSFCellUtil.setCellStyleProperty(cell, wb, propname, style);
    }

    /**
     * 行のセルすべてにスタイルを一括設定する
     * @param row
     * @param wb
     * @param propname
     * @param style
     */
    public static void setRowStyle(HSSFRow row, HSSFWorkbook wb, String propname, short style) {
        // Walks from column 0 and stops at the first column with no cell, so a gap ends the walk:
        // with cells at 0, 1 and 3 only 0 and 1 are styled, and a row with no cell at column 0
        // gets nothing.
        for (int colnum = 0; row.getCell(colnum) != null; colnum++) {
            final HSSFCell cell = row.getCell(colnum);
            setCellStyle(cell, wb, propname, style);
        }
    }

    /**
     * セルの下罫線を取得します。
     * @param row HSSFRowクラス
     * @param column カラム番号
     */
    public static short getCellBorderBottom(HSSFRow row, int column) {
        // Goes through HSSFCellUtil.getCell, so a missing cell is created first rather than giving
        // a null.
        return HSSFCellUtil.getCell(row, column).getCellStyle().getBorderBottom();
    }

    /**
     * 指定したセルのフォントを取得する
     * フォントは新しいインスタンスとして返すのでフォント変更してもCellに反映されない
     * @param wb
     * @param cell
     * @return
     */
    public static HSSFFont getCellFont(HSSFWorkbook wb, HSSFCell cell) {
        final HSSFFont frfont = wb.getFontAt(cell.getCellStyle().getFontIndex());
        // createFont adds a new font to the workbook on every call; the cell font's properties are
        // copied onto it, so edits to the returned font reach the cell only once it is passed to
        // setCellFont.
        final HSSFFont tofont = wb.createFont();
        PropertyUtil.copyProperty(tofont, frfont);
        return tofont;
    }

    /**
     * 指定したセルにフォントを設定する
     * @param wb
     * @param cell
     * @param font
     */
    public static void setCellFont(HSSFWorkbook wb, HSSFCell cell, HSSFFont font) {
        // The first call moves the cell to a style carrying the font's index, which may be a style
        // other cells use; the second then sets the font on whatever style the cell now holds, and
        // that change reaches every cell using that style.
        HSSFCellUtil.setFont(cell, wb, font);
        //似たようなことをするがこっちのほうが意味的に記述位置が適当
        cell.getCellStyle().setFont(font);
    }

    /**
     * セルのデータ書式を設定する
     * @param wb
     * @param cell
     * @param format
     */
    public static void setCellDataFormat(HSSFWorkbook wb, HSSFCell cell, short format) {
        HSSFCellUtil.setCellStyleProperty(cell, wb, "dataFormat", format);
    }

    /**
     * セルのスタイルをコピーする
     * @param baseCell
     * @param cell
     */
    public static void copyCellStyle(HSSFCell baseCell, HSSFCell cell) {
        // Assigns the same style object, not a copy, so later direct changes to it show in both
        // cells.
        cell.setCellStyle(baseCell.getCellStyle());
    }

    /**
     * セル結合します。
     * @param sheet
     * @param rowfr
     * @param colfr
     * @param rowto
     * @param colto
     */
    public static void addRegion(HSSFSheet sheet, int rowfr, int colfr, int rowto, int colto) {
        // CellRangeAddress takes first row, last row, first column, last column, so the arguments
        // are reordered here; both ends are inclusive, e.g. addRegion(sheet, 0, 0, 1, 2) merges
        // A1:C2.
        final CellRangeAddress region = new CellRangeAddress(rowfr, rowto, colfr, colto);
        sheet.addMergedRegion(region);
    }

    /**
     * セルに値を設定します。
     * @param cell
     * @param text
     */
    public static void setCellValue(HSSFCell cell, Object text) {
        // null writes an empty string rather than keeping the old value; a value of a type with no
        // branch below, such as Float or Short, leaves the cell unchanged.
        if (text == null) {
            cell.setCellValue(new HSSFRichTextString(""));
        } else if (text instanceof String) {
            cell.setCellValue(new HSSFRichTextString((String) text));
        } else if (text instanceof Boolean) {
            cell.setCellValue((Boolean) text);
        } else if (text instanceof Date) {
            cell.setCellValue((Date) text);
        } else if (text instanceof Double) {
            cell.setCellValue((Double) text);
        } else if (text instanceof Integer) {
            // Integer, Long and BigDecimal are stored as double, the only numeric cell type; a
            // BigDecimal beyond double precision is rounded by doubleValue.
            final Double value = ((Integer) text).doubleValue();
            cell.setCellValue(value);
        } else if (text instanceof Long) {
            final Double value = ((Long) text).doubleValue();
            cell.setCellValue(value);
        } else if (text instanceof BigDecimal) {
            final Double value = ((BigDecimal) text).doubleValue();
            cell.setCellValue(value);
        }
    }

    /**
     * セルから値を取得します。
     * @param ws
     * @param row
     * @param col
     */
    public static Object getCellValue(HSSFSheet ws, int row, int col) {
        // getCell creates a missing cell, so an unused coordinate yields a blank cell, which
        // matches no branch and ends in null.
        final HSSFCell cell = ExcelPrintUtil.getCell(ws, row, col);

        if (cell != null) {
            if (HSSFCell.CELL_TYPE_BOOLEAN == cell.getCellType()) {
                return cell.getBooleanCellValue();
            } else if (HSSFCell.CELL_TYPE_ERROR == cell.getCellType()) {
                return cell.getErrorCellValue();
            } else if (HSSFCell.CELL_TYPE_FORMULA == cell.getCellType()) {
                // Formula cells are read through the rich-string accessor like string cells; the
                // formula is not evaluated here.
                return cell.getRichStringCellValue();
            } else if (HSSFCell.CELL_TYPE_NUMERIC == cell.getCellType()) {
                // Numeric cells come back as Double, so a date stored in the cell returns its
                // serial number, not a Date.
                return cell.getNumericCellValue();
            } else if (HSSFCell.CELL_TYPE_STRING == cell.getCellType()) {
                return cell.getRichStringCellValue();
            }
        }

        return null;
    }

    /**
     * セルの値をコピーします。
     * @param baseCell
     * @param cell
     */
    public static void copyCell(HSSFCell baseCell, HSSFCell cell) {
        // A null source leaves the target untouched; otherwise the value is copied by type and the
        // style is always shared, even for a blank source whose value matches no branch.
        if (baseCell != null) {
            if (baseCell.getCellType() == HSSFCell.CELL_TYPE_BOOLEAN) {
                cell.setCellValue(baseCell.getBooleanCellValue());
            } else if (baseCell.getCellType() == HSSFCell.CELL_TYPE_ERROR) {
                // getErrorCellValue returns a byte, which binds to the double overload of
                // setCellValue, so the target holds the error code as a number.
                cell.setCellValue(baseCell.getErrorCellValue());
            } else if (baseCell.getCellType() == HSSFCell.CELL_TYPE_FORMULA) {
                cell.setCellValue(baseCell.getRichStringCellValue());
            } else if (baseCell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) {
                cell.setCellValue(baseCell.getNumericCellValue());
            } else if (baseCell.getCellType() == HSSFCell.CELL_TYPE_STRING) {
                cell.setCellValue(baseCell.getRichStringCellValue());
            }
            cell.setCellStyle(baseCell.getCellStyle());
        }

    }

    /**
     * セルの縮小表示を設定します。
     * <br>
     * セルの内容が枠からはみ出す場合に縮小して表示します。
     * @param cell セルオブジェクト
     * @param shrink 縮小する場合true
     */
    public static void setShrinkToFit(HSSFCell cell, boolean shrink) {
        // Reads the style's private _format field through FieldUtil to reach its
        // ExtendedFormatRecord and sets the shrink flag on it directly; the style itself changes,
        // so every cell sharing it is affected too.
        ExtendedFormatRecord efr =
                (ExtendedFormatRecord) FieldUtil.getFieldValue(HSSFCellStyle.class, cell.getCellStyle(), "_format",
                        ExtendedFormatRecord.class);
        efr.setShrinkToFit(shrink);
    }
}
