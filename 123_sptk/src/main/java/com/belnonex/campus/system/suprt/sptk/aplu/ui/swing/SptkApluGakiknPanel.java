/*
 * Shows the grade-type item on the application inquiry screen as a caption label plus a code label
 * that turns a response's gakinfkn value into its category name. mappingFromResponse fills the
 * code label first and then shows or hides both labels together, so the caption never appears
 * without a value.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.common.suprt.KubunSuprtCategory;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 申請情報照会画面の各種トータルコンポーネントにおける。<br>
 * 画面右上の学年等のトータル画面
 */
public class SptkApluGakiknPanel extends CPanel implements ResponseMapper {
	
	private static final long serialVersionUID = 6361091132339902009L;
	private CItemLabel gakiknItemLabel;
	private SptkApluKubunLabel sinseicdKubunCLabel;
	
	/**
	 * constractor.
	 */
	public SptkApluGakiknPanel() {
		initialize();
	}
	
	/**
	 * 画面の初期化
	 */
	public void initialize(){
		setSize(new Dimension(237,21));
		setPreferredSize(new Dimension(237,21));
		add(getGakiknItemLabel(),null);
		add(getSinseicdKubunCLabel(),null);
	}
	
	/**
	 * 「学年」の区分コード表示ラベル.
	 * 
	 * @return 「学年」の区分コード表示ラベル.
	 */
	public SptkApluKubunLabel getSinseicdKubunCLabel(){
		if(sinseicdKubunCLabel == null){
			sinseicdKubunCLabel = new SptkApluKubunLabel(KubunSuprtCategory.GAKUSEJOHO);
			sinseicdKubunCLabel.setMappingFromPropertyName("gakinfkn");
			// Placed at x 87 with width 150, so its right edge meets the panel's 237-pixel width
			// set in initialize.
			sinseicdKubunCLabel.setBounds(new Rectangle(87,0,150,21));
		}
		return sinseicdKubunCLabel;
	}
	
	/**
	 * 「学年」の項目ラベルを返す.
	 * 
	 * @return 「学年」の項目ラベル
	 */
	protected CItemLabel getGakiknItemLabel(){
		if(gakiknItemLabel == null){
			gakiknItemLabel = new CItemLabel();
			gakiknItemLabel.setLocation(new Point(0,0));
			gakiknItemLabel.setMessage(KubunSuprtCategory.GAKUSEJOHO.getName());
		}
		return gakiknItemLabel;
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * 「学年」の区分コード表示が空の場合は、「学年」の項目ラベル表示もしない。
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		getSinseicdKubunCLabel().mappingFromResponse(response);
		// Decided from the label's text after mapping, so a missing property name, an empty value
		// or a code whose name is empty all hide both labels; the response itself is returned
		// unchanged.
		if(StringUtil.isEmpty(getSinseicdKubunCLabel().getText())){
			getGakiknItemLabel().setVisible(false);
			getSinseicdKubunCLabel().setVisible(false);
		}else{
			getGakiknItemLabel().setVisible(true);
			getSinseicdKubunCLabel().setVisible(true);
		}
		return response;
	}
}
