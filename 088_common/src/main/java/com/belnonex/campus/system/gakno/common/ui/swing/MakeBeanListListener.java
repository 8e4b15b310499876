package com.belnonex.campus.system.gakno.common.ui.swing;

import java.io.Serializable;
import java.util.EventListener;
import java.util.List;

/**
 * Beanのリストを作成する際に、クライアントがListBeanにリストセットする前に行ってほしい処理を登録するリスナーインターフェースです。
 *
 * @param <B>
 *                リスト処理対象のBean型
 */
public interface MakeBeanListListener<B extends Object> extends EventListener,
        Serializable {
    /**
     * クライアントによるListBeanにリストをセットする直前に本処理が呼ばれます。<br>
     * リストをセットする前にクライアントが処理したい内容をこのメソッド内に記述してください。
     * 
     * @param beanList
     *                      クライアントがセットするリスト
     */
    public void make(List<B> beanList);
}
