/*
 * Input for the 取戻 update batch, the type parameter of SharJtmbAppService. It holds the selected
 * SharJtmbResponse rows, the payment voucher ID and status, company code, payment date, memo text
 * and paging bounds. The history ID and processed count select payment-history reversal through
 * isTorimodosiSiharairireki. The 区分 map is created when the object is built and is filled in
 * place.
 */
package com.belnonex.campus.system.kaike.shar.jtmb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharJtmbUpdateRequest implements Serializable, ParamSettable, Pagable {

	private static final long serialVersionUID = 1100540245392533447L;

	/** 取戻対象データ特定のための回数履歴テーブルID */
	private Long kzrrkId;
	/** 取戻対象データ特定のための支払履歴試算の処理済回数 */
	private Integer kzsyrino;

	/** 支払伝票ID */
	private Long shrdpId;

	/** 支払状況区分 */
	private String shrjyokn;

	/** レスポンスリスト */
	private List<SharJtmbResponse> responses;

	/** 区分パラメータ */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	private Integer maxResults;
	private Integer firstResult;
	private String kaisyocd;
	private Date siharady;
	private String kzanaiyo;

	/**
	 * 取戻対象データ特定のための回数履歴テーブルIDを取得します。
	 *
	 * @return 取戻対象データ特定のための回数履歴テーブルID。
	 */
	public Long getKzrrkId() {
		return kzrrkId;
	}

	/**
	 * 取戻対象データ特定のための回数履歴テーブルIDを設定します。
	 *
	 * @param kzrrkId
	 *            取戻対象データ特定のための回数履歴テーブルID。
	 */
	public void setKzrrkId(Long kzrrkId) {
		this.kzrrkId = kzrrkId;
	}

	/**
	 * 取戻対象データ特定のための支払履歴試算の処理済回数を取得します。
	 *
	 * @return kzsyrino 取戻対象データ特定のための支払履歴試算の処理済回数。
	 */
	public Integer getKzsyrino() {
		return kzsyrino;
	}

	/**
	 * 取戻対象データ特定のための支払履歴試算の処理済回数を設定します。
	 *
	 * @param kzsyrino
	 *            取戻対象データ特定のための支払履歴試算の処理済回数。
	 */
	public void setKzsyrino(Integer kzsyrino) {
		this.kzsyrino = kzsyrino;
	}

	/** 支払伝票ID */
	public Long getShrdpId() {
		return shrdpId;
	}

	/** 支払伝票ID */
	public void setShrdpId(Long shrdpId) {
		this.shrdpId = shrdpId;
	}

	/** 支払状況区分 (shrjyokn変数の参照・更新用) */
	public String getShrjyokn() {
		return shrjyokn;
	}

	/** 支払状況区分 */
	public void setShrjyokn(String shrjyokn) {
		this.shrjyokn = shrjyokn;
	}

	/** レスポンスリスト */
	public List<SharJtmbResponse> getResponses() {
		return responses;
	}

	/** レスポンスリスト */
	public void setResponses(List<SharJtmbResponse> responses) {
		this.responses = responses;
	}

	/**
	 * No setter exists, so callers fill the parameter map through this reference; a new instance
	 * returns an empty map.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * The reversal kind is derived only from kzrrkId: set to 5 it gives true, and left null it
	 * gives false. kzsyrino and shrdpId play no part. Setting or clearing kzrrkId therefore
	 * switches which kind this request reports.
	 */
	public boolean isTorimodosiSiharairireki() {
		return (this.getKzrrkId() != null);
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public Date getSiharady() {
		return siharady;
	}

	public void setSiharady(Date siharady) {
		this.siharady = siharady;
	}

	public String getKzanaiyo() {
		return kzanaiyo;
	}

	public void setKzanaiyo(String kzanaiyo) {
		this.kzanaiyo = kzanaiyo;
	}
}
