/*
 * Runs a list of batches one after another as if they were one batch, and moves forward by at most
 * one member batch per execute call. add registers the batches, each optionally with its own
 * application request, and is refused once start has run. setUp, setLogger and setBatchId pass
 * through to every member, while start, execute, shutdown and finish act only on the batch at
 * executingBatchIndex. The methods assume this order: setUp and setLogger, then start, then
 * execute repeatedly while it returns RUNNING, then finish. A shared BatchLogger stays open across
 * members because close is disabled in setLogger and enabled again in finish or finalize.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.logging.LoggerInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 複数のバッチ処理をチェイン処理として連結して実行する機能を提供します。<br/>
 * <br/>
 * 前のバッチ処理が正常終了(NORMALEND)、または{@link #setContinueBatchStates(BatchState...)}で
 * 指定した終了状態の場合に次のバッチ処理を実行します。<br/>
 * それ以外の終了状態の場合、チェイン処理はその終了状態で終了します。<br/>
 * <br/>
 * 最後のバッチ処理の終了時に正常終了したバッチが1つもない場合は、<br/>
 * {@link BatchChain#setNoNormalEndBatchState(BatchState)}にて指定したチェイン処理の<br/>
 * 終了ステータスを返します。<br/>
 * <br/>
 * バッチ処理の実行順は {@link #add(Batch)}による追加順で実行されます。<br/>
 * 一度追加したバッチを削除することはできません。<br/>
 */
public class BatchChain extends AbstractBatch {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(BatchChain.class);

	/** プロセス名 */
	private final String name;

	/** バッチ種別 */
	private final Kubun batchType;

	/** バッチのリスト */
	private final List<Batch> batchList = new ArrayList<Batch>();

	/** Batchに対するsetUpのBatchRequestのパラメータ */
	private final Map<Batch, Serializable> requests = new HashMap<Batch, Serializable>();

	/** NORMALEND以外で次のバッチを実行する終了状態 */
	private final Set<BatchState> continueBatchStates;

	/** 正常終了したバッチがない場合のステータス */
	private BatchState noNormalEndBatchState;

	/** 正常終了したバッチがない場合の備考 */
	private String noNormalEndBatchStateInfo;

	/** 実行中バッチ処理のリストのIndex */
	private int executingBatchIndex = -1;

	/** 実行済処理数 */
	private int executedBatchCount;

	/** 正常終了したバッチ処理の数 */
	private int normalEndBatchCount;

	/**
	 * インスタンスを生成します。<br/>
	 *
	 * @param name プロセス名
	 * @param batchType バッチ種別
	 */
	public BatchChain(String name, Kubun batchType) {
		Assert.notNull(name, "nameにnullを指定することはできません");
		Assert.notNull(batchType, "batchTypeにnullを指定することはできません");
		// The batch type must belong to the BATCHTYPE category, otherwise the Assert check rejects
		// it.
		Assert.isTrue(KubunCommonCategory.BATCHTYPE.containsKubun(batchType),
				String.format("指定された区分の分類がバッチ種別区分ではありません[Kubun=%s]", batchType.getName()));

		this.name = name;
		this.batchType = batchType;
		this.executedBatchCount = 0;
		this.continueBatchStates = new HashSet<BatchState>();
		// With this default, a chain in which no member ends normally still reports NORMALEND
		// unless setNoNormalEndBatchState is called.
		this.noNormalEndBatchState = BatchState.NORMALEND;
	}

	/**
	 * リクエストパラメータを指定してバッチを追加します。<br/>
	 *
	 * @param batch バッチ処理
	 * @param appRequest アプリケーションリクエスト
	 * @throws BatchException 既にバッチが起動した場合
	 */
	public void add(Batch batch, Serializable appRequest) {
		// リクエストがnullの場合にはスローする。
		Assert.notNull(appRequest, "appRequestにnullを指定することはできません");

		// バッチの追加
		add(batch);
		// リクエストパラメータの追加
		requests.put(batch, appRequest);
	}

