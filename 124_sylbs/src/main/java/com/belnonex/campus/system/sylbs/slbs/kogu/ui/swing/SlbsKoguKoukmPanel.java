/*
 * Lists course records as KoukmTableBean rows and lets the user add a row or replace one, each
 * time through a modal SlbsKoguKkmfDialog. The crclumcds set mirrors the crclumcd of the rows: it
 * is rebuilt on load, updated on add and replace, emptied by clear, and handed to the dialog. Add
 * uses it to drop a duplicate code. mappingFromResponse builds rows from the response's SKoukms
 * set, sorted and filled with grade, kaiko and bunya names, then takes a snapshot that isChanged
 * compares against. mappingToRequest writes the rows whose delete box is not checked into koukms,
 * and copies the codes and names of one chosen row into the dc properties.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SBunya;
import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.comparator.skoukm.SKoukmCrclumcdComparator;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.slbs.kogu.bean.KoukmTableBean;
import com.belnonex.campus.system.sylbs.slbs.kogu.help.kkmf.ui.swing.SlbsKoguKkmfDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 講義登録用 講義科目パネルクラス。
 */
public class SlbsKoguKoukmPanel extends CPanel implements StateVerifiable,
		RequestMapper, ResponseMapper, StateChangeChecker {


	/**
	 * Compared with >=, so a triple click also opens the editor.
	 */
	private static final int DOUBLECLICK = 2;

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = -2647389965861580124L;

	/**
	 * 科目テーブルの列幅
	 */
	private final static int[] COLSIZE = new int[] {55,115,70,80,80,100,55,55,110,80,120};

	/**
	 * 科目スクロールパネル
	 */
	private CScrollPane koukmScrollPane = null ;

	/**
	 * 科目Tableクラス
	 */
	private CListTable<KoukmTableBean> koukmTable = null;

	/**
	 * Curriculum codes of the rows in the table, used to keep the table free of duplicate codes.
	 */
	private Set<String> crclumcds = new HashSet<String>();

	private CButton addButton;

	/**
	 * Starts as the getNull checker until mappingFromResponse loads rows and replaces it with a
	 * snapshot of them.
	 */
	private BeanListStateChangedChecker<KoukmTableBean> stateChangedChecker = BeanListStateChangedChecker.getNull();

	/**
	 * This is the default constructor
	 */
	public SlbsKoguKoukmPanel() {
		super();
		this.initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		this.setTitleLetterMessage("slbskogu.koukm.label.title");
		this.setSize(new Dimension(932, 187));
		this.add(getAddButton(),null);
		this.add(getKoukmScrollPane(), null);
	}

	/**
	 * 科目のテーブル表示のためにスクロールパネルを作成し<code>パネル</code>中に追加します。
	 *
	 * @return 科目のテーブルをもつスクロールパネル
	 */
	protected CScrollPane getKoukmScrollPane() {
		if (this.koukmScrollPane == null) {
			this.koukmScrollPane = new CScrollPane();

			// The pane starts at y 51, just below the add button, which spans y 21 to 45.
			this.koukmScrollPane.setBounds(new Rectangle(9, 51, 914, 130));

			this.koukmScrollPane.setViewportView(getKoukmTable());
		}
		return this.koukmScrollPane;
	}

	/**
	 * 科目を表示するコンポーネントを生成し<code>パネル</code>中に追加します。
	 *
	 * @return 科目テーブル
	 */
	protected CListTable getKoukmTable() {
		if (this.koukmTable == null) {
			this.koukmTable = new CListTable<KoukmTableBean>();
			this.koukmTable.addItem("slbskogu.jknwr.label.delete","delete");					//削除フラグ
			this.koukmTable.addItem("slbskogu.koukm.label.crcnamc","crcnamC"); 					//カリキュラム名称（漢字）
			this.koukmTable.addItem("slbskogu.koukm.label.kaiko","kaiko");						//開講区分名称
			this.koukmTable.addItem("slbskogu.koukm.label.bunnamc","bunnamC");					//分野名称（漢字）
			this.koukmTable.addItem("slbskogu.koukm.label.grade","grade");						//対象年次
			this.koukmTable.addItem("slbskogu.koukm.label.maxgrade","maxgrade");				//上限年次
			this.koukmTable.addItem("slbskogu.koukm.label.tani","tani"); 						//単位数
			this.koukmTable.addItem("slbskogu.koukm.label.sortno","sortNo");					//並び順割り振り番号
			this.koukmTable.addItem("slbskogu.koukm.label.kamsyucd","kamsyucd"); 				//科目種別コード
			this.koukmTable.addItem("slbskogu.koukm.label.kamokucd","kamokucd");				//科目コード
			this.koukmTable.addItem("slbskogu.koukm.label.kamnamc","kamnamC");					//科目名（漢字）
			this.koukmTable.setAutoResizeColumnWidth(false);
			for(int i = 0; i < COLSIZE.length; i++){
				//上記各項目の幅をセットします。
				this.koukmTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
			this.koukmTable.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
					if(e.getClickCount() >= DOUBLECLICK){
						// The selected row is passed through modelIndex before getData, removeData
						// and addData use it.
						int row = koukmTable.modelIndex(koukmTable.getSelectedRow());
						KoukmTableBean oldBean = koukmTable.getData(row);
						String oldCrclumcd = oldBean.getCrclumcd();
						// The dialog opens preset with the clicked row; a null result leaves the
						// row and the code set as they were.
						KoukmTableBean newBean = viewKoukmHelp(oldBean);
						if(newBean != null){
							// Removing and then adding at the same index replaces the row without
							// moving it.
							koukmTable.removeData(row);
							koukmTable.addData(row, newBean);

							// Unlike the add button, no contains check is made here; the old code
							// is swapped for the new one.
							crclumcds.remove(oldCrclumcd);
							crclumcds.add(newBean.getCrclumcd());
						}
					}
				}
			});
		}
		return this.koukmTable;
	}

	protected CButton getAddButton() {
		if(this.addButton == null){
			this.addButton = new CButton();
			this.addButton.setBounds(new Rectangle(764, 21, 150, 24));
			this.addButton.setMessage("slbskogu.button.add");
			this.addButton.setType(CButton.BUTTON_TYPE.COMMIT);
			this.addButton.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent e) {
					// Passing null opens the dialog with no row preset.
					KoukmTableBean bean = viewKoukmHelp(null);
					if(bean != null){
						// A chosen course whose crclumcd is already in the table is ignored
						// without any message.
						if(!crclumcds.contains(bean.getCrclumcd())){
							getKoukmTable().addData(bean);
							crclumcds.add(bean.getCrclumcd());
						}
					}
				}
			});
		}
		return this.addButton;
	}

	protected KoukmTableBean viewKoukmHelp(KoukmTableBean selected){
		SlbsKoguKkmfDialog dialog = null;
		// When the panel sits inside a Frame, the dialog is created with that frame as parent;
		// otherwise the constructor without a parent is used.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if(parentFrame != null){
			dialog = new SlbsKoguKkmfDialog(parentFrame, selected);
		}else{
			dialog = new SlbsKoguKkmfDialog(selected);
		}
		dialog.setCrclumcds(this.crclumcds);
		dialog.setLocationRelativeTo(this.getRootPane());
		// Because the dialog is modal, setVisible(true) blocks until it closes, so getKoukmData
		// below reads the final choice.
		dialog.setModal(true);
		dialog.setVisible(true);
		return dialog.getKoukmData();
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.Clearable#clear()
	 */
	public void clear() {
		getKoukmTable().clear();
		// Cleared along with the table so the set keeps matching the rows.
		crclumcds.clear();
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com
	 * .fujitsu.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// No checks are made; this panel always passes verification.
		boolean result = true;

		return result;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
	 * (java.lang.Object)
	 */
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		//テーブルに表示している科目をリクエストに設定します。
		PropertyUtil.setProperty(req, "koukms", this.getMappingSKoukmTableBeanList());
		// The filtered list is built a second time here. With no undeleted rows, getSKoukmMax
		// returns a new bean, so the calls below still run and nullToEmpty turns any null value
		// into an empty string.
		KoukmTableBean koukm = this.getSKoukmMax(this.getMappingSKoukmTableBeanList());

		PropertyUtil.setProperty(req, "dcrclumcd",StringUtil.nullToEmpty(koukm.getCrclumcd()));
		// The C and E names are joined with their second parts (kamnamc2 and kamname2); the K name
		// has no second part.
		PropertyUtil.setProperty(req, "dckamnamC",StringUtil.nullToEmpty(koukm.getKamnamC())+StringUtil.nullToEmpty(koukm.getKamnamc2()));
		PropertyUtil.setProperty(req, "dckamnamK",StringUtil.nullToEmpty(koukm.getKamnamK()));
		PropertyUtil.setProperty(req, "dckamnamE",StringUtil.nullToEmpty(koukm.getKamnamE())+StringUtil.nullToEmpty(koukm.getKamname2()));

		return req;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
	 * (java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		// 一覧の表示
		Set<SKoukm> koukms = PropertyUtil.getProperty(res, "SKoukms",Set.class);
		if(koukms != null){
			// If the response has no SKoukms set, the table, code set and snapshot all stay
			// unchanged.
			this.koukmTable.setDataList(this.getSKoukmTableBeanList(koukms));
			// The snapshot is taken from the rows just set, so isChanged reports only edits made
			// after this load.
			this.stateChangedChecker = new BeanListStateChangedChecker<KoukmTableBean>(this.koukmTable.getDataList().toArray(new KoukmTableBean[0]));
		}
		return res;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// The current rows are compared with the snapshot as an array; what counts as a change is
		// decided inside BeanListStateChangedChecker.
		return this.stateChangedChecker.isChanged(this.koukmTable.getDataList().toArray(new KoukmTableBean[0]));
	}

	/**
	 * テーブルに表示するパラメータのリストを取得します。
	 *
	 * @param koukms				科目のリスト
	 * @return 科目TableBeanクラスのリストを返却します
	 */
	protected List<KoukmTableBean> getSKoukmTableBeanList(Set<SKoukm> koukms){
		// Cleared before the null check, so loading an empty set also forgets the codes of earlier
		// rows.
		this.crclumcds.clear();
		List<KoukmTableBean> ret = new ArrayList<KoukmTableBean>();
		if(koukms != null && koukms.size() > 0){
			//科目リストをソートします。
			List<SKoukm> sortList = new ArrayList<SKoukm>(koukms);
			// Sorting with the crclumcd comparator sets the row order, which a set does not fix.
			Collections.sort(sortList,SKoukmCrclumcdComparator.getInstance());
			//年次Mapを取得します。
			Map<String, Code> gradeMap = this.getGradeMap();
			//取得済みの分野を保持するMapを生成します。
			Map<String, SBunya> bunyaMap = new HashMap<String, SBunya>();
			//科目リストをループします。(科目リストはsortList)
			for(SKoukm koukm : sortList){
				//科目からカリキュラムテーブルを取得します。
				SCrclm crclm = koukm.getSCrclm();
				//科目Tableクラスを生成します。
				KoukmTableBean bean = new KoukmTableBean();
				//科目Tableクラスにカリキュラムテーブルの値を設定します。
				PropertyUtil.copyProperty(bean, crclm);
				//科目Tableクラスに科目テーブルの値を設定します。
				PropertyUtil.copyProperty(bean, koukm);
				//科目Tableクラスに対象年次・上限年次の名称を設定します。
				bean.setGrade(this.getCodeMapValue(gradeMap, koukm.getGradecd()));
				// A grade code missing from the map gives an empty name instead of failing.
				bean.setMaxgrade(this.getCodeMapValue(gradeMap, koukm.getMaxgrdcd()));
				//科目Tableクラスに開講区分名称を設定します。
				String kaiko = "";
				//開講区分が空でない場合かつ開講区分名称体系区分に登録されている場合、開講区分を設定します。
				if(StringUtil.notEmpty(koukm.getKaikoKn()) &&
						KubunSyllabusCategory.KAIKOKN.containsKubun(koukm.getKaikoKn())){
					kaiko = KubunSyllabusCategory.KAIKOKN.getKubun(koukm.getKaikoKn()).getName();
				}
				bean.setKaiko(kaiko);
				// A null bunyacd becomes "", both in the cache key and in the bean.
				String bunyacd = koukm.getBunyacd() != null ? koukm.getBunyacd() : "";
				SBunya bunya = null;
				// The cache key joins the curriculum code and field code with a dot; for example,
				// curriculum A1 with no field code gives "A1.".
				String key = koukm.getComp_id().getCrclumcd()+"."+bunyacd;
				if(bunyaMap.containsKey(key)){
					//分野Mapから値を取得します。
					bunya = bunyaMap.get(key);
				}else{
					SylCommonAppService appsvc = ApplicationServiceRegistry.getServiceObject(SylCommonAppService.class);
					//科目から分野を取得します。
					bunya = appsvc.getSBunya(koukm);
					if(bunya != null){
						//分野が存在する場合のみmapにセットします。
						key = bunya.getComp_id().getCrclumcd()+"."+bunya.getBunyacd();
						bunyaMap.put(key, bunya);
					}
				}
				//科目Tableクラスに分野コードを設定します。分野コードが存在しない場合は""を設定します。
				bean.setBunyacd(bunyacd);
				//科目Tableクラスに分野名称を設定します。分野が存在しない場合は""を設定します。
				bean.setBunnamC(bunya != null ? bunya.getBunnamC() : "");
				// The code comes from comp_id, the same value used in the cache key.
				this.crclumcds.add(koukm.getComp_id().getCrclumcd());
				ret.add(bean);
			}
		}
		return ret;
	}

	protected Map<String, Code> getGradeMap(){
		CommonAppService appsvc = ApplicationServiceRegistry.getServiceObject(CommonAppService.class);
		Map<String, Code> gradeMap = appsvc.getCodeMap(KubunSyllabus.CODE_GRADE, false); // 対象年次マップ取得
		return gradeMap;
	}

	protected String getCodeMapValue(Map<String, Code> map, String key){
		// An absent key gives "" instead of failing.
		return map.containsKey(key) ? map.get(key).getCodnamC() : "";
	}

	/**
	 * テーブルに表示したリストから削除されていない科目だけをレスポンス用に取得します。
	 * @return 削除チェックされていない科目のリスト
	 */
	protected List<KoukmTableBean> getMappingSKoukmTableBeanList(){
		List<KoukmTableBean> ret = new ArrayList<KoukmTableBean>();
		List<KoukmTableBean> koukms = this.getKoukmTable().getDataList();
		for(KoukmTableBean koukm : koukms){
			// Rows whose delete box is checked are left out of the request.
			if(!koukm.getDelete().isSelected()){
				ret.add(koukm);
			}
		}
		return ret;
	}

	/**
	 * 開講区分が自学部の科目を優先し、その中でcrclumcdの最も大きい科目を選択します。
	 * @param koukmList 科目のリスト
	 * @return 選択された科目
	 */
	protected KoukmTableBean getSKoukmMax(List<KoukmTableBean> koukmList){
		// Example: rows (B, not jigakubu), (A, jigakubu), (C, jigakubu). B is taken first. A
		// replaces it because only A is jigakubu. C then replaces A because both are jigakubu and
		// "A".compareTo("C") is not > 0. Because && binds tighter than ||, an equal code also lets
		// the later row replace the earlier one.
		KoukmTableBean ret = null;
		for(KoukmTableBean koukm: koukmList){
			//すでに選択済みの科目が存在し、以下の条件をみたす場合は選択済みの科目を残してこの処理をスキップします。
			if(ret != null){
				//開講区分が自学部の場合のみtrueとなるフラグをそれぞれに設定します。
				boolean isJigakubuRet = KubunSyllabus.KAIKOKN_JIGAKUBU.valueEquals(ret.getKaikoKn());
				boolean isJigakubuKoukm = KubunSyllabus.KAIKOKN_JIGAKUBU.valueEquals(koukm.getKaikoKn());
				if(
					//選択済みの科目のみ自学部の場合、または
					((isJigakubuRet && !isJigakubuKoukm) ||
							//自学部フラグが同じかつ
							isJigakubuRet == isJigakubuKoukm &&
							//選択済みの科目のcrclumcdの方が大きい場合
							(ret.getCrclumcd().compareTo(koukm.getCrclumcd()) > 0))){
					continue;
				}
			}
			ret = koukm;
		}
		// Never returns null; an empty list gives a new blank bean.
		return ret != null ? ret : new KoukmTableBean();
	}
}
