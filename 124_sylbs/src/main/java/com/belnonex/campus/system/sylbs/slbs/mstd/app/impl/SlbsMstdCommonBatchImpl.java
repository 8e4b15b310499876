/*
 * Writes rows of a table chosen at run time to CSV, so neither the table nor its key columns are
 * fixed here. The table code comes from the request, and each selected row already carries its own
 * key list stored under PKEY_ITEM_LIST. The download base then uses these lists to read the rows
 * back.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdCommonBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonTargetBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link SlbsMstdCommonBatch}の実装クラスです。
 * <p>
 * 画面で選んだ汎用テーブルの行を、検索時に保持した主キー項目で読み直してCSVに出力します。
 */
public class SlbsMstdCommonBatchImpl extends AbstractSlbsMstdDownloadBatch implements SlbsMstdCommonBatch {

    /** {@inheritDoc} */
    @Override
    public String getFileId() {
        return "SlbsMstdCommon";
    }

    /** {@inheritDoc} */
    @Override
    protected Code getCode() {
        // Any table the request's code defines can be exported, since nothing here limits which
        // code is passed.
        return ((CommonBatchRequest) getBatchRequest().getApplicationRequest()).getCode();
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    protected List<List<NativeSQLColumnItemBean>> getKeyItemLists(Map<String, TableColumnMetaDataBean> metaData) {
        // The request must be a CommonBatchRequest or this cast throws.
        CommonBatchRequest request = (CommonBatchRequest) getBatchRequest().getApplicationRequest();
        List<List<NativeSQLColumnItemBean>> list = new ArrayList<List<NativeSQLColumnItemBean>>();
        for (CommonTargetBean target : request.getTargets()) {
            // The stored list is added by reference, not rebuilt, and the cast is unchecked, so a
            // value of another type under this name fails only when an element is used.
            list.add((List<NativeSQLColumnItemBean>) target.get(SlbsMstdAppServiceImpl.PKEY_ITEM_LIST));
        }
        return list;
    }
}