	/**
	 * バッチを追加します。<br/>
	 *
	 * @param batch バッチ処理
	 * @throws BatchException 既にバッチが起動した場合
	 */
	public void add(Batch batch) {
		Assert.notNull(batch, "batchにnullを指定することはできません");
		// start moves executingBatchIndex from -1 to 0, so from then on the list cannot grow. This
		// keeps the expected count and the last-batch check fixed during the run.
		if (isAlreadyStarted()) {
			logger.debug("既にバッチが起動した後にバッチを追加することはできません。");
			throw new BatchException("FW-J-00044");
		}
		batchList.add(batch);
	}

	/**
	 * BatchChain初期処理を行います。<br/>
	 * 自身(BatchChain)に対しスーパークラスの{@link AbstractBatch#setUp(BatchRequest)}を実行し、<br/>
	 * 含まれる全てのバッチのsetUpを実行します。<br/>
	 * <br/>
	 * 個別のリクエストが追加されたバッチには、そのリクエストを設定した新しい{@link BatchRequest}を渡します。<br/>
	 * <b>リクエストが設定されていないバッチに対しては、
	 * チェインバッチに設定された{@link BatchRequest}が引き継がれます。</b><br/>
	 *
	 * @param request BatchRequest
	 */
	@Override
	public void setUp(BatchRequest request) {
		// 各バッチが設定されていることをチェックします。
		checkExecuteBatchEnabled();

		super.setUp(request);

		logger.debug("setUpの呼び出し開始", new Object[0]);
		// Each member is set up in list order, after the chain itself.
		for (Batch batch : batchList) {

			// 個別のリクエストが指定されたバッチには、そのリクエストのみを持つBatchRequestを渡します。
			// それ以外のバッチにはBatchChainのリクエストを引き継ぎます。
			if (requests.containsKey(batch)) {
				// リクエストを作成します。
				BatchRequest newRequest = new BatchRequest();
				// The new request carries only the member's own application request; nothing else
				// from the chain's request is copied into it.
				newRequest.setApplicationRequest(requests.get(batch));

				batch.setUp(newRequest);
			} else {
				// Members without their own request receive the chain's request object itself.
				batch.setUp(request);
			}
			logger.debug("   setUp[%s]", new Object[] { batch.getName() });
		}
		logger.debug("setUpの呼び出し完了", new Object[0]);

	}

