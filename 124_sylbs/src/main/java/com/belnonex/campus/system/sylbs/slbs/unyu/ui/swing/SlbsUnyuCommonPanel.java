/*
 * Builds a settings panel of nine labelled inputs at fixed positions: three year spinners followed
 * by six long-number spinners, each beside its label. Every component is created on first request
 * by its getter and cached in a field, so initialize, mappingToRequest and mappingFromResponse all
 * work on the same instances. The two mapping methods hand the nine inputs, without the labels, to
 * SwingUtil to copy values into a request or out of a response. Each spinner getter fetches its
 * label first, so the label exists before the spinner copies the label's text as its component
 * name.
 */
package com.belnonex.campus.system.sylbs.slbs.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberLongSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 年度共通操作パネルクラスです.<br/>
 * <p>年度共通情報に対する編集画面を表示します.</p>
 */
public class SlbsUnyuCommonPanel extends CPanel implements RequestMapper, ResponseMapper {

	/** serialVersionUID. */
	private static final long serialVersionUID = 7427905973981522935L;
	
	/**
	 * Label fields stay null until their getter runs; code should read them through the getters
	 * rather than the fields to avoid a null.
	 */
	private CItemLabel registnenItemLabel;
	private CItemLabel kensaknenItemLabel;
	private CItemLabel unyostnenItemLabel;
	private CItemLabel syllabusAttachImgMaxsizeItemLabel;
	private CItemLabel syllabusAttachDocMaxsizeItemLabel;
	private CItemLabel syllabusUploadMaxsizeItemLabel;
	private CItemLabel yoshuAttachMaxsizeItemLabel;
	private CItemLabel fukushuAttachMaxsizeItemLabel;
	private CItemLabel reportAttachMaxsizeItemLabel;
	
	/**
	 * Year inputs for the first three rows; created lazily like the labels, and placed by location
	 * only, so their size is whatever YearSpinnerPanel sets for itself.
	 */
	private YearSpinnerPanel registnenSpinnerPanel;
	private YearSpinnerPanel kensaknenSpinnerPanel;
	private YearSpinnerPanel unyostnenSpinnerPanel;

	/**
	 * Number inputs for the last six rows; unlike the year spinners, each one is given an explicit
	 * size of 144 by 21 in its getter.
	 */
	private NumberLongSpinner syllabusAttachImgMaxsizeSpinnerPanel;
	private NumberLongSpinner syllabusAttachDocMaxsizeSpinnerPanel;
	private NumberLongSpinner syllabusUploadMaxsizeSpinnerPanel;
	private NumberLongSpinner yoshuAttachMaxsizeSpinnerPanel;
	private NumberLongSpinner fukushuAttachMaxsizeSpinnerPanel;
	private NumberLongSpinner reportAttachMaxsizeSpinnerPanel;

	/**
	 * コンストラクタ
	 */
	public SlbsUnyuCommonPanel() {
		// The parent constructor runs before initialize, so the panel is fully built before any
		// component is added to it.
		super();
		// Creates and adds all eighteen components now, so the panel shows every row as soon as it
		// is constructed.
		initialize();
	}

