/*
 * Carries one lookup result, as returned by the DAO's findSkksnAndHntkekkn: the qualification
 * relation record together with its review-result string. Both fields stay null until set.
 */
package com.belnonex.campus.system.kyomu.sikk.hanb.bean;

import com.belnonex.campus.domain.Skksn;

import java.io.Serializable;

public class SikkHanbResponse implements Serializable{
    private static final long serialVersionUID = 4378020102095836018L;
    private Skksn skksn;//資格関係テーブル
    private String hntkekkn;//審査結果
    public Skksn getSkksn() {
        return skksn;
    }
    public void setSkksn(Skksn skksn) {
        this.skksn = skksn;
    }
    public String getHntkekkn() {
        return hntkekkn;
    }
    public void setHntkekkn(String hntkekkn) {
        this.hntkekkn = hntkekkn;
    }
}
