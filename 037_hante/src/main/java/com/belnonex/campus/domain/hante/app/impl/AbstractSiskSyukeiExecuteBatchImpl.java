/*
 * Runs a grade-tally batch over the student IDs a subclass supplies. For each student it loads the
 * course records, keeps one record per course when an environment flag is on, looks up the
 * judgement data, and passes them to the subclass's judgement step, the post-processing hook and
 * the log step. start() must run before execute(), because it stores the request that init() and
 * execute() read. The judgement list is kept in a field and reused while the request key stays the
 * same. Subclasses create the shared matrix through initSyukeiMatrixInGakseRisyus before
 * executeSsksyProcessing or setSsksyHntjknknTemp read its results.
 */
package com.belnonex.campus.domain.hante.app.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.hante.bean.FindHanjyListRequest;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.domain.hante.dao.HanjyDAO;
import com.belnonex.campus.domain.hante.dao.SiskHanbDAO;
import com.belnonex.campus.domain.hante.dao.SiskSyukeiDAO;
import com.belnonex.campus.domain.risyu.dao.SsksyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 成績集計実行のバッチ処理の基本実装クラス<br/>
 *
 *
 * @param <T> 成績集計マトリックスの型
 *
 */
public abstract class AbstractSiskSyukeiExecuteBatchImpl<T extends AbstractSiskSyukeiMatrix> extends AbstractBatch {

    /**  履修集計対象科目のフラグキー. */
    protected static final String TAISYOU_KAMOKU_FLAG = "taisyoKamokuFlg";

    /** 未定値. */
    protected static final String SYUTOKU_MITEI = "1.X";

    /** 学生IDのリスト. */
    private List<Integer> gakseIdList;

    /** 試験判定Daoオブジェクト. */
    private SiskHanbDAO siskHanbDAO;

    /** 成績集計Daoオブジェクト. */
    private SiskSyukeiDAO siskSyukeiDAO;

    /** 学生Daoオブジェクト. */
    private GakseDAO gakseDAO;

    /** 試験集計マトリックス. */
    @SuppressWarnings("PMD.ImmutableField")
    private T matrix;

    /** 判定データのリスト. */
    private List<Hanjy> hanjyList;

    /** 成績集計リクエスト */
    private SiskSyukeiRequest request;

    /** 試験結果DAO. */
    private SsksyDAO ssksyDAO;

    /**
     * Reads the judgement data in getHanjyList.
     */
    private HanjyDAO hanjyDAO;

    /** 共通ドメインサービスマネージャ */
    private CodeUtilityService codeUtilityService;
    /*--------------------------------------------------------------------------*/
    /*                              Batch Override Method                       */
    /*--------------------------------------------------------------------------*/
    @Override
    public void start() {
        // The parent start must run first, because the batch request read on the next line comes
        // from it.
        super.start();
        // The request must be stored before init(), which counts the target students from it.
        this.request = (SiskSyukeiRequest)getBatchRequest().getApplicationRequest();
        init();
    }

    /**
     * 初期化処理.
     */
    protected void init() {
        // 処理対象の学生数をセットする
        super.setExpectedResults(getGakseDAO().countGakseList( this.request ), true );
    }

