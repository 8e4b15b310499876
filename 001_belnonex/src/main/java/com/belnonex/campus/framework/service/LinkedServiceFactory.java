package com.belnonex.campus.framework.service;

/**
 * 親のServiceFactoryとつながるServiceFactoryを表すインターフェースです.
 * <p>
 * このインターフェースを実装するクラスのインスタンスは、親のServiceFactoryとの関係を保持します。
 *
 */
public interface LinkedServiceFactory extends ServiceFactory {

    /**
     * 親のServiceFactoryをセットします.
     *
     * @param parent
     *            親のServiceFactory
     */
    void setParent(LinkedServiceFactory parent);

    /**
     * 親のServiceFactoryを取得します.
     *
     * @return 親のServiceFactory
     */
    LinkedServiceFactory getParent();
}
