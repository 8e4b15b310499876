package com.belnonex.campus.system.syusy.sinr.suip.bean;

import java.io.Serializable;

/**
 * 推薦検索のレスポンス情報です。<br>
 *
 */
public class SuisenRecordResponse implements Serializable {

    /**
     * Changing this value makes instances serialized under the current value unreadable.
     */
    private static final long serialVersionUID = -635651828002357749L;

    /**
     * Every field starts null and is filled only through its setter. This class applies no
     * defaults and no checks.
     */
    private String kigyoucd;
    private String kignamC;

    //事業所名
    private String jignamC;
    private String gaksekno;
    private String shimeiC;
    private String szknamC;
    /**
     * Held as a String, with the same name and type as the filter field in FindSuisenListRequest.
     */
    private String suihkflg;

    /**
     * These three are Integer rather than int, so each can be null when the source holds no value.
     * Unboxing them without a check can throw NullPointerException.
     */
    private Integer kyujinen;
    private Integer kyuseqno;
    private Integer sykseqno;

    /**
     * Integer, so null until set. Compare it with equals, not ==, since boxed values outside the
     * small cache are separate objects.
     */
    private Integer gakseId;

    /**
     * Kept as text rather than a number, so leading zeros and non-digit characters survive
     * unchanged.
     */
    private String jigyonum;

    /**
     * @return gakseId
     */
    public Integer getGakseId() {
        return this.gakseId;
    }

    /**
     * @param gakseId セットする gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return gaksekno
     */
    public String getGaksekno() {
        return this.gaksekno;
    }

    /**
     * @param gaksekno セットする gaksekno
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return jignamC
     */
    public String getJignamC() {
        return this.jignamC;
    }

    /**
     * @param jignamC セットする jignamC
     */
    public void setJignamC(String jignamC) {
        this.jignamC = jignamC;
    }

    /**
     * @return jigyonum
     */
    public String getJigyonum() {
        return this.jigyonum;
    }

    /**
     * @param jigyonum セットする jigyonum
     */
    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }

    /**
     * @return kignamC
     */
    public String getKignamC() {
        return this.kignamC;
    }

    /**
     * @param kignamC セットする kignamC
     */
    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    /**
     * @return kigyoucd
     */
    public String getKigyoucd() {
        return this.kigyoucd;
    }

    /**
     * @param kigyoucd セットする kigyoucd
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * @return kyujinen
     */
    public Integer getKyujinen() {
        return this.kyujinen;
    }

    /**
     * @param kyujinen セットする kyujinen
     */
    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
    }

    /**
     * @return kyuseqno
     */
    public Integer getKyuseqno() {
        return this.kyuseqno;
    }

    /**
     * @param kyuseqno セットする kyuseqno
     */
    public void setKyuseqno(Integer kyuseqno) {
        this.kyuseqno = kyuseqno;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return this.shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return suihkflg
     */
    public String getSuihkflg() {
        return this.suihkflg;
    }

    /**
     * @param suihkflg セットする suihkflg
     */
    public void setSuihkflg(String suihkflg) {
        this.suihkflg = suihkflg;
    }

    /**
     * @return sykseqno
     */
    public Integer getSykseqno() {
        return this.sykseqno;
    }

    /**
     * @param sykseqno セットする sykseqno
     */
    public void setSykseqno(Integer sykseqno) {
        this.sykseqno = sykseqno;
    }

    /**
     * @return szknamC
     */
    public String getSzknamC() {
        return this.szknamC;
    }

    /**
     * @param szknamC セットする szknamC
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

}
