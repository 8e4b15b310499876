/*
 * Adds two filters, an admission category code and an admission year, to the inherited student
 * list request. Both start as null until set.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnu.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

public class SiskTnnuFindGakseListRequest  extends FindGakseListRequest{

	private static final long serialVersionUID = 2939701471592590669L;
	/** 入学区分 */
    private String nyugkKn;
    /** 入学年度 */
    private Integer nyugknen;
    /**
     * @return nyugkKn を戻します。
     */
    public String getNyugkKn() {
        return nyugkKn;
    }

    /**
     * @param nyugkKn
     *            nyugkKn を設定。
     */
    public void setNyugkKn(String nyugkKn) {
        this.nyugkKn = nyugkKn;
    }

    /**
     * @return nyugknenを戻します。
     */
    public Integer getNyugknen() {
        return nyugknen;
    }
    /**
     * @param nyugknen
     *            入学年度を設定。
     */
    public void setNyugknen(Integer nyugknen) {
        // The year is an Integer rather than an int, so null can stand for a year that was never
        // set.
        this.nyugknen = nyugknen;
    }
}
