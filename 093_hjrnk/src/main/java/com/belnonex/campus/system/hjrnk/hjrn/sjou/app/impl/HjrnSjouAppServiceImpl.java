/*
 * Reads and maintains, for one 変換パターン code, its 支分項目 rows (H_SWKTK) and its 仕訳条件 rows (H_SWKSJ),
 * and also serves lookup lists for the same screen. Reads go straight to the DAOs, except that
 * findHjrnSjouResponse spreads the stored 支分項目 codes over every 支分項目区分 and fetches conditions once
 * per 伝票制御区分. updateHjrnSjou must run its steps in this order: delete the requested 支分項目 rows,
 * rolling back if any is gone, then insert new ones, then replace all conditions of the pattern.
 * The DAOs, set through the annotated setters, are the only state the class holds.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.app.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HSwhts;
import com.belnonex.campus.domain.entity.HSwksj;
import com.belnonex.campus.domain.entity.HSwktk;
import com.belnonex.campus.domain.hjrnk.dao.HSwhtsDAO;
import com.belnonex.campus.domain.hjrnk.dao.HSwksjDAO;
import com.belnonex.campus.domain.hjrnk.dao.HSwktkDAO;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.hojin.dao.CodeDAO;
import com.belnonex.campus.domain.hojin.dao.SettiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.app.HjrnSjouAppService;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouResponse;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouUpdateRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 背番号別受入消込処理(仕訳変換パターンの支分項目 H_SWKTK と仕訳条件 H_SWKSJ)のアプリケーションサービス実装クラス。
 */
public class HjrnSjouAppServiceImpl implements HjrnSjouAppService {

    /** 背番号別消込DAO */
    private HSwhtsDAO hSwhtsDAO;

    /** 支分項目DAO */
    private HSwktkDAO hSwktkDAO;

    /** 仕訳条件DAO */
    private HSwksjDAO hSwksjDAO;

    /** 設置DAO */
    private SettiDAO settiDAO;

    /** コードDAO */
    private CodeDAO codeDAO;

    /**
     * 変換パターン(第1引数)の背番号別消込を返す。第2引数は変換対象区分で、nullの時は全区分。
     */
    @Override
    public List<HSwhts> findHSwhtsList(String kaisyocd, String kaikenen) throws IllegalArgumentException {
        // Both arguments go to the DAO unchanged; nothing is validated here, so null handling is
        // left to the DAO.
        return getHSwhtsDAO().findHSwhtsList(kaisyocd, kaikenen);
    }

