/*
 * Holds one row of the transfer-destination list: the inherited MobunResponse fields plus the
 * transfer amount, processing time, person in charge and an HRyuyo header. The header starts as an
 * empty HRyuyo, so getHryuyo stays non-null unless setHryuyo(null) is called. The base info panel
 * reads the transfer reason from that header.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.bean;

import com.belnonex.campus.domain.entity.HRyuyo;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;

import java.math.BigDecimal;

/**
 * 流用-基本情報レスポンス.
 *
 */
public class YnhnRytuFindResponse extends MobunResponse {

    /**
     * 流用
     */
    private static final long serialVersionUID = 1549949142385454935L;


    private BigDecimal ryuyoyen;

    /**
     * 流用ヘッダー
     */
    private HRyuyo hryuyo = new HRyuyo();

    private String syorijikoku;

    private String tantsy;
    /**
     * @return ryuyoyen
     */
    public BigDecimal getRyuyoyen() {
        return ryuyoyen;
    }
    /**
     * @param ryuyoyen ryuyoyen
     */
    public void setRyuyoyen(BigDecimal ryuyoyen) {
        this.ryuyoyen = ryuyoyen;
    }


    /**
     * @return hryuyo
     */
    public HRyuyo getHryuyo() {
        return hryuyo;
    }

    /**
     * @param hryuyo hryuyo
     */
    public void setHryuyo(HRyuyo hryuyo) {
        this.hryuyo = hryuyo;
    }

    /**
     * @return syorijikoku
     */
    public String getSyorijikoku() {
        return syorijikoku;
    }

    /**
     * @param syorijikoku syorijikoku
     */
    public void setSyorijikoku(String syorijikoku) {
        this.syorijikoku = syorijikoku;
    }

    /**
     * @return tantsy
     */
    public String getTantsy() {
        return tantsy;
    }

    /**
     * @param tantsy tantsy
     */
    public void setTantsy(String tantsy) {
        this.tantsy = tantsy;
    }

    /**
     * Builds the category text with the inherited getEditMokCdnamRStr, passing ":" and "-".
     * YnhnRytuYosanInfoResponse.getMokbunrui makes the same call, so both lists format categories
     * alike.
     */
    public String getRyumokbunrui() {
        return this.getEditMokCdnamRStr(":","-");
    }

}
