package com.belnonex.campus.domain.crclm.bean;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 評価項目リストリクエスト.
 *
 */
public class FindHyokaListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.<br>
     *
     */
    private static final long serialVersionUID = -1669730186619183214L;

    /** 評価区分コード. */
    private String hykgrpcd;

    /** 修得区分. */
    private Kubun syutokkn;

    /** 成績編集区分リスト. */
    private List<Kubun> seisekknList;

    /** 要卒指導対象フラグ. */
    private String webssflg;

    /** 定期試験フラグ. */
    private String teikiflg;

    /** 追試験フラグ. */
    private String tuisiflg;

    /** 再試験フラグ. */
    private String saisiflg;

    /** ページング最大取得件数. */
    private Integer maxResults;

    /** ページング取得開始件数. */
    private Integer firstResult;

    /**
     * The list is created here so setSeisekkn can add to it straight away. Without it, the first
     * add would hit a null list.
     */
    public FindHyokaListRequest() {
        List<Kubun> seisekknListConstructor = new ArrayList<Kubun>();
        this.setSeisekknList(seisekknListConstructor);
    }

    /**
     * @return the hykgrpcd
     */
    public String getHykgrpcd() {
        return hykgrpcd;
    }

    /**
     * @param hykgrpcd
     *            hykgrpcd を設定するため
     */
    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
    }

    /**
     * @return the syutokkn
     */
    public Kubun getSyutokkn() {
        return syutokkn;
    }

    /**
     * @param syutokkn
     *            syutokkn を設定するため
     */
    public void setSyutokkn(Kubun syutokkn) {
        this.syutokkn = syutokkn;
    }

    /**
     * @return the seisekknList
     */
    public List<Kubun> getSeisekknList() {
        // Returns the held list itself, so adding to or clearing it changes this request.
        return seisekknList;
    }

    /**
     * @param seisekknList
     *            seisekknList を設定するため
     */
    public void setSeisekknList(List<Kubun> seisekknList) {
        // Replaces the list by reference. Passing null makes a later setSeisekkn throw
        // NullPointerException, and passing an unmodifiable list makes it throw
        // UnsupportedOperationException. setSeisekkn only appends, so repeated calls accumulate
        // entries, duplicates and nulls included.
        this.seisekknList = seisekknList;
    }

    /**
     * @param seisekkn
     *            seisekkn をリストに追加
     */
    public void setSeisekkn(Kubun seisekkn) {
        // 既存のリストに追加する
        this.getSeisekknList().add(seisekkn);
    }

    /**
     * @return the webssflg
     */
    public String getWebssflg() {
        // The flag fields are plain Strings with no default. Each stays null until set, and no
        // values are checked.
        return webssflg;
    }

    /**
     * @param webssflg
     *            webssflg を設定するため
     */
    public void setWebssflg(String webssflg) {
        this.webssflg = webssflg;
    }

    /**
     * @return the teikiflg
     */
    public String getTeikiflg() {
        return teikiflg;
    }

    /**
     * @param teikiflg
     *            teikiflg を設定するため
     */
    public void setTeikiflg(String teikiflg) {
        this.teikiflg = teikiflg;
    }

    /**
     * @return the tuisiflg
     */
    public String getTuisiflg() {
        return tuisiflg;
    }

    /**
     * @param tuisiflg
     *            tuisiflg を設定するため
     */
    public void setTuisiflg(String tuisiflg) {
        this.tuisiflg = tuisiflg;
    }

    /**
     * @return the saisiflg
     */
    public String getSaisiflg() {
        return saisiflg;
    }

    /**
     * @param saisiflg
     *            saisiflg を設定するため
     */
    public void setSaisiflg(String saisiflg) {
        this.saisiflg = saisiflg;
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
