/*
 * Reads the name list of payment patterns and clears the default mark on other patterns, both with
 * fixed HQL against JSkptn.
 */
package com.belnonex.campus.system.jkcmn.kihn.sptu.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jkcmn.kihn.sptu.bean.KihnSptuResponse;
import com.belnonex.campus.system.jkcmn.kihn.sptu.dao.KihnSptuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 給付パターン保守のDAO。
 */
public class KihnSptuDAOImpl extends AbstractHibernateDAO implements KihnSptuDAO {

    /**
     * 給付パターンコードごとに、最新の履歴の給付パターン名をコード順に取得する。
     * @return 給付パターン名一覧のリスト
     */
    @SuppressWarnings("unchecked")
    public List<KihnSptuResponse> findJSkptnNamList() {
        // Sorting by code and then by start date descending puts each code's newest history first.
        Query query = getSession().createQuery(
                "select jskptn.comp_id.sikyuptn, jskptn.skptnnam from JSkptn jskptn"
                        + " order by jskptn.comp_id.sikyuptn, jskptn.comp_id.teksttdy desc");
        List<KihnSptuResponse> result = new ArrayList<KihnSptuResponse>();
        String before = null;
        for (Object[] row : (List<Object[]>) query.list()) {
            String sikyuptn = (String) row[0];
            // Only the first row of each code is kept, so the name shown comes from the newest
            // history. Example: rows 01 newer, 01 older, 02 give the newer 01 row and the 02 row.
            if (sikyuptn.equals(before)) {
                continue;
            }
            before = sikyuptn;
            KihnSptuResponse response = new KihnSptuResponse();
            response.setSikyuptn(sikyuptn);
            response.setSkptnnam((String) row[1]);
            result.add(response);
        }
        return result;
    }

    /**
     * 指定した給付パターン以外の給付パターンの初期設定フラグを解除する。
     * @param sikyuptnDate 初期設定とする給付パターンコード
     * @return 更新件数
     * @throws IllegalArgumentException sikyuptnDateがnullの場合
     */
    public Integer updateJSkptnListInitFlg(String sikyuptnDate) throws IllegalArgumentException {
        Assert.notNull(sikyuptnDate, "sikyuptnDateにnullは指定できません");
        // Rows of the given code keep their mark, and rows already without one are excluded, so
        // the returned count covers only rows actually changed.
        Query query = getSession().createQuery(
                "update JSkptn set initFlg = null where comp_id.sikyuptn <> :sikyuptn and initFlg is not null");
        query.setString("sikyuptn", sikyuptnDate);
        return Integer.valueOf(query.executeUpdate());
    }
}
