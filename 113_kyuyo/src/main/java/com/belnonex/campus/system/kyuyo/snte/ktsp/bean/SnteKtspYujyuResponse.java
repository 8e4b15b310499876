package com.belnonex.campus.system.kyuyo.snte.ktsp.bean;

import java.io.Serializable;

/**
 * A plain holder for three strings. Each getter returns null until its setter is called.
 */
public class SnteKtspYujyuResponse implements Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 2307631216456318237L;

    private String ybjadrcd;
    private String ybjad1K;
    private String ybjad2K;

    /**
     * Returns the ybjadrcd.
     * @return String
     */
    public String getYbjadrcd() {
        return ybjadrcd;
    }

    /**
     * Sets the ybjadrcd.
     * @param ybjadrcd The ybjadrcd to set
     */
    public void setYbjadrcd(String ybjadrcd) {
        this.ybjadrcd = ybjadrcd;
    }

    /**
     * Returns the ybjad1K.
     * @return String
     */
    public String getYbjad1K() {
        return ybjad1K;
    }

    /**
     * Sets the ybjad1K.
     * @param ybjad1K The ybjad1K to set
     */
    public void setYbjad1K(String ybjad1K) {
        this.ybjad1K = ybjad1K;
    }

    /**
     * Returns the ybjad2K.
     * @return String
     */
    public String getYbjad2K() {
        return ybjad2K;
    }

    /**
     * Sets the ybjad2K.
     * @param ybjad2K The ybjad2K to set
     */
    public void setYbjad2K(String ybjad2K) {
        this.ybjad2K = ybjad2K;
    }
}
