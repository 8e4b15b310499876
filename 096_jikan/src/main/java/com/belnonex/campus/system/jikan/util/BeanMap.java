/*
 * Presents a bean as a Map whose keys are dotted property paths, such as "a.b[0].c", and whose
 * values are read and written live on the bean through PropertyUtil. The keys are found once, by
 * walking the bean's getters, arrays, collections and map entries recursively. This walk fills
 * keyList on the first call to keySet or entrySet, and size returns 0 until then. Filters limit
 * the depth of a path and skip paths that repeat an upper name, and callers can add exclusions.
 * The compensatePropertyName hook lets subclasses rewrite a key before get, put and containsKey
 * use it.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainFilter;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Beanクラスの汎用Mapです。<br>
 * 
 * <pre>
 * 利用例:XXXBeanPanel.Xml(.Map)マッピング情報のMap化
 * （サービス呼び出しパラメータの作成にも利用可能）
 * </pre>
 * 
 * @param <T>
 *            Beanクラス
 */
public class BeanMap<T> implements Map<String, Object> {
	/** プロパティキーのリスト */
	private final List<String> keyList = new ArrayList<String>();

	/** Beanクラス */
	private final T bean;

	/** フィルター */
	private final ChainFilter<String> chainFilter = ChainFilter.create();

	/**
	 * コンストラクター。
	 * 
	 * @param bean
	 */
	public BeanMap(final T bean) {
		// The two built-in filters are always installed. Any filters passed to the other
		// constructors are added after them.
		this.bean = bean;

		// 階層は4階層まで（異常回避）
		chainFilter.add(new Filter<String>() {
			@Override
			public boolean accept(final String obj) {
				// Only dots are counted, so "a.b.c.d" (4 segments) is kept and "a.b.c.d.e" (5
				// segments) is dropped. Array indexes such as "[0]" do not add depth.
				return StringUtil.isEmpty(obj) ? true
						: obj.split("\\.").length < 5;
			}
		});

		// 上位階層と同名のプロパティ名は対象外（無限ループ回避）
		chainFilter.add(new Filter<String>() {
			@Override
			public boolean accept(final String obj) {
				if (StringUtil.isEmpty(obj)) {
					return true;
				}
				// The last segment is searched for as a substring of the path before it. So
				// "parent.child.parent" is dropped, and "abc.b" is dropped as well, because "abc"
				// contains "b".
				final String[] strings = obj.split("\\.");
				if (strings.length <= 1) {
					return true;
				}
				final String lastProperty = strings[strings.length - 1];
				// ↑
				// 最後以外のプロパティに同一名の項目が含まれない事を確認
				return (obj.substring(0, obj.length() - lastProperty.length()
						- 1).indexOf(lastProperty) < 0);
			}
		});
	}

	/**
	 * コンストラクター<br>
	 * （プロパティ除外用。無限ループ回避に指定）
	 * 
	 * @param bean
	 * @param exceptionNames
	 *            除外の指定をするプロパティ名
	 */
	public BeanMap(final T bean, final String... exceptionNames) {
		// Builds a filter that rejects any path containing one of the exception names anywhere,
		// because the dots in the pattern are optional. For example, "detail" drops both
		// "detail.x" and "details". The name is placed into the regular expression as it is.
		this(bean, new Filter<String>() {
			@Override
			public boolean accept(final String obj) {
				if (StringUtil.isEmpty(obj)) {
					return true;
				}
				boolean result = false;
				for (final String exceptionName : exceptionNames) {
					result |= obj.matches(String.format("%s%s%s",
							".*\\.?", exceptionName, "\\.?.*"));
				}
				return !result;
			}
		});
	}

	/**
	 * コンストラクター<br>
	 * （フィルター条件を指定する）
	 * 
	 * @param bean
	 * @param filters
	 *            フィルター条件（対象とする文字列: true, 除外される文字列：false）
	 */
	public BeanMap(final T bean, final Filter<String>... filters) {
		// The given filters are appended after the two built-in filters from the one-argument
		// constructor.
		this(bean);
		for (final Filter<String> filter : filters) {
			chainFilter.add(filter);
		}
	}

