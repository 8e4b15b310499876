/*
 * Input bean for a lookup that takes one cyokkrcd/taisyokn/taisyId key, a cyouwkflag switch and a
 * list of CyosyuInfo entries. Each entry names one cytanicd, cyosynen, cysykicd and cyorrkno.
 * Callers build CyosyuInfo values through the four-argument constructor and add them to the list,
 * which starts empty. kubun supplies the ParamSettable map.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FindHCyuwkInfo が入力で使用するクラスです。
 */
public class FindHCyuwkInfoRequest implements Serializable, ParamSettable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6195325724985162592L;

	/**
	 * 徴収区分
	 */
	private String cyokkrcd;

	/**
	 * 対象区分
	 */
	private String taisyokn;

	/**
	 * 対象ＩＤ
	 */
	private Integer taisyId;

	/**
	 * cyouwkflag
	 */
	private boolean cyouwkflag;

	/**
	 * 徴収情報リスト
	 */
	private List<CyosyuInfo> cyosyuInfoList = new ArrayList<>();

	/** SYS区分 */
	private Map<String, Map<String, String>> kubun = new HashMap<>();


	public String getCyokkrcd() {
		return cyokkrcd;
	}

	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	public String getTaisyokn() {
		return taisyokn;
	}

	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	public Integer getTaisyId() {
		return taisyId;
	}

	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}


	/**
	 * A primitive boolean, so an unset flag reads as false rather than null.
	 */
	public boolean isCyouwkflag() {
		return cyouwkflag;
	}

	public void setCyouwkflag(boolean cyouwkflag) {
		this.cyouwkflag = cyouwkflag;
	}

	/**
	 * Returns the live list, so adding to the result extends this request's entries directly. The
	 * list starts empty, not null.
	 */
	public List<CyosyuInfo> getCyosyuInfoList() {
		return cyosyuInfoList;
	}

	/**
	 * Replaces the list reference; passing null makes later reads of getCyosyuInfoList return
	 * null.
	 */
	public void setCyosyuInfoList(List<CyosyuInfo> cyosyuInfoList) {
		this.cyosyuInfoList = cyosyuInfoList;
	}


	/**
	 * No setter exists for kubun, so its entries are added through the map returned here.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return this.kubun;
	}

	/**
	 * FindHCyuwkInfo の入力で使用するクラスです。
	 */
	public static class CyosyuInfo implements Serializable {

		/**
		 * serialVersionUID
		 */
		private static final long serialVersionUID = 3501832557316952776L;

		/**
		 * 単位コード
		 */
		private String cytanicd;

		/**
		 *  徴収年
		 */
		private Integer cyosynen;

		/**
		 *  賦課期
		 */
		private String cysykicd;

		/**
		 *  徴収履歴番号
		 */
		private Integer cyorrkno;

		/**
		 * コンストラクター。
		 *
		 * @param cytanicd 単位コード
		 * @param cyosynen 徴収年
		 * @param cysykicd 賦課期
		 * @param cyorrkno 徴収履歴番号
		 */
		public CyosyuInfo(String cytanicd, Integer cyosynen, String cysykicd, Integer cyorrkno) {
			// Declaring this constructor removes the implicit no-argument one, so every CyosyuInfo
			// must be built with all four values, any of which may be null. The class is static,
			// so instances hold no reference to an enclosing request.
			super();
			this.cytanicd = cytanicd;
			this.cyosynen = cyosynen;
			this.cysykicd = cysykicd;
			this.cyorrkno = cyorrkno;
		}

		public String getCytanicd() {
			return cytanicd;
		}

		public void setCytanicd(String cytanicd) {
			this.cytanicd = cytanicd;
		}

		public Integer getCyosynen() {
			return cyosynen;
		}

		public void setCyosynen(Integer cyosynen) {
			this.cyosynen = cyosynen;
		}

		public String getCysykicd() {
			return cysykicd;
		}

		public void setCysykicd(String cysykicd) {
			this.cysykicd = cysykicd;
		}

		public Integer getCyorrkno() {
			return cyorrkno;
		}

		public void setCyorrkno(Integer cyorrkno) {
			this.cyorrkno = cyorrkno;
		}



	}

}
