package com.belnonex.jcc.util;

/**
 * 西暦ユーティリティ　（西暦の年月日を保持し、和暦へ変換します）
 */
public class JCCWestCalendar {
	static final String COPYRIGHT = "Copyright (c) Example Vendor 1999";	//著作権表示

	private int year;
	private int month;
	private int day;

	/**
	  * JCCWestCalendar
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  year   西暦年
	  * @param  month  月
	  * @param  day    日
	  */
	public JCCWestCalendar(int year, int month, int day){
		this.year = year;
		this.month = month;
		this.day = day;
	}

	/**
	  * toString
	  * <BR/><BR/>[機能] <BR/>年、月、日の後にそれぞれの区切りを付けた文字列を返す
	  * <BR/>[備考] <BR/>例）toString("/", "/", "") → 2012/04/01
	  * @param  yearSep   年の後の区切り
	  * @param  monthSep  月の後の区切り
	  * @param  daySep    日の後の区切り
	  * @return 西暦の文字列
	  */
	public String toString(String yearSep, String monthSep, String daySep){
		return String.format("%04d%s%02d%s%02d%s", year, yearSep, month, monthSep, day, daySep);
	}

	/**
	  * toJapaneseCalendar
	  * <BR/><BR/>[機能] <BR/>和暦に変換する
	  * <BR/>[備考] <BR/>元号記号＋年＋月(2桁)＋日(2桁)の文字列を返す　例）2012/04/01 → H240401
	  * @return 和暦の文字列
	  * @throws JCCCalendarException 明治(1868/01/01)より前の日付の場合
	  */
	public String toJapaneseCalendar() throws JCCCalendarException{
		int ymd = year * 10000 + month * 100 + day;
		for (int i = JCCJapaneseCalendar.ERA_START.length - 1; i >= 0; i--) {
			int start = JCCJapaneseCalendar.ERA_START[i];
			if (ymd >= start) {
				return String.format("%c%02d%02d%02d", JCCJapaneseCalendar.ERA_SIGN[i],
						year - start / 10000 + 1, month, day);
			}
		}
		throw new JCCCalendarException("和暦に変換できません:" + toString("/", "/", ""));
	}
}
