/*
 * Derives a stored start date from a period-kind code and two form dates through one static
 * method, which reads startdy for one kind and syutkdy for the others and returns null when it
 * cannot decide.
 */
package com.belnonex.campus.system.kanza.common.util;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;

/**
 * 完成検診の開始受診期限に関するDateUtil拡張機能を提供します。
 */
public final class KZDateUtil {
    /**
     * インスタンス生成はprivateで制限します。
     */
    private KZDateUtil() {
        //何もしない
    }

    /**
     * 検診保険期限区分のコード値とフォームの「定期保有期限」、「基準日」から、
     * 実際に言語格納すべき開始受信期限、完成検診の開始受診期限を返します。
     * 検診保険期限区分が「定期月指定開始」の<code>KubunKanza.SYOHOHKN_TUKIST</code>の時は、
     * フォームの「定期保有期限」が開始受信期限、その他の時はフォームの「基準日」が開始受信期限となります。
     * @param syohohkn 検診保険期限区分
     * @param syutkdy フォームの出力定期日
     * @param startdy フォームの開始受診期限
     * @return 実際に言語格納すべき開始受信期限 区分が空または未知の場合、もしくは必要な日付がnullの場合は、
     *         nullを返します。
     */
    public static final Date convertSkmnthknToStartDate(String syohohkn, Date syutkdy, Date startdy) {
        // A null or empty code returns null before either date is checked, so both dates may be
        // null at this point.
        if (StringUtil.isEmpty(syohohkn)) {
            return null;
        }
        if (KubunKanza.SYOHOHKN_TUKIST.valueEquals(syohohkn)) {
              if (startdy == null) {
                  return null;
              }
              // Only startdy is needed here, so syutkdy may be null; a startdy in year y, month m
              // gives day 1 of month m in year y.
              return DateUtil.getDate(DateUtil.getYear(startdy), DateUtil.getMonth(startdy), 1);
          }
        // All remaining kinds need syutkdy, so a null one returns null even for a code that
        // matches none of them.
        if (syutkdy == null) {
              return null;
        }
        if (KubunKanza.SYOHOHKN_TOUNEN.valueEquals(syohohkn)) {
            return DateUtil.getNendoStartdy(syutkdy);
        }
        if (KubunKanza.SYOHOHKN_YOKNEN.valueEquals(syohohkn)) {
            return DateUtil.getDate(DateUtil.getNendo(syutkdy) + 1, 4, 1);
        }
        if (KubunKanza.SYOHOHKN_TOUGET.valueEquals(syohohkn)) {
            return DateUtil.getStartDay(syutkdy);
        }
        if (KubunKanza.SYOHOHKN_YOKGET.valueEquals(syohohkn)) {
            return DateUtil.addDate(DateUtil.getStartDay(syutkdy), 0, 1, 0);
        }
        if (KubunKanza.SYOHOHKN_HANBUN.valueEquals(syohohkn)) {
            return DateUtil.getDate(DateUtil.getNendo(syutkdy), 10, 1);
        }
        return null;
    }
}
