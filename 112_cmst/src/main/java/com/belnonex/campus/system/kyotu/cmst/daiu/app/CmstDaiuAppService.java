package com.belnonex.campus.system.kyotu.cmst.daiu.app;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * 代理店画面 Application サービス インターフェース定義<br>
 * <br>
 * (代理店画面 Application サービス インターフェース定義)
 */
public interface CmstDaiuAppService {

	/**
	 * 代理店情報を抽出する.<br>
	 * (代理店情報を抽出する)
	 *
	 * @param daigkcd 代理店コード
	 * @return Daigk
	 * @throws IllegalArgumentException 指定した代理店（代理店Ｃ）に該当するデータが存在しない場合
	 */
	 public abstract Daigk findDaigk(String daigkcd)
	 	throws IllegalArgumentException;

	 /**
	  * 代理店存在チェック.<br>
	  * (代理店存在チェック)
	  *
	  * @param daigkcd 代理店コード
	  * @return 代理店存在チェック成功時{@code true}、失敗時{@code false}
	  */
	 public abstract boolean isDaigkExist(String daigkcd);

	 /**
	  * 代理店情報を新規登録する.<br>
	  * (代理店情報を新規登録する)
	  *
	  * @param bean 代理店
	  * @throws ConstraintViolationException 一意制約に違反しているレコードが既にデータベースに登録されている場合
	  */
	 public abstract void createDaigk(Daigk bean)
	 	throws ConstraintViolationException;

	 /**
	  * 代理店情報を更新する.<br>
	  * (代理店情報を更新する)
	  *
	  * @param bean 代理店
	  * @throws StaleObjectStateException 楽観的ロックに失敗した場合
	  */
	 public abstract void updateDaigk(Daigk bean)
	 	throws StaleObjectStateException;

	 /**
	  * 代理店情報を削除する.<br>
	  * (代理店情報を削除する)
	  *
	  * @param bean 代理店
	  */
	 public abstract void deleteDaigk(Daigk bean);

	 /**
	  * 代理店リストを取得する.<br>
	  * (代理店リストを取得する)
	  *
	  * @param request FindDaigkListRequest
	  * @return 代理店リスト
	  */
	 public abstract List<Daigk> findDaigkList(FindDaigkListRequest request);

}
