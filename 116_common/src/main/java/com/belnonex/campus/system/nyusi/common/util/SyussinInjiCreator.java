/*
 * Fills the school-code, high-school course and high-school department columns of a printed
 * background section. These methods are the hooks that printInji in the base class calls after it
 * writes location and name. Callers register wanted columns with the addNsrTo* methods and add
 * titles with the *Title methods. The setNsrTo* writers add a value only for names already
 * registered. Course and department names are looked up through the inherited code utility
 * service, so setCodeUtilityService must be called before a high-school record with those columns
 * is printed.
 */
package com.belnonex.campus.system.nyusi.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * <p>
 * 出身項目印刷情報作成
 * </p>
 */
public class SyussinInjiCreator extends AbstractSyussinInjiCreator {

    /**
     * <p> 高校の高校課程の見出し設定 </p>
     *
     * @param syussin 出身種別
     * @param nsr     nsr
     */
    public void addNsrToKoukatcdTitle(String syussin, NamedStringRecords nsr) {
        // 高校
        if (KubunNyusi.SYUSSIN_KOUKOU.valueEquals(syussin)) {
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.koukatcd"));
            // 該当情報なし
        } else {
            // Non-high-school kinds still get an empty fixed value, so each call adds exactly one
            // title entry whatever the kind.
            nsr.addFixedValue("");
        }
    }

    /**
     * <p> 高校の高校学科の見出し設定 </p>
     *
     * @param syussin 出身種別
     * @param nsr     nsr
     */
    public void addNsrToKougakcdTitle(String syussin, NamedStringRecords nsr) {
        // 高校
        if (KubunNyusi.SYUSSIN_KOUKOU.valueEquals(syussin)) {
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.kougakcd"));
            // 該当情報なし
        } else {
            // Empty placeholder here too, keeping one title entry per call.
            nsr.addFixedValue("");
        }
    }

    /**
     * <p> 学校コードのデータ設定 </p>
     *
     * @param nsr nsr
     */
    public void addNsrToSyussincd(NamedStringRecords nsr) {
        // Without this registration setNsrToSyussincd skips the code that every hook passes it.
        nsr.addNameToValue("syussincd");
    }

    /**
     * <p> 高校課程のデータ設定 </p>
     *
     * @param nsr nsr
     */
    public void addNsrToKoukatcd(NamedStringRecords nsr) {
        // Without this registration setNsrToKoukatcd writes nothing and makes no code lookup.
        nsr.addNameToValue("koukatcd");
    }

    /**
     * <p> 高校学科のデータ設定 </p>
     *
     * @param nsr nsr
     */
    public void addNsrToKougakcd(NamedStringRecords nsr) {
        // Same for the department column: unregistered means setNsrToKougakcd does nothing.
        nsr.addNameToValue("kougakcd");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrDaigakuOther(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        // Other-kind university records read the same zendaicd property as setNsrDaigaku.
        setNsrToSyussincd((String) PropertyUtil.getProperty(arg2, "zendaicd", String.class, true), nsr, syussinFlg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrKinmuOther(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        // NONなのでなにもしない
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrKoukouOther(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        // printInji reaches this when the kind matches none of the five but a high-school name is
        // filled in; the code comes from koukoucd, as in setNsrKoukou.
        setNsrToSyussincd((String) PropertyUtil.getProperty(arg2, "koukoucd", String.class, true), nsr, syussinFlg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrTeikeiOther(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        // teikeicd supplies the code for both regular and other fixed-phrase records.
        setNsrToSyussincd((String) PropertyUtil.getProperty(arg2, "teikeicd", String.class, true), nsr, syussinFlg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrYobikoOther(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        // NONなのでなにもしない
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrDaigaku(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        setNsrToSyussincd((String) PropertyUtil.getProperty(arg2, "zendaicd", String.class, true), nsr, syussinFlg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrKinmu(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        // NONなのでなにもしない
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrKoukou(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        // The school code follows the print flag, but the course and department below are written
        // whenever registered, with neither flag consulted.
        setNsrToSyussincd((String) PropertyUtil.getProperty(arg2, "koukoucd", String.class, true), nsr, syussinFlg);
        // The course code is turned into its display name through the CODE_KOUKOUKATEI code table
        // before it is stored.
        setNsrToKoukatcd((String) PropertyUtil.getProperty(arg2, "koukatcd", String.class, true), nsr);
        setNsrToKougakcd((String) PropertyUtil.getProperty(arg2, "kougakcd", String.class, true), nsr);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrTeikei(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        setNsrToSyussincd((String) PropertyUtil.getProperty(arg2, "teikeicd", String.class, true), nsr, syussinFlg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> void setNsrYobiko(T arg1, T arg2, String syussin, boolean hyotei, boolean syussinFlg, NamedStringRecords nsr) {
        // Only this regular prep-school hook writes a code; setNsrYobikoOther leaves the record
        // untouched.
        setNsrToSyussincd((String) PropertyUtil.getProperty(arg2, "yobikocd", String.class, true), nsr, syussinFlg);
    }

    /**
     * <p> 学校コード設定 </p>
     *
     * @param syussincd 学校コード
     * @param nsr       nsr
     * @param syussin   印刷指定引数:出身
     */
    protected void setNsrToSyussincd(String syussincd, NamedStringRecords nsr, boolean syussin) {
        // Both conditions must hold: the column is registered and the source-print flag is on. No
        // null check is made here, unlike the average writer in the base class.
        if (nsr.containsNameToValue("syussincd") && syussin) {
            nsr.addNamedValue("syussincd", syussincd);
        }
    }

    /**
     * <p> 高校課程の値設定 </p>
     *
     * @param koukatcd 高校課程
     * @param nsr      nsr
     */
    protected void setNsrToKoukatcd(String koukatcd, NamedStringRecords nsr) {
        if (nsr.containsNameToValue("koukatcd")) {
            // The lookup runs only after the registration check, so an unregistered column causes
            // no code query.
            nsr.addNamedValue("koukatcd", getCodeUtilityService().getCodnamC(KubunCommon.CODE_KOUKOUKATEI, koukatcd));
        }
    }

    /**
     * <p> 高校学科の値設定 </p>
     *
     * @param kougakcd 高校学科
     * @param nsr      nsr
     */
    protected void setNsrToKougakcd(String kougakcd, NamedStringRecords nsr) {
        if (nsr.containsNameToValue("kougakcd")) {
            // Same pattern as the course column, using the CODE_KOUKOUGAKKA table.
            nsr.addNamedValue("kougakcd", getCodeUtilityService().getCodnamC(KubunCommon.CODE_KOUKOUGAKKA, kougakcd));
        }
    }
}
