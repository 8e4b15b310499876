package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 受付先情報マスタ取得リクエスト
 */
public class FindAUkjknRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -8151189706215244329L;

    /**
     * 受付先コード
     */
    private String uketukcd;

    /**
     * 時限コード
     */
    private String jigencd;

    /**
     * 開始日指定
     */
    private String sskjyocd;

    /**
     * 開始日時分時教則（対）
     */
    private Integer uktkth;

    /**
     * 開始日特以外（対）
     */
    private Integer uktktm;

    /**
     * 開始日時分時節教則（対）
     */
    private Integer uktkts;

    /**
     * @return the uketukcd
     */
    public String getUketukcd() {
        // Returned as stored. Unlike the Like getters of the paged requests, this appends no
        // wildcard.
        return uketukcd;
    }

    /**
     * @param uketukcd the uketukcd to set
     */
    public void setUketukcd(String uketukcd) {
        this.uketukcd = uketukcd;
    }

    /**
     * @return the jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd the jigencd to set
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * @return the sskjyocd
     */
    public String getSskjyocd() {
        return sskjyocd;
    }

    /**
     * @param sskjyocd the sskjyocd to set
     */
    public void setSskjyocd(String sskjyocd) {
        this.sskjyocd = sskjyocd;
    }

    /**
     * @return the uktkth
     */
    public Integer getUktkth() {
        // uktkth, uktktm and uktkts are Integer and stay null until set. Unboxing an unset one
        // into an int throws NullPointerException.
        return uktkth;
    }

    /**
     * @param uktkth the uktkth to set
     */
    public void setUktkth(Integer uktkth) {
        this.uktkth = uktkth;
    }

    /**
     * @return the uktktm
     */
    public Integer getUktktm() {
        return uktktm;
    }

    /**
     * @param uktktm the uktktm to set
     */
    public void setUktktm(Integer uktktm) {
        this.uktktm = uktktm;
    }

    /**
     * @return the uktkts
     */
    public Integer getUktkts() {
        return uktkts;
    }

    /**
     * @param uktkts the uktkts to set
     */
    public void setUktkts(Integer uktkts) {
        this.uktkts = uktkts;
    }

}
