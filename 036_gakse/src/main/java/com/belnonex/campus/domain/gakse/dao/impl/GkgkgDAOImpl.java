/*
 * Deletes and checks Gkgkg rows that link students to groups. deleteByGkgrpPK removes every row of
 * one group with a single HQL bulk delete. existsByGakseId counts the rows of one student. Both
 * methods assemble HQL with HQLUtil and bind named parameters on the current session.
 */
package com.belnonex.campus.domain.gakse.dao.impl;

import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.GkgkgPK;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.gakse.dao.GkgkgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * グループ学生(Gkgkg)のHibernate・DAO実装クラス。
 * 
 * @see com.belnonex.campus.domain.gakse.dao.GkgkgDAO
 */
public class GkgkgDAOImpl extends GenericExtendedHibernateDAOImpl<Gkgkg, GkgkgPK> implements GkgkgDAO {
    /**
     * コンストラクタ。
     */
    public GkgkgDAOImpl() {
        super(Gkgkg.class);
    }

    /**
     * 複合主キーを指定してグループ学生情報を全件削除します。
     * 
     * @param gkgrpPK グループ複合キー
     * @throws IllegalArgumentException groupnndまたはsemekikn、groupCdにnullを指定した場合
     */
    @Override
    public void deleteByGkgrpPK(GkgrpPK gkgrpPK) throws IllegalArgumentException {
        // The key and all three of its parts are required because each part becomes one equality
        // condition below; a null is rejected before the delete runs.
        Assert.notNull(gkgrpPK, "gkgrpPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(gkgrpPK.getGroupnnd(), "groupnnd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(gkgrpPK.getSemekikn(), "semekikn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(gkgrpPK.getGroupCd(), "groupCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        
        //1.SQL作成
        StringBuilder strQuery = new StringBuilder();
        
        //DELETE句
        HQLUtil.appendDelete(strQuery);
        
        //FROM句
        HQLUtil.appendFrom(strQuery);
        // As a bulk HQL delete, this runs directly in the database and does not remove Gkgkg
        // objects already loaded in the session.
        HQLUtil.appendFromItem(strQuery, "Gkgkg");
        
        //WHERE句
        HQLUtil.appendWhere(strQuery);
        // The three conditions mirror the GkgrpPK parts, so every student row of exactly that
        // group is removed; a group with no rows deletes nothing.
        HQLUtil.andAppend(strQuery, "gkgkg.id.groupnnd = :groupnnd");
        HQLUtil.andAppend(strQuery, "gkgkg.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "gkgkg.id.groupCd = :groupCd");
        
        //2.Queryオブジェクト作成
        Query query = super.getSession().createQuery(strQuery.toString());
        
        //3.パラメータセット
        query.setInteger("groupnnd", gkgrpPK.getGroupnnd());
        // groupnnd is bound as an integer, while semekikn and groupCd are bound as strings,
        // matching the key's getters.
        query.setString("semekikn", gkgrpPK.getSemekikn());
        query.setString("groupCd", gkgrpPK.getGroupCd());
        
        //4.query削除実行
        query.executeUpdate();

    }
    
    /**
     * 指定した学生IDに関連のあるグループ学生情報が存在するかを判定します。
     * 
     * @param gakseId
     *            学生ID（未指定は不可）
     * @return グループ学生情報が存在する場合true
     * @throws IllegalArgumentException
     *             パラメータにnullを指定した場合
     */
    @Override
    public boolean existsByGakseId(Integer gakseId){
        // Null is rejected before the count query is built.
        Assert.notNull(gakseId, "gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        //1.SQL作成
        StringBuilder strQuery = new StringBuilder();

        //SELECT句
        HQLUtil.appendSelect(strQuery);
        //COUNT句
        HQLUtil.appendCount(strQuery,"id.gakseId");
        //FROM句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gkgkg");

        //WHERE句
        HQLUtil.appendWhere(strQuery);
        // Any count above zero means the student exists in some group. For example, membership in
        // two groups gives a count of 2 and returns true.
        HQLUtil.andAppend(strQuery, "gkgkg.id.gakseId = :gakseId");

        //2.Queryオブジェクト作成
        Query query = getSession().createQuery(strQuery.toString());

        //3.パラメータセット
        query.setInteger("gakseId", gakseId);

        //4.検索結果取得
        return (((Long) query.uniqueResult()).intValue() != 0);

    }
}
