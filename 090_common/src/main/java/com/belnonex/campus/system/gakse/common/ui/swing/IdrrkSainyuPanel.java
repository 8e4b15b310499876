/*
 * Shows a stored re-admission movement record as read-only text. Each caption label is paired with
 * a value label made by an overridden lazy getter. The constructor runs initialize, which styles
 * the captions, places them at fixed positions and adds each caption followed by its value label,
 * while init only delegates to the inherited init. Captions sit at x 0 and x 250, with their value
 * labels 120 pixels further right, at x 120 and x 370.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * IdrrkSainyuPanel クラスです。<br>
 * 再入学の異動履歴を表示します。
 */
public class IdrrkSainyuPanel extends IdrrkPanel {

	private static final long serialVersionUID = 2063237824475633184L;

	//申請年月日ラベル
	protected CItemLabel sinseidyLabel;
	//異動日ラベル
	protected CItemLabel idodyLabel;

	//理由CDラベル
	protected CItemLabel riyucdLabel;
	//理由補足ラベル
	protected CItemLabel riyuhoskLabel;
	//被在学期間ラベル
	protected CItemLabel hizaisknLabel;
	//被在学期間単位ラベル
	protected CLabel hizaisknLabel1;
	
	
	

	/**
	 * インスタンスを生成します。
	 */
	public IdrrkSainyuPanel() {
		// Captions and value labels are built and added at construction, before any record is
		// passed to init.
		initialize();
	}

	/**
	 * Every caption gets the same styling: opaque, centered, not double-buffered and with
	 * preferred size 28 by 18, while setBounds fixes the actual 111 by 21 box. Rows are 30 pixels
	 * apart. The left column holds application date, move date and enrolled period; the right
	 * column holds reason code and reason supplement.
	 */
	protected void initialize(){
		//申請年月日
		sinseidyLabel = new CItemLabel();
		sinseidyLabel.setBounds(new Rectangle(0, 0, 111, 21));
		sinseidyLabel.setDoubleBuffered(false);
		sinseidyLabel.setOpaque(true);
		sinseidyLabel.setPreferredSize(new Dimension(28, 18));
		sinseidyLabel.setHorizontalAlignment(SwingConstants.CENTER);
		sinseidyLabel.setMessage("gaksesainyu.ilabel.sinseidy");
		sinseidyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

		//異動日
		idodyLabel = new CItemLabel();
		idodyLabel.setBounds(new Rectangle(0, 30, 111, 21));
		idodyLabel.setDoubleBuffered(false);
		idodyLabel.setOpaque(true);
		idodyLabel.setPreferredSize(new Dimension(28, 18));
		idodyLabel.setHorizontalAlignment(SwingConstants.CENTER);
		idodyLabel.setMessage("gaksesainyu.ilabel.idody");
		idodyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

		//理由補足
		riyuhoskLabel = new CItemLabel();
		riyuhoskLabel.setBounds(new Rectangle(250, 30, 111, 21));
		riyuhoskLabel.setDoubleBuffered(false);
		riyuhoskLabel.setOpaque(true);
		riyuhoskLabel.setPreferredSize(new Dimension(28, 18));
		riyuhoskLabel.setHorizontalAlignment(SwingConstants.CENTER);
		riyuhoskLabel.setMessage("gaksesainyu.ilabel.riyuhosk");
		riyuhoskLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

		//理由CD
		riyucdLabel = new CItemLabel();
		riyucdLabel.setBounds(new Rectangle(250, 0, 111, 21));
		riyucdLabel.setDoubleBuffered(false);
		riyucdLabel.setOpaque(true);
		riyucdLabel.setPreferredSize(new Dimension(28, 18));
		riyucdLabel.setHorizontalAlignment(SwingConstants.CENTER);
		riyucdLabel.setMessage("gaksesainyu.ilabel.riyucd");
		riyucdLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

		//被在学期間
		hizaisknLabel = new CItemLabel();
		hizaisknLabel.setBounds(new Rectangle(0, 60, 111, 21));
		hizaisknLabel.setDoubleBuffered(false);
		hizaisknLabel.setOpaque(true);
		hizaisknLabel.setPreferredSize(new Dimension(28, 18));
		hizaisknLabel.setHorizontalAlignment(SwingConstants.CENTER);
		hizaisknLabel.setMessage("gaksesainyu.ilabel.hizaiskn");
		hizaisknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

		//月
		hizaisknLabel1 = new CLabel();
		// The month unit sits at x 150, just past the 21-wide period value label, which ends at x
		// 141.
		hizaisknLabel1.setBounds(new Rectangle(150, 60, 36, 21));
		hizaisknLabel1.setMessage("gaksesainyu.label.kagetu");

		// The value labels are first created by the getter calls below, each added right after its
		// caption.
		this.setSize(866, 119);
		this.add(sinseidyLabel, null);
		this.add(getSinseidyContextLabel(), null);
		this.add(idodyLabel, null);
		this.add(getIdodyContextLabel(), null);
		this.add(riyucdLabel, null);
		this.add(getRiyucdContextLabel(), null);
		this.add(riyuhoskLabel, null);
		this.add(getRiyuhoskContextLabel(), null);
		this.add(hizaisknLabel, null);
		this.add(getHizaisknContextLabel(), null);
		this.add(hizaisknLabel1, null);
		
	}

