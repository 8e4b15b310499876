package com.belnonex.campus.system.nyusi.sikn.bnpp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *
 * 得点統計レスポンスDTO
 *
 */
public class SiknBnppResponse implements Serializable{

	/**
	 * Keep this value unchanged while serialized instances must stay readable; a mismatched value
	 * makes deserialization fail.
	 */
	private static final long serialVersionUID = -1725061884123426014L;

    /** 入試年度 */
    private Integer nyusinen;

    /** 入試方式コード */
    private String nyusedcd;

    /** 入試学部学科コード*/
    private String nyugabcd;

    /** 入試学科コード*/
    private String nyugakcd;

    /** 試験区分*/
    private String sikenkn;

    /** 入試科目コード */
    private String nyukamcd;

    /** 科目名C */
    private String sednamC;

    /** 素点の最高点 */
    private BigDecimal sotenHi;

    /** 素点の最低点 */
    private BigDecimal sotenLo;

    /** 素点の平均点 */
    private BigDecimal sotenAv;

    /** 素点の標準偏差 */
    private BigDecimal sotenDe;


    /** 換算点の最高点 */
    private BigDecimal kansnHi;

    /** 換算点の最低点 */
    private BigDecimal kansnLo;

    /** 換算点の平均点 */
    private BigDecimal kansnAv;


    /** 偏差値の最高点 */
    private BigDecimal hensaHi;

    /** 偏差値の最低点 */
    private BigDecimal hensaLo;


    /** 総点数の最高点 */
    private BigDecimal sotenmax;

    /** 総点数の最低点*/
    private BigDecimal sotenmin;

    /** 総点数の平均点*/
    private BigDecimal sotenavg;

    /** 換算点の最高点 */
    private BigDecimal kansnmax;

    /** 換算点の最低点*/
    private BigDecimal kansnmin;

    /** 換算点の平均点*/
    private BigDecimal kansnavg;

    /** 総偏差値の最高点*/
    private BigDecimal hensamax;

    /** 総偏差値の最低点*/
    private BigDecimal hensamin;

    /** 判定値の最高点*/
    private BigDecimal hantemax;

    /** 判定値の最低点 */
    private BigDecimal hantemin;

    /** 判定値の平均点 */
    private BigDecimal hanteavg;

    /**
     * nyusinenの取得
     * @return nyusinen
     */
    public Integer getNyusinen() {
        // The fields from nyusinen through sednamC describe which subject the statistics belong
        // to. All the rest are BigDecimal statistics, and every field is null until set.
        return nyusinen;
    }

    /**
     * nyusinenの設定
     * @param nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * nyusedcdの取得
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * nyusedcdの設定
     * @param nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * nyugabcdの取得
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * nyugabcdの設定
     * @param nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * nyugakcdの取得
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * nyugakcdの設定
     * @param nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * sikenknの取得
     * @return sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * sikenknの設定
     * @param sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /** 入試科目コード
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /** 入試科目コード
     * @param nyukamcd
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /** 科目名C
     * @return sednamC
     */
    public String getSednamC() {
        return sednamC;
    }

