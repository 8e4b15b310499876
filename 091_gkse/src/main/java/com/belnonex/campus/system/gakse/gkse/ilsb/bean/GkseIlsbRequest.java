package com.belnonex.campus.system.gakse.gkse.ilsb.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;

/**
 * 学籍情報一覧バッチのリクエストです。
 */
public class GkseIlsbRequest extends GenericPagableRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4598635335232481452L;

    /** 履修年度 */
    private Integer risyunen;

    /** 住所種別コード */
    private String jyusyucd;

    /**
     * 履修年度
     * 
     * @return risyunen 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度
     * 
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 住所種別コード
     * 
     * @return jyusyucd 住所種別コード
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * 住所種別コード
     * 
     * @param jyusyucd 住所種別コード
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }
}
