/*
 * Holds responses that the subclass's accept test admits, in arrival order, and treats the first
 * accepted one as the base response. add throws IllegalArgumentException for any response that
 * accept rejects. getBaseResponse returns null until something has been added.
 */
package com.belnonex.campus.frameworkx.print;

import java.util.ArrayList;
import java.util.List;

/**
 * 複数のレスポンスをまとめて管理する抽象クラス
 */
public abstract class GenericMergedResponseList<T> {

    private final List<T> responseList = new ArrayList<T>();

    /**
     * レスポンスを追加する。
     * @param response BatchResponse
     * @throws IllegalArgumentException 管理対象外のレスポンスが指定された場合にスローされる。
     */
    public void add(T response) throws IllegalArgumentException {
        if (accept(response)) {
            responseList.add(response);
        } else {
            throw new IllegalArgumentException("指定されたレスポンスは管理対象外です");
        }
    }

    /**
     * このクラスの基準となるBatchResponseを返す。
     * @return レスポンス
     */
    public T getBaseResponse() {
        if (responseList.isEmpty()) {
            return null;
        } else {
            return responseList.get(0);
        }
    }

    /**
     * このクラスが管理する全てのレスポンスを返す。
     * @return レスポンスリスト
     */
    public List<T> getAll() {
        // Returns the internal list itself rather than a copy, so changes made by the caller
        // bypass accept.
        return responseList;
    }

    /**
     * 受け付け識別のメソッド。
     * @param response BatchResponse
     * @return 受け付け可能ならtrueを返す。
     */
    protected abstract boolean accept(T response);
}
