package com.belnonex.campus.framework.dao.jdbc;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.BeanPropertyAccessException;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * クエリ文字列から{@link PreparedStatement}を生成する機能を提供するクラスです。
 * <p>
 * このクラスではクエリ文字列を置換文字列付きで扱い、 その置換文字列へ設定する値を引数で渡すことで{@link PreparedStatement}を生成します。
 * </p>
 * <p>
 * このクラスは以下で構築されます。
 * <ol>
 * <li>{@link PreparedStatement}のクエリ文字列</li>
 * </ol>
 * </p>
 * <p>
 * このクエリ文字列は置換文字列を{} (中括弧) で指定します。以下にクエリ文字列の例を示します。
 * </p>
 *
 * <pre>
 * select col_a, col_b from test where column_a = { param } and column_c=
 * {param2}
 * </pre>
 *
 */
public class PreparedStatementHelper {

	/** ロガー。 */
	private static final Logger logger = Logger.getLogger(PreparedStatementHelper.class);
	/** 変数バインドに利用する文字列。 */
	private static final String BIND_STRING = "?";
	/** 置換可能な変数を管理するマップ。 */
	private final Map<String, Object> parameterMap = new HashMap<String, Object>();
	/** 置換可能な変数名を管理するリスト。 */
	private final List<String> parameterNameList = new ArrayList<String>();
	/** 置換可能な変数の取得順に値を管理するリスト。 */
	private final List<Object> parameterList = new ArrayList<Object>();
	/** 動的に構築される動的SQLの元になるテンプレート。 */
	private final String query;

	/**
	 * クエリ文字列を元にヘルパーを構築します。
	 *
	 * @param query
	 *            クエリ文字列
	 */
	public PreparedStatementHelper(String query) {
		this.query = query;

		Assert.notNull(query, "queryにnullを指定することはできません");

		// Names are collected in order of appearance, and a repeated name is listed once per
		// occurrence. The list is fixed here, so set() accepts only these names.
		Matcher matcher = createParameterMatcher(query);
		logger.debug("置換チェック[%s]", query);
		while (matcher.find()) {
			parameterNameList.add(getMatchedParameterName(matcher));
		}
		logger.info("完了[query=%s,params=%s]", this.query, parameterNameList);
	}

	/**
	 * クエリ文字列に対してバインド可能な変数を抽出するためのパターンを生成します。
	 *
	 * @param query
	 *            クエリ文字列
	 * @return パターンに一致するキーを取得可能なオブジェクト
	 */
	private Matcher createParameterMatcher(String query) {
		// The match is non-greedy and needs at least one character, so "{a} and {b}" gives two
		// matches and "{}" gives none. Spaces inside the braces stay part of the name.
		Pattern pattern = java.util.regex.Pattern.compile("\\{.+?\\}");
		Matcher matcher = pattern.matcher(query);
		return matcher;
	}

	/**
	 * 引数で指定された正規表現によって一致した文字列から中括弧を取り除きます。
	 *
	 * @param matcher
	 *            正規表現
	 * @return 中括弧を除いた値
	 */
	private String getMatchedParameterName(Matcher matcher) {
		String matchStr = matcher.group();
		assert matchStr.charAt(0) == '{';
		assert matchStr.charAt(matchStr.length() - 1) == '}';
		// Strips only the outer braces: "{id}" becomes "id" and "{ id }" becomes " id ".
		return matchStr.substring(1, matchStr.length() - 1);
	}

	/**
	 * 置換文字列をルールに従って変数バインド可能なSQLへ変換します。
	 *
	 * @return 変換後のクエリ
	 */
	protected String compileQuery() {
		Assert.notNull(getQuery(), "queryにnullを指定することはできません");

		// Values are rebuilt on every compile so that their order matches the "?" marks written in
		// this pass.
		parameterList.clear();
		Matcher matcher = createParameterMatcher(getQuery());
		StringBuffer sb = new StringBuffer();
		logger.debug("置換チェック[%s]", this.getQuery());
		while (matcher.find()) {
			String matchStr = getMatchedParameterName(matcher);
			logger.debug("置換対象文字列[置換前=%s,置換後=%s]", matchStr, BIND_STRING);

			// A name that was never set yields null and is bound as a single "?" with a null
			// value.
			Object value = parameterMap.get(matchStr);
			// 配列またはList、Setは対応する
			if (value != null && value.getClass().isArray()) {
				bindArrayValue((Object[]) value, sb, matcher);
			} else if (value != null && value instanceof Iterable) {
				bindIterableValue((Iterable<Object>) value, sb, matcher);
			} else {
				// 単一変数の場合
				matcher.appendReplacement(sb, BIND_STRING);
				parameterList.add(value);
			}
		}
		matcher.appendTail(sb);
		String result = sb.toString();
		logger.debug("置換完了[before=%s,after=%s]", getQuery(), result);
		return result;
	}

	/**
	 * 配列をバインドする。
	 *
	 * @param values
	 *            値
	 * @param queryBuffer
	 *            クエリを保持する文字列バッファ
	 * @param matcher
	 *            正規表現パターン
	 */
	private void bindArrayValue(Object[] values, StringBuffer queryBuffer, Matcher matcher) {

		bindIterableValue(Arrays.asList(values), queryBuffer, matcher);
	}