	/**
	 * リクエストデータのマッピングを実行します.<br>
	 *
	 * @param request
	 *            リクエストデータ
	 * @return マッピング後のリクエストデータ
	 * @throws IllegalArgumentException
	 *             リクエストデータ
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes the nine inputs in the same order as mappingFromResponse; each carries the
		// mapping property name set in its getter, and a new input must be added to both arrays to
		// take part in mapping.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[]{getRegistnenSpinnerPanel(),

				getKensaknenSpinnerPanel(),
				getUnyostnenSpinnerPanel(),
				getSyllabusAttachImgMaxsizeSpinnerPanel(),
				getSyllabusAttachDocMaxsizeSpinnerPanel(),
				getSyllabusUploadMaxsizeSpinnerPanel(),
				getYoshuAttachMaxsizeSpinnerPanel(),
				getFukushuAttachMaxsizeSpinnerPanel(),
				getReportAttachMaxsizeSpinnerPanel()}
		);
		// Returns the same reference it was given, so the caller gets back its own object after
		// the components have been mapped into it.
		return request;
	}

	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// Mirrors mappingToRequest with the same nine inputs; the labels are left out because they
		// hold no mapped value.
		SwingUtil.mappingComponentsFromResponse(response,
				new Component[]{getRegistnenSpinnerPanel(),
				getKensaknenSpinnerPanel(),
				getUnyostnenSpinnerPanel(),
				getSyllabusAttachImgMaxsizeSpinnerPanel(),
				getSyllabusAttachDocMaxsizeSpinnerPanel(),
				getSyllabusUploadMaxsizeSpinnerPanel(),
				getYoshuAttachMaxsizeSpinnerPanel(),
				getFukushuAttachMaxsizeSpinnerPanel(),
				getReportAttachMaxsizeSpinnerPanel()}
		);
		// Returns the response reference unchanged, after its values have been pushed into the
		// components.
		return response;
	}

	/**
	 * 本パネルの共通、初期化処理を行います．
	 */
	public void initialize() {
		// Each label is added before its spinner, row by row. Positions come from the bounds set
		// in the getters, not from this order, so the order matters only for the sequence of
		// children inside the panel.
		this.add(getRegistnenItemLabel(), null);
		this.add(getRegistnenSpinnerPanel(), null);

		// The year rows continue with the same label-then-spinner pairing at the next two vertical
		// positions.
		this.add(getKensaknenItemLabel(), null);
		this.add(getKensaknenSpinnerPanel(), null);
		this.add(getUnyostnenItemLabel(), null);
		this.add(getUnyostnenSpinnerPanel(), null);

		// The six size-limit rows follow, in the same top-to-bottom order as their y positions
		// from 87 to 222.
		this.add(getSyllabusAttachImgMaxsizeItemLabel(), null);
		this.add(getSyllabusAttachImgMaxsizeSpinnerPanel(), null);
		this.add(getSyllabusAttachDocMaxsizeItemLabel(), null);
		this.add(getSyllabusAttachDocMaxsizeSpinnerPanel(), null);
		this.add(getSyllabusUploadMaxsizeItemLabel(), null);
		this.add(getSyllabusUploadMaxsizeSpinnerPanel(), null);
		this.add(getYoshuAttachMaxsizeItemLabel(), null);
		this.add(getYoshuAttachMaxsizeSpinnerPanel(), null);
		this.add(getFukushuAttachMaxsizeItemLabel(), null);
		this.add(getFukushuAttachMaxsizeSpinnerPanel(), null);
		this.add(getReportAttachMaxsizeItemLabel(), null);
		this.add(getReportAttachMaxsizeSpinnerPanel(), null);
	}

	/**
	 * @return Returns the registnenItemLabel.
	 */
	protected CItemLabel getRegistnenItemLabel() {
		// Lazy creation: the first call builds and configures the label and later calls return the
		// cached one. The spinner getter relies on this to read the label's text safely.
		if (registnenItemLabel == null) {
			registnenItemLabel = new CItemLabel();
			// Labels sit at x 9 with width 141 and height 21. Rows step down by 27 pixels, giving
			// a 6-pixel gap between the 21-pixel rows.
			registnenItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
			// The label takes a message key instead of literal text; the spinner later copies the
			// label's text as its component name.
			registnenItemLabel.setMessage("slbsunyu.ilabel.registnen");
		}
		return registnenItemLabel;
	}

	/**
	 * @return Returns the kensaknenItemLabel.
	 */
	protected CItemLabel getKensaknenItemLabel() {
		if (kensaknenItemLabel == null) {
			kensaknenItemLabel = new CItemLabel();
			// Second row: y is 6 plus 27, which gives 33.
			kensaknenItemLabel.setBounds(new Rectangle(9, 33, 141, 21));
			kensaknenItemLabel.setMessage("slbsunyu.ilabel.kensaknen");
		}
		return kensaknenItemLabel;
	}

	/**
	 * @return Returns the unyostnenItemLabel.
	 */
	protected CItemLabel getUnyostnenItemLabel() {
		if (unyostnenItemLabel == null) {
			unyostnenItemLabel = new CItemLabel();
			unyostnenItemLabel.setBounds(new Rectangle(9, 60, 141, 21));
			unyostnenItemLabel.setMessage("slbsunyu.ilabel.unyostnen");
		}
		return unyostnenItemLabel;
	}

	/**
	 * @return Returns the syllabusAttachImgMaxsizeItemLabel.
	 */
	protected CItemLabel getSyllabusAttachImgMaxsizeItemLabel() {
		if (syllabusAttachImgMaxsizeItemLabel == null) {
			syllabusAttachImgMaxsizeItemLabel = new CItemLabel();
			// Fourth row: y is 6 plus 3 times 27, which gives 87, the first of the size-limit
			// rows.
			syllabusAttachImgMaxsizeItemLabel.setBounds(new Rectangle(9, 87, 141, 21));
			syllabusAttachImgMaxsizeItemLabel.setMessage("slbsunyu.ilabel.syllabusattachimgmaxsize");
		}
		return syllabusAttachImgMaxsizeItemLabel;
	}

