/*
 * Records a snapshot of a bean's property values and later tells whether another bean differs from
 * it. setBeforeBean reads values through commons-beanutils PropertyUtils into a map: either for
 * the configured property names or, when none are set, for every property PropertyUtils.describe
 * returns, whose keys then become the property names. isChanged reads the same names, minus the
 * ignored ones, from the after bean and compares the values one by one. Only values whose runtime
 * class is in a fixed set of simple types are compared; other values never count as changes.
 * Property names must be configured before the first setBeforeBean call, while ignored names may
 * change at any time, and supportNull decides whether a null bean is an error or a comparable
 * state.
 */
package com.belnonex.campus.framework.util.bean;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.NestedNullException;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Beanの状態変更チェッカー。
 * <p>
 * 変更前のBeanと変更後のBeanに差分があるかをチェックします。<br>
 * チェックしたいプロパティを指定した場合は指定したプロパティのみチェックしますが、<br>
 * 指定しない場合は、getでプロパティが取得できるすべてが対象となります。<br>
 * <li>変更前の情報を保持するBeanは<strong>別インスタンスである必要があります</strong>(代入元と変更先が同じではない)。
 * <li>変更前の情報を保持するBeanは<strong>BeanStateChangeCheckerに設定してください</strong>。
 * <li>変更後のBeanはチェックしたい全プロパティが最新な値になっている必要があります。
 * <li>なのでチェックするときに選択したBeanと変更後のBeanは<strong>別インスタンスである必要があります</strong>(代入元と代入先が同じではない)。
 * <li>このクラスでの比較はオブジェクトのequalsでなく、Beanのプロパティを比較します。
 * <li>プロパティの値はチェック対象のクラス(プリミティブ型とそのラッパー、BigDecimal、Date、String)の場合のみequalsで比較します。
 * <p>
 * このクラスを使用したコード例は以下の通りです。
 *
 * <pre class="code">
 * <strong>// 検索結果の値を保持</strong>
 * BeanStateChangedChecker checker = new BeanStateChangedChecker(beforeBean);
 *
 * …
 *
 * // 選択したBeanの値と検索結果が同じかチェック.
 * if (checker.isChanged(newMatchingBean) == false) {
 *      // プロパティが値がすべて同じ。
 * } else {
 *      // プロパティが値が一つでも変わっている。
 * }
 * </pre>
 */
public class BeanStateChangedChecker<T> implements Serializable {

    private static final long serialVersionUID = -4194068799624747195L;
    /** ログ */
    private static final Logger logger = Logger.getLogger(BeanStateChangedChecker.class);
    /** チェック対象となるクラス */
    private static final Set<Class> CHECK_TARGET_CLASSES = new HashSet<Class>();

    /** 変更前Bean内容 */
    private Map<String, Object> beforePropertiesMap;
    /** null許可フラグ */
    private final boolean supportNull;
    /** 比較対象のプロパティ名 */
    private String[] propertyNames = new String[0];
    /** 追加の比較対象のプロパティ名 */
    private List<String> additionalPropertyNames = new ArrayList<String>();
    /** setBeforeBeanが一度も呼ばれていないか */
    private boolean notSetBeforeBean = true;
    /** チェック対象外のプロパティ */
    private Set<String> ignorePropertyNames = new HashSet<String>();

    // 値を比較するクラスを登録する
    static {
        // Membership is tested with the exact runtime class of the new value, so a subclass, such
        // as java.sql.Timestamp for Date, is not matched and its values count as unchanged.
        CHECK_TARGET_CLASSES.add(int.class);
        CHECK_TARGET_CLASSES.add(Integer.class);

        CHECK_TARGET_CLASSES.add(long.class);
        CHECK_TARGET_CLASSES.add(Long.class);

        CHECK_TARGET_CLASSES.add(float.class);
        CHECK_TARGET_CLASSES.add(Float.class);

        CHECK_TARGET_CLASSES.add(double.class);
        CHECK_TARGET_CLASSES.add(Double.class);

        CHECK_TARGET_CLASSES.add(byte.class);
        CHECK_TARGET_CLASSES.add(Byte.class);

        CHECK_TARGET_CLASSES.add(char.class);
        CHECK_TARGET_CLASSES.add(Character.class);

        CHECK_TARGET_CLASSES.add(boolean.class);
        CHECK_TARGET_CLASSES.add(Boolean.class);

        CHECK_TARGET_CLASSES.add(BigDecimal.class);

        CHECK_TARGET_CLASSES.add(Date.class);

        CHECK_TARGET_CLASSES.add(String.class);

    }

    /**
     * nullを許可しないデフォルトコンストラクタです。
     */
    public BeanStateChangedChecker() {
        // No snapshot exists yet and null is not allowed, so setBeforeBean must run before
        // isChanged can read beforePropertiesMap.
        beforePropertiesMap = null;
        supportNull = false;
    }

