package com.belnonex.campus.domain.codes.request;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries syukeikn both as a single value and as the list syukeikns. The two are set separately
 * and are not kept in step.
 */
public class FindGksykListRequest implements Pagable, Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = -5041697170099200420L;

    /** input value firstResult */
    private Integer firstResult;

    /** input value maxResults */
    private Integer maxResults;

    /** input value settiCd */
    private String settiCd;

    /** input value syozkcd1 */
    private String syozkcd1;

    /** input value syozkcd2 */
    private String syozkcd2;

    /** input value syozkcd3 */
    private String syozkcd3;

    /** input value syozkcd4 */
    private String syozkcd4;

    /** input value syozkcd5 */
    private String syozkcd5;

    /** input value sykeinen */
    private Integer sykeinen;

    /** input value syukeino */
    private Integer syukeino;

    /** input value systemkn */
    private String systemkn;

    /**
     * Starts empty rather than null. Only setSyukeikns(null) can make it null.
     */
    private String[] syukeikns = new String[0];

    private String syukeikn;

    /**
     * @return firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult
     *            firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults
     *            maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd
     *            settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1
     *            syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2
     *            syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3
     *            syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4
     *            syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5
     *            syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return syukeikns
     */
    public String[] getSyukeikns() {
        return syukeikns;
    }

    /**
     * @return syukeino
     */
    public Integer getSyukeino() {
        return syukeino;
    }

    /**
     * @param syukeino
     *            syukeino
     */
    public void setSyukeino(Integer syukeino) {
        this.syukeino = syukeino;
    }

    /**
     * @param syukeikns
     *            syukeikns
     */
    public void setSyukeikns(String[] syukeikns) {
        // Stores the array as given, with no category check and no null normalization, unlike
        // setSyukeiknsByKubun.
        this.syukeikns = syukeikns;
    }

    /**
     * @param syukeikns
     *            syukeikns
     */
    public void setSyukeiknsByKubun(Kubun... syukeikns) throws IllegalArgumentException {
        // A null argument clears the list to an empty array instead of storing null.
        if (syukeikns == null) {
            this.syukeikns = new String[0];
            return;
        }

        List<String> zaisekknList = new ArrayList<String>();
        // Every Kubun must belong to GAKSESYUKEI. The first one outside it makes Assert.isTrue
        // throw, and the field then keeps its previous value.
        for (Kubun syukeikn : syukeikns) {
            // The message arguments are evaluated before the check runs. A null element therefore
            // throws NullPointerException here, not the assertion error.
            Assert.isTrue(KubunCommonCategory.GAKSESYUKEI.containsKubun(syukeikn), String.format("集計区分を指定してください[kubun=%s]", syukeikn
                    .getDefinedName()));
            // Only the Kubun value string is kept, not the Kubun itself.
            zaisekknList.add(syukeikn.getValue());
        }

        // The field is assigned only after every element has passed, so a failure part way through
        // never leaves a partial list.
        this.syukeikns = zaisekknList.toArray(new String[0]);
    }

    /**
     * @return sykeinen
     */
    public Integer getSykeinen() {
        return sykeinen;
    }

    /**
     * @param sykeinen
     *            sykeinen
     */
    public void setSykeinen(Integer sykeinen) {
        this.sykeinen = sykeinen;
    }

    /**
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * @param systemkn
     *            systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @return syukeikn
     */
    public String getSyukeikn() {
        return syukeikn;
    }

    /**
     * @param syukeikn
     *            syukeikn
     */
    public void setSyukeikn(String syukeikn) {
        this.syukeikn = syukeikn;
    }

}
