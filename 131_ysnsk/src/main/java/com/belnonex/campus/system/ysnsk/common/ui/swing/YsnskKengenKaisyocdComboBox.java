/*
 * A code combo box over the CODE_KAISYO category that can hold only the codes the service allows
 * for the logged-in user's kyosyoid and yakuwacd list, under the current kaikenen, yosnkgkn and
 * operatkn. Every setter for those three key items goes through buildList(Integer, String,
 * String), which refetches only when a value really changes. setKengenYukoflg always rebuilds, and
 * with the flag off the full category is shown without filtering. Constructors call initialize
 * first, then set yosnkgkn and operatkn, and set the flag last, so the list is rebuilt several
 * times during construction. mappingToRequest also puts every listed value on the request.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindKaisyocdListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算関連機能で、権限のある回所コードを選択できる回所コードコンボボックス
 */
public class YsnskKengenKaisyocdComboBox extends CodeComboBox {

    private static final long serialVersionUID = 3640916132458845439L;

    /**
     * 全値リストを設定するプロパティ名の末尾に付与する文字列.
     */
    private static final String APPENDNAME_ALLVALUELIST = "List";

    /**
     * The three key items. They start null, and they are only assigned inside buildList(Integer,
     * String, String) after a change is detected.
     */
    private Integer kaikenen;
    private String yosnkgkn;
    private String operatkn;
    /**
     * Set once in initialize from the logged-in user's getTaisyId and sent with every list
     * request.
     */
    private Integer kyosyoid;
    /**
     * Stays false until a constructor sets it to true. While false, buildList shows every
     * CODE_KAISYO code.
     */
    private boolean kengenYukoflg; // 権限有効フラグ 

    /** 操作対象のKinouエンティティを格納するフィールド変数 *****************************************************************************/
    private Kinou kinou;

    /** 入力必須フラグ *********************************************************************************************************/
    private boolean required = true;

    /**
     * コンストラクタ
     * 機能区分が参照・ダウンロード・印刷の場合は参照、それ以外は更新の処理区分を設定する。
     */
    public YsnskKengenKaisyocdComboBox() {
        // initialize must run first, because the setters below rebuild the list and the request
        // needs kyosyoid.
        initialize();
        // The flag is still false here, so this rebuild shows every CODE_KAISYO code without
        // calling the service.
        setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        String kinoukn = getKinouKn();
        // The operation kind is OPERATE_REFERENCE for reference, download and print functions, and
        // OPERATE_UPDATE for any other function kind.
        if (KubunCommon.KINOU_REFERENCE.valueEquals(kinoukn) || KubunCommon.KINOU_DOWNLOAD.valueEquals(kinoukn)
                || KubunCommon.KINOU_PRINT.valueEquals(kinoukn)) {
            setOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
        } else {
            setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        }
        // This rebuild is filtered. kaikenen is still null and required defaults to true, so
        // findKaisyocdList gives an empty list, and no code is accepted until setKaikenen supplies
        // a year.
        setKengenYukoflg(true);
    }

    /**
     * コンストラクタ
     * @param yosnkgkn 予算権限
     * @param operatkn 処理区分
     */
    public YsnskKengenKaisyocdComboBox(String yosnkgkn, String operatkn) {
        initialize();
        setYosnkgkn(yosnkgkn);
        // A null or empty operatkn falls back to the same choice the no-argument constructor makes
        // from the function kind.
        if (StringUtil.isEmpty(operatkn)) {
            String kinoukn = getKinouKn();
            if (KubunCommon.KINOU_REFERENCE.valueEquals(kinoukn) || KubunCommon.KINOU_DOWNLOAD.valueEquals(kinoukn)
                    || KubunCommon.KINOU_PRINT.valueEquals(kinoukn)) {
                setOperatkn(KubunCommon.OPERATE_REFERENCE.getValue());
            } else {
                setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
            }
        } else {
            setOperatkn(operatkn);
        }
        setKengenYukoflg(true);
    }

    /**
     * 機能区分を取得する
     * @return
     */
    protected String getKinouKn() {
        KikanUser kikanUser = (KikanUser) UserManager.get();
        // As a side effect, this looks up the Kinou by the user's function name and stores it in
        // the kinou field, so getKinou returns it afterwards.
        setKinou(getKinouService().findByKinounamAndSysyemkn(kikanUser.getKinounam()));    

        return getKinou().getKinouKn();
    }
    /** 機能情報を取得するためのサービスオブジェクト **************************************/
    protected KinouAppService getKinouService() {
        return (KinouAppService) ApplicationServiceRegistry.getServiceObject(KinouAppService.class);
    }

    /**
     * 機能情報を取得する
     * @return value of kinou
     */
    public Kinou getKinou() {
        return kinou;
    }

    /**
     * 機能情報を設定する
     * @param kinou 機能情報
     */ 
    public void setKinou(Kinou kinou) {
        this.kinou = kinou;
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // Request property name for the selected value. mappingToRequest also appends "List" to
        // the mapping name to form a second property.
        setMappingPropertyName("kaisyocd"); // Requestへのマッピングでプロパティ名として利用
        setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        KikanUser user = (KikanUser) UserManager.get();
        kyosyoid = user.getTaisyId();
    }

    // メソッド設定 ////////////////////////////////////////////////////

    /**
     * プロパティの変化に伴い、リストを再構築する。
     * 
     * @param kaikenen
     * @param yosnkgkn
     * @param operatkn
     */
    public void buildList(Integer kaikenen, String yosnkgkn, String operatkn) {
        // The comparison has to run before the fields are assigned, otherwise it would always see
        // equal values.
        boolean isChangedKeyItem = isChangedKeyItem(kaikenen, yosnkgkn, operatkn);
        if (isChangedKeyItem) {
            this.kaikenen = kaikenen;
            this.yosnkgkn = yosnkgkn;
            this.operatkn = operatkn;
            buildList();
        }
    }

