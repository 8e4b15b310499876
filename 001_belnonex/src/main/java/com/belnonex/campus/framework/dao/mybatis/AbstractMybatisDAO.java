package com.belnonex.campus.framework.dao.mybatis;

import com.belnonex.campus.framework.dao.jdbc.GenericSQLExceptionTranslator;
import com.belnonex.campus.framework.dao.jdbc.SQLExceptionTranslator;
import com.belnonex.campus.framework.util.Pagable;

import java.sql.SQLException;
import java.util.List;

import org.apache.ibatis.exceptions.PersistenceException;
import org.apache.ibatis.session.RowBounds;

/**
 * <p>MyBatisを用いてDaoを実装するための各種処理が実装されたクラスです。<br />
 * サブクラスはステートメントIDとパラメータを指定して各メソッドを呼び出します。<br />
 * SQL例外は{@link GenericSQLExceptionTranslator}によりデータアクセス例外に変換されます。
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractMybatisDAO {

	/** SQL例外の変換を行うクラス */
	private static final SQLExceptionTranslator TRANSLATOR = new GenericSQLExceptionTranslator();

	/**
	 * 1件を検索します。
	 *
	 * @param id ステートメントID
	 * @return 検索結果。該当なしの場合はnull
	 */
	protected Object queryForObject(String id) {
		return queryForObject(id, null);
	}

	/**
	 * 1件を検索します。
	 *
	 * @param id ステートメントID
	 * @param parameter パラメータ
	 * @return 検索結果。該当なしの場合はnull
	 */
	protected Object queryForObject(String id, Object parameter) {
		try {
			return MybatisUtil.currentSession().selectOne(id, parameter);
		} catch (PersistenceException e) {
			throw translate(e);
		}
	}

	/**
	 * 一覧を検索します。
	 *
	 * @param id ステートメントID
	 * @return 検索結果
	 */
	protected List queryForList(String id) {
		return queryForList(id, null);
	}

	/**
	 * 一覧を検索します。
	 *
	 * @param id ステートメントID
	 * @param parameter パラメータ
	 * @return 検索結果
	 */
	protected List queryForList(String id, Object parameter) {
		try {
			return MybatisUtil.currentSession().selectList(id, parameter);
		} catch (PersistenceException e) {
			throw translate(e);
		}
	}

	/**
	 * 範囲を指定して一覧を検索します。
	 *
	 * @param id ステートメントID
	 * @param parameter パラメータ
	 * @param skip 読み飛ばす件数
	 * @param max 最大取得件数
	 * @return 検索結果
	 */
	protected List queryForList(String id, Object parameter, int skip, int max) {
		try {
			return MybatisUtil.currentSession().selectList(id, parameter, new RowBounds(skip, max));
		} catch (PersistenceException e) {
			throw translate(e);
		}
	}

	/**
	 * ページング情報の開始位置・最大件数で一覧を検索します。最大件数がなければ全件を検索します。
	 *
	 * @param id ステートメントID
	 * @param parameter パラメータ
	 * @param pagable ページング情報
	 * @return 検索結果
	 */
	protected List queryForList(String id, Object parameter, Pagable pagable) {
		if (pagable.getMaxResults() == null) {
			return queryForList(id, parameter);
		}
		int skip = pagable.getFirstResult() == null ? 0 : pagable.getFirstResult();
		return queryForList(id, parameter, skip, pagable.getMaxResults());
	}

	/**
	 * 登録します。
	 *
	 * @param id ステートメントID
	 * @param parameter パラメータ
	 * @return 登録件数
	 */
	protected int insert(String id, Object parameter) {
		try {
			return MybatisUtil.currentSession().insert(id, parameter);
		} catch (PersistenceException e) {
			throw translate(e);
		}
	}

	/**
	 * 更新します。
	 *
	 * @param id ステートメントID
	 * @param parameter パラメータ
	 * @return 更新件数
	 */
	protected int update(String id, Object parameter) {
		try {
			return MybatisUtil.currentSession().update(id, parameter);
		} catch (PersistenceException e) {
			throw translate(e);
		}
	}

	/**
	 * 削除します。
	 *
	 * @param id ステートメントID
	 * @param parameter パラメータ
	 * @return 削除件数
	 */
	protected int delete(String id, Object parameter) {
		try {
			return MybatisUtil.currentSession().delete(id, parameter);
		} catch (PersistenceException e) {
			throw translate(e);
		}
	}

	/**
	 * MyBatisの例外がSQL例外によるものであればデータアクセス例外に変換します。
	 *
	 * @param e MyBatisの例外
	 * @return 変換後の例外。SQL例外によるものでなければ元の例外
	 */
	private RuntimeException translate(PersistenceException e) {
		// Callers catch DataAccessUserErrorException, e.g. for a duplicate key on insert.
		if (e.getCause() instanceof SQLException) {
			return TRANSLATOR.translate((SQLException) e.getCause());
		}
		return e;
	}

}
