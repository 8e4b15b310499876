package com.belnonex.campus.system.sylbs.slbs.unyu.bean;

import java.io.Serializable;

/**
 * シラバス運用のメッセージ一覧の1行を表すBeanです。
 * 
 */
public class SlbsUnyuMessageTableBean implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = 1L;

    /** 運用Beanのプロパティ名 */
    private String propertyName;

    /** メッセージ */
    private String message;

    /** 項目ラベルのメッセージキー */
    private String iLabelName;

    /** 日本語入力 */
    private boolean ime;

    /**
     * 運用Beanのプロパティ名を返します。
     * 
     * @return 運用Beanのプロパティ名
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * 運用Beanのプロパティ名を設定します。
     * 
     * @param propertyName 運用Beanのプロパティ名
     */
    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    /**
     * メッセージを返します。
     * 
     * @return メッセージ
     */
    public String getMessage() {
        return message;
    }

    /**
     * メッセージを設定します。
     * 
     * @param message メッセージ
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 項目ラベルのメッセージキーを返します。
     * 
     * @return 項目ラベルのメッセージキー
     */
    public String getILabelName() {
        return iLabelName;
    }

    /**
     * 項目ラベルのメッセージキーを設定します。
     * 
     * @param iLabelName 項目ラベルのメッセージキー
     */
    public void setILabelName(String iLabelName) {
        this.iLabelName = iLabelName;
    }

    /**
     * 日本語入力を返します。
     * 
     * @return 日本語入力
     */
    public boolean isIme() {
        return ime;
    }

    /**
     * 日本語入力を設定します。
     * 
     * @param ime 日本語入力
     */
    public void setIme(boolean ime) {
        this.ime = ime;
    }
}
