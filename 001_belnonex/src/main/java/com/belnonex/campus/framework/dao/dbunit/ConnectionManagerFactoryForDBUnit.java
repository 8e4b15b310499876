package com.belnonex.campus.framework.dao.dbunit;

/**
 * コネクションマネージャーのファクトリー
 */
public interface ConnectionManagerFactoryForDBUnit {

	/**
	 * コネクションマネージャーを返す。
	 * @return
	 */
	ConnectionManagerForDBUnit createConnectionManager();
}
