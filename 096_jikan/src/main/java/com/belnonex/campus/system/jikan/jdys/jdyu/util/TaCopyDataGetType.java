package com.belnonex.campus.system.jikan.jdys.jdyu.util;

/**
 * データ取得元の種別を格納するenum
 *
 */
public enum TaCopyDataGetType {
    /** DBからデータを取り込む */
    DATA_GET_DB,
    /** XMLからデータを取り込む */
    DATA_GET_XML
}
