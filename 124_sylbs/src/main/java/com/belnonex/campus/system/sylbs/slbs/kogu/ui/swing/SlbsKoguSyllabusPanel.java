/*
 * Shows and validates a lecture's syllabus settings in rows on a titled panel: a form-number
 * selector, an apply-kind selector, a registration date range, a publication date range and a togo
 * panel. Each child is built lazily by its getter and added once by initialize, so clear, verify
 * and the mapping methods all work on the same instances. Loading goes through
 * mappingFromResponse, which fetches three records for the lecture from SylCommonAppService and
 * hands each one to the panels that read it. Saving goes through mappingToRequest, which lets
 * SwingUtil copy values from the direct child components into the given request.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.common.ui.swing.ApplyKnPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.FormnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.PeriodFromToInputPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TogoPanel;

import java.awt.Rectangle;

public class SlbsKoguSyllabusPanel extends CPanel
	implements StateVerifiable, StateChangeChecker, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = 5763115749187456711L;

    private FormnumPanel formnumPanel;
    private PeriodFromToInputPanel torokuPeriodFromToInputPanel;
    private PeriodFromToInputPanel kokaiPeriodFromToInputPanel;
    private ApplyKnPanel applyKnPanel;
    private TogoPanel togoPanel;

	/**
	 * This is the default constructor
	 */
	public SlbsKoguSyllabusPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
        // Rows sit at y 21, 48, 75 and 102, 27 pixels apart and 21 high, so the last row ends at
        // 123, inside the 129-pixel height set here; a new row would need a larger height.
        this.setTitleLetterMessage("slbskogu.syllabus.label.title");
        this.setSize(new java.awt.Dimension(570, 129));
        this.add(getFormnumPanel(), null);
        this.add(getApplyKnPanel(), null);
        this.add(getTorokuPeriodFromToInputPanel(), null);
        this.add(getKokaiPeriodFromToInputPanel(), null);
        this.add(getTogoPanel(), null);
	}

    /**
     * 構成panel を取得します
     *
     * @return 構成panel
     */
    protected FormnumPanel getFormnumPanel() {
        if (formnumPanel == null) {
            formnumPanel = new FormnumPanel();
            formnumPanel.setBounds(new java.awt.Rectangle(9, 21, 198, 21));
            // This selector shows an empty first item and is flagged with setCheckRequired(true),
            // which the find tab's form-number selector is not.
            formnumPanel.setDisplayFirstEmptyItem(true);
            formnumPanel.setItemLabelMessage("slbskogu.syllabus.label.formnum");
            formnumPanel.setCheckRequired(true);
        }
        return formnumPanel;
    }

    /**
     * 登録期間panel を取得します
     *
     * @return 登録期間panel
     */
    protected PeriodFromToInputPanel getTorokuPeriodFromToInputPanel() {
        if (torokuPeriodFromToInputPanel == null) {
            // The two period panels differ only in label key, property names (torokuF/torokuT
            // here, kokaiF/kokaiT below) and row.
            torokuPeriodFromToInputPanel = new PeriodFromToInputPanel("slbskogu.syllabus.label.toroku",
                    "torokuF", "torokuT");
            torokuPeriodFromToInputPanel.setBounds(new Rectangle(9, 48, 555, 21));
        }
        return torokuPeriodFromToInputPanel;
    }

    /**
     * 公開期間panel を取得します
     *
     * @return 公開期間panel
     */
    protected PeriodFromToInputPanel getKokaiPeriodFromToInputPanel() {
        if (kokaiPeriodFromToInputPanel == null) {
            kokaiPeriodFromToInputPanel = new PeriodFromToInputPanel("slbskogu.syllabus.label.kokai",
                    "kokaiF", "kokaiT");
            kokaiPeriodFromToInputPanel.setBounds(new Rectangle(9, 75, 555, 21));
        }
        return kokaiPeriodFromToInputPanel;
    }

    protected ApplyKnPanel getApplyKnPanel() {
        if (applyKnPanel == null) {
            applyKnPanel = new ApplyKnPanel();
            // Shares the first row with the form-number panel, starting at x 213 just right of
            // that panel's end at x 207.
            applyKnPanel.setBounds(new Rectangle(213, 21, 168, 21));
            // Visibility is read once from CommonAppService.isApplyUse() when the panel is first
            // built, so a later change in that setting does not reach an existing panel.
            CommonAppService appsvc = ApplicationServiceRegistry.getServiceObject(CommonAppService.class);
            applyKnPanel.setVisible( appsvc.isApplyUse() );
            applyKnPanel.setDisplayFirstEmptyItem(true);
        }
        return applyKnPanel;
    }

    protected TogoPanel getTogoPanel() {
        if (togoPanel == null) {
            togoPanel = new TogoPanel();
            togoPanel.setBounds(new Rectangle(9, 102, 429, 21));
        }
        return togoPanel;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateCleanable#clear()
     */
    @Override
    public void clear() {
        getFormnumPanel().clear();
        getTorokuPeriodFromToInputPanel().clear();
        getKokaiPeriodFromToInputPanel().clear();
        getApplyKnPanel().clear();
        getTogoPanel().clear();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework
     * .ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The non-short-circuit &= calls every child's verify even after one fails, so each can
        // report to messageViewer; the result is true only if all four pass.
        boolean result = true;
        result &= getFormnumPanel().verify(messageViewer);
        result &= getTorokuPeriodFromToInputPanel().verify(messageViewer);
        result &= getKokaiPeriodFromToInputPanel().verify(messageViewer);
        result &= getTogoPanel().verify(messageViewer);
        return result;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest()
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(req, getComponents());
        // req is filled in place and the same object is returned.
        return req;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {

        // res must be an SKougi: the first cast throws ClassCastException for any other type,
        // before any child panel is filled.
        SylCommonAppService appsvc = ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
        SKougiadd kougiadd = appsvc.getOneKougiadd((SKougi) res);
        SSyllaply syllaply = appsvc.getOneSyllaply((SKougi) res);
        SKogisyll kogisyll = appsvc.getOneKogisyll((SKougi) res);

        // A null record skips its panels without clearing them, so their previous contents stay
        // unless clear was called first; for example, if only kougiadd is found, the form-number
        // and both period panels are refilled while apply-kind and togo keep what they held.
        if (kougiadd != null) {
            // The form-number panel reads the format object held by kougiadd, while the two period
            // panels read kougiadd itself.
            getFormnumPanel().mappingFromResponse(kougiadd.getSSyllfrmt());
            getTorokuPeriodFromToInputPanel().mappingFromResponse(kougiadd);
            getKokaiPeriodFromToInputPanel().mappingFromResponse(kougiadd);
        }
        if (syllaply != null ) {
            getApplyKnPanel().mappingFromResponse(syllaply);
        }
        if (kogisyll != null) {
            getTogoPanel().mappingFromResponse(kogisyll);
        }

        return res;
    }

    public boolean isChanged() {
        return false;
    }
}
