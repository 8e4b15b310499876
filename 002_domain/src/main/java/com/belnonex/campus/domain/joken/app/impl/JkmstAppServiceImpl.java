package com.belnonex.campus.domain.joken.app.impl;

import com.belnonex.campus.domain.Jkbsy;
import com.belnonex.campus.domain.JkbsyPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.joken.app.JkmstAppService;
import com.belnonex.campus.domain.joken.bean.FindJkmstListRequest;
import com.belnonex.campus.domain.joken.dao.JkbsyDAO;
import com.belnonex.campus.domain.joken.dao.JkmstDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * 検索条件情報の実装クラス
 *
 */
public class JkmstAppServiceImpl implements JkmstAppService {

    /** 検索条件情報DAO */
    private JkmstDAO jkmstDAO;

    /** 検索条件詳細情報DAO */
    private JkbsyDAO jkbsyDAO;

    /**
     * 1件の検索条件情報(Jkmst)をDBから取得する(検索条件の詳細情報(Jkbsy)も紐づけて取得)。<br>
     * <br>
     * @param jokenId 主キー(jokenId)
     * @return 1検索条件情報(Jkmst)
     * @throws IllegalArgumentException 引数に不正値が存在する
     */
    @Override
    public Jkmst findByPrimaryKey(final Integer jokenId) throws IllegalArgumentException {
        // The jkbsies association name is passed so the detail rows come back attached to the
        // returned Jkmst.
        return (Jkmst) getJkmstDAO().findByPrimaryKey(jokenId, new String[]{"jkbsies"});
    }

    /**
     * 検索条件情報(Jkmst)の一覧を取得する<br>
     * 引数としてセットされた検索条件に合致する検索条件情報をすべて取得する。<br>
     * <br>
     * @param request 検索条件
     * @return 検索条件情報(Jkmst)リスト
     * @throws IllegalArgumentException 引数に不正値が存在する
     */
    @Override
    public List<Jkmst> findJkmstByRequest(final FindJkmstListRequest request) throws IllegalArgumentException {
        return getJkmstDAO().findJkmstByRequest(request);
    }

    /**
     * 検索条件情報(Jkmst)をDBに登録する(検索条件の詳細情報(Jkbsy)も登録)。<br>
     * <br>
     * (INSERT+INSERT)<br>
     * @param jkmst 登録対象のJkmstのInstance
     * @return 登録した検索条件情報(Jkmst)の主キー(JokenId)
     * @throws IllegalArgumentException 引数に不正値が存在する、または DAOの取得に失敗
     * @see JkmstAppServiceImpl#createAllJkmstChildren(java.lang.Integer, com.belnonex.campus.domain.Jkmst) 
     */
    @Override
    public Integer createJkmstRelation(final Jkmst jkmst) throws IllegalArgumentException {
        Assert.notNull(getJkmstDAO(), "検索条件情報DAOの取得に失敗");
        Assert.notNull(jkmst, "jkmstにnullを指定することはできません");

        // create returns the generated key, and every child key is built from it, so the parent
        // insert must come before the children.
        final Integer jokenId = (Integer) getJkmstDAO().create(jkmst);
        createAllJkmstChildren(jokenId, jkmst);
        return jokenId;
    }

    /**
     * 検索条件情報(Jkmst)をDBに更新する(検索条件の詳細情報(Jkbsy)も更新)。<br>
     * <br>
     * (UPDATE+DELETE+INSERT)<br>
     * @param jkmst 登録対象のJkmstのInstance
     * @throws IllegalArgumentException 引数に不正値が存在する、またはDAOの取得に失敗
     * @see JkmstAppServiceImpl#deleteAllJkmstChildren(java.lang.Integer)
     * @see JkmstAppServiceImpl#createAllJkmstChildren(java.lang.Integer, com.belnonex.campus.domain.Jkmst)
     */
    @Override
    public void updateJkmstRelation(final Jkmst jkmst) throws IllegalArgumentException {
        Assert.notNull(getJkmstDAO(), "検索条件情報DAOの取得に失敗");
        Assert.notNull(jkmst, "jkmstにnullを指定することはできません");

        // Details are replaced, not merged. Every stored Jkbsy for this jokenId is deleted, then
        // the ones held on jkmst are inserted. Deleting first keeps a detail that is sent again
        // from clashing with its old row under the same key. If getJkbsies() is null, the
        // condition is left with no details at all.
        getJkmstDAO().update(jkmst);
        deleteAllJkmstChildren(jkmst.getJokenId());
        createAllJkmstChildren(jkmst.getJokenId(), jkmst);
    }

