/*
 * Runtime method annotation read by ApplicationServiceInjector, which takes value() as the name of
 * the service object to inject through the annotated method.
 */
package com.belnonex.campus.framework.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * メソッドレベルに付加して指定すると、アノテーションにて設定した名前のアプリケーションサービスオブジェクトが
 * 当該メソッドを通じて注入されることを示す修飾子。
 * 当修飾子を使用したい場合は必ず{@link ApplicationServiceFactoryBuilder}が使用されるように
 * {@link ApplicationServiceRegistry}が適切に設定および使用されていなければならない。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationService {

	String value() default "";
}
