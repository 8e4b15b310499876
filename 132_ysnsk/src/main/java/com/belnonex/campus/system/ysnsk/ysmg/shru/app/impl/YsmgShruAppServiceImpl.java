/*
 * Maintains payment-day headers (HShrdy) and their detail rows (HShrme), both keyed by kaikenen
 * and sinbuncd, through two DAOs. Header searches page the full result in memory when the sample
 * is Pagable. Update and delete first compare the stored header's update number with the caller's,
 * and return false on a mismatch or a missing header; insert returns false when the key already
 * exists. Details are never updated in place: update deletes every detail under the header key and
 * inserts the caller's updated and new rows again.
 */
package com.belnonex.campus.system.ysnsk.ysmg.shru.app.impl;

import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;
import com.belnonex.campus.domain.entity.HShrme;
import com.belnonex.campus.domain.ysnsk.dao.HShrdyDAO;
import com.belnonex.campus.domain.ysnsk.dao.HShrmeDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.ysnsk.ysmg.shru.app.YsmgShruAppService;
import com.belnonex.campus.system.ysnsk.ysmg.shru.bean.YsmgShruUpdateRequest;

import java.util.List;

/**
 * 支払日設定のアプリケーションサービス実装クラスです。<br>
 * ＜Ｈ支払日＞（見出し）と＜Ｈ支払日明細＞を検索・登録・更新・削除します。
 * 見出しの更新番号が検索時と異なるときは他で更新されたものとして false を返します。
 */
public class YsmgShruAppServiceImpl implements YsmgShruAppService {

    /** Ｈ支払日DAO */
    private HShrdyDAO hShrdyDAO;

    /** Ｈ支払日明細DAO */
    private HShrmeDAO hShrmeDAO;

    @Override
    public List<HShrdy> findHShrdyList(HShrdy hSample) throws IllegalArgumentException {
        Assert.notNull(hSample, "hSampleにnullを指定することはできません");
        // The DAO returns every match, and paging is applied afterwards in memory.
        List<HShrdy> list = getHShrdyDAO().findHShrdyList(hSample);
        // A sample that is not Pagable gets the whole list.
        if (hSample instanceof Pagable) {
            // 検索件数の範囲は画面の検索条件（YsmgShruRequest）に従う
            return ListUtil.page(list, ((Pagable) hSample).getFirstResult(), ((Pagable) hSample).getMaxResults());
        }
        return list;
    }

    @Override
    public HShrdy findByPrimaryKey(HShrdyKey shrdyKey) throws IllegalArgumentException {
        Assert.notNull(shrdyKey, "shrdyKeyにnullを指定することはできません");
        return getHShrdyDAO().findByPrimaryKey(shrdyKey);
    }

    @Override
    public List<HShrme> findHShrmeList(HShrme hShrdy) throws IllegalArgumentException {
        Assert.notNull(hShrdy, "hShrdyにnullを指定することはできません");
        return getHShrmeDAO().findHShrmeList(hShrdy);
    }

    /**
     * 見出しと明細を登録します。同じキーの見出しが既にあるときは false を返します。
     * {@inheritDoc}
     */
    @Override
    public boolean insert(YsmgShruUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HShrdy hshrdy = request.getHshrdy();
        Assert.notNull(hshrdy, "hshrdyにnullを指定することはできません");
        // A duplicate key returns false before anything is inserted.
        if (getHShrdyDAO().findByPrimaryKey(toKey(hshrdy)) != null) {
            return false;
        }
        getHShrdyDAO().insert(hshrdy);
        // Details are written under the header's key, whatever key the incoming detail rows carry.
        insertMeisai(hshrdy, request.getInsertTaisyoList());
        return true;
    }

