/*
 * Search criteria for the 取戻 lookups. It holds the company code, voucher-number filters (single
 * value, array or From/To range, plus a mode number) and the 知名 code. It also holds the voucher
 * date range, payment item and status filters, organisation names, role codes and system and
 * account-type codes. Last come the history-table ID and processed count that pin down one set of
 * payment-history data. It also keeps paging bounds and a 区分 parameter map reached only through
 * getKubun. Every accessor stores or returns its field with no check, default or copy, so null or
 * empty criteria pass through unchanged.
 */
package com.belnonex.campus.system.kaike.shar.jtmb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serialisable, with Pagable and ParamSettable supplying the paging and parameter contracts; every
 * field except kubun starts null.
 */
public class SharJtmbRequest implements Serializable, Pagable, ParamSettable {

	private static final long serialVersionUID = 2020294172263741264L;

	/** 取戻し種別 支払履歴の取戻、伝票の取戻 */
	private SELECT_TORIMODOSI_TYPE torimodosiTypekn;

	/**
	 * Company code, per the getter's Javadoc; unlike most fields it has no field comment.
	 */
	private String kaisyocd;

	/** 伝票番号パターン */
	private Integer denpyonoMode;

	/** 伝票番号 */
	private String denpyono;

	/** 伝票番号配列（一括検索用） */
	private String[] denpyonos;

	/** 伝票番号From */
	private String denpyonoFrom;

	/** 伝票番号To */
	private String denpyonoTo;

	/** 知名コード */
	private String shtanicd;

	/** 伝票日付From */
	private Date denpyodyFrom;

	/** 伝票日付To */
	private Date denpyodyTo;

	/** 未払金区分 */
	private String mibaraikn;

	/** 支払項目コード */
	private String shrkmkcd;

	/** 支払状況区分 */
	private String[] shrjyokns;

	/**
	 * Paging bounds are boxed Integers, so either may be null; nothing here defaults them or
	 * checks that they are non-negative.
	 */
	private Integer firstResult;
	private Integer maxResults;

	/** 部署名称 */
	private String ukmkgskn;
	/** 部門名称 */
	private String bmnkgskn;
	/** 課名称 */
	private String kgskn;
	/** 代表部課名称 */
	private String dsbkgskn;

	/** 役割コードリスト */
	private List<String> yakuwacdList;

	/**
	 * Function name with no Javadoc; this class only stores it and returns it and never reads it
	 * itself.
	 */
	private String kinounam;
	/** システム区分 */
	private String systemkn;
	/** 本体勘定科目区分 */
	private String mbrkmkkn;

	/** 取戻対象データ特定のための回数履歴テーブルID */
	private Long kzrrkId;
	/** 取戻対象データ特定のための支払履歴試算の処理済回数 */
	private Integer kzsyrino;

	/**
	 * 取戻し種別
	 */
	public enum SELECT_TORIMODOSI_TYPE {
		/**
		 * Payment-history reversal or voucher reversal. SharJtmbUpdateRequest infers the
		 * payment-history case from a non-null kzrrkId, but here the kind is set on its own;
		 * nothing in this class keeps it consistent with kzrrkId.
		 */
		TORIMODOSI_SIHARAIRIREKI, TORIMODOSI_DENPYO
	}

	/** 部署名称 */
	public String getUkmkgskn() {
		return ukmkgskn;
	}

	public void setUkmkgskn(String ukmkgskn) {
		this.ukmkgskn = ukmkgskn;
	}

	/** 部門名称 */
	public String getBmnkgskn() {
		return bmnkgskn;
	}

	public void setBmnkgskn(String bmnkgskn) {
		this.bmnkgskn = bmnkgskn;
	}

	/** 課名称 */
	public String getKgskn() {
		return kgskn;
	}

	public void setKgskn(String kgskn) {
		this.kgskn = kgskn;
	}

	/** 代表部課名称 */
	public String getDsbkgskn() {
		return dsbkgskn;
	}

	public void setDsbkgskn(String dsbkgskn) {
		this.dsbkgskn = dsbkgskn;
	}

	/** 役割コードリスト */
	public List<String> getYakuwacdList() {
		// Returns the list reference that was set, so a caller that adds codes to it changes this
		// request's criteria too.
		return yakuwacdList;
	}

	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	/**
	 * 取戻し種別 (torimodosiTypekn変数の参照・更新用)
	 *
	 * @return torimodosiTypekn
	 */
	public SELECT_TORIMODOSI_TYPE getTorimodosiTypekn() {
		return torimodosiTypekn;
	}

	/**
	 * 取戻し種別
	 *
	 * @param torimodosiTypekn
	 */
	public void setTorimodosiTypekn(SELECT_TORIMODOSI_TYPE torimodosiTypekn) {
		this.torimodosiTypekn = torimodosiTypekn;
	}