    /**
     * nullを許可するかを指定するコンストラクタです。
     *
     * @param supportNull
     *            変更前・変更後のBeanの値がnullに対応する場合
     *            <li>true: nullに対応
     *            <li>false: nullは未対応
     */
    public BeanStateChangedChecker(boolean supportNull) {
        // beforePropertiesMap is left null; when supportNull is true, isChanged reads this as a
        // null before bean, so any non-null after bean counts as changed until setBeforeBean is
        // called.
        this.supportNull = supportNull;
    }

    /**
     * nullを許可するコンストラクタです。
     *
     * @param beforeBean
     *            変更前のBean
     */
    public BeanStateChangedChecker(T beforeBean) {
        // Null is allowed here, so passing a null bean records a null state rather than failing.
        this(beforeBean, true);
    }

    /**
     * コンストラクタです。
     *
     * @param beforeBean
     *            変更前のBean
     * @param supportNull
     *            nullを許可するか
     * @throws IllegalArgumentException
     *             {@link #setBeforeBean(Object)}をご参照ください。
     */
    public BeanStateChangedChecker(T beforeBean, boolean supportNull) throws IllegalArgumentException {

        this.supportNull = supportNull;
        // supportNull is assigned first because setBeforeBean reads it to decide how a null bean
        // is handled.
        setBeforeBean(beforeBean);
    }

    /**
     * 変更前のBeanを設定します。
     *
     * <li>変更前のBeanはgetX()と書き方でプロパティを参照でき、プロパティと同じフィールド名を持つ
     *
     * @param beforeBean
     *            変更前のBean
     * @throws IllegalArgumentException
     *             変更前Beanにnullを設定した場合
     */
    @SuppressWarnings("unchecked")
    public void setBeforeBean(T beforeBean) throws IllegalArgumentException {

        // The flag is set before the null checks, so even a null bean locks property-name
        // configuration against later setPropertyNames and addPropertyNames calls.
        notSetBeforeBean = false;

        if (supportNull) {
            // With null support, a null bean is stored as a null snapshot and the property names
            // are left unchanged.
            if (beforeBean == null) {
                beforePropertiesMap = null;
                return;
            }
        } else {
            Assert.notNull(beforeBean, "beforeBeanにnullを指定することはできません");
        }

        // With no configured names, every readable property is described and its keys are adopted
        // as the names, so a later setBeforeBean on this instance reads only those same names.
        if (getPropertyNames() == null || getPropertyNames().length == 0) {
            try {
                beforePropertiesMap = PropertyUtils.describe(beforeBean);
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }

            // keySet is a Collection, so this calls the private overload. That overload skips the
            // state assertion, which would fail now that notSetBeforeBean is false; an empty
            // describe result fails its notEmpty check.
            setPropertyNames(beforePropertiesMap.keySet());
        } else {
            // Only the listed names are read. A missing property surfaces as
            // IllegalArgumentException from getPropertyValue, and a null part way along a nested
            // path is stored as null.
            beforePropertiesMap = new HashMap<String, Object>();
            for (String propertyName : getPropertyNames()) {
                beforePropertiesMap.put(propertyName, getPropertyValue(beforeBean,
                        propertyName));
            }
        }

        // 追加されたプロパティの値も保持する
        for (String propertyName : getAdditionalPropertyNames()) {
            // Added names are read in both branches, so nested paths such as a.b can be compared
            // on top of a full describe snapshot.
            beforePropertiesMap.put(propertyName, getPropertyValue(beforeBean,
                    propertyName));
        }
    }

    /**
     * null用のクラスを取得します。
     *
     * @return null用のクラス
     */
    public static final <T> BeanStateChangedChecker<T> getNull() {
        return new NullBeanStateChangedChecker<T>();
    }

    /**
     * <p>
     * 比較対象のプロパティ名を複数追加します。
     * <p>
     * 既に保持している比較対象のプロパティ名を削除したい場合は{@link #setPropertyNames(String...)}を使用してください。
     * なお、変更前Bean指定後のこのメソッドの呼び出しはサポートしません。<br>
     *
     * @param propertyNames
     *            比較対象のプロパティ名リスト
     * @throws IllegalArgumentException
     *             比較対象のプロパティ名リストにnullを設定した場合
     * @throws IllegalStateException
     *             既にBeanが設定されている場合にこのメソッドの呼び出しを行った場合
     */
    public void addPropertyNames(String... propertyNames)
            throws IllegalArgumentException {

        Assert.notNull(propertyNames, "propertyNamesにnullを指定することはできません");
        Assert.notEmpty(propertyNames, "空のpropertyNamesにnullを指定することはできません");
        // Fails once setBeforeBean has run, because the snapshot would hold no values for the
        // added names and the key assertion in the comparison would then fail.
        Assert.state(notSetBeforeBean, "変更前Beanが設定された後にこのメソッドを呼び出すことはできません");

        // Kept apart from propertyNames so that describe-derived names and explicitly added names
        // are both compared.
        additionalPropertyNames.addAll(Arrays.asList(propertyNames));
    }

