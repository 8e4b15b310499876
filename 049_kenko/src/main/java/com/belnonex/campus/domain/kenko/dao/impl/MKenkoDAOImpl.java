/*
 * Reads health-check records (MKenko) by year and code. It finds the largest jyusinno, either for
 * one student or across all students, and lists one student's records either as MKenkoResponse
 * DTOs or as MKenko entities. Both list paths share the FROM, WHERE and ORDER BY builders; only
 * the DTO path adds a SELECT clause and a result transformer. Both always bind jusinnen and
 * gakseId, and bind kenkoCd only when it is non-empty, which matches the conditional WHERE.
 */
package com.belnonex.campus.domain.kenko.dao.impl;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.kenko.bean.MKenkoResponse;
import com.belnonex.campus.domain.kenko.dao.MKenkoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * MKenko ＤＡＯクラス
 */
public class MKenkoDAOImpl extends GenericExtendedHibernateDAOImpl<MKenko,MKenkoPK> implements MKenkoDAO{

	/**
	 * コンストラクター。
	 */
	public MKenkoDAOImpl() {
		// Registers MKenko, keyed by MKenkoPK, for the inherited generic operations.
		super(MKenko.class);
	}
	@Override
	public Integer findMaxJyusinnoByGakseIdAndJusinnenAndKenkoCd(Integer gakseId,Integer jusinnen,String kenkoCd)
		throws IllegalArgumentException{
		// All three values are required because each becomes an equality condition on the
		// composite id.
		Assert.notNull(gakseId, "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(jusinnen, "jusinnen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(kenkoCd, "kenkoCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Example: jyusinno values 1, 2 and 5 for this student, year and code give 5. When no rows
		// match, SQL MAX yields null, and the Integer return passes that null on.
		HQLUtil.append(strQuery,"max(mkenko.id.jyusinno)");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery , "MKenko");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery , "mkenko.id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery , "mkenko.id.jusinnen = :jusinnen");
		HQLUtil.andAppend(strQuery , "mkenko.id.kenkoCd = :kenkoCd");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		query.setInteger("jusinnen", jusinnen);
		query.setString("kenkoCd",kenkoCd);
		// An aggregate without GROUP BY always returns exactly one row, so uniqueResult fits here.
		return (Integer)query.uniqueResult();
	}
	@Override
	public Integer findMaxJyusinnoByJusinnenAndKenkoCd(Integer jusinnen, String kenkoCd)
		throws IllegalArgumentException{
		Assert.notNull(jusinnen, "jusinnen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(kenkoCd, "kenkoCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Same maximum as above but with no gakseId condition, so it covers all students for the
		// year and code.
		HQLUtil.append(strQuery,"max(kenko.id.jyusinno)");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery , "MKenko" , "kenko");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kenko.id.jusinnen = :jusinnen");
		HQLUtil.andAppend(strQuery, "kenko.id.kenkoCd = :kenkoCd");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("jusinnen", jusinnen);
		query.setString("kenkoCd", kenkoCd);
		return (Integer)query.uniqueResult();
	}
	@Override
	public List<MKenkoResponse> findKenkoList(Integer jusinnen, String kenkoCd, Integer gakseId)
	throws IllegalArgumentException{
		// 引数のチェック。
		Assert.notNull(jusinnen, "jusinnen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// A null kenkoCd is rejected here, but an empty string passes. It then drops the code
		// condition, returning every code for the year and student.
		Assert.notNull(kenkoCd, "kenkoCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(gakseId, "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// SELECT、FROM、WHERE、ORDER BYの各要素を組み立て。
		Query query = createFindKenkoQuery(jusinnen,kenkoCd,gakseId);

		// Each element is an MKenkoResponse filled by the transformer, ordered by jusinnen,
		// kenkoCd and jyusinno.
		return query.list();
	}
	@Override
	public List<MKenko> findEntityList(Integer jusinnen, String kenkoCd, Integer gakseId)
	throws IllegalArgumentException{
		// 引数のチェック。
		Assert.notNull(jusinnen, "jusinnen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// kenkoCd is not checked here; when it is empty, the code condition is neither added nor
		// bound.
		Assert.notNull(gakseId, "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// FROM、WHERE、ORDER BYの各要素を組み立て。
		StringBuilder strQuery = new StringBuilder();
		// With no SELECT clause, the HQL starts at FROM and returns whole MKenko entities instead
		// of selected columns.
		this.appendKenkoFromQuery(strQuery);
		this.appendKenkoWhereQuery(strQuery, kenkoCd);
		this.appendKenkoOrderByQuery(strQuery);

		// 組み立てられたHQLからQueryを取得。
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("jusinnen",jusinnen);
		// This test must match the one in appendKenkoWhereQuery. Binding kenkoCd when :kenkoCd is
		// absent, or skipping it when it is present, makes the query fail.
		if(StringUtil.notEmpty(kenkoCd))
			query.setString("kenkoCd",kenkoCd);
		query.setInteger("gakseId",gakseId);

		return query.list();
	}
	/**
	 * Query生成。<br>
	 * 健康診断結果リスト取得を行うための<br>
	 * Queryを生成。<br>
	 * @param jusinnen 受診年度
	 * @param kenkoCd 健康診断コード
	 * @param gakseId 学生ID
	 * @return Query
	 */
	protected Query createFindKenkoQuery(Integer jusinnen, String kenkoCd, Integer gakseId)
	throws IllegalArgumentException{
		// 引数のチェック。
		Assert.notNull(gakseId, "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// SELECT、FROM、WHERE、ORDER BYの各要素を組み立て。
		StringBuilder strQuery = new StringBuilder();
		// The SELECT builder goes first, then the same three builders that findEntityList uses, in
		// the same order.
		this.appendKenkoSelectQuery(strQuery);
		this.appendKenkoFromQuery(strQuery);
		this.appendKenkoWhereQuery(strQuery, kenkoCd);
		this.appendKenkoOrderByQuery(strQuery);

		super.logger.debug("HQL in createFindKenkoQuery[%s]" , new Object[]{strQuery.toString()});
		
		// 組み立てられたHQLからQueryを取得。
		Query query = super.getSession().createQuery(strQuery.toString());
		// aliasToBean maps each result column to the MKenkoResponse property named by its alias,
		// so the selected items and the DTO properties must stay in step.
		query.setResultTransformer(Transformers.aliasToBean(MKenkoResponse.class));//HQL文の結果をDTOに転送する
		query.setInteger("jusinnen",jusinnen);
		if(StringUtil.notEmpty(kenkoCd))
			query.setString("kenkoCd",kenkoCd);
		query.setInteger("gakseId",gakseId);

		return query;
	}
	/**
	 * ＳＥＬＥＣＴ句を組み立てる。<br>
	 * 引数のStringBuilderにSELECT句の要素を追加する。<br>
	 * @param strQuery SELECT句の要素追加先
	 */
	protected void appendKenkoSelectQuery(StringBuilder strQuery){
		//ＳＥＬＥＣＴ句を組み立て
		HQLUtil.appendSelect(strQuery);
		//ＤＩＳＴＩＮＣＴ句を組み立て。
		HQLUtil.appendDistinct(strQuery);
		
		// The three key fields come first, so each DTO carries the full identity of the record
		// apart from gakseId, which is fixed by the WHERE clause.
		HQLUtil.appendSelectItem(strQuery, "kenko.id.jusinnen");
		HQLUtil.appendSelectItem(strQuery,"kenko.id.kenkoCd");
		HQLUtil.appendSelectItem(strQuery,"kenko.id.jyusinno");
		HQLUtil.appendSelectItem(strQuery,"kenko.jyusindy");//受診日
		HQLUtil.appendSelectItem(strQuery,"kenko.nenrei");//年齢
		HQLUtil.appendSelectItem(strQuery,"kenko.sintyo");//身長
		HQLUtil.appendSelectItem(strQuery,"kenko.taijyu");//体重
		HQLUtil.appendSelectItem(strQuery,"kenko.bmi");
		HQLUtil.appendSelectItem(strQuery,"kenko.siryokR"); //視力（Ｒ）
		HQLUtil.appendSelectItem(strQuery,"kenko.siryokL"); //視力（Ｌ）
		HQLUtil.appendSelectItem(strQuery,"kenko.siryokkr");//視力（ＣｏｒＲ）
		HQLUtil.appendSelectItem(strQuery,"kenko.siryokkl");//視力（ＣｏｒＬ）
		HQLUtil.appendSelectItem(strQuery,"kenko.kyoseicd");//矯正
		HQLUtil.appendSelectItem(strQuery,"kenko.skikkskn");//色覚
		HQLUtil.appendSelectItem(strQuery,"kenko.skikkkkn");//色覚（要再検査）判定
		HQLUtil.appendSelectItem(strQuery,"kenko.tyoryokr");//聴力（Ｒ）
		HQLUtil.appendSelectItem(strQuery,"kenko.tyoryokl");//聴力（Ｌ）
		HQLUtil.appendSelectItem(strQuery,"kenko.ketuatuh");//血圧（高）
		HQLUtil.appendSelectItem(strQuery,"kenko.ketuatul");//血圧（低）
		HQLUtil.appendSelectItem(strQuery,"kenko.nyoTou"); //尿（糖）
		HQLUtil.appendSelectItem(strQuery,"kenko.nyoTan"); //尿（蛋白）
		HQLUtil.appendSelectItem(strQuery,"kenko.nyoSen"); //尿（潜血）
		HQLUtil.appendSelectItem(strQuery,"kenko.nyoUro"); //尿（ウロビリノーゲン）
		HQLUtil.appendSelectItem(strQuery,"kenko.kyobuxno");//胸部エックス線
		HQLUtil.appendSelectItem(strQuery,"kenko.kyobuxdy");//撮影日
		HQLUtil.appendSelectItem(strQuery,"kenko.kyobuxkn");//判定区分
		HQLUtil.appendSelectItem(strQuery,"kenko.kyobuxsy");//所見
		HQLUtil.appendSelectItem(strQuery,"kenko.kybxkkkn");//胸部エックス線（要再検査）判定
		HQLUtil.appendSelectItem(strQuery,"kenko.naikaskn");//内科
		HQLUtil.appendSelectItem(strQuery,"kenko.nikakkkn");//内科（要再検査）判定
		HQLUtil.appendSelectItem(strQuery,"kenko.tantoskn");//耳鼻咽喉科
		HQLUtil.appendSelectItem(strQuery,"kenko.tantkkkn");//耳鼻咽喉科（要再検査）
		HQLUtil.appendSelectItem(strQuery,"kenko.sonotskn");//その他
		HQLUtil.appendSelectItem(strQuery,"kenko.sontkkkn");//その他（要再検査）																		
	}
	/**
	 * Ｆｒｏｍ句の組み立て。<br>
	 * 引数のStringBuilderにFROM句の要素を追加する。<br>
	 *@param strQuery FROM句の要素追加先
	 */
	protected void appendKenkoFromQuery(StringBuilder strQuery){
		// ＦＲＯＭ句を組み立て
		HQLUtil.appendFrom(strQuery);
		// ＦＲＯＭ句のＩＴＥＭを組み立て
		HQLUtil.appendFromItem(strQuery , "MKenko" , "kenko");
	}
	/**
	 * ＷＨＥＲＥ句を組み立て。<br>
	 * 引数のStringBuilderにWHERE句の要素を追加する。<br>
	 * WHERE句の要素は以下の条件をANDで結合した形となる。<br>
	 *@param strQuery where句の要素追加先
	 * @param kenkoCd 健康診断コード（空の場合は条件に含めない）
	 */
	protected void appendKenkoWhereQuery(StringBuilder strQuery, String kenkoCd){

		// Example: with kenkoCd empty, only the jusinnen and gakseId conditions appear, and those
		// two are added on every call.
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kenko.id.jusinnen = :jusinnen");
		HQLUtil.andAppend(strQuery, "kenko.id.kenkoCd = :kenkoCd",
					StringUtil.notEmpty(kenkoCd));
		HQLUtil.andAppend(strQuery,"kenko.id.gakseId = :gakseId");
	}
	/**
	 * Fixed ordering shared by both list queries. It sorts by year, then code, then jyusinno, so
	 * checks with the same code come out in jyusinno order.
	 */
	protected void appendKenkoOrderByQuery(StringBuilder strQuery){
		//ＯＲＤＥＲ　ＢＹ句を組み立て
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery , new String[]{"kenko.id.jusinnen","kenko.id.kenkoCd",	"kenko.id.jyusinno"}); 
	}
}
