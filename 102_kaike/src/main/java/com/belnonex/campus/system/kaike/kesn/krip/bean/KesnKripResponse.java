/*
 * Response bean describing one row of the list returned by KesnKripDAO.findKesnKripList, on top of
 * FindKeisanResponse's own fields. It holds two Long amounts, each paired with a foreign-currency
 * amount, a lowest and highest BigDecimal rate, and a shortest and longest Date. None of the
 * properties has a default, so each stays null until set.
 */
package com.belnonex.campus.system.kaike.kesn.krip.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;

import java.math.BigDecimal;
import java.util.Date;

/**
* 借入金明細表データフレームクラス
*
*/
public class KesnKripResponse extends FindKeisanResponse {

    /**
     *シリアルID
     */
    private static final long serialVersionUID = 989700873923832678L;

    /**
     *増金額
     */
    private Long zouyen;

    /**
     *外貨増金額
     */
    private Long frzouyen;

    /**
     *現在額金額
     */
    private Long genyen;

    /**
     *外貨現在額
     */
    private Long frgenyen;

    /**
     *最低利率
     */
    private BigDecimal minritsu;

    /**
     *最高利率
     */
    private BigDecimal maxritsu;

    /**
     *最短期間日
     */
    private Date minkriendy;

    /**
     *最長期間日
     */
    private Date maxkriendy;

    /**
     *増金額取得
     */
    public Long getZouyen() {
        // Long is boxed, so unboxing an unset value in arithmetic throws NullPointerException;
        // check for null before adding amounts.
        return zouyen;
    }
    /**
     *増金額決定
     */
    public void setZouyen(Long zouyen) {
        this.zouyen = zouyen;
    }

    /**
     *外貨増金額取得
     */
    public Long getFrzouyen() {
        return frzouyen;
    }
    /**
     *外貨増金額決定
     */
    public void setFrzouyen(Long frzouyen) {
        this.frzouyen = frzouyen;
    }

    /**
     *現在額取得
     */
    public Long getGenyen() {
        return genyen;
    }
    /**
     *現在額決定
     */
    public void setGenyen(Long genyen) {
        this.genyen = genyen;
    }

    /**
     *外貨現在額取得
     */
    public Long getFrgenyen() {
        return frgenyen;
    }
    /**
     *外貨現在額決定
     */
    public void setFrgenyen(Long frgenyen) {
        this.frgenyen = frgenyen;
    }

    /**
     *最低利率取得
     */
    public BigDecimal getMinritsu() {
        // For BigDecimal rates, equals treats 1.5 and 1.50 as different while compareTo treats
        // them as equal, so compare with compareTo.
        return minritsu;
    }
    /**
     *最低利率決定
     */
    public void setMinritsu(BigDecimal minritsu) {
        this.minritsu = minritsu;
    }

    /**
     *最高利率取得
     */
    public BigDecimal getMaxritsu() {
        return maxritsu;
    }
    /**
     *最高利率決定
     */
    public void setMaxritsu(BigDecimal maxritsu) {
        this.maxritsu = maxritsu;
    }

    /**
     *最短期間日取得
     */
    public Date getMinkriendy() {
        return minkriendy;
    }
    /**
     *最短期間日決定
     */
    public void setMinkriendy(Date minkriendy) {
        // Date is mutable and the setter keeps the given instance, so changing that object
        // afterwards also changes this field.
        this.minkriendy = minkriendy;
    }

    /**
     *最長期間日取得
     */
    public Date getMaxkriendy() {
        return maxkriendy;
    }
    /**
     *最長期間日決定
     */
    public void setMaxkriendy(Date maxkriendy) {
        this.maxkriendy = maxkriendy;
    }
}
