/*
 * Swing panel where the user types a code, which is resolved through DnpmsAppService to one
 * mobunId with its MoktkiInfo; the resolved name is shown in a label beside the field. The host
 * screen sets the context fields (kaisyocd, ysntkecd, kaikenen, unkamkcd, bumoncd), and each
 * lookup sends them. Changing ysntkecd, unkamkcd or bumoncd through their setters can wipe the
 * current result. A lookup runs when the field loses focus or its text-field action fires: no
 * match clears the result, one match fills it, and several matches open HelpMkbfDialog. Results go
 * to the CodeListener, and through RequestMapper/ResponseMapper to and from bean properties whose
 * names the constructor receives.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.FindSakiMobunIdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHMobunRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHMobunResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdResponse;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsAppService;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsFindMobunIdRequest;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsFindMobunIdResponse;
import com.belnonex.campus.system.kaike.common.dnpms.event.CodeListener;
import com.belnonex.campus.system.kaike.common.help.mkbf.bean.HelpMkbfSelectedResult;
import com.belnonex.campus.system.kaike.common.help.mkbf.ui.swing.HelpMkbfDialog;
import com.belnonex.campus.system.kaike.common.util.KKMoktkiUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * パネルクラスです。
 */
public class MobunPanel extends CPanel implements DnpmsComponent, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 1611540906858975730L;

    /** 科目コードテキストフィールド */
    private MoktkicdTextField moktkicdTextField;

    /** 科目名ラベル */
    private DnpmsLabel mobunnamLabel;

    /** 開設所コード */
    private String kaisyocd;

    /** 予算単位コード */
    private String ysntkecd;

    /** 開講年 */
    private Integer kaikenen;

    /** 開講課コード */
    private String unkamkcd;

    /** 部門コード */
    private String bumoncd;

    /** 科目コード */
    private String moktkicd;

    /** 目別ID */
    private Long mobunId;

    /** 科目情報 */
    private MoktkiInfo moktkiInfo;

    /** Codeイベントリスナー */
    private CodeListener codeListener;

    /** MoktkiInfo用のプロパティ */
    private String moktkiInfoProperty;

    /** MobunId用のプロパティ */
    private String mobunIdProperty;

    /** Ysntkecd用のプロパティ */
    private String ysntkecdProperty;

    /** Moktkicd用のプロパティ */
    private String moktkicdProperty;

    /** ダイアログ展開フラグ(自動的に目別IDダイアログが開くのを避けるため) */
    private boolean openDialog;

    /** 目別区分 */
    private String mokbunkn;

    /** 目別の開講課コード */
    private String mokkmkcd;

    /** 目別の部門コード */
    private String mokbmncd;

    /**
     * オブジェクトを初期化します。
     *
     * @param codeListener Codeイベントリスナー
     * @param moktkiInfoProperty MoktkiInfo用のプロパティ
     * @param mobunIdProperty MobunId用のプロパティ
     * @param ysntkecdProperty Ysntkecd用のプロパティ
     * @param moktkicdProperty Moktkicd用のプロパティ
     */
    public MobunPanel(CodeListener codeListener, String moktkiInfoProperty, String mobunIdProperty
            , String ysntkecdProperty, String moktkicdProperty) {
        // initialize() runs before the listener and property names are stored. The components only
        // read these from event handlers and mapping calls that come later.
        initialize();
        this.codeListener = codeListener;
        this.moktkiInfoProperty = moktkiInfoProperty;
        this.mobunIdProperty = mobunIdProperty;
        this.ysntkecdProperty = ysntkecdProperty;
        this.moktkicdProperty = moktkicdProperty;
    }

    /**
     * オブジェクトを初期化します。
     *
     * @param codeListener Codeイベントリスナー
     * @param moktkiInfoProperty MoktkiInfo用のプロパティ
     * @param mobunIdProperty MobunId用のプロパティ
     * @param ysntkecdProperty Ysntkecd用のプロパティ
     * @param moktkicdProperty Moktkicd用のプロパティ
     * @param mokbunkn 目別区分
     */
    public MobunPanel(CodeListener codeListener, String moktkiInfoProperty, String mobunIdProperty
            , String ysntkecdProperty, String moktkicdProperty, String mokbunkn) {
        // Only this form sets mokbunkn. setHnknskToMokbun1 checks it against MOKBUN2 before making
        // any service call.
        this(codeListener, moktkiInfoProperty, mobunIdProperty, ysntkecdProperty, moktkicdProperty);
        this.mokbunkn = mokbunkn;
    }

    /**
     * オブジェクトを初期化します。
     */
    protected void initialize() {
        // Placement is by fixed coordinates: the panel is 237 by 20 pixels, the field is at x 0
        // and the name label at x 66.
        this.setSize(new Dimension(237, 20));
        this.add(getMoktkicdTextField());
        this.add(getMobunnamLabel());
    }

    /**
     * 科目コードテキストフィールドを取得します。
     *
     * @return 科目コードテキストフィールド
     */
    protected MoktkicdTextField getMoktkicdTextField() {
        if (moktkicdTextField == null) {
            moktkicdTextField = new MoktkicdTextField();
            moktkicdTextField.setLocation(new Point(0, 0));
            // Input is limited to 10 characters.
            moktkicdTextField.setLimitLength(10);

            moktkicdTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // AWT gives a null opposite component when focus leaves for another window or
                    // application, so the lookup runs only when focus passes to another component.
                    // The lookup comes first so that mobunId, unkamkcd and bumoncd are current
                    // when the MOKBUN2 follow-up reads them.
                    if (e.getOppositeComponent() != null) {
                        moktkicdTextFieldAction();
                        setHnknskToMokbun1();
                    }
                }
            });
        }

        return moktkicdTextField;
    }

    /**
     * 科目名ラベルを取得します。
     *
     * @return 科目名ラベル
     */
    protected DnpmsLabel getMobunnamLabel() {
        if (mobunnamLabel == null) {
            mobunnamLabel = new DnpmsLabel();
            mobunnamLabel.setLocation(new Point(66, 0));
        }

        return mobunnamLabel;
    }

    /**
     * 開設所コードを取得します。
     *
     * @return 開設所コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開設所コードを設定します。
     *
     * @param kaisyocd 開設所コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 予算単位コードを取得します。
     *
     * @return 予算単位コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 予算単位コードを設定します。
     *
     * @param ysntkecd 予算単位コード
     */
    public void setYsntkecd(String ysntkecd) {
        // nullToEmpty makes null and "" count as the same value, so switching between them keeps
        // the entry. Any other change, such as "100" to "200", calls clearMobun before the new
        // code is stored.
        if (!StringUtil.nullToEmpty(ysntkecd).equals(StringUtil.nullToEmpty(this.ysntkecd))) {
            clearMobun();
        }

        this.ysntkecd = ysntkecd;
    }

    /**
     * 開講年を取得します。
     *
     * @return 開講年
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開講年を設定します。
     *
     * @param kaikenen 開講年
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 開講課コードを取得します。
     *
     * @return 開講課コード
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 開講課コードを設定します。
     *
     * @param unkamkcd 開講課コード
     */
    public void setUnkamkcd(String unkamkcd) {
        // The decision compares the new value with mokkmkcd, the code recorded with the resolved
        // entry, not with the previous unkamkcd. See isClearableByUnkamkcd.
        if (isClearableByUnkamkcd(unkamkcd)) {
            clearMobun();
        }

        this.unkamkcd = unkamkcd;
    }

    /**
     * 部門コードを取得します。
     *
     * @return 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門コードを設定します。
     *
     * @param bumoncd 部門コード
     */
    public void setBumoncd(String bumoncd) {
        if (isClearableByBumoncd(bumoncd)) {
            clearMobun();
        }

        this.bumoncd = bumoncd;
    }

    /**
     * 科目コードを取得します。
     *
     * @return 科目コード
     */
    public String getMoktkicd() {
        return moktkicd;
    }

    /**
     * 科目コードを設定します。
     *
     * @param moktkicd 科目コード
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    /**
     * 目別IDを取得します。
     *
     * @return 目別ID
     */
    public Long getMobunId() {
        return mobunId;
    }

    /**
     * 目別IDを設定します。
     *
     * @param mobunId 目別ID
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * 科目情報を取得します。
     *
     * @return 科目情報
     */
    public MoktkiInfo getMoktkiInfo() {
        return moktkiInfo;
    }

    /**
     * 科目情報を設定します。
     *
     * @param moktkiInfo 科目情報
     */
    public void setMoktkiInfo(MoktkiInfo moktkiInfo) {
        this.moktkiInfo = moktkiInfo;
    }

    /**
     * アプリケーションサービスを取得します。
     *
     * @return アプリケーションサービス
     */
    protected DnpmsAppService getDnpmsAppService() {
        // The service is fetched from the registry on every call and is not cached in the panel.
        return (DnpmsAppService) ApplicationServiceRegistry.getServiceObject(DnpmsAppService.class);
    }

    /**
     * Codeのリスナーを取得します。
     *
     * @return Codeのリスナー
     */
    protected CodeListener getListener() {
        return codeListener;
    }

    /**
     * 科目コードテキストフィールドの展開アクションです。
     */
    public void moktkicdTextFieldAction() {

        // openDialog is true only while performAction is showing the dialog. A focus-lost event
        // during that time must not start a second lookup.
        if (this.openDialog) {
            return;
        }

        String newMoktkicd = getMoktkicdTextField().getText();

        // If the text is unchanged and an id is already resolved, nothing is looked up again.
        // Reaching the empty-text case here means moktkicd is "" while an id is still held, so the
        // entry is cleared.
        if (getMobunId() != null && newMoktkicd.equals(getMoktkicd())) {
            if (StringUtil.isEmpty(newMoktkicd)) {
                clearMobun();
            }

            return;
        }

        // The code is stored before the lookup because findMobunId reads getMoktkicd() to build
        // its request. Every path below that does not return early ends by sending unkamkcd and
        // bumoncd to the listener with a null response.
        setMoktkicd(newMoktkicd);

        if (StringUtil.notEmpty(getMoktkicd())) {

            // Without ysntkecd no lookup is done and the listener is not notified. Only the label
            // is emptied; mobunId and moktkiInfo keep their values.
            if (StringUtil.isEmpty(getYsntkecd())) {
                //ダイアログを開かない
                getMobunnamLabel().setText(null);
                return;
            }

            //目別IDの取得
            DnpmsFindMobunIdResponse dnpmsFindMobunIdResponse = findMobunId();
            List<FindMobunIdResponse> responseList = dnpmsFindMobunIdResponse.getResponseList();

            // The branch depends on the match count: 0 clears the result, 1 fills it, and 2 or
            // more pass the choice to the dialog.
            if (responseList.size() == 0) {
                // 該当データなし
                //科目名をクリア
                setTextToLabel(null);
                setMobunId(null);
                setMoktkiInfo(null);
            } else if (responseList.size() == 1) {
                // The codes returned with the match are kept as mokkmkcd and mokbmncd, which later
                // serve as the reference for the clear checks. Non-empty ones are written to the
                // fields directly, not through setUnkamkcd or setBumoncd, so their clear checks
                // cannot wipe the result being filled in.
                setMokkmkcd(dnpmsFindMobunIdResponse.getUnkamkcd());
                setMokbmncd(dnpmsFindMobunIdResponse.getBumoncd());

                if (StringUtil.notEmpty(getMokkmkcd())) {
                    this.unkamkcd = getMokkmkcd();
                }

                if (StringUtil.notEmpty(getMokbmncd())) {
                    this.bumoncd = getMokbmncd();
                }

                // 該当データが1件
                setMobunId(responseList.get(0).getMobunId());
                setMoktkiInfo(responseList.get(0).getMoktkiinfo());
                // The field is rewritten with the stored code, which is the text that was looked
                // up.
                getMoktkicdTextField().setText(getMoktkicd());
                //科目名セット
                setTextToLabel(responseList.get(0));
            } else {
                // With several matches the result is emptied before the dialog opens, so if
                // nothing is selected no earlier id or info remains.
                getMobunnamLabel().setText("");
                setMobunId(null);
                setMoktkiInfo(null);
                // 該当データが複数の場合ダイアログを表示する
                getMoktkicdTextField().displayDialog();
                // This runs after displayDialog returns and is queued behind pending events, so
                // the field gets focus back once they are processed.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        getMoktkicdTextField().requestFocus();
                    }
                });

                // Returns without the null-response notification; displayDialog notifies the
                // listener itself when a row is selected.
                return;
            }
        } else {
            // With empty text the code and id are reset, while moktkiInfo is left as it is.
            getMobunnamLabel().setText("");
            setMoktkicd(null);
            setMobunId(null);
        }

        // 開講課コードと部門コードを通知する
        getListener().setHelpMkbfSelectedResult(new HelpMkbfSelectedResult(null, getUnkamkcd(), getBumoncd()));
    }

    /**
     * 目別区分が「目別２」の場合、対応する「目別１」をリスナーの「目別１」にセットします。
     */
    protected void setHnknskToMokbun1() {

        // Runs only for a MOKBUN2 panel that holds a resolved id and has both unkamkcd and bumoncd
        // non-empty. Otherwise no service call is made.
        if (KubunHojin.MOKBUNKN_MOKBUN2.valueEquals(mokbunkn)
            && getMobunId() != null && StringUtil.notEmpty(getUnkamkcd()) && StringUtil.notEmpty(getBumoncd())) {

            //目別IDリクエスト生成
            FindSakiMobunIdRequest request = new FindSakiMobunIdRequest();
            // The request combines the current context with the resolved id.
            request.setKaisyocd(getKaisyocd());
            request.setKaikenen(getKaikenen());
            request.setMobunId(getMobunId());
            request.setYsntkecd(getYsntkecd());
            request.setUnkamkcd(getUnkamkcd());
            request.setBumoncd(getBumoncd());

            //対応する「目別１」の目別IDを検索する
            Long mobunIdSaki = getDnpmsAppService().findSakiMobunId(request);

            // This is a two-step lookup: first the linked id, then its record with bkmkjflg set to
            // true. The listener is told only when both calls return non-null.
            if (mobunIdSaki != null) {
                //目別１を取得する
                FindHMobunRequest hmobunListRequest = new FindHMobunRequest();
                hmobunListRequest.setKaisyocd(getKaisyocd());
                hmobunListRequest.setKaikenen(getKaikenen());
                hmobunListRequest.setMobunId(mobunIdSaki);
                hmobunListRequest.setBkmkjflg(true);
                FindHMobunResponse hmobunSaki = getDnpmsAppService().findHMobun(hmobunListRequest);

                if (hmobunSaki != null) {

                    // The ysntkecd passed on comes from the found record, not from this panel.
                    getListener().setMobun1(hmobunSaki.getYsntkecd(), mobunIdSaki, hmobunSaki.getMoktkiinfo());
                }
            }
        }
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // An empty field leaves the previous moktkicd in place, so an erased field still maps its
        // last code unless clearMobun has run.
        if (StringUtil.notEmpty(getMoktkicdTextField().getText())) {
            this.setMoktkicd(getMoktkicdTextField().getText());
        }

        // The property names come from the constructor, and PropertyUtil writes each value onto
        // the request bean under that name.
        PropertyUtil.setProperty(request, mobunIdProperty, getMobunId());
        PropertyUtil.setProperty(request, moktkiInfoProperty, getMoktkiInfo());
        PropertyUtil.setProperty(request, moktkicdProperty, getMoktkicd());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Order matters here. ysntkecd, unkamkcd and bumoncd go through setters that may call
        // clearMobun, so mobunId and moktkiInfo are set afterwards and are kept. unkamkcd and
        // bumoncd are read from fixed property names, not from the constructor's names.
        this.setYsntkecd((String) PropertyUtil.getProperty(response, ysntkecdProperty, String.class));
        this.setUnkamkcd((String) PropertyUtil.getProperty(response, "unkamkcd", String.class));
        this.setBumoncd((String) PropertyUtil.getProperty(response, "bumoncd", String.class));
        this.setMobunId((Long) PropertyUtil.getProperty(response, mobunIdProperty, Long.class));
        this.setMoktkiInfo((MoktkiInfo) PropertyUtil.getProperty(response, moktkiInfoProperty, MoktkiInfo.class));

        // The displayed code is derived from moktkiInfo at the input level of ysntkecd. If
        // ysntkecd is empty, the code becomes null.
        setMoktkicd(getBottomMoktkicd(moktkiInfo));

        getMoktkicdTextField().setText(getMoktkicd());

        // When an id is present without info, the label is emptied instead of formatting missing
        // info.
        if (getMobunId() != null && getMoktkiInfo() == null) {
            getMobunnamLabel().setText(null);
        } else {
            getMobunnamLabel().setText(KKMoktkiUtil.getMoknamRString(moktkiInfo));
        }

        // 開講課コードと部門コードを「目別」行から「目別１」行の開講課コードと部門コードにするためのロジック
        if (StringUtil.notEmpty(this.getYsntkecd())) {

            // 開設所•予算単位コードから目別入力設定リスト（目別入力項目リスト）を取得
            List<Code> mokknrcdList = getDnpmsAppService().findYstlvMokknrcdList(this.getKaisyocd(), this.getYsntkecd(), this.getKaikenen());

            // ループ
            for (Code code : mokknrcdList) {
                // A Code whose cdkan01 is UNKMK records the current unkamkcd as mokkmkcd; one
                // whose cdkan01 is BUMON records bumoncd as mokbmncd. If neither appears, earlier
                // reference values stay. These values then control the clear checks in setUnkamkcd
                // and setBumoncd.
                if (KubunHojin.MOKKNRKN_UNKMK.valueEquals(code.getCdkan01())) { // 自分の目別入力項目リストのCDKAN01が「開講課」であれば開講課コードが必要

                    // 目別1の開講課コードに目別の開講課コードをセット
                    setMokkmkcd(this.getUnkamkcd());
                } else if (KubunHojin.MOKKNRKN_BUMON.valueEquals(code.getCdkan01())) { // 自分の目別入力項目リストのCDKAN01が「部門」であれば部門コードが必要

                    // 目別1の部門コードに目別の部門コードをセット
                    setMokbmncd(this.getBumoncd());
                }
            }
        }

        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void execTextFieldAction() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getNotInput() {
        // The panel counts as not-input exactly when its field is disabled.
        return !getMoktkicdTextField().isEnabled();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNotInput(boolean isNotInput) {
        // Enabled and focusable change together, so a locked field is also skipped by focus
        // traversal. The background is reset in both cases.
        getMoktkicdTextField().setEnabled(!isNotInput);
        getMoktkicdTextField().setFocusable(!isNotInput);
        getMoktkicdTextField().setBackground(ComponentDifinition.BACKGROUND_COLOR);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInputed() {
        // The panel counts as filled when any text is typed, even if it is unresolved, or when an
        // id is held behind an empty field.
        return StringUtil.notEmpty(getMoktkicdTextField().getText()) || getMobunId() != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getComponentName() {
        // The name reuses the mobunId property name given to the constructor.
        return mobunIdProperty;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Only the context is reset, and each reset goes through its setter. setYsntkecd(null)
        // clears the entry when ysntkecd was non-empty, and the unkamkcd and bumoncd setters may
        // clear it according to their own checks.
        setKaisyocd(null);
        setYsntkecd(null);
        setKaikenen(null);
        setUnkamkcd(null);
        setBumoncd(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean requestFocusInWindow() {
        return getMoktkicdTextField().requestFocusInWindow();
    }

    /**
     * コードを指定します。
     *
     * @param mobunId 目別ID
     * @param moktkiInfo 科目情報
     */
    public void setCode(Long mobunId, MoktkiInfo moktkiInfo) {

        // Unlike mappingFromResponse, the Code list is fetched even when ysntkecd is empty, and
        // the listener is not notified. Context should be set first because the derived code
        // depends on ysntkecd.
        setMobunId(mobunId);
        setMoktkiInfo(moktkiInfo);

        setMoktkicd(getBottomMoktkicd(moktkiInfo));
        getMoktkicdTextField().setText(getMoktkicd());

        getMobunnamLabel().setText(KKMoktkiUtil.getMoknamRString(moktkiInfo));

        // 開講課コードと部門コードを「目別」行から「目別１」行の開講課コードと部門コードにするためのロジック
        // 開設所•予算単位コードから目別入力設定リスト（目別入力項目リスト）を取得
        List<Code> mokknrcdList = getDnpmsAppService().findYstlvMokknrcdList(this.getKaisyocd(), this.getYsntkecd(), this.getKaikenen());

        // ループ
        for (Code code : mokknrcdList) {
            // This is the same rule as in mappingFromResponse: UNKMK records unkamkcd as mokkmkcd,
            // and BUMON records bumoncd as mokbmncd.
            if (KubunHojin.MOKKNRKN_UNKMK.valueEquals(code.getCdkan01())) { // 自分の目別入力項目リストのCDKAN01が「開講課」であれば開講課コードが必要

                // 目別1の開講課コードに目別の開講課コードをセット
                setMokkmkcd(this.getUnkamkcd());
            } else if (KubunHojin.MOKKNRKN_BUMON.valueEquals(code.getCdkan01())) { // 自分の目別入力項目リストのCDKAN01が「部門」であれば部門コードが必要

                // 目別1の部門コードに目別の部門コードをセット
                setMokbmncd(this.getBumoncd());
            }
        }
    }

    /**
     * 指定した科目情報の最下層の科目コードを取得します。
     *
     * @param moktkiInfo 科目情報
     * @return 最下層の科目コード
     */
    protected String getBottomMoktkicd(MoktkiInfo moktkiInfo) {
        // HYsntkUtil gives the input level for kaisyocd and ysntkecd, using the environment value
        // "ytkkgskn" under UNYOU_KAIKEI for the KK system. KKMoktkiUtil then takes the code at
        // that level from moktkiInfo.
        if (StringUtil.notEmpty(getYsntkecd())) {
            return KKMoktkiUtil.getInplvlMoktkicd(moktkiInfo, HYsntkUtil.getInplvlno(getKaisyocd(), getYsntkecd(),
                    UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ytkkgskn"), KubunCommon.SYSTEM_KK.getValue()));
        }
        return null;
    }

    /**
     * 目別をクリアします。
     */
    protected void clearMobun() {
        // mokkmkcd and mokbmncd are not reset here, so later clear checks still compare against
        // the codes of the last resolved entry.
        SwingUtil.clearState(getMoktkicdTextField());
        SwingUtil.clearState(getMobunnamLabel());
        setMoktkicd(null);
        setMobunId(null);
        setMoktkiInfo(null);
    }

    /**
     * テキストをラベルに設定します。
     *
     * @param response 目別IDレスポンス
     */
    protected void setTextToLabel(FindMobunIdResponse response) {
        // A null response empties the label, which is the no-match case.
        if (response == null) {
            getMobunnamLabel().setText(null);
        } else {
            getMobunnamLabel().setText(KKMoktkiUtil.getMoknamRString(response.getMoktkiinfo()));
        }
    }

    /**
     * 目別IDを検索します。
     *
     * @return 目別IDレスポンス
     */
    protected DnpmsFindMobunIdResponse findMobunId() {
        // All six values are sent as they are, including null ones.
        DnpmsFindMobunIdRequest request = new DnpmsFindMobunIdRequest();

        request.setKaisyocd(getKaisyocd());
        request.setYsntkecd(getYsntkecd());
        request.setKaikenen(getKaikenen());
        request.setUnkamkcd(getUnkamkcd());
        request.setBumoncd(getBumoncd());
        request.setMoktkicd(getMoktkicd());

        return getDnpmsAppService().findMobunId(request);
    }

    /**
    * ポップアップさせるコンポーネントです。
    *
    */
    public class MoktkicdTextField extends DnpmsDialogTextField<HelpMkbfDialog> {

        /** serialVersionUID */
        private static final long serialVersionUID = 310324820018859515L;

        @Override
        protected HelpMkbfDialog createSearchDialog(Frame parentFrame) {

            // If the text was edited since the last lookup, the held id belongs to another code.
            // It is dropped so the dialog does not receive it as the current id.
            if (!getText().equals(getMoktkicd())) {
                // テキストが変更された場合は目別IDをクリアする
                setMobunId(null);
            }

            return new HelpMkbfDialog(parentFrame, getKaisyocd(), getYsntkecd(), getKaikenen()
                    , getUnkamkcd(), getBumoncd(), getText(), getMobunId());
        }

        @Override
        protected void textFieldAction() {
            // The field action runs the same lookup as focus loss, but without the MOKBUN2
            // follow-up.
            moktkicdTextFieldAction();
        }

        @Override
        protected void performAction(KeyEvent e) {
            // The key event is consumed, and openDialog stays true while the dialog is shown so
            // that focus-lost handlers skip the lookup. The flag is reset after displayDialog
            // returns.
            e.consume();
            openDialog = true;
            displayDialog();
            openDialog = false;
        }

        /**
         * ダイアログを表示します。
         * <p>
         * ・処理
         *   科目コード(テキストフィールドの値)などを条件に目別ダイアログを展開します
         * </p>
         */
        protected void displayDialog() {

            // This is the same ysntkecd precondition that the lookup uses.
            if (StringUtil.isEmpty(getYsntkecd())) {
                // 予算単位コード未入力時はダイアログを開かない
                return;
            }

            Frame parentFrame = SwingUtil.getParentFrame(this);
            HelpMkbfDialog dialog = createSearchDialog(parentFrame);

            // When the dialog reports no data, the field and label are emptied, while mobunId and
            // moktkiInfo keep their values.
            if (dialog.isNotFoundHMocod()) {

                // 該当データ無し
                setText("");
                getMobunnamLabel().setText(null);

            } else {

                // ダイアログ表示処理
                dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
                dialog.setLocationRelativeTo(getRootPane());
                dialog.toFront();
                dialog.setVisible(true);
                // The selection is read after setVisible returns. A null selection means nothing
                // was picked, and all state is left untouched.
                HelpMkbfSelectedResult result = dialog.getSelected();
                if (result != null) {
                    // These setters may call clearMobun, so they run before the new id and info
                    // are stored. Empty codes from the result do not overwrite the current ones.
                    if (StringUtil.notEmpty(result.getUnkamkcd())) {
                        setUnkamkcd(result.getUnkamkcd());
                    }
                    if (StringUtil.notEmpty(result.getBumoncd())) {
                        setBumoncd(result.getBumoncd());
                    }

                    // The reference codes are taken from the result even when they are empty. For
                    // example, a result unkamkcd of "" sets mokkmkcd to "", after which
                    // isClearableByUnkamkcd returns false while the field has text.
                    setMokkmkcd(result.getUnkamkcd());
                    setMokbmncd(result.getBumoncd());

                    String selectedCode = getBottomMoktkicd(result.getResponse().getMoktkiinfo());

                    setMoktkicd(selectedCode);
                    setMobunId(result.getResponse().getMobunId());
                    setMoktkiInfo(result.getResponse().getMoktkiinfo());

                    setText(selectedCode);
                    setTextToLabel(result.getResponse());
                    // The listener gets the full selected result, including its response.
                    // moktkicdTextFieldAction sends null in that place.
                    getListener().setHelpMkbfSelectedResult(result);

                    //部門収入用の目別１チェック
                    setHnknskToMokbun1();
                }
            }
        }
    }

    /**
     * 開講課コードをもとにクリア可能かどうかを取得します。
     *
     * @param newUnkamkcd 新しい開講課コード
     * @return true:クリアできる、false:クリアできない
     */
    protected boolean isClearableByUnkamkcd(String newUnkamkcd) {

        // An entry whose lookup recorded no unkamkcd is kept, whatever the new value. Otherwise
        // null and "" count as equal: mokkmkcd "A" with new "B" returns true, and new null with
        // mokkmkcd "" returns false.
        if (StringUtil.notEmpty(getMoktkicdTextField().getText())
                && StringUtil.isEmpty(getMokkmkcd())) {
            return false;
        }

        return !StringUtil.nullToEmpty(newUnkamkcd).equals(StringUtil.nullToEmpty(getMokkmkcd()));
    }

    /**
     * 部門コードをもとにクリア可能かどうかを取得します。
     *
     * @param newBumoncd 新しい部門コード
     * @return true:クリアできる、false:クリアできない
     */
    protected boolean isClearableByBumoncd(String newBumoncd) {

        // This is the same rule as isClearableByUnkamkcd, applied to bumoncd against mokbmncd.
        if (StringUtil.notEmpty(getMoktkicdTextField().getText())
                && StringUtil.isEmpty(getMokbmncd())) {
            return false;
        }

        return !StringUtil.nullToEmpty(newBumoncd).equals(StringUtil.nullToEmpty(getMokbmncd()));
    }

    protected String getMokkmkcd() {
        return mokkmkcd;
    }

    /**
     * mokkmkcd is written by a single-match lookup, by a dialog selection, and by the Code-list
     * loop in mappingFromResponse and setCode.
     */
    protected void setMokkmkcd(String mokkmkcd) {
        this.mokkmkcd = mokkmkcd;
    }

    protected String getMokbmncd() {
        return mokbmncd;
    }

    protected void setMokbmncd(String mokbmncd) {
        this.mokbmncd = mokbmncd;
    }

}
