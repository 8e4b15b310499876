/*
 * Runs registered ServiceInitialization steps on every service obtained from the wrapped factory.
 * Both getServiceObject overloads first get the object from the wrapped factory, then pass it
 * through the steps in registration order. Each step receives the previous step's result and may
 * return a different object, such as a wrapper, and the last result is what callers get. Unlike
 * the cache proxy, nothing is stored, so the steps run again on every lookup.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * サービス取得時に初期化処理を実行するServiceFactoryのラッパークラスです.
 * <p>
 * このクラスは、サービス取得時に登録済みの初期化処理を登録順に実行し、初期化済みのサービスを返します.
 *
 * @see AbstractServiceFactoryProxy
 */
public class InitializationServiceFactoryProxy extends AbstractServiceFactoryProxy {

    /** ロガー. */
    private static final Logger logger = Logger.getLogger(InitializationServiceFactoryProxy.class);

    /** 初期化一覧. */
    private final List<ServiceInitialization> initializationList = new ArrayList<ServiceInitialization>();

    /**
     * このクラスを生成します.
     * <p>
     * {@see AbstractServiceFactoryProxy}
     *
     * @param factory
     *            プロキシを行う対象となるファクトリ（nullを指定不可）
     * @exception IllegalArgumentException
     *                パラメータにnullを指定した場合
     */
    public InitializationServiceFactoryProxy(ServiceFactory factory) throws IllegalArgumentException {
        super(factory);
    }

    /**
     * 初期化実行オブジェクトを追加します.
     * <p>
     * 追加した実行オブジェクトは、登録済みの実行オブジェクトの後に実行されます。
     *
     * @param initialization
     *            初期化処理を実装したオブジェクト
     *
     * @exception IllegalArgumentException
     *                パラメータのinitializationにnullを指定した場合
     */
    public void addServiceInitialization(ServiceInitialization initialization) throws IllegalArgumentException {

        // A null step is rejected up front, so the loop in initializeServiceObject never calls a
        // null entry.
        Assert.notNull(initialization, "initializationにnullを指定することはできません");
        logger.debug("初期化処理の追加[%s]", initialization.getClass().getName());
        // Appending places this step after all earlier ones.
        this.initializationList.add(initialization);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T getServiceObject(String name, Class<T> type) throws ServiceCreateFailedException,
            NullPointerException {

        // オブジェクトの生成
        T object = this.getServiceFactory().getServiceObject(name, type);
        // 初期化処理の実行
        return this.initializeServiceObject(object, type);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T getServiceObject(Class<T> clazz) throws ServiceCreateFailedException, NullPointerException {

        // オブジェクトの生成
        T object = this.getServiceFactory().getServiceObject(clazz);
        // 初期化処理の実行
        return this.initializeServiceObject(object, clazz);
    }

    /**
     * サービス初期化処理実行します.
     *
     * 登録済みの初期化処理を登録順に実行し、各初期化処理の結果を次の初期化処理に渡します。
     * 初期化処理が登録されていない場合は、サービスオブジェクトをそのまま返します。<br/>
     *
     * @param <T>
     *            サービスインターフェースの型。
     * @param obj
     *            サービスオブジェクト。
     * @param type
     *            サービスクラス
     * @return 初期化済サービス。
     */
    private <T> T initializeServiceObject(T obj, Class<T> type) {
        // With no registered steps, the object from the wrapped factory is returned unchanged.
        T service = obj;
        for (ServiceInitialization initialization : initializationList) {
            // The output of each step becomes the input of the next. For example, with steps A
            // then B, the service returned is B.initialize(A.initialize(obj, type), type).
            service = initialization.initialize(service, type);
        }
        return service;
    }

    /**
     * 登録済みの初期化処理を取得します.
     *
     * @return 登録済みの初期化処理
     */
    public ServiceInitialization[] getInitializations() {
        // The returned array is a new snapshot, so changing it does not change the registered
        // steps.
        return this.initializationList.toArray(new ServiceInitialization[0]);
    }
}
