/*
 * Combo box whose code list is loaded from HojnComAppService, filtered for the current user and a
 * kgnstkn value. A static map links each accepted code category kubun to a code type kubun.
 * setHYwkgnCodeCategory checks the given kubun against that map and builds a
 * FindCodeByHYwkgnRequest from the kubun, kgnstkn and the current user's kinounam and yakuwacd
 * list. It then loads the returned codes as the list. When mapping to a request, it also writes
 * the mapped item property of every listed code, not only the selected one, as a list.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeByHYwkgnRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人共通 適用権限コンボボックスクラス
 */
public class HojnYwkgnComComboBox extends CodeComboBox {

    // シリアルバージョンID
    private static final long serialVersionUID = 1146980885536993465L;

    // マッピングプロパティ名の末尾に追加する名前
    private static final String APPENDNAME_ALLVALUELIST = "List";

    // 区分とコード種別区分の対応
    private static final Map<Kubun, Kubun> CODEKN_CODSBTKN_CONVERTMAP = new HashMap<Kubun, Kubun>();
    static {
        // The map is filled once, when the class loads. The two merged-category entries are added
        // only if addConvertMap finds their kubun, so the map can hold fewer than three keys.
        CODEKN_CODSBTKN_CONVERTMAP.put(KubunHojin.CODE_KAISYO, KubunHojin.CODSBTKN_KAISY);

        KubunCategory kaikeCategory = KubunUtil.createMergedKubunCategory(true, "CODE", new String[] { "kaike" });
        addConvertMap(kaikeCategory, "CODE_DNPBRI", KubunHojin.CODSBTKN_DNPBR);

        KubunCategory kanzaCategory = KubunUtil.createMergedKubunCategory(true, "CODE", new String[] { "kanza" });
        addConvertMap(kanzaCategory, "CODE_SSNSRI", KubunHojin.CODSBTKN_SSNSR);
    }

    /**
     * A null value here makes findCodeListByHYwkgn send the SETTEIKN_YES value instead.
     */
    private String kgnstkn;

    /**
     * コンストラクタ
     */
    public HojnYwkgnComComboBox() {
        this(null);
    }

    /**
     * コンストラクタ
     * @param kgnstkn 適用権限区分
     */
    public HojnYwkgnComComboBox(String kgnstkn) {
        // initialize runs before kgnstkn is assigned, so initialize must not rely on kgnstkn.
        this.initialize();
        this.kgnstkn = kgnstkn;
    }

    /**
     * 静的なデータを作成する為のヘルパーメソッド
     *
     * @param kubunCateogry 区分カテゴリ
     * @param kubunName 区分名
     * @param codsbtkn コード種別区分
     */
    private static final void addConvertMap(KubunCategory kubunCateogry, String kubunName, KubunHojin codsbtkn) {
        Kubun kubun = KubunUtil.getKubun(kubunCateogry, kubunName, true);
        // A kubun that is not found adds no entry, so setHYwkgnCodeCategory later rejects that
        // code category through its containsKey check.
        if (kubun != null) {
            CODEKN_CODSBTKN_CONVERTMAP.put(kubun, codsbtkn);
        }
    }

    /**
     * 各コンポーネントの初期化を行う
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    }

    /**
     * 適用権限に従ってコードリストを設定する。
     * @param codeKn コード区分
     * @throws IllegalArgumentException 指定されたcodeKnがnullまたは定義されていない値の場合
     */
    public void setHYwkgnCodeCategory(Kubun codeKn) throws IllegalArgumentException {
        Assert.notNull(codeKn, "codeKnにnullを指定することはできません");
        // This check makes sure the map lookup in findCodeListByHYwkgn finds a code type for
        // codeKn.
        Assert.isTrue(CODEKN_CODSBTKN_CONVERTMAP.containsKey(codeKn), "codeKnに不正な値が指定されています");
        // Each call makes a new service request and replaces the current code list.
        setCodeList(findCodeListByHYwkgn(codeKn));
    }

    /**
     * 適用権限に従ってコードリストを設定する。リストをフィルタリング可能
     * @param codeKn コード区分
     * @param filter コードリストを絞り込むためのフィルタ
     * @throws IllegalArgumentException 指定されたcodeKnがnullまたは定義されていない値の場合/filterがnullの場合
     */
    public void setHYwkgnCodeCategory(Kubun codeKn, Filter<Code> filter) throws IllegalArgumentException {
        Assert.notNull(codeKn, "codeKnにnullを指定することはできません");
        Assert.isTrue(CODEKN_CODSBTKN_CONVERTMAP.containsKey(codeKn), "codeKnに不正な値が指定されています");
        Assert.notNull(filter, "filterにnullを指定することはできません");
        setCodeList(findCodeListByHYwkgn(codeKn), filter);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The superclass maps the selected value first; the full list is then added under a second
        // property.
        super.mappingToRequest(request);

        List<Object> propertyValueList = new ArrayList<Object>();

        // Every code in the list adds one entry, so the list keeps the combo box's order and size.
        for (Code code : this.getCodeList()) {
            Object propertyValue = PropertyUtil.getProperty(code, this.getMappingToItemPropertyName(), Object.class);
            propertyValueList.add(propertyValue);
        }

        StringBuilder sb = new StringBuilder();
        // The list property name is the available mapping name plus "List". For example, a mapping
        // name of kaisyo gives kaisyoList.
        sb.append(this.getMappingPropertyNameHelper().getAvailableMappingToPropertyName());
        sb.append(APPENDNAME_ALLVALUELIST);

        PropertyUtil.setProperty(request, sb.toString(), propertyValueList, true);

        return request;
    }

    /**
     * 法人共通AppService取得.
     *
     * @return 法人共通AppService
     */
    protected HojnComAppService getHojnComAppService() {
        return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }

    /**
     * コード区分からコード種別区分を取得し、適用権限に従ったコードリストを取得する。
     * @param codeKn コード区分
     * @return コードリスト
     */
    protected List<Code> findCodeListByHYwkgn(Kubun codeKn) {
        FindCodeByHYwkgnRequest request = new FindCodeByHYwkgnRequest();
        request.setCodeKn(codeKn.getValue());
        // convertWhenNull sends SETTEIKN_YES's value when kgnstkn is null, for example when the
        // no-argument constructor was used.
        request.setKgnstkn((String) ValueUtil.convertWhenNull(kgnstkn, KubunHojin.SETTEIKN_YES.getValue()));
        // codeKn must be a key of the map. Both public setters check this before calling here.
        request.setCodsbtkn(CODEKN_CODSBTKN_CONVERTMAP.get(codeKn).getValue());

        // ユーザ情報設定
        KikanUser user = (KikanUser) UserManager.get();
        request.setKinounam(user.getKinounam());
        request.setYakuwacdList(user.getYakuwacdList());

        // 適用権限条件SQLのKubunパラメータをリクエストに設定
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);

        // KubunParamsに設定。区分から変換されるname/value値の設定
        HJRequestUtil.setKubunParam(
                request,
                new KubunCategory[]{
                        KubunHojinCategory.SETTEIKN,
                });

        // The service result is returned as is and becomes the combo box's code list.
        return getHojnComAppService().findCodeListByHYwkgn(request);
    }

}
