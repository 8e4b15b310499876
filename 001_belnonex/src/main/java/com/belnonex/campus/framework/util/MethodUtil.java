/*
 * Static reflection helpers that find a class's public methods by annotation or by exact parameter
 * types, and invoke a Method with uniform error handling. Both annotation finders without
 * containsSuper pass true to the three-argument getAnnotatedMethods, which scans
 * clazz.getMethods() and can keep only methods declared in clazz itself. The single-method variant
 * takes the first element of that array. getParameterMethods filters the same public-method array
 * through hasTypeParameters, and invoke logs any reflective failure and wraps it in
 * MethodInvokeFailedException.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * メソッドに関する操作の機能を提供するユーティリティクラスです。<br>
 */
public final class MethodUtil {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(MethodUtil.class);

    /**
     * コンストラクタ
     */
    private MethodUtil() {
    }

    /**
     * 指定したクラスにて指定したアノテーションが記述されているメソッドを取得します。<br>
     * 複数のメソッドにアノテーションが指定されている場合でも1つのメソッドのみが返却されます。<br>
     * 本機能ではサブクラスとスーパークラスの両方をチェックします。<br>
     * 
     * @param -- clazz チェック対象のクラス
     * @param -- annotationClass チェック対象のアノテーション
     * @return -- 指定したアノテーションが記述されているメソッド。<br>
     *         存在しない場合はnullを返します。
     * @exception -- IllegalArgumentException clazz, annotationClassにnullを指定した場合
     */
    public static final Method getAnnotatedMethod(Class clazz, Class<? extends Annotation> annotationClass) throws IllegalArgumentException {

        // スーパークラスのチェックも有効化のtrueを指定
        return getAnnotatedMethod(clazz, annotationClass, true);
    }

    /**
     * 指定したクラスにて指定したアノテーションが記述されているメソッドを取得します。<br>
     * 複数のメソッドにアノテーションが指定されている場合でも1つのメソッドのみが返却されます。<br>
     * 
     * @param -- clazz チェック対象のクラス
     * @param -- annotationClass チェック対象のアノテーション
     * @param -- containsSuper スーパークラスもチェックの場合、true
     * @return -- 指定したアノテーションが記述されているメソッド。<br>
     *         存在しない場合はnullを返します。
     * @exception -- IllegalArgumentException clazz, annotationClassにnullを指定した場合
     */
    public static final Method getAnnotatedMethod(Class clazz, Class<? extends Annotation> annotationClass, final boolean containsSuper)
            throws IllegalArgumentException {

        // The array returned is never null, only possibly empty, which the assert below records.
        Method[] methods = getAnnotatedMethods(clazz, annotationClass, containsSuper);

        assert methods != null;

        // No match yields null rather than an exception.
        if (methods.length == 0) {
            return null;
        }

        // With several annotated methods only one is returned, and Class.getMethods() gives its
        // elements in no particular order, so which one comes first is not fixed by this code.
        return methods[0];
    }

    /**
     * 指定したクラスにて指定したアノテーションが記述されているメソッドを取得します。<br>
     * 本機能ではサブクラスとスーパークラスの両方をチェックします。<br>
     * 
     * @param -- clazz チェック対象のクラス
     * @param -- annotationClass チェック対象のアノテーション
     * @return -- 指定したアノテーションが記述されているメソッド<br>
     *         アノテーションが1つも存在しない場合は要素ゼロの配列を返却します。
     * @exception -- IllegalArgumentException clazz、annotationClassにnullを指定した場合
     */
    public static final Method[] getAnnotatedMethods(Class clazz, Class<? extends Annotation> annotationClass) throws IllegalArgumentException {

        // スーパークラスのチェックも有効化のtrueを指定
        return getAnnotatedMethods(clazz, annotationClass, true);
    }