	/**
	 * @return Returns the syllabusAttachDocMaxsizeItemLabel.
	 */
	protected CItemLabel getSyllabusAttachDocMaxsizeItemLabel() {
		if (syllabusAttachDocMaxsizeItemLabel == null) {
			syllabusAttachDocMaxsizeItemLabel = new CItemLabel();
			syllabusAttachDocMaxsizeItemLabel.setBounds(new Rectangle(9, 114, 141, 21));
			syllabusAttachDocMaxsizeItemLabel.setMessage("slbsunyu.ilabel.syllabusattachdocmaxsize");
		}
		return syllabusAttachDocMaxsizeItemLabel;
	}

	/**
	 * @return Returns the syllabusUploadMaxsizeItemLabel.
	 */
	protected CItemLabel getSyllabusUploadMaxsizeItemLabel() {
		if (syllabusUploadMaxsizeItemLabel == null) {
			syllabusUploadMaxsizeItemLabel = new CItemLabel();
			syllabusUploadMaxsizeItemLabel.setBounds(new Rectangle(9, 141, 141, 21));
			syllabusUploadMaxsizeItemLabel.setMessage("slbsunyu.ilabel.syllabusuploadmaxsize");
		}
		return syllabusUploadMaxsizeItemLabel;
	}

	/**
	 * @return Returns the yoshuAttachMaxsizeItemLabel.
	 */
	protected CItemLabel getYoshuAttachMaxsizeItemLabel() {
		if (yoshuAttachMaxsizeItemLabel == null) {
			yoshuAttachMaxsizeItemLabel = new CItemLabel();
			yoshuAttachMaxsizeItemLabel.setBounds(new Rectangle(9, 168, 141, 21));
			yoshuAttachMaxsizeItemLabel.setMessage("slbsunyu.ilabel.yoshuattachmaxsize");
		}
		return yoshuAttachMaxsizeItemLabel;
	}

	/**
	 * @return Returns the fukushuAttachMaxsizeItemLabel.
	 */
	protected CItemLabel getFukushuAttachMaxsizeItemLabel() {
		if (fukushuAttachMaxsizeItemLabel == null) {
			fukushuAttachMaxsizeItemLabel = new CItemLabel();
			fukushuAttachMaxsizeItemLabel.setBounds(new Rectangle(9, 195, 141, 21));
			fukushuAttachMaxsizeItemLabel.setMessage("slbsunyu.ilabel.fukushuattachmaxsize");
		}
		return fukushuAttachMaxsizeItemLabel;
	}

	/**
	 * @return Returns the reportAttachMaxsizeItemLabel.
	 */
	protected CItemLabel getReportAttachMaxsizeItemLabel() {
		if (reportAttachMaxsizeItemLabel == null) {
			reportAttachMaxsizeItemLabel = new CItemLabel();
			// Ninth and last row: y is 6 plus 8 times 27, which gives 222. The matching spinner
			// uses the same y.
			reportAttachMaxsizeItemLabel.setBounds(new Rectangle(9, 222, 141, 21));
			reportAttachMaxsizeItemLabel.setMessage("slbsunyu.ilabel.reportattachmaxsize");
		}
		return reportAttachMaxsizeItemLabel;
	}

	/**
	 * @return Returns the registnenSpinnerPanel.
	 */
	protected YearSpinnerPanel getRegistnenSpinnerPanel() {
		// Same lazy pattern as the labels; the spinner is built once and reused by initialize and
		// both mapping methods.
		if (registnenSpinnerPanel == null) {
			registnenSpinnerPanel = new YearSpinnerPanel();
			// Marked as required input; the same flag is set on all nine spinners in this panel.
			registnenSpinnerPanel.setInputRequired(true);
			// x 156 is the label's x of 9 plus its width of 141, plus a 6-pixel gap, so the
			// spinner lines up on the label's row.
			registnenSpinnerPanel.setLocation(new Point(156, 6));
			// The property name links this spinner to its field in the request and response
			// objects; renaming it breaks the mapping for this row.
			registnenSpinnerPanel.setMappingPropertyName("registnen");
			// Calling the label getter here creates the label if it does not exist yet, so the
			// name never comes from a null label.
			registnenSpinnerPanel.setName(getRegistnenItemLabel().getText());
		}
		return registnenSpinnerPanel;
	}

