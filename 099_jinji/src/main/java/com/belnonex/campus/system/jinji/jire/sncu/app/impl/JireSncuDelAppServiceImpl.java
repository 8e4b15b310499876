/*
 * Handles cancellation for the resolution screen. The update request is converted with
 * JireSncuBeans.toSynu and passed to the injected JireSynuDelAppService's executeBatch. Both entry
 * points end in that one call, and the injected service, set through the @ApplicationService
 * setter, is the class's only state.
 */
package com.belnonex.campus.system.jinji.jire.sncu.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.system.jinji.jire.sncu.app.JireSncuDelAppService;
import com.belnonex.campus.system.jinji.jire.sncu.bean.JireSncuUpdateRequest;
import com.belnonex.campus.system.jinji.jire.synu.app.JireSynuDelAppService;

/**
 * 決議取消のアプリケーションサービス。取消を、同じ発令を扱う発令承認の取消サービスで行います。
 */
@StatefulService
public class JireSncuDelAppServiceImpl implements JireSncuDelAppService {

    /** 発令承認取消アプリケーションサービス */
    private JireSynuDelAppService jireSynuDelAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public long executeJireSncuDel(final JireSncuUpdateRequest updateRequest) {
        // Goes through executeBatch so both entry points share one conversion; the Long result is
        // unboxed here.
        return executeBatch(updateRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long executeBatch(final JireSncuUpdateRequest request) throws IllegalArgumentException {
        // The rows are copied into new JireSynuResponse beans, so the cancellation batch works on
        // copies rather than on the screen's row objects.
        return getJireSynuDelAppService().executeBatch(JireSncuBeans.toSynu(request));
    }

    /**
     * 発令承認取消アプリケーションサービスを取得します。
     * @return {@link #jireSynuDelAppService}
     */
    public JireSynuDelAppService getJireSynuDelAppService() {
        return jireSynuDelAppService;
    }

    /**
     * 発令承認取消アプリケーションサービスを設定します。
     * @param jireSynuDelAppService 設定する {@link #jireSynuDelAppService}
     */
    @ApplicationService
    public void setJireSynuDelAppService(JireSynuDelAppService jireSynuDelAppService) {
        this.jireSynuDelAppService = jireSynuDelAppService;
    }
}
