/*
 * Wraps a single ExtendUpdatePanel set up for the KubunCommon.TABLE_KOUKO table and maps its
 * components to and from a Kouko bean through SwingUtil. mappingFromResponse fills the components
 * and records a snapshot read back from them. isChanged compares a fresh snapshot with that
 * record, so real change tracking only starts once a response has been mapped.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Dimension;
import java.awt.Point;

public class KoukoExtendPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = 4653101951944701200L;

    private ExtendUpdatePanel updateExtendPanel;

    /**
     * This starts as the checker returned by getNull, and mappingFromResponse replaces it with a
     * new checker each time it runs.
     */
    private transient BeanStateChangedChecker<Kouko> stateChangedChecker = BeanStateChangedChecker.<Kouko>getNull();

    /**
     * This is the default constructor
     */
    public KoukoExtendPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(920, 194);
        this.add(getUpdateExtendPanel(), null);
    }

    /**
     * This method initializes updateExtendPanel
     * 
     * @return ExtendUpdatePanel
     */
    protected ExtendUpdatePanel getUpdateExtendPanel() {
        if (updateExtendPanel == null) {
            updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_KOUKO);
            updateExtendPanel.setLocation(new Point(0, 0));
            updateExtendPanel.setSize(new Dimension(920, 194));
        }
        return updateExtendPanel;
    }

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the extend panel's components are mapped, and the same request object is returned.
		Assert.isTrue(request instanceof Kouko, "リクエストオブジェクトが高校情報ではありません");
		Kouko kouko = (Kouko) request;
		SwingUtil.mappingComponentsToRequest(kouko, this.getUpdateExtendPanel().getComponents());
		return request;
	}

	/**
	 * この画面要素の変更を追跡している場合に、この要素の値が変更されたかを返します。
	 * 
	 * @return この画面要素の値が変更されたかを示すフラグ
	 */
	public boolean isChanged() {
		// Before mappingFromResponse has run, this asks the getNull checker rather than a recorded
		// snapshot.
		return stateChangedChecker.isChanged(getPresentGakse());
	}

	/**
	 * 現在の画面要素の値をもった高校オブジェクトを取得します。
	 * 
	 * @return 高校オブジェクト
	 */
	protected Kouko getPresentGakse() {
		// A new bean is built from the components on each call, so it reflects what the components
		// hold now, not the bean last passed in.
		Kouko kouko = new Kouko();
		SwingUtil.mappingComponentsToRequest(kouko, this.getUpdateExtendPanel().getComponents());
		return kouko;
	}
	
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof Kouko);
		Kouko kouko = (Kouko) response;
		SwingUtil.mappingComponentsFromResponse(kouko, this.getUpdateExtendPanel().getComponents());

		// The baseline is read back from the filled components through getPresentGakse, not taken
		// from the response. The baseline and every later snapshot in isChanged are therefore
		// built the same way.
		this.stateChangedChecker = new BeanStateChangedChecker<Kouko>();
		this.stateChangedChecker.setBeforeBean(getPresentGakse());

		return response;
    }

    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
