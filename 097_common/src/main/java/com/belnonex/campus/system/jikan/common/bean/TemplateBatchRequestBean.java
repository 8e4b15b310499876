package com.belnonex.campus.system.jikan.common.bean;

import java.io.Serializable;

/**
 * テンプレートバッチの実行条件Beanの基底クラス
 */
public class TemplateBatchRequestBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -292667048504281583L;
}
