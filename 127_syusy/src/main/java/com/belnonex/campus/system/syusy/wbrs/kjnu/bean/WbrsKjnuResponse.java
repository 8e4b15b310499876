package com.belnonex.campus.system.syusy.wbrs.kjnu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 求人情報一覧検索結果Beanクラス
 */
public class WbrsKjnuResponse implements Serializable {

    /**
     * version uid
     */
    private static final long serialVersionUID = -8209385619911624820L;

    /**
     * jignamC
     */
    private String jignamC;

    /**
     * jigyonum
     */
    private String jigyonum;

    /**
     * kapplydy
     */
    private Date kapplydy;

    /**
     * kignamC
     */
    private String kignamC;

    /**
     * kigyoucd
     */
    private String kigyoucd;

    /**
     * ksinsakn
     */
    private String ksinsakn;

    /**
     * kyujinen
     */
    private Integer kyujinen;

    /**
     * kyuseqno
     */
    private Integer kyuseqno;

    /**
     * obokknF
     */
    private Date obokknF;

    /**
     * obokknT
     */
    private Date obokknT;

    /**
     * getter 求人票受理日
     * @return 求人票受理日
     */
    public Date getKapplydy() {
        // Returns the stored Date instance itself, so a caller that mutates it also changes this
        // bean. The field is null until the setter is called.
        return kapplydy;
    }

    /**
     * setter 求人票受理日
     * @param kapplydy 求人票受理日
     */
    public void setKapplydy(Date kapplydy) {
        // Keeps the caller's Date reference as given. Later changes the caller makes to that
        // object show up here too.
        this.kapplydy = kapplydy;
    }

    /**
     * getter 募集開始日
     * @return 募集開始日
     */
    public Date getObokknF() {
        // Shares the internal Date just like the receipt date. Nothing here checks that the start
        // date comes before the end date.
        return obokknF;
    }

    /**
     * setter 募集開始日
     * @param obokknF 募集開始日
     */
    public void setObokknF(Date obokknF) {
        this.obokknF = obokknF;
    }

    /**
     * getter 募集終了日
     * @return 募集終了日
     */
    public Date getObokknT() {
        // The end date is also returned by reference and may be null. No ordering against the
        // start date is enforced in this bean.
        return obokknT;
    }

    /**
     * setter 募集終了日
     * @param obokknT 募集終了日
     */
    public void setObokknT(Date obokknT) {
        this.obokknT = obokknT;
    }

    /**
     * getter ksinsakn
     * @return ksinsakn
     */
    public String getKsinsakn() {
        return ksinsakn;
    }

    /**
     * setter ksinsakn
     * @param ksinsakn ksinsakn
     */
    public void setKsinsakn(String ksinsakn) {
        this.ksinsakn = ksinsakn;
    }

    /**
     * getter jigyonum
     * @return jigyonum
     */
    public String getJigyonum() {
        return jigyonum;
    }

    /**
     * setter jigyonum
     * @param jigyonum jigyonum
     */
    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }

    /**
     * getter kignamC
     * @return kignamC
     */
    public String getKignamC() {
        return kignamC;
    }

    /**
     * setter kignamC
     * @param kignamC kignamC
     */
    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    /**
     * getter kyujinen
     * @return kyujinen
     */
    public Integer getKyujinen() {
        // Both numeric fields are Integer rather than int, so they can be null and callers must
        // check before unboxing.
        return kyujinen;
    }

    /**
     * setter kyujinen
     * @param kyujinen kyujinen
     */
    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
    }

    /**
     * getter kyuseqno
     * @return kyuseqno
     */
    public Integer getKyuseqno() {
        // Returns null until a value is set. Unboxing it into an int without a check throws
        // NullPointerException.
        return kyuseqno;
    }

    /**
     * setter kyuseqno
     * @param kyuseqno kyuseqno
     */
    public void setKyuseqno(Integer kyuseqno) {
        this.kyuseqno = kyuseqno;
    }

    /**
     * getter jignamC
     * @return jignamC
     */
    public String getJignamC() {
        return jignamC;
    }

    /**
     * setter jignamC
     * @param jignamC jignamC
     */
    public void setJignamC(String jignamC) {
        this.jignamC = jignamC;
    }

    /**
     * getter kigyoucd
     * @return kigyoucd
     */
    public String getKigyoucd() {
        return kigyoucd;
    }

    /**
     * setter kigyoucd
     * @param kigyoucd kigyoucd
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }
}
