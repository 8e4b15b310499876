/*
 * Read-only view of the row fields given to the inputability check. It exposes String codes and
 * texts, two groups of nine M1 and M2 codes each preceded by a Ysntkecd code, an Integer kozrenno,
 * a BigDecimal dnpyoyen and a seikyuno.
 */
package com.belnonex.campus.system.kaike.common.denpy.bean;

import java.math.BigDecimal;

public interface DnpkmkknRelatedProperties {

    String getUnkamkcd();

    String getBumoncd();

    String getBmnabncd();

    String getMstky1cd();

    String getMstekyo1();

    String getMstky2cd();

    String getMstekyo2();

    String getSyhzeicd();

    String getHojokncd();

    String getYsntkecd1();

    String getM1mktkcd1();

    String getM1mktkcd2();

    String getM1mktkcd3();

    String getM1mktkcd4();

    String getM1mktkcd5();

    String getM1mktkcd6();

    String getM1mktkcd7();

    String getM1mktkcd8();

    String getM1mktkcd9();

    String getYsntkecd2();

    String getM2mktkcd1();

    String getM2mktkcd2();

    String getM2mktkcd3();

    String getM2mktkcd4();

    String getM2mktkcd5();

    String getM2mktkcd6();

    String getM2mktkcd7();

    String getM2mktkcd8();

    String getM2mktkcd9();

    String getSiharacd();

    /**
     * kozrenno and dnpyoyen are the only non-String getters here, and dnpyoyen is a BigDecimal,
     * while BalanceCheckBean sums Long values.
     */
    Integer getKozrenno();

    BigDecimal getDnpyoyen();

    String getSeikyuno();
}
