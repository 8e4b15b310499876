package com.belnonex.campus.system.hojin.common.bean;

import java.io.Serializable;

/**
 * 可変検索条件入力パネルの入力内容を保持するBeanです。
 * <p>
 * 入力モード（SearchConditionInputModeの名前）と、モードに応じた入力値を保持します。
 * HojnExtractMappingUtilがパネルとの間で"mode"、"single"、"forward"、"multis"、"from"、"to"の
 * 各プロパティを読み書きします。
 */
public class HojnExtractVariousInfoRequest implements Serializable {

    /**
     * 生成ID
     */
    private static final long serialVersionUID = 1L;

    /** 入力モード */
    private String mode;
    /** 単一入力値 */
    private String single;
    /** 前方一致入力値 */
    private String forward;
    /** 複数入力値 */
    private String[] multis;
    /** 範囲入力値（From） */
    private String from;
    /** 範囲入力値（To） */
    private String to;

    /**
     * @return 入力モード
     */
    public String getMode() {
        return mode;
    }

    /**
     * @param mode 入力モード
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * @return 単一入力値
     */
    public String getSingle() {
        return single;
    }

    /**
     * @param single 単一入力値
     */
    public void setSingle(String single) {
        this.single = single;
    }

    /**
     * @return 前方一致入力値
     */
    public String getForward() {
        return forward;
    }

    /**
     * @param forward 前方一致入力値
     */
    public void setForward(String forward) {
        this.forward = forward;
    }

    /**
     * @return 複数入力値
     */
    public String[] getMultis() {
        return multis;
    }

    /**
     * @param multis 複数入力値
     */
    public void setMultis(String[] multis) {
        this.multis = multis;
    }

    /**
     * @return 範囲入力値（From）
     */
    public String getFrom() {
        return from;
    }

    /**
     * @param from 範囲入力値（From）
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * @return 範囲入力値（To）
     */
    public String getTo() {
        return to;
    }

    /**
     * @param to 範囲入力値（To）
     */
    public void setTo(String to) {
        this.to = to;
    }
}
