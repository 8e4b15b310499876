/*
 * A Swing tab panel that collects search conditions for exam-taker records and moves them between
 * its components and request/response beans. Each child component is built lazily by its getter,
 * placed at fixed coordinates, and grouped into five framed panels that initialize adds to this
 * tab. The constructor then links the SikenknPanel, NykeiInfoPanel and NykamPanel through a shared
 * NykeiSikenNykmSyncComps. mappingToRequest copies component values into a request, together with
 * a derived genJyusyCode and the sex checkbox state. mappingFromResponse restores them, queuing
 * the NykeiInfoPanel fields on the event thread in a fixed order; verify and clear act on the
 * child components, and clear checks both sex boxes again.
 */
package com.belnonex.campus.system.nyusi.nyky.nyjd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.GansyonoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykamPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * 受験検索条件（１）パネルクラスです。
 * 
 */
public class NykyNyjdConditionPanel1 extends CTabPanel
    implements StateVerifiable, RequestMapper, ResponseMapper, StateClearable {
	
    private static final long serialVersionUID = 6115836156462623167L;

    private CPanel baseInfoPanel = null;
    private CItemLabel jyukennoItemLabel = null;
    private JyukennoVariousPanel jyukennoVariousPanel = null;
    private CItemLabel gansyonoItemLabel = null;
    private GansyonoVariousPanel gansyonoVariousPanel = null;
    private MultiSearchFieldPanel shimeiSearchFieldPanel = null;
    private CItemLabel sexItemLabel = null;
    private ButtonGroupPanel sexButtonGroupPanel = null;
    private CCheckBox manCheckBox = null;
    private CCheckBox womanCheckBox = null;
    private CPanel nykeiInfoBPanel = null;
    private NykeiInfoPanel nykeiInfoPanel = null;
    private CPanel sikenPanel = null;
    private SikenknPanel sikenknPanel = null;
    private CPanel nyukamPanel = null;
    private NykamPanel nykamPanel = null;
    private CPanel detailInfoPanel = null;
    private CItemLabel kaijyocdItemLabel = null;
    private KaijoComboBox kaijoComboBox = null;
    private NyujyokyoPanel nyujyokyoPanel = null;
    private CItemLabel hanteicdItemLabel = null;
    private CodeComboBox hanteicdComboBox = null;
    private CItemLabel tetuzkcdItemLabel = null;
    private CodeComboBox tetuzkcdComboBox = null;

    /**
     * Shared synchronizer for the three linked panels; it is filled in the constructor, and
     * initAndFixationComps is called on it only after all three panels are registered.
     */
    private NykeiSikenNykmSyncComps comps = new NykeiSikenNykmSyncComps();
	
	/**
	 * コンストラクタです。
	 * 
	 */
    public NykyNyjdConditionPanel1() {
        super();
		// initialize runs first, so the lazily created panels handed to the synchronizer below are
		// the same instances already placed in the layout; each getter returns its cached instance
		// on later calls.
		initialize();
        
        // 試験区分・入学経費情報・入学課パネルの同期をとる
        comps.addSynchronization(new Component[]{
                getSikenknPanel(),
                getNykeiInfoPanel(),
                getNykamPanel()
        });
        
        // Called once, after addSynchronization, so it runs with all three panels registered.
        comps.initAndFixationComps();
	}

	/**
	 * Fixes this tab at 935x385 and adds the five framed panels; each getter call builds its panel
	 * tree on first use.
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(935, 385));
        this.add(getBaseInfoPanel(), null);
        this.add(getNykeiInfoBPanel(), null);
        this.add(getSikenPanel(), null);
        this.add(getNyukamPanel(), null);
        this.add(getDetailInfoPanel(), null);
		
        // Passes the sex group and the year panel inside NykeiInfoPanel to
        // addInputCheckedComponents; the sex group is also marked input-required in its own
        // getter.
        addInputCheckedComponents(new JComponent[]{
				getSexButtonGroupPanel(),
				getNykeiInfoPanel().getNendoYearSpinner().getNyusinenPanel()								
		});
	}
	
    /**
	 * 基本情報パネルを返します。
     */
    protected CPanel getBaseInfoPanel() {
        // The three labels are created only here, not in their own getters, so they exist only
        // after this method has run once; later calls return the cached panel unchanged.
        if (baseInfoPanel == null) {
            jyukennoItemLabel = new CItemLabel();
            jyukennoItemLabel.setMessage("nykynyjd.ilabel.jyukenno");
            jyukennoItemLabel.setLocation(new Point(6, 15));
            gansyonoItemLabel = new CItemLabel();
            gansyonoItemLabel.setLocation(new Point(6, 42));
            gansyonoItemLabel.setMessage("nykynyjd.ilabel.gansyono");
            sexItemLabel = new CItemLabel();
            sexItemLabel.setLocation(new Point(454, 69));
            sexItemLabel.setMessage("nykynyjd.ilabel.seibetkn");
            baseInfoPanel = new CPanel();
            baseInfoPanel.setTitleLetterMessage("nykynyjd.title.baseinfo");
            baseInfoPanel.setSize(new Dimension(924, 96));
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.add(jyukennoItemLabel, null);
            baseInfoPanel.add(getJyukennoVariousPanel(), null);
            baseInfoPanel.add(gansyonoItemLabel, null);
            baseInfoPanel.add(getGansyonoVariousPanel(), null);
            baseInfoPanel.add(getShimeiSearchFieldPanel(), null);
            baseInfoPanel.add(sexItemLabel, null);
            baseInfoPanel.add(getSexButtonGroupPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
	 * 受験番号パネルを返します。
     */
    protected JyukennoVariousPanel getJyukennoVariousPanel() {
        if (jyukennoVariousPanel == null) {
            jyukennoVariousPanel = new JyukennoVariousPanel();
            jyukennoVariousPanel.setLocation(new Point(93, 15));
            jyukennoVariousPanel.setSearchButtonVisible(true);

            // The mapping property names tie the mode combo and the single-value field to the bean
            // properties "jyukennoMode" and "jyukenno" used by the SwingUtil mapping calls.
            jyukennoVariousPanel.getModeComboBox().setMappingPropertyName("jyukennoMode");
            jyukennoVariousPanel.getSinglePanel().setMappingPropertyName("jyukenno");
        }
        return jyukennoVariousPanel;
    }
    
    /**
	 * 願書番号パネルを返します。
     */
    protected GansyonoVariousPanel getGansyonoVariousPanel() {
        if (gansyonoVariousPanel == null) {
            gansyonoVariousPanel = new GansyonoVariousPanel();
            gansyonoVariousPanel.setLocation(new Point(93, 42));
            gansyonoVariousPanel.setSearchButtonVisible(true);

            // Same scheme as the jyukenno panel, with the bean properties "gansyonoMode" and
            // "gansyono".
            gansyonoVariousPanel.getModeComboBox().setMappingPropertyName("gansyonoMode");
            gansyonoVariousPanel.getSinglePanel().setMappingPropertyName("gansyono");

            // Gives the panel the text of the message "gansyono.msg.fromtoerrorwithname" as its
            // input field name.
            gansyonoVariousPanel.setInputTextFieldName(MessageManager.getMessage("gansyono.msg.fromtoerrorwithname"));
        }
        return gansyonoVariousPanel;
    }

    /**
	 * 氏名パネルを返します。
     */
    protected MultiSearchFieldPanel getShimeiSearchFieldPanel() {
        if (shimeiSearchFieldPanel == null) {
            shimeiSearchFieldPanel = new MultiSearchFieldPanel();
            shimeiSearchFieldPanel.setLocation(new Point(3, 66));
            shimeiSearchFieldPanel.setLabelText("nykynyjd.ilabel.shimeiC");
            // Mapping is not symmetric: the value is written to the request property "shimei" but
            // read back from the response property "mappingFromShimei"; the search mode goes to
            // "shimeimode".
            shimeiSearchFieldPanel.setMappingToPropertyName("shimei");
            shimeiSearchFieldPanel.getSearchComboBox().setMappingPropertyName("shimeimode");
            shimeiSearchFieldPanel.getSearchTextField().setMappingFromPropertyName("mappingFromShimei");
            shimeiSearchFieldPanel.setToolTipText("nykynyjd.msg.shimeiToolTip");
            // The search text is limited to 20 characters.
            shimeiSearchFieldPanel.getSearchTextField().setLimitLength(20);
        }
        return shimeiSearchFieldPanel;
    }

    /**
	 * 性別ボタングループパネルを返します。
     */
    protected ButtonGroupPanel getSexButtonGroupPanel() {
        if (sexButtonGroupPanel == null) {
            sexButtonGroupPanel = new ButtonGroupPanel();
            // Sits at x 541 on the same row (y 69) as the sex label at x 454, inside the base info
            // frame.
            sexButtonGroupPanel.setBounds(new Rectangle(541, 69, 113, 21));
            sexButtonGroupPanel.add(getManCheckBox(), null);
            sexButtonGroupPanel.add(getWomanCheckBox(), null);
            
            // The group is required input, and its name is the same message text as the sex label.
            sexButtonGroupPanel.setInputRequired(true);
            sexButtonGroupPanel.setName(MessageManager.getMessage("nykynyjd.ilabel.seibetkn"));
        }
        return sexButtonGroupPanel;
    }

    /**
	 * チェックボックス（男）を返します。
     */
    protected CCheckBox getManCheckBox() {
        if (manCheckBox == null) {
            manCheckBox = new CCheckBox();
            manCheckBox.setMessage("nykynyjd.label.man");
            manCheckBox.setBounds(new Rectangle(5, 4, 38, 14));
            // Both sex boxes start selected, so an untouched form sends both sex values; clear
            // restores this same default.
            manCheckBox.setSelected(true);
        }
        return manCheckBox;
    }

    /**
	 * チェックボックス（女）を返します。
     */
    protected CCheckBox getWomanCheckBox() {
        if (womanCheckBox == null) {
            womanCheckBox = new CCheckBox();
            womanCheckBox.setMessage("nykynyjd.label.woman");
            womanCheckBox.setBounds(new Rectangle(60, 4, 38, 14));
            womanCheckBox.setSelected(true);
        }
        return womanCheckBox;
    }

    /**
	 * 入学経費情報の枠パネルを返します。
     */
    protected CPanel getNykeiInfoBPanel() {
        if (nykeiInfoBPanel == null) {
            nykeiInfoBPanel = new CPanel();
            // This frame (304x151 at 9,105) is stacked above the SikenknPanel frame (from y 259)
            // and the NykamPanel frame (from y 307) in the left column.
            nykeiInfoBPanel.setSize(new Dimension(304, 151));
            nykeiInfoBPanel.setLocation(new Point(9, 105));
            nykeiInfoBPanel.setTitleLetterMessage("nykynyjd.title.nykeiinfo");
            nykeiInfoBPanel.add(getNykeiInfoPanel(), null);
        }
        return nykeiInfoBPanel;
    }

    /**
	 * 入学経費情報パネルを返します。
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
        }
        return nykeiInfoPanel;
    }

    /**
	 * 試験区分の枠パネルを返します。
     */
    protected CPanel getSikenPanel() {
        if (sikenPanel == null) {
            sikenPanel = new CPanel();
            sikenPanel.setBounds(new Rectangle(9, 259, 304, 45));
            sikenPanel.add(getSikenknPanel(), null);
            sikenPanel.setTitleLetterMessage("nykynyjd.title.sikenkn");
        }
        return sikenPanel;
    }

    /**
	 * 試験区分パネルを返します。
     */
    protected SikenknPanel getSikenknPanel() {
        if (sikenknPanel == null) {
            sikenknPanel = new SikenknPanel();
            sikenknPanel.setLocation(new Point(6, 15));
            // Passes false to setInputRequiredByFixed on the SikenknPanel.
            sikenknPanel.setInputRequiredByFixed(false);
        }
        return sikenknPanel;
    }

    /**
	 * 入学課の枠パネルを返します。
     */
    protected CPanel getNyukamPanel() {
        if (nyukamPanel == null) {
            nyukamPanel = new CPanel();
            nyukamPanel.setTitleLetterMessage("nykynyjd.title.nyukam");
            nyukamPanel.setBounds(new Rectangle(9, 307, 304, 45));
            nyukamPanel.add(getNykamPanel(), null);
        }
        return nyukamPanel;
    }

    /**
	 * 入学課パネルを返す。
     */
    protected NykamPanel getNykamPanel() {
        if (nykamPanel == null) {
            nykamPanel = new NykamPanel();
            nykamPanel.setLocation(new Point(6, 15));
        }
        return nykamPanel;
    }

    /**
	 * 詳細情報パネルを返します。
     */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            kaijyocdItemLabel = new CItemLabel();
            kaijyocdItemLabel.setLocation(new Point(6, 15));
            kaijyocdItemLabel.setMessage("nykynyjd.ilabel.kaijyocd");
            hanteicdItemLabel = new CItemLabel();
            hanteicdItemLabel.setMessage("nykynyjd.ilabel.hanteicd");
            hanteicdItemLabel.setLocation(new Point(6, 153));
            tetuzkcdItemLabel = new CItemLabel();
            tetuzkcdItemLabel.setLocation(new Point(6, 180));
            tetuzkcdItemLabel.setMessage("nykynyjd.ilabel.tetuzkcd");
            detailInfoPanel = new CPanel();
            // The right column frame starts at x 319 and holds the venue combo, the NyujyokyoPanel
            // and the two code combos stacked at y 15, 42, 153 and 180.
            detailInfoPanel.setSize(new Dimension(304, 249));
            detailInfoPanel.setLocation(new Point(319, 105));
            detailInfoPanel.setTitleLetterMessage("nykynyjd.title.detailinfo");
            detailInfoPanel.add(kaijyocdItemLabel, null);
            detailInfoPanel.add(getKaijyoComboBox(), null);
            detailInfoPanel.add(getNyujyokyoPanel(), null);
            detailInfoPanel.add(hanteicdItemLabel, null);
            detailInfoPanel.add(getHanteicdComboBox(), null);
            detailInfoPanel.add(tetuzkcdItemLabel, null);
            detailInfoPanel.add(getTetuzkcdComboBox(), null);
        }
        return detailInfoPanel;
    }

    /**
	 * 会場コンボボックスを返します。
     */
    protected KaijoComboBox getKaijyoComboBox() {
        if (kaijoComboBox == null) {
            kaijoComboBox = new KaijoComboBox();
            kaijoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            kaijoComboBox.setMappingPropertyName("kaijyocd");
            // The leading empty item lets the venue condition be left unset.
            kaijoComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaijoComboBox;
    }

    /**
	 * NyujyokyoPanelを返します。
     */
    protected NyujyokyoPanel getNyujyokyoPanel() {
        if (nyujyokyoPanel == null) {
            nyujyokyoPanel = new NyujyokyoPanel();
            nyujyokyoPanel.setLocation(new Point(6, 42));
        }
        return nyujyokyoPanel;
    }

    /**
	 * 合否判定コンボボックスを返します。
     */
    protected CodeComboBox getHanteicdComboBox() {
        if (hanteicdComboBox == null) {
            hanteicdComboBox = new CodeComboBox();
            // The leading empty item allows no selection; the other items come from the
            // KubunNyusi.CODE_GOHIHANTEI code category.
            hanteicdComboBox.setDisplayFirstEmptyItem(true);
            hanteicdComboBox.setBounds(new Rectangle(93, 153, 201, 21));
            hanteicdComboBox.setMappingPropertyName("hanteicd");
            hanteicdComboBox.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
        }
        return hanteicdComboBox;
    }

    /**
	 * 入学手続コンボボックスを返します。
     */
    protected CodeComboBox getTetuzkcdComboBox() {
        if (tetuzkcdComboBox == null) {
            tetuzkcdComboBox = new CodeComboBox();
            // Same setup as the hanteicd combo, with items from KubunNyusi.CODE_NYUTETUZUKI.
            tetuzkcdComboBox.setDisplayFirstEmptyItem(true);
            tetuzkcdComboBox.setBounds(new Rectangle(93, 180, 201, 21));
            tetuzkcdComboBox.setMappingPropertyName("tetuzkcd");
            tetuzkcdComboBox.setCodeCategory(KubunNyusi.CODE_NYUTETUZUKI);
        }
        return tetuzkcdComboBox;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // getComponents() returns only the direct children of this tab, which are the five framed
        // panels; how nested components are reached is left to SwingUtil.verifyStates.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The sex checkboxes are not in this list; their state is written by hand below. The
        // detail frame is passed as a whole container, while the base info fields are passed one
        // by one.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getJyukennoVariousPanel(),
                getGansyonoVariousPanel(),
                getShimeiSearchFieldPanel(),
                getNykeiInfoPanel(),
                getSikenknPanel(),
                getNykamPanel(),
                getDetailInfoPanel()
        });

        // 現住所区分コード
        PropertyUtil.setProperty(request, "genJyusyCode", getGenJyusyCode(), true);

        // 性別区分
        List<String> selected = new ArrayList<String>();
        // Builds the sex condition from the checkboxes: both checked gives [SEX_MAN value,
        // SEX_WOMAN value], one checked gives a one-element array, none gives an empty array.
        if (getManCheckBox().isSelected()) {
            selected.add(KubunCommon.SEX_MAN.getValue());
        }
        if (getWomanCheckBox().isSelected()) {
            selected.add(KubunCommon.SEX_WOMAN.getValue());
        }

        // The list is turned into a String array of exactly its size for the "seibetkns" property.
        PropertyUtil.setProperty(request, "seibetkns", selected.toArray(new String[selected.size()]));
        return request;
    }

    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // 入学経費情報の各項目は、年度の設定後に順に遅延実行で設定する
        
        // 年度
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // This is the first queued task, so the NykeiInfoPanel is switched to the NYSED
                // edit item before the year is restored.
                getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NYSED);
            }
        });
        // SwingUtilities.invokeLater runs tasks in the order they are queued on the event thread.
        // The order here is: NYSED mode, year spinner, NENDO mode, group combo, list combo, nygab,
        // nygak, SikenknPanel combo and NykamPanel combo. Reordering these calls changes which
        // value each combo receives after the one before it.
        invokeLaterRunnable(response, getNykeiInfoPanel().getNendoYearSpinner());

        // 年度以降の各コンボボックスを設定
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NENDO);
            }
        });
        // Queued after the switch to NENDO, so each combo is restored only after the year and the
        // combos queued before it.
        invokeLaterRunnable(response, getNykeiInfoPanel().getNysedGrpBeanListComboBox());
        invokeLaterRunnable(response, getNykeiInfoPanel().getNysedBeanListComboBox());
        invokeLaterRunnable(response, getNykeiInfoPanel().getNygabComboBox());
        invokeLaterRunnable(response, getNykeiInfoPanel().getNygakComboBox());

        invokeLaterRunnable(response, getSikenknPanel().getSikenknComboBox());
        invokeLaterRunnable(response, getNykamPanel().getNyCodeComboBox());

        // These fields are mapped at once. When this method runs on the event thread, they are
        // filled before any of the queued tasks above.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] {
                getJyukennoVariousPanel(),
                getGansyonoVariousPanel(),
                getShimeiSearchFieldPanel(),
                getDetailInfoPanel()
        });

        // 性別区分
        String[] seibetkns = (String[]) PropertyUtil.getProperty(response, "seibetkns", String[].class);

        // Both boxes are cleared first, so a sex value missing from the response leaves its box
        // unchecked rather than keeping its earlier state.
        this.getManCheckBox().setSelected(false);
        this.getWomanCheckBox().setSelected(false);

        // The array is iterated directly, so the response must yield a non-null "seibetkns"; a
        // null value would make this loop throw NullPointerException. Example: a response holding
        // only the SEX_WOMAN value leaves man unchecked and woman checked, and a repeated value
        // just sets the same box again.
        for (String seibetkn : seibetkns) {
            if (KubunCommon.SEX_MAN.valueEquals(seibetkn)) {
                this.getManCheckBox().setSelected(true);
            }
            if (KubunCommon.SEX_WOMAN.valueEquals(seibetkn)) {
                this.getWomanCheckBox().setSelected(true);
            }
        }

        return response;
    }

    /**
     * 指定コンポーネントのレスポンス格納値を再セットするRunnableを遅延実行させます。
     * 
     * @param <T> レスポンスの型
     * @param response レスポンス
     * @param comp コンポーネント
     */
    private <T> void invokeLaterRunnable(final T response, final ResponseMapper comp) {
        // The task captures the response object itself, not a copy of its values, and reads it
        // later on the event thread. Changes the caller makes to the response after
        // mappingFromResponse returns are therefore seen by the queued reads.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                comp.mappingFromResponse(response);
            }
        });
    }

    /**
     * 現住所区分コードを返します。
     * 
     * 区分種別が{@link KubunCommon#CODE_JYUSYOSYUBETU}の区分から、{@link KubunCommon#FLAG_ON}が設定された区分コードを抜き出します。<p>
     * 
     * @return 現住所区分コード。該当がない場合はnull
     */
    protected String getGenJyusyCode() {
        // Reads the code list for the KubunCommon.CODE_JYUSYOSYUBETU category; a null or empty
        // list skips the search and returns null.
        final List<Code> codeList = CodeUtil.getCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
        if (codeList != null && !codeList.isEmpty()) {

            for (Code code : codeList) {

                // The first code whose cdkan01 equals FLAG_ON wins. Example: for codes A (flag
                // off) and B (flag on), B's code number is returned; if no code has the flag on,
                // the method returns null.
                if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
                    return code.getComp_id().getCodeNo();
                }
            }
        }

        return null;
    }

    @Override
    public void clear() {
        // super.clear resets the child components first; both sex boxes are then checked again to
        // match the default set in their getters, so a cleared form searches for both sexes.
        super.clear();

        this.getManCheckBox().setSelected(true);
        this.getWomanCheckBox().setSelected(true);
    }
}
