/*
 * Prepares download definitions and starts download batches. Loading a definition goes through the
 * definition factory, then each column that has a type gets its property name rewritten by a
 * DownloadColumnType, created once per type string and kept in typeCache. Starting a download
 * first reloads the definition named by the request's file names and requires the same class name
 * and properties. It then resolves the batch by class name, sets paging and sort options from the
 * user's environment, and runs it through the batch manager, returning the batch id. The factories
 * are injected through the annotated setters and must be set before use.
 */
package com.belnonex.campus.frameworkx.download.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatchApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadColumnType;
import com.belnonex.campus.frameworkx.download.DownloadDefinition;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.download.app.DownloadAppService;
import com.belnonex.campus.frameworkx.download.app.DownloadBatch;
import com.belnonex.campus.frameworkx.download.app.DownloadColumnTypeFactory;
import com.belnonex.campus.frameworkx.download.app.DownloadDefinitionFactory;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <h3>ダウンロード処理アプリケーションサービスクラス</h3>
 * <p>
 * ダウンロード処理に対する以下のライフサイクルを管理するクラスです。
 * <ul>
 * <li>ダウンロード定義クラスの初期化処理</li>
 * <li>ダウンロードバッチ処理のライフサイクル管理</li>
 * </ul>
 * </p>
 */
