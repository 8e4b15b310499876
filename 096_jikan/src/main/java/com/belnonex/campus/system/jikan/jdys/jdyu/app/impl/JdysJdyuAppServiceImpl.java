/*
 * Reads and replaces the class days of one jgydyscd and risyunen pair through JdysJdyuDAO.
 * findJdysJdyuBeanList joins the DAO rows with a map from each Code of the requested code kinds to
 * a column key made by JdysJdyuUtil. updateJdysJdyuBean rewrites by deleting every day for the key
 * and then creating the bean's rows, so the delete has to come first or old days would remain
 * beside new ones. The DAO and CodeAppService are injected through setters.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuFindRequest;
import com.belnonex.campus.system.jikan.jdys.jdyu.dao.JdysJdyuDAO;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.JdysJdyuUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 授業日更新アプリケーションサービス
 */
public class JdysJdyuAppServiceImpl implements JdysJdyuAppService {

    /** 授業日更新DAO */
    private JdysJdyuDAO jdysJdyuDAO;

    /** コードアプリケーションサービス */
    private CodeAppService codeAppService;

    /**
     * 授業日と授業日コードを検索します。授業日が無い場合はnullを返します。
     *
     * @param request 検索条件
     * @return 授業日情報
     */
    @Override
    public JdysJdyuBean findJdysJdyuBeanList(JdysJdyuFindRequest request) {

        // A null request fails at once; the request's code kinds may still be null.
        Assert.notNull(request);

        List<JdysJdyuDataBean> dataList = this.getJdysJdyuDAO().findJdysJdyuDataBeans(request);
        // No rows gives null rather than an empty bean, which is why the copy service checks for
        // null before relabeling.
        if (dataList.isEmpty()) {
            return null;
        }

        JdysJdyuBean result = new JdysJdyuBean();
        result.setJgydyscd(request.getJgydyscd());
        result.setRisyunen(request.getRisyunen());
        // The column map follows the code kinds named in the request, so a request without code
        // kinds yields a bean with no code columns.
        result.setCodeKeyMap(createCodeKeyMap(request.getCodeKns()));
        result.setDataList(dataList);
        return result;
    }

    /**
     * コード区分ごとのコードと、その列キーのマップを作成します。
     *
     * @param codeKns コード区分
     * @return コードと列キーのマップ(コード区分・表示順)
     */
    protected Map<Code, String> createCodeKeyMap(String[] codeKns) {
        // LinkedHashMap keeps column order: first by the order of codeKns, then by the order
        // CodeAppService returns. A code equal to an earlier one keeps its first position and
        // takes the later key.
        Map<Code, String> codeKeyMap = new LinkedHashMap<Code, String>();
        // Null code kinds give an empty map, not null, so callers can iterate it directly.
        if (codeKns == null) {
            return codeKeyMap;
        }
        for (String codeKn : codeKns) {
            CodeRequest codeRequest = new CodeRequest();
            codeRequest.setCodeKn(codeKn);
            for (Code code : this.getCodeAppService().findCodeListByCodeRequest(codeRequest, true)) {
                codeKeyMap.put(code, JdysJdyuUtil.generateKeyString(code));
            }
        }
        return codeKeyMap;
    }

    /**
     * 授業日数設定・履修年度の授業日を画面の内容で置き換えます。
     *
     * @param jdysJdyuListBean 授業日情報
     * @return 更新した場合true
     */
    @Override
    public boolean updateJdysJdyuBean(JdysJdyuBean jdysJdyuListBean) {

        Assert.notNull(jdysJdyuListBean);

        JyugyoDaysKey key = new JyugyoDaysKey();
        key.setJgydyscd(jdysJdyuListBean.getJgydyscd());
        key.setRisyunen(jdysJdyuListBean.getRisyunen());

        // The key covers only jgydyscd and risyunen, so every day of that pair is removed before
        // the bean's rows are written.
        this.getJdysJdyuDAO().deleteJyugyoDays(key);
        this.getJdysJdyuDAO().createJdysJdyuDataBeans(jdysJdyuListBean);
        // The result is true whenever no exception is thrown; there is no false path.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean exists(JyugyoDaysKey jyugyoDaysKey) {
        return this.getJdysJdyuDAO().exists(jyugyoDaysKey);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void delete(JyugyoDaysKey jyugyoDaysKey) {
        // Deletes every day of the key without creating any rows, unlike updateJdysJdyuBean.
        this.getJdysJdyuDAO().deleteJyugyoDays(jyugyoDaysKey);
    }

    /**
     * 授業日更新DAOを取得します。
     * @return {@link #jdysJdyuDAO}
     */
    public JdysJdyuDAO getJdysJdyuDAO() {
        return this.jdysJdyuDAO;
    }

    /**
     * 授業日更新DAOを設定します。
     * @param jdysJdyuDAO 設定する {@link #jdysJdyuDAO}
     */
    @DAO
    public void setJdysJdyuDAO(JdysJdyuDAO jdysJdyuDAO) {
        this.jdysJdyuDAO = jdysJdyuDAO;
    }

    /**
     * コードアプリケーションサービスを取得します。
     * @return {@link #codeAppService}
     */
    public CodeAppService getCodeAppService() {
        return this.codeAppService;
    }

    /**
     * コードアプリケーションサービスを設定します。
     * @param codeAppService 設定する {@link #codeAppService}
     */
    @ApplicationService
    public void setCodeAppService(CodeAppService codeAppService) {
        this.codeAppService = codeAppService;
    }

}
