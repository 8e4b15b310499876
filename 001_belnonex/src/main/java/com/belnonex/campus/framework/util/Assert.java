package com.belnonex.campus.framework.util;

import java.util.Collection;

/**
 * 引数のチェックなどアサートを提供するクラスです。
 */
public final class Assert {

    /**
     * 生成禁止。
     */
    private Assert() {
        // 特に何もしない
    }

    /**
     * 第１引数がnullであるか否かを判定します。
     * @param object
     *            判定対象のオブジェクト
     * @param message
     *        例外メッセージ
     * @throws IllegalArgumentException
     *                第１引数にnullを指定した場合
     */
    public static final void notNull(Object object, String message) throws IllegalArgumentException {
        if (object == null) {
            // Every check below reports through this path. Argument checks throw
            // IllegalArgumentException, and state and fail throw IllegalStateException.
            throw new IllegalArgumentException(appendAssertMessage(message));
        }
    }

    /**
     * 第１引数がnullであるか否かを判定します。
     * @param object
     *            判定対象のオブジェクト
     * @throws IllegalArgumentException
     *                第１引数にnullを指定した場合
     */
    public static final void notNull(Object object) throws IllegalArgumentException {
        // The message-less overloads delegate with a fixed default message, so callers get the
        // same "[Assertion failed]" prefix either way.
        notNull(object, "この引数にnullを指定することはできません。");
    }

    /**
     * 条件式の結果がtrueを返すか否かを判定します。
     * @param expression 条件式
     * @param message
     *        例外メッセージ
     * @throws IllegalArgumentException
     *          条件式がfalseを返す場合
     */
    public static final void isTrue(boolean expression, String message) throws IllegalArgumentException {
        if (!expression) {
            throw new IllegalArgumentException(appendAssertMessage(message));
        }
    }

    /**
     * 条件式の結果がfalseを返すか否かを判定します。
     * @param expression 条件式
     * @throws IllegalArgumentException
     *          条件式がtrueを返す場合
     */
    public static final void isFalse(boolean expression) throws IllegalArgumentException {
        isFalse(expression, "この条件式はfalseを返す必要があります。");
    }

    /**
     * 条件式の結果がfalseを返すか否かを判定します。
     * @param expression 条件式
     * @param message
     *        例外メッセージ
     * @throws IllegalArgumentException
     *          条件式がtrueを返す場合
     */
    public static final void isFalse(boolean expression, String message) throws IllegalArgumentException {
        if (expression) {
            throw new IllegalArgumentException(appendAssertMessage(message));
        }
    }

    /**
     * 条件式の結果がtrueを返すか否かを判定します。
     * @param expression 条件式
     * @throws IllegalArgumentException
     *          条件式がfalseを返す場合
     */
    public static final void isTrue(boolean expression) throws IllegalArgumentException {
        isTrue(expression, "この条件式はtrueを返す必要があります。");
    }

    /**
     * 第１引数の文字列が空文字か否かを判定します。
     * @param string 判定対象の文字列
     * @param message
     *        例外メッセージ
     * @throws IllegalArgumentException
     *          文字列が空文字の場合
     */
    public static final void notEmpty(String string, String message) throws IllegalArgumentException {
        // What counts as empty is decided by StringUtil.isEmpty. This overload adds no null check
        // of its own.
        if (StringUtil.isEmpty(string)) {
            throw new IllegalArgumentException(appendAssertMessage(message));
        }
    }

    /**
     * 第１引数の文字列が空文字か否かを判定します。
     * @param string 判定対象の文字列
     * @throws IllegalArgumentException
     *          文字列が空文字の場合
     */
    public static final void notEmpty(String string) throws IllegalArgumentException {
        notEmpty(string, "空の文字列を指定することはできません。");
    }

    /**
     * 第１引数がnullかまたは0件の配列か否かを判定します。
     * @param objects
     *            判定対象のオブジェクト
     * @param message
     *        例外メッセージ
     * @throws IllegalArgumentException
     *                判定対象がnullか0件の配列の場合
     */
    public static final void notEmpty(Object[] objects, String message) throws IllegalArgumentException {
        // A null array is rejected the same way as a zero-length one.
        if (objects == null || objects.length == 0) {
            throw new IllegalArgumentException(appendAssertMessage(message));
        }
    }

    /**
     * 第１引数がnullかまたは0件の配列か否かを判定します。
     * @param objects
     *            判定対象のオブジェクト
     * @throws IllegalArgumentException
     *                判定対象がnullか0件の配列の場合
     */
    public static final void notEmpty(Object[] objects) throws IllegalArgumentException {
        notEmpty(objects, "空の配列を指定することはできません");
    }

    /**
     * 第１引数がnullかまたは0件のコレクションか否かを判定します。
     * @param collection
     *            判定対象のオブジェクト
     * @param message
     *        例外メッセージ
     * @throws IllegalArgumentException
     *                判定対象がnullか0件のコレクションの場合
     */
    public static final void notEmpty(Collection collection, String message) throws IllegalArgumentException {
        // A null collection is rejected the same way as an empty one.
        if (collection == null || collection.size() == 0) {
            throw new IllegalArgumentException(appendAssertMessage(message));
        }
    }

    /**
     * 第１引数がnullかまたは0件のコレクションか否かを判定します。
     * @param collection
     *            判定対象のオブジェクト
     * @throws IllegalArgumentException
     *                判定対象がnullか0件のコレクションの場合
     */
    public static final void notEmpty(Collection collection) throws IllegalArgumentException {
        notEmpty(collection, "空のコレクションを指定することはできません。");
    }

    /**
     * 引数のstateがfalseの場合、例外をスローします。
     * @param state 判定対象
     * @param message
     *        例外メッセージ
     * @throws IllegalStateException オブジェクトの状態が異常な場合
     */
    public static final void state(boolean state, String message) throws IllegalStateException {
        if (!state) {
            // State checks throw IllegalStateException, not IllegalArgumentException, so callers
            // can tell bad object state from bad arguments.
            throw new IllegalStateException(appendAssertMessage(message));
        }
    }

    /**
     * 引数のstateがfalseの場合、例外をスローします。
     * @param state 判定対象
     * @throws IllegalStateException オブジェクトの状態が異常な場合
     */
    public static final void state(boolean state) throws IllegalStateException {
        state(state, "オブジェクトの状態が不正です。");
    }

    /**
     * 常にアサート失敗の例外をスローします。
     * @param message アサートメッセージ
     * @throws IllegalStateException 常にスローされます
     */
    public static final void fail(String message) throws IllegalStateException {
        // Always throws, because state(false, ...) can never pass.
        state(false, message);
    }

    /**
     * アサートメッセージを追加します。
     *
     * @param message 元のアサートメッセージ
     * @return 追加後のアサートメッセージ
     */
    private static final String appendAssertMessage(String message) {
        // Example: "x must be set" becomes "[Assertion failed] : x must be set". A null message is
        // formatted as "null".
        return String.format("[Assertion failed] : %s", message);
    }
}
