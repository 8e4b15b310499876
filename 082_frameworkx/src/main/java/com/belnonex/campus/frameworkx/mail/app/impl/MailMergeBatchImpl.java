/*
 * Merges pending mail jobs into per-recipient mail work records stored in the database and in data
 * files. start counts the jobs matching the request, and execute fetches a page of them. For each
 * job, execute marks it as processing and looks up its mail targets. For each target it either
 * creates work number 1 or appends to the highest-numbered existing work for that address in the
 * current batch. Appending writes the job's title and content into the work's data file and adds
 * the job ID to a ";"-separated related-job list. The createUpdateCount field is shared by every
 * insert and update and supplies the running number passed to TransactionUtil.flush; start resets
 * it to zero.
 */
package com.belnonex.campus.frameworkx.mail.app.impl;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.Mlwrk;
import com.belnonex.campus.domain.MlwrkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.domain.mail.bean.FindMltaiListRequest;
import com.belnonex.campus.domain.mail.bean.FindMlwrkListRequest;
import com.belnonex.campus.domain.mail.dao.MljobDAO;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.domain.mail.dao.MlwrkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.mail.app.MailMergeBatch;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * メール統合処理バッチです。<br/>
 *
 */
public class MailMergeBatchImpl extends AbstractBatch implements MailMergeBatch {

    /** 配信内容バイト数上限 */
    protected static final Integer NUMBER_OF_HINAIYOU_OF_MAXIMUM_BYTES = 1600;

    /** 改行コード */
    protected static final String LF = "\n";

    /** 関連JOBIDの区切り文字 */
    protected static final String DELIMITER_OF_KRJOBID = ";";

    /** ファイルカテゴリID（メール作業ファイル） */
    private static final String FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_MAIL_WORK.getValue();

    /** ロガー */
    private static final Logger logger = Logger.getLogger(MailMergeBatchImpl.class);

    /** メールJOBＤＡＯ */
    private MljobDAO mljobDAO;
    /** メール対象ＤＡＯ */
    private MltaiDAO mltaiDAO;
    /** メール作業ＤＡＯ */
    private MlwrkDAO mlwrkDAO;
    /** DBの書き込み回数 */
    private int createUpdateCount;

    /** データファイルマネージャ */
    private DataFileManager dataFileManager;


    /**
     * バッチ実行のための前処理を行います。<br/>
     */
    @Override
    public void start() {
        super.start();
        MailSendRequest request = getSendMailRequest();
        FindMljobListRequest findMljobRequest = createFindTargetMljobListRequest(request);
        // The count uses the same criteria that execute queries with, so the expected result total
        // matches the jobs that execute will page through.
        Integer mljobListCount = getMljobDAO().countMljobList(findMljobRequest);
        super.setExpectedResults(mljobListCount);
        super.outputCountLog(mljobListCount);
        logger.debug("mljob count[%d]", new Object[]{mljobListCount});
        // Resets the shared write counter so the numbers passed to TransactionUtil.flush start
        // again from 1 on each run.
        createUpdateCount = 0;
    }

    /**
     * MLJOBの次を処理する。<br/>
     * 対象のMLJOBをメール対象ごとのメール作業に統合します。<br/>
     */
    @Override
    public BatchResult execute() {
        logger.debug("execute in");
        MailSendRequest request = getSendMailRequest();
        FindMljobListRequest findMljobRequest = createFindTargetMljobListRequest(request);
        // Applies the base class paging to the query, so one call handles only the page returned
        // here and reports its size through countUp before asking next for the result.
        super.setPagingCount(findMljobRequest);
        List<Mljob> mljobList = getMljobDAO().findMljobList(findMljobRequest);
        for (Mljob mljob : mljobList) {
            logger.info("メールJOB統合処理を開始します[JOBID=%s]", mljob.getJobId());
            // The job is marked as processing, and the change is flushed, before any of its
            // targets are read or any work is written.
            changeStateTo(KubunCommon.HAISHINJYOKYO_SYORITYU, mljob);
            List<Mltai> mltaiList = findMltai(request, mljob);
            if (mltaiList.isEmpty()) { // mltaiListは空になることがある
                // A job with no matching targets creates no work record and is marked delivered at
                // once.
                changeStateTo(KubunCommon.HAISHINJYOKYO_HAISHINZUMI, mljob);
                continue; // メール対象がいない場合は配信済みにし、次のJOBで処理する
            }
            for (Mltai mltai : mltaiList) {
                List<Mlwrk> mlwrkList = findMlwrk(request, mltai);
                if (mlwrkList.isEmpty()) {// メール作業が存在しない場合
                    // Mail number 1 marks the first work record for this address in the current
                    // batch ID.
                    createNewMlwrk(1, mljob, mltai);
                } else {// メール作業が存在する場合
                    // When several work records exist for the address, only the one with the
                    // highest mail number receives this job.
                    Mlwrk mlwrk = getLatestMlwrk(mlwrkList);
                    appendMljobToMlwrk(mljob, mlwrk);
                }
            }
            logger.info("メールJOB統合処理が完了しました[JOBID=%s]", mljob.getJobId());
            batchLogger.info(MessageManager.getMessage("mailsend.msg.executemerge"), mljob.getJobId(), mljob.getMailId());
        }
        logger.debug(" execute out");
        // Counts the jobs in this page, including those that had no targets and were marked
        // delivered.
        super.countUp(mljobList.size());
        return super.next();
    }

