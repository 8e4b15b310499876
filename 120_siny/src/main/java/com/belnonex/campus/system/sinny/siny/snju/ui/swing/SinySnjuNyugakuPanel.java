/*
 * Builds the enrolment information panel, with labels and input controls on the left and three
 * alternative detail panels stacked on the right. The detail panels are the high-school panel,
 * getGkseGksuNyugakuDaigakuPanel and getGkseGksuNyugakuKinmuPanel, and changeGakrekPanelVisible
 * shows at most one of them for the selected category. Mapping to and from a Sinny bean goes
 * through SwingUtil's automatic mapping over the same seven components. After each
 * mappingFromResponse the screen state is kept as a snapshot in a BeanListStateChangedChecker.
 * isChanged compares a fresh snapshot from getPresentSinny against that one, so change detection
 * needs mappingFromResponse to have run first.
 */
package com.belnonex.campus.system.sinny.siny.snju.ui.swing;

import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseNyugakuPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * SinySnjuNyugakuPanelクラス
 * ・概要 入学情報パネル
 * ・説明 なし
 */
public class SinySnjuNyugakuPanel extends GakseNyugakuPanel {

    /**
     * Used only by isChanged for its debug output.
     */
    private static final Logger logger = Logger.getLogger(SinySnjuNyugakuPanel.class);

    // serialVersionUID
    private static final long serialVersionUID = -4541344540272540633L;

    /**
     * Starts as the checker from getNull and is replaced on every mappingFromResponse; transient
     * keeps it out of the serialized form.
     */
    private transient BeanListStateChangedChecker<Sinny> stateChangedChecker = BeanListStateChangedChecker.getNull();
    /**
     * Created lazily by getNyugakuKoukouPanel and hidden until a matching category is chosen.
     */
    private SinySnjuNyugakuKoukouPanel nyugakuKoukouPanel;

    /**
     * このコンポーネントを初期化します。
     */
    protected void initialize() {
        // 各項目設定（初期化）
        ngkwaycdLabel = new CItemLabel();
        // Labels take their text from message keys and sit at x=6 in rows 27 pixels apart; the
        // category label starts a second column at x=240.
        ngkwaycdLabel.setMessage("sinysnju.ilabel.ngkwaycd");
        ngkwaycdLabel.setLocation(new Point(6, 6));
        nyugkDyLabel = new CItemLabel();
        nyugkDyLabel.setMessage("sinysnju.ilabel.nyugkDy");
        nyugkDyLabel.setLocation(new Point(6, 33));
        nyugkKnLabel = new CItemLabel();
        nyugkKnLabel.setMessage("sinysnju.ilabel.nyugkKn");
        nyugkKnLabel.setLocation(new Point(6, 60));
        gakrekknLabel = new CItemLabel();
        gakrekknLabel.setMessage("sinysnju.ilabel.gakrekkn");
        gakrekknLabel.setLocation(new Point(240, 6));
        setSize(920, 190);
        // 各項目追加
        this.add(ngkwaycdLabel, null);
        this.add(nyugkDyLabel, null);
        this.add(nyugkKnLabel, null);
        this.add(gakrekknLabel, null);

        // 必要なもの全て位置設定
        getNgkwaycdComboBox().setLocation(new Point(93, 6));
        this.add(getNgkwaycdComboBox(), null);
        getNyugkDyDateTextFieldPanel().setLocation(new Point(93, 33));
        this.add(getNyugkDyDateTextFieldPanel(), null);
        getNyugkKnComboBox().setLocation(new Point(93, 60));
        this.add(getNyugkKnComboBox(), null);
        this.add(getGakrekknComboBox(), null);
        this.add(getNyugakuKoukouPanel(), null);
        this.add(getGkseGksuNyugakuDaigakuPanel(), null);
        this.add(getGkseGksuNyugakuKinmuPanel(), null);
        // The list is cleared and refilled with the three detail panels; changeGakrekPanelVisible
        // hides every panel in it before showing one.
        getNyugakPanels().clear();
        getNyugakPanels().add(getNyugakuKoukouPanel());
        getNyugakPanels().add(getGkseGksuNyugakuDaigakuPanel());
        getNyugakPanels().add(getGkseGksuNyugakuKinmuPanel());
    }

    /**
     * <code>nyugakuKoukouPanel</code> プロパティのゲッター<br>
     * 入学先高校パネルを返します。
     *
     * @return nyugakuKoukouPanel を戻します。
     */
    protected SinySnjuNyugakuKoukouPanel getNyugakuKoukouPanel() {
        if (nyugakuKoukouPanel == null) {
            nyugakuKoukouPanel = new SinySnjuNyugakuKoukouPanel();
            // Placed at x=459 in the right half of the 920-pixel-wide panel, with the same 450x186
            // size it sets for itself.
            nyugakuKoukouPanel.setLocation(new Point(459, 3));
            nyugakuKoukouPanel.setSize(new Dimension(450, 186));
            nyugakuKoukouPanel.setVisible(false);
            nyugakuKoukouPanel.add(getGkseGksuNyugakuDaigakuPanel(), null);
        }
        return nyugakuKoukouPanel;
    }

