package com.belnonex.campus.framework.util;

import java.lang.reflect.Field;

/**
 * フィールドを操作するためのクラスです。 <br>
 * staticメソッドのみを持ち、全メソッドのオーバーロードパターンがあります。 <br>
 * <code><pre>
 * FieldUtil#メソッド名(Class<?>, Object, String)
 * FieldUtil#メソッド名(Object, String)
 * </pre></code> <br>
 * Class型、Object型のいずれかの指定によって動作が異なります。（以下にそれぞれの特徴を記す。）
 * <ul>
 * <li>Class型指定の場合は、指定した型からスーパークラスへ順にフィールドを探します。
 * <li>Object型指定の場合は、操作対象のオブジェクトの型からスーパークラスへ順にフィールドを探します。 同じ名前のフィールドが存在する場合、最初に見つかったものが使用されます。
 * </ul>
 */
public final class FieldUtil {

    /**
     * インスタンス生成禁止
     */
    private FieldUtil() {
    }

    /*
     * フィールド値の取得
     */

    /**
     * フィールド値を取得します。
     * 
     * @param clazz フィールドが保持されている型
     * @param obj フィールドを保持するオブジェクト
     * @param fieldName 操作対象のフィールド名
     * @return フィールド値
     * @throws FieldAccessFailedException 指定したフィールド名で値の取得に失敗した場合
     * @throws IllegalArgumentException <code>obj</code> または <code>fieldName</code> に
     *         <code>null</code> を指定した場合
     */
    public static final Object getFieldValue(Class<?> clazz, Object obj, String fieldName) throws FieldAccessFailedException,
                                                                                          IllegalArgumentException {
        // These checks sit outside the try, so a null obj or fieldName surfaces as
        // IllegalArgumentException rather than FieldAccessFailedException.
        Assert.notNull(obj, "objにnullを指定することはできません");
        Assert.notNull(fieldName, "fieldNameにnullを指定することはできません");

        Field field = null;
        try {
            // 自分のクラスのメンバから該当するフィールド名のものを探し、
            // なければスーパークラスを探す
            try {
                // getFields()は親クラスも含む
                field = clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // スーパークラスを探す、けどかなり雑な実装
                if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
                    // The search walks up from clazz and stops before Object, so the nearest
                    // declaration wins and a subclass field hides a parent field of the same name.
                    return getFieldValue(clazz.getSuperclass(), obj, fieldName);
                } else {
                    throw e;
                }
            }

            if (!field.isAccessible()) {
                changeAccessible(field, true);
            }
            // For a static field obj is ignored. If obj is not an instance of the declaring class,
            // Field.get throws IllegalArgumentException, which is wrapped below.
            return field.get(obj);
        } catch (Exception e) {
            // Every failure becomes FW-00052, including a null clazz, a missing field or an error
            // from a superclass level. Each level adds one more wrapper to the cause chain.
            throw new com.belnonex.campus.framework.util.FieldAccessFailedException("FW-00052", e);
        }
    }

    /**
     * フィールド値を取得します。
     * <p>
     * <code>getFieldValue(Class<?>, Object, String)</code> の実装を利用します。
     * <p>
     * 
     * @param <T> フィールド型
     * @param clazz フィールドが保持されている型
     * @param obj フィールドを保持するオブジェクト
     * @param fieldName 操作対象のフィールド名
     * @param fieldType フィールドの型
     * @return フィールド値
     * @throws FieldAccessFailedException 指定したフィールド名で値の取得に失敗した場合
     * @throws IllegalArgumentException <code>obj</code> または <code>fieldName</code> に
     *         <code>null</code> を指定した場合
     */
    public static final <T> T getFieldValue(Class<?> clazz, Object obj, String fieldName, Class<T> fieldType)
                                                                                                             throws FieldAccessFailedException,
                                                                                                             IllegalArgumentException {
        // Class.cast passes null through but throws an unwrapped ClassCastException on a mismatch.
        // For a primitive field pass the wrapper, e.g. Integer.class, because int.class.cast
        // rejects the boxed value.
        return fieldType.cast(getFieldValue(clazz, obj, fieldName));
    }

    /**
     * フィールド値を取得します。
     * 
     * <p>
     * フィールドを所有する型は <code>obj</code> の型が利用されます。 </p>
     * 
     * @param obj フィールドを保持するオブジェクト
     * @param fieldName 操作対象のフィールド名
     * @return フィールド値
     * @throws FieldAccessFailedException 指定したフィールド名で値の取得に失敗した場合
     * @throws IllegalArgumentException <code>obj</code> または <code>fieldName</code> に
     *         <code>null</code> を指定した場合
     */
    public static final Object getFieldValue(Object obj, String fieldName) throws FieldAccessFailedException,
                                                                         IllegalArgumentException {
        // The search starts at the runtime class of obj, so fields of its subclass are found
        // first.
        return getFieldValue(obj.getClass(), obj, fieldName);
    }

    /**
     * フィールド値を取得します。
     * <p>
     * <code>getFieldValue(Class<?>, Object, String, Class<T>)</code> の実装を利用します。
     * <p>
     * 
     * @param <T> フィールド型
     * @param obj フィールドを保持するオブジェクト
     * @param fieldName 操作対象のフィールド名
     * @param fieldType フィールドの型
     * @return フィールド値
     * @throws FieldAccessFailedException 指定したフィールド名で値の取得に失敗した場合
     * @throws IllegalArgumentException <code>obj</code> または <code>fieldName</code> に
     *         <code>null</code> を指定した場合
     */
    public static final <T> T getFieldValue(Object obj, String fieldName, Class<T> fieldType)
                                                                                              throws FieldAccessFailedException,
                                                                                              IllegalArgumentException {
        return getFieldValue(obj.getClass(), obj, fieldName, fieldType);
    }

    /**
     * フィールドの参照可能設定を変更します。
     * 
     * @param field 変更対象のフィールド
     * @param accessible 変更後の参照権限
     */
    private static void changeAccessible(Field field, boolean accessible) {
        try {
            // A SecurityException is printed and swallowed. The following get or set then runs
            // with the original access of the field.
            field.setAccessible(accessible);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /*
     * フィールド値の更新
     */

    /**
     * フィールド値を変更します。
     * <p>
     * <code>setFieldValue(Class<?>, Object, String, Object)</code> を再帰的に利用し実装します。
     * </p>
     *
     * @param clazz フィールドが保持されている型
     * @param obj フィールドを保持するオブジェクト
     * @param fieldName 操作対象のフィールド名
     * @param value 変更後の値
     * @throws FieldAccessFailedException 指定したフィールド名で値の変更に失敗した場合
     * @throws IllegalArgumentException <code>obj</code> または <code>fieldName</code> に
     *         <code>null</code> を指定した場合
     */
    public static final void setFieldValue(Class clazz, Object obj, String fieldName, Object value)
                                                                                                         throws FieldAccessFailedException,
                                                                                                         IllegalArgumentException {
        // As in getFieldValue, only these nulls throw IllegalArgumentException, and every later
        // failure becomes FieldAccessFailedException.
        Assert.notNull(obj, "objにnullを指定することはできません");
        Assert.notNull(fieldName, "fieldNameにnullを指定することはできません");

        Field field = null;
        try {
            // 自分のクラスのメンバから該当するフィールド名のものを探し、
            // なければスーパークラスを探す
            try {
                // getFields()は親クラスも含む
                field = clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // スーパークラスを探す、けどかなり雑な実装
                if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
                    setFieldValue(clazz.getSuperclass(), obj, fieldName, value);
                    // Return here so that the superclass call is final. Its failures are still
                    // wrapped again below.
                    return;
                } else {
                    throw e;
                }
            }

            if (!field.isAccessible()) {
                changeAccessible(field, true);
            }
            // Setting null into a primitive field, or a value of the wrong type, throws
            // IllegalArgumentException, which is wrapped as FW-00052.
            field.set(obj, value);
        } catch (Exception e) {
            throw new com.belnonex.campus.framework.util.FieldAccessFailedException("FW-00052", e);
        }
    }

    /**
     * フィールド値を変更します。
     * <p>
     * <code>setFieldValue(Class<?>, Object, String, Object)</code> の実装を利用します。
     * </p>
     *
     * @param obj フィールドを保持するオブジェクト
     * @param fieldName 操作対象のフィールド名
     * @param value 変更後の値
     * @throws FieldAccessFailedException 指定したフィールド名で値の変更に失敗した場合
     * @throws IllegalArgumentException <code>obj</code> または <code>fieldName</code> に
     *         <code>null</code> を指定した場合
     */
    public static final void setFieldValue(Object obj, String fieldName, Object value) throws FieldAccessFailedException,
                                                                                      IllegalArgumentException {
        // Uses the runtime class of obj as the starting point of the search.
        setFieldValue(obj.getClass(), obj, fieldName, value);
    }
}
