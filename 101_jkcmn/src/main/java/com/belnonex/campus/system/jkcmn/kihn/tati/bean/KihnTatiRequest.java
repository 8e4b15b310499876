package com.belnonex.campus.system.jkcmn.kihn.tati.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;
import java.util.List;

/**
 * Batch request that inherits the search fields of FindJKysykListRequest and adds the values
 * below. All of it is plain mutable state with no validation or synchronization.
 */
public class KihnTatiRequest extends FindJKysykListRequest {
    /** serialVersionUID */
    private static final long serialVersionUID = 6718820988376547205L;

    /**
     * クラス初期化
     */
    public KihnTatiRequest() {
    }

    /**
     * java.util.Date is mutable, and the accessors store and return the same object. A caller that
     * changes it afterwards changes this request too.
     */
    private Date kaiteidy;

    /**
     * Three String values with no default; each stays null until its setter runs.
     */
    private String fuyoteate;
    private String tukinteate;
    private String jukyoteate;

    /**
     * Primitive int counters start at 0, so a counter nobody touched looks the same as a real
     * count of zero. They wrap to negative past Integer.MAX_VALUE. Under java.beans.Introspector,
     * getJKazokCount yields the property name JKazokCount, not jkazokCount, because two leading
     * capitals are kept. The same holds for the other J-prefixed counters.
     */
    private int jkazokCount;
    private int jknbtCount;
    private int jktcskCount;
    private int jjukyoCount;

    /**
     * The list is kept by reference and is null until set. The getter returns the stored list
     * itself, not a copy.
     */
    private List<KihnTatiResponse> kihnTatiJkysykList;

    /**
     * Each exec counter shares its suffix with a counter above, for example execJKazokCount and
     * jkazokCount. Both start at 0, and nothing in this class keeps a pair consistent.
     */
    private int execJKazokCount;
    private int execJKnbtCount;
    private int execJKtcskCount;
    private int execJJukyoCount;
    
    /**
     * kaiteidyを取得します。
     * @return kaiteidy
     */
    public Date getKaiteidy() {
        return kaiteidy;
    }

    /**
     * kaiteidyを設定します。
     * @param kaiteidy kaiteidy
     */
    public void setKaiteidy(Date kaiteidy) {
        this.kaiteidy = kaiteidy;
    }

    /**
     * fuyoteateを取得します。
     * @return fuyoteate
     */
    public String getFuyoteate() {
        return fuyoteate;
    }

    /**
     * fuyoteateを設定します。
     * @param fuyoteate fuyoteate
     */
    public void setFuyoteate(String fuyoteate) {
        this.fuyoteate = fuyoteate;
    }

    /**
     * tukinteateを取得します。
     * @return tukinteate
     */
    public String getTukinteate() {
        return tukinteate;
    }

    /**
     * tukinteateを設定します。
     * @param tukinteate tukinteate
     */
    public void setTukinteate(String tukinteate) {
        this.tukinteate = tukinteate;
    }

    /**
     * jukyoteateを取得します。
     * @return jukyoteate
     */
    public String getJukyoteate() {
        return jukyoteate;
    }

    /**
     * jukyoteateを設定します。
     * @param jukyoteate jukyoteate
     */
    public void setJukyoteate(String jukyoteate) {
        this.jukyoteate = jukyoteate;
    }

    /**
     * jkazokCountを取得します。
     * @return jkazokCount
     */
    public int getJKazokCount() {
        return jkazokCount;
    }

    /**
     * jkazokCountを設定します。
     * @param jkazokCount jkazokCount
     */
    public void setJKazokCount(int jkazokCount) {
        this.jkazokCount = jkazokCount;
    }

    /**
     * jknbtCountを取得します。
     * @return jknbtCount
     */
    public int getJKnbtCount() {
        return jknbtCount;
    }

    /**
     * jknbtCountを設定します。
     * @param jknbtCount jknbtCount
     */
    public void setJKnbtCount(int jknbtCount) {
        this.jknbtCount = jknbtCount;
    }

    /**
     * jktcskCountを取得します。
     * @return jktcskCount
     */
    public int getJKtcskCount() {
        return jktcskCount;
    }

    /**
     * jktcskCountを設定します。
     * @param jktcskCount jktcskCount
     */
    public void setJKtcskCount(int jktcskCount) {
        this.jktcskCount = jktcskCount;
    }

    /**
     * jjukyoCountを取得します。
     * @return jjukyoCount
     */
    public int getJJukyoCount() {
        return jjukyoCount;
    }

    /**
     * jjukyoCountを設定します。
     * @param jjukyoCount jjukyoCount
     */
    public void setJJukyoCount(int jjukyoCount) {
        this.jjukyoCount = jjukyoCount;
    }

    /**
     * kihnTatiJkysykListを取得します。
     * @return kihnTatiJkysykList
     */
    public List<KihnTatiResponse> getKihnTatiJkysykList() {
        return kihnTatiJkysykList;
    }

    /**
     * kihnTatiJkysykListを設定します。
     * @param kihnTatiJkysykList kihnTatiJkysykList
     */
    public void setKihnTatiJkysykList(List<KihnTatiResponse> kihnTatiJkysykList) {
        this.kihnTatiJkysykList = kihnTatiJkysykList;
    }

    /**
     * execJKazokCountを取得します。
     * @return execJKazokCount
     */
    public int getExecJKazokCount() {
        return execJKazokCount;
    }

    /**
     * execJKazokCountを設定します。
     * @param execJKazokCount execJKazokCount
     */
    public void setExecJKazokCount(int execJKazokCount) {
        this.execJKazokCount = execJKazokCount;
    }

    /**
     * execJKnbtCountを取得します。
     * @return execJKnbtCount
     */
    public int getExecJKnbtCount() {
        return execJKnbtCount;
    }

    /**
     * execJKnbtCountを設定します。
     * @param execJKnbtCount execJKnbtCount
     */
    public void setExecJKnbtCount(int execJKnbtCount) {
        this.execJKnbtCount = execJKnbtCount;
    }

    /**
     * execJKtcskCountを取得します。
     * @return execJKtcskCount
     */
    public int getExecJKtcskCount() {
        return execJKtcskCount;
    }

    /**
     * execJKtcskCountを設定します。
     * @param execJKtcskCount execJKtcskCount
     */
    public void setExecJKtcskCount(int execJKtcskCount) {
        this.execJKtcskCount = execJKtcskCount;
    }

    /**
     * execJJukyoCountを取得します。
     * @return execJJukyoCount
     */
    public int getExecJJukyoCount() {
        return execJJukyoCount;
    }

    /**
     * execJJukyoCountを設定します。
     * @param execJJukyoCount execJJukyoCount
     */
    public void setExecJJukyoCount(int execJJukyoCount) {
        this.execJJukyoCount = execJJukyoCount;
    }
}
