/*
 * Holds a float average, an int point total, an int count and a hyokmnum string; each field is set
 * on its own, so changing point or count does not recompute average here.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 評価項目の集計（合計点・件数・平均）を保持するBean。
 */
public class HyokaPointBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private float average;
    private int point;
    private int count;
    private String hyokmnum;

    /** default constructor */
    public HyokaPointBean() {
    }

    /**
     * Returns 0.0f when never set, the same value a real average of zero would give, so the two
     * cases cannot be told apart from this getter.
     */
    public float getAverage() {
        return this.average;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    public int getPoint() {
        return this.point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getHyokmnum() {
        return this.hyokmnum;
    }

    public void setHyokmnum(String hyokmnum) {
        this.hyokmnum = hyokmnum;
    }
}
