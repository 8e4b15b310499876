package com.belnonex.campus.framework.util.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * クラスキャッシュクリア用メソッドアノテーションです。 本アノテーションは {@link CacheClassManager}で一元的にクラスキャッシュ用メソッドを管理する為に使用します。
 * 本アノテーションを付加したメソッドは {@link CacheClassManager#clearCache()} から呼び出されます。
 * 呼び出されるのは static メソッドのみです。
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClearCache {
}