	/**
	 * @return Returns the kensaknenSpinnerPanel.
	 */
	protected YearSpinnerPanel getKensaknenSpinnerPanel() {
		if (kensaknenSpinnerPanel == null) {
			kensaknenSpinnerPanel = new YearSpinnerPanel();
			kensaknenSpinnerPanel.setInputRequired(true);
			kensaknenSpinnerPanel.setLocation(new Point(156, 33));
			kensaknenSpinnerPanel.setMappingPropertyName("kensaknen");
			kensaknenSpinnerPanel.setName(getKensaknenItemLabel().getText());
		}
		return kensaknenSpinnerPanel;
	}

	/**
	 * @return Returns the unyostnenSpinnerPanel.
	 */
	protected YearSpinnerPanel getUnyostnenSpinnerPanel() {
		if (unyostnenSpinnerPanel == null) {
			unyostnenSpinnerPanel = new YearSpinnerPanel();
			unyostnenSpinnerPanel.setInputRequired(true);
			unyostnenSpinnerPanel.setLocation(new Point(156, 60));
			unyostnenSpinnerPanel.setMappingPropertyName("unyostnen");
			unyostnenSpinnerPanel.setName(getUnyostnenItemLabel().getText());
		}
		return unyostnenSpinnerPanel;
	}

	/**
	 * @return Returns the syllabusAttachImgMaxsizeSpinnerPanel.
	 */
	protected NumberLongSpinner getSyllabusAttachImgMaxsizeSpinnerPanel() {
		if (syllabusAttachImgMaxsizeSpinnerPanel == null) {
			// Every size-limit spinner is created with the same four constructor arguments, so all
			// six rows share one setup and differ only in position, property name and label.
			syllabusAttachImgMaxsizeSpinnerPanel = new NumberLongSpinner(null, 0L, Long.MAX_VALUE, 1L);
			syllabusAttachImgMaxsizeSpinnerPanel.setGroupingUsed(false);
			syllabusAttachImgMaxsizeSpinnerPanel.setInputRequired(true);
			syllabusAttachImgMaxsizeSpinnerPanel.setLocation(new Point(156, 87));
			// An explicit 144 by 21 size matches the label's height of 21, so the spinner and its
			// label fill the same row.
			syllabusAttachImgMaxsizeSpinnerPanel.setSize(new Dimension(144, 21));
			// The property name must match the field name in the mapped objects exactly, including
			// case, for this row to be read and written.
			syllabusAttachImgMaxsizeSpinnerPanel.setMappingPropertyName("syllabusAttachImgMaxsize");
			syllabusAttachImgMaxsizeSpinnerPanel.setName(getSyllabusAttachImgMaxsizeItemLabel().getText());
		}
		return syllabusAttachImgMaxsizeSpinnerPanel;
	}

	/**
	 * @return Returns the syllabusAttachDocMaxsizeSpinnerPanel.
	 */
	protected NumberLongSpinner getSyllabusAttachDocMaxsizeSpinnerPanel() {
		if (syllabusAttachDocMaxsizeSpinnerPanel == null) {
			// Same setup as the image-size spinner, one row lower at y 114.
			syllabusAttachDocMaxsizeSpinnerPanel = new NumberLongSpinner(null, 0L, Long.MAX_VALUE, 1L);
			syllabusAttachDocMaxsizeSpinnerPanel.setGroupingUsed(false);
			syllabusAttachDocMaxsizeSpinnerPanel.setInputRequired(true);
			syllabusAttachDocMaxsizeSpinnerPanel.setLocation(new Point(156, 114));
			syllabusAttachDocMaxsizeSpinnerPanel.setSize(new Dimension(144, 21));
			syllabusAttachDocMaxsizeSpinnerPanel.setMappingPropertyName("syllabusAttachDocMaxsize");
			syllabusAttachDocMaxsizeSpinnerPanel.setName(getSyllabusAttachDocMaxsizeItemLabel().getText());
		}
		return syllabusAttachDocMaxsizeSpinnerPanel;
	}

