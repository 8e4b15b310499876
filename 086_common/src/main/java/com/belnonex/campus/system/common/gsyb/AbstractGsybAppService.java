/*
 * Starts one aggregation run for a system: executeGsyb builds a batch chain from the requested
 * batch names, numbers the run within the operation year, stores a launch record and hands the
 * chain with a request to the batch manager, then returns the status row for the resulting batch
 * id. Subclasses supply the year, the system kind and the concrete request object; the factory,
 * DAO and manager come in through the annotated setters. The run number is derived from launch
 * records already stored, so each run's record moves the next run's number on by one.
 */
package com.belnonex.campus.system.common.gsyb;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gksyr;
import com.belnonex.campus.domain.GksyrPK;
import com.belnonex.campus.domain.codes.dao.GksyrDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;
import com.belnonex.campus.system.common.gsyb.app.GsybExecuteBatchFactory;
import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;

import java.util.Date;
import java.util.List;

/**
 * 集計実行サービス
 *
 */
public abstract class AbstractGsybAppService extends AbstractBatchApplicationService {

    /** 集計実行バッチファクトリ */
    private GsybExecuteBatchFactory executeBatchFactory;
    /** 学校データ集計起動表示DAO */
    private GksyrDAO gksyrDAO;
    /** バッチマネージャ */
    private LocalSynchronousBatchManager batchManager;

    /**
     * 全学校データ集計処理を実行します。
     * 指定された集計バッチ種類から実行バッチを取得します。
     * その後、その処理を実行する追加情報を作成してバッチリクエストに設定します。
     * 最後に、バッチの実行要求を登録して実行します。
     * 
     * @param syukeiTitle 集計タイトル
     * @param syukeiMemo 集計メモ
     * @param executeBatchs 実行バッチリスト
     * @return 実行バッチステータス
     */
    public Batst executeGsyb(String syukeiTitle, String syukeiMemo, String[] executeBatchs) {

        /* バッチ情報を作成 */
        Batch batchChain = createBatchChain(executeBatchs);

        /* 集計年、集計番号を取得 */
        Integer sykeinen = getUnyounen();
        // Read after the year and from stored launch records; getSyukeino calls getUnyounen again,
        // so that method must return the same year within one run.
        Integer syukeino = getSyukeino();

        /* リクエストを設定 */
        GsybRequest request = getRequest();
        // Year and number travel to the batches inside this request;
        // AbstractGsybExecuteBatch.initGsybRequest copies them back out of the batch request.
        request.setSykeinen(sykeinen);
        request.setSyukeino(syukeino);

        /* リクエストを設定 */
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);

        /* 運用日の学校データ集計起動表示を作成 */
        Gksyr gksyr = getGksyr(sykeinen, syukeino, syukeiTitle, syukeiMemo);
        // The launch record is stored before the chain runs; since getSyukeino takes the first
        // stored number plus one, this row makes the next run receive the following number.
        getGksyrDAO().create(gksyr);

        /* 集計実行 */
        Long batchId = getBatchManager().execute(batchChain, batchRequest);

