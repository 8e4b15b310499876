package com.belnonex.campus.system.kaike.zbsk.zmsr.bean;

/**
 * 実績マップのキーインターフェイス
 *
 */
public interface JisekMapKey {

	/**
	 * 法人・セグメントコード
	 * @return ksnsyocd 法人・セグメントコード
	 */
	public String getKsnsyocd();

	/**
	 * 部局コード
	 * @return bukeicd 部局コード
	 */
	public String getBukeicd();

	/**
	 * 組織区分コード
	 * @return syokeicd 組織区分コード
	 */
	public String getSyokeicd();

	/**
	 * 大科目コード
	 * @return daikmkcd 大科目コード
	 */
	public String getDaikmkcd();

	/**
	 * 中科目コード
	 * @return cyukmkcd 中科目コード
	 */
	public String getCyukmkcd();

	/**
	 * 小科目コード
	 * @return syokmkcd 小科目コード
	 */
	public String getSyokmkcd();

	/**
	 * 内訳1コード
	 * @return utiwk1cd 内訳1コード
	 */
	public String getUtiwk1cd();

	/**
	 * 内訳2コード
	 * @return utiwk2cd 内訳2コード
	 */
	public String getUtiwk2cd();

	/**
	 * 内訳3コード
	 * @return utiwk3cd 内訳3コード
	 */
	public String getUtiwk3cd();

}
