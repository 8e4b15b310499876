/*
 * Runtime method annotation whose type() selects one of four SessionService modes for the
 * annotated method, with REQUIRED when it is left out.
 */
package com.belnonex.campus.framework.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * アプリケーションフレームワーク用SessionServiceの設定を行う。
 *
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationServiceSession {

	public enum TYPE {
		/**
		 * 当メソッド実行時にSessionServiceの利用を行う場合
		 */
		REQUIRED,

		/**
		 * 当メソッド実行時にSessionServiceの利用を行わない場合
		 */
		NOT_REQUIRED,

		/**
		 * 当メソッド実行時にSessionServiceの生成のみを行う場合
		 */
		CREATE,

		/**
		 * 当メソッド実行時にSessionServiceの破棄のみを行う場合
		 */
		REMOVE
	}

	/**
	 * Runtime retention keeps this value readable through reflection.
	 */
	TYPE type() default TYPE.REQUIRED;
}
