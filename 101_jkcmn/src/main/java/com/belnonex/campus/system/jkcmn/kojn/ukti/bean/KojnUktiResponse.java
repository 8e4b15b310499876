package com.belnonex.campus.system.jkcmn.kojn.ukti.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 個人情報の申請情報のレスポンスクラス
 **/
public class KojnUktiResponse implements Serializable {

	/**
	 * Fixed ID keeps serialized responses compatible across field changes; altering it makes
	 * earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = 9101684400543618295L;

	/**
	 * 虹ID
	 **/
	private Integer kyosyoid;

	/**
	 * 申請NO
	 **/
	private String kysykNo;

	/**
	 * 氏名
	 **/
	private String shimeiC;

	/**
	 * 月途中年月（自）
	 **/
	private String tukinstt;

	/**
	 * 月途中年月（至）
	 **/
	private String tukinend;

	/**
	 * 停止廃止等の理由（統廃合時）
	 **/
	private Date ttgsttdy;

	/**
	 * １ヶ月後の給付管理対象
	 **/
	private Integer kng1mon;

	/**
	 * ３ヶ月後の給付管理対象
	 **/
	private Integer kng3mon;

	/**
	 * ６ヶ月後の給付管理対象
	 **/
	private Integer kng6mon;

	/**
	 * 月途中理由
	 **/
	private String tsutegkn;

	/**
	 * 月途中追加履歴シーケンス
	 **/
	private Integer tukinsno;

	/**
	 * 措置情報種類
	 **/
	private String ksnptncd;

	/**
	 * 虹IDを取得します。
	 * @return kyosyoid 虹ID
	 */
	public Integer getKyosyoid() {
		// May be null until set; no value is checked.
		return kyosyoid;
	}

	/**
	 * 虹IDを設定します。
	 * @param kyosyoid 虹ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 申請NOを取得します。
	 * @return kysykNo 申請NO
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * 申請NOを設定します。
	 * @param kysykNo 申請NO
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	/**
	 * 氏名を取得します。
	 * @return shimeiC 氏名
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名を設定します。
	 * @param shimeiC 氏名
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 月途中年月（自）を取得します。
	 * @return tukinstt 月途中年月（自）
	 */
	public String getTukinstt() {
		// Held as a plain String; no format or range is checked here, so null or empty passes
		// through.
		return tukinstt;
	}

	/**
	 * 月途中年月（自）を設定します。
	 * @param tukinstt 月途中年月（自）
	 */
	public void setTukinstt(String tukinstt) {
		this.tukinstt = tukinstt;
	}

	/**
	 * 月途中年月（至）を取得します。
	 * @return tukinend 月途中年月（至）
	 */
	public String getTukinend() {
		return tukinend;
	}

	/**
	 * 月途中年月（至）を設定します。
	 * @param tukinend 月途中年月（至）
	 */
	public void setTukinend(String tukinend) {
		this.tukinend = tukinend;
	}

	/**
	 * 停止廃止等の理由（統廃合時）を取得します。
	 * @return ttgsttdy 停止廃止等の理由（統廃合時）
	 */
	public Date getTtgsttdy() {
		// Returns the stored Date itself, not a copy, so a caller changing it changes this
		// response too.
		return ttgsttdy;
	}

	/**
	 * 停止廃止等の理由（統廃合時）を設定します。
	 * @param ttgsttdy 停止廃止等の理由（統廃合時）
	 */
	public void setTtgsttdy(Date ttgsttdy) {
		// Keeps the caller's Date reference; later changes to that object show through here.
		this.ttgsttdy = ttgsttdy;
	}

	/**
	 * １ヶ月後の給付管理対象を取得します。
	 * @return kng1mon １ヶ月後の給付管理対象
	 */
	public Integer getKng1mon() {
		// Integer, not int, so this may be null; unboxing a null into int throws
		// NullPointerException.
		return kng1mon;
	}

	/**
	 * １ヶ月後の給付管理対象を設定します。
	 * @param kng1mon １ヶ月後の給付管理対象
	 */
	public void setKng1mon(Integer kng1mon) {
		this.kng1mon = kng1mon;
	}

	/**
	 * ３ヶ月後の給付管理対象を取得します。
	 * @return kng3mon ３ヶ月後の給付管理対象
	 */
	public Integer getKng3mon() {
		return kng3mon;
	}

	/**
	 * ３ヶ月後の給付管理対象を設定します。
	 * @param kng3mon ３ヶ月後の給付管理対象
	 */
	public void setKng3mon(Integer kng3mon) {
		this.kng3mon = kng3mon;
	}

	/**
	 * ６ヶ月後の給付管理対象を取得します。
	 * @return kng6mon ６ヶ月後の給付管理対象
	 */
	public Integer getKng6mon() {
		return kng6mon;
	}

	/**
	 * ６ヶ月後の給付管理対象を設定します。
	 * @param kng6mon ６ヶ月後の給付管理対象
	 */
	public void setKng6mon(Integer kng6mon) {
		this.kng6mon = kng6mon;
	}

	/**
	 * 月途中理由を取得します。
	 * @return tsutegkn 月途中理由
	 */
	public String getTsutegkn() {
		return tsutegkn;
	}

	/**
	 * 月途中理由を設定します。
	 * @param tsutegkn 月途中理由
	 */
	public void setTsutegkn(String tsutegkn) {
		this.tsutegkn = tsutegkn;
	}

	/**
	 * 月途中追加履歴シーケンスを取得します。
	 * @return tukinsno 月途中追加履歴シーケンス
	 */
	public Integer getTukinsno() {
		// May be null until set; nothing here keeps it unique or increasing.
		return tukinsno;
	}

	/**
	 * 月途中追加履歴シーケンスを設定します。
	 * @param tukinsno 月途中追加履歴シーケンス
	 */
	public void setTukinsno(Integer tukinsno) {
		this.tukinsno = tukinsno;
	}

	/**
	 * 措置情報種類を取得します。
	 * @return ksnptncd 措置情報種類
	 */
	public String getKsnptncd() {
		return ksnptncd;
	}

	/**
	 * 措置情報種類を設定します。
	 * @param ksnptncd 措置情報種類
	 */
	public void setKsnptncd(String ksnptncd) {
		this.ksnptncd = ksnptncd;
	}

}
