/*
 * Hosts four SinroKubun panels and one empty fallback panel in the same 592x185 area at the
 * origin, and merges what they hold into one SSinro request. The constructor creates the panels
 * lazily through their getters and adds them as children. It then collects them in a set and hands
 * each the base-info panel. setSelectedPanel flags one child as active. mappingToRequest lets
 * every inactive panel write to the request first and the active one last, so the active panel's
 * values win wherever fields overlap.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

public class SinroKubunControllerPanel extends AbstractEntryPanel<SSinro> {

	private static final long serialVersionUID = -1581888441721844961L;

	private SinroKubun1Panel sinroKubun1Panel;

	private SinroKubun2Panel sinroKubun2Panel;

	private SinroKubun3Panel sinroKubun3Panel;

	private SinroKubun4Panel sinroKubun4Panel;

	private EmptySinroKubunPanel emptyPanel;

	private SinrSinuExtendBaseInfoPanel baseInfoPanel;

	/**
	 * Filled once by setupSinroKubunPanelSet and null before that; as a HashSet its iteration
	 * order is not fixed, so inactive panels map in no set order.
	 */
	private Set<SinroKubunPanelIntf> sinroKubunPanelSet;

	/**
	 * コンストラクタ
	 */
	public SinroKubunControllerPanel(final SinrSinuExtendBaseInfoPanel baseInfoPanel) {

	    // initialize creates the panels through the lazy getters, so the set built next holds the
	    // very instances that were added as children.
	    initialize();

	    setupSinroKubunPanelSet();

	    // Must follow setupSinroKubunPanelSet, because setBaseInfoPanel loops over the set, which
	    // is still null before it.
	    this.setBaseInfoPanel(baseInfoPanel);
	}

    //-------------------
    // Initializing
    //-------------------

    /**
     * 画面の表示項目を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(847, 184));
        this.setPreferredSize(new Dimension(847, 184));
        // Every child is placed at (0,0) with the same size, so they overlap; panel 1 starts
        // visible while panels 2 to 4 and the empty panel start hidden.
        this.add(this.getSinroKubun1Panel(), null);
        this.add(this.getSinroKubun3Panel(), null);
        this.add(this.getSinroKubun2Panel(), null);
        this.add(this.getSinroKubun4Panel(), null);
        this.add(this.getEmptyPanel(), null);
    }

    /**
     * {@link SinroKubunPanelIntf}を実装したパネル集合をセットアップします。
     */
    protected void setupSinroKubunPanelSet() {

        sinroKubunPanelSet = new HashSet<SinroKubunPanelIntf>();

        sinroKubunPanelSet.add(getSinroKubun1Panel());
        sinroKubunPanelSet.add(getSinroKubun2Panel());
        sinroKubunPanelSet.add(getSinroKubun3Panel());
        sinroKubunPanelSet.add(getSinroKubun4Panel());
        // Including the empty panel means it also receives the base-info panel, which it ignores,
        // and takes part in every mappingToRequest.
        sinroKubunPanelSet.add(getEmptyPanel());
    }

	/**
	 * SinroKubun1Panelを取得します。
	 * @return SinroKubun1Panel を取得します。
	 */
	public SinroKubun1Panel getSinroKubun1Panel() {
		// Created on the first call and cached, so later calls return the same instance that
		// initialize added and the set holds.
		if (sinroKubun1Panel == null) {
			sinroKubun1Panel = new SinroKubun1Panel();
			sinroKubun1Panel.setSize(new Dimension(592, 185));
			sinroKubun1Panel.setLocation(new Point(0, 0));
			sinroKubun1Panel.setVisible(true);
		}
		return sinroKubun1Panel;
	}

	/**
	 * SinroKubun3Panelを取得します。
	 * @return SinroKubun3Panel を取得します。
	 */
	public SinroKubun3Panel getSinroKubun3Panel() {
		if (sinroKubun3Panel == null) {
			sinroKubun3Panel = new SinroKubun3Panel();
			sinroKubun3Panel.setSize(new Dimension(592, 185));
			sinroKubun3Panel.setLocation(new Point(0, 0));
			sinroKubun3Panel.setVisible(false);
		}
		return sinroKubun3Panel;
	}

	/**
	 * SinroKubun2Panelを取得します。
	 * @return SinroKubun2Panel を取得します。
	 */
	public SinroKubun2Panel getSinroKubun2Panel() {
		if (sinroKubun2Panel == null) {
			sinroKubun2Panel = new SinroKubun2Panel();
			sinroKubun2Panel.setSize(new Dimension(592, 185));
			sinroKubun2Panel.setLocation(new Point(0, 0));
			sinroKubun2Panel.setVisible(false);
		}
		return sinroKubun2Panel;
	}

	/**
	 * SinroKubun4Panelを取得します。
	 * @return SinroKubun4Panel を取得します。
	 */
	public SinroKubun4Panel getSinroKubun4Panel() {
		if (sinroKubun4Panel == null) {
			sinroKubun4Panel = new SinroKubun4Panel();
			sinroKubun4Panel.setSize(new Dimension(592, 185));
			sinroKubun4Panel.setLocation(new Point(0, 0));
			sinroKubun4Panel.setVisible(false);
		}
		return sinroKubun4Panel;
	}



    @Override
    protected SSinro createNewBean() {
        return new SSinro();
    }

    /**
     * 表示するパネルを切り替えます。
     * @param selectedPanel 表示するパネル
     */
    public void setSelectedPanel(final SinroKubunPanelIntf selectedPanel) {

        // Walks the actual child components rather than sinroKubunPanelSet; children that do not
        // implement SinroKubunPanelIntf are skipped.
        for (Component comp : this.getComponents()) {

            if (comp instanceof SinroKubunPanelIntf) {

                // Matches by equals; if selectedPanel is null or not a child, every panel is set
                // inactive, and mappingToRequest then defers none of them.
                if (comp.equals(selectedPanel)) {
                    selectedPanel.setActive(true);
                } else {
                    ((SinroKubunPanelIntf) comp).setActive(false);
                }
            }
        }
    }

    /**
     * EmptySinroKubunPanelを取得します。
     * @return EmptySinroKubunPanelを取得します。
     */
    public EmptySinroKubunPanel getEmptyPanel() {
        if (emptyPanel == null) {
            emptyPanel = new EmptySinroKubunPanel();
            emptyPanel.setBounds(new Rectangle(0, 0, 592, 185));
        }
        return emptyPanel;
    }

    /**
     * 学生基本情報パネルを設定します。
     * @param baseInfoPanel 学生基本情報パネル
     */
    public void setBaseInfoPanel(final SinrSinuExtendBaseInfoPanel baseInfoPanel) {

        this.baseInfoPanel = baseInfoPanel;

        for (SinroKubunPanelIntf sinroPanel : sinroKubunPanelSet) {
            sinroPanel.setBaseInfoPanel(baseInfoPanel);
        }
    }

    /**
     * 学生基本情報パネルを取得します。
     * @return 学生基本情報パネル
     */
    public SinrSinuExtendBaseInfoPanel getBaseInfoPanel() {
        return this.baseInfoPanel;
    }

    /**
     * <pre>
     * 機能概略：
     * 　フォームの入力内容をRequestにマッピングします。
     * 　アクティブなパネルの内容は最後にマッピングします。
     * </pre>
     * @param   request   マッピング先のリクエストBean（SSinro）
     * @return  リクエストにマッピングした結果のBean
     * @exception   IllegalArgumentException    {@code request} が {@code null} の場合にスローされます。
     * @exception   IllegalArgumentException    {@code request} が SSinro でない場合にスローされます。
     */
	@Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
	    final String errorMsg = "requestにnullを指定することはできません";
        Assert.notNull(request, errorMsg);
        final String errorMsg2 = "requestがSSinroではありません";
        Assert.isTrue(request instanceof SSinro, errorMsg2);

        // Holds the active panel found during the loop; it stays null when no panel is active, and
        // then every panel has already mapped in the loop.
        SinroKubunPanelIntf selectedPanel = null;

        // Example: with panel 2 active, panels 1, 3 and 4 and the empty panel write to the request
        // first, and then panel 2 writes last and overwrites any field the others also set.
        for (SinroKubunPanelIntf sinroPanel : sinroKubunPanelSet) {

            if (sinroPanel.isActive()) {
                selectedPanel = sinroPanel;
            } else {
                sinroPanel.mappingSinroKubunPanelProperties((SSinro) request);
            }
        }

        if (selectedPanel != null) {
            selectedPanel.mappingSinroKubunPanelProperties((SSinro) request);
        }

        // Returns the same object it received, now filled in by the panels.
        return request;
    }

    /**
     * 進路区分からの「進路先」の選択肢をすべて含まない場合に使用します。
     */
    private class EmptySinroKubunPanel extends CPanel implements SinroKubunPanelIntf {

        private static final long serialVersionUID = -6463648931005638921L;

        /**
         * The empty panel's only state. Its setActive stores the flag and does not change its
         * visibility.
         */
        private boolean active;

        public EmptySinroKubunPanel() {
            super();
            // Hidden from construction, and nothing in this class shows it again.
            this.setVisible(false);
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.syusy.sinr.sinu.ui.swing.SinroKubunPanelIntf#changeInputRequiredComponents(boolean, com.belnonex.campus.framework.util.Kubun)
         */
        @Override
        public void changeInputRequiredComponents(
                final boolean sinsaYesSelected, final Kubun snrjkyKubun) {
            // 処理なし
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.syusy.sinr.sinu.ui.swing.SinroKubunPanelIntf#changeInputRequiredComponents(boolean)
         */
        @Override
        public void changeInputRequiredComponents(final boolean inputRequired) {
            // 処理なし
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.syusy.sinr.sinu.ui.swing.SinroKubunPanelIntf#setActive(boolean)
         */
        @Override
        public void setActive(final boolean active) {
            this.active = active;
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.syusy.sinr.sinu.ui.swing.SinroKubunPanelIntf#setBaseInfoPanel(com.belnonex.campus.system.syusy.sinr.sinu.ui.swing.SinrSinuExtendBaseInfoPanel)
         */
        @Override
        public void setBaseInfoPanel(final SinrSinuExtendBaseInfoPanel baseInfoPanel) {
            // 処理なし
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.syusy.sinr.sinu.ui.swing.SinroKubunPanelIntf#mappingSinroKubunPanelProperties(com.belnonex.campus.domain.SSinro)
         */
        @Override
        public void mappingSinroKubunPanelProperties(final SSinro sinro) {
            // Runs even while this panel is inactive, because mappingToRequest maps every inactive
            // panel; an active panel mapped afterwards can overwrite this value.
            sinro.setSrsnskn(KubunSyusy.SINROSINSA_NO.getValue());

            // The course code is passed through StringUtil.nullToEmpty before the CODE_SINRO
            // lookup.
            Code code = CodeUtil.getCode(KubunSyusy.CODE_SINRO, StringUtil.nullToEmpty(sinro.getSinroCd()));

            // The company and industry codes are cleared only when a code is found and its cdkan01
            // matches neither SINRO_SYUSYOKU nor SINRO_SYUSYOKUSINGAKU; when no code is found,
            // both stay as they are.
            if (code != null
                    && !KubunSyusy.SINRO_SYUSYOKU.valueEquals(code.getCdkan01())
                    && !KubunSyusy.SINRO_SYUSYOKUSINGAKU.valueEquals(code.getCdkan01())) {

                /*
                 * 就職・就職進学の場合以外
                 * 就職先コードを空白でセット
                 */
                sinro.setKigadrcd(null);
                /*
                 * 就職先業種コードを空白でセット
                 */
                sinro.setGyosycd1(null);
            }
        }

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.syusy.sinr.sinu.ui.swing.SinroKubunPanelIntf#isActive()
         */
        @Override
        public boolean isActive() {
            return this.active;
        }
    }
}
