package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMysns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算更新ノードクラス
 *
 */
public class YnhnSinbUpdateNodeRequest implements Serializable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = -7505356922145423836L;

    /** 母ノードID */
    private Long mobunId;

    /** 母Entityリスト */
    private List<HMobun> hMobunList = new ArrayList<HMobun>();

    /** 予算項目情報リスト */
    private List<YnhnSinbYsnKomkInfo> ysnKomkInfoList = new ArrayList<YnhnSinbYsnKomkInfo>();

    /** HMysnsエンティティ */
    private HMysns hMysns;

    /**
     * 母ノードIDを取得します。
     * @return 母ノードID
     */
    public Long getMobunId() {
        return mobunId;
    }

    /**
     * 母ノードIDを設定します。
     * @param mobunId 母ノードID
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * 母Entityリスト
     * @return hMobunList
     */
    public List<HMobun> getHMobunList() {
        // Returns the live list, which starts empty. The setter may replace it with null.
        return hMobunList;
    }

    /**
     * 母Entityリスト を設定します
     * @param mobunList 母Entityリスト
     */
    public void setHMobunList(List<HMobun> mobunList) {
        this.hMobunList = mobunList;
    }

    /**
     * 予算項目情報リスト
     * @return ysnKomkInfoList ysnKomkInfoList
     */
    public List<YnhnSinbYsnKomkInfo> getYsnKomkInfoList() {
        // Returns the live list read by callers. It is written through setHMoysnList.
        return ysnKomkInfoList;
    }

    /**
     * 予算項目情報リスト を設定します
     * @param ysnKomkInfoList 予算項目情報リスト
     */
    public void setHMoysnList(List<YnhnSinbYsnKomkInfo> ysnKomkInfoList) {
        // This is the setter for the list returned by getYsnKomkInfoList. It stores the reference
        // without a copy.
        this.ysnKomkInfoList = ysnKomkInfoList;
    }

    /**
     * hMysnsを取得します。
     * @return hMysns hMysns
     */
    public HMysns getHMysns() {
        // Null until set.
        return hMysns;
    }

    /**
     * hMysns をセットします。
     * @param mysns hMysns
     */
    public void setHMysns(HMysns mysns) {
        this.hMysns = mysns;
    }

}
