/*
 * Shows the student-register header for a graduate detail screen, built on the base register
 * panel: it hides the enrollment-period items, adds a graduation-year label and a required status
 * combo box, and moves the kana name field to make room. mappingFromResponse fills the inherited
 * fields from the response's Gakse, then the year text and status from its Obog, and snapshots the
 * status in a change checker. mappingToRequest writes the same two parts back. isChanged combines
 * the parent's check with a comparison of the on-screen status against that snapshot, so
 * mappingFromResponse must run before isChanged.
 */
package com.belnonex.campus.system.syusy.sotg.sotu.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseBasePanel;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.syusy.sotg.sotu.bean.SotugyoseiReqResBean;

import java.awt.Component;

/**
 * SotgSotuGakseBasePanelクラスです。<BR>
 * 画面（卒業生等詳細）に表示する、学籍基本情報パネルです。<BR>
 * GakseBasePanelを継承しております。<BR>
 * 在籍期間の項目は非表示です。 
 */
public class SotgSotuGakseBasePanel extends GakseBasePanel {

	private CItemLabel sotgynenItemLabel;

	private CLabel sotgynenLabel;

	private CItemLabel jyotaicdItemLabel;

	private CodeComboBox jyotaicdCodeComboBox;
	
    private static final long serialVersionUID = -2921642308819716411L;
    
    private static final String SPACE = " ";
    
    /**
     * Holds the status as it was loaded; it is assigned only in mappingFromResponse and stays null
     * until then.
     */
    private BeanStateChangedChecker<Obog> changeChecker;
    
	/**
	 * SotgSotuGakseBasePanelクラスのデフォルトコンストラクタです。
	 */
	public SotgSotuGakseBasePanel() {
		super();
	}
	
	/**
	 * 初期化処理を行います。
	 * 
	 * @see com.belnonex.campus.system.gakse.common.ui.swing.GakseBasePanel
	 */
	@Override
	protected void initialize() {
		
	    //スーパークラスの初期化処理を実行します（先に実行する必要があります）
        super.initialize();
        
		// 在籍期間の項目は非表示です。
		getZaisekknLabel().setVisible(false);
		// The enrollment-period components are hidden rather than removed, so the parent still
		// owns and lays them out.
		getZaisekknItemLabel().setVisible(false);

		// 卒業年度
		this.add(getSotgynenItemLabel(), null);
		this.add(getSotgynenLabel(), null);
		// 状態
		this.add(getJyotaicdItemLabel(), null);
		this.add(getJyotaicdCodeComboBox(), null);
		
		//ラベル位置計算
		this.getShimeiKTextField().setLocation(new java.awt.Point(483,42));
		// The field starts under the graduation-year value label at x=483 and spans 264 pixels to
		// x=747, lining up with the status combo box's right edge (643+103=746).
		this.getShimeiKTextField().setSize(new java.awt.Dimension(264, 21));
		this.setPreferredSize(new java.awt.Dimension(835,100));

	}
	/**
     * 該当項目の「卒業年度」課目を設定する{@link CItemLabel} です。
     * 
     * @return  卒業年度課目
     */
	protected CItemLabel getSotgynenItemLabel() {
		if (this.sotgynenItemLabel == null) {
			this.sotgynenItemLabel = new CItemLabel();
			this.sotgynenItemLabel.setLocation(new java.awt.Point(396,15));
			this.sotgynenItemLabel.setSize(new java.awt.Dimension(81,21));
			this.sotgynenItemLabel.setMessage("sotgsotu.label.sotgynen");
		}
		return this.sotgynenItemLabel;
	}
	
	/**
     * 該当項目の「卒業年度」値を設定する{@link CLabel} です。
     * 
     * @return  卒業年度値
     */
	protected CLabel getSotgynenLabel() {
		if (this.sotgynenLabel == null) {
			this.sotgynenLabel = new CLabel();
			this.sotgynenLabel.setLocation(new java.awt.Point(483,15));
			this.sotgynenLabel.setSize(new java.awt.Dimension(71,21));
			// The parameterized message is only the initial text; mappingFromResponse replaces it
			// through setText with the loaded year.
			this.sotgynenLabel.setMessageWithParams("sotgsotu.label.sotgynenvalue", new Object[]{2006});
			this.sotgynenLabel.setMappingFromPropertyName("sotgynen");
		}
		return this.sotgynenLabel;
	}

	/**
     * 該当項目の「状態」課目を設定する{@link CItemLabel} です。
     * 
     * @return  状態課目
	 */
	protected CItemLabel getJyotaicdItemLabel() {
		if (jyotaicdItemLabel == null) {
			jyotaicdItemLabel = new CItemLabel();
			jyotaicdItemLabel.setLocation(new java.awt.Point(556, 15));
			jyotaicdItemLabel.setSize(new java.awt.Dimension(81, 21));
			jyotaicdItemLabel.setMessage("sotgsotu.label.jyotaicd");
		}
		return jyotaicdItemLabel;
	}

