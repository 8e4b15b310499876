package com.belnonex.campus.system.kanza.kanz.hkfu.bean;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;

import java.io.Serializable;

/**
 * 資産削除/訂正リクエストクラスです。
 */
public class KanzHkfuUpdateRequest implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize, so
     * keep it unless the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 668844258002064851L;

    /**
     * マイナス仕訳用資産情報
     */
    private HSisan minusSisan;

    /**
     * マイナス仕訳用資産識別情報
     */
    private HSsnid minusSsnid;

    /**
     * マイナス仕訳用減価償却情報
     */
    private HSykyk minusSykyk;

    /**
     * プラス仕訳用資産情報
     */
    private HSisan plusSisan;

    /**
     * プラス仕訳用資産識別情報
     */
    private HSsnid plusSsnid;

    /**
     * プラス仕訳用減価償却情報
     */
    private HSykyk plusSykyk;

    /**
     * マイナス仕訳用資産情報を取得します。
     * @return マイナス仕訳用資産情報
     */
    public HSisan getMinusSisan() {
        // Returns the held entity itself, so changes made through it change this request.
        return minusSisan;
    }

    /**
     * マイナス仕訳用資産情報を設定します。
     * @param minusSisan マイナス仕訳用資産情報
     */
    public void setMinusSisan(HSisan minusSisan) {
        // Stored as given with no null check; a null stays null until set again.
        this.minusSisan = minusSisan;
    }

    /**
     * マイナス仕訳用資産識別情報を取得します。
     * @return マイナス仕訳用資産識別情報
     */
    public HSsnid getMinusSsnid() {
        return minusSsnid;
    }

    /**
     * マイナス仕訳用資産識別情報を設定します。
     * @param minusSsnid マイナス仕訳用資産識別情報
     */
    public void setMinusSsnid(HSsnid minusSsnid) {
        this.minusSsnid = minusSsnid;
    }

    /**
     * マイナス仕訳用減価償却情報を取得します。
     * @return マイナス仕訳用減価償却情報
     */
    public HSykyk getMinusSykyk() {
        return minusSykyk;
    }

    /**
     * マイナス仕訳用減価償却情報を設定します。
     * @param minusSykyk マイナス仕訳用減価償却情報
     */
    public void setMinusSykyk(HSykyk minusSykyk) {
        this.minusSykyk = minusSykyk;
    }

    /**
     * プラス仕訳用資産情報を取得します。
     * @return プラス仕訳用資産情報
     */
    public HSisan getPlusSisan() {
        return plusSisan;
    }

    /**
     * プラス仕訳用資産情報を設定します。
     * @param plusSisan プラス仕訳用資産情報
     */
    public void setPlusSisan(HSisan plusSisan) {
        this.plusSisan = plusSisan;
    }

    /**
     * プラス仕訳用資産識別情報を取得します。
     * @return プラス仕訳用資産識別情報
     */
    public HSsnid getPlusSsnid() {
        return plusSsnid;
    }

    /**
     * プラス仕訳用資産識別情報を設定します。
     * @param plusSsnid プラス仕訳用資産識別情報
     */
    public void setPlusSsnid(HSsnid plusSsnid) {
        this.plusSsnid = plusSsnid;
    }

    /**
     * プラス仕訳用減価償却情報を取得します。
     * @return プラス仕訳用減価償却情報
     */
    public HSykyk getPlusSykyk() {
        return plusSykyk;
    }

    /**
     * プラス仕訳用減価償却情報を設定します。
     * @param plusSykyk プラス仕訳用減価償却情報
     */
    public void setPlusSykyk(HSykyk plusSykyk) {
        this.plusSykyk = plusSykyk;
    }
}
