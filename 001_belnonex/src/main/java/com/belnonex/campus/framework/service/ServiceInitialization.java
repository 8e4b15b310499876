package com.belnonex.campus.framework.service;

/**
 * サービスオブジェクトのフレームワーク側の初期化処理を実行するインターフェイスです。 本インターフェースを実装するとフレームワーク側の設定情報をオブジェクト内に格納したり、
 * メソッドをアノテーションから呼び出したりすることができるようになります。
 */
public interface ServiceInitialization {

	/**
	 * serviceを初期化する。 <br>
	 * 
	 * @param service
	 *            ServiceFactoryに格納されているサービスオブジェクト
	 * @param clazz
	 *            サービスの型
	 * @return 初期化後のサービスオブジェクト<br>
	 *         通常は初期化処理に利用されたserviceと同一のオブジェクトが返ります。
	 */
	<T> T initialize(T service, Class<T> clazz);

}