    /**
     * 見出しを更新し、明細を画面の内容で置き換えます（削除分は消え、更新分・追加分が登録されます）。
     * {@inheritDoc}
     */
    @Override
    public boolean update(YsmgShruUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        HShrdy hshrdy = request.getHshrdy();
        Assert.notNull(hshrdy, "hshrdyにnullを指定することはできません");
        // For a stale or missing header nothing is changed and false is returned.
        if (!isLatest(hshrdy)) {
            return false;
        }
        // The update count is not checked here; the freshness check above is the only guard.
        getHShrdyDAO().update(hshrdy);
        // 締日はキーの一部で画面で変更できるため、明細は見出し単位で消して登録し直します。
        HShrme condition = new HShrme();
        condition.setKaikenen(hshrdy.getKaikenen());
        condition.setSinbuncd(hshrdy.getSinbuncd());
        // Every detail under the header's kaikenen and sinbuncd is removed, including rows in
        // neither list, so any row the caller leaves out disappears.
        getHShrmeDAO().deleteByHShrdyKey(condition);
        insertMeisai(hshrdy, request.getUpdateTaisyoList());
        // Updated rows are inserted before new ones, and both go in as fresh rows because the old
        // ones were deleted above.
        insertMeisai(hshrdy, request.getInsertTaisyoList());
        return true;
    }

    @Override
    public boolean delete(HShrdy shrdyVo) throws IllegalArgumentException {
        Assert.notNull(shrdyVo, "shrdyVoにnullを指定することはできません");
        if (!isLatest(shrdyVo)) {
            return false;
        }
        HShrme condition = new HShrme();
        condition.setKaikenen(shrdyVo.getKaikenen());
        condition.setSinbuncd(shrdyVo.getSinbuncd());
        // Details are deleted before the header, and the result depends only on whether the header
        // delete affected a row.
        getHShrmeDAO().deleteByHShrdyKey(condition);
        return getHShrdyDAO().delete(shrdyVo) > 0;
    }

    /** 保存されている見出しの更新番号が画面の見出しと同じかを返します。 */
    private boolean isLatest(HShrdy hshrdy) {
        HShrdy stored = getHShrdyDAO().findByPrimaryKey(toKey(hshrdy));
        if (stored == null) {
            return false;
        }
        // A null update number from the caller skips the version check. For example, with 3
        // stored, a caller's 3 gives true, a caller's 2 gives false, and a caller's null gives
        // true.
        return hshrdy.getUpdateno() == null || hshrdy.getUpdateno().equals(stored.getUpdateno());
    }

    /** 見出しのキーを返します。 */
    private HShrdyKey toKey(HShrdy hshrdy) {
        HShrdyKey key = new HShrdyKey();
        key.setKaikenen(hshrdy.getKaikenen());
        key.setSinbuncd(hshrdy.getSinbuncd());
        return key;
    }

    /** 明細を見出しのキーで登録します。 */
    private void insertMeisai(HShrdy hshrdy, List<HShrme> list) {
        // A null list inserts nothing, as does an empty list.
        if (list == null) {
            return;
        }
        for (HShrme hshrme : list) {
            // Only the limit day, payment day and remark are copied from each incoming row, onto a
            // fresh HShrme that carries the header's key.
            HShrme row = new HShrme();
            row.setKaikenen(hshrdy.getKaikenen());
            row.setSinbuncd(hshrdy.getSinbuncd());
            row.setLimitdy(hshrme.getLimitdy());
            row.setSiharady(hshrme.getSiharady());
            row.setRemark(hshrme.getRemark());
            getHShrmeDAO().insert(row);
        }
    }

    public HShrdyDAO getHShrdyDAO() {
        return hShrdyDAO;
    }

    @DAO
    public void setHShrdyDAO(HShrdyDAO hShrdyDAO) {
        this.hShrdyDAO = hShrdyDAO;
    }

    public HShrmeDAO getHShrmeDAO() {
        return hShrmeDAO;
    }

    @DAO
    public void setHShrmeDAO(HShrmeDAO hShrmeDAO) {
        this.hShrmeDAO = hShrmeDAO;
    }
}
