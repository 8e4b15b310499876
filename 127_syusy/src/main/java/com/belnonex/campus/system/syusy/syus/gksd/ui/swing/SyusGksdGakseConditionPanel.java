/*
 * Lays out the student conditions tab as five titled section panels at fixed coordinates and links
 * their fields to request and response properties. The constructor calls initialize, which adds
 * each section through a lazy getter. Each section getter in turn pulls its child panels through
 * their own getters, so each component is created once and cached in a field. The three interface
 * methods pass this panel's direct children to SwingUtil, which maps them into a request, verifies
 * input, or fills them from a response.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 集計（学生）：学生タブ
 *
 */
public class SyusGksdGakseConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -2909448663806692035L;

    /** 学籍番号バリアブルパネル */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 基本情報パネル */
    private CPanel gakseBasePanel;

    /** 学籍番号ラベル */
    private CItemLabel gakseknoItemLabel;

    /** 氏名検索パネル */
    private MultiSearchFieldPanel shimeiSearchFieldPanel;

    /** 所属情報ベースパネル */
    private CPanel syozkBasePanel;

    /** 詳細情報ベースパネル */
    private CPanel syosaiBasePanel;

    /** 学年パネル */
    private GakseGradePanel gakseGradePanel;

    /** 学修パネル */
    private GakseGaksyuPanel gakseGaksyuPanel;

    /** 在籍パネル */
    private GakseZaisekiPanel gakseZaisekiPanel;

    /** 所属パネル */
    private SyozkPanel syozkPanel;

    /** 学生グループベースパネル */
    private CPanel gakseGroupBasePanel;

    /** 学生グループパネル */
    private GakseGroupPanel gakseGroupPanel;

    /** その他の情報パネル */
    private CPanel otherInfoPanel;

    /**  集計（学生）個人パネル*/
    private SyusGksdKojinPanel syusGksdKojinPanel;

    /**
     * コンストラクタ
     */
    public SyusGksdGakseConditionPanel() {
        // initialize runs from the constructor, so a subclass that overrides it runs before that
        // subclass's own field initializers have run.
        super();
        initialize();
    }

    /**
     * 集計（学生）学生パネル初期化
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        // The five sections fit inside 935 by 375. Vertically they run 6+74=80, then 84+207=291,
        // then 294+72=366, leaving a margin below 375. Horizontally the two columns span 9 to 313
        // and 321 to 625, and the base panel reaches 9+899=908.
        setSize(new Dimension(935, 375));
        // Adding goes through the getters, so this is where each section and its children are
        // first built.
        add(getGakseBasePanel(), null);
        add(getSyozkBasePanel(), null);
        add(getSyosaiBasePanel(), null);
        add(getGakseGroupBasePanel(), null);
        add(getOtherInfoPanel(), null);
    }

    /**
     * 基本情報パネルを取得する
     *
     * @return 基本情報パネル
     */
    protected CPanel getGakseBasePanel() {
        if (gakseBasePanel == null) {
            // The student number label has no getter of its own; it is created only here, together
            // with the base panel, so it stays null until getGakseBasePanel has run.
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 18));
            gakseknoItemLabel.setMessage("syusgksd.ilabel.gaksekno");
            gakseBasePanel = new CPanel();
            gakseBasePanel.setLocation(new Point(9, 6));
            gakseBasePanel.setSize(new Dimension(899, 74));
            gakseBasePanel.setTitleLetterMessage("syusgksd.title.baseinfo");
            gakseBasePanel.add(gakseknoItemLabel, null);
            // The student number panel sits at x=93, to the right of the label at x=6 on the same
            // row y=18; the name search row is below at y=42.
            gakseBasePanel.add(getGakseknoVariousPanel(), null);
            gakseBasePanel.add(getShimeiSearchFieldPanel(), null);
        }
        return gakseBasePanel;
    }

    /**
     * 学籍番号バリアブルパネルを取得する
     *
     * @return 学籍番号バリアブルパネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 18));
            // マッピング用のプロパティ名設定
            gakseknoVariousPanel.getModeComboBox().setMappingPropertyName("mode");
        }
        return gakseknoVariousPanel;
    }

    /**
     * 氏名検索パネルを取得する
     *
     * @return 氏名検索パネル
     */
    protected MultiSearchFieldPanel getShimeiSearchFieldPanel() {
        if (shimeiSearchFieldPanel == null) {
            shimeiSearchFieldPanel = new MultiSearchFieldPanel();
            shimeiSearchFieldPanel.setLocation(new Point(3, 42));
            shimeiSearchFieldPanel.setLabelText("syusgksd.ilabel.shimei");
            shimeiSearchFieldPanel.getSearchTextField().setName("syusgksd.ilabel.shimei");
            // Requests receive the name text in the property "shimei" and the search mode combo
            // maps to "shimeimode". The text field is filled from "mappingFromShimei" when a
            // response is mapped, so writing and reading use different properties.
            shimeiSearchFieldPanel.setMappingToPropertyName("shimei");
            shimeiSearchFieldPanel.setToolTipText("syusgksd.tooltip.shimeiCKE");
            shimeiSearchFieldPanel.getSearchComboBox().setMappingPropertyName("shimeimode");
            shimeiSearchFieldPanel.getSearchTextField().setMappingFromPropertyName("mappingFromShimei");
            
        }
        return shimeiSearchFieldPanel;
    }

    /**
     * 所属情報ベースパネルを取得する
     *
     * @return 所属情報ベースパネル
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setLocation(new Point(9, 84));
            // Same 304 by 207 size as the detail section at x=321, so the two columns line up with
            // an 8-pixel gap (313 to 321).
            syozkBasePanel.setSize(new Dimension(304, 207));
            syozkBasePanel.setTitleLetterMessage("syusgksd.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 所属情報パネルを取得する
     *
     * @return 所属情報パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 詳細情報ベースパネルを取得する
     *
     * @return 詳細情報ベースパネル
     */
    protected CPanel getSyosaiBasePanel() {
        if (syosaiBasePanel == null) {
            syosaiBasePanel = new CPanel();
            syosaiBasePanel.setLocation(new Point(321, 84));
            syosaiBasePanel.setSize(new Dimension(304, 207));
            syosaiBasePanel.setTitleLetterMessage("syusgksd.title.detailinfo");
            // GakseGradePanel, GakseGaksyuPanel and GakseZaisekiPanel stack at y=15, 42 and 72
            // inside this section.
            syosaiBasePanel.add(getGakseGradePanel(), null);
            syosaiBasePanel.add(getGakseGaksyuPanel(), null);
            syosaiBasePanel.add(getGakseZaisekiPanel(), null);
        }
        return syosaiBasePanel;
    }

    /**
     * 学年パネルを取得する
     *
     * @return 学年パネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 学修パネルを取得する
     *
     * @return 学修パネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 在籍パネルを取得する
     *
     * @return 在籍パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 72));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 学生グループベースパネルを取得する
     *
     * @return 学生グループベースパネル
     */
    protected CPanel getGakseGroupBasePanel() {
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            // The group section sits under the affiliation section with a 3-pixel gap (84+207=291,
            // then 294) and shares its x and width.
            gakseGroupBasePanel.setLocation(new Point(9, 294));
            gakseGroupBasePanel.setSize(new Dimension(304, 72));
            gakseGroupBasePanel.setTitleLetterMessage("syusgksd.title.gkgrp");
            gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBasePanel;
    }

    /**
     * 学生グループパネルを取得する
     *
     * @return 学生グループパネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * その他の情報パネルを取得する
     *
     * @return その他の情報パネル
     */
    protected CPanel getOtherInfoPanel() {
        if (otherInfoPanel == null) {
            otherInfoPanel = new CPanel();
            // Mirrors the group section's y and size in the right column at x=321.
            otherInfoPanel.setLocation(new Point(321, 294));
            otherInfoPanel.setSize(new Dimension(304, 72));
            otherInfoPanel.setTitleLetterMessage("syusgksd.title.otherinfo");
            otherInfoPanel.add(getSyusGksdKojinPanel(), null);
        }
        return otherInfoPanel;
    }

    /**
     * 集計（学生）個人パネルを取得する
     *
     * @return 集計（学生）個人パネル
     */
    protected SyusGksdKojinPanel getSyusGksdKojinPanel() {
        if (syusGksdKojinPanel == null) {
            syusGksdKojinPanel = new SyusGksdKojinPanel();
            // At offset (6,15), the 247 by 53 SyusGksdKojinPanel ends at x=253 and y=68, inside
            // the 304 by 72 section; it is the only child given an explicit size here.
            syusGksdKojinPanel.setSize(new Dimension(247, 53));
            syusGksdKojinPanel.setLocation(new Point(6, 15));
        }
        return syusGksdKojinPanel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        // getComponents returns only direct children, the five section panels added in initialize,
        // so nested fields reach the request only through how SwingUtil handles those panels. The
        // returned object is SwingUtil's result cast to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer)
    {
        // Verification covers the same five direct children, and the method returns SwingUtil's
        // single boolean for all of them; the viewer is passed straight through to SwingUtil.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException
    {
        // Reverse of mappingToRequest over the same children; the name field is filled from
        // "mappingFromShimei" here, not from "shimei".
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
