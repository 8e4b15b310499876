/*
 * Shows which employer and office a job record belongs to, inside an entry panel for SKjtrk, as a
 * recruitment-year spinner plus two read-only labels for the combined name and the address.
 * mappingFromResponse fills the mapped components and builds the two label texts from the record's
 * nested office and company objects. It also defaults an empty year and keeps the record's
 * kigyoucd and jigyonum in fields. mappingToRequest writes those kept keys and the spinner's year
 * into the request's comp_id, so a record must be loaded first or both keys go out null.
 * initialize and clear both end by applying the default year.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 基幹/事業所情報パネル
 *
 */
public class WbrsKjnuJigyoBaseInfoPanel extends AbstractEntryPanel<SKjtrk> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7073106709249795198L;

    /** 求人年:項目ラベル */
    private CItemLabel kyujinenItemLabel = null;

    /** 求人年:コメントラベル */
    private CLabel kyujinenCommentLabel = null;

    /** 基幹名/事業所名:項目ラベル */
    private CItemLabel kigjignamItemLabel = null;

    /** 事業所住所:項目ラベル */
    private CItemLabel jigadrItemLabel = null;

    /** 基幹名/事業所名:ラベル */
    private CLabel kigjignamLabel = null;

    /** 事業所住所:ラベル */
    private CLabel jigadrLabel = null;

    /** 求人年:年スピナーパネル */
    private YearSpinnerPanel kyujinenYearSpinnerPanel = null;

    /** 企業コード：内部保持用 */
    private String kigyoucd;

    /** 事業所番号：内部保持用 */
    private String jigyonum;

    /**
     * コンストラクタ
     */
    public WbrsKjnuJigyoBaseInfoPanel() {
        super();
        initialize();
    }

    /** {@inheritDoc} */
    protected void initialize() {

        this.setPreferredSize(new Dimension(1, 1));
        this.setPreferredSize(new Dimension(78,48));
        this.setLocation(new Point(9, 6));
        this.setSize(new Dimension(928,103));
        this.setTitleLetterMessage("wbrskjnu.titlemsg.jigyobaseinfo");
        this.add(getKyujinenItemLabel(), null);
        this.add(getKyujinenCommentLabel(), null);
        this.add(getKigjignamItemLabel(), null);
        this.add(getJigadrItemLabel(), null);
        this.add(getKigjignamLabel(), null);
        this.add(getJigadrLabel(), null);
        this.add(getKyujinenYearSpinnerPanel(), null);
        // Runs after the spinner has been added. It sets a year only when the spinner has none, so
        // a new panel starts on the environment's default year.
        setKyujinenYearSpinnerInitialize();

    }

    /** {@inheritDoc} */
    public void clear() {
        SwingUtil.clearState(getComponents());
        // 先頭にフォーカス
        SwingUtil.focusFirstComponent(this);
        
        // Applied after clearing, so a spinner emptied by clearState gets the default year again
        // instead of staying blank.
        setKyujinenYearSpinnerInitialize();
    }

    /**
     * 項目ラベル"求人年:"を取得します。
     *
     * @return　項目ラベル"求人年:"
     */
    protected CItemLabel getKyujinenItemLabel() {
        // Each getter builds its component on the first call and returns the same instance
        // afterwards, so bounds and message keys are set only once.
        if (kyujinenItemLabel == null) {
            kyujinenItemLabel = new CItemLabel();
            kyujinenItemLabel.setSize(new Dimension(111, 21));
            kyujinenItemLabel.setLocation(new Point(12, 18));
            kyujinenItemLabel.setMessage("wbrskjnu.label.kyujinen");
        }
        return kyujinenItemLabel;
    }

    /**
     * コメント[年]を返す。
     *
     * @return コメント[年]
     */
    protected CLabel getKyujinenCommentLabel() {
        if (kyujinenCommentLabel == null) {

            kyujinenCommentLabel = new CLabel();
            kyujinenCommentLabel.setMessage("wbrskjnu.label.sufixKyujinen");
            kyujinenCommentLabel.setBounds(new Rectangle(189, 20, 26, 21));
        }
        return kyujinenCommentLabel;
    }

    /**
     * 項目ラベル"基幹/事業所"を取得します。
     *
     * @return　項目ラベル"基幹/事業所"
     */
    protected CItemLabel getKigjignamItemLabel() {
        if (kigjignamItemLabel == null) {
            kigjignamItemLabel = new CItemLabel();
            kigjignamItemLabel.setSize(new Dimension(111, 21));
            kigjignamItemLabel.setLocation(new Point(12, 45));
            kigjignamItemLabel.setMessage("wbrskjnu.label.kigjignam");
        }
        return kigjignamItemLabel;
    }

    /**
     * 項目ラベル"事業所住所"を取得します。
     *
     * @return　項目ラベル"事業所住所"
     */
    protected CItemLabel getJigadrItemLabel() {
        if (jigadrItemLabel == null) {
            jigadrItemLabel = new CItemLabel();
            jigadrItemLabel.setSize(new Dimension(111, 21));
            jigadrItemLabel.setLocation(new Point(12, 72));
            jigadrItemLabel.setMessage("wbrskjnu.label.jigadr");
        }
        return jigadrItemLabel;
    }

    /**
     * ラベル"基幹名/事業所名"を取得します。
     *
     * @return　ラベル"基幹名/事業所名"
     */
    protected CLabel getKigjignamLabel() {
        if (kigjignamLabel == null) {
            // No message key is set here; the text is filled from the loaded record in
            // mappingFromResponse.
            kigjignamLabel = new CLabel();
            kigjignamLabel.setSize(new Dimension(442, 21));
            kigjignamLabel.setLocation(new Point(129, 45));
        }
        return kigjignamLabel;
    }

    /**
     * ラベル"事業所住所"を取得します。
     *
     * @return　ラベル"事業所住所"
     */
    protected CLabel getJigadrLabel() {
        if (jigadrLabel == null) {
            jigadrLabel = new CLabel();
            // Same column and width as the name label, one row lower at y 72; its text comes from
            // getJigyoAddress.
            jigadrLabel.setBounds(new Rectangle(129, 72, 442, 21));
        }
        return jigadrLabel;
    }

    /**
     * 求人年:年スピナーパネルを取得します。
     *
     * @return　求人年:年スピナーパネル
     */
    protected YearSpinnerPanel getKyujinenYearSpinnerPanel() {
        if (kyujinenYearSpinnerPanel == null) {
            kyujinenYearSpinnerPanel = new YearSpinnerPanel();
            kyujinenYearSpinnerPanel.setBounds(new Rectangle(129, 20, 52, 21));
            // The spinner's name is copied from the item label's text; getKyujinenItemLabel
            // creates that label on demand if it does not exist yet.
            kyujinenYearSpinnerPanel.setName(getKyujinenItemLabel().getText());
            // The dotted path makes generic mapping read and write the year inside the bean's
            // comp_id rather than on the bean itself.
            kyujinenYearSpinnerPanel.setMappingPropertyName("comp_id.kyujinen");

        }
        return kyujinenYearSpinnerPanel;
    }

    /** {@inheritDoc} */
    protected SKjtrk createNewBean() {
        SKjtrk kjtrk = new SKjtrk();

        // comp_id starts as an empty key object because mappingToRequest calls the comp_id setters
        // directly and would fail on a null key.
        SKjtrkPK kjtrkPK = new SKjtrkPK();
        kjtrk.setComp_id(kjtrkPK);
        return kjtrk;
    }

    /** {@inheritDoc} */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response is rejected before any component is touched.
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        
        // 通常のフィールドへの差込
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // 基幹名/事業所名、事業所住所
        if (response instanceof SKjtrk) {
            // Only an SKjtrk fills the labels and the kept keys. Any other response gets the
            // generic mapping alone and leaves kigyoucd and jigyonum as they were.
            SKjtrk bean = (SKjtrk) response;
            getKigjignamLabel().setText(getKigyoJigyoName(bean));
            getJigadrLabel().setText(getJigyoAddress(bean));
            
            // Called after the generic mapping, so a record with no year shows the default year
            // instead of an empty spinner.
            setKyujinenYearSpinnerInitialize();

            // 内部保持用
            kigyoucd = bean.getComp_id().getKigyoucd();
            jigyonum = bean.getComp_id().getJigyonum();
        }

        // Called last, once every field, including a defaulted year, holds its loaded value.
        setStateChangeChecker();
        return response;

    }

    /**
     * 基幹名/事業所名を取得します。
     *
     * @param bean SKjtrk
     * @return 基幹名/事業所名
     */
    protected String getKigyoJigyoName(SKjtrk bean) {
        // Needs getSJgtrk() and its getSKgtrk() to be non-null. The company name and office name
        // are joined with two spaces; for example "A" and "B" give "A  B".
        return StringUtil.nullToEmpty(bean.getSJgtrk().getSKgtrk().getKignamC())
                + "  "
                + StringUtil.nullToEmpty(bean.getSJgtrk().getJignamC());
    
    }

    /**
     * 事業所住所を取得します。
     *
     * @param bean SKjtrk
     * @return 事業所住所
     */
    protected String getJigyoAddress(SKjtrk bean) {
        // The code name for jigadrcd in category KubunCommon.CODE_TODOFUKEN comes first, then
        // jyusyo1 to jyusyo4. All five parts pass through StringUtil.nullToEmpty and are joined
        // with no separator.
        return StringUtil.nullToEmpty(CodeUtil.getCodnamC(KubunCommon.CODE_TODOFUKEN,
                bean.getSJgtrk().getJigadrcd()))
                + StringUtil.nullToEmpty(bean.getSJgtrk().getJyusyo1())
                + StringUtil.nullToEmpty(bean.getSJgtrk().getJyusyo2())
                + StringUtil.nullToEmpty(bean.getSJgtrk().getJyusyo3())
                + StringUtil.nullToEmpty(bean.getSJgtrk().getJyusyo4());
    
    }

    /**
     * 求人年の初期化を行う。
     *
     * 求人年が未設定の場合、環境設定の就職年で初期化する。
     */
    protected void setKyujinenYearSpinnerInitialize() {

        // 求人年が表示されていなければデフォルト値を設定
        if (getKyujinenYearSpinnerPanel().getYear() == null) {
            // Only a spinner without a year is changed, so a year already loaded or chosen is
            // kept. The default is the integer setting syusynen under KubunCommon.UNYOU_SYUSYOKU
            // in the current user's environment.
            getKyujinenYearSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU,
                    "syusynen"));
        }

    }

    /** {@inheritDoc} */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Panel値から各項目へ差込
        SKjtrk bean = (SKjtrk) request;
        // request must be an SKjtrk with a non-null comp_id. The keys come from the fields kept by
        // mappingFromResponse, not from any component, so they stay null until a record has been
        // loaded.
        bean.getComp_id().setKigyoucd(kigyoucd);
        bean.getComp_id().setJigyonum(jigyonum);
        // Only the year is read from the screen; the two labels are for display and are not
        // written back.
        bean.getComp_id().setKyujinen(getKyujinenYearSpinnerPanel().getYear());

        return request;
    }
    
    /**
     * 求人年の状態変更
     *
     * @param enabled 変更を許可する場合は<code>true</code>
     */
    protected void setKyujinenPanelState(boolean enabled) {
        getKyujinenYearSpinnerPanel().setEnabled(enabled);
    }

}
