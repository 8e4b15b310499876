/*
 * Checked exception that carries one target number string, set by the constructor and replaceable
 * through its setter; it passes no message or cause to Exception, so callers read the number
 * through getTaisyono.
 */
package com.belnonex.campus.system.gakno.gkno.kzfd.exception;

/**
 * 顧客番号超過例外
 */
public class GknoKzfdKokyakuNoOverException extends Exception {

    private static final long serialVersionUID = 528612508893979513L;

    /**
     * 対象番号
     */
    private String taisyono;


    public GknoKzfdKokyakuNoOverException(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 対象番号
     * @return 対象番号
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 対象番号
     * @param taisyono 対象番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }
}