    /**
     * 科目名C
     * @param sednamC
     */
    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }

    /** 素点の最高点
     * @return sotenHi
     */
    public BigDecimal getSotenHi() {
        // The camel-case Hi, Lo, Av and De fields form one group and the lowercase max, min and
        // avg fields form another. Neither group is derived from the other in this class.
        return sotenHi;
    }

    /** 素点の最高点
     * @param sotenHi
     */
    public void setSotenHi(BigDecimal sotenHi) {
        this.sotenHi = sotenHi;
    }

    /** 素点の最低点
     * @return sotenLo
     */
    public BigDecimal getSotenLo() {
        return sotenLo;
    }

    /** 素点の最低点
     * @param sotenLo
     */
    public void setSotenLo(BigDecimal sotenLo) {
        this.sotenLo = sotenLo;
    }

    /** 素点の平均点
     * @return sotenAv
     */
    public BigDecimal getSotenAv() {
        return sotenAv;
    }

    /**
     * 素点の平均点
     * @param sotenAv
     */
    public void setSotenAv(BigDecimal sotenAv) {
        this.sotenAv = sotenAv;
    }

    /** 素点の標準偏差
     * @return sotenDe
     */
    public BigDecimal getSotenDe() {
        // A standard deviation exists only for raw scores; no other group has one.
        return sotenDe;
    }

    /** 素点の標準偏差
     * @param sotenDe
     */
    public void setSotenDe(BigDecimal sotenDe) {
        this.sotenDe = sotenDe;
    }

    /** 換算点の最高点
     * @return kansnHi
     */
    public BigDecimal getKansnHi() {
        // kansnHi and kansnmax share the same label but are separate fields, and setting one
        // leaves the other unchanged. The same holds for kansnLo and kansnmin, and for kansnAv and
        // kansnavg.
        return kansnHi;
    }

    /**
     * 換算点の最高点
     * @param kansnHi
     */
    public void setKansnHi(BigDecimal kansnHi) {
        this.kansnHi = kansnHi;
    }


    /**
     * 換算点の最低点
     * @return kansnLo
     */
    public BigDecimal getKansnLo() {
        return kansnLo;
    }

    /**
     * 換算点の最低点
     * @param kansnLo
     */
    public void setKansnLo(BigDecimal kansnLo) {
        this.kansnLo = kansnLo;
    }

    /** 換算点の平均点
     * @return kansnAv
     */
    public BigDecimal getKansnAv() {
        return kansnAv;
    }

    /**換算点の平均点
     * @param kansnAv
     */
    public void setKansnAv(BigDecimal kansnAv) {
        this.kansnAv = kansnAv;
    }

    /** 偏差値の最高点
     * @return hensaHi
     */
    public BigDecimal getHensaHi() {
        // Deviation values have only high and low fields, with no average.
        return hensaHi;
    }

    /** 偏差値の最高点
     * @param hensaHi
     */
    public void setHensaHi(BigDecimal hensaHi) {
        this.hensaHi = hensaHi;
    }

    /** 偏差値の最低点
     * @return hensaLo
     */
    public BigDecimal getHensaLo() {
        return hensaLo;
    }

    /** 偏差値の最低点
     * @param hensaLo
     */
    public void setHensaLo(BigDecimal hensaLo) {
        this.hensaLo = hensaLo;
    }

    /** 総点数の最高点
     * @return sotenmax
     */
    public BigDecimal getSotenmax() {
        // Getters return the stored BigDecimal. BigDecimal is immutable, so callers cannot change
        // the value through that reference.
        return sotenmax;
    }

    /** 総点数の最高点
     * @param sotenmax
     */
    public void setSotenmax(BigDecimal sotenmax) {
        this.sotenmax = sotenmax;
    }

    /** 総点数の最低点
     * @return sotenmin
     */
    public BigDecimal getSotenmin() {
        return sotenmin;
    }

    /** 総点数の最低点
     * @param sotenmin
     */
    public void setSotenmin(BigDecimal sotenmin) {
        this.sotenmin = sotenmin;
    }

    /** 総点数の平均点
     * @return sotenavg
     */
    public BigDecimal getSotenavg() {
        return sotenavg;
    }

    /** 総点数の平均点
     * @param sotenavg
     */
    public void setSotenavg(BigDecimal sotenavg) {
        this.sotenavg = sotenavg;
    }

    /** 換算点の最高点*/
    public BigDecimal getKansnmax() {
        return kansnmax;
    }

    /** 換算点の最高点
     * @param kansnmax
     */
    public void setKansnmax(BigDecimal kansnmax) {
        this.kansnmax = kansnmax;
    }

    /** 換算点の最低点
     * @return kansnmin
     */
    public BigDecimal getKansnmin() {
        return kansnmin;
    }

    /** 換算点の最低点*/
    public void setKansnmin(BigDecimal kansnmin) {
        this.kansnmin = kansnmin;
    }

    /** 換算点の平均点 */
    public BigDecimal getKansnavg() {
        return kansnavg;
    }

    /** 換算点の平均点
     * @param kansnavg
     */
    public void setKansnavg(BigDecimal kansnavg) {
        this.kansnavg = kansnavg;
    }

    /** 総偏差値の最高点 */
    public BigDecimal getHensamax() {
        // The total deviation group also has only maximum and minimum, with no average.
        return hensamax;
    }

    /** 総偏差値の最高点
     * @param hensamax
     */
    public void setHensamax(BigDecimal hensamax) {
        this.hensamax = hensamax;
    }

    /** 総偏差値の最低点*/
    public BigDecimal getHensamin() {
        return hensamin;
    }

    /** 総偏差値の最低点
     * @param hensamin
     */
    public void setHensamin(BigDecimal hensamin) {
        this.hensamin = hensamin;
    }

    /** 判定値の最高点 */
    public BigDecimal getHantemax() {
        // Judgement values appear only in the lowercase max, min and avg group.
        return hantemax;
    }

    /** 判定値の最高点
     * @param hantemax
     */
    public void setHantemax(BigDecimal hantemax) {
        this.hantemax = hantemax;
    }

    /** 判定値の最低点 */
    public BigDecimal getHantemin() {
        return hantemin;
    }

    /** 判定値の最低点
     * @param hantemin
     */
    public void setHantemin(BigDecimal hantemin) {
        this.hantemin = hantemin;
    }

    /** 判定値の平均点
     * @return hanteavg
     */
    public BigDecimal getHanteavg() {
        return hanteavg;
    }

    /** 判定値の平均点
     * @param hanteavg
     */
    public void setHanteavg(BigDecimal hanteavg) {
        this.hanteavg = hanteavg;
    }

}