public class DownloadAppServiceImpl extends AbstractBatchApplicationService
        implements DownloadAppService {

    /**
     * Page size used when the environment supplies no maxcount for the current unyou value.
     */
    private static final Integer DEFAULT_MAXRESULTS = Integer.valueOf(50);

    private static final String UNYOUPROPS_MAXCOUNT = "maxcount";

    private DownloadDefinitionFactory defFactory;

    private DataFileManager dataFileManager;

    private ServiceFactory appServiceFactory;

    private DownloadColumnTypeFactory columnTypeFactory;

    /**
     * Keyed by the column type string; filled lazily by getDownloadColumnType and reused for every
     * definition this instance converts.
     */
    private Map<String, DownloadColumnType> typeCache = new HashMap<String, DownloadColumnType>();

    public DownloadDefinitionFactory getDownloadDefinitionFactory() {
        return defFactory;
    }

    @ApplicationService
    public void setDownloadDefinitionFactory(DownloadDefinitionFactory defFactory) {
        this.defFactory = defFactory;
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.frameworkx.download.app.DownloadAppService#getDownloadDefinition(java.lang.String[])
     */
    @Override
    public DownloadDefinition getDownloadDefinition(String... fileNames) {
        Assert.state(getDownloadDefinitionFactory() != null);

        DownloadDefinition definition = getDownloadDefinitionFactory()
                .getDownloadDefinition(fileNames);

        // Callers get a definition with converted property names, whereas
        // validateDownloadDefinition uses an unconverted factory copy; only class name and
        // properties are compared there, so the column differences do not matter.
        return convertPropertyName(definition);
    }

    protected DownloadDefinition convertPropertyName(
            DownloadDefinition definition) {
        // Target and non-target columns are walked together; a column with an empty type keeps its
        // property name unchanged.
        List<DownloadColumn> columnList = new ArrayList<DownloadColumn>();
        columnList.addAll(definition.getTargetColumnList());
        columnList.addAll(definition.getUnTargetColumnList());
        for (DownloadColumn column : columnList) {
            if (StringUtil.notEmpty(column.getType())) {
                DownloadColumnType type = getDownloadColumnType(column);
                column.setPropertyName(type.convertPropertyName(column));
            }
        }
        return definition;
    }

    protected DownloadColumnType getDownloadColumnType(DownloadColumn column) {
        // The factory creates a type only on its first use; if the factory throws, nothing is
        // cached and the next call tries again.
        if (!typeCache.containsKey(column.getType())) {
            DownloadColumnType type = getColumnTypeFactory()
                    .createDownloadColumnType(column.getType());
            typeCache.put(column.getType(), type);
        }
        return typeCache.get(column.getType());
    }

    protected DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    protected ServiceFactory getAppServiceFactory() {
        return appServiceFactory;
    }

    @ApplicationServiceFactory
    public void setAppServiceFactory(ServiceFactory appServiceFactory) {
        this.appServiceFactory = appServiceFactory;
    }

    public DownloadColumnTypeFactory getColumnTypeFactory() {
        return columnTypeFactory;
    }

    @ApplicationService
    public void setColumnTypeFactory(DownloadColumnTypeFactory columnTypeFactory) {
        this.columnTypeFactory = columnTypeFactory;
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.frameworkx.download.app.DownloadAppService#download(com.belnonex.campus.frameworkx.download.DownloadRequest)
     */
    @Override
    public long download(DownloadRequest request) {
        // Only the service factory is checked here; validation that follows relies on the
        // definition factory being set.
        Assert.state(getAppServiceFactory() != null,
                "サービスファクトリの初期化が完了していません。");
        // A request whose batch class or properties differ from those loaded from its own file
        // names throws here, before any batch is looked up.
        validateDownloadDefinition(request);

        DownloadBatch batch = (DownloadBatch) getAppServiceFactory()
                .getServiceObject(
                        request.getDownloadDefinition().getDownloadClassName(),
                        DownloadBatch.class);

        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        // Any maxResults the caller set is replaced: 50 by default, or the maxcount for the
        // current unyou value, so a maxcount of 200 gives 200.
        request.setMaxResults(DEFAULT_MAXRESULTS);

        EnvProperties prp = UserManager.get().getEnv();
        // Two lookups: the unyou value is mapped to a Kubun, and that Kubun's own settings may
        // hold maxcount; if either key is missing the value stays 50.
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, "unyou")) {
            String unyou = prp.getString(KubunCommon.UNYOU_KINOU, "unyou");
            Kubun unyouKubun = KubunCommonCategory.UNYOU.getKubun(unyou);
            if (prp.hasKey(unyouKubun, UNYOUPROPS_MAXCOUNT)) {
                request.setMaxResults(prp.getInteger(unyouKubun,
                        UNYOUPROPS_MAXCOUNT));
            }
        }

        if (prp.hasKey(KubunCommon.UNYOU_ALL, "downloadAutoSort")) {
            // Only a value equal to FLAG_OFF disables auto-sort; any other value, or no key at
            // all, leaves the request's current setting.
            if (KubunCommon.FLAG_OFF.valueEquals(prp.getString(
                    KubunCommon.UNYOU_ALL, "downloadAutoSort"))) {
                request.setAutoSort(false);
            }
        }

        logger.debug(" request.getMaxResults[%s]", request.getMaxResults());

        // The batch manager receives the request wrapped in batchRequest, with the settings above,
        // and supplies the returned id.
        return getBatchManager().execute(batch, batchRequest);
    }

    protected void validateDownloadDefinition(DownloadRequest downloadRequest) {
        DownloadDefinition requestDownloadDef = downloadRequest
                .getDownloadDefinition();
        String[] downloadDefFileNames = requestDownloadDef
                .getDefinitionFileNames();
        logger.debug("■■downloadDefFile=[%s]",
                Arrays.toString(downloadDefFileNames));

        // The file names come from the request's definition, so a definition the factory did not
        // fill has none and is rejected here.
        Assert.notNull(downloadDefFileNames,
                "downloadDefFileNamesにnullを指定することはできません");
        DownloadDefinition serverDownlaodDef = getDownloadDefinitionFactory()
                .getDownloadDefinition(downloadDefFileNames);
        checkEqualsDownloadDefinition(requestDownloadDef, serverDownlaodDef);
    }

    protected void checkEqualsDownloadDefinition(
            DownloadDefinition requestDownloadDef,
            DownloadDefinition serverDownloadDef) {
        String requestClassName = requestDownloadDef.getDownloadClassName();
        String serverClassName = serverDownloadDef.getDownloadClassName();
        // Null-safe comparison: two null class names count as equal.
        Assert.isTrue(requestClassName == null ? serverClassName == null
                : requestClassName.equals(serverClassName), String.format(
                "リクエストダウンロードクラス[%s]とサーバダウンロードクラス[%s]は同一である必要があります。",
                requestClassName, serverClassName));

        ConfigurationProperties requestProps = requestDownloadDef
                .getProperties();
        ConfigurationProperties serverProps = serverDownloadDef.getProperties();

        // Equal sizes, together with every request key existing on the server with an equal value,
        // mean both hold the same keys and values.
        Assert.isTrue(requestProps.size() == serverProps.size());

        for (String key : requestProps.getKeys()) {
            Assert.isTrue(serverProps.hasKey(key));
            Object requestValue = requestProps.get(key);
            Object serverValue = serverProps.get(key);

            // A null request value throws NullPointerException instead of failing the assertion.
            Assert.isTrue(requestValue.equals(serverValue), String.format(
                    "リクエストダウンロード定義[%s]とサーバダウンロード定義[%s]は同一である必要があります。",
                    requestValue, serverValue));
        }

    }

}
