/*
 * Builds HQLAppender objects that each turn one request property into one HQL where-clause
 * fragment with a named bind parameter, and bundles several of them into an HQLAppenderChain. The
 * equal, not-equal, from, to, like and not-like factories all go through create(query,
 * propertyName, entityName). Its anonymous appender reads the named property from the request
 * object when getQuery runs, and returns null when that value is null or empty. The bind name and
 * the request property name are the same string: the base property plus a suffix such as From, To,
 * Like, Not or NotLike. APPENDER_TYPE maps each condition kind to its factory pair, so
 * createAppenderSet can build a chain from a fixed type array such as NUMBER_TYPE_SET.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * HQLAppenderのFactoryUtilクラス。<br>
 * プロパティ名とエンティティー名を渡すと対象のHQLAppenderが返却される。
 * プロパティ名から条件、主キーの情報を持ってHQLQueryを生成する。<br>
 * HQLはバインド変数にマッピングすることで<br>
 * プロパティ名はバインド変数に設定するものとする。<br>
 * ・正規なプロパティ名<br>
 * ・プロパティ名 + From<br>
 * ・プロパティ名 + To<br>
 * ・プロパティ名 + Like
 * 
 */
public final class HQLAppenderCreatorUtil {

	/** Constructor */
	private HQLAppenderCreatorUtil() {

	}

	/**
	 * Appenderのタイプを定義する<br>
	 */
	enum APPENDER_TYPE {
		/** 等号 */
		EQUAL {
			// EQUAL with an entity name delegates to createEqualAppender, giving 'prop = :prop',
			// bound to the request property of the same name.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createEqualAppender(propertyName,
						entityName);
			}

