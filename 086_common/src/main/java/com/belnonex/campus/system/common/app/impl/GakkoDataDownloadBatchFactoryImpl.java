/*
 * Turns a school data listing search into the batches of a download chain. createDownloadBatchList
 * collects the distinct setti codes of matching Gksyk rows through findSettiCdSet. For each code
 * it takes a GakkoDataDownloadBatch from the service factory and gives it the code, the shared
 * data creator and the code again as its file name. When no code is found it returns one
 * GakkoDataDownloadLoggerBatch instead, so the returned list is never empty.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.codes.dao.GksykDAO;
import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.common.app.GakkoDataDownloadBatch;
import com.belnonex.campus.system.common.app.GakkoDataDownloadBatchFactory;
import com.belnonex.campus.system.common.app.GakkoDataDownloadDataCreator;
import com.belnonex.campus.system.common.app.GakkoDataDownloadLoggerBatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * DownLoadAPI(学校データ系)のバッチ実行のファクトリーの実装です。<br/>
 * 学校データ送信一覧の設置コードごとにダウンロードバッチを作成します。
 * 出力対象が無い場合はログ出力だけをするバッチを返します。
 */
public class GakkoDataDownloadBatchFactoryImpl implements GakkoDataDownloadBatchFactory {

    /** サービスファクトリ */
    private ServiceFactory serviceFactory;

    /** 連携データ作成 */
    private GakkoDataDownloadDataCreator downloadDataCreator;

    /** 学校データ送信一覧DAO */
    private GksykDAO gksykDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createDownloadBatchList(FindGksykListRequest request) {
        List<Batch> batchList = new ArrayList<Batch>();

        // Codes arrive in ascending order from the TreeSet, so the batches, and their files,
        // follow that order.
        for (String settiCd : findSettiCdSet(request)) {
            GakkoDataDownloadBatch batch = getServiceFactory().getServiceObject(GakkoDataDownloadBatch.class);
            // The setti code is passed twice, as the batch's code and as its fixed CSV file name,
            // so each code yields one file named after it; every batch shares the one data
            // creator.
            batch.setDownloadDataCreator(settiCd, getDownloadDataCreator(), settiCd);
            batchList.add(batch);
        }

        // 出力対象が無い場合
        if (batchList.isEmpty()) {
            // If no Gksyk matches under any syukeikn, the list holds only this logger batch, which
            // logs the search keys with a no-data message.
            batchList.add(getServiceFactory().getServiceObject(GakkoDataDownloadLoggerBatch.class));
        }
        return batchList;
    }

    /**
     * 条件に一致する学校データ送信一覧の設置コードを、集計区分ごとに検索して昇順で返します。
     *
     * @param request 学校データ送信一覧検索リクエスト
     * @return 設置コード
     */
    protected Set<String> findSettiCdSet(FindGksykListRequest request) {
        FindGksykListRequest findRequest = new FindGksykListRequest();
        // Working on a copy keeps the caller's request, later the batches' application request,
        // free of the syukeikn set in the loop below.
        PropertyUtil.copyProperty(findRequest, request);

        // A TreeSet drops a code found under several syukeikn or rows and sorts ascending; for
        // example the codes 02, 01, 02 give [01, 02].
        Set<String> settiCdSet = new TreeSet<String>();
        // Each syukeikn is searched on its own by setting it on the copy; an empty syukeikns list
        // gives no codes and so leads to the logger batch.
        for (String syukeikn : findRequest.getSyukeikns()) {
            findRequest.setSyukeikn(syukeikn);
            for (Gksyk gksyk : getGksykDAO().findGksykList(findRequest)) {
                settiCdSet.add(gksyk.getComp_id().getSettiCd());
            }
        }
        return settiCdSet;
    }

    /**
     * サービスファクトリを取得します。
     * @return サービスファクトリ
     */
    public ServiceFactory getServiceFactory() {
        return serviceFactory;
    }

    /**
     * サービスファクトリを設定します。
     * @param serviceFactory サービスファクトリ
     */
    @ApplicationServiceFactory
    public void setServiceFactory(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    /**
     * 連携データ作成を取得します。
     * @return 連携データ作成
     */
    public GakkoDataDownloadDataCreator getDownloadDataCreator() {
        return downloadDataCreator;
    }

    /**
     * 連携データ作成を設定します。
     * @param downloadDataCreator 連携データ作成
     */
    @ApplicationService
    public void setDownloadDataCreator(GakkoDataDownloadDataCreator downloadDataCreator) {
        this.downloadDataCreator = downloadDataCreator;
    }

    /**
     * 学校データ送信一覧DAOを取得します。
     * @return 学校データ送信一覧DAO
     */
    public GksykDAO getGksykDAO() {
        return gksykDAO;
    }

    /**
     * 学校データ送信一覧DAOを設定します。
     * @param gksykDAO 学校データ送信一覧DAO
     */
    @DAO
    public void setGksykDAO(GksykDAO gksykDAO) {
        this.gksykDAO = gksykDAO;
    }
}
