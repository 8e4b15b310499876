/*
 * Shows a fixed-size panel with a label and a scrolling two-column table in which each row pairs a
 * checkbox with a name, and writes the checked rows onto a request object as dotted code strings.
 * Each constructor sets the gakseflg, kssyoflg and campusDB flags before calling initialize.
 * initialize builds the table and fills it at once from one of two list builders, which those
 * flags choose and filter. getCheckSyozkList, clear and mappingToRequest all read the same bean
 * list held by the table, and each row's checked state lives in its bean's CCheckBox.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.app.CampusCSUcodeAppService;
import com.belnonex.campus.domain.syllabus.app.CampusV1SyozkAppService;
import com.belnonex.campus.domain.syllabus.app.CampusV2SyozkAppService;
import com.belnonex.campus.domain.syllabus.app.SSyozkAppService;
import com.belnonex.campus.domain.syllabus.camjv1.V1Syozk;
import com.belnonex.campus.domain.syllabus.camjv2.V2Syozk;
import com.belnonex.campus.domain.syllabus.cs.CSUcode;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.common.bean.SyozkTableBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/***
 * 所属テーブルパネル
 */
public class SyozkTablePanel extends CPanel
                              implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -4070688759354543708L;

    /**
     * コンストラクタ
     */
    public SyozkTablePanel() {
        // Both flags default to true here while campusDB keeps its field default of false, so this
        // form loads its rows through createSyozkList.
        setGakseflg(true);
        setKssyoflg(true);
        initialize();
    }

    /**
     * コンストラクタ
     */
    public SyozkTablePanel(boolean gakseflg, boolean kssyoflg) {
        // The flags must be set before initialize, since the rows it loads are selected with them;
        // the setters do not reload the table if called later.
        setGakseflg(gakseflg);
        setKssyoflg(kssyoflg);
        initialize();
    }


    /**
     * コンストラクタ
     */
    public SyozkTablePanel(boolean gakseflg, boolean kssyoflg, boolean campusDB) {
        setGakseflg(gakseflg);
        setKssyoflg(kssyoflg);
        // With campusDB true the rows come from createRenkeiSyozkList instead of createSyozkList.
        setCampusDB(campusDB);
        initialize();
    }

    /**
     * Walks the table's data list in row order and keeps the beans whose checkbox is selected; the
     * result is empty when nothing is checked or the table has no rows.
     */
    public List<SyozkTableBean> getCheckSyozkList() {
    	List<SyozkTableBean> list = new ArrayList<SyozkTableBean>();
    	for (int i = 0; i < getSyozkTable().getDataList().size(); i++) {
			SyozkTableBean bean = (SyozkTableBean) getSyozkTable().getData(i);
			if (bean.getCheckbox().isSelected()) {
				list.add(bean);
			}
		}
    	return list;
    }

    protected void initialize() {

        // The panel is 287 wide: the 81-wide label sits at x=0 and the 200-wide scroll pane at
        // x=87 fills the rest.
        this.setBounds(new Rectangle(0, 0, 287, 84));
        syozkLabel = new CItemLabel();
        syozkLabel.setLocation(new Point(0, 0));
        syozkLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        syozkLabel.setMessage("sylbssyozk.label.syozk"); // 所属
        syozkLabel.setSize(new Dimension(81, 21));
        this.add(syozkLabel, null);
        this.add(getSyozkScrollPane(), null);
        // Must run after getSyozkScrollPane, which creates syozkTable through getSyozkTable;
        // initializeWithDefalutValue sets the data list on that field directly and would fail if
        // it were still null.
        this.initializeWithDefalutValue();

    }

    /**
     * 所属一覧の初期値を設定する。
     */
    protected void initializeWithDefalutValue() {
    	// When UserManager.get() returns null no service is queried and the table is given no data
    	// list.
    	if (UserManager.get() != null) {
    		List<SyozkTableBean> list = new ArrayList<SyozkTableBean>();
    		// 所属コードリストを作成
    		if (!isCampusDB()) {
    			list.addAll(createSyozkList());
    		} else {
    			list.addAll(createRenkeiSyozkList());
    		}

    		// リストを設定して、一覧テーブルをビルド
    		syozkTable.setDataList(list);
    	}

    }

    /*******************************************************************************
     * ************************* table ************************ *
     ******************************************************************************/
    private CItemLabel syozkLabel = null;

    private CScrollPane syozkScrollPane = null;

    private CListTable<SyozkTableBean> syozkTable = null;

    /**
     * Preferred widths for the checkbox and name columns in the order they are added; 20 + 180 =
     * 200 matches the scroll pane width, and the array must not be longer than the column count.
     */
    private static final int[] COLSIZE = {20, 180};

    protected CScrollPane getSyozkScrollPane() {
        if (syozkScrollPane == null) {
            syozkScrollPane = new CScrollPane();
            syozkScrollPane.setBounds(new Rectangle(87, 0, 200, 84));
            syozkScrollPane.setViewportView(getSyozkTable());
        }
        return syozkScrollPane;
    }

    /**
     * Creates the table once and reuses it; column 0 binds each bean's checkbox property and
     * column 1 its szknamR property, and automatic resizing is off so the COLSIZE widths hold.
     */
    protected CListTable getSyozkTable() {
        if (syozkTable == null) {
            syozkTable = new CListTable();
            syozkTable.addItem("", "checkbox");
            syozkTable.addItem("sylbssyozk.label.syozk", "szknamR"); // 所属
            syozkTable.setAutoResizeColumnWidth(false);

            for (int i = 0; i < COLSIZE.length; i++) {
                syozkTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

        }
        return syozkTable;
    }

    /**
     * シラバス所属リストを初期化する。
     */
    protected List<SyozkTableBean> createSyozkList() {
        List<SyozkTableBean> list = new ArrayList<SyozkTableBean>();

        SSyozkAppService appsvc = (SSyozkAppService) ApplicationServiceRegistry.getServiceObject(SSyozkAppService.class);
        List<SSyozk> syozks;

        // Both flags go straight to the service, so any filtering by them happens there rather
        // than in this loop.
        syozks = appsvc.findSelectDispSSyozk(isGakseflg(), isKssyoflg());

        for (SSyozk syozk : syozks) {
            SyozkTableBean bean = new SyozkTableBean();
            // The composite key's properties are copied first and the entity's own properties
            // after, then each row gets a new, unchecked CCheckBox.
            PropertyUtil.copyProperty(bean, syozk.getComp_id()); // 複合キーはそのままコピー
            PropertyUtil.copyProperty(bean, syozk); // 明細部をコピー
            bean.setCheckbox(new CCheckBox());
            list.add(bean);
        }
        return list;
    }

    /**
     * 連携IF用所属リストを初期化する。
     */
    protected List<SyozkTableBean> createRenkeiSyozkList() {
        List<SyozkTableBean> list = new ArrayList<SyozkTableBean>();
        // The link modes are tested in this order and only the first that holds is used; if none
        // holds, or only the custom mode does, an empty list is returned and the table shows no
        // rows.
        if (SyllabusUnprpUtil.isRenkeiCamJV2()) {
        	// Campus構成V2相当の所属マスタ
        	CampusV2SyozkAppService appsvc = (CampusV2SyozkAppService)ApplicationServiceRegistry.getServiceObject(CampusV2SyozkAppService.class);
        	List<V2Syozk> syozks = appsvc.findV2SyozkList();
        	for (V2Syozk syozk : syozks) {
        		// A true panel flag keeps only rows whose matching flag equals TAISYOU_YES; a
        		// false flag applies no filter, so with both false every row is listed.
        		if (isKssyoflg() && !KubunCommon.TAISYOU_YES.valueEquals(syozk.getKssyoflg())) {
        			// 教職対象区分のチェックを行う
        			continue;
        		}
        		if (isGakseflg() && !KubunCommon.TAISYOU_YES.valueEquals(syozk.getGakseflg())) {
        			// 学生対象区分のチェックを行う
        			continue;
        		}
                SyozkTableBean bean = new SyozkTableBean();
    	        PropertyUtil.copyProperty(bean, syozk.getComp_id()); // 複合キーはそのままコピー
    	        PropertyUtil.copyProperty(bean, syozk); // 明細部をコピー
    	        bean.setCheckbox(new CCheckBox());
    	        list.add(bean);
        	}
        } else if (SyllabusUnprpUtil.isRenkeiCamJV1()) {
        	// Campus構成V1相当の所属マスタ
        	CampusV1SyozkAppService appsvc = (CampusV1SyozkAppService)ApplicationServiceRegistry.getServiceObject(CampusV1SyozkAppService.class);
        	List<V1Syozk> syozks = appsvc.findV1SyozkList();
        	// Unlike the first branch, rows here and in the CS branch are not filtered by gakseflg
        	// or kssyoflg.
        	for (V1Syozk syozk : syozks) {
        		// CD変換処理
                SyozkTableBean bean = new SyozkTableBean();
                bean.setSettiCd(syozk.getComp_id().getSettiCd());
                bean.setSyozkcd1(syozk.getComp_id().getGakubucd());
                bean.setSyozkcd2(syozk.getComp_id().getGakkaCd());
                bean.setSyozkcd3(syozk.getComp_id().getSenkoucd());
    	        bean.setSyozkcd4(syozk.getComp_id().getCoursecd());
    	        // This source supplies four key parts, so the fifth code is fixed at "0" to keep
    	        // the six-part form that concatCode joins.
    	        bean.setSyozkcd5("0");
    	        PropertyUtil.copyProperty(bean, syozk); // 明細部をコピー
    	        bean.setCheckbox(new CCheckBox());
    	        list.add(bean);
        	}
        } else if (SyllabusUnprpUtil.isRenkeiCS()) {
        	// 相互乗り入れ機能マスタ
        	CampusCSUcodeAppService appsvc = (CampusCSUcodeAppService)ApplicationServiceRegistry.getServiceObject(CampusCSUcodeAppService.class);
        	// 初期データをマスタから取得(相互乗り入れと共有化)
        	List<CSUcode> codes = appsvc.findCSUcodeList(KubunSyllabus.CSCODE_SYOZK);
        	for (CSUcode code : codes) {
        		// CD変換処理
        		SyozkTableBean bean = new SyozkTableBean();
        		// codenum is cut into five two-character fields and must be at least 10 characters
        		// long, or substring throws; for example "0102030405" gives settiCd "01" and
        		// syozkcd1 to syozkcd4 "02" to "05", with syozkcd5 set to "0".
        		String codenum = code.getComp_id().getCodenum();
                bean.setSettiCd(codenum.substring(0, 2));
                bean.setSyozkcd1(codenum.substring(2, 4));
                bean.setSyozkcd2(codenum.substring(4, 6));
                bean.setSyozkcd3(codenum.substring(6, 8));
    	        bean.setSyozkcd4(codenum.substring(8, 10));
    	        bean.setSyozkcd5("0");
    	        bean.setSzknamR(code.getCodnamR());
    	        bean.setCheckbox(new CCheckBox());
    	        list.add(bean);
        	}
        } else if (SyllabusUnprpUtil.isRenkeiCamJCust()) {
        	// カスタム版固有処理
        }
        return list;
    }

    /**
     * パネルの無効化
     */
    @Override
	public void setEnabled(boolean enabled) {
        // Only the table is enabled or disabled; super.setEnabled is not called, so the panel's
        // own enabled state and the label stay as they are.
        getSyozkTable().setEnabled(enabled);
    }

    /**
     * クリア処理
     */
    @Override
    public void clear() {

    	CListTable table = getSyozkTable();

    	for (int i = 0; i < table.getDataList().size(); i++) {
			SyozkTableBean bean = (SyozkTableBean)table.getData(i);
    		// Only the checkboxes are reset and the rows stay; buildList then redraws the table so
    		// the unchecked state shows.
    		bean.getCheckbox().setSelected(false);
    	}
    	table.buildList();
    }

	/**
	 * Name of the request property that mappingToRequest fills; the setter lets the same panel
	 * feed a request class that uses a different property name.
	 */
	private String mappingToPropertyName = "syozkcds";

	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {

		// The codes of the checked rows are written as a String array onto the property named by
		// getMappingToPropertyName; the array is empty when nothing is checked, and req itself is
		// returned.
		List<SyozkTableBean> checks = getCheckSyozkList();

		List<String> syozkcds = new ArrayList<String>();
		for (SyozkTableBean bean : checks) {
			syozkcds.add(concatCode(bean));
		}

		PropertyUtil.setProperty(req, getMappingToPropertyName(), syozkcds.toArray(new String[]{}));

		return req;
	}

	public String getMappingToPropertyName() {
		return mappingToPropertyName;
	}

	public void setMappingToPropertyName(String mappingToPropertyName) {
		this.mappingToPropertyName = mappingToPropertyName;
	}


	/**
	 * 所属コードをピリオド区切りで連結する。
	 */
	protected String concatCode(SyozkTableBean bean) {
        // Joins settiCd and syozkcd1 to syozkcd5 with periods, giving for example
        // "01.02.03.04.05.0"; every part must be non-null, since String.concat throws on a null
        // argument and a null settiCd fails on the first call.
        final String period = ".";
		return bean.getSettiCd().concat(period).concat(bean.getSyozkcd1()).concat(period).concat(bean.getSyozkcd2())
				.concat(period).concat(bean.getSyozkcd3()).concat(period).concat(bean.getSyozkcd4())
				.concat(period).concat(bean.getSyozkcd5());
	}

    /**
     * 学生閲覧対象フラグ.
     */
	private boolean gakseflg;

    /**
     * 教師閲覧対象フラグ.
     */
	private boolean kssyoflg;

	/**
	 * DB連携対象.
	 */
	private boolean campusDB;

	/**
	 * 属性:学生閲覧対象フラグ
	 * @return 学生閲覧対象フラグ
	 */
	public boolean isGakseflg() {
	    return gakseflg;
	}

	/**
	 * 学生閲覧対象フラグを設定します。
	 * @param gakseFlg 学生閲覧対象フラグ
	 */
	public void setGakseflg(boolean gakseFlg) {
	    this.gakseflg = gakseFlg;
	}

	/**
	 * 属性:教師閲覧対象フラグ
	 * @return 教師閲覧対象フラグ
	 */
	public boolean isKssyoflg() {
	    return kssyoflg;
	}

	/**
	 * 教師閲覧対象フラグを設定します。
	 * @param kyosyFlg 教職員閲覧対象フラグ
	 */
	public void setKssyoflg(boolean kyosyFlg) {
	    this.kssyoflg = kyosyFlg;
	}

	/**
	 * DB連携対象フラグを取得します。
	 * @return DB連携対象フラグ
	 */
	public boolean isCampusDB() {
	    return campusDB;
	}

	/**
	 * DB連携対象フラグを設定します。
	 * @param campusDB DB連携対象フラグ
	 */
	public void setCampusDB(boolean campusDB) {
		this.campusDB = campusDB;
	}

}
