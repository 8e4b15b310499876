/*
 * Constants for a spreadsheet layout: seven attribute header keys, a header total, and zero-based
 * column positions for four attribute cells, a title cell and two value cells. Every member is
 * static final.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * Column positions run 0 to 6 with no gaps, so COLUMN_VALUE_DATA is the seventh column.
 */
public class ExcelConstBean implements Serializable {
	
	private static final long serialVersionUID = 2920137754476500898L;

	/** 合計項目 */
	public static final int HEADER_MAX = 10;
	
	/** 属性値01 */
	public static final String ATTR_HEADER01 = "RISYUNEN";
	
	/** 属性値02 */
	public static final String ATTR_HEADER02 = "SEMEKIKN";
	
	/** 属性値03 */
	public static final String ATTR_HEADER03 = "KOUGICD";
	
	/** 属性値04 */
	public static final String ATTR_HEADER04 = "STATUS";
	
	/** 属性値05 */
	public static final String ATTR_HEADER05 = "KYOINCD";
	
	/** 属性値06 */
	public static final String ATTR_HEADER06 = "LANG";
	
	/** 属性値07 */
	public static final String ATTR_HEADER07 = "DATE";
	
	/** 属性セル位置01 */
	public static final short COLUMN_ATTRIB_1 = 0;
	
	/** 属性セル位置02 */
	public static final short COLUMN_ATTRIB_2 = 1;
	
	/** 属性セル位置03 */
	public static final short COLUMN_ATTRIB_3 = 2;
	
	/** 属性セル位置04 */
	public static final short COLUMN_ATTRIB_4 = 3;
	
	/** 属性名セル位置 */
	public static final short COLUMN_TITLE = 4;
	
	/** 属性値セル位置 */
	public static final short COLUMN_VALUE_INDEX = 5;
	
	/** 属性値セル位置 */
	public static final short COLUMN_VALUE_DATA = 6;

}
