/*
 * Looks up the account list for one company, fiscal year and statement. It builds a
 * KamokInfoFindRequest from the caller's keys and level filters, adds fixed permission conditions
 * and, for KikanUser sessions, the user's role codes and function name, then hands it to
 * KaikComDAO.findKamokInfoList. The five-argument overload only supplies ukmkgskn from the
 * UNYOU_KAIKEI environment setting and delegates, so both overloads build the request the same
 * way. The DAO is held in a field filled through the setter and must be set before either find
 * method is called.
 */
package com.belnonex.campus.system.kaike.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.kaike.common.app.KaikKamokComAppService;

import java.util.List;

/**
 * 計算書科目取得サービス実装クラスです。
 * <p>
 * 会社・年度・計算書の科目を、科目レベル(以下/一致)で絞り込んで運用科目と共に返します。
 */
public class KaikKamokComAppServiceImpl implements KaikKamokComAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * 科目情報リストを取得します。
     *
     * @param kaisyocd 会社コード
     * @param kaikenen 会計年度
     * @param ksnsyocd 計算書コード
     * @param kmklvlkn 科目レベル区分
     * @param lvhnstkn レベル範囲指定区分
     * @param ukmkgskn 運用科目権限設定区分
     * @return 科目情報リスト
     */
    @Override
    public List<KamokInfo> findKamokInfoList(String kaisyocd, Integer kaikenen, String ksnsyocd,
            String kmklvlkn, String lvhnstkn, String ukmkgskn) throws IllegalArgumentException {
        // Only the three key arguments are checked; kmklvlkn, lvhnstkn and ukmkgskn may be null
        // and are copied into the request as given.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
        Assert.notNull(ksnsyocd, "ksnsyocdにnullを指定することはできません");

        KamokInfoFindRequest request = new KamokInfoFindRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(kaikenen);
        request.setKsnsyocd(ksnsyocd);
        request.setKmklvlkn(kmklvlkn);
        request.setLvhnstkn(lvhnstkn);
        request.setUkmkgskn(ukmkgskn);
        // 権限条件(運用科目)
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        // The system kind and this code type are constants, so every call uses the same permission
        // scope whatever the arguments are.
        request.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        // The session user is read on each call. A user that is not a KikanUser leaves
        // yakuwacdList and kinounam unset on the request.
        User user = UserManager.get();
        if (user instanceof KikanUser) {
            request.setYakuwacdList(((KikanUser) user).getYakuwacdList());
            request.setKinounam(((KikanUser) user).getKinounam());
        }
        return getKaikComDAO().findKamokInfoList(request);
    }

    /**
     * 科目情報リストを取得します。運用科目権限設定区分は会計の運用設定(ukmkgskn)を使います。
     */
    @Override
    public List<KamokInfo> findKamokInfoList(String kaisyocd, Integer kaikenen, String ksnsyocd,
            String kmklvlkn, String lvhnstkn) throws IllegalArgumentException {
        // The environment value is read at call time, so a change to the accounting setting takes
        // effect on the next call without any change to callers.
        return findKamokInfoList(kaisyocd, kaikenen, ksnsyocd, kmklvlkn, lvhnstkn,
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"));
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        // The find method reaches the DAO through this getter, so a subclass that overrides it
        // changes which DAO is queried.
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        // Stores the DAO used by both findKamokInfoList overloads. Until this is called the field
        // is null.
        this.kaikComDAO = kaikComDAO;
    }
}
