package com.belnonex.campus.domain.kanza.common.bean;

import java.io.Serializable;

/**
 * Serializable input for building a new asset number from a prefix, a suffix, a pattern and a
 * zero-fill format.
 */
public class FindNewSisanNoRequest implements Serializable {

    private static final long serialVersionUID = 8658638746645399760L;

    private String settouji;

    private String setsubiji;

    private String pattern;

    private String formatZero;

    /**
     * A primitive int, so a digit count that was never set reads as 0 rather than null, unlike the
     * String fields beside it.
     */
    private int renbanketa;

    /**
     * 資産番号の接頭辞を取得する
     *
     * @return settouji 資産番号の接頭辞
     */
    public String getSettouji() {
        return settouji;
    }

    /**
     * 資産番号の接頭辞を設定する
     *
     * @param settouji 資産番号の接頭辞
     */
    public void setSettouji(String settouji) {
        this.settouji = settouji;
    }

    /**
     * 資産番号の接尾辞を取得する
     *
     * @return setsubiji 資産番号の接尾辞
     */
    public String getSetsubiji() {
        return setsubiji;
    }

    /**
     * 資産番号の接尾辞を設定する
     *
     * @param setsubiji 資産番号の接尾辞
     */
    public void setSetsubiji(String setsubiji) {
        this.setsubiji = setsubiji;
    }

    /**
     * 資産番号のパターンを取得する
     *
     * @return pattern 資産番号のパターン
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * 資産番号のパターンを設定する
     *
     * @param formatDot 資産番号のパターン
     */
    public void setPattern(String formatDot) {
        this.pattern = formatDot;
    }

    /**
     * ゼロ埋め書式を取得する
     *
     * @return formatZero ゼロ埋め書式
     */
    public String getFormatZero() {
        return formatZero;
    }

    /**
     * ゼロ埋め書式を設定する
     *
     * @param formatZero ゼロ埋め書式
     */
    public void setFormatZero(String formatZero) {
        this.formatZero = formatZero;
    }

    /**
     * 資産番号の連番の桁数を取得する
     *
     * @return renbanketa 資産番号の連番の桁数
     */
    public int getRenbanketa() {
        return renbanketa;
    }

    /**
     * 資産番号の連番の桁数を設定する
     *
     * @param renbanketa 資産番号の連番の桁数
     */
    public void setRenbanketa(int renbanketa) {
        this.renbanketa = renbanketa;
    }

}
