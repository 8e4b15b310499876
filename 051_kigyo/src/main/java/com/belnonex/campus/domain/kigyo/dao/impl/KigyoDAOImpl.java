/*
 * Searches, counts, creates, updates and deletes companies (SKigyo), and offers a few
 * single-company lookups. The count and list queries share the same from and where builders, so a
 * page and its total use the same filters. The from block outer-joins group history rows, so one
 * company can match several times. The count therefore uses distinct kigyoucd, and the list
 * selects distinct projected columns that aliasToBean maps back into SKigyo. Industry codes are
 * split into chunks of SPLIT_SIZE, each bound to a numbered parameter. createQueryWhereBlock and
 * setProperties must therefore number the chunks the same way.
 */
package com.belnonex.campus.domain.kigyo.dao.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 企業DAO（implクラス）
 */
public class KigyoDAOImpl extends GenericExtendedHibernateDAOImpl<SKigyo, String>
        implements KigyoDAO {

	/**
	 * Largest number of industry codes put in one in-list. For example, 2500 codes become chunks
	 * of 1000, 1000 and 500, bound as gyosycds0, gyosycds1 and gyosycds2.
	 */
	private static final int SPLIT_SIZE = 1000; 
	
    /**
     * 企業DAOを作成する。
     */
    public KigyoDAOImpl() {
        super(SKigyo.class);
    }

    /**
     * クエリ取得の引数にあたる、FindKigyoListRequestを受け取り、
     * 企業一覧のカウントを取得するメソッドを実行する。
     * @param request 企業一覧カウント取得リクエスト
     * @return 検索結果件数
     * @throws IllegalArgumentException requestがnullの場合
     */
    @Override
    public Integer countKigyoList(FindKigyoListRequest request) throws IllegalArgumentException {
        // The result of an HQL count is a Long, so it is narrowed to int before it is returned.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // クエリ作成
        Query countQuery = createCountKigyoListQuery(request);

        // クエリ実行
        return ((Long) countQuery.uniqueResult()).intValue();
    }

    /**
     *指定された検索条件で、企業情報一覧を取得する。
     *
     * 取得されるエンティティのインスタンスは、下記項目に値が設定された状態となる。
     * ・企業コード<br>
     * ・企業名（共通）<br>
     * ・企業名（検索用）<br>
     * ・企業名（キーワード）<br>
     * ・企業住所コード<br>
     * ・業種コード1<br>
     * ・監理用グループコード<br>
     * ・要注意フラグ<br>
     * ・公開フラグ<br>
     * ・上場上場コード<br>
     * ・資本金<br>
     * @param request 企業一覧取得リクエスト
     * @return 企業情報一覧
     * @throws IllegalArgumentException requestがnullの場合
     */
    @Override
    public List<SKigyo> findKigyoList(FindKigyoListRequest request) throws IllegalArgumentException {
        // アサート
        Assert.notNull(request, "requestにnullを指定することはできません");

        // クエリ作成
        Query query = createFindKigyoListQuery(request);
        // Paging is applied only to the list query; the count query returns the total across all
        // pages.
        HibernateUtil.setPagingCount(query, request);

        // クエリ実行
        return query.list();
    }

    /**
     * 取得件数取得用クエリを生成する。
     * @param request 企業一覧取得リクエスト
     * @return 取得件数を取得するクエリ
     * @throws IllegalArgumentException requestがnullの場合
     */
    protected Query createCountKigyoListQuery(FindKigyoListRequest request)
            throws IllegalArgumentException {
        // アサート
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();

        // selectブロック
        HQLUtil.appendSelect(strQuery);
        // Counting distinct codes means a company matched through several group history rows is
        // counted once, the same as its single row in the distinct list.
        HQLUtil.appendCount(strQuery, "distinct skigyo.kigyoucd");

        // fromブロック
        this.createQueryFromBlock(strQuery);

        // whereブロック
        this.createQueryWhereBlock(request, strQuery);

        // クエリ生成
        Query query = super.getSession().createQuery(strQuery.toString());

        // プロパティ設定
        this.setProperties(request, query);

        // The count query has no order by, since ordering would not change a single total.
        return query;
    }

    /**
     * 企業一覧抽出用クエリを生成する。<br>
     *
     * @param request 企業一覧取得リクエスト
     * @return 企業一覧を取得するクエリ
     * @throws IllegalArgumentException requestがnullの場合
     */
    protected Query createFindKigyoListQuery(FindKigyoListRequest request)
            throws IllegalArgumentException {
        // アサート
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();

        // selectブロック
        this.createQuerySelectBlock(strQuery);

        // fromブロック
        this.createQueryFromBlock(strQuery);

        // whereブロック
        this.createQueryWhereBlock(request, strQuery);

        //order by句
        createQueryOrderByBlock(strQuery);

        // クエリ生成
        Query query = super.getSession().createQuery(strQuery.toString());

        // 取得されるエンティティのインスタンスにカラムの値を設定する
        query.setResultTransformer(Transformers.aliasToBean(SKigyo.class));

        // プロパティ設定
        this.setProperties(request, query);

        return query;
    }

    /**
     * First binds every plain named parameter from request properties of the same name. It then
     * binds the industry-code chunks one by one, because the numbered names gyosycds0, gyosycds1
     * and so on are not bean properties.
     */
    protected void setProperties(FindKigyoListRequest request, Query query) {
        query.setProperties(request);
        
        List<List<String>> gyosycds = ListUtil.split(Arrays.asList(request.getGyosycds()), SPLIT_SIZE);
        
        for (int listIndex = 0; listIndex < gyosycds.size(); listIndex++) {
        	// The index here must equal the loop index i in createQueryWhereBlock. Both sides
        	// derive their chunk count from SPLIT_SIZE, so they stay in step.
        	query.setParameterList("gyosycds" + listIndex, gyosycds.get(listIndex));
        }
    }

    /**
     * 選択ブロック句を作成する。<br>
     * @param strQuery HQL文字列
     */
    protected void createQuerySelectBlock(StringBuilder strQuery) {

        HQLUtil.appendSelect(strQuery);
        // distinct removes the copies of a company that the outer join to group history produces
        // when it has several history rows.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "skigyo.kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kignamC");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kignamR");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kignamK");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kigadrcd");
        HQLUtil.appendSelectItem(strQuery, "skigyo.gyosycd1");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kgroupcd");
        HQLUtil.appendSelectItem(strQuery, "skigyo.youtyflg");
        HQLUtil.appendSelectItem(strQuery, "skigyo.kokaiflg");
        HQLUtil.appendSelectItem(strQuery, "skigyo.jyojyocd");
        HQLUtil.appendSelectItem(strQuery, "skigyo.sihonkin");
    }

    /**
     * from 句を作成する。<br>
     * @param strQuery HQL文字列
     */
    protected void createQueryFromBlock(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKigyo", "skigyo");
        // An outer join keeps companies that have no group history rows, so the history name
        // columns are null for them.
        HQLUtil.appendFromItemOuterJoin(strQuery, "skigyo.SKgrrks", "skgrrk");
    }

    /**
     * where 句を作成する。<br>
     * @param request 企業一覧取得リクエスト
     * @param strQuery HQL文字列
     */
    protected void createQueryWhereBlock(FindKigyoListRequest request,
            StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);

        // The service operation flag only picks which request property binds the code pattern:
        // kigyoucd or kigyoucdLike.
        if (request.isServiceOperationFlg()) {
            HQLUtil.andAppend(strQuery, "skigyo.kigyoucd like :kigyoucd",
                    StringUtil.notEmpty(request.getKigyoucd()));
        } else {
            HQLUtil.andAppend(strQuery, "skigyo.kigyoucd like :kigyoucdLike",
                    StringUtil.notEmpty(request.getKigyoucd()));
        }
        HQLUtil.andAppend(strQuery, "skigyo.kigyoucd like :kigyoucdLike", StringUtil.notEmpty(request.getKigyoucd()));
        HQLUtil.andAppend(strQuery, "skigyo.kigyoucd >= :kigyoucdFrom", StringUtil.notEmpty(request.getKigyoucdFrom()));
        HQLUtil.andAppend(strQuery, "skigyo.kigyoucd <= :kigyoucdTo", StringUtil.notEmpty(request.getKigyoucdTo()));
        HQLUtil.andAppend(strQuery, "skigyo.kigyoucd in (:kigyoucds)", request.getKigyoucds().length > 0);
        HQLUtil.andAppend(strQuery,
                "(skigyo.kignamC like :kignam "
                        + "or skigyo.kignamR like :kignam "
                        + "or skigyo.kignamT like :kignam "
                        + "or skigyo.kignamK like :kignam "
                        + "or skigyo.kignamE like :kignam "
                        + "or skgrrk.kignamC like :kignam "
                        + "or skgrrk.kignamR like :kignam "
                        + " or skgrrk.kignamT like :kignam "
                        + "or skgrrk.kignamK like :kignam "
                        + " or skgrrk.kignamE like :kignam)", StringUtil.notEmpty(request.getKignam()));
        HQLUtil.andAppend(strQuery, "skigyo.kgroupcd = :kgroupcd", StringUtil.notEmpty(request.getKgroupcd()));
        HQLUtil.andAppend(strQuery, "skigyo.kigadrcd = :kigadrcd", StringUtil.notEmpty(request.getKigadrcd()));
        // With no industry-code array, the single gyosycd1 equality is used if given. Otherwise
        // the chunks form one parenthesised OR group. For example, 1500 codes give splitCount 2
        // and the clause (skigyo.gyosycd1 in (:gyosycds0) or skigyo.gyosycd1 in (:gyosycds1)).
        if (request.getGyosycds().length == 0) {
        	HQLUtil.andAppend(strQuery, "skigyo.gyosycd1 = :gyosycd1", StringUtil.notEmpty(request.getGyosycd1()));
        } else if (request.getGyosycds().length > 0) {
        	int splitCount = getSplitCount(request.getGyosycds().length, SPLIT_SIZE);
        	
        	for (int i = 0; i < splitCount; i++) {
          		if (i == 0) {
          			HQLUtil.andAppend(strQuery, "(skigyo.gyosycd1 in (:gyosycds" + i + ")");
          		} else {
          			HQLUtil.orAppend(strQuery, "skigyo.gyosycd1 in (:gyosycds" + i + ")");
          		}
        	}
        	// Closes the parenthesis opened with chunk 0, so the whole OR group acts as one AND
        	// term beside the other filters.
        	HQLUtil.append(strQuery, ")");
        }
        HQLUtil.andAppend(strQuery, "(skigyo.jyusyo1 like :kigaddr "
                        + "or skigyo.jyusyo2 like :kigaddr "
                        + "or skigyo.jyusyo3 like :kigaddr "
                        + "or skigyo.jyusyo4 like :kigaddr)", StringUtil.notEmpty(request.getKigaddr()));
        HQLUtil.andAppend(strQuery, "skigyo.jyojyocd in (:jyojyocds)", request.getJyojyocds().length > 0);
        HQLUtil.andAppend(strQuery, "skigyo.jigyonai like :jigyonai", StringUtil.notEmpty(request.getJigyonai()));
        // Each numeric bound is inclusive and is added only when it is non-null, so a lower or
        // upper limit can be used alone.
        HQLUtil.andAppend(strQuery, "skigyo.sihonkin >= :sihonkinLower", request.getSihonkinLower() != null);
        HQLUtil.andAppend(strQuery, "skigyo.sihonkin <= :sihonkinUpper", request.getSihonkinUpper() != null);
        HQLUtil.andAppend(strQuery, "skigyo.uriage >= :uriageLower", request.getUriageLower() != null);
        HQLUtil.andAppend(strQuery, "skigyo.uriage <= :uriageUpper", request.getUriageUpper() != null);
        HQLUtil.andAppend(strQuery, "skigyo.toRieki >= :toRiekiLower", request.getToRiekiLower() != null);
        HQLUtil.andAppend(strQuery, "skigyo.toRieki <= :toRiekiUpper", request.getToRiekiUpper() != null);
        HQLUtil.andAppend(strQuery, "skigyo.jyugyoin >= :jyugyoinLower", request.getJyugyoinLower() != null);
        HQLUtil.andAppend(strQuery, "skigyo.jyugyoin <= :jyugyoinUpper", request.getJyugyoinUpper() != null);
        HQLUtil.andAppend(strQuery, "skigyo.kyjnaflg = :kyjnaflg", StringUtil.notEmpty(request.getKyjnaflg()));
        HQLUtil.andAppend(strQuery, "skigyo.siyoaflg = :siyoaflg", StringUtil.notEmpty(request.getSiyoaflg()));
        HQLUtil.andAppend(strQuery, "skigyo.intnaflg = :intnaflg", StringUtil.notEmpty(request.getIntnaflg()));

        // For a service operation where syokuinflg is false, only companies whose kokaiflg equals
        // the TAISYOU_YES value are returned. That value is written into the HQL as a literal.
        if (request.isServiceOperationFlg() && !request.isSyokuinflg()) {
            HQLUtil.andAppend(strQuery, "skigyo.kokaiflg = '" + KubunCommon.TAISYOU_YES.getValue() + "'");
        }

        // Extra conditions taken from the request are appended last, against the skigyo alias.
        ExtendGenericHQLAppender.andAppend(strQuery, request, "skigyo");
    }

    /**
     * Ceiling division: 2500 and 1000 give base 2 with remainder 500, so 3. 2000 gives exactly 2,
     * and 0 gives 0. A splitSize of 0 throws ArithmeticException.
     */
    public int getSplitCount(int sizeAll, int splitSize) {
    	int base = sizeAll / splitSize;
    	
    	if (sizeAll % splitSize != 0) {
    		return base + 1;
    	}
    	
    	return base;
    }
    
    /**
     * orderby 句を作成する。<br>
     * @param strQuery HQL文字列
     */
    protected void createQueryOrderByBlock(StringBuilder strQuery) {
        // order by句
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by company code gives paged results a stable sequence from one page to the
        // next.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"skigyo.kigyoucd"});
    }

    /**
     * 企業を作成する。
     * @param kigyo 新規作成時に、設定された企業エンティティ
     * @return 作成された企業コード
     * @throws IllegalArgumentException kigyoがnullの場合
     */
    @Override
    public String createKigyo(SKigyo kigyo) throws IllegalArgumentException {
        // アサート
        Assert.notNull(kigyo, "kigyoにnullを指定することはできません");
        // Returns the identifier that create reports for the new row; it is cast to String because
        // the DAO's key type is String.
        return (String) create(kigyo);
    }

    /**
     * 企業情報を更新する。
     * @param kigyo 更新対象の企業エンティティ
     * @throws IllegalArgumentException kigyoがnullの場合
     */
    @Override
        public void updateKigyo(SKigyo kigyo) throws IllegalArgumentException {
        // アサート
        Assert.notNull(kigyo, "kigyoにnullを指定することはできません");
        update(kigyo);
    }

    /**
     * 企業情報を削除する。
     * @param kigyo 削除対象の企業エンティティ
     * @throws IllegalArgumentException kigyoがnullの場合
     */
    @Override
    public void deleteKigyo(SKigyo kigyo) throws IllegalArgumentException {
        // アサート
        Assert.notNull(kigyo, "kigyoにnullを指定することはできません");
        delete(kigyo);
    }

    /**
     * 企業コードを指定して、企業の存在チェックを行う。
     * @param  kigyoucd 企業コード
     * @return 企業が存在する場合、true
     * @throws IllegalArgumentException kigyoucdがnullの場合
     */
    @Override
	public boolean isKigyoExist(String kigyoucd) throws IllegalArgumentException {

        // アサート
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");

        // Delegates to the inherited exists check on the primary key.
        return exists(kigyoucd);
    }

    /**
     * Counts rows with this code whose kokaiflg equals the TAISYOU_YES value, and returns true
     * when that count is above zero.
     */
    @Override
	public boolean isKokaiKigyoExist(String kigyoucd) throws IllegalArgumentException {
        // アサート
        Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");

        // selectブロック
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "id.kigyoucd");

        // fromブロック
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKigyo");

        // whereブロック
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kigyoucd = :kigyoucd");
        HQLUtil.andAppend(strQuery, "kokaiflg = :yes");

        // クエリ生成
        Query query = super.getSession().createQuery(strQuery.toString());

        query.setString("kigyoucd", kigyoucd);
        query.setString("yes", KubunCommon.TAISYOU_YES.getValue());

        return ((Long) query.uniqueResult()).intValue() > 0;
    }

    @Override
	public String findKignamC(String kigyoucd) throws IllegalArgumentException {

        // アサート
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");

        // uniqueResult returns null when no company has this code, so callers get null rather than
        // an exception.
        Query query = createFindKignamCQuery(kigyoucd);

        return (String) query.uniqueResult();
    }

    /**
     * 企業コードを指定して、企業名（共通）を取得するクエリを生成する。<br>
     * @param kigyoucd 企業コード
     * @return 企業コードを指定して、企業名（共通）を取得するクエリ
     */
    protected Query createFindKignamCQuery(String kigyoucd) {

        StringBuilder strQuery = new StringBuilder();

        // select句
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kignamC");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKigyo");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "kigyoucd = :kigyoucd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("kigyoucd", kigyoucd);

        return query;
    }

    /**
     * 指定された企業コードの接頭辞をもつ、登録済の最大企業コードを取得する。<br>
     * @param kigyoucdPrefix 企業コードの接頭辞
     * @return 指定された企業コードの接頭辞をもつ、登録済の最大企業コード
     * @throws IllegalArgumentException kigyoucdPrefixに null 指定された場合
     */
    @Override
    public String findMaxKigyoucdByPrefix(String kigyoucdPrefix) throws IllegalArgumentException {
        //　アサート
        Assert.notNull(kigyoucdPrefix, "kigyoucdPrefixにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // 選択ブロック
        HQLUtil.appendSelect(strQuery);
        // max works on strings, so the order is by character and not by number. For example, "A99"
        // sorts above "A100". The result is null when no code has the prefix.
        HQLUtil.append(strQuery, "max(skigyo.kigyoucd) as maxkigyoucd");

        //　fromブロック
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKigyo", "skigyo");

        // whereブロック
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "skigyo.kigyoucd like :kigyoucd");

        // クエリ生成
        Query query = super.getSession().createQuery(strQuery.toString());
        // Appending % turns the prefix into a starts-with pattern. Any % or _ already inside the
        // prefix also acts as a wildcard.
        query.setParameter("kigyoucd", kigyoucdPrefix + "%");
        return (String) query.uniqueResult();
    }
}
