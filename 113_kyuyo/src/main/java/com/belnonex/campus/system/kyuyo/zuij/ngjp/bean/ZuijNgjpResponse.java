package com.belnonex.campus.system.kyuyo.zuij.ngjp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 ******************************************************************************
 * 検索用 Response クラス(結果編集用)
 * 個別控除（2か月目以降）ＮＧ全件一覧（10001003）Batch処理でアクセスするSQLの編集済み検索結果を保持するクラスです。<br>
 ******************************************************************************
 */
public class ZuijNgjpResponse implements Serializable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = -4953810993258061091L;

    /** 契約番号 */
    private Integer keyakNo;
        
    /** 控除形態コード */
    private String kesnkmcd;
    
    /** 控除項目コード */
    private String kskmsycd;
    
    /** 控除項目略称 */
    private String kskmsnam;
    
    /** 控除金額 */
    private BigDecimal hkingaku;
    
    /** 職員番号 */
    private String kysykNo;
    
    /** 氏名漢字 */
    private String shimeiC;
    
    /** 氏名カナ */
    private String shimeiK;
    
    /** 控除コード */
    private String himokucd;
    
    /** 科目略称 */
    private String himoknam;
    
    /** 職種コード */
    private String syoksycd;
    
    /** 契約終了日 */
    private Date keienddy;
    
    /** 契約開始日 */
    private Date keisttdy;
    
    /** 控除本数 */
    private String shikyukn;
    
    /** 欠勤日数情報(月毎、区分毎情報) */
    private List<JiDataInfo> jiDataList;

    /** 処理年 */
    private String syorinen;
    
    /** 処理日 */
    private Date syoritdy;

    /** 共有者ＩＤ */
    private Integer kyosyoid;
    
    /**
     * Starts jiDataList as an empty list so a fresh response never returns null from
     * getJiDataInfoList; all other fields stay null until set.
     */
    public ZuijNgjpResponse() {
        jiDataList = new ArrayList<JiDataInfo>();
    }
    
    /**
     * Holds one division's code, name and value as an entry of a response's jiDataList.
     */
    public static class JiDataInfo {
        /** 欠勤区分値 */
        private String kubunValue;

        /** 欠勤区分名 */
        private String kubunName;

        /** 値 */
        private BigDecimal value;

        public JiDataInfo() {
        }

        /**
         * value is left null here and stays so until setValue is called, so readers of getValue
         * must allow for null.
         */
        public JiDataInfo( String kubunValue, String kubunName ) {
            this.kubunValue = kubunValue;
            this.kubunName = kubunName;
        }

        /**
         * 欠勤区分名を取得する。
         * @return kubunName
         */
        public String getKubunName() {
            return kubunName;
        }

        /**
         * 欠勤区分名を設定する。
         * @param kubunName セットする kubunName
         */
        public void setKubunName( String kubunName ) {
            this.kubunName = kubunName;
        }

        /**
         * 欠勤区分値を取得する。
         * @return kubunValue
         */
        public String getKubunValue() {
            return kubunValue;
        }

        /**
         * 欠勤区分値を設定する。
         * @param kubunValue セットする kubunValue
         */
        public void setKubunValue( String kubunValue ) {
            this.kubunValue = kubunValue;
        }

        /**
         * 値を取得する。
         * @return value
         */
        public BigDecimal getValue() {
            return value;
        }

        /**
         * 値を設定する。
         * @param value セットする value
         */
        public void setValue( BigDecimal value ) {
            this.value = value;
        }

    }
    
    /**
     * 控除金額を取得する。
     * @return hkingaku
     */
    public BigDecimal getHkingaku() {
        // hkingaku is a BigDecimal; compare amounts with compareTo, since equals also compares
        // scale, so 100 and 100.00 are not equal.
        return hkingaku;
    }

    /**
     * 控除金額を設定する。
     * @param hkingaku セットする hkingaku
     */
    public void setHkingaku(BigDecimal hkingaku) {
        this.hkingaku = hkingaku;
    }

    /**
     * 契約番号を取得する。
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        // keyakNo and kyosyoid are boxed Integers and may be null; unboxing them without a check
        // throws a NullPointerException.
        return keyakNo;
    }

    /**
     * 契約番号を設定する。
     * @param keyakNo セットする keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 控除形態コードを取得する。
     * @return kesnkmcd
     */
    public String getKesnkmcd() {
        return kesnkmcd;
    }

    /**
     * 控除形態コードを設定する。
     * @param kesnkmcd セットする kesnkmcd
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    /**
     * 控除項目コードを取得する。
     * @return kskmsycd
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 控除項目コードを設定する。
     * @param kskmsycd セットする kskmsycd
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * 共有者ＩＤを取得する。
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 共有者ＩＤを設定する。
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 処理年を取得する。
     * @return syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 処理年を設定する。
     * @param syorinen セットする syorinen
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 処理日を取得する。
     * @return syoritdy
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * 処理日を設定する。
     * @param syoritdy セットする syoritdy
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * 職員番号を取得する。
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 職員番号を設定する。
     * @param kysykNo セットする kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名漢字を取得する。
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名漢字を設定する。
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名カナを取得する。
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名カナを設定する。
     * @param shimeiK セットする shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 控除コードを取得する。
     * @return himokucd
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * 控除コードを設定する。
     * @param himokucd セットする himokucd
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * 科目略称を取得する。
     * @return himoknam
     */
    public String getHimoknam() {
        return himoknam;
    }

    /**
     * 職種コードを取得する。
     * @return syoksycd
     */
    public String getSyoksycd() {
        return syoksycd;
    }

    /**
     * 職種コードを設定する。
     * @param syoksycd セットする syoksycd
     */
    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    /**
     * 契約終了日を取得する。
     * @return keienddy
     */
    public Date getKeienddy() {
        // The Date objects for keienddy, keisttdy and syoritdy are handed out and stored as they
        // are, so changing one through a getter or after a setter changes this response too.
        return keienddy;
    }

    /**
     * 契約終了日を設定する。
     * @param keienddy セットする keienddy
     */
    public void setKeienddy(Date keienddy) {
        this.keienddy = keienddy;
    }

    /**
     * 契約開始日を取得する。
     * @return keisttdy
     */
    public Date getKeisttdy() {
        return keisttdy;
    }

    /**
     * 契約開始日を設定する。
     * @param keisttdy セットする keisttdy
     */
    public void setKeisttdy(Date keisttdy) {
        this.keisttdy = keisttdy;
    }

    /**
     * 控除本数を取得する。
     * @return shikyukn
     */
    public String getShikyukn() {
        // The count is held as a String, not a number, so any arithmetic on it needs a parse
        // first, and a null or non-numeric value must be handled there.
        return shikyukn;
    }

    /**
     * 控除本数を設定する。
     * @param shikyukn セットする shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * 科目略称を設定する。
     * @param himoknam セットする himoknam
     */
    public void setHimoknam(String himoknam) {
        this.himoknam = himoknam;
    }

    /**
     * 欠勤日数情報(月毎、区分毎情報)を取得する。
     * @return jiDataInfoList
     */
    public List<JiDataInfo> getJiDataInfoList() {
        // Returns the held list itself, not a copy, so adding or removing entries changes this
        // response directly. The bean property is named jiDataInfoList after these accessors, not
        // after the field jiDataList.
        return jiDataList;
    }

    /**
     * 欠勤日数情報(月毎、区分毎情報)を設定する。
     * @param jiDataInfoList セットする jiDataInfoList
     */
    public void setJiDataInfoList(List<JiDataInfo> jiDataInfoList) {
        // Keeps the caller's list rather than a copy and accepts null, in which case
        // getJiDataInfoList returns null and the empty list from the constructor is lost.
        this.jiDataList = jiDataInfoList;
    }

    /**
     * 控除項目略称を取得する。
     * @return kskmsnam
     */
    public String getKskmsnam() {
        return kskmsnam;
    }

    /**
     * 控除項目略称を設定する。
     * @param kskmsnam セットする kskmsnam
     */
    public void setKskmsnam(String kskmsnam) {
        this.kskmsnam = kskmsnam;
    }
}