	/**
	 * BatchChainのバッチIDを設定します。<br/>
	 * このバッチIDは、BatchChain内の各バッチのバッチIDに設定されます。<br/>
	 * ManagableBatch（setBatchIdをサポートするクラス）の場合にのみ設定されます。<br/>
	 *
	 * @param batchId バッチID
	 */
	@Override
	public void setBatchId(Long batchId) {
		super.setBatchId(batchId);

		for (Batch batch : batchList) {
			// Only ManagableBatch members receive the chain's ID; any other member keeps whatever
			// ID it already has.
			if (batch instanceof ManagableBatch) {
				((ManagableBatch) batch).setBatchId(batchId);
			}
		}
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public Kubun getBatchType() {
		return this.batchType;
	}

	/**
	 * 次のバッチを実行するかの判断です。<br/>
	 * NORMALEND もしくは {@link #setContinueBatchStates(BatchState...)}で設定されたステータスの場合、trueを返します。<br/>
	 * それ以外のステータスの場合、falseを返します。<br/>
	 *
	 * @param batchState バッチのステータス
	 * @return 実行する場合にtrue
	 */
	protected boolean canExecuteNextBatch(BatchState batchState) {
		// NORMALEND always lets the chain continue, whether or not it is also in
		// continueBatchStates.
		return ((batchState == BatchState.NORMALEND) || continueBatchStates.contains(batchState));
	}

	/**
	 * NORMALEND以外で次のバッチを実行するステータスを設定します。<br/>
	 * ここで設定された値とBatch#executeの返り値のステータスが等しい場合に次のバッチが実行されます。<br/>
	 * 以前に設定された値は破棄されます。<br/>
	 *
	 * @param batchStates 次のバッチを実行するステータス
	 */
	public void setContinueBatchStates(BatchState... batchStates) {
		// Clearing first makes each call a full replacement. Calling with no arguments leaves
		// NORMALEND as the only state that continues the chain.
		continueBatchStates.clear();
		for (BatchState batchState : batchStates) {
			continueBatchStates.add(batchState);
		}
	}

	/**
	 * 正常終了したバッチがない場合のステータスを指定します。<br/>
	 * 指定しない場合のデフォルト値はNORMALENDです。<br/>
	 *
	 * @param noNormalEndBatchState 正常終了したバッチがない場合のステータス
	 * @throws IllegalArgumentException noNormalEndBatchStateにnullを指定した場合はスローします。<br/>
	 */
	public void setNoNormalEndBatchState(BatchState noNormalEndBatchState) throws IllegalArgumentException {
		setNoNormalEndBatchState(noNormalEndBatchState, null);
	}

	/**
	 * 正常終了したバッチがない場合のステータスを指定します。<br/>
	 * 指定しない場合のデフォルト値はNORMALENDです。<br/>
	 *
	 * @param noNormalEndBatchState 正常終了したバッチがない場合のステータス
	 * @param noNormalEndBatchStateInfo 正常終了したバッチがない場合の備考
	 * @throws IllegalArgumentException noNormalEndBatchStateにnullを指定した場合はスローします。<br/>
	 */
	public void setNoNormalEndBatchState(BatchState noNormalEndBatchState, String noNormalEndBatchStateInfo)
			throws IllegalArgumentException {
		// The state may not be null; the info text may be null.
		Assert.notNull(noNormalEndBatchState, "noNormalEndBatchStateにnullを指定することはできません");

		this.noNormalEndBatchState = noNormalEndBatchState;
		this.noNormalEndBatchStateInfo = noNormalEndBatchStateInfo;
	}

	/**
	 * 現在実行中のバッチを実行し、チェイン処理としての結果を返します。<br/>
	 * <ul>
	 * <li>総処理件数に登録されているバッチ数</li>
	 * <li>処理済件数に実行されたバッチ数</li>
	 * </ul>
	 * 実行中のバッチがRUNNINGを返した場合は、処理済件数に実行中バッチの進捗を加えてRUNNINGを返します。<br/>
	 * 次のバッチを実行できるステータスで最後のバッチでない場合は、次のバッチを開始してRUNNINGを返します。<br/>
	 *
	 * @return BatchResult
	 */
	@Override
	public BatchResult execute() {
		// 各バッチが設定されていることをチェックします。
		checkExecuteBatchEnabled();

		// 実行バッチの実行
		Batch executingBatch = getNowExecutingBatch();
		// バッチ処理実行
		logger.debug("executeの呼び出し開始 [%s]", new Object[] { executingBatch.getName() });
		// Delegates to the current member. If start has not been called, the index is still -1 and
		// batchList.get throws IndexOutOfBoundsException.
		BatchResult result = executingBatch.execute();
		// The current member's progress, as the ratio of its actual to its expected results. It is
		// only added to the completed count when the member is still RUNNING.
		double executingBatchCount = result.getActualResults() / result.getExpectedResults();
		logger.debug("executeの呼び出し完了 [%s]", new Object[] { executingBatch.getName() });

		// 実行したバッチのステータス
		BatchState batchState = result.getState();

		// 実行中のバッチが継続中の場合はRUNNINGを返す
		if (batchState == BatchState.RUNNING) {
			// 各バッチの設定を変更せず返す
			return new BatchResult(batchState, getExpectedBatchCount(), getExecutedBatchCount() + executingBatchCount);
		}

		// Example with batches A, B and C and no continue states. A returns NORMALEND, so the
		// counts become 1 executed and 1 normal, A is finished, B is started, and RUNNING is
		// returned with 1 of 3 done. If B then returns any other state, the else branch ends the
		// chain with B's state and information and 1 of 3 done.
		if (canExecuteNextBatch(batchState)) {
			// 次のバッチを実行する場合
			// 実行済処理数も増やす
			executedBatchCount++;

			// normalEnd and the normal-end count apply only to NORMALEND and not to continue
			// states. So a chain whose members all end in continue states keeps the count at 0.
			if (batchState == BatchState.NORMALEND) {
				// 正常終了のBatch
				executingBatch.normalEnd();
				// 正常終了のBatch処理数も増やす
				normalEndBatchCount++;
			}

			BatchState finalBatchState = null;
			String finalBatchStateInfo = null;

			// 最後のバッチの場合
			if (isExecutingLastBatch()) {
				// 正常終了したバッチがない場合は指定されたステータスを設定する。
				if (normalEndBatchCount == 0) {
					// Example: a single member that returns a continue state reaches this branch
					// and reports the configured state and info.
					finalBatchState = noNormalEndBatchState;
					finalBatchStateInfo = noNormalEndBatchStateInfo;
				} else {
					// The info text stays null for a chain that ends normally.
					finalBatchState = BatchState.NORMALEND;
				}
			} else {
				// The member is finished before the next one starts. The last member is not
				// finished here; finish on the chain handles it.
				executingBatch.finish();

				// 次のバッチを開始
				startNextBatch();
				// RUNNING tells the caller to call execute again, and that call drives the member
				// that was just started.
				finalBatchState = BatchState.RUNNING;
			}

			// new(処理順に[ステータス、バッチ処理予定件数、バッチ処理済件数、ステータス備考]となっているので注意)
			return new BatchResult(finalBatchState, getExpectedBatchCount(), getExecutedBatchCount(),
					finalBatchStateInfo);
		} else {
			// new(処理順に[ステータス、バッチ処理予定件数、バッチ処理済件数、ステータス備考]となっているので注意)
			return new BatchResult(batchState, getExpectedBatchCount(), getExecutedBatchCount(), result
					.getInformation());
		}
	}

	/**
	 * 実行予定のバッチ数を取得します。<br/>
	 *
	 * @return 登録されたバッチの件数
	 */
	protected int getExpectedBatchCount() {
		// 実行予定件数はバッチの登録数
		return batchList.size();
	}

	/**
	 * 実行済のバッチ数を取得します。<br/>
	 *
	 * @return 実行済バッチの件数
	 */
	protected int getExecutedBatchCount() {
		return executedBatchCount;
	}

	/**
	 * 現在実行しているバッチを取得します。<br/>
	 *
	 * @return 実行しているバッチ
	 */
	private Batch getNowExecutingBatch() {
		return batchList.get(executingBatchIndex);
	}

	/**
	 * 次のバッチを開始します。<br/>
	 */
	private void startNextBatch() {
		// Increment first, then start. The first call, from start, moves the index from -1 to 0.
		executingBatchIndex++;
		getNowExecutingBatch().start();
	}

	/**
	 * 既にバッチ処理が始まっているかを判断します。<br/>
	 *
	 * @return バッチ処理が始まっている場合はtrue
	 */
	private boolean isAlreadyStarted() {
		return (executingBatchIndex >= 0);
	}

	/**
	 * 最後のバッチ処理を実行しているかを判断します。<br/>
	 *
	 * @return 最後のバッチを実行している場合にtrue
	 */
	private boolean isExecutingLastBatch() {
		// The check uses >=, so in a one-member chain index 0 is already the last batch.
		return (executingBatchIndex >= (batchList.size() - 1));
	}

	/**
	 * 現在処理中のバッチ処理にのみshutdownの要求をします。<br/>
	 */
	@Override
	public void shutdown() {
		// Members that have not started yet, or that were already finished, receive no shutdown
		// request.
		getNowExecutingBatch().shutdown();
	}

	/**
	 * このメソッドでは何もしません。<br/>
	 */
	@Override
	public void normalEnd() {
		// 何もしない。
	}

	/**
	 * 現在処理中のバッチのfinishを実行し<br/>
	 * このバッチ処理(チェインバッチ)を finishします。<br/>
	 * バッチログのクローズを許可してからスーパークラスのfinishを実行します。<br/>
	 */
	@Override
	public void finish() {
		// At this point the current member is either the last batch after a normal run or the
		// member whose state stopped the chain.
		getNowExecutingBatch().finish();

		// バッチログの終了を許可します。
		if (batchLogger instanceof BatchLogger) {
			((BatchLogger) batchLogger).setCloseEnabled(true);
		}

		// Close is enabled before super.finish runs, as the method's documentation states.
		super.finish();
	}

	/**
	 * 開始済みの各バッチの結果をまとめて取得します。<br/>
	 *
	 * @return バッチ処理で取得したBtrlt
	 */
	@Override
	public List<Btrlt> getResults() {
		List<Btrlt> allResultList = new ArrayList<Btrlt>();
		// Results are gathered only from indexes 0 to executingBatchIndex, so the list is empty
		// before start.
		for (int i = 0; i <= executingBatchIndex; i++) {
			List<Btrlt> resultList = batchList.get(i).getResults();
			allResultList.addAll(resultList);
		}
		return allResultList;
	}

	/**
	 * 自身(BatchChain)とバッチリストの各バッチにロガーを設定します。<br/>
	 * BatchLoggerの場合は、チェイン処理の途中でクローズされないようにクローズを禁止します。<br/>
	 *
	 * @param logger ロガー
	 */
	@Override
	public void setLogger(LoggerInterface logger) {
		// 各バッチが設定されていることをチェックします。
		checkExecuteBatchEnabled();

		// バッチログの終了を許可しません。
		if (logger instanceof BatchLogger) {
			((BatchLogger) logger).setCloseEnabled(false);
		}

		// Close was disabled just before, so any close call made on this shared logger while the
		// chain runs is ignored.
		super.setLogger(logger);

		// バッチリストにあるバッチにも同様にLoggerを設定します。
		for (Batch batch : batchList) {
			// Every member receives the same logger instance.
			batch.setLogger(logger);
		}
	}

	/**
	 * バッチ開始処理を行います。<br/>
	 * ヘッダログを出力し、最初のバッチを開始します。<br/>
	 */
	@Override
	public void start() {
		// The header log is written once for the whole chain, and then the first member is
		// started.
		super.outputHeaderLog();

		// 次のバッチを開始します。
		startNextBatch();
	}

	/**
	 * 各バッチ以下の各パラメータが設定されていることをチェックします
	 * <ol>
	 * <li>バッチリストのサイズが0でないこと</li>
	 * </ol>
	 */
	private void checkExecuteBatchEnabled() throws BatchException {
		// 1. バッチリストのサイズが0でないことをチェックします。
		if (batchList.size() == 0) {
			// setUp, execute and setLogger all reject an empty chain with this error.
			throw new BatchException("FW-J-00043");
		}
	}

	/**
	 * finalizeメソッド。<br/>
	 * インスタンスがGCによって解放される時に呼び出される。<br/>
	 *
	 * @exception Throwable
	 */
	@Override
	protected void finalize() throws Throwable {
		// ロガーのオートクローズを許可
		if (batchLogger != null && batchLogger instanceof BatchLogger) {
			((BatchLogger) batchLogger).setCloseEnabled(true);
		}

		// Close is re-enabled so the logger can still be closed when the chain is collected
		// without finish having run.
		super.finalize();
	}
}