    /**
     * Always reports the online batch type, whatever the request holds.
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    @Override
    public BatchResult execute() {

        // ページング件数を設定する
        super.setPagingCount(this.getSiskSyukeiRequest());

        // 集計対象の学生IDリストの取得
        this.setGakseIdList(this.findGakseIdList());
        // 前回の判定リクエスト
        FindHanjyListRequest oldRequest = null;
        // フラッシュのカウント
        int flushCount = 1;

        // 各学生の成績集計と合否判定の処理
        for (Integer gakseId : this.getGakseIdList()) {
            // 学籍本体情報取得
            GakseResponse gakseResponse = this.getGakseDAO().findUniquePartialGakse(gakseId);
            // 学生の成績を抽出する
            List<RisyuResponse> risyuList = this.getSiskSyukeiDAO().findSyukeiRisyuList(gakseId,
                    this.getSiskSyukeiRequest());
            // The flag is checked again for each student, and the list is reduced only when the
            // key exists and its value equals the on flag.
            if (this.getEnv().hasKey(KubunCommon.UNYOU_GAKUMU, TAISYOU_KAMOKU_FLAG)
                    && KubunCommon.FLAG_ON.valueEquals(this.getEnv().getString(
                            KubunCommon.UNYOU_GAKUMU, TAISYOU_KAMOKU_FLAG))) {
                // After this, the list holds one record per course key, and its order no longer
                // follows the query.
                risyuList = getHighestRisyuList(risyuList);
            }
            // 判定リクエストが前回と異なる場合のみ判定データを取得する
            FindHanjyListRequest hanjyRequest = createHanjyRequest(gakseResponse);
            // If this student's condition, curriculum and grade match the previous student's, the
            // hanjyList field still holds the earlier result, so a run of students with the same
            // key needs only one lookup.
            if (!hanjyRequest.isSamed(oldRequest)) {
                this.hanjyList = this.getHanjyList(hanjyRequest);
            }
            // Updated on every pass, so each comparison is with the student just before.
            oldRequest = hanjyRequest;

            // 判定処理
            executeHanteiProcessing(gakseResponse, risyuList, this.hanjyList);

            // 判定処理の後処理
            postProcessing(gakseResponse, risyuList);

            // 判定データのログ出力
            outputLogByHanjyListState(gakseResponse, hanjyRequest, hanjyList);

            // フラッシュ処理
            TransactionUtil.flush(flushCount++);
        }
        // 処理件数のカウント
        super.countUp(this.getGakseIdList().size());
        // countUp adds the whole list size once, after the loop, so the processed count moves only
        // when every student is done.
        return super.next();
    }


    /**
     * 科目ごとに優先度が最も高い履修データを取得する.<br/>
     * 同一科目の場合は修得区分、成績区分、履修年度、学期区分の順に比較する.<br/>
     *
     * @param risyuList リスエスポンスリスト
     * @return リスエスポンスリスト
     */
    protected List<RisyuResponse> getHighestRisyuList(List<RisyuResponse> risyuList) {
        // 科目キーとリスエスポンス
        Map<String, RisyuResponse> kamokuFlags = new HashMap<String, RisyuResponse>();

        // The first record for each course key is kept. A later record replaces it only when
        // compareRisyuSeisekiPriority prefers the later one, so on a full tie the earlier record
        // stays.
        for (RisyuResponse risyu : risyuList) {
            // 科目キーへの変換
            String kamokuFlag = KamokUtil.convertKamokucd(risyu.getKamsyucd(), risyu.getKamokucd());
            // The key comes from the course category and course codes together, so the same course
            // code under two categories gives two keys.
            if (kamokuFlags.containsKey(kamokuFlag)) {
                if (compareRisyuSeisekiPriority(risyu, kamokuFlags.get(kamokuFlag))) {
                    // 取得対象の方が優先される場合は置き換える
                    kamokuFlags.put(kamokuFlag, risyu);
                }
            } else {
                kamokuFlags.put(kamokuFlag, risyu);
            }
        }
        // The values come back in HashMap order, not input order. An empty input gives an empty
        // list.
        return new ArrayList<RisyuResponse>(kamokuFlags.values());
    }

    /**
     * 取得対象と取得済み科目比較処理.<br/>
     *
     * @param targetRisyu 取得対象の科目
     * @param reservedRisyu 取得済みの科目
     * @return 取得対象の科目優先の場合True、それ以外の場合False
     */
    protected boolean compareRisyuSeisekiPriority(RisyuResponse targetRisyu, RisyuResponse reservedRisyu) {
        // A null acquisition code is treated as "1.X", so it can still be compared as a string
        // with the others.
        String targetSyutokkn = (String) ValueUtil.convertWhenNull(targetRisyu.getSyutokkn(), SYUTOKU_MITEI);
        String targetSeisekkn = targetRisyu.getSeisekkn();
        Integer targetRisyunen = targetRisyu.getRisyunen();
        String targetSemekikn = targetRisyu.getSemekikn();
        String reservedSyutokkn = (String) ValueUtil.convertWhenNull(reservedRisyu.getSyutokkn(), SYUTOKU_MITEI);
        String reservedSeisekkn = reservedRisyu.getSeisekkn();
        Integer reservedRisyunen = reservedRisyu.getRisyunen();
        String reservedSemekikn = reservedRisyu.getSemekikn();
        // The smaller acquisition code wins. For example, "1.A" beats "1.X" because 'A' sorts
        // before 'X'.
        if (!targetSyutokkn.equals(reservedSyutokkn)) {
            if (targetSyutokkn.compareTo(reservedSyutokkn) < 0) {
                return true;
            } else {
                return false;
            }
        }
        // Only when acquisition codes are equal does the smaller grade code decide.
        if (!targetSeisekkn.equals(reservedSeisekkn)) {
            if (targetSeisekkn.compareTo(reservedSeisekkn) < 0) {
                return true;
            } else {
                return false;
            }
        }
        // Here the later year wins: target 3 against reserved 2 gives compareTo > 0, so the method
        // returns true.
        if (!targetRisyunen.equals(reservedRisyunen)) {
            if (targetRisyunen.compareTo(reservedRisyunen) > 0) {
                return true;
            } else {
                return false;
            }
        }
        // The last tiebreak is the semester code, where the larger string wins. If all four values
        // are equal, the result is false.
        return targetSemekikn.compareTo(reservedSemekikn) > 0;
    }

