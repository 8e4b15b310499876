package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HZaikj;

/**
 * deleteHZaikj takes four arguments in a fixed order. The three Strings kojinId, zaikjKbn and
 * gknsGakknCd can be transposed without a compile error.
 */
public interface HZaikjDAO {

    /**
     * Ｈ．在籍状況
     * @param hZaikj 在籍状況
     */
    public void insert(HZaikj hZaikj);

    /**
     * Ｈ．在籍状況
     * @param query 在籍状況
     * @return int
     */
    public int updateSelective(HZaikj query);

    /**
	 * Ｈ．在籍状況
     *
	 * @param hZaikj 在籍状況
	 * @return int
	 */
	public int delete(HZaikj hZaikj);

	/**
	 * Ｈ．在籍状況
	 * 【説明】：指定された個人IDに紐づく情報を削除します。
	 * @param kojinId 個人ＩＤ
	 * @param gklzkjid
	 * @param zaikjKbn
	 * @param gknsGakknCd
	 * @return int 削除件数
	 * @throws IllegalArgumentException 不正な引数を入力された場合
	 */
	public int deleteHZaikj(String kojinId, Integer gklzkjid, String zaikjKbn, String gknsGakknCd) throws IllegalArgumentException;

}
