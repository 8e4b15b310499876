/*
 * Holds every detail-entry panel in a master map built once at construction, and a second,
 * insertion-ordered map of only the panels placed on screen, which get(…, true) fills from the
 * master map. Before mapping to or from a bean, clearUnusedProperty writes the values of cleared
 * off-screen panels into it. SwingUtil then maps only the on-screen panels. CodeListener callbacks
 * push selected codes into on-screen panels, mostly only where the panel is still empty. Focus
 * navigation (first, last, after, before) follows the on-screen map's insertion order and skips
 * DnpmsComponent panels flagged not-input.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.kaike.common.bean.FindSkynoListResponse;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;
import com.belnonex.campus.system.kaike.common.dnpms.event.CodeListener;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;
import com.belnonex.campus.system.kaike.common.help.mkbf.bean.HelpMkbfSelectedResult;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * 伝票用コンポーネントの制御クラス
 */
public class ComponentManager implements RequestMapper, ResponseMapper, CodeListener {

    /** 伝票名稱コンポーネントMap(全コンポーネント記憶) */
    private Map<KubunKaike, CPanel> allCompMap;
    /** 伝票名稱コンポーネントMap(画面描画コンポーネント記憶) */
    private Map<KubunKaike, CPanel> compMap;

    /** 未入力制御コンポーネントリスト */
    private List<String> inputDisabledComps = new ArrayList<String>();

    /**
     * コンストラクタ
     */
    public ComponentManager() {
        // createCompMap runs before anything else touches allCompMap, and it is protected, so a
        // subclass override decides which panels exist.
        createCompMap();
        // Insertion order matters: the order in which get(…, true) registers panels is the order
        // every loop below walks, and so the focus order.
        compMap = new LinkedHashMap<KubunKaike, CPanel>();
        EnvProperties env = UserManager.get().getEnv();
        // Without the inputDisabled key the list stays empty and changeStateComponents forces
        // nothing extra; with it, names are compared to each panel's getComponentName().
        if (env.hasKey(KubunCommon.UNYOU_KINOU, "inputDisabled")) {
            String[] inputDisabled = env.getStringArray(KubunCommon.UNYOU_KINOU, "inputDisabled");
            inputDisabledComps = Arrays.asList(inputDisabled);
        }
    }

    /**
     * コンストラクタ
     * @param kaisyocd 会社コード
     * @param kaikenen 会計年度
     * @param shtanicd 執行単位コード
     */
    public ComponentManager(String kaisyocd, Integer kaikenen, String shtanicd) {
        // The no-arg constructor runs first so both maps exist; null or empty arguments are
        // skipped and reach no setter.
        this();
        if (StringUtil.notEmpty(kaisyocd)) {
            setKaisyocd(kaisyocd);
        }
        if (kaikenen != null) {
            setKaikenen(kaikenen);
        }
        if (StringUtil.notEmpty(shtanicd)) {
            setShtanicd(shtanicd);
        }
    }

