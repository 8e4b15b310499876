package com.belnonex.campus.system.hojin.hojn.knib.dao;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindHKinyuRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindTaisykozResponse;

import java.util.List;

/**
 * HKinyuのDAO。
 * 
 */
public interface HojnKnibDAO {

	/**
	 * HKinyuを検索する。
	 * 
	 * @param request 画面からの入力条件
	 * @return HKinyuリスト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	List<HKinyu> findHKinyuList(HojnKnibFindHKinyuRequest request)
			throws IllegalArgumentException;

	/**
	 * 対象口座を検索する。
	 * 
	 * @param systemkn 検索条件1
	 * @param kinounam 検索条件2
	 * @return 対象口座
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	List<HojnKnibFindTaisykozResponse> findTaisykoz(String systemkn,
			String kinounam) throws IllegalArgumentException;

	/**
	 * HGkkozを更新する。
	 * 
	 * @param kinyukn 更新パラメータ1
	 * @param seq 更新パラメータ2
	 * @param controlcolumn 更新パラメータ3
	 * @param loginuser 更新パラメータ4
	 * @return 更新件数
	 */
	int updateHGkkoz(String kinyukn, String seq, String controlcolumn,
			String loginuser);

	/**
	 * HKjkozを更新する。
	 * 
	 * @param kinyukn 更新パラメータ1
	 * @param seq 更新パラメータ2
	 * @param controlcolumn 更新パラメータ3
	 * @param loginuser 更新パラメータ4
	 * @return 更新件数
	 */
	int updateHKjkoz(String kinyukn, String seq, String controlcolumn,
			String loginuser);

	/**
	 * キーに一致するHKinyuを削除する。
	 * 
	 * @param kinyukn キー1
	 * @param seq キー2
	 * @return 削除件数
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	int deleteHKinyu(String kinyukn, Short seq) throws IllegalArgumentException;

}