			// Single-argument variant used by createAppenderSet(propertyName, types); the factory
			// it calls passes an empty entity name on to create.
			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createEqualAppender(propertyName);
			}
		},
		/** 主キーの等号 */
		PK_EQUAL {
			// PK_EQUAL yields 'id.prop = :prop'; only the HQL path gets the id. prefix, and the
			// request property read is still 'prop'.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createEqualPKAppender(
						propertyName, entityName);
			}

			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createEqualPKAppender(propertyName);
			}
		},
		/** 複数チェック */
		MULTI {
			// MULTI and PK_MULTI are built by MultiHQLAppender, with a boolean flag that is false
			// here and true for PK_MULTI.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createMultiAppender(propertyName,
						entityName);
			}

			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createMultiAppender(propertyName);
			}
		},
		/** 主キーの複数チェック */
		PK_MULTI {
			// The key variant passes true to MultiHQLAppender instead of false.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createMultiPKAppender(propertyName,
						entityName);
			}

			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createMultiPKAppender(propertyName);
			}
		},
		/** 範囲チェク先頭 */
		FROM {
			// FROM reads the request property 'propFrom' and binds it as an inclusive lower bound
			// with >=.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createFromAppender(propertyName,
						entityName);
			}

			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createFromAppender(propertyName);
			}
		},
		/** 主キーの範囲チェク先頭 */
		PK_FROM {
			// Same as FROM but the left-hand path becomes 'id.prop'.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createFromPKAppender(propertyName,
						entityName);
			}

			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createFromPKAppender(propertyName);
			}
		},
		/** 範囲チェク末尾 */
		TO {
			// TO reads 'propTo' and binds it as an inclusive upper bound with <=.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createToAppender(propertyName,
						entityName);
			}

			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createToAppender(propertyName);
			}
		},
		/** 主キーの範囲チェク末尾 */
		PK_TO {
			// Same as TO with the 'id.' path prefix.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createToPKAppender(propertyName,
						entityName);
			}

			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createToPKAppender(propertyName);
			}
		},
		/** Like */
		LIKE {
			// LIKE reads 'propLike'; the factory adds no wildcard characters to the value.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createLikeAppender(propertyName,
						entityName);
			}

			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createLikeAppender(propertyName);
			}
		},
		/** 主キーのLike */
		PK_LIKE {
			// PK_LIKE pairs the id. path prefix with the same 'propLike' request property.
			@Override
			public HQLAppender create(String propertyName, String entityName) {
				return HQLAppenderCreatorUtil.createLikePKAppender(propertyName,
						entityName);
			}

			@Override
			public HQLAppender create(String propertyName) {
				return HQLAppenderCreatorUtil.createLikePKAppender(propertyName);
			}
		};

		/** HQLAppender作成用メソッド */
		protected abstract HQLAppender create(String propertyName,
				String entityName);

		/** HQLAppender作成用メソッド */
		protected abstract HQLAppender create(String propertyName);
	}

	/** 数値のAppenderタイプ */
	private static final APPENDER_TYPE[] NUMBER_TYPE_SET = new APPENDER_TYPE[] {
			APPENDER_TYPE.EQUAL, APPENDER_TYPE.MULTI, APPENDER_TYPE.FROM,
			APPENDER_TYPE.TO };
	/** 数値のAppenderタイプ */
	private static final APPENDER_TYPE[] NUMBER_TYPE_PKSET = new APPENDER_TYPE[] {
			APPENDER_TYPE.PK_EQUAL, APPENDER_TYPE.PK_MULTI,
			APPENDER_TYPE.PK_FROM, APPENDER_TYPE.PK_TO };

	/** 文字列のAppenderタイプ */
	private static final APPENDER_TYPE[] STRING_TYPE_SET = new APPENDER_TYPE[] {
			APPENDER_TYPE.EQUAL, APPENDER_TYPE.MULTI, APPENDER_TYPE.FROM,
			APPENDER_TYPE.TO };
	/** 文字列のAppenderタイプ */
	private static final APPENDER_TYPE[] STRING_TYPE_PKSET = new APPENDER_TYPE[] {
			APPENDER_TYPE.PK_EQUAL, APPENDER_TYPE.PK_MULTI,
			APPENDER_TYPE.PK_FROM, APPENDER_TYPE.PK_TO };

	/** 日付のAppenderタイプ */
	private static final APPENDER_TYPE[] DATE_TYPE_SET = new APPENDER_TYPE[] {
			APPENDER_TYPE.EQUAL, APPENDER_TYPE.MULTI, APPENDER_TYPE.FROM,
			APPENDER_TYPE.TO };
	/** 日付のAppenderタイプ */
	private static final APPENDER_TYPE[] DATE_TYPE_PKSET = new APPENDER_TYPE[] {
			APPENDER_TYPE.PK_EQUAL, APPENDER_TYPE.PK_MULTI,
			APPENDER_TYPE.PK_FROM, APPENDER_TYPE.PK_TO };

	/** NAMEのAppenderタイプ */
	private static final APPENDER_TYPE[] NAME_TYPE_SET = new APPENDER_TYPE[] {
			APPENDER_TYPE.EQUAL, APPENDER_TYPE.LIKE };

	/** コードのAppenderタイプ */
	private static final APPENDER_TYPE[] CODE_TYPE_SET = new APPENDER_TYPE[] {
			APPENDER_TYPE.EQUAL, APPENDER_TYPE.MULTI, APPENDER_TYPE.FROM,
			APPENDER_TYPE.TO, APPENDER_TYPE.LIKE };
	/** コードのAppenderタイプ */
	private static final APPENDER_TYPE[] CODE_TYPE_PKSET = new APPENDER_TYPE[] {
			APPENDER_TYPE.PK_EQUAL, APPENDER_TYPE.PK_MULTI,
			APPENDER_TYPE.PK_FROM, APPENDER_TYPE.PK_TO, APPENDER_TYPE.PK_LIKE };

	/**
	 * クエリを作成する。
	 * 
	 * @param query
	 *            クエリ
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return クエリ
	 */
	protected static final HQLAppender create(final String query,
			final String propertyName, final String entityName) {
		// Only the query and property name are asserted non-empty; entityName is unchecked, so the
		// single-argument factories can pass an empty string.
		Assert.notEmpty(query);
		Assert.notEmpty(propertyName);

		// The returned appender captures query, propertyName and entityName; nothing is read from
		// a request until getQuery is called.
		return new AbstractHQLAppender() {
			@Override
			public String getQuery(Object request, String entity) {
				// propertyName here is the mapping name (for example 'priceFrom'), which is both
				// the request property read here and the bind parameter written into query.
				Object value = PropertyUtil.getProperty(request, propertyName,
						Object.class, true);
				// A null value, or one whose nullToEmpty string form is empty, makes getQuery
				// return null instead of a fragment, so an unfilled search field yields no text
				// for this condition.
				if (value == null || StringUtil.isEmpty(StringUtil.nullToEmpty(value))) {
					return null;
				}
				// Without an entity alias the fragment is returned as built, for example 'id.code
				// = :code'.
				if (StringUtil.isEmpty(entity)) {
					return query;
				}
				// With an alias only the leading path is qualified: entity 't' and query 'price >=
				// :priceFrom' give 't.price >= :priceFrom', and the bind name stays unqualified.
				return String.format("%s%s%s", entity, '.', query);
			}

			// Exposes the entity name fixed at creation; getQuery itself uses only the entity
			// argument it is called with.
			protected String getDefaultEntityName() {
				return entityName;
			}
		};
	}

	/**
	 * 等号または不等号のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 * @param entityName
	 * @param isPrimaryKey
	 * @param isNotQuery
	 * @return HQLAppender
	 */
	protected static final HQLAppender createEqualAppender(
			final String propertyName, final String entityName,
			final boolean isPrimaryKey, final boolean isNotQuery) {
		// Because the mapping name is both the request property and the bind name, a not-equal
		// condition needs its own property: 'status' becomes 'statusNot'.
		String mappingPropertyName;
		if (isNotQuery) {
			mappingPropertyName = String.format("%sNot", propertyName);
		} else {
			mappingPropertyName = propertyName;
		}
		String primaryKeyMark = getPrimaryKeyMark(isPrimaryKey);
		String equalMark = getEqualMark(isNotQuery);

		// Trace: 'status' with isPrimaryKey true and isNotQuery true gives 'id.status !=
		// :statusNot'; both false gives 'status = :status'.
		String sql = String.format("%s%s %s :%s", primaryKeyMark, propertyName,
				equalMark, mappingPropertyName);
		// The mapping name, not the plain property name, is passed, so the value check in create
		// looks at the same property that is bound.
		return create(sql, mappingPropertyName, entityName);
	}

	/**
	 * プロパティ名とエンティティー名を渡してEQUALのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createEqualAppender(
			final String propertyName, final String entityName) {
		// Both flags false: plain equality on a non-key path.
		return createEqualAppender(propertyName, entityName, false, false);
	}

	/**
	 * プロパティ名を渡して等号のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createEqualAppender(
			final String propertyName) {
		// The empty entity name becomes the default entity name of the returned appender.
		return createEqualAppender(propertyName, "");
	}

	/**
	 * プロパティ名とエンティティー名を渡してNOTEQUALのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createNotEqualAppender(
			final String propertyName, final String entityName) {
		// Reads 'propNot' from the request, giving for example 'status != :statusNot'.
		return createEqualAppender(propertyName, entityName, false, true);
	}

	/**
	 * プロパティ名を渡してNOTEQUALのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createNotEqualAppender(
			final String propertyName) {
		return createNotEqualAppender(propertyName, "");
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キーEQUALのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createEqualPKAppender(
			final String propertyName, final String entityName) {
		// Key path 'id.prop' with '=' and the request property 'prop'.
		return createEqualAppender(propertyName, entityName, true, false);
	}

	/**
	 * プロパティ名を渡して主キーEQUALのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createEqualPKAppender(
			final String propertyName) {
		return createEqualPKAppender(propertyName, "");
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キーNOTEQUALのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createNotEqualPKAppender(
			final String propertyName, final String entityName) {
		// Both flags true: 'id.prop != :propNot'.
		return createEqualAppender(propertyName, entityName, true, true);
	}

	/**
	 * プロパティ名を渡して主キーNOTEQUALのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createNotEqualPKAppender(
			final String propertyName) {
		return createNotEqualPKAppender(propertyName, "");
	}

	/**
	 * 範囲の開始点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 * @param entityName
	 * @param isPrimaryKey
	 * @return HQLAppender
	 */
	protected static final HQLAppender createFromAppender(
			final String propertyName, final String entityName,
			final boolean isPrimaryKey) {

		String primaryKeyMark = getPrimaryKeyMark(isPrimaryKey);

		// Trace: 'price' with isPrimaryKey false gives 'price >= :priceFrom'; with true it gives
		// 'id.price >= :priceFrom'.
		String strQuery = String.format("%s%s >= :%sFrom", primaryKeyMark,
				propertyName, propertyName);
		// The request must expose 'priceFrom', the same string as the bind name in strQuery;
		// create relies on the two matching.
		String propertyNameFrom = String.format("%sFrom", propertyName);

		return create(strQuery, propertyNameFrom, entityName);
	}

	/**
	 * プロパティ名とエンティティー名を渡して範囲の開始点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createFromAppender(
			final String propertyName, final String entityName) {
		return createFromAppender(propertyName, entityName, false);
	}

	/**
	 * プロパティ名を渡して範囲の開始点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createFromAppender(
			final String propertyName) {
		return createFromAppender(propertyName, "");
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キー範囲の開始点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createFromPKAppender(
			final String propertyName, final String entityName) {
		// Key variant of the lower bound, reading the same 'propFrom' request property.
		return createFromAppender(propertyName, entityName, true);
	}

	/**
	 * プロパティ名を渡して主キー範囲の開始点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createFromPKAppender(
			final String propertyName) {
		return createFromPKAppender(propertyName, "");
	}

	/**
	 * 範囲の終了点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 * @param entityName
	 * @param isPrimaryKey
	 * @return HQLAppender
	 */
	protected static final HQLAppender createToAppender(
			final String propertyName, final String entityName,
			final boolean isPrimaryKey) {

		String primaryKeyMark = getPrimaryKeyMark(isPrimaryKey);

		// Trace: 'price' gives 'price <= :priceTo'. Paired with createFromAppender it forms a
		// closed range, and each end returns null on its own when its request value is empty.
		String strQuery = String.format("%s%s <= :%sTo", primaryKeyMark,
				propertyName, propertyName);
		// Request property and bind name are both 'priceTo'.
		String propertyNameTo = String.format("%sTo", propertyName);

		return create(strQuery, propertyNameTo, entityName);
	}

	/**
	 * プロパティ名とエンティティー名を渡して範囲の終了点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createToAppender(
			final String propertyName, final String entityName) {
		return createToAppender(propertyName, entityName, false);
	}

	/**
	 * プロパティ名を渡して範囲の終了点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createToAppender(final String propertyName) {
		return createToAppender(propertyName, "");
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キー範囲の終了点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createToPKAppender(
			final String propertyName, final String entityName) {
		return createToAppender(propertyName, entityName, true);
	}

	/**
	 * プロパティ名を渡して主キー範囲の終了点のHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createToPKAppender(final String propertyName) {
		return createToPKAppender(propertyName, "");
	}

	/**
	 * LIKEまたはNOT LIKEのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 * @param entityName
	 * @param isPrimaryKey
	 * @param isNotQuery
	 * @return HQLAppender
	 */
	protected static final HQLAppender createLikeAppender(
			final String propertyName, final String entityName,
			final boolean isPrimaryKey, final boolean isNotQuery) {

		String mappingPropertyName;
		String not;
		if (isNotQuery) {
			// A negated LIKE reads its own request property, 'nameNotLike', so LIKE and NOT LIKE
			// on one column take separate values.
			mappingPropertyName = String.format("%sNotLike", propertyName);
			not = "not";
		} else {
			// For a plain LIKE, 'name' becomes 'nameLike'.
			mappingPropertyName = String.format("%sLike", propertyName);
			not = "";
		}

		String primaryKeyMark = getPrimaryKeyMark(isPrimaryKey);

		// Trace: 'name' with isNotQuery true gives 'name not like :nameNotLike'; with false the
		// empty 'not' leaves 'name  like :nameLike' with two spaces.
		String strQuery = String.format("%s%s %s like :%s", primaryKeyMark,
				propertyName, not, mappingPropertyName);

		// This method adds no wildcard to the pattern; the bound value is the request property
		// 'nameLike' or 'nameNotLike'.
		return create(strQuery, mappingPropertyName, entityName);
	}

	/**
	 * プロパティ名とエンティティー名を渡してLIKEのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createLikeAppender(
			final String propertyName, final String entityName) {
		return createLikeAppender(propertyName, entityName, false, false);
	}

	/**
	 * プロパティ名を渡してLIKEのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createLikeAppender(final String propertyName) {
		return createLikeAppender(propertyName, "");
	}

	/**
	 * プロパティ名とエンティティー名を渡してNOTLIKEのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createNotLikeAppender(
			final String propertyName, final String entityName) {
		// Non-key NOT LIKE, reading 'propNotLike'.
		return createLikeAppender(propertyName, entityName, false, true);
	}

	/**
	 * プロパティ名を渡してNOTLIKEのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createNotLikeAppender(
			final String propertyName) {
		return createNotLikeAppender(propertyName, "");
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キーLIKEのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createLikePKAppender(
			final String propertyName, final String entityName) {
		// Key path with LIKE: 'id.prop  like :propLike'.
		return createLikeAppender(propertyName, entityName, true, false);
	}

	/**
	 * プロパティ名を渡して主キーLIKEのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createLikePKAppender(
			final String propertyName) {
		return createLikePKAppender(propertyName, "");
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キーNOTLIKEのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createNotLikePKAppender(
			final String propertyName, final String entityName) {
		// Both flags true: 'id.prop not like :propNotLike'.
		return createLikeAppender(propertyName, entityName, true, true);
	}

	/**
	 * プロパティ名を渡して主キーNOTLIKEのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createNotLikePKAppender(
			final String propertyName) {
		return createNotLikePKAppender(propertyName, "");
	}

	/**
	 * プロパティ名とエンティティー名を渡してMULTIのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createMultiAppender(
			final String propertyName, final String entityName) {

		// Not built through create: MultiHQLAppender receives false for the non-key form plus the
		// raw property name, so its query text and value handling are its own.
		return new MultiHQLAppender(false, propertyName, entityName);
	}

	/**
	 * プロパティ名を渡してMULTIのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createMultiAppender(final String propertyName) {
		// Calls the one-argument MultiHQLAppender constructor directly instead of passing an empty
		// entity name to the two-argument overload.
		return new MultiHQLAppender(false, propertyName);
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キーMULTIのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createMultiPKAppender(
			final String propertyName, final String entityName) {

		// true selects the key form of MultiHQLAppender.
		return new MultiHQLAppender(true, propertyName, entityName);
	}

	/**
	 * プロパティ名を渡して主キーMULTIのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createMultiPKAppender(
			final String propertyName) {
		return new MultiHQLAppender(true, propertyName);
	}

	/**
	 * プロパティ名とエンティティー名を渡してIS NULLのHQLAppenderを作成する
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createIsNullAppender(
			final String propertyName, final String entityName) {
		// Built by IsNullHQLAppender, not by create, so the null or empty value check in create
		// does not apply here.
		return new IsNullHQLAppender(propertyName, entityName);
	}

	/**
	 * プロパティ名を渡してIS NULLのHQLAppenderを作成する
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createIsNullAppender(
			final String propertyName) {
		return new IsNullHQLAppender(propertyName);
	}

	/**
	 * プロパティ名とエンティティー名を渡してIS NOT NULLのHQLAppenderを作成する
	 * 
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createIsNotNullAppender(
			final String propertyName, final String entityName) {
		// Built by IsNotNullHQLAppender, likewise bypassing create.
		return new IsNotNullHQLAppender(propertyName, entityName);
	}

	/**
	 * プロパティ名を渡してIS NOT NULLのHQLAppenderを作成する
	 * 
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return QueryHQLAppender
	 */
	public static final HQLAppender createIsNotNullAppender(
			final String propertyName) {
		return new IsNotNullHQLAppender(propertyName);
	}

	/**
	 * プロパティ名とエンティティー名を渡して必要なすべてのHQLAppenderを作成する
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @param types
	 *            Appenderのタイプ
	 * @return HQLAppender
	 */
	public static final HQLAppender createAppenderSet(
			final String propertyName, final String entityName,
			final APPENDER_TYPE... types) {
		// entityName may be empty but not null. A null types array fails the assert, while an
		// empty array yields a chain with no appenders.
		Assert.notEmpty(propertyName);
		Assert.notNull(entityName);
		Assert.notNull(types);

		// Appenders are added in array order. NUMBER_TYPE_SET on 'price' chains equal, multi, from
		// and to, reading 'price', 'priceFrom' and 'priceTo' plus whatever MultiHQLAppender reads.
		HQLAppenderChain chain = new HQLAppenderChain();
		for (APPENDER_TYPE type : types) {
			// Each constant dispatches to its factory with the entity name; nothing removes
			// duplicates, so a repeated type adds its condition twice.
			chain.addHQLAppender(type.create(propertyName, entityName));
		}
		return chain;
	}

	/**
	 * プロパティ名を渡して必要なすべてのHQLAppenderを作成する
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param types
	 *            Appenderのタイプ
	 * @return HQLAppender
	 */
	public static final HQLAppender createAppenderSet(
			final String propertyName, final APPENDER_TYPE... types) {
		// No entity name is taken here; each type's one-argument create is used instead.
		Assert.notEmpty(propertyName);
		Assert.notNull(types);

		HQLAppenderChain chain = new HQLAppenderChain();
		for (APPENDER_TYPE type : types) {
			chain.addHQLAppender(type.create(propertyName));
		}
		return chain;
	}

	/**
	 * プロパティ名とエンティティー名を渡して数値タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createNumberPropertyAppenderSet(
			final String propertyName, final String entityName) {
		// NUMBER_TYPE_SET holds EQUAL, MULTI, FROM and TO.
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				entityName, NUMBER_TYPE_SET);
	}

	/**
	 * プロパティ名を渡して数値タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createNumberPropertyAppenderSet(
			final String propertyName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				NUMBER_TYPE_SET);
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キー数値タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createNumberPropertyPKAppenderSet(
			final String propertyName, final String entityName) {
		// Key-path counterparts of the same four types.
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				entityName, NUMBER_TYPE_PKSET);
	}

	/**
	 * プロパティ名を渡して主キー数値タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createNumberPropertyPKAppenderSet(
			final String propertyName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				NUMBER_TYPE_PKSET);
	}

	/**
	 * プロパティ名とエンティティー名を渡して文字列タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createStringPropertyAppenderSet(
			final String propertyName, final String entityName) {
		// STRING_TYPE_SET has the same four types as the number set, so it includes no LIKE; the
		// code and name sets do.
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				entityName, STRING_TYPE_SET);
	}

	/**
	 * プロパティ名を渡して文字列タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createStringPropertyAppenderSet(
			final String propertyName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				STRING_TYPE_SET);
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キー文字列タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createStringPropertyPKAppenderSet(
			final String propertyName, final String entityName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				entityName, STRING_TYPE_PKSET);
	}

	/**
	 * プロパティ名を渡して主キー文字列タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createStringPropertyPKAppenderSet(
			final String propertyName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				STRING_TYPE_PKSET);
	}

	/**
	 * プロパティ名とエンティティー名を渡して日付タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createDatePropertyAppenderSet(
			final String propertyName, final String entityName) {
		// DATE_TYPE_SET also matches the number set: equality, multi and an inclusive From/To
		// range.
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				entityName, DATE_TYPE_SET);
	}

	/**
	 * プロパティ名を渡して日付タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createDatePropertyAppenderSet(
			final String propertyName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				DATE_TYPE_SET);
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キー日付タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createDatePropertyPKAppenderSet(
			final String propertyName, final String entityName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				entityName, DATE_TYPE_PKSET);
	}

	/**
	 * プロパティ名を渡して主キー日付タイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createDatePropertyPKAppenderSet(
			final String propertyName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				DATE_TYPE_PKSET);
	}

	/**
	 * プロパティ名とエンティティー名を渡してコードタイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createCodePropertyAppenderSet(
			final String propertyName, final String entityName) {
		// CODE_TYPE_SET adds LIKE to the four number types, so five appenders are chained, reading
		// for example 'code', 'codeFrom', 'codeTo' and 'codeLike'.
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				entityName, CODE_TYPE_SET);
	}

	/**
	 * プロパティ名を渡してコードタイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createCodePropertyAppenderSet(
			final String propertyName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				CODE_TYPE_SET);
	}

	/**
	 * プロパティ名とエンティティー名を渡して主キーコードタイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createCodePropertyPKAppenderSet(
			final String propertyName, final String entityName) {
		// Five key-path appenders, PK_LIKE included.
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				entityName, CODE_TYPE_PKSET);
	}

	/**
	 * プロパティ名を渡して主キーコードタイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createCodePropertyPKAppenderSet(
			final String propertyName) {
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				CODE_TYPE_PKSET);
	}

	/**
	 * プロパティ名とエンティティー名を渡してNAMEタイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティー名
	 * @return HQLAppender
	 */
	public static final HQLAppender createNamePropertyHQLAppenderSet(
			final String propertyName, final String entityName) {
		// NAME_TYPE_SET has only EQUAL and LIKE, so names get no range or multi condition, and
		// there is no key-path name set.
		return HQLAppenderCreatorUtil.createAppenderSet(propertyName,
				entityName, NAME_TYPE_SET);
	}

	/**
	 * プロパティ名を渡してNAMEタイプのHQLAppenderを作成する。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @return HQLAppender
	 */
	public static final HQLAppender createNamePropertyHQLAppenderSet(
			final String propertyName) {
		return HQLAppenderCreatorUtil
				.createAppenderSet(propertyName, NAME_TYPE_SET);
	}

	/**
	 * 主キーの接頭辞を取得する
	 * 
	 * @param isPrimaryKey
	 *            主キーのかどうか
	 * @return 主キーの場合は「id.」、それ以外は空文字
	 */
	private static final String getPrimaryKeyMark(final boolean isPrimaryKey) {
		// 'id.' is prepended to the HQL path only; request property and bind names never carry it.
		if (isPrimaryKey) {
			return "id.";
		}
		return "";
	}

	/**
	 * イコールのマークを取得する
	 * 
	 * @param isNotQuery
	 *            否定条件かどうか
	 * @return イコールの（＝や！＝）
	 */
	private static final String getEqualMark(final boolean isNotQuery) {
		// '!=' is used for negated equality; createEqualAppender pairs it with the 'Not'-suffixed
		// bind name.
		if (isNotQuery) {
			return "!=";
		}
		return "=";
	}
}
