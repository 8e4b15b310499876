/*
 * Handles 予算振替情報 rows in the h_ysntstbl namespace through named MyBatis statements. Insert and
 * update stamp updatuid with the user ID held in the field. Reads and the similar-row delete
 * validate their criteria first, using notNull for Integer fields and notEmpty for string codes.
 * findByPrimaryKey requires kaikenen, kaisyocd, ysntkecd and yosanNo. findList takes the first
 * three as separate arguments packed into a map, and deleteSimilarYsnts requires the same three
 * but not yosanNo.
 */
package com.belnonex.campus.domain.ysnsk.dao.impl;

import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.ysnsk.dao.HYsntsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//予算振替情報データアクセス用マッピングクラス
public class HYsntsDAOImpl extends AbstractMybatisDAO implements HYsntsDAO {

    /**
     * The ID is read from UserManager once, when the DAO is instantiated, not on each call; every
     * insert and update on this instance uses this value.
     */
    private String userID = UserManager.get().getId();

    /**
     * <pre>
     * ・予算振替情報の登録を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HYsntsDAO#insert(com.belnonex.campus.domain.entity.HYsnts)
     */
    @Override
    public void insert(HYsnts record) {
        record.setUpdatuid(userID);
        insert("h_ysntstbl.insert", record);
    }

    /**
     * <pre>
     * ・予算振替情報の更新を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HYsntsDAO#update(com.belnonex.campus.domain.entity.HYsnts)
     */
    @Override
    public int update(HYsnts record) {
        record.setUpdatuid(userID);
        int rows = update("h_ysntstbl.update", record);
        return rows;
    }

    /**
     * <pre>
     * ・予算振替情報の削除を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HYsntsDAO#delete(com.belnonex.campus.domain.entity.HYsnts)
     */
    @Override
    public int delete(HYsnts record) {
        int rows = delete("h_ysntstbl.delete", record);
        return rows;
    }

    /**
     * <pre>
     * ・主キーを基に予算振替情報の取得を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HYsntsDAO#findByPrimaryKey(com.belnonex.campus.domain.entity.HYsntsKey)
     */
    @Override
    public HYsnts findByPrimaryKey(HYsntsKey key) throws IllegalArgumentException {
        // The key is checked before its getters are called, so a null key fails this assert
        // instead of throwing NullPointerException.
        Assert.notNull(key, "keyにnullは指定できません。");
        Assert.notNull(key.getKaikenen(), "kaikenenにnullは指定できません。");
        // String codes use notEmpty, whose message says blank as well as null is rejected, while
        // the Integer fields use notNull.
        Assert.notEmpty(key.getKaisyocd(), "kaisyocdにnull、空白は指定できません。");
        Assert.notEmpty(key.getYsntkecd(), "ysntkecdにnull、空白は指定できません。");
        Assert.notNull(key.getYosanNo(), "yosanNoにnullは指定できません。");
        return (HYsnts) queryForObject("h_ysntstbl.findByPrimaryKey", key);
    }

    /**
     * <pre>
     * ・予算振替情報の取得を行う。
     * </pre>
     * @see com.belnonex.campus.domain.ysnsk.dao.HYsntsDAO#findList(java.lang.String, java.lang.String, java.lang.Integer)
     */
    @Override
    public List<HYsnts> findList(String kaisyocd, String ysntkecd, Integer kaikenen) throws IllegalArgumentException {
        Assert.notNull(kaikenen, "kaikenenにnullは指定できません。");
        Assert.notEmpty(kaisyocd, "kaisyocdにnull、空白は指定できません。");
        Assert.notEmpty(ysntkecd, "ysntkecdにnull、空白は指定できません。");
        // For example, findList("A", "B", 10) binds {kaisyocd=A, ysntkecd=B, kaikenen=10}; these
        // keys are the names the statement refers to.
        Map<String, Object> parms = new HashMap<String, Object>();
        parms.put("kaisyocd", kaisyocd);
        parms.put("ysntkecd", ysntkecd);
        parms.put("kaikenen", kaikenen);
        return queryForList("h_ysntstbl.findList", parms);
    }

    /**
     * <pre>
     * ・指定されたキーに類似する予算振替情報をDBから削除する。
     * </pre>
     */
    @Override
    public int deleteSimilarYsnts(HYsntsKey key) throws IllegalArgumentException {
        Assert.notNull(key, "kaikenenにnullは指定できません。");
        // yosanNo is not asserted here, unlike in findByPrimaryKey, so a key without it is
        // accepted; the mapped statement defines which rows count as similar.
        Assert.notNull(key.getKaikenen(), "kaikenenにnullは指定できません。");
        Assert.notEmpty(key.getKaisyocd(), "kaisyocdにnull、空白は指定できません。");
        Assert.notEmpty(key.getYsntkecd(), "ysntkecdにnull、空白は指定できません。");
        int rows = delete("h_ysntstbl.deleteSimilarYsnts", key);
        return rows;
    }
}
