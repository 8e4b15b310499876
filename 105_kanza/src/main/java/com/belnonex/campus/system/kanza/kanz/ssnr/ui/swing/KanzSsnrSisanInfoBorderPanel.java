/*
 * Shows the basic details of one asset in a titled panel, with a caption label and a value label
 * side by side for the classification, asset number, acquisition class, movement class and asset
 * name. Each component is built once by its lazy getter, which also fixes its position, and
 * initialize adds them all in caption-then-value order. When a response arrives,
 * mappingFromResponse first passes the panel's components to SwingUtil to be filled by their
 * mapping property names. It then calls setControlBorder, which writes the names looked up through
 * CodeUtil into the three code labels. The response must be a FindHSisanDetailResponse, or the
 * cast in mappingFromResponse throws ClassCastException.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 資産詳細表示画面の資産情報パネルのクラスです。
 */
public class KanzSsnrSisanInfoBorderPanel extends CPanel 
	implements ResponseMapper {

	private static final long serialVersionUID = -5114973071791387387L;

	/**
	 * 資産分類ラベルです。
	 */
	private CLabel ssnsriLabel;
		
	/**
	 * 資産分類ラベルのラベルです。
	 */
	private CItemLabel ssnsriItemLabel;
	
	/**
	 * 資産番号ラベルのラベルです。
	 */
	private CItemLabel sisanNoItemLabel;
	
	/**
	 * 資産番号ラベルです。
	 */
	private CLabel sisanNoLabel;

	/**
	 * 資産取得区分ラベルです。
	 */
	private CLabel ssnstkcdLabel;
	
	/**
	 * 資産取得区分ラベルのラベルです。
	 */
	private CItemLabel ssnstkcdItemLabel;
	
	/**
	 * 資産異動区分ラベルです。
	 */
	private CLabel ssnsidcdLabel;
	
	/**
	 * 資産異動区分ラベルのラベルです。
	 */
	private CItemLabel ssnsidcdItemLabel;
	
	/**
	 * 資産名称ラベルです。
	 */
	private CLabel sisannamLabel;
	
	/**
	 * 資産名称ラベルのラベルです。
	 */
	private CItemLabel sisannamItemLabel;
	
	
	/**
	 * コンストラクタです。
	 */
	public KanzSsnrSisanInfoBorderPanel(){
		initialize();
	}
	
	protected void initialize(){
		// The preferred size of 790 by 126 holds three rows at y 15, 42 and 69, each 21 high, so
		// the last row ends at 90.
		setPreferredSize(new Dimension(790, 126));

		// タイトルの設定
		setTitleLetterMessage("kanzssnr.ptitle.taisy.basicinfo");

		// Each getter creates its component on the first call and returns the same instance
		// afterwards, so these adds and the later text updates in setControlBorder act on one set
		// of labels. Captions sit at x 6 or 315, and their values sit 87 pixels to the right, at
		// 93 or 402.
		add(getSsnsriItemLabel());
		add(getSsnsriLabel());
		add(getSisanNoItemLabel());
		add(getSisanNoLabel());
		add(getSsnstkcdItemLabel());
		add(getSsnstkcdLabel());
		add(getSsnsidcdItemLabel());
		add(getSsnsidcdLabel());
		add(getSisannamItemLabel());
		add(getSisannamLabel());
		
	}
	
	protected CItemLabel getSsnsriItemLabel(){
		if(ssnsriItemLabel == null) {
			ssnsriItemLabel = new CItemLabel();
			ssnsriItemLabel.setLocation(new Point(6, 15));
			ssnsriItemLabel.setMessage("kanzssnr.ilabel.taisy.ssnsricd");
		}
		return ssnsriItemLabel;
	}
	
	/**
	 * No mapping property name is set here, so this label's text comes only from setControlBorder.
	 */
	protected CLabel getSsnsriLabel(){
		if(ssnsriLabel == null) {
			ssnsriLabel = new CLabel();
			ssnsriLabel.setBounds(93, 15, 201, 21);
		}
		return ssnsriLabel;
	}
	
	protected CItemLabel getSisanNoItemLabel(){
		if(sisanNoItemLabel == null) {
			sisanNoItemLabel = new CItemLabel();
			sisanNoItemLabel.setLocation(new Point(315, 15));
			sisanNoItemLabel.setMessage("kanzssnr.ilabel.taisy.sisanNo");
		}
		return sisanNoItemLabel;
	}
	
	protected CLabel getSisanNoLabel(){
		if(sisanNoLabel == null) {
			sisanNoLabel = new CLabel();
			sisanNoLabel.setBounds(402, 15, 201, 21);
			sisanNoLabel.setMappingFromPropertyName("sisanNo");
		}
		return sisanNoLabel;
	}
	
	protected CItemLabel getSsnstkcdItemLabel(){
		if(ssnstkcdItemLabel == null) {
			ssnstkcdItemLabel = new CItemLabel();
			ssnstkcdItemLabel.setMessage("kanzssnr.ilabel.taisy.ssnstkcd");
			ssnstkcdItemLabel.setLocation(new Point(6, 42));
		}
		return ssnstkcdItemLabel;
	}
	
	protected CLabel getSsnstkcdLabel(){
		if(ssnstkcdLabel == null) {
			ssnstkcdLabel = new CLabel();
			ssnstkcdLabel.setBounds(new Rectangle(93, 42, 201, 21));
			ssnstkcdLabel.setMappingFromPropertyName("ssnstkcd");
		}
		return ssnstkcdLabel;
	}
	
	protected CItemLabel getSsnsidcdItemLabel(){
		if(ssnsidcdItemLabel == null) {
			ssnsidcdItemLabel = new CItemLabel();
			ssnsidcdItemLabel.setMessage("kanzssnr.ilabel.taisy.ssnsidcd");
			ssnsidcdItemLabel.setLocation(new Point(315, 42));
		}
		return ssnsidcdItemLabel;
	}
	
	protected CLabel getSsnsidcdLabel(){
		if(ssnsidcdLabel == null) {
			ssnsidcdLabel = new CLabel();
			ssnsidcdLabel.setBounds(new Rectangle(402, 42, 201, 21));
			// The text mapped into this label is replaced by the looked-up name when
			// setControlBorder runs.
			ssnsidcdLabel.setMappingFromPropertyName("ssnstkcd");
		}
		return ssnsidcdLabel;
	}
	
	protected CItemLabel getSisannamItemLabel(){
		if(sisannamItemLabel == null) {
			sisannamItemLabel = new CItemLabel();
			sisannamItemLabel.setMessage("kanzssnr.ilabel.taisy.sisannam");
			sisannamItemLabel.setLocation(new Point(6, 69));
		}
		return sisannamItemLabel;
	}
	
	protected CLabel getSisannamLabel(){
		if(sisannamLabel == null) {
			sisannamLabel = new CLabel();
			// This label is 366 wide instead of 201 because it has the row to itself; starting at
			// x 93, it ends at 459.
			sisannamLabel.setBounds(new Rectangle(93, 69, 366, 21));
			sisannamLabel.setMappingFromPropertyName("sisannam");
		}
		return sisannamLabel;
	}
	
	/**
	 * コントロールのコンポーネントを特定のレスポンスの値でセットします。<br>
	 * コードに対応した名称を表示させます。
	 * @param response レスポンス
	 */
	protected void setControlBorder(FindHSisanDetailResponse response) {
		// Each code from the response is turned into its display name through CodeUtil. The
		// classification, acquisition and movement codes each use their own code kind from
		// KubunKanza.
		getSsnsriLabel().setText(CodeUtil.getCodnamR(KubunKanza.CODE_SSNSRI,
				response.getSsnsricd()));
		getSsnstkcdLabel().setText(CodeUtil.getCodnamR(KubunKanza.CODE_SSNSTK,
				response.getSsnstkcd()));
		getSsnsidcdLabel().setText(CodeUtil.getCodnamR(KubunKanza.CODE_SSNIDO,
				response.getSsnsidcd()));
	}

	/**
	 * 画面に表示するためのマッピングを行います。
	 * 
	 * @param <T> レスポンスの種類。レスポンスクラスでなければなりません
	 * @param response レスポンス。
	 * @return responseをそのまま戻します。
	 * @exception IllegalArgumentException 
	 * 			responseにnullが指定されると、IllegalArgumentExceptionが発生します。
	 * 
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected here, before any component is touched.
		Assert.notNull(response,
				"response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		// This runs before setControlBorder, so the code names written there become the final text
		// of the code labels and are not overwritten by the generic mapping.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	
		//コードに対応した名称を、領域に表示させる。
		setControlBorder((FindHSisanDetailResponse) response);
		
		return response;
	}
}
