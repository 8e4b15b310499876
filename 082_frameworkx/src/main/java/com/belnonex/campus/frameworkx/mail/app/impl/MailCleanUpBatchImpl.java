/*
 * Closes out a mail-send batch for the current batch ID: each mail work (Mlwrk) row lists related
 * job IDs, and those jobs still in HAISHINJYOKYO_SYORITYU are switched to
 * HAISHINJYOKYO_HAISHINZUMI. start counts the target rows for the base class and resets the shared
 * state, hnfileidSet and createUpdateCount, so it must run before execute and normalEnd. execute
 * reads rows with the base paging setting, updates jobs, flushes by running count and collects
 * temporary file IDs. normalEnd deletes the batch's work rows and then each collected file.
 */
package com.belnonex.campus.frameworkx.mail.app.impl;

import com.belnonex.campus.domain.Mlwrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.domain.mail.bean.FindMlwrkListRequest;
import com.belnonex.campus.domain.mail.dao.MljobDAO;
import com.belnonex.campus.domain.mail.dao.MlwrkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.mail.app.MailCleanUpBatch;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@link MailCleanUpBatch}の実装クラス
 */
public class MailCleanUpBatchImpl extends AbstractBatch implements MailCleanUpBatch {

    /**
     * krjobId holds job IDs joined by this delimiter, e.g. "12;34" yields [12, 34]; ";" has no
     * regex meaning for split.
     */
    protected static final String DELIMITER_OF_KRJOBID = ";";

    private static final Logger logger = Logger.getLogger(MailCleanUpBatchImpl.class);

    private MlwrkDAO mlwrkDAO;

    private MljobDAO mljobDAO;

    private DataFileManager dataFileManager;

    /**
     * Collects file IDs across execute calls; the set keeps an ID shared by several rows once, so
     * normalEnd deletes each file one time.
     */
    private Set<String> hnfileidSet;

    /**
     * Running update count that is reset only in start, so flush sees a count that keeps growing
     * across execute calls.
     */
    private int createUpdateCount;

    /**
     * バッチ実行を開始する。対象件数を設定し、内部状態を初期化する。
     */
    @Override
    public void start() {
        super.start();

        // Uses the same criteria builder as execute, so the expected count matches the rows
        // execute reads.
        FindMlwrkListRequest findMljobRequest = createFindTargetMlwrkListRequest();
        Integer mlwrkListCount = getMlwrkDAO().countMlwrkList(findMljobRequest);
        super.setExpectedResults(mlwrkListCount);
        super.outputCountLog(mlwrkListCount);
        logger.debug("expected count[%d]", mlwrkListCount);
        hnfileidSet = new HashSet<String>();
        createUpdateCount = 0;
    }

    /**
     * メールのクリーンアップを行う。{@link #start()}で初期化された状態である前提。
     * 
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        logger.debug("execute in");
        FindMlwrkListRequest findMlwrkRequest = createFindTargetMlwrkListRequest();
        super.setPagingCount(findMlwrkRequest);

        List<Mlwrk> mlwrkList = getMlwrkDAO().findMlwrkList(findMlwrkRequest);
        for (Mlwrk mlwrk : mlwrkList) {
            // Only jobs named in this row's krjobId and still in HAISHINJYOKYO_SYORITYU are
            // updated, so jobs already in another status are not touched.
            FindMljobListRequest findMljobListRequest = new FindMljobListRequest();
            findMljobListRequest.setJobIdList(getKanrenJobIdList(mlwrk));
            findMljobListRequest.setHaisinkns(new String[] {KubunCommon.HAISHINJYOKYO_SYORITYU
                    .getValue()});
            getMljobDAO().updateHaisinkn(findMljobListRequest,
                    KubunCommon.HAISHINJYOKYO_HAISHINZUMI);
            // 更新件数に応じてflush
            TransactionUtil.flush(++createUpdateCount);
            // Rows with a null or empty hnfileid add nothing to the set.
            if (StringUtil.notEmpty(mlwrk.getHnfileid())) {
                hnfileidSet.add(mlwrk.getHnfileid());
            }
        }
        // Progress advances by the number of rows read in this call, after all of them are
        // handled.
        super.countUp(mlwrkList.size());
        logger.debug("execute out");
        return super.next();
    }

    /**
     * 関連ジョブIDリストを得る
     * 
     * @param mlwrk メール実行ワーク
     * @return 関連ジョブIDリスト
     */
    protected List<Long> getKanrenJobIdList(Mlwrk mlwrk) {
        String krjobId = mlwrk.getKrjobId();
        // split drops trailing empty strings, so "12;34;" still yields [12, 34], but an empty
        // middle segment such as "12;;34" reaches parseLong and throws NumberFormatException.
        String[] jobIdStrs = krjobId.split(DELIMITER_OF_KRJOBID);
        List<Long> jobIdList = new ArrayList<Long>();
        for (int i = 0; i < jobIdStrs.length; i++) {
            jobIdList.add(Long.parseLong(jobIdStrs[i]));
        }
        return jobIdList;
    }

