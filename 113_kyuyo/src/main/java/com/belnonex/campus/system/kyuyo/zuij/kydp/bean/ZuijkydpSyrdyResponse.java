package com.belnonex.campus.system.kyuyo.zuij.kydp.bean;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * [概 要] 随時給与処理（kydp）用 給与日データ格納Bean<br>
 * [詳 細] 処理年、処理日時、支給区分、支給日、処理区分を格納する.<br>
 *
 */
public class ZuijkydpSyrdyResponse implements Serializable {
    /** [Tag]serialVersionUID */
    private static final long serialVersionUID = 3672169025967313910L;

    /**
     * [Field]処理日時
     */
    private Date syoritdy;

    /**
     * [Field]支給区分
     */
    private String shikyukn;

    /**
     * [Field]支給日
     */
    private Date shikyudy;

    /**
     * [Field]処理区分
     */
    private String syouyokn;

    /**
     * [Field]処理年
     */
    private String syorinen;

    /**
     * [概 要] デフォルトコンストラクタ
     */
    public ZuijkydpSyrdyResponse() {}

    /**
     * [概 要] 処理年を指定して生成する
     * @param syorinen 処理年
     */
    public ZuijkydpSyrdyResponse(String syorinen) {
        // All other fields stay null.
        this.syorinen = syorinen;
    }

    /**
     * [PROP]処理日時
     * @return syoritdy
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * [PROP]処理日時
     * @param syoritdy set syoritdy
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * [PROP]支給区分
     * @return shikyukn
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * [PROP]支給区分
     * @param shikyukn set shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * [PROP]支給日
     * @return shikyudy
     */
    public Date getShikyudy() {
        return shikyudy;
    }

    /**
     * [PROP]支給日
     * @param shikyudy set shikyudy
     */
    public void setShikyudy(Date shikyudy) {
        this.shikyudy = shikyudy;
    }
    /**
     * [PROP]処理区分
     * @return syouyokn
     */
    public String getSyouyokn() {
        return syouyokn;
    }

    /**
     * [PROP]処理区分
     * @param syouyokn set syouyokn
     */
    public void setSyouyokn(String syouyokn) {
        this.syouyokn = syouyokn;
    }

    /**
     * [PROP]処理年
     * @return syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * [PROP]処理年
     * @param syorinen set syorinen
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * [概 要] equalsをオーバライドした.処理年、処理日時、支給区分について一致しているかどうかをみる
     * @param obj 比較対象
     * @return false/true　[概 要]この３つがそろっていたらtrueを返す
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        // Callers must pass a non-null object of this type, and all three compared fields must be
        // set on both sides.
        ZuijkydpSyrdyResponse entity = (ZuijkydpSyrdyResponse) obj;
        // Only the process year, the processing date-time and the payment category are compared;
        // the payment date and the process category are ignored. Dates are compared by their
        // toString form, which has second precision, so two times differing only in milliseconds
        // count as equal.
        if (getSyorinen().equals(entity.getSyorinen())
            && getSyoritdy().toString().equals(entity.getSyoritdy().toString())
            && getShikyukn().equals(entity.getShikyukn())) {
            result = true;
        }
        return result;
    }

    /**
     * [概 要] hashCodeをオーバライドした
     * @return hashCode を返す
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * [概 要] 処理日時と支給区分名からなる文字列を作成する
     *
     * @return sb.toString() 処理内容の文字列を返す
     *
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The space is added only after a date, so a bean with only a payment category has no
        // leading space, and one with only a date ends in a space.
        if (getSyoritdy() != null) {
            sb.append(JKDateUtil.convertDateToFormattedString(getSyoritdy()));
            sb.append(StringUtil.getSpaceString(1));
        }
        // With both fields null the result is an empty string.
        if (getShikyukn() != null) {
            sb.append(KubunJkcmnCategory.SHIKYU.getKubun(getShikyukn()).getName());
        }
        return sb.toString();
    }
}
