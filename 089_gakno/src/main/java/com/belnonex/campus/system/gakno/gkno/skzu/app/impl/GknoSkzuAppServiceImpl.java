/*
 * Service for looking up and updating student account data on H_CYRRK rows. Searches and the
 * single-account lookup go to the DAO after null checks; the lookup turns an empty result into a
 * blank response object. The update stamps each row with one shared timestamp and the current user
 * id, then updates the rows in list order. It stops at the first row the DAO reports as not
 * updated, and rolls back so that earlier rows from the same call are not kept.
 */
package com.belnonex.campus.system.gakno.gkno.skzu.app.impl;

import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.skzu.app.GknoSkzuAppService;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuKjkozResponse;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuRequest;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuResponse;
import com.belnonex.campus.system.gakno.gkno.skzu.dao.GknoSkzuDAO;

import java.util.Date;
import java.util.List;

/**
 * 学生口座情報更新のアプリケーションサービス実装クラス。<br>
 * 学生の徴収履歴(H_CYRRK)の学校口座・口座連番・年額区分を扱う。
 */
public class GknoSkzuAppServiceImpl implements GknoSkzuAppService {

    /** 学生口座情報DAO */
    private GknoSkzuDAO gknoSkzuDAO;

    /**
     * 学校保育料口座情報List取得
     *
     * @param request 検索条件
     * @return 学生口座情報のリスト
     */
    @Override
    public List<GknoSkzuResponse> findGknoSkzuResponseList(GknoSkzuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getGknoSkzuDAO().findGknoSkzuResponseList(request);
    }

    /**
     * 口座情報取得。該当する口座が無い場合は空の口座情報を返す。
     *
     * @param kojinId 個人ＩＤ
     * @param kozrenno 口座連番
     * @return 口座情報
     */
    @Override
    public GknoSkzuKjkozResponse findKjkozList(Integer kojinId, Integer kozrenno) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(kozrenno, "kozrennoにnullを指定することはできません");
        // When several accounts match, only the first one in the DAO's list is returned.
        List<GknoSkzuKjkozResponse> list = getGknoSkzuDAO().findKjkozList(kojinId, kozrenno);
        if (list.isEmpty()) {
            return new GknoSkzuKjkozResponse();
        }
        return list.get(0);
    }

    /**
     * 保育料在籍情報更新。いずれかの行が既に更新されていた場合は何も保存せずにfalseを返す。
     *
     * @param hCyrrkList 保育料在籍情報リスト
     * @return 成功有無
     */
    @Override
    public boolean updateHCyrrk(List<HCyrrk> hCyrrkList) throws IllegalArgumentException {
        Assert.notNull(hCyrrkList, "hCyrrkListにnullを指定することはできません");
        // The timestamp is taken once before the loop, so every row in one call has the same
        // update time.
        Date now = new Date();
        // The current user's id is written as the updater of every row.
        String userId = UserManager.get().getId();
        for (HCyrrk hcyrrk : hCyrrkList) {
            hcyrrk.setUpdatedy(now);
            hcyrrk.setUpdatuid(userId);
            // A result of 0 means the DAO changed no row. Example: with three rows where the
            // second returns 0, the first row's update is rolled back and the third is never
            // attempted.
            if (getGknoSkzuDAO().updateHCyrrk(hcyrrk) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        // Reaching this line means every row changed at least one record. An empty list returns
        // true with no updates.
        return true;
    }

    /**
     * 学生口座情報DAOを取得する。
     *
     * @return 学生口座情報DAO
     */
    public GknoSkzuDAO getGknoSkzuDAO() {
        return gknoSkzuDAO;
    }

    /**
     * 学生口座情報DAOを設定する。
     *
     * @param gknoSkzuDAO 学生口座情報DAO
     */
    @DAO
    public void setGknoSkzuDAO(GknoSkzuDAO gknoSkzuDAO) {
        this.gknoSkzuDAO = gknoSkzuDAO;
    }
}
