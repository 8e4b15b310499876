/*
 * Search key for the decrease/increase detail view, holding one id-and-number pair per side.
 * findMeisaiZogenSearchList queries a side only when both values of its pair are non-null, so
 * leaving either value null skips that side.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.bean;

import java.io.Serializable;

/**
 * 固定資産増減明細の検索条件です。増加側と減少側の移動キーを持ちます。
 */
public class KanzSsnrZogenRequest implements Serializable {

    /** serialVersionUID: SerialVersionUID */
    private static final long serialVersionUID = -2148350934771520384L;

    /** 増加側の非会計資産移動ID */
    private Long ssnidIdZou;

    /** 増加側の非会計資産移動番号 */
    private Integer ssnidonoZou;

    /** 減少側の非会計資産移動ID */
    private Long ssnidIdGen;

    /** 減少側の非会計資産移動番号 */
    private Integer ssnidonoGen;

    /**
     * The increase pair feeds the increase-side detail list.
     */
    public Long getSsnidIdZou() {
        return ssnidIdZou;
    }

    public void setSsnidIdZou(Long ssnidIdZou) {
        this.ssnidIdZou = ssnidIdZou;
    }

    public Integer getSsnidonoZou() {
        return ssnidonoZou;
    }

    public void setSsnidonoZou(Integer ssnidonoZou) {
        this.ssnidonoZou = ssnidonoZou;
    }

    /**
     * The decrease pair feeds the decrease-side detail list.
     */
    public Long getSsnidIdGen() {
        return ssnidIdGen;
    }

    public void setSsnidIdGen(Long ssnidIdGen) {
        this.ssnidIdGen = ssnidIdGen;
    }

    public Integer getSsnidonoGen() {
        return ssnidonoGen;
    }

    public void setSsnidonoGen(Integer ssnidonoGen) {
        this.ssnidonoGen = ssnidonoGen;
    }
}