	/**
	 * Beanクラスのプロパティを解析します。
	 * 
	 * @param propertyName
	 * @param obj
	 */
	private void analyzeInstance(final String propertyName, final Object obj) {

		// The root call passes "", which skips filtering. When a path is rejected, nothing below
		// it is visited.
		if (StringUtil.notEmpty(propertyName) && !chainFilter.accept(propertyName)) {
			// プロパティ名が除外対象名の場合
			return;
		}

		// A null value still becomes a key, so properties that are unset at analysis time stay
		// addressable.
		if (obj == null) {
			// プロパティが参照なし
			keyList.add(propertyName);
			return;
		}

		// Each element gets an indexed key such as "items[0]". An empty array adds no keys.
		if (obj.getClass().isArray()) {
			// プロパティがArray型の場合
			for (int i = 0; i < Array.getLength(obj); i++) {
				analyzeInstance(String.format("%s[%d]", propertyName, i), Array
						.get(obj, i));
			}
		}

		else if (obj instanceof Collection) {
			// プロパティがCollection型の場合
			analyzeInstance(propertyName, ((Collection) obj).toArray(new Object[0]));
		}

		else if (obj instanceof Map) {
			// プロパティがMap型の場合
			for (final Entry entry : ((Set<Map.Entry>) ((Map) obj).entrySet())) {
				// A map entry's key becomes a path segment through String.valueOf, for example
				// "attrs.color".
				analyzeInstance(concat(".", propertyName, String.valueOf(entry
						.getKey())), entry.getValue());
			}
		}

		else if (obj.getClass().getName().startsWith("java")) {
			// プロパティがjava.XXのJavaの基本型の場合
			keyList.add(propertyName);
		}

		else {
			// プロパティがBeanの場合
			for (final Method method : getGetterMethods(obj.getClass())) {
				// プロパティ値を取得し下位の階層を解析する
				final String name = toPropertyName(method.getName());
				// concat skips the separator while the builder is still empty, so at the root,
				// concat(".", "", "name") gives "name" and not ".name".
				analyzeInstance(concat(".", propertyName, name), PropertyUtil
						.getProperty(obj, name, Object.class));
			}
		}
	}

	/**
	 * Getterメソッドを取得します。
	 * 
	 * @param cls
	 * @return Getterメソッドのリスト
	 */
	private Method[] getGetterMethods(final Class cls) {
		Assert.notNull(cls);

		final List<Method> methodList = new ArrayList<Method>();
		// Only public getters with no parameters whose names are "get", an uppercase letter and at
		// least one more character are taken. So "getX" and "isFlag" are not picked up.
		final Pattern pattern = Pattern.compile("^get[A-Z].+$");
		final Pattern exceptPattern = Pattern.compile("^getClass$");
		for (final Method method : cls.getMethods()) {

			if (method.getParameterTypes().length != 0) {
				// 引数がある場合は対象外
				continue;
			}

			if (exceptPattern.matcher(method.getName()).find()) {
				// "getClass"は対象外
				continue;
			}

			final Matcher matcher = pattern.matcher(method.getName());
			if (matcher.find()) {
				methodList.add(method);
			}
		}
		return methodList.toArray(new Method[0]);
	}

	/**
	 * メソッド名をプロパティ名に変換します。<br>
	 * get[A-Z].+参照メソッドの場合はプロパティ名に置き換えます。<br>
	 * （get[A-Z].+以外の参照メソッドはそのままの名称）
	 * 
	 * @param name
	 * @return プロパティ名
	 */
	private String toPropertyName(final String name) {
		// For example, "getCampusCd" becomes "campusCd". A name that does not match is returned
		// unchanged.
		final Pattern pattern = Pattern.compile("^get([A-Z].+)$");
		final Matcher matcher = pattern.matcher(name);
		if (matcher.find()) {
			return String
					.format("%s%s", matcher.group(1).substring(0, 1)
							.toLowerCase(), matcher.group(1).substring(1));
		}
		return name;
	}

	/**
	 * 複数の文字列を連結します。
	 * 
	 * @param delimiter
	 * @param strings
	 * @return 変換後の文字列
	 */
	private String concat(final String delimiter, final String... strings) {
		// Empty strings add nothing before the first real part, which is how the root prefix ""
		// drops out.
		if (strings == null) {
			return "";
		}
		final StringBuilder strBuilder = new StringBuilder();
		for (final String string : strings) {
			if (strBuilder.length() != 0) {
				// 文字列がの連結は区切り文字を挟む
				strBuilder.append(delimiter);
			}
			strBuilder.append(string);
		}
		return strBuilder.toString();
	}

	/**
	 * {@inheritDoc}<br>
	 * 未使用（例外が発生）
	 */
	@Override
	public void clear() {
		throw new UnsupportedOperationException();
	}

