/*
 * Serves two upload operations: reading a stored format file as bytes through the injected
 * DataFileManager, and starting an upload batch. upload asks the injected ServiceFactory for a
 * Batch by the class name carried in the request, wraps the request in a BatchRequest, sets the
 * maximum result count from environment settings, and hands both to the batch manager inherited
 * from the superclass. Both collaborators arrive through annotated setters and must be set before
 * the matching method runs. Each method checks its own dependency first.
 */
package com.belnonex.campus.frameworkx.upload.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;

/**
 * {@link UploadAppService}実装クラス。
 */
public class UploadAppServiceImpl extends AbstractBatchApplicationService implements UploadAppService {
    
    /**
     * Category under which upload format files are registered; getFormatFileByBytes looks file
     * names up only within it.
     */
    private static final String UPLOAD_FORMAT_CATEGORY_ID = KubunCommon.FILECATEGORYID_UPLOAD_FORMAT.getValue();

    /** 運用設定が無い場合の最大件数 */
    private static final Integer DEFAULT_MAXRESULTS = 50;
    
    /** データファイル管理クラス */
    private DataFileManager dataFileManager;
    
    /** サービスファクトリ */
    private ServiceFactory appServiceFactory;
    
    /**
     * データファイル管理クラスを返却する。
     * 
     * @return データファイル管理クラス
     */
    protected DataFileManager getDataFileManager() {
        return this.dataFileManager;
    }
    
    /**
     * {@link DataFileManager}を設定する。
     * <p>
     * {@link ApplicationService}アノテーションのより、直接設定すること。
     * </p>
     * 
     * @param dataFileManager {@link DataFileManager}実装クラス
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }
    
    /** 
     * @inheritDoc
     */
    public byte[] getFormatFileByBytes(String fileName) throws IllegalArgumentException {
        Assert.state(getDataFileManager() != null, "データファイル管理クラスが初期化されていません");
        // Two-step lookup: the file name is first resolved to a file ID inside the upload-format
        // category, and the content is then read by that ID, so a file of the same name in another
        // category is not returned.
        String fileId = getDataFileManager().getFileId(UPLOAD_FORMAT_CATEGORY_ID, fileName);
        return getDataFileManager().getDataFileByBytes(fileId);
    }
    
    /**
     * アプリケーションサービスファクトリを返却する。
     * 
     * @return アプリケーションサービスファクトリ
     */
    protected ServiceFactory getAppServiceFactory() {
        return this.appServiceFactory;
    }
    
    
    /**
     * アプリケーションサービスファクトリを設定する。
     * <p>
     * {@link ApplicationServiceFactory}アノテーションのより、直接設定すること。
     * </p>
     * 
     * @param appServiceFactory アプリケーションサービスファクトリ
     * 
     */
    @ApplicationServiceFactory
    public void setAppServiceFactory(ServiceFactory appServiceFactory) {
        this.appServiceFactory = appServiceFactory;
    }

    /** 
     * @inheritDoc
     */
    public long upload(UploadRequest uploadRequest) {
        // サービスファクトリ
        Assert.state(getAppServiceFactory() != null , "サービスファクトリの初期化が完了していません。" );
        
        //　アップロードバッチクラスを取得。
        Batch batch = (Batch) getAppServiceFactory().getServiceObject(uploadRequest.getUploadClassName(), Batch.class);
        
        // バッチリクエストを生成。
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(uploadRequest);

        // Starts from 50. The value is replaced only when the environment has the "unyou" key and
        // the setting group it selects also has "maxcount". For example, a missing "unyou" key
        // leaves 50, and a group with maxcount 200 gives 200.
        uploadRequest.setMaxResults(DEFAULT_MAXRESULTS);
        // パラメータの設定
        EnvProperties prp = UserManager.get().getEnv();
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, "unyou")){
          String unyou = prp.getString(KubunCommon.UNYOU_KINOU, "unyou");
          // The string stored under "unyou" picks a Kubun in the UNYOU category, and that Kubun is
          // the group in which "maxcount" is looked up.
          Kubun unyouKubun = KubunCommonCategory.UNYOU.getKubun(unyou);
          if (prp.hasKey(unyouKubun, "maxcount")){
            uploadRequest.setMaxResults(prp.getInteger(unyouKubun, "maxcount"));
          }
        }
        // Logged after the override, so the log shows the value actually set on the request.
        logger.debug(" request.getMaxResults[%s]", new Object[]{uploadRequest.getMaxResults()});

        // バッチを呼び出す。
        return getBatchManager().execute(batch, batchRequest);
    }
}
