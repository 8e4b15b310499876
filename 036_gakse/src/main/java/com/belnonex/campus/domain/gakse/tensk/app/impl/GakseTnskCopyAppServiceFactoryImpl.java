/*
 * Turns a set of service class names into GakseTnskCopyAppService instances by resolving each name
 * through the injected application service factory. A null set is rejected, and the list follows
 * the set's iteration order.
 */
package com.belnonex.campus.domain.gakse.tensk.app.impl;

import com.belnonex.campus.domain.gakse.tensk.app.GakseTnskCopyAppService;
import com.belnonex.campus.domain.gakse.tensk.app.GakseTnskCopyAppServiceFactory;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 学籍転入転出におけるデータコピーサービスのインスタンスを取得するファクトリ。
 */
public class GakseTnskCopyAppServiceFactoryImpl implements GakseTnskCopyAppServiceFactory {

    /**
     * アプリケーションサービスファクトリ
     */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException {@code tensekiCopyClasses}にnullを指定した場合
     */
    @Override
    public List<GakseTnskCopyAppService> createServiceList(Set<String> tensekiCopyClasses) throws IllegalArgumentException {

        // 引数チェック
        Assert.notNull(tensekiCopyClasses, "tensekiCopyClassesにnullを指定することはできません");

        // One entry is added per class name; an empty set yields an empty list.
        List<GakseTnskCopyAppService> list = new ArrayList<GakseTnskCopyAppService>();
        for (String clazz : tensekiCopyClasses) {
            // Resolution is delegated to the ServiceFactory, typed as GakseTnskCopyAppService.
            list.add(getApplicationServiceFactory().getServiceObject(clazz, GakseTnskCopyAppService.class));
        }
        return list;
    }

    /**
     * @return applicationServiceFactory
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    /**
     *
     * @param applicationServiceFactory セットする applicationServiceFactory
     */
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        // The @ApplicationServiceFactory annotation marks this setter as the injection point; it
        // must run before createServiceList.
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
