/*
 * Deletes rows from a table chosen by a code, using the primary-key items stored in each target.
 * For each target it reads the key-item list from the target bean and asks the code-management
 * service to delete by the request's code and those keys. It then logs the keys as column=value
 * pairs.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.CodeCdkanAppService;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonTargetBean;

import java.util.List;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbCommonBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonBatchRequest;

/**
 * {@link SlbsMsdbCommonBatch}の実装クラスです。
 * <p>
 * 対象のレコードを、コードが示すテーブルから主キーで削除します。
 */
public class SlbsMsdbCommonBatchImpl extends AbstractBatch implements SlbsMsdbCommonBatch {

    /** コード管理テーブルサービス */
    private CodeCdkanAppService codeCdkanAppService;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        CommonBatchRequest request = (CommonBatchRequest) getBatchRequest().getApplicationRequest();
        for (CommonTargetBean target : request.getTargets()) {
            // The target stores the list untyped under a key constant, so this cast is unchecked;
            // a missing entry yields null, which reaches delete unchanged.
            @SuppressWarnings("unchecked")
            List<NativeSQLColumnItemBean> keys =
                (List<NativeSQLColumnItemBean>) target.get(SlbsMsdbAppServiceImpl.PKEY_ITEM_LIST);
            getCodeCdkanAppService().delete(request.getCode(), keys);
            // Example: keys CRCLUMCD=A1 and KOUGICD=100 log as "CRCLUMCD=A1, KOUGICD=100", because
            // the separator is added only once the builder already holds text.
            StringBuilder key = new StringBuilder();
            for (NativeSQLColumnItemBean item : keys) {
                key.append(key.length() == 0 ? "" : ", ").append(item.getColumnMetaData().getColumnName())
                    .append('=').append(item.getValue());
            }
            batchLogger.info("削除しました[%s]", key);
        }
        // This is reached only when every target was deleted without an exception.
        return endProcess();
    }

    /**
     * @return コード管理テーブルサービス
     */
    public CodeCdkanAppService getCodeCdkanAppService() {
        return codeCdkanAppService;
    }

    /**
     * @param codeCdkanAppService コード管理テーブルサービス
     */
    @ApplicationService
    public void setCodeCdkanAppService(CodeCdkanAppService codeCdkanAppService) {
        this.codeCdkanAppService = codeCdkanAppService;
    }
}
