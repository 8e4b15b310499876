/*
 * Holds one aggregate row, a year-month label with its count, as returned in lists by the DAO's
 * aggregate query.
 */
package com.belnonex.campus.system.symei.symi.syop.bean;

import java.io.Serializable;

/**
 * 証明書発行枚数統計資料の集計結果Beanクラス。
 * 
 */
public class SymiSyopSyukeiResponse implements Serializable {

    private static final long serialVersionUID = 665465732832209041L;
    /** 年月 */
    private String nengetsu;
    /** 件数 */
    private Long count;
 
    public String getNengetsu() {
      return nengetsu;
    }
    
    public void setNengetsu(String nengetsu) {
      this.nengetsu = nengetsu;
    }
    
    /**
     * count is a boxed Long, so an unset row yields null.
     */
    public Long getCount() {
      return count;
    }
    
    public void setCount(Long count) {
      this.count = count;
    }
    
}