	/**
	 * Iterable(例えばListやSet)をバインドする。
	 *
	 * @param iterableValue
	 *            値
	 * @param queryBuffer
	 *            クエリを保持する文字列バッファ
	 * @param matcher
	 *            正規表現パターン
	 */
	private void bindIterableValue(Iterable<Object> iterableValue, StringBuffer queryBuffer, Matcher matcher) {

		List<String> bindStringList = new ArrayList<String>();
		for (Object value : iterableValue) {
			bindStringList.add(BIND_STRING);
			parameterList.add(value);
		}
		// Each element adds one "?" and one value, so the list [1, 2, 3] becomes "?,?,?" with
		// three values. An empty collection replaces the placeholder with nothing and adds no
		// values.
		matcher.appendReplacement(queryBuffer, StringUtil.collectionToDelimitedList(bindStringList, ","));
	}

	/**
	 * 動的クエリの生成に必要な変数名のリストを取得します。
	 *
	 * @return 生成されたクエリに必要な変数名一覧
	 */
	protected List<String> getParameterNameList() {
		// This is a read-only view, not a copy.
		return Collections.unmodifiableList(this.parameterNameList);
	}

	/**
	 * クエリ生成に必要な変数の値をオブジェクトのプロパティから設定します。
	 * <p>
	 * 該当するプロパティが見つからない変数はスキップされます。
	 * </p>
	 *
	 * @param obj
	 *            クエリ生成時に必要なプロパティが含まれているオブジェクト
	 */
	public void setParameters(Object obj) {
		for (String name : this.parameterNameList) {
			try {
				// A property that cannot be read leaves any value already set for that name
				// unchanged.
				Object value = PropertyUtil.getProperty(obj, name, Object.class, false);
				set(name, value);
			} catch (BeanPropertyAccessException e) {
				logger.debug("プロパティ[%s]が見つかりません。スキップします。", name);
				continue;
			}
		}
	}

	/**
	 * クエリ生成に必要な変数の値をマップから設定します。
	 * <p>
	 * マップにキーが含まれていない変数は設定されません。
	 * </p>
	 *
	 * @param paramsMap
	 *            クエリ生成時に必要な情報が含まれているマップ
	 */
	public void setParametersMap(Map<String, Object> paramsMap) {
		for (String key : this.parameterNameList) {
			// containsKey lets a key mapped to null set null. A name absent from the map keeps its
			// earlier value.
			if(paramsMap.containsKey(key)){
				set(key, paramsMap.get(key));
			}
		}
	}

	/**
	 * 動的なクエリを生成するにあたって、検索パラメータを設定します。
	 * <p>
	 * このメソッドはクエリ文字列に定義された可変の検索パラメータを設定する必要があります。
	 * このメソッドを使用して{@link #createPreparedStatement(Connection)}を呼ぶ前に
	 * 検索条件を設定してください。
	 * </p>
	 * <p>
	 * クエリの組み立て時点で値の指定が不要な変数は{@link #setParametersMap(Map)}もしくは
	 * {@link #setParameters(Object)}を使用して設定します。
	 * </p>
	 *
	 * @param name
	 *            クエリ文字列に定義された可変の検索パラメータ名
	 * @param value
	 *            指定する検索条件の値
	 *
	 * @throws IllegalArgumentException
	 *             存在しない名称が指定された場合
	 */
	public void set(String name, Object value) throws IllegalArgumentException {

		// The name must equal the text between the braces exactly, including any spaces.
		if (this.parameterNameList.contains(name)) {
			this.parameterMap.put(name, value);
		} else {
			logger.fatal("指定された名称でバインド可能な変数が定義されていません[name=%s,value=%s]", name, value);
			logger.fatal("バインド可能な変数[%s]", this.parameterNameList);
			throw new IllegalArgumentException(String.format("指定された名称でバインド可能な変数が定義されていません[name=%s,value=%s]", name, value));
		}
	}

	/**
	 * 置換前のクエリを取得します。
	 *
	 * @return 置換前のクエリ文字列
	 */
	public String getQuery() {
		return query;
	}

	/**
	 * 生成されたクエリに設定される変数の出現順を取得します。
	 *
	 * @return 変数の出現順
	 */
	protected List<Object> getParameterList() {
		return Collections.unmodifiableList(parameterList);
	}

	/**
	 * 検索処理実行時に必要な{@link PreparedStatement}を構築します。
	 * <p>
	 * 当メソッドでPreparedStatementを生成する際に、<br>
	 * 以下の条件でパラメータを自動的にセットします。
	 * <ul>
	 * <li>パラメータの型が、日付（{@link Date}）である場合は、<br>
	 * {@link PreparedStatement#setDate(int, java.sql.Date)}でセットします。<br>
	 * </li>
	 * </ul>
	 * 上記以外の場合は、{@link PreparedStatement#setObject(int, Object)}でセットします。
	 * </p>
	 *
	 * @param con
	 *            JDBCのコネクション
	 *
	 * @return 構築された{@link PreparedStatement}
	 *
	 * @throws SQLException
	 *             DBの接続が失敗した場合
	 */
	public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
		// Compiling here expands collections using the values set at this moment. Later set()
		// calls have no effect on this statement.
		String compiledQuery = compileQuery();
		PreparedStatement ps = con.prepareStatement(compiledQuery);

		logger.info("PreparedStatement生成開始[query=%s,params=%s]", compiledQuery, parameterList);
		// JDBC parameter indexes start at 1, so value i goes to index i + 1.
		for (int i = 0; i < parameterList.size(); i++) {
			Object value = parameterList.get(i);

			// 値にDate型が入った場合は変換した上でセットします。
			if (value instanceof Date) {
				// Any java.util.Date subclass, java.sql.Timestamp included, is bound through
				// setDate as an SQL DATE.
				ps.setDate(i + 1, new java.sql.Date(((Date) value).getTime()));
			} else {
				ps.setObject(i + 1, value);
			}
		}

		return ps;
	}
}
