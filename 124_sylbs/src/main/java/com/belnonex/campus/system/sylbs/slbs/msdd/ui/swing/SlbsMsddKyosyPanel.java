/*
 * A Swing panel for searching teacher records and choosing which of them to export. Condition
 * components (staff number, kana and kanji name fields, sub-panels) are built lazily by their
 * getters and placed at fixed bounds by initialize. find maps those components into a
 * KyosyTargetRequest, fetches matching KyosyTargetBean rows from SlbsMsddAppService and loads them
 * into the TargetPanel's not-target table, greying rows that are not campus-DB records. After the
 * user moves rows into the target table, execVerify requires at least one such row and exec sends
 * them, sorted, to downloadKyosyCSV. The TargetPanel's enabled flag records whether a search has
 * filled it, and clear uses that flag to decide what to reset.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfTaisyflgPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SearchDifferencePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.common.util.KyosyTargetComparator;
import com.belnonex.campus.system.sylbs.slbs.msdd.app.SlbsMsddAppService;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.KyosyBatchRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 　教員基本情報検索
 */
public class SlbsMsddKyosyPanel extends SlbsMsddBasePanel {

    private static final long serialVersionUID = -7827740656288241990L;

    private static final Logger logger =
        Logger.getLogger(SlbsMsddKyosyPanel.class);

    /**
     * Every component field starts null and is created on the first call to its getter, so other
     * code should use the getter rather than the field.
     */
    private CItemLabel staffNoLabel = null; 
    private CTextField staffNoTextField = null;
    private CLabel kyosyAgreementFwdLabel = null;
    private CLabel kanaAgreementFwdLabel = null;
    private CItemLabel kanaInputLabel = null;
    private CTextField kanaInputTextField = null;
    private CLabel kanjiAgreementFwdLabel = null;
    private CItemLabel kanjiInputLabel = null;
    private CTextField kanjiInputTextField = null;
    private SKyosyJyokinPanel jyokinPanel = null;
    private KyosyKyosyoPanel kyosyoPanel = null;
    private SyozkTablePanel syozkTablePanel = null;
    private HelpSkyfTaisyflgPanel taisyflgPanel = null;
    private SearchDifferencePanel searchDifferencePanel = null;
    private CButton findButton = null;
    /**
     * Enabled only after a search returns rows; clear reads this flag to pick between clearing
     * results and clearing conditions.
     */
    private TargetPanel targetPanel = null;

    /**
     * constructor.
     */
    public SlbsMsddKyosyPanel() {
        super();
        // initialize runs inside the constructor, so a subclass overriding it would run before the
        // subclass's own field initializers.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // Children are placed by absolute rectangles inside this 906 by 424 area; for example the
        // target panel fills the full width from y 147 down to 147 + 277 = 424.
        this.setBounds(new Rectangle(0, 0, 906, 424));
        add(getStaffNoLabel(), null);
        add(getStaffNoTextField(), null);
        add(getKyosyAgreementFwdLabel(), null);
        add(getKanaAgreementFwdLabel(), null);
        add(getKanaInputLabel(), null);
        add(getKanaInputTextField(), null);
        add(getKanjiAgreementFwdLabel(), null);
        add(getKanjiInputLabel(), null);
        add(getKanjiInputTextField(), null);
        add(getJyokinPanel(), null);
        add(getSyozkTablePanel(), null);
        add(getSearchDifferencePanel(), null);
        add(getFindButton(), null);
        add(getTargetPanel(), null);
        add(getKyosyoPanel(), null);
        add(getTaisyflgPanel(), null);
        
    }

