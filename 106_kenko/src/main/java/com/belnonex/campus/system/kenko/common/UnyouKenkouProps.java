package com.belnonex.campus.system.kenko.common;

/** 運用管理基礎情報の健康診断関連キー定義 */
public class UnyouKenkouProps {

    /** 性別初期値のキー */
    public static final String SEXSHOKI = "sexshoki";

    /** 健康年度のキー */
    public static final String KENKONEN = "kenkonen";

}
