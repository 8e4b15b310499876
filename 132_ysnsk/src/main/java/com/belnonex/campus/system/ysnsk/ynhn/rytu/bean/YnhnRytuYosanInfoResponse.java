/*
 * Represents one row of the transfer-source budget list: an HMoysn detail record, a transfer kind
 * code and a transfer amount. The record starts as an empty HMoysn. getTorikesigoYosanyen derives
 * an adjusted amount from the record's budget and the transfer amount, depending on the kind code.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.bean;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;

import java.math.BigDecimal;

/**
 * 流用-予算情報レスポンス.
 *
 */
public class YnhnRytuYosanInfoResponse extends MobunResponse {

    /**
     * 流用
     */
    private static final long serialVersionUID = 7644499202578783941L;

    /**
     * These are the kind codes that ryuyoukbn is compared against: SAKI is "1" and MOTO is "2".
     */
    private static class RYUYOU_KBN {
        private static final String SAKI = "1";

        private static final String MOTO = "2";
    }

    private String ryuyoukbn;

    private BigDecimal ryuyouyen;

    private HMoysn hmoysn = new HMoysn();

    /**
     * @return ryuyoukbn
     */
    public String getRyuyoukbn() {
        return ryuyoukbn;
    }

    /**
     * @param ryuyoukbn ryuyoukbn
     */
    public void setRyuyoukbn(String ryuyoukbn) {
        this.ryuyoukbn = ryuyoukbn;
    }

    /**
     * @return ryuyouyen
     */
    public BigDecimal getRyuyouyen() {
        return ryuyouyen;
    }

    /**
     * @param ryuyouyen ryuyouyen
     */
    public void setRyuyouyen(BigDecimal ryuyouyen) {
        this.ryuyouyen = ryuyouyen;
    }

    /**
     * @return hmoysn
     */
    public HMoysn getHmoysn() {
        return hmoysn;
    }

    /**
     * @param hmoysn hmoysn
     */
    public void setHmoysn(HMoysn hmoysn) {
        this.hmoysn = hmoysn;
    }

    /**
     * Code "1" subtracts the transfer amount and code "2" adds it. With a budget of 1000 and an
     * amount of 300, the result is 700 or 1300. Any other code, null included, gives 0. For codes
     * 1 and 2, both the record's budget and ryuyouyen must be non-null.
     */
    public BigDecimal getTorikesigoYosanyen() {
        if (RYUYOU_KBN.SAKI.equals(getRyuyoukbn())) {
            return this.getHmoysn().getYosanyen().subtract(getRyuyouyen());
        } else if (RYUYOU_KBN.MOTO.equals(getRyuyoukbn())) {
            return this.getHmoysn().getYosanyen().add(getRyuyouyen());
        } else {
            return new BigDecimal(0);
        }
    }

    public String getMokbunrui() {
        return this.getEditMokCdnamRStr(":", "-");
    }

}
