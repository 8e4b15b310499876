package com.belnonex.campus.system.syusy.intn.intu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * [企業一覧]画面リクエストクラス
 *
 *
 */
public class FindIntrnListRequest implements Serializable, Pagable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 724453349746251303L;

    /** 取得最大検索結果件数 */
    private Integer maxResults;
    /** 取得最大検索結果スタートカウンタ位置 */
    private Integer firstResult;

    /** 就年(From) */
    private Integer syunenF;
    /** 就年(To) */
    private Integer syunenT;
    /** 詳細契機 */
    private String kokaiflg;
    /** 契機コード */
    private String kigyoucd;
    /** 契機コード配列 */
    private String[] kigyoucds = new String[0];
    /** 契機コード（FROM） */
    private String kigyoucdFrom;
    /** 契機コード（TO）　*/
    private String kigyoucdTo;
    /** 契機名称 */
    private String kignam;
    /** 団体グループCD */
    private String intgrpcd;
    /** 団体名 */
    private String dantainm;
    /** 部署名 */
    private String section;
    /** 誘い文句 */
    private String inttheme;
    /** 申込期間(From) */
    private Date mkkknF;
    /** 申込期間(To) */
    private Date mkkknT;
    /** 単位フラグ */
    private String taniflg;

    /**
     * @return dantainm
     */
    public String getDantainm() {
        return dantainm;
    }
    /**
     * @param dantainm 設定する dantainm
     */
    public void setDantainm(String dantainm) {
        this.dantainm = dantainm;
    }
    /**
     * @return intgrpcd
     */
    public String getIntgrpcd() {
        return intgrpcd;
    }
    /**
     * @param intgrpcd 設定する intgrpcd
     */
    public void setIntgrpcd(String intgrpcd) {
        this.intgrpcd = intgrpcd;
    }
    /**
     * @return inttheme
     */
    public String getInttheme() {
        return inttheme;
    }
    /**
     * @param inttheme 設定する inttheme
     */
    public void setInttheme(String inttheme) {
        this.inttheme = inttheme;
    }
    /**
     * @return kignam
     */
    public String getKignam() {
        return kignam;
    }
    /**
     * @param kignam 設定する kignam
     */
    public void setKignam(String kignam) {
        this.kignam = kignam;
    }
    /**
     * @return kigyoucd
     */
    public String getKigyoucd() {
        return kigyoucd;
    }
    /**
     * @param kigyoucd 設定する kigyoucd
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * Likeの時に利用する企業コード
     * @return
     */
    public String getKigyoucdLike(){
        // An empty code is passed through unchanged rather than turned into a bare "%", which in
        // SQL LIKE would match every code.
        if (StringUtil.isEmpty(getKigyoucd())) {
            return getKigyoucd();
        } else {
            // This gives a prefix match: "A01" becomes "A01%". A "%" or "_" already inside the
            // code also acts as a LIKE wildcard.
            return getKigyoucd() + "%";
        }
    }

    /**
     * @return kigyoucdFrom
     */
    public String getKigyoucdFrom() {
        return kigyoucdFrom;
    }
    /**
     * @param kigyoucdFrom 設定する kigyoucdFrom
     */
    public void setKigyoucdFrom(String kigyoucdFrom) {
        this.kigyoucdFrom = kigyoucdFrom;
    }
    /**
     * @return kigyoucds
     */
    public String[] getKigyoucds() {
        // Returns the stored array itself, so changes the caller makes to it show up in this
        // request.
        return kigyoucds;
    }
    /**
     * @param kigyoucds 設定する kigyoucds
     */
    public void setKigyoucds(String[] kigyoucds) {
        // The field starts as an empty array, but this setter also accepts null, so readers cannot
        // assume a non-null array.
        this.kigyoucds = kigyoucds;
    }

    /**
     * @return kigyoucdTo
     */
    public String getKigyoucdTo() {
        return kigyoucdTo;
    }
    /**
     * @param kigyoucdTo 設定する kigyoucdTo
     */
    public void setKigyoucdTo(String kigyoucdTo) {
        this.kigyoucdTo = kigyoucdTo;
    }
    /**
     * @return kokaiflg
     */
    public String getKokaiflg() {
        return kokaiflg;
    }
    /**
     * @param kokaiflg 設定する kokaiflg
     */
    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }
    /**
     * @return mkkknF
     */
    public Date getMkkknF() {
        return mkkknF;
    }
    /**
     * @param mkkknF 設定する mkkknF
     */
    public void setMkkknF(Date mkkknF) {
        // The Date is stored by reference, not copied, so later changes to the caller's object
        // alter this bound.
        this.mkkknF = mkkknF;
    }
    /**
     * @return mkkknT
     */
    public Date getMkkknT() {
        return mkkknT;
    }
    /**
     * @param mkkknT 設定する mkkknT
     */
    public void setMkkknT(Date mkkknT) {
        this.mkkknT = mkkknT;
    }
    /**
     * @return section
     */
    public String getSection() {
        return section;
    }
    /**
     * @param section 設定する section
     */
    public void setSection(String section) {
        this.section = section;
    }
    /**
     * @return syunenF
     */
    public Integer getSyunenF() {
        return syunenF;
    }
    /**
     * @param syunenF 設定する syunenF
     */
    public void setSyunenF(Integer syunenF) {
        // No order between syunenF and syunenT is checked here, and either bound may be left null.
        this.syunenF = syunenF;
    }
    /**
     * @return syunenT
     */
    public Integer getSyunenT() {
        return syunenT;
    }
    /**
     * @param syunenT 設定する syunenT
     */
    public void setSyunenT(Integer syunenT) {
        this.syunenT = syunenT;
    }
    /**
     * @return taniflg
     */
    public String getTaniflg() {
        return taniflg;
    }
    /**
     * @param taniflg 設定する taniflg
     */
    public void setTaniflg(String taniflg) {
        this.taniflg = taniflg;
    }
    /**
     * 取得検索スタートカウンタ位置.
     *
     * @return firstResult 取得検索スタートカウンタ位置.
     */
    public Integer getFirstResult() {
        // Both paging values start as null; nothing in this class supplies a default offset or
        // page size.
        return firstResult;
    }
    /**
     * 取得検索スタートカウンタ位置を設定する.
     *
     * @param firstResult 取得検索スタートカウンタ位置を設定する.
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
    /**
     * 取得最大検索結果件数を取得する.
     *
     * @return maxResults 取得最大検索結果件数を取得する.
     */
    public Integer getMaxResults() {
        return maxResults;
    }
    /**
     * 取得最大検索結果件数を設定する.
     *
     * @param maxResults 取得最大検索結果件数を設定する.
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
