package com.belnonex.campus.system.jkcmn.kihn.rnju.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 勤務パターン検索条件
 */
public class KihnRnjuRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = -53245646384760151L;

    /** ページング開始行 */
    private Integer firstResult;

    /** 表示行数 */
    private Integer maxResults;

    /** 処理年 */
    private String syorinen;

    /** 勤務パターンコード */
    private String kinmptcd;

    /**
     * ページング開始行を取得します。
     * @return ページング開始行
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * ページング開始行を設定します。
     * @param firstResult ページング開始行
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 表示行数を取得します。
     * @return 表示行数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 表示行数を設定します。
     * @param maxResults 表示行数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 処理年を取得します。
     * @return 処理年
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 処理年を設定します。
     * @param syorinen 処理年
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 勤務パターンコードを取得します。
     * @return 勤務パターンコード
     */
    public String getKinmptcd() {
        return kinmptcd;
    }

    /**
     * 勤務パターンコードを設定します。
     * @param kinmptcd 勤務パターンコード
     */
    public void setKinmptcd(String kinmptcd) {
        this.kinmptcd = kinmptcd;
    }
}
