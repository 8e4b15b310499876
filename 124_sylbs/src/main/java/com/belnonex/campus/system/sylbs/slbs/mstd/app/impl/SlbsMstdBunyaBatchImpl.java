/*
 * Writes the chosen field rows to CSV by giving the shared download base a fixed file id, the
 * field table's code and one key list per selected row. The base class supplies the request, the
 * column metadata map and createKeyItem; this class only decides which columns form the key and in
 * what order.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdBunyaBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.BunyaBatchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * {@link SlbsMstdBunyaBatch}の実装クラスです。
 * <p>
 * 選ばれた分野をCSVに出力します。
 */
public class SlbsMstdBunyaBatchImpl extends AbstractSlbsMstdDownloadBatch implements SlbsMstdBunyaBatch {

    /** {@inheritDoc} */
    @Override
    public String getFileId() {
        // Fixed id handed to the download base; it is not derived from the request.
        return "SlbsMstdBunya";
    }

    /** {@inheritDoc} */
    @Override
    protected Code getCode() {
        // The table code is looked up from a fixed table constant, unlike the Common batch, which
        // takes it from the request.
        return getTargetTableCode(KubunSyllabus.TARGET_TABLE_BUNYA);
    }

    /** {@inheritDoc} */
    @Override
    protected List<List<NativeSQLColumnItemBean>> getKeyItemLists(Map<String, TableColumnMetaDataBean> metaData) {
        // The cast needs the application request to be a BunyaBatchRequest; any other type fails
        // here with ClassCastException.
        BunyaBatchRequest request = (BunyaBatchRequest) getBatchRequest().getApplicationRequest();
        List<List<NativeSQLColumnItemBean>> list = new ArrayList<List<NativeSQLColumnItemBean>>();
        // One key list per target in the request's order; an empty target list yields an empty
        // result.
        for (BunyaTargetBean target : request.getTargets()) {
            List<NativeSQLColumnItemBean> keyItems = new ArrayList<NativeSQLColumnItemBean>();
            // Four key columns per row: a target with a curriculum code and three field codes
            // yields a list of exactly four items in this order.
            keyItems.add(createKeyItem(metaData, "CRCLUMCD", target.getCrclumcd()));
            keyItems.add(createKeyItem(metaData, "BUNYACD1", target.getBunyacd1()));
            keyItems.add(createKeyItem(metaData, "BUNYACD2", target.getBunyacd2()));
            keyItems.add(createKeyItem(metaData, "BUNYACD3", target.getBunyacd3()));
            list.add(keyItems);
        }
        return list;
    }
}
