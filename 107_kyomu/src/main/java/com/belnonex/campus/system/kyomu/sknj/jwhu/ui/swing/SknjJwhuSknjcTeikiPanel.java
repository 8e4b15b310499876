/*
 * Extends the test application detail panel with rows for the requested date and time, the
 * requested rooms and the carry-in restriction. `initialize` builds its own layout: it adds the
 * new rows under the test form row and moves the inherited joint test and notice components down
 * to make room. `mappingFromResponse` runs the parent mapping and then fills the three new labels.
 * It gets their text from code table lookups and the three string builders defined here.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.Sknkc;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSknjcResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;

/**
 * Reuses the parent's lazily built components and adds one row each for requested date and time,
 * requested rooms and carry-in restriction.
 */
public class SknjJwhuSknjcTeikiPanel extends SknjJwhuSknjcSonotaPanel implements ResponseMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 7583484390289986954L;

	private CItemLabel kibouNitijiLabel;

	private CLabel sknkdyLabel;

	private CItemLabel kibouKyostLabel;

	private CLabel sknkkyknLabel;

	private CItemLabel motikomiLabel;

	private CLabel sknmckcdLabel;

	private CScrollPane sknmcinfTextAreaScrollPane;

	private CTextArea sknmcinfArea;

	@Override
	protected void initialize() {
		// Replaces the parent layout without calling `super.initialize`, so every component this
		// panel shows, inherited ones included, must be added here.
		setLocation(new Point(0,0));
		setSize(new Dimension(923, 327));
		add(getKaitouItemLabel());
		add(getKaitouLabel());
		add(getSknkticdItemLabel());
		add(getSknktiLabel());
		//ここまで継承
		add(getKibouNitijiLabel());
		add(getSknkdyLabel());
		add(getKibouKyostLabel());
		add(getSknkkyknLabel());
		add(getMotikomiLabel());
		add(getSknmckcdLabel());
		add(getSknmcinfTextAreaScrollPane());
		add(getGoudoushikenLabel());
		add(getGoudoushikenScrollPane());
		add(getSyokuinLabel());
		add(getSyokuinTextAreaScrollPane());
		add(getGakuseiLabel());
		add(getGakuseiTextAreaScrollPane());
		// The inherited rows move down by 64 pixels: joint tests from y 33 to 97, staff notice
		// from 104 to 168 and student notice from 145 to 209. The moved instances are the same
		// ones the parent getters created.
		getGoudoushikenLabel().setLocation(new Point(9,97));
		getGoudoushikenScrollPane().setLocation(new Point(126,97));

		getSyokuinLabel().setLocation(new Point(9, 168));
		getSyokuinTextAreaScrollPane().setLocation(new Point(126, 168));

		getGakuseiLabel().setLocation(new Point(9, 209));
		getGakuseiTextAreaScrollPane().setLocation(new Point(126, 209));
	}

	/**
	 * 希望日時ラベルをSetします。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKibouNitijiLabel() {
		if (kibouNitijiLabel == null) {
			kibouNitijiLabel = new CItemLabel();
			kibouNitijiLabel.setLocation(new Point(9, 33));
			kibouNitijiLabel.setSize(new Dimension(111, 21));
			kibouNitijiLabel.setMessage("sknjjwhu.label.kibounitiji");
		}
		return kibouNitijiLabel;
	}

	/**
	 * 希望日時の表示ラベルをSetします。
	 *
	 * @return CLabel
	 */
	protected CLabel getSknkdyLabel() {
		if (sknkdyLabel == null) {
			sknkdyLabel = new CLabel();
			sknkdyLabel.setLocation(new Point(126, 33));
			sknkdyLabel.setSize(new Dimension(165, 21));
		}
		return sknkdyLabel;
	}

	/**
	 * 希望教室ラベルをSetします。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKibouKyostLabel() {
		if (kibouKyostLabel == null) {
			kibouKyostLabel = new CItemLabel();
			kibouKyostLabel.setLocation(new Point(312, 33));
			kibouKyostLabel.setSize(new Dimension(111, 21));
			kibouKyostLabel.setMessage("sknjjwhu.label.kiboukyost");
		}
		return kibouKyostLabel;
	}

	/**
	 * 希望教室の表示ラベルをSetします。
	 *
	 * @return CLabel
	 */
	protected CLabel getSknkkyknLabel() {
		if (sknkkyknLabel == null) {
			sknkkyknLabel = new CLabel();
			sknkkyknLabel.setLocation(new Point(429, 33));
			sknkkyknLabel.setSize(new Dimension(483, 21));
		}
		return sknkkyknLabel;
	}

	/**
	 * 持込制限ラベルをSetします。
	 */
	protected CItemLabel getMotikomiLabel() {
		if (motikomiLabel == null) {
			motikomiLabel = new CItemLabel();
			motikomiLabel.setLocation(new Point(9, 60));
			motikomiLabel.setSize(new Dimension(111, 21));
			motikomiLabel.setMessage("sknjjwhu.label.motikomi");
		}
		return motikomiLabel;
	}

	/**
	 * 持込制限情報ラベルをSetします。
	 *
	 * @return CLabel
	 */
	protected CLabel getSknmckcdLabel() {
		if (sknmckcdLabel == null) {
			sknmckcdLabel = new CLabel();
			sknmckcdLabel.setLocation(new Point(126, 60));
			sknmckcdLabel.setSize(new Dimension(100, 21));
		}
		return sknmckcdLabel;
	}

	/**
	 * 持込制限情報テキストエリアのScrollPaneをSetします。
	 *
	 * @return CScrollPane
	 */
	protected CScrollPane getSknmcinfTextAreaScrollPane() {
		if (sknmcinfTextAreaScrollPane == null) {
			sknmcinfTextAreaScrollPane = new CScrollPane();
			// Sits to the right of the carry-in code label, which spans x 126 to 226, on the same
			// row.
			sknmcinfTextAreaScrollPane.setLocation(new Point(248, 60));
			sknmcinfTextAreaScrollPane.setSize(new Dimension(664, 35));
			sknmcinfTextAreaScrollPane.setViewportView(getSknmcinfArea());
		}
		return sknmcinfTextAreaScrollPane;
	}

	/**
	 * 持込制限情報エリアをSetします。
	 */
	protected CTextArea getSknmcinfArea() {
		if (sknmcinfArea == null) {
			sknmcinfArea = new CTextArea();
			sknmcinfArea.setEditable(false);
			sknmcinfArea.setFocusable(false);
			sknmcinfArea.setLineWrap(true);
			sknmcinfArea.setWrapStyleWord(true);
			// This text area uses `setMappingFromPropertyName`, while the notice areas in the
			// parent use `setMappingPropertyName`.
			sknmcinfArea.setMappingFromPropertyName("sknmcinf");
			// Named after the carry-in label's message.
			sknmcinfArea.setName(getMotikomiLabel().getMessage());
		}
		return sknmcinfArea;
	}
	/**
	 * 持込制限コード→持込制限名称（C）に変換した文字列を返す。
	 */
	protected String getFromSknmckcdToCodnamC(String sknmckcd){
		// A null code becomes an empty string before the carry-in code table lookup.
		return CodeUtil.getCodnamC(KubunKyomu.CODE_SIKENMOTIKOMI, StringUtil.nullToEmpty(sknmckcd));
	}

	/**
	 * 試験希望日時区分から希望日時の表示文字列を組み立てて返す。
	 */
	protected String getFromSknkdyknToCodnamR(Sknjc sknjc){
		StringBuilder sknkdykn = new StringBuilder();
		// Builds the text from the requested date kind: the class time kind shows its own name;
		// the weekday and period kind shows a weekday and one or two periods; the weekday and time
		// range kind shows a weekday and two times.
		if(KubunKyomu.SIKENKIBOUNICHIJI_JYUGYO.valueEquals(sknjc.getSknkdykn())){
			sknkdykn.append(KubunKyomu.SIKENKIBOUNICHIJI_JYUGYO.getName());
		}
		else if(KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGEN.valueEquals(sknjc.getSknkdykn())){
			sknkdykn.append(KubunCommonCategory.YOBI.getKubun(StringUtil.nullToEmpty(sknjc.getSknkybkn()))
					.getShortName());
			// If the start and end periods are equal, the period name appears once. Otherwise, for
			// periods 1 and 3, the text is period 1's R name, the range separator message, then
			// period 3's R name.
			if(StringUtil.nullToEmpty(sknjc.getSkjgcdF())
					.equals(StringUtil.nullToEmpty(sknjc.getSkjgcdT()))){
				sknkdykn.append(CodeUtil.getCodnamR(KubunKyomu.CODE_SIKENJIGEN,
						StringUtil.nullToEmpty(sknjc.getSkjgcdF())));
			}else{
				sknkdykn.append(CodeUtil.getCodnamR(KubunKyomu.CODE_SIKENJIGEN,
						StringUtil.nullToEmpty(sknjc.getSkjgcdF())));
				sknkdykn.append(MessageManager.getMessage("sknjjwhu.title.jigennami", new Object[0]));
				sknkdykn.append(CodeUtil.getCodnamR(KubunKyomu.CODE_SIKENJIGEN,
						StringUtil.nullToEmpty(sknjc.getSkjgcdT())));
			}
		}else if(KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGENTAI.valueEquals(sknjc.getSknkdykn())){
			// Shows the weekday short name followed by the start and end times, each converted
			// from hour and minute integers and joined by the same separator message as the period
			// range.
			sknkdykn.append(KubunCommonCategory.YOBI.getKubun(StringUtil.nullToEmpty(sknjc.getSknkybkn()))
					.getShortName());
			sknkdykn.append(TimeUtil.convertHmIntegerToString(sknjc.getSkjkjiF(), sknjc
					.getSkjkfnF()));
			sknkdykn.append(MessageManager.getMessage("sknjjwhu.title.jigennami", new Object[0]));
			sknkdykn.append(TimeUtil.convertHmIntegerToString(sknjc.getSkjkjiT(), sknjc
					.getSkjkfnT()));

		}else{
			// Any other kind, including null, yields an empty string.
			sknkdykn.append("");
		}
		return sknkdykn.toString();
	}
	/**
	 * 試験希望教室区分から希望教室の名称（R）を組み立てて返す。
	 */
	protected String getFromSknkkyknToKstnmR(Sknjc sknjc){
		StringBuilder sknkkykn = new StringBuilder();
		sknkkykn.append("");
		// The class room kind shows its own name. The room kind joins room R names, and any other
		// kind returns an empty string.
		if( KubunKyomu.SIKENKIBOUKYOSITSU_JYUGYO.valueEquals(sknjc.getSknkkykn()) ){
			sknkkykn.append(KubunKyomu.SIKENKIBOUKYOSITSU_JYUGYO.getName());
		// 教室指定の場合は教室名称（R）をカンマ区切りで連結
		}else if( KubunKyomu.SIKENKIBOUKYOSITSU_KYOSITSU.valueEquals(sknjc.getSknkkykn())
				&& sknjc.getSknkcs() != null ){
			// Sorts a copy of the room set by nested property `kyost.kyositcd`, so names appear in
			// room code order.
			List<Sknkc> sknkcList = new ArrayList<Sknkc>(sknjc.getSknkcs());
			Collections.sort(sknkcList, new BeanComparator("kyost.kyositcd"));
			if ( sknkcList != null ) {
				for ( Sknkc sknkc : sknkcList ) {
					// A comma goes in only once the builder already holds text, so the first name
					// has no leading comma; for example, rooms named A and B give "A,B".
					if (StringUtil.notEmpty(sknkkykn.toString())){
						sknkkykn.append(",");
					}
					// Each entry must have a non-null room object.
					sknkkykn.append(sknkc.getKyost().getKstnamR());
				}
			}
		}
		return sknkkykn.toString();
	}

	// ------------------------------------------------------------------------
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Same preconditions as the parent mapping: a non-null `SknjJwhuSknjcResponse` with a
		// non-null `Sknjc`.
		Assert.notNull(response,"responseにnullは指定できません");
        Assert.isTrue(response instanceof SknjJwhuSknjcResponse, "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
        Assert.notNull(((SknjJwhuSknjcResponse)response).getSknjc(), "sknjcにnullは指定できません");
        // The parent mapping fills the test form, joint test table and notices; the new labels are
        // filled after it.
        super.mappingFromResponse(response);
        Sknjc sknjc = ((SknjJwhuSknjcResponse)response).getSknjc();
		SwingUtil.mappingComponentsFromResponse(sknjc, getComponents());
		
		//持込制限
		getSknmckcdLabel().setMessage(getFromSknmckcdToCodnamC(sknjc.getSknmckcd()));
		//希望日時
		getSknkdyLabel().setMessage(getFromSknkdyknToCodnamR(sknjc));
		//希望教室
		getSknkkyknLabel().setMessage(getFromSknkkyknToKstnmR(sknjc));
		// Returns the same response object it received.
		return response;
	}
}
