package com.belnonex.jcc.util;

/**
 * 和暦ユーティリティ　（元号記号と和暦の年月日を保持し、西暦へ変換します）
 * <BR/>明治(M)：1868/01/01～、大正(T)：1912/07/30～、昭和(S)：1926/12/25～、平成(H)：1989/01/08～
 */
public class JCCJapaneseCalendar {
	static final String COPYRIGHT = "Copyright (c) Example Vendor 1999";	//著作権表示

	/** 元号記号 */
	static final char[] ERA_SIGN = {'M', 'T', 'S', 'H'};
	/** 元号名の頭文字（元号記号と同じ並び） */
	private static final String ERA_INITIAL = "明大昭平";
	/** 元号の開始日（西暦yyyyMMdd） */
	static final int[] ERA_START = {18680101, 19120730, 19261225, 19890108};

	private char era;
	private int year;
	private int month;
	private int day;
	private int westYear;

	/**
	  * JCCJapaneseCalendar
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  japanese  和暦の文字列（元号記号＋年＋月(2桁)＋日(2桁)　例）H240401）
	  * @throws JCCCalendarException 和暦として正しくない場合
	  */
	public JCCJapaneseCalendar(String japanese) throws JCCCalendarException{
		this(japanese.charAt(0),
				Integer.parseInt(japanese.substring(1, japanese.length() - 4)),
				Integer.parseInt(japanese.substring(japanese.length() - 4, japanese.length() - 2)),
				Integer.parseInt(japanese.substring(japanese.length() - 2)));
	}

	/**
	  * JCCJapaneseCalendar
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  era    元号記号（M,T,S,H）、または元号名の頭文字（明,大,昭,平）
	  * @param  year   和暦年
	  * @param  month  月
	  * @param  day    日
	  * @throws JCCCalendarException 元号記号が不正、または日付がその元号の期間外の場合
	  */
	public JCCJapaneseCalendar(char era, int year, int month, int day) throws JCCCalendarException{
		int i = new String(ERA_SIGN).indexOf(era);
		if (i < 0) {
			i = ERA_INITIAL.indexOf(era);
		}
		if (i < 0) {
			throw new JCCCalendarException("元号が不正です:" + era);
		}
		this.era = ERA_SIGN[i];
		this.year = year;
		this.month = month;
		this.day = day;
		this.westYear = ERA_START[i] / 10000 + year - 1;
		int ymd = westYear * 10000 + month * 100 + day;
		if (ymd < ERA_START[i] || (i + 1 < ERA_START.length && ymd >= ERA_START[i + 1])) {
			throw new JCCCalendarException("元号の期間外です:" + toString("", "/", "/", ""));
		}
	}

	/**
	  * toString
	  * <BR/><BR/>[機能] <BR/>元号記号、年、月、日の後にそれぞれの区切りを付けた文字列を返す
	  * <BR/>[備考] <BR/>例）toString("/", "/", "/", "") → H/24/04/01
	  * @param  eraSep    元号記号の後の区切り
	  * @param  yearSep   年の後の区切り
	  * @param  monthSep  月の後の区切り
	  * @param  daySep    日の後の区切り
	  * @return 和暦の文字列
	  */
	public String toString(String eraSep, String yearSep, String monthSep, String daySep){
		return String.format("%c%s%02d%s%02d%s%02d%s", era, eraSep, year, yearSep, month, monthSep, day, daySep);
	}

	/**
	  * toWestCalendar
	  * <BR/><BR/>[機能] <BR/>西暦に変換する
	  * <BR/>[備考] <BR/>yyyyMMdd形式の文字列を返す　例）H240401 → 20120401
	  * @return 西暦の文字列
	  */
	public String toWestCalendar(){
		return String.format("%04d%02d%02d", westYear, month, day);
	}
}
