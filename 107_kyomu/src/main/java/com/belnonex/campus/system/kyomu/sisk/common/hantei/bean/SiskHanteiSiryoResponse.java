/*
 * Serializable per-student row that carries listing data (gaksekno, shimeiC, gradeCd, syozkcd1 to
 * syozkcd5, crclumcd, crcnamC, hntkekkn, hanjyHntjknkn, yuusen) together with a flat copy of
 * Ssksy's key and tally columns. A caller fills the flat fields through setters, then calls
 * getSsksy, which assembles an Ssksy from them; the ssksy field only caches the object last built.
 * Apart from that assembly every accessor is a plain get or set, so each field reads back exactly
 * as set, null included.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.bean;

import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.SsksyPK;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 書類の判定、学生情報Reposeクラス
 * SiskHanteiSiryoResponse
 *
 */
public class SiskHanteiSiryoResponse implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1779186012136054251L;
	/**
	 * 学籍番号
	 */
	private String gaksekno;
	/**
	 * シメイカナ
	 */
	private String shimeiC;

	/**
	 * 学年コード
	 */
	private String gradeCd;
	/**
	 * 残学科年
	 */
	private Integer zaigkkkn;

	private Integer ajstzkkn;

	private String szknamR;

	/**
	 * 判定結果-判定条件年度
	 */
	private String hntkekkn;
	/**
	 * 判定条件-判定条件年度
	 */
	private String hanjyHntjknkn;
	/**
	 * 判定条件-優先度
	 */
	private Integer yuusen;
	/**
	 * 処分単位の対応
	 */
	private String settiCd;

	/**
	 * 学生異動キー
	 */
	private String syozkcd1;
	/**
	 * 学生異動キー
	 */
	private String syozkcd2;
	/**
	 * 学生異動キー
	 */
	private String syozkcd3;
	/**
	 * 学生異動キー
	 */
	private String syozkcd4;
	/**
	 * 学生異動キー
	 */
	private String syozkcd5;
	/**
	 * カリキュラムコード
	 */
	private String crclumcd;
	/**
	 * カリキュラム名
	 */
	private String crcnamC;

	  /**
     * SSKSY
     */
	private Integer  	gakseId;
	/**
	 * With gakseId above, hansyucd, hntjknkn and mesaiNo are the four values getSsksy puts into
	 * the SsksyPK; whatever they hold, null included, is passed straight to the key setters.
	 */
	private String  	hansyucd;
	/**
	 * This hntjknkn, not hanjyHntjknkn or hntkekkn, is the one used for the Ssksy key, so the
	 * three must be set separately.
	 */
	private String  	hntjknkn;
	private Integer  	mesaiNo;
	/**
	 * The nine BigDecimal fields from here and the three Integer fields after them are copied one
	 * for one into Ssksy by getSsksy; an unset one is copied as null, not zero.
	 */
	private BigDecimal	rsutani;
	private BigDecimal	syutanY;
	private BigDecimal	syutanN;
	private BigDecimal	rfrtani;
	private BigDecimal	sfrtanY;
	private BigDecimal	sfrtanN;
	private BigDecimal	routani;
	private BigDecimal	soutanY;
	private BigDecimal	soutanN;
	private Integer 	rsukamok;
	private Integer 	syukamY;
	private Integer 	syukamN;
	/**
	 * Unlike the tallies above, hntzgkkn is not copied by getSsksy, so it travels only on this
	 * bean.
	 */
	private Integer 	hntzgkkn;	/*対象判定条件　残学科年*/

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getCrcnamC() {
		return crcnamC;
	}

	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	public String getGaksekno() {
		return gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * zaigkkkn is a separate value from hntzgkkn, and neither of them feeds getSsksy.
	 */
	public Integer getZaigkkkn() {
		return zaigkkkn;
	}

	public void setZaigkkkn(Integer zaigkkkn) {
		this.zaigkkkn = zaigkkkn;
	}

	public Integer getAjstzkkn() {
		return ajstzkkn;
	}

	public void setAjstzkkn(Integer ajstzkkn) {
		this.ajstzkkn = ajstzkkn;
	}
	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	public String getHntkekkn() {
		return hntkekkn;
	}

	public void setHntkekkn(String hntkekkn) {
		this.hntkekkn = hntkekkn;
	}

	public String getHanjyHntjknkn() {
		return hanjyHntjknkn;
	}

	public void setHanjyHntjknkn(String hanjyHntjknkn) {
		this.hanjyHntjknkn = hanjyHntjknkn;
	}

	public Integer getYuusen() {
		return yuusen;
	}

	public void setYuusen(Integer yuusen) {
		this.yuusen = yuusen;
	}
	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * Builds a new Ssksy on every call instead of returning a stored one: first the key from
	 * hntjknkn, gakseId, hansyucd and mesaiNo, then the twelve tally values. Because of this,
	 * edits made to a previously returned Ssksy are not seen by the next call; change the flat
	 * fields instead.
	 */
	public Ssksy getSsksy() {
		SsksyPK ssksyPKResponse = new SsksyPK();
		//判定条件年度
		ssksyPKResponse.setHntjknkn(getHntjknkn());
		//学生ID
		ssksyPKResponse.setGakseId(getGakseId());
		//判定種類
		ssksyPKResponse.setHansyucd(getHansyucd());
		//シーケンス
		ssksyPKResponse.setMesaiNo(getMesaiNo());
		Ssksy ssksyResponse = new Ssksy(ssksyPKResponse);

		ssksyResponse.setRsutani(getRsutani());
		ssksyResponse.setSyutanY(getSyutanY());
		ssksyResponse.setSyutanN(getSyutanN());
		ssksyResponse.setRfrtani(getRfrtani());
		ssksyResponse.setSfrtanY(getSfrtanY());
		ssksyResponse.setSfrtanN(getSfrtanN());
		ssksyResponse.setRoutani(getRoutani());
		ssksyResponse.setSoutanY(getSoutanY());
		ssksyResponse.setSoutanN(getSoutanN());
		ssksyResponse.setRsukamok(getRsukamok());
		ssksyResponse.setSyukamY(getSyukamY());
		ssksyResponse.setSyukamN(getSyukamN());

		// Storing before returning means the field and the returned object are the same instance,
		// and any Ssksy given to setSsksy earlier is replaced here.
		setSsksy(ssksyResponse);

		return ssksy;
	}

	/**
	 * A value set here lasts only until the next getSsksy, which rebuilds the object from the flat
	 * fields and overwrites this field; the getter never returns it unchanged.
	 */
	public void setSsksy(Ssksy ssksy) {
		this.ssksy = ssksy;
	}

	/**
	 * Declared after its accessors; it is written by setSsksy and by each getSsksy call, and read
	 * only by getSsksy.
	 */
	private Ssksy ssksy;

	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getSzknamR() {
		return szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

	public Integer getGakseId() {
		return gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public String getHansyucd() {
		return hansyucd;
	}

	public void setHansyucd(String hansyucd) {
		this.hansyucd = hansyucd;
	}

	public String getHntjknkn() {
		return hntjknkn;
	}

	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

	public Integer getMesaiNo() {
		return mesaiNo;
	}

	public void setMesaiNo(Integer mesaiNo) {
		this.mesaiNo = mesaiNo;
	}

	public BigDecimal getRfrtani() {
		return rfrtani;
	}

	public void setRfrtani(BigDecimal rfrtani) {
		this.rfrtani = rfrtani;
	}

	public BigDecimal getRoutani() {
		return routani;
	}

	public void setRoutani(BigDecimal routani) {
		this.routani = routani;
	}

	public Integer getRsukamok() {
		return rsukamok;
	}

	public void setRsukamok(Integer rsukamok) {
		this.rsukamok = rsukamok;
	}

	public BigDecimal getRsutani() {
		return rsutani;
	}

	public void setRsutani(BigDecimal rsutani) {
		this.rsutani = rsutani;
	}

	public BigDecimal getSfrtanN() {
		return sfrtanN;
	}

	public void setSfrtanN(BigDecimal sfrtanN) {
		this.sfrtanN = sfrtanN;
	}

	public BigDecimal getSfrtanY() {
		return sfrtanY;
	}

	public void setSfrtanY(BigDecimal sfrtanY) {
		this.sfrtanY = sfrtanY;
	}

	public BigDecimal getSoutanN() {
		return soutanN;
	}

	public void setSoutanN(BigDecimal soutanN) {
		this.soutanN = soutanN;
	}

	public BigDecimal getSoutanY() {
		return soutanY;
	}

	public void setSoutanY(BigDecimal soutanY) {
		this.soutanY = soutanY;
	}

	public Integer getSyukamN() {
		return syukamN;
	}

	public void setSyukamN(Integer syukamN) {
		this.syukamN = syukamN;
	}

	public Integer getSyukamY() {
		return syukamY;
	}

	public void setSyukamY(Integer syukamY) {
		this.syukamY = syukamY;
	}

	public BigDecimal getSyutanN() {
		return syutanN;
	}

	public void setSyutanN(BigDecimal syutanN) {
		this.syutanN = syutanN;
	}

	public BigDecimal getSyutanY() {
		return syutanY;
	}

	public void setSyutanY(BigDecimal syutanY) {
		this.syutanY = syutanY;
	}

	/**
	 * @return the hntzgkkn
	 */
	public Integer getHntzgkkn() {
		return hntzgkkn;
	}

	/**
	 * @param hntzgkkn the hntzgkkn to set
	 */
	public void setHntzgkkn(Integer hntzgkkn) {
		this.hntzgkkn = hntzgkkn;
	}
}
