/*
 * A Swing search panel collects staff search conditions, lists the matching staff and hands the
 * chosen rows to a CSV download service. Each child component is created on first use by its
 * getter and placed at a fixed rectangle. find() maps the input components into a
 * KyosyTargetRequest, asks SlbsMstdAppService for matching KyosyTargetBean rows and loads them
 * into the target panel's not-target table. exec() reads the target table, sorts it and passes it
 * to downloadKyosyCSV. The target panel stays disabled until a search returns rows, and clear()
 * uses that enabled state to decide whether to clear the results or the search inputs.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfTaisyflgPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.common.util.KyosyTargetComparator;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdAppService;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.KyosyBatchRequest;

import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Search-and-download screen for staff targets; the base class calls find, exec, clear and the
 * verify methods through the overridden members below.
 */
public class SlbsMstdKyosyPanel extends SlbsMstdBasePanel {

	private static final long serialVersionUID = -7607977021537874725L;
    /**
     * Every component field stays null until its getter runs; initialize() calls each getter once,
     * so later getter calls return the same instance.
     */
    private CItemLabel kyosyNmInputLabel = null;
    private CTextField kyosyNmInputTextField = null;
    private CLabel kyosyAgreementFwdLabel = null;
    private CLabel kanaAgreementFwdLabel = null;
    private CItemLabel kanaInputLabel = null;
    private CTextField kanaInputTextField = null;
    private CLabel kanjiAgreementFwdLabel = null;
    private CItemLabel kanjiInputLabel = null;
    private CTextField kanjiInputTextField = null;
    private SKyosyJyokinPanel jyokinPanel = null;
    private SyozkTablePanel syozkTablePanel = null;
    private HelpSkyfTaisyflgPanel taisyflgPanel = null;
    private CButton findButton = null;
    private TargetPanel targetPanel = null;

    /**
	 * This method initializes
	 */
	public SlbsMstdKyosyPanel() {
		super();
		// Runs after the base constructor, so the base panel already exists when the components
		// are added to it.
		initialize();
	}