    /**
     * 対象となるメールジョブ（配信処理済み以外）を取得します。
     * @param request メール配信リクエスト
     * @return 対象メールジョブ取得リクエスト
     */
    protected FindMljobListRequest createFindTargetMljobListRequest(MailSendRequest request) {
        FindMljobListRequest findMljobListRequest = new FindMljobListRequest();
        PropertyUtil.copyProperty(findMljobListRequest, request);
        // With no status filter in the request, delivered jobs are excluded. Otherwise the filter
        // is only whatever copyProperty carried over from the request.
        if (request.getHaisinkns() == null || request.getHaisinkns().length == 0) {
            // 配信処理済み以外を対象とする
            findMljobListRequest.setNonTargetHaisinkns(new String[] {KubunCommon.HAISHINJYOKYO_HAISHINZUMI.getValue()
                    });
        }
        return findMljobListRequest;
    }

    /**
     * メールＪＯＢをメール作業に追記します。
     * @param mljob メールＪＯＢ
     * @param mlwrk メール作業
     */
    protected void appendMljobToMlwrk(Mljob mljob, Mlwrk mlwrk) {

        Assert.notNull(mljob, "mljobにnullを指定することはできません");
        Assert.notNull(mlwrk, "mlwrkにnullを指定することはできません");

        // メール作業ファイルID
        if (StringUtil.isEmpty(mlwrk.getHnfileid())) {
            // The file ID is assigned on the first append, so a new work record gets one before it
            // is inserted.
            String fileid = createMlwrkFileId(mlwrk);
            mlwrk.setHnfileid(fileid);
        }

        // A job with no file ID, or whose file does not exist, adds no content. Its job ID is
        // still appended to the related-job list below.
        if (StringUtil.notEmpty(mljob.getHnfileid()) && getDataFileManager().existsDataFile(mljob.getHnfileid())) {
            // メール作業ファイルとメールＪＯＢ作業ファイルをマージする
            getDataFileManager().saveDataFileByBytes(mlwrk.getHnfileid(), createHaisinNaiyou(mljob), true);
        }

        // 関連JOBID
        mlwrk.setKrjobId(appendKanrenJobID(mljob, mlwrk));
    }

    /**
     * MLWRKのファイルIDを作成します。
     * <PRE>
     * {バッチID}_{メールアドレス}_{メール連番}.txt
     * </PRE>
     * @param mlwrk メール作業
     * @return ファイルｉｄ
     */
    protected String createMlwrkFileId(Mlwrk mlwrk) {
        // For example, batch ID 42, an address and mail number 1 give "42_<address>_1.txt". This
        // name is then resolved to an ID under the mail work file category.
        String filename = mlwrk.getComp_id().getBatchId() + "_" + mlwrk.getComp_id().getMailAdd() + "_"
                + mlwrk.getComp_id().getMailNo();
        return getDataFileManager().getFileId(FILE_CATEGORY_ID, filename + ".txt");
    }

    /**
     * 配信内容を作成します。<br/>
     * @param mljob　メールＪＯＢ
     * @return 配信内容
     */
    protected byte[] createHaisinNaiyou(Mljob mljob) {
        // メールJOBデータファイル
        byte[] naiyou = getDataFileManager().getDataFileByBytes(mljob.getHnfileid());
        // The title comes first on its own line, but only when it is not empty. The content,
        // decoded with the system encoding, follows and is closed by two LFs so that merged jobs
        // stay separated. For example, title "T" and content "body" give "T\nbody\n\n".
        StringBuilder sb = new StringBuilder();
        if (StringUtil.notEmpty(mljob.getHistitle())) {
            sb.append(mljob.getHistitle()).append(LF);
        }
        sb.append(StringUtil.getString(naiyou, CharacterUtil.getSystemEncoding())).append(LF).append(LF);
        return StringUtil.getBytes(sb.toString(), CharacterUtil.getSystemEncoding());
    }

