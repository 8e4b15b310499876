package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.jikan.dao.GenericMViewDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

import org.hibernate.Query;

/**
 * マテリアライズビューをリフレッシュするための共通インターフェイス {@link GenericMViewDAO} の、Hibernate実装のクラスです。
 * 
 * 
 * @param <T> エンティティ
 * @param <PK> 主キー
 */
public abstract class  GenericHibernateMViewDAOImpl<T, PK extends Serializable> 
	extends GenericHibernateDAOImpl<T, PK> 
	implements GenericMViewDAO<T, PK> {

	/** リフレッシュSQLの先頭部分 */
	static final String REFRESH_BEFORE = "BEGIN DBMS_MVIEW.REFRESH";
	/** 引数の開始部分 */
	static final String REFRESH_PAR = "('";
	/** DB-LINK名の区切り */
	static final String REFRESH_AT   = "@";
	/** 引数の終了部分とブロックの終了 */
	static final String REFRESH_AFTER = "'); END;";

	/**
	 * クラスのインスタンス化を行います。<br>
	 * @param type {@link Class}
	 */
	public GenericHibernateMViewDAOImpl(Class<T> type) {
		super(type);
	}

	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.domain.jikan.dao.GenericMViewDAO#refreshMaterializedView()
	 */
	@Override
	public void refreshMaterializedView() {
        // An empty link name makes createRefreshQuery leave out the "@" part, so
        // DBMS_MVIEW.REFRESH is called without a DB link.
        refreshMaterializedView("");
	}

	/**
	 * マテリアライズドビューをリフレッシュする処理を行います。<br>
	 * 
	 * @param dblinkName DB-LINKのDB名
	 * @see com.belnonex.campus.domain.jikan.dao.GenericMViewDAO#refreshMaterializedView(java.lang.String)
	 */
	@Override
	public void refreshMaterializedView(String dblinkName) {
        // This runs as a native SQL anonymous block through the current session, not as HQL.
        // executeUpdate is used because the block returns no rows.
        Query query = createRefreshQuery(getTargetName(), dblinkName);
        query.executeUpdate();
	}

	/**
	 * リフレッシュ対象のマテリアライズドビュー名を返します。
	 * 
	 * @return String
	 */
	protected abstract String getTargetName();

	/**
	 * マテリアライズドビューをリフレッシュするSQLクエリを作成します。
	 * DB-LINK名が空でない場合は、DB-LINK経由でリフレッシュします。
	 * @param targetname String
	 * @param dblinkName String DB-LINKのDB名
	 * @return {@link Query}
	 */
	protected Query createRefreshQuery(String targetname, String dblinkName) {
		StringBuilder strQuery = new StringBuilder();
		strQuery.append(REFRESH_BEFORE);
		// Example: target "mv_x" with link "remote" gives BEGIN DBMS_MVIEW.REFRESH@REMOTE('MV_X');
		// END; and with an empty link it gives BEGIN DBMS_MVIEW.REFRESH('MV_X'); END;.
		if (StringUtil.notEmpty(dblinkName)) {
		    strQuery.append(REFRESH_AT);
		    strQuery.append(dblinkName.toUpperCase());
		}
		strQuery.append(REFRESH_PAR);
		// targetname must not be null, because toUpperCase would throw. Both names go into the
		// statement text as given, only upper-cased.
		strQuery.append(targetname.toUpperCase());
		strQuery.append(REFRESH_AFTER);
		return super.getSession().createSQLQuery(strQuery.toString());
	}
}
