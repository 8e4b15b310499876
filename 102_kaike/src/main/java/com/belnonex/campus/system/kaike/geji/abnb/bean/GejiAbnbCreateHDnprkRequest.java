/*
 * Request bean handed to GejiAbnbDAO.insertHDnprkSelect, which builds journal-management data from
 * imported slip data, carrying grouped slip IDs and two codes on top of the update fields
 * inherited from AbstractUpdateRequest; it only stores values and checks none of them.
 */
package com.belnonex.campus.system.kaike.geji.abnb.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 仕訳データ作成 ＋ ＜override＞仕訳データ作成 用 リクエストBean
 * (決算)月次決算(年計整理)-決算整理業務-伝票データ編集 月次決算(年計整理)
 * 決算整理仕訳書で入力された仕訳データを内部仕訳テーブルに格納、編集
 */
public class GejiAbnbCreateHDnprkRequest extends AbstractUpdateRequest implements Serializable {
    /**serialVersionUID*/
    private static final long serialVersionUID = -7444183724686237986L;

    /**
     * Slip IDs in nested lists; the getter and setter share the same list reference, so a caller's
     * later changes show up in this request.
     */
    private List<List<Long>> abndpIdLists;

    private String dnprrkkn;

    private String kinounam;

    public List<List<Long>> getAbndpIdLists() {
        return abndpIdLists;
    }

    public void setAbndpIdLists(List<List<Long>> abndpIdLists) {
        this.abndpIdLists = abndpIdLists;
    }

    public String getDnprrkkn() {
        return dnprrkkn;
    }

    public void setDnprrkkn(String dnprrkkn) {
        this.dnprrkkn = dnprrkkn;
    }

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }



}
