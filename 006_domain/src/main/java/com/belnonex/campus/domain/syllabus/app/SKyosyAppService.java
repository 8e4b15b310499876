package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.bean.FindSKyosyRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyCyosaRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosySChosrsltRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;

import java.util.List;

/**
 * 教師エンティティ取得サービスAPI <br>
 * 教組も含む
 *
 * @see com.belnonex.campus.domain.syllabus.SKyosy
 */
public interface SKyosyAppService {

	/**
	 * 教師IDとスタッフ番号からSKyosy(教師エンティティ)に検索
	 *
	 * @param kyosyBean 教師Bean
	 * @return SKyosy
	 */
	public SKyosy findSKyosy(KyosyBean kyosyBean);

	/**
	 * 教師エンティティと教師情報エンティティを持ってくる <br>
	 *
	 * @param staffNo スタッフ番号
	 * @return SKyosyEntity
	 */
	public SKyosy findSKyosyDetailInfoByStaffNo(String staffNo);

	/**
	 * SKyosy（教師エンティティ)を取得 共通教師でないもの
	 *
	 *
	 * @return List<SKyosy>
	 */
	public List<SKyosy> findSKyosyList(FindSKyosyRequest findSkyosyRequest);

	/**
	 * SKyosy（教師エンティティ)を取得 UserBeanを生成するのに使用しているものです 共通教師であることも考慮
	 *
	 *
	 * @return List<SKyosy>
	 */
	public List<SKyosy> findSKyosyList(FindSKyosyRequest findSkyosyRequest, boolean isUserBean);

	/**
	 * SKyosyTargetBeanを取得  NO LIKE
	 *
	 * @param kyosyTargetRequest
	 * @return List<SKyosy>
	 *
	 */
	public List<SKyosy> findSKyosyTargetBeanList(KyosyTargetRequest kyosyTargetRequest);

	/**
	 * SKyosyTargetBeanを取得
	 * 教職員番号の指定があれば末尾がWildCardか
	 * スタッフ番号が全て一致しているか
	 * さらにそれがシステム管理権限一致するかで判断
	 *
	 * @param kyosyTargetRequest
	 * @return List<SKyosy>
	 *
	 */
	public List<SKyosy> findSKyosyTargetBeanNotSysadList(KyosyTargetRequest kyosyTargetRequest);

	/**
	 * SKyosyを取得
	 * ・教師共通で共通教
	 *
	 * @param sKyosyRequest
	 * @return List<SKyosy>
	 * @see SKyosyRequest
	 */
	public List<SKyosy> findSKyosyList(SKyosyRequest sKyosyRequest);

	/**
	 * 一般管理者の学期が同じ講義の講義共同管理情報を取得(JOINでKyosyを取得できるように)
	 *
	 * ・ログインユーザ(登録ユーザ)と共同で科目を管理している教師のリスト
	 *
	 * @param kyosyCyosaRequest
	 * @return List<SKyosy>
	 * @see KyosyCyosaRequest
	 */
	public List<SKyosy> findSKyosyCyosaList(KyosyCyosaRequest kyosyCyosaRequest);

	/**
	 * 教師共通IDから担当教師IDを取得する(sKyoinfとJOINさせたものも含む)
	 *
	 * @param kyosySChosrsltRequest
	 * @return List<SKyosy>
	 * @see KyosySChosrsltRequest
	 */

	public List<SKyosy> findSKyosyCyosaInfoList(KyosySChosrsltRequest kyosySChosrsltRequest);

	/**
	 * sKyoIfkknとsKyoAdinf左外部結合させてリスト取得
	 *
	 * @param kyosyTargetRequeset
	 * @return List<SKyosy>
	 * @see KyosyTargetRequest
	 */
	public List<SKyosy> findSKyosyOfficeInfoList(KyosyTargetRequest kyosyTargetRequeset);
}
