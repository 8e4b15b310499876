package com.belnonex.campus.framework.dao;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * DAOインスタンス注入アノテーション。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DAO {
	/**
	 * serviceNameを返す
	 */
	String value() default "";
}
