/*
 * Extends the HMoysn entity with two amounts and a list of HMynfi records, so one object can carry
 * a budget part together with its related rows. YnhnRyuuMoysnResponse holds these objects in its
 * hmoysnList.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMynfi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * [年度初期化]留保機能で使用するHMoysnExtendsクラス<br>
 */
public class YnhnRyuuExtendsHMoysn extends HMoysn {

	private static final long	serialVersionUID	= 1112589097429687383L;

	/** 繰出金額を保持 */
	private BigDecimal			ryuysaki;

	/** 元年度繰越金額を保持 */
	private BigDecimal			ryuymoto;

	/** 整合性の取れた依存HMynfiのリスト */
	private List<HMynfi> hmynfiList		= new ArrayList<HMynfi>();

	/**
	 * 繰出金額を取得
	 * 
	 * @return ryuysaki
	 */
	public BigDecimal getRyuysaki() {
		return ryuysaki;
	}

	/**
	 * 繰出金額を設定
	 * 
	 * @param ryuysaki
	 */
	public void setRyuysaki(BigDecimal ryuysaki) {
		this.ryuysaki = ryuysaki;
	}

	/**
	 * 元年度繰越金額を取得
	 * 
	 * @return ryuymoto
	 */
	public BigDecimal getRyuymoto() {
		return ryuymoto;
	}

	/**
	 * 元年度繰越金額を設定
	 * 
	 * @param ryuymoto
	 */
	public void setRyuymoto(BigDecimal ryuymoto) {
		this.ryuymoto = ryuymoto;
	}

	/**
	 * hmynfiListを取得
	 * 
	 * @return hmynfiList
	 */
	public List<HMynfi> getHmynfiList() {
		// Returns the stored list itself, not a copy, so callers can add to it directly. It starts
		// as an empty ArrayList and is null only after setHmynfiList(null).
		return hmynfiList;
	}

	/**
	 * hmynfiListを設定
	 * 
	 * @param hmynfiList
	 */
	public void setHmynfiList(List<HMynfi> hmynfiList) {
		// Stores the caller's list as is, so later changes to that list show through this getter.
		this.hmynfiList = hmynfiList;
	}

}
