/*
 * Writes the chosen teacher rows to CSV by giving the shared download base a file id, the teacher
 * table's code and a one-column key list per selected row. Everything beyond choosing the key
 * column is handled by the base class.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdKyosyBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.KyosyBatchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link SlbsMstdKyosyBatch}の実装クラスです。
 * <p>
 * 選ばれた教員をCSVに出力します。
 */
public class SlbsMstdKyosyBatchImpl extends AbstractSlbsMstdDownloadBatch implements SlbsMstdKyosyBatch {

    /** {@inheritDoc} */
    @Override
    public String getFileId() {
        // Fixed id handed to the download base.
        return "SlbsMstdKyosy";
    }

    /** {@inheritDoc} */
    @Override
    protected Code getCode() {
        // The table is fixed by a constant rather than taken from the request.
        return getTargetTableCode(KubunSyllabus.TARGET_TABLE_KYOSY);
    }

    /** {@inheritDoc} */
    @Override
    protected List<List<NativeSQLColumnItemBean>> getKeyItemLists(Map<String, TableColumnMetaDataBean> metaData) {
        // The application request must be a KyosyBatchRequest or the cast throws.
        KyosyBatchRequest request = (KyosyBatchRequest) getBatchRequest().getApplicationRequest();
        List<List<NativeSQLColumnItemBean>> list = new ArrayList<List<NativeSQLColumnItemBean>>();
        // One list per target, in request order, each holding exactly one key item; no targets
        // means an empty result.
        for (KyosyTargetBean target : request.getTargets()) {
            List<NativeSQLColumnItemBean> keyItems = new ArrayList<NativeSQLColumnItemBean>();
            // A teacher row is identified by this single column alone.
            keyItems.add(createKeyItem(metaData, "KYOSYOID", target.getKyosyoid()));
            list.add(keyItems);
        }
        return list;
    }
}
