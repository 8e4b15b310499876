/*
 * Builds a fixed-size search-condition form from five titled group panels placed at absolute
 * coordinates: student number and name, affiliation, detail info, student group, and an other-info
 * panel. Each child widget is created on the first call to its protected getter and cached in a
 * field, so initialize triggers construction once and later calls get the same instance. Checking
 * and data transfer are handed to SwingUtil over this panel's components. Mapping property names
 * set on the number-mode combo box and the name search field decide which request and response
 * properties those widgets exchange values with.
 */
package com.belnonex.campus.system.kenko.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 健康診断結果票 検索条件パネルクラス
 */
public class KenkoGksdConditionBasePanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper{

    private static final long serialVersionUID = -2909448663806692035L;

    /** 学生番号種別パネルフィールド */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 学生情報基本情報パネル */
    private CPanel gakseBasePanel;

    /** 学生番号ラベルフィールド */
    private CItemLabel gakseknoItemLabel;

    /** 氏名検索パネルフィールド */
    private MultiSearchFieldPanel shimeiSearchFieldPanel;

    /** 所属基本パネルフィールド */
    private CPanel syozkBasePanel;

    /** 詳細部基本パネルフィールド */
    private CPanel syosaiBasePanel;

    /** 所属パネルフィールド */
    private SyozkPanel syozkPanel;

    /** 学生グループ基本パネルフィールド */
    private CPanel gakseGroupBasePanel;

    /** 学生グループパネルフィールド */
    private GakseGroupPanel gakseGroupPanel;

    /** その他情報基本パネルフィールド */
    private CPanel otherInfoPanel;

    /** 健康診断個人パネルフィールド */
    private KenkoGksdKojinPanel kenkGksdKojinPanel;

    /** 学生情報詳細パネル */
    private GakseSyosaiInfoPanel gakseSyosaiInfoPanel;

    /**
     * This is the default constructor
     */
    public KenkoGksdConditionBasePanel() {
        super();
        // initialize is protected and called from the constructor, so an override in a subclass
        // runs before that subclass's own field initializers have executed.
        initialize();
    }

    /**
     * This method initializes this. パネルを初期化します。
     */
    protected void initialize() {
        // The five groups tile a grid inside the 935 by 375 area. The left column starts at x 6
        // and is 304 wide, ending at 310, and the right column starts at 316, leaving a 6 pixel
        // gap. The rows run 6 to 78, 81 to 288 and 291 to 363, each separated by 3 pixels and
        // ending 12 pixels short of the height of 375.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(935, 375));
        // Components are added in this order, and getComponents in the methods below returns these
        // five base panels in the same order.
        this.add(getGakseBasePanel(), null);
        this.add(getSyozkBasePanel(), null);
        this.add(getSyosaiBasePanel(), null);
        this.add(getGakseGroupBasePanel(), null);
        this.add(getOtherInfoPanel(), null);
    }

    /**
     * This method initializes gakseBasePanel. 学生情報基本パネルを初期化します。
     * 
     * @return CPanel
     */
    protected CPanel getGakseBasePanel() {
        // Lazy creation keeps a single instance per field, so repeated getter calls never add a
        // second copy of the child widgets.
        if (gakseBasePanel == null) {
            gakseBasePanel = new CPanel();
            gakseBasePanel.setLocation(new Point(6, 6));
            gakseBasePanel.setSize(new Dimension(912, 72));
            gakseBasePanel.setTitleLetterMessage("kenkogksd.title.base");
            // The label, the number-mode panel and the name search panel share this 912-wide
            // panel. They sit at y 15, 18 and 39 within it.
            gakseBasePanel.add(getGakseknoItemLabel(), null);
            gakseBasePanel.add(getGakseknoVariousPanel(), null);
            gakseBasePanel.add(getShimeiSearchFieldPanel(), null);

        }
        return gakseBasePanel;
    }