    /**
     * 指定したクラスにて指定したアノテーションが記述されているメソッドを取得します。<br>
     * 
     * @param -- clazz チェック対象のクラス
     * @param -- annotationClass チェック対象のアノテーション
     * @param -- containsSuper スーパークラスもチェックの場合、true
     * @return -- 指定したアノテーションが記述されているメソッド<br>
     *         アノテーションが1つも存在しない場合は要素ゼロの配列を返却します。
     * @exception -- IllegalArgumentException clazz、annotationClassにnullを指定した場合
     */
    public static final Method[] getAnnotatedMethods(Class clazz, Class<? extends Annotation> annotationClass, final boolean containsSuper)
            throws IllegalArgumentException {

        // パラメータの妥当性チェック
        Assert.notNull(clazz);
        Assert.notNull(annotationClass);

        // 指定したクラス内のメソッドが格納された配列を取得
        Method[] methods = clazz.getMethods();

        // getMethods() returns only public methods, inherited ones included, so annotated private
        // or protected methods are never found; for an overridden method it yields the
        // most-derived version, and only that version's own annotations are checked.
        List<Method> methodList = new ArrayList<Method>();

        // アノテーションが付加されているメソッドを検索
        for (Method method : methods) {
            // アノテーションが付加されている？
            if (method.isAnnotationPresent(annotationClass)) {
                // 呼び出し元のクラスに定義されている場合のみ対象とするかどうか
                if (containsSuper || clazz.equals(method.getDeclaringClass())) {
                    // Reached only when containsSuper is true or clazz declares the method itself:
                    // with Sub extends Base and an annotated public Base.init(), init is found
                    // only when containsSuper is true.
                    logger.debug("指定されたアノテーションが記述されているメソッドが見つかりました[annotation=%s,method=%s]", annotationClass.getName(),
                            method.getName());

                    // 対象のメソッドが格納された配列を作成
                    methodList.add(method);
                }
            }
        }

        // Passing a zero-length array lets toArray allocate one of the exact size; with no matches
        // the result is an empty array.
        return methodList.toArray(new Method[] {});
    }

    /**
     * 指定したメソッドの型パラメータと指定したクラスの配列を比較して、
     * 指定したメソッドが同じ型のパラメータを持つかどうかを比較します。
     * 
     * @param -- method チェック対象のメソッド
     * @param -- types 存在するかチェックする型パラメータ
     * @return -- メソッドの型パラメータとtypesの配列の中身が同じ場合はtrue
     * @exception -- IllegalArgumentException methodまたはtypesにnullを指定した場合
     */
    public static final boolean hasTypeParameters(Method method, Class<?>... types) throws IllegalArgumentException {

        Assert.notNull(method);
        Assert.notNull(types);

        // Every element must be non-null; a zero-length types array skips this loop and then
        // matches only parameterless methods.
        if (types.length != 0) {
            for (Class<?> type : types) {
                Assert.notNull(type);
            }
        }

        final Class<?>[] defTypes = method.getParameterTypes();

        // 長さが異なる場合はfalseを返却
        if (defTypes.length != types.length) {
            return false;
        }

        // 指定されたクラスが保持する型と一致しているかチェック
        for (int i = 0; i < defTypes.length; i++) {
            // Comparison is exact Class equality, not assignability or boxing: for foo(String,
            // int), types (String.class, int.class) gives true, but (String.class, Integer.class)
            // or (Object.class, int.class) gives false.
            if (!defTypes[i].equals(types[i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * 指定した型のパラメータを持っているメソッドのみを抽出します。
     * 
     * @param -- clazz 抽出対象のクラス
     * @param -- types　抽出条件
     * @exception -- typesにnullを指定した場合
     */
    public static final Method[] getParameterMethods(Class<?> clazz, Class<?>... types) throws IllegalArgumentException {

        Assert.notNull(clazz);
        Assert.notNull(types);

        // typesはnullチェックのみ。要素をもっている場合はメソッド側でチェックするのでここではチェック不要。

        Method[] methods = clazz.getMethods();

        // 型チェック
        List<Method> methodList = new ArrayList<Method>();
        for (Method method : methods) {
            // The per-element null check on types happens inside hasTypeParameters once a method
            // is tested, so a null element fails here rather than at the argument checks above.
            if (hasTypeParameters(method, types)) {
                methodList.add(method);
            }
        }

        return methodList.toArray(new Method[] {});
    }

    /**
     * 指定したクラスのメソッドを実行します。<br>
     * 
     * @param -- obj 呼び出し元のオブジェクト
     * @param -- method 呼び出すメソッド
     * @param -- args メソッドに指定する引数
     * @return メソッド実行結果
     * @exception -- MethodInvokeFailedException
     * @exception -- IllegalArgumentException methodにnullを指定した場合
     */
    public static final Object invoke(Object obj, Method method, Object... args) throws MethodInvokeFailedException, IllegalArgumentException {

        Assert.notNull(method);
        // This check runs only when Java assertions are enabled; a call with no extra arguments
        // passes an empty array.
        assert args != null;

        try {
            // obj may be null for a static method; the target's return value is passed back, with
            // primitives boxed by Method.invoke.
            return method.invoke(obj, args);
        } catch (Exception e) {
            // Every Exception is caught, including access errors, wrong arguments, a null obj for
            // an instance method and InvocationTargetException wrapping whatever the called method
            // threw; the original becomes the cause, and obj and method become the message values
            // for FW-00010.
            logger.error("メソッドの呼び出しに失敗しました[obj=%s,method=%s]", obj, method);
            throw new MethodInvokeFailedException("FW-00010", e, obj, method);
        }
    }
}
