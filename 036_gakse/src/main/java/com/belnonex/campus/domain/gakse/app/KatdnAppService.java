package com.belnonex.campus.domain.gakse.app;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.gakse.bean.FindKatdnListRequest;

import java.util.List;

/**
 *  活動位置アプリケーションインタフェース.
*/
public interface KatdnAppService {

    /**
     * 条件に応じた活動位置のリストを返します。
     *
     * @param condition
     *            検索条件
     * @return 条件に一致する活動位置エンティティのリスト
     * @throws IllegalArgumentException
     *             条件が null の場合
     * @see KatdnDAO#findKatdnList(FindKatdnListRequest)
     */
    public List<Katdn> findKatdnList(FindKatdnListRequest condition) throws IllegalArgumentException;

    /**
     * 指定された活動位置コードが、存在する活動位置のものかを返します。
     *
     * @param katdnno
     *            活動位置コード
     * @return 活動位置コードが存在する場合は true, 存在しない場合は false。
     * @throws IllegalArgumentException
     *             条件が null の場合
     * @see KatdnDAO#exists(String)
     */
    public boolean exists(String katdnno) throws IllegalArgumentException;

	/**
	 * 指定された活動位置コードに対応する活動位置を、活動位置学生を含めて取得して返します。<br>
	 * 取得に成功した場合は katgks 属性に学生活動位置情報をセットした状態で活動位置エンティティを返します。<br>
	 * 存在しない場合は null を返します。<br>
	 *
	 * @param katdnno
	 *            活動位置コード
	 * @return 活動位置エンティティ 該当する活動位置が存在しない場合は null
	 */
	public Katdn findByPrimaryKeyWithKatgks(String katdnno)
			throws IllegalArgumentException;
}
