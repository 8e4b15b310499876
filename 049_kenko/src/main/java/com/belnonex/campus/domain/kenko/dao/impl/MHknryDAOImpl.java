/*
 * Builds and runs a filtered HQL query that returns MHknry records, fetching with each one its
 * student, that student's personal record and three outer-joined masters. createFindHkrnyQuery
 * writes the SELECT, FROM, WHERE and ORDER BY clauses into one shared StringBuilder in that order,
 * creates the query, and then binds its parameters. Each of the three code filters (rairydcd,
 * naiyodcd, keikadcd) adds three things: a Code alias in FROM, conditions in WHERE, and a fixed
 * codeKn binding. The same non-empty test therefore guards all three places. The static appenders
 * add student-number, name and permission conditions.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGakseknoFromHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGakseknoLikeForwardHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGakseknoToHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGakseknosMultiHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseKengnHQLAppender;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseShimeiMultiHQLAppender;
import com.belnonex.campus.domain.kenko.bean.FindHknryListRequest;
import com.belnonex.campus.domain.kenko.dao.MHknryDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * MHknry ＤＡＯクラス
 */
public class MHknryDAOImpl   extends GenericExtendedHibernateDAOImpl<MHknry,Integer> implements MHknryDAO{

        /** 学生番号前方一致検索HQL追加クラス */
	public static final HQLAppender GAKSEKNO_LIKE_FORWARD = new GakseGakseknoLikeForwardHQLAppender();

        /** 学生番号複数検索HQL追加クラス */
	public static final HQLAppender GAKSEKNOS_MULTI = new GakseGakseknosMultiHQLAppender();

        /** 学生番号FROM検索HQL追加クラス */
	public static final HQLAppender GAKSEKNO_FROM = new GakseGakseknoFromHQLAppender();

        /** 学生番号TO検索HQL追加クラス */
	public static final HQLAppender GAKSEKNO_TO = new GakseGakseknoToHQLAppender();

        /** 学生氏名複数検索HQL追加クラス */
	public static final HQLAppender GAKSE_SHIMEI_MULTI = new GakseShimeiMultiHQLAppender();

	/** 学生権限検索HQL追加クラス */
	public static final HQLAppender GAKSEKENGN = new GakseKengnHQLAppender();

	/**
	 * コンストラクター。
	 */
	public MHknryDAOImpl() {
		// Registers MHknry as the entity handled by the inherited generic operations, keyed by
		// Integer.
		super(MHknry.class);
	}

