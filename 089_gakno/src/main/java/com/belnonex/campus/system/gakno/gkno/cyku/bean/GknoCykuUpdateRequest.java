package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.entity.HCyszk;
import com.belnonex.campus.domain.gakno.common.bean.CreateHCykmkGenmenbunRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 徴収金登録処理／Request
 *
 */
public class GknoCykuUpdateRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 208288634019866969L;

    /** 収納予定の徴収単位変更有無 */
    private boolean isChangeCyosyudy;
    /** 1件削除徴収科目情報 */
    private HCykmk deleteHCykmk;
    /** 1件削除徴収期別情報 */
    private HCptwt deleteHCptwt;

    /** 1件追加及び更新徴収科目情報リスト */
    private List<HCykmk> hcykmkList = new ArrayList<HCykmk>();
    /** 1件追加及び更新徴収期別情報リスト */
    private List<HCptwt> hcptwtList = new ArrayList<HCptwt>();

    /** 1件徴収情報 */
    private HCyrrk hcyrrk;

    /** 徴収科目減免分作成Request */
    private CreateHCykmkGenmenbunRequest createHCykmkGenmenbunRequest;
    /** HCyszk情報 1件追加及び更新 */
    private HCyszk hcyszk;

    /** 分納情報リスト 追加及び更新 */
    private List<HCyobn> hcyobnList;
    /** 分納情報 削除 */
    private HCyobn deleteHCyobn;

    /**
     * 収納予定の徴収単位変更有無取得
     *
     * @return 収納予定の徴収単位変更有無
     */
    public boolean isChangeCyosyudy() {
        // Because the getter follows the JavaBeans boolean pattern, bean tooling sees this
        // property as "changeCyosyudy", not "isChangeCyosyudy".
        return isChangeCyosyudy;
    }

    /**
     * 収納予定の徴収単位変更有無設定
     *
     * @param isChangeCyosyudy
     *            収納予定の徴収単位変更有無
     */
    public void setChangeCyosyudy(boolean isChangeCyosyudy) {
        this.isChangeCyosyudy = isChangeCyosyudy;
    }

    /**
     * 1件削除徴収科目情報取得
     *
     * @return 1件削除徴収科目情報
     */
    public HCykmk getDeleteHCykmk() {
        return deleteHCykmk;
    }

    /**
     * 1件削除徴収科目情報設定
     *
     * @param deleteHCykmk
     *            1件削除徴収科目情報
     */
    public void setDeleteHCykmk(HCykmk deleteHCykmk) {
        this.deleteHCykmk = deleteHCykmk;
    }

    /**
     * 1件削除徴収期別情報取得
     *
     * @return 1件削除徴収期別情報
     */
    public HCptwt getDeleteHCptwt() {
        return deleteHCptwt;
    }

    /**
     * 1件削除徴収期別情報設定
     *
     * @param deleteHCptwt
     *            1件削除徴収期別情報
     */
    public void setDeleteHCptwt(HCptwt deleteHCptwt) {
        this.deleteHCptwt = deleteHCptwt;
    }

    /**
     * 1件追加及び更新徴収科目情報リスト取得
     *
     * @return 1件追加及び更新徴収科目情報リスト
     */
    public List<HCykmk> getHcykmkList() {
        // The list starts empty rather than null. The getter hands out the live list, so a caller
        // can add rows to it directly.
        return hcykmkList;
    }

    /**
     * 1件追加及び更新徴収科目情報リスト設定
     *
     * @param hcykmkList
     *            1件追加及び更新徴収科目情報リスト
     */
    public void setHcykmkList(List<HCykmk> hcykmkList) {
        // Only the reference is stored and no copy is taken, so later changes to the caller's list
        // show up in this request. Passing null replaces the initial empty list.
        this.hcykmkList = hcykmkList;
    }

    /**
     * 1件追加及び更新徴収期別情報リスト取得
     *
     * @return 1件追加及び更新徴収期別情報リスト
     */
    public List<HCptwt> getHcptwtList() {
        // Like the subject list, this starts as an empty list and is returned live, so rows added
        // by the caller belong to this request.
        return hcptwtList;
    }

    /**
     * 1件追加及び更新徴収期別情報リスト設定
     *
     * @param hcptwtList
     *            1件追加及び更新徴収期別情報リスト
     */
    public void setHcptwtList(List<HCptwt> hcptwtList) {
        this.hcptwtList = hcptwtList;
    }

    /**
     * 1件徴収情報取得
     *
     * @return 1件徴収情報
     */
    public HCyrrk getHcyrrk() {
        return hcyrrk;
    }

    /**
     * 1件徴収情報設定
     *
     * @param hcyrrk
     *            1件徴収情報
     */
    public void setHcyrrk(HCyrrk hcyrrk) {
        this.hcyrrk = hcyrrk;
    }

    /**
     * 徴収科目減免分作成Request取得
     *
     * @return 徴収科目減免分作成Request
     */
    public CreateHCykmkGenmenbunRequest getCreateHCykmkGenmenbunRequest() {
        return createHCykmkGenmenbunRequest;
    }

    /**
     * 徴収科目減免分作成Request設定
     *
     * @param createHCykmkGenmenbunRequest
     *            徴収科目減免分作成Request
     */
    public void setCreateHCykmkGenmenbunRequest(
            CreateHCykmkGenmenbunRequest createHCykmkGenmenbunRequest) {
        this.createHCykmkGenmenbunRequest = createHCykmkGenmenbunRequest;
    }

    /**
     * HCyszk情報 1件追加及び更新取得
     *
     * @return HCyszk情報 1件追加及び更新
     */
    public HCyszk getHcyszk() {
        return hcyszk;
    }

    /**
     * HCyszk情報 1件追加及び更新設定
     *
     * @param hcyszk
     *            HCyszk情報 1件追加及び更新
     */
    public void setHcyszk(HCyszk hcyszk) {
        this.hcyszk = hcyszk;
    }

    /**
     * 分納情報リスト 追加及び更新取得
     *
     * @return 分納情報リスト 追加及び更新
     */
    public List<HCyobn> getHcyobnList() {
        // Unlike the two lists above, this field gets no initial list. It stays null until
        // setHcyobnList is called, so callers must allow for null.
        return hcyobnList;
    }

    /**
     * 分納情報リスト 追加及び更新設定
     *
     * @param hcyobnList
     *            分納情報リスト 追加及び更新
     */
    public void setHcyobnList(List<HCyobn> hcyobnList) {
        this.hcyobnList = hcyobnList;
    }

    /**
     * 分納情報 削除取得
     *
     * @return 分納情報 削除
     */
    public HCyobn getDeleteHCyobn() {
        return deleteHCyobn;
    }

    /**
     * 分納情報 削除設定
     *
     * @param deleteHCyobn
     *            分納情報 削除
     */
    public void setDeleteHCyobn(HCyobn deleteHCyobn) {
        this.deleteHCyobn = deleteHCyobn;
    }

}
