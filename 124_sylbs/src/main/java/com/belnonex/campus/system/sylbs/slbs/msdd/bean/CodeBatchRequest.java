/*
 * Carries the input for a code list CSV export: paging bounds through Pagable (firstResult,
 * maxResults), the campus and syllabus code kinds, and the rows to export. In
 * SlbsMsddCodePanel.exec, a new instance goes through mappingToRequest, which sets sylCodeKn and
 * camCodeKn by property name with PropertyUtil. setTargets then gets the sorted target rows, and
 * the request goes to downloadCodeCSV. No field has a default, and that path never sets the paging
 * bounds, so they stay null.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;

import java.io.Serializable;
import java.util.List;

/** コードリストエクスポートのバッチリクエストです。 */
public class CodeBatchRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = -68653689700412273L;

    /** 開始位置を表します。 */
    private Integer firstResult;

    /** 最大件数を表します。 */
    private Integer maxResults;

    /** キャンパスコード種別を表します。 */
    private String camCodeKn;

    /** シラバスコード種別を表します。 */
    private String sylCodeKn;

    /** 検索結果を表します。 */
    private List<CodeTargetBean> targets;

    /** コンストラクタ */
    public CodeBatchRequest() {
        // Leaves every field null. Callers fill it through the setters or by property name.
        super();
    }

    /**
     * キャンパスコード種別を返します。
     * 
     * @return キャンパスコード種別
     */
    public String getCamCodeKn() {
        // Null when no link type matched in SlbsMsddCodePanel.mappingToRequest, or when the
        // CamJCust branch was taken, because that branch assigns nothing.
        return camCodeKn;
    }

    /**
     * キャンパスコード種別をセットします。
     * 
     * @param camCodeKn
     *            キャンパスコード種別
     */
    public void setCamCodeKn(String camCodeKn) {
        // SlbsMsddCodePanel reaches this setter through the property name string "camCodeKn", so
        // renaming the property cuts that link.
        this.camCodeKn = camCodeKn;
    }

    /**
     * 開始位置を返します。
     * 
     * @return 開始位置
     */
    public Integer getFirstResult() {
        // Null unless a caller sets it. The code panel's export path leaves it unset.
        return firstResult;
    }

    /**
     * 開始位置をセットします。
     * 
     * @param firstResult
     *            開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大件数を返します。
     * 
     * @return 最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大件数をセットします。
     * 
     * @param maxResults
     *            最大件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * シラバスコード種別を返します。
     * 
     * @return シラバスコード種別
     */
    public String getSylCodeKn() {
        // Filled from CodeCdkanUtil.getSyllabusCodeKn for the panel's current code type, whatever
        // the link type.
        return sylCodeKn;
    }

    /**
     * シラバスコード種別をセットします。
     * 
     * @param sylCodeKn
     *            シラバスコード種別
     */
    public void setSylCodeKn(String sylCodeKn) {
        // Set through the property name "sylCodeKn" in SlbsMsddCodePanel.mappingToRequest, so the
        // name must stay in step.
        this.sylCodeKn = sylCodeKn;
    }

    /**
     * 検索結果を返します。
     * 
     * @return 検索結果
     */
    public List<CodeTargetBean> getTargets() {
        return targets;
    }

    /**
     * 検索結果をセットします。
     * 
     * @param targets
     *            検索結果
     */
    public void setTargets(List<CodeTargetBean> targets) {
        // Stores the reference it is given. exec passes the list it has just sorted, so the order
        // here is CodeTargetComparator's order.
        this.targets = targets;
    }
}