    /**
     * DBの検索条件詳細情報(Jkbsy)を削除後、検索条件情報(Jkmst)を削除する。<br>
     * 以下のテーブルのデータを削除する：<br>
     * ・検索条件情報(Jkmst)<br>
     * ・検索条件詳細情報(Jkbsy)<br>
     * <br>
     * (DELETE+DELETE)<br>
     * @param jkmst 削除対象のJkmstのInstance
     * @throws IllegalArgumentException 引数に不正値が存在する、またはDAOの取得に失敗
     * @see JkmstAppServiceImpl#deleteAllJkmstChildren(java.lang.Integer)
     */
    @Override
    public void deleteJkmstRelation(final Jkmst jkmst) throws IllegalArgumentException {
        Assert.notNull(getJkmstDAO(), "検索条件情報DAOの取得に失敗");
        Assert.notNull(jkmst, "jkmstにnullを指定することはできません");

        // Details go first so that no Jkbsy row still refers to the Jkmst when it is deleted.
        deleteAllJkmstChildren(jkmst.getJokenId());
        getJkmstDAO().delete(jkmst);
    }

    /**
     * 指定された検索条件情報(Jkmst)に紐づく詳細情報(Jkbsy)をすべて作成する。<br>
     * <br>
     * <b>【注意】<br>
     * ・引数のjkmstに登録対象のJkbsyのInstanceをセットしておくこと</b><br>
     * <br>
     * @param jokenId 登録対象のJkmstのid(jokenId)
     * @param jkmst 登録対象のJkmstのInstance
     * @throws IllegalArgumentException 引数に不正値が存在する
     */
    protected void createAllJkmstChildren(final Integer jokenId, final Jkmst jkmst) throws IllegalArgumentException {
        Assert.notNull(jokenId, "jokenIdにnullを指定することはできません");
        Assert.notNull(jkmst, "jkmstにnullを指定することはできません");

        // A null or empty collection writes no detail rows.
        if (jkmst.getJkbsies() != null) {
            // Each element and its comp_id must be non-null. Only sybsyocd is kept from the old
            // key, and the instance is changed in place, so the caller's objects carry the new
            // jokenId afterwards.
            for (Jkbsy jkbsy : jkmst.getJkbsies()) {
                // 詳細情報(Jkbsy)の主キーを親のjokenIdで組み立て直してセット
                jkbsy.setComp_id(new JkbsyPK(jokenId, jkbsy.getComp_id().getSybsyocd()));
                getJkbsyDAO().create(jkbsy);
            }
        }
    }

    /**
     * 指定された検索条件情報(Jkmst)に紐づく詳細情報(Jkbsy)をすべて削除する。<br>
     * <br>
     * @param jokenId 削除するJkmstの主キー(jokenId)
     * @throws IllegalArgumentException 引数に不正値が存在する
     */
    protected void deleteAllJkmstChildren(final Integer jokenId) throws IllegalArgumentException {
        Assert.notNull(jokenId, "jokenIdにnullを指定することはできません");

        getJkbsyDAO().deleteByJokenId(jokenId);
    }

    /**
     * 指定されたjokenIdのリストに該当する検索条件情報のデータを削除する。<br>
     * <br>
     * 削除対象：<br>
     * ・検索条件詳細情報(Jkbsy)<br>
     * ・検索条件情報(Jkmst)<br>
     * @param jokenIdList 削除するJkmstの主キー(jokenId)のList
     * @exception IllegalArgumentException 引数に不正値が存在する
     */
    @Override
    public void deleteJkmstRelationByList(final List<Integer> jokenIdList) throws IllegalArgumentException {
        Assert.notNull(getJkmstDAO(), "検索条件情報DAOの取得に失敗");
        Assert.notNull(jokenIdList, "jjokenIdListにnullを指定することはできません");

        // This follows the same order as the single delete. JkmstDAO.deleteByJokenIdList removes
        // no referencing rows, so the Jkbsy rows must be gone first. The list must hold no null
        // elements.
        deleteAllJkmstChildrenByJokenIdList(jokenIdList);
        getJkmstDAO().deleteByJokenIdList(jokenIdList);
    }

    /**
     * 検索条件詳細情報(Jkbsy)をすべて削除する。<br>
     * <br>
     * @param jokenIdList 削除するJkmstの主キー(jokenId)のList
     * @exception IllegalArgumentException 引数に不正値が存在する
     */
    protected void deleteAllJkmstChildrenByJokenIdList(final List<Integer> jokenIdList) throws IllegalArgumentException {
        Assert.notNull(jokenIdList, "jokenIdListにnullを指定することはできません");

        getJkbsyDAO().deleteByJokenIdList(jokenIdList);
    }

    /**
     * 検索条件情報DAOを取得する
     * @return 検索条件情報DAO
     */
    protected JkmstDAO getJkmstDAO() {
        return jkmstDAO;
    }

    /**
     * 検索条件情報DAOをセットする
     * @param jkmstDAO 検索条件情報DAO
     */
    @DAO
    public void setJkmstDAO(JkmstDAO jkmstDAO) {
        this.jkmstDAO = jkmstDAO;
    }

    /**
     * 検索条件詳細情報DAOを取得する
     * @return 検索条件詳細情報DAO
     */
    public JkbsyDAO getJkbsyDAO() {
        return jkbsyDAO;
    }

    /**
     * 検索条件詳細情報DAOをセットする
     * @param jkbsyDAO 検索条件詳細情報DAO
     */
    @DAO
    public void setJkbsyDAO(JkbsyDAO jkbsyDAO) {
        this.jkbsyDAO = jkbsyDAO;
    }

}
