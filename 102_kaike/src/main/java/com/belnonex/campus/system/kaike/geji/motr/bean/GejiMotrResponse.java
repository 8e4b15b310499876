/*
 * Serializable holder for a ledger lookup result. It carries a budget amount, an executable
 * amount, two remaining-balance results, and the ledger list. Accessors store and return
 * references as given, with no validation or copying.
 */
package com.belnonex.campus.system.kaike.geji.motr.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindLedgerResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindZnjtzanyenResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindZnzanyenResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
*
* [概要] 元帳（所属単位、部門／科目構成単位）レスポンス
*
*/
public class GejiMotrResponse implements Serializable {

    /**
     * A fixed serial version keeps previously serialized instances readable. Changing it breaks
     * deserialization of those instances.
     */
    private static final long serialVersionUID = -558645610112897234L;

	/** 予算金額 */
    private BigDecimal yosanyen;

    /** 執行可能金額 */
    private BigDecimal kszanyen;

    /** 全日数残額 */
    private FindZnzanyenResponse znzanyen;

    /** 休日除く日数残額 */
    private FindZnjtzanyenResponse zndyzanyen;


    /** 元帳リスト */
    private List<FindLedgerResponse> ledgerList;

    /**
     * Each field is null until its setter is called.
     */
    public BigDecimal getYosanyen() {
		return yosanyen;
	}

	public void setYosanyen(BigDecimal yosanyen) {
		this.yosanyen = yosanyen;
	}

	public BigDecimal getKszanyen() {
		return kszanyen;
	}

	public void setKszanyen(BigDecimal kszanyen) {
		this.kszanyen = kszanyen;
	}

	public FindZnzanyenResponse getZnzanyen() {
		return znzanyen;
	}

	public void setZnzanyen(FindZnzanyenResponse znzanyen) {
		this.znzanyen = znzanyen;
	}

	public FindZnjtzanyenResponse getZndyzanyen() {
		return zndyzanyen;
	}

	public void setZndyzanyen(FindZnjtzanyenResponse zndyzanyen) {
		this.zndyzanyen = zndyzanyen;
	}

	/**
	 * Returns the stored list itself, so changes made through this reference also change what this
	 * response holds.
	 */
	public List<FindLedgerResponse> getLedgerList() {
        return ledgerList;
    }

    /**
     * 元帳リストを設定する。
     * @param ledgerList セットする 元帳リスト
     */
    public void setLedgerList(List<FindLedgerResponse> ledgerList) {
        // Keeps the caller's list reference. Later changes to that list show through
        // getLedgerList.
        this.ledgerList = ledgerList;
    }
}
