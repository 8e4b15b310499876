package com.belnonex.campus.domain.syllabus.dao;

/**
 * ID変換のデータアクセスオブジェクトインターフェースです。
 * 
 *
 */
public interface IDConvertDAO {

    /**
     * nullならば0を返します。
     * 
     * @param num 数
     * @return Integer
     */
    Integer strToNumConvertCast(String num);

    /**
     * 小数点が含まれる場合は、全角を半角に変換します。
     * @param num 数
     * @return String
     */
    String strToNumConvert(String num);
}
