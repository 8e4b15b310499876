/*
 * Writes the chosen course-registration rows to CSV, building a four-column key per selected row
 * for the shared download base. The table code comes from a fixed constant, and the base class
 * supplies the request, the metadata map and createKeyItem.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdGakrisyuBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakrisyuBatchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link SlbsMstdGakrisyuBatch}の実装クラスです。
 * <p>
 * 選ばれた学生履修をCSVに出力します。
 */
public class SlbsMstdGakrisyuBatchImpl extends AbstractSlbsMstdDownloadBatch implements SlbsMstdGakrisyuBatch {

    /** {@inheritDoc} */
    @Override
    public String getFileId() {
        return "SlbsMstdGakrisyu";
    }

    /** {@inheritDoc} */
    @Override
    protected Code getCode() {
        // Fixed table constant; the request carries no table choice.
        return getTargetTableCode(KubunSyllabus.TARGET_TABLE_GAKRISYU);
    }

    /** {@inheritDoc} */
    @Override
    protected List<List<NativeSQLColumnItemBean>> getKeyItemLists(Map<String, TableColumnMetaDataBean> metaData) {
        // The application request must be a GakrisyuBatchRequest or the cast throws.
        GakrisyuBatchRequest request = (GakrisyuBatchRequest) getBatchRequest().getApplicationRequest();
        List<List<NativeSQLColumnItemBean>> list = new ArrayList<List<NativeSQLColumnItemBean>>();
        // Key lists keep the order of the request's targets; no targets means an empty list.
        for (GakrisyuTargetBean target : request.getTargets()) {
            List<NativeSQLColumnItemBean> keyItems = new ArrayList<NativeSQLColumnItemBean>();
            // Key order is student id, year, term, lecture code, so each row yields exactly four
            // items, e.g. one selected registration gives a list of size 4.
            keyItems.add(createKeyItem(metaData, "GAKSE_ID", target.getGakseId()));
            keyItems.add(createKeyItem(metaData, "RISYUNEN", target.getRisyunen()));
            keyItems.add(createKeyItem(metaData, "SEMEKIKN", target.getSemekikn()));
            keyItems.add(createKeyItem(metaData, "KOUGICD", target.getKougicd()));
            list.add(keyItems);
        }
        return list;
    }
}
