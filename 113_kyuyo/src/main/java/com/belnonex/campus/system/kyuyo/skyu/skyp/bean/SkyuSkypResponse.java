/*
 * Carries one row of checklist data: processing date, payment category, item code and the current
 * and previous difference amounts. It also holds list forms of the item codes and amounts, an int
 * break key, and flags for detail control and total rows. Every member is a plain accessor over
 * its own field, and the shikyukn pair overrides the accessors of JKysykBaseResponse.
 */
package com.belnonex.campus.system.kyuyo.skyu.skyp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/*******************************************************************************
 * 差額遡及計算結果チェックリストのレスポンスです
 ******************************************************************************/
public class SkyuSkypResponse extends JKysykBaseResponse {
	private static final long serialVersionUID = 6738438786905723610L;

	//処理対象年月日
	private Date syoritdy;

	//支給区分
	private String shikyukn;

	//給料項目コード
	private String ksnkmkcd;

	//前回差額支給金額
	private BigDecimal value;

	//前回差額支給金額（前回差額）
	private BigDecimal zenvalue;

	//ﾌﾞﾚｲｸｷｰ計算項目
	private int breakkey;

	//給料項目コードリスト
	private List<String> ksnkmkcdList;

	//前回差額支給金額リスト
	private BigDecimal[] valueList;

	//前回差額支給金額（前回差額）リスト
	private BigDecimal[] zenValueList;

	//明細制御フラグ
    private String meisaiCtrlFlg;

    //合計行作成フラグ
    private boolean totalRowFlg;

	public Date getSyoritdy() {
		return syoritdy;
	}

	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

    /**
     * Overriding both the getter and the setter keeps the payment category in this class's own
     * shikyukn field, so the two always read and write the same value.
     */
    @Override
    public String getShikyukn() {
        return shikyukn;
    }

	@Override
    public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setZenvalue(BigDecimal zenvalue) {
		this.zenvalue = zenvalue;
	}

	public BigDecimal getZenvalue() {
		return zenvalue;
	}

	/**
	 * When never set, breakkey reads as 0 and totalRowFlg as false, because both are primitives.
	 */
	public int getBreakkey() {
		return breakkey;
	}

	public void setBreakkey(int breakkey) {
		this.breakkey = breakkey;
	}

	public void setKsnkmkcdList(List<String> ksnkmkcdList) {
		this.ksnkmkcdList = ksnkmkcdList;
	}

	public List<String> getKsnkmkcdList() {
		return ksnkmkcdList;
	}

	/**
	 * The arrays and the item code list are stored and returned as the same references, not
	 * copies, so a caller's later changes show through here.
	 */
	public void setValueList(BigDecimal[] valueList) {
		this.valueList = valueList;
	}

	public BigDecimal[] getValueList() {
		return valueList;
	}

	public void setZenValueList(BigDecimal[] zenValueList) {
		this.zenValueList = zenValueList;
	}

	public BigDecimal[] getZenValueList() {
		return zenValueList;
	}

	public void setMeisaiCtrlFlg(String meisaiCtrlFlg) {
		this.meisaiCtrlFlg = meisaiCtrlFlg;
	}

	public String getMeisaiCtrlFlg() {
		return meisaiCtrlFlg;
	}

	public void setTotalRowFlg(boolean totalRowFlg) {
		this.totalRowFlg = totalRowFlg;
	}

	public boolean isTotalRowFlg() {
		return totalRowFlg;
	}
}