    /**
     * 関連JOBIDを追記します。
     * <PRE>
     *  ■以下の形式で上書き
     *  「既存インデックス1のJOBID」;「既存インデックス2のJOBID」と追記して格納する。
     * </PRE>
     * @param mljob　メールＪＯＢ
     * @param mlwrk　メール作業
     * @return 関連ジョブＩＤ
     */
    protected String appendKanrenJobID(Mljob mljob, Mlwrk mlwrk) {
        // 関連JOBID
        String krjobid = null;
        // For example, an existing value "5;7" and job 9 give "5;7;9", while an empty existing
        // value gives just "9".
        if (StringUtil.notEmpty(mlwrk.getKrjobId())) {
            krjobid = mlwrk.getKrjobId() + DELIMITER_OF_KRJOBID + mljob.getJobId();
        } else {
            krjobid = mljob.getJobId().toString();
        }
        return krjobid;
    }

    /**
     * メール連番が最も大きいメール作業を返します。
     * @param mlwrkList　1件以上のメール作業のリスト
     * @return メール連番が最も大きいメール作業
     */
    protected Mlwrk getLatestMlwrk(List<Mlwrk> mlwrkList) {
        Assert.notNull(mlwrkList, "mlwrkListにnullを指定することはできません");
        // The list must hold at least one element. The loop below relies on this to leave a
        // non-null result.
        Assert.isTrue(mlwrkList.size() > 0, "mlwrkList.size()は0以上である必要があります");

        // メール作業ＭＡＸメール連番
        Mlwrk latestMlwrk = null;
        for (Mlwrk mlwrk : mlwrkList) {
            // The comparison is strict, so on equal mail numbers the earlier element in the list
            // is kept. For example, mail numbers 1, 3, 3 select the first work with 3.
            if (latestMlwrk == null || isLaterThan(mlwrk, latestMlwrk)) {
                latestMlwrk = mlwrk;
            }
        }
        Assert.notNull(latestMlwrk, "latestMlwrkがnullであることはありえません");
        return latestMlwrk;
    }

    /**
     * 引数に指定されたメール作業の方が新しければtrueを返します。
     * @param mlwrk1 比較する新しい方
     * @param mlwrk2 比較する古い方
     * @return 引数に指定されたメール作業の方が新しければtrue
     */
    protected boolean isLaterThan(Mlwrk mlwrk1, Mlwrk mlwrk2) {
        Integer mailNo1 = mlwrk1.getComp_id().getMailNo();
        Integer mailNo2 = mlwrk2.getComp_id().getMailNo();
        // Both values are unboxed, so a null mail number on either side throws
        // NullPointerException.
        return mailNo1.intValue() > mailNo2.intValue();
    }

    /**
     *　指定された対象に対応するメール作業を作成します。<br/>
     *　メール作作業の作成は、「メール作業」エンティティに1件レコードを挿入すること。<br/>
     * @param mailNo　メール連番
     * @param mljob　メールＪＯＢ
     * @param mltai　メール対象
     */
    protected void createNewMlwrk(int mailNo, Mljob mljob, Mltai mltai) {

        // The key combines the target's address, the current batch ID and the given mail number.
        MlwrkPK mlwrkPK = new MlwrkPK();
        // メールアドレス
        mlwrkPK.setMailAdd(mltai.getComp_id().getMailAdd());
        // バッチＩＤ
        mlwrkPK.setBatchId(getBatchId());
        // メール連番
        mlwrkPK.setMailNo(mailNo);
        Mlwrk mlwrk = new Mlwrk();
        // ＩＤ
        mlwrk.setComp_id(mlwrkPK);
        // 配信標題
        mlwrk.setHistitle(mljob.getHistitle());

        // メールＩＤ
        mlwrk.setMailId(mljob.getMailId());
        // ユーザＩＤ
        mlwrk.setUserId(mltai.getUserId());
        // The append runs before the insert, so the new record is stored with its file ID and
        // related job IDs already set.
        appendMljobToMlwrk(mljob, mlwrk);
        getMlwrkDAO().create(mlwrk);
        // INSERT文を出力するためにフラッシュしておく。
        TransactionUtil.flush(getCreateUpdateCount());
    }

    /**
     * データベースの作成／更新／削除回数をインクリメントし、値を返します。<br/>
     * @return 更新＋１回数
     */
    protected int getCreateUpdateCount() {
        // アップデートカウントに＋１する
        return ++createUpdateCount;
    }

