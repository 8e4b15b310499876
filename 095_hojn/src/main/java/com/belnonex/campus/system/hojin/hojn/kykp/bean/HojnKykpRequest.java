/*
 * Carries the conditions for printing the accounting role-permission report: company code, output
 * division, selected role codes and system division, plus paging bounds and a print-info object.
 * The panel fills it by matching property names such as "codsbtkn" and "yakuwacdList", then passes
 * it to the print service. The DAO interface takes it as its search condition. The print-info
 * object and the division map are created with each instance and have no setters, so callers
 * change their contents instead of replacing them.
 */
package com.belnonex.campus.system.hojin.hojn.kykp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会計役割権限確認表のリクエストBean
 */
public class HojnKykpRequest implements PrintableRequest, Serializable, Pagable, ParamSettable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -1226752918655833149L;

    /** 会社コード */
    private String kaisyocd;
    /** 出力区分 */
    private String codsbtkn;
    /** 役割コードリスト */
    private List<String> yakuwacdList;
    /** システム区分 */
    private String systemkn;
    /** 帳票出力情報 */
    private final PrintInfo printInfo = new PrintInfo();
    /** 一括印刷対象MAX情報 */
    private Integer maxResults;
    /** 一括印刷対象先頭情報 */
    private Integer firstResult;
    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getCodsbtkn() {
        return codsbtkn;
    }

    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show up
     * here; the field stays null until it is set.
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public String getSystemkn() {
        return systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * Each call returns the same PrintInfo created with the instance, because the field is final
     * and has no setter.
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * The paging bounds come from Pagable and stay null until they are set.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * This returns the live map, so entries are added directly to it.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
