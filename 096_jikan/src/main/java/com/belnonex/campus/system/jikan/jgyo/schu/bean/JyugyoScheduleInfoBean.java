/*
 * Extends the shared lesson schedule bean with one extra field: the message key of a check error,
 * so a single object carries both a schedule row and the result of checking it. The getter and
 * setter only store and return the key; nothing here validates it.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;

import java.io.Serializable;

/**
 * 授業日程とそのチェック結果（エラーメッセージ）
 */
public class JyugyoScheduleInfoBean extends JyugyoScheduleBean implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -23956675047738207L;

    /** エラーメッセージ（メッセージキー） */
    private String errorMessage;

    /**
     * エラーメッセージ（メッセージキー）
     * 
     * @return errorMessage エラーメッセージ（メッセージキー）
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * エラーメッセージ（メッセージキー）
     * 
     * @param errorMessage エラーメッセージ（メッセージキー）
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