	/** {@inheritDoc} */
	@Override
	public boolean containsKey(final Object key) {
		// The key counts as present when reading it through PropertyUtil does not throw. Any
		// exception gives false, even if the value itself would be null.
		try {
			PropertyUtil.getProperty(getBean(), compensatePropertyName((String) key),
					Object.class);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * {@inheritDoc}<br>
	 * 未使用（例外が発生）
	 */
	@Override
	public boolean containsValue(final Object value) {
		throw new UnsupportedOperationException();

	}

	/** {@inheritDoc} */
	@Override
	public Set<Entry<String, Object>> entrySet() {
		// 解析結果を取得していない場合は解析を行う
		if (keyList.isEmpty()) {
			// The analysis runs only while keyList is empty. The keys therefore reflect the bean's
			// shape at the first call, and a bean that yields no keys is analysed again on every
			// call.
			analyzeInstance("", getBean());
		}
		return new AbstractSet<Entry<String, Object>>() {

			@Override
			public Iterator<Entry<String, Object>> iterator() {
				return new Iterator<Entry<String, Object>>() {
					private final Iterator<String> keyIterator = keyList
							.iterator();

					@Override
					public boolean hasNext() {
						return keyIterator.hasNext();
					}

					@Override
					public Entry<String, Object> next() {
						return new Entry<String, Object>() {
							// The key is taken when next() builds the entry, so each next()
							// advances the shared key iterator exactly once.
							private final String key = keyIterator.next();

							@Override
							public String getKey() {
								return key;
							}

							@Override
							public Object getValue() {
								// 階層が深いプロパティへ対応するため例外は起因しない
								return PropertyUtil.getProperty(getBean(), key,
										Object.class, true);
							}

							@Override
							public Object setValue(final Object value) {
								// 階層が深いプロパティへ対応するため例外は起因しない
								PropertyUtil.setProperty(getBean(), key, value,
										true);
								// Returns null, not the previous value as the Map contract
								// describes.
								return null;
							}
						};
					}

					/**
					 * 例外となります。<br>
					 * 未使用（例外が発生）
					 */
					@Override
					public void remove() {
						throw new UnsupportedOperationException();
					}

				};
			}

			/** {@inheritDoc} */
			@Override
			public int size() {
				return keyList.size();
			}

		};
	}

	/** {@inheritDoc} */
	@Override
	public Object get(final Object key) {
		// 例外は起因しない
		return PropertyUtil.getProperty(getBean(), compensatePropertyName((String) key),
				Object.class, true);
	}

	/**
	 * {@inheritDoc}<br>
	 * エレメントの有無はチェックしません（常にfalse）。<br>
	 * ※未使用要求もあるため
	 */
	@Override
	public boolean isEmpty() {
		// Returns false even when the bean yields no keys.
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public Set<String> keySet() {
		// 解析結果を取得していない場合は解析を行う
		if (keyList.isEmpty()) {
			analyzeInstance("", getBean());
		}
		return new AbstractSet<String>() {

			@Override
			public Iterator<String> iterator() {
				return keyList.iterator();
			}

			@Override
			public int size() {
				return keyList.size();
			}

		};
	}

	/** {@inheritDoc} */
	@Override
	public Object put(final String key, final Object value) {
		// 例外は起因しない
		PropertyUtil.setProperty(getBean(), compensatePropertyName(key), value,
				true);
		// The key is rewritten by compensatePropertyName before it is written, and null is
		// returned in place of the previous value.
		return null;
	}

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public void putAll(final Map<? extends String, ? extends Object> map) {
		// A BeanMap source is copied through PropertyUtil.copyPartOfProperty with no exclusions.
		// Any other map is written entry by entry through put, so its keys are rewritten by
		// compensatePropertyName.
		if (map instanceof BeanMap) {
			PropertyUtil.copyPartOfProperty(getBean(), map, new String[0]);
		} else {
			for (final Entry<? extends String, ? extends Object> entry : map
					.entrySet()) {
				put(entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * {@inheritDoc}<br>
	 * 未使用（例外が発生）
	 */
	@Override
	public Object remove(final Object key) {
		throw new UnsupportedOperationException();
	}

	/** {@inheritDoc} */
	@Override
	public int size() {
		// Returns 0 until keySet or entrySet has run the analysis.
		return keyList.size();
	}

	/**
	 * {@inheritDoc}<br>
	 * 未使用（例外が発生）
	 */
	@Override
	public Collection<Object> values() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Beanクラスを取得します。
	 * 
	 * @return
	 */
	protected final T getBean() {
		return bean;
	}

	/*
	 * コードのプロパティを補正します。
	 */
	protected String compensatePropertyName(final String propertyName) {
		// Returns the name unchanged. Subclasses override this to redirect keys, as CodeMap does
		// for properties of a Code.
		return propertyName;
	}
}
