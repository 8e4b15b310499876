/*
 * Application service for benefit pattern maintenance, using two injected DAOs: JSkptnDAO for
 * single-row reads, deletes and saves, and KihnSptuDAO for the name list and a bulk initial-flag
 * update. An update first deletes the removed histories and then creates or updates each screen
 * history. Only after that, and only when the initial setting was turned on, it runs the bulk
 * update keyed by the pattern code of the first history.
 */
package com.belnonex.campus.system.jkcmn.kihn.sptu.app.impl;

import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.domain.JSkptnPK;
import com.belnonex.campus.domain.jkysy.dao.JSkptnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.sptu.app.KihnSptuAppService;
import com.belnonex.campus.system.jkcmn.kihn.sptu.bean.KihnSptuResponse;
import com.belnonex.campus.system.jkcmn.kihn.sptu.dao.KihnSptuDAO;

import java.util.Date;
import java.util.List;

/**
 * 給付パターン保守のアプリケーションサービス。
 */
public class KihnSptuAppServiceImpl implements KihnSptuAppService {

    /** 給付パターン保守DAO */
    private KihnSptuDAO kihnSptuDAO;

    /** 給付パターンDAO */
    private JSkptnDAO jSkptnDAO;

    /**
     * 給付パターン名一覧のリストを取得する。
     * @return 給付パターン名一覧のリスト
     */
    public List<KihnSptuResponse> findJSkptnNamList() {
        return getKihnSptuDAO().findJSkptnNamList();
    }

    /**
     * 給付パターンの履歴を適用開始日順に取得する。
     * @param date 日付（nullの場合は全履歴）
     * @param sikyuptn 給付パターンコード
     * @return 給付パターンのリスト
     */
    public List<JSkptn> findJSkptnList(Date date, String sikyuptn) throws IllegalArgumentException {
        // Only the pattern code is filled into a new key, which is passed to the DAO together with
        // the date.
        JSkptnPK pk = new JSkptnPK();
        pk.setSikyuptn(sikyuptn);
        return getJSkptnDAO().findJSkptnList(date, pk);
    }

    /**
     * 削除された履歴を削除し、画面の履歴を登録・更新する。
     * 初期設定が付けられた場合は、他の給付パターンの初期設定を解除する。
     * @param paramList 更新対象の給付パターンリスト
     * @param beforeDataList 削除された給付パターンリスト
     * @param newFlg 初期設定が付けられた場合true
     */
    public void updateKihnSptuList(List<JSkptn> paramList, List<JSkptn> beforeDataList, boolean newFlg)
            throws IllegalArgumentException {
        Assert.notNull(paramList, "paramListにnullは指定できません");
        // A null list of removed histories is allowed and simply skipped, unlike paramList, which
        // must not be null.
        if (beforeDataList != null) {
            for (JSkptn jSkptn : beforeDataList) {
                getJSkptnDAO().delete(jSkptn);
            }
        }
        for (JSkptn jSkptn : paramList) {
            getJSkptnDAO().createOrUpdate(jSkptn);
        }
        // The empty check guards the get(0) below. The pattern code of the first history is used
        // for the whole list.
        if (newFlg && !paramList.isEmpty()) {
            // 排他エラーをフレームワークの例外で返すため、一括更新の前にフラッシュします
            HibernateUtil.clearSession();
            getKihnSptuDAO().updateJSkptnListInitFlg(paramList.get(0).getComp_id().getSikyuptn());
        }
    }

    /**
     * @return kihnSptuDAO
     */
    public KihnSptuDAO getKihnSptuDAO() {
        return kihnSptuDAO;
    }

    /**
     * @param kihnSptuDAO kihnSptuDAO
     */
    @DAO
    public void setKihnSptuDAO(KihnSptuDAO kihnSptuDAO) {
        this.kihnSptuDAO = kihnSptuDAO;
    }

    /**
     * @return jSkptnDAO
     */
    public JSkptnDAO getJSkptnDAO() {
        return jSkptnDAO;
    }

    /**
     * @param jSkptnDAO jSkptnDAO
     */
    @DAO
    public void setJSkptnDAO(JSkptnDAO jSkptnDAO) {
        this.jSkptnDAO = jSkptnDAO;
    }
}
