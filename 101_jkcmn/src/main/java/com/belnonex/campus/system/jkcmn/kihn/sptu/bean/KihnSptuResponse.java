package com.belnonex.campus.system.jkcmn.kihn.sptu.bean;

import java.io.Serializable;

/**
 * @file 基本情報管理 / 給付パターン保守
 */
public class KihnSptuResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3383994939801299351L;

    /** 給付パターンコード */
    private String sikyuptn;
    /** 給付パターン名 */
    private String skptnnam;

    /**
     * @return sikyuptn
     */
    public String getSikyuptn() {
        // Pairs a pattern code with its name for the list returned by findJSkptnNamList; both
        // fields stay null until set.
        return sikyuptn;
    }

    /**
     * @param sikyuptn
     *            セットする sikyuptn
     */
    public void setSikyuptn(String sikyuptn) {
        this.sikyuptn = sikyuptn;
    }

    /**
     * @return skptnnam
     */
    public String getSkptnnam() {
        return skptnnam;
    }

    /**
     * @param skptnnam
     *            セットする skptnnam
     */
    public void setSkptnnam(String skptnnam) {
        this.skptnnam = skptnnam;
    }
}
