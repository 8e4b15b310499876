package com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 該当年度、該当する予算書で未確定の予算部分を表現するレスポンスビーン<br>
 */
public class YnhnRyuuMoysnResponse extends MobunResponse implements Serializable {

	private static final long	serialVersionUID	= 172084715769290803L;

	/** 会計年度 */
	private Integer				kaikenen;

	/** 予算金額 */
	private BigDecimal			yosanyenk;

	/** 予算残 */
	private BigDecimal			yosanzan;

	/** 留保情報一覧 */
	private List<YnhnRyuuExtendsHMoysn> hmoysnList;

	/** 画面上に表示する繰出金額(元年度予算部分分) */
	private BigDecimal			totalRyuysaki;

	/** 画面上に表示する元年度繰越金額 */
	private BigDecimal			totalRyuymoto;

	/**
	 * 会計年度を取得
	 * 
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * 会計年度を設定
	 * 
	 * @param kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * 予算金額を取得
	 * 
	 * @return yosanyenk
	 */
	public BigDecimal getYosanyenk() {
		return yosanyenk;
	}

	/**
	 * 予算金額を設定
	 * 
	 * @param yosanyenk
	 */
	public void setYosanyenk(BigDecimal yosanyenk) {
		this.yosanyenk = yosanyenk;
	}

	/**
	 * 予算残を取得
	 * 
	 * @return yosanzan
	 */
	public BigDecimal getYosanzan() {
		return yosanzan;
	}

	/**
	 * 予算残を設定
	 * 
	 * @param yosanzan
	 */
	public void setYosanzan(BigDecimal yosanzan) {
		this.yosanzan = yosanzan;
	}

	/**
	 * hmoysnListを取得
	 * 
	 * @return hmoysnList
	 */
	public List<YnhnRyuuExtendsHMoysn> getHmoysnList() {
		// No initializer, so this returns null until setHmoysnList is called. An empty result
		// needs a null check, unlike the hmynfiList of YnhnRyuuExtendsHMoysn, which starts empty.
		return hmoysnList;
	}

	/**
	 * hmoysnListのセッター
	 * 
	 * @param hmoysnList
	 *            the hmoysnList to set
	 */
	public void setHmoysnList(List<YnhnRyuuExtendsHMoysn> hmoysnList) {
		this.hmoysnList = hmoysnList;
	}

	/**
	 * totalRyuysakiを取得
	 * 
	 * @return totalRyuysaki
	 */
	public BigDecimal getTotalRyuysaki() {
		// The totals are stored values. Nothing here sums them from the ryuysaki or ryuymoto of
		// hmoysnList, so the caller must keep them in step when the list changes.
		return totalRyuysaki;
	}

	/**
	 * totalRyuysakiを設定
	 * 
	 * @param totalRyuysaki
	 */
	public void setTotalRyuysaki(BigDecimal totalRyuysaki) {
		this.totalRyuysaki = totalRyuysaki;
	}

	/**
	 * totalRyuymotoを取得
	 * 
	 * @return totalRyuymoto
	 */
	public BigDecimal getTotalRyuymoto() {
		return totalRyuymoto;
	}

	/**
	 * totalRyuymotoを設定
	 * 
	 * @param totalRyuymoto
	 */
	public void setTotalRyuymoto(BigDecimal totalRyuymoto) {
		this.totalRyuymoto = totalRyuymoto;
	}
}