    private String[] getAdditionalPropertyNames() {
        // Returns a new array on each call, so the loop in setBeforeBean works on a copy of the
        // list.
        return additionalPropertyNames.toArray(new String[0]);
    }

    /**
     * 比較対象のプロパティ名を設定します。追加されたプロパティ名は破棄されます。
     *
     * @param propertyNames
     *            比較対象のプロパティ名
     * @throws IllegalArgumentException
     *             比較対象のプロパティ名にnullを設定した場合
     * @throws IllegalStateException
     *             既にBeanが設定されている場合にこのメソッドの呼び出しを行った場合
     */
    public void setPropertyNames(String... propertyNames)
            throws IllegalArgumentException {

        Assert.notNull(propertyNames, "propertyNamesにnullを指定することはできません");
        Assert.notEmpty(propertyNames, "propertyNamesにnullを指定することはできません");
        Assert.state(notSetBeforeBean, "変更前Beanが設定された後にこのメソッドを呼び出すことはできません");

        // Added names are dropped so that the given array alone defines the comparison set.
        additionalPropertyNames.clear();
        // The caller's array is stored by reference, not copied.
        this.propertyNames = propertyNames;
    }

    /**
     * 比較対象のプロパティ名を設定します。
     *
     * @param collection
     *            比較対象のプロパティ名
     * @throws IllegalArgumentException
     *             比較対象のプロパティ名にnullまたは空を設定した場合
     */
    private void setPropertyNames(Collection<String> collection)
            throws IllegalArgumentException {

        Assert.notNull(collection, "collectionにnullを指定することはできません");
        Assert.notEmpty(collection, "空のcollectionを指定することはできません");

        List<String> propertyNameList = new ArrayList<String>();
        for (String propertyName : collection) {
            propertyNameList.add(propertyName);
        }

        // The keys are copied into a new array in the collection's iteration order.
        this.propertyNames = propertyNameList.toArray(new String[0]);
    }

    /**
     * 比較対象のプロパティ名を返します。
     *
     * @return 比較対象のプロパティ名
     */
    String[] getPropertyNames() {
        return propertyNames;
    }

    /**
     * 変更前Beanと変更後Beanの状態が変更されたかを判定します。
     *
     * @param afterBean
     *            変更後のBean
     * @return true: Beanのプロパティの値が変更された<br>
     *         false: Beanのプロパティに変更がない
     * @throws IllegalArgumentException
     *             nullを許可しない場合に変更後のBeanにnullを設定した場合、又は
     *             変更前Beanに存在しないプロパティ名が比較対象となった場合
     */
    public boolean isChanged(T afterBean) throws IllegalArgumentException {

        // Without null support, a null after bean is an error; with it, the null cases are settled
        // before any property is read.
        if (!supportNull) {
            Assert.notNull(afterBean, "afterBeanにnullを指定することはできません");
        } else {
            logger.debug("比較開始");
            // For example, a null before and a null after give false, while exactly one of them
            // null gives true.
            if (afterBean == null && beforePropertiesMap == null) {
                return false;
            } else if ((afterBean == null && beforePropertiesMap != null)
                    || (afterBean != null && beforePropertiesMap == null)) {
                return true;
            }
        }

        logger.debug("状態更新チェック開始[class=%s].", afterBean.getClass()
                .getName());

        // All after-values are read before any comparison, so a property missing on the after bean
        // fails with IllegalArgumentException even when an earlier property already differs.
        Map<String, Object> afterPropertiesMap = new HashMap<String, Object>();

        for (String propertyName : getTargetPropertyNameList()) {
            afterPropertiesMap.put(propertyName, getPropertyValue(afterBean,
                    propertyName));
        }

        // Returns at the first differing property; the order follows propertyNames and then the
        // added names.
        for (String propertyName : getTargetPropertyNameList()) {
            if (isChanged(beforePropertiesMap, afterPropertiesMap, propertyName)) {
                return true;
            }
        }

        logger.debug("状態更新チェック終了[class=%s].", afterBean.getClass()
                .getName());
        return false;
    }

