package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * UTクラス。<br>
 * Collectionのユーティリティを定義する。
 * 
 * 
 */
public final class CollectionUtil {

	/**
	 * privateコンストラクタ
	 */
	private CollectionUtil() {
	}

	/**
	 * Collectionの比較演算子。<br>
	 * 
	 * @param col1
	 * @param col2
	 * @return
	 */
	public static final <E> boolean equals(final Collection<E> col1,
			final Collection<E> col2) {
		// Goes through evaluateCompare with no property name. Two nulls are equal and one null is
		// not. Otherwise the collections are compared as Comparable if either one is, else by
		// their String.valueOf forms, which follow iteration order.
		return EvaluationUtil.evaluateEqual(col1, col2);
	}

	/**
	 * プロパティの値を結合する。<br>
	 * 例：key=value
	 * 
	 * @param target
	 * @param propertyNames
	 * @return
	 */
	public static final <E> String concatProperty(final E target,
			final String... propertyNames) {
		// 引数 : 必須チェック
		Assert.notNull(target);
		Assert.notNull(propertyNames);
		// str : "key=value,key=value,key=value"
		final StringBuilder strBuilder = new StringBuilder();
		// Pairs follow the argument order, and an empty propertyNames gives "".
		for (String propertyName : propertyNames) {
			// Each pair contains "=", so the builder is empty only before the first pair. This
			// puts commas only between pairs, e.g. "a=1,b=2".
			if (strBuilder.length() != 0) {
				// 先頭以外はカンマで連結
				strBuilder.append(",");
			}
			strBuilder
					.append(String.format("%s=%s", propertyName,
							PropertyUtil.getProperty(target, propertyName,
									Object.class)));
		}
		return strBuilder.toString();
	}

	/**
	 * KubunTypeの配列をindexOfするメソッドを提供する。<br>
	 * 
	 * @param target
	 * @param array
	 * @return
	 */
	public static final int indexOf(final String target, final Kubun[] array) {
		// 引数 : 必須チェック
		Assert.notNull(array);
		for (int index = 0; index < array.length; index++) {
			if (array[index].valueEquals(target)) {
				return index;
			}
		}
		return -1;
	}

	/**
	 * 配列内をチェックして、渡された値が含まれているかをチェックするメソッドを提供する。<br>
	 * Genericsにより、同じ型の場合にのみ、リクエストを受け付ける。
	 * 
	 * @param <E>
	 *            型定数
	 * @param target
	 *            対象オブジェクト
	 * @param array
	 *            配列
	 * @return 配列内をチェックした結果の索引値。<br>
	 *         但し、見つからない場合は、 -1
	 */
	public static final <E> int indexOf(final E target, final E[] array) {
		// target must not be null. The first equal element wins, and -1 means none matched.
		for (int index = 0; index < array.length; index++) {
			if (target.equals(array[index])) {
				return index;
			}
		}
		return -1;
	}

	/**
	 * Keeps the array elements that equal none of elements, in array order. A null element matches
	 * only null.
	 */
	public static final <E> List<E> excludeList(final E[] array,
			final E... elements) {
		Assert.notNull(elements);
		return filteringList(array, new Filter<E>() {

			@Override
			public boolean accept(final E obj) {
				return !isAnyEuqals(obj, elements);
			}

		});
	}

	/**
	 * Setをフィルタリングして、新しい Set インスタンスを生成する。
	 * 
	 * @param set
	 * @param filter
	 * @return
	 */
	public static final <E> Set<E> filteringSet(final Set<E> set,
			final Filter<E> filter) {
		Assert.notNull(set);
		Assert.notNull(filter);

		// A TreeSet orders by natural ordering. Elements must therefore be mutually Comparable,
		// elements that compare as 0 collapse into one, and the result order can differ from the
		// source set.
		final Set<E> result = new TreeSet<E>();
		for (E e : set) {
			if (filter.accept(e)) {
				result.add(e);
			}
		}
		return result;
	}

