/*
 * Lists HKikmk items, shown by ksinamR and matched by ksnsyocd, for the current kaisyocd and
 * kaikenen. Each setter and buildList overload passes the new pair through isChanged, and only a
 * real change stores the pair and reloads. A reload calls HojnComAppService.findKsnsyocdList when
 * kaisyocd is non-empty and otherwise uses an empty list; excluded codes are then filtered out.
 * The ksnsyokn filter sent with the query comes from setKsnsyoknList or falls back to an
 * environment property. mappingToRequest adds three properties of the selected item to the
 * request.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.KsnsyocdListFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 勘定科目コードコンボボックスです。
 *
 */
public class KsnsyocdComboBox extends BeanListComboBox<HKikmk> {

    /**
     * シリアルバージョンＩＤ。
     */
    private static final long serialVersionUID = 8916852697217044070L;

    /**
     * 開示書類コード
     */
    private String kaisyocd;

    /**
     * 開催年
     */
    private Integer kaikenen;

    /**
     * 除外対象となる勘定科目
     */
    private List<String> exceptedKsnsyocds;

    /**
     * 勘定科目
     */
    private List<String> ksnsyoknList;

    /**
     * コンストラクタ
     * */
    public KsnsyocdComboBox() {
        super();
        initialize();
    }

    /**
     * 初期化処理を行います。
     *
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.setPropertyNameForDisplay("ksinamR");
        this.setMappingToItemPropertyName("ksnsyocd");
        this.setMappingPropertyName("ksnsyocd");
    }

    /**
     * コンボボックスを構築します。
     *
     * @param kaisyocd 開示書類コード
     * @param kaikenen 開催年
     */
    public void buildList(String kaisyocd, Integer kaikenen) {
        // An unchanged pair skips the service call entirely, so repeated calls with the same
        // values are cheap.
        if (this.isChanged(kaisyocd, kaikenen)) {
            this.kaisyocd = kaisyocd;
            this.kaikenen = kaikenen;
            buildList();
        }
    }

    /**
     * コンボボックスを構築します。
     *
     * @param kaisyocd 開示書類コード
     */
    public void buildList(String kaisyocd) {
        // Keeps the current kaikenen, so only a change of kaisyocd can trigger a reload here.
        buildList(kaisyocd, kaikenen);
    }

    /**
     * 開示書類コードを設定します。
     *
     * @param kaisyocd 開示書類コード
     */
    public void setKaisyocd(String kaisyocd) {
        // Setting the value rebuilds the list at once instead of just storing it.
        buildList(kaisyocd, kaikenen);
    }

    /**
     * 開催年を設定します。
     *
     * @param kaikenen 開催年
     */
    public void setKaikenen(Integer kaikenen) {
        buildList(kaisyocd, kaikenen);
    }
    
    /**
     * 要求オブジェクトを作成します。
     *
     * @param request 要求オブジェクト
     *
     * @exception IllegalArgumentException 要求オブジェクトのプロパティ設定失敗時にスローされます
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        super.mappingToRequest(request);
        // The three extra properties are copied only when an item is selected; otherwise the
        // request gets only what the superclass mapped.
        if (this.isInputed()) {
            PropertyUtil.setProperty(request, "ksnsyokn", getSelectedBean().getKsnsyokn(), true);
            PropertyUtil.setProperty(request, "zankrkkn", getSelectedBean().getZankrkkn(), true);
            PropertyUtil.setProperty(request, "ksinamR", getSelectedBean().getKsinamR(), true);
        }
        return request;
    }

    /**
     * 検索条件が変更されたかどうかを判定します。
     *
     * @param kaisyocd 開示書類コード
     * @param kaikenen 開催年
     *
     * @return trueの場合は変更あり
     */
    protected boolean isChanged(String kaisyocd, Integer kaikenen) {

        boolean isChanged = false;

        // When the stored kaisyocd is empty, only a non-empty new value counts as a change.
        // Otherwise equals decides, so a stored non-empty value replaced by null counts as a
        // change.
        isChanged |= StringUtil.isEmpty(this.kaisyocd) ? StringUtil.notEmpty(kaisyocd) : !this.kaisyocd.equals(kaisyocd);
        // A null-safe comparison: a stored null changes only to a non-null value, and a stored
        // year differs from null or from any other year.
        isChanged |= this.kaikenen == null ? kaikenen != null : !this.kaikenen.equals(kaikenen);

        return isChanged;
    }

