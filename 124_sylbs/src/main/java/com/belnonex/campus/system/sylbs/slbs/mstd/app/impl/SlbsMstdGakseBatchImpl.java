/*
 * Writes the chosen student rows to CSV by giving the shared download base a file id, the student
 * table's code and a one-column key list per selected row. Everything beyond choosing the key
 * column is handled by the base class.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdGakseBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakseBatchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link SlbsMstdGakseBatch}の実装クラスです。
 * <p>
 * 選ばれた学生をCSVに出力します。
 */
public class SlbsMstdGakseBatchImpl extends AbstractSlbsMstdDownloadBatch implements SlbsMstdGakseBatch {

    /** {@inheritDoc} */
    @Override
    public String getFileId() {
        // Fixed id handed to the download base.
        return "SlbsMstdGakse";
    }

    /** {@inheritDoc} */
    @Override
    protected Code getCode() {
        // The table is fixed by a constant rather than taken from the request.
        return getTargetTableCode(KubunSyllabus.TARGET_TABLE_GAKSE);
    }

    /** {@inheritDoc} */
    @Override
    protected List<List<NativeSQLColumnItemBean>> getKeyItemLists(Map<String, TableColumnMetaDataBean> metaData) {
        // The application request must be a GakseBatchRequest or the cast throws.
        GakseBatchRequest request = (GakseBatchRequest) getBatchRequest().getApplicationRequest();
        List<List<NativeSQLColumnItemBean>> list = new ArrayList<List<NativeSQLColumnItemBean>>();
        // One list per target, in request order, each holding exactly one key item; three selected
        // students yield three lists of size 1.
        for (GakseTargetBean target : request.getTargets()) {
            List<NativeSQLColumnItemBean> keyItems = new ArrayList<NativeSQLColumnItemBean>();
            // A student row is identified by this single column alone.
            keyItems.add(createKeyItem(metaData, "GAKSE_ID", target.getGakseId()));
            list.add(keyItems);
        }
        return list;
    }
}
