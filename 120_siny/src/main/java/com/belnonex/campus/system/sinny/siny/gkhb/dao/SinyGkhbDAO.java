package com.belnonex.campus.system.sinny.siny.gkhb.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;
import com.belnonex.campus.system.sinny.siny.gkhb.bean.SinyGkhbCountResponse;

import java.util.List;

/**
 * 学生情報逆反映バッチＤＡＯインターフェース
 */
public interface SinyGkhbDAO extends GenericDAO<Gakse, Integer> {

	/**
	 *
	 * 学籍件数検索
	 *
	 * 指定された条件に該当するレコードの件数を所属毎に取得する。
	 *
	 * @param request 検索条件
	 * @return 学籍件数情報
	 * @throws IllegalArgumentException 引数が不正
	 */
	public abstract List<SinyGkhbCountResponse> findGakseCountList(FindSinnyListRequest request) throws IllegalArgumentException;

	/**
	 *
	 * 最新の学籍履歴データの取得
	 *
	 * @param uniqueUserKey 一意識別用ID
	 * @return 最新の学籍履歴データ
	 * @throws IllegalArgumentException 引数が不正
	 */
	public abstract Gakse findLatestGakse(Integer uniqueUserKey) throws IllegalArgumentException;

	/**
	 *
	 * 在籍情報に対応する学籍の存在判定
	 *
	 * @param sinny 在籍情報
	 * @return 存在する場合、true
	 * @throws IllegalArgumentException 引数が不正
	 */
	public abstract boolean existSinnyGakse(Sinny sinny) throws IllegalArgumentException;


}
