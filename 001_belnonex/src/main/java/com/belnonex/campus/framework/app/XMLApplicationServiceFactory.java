package com.belnonex.campus.framework.app;

import com.belnonex.campus.framework.service.XMLServiceFactory;

/**
 * アプリケーションサービス定義構築用XMLファイルに対応した構築設定を行うインスタンスを生成するクラス。
 *
 *
 */
public class XMLApplicationServiceFactory extends XMLServiceFactory {

}
