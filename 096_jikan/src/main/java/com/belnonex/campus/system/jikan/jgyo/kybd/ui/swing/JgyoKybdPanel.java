/*
 * Builds a two-tab Swing screen in which the user enters print conditions, requests a batch print
 * job, and then watches that job on a result tab. Each component is made by a getter the first
 * time it is called, then cached in a field, so initialize builds the whole tree just by adding
 * the tabbed pane. Printing runs in this order: printAction verifies the components and asks for
 * confirmation, execPrint sends the request built by getPrintRequest to the application service,
 * and the returned batch id goes to the result panel. clearAction puts both the components and the
 * tab states back as they were at start.
 */
package com.belnonex.campus.system.jikan.jgyo.kybd.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.jikan.jgyo.kybd.app.JgyoKybdAppService;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 教員授業実績簿パネルです。
 */
public class JgyoKybdPanel extends ExtractConditionPanel {

	/**
	 * All child components are built lazily, so initialize only has to attach the tabbed pane.
	 */
	public JgyoKybdPanel() {
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(935, 500));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * The result tab starts disabled. execPrint enables it after a batch has been requested, and
	 * clearAction disables it again.
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("jgyokybd.title.findcondition",
					getConditionPanel());
			mainTabbedPane.addTab("jgyokybd.title.result",
					getBatchResultPanel());
			// Only the condition tab can be used until a print request has produced a batch id.
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * Holds the base conditions, the document choice, three explanation lines, and the clear and
	 * print buttons. Their positions come from each getter.
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setLocation(new Point(0, 6));
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getBunshoPanel(), null);
			conditionPanel.add(getSetume1CLabel(), null);
			conditionPanel.add(getSetume2CLabel(), null);
			conditionPanel.add(getSetume3CLabel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * Groups the year, period, campus and teacher-related inputs under one titled frame.
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(925, 198));
			basePanel.setTitleLetterMessage("jgyokybd.titleLetter.basic");
			basePanel.add(getRisyunenLabel());
			basePanel.add(getKikanknItemLabel());
			basePanel.add(getCampusItemLabel());
			basePanel.add(getRisyunenPanel(), null);
			basePanel.add(getKikanknComboBox(), null);
			basePanel.add(getCampusComboBox(), null);
			basePanel.add(getTantoPanel(), null);
		}
		return basePanel;
	}

	protected CItemLabel getRisyunenLabel() {
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(9, 15));
			risyunenItemLabel.setMessage("jgyokybd.ilabel.risyunen");
		}
		return risyunenItemLabel;
	}

	/**
	 * The default year is computed once, when this panel is first created. A later change to the
	 * environment value does not update it. The panel is also marked as required input.
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new Point(96, 15));
			risyunenPanel.setSize(new Dimension(152, 21));
			risyunenPanel.setDefaultRisyunen(getUnyounenByUnyouJikan());
			risyunenPanel.setInputRequired(true);
		}
		return risyunenPanel;
	}

	/**
	 * <pre>
	 * ラベル「開講期間」を返します。
	 * </pre>
	 */
	public CItemLabel getKikanknItemLabel() {
		if (kikanknItemLabel == null) {
			kikanknItemLabel = new CItemLabel();
			kikanknItemLabel.setLocation(new Point(9, 41));
			kikanknItemLabel.setMessage("jgyokybd.ilabel.kikan");
		}
		return kikanknItemLabel;
	}

	/**
	 * <pre>
	 * 開講期間コンボボックスを返します。
	 * </pre>
	 */
	public KubunComboBox getKikanknComboBox() {
		// The leading empty item lets the period be left unselected. The chosen value is mapped to
		// the request property kaikokn, which mappingToKikancds reads to derive kikancds.
		if (kikanknComboBox == null) {
			kikanknComboBox = new KubunComboBox();
			kikanknComboBox.setDisplayFirstEmptyItem(true);
			kikanknComboBox.setLocation(new Point(96, 41));
			kikanknComboBox.setSize(new Dimension(177, 21));
			kikanknComboBox.setMappingPropertyName("kaikokn");
			kikanknComboBox.setKubunCategory(KubunKyomuCategory.KAIKOKI);

		}
		return kikanknComboBox;
	}

	/**
	 * キャンパスコードのラベルを返します。
	 *
	 */
	public CItemLabel getCampusItemLabel() {
		if (campusItemLabel == null) {
			campusItemLabel = new CItemLabel();
			campusItemLabel.setLocation(new Point(9, 67));
			campusItemLabel.setMessage("jgyokybd.ilabel.campus");
		}
		return campusItemLabel;
	}

	/**
	 * キャンパスのコンボボックスを返します。
	 *
	 */
	public CodeComboBox getCampusComboBox() {
		// The selected campus code is mapped to the request property campuscd. The leading empty
		// item allows no campus to be chosen.
		if (campusComboBox == null) {
			campusComboBox = new CodeComboBox();
			campusComboBox.setDisplayFirstEmptyItem(true);
			campusComboBox.setLocation(new Point(96, 67));
			campusComboBox.setSize(new Dimension(177, 21));
			campusComboBox.setMappingPropertyName("campuscd");
			campusComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
		}
		return campusComboBox;
	}

	/**
	 * Groups the output-target choice, the staff number entry and the name search.
	 */
	protected CPanel getTantoPanel() {
		if (tantoPanel == null) {
			tantoPanel = new CPanel();
			tantoPanel.setLocation(new Point(9, 91));
			tantoPanel.setSize(new Dimension(524, 99));
			tantoPanel.setTitleLetterMessage("jgyokybd.ilabel.tantoukyouinLable");
			tantoPanel.add(getOutputTargetItemLabel(), null);
			tantoPanel.add(getTaisyoKyoinButtonGroupPanel(), null);
			tantoPanel.add(getJkntantoItemLabel(), null);
			tantoPanel.add(getJkntantoPanel(), null);
			tantoPanel.add(getTantoNamSearchFieldPanel(), null);

		}
		return tantoPanel;
	}

	protected CItemLabel getOutputTargetItemLabel() {
		if (outputTargetItemLabel == null) {
			outputTargetItemLabel = new CItemLabel();
			outputTargetItemLabel.setLocation(new Point(6, 17));
			outputTargetItemLabel
					.setMessage("jgyokybd.ilabel.outputTargetKyouin");
		}
		return outputTargetItemLabel;
	}

	/**
	 * The value of whichever radio button is selected is mapped to the request property outputkn.
	 * That value is one of JKNTANTO, JKNSYUTANTO or SSKTANTO.
	 */
	protected ExclusiveButtonGroupPanel getTaisyoKyoinButtonGroupPanel() {
		if (taisyoKyoinButtonGroupPanel == null) {
			taisyoKyoinButtonGroupPanel = new ExclusiveButtonGroupPanel();
			taisyoKyoinButtonGroupPanel.setLocation(new Point(93, 17));
			taisyoKyoinButtonGroupPanel.setSize(new Dimension(416, 21));
			taisyoKyoinButtonGroupPanel.add(getJikanTantoRadioButton(), null);
			taisyoKyoinButtonGroupPanel
					.add(getJikanSyutantoRadioButton(), null);
			taisyoKyoinButtonGroupPanel.add(getSeisekTantoRadioButton(), null);
			taisyoKyoinButtonGroupPanel.setMappingPropertyName("outputkn");
		}
		return taisyoKyoinButtonGroupPanel;
	}

	protected CRadioButton getJikanTantoRadioButton() {
		if (jikanTantoRadioButton == null) {
			jikanTantoRadioButton = new CRadioButton();
			jikanTantoRadioButton.setLocation(new Point(0, 1));
			jikanTantoRadioButton.setSize(new Dimension(120, 21));
			jikanTantoRadioButton
					.setMessage("jgyokybd.ilabel.jkntantokyouin");
			// JKNTANTO is the initial choice. clear() selects it again after clearing, so the
			// group is never left with no selection once cleared.
			jikanTantoRadioButton.setSelected(true);
			jikanTantoRadioButton
					.setValue(JgyoKybdRequest.OUTPUT_TYPE.JKNTANTO);
		}
		return jikanTantoRadioButton;
	}

	protected CRadioButton getJikanSyutantoRadioButton() {
		if (jikanSyutantoRadioButton == null) {
			jikanSyutantoRadioButton = new CRadioButton();
			jikanSyutantoRadioButton.setLocation(new Point(120, 1));
			jikanSyutantoRadioButton.setSize(new Dimension(145, 21));
			jikanSyutantoRadioButton
					.setMessage("jgyokybd.ilabel.jknsyutantokyouin");
			jikanSyutantoRadioButton
					.setValue(JgyoKybdRequest.OUTPUT_TYPE.JKNSYUTANTO);
		}
		return jikanSyutantoRadioButton;
	}

	protected CRadioButton getSeisekTantoRadioButton() {
		if (seisekTantoRadioButton == null) {
			seisekTantoRadioButton = new CRadioButton();
			seisekTantoRadioButton.setLocation(new Point(270, 1));
			seisekTantoRadioButton.setSize(new Dimension(120, 21));
			seisekTantoRadioButton
					.setMessage("jgyokybd.ilabel.ssktantokyouin");
			seisekTantoRadioButton
					.setValue(JgyoKybdRequest.OUTPUT_TYPE.SSKTANTO);
		}
		return seisekTantoRadioButton;
	}

	/**
	 * ラベル「担当教員」を返します。
	 */
	public CItemLabel getJkntantoItemLabel() {
		if (jkntantoItemLabel == null) {
			jkntantoItemLabel = new CItemLabel();
			jkntantoItemLabel.setLocation(new Point(6, 42));
			jkntantoItemLabel.setMessage("jgyokybd.ilabel.tantoukyouin");
		}
		return jkntantoItemLabel;
	}

	/**
	 * <pre>
	 * 担当教員の教職員番号入力パネルを返します。
	 * </pre>
	 */
	public StaffNoVariousPanel getJkntantoPanel() {
		// The input field name is taken from the label's text, so creating this panel also creates
		// the label if it does not exist yet.
		if (jkntantoPanel == null) {
			jkntantoPanel = new StaffNoVariousPanel();
			jkntantoPanel.setBounds(new Rectangle(93, 42, 357, 21));
			jkntantoPanel.setSearchButtonVisible(true);
			jkntantoPanel.setInputTextFieldName(getJkntantoItemLabel()
					.getText());
		}
		return jkntantoPanel;
	}

    /**
     * 担当教員の漢字のフリーワード部分です。
     */
    public MultiSearchFieldPanel getTantoNamSearchFieldPanel() {
        // The typed name is mapped to shimei and the chosen search mode to shimeiMode. Input is
        // limited to 40 characters and uses kanji input mode.
        if (tantoNamSearchFieldPanel == null) {
            tantoNamSearchFieldPanel = new MultiSearchFieldPanel();
            tantoNamSearchFieldPanel.setLocation(new Point(3, 65));
            tantoNamSearchFieldPanel.setSize(new Dimension(445, 26));
            tantoNamSearchFieldPanel.setLabelText("jgyokybd.ilabel.tantounam");
            tantoNamSearchFieldPanel.setMappingToPropertyName("shimei");
            tantoNamSearchFieldPanel
                    .setToolTipText("jgyokybd.tooltip.tantonamCRKE");
            tantoNamSearchFieldPanel.getSearchTextField().setLimitLength(40);
            tantoNamSearchFieldPanel.getSearchTextField().setKanjiInputMode(
                    true);
            tantoNamSearchFieldPanel.setSearchModeMappingPropertyName("shimeiMode");
        }
        return tantoNamSearchFieldPanel;
    }

	protected CPanel getBunshoPanel() {
		if (bunsyoPanel == null) {
			bunsyoPanel = new CPanel();
			bunsyoPanel.setLocation(new Point(9, 209));
			bunsyoPanel.setSize(new Dimension(925, 43));
			bunsyoPanel.setTitleLetterMessage("jgyokybd.title.bunsyoinfo");
			bunsyoPanel.add(getBunsyoCdItemLabel());
			bunsyoPanel.add(getBunsyoComboBox(), null);
		}
		return bunsyoPanel;
	}

	protected CItemLabel getBunsyoCdItemLabel() {
		if (bunsyoCdItemLabel == null) {
			bunsyoCdItemLabel = new CItemLabel();
			bunsyoCdItemLabel.setLocation(new Point(9, 15));
			bunsyoCdItemLabel.setMessage("jgyokybd.ilabel.bunsyocd");
		}
		return bunsyoCdItemLabel;
	}

	/**
	 * Offers only documents of the SYSTEM_JW / BUNSYUKN_KYOINJUGYOJISSEKI category pair. The
	 * selected document supplies systemkn, bunsyukn and bunteiF in getPrintRequest. The component
	 * name is set to the label's message key.
	 */
	protected BunsyoComboBox getBunsyoComboBox() {
		if (bunsyoComboBox == null) {
			bunsyoComboBox = new BunsyoComboBox();
			bunsyoComboBox.setInputRequired(true);
			bunsyoComboBox.setVisible(true);
			bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_JW,
					KubunJikan.BUNSYUKN_KYOINJUGYOJISSEKI);
			bunsyoComboBox.setLocation(new Point(96, 15));
			bunsyoComboBox.setSize(new Dimension(226, 21));
			bunsyoComboBox.setMappingPropertyName("bunsyocd");
			bunsyoComboBox.setName(getBunsyoCdItemLabel().getMessage());
		}
		return bunsyoComboBox;
	}

	/**
	 * 説明文の一行目です。
	 */
	protected CLabel getSetume1CLabel() {
		if (setume1CLabel == null) {
			setume1CLabel = new CLabel();
			setume1CLabel.setLocation(new Point(9, 254));
			setume1CLabel.setSize(new Dimension(926, 21));
			setume1CLabel.setMessage("jgyokybd.ilabel.setume1");
		}
		return setume1CLabel;
	}

	/**
	 * 説明文の二行目です。
	 */
	protected CLabel getSetume2CLabel() {
		if (setume2CLabel == null) {
			setume2CLabel = new CLabel();
			setume2CLabel.setLocation(new Point(9, 271));
			setume2CLabel.setSize(new Dimension(926, 21));
			setume2CLabel.setMessage("jgyokybd.ilabel.setume2");
		}
		return setume2CLabel;
	}

	/**
	 * Third explanation line, placed 17 pixels below the second, matching the spacing of the first
	 * two.
	 */
	protected CLabel getSetume3CLabel() {
		if (setume3CLabel == null) {
			setume3CLabel = new CLabel();
			setume3CLabel.setLocation(new Point(9, 288));
			setume3CLabel.setSize(new Dimension(926, 21));
			setume3CLabel.setMessage("jgyokybd.ilabel.setume3");
		}
		return setume3CLabel;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Clicking the button only delegates to clearAction, so subclasses can override the
			// clearing behaviour.
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * @param clearButton セットする clearButton
	 */
	protected void setClearButton(CButton clearButton) {
		this.clearButton = clearButton;
	}

	/**
	 * Resets every component state in this panel, restores the initial tab enablement (condition
	 * tab on, result tab off), and removes any messages left from a previous print attempt.
	 */
	protected void clearAction() {
		SwingUtil.clearState(this);
		getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
		getMessageViewer().clear();
	}

	/**
	 * After the inherited clear, JKNTANTO is selected again so the output target always returns to
	 * its initial value.
	 */
	@Override
	public void clear() {
		super.clear();
		getJikanTantoRadioButton().setSelected(true);
	}

	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(780, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			// Clicking the button only delegates to printAction.
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * Messages are cleared first, so errors from an earlier attempt do not stay on screen beside
	 * new ones.
	 */
	protected void printAction() {
		getMessageViewer().clear();

		// If verification of the direct child components fails, the error dialog is shown and the
		// method returns before the confirmation dialog appears.
		if (!SwingUtil.verifyStates(getMessageViewer(), getComponents())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getMainTabbedPane(),
			MessageManager.getMessage("jgyokybd.msg.printD", new Object[0]), MessageManager
						.getMessage("jgyokybd.title.printD", new Object[0]),
					JOptionPane.YES_NO_OPTION);
		// Only YES starts the print. NO, or closing the dialog, leaves everything as it was.
		if (result == JOptionPane.YES_OPTION) {
			execPrint();
		}
	}

	/**
	 * 印刷処理の実行を依頼します。
	 */
	protected void execPrint() {
		// The result panel is cleared before the new request is sent. If print throws, the error
		// is only logged, and the result tab is neither enabled nor selected for the failed
		// request.
		try {
			logger.info("印刷処理の実行を依頼します", new Object[0]);
			SwingUtil.clearState(getBatchResultPanel());
			// The service returns the batch id. That id is logged, and the result panel is pointed
			// at it to preview the job.
			long batchId = getJgyoKybdAppService().print(getPrintRequest());
			logger.info("印刷処理実行:バッチID=%d", new Object[] {batchId});
			getBatchResultPanel().startPreview(batchId);
			getMainTabbedPane().setEnabledComponent(getBatchResultPanel(),
					true);
			// Switching to the result tab shows the new batch at once.
			getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
		} catch (Exception e) {
			logger.error(e, "印刷処理実行中にエラーが発生しました。",
					new Object[0]);
		}
	}

	/**
	 * 印刷系アプリケーションサービスへ渡すリクエストを取得します。
	 */
	protected JgyoKybdRequest getPrintRequest() {
		// The order of steps matters. The document fields are copied first, then the component
		// values are mapped in. mappingToKikancds comes after that mapping because it reads the
		// kaikokn value the mapping has just written.
		JgyoKybdRequest r = new JgyoKybdRequest();
	   Bunsy bunsy = getBunsyoComboBox().getSelectedBunsy();
		r.setSystemkn(bunsy.getComp_id().getSystemkn());
		r.setBunsyukn(bunsy.getComp_id().getBunsyukn());
		r.setBunteiF(bunsy.getBunteiF());
		// Copies each mapped component value from the panels returned by getConditionPanels into
		// the matching request property, such as campuscd, outputkn, shimei and bunsyocd.
		SwingUtil.mappingComponentsToRequest(r, getConditionPanels());
        mappingToKikancds(r);
		// 集中区分に「通常」を設定
		r.setSyutyukn(KubunKyomu.SYUTYU_TSUJO.getValue());
		return r;
	}

	/**
	 * Cached result panel, created on the first call to getBatchResultPanel.
	 */
	private BatchResultPanel batchResultPanel;

	/**
	 * Preview is enabled and CSV download is disabled, so the result tab serves only to preview
	 * the print batch.
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
			batchResultPanel.setUsePreview(true);
			batchResultPanel.setUseCSVDownload(false);
		}
		return batchResultPanel;
	}

	/**
	 * レスポンスの値をマッピングします。
	 */
	public <T> T mappingFromResponse(T bean) throws IllegalArgumentException {
		// Copies the values of the given bean into this panel's direct child components. It
		// returns whatever the utility returns, cast to the caller's type.
		return (T) SwingUtil.mappingComponentsFromResponse(bean,
				getComponents());
	}

    /**
     * 開講期間区分から、集中以外の該当する開講期間コードへ変換します。
     *
     */
	protected <T> T mappingToKikancds(T request)
			throws IllegalArgumentException {
        // The request must not be null. The method reads kaikokn and writes kikancds back through
        // reflective property access, so any bean with those two properties can be used.
        Assert.notNull(request);

        // 開講期間区分を取得（未選択の場合は何もしない）
        String kaikokn = (String) PropertyUtil.getProperty(request,
                "kaikokn", String.class);

        // With no period selected, the request is returned unchanged and kikancds is never set.
        if (StringUtil.isEmpty(kaikokn)) {
            return request;
        }

        List<String> kikanList = new ArrayList<String>();

        // Walks every code of the CODE_KIKAN category in list order. cdkan01 holds the code's
        // period class and cdkan03 its concentration class.
        List<Code> codeKikanList = CodeUtil.getCodeList(KubunKyomu.CODE_KIKAN, false);

        for (Iterator<Code> iterator = codeKikanList.iterator(); iterator.hasNext();) {
            Code codeKikan = iterator.next();

            // Codes whose cdkan03 equals SYUTYU_SYUTYU are skipped before any period test, so they
            // never reach kikancds.
            if (KubunKyomu.SYUTYU_SYUTYU.valueEquals(codeKikan.getCdkan03())) {
                continue;
            }

            String kikankn = codeKikan.getCdkan01();

            // 前期・後期が開講期間区分と一致するもの、および通年を対象とする
            if (KubunKyomu.KAIKOKI_ZENKI.valueEquals(kaikokn)
                    && KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
                kikanList.add(codeKikan.getComp_id().getCodeNo());

            } else if (KubunKyomu.KAIKOKI_KOUKI.valueEquals(kaikokn)
                    && KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
                kikanList.add(codeKikan.getComp_id().getCodeNo());

            } else if (KubunKyomu.KIKAN_TSUNEN.valueEquals(kikankn)) {
                kikanList.add(codeKikan.getComp_id().getCodeNo());
            }
        }

        // kikancds is always written as an array here, following the code list's order. It is an
        // empty array, not null, when nothing matched.
        PropertyUtil.setProperty(request, "kikancds", kikanList
                .toArray(new String[0]));

        return request;
    }

    /**
     * The service is looked up in the registry on every call rather than cached in a field.
     */
    protected JgyoKybdAppService getJgyoKybdAppService() {
        return (JgyoKybdAppService) ApplicationServiceRegistry
                .getServiceObject(JgyoKybdAppService.class);
    }

    /**
     * Gives the superclass the main tabbed pane as the container of the condition tabs.
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

    /**
     * Each call returns a new, empty request instance.
     */
    protected Serializable getExtractConditionRequest() {
        return new JgyoKybdRequest();
    }

    /**
     * 運用時間割から「運用年度」を取得します。取得できない場合は、システム年度を取得します。
     */
    protected Integer getUnyounenByUnyouJikan() {
        // Reads an Integer stored under the UNYOU_JIKANWARI category with the key risyunen from
        // the current user's environment. If it is not found, the fiscal year of the current
        // system date is used instead.
        return (Integer) UserManager.get().getEnv().getInteger(
                KubunCommon.UNYOU_JIKANWARI,
                RISYUNEN_KEY,
                DateUtil.getNendo(DateUtil.getNowSystemDate()));
    }

	private static final long serialVersionUID = -9004811727689910649L;
	/**
	 * Shared by all instances. It records the start of each print request, its batch id, and any
	 * failure.
	 */
	private static final Logger logger = Logger
			.getLogger(JgyoKybdPanel.class);
	/**
	 * 運用時間割の環境設定から履修年度を取得する際のキーです。
	 *
	 */
    private static final String RISYUNEN_KEY = "risyunen";
	/**
	 * Each component field stays null until its getter is first called. After that the getter
	 * returns the same instance every time.
	 */
	private CTabbedPane mainTabbedPane;
	private CPanel conditionPanel;
	private CPanel basePanel;

	private CItemLabel risyunenItemLabel;
	private RisyunenPanel risyunenPanel;
	private CItemLabel kikanknItemLabel;
	private KubunComboBox kikanknComboBox;
	private CItemLabel campusItemLabel;
	private CodeComboBox campusComboBox;


	private CPanel tantoPanel;
	private CItemLabel outputTargetItemLabel;
	private ExclusiveButtonGroupPanel taisyoKyoinButtonGroupPanel;
	private CRadioButton jikanTantoRadioButton;
	private CRadioButton jikanSyutantoRadioButton;
	private CRadioButton seisekTantoRadioButton;
	private CItemLabel jkntantoItemLabel;
	private StaffNoVariousPanel jkntantoPanel;
    private MultiSearchFieldPanel tantoNamSearchFieldPanel;



	private CPanel bunsyoPanel;
	private CItemLabel bunsyoCdItemLabel;
	private BunsyoComboBox bunsyoComboBox;

	private CLabel setume1CLabel;
	private CLabel setume2CLabel;
	private CLabel setume3CLabel;

	private CButton clearButton;
	private CButton printButton;

}