        /* BATST取得 */
        return getBatchManager().findUniqueBatstByBatchId(batchId);
    }

    /**
     * サービスで使用するリクエストを取得します。
     * @return 集計リクエスト
     */
    public abstract GsybRequest getRequest();

    /**
     * 実行バッチリストを突合して実行可能バッチリストを作成します。
     * 
     * @param executeBatchs 実行指定バッチリスト
     * @return 実行可能バッチリスト
     */
    protected Batch createBatchChain(String[] executeBatchs) {

        // The chain is named from the menuTitle setting of the current user's environment, with
        // the gsyb.msg.execute message as default; GsybExecuter.executeBatch sets menuTitle to the
        // batch name before this is reached.
        BatchChain batchChain =
            new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle",
                MessageManager.getMessage("gsyb.msg.execute")), KubunCommon.BATCHTYPE_OFFLINE);

        // Batches are added in the order the factory returns them, so the chain handed to the
        // manager keeps that order.
        List<Batch> executeBatchList = getExecuteBatchFactory().createExecuteBatchList(executeBatchs);
        for (Batch executeBatch : executeBatchList) {
            batchChain.add(executeBatch);
        }

        return batchChain;
    }

    /**
     * 集計運用年を取得します。
     * @return 集計運用年
     */
    public abstract Integer getUnyounen();

    /**
     * 集計番号を取得します。
     * @return 集計番号
     */
    public Integer getSyukeino() {
        // Example: stored records for the year with numbers 3 and 2, returned with 3 first, give
        // 4; with no record for this year and system kind the run is number 1.
        Integer syukeino = 1;// 初期値は1
        // 集計年に集計起動表示が存在する場合、その集計番号を+1する
        List<Gksyr> gksyrList =
                getGksyrDAO().findGksyrListBySykeinenAndSystemkn(this.getUnyounen(), this.getSystemKubun().getValue());
        // 既に集計を起動した場合
        if (!gksyrList.isEmpty()) {
            // ソートされているので最初の集計表示が最大のレコード
            syukeino = gksyrList.get(0).getComp_id().getSyukeino() + 1;
        }

        return syukeino;
    }

    /**
     * 学校データ集計起動表示エンティティを作成して返します。
     * @param sykeinen 集計年
     * @param syukeino 集計番号
     * @param syukeitl 集計タイトル
     * @param sykememo 集計メモ
     * @return セットされている学校データ集計起動表示
     */
    protected Gksyr getGksyr(Integer sykeinen, Integer syukeino, String syukeitl, String sykememo) {

        // 主キーの作成
        GksyrPK gksyrPK = new GksyrPK();
        // The key is year, run number and system kind, so the same year and number can exist once
        // for each system.
        gksyrPK.setSykeinen(sykeinen);
        gksyrPK.setSyukeino(syukeino);
        gksyrPK.setSystemkn(getSystemKubun().getValue());

        // 学校データ集計起動表示エンティティを作成する
        Gksyr gksyr = new Gksyr();
        gksyr.setComp_id(gksyrPK);

        Date nowSystemDate = DateUtil.getNowSystemDate();
        // One timestamp serves both the launch date and the default title, so the two always
        // agree.
        gksyr.setSyukeidy(nowSystemDate);

        if (StringUtil.notEmpty(syukeitl)) {
            gksyr.setSyukeitl(syukeitl);
        }
        else {
            // 指定されていない場合は、"時:分 ダミータイトル"の名称を自動で付ける
            gksyr.setSyukeitl(String.format("%tH:%<tM ", nowSystemDate)
                + MessageManager.getMessage("gsyb.msg.dummytitle"));
        }

        // An empty memo leaves the field unset rather than storing an empty string.
        if (StringUtil.notEmpty(sykememo)) {
            gksyr.setSykememo(sykememo);
        }

        return gksyr;
    }

    /**
     * 各機能を識別する処理区分を取得します。
     * @return 処理区分
     */
    public abstract Kubun getSystemKubun();

    /**
     * 集計実行バッチファクトリを取得します。
     * @return 集計実行バッチファクトリ
     */
    public GsybExecuteBatchFactory getExecuteBatchFactory() {
        return executeBatchFactory;
    }

    /**
     * 集計実行バッチファクトリを設定します。
     * @param executeBatchFactory 集計実行バッチファクトリ
     */
    @ApplicationService
    public void setExecuteBatchFactory(GsybExecuteBatchFactory executeBatchFactory) {
        this.executeBatchFactory = executeBatchFactory;
    }

    /**
     * 学校データ集計起動表示DAOを取得します。
     * @return 学校データ集計起動表示DAO
     */
	public GksyrDAO getGksyrDAO() {
		return gksyrDAO;
	}

	/**
	 * 学校データ集計起動表示DAOを設定します。
	 * @param gksyrDAO 学校データ集計起動表示DAO
	 */
	@DAO
	public void setGksyrDAO(GksyrDAO gksyrDAO) {
		this.gksyrDAO = gksyrDAO;
	}

	/**
	 * {@inheritDoc}
	 */
    @Override
    public LocalSynchronousBatchManager getBatchManager() {
        return batchManager;
    }

    /**
     * バッチマネージャを設定します。
     * @param manager バッチマネージャ
     */
    @ApplicationService
    public void setBatchManager(LocalSynchronousBatchManager manager) {
        batchManager = manager;
    }
}
