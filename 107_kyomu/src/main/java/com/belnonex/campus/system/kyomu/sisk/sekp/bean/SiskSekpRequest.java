/*
 * Holds the search conditions for building a grade file, adding enrolment year, offering terms,
 * subject filters and output switches to the inherited student-list print request. Array fields
 * start as empty arrays. The varargs setters for kaikokns and kamokucds turn null into an empty
 * array, while setKkikancds stores its argument as given. getKamokucdLike derives a prefix-match
 * pattern from kamokucd for use in a LIKE condition.
 */
package com.belnonex.campus.system.kyomu.sisk.sekp.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 教学成績ファイル作成画面の検索条件値Beanです。
 * 
 */
public class SiskSekpRequest extends PrintGakseListRequest {

    private static final long serialVersionUID = 1963894075099192902L;

    /**
     * 成績取得種別
     */
    public static enum SEISEKI_TYPE {
        /** 評価 */
        HYOUKA,
        /** 得点 */
        TOKUTEN;
    }

    /** 履修年次 */
    private Integer risyunen;

    /** 開講年次 */
    private String semekikn;
    /** 開講区分コード 配列 */
    private String[] kaikokns = new String[0];
    /** 開講期間コード 配列 */
    private String[] kkikancds = new String[0];
    /** 科目種別コード */
    private String kamsyucd;
    /** 科目コード指定方法 */
    private Integer kamokucdMode;
    /** 科目コード */
    private String kamokucd;
    /** 科目コード 配列 */
    private String[] kamokucds = new String[0];
    /** 科目コード　From */
    private String kamokucdFrom;
    /** 科目コード　To */
    private String kamokucdTo;
    /** 科目コード検索エリア値 */
    private String mappingFromKamokucdMulti;
    /** ファイルパス利用時のファイルパス値 */
    private String mappingFromKamokucdFilePath;
    /** 履修区分を出力する場合true */
    private boolean printRisyu;
    
    /** 成績取得種別 */
    private SEISEKI_TYPE seisekiType;

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String[] getKaikokns() {
        return kaikokns;
    }

    /**
     * A null argument, including an explicit null array passed to the varargs, becomes an empty
     * array, so getKaikokns never returns null.
     */
    public void setKaikokns(String... kaikokns) {
        if (kaikokns == null) {
            this.kaikokns = new String[0];
        } else {
            // The caller's array is kept as is, not copied, so later changes to that array show
            // through this request.
            this.kaikokns = kaikokns;
        }
    }

    public String[] getKkikancds() {
        return kkikancds;
    }

    /**
     * Unlike setKaikokns, a null here is stored unchanged, so getKkikancds can return null after
     * this call.
     */
    public void setKkikancds(String[] kkikancds) {
        this.kkikancds = kkikancds;
    }

    public String getKamsyucd() {
        return kamsyucd;
    }

    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public Integer getKamokucdMode() {
        return kamokucdMode;
    }

    public void setKamokucdMode(Integer kamokucdMode) {
        this.kamokucdMode = kamokucdMode;
    }

    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * 科目コードにlike用の前方一致検索用文字列(%)を追加して返します。
     * 
     * @return 科目コード＋%
     */
    public String getKamokucdLike() {
        // When StringUtil.isEmpty reports the code empty, it is returned unchanged, so no lone "%"
        // that would match every code is produced. Otherwise "A10" becomes "A10%", a prefix match.
        if (StringUtil.isEmpty(this.getKamokucd())) {
            return this.getKamokucd();
        }
        return this.getKamokucd() + "%";
    }

    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    public String[] getKamokucds() {
        return kamokucds;
    }

    /**
     * Same null-to-empty rule as setKaikokns, so getKamokucds never returns null.
     */
    public void setKamokucds(String... kamokucds) {
        if (kamokucds == null) {
            this.kamokucds = new String[0];
        } else {
            this.kamokucds = kamokucds;
        }
    }

    public String getKamokucdFrom() {
        return kamokucdFrom;
    }

    public void setKamokucdFrom(String kamokucdFrom) {
        this.kamokucdFrom = kamokucdFrom;
    }

    public String getKamokucdTo() {
        return kamokucdTo;
    }

    public void setKamokucdTo(String kamokucdTo) {
        this.kamokucdTo = kamokucdTo;
    }

    public String getMappingFromKamokucdMulti() {
        return mappingFromKamokucdMulti;
    }

    public void setMappingFromKamokucdMulti(String mappingFromKamokucdMulti) {
        this.mappingFromKamokucdMulti = mappingFromKamokucdMulti;
    }

    public String getMappingFromKamokucdFilePath() {
        return mappingFromKamokucdFilePath;
    }

    public void setMappingFromKamokucdFilePath(String mappingFromKamokucdFilePath) {
        this.mappingFromKamokucdFilePath = mappingFromKamokucdFilePath;
    }

    public boolean isPrintRisyu() {
        return printRisyu;
    }

    public void setPrintRisyu(boolean printRisyu) {
        this.printRisyu = printRisyu;
    }

    public SEISEKI_TYPE getSeisekiType() {
        return seisekiType;
    }

    public void setSeisekiType(SEISEKI_TYPE seisekiType) {
        this.seisekiType = seisekiType;
    }
}
