package com.belnonex.campus.system.kenko.kenk.kenu.app;

import com.belnonex.campus.domain.MJstaiPK;
import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;

import java.util.List;

/** 健康診断更新処理用アプリケーションサービスインターフェースです。 */
public interface KenkKenuAppService {

	/**
	 * 一覧情報を検索して返します。
	 *
	 * @param condition
	 *            一覧リクエストDTO
	 * @return 一覧情報のリスト
	 */
	List<GakseResponse> findGakseList(FindGakseListRequest condition) throws IllegalArgumentException;

	/** 引数で指定されたＩＤの学生に関する情報を取得します。 */
	GakseResponse findGakse(Integer nestedJusinnenId) throws IllegalArgumentException;

	/**
	 * 引数で指定されたＩＤの学生に関する複数の健康診断情報を取得します。
	 *
	 * @return 健康診断情報のＥＮＴＩＴＹリスト。
	 */
	List<MKenko> findMKenkoList(Integer nestedJusinnenId) throws IllegalArgumentException;

	/**
	 * 引数で指定されたＩＤの学生に関する複数の健康診断発行許可情報を取得します。
	 *
	 * @return 健康診断発行許可情報のＥＮＴＩＴＹリスト。
	 */
	List<MKensm> findMKensmList(Integer nestedJusinnenId) throws IllegalArgumentException;

	/**
	 * 引数で指定されたＩＤの学生に関する健康診断備考情報を取得します。
	 *
	 * @return 健康診断備考情報のＥＮＴＩＴＹ。
	 */
	MKenbi findMKenbi(Integer nestedJusinnenId) throws IllegalArgumentException;

	/**
	 * DBに保存されている健康診断、健康診断発行許可、健康診断備考の情報を指定の情報に置き換えます。
	 *
	 * @param posKenkoList
	 *            置き換え対象指定の健康診断情報
	 * @param posKensmList
	 *            置き換え対象指定の健康診断発行許可情報
	 * @param alterKenkoList
	 *            既存のデータとの差し替え情報
	 * @param alterKensmList
	 *            既存のデータとの差し替え情報
	 * @param locKenkoList
	 *            本来の状態（元の状態、もしくは更新後の状態）の健康診断情報
	 * @param locKensmList
	 *            本来の状態（元の状態、もしくは更新後の状態）の健康診断発行許可情報
	 * @param comp_id
	 *            置き換え対象指定の学生ID
	 * @param locKenbi
	 *            本来の状態（元の状態、もしくは更新後の状態）の健康診断備考情報
	 * @param isAlterKenkoExists
	 *            健康診断が変更予約されているかどうか
	 * @param isAlterKensmExists
	 *            健康診断発行許可が変更予約されているかどうか
	 * @param isAlterKenbiExists
	 *            健康診断備考が変更予約されているかどうか
	 */
	void updateKenko(List<MKenko> posKenkoList, List<MKensm> posKensmList, List<MKenko> alterKenkoList,
			List<MKensm> alterKensmList, List<MKenko> locKenkoList, List<MKensm> locKensmList, Integer comp_id,
			MKenbi locKenbi, boolean isAlterKenkoExists, boolean isAlterKensmExists, boolean isAlterKenbiExists);

	/**
	 * 指定の複合IDをもつ学籍が存在するかを判定します。
	 */
	boolean existsMjstai(MJstaiPK nestedJusinnenId) throws IllegalArgumentException;

	/**
	 * 変更予約情報が存在するかを判定します。
	 */
	boolean existsExtnd();

}
