package com.belnonex.campus.domain.gakse.app;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.gakse.bean.FindGkgrpListRequest;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 *  学生グループアプリケーションインタフェース.
*/
public interface GkgrpAppService {

	/**
	 * 指定されたグループ年度とセメスター期間区分に一致する、学生グループの情報を返します。<br>
	 * 一致するグループ年度と期間区分がない場合は空のリストを返します。
	 *
	 * @param nend
	 *            グループ年度
	 * @param semekiKubun
	 *            学生グループ期間区分
	 * @return 学生グループオブジェクトのリスト
	 * @throws IllegalArgumentException
	 *             引数が null の場合
	 * @see GkgrpDAO#findGkgrpListByGroupnndAndSemekikn(Integer, Kubun)
	 */
	public List<Gkgrp> findGkgrpListByGroupnndAndSemekikn(Integer nend, Kubun semekiKubun) throws IllegalArgumentException;

	/**
	 * 指定された主キーに一致する、学生グループの情報が存在するか否かを判定します。
	 *
	 * @param gkgrpPk
	 *            主キーオブジェクト。
	 * @return 存在する場合は true 存在しない場合は false。
	 * @throws IllegalArgumentException
	 *             条件が null の場合
	 * @see GkgrpDAO#exists(GkgrpPK)
	 */
	public boolean exists(GkgrpPK gkgrpPk) throws IllegalArgumentException;

	/**
	 * 指定された主キーに一致する、学生グループの情報を返します。<br>
	 * 一致するものがない場合は null を返します。
	 *
	 * @param gkgrpPk
	 *            主キーオブジェクト。
	 * @return 該当する学生グループオブジェクト存在しない場合は null
	 * @throws IllegalArgumentException
	 *             条件が null の場合
	 * @see GkgrpDAO#findByPrimaryKey(IPrimaryKey, String...)
	 */
	public Gkgrp findUniqueGkgrpByPrimaryKey(GkgrpPK gkgrpPk) throws IllegalArgumentException;

    /**
     * 指定した条件に応じたエンティティを返します。
     *
     * @param condition
     *          検索条件
     * @return 条件に一致するエンティティの集合
     * @see GkgrpDAO#findGkgrpList(FindGkgrpListRequest)
     *
     */
    public List<Gkgrp> findGkgrpList(FindGkgrpListRequest condition) throws IllegalArgumentException;

	/**
	 * 指定された主キーに一致する学生グループを取得して返します。<br>
	 * 取得に成功した場合は gkgkgs 属性に一致した学生グループ管理情報をセットした状態で学生グループオブジェクトを返します。<br>
	 * 存在しない場合は null を返します。<br>
	 *
	 * @param primaryKey
	 *            主キー
	 * @return 該当する主キーに一致する学生グループ　一致するものがない場合は null
	 * @see GkgrpDAO#findByPrimaryKeyWithGkgkgs(GkgrpPK)
	 */
	public Gkgrp findByPrimaryKeyWithGkgkg(GkgrpPK primaryKey) throws IllegalArgumentException;
}
