/*
 * Holds one search result row: a paid-leave grant date and a granted amount. The date is cloned on
 * both set and get, so no caller ever shares the stored Date instance; the BigDecimal, which is
 * immutable, is stored and returned as is.
 */
package com.belnonex.campus.system.jkcmn.kihn.yknp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 基本・有給休暇付与情報マスタ一覧作成画面の検索結果を保持するBeanクラスです。
 */
public class KihnYknpYukyuResponse implements Serializable {

    private static final long serialVersionUID = -523797360492434024L;

    /** 有給付与日 */
    private Date yukyufuyody;

    /** 有給付与数 */
    private BigDecimal yukyufuyo;

    /**
     * 有給付与日を返します。
     * @return yukyufuyody 有給付与日
     */
    public Date getYukyufuyody() {
        // A null date stays null instead of being cloned.
        if (yukyufuyody != null) {
            return (Date) yukyufuyody.clone();
        } else {
            return null;
        }
    }

    /**
     * 有給付与日を設定します。
     * @param yukyufuyody 有給付与日
     */
    public void setYukyufuyody(Date yukyufuyody) {
        if (yukyufuyody != null) {
            // Stores a copy, so later changes to the caller's Date do not alter this bean.
            this.yukyufuyody = (Date) yukyufuyody.clone();
        } else {
            this.yukyufuyody = null;
        }
    }

    /**
     * 有給付与数を返します。
     * @return yukyufuyo 有給付与数
     */
    public BigDecimal getYukyufuyo() {
        return yukyufuyo;
    }

    /**
     * 有給付与数を設定します。
     * @param yukyufuyo 有給付与数
     */
    public void setYukyufuyo(BigDecimal yukyufuyo) {
        this.yukyufuyo = yukyufuyo;
    }
}