    /**
     * 対象のメールワークを探すための検索リクエストを作成する。{@link #getBatchId()}に依存。
     * 
     * @return 対象のメールワークを探すための検索リクエスト
     * @exception IllegalStateException {@link #getBatchId()}がnull
     */
    protected FindMlwrkListRequest createFindTargetMlwrkListRequest() {
        FindMlwrkListRequest findMlwrkListRequest = new FindMlwrkListRequest();
        // Throws IllegalStateException, as the javadoc states, when no batch ID is set, before any
        // criteria are filled.
        Assert.state(getBatchId() != null,
                "getBatchId()がnullの状態でバッチを実行することはできません");
        findMlwrkListRequest.setBatchId(getBatchId());
        return findMlwrkListRequest;
    }

    /**
     * 正常終了する際に、メールワークと一時ファイルを削除する。
     */
    @Override
    public void normalEnd() {
        // Cleanup runs only in this normal-end path: work rows for the batch are deleted first,
        // then every collected file, then the base normalEnd.
        Assert.state(getBatchId() != null,
                "getBatchId()がnullの状態でバッチを実行することはできません");
        // 正常終了する際に、メールワークのレコードを削除
        logger.debug("delete in mlwrk");
        getMlwrkDAO().deleteByBatchId(getBatchId());
        logger.debug("delete in temp files[%d]", hnfileidSet.size());
        // 一時ファイルを削除
        for (String hnfileid : hnfileidSet) {
            getDataFileManager().deleteDataFile(hnfileid);
        }
        logger.debug("delete done");
        super.normalEnd();
    }

    @Override
    public Kubun getBatchType() {
        // Reports this cleanup as an online batch type.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public String getName() {
        return MessageManager.getMessage("mailsend.label.mailCleanUpBatch");
    }

    /**
     * 送信メールリクエストを得る
     * 
     * @return 送信メールリクエスト
     */
    protected MailSendRequest getSendMailRequest() {
        // The cast throws ClassCastException if the batch request carries any other application
        // request type.
        return (MailSendRequest) super.getBatchRequest().getApplicationRequest();
    }

    /**
     * @return dataFileManager
     */
    @Override
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * @param dataFileManager セットする dataFileManager
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        // These annotated setters receive the collaborators; each getter returns null until its
        // setter has run.
        this.dataFileManager = dataFileManager;
    }

    public MlwrkDAO getMlwrkDAO() {
        return mlwrkDAO;
    }

    @DAO
    public void setMlwrkDAO(MlwrkDAO mlwrkDAO) {
        this.mlwrkDAO = mlwrkDAO;
    }

    public MljobDAO getMljobDAO() {
        return mljobDAO;
    }

    @DAO
    public void setMljobDAO(MljobDAO mljobDAO) {
        this.mljobDAO = mljobDAO;
    }

}
