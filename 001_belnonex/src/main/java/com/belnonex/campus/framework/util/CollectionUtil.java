package com.belnonex.campus.framework.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * コレクション系関連処理クラス。
 */
public final class CollectionUtil {

    /**
     * インスタンス化禁止。
     */
    private CollectionUtil() {
        // do nothing
    }

    /**
     * コレクションから、指定した順序目に該当するオブジェクトを返す。<BR>
     * 指定位置がコレクションの要素数以上の場合は最後の要素を、コレクションが空の場合はnullを返す。<BR>
     * <BR>
     * 
     * @param <T> コレクション内のクラス
     * @param col 指定するコレクション
     * @param pos 取得する順序(0オリジン)
     * @return 該当するオブジェクト
     */
    public static <T> T index(final Collection<T> col, final int pos) {

        int i = 0;
        T object = null;

        for (final Iterator<T> iterator = col.iterator(); iterator.hasNext();) {

            object = iterator.next();

            if (i == pos) {
                // 指定した位置に到達したら抜ける
                break;
            }
            i++;
        }

        return object;
    }

    /**
     * コレクション(collection1)に対し、コレクション2(collection2)を引いた結果を返す。<BR>
     * 引数のコレクションは変更せず、新しいArrayListのオブジェクトを生成する。<BR>
     * <BR>
     * 
     * @param <T> コレクション内の型
     * @param collection1 元のコレクション
     * @param collection2 引くコレクション
     * @return collection1からcollection2を引いた結果を格納したcollection
     */
    public static <T> List<T> subtract(final Collection<T> collection1, final Collection<T> collection2) {

        final List<T> list = new ArrayList<T>(collection1);

        for (final Iterator<T> it = collection2.iterator(); it.hasNext();) {

            T obj = it.next();
            T hit = find(list, obj);
            list.remove(hit);
        }

        return list;
    }

    /**
     * collectionからtargetと等しいオブジェクトを取得する。<BR>
     * <BR>
     * 
     * @param <T> コレクションに格納するオブジェクトタイプ
     * @param collection 指定するコレクション
     * @param target ターゲットとするオブジェクト
     * @return 存在するオブジェクト(存在しない = null)
     */
    public static <T> T find(final Collection<T> collection, final T target) {

        Assert.notNull(collection, "collectionにnullを指定することはできません");
        Assert.notNull(target, "targetにnullを指定することはできません");

        if (collection != null) {
            for (final Iterator<T> iterator = collection.iterator(); iterator.hasNext();) {
                T obj = iterator.next();

                if (target.equals(obj)) {
                    return obj;
                }
            }
        }

        return null;
    }

    /**
     * コレクションの要素をフィルタリングする。<BR>
     * 引数のフィルタオブジェクトの{@link Filter#accept}で受け入れ可能と判定された要素のみ残す。<BR>
     * 
     * @param <T> コレクションに格納するオブジェクトタイプ
     * @param collection フィルタリング対象のコレクション(結果の格納先)
     * @param filter フィルタオブジェクト
     */
    public static <T> void filter(final Collection<T> collection, final Filter<T> filter) {
        Assert.notNull(collection, "collectionにnullを指定することはできません");
        Assert.notNull(filter, "filterにnullを指定することはできません");

        final Iterator<T> iter = collection.iterator();
        while (iter.hasNext()) {
            final T item = iter.next();
            if (!filter.accept(item)) {
                iter.remove();
            }
        }
    }

    /**
     * コレクションが空か?
     * 
     * @param <T> コレクションに格納するオブジェクトタイプ
     * @param collection コレクション
     * @return trueの場合はnullもしくは空。その他はfalse
     */
    public static <T> boolean isEmpty(final Collection<T> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    /**
     * コレクションが空でないか?
     * 
     * @param <T> コレクションに格納するオブジェクトタイプ
     * @param collection コレクション
     * @return nullもしくは空の場合false, その他の場合はtrue
     */
    public static <T> boolean notEmpty(final Collection<T> collection) {
        return !CollectionUtils.isEmpty(collection);
    }

    /**
     * コピー元のコレクション(src)の要素をコピー先のコレクション(dest)に追加する。ただし、
     * コピーする要素はfilterでacceptされるものだけとする。
     * 
     * @param dest コピー先のコレクション
     * @param src コピー元のコレクション
     * @param filter フィルタオブジェクト
     */
    public static <T> void copy(Collection<T> dest, Collection<T> src, final Filter<T> filter) {
        Assert.notNull(dest, "destにnullを指定することはできません");
        Assert.notNull(src, "srcにnullを指定することはできません");
        Assert.notNull(filter, "filterにnullを指定することはできません");

        for (T item : src) {
            if (filter.accept(item)) {
                dest.add(item);
            }
        }
    }

    /**
     * 2つのコレクションを比較して要素が等しいか(重複要素も同じ個数でなければならない)。
     * 
     * @param collection1 コレクション1
     * @param collection2 コレクション2
     * @return collection1とcollection2の要素が等しい場合はtrue
     *         その他はfalse
     */
    public static <T> boolean isEqualCollection(final Collection<T> collection1, final Collection<T> collection2) {
        return CollectionUtils.isEqualCollection(collection1, collection2);
    }

}
