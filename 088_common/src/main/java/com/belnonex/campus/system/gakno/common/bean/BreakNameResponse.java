package com.belnonex.campus.system.gakno.common.bean;

/**
 * 内訳名称取得処理のレスポンスデータ
 */
public interface BreakNameResponse {

	/**
	 * 勘定コード
	 * 
	 * @return settiCd 勘定コード
	 */
	public abstract String getSettiCd();

	/**
	 * 所属コード1
	 * 
	 * @return syozkCd1 所属コード1
	 */
	public abstract String getSyozkcd1();

	/**
	 * 所属コード2
	 * 
	 * @return syozkCd2 所属コード2
	 */
	public abstract String getSyozkcd2();

	/**
	 * 所属コード3
	 * 
	 * @return syozkCd3 所属コード3
	 */
	public abstract String getSyozkcd3();

	/**
	 * 所属コード4
	 * 
	 * @return syozkCd4 所属コード4
	 */
	public abstract String getSyozkcd4();

	/**
	 * 所属コード5
	 * 
	 * @return syozkCd5 所属コード5
	 */
	public abstract String getSyozkcd5();

	/**
	 * 学年コード
	 * 
	 * @return gradeCd 学年コード
	 */
	public abstract String getGradeCd();

	/**
	 * 入学年
	 * 
	 * @return nyugknen 入学年
	 */
	public abstract Integer getNyugknen();

	/**
	 * 入学学期
	 * 
	 * @return ngksemkn 入学学期
	 */
	public abstract String getNgksemkn();

	/**
	 * 入学学年
	 * 
	 * @return ngkgrdcd 入学学年
	 */
	public abstract String getNgkgrdcd();

}