    /*--------------------------------------------------------------------------*/
    /*                               判定データ取得処理 Method                  */
    /*--------------------------------------------------------------------------*/
    /**
     * 判定データ取得処理.<br/>
     * 判定データのセッティング
     *
     * @param hanjyRequest 判定リクエスト
     * @return 判定データリスト
     */
    public List<Hanjy> getHanjyList(FindHanjyListRequest hanjyRequest) {
        // Called only when the request key has changed, and the result is kept in the hanjyList
        // field.
        return this.getHanjyDAO().findHanjy(hanjyRequest);
    }

    /*--------------------------------------------------------------------------*/
    /*                               判定データログ出力処理 Method              */
    /*--------------------------------------------------------------------------*/
    /**
     * 判定のログ出力処理.<br/>
     * 学生に処理した判定データの取得状態に応じて、ログを出力する.<br/>
     *
     * @param gakseResponse 学籍レスポンス
     * @param hanjyRequest 判定リクエスト
     * @param hanjyList 判定データ
     */
    protected void outputLogByHanjyListState(GakseResponse gakseResponse,
            FindHanjyListRequest hanjyRequest, List<Hanjy> hanjyList) {

        // A null or empty judgement list gives a warning with the student number, curriculum,
        // grade and condition, each code with its name. Otherwise an info line is logged.
        if ((null == hanjyList) || hanjyList.isEmpty()) {
            batchLogger.warn(MessageManager.getMessage("sisksyukei.msg.noHanjygakse"),
                    gakseResponse.getGaksekno(),
                    hanjyRequest.getCrclumcd(),
                    gakseResponse.getGradeCd(),
                    this.getGradeCdName(gakseResponse.getGradeCd()),
                    hanjyRequest.getHntjknkn(),
                    this.getHntjknknName(hanjyRequest.getHntjknkn()));
        } else {
            this.outputExecutedGakseLog(gakseResponse);
        }
    }

    /**
     * 学年コードの名称取得処理.<br/>
     * 引数として指定された学年コードの名称を取得する.<br/>
     *
     * @param gradeCd 学年コード
     * @return 学年名称
     */
    protected String getGradeCdName(String gradeCd) {
        // Looks up the grade code's name from the grade code table.
        return this.getCodeUtilityService().getCodnamR(KubunCommon.CODE_GRADE, gradeCd);
    }

    /**
     * 判定条件区分の名称取得処理.<br/>
     * 引数として指定された判定条件区分の名称を取得する.<br/>
     *
     * @param hntjknkn 判定条件区分
     * @return 判定条件区分名称
     */
    protected String getHntjknknName(String hntjknkn) {
        // Maps the condition code to its kubun and returns that kubun's name.
        return KubunGakseCategory.HANTEI.getKubun(hntjknkn).getName();
    }

    /**
     * 判定処理を実施する学生のログ出力処理.<br/>
     * 判定処理を実施する学生のログを出力する.<br/>
     *
     * @param gakseResponse 学籍レスポンス
     */
    protected void outputExecutedGakseLog(GakseResponse gakseResponse) {
        batchLogger.info(MessageManager.getMessage("sisksyukei.msg.executedgakse"), gakseResponse.getGaksekno());
    }

