package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKkval;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 源泉データのチェック
 *
 */
public class SkyuKsnuJKsptnResponse implements Serializable {

    /**
     * Keep this value fixed, or streams serialized before a change fail to read with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8157067924914618661L;

    /** 源泉徴収パターンコード */
    private String ksnptncd;

    /** 給与計算項目コード */
    private String ksnkmkcd;

    /** 係数（＊１） */
    private String keisnski;

    /** 給与計算項目値マスタ */
    private List<JKkval> jkkvalList;

    /** 支給項目_順序番号 */
    private Integer junjoNo;

    /** 処理年 */
    private Date syoritdy;

    /** 支給日数("yyyyMMdd") */
    private String shikyukn;

    /** 賞与金額 */
    private String syouyokn;

    /** 給与計算項目情報 */
    private Code ksnkmkcdInfo;

    /**
     * 給与計算項目コードの取得します。
     *
     * @return 給与計算項目コード
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 給与計算項目コードの設定します。
     *
     * @param ksnkmkcd 給与計算項目コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 係数の取得(（＊１）)を取得します。
     *
     * @return keisnski 係数（＊１）
     */
    public String getKeisnski() {
        // The coefficient stays a String. Nothing here parses it, so callers must handle blank or
        // non-numeric text themselves.
        return keisnski;
    }

    /**
     * 係数の取得(（＊１）)設定します。
     *
     * @param keisnski 係数（＊１）
     */
    public void setKeisnski(String keisnski) {
        this.keisnski = keisnski;
    }

    /**
     * 源泉徴収パターンコードの取得を取得します。
     *
     * @return ksnptncd 源泉徴収パターンコード
     */
    public String getKsnptncd() {
        return ksnptncd;
    }

    /**
     * 源泉徴収パターンコードの取得を設定します。
     *
     * @param ksnptncd 源泉徴収パターンコード
     */
    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    /**
     * 給与計算項目値マスタを取得します。
     *
     * @return jkkvalList 給与計算項目値マスタ
     */
    public List<JKkval> getJkkvalList() {
        return jkkvalList;
    }

    /**
     * 給与計算項目値マスタを設定します。
     *
     * @param jkkvalList 給与計算項目値マスタ
     */
    public void setJkkvalList(List<JKkval> jkkvalList) {
        // The list is stored by reference, not copied, and may be null.
        this.jkkvalList = jkkvalList;
    }

    /**
     * 支給項目_順序番号を取得します。
     *
     * @return the junjoNo
     */
    public Integer getJunjoNo() {
        // An Integer that is null until set; unboxing it to int then throws NullPointerException.
        return junjoNo;
    }

    /**
     * 支給項目_順序番号を設定します。
     *
     * @param junjoNo 支給項目_順序番号
     */
    public void setJunjoNo(Integer junjoNo) {
        this.junjoNo = junjoNo;
    }

    /**
     * 処理年の取得します。
     *
     * @return 処理年
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * 処理年の設定します。
     *
     * @param syoritdy 処理年
     */
    public void setSyoritdy(Date syoritdy) {
        // The Date is stored and returned by reference, so changing the caller's Date changes this
        // field too.
        this.syoritdy = syoritdy;
    }

    /**
     * 支給日数("yyyyMMdd")の取得します。
     *
     * @return 支給日数("yyyyMMdd")
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給日数("yyyyMMdd")の設定します。
     *
     * @param shikyukn 支給日数("yyyyMMdd")
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 賞与金額の取得します。
     *
     * @return 賞与金額
     */
    public String getSyouyokn() {
        return syouyokn;
    }

    /**
     * 賞与金額の設定します。
     *
     * @param syouyokn 賞与金額
     */
    public void setSyouyokn(String syouyokn) {
        // The amount is kept as text with no numeric check.
        this.syouyokn = syouyokn;
    }

    /**
     * 給与計算項目情報の取得します。
     *
     * @return 給与計算項目情報
     */
    public Code getKsnkmkcdInfo() {
        return ksnkmkcdInfo;
    }

    /**
     * 給与計算項目情報の設定します。
     *
     * @param ksnkmkcdInfo 給与計算項目情報
     */
    public void setKsnkmkcdInfo(Code ksnkmkcdInfo) {
        this.ksnkmkcdInfo = ksnkmkcdInfo;
    }
}
