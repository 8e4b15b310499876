package com.belnonex.campus.system.kyuyo.zuij.nksp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 口座引明細書Responseクラス.
 */
public class ZuijNkspResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8595664043818395745L;

    /** 口座差押通知書番号 */
    private String kysykNo;

    /** 申立人名称 */
    private String mcodnamc;

    /** 身分コード */
    private String mibunCd;

    /** 氏名コード  */
    private String shimeiC;

    /** 氏名カナ*/
    private String shimeiK;

    /** 控除項目コード */
    private String himokucd;

    /** 控除項目名 */
    private String himoknam;

    /** 科目CD */
    private String ksnkmkcd;

    /** 金額 */
    private BigDecimal value;

    /** 区分2 */
    private String cdkan01;

    /** 計算番号*/
    private Integer keyakNo;

    /** 処理年（西暦）*/
    private String syorinen;

    /** 処理日 */
    private Date syoritdy;

    /** 支給額名称（給与、賞与）*/
    private String shikyukn;

    /** ヘッダー情報 */
    private List<HeaderInfo> headerList;

    /**
     * 口座差押通知書番号を取得
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 口座差押通知書番号値をセット
     * @param kysykNo kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 申立人名称を取得
     */
    public String getMcodnamc() {
        return mcodnamc;
    }

    /**
     * 申立人名称をセット
     * @param mcodnamc mcodnamc
     */
    public void setMcodnamc(String mcodnamc) {
        this.mcodnamc = mcodnamc;
    }


    /**
     * 身分コードを取得
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     * 身分コードをセット
     * @param mibunCd mibunCd
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     * 氏名コードを取得
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名コードをセット
     * @param shimeiC shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名カナを取得
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名カナをセット
     * @param shimeiK shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 控除項目コードを取得
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * 控除項目コードをセット
     * @param himokucd himokucd
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * 控除項目名を取得
     */
    public String getHimoknam() {
        return himoknam;
    }

    /**
     * 控除項目名をセット
     * @param himoknam himoknam
     */
    public void setHimoknam(String himoknam) {
        this.himoknam = himoknam;
    }

    /**
     * 科目CDを取得
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 科目CDをセット
     * @param ksnkmkcd ksnkmkcd
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 金額を取得
     */
    public BigDecimal getValue() {
        // May be null if never set, so callers summing amounts must handle null.
        return value;
    }

    /**
     * 金額をセット
     * @param value value
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * 区分2を取得
     */
    public String getCdkan01() {
        return cdkan01;
    }

    /**
     * 区分2をセット
     * @param cdkan01 cdkan01
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    /**
     * 計算番号を取得
     */
    public Integer getKeyakNo() {
        // Boxed Integer, so null when unset; unboxing it then throws NullPointerException.
        return keyakNo;
    }

    /**
     * 計算番号をセット
     * @param keyakNo keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 処理年（西暦）を取得
     */
    public String getSyorinen() {
        // The year is kept as a String, and nothing here checks its format.
        return syorinen;
    }

    /**
     * 処理年（西暦）をセット
     * @param syorinen syorinen
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 処理日を取得
     */
    public Date getSyoritdy() {
        // Hands out the stored Date, which is mutable, so changing it alters this response.
        return syoritdy;
    }

    /**
     * 処理日をセット
     * @param syoritdy syoritdy
     */
    public void setSyoritdy(Date syoritdy) {
        // Stores the caller's Date reference; later changes to that Date are seen here.
        this.syoritdy = syoritdy;
    }
    /**
     * 支給名称を取得
     */
    public String getShikyukn() {
        // Independent of each HeaderInfo's shikyukn; setting one does not update the other.
        return shikyukn;
    }

    /**
     * 支給名称をセット
     * @param shikyukn shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }
    /**
     * ヘッダー情報を取得
     */
    public List<HeaderInfo> getHeaderList() {
        // Returns the stored list itself, or null if never set; changes made through it alter this
        // response.
        return headerList;
    }

    /**
     * ヘッダー情報をセット
     * @param headerList headerList
     */
    public void setHeaderList(List<HeaderInfo> headerList) {
        // Keeps the caller's list reference rather than a copy, so later edits to that list show
        // here.
        this.headerList = headerList;
    }

    /**
     * ヘッダー情報
     *
     */
    public static class HeaderInfo {

        /** 処理日 */
        private Date syoritdy;
        /** 支給額種類*/
        private String shikyukn;
        /** 金額 */
        private BigDecimal kingaku;

        /**
         * コンストラクタ.
         */
        public HeaderInfo() {
        }

        /**
         * コンストラクタ.
         * @param syoritdy 処理日
         * @param shikyukn 支給額種類
         */
        public HeaderInfo(Date syoritdy, String shikyukn) {
            // Leaves kingaku null; the amount has to be set afterwards with setKingaku.
            this.syoritdy = syoritdy;
            this.shikyukn = shikyukn;
        }

        /**
         * 処理日を取得
         */
        public Date getSyoritdy() {
            // Returns the stored Date reference, not a copy.
            return syoritdy;
        }

        /**
         * 処理日をセット
         * @param syoritdy
         */
        public void setSyoritdy(Date syoritdy) {
            this.syoritdy = syoritdy;
        }


        /**
         * 支給額種類を取得
         */
        public String getShikyukn() {
            return shikyukn;
        }

        /**
         * 支給額種類をセット
         * @param shikyukn
         */
        public void setShikyukn(String shikyukn) {
            this.shikyukn = shikyukn;
        }

        /**
         * 金額を取得
         */
        public BigDecimal getKingaku() {
            // Null with either constructor until setKingaku is called.
            return kingaku;
        }

        /**
         * 金額をセット
         * @param kingaku kingaku
         */
        public void setKingaku(BigDecimal kingaku) {
            this.kingaku = kingaku;
        }
    }

}