	/**
     * 該当項目の「状態」コンボボックスを設定する{@link CodeComboBox} です。
     * 
     * @return  状態コンボボックス
	 */
	protected CodeComboBox getJyotaicdCodeComboBox() {
		if (jyotaicdCodeComboBox == null) {
			jyotaicdCodeComboBox = new CodeComboBox();
			jyotaicdCodeComboBox.setLocation(new java.awt.Point(643, 15));
			jyotaicdCodeComboBox.setSize(new java.awt.Dimension(103, 21));
			jyotaicdCodeComboBox.setCodeCategory(KubunCommon.CODE_OBOGJYOTAI);
            // The combo box takes its name from the item label's text, so this call builds the
            // label first if it does not exist yet.
            jyotaicdCodeComboBox.setName(getJyotaicdItemLabel().getText());
			jyotaicdCodeComboBox.setMappingPropertyName("jyotaicd");
			jyotaicdCodeComboBox.setDisplayFirstEmptyItem(true);
            // An empty first entry lets the box show no status, while the required flag means a
            // status must still be chosen.
            jyotaicdCodeComboBox.setInputRequired(true);
		}
		return jyotaicdCodeComboBox;
	}
	
	/**
	 * レスポンスの情報を画面に設定します。
	 * 
	 * @param response レスポンスBeanを指定します。
	 * @return レスポンスを返します。
	 * @throws IllegalArgumentException
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper
	 *          #mappingFromResponse(Object)
	 */
	@Override
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {

		// Both casts assume the response is a SotugyoseiReqResBean; any other type causes a
		// ClassCastException here.
		Gakse gakse = ((SotugyoseiReqResBean)response).getGakse();
		Obog obog = ((SotugyoseiReqResBean)response).getObog();

		//スーパークラスのmappingFromResponseをコールします。（先に実行する必要があります）
		super.mappingFromResponse((T) gakse);
		
        // 学期制の場合は卒業学期も表示します。
        if(SeasonUtil.getInstance().isSemester()){
            // In semester mode the text is the year, a space, the year-word message, a space, and
            // the semester division name looked up by obog.getStgsemkn(); otherwise the semester
            // part is left off.
            getSotgynenLabel().setText(obog.getSotgynen() +SPACE+ 
                    MessageManager.getMessage("sotgsotu.nendo.label", new Object[0]) +SPACE+
                    KubunCommonCategory.SEMESTER.getKubun(obog.getStgsemkn()).getName());
        }else{
            getSotgynenLabel().setText(obog.getSotgynen() +SPACE+ MessageManager.getMessage("sotgsotu.nendo.label", new Object[0]));
        }

		getJyotaicdCodeComboBox().mappingFromResponse(obog);
		
		// The snapshot is taken after the combo box is filled, so it records the loaded status,
		// and only the "jyotaicd" property is compared.
		this.changeChecker = new BeanStateChangedChecker<Obog>();
        this.changeChecker.setPropertyNames(new String[]{"jyotaicd"});
        this.changeChecker.setBeforeBean(this.getPresentObog());
        
		return response;
	}
	
	/**
	 * リクエストに画面の情報を設定します。
	 * 
	 * @param request リクエストBeanを指定します。
	 * @return リクエストを返します。
	 * @throws IllegalArgumentException
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
	 */
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		
		Gakse gakse = ((SotugyoseiReqResBean)request).getGakse();
		Obog obog = ((SotugyoseiReqResBean)request).getObog();
		if(obog == null){
			obog = new Obog();
		}

		//スーパークラスのmappingToRequestをコールします。（先に実行する必要があります）
		super.mappingToRequest((T) gakse);

		// Only the status is written to the Obog; the graduation year is display-only and never
		// goes back into the request.
		getJyotaicdCodeComboBox().mappingToRequest(obog);
		
		return request;
	}
	
	/**
	 * 状態変更チェック対象となる{@link Component }を取得します。
	 * 
	 * @return 表示及び編集項目を表す{@link Component }の配列
	 */
	public Component[] getComponents() {
		// Narrows the components used for the state-change check to the year label and the status
		// combo box, passing them to getPartOfComponents.
		return getPartOfComponents(new Component[]{this.getSotgynenLabel(), this.getJyotaicdCodeComboBox()});
	}
    
    /**
     * {@link Component }を再定義します。<BR>
     * 親クラスで定義された内容に従います。<BR>
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel
     *      #getComponents()
     */
    public Component[] getAllComponents() {
        // Because getComponents is overridden above, this is the way to reach the parent's full
        // component list.
        return super.getComponents();
    }
    
    /**
     * 現在の状態のOBOG情報を取得します。現在の状態は画面の項目から取得します。
     * 
     * @return 画面の状態を設定したOBOG情報
     */
    protected Obog getPresentObog() {
        // A new Obog is built on each call and only its status is filled in, matching the single
        // property the checker compares.
        Obog obog = new Obog();
        this.getJyotaicdCodeComboBox().mappingToRequest(obog);
        return obog;
    }
    
    @Override
    public boolean isChanged() {
        // The parent's result is checked first; the current Obog is built and compared only when
        // the parent reports no change.
        return super.isChanged() || this.changeChecker.isChanged(this.getPresentObog());
    }
    
    

}
