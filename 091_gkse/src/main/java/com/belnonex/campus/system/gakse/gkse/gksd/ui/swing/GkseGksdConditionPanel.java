/*
 * Builds the fixed-layout search form for the student data download and moves values between its
 * components and request and response beans. The constructor places five titled sub-panels whose
 * contents come from protected lazy getters; each getter builds its component on the first call,
 * keeps it in a field and returns that same instance afterwards. mappingToRequest first writes
 * three values that no component holds (an address code picked from a code list, and two values
 * read from the user's environment), then hands the child components to SwingUtil for mapping.
 * verify and mappingFromResponse pass the same children to SwingUtil.
 */
package com.belnonex.campus.system.gakse.gkse.gksd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * [概　要] 学生データダウンロード 検索条件パネル
 * 
 * [詳　細] 学生データダウンロード 検索条件パネル
 * 
 */
public class GkseGksdConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /** Serial Version UID */
    private static final long serialVersionUID = 6869396283332853856L;

    /** 学籍番号種別統合パネル */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** 基本情報パネル */
    private CPanel gakseBasePanel;

    /** 学籍番号ラベル */
    private CItemLabel gakseknoItemLabel;

    /** 学生氏名/カナ検索用テキストフィールドパネル */
    private MultiSearchFieldPanel shimeiSearchFieldPanel;

    /** 所属コード部パネル */
    private CPanel syozkBasePanel;

    /** 所属コードパネル */
    private SyozkPanel syozkPanel;

    /** 詳細情報パネル */
    private CPanel syosaiBasePanel;

    /** 学生状態コードコンボボックスパネル */
    private GakseGradePanel gakseGradePanel;

    /** 学生学科コードコンボボックスパネル */
    private GakseGaksyuPanel gakseGaksyuPanel;

    /** 在籍・除籍・修了選択パネル */
    private GakseZaisekiPanel gakseZaisekiPanel;

    /** 拡張情報検索パネル */
    private ExtendFindPanel extendFindPanel;

    /** 学生グループ部パネル */
    private CPanel gakseGroupBasePanel;

    /** 学生グループ選択パネル */
    private GakseGroupPanel gakseGroupPanel;

    /**
     * コンストラクタです。
     */
    public GkseGksdConditionPanel() {
        super();
        // Called from the constructor, so every sub-panel and its fields exist before the panel is
        // returned to a caller.
        initialize();
    }

    /**
     * このメソッドは、検索条件パネルを初期化します。
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The panel is positioned absolutely. Its 935 by 375 size holds the lowest row, the group
        // panel at y 294 with height 72, which ends at y 366.
        this.setSize(new Dimension(935, 375));
        // The adding order follows the layout from top to bottom and left to right. Only these
        // five panels become direct children, and getComponents() in verify and in both mapping
        // methods sees only these five.
        this.add(getGakseBasePanel());
        this.add(getSyozkBasePanel());
        this.add(getSyosaiBasePanel());
        this.add(getExtendFindPanel());
        this.add(getGakseGroupBasePanel());
    }

    /**
     * このメソッドは、基本情報パネルを返します。
     * 
     * @return javax.swing.JPanel 基本情報パネル
     */
    protected CPanel getGakseBasePanel() {
        // The null check makes the getter idempotent. Repeated calls, for example from initialize
        // and from a subclass, return the same panel instead of building a second one.
        if (gakseBasePanel == null) {
            // The label is built inline rather than through a getter, so gakseknoItemLabel is only
            // set once getGakseBasePanel has run.
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 18));
            gakseknoItemLabel.setMessage("gksegksd.ilabel.gaksekno");
            gakseBasePanel = new CPanel();
            // The panel's top strip spans x 2 to 915 (2 + 913). The three middle panels below it
            // use the same span: widths of 303 at x 2, 307 and 612, with 2-pixel gaps between
            // them.
            gakseBasePanel.setLocation(new Point(2, 6));
            gakseBasePanel.setSize(new Dimension(913, 74));
            gakseBasePanel.setTitleLetterMessage("gksegksd.title.baseinfo");
            gakseBasePanel.add(gakseknoItemLabel, null);
            // Calling the child getters here is what creates those children. Their fields stay
            // null until this base panel is first requested.
            gakseBasePanel.add(getGakseknoVariousPanel(), null);
            gakseBasePanel.add(getShimeiSearchFieldPanel(), null);
        }
        return gakseBasePanel;
    }

    /**
     * このメソッドは、学籍番号種別統合パネルを返します。
     * 
     * @return javax.swing.JPanel 学籍番号種別統合パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 18));
            // The mode combo box maps to the "mode" property, so its selection is carried to and
            // from beans by that name during the SwingUtil mapping.
            gakseknoVariousPanel.getModeComboBox().setMappingPropertyName("mode");
        }
        return gakseknoVariousPanel;
    }

    /**
     * このメソッドは、学生氏名/カナ検索用テキストフィールドパネルを返します。
     * 
     * @return 学生氏名/カナ検索用テキストフィールドパネル
     */
    protected MultiSearchFieldPanel getShimeiSearchFieldPanel() {
        if (shimeiSearchFieldPanel == null) {
            shimeiSearchFieldPanel = new MultiSearchFieldPanel();
            shimeiSearchFieldPanel.setLocation(new Point(3, 42));
            shimeiSearchFieldPanel.setLabelText("gksegksd.ilabel.shimei");
            // The search field panel is bound to the "shimei" property when it maps to a request.
            shimeiSearchFieldPanel.setMappingToPropertyName("shimei");
            shimeiSearchFieldPanel.setToolTipText("gksegksd.tooltip.shimeiCKE");
            // The search-mode combo box maps separately to "shimeimode", so the text and how it is
            // matched travel as two properties.
            shimeiSearchFieldPanel.getSearchComboBox().setMappingPropertyName("shimeimode");
            // When it is filled from a response, the text field reads "mappingFromShimei" instead
            // of "shimei".
            shimeiSearchFieldPanel.getSearchTextField().setMappingFromPropertyName("mappingFromShimei");
        }
        return shimeiSearchFieldPanel;
    }

    /**
     * このメソッドは、所属コード部パネルを返します。
     * 
     * @return javax.swing.JPanel 所属コード部パネル
     */
    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            // The middle row starts at y 84. That is 4 pixels below the base panel, which ends at
            // y 80 (6 + 74).
            syozkBasePanel.setLocation(new Point(2, 84));
            syozkBasePanel.setSize(new Dimension(303, 207));
            syozkBasePanel.setTitleLetterMessage("gksegksd.title.syozk");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * このメソッドは、所属コードパネルを返します。
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel 所属コードパネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // Child locations are relative to the parent panel, so y 15 places the panel just
            // under the parent's title.
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * このメソッドは、詳細情報パネルを返します。
     * 
     * @return javax.swing.JPanel 詳細情報パネル
     */
    protected CPanel getSyosaiBasePanel() {
        if (syosaiBasePanel == null) {
            syosaiBasePanel = new CPanel();
            syosaiBasePanel.setLocation(new Point(307, 84));
            syosaiBasePanel.setSize(new Dimension(303, 207));
            syosaiBasePanel.setTitleLetterMessage("gksegksd.title.detailinfo");
            syosaiBasePanel.add(getGakseGradePanel(), null);
            syosaiBasePanel.add(getGakseGaksyuPanel(), null);
            syosaiBasePanel.add(getGakseZaisekiPanel(), null);
        }
        return syosaiBasePanel;
    }

    /**
     * このメソッドは、学生状態コンボボックスパネルを返します。
     * 
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel 学生状態コンボボックスパネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            // The detail panel stacks its three children at y 15, 42 and 72 inside its own
            // 207-pixel height.
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * このメソッドは、学生学科コードコンボボックスパネルを返します。
     * 
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel 学生学科コードコンボボックスパネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * このメソッドは、在籍・除籍・修了選択パネルを返します。
     * 
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel 在籍・除籍・修了選択パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 72));
        }
        return gakseZaisekiPanel;
    }

    /**
     * このメソッドは、拡張情報パネルを返します。
     * 
     * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel 拡張情報パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The table constant passed here decides which table's extended items this find panel
            // offers.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(612, 84));
            extendFindPanel.setSize(new Dimension(303, 207));
            extendFindPanel.setTitleLetterMessage("gksegksd.title.extendinfo");
        }
        return extendFindPanel;
    }

    /**
     * このメソッドは、学生グループ部パネルを返します。
     * 
     * @return javax.swing.JPanel 学生グループ部パネル
     */
    protected CPanel getGakseGroupBasePanel() {
        if (gakseGroupBasePanel == null) {
            gakseGroupBasePanel = new CPanel();
            // The bottom row starts at y 294. That is 3 pixels below the middle row, which ends at
            // y 291 (84 + 207).
            gakseGroupBasePanel.setLocation(new Point(2, 294));
            gakseGroupBasePanel.setSize(new Dimension(303, 72));
            gakseGroupBasePanel.setTitleLetterMessage("gksegksd.title.gkgrp");
            gakseGroupBasePanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBasePanel;
    }

    /**
     * このメソッドは、学生グループ選択パネルを返します。
     * 
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel 学生グループ選択パネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * このメソッドは、{@link com.belnonex.campus.framework.ui.swing.component.CPanel}からRequestBeanへマッピングします。
     * 
     * @param request マッピング先Bean
     * @return Beanオブジェクト
     * @throws IllegalArgumentException マッピングエラー
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // None of these three values comes from a component on this panel. They are written
        // explicitly before the components are mapped.
        PropertyUtil.setProperty(request, "genJyusyCode", getGenJyusyCode(), true);
        // The academic year and term are read from the user's environment under the UNYOU_GAKUMU
        // category on each call. Every request gets the values current at mapping time.
        PropertyUtil.setProperty(request, "risyunen", UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_GAKUMU, "risyunen"), true);
        PropertyUtil.setProperty(request, "semekikn", UserManager.get().getEnv().getString(
                KubunCommon.UNYOU_GAKUMU, "semekikn"), true);
        // The unchecked cast returns the SwingUtil result typed as the bean type the caller passed
        // in.
        return (T)SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 現住所コードを取得します。
     * 
     * @return 現住所コード
     */
    protected String getGenJyusyCode() {
        // The code list is fetched on every call, not cached, so each request gets a freshly
        // chosen code.
        List<Code> codeList = CodeUtil.getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
        // A null or empty list skips the loop and falls through to return null.
        if (codeList != null && !codeList.isEmpty()) {
            for (Code code : codeList) {
                // The first code whose cdkan01 equals FLAG_ON wins, in list order. For example, if
                // the second and third codes are both flagged, the second one's code number is
                // returned.
                if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
                    return code.getComp_id().getCodeNo();
                }
            }
        }
        // Null means no flagged code exists. The request's genJyusyCode is then set to null.
        return null;
    }

    /**
     * 検証処理を実行します。
     * 
     * @param messageViewer メッセージビューワ
     * @return 真偽値
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verification covers only the component states SwingUtil checks in the five direct child
        // panels. The values added in mappingToRequest are not checked here.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * {@link com.belnonex.campus.framework.ui.swing.component.CPanel} へResponseBeanからマッピングします。
     * 
     * @param response マッピング元Bean
     * @return Beanオブジェクト
     * @throws IllegalArgumentException マッピングエラー
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Only component values are filled from the response. The three values written in
        // mappingToRequest are not read back into the panel.
        return (T)SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
