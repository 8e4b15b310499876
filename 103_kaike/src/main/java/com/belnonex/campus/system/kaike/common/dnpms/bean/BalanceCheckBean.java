/*
 * Keeps two pairs of Long totals, kari and kasi plus shrsknkn kari and kasi, choosing the side
 * from a taisykkn string. Callers add amounts through plusDnpyoyen or plusShrsknknDnpyoyen, then
 * call check or checkShrsknkn to test whether each pair is equal. kaitnicd is carried alongside
 * but is not used by the sums.
 */
package com.belnonex.campus.system.kaike.common.dnpms.bean;

import com.belnonex.campus.domain.common.hojin.KubunHojin;

import java.io.Serializable;

public class BalanceCheckBean implements Serializable {
    private static final long serialVersionUID = -4772305057087772504L;

    private String kaitnicd;

    /**
     * Every total starts at 0L, so the first += does not unbox null.
     */
    private Long kariSum = 0L;

    private Long kasiSum = 0L;

    private Long shrsknknKariSum = 0L;

    private Long shrsknknkasiSum = 0L;

    public String getKaitnicd() {
        return kaitnicd;
    }

    public void setKaitnicd(String kaitnicd) {
        this.kaitnicd = kaitnicd;
    }

    public Long getKariSum() {
        return kariSum;
    }

    public void setKariSum(Long kariSum) {
        this.kariSum = kariSum;
    }

    public Long getKasiSum() {
        return kasiSum;
    }

    public void setKasiSum(Long kasiSum) {
        this.kasiSum = kasiSum;
    }

    public Long getShrsknknKariSum() {
        return shrsknknKariSum;
    }

    public void setShrsknknKariSum(Long shrsknknKariSum) {
        this.shrsknknKariSum = shrsknknKariSum;
    }

    public Long getShrsknknkasiSum() {
        return shrsknknkasiSum;
    }

    public void setShrsknknkasiSum(Long shrsknknkasiSum) {
        this.shrsknknkasiSum = shrsknknkasiSum;
    }

    /**
     * A taisykkn matching neither TAISYKKN_KARI nor TAISYKKN_KASI adds nothing. A null dnpyoyen on
     * a matched side throws NullPointerException when unboxed. Example: (KARI, 100) then (KASI,
     * 100) makes check() true, and a later (KARI, 5) makes it false.
     */
    public void plusDnpyoyen(String taisykkn, Long dnpyoyen) {

        if (KubunHojin.TAISYKKN_KARI.valueEquals(taisykkn)) {
            kariSum += dnpyoyen;
        } else if (KubunHojin.TAISYKKN_KASI.valueEquals(taisykkn)) {
            kasiSum += dnpyoyen;
        }
    }

    /**
     * Same side selection as plusDnpyoyen, but it feeds the separate shrsknkn pair so the two
     * balances never mix.
     */
    public void plusShrsknknDnpyoyen(String taisykkn, Long dnpyoyen) {
        if (KubunHojin.TAISYKKN_KARI.valueEquals(taisykkn)) {
            shrsknknKariSum += dnpyoyen;
        } else if (KubunHojin.TAISYKKN_KASI.valueEquals(taisykkn)) {
            shrsknknkasiSum += dnpyoyen;
        }
    }

    public boolean check() {
        // Long.equals compares by value, where == would fail for boxed values outside the
        // small-integer cache. A null kariSum set through its setter makes this call throw.
        return kariSum.equals(kasiSum);
    }

    public boolean checkShrsknkn() {
        return shrsknknKariSum.equals(shrsknknkasiSum);
    }

}
