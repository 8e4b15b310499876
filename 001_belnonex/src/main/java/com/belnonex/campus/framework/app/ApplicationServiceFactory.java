package com.belnonex.campus.framework.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * メソッドレベルに付加して指定すると、アプリケーションサービスファクトリを引数として当該メソッドが実行されることを示す修飾子。
 * 当修飾子を使用したい場合は必ず{@link ApplicationServiceFactoryBuilder}が使用されていなければならない。
 * */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationServiceFactory {

}