    /**
     * メール作業を検索します。<br/>
     * @param request リクエスト
     * @param mltai　メール対象
     * @return メール作業
     */
    protected List<Mlwrk> findMlwrk(MailSendRequest request, Mltai mltai) {
        FindMlwrkListRequest findMlwrkListRequest = new FindMlwrkListRequest();
        // メールアドレス
        findMlwrkListRequest.setMailAdd(mltai.getComp_id().getMailAdd());

        // The work lookup is scoped to the current batch, so a batch ID must exist before any
        // search.
        Assert.state(getBatchId() != null, "バッチ実行時にはバッチIDが設定されている必要があります");
        // Only the address and batch ID narrow the search, so works from other batch runs are
        // never merged into.
        findMlwrkListRequest.setBatchId(getBatchId());

        return getMlwrkDAO().findMlwrkList(findMlwrkListRequest);
    }

    /**
     * 指定された配信状況にして、その状態をテーブルにUPDATEします。
     * @param haisinkn　配信状況
     * @param mljob　メールＪＯＢ
     */
    protected void changeStateTo(KubunCommon haisinkn, Mljob mljob) {

        // The status is set on the passed entity itself, so the caller's object reflects the new
        // state after the update.
        mljob.setHaisinkn(haisinkn.getValue());
        getMljobDAO().update(mljob);

        // UPDATE文を出力するためにフラッシュしておく。
        TransactionUtil.flush(getCreateUpdateCount());
    }

    /**
     * 対象となるメール対象を検索します。<br/>
     * @param request リクエスト
     * @param mljob　メールＪＯＢ
     * @return メール対象
     */
    protected List<Mltai> findMltai(MailSendRequest request, Mljob mljob) {

        FindMltaiListRequest findMltaiListRequest = new FindMltaiListRequest();
        // The target search is limited to this single job ID.
        findMltaiListRequest.setJobIdList(new ArrayList<>());
        findMltaiListRequest.getJobIdList().add(mljob.getJobId());

        // This follows the same rule as the job query: delivered targets are excluded unless the
        // request names explicit statuses, which are then used as given.
        if (request.getHaisinkns() == null || request.getHaisinkns().length == 0) {
            // 配信処理済み以外を対象とする
            findMltaiListRequest.setNonTargetHaisinkns(new String[] {KubunCommon.HAISHINJYOKYO_HAISHINZUMI.getValue()
                    });
        } else {
            // 選択された配信区分を対象とする
            findMltaiListRequest.setHaisinkns(request.getHaisinkns());
        }
        return getMltaiDAO().findMltaiList(findMltaiListRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        // Reports this batch as online whatever type the chain running it was created with.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * バッチ名を返します。
     * @return バッチ名
     */
    @Override
    public String getName() {
        return MessageManager.getMessage("mailsend.label.mailMergeBatch");
    }

    /**
     * メール配信リクエストを返します。<br/>
     * @return メール配信リクエスト
     */
    protected MailSendRequest getSendMailRequest() {
        // A batch request whose application request is not a MailSendRequest fails here with
        // ClassCastException.
        return (MailSendRequest) super.getBatchRequest().getApplicationRequest();
    }

    /**
     * データファイルマネージャを返します。
     * @return データファイルマネージャ
     */
    @Override
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * データファイルマネージャを設定します。
     * @param dataFileManager データファイルマネージャ
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    /**
     * メールＪＯＢＤＡＯを返します。
     * @return メールＪＯＢＤＡＯ
     */
    public MljobDAO getMljobDAO() {
        return mljobDAO;
    }

    /**
     * メールＪＯＢＤＡＯを設定します。
     * @param mljobDAO メールＪＯＢＤＡＯ
     */
    @DAO
    public void setMljobDAO(MljobDAO mljobDAO) {
        this.mljobDAO = mljobDAO;
    }

    /**
     * メール対象ＤＡＯを返します。
     * @return メール対象ＤＡＯ
     */
    public MltaiDAO getMltaiDAO() {
        return mltaiDAO;
    }

    /**
     * メール対象ＤＡＯを設定します。
     * @param mltaiDAO メール対象ＤＡＯ
     */
    @DAO
    public void setMltaiDAO(MltaiDAO mltaiDAO) {
        this.mltaiDAO = mltaiDAO;
    }

    /**
     * メール作業ＤＡＯを返します。
     * @return メール作業ＤＡＯ
     */
    public MlwrkDAO getMlwrkDAO() {
        return mlwrkDAO;
    }

    /**
     * メール作業ＤＡＯを設定します。
     * @param mlwrkDAO　メール作業ＤＡＯ
     */
    @DAO
    public void setMlwrkDAO(MlwrkDAO mlwrkDAO) {
        this.mlwrkDAO = mlwrkDAO;
    }
}
