/*
 * Checks a list of beans for changes by keeping one BeanStateChangedChecker per "before" bean and
 * comparing beans at the same position. The add, remove and set methods for property names pass
 * the call on to every element checker. setBeforeBeans throws away the existing checkers and
 * builds new ones with only the bean and the supportNull flag. Property-name settings therefore
 * have to be applied after the before beans are set.
 */
package com.belnonex.campus.system.jikan.common.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * <p>
 * BeanStateChangedCheckerをListのように取り扱い、<br>
 * Listの値が変更されたかどうかチェックする.<br>
 *
 * 要素ごとにBeanStateChangedCheckerを持ち、同じ位置の要素同士を比較する.<br>
 *
 */
public class ListBeanStateChangedChecker<T> extends BeanStateChangedChecker<T> {

    private static final long serialVersionUID = -6694852082613456833L;

    /**
     * BeanStateChangedCheckerのリスト
     */
    private final List<BeanStateChangedChecker<T>> beforeList = new ArrayList<BeanStateChangedChecker<T>>();

    /**
     * Taken from the deepBuildEqual constructor argument and given as the second argument to every
     * element checker that is created.
     */
    private boolean supportNull;

    /**
     * コンストラクタ<br>
     *
     * 変更前Beanは後からsetBeforeBean(s)で設定する<br>
     */
    public ListBeanStateChangedChecker() {
        // No before beans yet; the checker list stays empty until setBeforeBean or setBeforeBeans
        // is called.
        this(null, true);
    }

    public ListBeanStateChangedChecker(List<T> beanList) {
        this(beanList, true);
    }

    public ListBeanStateChangedChecker(boolean deepBuildEqual) {
        this(null, deepBuildEqual);
    }

    public ListBeanStateChangedChecker(List<T> beforeList, boolean deepBuildEqual) {
        this.supportNull = deepBuildEqual;
        // A null or empty list leaves no checkers. Any non-empty after list then counts as
        // changed.
        if (CollectionUtil.isEmpty(beforeList)) {
            return;
        }
        setBeforeBeans(beforeList);
    }

    protected List<BeanStateChangedChecker<T>> getBeforeList() {
        return beforeList;
    }

    /**
     * 無視するプロパティ名を追加
     *
     * @param ignorePropertyNames
     *            プロパティ名
     */
    @Override
    public void addIgonorePropertyNames(final String... ignorePropertyNames) {

        // 全要素に無視するプロパティ名を追加する
        for (BeanStateChangedChecker<T> checker : getBeforeList()) {
            // Reaches only the checkers that exist now; checkers built later by setBeforeBeans do
            // not get these names.
            checker.addIgonorePropertyNames(ignorePropertyNames);
        }
    }

    /**
     * チェック対象にするプロパティを追加
     *
     * @param propertyNames
     *            プロパティ名
     */
    @Override
    public void addPropertyNames(final String... propertyNames) throws IllegalArgumentException {

        // 全要素にチェック対象プロパティ名を追加する
        for (BeanStateChangedChecker<T> checker : getBeforeList()) {
            checker.addPropertyNames(propertyNames);
        }
    }

    @Override
    public boolean isChanged(T afterBean) throws IllegalArgumentException {
        // A single after bean is wrapped in a one-element list. The result is "unchanged" only
        // when there is exactly one before bean and it matches.
        List<T> afterList = new ArrayList<T>();
        afterList.add(afterBean);
        return isChanged(afterList);
    }

    /**
     * 内部Listの要素変更有無を返す。<br>
     * 要素数が異なる場合、または同じ位置の要素のいずれかが変更されている場合は変更ありとする<br>
     *
     * @param afterBeans
     *            比較対象Beanリスト
     * @return 状態変更有り:true、変更なし:false
     */
    public boolean isChanged(List<T> afterBeans) {

        int countBeforeBeans = getBeforeList().size();
        // A null after list counts as zero elements, so no before beans and a null after list
        // count as unchanged.
        int countAfterBeans = CollectionUtil.isEmpty(afterBeans) ? 0 : afterBeans.size();

        if (countBeforeBeans != countAfterBeans) {
            //リストとして前後の要素数が違う時点で状態変更と判定
            return true;
        }

        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        // Each position's isChanged result is compared with false. Results of false and true, for
        // example, make isEquals false, so the list is reported as changed.
        for (int i = 0; i < countBeforeBeans; i++) {
            // 同じ位置の要素が変更されていないかをチェックする
            equalsBuilder.append(getBeforeList().get(i).isChanged(afterBeans.get(i)), false);
        }

        return !equalsBuilder.isEquals();
    }

    /**
     * 無視するプロパティ名を全て削除
     */
    @Override
    public void removeAllIgnorePropertyNames() {
        // 全要素から無視するプロパティ名を全て削除する
        for (BeanStateChangedChecker<T> checker : getBeforeList()) {
            checker.removeAllIgnorePropertyNames();
        }
    }

    /**
     * 無視するプロパティ名を削除
     *
     * @param ignorePropertyNames
     *            プロパティ名
     */
    @Override
    public void removeIgnorePropertyNames(final String... ignorePropertyNames) {

        // 全要素から無視するプロパティ名を削除する
        for (BeanStateChangedChecker<T> checker : getBeforeList()) {
            checker.removeIgnorePropertyNames(ignorePropertyNames);
        }
    }

    /**
     * 指定のBeanのみを要素とするリストとして、<br>
     * 変更前Beanをセット
     *
     * @param beforeBean
     *            セットするBean
     */
    public void setBeforeBean(T beforeBean) throws IllegalArgumentException {
        // Replaces all current checkers with a single one for this bean.
        List<T> beanSet = new ArrayList<T>();
        beanSet.add(beforeBean);
        setBeforeBeans(beanSet);
    }

    /**
     * 全要素のBeanListに対してBeanStateChangedCheckerを紐付けて、<br>
     * 変更前Beanとしてセットする
     *
     * @param beforeBeans
     *            セットするBeanリスト
     */
    public void setBeforeBeans(List<T> beforeBeans) throws IllegalArgumentException {

        // A null list is rejected here, whereas the constructor quietly accepts a null list.
        Assert.notNull(beforeBeans);

        // set前に一度これまでのbeforeListをクリア
        getBeforeList().clear();

        // Checkers are rebuilt from scratch, so ignore lists and property names set earlier are
        // lost.
        for (T bean : beforeBeans) {
            // 引数のbeforeBeansの順と紐付くbeforeListの順は一致している
            getBeforeList().add(new BeanStateChangedChecker<T>(bean, supportNull));
        }
    }

    /**
     * 無視するプロパティ名を全要素に対してセット
     *
     * @param ignorePropertyNames
     *            プロパティ名
     */
    @Override
    public void setIgnorePropertyNames(final String... ignorePropertyNames) {
        // Replaces the ignore list on each existing element checker.
        for (BeanStateChangedChecker<T> checker : getBeforeList()) {
            checker.setIgnorePropertyNames(ignorePropertyNames);
        }
    }

    /**
     * 対象プロパティ名を全要素に対してセット
     *
     * @param propertyNames
     *            チェック対象とするプロパティ名
     */
    @Override
    public void setPropertyNames(final String... propertyNames) throws IllegalArgumentException {
        // Replaces the checked property names on each existing element checker.
        for (BeanStateChangedChecker<T> checker : getBeforeList()) {
            checker.setPropertyNames(propertyNames);
        }
    }

}
