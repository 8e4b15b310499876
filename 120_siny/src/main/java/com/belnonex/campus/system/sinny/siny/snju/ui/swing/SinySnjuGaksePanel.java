/*
 * Adapts the inherited student-registration panel for new-student data. The constructor hides the
 * period and degree fields and moves the others, and every mapping between a Sinny and the
 * components leaves out the degree combo box, the syumkmdy panel and the ajstzkkn spinner.
 * mappingFromResponse sets the combo-box categories from the response's gaksyucd, fills the
 * components, then snapshots the panel into two checkers: one for the Sinny without its Crclm, one
 * for the Crclm alone. isChanged rebuilds that pair and ORs both results. The base and personal
 * panels come in through setters and serve only to prefill the signature fields.
 */
package com.belnonex.campus.system.sinny.siny.snju.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksePanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;

/**
 *新入生生情報・学籍パネル。
 *
 */
public class SinySnjuGaksePanel extends GakseGaksePanel {

    /**
     * このクラスで使用するロガー
     */
    private static final Logger logger = Logger.getLogger(SinySnjuGaksePanel.class);

    /** serialVersionUID */
    private static final long serialVersionUID = -2568602153829111300L;

    /** 新入生基本情報パネル */
    private SinySnjuSinnyBasePanel sinnyBasePanel;

    /** 生パーソナル情報 */
    private SinySnjuPersonalPanel sinnyPersonalPanel;

    /**
     * 生情報に対するBeanListStateChangedChecker
     */
    private transient BeanListStateChangedChecker<Sinny> stateChangedCheckerOfSinny = BeanListStateChangedChecker.getNull();

    /**
     * 教務情報に対するBeanListStateChangedChecker
     */
    private transient BeanListStateChangedChecker<Crclm> stateChangedCheckerOfCrclm = BeanListStateChangedChecker.getNull();

    /**
     * 学籍パネルを作成します。
     */
    public SinySnjuGaksePanel() {
        super();

        // Starts with the null category; mappingFromResponse narrows it to the division derived
        // from the response's gaksyucd.
        setGaksyucdComboBoxCategory(null);

        getZaigkkknItemLabel().setVisible(false);
        getAjrszkknLabel().setVisible(false);
        getAjrszkknTaniLabel().setVisible(false);
        getZaigkkknLabel().setVisible(false);
        getZaigkkknTaniLabel().setVisible(false);
        getAjstzkknNumberSpinner().setVisible(false);
        getAjstzkknTaniLabel().setVisible(false);

        // 教務インストールの場合に
        if (isInstallKyomuSystem()) {
            // The curriculum field is moved and made optional only when the kyomu system is
            // installed; otherwise the superclass layout for it is kept.
            getCrclumcdItemLabel().setLocation(new Point(6, 87));
            getCrclumcdPanel().setLocation(new Point(93, 87));
            getCrclumcdPanel().getCrclumcdTextField().setInputRequired(false);
        }

        // The left column uses x 6 and 93 and the right column x 315 and 402, with rows 27 pixels
        // apart (60, 87, 114, 141).
        getSyuseknoLabel().setLocation(new Point(6, 114));
        getSyuseknoTextField().setLocation(new Point(93, 114));
        getTktisecdLabel().setLocation(new Point(6, 141));
        getTktisecdComboBox().setLocation(new Point(93, 141));
        getGakuicdLabel().setVisible(false);
        getGakuicdComboBox().setVisible(false);

        getZemikncdLabel().setLocation(new Point(315, 60));
        getZemikncdComboBox().setLocation(new Point(402, 60));
        getNygkstndLabel().setLocation(new Point(315, 87));
        getNygkstndYearSpinner().setLocation(new Point(402, 87));
        getNygkstndYearSpinner().setInputRequired(false);
        getNygkstndCommentLabel().setLocation(new Point(458, 87));
        getEmailItemLabel().setLocation(new Point(315, 114));
        getEmailTextField().setLocation(new Point(402, 114));
        getSyumkmdyItemLabel().setLocation(new Point(315, 141));
        getSyumkmdyPanel().setLocation(new Point(402, 141));

    }

    @Override
    protected void actionSyomeiPanel(ActionEvent e) {

        // 新入生基本情報と生パーソナル情報の名前について
        // 署名情報の入力を支援する。
        if (this.getSinnyBasePanel() != null && this.getSinnyPersonalPanel() != null) {
            // Each name is copied only when both panels have been injected through the setters; if
            // either is null, the signature fields are left untouched.
            this.getSyomeiPanel().getSyomeiCTextField().setText(
                    this.getSinnyBasePanel().getShimeiC());
            this.getSyomeiPanel().getSyomeiKTextField().setText(
                    this.getSinnyBasePanel().getShimeiK());
            this.getSyomeiPanel().getSyomeiETextField().setText(
                    this.getSinnyPersonalPanel().getShimeiE());
        }
    }