	/**
	 * パラメータより画面へ設定します。
	 * @param idrrk
	 */
	@Override
	public void init(Idrrk idrrk){
		// Adds nothing to the inherited init.
		super.init(idrrk);		
	}

	/**
	 * 異動日ラベルを返します。<br>
	 * 
	 * @return idodyContextLabel 異動日 ラベル
	 */
	@Override
	protected CLabel getIdodyContextLabel() {
		
		// Created once and reused. It sits at x 120, level with the move date caption at y 30.
		if (idodyContextLabel == null) {
			idodyContextLabel = new CLabel();
			idodyContextLabel.setBounds(new Rectangle(120, 30, 111, 21));
		}
		return idodyContextLabel;

	}

	/**
	 * 理由CDラベルを返します。<br>
	 * 
	 * @return riyucdContextLabel 理由CD ラベル
	 */
	@Override
	protected CLabel getRiyucdContextLabel() {
		if (riyucdContextLabel == null) {
			riyucdContextLabel = new CLabel();
			// Sits at x 370, 120 pixels right of its caption at x 250, on the first row.
			riyucdContextLabel.setBounds(new Rectangle(370, 0, 111, 21));
		}
		return riyucdContextLabel;
	}

	/**
	 * 理由補足ラベルを返します。<br>
	 * 
	 * @return riyuhoskContextLabel 理由補足 ラベル
	 */
	@Override
	protected CLabel getRiyuhoskContextLabel() {
		
		if (riyuhoskContextLabel == null) {
			riyuhoskContextLabel = new CLabel();
			// This label is 406 wide, the same width as the reason supplement input in the
			// registration panel, while the code and date value labels are 111 wide.
			riyuhoskContextLabel.setBounds(new Rectangle(370, 30, 406, 21));
		}
		return riyuhoskContextLabel;

	}

	/** 
	 * 申請年月日ラベルを返します。<br> 
	 * 
	 * @return sinseidyContextLabel 申請年月日 ラベル
	 */
	@Override
	protected CLabel getSinseidyContextLabel() {
		
		if (sinseidyContextLabel == null) {
			sinseidyContextLabel = new CLabel();
			// Sits at x 120 on the top row, beside the application date caption.
			sinseidyContextLabel.setBounds(new Rectangle(120, 0, 111, 21));
		}
		return sinseidyContextLabel;

	}

	/** 
	 * 被在学期間ラベルを返します。<br>
	 * 
	 * @return hizaisknContextLabel 被在学期間 ラベル
	 */
	@Override
	protected CLabel getHizaisknContextLabel() {
		
		if (hizaisknContextLabel == null) {
			hizaisknContextLabel = new CLabel();
			// Only 21 wide, so it ends at x 141, left of the month unit at x 150.
			hizaisknContextLabel.setBounds(new Rectangle(120, 60, 21, 21));
		}
		return hizaisknContextLabel;

	}

	
}