    /**
     * 変換パターンの支分項目と、伝票制御区分ごとの仕訳条件を返す。<br>
     * H_SWKTKTBL は支分項目区分を持たないため、保存された支分項目コードは学納系・管財系の各支分項目区分の下に
     * 同じコード別Mapとして置く。
     */
    @Override
    public HjrnSjouResponse findHjrnSjouResponse(String swhnptcd) throws IllegalArgumentException {
        // Rejects null or blank before any query runs.
        Assert.notEmpty(swhnptcd, "swhnptcdにnull、空白を指定することはできません");
        // LinkedHashMap keeps the DAO's row order; if two rows share a swtskmcd, the later one
        // replaces the earlier under that key.
        Map<String, HSwktk> codeMap = new LinkedHashMap<String, HSwktk>();
        for (HSwktk hswktk : getHSwktkDAO().findHSwktkList(swhnptcd)) {
            codeMap.put(hswktk.getSwtskmcd(), hswktk);
        }
        Map<String, Map<String, HSwktk>> hSwktkMap = new HashMap<String, Map<String, HSwktk>>();
        // With no stored rows the result map stays empty instead of holding empty inner maps, so
        // callers see no 区分 keys at all.
        if (!codeMap.isEmpty()) {
            // Kinds from the 学納 category come first, then those from 管財; if a value appears in
            // both, the second put just stores the same map again.
            List<Kubun> kinds = new ArrayList<Kubun>();
            for (Kubun kubun : KubunGaknoCategory.SWKTSKMKN.getKubuns()) {
                kinds.add(kubun);
            }
            for (Kubun kubun : KubunKanzaCategory.SWKTSKMKN.getKubuns()) {
                kinds.add(kubun);
            }
            for (Kubun kubun : kinds) {
                // Every key gets the same map instance, not a copy. For example, rows with codes A
                // and B give each 区分 value the map {A, B}, and a change made through one key shows
                // under all of them.
                hSwktkMap.put(kubun.getValue(), codeMap);
            }
        }
        HjrnSjouResponse response = new HjrnSjouResponse();
        response.sethSwktkMap(hSwktkMap);
        // Five separate queries, one per 伝票制御区分; isExistData checks the same five values.
        response.setSwkskjyunList(getHSwksjDAO().findHSwksjList(swhnptcd, KubunHjrnk.DNPCTLKN_SAKSEINO.getValue()));
        response.setKariSwksj1List(getHSwksjDAO().findHSwksjList(swhnptcd, KubunHjrnk.DNPCTLKN_KRTEKIY1.getValue()));
        response.setKasiSwksj1List(getHSwksjDAO().findHSwksjList(swhnptcd, KubunHjrnk.DNPCTLKN_KSTEKIY1.getValue()));
        response.setKariSwksj2List(getHSwksjDAO().findHSwksjList(swhnptcd, KubunHjrnk.DNPCTLKN_KRTEKIY2.getValue()));
        response.setKasiSwksj2List(getHSwksjDAO().findHSwksjList(swhnptcd, KubunHjrnk.DNPCTLKN_KSTEKIY2.getValue()));
        return response;
    }

    @Override
    public List<Setti> findSettiList() {
        // Passes null as the argument; this class applies no filtering of its own.
        return getSettiDAO().findSettiList(null);
    }

    /**
     * 仕訳変換パターン(コード区分 {@link KubunHjrnk#CODE_SWHNPT})を画面の条件で取得します。
     */
    @Override
    public List<Code> findCodeVariousList(CodeVariousListFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Overwrites any codeKn the caller set on the passed request, so this method always asks
        // for the 仕訳変換パターン code kind and leaves the caller's object changed.
        request.setCodeKn(KubunHjrnk.CODE_SWHNPT.getValue());
        return getCodeDAO().findCodeVariousList(request);
    }

    /**
     * 支分項目を削除・追加し、仕訳条件を入れ替える。
     *
     * @return 成功時true、削除する支分項目が既に無かった(排他エラー)時は何も保存せずにfalse
     */
    @Override
    public boolean updateHjrnSjou(HjrnSjouUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notEmpty(request.getSwhnptcd(), "swhnptcdにnull、空白を指定することはできません");
        Date now = new Date();
        // The time and the user are read once, so every row written by this call gets the same
        // created/updated time and user ID.
        String userId = UserManager.get().getId();
        // Deletes run before any insert, so a missing row stops the call before anything new is
        // written; a count of zero means the row no longer matched.
        for (HSwktk hswktk : request.getDeleteHSwtkList()) {
            if (getHSwktkDAO().delete(hswktk) == 0) {
                // Rolling back before returning false also undoes deletes already done in this
                // loop, for example when the first of two rows was deleted and the second was
                // missing.
                TransactionUtil.rollback();
                return false;
            }
        }
        for (HSwktk hswktk : request.getInsertHSwktkList()) {
            // A new entity is built instead of reusing the request item, so only its swtskmcd is
            // taken; the pattern code comes from the request and the version starts at 1.
            HSwktk insert = new HSwktk();
            insert.setSwhnptcd(request.getSwhnptcd());
            insert.setSwtskmcd(hswktk.getSwtskmcd());
            insert.setUpdateno(1);
            insert.setCreatedy(now);
            insert.setUpdatedy(now);
            insert.setUpdatuid(userId);
            getHSwktkDAO().insert(insert);
        }
        // Conditions are replaced as a whole: every row of the pattern is removed, whatever the
        // count, and the request list is written back, so an empty list leaves the pattern with no
        // conditions.
        getHSwksjDAO().deleteBySwhnptcd(request.getSwhnptcd());
        for (HSwksj hswksj : request.getInsertHSwksjList()) {
            // Unlike the 支分項目 loop, the request's own objects are filled in and inserted, so
            // afterwards the caller's list items carry the pattern code, version 1 and the
            // timestamps.
            hswksj.setSwhnptcd(request.getSwhnptcd());
            hswksj.setUpdateno(1);
            hswksj.setCreatedy(now);
            hswksj.setUpdatedy(now);
            hswksj.setUpdatuid(userId);
            getHSwksjDAO().insert(hswksj);
        }
        return true;
    }

