/*
 * Holds the service definitions in the order they were added, along with a global configuration
 * built from ExtendedProperties. Both are plain holders with no checks.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.ExtendedProperties;

/**
 * サービス一覧を保持するクラスです.
 *
 */
public class ServiceConfiguration {

    /** サービスリスト. */
    private final List<ServiceDefinition> list = new ArrayList<ServiceDefinition>();

    /** 動的コンフィグレーション. */
    private ConfigurationProperties config;

    /**
     * コンフィグレーションのセットを行います.
     *
     * @param props
     *            環境設定
     */
    public void setGlobalProperties(ExtendedProperties props) {

        // Each call replaces the configuration with a new wrapper. Until the first call,
        // getGlobalConfiguration returns null.
        this.config = new ConfigurationProperties(props);
    }

    /**
     * コンフィグレーションを取得します.
     *
     * @return 動的コンフィグレーション
     */
    public ConfigurationProperties getGlobalConfiguration() {

        return this.config;
    }

    /**
     * サービスを登録します.
     *
     * @param service
     *            サービス{@link ServiceDefinition}
     */
    public void addService(ServiceDefinition service) throws IllegalArgumentException {

        // Null and duplicate definitions are both accepted and kept in order.
        this.list.add(service);
    }

    /**
     * 登録したサービスをすべて返します.
     *
     * @return 登録したサービスの一覧
     */
    public List<ServiceDefinition> getServiceList() {
        // Returns the live internal list, so changes made by a caller affect this object.
        return this.list;
    }
}