    /**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
        // The panel is 906 by 424. The target panel below starts at y 147 with height 277, and 147
        // + 277 = 424, so it fills the panel to the bottom edge.
        this.setBounds(new Rectangle(0, 0, 906, 424));
        // Input rows sit on the left, 27 pixels apart (y 0, 27, 54, 81); the affiliation table and
        // flag panel are at x 280, and the Find button is at the right.
        this.add(getKyosyNmInputLabel(), null);
        this.add(getKyosyNmInputTextField(), null);
        this.add(getKyosyAgreementFwdLabel(), null);
        this.add(getKanaAgreementFwdLabel(), null);
        this.add(getKanaInputLabel(), null);
        this.add(getKanaInputTextField(),null);
    this.add(getKanjiAgreementFwdLabel(), null);
    this.add(getKanjiInputLabel(), null);
    this.add(getKanjiInputTextField(), null);
    this.add(getJyokinPanel(), null);
    this.add(getSyozkTablePanel(), null);
    this.add(getFindButton(), null);
    this.add(getTargetPanel(), null);
    this.add(getTaisyflgPanel(), null);
	}

    /**
     * 抽出ボタンを取得
     * @return 抽出ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbsmstd.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            // Spans x 740 to 890 and y 117 to 141, which ends just above the target panel at y
            // 147.
            findButton.setBounds(new Rectangle(740, 117, 150, 24));
        }
        return findButton;
    }

    /**
     * 対象パネルを取得する
     * @return 対象パネル
     */
    protected TargetPanel getTargetPanel() {
        if (targetPanel == null) {
            // Its columns come from getTargetTitleList(), which is read only once, when the panel
            // is created.
            targetPanel = new TargetPanel(getTargetTitleList());
            targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
            // It starts disabled; find() enables it only when the search returns at least one row.
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    /**
     * スタッフNoラベルを取得する
     * @return スタッフNoラベル
     */
    protected CItemLabel getKyosyNmInputLabel() {
        if (kyosyNmInputLabel == null) {
            kyosyNmInputLabel = new CItemLabel();
            kyosyNmInputLabel.setBounds(new Rectangle(0, 0, 81, 21));
            kyosyNmInputLabel.setMessage("slbsmstd.label.staffno");
        }
        return kyosyNmInputLabel;
    }

    /**
     * スタッフNoテキストフィールドを取得する
     * @return スタッフNoテキストフィールド
     */
    protected CTextField getKyosyNmInputTextField() {
        if (kyosyNmInputTextField == null) {
            kyosyNmInputTextField = new CTextField();
            kyosyNmInputTextField.setBounds(new Rectangle(87, 0, 100, 21));
            // "staffNo" names the request property this field is mapped to when
            // getKyosyTargetRequest() builds the search request.
            kyosyNmInputTextField.setMappingPropertyName("staffNo");
        }
        return kyosyNmInputTextField;
    }

    /**
     * スタッフNo前方一致ラベルを取得する
     * @return スタッフNo前方一致ラベル
     */
    protected CLabel getKyosyAgreementFwdLabel() {
        if (kyosyAgreementFwdLabel == null) {
            kyosyAgreementFwdLabel = new CLabel();
            // x 193 places the label just right of its text field, which spans 87 to 187, leaving
            // a 6-pixel gap; the kana and kanji rows repeat this layout at y 27 and 54.
            kyosyAgreementFwdLabel.setBounds(new Rectangle(193, 0, 81, 21));
            kyosyAgreementFwdLabel.setMessage("slbsmstd.label.agreementfwd");
        }
        return kyosyAgreementFwdLabel;
    }

    /**
     * カナラベルを取得する
     * @return カナラベル
     */
    protected CItemLabel getKanaInputLabel() {
        if (kanaInputLabel == null) {
            kanaInputLabel = new CItemLabel();
            kanaInputLabel.setBounds(new Rectangle(0, 27, 81, 21));
            kanaInputLabel.setMessage("slbsmstd.label.kana");
        }
        return kanaInputLabel;
    }

    /**
     * カナテキストフィールドを取得する
     * @return カナテキストフィールド
     */
    protected CTextField getKanaInputTextField() {
        if (kanaInputTextField == null) {
            kanaInputTextField = new CTextField();
            kanaInputTextField.setBounds(new Rectangle(87, 27, 100, 21));
            kanaInputTextField.setKatakanaInputMode(true);
            // Maps to the request property "syonamK"; katakana input mode is switched on for this
            // field.
            kanaInputTextField.setMappingPropertyName("syonamK");
        }
        return kanaInputTextField;
    }

    /**
     * カナ前方一致ラベルを取得する
     * @return カナ前方一致ラベル
     */
    protected CLabel getKanaAgreementFwdLabel() {
        if (kanaAgreementFwdLabel == null) {
            kanaAgreementFwdLabel = new CLabel();
            kanaAgreementFwdLabel.setBounds(new Rectangle(193, 27, 81, 21));
            kanaAgreementFwdLabel.setMessage("slbsmstd.label.agreementfwd");
        }
        return kanaAgreementFwdLabel;
    }

    /**
     * 漢字ラベルを取得する
     * @return 漢字ラベル
     */
    protected CItemLabel getKanjiInputLabel() {
        if (kanjiInputLabel == null) {
            kanjiInputLabel = new CItemLabel();
            kanjiInputLabel.setBounds(new Rectangle(0, 54, 81, 21));
            kanjiInputLabel.setMessage("slbsmstd.label.kanji");
        }
        return kanjiInputLabel;
    }

    /**
     * 漢字テキストフィールドを取得する
     * @return 漢字テキストフィールド
     */
    protected CTextField getKanjiInputTextField() {
        if (kanjiInputTextField == null) {
            kanjiInputTextField = new CTextField();
            kanjiInputTextField.setBounds(new Rectangle(87, 54, 100, 21));
            kanjiInputTextField.setKanjiInputMode(true);
            // Maps to "syonamC"; this is the same name the target table's name column reads.
            kanjiInputTextField.setMappingPropertyName("syonamC");
        }
        return kanjiInputTextField;
    }

    /**
     * 漢字前方一致ラベルを取得する
     * @return 漢字前方一致ラベル
     */
    protected CLabel getKanjiAgreementFwdLabel() {
        if (kanjiAgreementFwdLabel == null) {
            kanjiAgreementFwdLabel = new CLabel();
            kanjiAgreementFwdLabel.setBounds(new Rectangle(193, 54, 81, 21));
            kanjiAgreementFwdLabel.setMessage("slbsmstd.label.agreementfwd");
        }
        return kanjiAgreementFwdLabel;
    }

    /**
     * 常勤パネルを取得する
     * @return 常勤パネル
     */
    protected SKyosyJyokinPanel getJyokinPanel() {
        if (jyokinPanel == null) {
            jyokinPanel = new SKyosyJyokinPanel();
            jyokinPanel.setBounds(new Rectangle(0, 81, 205, 21));
        }
        return jyokinPanel;
    }

    /**
     * 所属テーブルパネルを取得する
     * @return 所属テーブルパネル
     */
    protected SyozkTablePanel getSyozkTablePanel() {
        if (syozkTablePanel == null) {
            // The two boolean flags are passed to SyozkTablePanel unchanged; their meaning is
            // defined in that class.
            syozkTablePanel = new SyozkTablePanel(false, true);
            syozkTablePanel.setBounds(new Rectangle(280, 0, 287, 84));
        }
        return syozkTablePanel;
    }

    /**
     * 対象フラグパネルを取得する
     * @return 対象フラグパネル
     */
    protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
        if (taisyflgPanel == null) {
            taisyflgPanel = new HelpSkyfTaisyflgPanel();
            // y 90 places it below the affiliation table, which spans y 0 to 84.
            taisyflgPanel.setBounds(new Rectangle(280, 90, 205, 21));
        }
        return taisyflgPanel;
    }

	@Override
	public int find() {
	    // The search conditions come from the current component values, through the mapping
	    // property names set in the getters.
	    KyosyTargetRequest req = getKyosyTargetRequest();

	    // The service is looked up by its class on each call and cast to the concrete interface.
	    SlbsMstdAppService appsvc = (SlbsMstdAppService)ApplicationServiceRegistry.getServiceObject(SlbsMstdAppService.class);
        List<KyosyTargetBean> result = appsvc.findKyosyTargetBeanList(req);

        int count = 0;
        // A null or empty result leaves count at 0 and leaves the target panel untouched,
        // including its disabled state and any rows already in its tables.
        if (result != null && result.size() > 0) {
            count = result.size();
            this.getTargetPanel().setEnabled(true);
            // The rows are copied into a new ArrayList before they go to the table, so the table
            // does not hold the list the service returned.
            this.getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<>(result));
        }

		// The caller receives the number of rows found, so 0 means nothing was loaded.
		return count;
	}