    /**
     * 保持している値を基に、リストを構築する。
     */
    protected void buildList() {
        if (isKengenYukoflg()) {
            List<String> kaisyocdList = findKaisyocdList();
            setCodeCategory(KubunHojin.CODE_KAISYO, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    // 回所コードリストに含まれるであればtrue
                    return kaisyocdList.contains(code.getComp_id().getCodeNo());
                }
            });
        } else {
            setCodeCategory(KubunHojin.CODE_KAISYO);
        }
    }

    /**
     * プロパティの変化を確認する。
     * 
     * @param kaikenen 改正年度
     * @param yosnkgkn 予算権限
     * @param operatkn 処理区分
     * @return プロパティが変化している場合true
     */
    protected boolean isChangedKeyItem(Integer kaikenen, String yosnkgkn, String operatkn) {
        boolean isChanged = false;
        if (this.kaikenen == null) {
            // Each of the three comparisons is null-safe: null against null counts as unchanged,
            // and null against a value counts as changed. For example, a stored kaikenen of null
            // and an argument of 2020 gives true and a refetch.
            isChanged |= (kaikenen != null);
        } else {
            isChanged |= (!this.kaikenen.equals(kaikenen));
        }
        if (this.yosnkgkn == null) {
            isChanged |= (yosnkgkn != null);
        } else {
            isChanged |= (!this.yosnkgkn.equals(yosnkgkn));
        }
        if (this.operatkn == null) {
            isChanged |= (operatkn != null);
        } else {
            isChanged |= (!this.operatkn.equals(operatkn));
        }
        return isChanged;
    }

    /**
     * 回所リストを取得する。
     * @return 回所リスト
     */
    protected List<String> findKaisyocdList() {
        // When required (the default) and no kaikenen is set, an empty list is returned without a
        // service call. When not required, the request is sent even with a null year.
        if (isRequired() && (getKaikenen() == null)) {
            return new ArrayList<String>();
        }
        FindKaisyocdListRequest request = new FindKaisyocdListRequest();
        request.setKaikenen(getKaikenen());
        request.setYosnkgkn(getYosnkgkn());
        request.setOperatkn(getOperatkn());
        if (getLoginUserYakuwaList().isEmpty()) {
            // 役割が無い場合は空文字のみのリストを設定する
            List<String> dummyList = new ArrayList<String>();
            // A user with no yakuwacd gets a list holding one empty string, so the request never
            // carries an empty yakuwacd list.
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(getLoginUserYakuwaList());
        }
        request.setKyosyoid(getKyosyoid());

        return getYsnskComAppService().findKaisyocdList(request);
    }

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kainenen セットする kainenen
     */
    public void setKaikenen(Integer kainenen) {
        // This goes through the change check, so setting the year it already holds does not call
        // the service again.
        this.buildList(kainenen, this.yosnkgkn, this.operatkn);
    }

    /** @return yosnkgkn */
    public String getYosnkgkn() {
        return yosnkgkn;
    }

    /** @param yosnkgkn セットする yosnkgkn */
    public void setYosnkgkn(String yosnkgkn) {
        this.buildList(this.kaikenen, yosnkgkn, this.operatkn);
    }

    /** @return operatkn */
    public String getOperatkn() {
        return operatkn;
    }

    /** @param operatkn セットする operatkn */
    public void setOperatkn(String operatkn) {
        this.buildList(this.kaikenen, this.yosnkgkn, operatkn);
    }

    /** @return 教所ID */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /** @return kojinId */
    protected Integer getLoginUserKojinId() {
        KikanUser user = (KikanUser) UserManager.get();
        return user.getKojinId();
    }

    /** @return yakuwacdList */
    protected List<String> getLoginUserYakuwaList() {
        KikanUser user = (KikanUser) UserManager.get();
        return user.getYakuwacdList();
    }

    /** @return 権限有効フラグ*/
    public boolean isKengenYukoflg() {
        return kengenYukoflg;
    }

    /** @param kengenYukoflg 権限有効フラグ*/
    public void setKengenYukoflg(boolean kengenYukoflg) {
        this.kengenYukoflg = kengenYukoflg;
        // Unlike the key-item setters, this always rebuilds, even when the flag value is
        // unchanged.
        this.buildList();
    }

    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    protected KyosyAppService getKyosyAppService() {
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // After the superclass maps the selected value, the item property value of each code now
        // in the list is collected. For example, if the mapping name is kaisyocd, the collected
        // values are set under kaisyocdList.
        super.mappingToRequest(request);
        List<Object> propertyValueList = new ArrayList<Object>();
        for (Code code : getCodeList()) {
            Object propertyValue = PropertyUtil.getProperty(code, getMappingToItemPropertyName(), Object.class);
            propertyValueList.add(propertyValue);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getMappingPropertyNameHelper().getAvailableMappingToPropertyName());
        sb.append(APPENDNAME_ALLVALUELIST);
        PropertyUtil.setProperty(request, sb.toString(), propertyValueList, true);
        return request;
    }

    /**
     * 入力必須フラグを取得する
     * @return
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * 入力必須フラグをセットする
     * @param required
     */
    public void setRequired(boolean required) {
        // Only stores the flag. The list reflects the new value at the next rebuild triggered by a
        // key item or the flag.
        this.required = required;
    }
}
