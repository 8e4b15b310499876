/*
 * Reflection helpers for calling public static methods, creating objects through public
 * constructors, collecting public static field values filtered by type, modifiers and name, and
 * testing a type against an array of types. The argument-only overloads of callStaticMethod and
 * newInstance derive parameter types with getClass and delegate to the overloads that take
 * explicit types. The reflection exceptions listed in each catch are logged by message and turn
 * into a null result or a skipped field instead of reaching the caller.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ReflectionUtilクラスは、リフレクション制御機能のユーティリティ機能を定義します。
 */
public final class ReflectionUtil {

    private static final Logger logger = Logger.getLogger(ReflectionUtil.class);

    /**
     * Maps wrapper instances to primitive types so an Integer argument finds a method declared
     * with int. Because getMethod and getConstructor need exact types, a parameter declared as
     * Integer, or as a supertype of the argument's class, is not found through the argument-only
     * overloads. Character is not mapped, and null maps to Object.class, which matches only a
     * parameter declared as Object.
     */
    private static Class getClass(Object o) {
        if (o instanceof Boolean) {
            return Boolean.TYPE;
        } else if (o instanceof Byte) {
            return Byte.TYPE;
        } else if (o instanceof Short) {
            return Short.TYPE;
        } else if (o instanceof Integer) {
            return Integer.TYPE;
        } else if (o instanceof Long) {
            return Long.TYPE;
        } else if (o instanceof Float) {
            return Float.TYPE;
        } else if (o instanceof Double) {
            return Double.TYPE;
        } else if (o == null) {
            return Object.class;
        }
        return o.getClass();
    }
    /**
     * 指定されたクラスから指定されたスタティックメソッドを実行します。
     *
     * @param <T> 実行型
     * @param cls 実行クラスオブジェクト
     * @param name メソッド名
     * @param initargs メソッド引数配列
     * @return メソッドの戻り値
     * (メソッド実行での例外発生時は、null)
     * @throws IllegalArgumentException インタフェースが一致しない場合
     */
    public static <T> Object callStaticMethod(Class<T> cls, String name, Object... initargs) {

        Assert.notNull(cls);
        Assert.notNull(name);
        Assert.notNull(initargs);

        List<Class> parameterTypeList = new ArrayList<Class>();
        for (Object initarg : initargs) {
            parameterTypeList.add(getClass(initarg));
        }
        return callStaticMethod(cls, name, parameterTypeList.toArray(new Class[0]), initargs);
    }
    /**
     * 指定されたクラスから指定されたスタティックメソッドを実行します。
     *
     * @param <T> 実行型
     * @param cls 実行クラスオブジェクト
     * @param name メソッド名
     * @param parameterType メソッドパラメータ配列
     * @param initargs メソッド引数配列
     * @return メソッドの戻り値
     * (メソッド実行での例外発生時は、null)
     * @throws IllegalArgumentException インタフェースが一致しない場合
     */
    public static <T> Object callStaticMethod(Class<T> cls, String name,
            Class[] parameterType, Object... initargs) {

        Assert.notNull(cls);
        Assert.notNull(name);
        Assert.notNull(parameterType);
        Assert.notNull(initargs);
        // One type per argument, in the same order.
        Assert.isTrue(parameterType.length == initargs.length);

        try {
            // getMethod finds only public methods, inherited ones included, whose parameter types
            // equal these exactly.
            Method method = cls.getMethod(name, parameterType);
            // A public instance method with that name yields null instead of being invoked.
            if (!Modifier.isStatic(method.getModifiers())) {
                return null;
            }
            // The receiver is null because the method is static; a null return cannot be told
            // apart from a logged failure.
            return method.invoke(null, initargs);
        } catch (SecurityException e) {
            logger.error(e.getMessage());
        } catch (NoSuchMethodException e) {
            logger.error(e.getMessage());
        } catch (IllegalArgumentException e) {
            logger.error(e.getMessage());
        } catch (IllegalAccessException e) {
            logger.error(e.getMessage());
        } catch (InvocationTargetException e) {
            logger.error(e.getMessage());
        }
        return null;
    }
    /**
     * 指定されたインスタンスから指定された条件を満たすフィールド
     * （スタティックフィールド）のマップを生成します。
     *
     * @param <T> 実行型
     * @param cls 実行クラスオブジェクト
     * @param andConditions 条件配列
     *        (Class オブジェクト、修飾子比較の ModifierBuilder オブジェクト、
     *         RegexPattern を満たす文字列可能オブジェクト)
     * @return 該当するフィールドのスタティックフィールド値マップ
     * (メソッド実行での例外発生時は、該当するフィールドでの生成マップは空）
     * @throws IllegalArgumentException インタフェースが一致しない場合
     */
    public static <T> Map<String, Object> getStaticFields(Class<T> cls, Object... andConditions) {

        Assert.notNull(cls);
        Assert.notNull(andConditions);

        Map<String, Object> fieldMap = new FIFOMap();

        // getFields returns public fields, inherited ones included. The label lets a failed
        // condition skip straight to the next field, and with no conditions every public static
        // field is collected.
        fields:
        for (Field field : cls.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                // ... スタティックフィールドの場合のみ評価
                for (Object andCondition : andConditions) {
                    // ... AND条件判定
                    if (andCondition instanceof Class) {
                        // ... AND条件がクラス型のみの場合（型に対する条件判定を適用可能）
                        if (!((Class)andCondition).isAssignableFrom(field.getType())) {
                            // ... 条件判定の戻りが false の場合は、処理スキップ
                            continue fields;
                        }
                    } else if (andCondition instanceof ModifierBuilder) {
                        // ... AND条件がModifierBuilderの場合（型修飾子に対する条件判定を適用可能）
                        if (!new ModifierBuilder().append(field.getModifiers()).includes(
                                (ModifierBuilder)andCondition)) {
                            // The field's own modifiers are wrapped in a fresh ModifierBuilder,
                            // which must pass includes against the condition.
                            continue fields;
                        }
                    } else if (andCondition instanceof String) {
                        // String.matches needs the whole name to match, so "CODE" accepts only a
                        // field named CODE while "CODE.*" also accepts CODE_A.
                        if (!field.getName().matches((String)andCondition)) {
                            continue fields;
                        }
                    } else {
                        // A condition that is not a Class, ModifierBuilder or String fails this
                        // assertion.
                        Assert.state(false);
                    }
                }
                // field.get(null) reads the static value; a field that cannot be read is logged
                // and left out of the map.
                try {
                    // ... フィールド情報をマップに保持
                    fieldMap.put(field.getName(), field.get(null));
                } catch (IllegalArgumentException e) {
                    logger.error(e.getMessage());
                } catch (IllegalAccessException e) {
                    logger.error(e.getMessage());
                }
            }
        }

