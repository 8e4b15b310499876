package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 科目マスタ情報
 */
public class KamokInfo implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -4842238963567895016L;

    /** 部系コード */
    private String bukeiCd;

    /** 小系コード */
    private String syokeicd;

    /** 大科目コード */
    private String daikmkcd;

    /** 中科目コード */
    private String cyukmkcd;

    /** 小科目コード */
    private String syokmkcd;

    /** 内訳01コード */
    private String utiwk1cd;

    /** 内訳02コード */
    private String utiwk2cd;

    /** 内訳03コード */
    private String utiwk3cd;

    /** 科目名称 */
    private String ksinamC;

    /** 科目名略 */
    private String ksinamR;

    /** 科目名カナ */
    private String ksinamK;

    /** 科目レベル(全角) */
    private String kmklvlkn;

    /** 残高借科目 */
    private String zankrkkn;

    /** 対象空き */
    private String taisykkn;

    /** 残高積算 */
    private String zanksnkn;

    /** 運用単位科目コードリスト */
    private List<String> unkamkcdList;

    /**
     * 部系コードを取得する。
     *
     * @return 部系コード
     */
    public String getBukeiCd() {
        return bukeiCd;
    }

    /**
     * 部系コードを設定する。
     *
     * @param bukeiCd 部系コード
     */
    public void setBukeiCd(String bukeiCd) {
        // Every code has a setter. Changing a code after the object is placed in a HashSet or used
        // as a HashMap key leaves it under its old hash, where lookups no longer find it.
        this.bukeiCd = bukeiCd;
    }

    /**
     * 小系コードを取得する。
     *
     * @return 小系コード
     */
    public String getSyokeicd() {
        return syokeicd;
    }

    /**
     * 小系コードを設定する。
     *
     * @param syokeicd 小系コード
     */
    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    /**
     * 大科目コードを取得する。
     *
     * @return 大科目コード
     */
    public String getDaikmkcd() {
        return daikmkcd;
    }

    /**
     * 大科目コードを設定する。
     *
     * @param daikmkcd 大科目コード
     */
    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    /**
     * 中科目コードを取得する。
     *
     * @return 中科目コード
     */
    public String getCyukmkcd() {
        return cyukmkcd;
    }

    /**
     * 中科目コードを設定する。
     *
     * @param cyukmkcd 中科目コード
     */
    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }

    /**
     * 小科目コードを取得する。
     *
     * @return 小科目コード
     */
    public String getSyokmkcd() {
        return syokmkcd;
    }

    /**
     * 小科目コードを設定する。
     *
     * @param syokmkcd 小科目コード
     */
    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }

    /**
     * 内訳01コードを取得する。
     *
     * @return 内訳01コード
     */
    public String getUtiwk1cd() {
        return utiwk1cd;
    }

    /**
     * 内訳01コードを設定する。
     *
     * @param utiwk1cd 内訳01コード
     */
    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    /**
     * 内訳02コードを取得する。
     *
     * @return 内訳02コード
     */
    public String getUtiwk2cd() {
        return utiwk2cd;
    }

    /**
     * 内訳02コードを設定する。
     *
     * @param utiwk2cd 内訳02コード
     */
    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    /**
     * 内訳03コードを取得する。
     *
     * @return 内訳03コード
     */
    public String getUtiwk3cd() {
        return utiwk3cd;
    }

    /**
     * 内訳03コードを設定する。
     *
     * @param utiwk3cd 内訳03コード
     */
    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }

    /**
     * 科目名称を取得する。
     *
     * @return 科目名称
     */
    public String getKsinamC() {
        return ksinamC;
    }

    /**
     * 科目名称を設定する。
     *
     * @param ksinamC 科目名称
     */
    public void setKsinamC(String ksinamC) {
        this.ksinamC = ksinamC;
    }

    /**
     * 科目名略を取得する。
     *
     * @return 科目名略
     */
    public String getKsinamR() {
        return ksinamR;
    }

    /**
     * 科目名略を設定する。
     *
     * @param ksinamR 科目名略
     */
    public void setKsinamR(String ksinamR) {
        this.ksinamR = ksinamR;
    }

    /**
     * 科目名カナを取得する。
     *
     * @return 科目名カナ
     */
    public String getKsinamK() {
        return ksinamK;
    }

    /**
     * 科目名カナを設定する。
     *
     * @param ksinamK 科目名カナ
     */
    public void setKsinamK(String ksinamK) {
        this.ksinamK = ksinamK;
    }

    /**
     * 科目レベル(全角)を取得する。
     *
     * @return 科目レベル(全角)
     */
    public String getKmklvlkn() {
        return kmklvlkn;
    }

    /**
     * 科目レベル(全角)を設定する。
     *
     * @param kmklvlkn 科目レベル(全角)
     */
    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    /**
     * 残高借科目を取得する。
     *
     * @return 残高借科目
     */
    public String getZankrkkn() {
        return zankrkkn;
    }

    /**
     * 残高借科目を設定する。
     *
     * @param zankrkkn 残高借科目
     */
    public void setZankrkkn(String zankrkkn) {
        this.zankrkkn = zankrkkn;
    }

    /**
     * 対象空きを取得する。
     *
     * @return 対象空き
     */
    public String getTaisykkn() {
        return taisykkn;
    }

    /**
     * 対象空きを設定する。
     *
     * @param taisykkn 対象空き
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * 残高積算を取得する。
     *
     * @return 残高積算
     */
    public String getZanksnkn() {
        return zanksnkn;
    }

    /**
     * 残高積算を設定する。
     *
     * @param zanksnkn 残高積算
     */
    public void setZanksnkn(String zanksnkn) {
        this.zanksnkn = zanksnkn;
    }

    /**
     * 運用単位科目コードリストを取得する。
     *
     * @return 運用単位科目コードリスト
     */
    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    /**
     * 運用単位科目コードリストを設定する。
     *
     * @param unkamkcdList 運用単位科目コードリスト
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * Equality covers only the eight hierarchy codes, bukeiCd through utiwk3cd. Names, level, the
     * flag fields and the list are ignored, so two entries with the same codes but different names
     * are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KamokInfo)) {
            // Reached for null and for any object that is not a KamokInfo. Because the test uses
            // instanceof, a subclass instance with the same codes still compares equal.
            return false;
        }
        KamokInfo castOther = (KamokInfo) other;
        // EqualsBuilder treats two null codes as equal and a null against a non-null as different,
        // so partly filled entries compare without error.
        return new EqualsBuilder().append(getBukeiCd(), castOther.getBukeiCd())
                .append(getSyokeicd(), castOther.getSyokeicd()).append(getDaikmkcd(), castOther.getDaikmkcd())
                .append(getCyukmkcd(), castOther.getCyukmkcd()).append(getSyokmkcd(), castOther.getSyokmkcd())
                .append(getUtiwk1cd(), castOther.getUtiwk1cd()).append(getUtiwk2cd(), castOther.getUtiwk2cd())
                .append(getUtiwk3cd(), castOther.getUtiwk3cd()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields in the same order as equals. A field added to or removed
        // from one must change in the other too, or equal objects could land in different hash
        // buckets.
        return new HashCodeBuilder().append(getBukeiCd()).append(getSyokeicd()).append(getDaikmkcd())
                .append(getCyukmkcd()).append(getSyokmkcd()).append(getUtiwk1cd()).append(getUtiwk2cd())
                .append(getUtiwk3cd()).toHashCode();
    }

}
