package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request bean for ledger lookups. It holds a voucher-date range and a processing-month range,
 * besides the same code lists and kubun map that FindKszanyenRequest carries.
 */
public class FindLedgerRequest implements Serializable, ParamSettable {

	private static final long serialVersionUID = 4896743324291631094L;

	/**
	 * 案分識別ＩＤ
	 */
	private String anbunkn;

	/**
	 * 取引先コード
	 */
	private String ysntkecd;

	/**
	 * 部門項目適用フラグ
	 */
	private boolean bkmkjflg;

	/**
	 * 伝票日付（自）
	 */
	private Date denpyodyFrom;

	/**
	 * 伝票日付（至）
	 */
	private Date denpyodyTo;

	/**
	 * 会計コード
	 */
	private String kaisyocd;

	/**
	 * 会計年度
	 */
	private Integer kaikenen;

	/**
	 * 処理月区分（自）
	 */
	private String skmnthknFrom;

	/**
	 * 処理月区分（至）
	 */
	private String skmnthknTo;

	/**
	 * 運営費目コードリスト
	 */
	private List<String> unkamkcdList;

	/**
	 * 部門コードリスト
	 */
	private List<String> bumoncdList;

	/**
	 * 勘定区分の親子関係リスト
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 *
	 * Method: anbunknを取得します。
	 *
	 * @return anbunkn
	 */
	public String getAnbunkn() {
		return anbunkn;
	}

	/**
	 *
	 * Method: anbunknを設定します。
	 *
	 * @param anbunkn
	 *            セットする anbunkn
	 */
	public void setAnbunkn(String anbunkn) {
		this.anbunkn = anbunkn;
	}

	/**
	 *
	 * Method: ysntkecdを取得します。
	 *
	 * @return ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 *
	 * Method: ysntkecdを設定します。
	 *
	 * @param ysntkecd
	 *            セットする ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 *
	 * Method: bkmkjflgを取得します。
	 *
	 * @return bkmkjflg
	 */
	public boolean getBkmkjflg() {
		// bkmkjflg is a primitive boolean, so it reads false until set and can never be null. The
		// getter is named get rather than is.
		return bkmkjflg;
	}

	/**
	 *
	 * Method: bkmkjflgを設定します。
	 *
	 * @param bmnkmkjyflg
	 *            セットする bkmkjflg
	 */
	public void setBkmkjflg(boolean bmnkmkjyflg) {
		// The parameter name differs from the field, but the value is stored into bkmkjflg.
		this.bkmkjflg = bmnkmkjyflg;
	}

	/**
	 *
	 * Method: denpyodyFromを取得します。
	 *
	 * @return denpyodyFrom
	 */
	public Date getDenpyodyFrom() {
		// The Date object is stored and returned by reference, so mutating it after setting also
		// moves the start of this request's range.
		return denpyodyFrom;
	}

	/**
	 *
	 * Method: denpyodyFromを設定します。
	 *
	 * @param denpyodyFrom
	 *            セットする denpyodyFrom
	 */
	public void setDenpyodyFrom(Date denpyodyFrom) {
		this.denpyodyFrom = denpyodyFrom;
	}

	/**
	 *
	 * Method: denpyodyToを取得します。
	 *
	 * @return denpyodyTo
	 */
	public Date getDenpyodyTo() {
		// denpyodyTo is held the same way as denpyodyFrom, and the class never compares the two.
		return denpyodyTo;
	}

	/**
	 *
	 * Method: denpyodyToを設定します。
	 *
	 * @param denpyodyTo
	 *            セットする denpyodyTo
	 */
	public void setDenpyodyTo(Date denpyodyTo) {
		this.denpyodyTo = denpyodyTo;
	}

	/**
	 *
	 * Method: kaisyocdを取得します。
	 *
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 *
	 * Method: kaisyocdを設定します。
	 *
	 * @param kaisyocd
	 *            セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 *
	 * Method: kaikenenを取得します。
	 *
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 *
	 * Method: kaikenenを設定します。
	 *
	 * @param kaikenen
	 *            セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 *
	 * Method: skmnthknFromを取得します。
	 *
	 * @return skmnthknFrom
	 */
	public String getSkmnthknFrom() {
		// The month bounds are plain Strings, stored without any comparison between From and To.
		return skmnthknFrom;
	}

	/**
	 *
	 * Method: skmnthknFromを設定します。
	 *
	 * @param skmnthknFrom
	 *            セットする skmnthknFrom
	 */
	public void setSkmnthknFrom(String skmnthknFrom) {
		this.skmnthknFrom = skmnthknFrom;
	}

	/**
	 *
	 * Method: skmnthknToを取得します。
	 *
	 * @return skmnthknTo
	 */
	public String getSkmnthknTo() {
		return skmnthknTo;
	}

	/**
	 *
	 * Method: skmnthknToを設定します。
	 *
	 * @param skmnthknTo
	 *            セットする skmnthknTo
	 */
	public void setSkmnthknTo(String skmnthknTo) {
		this.skmnthknTo = skmnthknTo;
	}

	/**
	 *
	 * Method: unkamkcdListを取得します。
	 *
	 * @return unkamkcdList
	 */
	public List<String> getUnkamkcdList() {
		return unkamkcdList;
	}

	/**
	 *
	 * Method: unkamkcdListを設定します。
	 *
	 * @param unkamkcdList
	 *            セットする unkamkcdList
	 */
	public void setUnkamkcdList(List<String> unkamkcdList) {
		this.unkamkcdList = unkamkcdList;
	}

	/**
	 *
	 * Method: bumoncdListを取得します。
	 *
	 * @return bumoncdList
	 */
	public List<String> getBumoncdList() {
		return bumoncdList;
	}

	/**
	 *
	 * Method: bumoncdListを設定します。
	 *
	 * @param bumoncdList
	 *            セットする bumoncdList
	 */
	public void setBumoncdList(List<String> bumoncdList) {
		this.bumoncdList = bumoncdList;
	}

	/**
	 *
	 * Method: kubunを取得します。
	 *
	 * @return kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		// kubun has no setter. It starts as an empty HashMap and is never null, so callers fill
		// the nested maps in place through this returned reference.
		return kubun;
	}
}
