/*
 * Detects whether a list of beans differs from a snapshot taken earlier. It keeps one
 * BeanStateChangedChecker per before-bean and compares each after-bean with the checker at the
 * same position. The before list is turned into checkers when it is given to a constructor or
 * setter. The comparison property names are copied into each checker at that moment, so they must
 * be configured before the beans. Ignore names are kept here and pushed to every checker on each
 * isChanged call, so they can change at any time, and lists of different length count as changed
 * without any property comparison.
 */
package com.belnonex.campus.framework.util.bean;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Beanの状態変更チェッカー。
 * <p>
 * 変更前のBeanのLISTと変更後のBeanのLISTに差分があるかをチェックします。<br>
 * チェックしたいプロパティを指定した場合は指定したプロパティのみチェックしますが、<br>
 * 指定しない場合は、getでプロパティが取得できるすべてが対象となります。<br>
 * <li>変更前の情報を保持するBeanは<strong>別インスタンスである必要があります</strong>(代入元と変更先が同じではない)。
 * <li>変更前の情報を保持するBeanのList又は配列を<strong>このクラスに設定してください</strong>。
 * <li>変更後のBeanはチェックしたい全プロパティが最新な値になっている必要があります。
 * <li>なのでチェックするときに選択したBeanと変更後のBeanは<strong>別インスタンスである必要があります</strong>(代入元と代入先が同じではない)。
 * <li>このクラスでの比較はオブジェクトのequalsでなく、Beanのプロパティを比較します。
 * <li>プロパティの値はチェック対象のクラス(プリミティブ型とそのラッパー、BigDecimal、Date、String)の場合のみequalsで比較します。
 * <p>
 * このクラスを使用したコード例は以下の通りです。
 * <pre class="code">
 * <strong>// 検索結果の値を保持</strong>
 * BeanListStateChangedChecker checker = new BeanListStateChangedChecker(selectedItems);
 * 
 * …
 * 
 * // 選択したBeanのListの値と検索結果が同じかチェック.
 * if (checker.isChanged(newItems) == false) {
 *      // プロパティが値がすべて同じ。
 * } else {
 *      // プロパティが値が一つでも変わっている。
 * }
 * 
 * </pre>
 */
public class BeanListStateChangedChecker<T> implements Serializable {

    private static final long serialVersionUID = -8997618722343540060L;
    /** 変更前Bean内容 */
    private List<BeanStateChangedChecker<T>> checkerList;
    /**
     * Comparison property names copied into every per-bean checker when the before list is
     * converted; when empty, each checker instead snapshots all readable properties of its bean.
     */
    private List<String> propertyNames = new ArrayList<String>();
    /** 変更前BeanのListが未設定か */
    private boolean notSetBeforeBeans = true;
    /** 比較対象外のプロパティ */
    private List<String> ignorePropertyNames = new ArrayList<String>();

    /**
     * デフォルトコンストラクタです。
     */
    public BeanListStateChangedChecker() {
        // With no before list, checkerList stays null and isChanged answers false for any after
        // list until setBeforeBeans or setBeforeBeanList is called.
        checkerList = null;
    }

    /**
     * コンストラクタです。
     *
     * @param beforeBeans
     *            入力画面の変更前Beans
     * @throws IllegalArgumentException
     *             beanにnullを指定した場合
     */
    public BeanListStateChangedChecker(T... beforeBeans) throws IllegalArgumentException {
        Assert.notNull(beforeBeans, "beforeBeansにnullを指定することはできません");
        // Every bean is snapshotted here, so property names added to this object afterwards do not
        // reach these checkers.
        checkerList = convertBeanToBeanStateChangedCheckerList(beforeBeans);
    }

    /**
     * コンストラクタです。
     *
     * @param beforeBeanList
     *            入力画面の変更前Beanリスト
     * @throws IllegalArgumentException
     *             beanにnullを指定した場合
     */
    public BeanListStateChangedChecker(List<T> beforeBeanList) throws IllegalArgumentException {

        Assert.notNull(beforeBeanList, "beforeBeansにnullを指定することはできません");
        checkerList = convertBeanToBeanStateChangedCheckerList(beforeBeanList);
    }

    /**
     * null用のクラスを取得します。
     *
     * @return null用のクラス
     */
    public static final <T> BeanListStateChangedChecker<T> getNull() {
        return new NullBeanListStateChangedChecker<T>();
    }

