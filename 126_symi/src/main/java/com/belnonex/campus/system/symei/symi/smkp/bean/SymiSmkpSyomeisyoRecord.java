package com.belnonex.campus.system.symei.symi.smkp.bean;

import java.io.Serializable;

/**
 * One certificate code with its tsusu and a flag. Tsusu is an Integer and may be null. The flag
 * defaults to false.
 */
public class SymiSmkpSyomeisyoRecord implements Serializable {

    private static final long serialVersionUID = -412570155315570962L;

    private String syomeicd;

    private Integer tsusu;

    private boolean SyomeinoFlg;

    /**
     * syomeicdを取得します。
     * 
     * @return syomeicd syomeicd
     */
    public String getSyomeicd() {
        return syomeicd;
    }

    /**
     * syomeicdを設定します。
     * 
     * @param syomeicd
     *            syomeicd
     */
    public void setSyomeicd(String syomeicd) {
        this.syomeicd = syomeicd;
    }

    /**
     * tsusuを取得します。
     * 
     * @return tsusu tsusu
     */
    public Integer getTsusu() {
        return tsusu;
    }

    /**
     * tsusuを設定します。
     * 
     * @param tsusu
     *            tsusu
     */
    public void setTsusu(Integer tsusu) {
        this.tsusu = tsusu;
    }

    /**
     * SyomeinoFlgを取得します。
     * 
     * @return SyomeinoFlg SyomeinoFlg
     */
    public boolean isSyomeinoFlg() {
        // The field name starts with a capital letter, but bean access goes through isSyomeinoFlg,
        // so the property name is syomeinoFlg.
        return SyomeinoFlg;
    }

    /**
     * SyomeinoFlgを設定します。
     * 
     * @param SyomeinoFlg
     *            SyomeinoFlg
     */
    public void setSyomeinoFlg(boolean SyomeinoFlg) {
        this.SyomeinoFlg = SyomeinoFlg;
    }

}
