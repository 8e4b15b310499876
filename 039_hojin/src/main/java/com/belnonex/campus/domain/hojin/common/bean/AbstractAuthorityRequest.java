/*
 * Abstract serializable base holding the inputs for authority-based data access control: a role
 * code list, a group code list, a flag for access across all affiliations, a two-level kubun map
 * and a taisyokn string. It implements Limitable. Both lists start empty rather than null, but
 * their setters replace the reference outright, so a null set through them comes back as null. The
 * kubun map is fixed for the object's lifetime, and isUseHojnTaisyBaseInfoComPanel returns false
 * unless a subclass overrides it.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.Limitable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 権限によるデータアクセス制御で使う情報の抽象クラスです。
 *
 */
public abstract class AbstractAuthorityRequest implements Serializable,Limitable{

    /**
     * Starts as an empty list, so a read before any setter is called gets an empty list rather
     * than null.
     */
    private List<String> yakuwacdList = new ArrayList<String>();
    private List<String> groupCdList = new ArrayList<String>();
    private boolean allSyozkAccess;
    /**
     * Final and with no setter: callers fill it through the map getKubun returns, and every reader
     * of this request sees that same map.
     */
    private final Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
    private String taisyokn;

    /**
     * @return 業務DB/業務ユーザ/権限設定ユーザ・業務データアクセス権限者判定マスタ（業務別）[H_GYWD_YAKUWA].[YAKUWACD]
     */
    public List<String> getYakuwacdList() {
        // Returns the held list itself, so additions made through it change this request.
        return yakuwacdList;
    }
    /**
     * @param yakuwacdList セットする yakuwacdList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }
    /**
     * @return グループ管理DB/グループ管理ユーザ/グループ・グループユーザ（所属省庁用）[H_GRPY_GROUP_YZ].[GROUP_CD]
     */
    public List<String> getGroupCdList() {
        return groupCdList;
    }
    /**
     * @param groupCdList セットする groupCdList
     */
    public void setGroupCdList(List<String> groupCdList) {
        this.groupCdList = groupCdList;
    }
    /**
     * @return 全所属省庁データアクセス処理を行う場合true,行わない場合はfalse
     */
    public boolean isAllSyozkAccess() {
        return allSyozkAccess;
    }
    /**
     * @param allSyozkAccess セットする allSyozkAccess
     */
    public void setAllSyozkAccess(boolean allSyozkAccess) {
        this.allSyozkAccess = allSyozkAccess;
    }
    /**
     * 区分情報を取得します。
     * @return 区分情報
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
    /**
     * @return taisyokn
     */
    public String getTaisyokn() {
        return taisyokn;
    }
    /**
     * @param taisyokn セットする taisyokn
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }
    /**
     * 補助対象基準情報共通パネルを利用するかどうかを取得します。
     * @return 利用する場合true。既定では利用しない
     */
    public boolean isUseHojnTaisyBaseInfoComPanel() {
        // Always false at this level; a subclass returns true to turn the panel on.
        return false;
    }
}
