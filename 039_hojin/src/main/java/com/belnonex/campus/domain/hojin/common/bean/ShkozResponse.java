package com.belnonex.campus.domain.hojin.common.bean;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import java.io.Serializable;

/**
 * 支払先口座検索結果
 * 支払先コードと口座連番が等しいものを同じ支払先口座とみなす
 *
 */
public class ShkozResponse implements Serializable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -1250875077713793608L;

    /** 支払先ID */
    private Integer siharId;

    /** 支払先コード */
    private String siharacd;

    /** 支払先区分 */
    private String siharakn;

    /** 支払先名称（略称） */
    private String shrnamR;

    /** 支払先名称（カナ） */
    private String shrnamK;

    /** 個人ID */
    private Integer kojinId;

    /** 口座連番 */
    private Integer kozrenno;

    /** 金融機関コード */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /** 本支店名称（略称） */
    private String hstnamR;

    /** 預金種目コード */
    private String yknsmkcd;

    /** 口座番号 */
    private String kouzaNo;

    /** 口座名義（カナ） */
    private String kmgnamK;

    /**
     * 支払先IDを取得します。
     *
     * @return 支払先ID
     */
    public Integer getSiharId() {
        return siharId;
    }

    /**
     * 支払先IDを設定します。
     *
     * @param siharId
     *            支払先ID
     */
    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    /**
     * 支払先コードを取得します。
     *
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードを設定します。
     *
     * @param siharacd
     *            支払先コード
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先区分を取得します。
     *
     * @return 支払先区分
     */
    public String getSiharakn() {
        return siharakn;
    }

    /**
     * 支払先区分を設定します。
     *
     * @param siharakn
     *            支払先区分
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * 支払先名称（略称）を取得します。
     *
     * @return 支払先名称（略称）
     */
    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * 支払先名称（略称）を設定します。
     *
     * @param shrnamR
     *            支払先名称（略称）
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * 支払先名称（カナ）を取得します。
     *
     * @return 支払先名称（カナ）
     */
    public String getShrnamK() {
        return shrnamK;
    }

    /**
     * 支払先名称（カナ）を設定します。
     *
     * @param shrnamK
     *            支払先名称（カナ）
     */
    public void setShrnamK(String shrnamK) {
        this.shrnamK = shrnamK;
    }

    /**
     * 個人IDを取得します。
     *
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     *
     * @param kojinId
     *            個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 口座連番を取得します。
     *
     * @return 口座連番
     */
    public Integer getKozrenno() {
        return kozrenno;
    }

    /**
     * 口座連番を設定します。
     *
     * @param kozrenno
     *            口座連番
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * 金融機関コードを取得します。
     *
     * @return 金融機関コード
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 金融機関コードを設定します。
     *
     * @param kinyuucd
     *            金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コードを取得します。
     *
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コードを設定します。
     *
     * @param honstncd
     *            本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 本支店名称（略称）を取得します。
     *
     * @return 本支店名称（略称）
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * 本支店名称（略称）を設定します。
     *
     * @param hstnamR
     *            本支店名称（略称）
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * 預金種目コードを取得します。
     *
     * @return 預金種目コード
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金種目コードを設定します。
     *
     * @param yknsmkcd
     *            預金種目コード
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 口座番号を取得します。
     *
     * @return 口座番号
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * 口座番号を設定します。
     *
     * @param kouzaNo
     *            口座番号
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 口座名義（カナ）を取得します。
     *
     * @return 口座名義（カナ）
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * 口座名義（カナ）を設定します。
     *
     * @param kmgnamK
     *            口座名義（カナ）
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 支払先コードと口座連番が等しい場合に同じ支払先口座とみなします。
     *
     * @param obj 比較対象
     * @return 同じ支払先口座の場合true
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShkozResponse)) {
            return false;
        }
        ShkozResponse other = (ShkozResponse) obj;
        return new EqualsBuilder().append(siharacd, other.siharacd).append(kozrenno, other.kozrenno).isEquals();
    }

    /**
     * 支払先コードと口座連番からハッシュコードを求めます。
     *
     * @return ハッシュコード
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(siharacd).append(kozrenno).toHashCode();
    }
}
