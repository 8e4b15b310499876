/*
 * Serializable, pageable search condition for the classroom master. It carries list filters for
 * campus, building, equipment and classroom codes, from/to capacity ranges in three categories, a
 * classroom code range, a single code for prefix matching and a kanji name. Combined
 * campus/building keys accumulate in campusTateyacds through the add methods, which join the two
 * codes with an underscore and use "NULL" for an unknown part; splitCampusTateyacd takes such a
 * key apart again. firstResult and maxResults are exposed through Pagable for paging.
 */
package com.belnonex.campus.domain.jikan.bean;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 教室マスタ検索のリクエスト
 */
public class FindKyostRequest implements Serializable, Pagable {
    /**
     * キャンパスコードと建屋コードの区切り文字
     */
    public static final String CDAMPUS_TATEYA_SEPARATER = "_";


    /**
     * 存在しないコード
     */
    public static final String UNKNOWN_CD = "NULL";

    private static final long serialVersionUID = 1361362062924078872L;

    /**
     * Combined keys, each one of a campus code alone, campus_building, "NULL", or campus_NULL;
     * starts empty, and each add call replaces it with a new array one element longer.
     */
    private String[] campusTateyacds=new String[0];

    /** 施設コードに含めるキャンパスコード */
    private String[] campuscds=new String[0];

    /** 施設コードに含める建屋コード */
    private String[] tateyacds=new String[0];

    /** 教室コードにに含める設備区分コード */
    private String[] setubcds=new String[0];

    /** 収容人数（女FROM） */
    private Integer syuyoJyFrom;

    /** 収容人数（女TO） */
    private Integer syuyoJyTo;

    /** 収容人数（FROM） */
    private Integer syuyoSkFrom;

    /** 収容人数（TO） */
    private Integer syuyoSkTo;

    /** 収容人数（他FROM） */
    private Integer syuyoTaFrom;

    /** 収容人数（他TO） */
    private Integer syuyoTaTo;

    /** 教室コード */
    private String kyositcd;

    /** 教室コードFROM */
    private String kyositcdFrom;

    /** 教室コードTO */
    private String kyositcdTo;

    /**
     * Starts empty and, through its varargs setter, is never set to null.
     */
    private String[] kyositcds=new String[0];

    /** 漢字名称 */
    private String kstnam;

    /**
     * Index of the first row for paging; boxed, so it stays null until set.
     */
    private Integer firstResult;

    /**
     * Row limit for paging; boxed and null until set.
     */
    private Integer maxResults;

    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    @Override
    public Integer getMaxResults() {
        return maxResults;
    }
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /** 施設コードに含めるキャンパスコード */
    public String[] getCampuscds() {
        return campuscds;
    }

    /** 施設コードに含めるキャンパスコード */
    public void setCampuscds(String... campuscds) {
        // A null argument is turned into an empty array, so getCampuscds never returns null; a
        // varargs call with no arguments already gives an empty array.
        if(campuscds==null){
            this.campuscds = new String[0];
        }else{
            this.campuscds = campuscds;
        }
    }

    /** 施設コードに含める建屋コード */
    public String[] getTateyacds() {
        return tateyacds;
    }

    /** 施設コードに含める建屋コード */
    public void setTateyacds(String... tateyacds) {
        // Same null-to-empty rule as setCampuscds.
        if(tateyacds==null){
            this.tateyacds = new String[0];
        }else{
            this.tateyacds = tateyacds;
        }
    }

    /**
     * 教室コードにに含める設備区分コード
     */
    public String[] getSetubcds() {
        return setubcds;
    }

    /**
     * 教室コードにに含める設備区分コード
     */
    public void setSetubcds(String[] setubcds) {
        this.setubcds = setubcds;
    }

    /**
     * 収容人数（女FROM）
     */
    public Integer getSyuyoJyFrom() {
        return syuyoJyFrom;
    }

    /**
     * 収容人数（女FROM）
     */
    public void setSyuyoJyFrom(Integer syuyoJyFrom) {
        this.syuyoJyFrom = syuyoJyFrom;
    }

    /**
     * 収容人数（女TO）
     */
    public Integer getSyuyoJyTo() {
        return syuyoJyTo;
    }

    /**
     * 収容人数（女TO）
     */
    public void setSyuyoJyTo(Integer syuyoJyTo) {
        this.syuyoJyTo = syuyoJyTo;
    }

    /**
     * 収容人数（FROM）
     */
    public Integer getSyuyoSkFrom() {
        return syuyoSkFrom;
    }

    /**
     * 収容人数（FROM）
     */
    public void setSyuyoSkFrom(Integer syuyoSkFrom) {
        this.syuyoSkFrom = syuyoSkFrom;
    }

    /**
     * 収容人数（TO）
     */
    public Integer getSyuyoSkTo() {
        return syuyoSkTo;
    }

