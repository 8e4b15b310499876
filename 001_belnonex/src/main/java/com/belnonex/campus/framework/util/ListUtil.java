/*
 * Static helpers that combine, test, replace, slice and split lists, with null handled differently
 * per method. sum and nullToEmpty treat a null list as empty. copy and split reject null through
 * Assert checks before touching their inputs. page and split both cut ranges with subList, but
 * page copies the range into a new ArrayList while split keeps the subList views themselves.
 */
package com.belnonex.campus.framework.util;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>概要: リスト操作用のユーティリティクラスです。</p>
 */
public final class ListUtil {

    /**
     * 本クラスはユーティリティクラスなのでprivate宣言します。
     */
    private ListUtil() {

    }

    /**
     * 複数のリストを合算して新しく返却します。
     * @param <T> リスト内のオブジェクトの型
     * @param list1 リスト
     * @param list2 リスト
     * @return 複数リストを合算したリスト
     */
    public static <T> List<T> sum(List<? extends T> list1, List<? extends T> list2) {
        // A new list is built on every call, so the result is never one of the arguments, even
        // when both are null.
        List<T> resultList = new ArrayList<T>();

        if (list1 == null) {
            if (list2 == null) {
                return resultList;
            } else {
                for (T t : list2) {
                    resultList.add(t);
                }
            }
        } else {
            if (list2 == null) {
                for (T t : list1) {
                    resultList.add(t);
                }
            } else {
                // list1's elements come before list2's; for example [a] and [b, c] give [a, b, c].
                for (T t : list1) {
                    resultList.add(t);
                }
                for (T t : list2) {
                    resultList.add(t);
                }
            }

        }
        return resultList;
    }

    /**
     * リストの中身が空であるかを調べます。
     * 
     * @param <T>
     * @param list
     * @return 空の場合はtrue
     */
    public static <T> boolean isEmpty(List<T> list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * リストの中身が空でないことを調べます。trueはリストの中身あり。
     * 
     * @param <T>
     * @param list
     * @return 空でない場合はtrue
     */
    public static <T> boolean notEmpty(List<T> list) {
        return !isEmpty(list);
    }

    /**
     * 指定したリストの中身を削除し、新しい要素を追加します。
     * 
     * @param <T>
     * @param dist
     *            追加先リスト
     * @param src
     *            追加要素を格納したリスト
     * @return 引数1
     */
    public static <T> List<T> copy(List<T> dist, List<T> src) {
        // Both checks run before clear, so a rejected call leaves dist unchanged.
        Assert.notNull(dist, "dist\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");//[MSG]dist\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093
        Assert.notNull(src, "src\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");//[MSG]src\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093
        // Clearing first makes dist hold exactly src's elements afterwards, in src's order, and
        // the same dist instance is returned.
        dist.clear();
        dist.addAll(src);
        return dist;
    }

    /**
     * 指定したリストがnullまたは空だった場合、新しい空のリストを返却します。
     * 
     * @param <T>
     *            型パラメータ
     * @param list
     *            リスト
     * @return 空リスト、または指定したリスト
     */
    public static <T> List<T> nullToEmpty(List<T> list) {
        // Null and empty inputs both get a fresh ArrayList, so an empty argument is not returned
        // as itself; a non-empty list is returned as the same instance.
        if (isEmpty(list)) {
            return new ArrayList<T>();
        }
        return list;
    }

    /**
     * 検索件数の範囲（開始位置・最大件数）に当たる要素を新しいリストで返します。
     * @param <T> リストの型
     * @param list リスト
     * @param firstResult 開始位置（nullなら先頭から）
     * @param maxResults 最大件数（nullなら最後まで）
     * @return 範囲の要素のリスト
     */
    public static <T> List<T> page(List<T> list, Integer firstResult, Integer maxResults) {
        // Both ends are capped at list.size(); for size 10, firstResult 8 and maxResults 5, from
        // is 8 and to is min(13, 10) = 10, giving elements 8 and 9.
        int from = firstResult == null ? 0 : Math.min(firstResult.intValue(), list.size());
        int to = maxResults == null ? list.size() : Math.min(from + maxResults.intValue(), list.size());
        // Copying the subList view makes the result independent of later changes to list.
        return new ArrayList<T>(list.subList(from, to));
    }

    /**
     * 指定された大量リストを指定された件数以下のリストに分割し、再度格納します。
     * @param <T> リストの型
     * @param list 分割したいリスト
     * @param count 指定件数
     * @return 複数のリストを格納したリスト
     * @throws IllegalArgumentException 引数がnull又はcountが0以下の場合
     */
    public static <T> List<List<T>> split(List<T> list, int count) throws IllegalArgumentException {
        Assert.notNull(list, "list\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");//[MSG]list\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093
        Assert.isTrue(count > 0, "count\u306f0\u3088\u308a\u3082\u5927\u304d\u3044\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059");//[MSG]count\u306f0\u3088\u308a\u3082\u5927\u304d\u3044\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059

        List<List<T>> resultList = new ArrayList<List<T>>();

        // 開始indexと終了index
        int fromIndex = 0;
        int toIndex = 0;
        // The first chunk ends at count, or at the list's end when the list is shorter than count.
        if (count <= list.size()) {
            toIndex = count;
        } else {
            toIndex = list.size();
        }
        while (true) {
            // リスト追加
            if (fromIndex < toIndex) {
                // Each chunk is a subList view over the input list, not a copy.
                List<T> subList = list.subList(fromIndex, toIndex);
                resultList.add(subList);
            }

            // 終了判定
            if (toIndex == list.size()) {
                break;
            }

            // 再計算
            fromIndex = toIndex;
            // For size 5 and count 2, the chunks are [0,2), [2,4) and [4,5); the last end is
            // capped to the size, which ends the loop on the next pass.
            toIndex = fromIndex + count;
            if (toIndex > list.size()) {
                toIndex = list.size();
            }

        }
        return resultList;
    }
}
