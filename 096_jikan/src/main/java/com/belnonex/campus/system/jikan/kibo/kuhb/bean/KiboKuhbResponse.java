package com.belnonex.campus.system.jikan.kibo.kuhb.bean;

import com.belnonex.campus.domain.Jikan;

import java.io.Serializable;

/**
 * <b>このクラスについて</b>
 * <pre>
 * 評議会科目情報のBeanです。
 * </pre>
 * @see com.belnonex.campus.system.jikan.kibo.kuhb.dao.KiboKuhbDAO
 */
public class KiboKuhbResponse extends Jikan implements Serializable{

	/** serialVersionUID */
	private static final long serialVersionUID = -3780053051418215554L;

	/**
	 * These two codes add to the inherited Jikan fields. One instance is filled per row returned
	 * by KiboKuhbDAO.findJikanList.
	 */
	private String jyukeicd;//受講形態コード
	private String kaisyocd;//開講所属コード
	
	/**
	 * 受講形態コードを取得します。
	 * @return jyukeicd 受講形態コード
	 */
	public String getJyukeicd() {
		return jyukeicd;
	}
	/**
	 * 受講形態コードを設定します。
	 * @param jyukeicd 受講形態コード
	 */
	public void setJyukeicd(String jyukeicd) {
		this.jyukeicd = jyukeicd;
	}
	/**
	 * 開講所属コードを取得します。
	 * @return kaisyocd 開講所属コード
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}
	/**
	 * 開講所属コードを設定します。
	 * @param kaisyocd 開講所属コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	
	
}
