/*
 * Specializes ServiceInjector for methods annotated with @DAO. The name of the service to inject
 * is taken from the annotation's value, which defaults to an empty string.
 */
package com.belnonex.campus.framework.dao;

import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.service.ServiceInjector;

/**
 * DAOインスタンス注入用ServiceInjector.<br>
 * ServiceInjectorのアノテーションとしてDAOを設定したもの。
 * @see ServiceInjector
 */
public class DAOInjector extends ServiceInjector<DAO>{

	/**
	 * コンストラクタ
	 * @param daoFactory
	 * @throws IllegalArgumentException
	 */
	public DAOInjector(ServiceFactory daoFactory) throws IllegalArgumentException {
		super(DAO.class, daoFactory);
	}

	/**
	 * DAOアノテーションパラメータから名前を取得する。
	 */
	@Override
	protected String getServiceObjectName(DAO serviceAnnotation) {
		return serviceAnnotation.value();
	}
}
