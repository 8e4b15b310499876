/*
 * Combines several request mappers into one: each is applied to the same request object in the
 * order it was added, and that same object is returned.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RequestMapper}のリクエストへのマッピングインターフェースをリスト管理し複数のコンポーネントに対してのマッピング処理を行なう<br>
 * 
 */
public class RequestMapperList implements RequestMapper {

    /**
     * リクエストへのマッピングクラスリスト
     */
    private List<RequestMapper> requestMapperList = new ArrayList<RequestMapper>();

    /**
     * リクエストマッピングクラスをリストへ加える
     * 
     * @param mapper リクエストマッピングクラス
     */
    public void add(RequestMapper mapper) {
        requestMapperList.add(mapper);
    }

    /**
     * リスト内の各マッピングクラスによりリクエストへのマッピングを行なう<br>
     * 
     * @param request リクエスト
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException 引数不正。リクエストがnull時
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Null is rejected before any mapper runs, so no partial mapping takes place.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Each mapper's return value is ignored; the result is the object passed in, as filled by
        // the mappers.
        for (RequestMapper mapper : requestMapperList) {
            mapper.mappingToRequest(request);
        }
        return request;
    }

}
