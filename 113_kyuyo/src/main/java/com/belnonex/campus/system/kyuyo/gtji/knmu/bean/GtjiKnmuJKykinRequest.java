package com.belnonex.campus.system.kyuyo.gtji.knmu.bean;

import java.io.Serializable;
import java.util.Date;

/** 
 * ＪＳＰ源泉徴収簿検索BeanクラスJ控除追加取得用。
 * <li>プロパティ<squote/>syorinen<squote/>
 * <li>プロパティ<squote/>kyosyoid<squote/>
 * <li>プロパティ<squote/>keyakNo<squote/>
 * 
 */
public class GtjiKnmuJKykinRequest implements Serializable {

    private static final long serialVersionUID = -6518181977887177684L;

    /** 給与所属 */
    private Integer kyosyoid;

    /** 計算番号 */
    private Integer keyakNo;

    /** 処理対象年 */
    private String syorinen;

    /** 処理日 */
    private Date syoritdy;

    /** 支給区分 */
    private String shikyukn;

    /** 支払い時期 */
    private String shiharaijiki;

    /** 登録済み抽出項目対象の控除コード */
    private String[] himokus = new String[0];

    /**
     * 処理対象年Getterメソッド。
     * @return 処理対象年
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 処理対象年Setterメソッド。
     * @param syorinen 処理対象年
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 処理日Getterメソッド。
     * @return 処理日
     */
    public Date getSyoritdy() {
        if (syoritdy == null) {
            return null;
        }
        // Returns a copy, so a caller changing the returned Date does not alter this request; null
        // stays null.
        return (Date) syoritdy.clone();
    }

    /**
     * 処理日Setterメソッド。
     * @param syoritdy 処理日
     */
    public void setSyoritdy(Date syoritdy) {
        if (syoritdy == null) {
            this.syoritdy = null;
        } else {
            // Copies on the way in too, so later changes to the caller's Date do not reach the
            // stored value.
            this.syoritdy = (Date) syoritdy.clone();
        }
    }

    /**
     * 支給区分Getterメソッド。
     * @return 支給区分
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給区分セッター。
     * @param shikyukn 支給区分
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 支払い時期Getterメソッド。
     * @return 支払い時期
     */
    public String getShiharaijiki() {
        return shiharaijiki;
    }

    /**
     * 支払い時期セッター。
     * @param shiharaijiki 支払い時期
     */
    public void setShiharaijiki(String shiharaijiki) {
        this.shiharaijiki = shiharaijiki;
    }

    /**
     * 給与所属名getメソッド。
     * @return 給与所属
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 給与所属setter。
     * @param kyosyoid 給与所属
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 計算番号getメソッド。
     * @return 計算番号
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 計算番号名setter。
     * @param keyakNo 計算番号
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 登録済み抽出項目対象の控除コードgetメソッド。
     * @return 登録済み抽出項目対象の控除コード
     */
    public String[] getHimokus() {
        // The array itself is returned, not a copy, so changing its elements changes this request.
        // It is never null.
        return himokus;
    }

    /**
     * 登録済み抽出項目対象の控除コードsetter。
     * @param himokus 登録済み抽出項目対象の控除コード
     */
    public void setHimokus(String... himokus) {
        if (himokus == null) {
            // Null becomes an empty array so getHimokus never returns null. Calling with no
            // arguments already passes an empty array.
            this.himokus = new String[0];
            return;
        }
        // Stored without copying; the caller's array stays shared with this request.
        this.himokus = himokus;
    }
}
