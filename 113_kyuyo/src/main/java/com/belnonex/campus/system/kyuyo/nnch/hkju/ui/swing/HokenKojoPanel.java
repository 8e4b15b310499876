/*
 * Builds a Swing panel that stacks three titled sub-panels (保険料控除, 配当控除, 住宅控除) at fixed pixel
 * positions and moves deduction amounts between them and the program's data objects. The
 * constructor first creates every sub-panel and component through lazy getters, then uses the year
 * to choose which of two overlapping label and field pairs is shown. Each getter caches its
 * component, so the panel layout, the setters and the request mapping all work on the same
 * instances. setData copies a JNchko record into the fields, or clears them when the record is
 * null, and mappingToRequest writes the field contents back onto any bean by property name through
 * PropertyUtils. The dividend deduction amount is shown in a label as comma-grouped text, and
 * mappingToRequest removes those commas before parsing it.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkju.ui.swing;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Date;

import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 保険料関連控除画面に属する三つのパネル(保険料控除,配当控除,住宅控除)を含むパネル
 */
public class HokenKojoPanel extends CPanel implements RequestMapper,
		StateClearable {

	private static final long serialVersionUID = 8752836409606034023L;

	// 入力可能な金額の最小値
	private static final BigDecimal NUM_MIN = new BigDecimal("0");
	// 入力可能な金額の最大値
	private static final BigDecimal NUM_MAX = new BigDecimal("9999999");

	/**
	 * コンストラクタ.
	 * 
	 * @param nendo
	 *            年度
	 */
	public HokenKojoPanel(int nendo) {
		// The order matters: changeVisible calls setVisible on labels and fields that are only
		// created while initialize builds the sub-panels, so calling it first would throw a
		// NullPointerException.
		initialize(nendo);
		changeVisible(nendo);
	}

	/**
	 * Adds the three sub-panels in vertical order; only the housing panel needs the year, because
	 * it adds its date row only for later years.
	 */
	private void initialize(int nendo) {
		this.add(getHokenryokojoPanel(), null);
		this.add(getHaitokukojoPanel(), null);
		this.add(getJyutakukojoPanel(nendo), null);
	}

	/**
	 * 年度によって、表示・非表示,内容を変更.
	 * 
	 * @param nendo
	 *            年度
	 */
	private void changeVisible(int nendo) {
		// From 2007 onward the jsnhkjgk label and field and the chosnh07 label are shown; for
		// earlier years the sonhkjgk pair and the chosnhgk label are shown instead. Each pair
		// shares one set of bounds, so exactly one of them occupies the slot. For example, nendo
		// 2007 shows jsnhkjgk and nendo 2006 shows sonhkjgk. chosnhgkTextField stays visible in
		// both cases, and only its caption changes.
		if (nendo >= 2007) {
			this.jsnhkjgkLabel.setVisible(true);
			this.sonhkjgkLabel.setVisible(false);
			this.jsnhkjgkTextField.setVisible(true);
			this.sonhkjgkTextField.setVisible(false);
			this.chosnh07Label.setVisible(true);
			this.chosnhgkLabel.setVisible(false);
		} else {
			this.jsnhkjgkLabel.setVisible(false);
			this.sonhkjgkLabel.setVisible(true);
			this.jsnhkjgkTextField.setVisible(false);
			this.sonhkjgkTextField.setVisible(true);
			this.chosnh07Label.setVisible(false);
			this.chosnhgkLabel.setVisible(true);
		}
	}

	/**
	 * All labels of this sub-panel are created only inside this null check, so changeVisible
	 * depends on this method having run once; later calls just return the cached panel.
	 */
	public CPanel getHokenryokojoPanel() {
		if (hokenryokojoPanel == null) {
			// The row at y 177 reads, from left to right: kakkoLabel at x 192, konknhorLabel at x
			// 222, the konknhor field at x 331 and kakkoLabel1 at x 400, so the two outer labels
			// frame that field.
			kakkoLabel1 = new CLabel();
			kakkoLabel1.setBounds(new Rectangle(400, 177, 10, 21));
			kakkoLabel1.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.label.kakkomigi"));
			kakkoLabel = new CLabel();
			kakkoLabel.setBounds(new Rectangle(192, 177, 30, 21));
			kakkoLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.label.kakkohidari"));
			konknhorLabel = new CLabel();
			konknhorLabel.setBounds(new Rectangle(222, 177, 101, 21));
			konknhorLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.label.konknhor"));
			skkyosikLabel = new CItemLabel();
			skkyosikLabel.setBounds(new Rectangle(6, 150, 111, 21));
			skkyosikLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.skkyosik"));
			sksyahorLabel = new CItemLabel();
			sksyahorLabel.setBounds(new Rectangle(6, 177, 111, 21));
			sksyahorLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.sksyahor"));
			// chosnhgkLabel and chosnh07Label have identical bounds; changeVisible keeps exactly
			// one of them visible depending on the year.
			chosnhgkLabel = new CItemLabel();
			chosnhgkLabel.setBounds(new Rectangle(192, 123, 111, 21));
			chosnhgkLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.chosnhgk"));
			chosnh07Label = new CItemLabel();
			chosnh07Label.setBounds(new Rectangle(192, 123, 111, 21));
			chosnh07Label.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.chosnh07"));
			// jsnhkjgkLabel and sonhkjgkLabel also share bounds at (6, 123), matching their two
			// fields, which share (123, 123).
			jsnhkjgkLabel = new CItemLabel();
			jsnhkjgkLabel.setBounds(new Rectangle(6, 123, 111, 21));
			jsnhkjgkLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.jsnhkjgk"));
			sonhkjgkLabel = new CItemLabel();
			sonhkjgkLabel.setBounds(new Rectangle(6, 123, 111, 21));
			sonhkjgkLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.sonhkjgk"));
			kojnnkgkLabel = new CItemLabel();
			kojnnkgkLabel.setBounds(new Rectangle(192, 96, 111, 21));
			kojnnkgkLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.kojnnkgk"));
			sehokjgkLabel = new CItemLabel();
			sehokjgkLabel.setBounds(new Rectangle(6, 15, 111, 21));
			sehokjgkLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.sehokjgk"));
			newsehokLabel = new CItemLabel();
			newsehokLabel.setBounds(new Rectangle(6, 42, 111, 21));
			newsehokLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.newsehok"));
			oldsehokLabel = new CItemLabel();
			oldsehokLabel.setBounds(new Rectangle(192, 42, 111, 21));
			oldsehokLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.oldsehok"));
			kaigohgkLabel = new CItemLabel();
			kaigohgkLabel.setBounds(new Rectangle(6, 69, 111, 21));
			kaigohgkLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.kaigohgk"));
			newkjngkLabel = new CItemLabel();
			newkjngkLabel.setBounds(new Rectangle(6, 96, 111, 21));
			newkjngkLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.newkjngk"));
			hokenryokojoPanel = new CPanel();
			// The sub-panels stack with 2-pixel gaps: this one spans y 0 to 204, the dividend
			// panel starts at 204 + 2 = 206, and the housing panel starts at 206 + 45 + 2 = 253.
			hokenryokojoPanel.setBounds(new Rectangle(0, 0, 459, 204));
			hokenryokojoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "nnchhkju.title.hokenryokojo"));
			hokenryokojoPanel.add(sehokjgkLabel, null);
			hokenryokojoPanel.add(newsehokLabel, null);
			hokenryokojoPanel.add(oldsehokLabel, null);
			hokenryokojoPanel.add(kaigohgkLabel, null);
			hokenryokojoPanel.add(newkjngkLabel, null);
			hokenryokojoPanel.add(kojnnkgkLabel, null);
			hokenryokojoPanel.add(jsnhkjgkLabel, null);
			hokenryokojoPanel.add(sonhkjgkLabel, null);
			hokenryokojoPanel.add(chosnhgkLabel, null);
			hokenryokojoPanel.add(skkyosikLabel, null);
			hokenryokojoPanel.add(sksyahorLabel, null);
			hokenryokojoPanel.add(chosnh07Label, null);
			hokenryokojoPanel.add(getSehokjgkTextField(), null);
			hokenryokojoPanel.add(getNewsehokTextField(), null);
			hokenryokojoPanel.add(getOldsehokTextField(), null);
			hokenryokojoPanel.add(getKaigohgkTextField(), null);
			hokenryokojoPanel.add(getNewkjngkTextField(), null);
			hokenryokojoPanel.add(getKojnnkgkTextField(), null);
			hokenryokojoPanel.add(getJsnhkjgkTextField(), null);
			hokenryokojoPanel.add(getSonhkjgkTextField(), null);
			hokenryokojoPanel.add(getChosnhgkTextField(), null);
			hokenryokojoPanel.add(getSkkyosikTextField(), null);
			hokenryokojoPanel.add(getSksyahorTextField(), null);
			hokenryokojoPanel.add(getKonknhorTextField(), null);
			hokenryokojoPanel.add(konknhorLabel, null);
			hokenryokojoPanel.add(kakkoLabel, null);
			hokenryokojoPanel.add(kakkoLabel1, null);
			// This runs before initialize adds the returned panel to the outer panel, so the outer
			// panel already has a null layout and places all three sub-panels by their setBounds
			// rectangles.
			this.setLayout(null);
			this.setPreferredSize(new Dimension(0, 0));
		}
		return hokenryokojoPanel;
	}

	/**
	 * Every amount field follows this pattern: it is created once, placed in a fixed column (x 123
	 * on the left, x 309 on the right) and limited to NUM_MIN to NUM_MAX; later calls return the
	 * same instance that the panel, the setters and mappingToRequest all use.
	 */
	public NumTextField getSehokjgkTextField() {
		if (sehokjgkTextField == null) {
			sehokjgkTextField = new NumTextField();
			sehokjgkTextField.setBounds(new Rectangle(123, 15, 61, 21));
			sehokjgkTextField.setMin(NUM_MIN);
			sehokjgkTextField.setMax(NUM_MAX);
		}
		return sehokjgkTextField;
	}

	public NumTextField getNewsehokTextField() {
		if (newsehokTextField == null) {
			newsehokTextField = new NumTextField();
			newsehokTextField.setBounds(new Rectangle(123, 42, 61, 21));
			newsehokTextField.setMin(NUM_MIN);
			newsehokTextField.setMax(NUM_MAX);
		}
		return newsehokTextField;
	}

	public NumTextField getOldsehokTextField() {
		if (oldsehokTextField == null) {
			oldsehokTextField = new NumTextField();
			// Right-hand column, on the same row (y 42) as oldsehokLabel at x 192.
			oldsehokTextField.setBounds(new Rectangle(309, 42, 61, 21));
			oldsehokTextField.setMin(NUM_MIN);
			oldsehokTextField.setMax(NUM_MAX);
		}
		return oldsehokTextField;
	}

	public NumTextField getKaigohgkTextField() {
		if (kaigohgkTextField == null) {
			kaigohgkTextField = new NumTextField();
			kaigohgkTextField.setBounds(new Rectangle(123, 69, 61, 21));
			kaigohgkTextField.setMin(NUM_MIN);
			kaigohgkTextField.setMax(NUM_MAX);
		}
		return kaigohgkTextField;
	}

	public NumTextField getNewkjngkTextField() {
		if (newkjngkTextField == null) {
			newkjngkTextField = new NumTextField();
			newkjngkTextField.setBounds(new Rectangle(123, 96, 61, 21));
			newkjngkTextField.setMin(NUM_MIN);
			newkjngkTextField.setMax(NUM_MAX);
		}
		return newkjngkTextField;
	}

	public NumTextField getKojnnkgkTextField() {
		if (kojnnkgkTextField == null) {
			kojnnkgkTextField = new NumTextField();
			// Right-hand column on row y 96, next to kojnnkgkLabel.
			kojnnkgkTextField.setBounds(new Rectangle(309, 96, 61, 21));
			kojnnkgkTextField.setMin(NUM_MIN);
			kojnnkgkTextField.setMax(NUM_MAX);
		}
		return kojnnkgkTextField;
	}

	public NumTextField getJsnhkjgkTextField() {
		if (jsnhkjgkTextField == null) {
			jsnhkjgkTextField = new NumTextField();
			// This field has the same rectangle as the sonhkjgk field; only one is visible for a
			// given year, but both are still filled by setData and read by mappingToRequest.
			jsnhkjgkTextField.setBounds(new Rectangle(123, 123, 61, 21));
			jsnhkjgkTextField.setMin(NUM_MIN);
			jsnhkjgkTextField.setMax(NUM_MAX);
		}
		return jsnhkjgkTextField;
	}

	public NumTextField getSonhkjgkTextField() {
		if (sonhkjgkTextField == null) {
			sonhkjgkTextField = new NumTextField();
			sonhkjgkTextField.setBounds(new Rectangle(123, 123, 61, 21));
			sonhkjgkTextField.setMin(NUM_MIN);
			sonhkjgkTextField.setMax(NUM_MAX);
		}
		return sonhkjgkTextField;
	}

	public NumTextField getChosnhgkTextField() {
		if (chosnhgkTextField == null) {
			chosnhgkTextField = new NumTextField();
			// This field is never hidden; its caption alternates between chosnhgkLabel and
			// chosnh07Label.
			chosnhgkTextField.setBounds(new Rectangle(309, 123, 61, 21));
			chosnhgkTextField.setMin(NUM_MIN);
			chosnhgkTextField.setMax(NUM_MAX);
		}
		return chosnhgkTextField;
	}

	public NumTextField getSkkyosikTextField() {
		if (skkyosikTextField == null) {
			skkyosikTextField = new NumTextField();
			skkyosikTextField.setBounds(new Rectangle(123, 150, 61, 21));
			skkyosikTextField.setMin(NUM_MIN);
			skkyosikTextField.setMax(NUM_MAX);
		}
		return skkyosikTextField;
	}

	public NumTextField getSksyahorTextField() {
		if (sksyahorTextField == null) {
			sksyahorTextField = new NumTextField();
			sksyahorTextField.setBounds(new Rectangle(123, 177, 61, 21));
			sksyahorTextField.setMin(NUM_MIN);
			sksyahorTextField.setMax(NUM_MAX);
		}
		return sksyahorTextField;
	}

	public NumTextField getKonknhorTextField() {
		if (konknhorTextField == null) {
			konknhorTextField = new NumTextField();
			// Placed at x 331 instead of the usual 309 so that it fits between the two labels that
			// frame it on this row.
			konknhorTextField.setBounds(new Rectangle(331, 177, 61, 21));
			konknhorTextField.setMin(NUM_MIN);
			konknhorTextField.setMax(NUM_MAX);
		}
		return konknhorTextField;
	}

	/**
	 * The right-hand value in this panel is a right-aligned CLabel rather than an input field, so
	 * its text changes only through setHaigtkkj.
	 */
	public CPanel getHaitokukojoPanel() {
		if (haitokukojoPanel == null) {
			haigtkkjLabel = new CItemLabel();
			haigtkkjLabel.setBounds(new Rectangle(192, 15, 111, 21));
			haigtkkjLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.haigkojo"));
			haigsogkLabel = new CItemLabel();
			haigsogkLabel.setBounds(new Rectangle(6, 15, 111, 21));
			haigsogkLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.haigsogk"));
			haitokukojoPanel = new CPanel();
			haitokukojoPanel.setBounds(new Rectangle(0, 206, 459, 45));
			haitokukojoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "nnchhkju.title.haitokukojo"));
			haitokukojoPanel.add(haigsogkLabel, null);
			haitokukojoPanel.add(haigtkkjLabel, null);
			haitokukojoPanel.add(getHaigsogkTextField(), null);
			haitokukojoPanel.add(getHaigtkkjLabel1(), null);
		}
		return haitokukojoPanel;
	}

	public NumTextField getHaigsogkTextField() {
		if (haigsogkTextField == null) {
			haigsogkTextField = new NumTextField();
			haigsogkTextField.setBounds(new Rectangle(123, 15, 61, 21));
			haigsogkTextField.setMin(NUM_MIN);
			haigsogkTextField.setMax(NUM_MAX);
		}
		return haigsogkTextField;
	}

	/**
	 * Because the panel is cached, only the year passed on the first call affects its contents;
	 * the constructor makes that call.
	 */
	private CPanel getJyutakukojoPanel(int nendo) {
		if (jyutakukojoPanel == null) {
			jyusyukjLabel = new CItemLabel();
			jyusyukjLabel.setBounds(new Rectangle(6, 15, 111, 21));
			jyusyukjLabel.setText(MessageManager.getMessage(getLocale(),
					"nnchhkju.ilabel.jyusyukj"));
			jyutakukojoPanel = new CPanel();
			jyutakukojoPanel.setBounds(new Rectangle(0, 253, 459, 45));
			jyutakukojoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "nnchhkju.title.jyutakukojo"));
			jyutakukojoPanel.add(jyusyukjLabel, null);
			jyutakukojoPanel.add(getJyusyukjTextField(), null);
			// The date row is added only for years strictly after 2008: nendo 2009 gets it and
			// nendo 2008 does not. getKyjustdyTextField can still create the field later, and
			// mappingToRequest and setKyjustdy both call it, even when the field is not placed in
			// this panel.
			if (nendo > 2008) {
				kyjustdyLabel = new CItemLabel();
				kyjustdyLabel.setBounds(new Rectangle(190, 15, 111, 21));
				kyjustdyLabel.setText(MessageManager.getMessage(getLocale(),
						"nnchhkju.ilabel.kyjustdy"));
				jyutakukojoPanel.add(kyjustdyLabel, null);
				jyutakukojoPanel.add(getKyjustdyTextField(), null);
			}
		}
		return jyutakukojoPanel;
	}

	/**
	 * This method initializes kyjustdyTextField
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
	 */
	public DateTextFieldPanel getKyjustdyTextField() {
		if (kyjustdyTextField == null) {
			kyjustdyTextField = new DateTextFieldPanel(true);
			// The era and format settings come from JKDateUtil, so the date display follows that
			// shared setting and not this panel.
			kyjustdyTextField.setEraType(JKDateUtil.getEraType());
			kyjustdyTextField.setFormatType(JKDateUtil.getFormatType());
			kyjustdyTextField.setBounds(new Rectangle(307, 15, 141, 21));
			// Unlike the label texts, this message lookup passes no locale.
			kyjustdyTextField.setName(MessageManager.getMessage("nnchhkju.ilabel.kyjustdy"));
		}
		return kyjustdyTextField;
	}

	public NumTextField getJyusyukjTextField() {
		if (jyusyukjTextField == null) {
			jyusyukjTextField = new NumTextField();
			jyusyukjTextField.setBounds(new Rectangle(123, 15, 61, 21));
			jyusyukjTextField.setMin(NUM_MIN);
			jyusyukjTextField.setMax(NUM_MAX);
		}
		return jyusyukjTextField;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			PropertyUtils.setProperty(request, "sehokjgk",
					this.getIntegerValue(getSehokjgkTextField().getText()));
			PropertyUtils.setProperty(request, "newsehok",
					this.getIntegerValue(getNewsehokTextField().getText()));
			PropertyUtils.setProperty(request, "oldsehok",
					this.getIntegerValue(getOldsehokTextField().getText()));
			PropertyUtils.setProperty(request, "kaigohgk",
					this.getIntegerValue(getKaigohgkTextField().getText()));
			PropertyUtils.setProperty(request, "newkjngk",
					this.getIntegerValue(getNewkjngkTextField().getText()));
			PropertyUtils.setProperty(request, "kojnnkgk",
					this.getIntegerValue(getKojnnkgkTextField().getText()));
			PropertyUtils.setProperty(request, "jsnhkjgk",
					this.getIntegerValue(getJsnhkjgkTextField().getText()));
			PropertyUtils.setProperty(request, "sonhkjgk",
					this.getIntegerValue(getSonhkjgkTextField().getText()));
			PropertyUtils.setProperty(request, "chosnhgk",
					this.getIntegerValue(getChosnhgkTextField().getText()));
			PropertyUtils.setProperty(request, "skkyosik",
					this.getIntegerValue(getSkkyosikTextField().getText()));
			PropertyUtils.setProperty(request, "sksyahor",
					this.getIntegerValue(getSksyahorTextField().getText()));
			PropertyUtils.setProperty(request, "konknhor",
					this.getIntegerValue(getKonknhorTextField().getText()));
			PropertyUtils.setProperty(request, "haigsogk",
					this.getIntegerValue(getHaigsogkTextField().getText()));

			// setHaigtkkj fills this label with comma-grouped text, for example 1234567 shown as
			// "1,234,567"; removing "," turns it back into "1234567" before Integer.valueOf parses
			// it.
			if (!StringUtil.isEmpty(getHaigtkkjLabel1().getText())) {
				PropertyUtils.setProperty(request, "haigtkkj", this
						.getIntegerValue(getHaigtkkjLabel1().getText().replace(
								",", "")));
			} else {
				// Empty label text goes straight to getIntegerValue, which maps empty text to
				// null.
				PropertyUtils.setProperty(request, "haigtkkj", this
						.getIntegerValue(getHaigtkkjLabel1().getText()));
			}

			PropertyUtils.setProperty(request, "jyusyukj",
					this.getIntegerValue(getJyusyukjTextField().getText()));
			// The date is passed on as the Date returned by the field, with no conversion.
			PropertyUtils.setProperty(request, "kyjustdy", this.getKyjustdyTextField().getDate());
		} catch (Exception ex) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました",
					ex);
		}
		return request;
	}

	/**
	 * 数値文字列から数値(Integer型)に変換する<BR>
	 * 空の場合は null を返す
	 * 
	 * @param str
	 *            数値文字列
	 * @return 数値(Integer型)
	 */
	protected Integer getIntegerValue(String str) {
		// Empty text becomes null, not zero, so a cleared field sets its property to null. Any
		// other text goes to Integer.valueOf, which throws NumberFormatException for input such as
		// "12a" or values outside the int range; mappingToRequest wraps that exception.
		if (StringUtil.notEmpty(str)) {

			return Integer.valueOf(str);
		}
		return null;
	}

	/**
	 * A null record clears every field and the dividend label; otherwise all sixteen values are
	 * copied, including those for fields hidden by year.
	 */
	public void setData(JNchko jNchkoSentaku) {
		if (jNchkoSentaku != null) {
			setSehokjgk(jNchkoSentaku.getSehokjgk());
			setNewsehok(jNchkoSentaku.getNewsehok());
			setOldsehok(jNchkoSentaku.getOldsehok());
			setKaigohgk(jNchkoSentaku.getKaigohgk());
			setNewkjngk(jNchkoSentaku.getNewkjngk());
			setKojnnkgk(jNchkoSentaku.getKojnnkgk());
			setJsnhkjgk(jNchkoSentaku.getJsnhkjgk());
			setSonhkjgk(jNchkoSentaku.getSonhkjgk());
			setChosnhgk(jNchkoSentaku.getChosnhgk());
			setSkkyosik(jNchkoSentaku.getSkkyosik());
			setSksyahor(jNchkoSentaku.getSksyahor());
			setKonknhor(jNchkoSentaku.getKonknhor());
			setHaigsogk(jNchkoSentaku.getHaigsogk());
			setHaigtkkj(jNchkoSentaku.getHaigtkkj());
			setJyusyukj(jNchkoSentaku.getJyusyukj());
			setKyjustdy(jNchkoSentaku.getKyjustdy());
		} else {
			setSehokjgk(null);
			setNewsehok(null);
			setOldsehok(null);
			setKaigohgk(null);
			setNewkjngk(null);
			setKojnnkgk(null);
			setJsnhkjgk(null);
			setSonhkjgk(null);
			setChosnhgk(null);
			setSkkyosik(null);
			setSksyahor(null);
			setKonknhor(null);
			setHaigsogk(null);
			setHaigtkkj(null);
			setJyusyukj(null);
			setKyjustdy(null);
		}
	}

	/**
	 * 生命保険料の生命保険料控除の金額入力欄に指定された金額値を設定する。
	 * 
	 * @param sehokjgk
	 *            生命保険料の生命保険料控除
	 */
	public void setSehokjgk(Integer sehokjgk) {
		// Both branches pass the value to the same field; null is handed to setValue unchanged, in
		// the same way as in the amount setters that follow.
		if (sehokjgk != null) {
			getSehokjgkTextField().setValue(sehokjgk);
		} else {
			getSehokjgkTextField().setValue(null);
		}
	}

	/**
	 * 生命保険料の新生命保険料控除の金額入力欄に指定された金額値を設定する。
	 * 
	 * @param newsehok
	 *            生命保険料の新生命保険料控除
	 */
	public void setNewsehok(Integer newsehok) {
		if (newsehok != null) {
			getNewsehokTextField().setValue(newsehok);
		} else {
			getNewsehokTextField().setValue(null);
		}
	}

	/**
	 * 生命保険料の旧生命保険料控除の金額入力欄に指定された金額値を設定する。
	 * 
	 * @param oldsehok
	 *            生命保険料の旧生命保険料控除
	 */
	public void setOldsehok(Integer oldsehok) {
		if (oldsehok != null) {
			getOldsehokTextField().setValue(oldsehok);
		} else {
			getOldsehokTextField().setValue(null);
		}
	}

	/**
	 * 生命保険料の介護医療保険料控除の金額入力欄に指定された金額値を設定する。
	 * 
	 * @param kaigohgk
	 *            生命保険料の介護医療保険料控除
	 */
	public void setKaigohgk(Integer kaigohgk) {
		if (kaigohgk != null) {
			getKaigohgkTextField().setValue(kaigohgk);
		} else {
			getKaigohgkTextField().setValue(null);
		}
	}

	/**
	 * 生命保険料の新個人年金保険料の金額入力欄に指定された金額値を設定する。
	 * 
	 * @param newkjngk
	 *            生命保険料の新個人年金保険料
	 */
	public void setNewkjngk(Integer newkjngk) {
		if (newkjngk != null) {
			getNewkjngkTextField().setValue(newkjngk);
		} else {
			getNewkjngkTextField().setValue(null);
		}
	}

	/**
	 * 生命保険料の個人年金保険料の金額入力欄に指定された金額値を設定する。
	 * 
	 * @param kojnnkgk
	 *            生命保険料の個人年金保険料
	 */
	public void setKojnnkgk(Integer kojnnkgk) {
		if (kojnnkgk != null) {
			getKojnnkgkTextField().setValue(kojnnkgk);
		} else {
			getKojnnkgkTextField().setValue(null);
		}
	}

	/**
	 * 保険料控除の金額入力欄(jsnhkjgk)に指定された金額値を設定する。
	 * 
	 * @param jsnhkjgk
	 *            設定する金額
	 */
	public void setJsnhkjgk(Integer jsnhkjgk) {
		// Fills the field that is shown from 2007 onward; setSonhkjgk fills the overlapping field
		// that is used for earlier years.
		if (jsnhkjgk != null) {
			getJsnhkjgkTextField().setValue(jsnhkjgk);
		} else {
			getJsnhkjgkTextField().setValue(null);
		}
	}

	/**
	 * 保険料控除の金額入力欄(sonhkjgk)に指定された金額値を設定する。
	 * 
	 * @param sonhkjgk
	 *            設定する金額
	 */
	public void setSonhkjgk(Integer sonhkjgk) {
		if (sonhkjgk != null) {
			getSonhkjgkTextField().setValue(sonhkjgk);
		} else {
			getSonhkjgkTextField().setValue(null);
		}
	}

	/**
	 * 保険料控除の金額入力欄(chosnhgk)に指定された金額値を設定する。
	 * 
	 * @param chosnhgk
	 *            設定する金額
	 */
	public void setChosnhgk(Integer chosnhgk) {
		if (chosnhgk != null) {
			getChosnhgkTextField().setValue(chosnhgk);
		} else {
			getChosnhgkTextField().setValue(null);
		}
	}

	/**
	 * 保険料控除の金額入力欄(skkyosik)に指定された金額値を設定する。
	 * 
	 * @param skkyosik
	 *            設定する金額
	 */
	public void setSkkyosik(Integer skkyosik) {
		if (skkyosik != null) {
			getSkkyosikTextField().setValue(skkyosik);
		} else {
			getSkkyosikTextField().setValue(null);
		}
	}

	/**
	 * 保険料控除の金額入力欄(sksyahor)に指定された金額値を設定する。
	 * 
	 * @param sksyahor
	 *            設定する金額
	 */
	public void setSksyahor(Integer sksyahor) {
		if (sksyahor != null) {
			getSksyahorTextField().setValue(sksyahor);
		} else {
			getSksyahorTextField().setValue(null);
		}
	}

	/**
	 * 保険料控除の金額入力欄(konknhor)に指定された金額値を設定する。
	 * 
	 * @param konknhor
	 *            設定する金額
	 */
	public void setKonknhor(Integer konknhor) {
		if (konknhor != null) {
			getKonknhorTextField().setValue(konknhor);
		} else {
			getKonknhorTextField().setValue(null);
		}
	}

	/**
	 * 配当控除の配当の総額の金額入力欄に指定された金額値を設定する。
	 * 
	 * @param haigsogk
	 *            配当の総額
	 */
	public void setHaigsogk(Integer haigsogk) {
		if (haigsogk != null) {
			getHaigsogkTextField().setValue(haigsogk);
		} else {
			getHaigsogkTextField().setValue(null);
		}
	}

	/**
	 * 配当控除の額表示欄に指定された金額値を設定する。 設定する金額はカンマ付きの文字列に変換する。
	 * 
	 * @param haigtkkj
	 *            配当控除額
	 */
	public void setHaigtkkj(Integer haigtkkj) {
		// The amount is displayed, not edited, so it is stored as formatted text; mappingToRequest
		// reverses the formatting by removing the commas.
		if (haigtkkj != null) {
			getHaigtkkjLabel1().setText(convertIntegerToGaku(haigtkkj));
		} else {
			getHaigtkkjLabel1().setText(null);
		}
	}

	/**
	 * Right alignment makes the formatted amount read like the numeric fields in the same column
	 * at x 309.
	 */
	public CLabel getHaigtkkjLabel1() {
		if (haigtkkjLabel1 == null) {
			haigtkkjLabel1 = new CLabel();
			haigtkkjLabel1.setBounds(new Rectangle(309, 15, 61, 21));
			haigtkkjLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return haigtkkjLabel1;
	}

	/**
	 * 住宅控除の金額入力欄(jyusyukj)に指定された金額値を設定する。
	 * 
	 * @param jyusyukj
	 *            設定する金額
	 */
	public void setJyusyukj(Integer jyusyukj) {
		if (jyusyukj != null) {
			getJyusyukjTextField().setValue(jyusyukj);
		} else {
			getJyusyukjTextField().setValue(null);
		}
	}

	/**
	 * Calling the getter creates the date field if needed, so this works even for years up to
	 * 2008, when the field is not part of the panel.
	 */
	public void setKyjustdy(Date kyjustdy) {
		if (kyjustdy != null) {
			getKyjustdyTextField().setDate(kyjustdy);
		} else {
			getKyjustdyTextField().setDate(null);
		}
	}

	/**
	 * 数値をカンマ付きの文字列に変換する.<br>
	 * nullの場合は空文字を返す.
	 * 
	 * @param num
	 *            変換対象数値
	 * @return 変換後文字列
	 */
	protected String convertIntegerToGaku(Integer num) {
		// Starts from the empty string so that null input returns "" instead of null.
		String result = "";
		if (num != null) {
			// Uses the default locale's number format; with comma grouping, 1234567 becomes
			// "1,234,567", the form that mappingToRequest strips back to digits.
			result = NumberFormat.getNumberInstance().format(num);
		}
		return result;
	}

	/**
	 * Components stay null until their getter runs; labels are assigned inside the getter of the
	 * panel that adds them, so code should reach components through the getters.
	 */
	private CPanel hokenryokojoPanel;

	private CItemLabel sehokjgkLabel;

	private NumTextField sehokjgkTextField;

	private CItemLabel newsehokLabel;

	private NumTextField newsehokTextField;

	private CItemLabel oldsehokLabel;

	private NumTextField oldsehokTextField;

	private CItemLabel kaigohgkLabel;

	private NumTextField kaigohgkTextField;

	private CItemLabel newkjngkLabel;

	private NumTextField newkjngkTextField;

	private CItemLabel kojnnkgkLabel;

	private NumTextField kojnnkgkTextField;

	/**
	 * Paired with jsnhkjgkLabel and jsnhkjgkTextField: the two pairs share a slot, and
	 * changeVisible shows one pair per year.
	 */
	private CItemLabel sonhkjgkLabel;

	private NumTextField sonhkjgkTextField;

	private CItemLabel chosnhgkLabel;

	/**
	 * Shares bounds with chosnhgkLabel; changeVisible shows this one from 2007 onward.
	 */
	private CItemLabel chosnh07Label;

	private NumTextField chosnhgkTextField;

	private CItemLabel skkyosikLabel;

	private NumTextField skkyosikTextField;

	private CItemLabel sksyahorLabel;

	private NumTextField sksyahorTextField;

	private NumTextField konknhorTextField;

	private CLabel konknhorLabel;

	private CLabel kakkoLabel;

	private CLabel kakkoLabel1;

	private CPanel haitokukojoPanel;

	private CItemLabel haigsogkLabel;

	private NumTextField haigsogkTextField;

	/**
	 * Caption for the dividend deduction row; the value itself is shown in haigtkkjLabel1.
	 */
	private CItemLabel haigtkkjLabel;

	/**
	 * Display-only value label, holding comma-formatted text or null.
	 */
	private CLabel haigtkkjLabel1;

	private CPanel jyutakukojoPanel;

	private CItemLabel jyusyukjLabel;

	private NumTextField jyusyukjTextField;

	/**
	 * Remains null for years up to 2008, because getJyutakukojoPanel creates it only for later
	 * years.
	 */
	private CItemLabel kyjustdyLabel;

	/**
	 * Created only by getKyjustdyTextField, which mappingToRequest and setKyjustdy also call, so
	 * it can exist even when it is not placed in the panel.
	 */
	private DateTextFieldPanel kyjustdyTextField;

	private CItemLabel jsnhkjgkLabel;

	private NumTextField jsnhkjgkTextField;

}