	/**
	 * 会社コード
	 *
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会社コード
	 *
	 * @param kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 伝票番号パターン
	 *
	 * @return denpyonoMode
	 */
	public Integer getDenpyonoMode() {
		return denpyonoMode;
	}

	/**
	 * 伝票番号パターン
	 *
	 * @param denpyonoMode
	 */
	public void setDenpyonoMode(Integer denpyonoMode) {
		this.denpyonoMode = denpyonoMode;
	}

	/**
	 * 伝票番号
	 *
	 * @return denpyono
	 */
	public String getDenpyono() {
		return denpyono;
	}

	/**
	 * 伝票番号
	 *
	 * @param denpyono
	 */
	public void setDenpyono(String denpyono) {
		this.denpyono = denpyono;
	}

	/** 伝票番号一括検索配列 */
	public String[] getDenpyonos() {
		// Returns the stored array itself, not a copy; writes into it by a caller change this
		// request's criteria.
		return denpyonos;
	}

	public void setDenpyonos(String[] denpyonos) {
		this.denpyonos = denpyonos;
	}

	/**
	 * 伝票番号From
	 *
	 * @return denpyonoFrom
	 */
	public String getDenpyonoFrom() {
		return denpyonoFrom;
	}

	/**
	 * 伝票番号From
	 *
	 * @param denpyonoFrom
	 */
	public void setDenpyonoFrom(String denpyonoFrom) {
		this.denpyonoFrom = denpyonoFrom;
	}

	/**
	 * 伝票番号To
	 *
	 * @return denpyonoTo
	 */
	public String getDenpyonoTo() {
		return denpyonoTo;
	}

	/**
	 * 伝票番号To
	 *
	 * @param denpyonoTo
	 */
	public void setDenpyonoTo(String denpyonoTo) {
		this.denpyonoTo = denpyonoTo;
	}

	/**
	 * 知名コード
	 *
	 * @return shtanicd
	 */
	public String getShtanicd() {
		return shtanicd;
	}

	/**
	 * 知名コード
	 *
	 * @param shtanicd
	 */
	public void setShtanicd(String shtanicd) {
		this.shtanicd = shtanicd;
	}

	/**
	 * 伝票日付From
	 *
	 * @return denpyodyFrom
	 */
	public Date getDenpyodyFrom() {
		return denpyodyFrom;
	}

	/**
	 * 伝票日付From
	 *
	 * @param denpyodyFrom
	 */
	public void setDenpyodyFrom(Date denpyodyFrom) {
		this.denpyodyFrom = denpyodyFrom;
	}

	/**
	 * 伝票日付To
	 *
	 * @return denpyodyTo
	 */
	public Date getDenpyodyTo() {
		return denpyodyTo;
	}

	/**
	 * 伝票日付To
	 *
	 * @param denpyodyTo
	 */
	public void setDenpyodyTo(Date denpyodyTo) {
		this.denpyodyTo = denpyodyTo;
	}

	/**
	 * 未払金区分
	 *
	 * @return mibaraikn
	 */
	public String getMibaraikn() {
		return mibaraikn;
	}

	/**
	 * 未払金区分
	 *
	 * @param mibaraikn
	 */
	public void setMibaraikn(String mibaraikn) {
		this.mibaraikn = mibaraikn;
	}

	/**
	 * 支払項目コード
	 *
	 * @return shrkmkcd
	 */
	public String getShrkmkcd() {
		return shrkmkcd;
	}

	/**
	 * 支払項目コード
	 *
	 * @param shrkmkcd
	 */
	public void setShrkmkcd(String shrkmkcd) {
		this.shrkmkcd = shrkmkcd;
	}

	/**
	 * Several payment status codes for one search, returned as the same array that was set, not a
	 * copy.
	 */
	public String[] getShrjyokns() {
		return shrjyokns;
	}

	public void setShrjyokns(String[] shrjyokns) {
		this.shrjyokns = shrjyokns;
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
	 * The map is created when the object is built and has no setter, so callers fill it in place
	 * through this reference. A fresh request therefore returns an empty map, never null.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	/** システム区分 */
	public String getSystemkn() {
		return systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	/** 本体勘定科目区分 */
	public String getMbrkmkkn() {
		return mbrkmkkn;
	}

	public void setMbrkmkkn(String mbrkmkkn) {
		this.mbrkmkkn = mbrkmkkn;
	}

	/**
	 * 取戻対象データ特定のための回数履歴テーブルIDを取得します。
	 *
	 * @return 取戻対象データ特定のための回数履歴テーブルID。
	 */
	public Long getKzrrkId() {
		// Together with kzsyrino, this identifies which payment-history data a reversal targets;
		// the two are set separately and nothing requires both.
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
	 * @return 取戻対象データ特定のための支払履歴試算の処理済回数。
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

	/** 区分パラメータ */
	private Map<String,Map<String,String>> kubun = new HashMap<String, Map<String,String>>();
}
