/*
 * Controls batch runs and gives access to their status rows and data files. execute asks the batch
 * executer to set up the run and assign an id. It then starts a new thread that runs the batch as
 * the calling user and returns the id without waiting. Status queries go through the batch-status
 * DAO, file operations go straight to the data file manager, and stop requests are recorded
 * through the stop-instruction DAO. Each collaborator is injected through a setter and must be set
 * before the methods that use it.
 */
package com.belnonex.campus.frameworkx.batch.impl;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.codes.dao.BatstDAO;
import com.belnonex.campus.domain.codes.dao.BtstpDAO;
import com.belnonex.campus.domain.codes.request.FindBatstListRequest;
import com.belnonex.campus.domain.codes.request.FindBatstListResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchExecuter;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * バッチの実行を制御するためのオブジェクト。
 * バッチ機構のAPIを提供する。
 * */
public class LocalBatchManager implements BatchManager {

	/** ロガー */
    private static final Logger logger =
            Logger.getLogger(LocalBatchManager.class);

	/** バッチ実行機構 */
    private BatchExecuter batchExecuter;

    /** データファイルマネージャ */
    private DataFileManager dataFileManager;

    /** バッチ状況管理テーブルDAO */
    private BatstDAO batstDAO;
    /** バッチ中止指示テーブルDAO */
    private BtstpDAO btstpDAO;

	/**
	 * データファイルマネージャを取得する。
	 *
	 * @return データファイルマネージャ
	 */
    public DataFileManager getDataFileManager() {
		return this.dataFileManager;
	}

    /**
     * データファイルマネージャを設定する。
     *
     * @param dataFileManager
     *            設定するデータファイルマネージャ
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

    /**
	 * バッチ実行機構を取得する。
     *
     * @return バッチ実行機構
     */
    public BatchExecuter getBatchExecuter() {
		return this.batchExecuter;
	}

    /**
     * バッチ実行機構を設定する。
     *
     * @param batchExecuter
     *            設定するバッチ実行機構
     */
    @ApplicationService
    public void setBatchExecuter(BatchExecuter batchExecuter) {
		this.batchExecuter = batchExecuter;
	}

    /**
	 * バッチ状況管理テーブルのDAOを取得する。
     *
     * @return バッチ状況管理テーブルのDAO
     */
    public BatstDAO getBatstDAO() {
        return this.batstDAO;
    }

    /**
     * バッチ状況管理テーブルのDAOを設定する。
     *
     * @param batstDAO
     *            設定するバッチ状況管理テーブルのDAO
     */
    @DAO
    public void setBatstDAO(BatstDAO batstDAO) {
        this.batstDAO = batstDAO;
    }

    /**
     * バッチ中止指示テーブルのDAOを取得する。
     *
     * @return バッチ中止指示テーブルのDAO
     */
    public BtstpDAO getBtstpDAO() {
        return this.btstpDAO;
    }

    /**
     * バッチ中止指示テーブルのDAOを設定する。
     *
     * @param btstpDAO
     *            設定するバッチ中止指示テーブルのDAO
     */
    @DAO
    public void setBtstpDAO(BtstpDAO btstpDAO) {
        this.btstpDAO = btstpDAO;
    }

    /**
     * Returns as soon as the worker thread is started, so the batch may still be running; callers
     * follow it by the returned id.
     */
    @Override
	public Long execute(Batch batch, BatchRequest request) {

        Assert.notNull(batch,
            "batchにnullを指定することはできません");

        // バッチIDの取得
        Long batchId = this.batchExecuter.setUp(batch, request);

        // 実際のバッチ処理を行うスレッドを生成し、それを起動
        logger.debug("バッチ処理の実行を開始します[id=%s,name=%s]", new Object[]{batchId,
            batch.getName()});
        // The current user is captured here, in the calling thread, because the worker thread has
        // to register it for itself before it runs the batch.
        Thread t = new Thread(new LocalRunnableBatch(this.batchExecuter,
            UserManager.get(), batch, batchId));

        // The thread is neither joined nor stored, so nothing here waits for it or tracks it once
        // it has started.
        t.start();

		return batchId;
    }

