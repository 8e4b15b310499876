/*
 * Shows two editable staff lists, kogitnto and kogiwrky, each a table of KyosyTableBean rows with
 * an add button that opens a staff selection dialog. mappingFromResponse fills both tables from
 * the SKogitnto and SKogiwrky sets of a response and snapshots the rows in change checkers, which
 * isChanged later compares against the current rows. Each table is paired with a set of kyosyoid
 * values that the loaders rebuild and the add buttons extend, so a staff member already listed in
 * a table is not added to it again. mappingToRequest writes the rows not marked for deletion back
 * to the request, and kogitnto rows first take their flag and sort number from their editors.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.comparator.skogitnto.SKogitntoSytanflgStaffNoComparator;
import com.belnonex.campus.domain.syllabus.comparator.skogiwrky.SKogiwrkyStaffNoComparator;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfDialog;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.KyosyTableBean;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SlbsKoguKyosyPanel extends CPanel 
implements StateVerifiable, RequestMapper, ResponseMapper, StateChangeChecker {

	private static final long serialVersionUID = -2170410438892033122L;

	/**
	 * Preferred widths in pixels for the five kogitnto columns, in the order the columns are added
	 * in getKogitntoTable; the loop there indexes columns by position in this array, so its length
	 * must not exceed the column count.
	 */
	private static final int[] KOGITNTO_COLSIZE = {  40,  70, 110,  50,  30};
	/**
	 * Widths for the three kogiwrky columns, matched by position to the columns added in
	 * getKogiwrkyTable.
	 */
	private static final int[] KOGIWRKY_COLSIZE = {  40,  70, 180};

	private CItemLabel kogitntoLabel = null;
	private CScrollPane kogitntoScrollPane = null;
	private CListTable<KyosyTableBean> kogitntoTable = null;

	private CButton kogitntoAddButton = null;

	/** 再選択、既に存在しているかのチェック用 */
	private Set<Integer> kogitntoKyosyoids = new HashSet<Integer>();
	
	private CItemLabel kogiwrkyLabel = null;
	private CScrollPane kogiwrkyScrollPane = null;
	private CListTable<KyosyTableBean> kogiwrkyTable = null;
	
	private CButton kogiwrkyAddButton = null;

	/** 再選択、既に存在しているかのチェック用 */
	private Set<Integer> kogiwrkyKyosyoids = new HashSet<Integer>();
	
	/**
	 * Both checkers start as the null checker from getNull. Each time mappingFromResponse receives
	 * a non-null set, it replaces the matching checker with a snapshot of the loaded rows, so
	 * isChanged compares against the last load.
	 */
	private BeanListStateChangedChecker<KyosyTableBean> kogitntoStateChangedChecker = BeanListStateChangedChecker.getNull();
	private BeanListStateChangedChecker<KyosyTableBean> kogiwrkyStateChangedChecker = BeanListStateChangedChecker.getNull();

	/**
	 * This is the default constructor
	 */
	public SlbsKoguKyosyPanel() {
		super();
		// Builds every component eagerly, so the table fields are non-null once the constructor
		// returns; mappingFromResponse and isChanged read those fields directly and rely on this.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		kogitntoLabel = new CItemLabel();
		kogitntoLabel.setMessage("slbskogu.kyosy.label.kogitnto");
		kogitntoLabel.setBounds(new Rectangle(9, 21, 81, 21));
		kogiwrkyLabel = new CItemLabel();
		kogiwrkyLabel.setMessage("slbskogu.kyosy.label.kogiwrky");
		kogiwrkyLabel.setBounds(new Rectangle(9, 160, 81, 21));
		this.setTitleLetterMessage("slbskogu.kyosy.label.title");
		this.setSize(new Dimension(350, 299));
		this.add(kogitntoLabel, null);
		this.add(getKogitntoAddButton(), null);
		this.add(getKogitntoScrollPane(), null);
		this.add(kogiwrkyLabel, null);
		this.add(getKogiwrkyAddButton(), null);
		this.add(getKogiwrkyScrollPane(), null);
		
	}

	/**
	 * This method initializes kogitntoScrollPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane	
	 */
	protected CScrollPane getKogitntoScrollPane() {
		if (kogitntoScrollPane == null) {
			kogitntoScrollPane = new CScrollPane();
			kogitntoScrollPane.setBounds(new Rectangle(9, 51, 332, 100));
			kogitntoScrollPane.setViewportView(getKogitntoTable());
		}
		return kogitntoScrollPane;
	}

	/**
	 * This method initializes kogitntoTable	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable	
	 */
	protected CListTable getKogitntoTable() {
		if (kogitntoTable == null) {
			kogitntoTable = new CListTable();
			// Each addItem pairs a header message key with the KyosyTableBean property shown in
			// that column; the column order here must match KOGITNTO_COLSIZE.
			kogitntoTable.addItem("slbskogu.jknwr.label.delete", "delete");
			kogitntoTable.addItem("slbskogu.kyosy.label.staffno", "staffNo");
			kogitntoTable.addItem("slbskogu.kyosy.label.syonamc", "syonamC");
			kogitntoTable.addItem("slbskogu.kyosy.label.sortno", "sortNoSpinner");
			kogitntoTable.addItem("slbskogu.kyosy.label.sytanflg", "sytan");

			kogitntoTable.setAutoResizeColumnWidth(false);

			// 削除,教員番号,教員名カナ,ソートNo,主担当
			for(int i=0; i<KOGITNTO_COLSIZE.length; i++) {
				kogitntoTable.getColumnModel().getColumn(i).setPreferredWidth(KOGITNTO_COLSIZE[i]);
			}
		}
		return kogitntoTable;
	}

	/**
	 * This method initializes kogitntoAddButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getKogitntoAddButton() {
		if (kogitntoAddButton == null) {
			kogitntoAddButton = new CButton();
			kogitntoAddButton.setBounds(new Rectangle(180, 21, 150, 24));
			kogitntoAddButton.setMessage("slbskogu.button.add");
			kogitntoAddButton.addActionListener(new ActionListener() {
				/* (非 Javadoc)
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent e) {
					// The dialog returns the chosen staff member or null when nothing is picked.
					// The set is passed to the dialog and also checked here, so a kyosyoid already
					// in the table is ignored, and it is recorded only after its row has been
					// added.
					KyosyTableBean bean = viewKyosyHelp(kogitntoKyosyoids);
					if (bean != null && !kogitntoKyosyoids.contains(bean.getKyosyoid())) {
						getKogitntoTable().addData((KyosyTableBean)bean);
						kogitntoKyosyoids.add(bean.getKyosyoid());					
					}
				}
			});
		}
		return kogitntoAddButton;
	}

	/**
	 * This method initializes kogiwrkyScrollPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane	
	 */
	protected CScrollPane getKogiwrkyScrollPane() {
		if (kogiwrkyScrollPane == null) {
			kogiwrkyScrollPane = new CScrollPane();
			kogiwrkyScrollPane.setBounds(new Rectangle(9, 190, 332, 100));
			kogiwrkyScrollPane.setViewportView(getKogiwrkyTable());
		}
		return kogiwrkyScrollPane;
	}

	/**
	 * This method initializes kogiwrkyTable	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable	
	 */
	protected CListTable getKogiwrkyTable() {
		if (kogiwrkyTable == null) {
			kogiwrkyTable = new CListTable();
			kogiwrkyTable.addItem("slbskogu.jknwr.label.delete", "delete");
			kogiwrkyTable.addItem("slbskogu.kyosy.label.staffno", "staffNo");
			kogiwrkyTable.addItem("slbskogu.kyosy.label.syonamc", "syonamC");
			kogiwrkyTable.setAutoResizeColumnWidth(false);

			// 削除,教員番号,教員名カナ
			for(int i=0; i<KOGIWRKY_COLSIZE.length; i++) {
				kogiwrkyTable.getColumnModel().getColumn(i).setPreferredWidth(KOGIWRKY_COLSIZE[i]);
			}
		}
		return kogiwrkyTable;
	}

	/**
	 * This method initializes kogiwrkyAddButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getKogiwrkyAddButton() {
		if (kogiwrkyAddButton == null) {
			kogiwrkyAddButton = new CButton();
			kogiwrkyAddButton.setBounds(new Rectangle(180, 160, 150, 24));
			kogiwrkyAddButton.setMessage("slbskogu.button.add");
			kogiwrkyAddButton.addActionListener(new ActionListener() {
				/* (非 Javadoc)
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent e) {
					// Same flow as the kogitnto add button, but against the kogiwrky table and its
					// own set, so one staff member can appear in both tables but not twice in one.
					KyosyTableBean bean = viewKyosyHelp(kogiwrkyKyosyoids);
					if (bean != null && !kogiwrkyKyosyoids.contains(bean.getKyosyoid())) {
						getKogiwrkyTable().addData((KyosyTableBean)bean);
						kogiwrkyKyosyoids.add(bean.getKyosyoid());
					}
				}
			});
		}
		return kogiwrkyAddButton;
	}

	/**
	 * ヘルプ教員選択ダイアログを表示し、選択された教員を返します
	 * 
	 * @param kyosyoids ダイアログに渡す教員OIDの集合
	 * @return 選択された教員のBean、未選択の場合はnull
	 */
	protected KyosyTableBean viewKyosyHelp(Set<Integer> kyosyoids) {

		// ヘルプ教員選択ダイアログを表示
		HelpSkyfDialog dialog = null;
		// Uses the frame that contains this panel as the dialog owner when there is one, and falls
		// back to an ownerless dialog otherwise.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			dialog = new HelpSkyfDialog(parentFrame);
		} else {
			dialog = new HelpSkyfDialog();
		}
		dialog.setKyosyoids(kyosyoids);
		dialog.setLocationRelativeTo(getRootPane());
		dialog.setModal(true);
		// Because the dialog is made modal, setVisible blocks until it is closed, so
		// getSelectedEntity below reads the final choice.
		dialog.setVisible(true);
		SKyosy kyosy = (SKyosy)dialog.getSelectedEntity();
		// プロパティをコピー
		KyosyTableBean bean = null;
		if (kyosy != null) {
			bean = new KyosyTableBean();
			// Copies matching properties of the chosen SKyosy into a new row bean; the fields that
			// exist only in the table bean keep their defaults.
			PropertyUtil.copyProperty(bean, kyosy);
		}		
		return bean;
	}

	public void clear() {
		// Empties both tables and both kyosyoid sets together so the duplicate checks stay in step
		// with the rows; the change checkers are not reset here.
		getKogitntoTable().clear();
		getKogiwrkyTable().clear();
		kogitntoKyosyoids.clear();
		kogiwrkyKyosyoids.clear();
	}

	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		return result;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
	 */
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {

		// Only rows whose delete box is unchecked are written; the two getMapping methods describe
		// how kogitnto rows are updated on the way.
		PropertyUtil.setProperty(req, "kogitntos", getMappingSKogitntoTableBeanList());
		PropertyUtil.setProperty(req, "kogiwrkys", getMappingSKogiwrkyTableBeanList());

		return req;
	}

	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		// 担当教員リストの取得
		Set<SKogitnto> kogitntos = (Set<SKogitnto>)PropertyUtil.getProperty(res, "SKogitntos", Set.class);
		if (kogitntos != null) {
			kogitntoTable.setDataList(getSKogitntoTableBeanList(kogitntos));
			kogitntoStateChangedChecker = new BeanListStateChangedChecker<KyosyTableBean>(
					kogitntoTable.getDataList().toArray(new KyosyTableBean[0]));
		}
		// 非常勤講師リストの取得
		Set<SKogiwrky> kogiwrkys = (Set<SKogiwrky>)PropertyUtil.getProperty(res, "SKogiwrkies", Set.class);
		if (kogiwrkys != null) {
			kogiwrkyTable.setDataList(getSKogiwrkyTableBeanList(kogiwrkys));
			kogiwrkyStateChangedChecker = new BeanListStateChangedChecker<KyosyTableBean>(
					kogiwrkyTable.getDataList().toArray(new KyosyTableBean[0]));
		}
		return res;
	}

	public boolean isChanged() {
		boolean ret = false;
		// Uses |= rather than || so both checkers are evaluated; the result is true if either
		// table differs from its last loaded snapshot.
		ret |= kogitntoStateChangedChecker.isChanged(kogitntoTable.getDataList().toArray(new KyosyTableBean[0]));
		ret |= kogiwrkyStateChangedChecker.isChanged(kogiwrkyTable.getDataList().toArray(new KyosyTableBean[0]));
		return ret;
	}

	/**
	 * 科目情報担当コレクションを科目情報教員BeanListを返します
	 * 
	 * @param kogitntos 科目情報担当コレクション
	 * @return KyosyTableBeanのリストを返します
	 */
	protected List<KyosyTableBean> getSKogitntoTableBeanList(Set<SKogitnto> kogitntos) {
		// Rebuilds the kyosyoid set from scratch so that it matches exactly the rows returned
		// here, which replace the table contents.
		kogitntoKyosyoids.clear();
		List<KyosyTableBean> ret = new ArrayList<KyosyTableBean>();
		if (kogitntos != null && kogitntos.size()>0) {
			// The set is copied into a list so it can be sorted, and rows appear in comparator
			// order rather than in the set's iteration order.
			List<SKogitnto> sortList = new ArrayList<SKogitnto>(kogitntos);
			// 主担当フラグ、教員番号順にソート
			Collections.sort(sortList, SKogitntoSytanflgStaffNoComparator.getInstance());
			for (SKogitnto kogitnto : sortList) {
				SKyosy kyosy = kogitnto.getSKyosy();
				KyosyTableBean bean = new KyosyTableBean();
				PropertyUtil.copyProperty(bean, kyosy);
				String sytanflg = kogitnto.getSytanflg();
				// Only a flag equal to SYTANFLG_ON ticks the checkbox and is stored on the bean;
				// any other value, including null or empty, leaves the box unticked and sytanflg
				// at the bean's default.
				if (StringUtil.notEmpty(sytanflg) && KubunSyllabus.SYTANFLG_ON.getValue().equals(sytanflg)) {
					bean.getSytan().setSelected(true);
					bean.setSytanflg(KubunSyllabus.SYTANFLG_ON.getValue());
				}
				// Set on every row so that a ticked box reports SYTANFLG_ON as its value.
				bean.getSytan().setCheckedValue(KubunSyllabus.SYTANFLG_ON.getValue());
				bean.setSortNo(kogitnto.getSortNo());
				kogitntoKyosyoids.add(bean.getKyosyoid());
				ret.add(bean);
			}
		}
		return ret;
	}

	/**
	 * 科目情報非常勤コレクションを科目情報教員BeanListを返します
	 * 
	 * @param kogiwrkys 科目情報非常勤コレクション
	 * @return KyosyTableBeanのリストを返します
	 */
	protected List<KyosyTableBean> getSKogiwrkyTableBeanList(Set<SKogiwrky> kogiwrkys) {
		kogiwrkyKyosyoids.clear();
		List<KyosyTableBean> ret = new ArrayList<KyosyTableBean>();
		if (kogiwrkys != null && kogiwrkys.size()>0) {
			List<SKogiwrky> sortList = new ArrayList<SKogiwrky>(kogiwrkys);
			// 教員番号順にソート
			Collections.sort(sortList, SKogiwrkyStaffNoComparator.getInstance());
			for (SKogiwrky kogiwrky : sortList) {
				SKyosy kyosy = kogiwrky.getSKyosy();
				KyosyTableBean bean = new KyosyTableBean();
				PropertyUtil.copyProperty(bean, kyosy);
				kogiwrkyKyosyoids.add(bean.getKyosyoid());
				ret.add(bean);
			}
		}
		return ret;
	}

	/**
	 * 科目情報担当マッピング用コレクション返します
	 * 
	 * @return KyosyTableBeanのリストを返します
	 */
	protected List<KyosyTableBean> getMappingSKogitntoTableBeanList() {
		List<KyosyTableBean> ret = new ArrayList<KyosyTableBean>();
		List<KyosyTableBean> kogitntos = getKogitntoTable().getDataList();
		for(KyosyTableBean kogitnto : kogitntos) {
			// Rows marked for deletion are left out of the returned list rather than removed from
			// the table, so the request carries only the remaining rows.
			if(!kogitnto.getDelete().isSelected()) {
				String sytanflg = null;
				if (kogitnto.getSytan().isSelected()) {
					sytanflg = KubunSyllabus.SYTANFLG_ON.getValue();
				}
				// Overwrites the flag on every kept row, with SYTANFLG_ON when the box is ticked
				// and null otherwise, so unticking clears a flag that was loaded earlier.
				kogitnto.setSytanflg(sytanflg);
				// コミットして値を取得する
				NumberIntegerSpinner sortNoSpinner = kogitnto.getSortNoSpinner();
				// commitEdit pushes text still being typed into the spinner's value; without it, a
				// number that was typed but not yet committed would be lost.
				sortNoSpinner.commitEdit();
				Integer sortNo = sortNoSpinner.getIntegerValue();
				kogitnto.setSortNo(sortNo);
				// The returned beans are the same objects the table holds, so the flag and sort
				// number set here also change the table rows.
				ret.add(kogitnto);
			}
		}
		return ret;
	}

	/**
	 * 科目情報非常勤講師マッピング用コレクションを返します
	 * 
	 * @return KyosyTableBeanのリストを返します
	 */
	protected List<KyosyTableBean> getMappingSKogiwrkyTableBeanList() {
		List<KyosyTableBean> ret = new ArrayList<KyosyTableBean>();
		List<KyosyTableBean> kogiwrkys = getKogiwrkyTable().getDataList();
		for(KyosyTableBean kogiwrky : kogiwrkys) {
			if(!kogiwrky.getDelete().isSelected()) {
				// Kogiwrky rows carry no flag or sort number, so only the delete filter applies.
				ret.add(kogiwrky);
			}
		}
		return ret;
	}

}
