/*
 * Builds a search-condition form for curriculum subjects out of four titled frames: subject info,
 * detail info, enrolment limit, and affiliation. Each frame and the field panel inside it are
 * created on the first call to its getter and reused after that, so the constructors, clear and
 * outside callers all reach the same instances. verify and mappingToRequest hand the panel's
 * direct children, the four frames, to SwingUtil. The two constructors set the detail panel's
 * start and end curriculum-year spinners and save those years; clear resets every component and
 * then puts the saved years back.
 */
package com.belnonex.campus.system.kyomu.crcl.common.kamok.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokRisyuLimitPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokSyosaiFindPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokucdPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * カリキュラム科目の検索条件パネル。
 *
 * @see com.belnonex.campus.framework.ui.swing.component.CPanel
 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable
 * @see com.belnonex.campus.framework.ui.swing.RequestMapper
 */
public class CrclKamokFindPanel extends CPanel implements StateVerifiable, RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 9050815522674961332L;

	/**
	 * ロガー。
	 */
	private static final Logger logger = Logger.getLogger(CrclKamokFindPanel.class);

	/** 科目情報枠 */
	private CPanel kamokInfoPanel = null;

	/** 科目コード */
	private KamokucdPanel kamokucdPanel = null;

	/** 科目名略称 */
	private MultiSearchFieldPanel kamnamSearchFieldPanel = null;

	/** 詳細情報枠 */
	private CPanel syosaiFindPanel = null;

	/** 科目詳細情報 */
	private KamokSyosaiFindPanel kamokSyosaiFindPanel = null;

	/** 履修上限枠 */
	private CPanel risyuLimitFindPanel = null;

	/** 科目履修上限数 */
	private KamokRisyuLimitPanel kamokRisyuLimitPanel = null;

	/** 所属 */
	private SyozkPanel syozkPanel = null;

	/** 所属枠 */
	private CPanel syozkBasePanel = null;

    /**
     * 初期カリキュラム年度（開始）
     */
	private Integer initCrcnenF;

    /**
     * 初期カリキュラム年度（終了）
     */
	private Integer initCrcnenT;

	/**
	 * コンストラクタ。
	 */
	public CrclKamokFindPanel(){
		// initialize must run first so the four frames are in place; the spinners are then set
		// through the cached detail panel, which is the same instance that initialize placed
		// inside its frame.
		super();
		initialize();
		// getRisyunen is called four times, and each call reads the current user's environment
		// again, so the start year, end year and both saved values all receive the same year.
		getKamokSyosaiFindPanel().getCrcnenFYearSpinner().setYear(getRisyunen());
		getKamokSyosaiFindPanel().getCrcnenTYearSpinner().setYear(getRisyunen());
		// clear restores these saved values; if getRisyunen returns null they stay null, and clear
		// then leaves both spinners in the state that SwingUtil.clearState gave them.
		initCrcnenF = getRisyunen();
		initCrcnenT = getRisyunen();

	}

	/**
	 * コンストラクタ。
	 */
	public CrclKamokFindPanel(Integer crcnenF, Integer crcnenT){
		// This runs in the same order as the no-argument constructor, but the caller supplies the
		// years, and nothing here checks them for null or compares the start year with the end
		// year.
		super();
		initialize();
		getKamokSyosaiFindPanel().getCrcnenFYearSpinner().setYear(crcnenF);
		getKamokSyosaiFindPanel().getCrcnenTYearSpinner().setYear(crcnenT);
		initCrcnenF = crcnenF;
		initCrcnenT = crcnenT;
	}

	/** 履修年度を取得する */
	protected Integer getRisyunen(){
		// Reads the integer setting "risyunen" under KubunCommon.UNYOU_GAKUMU from the current
		// user's environment. Both the no-argument constructor and clear depend on it, so an
		// override runs during construction, before the subclass's own field initializers have
		// run.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
	}

	/**
	 * メインコンポーネント初期化。
	 */
	protected void initialize() {
		// The frames are added in display order, and getComponents returns them in that order, so
		// verify and mappingToRequest visit subject info, details, limits and affiliation in that
		// sequence.
		setAutoscrolls(true);
		setBevelBorder(true);
		add(getKamokInfoPanel(), null);
		add(getSyosaiFindPanel(), null);
		add(getRisyuLimitFindPanel(), null);
		add(getSyozkBasePanel(), null);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// A null viewer is rejected before any component is checked.
		Assert.notNull(messageViewer, "messageViewerにnullを指定することはできません");
		// Only the four frames are passed; the result is whatever SwingUtil.verifyStates reports
		// for them.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		logger.debug("リクエストへのマッピングを開始します。", new Object[0]);
		// The request object is filled in by SwingUtil and the same reference is returned, so the
		// caller keeps its own request type T.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		logger.debug("リクエストへのマッピングを完了しました。", new Object[0]);
		return request;
	}

	/**
	 * {@inheritDoc}
	 */
	public void clear() {
		// The components are reset first and the messages cleared second; the years are restored
		// last so that the saved values remain on the spinners.
		SwingUtil.clearState(this.getComponents());
		getMessageViewer().clear();
		// A saved year is null only when the constructor received null, or getRisyunen returned
		// null; in that case the spinner keeps its cleared state.
		if (initCrcnenF != null) {
			getKamokSyosaiFindPanel().getCrcnenFYearSpinner().setYear(initCrcnenF);
		}
		if (initCrcnenT != null) {
			getKamokSyosaiFindPanel().getCrcnenTYearSpinner().setYear(initCrcnenT);
		}
	}

	/**
	 * This method initializes syosaiFindPanel
	 *
	 * @return CPanel
	 */
	public CPanel getSyosaiFindPanel() {
		// Lazy creation: the first call builds the frame and adds the detail panel, and later
		// calls return the cached frame.
		if (syosaiFindPanel == null) {
			syosaiFindPanel = new CPanel();
			// The layout places this frame in the left column, below the subject-info frame: top
			// 78 plus height 96 ends at 174, and the limit frame starts at 177.
			syosaiFindPanel.setSize(new Dimension(459, 96));
			syosaiFindPanel.setLocation(new Point(9, 78));
			syosaiFindPanel.setTitleLetterMessage("crclkamokfind.title.detailinfo");
			syosaiFindPanel.add(getKamokSyosaiFindPanel(), null);
		}
		return syosaiFindPanel;
	}

	/**
	 * This method initializes kamokSyosaiFindPanel
	 *
	 * @return KamokSyosaiFindPanel
	 */
	public KamokSyosaiFindPanel getKamokSyosaiFindPanel() {
		// The inner panel sits at (6, 15) inside its frame, as the other inner panels do.
		if (kamokSyosaiFindPanel == null) {
			kamokSyosaiFindPanel = new KamokSyosaiFindPanel();
			kamokSyosaiFindPanel.setLocation(new Point(6, 15));
		}
		return kamokSyosaiFindPanel;
	}

	/**
	 * This method initializes risyuLimitFindPanel
	 *
	 * @return CPanel
	 */
	public CPanel getRisyuLimitFindPanel() {
		if (risyuLimitFindPanel == null) {
			risyuLimitFindPanel = new CPanel();
			// Its top is 177 and its height is 133, so it ends at 310, the same bottom edge as the
			// affiliation frame (78 + 232 = 310).
			risyuLimitFindPanel.setSize(new Dimension(459, 133));
			risyuLimitFindPanel.setLocation(new Point(9, 177));
			risyuLimitFindPanel.setTitleLetterMessage("crclkamokfind.title.risyulimit");
			// The getter name ends in FindPanel, but it returns the kamokRisyuLimitPanel field.
			risyuLimitFindPanel.add(getKamokRisyuLimitFindPanel(), null);
		}
		return risyuLimitFindPanel;
	}

	/**
	 * This method initializes kamokRisyuLimitPanel
	 *
	 * @return KamokRisyuLimitPanel
	 */
	public KamokRisyuLimitPanel getKamokRisyuLimitFindPanel() {
		if (kamokRisyuLimitPanel == null) {
			kamokRisyuLimitPanel = new KamokRisyuLimitPanel();
			kamokRisyuLimitPanel.setLocation(new Point(6, 15));
		}
		return kamokRisyuLimitPanel;
	}

	/**
	 * This method initializes syozkBasePanel
	 *
	 * @return CPanel
	 */
	public CPanel getSyozkBasePanel() {
		if (syozkBasePanel == null) {
			syozkBasePanel = new CPanel();
			// This is the right column: the left frames span 9 + 459 = 468, so x = 474 leaves a
			// 6-pixel gap. Its top of 78 matches the detail frame.
			syozkBasePanel.setSize(new Dimension(304, 232));
			syozkBasePanel.setLocation(new Point(474, 78));
			syozkBasePanel.setTitleLetterMessage("crclkamokfind.title.syozk");
			syozkBasePanel.add(getSyozkPanel(), null);
		}
		return syozkBasePanel;
	}

	/**
	 * This method initializes syozkPanel
	 *
	 * @return SyozkPanel
	 */
	public SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * This method initializes kamokInfoPanel
	 *
	 * @return CPanel
	 */
	public CPanel getKamokInfoPanel() {
		if (kamokInfoPanel == null) {
			kamokInfoPanel = new CPanel();
			// This frame spans the full width at the top: 924 wide, from y 6 to 75, so the frames
			// below start at 78.
			kamokInfoPanel.setSize(new Dimension(924, 69));
			kamokInfoPanel.setLocation(new Point(9, 6));
			kamokInfoPanel.setTitleLetterMessage("crclkamokfind.title.kamokinfo");
			kamokInfoPanel.add(getKamokucdPanel(), null);
			kamokInfoPanel.add(getKamnamSearchFieldPanel(), null);
		}
		return kamokInfoPanel;
	}

	/**
	 * 科目名略称コンポーネントを取得します。
	 *
	 * @return 科目名略称コンポーネント
	 */
	protected MultiSearchFieldPanel getKamnamSearchFieldPanel() {
		if (this.kamnamSearchFieldPanel == null) {
			this.kamnamSearchFieldPanel = new MultiSearchFieldPanel();
			// The field is placed at y 38, below the subject-code panel at y 15, inside the same
			// frame.
			this.kamnamSearchFieldPanel.setLocation(new Point(3, 38));
			this.kamnamSearchFieldPanel.setSize(new Dimension(445, 26));
			this.kamnamSearchFieldPanel.setLabelText("crclkamokfind.ilabel.kamnam");
			// Three separate property names are set here: one for mapping to the request, one for
			// mapping from it, and one for the search mode. Renaming the matching request
			// properties requires changing these strings too.
			this.kamnamSearchFieldPanel.setMappingToPropertyName("kamnam");
			this.kamnamSearchFieldPanel.setMappingFromPropertyName("kamnamDirect");
			this.kamnamSearchFieldPanel.setSearchModeMappingPropertyName("kamnamMode");
			this.kamnamSearchFieldPanel.setToolTipText("crclkamokfind.tooltip.kamnamCRKE");
		}
		return this.kamnamSearchFieldPanel;
	}

	/**
	 * This method initializes kamokucdPanel
	 *
	 * @return KamokucdPanel
	 */
	public KamokucdPanel getKamokucdPanel() {
		if (kamokucdPanel == null) {
			// It is cached like the other inner panels, so the subject-info frame holds the only
			// instance.
			kamokucdPanel = new KamokucdPanel();
			kamokucdPanel.setLocation(new Point(6, 15));
		}
		return kamokucdPanel;
	}

}