	/**
	 * 配列をフィルタリングして、 List インスタンスを生成する。
	 * 
	 * @param array
	 * @param filter
	 * @return
	 */
	public static final <E> List<E> filteringList(final E[] array,
			final Filter<E> filter) {
		Assert.notNull(array);
		Assert.notNull(filter);

		// Keeps source order in a new list and leaves the array untouched.
		final List<E> result = new ArrayList<E>();
		for (E e : array) {
			if (filter.accept(e)) {
				result.add(e);
			}
		}
		return result;
	}

	/**
	 * Listをフィルタリングして、 List インスタンスを生成する。
	 * 
	 * @param list
	 * @param filter
	 * @return
	 */
	public static final <E> List<E> filteringList(final List<E> list,
			final Filter<E> filter) {
		Assert.notNull(list);
		Assert.notNull(filter);

		// Keeps source order in a new list and leaves the source list untouched.
		final List<E> result = new ArrayList<E>();
		for (E e : list) {
			if (filter.accept(e)) {
				result.add(e);
			}
		}
		return result;
	}

	/**
	 * 配列をListに変換する。
	 * 
	 * @param elements
	 * @return
	 */
	public static final <E> List<E> toList(final E... elements) {
		// This is a read-only view over the array, not a copy. Later writes to the array show
		// through, and add or set throw UnsupportedOperationException. A null array acts as an
		// empty list.
		return new AbstractList<E>() {

			@Override
			public E get(int index) {
				return elements == null ? null : elements[index];
			}

			@Override
			public int size() {
				return elements == null ? 0 : elements.length;
			}
		};
	}

	/**
	 * 配列のすべての要素がnullかどうか。
	 * 
	 * @param elements
	 * @return
	 */
	public static final <E> boolean isAllNull(final E... elements) {
		return isAllNull(toList(elements));
	}

	/**
	 * Collection内のすべての要素がnullかどうか。
	 * 
	 * @param collection
	 * @return
	 */
	public static final <E> boolean isAllNull(final Collection<E> collection) {
		Assert.notNull(collection);
		// An empty collection gives true, and every element is visited with no early exit.
		boolean result = true;
		for (E element : collection) {
			result &= element == null;
		}
		return result;
	}