    /**
     * 変更前のBeanを設定します。
     *
     * @param beforeBeans
     *            変更前のBean
     * @throws IllegalArgumentException
     *             変更前のBeanにnullを設定した場合
     */
    public void setBeforeBeans(T... beforeBeans) throws IllegalArgumentException {

        // The flag is cleared so that later addPropertyNames or setPropertyNames calls fail their
        // state assertion, because new names could no longer reach the checkers built below.
        notSetBeforeBeans = false;

        // Replaces any earlier checkers, so a second call discards the previous snapshot
        // completely.
        checkerList = convertBeanToBeanStateChangedCheckerList(beforeBeans);
    }

    /**
     * 変更前のBeanを設定します。
     *
     * @param beforeBeanList
     *            変更前のBeanList
     * @throws IllegalArgumentException
     *             変更前のBeanにnullを設定した場合
     */
    public void setBeforeBeanList(List<T> beforeBeanList) throws IllegalArgumentException {

        notSetBeforeBeans = false;
        checkerList = convertBeanToBeanStateChangedCheckerList(beforeBeanList);
    }

    /**
     * 変更前Beanと変更後Beanの状態が変更されたかを判定します。
     *
     * @param afterBeans
     *            変更後のBeans
     * @return true: Beansのプロパティの値が一つでも変更された<br>
     *         false: Beansのプロパティに変更がない
     * @throws IllegalArgumentException
     *             afterBeanにnullを指定した場合
     */
    public boolean isChanged(T... afterBeans) {

        Assert.notNull(afterBeans, "afterBeansにnullは指定できません");

        // Arrays.asList wraps the varargs array so both overloads share the list-based comparison.
        return isChanged(Arrays.asList(afterBeans));
    }

