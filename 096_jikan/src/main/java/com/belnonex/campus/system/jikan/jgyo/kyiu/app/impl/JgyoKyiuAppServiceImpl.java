package com.belnonex.campus.system.jikan.jgyo.kyiu.app.impl;

import java.util.List;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuKeijiResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuResponse;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest;
import com.belnonex.campus.system.jikan.jgyo.kyiu.dao.JgyoKyiuDAO;

/**
 * 授業休講一括登録・取消の検索アプリケーション サービス実装クラス
 */
public class JgyoKyiuAppServiceImpl implements JgyoKyiuAppService {

    /** 授業休講DAO */
    private JgyoKyiuDAO jgyoKyiuDAO;

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService#findJgyoKyiuTorokuJyugyoDayDetailList(com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuJyugyoDayDetailRequest)
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorokuJyugyoDayDetailList(
            JgyoKyiuTorokuJyugyoDayDetailRequest jgyoKyiuTorokuJyugyoDayDetailRequest) throws IllegalArgumentException {
        Assert.notNull(jgyoKyiuTorokuJyugyoDayDetailRequest, "requestにnullを指定することはできません");
        return editResponseList(getJgyoKyiuDAO().findJgyoKyiuTorokuJyugyoDayDetailList(
                jgyoKyiuTorokuJyugyoDayDetailRequest), jgyoKyiuTorokuJyugyoDayDetailRequest);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService#findJgyoKyiuTorokuKougiList(com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorokuKougiRequest)
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorokuKougiList(JgyoKyiuTorokuKougiRequest jgyoKyiuTorokuKougiRequest)
            throws IllegalArgumentException {
        Assert.notNull(jgyoKyiuTorokuKougiRequest, "requestにnullを指定することはできません");
        return editResponseList(getJgyoKyiuDAO().findJgyoKyiuTorokuKougiList(jgyoKyiuTorokuKougiRequest),
                jgyoKyiuTorokuKougiRequest);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.kyiu.app.JgyoKyiuAppService#findJgyoKyiuTorikesiList(com.belnonex.campus.system.jikan.jgyo.kyiu.bean.JgyoKyiuTorikesiRequest)
     */
    public List<JgyoKyiuResponse> findJgyoKyiuTorikesiList(JgyoKyiuTorikesiRequest jgyoKyiuTorikesiRequest)
            throws IllegalArgumentException {
        Assert.notNull(jgyoKyiuTorikesiRequest, "requestにnullを指定することはできません");
        return editResponseList(getJgyoKyiuDAO().findJgyoKyiuTorikesiList(jgyoKyiuTorikesiRequest),
                jgyoKyiuTorikesiRequest);
    }

    /**
     * {@inheritDoc}<br>
     * 掲示連携(教務運用)の処理は本実装では提供しません。
     */
    public JgyoKyiuKeijiResponse getMappingToTorikesiGamenResponse(JgyoKyiuResponse upperResponse) {
        throw new UnsupportedOperationException("getMappingToTorikesiGamenResponse");
    }

    /**
     * 一覧の表示項目を設定し、取得件数が最大件数を超えた場合は末尾の1件を除いて先頭行に件数超過を設定します。
     *
     * @param list 検索結果
     * @param pagable 取得件数(最大件数+1)
     * @return 検索結果
     */
    protected List<JgyoKyiuResponse> editResponseList(List<JgyoKyiuResponse> list, Pagable pagable) {
        boolean over = false;
        if (pagable.getMaxResults() != null) {
            over = !new FindResultLimitter(pagable.getMaxResults() - 1).adjust(list);
        }
        for (JgyoKyiuResponse response : list) {
            response.setHyojiSstyykdy(DateUtil.convertDateToString(response.getSstyykdy()));
            response.setHyojiSsktanto(response.getSsktantoShimeiC());
        }
        if (over && !list.isEmpty()) {
            list.get(0).setFindCountOver(true);
        }
        return list;
    }

    /**
     * @return {@link #jgyoKyiuDAO}
     */
    public JgyoKyiuDAO getJgyoKyiuDAO() {
        return jgyoKyiuDAO;
    }

    /**
     * @param jgyoKyiuDAO 設定する {@link #jgyoKyiuDAO}
     */
    @DAO
    public void setJgyoKyiuDAO(JgyoKyiuDAO jgyoKyiuDAO) {
        this.jgyoKyiuDAO = jgyoKyiuDAO;
    }
}