    /**
     * 部品Mapを生成する
     */
    protected void createCompMap() {

        // Every panel is created here once, shown or not; clearProperty depends on finding
        // off-screen kinds in this map. The two YSNTK/MOBUN sets differ only in the numeric suffix
        // of their property names and the KubunHojin value, so each MobunPanel shares its ysntkecd
        // property name with the YsntkecdPanel of the same number.
        allCompMap = new HashMap<KubunKaike, CPanel>();
        allCompMap.put(KubunKaike.DNPKMKKN_UNKAMK, new UnkamkcdPanel(this));
        allCompMap.put(KubunKaike.DNPKMKKN_BUMON, new BumoncdPanel(this));
        allCompMap.put(KubunKaike.DNPKMKKN_BMNABN, new BmnabncdPanel());
        allCompMap.put(KubunKaike.DNPKMKKN_SIHARA, new SiharacdPanel());
        allCompMap.put(KubunKaike.DNPKMKKN_YSNTK1,
                new YsntkecdPanel(this, "ysntkecd1", KubunHojin.MOKBUNKN_MOKBUN1.getValue()));
        allCompMap.put(KubunKaike.DNPKMKKN_MOBUN1,
                new MobunPanel(this, "mobun1", "mobun1id", "ysntkecd1", "moktkicd1", KubunHojin.MOKBUNKN_MOKBUN1.getValue()));
        allCompMap.put(KubunKaike.DNPKMKKN_YSNTK2,
                new YsntkecdPanel(this, "ysntkecd2", KubunHojin.MOKBUNKN_MOKBUN2.getValue()));
        allCompMap.put(KubunKaike.DNPKMKKN_MOBUN2,
                new MobunPanel(this, "mobun2", "mobun2id", "ysntkecd2", "moktkicd2", KubunHojin.MOKBUNKN_MOKBUN2.getValue()));
        allCompMap.put(KubunKaike.DNPKMKKN_SYHZEI, new CodePanel(KubunHojin.CODE_SYHZEI, "syhzeicd"));
        allCompMap.put(KubunKaike.DNPKMKKN_HOJOKN, new CodePanel(KubunHojin.CODE_HOJOKN, "hojokncd"));
        allCompMap.put(KubunKaike.DNPKMKKN_MSTKY1, new MstkycdPanel("mstky1cd", "mstekyo1"));
        allCompMap.put(KubunKaike.DNPKMKKN_MSTKY2, new MstkycdPanel("mstky2cd", "mstekyo2"));
        allCompMap.put(KubunKaike.DNPKMKKN_DNPYEN, new DnpyoyenPanel());
        allCompMap.put(KubunKaike.DNPKMKKN_SEKYNO, new SeikyunoPanel());
    }

    /**
     * コンポーネント状態変更
     * @param isNotInput true:編集不可とする/false:編集不可としない
     */
    public void changeStateComponents(boolean isNotInput) {
        // Each on-screen DnpmsComponent becomes not-input if the argument is true or its name is
        // configured; e.g. with inputDisabled = [x], calling with false re-enables all others but
        // leaves x not-input. Panels that are not DnpmsComponent are left alone.
        for (CPanel comp : compMap.values()) {
            if (comp instanceof DnpmsComponent) {
                ((DnpmsComponent)comp).setNotInput(isNotInput ||
                        inputDisabledComps.contains(((DnpmsComponent)comp).getComponentName()));
            }
        }
    }

