package com.belnonex.campus.framework.service;

/**
 * サービスファクトリインターフェイスです.
 * <p>
 * 本インターフェースを実装するクラスは、サービスを作成するための「Factory」という 位置づけとなります。
 *
 */
public interface ServiceFactory {

    /**
     * サービスを取得します.
     * 
     * @param <T>
     *            取得するサービスオブジェクトの型
     * 
     * @param name
     *            サービスの名前
     * @param type
     *            サービスのクラス
     * @return 指定した条件に一致したサービスのオブジェクト
     * @exception ServiceCreateFailedException
     *                サービスが生成できない場合
     * @exception NullPointerException
     *                引数のname、typeにnullを指定した場合
     */
    public <T> T getServiceObject(String name, Class<T> type) throws ServiceCreateFailedException, NullPointerException;

    /**
     * サービスを取得します.
     * 
     * @param <T>
     *            取得するサービスオブジェクトの型
     * @param type
     *            取得するサービスのクラス
     * @return サービス
     * @exception ServiceCreateFailedException
     *                サービスが取得できない場合
     * @exception NullPointerException
     *                引数のtypeにnullを指定した場合
     */
    public <T> T getServiceObject(Class<T> type) throws ServiceCreateFailedException, NullPointerException;
}
