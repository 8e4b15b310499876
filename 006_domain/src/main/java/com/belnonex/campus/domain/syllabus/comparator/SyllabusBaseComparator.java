package com.belnonex.campus.domain.syllabus.comparator;

import com.belnonex.campus.framework.util.Assert;

import java.util.Date;

/**
 * 
 * 各種コンパレータクラスのベースクラス<br>
 * 基本的なコンパレーター処理を実装 
 * 
 */
public class SyllabusBaseComparator {

    /**
     * 文字列同士のコンパレータ
     * 
     * @param v1 文字列1
     * @param v2 文字列2
     * @return 比較結果
     */
    protected int compareString(String v1, String v2) {
        Assert.notNull(v1);
        Assert.notNull(v2);
        // Lexicographic and case-sensitive, by UTF-16 code unit.
        return v1.compareTo(v2);
    }

    /**
     * 整数値同士のコンパレータ
     * 
     * @param v1 整数値1
     * @param v2 整数値2
     * @return 比較結果
     */
    protected int compareInteger(Integer v1, Integer v2) {
        Assert.notNull(v1);
        Assert.notNull(v2);
        // A null that passes the checks above is treated as Integer.MIN_VALUE, so it sorts before
        // every other value.
        int i1 = Integer.MIN_VALUE;
        int i2 = Integer.MIN_VALUE;
        if (v1 != null) {
            i1 = v1;
        }
        if (v2 != null) {
            i2 = v2;
        }
        // Integer.compare avoids the overflow that subtracting would cause. For example, MIN_VALUE
        // - 1 wraps to MAX_VALUE.
        return Integer.compare(i1, i2);
    }
    
	/**
	 * 日付同士のコンパレータ
	 * 
	 * @param v1 日付1
	 * @param v2 日付2
	 * @return 比較結果
	 */
	protected int compareDate(Date v1, Date v2) {
		Assert.notNull(v1);
		Assert.notNull(v2);
		// Compares by the millisecond time value.
		return v1.compareTo(v2);
	}
}