        return fieldMap;
    }
    /**
     * 指定す型のうち1件でも包含型が一致するかどうかを判定します。
     *
     * @param <T> 包含型
     * @param <E> 比較参照型
     * @param assignables 包含型配列
     * @param cls 比較参照型
     * @return <T> いずれかの型が参照型と一致すれば true、一致しなければ false
     * @throws IllegalArgumentException インタフェースが一致しない場合
     */
    public static <T, E> boolean isAnyAssignables(Class<T>[] assignables, Class<E> cls) {

        Assert.notNull(assignables);
        Assert.notNull(cls);

        // An empty array gives false.
        for (Class<T> from : assignables) {
            if (from.isAssignableFrom(cls)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 指定す型が全て包含型が一致するかどうかを判定します。
     *
     * @param <T> 包含型
     * @param <E> 比較参照型
     * @param assignables 包含型配列
     * @param cls 比較参照型
     * @return <T> 全ての型が参照型と一致すれば true、一致しなければ false
     * @throws IllegalArgumentException インタフェースが一致しない場合
     */
    public static <T, E> boolean isAssignables(Class<T>[] assignables, Class<E> cls) {

        Assert.notNull(assignables);
        Assert.notNull(cls);

        // An empty array gives true, since no type fails.
        for (Class<T> from : assignables) {
            if (!from.isAssignableFrom(cls)) {
                return false;
            }
        }
        return true;
    }
    /**
     * 指定されたインスタンスを生成、初期化します。
     *
     * @param <T> 生成物型
     * @param cls 生成クラスオブジェクト
     * @param initargs コンストラクタ引数配列
     * @return 生成物型のインスタンス
     * (インスタンス生成での例外発生時は、null)
     * @throws IllegalArgumentException インタフェースが一致しない場合
     */
    public static <T> T newInstance(Class<T> cls, Object... initargs) {
        // ... インタフェースに必要な型名配列を作成
        Assert.notNull(cls);
        Assert.notNull(initargs);
        List<Class> parameterTypeList = new ArrayList<Class>();
        for (Object initarg : initargs) {
            parameterTypeList.add(getClass(initarg));
        }
        return newInstance(cls, parameterTypeList.toArray(new Class[0]), initargs);
    }

    /**
     * 指定されたインスタンスを生成、初期化します。
     *
     * @param <T> 生成物型
     * @param cls 生成クラスオブジェクト
     * @param parameterType コンストラクタ引数配列
     * @param initargs コンストラクタ引数配列
     * @return 生成物型のインスタンス
     * (インスタンス生成での例外発生時は、null)
     * @throws IllegalArgumentException インタフェースが一致しない場合
     */
    public static <T> T newInstance(Class<T> cls, Class[] parameterType,
            Object... initargs) {
        Assert.notNull(cls);

        try {
            // Null or empty parameterType uses the no-argument constructor and ignores initargs,
            // so newInstance(cls) with no arguments takes this path.
            if ((parameterType == null) || (parameterType.length == 0)) {
                // ... デフォルトコンストラクタ指定の場合
                return cls.newInstance();
            }
            // getConstructor finds only public constructors with exactly these types; an
            // IllegalArgumentException from newInstance is not caught and reaches the caller.
            Constructor<T> constructor = cls.getConstructor(parameterType);
            return constructor.newInstance(initargs);
        } catch (NoSuchMethodException e) {
            logger.error(e.getMessage());
        } catch (InstantiationException e) {
            logger.error(e.getMessage());
        } catch (IllegalAccessException e) {
            logger.error(e.getMessage());
        } catch (InvocationTargetException e) {
            logger.error(e.getMessage());
        }
        return null;
    }
    /**
     * Private, so the class is never instantiated.
     */
    private ReflectionUtil() {
    }
}
