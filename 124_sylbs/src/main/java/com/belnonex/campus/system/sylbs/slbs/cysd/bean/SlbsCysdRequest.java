package com.belnonex.campus.system.sylbs.slbs.cysd.bean;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 調査ダウンロードのリクエスト
 */
public class SlbsCysdRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 開始位置 */
    private Integer firstResult;

    /** 件数 */
    private Integer maxResults;

    /** ダウンロード年度 */
    private Integer downloadNendo;

    /** 対象の教員 */
    private List<KyosyBean> targets;

    /**
     * 開始位置を返します。
     * 
     * @return 開始位置
     */
    public Integer getFirstResult() {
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
     * 件数を返します。
     * 
     * @return 件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 件数をセットします。
     * 
     * @param maxResults
     *            件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * ダウンロード年度を返します。
     * 
     * @return ダウンロード年度
     */
    public Integer getDownloadNendo() {
        return downloadNendo;
    }

    /**
     * ダウンロード年度をセットします。
     * 
     * @param downloadNendo
     *            ダウンロード年度
     */
    public void setDownloadNendo(Integer downloadNendo) {
        this.downloadNendo = downloadNendo;
    }

    /**
     * 対象の教員を返します。
     * 
     * @return 対象の教員
     */
    public List<KyosyBean> getTargets() {
        return targets;
    }

    /**
     * 対象の教員をセットします。
     * 
     * @param targets
     *            対象の教員
     */
    public void setTargets(List<KyosyBean> targets) {
        this.targets = targets;
    }
}