    /**
     * 学歴区分に合わせて適切な入学区分パネルを表示します。<br>
     *
     * @param gakrekkn 学歴区分
     */
    protected void changeGakrekPanelVisible(String gakrekkn) {
        // All detail panels are hidden first, so afterwards at most one is visible, and a category
        // that matches no branch leaves all of them hidden. For example, GAKUREKI_SENMON shows
        // only the high-school panel and GAKUREKI_SYAKAI shows only getGkseGksuNyugakuKinmuPanel.
        for (CPanel nyugakPanel : nyugakPanels) {
            nyugakPanel.setVisible(false);
        }
        if (KubunCommon.GAKUREKI_KOUKOU.valueEquals(gakrekkn) || KubunCommon.GAKUREKI_SENSYU.valueEquals(gakrekkn)
            || KubunCommon.GAKUREKI_SENMON.valueEquals(gakrekkn)) {
            getNyugakuKoukouPanel().setVisible(true);
        } else if (KubunCommon.GAKUREKI_TANKI.valueEquals(gakrekkn) || KubunCommon.GAKUREKI_DAI_TA.valueEquals(gakrekkn)
            || KubunCommon.GAKUREKI_DAI_HON.valueEquals(gakrekkn) || KubunCommon.GAKUREKI_DAI_TYU.valueEquals(gakrekkn)) {
            getGkseGksuNyugakuDaigakuPanel().setVisible(true);
        } else if (KubunCommon.GAKUREKI_SYAKAI.valueEquals(gakrekkn)) {
            getGkseGksuNyugakuKinmuPanel().setVisible(true);
        }
    }

    /**
     * 入学情報の現状の値を取得します。<br>
     *
     * @return 現状の入学情報
     */
    protected Sinny getPresentSinny() {
        // Fills a new Sinny from the current screen values by the same automatic mapping as
        // mappingToRequest, without the type check. It serves as both the baseline snapshot and
        // the current state for isChanged.
        Sinny sinny = new Sinny();
        SwingUtil.mappingComponentsToRequest(sinny, new Component[] { getNgkwaycdComboBox(), getNyugkDyDateTextFieldPanel(),
            getNyugkKnComboBox(), getGakrekknComboBox(), getNyugakuKoukouPanel(), getGkseGksuNyugakuDaigakuPanel(),
            getGkseGksuNyugakuKinmuPanel(), });
        return sinny;
    }

    /**
     * この画面の状態をリクエストにマッピングします。マッピングを行う際のルールは以下の通りです。<br>
     * ・自動マッピング機能を利用して自動的にマッピングする。<br>
     *
     * @param <T> リクエストの型
     * @param request リクエストオブジェクト
     * @return キャストしたリクエストオブジェクト
     * @throws IllegalArgumentException リクエストに異なったオブジェクトインスタンスを指定した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a Sinny request is accepted; anything else fails the assertion before any mapping
        // happens.
        Assert.isTrue(request instanceof Sinny, "リクエストオブジェクトが学生情報ではありません");
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getNgkwaycdComboBox(),
            getNyugkDyDateTextFieldPanel(), getNyugkKnComboBox(), getGakrekknComboBox(), getNyugakuKoukouPanel(),
            getGkseGksuNyugakuDaigakuPanel(), getGkseGksuNyugakuKinmuPanel(), });
    }

    /**
     * レスポンスオブジェクトの任意の状態を画面にマッピングします。マッピングを行う際のルールは以下の通りです。<br>
     * ・自動マッピング機能を利用して自動的にマッピングする。<br>
     * ・このメソッドではレスポンスオブジェクトをそのまま返します。
     *
     * @param <T> リクエストの型
     * @param response レスポンスオブジェクト
     * @return レスポンスオブジェクト
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null or non-Sinny response fails these assertions before anything is mapped.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof Sinny);

        // mapping
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getNgkwaycdComboBox(),
            getNyugkDyDateTextFieldPanel(), getNyugkKnComboBox(), getGakrekknComboBox(), getNyugakuKoukouPanel(),
            getGkseGksuNyugakuDaigakuPanel(), getGkseGksuNyugakuKinmuPanel(), });
        // 状態チェック準備
        stateChangedChecker = new BeanListStateChangedChecker<Sinny>(getPresentSinny());
        // The checker created above holds a snapshot read back from the screen after mapping, not
        // the response itself, so later comparisons go through the same conversions as
        // getPresentSinny. The response is returned unchanged.
        return response;
    }

    /**
     * 表示状態が変更されたかをチェックします。<br>
     * mappingFromResponseメソッド呼び出しタイミングで、<br>
     * オリジナルの状態を保持しています。<br>
     * その後呼ばれる度に、常に現在の状態とオリジナルの状態を確認します。
     */
    public boolean isChanged() {
        // getPresentSinny runs twice, once for the log line and once for the result; before any
        // mappingFromResponse the comparison goes to the checker from getNull.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentSinny()));
        return stateChangedChecker.isChanged(getPresentSinny());
    }

    /**
     * 項目番号を返す。
     *
     * @return 項目番号
     */
    public String getItemNo() {
        // No item number is given for this panel; callers get null.
        return null;
    }
}
