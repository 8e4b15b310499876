/*
 * Base class for batch join tests that run batches synchronously in-process and check their
 * recorded end state. setUp registers a dummy global user and fills its environment. It then looks
 * up the batch service and the local synchronous batch manager from the application service
 * registry, and only then runs the database test setup. A batch run through the service returns a
 * batch ID, and the state checks and subclass file lookups reread the status record by that ID
 * through the same manager. setKinounam has effect only if it is called before setUp.
 */
package com.belnonex.campus.frameworkx.batch.test;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.dbunit.DefaultDatabaseTestCase;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.frameworkx.batch.impl.LocalSynchronousBatchManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * バッチテストのベースTestCase。
 *
 */
public abstract class BatchJoinTestCase extends DefaultDatabaseTestCase { // NOPMD 名前はこれで、

    /**  バッチサービス。 */
    private BatchAppServiceForJoinTestCase batchService;
    /**  バッチマネージャ。 */
    private BatchManager manager;
    /** 機能ID。 */
    private String kinounam;


    @Override
    protected void setUp() throws Exception {

        // ユーザマネージャにダミーユーザをセットする。
        UserManager.registerGlobal(new DummyUser("dummy"));

        // These environment values are set before the parent setup runs, so they are already
        // present for the database setup and for any batch run later in the test.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "バッチ系テスト");
        UserManager.get().getEnv().set(null, "systemsyu", KubunCommon.SYSTEMSYU_KIKAN.getValue());
        // Function-specific default properties are added only when a subclass has stored a
        // non-empty function ID before setUp.
        if (StringUtil.notEmpty(kinounam)) {
            DefaultEnvProperties.appendDefaultKinouProperties(UserManager.get().getEnv(), kinounam);
        }

        // The service is used to execute batches, and the manager is kept for reading status
        // records and data files after a run.
        batchService = (BatchAppServiceForJoinTestCase) ApplicationServiceRegistry.getServiceObject(
            BatchAppServiceForJoinTestCaseImpl.class.getName(), BatchAppServiceForJoinTestCase.class);
        manager = (BatchManager) ApplicationServiceRegistry.getServiceObject(LocalSynchronousBatchManager.class
            .getName(), BatchManager.class);

        // 親クラスのセットアップは最後に呼び出す。
        super.setUp();
    }

    /**
     * 個別テストケースで使用する機能IDを設定する。
     *
     * @param kinounam 機能ID
     */
    protected void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public BatchAppServiceForJoinTestCase getBatchService() {
        return batchService;
    }

    @Override
    protected void setUp(String suffix) throws Exception {
        super.setUp(suffix);
    }


    protected BatchManager getBatchManager() {
        return manager;
    }

    /**
     * 引数で指定されたバッチクラスを同期実行する。
     *
     * @param batchClass バッチクラス
     * @param request リクエスト
     * @return バッチID
     */
    protected Long executeBatch(Class<? extends Batch> batchClass, Serializable request) {
        // Only the class name is passed on, and the service implementation uses it as the service
        // name under which the batch instance is looked up.
        return getBatchService().execute(batchClass.getName(), request);
    }

    /**
     * 引数で指定されたバッチクラスを同期実行する。
     *
     * @param batchClassName バッチクラス名
     * @param request リクエスト
     * @return バッチID
     */
    protected Long executeBatch(String batchClassName, Serializable request) {
        return getBatchService().execute(batchClassName, request);
    }


    /**
     * バッチ実行結果をバッチ結果連番順（昇順）で取得する。
     *
     * @param batst バッチ
     * @return バッチ実行結果のリスト
     */
    public List<Btrlt> getBtrltListOrderByBatrltnoAsc(Batst batst) {
        // The result set is copied into a new list so it can be sorted without touching the
        // record's own collection.
        Set<Btrlt> btrlts = batst.getBtrlts();
        List<Btrlt> btrltList = new ArrayList<Btrlt>(btrlts);
        Collections.sort(btrltList, new Comparator<Btrlt>() {

            @Override
            public int compare(Btrlt o1, Btrlt o2) {
                Integer batrltno1 = o1.getComp_id().getBatrltno();
                Integer batrltno2 = o2.getComp_id().getBatrltno();
                // Integer.compareTo gives ascending order, for example result numbers 3, 1, 2 come
                // out as 1, 2, 3.
                return batrltno1.compareTo(batrltno2);
            }
        });

        return btrltList;
    }

    /**
     * エラー区分であることをチェックする。
     *
     * @param batchId 確認するバッチID
     */
    protected void checkErrorState(Long batchId) {
        // "Error" here means the user-error process state specifically.
        checkEndState(batchId, KubunCommon.PROCESSSTATE_USERERROR);
    }

    /**
     * 正常終了区分をチェックする。
     *
     * @param batchId 確認するバッチID
     */
    protected void checkNormalEndState(Long batchId) {
        checkEndState(batchId, KubunCommon.PROCESSSTATE_NORMALEND);
    }

    /**
     * 区分であることをチェックする。
     *
     * @param batchId 確認するバッチID
     * @param processstate 処理状態区分
     */
    protected void checkEndState(Long batchId, Kubun processstate) {
        // The status record is looked up by ID, and its batch state code is compared by value with
        // the expected kubun.
        Batst batst = getBatchManager().findUniqueBatstByBatchId(batchId);

        if (!processstate.valueEquals(batst.getBatjyokn())) {
            // Assert.isTrue(false, ...) always fails, and its message names the expected state.
            Assert.isTrue(false, "バッチ実行状態区分が" + processstate.getName() + "でなければならない");
        }
    }

}
