package com.belnonex.campus.system.kaike.geji.gzsp.bean;

import java.io.Serializable;

/**
 * 総計レスポンス
 *
 */
public class GejiGzspSokeiResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2339339057454704552L;

    /**
     * 繰越残高 [工程]
     */
    private long zanyenKr = 0;

    /**
     * 累計 [工程]
     */
    private long ruikeKr = 0;

    /**
     * 仮振 [工程]
     */
    private long kariyen = 0;

    /**
     * 繰越残高 [作業]
     */
    private long zanyenKs = 0;

    /**
     * 累計 [作業]
     */
    private long ruikeKs = 0;

    /**
     * 仮賦 [作業]
     */
    private long kasiyen = 0;


    /**
     * @return zanyenKr
     */
    public long getZanyenKr() {
        return zanyenKr;
    }


    /**
     * @param zanyenKr セットする zanyenKr
     */
    public void setZanyenKr(long zanyenKr) {
        // The add methods go through the getter and setter, so a subclass that overrides these
        // changes how totals accumulate. The sum is plain long addition and wraps around on
        // overflow without error.
        this.zanyenKr = zanyenKr;
    }


    /**
     * @return ruikeKr
     */
    public long getRuikeKr() {
        return ruikeKr;
    }


    /**
     * @param ruikeKr セットする ruikeKr
     */
    public void setRuikeKr(long ruikeKr) {
        this.ruikeKr = ruikeKr;
    }


    /**
     * @return kariyen
     */
    public long getKariyen() {
        return kariyen;
    }


    /**
     * @param kariyen セットする kariyen
     */
    public void setKariyen(long kariyen) {
        this.kariyen = kariyen;
    }


    /**
     * @return zanyenKs
     */
    public long getZanyenKs() {
        return zanyenKs;
    }


    /**
     * @param zanyenKs セットする zanyenKs
     */
    public void setZanyenKs(long zanyenKs) {
        this.zanyenKs = zanyenKs;
    }


    /**
     * @return ruikeKs
     */
    public long getRuikeKs() {
        return ruikeKs;
    }


    /**
     * @param ruikeKs セットする ruikeKs
     */
    public void setRuikeKs(long ruikeKs) {
        this.ruikeKs = ruikeKs;
    }


    /**
     * @return kasiyen
     */
    public long getKasiyen() {
        return kasiyen;
    }


    /**
     * @param kasiyen セットする kasiyen
     */
    public void setKasiyen(long kasiyen) {
        this.kasiyen = kasiyen;
    }


    /**
     * zanyenKrに加算します。
     *
     * @param val val
     *
     */
    public void addZanyenKr(Object val) {

        // 加算
        this.setZanyenKr(this.getZanyenKr() + formatToNumberVal(val));

    }


    /**
     * zanyenKsに加算します。
     *
     * @param val val
     *
     */
    public void addZanyenKs(Object val) {

        // 加算
        this.setZanyenKs(this.getZanyenKs() + formatToNumberVal(val));

    }


    /**
     * ruikeKrに加算します。
     *
     * @param val val
     *
     */
    public void addRuikeKr(Object val) {

        // 加算
        this.setRuikeKr(this.getRuikeKr() + formatToNumberVal(val));

    }


    /**
     * ruikeKsに加算します。
     *
     * @param val val
     *
     */
    public void addRuikeKs(Object val) {

        // 加算
        this.setRuikeKs(this.getRuikeKs() + formatToNumberVal(val));

    }


    /**
     * kariyenに加算します。
     *
     * @param val val
     *
     */
    public void addKariyen(Object val) {

        // 加算
        this.setKariyen(this.getKariyen() + formatToNumberVal(val));

    }


    /**
     * kasiyenに加算します。
     *
     * @param val val
     *
     */
    public void addKasiyen(Object val) {

        // 加算
        this.setKasiyen(this.getKasiyen() + formatToNumberVal(val));

    }


    /**
     * 加算用に数値型に変換します。
     *
     * @param val 加算元
     *
     * @return 加算差分
     *
     */
    protected long formatToNumberVal(Object val) {

        // Only String and Long values count, and any other type, including Integer, BigDecimal and
        // null, adds 0. For example "1500" adds 1500, "-200" subtracts 200, "1,500" adds 0 and an
        // Integer 5 adds 0.
        try {

            // 加算元が文字列場合
            if (val instanceof String) {

                // Long.valueOf accepts no spaces or separators, so " 12" or "1,500" throws and
                // falls into the catch below.
                return Long.valueOf((String) val);

            } else if (val instanceof Long) {

                return (Long) val;

            }

        } catch (NumberFormatException e) {
            // A malformed string, or one beyond the long range such as "9223372036854775808",
            // gives 0 instead of failing the total.
            return 0;
        }

        return 0;
    }

}
