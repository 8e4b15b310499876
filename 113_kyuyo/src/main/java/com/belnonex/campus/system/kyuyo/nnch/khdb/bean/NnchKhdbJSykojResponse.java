/*
 * Holds one deduction line used in calculated-income data creation. Along with the JSykoj record,
 * the rounded amount and the yearly accumulated amount, it carries its own keys: kojinId,
 * syorinen, syoritdy, kojsyucd, kojkaicd and kuchiNo. The class has only the implicit no-argument
 * constructor, so every field starts null and must be filled through the setters.
 */
package com.belnonex.campus.system.kyuyo.nnch.khdb.bean;

import com.belnonex.campus.domain.JSykoj;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 算出所得データ作成（印刷）のFBチェック用のレスポンスデータクラス.<br>
 *
 */
public class NnchKhdbJSykojResponse implements Serializable {

    private static final long serialVersionUID = 4086096123252248820L;

    //個人ID
    private Integer kojinId;

    //処理年度
    private String syorinen;

    //処理期間
    private Date syoritdy;

    //必要有無
    private String nesesikn;

    //控除種別コード
    private String kojsyucd;

    //控除回数コード
    private String kojkaicd;

    //控除内容
    private String kojoknam;

    //口座番号
    private Integer kuchiNo;

    //端数処理のあと
    private Integer haito;

    //当該入力種類にかかる年間累計控除額
    //（＝端数処理前の控除額を累計し、端数処理を行った値）
    private BigDecimal nenkanryo;

    //手当所得情報
    private JSykoj jsykoj;
     //新旧区分名称
    private String sinkyukn;

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * syorinen is stored on its own and is not derived from syoritdy, so the two agree only if the
     * code that fills this bean keeps them in step.
     */
    public String getSyorinen() {
        return syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * @param syoritdy セットする syoritdy
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    public Date getSyoritdy() {
        return syoritdy;
    }

    public String getNesesikn() {
        return nesesikn;
    }

    public void setNesesikn(String nesesikn) {
        this.nesesikn = nesesikn;
    }

    public String getKojsyucd() {
        return kojsyucd;
    }

    public void setKojsyucd(String kojsyucd) {
        this.kojsyucd = kojsyucd;
    }

    public String getKojkaicd() {
        return kojkaicd;
    }

    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
    }

    public String getKojoknam() {
        return kojoknam;
    }

    public void setKojoknam(String kojoknam) {
        this.kojoknam = kojoknam;
    }

    public Integer getKuchiNo() {
        return kuchiNo;
    }

    public void setKuchiNo(Integer kuchiNo) {
        this.kuchiNo = kuchiNo;
    }

    /**
     * Per the field comments, nenkanryo rounds the running total of unrounded amounts, so adding
     * up rounded haito values can differ from it. For example, under round-half-up, two amounts of
     * 0.4 each round to 0, yet their total of 0.8 rounds to 1.
     */
    public Integer getHaito() {
        return haito;
    }

    public void setHaito(Integer haito) {
        this.haito = haito;
    }

    public BigDecimal getNenkanryo() {
        return nenkanryo;
    }

    public void setNenkanryo(BigDecimal nenkanryo) {
        this.nenkanryo = nenkanryo;
    }

    /**
     * With a getter named getJsykoj, JavaBeans introspection names this property jsykoj. In
     * NnchHkspJSykojResponse, getJSykoj makes the property JSykoj, so mapping by property name
     * must use a different name for each class.
     */
    public JSykoj getJsykoj() {
        return jsykoj;
    }

    public void setJsykoj(JSykoj jsykoj) {
        this.jsykoj = jsykoj;
    }

    public String getSinkyukn() {
        return sinkyukn;
    }

    public void setSinkyukn(String sinkyukn) {
        this.sinkyukn = sinkyukn;
    }
}