	/**
	 * Collection内の要素が順序不同の内容一致かどうか<br>
	 * 
	 * @param col1
	 * @param col2
	 * @return
	 */
	public static final <E> boolean isAllEqualsInNoParticularOrder(final Collection<E> col1,
			final Collection<E> col2) {
		// col1, col2 : null check
		if (col1 == null && col2 == null) {
			// Two nulls count as equal, and one null counts as unequal.
			return true;
		} else if (col1 == null || col2 == null) {
			return false;
		}

		// col1 : size() check
		if (col1.size() != col2.size()) {
			return false;
		}

		// isAll
		for (E element : col1) {
			// Each element of col1 is looked up in col2 by equals.
			if (!isAnyEuqals(element, col2)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Collection内の要素すべてが同じ値かどうか。
	 * 
	 * @param target
	 * @param collection
	 * @return
	 */
	public static final <E> boolean isAllEquals(final Object target,
			final Collection<E> collection) {
		Assert.notNull(collection);
		if (target == null) {
			// A null target means every element must be null.
			return isAllNull(collection);
		}
		boolean result = true;
		for (E element : collection) {
			result &= target.equals(element);
		}
		return result;
	}

	/**
	 * 配列にnullが含まれているかどうか。
	 * 
	 * @param elements
	 * @return
	 */
	public static final <E> boolean containsNull(final E... elements) {
		return containsNull(toList(elements));
	}

	/**
	 * Collectionにnullが含まれているかどうか。
	 * 
	 * @param collection
	 * @return
	 */
	public static final <E> boolean containsNull(final Collection<E> collection) {
		Assert.notNull(collection);
		// An empty collection gives false.
		boolean result = false;
		for (E element : collection) {
			result |= element == null;
		}
		return result;
	}

	/**
	 * Collectionの一部に含まれるかどうか。
	 * 
	 * @param col1
	 * @param col2
	 * @return
	 */
	public static final <E> boolean isAnyEuqals(final Collection<E> col1,
			final Collection<E> col2) {
		Assert.notNull(col1);
		Assert.notNull(col2);

		// True when at least one element of col1 occurs in col2, so an empty col1 gives false.
		boolean result = false;
		for (E element : col1) {
			result |= isAnyEuqals(element, col2);
		}
		return result;
	}

	/**
	 * Collectionの一部に含まれるかどうか。
	 * 
	 * @param target
	 * @param elements
	 * @return
	 */
	public static final <E> boolean isAnyEuqals(final E target,
			final E... elements) {
		// A null elements array acts as empty, so nothing matches.
		return isAnyEuqals(target, toList(elements));
	}

	/**
	 * Collectionの一部に含まれるかどうか。
	 * 
	 * @param target
	 * @param collection
	 * @return
	 */
	public static final <E> boolean isAnyEuqals(final E target,
			final Collection<E> collection) {
		Assert.notNull(collection);
		if (target == null) {
			return containsNull(collection);
		}
		boolean result = false;
		for (E element : collection) {
			result |= target.equals(element);
		}
		return result;
	}

	/**
	 * Collectionの一部に含まれるかどうか ・ 大文字小文字を区別しない。
	 * 
	 * @param array1
	 * @param array2
	 * @return
	 */
	public static final boolean isAnyEuqalsIgnoreCase(final String[] array1,
			final String[] array2) {
		return isAnyEuqalsIgnoreCase(toList(array1), toList(array2));
	}

	/**
	 * Collectionの一部に含まれるかどうか ・ 大文字小文字を区別しない。
	 * 
	 * @param col1
	 * @param col2
	 * @return
	 */
	public static final boolean isAnyEuqalsIgnoreCase(
			final Collection<String> col1, final Collection<String> col2) {
		Assert.notNull(col1);
		Assert.notNull(col2);

		boolean result = false;
		for (String element : col1) {
			result |= isAnyEuqalsIgnoreCase(element, col2);
		}
		return result;
	}

	/**
	 * Collectionの一部に含まれるかどうか ・ 大文字小文字を区別しない。
	 * 
	 * @param target
	 * @param elements
	 * @return
	 */
	public static final boolean isAnyEuqalsIgnoreCase(final String target,
			final String... elements) {
		return isAnyEuqalsIgnoreCase(target, toList(elements));
	}

	/**
	 * Collectionの一部に含まれるかどうか ・ 大文字小文字を区別しない。
	 * 
	 * @param target
	 * @param collection
	 * @return
	 */
	public static final boolean isAnyEuqalsIgnoreCase(final String target,
			final Collection<String> collection) {
		Assert.notNull(collection);
		if (target == null) {
			// A null target matches only null elements. equalsIgnoreCase(null) is false, so a
			// non-null target never matches a null element.
			return containsNull(collection);
		}
		boolean result = false;
		for (String element : collection) {
			result |= target.equalsIgnoreCase(element);
		}
		return result;
	}

	/**
	 * すべて空文字かどうか
	 * 
	 * @param strings
	 * @return
	 */
	public static final boolean isAllEmpty(final String... strings) {
		Assert.notNull(strings);
		// An empty array gives true.
		boolean result = true;
		for (String str : strings) {
			result &= StringUtil.isEmpty(str);
		}
		return result;
	}

	/**
	 * すべて空文字ではないかどうか
	 * 
	 * @param strings
	 * @return
	 */
	public static final boolean notAllEmpty(final String... strings) {
		Assert.notNull(strings);
		// True only when every string passes notEmpty. One failing string makes it false, and an
		// empty array gives true.
		boolean result = true;
		for (String str : strings) {
			result &= StringUtil.notEmpty(str);
		}
		return result;
	}

	/**
	 * 条件付きリスト追加
	 * 
	 * @param collection
	 * @param element
	 * @param condition
	 */
	public static final <E> void addCondition(final Collection<E> collection,
			final E element, final boolean condition) {
		Assert.notNull(collection);
		if (condition) {
			collection.add(element);
		}
	}
	
	/**
	 * Collectionが空か否かを判定します。
	 * nullの場合は空と判定します。
	 *
	 * @param collection コレクション
	 * @return true:空
	 * @see Collection#isEmpty()
	 */
	public static <E> boolean isEmpty(final Collection<E> collection) {
		// null counts as empty.
		return collection == null || collection.isEmpty();
	}

}
