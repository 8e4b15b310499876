package com.belnonex.campus.system.common.ui.swing;

import java.util.EventObject;

/**
 * 処理完了イベント
 *
 * 協調動作をする機能が処理を完了したときに、呼び出し元へ返すBeanを運びます。
 *
 * @param <T> 処理に利用するBeanの種類
 */
public class CooperativeFunctionEvent<T> extends EventObject {

    private static final long serialVersionUID = 3185246027393475726L;

    /** 呼び出し元へ返すBean */
    private final T bean;

    /**
     * イベントの発行源と返すBeanを指定して、CooperativeFunctionEventを生成します。
     *
     * @param source イベントの発行源
     * @param bean 呼び出し元へ返すBean
     */
    public CooperativeFunctionEvent(Object source, T bean) {
        super(source);
        this.bean = bean;
    }

    /**
     * 呼び出し元へ返すBeanを取得します。
     *
     * @return 呼び出し元へ返すBean
     */
    public T getBean() {
        return bean;
    }

}
