/*
 * Maps the bulk bank change operations onto named MyBatis statements under HojnKnib. The lookups
 * and the delete build their parameter maps inline. The two account updates share one helper that
 * checks all four codes and adds the current user's ID as updatuid. Each write returns the
 * affected row count from the framework, and the batch sums the account update counts for its log.
 */
package com.belnonex.campus.system.hojin.hojn.knib.dao.impl;

import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindHKinyuRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindTaisykozResponse;
import com.belnonex.campus.system.hojin.hojn.knib.dao.HojnKnibDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 金融機関一括変更のDAO実装クラスです。
 * <p>
 * 口座の更新(updateHGkkoz, updateHKjkoz)は、変更前の金融機関コード・本支店コード、変更後の金融機関コード・本支店コードの
 * 順に受け取ります。金融機関の削除(deleteHKinyu)は、行IDとUPDATE番号を受け取ります。
 * </p>
 */
public class HojnKnibDAOImpl extends AbstractMybatisDAO implements HojnKnibDAO {

    @Override
    public List<HKinyu> findHKinyuList(HojnKnibFindHKinyuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request object itself is the statement parameter.
        return queryForList("HojnKnib.findHKinyuList", request);
    }

    /**
     * 金融機関・本支店の口座を取得します。
     * @param kinyuucd 金融機関コード
     * @param honstncd 本支店コード
     */
    @Override
    public List<HojnKnibFindTaisykozResponse> findTaisykoz(String kinyuucd, String honstncd)
            throws IllegalArgumentException {
        Assert.notNull(kinyuucd, "kinyuucdにnullを指定することはできません");
        Assert.notNull(honstncd, "honstncdにnullを指定することはできません");
        // The map keys must match the parameter names used by the findTaisykoz statement.
        Map<String, Object> parms = new HashMap<String, Object>();
        parms.put("kinyuucd", kinyuucd);
        parms.put("honstncd", honstncd);
        return queryForList("HojnKnib.findTaisykoz", parms);
    }

    /**
     * 学校口座の金融機関・本支店を変更します。
     * @param beforeKinyuucd 変更前の金融機関コード
     * @param beforeHonstncd 変更前の本支店コード
     * @param afterKinyuucd 変更後の金融機関コード
     * @param afterHonstncd 変更後の本支店コード
     */
    @Override
    public int updateHGkkoz(String beforeKinyuucd, String beforeHonstncd, String afterKinyuucd, String afterHonstncd) {
        // Returns the row count reported for the statement; the batch adds it to the personal
        // account count.
        return update("HojnKnib.updateHGkkoz", parms(beforeKinyuucd, beforeHonstncd, afterKinyuucd, afterHonstncd));
    }

    /**
     * 個人口座の金融機関・本支店を変更します。
     * @param beforeKinyuucd 変更前の金融機関コード
     * @param beforeHonstncd 変更前の本支店コード
     * @param afterKinyuucd 変更後の金融機関コード
     * @param afterHonstncd 変更後の本支店コード
     */
    @Override
    public int updateHKjkoz(String beforeKinyuucd, String beforeHonstncd, String afterKinyuucd, String afterHonstncd) {
        return update("HojnKnib.updateHKjkoz", parms(beforeKinyuucd, beforeHonstncd, afterKinyuucd, afterHonstncd));
    }

    /**
     * 変更前の金融機関・本支店を削除します。
     * @param rowid 行ID
     * @param updateno UPDATE番号
     */
    @Override
    public int deleteHKinyu(String rowid, Short updateno) throws IllegalArgumentException {
        // Both values are required, so a batch entry with a row ID but no update number fails
        // here.
        Assert.notNull(rowid, "rowidにnullを指定することはできません");
        Assert.notNull(updateno, "updatenoにnullを指定することはできません");
        Map<String, Object> parms = new HashMap<String, Object>();
        parms.put("rowid", rowid);
        parms.put("updateno", updateno);
        return delete("HojnKnib.deleteHKinyu", parms);
    }

    /**
     * Shared by both account updates so that they check the same four codes and stamp the same
     * user. The user ID is read from UserManager at call time, so this needs a current user on the
     * thread.
     */
    private static Map<String, Object> parms(String beforeKinyuucd, String beforeHonstncd, String afterKinyuucd,
            String afterHonstncd) {
        Assert.notNull(beforeKinyuucd, "beforeKinyuucdにnullを指定することはできません");
        Assert.notNull(beforeHonstncd, "beforeHonstncdにnullを指定することはできません");
        Assert.notNull(afterKinyuucd, "afterKinyuucdにnullを指定することはできません");
        Assert.notNull(afterHonstncd, "afterHonstncdにnullを指定することはできません");
        Map<String, Object> parms = new HashMap<String, Object>();
        parms.put("beforeKinyuucd", beforeKinyuucd);
        parms.put("beforeHonstncd", beforeHonstncd);
        parms.put("afterKinyuucd", afterKinyuucd);
        parms.put("afterHonstncd", afterHonstncd);
        parms.put("updatuid", UserManager.get().getId());
        return parms;
    }
}
