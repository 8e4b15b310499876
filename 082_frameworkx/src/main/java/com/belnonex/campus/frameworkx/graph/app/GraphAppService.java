package com.belnonex.campus.frameworkx.graph.app;

import com.belnonex.campus.frameworkx.graph.GraphCreateException;
import com.belnonex.campus.frameworkx.graph.bean.GraphRequest;

/**
 * グラフ作成機能のインタフェースクラスです。 <br/>
 * グラフ作成機能のアプリケーションサービスです。 <br/>
 */
public interface GraphAppService {

    /**
     * グラフを作成し、バイト配列を返します。
     * 
     * @param request リクエスト
     *            チャートのデータやサイズなど
     * @return byte[] 生成された画像のバイト配列
     * @throws IllegalArgumentException
     *             引数がnull
     */
    byte[] createGraphByBytes(GraphRequest request) throws IllegalArgumentException, GraphCreateException;
}
