package com.belnonex.campus.system.hojin.hojn.mktu.app;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuMocodResponse;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuRequest;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuUpdateRequest;

import java.util.List;

/**
 * 盛業種目登録のApplicationServiceクラスインターフェースです。
 *
 */
public interface HojnMktuAppService {

	/**
	 * 検索条件と一致したデータ一覧を取得します。
	 * @param hojnMktuRequest 盛業種目検索条件
	 * @return データリスト
	 * @throws IllegalArgumentException 処理違反
	 */
	public List<HMocod> findMokknrList(HojnMktuRequest hojnMktuRequest) throws IllegalArgumentException;

	/**
	 * 検索条件と一致したデータ一覧を取得します。
	 * @param hojnMktuRequest 盛業種目検索条件
	 * @return データリスト
	 * @throws IllegalArgumentException 処理違反
	 */
	public List<HojnMktuMocodResponse> findHojnMktuMocodResponseList(
			HojnMktuRequest hojnMktuRequest) throws IllegalArgumentException;

	/**
	 * 登録・更新・削除を実行します。
	 * @param hojnMktuUpdateRequest 盛業マスタ更新処理リクエスト
	 * @return 処理結果(されたか否か)
	 * @throws IllegalArgumentException 処理違反
	 */
	public boolean update(HojnMktuUpdateRequest hojnMktuUpdateRequest) throws IllegalArgumentException;

	/**
	 * 盛業種目テーブルから指定したデータ(年度、種目)を一括で削除します。
	 * @param kaikenen 年度
	 * @param moktkicd 種目
	 * @return 処理結果(されたか否か)
	 * @throws IllegalArgumentException 処理違反
	 */
	public boolean deleteAllMocod(Integer kaikenen, String moktkicd) throws IllegalArgumentException;
}
