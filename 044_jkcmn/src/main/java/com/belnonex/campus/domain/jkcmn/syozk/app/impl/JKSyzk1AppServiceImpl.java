/*
 * Passes the Syzk1 list lookup straight to an injected JKSyzk1DAO and adds no logic of its own.
 * The container sets the DAO through the @DAO-annotated setDao, so that call must happen before
 * findSyzk1List, which reads the field directly.
 */
package com.belnonex.campus.domain.jkcmn.syozk.app.impl;

import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.codes.app.impl.CodeAppServiceImpl;
import com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest;
import com.belnonex.campus.domain.jkcmn.syozk.app.JKSyzk1AppService;
import com.belnonex.campus.domain.jkcmn.syozk.dao.JKSyzk1DAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 組織1マスタ用AppServiceの実装クラスです。
 */
public class JKSyzk1AppServiceImpl extends CodeAppServiceImpl implements JKSyzk1AppService {
	
    /** DAO */
    private JKSyzk1DAO dao;
    
    /**
     * dao設定
     *
     * <p>JKSyzk1DAOの階層構造の場合は、super.setDaoメソッドを使用して、
     * スーパークラスのdaoにセットして下さい。</p>
     *
     * @param dao JKSyzk1DAO
     */
    @DAO
    public void setDao(JKSyzk1DAO dao) {
        this.dao = dao;
    }

    /**
     * dao取得
     *
     * <p>JKSyzk1DAOの階層構造の場合は、super.getDaoメソッドを使用して、
     * スーパークラスからdaoを取得して下さい。</p>
     *
     * @return JKSyzk1DAO
     */
    protected JKSyzk1DAO getDao() {
        return dao;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.jkcmn.syozk.app.JKSyzk1AppService#findSyzk1List(com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest)
     */
    @Override
    public List<Syzk1> findSyzk1List(CommonRequest req)
			throws IllegalArgumentException {
		// Null checking of the request happens in the DAO, which throws IllegalArgumentException;
		// this method forwards the request unchanged.
		return this.dao.findSyzk1List(req);
	}
}
