package com.belnonex.campus.system.common;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 教務システムの部局システムに所属する全機関共通のシステム利用者を表現する
 *
 */
public class KikanUser implements User {

    private static final long serialVersionUID = -2417396167437107625L;

    /** 利用者ID */
    private String userId;
    /** 個人ID */
    private Integer kojinId;
    /** 対象区分, ログイン区分 */
    private String taisyokn;
    /** 対象ID */
    private Integer taisyId;
    /** 氏名(漢字) */
    private String shimeiC = "";
    /** 氏名(英字) */
    private String shimeiE = "";
    /** 機能メニューID */
    private Integer menuId;
    /** 利用者保有の役割コードリスト */
    private List<String> yakuwacdList = new ArrayList<>();
    /**
     * 全所属アクセス権限付与フラグ
     */
    private boolean canAllSyozkAccess;
    /** 機能名 */
    private String kinounam = "";

    /** 保有グループコードリスト */
    private List<String> groupCdList = new ArrayList<>();

    /** ロケール */
    private Locale locale = Locale.JAPANESE;

    /** 動的設定プロパティ */
    private EnvProperties props = new EnvProperties();

    /** 所管しているPrintリスト */
    private List<Print> printList = new ArrayList<Print>();

    /**
     * 分野別アイテム利用権限リスト
     */
    private Map<String, Map<String, ItemUseAuthorityBean>> categoryKengenMap;

    /**
     * 分野別アイテムアドミンかどうか（true:アドミンできる）
     */
    private boolean adminCategoryKengen;

    /**
     * 部門コード1
     */
    private String sybsycd1;

    /**
     * 部門コード2
     */
    private String sybsycd2;

    /**
     * 部門コード3
     */
    private String sybsycd3;

    /**
     * コンストラクタ
     *
     * @param userId
     *            利用者ID
     */
    public KikanUser(String userId) {
        // Only the user ID is set here. Both names start as "" and the locale as Japanese.
        // kojinId, taisyId and the department codes stay null until their setters are called.
        this.userId = userId;
    }

    /**
     * ユーザーIDを取得する。
     *
     * @see com.belnonex.campus.framework.util.user.User#getId()
     */
    @Override
    public String getId() {
        // Goes through getUserId, so a subclass overriding it also changes the ID seen through
        // User.
        return this.getUserId();
    }

    /**
     * 利用者IDを取得する。
     *
     * @return 利用者ID
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * 利用者IDを設定する。
     *
     * @param userId
     *            利用者ID
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 個人IDを取得する。
     *
     * @return 個人ID
     */
    public Integer getKojinId() {
        return this.kojinId;
    }

    /**
     * 個人IDを設定する。
     *
     * @param kojinId
     *            個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 対象区分を取得する。
     *
     * @return 対象区分
     */
    public String getTaisyokn() {
        return this.taisyokn;
    }

    /**
     * 対象区分を設定する。
     *
     * @param taisyokn
     *            対象区分
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 対象IDを取得する。
     *
     * @return 対象ID
     */
    public Integer getTaisyId() {
        return this.taisyId;
    }

    /**
     * 対象IDを設定する。
     *
     * @param taisyId
     *            対象ID
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 氏名(漢字)を取得する。
     *
     * @return 氏名(漢字)
     */
    public String getShimeiC() {
        return this.shimeiC;
    }

    /**
     * 氏名(漢字)を設定する。
     *
     * @param shimeiC
     *            氏名(漢字)
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名(英字)を取得する。
     *
     * @return 氏名(英字)
     */
    public String getShimeiE() {
        return this.shimeiE;
    }

    /**
     * 氏名(英字)を設定する。
     *
     * @param shimeiE
     *            氏名(英字)
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * 機能メニューID取得メソッド
     *
     * @return 機能メニューID
     */
    public Integer getMenuId() {
        return this.menuId;
    }

    /**
     * 機能メニューID設定メソッド
     *
     * @param menuId
     *            機能メニューID
     */
    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    /**
     * ターミナルユーザが全所属のデータをアクセスする権限があるかどうかを判定する
     *
     * @return {@literal boolean 判定結果 true:全所属のデータをアクセスする権限がある false:全所属のデータをアクセスする権限がない}
     */
    public boolean canAllSyozkAccess() {
        // The stored flag is read only while the student-record restriction is enabled. While it
        // is disabled this always returns true, so setAllSyozkAccess(false) has no visible effect.
        return !isGakseLimitKengenEnabled() || this.canAllSyozkAccess; // 学籍限定権限無効の場合、全所属のデータをアクセスする権限を持っている
    }