	/**
	 * @return Returns the syllabusUploadMaxsizeSpinnerPanel.
	 */
	protected NumberLongSpinner getSyllabusUploadMaxsizeSpinnerPanel() {
		if (syllabusUploadMaxsizeSpinnerPanel == null) {
			// Same setup again, at y 141, with its own property name.
			syllabusUploadMaxsizeSpinnerPanel = new NumberLongSpinner(null, 0L, Long.MAX_VALUE, 1L);
			syllabusUploadMaxsizeSpinnerPanel.setGroupingUsed(false);
			syllabusUploadMaxsizeSpinnerPanel.setInputRequired(true);
			syllabusUploadMaxsizeSpinnerPanel.setLocation(new Point(156, 141));
			syllabusUploadMaxsizeSpinnerPanel.setSize(new Dimension(144, 21));
			syllabusUploadMaxsizeSpinnerPanel.setMappingPropertyName("syllabusUploadMaxsize");
			syllabusUploadMaxsizeSpinnerPanel.setName(getSyllabusUploadMaxsizeItemLabel().getText());
		}
		return syllabusUploadMaxsizeSpinnerPanel;
	}

	/**
	 * @return Returns the yoshuAttachMaxsizeSpinnerPanel.
	 */
	protected NumberLongSpinner getYoshuAttachMaxsizeSpinnerPanel() {
		if (yoshuAttachMaxsizeSpinnerPanel == null) {
			// Same setup at y 168; only the position, property name and label source change.
			yoshuAttachMaxsizeSpinnerPanel = new NumberLongSpinner(null, 0L, Long.MAX_VALUE, 1L);
			yoshuAttachMaxsizeSpinnerPanel.setGroupingUsed(false);
			yoshuAttachMaxsizeSpinnerPanel.setInputRequired(true);
			yoshuAttachMaxsizeSpinnerPanel.setLocation(new Point(156, 168));
			yoshuAttachMaxsizeSpinnerPanel.setSize(new Dimension(144, 21));
			yoshuAttachMaxsizeSpinnerPanel.setMappingPropertyName("yoshuAttachMaxsize");
			yoshuAttachMaxsizeSpinnerPanel.setName(getYoshuAttachMaxsizeItemLabel().getText());
		}
		return yoshuAttachMaxsizeSpinnerPanel;
	}

	/**
	 * @return Returns the fukushuAttachMaxsizeSpinnerPanel.
	 */
	protected NumberLongSpinner getFukushuAttachMaxsizeSpinnerPanel() {
		if (fukushuAttachMaxsizeSpinnerPanel == null) {
			// Same setup at y 195.
			fukushuAttachMaxsizeSpinnerPanel = new NumberLongSpinner(null, 0L, Long.MAX_VALUE, 1L);
			fukushuAttachMaxsizeSpinnerPanel.setGroupingUsed(false);
			fukushuAttachMaxsizeSpinnerPanel.setInputRequired(true);
			fukushuAttachMaxsizeSpinnerPanel.setLocation(new Point(156, 195));
			fukushuAttachMaxsizeSpinnerPanel.setSize(new Dimension(144, 21));
			fukushuAttachMaxsizeSpinnerPanel.setMappingPropertyName("fukushuAttachMaxsize");
			fukushuAttachMaxsizeSpinnerPanel.setName(getFukushuAttachMaxsizeItemLabel().getText());
		}
		return fukushuAttachMaxsizeSpinnerPanel;
	}

	/**
	 * @return Returns the reportAttachMaxsizeSpinnerPanel.
	 */
	protected NumberLongSpinner getReportAttachMaxsizeSpinnerPanel() {
		if (reportAttachMaxsizeSpinnerPanel == null) {
			// Last number spinner, at y 222, level with the last label.
			reportAttachMaxsizeSpinnerPanel = new NumberLongSpinner(null, 0L, Long.MAX_VALUE, 1L);
			reportAttachMaxsizeSpinnerPanel.setGroupingUsed(false);
			reportAttachMaxsizeSpinnerPanel.setInputRequired(true);
			reportAttachMaxsizeSpinnerPanel.setLocation(new Point(156, 222));
			reportAttachMaxsizeSpinnerPanel.setSize(new Dimension(144, 21));
			reportAttachMaxsizeSpinnerPanel.setMappingPropertyName("reportAttachMaxsize");
			// As with every spinner, the component name is taken from the paired label's text,
			// which links each input to the caption shown beside it.
			reportAttachMaxsizeSpinnerPanel.setName(getReportAttachMaxsizeItemLabel().getText());
		}
		return reportAttachMaxsizeSpinnerPanel;
	}

}