    /**
     * 新入生基本情報パネルを返す。
     * @return 新入生基本情報パネル
     */
    public SinySnjuSinnyBasePanel getSinnyBasePanel() {
        return sinnyBasePanel;
    }

    /**
     * 生パーソナル情報を返す。
     * @return 生パーソナル情報
     */
    public SinySnjuPersonalPanel getSinnyPersonalPanel() {
        return sinnyPersonalPanel;
    }

    /**
     * 新入生基本情報パネルをセットする。
     * @param sinnyBasePanel 新入生基本情報パネル
     */
    public void setSinnyBasePanel(SinySnjuSinnyBasePanel sinnyBasePanel) {
        this.sinnyBasePanel = sinnyBasePanel;
    }

    /**
     * 生パーソナル情報をセットする。
     * @param sinnyPersonalPanel 生パーソナル情報
     */
    public void setSinnyPersonalPanel(SinySnjuPersonalPanel sinnyPersonalPanel) {
        this.sinnyPersonalPanel = sinnyPersonalPanel;
    }

    /**
     * 学籍種別コンボボックスの選択に応じて、学生区分ラベルと学年コードコンボボックスのカテゴリーを変化させます。
     */
    @Override
    protected void changeGaksyucdComboBox() {
        // 選択された学籍種別コードの区分コードを取得します。
        String gaksyucd = getGaksyucdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
        // An empty selection clears the label but leaves the grade combo box on its previous
        // category.
        if (StringUtil.notEmpty(gaksyucd)) {
            // The division code is cdkan01 of the code entry for the selected gaksyucd, and it
            // drives both the label text and the grade category.
            String gakseikn = CodeUtil.getCode(KubunGakse.CODE_GAKSEISYUBETSU,
                    gaksyucd).getCdkan01();
            getGakseiknLabel().setText(
                    KubunGakseCategory.GAKUSEI.getKubun(gakseikn).getName());
            setGradeCdComboBoxCategory(gakseikn);
        } else {
            getGakseiknLabel().setText("");
        }
    }

    /**
     * このパネルの管理しているコンポーネントのデータをリクエストへ設定します。
     *
     * @param request 設定するリクエスト
     * @return リクエスト
     * @throws IllegalArgumentException 引数が不正の場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert
                .isTrue(request instanceof Sinny,
                        "リクエストオブジェクトが学生情報ではありません");

        // The same three components are excluded here, in mappingFromResponse and in
        // getSinnyDateFromPanel, so all three paths work on the same set of fields.
        SwingUtil.mappingComponentsToRequest(request,
                getPartOfComponents(
                new Component[]{getGakuicdComboBox(), getSyumkmdyPanel(), getAjstzkknNumberSpinner()}));
        Sinny sinny = (Sinny) request;
        // 学年コードが選択されている場合は学年区分を設定する。
        if (getGradeCdComboBox().isSelected()) {
            // With no grade selected, gaknenkn keeps whatever value the request already held.
            sinny.setGaknenkn(getGradeCdComboBox().getSelectedCode().getCdkan01());
        }

        // 教務システムをインストールしている場合は紐付く教務情報を設定する。
        if (isInstallKyomuSystem()) {
            // Precondition: the request must carry a Crclm at this point, because getCrclm is
            // dereferenced without a null check.
            String crclumcd = sinny.getCrclm().getCrclumcd();
            if (StringUtil.notEmpty(crclumcd)) {
                CrclmAppService crclmAppService = (CrclmAppService) ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
                // The mapped Crclm holds only the code, so it is replaced by the record looked up
                // by that code; an empty code sets the Crclm to null instead.
                Crclm crclm = crclmAppService.findUniqueCrclmByPrimaryKey(crclumcd);
                sinny.setCrclm(crclm);
            } else {
                sinny.setCrclm(null);
            }
        }
        return request;
    }

    /**
     * パネルの状態が変更されているかを返します。
     *
     * @return パネルの状態が変更されているかの判定結果
     */
    public boolean isChanged() {

        logger.debug("isChanged = %s", stateChangedCheckerOfSinny.isChanged(getSinnyDateFromPanel()));

        Sinny checkSinny = getSinnyDateFromPanel();
        Crclm checkCrclm = checkSinny.getCrclm();
        // 生情報とその教務情報に対する変更チェックは個別に行うので、生情報中に保持する履修計画情報は消去
        checkSinny.setCrclm(null);

        // Example: editing only the curriculum code leaves checkSinny equal to its snapshot, but
        // checkCrclm differs, so result becomes true through the second check.
        boolean result = stateChangedCheckerOfSinny.isChanged(checkSinny);
        result |= stateChangedCheckerOfCrclm.isChanged(checkCrclm);

        logger.debug("isChanged = %s", result);

        return result;
    }