    /**
     * Cleanup runs first so off-screen kinds end up with cleared values in the request.
     * compMap.get returns null for kinds not on screen and removeNull drops them, so only shown
     * panels are mapped. DnpmsMeisaiBean receives every kind except SEKYNO, FindSkynoListResponse
     * only SEKYNO; any other type comes back unchanged.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 画面に存在しない部品のプロパティを初期化
        clearUnusedProperty(request);

        if (request instanceof DnpmsMeisaiBean) {
            mappingComponentsToRequest(request,
                    compMap.get(KubunKaike.DNPKMKKN_UNKAMK),
                    compMap.get(KubunKaike.DNPKMKKN_BUMON),
                    compMap.get(KubunKaike.DNPKMKKN_BMNABN),
                    compMap.get(KubunKaike.DNPKMKKN_MSTKY1),
                    compMap.get(KubunKaike.DNPKMKKN_MSTKY2),
                    compMap.get(KubunKaike.DNPKMKKN_SYHZEI),
                    compMap.get(KubunKaike.DNPKMKKN_HOJOKN),
                    compMap.get(KubunKaike.DNPKMKKN_YSNTK1),
                    compMap.get(KubunKaike.DNPKMKKN_YSNTK2),
                    compMap.get(KubunKaike.DNPKMKKN_MOBUN1),
                    compMap.get(KubunKaike.DNPKMKKN_MOBUN2),
                    compMap.get(KubunKaike.DNPKMKKN_SIHARA),
                    compMap.get(KubunKaike.DNPKMKKN_DNPYEN));
        } else if (request instanceof FindSkynoListResponse) {
            mappingComponentsToRequest(request,
                    compMap.get(KubunKaike.DNPKMKKN_SEKYNO));
        }
        return request;
    }

    /**
     * Same cleanup as mappingToRequest, but BMNABN is held out of the first mapping. All on-screen
     * text field actions run, and only then is BMNABN mapped and its action run. BMNABN's action
     * therefore runs twice: once inside execAllTextFieldActions on its previous value and once
     * after its value is mapped.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        clearUnusedProperty(response);

        if (response instanceof DnpmsMeisaiBean) {
            mappingComponentsFromResponse(response,
                    compMap.get(KubunKaike.DNPKMKKN_UNKAMK),
                    compMap.get(KubunKaike.DNPKMKKN_BUMON),
                    compMap.get(KubunKaike.DNPKMKKN_MSTKY1),
                    compMap.get(KubunKaike.DNPKMKKN_MSTKY2),
                    compMap.get(KubunKaike.DNPKMKKN_SYHZEI),
                    compMap.get(KubunKaike.DNPKMKKN_HOJOKN),
                    compMap.get(KubunKaike.DNPKMKKN_YSNTK1),
                    compMap.get(KubunKaike.DNPKMKKN_YSNTK2),
                    compMap.get(KubunKaike.DNPKMKKN_MOBUN1),
                    compMap.get(KubunKaike.DNPKMKKN_MOBUN2),
                    compMap.get(KubunKaike.DNPKMKKN_SIHARA),
                    compMap.get(KubunKaike.DNPKMKKN_DNPYEN));

            execAllTextFieldActions();

            // Only when BMNABN is on screen; the cast assumes its panel is a DnpmsComponent.
            if (compMap.get(KubunKaike.DNPKMKKN_BMNABN) != null) {
                mappingComponentsFromResponse(response, compMap.get(KubunKaike.DNPKMKKN_BMNABN));
                // 部門ABNのTextFieldAction実行
                ((DnpmsComponent)compMap.get(KubunKaike.DNPKMKKN_BMNABN)).execTextFieldAction();
            }

        } else if (response instanceof FindSkynoListResponse) {
            mappingComponentsFromResponse(response,
                    compMap.get(KubunKaike.DNPKMKKN_SEKYNO));
        }
        return response;
    }

    /***
     * 部品に「事業単位コード」を設定します。
     */
    @Override
    public void setUnkamkcd(HUnkmk hunkmk, boolean setSyhzeicd) {

        // The tax code is copied only when asked, the SYHZEI panel is on screen, the value is
        // non-empty and the user has not entered one. A null hunkmk gives null from getProperty
        // and is skipped.
        if (setSyhzeicd) {
            // 消費税コードの設定
            String syhzeicd = getProperty(hunkmk, "syhzeicd", String.class);
            CodePanel codePanel = (CodePanel)compMap.get(KubunKaike.DNPKMKKN_SYHZEI);
            if (codePanel != null && StringUtil.notEmpty(syhzeicd) && !codePanel.isInputed()) {
                codePanel.setCodeNo(syhzeicd);
            }
        }
        // unkamkcd goes to every on-screen panel, not just the UNKAMK one; for a null hunkmk the
        // value set is null.
        setPropertyToComponents("unkamkcd", getProperty(hunkmk, "unkamkcd", String.class));
    }

    /***
     * 部品に「部門コード」を設定します。
     */
    @Override
    public void setBumoncd(HBumon hbumon) {
        // As with unkamkcd, bumoncd is broadcast to every on-screen panel, and is null when hbumon
        // is null.
        setPropertyToComponents("bumoncd", getProperty(hbumon, "bumoncd", String.class));
    }

    /**
     * The code goes to the MOBUN1 panel, not the YSNTK1 panel; nothing happens when MOBUN1 is not
     * on screen.
     */
    @Override
    public void setYsntkecd1(HYsntk hysntk) {
        MobunPanel mobunPanel = (MobunPanel)compMap.get(KubunKaike.DNPKMKKN_MOBUN1);
        if (mobunPanel != null) {
            mobunPanel.setYsntkecd(getProperty(hysntk, "ysntkecd", String.class));
        }
    }

    /**
     * Same as setYsntkecd1 but for the MOBUN2 panel.
     */
    @Override
    public void setYsntkecd2(HYsntk hysntk) {
        MobunPanel mobunPanel = (MobunPanel)compMap.get(KubunKaike.DNPKMKKN_MOBUN2);
        if (mobunPanel != null) {
            mobunPanel.setYsntkecd(getProperty(hysntk, "ysntkecd", String.class));
        }
    }

