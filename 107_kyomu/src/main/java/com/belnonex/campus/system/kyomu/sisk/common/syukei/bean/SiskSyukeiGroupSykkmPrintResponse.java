package com.belnonex.campus.system.kyomu.sisk.common.syukei.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 助言用グループ科目の印刷用情報を保持するクラスです。
 */
public class SiskSyukeiGroupSykkmPrintResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field list is unchanged. The
     * String fields start as null, and only taniMap starts non-null, as an empty map.
     */
    private static final long serialVersionUID = 5373109235204690036L;

    /** 変更時の判定基準となる判定基準 */
    private String hntjknkn;

    /** カリキュラム番号 */
    private String crclumcd;
    
    /** 判定修得コード */
    private String hansyucd;
    
    /** 分類 */
    private String gradeCd;
    
    /** 判定基準名称 */
    private String hanjynam;
        
    /** カリキュラム名称（略称） */
    private String crcnamR;
    
    /** 科目種別 */
    private String kamsyucd;
    
    /** 科目コード */
    private String kamokucd;
    
    /** 科目名(略称) */
    private String kamnamR;
    
    /** 群毎の単位数マップ<br/>
     *  key：群コード<br/>
     *  value：単位数<br/>
     */
    private Map<Integer, BigDecimal> taniMap = new HashMap<Integer, BigDecimal>();

    /**
     * 判定基準を取得します。
     * @return 判定基準
     */
    public String getHntjknkn() {
        return hntjknkn;
    }

    /**
     * 判定基準を設定します。
     * @param hntjknkn 判定基準
     */
    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    /**
     * カリキュラム番号を取得します。
     * @return カリキュラム番号
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラム番号を設定します。
     * @param crclumcd カリキュラム番号
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * 判定修得コードを取得します。
     * @return 判定修得コード
     */
    public String getHansyucd() {
        return hansyucd;
    }

    /**
     * 判定修得コードを設定します。
     * @param hansyucd 判定修得コード
     */
    public void setHansyucd(String hansyucd) {
        this.hansyucd = hansyucd;
    }

    /**
     * 分類を取得します。
     * @return 分類
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 分類を設定します。
     * @param gradeCd 分類
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 判定基準名称を取得します。
     * @return 判定基準名称
     */
    public String getHanjynam() {
        return hanjynam;
    }

    /**
     * 判定基準名称を設定します。
     * @param hanjynam 判定基準名称
     */
    public void setHanjynam(String hanjynam) {
        this.hanjynam = hanjynam;
    }

    /**
     * カリキュラム名称（略称）を取得します。
     * @return カリキュラム名称（略称）
     */
    public String getCrcnamR() {
        return crcnamR;
    }

    /**
     * カリキュラム名称（略称）を設定します。
     * @param crcnamR カリキュラム名称（略称）
     */
    public void setCrcnamR(String crcnamR) {
        this.crcnamR = crcnamR;
    }

    /**
     * 科目種別を取得します。
     * @return 科目種別
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * 科目種別を設定します。
     * @param kamsyucd 科目種別
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * 科目コードを取得します。
     * @return 科目コード
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コードを設定します。
     * @param kamokucd 科目コード
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * 科目名(略称)を取得します。
     * @return 科目名(略称)
     */
    public String getKamnamR() {
        return kamnamR;
    }

    /**
     * 科目名(略称)を設定します。
     * @param kamnamR 科目名(略称)
     */
    public void setKamnamR(String kamnamR) {
        this.kamnamR = kamnamR;
    }

    /**
     * 群毎の単位数マップを取得します。
     * @return 群毎の単位数マップ
     */
    public Map<Integer, BigDecimal> getTaniMap() {
        // Returns the held map itself, not a copy, so callers fill it with put and the entries
        // appear in this object. It is a HashMap, so iteration does not follow group number order,
        // and print code must sort the keys to list groups in order.
        return taniMap;
    }

    /**
     * 群毎の単位数マップを設定します。
     * @param taniMap 群毎の単位数マップ
     */
    public void setTaniMap(Map<Integer, BigDecimal> taniMap) {
        // Replaces the map outright and keeps the caller's reference, so the caller's later
        // changes show here. Passing null makes getTaniMap return null, and the empty starting map
        // is lost.
        this.taniMap = taniMap;
    }


}
