package com.belnonex.campus.system.kaike.shar.kktb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;
import com.belnonex.campus.framework.util.MessageManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 未払い伝票付替 未払い伝票紐付けリスト 伝票ＳＬ使用時リクエスト.
 */
public class SharKktbInsertDnpmsSyukeiRequest extends AbstractUpdateRequest implements Serializable, ParamSettable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4384682583031324731L;

    /**
     * 未払い伝票作成画面集計区分
     */
    public enum MibaraiDenpyoSyukeiType {
        /**
         * The string "1" is the code returned by getValue. The second argument is a message key
         * that the constructor resolves to the label.
         */
        SIHARAISAKIBETSU("1", "sharkktb.ilabel.siharaisakibetsu");

        private String value;
        private String displayName;

        /**
         * コンストラクタ
         * @param value 値
         * @param displayName 表示名.
         */
        private MibaraiDenpyoSyukeiType(String value, String displayName) {
            this.value = value;
            // The label is looked up once, when the enum class is initialized, and stays fixed for
            // the life of the class after that.
            this.displayName = MessageManager.getMessage(displayName, new Object[0]);
        }

        /**
         * @return displayName
         */
        public String getDisplayName() {
            return displayName;
        }

        /**
         * @return value
         */
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives the label rather than the constant name. Use name() or getValue() where the
            // code is needed.
            return this.getDisplayName();
        }
    }

    /**
     * 区分情報.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 未払い伝票作成画面集計区分
     */
    private Map<String, String> syukeiType;

    /**
     * 伝票ID
     */
    private Long denpyId;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 未払い取引コード
     */
    private String mbatkcd;

    /**
     * 支払科目コード
     */
    private String shkmkcd;

    /**
     * 部門コード
     */
    private String bumoncd;

    /**
     * 伝票摘要
     */
    private String dnptekyo;

    /**
     * 作成時の集計
     */
    private String syukei;

    /**
     * @return denpyId denpyId を戻します。
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * @param denpyId denpyId を設定。
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * @return kaisyocd kaisyocd を戻します。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd kaisyocd を設定。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return mbatkcd mbatkcd を戻します。
     */
    public String getMbatkcd() {
        return mbatkcd;
    }

    /**
     * @param mbatkcd mbatkcd を設定。
     */
    public void setMbatkcd(String mbatkcd) {
        this.mbatkcd = mbatkcd;
    }

    /**
     * @return shkmkcd shkmkcd を戻します。
     */
    public String getShkmkcd() {
        return shkmkcd;
    }

    /**
     * @param shkmkcd shkmkcd を設定。
     */
    public void setShkmkcd(String shkmkcd) {
        this.shkmkcd = shkmkcd;
    }

    /**
     * @return bumoncd bumoncd を戻します。
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd bumoncd を設定。
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return dnptekyo dnptekyo を戻します。
     */
    public String getDnptekyo() {
        return dnptekyo;
    }

    /**
     * @param dnptekyo dnptekyo を設定。
     */
    public void setDnptekyo(String dnptekyo) {
        this.dnptekyo = dnptekyo;
    }

    /**
     * @return syukei syukei を戻します。
     */
    public String getSyukei() {
        return syukei;
    }

    /**
     * @param syukei syukei を設定。
     */
    public void setSyukei(String syukei) {
        this.syukei = syukei;
    }

    /**
     * @return 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, which is created empty; entries are added through this reference.
        return kubun;
    }

    /**
     * @return 未払い伝票作成画面集計区分 を戻す
     */
    public Map<String, String> getSyukeiType() {
        // Built lazily on the first call and then reused. There is no setter, so this is the only
        // place the map is filled.
        if (this.syukeiType == null) {
            this.syukeiType = new HashMap<String, String>();
            for (MibaraiDenpyoSyukeiType type : MibaraiDenpyoSyukeiType.values()) {
                // Maps each constant name to its code, which gives "SIHARAISAKIBETSU" mapped to
                // "1". Adding a constant to the enum adds an entry here.
                this.syukeiType.put(type.name(), type.getValue());
            }
        }
        // Returns the live map, so changes made by a caller persist in this request.
        return syukeiType;
    }
}
