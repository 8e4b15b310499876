/*
 * Shows one of four child panels for a single exam-form record and fills it from a response. Each
 * child panel is created hidden, exactly once, by its lazy getter, and all four are added when the
 * panel is constructed. When a response is mapped, the exam-form code on its Sknjc is looked up in
 * the exam-form code table. The resulting classification value picks the child panel. Every child
 * is then hidden, the chosen one is shown, and the response is mapped into that child alone.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSknjcResponse;

import java.awt.Component;

/**
 * <p>SknjJwhuSknjcPanel</p>
 */
public class SknjJwhuSknjcPanel extends CPanel implements ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4928427269381915464L;

    /** 未回答パネル */
    private SknjJwhuSknjcMikaitouPanel mikaitouPanel;

    /** 定期テストパネル */
    private SknjJwhuSknjcTeikiPanel teikiPanel;

    /** Reportパネル */
    private SknjJwhuSknjcReportPanel reportPanel;

    /** その他のパネル */
    private SknjJwhuSknjcSonotaPanel sonotaPanel;

    /**
     * コンストラクタ
     */
    public SknjJwhuSknjcPanel() {
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // The getters create each panel with visibility off, so nothing appears until
        // mappingFromResponse shows one. The order of these calls sets the order of the children
        // returned by getComponents.
        add(this.getMikaitouPanel());
        add(this.getTeikiPanel());
        add(this.getReportPanel());
        add(this.getSonotaPanel());
    }

    /**
     * 未回答パネルを取得します。
     *
     * @return 未回答パネル
     */
    protected SknjJwhuSknjcMikaitouPanel getMikaitouPanel() {
        // The panel is built on first access and the same instance is returned afterwards, so
        // getVisibleComponent hands back the object that initialize already added.
        if (this.mikaitouPanel == null) {
            this.mikaitouPanel = new SknjJwhuSknjcMikaitouPanel();
            this.mikaitouPanel.setVisible(false);
        }
        return this.mikaitouPanel;
    }

    /**
     * 定期テストパネルを取得します。
     *
     * @return 定期テストパネル
     */
    protected SknjJwhuSknjcTeikiPanel getTeikiPanel() {
        if (this.teikiPanel == null) {
            this.teikiPanel = new SknjJwhuSknjcTeikiPanel();
            this.teikiPanel.setVisible(false);
        }
        return this.teikiPanel;
    }

    /**
     * Reportパネルを取得します。
     *
     * @return Reportパネル
     */
    protected SknjJwhuSknjcReportPanel getReportPanel() {
        if (this.reportPanel == null) {
            this.reportPanel = new SknjJwhuSknjcReportPanel();
            this.reportPanel.setVisible(false);
        }
        return this.reportPanel;
    }

    /**
     * その他のパネルを取得します。
     *
     * @return その他のパネル
     */
    protected SknjJwhuSknjcSonotaPanel getSonotaPanel() {
        if (this.sonotaPanel == null) {
            this.sonotaPanel = new SknjJwhuSknjcSonotaPanel();
            this.sonotaPanel.setVisible(false);
        }
        return this.sonotaPanel;
    }

    /**
     * 試験形態コードに応じた表示対象パネルを取得します。
     *
     * @param sknktikn 試験形態コード
     * @return 表示対象パネル
     */
    protected Component getVisibleComponent(String sknktikn) {
        // The value compared here is the cdkan01 column from the code table, not the raw code. For
        // example, a value equal to SIKENKEITAI_TEIKI selects the periodic-test panel.
        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(sknktikn)) {
            return this.getTeikiPanel();
        } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(sknktikn)) {
            return this.getReportPanel();
        } else if (KubunKyomu.SIKENKEITAI_SONOTA.valueEquals(sknktikn)) {
            return this.getSonotaPanel();
        }
        // Any value that matches none of the three constants falls through to the unanswered
        // panel.
        return this.getMikaitouPanel();
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException レスポンス.sknjcがnull
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // response引数チェック
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjJwhuSknjcResponse, "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
        Assert.notNull(((SknjJwhuSknjcResponse) response).getSknjc(), "sknjcにnullは指定できません");
        // The joint-lecture list must be non-null here, even though this method itself never reads
        // it.
        Assert.notNull(((SknjJwhuSknjcResponse) response).getGoudouKougiList(), "goudouKougiListにnullは指定できません");

        // An empty code skips the code-table lookup and leaves sknktikn as the empty string.
        String sknkticd = ((SknjJwhuSknjcResponse) response).getSknjc().getSknkticd();
        String sknktikn = "";
        if (StringUtil.notEmpty(sknkticd)) {
            sknktikn = CodeUtil.getCode(KubunKyomu.CODE_SIKENKEITAI, sknkticd).getCdkan01();
        }
        // 全コンポーネントを非表示に設定
        SwingUtil.setVisibleToComponents(false, this.getComponents());

        // Every child is hidden first, so a panel shown for an earlier response is hidden before
        // the new choice is made visible.
        Component visibleComponent = getVisibleComponent(sknktikn);
        // 対象のパネルのみ再表示
        SwingUtil.setVisibleToComponents(true, new Component[]{visibleComponent});
        // マッピング
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{visibleComponent});

        // The same response object that was passed in is returned.
        return response;
    }
}