    /**
     * 収容人数（TO）
     */
    public void setSyuyoSkTo(Integer syuyoSkTo) {
        this.syuyoSkTo = syuyoSkTo;
    }

    /**
     * 収容人数（他FROM）
     */
    public Integer getSyuyoTaFrom() {
        return syuyoTaFrom;
    }

    /**
     * 収容人数（他FROM）
     */
    public void setSyuyoTaFrom(Integer syuyoTaFrom) {
        this.syuyoTaFrom = syuyoTaFrom;
    }

    /**
     * 収容人数（他TO）
     */
    public Integer getSyuyoTaTo() {
        return syuyoTaTo;
    }

    /**
     * 収容人数（他TO）
     */
    public void setSyuyoTaTo(Integer syuyoTaTo) {
        this.syuyoTaTo = syuyoTaTo;
    }

    /** 教室コード */
    public String getKyositcd() {
        return kyositcd;
    }

    /** 教室コード */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /** 教室コードFROM */
    public String getKyositcdFrom() {
        return kyositcdFrom;
    }

    /** 教室コードFROM */
    public void setKyositcdFrom(String kyositcdFrom) {
        this.kyositcdFrom = kyositcdFrom;
    }

    /** 教室コードTO */
    public String getKyositcdTo() {
        return kyositcdTo;
    }

    /** 教室コードTO */
    public void setKyositcdTo(String kyositcdTo) {
        this.kyositcdTo = kyositcdTo;
    }

    /** 教室コード */
    public String[] getKyositcds() {
        return kyositcds;
    }

    /** 教室コード */
    public void setKyositcds(String... kyositcds) {
        // Same null-to-empty rule as setCampuscds.
        if(kyositcds==null){
            this.kyositcds = new String[0];
        }else{
            this.kyositcds = kyositcds;
        }
    }

    /** 漢字名称 */
    public String getKstnam() {
        return kstnam;
    }

    /** 漢字名称 */
    public void setKstnam(String kstnam) {
        this.kstnam = kstnam;
    }
    /**
     * 前方一致検索用の教室コード（未指定ならそのまま返す）
     */
    public String getKyositcdLike(){
        // An empty code returns the stored value unchanged, so null stays null and no bare "%" is
        // produced; otherwise a percent sign is appended for a prefix match, e.g. "A12" becomes
        // "A12%".
        if(StringUtil.isEmpty(getKyositcd())){
            return getKyositcd();
        }else{
            return getKyositcd()+"%";
        }
    }

    public String[] getCampusTateyacds() {
        return campusTateyacds;
    }

    /**
     * Stores the given array as is, null included; the add methods then build on whatever array is
     * held here.
     */
    public void setCampusTateyacds(String[] campusTateyacds) {
        this.campusTateyacds = campusTateyacds;
    }

    public void addUnknownCampus() {
        // Appends the bare "NULL" marker; calling it twice adds two identical entries, since
        // nothing removes duplicates.
        campusTateyacds = (String[]) ArrayUtils.add(campusTateyacds, UNKNOWN_CD);
    }

    public void addUnknownTateya(String campuscd) {
        // Adds the campus code joined to "NULL", e.g. "C1" gives "C1_NULL"; by Java string
        // concatenation a null campuscd becomes "null_NULL".
        campusTateyacds = (String[]) ArrayUtils.add(campusTateyacds, campuscd+CDAMPUS_TATEYA_SEPARATER+UNKNOWN_CD);
    }

    public void addCampusTateyacd(String campuscd,String tateyacd) {
        // campuscd is checked with Assert.notNull before any change to the array.
        Assert.notNull(campuscd,"campuscdにnullを指定することはできません");
        // With an empty building code only the campus code is added, e.g. ("C1", "") gives "C1";
        // otherwise both are joined, e.g. ("C1", "B2") gives "C1_B2".
        if(StringUtil.isEmpty(tateyacd)){
            campusTateyacds = (String[]) ArrayUtils.add(campusTateyacds, campuscd);
        }else{
            campusTateyacds = (String[]) ArrayUtils.add(campusTateyacds, campuscd+CDAMPUS_TATEYA_SEPARATER+tateyacd);
        }
    }

    public void clearCampusTateyacds(){
        // Resets to a fresh empty array rather than null so later add calls and readers keep
        // working.
        campusTateyacds = new String[0];
    }

    public static String[] splitCampusTateyacd(String campusTateyacd) {
       // Empty input returns null, not an empty array. StringUtils.split drops empty tokens, so
       // "C1_B2" gives [C1, B2], "C1" gives [C1] and "C1_NULL" gives [C1, NULL]; a code that
       // itself contains an underscore splits into extra parts.
       if(StringUtil.isEmpty(campusTateyacd)){
           return null;
       }
       return StringUtils.split(campusTateyacd, CDAMPUS_TATEYA_SEPARATER);
    }
}
