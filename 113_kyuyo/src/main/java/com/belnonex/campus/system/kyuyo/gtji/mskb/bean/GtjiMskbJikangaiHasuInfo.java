/*
 * Carries four String values as a plain mutable bean with getters and setters and no other logic.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

/**
 * 時間外手当端数情報格納Bean
 */
public class GtjiMskbJikangaiHasuInfo {

    private static final long serialVersionUID = -8112234367713152625L;

    /**
     * Each of the four fields starts null, and every setter stores its argument as given,
     * including null or an empty string, with no check.
     */
    private String jtanhashou;

    private String jtanhastan;

    private String jteahashou;

    private String jteahastan;

    /**
     * @return jtanhashou
     */
    public String getJtanhashou() {
        // Returns the stored String directly; Strings are immutable, so no copy is needed.
        return jtanhashou;
    }

    /**
     * @param jtanhashou セットする jtanhashou
     */
    public void setJtanhashou(String jtanhashou) {
        this.jtanhashou = jtanhashou;
    }

    /**
     * @return jtanhastan
     */
    public String getJtanhastan() {
        return jtanhastan;
    }

    /**
     * @param jtanhastan セットする jtanhastan
     */
    public void setJtanhastan(String jtanhastan) {
        this.jtanhastan = jtanhastan;
    }

    /**
     * @return jteahashou
     */
    public String getJteahashou() {
        return jteahashou;
    }

    /**
     * @param jteahashou セットする jteahashou
     */
    public void setJteahashou(String jteahashou) {
        this.jteahashou = jteahashou;
    }

    /**
     * @return jteahastan
     */
    public String getJteahastan() {
        return jteahastan;
    }

    /**
     * @param jteahastan セットする jteahastan
     */
    public void setJteahastan(String jteahastan) {
        this.jteahastan = jteahastan;
    }



}
