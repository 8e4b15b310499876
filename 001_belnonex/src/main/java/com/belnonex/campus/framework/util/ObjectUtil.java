/*
 * Creates objects from class names by reflection and checks them against an expected type.
 * getInstance loads the class, calls its no-argument constructor and casts the result, turning any
 * failure into ObjectCreateFailedException. getInstanceList applies getInstance to each name in
 * order and either skips or propagates those failures.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * オブジェクトに関する操作の機能を提供するユーティリティクラスです。<br>
 */
public final class ObjectUtil {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(ObjectUtil.class);

    /**
     * コンストラクタ
     */
    private ObjectUtil() {
    }

    /**
     * クラス名で指定したクラスのインスタンスを取得します。
     * 
     * @param -- className クラス名
     * @param -- clazz 取得するインスタンスの型
     * @return -- classNameで指定したクラスのインスタンス
     * @exception -- ObjectCreateFailedException 本メソッドを使用して、指定したclassNameのクラスをインスタンス化できない場合に発生します。
     * @exception -- IllegalArgumentException className, clazzにnullを指定した場合
     */
    public static <T> T getInstance(String className, Class<T> clazz) throws ObjectCreateFailedException, IllegalArgumentException {

        Assert.notNull(className, "classNameにnullを指定することはできません");
        Assert.notNull(clazz, "clazzにnullを指定することはできません");

        try {

            logger.debug("インスタンス化実行[className=%s,type=%s]", className, clazz.getName());

            // クラスのインスタンスを生成
            Object obj = Class.forName(className).newInstance();
            // Loading needs a class that Class.forName can find and an accessible no-argument
            // constructor; cast throws ClassCastException when the instance is not a T, and the
            // catch below wraps that too.
            return clazz.cast(obj);
        } catch (Exception e) {
            // Failures are logged at warn level and rethrown with the original as cause, and with
            // className and the type name as message values for FW-00013.
            logger.warn("インスタンス化に失敗しました[className=%s,type=%s,error=%s]", className, clazz.getName(), e.getMessage());
            throw new ObjectCreateFailedException("FW-00013", e, className, clazz.getName());
        }
    }

    /**
     * クラス名で指定したクラスのインスタンスのリストを取得します。
     * 
     * @param -- classNames クラス名リスト
     * @param -- clazz 取得するインスタンスの型
     * @param -- ignoreException 取得できなかった場合に例外を無視するかどうか
     * @return -- classNamesで指定したクラスのインスタンス
     * @exception -- ObjectCreateFailedException 本メソッドを使用して、指定したclassNamesのクラスの一部をインスタンス化できない場合に発生します。
     * @exception -- IllegalArgumentException classNames, clazzにnullを指定した場合
     */
    public static <T> List<T> getInstanceList(String[] classNames, Class<T> clazz, boolean ignoreException) throws ObjectCreateFailedException,
            IllegalArgumentException {

        Assert.notNull(classNames, "classNames にnullを指定することはできません");
        Assert.notNull(clazz, "clazz にnullを指定することはできません");

        // 取得できたインスタンスを保持するリスト
        List<T> list = new ArrayList<T>();

        for (String className : classNames) {
            try {
                list.add(getInstance(className, clazz));
            } catch (ObjectCreateFailedException e) {
                // For {Good, Missing, Good2}, ignoreException true returns two instances in their
                // original order; false throws at Missing, and no partial list is returned.
                if (ignoreException) {
                    continue;
                }

                throw e;
            }
        }

        return list;
    }
}
