package com.belnonex.campus.system.kyuyo.syoy.ksdb.bean;

import java.io.Serializable;

/**
 * Summary row per 技法区分 and 拠点, with three parallel 業務 blocks of 基準, 現 and 比較 報酬 plus a total.
 * Totals are stored as given: setting kihnkyo1 to 100 and genbkyo1 to 90 leaves total1 null until
 * setTotal1 is called.
 */
public class SyoyKsdbHyoujunLogResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4741555024929075150L;

    /** 技法区分 */
    private String gkkigono;

    /** 拠点 */
    private String kyosaino;

    /** 拠点名（漢字） */
    private String kounamK;

    /** 業務1の基準報酬 */
    private Integer kihnkyo1;

    /** 業務1の現報酬 */
    private Integer genbkyo1;

    /** 業務1の比較報酬 */
    private Integer hiktkyo1;

    /** 業務1の合計 */
    private Integer total1;

    /** 業務2の基準報酬 */
    private Integer kihnkyo2;

    /** 業務2の現報酬 */
    private Integer genbkyo2;

    /** 業務2の比較報酬 */
    private Integer hiktkyo2;

    /** 業務2の合計 */
    private Integer total2;

    /** 業務3の基準報酬 */
    private Integer kihnkyo3;

    /** 業務3の現報酬 */
    private Integer genbkyo3;

    /** 業務3の比較報酬 */
    private Integer hiktkyo3;

    /** 業務3の合計 */
    private Integer total3;

    /**
     * @return gkkigono
     */
    public String getGkkigono() {
        // gkkigono is a single String here, while SyoyKsdbRequest carries gkkigono as a String
        // array.
        return gkkigono;
    }

    /**
     * @param gkkigono セットする gkkigono
     */
    public void setGkkigono(String gkkigono) {
        this.gkkigono = gkkigono;
    }

    /**
     * @return kyosaino
     */
    public String getKyosaino() {
        return kyosaino;
    }

    /**
     * @param kyosaino セットする kyosaino
     */
    public void setKyosaino(String kyosaino) {
        this.kyosaino = kyosaino;
    }

    /**
     * @return kounamK
     */
    public String getKounamK() {
        // The field comment names kounamK as the 拠点 name, whereas SyoyKsdbResponse labels its
        // kounamK as the applicant's name.
        return kounamK;
    }

    /**
     * @param kounamK セットする kounamK
     */
    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * @return kihnkyo1
     */
    public Integer getKihnkyo1() {
        // All amounts are Integer, so an unset amount is null, not 0; unboxing it into an int
        // throws NullPointerException.
        return kihnkyo1;
    }

    /**
     * @param kihnkyo1 セットする kihnkyo1
     */
    public void setKihnkyo1(Integer kihnkyo1) {
        this.kihnkyo1 = kihnkyo1;
    }

    /**
     * @return genbkyo1
     */
    public Integer getGenbkyo1() {
        return genbkyo1;
    }

    /**
     * @param genbkyo1 セットする genbkyo1
     */
    public void setGenbkyo1(Integer genbkyo1) {
        this.genbkyo1 = genbkyo1;
    }

    /**
     * @return hiktkyo1
     */
    public Integer getHiktkyo1() {
        return hiktkyo1;
    }

    /**
     * @param hiktkyo1 セットする hiktkyo1
     */
    public void setHiktkyo1(Integer hiktkyo1) {
        this.hiktkyo1 = hiktkyo1;
    }

    /**
     * @return total1
     */
    public Integer getTotal1() {
        // Nothing here checks total1 against kihnkyo1, genbkyo1 or hiktkyo1; the same holds for
        // blocks 2 and 3.
        return total1;
    }

    /**
     * @param total1 セットする total1
     */
    public void setTotal1(Integer total1) {
        this.total1 = total1;
    }

    /**
     * @return kihnkyo2
     */
    public Integer getKihnkyo2() {
        // Block 2 accessors mirror block 1 one for one; keep the three blocks in step when adding
        // a field.
        return kihnkyo2;
    }

    /**
     * @param kihnkyo2 セットする kihnkyo2
     */
    public void setKihnkyo2(Integer kihnkyo2) {
        this.kihnkyo2 = kihnkyo2;
    }

    /**
     * @return genbkyo2
     */
    public Integer getGenbkyo2() {
        return genbkyo2;
    }

    /**
     * @param genbkyo2 セットする genbkyo2
     */
    public void setGenbkyo2(Integer genbkyo2) {
        this.genbkyo2 = genbkyo2;
    }

    /**
     * @return hiktkyo2
     */
    public Integer getHiktkyo2() {
        return hiktkyo2;
    }

    /**
     * @param hiktkyo2 セットする hiktkyo2
     */
    public void setHiktkyo2(Integer hiktkyo2) {
        this.hiktkyo2 = hiktkyo2;
    }

    /**
     * @return total2
     */
    public Integer getTotal2() {
        return total2;
    }

    /**
     * @param total2 セットする total2
     */
    public void setTotal2(Integer total2) {
        this.total2 = total2;
    }

    /**
     * @return kihnkyo3
     */
    public Integer getKihnkyo3() {
        return kihnkyo3;
    }

    /**
     * @param kihnkyo3 セットする kihnkyo3
     */
    public void setKihnkyo3(Integer kihnkyo3) {
        this.kihnkyo3 = kihnkyo3;
    }

    /**
     * @return genbkyo3
     */
    public Integer getGenbkyo3() {
        return genbkyo3;
    }

    /**
     * @param genbkyo3 セットする genbkyo3
     */
    public void setGenbkyo3(Integer genbkyo3) {
        this.genbkyo3 = genbkyo3;
    }

    /**
     * @return hiktkyo3
     */
    public Integer getHiktkyo3() {
        return hiktkyo3;
    }

    /**
     * @param hiktkyo3 セットする hiktkyo3
     */
    public void setHiktkyo3(Integer hiktkyo3) {
        this.hiktkyo3 = hiktkyo3;
    }

    /**
     * @return total3
     */
    public Integer getTotal3() {
        return total3;
    }

    /**
     * @param total3 セットする total3
     */
    public void setTotal3(Integer total3) {
        this.total3 = total3;
    }

}
