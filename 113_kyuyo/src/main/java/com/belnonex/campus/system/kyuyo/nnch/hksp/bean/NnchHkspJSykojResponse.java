/*
 * Holds one deduction line for the insurance premium deduction declaration print. Each line pairs
 * a JSykoj record with its display text, need flag, a rounded amount, a yearly accumulated amount
 * and an old/new category name. NnchHkspDAO.findNnchHkspJSykojList returns a list of these, and
 * NnchHkspResponse stores such a list. The class is Serializable so it can travel inside that
 * response.
 */
package com.belnonex.campus.system.kyuyo.nnch.hksp.bean;

import com.belnonex.campus.domain.JSykoj;

import java.io.Serializable;
import java.math.BigDecimal;

public class NnchHkspJSykojResponse implements Serializable{

    /**
     * serialVersionUID : 世代間互換のため必要
     */
    private static final long serialVersionUID = 644797090025199568L;


    //手当所得情報
    private JSykoj jsykoj;

    //必要有無
    private String nesesikn;

    //控除内容
    private String kojoknam;

    //端数処理のあと
    private Integer haito;

    //当該入力種類にかかる年間累計控除額
    //（＝端数処理前の控除額を累計し、端数処理を行った値）
    private BigDecimal nenkanryo;


     //新旧区分名称
    private String sinkyukn;

    /**
     * コンストラクタ
     */
    public NnchHkspJSykojResponse(){
        // Leaves every field null, so the caller must fill the values through the setters.
        super();
    }



    /**
     * Sets only jsykoj, kojoknam and nesesikn; haito, nenkanryo and sinkyukn stay null until their
     * setters run. Both String parameters take kojoknam before nesesikn, so a call that swaps them
     * still compiles but stores the values in the wrong fields.
     */
    public NnchHkspJSykojResponse(JSykoj jsykoj, String kojoknam, String nesesikn){
        super();

        this.jsykoj = jsykoj;

        this.kojoknam = kojoknam;

        this.nesesikn = nesesikn;

    }

    /**
     * @return jsykoj
     */
    public JSykoj getJSykoj() {
        return this.jsykoj;
    }

    /**
     * @param jsykoj セットする jsykoj
     */
    public void setJSykoj(JSykoj jsykoj) {
        this.jsykoj = jsykoj;
    }

    /**
     * @return kojoknam
     */
    public String getKojoknam() {
        return this.kojoknam;
    }

    /**
     * @param kojoknam セットする kojoknam
     */
    public void setKojoknam(String kojoknam) {
        this.kojoknam = kojoknam;
    }

    /**
     * @return nesesikn
     */
    public String getNesesikn() {
        return this.nesesikn;
    }

    /**
     * @param nesesikn セットする nesesikn
     */
    public void setNesesikn(String nesesikn) {
        this.nesesikn = nesesikn;
    }

    /**
     * @return haito
     */
    public Integer getHaito() {
        // Returns a boxed Integer that is null unless setHaito was called, so unboxing it at the
        // call site can throw NullPointerException.
        return this.haito;
    }

    /**
     * @param haito セットする haito
     */
    public void setHaito(final Integer haito) {
        this.haito = haito;
    }

    /**
     * @return nenkanryo
     */
    public BigDecimal getNenkanryo() {
        // Null unless setNenkanryo was called; the two-argument constructor never sets it.
        return this.nenkanryo;
    }

    /**
     * @param nenkanryo セットする nenkanryo
     */
    public void setNenkanryo(final BigDecimal nenkanryo) {
        this.nenkanryo = nenkanryo;
    }


    public String getSinkyukn() {
        return sinkyukn;
    }

    public void setSinkyukn(String sinkyukn) {
        this.sinkyukn = sinkyukn;
    }

}