    /**
     * This method initializes gakseknoItemLabel. 学籍番号ラベルを初期化します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("kenkogksd.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * This method initializes gakseknoVariousPanel. 学籍番号種別フィールドを初期化します。
     * 
     * @return GakseknoVariousPanel
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 18));
            // This binds the mode selection to a property named "mode" in the request or response
            // objects handled by the SwingUtil mapping calls.
            gakseknoVariousPanel.getModeComboBox().setMappingPropertyName("mode");
        }
        return gakseknoVariousPanel;
    }

    /**
     * This method initializes shimeiSearchFieldPanel. 氏名検索フィールドを初期化します。
     * 
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getShimeiSearchFieldPanel() {
        if (shimeiSearchFieldPanel == null) {
            shimeiSearchFieldPanel = new MultiSearchFieldPanel();
            shimeiSearchFieldPanel.setLocation(new Point(3, 39));
            // The label text and the search text field's component name both come from the same
            // message key, so changing that key changes both.
            shimeiSearchFieldPanel.setLabelText(MessageManager.getMessage("kenkogksd.ilabel.shimei"));
            shimeiSearchFieldPanel.getSearchTextField().setName(
                    MessageManager.getMessage("kenkogksd.ilabel.shimei"));

            // Outgoing and incoming mapping use different property names. The panel writes to
            // "shimei" when filling a request, and the text field reads "mappingFromShimei" when
            // filled from a response.
            shimeiSearchFieldPanel.setMappingToPropertyName("shimei");
            shimeiSearchFieldPanel.setToolTipText(MessageManager.getMessage("kenkogksd.tip.serch"));

            // The search combo box's choice is mapped under "shimeimode", which is separate from
            // the typed text in "shimei".
            shimeiSearchFieldPanel.getSearchComboBox().setMappingPropertyName("shimeimode");
            shimeiSearchFieldPanel.getSearchTextField().setMappingFromPropertyName(
                    "mappingFromShimei");
        }
        return shimeiSearchFieldPanel;
    }

    /**
     * This method initializes syozkBasePanel. 所属基本パネルを初期化します。
     * 
     * @return CPanel
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setLocation(new Point(6, 81));
            syozkBasePanel.setSize(new Dimension(304, 207));
            syozkBasePanel.setTitleLetterMessage("kenkogksd.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * This method initializes syozkPanel. 所属パネルを初期化します。
     * 
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // Each inner panel is placed at the same offset of (6,15) inside its titled base
            // panel, as are the detail, group and other-info children below.
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * This method initializes syosaiBasePanel. 詳細基本パネルを初期化します。
     * 
     * @return CPanel
     */
    protected CPanel getSyosaiBasePanel() {
        if (syosaiBasePanel == null) {
            syosaiBasePanel = new CPanel();
            // The x value of 316 places this panel in the right column beside the affiliation
            // panel, and its size matches that panel's 304 by 207.
            syosaiBasePanel.setLocation(new Point(316, 81));
            syosaiBasePanel.setSize(new Dimension(304, 207));
            syosaiBasePanel.setTitleLetterMessage("kenkogksd.title.baseinfo");
            syosaiBasePanel.add(getGakseSyosaiInfoPanel(), null);
        }
        return syosaiBasePanel;
    }

    /**
     * This method initializes gakseSyosaiInfoPanel.
     * 
     * @return GakseSyosaiInfoPanel
     */
    protected GakseSyosaiInfoPanel getGakseSyosaiInfoPanel() {
        if (gakseSyosaiInfoPanel == null) {
            gakseSyosaiInfoPanel = new GakseSyosaiInfoPanel();
            gakseSyosaiInfoPanel.setLocation(new Point(6, 15));
        }
        return gakseSyosaiInfoPanel;
    }

    /**
     * This method initializes gakseGroupBasePanel. 学生グループ基本パネルを初期化します。
     * 
     * @return CPanel
     */
    protected CPanel getGakseGroupBasePanel() {
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            gakseGroupBasePanel.setLocation(new Point(6, 291));
            // This row is only 72 high, the same as the top student panel, so the group panel must
            // fit in that height from its y offset of 15.
            gakseGroupBasePanel.setSize(new Dimension(304, 72));
            gakseGroupBasePanel.setTitleLetterMessage("kenkogksd.title.gkgrp");
            gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBasePanel;
    }

    /**
     * This method initializes gakseGroupPanel. 学籍グループパネルを初期化します。
     * 
     * @return GakseGroupPanel
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * This method initializes otherInfoPanel. その他情報基本パネルを初期化します。
     * 
     * @return CPanel
     */
    protected CPanel getOtherInfoPanel() {
        if (otherInfoPanel == null) {
            otherInfoPanel = new CPanel();
            otherInfoPanel.setLocation(new Point(316, 291));
            otherInfoPanel.setSize(new Dimension(304, 72));
            otherInfoPanel.setTitleLetterMessage("kenkogksd.title.others");
            // The getter is named getKekyMsgdKojinPanel, but it fills the kenkGksdKojinPanel
            // field. A subclass must override it by this exact name to replace the child.
            otherInfoPanel.add(getKekyMsgdKojinPanel(), null);
        }
        return otherInfoPanel;
    }

    /**
     * This method initializes kenkGksdKojinPanel. その他情報フィールドを初期化します。
     * 
     * @return KenkoGksdKojinPanel
     */
    protected KenkoGksdKojinPanel getKekyMsgdKojinPanel() {
        if (kenkGksdKojinPanel == null) {
            kenkGksdKojinPanel = new KenkoGksdKojinPanel();
            kenkGksdKojinPanel.setLocation(new Point(6, 15));
        }
        return kenkGksdKojinPanel;
    }

    /**
     * 状態のチェックを行います。
     * 
     * @param messageViewer
     *            MessageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        // getComponents returns only the five direct child panels, so any field nested inside them
        // is reached only through what SwingUtil.verifyStates does with those containers. The
        // boolean result comes from that call.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 画面項目入力値をリクエストオブジェクトへマッピングします。
     * 
     * @param <T>
     * @param request
     * @return T
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The same request object passed in is handed to SwingUtil, and its result is returned
        // unchanged. The mapping uses the property names configured in the getters above, such as
        // "mode", "shimei" and "shimeimode".
        return SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * レスポンスをコンポーネントへマッピングします。
     * 
     * @param <T>
     * @param response
     * @return T
     * @throws IllegalArgumentException
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The reverse direction reads values from the response, with the name field using
        // "mappingFromShimei" rather than "shimei". Like the other two methods, this relies on
        // initialize having already added the child panels.
        return SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