    /**
     * Beanからプロパティの値を取得します。<br>
     * ネストしたプロパティの途中がnullの場合はnullを返します。
     *
     * @param bean
     *            Bean
     * @param proprertyName
     *            プロパティ名
     * @return プロパティの値
     * @throws IllegalArgumentException
     *             Beanに対して存在しないプロパティ名を指定した場合
     */
    private Object getPropertyValue(T bean, String proprertyName)
            throws IllegalArgumentException {

        try {
            return PropertyUtils.getProperty(bean, proprertyName);
        } catch (NestedNullException e) {
            return null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 比較対象のプロパティ名と追加のプロパティ名から、対象外のプロパティ名を除いたリストを返します。
     *
     * @return 比較するプロパティ名のリスト
     */
    private List<String> getTargetPropertyNameList() {
        // Names can repeat between the two sources, and removeAll drops every occurrence of each
        // ignored name.
        List<String> allPropertyNameList = new ArrayList<String>();
        allPropertyNameList.addAll(Arrays.asList(getPropertyNames()));
        allPropertyNameList.addAll(additionalPropertyNames);

        allPropertyNameList.removeAll(ignorePropertyNames);
        return allPropertyNameList;
    }

    /**
     * Beans(Map形式)に対して比較を行います。
     *
     * @param beforePropertiesMap
     *            変更前Beans(Map形式)
     * @param afterPropertiesMap
     *            変更後Beans(Map形式)
     * @param propertyName
     *            比較対象のプロパティ名
     * @return true: 比較するBeansのプロパティの値が変更された<br>
     *         false: 比較するBeansのプロパティに変更するものがなかった
     * @throws IllegalArgumentException
     *             変更前Beanに存在しないプロパティ名が指定された場合
     */
    @SuppressWarnings("unchecked")
    private boolean isChanged(Map beforePropertiesMap, Map afterPropertiesMap, Object propertyName) {

        // Every compared name must have a snapshot entry; a name without one fails here instead of
        // being compared against null.
        Assert.isTrue(beforePropertiesMap.containsKey(propertyName), String.format("プロパティ名[%s]が見つかりません", propertyName));

        Object newValue = afterPropertiesMap.get(propertyName);
        Object oldValue = beforePropertiesMap.get(propertyName);

        logger.debug("　項目変更チェック[propertyName=%s,oldValue=%s,newValue=%s]", propertyName, oldValue, newValue);

        // A null new value counts as changed only when the old value is non-null; for example, old
        // "A" and new null gives true.
        if (newValue == null) {
            if (oldValue == null) {
                return false;
            } else {
                logger.info("　　　項目が変更されています[propertyName=%s,oldValue=%s,newValue=%s", propertyName, oldValue, newValue);
                return true;
            }
        }

        // チェック対象クラスでない場合は変更なしとみなす
        if (!CHECK_TARGET_CLASSES.contains(newValue.getClass())) {
            // Values of any other type, such as nested beans or collections, never count as
            // changed, even when they differ.
            return false;
        }

        // チェック対象クラスであれば比較実行
        if (!newValue.equals(oldValue)) {
            // Only the new value's class was checked, so an old value of another type or null also
            // lands here; for example, new Integer 5 against old Long 5 or null is reported as
            // changed.
            logger.info("　　　項目が変更されています[propertyName=%s,oldValue=%s,newValue=%s", propertyName, oldValue, newValue);
            return true;
        }

        return false;
    }

    /**
     * チェック対象外のプロパティ名を設定します。
     *
     * @param ignorePropertyNames
     *            チェック対象外とするプロパティ名
     */
    public void setIgnorePropertyNames(String... ignorePropertyNames) {
        Assert.notNull(ignorePropertyNames, "ignorePropertyNamesにnullは指定できません");
        // Replaces the whole set; duplicate names collapse because they are held in a HashSet.
        this.ignorePropertyNames.clear();
        addIgonorePropertyNames(ignorePropertyNames);
    }

    /**
     * チェック対象外のプロパティ名を追加します。
     *
     * @param ignorePropertyNames
     *            チェック対象外とするプロパティ名
     */
    public void addIgonorePropertyNames(String... ignorePropertyNames) {
        Assert.notNull(ignorePropertyNames, "ignorePropertyNamesにnullは指定できません");
        this.ignorePropertyNames.addAll(Arrays.asList(ignorePropertyNames));
    }

    /**
     * チェック対象外のプロパティ名の削除を行います。
     *
     * @param ignorePropertyNames
     *            チェック対象とみなすプロパティに戻すプロパティ名リスト
     */
    public void removeIgnorePropertyNames(String... ignorePropertyNames) {
        Assert.notNull(ignorePropertyNames, "ignorePropertyNamesにnullは指定できません");
        this.ignorePropertyNames.removeAll(Arrays.asList(ignorePropertyNames));
    }

    /**
     * チェック対象外のプロパティ名を全て削除します。
     */
    public void removeAllIgnorePropertyNames() {
        ignorePropertyNames.clear();
    }

}
