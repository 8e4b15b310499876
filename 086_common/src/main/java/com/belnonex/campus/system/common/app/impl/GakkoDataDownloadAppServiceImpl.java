/*
 * Searches Gksyr launch records by syukeidy and systemkn, and starts an online batch chain that
 * downloads school data listings. downloadGkseGcss fills a missing systemkn from the function
 * environment properties, asks the batch factory for the batches built from the request, chains
 * them under a title from the environment properties or a message, and hands the chain with the
 * request to the batch manager. The request therefore reaches every batch as its application
 * request. Both collaborators are set through the annotated setters.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Gksyr;
import com.belnonex.campus.domain.codes.dao.GksyrDAO;
import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.system.common.app.GakkoDataDownloadAppService;
import com.belnonex.campus.system.common.app.GakkoDataDownloadBatchFactory;

import java.util.List;

/**
 * 学校データ系DownLoadAPIアプリケーションサービスの実装です。<br/>
 * 集計起動表示の検索と、学校データ送信一覧のダウンロードバッチの起動を行います。
 */
public class GakkoDataDownloadAppServiceImpl extends AbstractBatchApplicationService implements
        GakkoDataDownloadAppService {

    /** 機能プロパティのシステム区分キー */
    private static final String SYSTEMKN_KEY = "systemkn";

    /** 学校データ集計起動表示DAO */
    private GksyrDAO gksyrDAO;

    /** ダウンロードバッチファクトリ */
    private GakkoDataDownloadBatchFactory downloadBatchFactory;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Gksyr> findGakseSyukeiRirekiList(Integer syukeidy, String systemkn) {
        // 集計年・システム区分の集計起動表示を集計番号の降順で返す
        return getGksyrDAO().findGksyrListBySykeinenAndSystemkn(syukeidy, systemkn);
    }

    /**
     * {@inheritDoc}<br/>
     * システム区分が未指定の場合は機能プロパティのシステム区分で検索します。
     * ファクトリが作成したバッチをチェイン処理として起動します。
     */
    @Override
    public long downloadGkseGcss(FindGksykListRequest request) {
        // A null request is rejected before the environment or the factory is touched.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // One EnvProperties instance supplies both the systemkn default and the chain title.
        EnvProperties prp = UserManager.get().getEnv();
        if (StringUtil.isEmpty(request.getSystemkn())) {
            // The default is written into the caller's request before the factory runs, so the
            // setti code search and every batch, which copy this request, use the same systemkn.
            request.setSystemkn(prp.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN_KEY));
        }

        // バッチ情報を作成
        BatchChain batchChain = new BatchChain(prp.getString(KubunCommon.UNYOU_KINOU, EnvProperties.ENV_MENU_TITLE,
                MessageManager.getMessage("gakkodownload.title.batch")), KubunCommon.BATCHTYPE_ONLINE);
        // GakkoDataDownloadBatchFactoryImpl returns one batch per setti code or a single logger
        // batch, so with that factory the chain always holds at least one batch.
        for (Batch batch : getDownloadBatchFactory().createDownloadBatchList(request)) {
            batchChain.add(batch);
        }

        BatchRequest batchRequest = new BatchRequest();
        // Batches read this object back through getBatchRequest; the logger batch casts it to
        // FindGksykListRequest and the download batch copies its properties, so it must stay that
        // type.
        batchRequest.setApplicationRequest(request);

        // バッチ実行
        return getBatchManager().execute(batchChain, batchRequest);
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
     * ダウンロードバッチファクトリを取得します。
     * @return ダウンロードバッチファクトリ
     */
    public GakkoDataDownloadBatchFactory getDownloadBatchFactory() {
        return downloadBatchFactory;
    }

    /**
     * ダウンロードバッチファクトリを設定します。
     * @param downloadBatchFactory ダウンロードバッチファクトリ
     */
    @ApplicationService
    public void setDownloadBatchFactory(GakkoDataDownloadBatchFactory downloadBatchFactory) {
        this.downloadBatchFactory = downloadBatchFactory;
    }
}
