package com.belnonex.campus.frameworkx.batch.app;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;

/**
 * 汎用バッチ用アプリケーションサービス。
 * 具象のバッチアプリケーションサービスで用いるバッチクラスの差し替えによって、汎用バッチにも対応できる。<br>
 */
public interface OffLineBatchAppService {
	/**
	 * オフラインバッチを実行する。<br>
	 * <br>
	 * IllegalArgumentExceptionのメッセージ・パターンとしては
	 * 以下の2つがある。
	 * <li> 実行したいバッチ区分の実装クラスを取得できない
	 * <li> バッチの実行時にリクエスト不正が発覚
	 *
	 * @param request
	 *            申請電文
	 * @return バッチ結果・ステータス
	 * @throws IllegalArgumentException
	 *             実行したいバッチ区分の実装クラスを取得できない、リクエスト不正の場合
	 */
	public Batst execute(OffLineBatchRequest request) throws IllegalArgumentException;

}
