package com.belnonex.campus.system.kyuyo.kkhn.shhp.bean;

import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 支払い方法ラベル 入力データクラス
 */
public class KkhnShhpRequest extends PrintKyuyoRequest{

	private static final long serialVersionUID = -5621552014166702795L;

	/**
	 * Creation date; the panel sets it from JKDateUtil.getThisDate() just before each print
	 * request.
	 */
	private Date makeDate;

	private String shrahhkn;

    /** 改頁 */
    private BreakKeyItem breakkeyItem;

    /**
     * 支払方法
     * @return 支払方法
     */
    public String getShrahhkn() {
        return shrahhkn;
    }

    /**
     * 支払方法
     * @param shrahhkn 支払方法
     */
    public void setShrahhkn(String shrahhkn) {
        this.shrahhkn = shrahhkn;
    }

    /**
     * 改頁
     * @return 改頁
     */
    public BreakKeyItem getBreakkeyItem() {
        return breakkeyItem;
    }

    /**
     * 改頁
     * @param breakkeyItem 改頁
     */
    public void setBreakkeyItem(BreakKeyItem breakkeyItem) {
        // The panel stores only the first item of the selected break key list here, so a two-item
        // key arrives as its first item alone.
        this.breakkeyItem = breakkeyItem;
    }

    /**
	 * @return makeDate
	 */
	public Date getMakeDate() {
		return makeDate;
	}

	/**
	 * @param makeDate セットする makeDate
	 */
	public void setMakeDate(Date makeDate) {
		this.makeDate = makeDate;
	}
}
