package com.belnonex.campus.system.wbase.wbsk.dtrb.dao;

/**
 * マテビュ最新化のDAOです。
 * 
 */
public interface WbskDtrbDAO {

    /**
     * マテビュの最新化を行います。
     * 
     * @param entity マテビュエンティティ名
     * @param dblink DBLink名
     * @exception IllegalArgumentException
     */
    public void refreshMaterializedView(String entity, String dblink) throws IllegalArgumentException;

}
