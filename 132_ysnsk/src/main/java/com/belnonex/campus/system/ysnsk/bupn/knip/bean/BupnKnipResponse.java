package com.belnonex.campus.system.ysnsk.bupn.knip.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.util.Date;

/**
 * One row of the purchase-inquiry list, as returned by BupnKnipDAO.findBupnKnipList, on top of the
 * fields inherited from HSinseInfoResponse.
 */
public class BupnKnipResponse extends HSinseInfoResponse {

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = -2095073162791195743L;

	/**
	 * 教職員氏名Ｋ
	 */
	private String shimeiK;

	/**
	 * 購入コード
	 */
	private String kounyucd;

	/**
	 * 購入商品区分
	 */
	private String knynamC;

	/**
	 * 出荷メ－カ－
	 */
	private String shrnamC;

	/**
	 * 希望日
	 */
	private Date kibonndy;

	/**
	 * 納入場所
	 */
	private String nonyubsy;

	/**
	 * 購入商品
	 */
	private String matomnam;

	/**
	 * 稟議番号
	 */
	private String ringino;

	/**
	 * Every field here stays null until its setter is called; nothing here supplies defaults.
	 */
	private String kihyousyno;

	private String kihyousyC;

	/**
	 * @param shimeiK セットする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * @return kounyucd
	 */
	public String getKounyucd() {
		return kounyucd;
	}

	/**
	 * @param kounyucd セットする kounyucd
	 */
	public void setKounyucd(String kounyucd) {
		this.kounyucd = kounyucd;
	}

	/**
	 * @return knynamC
	 */
	public String getKnynamC() {
		return knynamC;
	}

	/**
	 * @param knynamC セットする knynamC
	 */
	public void setKnynamC(String knynamC) {
		this.knynamC = knynamC;
	}

	/**
	 * @return shrnamC
	 */
	public String getShrnamC() {
		return shrnamC;
	}

	/**
	 * @param shrnamC セットする shrnamC
	 */
	public void setShrnamC(String shrnamC) {
		this.shrnamC = shrnamC;
	}

	/**
	 * @param nonyubsy セットする nonyubsy
	 */
	public void setNonyubsy(String nonyubsy) {
		this.nonyubsy = nonyubsy;
	}

	/**
	 * @return kibonndy
	 */
	public Date getKibonndy() {
		return kibonndy;
	}

	/**
	 * @param kibonndy セットする kibonndy
	 */
	public void setKibonndy(Date kibonndy) {
		// Date is mutable and is stored as given, so later changes to the caller's Date object
		// show up here, and changes to the getter's result do too.
		this.kibonndy = kibonndy;
	}

	/**
	 * @return nonyubsy
	 */
	public String getNonyubsy() {
		return nonyubsy;
	}

	/**
	 * @param matomnam セットする matomnam
	 */
	public void setMatomnam(String matomnam) {
		this.matomnam = matomnam;
	}

	/**
	 * @return matomnam
	 */
	public String getMatomnam() {
		return matomnam;
	}

	/**
	 * @param ringino セットする ringino
	 */
	public void setRingino(String ringino) {
		this.ringino = ringino;
	}

	/**
	 * @return ringino
	 */
	public String getRingino() {
		return ringino;
	}

	/**
	 * @param kihyousyno セットする kihyousyno
	 */
	public void setKihyousyno(String kihyousyno) {
		this.kihyousyno = kihyousyno;
	}

	/**
	 * @return kihyousyno
	 */
	public String getKihyousyno() {
		return kihyousyno;
	}

	/**
	 * @param kihyousyC セットする kihyousyC
	 */
	public void setKihyousyC(String kihyousyC) {
		this.kihyousyC = kihyousyC;
	}

	/**
	 * @return kihyousyC
	 */
	public String getKihyousyC() {
		return kihyousyC;
	}

}
