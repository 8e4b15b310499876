/*
 * Lists system functions, and reads and writes the property rows of one function. findKnprpList
 * copies each stored property into a screen row and adds a default value taken from the operation
 * defaults merged with that function's defaults. update applies deletes, then updates, then
 * inserts, stamping the current user's ID, and rolls back on the first delete or update that finds
 * no row. deleteAll removes every property of one function in a single DAO call.
 */
package com.belnonex.campus.system.hojin.hojn.knpu.app.impl;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.entity.Kinou;
import com.belnonex.campus.domain.entity.Knprp;
import com.belnonex.campus.domain.hojin.dao.KnprpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.knpu.app.HojnKnpuAppService;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuKnprp;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuRequest;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.knpu.dao.HojnKnpuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * システム共通プロパティ（法人）のアプリケーションサービス実装クラスです。
 */
public class HojnKnpuAppServiceImpl implements HojnKnpuAppService {

    /** システム共通プロパティ（法人）DAO */
    private HojnKnpuDAO hojnKnpuDAO;

    /** 機能プロパティDAO */
    private KnprpDAO knprpDAO;

    @Override
    public List<Kinou> findKinouList(HojnKnpuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is passed to the DAO, which pages only when both first and maximum result
        // are set.
        return getHojnKnpuDAO().findKinouList(request);
    }

    /**
     * 機能のプロパティ一覧を、運用のデフォルト値を添えて取得します。
     */
    @Override
    public List<HojnKnpuKnprp> findKnprpList(Kinou searchKey) throws IllegalArgumentException {
        Assert.notNull(searchKey, "searchKeyにnullを指定することはできません");
        Assert.notNull(searchKey.getKinounam(), "kinounamにnullを指定することはできません");
        Knprp query = new Knprp();
        query.setKinounam(searchKey.getKinounam());
        // Defaults are built once per call: the operation-wide defaults first, then the function's
        // own defaults appended for the function name.
        EnvProperties defaults = DefaultEnvProperties.appendDefaultKinouProperties(
                DefaultEnvProperties.createDefaultUnyouProperties(), searchKey.getKinounam());
        List<HojnKnpuKnprp> result = new ArrayList<HojnKnpuKnprp>();
        // Only the function name is set on the query object, so all properties of that function
        // are read.
        for (Knprp knprp : getKnprpDAO().findKnprpList(query)) {
            HojnKnpuKnprp row = new HojnKnpuKnprp();
            row.setKinounam(knprp.getKinounam());
            row.setMangrKn(knprp.getMangrKn());
            row.setPrpName(knprp.getPrpName());
            row.setPrpvalue(knprp.getPrpvalue());
            row.setUpdateno(knprp.getUpdateno());
            row.setCreatedy(knprp.getCreatedy());
            row.setUpdatedy(knprp.getUpdatedy());
            row.setUpdatskn(knprp.getUpdatskn());
            row.setUpdatuid(knprp.getUpdatuid());
            row.setRowid(knprp.getRowid());
            // A default is looked up only for rows whose manager kind is non-null and belongs to
            // the operation category; the value comes from that kind and the property name, and is
            // null when none is defined. Other rows keep no default.
            if (knprp.getMangrKn() != null && KubunCommonCategory.UNYOU.containsKubun(knprp.getMangrKn())) {
                row.setDefvalue(defaults.getString(KubunCommonCategory.UNYOU.getKubun(knprp.getMangrKn()),
                        knprp.getPrpName(), null));
            }
            result.add(row);
        }
        return result;
    }

    /**
     * 削除・更新・登録の順にプロパティを書き込みます。更新・削除の対象が無い時は何も書き込まずにfalseを返します。
     */
    @Override
    public boolean update(HojnKnpuUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The user ID is read once, so every updated and inserted row carries the same value.
        String userId = UserManager.get().getId();
        for (Knprp knprp : request.getDeleteKnprpList()) {
            // A zero count means the row changed or vanished since it was read; the rollback
            // undoes earlier deletes made in this call.
            if (getKnprpDAO().delete(knprp) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (Knprp knprp : request.getUpdateKnprpList()) {
            knprp.setUpdatuid(userId);
            if (getKnprpDAO().update(knprp) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (Knprp knprp : request.getCreateKnprpList()) {
            // The update number is cleared before the insert so it is not taken from the caller's
            // data.
            knprp.setUpdateno(null);
            knprp.setUpdatuid(userId);
            getKnprpDAO().insert(knprp);
        }
        return true;
    }

    /**
     * 機能のプロパティをすべて削除します。削除する行が無い時はfalseを返します。
     */
    @Override
    public boolean deleteAll(Knprp searchKey) throws IllegalArgumentException {
        Assert.notNull(searchKey, "searchKeyにnullを指定することはできません");
        Assert.notNull(searchKey.getKinounam(), "kinounamにnullを指定することはできません");
        // Example: a function with 4 stored properties returns true; a function with none returns
        // false.
        return getKnprpDAO().deleteAll(searchKey) > 0;
    }

    /**
     * システム共通プロパティ（法人）DAOを取得します。
     * @return {@link #hojnKnpuDAO}
     */
    public HojnKnpuDAO getHojnKnpuDAO() {
        return hojnKnpuDAO;
    }

    /**
     * システム共通プロパティ（法人）DAOを設定します。
     * @param hojnKnpuDAO 設定する {@link #hojnKnpuDAO}
     */
    @DAO
    public void setHojnKnpuDAO(HojnKnpuDAO hojnKnpuDAO) {
        this.hojnKnpuDAO = hojnKnpuDAO;
    }

    /**
     * 機能プロパティDAOを取得します。
     * @return {@link #knprpDAO}
     */
    public KnprpDAO getKnprpDAO() {
        return knprpDAO;
    }

    /**
     * 機能プロパティDAOを設定します。
     * @param knprpDAO 設定する {@link #knprpDAO}
     */
    @DAO
    public void setKnprpDAO(KnprpDAO knprpDAO) {
        this.knprpDAO = knprpDAO;
    }
}
