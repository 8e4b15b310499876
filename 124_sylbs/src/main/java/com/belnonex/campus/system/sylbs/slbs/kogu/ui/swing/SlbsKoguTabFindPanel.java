/*
 * Builds the lecture search tab: a titled find panel holding the search input panels, a checkbox
 * and the create, find and clear buttons. find turns the inputs into a KougiRequest through
 * mappingToRequest, lets an optional FindResultLimitter set a count on it, and asks
 * SKougiAppService for the matching SKougi list. Button handling is left to the caller, which
 * registers listeners through the add...ActionListener methods. clear and verify work on the same
 * lazily created children that getFindPanel adds once.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FormnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;

import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * 検索タブ用パネルです。
 */
public class SlbsKoguTabFindPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 6876169306627909066L;

    private CPanel findPanel;
    private SyllRisyunenPanel syllRisyunenPanel;
    private SyllKougicdVariousPanel kougicdSpecifyModePanel;
    private KouginamePanel kouginamePanel;
    private CrclmTablePanel crclmTablePanel;
    private KkikanTablePanel kkikanTablePanel;
    private KogitntoPanel kogitntoPanel;
    private KogiwrkyPanel kogiwrkyPanel;
    private SKyosyJyokinPanel jyokinPanel; // 担任区分
    private FormnumPanel formnumPanel;
    private CCheckBox kaikoKnCheckBox;

    private CButton findButton;
    private CButton clearButton;
    private CButton createButton;

    // 検索結果の件数を制限する
    private FindResultLimitter findResultLimitter;

    public SlbsKoguTabFindPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // The find panel spans x 9 to 934, leaving a 9-pixel margin on the left and 16 on the
        // right of this 950-wide tab.
        this.setSize(new java.awt.Dimension(950, 382));
        this.add(getFindPanel(), null);
    }

    /**
     * 検索パネルを取得します。
     */
    protected CPanel getFindPanel() {
        if (findPanel == null) {
            findPanel = new CPanel();
            findPanel.setTitleLetterMessage("slbskogu.title.find");
            // Children use absolute coordinates inside this panel, in rows at y 21, 48, 138, 165
            // and 195; the two tables at y 48 are 84 high and end at 132, just above the checkbox
            // row at 138.
            findPanel.setBounds(new Rectangle(9, 9, 925, 230));
            findPanel.add(getSyllRisyunenPanel(), null);
            findPanel.add(getSyllKougicdVariousPanel(), null);
            findPanel.add(getKouginamePanel(), null);
            findPanel.add(getCrclmTablePanel(), null);
            findPanel.add(getKkikanTablePanel(), null);
            findPanel.add(getKaikoKnCheckBox(), null);
            findPanel.add(getKogitntoPanel(), null);
            findPanel.add(getKogiwrkyPanel(), null);
            findPanel.add(getJyokinPanel(), null);
            findPanel.add(getFormnumPanel(), null);
            findPanel.add(getCreateButton(), null);
            findPanel.add(getFindButton(), null);
            findPanel.add(getClearButton(), null);
        }
        return findPanel;
    }

    /**
     * 履修年度パネルを取得します
     */
    protected SyllRisyunenPanel getSyllRisyunenPanel() {
        if (syllRisyunenPanel == null) {
            syllRisyunenPanel = new SyllRisyunenPanel();
            syllRisyunenPanel.setBounds(new Rectangle(9, 21, 234, 21));
            syllRisyunenPanel.setDisplayFirstEmptyItem(true);
            // clear calls setKoushinYear again, so after a clear this panel returns to the same
            // starting state it had after construction.
            syllRisyunenPanel.setKoushinYear();
        }
        return syllRisyunenPanel;
    }

    /**
     * 講義コード選択パネルを取得します
     */
    protected SyllKougicdVariousPanel getSyllKougicdVariousPanel() {
        if (kougicdSpecifyModePanel == null) {
            kougicdSpecifyModePanel = new SyllKougicdVariousPanel();
            kougicdSpecifyModePanel.setBounds(new Rectangle(249, 21, 438, 21));
        }
        return kougicdSpecifyModePanel;
    }

    /**
     * 講義名パネルを取得します
     */
    protected KouginamePanel getKouginamePanel() {
        if (kouginamePanel == null) {
            kouginamePanel = new KouginamePanel();
            kouginamePanel.setBounds(new Rectangle(690, 21, 230, 21));
        }
        return kouginamePanel;
    }

    /**
     * CRCLM用パネルを取得します。
     */
    protected CrclmTablePanel getCrclmTablePanel() {
        if (crclmTablePanel == null) {
            crclmTablePanel = new CrclmTablePanel();
            crclmTablePanel.setBounds(new Rectangle(9, 48, 286, 84));
        }
        return crclmTablePanel;
    }

    /**
     * K機関用パネルを取得します。
     */
    protected KkikanTablePanel getKkikanTablePanel() {
        if (kkikanTablePanel == null) {
            kkikanTablePanel = new KkikanTablePanel();
            kkikanTablePanel.setBounds(new Rectangle(303, 48, 286, 84));
        }
        return kkikanTablePanel;
    }

    /**
     * 講義担当パネルを取得します
     */
    protected KogitntoPanel getKogitntoPanel() {
        if (kogitntoPanel == null) {
            kogitntoPanel = new KogitntoPanel();
            kogitntoPanel.setBounds(new Rectangle(595, 48, 282, 21));
        }
        return kogitntoPanel;
    }

    /**
     * 講義形態パネルを取得します。
     */
    protected KogiwrkyPanel getKogiwrkyPanel() {
        if (kogiwrkyPanel == null) {
            kogiwrkyPanel = new KogiwrkyPanel();
            kogiwrkyPanel.setBounds(new Rectangle(595, 75, 282, 21));
        }
        return kogiwrkyPanel;
    }

    /**
     * 担任パネルを取得します。
     */
    protected SKyosyJyokinPanel getJyokinPanel() {
        if (jyokinPanel == null) {
            jyokinPanel = new SKyosyJyokinPanel();
            jyokinPanel.setBounds(new Rectangle(595, 102, 205, 21));
        }
        return jyokinPanel;
    }

    /**
     * 構成パネルを取得します。
     */
    protected FormnumPanel getFormnumPanel() {
        if (formnumPanel == null) {
            formnumPanel = new FormnumPanel();
            formnumPanel.setBounds(new Rectangle(9, 165, 198, 21));
            // Shows an empty first item but, unlike the syllabus panel's form-number selector, is
            // not flagged with setCheckRequired.
            formnumPanel.setDisplayFirstEmptyItem(true);
        }
        return formnumPanel;
    }

    /**
     * 開講区分チェックボックスを取得します
     */
    protected CCheckBox getKaikoKnCheckBox() {
        if (kaikoKnCheckBox == null) {
            kaikoKnCheckBox = new CCheckBox();
            kaikoKnCheckBox.setMessage("slbskogu.label.kaikoKn");
            kaikoKnCheckBox.setToolTipText(MessageManager.getMessage("slbskogu.label.kaikoKn.exp"));
            kaikoKnCheckBox.setBounds(new java.awt.Rectangle(93, 138, 200, 21));
            kaikoKnCheckBox.setSelected(false);
            // The checkbox is set to map to property kaikoKn, with KubunSyllabus.KAIKOKN_JIGAKUBU
            // as its checked value.
            kaikoKnCheckBox.setMappingPropertyName("kaikoKn");
            kaikoKnCheckBox.setCheckedValue(KubunSyllabus.KAIKOKN_JIGAKUBU.getValue());
        }
        return kaikoKnCheckBox;
    }

    /**
     * 新規登録ボタンを取得します。
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setMessage("slbskogu.button.create");
            createButton.setBounds(new java.awt.Rectangle(750, 165, 150, 24));
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {

                }
            });
        }
        return createButton;
    }

    /**
     * 検索実行ボタンを取得します。
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbskogu.button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new java.awt.Rectangle(750, 195, 150, 24));
        }
        return findButton;
    }

    /**
     * 入力クリアボタンを取得します。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbskogu.button.clear");
            // Not focusable, so clicking it does not take keyboard focus away from the field being
            // edited.
            clearButton.setFocusable(false);
            clearButton.setBounds(new java.awt.Rectangle(644, 195, 100, 24));
        }
        return clearButton;
    }

    public void addFindButtonActionListener(ActionListener listener) {
        getFindButton().addActionListener(listener);
    }

    public void addCreateButtonActionListener(ActionListener listener) {
        getCreateButton().addActionListener(listener);
    }

    public void addClearButtonActionListener(ActionListener listener) {
        getClearButton().addActionListener(listener);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateCleanable#clear()
     */
    @Override
    public void clear() {
        // super.clear runs first, then the checkbox and year panel are set explicitly, so these
        // two end in their construction-time state whatever CPanel.clear did to them.
        super.clear();
        this.getKaikoKnCheckBox().setSelected(false);
        this.getSyllRisyunenPanel().setKoushinYear();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework
     * .ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Only the year panel and the lecture-code panel are checked; &= keeps both calls running
        // so both can report to messageViewer even if the first fails.
        result &= this.getSyllRisyunenPanel().verify(messageViewer);
        result &= this.getSyllKougicdVariousPanel().verify(messageViewer);
        return result;
    }

    /**
     * 検索処理を行います。
     */
    public List<SKougi> find() {
        // A new KougiRequest is built on every call, so no filter from a previous search carries
        // over.
        KougiRequest request = mappingToRequest(new KougiRequest());
        // The limiter is optional: with none set, the request reaches the service with no count
        // applied here.
        if (findResultLimitter != null) {
            findResultLimitter.setCount(request);
        }
        return getSKougiAppService().findSKougiListByKoguFind(request);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps from getFindPanel rather than this panel, because every input sits inside the find
        // panel and that panel is this tab's only direct child.
        return SwingUtil.mappingComponentsToRequest(request, this.getFindPanel());
    }

    protected Boolean isCrclmLikeKanriUseflg() {
        // Reads a Boolean from the current user's environment under KubunCommon.UNYOU_SYLLABUS and
        // the key from SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG, passing Boolean.FALSE as the default.
        return UserManager.get()
                .getEnv()
                .getBoolean(KubunCommon.UNYOU_SYLLABUS,
                        KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG.getValue(), Boolean.FALSE);
    }

    public void setFindResultLimitter(FindResultLimitter findResultLimitter) {
        this.findResultLimitter = findResultLimitter;
    }

    /**
     * 講義app
     */
    public SKougiAppService getSKougiAppService() {
        // Looked up from ApplicationServiceRegistry on each call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);
    }

}
