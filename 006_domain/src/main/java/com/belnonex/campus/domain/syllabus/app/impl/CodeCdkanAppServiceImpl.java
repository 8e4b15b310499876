/*
 * Works on tables chosen at run time through a NativeSqlDAO. getTableMetaData, getTableMetaDataMap
 * and delete first turn the Code into a table name with CodeCdkanUtil.getTableName and hand only
 * that name to the DAO. findCommonTargetList and selectTargetByPK pass their arguments on
 * unchanged. The class keeps no state besides the DAO.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.app.CodeCdkanAppService;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.domain.syllabus.bean.TableRecordBean;
import com.belnonex.campus.domain.syllabus.dao.NativeSqlDAO;
import com.belnonex.campus.domain.syllabus.util.CodeCdkanUtil;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;
import java.util.Map;

public class CodeCdkanAppServiceImpl implements CodeCdkanAppService {

    /**
     * Set by setNativeSqlDAO, and every method dereferences it, so it must be injected before any
     * call.
     */
    private NativeSqlDAO nativeSqlDAO;

    @Override
    public List<TableRecordBean> findCommonTargetList(CommonTargetRequest req) {
        return nativeSqlDAO.selectTarget(req);
    }

    @Override
    public List<TableColumnMetaDataBean> getTableMetaData(Code code) {
        // The metadata and delete methods share this Code-to-name mapping, so a change in
        // CodeCdkanUtil changes which table all three touch.
        String tableName = CodeCdkanUtil.getTableName(code);
        return nativeSqlDAO.getTableMetaData(tableName);
    }

    @Override
    public Map<String, TableColumnMetaDataBean> getTableMetaDataMap(Code code) {
        String tableName = CodeCdkanUtil.getTableName(code);
        return nativeSqlDAO.getTableMetaDataMap(tableName);
    }

    @Override
    public void delete(Code code, List<NativeSQLColumnItemBean> columnList) {
        // The DAO decides which rows match from columnList together with the resolved table name.
        String tableName = CodeCdkanUtil.getTableName(code);
        nativeSqlDAO.delete(tableName, columnList);
    }

    @Override
    public List<NativeSQLColumnItemBean> selectTargetByPK(Code code, List<NativeSQLColumnItemBean> queryList) {
        // Unlike the methods above, this one hands the Code itself to the DAO rather than a table
        // name.
        return nativeSqlDAO.selectTargetByPK(code, queryList);
    }

    @DAO
    public void setNativeSqlDAO(NativeSqlDAO nativeSqlDAO) {
        this.nativeSqlDAO = nativeSqlDAO;
    }

}
