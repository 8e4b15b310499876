package com.belnonex.campus.system.jinji.jire.synu.bean;

import java.io.Serializable;

/**
 * 準委任納入金計算処理のレスポンス用bean
 * 
 *
 */
public class JireSynuTankaResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 8503598445149084655L;

    /**  計算コード. */
    private String keisancd;

    /**  口座種名コード. */
    private String kskmsycd;

    /**  金額. */
    private Integer kingaku;


	/**
	 * keisancdを取得する。
	 * 
	 * @return keisancd
	 */
    public String getKeisancd() {
        return keisancd;
    }

	/**
	 * keisancdを設定する。
	 * 
	 * @param keisancd
	 *            keisancd
	 */
    public void setKeisancd(String keisancd) {
        this.keisancd = keisancd;
    }

	/**
	 * kskmsycdを取得する。
	 * 
	 * @return kskmsycd
	 */
    public String getKskmsycd() {
        return kskmsycd;
    }

	/**
	 * kskmsycdを設定する。
	 * 
	 * @param kskmsycd
	 *            kskmsycd
	 */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

	/**
	 * kingakuを設定する。
	 * 
	 * @param kingaku
	 *            kingaku
	 */
	public void setKingaku(Integer kingaku) {
		// Accepts null, which the getter then returns unchanged.
		this.kingaku = kingaku;
	}

	/**
	 * kingakuを取得する。
	 * 
	 * @return kingaku
	 */
	public Integer getKingaku() {
		// Boxed amount that is null if never set. Unboxing it into an int, for example when
		// summing, throws NullPointerException.
		return kingaku;
	}
}
