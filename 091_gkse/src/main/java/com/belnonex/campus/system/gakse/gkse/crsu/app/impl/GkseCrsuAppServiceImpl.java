/*
 * Searches Gakse rows for a screen whose bulk update runs as GakseCrsuExecuteBatch, and narrows
 * the results by crclumcd in memory. findGkseCrsuList runs the DAO search with paging switched
 * off, filters the full list by prefix, range and set conditions, and then pages the filtered list
 * with the caller's original values. The constructor hands the batch class to the generic base
 * class, and getUnyouKubun reports UNYOU_GAKUMU.
 */
package com.belnonex.campus.system.gakse.gkse.crsu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.common.app.GakseCrsuExecuteBatch;
import com.belnonex.campus.system.gakse.common.bean.GakseCrsuFindRequest;
import com.belnonex.campus.system.gakse.common.bean.GakseCrsuUpdateRequest;
import com.belnonex.campus.system.gakse.gkse.crsu.app.GkseCrsuAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学生異動補習のアプリケーションサービス実装クラスです。
 * 所属・カリキュラムの一括変更は、学生異動補習バッチ（{@link GakseCrsuExecuteBatch}）で行います。
 */
public class GkseCrsuAppServiceImpl extends GenericBatchApplicationServiceImpl<GakseCrsuUpdateRequest, GakseCrsuExecuteBatch>
        implements GkseCrsuAppService {

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /**
     * コンストラクタ
     */
    public GkseCrsuAppServiceImpl() {
        // The class passed here is the same one named as the second type parameter, which keeps
        // the base class and the generic signature in step.
        super(GakseCrsuExecuteBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * {@inheritDoc}
     * 学生検索条件で検索した学生を、カリキュラムコードの条件（前方一致、範囲、複数）で絞り込みます。
     * 取得件数の指定は絞込み後の一覧に適用します。
     */
    @Override
    public List<GakseResponse> findGkseCrsuList(GakseCrsuFindRequest request) throws IllegalArgumentException {
        Integer firstResult = request.getFirstResult();
        Integer maxResults = request.getMaxResults();
        // Paging is cleared for the DAO call because filtering happens afterwards. Paging first
        // would drop rows that pass the filter and keep rows that fail it. The values are restored
        // right after, so the caller's request comes back unchanged.
        request.setFirstResult(null);
        request.setMaxResults(null);
        List<GakseResponse> gakseList = getGakseDAO().findPartialGakseList(request);
        request.setFirstResult(firstResult);
        request.setMaxResults(maxResults);

        // A null crclumcds array becomes an empty list, which the set filter below treats as no
        // restriction.
        List<String> crclumcds = request.getCrclumcds() == null ? new ArrayList<String>() : Arrays.asList(request.getCrclumcds());
        List<GakseResponse> resultList = new ArrayList<GakseResponse>();
        for (GakseResponse gakse : gakseList) {
            String crclumcd = gakse.getCrclumcd();
            // When a prefix, a range bound or a set is given, a row with a null crclumcd is
            // dropped.
            if (StringUtil.notEmpty(request.getCrclumcd()) && (crclumcd == null || !crclumcd.startsWith(request.getCrclumcd()))) {
                continue;
            }
            // The range uses String.compareTo, so it is lexicographic and inclusive at both ends.
            // For example, with From "A10" and To "A20", "A100" passes because '1' sorts before
            // '2', while "A3" fails against To.
            if (StringUtil.notEmpty(request.getCrclumcdFrom()) && (crclumcd == null || crclumcd.compareTo(request.getCrclumcdFrom()) < 0)) {
                continue;
            }
            if (StringUtil.notEmpty(request.getCrclumcdTo()) && (crclumcd == null || crclumcd.compareTo(request.getCrclumcdTo()) > 0)) {
                continue;
            }
            if (!crclumcds.isEmpty() && !crclumcds.contains(crclumcd)) {
                continue;
            }
            resultList.add(gakse);
        }

        // ListUtil.page receives the saved firstResult and maxResults, either of which may be
        // null.
        return ListUtil.page(resultList, firstResult, maxResults);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Gakse findGakseInfoByPrimaryKey(Integer id) throws IllegalArgumentException {
        return getGakseDAO().findByPrimaryKey(id);
    }

    /**
     * @return gakseDAO
     */
    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    /**
     * @param gakseDAO セットする gakseDAO
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }
}