    /**
     * 検索ボタンを返します。
     */
    protected CButton getFindButton() {
        // Built once, with its message key giving the label and the FIND type.
        if(findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbsmsdd.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(740, 117, 150, 24));
        }
        return findButton;
    }

    /**
     * 対象・未対象の振り分けパネルを返します。
     */
    protected TargetPanel getTargetPanel() {
        if(targetPanel == null) {
            // Column headers and bean properties come from getTargetTitleList; the panel starts
            // disabled until find loads rows.
            targetPanel = new TargetPanel(getTargetTitleList());
            targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }
    protected CItemLabel getStaffNoLabel() {
        if(staffNoLabel == null) {
            staffNoLabel = new CItemLabel();
            staffNoLabel.setBounds(new Rectangle(0, 0, 81, 21));
            staffNoLabel.setMessage("slbsmsdd.label.staffno");
        }
        return staffNoLabel;
    }
    protected CTextField getStaffNoTextField() {
        if(staffNoTextField == null) {
            staffNoTextField = new CTextField();
            staffNoTextField.setBounds(new Rectangle(87, 0, 100, 21));
            // The mapping property name ties this field to the request property "staffNo" when
            // mappingToRequest copies component values.
            staffNoTextField.setMappingPropertyName("staffNo");
        }
        return staffNoTextField;
    }
    protected CLabel getKyosyAgreementFwdLabel() {
        if(kyosyAgreementFwdLabel == null) {
            kyosyAgreementFwdLabel = new CLabel();
            kyosyAgreementFwdLabel.setBounds(new Rectangle(193, 0, 81, 21));
            kyosyAgreementFwdLabel.setMessage("slbsmsdd.label.agreementfwd");
        }
        return kyosyAgreementFwdLabel;
    }
    protected CItemLabel getKanaInputLabel() {
        if(kanaInputLabel == null) {
            kanaInputLabel = new CItemLabel();
            kanaInputLabel.setBounds(new Rectangle(0, 27, 81, 21));
            kanaInputLabel.setMessage("slbsmsdd.label.kana");
        }
        return kanaInputLabel;
    }
    protected CTextField getKanaInputTextField() {
        if(kanaInputTextField == null) {
            kanaInputTextField = new CTextField();
            kanaInputTextField.setBounds(new Rectangle(87, 27, 100, 21));
            // Katakana input mode, with the value mapped to "syonamK".
            kanaInputTextField.setKatakanaInputMode(true);
            kanaInputTextField.setMappingPropertyName("syonamK");
        }
        return kanaInputTextField;
    }
    protected CLabel getKanaAgreementFwdLabel() {
        if(kanaAgreementFwdLabel == null) {
            kanaAgreementFwdLabel = new CLabel();
            kanaAgreementFwdLabel.setBounds(new Rectangle(193, 27, 81, 21));
            kanaAgreementFwdLabel.setMessage("slbsmsdd.label.agreementfwd");
        }
        return kanaAgreementFwdLabel;
    }
    protected CItemLabel getKanjiInputLabel() {
        if(kanjiInputLabel == null) {
            kanjiInputLabel = new CItemLabel();
            kanjiInputLabel.setBounds(new Rectangle(0, 54, 81, 21));
            kanjiInputLabel.setMessage("slbsmsdd.label.kanji");
        }
        return kanjiInputLabel;
    }
    protected CTextField getKanjiInputTextField() {
        if(kanjiInputTextField == null) {
            kanjiInputTextField = new CTextField();
            kanjiInputTextField.setBounds(new Rectangle(87, 54, 100, 21));
            // Kanji input mode, with the value mapped to "syonamC".
            kanjiInputTextField.setKanjiInputMode(true);
            kanjiInputTextField.setMappingPropertyName("syonamC");
        }
        return kanjiInputTextField;
    }
    protected CLabel getKanjiAgreementFwdLabel() {
        if(kanjiAgreementFwdLabel == null) {
            kanjiAgreementFwdLabel = new CLabel();
            kanjiAgreementFwdLabel.setBounds(new Rectangle(193, 54, 81, 21));
            kanjiAgreementFwdLabel.setMessage("slbsmsdd.label.agreementfwd");
        }
        return kanjiAgreementFwdLabel;
    }
    
    protected SKyosyJyokinPanel getJyokinPanel() {
        if(jyokinPanel == null) {
            jyokinPanel = new SKyosyJyokinPanel();
            jyokinPanel.setBounds(new Rectangle(0, 81, 205, 21));
        }
        return jyokinPanel;
    }
    
    protected KyosyKyosyoPanel getKyosyoPanel() {
        if(kyosyoPanel == null) {
            kyosyoPanel = new KyosyKyosyoPanel();
            // Only a location is set here, so the panel keeps whatever size it gives itself.
            kyosyoPanel.setLocation(new Point(280, 95));
        }
        return kyosyoPanel;
    }
    protected SyozkTablePanel getSyozkTablePanel() {
        if(syozkTablePanel == null) {
            
            syozkTablePanel = new SyozkTablePanel(false, true, true);
            syozkTablePanel.setBounds(new Rectangle(280, 0, 287, 84));
        }
        return syozkTablePanel;
    }
    protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
        if(taisyflgPanel == null) {
            // The link-DB kubun is read once, when the panel is first built, and passed to its
            // constructor.
            Kubun renkeiDBKubun = SyllabusUnprpUtil.getRenkeiDBKubun();
            taisyflgPanel = new HelpSkyfTaisyflgPanel(renkeiDBKubun);
            taisyflgPanel.setBounds(new Rectangle(280, 122, 205, 21));
        }
        return taisyflgPanel;
    }
    
    protected SearchDifferencePanel getSearchDifferencePanel() {
        if( searchDifferencePanel == null) {
            searchDifferencePanel = new SearchDifferencePanel();
            searchDifferencePanel.setBounds(new Rectangle(0, 117, 183, 21));
        }
        return searchDifferencePanel;
    }
    
    
    @Override
    public int find(){
        logger.debug("◆  SlbsMsddKyosyPanel.find() #init");
        // Condition components are copied into a fresh request before the service call.
        KyosyTargetRequest req = mappingToRequest(new KyosyTargetRequest());
        //教員連携データを存在チェック
        SlbsMsddAppService appsvc = (SlbsMsddAppService)ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);

        // The service is looked up by class from the registry on each search.
        List<KyosyTargetBean> result = appsvc.findKyosyTargetBeanList(req);
        int count = 0;
        // With null or empty results the count stays 0, and neither the table nor the enabled flag
        // is touched, so earlier rows remain shown.
        if( result != null && result.size()   > 0){
            count = result.size();
            getTargetPanel().setEnabled(true);
            // The copy is a new list holding the same bean objects, so the colour changes below
            // still reach the rows in the table.
            getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<KyosyTargetBean>(result));
        } 

        // Rows with isCampusDB false get a light gray background; e.g. of 5 results, 2 non-campus
        // rows are greyed and the other 3 keep their colour.
        for(KyosyTargetBean rec : result){
            if(!rec.isCampusDB()) {
                rec.setBgcolor(Color.LIGHT_GRAY);
            }
        }
        // Repainting is needed because colours were set on the beans after the data list was
        // handed to the table.
        getTargetPanel().repaintBgColor();
        
        logger.debug("◆  SlbsMsddKyosyPanel.find() #end");
        // The number of rows found, 0 when nothing matched.
        return count;
    }

    @Override
    public long exec() {
        
        // The rows the user moved into the target table, sorted in place by KyosyTargetComparator
        // so the request carries a stable order.
        List<KyosyTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
        Collections.sort(targets, new KyosyTargetComparator());
        
        KyosyBatchRequest req = new KyosyBatchRequest();
        req.setTargets(targets);

        SlbsMsddAppService appsvc = (SlbsMsddAppService)ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
        // Returns the service's long result unchanged.
        return appsvc.downloadKyosyCSV(req);
    }

    @Override
    public void clear() {
        
        // Clearing is two-stage: after a search the first call empties the tables and disables the
        // target panel, and a second call then resets the staff number, name fields, jyokin, syozk
        // and search-difference conditions.
        if(getTargetPanel().isEnabled()) {
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
        } else {
            //各種条件のクリア
            getStaffNoTextField().clear();
            getKanaInputTextField().clear();
            getKanjiInputTextField().clear();
            getJyokinPanel().clear();
            getSyozkTablePanel().clear();
            getSearchDifferencePanel().clear();            
        }
    }
    
    @Override
    public boolean findVerify(MessageViewer messageViewer) {
        // No checks are made, so find always proceeds.
        boolean result = true;

        return result;
    }

    @Override
    public boolean execVerify(MessageViewer messageViewer) {
        boolean result = true;

        // An empty target table blocks exec and adds the "slbsmsdd.error.nonetarget" message at
        // ERROR level.
        if(getTargetPanel().getTargetListTable().getRowCount() == 0) {
            messageViewer.addMessage(new MessageObject[]{
                    MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.nonetarget"), MessageLevel.ERROR)});
            // Equivalent to setting result to false.
            result &= false;
        }

        return result;
    }
    
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {

        // The kyosyo panel is not in the component array below, so its selected value is written
        // separately by the property name "kyosyokn" before the other components are mapped.
        PropertyUtil.setProperty(req, "kyosyokn", getKyosyoPanel().getSelectedKyosyokn().getValue());
        // Each listed component's value is written to the request property named by its mapping
        // name; the cast back to T is unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(req,
                new Component[]{getStaffNoTextField(),getKanaInputTextField(),
                getKanjiInputTextField(),getJyokinPanel(),getSyozkTablePanel(),
                getSearchDifferencePanel(), getTaisyflgPanel()});
    }
    
    /**
     * 対象者テーブルの名称リストBeanを返します。
     * @return List<ListTableTitleBean>
     */
    protected List<ListTableTitleBean> getTargetTitleList() {
        // Columns appear in list order: syozk abbreviation, staff number, then kanji name. Each
        // property name is the header message key and each method name the bean property
        // displayed.
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
        ListTableTitleBean bean;

        //所属略称
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.syozk");
        bean.setMethodName("szknamR");
        list.add(bean);
        //職員番号
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.staffno");
        bean.setMethodName("staffNo");
        list.add(bean);
        //ユーザー名
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.name");
        bean.setMethodName("syonamC");
        list.add(bean);
        return list;
    }

    /**
     * 検索ボタンにActionListenerを追加することができます。
     * 
     * @param listener 追加するActionListener
     */
    public void addFindButtonActionListener(ActionListener listener) {
        // The panel does not handle the find click itself; the owner registers a listener here and
        // calls find from it.
        getFindButton().addActionListener(listener);
    }
    protected SylCommonAppService getSylCommonAppService() {
        // The common syllabus service is fetched from the registry by its class on each call.
        return (SylCommonAppService)ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
    }

}
