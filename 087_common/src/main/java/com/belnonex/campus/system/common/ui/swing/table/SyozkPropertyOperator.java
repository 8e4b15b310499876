/*
 * Displays a Syozk value as the result of its getSzknamC.
 */
package com.belnonex.campus.system.common.ui.swing.table;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.framework.util.Assert;

/**
 * 部署（所属）コード、部署（所属）に対するプロパティ値変換クラスです。
 *
 */
public class SyozkPropertyOperator<T> extends DefaultPropertyOperator<T> {

	/**
	 * コンストラクタ
	 * @param propertyName プロパティ名
	 */
	public SyozkPropertyOperator(String propertyName) {
		super(propertyName);
	}

	/**
	 * {@inheritDoc}
	 * ただし、valueのチェック処理はアサーションにより実行されるために引数がSyozk以外の場合は例外がスローされます
	 */
	public Object convertValue(Object value, boolean alternativeText) {
		// null also fails the instanceof test, so an empty cell triggers the assertion too.
		Assert.isTrue(value instanceof Syozk, "valueにはSyozkを使用する必要があります。");

		return ((Syozk)value).getSzknamC();
	}
}
