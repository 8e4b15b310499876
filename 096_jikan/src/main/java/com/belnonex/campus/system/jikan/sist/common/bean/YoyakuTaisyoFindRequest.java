/*
 * Carries the conditions for a reservation-status search, extending SistCommonRequest. It adds a
 * DateTermRepeatPatternMode, a jgntimcd code, a jigencds array and a HyojikeisikiType display
 * choice. YoyakuJikantaiInfoDTO keeps the request that produced a view.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.sist.common.util.HyojikeisikiType;

/**
 * 予約状況照会Request
 */
public class YoyakuTaisyoFindRequest extends SistCommonRequest {
    private static final long serialVersionUID = 5206543891887397270L;
    private DateTermRepeatPatternMode dateTermRepeatPatternMode;
    private String jgntimcd;
    /**
     * Starts as an empty array, so a caller looping over it before any set sees zero elements
     * instead of a NullPointerException; setJigencds can still put null here.
     */
    private String[] jigencds = new String[0];
    private HyojikeisikiType hyojikeisikiRadio;

    /**
     * dateTermRepeatPatternModeを取得します。
     *
     * @return dateTermRepeatPatternMode
     */
    public DateTermRepeatPatternMode getDateTermRepeatPatternMode() {
        return dateTermRepeatPatternMode;
    }

    /**
     * dateTermRepeatPatternModeを設定します。
     *
     * @param dateTermRepeatPatternMode
     *            dateTermRepeatPatternMode
     */
    public void setDateTermRepeatPatternMode(DateTermRepeatPatternMode dateTermRepeatPatternMode) {
        this.dateTermRepeatPatternMode = dateTermRepeatPatternMode;
    }

    /**
     * jgntimcdを取得します。
     *
     * @return jgntimcd
     */
    public String getJgntimcd() {
        return jgntimcd;
    }

    /**
     * jgntimcdを設定します。
     *
     * @param jgntimcd
     *            jgntimcd
     */
    public void setJgntimcd(String jgntimcd) {
        this.jgntimcd = jgntimcd;
    }

    /**
     * hyojikeisikiRadioを取得します。
     *
     * @return hyojikeisikiRadio
     */
    public HyojikeisikiType getHyojikeisikiRadio() {
        return hyojikeisikiRadio;
    }

    /**
     * hyojikeisikiRadioを設定します。
     *
     * @param hyojikeisikiRadio
     *            hyojikeisikiRadio
     */
    public void setHyojikeisikiRadio(HyojikeisikiType hyojikeisikiRadio) {
        this.hyojikeisikiRadio = hyojikeisikiRadio;
    }

    /**
     * jigencdsを取得します。
     *
     * @return jigencds
     */
    public String[] getJigencds() {
        // Returns the internal array itself, so writing into an element changes this request's
        // value.
        return jigencds;
    }

    /**
     * jigencdsを設定します。
     *
     * @param jigencds
     *            jigencds
     */
    public void setJigencds(String[] jigencds) {
        // Stores the caller's array without copying, so later edits to that array by the caller
        // show through the getter.
        this.jigencds = jigencds;
    }

}
