package com.belnonex.campus.system.kyomu.sisk.tnnp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
* 10.4.6 ( 生活状況報告)試験結果返却表印刷のリクエストエンティティです。
* <p>
* 条件をセットして使用します。
*
*/
public class SiskTnnpPrintRequest extends PrintGakseListRequest {
    /**
	 * シリアルバージョン ID
	 */
	private static final long serialVersionUID = 1578869966270063918L;
	/** 履修年度 */
    private Integer risyunen;

    /** 開講区分 */
    private String semekikn;

    /**
    *
    * <b>本クラスのコンストラクタ</b><br>
    * デフォルト引数無しのコンストラクタです。
    *
    */
   public SiskTnnpPrintRequest() {
       // Only the superclass is initialised here, so risyunen and semekikn start as null until
       // their setters are called.
       super();
   }

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		// The return type is Integer, not int, so this can return null; check for null before
		// unboxing.
		return risyunen;
	}

	/**
	 * @param risyunen 対象とする risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn 対象とする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}


}
