/*
 * Factory context that also carries the name of the DAO factory whose DAOs
 * ApplicationServiceFactoryBuilder injects; a null or empty name makes the builder use the DAO
 * builder's default factory.
 */
package com.belnonex.campus.framework.app;

import com.belnonex.campus.framework.service.ServiceFactoryContext;

/**
 * アプリケーションサービスファクトリ構築情報を保持するBeanクラス。
 *
 *
 */
public class ApplicationServiceFactoryContext extends ServiceFactoryContext {

	/**
	 * DAOサービスの構築を行うためのFactoryBuilderの名前
	 */
	private String daoFactoryName;

	/**
	 * DAOサービスの構築を行うFactoryBuilderの名前を設定する。
	 *
	 * @param daoFactoryName
	 */
	public void setDaoFactory(String daoFactoryName) {
		this.daoFactoryName = daoFactoryName;
	}

	/**
	 * DAOサービスの構築を行うFactoryBuilderの名前を返す。
	 *
	 * @return DAOサービスの構築を行うFactoryBuilderの名前
	 */
	public String getDAOFactoryName() {
		return daoFactoryName;
	}
}
