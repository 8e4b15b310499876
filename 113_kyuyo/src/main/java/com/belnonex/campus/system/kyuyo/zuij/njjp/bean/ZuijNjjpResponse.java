/*
 * Holds one result row of the survey. A row carries identifiers, a processing year and date, two
 * amounts, a person number and names, an allowance code and name, and optional period and code
 * fields. It also holds a list of JiDataInfo entries for per-item values. Rows are built through
 * one of the two field constructors, or through the no-arg constructor and setters. The class is
 * Serializable with a fixed serialVersionUID.
 */
package com.belnonex.campus.system.kyuyo.zuij.njjp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 随時給支給データ調査票のレスポンスクラス
 */
public class ZuijNjjpResponse implements Serializable {

	/**
	 * Fixed UID
	 */
	private static final long serialVersionUID = -4953810993258061091L;

	private Integer kyosyoid;
	private Integer kenmuNo;
	private Integer keyakNo;
	/**
	 * 処理年
	 */
	private String syorinen;
	/**
	 * 処理日
	 */
	private Date syoritdy;
	/**
	 * 支給額
	 */
	private BigDecimal hkingaku;
	/**
	 * 支給額
	 */
	private BigDecimal gkingaku;
	private String kysykNo;
	private String shimeiC;

	/**
	 * 漢字名
	 */
	private String shimeiK;
	/**
	 * Neither constructor sets ksnkmkcd, so it stays null unless setKsnkmkcd is called.
	 */
	private String ksnkmkcd;
	private String kskmsycd;

	private String himokucd;
	private String shikyukn;
	private String himoknam;
	private Date keisttdy;
	private Date keienddy;
	private String syoksycd;

	/**
	 * This constructor leaves shikyukn, keisttdy, keienddy and syoksycd null. The parameter order
	 * puts himokucd and himoknam second and third, ahead of kenmuNo and keyakNo, so positional
	 * calls must follow that exact order.
	 */
	public ZuijNjjpResponse(Integer kyosyoid, String himokucd,
			String himoknam, Integer kenmuNo, Integer keyakNo, String syorinen,
			Date syoritdy, String kskmsycd, BigDecimal hkingaku,
			BigDecimal gkingaku, String kysykNo, String shimeiC, String shimeiK) {
		super();
		this.kyosyoid = kyosyoid;
		this.himokucd = himokucd;
		this.himoknam = himoknam;
		this.kenmuNo = kenmuNo;
		this.keyakNo = keyakNo;
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.kskmsycd = kskmsycd;
		this.hkingaku = hkingaku;
		this.gkingaku = gkingaku;
		this.kysykNo = kysykNo;
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
	}

	/**
	 * This matches the shorter constructor's first thirteen arguments and adds shikyukn, keisttdy,
	 * keienddy and syoksycd at the end.
	 */
	public ZuijNjjpResponse(Integer kyosyoid, String himokucd,
			String himoknam, Integer kenmuNo, Integer keyakNo, String syorinen,
			Date syoritdy, String kskmsycd, BigDecimal hkingaku,
			BigDecimal gkingaku, String kysykNo, String shimeiC, String shimeiK,
			String shikyukn, Date keisttdy, Date keienddy, String syoksycd) {
		super();
		this.kyosyoid = kyosyoid;
		this.himokucd = himokucd;
		this.himoknam = himoknam;
		this.kenmuNo = kenmuNo;
		this.keyakNo = keyakNo;
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.kskmsycd = kskmsycd;
		this.hkingaku = hkingaku;
		this.gkingaku = gkingaku;
		this.kysykNo = kysykNo;
		this.shimeiC = shimeiC;
		this.shimeiK = shimeiK;
		this.shikyukn = shikyukn;
		this.keisttdy = keisttdy;
		this.keienddy = keienddy;
		this.syoksycd = syoksycd;
	}

	/**
	 * 実支給額を取得する.
	 * 
	 * @return 実支給額
	 */
	public BigDecimal getGkingaku() {
		// The stored reference is returned as is, with no rounding and no null-to-zero conversion,
		// so callers that sum amounts must handle null themselves.
		return gkingaku;
	}

	/**
	 * 実支給額を設定する.
	 * 
	 * @param gkingaku
	 *            実支給額
	 */
	public void setGkingaku(BigDecimal gkingaku) {
		this.gkingaku = gkingaku;
	}

	/**
	 * 支給金額を取得する.
	 * 
	 * @return 支給金額
	 */
	public BigDecimal getHkingaku() {
		return hkingaku;
	}

	/**
	 * 支給金額を設定する.
	 * 
	 * @param hkingaku
	 *            支給金額
	 */
	public void setHkingaku(BigDecimal hkingaku) {
		this.hkingaku = hkingaku;
	}

	/**
	 * Every field is left null except jiDataList, which its field initializer sets to an empty
	 * ArrayList.
	 */
	public ZuijNjjpResponse() {
		super();
	}

	public Integer getKenmuNo() {
		return kenmuNo;
	}

	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * The parameter is named skmsycd, but the value goes into kskmsycd, the same field that both
	 * constructors fill.
	 */
	public void setKskmsycd(String skmsycd) {
		this.kskmsycd = skmsycd;
	}

	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public Date getSyoritdy() {
		return syoritdy;
	}

	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	public String getKysykNo() {
		return kysykNo;
	}

	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getShimeiK() {
		return shimeiK;
	}

	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public String getHimoknam() {
		return himoknam;
	}

	public String getSyoksycd() {
		return syoksycd;
	}

	public void setSyoksycd(String syoksycd) {
		this.syoksycd = syoksycd;
	}

	public Date getKeienddy() {
		return keienddy;
	}

	public void setKeienddy(Date keienddy) {
		this.keienddy = keienddy;
	}

	public Date getKeisttdy() {
		return keisttdy;
	}

	public void setKeisttdy(Date keisttdy) {
		this.keisttdy = keisttdy;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public void setHimoknam(String himoknam) {
		this.himoknam = himoknam;
	}

	/**
	 * A nested holder for one labelled item: a kubunValue code, its kubunName label and a
	 * BigDecimal value. The two-argument constructor leaves value null, so it has to be filled in
	 * later through setValue.
	 */
	public static class JiDataInfo {
		private String kubunValue;
		private String kubunName;
		private BigDecimal value;

		/**
		 * コンストラクタ
		 */
		public JiDataInfo() {
			// 処理なし
		}
		
		public JiDataInfo(String kubunValue, String kubunName) {
			this.kubunValue = kubunValue;
			this.kubunName = kubunName;
		}

		public String getKubunName() {
			return kubunName;
		}

		public void setKubunName(String kubunName) {
			this.kubunName = kubunName;
		}

		public String getKubunValue() {
			return kubunValue;
		}

		public void setKubunValue(String kubunValue) {
			this.kubunValue = kubunValue;
		}

		public BigDecimal getValue() {
			return value;
		}

		public void setValue(BigDecimal value) {
			this.value = value;
		}

	}

	/**
	 * The list starts as an empty ArrayList, so the getter returns null only after
	 * setJiDataInfoList has been given null. The getter hands back the live list, so adding to the
	 * returned list changes this row.
	 */
	private List<JiDataInfo> jiDataList = new ArrayList<JiDataInfo>();

	public List<JiDataInfo> getJiDataInfoList() {
		return jiDataList;
	}

	/**
	 * This replaces the list reference itself rather than copying its entries, so later changes to
	 * the passed list show through this object.
	 */
	public void setJiDataInfoList(List<JiDataInfo> jiDataList) {
		this.jiDataList = jiDataList;
	}
}
