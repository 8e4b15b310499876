package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * The style and font maps should hold objects created from the workbook stored here. HSSF rejects
 * a cell style that belongs to another workbook.
 */
public class ExcelHSSFBean implements Serializable {
	
	private static final long serialVersionUID = -33904356583184034L;

	/** ワークブックオブジェクト */
	private HSSFWorkbook workbook;
	
	/** スタイルマップ */
	private Map<String, HSSFCellStyle> styleMap;

	/** フォントマップ */
	private Map<String, HSSFFont> fontMap;
	
	/**
	 * @return the fontMap
	 */
	public Map<String, HSSFFont> getFontMap() {
		return fontMap;
	}

	/**
	 * @param fontMap the fontMap to set
	 */
	public void setFontMap(Map<String, HSSFFont> fontMap) {
		this.fontMap = fontMap;
	}

	/**
	 * @return the styleMap
	 */
	public Map<String, HSSFCellStyle> getStyleMap() {
		return styleMap;
	}

	/**
	 * @param styleMap the styleMap to set
	 */
	public void setStyleMap(Map<String, HSSFCellStyle> styleMap) {
		this.styleMap = styleMap;
	}

	/**
	 * @return the workbook
	 */
	public HSSFWorkbook getWorkbook() {
		return workbook;
	}

	/**
	 * @param workbook the workbook to set
	 */
	public void setWorkbook(HSSFWorkbook workbook) {
		this.workbook = workbook;
	}
}
