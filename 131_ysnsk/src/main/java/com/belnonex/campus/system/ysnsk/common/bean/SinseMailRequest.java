package com.belnonex.campus.system.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 全業務共通のメール作成処理請求情報。
 */
public class SinseMailRequest implements Serializable, ParamSettable {

    /** Serial Version UID */
    private static final long serialVersionUID = -9088966300828231043L;

    /** 申請ID */
    private Integer sinseiid;

    /** フェーズ */
    private String phase;

    /** 経路コード */
    private String routeCd;

    /** プレースホルダ設定区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 申請IDを取得する。
     * @return 申請ID
     */
    public Integer getSinseiid() {
        // Null until set. Nothing in this class checks or defaults it.
        return sinseiid;
    }

    /**
     * 申請IDを設定する。
     * @param sinseiid 申請ID
     */
    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    /**
     * フェーズを取得する。
     * @return フェーズ
     */
    public String getPhase() {
        return phase;
    }

    /**
     * フェーズを設定する。
     * @param phase フェーズ
     */
    public void setPhase(String phase) {
        this.phase = phase;
    }

    /**
     * 経路コードを取得する。
     * @return 経路コード
     */
    public String getRouteCd() {
        return routeCd;
    }

    /**
     * 経路コードを設定する。
     * @param routeCd 経路コード
     */
    public void setRouteCd(String routeCd) {
        this.routeCd = routeCd;
    }

    /**
     * プレースホルダ設定区分情報を取得する。
     * @return プレースホルダ設定区分情報
     */
    public Map<String, Map<String, String>> getKubun() {
        // Has no setter and returns the live nested map, so callers fill entries through this
        // getter. It starts empty and is never null.
        return kubun;
    }

}