    /**
     * 判定リクエスト作成（共通処理）.<br/>
     * 判定リクエストを作成して判定条件区分、カリキュラムコード、学年コードを設定する.<br/>
     *
     * @param gakseResponse 学籍レスポンス
     * @return 判定リクエスト
     */
    protected FindHanjyListRequest createHanjyRequest(GakseResponse gakseResponse) {
        FindHanjyListRequest hanjyRequest = new FindHanjyListRequest();
        // The condition comes from the batch request and is the same for all students. Curriculum
        // and grade come from each student, and these three values form the key execute()
        // compares.
        hanjyRequest.setHntjknkn(this.getSiskSyukeiRequest().getHntjknkn());
        hanjyRequest.setCrclumcd(gakseResponse.getCrclumcd());
        hanjyRequest.setGradeCd(gakseResponse.getGradeCd());

        return hanjyRequest;
    }

    /*--------------------------------------------------------------------------*/
    /*                               判定処理 Method                  */
    /*--------------------------------------------------------------------------*/
    /**
     * 後処理.<br/>
     *
     * @param gakseResponse 学籍レスポンス
     * @param risyuList リスエスポンス
     */
    protected void postProcessing(GakseResponse gakseResponse, List<RisyuResponse> risyuList) {
    };

    /**
     * 判定処理の実装クラス内でオーバライドするメソッド<br />
     *
     * @param gakseResponse 学籍レスポンス
     * @param risyuList 履修データリスト
     * @param hanjyList 判定データリスト
     *
     */
    protected abstract void executeHanteiProcessing(GakseResponse gakseResponse, List<RisyuResponse> risyuList,
            List<Hanjy> hanjyList);

    /*--------------------------------------------------------------------------*/
    /*                               成績集計マトリックス設定処理 Method                  */
    /*--------------------------------------------------------------------------*/

    /**
     * 成績集計マトリックスを取得する<br />
     */
    public T getSyukeiMatrix() {
        // Stays null until initSyukeiMatrixInGakseRisyus has run.
        return this.matrix;
    }

    /**
     * 学生と履修を指定して成績集計マトリックスを設定する<br />
     *
     * @param gakseId 学生ID
     * @param risyuList 履修リスト
     * @param hanjyData 判定データ
     */
    protected void initSyukeiMatrixInGakseRisyus(Integer gakseId, List<RisyuResponse> risyuList, Hanjy hanjyData) {
        // Each call replaces the matrix from the previous student or judgement row. The service,
        // student ID and period values are set on it before the course records are handed over.
        matrix = this.createSyukeiMatrix(hanjyData);
        matrix.setCodeUtilityService(this.getCodeUtilityService());
        matrix.setGakseId(gakseId);
        matrix.setRisyunen(this.getSiskSyukeiRequest().getRisyunen());
        matrix.setSemekikn(this.getSiskSyukeiRequest().getSemekikn());
        matrix.setHanteidy(this.getSiskSyukeiRequest().getHanteidy());
        matrix.setRisyuInHanjyMatrix(risyuList);
    }

    /**
     * 判定区分に応じたインスタンスを生成する<br />
     *
     * @param hanjyData 判定データ
     */
    protected abstract T createSyukeiMatrix(Hanjy hanjyData);

    /*--------------------------------------------------------------------------*/
    /*                               試験結果処理 Method                  */
    /*--------------------------------------------------------------------------*/
    /**
     * 試験結果データの作成処理<br />
     *
     * @param gakseId 学生ID
     * @param hanjyData 判定データ
     *
     */
    protected void executeSsksyProcessing(Integer gakseId, Hanjy hanjyData) {
        // 既存の試験結果データを削除する
        this.getSsksyDAO().deleteSsksy(hanjyData.getComp_id().getHntjknkn(), gakseId, hanjyData.getComp_id().getHansyucd());
        // The delete above runs even when the matrix gives no results. In that case the student
        // has no rows for this condition and category.
        List<Ssksy> ssksyList = this.matrix.getSsksyResult();
        if (!(null == ssksyList || ssksyList.isEmpty())) {
            this.getSsksyDAO().createEntities(ssksyList);
            // The insert is flushed at once, so the rows reach the store before the batch's
            // per-student flush.
            this.getSsksyDAO().flush();
        }
    }

