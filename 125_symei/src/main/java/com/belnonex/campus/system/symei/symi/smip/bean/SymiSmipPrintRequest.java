package com.belnonex.campus.system.symei.symi.smip.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;

import java.util.Date;

/**
 * 証明書管理一括印刷のリクエストBean。
 */


public class SymiSmipPrintRequest extends GakseBunsyRequest {
	/**
	 * This is separate from the parent's serialVersionUID, since each serializable class keeps its
	 * own.
	 */
	private static final long serialVersionUID = 6086136001948441003L;

	private Date sotgyody;
	/**
	 * This is an Integer, so it is null when unset.
	 */
	private Integer risyunen;
	private String semekikn;
	/**
	 * This is a Code, distinct from the inherited String syomeicd set by setSyomeicd.
	 */
	private Code syomeisyocd;
	/**
	 * This is null until set, which is neither PDF nor SASIKOMI.
	 */
	private SYUBETU_MODE syubetu;

	public static enum SYUBETU_MODE {
		PDF, SASIKOMI
	}

	/**
	 * 卒業年月日を取得する
	 *
	 * @return the sotgyody
	 */
	public Date getSotgyody() {
		return sotgyody;
	}

	/**
	 * 卒業年月日を設定する
	 *
	 * @param sotgyody
	 *            the sotgyody to set
	 */
	public void setSotgyody(Date sotgyody) {
		this.sotgyody = sotgyody;
	}

	/**
	 * 履修年度を取得する
	 *
	 * @return the risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * 履修年度を設定する
	 *
	 * @param risyunen
	 *            the risyunen to set
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * 選考基準を取得する
	 *
	 * @return the semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * 選考基準を設定する
	 *
	 * @param semekikn
	 *            the semekikn to set
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * 証明書種別コード列挙を取得する
	 *
	 * @return the syomeisyocd
	 */
	public Code getSyomeisyocd() {
		return syomeisyocd;
	}

	/**
	 * 証明書種別コード列挙を設定する
	 *
	 * @param syomeicd
	 *            the syomeicd to set
	 */
	public void setSyomeisyocd(Code syomeicd) {
		// This stores into syomeisyocd and leaves the inherited syomeicd untouched, despite the
		// parameter name.
		this.syomeisyocd = syomeicd;
	}

	/**
	 * 証明書帳票パターンを取得する
	 *
	 * @return syubetu
	 */
	public SYUBETU_MODE getSyubetu() {
		return syubetu;
	}

	/**
	 * 証明書帳票パターンを設定する
	 *
	 * @param syubetu
	 *            syubetu
	 */
	public void setSyubetu(SYUBETU_MODE syubetu) {
		this.syubetu = syubetu;
	}
}