    /***
     * 選択結果の事業単位・部門を未入力の部品に設定します。
     */
    @Override
    public void setHelpMkbfSelectedResult(HelpMkbfSelectedResult mobun) {

        // 事業単位
        String unkamkcd = getProperty(mobun, "unkamkcd", String.class);
        // Each code fills only an on-screen panel that is still empty, so a selection never
        // overwrites typed input; empty codes are ignored.
        UnkamkcdPanel unkamkcdPanel = (UnkamkcdPanel)compMap.get(KubunKaike.DNPKMKKN_UNKAMK);
        if (unkamkcdPanel != null && StringUtil.notEmpty(unkamkcd) && !unkamkcdPanel.isInputed()) {
            unkamkcdPanel.setCode(unkamkcd);
        }
        // 部門
        String bumoncd = getProperty(mobun, "bumoncd", String.class);
        BumoncdPanel bumoncdPanel = (BumoncdPanel)compMap.get(KubunKaike.DNPKMKKN_BUMON);
        if (bumoncdPanel != null && StringUtil.notEmpty(bumoncd) && !bumoncdPanel.isInputed()) {
            bumoncdPanel.setCode(bumoncd);
        }
    }

    @Override
    public void setMobun1(String ysntkecd, Long mobunId, MoktkiInfo moktkiInfo) {
        YsntkecdPanel ysntkecdPanel = (YsntkecdPanel)compMap.get(KubunKaike.DNPKMKKN_YSNTK1);
        MobunPanel mobunPanel = (MobunPanel)compMap.get(KubunKaike.DNPKMKKN_MOBUN1);
        // 編集不可または項目入力済みの場合、部品設定はしない
        boolean settable = true;
        // settable starts true and is ANDed twice, so both panels must be on screen, empty and
        // editable. Otherwise neither is set, and the pair is never half-filled. The &&
        // short-circuit keeps isInputed from being called on a null panel.
        settable &= ysntkecdPanel != null && !ysntkecdPanel.isInputed() && !ysntkecdPanel.getNotInput();
        settable &= mobunPanel != null && !mobunPanel.isInputed() && !mobunPanel.getNotInput();
        if (settable) {
            ysntkecdPanel.setCode(ysntkecd);
            mobunPanel.setCode(mobunId, moktkiInfo);
        }
    }

    /**
     * TextFieldActionを全実行します。
     */
    protected void execAllTextFieldActions() {
        // Runs in on-screen order; off-screen panels are skipped.
        for (CPanel comp : compMap.values()) {
            if (comp instanceof DnpmsComponent) {
                ((DnpmsComponent)comp).execTextFieldAction();
            }
        }
    }

    /**
     * 部品を取得します。
     * @param dnpkmkkn 伝票名称区分
     * @param create true:未登録なら描画部品として登録する/false:存在しなければnullを返す
     * @return 対象コンポーネント(存在しなければnull)
     */
    public JComponent get(String dnpkmkkn, boolean create) {
        // The code string is resolved to a kind. With create true, an unregistered kind's master
        // instance is appended to compMap, so the order of these calls becomes focus order. A
        // second call returns the same instance without moving it. With create false an
        // unregistered kind yields null.
        KubunKaike kubun = (KubunKaike)KubunKaikeCategory.DNPKMKKN.getKubun(dnpkmkkn);
        if (!compMap.containsKey(kubun) && create) {
            compMap.put(kubun, allCompMap.get(kubun));
        }
        return compMap.get(KubunKaikeCategory.DNPKMKKN.getKubun(dnpkmkkn));
    }

    /**
     * 最初に入力に来る部品を取得
     * @return 最初に入力に来る部品Panel
     */
    public JComponent getFirstComponent() {
        // Returns the first editable DnpmsComponent in insertion order, or null when the map is
        // empty or all are not-input.
        JComponent firstComp = null;
        for (CPanel comp : compMap.values()) {
            if (comp instanceof DnpmsComponent &&
                    !((DnpmsComponent)comp).getNotInput()) {
                firstComp = comp;
                break;
            }
        }
        return firstComp;
    }

    /**
     * 最後に入力に来る部品を取得
     * @return 最後に入力に来る部品Panel
     */
    public JComponent getLastComponent() {
        // No break: lastComp is overwritten on every match, so it ends as the last editable
        // DnpmsComponent, or null if none.
        JComponent lastComp = null;
        for (CPanel comp : compMap.values()) {
            if (comp instanceof DnpmsComponent &&
                    !((DnpmsComponent)comp).getNotInput()) {
                lastComp = comp;
            }
        }
        return lastComp;
    }

