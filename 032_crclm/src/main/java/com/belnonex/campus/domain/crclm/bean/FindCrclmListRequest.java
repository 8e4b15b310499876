package com.belnonex.campus.domain.crclm.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * 教育課程リストリクエスト.
 *
 */
public class FindCrclmListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.<br>
     *
     */
    private static final long serialVersionUID = 2748964061803703012L;


    /** 教育課程コード条件モード. */
    private Integer crclumcdMode;

    /** 教育課程コード. */
    private String crclumcd;

    /** 教育課程コード（複数指定）. */
    private String[] crclumcds = new String[0];

    /** 教育課程コード From. */
    private String crclumcdFrom;

    /** 教育課程コード To. */
    private String crclumcdTo;

    /**
     * 教育課程コードをCSVアップロードファイルから取得する場合のCSVの項目値.
     *
     */
    private String mappingFromCrclumcdMulti;

    /**
     * 教育課程コードをCSVアップロードファイルから取得する場合のファイルパス.
     *
     */
    private String mappingFromCrclumcdFilePath;

    /** 教育課程名条件モード. */
    private Integer crcnamMode;

    /** 教育課程名. */
    private String crcnam;

    /** 教育課程名直接指定. */
    private String crcnamDirect;

    /** 教育課程年度From. */
    private Integer crcnenF;

    /** 教育課程年度To. */
    private Integer crcnenT;

    /**
     * 教育課程の所属年度をCSVアップロードファイルから取得する場合のCSVの項目値.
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

    /** 評価グループCD. */
    private String hykgrpcd;

    /** 表示順. */
    private String sortNo;

    /** ページング最大取得件数. */
    private Integer maxResults;

    /** ページング取得開始件数. */
    private Integer firstResult;

    // getter/setter

    /**
     * @return the crclumcdMode
     */
    public Integer getCrclumcdMode() {
        // This is a boxed Integer, so it is null until set. The values it may take are not defined
        // in this class.
        return crclumcdMode;
    }

    /**
     * @param crclumcdMode
     *            the crclumcdMode to set
     */
    public void setCrclumcdMode(Integer crclumcdMode) {
        this.crclumcdMode = crclumcdMode;
    }

    /**
     * @return the crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * @param crclumcd
     *            the crclumcd to set
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return LIKE用crclumcd
     */
    public String getCrclumcdLike() {
        // A code that StringUtil.isEmpty treats as empty is returned unchanged, so no pattern is
        // built from it. Otherwise "%" is appended for a prefix match, e.g. "A01" gives "A01%".
        // Only crclumcd is read here; crclumcds and the From/To range play no part.
        if (StringUtil.isEmpty(this.getCrclumcd())) {
            return this.getCrclumcd();
        } else {
            return this.getCrclumcd() + "%";
        }

    }

    /**
     * 単一crclumcdの設定
     *
     * @param crclumcdSingle
     *            単一crclumcd
     */
    public void setCrclumcdSingle(String crclumcdSingle) {
        // Empty input resets the array to a new empty array rather than null, so getCrclumcds
        // still needs no null check. A non-empty code becomes a one-element array, e.g. "A01"
        // gives {"A01"}. Any earlier values are replaced, not appended to.
        if (StringUtil.isEmpty(crclumcdSingle)) {
            this.crclumcds = new String[0];
        } else {
            // 教育課程CDを配列化する
            this.setCrclumcds(crclumcdSingle);
        }
    }

    /**
     * @return the crclumcds
     */
    public String[] getCrclumcds() {
        // Returns the held array itself. It starts as an empty array, and the setters shown never
        // leave it null.
        return crclumcds;
    }

    /**
     * @param crclumcds
     *            the crclumcds to set
     */
    public void setCrclumcds(String... crclumcds) {
        // An explicit null array is turned into an empty array so the field stays non-null. Called
        // with no arguments, varargs already supplies an empty array.
        if (crclumcds == null) {
            this.crclumcds = new String[0];
        } else {
            // The caller's array is stored by reference, not copied, so later changes to it show
            // through getCrclumcds.
            this.crclumcds = crclumcds;
        }
    }

    /**
     * @return the crclumcdFrom
     */
    public String getCrclumcdFrom() {
        // From and To are stored independently. Nothing here checks that both are set or that From
        // is not above To.
        return crclumcdFrom;
    }

    /**
     * @param crclumcdFrom
     *            the crclumcdFrom to set
     */
    public void setCrclumcdFrom(String crclumcdFrom) {
        this.crclumcdFrom = crclumcdFrom;
    }

    /**
     * @return the crclumcdTo
     */
    public String getCrclumcdTo() {
        return crclumcdTo;
    }

    /**
     * @param crclumcdTo
     *            the crclumcdTo to set
     */
    public void setCrclumcdTo(String crclumcdTo) {
        this.crclumcdTo = crclumcdTo;
    }

    /**
     * @return the mappingFromCrclumcdMulti
     */
    public String getMappingFromCrclumcdMulti() {
        // Only the CSV mapping value and file path are held. Nothing in this class reads the file
        // or fills crclumcds from it.
        return mappingFromCrclumcdMulti;
    }

    /**
     * @param mappingFromCrclumcdMulti
     *            the mappingFromCrclumcdMulti to set
     */
    public void setMappingFromCrclumcdMulti(String mappingFromCrclumcdMulti) {
        this.mappingFromCrclumcdMulti = mappingFromCrclumcdMulti;
    }
    
    /**
     * @return the mappingFromCrclumcdFilePath
     */
    public String getMappingFromCrclumcdFilePath() {
        return mappingFromCrclumcdFilePath;
    }

    /**
     * @param mappingFromCrclumcdFilePath
     *            the mappingFromCrclumcdFilePath to set
     */
    public void setMappingFromCrclumcdFilePath(String mappingFromCrclumcdFilePath) {
        this.mappingFromCrclumcdFilePath = mappingFromCrclumcdFilePath;
    }

    /**
     * @return the crcnamMode
     */
    public Integer getCrcnamMode() {
        return crcnamMode;
    }

    /**
     * @param crcnamMode
     *            the crcnamMode to set
     */
    public void setCrcnamMode(Integer crcnamMode) {
        this.crcnamMode = crcnamMode;
    }

    /**
     * @return the crcnam
     */
    public String getCrcnam() {
        return crcnam;
    }

    /**
     * @param crcnam
     *            the crcnam to set
     */
    public void setCrcnam(String crcnam) {
        this.crcnam = crcnam;
    }

    /**
     * @return the crcnamDirect
     */
    public String getCrcnamDirect() {
        // crcnamDirect is held apart from crcnam. No accessor here links the two.
        return crcnamDirect;
    }

    /**
     * @param crcnamDirect
     *            the crcnamDirect to set
     */
    public void setCrcnamDirect(String crcnamDirect) {
        this.crcnamDirect = crcnamDirect;
    }

    /**
     * @return the crcnenF
     */
    public Integer getCrcnenF() {
        // The year bounds are boxed and may each be null. No range or order check is applied.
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
     * @return the mappingFromSyozkNendo
     */
    public Integer getMappingFromSyozkNendo() {
        // This is a boxed Integer, null until set, and kept separate from crcnenF and crcnenT.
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
     * @return the hykgrpcd
     */
    public String getHykgrpcd() {
        return hykgrpcd;
    }

    /**
     * @param hykgrpcd
     *            to 設定するため hykgrpcd
     */
    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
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
     * @return the firstResult
     */
    public Integer getFirstResult() {
        // These are paging values for Pagable. Both are boxed and may be null, and no default or
        // bounds check is applied here.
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
