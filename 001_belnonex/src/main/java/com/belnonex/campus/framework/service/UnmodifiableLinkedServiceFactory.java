/*
 * Wraps a LinkedServiceFactory and forwards both service lookups and getParent to it, while
 * setParent always throws, so the parent link cannot be changed through this wrapper.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;

/**
 * 状態が変更不能なServiceFactoryラッパークラスです。<br>
 * 構築された時点でParent情報も変更されないようロックがかかります。
 * 
 */
public class UnmodifiableLinkedServiceFactory implements LinkedServiceFactory {

	private final LinkedServiceFactory factory;

	/**
	 * コンストラクタ。
	 * 
	 * @param factory
	 *            内部オブジェクトとして利用されるServiceFactoryラッパーオプジェクト
	 * @throws IllegalArgumentException
	 *             factory==nullの場合に発生
	 */
	public UnmodifiableLinkedServiceFactory(LinkedServiceFactory factory) throws IllegalArgumentException {
		Assert.notNull(factory, "factoryにnullを指定することはできません");

		this.factory = factory;
	}

	@Override
	public <T> T getServiceObject(Class<T> clazz) throws ServiceCreateFailedException, NullPointerException {
		return this.factory.getServiceObject(clazz);
	}

	@Override
	public <T> T getServiceObject(String name, Class<T> clazz) throws ServiceCreateFailedException, NullPointerException {
		return this.factory.getServiceObject(name, clazz);
	}

	@Override
	public LinkedServiceFactory getParent() {
		return this.factory.getParent();
	}

	@Override
	public void setParent(LinkedServiceFactory parent) throws UnsupportedOperationException {
		// ServiceFactoryBuilder.addFactoryContext calls setParent on every list element except the
		// last, so this wrapper can sit only at the end of a context's factory list.
		throw new UnsupportedOperationException("このインスタンスの状態変更メソッドの呼び出しはサポートされていません");
	}

}
