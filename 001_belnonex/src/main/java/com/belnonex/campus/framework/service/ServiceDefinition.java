package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import org.apache.commons.collections.ExtendedProperties;

/**
 * サービス定義を保持するクラスです.
 *
 * @see XMLServiceFactory
 * @see ServiceConfiguration
 */
public class ServiceDefinition {

    /** サービス名. */
    private String name;

    /** サービスの実装クラス名. */
    private String className;

    /** サービス個別のコンフィグレーション. */
    private ConfigurationProperties config = new ConfigurationProperties();

    /**
     * サービス名を設定します.
     *
     * @param name
     *            サービス名
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * サービス名を取得します.
     *
     * @return サービス名
     */
    public String getName() {
        return this.name;
    }

    /**
     * サービスの実装クラス名を設定します.
     *
     * @param className
     *            実装クラス名
     */
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * サービスの実装クラス名を取得します.
     *
     * @return 実装クラス名
     */
    public String getClassName() {
        return this.className;
    }

    /**
     * サービス個別のコンフィグレーションを設定します.
     *
     * @param props
     *            環境設定
     */
    public void setProperties(ExtendedProperties props) {
        this.config = new ConfigurationProperties(props);
    }

    /**
     * サービス個別のコンフィグレーションを取得します.
     *
     * @return コンフィグレーション
     */
    public ConfigurationProperties getConfiguration() {
        return this.config;
    }
}
