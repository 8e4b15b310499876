/*
 * Builds and runs HQL over KKbstb rows keyed by risyunen, semekikn, kougicd and jikanNo, and by
 * kyositno for the teacher-level calls. Each public method first asserts that the PK and every key
 * part its query uses are non-null. It then appends the delete or select, from, where and (for the
 * lookup) order-by fragments to one StringBuilder in that order and creates a Query from the
 * session. Finally it binds the named parameters from the PK bean by property name. The lookup
 * splits this building into private helpers, which createFindJKbstbListByKyositnoQuery calls in
 * clause order. The two deletes differ only in whether kyositno is matched.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KKbstb;
import com.belnonex.campus.domain.KKbstbPK;
import com.belnonex.campus.domain.jikan.dao.JWGenericHibernateDAOImpl;
import com.belnonex.campus.domain.jikan.dao.KKbstbDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 入学年度、目的別科目制度、講義コード、時間番号に該当する担当教師を取得するDAO(KKbstb) 
 * 
 */
@SuppressWarnings("unchecked")
public  class KKbstbDAOImpl extends JWGenericHibernateDAOImpl<KKbstb,KKbstbPK>
	 implements KKbstbDAO  {

	/**
	 * デフォルトコンストラクタ
	 */
	public KKbstbDAOImpl(){
		// Hands KKbstb.class to the generic base, which is typed on KKbstb and KKbstbPK.
		super(KKbstb.class);
	}

    /**
     * KKbstbより時間キーを指定して削除を行う。<br>
	 *
	 * @param kkbstbPK KKbstbPK
	 * @throws IllegalArgumentException 指定された引数に対してnullが指定された場合
     */
	public void deleteByJikan( KKbstbPK kkbstbPK )
	 throws IllegalArgumentException{
        //nullチェック
		Assert.notNull(kkbstbPK,"kkbstbPKにnullを指定することはできません");
		// Only four key parts are checked; kyositno may be null here because the delete below
		// never refers to it.
		Assert.notNull(kkbstbPK.getRisyunen(),"kkbstbPK.risyunenにnullを指定することはできません");
        Assert.notNull(kkbstbPK.getSemekikn(),"kkbstbPK.semekikn" +
        											"にnullを指定することはできません");
		Assert.notNull(kkbstbPK.getKougicd(),"kkbstbPK.kougicd" +
													"にnullを指定することはできません");
		Assert.notNull(kkbstbPK.getJikanNo(),"kkbstbPK.jikanNo" +
													"にnullを指定することはできません");

 	   //HQL文
    		StringBuilder strQuery = new StringBuilder();
    		HQLUtil.appendDelete(strQuery);     										//delete
    		HQLUtil.appendFrom(strQuery); 												//from
    		HQLUtil.appendFromItem(strQuery, "KKbstb");						//ＫＫｂｓｔｂ
    		HQLUtil.appendWhere(strQuery);      										//where
    		// Only the four time-key parts are matched, so rows for every kyositno under that time
    		// key are removed together.
    		HQLUtil.andAppend(strQuery, "kkbstb.id.risyunen = :risyunen");				//入学年度
    		HQLUtil.andAppend(strQuery, "kkbstb.id.semekikn = :semekikn");		//目的別科目制
    		HQLUtil.andAppend(strQuery, "kkbstb.id.kougicd = :kougicd");			//講義コード
    		HQLUtil.andAppend(strQuery, "kkbstb.id.jikanNo = :jikanNo");			//時間番号

    		// setProperties fills :risyunen, :semekikn, :kougicd and :jikanNo from the PK's
    		// getters of the same names. The bulk delete runs in the database without loading
    		// entities, so KKbstb objects already in the session are not updated.
    		Query query = super.getSession().createQuery(strQuery.toString());
        //プロパティのセット
        	query.setProperties(kkbstbPK);
        //実行
        	query.executeUpdate();
   }

    /**
     * KKbstbより時間・担当教師を指定して削除を行う。<br>
	 *
	 * @param jkbstbPK KKbstbPK
	 * @throws IllegalArgumentException 指定された引数に対してnullが指定された場合
     */
	public void deleteByJikanKyositno( KKbstbPK jkbstbPK )
	 throws IllegalArgumentException{
        //nullチェック
		Assert.notNull(jkbstbPK,"jkbstbPKにnullを指定することはできません");
		Assert.notNull(jkbstbPK.getRisyunen(),"jkbstbPK.risyunenにnullを指定することはできません");
        Assert.notNull(jkbstbPK.getSemekikn(),"jkbstbPK.semekikn" +
        											"にnullを指定することはできません");
		Assert.notNull(jkbstbPK.getKougicd(),"jkbstbPK.kougicd" +
													"にnullを指定することはできません");
		Assert.notNull(jkbstbPK.getJikanNo(),"jkbstbPK.jikanNo" +
													"にnullを指定することはできません");
		// Unlike deleteByJikan, kyositno is required here because the where clause below also
		// binds :kyositno.
		Assert.notNull(jkbstbPK.getKyositno(),"jkbstbPK.kyositno" +
													"にnullを指定することはできません");

 	   //HQL文
    		StringBuilder strQuery = new StringBuilder();
    		HQLUtil.appendDelete(strQuery);     								//delete
    		HQLUtil.appendFrom(strQuery); 										//from
    		// The alias jkbstb is passed explicitly because the conditions below are written
    		// against the jkbstb prefix.
    		HQLUtil.appendFromItem(strQuery, "KKbstb","jkbstb");	//ＫＫｂｓｔｂ
    		HQLUtil.appendWhere(strQuery);      								//where
    		HQLUtil.andAppend(strQuery, "jkbstb.id.risyunen = :risyunen");				//入学年度
    		HQLUtil.andAppend(strQuery, "jkbstb.id.semekikn = :semekikn");		//目的別科目制
    		HQLUtil.andAppend(strQuery, "jkbstb.id.kougicd = :kougicd");			//講義コード
    		HQLUtil.andAppend(strQuery, "jkbstb.id.jikanNo = :jikanNo");			//時間番号
    		// With the fifth condition, only the rows of this one teacher under the time key are
    		// deleted.
    		HQLUtil.andAppend(strQuery, "jkbstb.id.kyositno = :kyositno");			//担当教師

    		Query query = super.getSession().createQuery(strQuery.toString());
        //プロパティのセット
        	query.setProperties(jkbstbPK);
        //実行
        	query.executeUpdate();
   }    
	

	/**
	 * キー条件から担当教師のリストを取得する。<br>
	 * 取得対象項目<br>
	 * 入学年度(主)<br>
	 * 目的別科目制度(主)<br>
	 * 講義コード (主)<br>
	 * 時間番号(主)<br>
	 * 授業担当教師No(主)<br>
	 * 
	 * <p>
	 * ソート
	 * <p>
	 * 入学年度(主) ASC<br>
	 * 目的別科目制度(主) ASC<br>
	 * 講義コード(主) ASC<br>
	 * 時間番号(主) ASC<br>
	 * 授業担当教師No(主) ASC<br>
	 * 
	 * @param jkbstbPK KKbstbPK
	 * @return List 対象のKKbstbのリスト
	 * @throws IllegalArgumentException 指定された引数に対してnullが指定された場合
	 */
	public List<KKbstb> findJKbstbListByKyositno(KKbstbPK jkbstbPK) {

	       // nullチェック
		   Assert.notNull( jkbstbPK , "jkbstbPKにnullを指定することはできません" );
		  Assert.notNull(jkbstbPK.getRisyunen(),"risyunenにnullを指定することはできません");
		  Assert.notNull(jkbstbPK.getSemekikn(), "semekiknにnullを指定することはできません");
		  Assert.notNull(jkbstbPK.getKougicd(), "kougicdにnullを指定することはできません");
		  Assert.notNull(jkbstbPK.getJikanNo(), "jikannoにnullを指定することはできません");
		  Assert.notNull(jkbstbPK.getKyositno(), "kyositnoにnullを指定することはできません");

	       // The query is built and its parameters bound before the transformer is set; the
	       // transformer changes only how list() shapes each result row.
	       Query query = createFindJKbstbListByKyositnoQuery( jkbstbPK );

	     //返却値とりだし
		   query.setResultTransformer(Transformers.aliasToBean(KKbstb.class));

	       // Returns an empty list, not null, when no row matches.
	       return( List<KKbstb> ) query.list( );
	}

	/**
	 * {@link #findJKbstbListByKyositno(KKbstbPK)} で、使用するQueryを作成して
	 * 返すメソッドです。
	 * 
	 * @param jkbstbPK KKbstbPK
	 * @return Query findJKbstbListByKyositnoで使用するQueryオブジェクト
	 */
	private Query createFindJKbstbListByKyositnoQuery(KKbstbPK jkbstbPK){
		  // The helpers must run in select, from, where, order-by sequence, because HQL fixes that
		  // clause order and each helper appends to the end of the same builder.
		  StringBuilder strQuery = new StringBuilder();

		       //SELECT句
		       this.appendSelectFindJKbstbListByKyositnoQuery( strQuery );
		       //FROM句
		       this.appendFromFindJKbstbListByKyositnoQuery( strQuery );
		       //WHERE句（主キーの列に対する条件をwhere句にセット）
		       this.appendWhereFindJKbstbListByKyositnoQuery( jkbstbPK, strQuery );
		       //ソート対象
		       this.appendOrderByFindJKbstbListByKyositnoQuery( strQuery );

		       // Parameters can be bound only after createQuery has parsed the text and its
		       // :names.
		       Query query = this.getSession().createQuery(strQuery.toString());

		       //プロパティのセット
		       this.setPropertiesFindJKbstbListByKyositno(query, jkbstbPK);

		       return query;
	}

	/**
	 * {@link #findJKbstbListByKyositno(KKbstbPK)} で、SELECT句をStringBuilderオブジェクト
	 * にセットするメソッドです。
	 * 
	 * @param strQuery StringBuilder
	 */
	private void appendSelectFindJKbstbListByKyositnoQuery(
			StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		// comp_id is the only selected item, so it is the only value aliasToBean can put into the
		// returned KKbstb beans.
		HQLUtil.appendSelectItem(strQuery,"kkbstb.comp_id");
	}

	/**
	 * {@link #findJKbstbListByKyositno(KKbstbPK)} で、FROM句をStringBuilderオブジェクト
	 * にセットするメソッドです。
	 * 
	 * @param strQuery StringBuilder
	 */
	private void appendFromFindJKbstbListByKyositnoQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery,"KKbstb");
	}

	/**
	 * {@link #findJKbstbListByKyositno(KKbstbPK)} で、WHERE句をStringBuilderオブジェクト
	 * にセットするメソッドです。
	 * 
	 * @param jkbstbPK KKbstbPK
	 * @param strQuery StringBuilder
	 */
	private void appendWhereFindJKbstbListByKyositnoQuery(KKbstbPK jkbstbPK,
			StringBuilder strQuery) {

		HQLUtil.appendWhere(strQuery);

		// These are the same five conditions as deleteByJikanKyositno, written against the kkbstb
		// prefix that this query's select and order-by use.
		HQLUtil.andAppend(strQuery, "kkbstb.id.risyunen = :risyunen");				//入学年度
		HQLUtil.andAppend(strQuery, "kkbstb.id.semekikn = :semekikn");		//目的別科目制度
		HQLUtil.andAppend(strQuery, "kkbstb.id.kougicd = :kougicd");			//講義コード
		HQLUtil.andAppend(strQuery, "kkbstb.id.jikanNo = :jikanNo");			//時間番号
		HQLUtil.andAppend(strQuery, "kkbstb.id.kyositno = :kyositno");			//担当教師
	}

	/**
	 * {@link #findJKbstbListByKyositno(KKbstbPK)} で、ORDER BY句をStringBuilderオブジェクト
	 * にセットするメソッドです。
	 * 
	 * @param strQuery StringBuilder
	 */
	private void appendOrderByFindJKbstbListByKyositnoQuery(
			StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// The sort keys repeat the filter columns in key order, from risyunen to kyositno.
		HQLUtil.appendOrderByItems(strQuery, "kkbstb.id.risyunen");				//入学年度
		HQLUtil.appendOrderByItems(strQuery, "kkbstb.id.semekikn");		//目的別科目制度
		HQLUtil.appendOrderByItems(strQuery, "kkbstb.id.kougicd");			//講義コード
		HQLUtil.appendOrderByItems(strQuery, "kkbstb.id.jikanNo");			//時間番号
		HQLUtil.appendOrderByItems(strQuery, "kkbstb.id.kyositno");			//担当教師

	}

	/**
	 * {@link #findJKbstbListByKyositno(KKbstbPK)} で、検索条件をQueryオブジェクトに
	 * セットするメソッドです。
	 * 
	 * @param query Query
	 * @param jkbstbPK KKbstbPK
	 */
	private void setPropertiesFindJKbstbListByKyositno(Query query,
			KKbstbPK jkbstbPK) {
		// Binds the five named parameters from the PK's properties of the same names, so the PK
		// must expose getters that match :risyunen to :kyositno.
		query.setProperties(jkbstbPK);
	}
}
