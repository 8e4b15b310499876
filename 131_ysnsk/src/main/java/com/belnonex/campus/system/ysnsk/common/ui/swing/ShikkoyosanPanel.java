/*
 * Shows the budget-execution name for an HSkysn in a bordered label with a search button beside
 * it, and maps that HSkysn to and from request and response beans. mappingFromResponse loads the
 * HSkysn, remembers its skysnId, hands it to the button and takes a snapshot for isChanged. The
 * button then reports new selections through propertyChange, which replaces the held HSkysn and
 * relabels. mappingToRequest writes the held HSkysn back under the remembered id. Label text comes
 * from MokutekiAppService; the required mark comes from an HSinki lookup on kaisyocd and sinssykn,
 * enabled once both are set.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.ysnsk.app.HSinkiAppService;
import com.belnonex.campus.domain.ysnsk.app.HSkysnAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.app.MokutekiAppService;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.help.synf.ui.swing.HelpSynfSearchButton;
import com.belnonex.campus.system.ysnsk.common.util.YSShikkoUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;

/**
 * 予算書管理の執行予算部分を表示するためのパネルです。<br/>
 * <p><strong>[機能目的・制限等]</strong><br/>
 * 　&nbsp;<br/>
 * </p>
 */
public class ShikkoyosanPanel extends CPanel implements StateVerifiable, ResponseMapper, RequestMapper,
        PropertyChangeListener, StateChangeChecker {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8462774976284954627L;

    /** 執行予算表示ラベル */
    private CLabel shikkoyosanLabel;
    /** コントロール予測呼び出しボタン*/
    private HelpSynfSearchButton searchButton;
    /** コントロール:初期カラー設定リクエスト */
    private MojskControlRequest beforeMojsk;

    /** コントロール予測情報 */
    private HSkysn hSkysn;
    /** 開始コード*/
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 状態変更チェック(データ保持) */
    private BeanStateChangedChecker<HSkysn> skysnStateChangeChecker = BeanStateChangedChecker.getNull();

    /** 処理前のコントロール予測ID。*/
    private Integer beforeSkysnId;

    /**
     * 執行予算の必須表示('*')を判定するかどうか
     */
    private boolean inputRequired;

    /**
     * Constructor.
     */
    public ShikkoyosanPanel() {
        // 初期化処理実行
        this.initialize();
    }

    /**
     * 各Componentの生成、初期化を行います。<br>
     *
     * @throws none
     */
    protected void initialize() {
        // Width 513 fits the 483-wide label at the default origin plus the 21-wide button placed
        // at x=489, leaving a 6-pixel gap between them and 3 pixels at the right edge.
        this.setSize(new Dimension(513, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.add(this.getShikkoyosanLabel(), null);
        // Creating the button through its getter also registers this panel as its property
        // listener, so propertyChange is wired from construction on.
        this.add(this.getSearchButton(), null);
    }

    /**
     * 執行予算表示用ラベルを返します。<br/>
     *
     * @return 執行予算表示用ラベル
     * @throws none
     */
    public CLabel getShikkoyosanLabel() {
        // Created on the first call and reused afterwards.
        if (this.shikkoyosanLabel == null) {
            this.shikkoyosanLabel = new CLabel();
            this.shikkoyosanLabel.setSize(new Dimension(483, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.shikkoyosanLabel.setBorder(
                    BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.gray, 1), "", 0, 0, this.getFont(), new Color(51, 51, 51)));
            this.shikkoyosanLabel.setName(MessageManager.getMessage("shikkoyosan.label.shikkoyosan"));
        }
        return this.shikkoyosanLabel;
    }

    /**
     * コントロール予測呼出・起案取込検索ボタンを返します。<br>
     *
     * @return 検索ボタンコンポーネント
     */
    protected HelpSynfSearchButton getSearchButton() {
        // Created once, so the listener below is registered only once.
        if (this.searchButton == null) {
            this.searchButton = new HelpSynfSearchButton();

            this.searchButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.searchButton.setLocation(new java.awt.Point(489, 0));
            this.searchButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("shikkoyosan.img.search"))));
            // This registration routes the button's "HSkysn" property changes into propertyChange.
            this.searchButton.addPropertyChangeListener(this);
        }

        return this.searchButton;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Delegates validation of the label and button children to SwingUtil.verifyStates with the
        // same message viewer.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // リクエストクリア
        PropertyUtil.setProperty(request, "skysnId", null);
        // Both keys are nulled first so that a request bean reused from an earlier call keeps no
        // stale id or HSkysn when the condition below is false. getHSkysn() is dereferenced, so
        // mappingFromResponse or clear must have set it first.
        PropertyUtil.setProperty(request, "HSkysn", null);

        // コントロール予測情報が入力されていれば、キーをセットする
        if (this.isInputHSkysn()
            || !StringUtil.isEmpty(getHSkysn().getUnkamkcd())
            || !StringUtil.isEmpty(getHSkysn().getBumoncd())) {

            // The id captured in mappingFromResponse is used rather than the held bean's own id,
            // because propertyChange may have replaced the held object; e.g. an HSkysn loaded with
            // id 12 is later swapped for one chosen through the button, and the request still
            // carries 12.
            Integer skysnId = this.getBeforeSkysnId();

            PropertyUtil.setProperty(request, "skysnId", skysnId);
            // Stamping the same id onto the bean keeps skysnId and HSkysn.skysnId in the request
            // consistent.
            this.getHSkysn().setSkysnId(skysnId);
            PropertyUtil.setProperty(request, "HSkysn", this.getHSkysn());
        }
        return request;

    }

    /**
     * Rebuilds all response-derived state in order: held HSkysn, remembered id, the button's
     * HSkysn, the change snapshot, the label and beforeMojsk. A missing HSkysn becomes an empty
     * one, so later code can call getHSkysn() without null checks. kaisyocd and kaikenen should be
     * set before this runs, since the label and beforeMojsk decisions read them.
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // コントロール予測情報を必ずセット(クリアされたときは「new HSkysn()」で初期化)
        this.setHSkysn((HSkysn) ValueUtil.convertWhenNull(PropertyUtil.getProperty(response, "HSkysn", HSkysn.class), new HSkysn()));
        // Remembered here and reused by mappingToRequest as the id to send back.
        this.setBeforeSkysnId(this.getHSkysn().getSkysnId());

        // コントロール予測検索ボタンを有効にし
        this.getSearchButton().setEnabled(true);

        // コントロール予測検索ボタンにコントロール予測情報をセットする
        this.getSearchButton().setHSkysn(this.getHSkysn());

        // コントロール予測の変更監視
        this.skysnStateChangeChecker = new BeanStateChangedChecker<HSkysn>();
        // Only these eight properties are compared by isChanged; edits to any other HSkysn
        // property do not count as a change.
        this.skysnStateChangeChecker.setPropertyNames(new String[] {"mobunId",
                                                                       "ysntkecd",
                                                                       "unkamkcd",
                                                                       "bumoncd",
                                                                       "sinseysn",
                                                                       "sinsesyk",
                                                                       "sinsikrt",
                                                                       "sinzandk" });
        // The snapshot comes from a second read of the response; when the response has no HSkysn,
        // convertWhenNull builds a separate empty instance here, not the one held by the panel.
        this.skysnStateChangeChecker.setBeforeBean((HSkysn) ValueUtil.convertWhenNull(PropertyUtil.getProperty(response, "HSkysn", HSkysn.class), new HSkysn()));
        // If kaisyocd or kaikenen is still unset at this point, both label conditions fail and the
        // label is emptied.
        this.setShikkoyosanLabelText();

        // Reset first so beforeMojsk stays null when the held HSkysn has none of the key data
        // checked below.
        this.setBeforeMojsk(null);
        // コントロール予測情報または部門コードまたは運用区分コードがある場合
        if (this.isInputHSkysn()
            || !StringUtil.isEmpty(getHSkysn().getBumoncd())
            || !StringUtil.isEmpty(getHSkysn().getUnkamkcd())) {

            // コントロール:初期カラー設定Dtoを生成
            MojskControlRequest mojskControlRequest = new MojskControlRequest();
            mojskControlRequest.setKaisyocd(getKaisyocd());
            mojskControlRequest.setKaikenen(getKaikenen());
            mojskControlRequest.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
            // Null unkamkcd and bumoncd are replaced by the KubunYsnsk placeholder values, whereas
            // mobunId is passed as it is and may be null.
            mojskControlRequest.setUnkamkcd((String) ValueUtil.convertWhenNull(getHSkysn().getUnkamkcd(), KubunYsnsk.TEISU_NULLUNKMK.getValue()));
            mojskControlRequest.setBumoncd((String) ValueUtil.convertWhenNull(getHSkysn().getBumoncd(), KubunYsnsk.TEISU_NULLBUMON.getValue()));
            mojskControlRequest.setMobunId(getHSkysn().getMobunId());

            // コントロール:初期カラー設定DTO(beforeMojskControll) のセット
            this.setBeforeMojsk(mojskControlRequest);
        }
        return response;
    }

    /**
     * Reacts only to the "HSkysn" property fired by the search button; any other property name is
     * ignored. The new value replaces the held HSkysn unless it matches it on mobunId, bumoncd and
     * unkamkcd.
     */
    public void propertyChange(PropertyChangeEvent evt) {

        if (evt.getPropertyName().equals("HSkysn")) { // コントロール予測検索ボタンが押下された場合
            HSkysn newSkysn = (HSkysn) evt.getNewValue(); // 入力したコントロールデータ
            String newBumoncd;

            // Null and empty codes are both turned into "" so that, e.g., an old bumoncd of null
            // and a new one of "" compare equal below.
            if (StringUtil.isEmpty(newSkysn.getBumoncd())) {
                newBumoncd = "";
            }else {
                newBumoncd = newSkysn.getBumoncd();
            }

            String oldBumoncd;
            // Reads the held HSkysn, which must already be non-null here.
            if (StringUtil.isEmpty(this.getHSkysn().getBumoncd())) {
                oldBumoncd = "";
            }else {
                oldBumoncd = this.getHSkysn().getBumoncd();
            }

            String newUnkamkcd;
            if (StringUtil.isEmpty(newSkysn.getUnkamkcd())) {
                newUnkamkcd = "";
            }else {
                newUnkamkcd = newSkysn.getUnkamkcd();
            }

            String oldUnkamkcd;
            if (StringUtil.isEmpty(this.getHSkysn().getUnkamkcd())) {
                oldUnkamkcd = "";
            }else {
                oldUnkamkcd = this.getHSkysn().getUnkamkcd();
            }

            // 同一内容のときは実施しない。
            if (newSkysn != null
                    && newSkysn.getMobunId() != null
                    && getHSkysn() != null
                    && newSkysn.getMobunId().equals(getHSkysn().getMobunId())
                    && newBumoncd.equals(oldBumoncd)
                    && newUnkamkcd.equals(oldUnkamkcd)) {
                // Same non-null mobunId and same codes: e.g. old (mobunId 7, bumoncd null,
                // unkamkcd "A") and new (7, "", "A") leave the held bean and the label untouched.
                return;
            }

            if (newSkysn != null
                    && newSkysn.getMobunId() == null
                    && getHSkysn() != null
                    && getHSkysn().getMobunId() == null
                    && newBumoncd.equals(oldBumoncd)
                    && newUnkamkcd.equals(oldUnkamkcd)) {
                // Both mobunIds null with equal codes also counts as the same selection; a null
                // mobunId on one side and a non-null one on the other always falls through to the
                // update.
                return;
            }

            // Only the panel's reference is replaced; beforeSkysnId and the isChanged snapshot
            // stay as loaded, so isChanged now compares this new bean against the snapshot.
            this.setHSkysn(newSkysn); // コントロール予測情報保持

            this.setShikkoyosanLabelText();

            // 入力可能チェックは、コントロール表示内容にて決定させる為、ここでは行わない。
        }
    }

    /**
     * 執行予算情報を表示するラベルにコントロール予測に応じたテキストをセット。
     */
    public void setShikkoyosanLabelText() {
        // 執行予算の表示可否は、コントロール予測の入力内容で判断する
        if (this.isInputHSkysn()
            || this.isInputHSkysnForNullMobunId()) { // コントロール予測項目に規定の値が入力されていれば入力可能。
            // コントロール予測の正しいIDを求めるためのクエリの結果を取得し、名称をセット
            String mobunnam = (this.getMokutekiAppService()
                                   .findMoknam(
                                           getKaisyocd(),
                                           getHSkysn().getYsntkecd(),
                                           getKaikenen(),
                                           getHSkysn().getMobunId(),
                                           getHSkysn().getUnkamkcd(),
                                           getHSkysn().getBumoncd()));
            // Cleared here, but when inputRequired is on the block below sets the mark again from
            // the HSinki lookup, so this false only lasts when inputRequired is off.
            this.getShikkoyosanLabel().setInputRequired(false);
            // mobunId passed to findMoknam may be null when only the second condition selected
            // this branch.
            this.getShikkoyosanLabel().setText(mobunnam);
        }else {
            // Neither condition holds, e.g. kaisyocd or kaikenen not yet set, so the label is
            // emptied.
            this.getShikkoyosanLabel().setText(null);
        }

        // 必須判定を行う場合は、'*'の表示を請求Noの設定に合わせる
        if (this.isInputRequired()) {
            // Evaluated on every refresh, which means one HSinki lookup per call while
            // inputRequired is on.
            this.getShikkoyosanLabel().setInputRequired(this.isSkysnInputRequired());
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Compares the eight properties listed in mappingFromResponse between the held HSkysn and
        // the snapshot; before the first mappingFromResponse the checker is the getNull()
        // instance.
        if (this.skysnStateChangeChecker.isChanged(this.getHSkysn())) {
            return true;
        }
        return false;
    }

    /**
     * 請求Noを取得します。<br>
     * @return String
     */
    public String getSinssykn() {
        // その他KEY
        return this.getSearchButton().getSinssykn();
    }

    /**
     * 請求Noをセットします.<br/>
     * 同時にコントロール必須かを判断
     * @param sinssykn 請求No
     */
    public void setSinssykn(String sinssykn) {
        // The sinssykn value is stored on the search button; getSinssykn reads it back from there.
        this.getSearchButton().setSinssykn(sinssykn);

        // 多くは初期デザイン処理だが、Noでコントロールを付けるかを設定の為カレントクラスにて実装
        if (this.getKaisyocd() != null) {
            // Turns the required-mark check on only once kaisyocd is also set; setKaisyocd does
            // the mirror check, so whichever of the two is set last enables it. Neither setter
            // ever turns it off.
            this.setInputRequired(true);
        }
    }

    /**
     * ヘルプ検索の値渡しインタフェースを、追加します。<br>
     *
     * @param gettable 値渡しインタフェース
     * @throws none
     */
    public void addShikkoyosanDataGettable(ShikkoyosanDataGettable gettable) {
        // Delegates to the search button; the panel keeps no list of gettables of its own.
        this.getSearchButton().addShikkoyosanDataGettables(gettable);
    }

    /**
     * ヘルプ検索の値渡しインタフェースを、削除します。<br>
     *
     * @param gettable 値渡しインタフェース
     * @throws none
     */
    public void removeShikkoyosanDataGettable(ShikkoyosanDataGettable gettable) {
        this.getSearchButton().removeShikkoyosanDataGettables(gettable);
    }

    /**
     * 系支援検索フラグ状態を取得します。<br>
     *
     * @return 系支援検索を行うかを示す。
     * @throws none
     */
    public boolean isHelpSynfReferflg() {
        return this.getSearchButton().isHelpSynfReferflg();
    }

    /**
     * 系支援検索フラグ状態を設定します。<br>
     *
     * @param helpSynfReferflg 検索を行うかを示すフラグ
     * @throws none
     */
    public void setHelpSynfReferflg(boolean helpSynfReferflg) {
        this.getSearchButton().setHelpSynfReferflg(helpSynfReferflg);
    }

    /**
     * 必須入力判定用値の入力チェックを行う。<br/>
     * @return true:入力値あり、false:入力値なし
     */
    public boolean isInputHSkysn() {
        // True only when kaisyocd and ysntkecd are non-empty and kaikenen and mobunId are
        // non-null; the held HSkysn must be non-null.
        return (StringUtil.notEmpty(this.getKaisyocd())
        && StringUtil.notEmpty(this.getHSkysn().getYsntkecd())
        && (this.getKaikenen() != null)
        && (this.getHSkysn().getMobunId() != null));
    }

    /**
     * コントロールが非選択対象で且つ部門や運用区分ＩＤがある場合に True
     */
    public boolean isInputHSkysnForNullMobunId() {
        // Covers selections without a mobunId: kaisyocd and kaikenen must be set, and YSShikkoUtil
        // decides from ysntkecd, unkamkcd and bumoncd.
        return (StringUtil.notEmpty(this.getKaisyocd()) && (this.getKaikenen() != null)
                && YSShikkoUtil.isInputHSkysnForNonSelectYsntkecd(this.getHSkysn().getYsntkecd(), this.getHSkysn().getUnkamkcd(), this.getHSkysn().getBumoncd()));
    }

    /**
     * 請求Noの設定から、執行予算の入力が必須かを判定する。<br/>
     * @return true:必須、false:必須でない
     */
    public boolean isSkysnInputRequired() {

        HSinkiKey key = new HSinkiKey();
        key.setKaisyocd(this.getKaisyocd());
        key.setSinssykn(this.getSinssykn());
        // The key combines kaisyocd with the sinssykn held by the search button, and each call
        // makes a fresh service lookup.
        HSinki hsinki = getHSinkiAppService().findByPrimaryKey(key);

        // A missing record, or any skysnflg other than the TAISYOU_YES value, yields false.
        if (hsinki != null && KubunCommon.TAISYOU_YES.valueEquals(hsinki.getSkysnflg())) {
            return true;
        }

        return false;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // super.clear runs first; afterwards the panel and the button each get their own new empty
        // HSkysn rather than a shared one.
        super.clear();

        // beforeSkysnId, beforeMojsk and the isChanged snapshot are not reset here, so isChanged
        // compares the emptied bean against the last loaded one.
        this.setHSkysn(new HSkysn());
        this.getSearchButton().setHSkysn(new HSkysn());
        this.getShikkoyosanLabel().setInputRequired(false);
        this.getShikkoyosanLabel().setText("");

        // 必須判定を行う場合は、'*'の表示を請求Noの設定に合わせる
        if (this.isInputRequired()) {
            // The label is blanked above, but the mark is then recomputed from HSinki when
            // inputRequired is on.
            this.getShikkoyosanLabel().setInputRequired(this.isSkysnInputRequired());
        }
    }

    public HSkysn getHSkysn() {
        return this.hSkysn;
    }

    /**
     * Replaces only the panel's reference; the search button's HSkysn is set separately, as
     * mappingFromResponse and clear do.
     */
    public void setHSkysn(HSkysn skysn) {
        this.hSkysn = skysn;
    }

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;

        // 多くは初期デザイン処理だが、Noでコントロールを付けるかを設定の為カレントクラスにて実装
        if (this.getSinssykn() != null) {
            // Mirror of setSinssykn: enables the required-mark check when a sinssykn is already
            // held by the button, which triggers an HSinki lookup at once.
            this.setInputRequired(true);
        }
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        // No label refresh happens here; setShikkoyosanLabelText or mappingFromResponse must run
        // afterwards for a new value to take effect.
        this.kaikenen = kaikenen;
    }

    /**
     * unkamkcdListSkipflgを取得します。<br/>
     * @return the unkamcdListをスキップするかを取得する。
     */
    public boolean isUnkamcdSkipListflg() {
        return this.getSearchButton().isUnkamcdListSkipflg();
    }

    /**
     * unkamkcdlistSkipflgをセットします。<br/>
     * @param unkamcdlistskipflg unkamcdlistのスキップするかを指定。
     */
    public void setUnkamcdListSkipflg(boolean unkamcdlistskipflg) {
        this.getSearchButton().setUnkamcdlistSkipflg(unkamcdlistskipflg);
    }

    /**
     * Null until mappingFromResponse finds key data in the held HSkysn; recomputed on every
     * response.
     */
    public MojskControlRequest getBeforeMojsk() {
        return this.beforeMojsk;
    }

    public void setBeforeMojsk(MojskControlRequest beforeMojsk) {
        this.beforeMojsk = beforeMojsk;
    }

    protected Integer getBeforeSkysnId() {
        return this.beforeSkysnId;
    }

    protected void setBeforeSkysnId(Integer beforeSkysnId) {
        this.beforeSkysnId = beforeSkysnId;
    }

    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 業務アプリケーションサービスの取得。<br/>
     *
     * @return MokutekiAppService
     */
    protected MokutekiAppService getMokutekiAppService() {
        // Looked up from ApplicationServiceRegistry on each call; the panel caches no reference.
        return (MokutekiAppService) ApplicationServiceRegistry.getServiceObject(MokutekiAppService.class);
    }

    /**
     * 業務アプリケーションサービスの取得。<br/>
     *
     * @return HSkysnAppService
     */
    protected HSkysnAppService getHSkysnAppService() {
        return (HSkysnAppService) ApplicationServiceRegistry.getServiceObject(HSkysnAppService.class);
    }

    /**
     * 業務アプリケーションサービスの取得。<br/>
     *
     * @return HSinkiAppService
     */
    protected HSinkiAppService getHSinkiAppService() {
        // Used by isSkysnInputRequired and looked up anew each time.
        return (HSinkiAppService) ApplicationServiceRegistry.getServiceObject(HSinkiAppService.class);
    }

    /**
     * 執行予算の必須表示('*')を判定するかを取得します。<br/>
     * @return inputRequired
     */
    public boolean isInputRequired() {
        return this.inputRequired;
    }

    /**
     * 執行予算の必須表示('*')を判定するかを設定します。<br/>
     * @param inputRequired 設定する項目値
     */
    public void setInputRequired(boolean inputRequired) {
        this.inputRequired = inputRequired;

        if (this.inputRequired) {
            // Setting true evaluates the mark immediately with the current kaisyocd and sinssykn;
            // setting false leaves the label's current mark as it is.
            this.getShikkoyosanLabel().setInputRequired(this.isSkysnInputRequired());
        }
    }
}
