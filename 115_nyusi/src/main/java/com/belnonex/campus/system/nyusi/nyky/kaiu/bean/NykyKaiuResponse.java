package com.belnonex.campus.system.nyusi.nyky.kaiu.bean;

import java.io.Serializable;

/**
 *
 * <p>
 * 機能名：開催地Response <br>
 * </p>
 *
 */
public class NykyKaiuResponse implements Serializable {
	/**
	 * serialVersionUID 
	 */
	private static final long serialVersionUID = -6923619175999134853L;
	
	/**
	 * 開催場コード
	 */
	private String kaijyocd;
	
	/**
	 * 開催場名（略称）
	 */
	private String kainamC;
	
	/**
	 * 開催場名（正式）
	 */
	private String kainamR;
	
	/**
	 * <p>
	 * kaijyocd を取得します。
	 * </p>
	 * 
	 * @return kaijyocd
	 */
	public String getKaijyocd() {
		return kaijyocd;
	}
	
	/**
	 * <p>
	 * kaijyocd を設定します。
	 * </p>
	 * 
	 * @param kaijyocd
	 *            kaijyocd
	 */
	public void setKaijyocd(String kaijyocd) {
		// Plain holder for one row of findKaijoList: the 開催場 code with its short and formal names.
		// No validation or trimming happens here, so null or blank values pass straight through to
		// the caller.
		this.kaijyocd = kaijyocd;
	}
	
	/**
	 * <p>
	 * kainamC を取得します。
	 * </p>
	 * 
	 * @return kainamC
	 */
	public String getKainamC() {
		return kainamC;
	}
	
	/**
	 * <p>
	 * kainamC を設定します。
	 * </p>
	 * 
	 * @param kainamC
	 *            kainamC
	 */
	public void setKainamC(String kainamC) {
		this.kainamC = kainamC;
	}
	
	/**
	 * <p>
	 * kainamR を取得します。
	 * </p>
	 * 
	 * @return kainamR
	 */
	public String getKainamR() {
		return kainamR;
	}
	
	/**
	 * <p>
	 * kainamR を設定します。
	 * </p>
	 * 
	 * @param kainamR
	 *            kainamR
	 */
	public void setKainamR(String kainamR) {
		this.kainamR = kainamR;
	}
	
	
	
	
}
