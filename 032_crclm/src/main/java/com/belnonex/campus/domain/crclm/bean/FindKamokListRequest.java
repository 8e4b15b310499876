package com.belnonex.campus.domain.crclm.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 科目リストリクエスト.
 *
 */
public class FindKamokListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.<br>
     *
     */
    private static final long serialVersionUID = -6136687738939919799L;

    /** 科目種別コード. */
    private String kamsyucd;

    /** 科目コード条件モード. */
    private Integer kamokucdMode;

    /** 科目コード. */
    private String kamokucd;

    /** 科目コード（複数指定）. */
    private String[] kamokucds = new String[0];

    /** 科目コード From. */
    private String kamokucdFrom;

    /** 科目コード To. */
    private String kamokucdTo;

    /**
     * 科目コードをCSVアップロードファイルから取得する場合のCSVの項目値.
     *
     */
    private String mappingFromKamokucdMulti;

    /**
     * 科目コードをCSVアップロードファイルから取得する場合のファイルパス.
     *
     */
    private String mappingFromKamokucdFilePath;

    /** 科目名条件モード. */
    private Integer kamnamMode;

    /** 科目名. */
    private String kamnam;

    /** 科目名直接指定. */
    private String kamnamDirect;

    /** 科目詳細：科目構成　履修年度 - From. */
    private Integer crcnenF;

    /** 科目詳細：科目構成　履修年度 - To. */
    private Integer crcnenT;

    /** 科目分類コード. */
    private String kambunkn;

    /** 科目部門コード. */
    private String kambuncd;

    /** グレードコード. */
    private String gradeCd;

    /** 科目詳細：科目構成　履修年次の最大値. */
    private String maxgrdcd;

    /**
     * 科目詳細の所属年度をCSVアップロードファイルから取得する場合のCSVの項目値.
     *
     */
    private Integer mappingFromSyozkNendo;

    /** 設置CD. */
    private String settiCd;

    /** 所属CD1. */
    private String syozkcd1;

    /** 所属CD2. */
    private String syozkcd2;

    /** 所属CD3. */
    private String syozkcd3;

    /** 所属CD4. */
    private String syozkcd4;

    /** 所属CD5. */
    private String syozkcd5;

    /** 履修上限単位数. */
    private String rsujyukn;

    /** 修得上限単位数. */
    private String syujyukn;

    /** 履修重複単位. */
    private String rsulmtkn;

    /** 再履修単位数. */
    private String retrsukn;

    /** 履修重複不可フラグ. */
    private String rtsrfflg;

    /** 履修重複不可の複数可フラグ. */
    private String rttsgflg;

    /** 学外有効単位数. */
    private String gairsukn;

    /** 表示順. */
    private String sortNo;

    /** ページング最大取得件数. */
    private Integer maxResults;

    /** ページング取得開始件数. */
    private Integer firstResult;

    // getter/setter

    /**
     * @return the crcnenF
     */
    public Integer getCrcnenF() {
        // The year bounds are boxed and may each be null. Nothing checks that From is not above
        // To.
        return crcnenF;
    }

    /**
     * @param crcnenF
     *            the crcnenF to set
     */
    public void setCrcnenF(Integer crcnenF) {
        this.crcnenF = crcnenF;
    }

    /**
     * @return the crcnenT
     */
    public Integer getCrcnenT() {
        return crcnenT;
    }

    /**
     * @param crcnenT
     *            the crcnenT to set
     */
    public void setCrcnenT(Integer crcnenT) {
        this.crcnenT = crcnenT;
    }

    /**
     * @return the gradeCd
     */
    public String getGradeCd() {
        // gradeCd and maxgrdcd are separate Strings. Neither is derived from or checked against
        // the other.
        return gradeCd;
    }

    /**
     * @param gradeCd
     *            to 設定するため gradeCd
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return the kambuncd
     */
    public String getKambuncd() {
        return kambuncd;
    }

    /**
     * @param kambuncd
     *            to kambuncd を設定するため
     */
    public void setKambuncd(String kambuncd) {
        this.kambuncd = kambuncd;
    }

    /**
     * @return the kambunkn
     */
    public String getKambunkn() {
        return kambunkn;
    }

    /**
     * @param kambunkn
     *            to kambunkn を設定するため
     */
    public void setKambunkn(String kambunkn) {
        this.kambunkn = kambunkn;
    }

    /**
     * @return the kamnamMode
     */
    public Integer getKamnamMode() {
        return kamnamMode;
    }

    /**
     * @param kamnamMode
     *            the kamnamMode to set
     */
    public void setKamnamMode(Integer kamnamMode) {
        this.kamnamMode = kamnamMode;
    }

    /**
     * @return the kamnam
     */
    public String getKamnam() {
        return kamnam;
    }

    /**
     * @param kamnam
     *            the kamnam to set
     */
    public void setKamnam(String kamnam) {
        this.kamnam = kamnam;
    }

    /**
     * @return the kamnamDirect
     */
    public String getKamnamDirect() {
        return kamnamDirect;
    }

    /**
     * @param kamnamDirect
     *            the kamnamDirect to set
     */
    public void setKamnamDirect(String kamnamDirect) {
        this.kamnamDirect = kamnamDirect;
    }

    /**
     * @return the kamokucdMode
     */
    public Integer getKamokucdMode() {
        // This is a boxed Integer, so it is null until set. The values it may take are not defined
        // in this class.
        return kamokucdMode;
    }

    /**
     * @param kamokucdMode
     *            the kamokucdMode to set
     */
    public void setKamokucdMode(Integer kamokucdMode) {
        this.kamokucdMode = kamokucdMode;
    }

    /**
     * @return the kamokucd
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * @param kamokucd
     *            the kamokucd to set
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * @return LIKE用kamokucd
     */
    public String getKamokucdLike() {
        // A code that StringUtil.isEmpty treats as empty is returned unchanged, so no pattern is
        // built from it. Otherwise "%" is appended for a prefix match, e.g. "K10" gives "K10%".
        // Only kamokucd is read; kamokucds and the From/To range play no part.
        if (StringUtil.isEmpty(this.getKamokucd())) {
            return this.getKamokucd();
        } else {
            return this.getKamokucd() + "%";
        }

    }

    /**
     * 単一kamokucdの設定
     *
     * @param kamokucdSingle
     *            単一kamokucd
     */
    public void setKamokucdSingle(String kamokucdSingle) {
        // Empty input resets the array to a new empty array rather than null, so getKamokucds
        // needs no null check. A non-empty code becomes a one-element array, e.g. "K10" gives
        // {"K10"}. Earlier values are replaced, not appended to.
        if (StringUtil.isEmpty(kamokucdSingle)) {
            this.kamokucds = new String[0];
        } else {
            // 科目CDを配列化する
            this.setKamokucds(kamokucdSingle);
        }
    }

    /**
     * @return the kamokucds
     */
    public String[] getKamokucds() {
        // Returns the held array itself. It starts as an empty array, and the setters shown never
        // leave it null.
        return kamokucds;
    }

    /**
     * @param kamokucds
     *            the kamokucds to set
     */
    public void setKamokucds(String... kamokucds) {
        // An explicit null array is turned into an empty array so the field stays non-null. Called
        // with no arguments, varargs already supplies an empty array.
        if (kamokucds == null) {
            this.kamokucds = new String[0];
        } else {
            // The caller's array is stored by reference, not copied, so later changes to it show
            // through getKamokucds.
            this.kamokucds = kamokucds;
        }
    }

    /**
     * @return the kamokucdFrom
     */
    public String getKamokucdFrom() {
        return kamokucdFrom;
    }

    /**
     * @param kamokucdFrom
     *            the kamokucdFrom to set
     */
    public void setKamokucdFrom(String kamokucdFrom) {
        // From and To are stored independently. Nothing here checks that both are set or that From
        // is not above To.
        this.kamokucdFrom = kamokucdFrom;
    }

    /**
     * @return the kamokucdTo
     */
    public String getKamokucdTo() {
        return kamokucdTo;
    }

    /**
     * @param kamokucdTo
     *            the kamokucdTo to set
     */
    public void setKamokucdTo(String kamokucdTo) {
        this.kamokucdTo = kamokucdTo;
    }

    /**
     * @return the mappingFromKamokucdMulti
     */
    public String getMappingFromKamokucdMulti() {
        // Only the CSV mapping value and file path are held. Nothing in this class reads the file
        // or fills kamokucds from it.
        return mappingFromKamokucdMulti;
    }

    /**
     * @param mappingFromKamokucdMulti
     *            the mappingFromKamokucdMulti to set
     */
    public void setMappingFromKamokucdMulti(String mappingFromKamokucdMulti) {
        this.mappingFromKamokucdMulti = mappingFromKamokucdMulti;
    }
    
    /**
     * @return the mappingFromKamokucdFilePath
     */
    public String getMappingFromKamokucdFilePath() {
        return mappingFromKamokucdFilePath;
    }

    /**
     * @param mappingFromKamokucdFilePath
     *            the mappingFromKamokucdFilePath to set
     */
    public void setMappingFromKamokucdFilePath(String mappingFromKamokucdFilePath) {
        this.mappingFromKamokucdFilePath = mappingFromKamokucdFilePath;
    }

    /**
     * @return kamsyucd
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * @param kamsyucd
     *            を設定
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * @return the maxgrdcd
     */
    public String getMaxgrdcd() {
        // This is held as a String, so any numeric comparison must parse it first.
        return maxgrdcd;
    }

    /**
     * @param maxgrdcd
     *            to maxgrdcd を設定するため
     */
    public void setMaxgrdcd(String maxgrdcd) {
        this.maxgrdcd = maxgrdcd;
    }

    /**
     * @return the mappingFromSyozkNendo
     */
    public Integer getMappingFromSyozkNendo() {
        return mappingFromSyozkNendo;
    }

    /**
     * @param mappingFromSyozkNendo
     *            the mappingFromSyozkNendo to set
     */
    public void setMappingFromSyozkNendo(Integer mappingFromSyozkNendo) {
        this.mappingFromSyozkNendo = mappingFromSyozkNendo;
    }

    /**
     * @return the settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd
     *            settiCd to set
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return the syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1
     *            the syozkcd1 to set
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return the syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2
     *            the syozkcd2 to set
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return the syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3
     *            the syozkcd3 to set
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return the syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4
     *            the syozkcd4 to set
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return the syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5
     *            the syozkcd5 to set
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return the gairsukn
     */
    public String getGairsukn() {
        // The unit-count fields are all Strings, not numbers. They are stored as given, and any
        // parsing or range check is left to the reader.
        return gairsukn;
    }

    /**
     * @param gairsukn
     *            the gairsukn to set
     */
    public void setGairsukn(String gairsukn) {
        this.gairsukn = gairsukn;
    }

    /**
     * @return the retrsukn
     */
    public String getRetrsukn() {
        return retrsukn;
    }

    /**
     * @param retrsukn
     *            the retrsukn to set
     */
    public void setRetrsukn(String retrsukn) {
        this.retrsukn = retrsukn;
    }

    /**
     * @return the rsujyukn
     */
    public String getRsujyukn() {
        return rsujyukn;
    }

    /**
     * @param rsujyukn
     *            the rsujyukn to set
     */
    public void setRsujyukn(String rsujyukn) {
        this.rsujyukn = rsujyukn;
    }

    /**
     * @return the rsulmtkn
     */
    public String getRsulmtkn() {
        return rsulmtkn;
    }

    /**
     * @param rsulmtkn
     *            the rsulmtkn to set
     */
    public void setRsulmtkn(String rsulmtkn) {
        this.rsulmtkn = rsulmtkn;
    }

    /**
     * @return the sortNo
     */
    public String getSortNo() {
        // sortNo is a String here, unlike the Integer sortNo of BunyaResponse, so any numeric
        // order must be parsed by the reader.
        return sortNo;
    }

    /**
     * @param sortNo
     *            sortNo を設定するため
     */
    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * @return syujyukn
     */
    public String getSyujyukn() {
        return syujyukn;
    }

    /**
     * @param syujyukn
     *            を設定
     */
    public void setSyujyukn(String syujyukn) {
        this.syujyukn = syujyukn;
    }

    /**
     * @return the rtsrfflg
     */
    public String getRtsrfflg() {
        // The two flags are plain Strings, stored as given. Nothing here checks their values or
        // ties one to the other.
        return rtsrfflg;
    }

    /**
     * @param rtsrfflg
     *            to 設定するため rtsrfflg
     */
    public void setRtsrfflg(String rtsrfflg) {
        this.rtsrfflg = rtsrfflg;
    }

    /**
     * @return the rttsgflg
     */
    public String getRttsgflg() {
        return rttsgflg;
    }

    /**
     * @param rttsgflg
     *            to 設定するため rttsgflg
     */
    public void setRttsgflg(String rttsgflg) {
        this.rttsgflg = rttsgflg;
    }

    /**
     * @return the firstResult
     */
    public Integer getFirstResult() {
        // These paging values also serve FindCrkmrListRequest and FindCrtkmListRequest, which
        // inherit them. Both are boxed, may be null, and get no default or bounds check.
        return firstResult;
    }

    /**
     * @param firstResult
     *            the firstResult to set
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return the maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults
     *            the maxResults to set
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
