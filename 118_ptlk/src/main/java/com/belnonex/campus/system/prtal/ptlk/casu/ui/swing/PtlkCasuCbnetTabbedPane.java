/*
 * A two-tab Swing pane: a detail tab with a description label and text area, and a
 * target-selection tab that holds a PtlkCasuTaisyPanel. Each child component is built lazily by
 * its getter on the first call and reused after that, so initialize can assemble the tabs entirely
 * through the getters. Change detection and the three condition-request maps are all forwarded to
 * the target panel. As a result, only that panel's state counts as a change, and text typed into
 * the description area does not make isChanged return true.
 */
package com.belnonex.campus.system.prtal.ptlk.casu.ui.swing;

import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;

import java.awt.Color;
import java.util.Map;

import javax.swing.BorderFactory;

/**
 * PTLKCASU:キャンパスプランNET CbnetTabbedPane画面です。
 * 
 */
public class PtlkCasuCbnetTabbedPane extends CTabbedPane implements StateChangeChecker {
    private static final long serialVersionUID = 6769725284085533175L;

    private CPanel detailInfoPanel;

    private CItemLabel setsumeiItemLabel;

    private CTextArea setsumeiTextArea;

    private PtlkCasuTaisyPanel tsykgnInfoPanel;

    /**
     * デフォルトコンストラクタ
     */
    public PtlkCasuCbnetTabbedPane() {
        super();
        // Runs from the constructor, so any getter a subclass overrides is called before that
        // subclass's own field initializers have run.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(923, 268));
        // Tab order is fixed here: the detail tab comes first and target selection second.
        this.addTab("ptlkcasu.tabtitle.detailinfo", getDetailInfoPanel());
        this.addTab("ptlkcasu.tabtitle.tsykgninfo", getTsykgnInfoPanel());

    }

    /**
     * 詳細情報パネル
     * 
     * @return detailInfoPanel 詳細情報パネル
     */
    protected CPanel getDetailInfoPanel() {
        // The first call creates the panel and adds the label and text area to it; later calls
        // return the same instance, so the children are added only once.
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setSize(new java.awt.Dimension(705, 120));
            detailInfoPanel.add(getSetsumeiItemLabel());
            detailInfoPanel.add(getSetsumeiTextArea());

        }
        return detailInfoPanel;
    }

    /**
     * 説明ラベル
     * 
     * @return setsumeiItemLabel 説明ラベル
     */
    protected CItemLabel getSetsumeiItemLabel() {
        if (setsumeiItemLabel == null) {
            setsumeiItemLabel = new CItemLabel();
            setsumeiItemLabel.setLocation(new java.awt.Point(6, 9));
            setsumeiItemLabel.setMessage("ptlkcasu.ilabel.setsumei");
        }
        return setsumeiItemLabel;
    }

    /**
     * 説明テキストエリア
     * 
     * @return setsumeiTextArea 説明テキストエリア
     */
    protected CTextArea getSetsumeiTextArea() {
        if (setsumeiTextArea == null) {
            setsumeiTextArea = new CTextArea();
            setsumeiTextArea.setLocation(new java.awt.Point(6, 36));
            setsumeiTextArea.setSize(new java.awt.Dimension(459, 150));
            setsumeiTextArea.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            setsumeiTextArea.setLineWrap(true);
            setsumeiTextArea.setKanjiInputMode(true);
            setsumeiTextArea.setLimitLength(400);
            // The area takes its name from the label's text. Going through getSetsumeiItemLabel
            // guarantees the label exists and has its message set before the text is read.
            setsumeiTextArea.setName(getSetsumeiItemLabel().getText());
            setsumeiTextArea.setMappingPropertyName("setsumei");
        }
        return setsumeiTextArea;
    }

    /**
     * 対象選択パネル
     * 
     * @return tsykgnInfoPanel 対象選択パネル
     */
    protected PtlkCasuTaisyPanel getTsykgnInfoPanel() {
        if (tsykgnInfoPanel == null) {
            tsykgnInfoPanel = new PtlkCasuTaisyPanel();
            // Given the same 705x120 size as the detail panel.
            tsykgnInfoPanel.setSize(new java.awt.Dimension(705, 120));
        }
        return tsykgnInfoPanel;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        return getTsykgnInfoPanel().isChanged();
    }

    /**
     * 
     * @return PtlkCasuAppService
     */
    protected PtlkCasuAppService getPtlkCasuAppService() {
        // Looks the service up in the registry on every call instead of caching it; the cast
        // depends on the registry returning a PtlkCasuAppService for this class key.
        return ((PtlkCasuAppService) ApplicationServiceRegistry.getServiceObject(PtlkCasuAppService.class));
    }

    /**
     * 学生検索リクエストマップを返却します。
     * @return 学生検索リクエストマップ
     */
    public Map<PCbtjy, FindGakseRequest> getJokenGakseRequestMap() {
        // All three map getters forward to the target panel, creating it first if needed, and
        // return its PCbtjy-keyed request maps as they are.
        return getTsykgnInfoPanel().getJokenGakseRequestMap();
    }

    /**
     * 教師検索リクエストマップを返却します。
     * @return 教師検索リクエストマップ
     */
    public Map<PCbtjy, FindKyosyRequest> getJokenKyosyRequestMap() {
        return getTsykgnInfoPanel().getJokenKyosyRequestMap();
    }

    /**
     * 対象検索リクエストマップを返却します。
     * @return 対象検索リクエストマップ
     */
    public Map<PCbtjy, FindTaisyRequest> getJokenTaisyRequestMap() {
        return getTsykgnInfoPanel().getJokenTaisyRequestMap();
    }

}
