package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Conte;
import com.belnonex.campus.domain.ContePK;
import com.belnonex.campus.domain.wbase.bean.FindConteRequest;
import com.belnonex.campus.domain.wbase.bean.FindConteResponse;
import com.belnonex.campus.domain.wbase.dao.ConteDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * コンテンツマスタのDAO実装クラス。
 *
 */
public class ConteDAOImpl extends GenericExtendedHibernateDAOImpl<Conte, ContePK>
									implements ConteDAO{

	/**
	 * デフォルトコンストラクタ。
	 */
	public ConteDAOImpl() {
		super(Conte.class);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * 以下の条件に該当する、コンテンツマスタを検索して返す。<br>
	 * <ul>
	 * <li>検索対象:用途区分コード、機器区分コード、コンテンツ名（それぞれ指定がある場合のみ）
	 * <li>システム区分コード（指定がある場合、指定したシステム区分コードまたは未設定のデータ）
	 * </ul>
	 *
	 * @param request 取得条件
	 * @return 条件に該当するコンテンツ情報
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	public FindConteResponse findConte(FindConteRequest request)
			throws IllegalArgumentException {

		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Query query = createFindConteQuery(request);

		// uniqueResult returns null when nothing matches and throws when more than one row
		// matches. Leaving every optional condition empty can therefore fail if the table holds
		// several rows.
		return (FindConteResponse) query.uniqueResult();
	}

	/**
	 * コンテンツマスタ取得時のHQLを作成する。
	 * <ul>
	 * <li>ベースSQL・・・<br>
	 * SELECT conte.connamC<br>
	 * FROM Conte AS conte<br>
	 * WHERE conte.consyukn = :consyukn<br>
	 * 		AND conte.id.devicekn = :devicekn AND conte.id.contenam = :contenam<br><br>
	 * AND　システム区分コードの指定がある場合<br>
	 *     (conte.systemkn in(:systemkns) OR conte.systemkn is null)
	 * <li>SQL生成規約<br>
	 * <li> 共通SQL生成用ユーティリティにて各SQL記述ブロックを生成する
	 * <li> 各クラスに共通する箇所はテンプレーとメソッドにて実装し、<br>
	 * 各クラスに依存する箇所は具象メソッドで実装する。<br>
	 * （例えばFROM句、ORDER BY句等はテンプレートメソッドで実装<br>
	 * WHERE句などはクラスに依存するためテンプレートメソッドでは実装しない）<br>
	 * ただし、テンプレートの組み合わせを考えてFROM句も具象メソッドで実装する場合もある。
	 * </ul>
	 * @param request 検索条件
	 */
	protected Query createFindConteQuery(FindConteRequest request){

		StringBuilder strQuery = new StringBuilder();
		createFindConteQuerySelectBlock(strQuery);
		createFindConteQueryFromBlock(strQuery);
		createFindConteQueryWhereBlock(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setResultTransformer(Transformers.aliasToBean(FindConteResponse.class));
		// setProperties binds only the named parameters that appear in the built HQL, so request
		// fields whose condition was skipped are simply not bound.
		query.setProperties(request);
		return query;
	}

	/**
	 * 検索用SQLの取得項目（select句）を作成する。
	 * <ul>
	 * <li>ベースSQL・・・
	 * SELECT conte.connamC　
	 * </ul>
	 * @param objStrQuery 検索用SQLのselect句を書き込むためのStringBuilder
	 */
	protected void createFindConteQuerySelectBlock(StringBuilder objStrQuery){
		HQLUtil.appendSelect(objStrQuery);
		HQLUtil.appendSelectItem(objStrQuery, "conte.connamC");
	}

	/**
	 * 検索用SQLのテーブル（レコード取得元）（FROM句）を指定する。
	 * <ul>
	 * <li>ベースSQL・・・FROM Conte AS conte
	 * </ul>
	 * @param objStrQuery 検索用SQLのFROM句を書き込むためのStringBuilder
	 */
	protected void createFindConteQueryFromBlock(StringBuilder objStrQuery){
		HQLUtil.appendFrom(objStrQuery);
		// findConte, findConteList and findConteActnamList all share this from block, and every
		// clause they build refers to the alias conte.
		HQLUtil.appendFromItem(objStrQuery, "Conte", "conte");
	}
	/**
	 * 検索用SQLの検索条件（where句）を作成する。
	 * <ul>
	 * <li> ベースSQL・・・
	 * WHERE conte.consyukn = :consyukn
	 * 			AND conte.id.devicekn = :devicekn AND conte.id.contenam = :contenam
	 * </ul>
	 * @param request 検索条件
	 * @param objStrQuery 検索用SQLのwhere句を書き込むためのStringBuilder
	 */
	protected void createFindConteQueryWhereBlock(FindConteRequest request,StringBuilder objStrQuery){
		//各引数が存在する場合、条件文を付加
		HQLUtil.appendWhere(objStrQuery);

		// Each condition is added only when its value is non-empty, so an empty or null field
		// widens the search instead of filtering on it.
		HQLUtil.andAppend(objStrQuery, "conte.consyukn = :consyukn",StringUtil.notEmpty(request.getConsyukn()));
		HQLUtil.andAppend(objStrQuery, "conte.id.devicekn = :devicekn",
				StringUtil.notEmpty(request.getDevicekn()));
		HQLUtil.andAppend(objStrQuery, "conte.id.contenam = :contenam",
				StringUtil.notEmpty(request.getContenam()));

		//システム区分が指定された場合、指定したシステム区分または未設定のデータを対象とする
		if(request.getSystemkns() != null && request.getSystemkns().length > 0){
			// The parenthesis opened here is closed by the next line, giving "... AND
			// (conte.systemkn in(:systemkns) OR conte.systemkn is null)". Splitting or reordering
			// these two calls would let the OR escape the other conditions. An empty array is
			// skipped because IN () is not valid.
			HQLUtil.andAppend(objStrQuery, "(conte.systemkn in(:systemkns)");
			HQLUtil.orAppend(objStrQuery, "conte.systemkn is null)");
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * 以下の条件に該当する、コンテンツマスタ を検索して返す。<br>
	 * <ul>
	 * <li>検索対象:用途区分コード、機器区分コード、コンテンツ名（LIKE検索）
	 * <li>		コンテンツ名称（日本語名または英語名のLIKE検索）（それぞれ指定がある場合のみ）
	 * <li>		システム区分コード（指定がある場合、指定したシステム区分コードまたは未設定のデータ）
	 * <li>並べ替え条件: コンテンツ名の昇順<br>
	 * </ul>
	 *
	 * @param request 取得条件
	 * @return 条件に該当するコンテンツ情報一覧
	 * @throws IllegalArgumentException request がnullの場合
	 */
	public List<FindConteResponse> findConteList(FindConteRequest request)
			throws IllegalArgumentException {

		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		//コンテンツ一覧取得時のHQLを作成
		Query objQuery = createFindConteListQuery(request);
		// ページング設定
		HibernateUtil.setPagingCount(objQuery, request);

		return objQuery.list();
	}

	/**
	 * コンテンツ一覧取得時のHQLを作成する。
	 * <ul>
	 * <li> ベースSQL・・・<br>
	 * SELECT conte.id.contenam, conte.connamC, conte.setsumei<br>
	 * FROM Conte AS conte <br>
	 * WHERE conte.consyukn = :consyukn AND conte.id.devicekn = :devicekn <br>
	 * AND conte.id.contenam LIKE :contenamLike<br>
	 * AND (conte.connamC LIKE :connamCLike OR conte.connamE LIKE :connamCLike)<br>
	 * "ORDER BY conte.id.contenam ASC"<br>
	 * 
	 * <li> SQL生成規約 <li> 共通SQL生成用ユーティリティにて各SQL記述ブロックを生成する <li> 各クラスに共通する箇所はテンプレーとメソッドにて実装し、
	 * 各クラスに依存する箇所は具象メソッドで実装する。 （例えばFROM句、ORDER BY句等はテンプレートメソッドで実装）クラスに依存するためテンプレートメソッドでは実装しない
	 * ただし、テンプレートの組み合わせを考えてFROM句も具象メソッドで実装する場合もある。
	 * </ul>
	 * @param request 検索条件
	 */
	protected Query createFindConteListQuery(FindConteRequest request) {

		StringBuilder strQuery = new StringBuilder();
		createFindConteListQuerySelectBlock(strQuery);
		createFindConteQueryFromBlock(strQuery);
		createFindConteListQueryWhereBlock(request, strQuery);
		createFindConteListQueryOrderByBlock(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setResultTransformer(Transformers.aliasToBean(FindConteResponse.class));
		query.setProperties(request);
		return query;
	}

	/**
	 * 検索用SQLの取得項目（select句）を作成する。
	 * <ul>
	 * <li>ベースSQL・・・
	 * SELECT conte.id.contenam, conte.connamC, conte.setsumei
	 * </ul>
	 * @param objStrQuery 検索用SQLのselect句を書き込むためのStringBuilder
	 */
	protected void createFindConteListQuerySelectBlock(StringBuilder objStrQuery) {
		HQLUtil.appendSelect(objStrQuery);
		HQLUtil.appendSelectItem(objStrQuery, "conte.id.contenam");
		HQLUtil.appendSelectItem(objStrQuery, "conte.connamC");
		HQLUtil.appendSelectItem(objStrQuery, "conte.setsumei");
	}

	/**
	 * 検索用SQLの検索条件（where句）を作成する。
	 * <ul>
	 * <li> ベースSQL・・・
	 * WHERE conte.consyukn = :consyukn AND conte.id.devicekn = :devicekn 
	 * AND conte.id.contenam LIKE :contenamLike
	 * AND (conte.connamC LIKE :connamCLike OR conte.connamE LIKE :connamCLike)
	 * </ul>
	 * @param request 検索条件
	 * @param objStrQuery 検索用SQLのwhere句を書き込むためのStringBuilder
	 */
	protected void createFindConteListQueryWhereBlock(FindConteRequest request, StringBuilder objStrQuery) {
		HQLUtil.appendWhere(objStrQuery);
		HQLUtil.andAppend(objStrQuery, "conte.consyukn = :consyukn",StringUtil.notEmpty(request.getConsyukn()));
		HQLUtil.andAppend(objStrQuery, "conte.id.devicekn = :devicekn",
					StringUtil.notEmpty(request.getDevicekn()));

		// No wildcards are added here, so the caller must put them into contenamLike and
		// connamCLike for a partial match.
		HQLUtil.andAppend(objStrQuery, "conte.id.contenam like :contenamLike",
				StringUtil.notEmpty(request.getContenamLike()));
		// One parameter is bound once and used for both the Japanese and English name columns, so
		// a match in either is enough.
		HQLUtil.andAppend(objStrQuery,
				"(conte.connamC like :connamCLike or conte.connamE like :connamCLike)",
				StringUtil.notEmpty(request.getConnamCLike()));

		//システム区分が指定された場合、指定したシステム区分または未設定のデータを対象とする
		if(request.getSystemkns() != null && request.getSystemkns().length > 0){
			HQLUtil.andAppend(objStrQuery, "(conte.systemkn in(:systemkns)");
			HQLUtil.orAppend(objStrQuery, "conte.systemkn is null)");
		}
	}

	/**
	 * 検索用SQLのソート順（ORDER BY句）を作成する。
	 * <ul>
	 * <li>ベースSQL・・・ORDER BY conte.id.contenam ASC<br>
	 * </ul>
	 * @param objStrQuery 検索用SQLのORDER BY句を書き込むためのStringBuilder
	 */
	protected void createFindConteListQueryOrderByBlock(StringBuilder objStrQuery) {
		HQLUtil.appendOrderBy(objStrQuery);
		// Sorting by contenam gives paged results a fixed order from page to page.
		HQLUtil.appendOrderByItems(objStrQuery, "conte.id.contenam ASC");
	}

	/**
	 * {@inheritDoc}
	 *
	 * 以下の条件に該当する、コンテンツマスタとコンテンツ処理名を検索して返す。<br>
	 * <ul>
	 * <li>検索対象:機器区分コード
	 * </ul>
	 *
	 * @param devicekn 機器区分コード
	 * @return 条件に該当するコンテンツ情報一覧
	 * @throws IllegalArgumentException devicekn がnullの場合
	 */
	public List<FindConteResponse> findConteActnamList(final String devicekn) throws IllegalArgumentException {
		// The devicekn condition is always appended, so null is rejected here; this method never
		// returns rows across all devices.
		Assert.notNull(devicekn, "devicekn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		//コンテンツ名称、アクション処理名称取得時のクエリーを作成
		Query objQuery = createFindConteActnamListQuery(devicekn);

		return objQuery.list();
	}

	/**
	 * コンテンツ名称、アクション処理名称取得時のクエリーを作成する。
	 * @param devicekn 機器区分コード
	 * @return 検索結果を取得するためのHQL
	 */
	protected Query createFindConteActnamListQuery(final String devicekn) {
		StringBuilder strQuery = new StringBuilder();

		//select句の作成
		createFindConteActnamListQuerySelectBlock(strQuery);
		//from句の作成
		createFindConteQueryFromBlock(strQuery);
		//where句の作成
		createFindConteActnamListQueryWhereBlock(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setResultTransformer(Transformers.aliasToBean(FindConteResponse.class));
		// Bound directly with setParameter because the only input is this string, not a request
		// bean.
		query.setParameter("devicekn", devicekn);

		return query;
	}

	/**
	 * コンテンツ名称、アクション処理名称取得時の取得項目（select句）を作成する。
	 * <ul>
	 * <li>ベースSQL・・・
	 * SELECT conte.id.contenam, conte.actNam
	 * </ul>
	 * @param objStrQuery SQLのselect句を書き込むためのStringBuilder
	 */
	protected void createFindConteActnamListQuerySelectBlock(StringBuilder objStrQuery) {
		HQLUtil.appendSelect(objStrQuery);
		HQLUtil.appendSelectItem(objStrQuery, "conte.id.contenam");
		HQLUtil.appendSelectItem(objStrQuery, "conte.actNam");
	}

	/**
	 * コンテンツ名称、アクション処理名称取得時の条件（where句）を作成する。
	 * <ul>
	 * <li>ベースSQL・・・
	 * WHERE conte.id.devicekn = :devicekn
	 * </ul>
	 * @param objStrQuery SQLのwhere句を書き込むためのStringBuilder
	 */
	protected void createFindConteActnamListQueryWhereBlock(StringBuilder objStrQuery) {
		HQLUtil.appendWhere(objStrQuery);
		HQLUtil.andAppend(objStrQuery, "conte.id.devicekn = :devicekn");
	}

}