	/**
	 * Builds a new request on each call and fills it from the six search components.
	 */
	protected KyosyTargetRequest getKyosyTargetRequest() {
	    KyosyTargetRequest req = new KyosyTargetRequest();
	    SwingUtil.mappingComponentsToRequest(req, getKyosyNmInputTextField(), getKanaInputTextField(), getKanjiInputTextField(), getJyokinPanel(), getSyozkTablePanel(), getTaisyflgPanel());
	    return req;
	}

	@Override
	public long exec() {
	    // Only rows in the target table are downloaded; rows left in the not-target table are
	    // ignored.
	    List<KyosyTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
	    // Sorts the list returned by getDataList() in place, in the order KyosyTargetComparator
	    // defines, before it is wrapped in the batch request.
	    Collections.sort(targets, new KyosyTargetComparator());
	    KyosyBatchRequest req = new KyosyBatchRequest();
	    req.setTargets(targets);

	    SlbsMstdAppService appsvc = (SlbsMstdAppService)ApplicationServiceRegistry.getServiceObject(SlbsMstdAppService.class);
		// Returns the long value the CSV download service gives back.
		return appsvc.downloadKyosyCSV(req);
	}

	@Override
	public void clear() {
	    // Clearing is two-stage. With results showing, the first call empties and disables the
	    // target panel. Once it is disabled, the next call clears the search inputs.
	    if (getTargetPanel().isEnabled()) {
	        getTargetPanel().clear();
	        getTargetPanel().setEnabled(false);
	    } else {
	        getKyosyNmInputTextField().clear();
	        getKanaInputTextField().clear();
	        getKanjiInputTextField().clear();
	        getJyokinPanel().clear();
	        getSyozkTablePanel().clear();
	    }
	}

	@Override
	public boolean findVerify(MessageViewer messageViewer) {
	    // No check is made before a search, so find() runs with any input, including all-empty
	    // fields.
	    boolean result = true;

	    return result;
	}

	@Override
	public boolean execVerify(MessageViewer messageViewer) {
        boolean result = true;

        // 対象一覧に対象データが存在しない場合
        if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
            messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmstd.error.nonetarget"), MessageLevel.ERROR));
            // Combining with &= keeps result false once any check has failed, even if more checks
            // are added after this one.
            result &= false;
        }

        return result;
	}

    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Returns the request unchanged; the search request is built in getKyosyTargetRequest()
        // instead.
        return req;
    }

    /**
     * Each entry pairs a message key for the column header with the property the column reads from
     * a row. The three columns, in order, are affiliation, staff number and name.
     */
    protected List<ListTableTitleBean> getTargetTitleList() {
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
        ListTableTitleBean bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmstd.label.syozk");
        bean.setMethodName("szknamC");
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmstd.label.staffno");
        bean.setMethodName("staffNo");
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmstd.label.name");
        bean.setMethodName("syonamC");
        list.add(bean);

        return list;
    }

    /**
     * Lets the owner of this panel react to Find clicks; this class adds no listener to the button
     * itself.
     */
    public void addFindButtonActionListener(ActionListener listener) {
        getFindButton().addActionListener(listener);
    }

}
