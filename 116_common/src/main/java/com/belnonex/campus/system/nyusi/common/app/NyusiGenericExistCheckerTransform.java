/*
 * Adapts a GenericDAO to the commons-collections Transformer interface so an existence checker can
 * fill its cache: each input is passed to the DAO's exists method.
 */
package com.belnonex.campus.system.nyusi.common.app;

import com.belnonex.campus.framework.dao.GenericDAO;

import org.apache.commons.collections.Transformer;

/**
 * 存在チェッカーのTransform実装です.
 * 
 * <pre>
 * DAOを渡すことで、GenericDAOの#existsを実行し、結果を返却する。
 * </pre>
 * 
 */
public class NyusiGenericExistCheckerTransform<PK> implements Transformer {

    private GenericDAO<?, PK> dao;

    public NyusiGenericExistCheckerTransform(GenericDAO<?, PK> dao) {
        this.dao = dao;
    }

    @SuppressWarnings("unchecked")
	public Object transform(Object input) {
        // The cast is unchecked, so inputs must be keys of type PK.
        return dao.exists((PK)input);
    }

}