	/**
	 * 疾病情報リスト取得。<br>
	 * 該当するエンティティを取得し、リストで返却する。<br>
	 * @param request 疾病情報リスト取得Bean
	 * @return 疾病情報のリスト
	 * @throws IllegalArgumentException 引数がnull
	 */
	@Override
	public List<MHknry> findHknryList(FindHknryListRequest request)
	throws IllegalArgumentException {
		// A null request stops here, before any HQL is built or any property is read from it.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// Queryの組み立て。
		Query query = createFindHkrnyQuery(request);
		// Paging情報を設定する
		HibernateUtil.setPagingCount(query, request);

		// Returns MHknry entities in the order set by appendHkrnyOrderByQuery, with the fetched
		// associations already loaded, or an empty list when nothing matches.
		return query.list();
	}
	/**
	* Query生成。<br>
	* 疾病情報リスト取得を行うための<br>
	* Queryを生成。<br>
	* @param request 疾病情報リスト取得Bean
	* @return Query
	 */
	protected Query createFindHkrnyQuery(FindHknryListRequest request)
	throws IllegalArgumentException{
		// Checked again because this protected method can be called or overridden without going
		// through findHknryList.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// Each append method writes to the end of this builder. Calling them in any other order
		// would put the clauses out of place and give invalid HQL.
		StringBuilder strQuery = new StringBuilder();
		// ＳＥＬＥＣＴ句を組み立てる
		this.appendHkrnySelectQuery(strQuery);
		// ＦＲＯＭ句を組み立てる
		this.appendHkrnyFromQuery(strQuery, request);
		// ＷＨＥＲＥ句を組み立てる
		this.appendHkrnyWhereQuery(strQuery ,request );
		// ＯＲＤＥＲ　ＢＹ句を組み立て
		this.appendHkrnyOrderByQuery(strQuery , request);

		// Logs the finished HQL, which shows which optional joins and conditions this request
		// switched on.
		this.logger.debug("HQL in createFindHkrnyQuery[%s]" , new Object[]{strQuery.toString()});
		Query query = super.getSession().createQuery(strQuery.toString());

		//Propertyをquery文へ設定する
		query.setProperties(request);
		// setProperties binds each named parameter that matches a request bean property, such as
		// riyouDyFrom and riyouDyTo (inclusive bounds on riyouDy), taiosycd or rairyscd. The
		// student-number values are bound by a separate call.
		GakseGenericHQLAppender.setPropertyGakseknos(query, request);//学生番号検索用プロパティを設定する

		// 各項目の区分コードに固定値を設定する。
		if(StringUtil.notEmpty(request.getRairydcd())) {//麻疹・風疹etc
			// Example: with rairydcd set and naiyodcd and keikadcd empty, the HQL contains code1
			// and :codeKn1 but neither :codeKn2 nor :codeKn3. Only this binding runs, and binding
			// the others would name parameters the query does not contain.
			query.setString("codeKn1", KubunKenko.CODE_RAISHITSUSYOU.getValue());
		}
		if(StringUtil.notEmpty(request.getNaiyodcd())) {//内容
			// Bound only when naiyodcd is non-empty, the same test that added code2 to FROM and
			// :codeKn2 to WHERE.
			query.setString("codeKn2", KubunKenko.CODE_SYOTISYOU.getValue());
		}
		if(StringUtil.notEmpty(request.getKeikadcd())) {//経過
			// Bound only when keikadcd is non-empty, matching the code3 alias and the :codeKn3
			// condition.
			query.setString("codeKn3", KubunKenko.CODE_KEIKASYOU.getValue());
		}
		// All parameters are bound at this point, but paging is not; findHknryList applies paging
		// before listing.
		return query;
	}
	/**
	 * ＳＥＬＥＣＴ句を組み立てる。<br>
	 * 引数のStringBuilderにSELECT句の要素を追加する。<br>
	 * HQLでは後続処理において以下の名前でエンティティを参照することができる。<br>
	 * 　・hknry  → MHknry<br>
	 * @param strQuery SELECT句の要素追加先
	 */
	protected void appendHkrnySelectQuery(StringBuilder strQuery) {

		// Must equal the alias that appendHkrnyFromQuery gives MHknry, because every WHERE and
		// ORDER BY fragment refers to hknry.
		final String HKNRY_ALIAS = "hknry";

		// ＳＥＬＥＣＴ句を組み立て
		HQLUtil.appendSelect(strQuery);
		// ＤＩＳＴＩＮＣＴ句を組み立て。
		HQLUtil.appendDistinct(strQuery);
		// ＳＥＬＥＣＴ句のＩＴＥＭを組み立て
		HQLUtil.appendSelectItem(strQuery, HKNRY_ALIAS);
	}
	/**
	 * Ｆｒｏｍ句の組み立て。<br>
	 * 引数のStringBuilderにFROM句の要素を追加する。<br>
	 *@param strQuery FROM句の要素追加先
	 * @param request 疾病情報リスト取得request用Bean
	 */
	protected void appendHkrnyFromQuery(StringBuilder strQuery, FindHknryListRequest request) {
		// ＦＲＯＭ句を組み立て
		HQLUtil.appendFrom(strQuery);
		// ＦＲＯＭ句のＩＴＥＭを組み立て
		HQLUtil.appendFromItem(strQuery, "MHknry", "hknry");
		// 学生情報。内部結合。
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch hknry.gakse");
		// 個人情報。内部結合。
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin");
		// 処置マスタ 。外部結合。
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch hknry.MSyonies", "syony");
		// 麻疹・風疹等マスタ。外部結合。
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch hknry.MRairies", "rairy");
		// 経過マスタ。外部結合。
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch hknry.MKeikas", "keika");

		//検索条件に指定された項目のコードマスタを結合
		if(StringUtil.notEmpty(request.getRairydcd())) {//麻疹・風疹etc
			// Code is added as a separate FROM item rather than a join. The WHERE conditions on
			// code1.id.codeKn, on code1.id.codeNo against rairy.id.rairyscd, and on code1.cdkan01
			// are what tie it to the rows; without them each row would pair with every Code row.
			HQLUtil.appendFromItem(strQuery,"Code","code1");
		}
		// code2 is matched to syony through naiyoscd and narrowed by code2.cdkan01 = :naiyodcd in
		// WHERE.
		if(StringUtil.notEmpty(request.getNaiyodcd())) {//内容
			HQLUtil.appendFromItem(strQuery,"Code","code2");
		}
		// code3 is matched to keika through keikascd and narrowed by code3.cdkan01 = :keikadcd in
		// WHERE.
		if(StringUtil.notEmpty(request.getKeikadcd())) {//経過
			HQLUtil.appendFromItem(strQuery,"Code","code3");
		}
	}
	/**
	 * ＷＨＥＲＥ句を組み立て。<br>
	 * 引数のStringBuilderにWHERE句の要素を追加する。<br>
	 * WHERE句の要素は以下の条件をANDで結合した形となる。<br>
	 *@param strQuery where句の要素追加先
	 * @param request 疾病情報リスト取得request用Bean
	 */
	protected void appendHkrnyWhereQuery(StringBuilder strQuery ,FindHknryListRequest request) {
		// ＷＨＥＲＥ句を組み立て
		HQLUtil.appendWhere(strQuery);
		// ＲＥＳＰＯＮＳＥ：：区分内容検索コード値変数(麻疹・風疹etc) = コード
		HQLUtil.andAppend(strQuery, "code1.id.codeKn = :codeKn1",
				StringUtil.notEmpty(request.getRairydcd()));
		// ＲＥＳＰＯＮＳＥ：：区分内容検索コード値変数（内容）= コード
		HQLUtil.andAppend(strQuery, "code2.id.codeKn = :codeKn2",
				StringUtil.notEmpty(request.getNaiyodcd()));
		// ＲＥＳＰＯＮＳＥ：：区分内容検索コード値変数（経過）= コード
		HQLUtil.andAppend(strQuery, "code3.id.codeKn = :codeKn3",
				StringUtil.notEmpty(request.getKeikadcd()));

		// ＲＥＳＰＯＮＳＥ：：麻疹・風疹管理No == 麻疹・風疹コード番号
		HQLUtil.andAppend(strQuery, "rairy.id.rairyscd = code1.id.codeNo",
				StringUtil.notEmpty(request.getRairydcd()));

		// ＲＥＳＰＯＮＳＥ：：内容管理No == 内容コード番号
		HQLUtil.andAppend(strQuery, "syony.id.naiyoscd = code2.id.codeNo",
				StringUtil.notEmpty(request.getNaiyodcd()));

		// ＲＥＳＰＯＮＳＥ：：経過管理No == 経過コード番号
		HQLUtil.andAppend(strQuery, "keika.id.keikascd = code3.id.codeNo",
				StringUtil.notEmpty(request.getKeikadcd()));

		// ＲＥＳＰＯＮＳＥ：：利用日From変数 <= 利用日カラム値
		HQLUtil.andAppend(strQuery, "hknry.riyouDy >= :riyouDyFrom",
				null != request.getRiyouDyFrom());
		// ＲＥＳＰＯＮＳＥ：：利用日To変数 >= 利用日カラム値
		HQLUtil.andAppend(strQuery, "hknry.riyouDy <= :riyouDyTo",
				null != request.getRiyouDyTo());
		// ＲＥＳＰＯＮＳＥ：：対応種別変数 == 対応種別カラム値
		HQLUtil.andAppend(strQuery, "hknry.taiosycd = :taiosycd",
				null != request.getTaiosycd());

		// ＲＥＳＰＯＮＳＥ：：condition1 == 麻疹・風疹コード番号
		HQLUtil.andAppend(strQuery, "code1.cdkan01 = :rairydcd",
				StringUtil.notEmpty(request.getRairydcd()));

		// ＲＥＳＰＯＮＳＥ：：condition8 == 麻疹・風疹コード番号
		HQLUtil.andAppend(strQuery, "rairy.id.rairyscd = :rairyscd",
				StringUtil.notEmpty(request.getRairyscd()));
		// ＲＥＳＰＯＮＳＥ：：condition2 == 内容コード番号
		HQLUtil.andAppend(strQuery, "code2.cdkan01 = :naiyodcd",
				StringUtil.notEmpty(request.getNaiyodcd()));
		// ＲＥＳＰＯＮＳＥ：：condition9 == 内容コード番号
		HQLUtil.andAppend(strQuery, "syony.id.naiyoscd = :naiyoscd",
				StringUtil.notEmpty(request.getNaiyoscd()));
		// ＲＥＳＰＯＮＳＥ：：condition3 == 経過コード番号
		HQLUtil.andAppend(strQuery, "code3.cdkan01 = :keikadcd",
				StringUtil.notEmpty(request.getKeikadcd()));
		// ＲＥＳＰＯＮＳＥ：：condition10 == 経過コード番号
		HQLUtil.andAppend(strQuery, "keika.id.keikascd = :keikascd",
				StringUtil.notEmpty(request.getKeikascd()));

		//拡張項目および学生検索条件のwhere文を追加する
		ExtendGenericHQLAppender.andAppend(strQuery, request, "hknry");
		
		// These appenders receive the whole request after the fixed conditions. The parameters
		// they use are bound afterwards in createFindHkrnyQuery.
		GAKSEKNO_LIKE_FORWARD.andAppend(strQuery, request);
		GAKSEKNOS_MULTI.andAppend(strQuery, request);
		GAKSEKNO_FROM.andAppend(strQuery, request);
		GAKSEKNO_TO.andAppend(strQuery, request);
		GAKSE_SHIMEI_MULTI.andAppend(strQuery, request);

		// Adds the permission condition last, after the student-number and name conditions.
		GAKSEKENGN.andAppend(strQuery, request);
	}
	/**
	 * ＯＲＤＥＲ　ＢＹ句を組み立て。<br>
	 * 引数のStringBuilderにORDER　BY句の要素を追加する。<br>
	 * ソート指定がない場合、ORDER　ＢＹ句の要素は利用ＩＤとする。<br>
	 *@param strQuery order by句の要素追加先
	 * @param request 疾病情報リスト取得request用Bean
	 */
	protected void appendHkrnyOrderByQuery(StringBuilder strQuery , FindHknryListRequest request) {
		// ＯＲＤＥＲ　ＢＹ句を組み立て
		HQLUtil.appendOrderBy(strQuery);

		// Only null means no sort. Any sort list given replaces the default completely, so riyouId
		// is not added as a tiebreaker.
		if(request.getSort()!=null){
			HQLUtil.appendOrderByItemList(strQuery,request.getSort());
		} else {
			// オーダーバイ　ＩＴＥＭを組み立て（利用ＩＤ）
			HQLUtil.appendOrderByItems(strQuery , new String[]{"hknry.riyouId"});
		}

	}
}
