/*
 * Maintains the formula rows for a company and indicator code pair. Reads go through ZbskZksuDAO
 * and writes go row by row through HZaishDAO. Insert first asks findZmshList whether rows already
 * exist for the pair. Delete removes by a key that holds only the two codes. Update chains delete
 * and then insert, so it only succeeds when old rows were there to remove. Both DAOs are set
 * through setters marked @DAO and must be present before any method runs.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu.app.impl;

import com.belnonex.campus.domain.entity.HZaish;
import com.belnonex.campus.domain.kaike.dao.HZaishDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.zbsk.zksu.app.ZbskZksuAppService;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.FindZmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuRequest;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.dao.ZbskZksuDAO;

import java.util.List;

/**
 * 財務指標操作のApplicationService実装クラスです。
 */
public class ZbskZksuAppServiceImpl implements ZbskZksuAppService {

    /** 財務指標操作DAO */
    private ZbskZksuDAO zbskZksuDAO;

    /** 財務指標算式テーブルDAO */
    private HZaishDAO hzaishDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindZmshListResponse> findZmshList(ZbskZksuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Delegates to the DAO, which pages the result only when both firstResult and maxResults
        // are set on the request.
        return getZbskZksuDAO().findZmshList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ZbskZksuResponse> findZmshInfoList(ZbskZksuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getZbskZksuDAO().findZmshInfoList(request);
    }

    /**
     * 算式の各行を登録します。会社・財務指標の算式が既にあれば（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean insertZbskZksu(String kaisyocd, String zaimshcd, List<HZaish> hZaishList)
            throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(zaimshcd, "zaimshcdにnullを指定することはできません");
        Assert.notNull(hZaishList, "hZaishListにnullを指定することはできません");
        // The existence check uses a request built from just the two codes. Any row found stops
        // the call with false before anything is written.
        if (!findZmshList(new ZbskZksuRequest(kaisyocd, zaimshcd)).isEmpty()) {
            return false;
        }
        // Rows are inserted exactly as the caller built them, since the two code arguments are
        // only used for the check above. An empty list inserts nothing and still returns true.
        for (HZaish hzaish : hZaishList) {
            getHzaishDAO().insert(hzaish);
        }
        return true;
    }

    /**
     * 会社・財務指標の算式を全て削除します。削除対象がなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean deleteZbskZksu(String kaisyocd, String zaimshcd) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(zaimshcd, "zaimshcdにnullを指定することはできません");
        // The delete count becomes the result: for example, 3 rows removed gives true and 0 gives
        // false.
        return getHzaishDAO().deleteHZaish(createKey(kaisyocd, zaimshcd)) > 0;
    }

    /**
     * 会社・財務指標の算式を全て削除してから、算式の各行を登録し直します。
     * 削除対象がなければ（排他エラー）falseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean updateZbskZksu(String kaisyocd, String zaimshcd, List<HZaish> hZaishList)
            throws IllegalArgumentException {
        // Deleting first means the existence check inside insertZbskZksu runs after the old rows
        // are gone. If nothing was deleted, update returns false and inserts nothing.
        if (!deleteZbskZksu(kaisyocd, zaimshcd)) {
            return false;
        }
        // A null list is only rejected inside insertZbskZksu, which runs after the old rows have
        // already been deleted.
        return insertZbskZksu(kaisyocd, zaimshcd, hZaishList);
    }

    /**
     * 会社・財務指標だけを設定した削除条件を作成します。
     * @param kaisyocd 会社コード
     * @param zaimshcd 財務指標コード
     * @return 削除条件
     */
    protected HZaish createKey(String kaisyocd, String zaimshcd) {
        // A fresh entity leaves every other field at its default, so only the company and
        // indicator codes are filled.
        HZaish hzaish = new HZaish();
        hzaish.setKaisyocd(kaisyocd);
        hzaish.setZaimshcd(zaimshcd);
        return hzaish;
    }

    /**
     * 財務指標操作DAOを取得します。
     * @return {@link #zbskZksuDAO}
     */
    public ZbskZksuDAO getZbskZksuDAO() {
        return zbskZksuDAO;
    }

    /**
     * 財務指標操作DAOを設定します。
     * @param zbskZksuDAO 設定する {@link #zbskZksuDAO}
     */
    @DAO
    public void setZbskZksuDAO(ZbskZksuDAO zbskZksuDAO) {
        this.zbskZksuDAO = zbskZksuDAO;
    }

    /**
     * 財務指標算式テーブルDAOを取得します。
     * @return {@link #hzaishDAO}
     */
    public HZaishDAO getHzaishDAO() {
        return hzaishDAO;
    }

    /**
     * 財務指標算式テーブルDAOを設定します。
     * @param hzaishDAO 設定する {@link #hzaishDAO}
     */
    @DAO
    public void setHzaishDAO(HZaishDAO hzaishDAO) {
        this.hzaishDAO = hzaishDAO;
    }
}
