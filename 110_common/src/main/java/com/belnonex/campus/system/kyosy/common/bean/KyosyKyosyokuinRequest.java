/*
 * Staff search request that adds a print address code. Search criteria and print settings come
 * from the request it extends.
 */
package com.belnonex.campus.system.kyosy.common.bean;

/**
 * "教職員検索"のリクエストクラス。<br>
 *
 */
public class KyosyKyosyokuinRequest extends PrintKyosyListRequest {

    private static final long serialVersionUID = 8104022327659695050L;
    // 印刷住所コード
    private String jyusyucd;

    /**
     * @return jyusyucd
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * @param jyusyucd
     *           jyusyucd
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

}
