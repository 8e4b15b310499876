/*
 * Keeps a list of business-system affiliation rows for a user's roles and derives the distinct
 * codes at each level of a hierarchy from it: the setti code first, then affiliation codes 1
 * through 5. The no-argument constructor loads the rows for the current user through an
 * application service looked up in the registry, while the other constructor takes a ready list.
 * Each getSyozkcdNSet method keeps only the rows whose setti code and all earlier affiliation
 * codes equal its arguments. A caller therefore drills down one level at a time, passing each
 * chosen value into the next call.
 */
package com.belnonex.campus.system.common.bean;

import com.belnonex.campus.domain.kengn.app.YwszkAppService;
import com.belnonex.campus.domain.kengn.bean.FindYwszkListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class YwszkSyozkItem {

    /**
     * 本人のロールの業務システム所属情報リスト
     */
    private List<FindYwszkListResponse> ywszkResponseList = new ArrayList<FindYwszkListResponse>();

    /**
     * コンストラクタ
     */
    public YwszkSyozkItem() {
        // The service is queried at construction time, so an instance built this way reflects the
        // user that UserManager returns at that moment.
        this.createYwszkList();
    }

    /**
     * コンストラクタ
     */
    public YwszkSyozkItem(List<FindYwszkListResponse> ywszkList) {
        // The given list is stored as it is, not copied, so later changes to it show through every
        // getter.
        this.setYwszkResponseList(ywszkList);
    }

    /**
     * 本人のロールの業務システム所属情報リストを生成します。
     */
    protected void createYwszkList() {

        // The current user must be a KikanUser, because it is cast to read its role code list. The
        // rows the service returns for that list become the held list.
        KikanUser user = (KikanUser) UserManager.get();
        List<FindYwszkListResponse> ywszkGetList = this.getYwszkAppService().findYwszkListByYakuwacdList(
                user.getYakuwacdList());

        this.setYwszkResponseList(ywszkGetList);

    }

    /**
     * ywszkResponseListを取得します。
     * @return  {@link #ywszkResponseList}
     */
    public List<FindYwszkListResponse> getYwszkResponseList() {
        return this.ywszkResponseList;
    }

    /**
     * ywszkResponseListを設定します。
     * @param ywszkResponseList  設定する {@link #ywszkResponseList}
     */
    public void setYwszkResponseList(List<FindYwszkListResponse> ywszkResponseList) {
        this.ywszkResponseList = ywszkResponseList;
    }

    /**
     * 本人のロールの業務システム所属情報リストが存在するかを返します。
     * @return true：業務システム所属情報リストが空でない
     */
    public boolean isNotEmpty() {
        // The held list must be non-null here. Returns true when at least one affiliation row
        // exists.
        return !this.getYwszkResponseList().isEmpty();
    }

    /**
     * 設置コード 重複削除済Setを取得します。
     * @return 設置コードSet（重複削除済）
     */
    public Set<String> getSettiCdSet() {
        // Example: rows (A,1,x), (A,1,y) and (B,2,x) give {A, B}. Because this is a HashSet, the
        // result has no order, and a null setti code would be kept as a single null element.
        Set<String> settiCdSet = new HashSet<String>();
        for (FindYwszkListResponse ywszkResponse : this.getYwszkResponseList()) {
            settiCdSet.add(ywszkResponse.getSettiCd());
        }
        return settiCdSet;
    }

    /**
     * システム所属分類コード１(重複削除済)Setを取得します。
     * @param settiCd 設置コード
     * @return システム所属分類コード１（重複削除済）
     */
    public Set<String> getSyozkcd1Set(String settiCd) {
        Set<String> syozkcd1Set = new HashSet<String>();
        for (FindYwszkListResponse ywszkResponse : this.getYwszkResponseList()) {
            // settiCd must be non-null, because equals is called on the argument. With the example
            // rows, A gives {1}.
            if (settiCd.equals(ywszkResponse.getSettiCd())) {
                syozkcd1Set.add(ywszkResponse.getSyozkcd1());
            }
        }
        return syozkcd1Set;
    }

    /**
     * システム所属分類コード２(重複削除済)Setを取得します。
     * @param settiCd 設置コード
     * @param syozkcd1 システム所属分類コード１
     * @return システム所属分類コード２（重複削除済）
     */
    public Set<String> getSyozkcd2Set(String settiCd, String syozkcd1) {
        Set<String> syozkcd2Set = new HashSet<String>();
        for (FindYwszkListResponse ywszkResponse : this.getYwszkResponseList()) {
            // Matching on both parent codes keeps codes with the same value under different
            // parents apart. With the example rows, (A,1) gives {x, y} and (B,1) gives an empty
            // set.
            if (settiCd.equals(ywszkResponse.getSettiCd())
                    && syozkcd1.equals(ywszkResponse.getSyozkcd1())) {
                syozkcd2Set.add(ywszkResponse.getSyozkcd2());
            }
        }
        return syozkcd2Set;
    }

    /**
     * システム所属分類コード３(重複削除済)Setを取得します。
     * @param settiCd 設置コード
     * @param syozkcd1 システム所属分類コード１
     * @param syozkcd2 システム所属分類コード２
     * @return システム所属分類コード３（重複削除済）
     */
    public Set<String> getSyozkcd3Set(String settiCd, String syozkcd1, String syozkcd2) {
        Set<String> syozkcd3Set = new HashSet<String>();
        for (FindYwszkListResponse ywszkResponse : this.getYwszkResponseList()) {
            if (settiCd.equals(ywszkResponse.getSettiCd())
                    && syozkcd1.equals(ywszkResponse.getSyozkcd1())
                    && syozkcd2.equals(ywszkResponse.getSyozkcd2())) {
                syozkcd3Set.add(ywszkResponse.getSyozkcd3());
            }
        }
        return syozkcd3Set;
    }

    /**
     * システム所属分類コード４(重複削除済)Setを取得します。
     * @param settiCd 設置コード
     * @param syozkcd1 システム所属分類コード１
     * @param syozkcd2 システム所属分類コード２
     * @param syozkcd3 システム所属分類コード３
     * @return システム所属分類コード４（重複削除済）
     */
    public Set<String> getSyozkcd4Set(String settiCd,
            String syozkcd1, 
            String syozkcd2, 
            String syozkcd3) {
        Set<String> syozkcd4Set = new HashSet<String>();
        for (FindYwszkListResponse ywszkResponse : this.getYwszkResponseList()) {
            if (settiCd.equals(ywszkResponse.getSettiCd())
                    && syozkcd1.equals(ywszkResponse.getSyozkcd1())
                    && syozkcd2.equals(ywszkResponse.getSyozkcd2())
                    && syozkcd3.equals(ywszkResponse.getSyozkcd3())) {
                syozkcd4Set.add(ywszkResponse.getSyozkcd4());
            }
        }
        return syozkcd4Set;
    }

    /**
     * システム所属分類コード５(重複削除済)Setを取得します。
     * @param settiCd 設置コード
     * @param syozkcd1 システム所属分類コード１
     * @param syozkcd2 システム所属分類コード２
     * @param syozkcd3 システム所属分類コード３
     * @param syozkcd4 システム所属分類コード４
     * @return システム所属分類コード５（重複削除済）
     */
    public Set<String> getSyozkcd5Set(String settiCd,
            String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4) {
        Set<String> syozkcd5Set = new HashSet<String>();
        for (FindYwszkListResponse ywszkResponse : this.getYwszkResponseList()) {
            if (settiCd.equals(ywszkResponse.getSettiCd())
                    && syozkcd1.equals(ywszkResponse.getSyozkcd1())
                    && syozkcd2.equals(ywszkResponse.getSyozkcd2())
                    && syozkcd3.equals(ywszkResponse.getSyozkcd3())
                    && syozkcd4.equals(ywszkResponse.getSyozkcd4())) {
                syozkcd5Set.add(ywszkResponse.getSyozkcd5());
            }
        }
        return syozkcd5Set;
    }

    /**
     * 業務システム所属アプリケーションサービスを取得します。
     * @return 業務システム所属アプリケーションサービス
     */
    protected YwszkAppService getYwszkAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (YwszkAppService) ApplicationServiceRegistry.getServiceObject(YwszkAppService.class);
    }
}
