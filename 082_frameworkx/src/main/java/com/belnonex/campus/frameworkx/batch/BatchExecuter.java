package com.belnonex.campus.frameworkx.batch;

/**
 * Batchの実行をするインターフェースです。<br>
 */
public interface BatchExecuter {

	/**
	 * バッチの状態セットアップをします。<br>
	 *
	 * @param batch バッチ処理
	 * @param request バッチリクエスト
	 * @return バッチID
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	Long setUp(Batch batch, BatchRequest request) throws IllegalArgumentException;

	/**
	 * バッチの処理を実行します。<br>
	 *
	 * @param batch バッチ処理
	 * @param batchID バッチID
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	void execute(Batch batch, Long batchID) throws IllegalArgumentException;
}
