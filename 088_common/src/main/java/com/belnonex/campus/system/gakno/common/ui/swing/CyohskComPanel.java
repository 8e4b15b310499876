/*
 * Shows a label and a scrollable list of codes loaded once from the CODE_CYOHSK category, with an
 * extra entry built from KubunHojin.TEISUKN_FRIKOM inserted at the top. That extra entry is not
 * part of the code category, so mappingToRequest takes it out of the mapped "cyohskList" and
 * reports it as a boolean "frikomflag". mappingFromResponse does the reverse, appending an
 * equivalent Code to the response list when the flag is true before the list reads its selection.
 * The setSize and setBounds overrides keep the list filling the space to the right of the label.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 徴収区分のコンポーネント
 *
 */
public class CyohskComPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -57999982066863903L;

    private CItemLabel cyohskItemLabel;

    private BeanListScrollPane<CyohskCode> cyohskListScrollPane;

    /**
     * 徴収区分のコンストラクタ
     */
    public CyohskComPanel() {
		super();
		initialize();
	}

	/**
	 * GUIを初期化する。
	 *
	 */
    protected void initialize(){
    	// Goes through the setSize override, which calls getCyohskListScrollPane, so the list and
    	// its code lookup are created here before the components are added.
    	this.setSize(new Dimension(288, 48));
    	this.setPreferredSize(new Dimension(288, 48));
    	this.add(getCyohskItemLabel());
    	this.add(getCyohskListScrollPane());
	}

    /**
     * パネルとリストのサイズを変更する。
     *
     * メソッド setSize をオーバーライド
     */
    @Override
	public void setSize(Dimension d){
    	super.setSize(d);
    	// The list starts at x = 87, so a 288 x 48 panel gives it 288 - 87 = 201 by 48.
    	int w = d.width - getCyohskListScrollPane().getLocation().x;
    	int h = d.height;
    	getCyohskListScrollPane().setSize(w, h);
    }

    /**
     * パネルとリストのサイズを変更する。
     *
     * メソッド setBounds をオーバーライド
     */
    @Override
	public void setBounds(Rectangle r){
    	super.setBounds(r);
    	// Only the width and height of r are used; the list keeps its own location.
    	int w = r.width - getCyohskListScrollPane().getLocation().x;
    	int h = r.height;
    	getCyohskListScrollPane().setSize(w, h);
    }

    /*
     * getter and setter
     *
     *
     */

    /**
     * 徴収区分のラベルを取得する。
     *
     * @return 徴収区分のラベル
     */
    protected CItemLabel getCyohskItemLabel() {
        if (cyohskItemLabel == null){
            cyohskItemLabel = new CItemLabel();
            cyohskItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
            cyohskItemLabel.setMessage("cyohskcom.ilabel.cyohsk");
        }

        return cyohskItemLabel;
    }

    /**
     * 徴収区分情報のリストスクロールビーンペインを取得する。
     *
     * @return 所定の徴収区分データを含むリストスクロールビーンペイン
     */
    @SuppressWarnings("rawtypes")
    protected BeanListScrollPane<CyohskCode> getCyohskListScrollPane() {
        if(cyohskListScrollPane == null){
            // findCyohskList returns a new ArrayList, so inserting at index 0 below is allowed.
            List<CyohskCode> list = findCyohskList();

            Code code = new Code();
            // The code number of this entry is the TEISUKN_FRIKOM value, which is what
            // mappingToRequest checks to recognise it.
            code.setComp_id(new CodePK(null, KubunHojin.TEISUKN_FRIKOM.getValue()));
            code.setCodnamR(KubunHojin.TEISUKN_FRIKOM.getName());
            // 先頭に追加
            list.add(0, new CyohskCode(code));

            cyohskListScrollPane = new BeanListScrollPane();
            cyohskListScrollPane.setLocation(new Point(87, 0));
            // Each row shows codnamR together with the code number.
            cyohskListScrollPane.setDisplayType(new BeanPropertiesDisplayType("codnamR", new String[]{"comp_id.codeNo"}));
            cyohskListScrollPane.setListData(list.toArray());
            cyohskListScrollPane.setMappingPropertyName("cyohskList");
            cyohskListScrollPane.setName(getCyohskItemLabel().getText());
        }

        return cyohskListScrollPane;
    }

	/*
	 *
	 * getter and setter end
	 *
	 *
	 */

    /**
     * 徴収区分情報を取得する。
     *
     * @return 徴収区分情報のリスト
     */
    @SuppressWarnings("unchecked")
	protected List<CyohskCode> findCyohskList() {
		List<Code> list = null;
		List<CyohskCode> returnList = new ArrayList<CyohskCode>();

        list = CodeUtil.getCodeList(KubunGakno.CODE_CYOHSK, true);
        for (Iterator<Code> i = list.iterator(); i.hasNext();) {
			// Each Code is wrapped in a CyohskCode so the list renders it through its toString.
			returnList.add(new CyohskCode((Code)i.next()));
		}

        return returnList;
	}

    /**
     * リクエストへマッピングする。
     *
     * @param <T> リクエストに使うデータクラス
     *
     * @param request リクエストに使うデータクラス
     *
     * @return リクエストに使うデータクラス
     *
     * @throws IllegalArgumentException
     *
     * @see RequestMapper#mappingToRequest(Object)
     */
    @SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	// Writes the selected entries into the request property named "cyohskList" before that
    	// list is read back below.
    	SwingUtil.mappingComponentsToRequest(request, new Component[]{
				getCyohskListScrollPane()
		});

    	// The list read back must be non-null and support remove, or the loop below fails.
    	List<Code> codeList = (List<Code>)PropertyUtil.getProperty(request, getCyohskListScrollPane().getMappingPropertyName(), List.class);

    	// TEISUKN_FRIKOM の項目はリストから外し、フラグで渡す
		boolean frikomflag = false;
		// Stops after the first match, so the index shift caused by remove does not matter.
		for(int i=0 ; i < codeList.size() ; i++) {
			Code code = codeList.get(i);
			if(KubunHojin.TEISUKN_FRIKOM.valueEquals(code.getComp_id().getCodeNo())) {
				codeList.remove(i);
				frikomflag = true;
				break;
			}
		}
		// Set to false when the TEISUKN_FRIKOM entry was not among the selections.
		PropertyUtil.setProperty(request, "frikomflag", frikomflag);

		return request;
	}

    /**
     * レスポンスからマッピングする。
     *
     * @param <T>　レスポンスに使うデータ種
     *
     * @param response レスポンスに使うデータ種
     *
     * @return マッピングされたレスポンス
     *
     * @throws IllegalArgumentException
     *
     * @see ResponseMapper#mappingFromResponse(Object)
     */
    @SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    	// The response's "frikomflag" is unboxed, so it must not be null.
    	boolean frikomflag = (Boolean)PropertyUtil.getProperty(response, "frikomflag", Boolean.class);;
    	// フラグが立っていれば TEISUKN_FRIKOM の項目をリストへ追加
		if(frikomflag) {
			String propertyName = getCyohskListScrollPane().getMappingPropertyName();
	    	// The list must be non-null and support add; the rebuilt entry is appended to the end
	    	// of it.
	    	List<Code> codeList = (List<Code>)PropertyUtil.getProperty(response, propertyName, List.class);
	    	Code code = new Code();
            code.setComp_id(new CodePK(null, KubunHojin.TEISUKN_FRIKOM.getValue()));
            code.setCodnamR(KubunHojin.TEISUKN_FRIKOM.getName());
	    	codeList.add(code);
			PropertyUtil.setProperty(response, propertyName, codeList);
		}
		// The list then selects the entries in the response list, including the rebuilt
		// TEISUKN_FRIKOM entry.
		return (T)SwingUtil.mappingComponentFromResponse(response, getCyohskListScrollPane());
	}

    /**
     * 徴収区分Bean
     *
     */
    public static class CyohskCode extends Code {
		private static final long serialVersionUID = -391705358481956564L;

		/**
    	 * コンストラクタ
    	 */
    	public CyohskCode(){
    		super();
    	}

    	/**
    	 * コンストラクタ
    	 */
    	public CyohskCode(Code code){
    		// Copies the properties of the given code into this bean, leaving out "createdy" and
    		// "updatedy".
    		PropertyUtil.copyPartOfProperty(this, code, new String[]{"createdy", "updatedy"});
    	}

    	/**
    	 * toString()をオーバーライド
    	 *
    	 * @return 徴収区分の名称
    	 */
    	@Override
    	public String toString(){
            // Returns the short name, so lists that show this bean display codnamR.
            return this.getCodnamR();
    	}
    }
}