    /**
     * 基本サービスを取得します。
     *
     * @return 基本サービス
     */
    protected HojnComAppService getHojnComAppService() {
        return ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }

    /**
     * コンボボックスを構築します。
     */
    protected void buildList() {

        // 対象となる勘定科目コードリスト
        List<HKikmk> hkikmkList = new ArrayList<HKikmk>();

        // 開示書類コードが指定されていれば、勘定科目コードリストを検索する。
        if (StringUtil.notEmpty(kaisyocd)) {

            // 勘定科目コード取得サービスリクエストを作成する。
            KsnsyocdListFindRequest request = new KsnsyocdListFindRequest();

            request.setKaisyocd(kaisyocd);
            request.setKaikenen(kaikenen);
            // The filter is resolved on each build, so a later change to the environment property
            // affects the next query.
            request.setKsnsyoknList(this.getKsnsyoknList());

            // サービスを実行
            hkikmkList = getHojnComAppService().findKsnsyocdList(request);
        }

        // 除外対象を除いて設定する
        setBeanList(getAddableCode(hkikmkList));
    }

    /**
     * 設定対象となる勘定科目を取得します。
     *
     * @param hkikmkList 勘定科目コードリスト
     *
     * @return 対象となる勘定科目コードリスト
     */
    protected List<HKikmk> getAddableCode(List<HKikmk> hkikmkList) {

        // With no exclusion list the input list is returned as it is, without a copy.
        if (getExceptedKsnsyocds() == null) {
            return hkikmkList;
        }

        List<HKikmk> resultList = new ArrayList<HKikmk>();

        // Items keep their service order; only those whose ksnsyocd is in the exclusion list are
        // dropped.
        for (HKikmk hkikmk : hkikmkList) {

            // 除外対象になかった場合、対象とする。
            if (!getExceptedKsnsyocds().contains(hkikmk.getKsnsyocd())) {
                resultList.add(hkikmk);
            }
        }
        return resultList;
    }

    /**
     * 勘定科目リストを取得します。
     *
     * @return 勘定科目リスト
     */
    protected List<String> getKsnsyoknList() {

        // 勘定科目リストが設定されていない場合
        if (ksnsyoknList == null) {

            // EnvProperties取得
            EnvProperties prp = UserManager.get().getEnv();

            // 運用機能のksnsyoknが設定されていた場合
            if (prp.hasKey(KubunCommon.UNYOU_KINOU, "ksnsyokn")) {

                // 勘定科目リストを取得
                String[] ksnsyokns = prp.getStringArray(KubunCommon.UNYOU_KINOU, "ksnsyokn");
                // The environment fallback is not cached in ksnsyoknList, so every build reads it
                // again.
                return Arrays.asList(ksnsyokns);
            }

            // Null is returned when neither the setter nor the environment supplies a list, and
            // the request is then sent with a null filter.
            return null;
        }
        return ksnsyoknList;
    }

    /**
     * 勘定科目リストを設定します。
     *
     * @param ksnsyoknList 勘定科目リスト
     */
    public void setKsnsyoknList(List<String> ksnsyoknList) {
        // Setting the filter does not rebuild; it applies at the next reload, which only a change
        // of kaisyocd or kaikenen starts.
        this.ksnsyoknList = ksnsyoknList;
    }
    
    /**
     * 除外対象となる勘定科目を取得します。
     *
     * @return 除外対象となる勘定科目
     */
    public List<String> getExceptedKsnsyocds() {
        return exceptedKsnsyocds;
    }

    /**
     * 除外対象となる勘定科目を設定します。
     *
     * @param exceptedKsnsyocds 除外対象となる勘定科目
     */
    public void setExceptedKsnsyocds(List<String> exceptedKsnsyocds) {
        // Like the filter, a new exclusion list applies only from the next rebuild.
        this.exceptedKsnsyocds = exceptedKsnsyocds;
    }
}
