/*
 * Command-line entry point that looks up the keyword search service in the application service
 * registry and asks it to build the search index. Arguments are ignored, and the class cannot be
 * instantiated.
 */
package com.belnonex.campus.domain.syllabus.batch;

import com.belnonex.campus.domain.syllabus.app.SylKeywordSearchAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;

/**
 * キーワード検索用インデックスの作成クラスです。
 *
 */
public final class KeywordIndexCreater {
	
	/**
	 * インスタンス化を禁止します。
	 */
	private KeywordIndexCreater() {
	}

	/**
	 * メインメソッドです。
	 *
	 * @param args 引数
	 */
	public static void main(String[] args) {

		SylKeywordSearchAppService app = (SylKeywordSearchAppService) ApplicationServiceRegistry
				.getServiceObject(SylKeywordSearchAppService.class);

		app.createIndex();
	}
}
