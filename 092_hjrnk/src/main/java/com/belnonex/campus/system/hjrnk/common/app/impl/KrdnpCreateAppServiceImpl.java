/*
 * Answers questions about an application's provisional voucher pattern and its provisional
 * voucher. The three check methods look up the pattern through findHKdnph, using their two
 * arguments as company code and pattern code, and each tests one field of the pattern. They return
 * false when either argument is null or no pattern exists. The delete, existence and voucher-date
 * methods work on the provisional voucher of one application id through HKrdnpDAO.
 */
package com.belnonex.campus.system.hjrnk.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.entity.HKrdnp;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.hjrnk.dao.HKdnphDAO;
import com.belnonex.campus.domain.hjrnk.dao.HKrdnpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hjrnk.common.app.KrdnpCreateAppService;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

import java.util.Date;

/**
 * 仮伝票（H_KRDNPTBL）のアプリケーションサービス実装クラスです。
 * 申請分類のコード（関連1：会社コード、関連2：仮伝票パターンコード）の仮伝票パターン（H_KDNPHTBL）で、
 * 仮払か・支出申請区分（旅費／支払申請）を判定し、申請の仮伝票の有無・起票日を返します。
 */
public class KrdnpCreateAppServiceImpl implements KrdnpCreateAppService {

    /** 仮伝票パターンDAO */
    private HKdnphDAO hkdnphDAO;

    /** 仮伝票DAO */
    private HKrdnpDAO hkrdnpDAO;

    public HKdnphDAO getHkdnphDAO() {
        return hkdnphDAO;
    }

    @DAO
    public void setHkdnphDAO(HKdnphDAO hkdnphDAO) {
        this.hkdnphDAO = hkdnphDAO;
    }

    public HKrdnpDAO getHkrdnpDAO() {
        return hkrdnpDAO;
    }

    @DAO
    public void setHkrdnpDAO(HKrdnpDAO hkrdnpDAO) {
        this.hkrdnpDAO = hkrdnpDAO;
    }

    /**
     * 仮伝票の作り方（伝票番号の採番、明細、起票日）はどこにも定められておらず、呼び出し元もないため、実装していません。
     * {@inheritDoc}
     */
    @Override
    public void createHKrdnp(SinseUpdateRequest kkhrshrrqrs) throws IllegalArgumentException {
        throw new UnsupportedOperationException("createHKrdnp: 仮伝票の作成規則が定められていません");
    }

    /**
     * 仮伝票パターンの支出申請区分が支払申請のときtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean checkShtsinknShri(String objectid, String victimkengen) throws IllegalArgumentException {
        HKdnph hkdnph = findHKdnph(objectid, victimkengen);
        // Any expenditure application type other than payment application gives false. The payment
        // and travel-expense checks compare against different constants.
        return hkdnph != null && KubunHjrnk.SHTSINKN_SHIHARAISINSEI.valueEquals(hkdnph.getShtsinkn());
    }

    /**
     * 仮伝票パターンの支出申請区分が旅費のときtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean checkShtsinknRyohi(String objectid, String victimkengen) throws IllegalArgumentException {
        HKdnph hkdnph = findHKdnph(objectid, victimkengen);
        return hkdnph != null && KubunHjrnk.SHTSINKN_RYOHI.valueEquals(hkdnph.getShtsinkn());
    }

    /**
     * 仮伝票パターンの仮払フラグが立っているときtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean checkKaribarai(String objectid, String victimkengen) throws IllegalArgumentException {
        HKdnph hkdnph = findHKdnph(objectid, victimkengen);
        // Only the value FLAG_ON counts as set; any other advance-payment flag value gives false.
        return hkdnph != null && KubunCommon.FLAG_ON.valueEquals(hkdnph.getKaribflg());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deleteHKrdnpBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // Returns true when the DAO reports at least one deleted row, so an application without a
        // provisional voucher gives false.
        return getHkrdnpDAO().deleteBySinseiid(sinseiid) > 0;
    }

    /**
     * 申請の仮伝票があるときtrueを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean existsDenpyBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // Uses the same lookup as getDenpyody, but only asks whether a record came back.
        return getHkrdnpDAO().findHKrdnp(sinseiid) != null;
    }

    /**
     * 目的使用可能額から引く額・対象はどこにも定められておらず、呼び出し元もないため、実装していません。
     * {@inheritDoc}
     */
    @Override
    public void subtactHMojsk(HSinse sinse) throws IllegalArgumentException {
        throw new UnsupportedOperationException("subtactHMojsk: 控除の規則が定められていません");
    }

    /**
     * 申請の仮伝票の起票日（仮伝票がなければnull）を返します。仮伝票は申請に1件です。
     * {@inheritDoc}
     */
    @Override
    public Date getDenpyody(HSinse hsinse) {
        Assert.notNull(hsinse, "hsinseにnullを指定することはできません");
        HKrdnp hkrdnp = getHkrdnpDAO().findHKrdnp(hsinse.getSinseiid());
        return hkrdnp == null ? null : hkrdnp.getDenpyody();
    }

    /**
     * 会社コード・仮伝票パターンコードの仮伝票パターンを取得します（どちらかがnullならnull）。
     *
     * @param kaisyocd 会社コード
     * @param kdnphncd 仮伝票パターンコード
     * @return 仮伝票パターン
     */
    protected HKdnph findHKdnph(String kaisyocd, String kdnphncd) {
        // A null code returns null before the DAO is called, and the check methods turn that null
        // into false.
        if (kaisyocd == null || kdnphncd == null) {
            return null;
        }
        return getHkdnphDAO().findHKdnph(kaisyocd, kdnphncd);
    }
}
