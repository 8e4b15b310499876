/*
 * Displays one recommended job offer as a fixed 925×157 grid of caption labels and value labels.
 * Both constructors run initialize, which builds each label once through its lazy getter and adds
 * it to the panel. mappingFromResponse later fills the labels from a SuisenKyujinReqResBean and
 * its company list. Labels with a property mapping name are filled by SwingUtil from a single
 * SuisenKigyoReqResBean built from that list. The job-target, job-type, faculty and
 * recommendation-count labels have no mapping name and are set by hand, and the
 * already-recommended count is fetched from SinrSuiuAppService before the SwingUtil mapping runs.
 */
package com.belnonex.campus.system.syusy.sinr.suiu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.DateDisplayLabel;
import com.belnonex.campus.system.syusy.kyjn.common.ui.swing.TaisyoKubunLabel;
import com.belnonex.campus.system.syusy.sinr.suiu.app.SinrSuiuAppService;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKigyoReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKyujinReqResBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class SinrSuiuKyujinInfoPanel extends AbstractEntryPanel<SuisenKyujinReqResBean> {


	private static final long serialVersionUID = -8859491555790520851L;

	/**
	 * The CItemLabel fields are captions that show fixed message-key text, while the CLabel,
	 * DateDisplayLabel and TaisyoKubunLabel fields show record values; each stays null until its
	 * getter first runs.
	 */
	private CItemLabel updatedyItemLabel;
	private CItemLabel kyujinenItemLabel;
	private CItemLabel kyujitargetItemLabel;
	private CItemLabel syugabcdItemLabel;
	private CItemLabel suisnsuuItemLabel;
	private CItemLabel kigyoucdItemLabel;
	private DateDisplayLabel updatedyLabel;
	private CLabel kyujinenLabel;
	private CLabel kyujitargetLabel;
	private CLabel syugabcdLabel;
	private CLabel suisnsuuLabel;
	private CLabel kigyoucdLabel;
	private CItemLabel jigyonumItemLabel;
	private CItemLabel suisnzumiItemLabel;
	private CItemLabel kignamCItemLabel;
	private CItemLabel syoksycdItemLabel;
	private CItemLabel jignamCItemLabel;
	private CItemLabel syuryflgItemLabel;
	private CLabel jigyonumLabel;
	private CLabel suisnzumiLabel;
	private CLabel kignamCLabel;
	private CLabel jignamCLabel;
	private CLabel syoksycdLabel;
	private TaisyoKubunLabel syuryflgLabel;
	private TaisyoKubunLabel youtyflgLabel;
	/** 求人情報のモデルクラス */
	private Class<SuisenKyujinReqResBean> clazz;

	/** コンストラクター
	 */
	public SinrSuiuKyujinInfoPanel() {
		super();
		// initialize creates and adds every label here, so the fields that mappingFromResponse
		// reads directly, without their getters, are already non-null after either constructor.
		initialize();
	}

	/** コンストラクター
	 * @param clazz 「求人情報」の継承クラス
	 */
	public SinrSuiuKyujinInfoPanel(Class<SuisenKyujinReqResBean> clazz)
	{
		super();
		this.initialize();
		// clazz is assigned only after initialize has run, so nothing reached from initialize may
		// depend on it; createNewBean instantiates this class reflectively.
		this.clazz = clazz;

	}
	/** This method initializes this
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(925, 157));
		// Preferred size matches the actual size, so any layout that asks for the preferred size
		// gets the same 925×157 box.
		this.setPreferredSize(new Dimension(925, 157));
		this.setTitleLetterMessage("sinrsuiu.titlemsg.kyujininfo");
		// All captions are added first and then all values; this order fixes the array that
		// getComponents returns, which mappingFromResponse passes to SwingUtil.
		this.add(getUpdatedyItemLabel(), null);
		this.add(getKigyoucdItemLabel(), null);
		this.add(getKignamCItemLabel(), null);
		this.add(getKyujinenItemLabel(), null);
		this.add(getJigyonumItemLabel(), null);
		this.add(getJignamCItemLabel(), null);
		this.add(getKyujitargetItemLabel(), null);
		this.add(getSyoksycdItemLabel(), null);
		this.add(getSyugabcdItemLabel(), null);
		this.add(getSuisnsuuItemLabel(), null);
		this.add(getSuisnzumiItemLabel(), null);
		this.add(getSyuryflgItemLabel(), null);
		this.add(getUpdatedyLabel(), null);
		this.add(getKigyoucdLabel(), null);
		this.add(getKignamCLabel(), null);
		this.add(getYoutyflgLabel(), null);
		this.add(getKyujinenLabel(), null);
		this.add(getJigyonumLabel(), null);
		this.add(getSyoksycdLabel(), null);
		this.add(getKyujitargetLabel(), null);
		this.add(getJignamCLabel(), null);
		this.add(getSyugabcdLabel(), null);
		this.add(getSuisnsuuLabel(), null);
		this.add(getSuisnzumiLabel(), null);
		this.add(getSyuryflgLabel(), null);

	}
	/**
	 * Each getter below creates its component on the first call and returns the same instance
	 * afterwards. Captions are 111×21 in three columns at x 9, 233 and 428, on rows 27 pixels
	 * apart from y 18: 18, 45, 72, 99 and 126.
	 */
	protected CItemLabel getUpdatedyItemLabel()
	{
		if (updatedyItemLabel == null) {
			updatedyItemLabel = new CItemLabel();
			updatedyItemLabel.setLocation(new Point(9, 18));
			updatedyItemLabel.setSize(new Dimension(111, 21));
			updatedyItemLabel.setMessage("sinrsuiu.label.updatedy");
		}
		return updatedyItemLabel;
	}
	protected CItemLabel getKigyoucdItemLabel()
	{
		if (kigyoucdItemLabel == null) {
			kigyoucdItemLabel = new CItemLabel();
			kigyoucdItemLabel.setLocation(new Point(233, 18));
			kigyoucdItemLabel.setSize(new Dimension(111, 21));
			kigyoucdItemLabel.setMessage("sinrsuiu.label.kigyoucd");

		}
		return kigyoucdItemLabel;
	}
	protected CItemLabel getKignamCItemLabel()
	{
		if (kignamCItemLabel == null) {
			kignamCItemLabel = new CItemLabel();
			kignamCItemLabel.setLocation(new Point(428, 18));
			kignamCItemLabel.setSize(new Dimension(111, 21));
			kignamCItemLabel.setMessage("sinrsuiu.label.kignamC");
		}
		return kignamCItemLabel;
	}
	protected CItemLabel getKyujinenItemLabel()
	{
		if (kyujinenItemLabel == null) {
			kyujinenItemLabel = new CItemLabel();
			kyujinenItemLabel.setLocation(new Point(9, 45));
			kyujinenItemLabel.setSize(new Dimension(111, 21));
			kyujinenItemLabel.setMessage("sinrsuiu.label.kyujinen");
		}
		return kyujinenItemLabel;
	}
	protected CItemLabel getJigyonumItemLabel()
	{
		if (jigyonumItemLabel == null) {
			jigyonumItemLabel = new CItemLabel();
			jigyonumItemLabel.setLocation(new Point(233, 45));
			jigyonumItemLabel.setSize(new Dimension(111, 21));
			jigyonumItemLabel.setMessage("sinrsuiu.label.jigyonum");
		}
		return jigyonumItemLabel;
	}
	protected CItemLabel getJignamCItemLabel()
	{
		if (jignamCItemLabel == null) {
			jignamCItemLabel = new CItemLabel();
			jignamCItemLabel.setLocation(new Point(428, 45));
			jignamCItemLabel.setSize(new Dimension(111, 21));
			jignamCItemLabel.setMessage("sinrsuiu.label.jignamC");
		}
		return jignamCItemLabel;
	}
	protected CItemLabel getKyujitargetItemLabel()
	{
		if (kyujitargetItemLabel == null) {
			kyujitargetItemLabel = new CItemLabel();
			kyujitargetItemLabel.setLocation(new Point(9, 72));
			kyujitargetItemLabel.setSize(new Dimension(111, 21));
			kyujitargetItemLabel.setMessage("sinrsuiu.label.kyujitarget");
		}
		return kyujitargetItemLabel;
	}
	protected CItemLabel getSyoksycdItemLabel()
	{
		if (syoksycdItemLabel == null) {
			syoksycdItemLabel = new CItemLabel();
			syoksycdItemLabel.setLocation(new Point(428, 72));
			syoksycdItemLabel.setSize(new Dimension(111, 21));
			syoksycdItemLabel.setMessage("sinrsuiu.label.syoksycd");
		}
		return syoksycdItemLabel;
	}
	/**
	 * The row at y 99 holds only this caption, so its value label can span 790 pixels, from x 126
	 * to 916, inside the 925 width.
	 */
	protected CItemLabel getSyugabcdItemLabel()
	{
		if (syugabcdItemLabel == null) {
			syugabcdItemLabel = new CItemLabel();
			syugabcdItemLabel.setLocation(new Point(9, 99));
			syugabcdItemLabel.setSize(new Dimension(111, 21));
			syugabcdItemLabel.setMessage("sinrsuiu.label.syugabcd");
		}
		return syugabcdItemLabel;
	}
	protected CItemLabel getSuisnsuuItemLabel()
	{
		if (suisnsuuItemLabel == null) {
			suisnsuuItemLabel = new CItemLabel();
			suisnsuuItemLabel.setLocation(new Point(9, 126));
			suisnsuuItemLabel.setSize(new Dimension(111, 21));
			suisnsuuItemLabel.setMessage("sinrsuiu.label.suisnsuu");
		}
		return suisnsuuItemLabel;
	}
	protected CItemLabel getSuisnzumiItemLabel()
	{
		if (suisnzumiItemLabel == null) {
			suisnzumiItemLabel = new CItemLabel();
			suisnzumiItemLabel.setLocation(new Point(233, 126));
			suisnzumiItemLabel.setSize(new Dimension(111, 21));
			suisnzumiItemLabel.setMessage("sinrsuiu.label.suisnzumi");
		}
		return suisnzumiItemLabel;
	}
	protected CItemLabel getSyuryflgItemLabel()
	{
		if (syuryflgItemLabel == null) {
			syuryflgItemLabel = new CItemLabel();
			syuryflgItemLabel.setLocation(new Point(428, 126));
			syuryflgItemLabel.setSize(new Dimension(111, 21));
			syuryflgItemLabel.setMessage("sinrsuiu.label.syuryflg");
		}
		return syuryflgItemLabel;
	}
	protected DateDisplayLabel getUpdatedyLabel()
	{
		// Value labels sit 6 pixels to the right of their caption: 9 + 111 + 6 = 126, 233 + 111 +
		// 6 = 350 and 428 + 111 + 6 = 545.
		if (updatedyLabel == null) {
			updatedyLabel = new DateDisplayLabel();
			updatedyLabel.setLocation(new Point(126, 18));
			updatedyLabel.setSize(new Dimension(100, 21));
			// The mapping name ties this label to the updatedy property, which SwingUtil reads
			// from the company bean built in mappingFromResponse.
			updatedyLabel.setMappingFromPropertyName("updatedy");
		}
		return updatedyLabel;
	}
	protected CLabel getKyujinenLabel()
	{
		if (kyujinenLabel == null) {
			kyujinenLabel = new CLabel();
			kyujinenLabel.setLocation(new Point(126, 45));
			kyujinenLabel.setSize(new Dimension(100, 21));
			kyujinenLabel.setMappingFromPropertyName("kyujinen");

		}
		return kyujinenLabel;
	}
	protected CLabel getKyujitargetLabel()
	{
		if (kyujitargetLabel == null) {
			kyujitargetLabel = new CLabel();
			kyujitargetLabel.setLocation(new Point(126, 72));
			// No mapping name is set here; mappingFromResponse writes the joined job-target text
			// instead. The 295 width ends at x 421, just left of the caption column at 428.
			kyujitargetLabel.setSize(new Dimension(295, 21));
		}
		return kyujitargetLabel;
	}
	protected CLabel getSyugabcdLabel()
	{
		if (syugabcdLabel == null) {
			syugabcdLabel = new CLabel();
			syugabcdLabel.setLocation(new Point(126, 99));
			// No mapping name is set here; mappingFromResponse fills it with the trimmed,
			// space-separated faculty names.
			syugabcdLabel.setSize(new Dimension(790, 21));
		}
		return syugabcdLabel;
	}
	protected CLabel getSuisnsuuLabel()
	{
		if (suisnsuuLabel == null) {
			suisnsuuLabel = new CLabel();
			suisnsuuLabel.setLocation(new Point(126, 126));
			// No mapping name is set here; mappingFromResponse sets it to a message, a number or
			// an empty string, depending on the response flags.
			suisnsuuLabel.setSize(new Dimension(100, 21));
		}
		return suisnsuuLabel;
	}
	protected CLabel getKigyoucdLabel()
	{
		if (kigyoucdLabel == null) {
			kigyoucdLabel = new CLabel();
			kigyoucdLabel.setLocation(new Point(350, 18));
			kigyoucdLabel.setSize(new Dimension(70, 21));
			kigyoucdLabel.setMappingFromPropertyName("kigyoucd");
		}
		return kigyoucdLabel;
	}
	protected CLabel getJigyonumLabel()
	{
		if (jigyonumLabel == null) {
			jigyonumLabel = new CLabel();
			jigyonumLabel.setLocation(new Point(350, 45));
			jigyonumLabel.setSize(new Dimension(70, 21));
			jigyonumLabel.setMappingFromPropertyName("jigyonum");
		}
		return jigyonumLabel;
	}
	protected CLabel getSuisnzumiLabel()
	{
		if (suisnzumiLabel == null) {
			suisnzumiLabel = new CLabel();
			suisnzumiLabel.setLocation(new Point(350, 126));
			suisnzumiLabel.setSize(new Dimension(70, 21));
			// The mapped property is suisenzumisuu, which mappingFromResponse stores on the
			// company bean just before the SwingUtil call; that order must be kept for this label
			// to show the count.
			suisnzumiLabel.setMappingFromPropertyName("suisenzumisuu");
		}
		return suisnzumiLabel;
	}
	protected CLabel getKignamCLabel()
	{
		if (kignamCLabel == null) {
			kignamCLabel = new CLabel();
			kignamCLabel.setLocation(new Point(545, 18));
			kignamCLabel.setSize(new Dimension(300, 21));
			kignamCLabel.setMappingFromPropertyName("kignamC");
		}
		return kignamCLabel;
	}
	protected TaisyoKubunLabel getYoutyflgLabel()
	{
		if (youtyflgLabel == null) {
			youtyflgLabel = new TaisyoKubunLabel();
			// This label is placed at x 852, right of the company-name value (545 + 300 = 845),
			// and has no caption of its own.
			youtyflgLabel.setLocation(new Point(852, 18));
			youtyflgLabel.setSize(new Dimension(48, 21));
			youtyflgLabel.setForeground(Color.red);
			youtyflgLabel.setMappingFromPropertyName("youtyflg");
			// The youtyflg.label message and an empty string are passed as the two display strings
			// for this flag, which is drawn in red.
			youtyflgLabel.setDisplayCharacter(MessageManager.getMessage("youtyflg.label", new Object[0]), "");
		}
		return youtyflgLabel;
	}
	protected CLabel getJignamCLabel()
	{
		if (jignamCLabel == null) {
			jignamCLabel = new CLabel();
			jignamCLabel.setLocation(new Point(545, 45));
			jignamCLabel.setSize(new Dimension(253, 21));
			jignamCLabel.setMappingFromPropertyName("jignamC");
		}
		return jignamCLabel;
	}
	protected CLabel getSyoksycdLabel()
	{
		if (syoksycdLabel == null) {
			syoksycdLabel = new CLabel();
			syoksycdLabel.setLocation(new Point(545, 72));
			// No mapping name is set here; mappingFromResponse sets the code name looked up for
			// syoksycd.
			syoksycdLabel.setSize(new Dimension(253, 21));
		}
		return syoksycdLabel;
	}
	protected TaisyoKubunLabel getSyuryflgLabel()
	{
		if (syuryflgLabel == null) {
			syuryflgLabel = new TaisyoKubunLabel();
			syuryflgLabel.setLocation(new Point(545, 126));
			syuryflgLabel.setSize(new Dimension(115, 21));
			syuryflgLabel.setForeground(Color.red);
			syuryflgLabel.setMappingFromPropertyName("syuryflg");
			// This label works like the youtyflg label, using the syuryflg.label message and an
			// empty string as its display strings, in red.
			syuryflgLabel.setDisplayCharacter(MessageManager.getMessage("syuryflg.label", new Object[0]), "");
		}
		return syuryflgLabel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected SuisenKyujinReqResBean createNewBean() {
		try {
			// Reflective creation needs clazz to have an accessible no-argument constructor; any
			// exception thrown here, including one from a null clazz, goes to the catch.
			return clazz.newInstance();
		} catch (Exception e) {
			Assert.fail("clazzのインスタンス化に失敗しました");
			// This return is reached only if Assert.fail returns normally.
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// The response must be non-null and a SuisenKyujinReqResBean, because it is cast to that
		// type throughout; its company list must also be non-null for the loop below.
		Assert.notNull(response, "responseにnullを指定することはできません");
		// This one company bean, not the response, is the source for every mapped label and for
		// the already-recommended count.
		SuisenKigyoReqResBean kigyoBean = new SuisenKigyoReqResBean();
		StringBuilder gakbunam = new StringBuilder();

		//企業リストから企業情報と対象学部をマッピング
		for (SuisenKigyoReqResBean kigyo : ((SuisenKyujinReqResBean)response).getKigyoList()) {
			// The same kigyoBean is passed to the copy call for every company, so once the loop
			// ends it holds the result of all the copies in list order.
			PropertyUtil.copyProperty(kigyoBean, kigyo);
			// Each company adds a space and then its faculty code name. For example, two companies
			// whose faculties are named A and B give " A B", which the trim below turns into "A
			// B"; an empty list gives an empty string.
			gakbunam.append(" ");
			gakbunam.append(CodeUtil.getCodnamC(KubunSyusy.CODE_SYUSYOKUGAKUBU, kigyo.getSyugabcd()));
		}
		//求人対象
		kyujitargetLabel.setText(StringUtil.trim(this.makeKyujinTaisyouString(kigyoBean)));
		//職種コード
		syoksycdLabel.setText(CodeUtil.getCodnamC(KubunSyusy.CODE_SYOKUSYU, kigyoBean.getSyoksycd()));
		//対象学部
		syugabcdLabel.setText(StringUtil.trim(gakbunam.toString()));
		// When sujknflg equals TAISYOU_YES, the jyakkanmei.label message is shown in place of any
		// number. Otherwise suisnsuu is shown as text, or the label is cleared when suisnsuu is
		// null.
		if (KubunCommon.TAISYOU_YES.valueEquals(((SuisenKyujinReqResBean)response).getSujknflg())) {
			//推薦人数
			getSuisnsuuLabel().setText(MessageManager.getMessage("jyakkanmei.label", new Object[0]));
		} else if (((SuisenKyujinReqResBean)response).getSuisnsuu() != null) {
			//推薦人数
			getSuisnsuuLabel().setText(((SuisenKyujinReqResBean)response).getSuisnsuu().toString());
		} else {
			// Setting an empty string clears whatever text the label held before this call.
			getSuisnsuuLabel().setText("");
		}

		// The count is computed by the service from the company bean. It must be stored before the
		// mapping below so that the suisenzumisuu-mapped label shows it.
		kigyoBean.setSuisenzumisuu(this.getSinrSuiuAppService().getSuisenzumiCount(kigyoBean));
		// Every component passed here that has a mapping name is filled from kigyoBean; the four
		// labels set above have no mapping name.
		SwingUtil.mappingComponentsFromResponse(kigyoBean, this.getComponents());
		// The response is returned as the same object that was passed in.
		return response;
	}
	/**
	 * 求人の対象に関する文字列を作成します。
	 * @param data 編集対象の求人データ
	 * @return 文字列
	 */
	protected String makeKyujinTaisyouString(SuisenKigyoReqResBean data) {
		// Twelve flags are checked in a fixed order, and each one equal to TAISYOU_YES adds its
		// message, so the output order follows these checks. For example, if only hkktaflg and
		// rygksflg are set, the result is their two messages joined by the doublebyte.comma.label
		// separator.
		List<String> kyujinTaisyouList = new ArrayList<String>();
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getHkktaflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.hkktaflg", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getSykjaflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.sykjaflg", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getKstsyflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.kstsyflg", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getRygksflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.rygksflg", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getSygsyflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.sygsyflg", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg1())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.tsexflg1", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg2())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.tsexflg2", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg3())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.tsexflg3", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg4())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.tsexflg4", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg5())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.tsexflg5", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getNenseflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.nenseflg", new Object[0]));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getSotyoflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("sinrsuiu.labelitem.sotyoflg", new Object[0]));
		}

		// The separator comes from message resources, not a literal; the caller trims the joined
		// result before showing it.
		return StringUtil.collectionToDelimitedList(kyujinTaisyouList,
				MessageManager.getMessage("doublebyte.comma.label", new Object[0]));
	}

	/** 推薦サービスオブジェクトを取得します。
	 * @return 推薦サービスオブジェクト
	 */
	protected SinrSuiuAppService getSinrSuiuAppService() {
		// The service is looked up in the registry and cast on every call; the panel keeps no
		// reference to it.
		return (SinrSuiuAppService)ApplicationServiceRegistry.getServiceObject(SinrSuiuAppService.class);
	}
}