    /*--------------------------------------------------------------------------*/
    /*                               共通処理 Method                            */
    /*--------------------------------------------------------------------------*/
    /** 学生IDのリスト取得処理(共通で利用) */
    protected abstract List<Integer> findGakseIdList();

    /**
     * DAOの設定を行う
     * @param siskSyukeiDAO
     */
    @DAO
    public void setSiskSyukeiDAO(SiskSyukeiDAO siskSyukeiDAO) {
        this.siskSyukeiDAO = siskSyukeiDAO;
    }

    public SiskSyukeiDAO getSiskSyukeiDAO() {
        return siskSyukeiDAO;
    }

    /**
     * DAOの設定を行う
     * @param siskHanbDAO
     */
    @DAO
    public void setSiskHanbDAO(SiskHanbDAO siskHanbDAO) {
        this.siskHanbDAO = siskHanbDAO;
    }

    public SiskHanbDAO getSiskHanbDAO() {
        return siskHanbDAO;
    }

    /**
     * DAOの設定を行う
     * @param gakseDAO
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    /**
     * DAOの設定を行う
     * @param hanjyDAO
     */
    @DAO
    public void setHanjyDAO(HanjyDAO hanjyDAO) {
        this.hanjyDAO = hanjyDAO;
    }

    public HanjyDAO getHanjyDAO() {
        return hanjyDAO;
    }

    /**
     * DAOの設定を行う
     * @param ssksyDAO
     */
    @DAO
    public void setSsksyDAO(SsksyDAO ssksyDAO) {
        this.ssksyDAO = ssksyDAO;
    }

    public SsksyDAO getSsksyDAO() {
        return ssksyDAO;
    }

    /**
     * Filled in execute() from findGakseIdList and read again after the loop for the count.
     */
    public List<Integer> getGakseIdList() {
        return gakseIdList;
    }

    public void setGakseIdList(List<Integer> gakseIdList) {
        this.gakseIdList = gakseIdList;
    }

    public SiskSyukeiRequest getSiskSyukeiRequest() {
        return request;
    }

    public void setSiskSyukeiRequest(SiskSyukeiRequest request) {
        this.request = request;
    }

    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * 共通ドメインサービスマネージャを設定する（フレームワーク呼び出し用）
     * @param codeUtilityService ドメインサービスマネージャ
     */
    @ApplicationService
    public void setCodeUtilityService( CodeUtilityService codeUtilityService ){
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * 判定データから仮の判定条件区分を正規の値に設定する
     *
     * @param hanjy 判定データ
     */
    protected void setHanjyHntjknknTemp(Hanjy hanjy){
        // 現在設定されている仮の判定条件区分
        Map<String, String> hntjknknTempMap = getSiskSyukeiRequest().getHntjknknTempMap();
        // In this map the keys are the regular condition codes and the values are the temporary
        // ones. The first entry whose value matches gives its key, and if nothing matches the code
        // stays unchanged. For example, an entry "A"→"T" turns "T" into "A".
        for( Map.Entry<String, String> map : hntjknknTempMap.entrySet() ) {
            if( hanjy.getComp_id().getHntjknkn().equals(map.getValue()) ) {
                // 正規の判定条件区分に設定
                hanjy.getComp_id().setHntjknkn(map.getKey());
                break;
            }
        }

    }

    /**
     * 試験結果データの判定条件区分を正規の値に変更する
     *
     */
    protected void setSsksyHntjknknTemp() {
        // Reads the current matrix's results, so the matrix must already be built for this
        // student.
        List<Ssksy> ssksyList = getSyukeiMatrix().getSsksyResult();

        for(Ssksy ssksy : ssksyList) {
            // 現在設定されている仮の判定条件区分
            Map<String, String> hntjknknTempMap = getSiskSyukeiRequest().getHntjknknTempMap();
            for( Map.Entry<String, String> map : hntjknknTempMap.entrySet() ) {
                // The same value-to-key swap as setHanjyHntjknknTemp, done once for each exam
                // result record. The first match wins.
                if( ssksy.getComp_id().getHntjknkn().equals(map.getValue()) ) {
                    // 正規の判定条件区分に設定
                    ssksy.getComp_id().setHntjknkn(map.getKey());
                    break;
                }
            }
        }
    }

}
