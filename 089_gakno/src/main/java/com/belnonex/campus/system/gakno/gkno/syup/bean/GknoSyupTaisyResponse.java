/*
 * Wraps one GknoSyupResponse row with a sequence number and a map from output-item key to amount,
 * and totals that map on demand.
 */
package com.belnonex.campus.system.gakno.gkno.syup.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 未収管理　未収集計表出力　子リストレスポンスクラス
 */
public class GknoSyupTaisyResponse implements Serializable {

	private static final long serialVersionUID = 5185411199823563659L;
	private GknoSyupResponse response;
	// 連番
	private int renban;

	// 出力項目のKeyに紐づく額
	private Map<String, Long> map = new HashMap<String, Long>();

	public GknoSyupTaisyResponse(final GknoSyupResponse response, final int renban){
		this.response = response;
		this.renban = renban;
	}

	public GknoSyupResponse getResponse() {
		return response;
	}
	public void setResponse(final GknoSyupResponse response) {
		this.response = response;
	}

	/**
	 * Returns the map itself and has no setter, so callers fill the amounts in place.
	 */
	public Map<String, Long> getSyunoMap() {
		return map;
	}

	public int getRenban() {
		return renban;
	}

	public void setRenban(final int renban) {
		this.renban = renban;
	}

	/**
	 * 自身のmapに入っているすべての値の合計を返します。
	 * SyunoMap内の要素をすべて総合計とする時に使用します。
	 * @return value=合計
	 */
	public long getTotalValue(){
		// Sums every value in the map: an empty map gives 0, {A=100, B=250} gives 350, a null
		// value throws NullPointerException on unboxing, and a total beyond Long.MAX_VALUE wraps
		// without warning.
		long result = 0;
		for (final Long value : getSyunoMap().values()) {
			result += value;
		}
		return result;
	}

}
