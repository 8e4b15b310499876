package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 通知書_給料明細書(基本給、手当等)SQL明細ResponseDataModelです。<br>
 */
public class GtjiKmspDetailsResponse implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -513569479757105751L;
	/** 課金状態フラグ */
	private String sykykflg;
	/** 教職員ID **/
	private Integer kyosyoid;
	/** 契約番号 **/
	private Integer keyakNo;
	/** 明細番号 **/
	private Integer meisaino;
	/** 順序番号 **/
	private Integer junjoNo;
	/** 明細名 **/
	private String mesainam;
	/** 項目コード */
	private String cdkan01;
	/** 項目名称 */
	private String codnamC;
	/** 金額 */
	private BigDecimal kingaku;

	/**
	 * コンストラクタ。<br>
	 * 
	 */
	public GtjiKmspDetailsResponse() {
	}

	/**
	 * コンストラクタ。<br>
	 * 
	 */
	public GtjiKmspDetailsResponse(Integer kyosyoid, Integer keyakNo, Integer meisaino, Integer junjoNo,
			String mesainam, String cdkan01, String codnamC, BigDecimal kingaku) {
		// Leaves sykykflg null, since only the nine-argument constructor sets it. Four Integer
		// parameters sit side by side, so swapping two of them still compiles.
		super();
		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.meisaino = meisaino;
		this.junjoNo = junjoNo;
		this.mesainam = mesainam;
		this.cdkan01 = cdkan01;
		this.codnamC = codnamC;
		this.kingaku = kingaku;
	}

	/**
	 * コンストラクタ。<br>
	 * 
	 */
	public GtjiKmspDetailsResponse(String sykykflg, Integer kyosyoid, Integer keyakNo, Integer meisaino,
			Integer junjoNo, String mesainam, String cdkan01, String codnamC, BigDecimal kingaku) {
		// Takes sykykflg first, then the same arguments in the same order as the eight-argument
		// form.
		super();
		this.sykykflg = sykykflg;
		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.meisaino = meisaino;
		this.junjoNo = junjoNo;
		this.mesainam = mesainam;
		this.cdkan01 = cdkan01;
		this.codnamC = codnamC;
		this.kingaku = kingaku;
	}

	/**
	 * @return meisaino
	 */
	public Integer getMeisaino() {
		return meisaino;
	}

	/**
	 * @param meisaino セットする meisaino
	 */
	public void setMeisaino(Integer meisaino) {
		this.meisaino = meisaino;
	}

	/**
	 * @return junjoNo
	 */
	public Integer getJunjoNo() {
		return junjoNo;
	}

	/**
	 * @param junjoNo セットする junjoNo
	 */
	public void setJunjoNo(Integer junjoNo) {
		this.junjoNo = junjoNo;
	}

	/**
	 * @return mesainam
	 */
	public String getMesainam() {
		return mesainam;
	}

	/**
	 * @param mesainam セットする mesainam
	 */
	public void setMesainam(String mesainam) {
		this.mesainam = mesainam;
	}

	/**
	 * @return keyakNo
	 */
	public Integer getKeyakNo() {
		return keyakNo;
	}

	/**
	 * @param keyakNo セットする keyakNo
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	/**
	 * @return kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid セットする kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return cdkan01
	 */
	public String getCdkan01() {
		return cdkan01;
	}

	/**
	 * @param cdkan01 セットする cdkan01
	 */
	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

	/**
	 * @return codnamC
	 */
	public String getCodnamC() {
		return codnamC;
	}

	/**
	 * @param codnamC セットする codnamC
	 */
	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	/**
	 * @return kingaku
	 */
	public BigDecimal getKingaku() {
		// Stays null unless a constructor or setter supplies it, so check for null before adding
		// amounts.
		return kingaku;
	}

	/**
	 * @param kingaku セットする kingaku
	 */
	public void setKingaku(BigDecimal kingaku) {
		this.kingaku = kingaku;
	}
}
