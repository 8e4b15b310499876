/*
 * Carries what the preparation step before a copy produces: destination schedule options for the
 * menu, the request used to redraw the screen, the keys of closed departments, and destination
 * budgets for each source budget number. Every collection field starts empty, so a fresh instance
 * returns empty collections rather than null until a setter is passed null.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.domain.entity.HYstlv;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * コピー時の前処理結果の保持クラス.
 *
 */
public class YnhnSinbCopyRequest implements Serializable {

    /**
     * Part of the serialized form, so changing it makes instances serialized before the change
     * fail to deserialize.
     */
    private static final long serialVersionUID = 422864052994410992L;

    /** メニュー表示用移行先予定区分リスト. */
    private List<HYstlv> destinationHYstlvList = new ArrayList<>();

    /** 画面表示ロジック用. */
    private YnhnSinbFindRequest findRequest;

    /** 締済の部門フラグON. */
    private Set<String> shimeMobunIdentityStrSet = new HashSet<>();

    /** 移行先の予算情報マップ（1件でも移行先があるかの判定用）. <br>
     * key : 移行元予算番号<br>
     * <br>
     * 科目基本金・収入の部など、移行先の予算が空の場合、<br>
     * keyが存在するが、Valueは空のリストとなる. */
    private Map<String, List<YnhnSinbYsnKomkInfo>> destinationYosanMap = new HashMap<>();

    public List<HYstlv> getDestinationHYstlvList() {
        return this.destinationHYstlvList;
    }

    public void setDestinationHYstlvList(List<HYstlv> destinationHYstlvList) {
        this.destinationHYstlvList = destinationHYstlvList;
    }

    public YnhnSinbFindRequest getFindRequest() {
        return this.findRequest;
    }

    public void setFindRequest(YnhnSinbFindRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * Returns the live map, not a copy. A present key may hold an empty list, while get on an
     * absent key returns null. So check containsKey, not null, to tell an entry with no
     * destination budgets from no entry at all.
     */
    public Map<String, List<YnhnSinbYsnKomkInfo>> getDestinationYosanMap() {
        return this.destinationYosanMap;
    }

    public void setDestinationYosanMap(Map<String, List<YnhnSinbYsnKomkInfo>> destinationYosanMap) {
        this.destinationYosanMap = destinationYosanMap;
    }

    public Set<String> getShimeMobunIdentityStrSet() {
        return this.shimeMobunIdentityStrSet;
    }

    public void setShimeMobunIdentityStrSet(Set<String> shimeMobunIdentityStrSet) {
        this.shimeMobunIdentityStrSet = shimeMobunIdentityStrSet;
    }

}