    /**
     * ガバナンス機能の学籍限定権限が有効かを判定する
     *
     * @return true:有効 false:無効
     */
    protected boolean isGakseLimitKengenEnabled() {
        // The restriction is on only when the global key exists and equals FLAG_ON. A missing key
        // or any other value leaves it off, and the function-level key is then not read at all.
        if (getEnv().hasKey(KubunCommon.UNYOU_ALL, "gaklmtkn_unprp")
                && KubunCommon.FLAG_ON.valueEquals(getEnv().getString(KubunCommon.UNYOU_ALL, "gaklmtkn_unprp"))) {
            // The function-level key can only switch the restriction off, and only with exactly
            // FLAG_OFF. If it is absent or holds any other value, the global setting stands.
            if (getEnv().hasKey(KubunCommon.UNYOU_KINOU, "gaklmtkn") &&
                    KubunCommon.FLAG_OFF.valueEquals(getEnv().getString(KubunCommon.UNYOU_KINOU, "gaklmtkn"))) {
                return false; // 機能個別動的設定が定義されている場合はそれを最優先する
            }
            return true; // ガバナンス機能の動的設定が利用され、機能個別動的設定で無効にされていない場合は有効
        }
        return false; // ガバナンス機能の動的設定が利用されていない場合は無効
    }

    /**
     * ターミナルユーザが全所属のデータをアクセスする権限を設定する
     *
     * @param canAllSyozkAccess
     *            true:権限あり false:権限なし
     */
    public void setAllSyozkAccess(boolean canAllSyozkAccess) {
        this.canAllSyozkAccess = canAllSyozkAccess;
    }

    /**
     * 対象者が保有する役割コードリストを取得する。
     *
     * @return 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        return this.yakuwacdList;
    }

    /**
     * 対象者が保有する役割コードリストを設定する。
     *
     * @param yakuwacdList
     *            役割コードリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // The list is stored as given. FunctionUseAuthorityServiceImpl calls isEmpty on it, so
        // null here makes that call throw NullPointerException.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 利用者Idで保有しているグループCdのリストを設定する
     *
     * @param groupCdList
     *            グループCdのリスト
     */
    public void setGroupCdList(List<String> groupCdList) {
        this.groupCdList = groupCdList;
    }

    /**
     * 利用者Idで保有しているグループCdのリストを取得する
     *
     * @return グループCdのリスト
     */
    public List<String> getGroupCdList() {
        return this.groupCdList;
    }

    /**
     * ロケールの設定に従って、利用者のフルネームを取得する。<br>
     * ユーザコンテキストのIDを取得する場合は{@link #getId()}を使う。
     *
     * @return フルネーム
     */
    public String getShimei() {
        // Uses the stored locale, which starts as Locale.JAPANESE, so the kanji name is returned
        // until setLocale changes it.
        return this.getShimei(this.locale);
    }

    /**
     * 指定されたロケールに従って、利用者のフルネームを取得する。<br>
     * ユーザコンテキストのIDを取得する場合は{@link #getId()}を使う。
     *
     * @param locale
     *            ロケール
     * @return フルネーム
     */
    public String getShimei(Locale locale) {
        // Only a locale equal to Locale.ENGLISH selects the English name. Locale.US or Locale.UK
        // differ by country and get the kanji name, as do null and every other locale.
        if (Locale.ENGLISH.equals(locale)) {
            return this.getShimeiE();
        }
        return this.getShimeiC();
    }

    /**
     * EnvPropertiesを設定する
     *
     * @param props
     *            EnvProperties
     */
    public void setEnv(EnvProperties props) {
        // The enablement checks call getEnv() without a null check, so passing null makes
        // canAllSyozkAccess and canAllCategoryAccess throw.
        this.props = props;
    }

    /**
     * EnvPropertiesを取得する
     *
     * @return EnvProperties
     */
    @Override
    public EnvProperties getEnv() {
        return this.props;
    }

    /**
     * kinounamを取得する
     *
     * @return kinounam
     */
    public String getKinounam() {
        return this.kinounam;
    }

    /**
     * kinounamを設定する
     *
     * @param kinounam
     *            機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * printListを取得する
     *
     * @return printList
     */
    public List<Print> getPrintList() {
        return this.printList;
    }

    /**
     * printListを設定する
     *
     * @param printList
     *            所管しているPrintリスト
     */
    public void setPrintList(List<Print> printList) {
        this.printList = printList;
    }

    /**
     * 分野別アイテム利用権限リストを取得する
     *
     * @return 分野別アイテム利用権限リスト
     */
    protected Map<String, Map<String, ItemUseAuthorityBean>> getCategoryKengenMap() {
        // Created lazily, so this never returns null, even after setCategoryKengenMap(null).
        if (categoryKengenMap == null) {
            categoryKengenMap = new HashMap<String, Map<String, ItemUseAuthorityBean>>();
        }
        return categoryKengenMap;
    }