    /**
     * レスポンスにより、このパネルの管理しているコンポーネントを設定します。
     *
     * @param response 設定するレスポンス
     * @return レスポンス
     * @throws IllegalArgumentException 引数が不正の場合
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        Assert.notNull(response,
                "responseにnullを指定することはできません");
        final boolean isResponseType = response instanceof Sinny;
        Assert.isTrue(isResponseType);

        // 学籍カテゴリーコンボボックスのカテゴリ変更
        if (StringUtil.isEmpty(((Sinny) response).getGaksyucd())) {
            // With no gaksyucd, or one whose code entry has an empty cdkan01, the combo box falls
            // back to the null category, and the label and grade category are not changed.
            setGaksyucdComboBoxCategory(null);
        } else {
            String gakseikn = CodeUtil.getCode(KubunGakse.CODE_GAKSEISYUBETSU,
                    ((Sinny) response).getGaksyucd()).getCdkan01();
            if (StringUtil.isEmpty(gakseikn)) {
                setGaksyucdComboBoxCategory(null);
            } else {
                getGakseiknLabel().setText(
                        KubunGakseCategory.GAKUSEI.getKubun(gakseikn).getName());
                setGaksyucdComboBoxCategory(gakseikn);

                // 履修学年コードコンボボックスのカテゴリ変更
                setGradeCdComboBoxCategory(gakseikn);
            }
        }

        // Hidden on every load, so the syumkmdy row stays out of view even though the constructor
        // positioned it.
        getSyumkmdyPanel().setVisible(false);
        getSyumkmdyItemLabel().setVisible(false);

        // 教務を使う場合、 空の履修計画情報があるようにチェックを行う。
        if (isInstallKyomuSystem() && ((Sinny) response).getCrclm() == null) {
            ((Sinny) response).setCrclm(new Crclm());
        }

        // The components are filled before the snapshot is taken, so the baseline reflects what
        // the panel shows after mapping, not the raw response.
        SwingUtil.mappingComponentsFromResponse(response, getPartOfComponents(
                new Component[]{getGakuicdComboBox(), getSyumkmdyPanel(), getAjstzkknNumberSpinner()}));
        Sinny checkSinny = getSinnyDateFromPanel();
        Crclm checkCrclm = checkSinny.getCrclm();
        // 生情報とその教務情報に対する変更チェックは個別に行うので、生情報中に保持する履修計画情報は消去
        checkSinny.setCrclm(null);

        // 生情報と教務情報に対するBeanListStateChangedCheckerの生成
        stateChangedCheckerOfSinny = new BeanListStateChangedChecker<Sinny>(
                checkSinny);
        // Both checkers are replaced on each load, so isChanged always compares against the panel
        // state right after the most recent response.
        stateChangedCheckerOfCrclm = new BeanListStateChangedChecker<Crclm>(
                checkCrclm);
        return response;
    }

    /**
     * パネル状態から設定した生情報を返します。
     *
     * @return 設定した状態の生情報
     */
    protected Sinny getSinnyDateFromPanel() {
        Sinny sinny = new Sinny();
        Crclm crclm = new Crclm();
        // An empty Crclm is attached, so the Crclm that isChanged and mappingFromResponse take
        // from this result is never null.
        sinny.setCrclm(crclm);

        SwingUtil.mappingComponentsToRequest(sinny, getPartOfComponents(new Component[] {
                getGakuicdComboBox(), getSyumkmdyPanel(), getAjstzkknNumberSpinner() }));
        // A blank year is stored as -1, so two blank states compare equal, while a blank state
        // differs from any entered year.
        Integer year = getNygkstndYearSpinner().getYear();
        if (year != null) {
            sinny.setNygkstnd(year);
        } else {
            sinny.setNygkstnd(-1);    // 年度が未入力の場合
        }
        return sinny;
    }

    /**
     * 項目番号を返します。
     *
     * @return null
     */
    public String getItemNo() {

        // このパネルは項目番号を持たないのでnullを返す。
        return null;
    }
}