	@Override
    public Batst findUniqueBatstByBatchId(Long batchId)
            throws IllegalArgumentException {
        // Fails with the state message if the DAO was never injected, instead of failing on a null
        // dereference.
        Assert.state(getBatstDAO() != null,
            "BatstDAOが初期化されていません。");
        return getBatstDAO().findUniqueBatstByBatchId(batchId);
    }

	@Override
    public List<Batst> findBatstList(FindBatstListRequest request)
            throws IllegalArgumentException {
        Assert.state(getBatstDAO() != null,
            "BatstDAOが初期化されていません。");
        return getBatstDAO().findBatstList(request);
    }

	@Override
    public List<FindBatstListResponse> findBatstInfoList(
            FindBatstListRequest request) throws IllegalArgumentException {
        Assert.state(getBatstDAO() != null,
            "BatstDAOが初期化されていません。");

        List<FindBatstListResponse> responseList = new ArrayList<FindBatstListResponse>();
        // Builds one response per status row. Each response has a map from file name to existence
        // for every result file plus the log file, and a map from file name to size for the result
        // files that exist.
        for (Batst batst : findBatstList(request)) {

            Map<String, Boolean> existsMap = new HashMap<String, Boolean>();
            Map<String, Long> sizeMap = new HashMap<String, Long>();

            // Result files with the same name share one map key, so a later entry overwrites the
            // earlier one.
            for (Btrlt btrlt : batst.getBtrlts()) {
                String fileName = btrlt.getBatreslt();
                boolean exists = existsBatchData(btrlt.getBatreslt());
                existsMap.put(fileName, exists);
                if (exists) {
                    sizeMap.put(fileName, getBatchDataSize(fileName));
                }
            }

            // The log file name comes from the batch id, so id 42 gives "42.log". Only its
            // existence is recorded, never its size.
            String logFileName = batst.getBatchId() + ".log";
            existsMap.put(logFileName, existsBatchData(logFileName));

            FindBatstListResponse response = new FindBatstListResponse();
            response.setBatst(batst);
            response.setFileExistsMap(existsMap);
            response.setFileSizeMap(sizeMap);

            responseList.add(response);
        }
        return responseList;

    }

	@Override
    public Integer countBatstList(FindBatstListRequest request)
            throws IllegalArgumentException {
        Assert.state(getBatstDAO() != null,
            "BatstDAOが初期化されていません。");
        return getBatstDAO().countBatstList(request);
    }

	/**
	 * This file method and the ones after it pass the file id straight to the data file manager,
	 * which must have been injected first.
	 */
	@Override
    public byte[] getBatchDataByBytes(String fileId) {
        return this.dataFileManager.getDataFileByBytes(fileId);
    }

	@Override
    public boolean existsBatchData(String fileId) {
        return this.dataFileManager.existsDataFile(fileId);
    }

	@Override
    public boolean deleteBatchData(String fileId) {
        return this.dataFileManager.deleteDataFile(fileId);
    }

	@Override
    public String getFileNameByFileId(String fileId)
            throws IllegalArgumentException {
        return this.dataFileManager.getFileNameByFileId(fileId);
    }

	@Override
    public void deleteAllDataFile(String... extensions)
            throws IllegalArgumentException {
        this.dataFileManager.deleteAllDataFile(extensions);
    }

	@Override
    public Long getBatchDataSize(String fileId)
            throws IllegalArgumentException {
        return this.dataFileManager.getFileSize(fileId);
    }

	@Override
    public void shutdownBatch(Long batchId) {

        // バッチ中止リストに指定のバッチIDを追加する
		// 既にバッチ中止指示が出ている場合は無視する。
        try {
            // A constraint violation means a stop row for this id already exists, so asking twice
            // to stop the same batch does nothing; any other exception still propagates.
            getBtstpDAO().createBtstp(batchId);
        } catch (ConstraintViolationException e) {
            // バッチ中止指示済みの場合は、何もしない(処理を継続)
        }
    }
}
