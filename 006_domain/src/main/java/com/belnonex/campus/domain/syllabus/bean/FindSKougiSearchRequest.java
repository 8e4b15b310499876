package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.List;

/**
 * 講義マスタIFのリクエストクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class FindSKougiSearchRequest implements Serializable, Pagable {

    /**
     * The value is 1L here, but the same rule holds: changing it breaks deserialization of
     * previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /** 講義コード */
    private String kougicd;
    /** カリキュラムコード */
    private String crclm;
    private String kouginm;
    private String syokunm;
    /** 年度 */
    private String nendo;
    /** 開講コード */
    private String kaikoCd;
    /** 学年 */
    private String grade;
    /** 分野･レベル */
    private String bunya;
    /** 授業形態区分 */
    private String tagakb;
    /** 科目名（カナ） */
    private String kognamekn;
    /** 調査対象 */
    private String wrkyTarget;
    private String progKyosyoid;
    /** 担当教員ID */
    private String tntoKyosyoid;
    private String wrkyTargetKyosyoid;
    /**
     * applykn, gakubus, jyokinkn and multiDates start as empty arrays, so their getters return
     * non-null until a setter stores null. Each setter keeps the caller's array itself, and each
     * getter hands out that same array, so changes made on either side show on the other.
     */
    private String[] applykn = new String[0];
    private String[] gakubus = new String[0];
    private String[] jyokinkn = new String[0];

    /**
     * execApplykn is a single String, held apart from the applykn array; setting one does not
     * touch the other.
     */
    private String execApplykn;
    /** 開講期間 */
    private String[] multiDates = new String[0];
    /**
     * applyFlg, allItemFlg and japaneseLocale are primitive booleans and read false until set.
     * searchKeywordFlg and crclmLinkFlg are Strings and read null until set.
     */
    private boolean applyFlg;

    private String campuscd;

    public String getExecApplykn() {
        return execApplykn;
    }

    public void setExecApplykn(String execApplykn) {
        this.execApplykn = execApplykn;
    }

    /** 全ての科目を検索する */
    private boolean allItemFlg;
    /**
     * キーワードを含む科目検索の際に使用されるキーワードを指定します。
     */
    private String keywords;
    /**
     * キーワードを含む科目検索が指定されているかのフラグを指定します。
     */
    private String searchKeywordFlg;
    private String searchFunc;
    /** カリキュラム年度 */
    private String crclmNendo;
    /**
     * kougiBeanList starts null, unlike the array fields. The list reference is stored and
     * returned as is, so callers share one list.
     */
    private List<KougiBean> kougiBeanList;
    private String crclmLinkFlg;

    /** 最大件数 */
    private Integer maxResults;
    /** データ取得開始位置 */
    private Integer firstResult;
    /** ソート順 */
    private SortItemList sort;

    /**
     * Returns null when no start position was set.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Returns null when no sort order was set.
     */
    public SortItemList getSort() {
        return sort;
    }

    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    public List<KougiBean> getKougiBeanList() {
        return kougiBeanList;
    }

    public void setKougiBeanList(List<KougiBean> kougiBeanList) {
        this.kougiBeanList = kougiBeanList;
    }

    /**
     * キーワードを返します。
     * @return キーワード
     */
    public String getKeywords() {
        return keywords;
    }

    /**
     * キーワードを設定します。
     * @param keyword キーワード
     */
    public void setKeywords(String keyword) {
        // The parameter is named keyword but fills keywords. The value is stored exactly as
        // passed, with no trimming or splitting here.
        this.keywords = keyword;
    }

    /**
     * キーワードを含む科目検索が指定されているかのフラグを返します。
     * @return キーワードを含む科目を検索
     */
    public String getSearchKeywordFlg() {
        // This flag is a String, not a boolean, so readers must compare it by string equality and
        // treat null as "not set".
        return searchKeywordFlg;
    }

    /**
     * キーワードを含む科目検索が指定されているかのフラグを設定します。
     * @param searchKeywordFlg キーワードを含む科目を検索
     */
    public void setSearchKeywordFlg(String searchKeywordFlg) {
        this.searchKeywordFlg = searchKeywordFlg;
    }

    /**
     * @return kouginm
     */
    public String getKouginm() {
        return kouginm;
    }

    /**
     * @param kouginm セットする kouginm
     */
    public void setKouginm(String kouginm) {
        this.kouginm = kouginm;
    }

    /**
     * @return syokunm
     */
    public String getSyokunm() {
        return syokunm;
    }

    /**
     * @param syokunm セットする syokunm
     */
    public void setSyokunm(String syokunm) {
        this.syokunm = syokunm;
    }

    /**
     * @return crclm
     */
    public String getCrclm() {
        return crclm;
    }

    /**
     * @param crclm セットする crclm
     */
    public void setCrclm(String crclm) {
        this.crclm = crclm;
    }

    /**
     * @return nendo
     */
    public String getNendo() {
        return nendo;
    }

    /**
     * @param nendo セットする nendo
     */
    public void setNendo(String nendo) {
        this.nendo = nendo;
    }

    /**
     * @return kaikoCd
     */
    public String getKaikoCd() {
        return kaikoCd;
    }

    /**
     * @param kaikoCd セットする kaikoCd
     */
    public void setKaikoCd(String kaikoCd) {
        this.kaikoCd = kaikoCd;
    }

    /**
     * @return grade
     */
    public String getGrade() {
        return grade;
    }

    /**
     * @param grade セットする grade
     */
    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * @return bunya
     */
    public String getBunya() {
        return bunya;
    }

    /**
     * @param bunya セットする bunya
     */
    public void setBunya(String bunya) {
        this.bunya = bunya;
    }

    /**
     * @return kognamekn
     */
    public String getKognamekn() {
        return kognamekn;
    }

    /**
     * @param kognamekn セットする kognamekn
     */
    public void setKognamekn(String kognamekn) {
        this.kognamekn = kognamekn;
    }

    /**
     * @return tagakb
     */
    public String getTagakb() {
        return tagakb;
    }

    /**
     * @param tagakb セットする tagakb
     */
    public void setTagakb(String tagakb) {
        this.tagakb = tagakb;
    }

    /**
     * 
     * @return String[]
     */
    public String[] getMultiDates() {
        return multiDates;
    }

    /**
     * @param multiDates セットする multiDates
     */
    public void setMultiDates(String[] multiDates) {
        // A null argument replaces the empty-array default, after which getMultiDates returns
        // null.
        this.multiDates = multiDates;
    }

    /**
     * @return wrkyTarget
     */
    public String getWrkyTarget() {
        return wrkyTarget;
    }

    /**
     * @param wrkyTarget セットする wrkyTarget
     */
    public void setWrkyTarget(String wrkyTarget) {
        this.wrkyTarget = wrkyTarget;
    }

    /**
     * @return the wrkyTargetKyosyoid
     */
    public String getWrkyTargetKyosyoid() {
        return wrkyTargetKyosyoid;
    }

    /**
     * @param wrkyTargetKyosyoid セットする wrkyTargetKyosyoid
     */
    public void setWrkyTargetKyosyoid(String wrkyTargetKyosyoid) {
        this.wrkyTargetKyosyoid = wrkyTargetKyosyoid;
    }

    /**
     * @return the applykn
     */
    public String[] getApplykn() {
        return applykn;
    }

    /**
     * @param applykn セットする applykn
     */
    public void setApplykn(String[] applykn) {
        this.applykn = applykn;
    }

    /**
     * @return the kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 全ての科目を検索するかのフラグを返します。
     * @return 全ての科目フラグ
     */
    public boolean isAllItemFlg() {
        return allItemFlg;
    }

    /**
     * 全ての科目を検索するかのフラグを設定します。
     * @param allItemFlg 全ての科目フラグ
     */
    public void setAllItemFlg(boolean allItemFlg) {
        // The default is false, so a request built without calling this setter does not ask for
        // all items.
        this.allItemFlg = allItemFlg;
    }

    /**
     * @return the progKyosyoid
     */
    public String getProgKyosyoid() {
        return progKyosyoid;
    }

    /**
     * @param progKyosyoid セットする progKyosyoid
     */
    public void setProgKyosyoid(String progKyosyoid) {
        this.progKyosyoid = progKyosyoid;
    }

    /**
     * @return the applyFlg
     */
    public boolean isApplyFlg() {
        return applyFlg;
    }

    /**
     * @param applyFlg セットする applyFlg
     */
    public void setApplyFlg(boolean applyFlg) {
        this.applyFlg = applyFlg;
    }

    /**
     * @return the tntoKyosyoid
     */
    public String getTntoKyosyoid() {
        return tntoKyosyoid;
    }

    /**
     * @param tntoKyosyoid セットする tntoKyosyoid
     */
    public void setTntoKyosyoid(String tntoKyosyoid) {
        this.tntoKyosyoid = tntoKyosyoid;
    }

    /**
     * @return the searchFunc
     */
    public String getSearchFunc() {
        return searchFunc;
    }

    /**
     * @param searchFunc セットする searchFunc
     */
    public void setSearchFunc(String searchFunc) {
        this.searchFunc = searchFunc;
    }

    /**
     * @return crclmNendo
     */
    public String getCrclmNendo() {
        return crclmNendo;
    }

    /**
     * @param crclmNendo セットする crclmNendo
     */
    public void setCrclmNendo(String crclmNendo) {
        this.crclmNendo = crclmNendo;
    }

    /**
     * @return gakubus
     */
    public String[] getGakubus() {
        return gakubus;
    }

    /**
     * @param gakubus セットする gakubus
     */
    public void setGakubus(String[] gakubus) {
        this.gakubus = gakubus;
    }

    /**
     * @return jyokinkn
     */
    public String[] getJyokinkn() {
        return jyokinkn;
    }

    /**
     * @param jyokinkn セットする jyokinkn
     */
    public void setJyokinkn(String[] jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * @return the crclmLinkFlg
     */
    public String getCrclmLinkFlg() {
        return crclmLinkFlg;
    }

    /**
     * @param crclmLinkFlg セットする crclmLinkFlg
     */
    public void setCrclmLinkFlg(String crclmLinkFlg) {
        this.crclmLinkFlg = crclmLinkFlg;
    }
    /** 日本語のロケールかどうか */
    private boolean japaneseLocale;
    /**
     * @return 日本語のロケールかどうか
     */
    public boolean isJapaneseLocale() {
        // Reads false when setJapaneseLocale was never called.
        return japaneseLocale;
    }

    /**
     * @param japaneseLocale セットする japaneseLocale
     */
    public void setJapaneseLocale(boolean japaneseLocale) {
        this.japaneseLocale = japaneseLocale;
    }

    /**
     * @return campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * @param campuscd セットする campuscd
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }
    
 
}
