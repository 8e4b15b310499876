/*
 * Serves the resolution screen by passing every call to the injected JireSynuAppService. Search
 * requests are copied into a JireSynuRequest, and the JireSynuResponse rows that come back are
 * copied into JireSncuResponse rows. Update requests are converted with JireSncuBeans.toSynu
 * before that service's executeBatch runs. The class has no search or update logic of its own; its
 * only state is the injected service, which is set through the @ApplicationService setter and must
 * be present before any call.
 */
package com.belnonex.campus.system.jinji.jire.sncu.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.system.jinji.jire.sncu.app.JireSncuAppService;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuRequest;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuResponse;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuUpdateRequest;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuAppService;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuRequest;

import java.util.List;

/**
 * 決議処理のアプリケーションサービス。
 * 承認対象・取消対象の発令の検索と承認の登録を、同じ発令を扱う発令承認のサービスで行います。
 */
@StatefulService
public class JireSncuAppServiceImpl implements JireSncuAppService {

    /** 発令承認アプリケーションサービス */
    private JireSynuAppService jireSynuAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireSncuResponse> findJireSncuList(final JireSncuRequest request) throws IllegalArgumentException {
        // The screen request is copied into a new JireSynuRequest and searched by the approval
        // service. Each result row is then copied into a new JireSncuResponse, so callers get
        // fresh beans rather than the approval service's own row objects.
        return JireSncuBeans.toSncu(getJireSynuAppService().findJireSynuList(
                JireSncuBeans.copy(new JireSynuRequest(), request)));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireSncuResponse> findJireSncuDelList(final JireSncuRequest request) throws IllegalArgumentException {
        // Takes the same path as findJireSncuList, but calls the approval service's
        // findJireSynuDelList search.
        return JireSncuBeans.toSncu(getJireSynuAppService().findJireSynuDelList(
                JireSncuBeans.copy(new JireSynuRequest(), request)));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long executeJireSncu(final JireSncuUpdateRequest updateRequest) {
        // Unboxes the Long returned by executeBatch into a long.
        return executeBatch(updateRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long executeBatch(final JireSncuUpdateRequest request) throws IllegalArgumentException {
        return getJireSynuAppService().executeBatch(JireSncuBeans.toSynu(request));
    }

    /**
     * 発令承認アプリケーションサービスを取得します。
     * @return {@link #jireSynuAppService}
     */
    public JireSynuAppService getJireSynuAppService() {
        return jireSynuAppService;
    }

    /**
     * 発令承認アプリケーションサービスを設定します。
     * @param jireSynuAppService 設定する {@link #jireSynuAppService}
     */
    @ApplicationService
    public void setJireSynuAppService(JireSynuAppService jireSynuAppService) {
        this.jireSynuAppService = jireSynuAppService;
    }
}