    /**
     * 変更前Beanと変更後Beanの状態が変更されたかを判定します。
     *
     * @param afterBeanList
     *            変更後のBeanList
     * @return true: Beansのプロパティの値が一つでも変更された<br>
     *         false: Beansのプロパティに変更がない
     * @throws IllegalArgumentException
     *             afterBeanにnullを指定した場合
     */
    public boolean isChanged(List<T> afterBeanList) {

        Assert.notNull(afterBeanList, "afterBeanListにnullは指定できません");

        // No before list has been set, so the answer is "unchanged".
        if (checkerList == null) {
            return false;
        } else if (afterBeanList.size() != checkerList.size()) {
            return true;
        } else {
            // Beans are paired by index, so the same beans in a different order can count as
            // changed; the loop stops at the first changed pair.
            for (int i = 0; i < checkerList.size(); i++) {
                BeanStateChangedChecker<T> checker = checkerList.get(i);
                // The current ignore names are pushed into each checker before its comparison,
                // replacing whatever it held, so an empty ignore list here also clears the
                // checkers' ignore names.
                if (ignorePropertyNames.size() > 0) {
                    checker.setIgnorePropertyNames(ignorePropertyNames.toArray(new String[ignorePropertyNames.size()]));
                } else {
                    checker.removeAllIgnorePropertyNames();
                }
                if(checker.isChanged(afterBeanList.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * BeanのListをBeanごとの状態変更チェッカーのListに変換します。
     *
     * @param beanList
     *            Beanリスト
     * @return 状態変更チェッカーのリスト
     */
    private List<BeanStateChangedChecker<T>> convertBeanToBeanStateChangedCheckerList(List<T> beanList) {

        // Each bean gets its own checker, and setBeforeBean on it takes the snapshot; that
        // checker's default constructor does not allow null, so a null element fails the assertion
        // there.
        List<BeanStateChangedChecker<T>> propertiesMapList = new ArrayList<BeanStateChangedChecker<T>>();
        for (T bean : beanList) {
            BeanStateChangedChecker<T> checker = new BeanStateChangedChecker<T>();
            // Names are passed only when some exist, because the checker's setPropertyNames
            // rejects an empty array; without them the checker describes every readable property.
            if (propertyNames.size() > 0) {
                checker.setPropertyNames(propertyNames.toArray(new String[propertyNames.size()]));
            }
            checker.setBeforeBean(bean);
            propertiesMapList.add(checker);
        }
        return propertiesMapList;
    }

    /**
     * Beanの配列をBeanごとの状態変更チェッカーのListに変換します。
     *
     * @param beans
     *            Bean
     * @return 状態変更チェッカーのリスト
     */
    private List<BeanStateChangedChecker<T>> convertBeanToBeanStateChangedCheckerList(T... beans) {
        return convertBeanToBeanStateChangedCheckerList(Arrays.asList(beans));
    }

    /**
     * <p>
     * 比較対象のプロパティ名を複数追加します。
     * 設定されたプロパティ名のみそのプロパティ名を持つBeanのListの間で比較を行います。
     * <p>
     * 既に保持している比較対象のプロパティ名を削除したい場合は{@link #setPropertyNames(String...)}を使用してください。
     * なお、変更前Bean指定後のこのメソッドの呼び出しはサポートしません。<br>
     *
     * @param propertyNames
     *            比較対象のプロパティ名リスト
     * @throws IllegalArgumentException
     *             比較対象のプロパティ名リストにnullを設定した場合
     * @throws IllegalStateException
     *             既にBeanのListが設定されている場合
     */
    public void addPropertyNames(String... propertyNames) throws IllegalArgumentException {

        Assert.notNull(propertyNames, "propertyNamesにnullを指定することはできません");
        Assert.notEmpty(propertyNames, "空のpropertyNamesにnullを指定することはできません");
        // Rejected once a before list has been given through a setter, since the existing checkers
        // already hold their property names.
        Assert.state(notSetBeforeBeans, "変更前BeanのListが設定された後にこのメソッドを呼び出すことはできません");

        // Appended as given; duplicates are not removed.
        this.propertyNames.addAll(Arrays.asList(propertyNames));
    }

    /**
     * 比較対象のプロパティ名を設定します。既に保持しているプロパティ名は置き換えられます。
     * 設定されたプロパティ名のみそのプロパティ名を持つBeanのListの間で比較を行います。
     *
     * @param propertyNames
     *            比較対象のプロパティ名
     * @throws IllegalArgumentException
     *             比較対象のプロパティ名にnullを設定した場合
     * @throws IllegalStateException
     *             既にBeanのListが設定されている場合
     */
    public void setPropertyNames(String... propertyNames) throws IllegalArgumentException {

        Assert.notNull(propertyNames, "propertyNamesにnullを指定することはできません");
        Assert.notEmpty(propertyNames, "propertyNamesにnullを指定することはできません");
        Assert.state(notSetBeforeBeans, "変更前BeanのListが設定された後にこのメソッドを呼び出すことはできません");

        this.propertyNames.clear();
        // Clears the list and then reuses addPropertyNames, so both paths run the same validation.
        addPropertyNames(propertyNames);
    }

    /**
     * 比較対象外のプロパティ名を設定します。
     *
     * @param ignorePropertyNames
     *            比較対象から外すプロパティ
     */
    public void setIgnorePropertyNames(String... ignorePropertyNames) {
        Assert.notNull(ignorePropertyNames, "ignorePropertyNamesにnullは指定できません");
        // Replaces rather than appends; the new names reach the checkers on the next isChanged
        // call.
        this.ignorePropertyNames.clear();
        addIgonorePropertyNames(ignorePropertyNames);
    }

    /**
     * 比較対象外のプロパティ名を追加します。
     *
     * @param ignorePropertyNames
     *            比較対象から外すプロパティ
     */
    public void addIgonorePropertyNames(String... ignorePropertyNames) {
        Assert.notNull(ignorePropertyNames, "ignorePropertyNamesにnullは指定できません");
        this.ignorePropertyNames.addAll(Arrays.asList(ignorePropertyNames));
    }

    /**
     * 比較対象外のプロパティ名の削除を行います。
     *
     * @param ignorePropertyNames
     *            比較対象に戻すプロパティ
     */
    public void removeIgnorePropertyNames(String... ignorePropertyNames) {
        Assert.notNull(ignorePropertyNames, "ignorePropertyNamesにnullは指定できません");
        // removeAll drops every occurrence of each given name from the list.
        this.ignorePropertyNames.removeAll(Arrays.asList(ignorePropertyNames));
    }

    /**
     * 比較対象外のプロパティ名を全て削除します。
     */
    public void removeAllIgnorePropertyNames() {
        ignorePropertyNames.clear();
    }

}
