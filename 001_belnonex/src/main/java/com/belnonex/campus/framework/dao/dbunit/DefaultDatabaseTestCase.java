/*
 * Supplies connection managers to the base test case from a factory named in a properties resource
 * tied to this class. The constructor reads the class name under key "factory" and instantiates it
 * as a ConnectionManagerFactoryForDBUnit. createConnectionManager, called from the base setUp,
 * delegates to that factory.
 */
package com.belnonex.campus.framework.dao.dbunit;

import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.IOException;
import java.net.URL;

/**
 * DAOのためのテストケースの基底クラス。
 * デフォルトのデータベースコネクションを使用するテストケース。
 */
public abstract class DefaultDatabaseTestCase extends AbstractDatabaseTestCase {

	/** ログ */
	private static final Logger logger = Logger.getLogger(DefaultDatabaseTestCase.class);

	/** ファクトリ */
	private ConnectionManagerFactoryForDBUnit factory;

	/**
	 * コンストラクタ
	 */
	protected DefaultDatabaseTestCase() {
		URL propsURL = ResourceUtil.getURL(DefaultDatabaseTestCase.class, "properties");
		ConfigurationProperties props = null;
		try {
			props = new ConfigurationProperties(propsURL.openStream());
		}
		catch(IOException e) {
			logger.error("指定された設定ファイルの読み込みに失敗しました[url=%s]", propsURL);
			e.printStackTrace();
			// A read failure is rethrown as FileIOException with its code, so construction of the
			// test case fails.
			throw new FileIOException("FW-00047", e);
		}
		// A missing "factory" key fails through JUnit's assertTrue before any instantiation is
		// attempted.
		assertTrue("プロパティファイルにはキー「factory」の指定が必須です", props.hasKey("factory"));
		this.factory = ObjectUtil.getInstance(props.getString("factory"), ConnectionManagerFactoryForDBUnit.class);
	}

	/**
	 * ファクトリからコネクションマネージャーを作成して返す。
	 * @return
	 */
	@Override
	protected ConnectionManagerForDBUnit createConnectionManager() {
		// factory is set only in the constructor, so this check guards against a construction that
		// did not complete it.
		assertNotNull(factory);
		return factory.createConnectionManager();
	}
}
