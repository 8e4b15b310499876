package com.belnonex.campus.framework.service;

import java.util.ArrayList;
import java.util.List;

/**
 * サービスファクトリ構築情報を保持するBeanクラス。<br>
 * 定義ファイルの読み込み時に{@link ServiceFactoryBuilder}のルールにより生成されます。
 *
 * @see ServiceFactoryBuilder#addFactoryContext(ServiceFactoryContext)
 */
public class ServiceFactoryContext {

	/**
	 * ServiceFactoryの名前（未設定の場合はシステムデフォルト）
	 */
	private String name;

	/**
	 * 連結するLinkedServiceFactoryのリスト（定義順）
	 */
	private final List<LinkedServiceFactory> factoryList = new ArrayList<LinkedServiceFactory>();

	/**
	 * ServiceFactoryの名前を設定する。
	 *
	 * @param name ServiceFactoryの名前
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * ServiceFactoryの名前を返す。
	 *
	 * @return ServiceFactoryの名前
	 */
	public String getName() {
		return name;
	}

	/**
	 * 連結するLinkedServiceFactoryを追加する。
	 *
	 * @param factory LinkedServiceFactory
	 */
	public void addFactory(LinkedServiceFactory factory) {
		factoryList.add(factory);
	}

	/**
	 * 連結するLinkedServiceFactoryのリストを返す。
	 *
	 * @return LinkedServiceFactoryのリスト
	 */
	public List<LinkedServiceFactory> getFactoryList() {
		return factoryList;
	}
}
