/*
 * Saves address changes from three lists in one transaction and reads codes, targets and addresses
 * through the DAO. Deletes are applied first, then changes, then new rows. If clearing a
 * current-address flag affects no row, the transaction is rolled back and false is returned. The
 * read methods delegate directly, leaving null checks to the DAO.
 */
package com.belnonex.campus.system.hojin.hojn.jysu.app.impl;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.hojn.jysu.app.HojnJysuAppService;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuJyusyRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuResponse;
import com.belnonex.campus.system.hojin.hojn.jysu.dao.HojnJysuDAO;

import java.util.List;

/**
 * 学生指定住所情報サービス実装クラス<br/>
 * 住所の変更は、今の住所の現住所フラグを外し、新しい番号の行を現住所として追加します。
 * 削除は現住所フラグを外します。
 */
public class HojnJysuAppServiceImpl implements HojnJysuAppService {

    /** 住所該当者住所情報DAO */
    private HojnJysuDAO hojnJysuDAO;

    public HojnJysuDAO getHojnJysuDAO() {
        return hojnJysuDAO;
    }

    @DAO
    public void setHojnJysuDAO(HojnJysuDAO hojnJysuDAO) {
        this.hojnJysuDAO = hojnJysuDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Code> findJyusyucdList() {
        return getHojnJysuDAO().findJyusyucdList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnJysuResponse> findTaisyList(HojnJysuRequest hojnJysuRequest) throws IllegalArgumentException {
        return getHojnJysuDAO().findTaisyList(hojnJysuRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Jyusy> findJyusyList(HojnJysuJyusyRequest hojnJysuJyusyRequest) throws IllegalArgumentException {
        return getHojnJysuDAO().findJyusyList(hojnJysuJyusyRequest);
    }

    /**
     * 今の住所がなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(List<Jyusy> insertList, List<Jyusy> updateList, List<Jyusy> deleteList)
            throws IllegalArgumentException {
        // All three lists must be non-null; empty lists are allowed and skip their step.
        Assert.notNull(insertList, "insertListにnullを指定することはできません");
        Assert.notNull(updateList, "updateListにnullを指定することはできません");
        Assert.notNull(deleteList, "deleteListにnullを指定することはできません");
        // A rollback here or in the next loop also undoes the flag clears and inserts of earlier
        // iterations.
        for (Jyusy jyusy : deleteList) {
            // Zero rows means the person has no current address of this kind.
            if (getHojnJysuDAO().setSsjyuflgNull(jyusy.getJyusyucd(), jyusy.getKojinId()) == 0) {
                TransactionUtil.rollback();
                return false;
            }
        }
        for (Jyusy jyusy : updateList) {
            // The old row loses its flag and stays, and a new current row is added beside it.
            if (getHojnJysuDAO().setSsjyuflgNull(jyusy.getJyusyucd(), jyusy.getKojinId()) == 0) {
                TransactionUtil.rollback();
                return false;
            }
            // 新しい行は次の住所番号で追加
            jyusy.setJyusyono(null);
            // The update number is cleared as well; both fields are changed on the caller's
            // objects.
            jyusy.setUpdateno(null);
            getHojnJysuDAO().insertJyusy(jyusy);
        }
        for (Jyusy jyusy : insertList) {
            // New addresses are added directly, with no flag cleared first.
            getHojnJysuDAO().insertJyusy(jyusy);
        }
        return true;
    }
}
