package com.belnonex.campus.framework.dao;

import com.belnonex.campus.framework.service.XMLServiceFactory;

/**
 * XMLファイルを使用するDAOファクトリーの実装クラス。<br>
 * XMLServiceFactoryの機能をそのまま提供する。<br>
 * @see DAOFactoryBuilder
 */
public class XMLDAOFactory extends XMLServiceFactory {

}
