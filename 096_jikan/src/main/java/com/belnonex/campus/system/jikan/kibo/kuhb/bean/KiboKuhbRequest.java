package com.belnonex.campus.system.jikan.kibo.kuhb.bean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <b>このクラスについて</b>
 * <pre>
 * 開講群別表のパネルから受け取った値を保持するBeanです。
 * </pre>
 */
public class KiboKuhbRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 7432046758725650635L;

	/** 履修年度 */
	private Integer risyunen;

	/** 曜日時限 */
	private String yobijigen;

	/** 科目種別別の授業形態コードリスト <区分コード値,授業形態コードリスト> */
	private Map<String, List<String>> jyukeimap = new HashMap<String, List<String>>();

	/** 対象の期間 */
	private String[] kikancds;

	/**
	 * 履修年度を取得します。
	 * @return risyunen 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * 履修年度を設定します。
	 * @param risyunen 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return yobijigen
	 */
	public String getYobijigen() {
		return yobijigen;
	}

	/**
	 * @param yobijigen セットする yobijigen
	 */
	public void setYobijigen(String yobijigen) {
		this.yobijigen = yobijigen;
	}

	/**
	 * @return jyukeimap
	 */
	public Map<String, List<String>> getJyukeimap() {
		// Returns the live map, not a copy. It starts as an empty HashMap, but the setter can
		// replace it with null.
		return jyukeimap;
	}

	/**
	 * @param jyukeimap セットする jyukeimap
	 */
	public void setJyukeimap(Map<String, List<String>> jyukeimap) {
		this.jyukeimap = jyukeimap;
	}

	/**
	 * @return kikancds
	 */
	public String[] getKikancds() {
		// Returns a copy, so callers cannot change the stored array. Throws NullPointerException
		// if the setter was never called.
		return kikancds.clone();
	}

	/**
	 * @param kikancds セットする kikancds
	 */
	public void setKikancds(String[] kikancds) {
		// Stores a copy of the argument. A null argument throws NullPointerException.
		this.kikancds = kikancds.clone();
	}

	/**
	 * 文字列を取得します
	 * 
	 * @return 文字列
	 */
	public String toString() {
		ToStringBuilder str = new ToStringBuilder(this);
		// Only risyunen and kikancds are printed. yobijigen and jyukeimap are left out.
		str.append("risyunen", risyunen).append("kikancds",
				(null == kikancds) ? "null" : Arrays.asList(kikancds));
		return str.toString();
	}
}