    /**
     * 変換パターンの支分項目と仕訳条件をすべて削除する。
     *
     * @return 削除した時true、対象が既に無かった(排他エラー)時false
     */
    @Override
    public boolean deleteHjrnSjou(String swhnptcd) throws IllegalArgumentException {
        Assert.notEmpty(swhnptcd, "swhnptcdにnull、空白を指定することはできません");
        // Counts from both tables are added together: for example, 0 支分項目 rows and 3 conditions
        // give 3 and return true; the result is false only when both deletes removed nothing.
        int count = getHSwktkDAO().deleteBySwhnptcd(swhnptcd);
        count += getHSwksjDAO().deleteBySwhnptcd(swhnptcd);
        return count > 0;
    }

    /**
     * 変換パターン(引数)に支分項目か仕訳条件が登録されているかを返す。
     */
    @Override
    public boolean isExistData(String swkstllllflg) throws IllegalArgumentException {
        Assert.notEmpty(swkstllllflg, "swhnptcdにnull、空白を指定することはできません");
        // 支分項目 rows are checked first and the method returns at the first non-empty query, so at
        // most six queries run, and all six run only when nothing is found.
        if (!getHSwktkDAO().findHSwktkList(swkstllllflg).isEmpty()) {
            return true;
        }
        for (KubunHjrnk dnpctlkn : new KubunHjrnk[] {KubunHjrnk.DNPCTLKN_SAKSEINO, KubunHjrnk.DNPCTLKN_KRTEKIY1,
                KubunHjrnk.DNPCTLKN_KSTEKIY1, KubunHjrnk.DNPCTLKN_KRTEKIY2, KubunHjrnk.DNPCTLKN_KSTEKIY2}) {
            if (!getHSwksjDAO().findHSwksjList(swkstllllflg, dnpctlkn.getValue()).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return 背番号別消込DAO
     */
    public HSwhtsDAO getHSwhtsDAO() {
        // The methods above reach every DAO through its getter rather than through the field.
        return hSwhtsDAO;
    }

    /**
     * @param hSwhtsDAO 背番号別消込DAO
     */
    @DAO
    public void setHSwhtsDAO(HSwhtsDAO hSwhtsDAO) {
        this.hSwhtsDAO = hSwhtsDAO;
    }

    /**
     * @return 支分項目DAO
     */
    public HSwktkDAO getHSwktkDAO() {
        return hSwktkDAO;
    }

    /**
     * @param hSwktkDAO 支分項目DAO
     */
    @DAO
    public void setHSwktkDAO(HSwktkDAO hSwktkDAO) {
        this.hSwktkDAO = hSwktkDAO;
    }

    /**
     * @return 仕訳条件DAO
     */
    public HSwksjDAO getHSwksjDAO() {
        return hSwksjDAO;
    }

    /**
     * @param hSwksjDAO 仕訳条件DAO
     */
    @DAO
    public void setHSwksjDAO(HSwksjDAO hSwksjDAO) {
        this.hSwksjDAO = hSwksjDAO;
    }

    /**
     * @return 設置DAO
     */
    public SettiDAO getSettiDAO() {
        return settiDAO;
    }

    /**
     * @param settiDAO 設置DAO
     */
    @DAO
    public void setSettiDAO(SettiDAO settiDAO) {
        this.settiDAO = settiDAO;
    }

    /**
     * @return コードDAO
     */
    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * @param codeDAO コードDAO
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }
}
