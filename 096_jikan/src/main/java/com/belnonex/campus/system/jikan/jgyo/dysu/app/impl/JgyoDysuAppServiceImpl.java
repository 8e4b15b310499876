/*
 * Application service for a timetable entry's class-day settings. The find methods pass straight
 * through to three DAOs, and update rewrites the entry's KJknex row and its KJkndy rows from one
 * request. update first builds the entry's key from the request, then keeps, creates or deletes
 * the KJknex row depending on whether any of the three codes is filled, and finally replaces all
 * KJkndy rows with the request's date and period pairs. The DAOs are held in fields that are set
 * through annotated setters and read back through the getters.
 */
package com.belnonex.campus.system.jikan.jgyo.dysu.app.impl;

import java.util.ArrayList;
import java.util.List;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJkndy;
import com.belnonex.campus.domain.KJkndyPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.KJknexPK;
import com.belnonex.campus.domain.jikan.dao.KJkndyDAO;
import com.belnonex.campus.domain.jikan.dao.KJknexDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.DateJigenBean;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDaysRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuResponse;
import com.belnonex.campus.system.jikan.jgyo.dysu.dao.JgyoDysuDAO;

/**
 * 授業日時－開講日程－授業日時（KJkndy）登録/更新のアプリケーション サービス実装クラス
 */
public class JgyoDysuAppServiceImpl implements JgyoDysuAppService {

    /** 授業DAO */
    private JgyoDysuDAO jgyoDysuDAO;

    /** 授業コマ管理情報DAO */
    private KJknexDAO kJknexDAO;

    /** 授業日程DAO */
    private KJkndyDAO kJkndyDAO;

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService#findJikanList(com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuRequest)
     */
    public List<JgyoDysuResponse> findJikanList(JgyoDysuRequest request) {
        return getJgyoDysuDAO().findJikanList(request);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService#findJikan(com.belnonex.campus.domain.JikanPK)
     */
    public Jikan findJikan(JikanPK jikanPK) throws IllegalArgumentException {
        return getJgyoDysuDAO().findJikan(jikanPK);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService#findKJknex(com.belnonex.campus.domain.JikanPK)
     */
    public KJknex findKJknex(JikanPK jikanPK) throws IllegalArgumentException {
        return getKJknexDAO().findByJikanPK(jikanPK);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService#findKJkndy(com.belnonex.campus.domain.JikanPK)
     */
    public List<KJkndy> findKJkndy(JikanPK jikanPK) throws IllegalArgumentException {
        return getKJkndyDAO().findByJikanPK(jikanPK);
    }

    /**
     * 授業日時と関連情報を更新する。<br>
     * 授業日数コード・時限時間帯を授業コマ管理情報に、個別の日付・時限を授業日程に登録します。
     * いずれも設定のない場合、授業コマ管理情報は削除します。
     *
     * @param request 授業日時－開講日程リクエスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public void update(JgyoDaysRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The four key parts from the request identify the timetable entry, and the same values
        // are copied into the KJknex and KJkndy keys below so that all rows refer to one entry.
        JikanPK jikanPK = new JikanPK();
        jikanPK.setRisyunen(request.getRisyunen());
        jikanPK.setSemekikn(request.getSemekikn());
        jikanPK.setKougicd(request.getKougicd());
        jikanPK.setJikanNo(request.getJikanNo());

        // 授業コマ管理情報
        KJknex kjknex = getKJknexDAO().findByJikanPK(jikanPK);
        // When the day-count code and both time-band codes are all blank, the entry keeps no
        // KJknex row: an existing row is deleted, and nothing is done if none exists.
        if (StringUtil.isEmpty(request.getJgydyscd()) && StringUtil.isEmpty(request.getJgtmtucd())
                && StringUtil.isEmpty(request.getJgtmskcd())) {
            if (kjknex != null) {
                getKJknexDAO().deleteByJikanPK(jikanPK);
            }
        } else {
            // A new KJknex is built only when none is stored; otherwise the loaded row is changed
            // in place and saved through createOrUpdate.
            if (kjknex == null) {
                kjknex = new KJknex();
                KJknexPK kjknexPK = new KJknexPK();
                kjknexPK.setRisyunen(jikanPK.getRisyunen());
                kjknexPK.setSemekikn(jikanPK.getSemekikn());
                kjknexPK.setKougicd(jikanPK.getKougicd());
                kjknexPK.setJikanNo(jikanPK.getJikanNo());
                kjknex.setComp_id(kjknexPK);
            }
            // Blank values are stored as null. For example, jgydyscd D1 with both time-band codes
            // empty saves a row with jgydyscd D1 and two null codes.
            kjknex.setJgydyscd(StringUtil.emptyToNull(request.getJgydyscd()));
            kjknex.setJgtmtucd(StringUtil.emptyToNull(request.getJgtmtucd()));
            kjknex.setJgtmskcd(StringUtil.emptyToNull(request.getJgtmskcd()));
            getKJknexDAO().createOrUpdate(kjknex);
        }

        // 授業日程（個別指定）は入れ替える
        getKJkndyDAO().deleteByJikanPK(jikanPK);
        if (request.getJyugyoDays() != null) {
            List<KJkndy> kjkndyList = new ArrayList<KJkndy>();
            for (DateJigenBean dateJigen : request.getJyugyoDays()) {
                KJkndyPK kjkndyPK = new KJkndyPK();
                kjkndyPK.setRisyunen(jikanPK.getRisyunen());
                kjkndyPK.setSemekikn(jikanPK.getSemekikn());
                kjkndyPK.setKougicd(jikanPK.getKougicd());
                kjkndyPK.setJikanNo(jikanPK.getJikanNo());
                // Each date and period pair becomes one KJkndy row, so two pairs with the same
                // date and period would produce the same key.
                kjkndyPK.setJygyoDy(dateJigen.getDate());
                kjkndyPK.setJigencd(dateJigen.getJigen());
                KJkndy kjkndy = new KJkndy();
                kjkndy.setComp_id(kjkndyPK);
                kjkndyList.add(kjkndy);
            }
            getKJkndyDAO().createEntities(kjkndyList);
        }
    }

    /**
     * 授業DAOを取得します。
     * @return {@link #jgyoDysuDAO}
     */
    public JgyoDysuDAO getJgyoDysuDAO() {
        return jgyoDysuDAO;
    }

    /**
     * 授業DAOを設定します。
     * @param jgyoDysuDAO 設定する {@link #jgyoDysuDAO}
     */
    @DAO
    public void setJgyoDysuDAO(JgyoDysuDAO jgyoDysuDAO) {
        this.jgyoDysuDAO = jgyoDysuDAO;
    }

    /**
     * 授業コマ管理情報DAOを取得します。
     * @return {@link #kJknexDAO}
     */
    public KJknexDAO getKJknexDAO() {
        return kJknexDAO;
    }

    /**
     * 授業コマ管理情報DAOを設定します。
     * @param kJknexDAO 設定する {@link #kJknexDAO}
     */
    @DAO
    public void setKJknexDAO(KJknexDAO kJknexDAO) {
        this.kJknexDAO = kJknexDAO;
    }

    /**
     * 授業日程DAOを取得します。
     * @return {@link #kJkndyDAO}
     */
    public KJkndyDAO getKJkndyDAO() {
        return kJkndyDAO;
    }

    /**
     * 授業日程DAOを設定します。
     * @param kJkndyDAO 設定する {@link #kJkndyDAO}
     */
    @DAO
    public void setKJkndyDAO(KJkndyDAO kJkndyDAO) {
        this.kJkndyDAO = kJkndyDAO;
    }
}