    /**
     * 会計基本の設定
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        setPropertyToComponents("kaisyocd", kaisyocd);
    }

    /**
     * 会計基本の設定
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        setPropertyToComponents("kaikenen", kaikenen);
    }

    /**
     * 会計基本の設定
     * @param shtanicd 執行単位コード
     */
    public void setShtanicd(String shtanicd) {
        setPropertyToComponents("shtanicd", shtanicd);
    }

    /**
     * オブジェクトからプロパティ値を取得します。
     * @param obj プロパティ値を取得するオブジェクト
     * @param propertyName プロパティ名
     * @param clazz 型情報
     * @return プロパティ値(存在しなければnull)
     */
    public <T> T getProperty(Object obj, String propertyName, Class<T> clazz) {
        // A null source returns null without calling PropertyUtil; the callbacks above rely on
        // this when no entity was passed.
        if (obj == null) {
            return null;
        }
        return (T)PropertyUtil.getProperty(obj, propertyName, clazz);
    }

    /**
     * 部品に何か入力されたかチェック
     * @return true:何か入力されている/false:何も入力されていない
     */
    public boolean isInputedMeisai() {
        // True on the first on-screen DnpmsComponent that reports input; off-screen panels never
        // count, and an empty map gives false.
        for (CPanel comp : compMap.values()) {
            if (comp instanceof DnpmsComponent &&
                    ((DnpmsComponent)comp).isInputed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 請求書番号が入力されたかチェック
     * @return true:請求書番号が入力されている/false:請求書番号が入力されていない
     */
    public boolean isInputedSeikyuno() {
        // False also when the SEKYNO panel is not on screen.
        SeikyunoPanel seikyunoPanel = (SeikyunoPanel)compMap.get(KubunKaike.DNPKMKKN_SEKYNO);
        if (seikyunoPanel != null && seikyunoPanel.isInputedSeikyuno()) {
            return true;
        }
        return false;
    }

    /**
     * 部品にプロパティ値を設定します。
     * @param property プロパティ
     * @param value 設定値
     */
    protected void setPropertyToComponents(String property, Object value) {
        // Applies to every on-screen panel, DnpmsComponent or not; off-screen panels in allCompMap
        // are not touched.
        for (CPanel comp : compMap.values()) {
            PropertyUtil.setProperty(comp, property, value, true);
        }
    }

    /**
     * 入力値をResponseから部品へ反映します。
     * @param response
     * @param components
     * @return
     */
    public <T> T mappingComponentsFromResponse(T response, Component... components) {
        // components is null only when a caller passes a null array. Null elements, which come
        // from compMap.get on kinds not on screen, are stripped before SwingUtil sees them.
        if (components == null) { return response; }
        return (T)SwingUtil.mappingComponentsFromResponse(response, removeNull(components));
    }

    /**
     * 部品の入力値をRequestへ反映します。
     * @param request
     * @param components
     * @return
     */
    public <T> T mappingComponentsToRequest(T request, Component... components) {
        // Same null handling as mappingComponentsFromResponse, in the request direction.
        if (components == null) { return request; }
        return (T)SwingUtil.mappingComponentsToRequest(request, removeNull(components));
    }

    /**
     * Component配列からnullを削除します。
     * @param components
     * @return
     */
    protected Component[] removeNull(Component... components) {
        // Keeps order and drops nulls: [a, null, b] becomes [a, b]; all-null input gives an empty
        // array.
        List<Component> compList = new ArrayList<Component>();
        for (Component comp : components) {
            if (comp != null) { compList.add(comp); }
        }
        Component[] comps = compList.toArray(new Component[compList.size()]);
        return comps;
    }

    /**
     * 支払先コード部品へ「出納終了区分」制御が必要かどうかを設定
     * @param forSwkpt
     *  true:出納終了区分の制御が必要
     *  false:出納終了区分の制御が不要
     */
    public void setForSwkpt(boolean forSwkpt) {
        // No-op when the SIHARA panel is not on screen.
        SiharacdPanel siharacdPanel = (SiharacdPanel)compMap.get(KubunKaike.DNPKMKKN_SIHARA);
        if (siharacdPanel != null) {
            siharacdPanel.setForSwkpt(forSwkpt);
        }
    }

    /***
     * 次の有効な部品を取得します。
     * @param baseComp 基準部品
     * @return 次部品取得(存在しなければnull)
     */
    public Component getComponentAfter(Component baseComp) {

        // 末尾部品には後が存在しない
        if (baseComp.equals(getLastComponent())) {
            return null;
        }

        // isFoundSameComp is updated after the test, so baseComp itself is never returned, only an
        // editable DnpmsComponent after it. E.g. order A, B(not-input), C with base A returns C. A
        // base not in compMap gives null.
        boolean isFoundSameComp = false;
        for (CPanel comp : compMap.values()) {
            if (isFoundSameComp &&
                    comp instanceof DnpmsComponent &&
                    !((DnpmsComponent)comp).getNotInput()) {
                return comp;
            }
            isFoundSameComp = isFoundSameComp || baseComp.equals(comp);
        }
        return null;
    }

    /***
     * 1つ前の有効な部品を取得します。
     * @param baseComp 基準部品
     * @return 1つ前部品取得(存在しなければnull)
     */
    public Component getComponentBefore(Component baseComp) {

        // 先頭部品には前が存在しない
        if (baseComp.equals(getFirstComponent())) {
            return null;
        }

        // beforeComp tracks the last editable DnpmsComponent seen before baseComp is reached. E.g.
        // order A, B(not-input), C with base C returns A. A base not in compMap gives null.
        JComponent beforeComp = null;
        for (CPanel comp : compMap.values()) {
            if (baseComp.equals(comp)) {
                return beforeComp;
            }
            if (comp instanceof DnpmsComponent &&
                    !((DnpmsComponent)comp).getNotInput()) {
                beforeComp = comp;
            }
        }
        return null;
    }

    /**
     * Beanの不要なプロパティをクリアします。
     * @param bean
     */
    protected <T> T clearUnusedProperty(T bean) {
        // For DnpmsMeisaiBean every master kind except SEKYNO is checked; for
        // FindSkynoListResponse only SEKYNO. Other types pass through untouched. Each kind is
        // handled on its own, so HashMap key order does not matter.
        if (bean instanceof DnpmsMeisaiBean) {
            for (KubunKaike dnpkmkkn : allCompMap.keySet()) {
                if (dnpkmkkn.equals(KubunKaike.DNPKMKKN_SEKYNO)) {
                    continue;
                }
                clearProperty(bean, dnpkmkkn);
            }
        } else if (bean instanceof FindSkynoListResponse) {
            clearProperty(bean, KubunKaike.DNPKMKKN_SEKYNO);
        }
        return bean;
    }

    /**
     * Only kinds absent from compMap are handled. Their master panel is cleared and mapped into
     * the bean, so those fields hold the cleared panel's values instead of whatever the bean
     * carried. On-screen kinds are left for the main mapping.
     */
    protected <T> void clearProperty(T bean, KubunKaike dnpkmkkn) {
        // 部品が画面上に存在しない場合、クリアした部品の値をBeanへ反映
        if (compMap.get(dnpkmkkn) == null) {
            CPanel panel = allCompMap.get(dnpkmkkn);
            panel.clear();
            SwingUtil.mappingComponentToRequest(bean, panel);
        }
    }

    /**
     * 部品にChangeListener等を設定します。
     * @param l DnpmsPanel
     */
    public void addListenerToComponents(DnpmsPanel l) {
        // Only direct JTextComponent children of each on-screen DnpmsComponent get the document
        // listener; text fields nested deeper inside a child container are not reached.
        for (CPanel comp : compMap.values()) {
            if (comp instanceof DnpmsComponent) {
                for (Component aa : comp.getComponents()) {
                    if (aa instanceof JTextComponent) {
                        ((JTextComponent)aa).getDocument().addDocumentListener(l);
                    }
                }
            }
        }
        // The SEKYNO panel is registered separately as a change listener, and only when it is on
        // screen.
        SeikyunoPanel seikyunoPanel = (SeikyunoPanel)compMap.get(KubunKaike.DNPKMKKN_SEKYNO);
        if (seikyunoPanel != null) {
            seikyunoPanel.addChangeListener(l);
        }
    }
}
