/*
 * Builds the campus-building search form: a code field with several input modes, name and address
 * text searches, an address panel, an establisher category and a building type, stacked at fixed
 * positions inside a titled 459x177 panel. The constructor lays everything out once through
 * initialize. Each lazy getter creates its child on the first call and returns the same instance
 * after that. Verification and both mapping directions hand every child component to SwingUtil, so
 * the form acts as one unit toward request and response objects.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 校舎情報を検索条件にした入力パネルです。
 * 
 */
public class KoukoSearchConditionPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper,
        ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 8279044087488618610L;

    /** 校舎コード */
    private CItemLabel koukoucdItemLabel;

    /** 校舎コード */
    private KoukoucdVariousPanel koukoucdVariousPanel;

    /** 校舎名 */
    private MultiSearchFieldPanel kounamMultiSearchFieldPanel;

    /** 校舎住所(表) */
    private KoukoKouadrPanel koukoKouadrPanel;

    /** 校舎住所 */
    private MultiSearchFieldPanel kouaddrsMultiSearchFieldPanel;

    /** 設置者区分 */
    private KoukoSettsyPanel koukoSettsyPanel;

    /** 校舎種別 */
    private KoukoKousyuPanel koukoKousyuPanel;

    /**
     * コンストラクタです。
     */
    public KoukoSearchConditionPanel() {
        // initialize runs from the constructor, so every child exists before any caller uses a
        // getter or a mapping method.
        initialize();
    }

    /**
     * このコンポーネントの初期化を行います。
     * 
     * @see java.awt.Component
     */
    protected void initialize() {
        // A height of 177 gives the lowest row, placed at y=150, 27 pixels of room.
        this.setSize(new Dimension(459, 177));
        this.setPreferredSize(new Dimension(459, 177));
        this.setTitleLetterMessage("koukopanel.title.koukoinfo");
        // Children are added from top to bottom, and getComponents returns them in this order, so
        // verify and the mappers visit them in the same order. A child not added here takes no
        // part in verification or mapping.
        this.add(getKoukoucdItemLabel(), null);
        this.add(getKoukoucdVariousPanel(), null);
        this.add(getKounamMultiSearchFieldPanel(), null);
        this.add(getKoukoKouadrPanel(), null);
        this.add(getKouaddrsMultiSearchFieldPanel(), null);
        this.add(getKoukoSettsyPanel(), null);
        this.add(getKoukoKousyuPanel(), null);
    }

    /**
     * koukoucdラベルを取得します。
     * 
     * @return koukoucdItemLabel
     */
    public CItemLabel getKoukoucdItemLabel() {
        // The first call builds and positions the label; later calls return that same instance.
        if (koukoucdItemLabel == null) {
            koukoucdItemLabel = new CItemLabel();
            koukoucdItemLabel.setLocation(new Point(6, 15));
            koukoucdItemLabel.setMessage("koukopanel.ilabel.koukoucd"); // 校舎コード
        }
        return koukoucdItemLabel;
    }

    /**
     * koukoucdVariousPanelを取得します。
     * 
     * @return koukoucdVariousPanel
     */
    public KoukoucdVariousPanel getKoukoucdVariousPanel() {
        if (koukoucdVariousPanel == null) {
            koukoucdVariousPanel = new KoukoucdVariousPanel();
            // The code panel sits at x=93 on the same y=15 row as its label at x=6.
            koukoucdVariousPanel.setLocation(new Point(93, 15));
            koukoucdVariousPanel.setSearchButtonVisible(false); // 検索用入力パネルでは非表示
        }
        return koukoucdVariousPanel;
    }

    /**
     * kounamMultiSearchFieldPanelを取得します
     * 
     * @return kounamMultiSearchFieldPanel
     */
    public MultiSearchFieldPanel getKounamMultiSearchFieldPanel() {
        if (kounamMultiSearchFieldPanel == null) {
            kounamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            kounamMultiSearchFieldPanel.setLocation(new Point(3, 39));
            kounamMultiSearchFieldPanel.setLabelText("koukopanel.ilabel.kounam"); // 校舎名
            kounamMultiSearchFieldPanel.setToolTipText("koukopanel.tooltip.kounam");
            // The typed name goes to the request under kounam, the response fills it from
            // kounamDirect, and the chosen match mode travels under kounamMode, so the request
            // side and the response side use different property names.
            kounamMultiSearchFieldPanel.setMappingToPropertyName("kounam");
            kounamMultiSearchFieldPanel.setMappingFromPropertyName("kounamDirect");
            kounamMultiSearchFieldPanel.setSearchModeMappingPropertyName("kounamMode");
            kounamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
        }
        return kounamMultiSearchFieldPanel;
    }

    /**
     * 校舎住所(表)を入力するパネルを取得します。
     * 
     * @return 校舎住所(表)パネル
     */
    public KoukoKouadrPanel getKoukoKouadrPanel() {
        if (koukoKouadrPanel == null) {
            koukoKouadrPanel = new KoukoKouadrPanel();
            koukoKouadrPanel.setLocation(new Point(6, 69));
        }
        return koukoKouadrPanel;
    }

    /**
     * kouaddrsMultiSearchFieldPanelを取得します
     * 
     * @return kouaddrsMultiSearchFieldPanel
     */
    public MultiSearchFieldPanel getKouaddrsMultiSearchFieldPanel() {
        if (kouaddrsMultiSearchFieldPanel == null) {
            kouaddrsMultiSearchFieldPanel = new MultiSearchFieldPanel();
            kouaddrsMultiSearchFieldPanel.setLocation(new Point(3, 93));
            // The name field keeps MultiSearchFieldPanel's default search type, but the address
            // field starts in partial-match mode.
            kouaddrsMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL); // 住所は部分一致が初期値
            kouaddrsMultiSearchFieldPanel.setLabelText("koukopanel.ilabel.address"); // 住所
            kouaddrsMultiSearchFieldPanel.setToolTipText("koukopanel.tooltip.kouaddrs");
            // Follows the same three-property pattern as the name field: kouaddrs to the request,
            // kouaddrsDirect from the response, and kouaddrsMode for the match mode.
            kouaddrsMultiSearchFieldPanel.setMappingToPropertyName("kouaddrs");
            kouaddrsMultiSearchFieldPanel.setMappingFromPropertyName("kouaddrsDirect");
            kouaddrsMultiSearchFieldPanel.setSearchModeMappingPropertyName("kouaddrsMode");
            kouaddrsMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
        }
        return kouaddrsMultiSearchFieldPanel;
    }

    /**
     * 設置者区分を取得します
     * 
     * @return 設置者区分
     */
    public KoukoSettsyPanel getKoukoSettsyPanel() {
        if (koukoSettsyPanel == null) {
            koukoSettsyPanel = new KoukoSettsyPanel();
            koukoSettsyPanel.setLocation(new Point(6, 123));
        }
        return koukoSettsyPanel;
    }

    /**
     * 機能: 校舎種別を表示するパネルを取得します
     * 
     * @return 校舎種別パネル
     */
    public KoukoKousyuPanel getKoukoKousyuPanel() {
        if (null == koukoKousyuPanel) {
            koukoKousyuPanel = new KoukoKousyuPanel();
            koukoKousyuPanel.setLocation(new Point(6, 150));
        }
        return koukoKousyuPanel;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Returns SwingUtil's combined result of checking every child component, with any messages
        // going to messageViewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies each child's value into request through SwingUtil and casts the returned object
        // back to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the children from response through SwingUtil; response properties can differ from
        // request ones, for example kounamDirect versus kounam.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