    /**
     * 分野別アイテム利用権限リストを取得する
     *
     * @param kengenCategory
     *            分野別アイテムカテゴリー種別
     * @return {@literal アイテムID Map > 分野別アイテム利用権限リスト}
     */
    public Map<String, ItemUseAuthorityBean> getCategoryKengenMap(Kubun kengenCategory) {

        // When the category is present, the stored inner map itself is returned, so changes to it
        // alter this user's authorities. A category key mapped to null yields null. Otherwise a
        // new empty map is returned on each call, and writes to it are lost. A null category
        // throws NullPointerException from getValue.
        if (this.getCategoryKengenMap().containsKey(kengenCategory.getValue())) {
            return this.getCategoryKengenMap().get(kengenCategory.getValue());
        }
        return new HashMap<String, ItemUseAuthorityBean>();

    }

    /**
     * 分野別アイテム利用権限リストを設定する
     *
     * @param categoryKengenMap
     *            {@literal 分野別アイテムカテゴリー種別 > アイテムID Map > 分野別アイテム利用権限リスト}
     */
    public void setCategoryKengenMap(Map<String, Map<String, ItemUseAuthorityBean>> categoryKengenMap) {
        this.categoryKengenMap = categoryKengenMap;
    }

    /**
     * 分野別アイテムアドミンかどうかを判定する
     *
     * @return {@literal boolean} 全分野別アイテムアドミンかどうか 判定結果{@literal (true:アドミン権限を持っている false:アドミン権限を持っていない)}
     */
    protected boolean isAdminCategoryKengen() {
        return this.adminCategoryKengen;
    }

    /**
     * 分野別アイテムアドミンを設定する
     *
     * @param canAllCategoryAccess
     *            {@literal boolean true:有効 false:無効}
     */
    public void setAdminCategoryAccess(boolean canAllCategoryAccess) {
        this.adminCategoryKengen = canAllCategoryAccess;
    }

    /**
     * ガバナンス機能の分野別アイテム利用権限が有効かを判定する
     *
     * @return true:有効 false:無効
     */
    protected boolean isCategoryKengenEnabled() {
        // A missing key disables category authority; only FLAG_ON enables it.
        if (getEnv().hasKey(KubunCommon.UNYOU_ALL, "catkgnkn_unprp")) {
            return KubunCommon.FLAG_ON.valueEquals(getEnv().getString(KubunCommon.UNYOU_ALL,
                    "catkgnkn_unprp"));
        }
        return false;
    }

    /**
     * ターミナルユーザーが全分野別アイテムカテゴリーデータをアクセスする権限があるかどうかを判定する
     *
     * @return {@literal boolean 判定結果 true:全分野別アイテムカテゴリーデータをアクセスする権限がある false:全分野別アイテムカテゴリーデータをアクセスする権限がない}
     */
    public boolean canAllCategoryAccess() {
        boolean ret = true;
        // Access is denied only when category authority is enabled and the user is not a category
        // admin. The admin flag is ignored while category authority is disabled.
        if (isCategoryKengenEnabled() && !isAdminCategoryKengen()) {
            ret = false;
        }
        return ret; // ガバナンス機能の分野別アイテム利用権限が無効の場合、全分野別アイテムカテゴリーデータをアクセスする権限を持っている
    }

    /**
     * 部門コード1を取得する
     *
     * @return sybsycd1
     */
    public String getSybsycd1() {
        return sybsycd1;
    }

    /**
     * 部門コード1を設定する
     *
     * @param sybsycd1
     *            部門コード1
     */
    public void setSybsycd1(String sybsycd1) {
        this.sybsycd1 = sybsycd1;
    }

    /**
     * 部門コード2を取得する
     *
     * @return sybsycd2
     */
    public String getSybsycd2() {
        return sybsycd2;
    }

    /**
     * 部門コード2を設定する
     *
     * @param sybsycd2
     *            部門コード2
     */
    public void setSybsycd2(String sybsycd2) {
        this.sybsycd2 = sybsycd2;
    }

    /**
     * 部門コード3を取得する
     *
     * @return sybsycd3
     */
    public String getSybsycd3() {
        return sybsycd3;
    }

    /**
     * 部門コード3を設定する
     *
     * @param sybsycd3
     *            部門コード3
     */
    public void setSybsycd3(String sybsycd3) {
        this.sybsycd3 = sybsycd3;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * Changes which name getShimei() returns.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
    }
}
