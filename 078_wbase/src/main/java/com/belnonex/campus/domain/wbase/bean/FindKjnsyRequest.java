package com.belnonex.campus.domain.wbase.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * Paging request whose kjnsyucds field is never null. It starts as an empty array, and
 * setKjnsyucds turns null into an empty array too.
 */
public class FindKjnsyRequest implements Serializable, Pagable {

    private static final long serialVersionUID = -8252820545781885799L;

    /** 業務コード*/
    private String kjnsyucd;

    /** 業務コードFrom*/
    private String kjnsyucdFrom;

    /** 業務コードTo*/
    private String kjnsyucdTo;

    /** 業務コード群*/
    private String[] kjnsyucds = new String[0];

    /** 業務名*/
    private String kjsnam;

    /** 取得最大件数*/
    private Integer maxResults;

    /** 表示開始番号*/
    private Integer firstResult;

    /**
     * 業務コードを取得します。
     * @return 業務コード
     */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
     * 業務コードを設定します。
     * @param kjnsyucd 業務コード
     */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    /**
     * 業務コードの前方一致形式を取得します。
     * @return 業務コード(LIKE用)
     */
    public String getKjnsyucdLike() {
        // A value that StringUtil.isEmpty accepts is returned unchanged, so no pattern is built
        // for it.
        if (StringUtil.isEmpty(getKjnsyucd())) {
            return getKjnsyucd();
        }
        // This is a prefix match only: "A1" becomes "A1%". Unlike the Like getters in
        // FindConteRequest, no leading % is added.
        return getKjnsyucd() + "%";
    }

    /**
     * 業務コードFromを取得します。
     * @return 業務コードFrom
     */
    public String getKjnsyucdFrom() {
        return kjnsyucdFrom;
    }

    /**
     * 業務コードFromを設定します。
     * @param kjnsyucdFrom 業務コードFrom
     */
    public void setKjnsyucdFrom(String kjnsyucdFrom) {
        this.kjnsyucdFrom = kjnsyucdFrom;
    }

    /**
     * 業務コードToを取得します。
     * @return 業務コードTo
     */
    public String getKjnsyucdTo() {
        return kjnsyucdTo;
    }

    /**
     * 業務コードToを設定します。
     * @param kjnsyucdTo 業務コードTo
     */
    public void setKjnsyucdTo(String kjnsyucdTo) {
        this.kjnsyucdTo = kjnsyucdTo;
    }

    /**
     * 業務コード群を取得します。
     * @return 業務コード群
     */
    public String[] getKjnsyucds() {
        // Never null, but the stored array itself is returned, so a caller that modifies it
        // changes this request.
        return kjnsyucds;
    }

    /**
     * 業務コード群を設定します。nullの場合は空配列を設定します。
     * @param kjnsyucds 業務コード群
     */
    public void setKjnsyucds(String... kjnsyucds) {
        // Only an explicit null reaches this branch, because a varargs call with no arguments
        // already passes an empty array.
        if (kjnsyucds == null) {
            this.kjnsyucds = new String[0];
            return;
        }
        // The array is kept without copying, so later changes to it by the caller show through
        // here.
        this.kjnsyucds = kjnsyucds;
    }

    /**
     * 業務名を取得します。
     * @return 業務名
     */
    public String getKjsnam() {
        return kjsnam;
    }

    /**
     * 業務名を設定します。
     * @param kjsnam 業務名
     */
    public void setKjsnam(String kjsnam) {
        this.kjsnam = kjsnam;
    }

    /**
     * 表示開始番号を取得します。
     * @return 表示開始番号
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 表示開始番号を設定します。
     * @param firstResult 表示開始番号
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        // Declared by Pagable, as the @Override shows. The value is stored without range checks.
        this.firstResult = firstResult;
    }

    /**
     * 取得最大件数を取得します。
     * @return 取得最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 取得最大件数を設定します。
     * @param maxResults 取得最大件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
